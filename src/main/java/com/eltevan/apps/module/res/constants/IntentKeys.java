/*
 * Extra key names for the title, the url and the isLive flag between pages.
 */
package com.eltevan.apps.module.res.constants;

/**
 * description： 页面跳转时的参数补充
 */

public class IntentKeys {
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String IS_LIVE = "isLive";

}
