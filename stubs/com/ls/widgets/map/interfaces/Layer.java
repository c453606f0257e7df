// Stand-in for the offline map widget com.ls.widgets.map (not served by any registry here): a layer of map
// objects that can be shown or hidden.
package com.ls.widgets.map.interfaces;

import android.graphics.Canvas;

import com.ls.widgets.map.model.MapObject;

import java.util.ArrayList;
import java.util.List;

public class Layer {
    private final long id;
    private final List<MapObject> objects = new ArrayList<>();
    private final Runnable onChange;
    private boolean visible = true;

    /** Made by MapWidget.createLayer; onChange redraws the widget. */
    public Layer(long id, Runnable onChange) {
        this.id = id;
        this.onChange = onChange;
    }

    public long getId() {
        return id;
    }

    public void addMapObject(MapObject object) {
        objects.add(object);
        onChange.run();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        onChange.run();
    }

    public void draw(Canvas canvas, float scale) {
        for (MapObject o : objects) {
            o.draw(canvas, scale);
        }
    }

    /** Ids of the touchable objects at map pixel (x, y), topmost first. */
    public List<Object> objectIdsAt(int x, int y, float scale) {
        List<Object> ids = new ArrayList<>();
        for (int i = objects.size() - 1; i >= 0; i--) {
            if (objects.get(i).isTouchedAt(x, y, scale)) {
                ids.add(objects.get(i).getId());
            }
        }
        return ids;
    }
}
