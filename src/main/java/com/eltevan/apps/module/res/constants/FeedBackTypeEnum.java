package com.eltevan.apps.module.res.constants;

/**
 * Feedback categories: the label shown to the user and the code sent as FeedBackBean.fdType.
 */
public enum FeedBackTypeEnum {
    TOUSU("投诉", 1),
    JIANYI("建议", 2),
    BUG("BUG反馈", 3),
    LOGIN("登录问题", 4),
    OTHER("其他", 5);

    private final String feedbackType;
    private final int feedbackCode;

    FeedBackTypeEnum(String feedbackType, int feedbackCode) {
        this.feedbackType = feedbackType;
        this.feedbackCode = feedbackCode;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public int getFeedbackCode() {
        return feedbackCode;
    }
}
