/*
 * Sends the fields of an edited bus reservation with GET and stores the reply's success flag and
 * message as one AddLogHistory. getInstance maps each argument to its request key and calls
 * connect before returning.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

public class ModifyMyBusReserve extends CSData {
	private List<AddLogHistory> histories = new ArrayList<AddLogHistory>();

	private ModifyMyBusReserve() {
		super("ModifyMyBusReserve");
	}

	public static ModifyMyBusReserve getInstance(Context context,
			String myphone, String id, String phone, String people,
			String StarTime, String endtime, String bpoint, String bus,
			String epoint, String remark, String serialnumber, String reserve_type,
			String busstation_id, String bpointxy, String epointxy, String par0102) {
		ModifyMyBusReserve addLog = new ModifyMyBusReserve();
		addLog.putParameter("aj0801", id); // 获取预约信息id
		// The phone argument goes out as aj0101, while myphone is sent as customerid further down.
		addLog.putParameter("aj0101", phone);
		addLog.putParameter("aj0201", people); // 预约人员
		// The date part of both times is this fixed literal, not today's date.
		String nowDate = "2015-07-28";
		// Example: StarTime "08:30" is sent as the fixed date, a space and "08:30:01"; endtime is
		// built the same way below.
		addLog.putParameter("kssj", nowDate + " " + StarTime + ":01");//开始时间
		addLog.putParameter("jzsj", nowDate + " " + endtime + ":01");//结束时间
		addLog.putParameter("aj0804", bpoint); // 起点
		addLog.putParameter("aj0805", bus);//经过路线
		addLog.putParameter("aj0806", epoint); // 终点
		addLog.putParameter("aj0807", remark); // 备注
		addLog.putParameter("aj0808", serialnumber); // 编号
		addLog.putParameter("aj0809", reserve_type); // 预约类型（班车预约）
		addLog.putParameter("aj0810", busstation_id); // 班车id
		addLog.putParameter("aj0811", bpointxy); // 起点坐标
		addLog.putParameter("aj0812", epointxy); // 终点坐标
		addLog.putParameter("aj0813", par0102); // 巴士id
		addLog.putParameter("customerid", myphone); // 用户电话
		addLog.putParameter("y0105", "ANDROID");
		addLog.setMethod(Method.GET);
		addLog.setContext(context);
		addLog.connect();
		return addLog;
	}

	@SuppressLint("UseValueOf")
	@Override
	public void connect() {
		super.connect();
		// A failed request adds nothing, so size() stays 0.
		if (isSuccess() && responseData != null) {
			AddLogHistory item = new AddLogHistory();

			try {
				// Only "true" in any letter case gives true. A missing key throws, and the item is
				// still added with the fields set before the failure.
				item.setSuccess(new Boolean(responseData.get("success").toString()));
				item.setMessage(responseData.get("msg").toString());
			} catch (Exception e) {
				System.err.println("AddLog Pasing error: " + e);
			}
			histories.add(item);
		}
	}

	public Integer getStartRow() {
		return super.getInt("startRowNo");
	}

	public Integer size() {
		return histories.size();
	}

	public AddLogHistory get(int index) {
		return histories.get(index);
	}
}
