// Stand-in for Baidu Map search (com.baidu.mapapi; not served by any registry here): the details of
// one place.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
