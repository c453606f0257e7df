/*
 * Fetches a column list for an ad0101 value and an sdate with GET and maps each entry of the
 * response's "root" list onto a PanelColumnItem. getInstance sets the parameters and context, then
 * calls connect, which runs the base request before filling Items. size and get read Items
 * afterwards.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.PanelColumnItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchPanelColumnList extends CSDataDefault {

	/**
	 * Kept in response order; an entry is added even when one of its casts failed.
	 */
	private List<PanelColumnItem> Items = new ArrayList<PanelColumnItem>();

	protected SearchPanelColumnList() {
		super("SearchPanelColumnList");
	}

	public static SearchPanelColumnList getInstance(Context context, String ad0101, String sdate) {
		SearchPanelColumnList result = new SearchPanelColumnList();
		result.putParameter("ad0101", ad0101);
		result.putParameter("sdate",  sdate);
		result.putParameter("y0105",  "ANDROID");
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
				PanelColumnItem m = new PanelColumnItem();
				try {
					// Each value is cast to String. A missing key yields null, but a non-string
					// value throws ClassCastException and leaves the later fields of that item
					// unset.
					m.setLiveID((String) item.get("ad1701"));
					m.setProgramID((String) item.get("ad1601"));
					m.setColumnNo((String) item.get("ad0201"));
					m.setColumnName((String) item.get("ad0202"));
					m.setRunndingDate((String) item.get("ad1603"));
					m.setStartTime((String) item.get("ad1702"));
					m.setEndTime((String) item.get("ad1703"));
					m.setProgramImg((String) item.get("ad1704"));
					m.setProgramDesc((String) item.get("ad1705"));
					m.setMaster((String) item.get("ad1706"));

				} catch (Exception e) {
					// Only logged; the partly filled PanelColumnItem is still added.
					System.err.println("main scrol imageparsing error: " + e);
				}

				this.Items.add(m);
			}
		}
	}

	public Integer size() {
		return this.Items.size();
	}

	public PanelColumnItem get(int index) {
		return this.Items.get(index);
	}



}
