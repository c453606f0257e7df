// Stand-in for the offline map widget com.ls.widgets.map (not served by any registry here): how far the map
// content moved on screen (pixels).
package com.ls.widgets.map.events;

public class MapScrolledEvent {
    private final int dx;
    private final int dy;

    public MapScrolledEvent(int dx, int dy) {
        this.dx = dx;
        this.dy = dy;
    }

    public int getDX() {
        return dx;
    }

    public int getDY() {
        return dy;
    }
}
