// Stand-in for the offline map widget com.ls.widgets.map (not served by any registry here): zoom events.
// The widget does not zoom here, so none is sent.
package com.ls.widgets.map.interfaces;

public interface MapEventsListener {
    void onPreZoomIn();

    void onPreZoomOut();

    void onPostZoomIn();

    void onPostZoomOut();
}
