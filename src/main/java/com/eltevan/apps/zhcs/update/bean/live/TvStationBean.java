/*
 * Groups three lists under one status code. TvBean and RadioBean entries carry the same seventeen
 * string fields, and BackviewBean entries carry a different set of sixteen. Each list is held by
 * reference through its own getter and setter pair, and no method reads or combines the others, so
 * the lists can be filled in any order and any of them may stay null. Every value is stored as
 * given, without validation or conversion.
 */
package com.eltevan.apps.zhcs.update.bean.live;

import java.util.List;

public class TvStationBean {

    /**
     * Defaults to 0 when never set, which cannot be told apart from a status of 0 that was set on
     * purpose.
     */
    private int status;
    /**
     * The three list fields start null and are set independently, so a caller iterating one must
     * null-check it even when the others are filled.
     */
    private List<TvBean> tv;
    private List<RadioBean> radio;
    /**
     * Its element type differs from the other two lists, so code that handles tv and radio entries
     * together cannot treat backview entries the same way.
     */
    private List<BackviewBean> backview;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this bean.
     */
    public List<TvBean> getTv() {
        return tv;
    }

    /**
     * Keeps the caller's reference, so the list stays shared with whoever built it.
     */
    public void setTv(List<TvBean> tv) {
        this.tv = tv;
    }

    public List<RadioBean> getRadio() {
        return radio;
    }

    public void setRadio(List<RadioBean> radio) {
        this.radio = radio;
    }

    public List<BackviewBean> getBackview() {
        return backview;
    }

    public void setBackview(List<BackviewBean> backview) {
        this.backview = backview;
    }

    /**
     * TvBean and RadioBean declare identical fields and accessors but share no supertype, so a
     * method written for one does not accept the other. A change to one field set is not carried
     * over to the other or to LiveBroadcastBean.LivesBean.
     */
    public static class TvBean {

        /**
         * Each field is a String that starts null, and no setter checks or trims its argument, so
         * an empty string and a missing value stay distinct.
         */
        private String AD0101;
        private String AD0102;
        private String AD0103;
        private String caption_link;
        private String icon_path;
        private String webplay_link;
        /**
         * Held as text even though the name implies a number, so any arithmetic needs parsing
         * first, and Integer.parseInt throws NumberFormatException on null or on non-digit text
         * such as an empty string.
         */
        private String access_number;
        private String playlink_type;
        private String play_sign;
        private String AD0107;
        private String AD0108;
        private String AD0110;
        private String uppath_link;
        private String shareurl;
        private String customerid;
        private String usegdy;
        private String gdyurl;

        public String getAD0101() {
            return AD0101;
        }

        public void setAD0101(String AD0101) {
            this.AD0101 = AD0101;
        }

        public String getAD0102() {
            return AD0102;
        }

        public void setAD0102(String AD0102) {
            this.AD0102 = AD0102;
        }

        public String getAD0103() {
            return AD0103;
        }

        public void setAD0103(String AD0103) {
            this.AD0103 = AD0103;
        }

        public String getCaption_link() {
            return caption_link;
        }

        public void setCaption_link(String caption_link) {
            this.caption_link = caption_link;
        }

        public String getIcon_path() {
            return icon_path;
        }

        public void setIcon_path(String icon_path) {
            this.icon_path = icon_path;
        }

        public String getWebplay_link() {
            return webplay_link;
        }

        public void setWebplay_link(String webplay_link) {
            this.webplay_link = webplay_link;
        }

        public String getAccess_number() {
            return access_number;
        }

        public void setAccess_number(String access_number) {
            this.access_number = access_number;
        }

        public String getPlaylink_type() {
            return playlink_type;
        }

        public void setPlaylink_type(String playlink_type) {
            this.playlink_type = playlink_type;
        }

        public String getPlay_sign() {
            return play_sign;
        }

        public void setPlay_sign(String play_sign) {
            this.play_sign = play_sign;
        }

        public String getAD0107() {
            return AD0107;
        }

        public void setAD0107(String AD0107) {
            this.AD0107 = AD0107;
        }

        public String getAD0108() {
            return AD0108;
        }

        public void setAD0108(String AD0108) {
            this.AD0108 = AD0108;
        }

        public String getAD0110() {
            return AD0110;
        }

        public void setAD0110(String AD0110) {
            this.AD0110 = AD0110;
        }

        public String getUppath_link() {
            return uppath_link;
        }

        public void setUppath_link(String uppath_link) {
            this.uppath_link = uppath_link;
        }

        public String getShareurl() {
            return shareurl;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getUsegdy() {
            return usegdy;
        }

        public void setUsegdy(String usegdy) {
            this.usegdy = usegdy;
        }

        public String getGdyurl() {
            return gdyurl;
        }

        public void setGdyurl(String gdyurl) {
            this.gdyurl = gdyurl;
        }
    }

    /**
     * Static nested like TvBean, so instances stand alone and hold no reference to the
     * TvStationBean whose radio list contains them.
     */
    public static class RadioBean {

        /**
         * These are the same seventeen nullable String fields, in the same order, as TvBean.
         */
        private String AD0101;
        private String AD0102;
        private String AD0103;
        private String caption_link;
        private String icon_path;
        private String webplay_link;
        private String access_number;
        private String playlink_type;
        private String play_sign;
        private String AD0107;
        private String AD0108;
        private String AD0110;
        private String uppath_link;
        private String shareurl;
        private String customerid;
        private String usegdy;
        private String gdyurl;

        public String getAD0101() {
            return AD0101;
        }

        public void setAD0101(String AD0101) {
            this.AD0101 = AD0101;
        }

        public String getAD0102() {
            return AD0102;
        }

        public void setAD0102(String AD0102) {
            this.AD0102 = AD0102;
        }

        public String getAD0103() {
            return AD0103;
        }

        public void setAD0103(String AD0103) {
            this.AD0103 = AD0103;
        }

        public String getCaption_link() {
            return caption_link;
        }

        public void setCaption_link(String caption_link) {
            this.caption_link = caption_link;
        }

        public String getIcon_path() {
            return icon_path;
        }

        public void setIcon_path(String icon_path) {
            this.icon_path = icon_path;
        }

        public String getWebplay_link() {
            return webplay_link;
        }

        public void setWebplay_link(String webplay_link) {
            this.webplay_link = webplay_link;
        }

        public String getAccess_number() {
            return access_number;
        }

        public void setAccess_number(String access_number) {
            this.access_number = access_number;
        }

        public String getPlaylink_type() {
            return playlink_type;
        }

        public void setPlaylink_type(String playlink_type) {
            this.playlink_type = playlink_type;
        }

        public String getPlay_sign() {
            return play_sign;
        }

        public void setPlay_sign(String play_sign) {
            this.play_sign = play_sign;
        }

        public String getAD0107() {
            return AD0107;
        }

        public void setAD0107(String AD0107) {
            this.AD0107 = AD0107;
        }

        public String getAD0108() {
            return AD0108;
        }

        public void setAD0108(String AD0108) {
            this.AD0108 = AD0108;
        }

        public String getAD0110() {
            return AD0110;
        }

        public void setAD0110(String AD0110) {
            this.AD0110 = AD0110;
        }

        public String getUppath_link() {
            return uppath_link;
        }

        public void setUppath_link(String uppath_link) {
            this.uppath_link = uppath_link;
        }

        public String getShareurl() {
            return shareurl;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getUsegdy() {
            return usegdy;
        }

        public void setUsegdy(String usegdy) {
            this.usegdy = usegdy;
        }

        public String getGdyurl() {
            return gdyurl;
        }

        public void setGdyurl(String gdyurl) {
            this.gdyurl = gdyurl;
        }
    }

    /**
     * Unlike the other two nested types, these entries carry an id, v-prefixed fields, share
     * fields and a comment count. Those names are a subset of BaoliaoListItemBean's fields, though
     * the two classes are unrelated types.
     */
    public static class BackviewBean {

        /**
         * Every field here starts null, including vauthor, which BaoliaoListItemBean instead sets
         * to an empty string, so code reading both types should not assume the same default.
         */
        private String id;
        private String vtitle;
        private String vdigest;
        private String vpic;
        private String vurl;
        private String vauthor;
        /**
         * vtime and vctime are plain text that is never parsed here, so any date handling depends
         * on the caller knowing their format.
         */
        private String vtime;
        private String vouturl;
        private String vclass;
        /**
         * vcount, vlike and comment_count are Strings, so they need parsing before numeric
         * comparison or sorting. Compared as text, "9" sorts after "10".
         */
        private String vcount;
        private String vctime;
        private String vlike;
        private String vsubject;
        private String sharepic;
        private String shareurl;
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

        public String getVpic() {
            return vpic;
        }

        public void setVpic(String vpic) {
            this.vpic = vpic;
        }

        public String getVurl() {
            return vurl;
        }

        public void setVurl(String vurl) {
            this.vurl = vurl;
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

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }
    }
}
