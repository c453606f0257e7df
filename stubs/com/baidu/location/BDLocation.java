// Stand-in for Baidu location (com.baidu.location), written from the app's calls: one location fix
// with its address. Whoever locates (the app's LocationManager, or LocationClient) fills it in.
package com.baidu.location;

public class BDLocation {
    /** Kinds of fix (getLocType): from satellites, or from the network. */
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    int locType;
    float radius;
    float speed;
    String time;
    int satelliteNumber;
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

    public int getLocType() {
        return locType;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    /** Speed in km/h. */
    public float getSpeed() {
        return speed;
    }

    /** When the fix was taken, "yyyy-MM-dd HH:mm:ss". */
    public String getTime() {
        return time;
    }

    public int getSatelliteNumber() {
        return satelliteNumber;
    }

    /** The whole address, province to street number; null without an address. */
    public String getAddrStr() {
        if (address == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{address.province, address.city, address.district, address.street, address.streetNumber}) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
