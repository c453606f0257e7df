/*
 * Loads one news article by ab0101 for a customer and maps the response fields onto a single
 * NewsDetailItem. getInstance sends a GET and parses at once. Afterwards size is 1 if every field
 * parsed, and 0 if responseData was null or a field was not a String.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;
import android.text.TextUtils;

import com.eltevan.apps.zhcs.entry.NewsDetailItem;

import java.util.ArrayList;
import java.util.List;

public class NewsDetail extends CSDataDetail {
	private List<NewsDetailItem> DetailItems = new ArrayList<NewsDetailItem>();

	/**
	 * Private, so getInstance is the only way to build an instance.
	 */
	private NewsDetail() {
		super("ViewNewsDetailEx");
	}

	public static NewsDetail getInstance(Context context, String ab0101, String customerid) {
		NewsDetail instance = new NewsDetail();
		instance.putParameter("ab0101", ab0101);
		instance.putParameter("customerid", customerid);
		instance.putParameter("y0105", "ANDROID");
		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;
	}

	@Override
	public void connect() {
		super.connect();
		// Reads fields straight from responseData rather than from a "root" list.
		if (responseData != null) {
	      NewsDetailItem item = new NewsDetailItem();
		  try {			
		    String strTitle = (String) responseData.get("ab0102");
		    // Turns each "<br>" into a newline, e.g. "A<br>B" becomes "A\nB"; null or empty titles
		    // are left unchanged.
		    if(!TextUtils.isEmpty(strTitle)){
		      strTitle = strTitle.replace("<br>","\n");
		    }
			item.setTitle(strTitle);
			// A missing key just gives null, but a non-string value throws ClassCastException,
			// which skips the add below.
			item.setImgUrl((String) responseData.get("ab0104"));
			item.setVideoUrl((String)responseData.get("ab0109"));
			item.setPlayTime((String)responseData.get("ab0110"));
			item.setDate((String) responseData.get("aa0007"));
			item.setWrite((String) responseData.get("ab0203"));
			item.setSource((String) responseData.get("ab0204"));
			item.setContents((String) responseData.get("ab0205"));
			item.setIsfavorites(((String) responseData.get("isfavorites")));
			item.setAb0117(((String) responseData.get("ab0117")));
			item.setWeb_link(((String) responseData.get("web_link")));
			item.setNewstype(((String) responseData.get("newstype")));
			item.setShareLink(((String) responseData.get("share_link")));
			// The share and outline fields are set only when present; otherwise the item keeps its
			// defaults.
			if(responseData.containsKey("sharetitle")){
			  item.setSharetitle(((String) responseData.get("sharetitle")));
			}
			if(responseData.containsKey("sharepic")){
				item.setSharepic(((String) responseData.get("sharepic")));
			}
			if(responseData.containsKey("outline")){
				item.setOutline(((String) responseData.get("outline")));
			}
			// Added only after every field has parsed, unlike the list classes, which add partly
			// filled items.
			DetailItems.add(item);
		  }catch (Exception e) {
			System.err.println("News Detail Pasing error: " + e);
		  }
		}	
	}
	
	public Integer size() {
		return DetailItems.size();
	}

	public NewsDetailItem get(int index) {
		return DetailItems.get(index);
	}
}
