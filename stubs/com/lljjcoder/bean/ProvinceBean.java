// Stand-in for CityPicker (com.lljjcoder), written from the app's calls: one province of the region
// table, with its administrative code as id.
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String id;
    private final String name;

    public ProvinceBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
