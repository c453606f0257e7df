/*
 * Holds one comment-list entry as plain mutable state. Each private field has a getter that
 * returns it unchanged and a setter that overwrites it, with no validation, defaults or derived
 * values. A fresh instance therefore has every field null until its setter runs.
 */
package com.eltevan.apps.zhcs.update.bean.comment;

public class CommentListItemBean {

    private String ab0601;
    private String ab0101;
    private String ab0602;
    private String ab0604;
    private String ab0605;
    private String ab0606;
    /**
     * Both counts are boxed Integers, so they stay null unless set. Unboxing a null count into an
     * int, for example in arithmetic, throws NullPointerException. No range is enforced, so
     * negative values are stored as given.
     */
    private Integer unlike_count;
    private Integer like_count;
    private String ac0102;
    private String ac0126;
    /**
     * isunlike and islike are also boxed, with no default and no check that both are not set at
     * once. Any Integer is accepted, not only 0 or 1.
     */
    private Integer isunlike;
    private Integer islike;

    public String getAb0601() {
        return ab0601;
    }

    public void setAb0601(String ab0601) {
        this.ab0601 = ab0601;
    }

    public String getAb0101() {
        return ab0101;
    }

    public void setAb0101(String ab0101) {
        this.ab0101 = ab0101;
    }

    public String getAb0602() {
        return ab0602;
    }

    public void setAb0602(String ab0602) {
        this.ab0602 = ab0602;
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

    public String getAb0606() {
        return ab0606;
    }

    public void setAb0606(String ab0606) {
        this.ab0606 = ab0606;
    }

    public Integer getUnlike_count() {
        return unlike_count;
    }

    public void setUnlike_count(Integer unlike_count) {
        this.unlike_count = unlike_count;
    }

    public Integer getLike_count() {
        return like_count;
    }

    public void setLike_count(Integer like_count) {
        this.like_count = like_count;
    }

    public String getAc0102() {
        return ac0102;
    }

    public void setAc0102(String ac0102) {
        this.ac0102 = ac0102;
    }

    public String getAc0126() {
        return ac0126;
    }

    public void setAc0126(String ac0126) {
        this.ac0126 = ac0126;
    }

    public Integer getIsunlike() {
        return isunlike;
    }

    public void setIsunlike(Integer isunlike) {
        this.isunlike = isunlike;
    }

    public Integer getIslike() {
        return islike;
    }

    public void setIslike(Integer islike) {
        this.islike = islike;
    }
}
