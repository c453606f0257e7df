/*
 * Holds one detail record. It has a boxed status, several strings, a boxed comment count and two
 * nested lists: comments of AskingCommentBean records and hotlist of AskingListItemBean records.
 * Every member is a plain field behind a getter and setter with no checks. The lists are stored by
 * reference, so a caller mutating a list after calling setComments or setHotlist changes what the
 * getters return. comments_count and comments are set independently, so nothing keeps the count
 * equal to comments.size(). Trust one of them only if the code that filled the bean did so.
 */
package com.eltevan.apps.zhcs.update.bean.asking;

import java.util.List;

public class AskingDetailBean {
    /**
     * Boxed Integer, so it stays null until set, and comparing it with == against an int unboxes
     * it and throws NullPointerException if it is unset.
     */
    private Integer status;
    private String AC0102;
    private String AC0101;
    private String AH2501;
    private String AH2502;
    private String AH2503;
    private String AH2507;
    private String AH2513;
    private String AH2514;
    private String AH2518;
    /**
     * Not derived from the comments list. For example, it can read 5 while comments holds 2
     * entries, or while comments is null.
     */
    private Integer comments_count;
    private String asktype;
    /**
     * dept and deptname are separate strings, and no code here keeps the name consistent with the
     * value in dept.
     */
    private String dept;
    /**
     * pics and reply_pics are single Strings, not lists. Any way of holding several pictures in
     * one value is left to the code that fills and reads them.
     */
    private String pics;
    private String deptname;
    private String reply_pics;

    private String AC0126;
    /**
     * Each element is an AskingCommentBean, so its islike and isunlike ints read 0 unless the
     * filler set them.
     */
    private List<AskingCommentBean> comments;
    /**
     * Holds the same AskingListItemBean type used in AskingListRootBean.list, so those items print
     * through that class's toString.
     */
    private List<AskingListItemBean> hotlist;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getAH2501() {
        return AH2501;
    }

    public void setAH2501(String AH2501) {
        this.AH2501 = AH2501;
    }

    public String getAH2502() {
        return AH2502;
    }

    public void setAH2502(String AH2502) {
        this.AH2502 = AH2502;
    }

    public String getAH2503() {
        return AH2503;
    }

    public void setAH2503(String AH2503) {
        this.AH2503 = AH2503;
    }

    public String getAH2507() {
        return AH2507;
    }

    public void setAH2507(String AH2507) {
        this.AH2507 = AH2507;
    }

    public String getAH2514() {
        return AH2514;
    }

    public void setAH2514(String AH2514) {
        this.AH2514 = AH2514;
    }

    public String getAH2518() {
        return AH2518;
    }

    public void setAH2518(String AH2518) {
        this.AH2518 = AH2518;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getReply_pics() {
        return reply_pics;
    }

    public void setReply_pics(String reply_pics) {
        this.reply_pics = reply_pics;
    }

    public String getAsktype() {
        return asktype;
    }

    public void setAsktype(String asktype) {
        this.asktype = asktype;
    }

    public String getAC0101() {
        return AC0101;
    }

    public void setAC0101(String AC0101) {
        this.AC0101 = AC0101;
    }

    public List<AskingCommentBean> getComments() {
        return comments;
    }

    public void setComments(List<AskingCommentBean> comments) {
        this.comments = comments;
    }

    public List<AskingListItemBean> getHotlist() {
        return hotlist;
    }

    /**
     * Stores the given reference as-is. Passing null makes getHotlist return null rather than an
     * empty list.
     */
    public void setHotlist(List<AskingListItemBean> hotlist) {
        this.hotlist = hotlist;
    }

    public String getAC0102() {
        return AC0102;
    }

    public void setAC0102(String AC0102) {
        this.AC0102 = AC0102;
    }

    public String getAH2513() {
        return AH2513;
    }

    public void setAH2513(String AH2513) {
        this.AH2513 = AH2513;
    }

    public Integer getComments_count() {
        return comments_count;
    }

    public void setComments_count(Integer comments_count) {
        this.comments_count = comments_count;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getAC0126() {
        return AC0126;
    }

    public void setAC0126(String AC0126) {
        this.AC0126 = AC0126;
    }
}
