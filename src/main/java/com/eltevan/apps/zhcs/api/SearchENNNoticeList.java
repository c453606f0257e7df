/*
 * Sends a GET search with a single "searchpara" string and converts each map in the response's
 * "root" list into an ENNNoticeItem, which callers read back through size and get.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;
import android.text.TextUtils;

import com.eltevan.apps.zhcs.entry.ENNNoticeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchENNNoticeList extends CSDataDefault {
	/**
	 * One item per "root" entry in response order; empty when the response has no "root".
	 */
	private List<ENNNoticeItem> Items = new ArrayList<ENNNoticeItem>();

	protected SearchENNNoticeList() {
		super("SearchENNNoticeList");
	}

	public static SearchENNNoticeList getInstance(Context context, String searchpara) {
		SearchENNNoticeList request = new SearchENNNoticeList();
		request.putParameter("searchpara", searchpara);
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
				ENNNoticeItem item = new ENNNoticeItem();
				// Fields are set one by one; if a cast fails, the exception is dropped and the
				// item is still added with only the fields set before the failure.
				try{
					
					item.setId((String) root.get("af0101"));
					item.setTitle((String) root.get("af0102"));
					item.setDate((String) root.get("af0105"));
					item.setStatus((String) root.get("af0106"));
					
					String text=(String) root.get("af0107");
					// Turns HTML line breaks into newlines, so "a<br>b" becomes "a", newline, "b";
					// null or empty text is stored unchanged.
					if(!TextUtils.isEmpty(text)) text=text.replace("<br>", "\n");
					item.setDesc(text);
					
					item.setWord((String) root.get("af0111"));
					
					item.setRecodeNo((String) root.get("af0113"));
					item.setReCodeType((String) root.get("af0113_desc"));
					
					item.setUrl((String) root.get("url"));
					
				}catch(Exception e)
			   	{ 
					
				}
					
				Items.add(item);
			}
		}
	}

	public Integer size() {
		return Items.size();
	}

	public ENNNoticeItem get(int i) {
		return Items.get(i);
	}

}
