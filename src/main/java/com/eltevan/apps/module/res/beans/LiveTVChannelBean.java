/*
 * Read-only TV channel record with id, name, brief, channel URL and thumbnail URL, all strings; it
 * mirrors the identity part of LiveStationChannelBean but has no programme fields.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class LiveTVChannelBean implements Serializable {
    private String tvId;
    private String tvName;
    private String tvBrief;
    private String tvUrl;
    private String thumUrl;

    public String getTvId() {
        return tvId;
    }

    public String getTvName() {
        return tvName;
    }

    public String getTvBrief() {
        return tvBrief;
    }

    public String getTvUrl() {
        return tvUrl;
    }

    public String getThumUrl() {
        return thumUrl;
    }
}
