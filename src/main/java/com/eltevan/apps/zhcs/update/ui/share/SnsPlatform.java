/*
 * A share-board platform, identified only by its final name.
 */
package com.eltevan.apps.zhcs.update.ui.share;

/**
 * 分享面板上的一个平台
 */
public class SnsPlatform {
    public final String name;

    public SnsPlatform(String name) {
        this.name = name;
    }
}
