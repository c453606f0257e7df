// Stand-in for the offline map widget com.ls.widgets.map (not served by any registry here): colours of the
// GPS accuracy area (only held: no GPS fix is drawn here).
package com.ls.widgets.map.config;

public class MapGraphicsConfig {
    private int accuracyAreaColor;
    private int accuracyAreaBorderColor;

    public void setAccuracyAreaColor(int color) {
        accuracyAreaColor = color;
    }

    public void setAccuracyAreaBorderColor(int color) {
        accuracyAreaBorderColor = color;
    }
}
