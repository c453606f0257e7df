/*
 * Requests a hospital list from a caller-chosen service with a caller-chosen request charset, then
 * converts each entry of the "hospital" list inside the response's "ROOT" object into a
 * HostpitalList item. Results are read with size, get or getHospList.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.HostpitalList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchHospitalList extends CSDataDefault {

	private List<HostpitalList> Items = new ArrayList<HostpitalList>();

	protected SearchHospitalList(String service) {
		super(service);

	}

	/**
	 * Only the "y0105" parameter is added before connecting, so the service name alone selects
	 * what is returned.
	 */
	public static SearchHospitalList getInstance(Context context, String service, String cityCode, String charset) {
		
		SearchHospitalList request = new SearchHospitalList(service);
		request.setRequestCharset(charset);
		request.putParameter("y0105", "ANDROID");
		request.setMethod(Method.GET);
		request.setContext(context);
		request.connect();

		return request;
	}

	@Override
	public void connect() {
		super.connect();

		Map<String, Object> object = super.getObject("ROOT");

		if(object  != null){

			// When "ROOT" exists, its "hospital" value is iterated directly and must be a list of
			// maps.
			List<Map<String, Object>> _productList = (List<Map<String, Object>>)object.get("hospital");

			for (Map<String, Object> root : _productList) {
				HostpitalList item = new HostpitalList();
				try{
					item.setHospitalName((String) root.get("hospitalName"));	
					item.setHospitalId((String) root.get("hospitalId"));					
					// Numeric fields arrive as strings: "2" becomes 2, while a missing or
					// non-numeric value throws, is printed to standard error, and leaves the later
					// fields of this item unset; the item is still added.
					item.setPaymentSupport(Integer.valueOf((String) root.get("paymentSupport")));
					item.setPym((String) root.get("pym"));
					item.setWbm((String) root.get("wbm"));
					item.setStartDate((String) root.get("startDate"));
					item.setAl0114(Integer.valueOf((String) root.get("al0114")));
					// Missing al0115 and al0117 values are stored as empty strings instead of
					// null.
					item.setAl0115((String) root.get("al0115")==null? "":(String) root.get("al0115"));
					item.setAl0117((String) root.get("al0117")==null? "":(String) root.get("al0117"));
				}catch(Exception e)
				{ 
					System.err.println("AddLog Pasing error: " + e); 
				}

				Items.add(item);
			}
		}

	}
	
	public Integer size() {
		return Items.size();
	}
	
	/**
	 * Returns the internal list itself rather than a copy.
	 */
	public List<HostpitalList>getHospList(){
		return Items;
		
	}


	public HostpitalList get(int i) {
		return Items.get(i);
	}

}
