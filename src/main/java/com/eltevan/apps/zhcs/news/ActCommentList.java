/*
 * Shows the comments for one news item and lets a logged-in user post a new one. The work is
 * driven by integer messages to mHandler. A delayed 49 fetches the news detail on a worker thread,
 * 51 stores it and schedules 1, 1 fetches a page of ten comments, and 2 renders them into
 * llContents. Posting goes from 32 (a worker sends the text) to 33 (setResult on the main thread),
 * which puts the new comment on top and reloads page one. Workers write shared fields such as
 * NewsComments, Comments and strMsg, and the handler reads them after the follow-up message; 6 and
 * 7 show and hide the loading indicator.
 */
package com.eltevan.apps.zhcs.news;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddNewsComments;
import com.eltevan.apps.zhcs.api.NewsDetail;
import com.eltevan.apps.zhcs.api.SearchNewsComments;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.NewsCommentsItem;
import com.eltevan.apps.zhcs.entry.NewsDetailItem;
import com.eltevan.apps.zhcs.entry.addNewsItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ActCommentList extends ActBase implements ViewPager.OnPageChangeListener,
		View.OnTouchListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

	SearchNewsComments NewsComments;

	NewsDetail newDetail;
	NewsDetailItem Item;
	AddNewsComments Comments;

	LayoutInflater li;
	Dialog dialog;

	LinearLayout llContents;

	ImageView iv_SendComment;
	ImageView iv_CloseComment;
	LinearLayout ll_Comment;
	EditText et_Comment;

	/**
	 * False means the next setData replaces the whole list; true means it appends the fetched page
	 * below the existing rows.
	 */
	boolean bDataLoad = false;
	/**
	 * One-based page number; ThreadGetData turns it into a row offset of (CurrentPage - 1) * 10.
	 */
	int CurrentPage = 1;

	String strNewsId = "";
	String strContents = "";
	String strMsg;

	PullToRefreshView prList;
	/**
	 * Stays null until the first layout pass, so that pass always applies one of the two keyboard
	 * states.
	 */
	private Boolean keyboardShown;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(R.layout.act_comment,
				null, false));
		initTitle(false, false, "评论", this, "", 0);
		MyActApplicationLike.getInstance().addActivity(this);

		li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		llContents = (LinearLayout) findViewById(R.id.ll_content);
		prList = (PullToRefreshView) findViewById(R.id.pr_list);
		prList.setOnHeaderRefreshListener(this);
		prList.setOnFooterRefreshListener(this);

		// 发送层
		iv_SendComment = (ImageView) findViewById(R.id.iv_comment_send);
		iv_CloseComment = (ImageView) findViewById(R.id.iv_comment_close);

		final View activityRootView = findViewById(R.id.ll_main);
		ll_Comment = (LinearLayout) findViewById(R.id.ll_send_comment);
		et_Comment = (EditText) findViewById(R.id.et_comment);
		et_Comment.setSingleLine(false);

		activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// 根视图与当前视图高度差大于100时，认为软键盘已弹出；状态未变时不再改动视图（改动会引起新一轮布局）
						boolean shown = activityRootView.getRootView().getHeight() - activityRootView.getHeight() > 100;
						// Skipping an unchanged state also stops the view changes below from
						// starting new layout passes again and again.
						if (keyboardShown != null && keyboardShown == shown) {
							return;
						}
						keyboardShown = shown;
						if(shown){
							ll_Comment.setVisibility(View.VISIBLE);
							et_Comment.setMinLines(5);
							et_Comment.setCompoundDrawables(null, null, null,
									null);
							et_Comment.setHint(null);
							et_Comment
									.setBackgroundResource(R.drawable.edit_input);
						} else {
							et_Comment.setMinLines(1);
							ll_Comment.setVisibility(View.GONE);
							et_Comment.setHint(R.string.item_pinglun);
							et_Comment
									.setBackgroundResource(R.drawable.conment_input_bg);

						}
					}
				});

		iv_CloseComment.setOnClickListener(btnClickListener);
		iv_SendComment.setOnClickListener(btnClickListener);

		// Without a "news_id" extra, strNewsId stays empty and nothing is ever fetched, because of
		// the check below.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			strNewsId = extras.getString("news_id");
			Item = (NewsDetailItem) extras.getSerializable("NewsDetailItem");
		}

		if (!TextUtils.isEmpty(strNewsId)) {
			mHandler.sendEmptyMessageDelayed(49, 500);
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	private View.OnClickListener btnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			case R.id.iv_backup:
				finish();
				break;
			case R.id.iv_comment_send:
				// When the user is not logged in, tapping send does nothing at all.
				if (appS.bLogin) {

					if (TextUtils.isEmpty((et_Comment.getText().toString()))) {

						Toast.makeText(getApplicationContext(), "请输入评论内容",
								Toast.LENGTH_SHORT).show();
						return;
					}

					// A detail item whose getAb0117() equals "1002" blocks posting; the typed text
					// is thrown away.
					if (Item != null && "1002".equals(Item.getAb0117())) {
						showToast("本条新闻暂不支持评论");
						MyEditText etComment = (MyEditText) findViewById(R.id.et_comment);
						etComment.setText("");
						return;
					}

					// The worker reads et_Comment about 500 ms later, so the text must still be in
					// the box then; the close button clears it instead.
					mHandler.sendEmptyMessageDelayed(32, 500);
					et_Comment.setMinLines(1);
					et_Comment.setHint(R.string.item_pinglun);
					et_Comment.setBackgroundResource(R.drawable.conment_input_bg);
					((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
							.hideSoftInputFromWindow(et_Comment.getWindowToken(), 0);
				}
				break;
			case R.id.iv_comment_close:
				et_Comment.setMinLines(1);
				et_Comment.setText("");
				et_Comment.setHint(R.string.item_pinglun);
				et_Comment.setBackgroundResource(R.drawable.conment_input_bg);
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
						.hideSoftInputFromWindow(et_Comment.getWindowToken(), 0);
				break;
			default:
				break;
			}
		}

	};

	/**
	 * The handler is built with the no-argument constructor while the activity is being
	 * constructed, so it runs on the main thread, where setData and setResult may change views.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 32:
				new ThreadSendComment().start();
				break;
			case 33:
				setResult();
				break;
			case 1:
				new ThreadGetData().start();
				break;
			case 7:
				hideLoading();
				break;
			case 6:
				showLoading(ActCommentList.this, strMsg);
				break;
			case 2:
				setData();
				break;
			case 49:
				new ThreadNewsDetail().start();
				break;

			case 51:
				setData1();
				break;
			default:
				break;
			}
		}
	};

	public class ThreadNewsDetail extends Thread {
		@Override
		public void run() {
			if ("".equals(strNewsId))
				return;

			strMsg = "加载中。。。";
			newDetail = NewsDetail.getInstance(ActCommentList.this, strNewsId,
					appS.customerId);
			try {
				// When the detail is missing or empty, only the loading indicator is hidden, and
				// the comment list is never requested.
				if (newDetail == null || newDetail.size() == 0) {
					mHandler.sendEmptyMessage(7);
				} else {
					mHandler.sendEmptyMessage(51);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	protected void setData1() {
		// Item is replaced only when a detail came back, but the comment fetch is scheduled either
		// way.
		if (newDetail != null && newDetail.size() > 0) {
			Item = newDetail.get(0);
		}
		mHandler.sendEmptyMessageDelayed(1, 500);
	}

	public class ThreadSendComment extends Thread {
		@Override
		public void run() {
			if (bUserCancel)
				return;

			// The text is read on this worker thread, and the box is cleared afterwards on the UI
			// thread.
			String strComent = et_Comment.getText().toString();
			if (TextUtils.isEmpty(strComent)) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(
								getApplicationContext(),
								getResources().getString(
										R.string.msg_empty_contents),
								Toast.LENGTH_SHORT).show();
						et_Comment.setText("");
					}
				});
				return;
			} else {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						et_Comment.setText("");
					}
				});
			}

			// The text is kept here because setResult runs after the box has been cleared.
			strContents = strComent;
			strMsg = "正在提交";
			mHandler.sendEmptyMessage(6);
			addNewsItem items = new addNewsItem();
			items.setAb0101(strNewsId);
			items.setCustomerid(appS.customerId);
			items.setAb0604(strComent);
			items.setAb0606("");

			Comments = AddNewsComments.getInstance(ActCommentList.this, items);
			try {
				if (Comments == null || Comments.size() == 0) {
					mHandler.sendEmptyMessage(7);
				} else {
					mHandler.sendEmptyMessage(33);
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				// The finally block always queues 7. On success it comes after 33, so setResult
				// runs first and then the loading indicator is hidden; on failure 7 is queued
				// twice.
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	// 设置评论回调
	@SuppressLint({"SimpleDateFormat", "InflateParams"})
	private void setResult(){
		if (bUserCancel)
			return;

		// The toast at the end shows the server message whether or not the post succeeded; only
		// the local row depends on getSuccess().
		if (Comments != null && Comments.size() > 0) {
			final AddLogHistory Item = Comments.get(0);
			if ( Item.getSuccess()) {

                NewsCommentsItem commItem = new NewsCommentsItem();
                commItem.setcomment(strContents);
                Date date = Calendar.getInstance().getTime();
                // Minute precision, on the device clock, to match the way server rows show their
                // date.
                SimpleDateFormat dateFormat  = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String time = dateFormat.format(date);
                commItem.setcommentData(time);
                String Phone = appS.userName;

                // 用户名与用户ID相同时，中间部分打码显示
                if(appS.userId.equals(appS.userName)){
                        // This keeps the first three characters and everything from index 8 on.
                        // For example, "ABCDEFGHIJK" becomes "ABC****IJK".
                        String phone1 = Phone.substring(0, 3);
                        String phone2 = Phone.substring(8, Phone.length());
                        Phone = phone1+"****"+phone2;
                    }
                   commItem.setuserId(Phone);
                commItem.setUrl(appS.sIconFileName);

				View view = li.inflate(R.layout.view_hudong_comment_item, null);
				TextView tvNickname = (TextView) view
						.findViewById(R.id.tv_niname);
				TextView tvContents = (TextView) view
						.findViewById(R.id.tv_contents);
				TextView tvDate = (TextView) view
						.findViewById(R.id.tv_data);
				ImageView ivUserIcon = (ImageView)view.findViewById(R.id.iv_user_icon);
				// Names longer than eight characters are cut to eight plus "...". For example,
				// "ABC****IJK" is shown as "ABC****I...".
				if(commItem.getuserId().length() > 8){
					tvNickname.setText(commItem.getuserId().substring(0, 8) + "...");
				}else{
					tvNickname.setText(commItem.getuserId());
				}
				tvContents.setText(commItem.getcomment());
				tvDate.setText(commItem.getcommentData());
				if(!TextUtils.isEmpty(commItem.getUrl())) {
                    Glide.with(mContext)
                            .load("https://images.example/server" + commItem.getUrl())
                            .placeholder(R.drawable.default_icon)
                            .error(R.drawable.default_icon)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(ivUserIcon);
                }

				// Index 0 puts the new comment above all existing rows, so it shows at once,
				// before the reload.
				llContents.addView(view, 0);
			}

			// Resetting to page one makes the reload replace the whole list, including the row
			// added locally, with the server's first page.
			bDataLoad = false;
			CurrentPage = 1;

			mHandler.sendEmptyMessageDelayed(1, 500);

			// 刷新完成
			prList.postDelayed(new Runnable() {
				@Override
				public void run() {
					prList.onHeaderRefreshComplete();
				}
			}, 500);

			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Toast.makeText(getApplicationContext(), Item.getMessage(),
							Toast.LENGTH_SHORT).show();
				}
			});

		}
	}

	class ThreadGetData extends Thread {
		public ThreadGetData() {

		}

		@Override
		public void run() {
			if (bUserCancel)
				return;

			// Both workers write strMsg just before sending 6, because the handler passes it to
			// showLoading.
			strMsg = "正在加载";
			mHandler.sendEmptyMessage(6);
			NewsComments = SearchNewsComments.getInstance(
					ActCommentList.this,
					strNewsId,
					Integer.toString((CurrentPage - 1)
							* 10));
			try {
				// On an empty page the rows already shown are left in place, and only a toast is
				// shown.
				if (NewsComments == null || NewsComments.size() == 0) {
					mHandler.sendEmptyMessage(7);
					runOnUiThread(new Runnable(){

						@Override
						public void run() {
							showCustomToast("暂无数据");
						}
						
					});
					
				} else {
					mHandler.sendEmptyMessage(2);
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}

		}
	}

	@SuppressLint("InflateParams")
	private void setData() {
		try {
			// The previous page's rows are cleared only once a non-empty result has arrived, so a
			// failed reload never blanks the list.
			if (NewsComments.size() == 0)
				return;

			// On a first load or a header refresh, the fetched page replaces all rows; after a
			// footer pull it is appended.
			if (!bDataLoad) {
				if (NewsComments.size() > 0)
					llContents.removeAllViews();
			}

			for (int i = 0; i < NewsComments.size(); i++) {
				NewsCommentsItem item = NewsComments.get(i);
				View view = li.inflate(R.layout.view_hudong_comment_item, null);
				TextView tvNickname = (TextView) view
						.findViewById(R.id.tv_niname);
				TextView tvContents = (TextView) view
						.findViewById(R.id.tv_contents);
				TextView tvDate = (TextView) view
						.findViewById(R.id.tv_data);
				ImageView ivUserIcon = (ImageView)view.findViewById(R.id.iv_user_icon);
				tvNickname.setText(item.getuserId());
				tvContents.setText(item.getcomment());
				tvDate.setText(item.getcommentData());
				if(!TextUtils.isEmpty(item.getUrl())) {
                    Glide.with(mContext)
                            .load("https://images.example/server" + item.getUrl())
                            .placeholder(R.drawable.default_icon)
                            .error(R.drawable.default_icon)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(ivUserIcon);
                }
				// Ids run from 0 to size minus one within each batch, so appended pages reuse the
				// same ids as earlier ones.
				view.setId(i);
				llContents.addView(view);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showCustomToast(String reso) {
		Toast.makeText(getApplication(), reso, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {

	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// The page number goes up on every footer pull, even when no fetch follows.
		CurrentPage++;
		bDataLoad = true;
		// Another page is fetched only while the row count is a multiple of ten. For example, 20
		// rows fetch page three, while 17 rows mean the last page was short, so nothing is
		// fetched.
		if (llContents.getChildCount() % 10 == 0) {
			mHandler.sendEmptyMessageDelayed(1, 500);
		}

		// 刷新完成
		prList.postDelayed(new Runnable() {
			@Override
			public void run() {
				prList.onFooterRefreshComplete();
			}
		}, 1000);

	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// A header pull goes back to page one, and the fetched rows then replace the list.
		bDataLoad = false;
		CurrentPage = 1;
		mHandler.sendEmptyMessageDelayed(1, 500);

		// 刷新完成
		prList.postDelayed(new Runnable() {
			@Override
			public void run() {
				prList.onHeaderRefreshComplete();
			}
		}, 500);
	}

}
