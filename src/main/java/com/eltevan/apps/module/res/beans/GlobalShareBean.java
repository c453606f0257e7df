/*
 * Holds the four parts of a share: URL, title, image and text content. Every field has a getter
 * and setter, so a caller can build one field by field and pass it on; nothing is checked or
 * defaulted, so any part left unset stays null.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class GlobalShareBean implements Serializable {
    private String shareUrl;
    private String shareTitle;
    private String shareImg;
    private String shareContent;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }
}
