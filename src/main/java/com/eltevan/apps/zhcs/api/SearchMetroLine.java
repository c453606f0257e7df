/*
 * Requests lines from the "SearchMetroLine" service filtered by an "Ah0102" value and stores each
 * returned line name as a BusLineItem, read back through size and get.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.BusLineItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchMetroLine extends CSDataDefault {
	private List<BusLineItem> Items = new ArrayList<BusLineItem>();

	protected SearchMetroLine() {
		super("SearchMetroLine");
	}

	public static SearchMetroLine getInstance(Context context, String Ah0102, String charset) {
		SearchMetroLine request = new SearchMetroLine();
		request.putParameter("Ah0102", Ah0102);
		// The limit is fixed at "999"; callers cannot change it.
		request.putParameter("limit", "999");

		request.setRequestCharset(charset);
		request.putParameter("y0105", "ANDROID");
		request.setMethod(Method.GET);
		request.setContext(context);
		request.connect();
		return request;
	}

	@Override
	public void connect() {
		super.connect();

		List<Map<String, Object>> _root = (List<Map<String, Object>>) super.get("root");
		if(_root != null){
			for (Map<String, Object> root : _root) {
				BusLineItem item = new BusLineItem();
				try{
					// Only "ah0102" is kept; a missing value throws on toString, is printed to
					// standard error, and leaves an item with no line name in the list.
					item.setLineName(root.get("ah0102").toString());
				}catch(Exception e)
			   	{ 
					System.err.println("main scrol imageparsing error: " + e); 
			   	}
				Items.add(item);
			}
		}
		
	}

	public Integer size() {
		return Items.size();
	}
	
	public BusLineItem get(int i)
	{
		return Items.get(i);
	}
}
