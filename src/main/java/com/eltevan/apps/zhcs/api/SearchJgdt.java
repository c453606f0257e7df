/*
 * Fetches entries from the "jgdt" service, passing the "xxlx", "start" and "Pagerecord" values
 * through as given, and maps each "root" entry of the response into a JTDTItem read back through
 * size and get.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.JTDTItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchJgdt extends CSDataDefault {

	/**
	 * One item per "root" entry; empty when the response has none.
	 */
	private List<JTDTItem> arItems = new ArrayList<JTDTItem>();

	protected SearchJgdt()
	{
		super("jgdt");
	}
	public static SearchJgdt getInstance(Context context, String xxlx, String start, String Pagerecord, String charset)
	{
		SearchJgdt request = new SearchJgdt();
		request.putParameter("xxlx", xxlx);
		request.putParameter("start", start);
		request.putParameter("Pagerecord", Pagerecord);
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

		List<Map<String, Object>> root = (List<Map<String, Object>>) super.get("root");

		if(root  != null){
			
			for (Map<String, Object> badge : root) {
			
				JTDTItem item = new JTDTItem();
				// A failing field is printed to standard error; the item is kept with the fields
				// set before it.
				try{					
					item.setTitle((String) badge.get("title"));
					item.setText((String) badge.get("text"));
					// Here response keys and setter names differ: "gxrq" goes into setData and
					// "share_url" into setSharp.
					item.setData((String) badge.get("gxrq"));
					item.setSharp((String) badge.get("share_url"));
					item.setAh1001((String) badge.get("ah1001"));
				}catch(Exception e)
			   	{ 
					System.err.println("main scrol imageparsing error: " + e); 
			   	}
				
				arItems.add(item);
			}
		}
	}
	
	public Integer size() {
		return arItems.size();
	}
	
	public JTDTItem get(int i)
	{
		return arItems.get(i);
	}

}
