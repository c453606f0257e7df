/*
 * Builds a GET request for a customer's pushed messages of one type code and runs it inside
 * getInstance. One overload filters by ab0302, and the other asks for the first page of a given
 * size. After the base request, connect turns each map in the response's "root" list into a
 * PushMessageItem in Items and reads "total". size, get and getTotal read that state afterwards.
 * The private constructor means objects come only from getInstance.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.PushMessageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchMyMessage extends CSDataDefault {

	/**
	 * Filled only by connect, in "root" order, with one entry per map even when parsing that map
	 * failed partway.
	 */
	private List<PushMessageItem> Items = new ArrayList<PushMessageItem>();
	/**
	 * Stays 0 when "total" is missing or is not a Long, because the cast or unboxing exception is
	 * swallowed in connect.
	 */
	private long total;

	private SearchMyMessage() {
		super("SearchMyMessage");
	}

	// 用于消息推送接口用
	public static SearchMyMessage getInstance(Context context, String userId, String type_code, String type_content) {
		// Sends type_content as ab0302 with no paging; connect runs before returning, so the
		// caller receives an already loaded object.
		SearchMyMessage result = new SearchMyMessage();
		result.putParameter("customerid", userId);
		result.putParameter("type_code", type_code);
		result.putParameter("ab0302", type_content);
		result.putParameter("y0105", "ANDROID");
		result.setContext(context);
		result.setMethod(Method.GET);
		result.connect();

		return result;
	}

	// 用于消息推送接口用 全部发送列表用的 
	public static SearchMyMessage getInstance(Context context, String userId, String type_code, String type_content,
											  String limit) {
		SearchMyMessage result = new SearchMyMessage();
		result.putParameter("customerid", userId);
		result.putParameter("type_code", type_code);
		// This overload always starts at row 0, so limit caps the first page; ab0302 is not sent.
		result.putParameter("start", "0");
		result.putParameter("limit", limit);
		result.putParameter("y0105", "ANDROID");
		result.setContext(context);
		result.setMethod(Method.GET);
		result.connect();

		return result;
	}

	@Override
	public void connect() {
		// The base connect runs first so that the get calls below read its response.
		super.connect();
		List<Map> items = (List<Map>) super.get("root");
		try {
			total=(Long) super.get("total");
		}catch(Exception ex){

		}


		if (items != null) {
			for (Map item : items) {
				PushMessageItem m = new PushMessageItem();
				try{
					// Each key is copied only when present, so absent keys leave PushMessageItem
					// defaults. A present value that is not a String throws ClassCastException and
					// skips every later field of this item.
					if(item.containsKey("messagepushseq")){
						m.setMessagepushseq((String) item.get("messagepushseq"));
					}
					if(item.containsKey("message")){
						m.setMessage((String) item.get("message"));
					}
					if(item.containsKey("type_code")){
						m.setTypeCode((String) item.get("type_code"));
					}
					if(item.containsKey("type_code_desc")){
						m.setTypeCodeDesc((String) item.get("type_code_desc"));
					}
					if(item.containsKey("type_content")){
						m.setTypeContent((String) item.get("type_content"));
					}
					if(item.containsKey("type_content_desc")){
						m.setTypeContentDesc((String) item.get("type_content_desc"));
					}
					if(item.containsKey("plantime")){
						m.setPlantime((String) item.get("plantime"));
					}
					if(item.containsKey("apprecvtime")){
						m.setApprecvtime((String) item.get("apprecvtime"));
					}
					if(item.containsKey("seetime")){
						m.setSeetime((String) item.get("seetime"));
					}
					// Every item starts unselected, whatever the response holds.
					m.setSel(false);
					if(item.containsKey("mid")){
						m.setMid((String) item.get("mid"));
					}
					if(item.containsKey("url")){
						m.setUrl((String) item.get("url"));
					}
					if(item.containsKey("newstype")){
						m.setNewstype((String) item.get("newstype"));
					}
					if(item.containsKey("classifyid")){
						m.setClassifyid((String) item.get("classifyid"));
					}
					if(item.containsKey("subject_sign")){
						m.setSubject_sign((String) item.get("subject_sign"));
					}
				} catch (Exception e) {
					// Only logged; the partly filled item is still added below.
					System.err.println("main scrol imageparsing error: " + e);
				}

				this.Items.add(m);
			}
		}
	}

	public Integer getStartRow() {
		return this.getInt("startRowNo");
	}

	public Integer size() {
		return this.Items.size();
	}

	/**
	 * Throws IndexOutOfBoundsException outside 0 to size()-1.
	 */
	public PushMessageItem get(int index) {
		return this.Items.get(index);
	}
	public long getTotal() {
		return total;
	}

}
