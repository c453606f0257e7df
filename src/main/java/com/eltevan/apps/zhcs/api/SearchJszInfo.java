/*
 * Queries the "jsz_info" service with "sfzmhm" and "dahm" values, optionally with "isdisplayall",
 * and maps each entry of the response's "datas" list into a JSZInfoItem. Each factory connects
 * before returning, so the items and the "msg" text from GetErrString can be read right away. The
 * list stays empty when the response lacks "datas".
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.JSZInfoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchJszInfo extends CSDataJdcDefault {

	/**
	 * Filled only by connect, one item per "datas" entry in response order.
	 */
	private List<JSZInfoItem> histories = new ArrayList<JSZInfoItem>();

	/**
	 * Private, so the factories are the only way to create and send this request.
	 */
	private SearchJszInfo() { super("jsz_info"); }

	public static SearchJszInfo getInstance(Context context, String sfzmhm, String dahm, String charset)
	{
		SearchJszInfo request = new SearchJszInfo();
		request.putParameter("sfzmhm", sfzmhm);
		request.putParameter("dahm", dahm);
		request.setRequestCharset(charset);
		request.putParameter("y0105", "ANDROID");
		request.setMethod(Method.GET);
		request.setContext(context);
		request.connect();

		return request;
	}

	/**
	 * Adds "isdisplayall" to the parameters of the shorter factory and is otherwise identical.
	 */
	public static SearchJszInfo getInstance(Context context, String sfzmhm, String dahm, String isdisplayall, String charset) {
		SearchJszInfo request = new SearchJszInfo();
		request.putParameter("sfzmhm", sfzmhm);
		request.putParameter("dahm", dahm);
		request.putParameter("isdisplayall", isdisplayall);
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

		// An absent "datas" yields null here and skips parsing; a value of another type fails the
		// cast.
		List<Map<String, Object>> root = (List<Map<String, Object>>) super.get("datas");

		if(root  != null){

			for (Map<String, Object> badge : root) {
				JSZInfoItem item = new JSZInfoItem();
				// Each value is cast to String; the first failing cast is printed to standard
				// error, later fields stay unset, and the item is still added.
				try{
					item.setsfzmmc((String) badge.get("sfzmmc"));
					item.setsfzmhm((String) badge.get("sfzmhm"));
					item.sethmcd((String) badge.get("hmcd"));
					item.setxm((String) badge.get("xm"));
					item.setxb((String) badge.get("xb"));
					item.setcsrq((String) badge.get("csrq"));
					item.setgj((String) badge.get("gj"));
					item.setdjzsxzqh((String) badge.get("djzsxzqh"));
					item.setdjzsxxdz((String) badge.get("djzsxxdz"));
					item.setlxzsxzqh((String) badge.get("lxzsxzqh"));
					item.setlxzsyzbm((String) badge.get("lxzsyzbm"));
					item.setlxdh((String) badge.get("lxdh"));
					item.setyxqz((String) badge.get("yxqz"));
					item.setsjhm((String) badge.get("sjhm"));
					item.setzt((String) badge.get("zt"));
					item.setdzyx((String) badge.get("dzyx"));
					item.setdabh((String) badge.get("dabh"));
					item.setzjcx((String) badge.get("zjcx"));
					item.setljjf((String) badge.get("ljjf"));
					item.setcclzrq((String) badge.get("cclzrq"));
					item.setjzqx((String) badge.get("jzqx"));
					item.setsyrq((String) badge.get("syrq"));
					item.setyxqs((String) badge.get("yxqs"));
					item.setxzqh((String) badge.get("xzqh"));
					item.setzzzm((String) badge.get("zzzm"));
					item.setgxsj((String) badge.get("gxsj"));
					item.setzxbh((String) badge.get("zxbh"));
					item.setfzjg((String) badge.get("fzjg"));
				}catch(Exception e)
			   	{ 
					System.err.println("main scrol imageparsing error: " + e); 
			   	}
				histories.add(item);
			}
		}
	}

	/**
	 * Only forwards to the base implementation, so callers see the same result as without the
	 * override.
	 */
	@Override
	public Error getError() {
		return super.getError();
	}



	/**
	 * Returns the response's "msg" value as read by the base request.
	 */
	public String GetErrString()
	{
		return super.getString("msg");
	}
	public Integer size() {
		return histories.size();
	}

	/**
	 * i must be in 0..size()-1; no check is made beyond the list's own.
	 */
	public JSZInfoItem get(int i)
	{
		return histories.get(i);
	}



}
