/*
 * Holds a news classification id together with its parent classification id; the constructor sets
 * both, plain setters can replace them, and neither value is checked.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI;

/**
 * 更换新闻频道 类
 */

public class UpdateChildNews {
    private String newsClassifyId;
    private String parentClassifyId;

    public UpdateChildNews(String newsClassifyId, String parentClassifyId) {
        this.newsClassifyId = newsClassifyId;
        this.parentClassifyId = parentClassifyId;
    }

    public void setParentClassifyId(String parentClassifyId) {
        this.parentClassifyId = parentClassifyId;
    }

    public String getParentClassifyId() {

        return parentClassifyId;
    }

    public String getNewsClassifyId() {
        return newsClassifyId;
    }

    public void setNewsClassifyId(String newsClassifyId) {
        this.newsClassifyId = newsClassifyId;
    }
}
