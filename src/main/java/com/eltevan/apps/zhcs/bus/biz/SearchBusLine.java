/*
 * Queries SearchBusLine by line name and turns each row of the reply's root list into a
 * BusLineItem holding line name, company and the real-time arrival flag. getInstance sets the
 * parameters and runs connect, and results are read through size and get.
 */
package com.eltevan.apps.zhcs.bus.biz;

import android.content.Context;

import com.eltevan.apps.zhcs.api.CSDataDefault;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.bus.po.BusLineItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 * 路线
 *
 */
public class SearchBusLine extends CSDataDefault{
	private List<BusLineItem> Items = null;
	protected SearchBusLine() {
		super("SearchBusLine");
		Items = new ArrayList<BusLineItem>();
	}
	
	public static SearchBusLine getInstance(Context context, String aj0102, String CharSet, String CharType){
		SearchBusLine instance = new SearchBusLine();
		
		instance.putParameter("aj0102", aj0102);
		// The CharSet argument is sent as start, and CharType sets the request charset.
		instance.putParameter("start", CharSet);
		instance.setRequestCharset(CharType);
	
		instance.putParameter("y0105", "ANDROID");
		
		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;
	}
	
	@Override
	public void connect() {
		super.connect();

		List<Map<String, Object>> mapList = (List<Map<String, Object>>) get("root"); // 选择结果集中的ROOT
		if (mapList != null) {
			for (Map<String, Object> mitem : mapList) {
				BusLineItem item = new BusLineItem();
				// A missing key stops the setters that follow it, but the item is still added.
				try {
					item.setLineName(mitem.get("aj0102").toString());
					item.setBusCompany(mitem.get("aj1102").toString());
					item.setIsrealtimearrival(mitem.get("isrealtimearrival").toString());
				} catch (Exception e) {
					System.err.println("main scrol imageparsing error: "+e);
				}
				Items.add(item);
			}
		}
	}

	/** list大小 */
	public Integer size() {
		return Items.size();
	}

	/** 获取list数据 */
	public BusLineItem get(int index) {
		return Items.get(index);
	}
}
