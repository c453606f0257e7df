/*
 * Fetches the entrance records of one metro stop, sent as ah0201, and builds a MetroRoomItem for
 * each root row. Besides copying plain fields, connect walks each row's nested LIST and sorts its
 * ah0603 values by the numeric ah0602 type into three strings stored on the item. getInstance
 * configures a GET request and runs connect before returning, so size and get work on a filled
 * list.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.MetroRoomItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 
 * 地铁搜索--根据站点ID获取出入的信息
 */
public class SearchMetroSiteInOutRoomDetailsBySiteID extends CSDataDefault {

    /**
     * Appended to only by connect and never cleared.
     */
    private List<MetroRoomItem> Items = new ArrayList<MetroRoomItem>();

    protected SearchMetroSiteInOutRoomDetailsBySiteID() {
        super("SearchMetroSiteInOutRoomDetailsBySiteID");
    }

    public static SearchMetroSiteInOutRoomDetailsBySiteID getInstance(
            Context context, String metroStopID) {
        SearchMetroSiteInOutRoomDetailsBySiteID instance = new SearchMetroSiteInOutRoomDetailsBySiteID();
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
                MetroRoomItem item = new MetroRoomItem();
                try {
                    // 出入口编号
                    item.setRoomNo((String) map.get("ah0301"));
                    // 站点编号
                    item
                            .setStopNo((String) map
                                    .get("ah0201"));
                    // 出入口名称
                    item.setRoomName((String) map.get("ah0302"));
                    // 出入口经度
                    item.setLongitude((String) map.get("ah0307"));
                    // 出入口纬度
                    item.setLatitude((String) map.get("ah0308"));
                    // 出入口英文名称
                    item.setRoomEnName((String) map.get("ah0303"));
                    // 出入口地址
                    item.setAddress((String) map.get("ah0304"));
                    // 出入口说明
                    item.setDesc((String) map.get("ah0305"));
                    // 出入口状态
                    item.setStatus((String) map.get("ah0306"));

                    item.setList((List<Map<String, Object>>) map
                            .get("LIST"));
                    // The three accumulators are reset for each row, so a row with no matching
                    // LIST entries stores empty strings rather than null.
                    String busStop = "";
                    String busStops = "";
                    String jianzhu = "";
                    // The same LIST is read again after being stored. If it is absent, the loop
                    // throws NullPointerException, the catch below handles it, and the three
                    // summary setters are never reached.
                    for (Map<String, Object> maps : (List<Map<String, Object>>) map
                            .get("LIST")) {

                        // ah0602 must be a numeric string: a non-numeric value throws
                        // NumberFormatException and a non-String value throws ClassCastException,
                        // and either ends work on this row. For example, entries typed 1 A, 4 B, 4
                        // C, 3 D and 3 E give jianzhu " A", busStops " B C" and busStop "E".
                        switch (Integer.parseInt((String) maps
                                .get("ah0602"))) {
                        case 1:
                            // Types 1 and 4 append with a leading space, so a non-empty result
                            // always starts with a blank, and a null ah0603 is appended as the
                            // text null.
                            jianzhu += " "
                                    + (String) maps.get("ah0603");
                            break;
                        case 3:
                            // Type 3 overwrites instead of appending, so only the last type-3
                            // entry survives; all other types are ignored by default.
                            busStop = (String) maps
                                    .get("ah0603");
                            break;
                        case 4:
                            busStops += " "
                                       + (String) maps.get("ah0603");
                            break;

                        default:
                            break;
                        }
                    }
                    // These run only after the whole LIST loop finishes, so a failure partway
                    // through leaves all three unset.
                    item.setBusStop(busStop);
                    item.setBusStops(busStops);
                    item.setJianzhu(jianzhu);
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

    public MetroRoomItem get(int index) {
        return Items.get(index);
    }

}
