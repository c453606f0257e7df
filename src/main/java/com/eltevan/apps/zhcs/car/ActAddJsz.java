/*
 * Takes a licence number and a file number, checks that both are non-empty and sends them on a
 * worker thread. The worker reports through mHandler: 6 shows the loading dialog, 2 shows the
 * server's reply and 7 hides the dialog. A successful reply sets RESULT_OK and closes the screen.
 */
package com.eltevan.apps.zhcs.car;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddCustomerdriverslicense;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * 添加驾驶证：身份证明号码（驾驶证号）和档案编号，提交 AddCustomerdriverslicense。
 */
public class ActAddJsz extends ActBase {

	MyEditText metJszNum, metDaNum;
	Button btnOk;
	String sfzmhm = "", dahm = "";
	AddCustomerdriverslicense drivers;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(R.layout.act_add_jsz, null, false));
		initTitle(false, false, "添加驾驶证", this, "", 0);
		MyActApplicationLike.getInstance().addActivity(this);

		metJszNum = (MyEditText) findViewById(R.id.met_jsz_num);
		metDaNum = (MyEditText) findViewById(R.id.met_dabh);
		btnOk = (Button) findViewById(R.id.btn_submit);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (bEventBlock)
					return;
				// Uppercased, so a lowercase letter in the number is sent as a capital.
				sfzmhm = metJszNum.getText().toString().trim().toUpperCase();
				dahm = metDaNum.getText().toString().trim();
				if (TextUtils.isEmpty(sfzmhm)) {
					showToast("驾驶证号不能为空");
				} else if (TextUtils.isEmpty(dahm)) {
					showToast("档案编号不能为空");
				} else {
					clearEventBlock();
					new ThreadAddJsz().start();
				}
			}
		});
	}

	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 6:
				showLoading(ActAddJsz.this, "正在提交。。。");
				break;
			case 7:
				hideLoading();
				break;
			case 2:
				// Only sent when the worker got a non-empty list, so get(0) exists. A non-empty
				// server message replaces the default text.
				boolean ok = drivers.get(0).getSuccess();
				showToast(TextUtils.isEmpty(drivers.get(0).getMessage()) ? (ok ? "添加成功" : "添加失败") : drivers.get(0).getMessage());
				if (ok) {
					// RESULT_OK tells the caller a licence was added; on failure the screen stays
					// open and sets no result.
					setResult(RESULT_OK);
					finish();
				}
				break;
			}
		}
	};

	public class ThreadAddJsz extends Thread {
		public void run() {
			// bUserCancel is checked once, before any message is sent.
			if (bUserCancel)
				return;
			mHandler.sendEmptyMessage(6);
			try {
				// drivers is a field so the handler can read it when message 2 arrives.
				drivers = AddCustomerdriverslicense.getInstance(ActAddJsz.this,
						MyActApplicationLike.getInstance().customerId, sfzmhm, dahm);
				if (drivers != null && drivers.size() > 0) {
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
				// Sent after 6 even if the call threw, so the dialog is always hidden.
				mHandler.sendEmptyMessage(7);
			}
		}
	}
}
