/*
 * Fetches the stops of one metro line and turns each returned row into a MetroSiteByLineItem.
 * getInstance fills in the request parameters, chooses GET and then calls connect itself, so the
 * object it returns already holds its list. connect runs the base request, reads the root list and
 * appends one item per row. size, get and getItems then read that shared list.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.MetroSiteByLineItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 
 * 搜索地铁线路站点，安卓
 */
public class SearchMetroSiteByLine extends CSDataDefault {

    /**
     * Filled only by connect and never cleared, so calling connect a second time appends the rows
     * again; getItems hands out this same list.
     */
    private ArrayList<MetroSiteByLineItem> Items = new ArrayList<MetroSiteByLineItem>();

    protected SearchMetroSiteByLine() {
        super("SearchMetroSiteByLine");
    }

    public static SearchMetroSiteByLine getInstance(Context context,
            String metroID, String startPage, String reqCharset) {
        SearchMetroSiteByLine instance = new SearchMetroSiteByLine();
        instance.putParameter("Ah0101", metroID);
        instance.putParameter("start", startPage);
        // limit is always sent as 99, so only startPage changes between calls.
        instance.putParameter("limit", "99");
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
        // The cast is unchecked, so a root that is not a list throws ClassCastException out of
        // connect; a missing root leaves the list empty.
        List<Map<String, Object>> contents = (List<Map<String, Object>>) super
                .get("root");
        if (contents != null) {
            for (Map<String, Object> map : contents) {
                MetroSiteByLineItem item = new MetroSiteByLineItem();
                // Five fields use toString, so a missing key throws NullPointerException. The
                // catch then skips the remaining setters, but the partly filled item is still
                // added. ah0201 is only cast, so its absence stores null.
                try {
                    // 线路编号
                    item.setStopNum(map.get("ah0401").toString());
                    // 站点名称
                    item.setStopName(map.get("ah0202").toString());
                    // 首班时间
                    item.setLineFirst(map.get("ah0402").toString());
                    // 末班时间
                    item.setLineLast(map.get("ah0403").toString());
                    // 计算公里
                    item.setLineLicheng(map.get("ah0404").toString());
                    // 地铁编号
                    item.setMetroStopNo((String) map.get("ah0201"));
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
     * 获取 MetroSiteByLineItem
     */
    public MetroSiteByLineItem get(int index) {
        return Items.get(index);
    }

    /**
     * 返回MetroSiteByLineItem的集合
     */
    public ArrayList<MetroSiteByLineItem> getItems() {
        return Items;
    }
}
