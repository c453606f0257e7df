/*
 * Holds the fields for adding a comment: single strings, four string lists and one boxed count,
 * each with a getter and setter that only assigns or returns. No constructor is declared, so the
 * implicit no-argument one leaves every field null until its setter runs. Setters keep the exact
 * list reference they are given, so later changes a caller makes to that list show through the
 * matching getter. recomm_count is a boxed Integer, so unboxing it to int before it is set throws
 * NullPointerException.
 */
package com.eltevan.apps.zhcs.update.bean.asking;

import java.util.List;

public class AskCommentAddRootBean {
    private String parent_id;
    private String ab0601;
    private String ab0602;
    private String ab0603;
    private String ab0604;
    private String ab0605;


    /**
     * themeid and themen are separate lists, and nothing here keeps their sizes or order in step,
     * so matching entries by index is up to whoever fills them.
     */
    private List<String> themeid;
    private List<String> themen;
    /**
     * gzuserid and gzusern are also unlinked lists, so either one can be null, empty or a
     * different length from the other.
     */
    private List<String> gzuserid;
    private List<String> gzusern;
    /**
     * Boxed rather than int, so null (never set) can be told apart from an explicit 0.
     */
    private Integer recomm_count;

    /**
     * upclassid and upid are independent strings, and no code here needs one to be set when the
     * other is.
     */
    private String upclassid;
    private String upid;

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getAb0601() {
        return ab0601;
    }

    public void setAb0601(String ab0601) {
        this.ab0601 = ab0601;
    }

    public List<String> getThemeid() {
        return themeid;
    }

    public void setThemeid(List<String> themeid) {
        this.themeid = themeid;
    }

    public List<String> getThemen() {
        return themen;
    }

    public void setThemen(List<String> themen) {
        this.themen = themen;
    }

    public List<String> getGzuserid() {
        return gzuserid;
    }

    public void setGzuserid(List<String> gzuserid) {
        this.gzuserid = gzuserid;
    }

    public List<String> getGzusern() {
        return gzusern;
    }

    public void setGzusern(List<String> gzusern) {
        this.gzusern = gzusern;
    }

    public String getAb0602() {
        return ab0602;
    }

    public void setAb0602(String ab0602) {
        this.ab0602 = ab0602;
    }

    public String getAb0603() {
        return ab0603;
    }

    public void setAb0603(String ab0603) {
        this.ab0603 = ab0603;
    }

    public String getAb0604() {
        return ab0604;
    }

    public void setAb0604(String ab0604) {
        this.ab0604 = ab0604;
    }

    public String getAb0605() {
        return ab0605;
    }

    public void setAb0605(String ab0605) {
        this.ab0605 = ab0605;
    }

    public String getUpclassid() {
        return upclassid;
    }

    public void setUpclassid(String upclassid) {
        this.upclassid = upclassid;
    }

    public String getUpid() {
        return upid;
    }

    public void setUpid(String upid) {
        this.upid = upid;
    }

    public Integer getRecomm_count() {
        return recomm_count;
    }

    /**
     * Accepts null, which clears the count back to the unset state.
     */
    public void setRecomm_count(Integer recomm_count) {
        this.recomm_count = recomm_count;
    }
}
