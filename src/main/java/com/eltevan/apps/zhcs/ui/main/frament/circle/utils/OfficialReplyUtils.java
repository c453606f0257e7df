/*
 * Holds one user mentioned in a comment. The id, display name and official-reply flag are fixed at
 * construction. The icon bitmap stays null until a caller sets it with setBitmapIco.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.utils;

import android.graphics.Bitmap;

/**
 * 评论中的一个用户：id、昵称，官方回复时在昵称前加图标
 */
public class OfficialReplyUtils {
    private String userId;
    private String userName;
    private boolean officialReply;
    private Bitmap bitmapIco;

    public OfficialReplyUtils(String userId, String userName, boolean officialReply) {
        this.userId = userId;
        this.userName = userName;
        this.officialReply = officialReply;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isOfficialReply() {
        return officialReply;
    }

    public Bitmap getBitmapIco() {
        return bitmapIco;
    }

    public void setBitmapIco(Bitmap bitmapIco) {
        this.bitmapIco = bitmapIco;
    }
}
