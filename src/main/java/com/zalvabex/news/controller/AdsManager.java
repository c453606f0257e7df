/*
 * Fetches lock-screen ads as a singleton through the app's RequestManager. loadAds posts the
 * wanted count, parses the reply into AdsResult, and calls back with a list in both the success
 * and error paths; the list is empty on error or when data is missing. The reply's enabled flag is
 * stored and exposed through isAdsEnabled.
 */
package com.zalvabex.news.controller;

import android.content.Context;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestManager;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.zalvabex.news.bean.Ads;
import com.zalvabex.news.util.LogUtils;

import java.util.ArrayList;

public class AdsManager {

    private static final String ADS_URL = "https://news.example/server/LockScreenAdsList.action";

    private static AdsManager instance;
    // 服务器在应答中关掉广告后不再请求
    private boolean adsEnabled = true;

    public interface AdsCallback {
        void onAdsLoaded(ArrayList<Ads> adsModel);
    }

    /**
     * 应答：{"enabled":true,"data":[Ads...]}
     */
    public static class AdsResult {
        /**
         * Defaults to true, so a reply without the field leaves ads enabled.
         */
        public boolean enabled = true;
        public ArrayList<Ads> data;
    }

    private AdsManager() {
    }

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public void loadAds(Context context, int count, final AdsCallback callback) {
        RequestParams params = new RequestParams();
        params.put("count", String.valueOf(count));
        RequestManager.post(ADS_URL, context, AdsResult.class, params, null, false, new RequestJsonListener<AdsResult>() {
            @Override
            public void requestSuccess(AdsResult result) {
                // A null body counts as enabled. Only an explicit false turns ads off, and a later
                // reply with true turns them back on.
                adsEnabled = result == null || result.enabled;
                callback.onAdsLoaded(result == null || result.data == null ? new ArrayList<Ads>() : result.data);
            }

            @Override
            public void requestError(VolleyError e) {
                LogUtils.debug("loadAds failed>>" + e.getMessage());
                // Errors leave adsEnabled unchanged.
                callback.onAdsLoaded(new ArrayList<Ads>());
            }
        });
    }
}
