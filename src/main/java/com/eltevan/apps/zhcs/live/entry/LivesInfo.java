/*
 * Holds one live or on-demand entry with plain string getters and setters. RebroadcastItem builds
 * these through fastjson, which fills fields by calling their setters, so the url is decrypted
 * while the list is parsed. playStae starts at 1002 and changes only through its setter.
 */
package com.eltevan.apps.zhcs.live.entry;

import com.eltevan.apps.zhcs.communication.web.DesUtil;

public class LivesInfo {
    private String liveondemandid;//直播编号
    private String livename;//直播or点播名称
    private String starttime;//开始时间
    private String endtime;//结束时间
    private String url;//直播or点播url，设置时解密
    private String type;
    private int playStae = 1002;

    public void setPlayStae(int playStae) {
        this.playStae = playStae;
    }

    public int getPlayStae() {
        return playStae;
    }

    public void setLiveondemandid(String liveondemandid) {
        this.liveondemandid = liveondemandid;
    }

    public void setLivename(String livename) {
        this.livename = livename;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setUrl(String url) {
        // DesUtil.decrypt turns the received url into the playable one. If it throws, the stack
        // trace is printed and the value is stored exactly as received, so getUrl can return the
        // still-encrypted text.
        try {
            url = DesUtil.decrypt(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.url = url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLiveondemandid() {
        return liveondemandid;
    }

    public String getLivename() {
        return livename;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }
}
