/*
 * Carries one search keyword, set in the constructor and only read afterwards.
 */
package com.eltevan.apps.zhcs.update.ui.search;

public class HistoryEvent {
    private String keyword;
    public HistoryEvent(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
