/*
 * Searches metro stops by name, sent under Ah0202 with a caller-chosen request charset, and stores
 * each root row as a BusSiteListItem. getInstance configures the request and runs it at once
 * through connect, and size and get then read the filled list. No limit parameter is set.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.BusSiteListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 
 * 搜索地铁站点
 */
public class SearchMetroSiteList extends CSDataDefault {

    /**
     * Filled only by connect and never cleared, so repeated connect calls append.
     */
    private List<BusSiteListItem> Items = new ArrayList<BusSiteListItem>();

    protected SearchMetroSiteList() {
        super("SearchMetroSiteList");
    }

    public static SearchMetroSiteList getInstance(Context context, String name,
            String reqCharset) {
        SearchMetroSiteList instance = new SearchMetroSiteList();
        instance.putParameter("Ah0202", name);
        instance.setRequestCharset(reqCharset);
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
        // A missing root adds nothing, so size returns 0 and any get call throws
        // IndexOutOfBoundsException.
        if (contents != null) {
            for (Map<String, Object> map : contents) {
                BusSiteListItem item = new BusSiteListItem();
                try {
                    // Every field goes through toString, so numeric values are accepted but a
                    // missing key throws NullPointerException. The catch skips the remaining
                    // setters and still adds the item; for example, a row without ah0203 keeps
                    // only its stop number and name, and the ah0204 and ah0205 values are not set.
                    item.setStopNum(map
                            .get("ah0201").toString());
                    item
                            .setStopName(map
                                    .get("ah0202").toString());
                    item.setStopEnName(map
                            .get("ah0203").toString());
                    item
                            .setStopJingdu(map
                                    .get("ah0204").toString());
                    item.setStopWeidu(map
                            .get("ah0205").toString());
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

    /**
     * 获取 BusSiteListItem
     */
    public BusSiteListItem get(int index) {
        return Items.get(index);
    }

}
