/*
 * Holds one comment record as uppercase-named strings, two string counters and two int flags, with
 * plain getters and setters only. islike and isunlike are primitive ints, so they read 0 until set
 * and can never be null, unlike every String field. The like and unlike counts are Strings, so a
 * caller doing arithmetic must parse them, and Integer.parseInt on null or on text such as ""
 * throws NumberFormatException. AskingDetailBean carries a list of these records.
 */
package com.eltevan.apps.zhcs.update.bean.asking;

public class AskingCommentBean {
    /**
     * Under JavaBeans introspection, getAB0601 maps to the property name AB0601 unchanged, because
     * decapitalizing leaves a name alone when its first two letters are uppercase.
     */
    private String AB0601;
    private String AB0101;
    private String AB0602;
    private String AB0603;
    private String AB0604;
    private String AB0605;
    /**
     * Kept as text, so "10" compared as a String sorts before "9". Compare them as numbers only
     * after parsing.
     */
    private String like_count;
    private String unlike_count;
    /**
     * Nothing stops both islike and isunlike from being nonzero at once, or checks that their
     * values are only 0 or 1.
     */
    private int islike;
    private int isunlike;

    /**
     * AC0102 and AC0126 also appear with the same names and types on AskingDetailBean, but no code
     * here copies values between the two classes.
     */
    private String AC0102;
    private String AC0117;
    private String AC0126;

    public int getIslike() {
        return islike;
    }

    public int getIsunlike() {
        return isunlike;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }

    public void setIsunlike(int isunlike) {
        this.isunlike = isunlike;
    }

    public String getAB0601() {
        return AB0601;
    }

    public void setAB0601(String AB0601) {
        this.AB0601 = AB0601;
    }

    public String getAB0101() {
        return AB0101;
    }

    public void setAB0101(String AB0101) {
        this.AB0101 = AB0101;
    }

    public String getAB0602() {
        return AB0602;
    }

    public void setAB0602(String AB0602) {
        this.AB0602 = AB0602;
    }

    public String getAB0603() {
        return AB0603;
    }

    public void setAB0603(String AB0603) {
        this.AB0603 = AB0603;
    }

    public String getAB0604() {
        return AB0604;
    }

    public void setAB0604(String AB0604) {
        this.AB0604 = AB0604;
    }

    public String getAB0605() {
        return AB0605;
    }

    public void setAB0605(String AB0605) {
        this.AB0605 = AB0605;
    }

    public String getUnlike_count() {
        return unlike_count;
    }

    public void setUnlike_count(String unlike_count) {
        this.unlike_count = unlike_count;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getAC0102() {
        return AC0102;
    }

    public void setAC0102(String AC0102) {
        this.AC0102 = AC0102;
    }

    public String getAC0117() {
        return AC0117;
    }

    public void setAC0117(String AC0117) {
        this.AC0117 = AC0117;
    }

    public String getAC0126() {
        return AC0126;
    }

    public void setAC0126(String AC0126) {
        this.AC0126 = AC0126;
    }
}
