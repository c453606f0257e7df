// Stand-in for Baidu Map search (com.baidu.mapapi; not served by any registry here): bus line search.
// No search service is here: every search answers the listener, on the main thread, with
// RESULT_NOT_FOUND.
package com.baidu.mapapi.search.busline;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class BusLineSearch {
    private OnGetBusLineSearchResultListener listener;

    public static BusLineSearch newInstance() {
        return new BusLineSearch();
    }

    public void setOnGetBusLineSearchResultListener(OnGetBusLineSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchBusLine(BusLineSearchOption option) {
        final OnGetBusLineSearchResultListener l = listener;
        if (l != null) {
            final BusLineResult result = new BusLineResult();
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            new Handler(Looper.getMainLooper()).post(() -> l.onGetBusLineResult(result));
        }
        return true;
    }
}
