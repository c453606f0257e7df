/*
 * Read-only record of one collected item, pairing its identity and favourite metadata with display
 * text, a thumbnail URL and type flags. Every field is a String with only a getter, so nothing can
 * be changed through the class; dates and flags arrive as text and callers must parse them.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class CollectBean implements Serializable {
    private String itemId;
    private String favorType;
    private String favorDate;
    private String title;
    private String brief;
    private String thumUrl;
    private String newsType;
    private String announcer;
    private String isSVideo;

    public String getItemId() {
        return itemId;
    }

    public String getFavorType() {
        return favorType;
    }

    public String getFavorDate() {
        return favorDate;
    }

    public String getTitle() {
        return title;
    }

    public String getBrief() {
        return brief;
    }

    public String getThumUrl() {
        return thumUrl;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getAnnouncer() {
        return announcer;
    }

    public String getIsSVideo() {
        return isSVideo;
    }
}
