// Stand-in for Baidu location (com.baidu.location; not served by any registry here): receives the
// fixes of a LocationClient.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
