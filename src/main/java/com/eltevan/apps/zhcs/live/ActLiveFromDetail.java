/*
 * Plays a live broadcast in a video view and lists the day's program schedule under it, switching
 * between a portrait layout and a full-screen landscape layout. Loading runs as a chain of handler
 * messages: onCreate posts 1 when a network is present, ThreadSearchTv fetches the panel list and
 * posts 2, setDetailData picks the panel whose id equals programeID, starts playback and posts 23,
 * ThreadVideoDetail fetches that panel's schedule for strDate and posts 24, and setData fills the
 * list. Messages 6 and 7 bracket each fetch with a loading dialog. The layout changes from
 * buttons, back presses and configuration changes share the fields fullscreen, bXuanzhuan and
 * appS.bPlay.
 */
package com.eltevan.apps.zhcs.live;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchPanelColumnList;
import com.eltevan.apps.zhcs.api.SearchPanelList;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.MyVideoView;
import com.eltevan.apps.zhcs.entry.PanelColumnItem;
import com.eltevan.apps.zhcs.entry.PanelItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

@SuppressWarnings("deprecation")
public class ActLiveFromDetail extends ActBase implements
		MediaPlayer.OnErrorListener {

	private FrameLayout frameLayout;
	private RelativeLayout relativeLayout;
	private MyVideoView mVideoView;
	ImageView ivPlay;
	ImageView ivVideoBg;
	ImageView ivXuanzhuan;
	View viewEmpty;
	/**
	 * Set to true when the full-screen landscape layout is entered and to false when the portrait
	 * layout is restored.
	 */
	boolean bXuanzhuan = false;
	int width;
	int hight;
	MyActApplicationLike appS;
	ListView lvLive;
	ArrayList<PanelColumnItem> arItem;
	TextView tvCurrent;
	QuestionListtAdapter adapter;
	String videoUrl;
	String videoDefultImg;
	String mainTitle;
	String videoContents;
	String currentUrl;
	Dialog dialog;
	ImageView ivMediaBackup;
	TextView tvName;
	View llTitle;
	String strDate;
	SharedPreferenceService mSharedPreferenceService;
	String RadioUrl = "";
	/**
	 * Page number for the schedule; setData appends to the list instead of rebuilding it when this
	 * is not 1.
	 */
	int CurrentPage = 1;
	String programeID;
	/**
	 * Fades each image in only the first time its URI is displayed.
	 */
	ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	LinearLayout llWeb;
	WebView wvContents;
	SearchPanelList PaneList;
	SearchPanelColumnList PanelColumnList;
	public ImageLoader loader;
	private DisplayImageOptions options;
	private Display currDisplay;
	/**
	 * URIs that have already been faded in; a synchronized list because the image loader reports
	 * on its own callbacks.
	 */
	List<String> displayedImages = Collections
			.synchronizedList(new LinkedList<String>());
	private SeekBar skbProgress;
	/**
	 * True while the portrait layout is shown and false in the full-screen landscape layout, so
	 * back and the back buttons leave the screen only when it is true.
	 */
	private boolean fullscreen = true;
	LinearLayout ll_Media;
	LinearLayout ll_Media_Top;
	ImageView iv_MediaPlay;
	ImageView iv_MediaPause;
	ImageView iv_MediaBack;
	/**
	 * Set by the adapter once a row is found whose time slot contains the current time; after that
	 * the last row no longer overwrites tvCurrent.
	 */
	boolean bProgrm = false;
	ImageButton ivFull;
	/**
	 * Seconds left before the touch-shown media controls hide again; each touch adds 5, and the
	 * ticker subtracts 1 a second and resets it to 5 when it hides them.
	 */
	int DownCoutn = 5;
	private View mLoadingView;
	/**
	 * Makes the width-zero retry in the ThTime loop call playVideo at most once.
	 */
	boolean bFirst = false;
	Thread ThTime = null;
	/**
	 * Lets the play button resume the paused stream with start() instead of reloading the URL.
	 */
	boolean bPause = false;
	/**
	 * Tells the running ThPage loops that the controls have been hidden so they can exit.
	 */
	boolean bShow = false;
	Thread ThPage = null;
	boolean isPlaying = false;
	/**
	 * 加载完成标志
	 */
	View loadFinishView;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vitamio.isInitialized(getApplicationContext());
		setContentView(R.layout.act_live_from_detail);
		startListener();
		// After one second, orientationHandler resets the baseline angle and enables the
		// orientation listener created just above.
		orientationHandler.sendEmptyMessageDelayed(0, 1000);
	
		appS = MyActApplicationLike.getInstance();
		frameLayout = (FrameLayout) findViewById(R.id.fl_video);
		this.relativeLayout = (RelativeLayout) findViewById(R.id.rela);
		llTitle = findViewById(R.id.ll_title);
		tvCurrent = (TextView) findViewById(R.id.tv_current);
		tvName = (TextView) findViewById(R.id.tv_comment);
		mVideoView = (MyVideoView) findViewById(R.id.surface_view);
		ivMediaBackup = (ImageView) findViewById(R.id.mediacontroller_back);
		ivMediaBackup.setVisibility(View.GONE);
		ivMediaBackup.setOnClickListener(btnClickListener);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			programeID = bundle.getString("news_id");
			// mainTitle is still unset at this point; setDetailData calls initTitle again once the
			// matching panel is found.
			initTitle(false, false, mainTitle, this, "", 0);
		}
		tvName.setText(String.format(this.getResources().getString(
				R.string.msg_live_time), mainTitle));
		Utils.SetEvent(this, programeID);
		iv_Backup.setOnClickListener(btnClickListener);
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_icon)
				.showImageForEmptyUri(R.drawable.default_icon)
				.showImageOnFail(R.drawable.default_icon).cacheInMemory(true)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		loader = ImageLoader.getInstance();
		// Formats today's date as yyyy-MM-dd; adding 0 days keeps today, and strDate is sent with
		// the schedule request in ThreadVideoDetail.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, 0);
		Date date = calendar.getTime();
		String Current = new SimpleDateFormat("yyyy-MM-dd").format(date);
		this.strDate = Current;
		loadFinishView = getLayoutInflater().inflate(
				R.layout.view_loadfinish, null);
		ivPlay = (ImageView) findViewById(R.id.iv_video_play);
		ivPlay.setVisibility(View.GONE);
		viewEmpty = findViewById(R.id.ll_empty);
		ivVideoBg = (ImageView) findViewById(R.id.iv_video_bg);
		ivXuanzhuan = (ImageView) findViewById(R.id.ib_xuanzhuan);
		ivXuanzhuan.setOnClickListener(btnClickListener);
		arItem = new ArrayList<PanelColumnItem>();
		lvLive = (ListView) findViewById(R.id.lv_live_list);
		mSharedPreferenceService = new SharedPreferenceService(this);
		MyActApplicationLike.getInstance().addActivity(this);
		appS.bPlay = false;
		appS.context = this;
		appS.mActivity = ActLiveFromDetail.this;
		appS.Radiocontext = this;
		viewEmpty.setVisibility(View.GONE);
		ivPlay.setOnClickListener(btnClickListener);
		mVideoView.setOnErrorListener(this);
		// 1024 * 2 gives a buffer size of 2048.
		mVideoView.setBufferSize(1024 * 2);
		// Without a network nothing is fetched, so the panel data, schedule and playback never
		// start.
		if (appS.hasNetWork()) {
			mHandler.sendEmptyMessage(1);
		}
		ll_Media = (LinearLayout) findViewById(R.id.ll_medio);
		ll_Media_Top = (LinearLayout) findViewById(R.id.ll_medio_top);

		ll_Media = (LinearLayout) findViewById(R.id.ll_medio);
		ll_Media.setVisibility(View.GONE);
		ll_Media_Top.setVisibility(View.GONE);
		mLoadingView = findViewById(R.id.video_loading);
		iv_MediaBack = (ImageView) findViewById(R.id.mediacontroller_back);
		iv_MediaPlay = (ImageView) findViewById(R.id.mediacontroller_play);
		iv_MediaPause = (ImageView) findViewById(R.id.mediacontroller_play_pause);
		ivFull = (ImageButton) findViewById(R.id.ib_full);
		iv_MediaPlay.setOnClickListener(new ClickEvent());
		iv_MediaPause.setOnClickListener(new ClickEvent());
		ivFull.setVisibility(View.VISIBLE);
		ivFull.setOnClickListener(btnClickListener);
		iv_MediaBack.setOnClickListener(btnClickListener);
		skbProgress = (SeekBar) findViewById(R.id.mediacontroller_seekbar);
		// The seek bar is pinned at 100 of 100 and disabled, so it shows full and cannot be
		// dragged.
		skbProgress.setMax(100);
		skbProgress.setProgress(100);
		skbProgress.setEnabled(false);

		// Once a second, on the UI thread, checks whether the video is playing: if the view still
		// has zero width it calls playVideo once, otherwise it hides the background image and the
		// loading view. onDestroy interrupts it, which ends the loop through the
		// InterruptedException in sleep.
		ThTime = new Thread(new Runnable() {
			public void run() {
				try {
					while (true) {
						runOnUiThread(new Runnable() {
							public void run() {
								if (mVideoView != null && mVideoView.isPlaying()
										&& !skbProgress.isPressed()
										&& mVideoView.isPlaying()) {
									if (mVideoView.getWidth() == 0) {
										if (!bFirst) {
											bFirst = true;
											playVideo();
										}
									} else {
										ivVideoBg.setVisibility(View.GONE);
										mLoadingView.setVisibility(View.GONE);

									}
								}
							}
						});
						Thread.sleep(1000);
					}

				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		});
		ThTime.start();
		// A touch shows the bottom controls; the portrait layout also shows the full-screen
		// button, the landscape layout shows the top bar and the rotate button. Returning false
		// lets the touch go on to the video view.
		mVideoView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View views, MotionEvent event) {
				ll_Media.setVisibility(View.VISIBLE);
				if (!fullscreen) {
					ll_Media_Top.setVisibility(View.VISIBLE);
					ivXuanzhuan.setVisibility(View.VISIBLE);
					ivFull.setVisibility(View.GONE);
				} else {
					ivXuanzhuan.setVisibility(View.GONE);
					ivFull.setVisibility(View.VISIBLE);
				}
				// Each touch extends the hide delay by 5 seconds and starts a new ticker thread;
				// every ticker decrements the same shared DownCoutn on the UI thread.
				DownCoutn += 5;
				bShow = false;
				ThPage = new Thread(new Runnable() {
					public void run() {
						try {
							while (true) {

								runOnUiThread(new Runnable() {
									public void run() {
										DownCoutn--;
										if (DownCoutn <= 0) {
											bShow = true;
											DownCoutn = 5;
											ll_Media.setVisibility(View.GONE);
											if (ll_Media_Top.getVisibility() == View.VISIBLE) {
												ll_Media_Top
														.setVisibility(View.GONE);
											}
										}
									}
								});
								// bShow is read right after the decrement is posted, so a loop
								// usually stops on the pass after the one that hid the controls.
								if (bShow) {
									break;
								}
								Thread.sleep(1000);
							}

						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				});

				ThPage.start();

				return false;
			}
		});
		llWeb = (LinearLayout) findViewById(R.id.ll_web);
		// The web view is built in code and added to llWeb; JavaScript is on and caching is off,
		// and every finished page clears the cache.
		this.wvContents = new WebView(this);
		this.wvContents.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		WebSettings webSettings = this.wvContents.getSettings();
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setAllowFileAccess(false);
		webSettings.setGeolocationEnabled(false);
		webSettings.setSaveFormData(false);
		webSettings.setSupportZoom(false);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不加载缓存内容
		webSettings.setAppCacheEnabled(false);
		this.wvContents.setWebViewClient(new WebViewClient() {

			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return false;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				view.clearCache(true);
			}

		});
		llWeb.addView(this.wvContents);
		mSharedPreferenceService.put("play_name", mainTitle);
		iv_MediaPlay.setVisibility(View.GONE);
		iv_MediaPause.setVisibility(View.VISIBLE);
		appS.bPlay = true;
		// Loads videoContents as HTML text against a fixed base URL; the panel is then hidden just
		// below.
		this.wvContents
				.loadDataWithBaseURL(
						"http://www.media-portal.example:8686/appserver/%s.action",
						videoContents, "text/html", "utf-8", null);
		viewEmpty.setVisibility(View.GONE);
		llWeb.setVisibility(View.GONE);
	}

	@Override
	public void setRequestedOrientation(int requestedOrientation) {
		super.setRequestedOrientation(requestedOrientation);
	}

	private OrientationEventListener mOrientationListener;
	private int startRotation;

	/**
	 * Each sensor reading is compared with the baseline angle, the difference is folded into 0 to
	 * 180, and a turn of more than 30 degrees hands orientation back to the sensor and disables
	 * the listener. For example, a baseline of 350 and a reading of 20 give 330, folded to 30,
	 * which is not enough; a reading of 30 gives 320, folded to 40, which triggers.
	 */
	private final void startListener() {
		mOrientationListener = new OrientationEventListener(this) {

			@Override
			public void onOrientationChanged(int rotation) {
				// -2 marks that no baseline has been taken, so the first reading after enabling
				// becomes the baseline.
				if (startRotation == -2) {
					startRotation = rotation;
				}
				int r = Math.abs(startRotation - rotation);
				if (r > 180) {
					r = 360 - r;
				}
				if (r > 30) {
					ActLiveFromDetail.this
							.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
					// disable after current screen orientation to save CPU
					// resources
					this.disable();
				}
			}
		};
	}

	/**
	 * Each forced portrait or landscape change schedules this 500 ms later, so the forced
	 * orientation holds until the device itself turns more than 30 degrees.
	 */
	Handler orientationHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// 旋转屏幕
			// 重置startRotation的值
			startRotation = -2;
			mOrientationListener.enable();
		}
	};

	// 按钮点击监听事件
	private View.OnClickListener btnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// In the portrait layout both back buttons cancel notification 1, stop playback and
			// close the screen; in full-screen they restore the portrait layout and keep playing,
			// without changing the requested orientation.
			case R.id.mediacontroller_back:
			case R.id.iv_backup:
				if (fullscreen) {
					if (appS.context != null) {
						NotificationManager notifi = (NotificationManager) appS.context
								.getSystemService(Context.NOTIFICATION_SERVICE);
						if (notifi != null) {
							notifi.cancel(1);
						}
					}
					appS.bPlay = false;
					mVideoView.pause();
					mVideoView.stopPlayback();
					finish();
				} else {
					llTitle.setVisibility(View.VISIBLE);
					bXuanzhuan = false;
					fullscreen = true;
					// 取消全屏设置
					WindowManager.LayoutParams attrs = getWindow()
							.getAttributes();
					attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
					getWindow().setAttributes(attrs);
					getWindow().clearFlags(
							WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

					LinearLayout.LayoutParams flp = (LinearLayout.LayoutParams) frameLayout
							.getLayoutParams();
					flp.width = ViewGroup.LayoutParams.MATCH_PARENT;
					// Height 0 with weight 4 sizes the video frame by its weight share in its
					// vertical LinearLayout parent.
					flp.height = 0;
					flp.weight = 4;

					FrameLayout.LayoutParams rlp = (FrameLayout.LayoutParams) relativeLayout
							.getLayoutParams();
					rlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
					rlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

					// The video view keeps its current pixel size and is centered in the relative
					// layout.
					RelativeLayout.LayoutParams mlp = new RelativeLayout.LayoutParams(
							mVideoView.getWidth(), mVideoView.getHeight());
					mlp.addRule(RelativeLayout.CENTER_IN_PARENT);
					mVideoView.setLayoutParams(mlp);
					ivXuanzhuan.setVisibility(View.GONE);
					ivFull.setVisibility(View.VISIBLE);
				}

				break;
			// Forces portrait, rearms the orientation listener after 500 ms and restores the
			// portrait layout; bXuanzhuan ends as false whichever way it was toggled.
			case R.id.ib_xuanzhuan:
				if (bXuanzhuan) {
					bXuanzhuan = false;
				} else {
					bXuanzhuan = true;
				}
				ivXuanzhuan.setVisibility(View.GONE);
				ivFull.setVisibility(View.VISIBLE);
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				orientationHandler.sendEmptyMessageDelayed(0, 500);
				bXuanzhuan = false;
				fullscreen = true;
				llTitle.setVisibility(View.VISIBLE);
				// 取消全屏设置
				WindowManager.LayoutParams attrs = getWindow().getAttributes();
				attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
				getWindow().setAttributes(attrs);
				getWindow().clearFlags(
						WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

				LinearLayout.LayoutParams flp = (LinearLayout.LayoutParams) frameLayout
						.getLayoutParams();
				flp.width = ViewGroup.LayoutParams.MATCH_PARENT;
				flp.height = 0;
				flp.weight = 4;

				FrameLayout.LayoutParams rlp = (FrameLayout.LayoutParams) relativeLayout
						.getLayoutParams();
				rlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
				rlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

				RelativeLayout.LayoutParams mlp = new RelativeLayout.LayoutParams(
						mVideoView.getWidth(), mVideoView.getHeight());
				mlp.addRule(RelativeLayout.CENTER_IN_PARENT);
				mVideoView.setLayoutParams(mlp);
				break;

			// Hides the window decorations and the title bar, lets the frame fill the parent, and
			// forces landscape with the orientation listener rearmed after 500 ms.
			case R.id.ib_full:
				currDisplay = getWindowManager().getDefaultDisplay();
				bXuanzhuan = true;
				/**
				 * 点击“全屏”按钮后，设置为全屏、横屏显示
				 * */
				// 全屏设置：隐藏窗口所有装饰
				attrs = getWindow().getAttributes();
				attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
				getWindow().setAttributes(attrs);
				getWindow().addFlags(
						WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

				llTitle.setVisibility(View.GONE);
				flp = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
				flp.width = ViewGroup.LayoutParams.MATCH_PARENT;
				flp.height = ViewGroup.LayoutParams.MATCH_PARENT;

				rlp = (FrameLayout.LayoutParams) relativeLayout
						.getLayoutParams();
				rlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
				rlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

				mlp = new RelativeLayout.LayoutParams(mVideoView.getWidth(),
						mVideoView.getHeight());
				mlp.addRule(RelativeLayout.CENTER_IN_PARENT);
				mVideoView.setLayoutParams(mlp);
				fullscreen = false;
				ivXuanzhuan.setVisibility(View.GONE);
				ivFull.setVisibility(View.GONE);
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				orientationHandler.sendEmptyMessageDelayed(0, 500);
				break;
			// The big play overlay marks playback as wanted and shows the pause control before
			// starting the stream.
			case R.id.iv_video_play:
				appS.bPlay = true;
				iv_MediaPlay.setVisibility(View.GONE);
				iv_MediaPause.setVisibility(View.VISIBLE);
				ivPlay.setVisibility(View.GONE);
				playVideo();
				break;
			default:
				break;
			}
		}
	};

	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Codes 1, 2, 23 and 24 form the loading chain, each posted by the previous step; 6
			// and 7 show and hide the wait dialog around the two fetch threads.
			switch (msg.what) {
			case 1:
				ThreadSearchTv thread = new ThreadSearchTv();
				thread.start();
				break;
			case 2:
				setDetailData();
				break;
			case 6:
				showLoading(ActLiveFromDetail.this, "请您稍等");
				break;
			case 7:
				hideLoading();
				break;
			case 23:
				ThreadVideoDetail VideoDetail = new ThreadVideoDetail();
				VideoDetail.start();
				break;
			case 24:
				setData();
				break;
			}
		}
	};

	/**
	 * Fades a loaded image in over 300 ms and records its URI; a failed load gives a null bitmap
	 * and is skipped.
	 */
	class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
		private AnimateFirstDisplayListener() {
		}

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			ImageView imageView = null;
			boolean firstDisplay = false;
			if (loadedImage != null) {
				imageView = (ImageView) view;
				firstDisplay = !displayedImages.contains(imageUri);
			}
			if (firstDisplay) {
				FadeInBitmapDisplayer.animate(imageView, 300);
				displayedImages.add(imageUri);
			}
		}
	}

	/**
	 * Takes the date for the next schedule request from the clicked view's tag; a view without a
	 * tag throws here.
	 */
	private void setStatas(int id, View v) {
		strDate = v.getTag().toString();

	}

	/**
	 * Runs on the UI thread after ThreadSearchTv has filled PaneList. Each panel whose id equals
	 * programeID copies its title, video URL, image and HTML contents into the fields, then
	 * triggers the schedule fetch and playback; a null programeID throws inside the loop and is
	 * caught below.
	 */
	private void setDetailData() {
		try {
			if (PaneList.size() != 0) {

				int Count = CurrentPage * 10000;
				if (Count > PaneList.size()) {
					Count = PaneList.size();
				}
				for (int i = 0; i < PaneList.size(); i++) {
					PanelItem newsitem = PaneList.get(i);
					if (programeID.equals(newsitem.getId())) {
						programeID = newsitem.getId();
						mainTitle = newsitem.getTitle();
						videoUrl = newsitem.getVideoUrl();
						videoDefultImg = newsitem.getImgUrl();
						videoContents = newsitem.getVideoVideoContents();
						if (!TextUtils.isEmpty(videoDefultImg))
							loader.displayImage(videoDefultImg, ivVideoBg,
									options, animateFirstListener);
						tvName.setText(String.format(this.getResources()
								.getString(R.string.msg_live_time), mainTitle));
						initTitle(false, false, mainTitle, this, "", 0);
						// Starts the schedule fetch for this panel; its result comes back as
						// message 24.
						mHandler.sendEmptyMessage(23);
						// The task shows the loading view first and then calls playVideo on the UI
						// thread, once videoUrl has been set above.
						UpdateTextTask updateTextTask = new UpdateTextTask(this);
						updateTextTask.execute();
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Fetches the panel list off the UI thread and only posts 2 when it is non-empty; the finally
	 * block posts 7 so the dialog hides on every path once it has been shown. Nothing is done when
	 * bUserCancel is set.
	 */
	public class ThreadSearchTv extends Thread {
		public void run() {
			if (!bUserCancel) {

				mHandler.sendEmptyMessage(6);
			
				PaneList = SearchPanelList.getInstance(ActLiveFromDetail.this,
						"1001", "");
				try {
					if (PaneList != null && PaneList.size() != 0)
						mHandler.sendEmptyMessage(2);
				} catch (Exception ex) {
					ex.printStackTrace();
				} finally {
					mHandler.sendEmptyMessage(7);
				}
			}
		}
	}

	/**
	 * doInBackground does no work, so the task only moves playback onto the UI thread:
	 * onPreExecute shows the loading view and onPostExecute starts the stream and hides the
	 * background image.
	 */
	class UpdateTextTask extends AsyncTask<Void, Integer, Integer> {
		private Context context;

		UpdateTextTask(Context context) {
			this.context = context;
		}

		protected void onPreExecute() {
			mLoadingView.setVisibility(View.VISIBLE);
		}

		@Override
		protected Integer doInBackground(Void... params) {

			return null;
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
		}

		@Override
		protected void onPostExecute(Integer result) {
			playVideo();
			ivVideoBg.setVisibility(View.GONE);
		}

	}

	/**
	 * Starts an UpdateTextTask, and so playback, from a separate thread.
	 */
	public class ThreadPlayer extends Thread {
		public void run() {
			UpdateTextTask updateTextTask = new UpdateTextTask(
					ActLiveFromDetail.this);
			updateTextTask.execute();
		}
	}

	/**
	 * Runs on the UI thread after ThreadVideoDetail has filled PanelColumnList. On page 1 it
	 * copies every row into arItem and sets a new adapter; on later pages it appends the page
	 * unless its last LiveID equals the last row already shown, which means the same page came
	 * back.
	 */
	private void setData() {
		try {
			if (PanelColumnList.size() != 0) {
				if (PanelColumnList.size() > 0 && lvLive.getChildCount() > 0) {
					adapter.clear();
				}
				if (CurrentPage == 1) {
					if (lvLive != null) {
						for (int i = 0; i < PanelColumnList.size(); i++) {
							PanelColumnItem item = PanelColumnList.get(i);
							arItem.add(item);
						}

						// The load-finished view is shown when the row count is not a multiple of
						// 10, taken as a short last page: 23 rows show it, 20 rows hide it.
						if (arItem.size() % 10 != 0) {
							loadFinishView.setVisibility(View.VISIBLE);
						} else {
							loadFinishView.setVisibility(View.GONE);
						}
						adapter = new QuestionListtAdapter(this, arItem);
						lvLive.setAdapter(adapter);
					}
				}

				else { // ========显示点击下一页时的数据
					// Remembers the old row count so the list can scroll to the first appended
					// row.
					int i = adapter.getCount();
					if (PanelColumnList != null) {
						PanelColumnItem NewsItem = arItem.get(arItem.size() - 1);
						PanelColumnItem PColumn = PanelColumnList
								.get(PanelColumnList.size() - 1);
						if (!NewsItem.getLiveID().equals(PColumn.getLiveID())) {
							for (int j = 0; j < PanelColumnList.size(); j++) {
								PanelColumnItem newItem = PanelColumnList
										.get(j);
								arItem.add(newItem);
							}
							if (arItem.size() % 10 == 0) {

								loadFinishView.setVisibility(View.GONE);
							} else {
								loadFinishView.setVisibility(View.VISIBLE);
							}

						} else {
							loadFinishView.setVisibility(View.VISIBLE);
						}

					}

					adapter.notifyDataSetChanged();
					lvLive.setSelection(i);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Fetches the schedule for programeID and strDate off the UI thread. An empty or null result
	 * shows a toast saying there is no program information and reveals the empty view; the return
	 * still runs the finally block, so message 7 hides the dialog on every path.
	 */
	public class ThreadVideoDetail extends Thread {
		public void run() {
			mHandler.sendEmptyMessage(6);
			PanelColumnList = SearchPanelColumnList.getInstance(
					ActLiveFromDetail.this, programeID, strDate);
			try {
				if (PanelColumnList == null || PanelColumnList.size() == 0) {
					ActLiveFromDetail.this.runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(getApplicationContext(), "暂无节目信息",
									Toast.LENGTH_LONG).show();
							viewEmpty.setVisibility(View.VISIBLE);
						}
					});
					return;
				} else {
					ActLiveFromDetail.this.runOnUiThread(new Runnable() {
						public void run() {
							viewEmpty.setVisibility(View.GONE);
						}
					});

				}
				mHandler.sendEmptyMessage(24);
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/**
	 * List adapter for the schedule rows; it reads rows from the activity's arItem and also
	 * updates the activity's now-playing label as rows are drawn.
	 */
	public class QuestionListtAdapter extends ArrayAdapter<PanelColumnItem> {
		private ArrayList<PanelColumnItem> items;
		public HashMap<Integer, Boolean> isSelected;
		LayoutInflater li;

		public QuestionListtAdapter(Context ctx, ArrayList<PanelColumnItem> b) {
			this(ctx, R.layout.view_live_pannel_item, b, null);
		}

		public QuestionListtAdapter(Context context, int textViewResourceId,
				ArrayList<PanelColumnItem> b, List<String> tmp) {
			super(context, textViewResourceId, b);
			// Uses the enclosing activity's layout inflater service.
			this.li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.items = b;
		}

		public ArrayList<PanelColumnItem> getArray() {
			return this.items;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder;
			View v = convertView;
			if (v == null) {
				v = li.inflate(R.layout.view_column_item, null);
				holder = new ViewHolder();
				v.setTag(holder);
			} else {
				holder = (ViewHolder) v.getTag();
			}
			PanelColumnItem ca_item = arItem.get(position);
			// Both times are parsed as HH:mm, and the current time is formatted and parsed the
			// same way so both sides carry only hours and minutes. A row is current when it starts
			// at or before now and the next row starts after now: rows at 09:00 and 10:00 with the
			// time at 09:30 make the 09:00 row current.
			if (position < arItem.size() - 1) {
				SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
				Date dt = null;
				Date cur = null;
				try {
					dt = sdf.parse(ca_item.getStartTime());
					cur = sdf.parse(sdf.format(new Date(System.currentTimeMillis())));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				PanelColumnItem ca_Item_Bef = arItem.get(position + 1);
				Date newDT = null;
				try {
					newDT = sdf.parse(ca_Item_Bef.getStartTime());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if (!dt.after(cur) && newDT.after(cur)) {
					bProgrm = true;
					tvCurrent.setText("正在播出:" + ca_item.getColumnName());
				}
			}
			// If no row matched, the last row is shown as current, such as after the final start
			// time of the day.
			if (position == arItem.size() - 1 && !bProgrm) {
				tvCurrent.setText("正在播出:" + ca_item.getColumnName());
			}
			// The row's text views are looked up again on every call, including for a recycled
			// view.
			holder.tvTime = (TextView) v.findViewById(R.id.iv_time);
			holder.tvProgramName = (TextView) v
					.findViewById(R.id.tv_program_name);
			holder.tvMaster = (TextView) v.findViewById(R.id.tv_master);

			holder.tvTime.setText(ca_item.getStartTime());
			holder.tvProgramName.setText(ca_item.getColumnName());
			holder.tvMaster.setText(ca_item.getMaster());
			return v;
		}

		class ViewHolder {
			TextView tvTime;
			TextView tvProgramName;
			TextView tvMaster;
		}
	}

	/**
	 * Pause keeps the stream loaded and clears appS.bPlay so onResume will not restart it; play
	 * resumes with start() after a pause, and otherwise reloads the URL through playVideo.
	 */
	class ClickEvent implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			if (v == iv_MediaPause) {
				appS.bPlay = false;
				bPause = true;
				isPlaying = false;
				mVideoView.pause();
				iv_MediaPlay.setVisibility(View.VISIBLE);
				iv_MediaPause.setVisibility(View.GONE);
			} else if (v == iv_MediaPlay) {
				isPlaying = true;
				if (bPause) {
					iv_MediaPlay.setVisibility(View.GONE);
					iv_MediaPause.setVisibility(View.VISIBLE);
					bPause = false;
					mVideoView.start();
				} else {
					iv_MediaPlay.setVisibility(View.GONE);
					iv_MediaPause.setVisibility(View.VISIBLE);
					playVideo();
				}
				ivPlay.setVisibility(View.GONE);
				appS.bPlay = true;
			}
		}

	}

	private void showVideoLoading() {
		mLoadingView.setVisibility(View.VISIBLE);
	}

	private void hideVideoLoading() {
		mLoadingView.setVisibility(View.GONE);
	}

	/**
	 * Sets videoUrl on the view and starts it. The error listener set here is the view's own; on
	 * an error it sets the same URL and starts again, returning false. Any exception thrown while
	 * setting up is swallowed, leaving the view unstarted.
	 */
	private void playVideo() {
		try {
			String Path = videoUrl;
			Uri uri = Uri.parse(Path);
			mVideoView.setVideoURI(uri);

			mVideoView.requestFocus();

			mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mediaPlayer) {
				}
			});
			mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					// 出错后重新加载同一地址并继续播放
					String Path = videoUrl;
					Uri uri = Uri.parse(Path);
					mVideoView.setVideoURI(uri);

					mVideoView.requestFocus();
					mVideoView.start();
					return false;
				}
			});
			mVideoView.start();
		} catch (Exception e) {
		}
	}

	// ================视频处理结束============================
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The landscape branch applies the same full-screen layout as the full-screen button, but
		// also shows the rotate button and the top bar and calls setVideoLayout on the view; every
		// other orientation restores the portrait layout.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			bXuanzhuan = true;
			// 全屏设置：隐藏窗口所有装饰
			WindowManager.LayoutParams attrs = getWindow().getAttributes();
			attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
			getWindow().setAttributes(attrs);
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

			llTitle.setVisibility(View.GONE);
			LinearLayout.LayoutParams flp = (LinearLayout.LayoutParams) frameLayout
					.getLayoutParams();
			flp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			flp.height = ViewGroup.LayoutParams.MATCH_PARENT;

			FrameLayout.LayoutParams rlp = (FrameLayout.LayoutParams) relativeLayout
					.getLayoutParams();
			rlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			rlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

			RelativeLayout.LayoutParams mlp = new RelativeLayout.LayoutParams(
					mVideoView.getWidth(), mVideoView.getHeight());
			mlp.addRule(RelativeLayout.CENTER_IN_PARENT);
			mVideoView.setLayoutParams(mlp);
			fullscreen = false;
			ivXuanzhuan.setVisibility(View.VISIBLE);
			ivFull.setVisibility(View.GONE);
			ll_Media_Top.setVisibility(View.VISIBLE);
			mVideoView.setVideoLayout(1, 0);
		} else {

			llTitle.setVisibility(View.VISIBLE);
			bXuanzhuan = false;
			fullscreen = true;
			// 取消全屏设置
			WindowManager.LayoutParams attrs = getWindow().getAttributes();
			attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().setAttributes(attrs);
			getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
			LinearLayout.LayoutParams flp = (LinearLayout.LayoutParams) frameLayout
					.getLayoutParams();
			flp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			flp.height = 0;
			flp.weight = 4;

			FrameLayout.LayoutParams rlp = (FrameLayout.LayoutParams) relativeLayout
					.getLayoutParams();
			rlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			rlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

			RelativeLayout.LayoutParams mlp = new RelativeLayout.LayoutParams(
					mVideoView.getWidth(), mVideoView.getHeight());
			mlp.addRule(RelativeLayout.CENTER_IN_PARENT);
			mVideoView.setLayoutParams(mlp);
			ivXuanzhuan.setVisibility(View.GONE);
			ivFull.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onPause() {

		// The stream is paused only when playback is wanted; a stream the user paused stays as it
		// is.
		if (appS.bPlay) {
			mVideoView.pause();
		}
		super.onPause();

	}

	@Override
	public void onBackPressed() {
		// In the portrait layout back cancels notification 1, clears appS.bPlay and closes the
		// screen, and playback stops in onDestroy; in full-screen it returns to portrait with the
		// listener rearmed after 500 ms instead of leaving.
		if (fullscreen) {
			if (appS.context != null) {
				NotificationManager notifi = (NotificationManager) appS.context
						.getSystemService(Context.NOTIFICATION_SERVICE);
				if (notifi != null) {
					notifi.cancel(1);
				}
			}
			appS.bPlay = false;
			finish();
			super.onBackPressed();
		} else {
			ivXuanzhuan.setVisibility(View.GONE);
			ivFull.setVisibility(View.VISIBLE);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			orientationHandler.sendEmptyMessageDelayed(0, 500);
			bXuanzhuan = false;
			fullscreen = true;
			llTitle.setVisibility(View.VISIBLE);
			// 取消全屏设置
			WindowManager.LayoutParams attrs = getWindow().getAttributes();
			attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().setAttributes(attrs);
			getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

			LinearLayout.LayoutParams flp = (LinearLayout.LayoutParams) frameLayout
					.getLayoutParams();
			flp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			flp.height = 0;
			flp.weight = 4;

			FrameLayout.LayoutParams rlp = (FrameLayout.LayoutParams) relativeLayout
					.getLayoutParams();
			rlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			rlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

			RelativeLayout.LayoutParams mlp = new RelativeLayout.LayoutParams(
					mVideoView.getWidth(), mVideoView.getHeight());
			mlp.addRule(RelativeLayout.CENTER_IN_PARENT);
			mVideoView.setLayoutParams(mlp);
		}

	}

	@Override
	protected void onResume() {
		// Restarts the stream only when appS.bPlay is set, so a stream paused with the pause
		// button stays paused after the activity returns.
		if (appS.bPlay) {
			mVideoView.start();
		}
		ivVideoBg.setVisibility(View.GONE);
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Interrupting ThTime ends its loop through sleep, and removing pending messages keeps
		// orientationHandler from enabling the listener again after the activity is gone.
		if (ThTime != null)
			ThTime.interrupt();
		orientationHandler.removeCallbacksAndMessages(null);
		mOrientationListener.disable();
		ivVideoBg.setVisibility(View.VISIBLE);
		mVideoView.stopPlayback();

	}

	/**
	 * Registered on the video view in onCreate; it marks playback as wanted, shows the pause
	 * control and retries through playVideo, which then sets its own error listener on the view.
	 * Returning true reports the error as handled.
	 */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		appS.bPlay = true;
		iv_MediaPlay.setVisibility(View.GONE);
		iv_MediaPause.setVisibility(View.VISIBLE);
		playVideo();
		return true;
	}

}
