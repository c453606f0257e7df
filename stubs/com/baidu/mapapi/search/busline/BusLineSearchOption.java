// Stand-in for Baidu Map search (com.baidu.mapapi; not served by any registry here): a search for
// the bus line of a uid in a city.
package com.baidu.mapapi.search.busline;

public class BusLineSearchOption {
    String city;
    String uid;

    public BusLineSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public BusLineSearchOption uid(String uid) {
        this.uid = uid;
        return this;
    }
}
