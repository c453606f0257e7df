/*
 * Holds one list item as thirteen String fields, each with a getter and setter that only assign or
 * return, and no constructor. No constructor is declared, so every field starts null. Counts
 * (vcount, vlike, comment_count) and times (vtime, vctime) are all text, so any ordering or
 * arithmetic needs parsing first. As text, "10" sorts before "9" because the first character is
 * compared.
 */
package com.eltevan.apps.zhcs.update.bean.asking;

public class AskingJiemuListItemBean {
    private String id;
    private String vtitle;
    private String vdigest;
    /**
     * vurl and vouturl are separate fields, and no code here picks one over the other or requires
     * either to be set.
     */
    private String vurl;
    private String vpic;
    private String vauthor;
    /**
     * vtime and vctime are both plain strings with no format enforced, so comparing them as times
     * is up to the reader.
     */
    private String vtime;
    private String vouturl;
    private String vclass;
    /**
     * vcount, vlike and comment_count are text, so Integer.parseInt throws NumberFormatException
     * on null or non-numeric content.
     */
    private String vcount;
    private String vctime;
    private String vlike;
    private String comment_count;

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

    public String getComment_count() {
        return comment_count;
    }

    /**
     * Takes any string, including null or non-digit text. Nothing validates it at set time.
     */
    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }
}
