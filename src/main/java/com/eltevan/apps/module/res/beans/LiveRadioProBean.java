/*
 * Read-only radio schedule row: a programme time, list name, announcer and an on-live flag, each a
 * string the class neither parses nor validates.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class LiveRadioProBean implements Serializable {
    private String progTime;
    private String progListName;
    private String announcer;
    private String onlive;

    public String getProgTime() {
        return progTime;
    }

    public String getProgListName() {
        return progListName;
    }

    public String getAnnouncer() {
        return announcer;
    }

    public String getOnlive() {
        return onlive;
    }
}
