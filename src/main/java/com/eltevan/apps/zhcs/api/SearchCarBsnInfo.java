/*
 * Fetches car business records for a customer from the given start value, with limit fixed at
 * "999", and maps each "root" row to a CgsListItem. The caller's requestCharset is set on the
 * request before the GET is sent and parsed.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.CgsListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchCarBsnInfo extends CSDataDefault {
	private List<CgsListItem> Items = new ArrayList<CgsListItem>();
	
	protected SearchCarBsnInfo() {
		super("SearchCarBsnInfo");
	}

	public static SearchCarBsnInfo getInstance(Context context, String customerid, String start,
			String requestCharset) {
		SearchCarBsnInfo instance = new SearchCarBsnInfo();
		instance.setMethod(HttpData.Method.GET);
		instance.putParameter("customerid", customerid);
		instance.putParameter("start", start);
		// The limit is always "999", whatever the caller passes.
		instance.putParameter("limit", "999");
		instance.setRequestCharset(requestCharset);
		instance.putParameter("y0105", "ANDROID");
	    instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;
	}
	  
	public void connect() {
		super.connect();
		 List<Map<String,Object>> root = (List<Map<String,Object>>) super.get("root");
		if (root != null) {
			for (Map<String,Object> entry : root) {
				CgsListItem item = new CgsListItem();
				try {
				    // A missing key gives null. A non-string value throws ClassCastException, and
				    // the item is still added with the fields set before it.
				    item.setah2201((String) entry.get("ah2201"));
				    item.setah2203((String) entry.get("ah2203"));
				    item.setah2230((String) entry.get("ah2230"));
				    item.setah2231((String) entry.get("ah2231"));
				    item.setah2232((String) entry.get("ah2232"));
				    item.setah2232((String) entry.get("ah2232"));
				} catch (Exception e) {
					System.err.println("main scrol imageparsing error: " + e);
				}
				Items.add(item);
			}
		}
	}
	
	public Integer size() {
		return Items.size();
	}

	public CgsListItem get(int index) {
		return Items.get(index);
	}	
}
