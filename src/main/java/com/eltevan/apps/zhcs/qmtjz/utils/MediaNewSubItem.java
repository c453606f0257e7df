/*
 * Public-field pair describing one picture of a news item.
 */
package com.eltevan.apps.zhcs.qmtjz.utils;

public class MediaNewSubItem {

    public String ab1303;// 图片序号
    public String ab1304;// 图片名称

}
