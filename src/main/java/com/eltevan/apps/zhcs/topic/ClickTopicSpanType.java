package com.eltevan.apps.zhcs.topic;

/**
 * 点击正文中 @某人、#话题#、链接 时的回调，type 见 SpanUtils（1001 @，1002 话题 ...）
 */
public interface ClickTopicSpanType {
    void clickTopicSpanType(int type, TopicItem topicItem);
}
