/*
 * Loads image records for a road (jk_road), page by page through "start", and builds SjlkItem
 * entries from the response's "datas" list. getInstance sets the parameters and calls connect,
 * which relies on CSDataDefault.connect for the response. An entry is kept only if it has a
 * non-empty "url". The last path segment of that url, up to its first dot, is reformatted by
 * transform into the item's time text.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;
import android.text.TextUtils;

import com.eltevan.apps.zhcs.entry.SjlkItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchSjlk extends CSDataDefault {
	
	private List<SjlkItem> arItems = new ArrayList<SjlkItem>();

	protected SearchSjlk() {
		super("SearchSjlk");
	}

	public static SearchSjlk getInstance(Context context, String jkroad,
			String start) {
		SearchSjlk data = new SearchSjlk();
		data.putParameter("jk_road", jkroad);
		data.putParameter("start", start);
		data.putParameter("y0105", "ANDROID");
		data.setMethod(HttpData.Method.GET);
		data.setContext(context);
		data.connect();
		return data;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void connect() {
		super.connect();

		final List<Map<String, Object>> sspailist = (List<Map<String, Object>>) super
				.get("datas");

		// 解析数据
		if (null != sspailist) {
			for (Map<String, Object> item : sspailist) {
				SjlkItem sjlkItem = new SjlkItem();
				try {
					sjlkItem.setJKIMAGE_NAME((String) item.get("JKIMAGE_NAME"));
					sjlkItem.setJK_ROAD((String) item.get("JK_ROAD"));
					sjlkItem.setJKIMAGE_PICURL((String) item.get("JKIMAGE_PICURL"));
					// the image file name carries the capture time
					String url = (String) item.get("url");
					if(!TextUtils.isEmpty(url)){
						sjlkItem.setUrl((String) item.get("url"));
						// For "a/b/NAME.jpg" the last segment is "NAME.jpg" and the time source
						// becomes "NAME". A segment without a dot makes indexOf return -1, so
						// substring throws and the entry is dropped.
						String[] split = url.split("/");
						String timestr = split[split.length-1];
						timestr = timestr.substring(0, timestr.indexOf("."));
						sjlkItem.setTime(transform(timestr));
						// The item is added inside the try, so any parse failure drops the entry
						// rather than keeping it half filled.
						arItems.add(sjlkItem);
					}
				} catch (Exception ex) {
					System.err.println("main scrol imageparsing error: " + ex);
				}
			}
		}
	}
	
	/**
	 * Cuts fixed positions: a string abcdefghijkl of at least twelve characters becomes
	 * "abcd-ef-gh ij:kl", and any extra characters are ignored. A shorter or null input throws
	 * inside the try and yields "".
	 */
	public String transform(String time){
		try {
			time = time.substring(0,4)+"-" + time.substring(4,6)+
					"-"+time.substring(6,8)+" "+time.substring(8,10)+
					":"+time.substring(10,12);
		} catch (Exception e) {
			e.printStackTrace();
			time = "";
		}
		return time;
	}

	/**
	 * 获取item数量
	 * 
	 * @return
	 */
	public Integer size() {
		return arItems.size();
	}

	public List<SjlkItem> getSjlkList() {
		return arItems;
	}

	public SjlkItem get(int position) {
		return arItems.get(position);
	}
}
