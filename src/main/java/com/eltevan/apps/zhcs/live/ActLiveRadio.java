/*
 * Shows a live radio program: it reads the program id from the launching intent, fetches the
 * program's details on a worker thread, renders its description in a WebView and hands the stream
 * URL to BroadcastService for playback. Control runs onCreate, then initView, then initBundleData,
 * which posts message 1 to mHandler. ThreadSearchRdaio then fills PaneList and posts 2, and
 * setDetailData copies the first item into the shared fields on the main thread and starts the
 * service. Play and pause buttons, the spectrum image and two broadcast receivers switch the
 * screen between playing and stopped states, and onDestroy and onPanelOpened stop the service and
 * unregister both receivers.
 */
package com.eltevan.apps.zhcs.live;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchPanelList;
import com.eltevan.apps.zhcs.api.UpdateMyMessage;
import com.eltevan.apps.zhcs.entry.PanelItem;
import com.eltevan.apps.zhcs.live.utils.SharedPreferenceService;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.Utils;
import com.tendcloud.tenddata.TCAgent;

import io.vov.vitamio.LibsChecker;

import java.util.Locale;

/**
 * 广播
 *
 */
public class ActLiveRadio extends ActBase implements OnClickListener {

	/**
	 * Broadcast actions handled by messageReceiver: PAUSE hides the play button and PLAYER shows
	 * it.
	 */
	protected static final String ACTION_SHOW_PAUSE = "com.eltevan.apps.zhcs.live.ShowPause";
	public static final String ACTION_SHOW_PLAYER = "com.eltevan.apps.zhcs.live.ShowPlayer";

	WebView wvContents ;
	ImageView iv_play_radio = null;
	ImageView iv_pause_radio = null;

	/**
	 * These fields are filled from the launch bundle or, once the search completes, by
	 * setDetailData from the first result; videoUrl is assigned only in setDetailData, so playback
	 * cannot start before the search returns.
	 */
	String programeID;
	String mainTitle;//radiotitle
	String videoUrl;
	String videoDefultImg;
	String videoContents;

	LinearLayout llWeb;

	ImageView imgGif;

	SharedPreferenceService mSharedPreferenceService;

	/**
	 * Message sequence taken from the nested launch bundle; when it is non-empty, ThreadDelete
	 * passes it to UpdateMyMessage.
	 */
	String seq = "";

	/**
	 * Written by ThreadSearchRdaio on its worker thread and read by setDetailData on the main
	 * thread after message 2.
	 */
	SearchPanelList PaneList = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Initialize libraries for Vitamio.
		if (!LibsChecker.checkVitamioLibs(this))
			return;

		// Reached only when the Vitamio check passes; otherwise no layout is set and no receivers
		// are registered, which is one reason the unregister calls later catch
		// IllegalArgumentException.
		setContentView(R.layout.act_radio_live_detail);
		// initView must run before initBundleData, because setDetailData later loads content into
		// the WebView that initView creates.
		initView();
		initBundleData();
		Utils.SetEvent(this, programeID);

		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_SHOW_PAUSE);
		filter.addAction(ACTION_SHOW_PLAYER);
		registerReceiver(this.messageReceiver, filter);

		IntentFilter keyFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		registerReceiver(mHomeKeyEventReceiver, keyFilter);
		
		// Makes the hardware volume keys adjust the music stream while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}
    
	private void initView() {
		llWeb = (LinearLayout) findViewById(R.id.ll_web);

		iv_play_radio = (ImageView) findViewById(R.id.iv_play_radio);
		iv_pause_radio = (ImageView) findViewById(R.id.iv_pause_radio);
		iv_pause_radio.setOnClickListener(this);
		iv_play_radio.setOnClickListener(this);

		// The WebView is built in code and added to ll_web rather than inflated from the layout.
		wvContents = new WebView(this);
		wvContents.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		final WebSettings webSettings = wvContents.getSettings();
		//适屏，加载直接显示全屏页面
		webSettings.setLoadWithOverviewMode(true);
		//禁止访问文件
		webSettings.setAllowFileAccess(false);

		webSettings.setGeolocationEnabled(false);
		//禁止保存表单
		webSettings.setSaveFormData(false);
		//禁止放大缩小控制
		webSettings.setSupportZoom(false);
		//设置可执行JS
		webSettings.setJavaScriptEnabled(true);
		//不使用缓存
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		//不存储缓存
		webSettings.setAppCacheEnabled(false);

		if (videoUrl != null) {
			mHandler.sendEmptyMessage(6);
		}

		wvContents.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning false lets the WebView itself load every link the page navigates to.
				return false;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Clears the cache after each page and posts 7 so that the loading indicator shown
				// by message 6 is hidden.
				view.clearCache(true);
				mHandler.sendEmptyMessage(7);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				//要捕获错误时调用
			}
		});


		llWeb.addView(wvContents);

		if (videoContents != null) {
			// Content that begins with http in any letter case, for example a value starting with
			// HTTP, is loaded as a URL; anything else, such as an HTML fragment, is rendered as
			// text/html against a fixed base URL for relative links.
			if(videoContents.toLowerCase(Locale.CHINA).startsWith("http")){
				wvContents.loadUrl(videoContents);
			}else {
				wvContents.loadDataWithBaseURL("https://app.example/csserver/%s.action", videoContents, "text/html", "utf-8", null);
			}
		}
	}

	private void initBundleData() {

		Bundle b = getIntent().getExtras();
		if (b != null) {
			// ===================首页直播进来==================//
			programeID = b.getString("programeID");
			// videoUrl is still null at this point, so the detail search always starts; message 1
			// makes mHandler launch ThreadSearchRdaio.
			if (videoUrl == null) {
				mHandler.sendEmptyMessage(1);
			}
			//=============存储当前的播放源==============//
			mSharedPreferenceService = new SharedPreferenceService(this);
			initTitle(false, false, mainTitle, this,"",0) ;

			TCAgent.onEvent(ActLiveRadio.this, "电台详情", mainTitle);
			mSharedPreferenceService.put("play_name", mainTitle);

		} 
		appS.bLogin = appS.getPrefBoolean("prefLogin");
		// This branch runs when the extras carried no programeID, and it reads every field from a
		// nested bundle stored under the key ActLiveRadio instead.
		if (TextUtils.isEmpty(programeID)) {
			// ===================个人中心进来==================//
			Bundle td = getIntent().getBundleExtra("ActLiveRadio");
			programeID = td.getString("programeID");
			mainTitle = td.getString("mainTitle");
			videoDefultImg = td.getString("videoDefultImg");
			videoContents = td.getString("videoContents");
			seq = td.getString("seq");
			if (videoUrl == null) {
				mHandler.sendEmptyMessage(1);
			}
			//=============存储当前的播放源==============//
			mSharedPreferenceService = new SharedPreferenceService(this);
			initTitle(false, false, mainTitle, this,"",0) ;
			
			TCAgent.onEvent(ActLiveRadio.this, "电台详情", mainTitle);
			mSharedPreferenceService.put("play_name", mainTitle);
		}
		
		// The update runs on its own thread so that the call stays off the main thread.
		if(!TextUtils.isEmpty(seq)){
			new ThreadDelete().start();
		}

		Utils.SetEvent(this, programeID);

		// 点击返回上一个页面，关闭通知栏通知
		iv_Backup.setVisibility(View.VISIBLE);
		iv_Backup.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancels notification id 1 before closing the screen.
				if(appS.mContext != null){
	                NotificationManager manager = (NotificationManager) appS.mContext.getSystemService(Context.NOTIFICATION_SERVICE);
	                if (manager != null)
	                    manager.cancel(1);
				}
				finish();
			}
		});

		imgGif = (ImageView)findViewById(R.id.iv_radio_bg);
		imgGif.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(appS.mContext != null){
	                NotificationManager manager = (NotificationManager) appS.mContext.getSystemService(Context.NOTIFICATION_SERVICE);
	                if (manager != null)
	                    manager.cancel(1);
				}
				// Tapping the spectrum image stops playback exactly like the pause button.
				Intent intent = new Intent(ActLiveRadio.this, BroadcastService.class);
				stopService(intent);
				iv_play_radio.setVisibility(View.VISIBLE);
				iv_pause_radio.setVisibility(View.GONE);
				imgGif.setImageResource(R.drawable.spectrum_default);
			}
		});
		                  
		// Animated spectrum GIF kept out of the memory cache; the static spectrum_default frame
		// appears while loading, on error and after playback stops.
		Glide.with(this).asGif().load(R.drawable.spectrum)
		.placeholder(R.drawable.spectrum_default)
		.error(R.drawable.spectrum_default)	
		 .skipMemoryCache(true)
		.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
		.into(imgGif);
	}


	@Override
	public void onClick(final View v) {
		switch (v.getId()) {

		case R.id.iv_play_radio:
			// Both buttons are hidden until messageReceiver reports the player state.
			iv_play_radio.setVisibility(View.GONE);
			iv_pause_radio.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(videoUrl)) {
				// The service start is delayed 100 ms and skipped if the activity is finishing by
				// then; with an empty videoUrl nothing is started and only the animation resumes.
				new Handler().postDelayed(new Runnable() {
					public void run() {
						if (isFinishing())
							return;
						Intent intent = new Intent(ActLiveRadio.this, BroadcastService.class);
						intent.putExtra("play", "play");
						intent.putExtra("url", videoUrl);
						intent.putExtra("mainTitle", mainTitle);
						startService(intent);
					}
				}, 100);
			}
			Glide.with(this).asGif().load(R.drawable.spectrum)
			.placeholder(R.drawable.spectrum_default)
			.error(R.drawable.spectrum_default)	
			.skipMemoryCache(true)
			.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
			.into(imgGif);
			break;
		case R.id.iv_pause_radio:

			// Notification id 1 is cancelled before the service stops.
			if(appS.mContext != null){
             NotificationManager manager = (NotificationManager) appS.mContext.getSystemService(Context.NOTIFICATION_SERVICE);
             if (manager != null)
                 manager.cancel(1);
			
			}
			Intent intent1 = new Intent(ActLiveRadio.this, BroadcastService.class);
			stopService(intent1);
			iv_play_radio.setVisibility(View.VISIBLE);
			iv_pause_radio.setVisibility(View.GONE);
			imgGif.setImageResource(R.drawable.spectrum_default);
			break;

		default:
			break;
		}
	}

	@Override
	public boolean isSupportSwipeBack() {
		return true;
	}
	
	@Override
	public void onPanelOpened() {
		Intent intent = new Intent(this, BroadcastService.class);
		stopService(intent);
		// The receivers are unregistered here and again in onDestroy after finish; the second
		// attempt throws IllegalArgumentException, which is swallowed.
		try {
			unregisterReceiver(mHomeKeyEventReceiver);
			unregisterReceiver(messageReceiver);
		} catch (IllegalArgumentException e) {
		}
		finish();
	}
	
	public class ThreadDelete extends Thread {
		// 删除我的消息列表，只删一条数据
		@Override
		public void run() {
			// Falls back to the stored customerId when the in-memory value is null or empty.
			if (appS.customerId == null || TextUtils.isEmpty(appS.customerId)) {
				appS.customerId = appS.getPrefString("customerId");
			}
			UpdateMyMessage.getInstance(getApplicationContext(), appS.customerId, seq, "1,2");
		}
	}

	/**
	 * Runs on the main thread via message 2, which ThreadSearchRdaio posts only for a non-empty
	 * list; only the first item is used, and it replaces the id, title, stream URL, image and
	 * content taken from the bundle.
	 */
	private void setDetailData() {
		try {
			if (PaneList.size() == 0)
				return;
			
			PanelItem panel = PaneList.get(0);
			programeID = panel.getId();//id
			mainTitle = panel.getTitle();//title
			videoUrl = panel.getVideoUrl();
			videoDefultImg = panel.getImgUrl();//imgurl
			videoContents = panel.getVideoVideoContents();

			initTitle(false, false, mainTitle, this,"",0) ;

			TCAgent.onEvent(ActLiveRadio.this, "电台详情", mainTitle);

			if (videoContents != null) {
				if(videoContents.toLowerCase(Locale.CHINA).startsWith("http")){
					wvContents.loadUrl(videoContents);
				}else {
					wvContents.loadDataWithBaseURL("https://app.example/csserver/%s.action", videoContents, "text/html", "utf-8", null);
				}
			}
			// Stores the title under play_name and starts the service after 1000 ms, skipping the
			// start if the activity is finishing by then; any exception in this method is only
			// printed.
			if (!TextUtils.isEmpty(videoUrl)) {
				mSharedPreferenceService.put("play_name", mainTitle);
				new Handler().postDelayed(new Runnable() {
					public void run() {
						if (isFinishing())
							return;
						Intent intent = new Intent(ActLiveRadio.this, BroadcastService.class);
						intent.putExtra("play", "play");
						intent.putExtra("url", videoUrl);
						intent.putExtra("mainTitle", mainTitle);
						startService(intent);
					}
				}, 1000);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onDestroy() {
		// Stops playback when the screen is destroyed, so the audio does not outlive it.
		Intent intent = new Intent(this, BroadcastService.class);
		stopService(intent);
		try {
			unregisterReceiver(mHomeKeyEventReceiver);
			unregisterReceiver(messageReceiver);
		} catch (IllegalArgumentException e) {
		}
		super.onDestroy();
	}
	
	/**
	 * Created on the main thread, so every message runs there: 1 starts the search thread, 2
	 * applies the result, 6 shows the loading indicator and 7 hides it.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				ThreadSearchRdaio ts = new ThreadSearchRdaio();
				ts.start();
				break;

			case 2:
				hideLoading();
				setDetailData();
				break;

			case 6:
				showLoading(ActLiveRadio.this, "正在加载");
				break;
			case 7:
				hideLoading();
				break;
			default:
				break;
			}
		}
	};

	public class ThreadSearchRdaio extends Thread {

		@Override
		public void run() {
			// Skips the search entirely when bUserCancel is set.
			if (bUserCancel)
				return;
			mHandler.sendEmptyMessage(6);
			try {
				// A failed search leaves PaneList unchanged, which is null unless an earlier
				// search filled it.
				PaneList = SearchPanelList.getInstance(ActLiveRadio.this, "1002", programeID, "");
			} catch (Exception e) {
			}
			
			try {
				// Returning here still reaches the finally block, so message 7 hides the loading
				// indicator whether or not results arrived.
				if (PaneList == null || PaneList.size() == 0)
					return;
				mHandler.sendEmptyMessage(2);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
		String SYSTEM_REASON = "reason";
		String SYSTEM_HOME_KEY = "homekey";
		String SYSTEM_HOME_KEY_LONG = "recentapps";

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// ACTION_CLOSE_SYSTEM_DIALOGS carries a reason extra; homekey sends the task to the
			// background without finishing the activity, while recentapps is ignored.
			if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
				String reason = intent.getStringExtra(SYSTEM_REASON);
				if (TextUtils.equals(reason, SYSTEM_HOME_KEY)) {
					moveTaskToBack(false);
				} else if (TextUtils.equals(reason, SYSTEM_HOME_KEY_LONG)) {
				}
			}
		}
	};

	private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();

			// Action names are compared ignoring case.
			if (action.equalsIgnoreCase(ACTION_SHOW_PLAYER)) {
				iv_play_radio.setVisibility(View.VISIBLE);
			} else if (action.equalsIgnoreCase(ACTION_SHOW_PAUSE)) {
				iv_play_radio.setVisibility(View.GONE);
			}
		}
	};
}
