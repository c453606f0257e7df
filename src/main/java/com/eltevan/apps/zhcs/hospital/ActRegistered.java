/*
 * Lets the user pick a hospital, then one of its departments, each from ActHospAndDeptList opened
 * for a result, and then opens the doctor list for that pair. The chosen ids are held in fields
 * that onActivityResult fills in. Choosing a new hospital clears the department. The right title
 * action opens the user's registrations, or the login screen first if no login is recorded.
 */
package com.eltevan.apps.zhcs.hospital;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.Utils;
import com.tendcloud.tenddata.TCAgent;

/**
 * 网络预约挂号
 */
public class ActRegistered extends ActBase implements View.OnClickListener {

	/**
	 * These codes are sent as request codes, and onActivityResult compares them against the result
	 * code.
	 */
	private static final int HospRequestCode = 1000;
	private static final int DeptRequestCode = 2000;

	private TextView mHospitalName;
	private TextView mDepartmentName = null;

	private RelativeLayout mReHospital;
	private RelativeLayout mReDepartment = null;

	// 查找医生按钮
	private Button btn = null;

	// 记录当前所选的医院ID
	private String hospitalId;
	// 记录当前所选科室的id
	private String departId = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutInflater.from(this).inflate(
				R.layout.act_registered_main, null, false));

		// 添加到生命周期管理中
		MyActApplicationLike.getInstance().addActivity(this);

		initView();
	}

	/**
	 * 初始化控件变量
	 */
	private void initView() {
		// Shows a title with a right-hand text action, whose click also goes to onClick.
		initTitle(false, true, getResources().getString(R.string.msg_select_hosp_and_dept),
				this, getResources()
						.getString(R.string.msg_my_registration), 0);
		TCAgent.onEvent(this, "预约挂号");
		iv_Backup.setOnClickListener(this);
		actTitleRight.setOnClickListener(this);

		btn = (Button) findViewById(R.id.btn_find);

		mHospitalName = (TextView) findViewById(R.id.textView_hospitalValue);
		mDepartmentName = (TextView) findViewById(R.id.textView_departmentsValue);

		mReHospital = (RelativeLayout) findViewById(R.id.relativeLayout2);
		mReDepartment = (RelativeLayout) findViewById(R.id.relativeLayout4);

		mReHospital.setOnClickListener(this);
		mReDepartment.setOnClickListener(this);
		btn.setOnClickListener(this);
	}

	/**
	 * 设置按钮事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.iv_backup:
				finish();
				break;
			case R.id.tv_reg:
				Utils.SetEvent(this, "wodeguagao");
				// A false or missing prefLogin preference sends the user to log in instead of the
				// registrations list.
				if (!appS.getPrefBoolean("prefLogin")) {
					startActivity(new Intent(this, ActLogin.class));
				} else {
					startActivity(new Intent(this, ActCustomerInfo.class));
				}
				break;

			case R.id.relativeLayout2:
				Intent intent = new Intent(ActRegistered.this,
						ActHospAndDeptList.class);
				// The flag tells the list screen which list to show. The department request adds
				// the hospital id.
				intent.putExtra("flag", "getHospitalName");
				startActivityForResult(intent, HospRequestCode);
				break;

			case R.id.relativeLayout4:

				// Departments can only be listed once a hospital has been chosen.
				if (!TextUtils.isEmpty(hospitalId)) {
					Intent intent2 = new Intent(ActRegistered.this,
							ActHospAndDeptList.class);
					intent2.putExtra("flag", "getDepartmentName");
					intent2.putExtra("id", hospitalId);
					startActivityForResult(intent2, DeptRequestCode);
				} else {
					Toast.makeText(ActRegistered.this, "请选择医院",
							Toast.LENGTH_LONG).show();
				}

				break;

			case R.id.btn_find:
				Utils.SetEvent(this, "zhaoyisheng");
				// Both ids must be non-empty. Because departId is set to "" when the hospital
				// changes, this also blocks a department left from another hospital.
				if (!TextUtils.isEmpty(hospitalId)
						&& !TextUtils.isEmpty(departId)) {
					Intent intentDoctor = new Intent(ActRegistered.this,
							ActDoctorList.class);
					intentDoctor.putExtra("hospitalId", hospitalId);
					intentDoctor.putExtra("departmentId", departId);
					startActivity(intentDoctor);
				} else {
					Toast.makeText(ActRegistered.this, "请先选择医院和科室",
							Toast.LENGTH_LONG).show();
				}
				break;

			default:
				break;

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Branches on resultCode, not requestCode, so the list screen must finish with 1000 or
		// 2000 as its result code. Any other code, such as a cancel, leaves the selection as it
		// was.
		if (resultCode == HospRequestCode) {
			hospitalId = data.getStringExtra("id");
			mHospitalName.setText(data.getStringExtra("name"));
			mDepartmentName.setText("请选择科室");
			// Clears the department, since the old one belonged to the previous hospital.
			departId = "";
		} else if (resultCode == DeptRequestCode) {
			departId = data.getStringExtra("id");
			mDepartmentName.setText(data.getStringExtra("name"));
		}

		super.onActivityResult(requestCode, resultCode, data);
	}
}
