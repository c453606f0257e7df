/*
 * Fetches a page of a customer's favorites, turns each root row into a NewsItem and keeps the
 * reported total. Two getInstance overloads build this class: both send customerid, start and the
 * request charset, and the longer one also sends ab0706 to ab0710, before calling connect. A third
 * overload takes a key/value pair and instead builds and connects a NewsList. connect reads total
 * first and then maps each row's many optional fields, and size, get, getNewsItems and getTotal
 * expose the result.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.NewsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 
 * 我的收藏
 */
public class SearchMyFavorites extends CSDataDefault {
	
	/**
	 * Filled by connect and never cleared, so each connect call appends to it.
	 */
	private ArrayList<NewsItem> NewsItems = new ArrayList<NewsItem>();
	
	
	
	protected SearchMyFavorites() {
		super("SearchMyFavorites");
	}
	public int getTotal() {
		return total;
	}

	/**
	 * Overwritten by every connect and 0 before the first one.
	 */
	private int total;

	public static SearchMyFavorites getInstance(Context context, String _id,
			String startPage,String ab0706,String ab0707,String ab0708,String ab0709,String ab0710, String reqCharset) {
		SearchMyFavorites instance = new SearchMyFavorites();
		instance.putParameter("customerid", _id);
		instance.putParameter("start", startPage);
		instance.putParameter("ab0706",ab0706);
		instance.putParameter("ab0707",ab0707);
		instance.putParameter("ab0708",ab0708);
		instance.putParameter("ab0709",ab0709);
		instance.putParameter("ab0710",ab0710);
		instance.setRequestCharset(reqCharset);
		instance.putParameter("y0105", "ANDROID");   
		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;
	}
	
	public static SearchMyFavorites getInstance(Context context, String _id,
			String startPage, String reqCharset) {
		SearchMyFavorites instance = new SearchMyFavorites();
		instance.putParameter("customerid", _id);
		instance.putParameter("start", startPage);
		instance.setRequestCharset(reqCharset);
		instance.setContext(context);
		instance.putParameter("y0105", "ANDROID");   
		instance.setMethod(HttpData.Method.GET);
		instance.connect();
		return instance;
	}
	/**
	 * Returns a NewsList, not this class. It sends the given key/value pair and start, sets
	 * neither GET nor y0105, and calls the NewsList's own connect.
	 */
	public static NewsList getInstance(Context context, String key,String value,
			String startPage, String reqCharset) {
		NewsList instance = new NewsList();
		instance.putParameter(key, value);
		instance.putParameter("start", startPage);
		instance.setRequestCharset(reqCharset);
		instance.setContext(context);
		instance.connect();
		return instance;
	}
	
	@Override
	public void connect() {
		super.connect();
		// Root and total are both read after the base connect. A total that is not a number throws
		// NumberFormatException out of connect before any row is parsed.
		List<Map<String, Object>> contents = (List<Map<String, Object>>) super
				.get("root");
		// Runs before the null check on root. If total is absent, total is set to 0.
		total = super.get("total") != null ? Integer.valueOf(String.valueOf(super.get("total"))) : 0;
		if (contents != null) {
			for (Map<String, Object> map : contents) {
				NewsItem item = new NewsItem();
					// Most fields use a String cast, so a missing key stores null and a non-String
					// value throws ClassCastException. The outer catch then skips the rest of the
					// row but still adds the item.
					try {
						item.setId((String) map.get("ab0101"));
						item.setTitle((String) map.get("ab0102"));
						
						item.setImgUrl((String) map.get("ab0104"));

						item.setContents((String) map.get("ab0107"));
						
						item.setDate((String) map.get("aa0007"));
						
						item.setVideoUrl((String) map.get("ab0109"));
						item.setFrom((String) map.get("ab0204"));
						item.setab0701((String) map.get("ab0701"));
						item.setaj0201((String) map.get("aj0201"));//班车编号
						item.setbusNum((String) map.get("aj0101"));//班车编号
						item.setbusLine((String) map.get("aj0102"));//班车线路
						item.setbusEnd((String) map.get("aj0105"));//班车终点
						item.setaj0104((String) map.get("aj0104"));//班车日期
						item.setaj0301((String) map.get("aj0301"));
						item.settimes((String) map.get("times"));
						item.setaj0202((String) map.get("aj0202"));
						
						item.setaj0105((String) map.get("aj0105"));//站点
						
						item.setNewsType((String) map.get("newstype"));
						
						item.setBusreserve((String)map.get("busreserve"));//预约状态
						item.setFavorites((String)map.get("favorites"));
						
						item.setShare((String)map.get("share_link"));//分享连接

                        // String.valueOf turns a number such as 12 into "12", and a key that is
                        // present with a null value into "null".
                        if (map.containsKey("ab0110")) {
                            item.setAb0110(String.valueOf(map.get("ab0110")));
                        }
                        // toString is used here, so a key present with a null value throws
                        // NullPointerException and ends the row in the outer catch.
                        if (map.containsKey("subject_sign")) {
                            item.setSubject_sign(map.get("subject_sign").toString());
                        }

                        // This inner try prints a failure on ab0116 or ab0402 and lets ab0117,
                        // web_link and list still be read. A failure on ab0116 skips only the
                        // ab0402 setter.
                        try{
                            item.setType((String) map.get("ab0116"));
                            item.setClickCount((String) map.get("ab0402"));
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                        if (map.containsKey("ab0117")) {
                            item.setAb0117(map.get("ab0117").toString());
                        }

						
						if (map.containsKey("web_link")) {
							item.setWeb_link(map.get("web_link").toString());
						}

						// The nested rows come from the lowercase key list, not LIST, and are
						// stored unparsed.
						item.setList((List<Map<String, Object>>) map
								.get("list"));
					} catch (Exception e) {
						System.err.println("main scrol imageparsing error: " + e);
					}
			
				NewsItems.add(item);
			}
		}

	}

	public Integer size() {
		return NewsItems.size();
	}

	/**
	 * 获取 NewsItem
	 */
	public NewsItem get(int index) {
		return NewsItems.get(index);
	}

	/**
	 * 返回NewsItem的集合
	 */
	public ArrayList<NewsItem> getNewsItems() {
		// Returns the internal list itself, so changes a caller makes show up in size and get.
		return NewsItems;
	}

}
