/*
 * Holds a like-action response as twenty-two String fields, each with a plain getter and setter.
 * success is text, not a boolean. For example, Boolean.parseBoolean gives true only for "true" in
 * any case, and false for null, "1" or "yes". voteNum is also text and needs parsing before
 * arithmetic. gzuserid and themeid are single Strings here but List<String> in
 * AskCommentAddRootBean, so moving values between the two needs an explicit conversion.
 */
package com.eltevan.apps.zhcs.update.bean.asking;

public class CommentLikeBean {
    /**
     * Any text is accepted, so code testing this must agree with the sender on the exact value
     * that means success.
     */
    private String success;
    private String msg;
    /**
     * Text rather than a number, so Integer.parseInt on null or "" throws NumberFormatException.
     */
    private String voteNum;
    private String likeSign;
    private String ab0101;
    /**
     * Java field names are case sensitive, so ab0601 here and AB0601 in AskingCommentBean are
     * different names, even though the lowercase ab0601 to ab0605 match those in
     * AskCommentAddRootBean.
     */
    private String ab0601;
    private String ab0602;
    private String ab0603;
    private String ab0604;
    private String ab0605;
    private String ab0606;
    /**
     * ab0706 to ab0710 are independent strings, and no code here requires any of them to be set
     * together.
     */
    private String ab0706;
    private String ab0707;
    private String ab0708;
    private String ab0709;
    private String ab0710;
    private String customerid;
    private String gzuserid;
    /**
     * Named parentId here but parent_id in AskCommentAddRootBean, so matching the two by field
     * name does not pair them.
     */
    private String parentId;
    private String themeid;
    private String upclassid;
    private String attestation;

    public String getAb0101() {
        return ab0101;
    }

    public void setAb0101(String ab0101) {
        this.ab0101 = ab0101;
    }

    public String getAb0601() {
        return ab0601;
    }

    public void setAb0601(String ab0601) {
        this.ab0601 = ab0601;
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

    public String getAb0606() {
        return ab0606;
    }

    public void setAb0606(String ab0606) {
        this.ab0606 = ab0606;
    }

    public String getAb0706() {
        return ab0706;
    }

    public void setAb0706(String ab0706) {
        this.ab0706 = ab0706;
    }

    public String getAb0707() {
        return ab0707;
    }

    public void setAb0707(String ab0707) {
        this.ab0707 = ab0707;
    }

    public String getAb0708() {
        return ab0708;
    }

    public void setAb0708(String ab0708) {
        this.ab0708 = ab0708;
    }

    public String getAb0709() {
        return ab0709;
    }

    public void setAb0709(String ab0709) {
        this.ab0709 = ab0709;
    }

    public String getAb0710() {
        return ab0710;
    }

    public void setAb0710(String ab0710) {
        this.ab0710 = ab0710;
    }

    public String getAttestation() {
        return attestation;
    }

    /**
     * Stores any string, including null, with no check of its content.
     */
    public void setAttestation(String attestation) {
        this.attestation = attestation;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getVoteNum() {
        return voteNum;
    }

    public void setVoteNum(String voteNum) {
        this.voteNum = voteNum;
    }

    public String getLikeSign() {
        return likeSign;
    }

    public void setLikeSign(String likeSign) {
        this.likeSign = likeSign;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getGzuserid() {
        return gzuserid;
    }

    public void setGzuserid(String gzuserid) {
        this.gzuserid = gzuserid;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getThemeid() {
        return themeid;
    }

    public void setThemeid(String themeid) {
        this.themeid = themeid;
    }

    public String getUpclassid() {
        return upclassid;
    }

    public void setUpclassid(String upclassid) {
        this.upclassid = upclassid;
    }
}
