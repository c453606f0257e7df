/*
 * Requests the programme history for one ad0301 value with GET and turns each map in the
 * response's "root" list into a VideoDetailInfo. getInstance sets the parameter and context, then
 * calls connect. connect runs the base request first, then fills VideoHistoryItems for size and
 * get.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.VideoDetailInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchPanelHistoryVideoDetailInfo extends CSDataDefault {

	/**
	 * Filled by connect in "root" order, one entry per map, including entries whose parsing
	 * stopped early.
	 */
	private List<VideoDetailInfo> VideoHistoryItems = new ArrayList<VideoDetailInfo>();

	protected SearchPanelHistoryVideoDetailInfo() {
		super("SearchPanelHistoryVideoDetailInfo");
	}

	public static SearchPanelHistoryVideoDetailInfo getInstance(Context context, String ad0301) {
		SearchPanelHistoryVideoDetailInfo result = new SearchPanelHistoryVideoDetailInfo();
		result.putParameter("ad0301", ad0301);
		result.putParameter("y0105",  "ANDROID");
		result.setMethod(Method.GET);
		result.setContext(context);
		result.connect();
		return result;
	}
	@Override
	public void connect() {
		super.connect();
		// A missing "root" list leaves VideoHistoryItems empty rather than failing.
		List<Map> items = (List<Map>) super.get("root");
		if (items != null) {
			for (Map item : items) {
				VideoDetailInfo m = new VideoDetailInfo();
				try {
					// A missing key leaves that field null. A value that is not a String throws
					// ClassCastException and skips every later field, for example ad0304 onward if
					// ad0303 is a number.
					m.setProgramId((String) item.get("ad0301"));
					m.setColumnNo((String) item.get("ad0201"));
					m.setColumnName((String) item.get("ad0202"));
					m.setColumnImg((String) item.get("ad0203"));
					m.setRunningDate((String) item.get("ad0303_date"));
					m.setStartDate((String) item.get("ad0303"));
					m.setEndDate((String) item.get("ad0304"));
					m.setCloumnDesc((String) item.get("ad0207"));
					m.setMaster((String) item.get("ad0208"));
					m.setProgrameDesc((String) item.get("ad0308"));
					m.setProgrameName((String) item.get("ad0309"));
					m.setProgrameImg((String) item.get("ad0310"));
					m.setProgrameAdd((String) item.get("ad0302"));
				} catch (Exception e) {
					// Only logged; the partly filled VideoDetailInfo is still added below.
					System.err.println("main scrol imageparsing error: " + e);
				}

				this.VideoHistoryItems.add(m);
			}
		}
	}

	public Integer size() {
		return this.VideoHistoryItems.size();
	}

	public VideoDetailInfo get(int index) {
		return this.VideoHistoryItems.get(index);
	}



}
