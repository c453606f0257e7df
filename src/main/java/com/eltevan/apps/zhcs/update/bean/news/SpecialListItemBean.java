/*
 * Holds one item of a special list as mutable state: ab-prefixed strings, v-prefixed strings, link
 * and type fields, and a nested list of ChannelContextBean list items. No field has an initializer
 * and no getter supplies a default, so each getter returns its field as stored, null included. The
 * list field is a shared reference: setList keeps the caller's list and getList hands the same
 * object back, so a change made through either side is seen by the other.
 */
package com.eltevan.apps.zhcs.update.bean.news;

import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;

import java.util.List;

public class SpecialListItemBean {
    private  String  pics;
    private  String  ab0101;
    private  String  ab0102;
    private  String  ab0104;
    private  String  ab0107;
    private  String  aa0007;
    private  String  ab0109;
    private   String  newstype;
    /**
     * The count is kept as a String, so arithmetic or sorting by value needs parsing. The caller
     * must handle a null or non-numeric value.
     */
    private   String  commentscount;
    private   String ab0203;
    private   String  ab0204;
    private   String  share_link;
    private   String ab0302;
    private   String  ab0116;
    private   String ab0402;
    private   String ab0117;
    private   String ad0101;
    private   String ad0106;
    /**
     * The v-prefixed fields vurl, vtitle, vpic, vauthor and vcount are independent of pics and of
     * the ab fields, so setting one never fills or clears another.
     */
    private String vurl;

    private String vtitle;
    private String vpic;
    private String vauthor;

    /**
     * The element type comes from the nested ChannelContextBean classes, so changing that nested
     * type also changes the type of this field.
     */
    private List<ChannelContextBean.RootBean.ListBean.ListItemBean> list;
    /**
     * news_type and newstype are two separate fields, each with its own accessors, and writing one
     * leaves the other as it was.
     */
    private  String  news_type;
    private  String  show_type;
    private  String  subject_sign;
    private  String  web_link;
    private  String  ab0110;

    public String getVurl() {
        return vurl;
    }

    public void setVurl(String vurl) {
        this.vurl = vurl;
    }

    public String getVtitle() {
        return vtitle;
    }

    public void setVtitle(String vtitle) {
        this.vtitle = vtitle;
    }

    public String getVpic() {
        return vpic;
    }

    public void setVpic(String vpic) {
        this.vpic = vpic;
    }

    public String getVauthor() {
        return vauthor;
    }

    public void setVauthor(String vauthor) {
        this.vauthor = vauthor;
    }


    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    /**
     * Although declared among the methods, this instance field behaves exactly like those at the
     * top of the class.
     */
    private  String  vcount;
    public String getVcount() {
        return vcount;
    }

    public void setVcount(String vcount) {
        this.vcount = vcount;
    }




    public String getAb0101() {
        return ab0101;
    }

    public void setAb0101(String ab0101) {
        this.ab0101 = ab0101;
    }

    public String getAb0102() {
        return ab0102;
    }

    public void setAb0102(String ab0102) {
        this.ab0102 = ab0102;
    }

    public String getAb0104() {
        return ab0104;
    }

    public void setAb0104(String ab0104) {
        this.ab0104 = ab0104;
    }

    public String getAb0107() {
        return ab0107;
    }

    public void setAb0107(String ab0107) {
        this.ab0107 = ab0107;
    }

    public String getAa0007() {
        return aa0007;
    }

    public void setAa0007(String aa0007) {
        this.aa0007 = aa0007;
    }

    public String getAb0109() {
        return ab0109;
    }

    public void setAb0109(String ab0109) {
        this.ab0109 = ab0109;
    }


    public String getNewstype() {
        return newstype;
    }

    public void setNewstype(String newstype) {
        this.newstype = newstype;
    }

    public String getCommentscount() {
        return commentscount;
    }

    public void setCommentscount(String commentscount) {
        this.commentscount = commentscount;
    }

    public String getAb0203() {
        return ab0203;
    }

    public void setAb0203(String ab0203) {
        this.ab0203 = ab0203;
    }

    public String getAb0204() {
        return ab0204;
    }

    public void setAb0204(String ab0204) {
        this.ab0204 = ab0204;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public String getAb0302() {
        return ab0302;
    }

    public void setAb0302(String ab0302) {
        this.ab0302 = ab0302;
    }

    public String getAb0116() {
        return ab0116;
    }

    public void setAb0116(String ab0116) {
        this.ab0116 = ab0116;
    }

    public String getAb0402() {
        return ab0402;
    }

    public void setAb0402(String ab0402) {
        this.ab0402 = ab0402;
    }

    public String getAb0117() {
        return ab0117;
    }

    public void setAb0117(String ab0117) {
        this.ab0117 = ab0117;
    }

    public String getAd0101() {
        return ad0101;
    }

    public void setAd0101(String ad0101) {
        this.ad0101 = ad0101;
    }

    public String getAd0106() {
        return ad0106;
    }

    public void setAd0106(String ad0106) {
        this.ad0106 = ad0106;
    }

    public String getSubject_sign() {
        return subject_sign;
    }

    public void setSubject_sign(String subject_sign) {
        this.subject_sign = subject_sign;
    }

    public String getWeb_link() {
        return web_link;
    }

    public void setWeb_link(String web_link) {
        this.web_link = web_link;
    }

    public String getAb0110() {
        return ab0110;
    }

    public void setAb0110(String ab0110) {
        this.ab0110 = ab0110;
    }

    public String getNews_type() {
        return news_type;
    }

    public void setNews_type(String news_type) {
        this.news_type = news_type;
    }

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    /**
     * Returns the stored list itself, or null if setList was never called or was called with null.
     * An empty list and a null list are different states here.
     */
    public List<ChannelContextBean.RootBean.ListBean.ListItemBean> getList() {
        return list;
    }

    /**
     * Stores the given reference without copying it, so a later add on the caller's list also
     * shows up through getList.
     */
    public void setList(List<ChannelContextBean.RootBean.ListBean.ListItemBean> list) {
        this.list = list;
    }
}
