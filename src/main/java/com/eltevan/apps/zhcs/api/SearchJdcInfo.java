/*
 * Queries the "jdc_info" service with "cardtype", "card" and "last5enginecode" values, with an
 * optional "isdisplayall" flag, and maps each entry of the response's "datas" list into a
 * JDCInfoItem. The two factories differ only in that flag; both build the request, connect at once
 * and return it ready to read. GetErrString exposes the response's "msg" value, and the item list
 * stays empty whenever the response has no "datas".
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.JDCInfoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchJdcInfo extends CSDataJdcDefault {

	/**
	 * One item per "datas" entry, in response order; filled only by connect.
	 */
	private List<JDCInfoItem> histories = new ArrayList<JDCInfoItem>();

	/**
	 * Private constructor, so instances come only from the two getInstance factories.
	 */
	private SearchJdcInfo() 
	{ 
		super("jdc_info"); 
	}

	public static SearchJdcInfo getInstance(Context context, String cardtype, String card, String last5enginecode, String charset)
	{
		SearchJdcInfo request = new SearchJdcInfo();
		request.putParameter("cardtype", cardtype);
		request.putParameter("card", card);
		request.putParameter("last5enginecode", last5enginecode);
		request.setRequestCharset(charset);
		request.putParameter("y0105", "ANDROID");
		request.setMethod(Method.GET);
		request.setContext(context);
		request.connect();

		return request;
	}

	/**
	 * Same as the shorter factory, plus the "isdisplayall" parameter passed through unchanged.
	 */
	public static SearchJdcInfo getInstance(Context context, String cardtype, String card, String last5enginecode, String isdisplayall, String charset)
	{
		SearchJdcInfo request = new SearchJdcInfo();
		request.putParameter("cardtype", cardtype);
		request.putParameter("card", card);
		request.putParameter("last5enginecode", last5enginecode);
		request.putParameter("isdisplayall", isdisplayall);
		request.setRequestCharset(charset);
		request.putParameter("y0105", "ANDROID");
		request.setMethod(Method.GET);
		request.setContext(context);
		request.connect();

		return request;
	}




	/**
	 * Reads "msg" from the response held by the base request; it has a value to read only after
	 * connect, which every factory runs.
	 */
	public String GetErrString() {
		return super.getString("msg");
	}
	
	
	@Override
	public void connect() {
		super.connect();

		// Checks for "datas" before casting, so a response without it leaves the list empty
		// instead of failing.
		if(super.get("datas")  != null){

			List<Map<String, Object>> root = (List<Map<String, Object>>) super.get("datas");

			for (Map<String, Object> badge : root) {
				JDCInfoItem item = new JDCInfoItem();
				// A cast failure on any field is printed to standard error and stops filling this
				// item; the partly filled item is still added, so size counts every "datas" entry.
				try
			   	{ 
					item.setxh((String) badge.get("xh"));
					item.sethpzl((String) badge.get("hpzl"));
					item.sethphm((String) badge.get("hphm"));
					item.setclpp1((String) badge.get("clpp1"));
					item.setclxh((String) badge.get("clxh"));
					item.setsyxz((String) badge.get("syxz"));
					item.setfdjh((String) badge.get("fdjh"));
					item.setclsbdh((String) badge.get("clsbdh"));
					item.setcsys((String) badge.get("csys"));
					item.setcllx((String) badge.get("cllx"));
					item.setsyr((String) badge.get("syr"));
					item.setccdjrq((String) badge.get("ccdjrq"));
					item.setyxqz((String) badge.get("yxqz"));
					item.setqzbfqz((String) badge.get("qzbfqz"));
					item.setzt((String) badge.get("zt"));
					item.setfdjxh((String) badge.get("fdjxh"));
					item.setrlzl((String) badge.get("rlzl"));
					item.setpl((String) badge.get("pl"));
					item.setgl((String) badge.get("gl"));
					item.setzs((String) badge.get("zs"));
					item.setzj((String) badge.get("zj"));
					item.setqlj((String) badge.get("qlj"));
					item.sethlj((String) badge.get("hlj"));
					item.setzzl((String) badge.get("zzl"));
					item.setzbzl((String) badge.get("zbzl"));
					item.sethdzzl((String) badge.get("hdzzl"));
					item.sethdzk((String) badge.get("hdzk"));
					item.setccrq((String) badge.get("ccrq"));
				}
				catch(Exception e)
			   	{ 
					System.err.println("main scrol imageparsing error: " + e); 
			   	}
				histories.add(item);
			}
		}
		
	}
	
	public Integer size() {
		return histories.size();
	}
	
	/**
	 * i must lie in 0..size()-1.
	 */
	public JDCInfoItem get(int i)
	{
		return histories.get(i);
	}

}
