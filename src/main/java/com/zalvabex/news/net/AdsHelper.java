/*
 * Turns an ad into a feed item and reports what users do with that ad. createAdsNews copies the
 * ad's id, title, image and link into a new News that keeps the Ads, and stores the page and slot
 * on the Ads itself. Each report method sends one event name through report, which posts the ad's
 * id with that stored page and position, so an ad should pass through createAdsNews before it is
 * reported.
 */
package com.zalvabex.news.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestManager;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.zalvabex.news.bean.Ads;
import com.zalvabex.news.bean.News;
import com.zalvabex.news.util.CommonUtils;
import com.zalvabex.news.util.LogUtils;

public class AdsHelper {

    /**
     * 把广告做成一条资讯，插在第 page 页的 position 位置
     */
    public static News createAdsNews(Ads ads, int page, int position) {
        // Returns null for a null ad or an empty title, so callers must check the result. Page and
        // position are written onto the passed Ads, and later reports send those values.
        if (CommonUtils.isNull(ads) || CommonUtils.isEmptyText(ads.getTitle())) {
            return null;
        }
        ads.setPage(page);
        ads.setPosition(position);
        News news = new News();
        news.setId(ads.getId());
        news.setTitle(ads.getTitle());
        news.setImageUrl(ads.getImageUrl());
        news.setUrl(ads.getUrl());
        news.setAds(ads);
        return news;
    }

    public static void reportShow(Context context, Ads ads) {
        report(context, ads, "show");
    }

    public static void reportClick(Context context, Ads ads) {
        report(context, ads, "click");
    }

    public static void reportDownloadStart(Context context, Ads ads) {
        report(context, ads, "downloadStart");
    }

    public static void reportDownloadComplete(Context context, Ads ads) {
        report(context, ads, "downloadComplete");
    }

    /**
     * The reply or error is only logged, and nothing is retried or passed back to the caller. For
     * page 2, slot 5 the request carries "2" and "5" as text.
     */
    private static void report(Context context, Ads ads, final String event) {
        RequestParams params = new RequestParams();
        params.put("id", ads.getId());
        params.put("event", event);
        params.put("page", String.valueOf(ads.getPage()));
        params.put("position", String.valueOf(ads.getPosition()));
        RequestManager.post(String.format(NewsApi.NEWS_URL, "LockScreenAdsReport"), context, String.class, params, null, false,
                new RequestJsonListener<String>() {
                    @Override
                    public void requestSuccess(String result) {
                        LogUtils.debug("report " + event + ">>" + result);
                    }

                    @Override
                    public void requestError(VolleyError e) {
                        LogUtils.debug("report " + event + " failed>>" + e.getMessage());
                    }
                });
    }
}
