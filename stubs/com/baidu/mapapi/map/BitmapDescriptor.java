// Stand-in for Baidu Map (com.baidu.mapapi; not served by any registry here): a marker
// picture, a drawable of the app that the map view loads when it draws.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    /** Frees the picture; the view loads it anew when drawn, so nothing is held to free. */
    public void recycle() {
    }
}
