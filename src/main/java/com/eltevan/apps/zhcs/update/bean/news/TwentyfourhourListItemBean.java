/*
 * Holds one list entry as mutable state: upper-case AB and AA strings, v-prefixed strings, type
 * fields, pics, and a nested list of ChannelContextBean list items. Every field starts null, and
 * each accessor pair only stores or returns its field, with no defaults or checks. The field set
 * overlaps NewsImageBean and SpecialListItemBean but is not identical; for example, news_id exists
 * here but not in NewsImageBean, so copying between them must go field by field.
 */
package com.eltevan.apps.zhcs.update.bean.news;

import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;

import java.util.List;

public class TwentyfourhourListItemBean {
    /**
     * This is a shared reference: setList keeps the passed list and getList returns that same
     * object, which is null until set.
     */
    private List<ChannelContextBean.RootBean.ListBean.ListItemBean> list;
    private String vtitle;
    private String vpic;
    private String vauthor;

    private  String  pics;
    /**
     * The identifier is kept as a String, so leading zeros and non-numeric text survive, and
     * comparisons are textual: "10" sorts before "9".
     */
    private  String  news_id;
    private  String  news_type;
    private  String  show_type;
    /**
     * These upper-case field names match accessors in NewsImageBean such as getAB0102, but differ
     * in case from getAb0102 in SpecialListItemBean.
     */
    private  String  AB0102;
    private  String  AB0109;
    private  String  AB0402;
    private  String  AB0107;
    private  String  AB0204;
    private  String  AB0205;
    private  String  AB0104;
    private  String  AB0116;
    private  String  AA0001;
    private  String  AB0106;
    private  String  AB0110;
    private  String  AB0114;
    private  String  AB0203;


    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public String getAB0102() {
        return AB0102;
    }

    public void setAB0102(String AB0102) {
        this.AB0102 = AB0102;
    }

    public String getAB0104() {
        return AB0104;
    }

    public void setAB0104(String AB0104) {
        this.AB0104 = AB0104;
    }

    public String getAB0107() {
        return AB0107;
    }

    public void setAB0107(String AB0107) {
        this.AB0107 = AB0107;
    }

    public String getAA0001() {
        return AA0001;
    }

    public void setAA0001(String AA0001) {
        this.AA0001 = AA0001;
    }

    public String getAB0109() {
        return AB0109;
    }

    public void setAB0109(String AB0109) {
        this.AB0109 = AB0109;
    }

    public String getAB0110() {
        return AB0110;
    }

    public void setAB0110(String AB0110) {
        this.AB0110 = AB0110;
    }

    public String getAB0402() {
        return AB0402;
    }

    public void setAB0402(String AB0402) {
        this.AB0402 = AB0402;
    }

    public String getAB0106() {
        return AB0106;
    }

    public void setAB0106(String AB0106) {
        this.AB0106 = AB0106;
    }

    public String getAB0114() {
        return AB0114;
    }

    public void setAB0114(String AB0114) {
        this.AB0114 = AB0114;
    }

    public String getAB0205() {
        return AB0205;
    }

    public void setAB0205(String AB0205) {
        this.AB0205 = AB0205;
    }

    public String getAB0203() {
        return AB0203;
    }

    public void setAB0203(String AB0203) {
        this.AB0203 = AB0203;
    }

    public String getAB0204() {
        return AB0204;
    }

    public void setAB0204(String AB0204) {
        this.AB0204 = AB0204;
    }

    public String getAB0116() {
        return AB0116;
    }

    public void setAB0116(String AB0116) {
        this.AB0116 = AB0116;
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

    public List<ChannelContextBean.RootBean.ListBean.ListItemBean> getList() {
        return list;
    }

    public void setList(List<ChannelContextBean.RootBean.ListBean.ListItemBean> list) {
        this.list = list;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getVtitle() {
        return vtitle;
    }

    public void setVtitle(String vtitle) {
        this.vtitle = vtitle;
    }

    public String getVauthor() {
        return vauthor;
    }

    public void setVauthor(String vauthor) {
        this.vauthor = vauthor;
    }

    public String getVpic() {
        return vpic;
    }

    public void setVpic(String vpic) {
        this.vpic = vpic;
    }


    /**
     * vcount and vurl are declared after the methods, but position has no effect on instance
     * fields, and both start null like the rest.
     */
    private String vcount;


    /**
     * Returns the count as stored text without parsing it, so a blank or non-numeric value reaches
     * the caller unchanged.
     */
    public String getVcount() {
        return vcount;
    }

    public void setVcount(String vcount) {
        this.vcount = vcount;
    }


    private String vurl;

    /**
     * Returns null until setVurl is called, with no fallback to pics or vpic.
     */
    public String getVurl() {
        return vurl;
    }

    public void setVurl(String vurl) {
        this.vurl = vurl;
    }
}
