/*
 * Queries SearchBusInfoByLineSite for one line and stop and turns each row of the reply's root
 * list into a BusSiteByLineItem1. Most fields are copied as text; longitude and latitude are
 * parsed to Double. getInstance sets the parameters and runs connect, and results are read through
 * size, get or getBusSiteByLineItem.
 */
package com.eltevan.apps.zhcs.bus.biz;

import android.content.Context;

import com.eltevan.apps.zhcs.api.CSDataDefault;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.bus.po.BusSiteByLineItem1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchBusInfoSiteByLine extends CSDataDefault{
	
	private List<BusSiteByLineItem1> Items = null;
	
	protected SearchBusInfoSiteByLine() {
		super("SearchBusInfoByLineSite");
		Items = new ArrayList<BusSiteByLineItem1>();
	}
	public static SearchBusInfoSiteByLine getInstance(Context context, String aj0101, String aj030, String CharSet){
		SearchBusInfoSiteByLine instance = new SearchBusInfoSiteByLine();
		
		instance.putParameter("aj0101", aj0101);
		// The aj030 argument is sent under the key aj0301.
		instance.putParameter("aj0301", aj030);
		// Asks for up to 9999 rows in one reply.
		instance.putParameter("limit", "9999");
		instance.setRequestCharset(CharSet);
	
		instance.putParameter("y0105", "ANDROID");
		
		instance.setMethod(HttpData.Method.GET);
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
				BusSiteByLineItem1 item = new BusSiteByLineItem1();
				// Each value is cast to String, so a value of another type throws
				// ClassCastException and stops the remaining setters for that row.
				try {
					item.setStopNum((String)mitem.get("aj0301"));         // 站点序号
					item.setStopName((String)mitem.get("aj0202"));        // 站点名称
					item.setBusName((String)mitem.get("aj0604"));
					item.setBusNo((String)mitem.get("aj0606"));           // 车牌号
					item.setInouttype((String)mitem.get("inouttype"));    // 进出站
					item.setSpeed((String)mitem.get("speed"));            // 车速
					item.setGpsTime((String)mitem.get("times"));          // GPS时间
					// Double.valueOf throws on a missing or non-numeric longitude or latitude, so
					// the fields after it stay unset.
					item.setLongitude(Double.valueOf((String)mitem.get("longitude")));         // 经度
					item.setLatitude(Double.valueOf((String)mitem.get("latitude")));            // 纬度
					item.setSpacenum((String)mitem.get("spacenum"));      // 剩余站数
					item.setRuntime((String)mitem.get("runtime"));        // 单站运行时间
					item.setIslast((String)mitem.get("islast"));          // 是否最后进站
					item.setSendtime((String)mitem.get("sendtime"));      // 发车时间
					item.setForecastinfo1((String)mitem.get("forecastinfo1"));
					item.setForecastinfo2((String)mitem.get("forecastinfo2"));
				} catch (Exception e) {
					System.err.println("main scrol imageparsing error: "+e);
				}
				// Rows that failed partway are still added, with whatever fields were set before
				// the failure.
				Items.add(item);
			}
		}
	}
	
	/** list大小 */
	public Integer size() {
		return Items.size();
	}
	
	/** 获取list数据 */
	public BusSiteByLineItem1 get(int index) {
		return Items.get(index);
	}
	
	/** 外部取得解析结果*/
	public List<BusSiteByLineItem1> getBusSiteByLineItem(){
		return Items;
	}
	

}
