/*
 * Searches for police service sites whose match is given by searchpara rather than by type, for a
 * customer with GET, sending jd, wd and a start offset. Each map in the response's "root" list
 * becomes a PoliceServiceSiteItem. getInstance calls connect, which runs the base request before
 * filling Items for size and get.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.PoliceServiceSiteItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchPoliceServiceSiteByName extends CSDataDefault {

	/**
	 * Filled in "root" order, one item per map even when its parsing failed.
	 */
	private List<PoliceServiceSiteItem> Items = new ArrayList<PoliceServiceSiteItem>();

	protected SearchPoliceServiceSiteByName() {
		super("SearchPoliceServiceSiteByName");
	}

	public static SearchPoliceServiceSiteByName getInstance(Context context, String searchPara, String customerId, String jd, String wd, String start, String requestCharset ) {
		SearchPoliceServiceSiteByName result = new SearchPoliceServiceSiteByName();
		// Sends searchpara where SearchPoliceServiceSite sends ah2702; the other parameters match
		// that class.
		result.putParameter("searchpara", searchPara);
		result.putParameter("customerid", customerId);
		result.putParameter("jd", jd);
		result.putParameter("wd", wd);
		result.putParameter("start", start);
		result.setRequestCharset(requestCharset);
		result.putParameter("y0105", "ANDROID");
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
				PoliceServiceSiteItem m = new PoliceServiceSiteItem();
				try {
					// Each value is cast to String. A missing key gives null, but a non-string
					// value, such as a numeric distance, throws ClassCastException and leaves the
					// remaining fields unset.
					m.setOfficeNo((String) item.get("ah2701"));
					m.setOfficeType((String) item.get("ah2702"));
					m.setOfficeAdd((String) item.get("ah2703"));
					m.setOfficePhone((String) item.get("ah2704"));
					m.setOfficeSmsNum((String) item.get("ah2705"));
					m.setOfficeJingdu((String) item.get("ah2706"));
					m.setOfficeWeidu((String) item.get("ah2707"));
					m.setOfficeName((String) item.get("ah2708"));
					m.setOfficeFav((String) item.get("isfavorites"));
					m.setOfficedistance((String) item.get("distance"));
				} catch (Exception e) {
					// Only logged; the partly filled item is still added below.
					System.err.println("main scrol imageparsing error: " + e);
				}

				this.Items.add(m);
			}
		}
	}

	public Integer size() {
		return this.Items.size();
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to size()-1.
	 */
	public PoliceServiceSiteItem get(int index) {
		return this.Items.get(index);
	}

}
