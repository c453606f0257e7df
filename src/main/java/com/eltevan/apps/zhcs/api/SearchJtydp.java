/*
 * Sends a GET request for a customer's road entries from a "start" value, then builds a JtydpItem
 * for each entry in the response's "datas" list. Road names that also appear in the response's
 * favourites list get bFav "1", so the favourites are collected before the "datas" loop runs.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.JtydpItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchJtydp extends CSDataDefault {

	private List<JtydpItem> arItems = new ArrayList<JtydpItem>();

	protected SearchJtydp() {
		super("SearchJtydp");
	}

	public static SearchJtydp getInstance(Context context, String customerid, String start) {
		SearchJtydp request = new SearchJtydp();
		request.putParameter("start", start);
		request.putParameter("customerid", customerid);
		request.putParameter("y0105", "ANDROID");
		request.setMethod(Method.GET);
		request.setContext(context);
		request.connect();
		return request;
	}

	@Override
	public void connect() {
		super.connect();
		// the favourites list may come as "root" or nested under "favorites"
 		List<Map<String, Object>> root = (List<Map<String, Object>>) super.get("root");
 		
 		// Falls back to the nested form only when the top-level "root" is absent.
 		if(root==null){
 			Map<String, Object> mapFav = super.getObject("favorites");
 			
 			if(mapFav!=null){
	 			root = (List<Map<String, Object>>)mapFav.get("root");
 			}
 		}
 		
 		// Gathers the "ab0101" value of each favourite; stays empty when neither form is present,
 		// so no item is flagged.
 		ArrayList<String>favs = new ArrayList<String> ();
		if(root  != null){
			for (Map<String, Object> badge : root) {
				try{
					favs.add((String)badge.get("ab0101"));
				}catch(Exception e)
			   	{
					System.err.println("main scrol imageparsing error: " + e);
			   	}
			}
		}
		
		List<Map<String, Object>> root2 = (List<Map<String, Object>>) super.get("datas");
		if(root2  != null){
			for (Map<String, Object> badge : root2) {
				JtydpItem item = new JtydpItem();
				try{

					item.setCount((String) badge.get("ROAD_NAME_COUNT"));	
					item.setROAD_NAME((String) badge.get("ROAD_NAME"));	
					
					// Linear search: with favourites ["A", "B"] and road name "B", the match at
					// index 1 sets bFav to "1" and stops; unmatched items keep their default flag.
					for(int j=0; j<favs.size(); j++){
						if(item.getROAD_NAME().equals(favs.get(j))){
							item.setbFav("1");
							break;
						}
					}
					
					// The "LIST" value is stored as a raw, untyped list.
					item.setList((List)badge.get("LIST"));
					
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
	
	/**
	 * Replaces the parsed list with the given one, so later size and get read from the caller's
	 * list.
	 */
	public void setJtydpItem(List<JtydpItem> item){
		arItems = item;
	}
	
	public JtydpItem get(int i)
	{
		return arItems.get(i);
	}

}
