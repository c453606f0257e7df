/*
 * Shows a single WebView with JavaScript and DOM storage enabled and loads the address passed in
 * the "weburl" extra behind a loading indicator, which the page-finished callback hides. A missing
 * or empty address shows a toast instead and loads nothing.
 */
package com.eltevan.apps.zhcs.police;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * 警务业务办理类型 5：在网页中打开业务的 "weburl"。
 */
public class ActPoliceWebUrl extends ActBase {

	WebView wvWeb;

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(R.layout.act_police_weburl, null, false));
		MyActApplicationLike.getInstance().addActivity(this);
		initTitle(false, false, "业务办理", this, "", 0);

		wvWeb = (WebView) findViewById(R.id.wv_web);
		WebSettings webSetting = wvWeb.getSettings();
		webSetting.setJavaScriptEnabled(true);
		webSetting.setDomStorageEnabled(true);
		wvWeb.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Closes the loading dialog opened before loadUrl; this runs for every finished
				// page, including later navigations.
				hideLoading();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning false keeps every link navigation inside this WebView.
				return false;
			}
		});
		String url = getIntent().getStringExtra("weburl");
		if (TextUtils.isEmpty(url)) {
			showToast("暂无办理地址");
		} else {
			showLoading(this, "正在加载。。。");
			wvWeb.loadUrl(url);
		}
	}

}
