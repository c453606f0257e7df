/*
 * Requests a list of news-style entries with three filter parameters and turns each map under
 * "root" into a NewsItem. getInstance sets the parameters and calls connect, which relies on
 * CSDataDefault.connect for the response; the request is registered under the name
 * "SearchNewsListById". Required fields are read with toString or casts, and a missing one ends
 * the filling of that entry. The optional fields at the end are read only under containsKey.
 * DeleteAll empties the parsed list.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.NewsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchSpecialListById extends CSDataDefault {
	private List<NewsItem> NewsItems = new ArrayList<NewsItem>();

	protected SearchSpecialListById() {
		super("SearchNewsListById");
	}

	public static SearchSpecialListById getInstance(Context context,
			String aa0207, String ab0302, String ab0101) {
		SearchSpecialListById data = new SearchSpecialListById();
		data.putParameter("aa0207", aa0207);
		data.putParameter("ab0302", ab0302);
		data.putParameter("ab0101", ab0101);
		data.setMethod(HttpData.Method.GET);
		data.setContext(context);
		data.putParameter("y0105", "ANDROID");
		data.connect();
		return data;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void connect() {
		super.connect();

		List<Map<String, Object>> NewsItemlist = (List<Map<String, Object>>) super
				.get("root");

		// 解析数据
		if (NewsItemlist != null) {
			for (Map<String, Object> NewsItem : NewsItemlist) {
				NewsItem item = new NewsItem();
				try {
					// Any exception stops filling this item; the catch logs it and the partly
					// filled item is still added.
					item.setId(NewsItem.get("ab0101").toString());
					// "<br>" markup in the title and contents becomes CRLF line breaks; a null
					// value makes replace throw.
					item.setTitle(((String) NewsItem.get("ab0102")).replace(
							"<br>", "\r\n"));
					String contents = ((String) NewsItem.get("ab0107"))
							.replace("<br>", "\r\n");
					item.setImgUrl(NewsItem.get("ab0104").toString());
					item.setContents(contents);
					item.setDate(NewsItem.get("aa0007").toString());
					item.setVideoUrl((String) NewsItem.get("ab0109"));
					item.setNewsType((String) NewsItem.get("newstype"));
					// The nested "list" is attached only for the "photo" and "virtualphoto" types;
					// other types leave it unset.
					if ("photo".equals((String) NewsItem.get("newstype"))
							|| "virtualphoto".equals((String) NewsItem
									.get("newstype"))) {
						item.setList((List<Map<String, Object>>) NewsItem
								.get("list"));
					}
					item.setFrom((String) NewsItem.get("ab0204"));
					item.setType((String) NewsItem.get("ab0116"));
					item.setClickCount((String) NewsItem.get("ab0402"));
					item.setShare(NewsItem.get("share_link").toString());
					item.setab0302(NewsItem.get("ab0302").toString());
					item.setAd0106(NewsItem.get("ad0106").toString());
					item.setAd0101(NewsItem.get("ad0101").toString());
					item.setAb0117(NewsItem.get("ab0117").toString());
					// containsKey only proves the key exists; a key present with a null value
					// still throws on toString.
					if (NewsItem.containsKey("classifyid")) {
						item.setClassifyid(NewsItem.get("classifyid").toString());
					}
					if (NewsItem.containsKey("ab0108")) {
						item.setClassify(NewsItem.get("ab0108").toString());
					}

					if (NewsItem.containsKey("ab0110")) {
						// String concatenation turns a null value into the text "null" instead of
						// throwing.
						item.setAb0110(NewsItem.get("ab0110") + "");
					}
					if (NewsItem.containsKey("subject_sign")) {
						item.setSubject_sign(NewsItem.get("subject_sign").toString());
					}
					if (NewsItem.containsKey("web_link")) {
						item.setWeb_link(NewsItem.get("web_link").toString());
					}
				} catch (Exception ex) {
					System.err.println("main scrol imageparsing error: " + ex);
				}
				NewsItems.add(item);
			}

		}
	}

	@Override
	public HttpData.Error getError() {
		return super.getError();
	}
	/**
	 * 获取item数量
	 * 
	 * @return
	 */
	public Integer size() {
		return NewsItems.size();
	}

	/**
	 * 获取item
	 */
	public NewsItem get(int position) {
		return NewsItems.get(position);
	}

	/**
	 * Clears only the local list; a later connect call appends fresh items.
	 */
	public void DeleteAll() {
		NewsItems.clear();
	}
}
