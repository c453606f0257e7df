/*
 * Holds one broadcast action name as a public static field that is not final.
 */
package com.eltevan.apps.zhcs.update.constant;

public class BC_action {

    /**
     * 多功能搜索收到搜索结果 开始刷新列表
     */
    public static String ACTION_searchResult_refreshResult = "com.eltevan.apps.zhcs.searchActivity.refreshResult";

}
