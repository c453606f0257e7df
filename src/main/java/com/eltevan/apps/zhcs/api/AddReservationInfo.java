/*
 * Books an outpatient appointment. getInstance copies patient, hospital, doctor and payment fields
 * from a ReservationInfo into GET parameters and calls connect at once. connect turns the reply
 * into a ChkLoginItem holding success and message. When the server reports success, connect also
 * copies the ROOT object into a new ReservationInfo and appends it to the list. Callers read the
 * outcome through getResponseData and getReservationList on the returned object.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.entry.ReservationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 增加保存预约信息
 * 
 * 
 */
public class AddReservationInfo extends CSDataDefault {

	/**
	 * Replaced by a new record on every connect; null until the first call.
	 */
	private ChkLoginItem history;

	protected AddReservationInfo() {
		super("AddOutPatientReservation");
		// Field initializers run after super() returns but before this line. The null initializer
		// on items further down is therefore overwritten here, and the list starts empty rather
		// than null.
		items = new ArrayList<ReservationInfo>();
	}

	@Override
	public void connect() {
		super.connect();
		history = new ChkLoginItem();
		// An empty reply map means there is no usable answer. It is reported as a failed record
		// with a connection-error message rather than left blank.
		if (!responseData.isEmpty()) {
			try {

				// Parsed from text: "true" in any letter case gives true, and anything else gives
				// false. A missing success or msg key throws and is caught below.
				Boolean isSuccess = new Boolean(
						responseData.get("success").toString());
				history.setSuccess(isSuccess);
				history.setMessage(responseData.get("msg").toString());
				if (isSuccess) {
					// ROOT is read as a map. When it is absent, success is still recorded but no
					// ReservationInfo is added.
					Map<String, Object> item = super.getObject("ROOT");

					if (item != null) {

						ReservationInfo info = new ReservationInfo();
						// Every value is cast to String. A number or other type throws
						// ClassCastException, which the catch below swallows. In that case no info
						// is added, even though success was already recorded.
						info.setOrderId(((String) item.get("orderId")));// 门诊预约订单号
						info.setPatientCard(((String) item.get("patientCard")));// 就诊卡号
						info.setUserName(((String) item.get("userName")));// 用户姓名
						info.setMemberId(((String) item.get("memberId")));// 会员卡号
						info.setIdType(((String) item.get("idType")));// 证件类型
						info.setIdNumber(((String) item.get("idNumber")));// 证件号码
						info.setUserSex(((String) item.get("userSex")));// 用户性别
						info.setUserPhone(((String) item.get("userPhone")));// 用户手机号码
						info.setUserBirthday(((String) item.get("userBirthday")));// 用户生日
						info.setUserAddress(((String) item.get("userAddress")));// 用户地址
						info.setGuardianName(((String) item.get("guardianName")));// 监护人姓名
						info.setGuardianIdNumber(((String) item
								.get("guardianIdNumber")));// 监护人证件号码
						info.setEscortIdNumber(((String) item
								.get("escortIdNumber")));// 陪护人证件号码
						info.setFeePaid(((String) item
								.get("feePaid")));
						info.setFeeType(((String) item
								.get("feeType")));// 挂号类型
						info.setPaycardId(((String) item
								.get("paycardId")));// 医院医保卡号信息
						info.setExtPaycardId(((String) item
								.get("extPaycardId")));// 市民卡
						info.setTransactionId(((String) item
								.get("transactionId")));// 交易流水号
						info.setHospitalId(((String) item
								.get("hospitalId")));
						info.setDepartId(((String) item
								.get("departId")));
						info.setDoctorId(((String) item
								.get("doctorId")));
						info.setLevelId(((String) item
								.get("levelId")));
						info.setOrderDate(((String) item
								.get("orderDate")));
						info.setPeriodId(((String) item
								.get("periodId")));
						info.setFee(((String) item
								.get("fee")));
						info.setSequence(((String) item
								.get("sequence")));
						info.setPassport(((String) item
								.get("passport")));
						info.setNoticeMessage(((String) item
								.get("noticeMessage")));
						info.setEstimatedTime(((String) item
								.get("estimatedTime")));
						info.setOperatorId(((String) item
								.get("operatorId")));
						info.setOperatorName(((String) item
								.get("operatorName")));
						info.setOrderStatus(((String) item
								.get("orderStatus")));
						// items is never cleared, so it grows by one entry for each successful
						// connect on this object.
						items.add(info);
					}
				}
			} catch (Exception e) {
				System.err.println("AddLog Pasing error: " + e);
			}
		} else {
			history.setSuccess(false);
			history.setMessage("服务器连接异常!");
		}
	}

	/**
	 * Declared here but assigned in the constructor; see the note there.
	 */
	private List<ReservationInfo> items = null;

	public ChkLoginItem getResponseData() {
		return history;
	}

	/**
	 * Returns the same list object this class appends to, so later connects show up in it.
	 */
	public List<ReservationInfo> getReservationList() {
		return items;
	}

	/**
	 * 增加预约信息
	 */
	public static AddReservationInfo getInstance(Context context,
			ReservationInfo info) {
		AddReservationInfo instance = new AddReservationInfo();
		instance.putParameter("customerid", info.getCustomerid());
		instance.putParameter("hospitalId", info.getHospitalId());
		instance.putParameter("departId", info.getDepartId());
		instance.putParameter("doctorId", info.getDoctorId());
		instance.putParameter("gradeId", info.getGradeId());
		instance.putParameter("orderDate", info.getOrderDate());
		instance.putParameter("periodId", info.getPeriodId());
		instance.putParameter("patientCard", info.getPatientCard());// 就诊卡号
		instance.putParameter("userName", info.getUserName());
		instance.putParameter("idType", info.getIdType());
		instance.putParameter("idNumber", info.getIdNumber());
		instance.putParameter("userSex", info.getUserSex());
		instance.putParameter("userPhone", info.getUserPhone());
		instance.putParameter("userBirthday", info.getUserBirthday());
		instance.putParameter("userAddress", info.getUserAddress());
		instance.putParameter("guardianName", info.getGuardianName());
		instance.putParameter("guardianIdNumber", info.getGuardianIdNumber());
		instance.putParameter("escortIdNumber", info.getEscortIdNumber());
		instance.putParameter("feeType", info.getFeeType());
		instance.putParameter("paycardId", info.getPaycardId());
		instance.putParameter("extPaycardId", info.getExtPaycardId());
		instance.putParameter("extPaycardPassword", "");
		instance.putParameter("y0105", "ANDROID");

		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;
	}

}
