/*
 * Fetches the details of one metro stop, sending the stop ID under ah0201, and turns each root row
 * into a MetroItem. Besides the name and coordinates, each item carries the values of ah0203,
 * ah0206 and ah0207 and the nested LIST rows. getInstance configures a GET request and calls
 * connect itself, and connect fills the list that size and get read.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.MetroItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 
 * 地铁搜索--根据站点ID
 */
public class SearchMetroSiteDetailsBySiteID extends CSDataDefault {

    /**
     * Shared by connect, size and get; it is appended to and never cleared, so a repeated connect
     * duplicates the rows.
     */
    private List<MetroItem> Items = new ArrayList<MetroItem>();

    protected SearchMetroSiteDetailsBySiteID() {
        super("SearchMetroSiteDetailsBySiteID");
    }

    public static SearchMetroSiteDetailsBySiteID getInstance(Context context,
            String metroStopID) {
        SearchMetroSiteDetailsBySiteID instance = new SearchMetroSiteDetailsBySiteID();
        instance.putParameter("ah0201", metroStopID);
        instance.putParameter("limit", "999");
        instance.putParameter("y0105", "ANDROID");
        instance.setMethod(HttpData.Method.GET);
        instance.setContext(context);
        instance.connect();
        return instance;
    }

    @Override
    public void connect() {
        super.connect();
        List<Map<String, Object>> contents = (List<Map<String, Object>>) super
                .get("root");
        if (contents != null) {
            for (Map<String, Object> map : contents) {
                MetroItem item = new MetroItem();
                // Every field is a String cast, so absent keys give null. A value of another type
                // throws ClassCastException, which is caught, and the item is added with the later
                // fields unset.
                try {
                    // 地铁编号
                    item.setMetroLineNo((String) map.get("ah0201"));
                    // 站点名称
                    item.setMetroStop((String) map.get("ah0202"));
                    // 站点英文名称
                    item.setMetroStopEn((String) map.get("ah0203"));
                    // 纬度
                    item.setLatitude((String) map.get("ah0205"));
                    item.setLongitude((String) map.get("ah0204"));
                    item.setStopUrl((String) map.get("ah0206"));

                    item.setHuanchengStop((String) map.get("ah0207"));
                    // 出入口
                    item.setList((List<Map<String, Object>>) map
                            .get("LIST"));
                } catch (Exception e) {
                    System.err.println("main scrol imageparsing error: " + e);
                }
                Items.add(item);
            }
        }
    }

    public Integer size() {
        return Items.size();
    }

    public MetroItem get(int index) {
        return Items.get(index);
    }

}
