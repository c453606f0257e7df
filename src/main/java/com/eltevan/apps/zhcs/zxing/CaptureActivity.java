/*
 * Shows the scan screen and records itself in the static instance field. When the launching intent
 * carries a non-empty "result" extra, it starts ActAllowedLogin with that value as "tv_appid";
 * otherwise it only shows the layout.
 */
package com.eltevan.apps.zhcs.zxing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * 扫一扫。此处无相机解码：界面只提示无法扫描，不返回结果；若以 "result" 传入已识别的内容，
 * 则按电视扫码登录交给 ActAllowedLogin（"tv_appid"），由它在确认或取消后关闭本页（instance）。
 */
public class CaptureActivity extends ActBase {

	public static CaptureActivity instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		setContentView(LayoutInflater.from(this).inflate(R.layout.act_capture, null, false));
		initTitle(false, false, "扫一扫", this, "", 0);

		String result = getIntent().getStringExtra("result");
		if (!TextUtils.isEmpty(result)) {
			startActivity(new Intent(this, ActAllowedLogin.class).putExtra("tv_appid", result));
		}
	}

	@Override
	protected void onDestroy() {
		// Cleared only if the field still points here, so a newer instance created before this one
		// is destroyed stays registered.
		if (instance == this)
			instance = null;
		super.onDestroy();
	}
}
