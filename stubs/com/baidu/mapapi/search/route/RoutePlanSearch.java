// Stand-in for Baidu Map search (com.baidu.mapapi; not served by any registry here): route planning.
// No routing service is here: every plan answers the listener, on the main thread, with
// RESULT_NOT_FOUND and no routes.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final OnGetRoutePlanResultListener l = listener;
        if (l != null) {
            final WalkingRouteResult result = new WalkingRouteResult();
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            new Handler(Looper.getMainLooper()).post(() -> l.onGetWalkingRouteResult(result));
        }
        return true;
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        final OnGetRoutePlanResultListener l = listener;
        if (l != null) {
            final TransitRouteResult result = new TransitRouteResult();
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            new Handler(Looper.getMainLooper()).post(() -> l.onGetTransitRouteResult(result));
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
