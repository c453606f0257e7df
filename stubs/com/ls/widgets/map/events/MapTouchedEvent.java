// Stand-in for the offline map widget com.ls.widgets.map (not served by any registry here): a tap on the map
// and the objects under it.
package com.ls.widgets.map.events;

import java.util.List;

public class MapTouchedEvent {
    private final List<ObjectTouchEvent> touchedObjectIds;

    public MapTouchedEvent(List<ObjectTouchEvent> touchedObjectIds) {
        this.touchedObjectIds = touchedObjectIds;
    }

    public List<ObjectTouchEvent> getTouchedObjectIds() {
        return touchedObjectIds;
    }
}
