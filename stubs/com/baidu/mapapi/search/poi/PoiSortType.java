// Stand-in for Baidu Map search (com.baidu.mapapi; not served by any registry here): the order of
// a nearby search's places.
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    distance_from_near_to_far
}
