// Stand-in for Baidu location (com.baidu.location), written from the app's calls: one location fix
// with its address. Whoever locates (the app's LocationManager) fills it in.
package com.baidu.location;

public class BDLocation {
    private double latitude;
    private double longitude;
    private Address address;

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

    public void setAddr(Address address) {
        this.address = address;
    }

    public boolean hasAddr() {
        return address != null;
    }

    public String getProvince() {
        return address == null ? null : address.province;
    }

    public String getCity() {
        return address == null ? null : address.city;
    }

    public String getDistrict() {
        return address == null ? null : address.district;
    }

    public String getTown() {
        return address == null ? null : address.town;
    }

    public String getStreet() {
        return address == null ? null : address.street;
    }

    public String getStreetNumber() {
        return address == null ? null : address.streetNumber;
    }
}
