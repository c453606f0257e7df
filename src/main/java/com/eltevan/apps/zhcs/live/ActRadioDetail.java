/*
 * Plays one radio programme's stream and shows its HTML description. onCreate reads the programme
 * extras, builds a WebView and posts message 23, which starts ThreadVideoDetail; on a non-empty
 * result it posts 2, and setVideoDetail stores the first item's stream address in RadioUrl and
 * loads its description. The play button starts BroadcastService with RadioUrl through
 * UpdateTextTask, and the pause button appears only when an ACTION_SHOW_PAUSE broadcast arrives.
 * Pause, back and a touch-up on the main layout cancel notification 1, and pause and the touch-up
 * also stop the service, as does onDestroy.
 */
package com.eltevan.apps.zhcs.live;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.eltevan.apps.library.media.audioplayer.receiver.AudioBroadcastReceiver;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchPanelHistoryVideoDetailInfo;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.VideoDetailInfo;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.videolan.libvlc.LibVlcException;
import org.videolan.libvlc.LibVlcUtil;
import org.videolan.vlc.util.VLCInstance;

/**
 * 电台页面
 */
public class ActRadioDetail extends ActBase {

	
	/** 
	 * 播放器自定义广播.
	 */
	public final static String ACTION_SHOW_PLAYER = "org.videolan.vlc.gui.ShowPlayer";
	protected static final String ACTION_SHOW_TEXTINFO = "org.videolan.vlc.gui.ShowTextInfo";
	protected static final String ACTION_SHOW_PROGRESSBAR = "org.videolan.vlc.gui.ShowProgressBar";
	protected static final String ACTION_HIDE_PROGRESSBAR = "org.videolan.vlc.gui.HideProgressBar";
	
	/**
	 *   暂停.
	 */
	protected static final String ACTION_SHOW_PAUSE = "com.eltevan.apps.zhcs.live.ShowPause";
	
	/**
	 * Requests.
	 */
	private final static int ACTIVITY_RESULT_PREFERENCES = 1;
	private final static int ACTIVITY_SHOW_INFOLAYOUT = 2;

	private final static String PREF_FIRST_RUN = "first_run";
	private final static String PREF_SHOW_INFO = "show_info";

	/**
	 * Root layout; a touch-up anywhere on it that no child consumes stops playback.
	 */
	View layout;
	// UI elements
	String mainTitle,programeID,videoUrl,videoDefultImg;
	String videoContents;
	LinearLayout llWeb;
	WebView wvContents;
	Dialog dialog;
	ImageView ivPlay,ivPause;
	//播放链接
	String RadioUrl = "";
	// Variables
	SharedPreferenceService mSharedPreferenceService;
	/**
	 * Written by ThreadVideoDetail on its worker thread and read by setVideoDetail on the main
	 * thread, which runs only after message 2.
	 */
	SearchPanelHistoryVideoDetailInfo VideoDetail;
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@SuppressLint("SetJavaScriptEnabled") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_diantai);
		// Make sure the CPU is compatible with libVLC
		if (LibVlcUtil.hasCompatibleCPU(this)) {
			// If no libVLC instance can be created, onCreate returns with only the content view
			// set: no listeners, receiver or fetch are set up.
			try {
				VLCInstance.getLibVlcInstance();
			} catch (LibVlcException lve) {
				return;
			}
						
			Bundle bundle = getIntent().getExtras();
			// Without extras, programeID and mainTitle stay null and the fetch below runs with a
			// null id.
			if (bundle!=null) {
				programeID = bundle.getString("programeID");
				mainTitle = bundle.getString("mainTitle");
				videoUrl = bundle.getString("videoUrl");
				videoDefultImg = bundle.getString("videoDefultImg");
				videoContents = bundle.getString("videoContents");
				initTitle(false, false, mainTitle,
						this,"", 0);
			}
			Utils.SetEvent(ActRadioDetail.this, programeID);
			layout = findViewById(R.id.ll_main);
			// Returning false leaves the event unconsumed. On ACTION_UP it cancels notification 1,
			// posts 32 to show the play button again and runs PasueAudio, which stops
			// BroadcastService.
			layout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					} else {
						if (event.getAction() == MotionEvent.ACTION_UP) {
							
							if(appS.context != null)
							{
								NotificationManager notifi = (NotificationManager)appS.context.getSystemService(Context.NOTIFICATION_SERVICE);
								if(notifi != null){
									notifi.cancel(1);
								}
							}
							
							mHandler.sendEmptyMessage(32);
							PasueAudio pauseAudio = new PasueAudio(ActRadioDetail.this);
							pauseAudio.execute();
						}
					}
					return false;
				}
			});
			MyActApplicationLike.getInstance().addActivity(this);
			initTitle(false, false, mainTitle,
					this,"", 0);
			
			iv_Backup.setOnClickListener(btnClickListener);
			
			ivPlay = (ImageView)findViewById(R.id.iv_play_radio);
			ivPause = (ImageView)findViewById(R.id.iv_pause_radio);
			mSharedPreferenceService = new SharedPreferenceService(ActRadioDetail.this);
			
			MyActApplicationLike.getInstance().addActivity(this);
			// Points the shared application fields at this activity; the notification-cancel paths
			// use appS.context to reach NotificationManager.
			appS.context = ActRadioDetail.this;
			appS.mActivity = ActRadioDetail.this;
			appS.Radiocontext = ActRadioDetail.this;
			ivPlay.setOnClickListener(btnClickListener);
			ivPause.setOnClickListener(btnClickListener);
			// BroadcastService reports here once it plays, which shows the pause button.
			AudioBroadcastReceiver.register(this, messageReceiver, new IntentFilter(ACTION_SHOW_PAUSE));
			
			llWeb = (LinearLayout)findViewById(R.id.ll_web);
			// Built in code and attached to llWeb once its settings and client are set.
			wvContents = new WebView(this); 
			wvContents.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT));       
			// The detail fetch (message 23, sent below) shows the loading indicator and hides it
			// with message 7.
			// 设置WebView属性，能够执行Javascript脚本
			WebSettings settings = wvContents.getSettings();
			settings.setLoadWithOverviewMode(true);
			// JavaScript is on, while file access, form saving, zoom and all caching are off, so
			// each load fetches fresh content.
			settings.setAllowFileAccess(false);
			settings.setGeolocationEnabled(false);
			settings.setSaveFormData(false);
			settings.setSupportZoom(false);
			settings.setJavaScriptEnabled(true);
			settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
			settings.setAppCacheEnabled(false);
			
			wvContents.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Returning false lets the WebView load every link itself instead of handing
					// it to another app.
					return false;
				}

				@Override
				public void onReceivedError(WebView view, int errorCode,
						String description, String failingUrl) {
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					// Clears the cache after every page, then posts 7 to hide the loading
					// indicator; the fetch's finally block also posts 7.
					view.clearCache(true);
					mHandler.sendEmptyMessage(7);
				}
			});
            
			llWeb.addView(wvContents);
			// Records the current title under "play_name" in the "setting" preferences.
			mSharedPreferenceService.put("play_name", mainTitle);
			mHandler.sendEmptyMessage(23);
		}
	}
	
	@Override
	protected void onDestroy() {
		// Leaving the screen stops the service, so playback does not outlive the activity.
		Intent mIntent = new Intent(this,BroadcastService.class);
		stopService(mIntent);
		try {
			// unregisterReceiver throws IllegalArgumentException for a receiver that isn't
			// registered, as when onCreate returned early; the catch lets super.onDestroy still
			// run.
			unregisterReceiver(messageReceiver);
		} catch (IllegalArgumentException e) {
		}
		super.onDestroy();
	}
	
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.iv_play_radio:
				// Both buttons are hidden until BroadcastService reports that RadioUrl plays. RadioUrl
				// is "" until setVideoDetail copies an address into it.
				ivPlay.setVisibility(View.GONE);
				ivPause.setVisibility(View.GONE);				
				UpdateTextTask updateTextTask = new UpdateTextTask(ActRadioDetail.this);
				updateTextTask.execute();				
				break;
			// Cancels notification 1, stops the service and swaps back to the play button.
			case R.id.iv_pause_radio:
				//取消广播创建的通知栏
				if(appS.context != null)
				{
					NotificationManager notifi = (NotificationManager)appS.context.getSystemService(Context.NOTIFICATION_SERVICE);
					if(notifi != null)
						notifi.cancel(1);
				}				
				Intent mIntent = new Intent(ActRadioDetail.this,BroadcastService.class);
				stopService(mIntent);
				ivPlay.setVisibility(View.VISIBLE);
				ivPause.setVisibility(View.GONE);
				break;
			// Cancels notification 1 but, unlike pause, leaves stopping the service to onDestroy.
			case R.id.iv_backup:
				if(appS.context != null)
				{
					NotificationManager notifi = (NotificationManager)appS.context.getSystemService(Context.NOTIFICATION_SERVICE);
					if(notifi != null)
						notifi.cancel(1);
				}				
				finish();
				break;
			default:
				break;
			}
		}
	};
	
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 6: // 显示进度条
				showLoading(ActRadioDetail.this,"正在加载");
				break;
			case 7:// 隐藏进度条
				hideLoading();
				break;
			case 2:
				setVideoDetail();
				break;
			case 1: {
				ThreadPlayer player = new ThreadPlayer();
				player.start();
				break;
			}
			case 23: {
				ThreadVideoDetail thread = new ThreadVideoDetail();
				thread.start();
				break;
			}
			case 32:
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						
						ivPlay.setVisibility(View.VISIBLE);
						ivPause.setVisibility(View.GONE);	
					}
				});
				break;
			default:
				break;
			}
		}
	};
	
	
	/**
	 * 设置详情
	 */
	private void setVideoDetail(){			
		// Reached only through message 2, which is sent after a non-null, non-empty check. Only
		// index 0 is used: with three items, the other two are ignored.
		if (VideoDetail.size() != 0) {
			try {
				final VideoDetailInfo item = VideoDetail.get(0);	
				// Until this runs, RadioUrl is "" and the play button sends that empty address.
				RadioUrl = item.getProgrameAdd();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {						
						// The description is loaded as HTML text; the base URL only resolves its
						// relative links.
						wvContents.loadDataWithBaseURL("http://www.radio.example:8686/appserver/%s.action",
								item.getProgrameDesc(), "text/html", "utf-8", null);	
					}
				});						
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/** 
	 * 视频详情线程.
	 */
	public class ThreadVideoDetail extends Thread{		 
		 @Override  
         public void run() {  
			// bUserCancel stops the fetch before it shows loading or queries anything.
			if (bUserCancel)
				return;
			mHandler.sendEmptyMessage(6);
			Calendar calendar = Calendar.getInstance();  
			Date date=calendar.getTime();  
		    SimpleDateFormat simple= new SimpleDateFormat("yyyy-MM-dd");   		
		    String createDate=simple.format(date); 
			// Runs on this worker thread and uses the programme id from the extras as the query.
			VideoDetail = SearchPanelHistoryVideoDetailInfo.getInstance(ActRadioDetail.this,programeID);
			try {
				// On a null or empty result it shows a toast and returns; the finally block still
				// posts 7, so the loading indicator is hidden.
				if (VideoDetail == null
						|| VideoDetail.size() == 0) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(), "暂无节目信息", Toast.LENGTH_LONG).show();
						}
					});		
					return;
				}				
				mHandler.sendEmptyMessage(2);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}

        } 
	}

	/**
	 * doInBackground does nothing, so onPostExecute only stops BroadcastService, and it does so on
	 * the main thread.
	 */
	class PasueAudio extends AsyncTask<Void, Integer, Integer> {
		private Context context;

		PasueAudio(Context context) {
			this.context = context;
		}

		@Override
		protected void onPreExecute() {
		
		}

		@Override
		protected Integer doInBackground(Void... params) {
			return null;
		}

		@Override
		protected void onPostExecute(Integer integer) {
			Intent mIntent = new Intent(ActRadioDetail.this,BroadcastService.class);
			stopService(mIntent);
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
		}
	}

	/**
	 * doInBackground does nothing; onPostExecute hands RadioUrl to BroadcastService on the main
	 * thread.
	 */
	class UpdateTextTask extends AsyncTask<Void, Integer, Integer> {
		private Context context;

		UpdateTextTask(Context context) {
			this.context = context;
		}

		@Override
		protected void onPreExecute() {
		
		}

		@Override
		protected Integer doInBackground(Void... params) {
			return null;
		}

		@Override
		protected void onPostExecute(Integer integer) {
			// The service receives three extras, "play", "url" and "mainTitle"; the URL is read
			// when the task finishes, not when it was created.
			Intent mIntent = new Intent(ActRadioDetail.this,BroadcastService.class);
			mIntent.putExtra("play", "play");
			mIntent.putExtra("url", RadioUrl);
			mIntent.putExtra("mainTitle", mainTitle);
			startService(mIntent);
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
		}
	}

	/**
	 * Starts playback the same way the play button does, but without hiding the buttons.
	 */
	public class ThreadPlayer extends Thread{		 
		 @Override  
         public void run() {  
			if (bUserCancel)
				return;
			UpdateTextTask updateTextTask = new UpdateTextTask(ActRadioDetail.this);
			updateTextTask.execute();

       } 
	}
	
	/**
	 * Shows only the pause button; the play button stays as the earlier click left it.
	 */
	private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (ACTION_SHOW_PAUSE.equals(action)) {
				ivPause.setVisibility(View.VISIBLE);
			}
		}
	};
}
