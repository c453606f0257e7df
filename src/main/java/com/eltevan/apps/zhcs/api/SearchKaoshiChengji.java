/*
 * Queries the "kscj_info" service with "sfzmc", "sfzmhm" and "kskm" values and turns each "datas"
 * entry into a SearchKaoshiItem filled through setName, setScore and setDate.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.SearchKaoshiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchKaoshiChengji extends CSDataJdcDefault {

	private List<SearchKaoshiItem> histories = new ArrayList<SearchKaoshiItem>();

	private SearchKaoshiChengji()
	{
		super("kscj_info");
	}

	public static SearchKaoshiChengji getInstance(Context context,String sfzmc, String sfzmhm, String kskm,String charset)
	{
		SearchKaoshiChengji request = new SearchKaoshiChengji();
		request.putParameter("sfzmc", sfzmc);
		request.putParameter("sfzmhm", sfzmhm);
		request.putParameter("kskm", kskm);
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

		List<Map<String, Object>> root = (List<Map<String, Object>>) super.get("datas");

		if(root  != null){

			for (Map<String, Object> badge : root) {
				SearchKaoshiItem item = new SearchKaoshiItem();
				try
			   	{
					// toString accepts any value type, but a missing key gives null and a
					// NullPointerException; it is printed to standard error and the item is still
					// added with the fields set before it.
					item.setName(badge.get("xm").toString());
					item.setScore(badge.get("kscj").toString());
					item.setDate(badge.get("ksrq").toString());
				}
				catch(Exception e)
			   	{
					System.err.println("main scrol imageparsing error: " + e);
			   	}
				histories.add(item);
			}
		}

	}

	/**
	 * Counts every "datas" entry, partly parsed ones included.
	 */
	public Integer size() {
		return histories.size();
	}

	public SearchKaoshiItem get(int i)
	{
		return histories.get(i);
	}

}
