// Stand-in for CityPicker (com.lljjcoder), written from the app's calls: the picker's settings;
// the app takes the defaults (province, city and district wheels).
package com.lljjcoder.citywheel;

public class CityConfig {

    private CityConfig() {
    }

    public static class Builder {
        public CityConfig build() {
            return new CityConfig();
        }
    }
}
