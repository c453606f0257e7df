/*
 * Fetches every sub-app entry, sending the screen size and push ids, and maps each "root" row to a
 * Subappitem. getInstance casts the context to Activity to read the display metrics. With a null
 * context no request is sent, and the instance comes back empty.
 */
package com.eltevan.apps.zhcs.api;

import android.app.Activity;
import android.content.Context;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.Subappitem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchAllSubApp extends CSDataDefault {
	private List<Subappitem> SubItems = new ArrayList<Subappitem>();

	protected SearchAllSubApp() {
		super("SearchAllSubApp");
	}

	public static SearchAllSubApp getInstance(Context context) {
		SearchAllSubApp instance = new com.eltevan.apps.zhcs.api.SearchAllSubApp();
		// A null context skips the request entirely, so size returns 0.
		if (context!=null) {
			MyActApplicationLike myApp = MyActApplicationLike.getInstance();
			// The context must be an Activity, since any other Context type throws
			// ClassCastException here; element 0 is sent as phonewidth and element 1 as
			// phoneheight.
			int[] displayInfo = MyActApplicationLike.getDisplayMetrics((Activity) context);
			instance.putParameter("phonewidth", Integer.toString(displayInfo[0]));
			instance.putParameter("phoneheight", Integer.toString(displayInfo[1]));
			instance.putParameter("sypictype", "0");
			instance.setMethod(HttpData.Method.GET);
			instance.setContext(context);
			// The push ids come from the application singleton rather than from arguments.
			instance.putParameter("y0102", myApp.channelId);
			instance.putParameter("y0103", myApp.userPushId);
			instance.putParameter("y0105", "ANDROID");
			instance.connect();
		}
		return instance;
	}

	@Override
	public void connect() {
		super.connect();
		 List<Map<String,Object>> root = (List<Map<String,Object>>) super.get("root");
		if (root != null) {
			for (Map<String, Object> entry : root) {
				Subappitem item = new Subappitem();
				try {
					item.setAa0201((String) entry.get("aa0201"));
					item.setAa0202((String) entry.get("aa0202"));
					item.setAa0216((String) entry.get("aa0216"));
					item.setIntro((String) entry.get("intro"));
					if(entry.containsKey("sharetitle")){
					  item.setSharetitle((String)entry.get("sharetitle"));
					}
		            if(entry.containsKey("outline")){
		            	item.setOutline((String)entry.get("outline"));
		            }
		            if(entry.containsKey("sharepic")){
	            	  item.setSharepic((String)entry.get("sharepic"));
	                }
		            // String.valueOf accepts non-string values such as numbers.
		            if(entry.containsKey("aa0201zt")){
	            	  item.setAa0201zt(String.valueOf(entry.get("aa0201zt")).toString());
	                }
					// Has its own try so a bad "list" value does not lose the item; the outer try
					// still catches failures in the earlier fields.
					try {
						 List list= (List) entry.get("list");
						 item.setList(list);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} catch (Exception e) {
					System.err.println("main scrol imageparsing error: " + e);
				}
				SubItems.add(item);
			}
		}
	}
	
	
	@Override
	public com.eltevan.apps.zhcs.api.HttpData.Error getError() {
		return super.getError();
	}

	public Integer size() {
		return SubItems.size();
	}

	public Subappitem get(int index) {
		return SubItems.get(index);
	}
	
	/**
	 * Clears the parsed items, after which size returns 0.
	 */
	public void DeleteAll() {
		SubItems.clear();
	}

}
