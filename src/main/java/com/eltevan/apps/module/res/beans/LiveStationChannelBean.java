/*
 * Read-only description of one radio channel: id, name, brief, radio URL and thumbnail, plus the
 * current and next programme names with their TP values. All nine fields are strings with getters
 * only.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class LiveStationChannelBean implements Serializable {
    private String radioId;
    private String radioName;
    private String radioBrief;
    private String radioUrl;
    private String thumUrl;
    private String onlinePro;
    /**
     * The TP strings sit beside the current and next programme names; the class does not interpret
     * them.
     */
    private String onlineProTP;
    private String nextPro;
    private String nextProTP;

    public String getRadioId() {
        return radioId;
    }

    public String getRadioName() {
        return radioName;
    }

    public String getRadioBrief() {
        return radioBrief;
    }

    public String getRadioUrl() {
        return radioUrl;
    }

    public String getThumUrl() {
        return thumUrl;
    }

    public String getOnlinePro() {
        return onlinePro;
    }

    public String getOnlineProTP() {
        return onlineProTP;
    }

    public String getNextPro() {
        return nextPro;
    }

    public String getNextProTP() {
        return nextProTP;
    }
}
