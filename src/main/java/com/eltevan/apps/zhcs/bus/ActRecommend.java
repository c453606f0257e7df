/*
 * Collects a shop's name, address and phone, which can be filled in from a shop picked on a map
 * screen, and submits them on a worker thread. The worker talks to the UI through mHandler: 6
 * shows the progress dialog, 2 reports the server's answer and 7 hides the dialog. 7 is sent in
 * finally, so it follows 6 every time the request starts. latitude takes the picker's jingdu extra
 * and longitude its weidu extra, and the API gets longitude before latitude.
 */
package com.eltevan.apps.zhcs.bus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddMySideShopsApply;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * 推荐周边商家：在 ActShopMap 地图上选取商家（带回 address、phone、jingdu=纬度、weidu=经度），
 * 填写名称后提交 AddMySideShopsApply。打开时带 strJd、strWd 作为地图中心。
 */
public class ActRecommend extends ActBase implements View.OnClickListener {

	private static final int REQUEST_SHOP = 1;

	MyEditText metName, metAddress, metPhone;
	TextView tvLocation;
	Button btnSubmit;
	String strJd, strWd;
	/**
	 * Both start empty, so a submission without a map pick sends empty coordinates.
	 */
	String latitude = "", longitude = "";
	String name, address, phone;
	AddMySideShopsApply apply;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(R.layout.act_recommend, null, false));
		MyActApplicationLike.getInstance().addActivity(this);
		initTitle(false, false, "推荐商家", this, "", 0);

		strJd = getIntent().getStringExtra("strJd");
		strWd = getIntent().getStringExtra("strWd");
		metName = (MyEditText) findViewById(R.id.met_shop_name);
		metAddress = (MyEditText) findViewById(R.id.met_shop_address);
		metPhone = (MyEditText) findViewById(R.id.met_shop_telphone);
		tvLocation = (TextView) findViewById(R.id.tv_shop_location);
		btnSubmit = (Button) findViewById(R.id.btn_submit);
		tvLocation.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Clicks are ignored while bEventBlock is set.
		if (bEventBlock)
			return;
		switch (v.getId()) {
		case R.id.tv_shop_location:
			Intent it = new Intent(this, ActShopMap.class);
			it.putExtra("item_shop_title", "选择商家");
			// The caller's map centre is passed on to the picker.
			it.putExtra("strJd", strJd);
			it.putExtra("strWd", strWd);
			startActivityForResult(it, REQUEST_SHOP);
			break;
		case R.id.btn_submit:
			name = metName.getText().toString().trim();
			address = metAddress.getText().toString().trim();
			phone = metPhone.getText().toString().trim();
			// Name and address are required; phone may be left empty.
			if (TextUtils.isEmpty(name)) {
				showToast("请输入商家名称");
			} else if (TextUtils.isEmpty(address)) {
				showToast("请输入商家地址");
			} else {
				clearEventBlock();
				new ThreadApply().start();
			}
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_SHOP && resultCode == RESULT_OK && data != null) {
			metAddress.setText(data.getStringExtra("address"));
			metPhone.setText(data.getStringExtra("phone"));
			// latitude is read from jingdu and longitude from weidu.
			latitude = data.getStringExtra("jingdu");
			longitude = data.getStringExtra("weidu");
			tvLocation.setText(data.getStringExtra("address"));
		}
	}

	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 6:
				showLoading(ActRecommend.this, "正在提交。。。");
				break;
			case 7:
				hideLoading();
				break;
			case 2:
				// Only sent after the worker got at least one item, so get(0) exists. A non-empty
				// server message replaces the default text.
				boolean ok = apply.get(0).getSuccess();
				showToast(TextUtils.isEmpty(apply.get(0).getMessage()) ? (ok ? "推荐成功" : "推荐失败") : apply.get(0).getMessage());
				// On failure the screen stays open with the entered fields.
				if (ok)
					finish();
				break;
			}
		}
	};

	public class ThreadApply extends Thread {
		public void run() {
			// bUserCancel is checked once, before any message is sent.
			if (bUserCancel)
				return;
			mHandler.sendEmptyMessage(6);
			try {
				// Blocking network call off the UI thread. apply is a field so the handler can
				// read it when message 2 arrives.
				apply = AddMySideShopsApply.getInstance(ActRecommend.this,
						MyActApplicationLike.getInstance().customerId, name, address, phone, longitude, latitude);
				if (apply != null && apply.size() > 0) {
					mHandler.sendEmptyMessage(2);
				} else {
					// A null or empty reply shows a toast directly on the UI thread, without going
					// through the handler.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showToast("推荐失败，请稍后重试");
						}
					});
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Sent even when the call throws, so the dialog shown by message 6 is hidden.
				mHandler.sendEmptyMessage(7);
			}
		}
	}
}
