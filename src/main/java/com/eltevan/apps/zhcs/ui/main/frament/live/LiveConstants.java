/*
 * Fetches live and video listings from a server over Volley, keeps the raw JSON in ACache, and
 * turns each list entry into an item object for the screens that call in. Each of the four listing
 * methods (getLiveTopScrollList, getData, getLiveData, getRadioData) first checks the network.
 * When online, it posts to an action endpoint, stores the response's root string under a cache key
 * and parses it. When offline, it parses whatever was stored under that same key and then calls
 * onNoNetWork. Results reach the caller through GetLiveDataCallBack. Parsing runs entry by entry,
 * and exceptions are swallowed, so a bad entry still appears partly filled instead of failing the
 * whole list. The remaining static methods send like and view-count requests through the
 * application context and route a clicked item either to a native detail screen or to the shared
 * H5 handler.
 */
package com.eltevan.apps.zhcs.ui.main.frament.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.DesUtil;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.PanelItem;
import com.eltevan.apps.zhcs.live.ActAiErMuLive;
import com.eltevan.apps.zhcs.live.ActLiveDetail;
import com.eltevan.apps.zhcs.live.ActLiveRadio;
import com.eltevan.apps.zhcs.live.ActOHuoLiveDetail;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry.StarVideoEntry;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.ui.main.utils.SubInfoTemp;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.FastJsonUtil;
import com.eltevan.apps.zhcs.vo.ChannelItem;
import com.eltevan.apps.zhcs.vo.WoHuoLiveItem;
import com.eltevan.apps.zhcs.vo.WoHuoLiveMainItem;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods and no static fields, so nothing is shared between calls except what
 * is written to ACache.
 */
public class LiveConstants {

    /**
     * Returns a new, empty parameter object on every call; the caller fills it and passes it to
     * getLiveData, where start and telecasttypeid also form the cache key.
     */
    public static LiveRequestParams getLiveRequestParams() {
        return new LiveRequestParams();
    }

    /**
     * Online, fetches the scroll list for ad0106; offline, replays the JSON last stored under
     * "SearchPanelScrollList_" plus ad0106. A null context makes the call do nothing at all, not
     * even a callback.
     */
    public static void getLiveTopScrollList(final Context context, final String ad0106, final GetLiveDataCallBack callBack) {
        if (context != null) {
            if (MyActApplicationLike.getInstance().hasNetWork()) {
                getLiveTopScrollTask(context, ad0106, callBack);
            } else {
                ACache aCache = ACache.get(context);
                String videoTopScrollJson = aCache.getAsString("SearchPanelScrollList_" + ad0106);
                // If nothing was cached for this ad0106, the caller gets only onNoNetWork.
                if (!TextUtils.isEmpty(videoTopScrollJson)) {
                    getLiveTopScrollCache(videoTopScrollJson, callBack);
                }
                // This runs whether or not cached data was found, and after any cached result, so
                // a caller may see onClassifySuccess followed by onNoNetWork.
                if (callBack != null) callBack.onNoNetWork();
            }
        }
    }

    /**
     * Rebuilds WoHuoLiveMainItem objects from cached JSON with the same field mapping that
     * getLiveTopScrollTask uses on a live response. Empty json produces no callback.
     */
    private static void getLiveTopScrollCache(String json, GetLiveDataCallBack callBack) {
        ArrayList<WoHuoLiveMainItem> ImgList = new ArrayList<>();
        List<Map<String, Object>> imageList;
        if (!TextUtils.isEmpty(json)) {
            imageList = FastJsonUtil.getListMap(json);
            for (Map<String, Object> mapItem : imageList) {
                WoHuoLiveMainItem item = new WoHuoLiveMainItem();
                // A missing key makes get return null, and toString then throws. The catch stops
                // filling this item, but the item is still added below with whatever setters
                // already ran. For example, without "title" the item keeps ad0101 and imgpath but
                // gets no ad0107 or later fields.
                try {
                    item.setAd0101(mapItem.get("ad0101").toString());
                    item.setImgpath(mapItem.get("imgpath").toString());
                    item.setTitle(mapItem.get("title").toString());
                    //对url进行解密
                    String s = "";
                    // Decryption has its own catch so that a failure leaves ad0107 as an empty
                    // string and the remaining fields are still filled.
                    try {
                        s = DesUtil.decrypt(mapItem.get("ad0107").toString());
                    } catch (Exception e) {
                        System.out.println("解密失败");
                        e.printStackTrace();
                    }
                    item.setAd0107(s);
                    item.setIcon_path(mapItem.get("icon_path").toString());
                    item.setOnline_number(mapItem.get("online_number").toString());
                    item.setPlaylink_type(mapItem.get("playlink_type").toString());
                    item.setWebplay_link(mapItem.get("webplay_link").toString());
                    item.setIsmessage(mapItem.get("ismessage").toString());
                } catch (Exception e) {
                    System.err.println("main scrol imageparsing error: " + e);
                }
                ImgList.add(item);
            }
            // The scroll list always reports a total of 0.
            if (callBack != null) callBack.onClassifySuccess(ImgList, 0);
        }
    }

    /**
     * Posts ad0106 to the SearchPanelScrollList action. A null root produces no callback, a null
     * parsed list produces onError, and otherwise every entry, even a partly parsed one, is passed
     * on.
     */
    private static void getLiveTopScrollTask(final Context context, final String ab0106, final GetLiveDataCallBack callBack) {

        // Declared outside the listener so the anonymous class can capture it; it is filled only
        // inside requestSuccess.
        final ArrayList<WoHuoLiveMainItem> ImgList = new ArrayList<>();
        RequestParams params = new RequestParams();
        params.put("ad0106", ab0106);
        VolleyRequest.post(context, String.format("https://api.example/server/%s.action", "SearchPanelScrollList"), Root.class, params, new RequestJsonListener<Root>() {

            @Override
            public void requestSuccess(Root response) {
                if (response.root != null) {
                    // The raw root is cached before parsing, so even a root that fails to parse is
                    // what the offline path will later replay.
                    ACache aCache = ACache.get(context);
                    aCache.put("SearchPanelScrollList_" + ab0106, response.root);
                    List<Map<String, Object>> imageList = FastJsonUtil.getListMap(response.root);
                    if (imageList != null) {
                        for (Map<String, Object> mapItem : imageList) {
                            WoHuoLiveMainItem item = new WoHuoLiveMainItem();
                            try {
                                item.setAd0101(mapItem.get("ad0101").toString());
                                item.setImgpath(mapItem.get("imgpath").toString());
                                item.setTitle(mapItem.get("title").toString());
                                //对url进行解密
                                String s = "";
                                try {
                                    s = DesUtil.decrypt(mapItem.get("ad0107").toString());
                                } catch (Exception e) {
                                    System.out.println("解密失败");
                                    e.printStackTrace();
                                }
                                item.setAd0107(s);
                                item.setIcon_path(mapItem.get("icon_path").toString());
                                item.setOnline_number(mapItem.get("online_number").toString());
                                item.setPlaylink_type(mapItem.get("playlink_type").toString());
                                item.setWebplay_link(mapItem.get("webplay_link").toString());
                                item.setIsmessage(mapItem.get("ismessage").toString());
                            } catch (Exception e) {
                                System.err.println("main scrol imageparsing error: " + e);
                            }
                            ImgList.add(item);
                        }
                        if (callBack != null) callBack.onClassifySuccess(ImgList, 0);
                    } else {
                        // A null parsed list reports onError, whereas a null root above reports
                        // nothing to the caller.
                        if (callBack != null) callBack.onError();
                    }
                }
            }

            @Override
            public void requestError(VolleyError error) {
                // Transport or server errors map to onError and leave the cached copy untouched.
                if (callBack != null) callBack.onError();
            }
        });
    }

    /**
     * Loads the channel classification. Offline, it reads the single fixed key
     * "SearchVideoTypeList", so the last fetched classification is returned whatever funbtnid the
     * caller passes.
     */
    public static void getData(final Context context, final String funbtnid, final GetLiveDataCallBack callBack) {
        if (context != null) {
            if (MyActApplicationLike.getInstance().hasNetWork()) {
                getLiveClassifyData(funbtnid, context, callBack);
            } else {
                ACache aCache = ACache.get(context);
                String liveCaches = aCache.getAsString("SearchVideoTypeList");
                if (!TextUtils.isEmpty(liveCaches)) {
                    getCacheLiveClassifyData(liveCaches, callBack);
                }
                if (callBack != null) callBack.onNoNetWork();
            }
        }
    }

    /**
     * Turns cached classification JSON into ChannelItem objects, each holding a nested
     * WoHuoLiveItem list built from its listshow array. There is no size check here, so an empty
     * cached array reports an empty list instead of onError.
     */
    private static void getCacheLiveClassifyData(String json, GetLiveDataCallBack callBack) {
        ArrayList<ChannelItem> forecastArray = new ArrayList<>();
        List<Map<String, Object>> forecastlist;
        if (!TextUtils.isEmpty(json)) {
            forecastlist = FastJsonUtil.getListMap(json);
            for (int i = 0; i < forecastlist.size(); i++) {
                Map<String, Object> mapItem = forecastlist.get(i);
                ChannelItem forecastItem = new ChannelItem();
                try {
                    forecastItem.setName(mapItem.get("name").toString());
                    forecastItem.setId(mapItem.get("idn").toString());
                    // displayorder must be an integer string: "3" gives orderId 3, while "abc"
                    // throws NumberFormatException. That exception skips state and listshow for
                    // this channel but keeps its name and id.
                    forecastItem.setOrderId(Integer.valueOf(mapItem.get("displayorder").toString()));
                    if (mapItem.containsKey("state")) {
                        forecastItem.setState(mapItem.get("state").toString());
                    }
                    // listshow is read as a fastjson JSONArray whose elements are JSONObject. Any
                    // other type throws ClassCastException, which the outer catch absorbs, leaving
                    // the channel without a live array.
                    if (mapItem.containsKey("listshow")) {

                        ArrayList<WoHuoLiveItem> itemArray = new ArrayList<>();
                        JSONArray jsArray = (JSONArray) mapItem.get("listshow");
                        for (int j = 0; j < jsArray.size(); j++) {

                            JSONObject mapObj = (JSONObject) jsArray.get(j);

                            WoHuoLiveItem item = new WoHuoLiveItem();
                            // Failures are caught per entry, so one bad entry neither drops its
                            // siblings nor its channel; fields set before the failing key are
                            // kept.
                            try {
                                item.setAd0101(mapObj.get("ad0101").toString());
                                item.setTitle(mapObj.get("ad0102").toString());
                                item.setImgUrl(mapObj.get("ad0103").toString());
                                item.setProfile(mapObj.get("ad0105").toString());
                                //对url进行解密
                                String s = "";
                                try {
                                    s = DesUtil.decrypt(mapObj.get("ad0107").toString());
                                } catch (Exception e) {
                                    System.out.println("解密失败");
                                    e.printStackTrace();
                                }
                                item.setUrl(s);
                                item.setUrlName(mapObj.get("ad0108").toString());
                                item.setAd1701(mapObj.get("ad1701").toString());
                                item.setAd1601(mapObj.get("ad1601").toString());
                                item.setAd0201(mapObj.get("ad0201").toString());
                                item.setAd0202(mapObj.get("ad0202").toString());
                                item.setAd1702(mapObj.get("ad1702").toString());
                                item.setAd1703(mapObj.get("ad1703").toString());
                                item.setAd1704(mapObj.get("ad1704").toString());
                                item.setCaption_link(mapObj.get("caption_link").toString());
                                item.setIcon_path(mapObj.get("icon_path").toString());
                                item.setOnline_number(mapObj.get("online_number").toString());
                                item.setPlaylink_type(mapObj.get("playlink_type").toString());
                                item.setWebplay_link(mapObj.get("webplay_link").toString());
                                item.setIsmessage(mapObj.get("ismessage").toString());

                                // play_sign is required like the earlier keys. The keys tested
                                // with containsKey below are optional and simply stay unset when
                                // absent.
                                item.setPlay_sign(mapObj.get("play_sign").toString());
                                if (mapObj.containsKey("gdyurl")) {
                                    item.setGdyurl(mapObj.get("gdyurl").toString());
                                }
                                if (mapObj.containsKey("usegdy")) {
                                    item.setUsegdy(mapObj.get("usegdy").toString());
                                }
                                if (mapObj.containsKey("outline")) {
                                    item.setOutline(mapObj.get("outline").toString());
                                }
                                if (mapObj.containsKey("sharetitle")) {
                                    item.setSharetitle(mapObj.get("sharetitle").toString());
                                }
                                if (mapObj.containsKey("sharepic")) {
                                    item.setSharepic(mapObj.get("sharepic").toString());
                                }
                                if (mapObj.containsKey("play_signname")) {
                                    item.setPlay_signname(mapObj.get("play_signname").toString());
                                }
                            } catch (Exception e) {
                                System.err.println("main scrol imageparsing error: " + e);
                            }
                            itemArray.add(item);
                        }
                        // Set only when listshow exists, so a channel without it keeps whatever
                        // default its live array has.
                        forecastItem.setLiveArray(itemArray);
                    }
                } catch (Exception e) {
                    System.err.println("main scrol imageparsing error: " + e);
                }
                forecastArray.add(forecastItem);
            }
            if (callBack != null) callBack.onClassifySuccess(forecastArray, 0);
        }
    }

    /**
     * Posts to SearchVideoTypeList, adding funbtnid only when it is non-empty, and caches the raw
     * root under a fixed key shared by every funbtnid.
     */
    private static void getLiveClassifyData(final String funbtnid, final Context context, final GetLiveDataCallBack callBack) {

        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(funbtnid)) {
            params.put("funbtnid", funbtnid);
        }
        final ArrayList<ChannelItem> forecastArray = new ArrayList<>();
        VolleyRequest.post(context, String.format("https://api.example/server/%s.action", "SearchVideoTypeList"), Root.class, params, "", new RequestJsonListener<Root>() {

            @Override
            public void requestSuccess(Root response) {
                // A null root produces neither success nor error, so the caller hears nothing
                // back.
                if (response.root != null) {
                    ACache aCache = ACache.get(context);
                    aCache.put("SearchVideoTypeList", response.root);
                    List<Map<String, Object>> forecastlist;
                    forecastlist = FastJsonUtil.getListMap(response.root);
                    // Zero channels counts as an error on this path, unlike the cache path, which
                    // reports an empty list.
                    if (forecastlist.size() > 0) {
                        for (int i = 0; i < forecastlist.size(); i++) {
                            Map<String, Object> mapItem = forecastlist.get(i);
                            ChannelItem forecastItem = new ChannelItem();
                            try {
                                forecastItem.setName(mapItem.get("name").toString());
                                forecastItem.setId(mapItem.get("idn").toString());
                                forecastItem.setOrderId(Integer.valueOf(mapItem.get("displayorder").toString()));
                                if (mapItem.containsKey("state")) {
                                    forecastItem.setState(mapItem.get("state").toString());
                                }
                                if (mapItem.containsKey("listshow")) {
                                    ArrayList<WoHuoLiveItem> itemArray = new ArrayList<>();
                                    JSONArray jsArray = (JSONArray) mapItem.get("listshow");
                                    for (int j = 0; j < jsArray.size(); j++) {
                                        JSONObject mapObj = (JSONObject) jsArray.get(j);
                                        WoHuoLiveItem item = new WoHuoLiveItem();
                                        try {
                                            item.setAd0101(mapObj.get("ad0101").toString());
                                            item.setTitle(mapObj.get("ad0102").toString());
                                            item.setImgUrl(mapObj.get("ad0103").toString());
                                            item.setProfile(mapObj.get("ad0105").toString());
                                            //对url进行解密
                                            String s = "";
                                            try {
                                                s = DesUtil.decrypt(mapObj.get("ad0107").toString());
                                            } catch (Exception e) {
                                                System.out.println("解密失败");
                                                e.printStackTrace();
                                            }
                                            item.setUrl(s);
                                            item.setUrlName(mapObj.get("ad0108").toString());
                                            item.setAd1701(mapObj.get("ad1701").toString());
                                            item.setAd1601(mapObj.get("ad1601").toString());
                                            item.setAd0201(mapObj.get("ad0201").toString());
                                            item.setAd0202(mapObj.get("ad0202").toString());
                                            item.setAd1702(mapObj.get("ad1702").toString());
                                            item.setAd1703(mapObj.get("ad1703").toString());
                                            item.setAd1704(mapObj.get("ad1704").toString());
                                            item.setCaption_link(mapObj.get("caption_link").toString());
                                            item.setIcon_path(mapObj.get("icon_path").toString());
                                            item.setOnline_number(mapObj.get("online_number").toString());
                                            item.setPlaylink_type(mapObj.get("playlink_type").toString());
                                            item.setWebplay_link(mapObj.get("webplay_link").toString());
                                            item.setIsmessage(mapObj.get("ismessage").toString());

                                            item.setPlay_sign(mapObj.get("play_sign").toString());
                                            if (mapObj.containsKey("gdyurl")) {
                                                item.setGdyurl(mapObj.get("gdyurl").toString());
                                            }
                                            if (mapObj.containsKey("usegdy")) {
                                                item.setUsegdy(mapObj.get("usegdy").toString());
                                            }
                                            if (mapObj.containsKey("outline")) {
                                                item.setOutline(mapObj.get("outline").toString());
                                            }
                                            if (mapObj.containsKey("sharetitle")) {
                                                item.setSharetitle(mapObj.get("sharetitle").toString());
                                            }
                                            if (mapObj.containsKey("sharepic")) {
                                                item.setSharepic(mapObj.get("sharepic").toString());
                                            }
                                            if (mapObj.containsKey("play_signname")) {
                                                item.setPlay_signname(mapObj.get("play_signname").toString());
                                            }
                                        } catch (Exception e) {
                                            System.err.println("main scrol imageparsing error: " + e);
                                        }
                                        itemArray.add(item);
                                    }
                                    forecastItem.setLiveArray(itemArray);
                                }
                            } catch (Exception e) {
                                System.err.println("main scrol imageparsing error: " + e);
                            }
                            forecastArray.add(forecastItem);
                        }
                        if (callBack != null) callBack.onClassifySuccess(forecastArray, 0);
                    } else {
                        if (callBack != null) callBack.onError();
                    }
                }
            }

            @Override
            public void requestError(VolleyError error) {
                if (callBack != null) callBack.onError();
            }
        });
    }

    /**
     * Loads one page of live items. The cache key joins start and telecasttypeid with no
     * separator: start "0" and telecasttypeid "12" give "SearchPanelList_012", with the total
     * under "SearchPanelList_size_012". Offline, params must be non-null because its getters build
     * the key.
     */
    public static void getLiveData(final Context context, final LiveRequestParams params, final GetLiveDataCallBack callBack) {
        if (context != null) {
            if (MyActApplicationLike.getInstance().hasNetWork()) {
                LiveDataTask(context, params, callBack);
            } else {
                ACache aCache = ACache.get(context);
                String panelSearchListJson = aCache.getAsString("SearchPanelList_" + params.getStart() + params.getTelecasttypeid());
                String countStr = aCache.getAsString("SearchPanelList_size_" + params.getStart() + params.getTelecasttypeid());
                if (!TextUtils.isEmpty(panelSearchListJson)) {
                    // A missing cached total falls back to 0, so the cached items still arrive,
                    // reported with total 0.
                    setLiveCacheData(FastJsonUtil.getListMap(panelSearchListJson), TextUtils.isEmpty(countStr) ? 0 : Integer.valueOf(countStr), callBack); //设置视频卫视数据
                }
                // Sent after any cached page, so the caller can show cached items and a no-network
                // notice together.
                if (callBack != null) callBack.onNoNetWork();
            }
        }
    }

    /**
     * Both the online and offline paths call this, so their WoHuoLiveItem objects are built the
     * same way. count passes through unchanged as the reported total.
     */
    private static void setLiveCacheData(List<Map<String, Object>> itemList, int count, GetLiveDataCallBack callBack) {
        ArrayList<WoHuoLiveItem> itemArrayList = new ArrayList<>();//视频卫视数据列表
        for (int i = 0; i < itemList.size(); i++) {
            Map<String, Object> mapObj = itemList.get(i);

            WoHuoLiveItem item = new WoHuoLiveItem();
            try {
                item.setAd0101(mapObj.get("ad0101").toString());
                item.setTitle(mapObj.get("ad0102").toString());
                item.setImgUrl(mapObj.get("ad0103").toString());
                item.setProfile(mapObj.get("ad0105").toString());
                //对url进行解密
                String s = "";
                try {
                    s = DesUtil.decrypt(mapObj.get("ad0107").toString());
                } catch (Exception e) {
                    System.out.println("解密失败");
                    e.printStackTrace();
                }
                item.setUrl(s);
                item.setUrlName(mapObj.get("ad0108").toString());
                item.setAd1701(mapObj.get("ad1701").toString());
                item.setAd1601(mapObj.get("ad1601").toString());
                item.setAd0201(mapObj.get("ad0201").toString());
                item.setAd0202(mapObj.get("ad0202").toString());
                item.setAd1702(mapObj.get("ad1702").toString());
                item.setAd1703(mapObj.get("ad1703").toString());
                item.setAd1704(mapObj.get("ad1704").toString());
                item.setCaption_link(mapObj.get("caption_link").toString());
                item.setIcon_path(mapObj.get("icon_path").toString());
                item.setOnline_number(mapObj.get("online_number").toString());
                item.setPlaylink_type(mapObj.get("playlink_type").toString());
                item.setWebplay_link(mapObj.get("webplay_link").toString());
                item.setIsmessage(mapObj.get("ismessage").toString());

                item.setPlay_sign(mapObj.get("play_sign").toString());
                if (mapObj.containsKey("gdyurl")) {
                    item.setGdyurl(mapObj.get("gdyurl").toString());
                }
                if (mapObj.containsKey("usegdy")) {
                    item.setUsegdy(mapObj.get("usegdy").toString());
                }
                if (mapObj.containsKey("outline")) {
                    item.setOutline(mapObj.get("outline").toString());
                }
                if (mapObj.containsKey("sharetitle")) {
                    item.setSharetitle(mapObj.get("sharetitle").toString());
                }
                if (mapObj.containsKey("sharepic")) {
                    item.setSharepic(mapObj.get("sharepic").toString());
                }
                if (mapObj.containsKey("play_signname")) {
                    item.setPlay_signname(mapObj.get("play_signname").toString());
                }
            } catch (Exception e) {
                System.err.println("main scrol imageparsing error: " + e);
            }
            itemArrayList.add(item);
        }
        if (callBack != null) callBack.onClassifySuccess(itemArrayList, count);
    }

    /**
     * Sends ad0106, ad0101, telecasttypeid, limit and start, each replaced by an empty string when
     * sendParams is null. limit and start go out as the caller's strings without checking.
     */
    private static void LiveDataTask(Context context, final LiveRequestParams sendParams, final GetLiveDataCallBack callBack) {
        RequestParams params = new RequestParams();
        params.put("ad0106", sendParams == null ? "" : sendParams.getAd0106());
        params.put("ad0101", sendParams == null ? "" : sendParams.getAd0101());
        params.put("telecasttypeid", sendParams == null ? "" : sendParams.getTelecasttypeid());
        params.put("limit", sendParams == null ? "" : sendParams.getLimit());
        params.put("start", sendParams == null ? "" : sendParams.getStart());
        VolleyRequest.post(context, String.format("https://api.example/server/%s.action", "SearchPanelList"), Root.class, params, new RequestJsonListener<Root>() {
            @Override
            public void requestSuccess(Root response) {
                if (response.root != null) {
                    ACache aCache = ACache.get(context);
                    // Items and total are stored under matching keys so that getLiveData's offline
                    // branch can restore both for the same page and type.
                    aCache.put("SearchPanelList_" + sendParams.getStart() + sendParams.getTelecasttypeid(), response.root);
                    aCache.put("SearchPanelList_size_" + sendParams.getStart() + sendParams.getTelecasttypeid(), response.total);
                    // response.total is parsed with Integer.valueOf outside any try, so it must be
                    // a decimal integer string for the callback to run.
                    setLiveCacheData(FastJsonUtil.getListMap(response.root), Integer.valueOf(response.total), callBack); //设置视频卫视数据
                }
            }

            @Override
            public void requestError(VolleyError error) {
                if (callBack != null) callBack.onError();
            }
        });
    }

    /**
     * Loads a page of PanelItem entries for ad0106. The request carries start, but the cache key
     * uses only ad0106. Each successful fetch therefore overwrites the entry, and offline the last
     * fetched page is replayed for any start.
     */
    public static void getRadioData(final Context context, final String start, final String ad0106, final GetLiveDataCallBack
            callBack) {
        if (context != null) {
            if (MyActApplicationLike.getInstance().hasNetWork()) {
                GetListTask(context, start, ad0106, callBack);
            } else {
                ACache aCache = ACache.get(context);
                String delNodesCache = aCache.getAsString("SearchPanelList_" + ad0106);
                if (!TextUtils.isEmpty(delNodesCache)) {
                    getRadioCache(delNodesCache, ad0106, callBack);
                }
                // Called even after cached items were delivered, like the other listing methods.
                if (callBack != null) callBack.onNoNetWork();
            }
        }
    }

    /**
     * Requests ten items per page (limit is fixed at "10") beginning at start.
     */
    private static void GetListTask(Context context, final String start, final String ad0106, final GetLiveDataCallBack callBack) {

        final ArrayList<PanelItem> Items = new ArrayList<>();
        RequestParams params = new RequestParams();
        params.put("ad0106", ad0106);
        params.put("start", start);
        params.put("limit", "10");
        VolleyRequest.post(context, String.format("https://api.example/server/%s.action", "SearchPanelList"), Root.class, params, new RequestJsonListener<Root>() {
            @Override
            public void requestSuccess(Root response) {

                // An empty root as well as a null one is ignored here, with no callback of any
                // kind.
                if (!TextUtils.isEmpty(response.root)) {
                    ACache aCache = ACache.get(context);
                    aCache.put("SearchPanelList_" + ad0106, response.root);
                    List<Map<String, Object>> itemlist;
                    itemlist = FastJsonUtil.getListMap(response.root);
                    for (Map<String, Object> mapItem : itemlist) {
                        PanelItem item = new PanelItem();
                        try {
                            item.setId(mapItem.get("ad0101").toString());
                            item.setTitle(mapItem.get("ad0102").toString());
                            item.setImgUrl(mapItem.get("ad0103").toString());
                            //对url进行解密
                            String str = "";
                            try {
                                str = DesUtil.decrypt(mapItem.get("ad0107").toString());
                            } catch (Exception e) {
                                System.out.println("解密失败");
                                e.printStackTrace();
                            }
                            if (mapItem.containsKey("usegdy")) {
                                item.setUsegdy(mapItem.get("usegdy").toString());
                            }
                            if (mapItem.containsKey("gdyurl")) {
                                item.setGdyurl(mapItem.get("gdyurl").toString());
                            }
                            if (mapItem.containsKey("outline")) {
                                item.setOutline(mapItem.get("outline").toString());
                            }
                            if (mapItem.containsKey("sharepic")) {
                                item.setSharepic(mapItem.get("sharepic").toString());
                            }
                            if (mapItem.containsKey("sharetitle")) {
                                item.setSharetitle(mapItem.get("sharetitle").toString());
                            }
                            if (mapItem.containsKey("share_link")) {
                                item.setShare_url(mapItem.get("share_link").toString());
                            }
                            // The decrypted url is set after the optional fields, so a decryption
                            // failure still leaves the share and gdy fields filled, with videoUrl
                            // empty.
                            item.setVideoUrl(str);
                            item.setVideoName(mapItem.get("ad0108").toString());
                            item.setVideoVideoContents(mapItem.get("ad0105").toString());
                            // caption_link and ismessage are cast instead of converted with
                            // toString. A missing key therefore yields null without throwing,
                            // while a non-string value throws ClassCastException and ends filling
                            // this item.
                            item.setCaption((String) mapItem.get("caption_link"));
                            item.setIsmessage((String) mapItem.get("ismessage"));
                            if (mapItem.containsKey("play_signname")) {
                                item.setPlay_signname(mapItem.get("play_signname").toString());
                            }
                            if (mapItem.containsKey("online_number")) {
                                item.setOnline_number(mapItem.get("online_number").toString());
                            }
                            // Every item receives the same whole parsed list of raw maps, not just
                            // its own entry.
                            item.setLive(itemlist);
                        } catch (Exception e) {
                            System.err.println("main scrol imageparsing error: " + e);
                        }
                        Items.add(item);
                    }
                    // Reported with total 0, so the caller cannot tell from this call how many
                    // pages remain.
                    if (callBack != null) callBack.onClassifySuccess(Items, 0);
                }
            }

            @Override
            public void requestError(VolleyError error) {
                if (callBack != null) callBack.onError();
            }
        });
    }

    /**
     * Offline counterpart of GetListTask, building PanelItem objects with the same mapping from
     * cached JSON. It does not check json for emptiness; getRadioData calls it only with non-empty
     * text.
     */
    private static void getRadioCache(String json, String ad0106, GetLiveDataCallBack callBack) {
        ArrayList<PanelItem> cacheArray = new ArrayList<>();
        List<Map<String, Object>> camaralist;
        camaralist = FastJsonUtil.getListMap(json);
        for (Map<String, Object> mapItem : camaralist) {
            PanelItem item = new PanelItem();
            try {
                item.setId(mapItem.get("ad0101").toString());
                item.setTitle(mapItem.get("ad0102").toString());
                item.setImgUrl(mapItem.get("ad0103").toString());
                //对url进行解密
                String st = "";
                try {
                    st = DesUtil.decrypt(mapItem.get("ad0107").toString());
                } catch (Exception e) {
                    System.out.println("解密失败");
                    e.printStackTrace();
                }
                if (mapItem.containsKey("usegdy")) {
                    item.setUsegdy(mapItem.get("usegdy").toString());
                }
                if (mapItem.containsKey("gdyurl")) {
                    item.setGdyurl(mapItem.get("gdyurl").toString());
                }
                if (mapItem.containsKey("outline")) {
                    item.setOutline(mapItem.get("outline").toString());
                }
                if (mapItem.containsKey("sharepic")) {
                    item.setSharepic(mapItem.get("sharepic").toString());
                }
                if (mapItem.containsKey("sharetitle")) {
                    item.setSharetitle(mapItem.get("sharetitle").toString());
                }
                if (mapItem.containsKey("share_link")) {
                    item.setShare_url(mapItem.get("share_link").toString());
                }
                if (mapItem.containsKey("online_number")) {
                    item.setOnline_number(mapItem.get("online_number").toString());
                }
                item.setVideoUrl(st);
                item.setVideoName(mapItem.get("ad0108").toString());
                item.setVideoVideoContents(mapItem.get("ad0105").toString());
                item.setCaption((String) mapItem.get("caption_link"));
                item.setIsmessage((String) mapItem.get("ismessage"));
                if (mapItem.containsKey("play_signname")) {
                    item.setPlay_signname(mapItem.get("play_signname").toString());
                }
                item.setLive(camaralist);
            } catch (Exception e) {
                System.err.println("main scrol imageparsing error: " + e);
            }
            cacheArray.add(item);
        }
        if (callBack != null) callBack.onClassifySuccess(cacheArray, 0);
    }

    /**
     * Opens a PanelItem; item must be non-null. Depending on usegdy, the item goes either to the
     * shared H5 handler or to a native screen: ActLiveDetail when isVideo is true, ActLiveRadio
     * when it is false.
     */
    public static void startDetailsActivity(Context context, boolean isVideo, PanelItem item) {
        // Only usegdy exactly "1001" takes the H5 route: the gdyurl becomes the web link, btn_type
        // is "3", and the method returns early. A null, empty or any other value takes the native
        // path below.
        if (!TextUtils.isEmpty(item.getUsegdy()) && item.getUsegdy().equals("1001")) {
            //跳转到H5的APP以下的共用模块
            HomeClickEventModule module = new HomeClickEventModule();
            SubInfoTemp tempInfo = new SubInfoTemp();
            tempInfo.setOutline(item.getOutline());
            tempInfo.setWeb_link(item.getGdyurl());
            tempInfo.setSharetitle(item.getSharetitle());
            tempInfo.setSharepic(item.getSharepic());
            tempInfo.setBtn_type("3");
            module.setSubInfo(tempInfo);
            module.setBoolTvVideo(true);
            HomeOnClickEvent.NewsCellOnClickEvent(context, module);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("programeID", item.getId());
        // liveType "0" and type "video" are fixed for every PanelItem, even when ActLiveRadio is
        // chosen.
        bundle.putString("liveType", "0");
        bundle.putString("mainTitle", item.getTitle());
        bundle.putString("videoUrl", item.getVideoUrl());
        bundle.putString("videoDefultImg", item.getImgUrl());
        // A non-empty caption wins over the video contents: caption "abc" with contents "xyz"
        // sends "abc", while an empty caption sends "xyz".
        if (TextUtils.isEmpty(item.getCaption())) {
            bundle.putString("videoContents", item.getVideoVideoContents());
        } else {
            bundle.putString("videoContents", item.getCaption());
        }
        bundle.putString("type", "video");
        Intent it;
        if (isVideo) {
            it = new Intent(context, ActLiveDetail.class);
        } else {
            it = new Intent(context, ActLiveRadio.class);
        }
        it.putExtras(bundle);
        // No intent flags are added here, so the context is expected to be an Activity.
        context.startActivity(it);
    }

    /**
     * 跳转到点播直播详情
     */
    public static void startLiveDetailsActivity(Context context, WoHuoLiveItem item, boolean isTvVideo) {
        // The isTvVideo argument alone decides the H5 route here; unlike startDetailsActivity,
        // usegdy is not consulted. The H5 module is filled the same way, with gdyurl as web link
        // and btn_type "3".
        if (isTvVideo) {
            //跳转到H5的APP以下的共用模块
            HomeClickEventModule module = new HomeClickEventModule();
            SubInfoTemp tempInfo = new SubInfoTemp();
            tempInfo.setOutline(item.getOutline());
            tempInfo.setWeb_link(item.getGdyurl());
            tempInfo.setSharetitle(item.getSharetitle());
            tempInfo.setSharepic(item.getSharepic());
            tempInfo.setBtn_type("3");
            module.setSubInfo(tempInfo);
            module.setBoolTvVideo(true);
            HomeOnClickEvent.NewsCellOnClickEvent(context, module);
        } else {
            if (item.getPlaylink_type() != null && item.getPlaylink_type() != "null" && !TextUtils.isEmpty
                    (item.getPlaylink_type())) {
                // Only playlink_type "1001" and "1002" open a screen, each with news_id, img and
                // ismessage extras. Any other value returns without doing anything.
                if (item.getPlaylink_type().equals("1001")) {
                    Intent it = new Intent(context, ActOHuoLiveDetail.class);
                    it.putExtra("news_id", item.getAd0101());
                    it.putExtra("img", item.getImgUrl());
                    it.putExtra("ismessage", item.getIsmessage());
                    context.startActivity(it);
                } else if (item.getPlaylink_type().equals("1002")) {
                    Intent it = new Intent(context, ActAiErMuLive.class);
                    it.putExtra("news_id", item.getAd0101());
                    it.putExtra("img", item.getImgUrl());
                    it.putExtra("ismessage", item.getIsmessage());
                    context.startActivity(it);
                }
            }
        }
    }

    /**
     * 点赞传参
     *
     * @param ad0101   //视频id
     * @param ab0302   //是否点赞
     * @param callBack //回调接口
     */
    public static void sendLikeRequest(String ad0101, String ab0302, final LiveCallBack callBack) {
        // Posts the video id as csvid and the like flag as islike, together with the current
        // customerId. The application context comes from TinkerManager, so the caller supplies no
        // Context.
        RequestParams params = new RequestParams();
        params.put("csvid", ad0101);
        params.put("customerid", MyActApplicationLike.getInstance().customerId);
        params.put("islike", ab0302);

        VolleyRequest.post(TinkerManager.getApplication().getApplicationContext(), String.format("https://api.example/server/%s.action",
                "UpdateNewsLikecsV"), String.class, params, new RequestJsonListener<String>() {
            @Override
            public void requestSuccess(String response) {
                if (response != null) {
                    // The reply is parsed as a JSON object; a reply without a "success" key
                    // produces no callback at all.
                    JSONObject object = (JSONObject) JSON.parse(response);
                    if (object.containsKey("success")) {
                        // Boolean.parseBoolean accepts only "true", ignoring case, as success.
                        // "false", "1" or a null value all go to onFaild, which also receives
                        // likeSign as its state argument.
                        if (Boolean.parseBoolean(object.getString("success"))) {
                            if (callBack != null) {
                                callBack.onSuccess(object.getString("msg"));
                            }
                        } else if (callBack != null) {
                            callBack.onFaild(object.getString("msg"), object.getString("likeSign"));
                        }
                    }
                }
            }

            @Override
            public void requestError(VolleyError error) {
                if (callBack != null) {
                    // Only transport failures reach onError; a server-side refusal arrives through
                    // onFaild instead.
                    callBack.onError();
                }
            }
        });
    }

    /**
     * 获取视频列表
     *
     * @param vcid     视频id
     * @param num      num参数
     * @param ab0302   ab0302参数
     * @param callBack 回调接口
     */
    public static void getVideoListInfo(String vcid, String ab0302, String num, final GetLiveDataCallBack callBack) {
        // Requests ten StarVideoEntry items for vcid from offset num, with intotype fixed at
        // "1001". Offline with a callback, it reports onNoNetWork and stops. With a null callback
        // the condition is false, so the request is still sent.
        if (!MyActApplicationLike.getInstance().hasNetWork() && callBack != null) {
            callBack.onNoNetWork();
            return;
        }
        RequestParams params = new RequestParams();
        params.put("intotype", "1001");
        params.put("customerid", MyActApplicationLike.getInstance().customerId);
        params.put("vcid", vcid);
        params.put("limit", "10");
        params.put("num", num);
        params.put("ab0302", ab0302);
        VolleyRequest.post(TinkerManager.getApplication().getApplicationContext(), String.format("https://api.example/server/%s.action",
                "vediolistshow"), String.class, params, new RequestJsonListener<String>() {
            @Override
            public void requestSuccess(String response) {
                if (response != null) {
                    if (response != null) {
                        try {
                            // TypeReference keeps the generic type, so root entries become
                            // StarVideoEntry objects instead of plain maps. Any parse failure is
                            // caught and produces no callback.
                            JsonToObjectUtils<StarVideoEntry> videoInfo = JSON.parseObject(response,
                                    new TypeReference<JsonToObjectUtils<StarVideoEntry>>() {
                                    });
                            if (videoInfo.getRoot() != null) {
                                if (callBack != null) {
                                    // The root list is handed over through a raw cast with total
                                    // 0; a null root produces no callback.
                                    callBack.onClassifySuccess((ArrayList) videoInfo.getRoot(), 0);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void requestError(VolleyError error) {
                if (callBack != null) {
                    callBack.onError();
                }
            }
        });
    }

    /**
     * 发送视频次数更新请求
     *
     * @param vcid //视频id
     */
    public static void sendVedioupdatenum(String vcid) {
        // Reports a view of vcid for the current customer with click source "1001". The reply is
        // only logged and errors are ignored, so callers get no result either way.
        RequestParams params = new RequestParams();
        params.put("vcid", vcid);
        params.put("customerid", MyActApplicationLike.getInstance().customerId);
        params.put("ls_clicksource", "1001");
        VolleyRequest.post(TinkerManager.getApplication().getApplicationContext(), String.format("https://api.example/server/%s.action",
                "vedioupdatenum"), Root.class, params, new RequestJsonListener<Root>() {
            @Override
            public void requestSuccess(Root response) {
                Log.e("222", response.toString());
            }

            @Override
            public void requestError(VolleyError error) {
            }
        });
    }

    /**
     * 发送视频次数增加请求
     *
     * @param ad0101 //视频直播id
     */
    public static void sendVedioaddnum(String ad0101) {
        // Sends only ad0101. As in sendVedioupdatenum, success writes a debug log, failure is
        // dropped, and the caller is never told the outcome.
        RequestParams params = new RequestParams();
        params.put("ad0101", ad0101);
        VolleyRequest.post(TinkerManager.getApplication().getApplicationContext(), String.format("https://api.example/server/%s.action",
                "vedioaddnum"), Root.class, params, new RequestJsonListener<Root>() {
            @Override
            public void requestSuccess(Root response) {
                Log.d("222", "aaaa");
            }

            @Override
            public void requestError(VolleyError error) {
            }
        });
    }

    /**
     * Result channel for the listing methods. onClassifySuccess carries an untyped list whose
     * elements depend on the sender, so receivers cast by context: WoHuoLiveMainItem from the top
     * scroll, ChannelItem from getData, WoHuoLiveItem from getLiveData, PanelItem from
     * getRadioData and StarVideoEntry from getVideoListInfo.
     */
    public interface GetLiveDataCallBack {
        /**
         * total is the server's item count only for getLiveData, including its cached copy; every
         * other path passes 0.
         */
        void onClassifySuccess(ArrayList<?> vo, int total);

        void onError();

        /**
         * Offline, this can arrive right after onClassifySuccess with cached data, so clearing the
         * shown list here would erase those cached results.
         */
        void onNoNetWork();
    }

    /**
     * Mutable carrier for getLiveData. LiveDataTask sends ad0106, ad0101, telecasttypeid, limit
     * and start. Because start and telecasttypeid also form the cache key, they need the same
     * values online and offline for a page to be found again.
     */
    public static class LiveRequestParams {
        private String ad0106;
        private String ad0101;
        private String limit;
        private String start;
        /**
         * Concatenated directly after start in the cache key, so a change in how either value is
         * formatted changes which cached page is read.
         */
        private String telecasttypeid;
        private String funbtnid;

        public void setFunbtnid(String funbtnid) {
            this.funbtnid = funbtnid;
        }

        public String getFunbtnid() {
            return funbtnid;
        }

        public void setAd0101(String ad0101) {
            this.ad0101 = ad0101;
        }

        public void setAd0106(String ad0106) {
            this.ad0106 = ad0106;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setTelecasttypeid(String telecasttypeid) {
            this.telecasttypeid = telecasttypeid;
        }

        public String getAd0101() {
            return ad0101;
        }

        public String getAd0106() {
            return ad0106;
        }

        public String getLimit() {
            return limit;
        }

        public String getStart() {
            return start;
        }

        public String getTelecasttypeid() {
            return telecasttypeid;
        }
    }

    /**
     * Result of sendLikeRequest: onSuccess gets the server msg, onFaild gets msg plus the likeSign
     * value as state, and onError covers failed requests.
     */
    public interface LiveCallBack {
        void onSuccess(String msg);

        void onFaild(String msg, String state);

        void onError();
    }
}
