/*
 * Models a search result page: total and status as primitive ints, plus root, a list of RootBean
 * entries that each carry news, video and link strings and an optional nested list. Both the outer
 * class and RootBean are plain mutable holders whose setters store values without checks. Only
 * three RootBean getters, for ab0116, shareurl and AB0205, turn a null field into an empty String;
 * every other getter returns null when nothing was set. toString reports every raw field, list
 * included, so it shows null where those three getters would return empty text.
 */
package com.eltevan.apps.zhcs.update.bean.search;

import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;

import java.util.List;

public class SearchAllBean {


    /**
     * As a primitive int this reads 0 before any set, so a missing total and a real total of 0
     * look the same. Nothing checks it against root.size().
     */
    private int total;

    /**
     * Also a primitive int that defaults to 0, and this class gives no meaning to particular
     * status values.
     */
    private int status;
    /**
     * Stays null until setRoot is called, and no getter substitutes an empty list, so callers that
     * iterate it must check for null first.
     */
    private List<RootBean> root;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<RootBean> getRoot() {
        return root;
    }

    public void setRoot(List<RootBean> root) {
        this.root = root;
    }

    /**
     * As a static nested class, a RootBean can be created on its own without an enclosing
     * SearchAllBean instance.
     */
    public static class RootBean {

        private String ab0116;
        private String shareurl;
        private String news_type;
        private String show_type;
        private String AB0205;
        private String web_link;
        /**
         * focus_id, news_id and id are three separate identifier fields, and no accessor derives
         * one from another.
         */
        private String focus_id;
        private String news_id;
        private String AB0801;
        private String AB0803;
        private String AB0804;
        private String AB0805;
        private String AB0806;
        private String AB0807;
        private String AB0808;
        private String AB0104;
        private String AB0402;
        private String AA0001;
        private String AB0102;
        private String pics;
        private String AB0114;
        private String vtitle;
        private String vdigest;
        private String vurl;
        private String vpic;
        private String vauthor;
        private String vtime;
        private String vcount;
        private String vctime;
        private String vouturl;
        private String id;
        private String vlike;
        /**
         * Held as a String here, whereas NewsImageBean stores comment_count as an Integer.
         */
        private String comment_count;
        private String AB0204;
        private String AB0101;
        private String AB0103;
        private String AB0107;
        private String type;
        private String vclass;

        /**
         * Reuses the list item type from ChannelContextBean. setList stores the caller's
         * reference, so the list is shared rather than copied.
         */
        private List<ChannelContextBean.RootBean.ListBean.ListItemBean> list;

        /**
         * Maps null to the empty string: after setAb0116(null), getAb0116() returns "" rather than
         * null, so callers can call length or equals on it directly. The field itself still holds
         * null.
         */
        public String getAb0116() {
            if(ab0116 == null){
                return "";
            }
            return ab0116;
        }

        public void setAb0116(String ab0116) {
            this.ab0116 = ab0116;
        }

        /**
         * Follows the same null-to-empty rule as getAb0116, so a stored empty string and an unset
         * value look identical to callers.
         */
        public String getShareurl() {
            if(shareurl == null){
                return "";
            }
            return shareurl;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }



        /**
         * Turns null into "" like getAb0116 and getShareurl; apart from these three, every other
         * getter in RootBean returns null when unset.
         */
        public String getAB0205() {
            if(AB0205 == null){
                return "";
            }
            return AB0205;
        }

        public void setAB0205(String AB0205) {
            this.AB0205 = AB0205;
        }

        /**
         * There is no null check here, so web_link can come back null even though shareurl never
         * does.
         */
        public String getWeb_link() {
            return web_link;
        }

        public void setWeb_link(String web_link) {
            this.web_link = web_link;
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

        public String getFocus_id() {
            return focus_id;
        }

        public void setFocus_id(String focus_id) {
            this.focus_id = focus_id;
        }

        public String getNews_id() {
            return news_id;
        }

        public void setNews_id(String news_id) {
            this.news_id = news_id;
        }

        public String getAB0801() {
            return AB0801;
        }

        public void setAB0801(String AB0801) {
            this.AB0801 = AB0801;
        }

        public String getAB0803() {
            return AB0803;
        }

        public void setAB0803(String AB0803) {
            this.AB0803 = AB0803;
        }

        public String getAB0804() {
            return AB0804;
        }

        public void setAB0804(String AB0804) {
            this.AB0804 = AB0804;
        }

        public String getAB0805() {
            return AB0805;
        }

        public void setAB0805(String AB0805) {
            this.AB0805 = AB0805;
        }

        public String getAB0806() {
            return AB0806;
        }

        public void setAB0806(String AB0806) {
            this.AB0806 = AB0806;
        }

        public String getAB0807() {
            return AB0807;
        }

        public void setAB0807(String AB0807) {
            this.AB0807 = AB0807;
        }

        public String getAB0808() {
            return AB0808;
        }

        public void setAB0808(String AB0808) {
            this.AB0808 = AB0808;
        }

        /**
         * Returns pics as stored: a single String that nothing here splits or counts.
         */
        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        /**
         * May return null when no list was set, since no empty-list default is applied.
         */
        public List<ChannelContextBean.RootBean.ListBean.ListItemBean> getList() {
            return list;
        }

        public void setList(List<ChannelContextBean.RootBean.ListBean.ListItemBean> list) {
            this.list = list;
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

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getAB0204() {
            return AB0204;
        }

        public void setAB0204(String AB0204) {
            this.AB0204 = AB0204;
        }

        public String getAB0101() {
            return AB0101;
        }

        public void setAB0101(String AB0101) {
            this.AB0101 = AB0101;
        }

        public String getAB0102() {
            return AB0102;
        }

        public void setAB0102(String AB0102) {
            this.AB0102 = AB0102;
        }

        public String getAB0103() {
            return AB0103;
        }

        public void setAB0103(String AB0103) {
            this.AB0103 = AB0103;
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

        public String getAB0114() {
            return AB0114;
        }

        public void setAB0114(String AB0114) {
            this.AB0114 = AB0114;
        }

        public String getAB0402() {
            return AB0402;
        }

        public void setAB0402(String AB0402) {
            this.AB0402 = AB0402;
        }

        /**
         * type and vclass are plain Strings with no check against a fixed set, so any value,
         * including null, is stored and returned as given.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The v-prefixed accessors from here on have no null handling, and each returns null until
         * its setter is called.
         */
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

        /**
         * vcount and vlike are text, so numeric use needs parsing and handling of null or
         * non-numeric values.
         */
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


        /**
         * Reads fields directly rather than through the getters, so an unset ab0116 prints as
         * ab0116='null' even though getAb0116() would return "". list is appended through the
         * list's own toString without quotes, and prints as list=null when unset.
         */
        @Override
        public String toString() {
            return "RootBean{" +
                    "ab0116='" + ab0116 + '\'' +
                    ", shareurl='" + shareurl + '\'' +
                    ", news_type='" + news_type + '\'' +
                    ", show_type='" + show_type + '\'' +
                    ", AB0205='" + AB0205 + '\'' +
                    ", web_link='" + web_link + '\'' +
                    ", focus_id='" + focus_id + '\'' +
                    ", news_id='" + news_id + '\'' +
                    ", AB0801='" + AB0801 + '\'' +
                    ", AB0803='" + AB0803 + '\'' +
                    ", AB0804='" + AB0804 + '\'' +
                    ", AB0805='" + AB0805 + '\'' +
                    ", AB0806='" + AB0806 + '\'' +
                    ", AB0807='" + AB0807 + '\'' +
                    ", AB0808='" + AB0808 + '\'' +
                    ", AB0104='" + AB0104 + '\'' +
                    ", AB0402='" + AB0402 + '\'' +
                    ", AA0001='" + AA0001 + '\'' +
                    ", AB0102='" + AB0102 + '\'' +
                    ", pics='" + pics + '\'' +
                    ", AB0114='" + AB0114 + '\'' +
                    ", vtitle='" + vtitle + '\'' +
                    ", vdigest='" + vdigest + '\'' +
                    ", vurl='" + vurl + '\'' +
                    ", vpic='" + vpic + '\'' +
                    ", vauthor='" + vauthor + '\'' +
                    ", vtime='" + vtime + '\'' +
                    ", vcount='" + vcount + '\'' +
                    ", vctime='" + vctime + '\'' +
                    ", vouturl='" + vouturl + '\'' +
                    ", list=" + list +
                    ", id='" + id + '\'' +
                    ", vlike='" + vlike + '\'' +
                    ", comment_count='" + comment_count + '\'' +
                    ", AB0204='" + AB0204 + '\'' +
                    ", AB0101='" + AB0101 + '\'' +
                    ", AB0103='" + AB0103 + '\'' +
                    ", AB0107='" + AB0107 + '\'' +
                    ", type='" + type + '\'' +
                    ", vclass='" + vclass + '\'' +
                    '}';
        }
    }
}
