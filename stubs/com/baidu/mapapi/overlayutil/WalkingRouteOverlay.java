// Stand-in for Baidu Map (com.baidu.mapapi; not served by any registry here), overlay utility:
// draws a walking route's start and terminal markers on the map and fits the view to them.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.route.WalkingRouteLine;

public class WalkingRouteOverlay implements BaiduMap.OnMarkerClickListener {
    private final BaiduMap map;
    private WalkingRouteLine line;

    public WalkingRouteOverlay(BaiduMap map) {
        this.map = map;
    }

    public void setData(WalkingRouteLine line) {
        this.line = line;
    }

    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    public void addToMap() {
        if (line == null) {
            return;
        }
        addNode(line.getStarting(), getStartMarker());
        addNode(line.getTerminal(), getTerminalMarker());
    }

    private void addNode(RouteNode node, BitmapDescriptor icon) {
        if (node != null && node.getLocation() != null) {
            map.addOverlay(new MarkerOptions().position(node.getLocation()).icon(icon));
        }
    }

    /** Centres the map between the start and the terminal. */
    public void zoomToSpan() {
        if (line == null || line.getStarting() == null || line.getTerminal() == null
                || line.getStarting().getLocation() == null || line.getTerminal().getLocation() == null) {
            return;
        }
        LatLng a = line.getStarting().getLocation();
        LatLng b = line.getTerminal().getLocation();
        map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng((a.latitude + b.latitude) / 2, (a.longitude + b.longitude) / 2)));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
