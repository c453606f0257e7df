/*
 * Requests one page of the lock-screen feed and hands the parsed list or an error to a callback.
 * loadNews posts the page, both paging keys and the two refresh flags. On a reply whose code is
 * "0" it first stores the returned start and new keys in the shared NetPageIndex and then calls
 * onSuccess. Any other code, an empty reply or a network error goes to onFailure with a code and a
 * message.
 */
package com.zalvabex.news.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestManager;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.zalvabex.news.bean.NetPageIndex;
import com.zalvabex.news.bean.News;
import com.zalvabex.news.callback.RequestCallback;

import java.util.ArrayList;

public class NewsApi {

    /**
     * The %s takes the server action name, such as LockScreenNewsList or LockScreenAdsReport,
     * which gives one endpoint per action.
     */
    static final String NEWS_URL = "https://news.example/server/%s.action";

    /**
     * 应答：{"code":"0","msg":"","startKey":"","newKey":"","data":[News...]}
     */
    public static class NewsResult {
        public String code;
        public String msg;
        public String startKey;
        public String newKey;
        public ArrayList<News> data;
    }

    public static void loadNews(final Context context, final boolean isFirstRefresh, final boolean isRefresh, String page,
                                String implKey, String implkeyLoadmore, final RequestCallback<ArrayList<News>> callback) {
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("implKey", implKey);
        params.put("implkeyLoadmore", implkeyLoadmore);
        params.put("firstRefresh", isFirstRefresh ? "1" : "0");
        params.put("refresh", isRefresh ? "1" : "0");
        RequestManager.post(String.format(NEWS_URL, "LockScreenNewsList"), context, NewsResult.class, params, null, false,
                new RequestJsonListener<NewsResult>() {
                    @Override
                    public void requestSuccess(NewsResult result) {
                        // A null reply reports an empty code and message. A non-"0" code passes
                        // the server's own code and msg through unchanged.
                        if (result == null || !"0".equals(result.code)) {
                            callback.onFailure(result == null ? "" : result.code, result == null ? "" : result.msg);
                            return;
                        }
                        NetPageIndex.getInstance().onPageLoaded(context, isFirstRefresh, isRefresh, result.startKey, result.newKey);
                        // A missing data array becomes an empty list, so onSuccess never receives
                        // null.
                        callback.onSuccess(result.data == null ? new ArrayList<News>() : result.data);
                    }

                    @Override
                    public void requestError(VolleyError e) {
                        // When the server answered, the HTTP status goes as text, for example
                        // "500". With no response at all, such as a timeout, the code is empty.
                        callback.onFailure(e.networkResponse == null ? "" : String.valueOf(e.networkResponse.statusCode), e.getMessage());
                    }
                });
    }
}
