/*
 * Queries SearchBusLineByName by line name and turns each row of the reply's root list into a
 * BusLineByNameIteme. Each item holds number, names, terminals, first and last times for both
 * directions, type, favourite and alert flags, company and fare, all as text. getInstance sets the
 * parameters and runs connect, and results are read through size and get.
 */
package com.eltevan.apps.zhcs.bus.biz;

import android.content.Context;

import com.eltevan.apps.zhcs.api.CSDataDefault;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.bus.po.BusLineByNameIteme;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 * 线路名称
 *
 */
public class SearchBusLineByName extends CSDataDefault{
	private List<BusLineByNameIteme> Items = null;
	protected SearchBusLineByName() {
		super("SearchBusLineByName");
		Items = new ArrayList<BusLineByNameIteme>();
	}
	
	public static SearchBusLineByName getInstance(Context context, String str,  String type){
		SearchBusLineByName instance = new SearchBusLineByName();
		
		instance.putParameter("aj0102", str);
		instance.putParameter("aj0102", str);
		instance.setRequestCharset(type);
	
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
				BusLineByNameIteme item = new BusLineByNameIteme();
				// Each value is cast to String, so a value of another type throws and leaves the
				// later fields of that row unset; the item is still added.
				try {
					item.setLineNum((String)mitem.get("aj0101"));
					item.setlineName((String)mitem.get("aj0102"));
					item.setlineEnName((String)mitem.get("aj0103"));
					item.setlineStart((String)mitem.get("aj0104"));
					item.setlineEnd((String)mitem.get("aj0105"));
					item.setlineMid((String)mitem.get("aj0106"));
					item.setlineFirstS((String)mitem.get("aj0107")); // 首班（上行）
					item.setlineLastS((String)mitem.get("aj0108"));  // 末班（上行）
					item.setlineFirstD((String)mitem.get("aj0109")); // 首班（下行）
					item.setlineLastD((String)mitem.get("aj0110"));  // 末班（下行）
					item.setlineType((String)mitem.get("aj0111"));     // 线路类型
					item.setisfavorites((String)mitem.get("isfavorites")); //是否收藏
					// The alert flag is filled from isrealtimearrival.
					item.setisAlarm((String)mitem.get("isrealtimearrival"));          // 是否提醒
					
					item.setCanpanyName((String)mitem.get("aj1102"));    //公司名称
					item.setPiaojia((String)mitem.get("aj0112"));        //票价
										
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
	public BusLineByNameIteme get(int index) {
		return Items.get(index);
	}
}
