/*
 * Write-only profile payload: a name, sex, photo and three account IDs, each set through a setter
 * with no matching getter.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class MyUserBean implements Serializable {
    private String userName;
    private String sex;
    private String profilePhoto;
    /**
     * Each ID stays null unless its own setter is called, so any subset of the three can be
     * filled.
     */
    private String wechatUnionId;
    private String wechatAppOpenId;
    private String qqOpenId;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public void setWechatUnionId(String wechatUnionId) {
        this.wechatUnionId = wechatUnionId;
    }

    public void setWechatAppOpenId(String wechatAppOpenId) {
        this.wechatAppOpenId = wechatAppOpenId;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }
}
