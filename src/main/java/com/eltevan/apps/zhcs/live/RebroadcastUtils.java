/*
 * Contract for resetting replay video state and switching its play URL.
 */
package com.eltevan.apps.zhcs.live;

/**
 * 重播视频工具类
 */
public interface RebroadcastUtils {

    void resetVideoPlayState();

    void updatePlayUrl(String url);

}
