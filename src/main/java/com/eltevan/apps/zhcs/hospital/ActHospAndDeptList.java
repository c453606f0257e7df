/*
 * Lists hospitals, or the departments of the hospital passed in "id", and returns the tapped row
 * to the caller. A worker thread fetches into local lists and posts the swap to the UI thread.
 * There the shared lists are replaced, then a handler message rebinds the ListView. On failure the
 * previous rows stay and only a toast is shown.
 */
package com.eltevan.apps.zhcs.hospital;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.api.SearchDepartList;
import com.eltevan.apps.zhcs.api.SearchHospitalList;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.app.Platform;
import com.eltevan.apps.zhcs.entry.HostpitalList;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择医院（flag "getHospitalName"）或某医院（"id"）的科室（flag "getDepartmentName"）。
 * 选中后以结果码 1000（医院）/2000（科室）带回 "id"、"name"，见 ActRegistered.onActivityResult。
 */
public class ActHospAndDeptList extends ActBase {

	private static final int HOSP_RESULT = 1000;
	private static final int DEPT_RESULT = 2000;

	/**
	 * True only when the flag is exactly "getHospitalName"; any other or missing flag loads
	 * departments for hospitalId.
	 */
	boolean isHospital;
	String hospitalId;
	ListView lvList;
	/**
	 * ids, names and hospitals are parallel, with index i in each describing the same row, and the
	 * click handler relies on this. They are replaced only on the UI thread.
	 */
	final List<String> ids = new ArrayList<String>();
	final List<String> names = new ArrayList<String>();
	// 医院列表：选中的医院留在应用里，医生列表和预约页读它的开始日期、可约天数和卡号配置
	final List<HostpitalList> hospitals = new ArrayList<HostpitalList>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(R.layout.act_hosp_dept_list, null, false));
		MyActApplicationLike.getInstance().addActivity(this);
		isHospital = "getHospitalName".equals(getIntent().getStringExtra("flag"));
		hospitalId = getIntent().getStringExtra("id");
		initTitle(false, false, isHospital ? "选择医院" : "选择科室", this, "", 0);

		lvList = (ListView) findViewById(R.id.lv_list);
		lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// hospitals is filled only in hospital mode, which is why this lookup is guarded
				// by isHospital.
				if (isHospital)
					MyActApplicationLike.getInstance().setHospital(hospitals.get(position));
				Intent data = new Intent();
				data.putExtra("id", ids.get(position));
				data.putExtra("name", names.get(position));
				setResult(isHospital ? HOSP_RESULT : DEPT_RESULT, data);
				finish();
			}
		});
		new ThreadGetData().start();
	}

	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Message codes: 6 shows the loading dialog, 7 hides it, and 2 binds names to the
			// list. Other codes are ignored.
			switch (msg.what) {
			case 6:
				showLoading(ActHospAndDeptList.this, "正在加载。。。");
				break;
			case 7:
				hideLoading();
				break;
			case 2:
				lvList.setAdapter(new ArrayAdapter<String>(ActHospAndDeptList.this,
						android.R.layout.simple_list_item_1, names));
				if (names.isEmpty())
					showToast(isHospital ? "没有可预约的医院" : "该医院没有可预约的科室");
				break;
			}
		}
	};

	public class ThreadGetData extends Thread {
		public void run() {
			// If bUserCancel is already set, the thread returns before showing the dialog or
			// fetching anything.
			if (bUserCancel)
				return;
			mHandler.sendEmptyMessage(6);
			// Results go into local lists first, so a failed or partial load never alters the
			// lists the ListView and click handler read.
			final List<String> newIds = new ArrayList<String>();
			final List<String> newNames = new ArrayList<String>();
			final List<HostpitalList> newHospitals = new ArrayList<HostpitalList>();
			// A one-element array, because the Runnable built in finally must capture an
			// effectively final variable but the flag is set later.
			final boolean[] failed = { false };
			try {
				if (isHospital) {
					SearchHospitalList list = SearchHospitalList.getInstance(ActHospAndDeptList.this,
							Platform.METHOD_SEARCH_HOSPITAL_LIST, "", "UTF-8");
					// Any reported error marks the load as failed even if rows came back, and
					// those rows are then dropped.
					failed[0] = list.getError() != HttpData.Error.NONE;
					for (int i = 0; i < list.size(); i++) {
						newHospitals.add(list.get(i));
						newIds.add(list.get(i).getHospitalId());
						newNames.add(list.get(i).getHospitalName());
					}
				} else {
					SearchDepartList list = SearchDepartList.getInstance(ActHospAndDeptList.this, hospitalId, "UTF-8");
					failed[0] = list.getError() != HttpData.Error.NONE;
					for (int i = 0; i < list.size(); i++) {
						newIds.add(list.get(i).getDepartId());
						newNames.add(list.get(i).getDepartName());
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				failed[0] = true;
			} finally {
				// This Runnable and message 7 both go to the main thread's queue in that order.
				// The Runnable then queues 2, so the sequence is swap, hide dialog, bind list.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (failed[0]) {
							showToast("加载失败，请稍后重试");
							return;
						}
						ids.clear();
						ids.addAll(newIds);
						names.clear();
						names.addAll(newNames);
						hospitals.clear();
						hospitals.addAll(newHospitals);
						mHandler.sendEmptyMessage(2);
					}
				});
				mHandler.sendEmptyMessage(7);
			}
		}
	}
}
