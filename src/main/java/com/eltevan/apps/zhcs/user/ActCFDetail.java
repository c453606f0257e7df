/*
 * Shows a pushed message's web page in a WebView built at runtime, and reports the message to
 * UpdateMyMessage on a background thread. onCreate reads url, seq and notifyId from the intent
 * extras, loads the url and shows a loading indicator that onPageFinished hides. Tapped links
 * never navigate inside the view: live-stream links open ActLiveFromDetail and all others go to an
 * external viewer. mHandler starts ThreadGetData on message 1 and runs setData on message 2, which
 * replaces the page with the first fetched share link. The back button cancels the notification
 * that opened the screen before finishing.
 */
package com.eltevan.apps.zhcs.user;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.RetrieveParaDetail;
import com.eltevan.apps.zhcs.api.SearchSysParaValue;
import com.eltevan.apps.zhcs.api.UpdateMyMessage;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.ShareParaItem;
import com.eltevan.apps.zhcs.live.ActLiveFromDetail;
import com.eltevan.apps.zhcs.ui.base.ActBase;

public class ActCFDetail extends ActBase {
    String url;
    WebView wvContents;
    String sType = "";
    String sCode = "";
    MyActApplicationLike app ;
    LinearLayout llWeb;
    Dialog dialog;
    String seq;
    int notifyId;
    SearchSysParaValue ParaValue;
    RetrieveParaDetail Retrieve;
    /**
     * Cancels the notification using the notifyId extra, which is 0 when the extra is absent
     * because getInt defaults to 0, then closes the screen.
     */
    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            NotificationManager nm = (NotificationManager) ActCFDetail.this.getSystemService(Context.NOTIFICATION_SERVICE); 
            nm.cancel(notifyId);
            ActCFDetail.this.finish();
        }
    };
    @SuppressLint("SetJavaScriptEnabled")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_about);
    	app = MyActApplicationLike.getInstance();
        MyActApplicationLike.getInstance().addActivity(this);
    	initTitle(false, false, "推送消息", this, "", 0);
    	iv_Backup.setOnClickListener(btnClickListener);
    	llWeb = (LinearLayout) findViewById(R.id.ll_web);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
        	url = bundle.getString("url");
        	seq = bundle.getString("seq");
        	notifyId = bundle.getInt("notifyId");
        	// Two extras keys are accepted for the sequence number, and "seq" wins whenever it is
        	// non-empty.
        	if(TextUtils.isEmpty(seq)){
        		seq = bundle.getString("messagepushseq");
        	}
        }
    	// The WebView is built in code with full-size layout params and is only added to ll_web
    	// after its settings and client are configured.
    	wvContents = new WebView(this);
		wvContents.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		WebSettings settings = wvContents.getSettings();
		settings.setLoadWithOverviewMode(true);
		settings.setAllowFileAccess(false);
		settings.setGeolocationEnabled(false);
		settings.setSaveFormData(false);
		settings.setSupportZoom(false);
		// 允许js代码运行
		settings.setJavaScriptEnabled(true);
		// No caching is used here, and onPageFinished also clears the cache, so each load fetches
		// fresh content.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setAppCacheEnabled(false);
		wvContents.setWebViewClient(new WebViewClient(){
			public void onReceivedError(WebView view, int errorCode,
					String description, String fallingUrl) {
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				view.clearCache(true);
				hideLoading();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
			    // For live-stream links, everything after the first '=' becomes news_id, so
			    // "...zhibo.jsp?id=42" gives "42"; with no '=' present, indexOf returns -1 and the
			    // whole URL is passed.
			    if(url.contains("http://client/zb.html") || url.contains("http://live.example:8686/zhibo.jsp")){
			    	String strUrl = url.substring(url.indexOf("=") + 1,url.length()); 
				    Intent intents = new Intent(ActCFDetail.this, ActLiveFromDetail.class);
				    intents.putExtra("news_id", strUrl);
                    intents.putExtra("sType", "1001");
                    startActivity(intents);
			    }
			    else{
			    	// Any other link is handed to the system ACTION_VIEW chooser; if no app can
			    	// open it, the exception is logged and nothing else happens.
			    	Uri uri = Uri.parse(url);
			        Intent intentAction = new Intent(Intent.ACTION_VIEW, uri);
			        try {
			            startActivity (intentAction);
			        } catch (ActivityNotFoundException e) {
			            e.printStackTrace();
			        }
			    }
				// Returning true keeps the WebView on its current page, so only loadUrl calls
				// change what it shows.
				return true;
			}
		});
		llWeb.addView(wvContents);
		wvContents.loadUrl(url);
		showLoading(this,"正在加载。。。");
		// The report thread runs alongside the page load and does not wait for it.
		ThreadDelete thread = new ThreadDelete();
		thread.start();
    }
    
    @Override
    protected void onPause() {
    	wvContents.reload();
    	super.onPause();
    }


    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
	            case 1:
	            	ThreadGetData getData = new ThreadGetData();
	            	getData.start();
	                break;
	            case 2:
	                setData();
	                break;
            }
    	}
    };
    
    @SuppressLint("HandlerLeak")
    private void setData() {
        if(!bUserCancel) {
        	// Only the first parameter item is used, and nothing is loaded when the list is null
        	// or empty.
        	if(ParaValue != null && ParaValue.size() > 0){
        		ShareParaItem Item = ParaValue.get(0);
        		wvContents.loadUrl(Item.getShareLink());
        	}
        }
    }
    
    public class ThreadDelete extends Thread {
        public void run() {
        	// Reads customerId from the app preferences and passes it with seq and the fixed "1,2"
        	// argument; the returned instance is discarded.
        	String CustomId = app.getPrefString("customerId");
			UpdateMyMessage.getInstance(ActCFDetail.this,CustomId,seq,"1,2");
        }
    }
    
    public class ThreadGetData extends Thread {
        public void run() {
			// ParaValue is written here on the worker thread and read by setData on the main
			// thread; message 2 is posted only for a non-empty result.
			if(!bUserCancel && !"".equals(sType)){
				ParaValue = SearchSysParaValue.getInstance(ActCFDetail.this, sCode, "");
	            try {
		            if (ParaValue != null && ParaValue.size() != 0) { 
		                mHandler.sendEmptyMessage(2);
		            }
	                }catch (Exception ex) {
	                    ex.printStackTrace();
	                }
            }
         }
    }
}
