package com.eltevan.apps.module.res.subscriptions;

/**
 * Posted on RxBus to start a search for a keyword in a search type.
 */
public class SearchRefresh {
    private final String keyWord;
    private final String searchType;

    public SearchRefresh(String keyWord, String searchType) {
        this.keyWord = keyWord;
        this.searchType = searchType;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getSearchType() {
        return searchType;
    }
}
