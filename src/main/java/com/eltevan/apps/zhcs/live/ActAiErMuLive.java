/*
 * Plays a live video stream inside a WebView and runs a chat room beside it whose messages can
 * also fly across the video as scrolling text. onCreate posts message 1 to myHandler,
 * ThreadSearchAiErMuInfo fetches the item in the background and posts 2, and then setData fills
 * the stream URL and share data before playAiErMuLive loads the page. Chat traffic goes through
 * dmfactory, which is started with myHandler: incoming frames arrive as message 76, sends go out
 * on message 75, and on-video text is drawn by showTanmu via messages 39 and 77. Full screen is
 * switched by MyWebChromeClient, setFull and exitFullScreen, which share the fullscreen flag that
 * decides which input box, layer and controls are in use. The tab fragments call back through the
 * LiveDetailInterface methods to hand over their views, report the selected tab or switch streams.
 */
package com.eltevan.apps.zhcs.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.eltevan.apps.zhcs.ctrl.MyWebView;
import com.eltevan.apps.zhcs.entry.PanelItem;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.news.entry.NewsShareEntry;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.vo.TanMu;
import com.ls.widgets.map.utils.HtmlRegexpUtil;
import com.tendcloud.tenddata.TCAgent;

import de.tavendo.autobahn.WebSocketConnection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 爱尔目手机直播页面
 */
public class ActAiErMuLive extends ActBase implements View.OnClickListener, LiveDetailInterface {
	/**
	 * Tab titles for the pager; getCount returns this array's length, so the adapter builds three
	 * pages, and getPageTitle wraps the position with modulo.
	 */
	private static final String[] titlearr = { "聊天", "主播", "视角" };
	private CustomProgressDialog mDialog = null;
	private MyWebView myWebView = null;
	private TextView mErrorTips = null;
	private SearchPanelList PaneList = null;
	/**
	 * Stream page URL, read from "webplay_link" in setData; an empty value or the text "null"
	 * makes playAiErMuLive show the error tip instead of loading anything.
	 */
	private String currentRtmpUrl = "";
	/**
	 * Id of the live item, taken from the "news_id" extra or from setVideoUrl; it is passed to the
	 * search request, to each tab fragment, to the chat connection and to the share entry.
	 */
	private String ad0101 = "";
	private LinearLayout llLayout = null;
	/**
	 * Set by moveTaskToBack; onRestart resumes the video only when this is true.
	 */
	private boolean ret = false;
	private RelativeLayout frameLayout = null, rela_tanmu = null;
	private WebChromeClient chromeClient = null;
	private View myView = null;
	private WebChromeClient.CustomViewCallback myCallBack = null;
	/**
	 * Position the WebView held inside frameLayout before onShowCustomView swapped it out, so that
	 * onHideCustomView can put it back at the same child index.
	 */
	private int webViewIndex = 0;

	private UmShare mUmShare = null;
	/**
	 * Values passed to dmHelpview.getMyJson when sending; case 76 overwrites msgtype, priority and
	 * msgcodetype with those of each incoming frame, which is why case 75 resets msgtype and
	 * msgcodetype before every send.
	 */
	String msgtype = "1", priority = "1", msgcodetype = "2",
			usergrade = "1", giftid = "", msgBody = "", viewed = "", online,
			nospeeked, MYCUSTOMERID = "";
	/**
	 * Shared full-screen flag, set by onShowCustomView and setFull and cleared by
	 * onHideCustomView; it picks the input box to send from, whether incoming messages fly across
	 * the video, and which control panel a tap toggles.
	 */
	boolean fullscreen = false;
	private Set<Integer> existMarginValues = new HashSet<Integer>();// 存储已出现的高度
	TextView tvonline;
	ListView tanmulv;
	private LinearLayout ll_main,ll_tanmu;
	private FrameLayout title_top;
	private RelativeLayout rl_zhuangtai;
	private DanMuFactory dmfactory;// 传入工厂接口，消息接收发送相关操作
	private DanMuViewHelp dmHelpview;// 弹幕布局相关操作接口
	private ImageButton btnback, btnshare, btnsenddm, btnopendm, btnclosedm,btlock;
	private DanMuClearEdittext tanmu_et, lltanmu_et;
	private LinearLayout llzhuangtai;
	private TabPageIndicator indicator;
	private ViewPager pager;
	private TabPageIndicatorAdapter indicatorAdapter;
	/**
	 * Last tab index reported through getPosition; onHideCustomView reads it to decide whether the
	 * chat input bar comes back.
	 */
	int myPosition;
	/**
	 * Chat history shown in the chat tab's list; created in initView, cleared by setVideoUrl when
	 * the stream changes.
	 */
	ArrayList<TanMu> tanmulist;
	private FrameLayout aiermuFrame;
	/**
	 * Created at the end of onCreate; case 76 offers each normal message and polls it straight
	 * back to choose the text to show over the video.
	 */
	private ConcurrentLinkedQueue<TanMu> queue;
	DanMuAdapter danmuadapter;
	private ImageButton mediacontroller_play;
	ImageView ohuo_back_img = null, ohuo_share_img = null;
	/**
	 * openDanmu tells whether scrolling text is shown over the video in full screen; ll_lock keeps
	 * the full-screen control bar hidden while true.
	 */
	boolean openDanmu = true,ll_lock=false;
	/**
	 * linesCount and validHeightSpace are computed lazily on the first getRandomTopMargin call and
	 * then cached; zero means not computed yet.
	 */
	private int linesCount;// 行数
	private int validHeightSpace; // 弹幕可用区域的高度
	/**
	 * Reused buffer: case 39 rewrites it with the message text, and CreateTanmuThread posts this
	 * same object as message 77, so the handler reads whatever it holds at handling time.
	 */
	private StringBuffer strbuff;
	/**
	 * Animation of the most recent scrolling text; the buttons and onShowCustomView reapply it
	 * when the overlay is shown again.
	 */
	Animation anim;
	/**
	 * Length limit enforced by both text watchers through Utils.calculateLength.
	 */
	private static final int MAX_COUNT = 150;
	/**
	 * Throttles the over-length toast: set when the toast is shown and cleared by message 8, which
	 * each edit posts one second later.
	 */
	boolean bExitReady = false;
	private ImageButton sendtanmu;
	private String shareCircleImg = null;

	boolean select = false;
	/**
	 * Rebuilds the adapter from scratch on every update instead of notifying the existing one; the
	 * old adapter is detached from the list first, and the new one captures msgtype and ismessage
	 * as they are at call time.
	 */
	private void setTanmuAdapter(ArrayList<TanMu> tanmulist,ListView tanmulv) {
		// Once the list holds more than 200 entries, entries near the front are removed before the
		// adapter is rebuilt, to bound the history.
		if (tanmulist.size() > 200) {
			for (int i = 0; i < tanmulist.size() - 200; i++) {
				tanmulist.remove(i);
			}
		}
		
		if(danmuadapter!=null && tanmulv!=null){
			tanmulv.setAdapter(null);
			danmuadapter=null;
		}

		danmuadapter = new DanMuAdapter(getApplicationContext(),tanmulist ,msgtype,ismessage,"");
		
		// The ListView is handed over by the chat fragment through getList and may still be null
		// here; the adapter is built regardless so it is ready once the list arrives.
		if(tanmulv!=null){
			tanmulv.setAdapter(danmuadapter);
		}
		
		
		
	}

	// 聊天室滚动item
	class TabPageIndicatorAdapter extends FragmentPagerAdapter {

		public TabPageIndicatorAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * Each page is a new ActLiveDetailTabItem that calls back into this activity, gets
		 * rl_zhuangtai and the indicator, and receives the type "1002", the current ad0101 and its
		 * own position as arguments.
		 */
		@Override
		public Fragment getItem(int position) {
			ActLiveDetailTabItem item = new ActLiveDetailTabItem();
			item.setCallBackMethod(ActAiErMuLive.this);
			item.setmLocation(rl_zhuangtai);
			item.setIndicator(indicator);
			Bundle bundle = new Bundle();
			bundle.putString("playlink_type", "1002");// 代表爱尔目视频直播
			bundle.putString("ad0101", ad0101);
			bundle.putInt("arg", position);
			item.setArguments(bundle);
			return item;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titlearr[position % titlearr.length];
		}

		@Override
		public int getCount() {
			return titlearr.length;
		}

		/**
		 * POSITION_NONE makes the pager discard and recreate every page on notifyDataSetChanged,
		 * which initTabAgain depends on so the pages pick up a new ad0101.
		 */
		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}

	}

	/**
	 * Main-thread hub: background threads, the chat connection, text watchers and click handlers
	 * post numbered messages here, so every view update runs on the UI thread.
	 */
	@SuppressLint("HandlerLeak")
	Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Starts a lookup: shows the spinner and runs ThreadSearchAiErMuInfo, which posts 2
			// when data arrives and 7 when it ends.
			case 1:// 搜索当前直播信息
				if (MyActApplicationLike.getInstance().hasNetWork()) {
					// 转菊花效果
					showLoading(ActAiErMuLive.this, "");
					new ThreadSearchAiErMuInfo().start();
				} else {
					Toast.makeText(mContext, "当前网络不可用", Toast.LENGTH_LONG)
							.show();
				}
				break;

			// setData must run first, because playAiErMuLive reads currentRtmpUrl, which setData
			// fills from the fetched item.
			case 2:
				setData();
				hideLoading();
				playAiErMuLive();
				break;
			// Connects only when the factory exists, its socket is not connected and chat is
			// enabled ("1001"); onCreate, onResume and setVideoUrl post this message with a delay.
			case 26:// 建立连接
				if (dmfactory != null&& dmfactory.getWsC() != null&& !dmfactory.getWsC().isConnected()) {
					if("1001".equals(ismessage)){
						dmfactory.start(myHandler,ActAiErMuLive.this,ad0101);
					}
				}

				break;

			// Posted 500 ms after a send click; in full screen the text comes from lltanmu_et,
			// otherwise from tanmu_et.
			case 75:// 发送消息

				msgtype = "1";
				msgcodetype = "2";
				if (fullscreen) {
					dmfactory.sendDanMu(dmHelpview.getMyJson(
							lltanmu_et.getText().toString(), appS, msgtype,
							priority, msgcodetype, usergrade, giftid));
					// After sending, if the socket is down, a reconnect notice and a restart are
					// queued on the UI thread, the box is cleared, and the handler returns instead
					// of breaking.
					if(!dmfactory.getWsC().isConnected()){
						runOnUiThread(new Runnable() {
							public void run() {
								Toast.makeText(getApplicationContext(),
										"您刚才已与服务器断开连接，目前正在重连，请稍候",
										Toast.LENGTH_LONG).show();
								if (!dmfactory.getWsC()
												.isConnected()) {
									if ("1001".equals(ismessage)) {
										dmfactory.start(
												myHandler,
												ActAiErMuLive.this,ad0101);
									}
								}
							}
						});
						lltanmu_et.setText("");
						return;
					}
					lltanmu_et.setText("");
				} else {
					dmfactory
							.sendDanMu(dmHelpview.getMyJson(tanmu_et.getText()
									.toString(), appS, msgtype, priority,
									msgcodetype, usergrade, giftid));
					if(!dmfactory.getWsC().isConnected()){
						runOnUiThread(new Runnable() {
							public void run() {
								Toast.makeText(getApplicationContext(),
										"您刚才已与服务器断开连接，目前正在重连，请稍候",
										Toast.LENGTH_LONG).show();
								if (!dmfactory.getWsC()
												.isConnected()) {
									if ("1001".equals(ismessage)) {
										dmfactory.start(
												myHandler,
												ActAiErMuLive.this,ad0101);
									}
								}
							}
						});
						tanmu_et.setText("");
						return;
					}
					tanmu_et.setText("");
				}

				break;
			// Draws the text held in strbuff as scrolling text, coloured blue when the last sender
			// matches the logged-in customer and white otherwise.
			case 77:
				if (tanmulist != null) {
					String contage = ((StringBuffer) msg.obj).toString();
					// On API levels above 20 the text is added straight into the video layout;
					// older levels use the separate rela_tanmu layer, which the open and close
					// buttons show or hide as a whole.
					if (Build.VERSION.SDK_INT > 20) {
						if (MYCUSTOMERID.equals(appS.customerId)) {

							showTanmu(contage, 20, true, frameLayout);

						} else if (!MYCUSTOMERID.equals(appS.customerId)) {
							showTanmu(contage, 20, false, frameLayout);
						}
					}else {
	                     if (MYCUSTOMERID.equals(appS.customerId)) {
	                    	 
	                    	 showTanmu(contage, 20, true,rela_tanmu);
						}else if (!MYCUSTOMERID.equals(appS.customerId)) {
							
							showTanmu(contage, 20, false,rela_tanmu);
						}
					}

					

				}
				break;
			case 8:
				bExitReady = false;
				break;
			case 7:
				hideLoading();
				break;
			// Delayed on-video text from case 76: the content is copied into strbuff and
			// existMarginValues is emptied, so every row counts as free again before a row is
			// picked.
			case 39: {

				TanMu tm = (TanMu) msg.obj;
				strbuff.setLength(0);
				strbuff.append(tm.getContent());
				existMarginValues.clear();

				if (tanmulist != null) {

					String contage = strbuff.toString();

					if (Build.VERSION.SDK_INT > 20) {
						if (MYCUSTOMERID.equals(appS.customerId)) {

							showTanmu(contage, 20, true, frameLayout);

						} else if (!MYCUSTOMERID.equals(appS.customerId)) {
							showTanmu(contage, 20, false, frameLayout);
						}
					} else {
						if (MYCUSTOMERID.equals(appS.customerId)) {

							showTanmu(contage, 20, true, rela_tanmu);

						} else if (!MYCUSTOMERID.equals(appS.customerId)) {
							showTanmu(contage, 20, false, rela_tanmu);
						}

					}

				}

				// For the user's own message the full-screen input box is cleared once it has been
				// shown.
				if (MYCUSTOMERID.equals(appS.customerId)) {
					lltanmu_et.setText("");
				}
				break;
			}
			// Incoming chat frame: a JSON object with msgtype, priority and msgbody, where msgbody
			// is itself JSON text parsed again with fastjson; an empty or "null" msgtype ends
			// handling.
			case 76: {
				JSONObject obj = (JSONObject) msg.obj;
				msgtype = obj.getString("msgtype");
				priority = obj.getString("priority");
				msgBody = obj.getString("msgbody");
				JSONObject jo = JSON.parseObject(msgBody);
				String username = "", message = "", userid = "";
				if(TextUtils.isEmpty(msgtype) || "null".equals(msgtype)){
					return;
				}
				// Dispatches on the numeric msgtype; a non-numeric value makes Integer.parseInt
				// throw.
				switch (Integer.parseInt(msgtype)) {
				case 1:// 普通消息
					if (jo != null) {
						if(jo.containsKey("username")){
						username = jo.getString("username");
						}
						if(jo.containsKey("msgcodetype")){
						msgcodetype = jo.getString("msgcodetype");
						}
						if(jo.containsKey("message")){
						// When msgcodetype is "2" the message is Base64-decoded with flag 0 and
						// turned into a String with the default charset; otherwise the raw text is
						// used.
						message = "2".equals(msgcodetype) ? new String(
								Base64.decode(jo.getString("message"),
										0)) : jo
								.getString("message");
						}
						if(jo.containsKey("customerid")){
						userid = jo.getString("customerid");
						}
						if(jo.containsKey("usergrade")){
						String usergrade = jo.getString("usergrade");
						}
						TanMu tm = new TanMu();
						tm.setContent(message);
						tm.setName(username);
						tm.setCusId(userid);
						// The grade stored on the row comes from the outer frame, not from
						// msgbody.
						tm.setUsergrade(obj.getString("usergrade"));
						tanmulist.add(tm);
						queue.offer(tm);
						// Remembers the sender of the latest normal message; cases 77 and 39
						// compare it with appS.customerId to colour the text.
						MYCUSTOMERID = userid;
						setTanmuAdapter(tanmulist, tanmulv);
						// Selecting index size() scrolls the list to its last row.
						tanmulv.setSelection(tanmulist.size());
						if (MYCUSTOMERID.equals(appS.customerId)) {
							tanmu_et.setText("");
						}
						// Polled straight after the offer, so it normally returns this same
						// message; it is shown over the video only in full screen with the overlay
						// on, posted as 39 after 300 ms.
						TanMu tanmu = queue.poll();
						if (fullscreen && openDanmu && tanmu != null) {
							// 全屏且弹幕开启时，延迟显示弹幕
							Message mess = new Message();
							mess.obj = tanmu;
							mess.what = 39;
							myHandler.sendMessageDelayed(mess, 300);

						}
					}
					break;
				// Gift frames are read into locals; only giftid is kept in a field, where it goes
				// into later sends.
				case 2:// 礼物消息
					username = jo.getString("username");
					msgcodetype = jo.getString("msgcodetype");
					message = "2".equals(msgcodetype) ? new String(
							Base64.decode(jo.getString("message"),
									0)) : jo.getString("message");
					userid = jo.getString("customerid");
					giftid = jo.getString("giftid");
					break;

				// Outside full screen a system row is added: "<name> entered the channel", or "a
				// visitor entered the channel" when the name is empty or the visitor label; any
				// exception while building it drops the frame.
				case 3:// 进入频道消息

					username = jo.getString("username");
					userid = jo.getString("customerid");
					String usergrade = jo.getString("usergrade");
					if (!fullscreen) {
						
						try {
							TanMu tm = new TanMu();
							if (!TextUtils.isEmpty(username) && !"游客".equals(username)
									&& !"00000000000000".equals(userid)) {
								tm.setContent(username + "进入频道了");
							}else {
								tm.setContent("一名游客进入频道了");
							}
							
							tm.setName("");
							tm.setCusId(userid);
							tm.setUsergrade(obj.getString("usergrade"));
							tanmulist.add(tm);
						} catch (Exception e) {
							return;
						}
					
						if (tanmulist.size() != 0 && tanmulist != null)
						{
							
							setTanmuAdapter(tanmulist, tanmulv);
							
						}
						if (tanmulv != null) {
							tanmulv.setSelection(tanmulist.size());
						}
					
					}
					break;
				// Exit notices are parsed but change nothing on screen.
				case 4:// 退出频道通知
					username = jo.getString("username");
					userid = jo.getString("customerid");
					String usergradue = jo.getString("usergrade");

					break;
				// Updates the online count view from "online" when not in full screen and once the
				// tab fragment has delivered the view.
				case 5:// 在线人数统计
					viewed = jo.getString("viewed");
					online = jo.getString("online");
					if (!fullscreen && !TextUtils.isEmpty(online)
							&& tvonline != null) {
						tvonline.setText(online);
					}
					break;
				// Mute start and stop frames are parsed into locals and fields only.
				case 6:// 开始禁言
					userid = jo.getString("customerid");
					nospeeked = jo.getString("nospeeked");

					break;

				case 7:// 停止禁言
					userid = jo.getString("customerid");

					break;
				case 8:
					userid = jo.getString("customerid");
					break;
				default:
					break;
				}
				break;
			}
			}
		}
	};

	/**
	 * Chat mode: "1001" enables the chat connection; "1002" posts the row "this channel does not
	 * allow comments" and disables both input boxes. Set from the intent, setData and setVideoUrl.
	 */
	String ismessage = "1001";

	/**
	 * Keeps the screen on, builds the views, starts the lookup when online with a "news_id" extra,
	 * sets up the tabs and chat helpers, schedules the connection, and handles an optional "seq"
	 * extra.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		View view = LayoutInflater.from(this).inflate(
				R.layout.act_aiermu_live, null, false);
		setContentView(view);
		Utils.SetEvent(this,getString(R.string.item_ai_er_mu_live_code));
		initView();
		if (savedInstanceState != null) {
			myWebView.restoreState(savedInstanceState);
		}
		// Both image fields start from the "img" extra; setData later replaces imgUrl with the
		// item's share picture when one exists.
		shareCircleImg = getIntent().getExtras().getString("img");
		imgUrl = getIntent().getExtras().getString("img");

		mUmShare = UmShare.getInstance(this);
		appS.bLogin = appS.getPrefBoolean("prefLogin");
		if (MyActApplicationLike.getInstance().hasNetWork()) {
			if (getIntent().getStringExtra("news_id") != null) {
				ad0101 = getIntent().getStringExtra("news_id");
				myHandler.sendEmptyMessage(1);
				// If the "ismessage" extra is absent this becomes null, so the "1001" check below
				// fails and no connection is scheduled until setData or setVideoUrl sets it.
				ismessage = getIntent().getStringExtra("ismessage");
			}
		} else {
			// Without network only the error tip is shown, and the tabs and chat helpers are still
			// created below.
			if (mErrorTips.getVisibility() == View.GONE) {
				mErrorTips.setVisibility(View.VISIBLE);
			}

			if (mDialog != null) {
				mDialog.hideProgressDialog();
				mDialog = null;
			}
		}
		initTab();

		// hideInput uses this decor view's window token; before it is set, hideInput does nothing.
		inputview = getWindow().peekDecorView();
		// 聊天
		dmfactory = new DanMuFactory() {

			@Override
			public void getMessage(Message msg) {

			}
		};

		dmHelpview = new DanMuViewHelp() {

			@Override
			public void dmClickListenner(View v) {

			}
		};
		if ("1001".equals(ismessage)) {
			myHandler.sendEmptyMessageDelayed(26, 1000);
		}
		hideInput();
		queue = new ConcurrentLinkedQueue<TanMu>();

		// When a "seq" extra is present, ThreadDelete sends it with the customer id on a
		// background thread.
		if (!TextUtils.isEmpty(getIntent().getStringExtra("seq"))) {
			seq=getIntent().getStringExtra("seq");
			new ThreadDelete().start();

		}

	}

	@Override
	public void getOnlineTextView(TextView tvonline) {
		this.tvonline = tvonline;

	}

	@Override
	public void getList(ListView tanmulv) {
		this.tanmulv = tanmulv;

	}

	@Override
	public void getPosition(int position) {
		switch (position) {

		case 0:
			if(tanmulist!=null && tanmulv!=null && tanmulist.size()!=0){
				setTanmuAdapter(tanmulist,tanmulv);
				tanmulv.setSelection(tanmulist.size());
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

	@Override
	public void setVideoUrl(String url, String dataid, String parentid,String ismessage) {
		
		 
		this.ad0101 = dataid;
		myHandler.sendEmptyMessage(1);
		initTabAgain();
		this.ismessage=ismessage;
		tanmulist.clear();
		if("1002".equals(ismessage)){
			TanMu tm = new TanMu();
			tm.setContent("本频道不允许吐槽");
			tanmulist.add(tm);
			setTanmuAdapter(tanmulist, tanmulv);
			tanmulv.setSelection(tanmulist.size());
			tanmu_et.setEnabled(false);
			lltanmu_et.setEnabled(false);
		} else {
			tanmu_et.setEnabled(true);
			lltanmu_et.setEnabled(true);
		}
		
		
		// A new connection object starts out unconnected, so message 26 passes its check and calls
		// dmfactory.start for the new id.
		WebSocketConnection wsConnection = new WebSocketConnection();
		dmfactory.setWsC(wsConnection);
		myHandler.sendEmptyMessageDelayed(26, 2000);

	}

	@Override
	public void disConnectSocket() {
		if (dmfactory != null&&dmfactory.getWsC().isConnected()) {
			dmfactory.disConnect();
		}
	}


	@Override
	public void onPanelOpened() {
		hideInput();
		myWebView.loadUrl("about:blank");
		myWebView.stopLoading();
		myWebView.setWebChromeClient(null);
		myWebView.setWebViewClient(null);
		myWebView.destroy();
		myWebView = null;
		finish();
	}
	private void initTab() {
		// Attaches a fresh adapter to the pager and binds the indicator to it.
		indicatorAdapter = new TabPageIndicatorAdapter(
				getSupportFragmentManager());
		pager.setAdapter(indicatorAdapter);
		indicator.setViewPager(pager);
	}
	private void initTabAgain() {
		// Removes the old tab fragments synchronously before the new adapter is attached, so the
		// pager does not reuse fragments that still hold the previous ad0101.
		pager.setAdapter(null);
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		for (Fragment f : fm.getFragments()) {
			if (f instanceof ActLiveDetailTabItem) {
				ft.remove(f);
			}
		}
		ft.commitNowAllowingStateLoss();
		indicatorAdapter=null;
		indicatorAdapter = new TabPageIndicatorAdapter(
				getSupportFragmentManager());
		indicatorAdapter.notifyDataSetChanged();
		pager.removeAllViews();
		pager.setAdapter(indicatorAdapter);
		indicator.notifyDataSetChanged();
		indicator.setViewPager(pager);
	}
	@Override
	protected void onResume() {
		super.onResume();
		playAiErMu();
		myHandler.sendEmptyMessageDelayed(26, 2000);
		if (fullscreen) {
			setFull();
		} else {
			exitFullScreen();
		}
	}

	/**
	 * 亮屏时播放，锁屏时暂停
	 */
	private void playAiErMu() {
		// The injected script takes the first video element inside the first element of class
		// "video-player"; if the page lacks it, the script fails inside the page only.
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		boolean isScreenOn = pm.isScreenOn();
		if (isScreenOn) {
			if (myWebView != null) {
				myWebView.loadUrl("javascript:"
						+ "var video = document.getElementsByClassName(\'video-player\')[0].getElementsByTagName(\'video\')[0];"
						+ "video.play();");
			}
		} else {
			if (myWebView != null) {
				myWebView.loadUrl("javascript:"
						+ "var video = document.getElementsByClassName(\'video-player\')[0].getElementsByTagName(\'video\')[0];"
						+ "video.pause();");
			}
		}
	}

	/**
	 * Binds the views and configures the WebView: JavaScript is needed for the injected play and
	 * pause scripts, caching is off, and MyWebChromeClient handles the page's full-screen video.
	 */
	private void initView() {
		frameLayout = (RelativeLayout) findViewById(R.id.rela_video);// 直播层
		rela_tanmu = (RelativeLayout) findViewById(R.id.rela_tanmu);// 弹幕层
		llLayout = (LinearLayout) findViewById(R.id.line);
		myWebView = (MyWebView) findViewById(R.id.live_aiermu_webview);
		mErrorTips = (TextView) findViewById(R.id.error_tips);

		ll_tanmu = (LinearLayout) findViewById(R.id.ll_tanmu);// 聊天室主界面
		rl_zhuangtai = (RelativeLayout) findViewById(R.id.re_layout_zhuangtai);// 控制界面
		mediacontroller_play = (ImageButton) findViewById(R.id.mediacontroller_play);
		ohuo_back_img = (ImageView) findViewById(R.id.ohuo_back_img);
		title_top = (FrameLayout) findViewById(R.id.title_top);
		ohuo_share_img = (ImageView) findViewById(R.id.ohuo_share_img);
		myWebView.getSettings().setJavaScriptEnabled(true);
		myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		chromeClient = new MyWebChromeClient();
		myWebView.setWebChromeClient(chromeClient);
		myWebView.setWebViewClient(new xWebViewClientent());
		myWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		myWebView.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		myWebView.setHorizontalScrollBarEnabled(false);
		myWebView.setVerticalScrollBarEnabled(false);
		myWebView.setOnClickListener(this);
		// Appends " Rong/2.0" to the default user agent string.
		String userAgent = myWebView.getSettings().getUserAgentString() + " Rong/2.0";
		myWebView.getSettings().setUserAgentString(userAgent);
		myWebView.getSettings().setSupportZoom(false);
		myWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
		myWebView.getSettings().setLoadWithOverviewMode(true);// 采用概览模式加载页面
		indicator = (TabPageIndicator) findViewById(R.id.indicator);
		pager = (ViewPager) findViewById(R.id.indicator_pager);
		tanmu_et = (DanMuClearEdittext) findViewById(R.id.tanmu_et);
		sendtanmu = (ImageButton) findViewById(R.id.bt_sendtanmu);
		llzhuangtai = (LinearLayout) findViewById(R.id.ll_layout_zhuangtai);
		btnback = (ImageButton) findViewById(R.id.img_btn_back);
		btnshare = (ImageButton) findViewById(R.id.ib_btn_share);
		btnsenddm = (ImageButton) findViewById(R.id.ll_bt_sendtanmu);
		btnopendm = (ImageButton) findViewById(R.id.ll_bt_openTanmu);
		btnclosedm = (ImageButton) findViewById(R.id.ll_bt_closeTanmu);
		lltanmu_et = (DanMuClearEdittext) findViewById(R.id.ll_tanmu_et);
		ll_main = (LinearLayout) findViewById(R.id.ll_main);
		aiermuFrame = (FrameLayout) findViewById(R.id.aiermu_frame_layout_video);
		// Created here so the chat list exists before any handler message touches it.
		tanmulist = new ArrayList<TanMu>();

		sendtanmu.setOnClickListener(this);
		frameLayout.setOnClickListener(this);
		btnback.setOnClickListener(this);
		btnshare.setOnClickListener(this);
		btnsenddm.setOnClickListener(this);
		btnopendm.setOnClickListener(this);
		btnclosedm.setOnClickListener(this);
		ohuo_back_img.setOnClickListener(this);
		ohuo_share_img.setOnClickListener(this);
		strbuff = new StringBuffer();
		btlock = (ImageButton) findViewById(R.id.btlock);
		aiermuFrame.setOnClickListener(this);
		findViewById(R.id.myview).setOnClickListener(this);
		btlock.setOnClickListener(this);
		// Each input box gets its own watcher that enforces MAX_COUNT.
		lltanmu_et.addTextChangedListener(mTextWatcher1);
		tanmu_et.addTextChangedListener(mTextWatcher2);
		initMain();
	}
	private void initMain() {
		// Treats the root view being more than 100 px taller than ll_main as an open soft keyboard
		// and hides the pager; for example root 1920 and ll_main 1200 give 720, so the pager is
		// hidden.
		ll_main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
				// 软键盘弹出时隐藏下方的页面
				int heightDiff = ll_main.getRootView().getHeight() - ll_main.getHeight();
				if (heightDiff > 100) { 
					pager.setVisibility(View.GONE);
				} else {
					pager.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		tanmu_et.clearFocus();
		hideInput();
		if (myWebView != null) {
			myWebView
					.loadUrl("javascript:"
							+
							"var video = document.getElementsByClassName(\'video-player\')[0].getElementsByTagName(\'video\')[0];"
							+

							"video.pause();"

					);

		}
	}

	@Override
	public boolean moveTaskToBack(boolean nonRoot) {

		ret = true;
		return super.moveTaskToBack(nonRoot);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (ret) {
			if (myWebView != null) {
				myWebView.loadUrl("javascript:" +
						"var video = document.getElementsByClassName(\'video-player\')[0].getElementsByTagName(\'video\')[0];"
						+

						"video.play();");
			}
		}
		if (appS.bLogin) {
			dmfactory.sendDanMu(dmHelpview.getMyJson("", appS, "3", "1", "2",
					"1", ""));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		hideInput();
		myHandler.removeCallbacksAndMessages(null);
		if (dmfactory != null) {
			dmfactory.disConnect();
			dmfactory = null;
		}
		if (myWebView != null) {
			myWebView.loadUrl("about:blank");
			myWebView.stopLoading();
			myWebView.setWebChromeClient(null);
			myWebView.setWebViewClient(null);
			myWebView.destroy();
			myWebView = null;
		}
	}

	@Override
	public void onAttachedToWindow() {

		super.onAttachedToWindow();
		if (myWebView != null) {
			myWebView.loadUrl("javascript:"
					+
					"var video = document.getElementsByClassName(\'video-player\')[0].getElementsByTagName(\'video\')[0];"
					+

					"video.pause();");
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public boolean inCustomView() {
		return (xCustomView != null);
	}

	@Override
	public void onBackPressed() {
		if (fullscreen) {
			exitFullScreen();
		} else {
			if (dmfactory != null) {
				dmfactory.disConnect();
				dmfactory = null;
			}
			super.onBackPressed();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		myWebView.saveState(outState);
	}

	private String imgUrl = "";
	private String seq = "";

	/**
	 * Reads the first PanelItem and the first map of its live list; an empty list returns early,
	 * and any exception while reading leaves currentRtmpUrl empty so the error tip is shown.
	 */
	private void setData() {
		if (PaneList.size() == 0) {
			return;
		}
		String share_link = "";
		String title = "";
		String online = "";
		String ad0105 = "";
		String share_title = "";
		try {
			PanelItem panelItem = PaneList.get(0);
			TCAgent.onEvent(this, "爱尔目直播详情", panelItem.getTitle());
			Map<String, Object> liveSchedule = panelItem.getLive().get(0);
			currentRtmpUrl = String.valueOf(liveSchedule.get("webplay_link"));
			online = String.valueOf(liveSchedule.get("ad0102"));
			share_link = String.valueOf(liveSchedule.get("share_link"));
			ad0105 = String.valueOf(liveSchedule.get("ad0105"));
			ismessage = String.valueOf(liveSchedule.get("ismessage"));
		} catch (Exception e) {
			currentRtmpUrl = "";
			e.printStackTrace();
		}
		// String.valueOf turns a missing key into the text "null"; for example, no "share_link"
		// key gives "null", which is reset to "" here.
		if (share_link.equals("null")) {
			share_link = "";
		}
		// The description is stripped of HTML tags, trimmed and cleared of "&nbsp;" entities.
		if (!TextUtils.isEmpty(ad0105)) {

			// 正则表达式
			ad0105 = HtmlRegexpUtil.filterHtml(ad0105); // 过滤html标签
			ad0105 = ad0105.trim().replace("&nbsp;", "");
		}
		if (!TextUtils.isEmpty(PaneList.get(0).getSharepic())) {
			

			imgUrl = PaneList.get(0).getSharepic();

		}
		if (!TextUtils.isEmpty(PaneList.get(0).getSharetitle())) {

			share_title = PaneList.get(0).getSharetitle();
		}
		// A non-empty outline replaces the cleaned description as share text.
		if (!TextUtils.isEmpty(PaneList.get(0).getOutline())) {

			ad0105 = PaneList.get(0).getOutline();
		}
		if (mUmShare != null) {
			// The share entry carries the item id, type "1002", the online count and the image
			// from the intent.
			mUmShare.setmNewsShareEntry(new NewsShareEntry(ad0101, "","1002", online,shareCircleImg));
			mUmShare.setShareContent(share_link, imgUrl, share_title, ad0105,
					ad0101, "5", "");
		}
		
		// A channel with chat disabled gets a notice row and both input boxes are disabled.
		if("1002".equals(ismessage)){
			TanMu tm = new TanMu();
			tm.setContent("本频道不允许吐槽");
			tanmulist.add(tm);
			setTanmuAdapter(tanmulist, tanmulv);
			tanmulv.setSelection(tanmulist.size());
			tanmu_et.setEnabled(false);
			lltanmu_et.setEnabled(false);
		}

	}

	/**
	 * 爱尔目直播信息获取
	 * */
	private class ThreadSearchAiErMuInfo extends Thread {
		public ThreadSearchAiErMuInfo() {

		}

		String strMsg = "";

		@Override
		public void run() {
			if (bUserCancel)
				return;
			myHandler.sendEmptyMessage(6);
			PaneList = SearchPanelList.getInstance(ActAiErMuLive.this, "", ad0101 , "" );
			try {
				if (null != PaneList && PaneList.size() != 0) {
					myHandler.sendEmptyMessage(2);
					return;
				} else {
					// A null PaneList throws here and lands in the outer catch; the finally still
					// posts 7.
					HttpData.Error err = PaneList.getError();
					// Error NONE with an empty list means the server answered with its own
					// message, which GetErrString returns for the toast.
					if (err == HttpData.Error.NONE) {
						strMsg = PaneList.GetErrString();
					} else {
						try {
							// Timeout, HTTP and invalid-URL errors get fixed texts, and anything
							// else reads as an unknown error.
							if (err == HttpData.Error.TIMEOUT) {
								strMsg = "连接超时";
							} else if (err == HttpData.Error.HTTP) {
								strMsg = "服务器连接失败";
							} else if (err == HttpData.Error.INVALID_URL) {
								strMsg = "服务器连接失败";
							} else {
								strMsg = "未知错误";
							}
							ActAiErMuLive.this.runOnUiThread(new Runnable() {
								public void run() {
									if (!TextUtils.isEmpty(strMsg)) {
										Toast.makeText(getApplication(),
												strMsg, Toast.LENGTH_LONG)
												.show();
									}
								}
							});
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					if (err == HttpData.Error.NONE) ActAiErMuLive.this.runOnUiThread(new Runnable() {
						public void run() {
							if (!TextUtils.isEmpty(strMsg)) {
								Toast.makeText(getApplication(), strMsg,
										Toast.LENGTH_LONG).show();
							}
						}
					});

					if (mDialog != null) {
						mDialog.hideProgressDialog();
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				myHandler.sendEmptyMessage(7);
			}
		}
	}

	/**
	 * 直播播放直播视频
	 */
	private void playAiErMuLive() {
		// An empty URL or the text "null" shows the error tip and drops the dialog; otherwise the
		// page is loaded with "?nocontrols=true" appended, so ".../live" becomes
		// ".../live?nocontrols=true".
		if (currentRtmpUrl != null && ((TextUtils.isEmpty(currentRtmpUrl) || currentRtmpUrl.equals("null")))) {
			if (mErrorTips.getVisibility() == View.GONE) {
				mErrorTips.setVisibility(View.VISIBLE);
			}
			if (mDialog != null) {
				mDialog.hideProgressDialog();
				mDialog = null;
			}
		} else {
			if (!TextUtils.isEmpty(currentRtmpUrl) && !"null".equalsIgnoreCase(currentRtmpUrl)) {
				if (myWebView != null) {
					myWebView.loadUrl(currentRtmpUrl + "?nocontrols=true");
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.ohuo_back_img: {

			finish();
		}
			break;
		// Lock toggles the full-screen control bar and the icon; while locked, playControllerShow
		// leaves the bar hidden.
		case R.id.btlock:
			if(!ll_lock){
				ll_lock=true;
				btlock.setBackgroundResource(R.drawable.lock);
				llzhuangtai.setVisibility(View.GONE);
			}else{
				ll_lock=false;
				btlock.setBackgroundResource(R.drawable.unlock);
				llzhuangtai.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.ohuo_share_img://分享按钮
			hideInput();
			if (mUmShare != null) {
				mUmShare.addDisplayList(2,
						new UmShare.OnUMShareListenerCallBack() {

							@Override
							public void onResult(Platform platform) {

							}

							@Override
							public void onError() {

							}

							@Override
							public void onCancel() {

							}
						});
			}

			break;
		// Pauses the video and closes the chat connection before finishing.
		case R.id.iv_backup:// 返回
			if (myWebView != null) {
				myWebView
						.loadUrl("javascript:"
								+ "var video = document.getElementsByClassName(\'video-player\')[0].getElementsByTagName(\'video\')[0];"
								+ "video.pause();");
			}
			if (dmfactory != null) {
				dmfactory.disConnect();
				dmfactory = null;
			}

			finish();
			break;
		// Taps on the video area toggle the control layer that fits the current mode.
		case R.id.rela_video:
		case R.id.aiermu_frame_layout_video:
		case R.id.live_aiermu_webview:
			// 点击屏幕，切换控制界面的显示
			playControllerShow();

			break;
		case R.id.iv_comment:
			hideInput();
			if (mUmShare != null) {
				mUmShare.addDisplayList(2,
						new UmShare.OnUMShareListenerCallBack() {

							@Override
							public void onResult(Platform platform) {
								if (myWebView != null) {
									myWebView
											.loadUrl("javascript:"
													+ "var video = document.getElementsByClassName(\'video-player\')[0].getElementsByTagName(\'video\')[0];"
													+ "video.play();");
								}

							}

							@Override
							public void onError() {
								if (myWebView != null) {
									myWebView
											.loadUrl("javascript:"
													+ "var video = document.getElementsByClassName(\'video-player\')[0].getElementsByTagName(\'video\')[0];"
													+ "video.play();");
								}

							}

							@Override
							public void onCancel() {
								if (myWebView != null) {
									myWebView
											.loadUrl("javascript:"
													+ "var video = document.getElementsByClassName(\'video-player\')[0].getElementsByTagName(\'video\')[0];"
													+ "video.play();");
								}
							}
						});
			}

			break;
		// Portrait send: a logged-out user goes to the login screen, empty input shows a toast,
		// otherwise message 75 sends after 500 ms.
		case R.id.bt_sendtanmu:
			hideInput();

			if (!appS.bLogin) {

				startActivity(new Intent(this, ActLogin.class));
			} else {
				if (TextUtils.isEmpty(tanmu_et.getText())) {
					Toast.makeText(getApplicationContext(), "请输入内容", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				myHandler.sendEmptyMessageDelayed(75, 500);
			}
			break;
		// Turns the on-video text off: on API levels above 20, the children of frameLayout from
		// index 4 onward are treated as the TextViews added by showTanmu and hidden; older levels
		// hide the whole layer.
		case R.id.ll_bt_openTanmu:
			if (Build.VERSION.SDK_INT > 20) {
				if (frameLayout.getChildCount() > 4) {
					for (int i = 4; i < frameLayout.getChildCount(); i++) {
						TextView tv = (TextView) frameLayout.getChildAt(i);
						tv.setAnimation(null);
						tv.setVisibility(View.GONE);
					}
				}
			} else {
				rela_tanmu.setVisibility(View.GONE);
			}

			btnclosedm.setVisibility(View.VISIBLE);
			lltanmu_et.setVisibility(View.INVISIBLE);
			btnopendm.setVisibility(View.GONE);
			btnsenddm.setVisibility(View.INVISIBLE);
			openDanmu = false;

			break;
		// Turns the on-video text back on with the last animation and restores the full-screen
		// input and send button.
		case R.id.ll_bt_closeTanmu:

			if (Build.VERSION.SDK_INT > 20) {
				for (int i = 4; i < frameLayout.getChildCount(); i++) {
					TextView tv = (TextView) frameLayout.getChildAt(i);
					tv.setAnimation(anim);
					tv.setVisibility(View.VISIBLE);
				}

			} else {
				rela_tanmu.setVisibility(View.VISIBLE);
			}
			btnopendm.setVisibility(View.VISIBLE);
			lltanmu_et.setVisibility(View.VISIBLE);
			btnclosedm.setVisibility(View.GONE);
			btnsenddm.setVisibility(View.VISIBLE);
			openDanmu = true;

			break;
		// Full-screen send, with the same login and empty checks as the portrait send; it also
		// hides the control bar.
		case R.id.ll_bt_sendtanmu:
			hideInput();
			llzhuangtai.setVisibility(View.GONE);
			if (!appS.bLogin) {
				startActivity(new Intent(this, ActLogin.class));
			} else {
				if (TextUtils.isEmpty(lltanmu_et.getText())) {
					Toast.makeText(getApplicationContext(), "请输入内容", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				myHandler.sendEmptyMessageDelayed(75, 500);
			}
			break;
		case R.id.ib_btn_share:

			if (mUmShare != null) {
				mUmShare.addDisplayList(2,
						new UmShare.OnUMShareListenerCallBack() {

							@Override
							public void onResult(Platform platform) {

							}

							@Override
							public void onError() {

							}

							@Override
							public void onCancel() {

							}
						});
			}
			break;
		case R.id.img_btn_back://收起界面
			exitFullScreen();
			break;

		case R.id.myview:// 全屏状态下点击屏幕

			playControllerShow();

			break;

		default:
			break;
		}
	}

	/**
	 * 显示或隐藏播放控制界面
	 */
	private void playControllerShow() {
		// In full screen, unless locked, toggles the full-screen control bar; in portrait it
		// toggles the bottom controls together with the title bar.
		hideInput();
		if (fullscreen && !ll_lock) {
			if (llzhuangtai.getVisibility() == View.GONE) {

				llzhuangtai.setVisibility(View.VISIBLE);

			} else {

				llzhuangtai.setVisibility(View.GONE);

			}

		}

		if (!fullscreen) {
			if (rl_zhuangtai.getVisibility() == View.GONE) {
				rl_zhuangtai.setVisibility(View.VISIBLE);
				title_top.setVisibility(View.VISIBLE);
			} else {
				rl_zhuangtai.setVisibility(View.GONE);
				title_top.setVisibility(View.GONE);
			}
		}

	}

	class MyWebChromeClient extends WebChromeClient {


	      @Override
	        public void onShowCustomView(View view, CustomViewCallback callback) {
	        ActAiErMuLive.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

	        hideTitle(ActAiErMuLive.this);

	        fullscreen = true;

	        llLayout.setVisibility(View.GONE);

	        btlock.setVisibility(View.VISIBLE);
	        WindowManager.LayoutParams attrs = getWindow().getAttributes();
			attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
			getWindow().setAttributes(attrs);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

	        if (Build.VERSION.SDK_INT > 20) {
	            // A second full-screen request while one is already showing is dismissed at once
	            // through its callback.
	            if (myView != null) {
	                callback.onCustomViewHidden();
	                return;
	            }

	            // Swaps the WebView for the full-screen view at the same position and keeps the
	            // view and callback for onHideCustomView.
	            webViewIndex = frameLayout.indexOfChild(myWebView);
	            frameLayout.removeView(myWebView);
	            frameLayout.addView(view);
	            myView = view;
	            myCallBack = callback;
	            FrameLayout fullViewPort = (FrameLayout) view;
	            try {
	                if (fullViewPort.getChildCount() > 0) {
	                    // The focused child, or else the first child, of the full-screen view is
	                    // hidden and made unclickable, so taps reach the listener set below, which
	                    // toggles the controls.
	                    View videoterrad = fullViewPort.getFocusedChild();
	                    if (videoterrad != null) {
	                        videoterrad.setVisibility(View.GONE);
	                    } else {
	                        videoterrad = fullViewPort.getChildAt(0);
	                        videoterrad.setVisibility(View.GONE);
	                    }

	                    fullViewPort.setClickable(false);
	                    videoterrad.setClickable(false);
	                }
	            } catch (Exception e) {
	                e.printStackTrace();
	            }

	            view.setOnClickListener(new View.OnClickListener() {

	                @Override
	                public void onClick(View v) {
	                    playControllerShow();
	                }
	            });
	        }

	        rl_zhuangtai.setVisibility(View.GONE);
	        title_top.setVisibility(View.GONE);
	        if (!ll_lock) {
	            llzhuangtai.setVisibility(View.VISIBLE);// 显示全屏状态下的操作界面

	        }
	        ll_tanmu.setVisibility(View.GONE);
	        // On API levels above 20, the scrolling text views added to frameLayout are shown
	        // again with the last animation.
	        if (Build.VERSION.SDK_INT > 20) {
	            for (int i = 4; i < frameLayout.getChildCount(); i++) {
	                TextView tv = (TextView) frameLayout.getChildAt(i);
	                tv.setAnimation(anim);
	                tv.setVisibility(View.VISIBLE);
	            }

	        } else {
	            rela_tanmu.setVisibility(View.VISIBLE);
	        }

	    }

	    @Override
	    public void onHideCustomView() {
	        // Restores portrait mode, title, window flags and the WebView at its old index, then
	        // brings back the portrait controls.
	        ActAiErMuLive.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	        showTitle(ActAiErMuLive.this);
	        llLayout.setVisibility(View.VISIBLE);
	        fullscreen = false;

	        btlock.setVisibility(View.GONE);
	        WindowManager.LayoutParams attrs = getWindow().getAttributes();
			attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().setAttributes(attrs);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

	        if (Build.VERSION.SDK_INT > 20) {
	            // On API levels above 20 with no full-screen view in place, the method returns
	            // here, before the portrait controls below are restored.
	            if (myView == null) {
	                return;
	            }
	            frameLayout.removeView(myView);
	            myView = null;

	            frameLayout.addView(myWebView, webViewIndex);
	            myCallBack.onCustomViewHidden();

	            frameLayout.setOnClickListener(new View.OnClickListener() {

	                @Override
	                public void onClick(View v) {
	                    playControllerShow();
	                }
	            });
	        }
	        llzhuangtai.setVisibility(View.GONE);
	        ll_tanmu.setVisibility(View.VISIBLE);
	        rl_zhuangtai.setVisibility(View.VISIBLE);
	        title_top.setVisibility(View.VISIBLE);
	        // Hides scrolling text outside full screen; exceptions here are ignored.
	        try {
	            if (Build.VERSION.SDK_INT > 20) {
	                if (frameLayout.getChildCount() > 4) {
	                    for (int i = 4; i < frameLayout.getChildCount(); i++) {
	                        TextView tv = (TextView) frameLayout.getChildAt(i);
	                        tv.setAnimation(null);
	                        tv.setVisibility(View.GONE);
	                    }
	                }
	            } else {
	                rela_tanmu.setVisibility(View.GONE);
	            }
	        } catch (Exception e) {
	        }
	        // Restores the chat bar according to the last selected tab, the same way getPosition
	        // does.
	        switch (myPosition) {

	            case 0:
	                if(tanmulist!=null && tanmulv!=null && tanmulist.size()!=0){
	                    setTanmuAdapter(tanmulist,tanmulv);
	                    tanmulv.setSelection(tanmulist.size());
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

	    @Override
	    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
	        Log.d("ZR",
	                consoleMessage.message() + " at " + consoleMessage.sourceId() + ":"
	                        + consoleMessage.lineNumber());
	        return super.onConsoleMessage(consoleMessage);
	    }
	}

	public class xWebViewClientent extends WebViewClient {

		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view,
				String url) {

			return super.shouldInterceptRequest(view, url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			Log.d("dream", "***on page finished");
			myWebView.loadUrl("javascript:myFunction()");

		}
	}

	private View xCustomView;

	/**
	 * Takes a View so it can serve as a click handler; it simply enters full screen.
	 */
	public void xuanzhuan(View view) {
		setFull();
	}

	private void setFull() {
		// Stretches the video frame to fill its parent; on API levels above 20 it forces landscape
		// and injects a script that plays the video and calls the first full-screen method the
		// page's video supports, otherwise it goes through onShowCustomView.
		hideInput();
		LinearLayout.LayoutParams vp = (LinearLayout.LayoutParams) aiermuFrame
				.getLayoutParams();
		vp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		vp.height = ViewGroup.LayoutParams.MATCH_PARENT;
		if (Build.VERSION.SDK_INT > 20) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			if (myWebView != null) {
				myWebView
						.loadUrl("javascript:"
								+ "var video = document.getElementsByClassName(\'video-player\')[0].getElementsByTagName(\'video\')[0];"
								+ "video.play();"
								+ "if (video.webkitRequestFullScreen) {"
								+ "video.webkitRequestFullScreen();"
								+ "} else if (video.mozRequestFullScreen) {"
								+ "video.mozRequestFullScreen();"
								+ "} else if (video.msRequestFullscreen) {"
								+ "video.msRequestFullscreen();"
								+ "} else if (video.webkitEnterFullScreen){"
								+ "video.webkitEnterFullScreen();"
								+ "video.controls = null;"
								+ "video.nocontrols();"
								+ "}");
			}

			hideTitle(this);
			title_top.setVisibility(View.GONE);
			fullscreen = true;
			llLayout.setVisibility(View.GONE);
			btlock.setVisibility(View.VISIBLE);
			rl_zhuangtai.setVisibility(View.GONE);
			WindowManager.LayoutParams attrs = getWindow().getAttributes();
			attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
			getWindow().setAttributes(attrs);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		} else {
			chromeClient.onShowCustomView(null, null);
		}

	}

	public void play(View view) {
		play();

	}

	/**
	 * First play also shows the refresh button and hides the initial play button.
	 */
	public void firstplay(View view) {
		play();
		findViewById(R.id.mediacontroller_refresh).setVisibility(View.VISIBLE);
		mediacontroller_play.setVisibility(View.GONE);
	}

	public void play() {
		if (myWebView != null) {
			myWebView
					.loadUrl("javascript:"
							+
							"var video = document.getElementsByClassName(\'video-player\')[0].getElementsByTagName(\'video\')[0];"
							+

							"video.play();"

					);
		}
	}

	private void exitFullScreen() {
		// Resets the video frame to 190 dp high and runs onHideCustomView to restore the portrait
		// layout.
		hideInput();
		LinearLayout.LayoutParams vp = (LinearLayout.LayoutParams) aiermuFrame
				.getLayoutParams();
		vp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		vp.height = ScreenUtils.dp2px(getApplicationContext(), 190);
		chromeClient.onHideCustomView();
		llzhuangtai.setVisibility(View.GONE);
		title_top.setVisibility(View.VISIBLE);
	}

	private View inputview;

	private void hideInput() {
		// Hides the soft keyboard using the decor view's window token.
		if (inputview != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(inputview.getWindowToken(), 0);

		}
	}

	private TextWatcher mTextWatcher2 = new TextWatcher() {
		private int editStart;
		private int editEnd;

		// While the text exceeds MAX_COUNT by Utils.calculateLength, deletes the range from one
		// before the cursor to the selection end and steps the cursor back; the watcher is removed
		// meanwhile so the deletions do not re-enter it.
		public void afterTextChanged(Editable s) {

			editStart = tanmu_et.getSelectionStart();

			editEnd = tanmu_et.getSelectionEnd();
			tanmu_et.removeTextChangedListener(mTextWatcher2);

			while (Utils.calculateLength(s.toString()) > MAX_COUNT) {

				s.delete(editStart - 1, editEnd);

				editStart--;

				editEnd--;

				// The toast shows once per throttle window; message 8 posted one second later
				// clears bExitReady.
				if (!bExitReady) {
					bExitReady = true;
					Toast.makeText(getApplicationContext(),
							"输入字数不能超过150个字符", Toast.LENGTH_LONG).show();
				}
			}
			tanmu_et.addTextChangedListener(mTextWatcher2);
			myHandler.sendEmptyMessageDelayed(8, 1000);

		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	};

	private TextWatcher mTextWatcher1 = new TextWatcher() {
		private int editStart;
		private int editEnd;

		// Same trimming for the full-screen input box.
		public void afterTextChanged(Editable s) {

			editStart = lltanmu_et.getSelectionStart();

			editEnd = lltanmu_et.getSelectionEnd();
			lltanmu_et.removeTextChangedListener(mTextWatcher1);

			while (Utils.calculateLength(s.toString()) > MAX_COUNT) {

				s.delete(editStart - 1, editEnd);

				editStart--;

				editEnd--;

				if (!bExitReady) {
					bExitReady = true;
					Toast.makeText(getApplicationContext(),
							"输入字数不能超过150个字符", Toast.LENGTH_LONG).show();
				}
			}
			lltanmu_et.addTextChangedListener(mTextWatcher1);
			myHandler.sendEmptyMessageDelayed(8, 1000);

		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	};

	private class CreateTanmuThread implements Runnable {
		@Override
		public void run() {
			Message message = new Message();

			message.what = 77;
			message.obj = strbuff;

			myHandler.sendMessage(message);
		}

	}

	/**
	 * Picks a random free row top: the usable height is split into rows 24 dp high; for example,
	 * with 600 px of height and dp2px returning 72, linesCount is 8, the step is 75, and the
	 * margins come from 0, 75 up to 525, retried until one is not in existMarginValues.
	 */
	private int getRandomTopMargin(RelativeLayout layout) {
		// 获取该RelativeLayout在垂直方向上空余无布局的高度
		if (validHeightSpace == 0) {
			validHeightSpace = layout.getBottom() - layout.getTop()
					- layout.getPaddingTop() - layout.getPaddingBottom();
		}

		if (linesCount == 0) {
			linesCount = validHeightSpace / ScreenUtils.dp2px(this, 24);
		}

		int margin = 0;

		do {

			margin = ((int) (Math.random() * linesCount))
					* (validHeightSpace / linesCount);

		} while (existMarginValues.contains(margin));

		existMarginValues.add(margin);

		return margin;
	}

	// 创建滚动动画
	public static Animation createTranslateAnim(Context context, int fromX,
			int toX) {

		// Duration scales with distance: one screen width takes 4000 ms; for example, 1080 to
		// -1080 on a 1080 px screen is 2.0 widths, so 8000 ms.
		TranslateAnimation mAnimation = new TranslateAnimation(fromX, toX,
				0.0F, 0.0F);
		// 动画时长按移动距离占屏幕宽度的倍数计算，移动一个屏幕宽度用时4秒
		mAnimation.setDuration((long) ((Math.abs(toX - fromX) * 1.0F / ScreenUtils
				.getScreenW(context)) * 4000));
		mAnimation.setInterpolator(new LinearInterpolator());// 不停顿
		mAnimation.setFillAfter(true);// 停在最后一帧上
		return mAnimation;
	}

	private void showTanmu(String text, float textSize, boolean isSelf,
			final RelativeLayout container) {
	
		// Builds one scrolling line: it starts at the container's right edge, takes a free row,
		// and stores the row margin in the tag so the end listener can free that row and remove
		// the view.
		final TextView tv = new TextView(this);
		tv.setTextSize(textSize);
		tv.setText(text);
		if (isSelf) {
			tv.setTextColor(getResources().getColor(R.color.blue));
		} else {
			tv.setTextColor(getResources().getColor(R.color.white));
		}
		
		
		// 文本最开始的位置
		int start = container.getRight() - container.getLeft()
				- container.getPaddingLeft();
		// 文本外层容器的顶部margin
		int marginTop = getRandomTopMargin(container);
		// 设置tv的tag为marginTop,在动画结束时要使用
		tv.setTag(marginTop);

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_TOP,
				RelativeLayout.TRUE);
		lp.topMargin = marginTop;

		tv.setLayoutParams(lp);
		tv.setGravity(Gravity.CENTER_HORIZONTAL);
		// Kept in the field anim, so the open button and onShowCustomView reapply the latest
		// animation.
		anim = createTranslateAnim(this, start,
				-ScreenUtils.getScreenW(this));
		anim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				container.removeView(tv);
				int m = (Integer) tv.getTag();
				existMarginValues
						.remove(Integer.valueOf(m));
			}
		});
		tv.startAnimation(anim);
		container.addView(tv);
	}

	public class ThreadDelete extends Thread {

		@Override
		public void run() {

			if (appS.customerId == null || TextUtils.isEmpty(appS.customerId)) {
				appS.customerId = appS.getPrefString("customerId");
			}
			UpdateMyMessage.getInstance(getApplicationContext(),
					appS.customerId, seq, "1,2");

		}

	}
}
