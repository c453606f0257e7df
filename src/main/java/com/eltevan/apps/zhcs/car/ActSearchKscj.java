/*
 * Driving-exam score lookup form. The user picks a subject and an ID document type from spinners
 * and enters an ID number. Submit maps the choices to codes, checks the number and posts message 1
 * to mHandler. That message starts ThreadGetData, which queries SearchKaoshiChengji and posts 2
 * when it finds scores. Message 2 calls setData, which opens ActKscjResult with the same query
 * values. The fields kemu, type, idNum and Kaoshichengji are shared between the click handler, the
 * worker thread and setData.
 */
package com.eltevan.apps.zhcs.car;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchKaoshiChengji;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.AllCapTransformationMethod;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.IdcardUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.tendcloud.tenddata.TCAgent;

/**
 * 驾考成绩查询
 * 
 */
public class ActSearchKscj extends ActBase {

	Spinner spKemuType, spIDType;
	Button btnOk;
	MyEditText metNum;
	/**
	 * Query values set on submit; a spinner position with no mapping keeps the value from the
	 * previous submit, which is "" at the start.
	 */
	String sType = "", type = "", sCode = "", kemu = "", idNum = "";
	SearchKaoshiChengji Kaoshichengji;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(
				R.layout.act_search_kscj, null, false));

		initTitle(false, false,
				getResources().getString(R.string.field_kscj_title), this, "",
				0);
		
		TCAgent.onEvent(this , "驾考成绩查询");
		
		MyActApplicationLike.getInstance().addActivity(this);

		spKemuType = (Spinner) findViewById(R.id.sp_kemu);
		spIDType = (Spinner) findViewById(R.id.sp_zhengjian_type);
		btnOk = (Button) findViewById(R.id.btn_submit);
		metNum = (MyEditText) findViewById(R.id.met_id_num);
		// The transformation only changes how the text is displayed, so getText at submit still
		// returns the characters as typed.
		metNum.setTransformationMethod(new AllCapTransformationMethod());
		// The title back button shares btnClickListener and is handled by its iv_backup case.
		iv_Backup.setOnClickListener(btnClickListener);

		// 科目
		ArrayAdapter<CharSequence> aKemu = new ArrayAdapter<CharSequence>(
				getApplicationContext(), R.layout.ctrl_sp_item,
				getResources().getTextArray(R.array.kaoshikemu_list));
		aKemu.setDropDownViewResource(R.layout.ctrl_sp_text);
		spKemuType.setAdapter(aKemu);
		spKemuType.setSelection(0);

		// 证件类型
		ArrayAdapter<CharSequence> aTypeAdapter = new ArrayAdapter<CharSequence>(
				getApplicationContext(), R.layout.ctrl_sp_item,
				getResources().getTextArray(R.array.id_car_type_list));
		aTypeAdapter.setDropDownViewResource(R.layout.ctrl_sp_text);
		spIDType.setAdapter(aTypeAdapter);
		spIDType.setSelection(0);

		btnOk.setOnClickListener(btnClickListener);
	}

	private View.OnClickListener btnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.btn_submit:

				// Spinner position maps to the subject code: 0→"1", 1→"2", 2→"3", 3→"4".
				switch (spKemuType.getSelectedItemPosition()) {
				case 0:
					kemu = "1";
					break;
				case 1:
					kemu = "2";
					break;
				case 2:
					kemu = "3";
					break;
				case 3:
					kemu = "4";
					break;
				default:
					break;
				}

				// ID type position maps to a letter code: 0→"A", 1→"C", 2→"D", 3→"E", 4→"F"; for
				// example, position 2 sends "D".
				switch (spIDType.getSelectedItemPosition()) {
				case 0:
					type = "A";
					break;
				case 1:
					type = "C";
					break;
				case 2:
					type = "D";
					break;
				case 3:
					type = "E";
					break;
				case 4:
					type = "F";
					break;
				default:
					break;
				}

				idNum = metNum.getText().toString();
				if (TextUtils.isEmpty(idNum)) {
					Toast.makeText(ActSearchKscj.this, "请输入证件号",
							Toast.LENGTH_LONG).show();
					return;
				}

				// Only 18-character numbers are checked with IdcardUtils.validateCard; numbers of
				// any other length are sent unchecked.
				if (idNum.length() == 18) {
					if (!IdcardUtils.validateCard(idNum)) {
						Toast.makeText(ActSearchKscj.this, "输入的证件号有误，请重新输入",
								Toast.LENGTH_LONG).show();
						return;
					}
				}
				
				Utils.SetEvent(ActSearchKscj.this , "kaoshichengji");
				// The worker thread is started from the handler, not directly from the click.
				mHandler.sendEmptyMessage(1);
				break;
			case R.id.iv_backup:
				finish();

				break;
			}
		}
	};

	/**
	 * Message codes: 1 starts ThreadGetData, 2 opens the result screen, 6 shows the loading view,
	 * 7 hides it.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 6:
				showLoading(ActSearchKscj.this, "正在加载。。。");
				break;
			case 7:
				hideLoading();
				break;
			case 1:
				new ThreadGetData().start();
				break;
			case 2:
				setData();
				break;
			}

		}
	};

	public class ThreadGetData extends Thread {
		public void run() {

			// If bUserCancel is set, the thread returns before message 6, so no loading view is
			// left to hide.
			if (bUserCancel)
				return;

			mHandler.sendEmptyMessage(6);

			try {
				Kaoshichengji = SearchKaoshiChengji.getInstance(
						ActSearchKscj.this, type, idNum, kemu, "");

				// A null or empty result shows a toast and stops here; the finally block still
				// posts 7.
				if (Kaoshichengji == null || Kaoshichengji.size() == 0) {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							showToast("没有查到该考生的成绩");
						}
					});
					return;
				}

				mHandler.sendEmptyMessage(2);
			} catch (Exception e) {

				e.printStackTrace();
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						showToast("查询失败，请稍后重试");
					}
				});
			} finally {
				// Posting 7 in finally hides the loading view after success, an empty result and
				// an exception alike.
				mHandler.sendEmptyMessage(7);
			}

		}
	}

	Dialog dialog;

	/**
	 * Runs on the main thread after message 2. Only the query values are passed on as extras, with
	 * type sent under the key "iType"; the fetched scores themselves are not passed.
	 */
	private void setData() {
		if (bUserCancel)
			return;

		try {
			if (Kaoshichengji.size() == 0) {
				return;
			}

			if (Kaoshichengji.size() > 0) {
				Intent intent = new Intent(ActSearchKscj.this,
						ActKscjResult.class);
				intent.putExtra("kemu", kemu);
				intent.putExtra("iType", type);
				intent.putExtra("idNum", idNum);
				startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
