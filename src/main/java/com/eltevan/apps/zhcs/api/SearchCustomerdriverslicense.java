/*
 * Fetches the driver's licences bound to a customer and maps each row of the response's "root"
 * list into a CustomerDriversItem. getInstance sets the parameters, asks for up to 999 rows and
 * calls connect. size and get read the list, and GetErrString reads the response's "msg".
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.CustomerDriversItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 查询所有已绑定驾驶证信息
 * 
 * 
 */
public class SearchCustomerdriverslicense extends CSDataDefault {
	private List<CustomerDriversItem> histories = new ArrayList<CustomerDriversItem>();

	private SearchCustomerdriverslicense() {
		super("SearchCustomerdriverslicense");
	}

	public static SearchCustomerdriverslicense getInstance(Context context, String ah0101, String charset) {
		SearchCustomerdriverslicense api = new SearchCustomerdriverslicense();

		api.putParameter("customerid", ah0101);
		api.putParameter("limit", "999");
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
				CustomerDriversItem posts = new CustomerDriversItem();
				try {
					// toString takes any value type, but a missing key throws. For example, if
					// ah0803 is absent, the id and ID-card number are set, the last three fields
					// stay unset, and the row is still added.
					posts.setId(i.get("ah0801").toString());
					posts.setIdCardNum(i.get("ah0802").toString());
					posts.setuserName(i.get("ah0803").toString());
					posts.setDanganNum(i.get("ah0804").toString());
					posts.setDriverType(i.get("ah0805").toString());
				} catch (Exception e) {
					// 私有方法操作数据异常时
					System.err.println("main scrol imageparsing error: " + e);
				}
				histories.add(posts);
			}
		}
	}

	/**
	 * 获取msg
	 * 
	 * @return
	 */
	public String GetErrString() {
		// Returns the "msg" text from the same response, which the caller can show when the query
		// fails.
		return super.getString("msg");
	}

	public Integer size() {
		return histories.size();
	}

	public CustomerDriversItem get(int index) {
		return histories.get(index);
	}
}
