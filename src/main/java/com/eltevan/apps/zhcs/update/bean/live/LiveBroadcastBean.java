/*
 * Holds a status code and a list of LivesBean entries, each a flat set of string values, with
 * plain getters and setters and no logic of its own. Nothing is validated or converted: every
 * value is stored and returned exactly as given, so callers must check for null and parse any text
 * that stands for a number. The outer bean and its entries share nothing beyond the list
 * reference.
 */
package com.eltevan.apps.zhcs.update.bean.live;

import java.util.List;

public class LiveBroadcastBean {

    /**
     * A primitive int, so it reads 0 when never set, and a caller cannot tell an absent status
     * from a real 0.
     */
    private int status;
    /**
     * Null until setLives is called; getLives hands back this same list object, so edits made
     * through it change this bean's contents.
     */
    private List<LivesBean> lives;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<LivesBean> getLives() {
        return lives;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show up here too.
     */
    public void setLives(List<LivesBean> lives) {
        this.lives = lives;
    }

    /**
     * Static nested, so an entry can be created without an outer LiveBroadcastBean and keeps no
     * link to the bean whose list holds it. Its fields match TvStationBean.TvBean and RadioBean,
     * yet the three types are unrelated, so moving entries between them needs a field-by-field
     * copy.
     */
    public static class LivesBean {

        /**
         * All seventeen fields are Strings with no initial value, so each reads null until its
         * setter runs, even access_number.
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
}
