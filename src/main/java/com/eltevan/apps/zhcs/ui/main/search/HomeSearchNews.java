/*
 * Holds the entries of one content section in the search popup. GetListTask fills exactly one of
 * the three lists per instance and passes null for the other two, so two getters return null for
 * any instance it creates. The getters return the stored references.
 */
package com.eltevan.apps.zhcs.ui.main.search;

import com.eltevan.apps.zhcs.ui.main.search.entity.SearchApp;
import com.eltevan.apps.zhcs.ui.main.search.entity.SearchNews;
import com.eltevan.apps.zhcs.ui.main.search.entity.SearchNum;

import java.util.List;

/**
 * 首页底部搜索结果
 */

public class HomeSearchNews {
    private List<SearchApp> appList;
    private List<SearchNews> newsList;
    private List<SearchNum> numList;
    public HomeSearchNews(List<SearchApp> applist, List<SearchNews> newslist, List<SearchNum> numList) {
        appList = applist;
        newsList = newslist;
        this.numList = numList;
    }

    public List<SearchNum> getNumList() {
        return numList;
    }

    public List<SearchNews> getNewsList() {
        return newsList;
    }

    public List<SearchApp> getAppList() {
        return appList;
    }
}
