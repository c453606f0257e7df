/*
 * Looks up metro stop details using the value passed as metroStopID, sent under ah0102, and turns
 * each row of the root list into a MetroItem. getInstance sets the parameters, chooses GET and
 * calls connect before returning, so callers can read results through size and get at once.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.MetroItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 
 * 地铁搜索--根据名称搜索
 */
public class SearchMetroSiteDetailsByName extends CSDataDefault {

    /**
     * connect appends to this list on every call and never clears it.
     */
    private List<MetroItem> Items = new ArrayList<MetroItem>();

    protected SearchMetroSiteDetailsByName() {
        super("SearchMetroSiteDetailsByName");
    }

    public static SearchMetroSiteDetailsByName getInstance(Context context,
            String metroStopID) {
        SearchMetroSiteDetailsByName instance = new SearchMetroSiteDetailsByName();
        instance.putParameter("ah0102", metroStopID);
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
                // Each field is read with a String cast. A missing key only stores null, while a
                // non-String value throws ClassCastException; the catch then skips the later
                // setters and the item is still added.
                try {
                    // 地铁编号
                    item.setMetroLineNo((String) map.get("ah0201"));
                    // 站点名称
                    item.setMetroStop((String) map.get("ah0202"));
                    // 纬度
                    item.setLatitude((String) map.get("ah0205"));
                    item.setLongitude((String) map.get("ah0204"));
                    // The nested LIST rows are handed to the item as raw maps and are not parsed
                    // here.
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
