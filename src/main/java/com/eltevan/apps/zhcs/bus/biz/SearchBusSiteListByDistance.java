/*
 * Finds bus stops near a longitude and latitude pair with a GET request, ten results per page
 * counted from start, and keeps each one as a BusDistanceItem. getInstance sets the parameters and
 * runs connect before returning. connect turns each "root" entry into an item that size and get
 * return.
 */
package com.eltevan.apps.zhcs.bus.biz;

import android.content.Context;

import com.eltevan.apps.zhcs.api.CSDataDefault;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.entry.BusDistanceItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchBusSiteListByDistance extends CSDataDefault {

	private List<BusDistanceItem> Items = new ArrayList<BusDistanceItem>();

	protected SearchBusSiteListByDistance() {
		super("SearchBusSiteListByDistance");
	}

	public static SearchBusSiteListByDistance getInstance(Context context,
			Double jd, Double wd, String start, String requestCharset) {

		SearchBusSiteListByDistance inst = new SearchBusSiteListByDistance();

		// jd is unboxed for this comparison, so it must not be null. A longitude of exactly 0
		// sends the text "null" for both jd and wd and ignores wd. Otherwise the values are sent
		// as text, for example 113.5 as "113.5".
		if (jd == 0) {
			inst.putParameter("jd", "null");
			inst.putParameter("wd", "null");
		} else {
			inst.putParameter("jd", Double.toString(jd));
			inst.putParameter("wd", Double.toString(wd));
		}
		inst.putParameter("start", start);
		inst.putParameter("limit", "10");
		inst.setRequestCharset(requestCharset);

		inst.putParameter("y0105", "ANDROID");
		inst.setMethod(HttpData.Method.GET);
		inst.setContext(context);
		inst.connect();
		return inst;
	}

	@Override
	public void connect() {
		super.connect();
		List maps = (List) super.get("root");
		if (maps != null)
			for (Object o : maps) {
				Map map = (Map) o;

				BusDistanceItem busDistanceItem = new BusDistanceItem();
				try {
					// A missing key makes toString throw. The item is then added with only the
					// fields set before that key. The distance value is stored through setMid.
					busDistanceItem.setbusNo(map.get("aj0201").toString());
					busDistanceItem.setbusStopName(map.get("aj0202").toString());
					busDistanceItem.setbusEnName(map.get("aj0203").toString());
					busDistanceItem.setbusJD(map.get("aj0204").toString());
					busDistanceItem.setbusWd(map.get("aj0205").toString());
					busDistanceItem.setstopWz(map.get("aj0206").toString());
					busDistanceItem.setMid(map.get("distance").toString());
				} catch (Exception e) {
					System.err.println("main scrol imageparsing error: " + e);
				}

				Items.add(busDistanceItem);

			}
	}

	public Integer size() {
		return Items.size();
	}

	public BusDistanceItem get(int index) {
		return Items.get(index);
	}
}
