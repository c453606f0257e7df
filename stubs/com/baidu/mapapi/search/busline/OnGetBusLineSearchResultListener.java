// Stand-in for Baidu Map search (com.baidu.mapapi; not served by any registry here): the answer of a
// bus line search.
package com.baidu.mapapi.search.busline;

public interface OnGetBusLineSearchResultListener {
    void onGetBusLineResult(BusLineResult result);
}
