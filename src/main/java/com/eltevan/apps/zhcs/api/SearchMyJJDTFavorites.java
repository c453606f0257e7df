/*
 * Fetches a customer's favorites as police service site records, turns each root row into a
 * PoliceServiceSiteItem, and keeps the reported total when rows are present. Three getInstance
 * overloads build this class with different parameter sets and call connect. A fourth overload
 * builds and connects a NewsList from a key/value pair. getItems, getTotalSize, size and get read
 * the state that connect leaves behind.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.PoliceServiceSiteItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 
 * 我的收藏--警务服务网点
 */
public class SearchMyJJDTFavorites extends CSDataDefault {
	/**
	 * Read by getTotalSize. It keeps its previous value when a later connect finds no root.
	 */
	private int totalSize = 0;
	/**
	 * Appended to by each connect and never cleared; getItems returns this same list, so caller
	 * changes affect size and get.
	 */
	private List<PoliceServiceSiteItem> Items = new ArrayList<PoliceServiceSiteItem>();

	protected SearchMyJJDTFavorites() {
		// Passes the name SearchMyFavorites to the base class, not this class's own name.
		super("SearchMyFavorites");
	}

	public static SearchMyJJDTFavorites getInstance(Context context,
			String customerid, String start, String ab0706, String ab0707,
			String ab0708, String ab0709, String ab0710, String reqCharset) {
		SearchMyJJDTFavorites instance = new SearchMyJJDTFavorites();
		instance.putParameter("customerid", customerid);
		instance.putParameter("start", start);
		instance.putParameter("ab0706", ab0706);
		instance.putParameter("ab0707", ab0707);
		instance.putParameter("ab0708", ab0708);
		instance.putParameter("ab0709", ab0709);
		instance.putParameter("ab0710", ab0710);
		instance.setRequestCharset(reqCharset);
		instance.putParameter("y0105", "ANDROID");
		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;
	}

	/**
	 * Like the first overload, but it also sends jd and wd and sets no request charset.
	 */
	public static SearchMyJJDTFavorites getInstance(Context context,
			String customerid, String start, String ab0706, String ab0707,
			String ab0708, String ab0709, String ab0710, String jd, String wd) {
		SearchMyJJDTFavorites instance = new SearchMyJJDTFavorites();
		instance.putParameter("customerid", customerid);
		instance.putParameter("start", start);
		instance.putParameter("ab0706", ab0706);
		instance.putParameter("ab0707", ab0707);
		instance.putParameter("ab0708", ab0708);
		instance.putParameter("ab0709", ab0709);
		instance.putParameter("ab0710", ab0710);
		instance.putParameter("jd", jd);
		instance.putParameter("wd", wd);
		instance.setContext(context);
		instance.putParameter("y0105", "ANDROID");
		instance.setMethod(HttpData.Method.GET);
		instance.connect();
		return instance;
	}

	/**
	 * Sends only customerid, start and limit 9999 with a charset; neither GET nor y0105 is set
	 * here.
	 */
	public static SearchMyJJDTFavorites getInstance(Context context,
			String customerid, String start, String reqCharset) {
		SearchMyJJDTFavorites instance = new SearchMyJJDTFavorites();
		instance.putParameter("customerid", customerid);
		instance.putParameter("start", start);
		instance.putParameter("limit", "9999");
		instance.setRequestCharset(reqCharset);
		instance.setContext(context);
		instance.connect();
		return instance;
	}

	/**
	 * Returns a NewsList built from one key/value pair and start; this class's connect plays no
	 * part.
	 */
	public static NewsList getInstance(Context context, String key,
			String value, String startPage, String reqCharset) {
		NewsList instance = new NewsList();
		instance.putParameter(key, value);
		instance.putParameter("start", startPage);
		instance.setRequestCharset(reqCharset);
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
			// Parsed only when root exists; an absent total gives 0, a non-numeric one throws
			// NumberFormatException out of connect.
			totalSize = super.get("total") != null ? Integer.valueOf(String.valueOf(super.get("total"))) : 0;
			for (Map<String, Object> map : contents) {
				PoliceServiceSiteItem item = new PoliceServiceSiteItem();
				// Every field is a String cast, so absent keys store null. A non-String value,
				// such as a numeric distance, throws ClassCastException; it is caught, the later
				// fields stay unset, and the item is still added.
				try {
					item.setOfficeNo((String) map.get("ah2701"));
					item.setOfficeType((String) map.get("ah2702"));

					item.setOfficeAdd((String) map.get("ah2703"));

					item.setOfficePhone((String) map.get("ah2704"));

					item.setOfficeSmsNum((String) map.get("ah2705"));
					item.setOfficeJingdu((String) map.get("ah2706"));
					item.setOfficeWeidu((String) map.get("ah2707"));
					item.setOfficeName((String) map.get("ah2708"));
					item.setOfficeFav((String) map.get("isfavorites"));
					item.setOfficedistance((String) map.get("distance"));
					item.setTime((String) map.get("ah2710"));
				} catch (Exception e) {
					System.err.println("main scrol imageparsing error: " + e);
				}
				Items.add(item);
			}
		}

	}

	public List<PoliceServiceSiteItem> getItems() {
		return Items;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public Integer size() {
		return Items.size();
	}

	/**
	 * 获取 PoliceServiceSiteItem
	 */
	public PoliceServiceSiteItem get(int index) {
		return Items.get(index);
	}

}
