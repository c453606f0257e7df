/*
 * Fetches the vehicles bound to a customer and turns each row of the response's "root" list into a
 * CustomerCarItem. getInstance sets the parameters and context before calling connect. size and
 * get then read the filled list.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.CustomerCarItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 查询所有已绑定车辆信息
 * 
 * 
 */
public class SearchCustomerboundcar extends CSDataDefault {
	private List<CustomerCarItem> histories = new ArrayList<CustomerCarItem>();

	private SearchCustomerboundcar() {
		super("SearchCustomerboundcar");
	}

	public static SearchCustomerboundcar getInstance(Context context, String ah0101, String charset) {
		SearchCustomerboundcar api = new SearchCustomerboundcar();
		// The caller's ah0101 value is sent as customerid. No limit parameter is sent.
		api.putParameter("customerid", ah0101);
		
		api.setRequestCharset(charset);
		api.putParameter("y0105", "ANDROID");
		api.setMethod(HttpData.Method.GET);
		api.setContext(context);

		api.connect();
		return api;
	}

	@Override
	public void connect() {
		super.connect();
		List<Map> rs = (List<Map>) super.get("root");
		if (rs != null) {
			for (Map i : rs) {
				CustomerCarItem posts = new CustomerCarItem();
				try {
					// toString accepts numeric values as text. A missing key throws
					// NullPointerException, which the catch logs. The fields after it stay unset,
					// but the item is still added below.
					posts.setId(i.get("ah0701").toString());
					posts.setCarType(i.get("ah0702").toString());
					posts.setCarNum(i.get("ah0703").toString());
					posts.setCarMan(i.get("ah0704").toString());
					posts.setDate(i.get("ah0705").toString());
					posts.setFadongjiNum(i.get("ah0706").toString());

				} catch (Exception e) {
					// 私有方法操作数据异常时
					System.err.println("main scrol imageparsing error: " + e);
				}
				histories.add(posts);
			}
		}
	}

	public Integer size() {
		return histories.size();
	}

	public CustomerCarItem get(int index) {
		return histories.get(index);
	}
}
