/*
 * Fetches the scrolling images for news item ab0101 and maps each "root" row to a MainImgItem
 * holding the id, url, type and news id. getInstance sends the GET and parses at once.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.MainImgItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewsScrollImage extends CSDataDefault {
	private List<MainImgItem> ImgList = new ArrayList<MainImgItem>();

	protected NewsScrollImage() {
		super("SearchImgScrollList");
	}

	public static NewsScrollImage getInstance(Context context, String ab0101) {
		NewsScrollImage instance = new NewsScrollImage();
		instance.putParameter("ab0101", ab0101);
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
				MainImgItem item = new MainImgItem();
				try {
					// A missing key gives null. A non-string value throws ClassCastException, and
					// the item is still added with the fields set before it.
					item.setImgid((String) entry.get("imgid"));
					item.setImgurl((String) entry.get("imgurl"));
					item.setImgtype((String)entry.get("imgtype"));
					item.setNewsid((String) entry.get("newsid"));
				} catch (Exception e) {
					System.err.println("main scrol imageparsing error: " + e);
				}

				ImgList.add(item);
			}
		}
	}

	/**
	 * Number of rows parsed, or 0 if the response had no "root".
	 */
	public Integer size() {
		return ImgList.size();
	}

	public MainImgItem get(int index) {
		return ImgList.get(index);
	}
}
