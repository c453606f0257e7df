// Stand-in for Baidu Map search (com.baidu.mapapi; not served by any registry here): the biking routes
// a plan found; the app plans none.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}
