/*
 * Fetches a hospital's departments and turns each entry into a DepartItem. connect reads the
 * response's "ROOT" object and iterates the "depart" list nested inside it. getInstance sets the
 * parameters and calls connect, then size, get and getDepartList read the list.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.DepartItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 
 * @ClassName: SearchDepartList 
 * @Description: 查询科室列表
 */
public class SearchDepartList extends CSDataDefault {

	private List<DepartItem> Items = new ArrayList<DepartItem>();

	protected SearchDepartList() {
		super("SearchDepartList");
	}

	public static SearchDepartList getInstance(Context context,
			String hospitalId, String charset) {
		SearchDepartList api = new SearchDepartList();
		api.putParameter("hospitalId", hospitalId);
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
		// Unlike the other queries, the rows sit one level down, under "ROOT" and then "depart".
		Map<String, Object> rs = super.getObject("ROOT");
		if (rs != null) {
			List<Map> deList = (List<Map>) rs.get("depart");
			// If "ROOT" exists but has no "depart" list, deList is null and the loop throws
			// NullPointerException out of connect.
			for (Map i : deList) {
				DepartItem item = new DepartItem();
				try {
					item.setDepartId((String) (i.get("departId")));
					item.setDepartName((String) (i.get("departName")));

				} catch (Exception e) {
				}
				// The catch above is empty, so a failed cast is not logged and the item is still
				// added with its fields unset.
				Items.add(item);
			}
		}
	}

	public Integer size() {
		return Items.size();
	}

	public DepartItem get(int index) {
		return Items.get(index);
	}

	/**
	 * Returns the live list, so changes made by callers are seen by size and get.
	 */
	public List<DepartItem> getDepartList() {
		return Items;
	}
}
