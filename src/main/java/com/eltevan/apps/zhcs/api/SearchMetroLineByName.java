/*
 * Looks up lines by name through the "SearchMetroLineByName" service and maps each "root" entry of
 * the response to a MetroLineByNameItem holding the "ah0101" to "ah0104" values.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.MetroLineByNameItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchMetroLineByName extends CSDataDefault{
	private List<MetroLineByNameItem> Items = new ArrayList<MetroLineByNameItem>();

	protected SearchMetroLineByName() {
		super("SearchMetroLineByName");
	}

	/**
	 * The request always sends limit "99", and the name goes under the lower-case key "ah0102".
	 */
	public static SearchMetroLineByName getInstance(Context context,String Ah0102,String limit, String charset) {
		SearchMetroLineByName request = new SearchMetroLineByName();
		request.putParameter("ah0102", Ah0102);
		request.putParameter("limit", "99");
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
				MetroLineByNameItem item = new MetroLineByNameItem();
				try{
					
					// Fields are read in order; the first missing key ends parsing for this entry
					// with a NullPointerException printed to standard error, leaving later fields
					// unset while the item is still added.
					item.setLineNum(root.get("ah0101").toString());
					item.setLineName(root.get("ah0102").toString());
					item.setLineEnName(root.get("ah0103").toString());
					item.setLineFangxiang(root.get("ah0104").toString());
					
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
	
	public MetroLineByNameItem get(int i)
	{
		return Items.get(i);
	}
}
