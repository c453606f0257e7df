/*
 * Requests the panel entry or entries for one ad0101 value with GET and builds a PanelItem for
 * each map in the response's "root" list. connect runs the base request and reads most fields with
 * toString. It decrypts ad0107 with DesUtil into the video url and stores the whole "root" list on
 * each item. size, get and getLiveItems read the result; getError and GetErrString expose the base
 * error and the response's "msg" value.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.communication.web.DesUtil;
import com.eltevan.apps.zhcs.entry.PanelItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchPanelListById extends CSDataDefault {

    /**
     * Filled by connect in "root" order; a map whose parsing stopped early still yields an item.
     */
    private List<PanelItem> Items = new ArrayList<PanelItem>();

    protected SearchPanelListById() {
        super("SearchPanelListById");
    }

    public static SearchPanelListById getInstance(Context context, String ad0101,
                                              String requestCharset) {
        // Sends only ad0101, with no limit or start.
        SearchPanelListById result = new SearchPanelListById();
        result.putParameter("ad0101", ad0101);
        result.setRequestCharset(requestCharset);
        result.putParameter("y0105", "ANDROID");
        result.setMethod(Method.GET);
        result.setContext(context);
        result.connect();
        return result;
    }

    @Override
    public void connect() {
        super.connect();
        List<Map> items = (List<Map>) super.get("root");
        if (items != null) {
            for (Map item : items) {
                PanelItem m = new PanelItem();
                try {
                    // ad0101, ad0102 and ad0103 use toString, so a missing key throws
                    // NullPointerException. The item is still added with whatever was set before
                    // it.
                    m.setId(item.get("ad0101").toString());
                    m.setTitle(item.get("ad0102").toString());
                    m.setImgUrl(item.get("ad0103").toString());

                    String url = "";
                    // The inner try keeps a missing or undecryptable ad0107 from stopping the
                    // item; the url just becomes empty.
                    try {
                        url = item.get("ad0107").toString();
                        url = DesUtil.decrypt(url);
                    } catch (Exception e1) {
                        System.out.println("解密失败");
                        e1.printStackTrace();
                        url = "";
                    }

                    m.setVideoUrl(url);
                    m.setVideoName(item.get("ad0108").toString());
                    m.setVideoVideoContents(item.get("ad0105").toString());
                    m.setCaption((String) item.get("caption_link"));
                    // ad1701 through ad1703, ad1601, ad0201, ad0202, icon_path, online_number and
                    // share_link are required through toString. ad1704, playlink_type,
                    // webplay_link and ismessage are only cast, so those may be absent and become
                    // null.
                    m.setAd1701(item.get("ad1701").toString());
                    m.setAd1601(item.get("ad1601").toString());
                    m.setAd0201(item.get("ad0201").toString());
                    m.setAd0202(item.get("ad0202").toString());
                    m.setAd1702(item.get("ad1702").toString());
                    m.setAd1703(item.get("ad1703").toString());
                    m.setAd1704((String) item.get("ad1704"));
                    m.setIcon_path(item.get("icon_path").toString());
                    m.setOnline_number(item.get("online_number").toString());
                    m.setShare_url(item.get("share_link").toString());
                    m.setPlaylink_type((String) item.get("playlink_type"));
                    m.setWebplay_link((String)item.get("webplay_link"));
                    m.setIsmessage((String) item.get("ismessage"));
                    // Each item holds the same full "root" list.
                    m.setLive((List) items);
                } catch (Exception e) {
                    System.err.println("main scrol imageparsing error: " + e);
                }

                this.Items.add(m);
            }
        }
    }

    @Override
    public HttpData.Error getError() {
        return super.getError();
    }

    public String GetErrString() {
        return super.getString("msg");
    }

    public Integer size() {
        return this.Items.size();
    }

    public PanelItem get(int index) {
        return this.Items.get(index);
    }
    /**
     * Returns the internal list itself, so changes made by the caller show through size and get.
     */
    public List<PanelItem> getLiveItems() {
        return this.Items;
    }
}
