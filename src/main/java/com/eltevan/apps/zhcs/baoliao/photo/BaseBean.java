/*
 * Base type for gallery items, carrying a capture time in milliseconds that getTime returns.
 */
package com.eltevan.apps.zhcs.baoliao.photo;

/**
 * 相册中的一项（图片或视频），按拍摄时间排序。
 */
public class BaseBean {
    /** 拍摄时间（毫秒） */
    protected long time;

    public long getTime() {
        return time;
    }
}
