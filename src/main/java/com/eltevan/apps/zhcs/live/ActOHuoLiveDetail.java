/*
 * Plays a live video stream and runs a chat and bullet-comment channel beside it, with a three-tab
 * pager underneath. Loading starts with message 1 on myHandler. A background thread fetches the
 * panel list, message 2 fills the share fields and stream address in setData and starts playback,
 * and message 7 hides the progress dialog. Message 26 opens the WebSocket through dmfactory when
 * chatting is allowed, 75 sends the typed text, and 76 turns incoming JSON into list rows and
 * on-screen comments. Portrait and landscape layouts come from videoLowering and videoXuanZhuan,
 * which set the shared fullscreen, hengp and bXuanzhuan flags that clicks, back presses and
 * message handling read.
 */
package com.eltevan.apps.zhcs.live;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltevan.apps.view.indicator.TabPageIndicator;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.DanMuAdapter;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.api.SearchPanelList;
import com.eltevan.apps.zhcs.api.UpdateMyMessage;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Base64;
import com.eltevan.apps.zhcs.common.DanMuClearEdittext;
import com.eltevan.apps.zhcs.communication.web.DesUtil;
import com.eltevan.apps.zhcs.entry.PanelItem;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.news.entry.NewsShareEntry;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ActMainActivity;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.ReportParamEntry;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.vo.TanMu;
import com.eltevan.apps.zhcs.widget.ActionSheetDialog;
import com.ls.widgets.map.utils.HtmlRegexpUtil;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.tendcloud.tenddata.TCAgent;

import de.tavendo.autobahn.WebSocketConnection;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.VideoView;

import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.android.DanmakuGlobalConfig;

public class ActOHuoLiveDetail extends ActBase implements
		MediaPlayer.OnErrorListener, View.OnClickListener, LiveDetailInterface, SceneRestorable{

	/**
	 * Upper bound checked against Utils.calculateLength by both text watchers; longer input is
	 * trimmed back one character at a time until it fits.
	 */
	private static final int MAX_COUNT = 150;
	LinearLayout activityRootView;
	MyActApplicationLike appS;
	/**
	 * Read once at the start of ThreadSearchYohuoInfo; initIntentData resets it to false and
	 * nothing else in this class sets it.
	 */
	protected boolean bUserCancel; // 线程控制变量
	ImageButton btback;
	ImageButton btshare;
	DanMuAdapter danmuadapter;
	private DanMuViewHelp dmHelpview;
	private DanMuFactory dmfactory;
	private FrameLayout frameLayout;
	private TabPageIndicator indicator;
	private TabPageIndicatorAdapter indicatorAdapter;
	private View inputview;
	private ImageButton ll_btlock;
	private LinearLayout ll_tanmu;
	private ImageButton llcloseTanmu;
	private ImageButton llopenTanmu;
	private ImageButton llsendtanmu;
	private DanMuClearEdittext lltanmu_et;
	
	
	private LinearLayout llzhuangtai;
	private IDanmakuView mDanmakuView;
	private OrientationEventListener mOrientationListener;
	private VideoView mVideoView;
	protected ViewPager mViewPager;
	private ImageButton mXuznZhuanBtn; // 画面旋转
	private ImageButton sendtanmu;
	/**
	 * Baseline reading for mOrientationListener; -2 means no baseline has been taken yet.
	 */
	private int startRotation;
	private DanMuClearEdittext tanmu_et;
	/**
	 * Chat rows for the chat tab's list; setTanmuAdapter trims it to the newest 200, and every
	 * channel reload clears it.
	 */
	ArrayList<TanMu> tanmulist;
	ListView tanmulv;
	TextView tvonline;

	/**
	 * Reused buffer that holds the single comment text passed to makeTanmu.
	 */
	private StringBuffer strbuff;

	/**
	 * Message 76 offers each chat message here and polls right after, so the polled element is the
	 * one drawn as an on-screen comment.
	 */
	private ConcurrentLinkedQueue<TanMu> queue;
	private ViewPager pager;

	private RelativeLayout relativeLayout;
	private RelativeLayout rlZhuangtai; // 全屏显示的布局title
	/**
	 * Tab titles; their count fixes the pager at three pages, whose indexes getPosition and
	 * videoLowering switch on.
	 */
	private static final String[] titlearr = { "聊天", "主播", "视角" };

	/**
	 * Set true by videoXuanZhuan and false by videoLowering, and toggled on the back paths; layout
	 * decisions branch on fullscreen rather than this flag.
	 */
	boolean bXuanzhuan = false;
	private ImageButton mRefreshBtn = null; // 刷新按钮
	ImageView ohuo_back_img = null; // 返回
	ImageView ohuo_share_img = null; // 分享

	/**
	 * Decrypted stream address from setData; when it is empty or the text null, playYoHuoLive
	 * shows the error tip instead of playing.
	 */
	String currentRtmpUrl = "";
	private String ad0101 = ""; // 新闻id;
	/**
	 * True while the lock button is engaged; myClick then leaves only the lock button visible, and
	 * videoXuanZhuan resets it to false.
	 */
	boolean ll_lock = false;

	String MYCUSTOMERID = "";
	/**
	 * Created once in initIntentData and set to null when hidden by message 7 or by the player
	 * callbacks, so later reloads find it null and show no progress dialog.
	 */
	private CustomProgressDialog mDialog = null;
	SearchPanelList PaneList = null;
	private String title = "";// 分享的title
	private String shareTile = "";
	private String shareUrl = "";// 分享的url
	private String imageUrl = "";// 分享的image
	private String play_sign = "";// 播放方式
	private String content = ""; // 摘要
	private TextView liveErrorTips = null;
	
	/**
	 * Gates drawing of incoming chat onto mDanmakuView; the rl_bt_openTanmu click clears it and
	 * rl_bt_closeTanmu sets it.
	 */
	boolean openDanmu=true;

	/**
	 * One-shot playback check scheduled in onStart; isPlayTask cancels it and sets it back to null
	 * after it fires.
	 */
	private Timer timer = null;
	public UmShare mUmShare = null;
	String strMsg;
	/**
	 * msgtype, priority and msgcodetype are shared with message 76, which overwrites them from
	 * each incoming message; message 75 resets msgtype and msgcodetype before sending, while
	 * priority goes out as last received.
	 */
	String msgtype = "1"; // 消息类型
	String priority = "1"; // 优先级
	String msgcodetype = "2"; // 消息字节码类型：1：UTF-8 2：BASE64
	String usergrade = "1";// 消息等级
	String giftid = "";
	/**
	 * Limits the over-length toast to one per burst of edits; message 8, posted one second after
	 * each edit, clears it.
	 */
	boolean bExitReady = false;
	String ismessage = "1001"; // 1001：可以聊天 1002 ：不可以聊天

	/**
	 * Passed to ThreadDelete together with the customer id when an intent carries it.
	 */
	private String seq = ""; // 系统通知

	/**
	 * Set by onReturnSceneData and cleared by message 7 once that load finishes; while it is true,
	 * the delayed work in onNewIntent and onResume is skipped, so a scene restore is not followed
	 * by a second reload or play.
	 */
	boolean isReturnSceneData = false;
	
	/**
	 * Touch-down and touch-up coordinates that onTouchEvent compares to detect a downward swipe.
	 */
	float x1 = 0;
	float x2 = 0;
	float y1 = 0;
	float y2 = 0;
	/**
	 * Keeps the portrait input tanmu_et within MAX_COUNT.
	 */
	private TextWatcher mTextWatcher2=new TextWatcher() {
		private int editStart;
		private int editEnd;

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			editStart = tanmu_et.getSelectionStart();
			editEnd = tanmu_et.getSelectionEnd();
			// The watcher detaches itself while it edits s, because each delete would otherwise
			// call afterTextChanged again from inside this loop.
			tanmu_et.removeTextChangedListener(mTextWatcher2);
			while (Utils.calculateLength(s.toString()) > MAX_COUNT) {
				// With no selection, editStart equals editEnd, so this removes the character just
				// before the cursor. For example, with the cursor at 151 it deletes index 150 and
				// moves the cursor to 150, repeating until the length check passes.
				s.delete(editStart - 1, editEnd);
				editStart--;
				editEnd--;
				if (bExitReady == false) {
					bExitReady = true;

					Toast.makeText(getApplicationContext(), "输入字数不能超过150个字符",
							Toast.LENGTH_LONG).show();
				}
			}
			tanmu_et.addTextChangedListener(mTextWatcher2);
			// Re-arms the toast one second after the edit.
			myHandler.sendEmptyMessageDelayed(8, 1000);
		}
	};
	/**
	 * Same limit for the landscape overlay input lltanmu_et; it shares bExitReady and message 8
	 * with mTextWatcher2.
	 */
	private TextWatcher mTextWatcher1=new TextWatcher() {
		private int editStart;
		private int editEnd;

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			editStart = lltanmu_et.getSelectionStart();
			editEnd = lltanmu_et.getSelectionEnd();
			lltanmu_et.removeTextChangedListener(mTextWatcher1);
			while (Utils.calculateLength(s.toString()) > MAX_COUNT) {
				s.delete(editStart - 1, editEnd);
				editStart--;
				editEnd--;
				if (bExitReady == false) {
					bExitReady = true;

					Toast.makeText(getApplicationContext(), "输入字数不能超过150个字符",
							Toast.LENGTH_LONG).show();
				}
			}
			lltanmu_et.addTextChangedListener(mTextWatcher1);
			myHandler.sendEmptyMessageDelayed(8, 1000);
		}
	};
	String shareCircleImageUrl="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 加载native库
		Vitamio.isInitialized(getApplicationContext());
		setContentView(R.layout.act_yohuo_live);
		// All setup lives in initIntentData, which looks up views, so the layout has to be
		// inflated first.
		initIntentData(getIntent());
	}

	/**
	 * Builds the screen and starts the first load. The orientation listener is created here but
	 * stays disabled until orientationHandler enables it. Views are bound before the tabs attach
	 * and before frameLayout gets its listener, and dmfactory and dmHelpview exist before the
	 * delayed message 26 can connect.
	 */
	private void initIntentData(Intent intent) {
		shareUrl = "";
		Utils.SetEvent(this, getString(R.string.item_wohuolive_code));
		startListener();
		appS = MyActApplicationLike.getInstance();
		appS.bLogin = appS.getPrefBoolean("prefLogin");
		mDialog = new CustomProgressDialog();
		bUserCancel = false;
		initWiddget();
		initTab();
		tanmulist = new ArrayList<TanMu>();
		strbuff = new StringBuffer();
		mUmShare = UmShare.getInstance(this);
		// A news id starts the load through message 1; without one, ad0101 stays empty and nothing
		// is fetched here.
		if (intent.getStringExtra("news_id") != null) {
			ad0101 = intent.getStringExtra("news_id");
			ismessage = intent.getStringExtra("ismessage");
			System.out.print("ismessage:" + ismessage);
			myHandler.sendEmptyMessage(1);
		}
		// An intent carrying a seq also runs ThreadDelete in the background.
		if (!TextUtils.isEmpty(intent.getStringExtra("seq"))) {
			seq = intent.getStringExtra("seq");
			new ThreadDelete().start();
		}
		// getMessage is left empty; incoming messages reach this class through myHandler, which
		// dmfactory.start receives.
		dmfactory = new DanMuFactory() {
			@Override
			public void getMessage(Message paramMessage) {
			}
		};
		// Sets the stroked outline style with width 3 on the shared DEFAULT config, so it applies
		// to comment views that use that instance.
		DanmakuGlobalConfig.DEFAULT.setDanmakuStyle(
				DanmakuGlobalConfig.DANMAKU_STYLE_STROKEN, 3);
		// Taps on the comment layer and on the video frame both toggle the control bars through
		// myClick.
		dmHelpview = new DanMuViewHelp() {
			@Override
			public void dmClickListenner(View v) {
				myClick();
			}
		};
		frameLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				myClick();
			}
		});
		// getExtras() is dereferenced directly, so the launching intent must carry extras.
		imageUrl = intent.getExtras().getString("img");
		dmHelpview.setDanmuView(mDanmakuView);
		// Only channels marked 1001 connect the chat socket, one second after setup.
		if ("1001".equals(ismessage)) {
			myHandler.sendEmptyMessageDelayed(26, 1000);
		}
		tanmu_et.setOnClickListener(null);
		// The decor view supplies the window token that hideInput needs; hideInput does nothing
		// while inputview is null.
		inputview = getWindow().peekDecorView();
		hideInput();
		queue = new ConcurrentLinkedQueue<TanMu>();
		initMain();
	}

	/**
	 * Reuses this instance for another channel. The work is delayed 200 ms and skipped entirely
	 * when onReturnSceneData has set isReturnSceneData, so a scene restore that arrives with the
	 * intent drives the reload instead.
	 */
	@Override
	protected void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
		new Handler().postDelayed(new Runnable() {
			public void run() {
				if (!isReturnSceneData) {
					if (intent.getStringExtra("news_id") != null) {
						ad0101 = intent.getStringExtra("news_id");
						ismessage = intent.getStringExtra("ismessage");
						myHandler.sendEmptyMessage(1);
					}
					if (!TextUtils.isEmpty(intent.getStringExtra("seq"))) {
						seq = intent.getStringExtra("seq");
						new ThreadDelete().start();
					}
					if (mVideoView != null) {
						if (mVideoView != null) {
							mVideoView.stopPlayback();
						}
					}
					// Reloads with whatever ad0101 now holds: the new id when the intent had one,
					// otherwise the current channel.
					myHandler.sendEmptyMessage(1);
					ad0101 = ad0101;
					// Tabs are rebuilt so each fragment receives the current ad0101.
					initTabAgain();
					ismessage = ismessage;
					tanmulist.clear();
					if ("1002".equals(ismessage)) {
						TanMu tn = new TanMu();
						tn.setContent("本频道不允许吐槽");
						tanmulist.add(tn);
						setTanmuAdapter(tanmulist, tanmulv);
						tanmulv.setSelection(tanmulist.size());
						tanmu_et.setEnabled(false);
						lltanmu_et.setEnabled(false);
					} else {
						tanmu_et.setEnabled(true);
						lltanmu_et.setEnabled(true);
					}
					// A fresh, unconnected socket lets message 26 start a new connection for this
					// channel two seconds later.
					WebSocketConnection ww = new WebSocketConnection();
					dmfactory.setWsC(ww);
					myHandler.sendEmptyMessageDelayed(26, 2000);
				}
			}
		}, 200);

	}

	/**
	 * Callback through which the tab fragment hands over the view that message 76 fills with the
	 * online count.
	 */
	@Override
	public void getOnlineTextView(TextView tv) {
		tvonline = tv;
	}

	/**
	 * The chat list view; it stays null until the chat tab provides it, which is why list updates
	 * check tanmulv.
	 */
	@Override
	public void getList(ListView lv) {
		tanmulv = lv;
	}

	int myPosition = 0;

	/**
	 * Receives the selected tab index. Index 0 rebinds the chat list and shows the input bar,
	 * while 1 and 2 hide the bar. The index is stored so videoLowering can restore the same state
	 * after rotation.
	 */
	@Override
	public void getPosition(int position) {
		switch (position) {
		case 0:
			if (tanmulist != null) {
				if (tanmulv != null) {
					if (tanmulist.size() != 0) {
						setTanmuAdapter(tanmulist, tanmulv);
						tanmulv.setSelection(tanmulist.size());
					}
				}
			}
			ll_tanmu.setVisibility(View.VISIBLE);
			break;
		case 1:
			ll_tanmu.setVisibility(View.GONE);
			break;
		case 2:
			ll_tanmu.setVisibility(View.GONE);
			break;
		}
		myPosition = position;

		hideInput();
	}

	/**
	 * Watches for a downward swipe and still passes every event on to the superclass.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			x1 = event.getX();
			y1 = event.getY();
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			x2 = event.getX();
			y2 = event.getY();
			// 下滑时若由外部链接打开且主页不存在，则返回主页
			if(y2-y1>50) {
				// A drop of more than 50 px between down and up counts as the swipe. path is set
				// in onReturnSceneData, and a null ActivityBox.ActMainActivity sends the user to
				// the main screen instead of simply finishing.
				if(path!=null&&!TextUtils.isEmpty(path)&&ActivityBox.ActMainActivity==null) {
					finish();
					ActMainActivity.launcherMainIfNecessary(this);
				}
			}
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Switches to a channel chosen in a tab. Message 1 is handled on the main thread after this
	 * method returns, so ad0101 is assigned by the time the fetch thread reads it.
	 */
	@Override
	public void setVideoUrl(String url, String ad0101, String play_sign,
			String ismessage) {
		myHandler.sendEmptyMessage(1);
		this.ad0101 = ad0101;
		initTabAgain();
		this.ismessage = ismessage;
		tanmulist.clear();
		// A chat-disabled channel gets a single notice row and both inputs disabled; this path
		// needs tanmulv to be supplied already.
		if ("1002".equals(ismessage)) {
			TanMu tn = new TanMu();
			tn.setContent("本频道不允许吐槽");
			tanmulist.add(tn);
			setTanmuAdapter(tanmulist, tanmulv);
			tanmulv.setSelection(tanmulist.size());
			tanmu_et.setEnabled(false);
			lltanmu_et.setEnabled(false);
		} else {
			tanmu_et.setEnabled(true);
			lltanmu_et.setEnabled(true);
		}
		WebSocketConnection ww = new WebSocketConnection();
		dmfactory.setWsC(ww);
		myHandler.sendEmptyMessageDelayed(26, 2000);
	}

	@Override
	public void disConnectSocket() {
		// Disconnects only an open socket; a socket replaced on reload that was never started is
		// left alone.
		if (dmfactory != null) {
			if (dmfactory.getWsC().isConnected()) {
				dmfactory.disConnect();
			}
		}
	}

	/**
	 * Stops the video and releases the comment view before finishing, instead of leaving that to
	 * onDestroy.
	 */
	@Override
	public void onPanelOpened() {
		hideInput();
		if (mVideoView != null) {
			mVideoView.stopPlayback();
		}
		if (mDanmakuView != null) {
			mDanmakuView.release();
		}
		finish();
	}

	/**
	 * Receives a deep-link scene. It marks isReturnSceneData, records path for the back and swipe
	 * checks, takes ad0101 and ismessage from the scene params, and then runs the same reload as
	 * setVideoUrl. Without params only path changes.
	 */
	@Override
	public void onReturnSceneData(Scene scene) {
		isReturnSceneData = true;
		if (scene != null) {
			path=scene.path;
			if (scene.params != null) {
				if (scene.params.containsKey("ad0101")) {
					ad0101 = String.valueOf(scene.params.get("ad0101"));
				}
				if (scene.params.containsKey("ismessage")) {
					ismessage = String.valueOf(scene.params.get("ismessage"));
				}
				if (mVideoView != null) {
					if (mVideoView != null) {
						mVideoView.stopPlayback();
					}
				}
				myHandler.sendEmptyMessage(1);
				initTabAgain();
				tanmulist.clear();
				if ("1002".equals(ismessage)) {
					TanMu tn = new TanMu();
					tn.setContent("本频道不允许吐槽");
					tanmulist.add(tn);
					setTanmuAdapter(tanmulist, tanmulv);
					tanmulv.setSelection(tanmulist.size());
					tanmu_et.setEnabled(false);
					lltanmu_et.setEnabled(false);
				} else {
					tanmu_et.setEnabled(true);
					lltanmu_et.setEnabled(true);
				}
				WebSocketConnection ww = new WebSocketConnection();
				dmfactory.setWsC(ww);
				myHandler.sendEmptyMessageDelayed(26, 2000);
			}
		}
	}

	/**
	 * Hides the keyboard only when nonRoot is true, then defers to the default behaviour.
	 */
	@Override
	public boolean moveTaskToBack(boolean nonRoot) {
		if (nonRoot) {
			hideInput();
		}
		return super.moveTaskToBack(nonRoot);
	}

	/**
	 * Toggles the overlay controls on a tap on the video.
	 */
	private void myClick() {
		hideInput();
		if (!ll_lock) {
			// In portrait (fullscreen true) only rlZhuangtai toggles. In landscape rlZhuangtai is
			// shown and then hidden again in the same pass, the lock button appears, and
			// llzhuangtai toggles.
			if (rlZhuangtai.getVisibility() == View.GONE) {
				rlZhuangtai.setVisibility(View.VISIBLE);
				if (!fullscreen) {
					ll_btlock.setVisibility(View.VISIBLE);
					rlZhuangtai.setVisibility(View.GONE);

					if (llzhuangtai.getVisibility() == View.GONE) {

						llzhuangtai.setVisibility(View.VISIBLE);

					} else {
						llzhuangtai.setVisibility(View.GONE);
					}
				}
			} else {
				rlZhuangtai.setVisibility(View.GONE);
				if (!fullscreen) {
					ll_btlock.setVisibility(View.GONE);
					llzhuangtai.setVisibility(View.GONE);
				}
			}
		} else {
			// While locked, every tap leaves only the lock button visible so it can be released.
			ll_btlock.setVisibility(View.VISIBLE);
			rlZhuangtai.setVisibility(View.GONE);
			llzhuangtai.setVisibility(View.GONE);
		}

	}

	/**
	 * Arms a single check ten seconds later through isPlayTask. A second onStart while the timer
	 * is still pending cancels it instead of scheduling another; isPlayTask clears timer after
	 * running, so the next onStart arms it again.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		TimerTask task = new TimerTask() {
			public void run() {
				isPlayTask isplaytask = new isPlayTask();
				isplaytask.execute();
			}
		};
		if (timer == null) {
			// true makes the timer thread a daemon, so it does not keep the process alive.
			timer = new Timer(true);
			timer.schedule(task, 10000);
		} else {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * Binds the three-page adapter to the pager and the tab strip to the pager; pager and
	 * indicator must already be looked up.
	 */
	private void initTab() {
		indicatorAdapter = new TabPageIndicatorAdapter(getSupportFragmentManager());
		pager.setAdapter(indicatorAdapter);
		indicator.setViewPager(pager);
	}

	/**
	 * Binds every view and routes their clicks to onClick. The activity registers itself as the
	 * video error listener, which playYoHuoLive later replaces.
	 */
	private void initWiddget() {
		activityRootView = (LinearLayout) findViewById(R.id.ll_main);
		frameLayout = (FrameLayout) findViewById(R.id.yohuo_video);
		relativeLayout = (RelativeLayout) findViewById(R.id.rela);
		rlZhuangtai = (RelativeLayout) findViewById(R.id.re_layout_zhuangtai);

		mVideoView = (VideoView) findViewById(R.id.live_yohuo_surface_view);
		mXuznZhuanBtn = (ImageButton) findViewById(R.id.ib_xuanzhuan); // 画面旋转
		mRefreshBtn = (ImageButton) findViewById(R.id.mediacontroller_refresh);
		liveErrorTips = (TextView) findViewById(R.id.error_tips);
		ohuo_back_img = (ImageView) findViewById(R.id.ohuo_back_img); // 返回
		ohuo_share_img = (ImageView) findViewById(R.id.ohuo_share_img); // 分享

		sendtanmu = (ImageButton) findViewById(R.id.bt_sendtanmu);
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
		tanmu_et = (DanMuClearEdittext) findViewById(R.id.tanmu_et);

		indicator = (TabPageIndicator) findViewById(R.id.indicator);
		pager = (ViewPager) findViewById(R.id.indicator_pager);

		ll_tanmu = (LinearLayout) findViewById(R.id.ll_tanmu);
		llzhuangtai = (LinearLayout) findViewById(R.id.ll_layout_zhuangtai);
		llopenTanmu = (ImageButton) findViewById(R.id.rl_bt_openTanmu);
		llcloseTanmu = (ImageButton) findViewById(R.id.rl_bt_closeTanmu);
		llsendtanmu = (ImageButton) findViewById(R.id.ll_bt_sendtanmu);
		lltanmu_et = (DanMuClearEdittext) findViewById(R.id.ll_tanmu_et);
		ll_btlock = (ImageButton) findViewById(R.id.ll_btlock);
		btback = (ImageButton) findViewById(R.id.img_btn_back);
		btshare = (ImageButton) findViewById(R.id.ib_btn_share);
		mDanmakuView = (IDanmakuView) findViewById(R.id.sv_danmaku);
		mVideoView.setOnErrorListener(this);
		mVideoView.setBufferSize(2048);
		rlZhuangtai.setVisibility(View.GONE);
		mRefreshBtn.setOnClickListener(this);
		mXuznZhuanBtn.setOnClickListener(this);
		ll_btlock.setOnClickListener(this);

		ohuo_back_img.setOnClickListener(this);
		ohuo_share_img.setOnClickListener(this);
		llopenTanmu.setOnClickListener(this);
		llcloseTanmu.setOnClickListener(this);
		llsendtanmu.setOnClickListener(this);
		btback.setOnClickListener(this);
		btshare.setOnClickListener(this);
		sendtanmu.setOnClickListener(this);
		

		lltanmu_et.addTextChangedListener(mTextWatcher1);

		tanmu_et.addTextChangedListener(mTextWatcher2);
		
	}

	/**
	 * Watches layout passes to detect the soft keyboard from how much shorter the content is than
	 * the window.
	 */
	private void initMain() {
		activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				// 软键盘弹出时隐藏页卡
				int heightDiff = activityRootView.getRootView().getHeight()
						- activityRootView.getHeight();
				// For example, a 1920 px root with 1100 px of content gives 820 and hides the
				// pager; it reappears once the difference is 100 or less.
				if (heightDiff > 100) {
					pager.setVisibility(View.GONE);
				} else {
					pager.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * Reads share data and the stream address from the first panel item and its first live map.
	 * Values pass through String.valueOf, so a missing key becomes the text null, which is why
	 * shareUrl, currentRtmpUrl and ismessage are compared against it. Any exception blanks the
	 * address and share texts, and playYoHuoLive then shows the error tip.
	 */
	private void setData() {
		try {
			// ThreadSearchYohuoInfo sends message 2 only when the list has items, so this guard
			// does not trigger on that path.
			if (PaneList.size() == 0) {
				return;
			}

			PanelItem panelItem = PaneList.get(0);
			TCAgent.onEvent(this, "喔嚯直播详情", panelItem.getTitle());
			Map<String, Object> map = panelItem.getLive().get(0);
			try {
				// The address arrives encrypted and is decrypted with DesUtil; a failure leaves it
				// empty.
				this.currentRtmpUrl = DesUtil.decrypt(String.valueOf(map
						.get("ad0107")));
			} catch (Exception e) {
				System.out.println("解密失败");
				this.currentRtmpUrl = "";
				e.printStackTrace();
			}
			this.shareTile = String.valueOf(map.get("ad0102"));
			this.shareUrl = String.valueOf(map.get("share_link"));
			this.play_sign = String.valueOf(map.get("play_sign"));
			this.content = String.valueOf(map.get("ad0105"));
			shareCircleImageUrl=String.valueOf(map.get("ad0103"));
			// The server's ismessage replaces the value taken from the intent or scene.
			this.ismessage = String.valueOf(map.get("ismessage"));
		} catch (Exception e) {
			this.currentRtmpUrl = "";
			this.shareUrl = "";
			this.shareTile = "";
			this.content = "";
			e.printStackTrace();
		}

		if (shareUrl.equals("null")) {
			shareUrl = "";
		}

		// HTML tags and non-breaking-space entities are stripped so the share summary is plain
		// text.
		if (!TextUtils.isEmpty(content)) {
			this.content = HtmlRegexpUtil.filterHtml(this.content).trim();
			content = content.replace("&nbsp;", "");
		}
		// The panel-level share picture, title and outline override the live-map values when
		// non-empty.
		if (!TextUtils.isEmpty(PaneList.get(0).getSharepic())) {
			this.imageUrl = PaneList.get(0).getSharepic() == null ? ""
					: PaneList.get(0).getSharepic();
		}
		if (!TextUtils.isEmpty(PaneList.get(0).getSharetitle())) {
			this.title = PaneList.get(0).getSharetitle() == null ? ""
					: PaneList.get(0).getSharetitle();
		}

		if (!TextUtils.isEmpty(PaneList.get(0).getOutline())) {
			this.content = PaneList.get(0).getOutline() == null ? ""
					: PaneList.get(0).getOutline();
		}


		// Registers the share payload so the share buttons in onClick act on this channel.
		if (mUmShare != null) {
			mUmShare.setShareContent(this.shareUrl, imageUrl, shareTile,
					content, this.ad0101, "5", "");
			mUmShare.setmNewsShareEntry(new NewsShareEntry(this.ad0101, "",
					"1002", shareTile, shareCircleImageUrl));
		}
		// A server-side 1002 disables chat the same way the reload paths do.
		if ("1002".equals(ismessage)) {
			TanMu tn = new TanMu();
			tn.setContent("本频道不允许吐槽");
			tanmulist.add(tn);
			setTanmuAdapter(tanmulist, tanmulv);
			tanmulv.setSelection(tanmulist.size());
			tanmu_et.setEnabled(false);
			lltanmu_et.setEnabled(false);
		}
	}

	/**
	 * Syncs the error tip with network state and appS.bPlay first, then applies the landscape or
	 * portrait layout after a 200 ms delay and updates the rotate icon.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (!MyActApplicationLike.getInstance().hasNetWork()) {
			if (liveErrorTips.getVisibility() == View.GONE) {
				liveErrorTips.setVisibility(View.VISIBLE);
				mVideoView.setVisibility(View.GONE);
			}
		} else {
			if (!appS.bPlay) {
				if (liveErrorTips.getVisibility() == View.GONE) {
					liveErrorTips.setVisibility(View.VISIBLE);
					mVideoView.setVisibility(View.GONE);
				}
			} else {
				if (liveErrorTips.getVisibility() == View.VISIBLE) {
					liveErrorTips.setVisibility(View.GONE);
					mVideoView.setVisibility(View.VISIBLE);
				}
			}
		}

		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			rlZhuangtai.setVisibility(View.GONE);
			mDanmakuView.setVisibility(View.VISIBLE);
			llzhuangtai.setVisibility(View.GONE);
			findViewById(R.id.line).setVisibility(View.GONE);
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					videoXuanZhuan();
				}
			}, 200);
		} else {
			llzhuangtai.setVisibility(View.VISIBLE);
			mDanmakuView.setVisibility(View.GONE);
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					// 恢复竖屏显示
					videoLowering();
				}
			}, 200);

		}
		getFangXiang();
	}

	/**
	 * True in the portrait layout set by videoLowering and false in the landscape layout set by
	 * videoXuanZhuan; clicks, back presses and chat handling branch on it.
	 */
	private boolean fullscreen = true;

	// 该方式显示竖屏
	private void videoLowering() {
		// Portrait layout. It clears the fullscreen and no-limits window flags, gives the video
		// frame full width and 190 dp height, recentres the video view at its current size, and
		// restores the controls and the selected tab's input bar.
		bXuanzhuan = false;
		fullscreen = true;
		hengp = false;
		WindowManager.LayoutParams vl = getWindow().getAttributes();
		vl.flags = (vl.flags & (~WindowManager.LayoutParams.FLAG_FULLSCREEN));
		getWindow().setAttributes(vl);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

		LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) frameLayout
				.getLayoutParams();
		params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
		params1.height = ScreenUtils.dp2px(getApplicationContext(), 190.0F);

		FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) relativeLayout
				.getLayoutParams();
		params2.width = FrameLayout.LayoutParams.MATCH_PARENT;

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				mVideoView.getWidth(), mVideoView.getHeight());
		findViewById(R.id.line).setVisibility(View.VISIBLE);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		mVideoView.setLayoutParams(params);

		ll_tanmu.setVisibility(View.VISIBLE);
		rlZhuangtai.setVisibility(View.VISIBLE);
		llzhuangtai.setVisibility(View.GONE);
		ll_btlock.setVisibility(View.GONE);
		findViewById(R.id.title).setVisibility(View.VISIBLE);
		ll_btlock.setVisibility(View.GONE);
		// Repeats the getPosition logic so the stored tab decides whether the input bar stays
		// visible.
		switch (myPosition) {
		case 0:
			if (tanmulist != null) {
				if (tanmulv != null) {
					if (tanmulist.size() != 0) {
						setTanmuAdapter(tanmulist, tanmulv);
						tanmulv.setSelection(tanmulist.size());
					}
				}
			}
			ll_tanmu.setVisibility(View.VISIBLE);
			break;
		case 1:
			ll_tanmu.setVisibility(View.GONE);
			break;
		case 2:
			ll_tanmu.setVisibility(View.GONE);
			break;
		}
	}

	/**
	 * True while landscape is shown; together with shoudong, it makes playYoHuoLive request
	 * landscape again on replay.
	 */
	boolean hengp = false;
	/**
	 * Set when the rotate button enters landscape and never cleared in this class.
	 */
	boolean shoudong = false;

	// 降后画面显示全屏
	private void videoXuanZhuan() {
		// 锁屏时也显示并保持屏幕常亮
		Window mWindow = getWindow();
		mWindow.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		mWindow.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		// The fullscreen flag hides the status bar, and no-limits lets the window extend over the
		// whole screen.
		WindowManager.LayoutParams vl = getWindow().getAttributes();
		vl.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
		getWindow().setAttributes(vl);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		// Landscape state: fullscreen becomes false and the portrait input bar and top bar are
		// hidden.
		bXuanzhuan = true;
		fullscreen = false;
		hengp = true;
		ll_tanmu.setVisibility(View.GONE);

		rlZhuangtai.setVisibility(View.GONE);

		llzhuangtai.setVisibility(View.VISIBLE);
		ll_btlock.setVisibility(View.VISIBLE);

		// Entering landscape always starts unlocked.
		ll_lock = false;
		ll_btlock.setBackgroundResource(R.drawable.unlock);
		mVideoView.setVideoLayout(1, 0);
		findViewById(R.id.title).setVisibility(View.GONE);
		LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) frameLayout
				.getLayoutParams();
		params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
		params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
		frameLayout.setLayoutParams(params1);
	}

	/**
	 * After 100 ms, unless a scene restore is in progress, playback resumes. A 1001 play_sign
	 * simply starts, while other values first seek to the position saved in onPause. The chat
	 * socket is then checked again two seconds later.
	 */
	protected void onResume() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!isReturnSceneData) {
					if ("1001".equals(play_sign)) {
						if (appS.bPlay) {
							mVideoView.start();
						}
					} else {
						if (appS.bPlay) {
							mVideoView.seekTo(currentposition);
							mVideoView.start();
						}
					}
					myHandler.sendEmptyMessageDelayed(26, 2000);
				}
			}
		}, 100);
		super.onResume();
	}

	public void onPause() {
		super.onPause();
		// The position is saved only when playback had started, so non-live streams can resume at
		// the same point.
		if (appS.bPlay) {
			mVideoView.pause();
			currentposition = mVideoView.getCurrentPosition();
		}
		tanmu_et.clearFocus();
	}

	/**
	 * -1 until the first pause during playback; only read for play_sign values other than 1001.
	 */
	long currentposition = -1;

	/**
	 * Pending handler messages are dropped first so a queued reconnect or send cannot run after
	 * dmfactory is cleared. Then the socket, player, comment view and orientation listener are
	 * released.
	 */
	protected void onDestroy() {
		super.onDestroy();
		hideInput();
		myHandler.removeCallbacksAndMessages(null);
		if (dmfactory != null) {
			dmfactory.disConnect();
			dmfactory = null;
		}
		if (mVideoView != null) {
			mVideoView.stopPlayback();
		}
		if (mDanmakuView != null) {
			mDanmakuView.release();
		}
		orientationHandler.removeCallbacksAndMessages(null);
		if (mOrientationListener != null) {
			mOrientationListener.disable();
		}
	}

	/**
	 * In portrait it leaves the screen, going to the main screen for deep links and otherwise
	 * cancelling notification id 1, closing the socket and clearing appS.bPlay. In landscape it
	 * returns to portrait instead.
	 */
	@Override
	public void onBackPressed() {
		if (fullscreen) {
			if(path!=null&&!TextUtils.isEmpty(path)&&ActivityBox.ActMainActivity==null) {
				finish();
				ActMainActivity.launcherMainIfNecessary(this);
			}else {
				if (MyActApplicationLike.mContext != null) {
					NotificationManager nm = (NotificationManager) MyActApplicationLike.mContext
							.getSystemService(NOTIFICATION_SERVICE);
					if (nm != null) {
						nm.cancel(1);
					}
				}
				if (dmfactory != null) {
					dmfactory.disConnect();
					dmfactory = null;
				}
				this.appS.bPlay = false;
				finish();
				super.onBackPressed();
			}
		} else {
			if (bXuanzhuan) {
				bXuanzhuan = false;
			} else {
				bXuanzhuan = true;
			}
			rlZhuangtai.setVisibility(View.GONE);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			// After 500 ms orientationHandler arms the listener, which releases the forced
			// portrait once the device is turned more than 30 degrees from where it was held.
			orientationHandler.sendEmptyMessageDelayed(0, 500);
			videoLowering();

		}
	}

	/**
	 * Any message resets the baseline to -2 so the listener takes its next reading as the new
	 * start, and then enables the listener.
	 */
	Handler orientationHandler = new Handler() {
		public void handleMessage(Message msg) {
			startRotation = -2;
			mOrientationListener.enable();
		};
	};

	/**
	 * 播放视频
	 */
	private void playYoHuoLive() {
		// Posted to the video view so it runs on the UI thread after pending layout work. Each
		// call sets the path and new prepared and error listeners. On prepare it dismisses the
		// dialog, hides the error tip and sets appS.bPlay, which onResume, onPause,
		// onConfigurationChanged and isPlayTask read.
		mVideoView.post(new Runnable() {
			@Override
			public void run() {
				if (!TextUtils.isEmpty(currentRtmpUrl) && !currentRtmpUrl
						.equals("null")) {
					if (ActOHuoLiveDetail.this != null) {
						mVideoView.setVideoPath(currentRtmpUrl);
						mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
							@Override
							public void onPrepared(MediaPlayer mediaPlayer) {
								if (mDialog != null) {
									mDialog.hideProgressDialog();
									mDialog = null;
								}
								if (liveErrorTips.getVisibility() == View.VISIBLE) {
									liveErrorTips.setVisibility(View.GONE);
								}
								appS.bPlay = true;
							}
						});
						// This listener replaces the activity's own onError from initWiddget, so
						// that retry only applies until the first call here.
						mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
							@Override
							public boolean onError(MediaPlayer mp, int i, int i1) {
								if (mDialog != null) {
									mDialog.hideProgressDialog();
									mDialog = null;
								}
								appS.bPlay = false;
								switch (i) {
									case -110: // 连接超时
										Toast.makeText(ActOHuoLiveDetail.this, "链接服务器超时", Toast.LENGTH_LONG).show();
										break;
									case 1:
										if (liveErrorTips.getVisibility() == View.GONE) {
											liveErrorTips.setVisibility(View.VISIBLE);
											mVideoView.setVisibility(View.GONE);
										}
										break;
									case 702:
										Toast.makeText(ActOHuoLiveDetail.this, "MediaPlayer在缓冲完后继续播放", Toast.LENGTH_LONG).show();
										break;
								}
								return false;
							}
						});
						// When landscape was entered with the rotate button, replays keep the
						// landscape orientation.
						if (shoudong) {
							if (hengp) {
								// 手动旋转
								setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
							}
						}
						mVideoView.start();
					}
				} else {
					// With no usable address, the error tip is shown and the dialog dismissed
					// without starting the player.
					if (liveErrorTips.getVisibility() == View.GONE) {
						liveErrorTips.setVisibility(View.VISIBLE);
					}
					if (mDialog != null) {
						mDialog.hideProgressDialog();
						mDialog = null;
					}
				}
			}
		});
	}


	/**
	 * Retries playback from scratch and reports the error as handled; this only runs until
	 * playYoHuoLive installs its own error listener.
	 */
	@Override
	public boolean onError(MediaPlayer player, int what, int extra) {
		playYoHuoLive();
		return true;
	}

	/**
	 * Dispatches every button registered in initWiddget by view id.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ohuo_back_img:

			if(path!=null&&!TextUtils.isEmpty(path)&&ActivityBox.ActMainActivity==null) {
				finish();
				ActMainActivity.launcherMainIfNecessary(this);
			}else {
				finish();
			}
			break;
		case R.id.ohuo_share_img:
			hideInput();
			// Report parameters capture the channel id and title as they are when the sheet opens.
			final ReportParamEntry rparam = new ReportParamEntry();
			rparam.setByreportid(ad0101);
			rparam.setByreportuser("");
			rparam.setReportContent("");
			rparam.setComefrom("1004");
			rparam.setByreportuserName(shareTile);
			new ActionSheetDialog(this).builder().setCancelable(true)
					.setCanceledOnTouchOutside(true)
					.addSheetItem("分享", ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnSheetItemClickListener() {
						@Override
						public void onClick(int which) {
							if (mUmShare != null) {
								mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {
									@Override
									public void onCancel() {
									}
									@Override
									public void onError() {
									}

									@Override
									public void onResult(Platform platform) {
									}
								});
							}
						}
					})
					.addSheetItem("举报", ActionSheetDialog.SheetItemColor.BLACK,new ActionSheetDialog.OnSheetItemClickListener() {
						@Override
						public void onClick(int which) {

							// Reporting requires login; otherwise the login screen opens.
							if (MyActApplicationLike.getInstance().bLogin) {
								Utils.getInstance().startReportActivity(
										ActOHuoLiveDetail.this, rparam);
							} else {
								startActivity(new Intent(
										ActOHuoLiveDetail.this,
										ActLogin.class));
							}
						}
					}).show();

			break;
		case R.id.mediacontroller_refresh:
			if (mVideoView != null) {
				mVideoView.stopPlayback();
			}
			// hengp is cleared so the reload does not force landscape.
			hengp = false;
			playYoHuoLive();
			break;
		case R.id.ib_xuanzhuan:
			hideInput();
			// From portrait, it applies the landscape layout at once, forces landscape, and after
			// 500 ms lets the sensor take over once the device turns more than 30 degrees. From
			// landscape, it returns to portrait and restarts playback.
			if (fullscreen) {
				videoXuanZhuan();
				rlZhuangtai.setVisibility(View.GONE);
				findViewById(R.id.line).setVisibility(View.GONE);
				shoudong = true;
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				orientationHandler.sendEmptyMessageDelayed(0, 500);
			} else {

				if (bXuanzhuan) {
					bXuanzhuan = false;
				} else {
					bXuanzhuan = true;
				}
				rlZhuangtai.setVisibility(View.GONE);
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				orientationHandler.sendEmptyMessageDelayed(0, 500);
				videoLowering();
				playYoHuoLive();
			}

			getFangXiang();// 更新旋转按钮图标

			break;
		case R.id.img_btn_back:
			if (fullscreen) {
				if(path!=null&&!TextUtils.isEmpty(path)&&ActivityBox.ActMainActivity==null) {
					finish();
					ActMainActivity.launcherMainIfNecessary(this);
				}else {
					if (MyActApplicationLike.mContext != null) {
						NotificationManager nm = (NotificationManager) MyActApplicationLike.mContext
								.getSystemService(NOTIFICATION_SERVICE);
						if (nm != null) {
							nm.cancel(1);
						}
					}
					if (dmfactory != null) {
						dmfactory.disConnect();
						dmfactory = null;
					}
					this.appS.bPlay = false;
					finish();
					super.onBackPressed();
				}
			} else {
				if (bXuanzhuan) {
					bXuanzhuan = false;
				} else {
					bXuanzhuan = true;
				}
				rlZhuangtai.setVisibility(View.GONE);
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				orientationHandler.sendEmptyMessageDelayed(0, 500);
				videoLowering();
			}
			break;
		// Both send buttons require login and non-empty text, then post message 75 after 500 ms,
		// which picks the input by fullscreen.
		case R.id.ll_bt_sendtanmu:
			hideInput();

			llzhuangtai.setVisibility(View.GONE);
			if (!appS.bLogin) {
				startActivity(new Intent(ActOHuoLiveDetail.this, ActLogin.class));
				return;
			}
			if (TextUtils.isEmpty(lltanmu_et.getText())) {
				Toast.makeText(getApplicationContext(), "请输入内容",
						Toast.LENGTH_SHORT).show();
				return;
			}
			myHandler.sendEmptyMessageDelayed(75, 500);
			break;
		case R.id.ib_btn_share:
			// Sharing is offered only once setData has produced a share link.
			if (mUmShare != null && !TextUtils.isEmpty(this.shareUrl)) {
				mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {
					@Override
					public void onCancel() {
					}
					@Override
					public void onError() {
					}

					@Override
					public void onResult(Platform platform) {
					}
				});
			}
			break;

		case R.id.bt_sendtanmu:
			hideInput();
			if (!appS.bLogin) {
				startActivity(new Intent(ActOHuoLiveDetail.this, ActLogin.class));
				return;
			}
			if (TextUtils.isEmpty(tanmu_et.getText())) {
				Toast.makeText(getApplicationContext(), "请输入内容",
						Toast.LENGTH_SHORT).show();
				return;
			}
			myHandler.sendEmptyMessageDelayed(75, 500);
			break;

		case R.id.ll_btlock:
			// Locking pins landscape when in the landscape layout and hides the bars; unlocking
			// hands orientation back to the sensor and shows llzhuangtai.
			if (!ll_lock) {
				ll_btlock.setBackgroundResource(R.drawable.lock);
				ll_lock = true;
				if (!fullscreen) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}
				llzhuangtai.setVisibility(View.GONE);
				rlZhuangtai.setVisibility(View.GONE);
			} else {
				ll_lock = false;
				if (!fullscreen) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
				}
				ll_btlock.setBackgroundResource(R.drawable.unlock);
				llzhuangtai.setVisibility(View.VISIBLE);
			}
			break;

		// Hides the comment layer and the overlay input, and stops message 76 from drawing
		// comments.
		case R.id.rl_bt_openTanmu:
			mDanmakuView.setVisibility(View.GONE);
			llopenTanmu.setVisibility(View.GONE);
			llcloseTanmu.setVisibility(View.VISIBLE);
			lltanmu_et.setVisibility(View.INVISIBLE);
			llsendtanmu.setVisibility(View.INVISIBLE);
			openDanmu=false;
			break;

		// Shows the comment layer and the overlay input again, and lets message 76 draw comments.
		case R.id.rl_bt_closeTanmu:
			mDanmakuView.setVisibility(View.VISIBLE);
			llopenTanmu.setVisibility(View.VISIBLE);
			llcloseTanmu.setVisibility(View.GONE);
			lltanmu_et.setVisibility(View.VISIBLE);
			llsendtanmu.setVisibility(View.VISIBLE);
			openDanmu=true;
			break;
		}

	}

	@Override
	public void setRequestedOrientation(int requestedOrientation) {
		super.setRequestedOrientation(requestedOrientation);
	}

	/**
	 * Shows the gift layout as a bottom sheet at 0.8 alpha, stretched to the display width.
	 */
	public void showPopup(View v) {
		final AlertDialog actionSheet = new AlertDialog.Builder(this).create();
		actionSheet.setCancelable(true);
		actionSheet.setCanceledOnTouchOutside(true);
		View contentView = View.inflate(this, R.layout.gift_layout, null);
		actionSheet.setView(contentView, 0, 0, 0, 0);
		actionSheet.show();
		Window localWindow = actionSheet.getWindow();
		localWindow.setGravity(Gravity.BOTTOM);
		localWindow
				.setWindowAnimations(R.style.personal_info_bottom_dialog);
		WindowManager.LayoutParams localLayoutParams = localWindow
				.getAttributes();
		localLayoutParams.alpha = 0.8F;
		localLayoutParams.width = getWindowManager().getDefaultDisplay()
				.getWidth();
		localWindow.setAttributes(localLayoutParams);
	}

	/**
	 * Creates the listener that releases a forced orientation; orientationHandler enables it and
	 * it disables itself once it fires.
	 */
	private final void startListener() {
		mOrientationListener = new OrientationEventListener(this) {

			@Override
			public void onOrientationChanged(int rotation) {
				// -2 lies outside the 0–359 readings and the -1 unknown value, so it marks that no
				// baseline exists yet.
				if (startRotation == -2) {
					startRotation = rotation;
				}
				// 转动超过30度后恢复跟随传感器旋转
				int diff = Math.abs(startRotation - rotation);
				// Takes the shorter way round the circle. A baseline of 350 and a reading of 10
				// give diff 340 and min 20, which stays locked; a reading of 60 gives min 70 and
				// releases.
				int min = Math.min(diff, 360 - diff);
				if (min > 30) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
					this.disable();
				}
			}
		};
	}

	@Override
	protected void onRestart() {
		// When logged in, it sends a type 3 message, the type that message 76 handles as a channel
		// entry, before restarting.
		hideInput();
		if (appS.bLogin) {
			dmfactory.sendDanMu(dmHelpview.getMyJson("", appS, "3", "1",
					"2", "1", ""));
		}
		super.onRestart();
	}

	/**
	 * Picks the rotate button icon from fullscreen, so it must run after the layout flag changes.
	 */
	private void getFangXiang() {
		if (fullscreen) {
			mXuznZhuanBtn.setImageResource(R.drawable.act_quanping_ico);
		} else {
			mXuznZhuanBtn.setImageResource(R.drawable.act_shouqi_ico);
		}
	}

	/**
	 * Main-thread dispatcher for the load and chat steps; dmfactory receives this handler in
	 * start, and message 76 carries a parsed JSONObject in obj.
	 */
	public Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Shows the dialog through message 6 and fetches on a new thread; the thread sends 2
			// on success and always ends with 7.
			case 1:
				myHandler.sendEmptyMessage(6);
				ThreadSearchYohuoInfo tp = new ThreadSearchYohuoInfo();
				tp.start();
				break;
			case 2:// 设置数据
				setData();
				playYoHuoLive();
				break;
			case 6:
				if (mDialog != null) {
					mDialog.showProgressDialog(ActOHuoLiveDetail.this,
							"加载中...");
				}
				break;
			case 7:// 取消提示框
				if (mDialog != null) {
					mDialog.hideProgressDialog();
					mDialog = null;
				}
				isReturnSceneData = false;
				break;

			// Connects only when a socket object exists, is not already connected, and the channel
			// allows chat.
			case 26:// 连接webSocket
				if (dmfactory != null) {
					System.out.print("isConnected:"
							+ dmfactory.getWsC().isConnected());
					System.out.print("ismessage:" + ismessage);
					if (dmfactory.getWsC() != null) {
						if (!dmfactory.getWsC().isConnected()) {
							if ("1001".equals(ismessage)) {
								dmfactory.start(myHandler,
										ActOHuoLiveDetail.this, ad0101);
							}
						}
					}
				}
				break;
			// Sends first and then checks the connection. If it is disconnected, it warns,
			// restarts the connection and keeps the text for resending. The landscape layout
			// (fullscreen false) reads lltanmu_et and portrait reads tanmu_et.
			case 75: // 弹幕互动
				msgcodetype = "2";
				msgtype = "1";
				if (!fullscreen) {
						dmfactory.sendDanMu(dmHelpview.getMyJson(
								lltanmu_et.getText().toString(), appS, msgtype,
								priority, msgcodetype, usergrade, giftid));
						if (!dmfactory.getWsC().isConnected()) {
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									Toast.makeText(getApplicationContext(),
											"您刚才已与服务器断开连接，目前正在重连，请稍候",
											Toast.LENGTH_LONG).show();
									if (!dmfactory.getWsC().isConnected()) {
										if ("1001".equals(ismessage)) {
											dmfactory.start(myHandler,
													ActOHuoLiveDetail.this,
													ad0101);
										}
									}
								}
							});

							return;
						}
						lltanmu_et.setText("");
						
				} else {
						dmfactory.sendDanMu(dmHelpview.getMyJson(
								tanmu_et.getText().toString(), appS, msgtype,
								priority, msgcodetype, usergrade, giftid));
						if (!dmfactory.getWsC().isConnected()) {

							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									Toast.makeText(getApplicationContext(),
											"您刚才已与服务器断开连接，目前正在重连，请稍候",
											Toast.LENGTH_LONG).show();
									if (!dmfactory.getWsC().isConnected()) {
										if ("1001".equals(ismessage)) {
											dmfactory.start(myHandler,
													ActOHuoLiveDetail.this,
													ad0101);
										}
									}
								}
							});

							return;
						}

						tanmu_et.setText("");
				}

				break;

			// msgbody is itself a JSON string; it is parsed and dispatched on msgtype.
			case 76:// 处理返回信息
				JSONObject json = (JSONObject) msg.obj;
				msgtype = json.getString("msgtype");
				priority = json.getString("priority");
				msgBody = json.getString("msgbody");
				JSONObject jsonmsg = JSON.parseObject(msgBody);
				String username = "";
				String messagemsg = "";
				String customerid = "";

				if (!TextUtils.isEmpty(msgtype) && !"null".equals(msgtype)) {
					switch (Integer.parseInt(msgtype)) {
					case 1: // 聊天消息
						if (jsonmsg.containsKey("username")) {
							username = jsonmsg.getString("username");
						}
						if (jsonmsg.containsKey("msgcodetype")) {
							msgcodetype = jsonmsg
									.getString("msgcodetype");
						}

						if (jsonmsg.containsKey("message")) {
							messagemsg =  jsonmsg.getString("message");
							
							// A msgcodetype of 2 marks a Base64 body, which is decoded with this
							// package's Base64 and turned into a String with the platform default
							// charset.
							if ("2".equals(msgcodetype)) {
								messagemsg = new String(  Base64.decode(messagemsg , 0));
							} else {
								messagemsg = jsonmsg.getString("message");
							}
						}

						if (jsonmsg.containsKey("customerid")) {
							customerid = jsonmsg
									.getString("customerid");
						}
						if (jsonmsg.containsKey("usergrade")) {
							jsonmsg.getString("usergrade");

						}
						// MYCUSTOMERID holds the sender; when it matches the logged-in user, that
						// user's own input is cleared.
						MYCUSTOMERID = customerid;
						TanMu tanmu = new TanMu();
						tanmu.setContent(messagemsg);
						tanmu.setName(username);
						tanmu.setCusId(customerid);
						tanmu.setUsergrade("");
						
						tanmulist.add(tanmu);
						queue.offer(tanmu);
						// 这里设置弹幕的适配器
						
						if (tanmulv != null) {
							setTanmuAdapter(tanmulist, tanmulv);
							tanmulv.setSelection(tanmulist.size());
						}
						if (MYCUSTOMERID.equals(appS.customerId)) {
							tanmu_et.setText("");
						}
						
						TanMu poll = queue.poll();
						// The on-screen comment is drawn only when comments are on and the layout
						// is landscape.
						if (openDanmu) {
							if (!fullscreen) {
								strbuff.setLength(0);
								strbuff.append(poll.getContent());
								dmHelpview.makeTanmu(strbuff, mDanmakuView, MYCUSTOMERID, getApplicationContext());
								
								if (MYCUSTOMERID.equals(appS.customerId)) {
									lltanmu_et.setText("");
								}
							}
						}
					
						
						break;
					case 2:// 收礼信息
						String receiveuser = jsonmsg
								.getString("username");
						msgcodetype = jsonmsg.getString("msgcodetype");
						if ("2".equals(msgcodetype)) {
							messagemsg = new String(Base64.decode(jsonmsg.getString("message"), 0));
						} else {
							messagemsg = jsonmsg.getString("message");
						}
						String ccuscode = jsonmsg.getString("customerid");
						String giftname = jsonmsg.getString("giftid");
						break;
					case 3://进入频道
						String ju = jsonmsg
								.getString("username");
						String ju1 = jsonmsg
								.getString("customerid");
						jsonmsg.getString("usergrade");
						// The entry notice appears only in portrait. An empty name, or a name or
						// id matching the fixed values, gives the anonymous wording.
						if (fullscreen) {
							TanMu tanmu3 = new TanMu();
							if (!TextUtils.isEmpty(ju)&&!"游客".equals(ju)&&!"00000000000000".equals(ju1)) {
								tanmu3.setContent(ju + "进入频道了");
							}else {
								tanmu3.setContent("一名游客进入频道了");
							}
							tanmu3.setName("");
							tanmu3.setCusId(ju1);
							tanmu3.setUsergrade(json.getString("usergrade"));
							
							tanmulist.add(tanmu3);
							
							if (tanmulv != null) {
								setTanmuAdapter(tanmulist, tanmulv);
								tanmulv.setSelection(tanmulist.size());
							}
						}
						break;
					case 4:
						jsonmsg.getString("username");
						jsonmsg.getString("customerid");
						jsonmsg.getString("usergrade");
						
						break;
					// The online count is shown only in portrait, and only once the chat tab has
					// supplied tvonline.
					case 5: // 频道信息
						viewed = jsonmsg.getString("viewed");
						online = jsonmsg.getString("online");
						if (fullscreen) {
							if (!TextUtils.isEmpty(online)) {
								if (tvonline != null) {
									tvonline.setText(online);
								}
							}
						}

						break;
					case 6:
						customerid = jsonmsg.getString("customerid");
						nospeeked = jsonmsg.getString("nospeeked");
						break;
					case 7:
						customerid = jsonmsg.getString("customerid");
						break;
					case 8:
						customerid = jsonmsg.getString("customerid");
						break;
					}
				}
				break;
			// Clears the toast gate set by the text watchers.
			case 8:
				bExitReady = false;
				break;
			}
		}
	};
	String viewed; // 浏览次数
	String online; // 在线人数
	String nospeeked; // 禁言控制
	String msgBody;

	/**
	 * Hides the soft keyboard using the decor view's window token.
	 */
	private void hideInput() {
		if (inputview != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(inputview.getWindowToken(), 0);
		}
	}

	protected void onActivityResult(int paramInt1, int paramInt2,
			Intent paramIntent) {
		super.onActivityResult(paramInt1, paramInt2, paramIntent);
	}

	/**
	 * Trims the list in place to the newest 200 rows, so 203 rows lose the three oldest; this
	 * happens even when lv is null. Then it binds a new DanMuAdapter built with the current
	 * msgtype and ismessage.
	 */
	private void setTanmuAdapter(ArrayList<TanMu> list, ListView lv) {
		if (list.size() > 200) {
			while (list.size() > 200) {
				list.remove(0);
			}
		}
		if (danmuadapter != null) {
			lv.setAdapter(null);
			danmuadapter = null;
		}
		if (lv != null) {
			danmuadapter = new DanMuAdapter(getApplicationContext(), list,
					msgtype, ismessage, "");
			lv.setAdapter(danmuadapter);
		}

	}

	/**
	 * Supplies the three tab fragments, each wired back to this activity and given the current
	 * ad0101.
	 */
	class TabPageIndicatorAdapter extends FragmentPagerAdapter {
		public TabPageIndicatorAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps the index within the three titles.
			return titlearr[position % titlearr.length];
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager drop and recreate its pages on notifyDataSetChanged,
			// which initTabAgain relies on.
			return POSITION_NONE;
		}

		@Override
		public int getCount() {
			return titlearr.length;
		}

		@Override
		public Fragment getItem(int position) {
			// Each fragment gets this activity as its callback, the top bar and the tab strip,
			// plus its channel and tab index as arguments.
			ActLiveDetailTabItem lt = new ActLiveDetailTabItem();
			lt.setCallBackMethod(ActOHuoLiveDetail.this);
			lt.setmLocation(rlZhuangtai);
			lt.setIndicator(indicator);
			Bundle bundle = new Bundle();
			bundle.putString("playlink_type", "1001");
			bundle.putString("ad0101", ad0101);
			bundle.putInt("arg", position);
			lt.setArguments(bundle);
			return lt;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// FragmentPagerAdapter can reuse a fragment already held by the FragmentManager
			// without calling getItem, so the current channel and position are pushed onto it
			// here.
			ActLiveDetailTabItem item = (ActLiveDetailTabItem) super
					.instantiateItem(container, position);
			item.setAd0101(ad0101);
			item.setPosition(position);
			return item;
		}
	}

	/**
	 * Rebuilds the adapter so every tab is recreated for the current ad0101 and the indicator
	 * redraws.
	 */
	private void initTabAgain() {
		indicatorAdapter = null;

		indicatorAdapter = new TabPageIndicatorAdapter(
				getSupportFragmentManager());
		indicatorAdapter.notifyDataSetChanged();
		pager.removeAllViews();
		pager.setAdapter(indicatorAdapter);
		indicator.notifyDataSetChanged();
		indicator.setViewPager(pager);
	}

	/**
	 * Does no background work; onPostExecute runs on the UI thread when the timer fires, shows the
	 * error tip if playback has not started by then and otherwise hides it, and clears the timer.
	 */
	class isPlayTask extends AsyncTask<Integer, Integer, String> {

		@Override
		protected String doInBackground(Integer... params) {
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (!appS.bPlay) {
				if (liveErrorTips.getVisibility() == View.GONE) {
					liveErrorTips.setVisibility(View.VISIBLE);
					mVideoView.setVisibility(View.GONE);
				}
			} else {
				if (liveErrorTips.getVisibility() == View.VISIBLE) {
					liveErrorTips.setVisibility(View.GONE);
					mVideoView.setVisibility(View.VISIBLE);
				}
			}

			if (timer != null) {
				timer.cancel();
				timer = null;
			}
		}
	}

	/**
	 * Fetches the panel list for ad0101 off the main thread and reports the outcome through
	 * myHandler.
	 */
	private class ThreadSearchYohuoInfo extends Thread {
		public ThreadSearchYohuoInfo() {

		}

		public void run() {
			if (bUserCancel) {
				return;
			}
			HttpData.Error errcode = HttpData.Error.NONE;
			PaneList = SearchPanelList.getInstance(ActOHuoLiveDetail.this,
					"", ad0101, "");
			try {
				// An empty result is classified by its error code. NONE uses the server's own
				// error string, while timeout, HTTP and invalid-URL errors map to fixed texts
				// shown right away.
				if (PaneList == null || PaneList.size() == 0) {
					errcode = PaneList.getError();
					if (errcode == HttpData.Error.NONE) {
						strMsg = PaneList.GetErrString();
					} else {
						try {
							if (errcode == HttpData.Error.TIMEOUT) {
								strMsg = "连接超时";
							} else if (errcode == HttpData.Error.HTTP) {
								strMsg = "服务器连接失败";
							} else if (errcode == HttpData.Error.INVALID_URL) {
								strMsg = "服务器连接失败";
							} else {
								strMsg = "未知错误";
							}

							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									if (!TextUtils.isEmpty(strMsg)) {
										Toast.makeText(getApplication(), strMsg,
												Toast.LENGTH_LONG).show();
									}
									Log.i("2222", strMsg
											+ "============SearchPanelList");
								}
							});
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else {
					// On success, message 2 applies the data and plays; the finally block still
					// posts 7 after this return.
					myHandler.sendEmptyMessage(2);
					return;
				}
				// With code NONE the server's message is shown here; the other codes were already
				// shown above.
				if (errcode == HttpData.Error.NONE) runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (!TextUtils.isEmpty(strMsg)) {
							Toast.makeText(getApplication(), strMsg,
									Toast.LENGTH_LONG).show();
						}
					}
				});
				Log.i("2222", strMsg + "============SearchPanelList");
				if (mDialog != null) {
					mDialog.hideProgressDialog();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Always posted, ending the load and clearing isReturnSceneData.
				myHandler.sendEmptyMessage(7);
			}
		}
	}

	@Override
	public boolean isSupportSwipeBack() {
		return true;
	}
	/**
	 * Runs UpdateMyMessage off the main thread with the seq from the intent and the type list 1,2.
	 * It first fills appS.customerId from preferences when that is null or empty.
	 */
	public class ThreadDelete extends Thread {
		@Override
		public void run() {
			if (appS.customerId == null || TextUtils.isEmpty(appS.customerId)) {
				appS.customerId = appS.getPrefString("customerId");
			}
			UpdateMyMessage delete = UpdateMyMessage.getInstance(ActOHuoLiveDetail.this.getApplicationContext(), appS.customerId, seq,
					"1,2");
			
		}
	};

}
