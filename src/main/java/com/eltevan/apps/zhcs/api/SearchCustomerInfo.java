/*
 * Requests a customer's reservation list from the "SearchOutPatientReservationList" endpoint and
 * copies each row of "root" into a ReservationInfo. getInstance sets the parameters and context,
 * then calls connect itself. Callers read the filled list through size, get or getHospList.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.ReservationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 查询预约信息列表
 * 
 * 
 */
public class SearchCustomerInfo extends CSDataDefault {

	/**
	 * Holds the reservations in response order. It is filled only by connect.
	 */
	private List<ReservationInfo> Items = new ArrayList<ReservationInfo>();

	protected SearchCustomerInfo() {
		// The endpoint name passed to the parent differs from this class's name.
		super("SearchOutPatientReservationList");
	}

	public static SearchCustomerInfo getInstance(Context context,
			String customerId) {
		SearchCustomerInfo api = new SearchCustomerInfo();
		api.putParameter("customerid", customerId);

		// The request asks for at most 999 rows. Unlike the sibling queries, no request charset is
		// set here.
		api.putParameter("limit", "999");
		api.putParameter("y0105", "ANDROID");

		api.setMethod(HttpData.Method.GET);
		api.setContext(context);
		api.connect();
		return api;
	}

	@Override
	public void connect() {
		super.connect();
		List<Map> rs = (List<Map>) super.get("root");
		if (rs != null) {
			for (Map i : rs) {
				// This loop has no try/catch. A non-String value makes its cast throw out of
				// connect and getInstance, and rows already added stay in Items.
				ReservationInfo item = new ReservationInfo();
				// Map.get returns null for an absent key and casting null succeeds, so missing
				// fields simply stay null.
				item.setOrderId((String) (i.get("orderId")));
				item.setDoctorName((String) (i.get("doctorName")));
				item.setDepartName((String) (i.get("departName")));
				item.setHospitalName((String) (i.get("hospitalName")));
				item.setGradeName((String) (i.get("gradeName")));
				item.setPatientCard((String) (i.get("patientCard")));
				item.setUserName((String) (i.get("userName")));
				item.setMemberId((String) (i.get("memberId")));
				item.setIdType((String) (i.get("idType")));
				item.setIdNumber((String) (i.get("idNumber")));
				item.setUserSex((String) (i.get("userSex")));
				item.setUserPhone((String) (i.get("userPhone")));
				item.setUserBirthday((String) (i.get("userBirthday")));
				item.setUserAddress((String) (i.get("userAddress")));
				item.setGuardianName((String) (i.get("guardianName")));
				item.setGuardianIdNumber((String) (i.get("guardianIdNumber")));
				item.setEscortIdNumber((String) (i.get("escortIdNumber")));
				item.setFeePaid((String) (i.get("feePaid")));
				item.setFeeType((String) (i.get("feeType")));
				item.setPaycardId((String) (i.get("paycardId")));
				item.setExtPaycardId((String) (i.get("extPaycardId")));
				item.setTransactionId((String) (i.get("transactionId")));
				item.setHospitalId((String) (i.get("hospitalId")));
				item.setDepartId((String) (i.get("departId")));
				item.setDoctorId((String) (i.get("doctorId")));
				item.setLevelId((String) (i.get("levelId")));
				item.setOrderDate((String) (i.get("orderDate")));
				item.setPeriodId((String) (i.get("periodId")));
				item.setFee((String) (i.get("fee")));
				item.setSequence((String) (i.get("sequence")));
				item.setPassport((String) (i.get("passport")));
				item.setNoticeMessage((String) (i.get("noticeMessage")));
				item.setEstimatedTime((String) (i.get("estimatedTime")));
				item.setOperatorId((String) (i.get("operatorId")));
				item.setOperatorName((String) (i.get("operatorName")));
				item.setOrderStatus((String) (i.get("orderStatus")));

				Items.add(item);
			}
		}
	}

	public Integer size() {
		return Items.size();
	}

	public ReservationInfo get(int index) {
		return Items.get(index);
	}

	/**
	 * Returns the live list, not a copy. Changes made by callers are seen by size and get.
	 */
	public List<ReservationInfo> getHospList() {
		return Items;
	}
}
