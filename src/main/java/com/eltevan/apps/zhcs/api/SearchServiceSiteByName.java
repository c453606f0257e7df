/*
 * Queries service sites by name and position and builds one PoliceServiceSiteItem per map under
 * "root". getInstance puts the caller's arguments into request parameters, including the page
 * index "start", and calls connect at once. connect lets CSDataDefault.connect fetch the response
 * and also reads the overall count from "total". size and get cover only the parsed rows, while
 * getTotal returns the server's count, which can be larger than size() when results come in pages.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;
import android.text.TextUtils;

import com.eltevan.apps.zhcs.entry.PoliceServiceSiteItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchServiceSiteByName extends CSDataDefault {
	private List<PoliceServiceSiteItem> Items = new ArrayList<PoliceServiceSiteItem>();
	//个数
	private int total = 0;
	protected SearchServiceSiteByName() {
		super("SearchServiceSiteByName");
	}

	public static SearchServiceSiteByName getInstance(Context context, String customerid,String ah2709,String ah2702,String searchpara,String jd,String wd,String start) {
		SearchServiceSiteByName data = new SearchServiceSiteByName();
		data.putParameter("ah2709", ah2709);
		data.putParameter("ah2702", ah2702);
		data.putParameter("customerid", customerid);
		data.putParameter("searchpara", searchpara);
		data.putParameter("jd", jd);
		data.putParameter("wd", wd);
		data.putParameter("start", start);//查询页数用
		data.putParameter("y0105", "ANDROID");
		data.setMethod(HttpData.Method.GET);
		data.setContext(context);
		data.connect();
		return data;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void connect() {
		super.connect();

		List<Map<String, Object>> aispplist = (List<Map<String, Object>>) super.get("root");
		// total stays 0 when "total" is absent or empty. Otherwise the value must be numeric text,
		// because Integer.valueOf runs outside any try and anything else throws out of connect.
		if(super.get("total") != null && !TextUtils.isEmpty(String.valueOf(super.get("total")))){
			total = Integer.valueOf(String.valueOf(super.get("total")));
		}
		// 解析数据
		if (aispplist != null) {
			for (Map<String, Object> aispp : aispplist) {
				PoliceServiceSiteItem item = new PoliceServiceSiteItem();
				try {
					// Each field is read with a String cast, so a missing key stores null. A value
					// of another type throws ClassCastException, which the catch logs, and the
					// partly filled item is still added.
					item.setOfficeNo((String) aispp.get("ah2701"));
					item.setOfficeType((String) aispp.get("ah2702"));
					item.setOfficeAdd((String) aispp.get("ah2703"));
					item.setOfficePhone((String) aispp.get("ah2704"));
					item.setOfficeSmsNum((String) aispp.get("ah2705"));
					item.setOfficeJingdu((String) aispp.get("ah2706"));
					item.setOfficeWeidu((String) aispp.get("ah2707"));
					item.setOfficeName((String) aispp.get("ah2708"));
					item.setOfficeFav((String) aispp.get("isfavorites"));
					item.setOfficedistance((String) aispp.get("distance"));
					item.setTime((String) aispp.get("ah2710"));
				} catch (Exception ex) {
					System.err.println("main scrol imageparsing error: " + ex);
				}

				Items.add(item);
			}

		}
	}

	/**
	 * 获取item数量
	 * 
	 * @return
	 */
	public Integer size() {
		return Items.size();
	}
	
	/**
	 * 获取item
	 */
	public PoliceServiceSiteItem get(int position){
		return Items.get(position);
	}
	
	public List<PoliceServiceSiteItem> getItems(){
		return Items;
	}

	public int getTotal() {
		return total;
	}
}
