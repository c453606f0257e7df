// Stand-in for the offline map widget com.ls.widgets.map (not served by any registry here): one map object
// under a tap.
package com.ls.widgets.map.events;

public class ObjectTouchEvent {
    private final Object objectId;

    public ObjectTouchEvent(Object objectId) {
        this.objectId = objectId;
    }

    public Object getObjectId() {
        return objectId;
    }
}
