/*
 * Asks SearchBusLineByDistance for up to 10 lines near a position and turns each row of the
 * reply's root list into a BusDistanceLineItem of line name, nested stop list and real-time
 * arrival flag. getInstance chooses the position parameters, sets paging and charset, and runs
 * connect. Results are read through size and get.
 */
package com.eltevan.apps.zhcs.bus.biz;

import android.content.Context;

import com.eltevan.apps.zhcs.api.CSDataDefault;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.entry.BusDistanceLineItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 * 附近站点
 *
 */
public class SearchBusLineByDistance extends CSDataDefault{
	private List<BusDistanceLineItem> Items = null;
	protected SearchBusLineByDistance() {
		super("SearchBusLineByDistance");
		Items = new ArrayList<BusDistanceLineItem>();
	}
	
	public static SearchBusLineByDistance getInstance(Context context, Double Jd, Double Wd, String CharSet,  String type){
		SearchBusLineByDistance instance = new SearchBusLineByDistance();
		// Jd is unboxed for the comparison, so a null Jd throws. When it is exactly 0, both jd and
		// wd go as the text "null" and Wd is ignored; otherwise 113.5 is sent as "113.5".
		if(Jd == 0){
			instance.putParameter("jd", "null");
			instance.putParameter("wd", "null");
		}else{
			instance.putParameter("jd", Double.toString(Jd));
			instance.putParameter("wd", Double.toString(Wd));
		}
		instance.putParameter("start", CharSet);
		instance.putParameter("limit", "10");
	
		instance.putParameter("y0105", "ANDROID");
		
		instance.setMethod(HttpData.Method.GET);
		instance.setRequestCharset(type);
		instance.setContext(context);	
		instance.connect();
		return instance;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void connect() {
		super.connect();

		List<Map<String, Object>> mapList = (List<Map<String, Object>>) get("root"); // 选择结果集中的ROOT
		if (mapList != null) {
			for (Map<String, Object> mitem : mapList) {
				BusDistanceLineItem item = new BusDistanceLineItem();
				try {
					item.setBusLineName((String)mitem.get("aj0102"));
					// The nested list is stored as given, without converting its entries.
					item.setList((List) mitem.get("list"));
					item.setIsrealtimearrival((String)mitem.get("isrealtimearrival"));
					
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
	public BusDistanceLineItem get(int index) {
		return Items.get(index);
	}
}
