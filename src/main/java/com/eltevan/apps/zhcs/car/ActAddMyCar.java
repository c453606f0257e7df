/*
 * Binds a car to the customer. It takes the plate type from a spinner, the plate number, and the
 * last five characters of the engine number. The input is checked on the UI thread and sent on a
 * worker thread. The worker reports through mHandler: 6 shows the loading dialog, 2 shows the
 * reply and 7 hides the dialog. A successful reply sets RESULT_OK and closes the screen.
 */
package com.eltevan.apps.zhcs.car;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddCustomerboundcar;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * 添加我的车辆：号牌种类、号牌号码、发动机号后5位，提交 AddCustomerboundcar。
 * 以 "type"="payweifa" 打开时（ActSearchJdc，requestCode 101）成功后返回 RESULT_OK。
 */
public class ActAddMyCar extends ActBase {

	Spinner spCarType;
	MyEditText metCarNum, metEngine;
	Button btnOk;
	String cardType = "", card = "", engine = "";
	AddCustomerboundcar boundcar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(R.layout.act_add_my_car, null, false));
		initTitle(false, false, "添加车辆", this, "", 0);
		MyActApplicationLike.getInstance().addActivity(this);

		spCarType = (Spinner) findViewById(R.id.sp_car_type);
		metCarNum = (MyEditText) findViewById(R.id.met_car_num);
		metEngine = (MyEditText) findViewById(R.id.met_engine_num);
		btnOk = (Button) findViewById(R.id.btn_submit);

		// 号牌种类：wjcs_list 每项为 "02-小型汽车"，前两位是代码
		ArrayAdapter<CharSequence> aType = new ArrayAdapter<CharSequence>(getApplicationContext(),
				R.layout.ctrl_sp_item, getResources().getTextArray(R.array.wjcs_list));
		aType.setDropDownViewResource(R.layout.ctrl_sp_text);
		spCarType.setAdapter(aType);
		// Index 1 is the initial choice, so the array's second entry is the default plate type.
		spCarType.setSelection(1);

		btnOk.setOnClickListener(btnClickListener);
	}

	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The listener checks the view id, so only the submit button acts on it, and nothing
			// happens while bEventBlock is set.
			if (v.getId() != R.id.btn_submit || bEventBlock)
				return;
			// The type code is the first two characters of the chosen entry; an entry starting 02-
			// gives 02.
			cardType = spCarType.getSelectedItem().toString().substring(0, 2);
			card = metCarNum.getText().toString().trim().toUpperCase();
			engine = metEngine.getText().toString().trim().toUpperCase();
			if (TextUtils.isEmpty(card)) {
				showToast("请输入号牌号码");
			} else if (engine.length() != 5) {
				showToast("请输入发动机号后5位");
			} else {
				clearEventBlock();
				new ThreadAddCar().start();
			}
		}
	};

	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 6:
				showLoading(ActAddMyCar.this, "正在提交。。。");
				break;
			case 7:
				hideLoading();
				break;
			case 2:
				// Only sent for a non-empty reply, so get(0) exists. A non-empty server message
				// replaces the default text.
				boolean ok = boundcar.get(0).getSuccess();
				showToast(TextUtils.isEmpty(boundcar.get(0).getMessage()) ? (ok ? "添加成功" : "添加失败") : boundcar.get(0).getMessage());
				if (ok) {
					// RESULT_OK tells the caller a car was bound; on failure the screen stays open
					// so the user can correct the input.
					setResult(RESULT_OK);
					finish();
				}
				break;
			}
		}
	};

	public class ThreadAddCar extends Thread {
		public void run() {
			if (bUserCancel)
				return;
			mHandler.sendEmptyMessage(6);
			try {
				// Blocking network call off the UI thread. boundcar is a field so the handler can
				// read it when message 2 arrives.
				boundcar = AddCustomerboundcar.getInstance(ActAddMyCar.this,
						MyActApplicationLike.getInstance().customerId, cardType, card, engine);
				if (boundcar != null && boundcar.size() > 0) {
					mHandler.sendEmptyMessage(2);
				} else {
					// A null or empty reply shows a toast directly on the UI thread, without going
					// through the handler.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showToast("添加失败，请稍后重试");
						}
					});
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Sent after 6 even when the call throws, so the loading dialog is always hidden.
				mHandler.sendEmptyMessage(7);
			}
		}
	}
}
