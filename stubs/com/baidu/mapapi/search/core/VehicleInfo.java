// Stand-in for Baidu Map search (com.baidu.mapapi; not served by any registry here): the bus or
// subway line of a transit step.
package com.baidu.mapapi.search.core;

public class VehicleInfo {
    private String title;
    private int passStationNum;

    public String getTitle() {
        return title;
    }

    public int getPassStationNum() {
        return passStationNum;
    }
}
