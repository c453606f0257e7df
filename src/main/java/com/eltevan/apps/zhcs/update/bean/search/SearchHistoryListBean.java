/*
 * Holds the popular search words reply: an int status and a list of RootBean entries in root.
 */
package com.eltevan.apps.zhcs.update.bean.search;

import java.util.List;

/**
 * 热门搜索词
 */
public class SearchHistoryListBean {
    private int status;
    private List<RootBean> root;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<RootBean> getRoot() {
        return root;
    }

    public void setRoot(List<RootBean> root) {
        this.root = root;
    }

    /**
     * One entry per search word; keywords is null until set.
     */
    public static class RootBean {
        private String keywords;

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }
    }
}
