// Stand-in for Baidu Map (com.baidu.mapapi; not served by any registry here): something
// drawn on the map.
package com.baidu.mapapi.map;

public class Overlay {
    int zIndex;
}
