package com.eltevan.apps.module.mvvm.utils.constant;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The entries of the share panel: the share targets (with their platform) and the page actions
 * (favourite, font size, report) that have no platform.
 */
public enum ShareEnum {
    WEIXIN("微信", SHARE_MEDIA.WEIXIN),
    WEIXIN_CIRCLE("朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE),
    QQ("QQ", SHARE_MEDIA.QQ),
    QZONE("QQ空间", SHARE_MEDIA.QZONE),
    SINA("微博", SHARE_MEDIA.SINA),
    FAVORITE("收藏", null),
    FAVORITED("已收藏", null),
    FONT("字体设置", null),
    COMPLAIN("举报", null);

    private final String title;
    private final SHARE_MEDIA shareMedia;

    ShareEnum(String title, SHARE_MEDIA shareMedia) {
        this.title = title;
        this.shareMedia = shareMedia;
    }

    public String getTitle() {
        return title;
    }

    /**
     * @return the platform to share to, or null for a page action
     */
    public SHARE_MEDIA getShareMedia() {
        return shareMedia;
    }
}
