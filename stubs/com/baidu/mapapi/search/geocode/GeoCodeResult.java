// Stand-in for Baidu Map search (com.baidu.mapapi; not served by any registry here): the point of an
// address.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
