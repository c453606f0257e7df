/*
 * Holds four string fields, each with a getter and a setter. There is no constructor logic and no
 * validation, so every field stays null until it is set.
 */
package com.eltevan.apps.zhcs.topic;

/**
 * 被点击的 @用户 / 话题 / 链接
 */
public class TopicItem {
    private String gzuserid;
    private String themeid;
    private String topicName;
    private String webLink;

    public String getGzuserid() {
        return gzuserid;
    }

    public void setGzuserid(String gzuserid) {
        this.gzuserid = gzuserid;
    }

    public String getThemeid() {
        return themeid;
    }

    public void setThemeid(String themeid) {
        this.themeid = themeid;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }
}
