/*
 * Shows a traffic notice detail screen whose title and date come from the intent and whose body is
 * a WebView. That view loads the sharp URL when one is given and the HTML in appS.JTDTContents
 * otherwise. The same URL, title and text set up the UmShare content in onCreate. When a share
 * completes, the callback stores the platform tag in doparams2, logs an event and posts message
 * 26. The handler then starts ThreadSharpLog, which reads strSharp and doparams2 on a background
 * thread to call DoReg.
 */
package com.eltevan.apps.zhcs.police;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.DoReg;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.news.entry.NewsShareEntry;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Utils;

public class ActJTDTDetail extends ActBase {
	TextView tvTitle,tvDate;
	WebView wvContents;
	LinearLayout llWeb;
	String sType = "";
	String sCode = "";
	String title;
	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater mInflater = LayoutInflater.from(this);
		View v = mInflater.inflate(R.layout.act_jtdt_detail, null, false);
		setContentView(v);
		mUmShare = UmShare.getInstance(this);
		MyActApplicationLike.getInstance().addActivity(this);
		tvTitle = (TextView)findViewById(R.id.tv_jtdt_title);
		tvDate = (TextView)findViewById(R.id.tv_date);
		Bundle value = getIntent().getExtras();
		if (null != value) {
			title = value.getString("title");
			String date = value.getString("date");
			tvTitle.setText(title);
			tvDate.setText(date);
			// A type of 0, which is also what getInt returns when the key is absent, selects the
			// traffic-control header; any other value selects the notice header.
			int type = value.getInt("type");
			newsid = value.getString("newsid");
			if(type == 0) {
				initTitle(false, false, "交通管制信息", ActJTDTDetail.this, "", R.drawable.share_title);
			} else {
				initTitle(false, false, "公告信息", ActJTDTDetail.this, "", R.drawable.share_title);
			}
			// Integer division runs first: a width of 1080 gives 1080/3*2 = 720, and a width of
			// 1000 gives 333*2 = 666; the parameter is added only to a non-empty URL.
			int width = getWindowManager().getDefaultDisplay().getWidth();
			strSharp = value.getString("sharp");
			if (!TextUtils.isEmpty(strSharp))
				strSharp +=  "&imgwidth=" +width/3*2;
		}
		ivRight.setOnClickListener(btnClickListener);
		if (mUmShare != null) {
			// Sharing uses strSharp and title as set above, so both stay null when the intent had
			// no extras.
			mUmShare.setmNewsShareEntry(new NewsShareEntry("", strSharp,
					"1006", title, ""));
		mUmShare.setShareContent(strSharp,
				"", title, Html.fromHtml(appS.JTDTContents).toString(), newsid,
				"6", strSharp);
		}
		iv_Backup.setOnClickListener(btnClickListener);

		llWeb = (LinearLayout)findViewById(R.id.ll_web);
		// The WebView is built in code and added to ll_web filling its parent, rather than being
		// declared in the layout.
		wvContents = new WebView(ActJTDTDetail.this);
		wvContents.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));

		WebSettings webSetting = wvContents.getSettings();
		// These settings turn off file access, geolocation, saved form data and all caching while
		// allowing zoom and JavaScript for the loaded page.
		webSetting.setLoadWithOverviewMode(false);
		webSetting.setAllowFileAccess(false);
		webSetting.setGeolocationEnabled(false);
		webSetting.setSaveFormData(false);
		webSetting.setSupportZoom(true);
		webSetting.setJavaScriptEnabled(true);
		webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSetting.setAppCacheEnabled(false);

		showLoading(ActJTDTDetail.this, "正在加载。。。");
		wvContents.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// The cache is cleared after each page; the loading indicator shown before loading
				// is hidden only here, so it stays up until a page finishes.
				view.clearCache(true);
				hideLoading();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning false lets the WebView follow links itself instead of handing them to
				// another app.
				return false;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
			}
		});
		llWeb.addView(wvContents);
		// A non-empty URL takes precedence over the stored HTML.
		if (!TextUtils.isEmpty(strSharp))
			wvContents.loadUrl(strSharp);
		else {
			// Relative references in the HTML resolve against the fixed base URL given here.
			wvContents.loadDataWithBaseURL("http://www.hncsjj.gov.cn/tpzw/",
					appS.JTDTContents, "text/html", "utf-8", null);
		}
	}
	/**
	 * These fields are declared after onCreate, but their initializers run during construction, so
	 * the null here never overwrites what onCreate assigns.
	 */
	private UmShare mUmShare = null;
    String strSharp;
    String doparams2;
    String newsid="";
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.iv_backup:
				finish();
				break;
			case R.id.iv_comment:
				// Passes 2 and the callback to UmShare; only onResult does any work.
				if (mUmShare != null)
					mUmShare.addDisplayList(2,
							new UmShare.OnUMShareListenerCallBack() {

								@Override
								public void onResult(Platform platform) {
									// Platforms other than these four leave doparams2 unchanged,
									// so the event and the log reuse the previous tag, or null.
									if (platform.getName().equals(QQ.NAME)) {
										doparams2 = "QQ";
									} else if (platform.getName().equals(
											SinaWeibo.NAME)) {
										doparams2 = "SINA";
									} else if (platform.getName().equals(
											Wechat.NAME)) {
										doparams2 = "WEIXIN";
									} else if (platform.getName().equals(
											WechatMoments.NAME)) {
										doparams2 = "WEIXIN_CIRCLE";
									}

									Utils.SetEvent(ActJTDTDetail.this, "jgdt_sharp_"+doparams2);
									
									// Message 26 is the only one the handler acts on, and it
									// starts the logging thread.
									mHandler.sendEmptyMessage(26);
								}

								@Override
								public void onError() {
								}

								@Override
								public void onCancel() {
								}
							});
				break;
			}
		}
	};

	@SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 26:

                // A new thread is started for each share, so several can run at once, all reading
                // the shared fields.
                ThreadSharpLog mReg = new ThreadSharpLog();
                mReg.start();
                break;
            }
        }
    };

    public class ThreadSharpLog extends Thread {
        @Override
        public void run() {
        	// Runs off the main thread; it returns early when DoReg gives null or an empty result,
        	// and an exception from size() is only printed.
        	DoReg mHosRegMsg = DoReg.getInstance(ActJTDTDetail.this, "交管动态分享", strSharp, appS.customerId,
					doparams2);
            if (mHosRegMsg == null)
                return;

            try {
                if(mHosRegMsg.size() == 0)
                    return ;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
