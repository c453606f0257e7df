/*
 * Holds one live-list response: a time string and the lives JSON text. setLives keeps the raw text
 * and parses it into LivesInfo objects, so livesArray follows the latest setLives unless
 * setLivesArray replaces it afterwards.
 */
package com.eltevan.apps.zhcs.live.entry;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 直播获取返回类
 */
public class RebroadcastItem {

    private String time = null;
    private String lives = null;
    private List<LivesInfo> livesArray = null;//由lives的JSON解析而来

    public String getTime() {
        return time;
    }

    public String getLives() {
        return lives;
    }

    public List<LivesInfo> getLivesArray() {
        return livesArray;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setLives(String s) {
        this.lives = s;
        setLivesArray(JSON.parseArray(s, LivesInfo.class));
    }

    public void setLivesArray(List<LivesInfo> livesArray) {
        this.livesArray = livesArray;
    }
}
