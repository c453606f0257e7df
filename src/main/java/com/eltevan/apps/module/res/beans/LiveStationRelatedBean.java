/*
 * Read-only related-programme record with id, name, brief, announcer and thumbnail URL, all
 * strings; it has the same fields as LiveStationColumnProgBean except the collected flag.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class LiveStationRelatedBean implements Serializable {
    private String progId;
    private String progName;
    private String progBrief;
    private String announcer;
    private String thumUrl;

    public String getProgId() {
        return progId;
    }

    public String getProgName() {
        return progName;
    }

    public String getProgBrief() {
        return progBrief;
    }

    public String getAnnouncer() {
        return announcer;
    }

    public String getThumUrl() {
        return thumUrl;
    }
}
