// Stand-in for Baidu Map (com.baidu.mapapi; not served by any registry here): makes marker
// pictures.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
