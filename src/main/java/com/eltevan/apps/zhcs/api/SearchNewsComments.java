/*
 * Requests news comments with GET and turns each map in the response's "root" list into a
 * NewsCommentsItem. The three getInstance overloads differ in which of ab0606, start and the
 * request charset they send. Each sets the context and method, then calls connect, which runs the
 * base request and fills NewsItems for size and get.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.NewsCommentsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchNewsComments extends CSDataDefault {

	/**
	 * One entry per map in "root", in response order; an entry whose parsing failed is still added
	 * with the fields set before the failure.
	 */
	private List<NewsCommentsItem> NewsItems = new ArrayList<NewsCommentsItem>();

	protected SearchNewsComments() {
		super("SearchNewsComments");
	}

	public static SearchNewsComments getInstance(Context context, String ab0101, String  ab0606, String start, String requestCharset) {
		SearchNewsComments result = new SearchNewsComments();
		result.putParameter("ab0101", ab0101);
		result.putParameter("ab0606", ab0606);
		result.putParameter("start", start);
		result.setRequestCharset(requestCharset);
		result.putParameter("y0105", "ANDROID");
		result.setMethod(Method.GET);
		result.setContext(context);
		result.connect();
		return result;
	}
	public static SearchNewsComments getInstance(Context context,String ab0101, String  ab0606, String requestCharset) {
		SearchNewsComments result = new SearchNewsComments();
		result.putParameter("ab0101", ab0101);
		result.putParameter("ab0606", ab0606);
		result.setRequestCharset(requestCharset);
		result.putParameter("y0105", "ANDROID");
		result.setContext(context);
		result.setMethod(Method.GET);
		result.connect();
		return result;
	}
	/**
	 * Leaves ab0606 and the request charset unset.
	 */
	public static SearchNewsComments getInstance(Context context,String ab0101, String start) {
		SearchNewsComments result = new SearchNewsComments();
		result.putParameter("ab0101", ab0101);
		result.putParameter("start", start);
		result.putParameter("y0105", "ANDROID");
		result.setMethod(Method.GET);
		result.setContext(context);
		result.connect();
		return result;
	}

	@Override
	public void connect() {
		super.connect();
		List<Map> items = (List<Map>) super.get("root");
		if (items != null) {
			for (Map item : items) {
				NewsCommentsItem m = new NewsCommentsItem();
				try {

					// ab0602 and ab0605 go through toString, so non-string values are accepted. A
					// missing key throws NullPointerException, which skips the rest of the item.
					m.setuserId( item.get("ab0602").toString());
					// Turns HTML line breaks into newlines, so "a<br>b" becomes "a\nb". A missing
					// ab0604 throws and leaves the date and url unset.
					m.setcomment( ((String) item.get("ab0604")).replace("<br>","\n"));
					m.setcommentData( item.get("ab0605").toString());
					m.setUrl((String) item.get("ac0126"));

				} catch (Exception e) {
					System.err.println("main scrol imageparsing error: " + e);
				}

				this.NewsItems.add(m);
			}
		}
	}

	public Integer size() {
		return this.NewsItems.size();
	}

	public NewsCommentsItem get(int index) {
		return this.NewsItems.get(index);
	}
}
