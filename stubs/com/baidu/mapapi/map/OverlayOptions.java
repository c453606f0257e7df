// Stand-in for Baidu Map (com.baidu.mapapi; not served by any registry here): how to make
// an overlay (see BaiduMap.addOverlay).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
