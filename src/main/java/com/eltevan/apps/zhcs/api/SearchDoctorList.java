/*
 * Builds a GET request for one department's doctor schedule between a start and an end date, sends
 * it as soon as the factory creates it, and turns each map in the response's "root" list into a
 * DoctorItem. Callers then read the items through getDocList, size or get. The list stays empty
 * when the response has no "root".
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eltevan.apps.zhcs.entry.DoctorItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchDoctorList extends CSDataDefault {

	/**
	 * Filled only by connect, one item per "root" entry in response order; getDocList hands out
	 * this same list, so caller changes show up in size and get.
	 */
	private List<DoctorItem> Items = new ArrayList<DoctorItem>();

	protected SearchDoctorList() {
		super("SearchDepartScheduleByList");
	}

	/**
	 * This static method creates and runs a request for the doctor schedule list.
	 * 
	 * @param context the requester.
	 * @param hospital the hospital id.
	 * @param depart the department id.
	 * @param dateStart the start date.
	 * @param dateEnd the end date.
	 * @return an instance of request for search doctor list information.
	 */
	@SuppressLint("SimpleDateFormat")
	public static SearchDoctorList getInstance(Context context, String hospital, String depart, String dateStart,String dateEnd)
	{
		// The constructor is protected, so code outside the package and subclasses obtains a
		// request only through this factory, which returns after connect has run.
		SearchDoctorList request = new SearchDoctorList();
		request.putParameter("hospitalId", hospital);
		request.putParameter("departId", depart);
		request.putParameter("startDate", dateStart);
		request.putParameter("endDate", dateEnd);
		request.putParameter("y0105", "ANDROID");
		request.setMethod(Method.GET);
		request.setContext(context);
		// Runs the overriding connect below, so the returned object already holds the parsed
		// schedule.
		request.connect();

		return request;
	}

	@Override
	public void connect() {
		// The base request must run first, because the "root" list is read from its result
		// afterwards.
		super.connect();

		// Unchecked cast: a "root" value that is not a list of maps fails here or in the loop, and
		// connect does not catch that exception.
		List<Map<String, Object>> _root = (List<Map<String, Object>>) super.get("root");
		if(_root != null){
			for (Map<String, Object> root : _root) {
				DoctorItem item = new DoctorItem();
				// Each value is cast to String with no try block, so one non-string field throws
				// out of connect and getInstance, keeping the items already added.
				item.setGradeId((String) root.get("gradeId"));
				item.setGradeName((String) root.get("gradeName"));
				item.setGradeType((String) root.get("gradeType"));
				item.setPeriodName((String) root.get("periodName"));
				item.setHospitalId((String) root.get("hospitalId"));
				item.setDepartName((String) root.get("departName"));
				item.setDepartId((String) root.get("departId"));
				item.setOrderDate((String) root.get("orderDate"));
				item.setPeriodId((String) root.get("periodId"));
				item.setHospitalName((String) root.get("hospitalName"));
				item.setTotalNumber((String) root.get("totalNumber"));
				item.setUsedNumber((String) root.get("usedNumber"));
				item.setDoctorId((String) root.get("doctorId"));
				item.setDoctorName((String) root.get("doctorName"));
				item.setFee((String) root.get("fee"));
				item.setNeedPay((String) root.get("needPay"));
				item.setAllowOrder((String) root.get("allowOrder"));
				item.setAvailableNumber((String) root.get("availableNumber"));
				Items.add(item);
			}
		}
		
	}
	
	public List<DoctorItem>getDocList(){
		return Items;
		
	}

	/**
	 * Boxed count of parsed items; 0 when the response had no "root".
	 */
	public Integer size() {
		return Items.size();
	}
	
	/**
	 * The index goes straight to the list, so i must be in 0..size()-1.
	 */
	public DoctorItem get(int i)
	{
		return Items.get(i);
	}

}
