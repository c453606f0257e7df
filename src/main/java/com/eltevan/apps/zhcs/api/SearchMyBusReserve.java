/*
 * Lists a customer's bus reservations and turns each root row into a MyBusReserveItem. Both
 * getInstance overloads send customerid, limit 999 and the y0105 value, use GET and call connect
 * before returning; the second overload also sends aj0801 from resId. connect copies the plain
 * fields and the nested LIST into each item, and size and get read the resulting list.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.MyBusReserveItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 
 * 我的预约
 */
public class SearchMyBusReserve extends CSDataDefault {
	/**
	 * connect appends to this list on every call and never clears it.
	 */
	private List<MyBusReserveItem> Items = new ArrayList<MyBusReserveItem>();

	protected SearchMyBusReserve() {
		super("SearchMyBusReserve");
	}

	public static SearchMyBusReserve getInstance(Context context,
			String customerid) {
		SearchMyBusReserve instance = new SearchMyBusReserve();
		instance.putParameter("customerid", customerid);
		instance.putParameter("limit", "999");
		instance.putParameter("y0105", "ANDROID");   
		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;

	}

	/**
	 * Builds the same request as the first overload plus aj0801. The calls come in a different
	 * order, but every setter still runs before connect.
	 */
	public static SearchMyBusReserve getInstance(Context context,
			String customerid,String resId) {
		SearchMyBusReserve instance = new SearchMyBusReserve();
		instance.putParameter("customerid", customerid);
		instance.putParameter("aj0801", resId);
		instance.setContext(context);
		instance.putParameter("limit", "999");
		instance.putParameter("y0105", "ANDROID");   
		instance.setMethod(HttpData.Method.GET);
		instance.connect();
		return instance;
	}

	@Override
	public void connect() {
		super.connect();
		List<Map<String, Object>> contents = (List<Map<String, Object>>) super
				.get("root");
		if (contents != null) {
			for (Map<String, Object> map : contents) {
				MyBusReserveItem item = new MyBusReserveItem();
				try {
					// 预约编号
					item.setResId((String) map.get("aj0801"));
					// 班车编号
					item.setBusID((String) map.get("aj0201"));
					// 班车站点
					item.setbusStop((String) map.get("aj0202"));
					// 开始时间
					item.setStartTime((String) map.get("kssj"));
					// 截止时间
					item.setendTime((String) map.get("jzsj"));
					// 提前站数
					item.setstopCount((String) map.get("aj0804"));
					// aj0805 to aj0811 go, in that order, to the seven day setters from monday to
					// sun.
					item.setmonday((String)map.get("aj0805"));
					item.settues((String)map.get("aj0806"));
					item.setwed((String)map.get("aj0807"));
					item.setthu((String)map.get("aj0808"));
					item.setfri((String)map.get("aj0809"));
					item.setsat((String)map.get("aj0810"));
					item.setsun((String)map.get("aj0811"));
					// 报警开关
					item.setalarmStatas((String) map.get("aj0812"));
					// 提醒时间
					item.setalarm((String) map.get("aj0813"));

					// LIST is kept on the item as raw maps and is not parsed.
					item.setList((List<Map<String, Object>>) map
							.get("LIST"));
				} catch (Exception e) {
					System.err.println("main scrol imageparsing error: " + e);
				}
				Items.add(item);
			}
		}

	}

	public Integer size() {
		return Items.size();
	}

	/**
	 * 获取 MyBusReserveItem
	 */
	public MyBusReserveItem get(int index) {
		return Items.get(index);
	}
}
