/*
 * Fetches the stops of one bus line through a GET request and keeps them as a list of
 * BusSiteByLineItem. getInstance sets the query parameters, charset, method and context, then
 * calls connect, so a returned instance already holds its results. connect calls the base connect,
 * then turns each entry of the "root" list into an item that size, get and getBusSiteByLineList
 * read back.
 */
package com.eltevan.apps.zhcs.bus.biz;

import android.content.Context;

import com.eltevan.apps.zhcs.api.CSDataDefault;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.bus.po.BusSiteByLineItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 查询公交线路站点
 */
public class SearchBusSiteByLine extends CSDataDefault {
	Map<String, Object> maps = null;
	private ArrayList<BusSiteByLineItem> Items = new ArrayList<BusSiteByLineItem>();

	protected SearchBusSiteByLine() {
		super("SearchBusSiteByLine");
	}
	/**
	 * lineNo is sent as aj0101 and limit is fixed at 9999, so one request asks for up to 9999
	 * stops counted from start.
	 */
	public static SearchBusSiteByLine getInstance(Context context,
			String customerid, String lineNo, String start, String requestCharset) {
		SearchBusSiteByLine inst = new SearchBusSiteByLine();
		inst.putParameter( "aj0101", lineNo);
		inst.putParameter( "customerid", customerid);
		inst.putParameter( "start", start);
		inst.putParameter( "limit", "9999");
		inst.setRequestCharset(requestCharset);
		inst.putParameter("y0105", "ANDROID");
		inst.setMethod(HttpData.Method.GET);
		inst.setContext(context);
		inst.connect();
		return inst;
	}
	@Override
	public void connect() {
		super.connect();
		// Each element of "root" must be a Map, and its values are cast to String. A missing value
		// leaves that field null. A non-String value throws; the catch prints it, and the item is
		// still added with only the fields set before it.
		List maps = (List) super.get("root");
		if(maps != null)
		for (Object o : maps) {
			Map map = (Map) o;
			BusSiteByLineItem busLineItem = new BusSiteByLineItem();
			try {
				busLineItem.setStopNum((String) map.get("aj0301"));
				busLineItem.setStopName((String) map.get("aj0202"));
				busLineItem.setStopMid((String) map.get("aj0305"));
				busLineItem.setStopNo((String) map.get("aj0302"));
				busLineItem.setIsfavorites((String) map.get("isfavorites"));
				busLineItem.setJingdu((String) map.get("aj0204"));
				busLineItem.setWeidu((String) map.get("aj0205"));
				busLineItem.setStopNumber((String) map.get("aj0201"));
				busLineItem.setResId((String) map.get("aj0801"));
				busLineItem.setBusreserve((String) map.get("busreserve"));//预约标识
				busLineItem.setbSel(false);
			} catch (Exception e) {
				System.err.println("main scrol imageparsing error: " + e);
			}

			// Items is never cleared, so each further call to connect appends to what earlier
			// calls added.
			Items.add(busLineItem);


		}
	}
	public Integer size() {
		return Items.size();
	}
	public BusSiteByLineItem get(int index) {
		return Items.get(index);
	}
	/**
	 * Returns the internal list itself, so changes the caller makes to it change this object's
	 * results.
	 */
	public ArrayList<BusSiteByLineItem> getBusSiteByLineList() {
		return Items;
	}	
}
