// Stand-in for Baidu Map search (com.baidu.mapapi; not served by any registry here): a bus line
// found, with its stations.
package com.baidu.mapapi.search.busline;

import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class BusLineResult extends SearchResult {
    public static class BusStation extends RouteNode {
    }

    private String busCompany;
    private String busLineName;
    private List<BusStation> stations;

    public String getBusCompany() {
        return busCompany;
    }

    public String getBusLineName() {
        return busLineName;
    }

    public List<BusStation> getStations() {
        return stations;
    }
}
