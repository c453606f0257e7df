/*
 * Searches for police service sites of one ah2702 type for a customer with GET, sending jd, wd and
 * a start offset. Each map in the response's "root" list becomes a PoliceServiceSiteItem.
 * getInstance calls connect, which runs the base request before filling Items for size and get.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.PoliceServiceSiteItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchPoliceServiceSite extends CSDataDefault {

	/**
	 * Filled in "root" order, one item per map even when its parsing failed.
	 */
	private List<PoliceServiceSiteItem> Items = new ArrayList<PoliceServiceSiteItem>();

	protected SearchPoliceServiceSite() {
		super("SearchPoliceServiceSite");
	}

	public static SearchPoliceServiceSite getInstance(Context context, String customerId, String ah2702, String jd, String wd, String start, String requestCharset ) {
		SearchPoliceServiceSite result = new SearchPoliceServiceSite();
		// All seven arguments are sent as given; start selects the offset of the returned page.
		result.putParameter("ah2702", ah2702);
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
					// Keys ah2701 to ah2708, isfavorites and distance are each cast to String. A
					// missing key gives null, but a non-string value, such as a numeric distance,
					// throws and leaves the remaining fields unset.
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

	public PoliceServiceSiteItem get(int index) {
		return this.Items.get(index);
	}

}
