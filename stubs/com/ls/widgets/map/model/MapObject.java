// Stand-in for the offline map widget com.ls.widgets.map (not served by any registry here): a drawable
// placed at a point of the map (map pixels), with its id and pivot.
package com.ls.widgets.map.model;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Location;

public class MapObject {
    final Object id;
    final Drawable drawable;
    final Point position;
    final Point pivot;
    final boolean touchable;
    final boolean scalable;

    public MapObject(Object id, Drawable drawable, Point position, Point pivot, boolean touchable, boolean scalable) {
        this.id = id;
        this.drawable = drawable;
        this.position = position;
        this.pivot = pivot;
        this.touchable = touchable;
        this.scalable = scalable;
    }

    public MapObject(Object id, Drawable drawable, int x, int y, boolean touchable, boolean scalable) {
        this(id, drawable, new Point(x, y), new Point(drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2),
                touchable, scalable);
    }

    /** Places the object at a GPS location; this map has no geo-reference here, so it stays where it is. */
    public void moveTo(Location location) {
    }

    /** Where the drawable lies on the map at the given scale. */
    private Rect bounds(float scale) {
        int x = (int) (position.x * scale) - pivot.x;
        int y = (int) (position.y * scale) - pivot.y;
        return new Rect(x, y, x + drawable.getIntrinsicWidth(), y + drawable.getIntrinsicHeight());
    }

    public void draw(Canvas canvas, float scale) {
        drawable.setBounds(bounds(scale));
        drawable.draw(canvas);
    }

    /** Whether a touch at map pixel (x, y) hits this object. */
    public boolean isTouchedAt(int x, int y, float scale) {
        return touchable && bounds(scale).contains(x, y);
    }

    public Object getId() {
        return id;
    }
}
