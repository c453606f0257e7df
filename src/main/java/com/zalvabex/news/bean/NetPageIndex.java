/*
 * Tracks the lock-screen news paging cursor as a process-wide singleton mirrored into
 * SharedPreferences. correctNetPageIndex loads the saved state, or resets it when the saved day is
 * not today. onPageLoaded advances the matching counter after a successful load and writes
 * everything back with the current day. Call correctNetPageIndex before reading the getters at
 * startup. Refresh and load-more keep separate page counters and keys.
 */
package com.zalvabex.news.bean;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 锁屏资讯的分页位置：首次刷新取第 page 页，之后下拉刷新和加载更多各自翻页；
 * 保存在 SharedPreferences 中，跨天后从头开始
 */
public class NetPageIndex {

    private static final String PREFS = "lock_screen_news_index";
    private static final int FIRST_PAGE = 1;

    private static NetPageIndex instance;

    private boolean firstRefresh = true;
    private String startKey = "";
    private String newKey = "";
    /**
     * The first page is fixed; only the refresh and load-more counters advance, both starting one
     * past it at 2.
     */
    private final int page = FIRST_PAGE;
    private int pageRefresh = FIRST_PAGE + 1;
    private int pageLoadmore = FIRST_PAGE + 1;

    private NetPageIndex() {
    }

    public static synchronized NetPageIndex getInstance() {
        if (instance == null) {
            instance = new NetPageIndex();
        }
        return instance;
    }

    /**
     * 读出保存的分页位置，不是当天的就重新开始
     */
    public void correctNetPageIndex(Context context) {
        SharedPreferences sp = prefs(context);
        // A missing or different saved day resets everything to defaults without reading the other
        // keys.
        if (!today().equals(sp.getString("day", ""))) {
            firstRefresh = true;
            startKey = "";
            newKey = "";
            pageRefresh = FIRST_PAGE + 1;
            pageLoadmore = FIRST_PAGE + 1;
            return;
        }
        firstRefresh = sp.getBoolean("firstRefresh", true);
        startKey = sp.getString("startKey", "");
        newKey = sp.getString("newKey", "");
        pageRefresh = sp.getInt("pageRefresh", FIRST_PAGE + 1);
        pageLoadmore = sp.getInt("pageLoadmore", FIRST_PAGE + 1);
    }

    /**
     * 一次加载成功后翻页并保存
     */
    public void onPageLoaded(Context context, boolean isFirstRefresh, boolean isRefresh, String startKey, String newKey) {
        // startKey comes from first and pull-to-refresh loads, and newKey from first and load-more
        // loads. A null key keeps the previous value.
        if (isFirstRefresh || isRefresh) {
            if (startKey != null) {
                this.startKey = startKey;
            }
        }
        if ((isFirstRefresh || !isRefresh) && newKey != null) {
            this.newKey = newKey;
        }
        // Exactly one thing changes per call. For example, a first load clears firstRefresh; after
        // that, two refreshes and one load-more leave pageRefresh at 4 and pageLoadmore at 3.
        if (isFirstRefresh) {
            firstRefresh = false;
        } else if (isRefresh) {
            pageRefresh++;
        } else {
            pageLoadmore++;
        }
        // The day is saved with every write, so state saved before midnight is discarded by the
        // first correctNetPageIndex call afterwards. apply writes in the background, while the
        // fields above are already updated.
        prefs(context).edit()
                .putString("day", today())
                .putBoolean("firstRefresh", firstRefresh)
                .putString("startKey", this.startKey)
                .putString("newKey", this.newKey)
                .putInt("pageRefresh", pageRefresh)
                .putInt("pageLoadmore", pageLoadmore)
                .apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String today() {
        // A compact local day string, compared as plain text with the saved "day".
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    public boolean isFirstRefresh() {
        return firstRefresh;
    }

    public String getStartKey() {
        return startKey;
    }

    public String getNewKey() {
        return newKey;
    }

    public int getPage() {
        return page;
    }

    public int getPageRefresh() {
        return pageRefresh;
    }

    public int getPageLoadmore() {
        return pageLoadmore;
    }
}
