// Stand-in for Baidu Map (com.baidu.mapapi; not served by any registry here): the map of a
// MapView. It holds what the app puts on it (markers, centre and zoom, own location) for the view
// to draw, and calls the app's listeners back. No map tiles or traffic layer are drawn here.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Map state lives in this object and the view only redraws from it, and setMapStatus calls the
 * status-change listener's start, change and finish right away, in that order and on the caller's
 * thread, even when neither centre nor zoom changes; the Baidu map instead reports these as the
 * view actually moves.
 */
public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    LatLng target;
    float zoom = 12;
    private float minZoom = 3;
    private float maxZoom = 21;
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    MyLocationConfiguration myLocationConfiguration;
    private boolean trafficEnabled;
    OnMarkerClickListener markerClickListener;
    OnMapStatusChangeListener statusChangeListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public void clear() {
        overlays.clear();
        view.invalidate();
    }

    public void setMapStatus(MapStatusUpdate update) {
        statusChangeStart();
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        zoom = Math.min(Math.max(zoom, minZoom), maxZoom);
        statusChanged();
        statusChangeFinish();
    }

    /** Moves at once: nothing is animated here. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    MapStatus status() {
        return new MapStatus(target, zoom);
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
        zoom = Math.min(Math.max(zoom, minZoom), maxZoom);
        view.invalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.invalidate();
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        view.invalidate();
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    void statusChangeStart() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status());
        }
    }

    void statusChanged() {
        view.invalidate();
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(status());
        }
    }

    void statusChangeFinish() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeFinish(status());
        }
    }
}
