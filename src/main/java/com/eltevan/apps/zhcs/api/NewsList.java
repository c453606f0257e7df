/*
 * Fetches news items for a channel and maps each row of "root" to a NewsItem. Each row is parsed
 * in its own try block, so one bad row does not stop the others. A row that fails is still added,
 * holding the fields set before the error.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.NewsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewsList extends CSDataDefault {
	private List<NewsItem> NewsItems = new ArrayList<NewsItem>();

	protected NewsList() {
		super("SearchNewsList");
	}

	public static NewsList getInstance(Context context, String aa0207, String limit, String ab0302) {
		NewsList instance = new com.eltevan.apps.zhcs.api.NewsList();
		instance.putParameter("aa0207", aa0207);
		instance.putParameter("ab0302", ab0302);
		// The argument named limit is sent as the "start" parameter.
		instance.putParameter("start", limit);
		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.putParameter("y0105", "ANDROID");
		instance.connect();
		return instance;
	}

	@Override
	public void connect() {
		super.connect();
		 List<Map<String,Object>> root = (List<Map<String,Object>>) super.get("root");
		if (root != null) {
			for (Map<String,Object> entry : root) {
				NewsItem item = new NewsItem();
				try {
					item.setId(entry.get("ab0101").toString());
					String strTitle = (String) entry.get("ab0102");
					// Titles and ab0107 must be strings. A null value throws inside the try,
					// leaving the item partly filled; each "<br>" becomes "\r\n".
					strTitle = strTitle.replace("<br>", "\r\n");
					item.setTitle(strTitle);
					String str = (String) entry.get("ab0107");  
					str = str.replace("<br>", "\r\n");
					item.setImgUrl(entry.get("ab0104").toString());
					item.setContents(str);
					item.setDate(entry.get("aa0007").toString());			
					item.setVideoUrl((String)entry.get("ab0109"));
					item.setNewsType((String)entry.get("newstype"));
          // Only rows of type "photo" or "virtualphoto" read the "list" of sub images; for other
          // types it is never set.
          if(("photo".equals(entry.get("newstype").toString())) || ("virtualphoto".equals(entry.get("newstype").toString()))){
            List listimage= (List) entry.get("list");  //sub images
            item.setList(listimage);
          }
          item.setFrom((String)entry.get("ab0204"));
          item.setType((String)entry.get("ab0116"));
          item.setClickCount((String)entry.get("ab0402"));
          // These fields call toString, so each must be present; if one is missing, the fields
          // after it stay unset.
          item.setShare(entry.get("share_link").toString());  //share link
          item.setab0302(entry.get("ab0302").toString());
          item.setAd0106(entry.get("ad0106").toString());
          item.setAd0101(entry.get("ad0101").toString());
          item.setAb0117(entry.get("ab0117").toString());
          // Uses String.valueOf, so non-string values such as numbers are accepted.
          if(entry.containsKey("ab0110")) {
            item.setAb0110(String.valueOf(entry.get("ab0110")));
          }
          if(entry.containsKey("subject_sign")) {
            item.setSubject_sign(entry.get("subject_sign").toString());
          }
          if(entry.containsKey("web_link")) {
        	  item.setWeb_link(entry.get("web_link").toString());
          }
          
				} catch (Exception e) {
					System.err.println("main scrol imageparsing error: " + e);
				}
				NewsItems.add(item);
			}
		}
	}
	

	@Override
	public com.eltevan.apps.zhcs.api.HttpData.Error getError() {
		return super.getError();
	}

	public Integer size() {
		return NewsItems.size();
	}

	public NewsItem get(int index) {
		return NewsItems.get(index);
	}
	
	/**
	 * Clears the parsed items, after which size returns 0.
	 */
	public void DeleteAll() {
	    NewsItems.clear();
	}
}
