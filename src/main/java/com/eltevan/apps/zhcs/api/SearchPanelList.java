/*
 * Requests panel entries for an ad0106 value, and optionally an ad0101 value, with a fixed limit
 * of 30, and builds a PanelItem for each map in the response's "root" list. connect runs the base
 * request and reads the required fields with toString. It decrypts ad0107 with DesUtil into the
 * video url and copies the share fields only when their keys exist. size and get read the built
 * list; getError and GetErrString expose the base error and the response's "msg" value.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.communication.web.DesUtil;
import com.eltevan.apps.zhcs.entry.PanelItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchPanelList extends CSDataDefault {

    /**
     * One PanelItem per "root" map in response order, added even when its parsing failed partway.
     */
    private List<PanelItem> Items = new ArrayList<PanelItem>();

    protected SearchPanelList() {
        super("SearchPanelList");
    }

    public static SearchPanelList getInstance(Context context, String ad0106,
                                              String ad0101, String requestCharset) {
        SearchPanelList result = new SearchPanelList();
        result.putParameter("ad0106", ad0106);
        result.putParameter("ad0101", ad0101);
        // Both overloads request at most 30 entries and send no start.
        result.putParameter("limit", "30");
        result.setRequestCharset(requestCharset);
        result.putParameter("y0105", "ANDROID");
        result.setMethod(Method.GET);
        result.setContext(context);
        result.connect();


        return result;
    }

    public static SearchPanelList getInstance(Context context, String ad0106,
                                              String requestCharset) {
        SearchPanelList result = new SearchPanelList();
        result.putParameter("ad0106", ad0106);
        result.putParameter("limit", "30");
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
                    // ad0101, ad0102 and ad0103 are required. A missing one throws
                    // NullPointerException, caught below, and the item is added with only the
                    // fields set before it.
                    m.setId(item.get("ad0101").toString());
                    m.setTitle(item.get("ad0102").toString());
                    m.setImgUrl(item.get("ad0103").toString());
                    String url = "";
                    // The decryption has its own try so that a missing or undecryptable ad0107
                    // only empties the url instead of abandoning the rest of the item.
                    try {
                        url = item.get("ad0107").toString();
                        url = DesUtil.decrypt(url);
                    } catch (Exception e1) {
                        System.out.println("解密失败");
                        e1.printStackTrace();
                        url = "";
                    }
                    if(item.containsKey("sharetitle")){
                        m.setSharetitle(item.get("sharetitle").toString());
                    }
                    if(item.containsKey("outline")){
                        m.setOutline(item.get("outline").toString());
                    }
                    if(item.containsKey("sharepic")){
                        m.setSharepic(item.get("sharepic").toString());
                    }
                    m.setVideoUrl(url);
                    // ad0108 and ad0105 are also required. If either is missing, caption,
                    // ismessage and live stay unset, although the share fields and url are already
                    // filled.
                    m.setVideoName(item.get("ad0108").toString());
                    m.setVideoVideoContents(item.get("ad0105").toString());
                    m.setCaption((String) item.get("caption_link"));
                    m.setIsmessage((String) item.get("ismessage"));
                    // Every item receives the same whole "root" list, not just its own map.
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
        // Uses the base getString on key "msg"; what comes back when the key is absent depends on
        // the base class.
        return super.getString("msg");
    }

    public Integer size() {
        return this.Items.size();
    }

    public PanelItem get(int index) {
        return this.Items.get(index);
    }

}
