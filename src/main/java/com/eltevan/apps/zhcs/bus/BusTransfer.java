/*
 * Serializable holder for one end of a transfer search, so it can travel in intents and bundles.
 * Its getters and setters do no checks.
 */
package com.eltevan.apps.zhcs.bus;

import java.io.Serializable;

/**
 * 换乘起点/终点：名称、详细地址、经纬度
 */
public class BusTransfer implements Serializable {
    private String address;
    private String addDetails;
    /**
     * Unset coordinates stay 0.0, which cannot be told apart from a real point at 0,0.
     */
    private double latitude;
    private double longitude;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddDetails() {
        return addDetails;
    }

    public void setAddDetails(String addDetails) {
        this.addDetails = addDetails;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
