// Stand-in for the offline map widget com.ls.widgets.map (not served by any registry here): the map was
// dragged.
package com.ls.widgets.map.interfaces;

import com.ls.widgets.map.MapWidget;
import com.ls.widgets.map.events.MapScrolledEvent;

public interface OnMapScrollListener {
    void onScrolledEvent(MapWidget mapWidget, MapScrolledEvent event);
}
