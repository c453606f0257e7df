/*
 * Help page whose content comes from a system parameter looked up by the "type" intent extra.
 * ThreadGetData calls SearchSysParaValue and posts 2 when it gets data. setData then loads the
 * first item's share link into a WebView built in code; with no link, a static description image
 * is shown instead. Messages 6 and 7 show and hide the loading view, and for a link the loading
 * view stays until onPageFinished posts 7.
 */
package com.eltevan.apps.zhcs.cgs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchSysParaValue;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.ShareParaItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

public class ActBuXSZHelp extends ActBase{
/**
 * 丢失补办行驶证，注销汽车被盗求助
 */
	String type;
	ImageView ivDesc;
	LinearLayout llWeb;
	WebView wvContents;
	SearchSysParaValue SysParaValue;
	Dialog dialog;
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);	
		
		setContentView(LayoutInflater.from(this).inflate(R.layout.act_bu_xcz_help, null, false));
		
		initTitle(false, false,
				getResources().getString(R.string.field_help_guide_title), this, "", 0);
		
		MyActApplicationLike.getInstance().addActivity(this);
		
		ivDesc = (ImageView) findViewById(R.id.iv_desc);
		
		iv_Backup.setOnClickListener(btnClickListener);
		
		Bundle bundle = getIntent().getExtras();
		if(bundle != null){
			type = bundle.getString("type");
		}
		
		llWeb = (LinearLayout) findViewById(R.id.ll_web);
		// The WebView is created in code with match-parent layout params and added to ll_web
		// below.
		wvContents = new WebView(this);
		wvContents.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		WebSettings webSettings = wvContents.getSettings();
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setAllowFileAccess(false); // 设置不允许访问文件数据
		webSettings.setGeolocationEnabled(false); // 设置不启用地理定位
		webSettings.setSaveFormData(false); // 设置不保存表单数据
		webSettings.setSupportZoom(false); // 设置不支持缩放
		webSettings.setJavaScriptEnabled(true);
		// No cache, together with clearCache after every page, means each visit loads the page
		// from the network again.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setAppCacheEnabled(false);
		wvContents.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return false;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				view.clearCache(true);
				// For a loaded link, the loading view raised by message 6 is hidden once the page finishes.
				mHandler.sendEmptyMessage(7);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
			}
		});
		llWeb.addView(wvContents);
		
		// Message 1 starts the parameter lookup as soon as the page is set up.
		mHandler.sendEmptyMessage(1);
		
	}
	
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			// Message codes: 1 starts the thread, 2 calls setData, 6 shows loading, 7 hides it.
			switch (msg.what) {

			case 6:
				showLoading(ActBuXSZHelp.this,"正在加载");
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
	
	class ThreadGetData extends Thread {

		public ThreadGetData() {
		}

		public void run() {
			// The loading view is shown before the blocking lookup starts.
			mHandler.sendEmptyMessage(6);
			
			SysParaValue = SearchSysParaValue.getInstance(ActBuXSZHelp.this
					, type , "");
			
			try{
				// With no result, loading is hidden and the description image replaces the web
				// area; the view changes run on the UI thread.
				if (SysParaValue == null || SysParaValue.size() == 0) {
					mHandler.sendEmptyMessage(7);
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ivDesc.setVisibility(View.VISIBLE);
							llWeb.setVisibility(View.GONE);
						}
					});
					return;
				}
				
				// On success the loading view is not hidden here; it stays up until the page
				// finishes or setData finds no link.
				mHandler.sendEmptyMessage(2);
			}catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			}
		}
	}
	
	private void setData(){
		
		// Only the first parameter item is used.
		if(SysParaValue.size() > 0){
			ShareParaItem sale = SysParaValue.get(0);
			if(!TextUtils.isEmpty(sale.getShareLink())){
				ivDesc.setVisibility(View.GONE);
				llWeb.setVisibility(View.VISIBLE);
				wvContents.loadUrl(sale.getShareLink());
			}else{
				// With no link, no page will finish loading, so the loading view must be hidden
				// here.
				hideLoading();
				ivDesc.setVisibility(View.VISIBLE);
				llWeb.setVisibility(View.GONE);
			}
		}else{
			ivDesc.setVisibility(View.VISIBLE);
			llWeb.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Only the back button is handled.
	 */
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch(v.getId()){
				case R.id.iv_backup:
					ActBuXSZHelp.this.finish();
					break;
			}
		}
	};
}
