// Stand-in for Baidu Map search (com.baidu.mapapi; not served by any registry here): the answer of a
// (reverse) geocode search.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
