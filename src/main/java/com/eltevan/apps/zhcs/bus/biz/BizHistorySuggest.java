/*
 * Fetches one customer's feedback history from SearchMyFeedbackList and builds a HistorySuggest
 * per row of the reply's root list. Each row may carry a LIST of submission entries and a LIST2 of
 * result entries, which become HistorySubmitInfo and HistoryResult lists attached to that row.
 * getInstance sets the parameters and calls connect at once. The caller then reads the rows
 * through size, get or getSuggestList.
 */
package com.eltevan.apps.zhcs.bus.biz;

import android.content.Context;

import com.eltevan.apps.zhcs.api.CSDataDefault;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.bus.po.HistoryResult;
import com.eltevan.apps.zhcs.bus.po.HistorySubmitInfo;
import com.eltevan.apps.zhcs.bus.po.HistorySuggest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 * 历史意见查询
 *
 */
public class BizHistorySuggest extends CSDataDefault{
	private List<HistorySuggest>  items = null;
	/**
	 * Reassigned to a new list for each row with a non-empty LIST, so each HistorySuggest gets its
	 * own list; after connect it holds only the last such row's entries.
	 */
	private List<HistorySubmitInfo> submitInfo;
	private List<HistoryResult> resultInfo = null;
  	protected BizHistorySuggest() {
		super("SearchMyFeedbackList");
		items = new ArrayList<HistorySuggest>();
	}
	
	public static BizHistorySuggest getInstance(Context context, String customerid){
		BizHistorySuggest instance = new BizHistorySuggest();
		
		instance.putParameter("customerid", customerid);
		// Fixed ac0505 value sent with every query.
		instance.putParameter("ac0505", "1002");
		instance.putParameter("limit", "999");
		
		instance.putParameter("y0105", "ANDROID");
		
		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;
	}
	
	@Override
	public void connect() {
		super.connect();
		// Root rows come from the base class's parsed reply; when it is null, the else branch
		// empties items.
		List<Map<String, Object>> mapList = (List<Map<String, Object>>) get("root"); // 选择结果集中的ROOT
		if (mapList != null) {
			for (Map<String, Object> mitem : mapList) {
				List<Map<String, Object>> list = (List<Map<String, Object>>) mitem.get("LIST");
				HistorySuggest item = new HistorySuggest();
				// String.valueOf turns a missing key into the text "null", not a null reference.
				item.setAc0501(String.valueOf(mitem.get("ac0501")));
				item.setAc0502(String.valueOf(mitem.get("ac0502")));
				item.setAc0503(String.valueOf(mitem.get("ac0503")));
				item.setAc0503_desc(String.valueOf(mitem.get("ac0503_desc")));
				item.setAc0504(String.valueOf(mitem.get("ac0504")));
				item.setAa0504(String.valueOf(mitem.get("aa0504")));
				item.setAc0505(String.valueOf(mitem.get("ac0505")));
				item.setAc0506(String.valueOf(mitem.get("ac0506")));
				item.setAj0101(String.valueOf(mitem.get("aj0101")));
				item.setAj0102(String.valueOf(mitem.get("aj0102")));
				item.setAj0104(String.valueOf(mitem.get("aj0104")));
				item.setAj0105(String.valueOf(mitem.get("aj0105")));
				// LIST2 is read only inside this branch, so a row whose LIST is empty gets neither
				// submission nor result entries.
				if (list.size() > 0) {
					submitInfo = new ArrayList<HistorySubmitInfo>();
					for (Map<String, Object> citem : list) {
						HistorySubmitInfo subitem = new HistorySubmitInfo();
						subitem.setAc1102(String.valueOf(citem.get("ac1102")));
						subitem.setAc1102_desc(String.valueOf(citem.get("ac1102_desc")));
						subitem.setAc1103(String.valueOf(citem.get("ac1103")));
						submitInfo.add(subitem);
					}
					item.setSubmitInfo(submitInfo);
					
					List<Map<String, Object>> clist = (List<Map<String, Object>>) mitem.get("LIST2");
					if (clist.size() > 0) {
						resultInfo = new ArrayList<HistoryResult>();
						for (Map<String, Object> xitem : clist) {
							HistoryResult subitem = new HistoryResult();
							subitem.setAc0601(String.valueOf(xitem.get("ac0601")));
							subitem.setAc0602(String.valueOf(xitem.get("ac0602")));
							subitem.setAc0603(String.valueOf(xitem.get("ac0603")));
							subitem.setAc0604(String.valueOf(xitem.get("ac0604")));
							resultInfo.add(subitem);
						}
						item.setResultInfo(resultInfo);
					}
				}
				// Rows are appended to whatever items already holds, so a second connect adds them
				// again.
				items.add(item);
			}
		} else {

			items.clear();
		}
	}

	//list大小
	public Integer size() {
		return items.size();
	}
	//获取list数据
	public HistorySuggest get(int index) {
		return items.get(index);
	}
	//其他调用
	public List<HistorySuggest> getSuggestList(){
		return items;
	}
}
