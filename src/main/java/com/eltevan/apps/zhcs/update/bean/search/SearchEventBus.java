/*
 * Wraps one search string in a public mutable field, and instances implement Serializable.
 */
package com.eltevan.apps.zhcs.update.bean.search;

import java.io.Serializable;

public class SearchEventBus implements Serializable {
    public SearchEventBus(String searchContent) {
        this.searchContent = searchContent;
    }

    public String searchContent;
}
