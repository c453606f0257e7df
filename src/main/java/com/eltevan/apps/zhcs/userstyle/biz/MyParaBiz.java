/*
 * Builds and sends a POST request for one of two personal-setting operations and parses the
 * answer. getInstance fills the parameters for the named method and then calls connect. connect
 * runs the base request and reads the response right after it returns. "SearchMyPara" fills a list
 * of code, description and value triples, and "UpdateMyPara" fills a success flag and message,
 * which are read back through getMyParaList and getUpdateParaInfo.
 */
package com.eltevan.apps.zhcs.userstyle.biz;

import android.content.Context;

import com.eltevan.apps.zhcs.api.CSDataDefault;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 个人风格实体
 */
public class MyParaBiz extends CSDataDefault {

	private String mMethod = null;
	private List<myPara> items = null;
	private ChkLoginItem history = null;

	protected MyParaBiz(String method) {
		super(method);
		this.mMethod = method;
		this.items = new ArrayList<myPara>();
	}

	public static MyParaBiz getInstance(Context context, String method,
			String customerid, String ac1202, String ac1203) {
		
		MyParaBiz task = new MyParaBiz(method);
		//两个接口赋值不一样 所以进行了判断
		if (method.equals("SearchMyPara")) {
			task.putParameter("customerid", customerid);
			task.putParameter("ac1202", ac1202);
		} else if (method.equals("UpdateMyPara")) {
			task.putParameter("customerid", customerid);
			task.putParameter("ac1202", ac1202);
			task.putParameter("ac1203", ac1203);
		}
		task.putParameter("y0105", "ANDROID");
		task.setMethod(HttpData.Method.POST);
		task.setContext(context);
		task.connect();
		return task;
	}

	public static MyParaBiz getInstance(Context context, String method,
			String customerid, String ac1202, String ac1203, String y0102,
			String y0103) {
		MyParaBiz task = new MyParaBiz(method);
		if (method.equals("SearchMyPara")) {
			task.putParameter("customerid", customerid);
			task.putParameter("ac1202", ac1202);
		} else if (method.equals("UpdateMyPara")) {
			task.putParameter("customerid", customerid);
			task.putParameter("ac1202", ac1202);
			task.putParameter("ac1203", ac1203);
		}
		// These two are sent for every method name, unlike in the first overload.
		task.putParameter("y0102", y0102);
		task.putParameter("y0103", y0103);
		task.putParameter("y0105", "ANDROID");
		task.setMethod(HttpData.Method.POST);
		task.setContext(context);
		task.connect();

		return task;
	}

	@Override
	public void connect() {

		super.connect();
		if (mMethod.equals("SearchMyPara")) {// 查询个人风格

			// Each map under "root" becomes one myPara. Its values are cast to String, so a
			// non-string value would throw ClassCastException. A missing root leaves the list
			// empty.
			List<Map<String, Object>> list = (List<Map<String, Object>>) super
					.get("root");
			if (list != null) {
				myPara _item = null;
				for (Map<String, Object> val : list) {
					_item = new myPara();
					_item.setAc1202((String) val.get("ac1202"));
					_item.setAc1202_desc((String) val.get("ac1202_desc"));
					_item.setAc1203((String) val.get("ac1203"));

					items.add(_item);
				}
			}

		} else if (mMethod.equals("UpdateMyPara")) {// 修改个人风格
			// With no response, history stays null, so getUpdateParaInfo returns null.
			if (responseData == null)
				return;

			history = new ChkLoginItem();
			try {
				// The parse ignores case: "true" or "TRUE" gives true and anything else false. A
				// missing "success" or "msg" key throws here and is logged, leaving history with
				// whatever was already set.
				boolean success = new Boolean(responseData.get("success")
						.toString()).booleanValue();
				history.setSuccess(success);
				history.setMessage(responseData.get("msg").toString());
			} catch (Exception e) {
				System.err.println("AddLog Pasing error: " + e);
			}

		}
	}

	public ChkLoginItem getUpdateParaInfo() {
		return history;

	}

	/**
	 * Empty rather than null when the search returned no rows or the method was not a search.
	 */
	public List<myPara> getMyParaList() {
		return items;
	}

	public class myPara {
		private String ac1202; // 公交个人风格编码
		private String ac1202_desc; // 公交个人风格表名称
		private String ac1203; // 公交个人风格设置

		public String getAc1203() {
			return ac1203;
		}

		public void setAc1203(String ac1203) {
			this.ac1203 = ac1203;
		}

		public String getAc1202() {
			return ac1202;
		}

		public void setAc1202(String ac1202) {
			this.ac1202 = ac1202;
		}

		public String getAc1202_desc() {
			return ac1202_desc;
		}

		public void setAc1202_desc(String ac1202_desc) {
			this.ac1202_desc = ac1202_desc;
		}

	}
}
