/*
 * Requests the child entries of the parent given by aa0201, sends the screen size with the query,
 * and turns each map under "root" into a Subappitem. getInstance gathers the display metrics, sets
 * fixed parameters such as limit 9999 and sypictype 0, and then calls connect. connect lets
 * CSDataDefault.connect fetch the response before parsing. size and get read the parsed list, and
 * DeleteAll empties it.
 */
package com.eltevan.apps.zhcs.api;

import android.app.Activity;
import android.content.Context;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.Subappitem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchSubAppByParentID extends CSDataDefault {
	private List<Subappitem> SubItems = new ArrayList<Subappitem>();

	protected SearchSubAppByParentID() {
		super("SearchSubAppByParentId");
	}

	public static SearchSubAppByParentID getInstance(Context context,
			String aa0201) {
		SearchSubAppByParentID data = new SearchSubAppByParentID();
		// The context is cast to Activity, so callers must pass an Activity; any other Context
		// throws ClassCastException here before any request is made.
		int[] displayMetrics = MyActApplicationLike
				.getDisplayMetrics((Activity) context);
		// Element 0 of the returned array is sent as phonewidth and element 1 as phoneheight.
		data.putParameter("phonewidth", Integer.toString(displayMetrics[0]));
		data.putParameter("phoneheight", Integer.toString(displayMetrics[1]));
		data.putParameter("aa0201", aa0201);
		data.putParameter("limit", "9999");
		data.putParameter("sypictype", "0");
		data.setMethod(HttpData.Method.GET);
		data.setContext(context);
		data.putParameter("y0105", "ANDROID");
		data.connect();
		return data;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void connect() {
		super.connect();

		List<Map<String, Object>> Subappitemlist = (List<Map<String, Object>>) super
				.get("root");

		// 解析数据
		if (Subappitemlist != null) {
			for (Map<String, Object> SubAppitem : Subappitemlist) {
				Subappitem item = new Subappitem();
				try {
					item.setAa0201((String) SubAppitem.get("aa0201"));
					item.setAa0202((String) SubAppitem.get("aa0202"));
					item.setaa0208((String) SubAppitem.get("aa0208"));
					item.setaa0213((String) SubAppitem.get("aa0213"));
					item.setBtn_type((String) SubAppitem.get("btn_type"));
					item.setWeb_link((String) SubAppitem.get("web_link"));
					// These two keys are optional and are set only when present; otherwise the
					// item keeps its defaults.
					if (SubAppitem.containsKey("labeladd")) {
						item.setLabeladd((String) SubAppitem.get("labeladd"));
					}
					if (SubAppitem.containsKey("funbtnid")) {
						item.setFunbtnid((String) SubAppitem.get("funbtnid"));
					}
				} catch (Exception ex) {
					// A cast failure is logged and the partly filled item is still added below.
					System.err.println("main scrol imageparsing error: " + ex);
				}
				SubItems.add(item);
			}

		}
	}

	@Override
	public HttpData.Error getError() {
		return super.getError();
	}

	/**
	 * 获取item数量
	 * 
	 * @return
	 */
	public Integer size() {
		return SubItems.size();
	}

	/**
	 * 获取item
	 */
	public Subappitem get(int position) {
		return SubItems.get(position);
	}

	public void DeleteAll() {
		SubItems.clear();
	}
}
