/*
 * Finds the lines for a given "ah0202" value through the "SearchMetroLineBySite" service and keeps
 * only each returned line's "ah0102" name as a BusLineItem.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.BusLineItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchMetroLineBySite extends CSDataDefault{
	private List<BusLineItem> Items = new ArrayList<BusLineItem>();

	protected SearchMetroLineBySite() {
		super("SearchMetroLineBySite");
	}

	public static SearchMetroLineBySite getInstance(Context context, String Ah0202, String charset) {
		SearchMetroLineBySite request = new SearchMetroLineBySite();
		request.putParameter("ah0202", Ah0202);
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

		// A response without "root" leaves the list empty, and size then returns 0.
		List<Map<String, Object>> _root = (List<Map<String, Object>>) super.get("root");
		if(_root != null){
			for (Map<String, Object> root : _root) {
				BusLineItem item = new BusLineItem();
				try{
					// A null "ah0102" throws on toString; the error is printed to standard error
					// and the item is still added without a name.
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
	
	/**
	 * i must be in 0..size()-1.
	 */
	public BusLineItem get(int i)
	{
		return Items.get(i);
	}
}
