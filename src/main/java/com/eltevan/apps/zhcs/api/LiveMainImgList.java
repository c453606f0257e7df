/*
 * Builds a POST request for an area and turns each map in the reply's "root" array into a
 * WoHuoLiveMainItem. getInstance sets the parameters, the method and the context, then calls
 * connect before returning. The returned object therefore already holds the parsed items, which
 * callers reach through size and get(int). Entries missing a required field are left out, and an
 * ad0107 value that fails to decrypt is kept as an empty string.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.communication.web.DesUtil;
import com.eltevan.apps.zhcs.vo.WoHuoLiveMainItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LiveMainImgList extends CSDataDefault {
    /**
     * Filled only by connect, in the order of the reply's "root" array.
     */
    private List<WoHuoLiveMainItem> ImgList = new ArrayList<WoHuoLiveMainItem>();

    protected LiveMainImgList() {
        super("SearchPanelScrollList");
    }

    /**
     * The area is sent as ad0106 and y0105 is always "ANDROID". connect is called inside this
     * method, so the caller does not call it again.
     */
    public static LiveMainImgList getInstance(Context context, String area) {
        LiveMainImgList scrollList = new LiveMainImgList();
        scrollList.putParameter("ad0106", area);
        scrollList.putParameter("y0105", "ANDROID");
        scrollList.setMethod(Method.POST);
        scrollList.setContext(context);
        scrollList.connect();
        return scrollList;
    }


    @Override
    public void connect() {
        super.connect();
        @SuppressWarnings("unchecked")
        List<Object> Channellist = (List<Object>) super.get("root");

        // A missing "root" gives null here, so the list stays empty and size returns 0.
        if (Channellist != null) {
            for (Object Channel : Channellist) {
                @SuppressWarnings("unchecked")
                Map<String, Object> map = (Map<String, Object>) Channel;
                WoHuoLiveMainItem item = new WoHuoLiveMainItem();
                try {
                    // Each required field is read with toString. A missing field throws
                    // NullPointerException, and the outer catch skips the whole entry with
                    // continue, so only fully read entries are added.
                    item.setAd0101(map.get("ad0101").toString());
                    item.setImgpath(map.get("imgpath").toString());
                    item.setTitle(map.get("title").toString());
                    String ad0107 = "";
                    try {
                        // A decryption failure is handled inside its own try, so the item is still
                        // kept, with an empty ad0107.
                        ad0107 = DesUtil.decrypt(map.get("ad0107").toString());
                    } catch (Exception e) {
                        System.out.println("解密失败");
                        e.printStackTrace();
                        ad0107 = "";//解密失败
                    }
                    item.setAd0107(ad0107);
                    item.setIcon_path(map.get("icon_path").toString());
                    item.setOnline_number(map.get("online_number").toString());
                    item.setPlaylink_type(map.get("playlink_type").toString());
                    item.setWebplay_link(map.get("webplay_link").toString());
                    item.setIsmessage(map.get("ismessage").toString());
                } catch (Exception e) {
                    System.err.println("main scrol imageparsing error: " + e);
                    continue;
                }
                ImgList.add(item);
            }

        }

    }

    public String GetErrString() {
        return super.getString("msg");
    }

    public Integer size() {
        return ImgList.size();
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= index < size().
     */
    public WoHuoLiveMainItem get(int index) {
        return ImgList.get(index);
    }
}
