/*
 * Read-only programme record with id, name, brief, announcer, thumbnail and a collected flag. Only
 * the id and thumbnail have setters, so those two are the only fields changeable after the object
 * is filled.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class LiveStationColumnProgBean implements Serializable {
    private String progId;
    private String progName;
    private String progBrief;
    private String announcer;
    private String thumUrl;
    /**
     * Unlike the string flags in sibling beans, collected is a primitive boolean and reads false
     * when unset.
     */
    private boolean collected;

    public String getProgId() {
        return progId;
    }

    public void setProgId(String progId) {
        this.progId = progId;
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

    public void setThumUrl(String thumUrl) {
        this.thumUrl = thumUrl;
    }

    public boolean isCollected() {
        return collected;
    }
}
