/*
 * Queries SearchBusLineDetailsBySite by stop name and turns each row of the reply's root list into
 * a BusLineItem of line details. The three-argument getInstance asks for up to 100 rows with no
 * start; the four-argument one adds a start and a limit of 999. Both run connect at once, and
 * results are read through size and get.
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
 * 路线详细
 *
 */
public class SearchBusLineDetailsBySite extends CSDataDefault {
	private List<BusLineItem> Items = null;

	protected SearchBusLineDetailsBySite() {
		super("SearchBusLineDetailsBySite");
		Items = new ArrayList<BusLineItem>();
	}

	public static SearchBusLineDetailsBySite getInstance(Context context, String str, String type) {
		SearchBusLineDetailsBySite instance = new SearchBusLineDetailsBySite();

		instance.putParameter("aj0202", str);
		instance.putParameter("limit", "100");
		// Here the type argument sets the request charset; no start parameter is sent.
		instance.setRequestCharset(type);

		instance.putParameter("y0105", "ANDROID");

		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;
	}
	
	/**
	 * This four-argument form asks for up to 999 rows from row type on (start) and takes the
	 * request charset from its last argument.
	 */
	public static SearchBusLineDetailsBySite getInstance(Context context, String str, String type, String Type) {
		SearchBusLineDetailsBySite instance = new SearchBusLineDetailsBySite();

		instance.putParameter("aj0202", str);
		instance.putParameter("start", type);
		instance.putParameter("limit", "999");
		instance.setRequestCharset(Type);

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
				// aj0201 is read in its own try so that a failure there does not stop the line
				// fields below, and it is dropped without logging.
				try {
                  item.setaj0201((String)mitem.get("aj0201"));     
				} catch (Exception e) {
				}
				try {
					 item.setLineNo((String)mitem.get("aj0101"));     
					 item.setLine((String)mitem.get("aj0102"));       
					 item.setenName((String)mitem.get("aj0103"));     
					 item.setstartStop((String)mitem.get("aj0104"));  
					 item.setendStop((String)mitem.get("aj0105"));    
					 item.setTime((String)mitem.get("aj0106"));       
					 item.setstartTime((String)mitem.get("aj0107"));  
					 item.setendTime((String)mitem.get("aj0108"));    
					 item.setstartTimeW((String)mitem.get("aj0109")); 
					 item.setendTimeW((String)mitem.get("aj0110"));   
					 item.setFangxiang((String)mitem.get("aj0111")); 
					 // The same isrealtimearrival value fills both the alert flag and the
					 // real-time arrival field.
					 item.setisAlarm((String)mitem.get("isrealtimearrival"));  //是否提醒
					 item.setIsrealtimearrival((String)mitem.get("isrealtimearrival"));
				} catch (Exception e) {
					System.err.println("main scrol imageparsing error: " + e);
				}
				// Items are added even when a cast failed partway, with only the fields set before
				// it.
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
