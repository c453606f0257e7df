/*
 * Queries SearchBusInfoByLine for one line and turns each row of the reply's root list into a
 * BusInfoItem of stop, vehicle, direction, time, position and speed, all kept as text. connect
 * also stores the reply's isend value for the caller through isSend. getInstance sets the
 * parameters and runs connect, and results are read through size, get or getBusInfoList.
 */
package com.eltevan.apps.zhcs.bus.biz;

import android.content.Context;

import com.eltevan.apps.zhcs.api.CSDataDefault;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.bus.po.BusInfoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 * 根据路线查询 基本信息
 *
 */
public class SearchBusInfoByLine extends CSDataDefault{
	private List<BusInfoItem> Items = null;
	private String isSend = null;
	protected SearchBusInfoByLine() {
		super("SearchBusInfoByLine");
		Items = new ArrayList<BusInfoItem>();
	}
	
	public static SearchBusInfoByLine getInstance(Context context, String aj0101, String CharSet, String Type){
		SearchBusInfoByLine instance = new SearchBusInfoByLine();
		
		instance.putParameter("aj0101", aj0101);
		// The argument named CharSet is sent as the start parameter, and Type, not CharSet, sets
		// the request charset.
		instance.putParameter("start", CharSet);
		instance.putParameter("limit", "100");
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
		// The cast assumes isend is text or absent.
		isSend = (String)get("isend");
		if (mapList != null) {
			for (Map<String, Object> mitem : mapList) {
				BusInfoItem item = new BusInfoItem();
				// A missing key throws inside toString and stops filling at that field, but the
				// partly filled item is still added below.
				try {
					item.setStopNo(mitem.get("aj0301").toString());
					item.setStopName(mitem.get("aj0202").toString());
					item.setCarName(mitem.get("aj0604").toString());
					item.setCarNum(mitem.get("aj0606").toString());
					item.setType(mitem.get("inouttype").toString());
					item.setTimers(mitem.get("times").toString());
					item.setJingdu(mitem.get("longitude").toString());
					item.setWeidu(mitem.get("latitude").toString());
					item.setSpeed(mitem.get("speed").toString());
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
	public BusInfoItem get(int index) {
		return Items.get(index);
	}

	/** 外部取得解析结果*/
	public List<BusInfoItem> getBusInfoList(){
		return Items;
	}
	
	/** 外部取得判断标志 */
	public String isSend(){
		return isSend;
	}
	
}
