// Stand-in for Baidu Map (com.baidu.mapapi; not served by any registry here): no (new enough)
// Baidu Map app to navigate with.
package com.baidu.mapapi.navi;

public class BaiduMapAppNotSupportNaviException extends RuntimeException {
    public BaiduMapAppNotSupportNaviException(String message) {
        super(message);
    }
}
