// Stand-in for the offline map widget com.ls.widgets.map (not served by any registry here): the
// map view. No map tiles are drawn here (the tile folder is not read); it draws the objects of its
// visible layers at their map pixels, scrolls when dragged (reported to OnMapScrollListener) and
// reports a tap, with the touchable objects under it, to OnMapTouchListener. Scale stays 1 (no
// zoom). saveState/the Bundle constructor keep the scroll position.
package com.ls.widgets.map;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ls.widgets.map.config.OfflineMapConfig;
import com.ls.widgets.map.events.MapScrolledEvent;
import com.ls.widgets.map.events.MapTouchedEvent;
import com.ls.widgets.map.events.ObjectTouchEvent;
import com.ls.widgets.map.interfaces.Layer;
import com.ls.widgets.map.interfaces.MapEventsListener;
import com.ls.widgets.map.interfaces.OnLocationChangedListener;
import com.ls.widgets.map.interfaces.OnMapScrollListener;
import com.ls.widgets.map.interfaces.OnMapTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its layers' objects with scale fixed at 1 and sorts each gesture by the touch slop: once a
 * move passes the slop from the down point, the view scrolls step by step and tells the scroll
 * listener; otherwise the up is a tap that collects hits on visible layers, topmost first, for the
 * touch listener. Zoom bounds and the zoom and location listeners are only stored and never
 * called, and the root map folder is ignored.
 */
public class MapWidget extends View {
    private static final String KEY_SCROLL_X = "mapwidget.scrollX";
    private static final String KEY_SCROLL_Y = "mapwidget.scrollY";

    private final OfflineMapConfig config = new OfflineMapConfig();
    private final List<Layer> layers = new ArrayList<>();
    private final List<MapEventsListener> eventsListeners = new ArrayList<>();
    private final int touchSlop;
    private final float scale = 1f;
    private int zoomLevel;
    private int minZoomLevel;
    private int maxZoomLevel;
    private OnMapTouchListener touchListener;
    private OnMapScrollListener scrollListener;
    private OnLocationChangedListener locationListener;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapWidget(Bundle state, Context context, String rootMapFolder, int initialZoomLevel) {
        super(context);
        zoomLevel = initialZoomLevel;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (state != null) {
            // Only the scroll position written by saveState is restored; the zoom level always
            // comes from the argument.
            scrollTo(state.getInt(KEY_SCROLL_X), state.getInt(KEY_SCROLL_Y));
        }
    }

    public void saveState(Bundle state) {
        state.putInt(KEY_SCROLL_X, getScrollX());
        state.putInt(KEY_SCROLL_Y, getScrollY());
    }

    public OfflineMapConfig getConfig() {
        return config;
    }

    public void setMinZoomLevel(int level) {
        minZoomLevel = level;
    }

    public void setMaxZoomLevel(int level) {
        maxZoomLevel = level;
    }

    public float getScale() {
        return scale;
    }

    /** Without tiles the map has no extent, so its centre is its origin. */
    public void centerMap() {
        scrollTo(0, 0);
    }

    /** Centres the view on map pixel (x, y). */
    public void scrollMapTo(int x, int y) {
        scrollTo((int) (x * scale) - getWidth() / 2, (int) (y * scale) - getHeight() / 2);
    }

    public Layer createLayer(long id) {
        Layer layer = new Layer(id, this::invalidate);
        layers.add(layer);
        return layer;
    }

    public Layer getLayerById(long id) {
        for (Layer layer : layers) {
            if (layer.getId() == id) {
                return layer;
            }
        }
        return null;
    }

    public Layer getLayer(int index) {
        return index >= 0 && index < layers.size() ? layers.get(index) : null;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void addMapEventsListener(MapEventsListener listener) {
        eventsListeners.add(listener);
    }

    public void setOnMapScrolledListener(OnMapScrollListener listener) {
        scrollListener = listener;
    }

    public void setOnLocationChangedListener(OnLocationChangedListener listener) {
        locationListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Layer layer : layers) {
            if (layer.isVisible()) {
                layer.draw(canvas, scale);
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
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    int dx = (int) (event.getX() - lastX);
                    int dy = (int) (event.getY() - lastY);
                    scrollBy(-dx, -dy);
                    if (scrollListener != null) {
                        scrollListener.onScrolledEvent(this, new MapScrolledEvent(dx, dy));
                    }
                    lastX += dx;
                    lastY += dy;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && touchListener != null) {
                    int x = (int) event.getX() + getScrollX();
                    int y = (int) event.getY() + getScrollY();
                    List<ObjectTouchEvent> touched = new ArrayList<>();
                    for (int i = layers.size() - 1; i >= 0; i--) {
                        if (layers.get(i).isVisible()) {
                            for (Object id : layers.get(i).objectIdsAt(x, y, scale)) {
                                touched.add(new ObjectTouchEvent(id));
                            }
                        }
                    }
                    touchListener.onTouch(this, new MapTouchedEvent(touched));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
