/*
 * One service entry with ID, name, brief, link, thumbnail, paramType, showForm, a new flag and
 * share fields. children holds nested ServiceBean entries, so a list of these forms a tree of any
 * depth; only servBrief and shareH5 can be set.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServiceBean implements Serializable {
    private String servId;
    private String servName;
    private String servBrief;
    private String skipUrl;
    private String thumUrl;
    private String paramType;
    private String showForm;
    private String isNew;
    private String shareH5;
    private String shareTitle;
    private String shareImg;
    private String shareText;
    /**
     * Declared as ArrayList rather than List; null or empty means the entry has no nested
     * services.
     */
    private ArrayList<ServiceBean> children;

    public String getServId() {
        return servId;
    }

    public String getServName() {
        return servName;
    }

    public String getServBrief() {
        return servBrief;
    }

    public void setServBrief(String servBrief) {
        this.servBrief = servBrief;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public String getThumUrl() {
        return thumUrl;
    }

    public String getParamType() {
        return paramType;
    }

    public String getShowForm() {
        return showForm;
    }

    public String getIsNew() {
        return isNew;
    }

    public String getShareH5() {
        return shareH5;
    }

    public void setShareH5(String shareH5) {
        this.shareH5 = shareH5;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareText() {
        return shareText;
    }

    /**
     * Returns the live list, so a recursive walk of the tree must check for null at each level.
     */
    public ArrayList<ServiceBean> getChildren() {
        return children;
    }
}
