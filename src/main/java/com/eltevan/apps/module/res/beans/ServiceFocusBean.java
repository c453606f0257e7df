/*
 * Read-only focus entry of newsId, thumbnail URL and relaType; NewsMapBean.FocusLsBean has the
 * same three plus a title and tag.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class ServiceFocusBean implements Serializable {
    private String newsId;
    private String thumUrl;
    private String relaType;

    public String getNewsId() {
        return newsId;
    }

    public String getThumUrl() {
        return thumUrl;
    }

    public String getRelaType() {
        return relaType;
    }
}
