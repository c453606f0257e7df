// Stand-in for the offline map widget com.ls.widgets.map (not served by any registry here): a GPS fix on the
// map. The map has no geo-reference here, so none is sent.
package com.ls.widgets.map.interfaces;

import android.location.Location;

import com.ls.widgets.map.MapWidget;

public interface OnLocationChangedListener {
    void onLocationChanged(MapWidget mapWidget, Location location);
}
