/*
 * Requests a list of scroll images with GET and turns each map in the reply's "root" array into a
 * MainImgItem. getInstance calls connect before returning, so callers read the results at once
 * through size and get(int). subject_sign and web_link are optional. Photo entries also carry
 * their image list, and share_link is used as the web link when no web_link is present. A field
 * that fails to read does not drop the entry; the item is added half filled.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.MainImgItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainImgList extends CSDataDefault {
    private List<MainImgItem> ImgList = new ArrayList<MainImgItem>();

    protected MainImgList() {
        super("SearchScrollList");
    }

    public static MainImgList getInstance(Context context, String aa0103) {
        MainImgList scrollList = new MainImgList();
        // The argument named aa0103 is sent under the key aa0207.
        scrollList.putParameter("aa0207", aa0103);
        scrollList.putParameter("y0105", "ANDROID");
        scrollList.setMethod(Method.GET);
        scrollList.setContext(context);
        scrollList.connect();
        return scrollList;
    }


    @Override
    public void connect() {
        // Runs the parent request first; "root" is read from what the parent stored. If it is
        // null, no items are added.
        super.connect();
        @SuppressWarnings("unchecked")
        List<Object> Channellist = (List<Object>) super.get("root");

        if (Channellist != null) {
            for (Object Channel : Channellist) {
                @SuppressWarnings("unchecked")
                Map<String, Object> map = (Map<String, Object>) Channel;
                MainImgItem item = new MainImgItem();
                try {
                    // Fields are set in this order. If one is missing, its toString throws, the
                    // catch only logs, and the item is still added with the fields set before it.
                    // For example, a missing ab0102 leaves ab0102 and every later field unset.
                    item.setImgid(map.get("imgid").toString());
                    item.setImgurl(map.get("imgurl").toString());
                    item.setImgtype(map.get("imgtype").toString());
                    item.setNewsid(map.get("newsid").toString());
                    item.setNewstype(map.get("newstype").toString());
                    item.setAb0102(map.get("ab0102").toString());
                    item.setAb0117(map.get("ab0117").toString());
                    item.setAd0101(map.get("ad0101").toString());
                    item.setAd0106(map.get("ad0106").toString());
                    if (map.containsKey("subject_sign")) {
                        item.setSubject_sign(map.get("subject_sign").toString());
                    }
                    if (map.containsKey("web_link")) {
                        item.setWeb_link(map.get("web_link").toString());
                    }


                    // 虚拟图集或者图集类型则保存图片列表
                    if ("photo".equals(map.get("newstype").toString())
                            || "virtualphoto".equals(map.get("newstype").toString())) {
                        // Only entries whose newstype is photo or virtualphoto keep their "list";
                        // if that key is absent, null is stored.
                        List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("list");
                        item.setList(list);
                    }
                    //分享链接
                    if (map.containsKey("share_link") && !map.containsKey("web_link")) {
                        // Runs only when web_link is absent, so an explicit web_link is never
                        // overwritten. Example: share_link "s" with no web_link gives a web link
                        // of "s".
                        item.setWeb_link(map.get("share_link").toString());
                    }
                } catch (Exception e) {
                    System.err.println("main scrol imageparsing error: " + e);
                }
                ImgList.add(item);
            }

        }

    }

    public Integer size() {
        return ImgList.size();
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= index < size().
     */
    public MainImgItem get(int index) {
        return ImgList.get(index);
    }

    public String GetErrString() {
        return super.getString("msg");
    }
}
