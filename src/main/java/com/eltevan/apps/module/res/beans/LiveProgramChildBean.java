/*
 * Read-only entry with a news id, a title and an is-new flag held as a string rather than a
 * boolean.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class LiveProgramChildBean implements Serializable {
    private String newsId;
    private String newsTitle;
    private String isNew;

    public String getNewsId() {
        return newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getIsNew() {
        return isNew;
    }
}
