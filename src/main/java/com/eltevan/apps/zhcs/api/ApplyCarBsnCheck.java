/*
 * Sends a vehicle business application to the ApplyCarBsnCheck service and keeps the server's
 * reply. getInstance copies the fields of a CarBsnCheckItem into request parameters, adds the
 * y0105 platform tag, and calls connect before returning the object. connect lets the parent
 * perform the GET and, only when the reply counts as successful, turns its success and msg fields
 * into one AddLogHistory. After getInstance, size() is therefore 0 or 1, and get(0) is valid only
 * when it is 1.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.CarBsnCheckItem;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("UseValueOf")
public class ApplyCarBsnCheck extends CSData {
	// 返回执行结果描述内容
	private List<AddLogHistory> histories = new ArrayList<AddLogHistory>();


	private ApplyCarBsnCheck() {
		super("ApplyCarBsnCheck");
	}

	/**
	 * carItem must be non-null. customerid is always put, even when empty, while every other field
	 * is skipped when null or empty, so the server sees it as absent rather than blank. The object
	 * is fully built and the request already made when this returns.
	 */
	public static ApplyCarBsnCheck getInstance(Context context, CarBsnCheckItem carItem) {
		ApplyCarBsnCheck check = new ApplyCarBsnCheck();

		check.putParameter("customerid", carItem.getcustomerid()); // 用户的uid
		if (!TextUtils.isEmpty(carItem.gettype())) { // 申请的业务代码
			check.putParameter("ah2202", carItem.gettype());
		}
		if (!TextUtils.isEmpty(carItem.getywType())) { // 业务类型
			check.putParameter("ah2203", carItem.getywType());
		}
		if (!TextUtils.isEmpty(carItem.getdetailType())) { // 详细业务类型
			check.putParameter("ah2224", carItem.getdetailType());
		}
		if (!TextUtils.isEmpty(carItem.getaboutType())) { // 关联业务类型
			check.putParameter("ah2204", carItem.getaboutType());
		}
		if (!TextUtils.isEmpty(carItem.getyuanyin())) { // 申请缘由
			check.putParameter("ah2205", carItem.getyuanyin());
		}	
		if (!TextUtils.isEmpty(carItem.getcarType())) { // 车辆类型
			check.putParameter("ah2206", carItem.getcarType());
		}		
		if (!TextUtils.isEmpty(carItem.getcarNum())) { // 号牌号码
			check.putParameter("ah2207", carItem.getcarNum());
		}		
		if (!TextUtils.isEmpty(carItem.getcarMan())) { // 车辆所有人
			check.putParameter("ah2208", carItem.getcarMan());
		}	
		if (!TextUtils.isEmpty(carItem.getIdCard())) { // 证件号
			check.putParameter("ah2209", carItem.getIdCard());
		}		
		if (!TextUtils.isEmpty(carItem.getshibiema())) { // 车辆识别码
			check.putParameter("ah2210", carItem.getshibiema());
		}		
		if (!TextUtils.isEmpty(carItem.getnjwd())) {
			check.putParameter("ah2211", carItem.getnjwd());
		}		
		if (!TextUtils.isEmpty(carItem.getaddress())) { // 申请人地址
			check.putParameter("ah2212", carItem.getaddress());
		}		
		if (!TextUtils.isEmpty(carItem.getphone())) { // 申请人手机号码
			check.putParameter("ah2213", carItem.getphone());
		}		
		if (!TextUtils.isEmpty(carItem.getyoubian())) { // 邮编
			check.putParameter("ah2214", carItem.getyoubian());
		}		
		if (!TextUtils.isEmpty(carItem.gettelphone())) { // 联系电话
			check.putParameter("ah2215", carItem.gettelphone());
		}		
		if (!TextUtils.isEmpty(carItem.getyoujiAddress())) { // 邮寄地址
			check.putParameter("ah2216", carItem.getyoujiAddress());
		}	
		if (!TextUtils.isEmpty(carItem.getemail())) { // email
			check.putParameter("ah2217", carItem.getemail());
		}	
		
		if (!TextUtils.isEmpty(carItem.getdanganNum())) { // 档案号码
			check.putParameter("ah2218", carItem.getdanganNum());
		}	
		if (!TextUtils.isEmpty(carItem.getjszType())) { // 驾驶证类型
			check.putParameter("ah2219", carItem.getjszType());
		}	
		
		// y0105 is added after the item fields, so it is sent on every request regardless of the
		// item's contents.
		check.putParameter("y0105", "ANDROID"); // 添加默认值
		check.setContext(context);
		check.setMethod(HttpData.Method.GET);
		check.connect();
		return check;
	}
	
	/**
	 * Failed requests add nothing, so a caller distinguishes "no reply" from "reply with
	 * success=false" by checking size() before get(0).
	 */
	@Override
	public void connect() {

		// 调用JAVA接口
		super.connect();

		// 请求只有成功的时候才解析数据
		if (isSuccess() && responseData != null) {

			// 通过 responseData 解析获取返回的结果
			AddLogHistory addLogHistory = new AddLogHistory();
			// Any exception while reading success or msg is only logged, and the entry added below
			// keeps whatever was set before the failure. new Boolean(String) is true only for
			// "true" in any case, so "TRUE" gives true and "1" gives false.
			try {
				addLogHistory.setSuccess(new Boolean(responseData.get(
						"success").toString()));
				addLogHistory
						.setMessage(responseData.get("msg").toString());

			} catch (Exception e) {
				System.err.println("AddLog Pasing error: " + e);
			}
			histories.add(addLogHistory);
		}
	}

	/**
	 * Counts results stored by connect; after getInstance this is 0 or 1.
	 */
	public Integer size() {
		return histories.size();
	}

	public AddLogHistory get(int index) {
		return histories.get(index);
	}

}
