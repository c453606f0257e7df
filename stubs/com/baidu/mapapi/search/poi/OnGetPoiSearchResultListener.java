// Stand-in for Baidu Map search (com.baidu.mapapi; not served by any registry here): the answer of a
// POI search.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);
}
