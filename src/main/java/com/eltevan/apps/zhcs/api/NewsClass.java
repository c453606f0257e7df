/*
 * Fetches the news channel list for a customer and turns each row of the "root" list into a
 * ChannelItem. getInstance sets the parameters, sends a GET and parses at once, and the list can
 * then be read by index or as a whole.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.vo.ChannelItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewsClass extends CSDataDefault {
	/**
	 * The field shares the class's name; inside the class the name refers to this list.
	 */
	private ArrayList<ChannelItem> NewsClass = new ArrayList<ChannelItem>();

	protected NewsClass() {
		super("SearchNewsClass");
	}

	public static NewsClass getInstance(Context context, String customerid) {
		NewsClass instance = new NewsClass();
		instance.putParameter("aa0207", customerid);
		instance.putParameter("y0105", "ANDROID");
		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;
	}

	@Override
	public void connect() {
		super.connect();
		List<Map<String,Object>> root = (List<Map<String,Object>>) super.get("root");
	  
		if (root != null) {
			for (Map<String,Object> entry : root) {
				ChannelItem item = new ChannelItem();
				try {
				  // aa0201 is optional, but aa0202 and aa0207 are required. If either of those is
				  // missing, the item is still added with the fields set before the failure.
				  if (entry.containsKey("aa0201")) {
					  item.setChannelCode(entry.get("aa0201").toString()); 
				  }
					item.setName(entry.get("aa0202").toString());
					item.setId(entry.get("aa0207").toString());  //get channel id
					
				} catch (Exception e) {
					System.err.println("main scrol imageparsing error: " + e);
				}

				NewsClass.add(item);
			}
		}
	}
	
	public Integer size() {
		return NewsClass.size();
	}

	public ChannelItem get(int index) {
		return NewsClass.get(index);
	}

	public ArrayList<ChannelItem> getNewsClass() {
		return NewsClass;
	}
	
	/**
	 * Returns the "msg" value from the response.
	 */
	public String GetErrString(){
		return super.getString("msg");
	}
}
