// Stand-in for the offline map widget com.ls.widgets.map (not served by any registry here): a tap on the map.
package com.ls.widgets.map.interfaces;

import com.ls.widgets.map.MapWidget;
import com.ls.widgets.map.events.MapTouchedEvent;

public interface OnMapTouchListener {
    void onTouch(MapWidget mapWidget, MapTouchedEvent event);
}
