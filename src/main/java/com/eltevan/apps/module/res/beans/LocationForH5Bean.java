/*
 * Write-only location record holding latitude, longitude and an address; the coordinates are
 * strings, so whoever fills them decides their number formatting.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class LocationForH5Bean implements Serializable {
    private String latitude;
    private String longitude;
    private String address;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
