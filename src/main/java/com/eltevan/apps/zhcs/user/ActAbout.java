/*
 * Shows a help, about, privacy or similar page in a WebView, picked by the msg_about extra.
 * onCreate maps that type to a parameter code and title, builds the WebView, and then either loads
 * a URL directly or posts message 1 to mHandler after 200 ms. Message 1 starts ThreadGetData,
 * which stores the lookup result in ParaValue and posts message 2; setData then loads the first
 * item's share link on the main thread. The bUserCancel flag stops both the thread and setData.
 */
package com.eltevan.apps.zhcs.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.RetrieveParaDetail;
import com.eltevan.apps.zhcs.api.SearchSysParaValue;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.ShareParaItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

public class ActAbout extends ActBase {

	/**
	 * Holds the raw extra; it stays empty when no msg_about extra arrives, and ThreadGetData then
	 * does nothing.
	 */
	String sType = ""; // 地址代码:0=关于,1=帮助, 2=版本, 3=帮助说明 4=积分等级
	/**
	 * Code passed to SearchSysParaValue; it stays empty for type 2 and for any value not matched
	 * below.
	 */
	String sCode = "";

	SearchSysParaValue ParaValue;
	RetrieveParaDetail Retrieve;

	LinearLayout llWeb;
	WebView wvContents;
	private String detailurl = "";
	private String comefrom = "";

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View inflate = LayoutInflater.from(this).inflate(
				R.layout.act_about,null,false);
		setContentView(inflate);
		MyActApplicationLike.getInstance().addActivity(this);

		Bundle submitData = getIntent().getExtras();
		String sPageTitle = "";
		// Either extra may be null, so the code below compares with "point".equals and
		// TextUtils.isEmpty, which both accept null.
		detailurl = getIntent().getStringExtra("detailurl");
		comefrom = getIntent().getStringExtra("comefrom");
		
		// The checks are independent; an unmatched type leaves title and code empty but still
		// triggers the fetch because sType is non-empty.
		if ((submitData != null) && (submitData.getString("msg_about") != null)) {
			sType = submitData.getString("msg_about");// 地址代码:0=关于,1=帮助,
														// 2=版本,
														// 3=帮助说明,4=积分等级,5=用户隐私协议
			if (sType.equals("1")) {
				sCode = "USERHELP";
				sPageTitle = getResources().getString(R.string.msg_user_help);
			}
			if (sType.equals("0")) {
				sCode = "ABOUTUS";
				sPageTitle = getResources().getString(R.string.msg_user_about);
			}
			if (sType.equals("2")) {
				sPageTitle = getResources().getString(
						R.string.msg_user_download);
			}
			if (sType.equals("3")) {
				sCode = "HELP_ZHDSM";
				sPageTitle = getResources().getString(R.string.msg_user_helpe);
			}
			if (sType.equals("4")) {		//积分等级
				sCode = "HELP_GRADE";
				sPageTitle = getResources().getString(R.string.msg_user_grade);
			}
			if (sType.equals("5")) {		//用户隐私协议
				sCode = "Privacy_Policy";
				sPageTitle = "";
			}
		}
		if("point".equals(comefrom)){
			initTitle(false, false, "任务详情", ActAbout.this, "", 0);
		}else{
			initTitle(false, false, sPageTitle, ActAbout.this, "", 0);
		}
		iv_Backup.setOnClickListener(btnClickListener);
		llWeb = (LinearLayout) findViewById(R.id.ll_web);
		
		wvContents = new WebView(ActAbout.this);
		wvContents.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
		WebSettings webset = wvContents.getSettings();
		webset.setLoadWithOverviewMode(true); 
		webset.setAllowFileAccess(false);
		webset.setGeolocationEnabled(false);
		webset.setSaveFormData(false);
		webset.setSupportZoom(false);
		webset.setJavaScriptEnabled(true);
		// Together with clearCache in onPageFinished, this makes every visit fetch fresh content.
		webset.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不读取缓存
		webset.setAppCacheEnabled(false);// 不使用缓存
		wvContents.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning false keeps clicked links inside this WebView instead of handing them
				// to another app.
				return false;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				view.clearCache(true);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {

			}
		});
		llWeb.addView(wvContents);
		// A "point" entry loads detailurl only when it is non-empty, type 2 loads detailurl or
		// falls back to the application's m_DownUrl, and every other type uses the parameter
		// lookup.
		if("point".equals(comefrom)){
			if(!TextUtils.isEmpty(detailurl)){
				wvContents.loadUrl(detailurl);
			}
		}else{
			if (!sType.equals("2")) {
				mHandler.sendEmptyMessageDelayed(1, 200);
			} else {// 版本更新,直接发到网页
				if(!TextUtils.isEmpty(detailurl)){
					wvContents.loadUrl(detailurl);
				}else{
					wvContents.loadUrl(MyActApplicationLike.getInstance().m_DownUrl);
				}
			}
		}

	}

	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			ActAbout.this.finish();
		}
	};

	/**
	 * Created on the main thread, so handleMessage runs there; 1 starts the background lookup and
	 * 2 touches the WebView.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				new ThreadGetData().start();
				break;
			case 2:
				setData();
				break;
			}
		};
	};

	/**
	 * Runs the lookup off the main thread and writes ParaValue, which setData reads after message
	 * 2.
	 */
	public class ThreadGetData extends Thread {
		public void run() {
			if (bUserCancel)
				return;
			if ("".equals(sType))
				return;
			ParaValue = SearchSysParaValue
					.getInstance(ActAbout.this, sCode, "");
			try {
				if (ParaValue == null || ParaValue.size() == 0)
					return;
				mHandler.sendEmptyMessage(2);
			} catch (Exception e) {
				e.printStackTrace();
			}
		};
	}

	/**
	 * Only the first returned item is used; an empty or null result leaves the page blank.
	 */
	@SuppressLint("HandlerLeak")
	private void setData() {
		if (bUserCancel)
			return;
		if (ParaValue != null) {
			if (ParaValue.size() > 0) {
				ShareParaItem item = ParaValue.get(0);
				wvContents.loadUrl(item.getShareLink());
			}
		}
	}

}
