// Stand-in for Baidu Map search (com.baidu.mapapi; not served by any registry here): a walking route.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;

public class WalkingRouteLine extends RouteLine {
}
