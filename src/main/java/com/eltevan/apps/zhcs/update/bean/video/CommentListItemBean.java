/*
 * Mutable holder for one comment entry: nineteen String fields, four List<String> fields and two
 * Integer fields, each with a plain getter/setter pair and no parsing or checks. The class
 * declares no constructor, so the implicit one leaves every field null. Related values use mixed
 * types: like_count and islike are String while unlike_count and isunlike are Integer, so code
 * that reads them must treat each pair differently. The list setters keep the reference they are
 * given, so the caller and the bean share one list object afterwards.
 */
package com.eltevan.apps.zhcs.update.bean.video;

import java.util.List;

public class CommentListItemBean {
    private String upname;//发布人
    private String upattestation;//发布人警衔id
    private String upid;//发布人id
    private String ab0601;//评论表
    private String ab0602;//用户id
    private String ab0604;//建立时间
    private String ab0605;//内容
    private String ac0126;//警员编号
    /**
     * Stored as text, unlike the Integer unlike_count below. Arithmetic on it needs parsing with a
     * guard for null or non-numeric values.
     */
    private String like_count;//点赞数量
    private String recomm_count;//踩数量
    private String islike;//是否点赞
    private String ab0302;
    private String attestationn;//警衔名称
    private String ac0133;//警衔代码
    private String graden;
    private String attestation;
    private String grade;
    /**
     * Nothing in this class tests this field. Code deciding whether a comment is a reply must
     * check for both null and empty text itself.
     */
    private String ab0603; //回复的评论id 为空则未回复
    private String timesc;//时距
    /**
     * The ids in gzuserid and the names in gzusern sit in separate lists, as do themeid and
     * themen. Nothing keeps a pair the same length or order, so matching them by index relies on
     * whoever filled the bean.
     */
    private List<String> gzuserid;
    private List<String> gzusern;
    private List<String> themeid;
    private List<String> themen;

    /**
     * Boxed Integer that stays null until set. Unboxing it to an int, for example in a comparison
     * with 1, throws NullPointerException when it is null.
     */
    private Integer isunlike;//未修改返回1点赞，0未点赞
    private Integer unlike_count;

    public String getUpname() {
        return upname;
    }

    public void setUpname(String upname) {
        this.upname = upname;
    }

    public String getUpattestation() {
        return upattestation;
    }

    public void setUpattestation(String upattestation) {
        this.upattestation = upattestation;
    }

    public String getUpid() {
        return upid;
    }

    public void setUpid(String upid) {
        this.upid = upid;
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

    public String getAc0126() {
        return ac0126;
    }

    public void setAc0126(String ac0126) {
        this.ac0126 = ac0126;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getRecomm_count() {
        return recomm_count;
    }

    public void setRecomm_count(String recomm_count) {
        this.recomm_count = recomm_count;
    }

    public String getIslike() {
        return islike;
    }

    public void setIslike(String islike) {
        this.islike = islike;
    }

    public String getAb0302() {
        return ab0302;
    }

    public void setAb0302(String ab0302) {
        this.ab0302 = ab0302;
    }

    public String getAttestationn() {
        return attestationn;
    }

    public void setAttestationn(String attestationn) {
        this.attestationn = attestationn;
    }

    public String getAc0133() {
        return ac0133;
    }

    public void setAc0133(String ac0133) {
        this.ac0133 = ac0133;
    }

    public String getGraden() {
        return graden;
    }

    public void setGraden(String graden) {
        this.graden = graden;
    }

    public String getAttestation() {
        return attestation;
    }

    public void setAttestation(String attestation) {
        this.attestation = attestation;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getAb0603() {
        return ab0603;
    }

    public void setAb0603(String ab0603) {
        this.ab0603 = ab0603;
    }

    public String getTimesc() {
        return timesc;
    }

    public void setTimesc(String timesc) {
        this.timesc = timesc;
    }

    public List<String> getGzuserid() {
        return gzuserid;
    }

    /**
     * Stores the list reference as given, so later changes made through the caller's list show up
     * in getGzuserid. The same holds for the other three list setters.
     */
    public void setGzuserid(List<String> gzuserid) {
        this.gzuserid = gzuserid;
    }

    public List<String> getThemeid() {
        return themeid;
    }

    public void setThemeid(List<String> themeid) {
        this.themeid = themeid;
    }

    public List<String> getGzusern() {
        return gzusern;
    }

    public void setGzusern(List<String> gzusern) {
        this.gzusern = gzusern;
    }

    public List<String> getThemen() {
        return themen;
    }

    public void setThemen(List<String> themen) {
        this.themen = themen;
    }

    public Integer getIsunlike() {
        return isunlike;
    }

    public void setIsunlike(Integer isunlike) {
        this.isunlike = isunlike;
    }

    public Integer getUnlike_count() {
        return unlike_count;
    }

    public void setUnlike_count(Integer unlike_count) {
        this.unlike_count = unlike_count;
    }
}
