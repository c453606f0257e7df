/*
 * Shows a patient detail form: onCreate inflates the layout, registers the screen with the
 * application object, looks up the hospital, doctor, date, fee and patient input views, and routes
 * the back icon, the three check boxes and the OK button through one shared click listener.
 * mHandler turns message 1 into a background ThreadGetData run and message 2 into a setData call.
 * The thread fills the Retrieve field and posts 2 only for a non-empty result. The inherited
 * bUserCancel flag is checked both on the thread and in setData and ends the work early when set.
 */
package com.eltevan.apps.zhcs.hospital;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.RetrieveParaDetail;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * 就诊人详情界面<br/>
 * 
 */
public class ActPatientDetail extends ActBase {

	// 医院
	TextView tvHospital;
	// 科室
	TextView tvDepartment;
	// 医生
	TextView tvDoctor;
	// 就诊日期
	TextView tvVisitDate;
	// 挂号费
	TextView tvRegFee;
	// 出生日期
	TextView tvBirth;
	// 诊断卡号
	MyEditText metDiagnosisNo;
	// 就诊人姓名
	MyEditText metVisitName;
	// 证件号
	MyEditText metIdcardNo;
	// 联系电话
	MyEditText metTelphone;
	// 联系地址
	MyEditText metAddress;
	//按钮
	Button btnOk;
	
	// 类型
	String sType = "";
	// 编码
	String sCode = "";

	// 诊断卡
	CheckBox cbDiaCard;
	//性别
	CheckBox cbWoman;
	CheckBox cbMan;
	
	// 数据对象
	RetrieveParaDetail Retrieve;

	/**
	 * 按钮点击事件监听器*
	 */
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		// Shared by the back icon, the check boxes and the OK button; only the back icon case has
		// an effect, closing the screen.
		public void onClick(View v) {
			// 判断视图ID
			switch (v.getId()) {
			
			case R.id.cb_dia_card:
				
				break;
				
			case R.id.cb_woman:
				
				break;
				
			case R.id.btn_ok:
				
				break;
			
			// 返回
			case R.id.iv_backup:
				ActPatientDetail.this.finish();
				break;
			}
		}
	};


	// 创建异步通信句柄，接收异步消息包
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		// 接收异步消息包
		@Override
		public void handleMessage(Message msg) {
			// Runs on the main thread, so setData can touch views while data loading stays on
			// ThreadGetData.
			switch (msg.what) {
			/*** 读取远端数据 ***/
			case 1:
				// 启动数据读取线程
				new ThreadGetData().start();
				break;

			/*** 数据读取完成 ***/
			case 2:

				// 设置数据
				setData();
				break;

			default:
				break;
			}
		}
	};

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View mView = LayoutInflater.from(this).inflate(
				R.layout.act_patient_detail, null, false);
		// Must come before the findViewById calls below, which look up views in this layout.
		setContentView(mView);

		// 注册Activity
		MyActApplicationLike.getInstance().addActivity(this);

		// 返回
		iv_Backup.setOnClickListener(btnClickListener);

		//实例化控件
		tvHospital = (TextView) findViewById(R.id.tv_hospital);
		tvDepartment = (TextView) findViewById(R.id.tv_department);
		tvDoctor = (TextView) findViewById(R.id.tv_doctor);
		tvVisitDate = (TextView) findViewById(R.id.tv_visit_date);
		tvRegFee = (TextView) findViewById(R.id.tv_reg_fee);
		tvBirth = (TextView) findViewById(R.id.tv_birth);
		
		metDiagnosisNo = (MyEditText) findViewById(R.id.met_diagnosis_no);
		metVisitName = (MyEditText) findViewById(R.id.met_visit_name);
		metIdcardNo = (MyEditText) findViewById(R.id.met_idcard_no);
		metTelphone = (MyEditText) findViewById(R.id.met_telphone);
		metAddress = (MyEditText) findViewById(R.id.met_address);
		btnOk = (Button) findViewById(R.id.btn_ok);
		
		cbDiaCard = (CheckBox) findViewById(R.id.cb_dia_card);
		cbWoman = (CheckBox) findViewById(R.id.cb_woman);
		cbMan = (CheckBox) findViewById(R.id.cb_man);
		
		//点击事件
		cbDiaCard.setOnClickListener(btnClickListener);
		cbWoman.setOnClickListener(btnClickListener);
		cbMan.setOnClickListener(btnClickListener);
		btnOk.setOnClickListener(btnClickListener);
	}

	@SuppressLint("HandlerLeak")
	private void setData() {
		// 页面关闭时，直接退出
		if (bUserCancel)
			return;
	}

	/**
	 * Reads Retrieve on a background thread and hands off to the main thread only through message
	 * 2.
	 */
	public class ThreadGetData extends Thread {
		@Override
		public void run() {

			// 页面已经退出时，停止运行线程
			if (bUserCancel)
				return;

			// sType starts as an empty string, so the thread returns before any request unless
			// sType has been set to something else.
			if ("".equals(sType))
				return;

			Retrieve = RetrieveParaDetail.getInstance(
					ActPatientDetail.this, sCode);

			try {

				// A null or empty result ends the thread silently, without posting any message.
				if (Retrieve == null || Retrieve.size() == 0)
					return;

				// 传递一个真正的异步消息包
				mHandler.sendEmptyMessage(2);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
