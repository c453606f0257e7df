/*
 * Holds one news or video entry as String fields, each with a getter and a setter. Every setter
 * except setAb0107 stores its argument unchanged. setAb0107 rewrites "<br>" tags as line breaks
 * and trims the ends, so getAb0107 returns the converted text rather than the raw input.
 * sharetitle, outline and sharepic start as empty strings, while every other field is null until
 * set. No field is checked or derived from another, so callers must fill related values such as
 * share_link and sharetitle together themselves.
 */
package com.eltevan.apps.zhcs.baoliao.entry;

public class NewsVideoItem {


    private String ab0101;

    private String ab0102;

    private String ab0104;

    private String aa0007;

    private String ab0107;

    private String ab0109;

    private String ab0110;

    private String ab0111;


    private String reward_rule;

    private String ab0203;

    private String ab0204;

    private String ab0205;


    private String commentscount;

    private String ab0116;

    private String ab0402;

    /**
     * 是否收藏
     */
    private String isfavorites;

    private String ab0117;

    private String newstype;

    private String subject_sign;

    private String web_link;


    /**
     * The field name starts with a capital letter, but its accessors are getAreward and
     * setAreward.
     */
    private String Areward;

    private String TFreward;

    private String nextnewsid;

    private String share_link;

    private String tx;

    /**
     * These three fields start as empty strings, so their getters return "" rather than null when
     * the setter was never called. Passing null to a setter still stores null.
     */
    private String sharetitle = "";

    private String outline = "";

    private String sharepic = "";

    public void setSharetitle(String sharetitle) {
        this.sharetitle = sharetitle;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public String getOutline() {
        return outline;
    }

    public void setSharepic(String sharepic) {
        this.sharepic = sharepic;
    }

    public String getSharepic() {
        return sharepic;
    }

    public String getAb0101() {
        return ab0101;
    }

    public String getAb0102() {
        return ab0102;
    }

    public String getAb0104() {
        return ab0104;
    }

    public String getAb0109() {
        return ab0109;
    }

    public String getAb0110() {
        return ab0110;
    }

    public String getAb0111() {
        return ab0111;
    }

    public String getAa0007() {
        return aa0007;
    }

    public String getAb0203() {
        return ab0203;
    }

    public String getAb0204() {
        return ab0204;
    }

    public String getAb0205() {
        return ab0205;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getCommentscount() {
        return commentscount;
    }

    public String getAb0116() {
        return ab0116;
    }

    public String getAb0402() {
        return ab0402;
    }

    public String getIsfavorites() {
        return isfavorites;
    }

    public String getAb0117() {
        return ab0117;
    }

    public String getNewstype() {
        return newstype;
    }

    public String getAb0107() {
        return ab0107;
    }

    public String getSubject_sign() {
        return subject_sign;
    }

    public String getWeb_link() {
        return web_link;
    }

    public String getAreward() {
        return Areward;
    }

    public String getTFreward() {
        return TFreward;
    }

    public String getNextnewsid() {
        return nextnewsid;
    }

    public String getTx() {
        return tx;
    }

    public String getReward_rule() {
        return reward_rule;
    }

    public void setAb0101(String ab0101) {
        this.ab0101 = ab0101;
    }

    public void setAb0102(String ab0102) {
        this.ab0102 = ab0102;
    }

    public void setAb0104(String ab0104) {
        this.ab0104 = ab0104;
    }

    public void setAb0109(String ab0109) {
        this.ab0109 = ab0109;
    }

    public void setAb0110(String ab0110) {
        this.ab0110 = ab0110;
    }

    public void setAb0111(String ab0111) {
        this.ab0111 = ab0111;
    }

    public void setAa0007(String aa0007) {
        this.aa0007 = aa0007;
    }

    public void setAb0203(String ab0203) {
        this.ab0203 = ab0203;
    }

    public void setAb0204(String ab0204) {
        this.ab0204 = ab0204;
    }

    public void setAb0205(String ab0205) {
        this.ab0205 = ab0205;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public void setCommentscount(String commentscount) {
        this.commentscount = commentscount;
    }

    public void setAb0116(String ab0116) {
        this.ab0116 = ab0116;
    }

    public void setAb0402(String ab0402) {
        this.ab0402 = ab0402;
    }

    public void setIsfavorites(String isfavorites) {
        this.isfavorites = isfavorites;
    }

    public void setAb0117(String ab0117) {
        this.ab0117 = ab0117;
    }

    public void setNewstype(String newstype) {
        this.newstype = newstype;
    }

    /**
     * Unlike the other setters, this one changes the value before storing it. Code that needs the
     * raw text with its "<br>" tags must keep its own copy.
     */
    public void setAb0107(String ab0107) {
        // Replaces each "<br>" with "\r\n" and trims the ends, keeping the breaks and the spaces
        // inside the text. For example, " a<br>b c " becomes "a\r\nb c". A null argument throws
        // NullPointerException because replace is called on it.
        this.ab0107 = ab0107.replace("<br>","\r\n").trim();
    }

    public void setSubject_sign(String subject_sign) {
        this.subject_sign = subject_sign;
    }

    public void setWeb_link(String web_link) {
        this.web_link = web_link;
    }

    /**
     * The parameter is lowercase areward and does not shadow the field, so the plain assignment
     * reaches the field Areward.
     */
    public void setAreward(String areward) {
        Areward = areward;
    }

    /**
     * Here the parameter has the same name as the field, so this.TFreward is required; a plain
     * assignment would only reassign the parameter.
     */
    public void setTFreward(String TFreward) {
        this.TFreward = TFreward;
    }

    public void setNextnewsid(String nextnewsid) {
        this.nextnewsid = nextnewsid;
    }

    public void setTx(String tx) {
        this.tx = tx;
    }

    public void setReward_rule(String reward_rule) {
        this.reward_rule = reward_rule;
    }
}
