/*
 * Carries one list item as a set of mostly String values plus an int islike, with getters and
 * setters that store and return values unchanged. Two fields, vauthor and vpublish, start as empty
 * strings, while the rest start null or 0, so a getter can return either kind of empty value
 * depending on the field.
 */
package com.eltevan.apps.zhcs.update.bean.me;

public class BaoliaoListItemBean {
    private String id;
    private String vtitle;  //标题
    private String vdigest; //文章缩略内容
    private String vurl;
    private String vpic; //图片地址
    /**
     * Starts as "" so getVauthor returns non-null until a setter passes null. setVauthor does not
     * guard against null, so that default can be lost; vpublish behaves the same way.
     */
    private String vauthor = ""; //来源
    private String vtime;    //发布时间
    private String vouturl; //H5界面地址
    private String vclass;  //文章分类
    /**
     * Counts such as this, vlike, vnum and comment_count are Strings, so "12" must be parsed to
     * compare by number, and parsing null or "" throws NumberFormatException.
     */
    private String vcount;  //浏览数
    private String vctime;  //评论时间
    private String vlike;   //点赞数
    private String vsubject;
    private String vnum;    //子新闻的数量
    private String vpublish = ""; //发布者名字
    /**
     * A primitive int, so it reads 0 when never set; the setter accepts any int and does not limit
     * it to 0 and 1.
     */
    private int islike;//是否喜欢
    private String sharepic;//分享图片
    private String shareurl;//分享链接

    /**
     * Same String type as TvStationBean.BackviewBean.comment_count, so a value can be copied
     * across without conversion.
     */
    private String comment_count;//评论数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVtitle() {
        return vtitle;
    }

    public void setVtitle(String vtitle) {
        this.vtitle = vtitle;
    }

    public String getVdigest() {
        return vdigest;
    }

    public void setVdigest(String vdigest) {
        this.vdigest = vdigest;
    }

    public String getVurl() {
        return vurl;
    }

    public void setVurl(String vurl) {
        this.vurl = vurl;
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

    public String getVtime() {
        return vtime;
    }

    public void setVtime(String vtime) {
        this.vtime = vtime;
    }

    public String getVouturl() {
        return vouturl;
    }

    public void setVouturl(String vouturl) {
        this.vouturl = vouturl;
    }

    public String getVclass() {
        return vclass;
    }

    public void setVclass(String vclass) {
        this.vclass = vclass;
    }

    public String getVcount() {
        return vcount;
    }

    public void setVcount(String vcount) {
        this.vcount = vcount;
    }

    public String getVctime() {
        return vctime;
    }

    public void setVctime(String vctime) {
        this.vctime = vctime;
    }

    public String getVlike() {
        return vlike;
    }

    public void setVlike(String vlike) {
        this.vlike = vlike;
    }

    public String getVsubject() {
        return vsubject;
    }

    public void setVsubject(String vsubject) {
        this.vsubject = vsubject;
    }

    public String getVnum() {
        return vnum;
    }

    public void setVnum(String vnum) {
        this.vnum = vnum;
    }

    public String getVpublish() {
        return vpublish;
    }

    public void setVpublish(String vpublish) {
        this.vpublish = vpublish;
    }

    public String getSharepic() {
        return sharepic;
    }

    public void setSharepic(String sharepic) {
        this.sharepic = sharepic;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public int getIslike() {
        return islike;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }
}
