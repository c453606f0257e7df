/*
 * Shows one gas notice. The title and date extras fill two text views, and the address in the
 * "sharp" extra is loaded into a WebView built in code and placed in the layout's web container. A
 * loading dialog opens when the load starts and closes when the WebViewClient reports the page
 * finished.
 */
package com.eltevan.apps.zhcs.gas;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * 燃气公告详情：显示 "title"、"date"，在网页中打开 "sharp" 地址（来自 ActGasNotice 或燃气推送）。
 */
public class ActGasNoticeDetail extends ActBase {

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(R.layout.act_jtdt_detail, null, false));
		MyActApplicationLike.getInstance().addActivity(this);
		initTitle(false, false, "燃气公告", this, "", 0);

		String sharp = getIntent().getStringExtra("sharp");
		((TextView) findViewById(R.id.tv_jtdt_title)).setText(getIntent().getStringExtra("title"));
		((TextView) findViewById(R.id.tv_date)).setText(getIntent().getStringExtra("date"));

		WebView wvContents = new WebView(this);
		wvContents.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		WebSettings webSetting = wvContents.getSettings();
		webSetting.setJavaScriptEnabled(true);
		webSetting.setSupportZoom(true);
		// LOAD_NO_CACHE fetches the page from the network every time. Reopening a notice never
		// shows a stale copy, but it always needs connectivity.
		webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
		wvContents.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				hideLoading();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning false lets this WebView load followed links itself instead of handing
				// them to another app.
				return false;
			}
		});
		((LinearLayout) findViewById(R.id.ll_web)).addView(wvContents);
		// The dialog opens only when a load actually starts, because onPageFinished is the only
		// place it is hidden. A null or empty address leaves an empty web area.
		if (!TextUtils.isEmpty(sharp)) {
			showLoading(this, "正在加载。。。");
			wvContents.loadUrl(sharp);
		}
	}
}
