/*
 * Holds the reply to liking a video; toString prints the status, for example
 * VideoAwesomeBean{status=1} when status is 1.
 */
package com.eltevan.apps.zhcs.update.bean.video;

/**
 * 视频点赞的返回
 */
public class VideoAwesomeBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "VideoAwesomeBean{status=" + status + "}";
    }
}
