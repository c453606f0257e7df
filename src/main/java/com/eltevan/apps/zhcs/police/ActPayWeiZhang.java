/*
 * Runs a payment screen for one charge whose details (amount, points, identifiers and payment
 * settings) arrive as intent extras. Tapping the payment option toggles a selection flag, and
 * confirming sends message 49 to mHandler, which starts a worker thread. The worker builds an
 * order number and body, then posts them to the server for a signature. On success it stores the
 * signature and sends message 2, and mHandler passes sign, mySno and body to PayUtils. The static
 * instance points at the live activity until that same activity is destroyed.
 */
package com.eltevan.apps.zhcs.police;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.police.pay.PayUtils;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.Random;

public class ActPayWeiZhang extends ActBase implements View.OnClickListener {
	private TextView jine, zfb, koufen;
	private Button confirm;
	/**
	 * Empty defaults only hold when there are no extras; Bundle.getString returns null for any key
	 * that is missing.
	 */
	private String sbusno = "", wzje = "", whphm = "", wfsj = "", apzh = "",
			apptid = "", notifyurl = "", sign = "", wfjfs = "", wjszh = "",
			fxjg = "";
	/**
	 * Confirming without this flag set only shows a toast.
	 */
	boolean isSelect = false;
	String mySno = "", body = "";
	public static ActPayWeiZhang instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View content = LayoutInflater.from(this).inflate(
				R.layout.act_pay_weizhang, null, false);
		setContentView(content);
		initTitle(false, false,
				getResources().getString(R.string.field_jtwf_title), this, "",
				0);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			sbusno = bundle.getString("sbusno");
			wzje = bundle.getString("wzje");
			whphm = bundle.getString("whphm");
			wfsj = bundle.getString("wfsj");
			apzh = bundle.getString("apzh");
			apptid = bundle.getString("apptid");
			notifyurl = bundle.getString("notifyurl");
			wfjfs = bundle.getString("wfjfs");
			wjszh = bundle.getString("wjszh");
			fxjg = bundle.getString("fxjg");
		}
		instance = this;
		initView();
	}

	@Override
	protected void onDestroy() {
		// Only clears the reference if it still points here, so an instance created later is not
		// dropped when an older one is destroyed.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	private void initView() {
		jine = (TextView) findViewById(R.id.tv_je);
		zfb = (TextView) findViewById(R.id.tv_zfb);
		koufen = (TextView) findViewById(R.id.tv_kf);
		confirm = (Button) findViewById(R.id.cofirm_pay);
		confirm.setOnClickListener(this);
		jine.setText(String.format(getResources().getString(R.string.pay_je),
				wzje));
		zfb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Each tap flips the flag and swaps the right-hand drawable to match.
				if (!isSelect) {
					zfb.setCompoundDrawablesWithIntrinsicBounds(
							R.drawable.zfb, 0, R.drawable.seledted, 0);
					isSelect = true;
				} else {
					zfb.setCompoundDrawablesWithIntrinsicBounds(
							R.drawable.zfb, 0, R.drawable.unseledted, 0);
					isSelect = false;
				}

			}
		});
		koufen.setText(String.format(
				getResources().getString(R.string.pay_kf), wfjfs));
	}

	// Pads with leading zeros or keeps the last 18 characters so the result is 18 long
	private String getZddh(String key) {
		// Example: key "12345" becomes 13 zeros followed by "12345"; a 20-character key keeps its
		// last 18 characters.
		String s2 = null;
		String s1 = key;
		if (s1.length() == 18) {
			s2 = s1;
		} else if (s1.length() < 18) {
			int bucount = 18 - s1.length();
			StringBuffer s = new StringBuffer();
			for (int i = 0; i < bucount; i++) {
				s.append("0");
			}
			s2 = s.toString() + s1;
		} else if (s1.length() > 18) {
			s2 = s1.substring(s1.length() - 18);
		}
		return s2;
	}

	/**
	 * Message codes: 6 and 7 show and hide loading, 49 starts the signing thread, and 2 starts the
	 * payment.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 6:
				showLoading(ActPayWeiZhang.this, "请稍候");
				break;
			case 7:
				hideLoading();
				break;
			case 2:
				// Reads sign, mySno and body, which the signing thread wrote before sending this
				// message.
				PayUtils.getInstatnce(ActPayWeiZhang.this, apzh, apptid,
						notifyurl).pay(sbusno, body, wzje, sign, mySno, 2);
				break;
			case 49:
				new PolicbuszfbsignfmkThread().start();
				break;
			default:
				break;
			}
		}
	};

	private class PolicbuszfbsignfmkThread extends Thread {
		@Override
		public void run() {
			super.run();
			// With no network the thread ends without sending any request.
			if (!appS.hasNetWork()) {
				Utils.ShowToast(getApplicationContext(), "当前网络不流畅，请检查网络");
				return;
			} else {

							RequestParams params = new RequestParams();
							Random random = new Random();
							// mySno is the prefix plus one random digit from 0 to 9 plus the
							// 18-character form of sbusno. For example, digit 3 with sbusno
							// "12345" gives "zhcsfmk3", then 13 zeros, then "12345".
							int qian = random.nextInt(10);
							mySno = "zhcsfmk" + qian + getZddh(sbusno);
							// Joins the result of getCharAndNumr(3) with whphm, then a
							// comma-separated customer id, wfsj and fxjg.
							body = PayUtils.getCharAndNumr(3) + whphm + ","
									+ appS.customerId + "," + wfsj + "," + fxjg;
							params.put("policezddh", mySno);
							params.put("policezbt", sbusno);
							params.put("policezjj", body);
							params.put("policezjg", wzje);

							String requestUrl = String.format(
									"https://api.example/csserver/%s.action",
									"Policbuszfbsignfmk");
							VolleyRequest.post(ActPayWeiZhang.this, requestUrl,
									Root.class, params,
									new RequestJsonListener<Root>() {

										@Override
										public void requestSuccess(Root data) {
											// A null response shows nothing and does not start the
											// payment.
											if (data != null) {
												// parseBoolean is true only for "true" in any case,
												// so a null or other value counts as failure.
												boolean success = Boolean
														.parseBoolean(data.success);
												if (!success) {
													Utils.ShowToast(
															getApplicationContext(),
															"获取签名失败失败");
												} else {
													sign = data.msg;
													// The payment is started through the handler instead
													// of directly from this callback.
													mHandler.sendEmptyMessage(2);
												}
											}
										}

										@Override
										public void requestError(
												VolleyError error) {
											Toast.makeText(
													ActPayWeiZhang.this,
													"服务器繁忙，请稍后再试",
													Toast.LENGTH_LONG).show();

										}

									});

			}

		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.cofirm_pay) {
			if (isSelect) {
				mHandler.sendEmptyMessage(49);
			} else {
				Utils.ShowToast(getApplicationContext(), "请选择支付方式");
			}
		}
	}
}
