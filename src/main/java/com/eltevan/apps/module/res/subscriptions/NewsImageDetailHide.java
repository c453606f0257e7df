package com.eltevan.apps.module.res.subscriptions;

/**
 * Posted on RxBus when the text panel of the picture news viewer is hidden (true) or shown.
 */
public class NewsImageDetailHide {
    private final boolean hide;

    public NewsImageDetailHide(boolean hide) {
        this.hide = hide;
    }

    public boolean isHide() {
        return hide;
    }
}
