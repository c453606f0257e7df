/*
 * Serializable holder for five string settings: an H5 address, column background, left and right
 * column icons and a gray mode value, each with a plain getter and setter.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

/**
 * 系统配置信息
 **/

public class SystemConfigBean implements Serializable {

    /**
     * The field name starts with a capital letter; setH5Mall assigns it without this because its
     * parameter h5Mall differs in case.
     */
    private String H5Mall; // H5模块地址
    private String columnBGP;//栏目背景
    private String columnLeftIcon;//栏目左侧图标
    private String columnRightIcon;//	栏目右侧图标
    /**
     * Held as a String, so callers test its text rather than a boolean.
     */
    private String grayMode;//	灰色模式

    public String getH5Mall() {
        return H5Mall;
    }

    public void setH5Mall(String h5Mall) {
        H5Mall = h5Mall;
    }

    public String getColumnBGP() {
        return columnBGP;
    }

    public void setColumnBGP(String columnBGP) {
        this.columnBGP = columnBGP;
    }

    public String getColumnLeftIcon() {
        return columnLeftIcon;
    }

    public void setColumnLeftIcon(String columnLeftIcon) {
        this.columnLeftIcon = columnLeftIcon;
    }

    public String getColumnRightIcon() {
        return columnRightIcon;
    }

    public void setColumnRightIcon(String columnRightIcon) {
        this.columnRightIcon = columnRightIcon;
    }

    public String getGrayMode() {
        return grayMode;
    }

    public void setGrayMode(String grayMode) {
        this.grayMode = grayMode;
    }
}
