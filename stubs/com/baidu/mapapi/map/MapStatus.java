// Stand-in for Baidu Map (com.baidu.mapapi; not served by any registry here): where the map
// looks (centre) and how near (zoom level, 3 to 21).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
