package com.eltevan.apps.module.res.constants;

/**
 * Values of ClassicNewsBean.newsType, which choose the detail page a news item opens.
 */
public enum NewsTypeEnum {
    TYPE_NORMAL("1"),
    TYPE_VIDEO("2"),
    TYPE_LIVE("3"),
    TYPE_ADV("4"),
    TYPE_IMAGELIVE("5"),
    TYPE_SPECIAL("6"),
    TYPE_IMAGES("7"),
    TYPE_ACITVITIES_NEWS("8"),
    TYPE_COMMUNITY_NEWS("9");

    private final String newsType;

    NewsTypeEnum(String newsType) {
        this.newsType = newsType;
    }

    public String getNewsType() {
        return newsType;
    }
}
