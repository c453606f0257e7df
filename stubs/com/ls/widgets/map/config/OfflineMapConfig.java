// Stand-in for the offline map widget com.ls.widgets.map (not served by any registry here): the widget's
// settings. Zoom buttons, pinch zoom, fling and centring are only held: the widget here drags
// but does not zoom or fling.
package com.ls.widgets.map.config;

public class OfflineMapConfig {
    private final GPSConfig gpsConfig = new GPSConfig();
    private final MapGraphicsConfig graphicsConfig = new MapGraphicsConfig();
    private boolean zoomBtnsVisible;
    private boolean pinchZoomEnabled;
    private boolean flingEnabled;
    private boolean mapCenteringEnabled;

    public GPSConfig getGpsConfig() {
        return gpsConfig;
    }

    public MapGraphicsConfig getGraphicsConfig() {
        return graphicsConfig;
    }

    public void setZoomBtnsVisible(boolean visible) {
        zoomBtnsVisible = visible;
    }

    public void setPinchZoomEnabled(boolean enabled) {
        pinchZoomEnabled = enabled;
    }

    public void setFlingEnabled(boolean enabled) {
        flingEnabled = enabled;
    }

    public void setMapCenteringEnabled(boolean enabled) {
        mapCenteringEnabled = enabled;
    }
}
