/*
 * One user's profile: ID, type, photo, petName, sex, mobile, isReal and isSigned flags, card
 * number, birth date and address. UserCommontBean embeds it as a comment's author.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class UserBean implements Serializable {
    /**
     * userId, userType, mobile and isReal have getters only, so this class offers no way to change
     * them; the other seven fields can be set.
     */
    private String userId;
    private String userType;
    private String profilePhoto;
    private String petName;
    private String sex;
    private String mobile;
    private String isReal;
    private String isSigned;
    private String cardNo;
    private String birthDate;
    private String addr;

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIsReal() {
        return isReal;
    }

    public String getIsSigned() {
        return isSigned;
    }

    /**
     * isSigned is a String flag that can be set in place, independently of any SignBean record.
     */
    public void setIsSigned(String isSigned) {
        this.isSigned = isSigned;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }
}
