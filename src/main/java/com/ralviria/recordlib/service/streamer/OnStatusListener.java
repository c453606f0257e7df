package com.ralviria.recordlib.service.streamer;

/**
 * 推流状态：what 为状态码（0 推流成功，1000 初始化完成，3001 网络差，负数为错误，5001 画中画异常 ...）
 */
public interface OnStatusListener {
    void onStatus(int what, int msg1, int msg2, String msg);
}
