/*
 * Shows a news item or linked page inside a WebView and connects the page to native features. A
 * load URL is chosen from the intent's HomeClickEventModule or from a MobLink scene, the page is
 * loaded, and a set of JavaScript bridges lets the page report article metadata and open sharing,
 * rewards, reporting, navigation, dialing and login. Worker Thread subclasses call blocking API
 * helpers or Volley for details, favorites, comments and points, then post integer codes to
 * mHandler so follow-up work runs on the main thread. JS callbacks, worker threads and click
 * handlers all read and write the same fields (newsId, loadUrl, isWaiLian, isPng, the reply-target
 * strings, Num), so the order of those writes matters. A reply is sent only after the page's
 * onSubComment callback has filled the reply-target fields that ThreadSendComment reads.
 */
package com.eltevan.apps.zhcs.news;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.utils.OpenClientUtil;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.AddNewsComments;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.CheckFavorites;
import com.eltevan.apps.zhcs.api.NewsDetail;
import com.eltevan.apps.zhcs.api.UpdateMyMessage;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ctrl.MyWebview2;
import com.eltevan.apps.zhcs.emoji.KJChatKeyboard;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.entry.NewsDetailItem;
import com.eltevan.apps.zhcs.entry.addNewsItem;
import com.eltevan.apps.zhcs.hudong.ActTopic;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.news.entry.NewsShareEntry;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomToast;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ActMainActivity;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.ctrl.textStyle.UIUtils;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.ui.home.recommend.TouSuActivity;
import com.eltevan.apps.zhcs.update.ui.me.login.LoginActivity;
import com.eltevan.apps.zhcs.update.ui.me.mall.MallBuildingActivity;
import com.eltevan.apps.zhcs.update.ui.me.personalcenter.PersonalCenterActivity;
import com.eltevan.apps.zhcs.update.ui.tab.TabActivity;
import com.eltevan.apps.zhcs.user.ActCreditPoint;
import com.eltevan.apps.zhcs.user.recharge.ActPayActivity;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.ReportParamEntry;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Util;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.ActionSheetDialog;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Besides view clicks, the activity restores MobLink scenes through onReturnSceneData and receives
 * share-panel extra buttons (favorite, font size, complaint) through UmShare.OnClicks.onClicks.
 */
public class ActNewsWebDetail extends ActBase implements View.OnClickListener, SceneRestorable, UmShare.OnClicks{
	/**
	 * Suffix added to getFilesDir() to build the WebView database and app-cache directory;
	 * clearWebViewCache deletes the same directory, so both places must use this constant.
	 */
	private static final String APP_CACAHE_DIRNAME = "/webcache";

	/**
	 * Bound in initView and set to null in onDestroy, which is why the JS-injecting helpers check
	 * for null before calling loadUrl.
	 */
	private MyWebview2 webview;    

	/**
	 * Loads the article detail on a worker thread through the blocking NewsDetail.getInstance
	 * call. A non-empty result posts code 2 so setData keeps the first item; otherwise code 7
	 * dismisses loading. It is started only by handler code 1, which initIntentData posts for
	 * plain links that lack ab0101. The finally block posts 7 on every path, so the loading dialog
	 * is dismissed even after code 2.
	 */
	public class ThreadNewsDetail extends Thread {
		@Override
		public void run() {
			// bUserCancel comes from the base class; when it is set, the thread does no work at
			// all.
			if(bUserCancel)return;
			strMsg = "请稍候...";
			if(TextUtils.isEmpty(newsId)){
				return;
			}
			// The result is kept in the newDetail field rather than returned, because setData and
			// setShareInfo read it later on the main thread.
			newDetail = NewsDetail.getInstance(
					ActNewsWebDetail.this, newsId,
					appS.getPrefString("customerId"));
			try { 
				if (newDetail == null || newDetail.size() == 0) {
					mHandler.sendEmptyMessage(7);
					return;
				}
				mHandler.sendEmptyMessage(2);
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/**
	 * Credits points for a posted comment. It posts to the addcedit action, parses the JSON array
	 * in result.root, and then on the UI thread shows the earned amount and stores the new balance
	 * and level in prefs. Handler code 49 starts it only after setResult has confirmed that the
	 * comment succeeded.
	 */
	private class AddPointThread extends Thread {
		private String content = "", sourceid = "", source = "";

		public AddPointThread(String content, String sourceid, String source) {
			this.content = content;
			this.sourceid = sourceid;
			this.source = source;
		}

		@Override
		public void run() {
			super.run();
			// The network check and the request both run on this worker thread; without a network
			// connection only the toast is shown and no points are requested.
			if (appS.hasNetWork()) {
				RequestParams params = new RequestParams();
				params.put("customerid", appS.getPrefString("customerId"));
				params.put("params", "3");
				params.put("suggestcode", "");
				params.put("content", content);
				params.put("sourceid", sourceid);
				params.put("source", source);
				params.put("sourceURL", "");

				// The thread only issues the request. Everything after it happens in the listener
				// once the response or error arrives.
				VolleyRequest.post(ActNewsWebDetail.this, String
						.format("https://api.cityapp.example/csserver/%s.action", "addcedit"), Root.class, params,
						new RequestJsonListener<Root>() {

							@Override
							public void requestSuccess(Root result) {
								if (result == null) {
									return;
								}
								// success arrives as a string and is read with
								// Boolean.parseBoolean, so any value other than "true"
								// (case-insensitive) makes the listener return quietly.
								String success = result.success;
								String value = result.root;
								if (!Boolean.parseBoolean(success)) {
									return;
								}
								if (TextUtils.isEmpty(value)) {
									return;
								}
								try {
									JSONArray jsonArray = new JSONArray(value);
									if (jsonArray.length() <= 0)
										return;
									// Each pass overwrites the same four fields, so with several
									// elements only the last one's values survive. A missing key
									// or a non-string value throws, the catch below absorbs it,
									// and the values from earlier passes stay in place.
									for (int i = 0; i < jsonArray.length(); i++) {
										JSONObject jsonObj = (JSONObject) jsonArray
												.get(i);
										cedit = (String) jsonObj.get("cedit");
										ac0125 = (String) jsonObj
												.get("ac0125");
										graden = (String) jsonObj.get("graden");
										ac0133 = (String) jsonObj.get("ac0133");
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								// This runs even when parsing failed. In that case the toast shows
								// whatever ac0125 held before, which is "" on the first call.
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										customtoast.show("评论成功!\n获得" + ac0125 + "智慧豆",
												2000, "3");
										try {
											// The balance, level and grade prefs are written
											// before the side drawer is asked to redraw its bean
											// count, so updateZhd reads the new values.
											// ActivityBox.mLetfLayout is a static reference and
											// may be null when the drawer does not exist.
											appS.setPrefString("jifen", cedit);
											appS.setPrefString("ac0133", ac0133);
											appS.setPrefString("graden", graden);
											//刷新侧拉
											if (ActivityBox.mLetfLayout != null) {
												ActivityBox.mLetfLayout
														.updateZhd();
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								});
							}

							@Override
							public void requestError(VolleyError error) {
								Utils.ShowToast(ActNewsWebDetail.this,
										"服务器繁忙，请稍后再试");
							}
						});
			} else {
				Utils.ShowToast(ActNewsWebDetail.this, "当前网络不流畅，请检查网络");
			}

		}
	}

	/**
	 * Sends a top-level comment or a reply. It validates mPLcontent, clears the input box on the
	 * UI thread, shows the loading dialog (code 6), and builds an addNewsItem from newsId, the
	 * customer id, the text and the reply-target fields. It stores the response in NewsComments
	 * and posts 33 so setResult handles the outcome on the main thread. Handler code 32 starts it,
	 * and CommentPop's onSendComment schedules that code.
	 */
	public class ThreadSendComment extends Thread {
		@Override
		public void run() {
			if(bUserCancel)return;
			if ("".equals(newsId)) {
				return;
			}

			// Empty content shows a toast and still clears the box; in both branches the clearing
			// happens on the UI thread because this method runs on a worker.
			if (TextUtils.isEmpty(mPLcontent)) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(
								getApplicationContext(),
								getResources().getString(
										R.string.msg_empty_contents),
								Toast.LENGTH_LONG).show();
						tv_Comment.setText("");
					}
				});
				return;
			} else {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						tv_Comment.setText("");
					}
				});
			}
			strMsg = "正在提交...";
			mHandler.sendEmptyMessage(6);
			
			// Field mapping: Ab0101 is the news id, Ab0604 the text, Ab0601 the comment being
			// replied to, Ab0603 the replied user's id, and Ab0606 is fixed to "ZX". For a
			// top-level comment sunPinglunId is "", so Ab0601 is empty.
			addNewsItem item = new addNewsItem();
			item.setAb0101(newsId);
			item.setCustomerid(appS.getPrefString("customerId"));
			item.setAb0604(mPLcontent);
			item.setAb0601(sunPinglunId);
			// When the page supplied no parent id, the reply target itself is used as the parent.
			// For example, sunId "55" with upclassids "" sends upclassid "55", while upclassids
			// "40" sends "40".
			if(TextUtils.isEmpty(upclassid)){
				item.setUpclassid(sunPinglunId);
			}else{
				item.setUpclassid(upclassid);
			}
			item.setAb0603(ab0603);
			item.setAb0606("ZX");
			android.util.Log.i("ab0603", ab0603);
			android.util.Log.i("sunPinglunId", sunPinglunId);
			android.util.Log.i("upclassid", upclassid);
			item.setAc0132(appS.getPrefString("ac0132"));			
			// Mentioned user ids and topic ids come from the comment popup; without a popup both
			// are sent as empty strings.
			if(commentpop != null){
				item.setGzuserid(commentpop.getAllNames());			
				item.setThemeid(commentpop.getAllTopics());
			}else{
				item.setGzuserid("");
				item.setThemeid("");
			}
			
			// A blocking API call on this worker thread. The list is kept in the NewsComments
			// field because setResult reads its first element after code 33.
			NewsComments = AddNewsComments.getInstance(ActNewsWebDetail.this,
					item);

			// A null or empty list is treated as failure and only the loading dialog is dismissed,
			// with no toast. The finally block dismisses loading again on every path.
			try {
				if (NewsComments == null || NewsComments.size() == 0) {
					mHandler.sendEmptyMessage(7);
					return;
				}
				mHandler.sendEmptyMessage(33);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/**
	 * Deletes one of the user's own comments by id (showDeletePopup passes the parent id the page
	 * reported). On success it asks the page to reload its comment list, clears every reply-target
	 * field so the next send is a top-level comment, decrements Num and redraws the badge.
	 */
	public class ThreadDeleteComment extends Thread {
		String id="";
		public ThreadDeleteComment(String id){
			this.id = id;
		}
		public void run() {
			if (appS.hasNetWork()) {
				RequestParams params = new RequestParams();
				params.put("ab0601", id);
				params.put("customerid", appS.getPrefString("customerId"));
				VolleyRequest.post(mContext, String.format(
						"https://api.cityapp.example/csserver/%s.action","DeleteNewsComments"), Root.class, params,
						new RequestJsonListener<Root>() {
							
							@Override
							public void requestSuccess(Root result) {
								// A null result or a success value other than "true" leaves the
								// page, the fields and the count unchanged, with no message.
								if(result == null) return;
								String success = result.success;
								String root = result.root;
								if(!Boolean.parseBoolean(success)){
									return;
								}
								// refreshComment("all") runs the page's onRefreshComm with the
								// argument 'all', a different call from the no-argument top-level
								// refresh.
								refreshComment("all");
								sunPinglunId = "";
								sunPinglunName = "";
								upclassid = "";
								ab0603 = "";
								Num--;
								setNums();
							}

							@Override
							public void requestError(VolleyError error) {
								Utils.ShowToast(mContext, "服务器繁忙，请稍后再试");
							}
						});
			} else {
				Utils.ShowToast(mContext, "当前网络不流畅，请检查网络");
			}
		}

	};

	/**
	 * Started from initIntentData when the incoming item carries a seq. It passes that seq and the
	 * fixed "1,2" argument to UpdateMyMessage and ignores the result, so a failure has no visible
	 * effect.
	 */
	public class ThreadDelete extends Thread {
		@Override
		public void run() {
			// Fills the shared appS.customerId from prefs when it is null or empty; the call below
			// reads the id from prefs directly either way.
			if (appS.customerId == null
					|| TextUtils.isEmpty(appS.customerId)) {
				appS.customerId = appS.getPrefString("customerId");
			}

			 UpdateMyMessage.getInstance(getApplicationContext(),
			  appS.getPrefString("customerId"), seq, "1,2");
		}
	}

	/**
	 * Adds the current news to favorites. Handler code 27 starts it, and onClicks(7) sends that
	 * code with a 200 ms delay. A non-empty result posts 28 so setFavorites can show the outcome.
	 */
	public class ThreadFavorites extends Thread {
		@Override
		public void run() {
			if ("".equals(newsId)) {
				return;
			}
			strMsg = "正在提交...";
			mHandler.sendEmptyMessage(6);
			Favorites = AddFavorites.getInstance(ActNewsWebDetail.this, newsId,
					appS.getPrefString("customerId"));
			try {
				if (Favorites == null || Favorites.size() == 0) {
					mHandler.sendEmptyMessage(7);
					return;
				}
				mHandler.sendEmptyMessage(28);

			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/**
	 * Queries whether the news is already a favorite. Handler code 25 starts it after returning
	 * from login with request 100. An empty answer only makes the star visible; otherwise code 31
	 * lets setCheckFavorites set bShoucang. No loading dialog is shown for this check.
	 */
	public class ThreadCheckFavorites extends Thread {
		@Override
		public void run() {
			if ("".equals(newsId)) {
				return;
			}
			checkFavorites = CheckFavorites.getInstance(
					ActNewsWebDetail.this, newsId,
					appS.getPrefString("customerId"));
			try {
				// Views may only be touched on the UI thread, so the visibility change is posted
				// with runOnUiThread instead of being done on this worker.
				if (checkFavorites == null || checkFavorites.size() == 0) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							iv_Shoucang.setVisibility(View.VISIBLE);
						}
					});
				} else {
					mHandler.sendEmptyMessage(31);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Removes the favorite. Handler code 29 starts it. A non-empty result posts 30, and
	 * setCancelFavorites then sets retCancelFavorites so that leaving the screen returns RESULT_OK
	 * with news_id.
	 */
	public class ThreadCancelFavorites extends Thread {

		@Override
		public void run() {
			if ("".equals(newsId)) {
				return;
			}
			strMsg = "正在提交...";
			mHandler.sendEmptyMessage(6);
			cancelFavorites = CancelFavorites.getInstance(
					ActNewsWebDetail.this, newsId,
					appS.getPrefString("customerId"));
			try {
				if (cancelFavorites == null || cancelFavorites.size() == 0) {
					mHandler.sendEmptyMessage(7);
					return;
				}
				mHandler.sendEmptyMessage(30);
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/**
	 * Read from the intent extra "newsItem"; initIntentData replaces a missing one with an empty
	 * module so the getters called later have an object to work on.
	 */
	private HomeClickEventModule newsItem;
	private UmShare mUmShare = null;

	/**
	 * The result of ThreadNewsDetail. setData copies its first element into newsDetailItem, and
	 * setShareInfo prefers that item's title, image and share fields when it exists.
	 */
	NewsDetail newDetail;

	AddNewsComments NewsComments;
	AddFavorites Favorites;
	CheckFavorites checkFavorites;
	CancelFavorites cancelFavorites;
	/**
	 * True while the news counts as favorited. It is set from the page's isfavorites value in
	 * updateMyNews, by the three set*Favorites methods and by onClicks(7), and
	 * UmShare.addOtherClick uses it to draw the favorite button.
	 */
	boolean bShoucang = false;
	private FrameLayout video_fullView;
	private LinearLayout mLinearLayout = null;
	private LinearLayout llFontSize = null;
	private SeekBar mSeekbar;
	/**
	 * Starts as "" and is replaced by the intent's id, by a scene's newsId parameter, or by the id
	 * the page reports through favoriteBtn (updateMyNews).
	 */
	private String newsId = "";
	String newsType = "";
	private String strImgUrl;// 图片加载地址
	/**
	 * Comment count shown on the commentNum badge. It is set from the page's count, raised by 1
	 * after a successful send and lowered by 1 after a delete.
	 */
	int Num;
	View activityRootView;
	LinearLayout mlayout;
	ImageView iv_back, iv_toComment,iv_Sharp;
	private ImageView iv_comment;
	TextView tv_reg, tv_title, tv_reg_ok, tv_left, texterror, commentNum;
	MyEditText tv_Comment;
	FrameLayout flFav;
	ImageView iv_Shoucang, iv_CancelShoucang;
	NewsDetailItem newsDetailItem = null;
	String strMsg,strSharetitle = "";
	String reportTitle = "";
	int keyboardHeight;
	private View xCustomView;
	private WebChromeClient.CustomViewCallback xCustomViewCallback;

	/**
	 * When true, the bottom comment bar stays hidden, the share source code becomes 1006, and
	 * wailianUrl holds the URL to share. It is switched in initIntentData, onReturnSceneData and
	 * shouldOverrideUrlLoading.
	 */
	boolean isWaiLian = false;
	/**
	 * Set when navigation opens an image URL or a /pic.html page. It selects share code 1007 and
	 * the image branch in setShareInfo, and it changes how back navigation treats iv_comment.
	 */
	boolean isPng = false;
	View inputview = null;
	InputMethodManager inputmanger = null;
	/**
	 * When true, the back and close paths call setResult(RESULT_OK) with news_id. Only a
	 * successful unfavorite sets it, and a new favorite clears it.
	 */
	private boolean retCancelFavorites = false;
	/**
	 * The page's ab0117 value; "1002" disables the comment box in favoriteBtn.
	 */
	private String isPlable = "";
	private FullscreenableChromeClient xwebchromeclient;
	boolean fullscreen = false;
	/**
	 * Set when the page calls myiframe.hasIframe("1"). onResume then reloads the page instead of
	 * only pausing the video.
	 */
	private boolean biframe = false;
	private String fontSize = "middle";
	boolean isShowFont = false;
	/**
	 * sunPinglunId, sunPinglunName, upclassid and ab0603 form the reply target. onSubComment fills
	 * them, ThreadSendComment reads them, and a successful delete clears them.
	 */
	String sunPinglunId = "";
	String sunPinglunName = "";
	String upclassid = "";
	String ab0603 = "";
	/**
	 * keyHeight is a third of this height, for example 1920 px gives 640 px.
	 */
	private int screenHeight=0;//屏幕分辨率-高
	private int keyHeight=0;//软件盘弹起后所占高度阀值
	private String wailianTitle = "";
	private String wailianUrl = "";
	private String y0102 = "";
	private String y0103 = "";
	/**
	 * timestamp and key are recomputed by setKeyString each time the page calls getmykey.getKey,
	 * so every request the page signs gets a fresh pair.
	 */
	private String timestamp = "";
	private String key = "";
	String originalurl = "";
	String seq = "";
	String mPLcontent = "";
	/**
	 * Offsets reported by the page in CSS pixels, scaled by Density in onSubComment.
	 * onShowLocation uses them to scroll the replied comment into view above the input.
	 */
	float scrollHeight = 0, span = 0;
	LinearLayout layoutTitle = null;
	CommentPop commentpop;
	CustomToast customtoast;
	boolean addViewFlag = false;
	String loadUrl = "";
	/**
	 * loadHost is the host of the first URL loaded and pageHost the host of the page currently
	 * starting. getUserInfo returns stored user info only while the two are equal. pageHost is
	 * volatile because onPageStarted writes it on the UI thread while JavaScript bridge methods
	 * read it on the WebView's background thread.
	 */
	String loadHost;
	volatile String pageHost;
	String isSubFunModel = "";
	float Density;
	private int mscreenWidth;

	private String strTitle = "";
	private int mscreenHeight;
	WebNewsPopUtil webnewspoputil;
	RewardPop rewardpop=null;
	String allReward="";
	String canReward="";
	boolean isSunTogInput = false;
	boolean isPhoto = false;
	boolean isChild = false;
	boolean isFirst = true;
	boolean showNewPop = true;
	private String ac0125 = "";
	private String cedit = "";
	private String graden = "";
	private String ac0133 = "";
	/**
	 * True for a top-level comment (started by touching the comment box) and false for a reply
	 * (started from onSubComment). It decides whether the rate limit applies, which page refresh
	 * runs and what text the points request carries.
	 */
	private boolean isZhuComment = false;
	/**
	 * Guards the login redirect from the comment box: the first touch sets it and launches login,
	 * and exitHandler's message 8 clears it one second later. Without it, the several touch events
	 * of one gesture would each start a login screen.
	 */
	boolean isJumpToLogin = false;
	private Handler exitHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 8) {
				isJumpToLogin = false;
			}
		}
	};

	/**
	 * setContentView must run before initIntentData, because that method and initView look up
	 * views by id.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_news_webdetail);
		initIntentData(getIntent());
	}
	
	/**
	 * Main setup. It reads the intent, chooses loadUrl by item type, starts loading, registers the
	 * JS bridges, and creates the reward popup, the custom toast and the comment popup. onCreate
	 * calls it only after setContentView.
	 */
	private void initIntentData(Intent data){
		if(data != null){			
			newsItem =(HomeClickEventModule) data.getSerializableExtra("newsItem");
			comefrom = data.getStringExtra("comefrom");
			showNewPop = data.getBooleanExtra("showPop", true);
		}
		// A missing extra is replaced by an empty module so later getters run on an object; the id
		// and URL then stay empty, which leads to the error view further down.
		if(newsItem == null){
			newsItem = new HomeClickEventModule();
		}
		Log.i("lvwebview ab0102",newsItem.getAb0102());
		Log.i("lvwebview weblink",newsItem.getWeb_link());
		Log.i("lvwebview newstype",newsItem.getNewstype());

		// Records an analytics event through TCAgent, keyed by the news title, only when a title
		// exists.
		if (newsItem.getAb0102() != null) {
			TCAgent.onEvent(ActNewsWebDetail.this,"新闻详情",newsItem.getAb0102());
		}

		initTitle(false, false, "", this, "A", 0, "");

		if (newsItem != null){
			if(!TextUtils.isEmpty(newsItem.getNewsid())){
				newsId = newsItem.getNewsid();
			}
		}
		// A non-empty seq marks the item as coming from a message, and ThreadDelete reports it in
		// the background.
		if (newsItem != null) {
			if(!TextUtils.isEmpty(newsItem.getSeq())){
				seq = newsItem.getSeq();
				new ThreadDelete().start();
			}
		}
		initView();
		// Hardware acceleration is requested on API 14 and above, which HTML5 video in the WebView
		// needs.
		if (android.os.Build.VERSION.SDK_INT >= 14) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
					WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}
		// Computes the device id, timestamp and key once at start; getKey recomputes them for
		// every request the page makes.
		setKeyString();
		screenHeight = ActNewsWebDetail.this.getWindowManager().getDefaultDisplay().getHeight(); //获取屏幕高度
		keyHeight = screenHeight/3;//弹起高度为屏幕高度的1/3
		Density = ScreenUtils.getScreenDensity(mContext);
		// Only the default "middle" is set here; initSetFont (handler code 53) applies the stored
		// preference to the seek bar and the page.
		if(appS.getPrefString("setFontSize") != null){
			if(TextUtils.isEmpty(appS.getPrefString("setFontSize"))){
				fontSize = "middle";
			}
		}else{
			fontSize ="middle";
		}

		
		// Items without SubInfo pick a URL by newstype. Example for "news" when comefrom is not
		// "news": newsId "123", an empty customerId pref and stored user info whose success is
		// true with id "9" give the asset index.html?ab0101=123&customerid=9&download=0.
		if (newsItem.getSubInfo() == null) {
			mLinearLayout.setVisibility(View.VISIBLE);
			llFontSize.setVisibility(View.GONE);
			if (newsItem.getNewstype() != null) {
				// Any newstype containing "url" uses web_link as is. Links carrying ab0101= get
				// the comment button. Other links switch to the share-style title, start the
				// detail fetch (code 1), hide the comment bar and set isWaiLian.
				if (newsItem.getNewstype().contains("url")) {
					findViewById(R.id.iv_backup).setOnClickListener(this);
					loadUrl = newsItem.getWeb_link();
					if(iv_comment!=null){
						iv_comment.setOnClickListener(this);
					}
					if(!TextUtils.isEmpty(newsItem.getWeb_link())){
						if(newsItem.getWeb_link().contains("ab0101=")){						
							findViewById(R.id.iv_comment).setOnClickListener(this);
						}else{
							initTitle(false, false, "", this, "", R.drawable.share_title_new_white, "");
							mHandler.sendEmptyMessage(1);
							mLinearLayout.setVisibility(View.GONE);
							isWaiLian = true;
						}
					}	
				} else if(newsItem.getNewstype().equals("task")){
					Log.i("actnewswebdetail customerid", appS.customerId);
					String customerId = appS.getPrefString("customerId");
					if(customerId == null || customerId.equals("")){
						String userInfo = appS.getPrefString("myuserinfo");
						if (userInfo != null && !userInfo.trim().equals("")) {
		  					ChkLoginItem selfInfo = JSON.parseObject(userInfo, ChkLoginItem.class);
		  					if (selfInfo.getSuccess()) {
		  						customerId = selfInfo.getCustomerid();
		  					}
	  					}
					}
					// Without a web link the sign-in task page is built from newsId and
					// customerId; otherwise the given link is used and a customerid parameter is
					// appended when it has none.
					if(newsItem.getWeb_link() == null || TextUtils.isEmpty(newsItem.getWeb_link())){
						loadUrl = "http://h5.cityapp.example/everydaytask/sign.html?ab0101=" + newsId+"&customerid="+ customerId+ "&download=0";
						Log.i("aaaaaaaaaaa", loadUrl);
					} else {
						loadUrl = newsItem.getWeb_link();
						if(!loadUrl.contains("customerid=")) {
							loadUrl += "?customerid=" + customerId;
						}
						tv_title.setVisibility(View.VISIBLE);
						tv_title.setText(newsItem.getAb0102());
					}
				}else if (newsItem.getNewstype().equals("news") || newsItem.getNewstype().equals("video")) {
					if("news".equals(comefrom) &&
							newsItem.getWeb_link()!=null && !TextUtils.isEmpty(newsItem.getWeb_link())){
						loadUrl = newsItem.getWeb_link();
					}else{
						Log.i("actnewswebdetail customerid", appS.customerId);
						String customerId = appS.getPrefString("customerId");
						if(customerId == null || customerId.equals("")){
							String userInfo = appS.getPrefString("myuserinfo");
							if (userInfo != null && !userInfo.trim().equals("")) {
			  					ChkLoginItem selfInfo = JSON.parseObject(userInfo, ChkLoginItem.class);
			  					if (selfInfo.getSuccess()) {
			  						customerId = selfInfo.getCustomerid();
			  					}
		  					}
						}

						loadUrl = "file:///android_asset/h5/index.html?ab0101="
								+ newsId+"&customerid="+ customerId + "&download=0";
						Log.d("ActNewsWebDetail", "  " +  loadUrl);
					}
				} else if (newsItem.getNewstype().equals("photo")) {
					updateToBlack();
					if("news".equals(comefrom) &&
							newsItem.getWeb_link()!=null && !TextUtils.isEmpty(newsItem.getWeb_link())){
						loadUrl = newsItem.getWeb_link();
					}else{
						loadUrl =  "https://h5.cityapp.example/test/page.html?ab0101=" + newsId+"&customerid="+ appS.getPrefString("customerId") + "&download=0";
					}
				}else{
					if("news".equals(comefrom) &&
							newsItem.getWeb_link()!=null && !TextUtils.isEmpty(newsItem.getWeb_link())){
						loadUrl = newsItem.getWeb_link();
					} else{
						loadUrl =  "https://h5.cityapp.example/test/page.html?ab0101=" + newsId + "&customerid="+ appS.getPrefString("customerId")  + "&download=0";
					}
				}
			} else {
				// A null newstype with newsId "0" means a plain link: web_link is loaded unchanged
				// and nothing is built from the id.
				if("0".equals(newsId)){
					if(newsItem.getWeb_link()!=null){						
						loadUrl = newsItem.getWeb_link();
					}
				}else{
					if("news".equals(comefrom) &&
							newsItem.getWeb_link()!=null && !TextUtils.isEmpty(newsItem.getWeb_link())){
						loadUrl = newsItem.getWeb_link();
					}else{
						loadUrl =  "https://h5.cityapp.example/test/page.html?ab0101=" + newsId + "&customerid="+ appS.getPrefString("customerId")  + "&download=0";
					}
				}
			}
		} else {
			// Items with SubInfo are always treated as link pages. With other_fun_id "42" and no
			// web link the URL ends in subHome.html?subid=42, and "&customerid=..." is added only
			// when logged in. isChild then turns on the title refresh that runs after each page
			// load.
			isWaiLian = true;
			if(!TextUtils.isEmpty(newsItem.getSubInfo().getOther_fun_id())){
				if(TextUtils.isEmpty(newsItem.getSubInfo().getWeb_link())){					
					loadUrl = "https://h5.cityapp.example/zhcs/subHome.html?subid=" + newsItem.getSubInfo().getOther_fun_id();
				}else{
					loadUrl = newsItem.getSubInfo().getWeb_link() + "?subid=" + newsItem.getSubInfo().getOther_fun_id();
				}
				if(MyActApplicationLike.getInstance().bLogin){
					loadUrl= loadUrl +  "&customerid="+ appS.getPrefString("customerId");
				}	
				
				initTitle(false, false, newsItem.getSubInfo().getAa0202(), this, "", R.drawable.share_title_new_white, "");
				isChild = true;
			}else{
				isChild = false;
				loadUrl = newsItem.getSubInfo().getWeb_link();				
				if (!showNewPop) {
					initTitle(false, false, "", this, "", R.drawable.share_title_new_white, "");					
				} else {
					initTitle(false, false, "", this, "", R.drawable.share_title_new_white, "");
				}
				if(iv_comment!=null){					
					iv_comment.setOnClickListener(this);
				}
				findViewById(R.id.iv_backup).setOnClickListener(this);
			}
		}
		
		// Every load forces download=0; shouldOverrideUrlLoading and onReturnSceneData apply the
		// same rewrite to later URLs.
		if(loadUrl.contains("download=1")){
       		loadUrl = loadUrl.replaceAll("download=1", "download=0");
       	}

		strMsg = "正在加载";
		// Without a network connection only a toast is shown and no load starts. An empty loadUrl
		// hides the WebView and the comment bar and shows the error text.
		if (!TextUtils.isEmpty(loadUrl)) {
			Log.i("lv load url",loadUrl);
			if (appS.hasNetWork()) {
				if (webview != null) {
					// loadHost is recorded before the first load so that getUserInfo has a host to
					// compare pageHost against.
					loadHost = Uri.parse(loadUrl).getHost();
					webview.loadUrl(loadUrl);
					Log.e("sssss",loadUrl);
				}
			} else {
				Toast.makeText(getApplicationContext(), "当前网络暂不可用，请稍候再试",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			webview.setVisibility(View.GONE);
			texterror.setVisibility(View.VISIBLE);
			mLinearLayout.setVisibility(View.GONE);
		}

		initWeb();
		Display display = getWindowManager().getDefaultDisplay();
		mscreenWidth = display.getWidth();
		mscreenHeight = display.getHeight();

		mUmShare = UmShare.getInstance(ActNewsWebDetail.this);
		inputview = getWindow().peekDecorView();
		
		// Touching the comment box first closes any alert the page shows. Logged-out users go to
		// login at most once per second (see isJumpToLogin). Logged-in users start a top-level
		// comment, so sunPinglunId is cleared and the popup opens. Returning false lets the
		// EditText still handle the touch.
		tv_Comment.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				closeAlert();
				if (!appS.bLogin) {
					if(!isJumpToLogin){
						isJumpToLogin = true;
						startActivityForResult(new Intent(ActNewsWebDetail.this, LoginActivity.class), 122);
					}					
					exitHandler.sendEmptyMessageDelayed(8, 1000);
				} else {
					isZhuComment = true;					
					sunPinglunId = "";
					if (commentpop != null && !commentpop.isPopShow()) {
						commentpop.showNewsPop();
					}
				}
				return false;
			}
		});
		
		tv_reg.setClickable(true);
		// The login flag is refreshed from prefs here so that the bridges and the popup listeners
		// created below see the current state.
		appS.bLogin = appS.getPrefBoolean("prefLogin");
		Log.i("bLogin",appS.getPrefBoolean("prefLogin")+"webview---------------");
		webnewspoputil=new WebNewsPopUtil(getApplicationContext());
		// Reward popup callbacks. Loading is shown while a reward is paid and dismissed when
		// rewardSuccess arrives. The new total is pushed into the page through its shangCallback
		// function.
		rewardpop=new RewardPop(ActNewsWebDetail.this, new RewardPop.RewardListener() {
			
			@Override
			public void rewardSuccess(final String allReward) {	
				mHandler.sendEmptyMessage(7);
				rewardpop.hidePop();
				hideInput();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {						
						try {
							if (webview != null) {								
								webview.loadUrl("javascript:shangCallback('"+  allReward +"')");
							}
						} catch (Exception e) {
							
						}
					}
				});
			}
			
			@Override
			public void rewardPay(String reward,String type) {
				// Both values are parsed as integers. For example, reward "10" with balance "5"
				// shows the insufficient-balance toast, while reward "5" with balance "10" shows
				// loading and starts the popup's ZhdRewardInterface thread for this news id.
				if(Integer.parseInt(reward) > Integer.parseInt(appS.jifen)){
					hideInput();
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {		
							showToast("打赏失败，智慧豆余额不足");	
						}
					});
				}else{					
					mHandler.sendEmptyMessage(6);
					rewardpop.new ZhdRewardInterface(newsId, ""+type,""+reward).start();	
				}
			}
			
			@Override
			public void rewardCancel() {
				rewardpop.hidePop();
				hideInput();
			}
			
			@Override
			public void recharge() {
				rewardpop.hidePop();
				hideInput();
				startActivity(new Intent(ActNewsWebDetail.this,ActPayActivity.class));
			}
		});
		customtoast = new CustomToast(getApplicationContext());

		// Comment popup callbacks. onSendComment checks login, empty text, replying to oneself and
		// the rate limit, then schedules code 32 so ThreadSendComment does the network work.
		commentpop=new CommentPop(ActNewsWebDetail.this, new CommentPop.CommentPopListener() {

			@Override
			public void onSendComment(String content) {
				if(appS.bLogin){					
					if (TextUtils.isEmpty(content) || content == null) {
						Toast.makeText(getApplicationContext(),"请输入评论内容", Toast.LENGTH_SHORT).show();
						return;
					}
					mPLcontent = content;
					// ab0603 holds the replied user's id, so a reply to one's own comment is
					// refused. For a top-level comment it is "" and never matches.
					if (ab0603.equals(appS.getPrefString("customerId"))) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(getApplicationContext(),"抱歉，不支持自言自语", Toast.LENGTH_LONG).show();
							}
						});
						return;
					}
					// Only top-level comments pass through setLimitOneLimit: 0 sends after 500 ms,
					// 2 means posting too fast, 1 means the same text was sent recently. Each
					// refusal toggles the soft keyboard. Replies skip the check and always send.
					if(isZhuComment){						
						int limit = commentpop.setLimitOneLimit(newsId, mPLcontent);
						if(limit == 0){
							mHandler.sendEmptyMessageDelayed(32, 500);
						}else if(limit == 2){
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(mContext, "您说话太快了，请休息一会儿",Toast.LENGTH_LONG).show();
								}
							});
							toggleInput(getApplicationContext());
							return;
						}else if(limit == 1){
							runOnUiThread(new Runnable() {
								@Override
								public void run() {		
									Toast.makeText(mContext, "抱歉，短时间内不能连续评论相同内容",Toast.LENGTH_LONG).show();																	
								}															
							});
							toggleInput(getApplicationContext());
							return;
						}
					}else{
						mHandler.sendEmptyMessageDelayed(32, 500);
					}
				}else{					
					startActivityForResult(new Intent(ActNewsWebDetail.this, LoginActivity.class), 122);
				}
			}
			
			// Sets the popup's hint: "我要评论" for top-level comments and "回复：name" for replies.
			// Names longer than 22 by Utils.calculateLength are cut at Utils.getNickNameLength.
			@Override
			public void setFontContent(TextView tv) {
				if(isZhuComment){
					tv.setText("我要评论");
				}else{
					if(!TextUtils.isEmpty(sunPinglunId) && !TextUtils.isEmpty(upclassid)){						
						if(!TextUtils.isEmpty(sunPinglunName)){
							if(Utils.calculateLength(sunPinglunName)>22){							
								int endPosition = Utils.getNickNameLength(sunPinglunName);
								tv.setText("回复："+sunPinglunName.substring(0,endPosition));
							}else{								
								tv.setText("回复："+sunPinglunName);
							}
						}
					}else{
						tv.setText("我要评论");
					}
				}
				
			}
			
			
			@Override
			public void setBleditEditText(String userName, int start_pos) {
			}

			// Runs only for replies. After 300 ms the page scrolls by scrollHeight + span −
			// input[1], for example 800 + 60 − 1200 = −340, which scrolls up 340 px so the replied
			// comment sits above the input.
			@Override
			public void onShowLocation(final int[] input) {
				if(!TextUtils.isEmpty(sunPinglunId)){	
					
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,(int) span);
				    params.height = (int) span;
				    addViewFlag = true;
				    
					new Handler().postDelayed(new Runnable() {
					    public void run() {	
					    	float dis = scrollHeight+span-input[1];
							webview.scrollBy(0, (int)dis);	
					    }
					}, 300);
				}
			}
		});
		commentpop.setSoftHide(true);
		// Registers this instance in the static ActivityBox slot.
		ActivityBox.ActNewsWebDetail = this;

		if(!appS.hasNetWork()){
			return;
		}
		
		// Special topic pages carry no comment bar, so it is hidden as soon as the URL is known.
		if(loadUrl.contains("special.html?ab0101=") || loadUrl.contains("special3-7.html?ab0101=")){
			setCommentLayoutGone();
		}
	}
	
	/**
	 * Hides the comment bar, the font panel, the share text and the title, and switches to the
	 * share-icon title. It is used for special pages and restored link scenes.
	 */
	private void setCommentLayoutGone(){
		Log.i("onReturnSceneData","setCommentLayoutGone");
		mLinearLayout.setVisibility(View.GONE);
		llFontSize.setVisibility(View.GONE);
		tv_reg.setText("");
		tv_reg.setVisibility(View.GONE);
		tv_title.setVisibility(View.GONE);
		ivRight.setVisibility(View.GONE);
		initTitle(false, false, "", this, "", R.drawable.share_title_new_white, "");
		if(iv_comment!=null){					
			iv_comment.setOnClickListener(this);
		}
	}

	/**
	 * Asks the page to re-read user info through getmyuser; handler code 84 calls it after a login
	 * returns.
	 */
	private void refreshUserinfo(){
		try {
			if (webview != null) {
				webview.loadUrl("javascript:refreshUserinfo()");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Treats an opened side panel as a tap on the back button.
	 */
	@Override
	public void onPanelOpened() {
		iv_back.performClick();
	}

	/**
	 * Restores state from a MobLink scene. It reads newsId, isPhoto, isLink ("1" sets isWaiLian),
	 * waiUrl and isSubFunModel from the parameters and stores scene.path, which the back paths
	 * later check to launch the main screen. Link scenes load waiUrl and hide the comment bar; all
	 * other scenes rebuild the article page URL from newsId.
	 */
	@Override
	public void onReturnSceneData(Scene scene) {
		Log.i("onReturnSceneData",scene.path+"================");
		if(scene != null){
			path = scene.path;
			if(scene.params != null){
				if(scene.params.containsKey("newsId")){
					newsId = String.valueOf(scene.params.get("newsId"));
				}
				if(scene.params.containsKey("isPhoto")){
					isPhoto = Boolean.parseBoolean(String.valueOf(scene.params.get("isPhoto")));
				}
				if(scene.params.containsKey("isLink")){
					if(String.valueOf(scene.params.get("isLink")).equals("1")){						
						isWaiLian = true;
					}else{
						isWaiLian = false;
					}
					Log.i("onReturnSceneData",isWaiLian+"================");
				}
				if(scene.params.containsKey("waiUrl")){
					loadUrl = String.valueOf(scene.params.get("waiUrl"));
				}
				if(scene.params.containsKey("isSubFunModel")){
					isSubFunModel = String.valueOf(scene.params.get("isSubFunModel"));
				}
				if(loadUrl.contains("download=1")){
		       		loadUrl = loadUrl.replaceAll("download=1", "download=0");
		       	}
				// isSubFunModel "1" marks a sub-function page, turning on the title refresh in
				// onPageFinished.
				if(isWaiLian){
					if(!TextUtils.isEmpty(isSubFunModel) && isSubFunModel.equals("1")){						
						isChild = true;
					}				
					webview.loadUrl(loadUrl);		
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							setCommentLayoutGone();
						}
					});
				}else{
					loadUrl = "https://h5.cityapp.example/test/page.html?ab0101=" + newsId+"&customerid="+ appS.getPrefString("customerId") + "&download=0";
					webview.loadUrl(loadUrl);
				}
			}
		}
	}

	/**
	 * Extra buttons on the share panel. 7 toggles the favorite, 8 toggles the font-size panel, and
	 * any other number opens TouSuActivity with the news id.
	 */
	@Override
	public void onClicks(int num) {
		if (num == 7) {
			// bShoucang flips at once, before the request completes, so a second tap in the same
			// session takes the unfavorite path; adding does not require login here, but removing
			// does.
			if (!bShoucang) {
				mHandler.sendEmptyMessageDelayed(27, 200);
				bShoucang = true;
			} else {				
				bShoucang = false;
				if(!appS.bLogin){
					startActivityForResult(new Intent(ActNewsWebDetail.this,
							LoginActivity.class), 100);
				}else{					
					mHandler.sendEmptyMessageDelayed(29, 200);
				}
			}
		}else if (num == 8){
			// The first tap swaps the comment bar for the seek bar. The second tap stores the
			// chosen fontSize in prefs and restores the bar, as tv_reg_ok does.
			if(!isShowFont){
				mLinearLayout.setVisibility(View.GONE);
				llFontSize.setVisibility(View.VISIBLE);
				isShowFont = true;
				tv_reg_ok.setVisibility(View.VISIBLE);
				tv_reg.setVisibility(View.GONE);
			}else{
				appS.setPrefString("setFontSize", fontSize);
				mLinearLayout.setVisibility(View.VISIBLE);
				llFontSize.setVisibility(View.GONE);
				tv_reg.setVisibility(View.VISIBLE);
				tv_reg_ok.setVisibility(View.GONE);
				isShowFont = false;
			}
		}else {
			Intent intent = new Intent();
			intent.putExtra("id", newsId);
			intent.setClass(mContext, TouSuActivity.class);
			((Activity) mContext).startActivity(intent);
		}
	}

	/**
	 * Builds the device parameters and the request key that getmykey returns.
	 */
	private void setKeyString() {
		android.util.Log.d("ActNewsWebDetail", "fddddddddddddddddddddd");
		String deviceid = Utils.getDeviceID();
        if (!TextUtils.isEmpty(appS.channelId)) {
            deviceid = appS.channelId;
        }
        // A non-empty channelId replaces the device id, and a device id that is not all digits is
        // replaced as well.
        if (!TextUtils.isDigitsOnly(deviceid)) {
            deviceid = appS.channelId;
        }
        y0102 = deviceid;
        y0103 = appS.userPushId;
        // The timestamp never repeats or goes backwards across calls. With a stored last value of
        // 1000 and a current time of 995, 1001 is used and stored. A stored 0 means no earlier
        // call, and the current time is taken as is.
        long millions = System.currentTimeMillis();
        long lastMil = appS.getLastMillionsHttp();
        if(lastMil==0){
        	appS.setLastMillionsHttp(millions);
        }else{
        	if(millions<=lastMil){
        		millions=lastMil+1;
        	}
        	appS.setLastMillionsHttp(millions);
        }
        timestamp = ""+millions;
        // The key is derived by Utils.getGeneralKey from the timestamp, a fixed salt string and
        // the device id.
        key = Utils.getGeneralKey(String.valueOf(millions), "YOUR_KEY_SALT", deviceid);
	}


	/**
	 * Reloads pages that reported an iframe; otherwise pauses the page video. Only "url" items and
	 * sub pages get webview.onResume, matching the pages paused in onPause. Code 55 hides the
	 * keyboard after one second.
	 */
	@Override
	protected void onResume() {
		super.onResume();
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		pm.isScreenOn();
        if(biframe){
            webview.reload();
        }else{
            videoStop();
        }
        if (newsItem.getSubInfo() == null) {
            if (newsItem.getNewstype() != null && newsItem.getNewstype().equals("url")) {
                webview.onResume();
            }
        } else {
            webview.onResume();
        }
		mHandler.sendEmptyMessageDelayed(55, 1000);
	}

	/**
	 * For "url" items and sub pages the page is reloaded and then paused, so it does not keep
	 * running in the background.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		videoStop();
		if(newsItem.getSubInfo() == null){
			if(newsItem.getNewstype() !=null && newsItem.getNewstype().equals("url")){		
				webview.reload();
				webview.onPause();
			}
		}else{
			webview.reload();
			webview.onPause();
		}
	}
	
	@Override
	public boolean moveTaskToBack(boolean nonRoot){
		return super.moveTaskToBack(nonRoot);
	}

	/**
	 * Main-thread dispatcher. Workers post 2, 7, 28, 30, 31 and 33 with results. UI paths post 25,
	 * 27, 29 and 32 to start workers. Code 6 shows loading with strMsg, 55 hides the keyboard, 84
	 * refreshes page user info and 49 awards points.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				ThreadNewsDetail thread = new ThreadNewsDetail();
				thread.start();
				break;
			case 2:
				setData();
				break;
			case 6:
				showLoading(ActNewsWebDetail.this, strMsg);
				break;
			case 7:
				hideLoading();
				break;
			case 31:
				setCheckFavorites();
				break;
			case 25:
				new ThreadCheckFavorites().start();
				break;
			case 27:
				new ThreadFavorites().start();
				break;
			case 55:
				hideInput();
				break;
			case 28:
				retCancelFavorites = false;
				setFavorites();
				break;
			// Sent after favoriteBtn has processed the page metadata. When the screen was opened
			// from a reply notice, it scrolls the page to the comments.
			case 36:
				if("reply".equals(comefrom)){
					scrollToComment();
				}
				break;
			case 84:
				refreshUserinfo();
				break;
			// Makes the WebView clickable with a touch listener that returns false, so touches
			// still reach the page.
			case 37:
				if (webview != null) {
					webview.setClickable(true);
					webview.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							return false;
						}
					});
				}
				break;
			case 29:
				new ThreadCancelFavorites().start();
				break;
			case 30:
				retCancelFavorites = true;
				setCancelFavorites();
				break;
			// Shows the news popup at most once per calendar day: Util.checkToday compares the
			// stored date, and showing the popup stores today's date and sets hasShowPop.
			case 58:
	             if(!Util.checkToday(appS.getPrefString("mcurrentData"))){
		            	try {
		            		appS.setPrefString("hasShowPop", "true");
		            		appS.setPrefString("mcurrentData",Util.GetCurrentDate());
							runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									webnewspoputil.showNewsPop(mLinearLayout, mscreenHeight);
								}
							});					
						} catch (Exception e) {
							e.printStackTrace();
						}
		          }
				break;
			case 32:
				new ThreadSendComment().start();
				break;
			case 53:
				initSetFont();
				break;
			// The cached comment draft is cleared before setResult runs, so a sent comment does
			// not come back as a draft.
			case 33:
					ACache.get(ActNewsWebDetail.this).put("edit_content", "");
					setResult();
				break;
			// The points request text: the news title for top-level comments; for replies to a
			// named user, "user 回复 name : text" with the name cut at 22; otherwise the news id.
			case 49:
				if(isZhuComment){
					new AddPointThread(newsItem.getAb0102(),newsItem.getNewsid(),"1").start();
				}else{
					String key="";
					if(!TextUtils.isEmpty(sunPinglunName)){
						if(Utils.calculateLength(sunPinglunName)>22){							
							sunPinglunName = sunPinglunName.substring(0,Utils.getNickNameLength(sunPinglunName));
						}
						key=appS.userName + "回复" + sunPinglunName +" : "+mPLcontent;
					}else{
						key=newsItem.getNewsid();
					}
					new AddPointThread(key,newsItem.getNewsid(),"1").start();
				}
				break;
			}
		}
	};
	Intent intent = null;
	boolean comingback = false;

	void initWeb() {
		webview.getSettings().setDefaultTextEncodingName("utf-8");
		webview.getSettings().setJavaScriptEnabled(true);
		webview.getSettings().setPluginState(WebSettings.PluginState.ON);
		// 设置网页在加载的时候暂时不加载图片
		webview.getSettings().setBlockNetworkImage(true);
		// Network images stay blocked until onPageFinished unblocks them, so the text appears
		// first.
		webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

		// The same directory serves as the database path and the app cache, and onDestroy deletes
		// it through clearWebViewCache.
		String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
		Log.i("2222", "cacheDirPath=" + cacheDirPath);
		//设置数据库缓存路径
		webview.getSettings().setDatabasePath(cacheDirPath);
		//设置  Application Caches 缓存目录
		webview.getSettings().setAppCachePath(cacheDirPath);
		webview.getSettings().setAppCacheEnabled(true);

		// The check passes from API 22 on; it lets pages mix http and https resources.
		if (Build.VERSION.SDK_INT > 21) {
			webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}

		// Page-driven navigation: the first argument is the destination latitude and the second
		// its longitude, and the start point is the app's last location appS.mll. Without a
		// location only a toast is shown; numbers that fail to parse are swallowed by the outer
		// catch.
		webview.addJavascriptInterface(new NaviBtn() {

			@JavascriptInterface
			public void onClickNaviBtn(String dw, String jd) {
				if (appS.mll == null) {
					showToast("没有定位");
					return;
				}
				try {
					LatLng p1 = new LatLng(Double.parseDouble(dw),Double.parseDouble(jd));
					LatLng p2 = new LatLng(appS.mll.latitude,appS.mll.longitude);
					NaviParaOption para = new NaviParaOption();
					para.startPoint(p2);
					para.endPoint(p1);

					try {
						// Opens web navigation through the Baidu map SDK. When the SDK throws its
						// not-supported exception, a dialog offers to install the map app.
						BaiduMapNavigation.openWebBaiduMapNavi(para, ActNewsWebDetail.this);
					} catch (BaiduMapAppNotSupportNaviException e) {
						e.printStackTrace();
						AlertDialog.Builder builder = new AlertDialog.Builder(ActNewsWebDetail.this);
						builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
						builder.setTitle("提示");
						builder.setPositiveButton("确认", new DialogInterface.OnClickListener(){

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								OpenClientUtil.getLatestBaiduMapApp(ActNewsWebDetail.this);
							}

						});
						builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,int which) {
								dialog.dismiss();
							}
						});
						builder.create().show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, "naviBtn");

		// The page shows or hides the native comment bar. "0" hides the bar and the font panel and
		// resets the title; any other value shows the bar. The thread only hands the work back to
		// the UI thread.
		webview.addJavascriptInterface(new HideInput() {
			@JavascriptInterface
			 public void hiddenBottomView(final String ret) {//隐藏区域
				 new Thread(new Runnable() {

					@Override
					public void run() {
						if(ret.equals("0")){
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									mLinearLayout.setVisibility(View.GONE);
									llFontSize.setVisibility(View.GONE);
									initTitle(false, false, "", ActNewsWebDetail.this,"", 0, "");
								}
							});
						}else{			
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									mLinearLayout.setVisibility(View.VISIBLE);
									llFontSize.setVisibility(View.GONE);
								}
							});			
						}
					}
				}).start();
			 }
		}, "JsHiddenBottomView");
		
		// The page's main metadata call. It parses the count, then each JSON object (the last one
		// wins) for favorite state, comment permission, type, share link, title, summary, reward
		// rules and share picture. From these it configures the share entry, the theme, the
		// comment box and the bottom bar.
		webview.addJavascriptInterface(new FavoriteBtn() {

			@JavascriptInterface
			public void onClickFavoriteBtn(String json,String commentCount, String newsId,String download) {
				// Dismisses any loading dialog first, because this call means the page has loaded
				// its content.
				mHandler.sendEmptyMessage(7);
				String imgurl="";
				String shareLink="";
				String shareTitle="";
				String sharecontent="";
				String icolor = "";
				List<RewardPop.RewardRule> rewardList = new ArrayList<RewardPop.RewardRule>();
				try {
					// Values are parsed directly; any exception in the try block (a non-numeric
					// count, a missing key read by getString) skips the remaining setup silently,
					// but codes 58 and 36 are still posted.
					if(commentCount!=null &&!TextUtils.isEmpty(commentCount)){
						Num = Integer.parseInt(commentCount);
						setNums();
					}
					JSONArray ja = new JSONArray(json);
					String strtitle="";
					String isfavorites = "";
					for(int i=0;i<ja.length();i++){
						JSONObject jb = (JSONObject) ja.get(i);
						isfavorites = jb.getString("isfavorites");
						isPlable = jb.getString("ab0117");		
						newsType = jb.getString("newstype");
						icolor = jb.getString("ab0104");
						shareLink = jb.getString("share_link");
						// picLive pages get "&newsType=picLive" appended to the share link so the
						// shared page opens in that mode.
						if(newsType.equalsIgnoreCase("picLive")){
							shareLink = shareLink + "&newsType=picLive";
						}
						strtitle = jb.getString("ab0102");
						reportTitle = strtitle;
						String content = jb.getString("ab0205");
						// Reward rules are optional; each entry becomes a RewardRule holding idn
						// and reward, and the whole list replaces the popup's rules after the
						// loop.
						if(jb.has("reward_rule")){
							JSONArray array = (JSONArray) jb.get("reward_rule");
							for (int j = 0; j < array.length(); j++) {
								RewardPop.RewardRule rewardRule = rewardpop.new RewardRule();	
								JSONObject jsonObject = (JSONObject)array.get(j);
								String idn = jsonObject.getString("idn");
								String reward = jsonObject.getString("reward");
								rewardRule.setIdn(idn);
								rewardRule.setReward(reward);
								rewardList.add(rewardRule);
							}
						}
						if(jb.has("TFreward")){
							canReward = jb.getString("TFreward");
						}
						if(jb.has("Areward")){							
							allReward = jb.getString("Areward");
						}
						if(jb.has("sharetitle")){							
							shareTitle = jb.getString("sharetitle"); 
							strSharetitle = shareTitle;
						}
						if(jb.has("outline")){							
							content = jb.getString("outline");
						}
						// Removes all whitespace, including spaces inside the text: "a b\tc"
						// becomes "abc". The outline, when present, replaces the ab0205 content
						// first.
						sharecontent = Pattern.compile("\\s*|\t|\r").matcher(content).replaceAll("");
						if(jb.has("sharepic")){							
							imgurl = jb.getString("sharepic");
						}
					}
					rewardpop.setRuleList(rewardList);
					if(mUmShare == null){
						mUmShare = UmShare.getInstance(ActNewsWebDetail.this);
					}
					// Share source codes: 1006 for link pages, 1007 for image pages, 1003 for
					// special pages, 1004 for picLive and 1005 for other articles. For example,
					// neither flag set, the asset page loaded and newsType "news" gives 1005.
					String tempComeFrom = "";
					if (isWaiLian) {
						tempComeFrom = "1006";
					}else if(isPng){
						tempComeFrom = "1007";
					}else if(loadUrl.contains("special.html?ab0101=") || loadUrl.contains("special3-7.html?ab0101=")) {
						tempComeFrom = "1003";
					} else {
						if(newsType.equalsIgnoreCase("picLive")){
							tempComeFrom = "1004";
						}else if(!isWaiLian && !isPng){
							tempComeFrom = "1005";
						}
					}
					NewsShareEntry newsItem = new NewsShareEntry(newsId,shareLink,tempComeFrom,strtitle,icolor);
					mUmShare.setmNewsShareEntry(newsItem);
					if(mUmShare != null){
						// The share image URL gets "?h=200&w=200" appended, and an empty summary
						// falls back to the share title.
						strImgUrl = imgurl + "?h=200&w=200";
						if (TextUtils.isEmpty(sharecontent)) {
							sharecontent = shareTitle;
						}
						mUmShare.setShareContent(shareLink, strImgUrl, shareTitle,sharecontent,newsId, "1", "");
					}
					// Photo articles switch to the dark theme; every other type resets the title
					// text on the UI thread, since this bridge runs off it.
					if("photo".equals(newsType)){
						updateToBlack();
						isPhoto = true;
					}else{						
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								((TextView) findViewById(R.id.tv_title)).setText("新闻详情");
							}
						});
						isPhoto = false;
					}
					// "1002" disables the comment box and hides the comment icon; "1001" and any
					// other value leave them unchanged.
					if ("1002".equals(isPlable)) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								tv_Comment.setText("本条新闻暂不支持评论");
								tv_Comment.setEnabled(false);
								tv_Comment.setFocusable(false); 
								tv_Comment.setFocusableInTouchMode(false);
								if(iv_comment != null){
									iv_comment.setVisibility(View.INVISIBLE);
								}
							}
						});
					}else if ("1001".equals(isPlable)) {
					}
					// The page's download argument is passed as updateMyNews's title parameter,
					// which decides whether the comment bar shows.
					updateMyNews(isfavorites, commentCount, newsId, download);
					iv_Sharp.setClickable(true);
					iv_CancelShoucang.setClickable(true);
					iv_Shoucang.setClickable(true);
				} catch (Exception e) {
				}
				// Unless the popup was already marked as shown, code 58 gives the daily popup a
				// chance to appear.
				if(!appS.getPrefString("hasShowPop").equals("true")){
					mHandler.sendEmptyMessage(58);
				}
				mHandler.sendEmptyMessage(36);
			}
		}, "favoriteBtn");

		// The three share bridges run on the WebView's background thread, so each posts setMyShare
		// with its platform name to the UI thread.
		webview.addJavascriptInterface(new WxFriendShareBtn() {

			@JavascriptInterface
			public void onClickWxFriendShareBtn() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						setMyShare(WechatMoments.NAME);
					}
				});
			}

		}, "wxFriendShareBtn");
		webview.addJavascriptInterface(new WxShareBtn() {

			@JavascriptInterface
			public void onClickWxShareBtn() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						setMyShare(Wechat.NAME);
					}
				});
			}

		}, "wxShareBtn");

		webview.addJavascriptInterface(new WeiboShareBtn() {

			@JavascriptInterface
			public void onClickWeiboShareBtn() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						setMyShare(SinaWeibo.NAME);
					}
				});
			}

		}, "weiboShareBtn");

		// Exposed to the page but has no effect.
		webview.addJavascriptInterface(new CommReplay() {

			@JavascriptInterface
			public void onClickCommReplay() {

			}

		}, "commReplay");
		
		webview.addJavascriptInterface(new Call() {

			@JavascriptInterface
			public void onClickCallBtn(String tel) {
				// ACTION_DIAL only opens the dialer with the number filled in; the call is not
				// placed.
				Intent intent = new Intent(Intent.ACTION_DIAL);
		        Uri data = Uri.parse("tel:" + tel);
		        intent.setData(data);
		        startActivity(intent);
			}

		}, "callBtn");
		
		
		webview.addJavascriptInterface(new MyIframe() {

			@JavascriptInterface
			public void hasIframe(String iframe) {
				System.out.print(iframe + "----");
				// Only "1" sets the flag, and nothing here clears it, so it lasts for the life of
				// the activity.
				if("1".equals(iframe)){
					biframe = true;
				}
			}
		}, "myiframe");

		webview.addJavascriptInterface(new GetMyUser() {

			@JavascriptInterface
			public String getUserInfo(String test) {
				// "yes" asks for login when logged out and returns "". "no" returns user info. Any
				// other argument returns "".
				String ret = "";
				if ("yes".equals(test)) {
					if (!appS.bLogin) {
						startActivityForResult(new Intent(ActNewsWebDetail.this,
								LoginActivity.class), 122);
					}
				} else if ("no".equals(test)) {
					try {
						String userInfo = "";
						// Stored user info is returned only when logged in and the page's host
						// equals the first loaded host; a page reached on another host gets the
						// logged-out object instead.
						if (appS.bLogin && TextUtils.equals(pageHost, loadHost)) {
							if (!TextUtils.isEmpty(appS.getPrefString("myuserinfo"))) {
								userInfo = appS.getPrefString("myuserinfo");
							}
						} else {
							// The logged-out reply is a JSON string with loginStatus "0", run
							// through fastjson's JSON.toJSON before being returned.
							userInfo = "{\"loginStatus\":\"0\"}";
							userInfo =  JSON.toJSON(userInfo).toString();
						}
						ret = userInfo;
						Log.i("ActWeb", ret);
					} catch (Exception e) {
						ret = "";
					}
				}
				return ret;
			}
		}, "getmyuser");

		webview.addJavascriptInterface(new MyVersion() {

			@JavascriptInterface
			public String getVer() {
				String appVer = Utils.getPackageVer(getApplicationContext());
				// Debug builds report only the part before the first "-": "3.2.1-debug" becomes
				// "3.2.1".
				if (appVer.contains("-debug")) {
					int index = appVer.indexOf("-");
					appVer = appVer.substring(0, index);
				}
				return appVer;
			}
		}, "getmyversion");

		webview.addJavascriptInterface(new MyApp() {

			@JavascriptInterface
			public String getEnv() {
				// A fixed marker the page can check to detect that it runs inside this app.
				return "zhcsapp";
			}
		}, "mapp");
		
		webview.addJavascriptInterface(new GetMyKey() {
			@JavascriptInterface
			public String getKey() {
				// Recomputes the key on every call and returns a query fragment that starts with
				// "&", for the page to append to its own request URLs.
				setKeyString();
				return "&y0102=" + y0102 + "&y0103=" + y0103
						+ "&timestamp=" + timestamp + "&key=" + key;
			}
		}, "getmykey");

		webview.addJavascriptInterface(new GetSunCommentId() {
			@JavascriptInterface
			public void onSubComment(String sunId, String name, String upclassids,
					String ab0603s,String vip,final String scrollHeightS,String spanS,String replyContent) {
				// Called when the user taps a comment in the page. Logged in, it records the
				// comment as the reply target and scales the page offsets. A comment by the user
				// offers delete; anyone else's comment offers reply or report. Logged out, it
				// opens login.
				closeAlert();
				if(appS.bLogin){
					isZhuComment = false;
					isSunTogInput = true;
					sunPinglunId = "";
					sunPinglunName = "";
					upclassid = "";
					ab0603 = "";
					sunPinglunId = sunId;
					sunPinglunName = name;
					upclassid = upclassids;
					Log.i("upclassid", upclassid);
					Log.i("sunPinglunId", sunPinglunId);
					ab0603 = ab0603s;
					android.util.Log.i("ab0603", ab0603);
					// scrollHeightS must be an integer string and spanS a float string. With
					// Density 3, "200" and "20" become 600 px and 59.5 px.
					scrollHeight = Integer.parseInt(scrollHeightS);
					span = Float.parseFloat(spanS);
					scrollHeight = scrollHeight * Density;
					span=(float) ((span * Density)-0.5);
					// The owner check compares the comment author's id with the logged-in id;
					// delete then targets the parent id upclassids rather than sunId.
					if (ab0603s.equals(appS.getPrefString("customerId"))) {
						showDeletePopup(upclassids);
					}else{
						// Report entries from comments use source "1002" and carry the author's
						// id, name and comment text.
						final ReportParamEntry rPE = new ReportParamEntry();
						rPE.setByreportid(newsId);
						rPE.setByreportuser(ab0603s);
						rPE.setReportContent("");
						rPE.setByReportUserContent(replyContent);
						rPE.setComefrom("1002");
						rPE.setByreportuserName(name);
						new ActionSheetDialog(ActNewsWebDetail.this.mContext)
						.builder()
						.setCancelable(true)
						.setCanceledOnTouchOutside(true)
						.setTitle(rPE.getByreportuserName() + "：" + rPE.getByReportUserContent())
						.addSheetItem("回复", ActionSheetDialog.SheetItemColor.BLACK,
								new ActionSheetDialog.OnSheetItemClickListener() {

									@Override
									public void onClick(int which) {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												tv_Comment.requestFocus();
												InputMethodManager imm = (InputMethodManager) tv_Comment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
												imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
												if(commentpop != null && !commentpop.isPopShow()){
													commentpop.showNewsPop();
												}
											}
										});		
									}
								})
						.addSheetItem("举报",ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {	
								if(MyActApplicationLike.getInstance().bLogin){
									Utils.getInstance().startReportActivity(mContext, rPE);
								}else{									
									mContext.startActivity(new Intent(mContext,LoginActivity.class));
								}
							}
						}).show();
					}
				}else{
					startActivityForResult(new Intent(ActNewsWebDetail.this, LoginActivity.class), 122);
				}
			}
		}, "getsuncommentid");
		
		webview.addJavascriptInterface(new GetShareCount() {

			@JavascriptInterface
			public int getShareCount() {
				// The share count starts at 0 and is raised by each successful native share; the
				// page can read it here and overwrite it through setmysharecount.
				return mycount;
			}
		}, "getmysharecount");
		
		
		webview.addJavascriptInterface(new SetShareCount() {
			@JavascriptInterface
			public void setShareCount(int count) {
				mycount = count;
				Log.i("webview", ""+mycount);
			}
		}, "setmysharecount");
		
		webview.addJavascriptInterface(new RedirectLogin() {

			@JavascriptInterface
			public void redirectLogin() {
				startActivity(new Intent(ActNewsWebDetail.this,LoginActivity.class));
			}
		}, "redirectLogin");
		
		webview.addJavascriptInterface(new GetReward() {

			@JavascriptInterface
			public void onClickShangBtn() {
				Log.i("tag", "我进打赏方法了");
				if(!appS.bLogin){
					startActivityForResult(new Intent(ActNewsWebDetail.this, LoginActivity.class), 122);
				}else{			
					// Only the exact value "1001" (after trim) allows rewards; canReward starts as
					// "", so rewards stay off until favoriteBtn has reported TFreward.
					if(!"1001".equals(canReward.trim())){
						runOnUiThread(new Runnable() {
							@Override
							public void run() {						
								Utils.ShowToast(getApplicationContext(), "这条新闻暂不支持打赏");
							}
						});
					}else{	
						if(!rewardpop.isShowing()){							
							rewardpop.showRewardPop();
						}
					}
				}
			}
		}, "getreward");
		
		webview.addJavascriptInterface(new GoMyTopic() {
			@JavascriptInterface
			public void goTopic(String test) {
				Log.i("tag", "我进话题了");
				startActivity(new Intent(ActNewsWebDetail.this, ActTopic.class).putExtra("topic_id", test));
			}
		}, "gomytopic");
		
		webview.addJavascriptInterface(new GoMyAt() {
			@JavascriptInterface
			public void goAt(String test) {
				Log.i("tag", "我进个人了");
				// The string argument is ignored; the user center opens without extras.
				toActivity(PersonalCenterActivity.class, null, false);
			}
		}, "gomyat");
				
		 webview.addJavascriptInterface(new MyReportInfo() {
			
			@JavascriptInterface
			public void onReportInfo() {
				if(MyActApplicationLike.getInstance().bLogin){
					ReportParamEntry entry = new ReportParamEntry();
					entry.setByreportid(newsId);
					entry.setByreportuser("");
					entry.setReportContent("");
					entry.setComefrom("1003");
					// Article reports use source "1003". The title falls back to
					// FullscreenableChromeClient.mTitle when the page never sent one.
					entry.setByreportuserName(TextUtils.isEmpty(reportTitle) ? FullscreenableChromeClient.mTitle : reportTitle);
					Utils.getInstance().startReportActivity(ActNewsWebDetail.this.mContext, entry);
				}else{
					startActivityForResult(new Intent(ActNewsWebDetail.this, LoginActivity.class), 122);
				}
			}
		},"reportBtn");
	}
	
	 /**
	  * Each small interface below declares the one method an anonymous bridge in initWeb
	  * implements.
	  */
	 interface GetReward {
	    @JavascriptInterface
		public void onClickShangBtn();
	}
	 interface RedirectLogin {
	    @JavascriptInterface
		public void redirectLogin();
	}
	 /**
	  * Shared counter of successful shares, read and written both by the page bridges and by the
	  * share callbacks.
	  */
	 int mycount = 0;
	 
	 interface  SetShareCount{
		 @JavascriptInterface
		    public void setShareCount(int count);
	 }
	 
	 interface  GetShareCount{
		 @JavascriptInterface
		    public int getShareCount();
	 }
	 
	 interface  GetSunCommentId{
		 @JavascriptInterface
		    public void onSubComment(String sunId, String name, String upclassids,
					String ab0603s,String extra,String scrollHeightS,String spanS,String replyContent);
	 }
	 
	 
	 interface  MyApp{
		 @JavascriptInterface
		    public String getEnv();
	 }
	 
	 interface  MyVersion{
			
			@JavascriptInterface
			public String getVer();	
	 }
	 
	 interface MyReportInfo{
		 	@JavascriptInterface
		    public void onReportInfo();	
	 }
	 
	 interface  GoMyAt{
		 @JavascriptInterface
		    public void goAt(String test);
	 }
	 interface  GoMyTopic{
		 @JavascriptInterface
		    public void goTopic(String test);
	 }
	 
	 
	 interface  GetMyUser{
		 @JavascriptInterface
		    public String getUserInfo(String test);
	 }
	 
	 
	 
	 interface  MyIframe{
		 @JavascriptInterface
		    public void hasIframe(String iframe);
	 }
	 
		 interface  Call{	 
			 @JavascriptInterface
			    public void onClickCallBtn(String tel);	 
		}
		
	 
	 interface  CommReplay{
		 @JavascriptInterface
		    public void onClickCommReplay();
	 }
	 
	 
	 interface  WeiboShareBtn{
		 @JavascriptInterface
		    public void onClickWeiboShareBtn();
	 }
	 
	 
	 interface  WxShareBtn{
		 @JavascriptInterface
		    public void onClickWxShareBtn();
	 }
	 
	 interface  WxFriendShareBtn{
		 @JavascriptInterface
		    public void onClickWxFriendShareBtn();
	 }
	 
	 
	 interface  FavoriteBtn{
		 @JavascriptInterface
		    public void onClickFavoriteBtn(String type, String count, String newsId,String download);
	 }
	 
	 interface  HideInput{
		 @JavascriptInterface
		    public void hiddenBottomView(String ret);
	 }
	 
	 interface  NaviBtn{
		 @JavascriptInterface
		    public void onClickNaviBtn(String lat, String lng);
	 }
	
	 /**
	  * inactiveScreen and fullScreen are declared here but no bridge in initWeb implements them.
	  */
	 interface  inactiveScreen{
		 @JavascriptInterface
		    public void onInactiveScreen();
	 }
	 
	 interface  fullScreen{
		 @JavascriptInterface
		    public void onFullScreen();
	 }
	 
	 interface  GetMyKey{
		 @JavascriptInterface
		    public String getKey();
	 }
	 
	 /**
	  * Leaves the chrome client's custom (fullscreen video) view; the back paths call this instead
	  * of finishing while such a view is shown.
	  */
	 public void hideCustomView(){
		 xwebchromeclient.onHideCustomView();
	 }
	
	public void setMyShare(String type){
		// A completed share raises mycount; a cancelled one hides the keyboard after one second
		// (code 55); errors are ignored.
		mUmShare.shareSingle(type, new UmShare.OnUMShareListenerCallBack() {
			@Override
			public void onResult(Platform platform) {
				mycount = mycount+ 1;
				Log.i("webview", ""+mycount);
			}

			@Override
			public void onCancel() {
				mHandler.sendEmptyMessageDelayed(55,1000);	
			}

			@Override
			public void onError() {
				
			}
		});
	}

	/**
	 * 清空WebView的缓存
	 */
	public  void clearWebViewCache() {

		//清理Webview缓存数据库
		try {
			// Deletes the WebView database files by name; a failure is only printed, and the
			// directory cleanup still runs.
			deleteDatabase("webview.db");
			deleteDatabase("webviewCache.db");
		} catch (Exception e) {
			e.printStackTrace();
		}

		//WebView 缓存文件
		File appCacheDir = new File(getFilesDir().getAbsolutePath()+ APP_CACAHE_DIRNAME);
		Log.e("2222", "appCacheDir path="+appCacheDir.getAbsolutePath());

		// Both the app-cache directory set in initWeb and a webviewCache folder under
		// getCacheDir() are removed when they exist.
		File webviewCacheDir = new File(getCacheDir().getAbsolutePath()+"/webviewCache");
		Log.e("2222", "webviewCacheDir path="+webviewCacheDir.getAbsolutePath());

		//删除webview 缓存目录
		if(webviewCacheDir.exists()){
			deleteFile(webviewCacheDir);
		}
		//删除webview 缓存 缓存目录
		if(appCacheDir.exists()){
			deleteFile(appCacheDir);
		}
	}

	/**
	 * 递归删除 文件/文件夹
	 */
	public void deleteFile(File file) {
		// Removes a file or a whole directory tree depth-first: for dir/a and dir/sub/b it deletes
		// a, then b, then sub, then dir, since a directory can only be deleted once empty.
		Log.i("2222", "delete file path=" + file.getAbsolutePath());

		if (file.exists()) {
			if (file.isFile()) {
				file.delete();
			} else if (file.isDirectory()) {
				File files[] = file.listFiles();
				for (int i = 0; i < files.length; i++) {
					deleteFile(files[i]);
				}
			}
			file.delete();
		} else {
			Log.e("2222", "delete file no exists " + file.getAbsolutePath());
		}
	}

	/**
	 * Maps the stored size to seek positions (small 0, middle 250, big 500) and pushes it to the
	 * page; an empty or null pref means middle. It does nothing when the seek bar is missing.
	 */
	private void initSetFont(){
		if(mSeekbar != null){
			if(appS.getPrefString("setFontSize") != null){
				if(!TextUtils.isEmpty(appS.getPrefString("setFontSize"))){
					fontSize = appS.getPrefString("setFontSize");
					// A stored value other than the three names leaves the seek bar where it is
					// but is still sent to the page.
					if("small".equals(fontSize)){
						mSeekbar.setProgress(0);
					}else if("middle".equals(fontSize)){
						mSeekbar.setProgress(250);
					}else if("big".equals(fontSize)){
						mSeekbar.setProgress(500);
					}
				}else{
					fontSize = "middle";
					mSeekbar.setProgress(250);
				}
			}else{
				fontSize = "middle";
				mSeekbar.setProgress(250);
			}
			setFontSize();
		}
	}

	public void fullScreen(){
		// In portrait it switches to landscape; in landscape it switches back to portrait, shows
		// the title and hides the custom view.
		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			// From API 21 the page is told to play the first video inside .video-player and
			// request fullscreen, and the window goes fullscreen without layout limits; earlier
			// versions use the chrome client's custom view.
			if(Build.VERSION.SDK_INT > 20){
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				if(webview != null){
					webview.loadUrl("javascript:"+"var video = document.getElementsByClassName('video-player')[0].getElementsByTagName('video')[0];video.play();if (video.webkitRequestFullScreen) {video.webkitRequestFullScreen();} else if (video.mozRequestFullScreen) {video.mozRequestFullScreen();} else if (video.msRequestFullscreen) {video.msRequestFullscreen();} else if (video.webkitEnterFullScreen){video.webkitEnterFullScreen();video.controls = null;video.nocontrols();}");
				}
				fullscreen = true;
				mLinearLayout.setVisibility(View.GONE);
				WindowManager.LayoutParams attrs = getWindow().getAttributes();
				attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
				getWindow().setAttributes(attrs);
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
			}else if(xwebchromeclient != null){
				xwebchromeclient.onShowCustomView(null, null);
			}
		}else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			findViewById(R.id.web_view_title).setVisibility(View.VISIBLE);
			if(xwebchromeclient != null){
				xwebchromeclient.onHideCustomView();
			}
		}
	}

	private void setFavorites(){
		if(Favorites != null && Favorites.size() > 0){
			// Only the first result is read. Success marks the news as favorited and clears the
			// pending unfavorite result; failure only shows a toast.
			boolean ok = Favorites.get(0).getSuccess();
			if(ok){
				bShoucang = true;
				retCancelFavorites = false;
				Toast.makeText(getApplicationContext(), "收藏成功", Toast.LENGTH_LONG).show();
			}else{
				Toast.makeText(getApplicationContext(), "收藏失败", Toast.LENGTH_LONG).show();
			}
		}
	}
	
	private void setCancelFavorites(){
		if(cancelFavorites != null && cancelFavorites.size() > 0){
			boolean ok = cancelFavorites.get(0).getSuccess();
			if(ok){
				// Success shows the favorite controls again and sets retCancelFavorites so that
				// leaving reports news_id with RESULT_OK.
				flFav.setVisibility(View.VISIBLE);
				bShoucang = false;
				retCancelFavorites = true;
				iv_Shoucang.setVisibility(View.VISIBLE);
				Toast.makeText(getApplicationContext(), "取消收藏成功", Toast.LENGTH_LONG).show();
			}else{
				Toast.makeText(getApplicationContext(), "取消收藏失败", Toast.LENGTH_LONG).show();
			}
		}
	}
	
	private void setCheckFavorites(){
		// Both outcomes show the favorite controls; only bShoucang differs.
		if(checkFavorites != null && checkFavorites.size() > 0){
			boolean ok = checkFavorites.get(0).getSuccess();
			if(ok){
				flFav.setVisibility(View.VISIBLE);
				bShoucang = true;
				iv_Shoucang.setVisibility(View.VISIBLE);
			}else{
				flFav.setVisibility(View.VISIBLE);
				bShoucang = false;
				iv_Shoucang.setVisibility(View.VISIBLE);
			}
		}
	}

	private void setData() {
		if(newDetail== null ||newDetail.size()==0){
			return;
		}
		// Keeps the first detail item; setShareInfo uses it in preference to the intent item.
		newsDetailItem = newDetail.get(0);
	}
	
	private void scrollToComment(){
		try {
			if (webview != null) {
				// Calls the page's own functions through javascript: URLs; exceptions are ignored
				// because the page may not define them.
				webview.loadUrl("javascript:onClickCommBtn()");
			}
		} catch (Exception e) {		
		}
	}
	
	private void closeAlert(){
		try {
			if (webview != null) {
				webview.loadUrl("javascript:alertClose()");
			}
		} catch (Exception e) {		
		}
	}

	
	private void setFontSize(){
		try {
			if (webview != null) {
				// The size name is inserted as a quoted JS string: "big" becomes
				// setFontSize('big').
				webview.loadUrl("javascript:setFontSize('"+ fontSize +"')");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void refreshComment(){						
		try {
			if (webview != null) {
				webview.loadUrl("javascript:onRefreshComm()");
			}
		} catch (Exception e) {		
		}
	}
	private void refreshComment(String upclassids){	
		try {
			if (webview != null) {
				// The reply case passes the parent id, so the page refreshes that thread only; the
				// no-argument overload refreshes the list after a top-level comment.
				webview.loadUrl("javascript:onRefreshComm('"+ upclassids + "')");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void hideInput(){
		// inputview is the decor view captured in initIntentData; before that it is null and the
		// call does nothing.
		if(inputview!=null) {
			inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);		
			inputmanger.hideSoftInputFromWindow(inputview.getWindowToken(), 0);
		}
	}
	
	private static void setDuiba(){
		// Installs a static listener in ActCreditPoint; when its page reports a balance, the jifen
		// pref is stored and the side drawer updated. It is installed right after the credit
		// screen starts.
		ActCreditPoint.creditsListener = new ActCreditPoint.CreditsListener() {
			
			@Override
			public void onShareClick(WebView view, String url,
					String desc, String thumbUrl, String title) {	
			}
			
			@Override
			public void onLoginClick(WebView view, String url) {		
			}
			
			@Override
			public void onLocalRefresh(WebView view, String ret) {
				try {		
					MyActApplicationLike.getInstance().setPrefString("jifen",ret);
					//刷新侧拉
					if (ActivityBox.mLetfLayout != null) {
						ActivityBox.mLetfLayout.updateZhd();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void onCopyCode(WebView view, String redeemCode) {
				
			}
		};
	}
	/**
	 * Binds the views, wires the click handlers, applies WebView settings, and installs the chrome
	 * client, the page-navigation client and the font seek bar.
	 */
	private void initView() {
		mLinearLayout = (LinearLayout) findViewById(R.id.fl_send_comment);
		llFontSize = (LinearLayout) findViewById(R.id.ll_fontSize);
		// The comment bar starts hidden; the page's download flag (updateMyNews) or the load
		// branch decides later whether it appears.
		mLinearLayout.setVisibility(View.GONE);
		video_fullView = (FrameLayout) findViewById(R.id.video_fullView);
		activityRootView = findViewById(R.id.ll_main);
		mlayout = (LinearLayout) findViewById(R.id.mlayout);
		webview = (MyWebview2) findViewById(R.id.news_webview);
		tv_Comment = (MyEditText) findViewById(R.id.tv_comment);
		flFav=(FrameLayout) findViewById(R.id.web_fl_fav);
		iv_Shoucang = (ImageView) findViewById(R.id.web_iv_shoucang);
		iv_Sharp = (ImageView) findViewById(R.id.web_iv_sharp_news);
		iv_toComment = (ImageView) findViewById(R.id.iv_toComment);
		iv_CancelShoucang = (ImageView) findViewById(R.id.web_iv_fav_cancel);
		mSeekbar = (SeekBar) findViewById(R.id.my_seekbar);
		iv_back = (ImageView) findViewById(R.id.iv_backup);
		tv_reg = (TextView) findViewById(R.id.tv_reg);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_reg_ok = (TextView) findViewById(R.id.tv_reg_ok);
		tv_left = (TextView) findViewById(R.id.tv_left);
		tv_left.setText("");
		texterror = (TextView) findViewById(R.id.web_exception);
		commentNum = (TextView) findViewById(R.id.tv_commentnum);
		iv_Sharp.setOnClickListener(this);
		iv_toComment.setVisibility(View.VISIBLE);
		iv_toComment.setOnClickListener(this);
		iv_Shoucang.setOnClickListener(this);
		iv_back.setOnClickListener(this);
		tv_reg.setOnClickListener(this);
		tv_reg_ok.setOnClickListener(this);
		tv_left.setOnClickListener(this);
		flFav.setOnClickListener(this);
		tv_Comment.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		iv_comment =(ImageView) findViewById(R.id.iv_comment);
		
		// The close button appears only when the application reports another news activity open,
		// since it closes every news detail screen.
		if(MyActApplicationLike.getInstance().hasNewsActivity()){
			tv_left.setVisibility(View.VISIBLE);
		}else{
			tv_left.setVisibility(View.GONE);
		}
		tv_reg.setVisibility(View.VISIBLE);
		tv_reg_ok.setVisibility(View.GONE);
		ivRight.setVisibility(View.GONE);
		tv_title.setText("新闻详情");
		
		iv_CancelShoucang.setOnClickListener(this);

		webview.setScrollBarStyle(1);

		webview.getSettings().setBuiltInZoomControls(true); // 设置支持缩放
		webview.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webview.getSettings().setUseWideViewPort(
				true);
		webview.getSettings().setLoadWithOverviewMode(
				true);
		webview.getSettings().setDomStorageEnabled(true);

		webview.getSettings().setSupportMultipleWindows(true);// 支持多窗口

		webview.getSettings().setSupportZoom(true);
		webview.getSettings().setDisplayZoomControls(false);
		webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webview.getSettings().setDefaultTextEncodingName("utf-8");
		webview.getSettings().setJavaScriptEnabled(true);
		webview.getSettings().setPluginState(WebSettings.PluginState.ON);
		webview.getSettings().setAllowFileAccess(true);
		webview.getSettings().setGeolocationEnabled(false);
		
		// The chrome client receives mHandler so it can post codes back to this activity.
		xwebchromeclient = new FullscreenableChromeClient(this,mHandler);
		webview.setWebChromeClient(xwebchromeclient);
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedError(WebView view, int errorCode,String description, String failingUrl) {
				// Load errors show the description in a toast; the page itself is left as the
				// WebView shows it.
				Toast.makeText(ActNewsWebDetail.this, "异常:! " + description,Toast.LENGTH_LONG).show();
			}

			@Override
			public void onLoadResource(WebView view, String url) {
				super.onLoadResource(view, url);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Records the host of every page that starts, which getUserInfo compares against
				// loadHost.
				pageHost = Uri.parse(url).getHost();
				originalurl = view.getOriginalUrl();
				
				// Article URLs show the share text and the title unless the view is a link page or
				// a special page.
				if(url.contains("ab0101")){									
					if(!isWaiLian && !url.contains("special.html?ab0101=") && !url.contains("special3-7.html?ab0101=")){					
						tv_reg.setVisibility(View.VISIBLE);
						tv_title.setVisibility(View.VISIBLE);
						ivRight.setVisibility(View.GONE);
					}else{									
						tv_reg.setVisibility(View.GONE);
						tv_title.setVisibility(View.GONE);
					}
				}
				// For logged-in child sub pages without a customerid, the parameter is appended to
				// loadUrl only; the page already loading keeps its URL.
				if(isWaiLian && isChild && url.indexOf("subid")!=-1 && MyActApplicationLike.getInstance().bLogin && !url.contains("&customerid")){
					loadUrl = loadUrl + "&customerid="+ appS.getPrefString("customerId");
				}
				if(isWaiLian){
					wailianUrl = url;
				}
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, final String url) {
				super.onPageFinished(view, url);
				// Posted with zero delay so the title and bar changes run after WebView has
				// finished its own work for this load.
				new Handler().postDelayed(new Runnable() {
				    public void run() {
				    	if(isWaiLian && isChild && url.indexOf("subid")!=-1 ){
					    	if(xwebchromeclient!=null && findViewById(R.id.iv_comment) != null){					
					  		    initTitle(false, false, view.getTitle(), ActNewsWebDetail.this, "",R.drawable.share_title_new_white, "");
					  		    findViewById(R.id.iv_comment).setOnClickListener(ActNewsWebDetail.this);
					  		    findViewById(R.id.iv_backup).setOnClickListener(ActNewsWebDetail.this);
					    	}
					    	mLinearLayout.setVisibility(View.GONE);
					    }else if((url.indexOf("special.html?ab0101=") !=-1 || url.contains("special3-7.html?ab0101=") && isWaiLian)
					    		&& findViewById(R.id.iv_backup) != null){
					    	// The condition matches special.html always, and special3-7.html only
					    	// when isWaiLian is set; a match hides the bar and the count and uses
					    	// the share-style title.
					    	mLinearLayout.setVisibility(View.GONE);
							commentNum.setVisibility(View.GONE);
							initTitle(false, false, "", ActNewsWebDetail.this,"", R.drawable.share_title_new_white, "");
							findViewById(R.id.iv_backup).setOnClickListener(ActNewsWebDetail.this);
						}
				    }
				}, 0);
				
				// Releases the image block set in initWeb once the page is loaded.
				webview.getSettings().setBlockNetworkImage(false);
				Log.i("bLogin",appS.getPrefBoolean("prefLogin")+"onPageFinished---------------");
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Checks run in this order: download rewrite, the mall scheme, external schemes,
				// .apk files, tour pages, the credit-mall host, and then in-app pages.
				if(url.contains("download=1")){
		       		url = url.replace("download=1", "download=0");
		       	}else if(url.equals("test://exchange")){//兑换商城
		       		toActivity(MallBuildingActivity.class, null, false);
		       		return true;	
		       	}
				
				// Any navigation closes the keyboard.
				hideInput();
				Uri viewIntent = Uri.parse(url);
				// Mail, map, phone and map-app URLs go to an external app; if none can handle
				// them, false lets the WebView try the URL itself.
				if (url != null && url.startsWith("mailto:")
						|| url.startsWith("geo:") || url.startsWith("tel:") 
						|| url.startsWith("baidumap:")) {
					try {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						ActNewsWebDetail.this.startActivity(intent);
						return true;
					} catch (Exception ignored) {
						return false;
					}
				} else if (url.endsWith(".apk") || url.contains(".apk?")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, viewIntent);
					ActNewsWebDetail.this.startActivity(intent);
					return true;
				} else if (url.endsWith("tour.html")) {
					if (appS.hasNetWork()) {
						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(url));
						startActivity(intent);
					} else {
						Toast.makeText(getApplicationContext(),
								"当前网络暂不可用，请稍候再试", Toast.LENGTH_SHORT).show();
					}
					return true;
				} else if(url.contains("duiba.com.cn")){
					Intent intent = new Intent();
					intent.setClass(ActNewsWebDetail.this, ActCreditPoint.class);
    				intent.putExtra("navColor", "#ffffff");
    				intent.putExtra("titleColor", "#000000");
    				intent.putExtra("url", url);
    				intent.putExtra("comefrom", "web");
    				intent.putExtra("newsItem", newsItem);
    				startActivity(intent);
    				setDuiba();
    				return true;
				}else{				
					// Offline, navigation is cancelled with a toast.
					if (!appS.hasNetWork()) {
						Toast.makeText(getApplicationContext(),
								"当前网络暂不可用，请稍候再试", Toast.LENGTH_SHORT).show();
						return true;
					}
					
					// Special pages only set isWaiLian here and fall through to the title handling
					// below.
					if(url.indexOf("special.html?ab0101=")!=-1 || url.indexOf("special3-7.html?ab0101=")!=-1){
						isWaiLian = true;
					}else if (url.indexOf("ab0101") != -1 && !isWaiLian) {
						isWaiLian = false;
						mLinearLayout.setVisibility(View.VISIBLE);
						llFontSize.setVisibility(View.GONE);
						isPng = false;
						int startIndex = url.indexOf("ab0101=");
						String urlNewsId = "";
						// 新闻id截取到 ab0101= 之后的第一个 &
						int endIndex = url.indexOf("&", startIndex);
						if(endIndex != -1){
							urlNewsId = url.substring(startIndex + 7, endIndex);
						}else{							
							urlNewsId = url.substring(startIndex + 7);
						}
						// The current intent is reused, so the new screen gets this activity's
						// other extras; only newsItem and comefrom are replaced.
						Intent intent = getIntent();
						HomeClickEventModule newsItem = new HomeClickEventModule();
						newsItem.setNewsid(urlNewsId);
						newsItem.setWeb_link(url);
						intent.putExtra("newsItem", newsItem);
						intent.putExtra("comefrom", "news");
						startActivity(intent);
						// Without a scene path the in-place load is cancelled and only the new
						// screen shows the article; with a path the WebView also follows the link.
						if(path==null || TextUtils.isEmpty(path)){
							return true;
						}else{							
							return false;
						}
					} else if (url.endsWith(".jpg") || url.endsWith(".png") 
							|| url.endsWith(".JPEG") || url.endsWith(".gif") 
							|| (url.endsWith(".GIF")) || (url.contains("/pic.html"))) {
						// Image URLs and /pic.html pages hide the comment bar and the title, show
						// the right button, keep the shareable URL in wailianUrl and load in
						// place.
						isPng = true;
						isWaiLian = false;

						tv_reg.setVisibility(View.GONE);
						tv_title.setVisibility(View.GONE);
						llFontSize.setVisibility(View.GONE);
						ivRight.setVisibility(View.VISIBLE);
						if(url.startsWith("file:")){
							wailianUrl = url.substring(38,url.length());
						}else{							
							wailianUrl = url;
						}
						mLinearLayout.setVisibility(View.GONE);
						initTitle(false, false, "", ActNewsWebDetail.this, "", R.drawable.share_title_new_white, "");
						if(iv_comment!=null){	
							iv_comment.setOnClickListener(ActNewsWebDetail.this);
						}
						findViewById(R.id.iv_backup).setOnClickListener(ActNewsWebDetail.this);
						view.loadUrl(url);
						return true;
					} else {
						// Any other URL is treated as a link page with no comment bar.
						isWaiLian = true;
						isPng = false;
						mLinearLayout.setVisibility(View.GONE);
					}
					
					// The title is chosen by page kind: special and child sub pages show the page
					// title, article URLs the default title, and others the share-style title.
					if(isWaiLian){						
						if(url.indexOf("special.html?ab0101=")!=-1 || url.indexOf("special3-7.html?ab0101=")!=-1){
							mLinearLayout.setVisibility(View.GONE);
							commentNum.setVisibility(View.GONE);
							if(isFirst){
								isFirst = false;
								initTitle(false, false, view.getTitle(), ActNewsWebDetail.this, "", R.drawable.share_title_new_white, "");
							}else{
								initTitle(false, false, view.getTitle(), ActNewsWebDetail.this, "", R.drawable.share_title_new_white, "");
							}
							findViewById(R.id.iv_backup).setOnClickListener(ActNewsWebDetail.this);
						}else if(url.indexOf("ab0101")!= -1){
							initTitle(false, false, "", ActNewsWebDetail.this, "A", 0, "");
							ivRight.setVisibility(View.GONE);
						}else if(url.indexOf("subid")!=-1 && isChild && isWaiLian){
							if(isFirst){
								isFirst = false;
								initTitle(false, false, view.getTitle(), ActNewsWebDetail.this, "", R.drawable.share_title_new_white, "");
							}else{
								initTitle(false, false, view.getTitle(), ActNewsWebDetail.this, "", R.drawable.share_title_new_white, "");
							}
							mLinearLayout.setVisibility(View.GONE);
						}else{							
							initTitle(false, false, "", ActNewsWebDetail.this, "", R.drawable.share_title_new_white, "");
						}
						findViewById(R.id.iv_comment).setOnClickListener(ActNewsWebDetail.this);
						findViewById(R.id.iv_backup).setOnClickListener(ActNewsWebDetail.this);
						wailianUrl = url;
						// When the URL equals the view's original URL it is loaded explicitly and
						// the default is cancelled; other URLs go to the default handling.
						if(originalurl!=null && originalurl.equals(url)){
							view.loadUrl(url);
							return true;
						}else{							
							return super.shouldOverrideUrlLoading(view, url);
						}
					}else{	
						return false;
					}
				}
			}

			@Override
			public void onFormResubmission(WebView view, Message dontResend,
					Message resend) {
				// Form POSTs are resent without asking the user.
				resend.sendToTarget();
			}
		});
		// The comment box stays unfocusable so the popup, not the inline box, receives text.
		hideInput();
		tv_Comment.setFocusable(false); 
		tv_Comment.setFocusableInTouchMode(false);
		mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Only user drags are handled. With a 0–500 scale, up to 125 is small, below 375
				// middle, and 375 or more big; a drag to 300 gives middle and snaps to 250. The
				// setProgress calls report fromUser as false, so they do not loop back here.
				if(fromUser){
					//滑动处理
					if(progress<=125){
						fontSize="small";
						setFontSize();
						mSeekbar.setProgress(0);
					}else if(progress>125&&progress<375){
						fontSize="middle";
						setFontSize();
						mSeekbar.setProgress(250);
					}else if(progress>=375){
						fontSize="big";
						setFontSize();
						mSeekbar.setProgress(500);
					}
					
				}
			}
		});

	}
	
	@Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
		// Pauses the page video and removes its iframes when the window attaches.
		videoStop();
    }

	private void shareUtil(int position) {
		// Does nothing once mUmShare has been set to null by a close path. Otherwise it refetches
		// the instance, enables the circle option for TV videos and opens the panel at the given
		// position; each completed share adds 1 to mycount.
		if (mUmShare != null) {
			mUmShare = UmShare.getInstance(ActNewsWebDetail.this);
			if(newsItem != null && newsItem.getBoolTvVideo()){
				mUmShare.setCircle(true);
			}
			mUmShare.addDisplayList(position,new UmShare.OnUMShareListenerCallBack() {
				@Override
				public void onResult(Platform platform) {
					mycount = mycount + 1;
					Log.i("webview", "" + mycount);
				}

				@Override
				public void onCancel() {}
				@Override
				public void onError() {}
			});
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Back button order: relaunch main for scene starts, go to the tab screen for "start",
		// close the daily popup, then go back in history; with no history, report an unfavorite,
		// leave the custom view, or finish.
		case R.id.iv_backup:
				hideInput();
				// Scene launches (path set) with no main activity alive finish and start the main
				// screen, so the user is not left outside the app.
				if(path!=null && !TextUtils.isEmpty(path) && ActivityBox.ActMainActivity ==null){
					finish();
					ActMainActivity.launcherMainIfNecessary(ActNewsWebDetail.this);
					return;
				}
				if ("start".equals(comefrom)) {
					finish();
					startActivity(new Intent(this,TabActivity.class));
				} else if(webnewspoputil != null && webnewspoputil.isPopShow()){
					webnewspoputil.closeNewsPop();
				}else {
					// Going back in history shows the close button, or hides iv_comment on image
					// pages, and marks comingback.
					if (webview.canGoBack()) {
	                    webview.goBack();
	                    if(!isPng){
	                    	tv_left.setVisibility(View.VISIBLE);
	                    }else{
	                    	if(iv_comment!=null){	                    	
	    						iv_comment.setVisibility(View.GONE);
	                    	}
	                    }
	                    comingback = true;
	                    break;
	                }else{
	                	// Clearing mUmShare makes shareUtil and DisplayShareInfo no-ops from this
	                	// point.
	                	mUmShare = null;
						if (retCancelFavorites) {
							intent = new Intent();
							intent.putExtra("news_id", newsId);
							setResult(RESULT_OK, intent);
						}
						// While fullscreen video is shown, back only leaves it and the activity
						// stays open.
						if(xwebchromeclient.inCustomView()){
							hideCustomView();
						}else{							
							if(webview !=null){
								videoStop();
							}	
							ActNewsWebDetail.this.finish();
						}
					}
				}
				break;
		case R.id.tv_reg_ok:
			isShowFont = false;
			appS.setPrefString("setFontSize", fontSize);
			mLinearLayout.setVisibility(View.VISIBLE);
			llFontSize.setVisibility(View.GONE);
			tv_reg_ok.setVisibility(View.GONE);
			tv_reg.setVisibility(View.VISIBLE);
			break;
		case R.id.tv_reg:
			// The share panel opens only while the comment popup is closed, with the favorite
			// state passed in for its extra button.
			if(!commentpop.isPopShow()){
				UmShare.getInstance(ActNewsWebDetail.this).addOtherClick(ActNewsWebDetail.this,bShoucang);
				shareUtil(1);
			}
			break;
		case R.id.tv_left:
			if(path!=null && !TextUtils.isEmpty(path) && ActivityBox.ActMainActivity ==null){
				finish();
				ActMainActivity.launcherMainIfNecessary(ActNewsWebDetail.this);
				return;
			}
			if ("start".equals(comefrom)) {
				finish();
				startActivity(new Intent(this,TabActivity.class));
			} else {
				if(webview !=null){
					videoStop();
				}
				mUmShare = null;
				if (retCancelFavorites) {
					intent = new Intent();
					intent.putExtra("news_id", newsId);
					setResult(RESULT_OK, intent);
				}
				// Closes every news detail screen, not only this one, after the same scene and
				// unfavorite handling as back.
				MyActApplicationLike.getInstance().finishAllYourActivityies("news.ActNewsWebDetail");
			}
			break;
		case R.id.iv_comment_send:// 发表评论
			break;
		case R.id.web_fl_fav:
			shareUtil(0);
			break;
		case R.id.web_iv_shoucang:
			// The star requires login and returns with request 100, which then rechecks the
			// favorite; logged in, it opens the share panel at position 0.
			if (!appS.bLogin) {
				startActivityForResult(new Intent(ActNewsWebDetail.this,
						LoginActivity.class), 100);
			} else {
				shareUtil(0);
			}
			break;
		case R.id.web_iv_fav_cancel://取消收藏
			if (!appS.bLogin) {
				startActivityForResult(new Intent(ActNewsWebDetail.this,
						LoginActivity.class), 100);
			} else {
				mHandler.sendEmptyMessageDelayed(29, 200);
			}
			break;
		case R.id.web_iv_sharp_news:
			shareUtil(2);
			break;
		case R.id.iv_toComment:
			scrollToComment();
			break;
		case R.id.iv_comment:
			setShareInfo();
			break;
		}
	}
	
	/**
	 * One action sheet item; choosing it starts ThreadDeleteComment with the given id.
	 */
	public void showDeletePopup(final String plid) {
		new ActionSheetDialog(mContext)
				.builder()
				.setCancelable(true)
				.setCanceledOnTouchOutside(true)
				.setTitle("删除这条评论吗")
				.addSheetItem("删除", ActionSheetDialog.SheetItemColor.BLACK,
						new ActionSheetDialog.OnSheetItemClickListener() {
						@Override
						public void onClick(int which) {
							new ThreadDeleteComment(plid).start();
						}
					}).show();
	}
	
	private void setShareInfo(){
		// Chooses the share entry and content by page kind: special pages use source 1003; other
		// items without SubInfo use 1006 with the intent link, then link pages or image pages
		// replace it. Items with SubInfo use their sub info. It ends by opening the panel.
		if(newsItem != null && newsItem.getSubInfo() == null){
			if(loadUrl.contains("special.html?ab0101=") || loadUrl.contains("special3-7.html?ab0101=")){
				if(newsDetailItem != null){
					strTitle = newsDetailItem.getTitle();
					mUmShare.setmNewsShareEntry(new NewsShareEntry(newsItem.getNewsid(),isWaiLian ? wailianUrl : "","1003",newsDetailItem.getTitle(),newsDetailItem.getImgUrl()));
				}else{
					strTitle = TextUtils.isEmpty(newsItem.getAb0102()) ? FullscreenableChromeClient.mTitle : newsItem.getAb0102();
					mUmShare.setmNewsShareEntry(new NewsShareEntry(newsItem.getNewsid(),isWaiLian ? wailianUrl : "","1003",TextUtils.isEmpty(newsItem.getAb0102()) ? FullscreenableChromeClient.mTitle : newsItem.getAb0102(),newsItem.getmPic()));
				}
				mUmShare.setShareContent(newsItem.getWeb_link(), "", TextUtils.isEmpty(newsItem.getAb0102())?FullscreenableChromeClient.mTitle: newsItem.getAb0102(), TextUtils.isEmpty(newsItem.getAb0102()) ? FullscreenableChromeClient.mTitle:newsItem.getAb0102(), newsItem.getNewsid(), "1", "");
			}else{
				if(newsItem != null && newsItem.getWeb_link() != null && newsItem.getAb0102() != null){
					strTitle = newsItem.getAb0102();
					mUmShare.setmNewsShareEntry(new NewsShareEntry(newsItem.getNewsid(),isWaiLian ? wailianUrl : "","1006", newsItem.getAb0102(),newsItem.getmPic()));
					mUmShare.setShareContent(newsItem.getWeb_link(), "", newsItem.getAb0102(), newsItem.getAb0102(), newsId, "1", "");
				}
				// Link pages take the title from FullscreenableChromeClient.mTitle when none is
				// set, and always for sub pages. They use loadUrl when no navigation URL was
				// recorded, and use detail fields when newDetail has loaded.
				if (isWaiLian) {
					if(TextUtils.isEmpty(wailianTitle)){
						strTitle = FullscreenableChromeClient.mTitle;
						wailianTitle = FullscreenableChromeClient.mTitle;
					}
					if (loadUrl.indexOf("subid") != -1) {
						wailianTitle = FullscreenableChromeClient.mTitle;
						strTitle = FullscreenableChromeClient.mTitle;								
					}
					 if (TextUtils.isEmpty(wailianUrl)) {
						wailianUrl = loadUrl;
					}
					 // The detail item takes precedence field by field: each empty detail field
					 // falls back to the intent item or the link title.
					 if(newsDetailItem != null){
						strTitle = TextUtils.isEmpty(newDetail.get(0).getTitle()) ? newsItem.getAb0102() : newsDetailItem.getTitle();
						mUmShare.setmNewsShareEntry(new NewsShareEntry(newsId,isWaiLian ? wailianUrl : "","1006",TextUtils.isEmpty(newDetail.get(0).getTitle()) ? newsItem.getAb0102() : newsDetailItem.getTitle(),TextUtils.isEmpty(newsDetailItem.getImgUrl()) ? newsItem.getmPic() : newsDetailItem.getImgUrl()));
						mUmShare.setShareContent(wailianUrl, TextUtils.isEmpty(newsDetailItem.getSharepic()) ? newsItem.getmPic() : newsDetailItem.getSharepic(),TextUtils.isEmpty(newsDetailItem.getSharetitle()) ? wailianTitle : newsDetailItem.getSharetitle(),TextUtils.isEmpty(newsDetailItem.getOutline()) ? wailianTitle : newsDetailItem.getOutline(), "", "8",TextUtils.isEmpty(newsDetailItem.getShareLink()) ? wailianUrl : newsDetailItem.getShareLink());
					}else{			
						strTitle = wailianTitle;
						mUmShare.setmNewsShareEntry(new NewsShareEntry(newsId,isWaiLian ? wailianUrl : "","1006",wailianTitle,newsItem.getmPic()));
						mUmShare.setShareContent(wailianUrl, "", wailianTitle, wailianTitle, "", "8",wailianUrl);
					}								
				}else if (isPng) {
					// Image pages share wailianUrl with the chrome client's title; the entry uses
					// the detail item when it exists.
					if(newsDetailItem != null){
						strTitle = newDetail.get(0).getTitle();
						mUmShare.setmNewsShareEntry(new NewsShareEntry(newsId,wailianUrl,"1006",newDetail.get(0).getTitle(),newDetail.get(0).getImgUrl()));
					}else{						
						strTitle = newsItem.getAb0102();
						mUmShare.setmNewsShareEntry(new NewsShareEntry("",wailianUrl,"1006",FullscreenableChromeClient.mTitle,wailianUrl));
					}
					mUmShare.setShareContent(wailianUrl, "", FullscreenableChromeClient.mTitle, FullscreenableChromeClient.mTitle, "", "8",wailianUrl);
				}
			}
		}else if(isWaiLian){
			// Link pages with SubInfo share the sub info's picture, title and outline;
			// other_fun_id decides between wailianUrl and loadUrl for the shared address.
			if(TextUtils.isEmpty(wailianTitle)){
				wailianTitle =  FullscreenableChromeClient.mTitle;
				strTitle = wailianTitle;
			}
			if(TextUtils.isEmpty(wailianUrl)){
				wailianUrl = loadUrl;
			}
			if(newsItem.getSubInfo() != null){	
				if(!TextUtils.isEmpty(newsItem.getSubInfo().getOther_fun_id())){
						strTitle = newsItem.getSubInfo().getAa0202();
						mUmShare.setmNewsShareEntry(new NewsShareEntry(newsId,wailianUrl,"1006",newsItem.getSubInfo().getAa0202(),newsItem.getSubInfo().getSubImageUrl()));
						mUmShare.setShareContent(wailianUrl, newsItem.getSubInfo().getSharepic(), newsItem.getSubInfo().getSharetitle(), newsItem.getSubInfo().getOutline(), "", "8",wailianUrl);
				}else{	
					strTitle = TextUtils.isEmpty(newsItem.getSubInfo().getAa0202()) ? newsItem.getSubInfo().getSharetitle() : newsItem.getSubInfo().getAa0202();
					mUmShare.setmNewsShareEntry(new NewsShareEntry(newsId,loadUrl,"1006",TextUtils.isEmpty(newsItem.getSubInfo().getAa0202()) ? newsItem.getSubInfo().getSharetitle() : newsItem.getSubInfo().getAa0202(),TextUtils.isEmpty(newsItem.getSubInfo().getSubImageUrl()) ? newsItem.getSubInfo().getSharepic() : newsItem.getSubInfo().getSubImageUrl()));
					mUmShare.setShareContent(loadUrl, newsItem.getSubInfo().getSharepic(), newsItem.getSubInfo().getSharetitle(), newsItem.getSubInfo().getOutline(), "", "8",wailianUrl);
				}
			}else{						
				strTitle = wailianTitle;
				mUmShare.setmNewsShareEntry(new NewsShareEntry(newsId,wailianUrl,"1006",wailianTitle,newsItem.getSubInfo().getSubImageUrl()));
				mUmShare.setShareContent(wailianUrl, "", wailianTitle, wailianTitle, "", "8",wailianUrl);
			}
		}else if("3".equals(newsItem.getSubInfo().getBtn_type())){					
			// Sub items of button type "3" share their own web link and name.
			strTitle = newsItem.getSubInfo().getAa0202();
			mUmShare.setmNewsShareEntry(new NewsShareEntry(newsId,wailianUrl,"1006",newsItem.getSubInfo().getAa0202(),newsItem.getSubInfo().getSubImageUrl()));
			mUmShare.setShareContent(newsItem.getSubInfo().getWeb_link(), "", newsItem.getSubInfo().getAa0202(), newsItem.getSubInfo().getAa0202(), "", "8", newsItem.getSubInfo().getWeb_link());
		}else if(isPng){
			strTitle = FullscreenableChromeClient.mTitle;
			mUmShare.setmNewsShareEntry(new NewsShareEntry(newsId,wailianUrl,"1006",FullscreenableChromeClient.mTitle,newsItem.getSubInfo().getSubImageUrl()));
			mUmShare.setShareContent(wailianUrl, "", FullscreenableChromeClient.mTitle, FullscreenableChromeClient.mTitle, "", "8",wailianUrl);
		}
		hideInput();
		
		// showPop from the intent picks the panel variant: position 1 when true, position 2
		// through DisplayShareInfo when false.
		if(showNewPop){
			shareUtil(1);
		}else{				
			DisplayShareInfo();
		}
	}
	
	/**
	 * Same as shareUtil with position 2.
	 */
	private void DisplayShareInfo() {
		if (mUmShare != null) {
			mUmShare = UmShare.getInstance(ActNewsWebDetail.this);
			if(newsItem != null && newsItem.getBoolTvVideo()){
				mUmShare.setCircle(true);
			}
			mUmShare.addDisplayList(2,new UmShare.OnUMShareListenerCallBack() {
				@Override
				public void onResult(Platform platform) {
					mycount = mycount + 1;
					Log.i("webview", "" + mycount);
				}

				@Override
				public void onCancel() {}
				@Override
				public void onError() {}
			});
		}
	}

	@Override
	public void onBackPressed() {
		hideInput();
		// Without a scene path, or with the main activity alive, back first closes the comment
		// popup, then applies the same steps as the back button.
		if(path==null || TextUtils.isEmpty(path) || ActivityBox.ActMainActivity !=null){
			if(commentpop != null && commentpop.isPopShow()){
				commentpop.closeNewsPop();
			}else if ("start".equals(comefrom)) {
				finish();
				startActivity(new Intent(this,TabActivity.class));
			} else if(webnewspoputil != null && webnewspoputil.isPopShow()){
				webnewspoputil.closeNewsPop();
			} else if (webview.canGoBack()) {
				webview.goBack();
                comingback = true;
                if(!isPng){
                	tv_left.setVisibility(View.VISIBLE);
                }else{
                	if(iv_comment!=null){                    	
						iv_comment.setVisibility(View.GONE);
                	}
                }
            } else {	
				// With no history left, the unfavorite result is reported before finishing, as the
				// back button does.
				mUmShare = null;
				if (retCancelFavorites) {
					intent = new Intent();
					intent.putExtra("news_id", newsId);
					setResult(RESULT_OK, intent);
				}
				if(xwebchromeclient.inCustomView()){
					hideCustomView();
				}else{
					if(webview !=null){
						videoStop();
					}	
					ActNewsWebDetail.this.finish();
				}
			}
		}else{
			finish();
			ActMainActivity.launcherMainIfNecessary(ActNewsWebDetail.this);
		}
	}

	private void setNums() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {		
				// Counts below 10000 show as digits; 10000 and above show whole ten-thousands with
				// "万": 25000 becomes "2万".
				if (Num > 0 && Num < 10000) {
					commentNum.setVisibility(View.VISIBLE);
					commentNum.setText(Num + "");
				} else {
					commentNum.setVisibility(View.VISIBLE);
					int number = Num / 10000;
					commentNum.setText(number + "万");
				}
				// Zero hides the badge; 1–9 use a red rounded background with a 13 dp radius; 10
				// and above use the wider drawable.
				if (Num == 0) {
					commentNum.setVisibility(View.GONE);
				} else if (Num > 0 && Num < 10) {
					commentNum.setVisibility(View.VISIBLE);
					int radius = ScreenUtils.dp2px(getApplicationContext(),13);
					commentNum.setBackgroundDrawable(UIUtils.roundedColorDrawable(Color.RED, radius, radius));
				} else if (Num >= 10) {
					commentNum.setVisibility(View.VISIBLE);
					commentNum.setBackgroundDrawable(getResources().getDrawable(R.drawable.commentnum1));
				}
			}
		});
		
	}

	/**
	 * Dark theme for photo articles: the title, the bar and the icons switch to dark or white
	 * resources on the UI thread.
	 */
	private void updateToBlack() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (findViewById(R.id.web_view_title) != null) {				
					findViewById(R.id.web_view_title).setBackgroundColor(getResources().getColor(R.color.web_black));
				}
				iv_back.setImageResource(R.drawable.home_backup_white);
				mLinearLayout.setBackgroundColor(getResources().getColor(R.color.web_black));
				tv_Comment.setBackgroundResource(R.drawable.yuanjiao_news_black_bg);
				tv_Comment.setHintTextColor(getResources().getColor(R.color.web_hint_gray));
				iv_toComment.setBackgroundDrawable(getResources().getDrawable(R.drawable.tomiaodian));
				iv_Shoucang.setBackgroundDrawable(getResources().getDrawable(R.drawable.non_btn_fav));
				iv_Sharp.setBackgroundDrawable(getResources().getDrawable(R.drawable.news_share));
				tv_left.setTextColor(getResources().getColor(R.color.white));
			}
		});
	}
	
	/**
	 * Restores the light title background and icons.
	 */
	private void updateToWhite() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				tv_left.setTextColor(getResources().getColor(R.color.black));
				layoutTitle = (LinearLayout) findViewById(R.id.web_view_title);
				if (layoutTitle != null) {
					layoutTitle.setBackgroundResource(R.drawable.home_title_bg);
				}
				iv_back.setImageResource(R.drawable.home_backup);
				mLinearLayout.setBackgroundColor(getResources().getColor(R.color.white));
				tv_Comment.setBackgroundResource(R.drawable.yuanjiao_news_black_bg);
				tv_Comment.setHintTextColor(getResources().getColor(R.color.web_hint_gray));
				iv_toComment.setBackgroundDrawable(getResources().getDrawable(R.drawable.tomiaodian));
				iv_Shoucang.setBackgroundDrawable(getResources().getDrawable(R.drawable.non_btn_fav));
				iv_Sharp.setBackgroundDrawable(getResources().getDrawable(R.drawable.news_share));
			}
		});
	}

	private void updateMyNews(String isfavorites, String cmts,String mynewsId,final String title) {
		// Takes over the page's id, so later comments and favorites use the article actually
		// shown.
		newsId = mynewsId;
		// Both strings must be integers; a parse failure throws before the UI work and is absorbed
		// by favoriteBtn's catch.
		int isFav = Integer.parseInt(isfavorites);
		Num = Integer.parseInt(cmts);
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				try {
					if (Num == 0) {
						commentNum.setVisibility(View.GONE);
					} else if (Num > 0 && Num < 10) {
						if(!commentpop.isPopShow()){
							commentNum.setVisibility(View.VISIBLE);
							int radius = ScreenUtils.dp2px(getApplicationContext(),13);
							commentNum.setBackgroundDrawable(UIUtils.roundedColorDrawable(Color.RED, radius, radius));
						}
					} else if (Num >= 10) {
						if(!commentpop.isPopShow()){							
							commentNum.setVisibility(View.VISIBLE);
							commentNum.setBackgroundDrawable(getResources().getDrawable(R.drawable.commentnum1));
						}
					}
					if (Num > 0 && Num < 10000) {
						commentNum.setText(Num + "");
					} else {
						int number = Num / 10000;
						commentNum.setText(number + "万");
					}
					// 0 marks the news as not favorited and shows the star; 1 marks it favorited;
					// other values leave bShoucang unchanged.
					switch (isFav) {
					case 0:
						bShoucang = false;
						iv_Shoucang.setVisibility(View.VISIBLE);
			            break;
					case 1:
						bShoucang = true;
			            break;
					default:
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			
				// The bar shows when the page's download flag is "0" or anything
				// Boolean.parseBoolean reads as false; "true" hides it.
				if("0".equals(title) || !Boolean.parseBoolean(title)){
					mLinearLayout.setVisibility(View.VISIBLE);
					llFontSize.setVisibility(View.GONE);
					tv_reg.setVisibility(View.VISIBLE);
					tv_reg_ok.setVisibility(View.GONE);
					tv_title.setVisibility(View.VISIBLE);
					ivRight.setVisibility(View.GONE);
				}else{
					mLinearLayout.setVisibility(View.GONE);
				}
				
				tv_reg.setClickable(true);
			}
		});
	}

	private void toggleInput(Context context) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(
				Context.INPUT_METHOD_SERVICE);
		// A toggle: it opens the keyboard if hidden and hides it if shown.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	private void setResult() {
		// Runs on the main thread from code 33 and reads the response ThreadSendComment stored.
		if(bUserCancel)return;
		if (NewsComments != null && NewsComments.size() > 0) {
			final AddLogHistory Item = NewsComments.get(0);
			
			// On failure the server's message is shown and nothing else changes; success posts 49
			// to award points.
			if (!Item.getSuccess()) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {	
						Toast.makeText(getApplicationContext(),
								Item.getMessage(), Toast.LENGTH_SHORT).show();
					}
				});
				return;
			}else{
				mHandler.sendEmptyMessage(49);
			}
			// A returned sun id means the comment was a reply: only that thread is refreshed.
			// Otherwise the whole list is refreshed and the text is recorded for the rate limit.
			if(!TextUtils.isEmpty(Item.getSunId())){
				isZhuComment = false;
				Num=Num+1;
				refreshComment(Item.getSunId());				
			}else{
				isZhuComment = true;
				Num=Num+1;
				refreshComment();
				commentpop.setPrefOneLimit(newsId, mPLcontent);
			}
			setNums();
			tv_Comment.setText("");
			runOnUiThread(new Runnable() {		
				@Override
				public void run() {
					Toast.makeText(getApplicationContext(), "操作成功",
							Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// One second after returning from the @-user or topic picker (request 11 or 12), the
		// keyboard and the popup reopen. myResultCode is reset to 0 before it is passed to the
		// popup, so this runs once per return.
		new Handler().postDelayed(new Runnable() {
		    public void run() {
		    	if(myResultCode==12 || myResultCode==11){					
		    		if(commentpop!=null && commentpop.isInputHide) {
		    			toggleInput(ActNewsWebDetail.this);
		    		}
		    		myResultCode = 0;
					if (commentpop != null && !commentpop.isPopShow()) {
						commentpop.showNewsPop();
					}
					commentpop.setBackCode(myResultCode);
		    	}
		    }
		}, 1000);
	}
	
	int myResultCode = 0;


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result is recorded and forwarded to the popup before the request-specific handling.
		myResultCode = requestCode;
		commentpop.setBackCode(myResultCode);
		// After login from the favorite buttons, favorites are rechecked at 50 ms and page user
		// info refreshed at 80 ms, but only if the login succeeded; the popup is closed either
		// way.
		if(requestCode==100){
			if(appS.bLogin){							
				mHandler.sendEmptyMessageDelayed(25, 50);
				mHandler.sendEmptyMessageDelayed(84, 80);
			}
			hideInput();
			commentpop.closeNewsPop();
		}else if(requestCode==122){
			if(appS.bLogin){							
				mHandler.sendEmptyMessage(84);
			}
		}else if(data!= null && resultCode==RESULT_OK){
			
			// Picker results carry comma lists or single values under "cid" and "name", which go
			// to the chat keyboard's edit text.
			Bundle reDatas = data.getExtras();
			switch (requestCode) {
			case 11:
				String uidList = reDatas.getString("cid");
				String uNameList = reDatas.getString("name");
				KJChatKeyboard.updateEditText(uNameList, uidList);
				break;
			case 12:
				if (data != null) {
					String uid = reDatas.getString("cid");
					String uName = reDatas.getString("name");
					KJChatKeyboard.updateEditText(uName, uid);
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The video is paused and the cache cleared before the WebView is torn down.
		videoStop();
		clearWebViewCache();
		if (webview != null) {		
			// Teardown order: pause, detach from the root layout, remove children, stop loading,
			// drop both clients, clear history, destroy, then release the field so helpers see
			// null.
			webview.onPause();
			((LinearLayout) activityRootView).removeView(webview);
			webview.removeAllViews();
			webview.stopLoading();
			webview.setWebChromeClient(null);
			webview.setWebViewClient(null);
			webview.clearHistory();
			webview.destroy();
			webview = null;
		}
		retCancelFavorites = false;
		mUmShare = null;
		ACache.get(ActNewsWebDetail.this).put("edit_content", "");
		if(commentpop != null){
			commentpop = null;
		}
	}
	
	private void videoStop(){
		// Runs only once favoriteBtn has set newsType. It pauses the page's main video element and
		// removes every iframe, which stops embedded players.
		if (!TextUtils.isEmpty(newsType)) {
			if (webview != null) {
				webview.loadUrl("javascript:"+"var video = document.getElementById('newsVideo_html5_api');video.pause();");
			}
			if (webview != null) {
				webview.loadUrl("javascript:"+"var iframes = document.getElementsByTagName('iframe'); for (var i = 0; i < iframes.length; i++) { iframes[i].parentNode.removeChild(iframes[i]);}");	
			}		
		}
	}
	
}
