/*
 * Searches service sites with a GET request and maps each reply row to a ServiceSiteItem.
 * getInstance sends a keyword, an office type, a customerid, the coordinates and a start value,
 * plus the push IDs from the application singleton, and then calls connect. The overridden connect
 * runs the inherited request first and then fills Items from the "root" list, which size and get
 * read afterwards.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.ServiceSiteItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchServiceSite extends CSDataDefault {

    /**
     * Grows by one item per "root" row each time connect runs and is never cleared.
     */
    private List<ServiceSiteItem> Items = new ArrayList<ServiceSiteItem> ();

    protected SearchServiceSite() {
        super("SearchServiceSite");
    }

    /**
     * Coordinates and start are passed through as strings. The request is sent and parsed before
     * this returns.
     */
    public static SearchServiceSite getInstance(Context context, String customerid, String keyword, String officeType,
                                                String longitude, String latitude, String start) {
        SearchServiceSite api = new SearchServiceSite();
        api.putParameter("ah2709", keyword);
        api.putParameter("ah2702", officeType);
        api.putParameter("customerid", customerid);
        // Longitude goes out under "jd" and latitude under "wd", each unchanged; no parsing or
        // range check is done here.
        api.putParameter("jd", longitude);
        api.putParameter("wd", latitude);
        api.putParameter("start", start);
        MyActApplicationLike app = (MyActApplicationLike.getInstance());
        api.putParameter("y0102", app.channelId);                       // 设备推送ID
        api.putParameter("y0103",app.userPushId);								// 用户推送ID
        api.putParameter("y0105","ANDROID");									// 设备类型
        api.setMethod(HttpData.Method.GET);
        api.setContext(context);
        api.connect();
        return api;
    }

    @Override
    public void connect() {
        super.connect();
        // A null "root" leaves Items empty.
        List<Map<String, Object>> list = (List<Map<String, Object>>) super.get("root");
        if(list != null){
            for(Map<String, Object> obj : list) {
                ServiceSiteItem item = new ServiceSiteItem();
                // If a value is not a String, for example a number under "ah2704", the cast
                // throws, the contact and every later setter are skipped, and the half-filled item
                // is still added below.
                try {
                    item.setOfficeNo((String)obj.get("ah2701"));
                    item.setOfficeTypeNo((String) obj.get("ah2702"));
                    item.setOfficeAddress((String)obj.get("ah2703"));
                    item.setContact((String)obj.get("ah2704"));
                    item.setSmsNumber((String)obj.get("ah2705"));
                    // Coordinates and distance are kept as strings, just as the reply gives them,
                    // so any arithmetic needs a later parse.
                    item.setLongitude((String)obj.get("ah2706"));
                    item.setLatitude((String)obj.get("ah2707"));
                    item.setOfficeName((String)obj.get("ah2708"));
                    item.setIsfavorites((String)obj.get("isfavorites"));
                    item.setOfficedistance((String)obj.get("distance"));
                } catch (Exception e) {
                    System.err.println("main scrol imageparsing error: " + e );
                }
                this.Items.add(item);
            }
        }
    }

    public Integer size() {
        return this.Items.size();
    }

    public ServiceSiteItem get(int index ) {
        // An index outside 0 to size()-1 throws IndexOutOfBoundsException.
        return this.Items.get(index);
    }
}
