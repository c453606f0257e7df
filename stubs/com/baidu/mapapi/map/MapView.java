// Stand-in for Baidu Map (com.baidu.mapapi; not served by any registry here): the map view.
// It draws the markers and the own location that the app puts on its BaiduMap, placed around the
// centre (Web Mercator at the zoom level) on a plain background; a tap on a marker goes to the
// app's OnMarkerClickListener, a drag moves the centre and reports it to OnMapStatusChangeListener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike Baidu Map's view, this one draws no map tiles and reads no pinch or double-tap gesture,
 * so touch can pan the centre but never change the zoom.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BaiduMap getMap() {
        return map;
    }

    /** No zoom buttons are made here, so there is nothing to show or hide. */
    public void showZoomControls(boolean show) {
    }

    /** No map engine runs here, so nothing is paused, resumed or freed. */
    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    private double worldSize() {
        return 256 * Math.pow(2, map.zoom) * getResources().getDisplayMetrics().density;
    }

    private static double mercatorX(double lng) {
        return (lng + 180) / 360;
    }

    private static double mercatorY(double lat) {
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private PointF toScreen(LatLng p) {
        double size = worldSize();
        return new PointF((float) ((mercatorX(p.longitude) - mercatorX(map.target.longitude)) * size + getWidth() / 2f),
                (float) ((mercatorY(p.latitude) - mercatorY(map.target.latitude)) * size + getHeight() / 2f));
    }

    private Rect iconBounds(Marker marker, Drawable icon) {
        PointF p = toScreen(marker.position);
        int w = icon.getIntrinsicWidth(), h = icon.getIntrinsicHeight();
        return new Rect((int) (p.x - w / 2f), (int) (p.y - h), (int) (p.x + w / 2f), (int) p.y);
    }

    private Drawable icon(BitmapDescriptor descriptor) {
        return descriptor == null ? null : getContext().getDrawable(descriptor.resId);
    }

    private List<Marker> markersByZIndex() {
        List<Marker> markers = new ArrayList<>();
        for (Overlay o : map.overlays) {
            if (o instanceof Marker && ((Marker) o).position != null) {
                markers.add((Marker) o);
            }
        }
        Collections.sort(markers, (a, b) -> Integer.compare(a.zIndex, b.zIndex));
        return markers;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        if (map.target == null) {
            return;
        }
        for (Marker marker : markersByZIndex()) {
            Drawable icon = icon(marker.icon);
            if (icon != null) {
                icon.setBounds(iconBounds(marker, icon));
                icon.draw(canvas);
            }
        }
        MyLocationData me = map.myLocationData;
        if (map.myLocationEnabled && me != null) {
            PointF p = toScreen(new LatLng(me.latitude, me.longitude));
            Drawable custom = map.myLocationConfiguration == null ? null : icon(map.myLocationConfiguration.customMarker);
            if (custom != null) {
                int w = custom.getIntrinsicWidth(), h = custom.getIntrinsicHeight();
                custom.setBounds((int) (p.x - w / 2f), (int) (p.y - h / 2f), (int) (p.x + w / 2f), (int) (p.y + h / 2f));
                custom.draw(canvas);
            } else {
                paint.setColor(Color.rgb(0x33, 0x7A, 0xFF));
                canvas.drawCircle(p.x, p.y, 8 * getResources().getDisplayMetrics().density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop && map.target != null) {
                    dragging = true;
                    map.statusChangeStart();
                }
                if (dragging) {
                    double size = worldSize();
                    double x = mercatorX(map.target.longitude) - (event.getX() - lastX) / size;
                    double y = mercatorY(map.target.latitude) - (event.getY() - lastY) / size;
                    double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
                    map.target = new LatLng(lat, x * 360 - 180);
                    map.statusChanged();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.statusChangeFinish();
                } else if (map.target != null && map.markerClickListener != null) {
                    List<Marker> markers = markersByZIndex();
                    for (int i = markers.size() - 1; i >= 0; i--) {
                        Drawable icon = icon(markers.get(i).icon);
                        if (icon != null && iconBounds(markers.get(i), icon).contains((int) event.getX(), (int) event.getY())) {
                            map.markerClickListener.onMarkerClick(markers.get(i));
                            break;
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
