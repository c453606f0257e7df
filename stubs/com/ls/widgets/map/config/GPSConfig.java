// Stand-in for the offline map widget com.ls.widgets.map (not served by any registry here): GPS settings.
// The map has no geo-reference here, so they are only held.
package com.ls.widgets.map.config;

public class GPSConfig {
    private boolean passiveMode;
    private int minTime;
    private int minDistance;

    public void setPassiveMode(boolean passiveMode) {
        this.passiveMode = passiveMode;
    }

    public void setGPSUpdateInterval(int minTime, int minDistance) {
        this.minTime = minTime;
        this.minDistance = minDistance;
    }
}
