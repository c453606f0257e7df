// Stand-in for Baidu Map search (com.baidu.mapapi; not served by any registry here): POI search. No
// place database or search service is here: every search answers the listener, on the main
// thread, with RESULT_NOT_FOUND and no places.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        return notFound();
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        return notFound();
    }

    private boolean notFound() {
        final OnGetPoiSearchResultListener l = listener;
        if (l != null) {
            final PoiResult result = new PoiResult();
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            new Handler(Looper.getMainLooper()).post(() -> l.onGetPoiResult(result));
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
