/*
 * Fetches nearby shops for a position and a set of filters, turning each response map into a
 * SideShopItem. getInstance maps its arguments onto request parameters and calls connect before
 * returning; asc is sent as "ordertype" and GetDataType as "outdatatype". connect first reads the
 * "root" list. Only when that list exists but is empty does it fall back to the "root" list nested
 * in the "ROOT2" object. Both branches fill the same list with the same field mapping, which size
 * and get then read.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.SideShopItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchSideShopsByDistance extends CSDataDefault {
	private List<SideShopItem> Items = new ArrayList<SideShopItem>();

	protected SearchSideShopsByDistance() {
		super("SearchSideShopsByDistance");
	}

	/**
	 * @param context
	 * @param jd 经度
	 * @param wd 纬度
	 * @param fwlx 服务类型
	 * @param ah3011 商家类型
	 * @param asc 升降序
	 * @param GetDataType 获取数据类型
	 * @return
	 */
	public static SearchSideShopsByDistance getInstance(Context context, String jd,
			String wd,String fwlx,String ah3011,String asc,String GetDataType) {
		SearchSideShopsByDistance data = new SearchSideShopsByDistance();
		data.putParameter("jd", jd);
		data.putParameter("wd", wd);
		data.putParameter("fwlx", fwlx);
		data.putParameter("ah3011", ah3011);
		data.putParameter("ordertype", asc);
		data.putParameter("outdatatype", GetDataType);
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

		List<Map<String, Object>> aispplist = (List<Map<String, Object>>) super
				.get("root");
		// 解析数据
		if (aispplist != null) {
			// A null "root" skips both branches, so the ROOT2 fallback is used only for an empty,
			// non-null list. For example, a response whose root holds zero entries and whose
			// ROOT2.root holds three maps gives size() 3.
			if(aispplist.size()>0){
				for (Map<String, Object> aispp : aispplist) {
					SideShopItem item = new SideShopItem();
					try {
						// String casts store null for missing keys. A value of another type throws
						// and is logged, and the partly filled item is still added.
						item.setShopId((String) aispp.get("ah3001"));
						item.setShopName((String) aispp.get("ah3002"));
						item.setShopDesc((String) aispp.get("ah3003"));
						item.setShopAdd((String) aispp.get("ah3004"));
						item.setShopCons((String) aispp.get("ah3005"));
						item.setLongitude((String) aispp.get("ah3008"));
						item.setLatitude((String) aispp.get("ah3009"));
						item.setShopTel((String) aispp.get("ah3006"));
						item.setShopPic((String) aispp.get("ah3007"));
						item.setTuicun((String) aispp.get("ah3010"));
						item.setShopType((String) aispp.get("ah3011"));
						item.setShopGrade((String) aispp.get("ah3012"));
						item.setShopPrice((String) aispp.get("ah3014"));
						item.setDistance((String) aispp.get("distance"));
					} catch (Exception ex) {
						System.err
								.println("main scrol imageparsing error: " + ex);
					}
					Items.add(item);
				}
			}else{
				// A null result here leaves the list empty.
				Map<String, Object> aispp2 = super.getObject("ROOT2");
				List<Map<String, Object>> aispplist2 = null;
				if(aispp2!=null){
					aispplist2 = (List<Map<String, Object>>) aispp2.get("root");
					// An absent nested "root" is replaced by an empty list, so the loop simply
					// does nothing.
					for (Map<String, Object> aispp : aispplist2 != null ? aispplist2 : new ArrayList<Map<String, Object>>()) {
						SideShopItem item = new SideShopItem();
						try {
							// Uses the same key-to-field mapping as the primary branch; keep the
							// two in step when changing either.
							item.setShopId((String) aispp.get("ah3001"));
							item.setShopName((String) aispp.get("ah3002"));
							item.setShopDesc((String) aispp.get("ah3003"));
							item.setShopAdd((String) aispp.get("ah3004"));
							item.setShopCons((String) aispp.get("ah3005"));
							item.setLongitude((String) aispp.get("ah3008"));
							item.setLatitude((String) aispp.get("ah3009"));
							item.setShopTel((String) aispp.get("ah3006"));
							item.setShopPic((String) aispp.get("ah3007"));
							item.setTuicun((String) aispp.get("ah3010"));
							item.setShopType((String) aispp.get("ah3011"));
							item.setShopGrade((String) aispp.get("ah3012"));
							item.setShopPrice((String) aispp.get("ah3014"));
							item.setDistance((String) aispp.get("distance"));
						} catch (Exception ex) {
							ex.printStackTrace();
						}
						Items.add(item);
					}
				}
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
	public SideShopItem get(int position) {
		return Items.get(position);
	}
}
