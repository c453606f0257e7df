/*
 * Holds one lottery event as strings, read by ActChatLotteryPop. The begin and end times must
 * follow the pattern yyyy-MM-dd HH:mm:ss there to be parsed. show_rule_id identifies the event in
 * requests and in the per-user cache, and show_pic goes to the draw callback. drawtimes, share and
 * reward are read with Integer.valueOf, so they must hold whole numbers when used.
 */
package com.eltevan.apps.zhcs.live.entry;

public class Sweepstakes {
     private String show_etime;
     private String show_btime;
     private String show_name;
     private String show_pic;
     private String show_rule_id;
     private String show_title;
     /**
      * Draws granted at the start; the popup loads it into its count the first time the event is
      * shown as in progress.
      */
     String drawtimes;
     /**
      * Extra draws a share still grants; each successful share stores the value minus one through
      * setShare.
      */
     String share;
     /**
      * Points cost of one draw once the chances are used up; it is compared with the user's
      * points.
      */
     String reward;
    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setDrawtimes(String drawtimes) {
        this.drawtimes = drawtimes;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setShow_btime(String show_btime) {
        this.show_btime = show_btime;
    }

    public void setShow_etime(String show_etime) {
        this.show_etime = show_etime;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public void setShow_pic(String show_pic) {
        this.show_pic = show_pic;
    }

    public void setShow_rule_id(String show_rule_id) {
        this.show_rule_id = show_rule_id;
    }

    public void setShow_title(String show_title) {
        this.show_title = show_title;
    }

    public String getShow_etime() {
        return show_etime;
    }

    public String getShow_btime() {
        return show_btime;
    }

    public String getShow_name() {
        return show_name;
    }

    public String getShow_pic() {
        return show_pic;
    }

    public String getShow_rule_id() {
        return show_rule_id;
    }

    public String getShow_title() {
        return show_title;
    }

    public String getDrawtimes() {
        return drawtimes;
    }

    public String getShare() {
        return share;
    }

    public String getReward() {
        return reward;
    }
}
