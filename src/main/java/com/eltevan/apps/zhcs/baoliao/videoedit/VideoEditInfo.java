/*
 * Carries a video's file path and its duration as a serializable pair, and toString prints both
 * fields quoted on one line.
 */
package com.eltevan.apps.zhcs.baoliao.videoedit;

import java.io.Serializable;

/**
 * 功能：视频剪切信息
 */
public class VideoEditInfo implements Serializable{
    public String path;     //视频路径
    public long time;       //视频时长

    @Override
    public String toString() {
        return "VideoEditInfo{" +
                "path='" + path + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
