/*
 * Searches bus stops by a stop-name keyword with a GET request and keeps each returned stop as a
 * BusSiteListItem. getInstance sets the parameters and calls connect before returning, so the
 * results are ready on return. size and get read the list that connect fills.
 */
package com.eltevan.apps.zhcs.bus.biz;

import android.content.Context;

import com.eltevan.apps.zhcs.api.CSDataDefault;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.bus.po.BusSiteListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 根据关键字，查询相关公交站点信息
 */
public class SearchBusSiteList extends CSDataDefault {

	private List<BusSiteListItem> Items = new ArrayList<BusSiteListItem>();

	protected SearchBusSiteList() {
		super("SearchBusSiteList");
	}
	public static SearchBusSiteList getInstance(Context context,
			String stopName, String start, String requestCharset) {
		SearchBusSiteList inst =  new SearchBusSiteList();
		// stopName is sent as aj0202. No limit parameter is set here, unlike the line-stop search,
		// which fixes it at 9999.
		inst.putParameter( "aj0202", stopName);
		inst.putParameter( "start", start);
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
		List maps = (List) super.get("root");
		if(maps != null)
			for (Object o : maps) {
				Map map = (Map) o;
				BusSiteListItem busLineItem = new BusSiteListItem();
				try {
					// Each value is read with toString, so a missing key throws
					// NullPointerException. The catch prints it, and the item keeps only the
					// fields set before that key. For example, with no aj0203 only the stop number
					// and name are filled, yet the item is still added.
					busLineItem.setStopNum(map.get("aj0201").toString());
					busLineItem.setStopName(map.get("aj0202").toString());
					busLineItem.setStopEnName(map.get("aj0203").toString());
					busLineItem.setStopJingdu(map.get("aj0204").toString());
					busLineItem.setStopWeidu(map.get("aj0205").toString());
					busLineItem.setStopWeizi(map.get("aj0206").toString());
					busLineItem.setIsrealtimearrival(map.get("isrealtimearrival").toString());
				} catch (Exception e) {
					System.err.println("main scrol imageparsing error: " + e);
				}

				Items.add(busLineItem);

			}
	}
	public Integer size() {
		return Items.size();
	}
	public BusSiteListItem get(int index) {
		return Items.get(index);
	}
}
