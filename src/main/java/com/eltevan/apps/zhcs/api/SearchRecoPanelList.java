/*
 * Sends a GET request when an instance is built and turns each map under the response's "root"
 * list into a PanelItem. getInstance fills the request parameters and uses its ad0107 argument as
 * the request charset. It then calls connect before returning, so callers receive an already
 * parsed list. connect lets CSDataDefault.connect fetch the response and then reads values through
 * super.get. size, get and getLiveItems only read the list filled there.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.communication.web.DesUtil;
import com.eltevan.apps.zhcs.entry.PanelItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchRecoPanelList extends CSDataDefault {
	/**
	 * Filled only by connect; each call to connect appends to it and never clears it.
	 */
	private List<PanelItem> Items = new ArrayList<PanelItem>();

	protected SearchRecoPanelList() {
		super("SearchRecoPanelList");
	}

	public static SearchRecoPanelList getInstance(Context context, String ad0106,
			String ad0107) {
		SearchRecoPanelList data = new SearchRecoPanelList();
		data.putParameter("ad0106", ad0106);
		data.setRequestCharset(ad0107);
		data.putParameter("y0105", "ANDROID");
		data.setMethod(HttpData.Method.GET);
		data.setContext(context);
		// The request and the parsing both run here, on the caller's thread, before the instance
		// is handed back.
		data.connect();
		return data;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void connect() {
		super.connect();

		// An absent "root" key leaves the list empty rather than failing.
		List<Map<String, Object>> livelist = (List<Map<String, Object>>) super
				.get("root");
		// 解析数据
		if (livelist != null) {
			for (Map<String, Object> live : livelist) {
				PanelItem item = new PanelItem();
				// If a required key is missing, toString throws; the catch logs it and the item is
				// still added, holding only the fields set before the failure.
				try {
					item.setId(live.get("ad0101").toString());
					item.setTitle(live.get("ad0102").toString());
					item.setImgUrl(live.get("ad0103").toString());
					String videoUrl = "";
					// Decryption has its own try, so a failure only leaves the video URL as "" and
					// the rest of the item is still parsed.
					try {
						videoUrl = DesUtil.decrypt(live.get("ad0107").toString());
					} catch (Exception e) {
						System.out.println("解密失败");
						e.printStackTrace();
					}
					item.setVideoUrl(videoUrl);
					item.setVideoName(live.get("ad0108").toString());
					item.setVideoVideoContents(live.get("ad0105").toString());

					// Uses a cast instead of toString, so a missing caption_link stores null
					// instead of aborting the item.
					item.setCaption((String) live.get("caption_link"));
		    		   
					item.setAd1701(live.get("ad1701").toString());
					item.setAd1601(live.get("ad1601").toString());
					item.setAd0201(live.get("ad0201").toString());
		    		item.setAd0202(live.get("ad0202").toString());
					
					item.setAd1702(live.get("ad1702").toString());
					item.setAd1703(live.get("ad1703").toString());
					item.setAd1704((String) live.get("ad1704"));
					item.setIcon_path(live.get("icon_path")
							.toString());
					item.setOnline_number(live.get("online_number")
							.toString());
					item.setShare_url(live.get("share_link")
							.toString());
					item.setPlaylink_type((String) live.get("playlink_type"));
					item.setWebplay_link((String) live.get("webplay_link"));
					item.setIsmessage((String) live.get("ismessage"));
					item.setLive(livelist);
				} catch (Exception ex) {
					System.err.println("main scrol imageparsing error: " + ex);
				}

				Items.add(item);
			}

		}
	}

	@Override
	public HttpData.Error getError() {
		return super.getError();
	}

	public String GetErrString() {
		String strMsg = super.getString("msg");
		return strMsg;
	}

	public Integer size() {
		return Items.size();
	}

	public PanelItem get(int position) {
		return Items.get(position);
	}
	public List<PanelItem> getLiveItems(){
		return Items;
	}
}
