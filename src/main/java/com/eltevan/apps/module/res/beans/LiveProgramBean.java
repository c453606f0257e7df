/*
 * Read-only record of one live programme entry with id, title, brief, issue time and thumbnail
 * URL; all values are strings, so the issue time needs parsing before any date use.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class LiveProgramBean implements Serializable {
    private String newsId;
    private String newsTitle;
    private String newsBrief;
    private String issueTime;
    private String thumUrl;

    public String getNewsId() {
        return newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsBrief() {
        return newsBrief;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public String getThumUrl() {
        return thumUrl;
    }
}
