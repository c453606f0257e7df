/*
 * Serializable holder of string fields for one child entry, each with a getter and setter. The
 * adapters show aa0202 as the label, send aa0207 back as "news_defflag", compare columnclassid
 * with the owning section's, and use enable_change to decide whether the item can move or be
 * deleted.
 */
package com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.entry;

import java.io.Serializable;

public class ClassifyRightBean implements Serializable{
    private String aa0201;
    private String aa0202;
    /**
     * "1001" lets the item show a delete icon and be dragged; "1002" makes a long press go
     * unconsumed.
     */
    private String enable_change;
    private String main_enable;
    private String aa0207;
    private String AA0206;
    private String ShowType;
    private String ShowValue;
    /**
     * Matched against the owning ClassifyBean's columnclassid before a tap in edit mode moves this
     * item.
     */
    private String columnclassid;
    private String aa02type;

    public String getAa0201() {
        return aa0201;
    }

    public void setAa0201(String aa0201) {
        this.aa0201 = aa0201;
    }

    public String getAa0202() {
        return aa0202;
    }

    public void setAa0202(String aa0202) {
        this.aa0202 = aa0202;
    }

    public String getEnable_change() {
        return enable_change;
    }

    public void setEnable_change(String enable_change) {
        this.enable_change = enable_change;
    }

    public String getMain_enable() {
        return main_enable;
    }

    public void setMain_enable(String main_enable) {
        this.main_enable = main_enable;
    }

    public String getAa0207() {
        return aa0207;
    }

    public void setAa0207(String aa0207) {
        this.aa0207 = aa0207;
    }
    public String getAA0206() {
        return AA0206;
    }

    public void setAA0206(String AA0206) {
        this.AA0206 = AA0206;
    }

    public String getShowType() {
        return ShowType;
    }

    public void setShowType(String ShowType) {
        this.ShowType = ShowType;
    }

    public String getShowValue() {
        return ShowValue;
    }

    public void setShowValue(String ShowValue) {
        this.ShowValue = ShowValue;
    }

    public String getAa02type() {
        return aa02type;
    }

    public void setAa02type(String aa02type) {
        this.aa02type = aa02type;
    }

    public String getColumnclassid() {
        return columnclassid;
    }

    public void setColumnclassid(String columnclassid) {
        this.columnclassid = columnclassid;
    }
}
