// Stand-in for the offline map widget com.ls.widgets.map (not served by any registry here): the point of a
// drawable that sits on its map position.
package com.ls.widgets.map.utils;

import android.graphics.Point;
import android.graphics.drawable.Drawable;

public class PivotFactory {
    public enum PivotPosition {
        PIVOT_CENTER
    }

    public static Point createPivotPoint(Drawable drawable, PivotPosition position) {
        return new Point(drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
    }
}
