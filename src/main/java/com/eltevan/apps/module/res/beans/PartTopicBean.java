/*
 * Read-only topic summary: ID, icon, share title, moment count and view count.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class PartTopicBean implements Serializable {
    private String topicId;
    private String topicIcon;
    private String shareTitle;
    private String momentNum;
    /**
     * A long that reads as 0 when unset, while momentNum is a String, and HotTopicBean keeps its
     * viewCount as a String.
     */
    private long viewCount;

    public String getTopicId() {
        return topicId;
    }

    public String getTopicIcon() {
        return topicIcon;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getMomentNum() {
        return momentNum;
    }

    public long getViewCount() {
        return viewCount;
    }
}
