/*
 * Declares a single operation that saves a browse record for a record id and a news type.
 */
package com.eltevan.apps.zhcs.update.ui.news;

/**
 * 保存浏览记录（登录后才保存），type 为新闻类型
 */
public interface NewsBrowderOperator {
    void saveBrowerRecord(String recordid, String type);
}
