/*
 * Builds and runs a GET request for business-handling progress records, turning each map in the
 * response's "root" list into a BlProgItem. getInstance sets every parameter, the context and the
 * charset, then calls connect itself. connect lets the parent class run the request and then fills
 * Items. getItemsSize, size and get only read that list, so they see rows only after connect has
 * returned.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.vo.BlProgItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 业务办理进度查询
 *
 */
//返回数据格式如下:
//ah2401：业务号
//ah2402：业务名称
//ah2403：办理状态

public class SearchCarBsnProgressInfo extends CSDataDefault {
	private List<BlProgItem> Items=new ArrayList<BlProgItem>();
	protected SearchCarBsnProgressInfo() {
		super("SearchCarBsnProgressInfo");
	}
	public static SearchCarBsnProgressInfo getInstance(Context context, String customerid,String ah2201,String start,String charset) {
		SearchCarBsnProgressInfo api=new SearchCarBsnProgressInfo();
		api.setMethod(HttpData.Method.GET);
		api.putParameter("customerid", customerid);
		api.putParameter("ah2201", ah2201);
		api.putParameter("start", start);	
		// The page size is fixed at 9999, while the start offset comes from the caller.
		api.putParameter("limit", "9999");	
		api.putParameter("y0105", "ANDROID");
		api.setContext(context);
		api.setRequestCharset(charset);
		api.connect();		
		return api;
	}

	@Override
	public void connect() {
		super.connect();
		
			// A missing "root" leaves Items empty. A value that is not a List fails the cast and
			// throws out of connect.
			List<Map> rs = (List<Map>) super.get("root");
			if(rs!=null){
				for (Map i : rs) {
					BlProgItem item = new BlProgItem();
					try {
						item.setah2401((String) (i.get("ah2401")));
						item.setah2402((String) (i.get("ah2402")));
						item.setah2403((String) (i.get("ah2403")));
					} catch (Exception e) {
						//私有方法操作数据异常时
						System.err.println("main scrol imageparsing error: "+e);
					}										
				// The item is added even when a cast above threw, so such a row keeps only the
				// fields set before the failure.
				Items.add(item);
				}
			}
	}

	public int getItemsSize(){
		return Items.size();			
	}
	public Integer size() {
		return Items.size();
	}
	public BlProgItem get(int index) {
		return Items.get(index);
	}
	
}
