/*
 * Fetches the detail text of a parameter by paraCode and keeps it in a single RetrieveParaItem. It
 * extends CSDataUser and reads "paradetail" straight from responseData instead of from a "root"
 * list.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.RetrieveParaItem;

import java.util.ArrayList;
import java.util.List;

public class RetrieveParaDetail extends CSDataUser {
	private List<RetrieveParaItem> RetrieveItems = new ArrayList<RetrieveParaItem>();

	private RetrieveParaDetail() {
		super("RetrieveParaDetail");
	}

	public static RetrieveParaDetail getInstance(Context context, String paraCode) {
		RetrieveParaDetail instance = new RetrieveParaDetail();
		instance.putParameter("paracode",paraCode);
		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.putParameter("y0105", "ANDROID");
		instance.connect();
		return instance;
	}

	@Override
	public void connect() {
		super.connect();
		if (responseData != null) {
	      RetrieveParaItem item = new RetrieveParaItem();
		  try {	
		    // A missing "paradetail" throws and is caught, but the empty item is still added, so
		    // size is 1 whenever responseData is non-null.
		    item.setParadetail(responseData.get("paradetail").toString()); 		
		  }catch (Exception e) {
			System.err.println("News Detail Pasing error: " + e);
		  }
		  RetrieveItems.add(item);
		}	
	}
	
	public Integer size() {
		return RetrieveItems.size();
	}

	public RetrieveParaItem get(int index) {
		return RetrieveItems.get(index);
	}
}
