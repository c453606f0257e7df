/*
 * Fetches road entries, up to 999 per request, and flags the entries whose road name appears in a
 * second list from the same response. Both getInstance overloads build the same parameters, one
 * also sending customerid, and then call connect. connect collects names (ab0101) from "root", or
 * from "favorites"."root" when "root" is absent. It then builds a JtydpItem for each map in
 * "datas" and sets bFav to "1" when its JK_ROAD matches a collected name. The private getObject
 * and getArray recursively copy json-simple objects and arrays into plain HashMap and ArrayList
 * structures.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.JtydpItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class SearchSjlkjkroad extends CSDataDefault {
	private ArrayList<JtydpItem> arItems = new ArrayList<JtydpItem>();

	protected SearchSjlkjkroad() {
		super("SearchSjlkjkroad");
	}

	public static SearchSjlkjkroad getInstance(Context context, String start) {
		SearchSjlkjkroad data = new SearchSjlkjkroad();
		data.putParameter("start", start);
		data.putParameter("limit", "999");
		data.putParameter("y0105", "ANDROID");
		data.setMethod(HttpData.Method.GET);
		data.setContext(context);
		data.connect();
		return data;
	}

	public static SearchSjlkjkroad getInstance(Context context, String customerid, String start) {
		SearchSjlkjkroad data = new SearchSjlkjkroad();
		data.putParameter("start", start);
		data.putParameter("customerid", customerid);
		data.putParameter("limit", "999");
		data.putParameter("y0105", "ANDROID");
		data.setContext(context);
		data.setMethod(HttpData.Method.GET);
		data.connect();
		return data;
	}
	
	/**
	 * Walks every key and stores it under its toString form. Nested JSONObject and JSONArray
	 * values are converted recursively, nulls are kept as null entries, and other values are
	 * stored as they are.
	 */
	private Map<String, Object> getObject(JSONObject value) {
		Map<String, Object> retsult_map = new HashMap<String, Object>();
		Iterator<?> keys = value.keySet().iterator();
		while (keys.hasNext()) {
			Object o = keys.next();
			Object go = value.get(o);
			if (null == go) {
				retsult_map.put(o.toString(), null);
				continue;
			}
			// Compares exact classes, so a subclass of JSONObject or JSONArray is copied as a
			// plain value without conversion.
			if (go.getClass() == JSONObject.class) {
				retsult_map.put(o.toString(), getObject((JSONObject) go));
				continue;
			}
			if (go.getClass() == JSONArray.class) {
				retsult_map.put(o.toString(), getArray((JSONArray) go));
				continue;
			}
			retsult_map.put(o.toString(), go);
		}
		return retsult_map;
	}

	/**
	 * Does for arrays what getObject does for objects: order is kept, nulls stay in place and
	 * nested containers are converted.
	 */
	private List<Object> getArray(JSONArray value) {
		List<Object> to = new ArrayList<Object>();
		Iterator<?> iter = value.iterator();
		while (iter.hasNext()) {
			Object go = iter.next();
			if (null == go) {
				to.add(null);
				continue;
			}
			if (go.getClass() == JSONObject.class) {
				to.add(getObject((JSONObject) go));
				continue;
			}
			if (go.getClass() == JSONArray.class) {
				to.add(getArray((JSONArray) go));
				continue;
			}
			to.add(go);
		}
		return to;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void connect() {
		super.connect();
		List<Map<String, Object>> aispplist = (List<Map<String, Object>>) super
				.get("root");
		// The name list may sit at the top level or under a "favorites" object; the top-level
		// "root" wins when present.
		if(aispplist==null){
			Map<String, Object> aispp2 = super.getObject("favorites");
			if(aispp2!=null){
				aispplist = (List<Map<String, Object>>) aispp2
						.get("root");
			}
		}
		// 收藏的路段名
		ArrayList<String> ditu = new ArrayList<String>();
		if (null != aispplist) {
			for (Map<String, Object> aispp : aispplist) {
				// A non-String ab0101 throws on the cast and is skipped; a missing one adds null
				// to the names.
				try {
					ditu.add((String) aispp.get("ab0101"));
				} catch (Exception ex) {
					System.err.println("main scrol imageparsing error: " + ex);
				}
			}
		}
		List<Map<String, Object>> aispplist2 = (List<Map<String, Object>>) super
				.get("datas");

		// 解析数据
		if (null != aispplist2) {
			for (Map<String, Object> aispp : aispplist2) {
				JtydpItem item = new JtydpItem();
				try {
					item.setCount((String) aispp.get("JK_ROAD_COUNT"));
					item.setROAD_NAME((String) aispp.get("JK_ROAD"));
					// A linear scan that stops at the first match; items with no match keep
					// whatever bFav JtydpItem starts with.
					for(int i=0;i<ditu.size();i++){
						if(item.getROAD_NAME().equals(ditu.get(i))){
							item.setbFav("1");
							break;
						}
					}
				} catch (Exception ex) {
					System.err.println("main scrol imageparsing error: " + ex);
				}
				// The item is added outside the try, so a failing entry is still listed with the
				// fields set before the error.
				arItems.add(item);	
			}
		}
	}

	/**
	 * 获取item数量
	 * 
	 * @return
	 */
	public Integer size() {
		return arItems.size();
	}
	
	public ArrayList<JtydpItem> getJtydpItem(){
		return arItems;
	}

	/**
	 * 获取item
	 */
	public JtydpItem get(int position) {
		return arItems.get(position);
	}
}
