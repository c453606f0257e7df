/*
 * Shows one picture-news item: it fetches the item by the id passed in the launching intent,
 * renders its HTML in a WebView built in code, and lets the user favorite, unfavorite, share and
 * comment on it. Control runs through mHandler: onCreate and the click handlers post numbered
 * messages, the handler starts a worker Thread for each network call, and each thread posts a
 * result message back so a set* method updates the views on the thread that created the handler.
 * Fields such as newDetail, Favorites, checkFavorites, cancelFavorites, NewsComments and strMsg
 * are written by worker threads and read by those set* methods. A layout listener on the root view
 * treats a large height drop as the soft keyboard and swaps the bottom bar between a comment
 * editor and the favorite and share icons.
 */
package com.eltevan.apps.zhcs.news;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.AddNewsComments;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.CheckFavorites;
import com.eltevan.apps.zhcs.api.DoReg;
import com.eltevan.apps.zhcs.api.NewsDetail;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.NewsDetailItem;
import com.eltevan.apps.zhcs.entry.addNewsItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Utils;

/**
 * 图片新闻详情
 */
@SuppressLint("SetJavaScriptEnabled")
public class ActTPDetail extends ActBase {
	TextView tv_NewsTitle, tv_NewsDate;
	MyEditText tv_Comment;
	/**
	 * strContents holds the plain-text form of the item body for sharing, strImgUrl the share
	 * thumbnail with a size query added, and strUrl the item's share link; all three are filled in
	 * by setData.
	 */
	String strTitle, strImgUrl, strContents, strUrl;
	WebView wvContents;
	LinearLayout llWeb, ll_Comment;
	ImageView iv_Shoucang, iv_SendComment, iv_CloseComment, iv_CancelShoucang, iv_VideoImg, iv_Sharp;
	FrameLayout flFav;
	private UmShare mUmShare = null;
	/**
	 * Whether the item is in the user's favorites; every place that restores the bottom bar reads
	 * it to choose between the favorite icon and the cancel-favorite icon.
	 */
	boolean bShoucang = false;
	AddFavorites Favorites;
	CancelFavorites cancelFavorites;
	CheckFavorites checkFavorites;
	AddNewsComments NewsComments;
	/**
	 * strMsg is the text the loading dialog shows on message 6, so each thread sets it before
	 * sending 6; strNewsId comes from the "news_id" extra and is sent with every request.
	 */
	String strMsg, strNewsId, doparams2;
	NewsDetail newDetail;
	/**
	 * Null until setData runs; the keyboard listener and the comment handlers test it before
	 * reading getAb0117, and a value of "1002" turns commenting off for this item.
	 */
	NewsDetailItem Item;
	/** The keyboard state the bar was last laid out for: the changes below ask for a new layout, so they are made on a change only. */
	Boolean keyboardOpen;

	/**
	 * Message codes come in pairs: 1, 25, 27, 29 and 32 start a worker thread, and 2, 31, 28, 30
	 * and 33 apply that thread's result. Codes 6 and 7 show and hide the loading dialog, and 26
	 * starts the share log.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 2: // 显示新闻详情
				setData();
				break;
			case 1: // 加载新闻详情
				new ThreadNewsDetail().start();
				break;
			case 6: // 显示加载框
				showLoading(ActTPDetail.this, strMsg);
				break;
			case 7: // 隐藏加载框
				hideLoading();
				break;
			case 28: // 收藏结果
				setFavorites();
				break;
			case 27: // 收藏
				new ThreadFavorites().start();
				break;
			case 30: // 取消收藏结果
				setCancelFavorites();
				break;
			case 29: // 取消收藏
				new ThreadCancelFavorites().start();
				break;
			case 26: // 分享记录
				new ThreadSharpLog().start();
				break;
			case 33: // 评论结果
				setResult();
				break;
			case 32: // 发送评论
				new ThreadSendComment().start();
				break;
			case 31: // 收藏状态结果
				setCheckFavorites();
				break;
			case 25: // 检查收藏状态
				new ThreadCheckFavorites().start();
				break;
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is inflated with a null parent, so its root takes its size from the window
		// rather than from attached layout params.
		setContentView(LayoutInflater.from(this).inflate(R.layout.act_tupian_news_detail, null, false));
		initTitle(false, false, getResources().getString(R.string.msg_detail_title), ActTPDetail.this, "", R.drawable.comment);
		Utils.SetEvent(this, getResources().getString(R.string.item_news_detail_code));
		ivRight.setOnClickListener(btnClickListener);
		MyActApplicationLike.getInstance().addActivity(this);
		// The listener below compares this view's height with the window's root height to sense
		// the keyboard.
		final View activityRootView = findViewById(R.id.ll_main);
		flFav = (FrameLayout) findViewById(R.id.fl_fav);
		tv_NewsTitle = (TextView) findViewById(R.id.tv_news_title);
		tv_NewsDate = (TextView) findViewById(R.id.tv_news_date);
		ll_Comment = (LinearLayout) findViewById(R.id.ll_send_comment);
		tv_Comment = (MyEditText) findViewById(R.id.tv_comment);
		iv_Sharp = (ImageView) findViewById(R.id.iv_sharp_news);
		iv_Shoucang = (ImageView) findViewById(R.id.iv_shoucang);
		iv_CancelShoucang = (ImageView) findViewById(R.id.iv_fav_cancel);
		iv_CancelShoucang.setVisibility(View.INVISIBLE);
		iv_SendComment = (ImageView) findViewById(R.id.iv_comment_send);
		iv_CloseComment = (ImageView) findViewById(R.id.iv_comment_close);
		iv_CloseComment.setOnClickListener(btnClickListener); // 关闭评论框
		iv_SendComment.setOnClickListener(btnClickListener); // 发送评论
		iv_Sharp.setOnClickListener(btnClickListener); // 分享
		iv_CancelShoucang.setOnClickListener(btnClickListener); // 取消收藏
		iv_Shoucang.setOnClickListener(btnClickListener); // 收藏
		llWeb = (LinearLayout) findViewById(R.id.ll_web);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			strNewsId = extras.getString("news_id");
		}
		activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// With the keyboard up the root keeps its height while this view shrinks; for
				// example a root of 1920 and a view of 1200 give 720, which is above 100 and
				// counts as open.
				int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
				// keyboardOpen starts as null, which equals neither true nor false, so the very
				// first layout always runs one of the branches below.
				if (Boolean.valueOf(heightDiff > 100).equals(keyboardOpen)) {
					return;
				}
				if (heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...
					// If the item is not loaded yet or takes no comments, keyboardOpen stays
					// unchanged, so the next layout pass tests the same condition again.
					if (Item != null && !"1002".equals(Item.getAb0117())) {
						keyboardOpen = true;
						// 软键盘打开
						ll_Comment.setVisibility(View.VISIBLE);
						tv_Comment.setMinLines(5);
						tv_Comment.setCompoundDrawables(null, null, null, null);
						tv_Comment.setHint(null);
						tv_Comment.setBackgroundResource(R.drawable.edit_input);
						flFav.setVisibility(View.GONE);
						iv_Shoucang.setVisibility(View.GONE);
						iv_Sharp.setVisibility(View.GONE);
						iv_CancelShoucang.setVisibility(View.GONE);
					}
				} else {
					keyboardOpen = false;
					flFav.setVisibility(View.VISIBLE);
					tv_Comment.setMinLines(1);
					tv_Comment.setHint(R.string.item_pinglun);
					tv_Comment.setBackgroundResource(R.drawable.conment_input_bg);
					// 软键盘关闭
					ll_Comment.setVisibility(View.GONE);
					// Both icons are hidden first so that exactly one of them, picked by
					// bShoucang, becomes visible.
					iv_Shoucang.setVisibility(View.GONE);
					iv_CancelShoucang.setVisibility(View.GONE);
					if (!bShoucang) {
						iv_Shoucang.setVisibility(View.VISIBLE);
					} else {
						iv_CancelShoucang.setVisibility(View.VISIBLE);
					}
					iv_Sharp.setVisibility(View.VISIBLE);
				}
			}
		});
		// Multi-line flags let the comment field take line breaks instead of a single-line action
		// key.
		tv_Comment.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
				| InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
		tv_Comment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					// The field is grown to five lines only while it is still at its collapsed
					// height.
					if (tv_Comment.getMeasuredHeight() < 50) {
						tv_Comment.setMinLines(5);
					}
					tv_Comment.setCompoundDrawables(null, null, null, null);
					tv_Comment.setHint(null);
					tv_Comment.setBackgroundResource(R.drawable.edit_input);
				}
			}
		});
		// The handler runs this message on the same looper only after onCreate returns, so the
		// WebView created below is in place before any detail can reach setData.
		mHandler.sendEmptyMessageDelayed(1, 500);
		wvContents = new WebView(this);
		wvContents.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		WebSettings settings = wvContents.getSettings();
		// Settings for the body view: no zoom, no file access, no geolocation, no saved form data
		// and no cache; JavaScript stays on.
		settings.setLoadWithOverviewMode(true);
		settings.setAllowFileAccess(false);
		settings.setGeolocationEnabled(false);
		settings.setSaveFormData(false);
		settings.setSupportZoom(false);
		settings.setJavaScriptEnabled(true);
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setAppCacheEnabled(false);
		wvContents.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Links containing either of these two addresses stay on the page. All other links
				// open in an external viewer, when one is installed. Returning true keeps the WebView itself from
				// navigating in both cases.
				if(url.contains("http://client/zb.html") || url.contains("http://www.zhcs.example:8686/zhibo.jsp") ){
					// 直播链接不跳转
					return true;
				}else{
					Uri uri = Uri.parse(url);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}
					return true;
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				
			}
			
				@Override
				public void onPageFinished(WebView arg0, String arg1) {
					super.onPageFinished(arg0, arg1);
					// Clearing the cache after each page works with LOAD_NO_CACHE so a later load
					// fetches the content again.
					arg0.clearCache(true);
				}
		});
		// The WebView is added in code to the ll_web container rather than declared in the layout.
		llWeb.addView(wvContents);
		mUmShare = UmShare.getInstance(ActTPDetail.this);
	}

	@SuppressLint("ShowToast")
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = null;
			switch (v.getId()) {
			case R.id.iv_backup: // 返回
				ActTPDetail.this.finish();
				break;
			case R.id.iv_sharp_news: // 分享新闻
				if (null != mUmShare) {
					// Only the share panel is opened here; the three callbacks are empty, so the
					// outcome of a share changes no state.
					mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {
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
			case R.id.iv_shoucang: // 收藏
				// Favoriting needs a login; without one the login screen opens and no request is
				// sent.
				if (!appS.bLogin) {
					startActivity(new Intent(ActTPDetail.this, ActLogin.class));
				} else {
					mHandler.sendEmptyMessageDelayed(27, 200);
				}
				break;
			case R.id.iv_fav_cancel: // 取消收藏
				// Message 29 starts ThreadCancelFavorites after 200 ms; this branch does not check
				// the login first.
				mHandler.sendEmptyMessageDelayed(29, 200);
				break;
			case R.id.iv_comment_close: // 关闭评论
				// Returns the bottom bar to its collapsed look, matching the keyboard-closed
				// branch of the layout listener, then hides the keyboard.
				tv_Comment.setMinLines(1);
				tv_Comment.setHint(R.string.item_pinglun);
				tv_Comment.setBackgroundResource(R.drawable.conment_input_bg);
				flFav.setVisibility(View.VISIBLE);
				if (!bShoucang) {
					iv_Shoucang.setVisibility(View.VISIBLE);
				} else {
					iv_CancelShoucang.setVisibility(View.VISIBLE);
				}
				iv_Sharp.setVisibility(View.VISIBLE);
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(tv_Comment.getWindowToken(), 0);
				break;
			case R.id.iv_comment_send: // 发送评论
				if (appS.bLogin) {
					// An empty field stops here with a toast; ThreadSendComment checks the text
					// again when it runs.
					if (TextUtils.isEmpty(tv_Comment.getText().toString())) {
						Toast.makeText(getApplicationContext(), "请输入评论内容", Toast.LENGTH_SHORT).show();
						return;
					}
					// Checked again here as well as in setData, which disables the field for such
					// items.
					if (Item != null && "1002".equals(Item.getAb0117())) {
						showToast("本条新闻暂不支持评论");
						tv_Comment.setText("");
						return;
					}
					// The text is not cleared here because ThreadSendComment reads it when it
					// starts 500 ms later; only the bar's look is reset now.
					mHandler.sendEmptyMessageDelayed(32, 500);
					tv_Comment.setMinLines(1);
					tv_Comment.setHint(R.string.item_pinglun);
					tv_Comment.setBackgroundResource(R.drawable.conment_input_bg);
					flFav.setVisibility(View.VISIBLE);
					if (!bShoucang) {
						iv_Shoucang.setVisibility(View.VISIBLE);
					} else {
						iv_CancelShoucang.setVisibility(View.VISIBLE);
					}
					iv_Sharp.setVisibility(View.VISIBLE);
					((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(tv_Comment.getWindowToken(), 0);
				} else {
					startActivity(new Intent(ActTPDetail.this, ActLogin.class));
				}
				break;
			case R.id.iv_comment:
				if (appS.bLogin) {
					// The comment list opens only once the item is loaded and accepts comments;
					// otherwise the tap does nothing.
					if (Item != null && !"1002".equals(Item.getAb0117())) {
						intent = new Intent(ActTPDetail.this, ActCommentList.class);
						intent.putExtra("news_id", strNewsId);
						startActivity(intent);
					}
				} else {
					startActivity(new Intent(ActTPDetail.this, ActLogin.class));
				}
				break;
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// On any result while logged in, the favorite state is read again 50 ms later, since a
		// login may have changed it.
		if (appS.bLogin) {
			mHandler.sendEmptyMessageDelayed(25, 50);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Handles message 33: it shows the server's message only when the first returned entry reports
	 * success; a failure leaves no toast.
	 */
	private void setResult() {
		if (bUserCancel) {
			return;
		}
		if (NewsComments != null && NewsComments.size() > 0) {
			final AddLogHistory Item = NewsComments.get(0);
			if (Item.getSuccess()) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(getApplicationContext(), Item.getMessage(), Toast.LENGTH_SHORT).show();
					}
				});
			}
		}
	}

	/**
	 * Handles message 31: success on the first entry means the item is already a favorite, so the
	 * cancel icon is shown; otherwise the favorite icon is shown.
	 */
	private void setCheckFavorites() {
		if (bUserCancel) {
			return;
		}
		if (checkFavorites != null && checkFavorites.size() > 0) {
			if (checkFavorites.get(0).getSuccess()) {
				bShoucang = true;
				flFav.setVisibility(View.VISIBLE);
				iv_Shoucang.setVisibility(View.GONE);
				iv_CancelShoucang.setVisibility(View.VISIBLE);
			} else {
				flFav.setVisibility(View.VISIBLE);
				bShoucang = false;
				iv_CancelShoucang.setVisibility(View.GONE);
				iv_Shoucang.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Handles message 28: only a successful add flips bShoucang and swaps the icons; a failure
	 * keeps the current icons and shows a toast.
	 */
	private void setFavorites() {
		if (bUserCancel) {
			return;
		}
		if (Favorites != null && Favorites.size() > 0) {
			if (Favorites.get(0).getSuccess()) {
				bShoucang = true;
				flFav.setVisibility(View.VISIBLE);
				iv_CancelShoucang.setVisibility(View.VISIBLE);
				iv_Shoucang.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(), "收藏成功", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(getApplicationContext(), "收藏失败", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Handles message 30, the mirror of setFavorites: a successful removal clears bShoucang and
	 * brings back the favorite icon.
	 */
	private void setCancelFavorites() {
		if (bUserCancel) {
			return;
		}
		if (cancelFavorites != null && cancelFavorites.size() > 0) {
			if (cancelFavorites.get(0).getSuccess()) {
				bShoucang = false;
				flFav.setVisibility(View.VISIBLE);
				iv_CancelShoucang.setVisibility(View.GONE);
				iv_Shoucang.setVisibility(View.VISIBLE);
				Toast.makeText(getApplicationContext(), "取消收藏成功", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(getApplicationContext(), "取消收藏失败", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Handles message 2: it takes the first entry of newDetail as Item, fills the title and the
	 * source-and-date line, loads the body into the WebView and sets up the share content.
	 */
	private void setData() {
		if (bUserCancel) {
			return;
		}
		if (newDetail != null && newDetail.size() > 0) {
			Item = newDetail.get(0);
			strTitle = Item.getTitle();
			strImgUrl = Item.getImgUrl() + "?h=200&w=200";
			try {
				strContents = Item.getContents();
				// Html.fromHtml strips the markup so the share text is plain; any exception here
				// leaves strContents as the raw body.
				strContents = Html.fromHtml(strContents).toString();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			if (Item != null && "1002".equals(Item.getAb0117())) {
				tv_Comment.setText("本条新闻暂不支持评论");
				tv_Comment.setEnabled(false);
				findViewById(R.id.iv_comment).setVisibility(View.GONE);
			}
			tv_NewsTitle.setText(Item.getTitle());
			tv_NewsDate.setText(Item.getDate());
			// This replaces the date set on the line above with the formatted source and date.
			tv_NewsDate.setText(String.format(getString(R.string.msg_news_tupian_detail_inifo), Item.getSource(), Item.getDate()));
			String strsContents = Item.getContents();
			try {
				int iScreenWidth = MyActApplicationLike.px2dip(this, getResources().getDisplayMetrics().widthPixels);
				int iMaxWidth = (int) (iScreenWidth * 0.85);
				// Example: if px2dip returns 360, iMaxWidth is (int)(360 × 0.85) = 306 and
				// iMaxHeight is (int)(306 × 0.75) = 229.
				int iMaxHeight = (int) (iMaxWidth * 0.75);
				// If "width=" appears anywhere in the body, both the image sizing and the HTML
				// wrapper are skipped and the body loads as it is.
				if (!strsContents.contains("width=")) {
					strsContents = strsContents.replaceAll("<img", " <img align=baseline width=\"" + iMaxWidth + " \"  height= \"" + iMaxHeight + "\"");
					strsContents = "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\"  \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\"><html xmlns=\"http://www.w3.org/1999/xhtml\" ><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" /><title></title></head><body>" + strsContents
							+ "</body></html>";
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Relative links and images in the body resolve against this base URL; the content is
			// handed over as UTF-8 HTML.
			wvContents.loadDataWithBaseURL("https://zhcs.example/csserver/%s.action", strsContents, "text/html", "utf-8", null);
			strUrl = Item.getShareLink();
			if (mUmShare != null) {
				// The share uses the item's share link, sized thumbnail, title and plain-text
				// body, together with the news id.
				mUmShare.setShareContent(strUrl, strImgUrl, strTitle,strContents, strNewsId, "1", "");
			}
			if (appS.bLogin) {
				// The favorite state is fetched only for a logged-in user, 200 ms after the detail
				// is shown.
				mHandler.sendEmptyMessageDelayed(25, 200);
			}
		}
	}

	/**
	 * 给新闻评论
	 */
	public class ThreadSendComment extends Thread {
		@Override
		public void run() {
			if (bUserCancel) {
				return;
			}
			// Only an empty id stops here; a null id, left when the intent has no extras, goes on
			// to the request.
			if ("".equals(strNewsId)) {
				return;
			}
			// The text is read before the field is cleared, since the clear is posted to the UI
			// thread and may run first.
			final String strCommets = tv_Comment.getText().toString();
			if (TextUtils.isEmpty(strCommets)) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_empty_contents), Toast.LENGTH_LONG).show();
						tv_Comment.setText("");
					}
				});
				return;
			}
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					tv_Comment.setText("");
				}
			});
			strMsg = "正在提交...";
			// Message 6 is sent after strMsg is set, so the dialog shows the submit text.
			mHandler.sendEmptyMessage(6);
			addNewsItem item = new addNewsItem();
			item.setAb0101(strNewsId);
			item.setCustomerid(appS.customerId);
			item.setAb0604(strCommets);
			item.setAb0606("");
			// The request runs on this worker thread; the reply is left in NewsComments for
			// setResult to read.
			NewsComments = AddNewsComments.getInstance(ActTPDetail.this, item);
			try {
				if (NewsComments != null && NewsComments.size() != 0) {
					mHandler.sendEmptyMessage(33);
				} else {
					mHandler.sendEmptyMessage(7);
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				// The finally block always sends 7, so on success message 33 is queued first and
				// handled before the dialog is hidden.
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/*
	 * 加载新闻详情
	 */
	public class ThreadNewsDetail extends Thread {
		@Override
		public void run() {
			if (bUserCancel) {
				return;
			}
			if ("".equals(strNewsId)) {
				return;
			}
			// Loading is shown and hidden from this thread directly, not through messages 6 and 7.
			showLoading(ActTPDetail.this, "正在加载...");
			newDetail = NewsDetail.getInstance(ActTPDetail.this, strNewsId, appS.customerId);
			try {
				if (newDetail == null || newDetail.size() == 0) {
					hideLoading();
				} else {
					// Message 2 hands the result to setData on the handler's thread; the finally
					// block still hides the dialog.
					mHandler.sendEmptyMessage(2);
				}
			} catch (Exception e) {
				hideLoading();
				e.printStackTrace();
			} finally {
				hideLoading();
			}
		}
	}

	/**
	 * Records a share by sending the label, strUrl and doparams2 with the customer id; the result
	 * is only checked for null or empty and then dropped.
	 */
	public class ThreadSharpLog extends Thread {
		@Override
		public void run() {
			if ("".equals(strNewsId)) {
				return;
			}
			DoReg result = DoReg.getInstance(ActTPDetail.this, "新闻分享", strUrl, appS.customerId, doparams2);
			try {
				if (result == null || result.size() == 0) {
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/*
	 * 收藏
	 */
	public class ThreadFavorites extends Thread {
		@Override
		public void run() {
			if (bUserCancel) {
				return;
			}
			if ("".equals(strNewsId)) {
				return;
			}
			strMsg = "正在提交...";
			mHandler.sendEmptyMessage(6);
			// The add request's reply goes into Favorites, which setFavorites reads once message
			// 28 arrives.
			Favorites = AddFavorites.getInstance(ActTPDetail.this, strNewsId, appS.customerId);
			try {
				if (Favorites != null && Favorites.size() != 0) {
					mHandler.sendEmptyMessage(28);
				} else {
					mHandler.sendEmptyMessage(7);
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/*
	 * 取消收藏
	 */
	public class ThreadCancelFavorites extends Thread {
		@Override
		public void run() {
			if (bUserCancel) {
				return;
			}
			if ("".equals(strNewsId)) {
				return;
			}
			strMsg = "正在提交...";
			mHandler.sendEmptyMessage(6);
			// The remove request's reply goes into cancelFavorites, which setCancelFavorites reads
			// once message 30 arrives.
			cancelFavorites = CancelFavorites.getInstance(ActTPDetail.this, strNewsId, appS.customerId);
			try {
				if (cancelFavorites != null && cancelFavorites.size() != 0) {
					mHandler.sendEmptyMessage(30);
				} else {
					mHandler.sendEmptyMessage(7);
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/*
	 * 检查收藏状态
	 */
	public class ThreadCheckFavorites extends Thread {
		@Override
		public void run() {
			if (bUserCancel) {
				return;
			}
			if ("".equals(strNewsId)) {
				return;
			}
			// No loading dialog is shown for this check, yet each path still calls hideLoading.
			checkFavorites = CheckFavorites.getInstance(ActTPDetail.this, strNewsId, appS.customerId);
			try {
				if (checkFavorites == null || checkFavorites.size() == 0) {
					hideLoading();
				} else {
					mHandler.sendEmptyMessage(31);
				}
			} catch (Exception e) {
				hideLoading();
				e.printStackTrace();
			} finally {
				hideLoading();
			}
		}
	}
}
