/*
 * Shows a points-task screen: a ListView whose header holds three task sections (daily, forever,
 * one-time) and whose footer holds a WebView and a points total. onCreate queues messages on
 * mHandler, which starts two background threads; each posts a request and, on reply, fills the
 * shared task lists or the cedit and signifrequency fields, then sends MSG_ADDLIST or
 * MSG_SIGNSUCCESS back to the handler, which builds rows through addMyView and styles the totals.
 * Scrolling past the header, or following a second link in the footer WebView, opens
 * ActCreditPoint. Any path that finds no network replaces the list content with a timeout view
 * through setTimeOut. The task lists are appended to and never cleared here, so running the task
 * query twice would duplicate rows.
 */
package com.eltevan.apps.zhcs.user;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.CommonAdapter;
import com.eltevan.apps.zhcs.adapter.PopMenuAdapter;
import com.eltevan.apps.zhcs.adapter.ViewHolder;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.qmtjz.utils.SignDialog;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ctrl.textStyle.UIUtils;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.vo.PointTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActPointTask extends ActBase {
	/**
	 * Row container for daily tasks; it and the next two containers live inside head, not in the
	 * activity layout.
	 */
	private LinearLayout taskList1;
	private LinearLayout taskList2;
	private LinearLayout taskListNewHander;
	/**
	 * Nothing in this file adds to this list, so the ListView shows only the head and foot views.
	 */
	private List<String> list;
	private ListView mListview;
	View head;
	View foot;

	private TextView tv_1;
	private TextView tv_2;
	private TextView tv_3;
	private TextView tv_4;
	/**
	 * Filled by the GetPointTaskThread reply callback and read by the MSG_ADDLIST case;
	 * foreverTask and newhanderTask follow the same pattern.
	 */
	private List<PointTask> dailyTask;

	private WebView myWeb;

	private List<PointTask> newhanderTask;

	private List<PointTask> foreverTask;
	TextView tv_totalJf;
	/**
	 * Set from the findcedit reply; the SIGN_SUCCESS case uses it to pick the dialog text, with
	 * "0" selecting the seven-day wording.
	 */
	private String signifrequency = "";
	/**
	 * Point balance as text from the findcedit reply; it is shown in tv_totalJf and also stored in
	 * prefs under "jifen".
	 */
	private String cedit = "";
	/**
	 * Loaded into the footer WebView by initView when non-empty.
	 */
	String shopurl = "";

	/**
	 * Null whenever no menu is shown; every dismiss path also resets it to null, which lets the
	 * title button act as a toggle.
	 */
	PopupWindow popupWindow = null;

	// 点击兑吧返回页面后定位会记录
	public int mPosition = 0;
	/**
	 * When true, MSG_SIGNSUCCESS also queues SIGN_SUCCESS, so the sign-in dialog appears once the
	 * balance reply arrives.
	 */
	boolean isSign;

	/**
	 * Reads the intent extras before initView runs, because initView loads shopurl right away. It
	 * then queues the startup messages.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		setContentView(R.layout.act_point_task_list);
		shopurl = getIntent().getStringExtra("shopurl");
		isSign = getIntent().getBooleanExtra("SignFlag", false);
		initView();
		initMyTitle();

		// The handler processes these in queue order on the main thread: the loading dialog is
		// shown first, then the task thread starts.
		mHandler.sendEmptyMessage(MSG_SHOWLOADING);

		mHandler.sendEmptyMessage(MSG_SEARCHETASK);

		// The balance query starts about 600 ms after the task query. Its reply drives
		// MSG_SIGNSUCCESS, which is independent of the task rows.
		mHandler.sendEmptyMessageDelayed(MSG_FINDCEDIT, 600);
		mHandler.sendEmptyMessage(MSG_SEARCH_SHABA_DATA);

	}
	

	/**
	 * Sets or clears only the translucent-status bit, with OR or AND-NOT, leaving every other
	 * window flag as it was.
	 */
	private void setTranslucentStatus(boolean on) {
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}

	private void initMyTitle() {
		TextView tv_title = (TextView) findViewById(R.id.tv_title);
		final ImageView iv_comment = (ImageView) findViewById(R.id.iv_comment);
		tv_title.setText("积分任务");
		iv_comment.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A second tap on the title icon closes the open menu instead of stacking a new
				// one.
				if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
					popupWindow = null;
				} else {
					showPop(iv_comment);
				}

			}
		});

	}

	/**
	 * Each value must be distinct, because handleMessage dispatches purely on msg.what.
	 */
	public static final int MSG_ADDLIST = 50;
	private static final int MSG_SHOWLOADING = 0x06;
	private static final int MSG_FINDCEDIT = 0x31;
	protected static final int MSG_HIDEGLOADING = 0x07;
	private static final int MSG_SEARCHETASK = 0x01;
	private static final int MSG_SIGNSUCCESS = 0x02;
	private static final int SIGN_SUCCESS = 0x33;
	private static final int MSG_SEARCH_SHABA_DATA = 0x45;
	/**
	 * A Handler built without a Looper uses the constructing thread's Looper. That is the main
	 * thread here, so every case may touch views, and background threads communicate only by
	 * sending messages.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_SEARCHETASK:
				// The thread only checks the network and enqueues a request; the results come back
				// later through its callbacks.
				GetPointTaskThread thread = new GetPointTaskThread();
				thread.start();
				break;

			case MSG_ADDLIST:
				int gettotal = 0;
				int totaltasks = 0;

				for (int i = 0; i < dailyTask.size(); i++) {
					addMyView(taskList1, dailyTask.get(i).getTask_title(), dailyTask.get(i).getReward(),
							dailyTask.get(i).getMake(), dailyTask.get(i).getTotal(), false, dailyTask.get(i).getUrl(),
							false);
					// Only daily tasks count toward the totals. For example, reward 5 with make 2
					// and total 3 adds 10 to gettotal and 15 to totaltasks.
					gettotal += dailyTask.get(i).getReward() * dailyTask.get(i).getMake();
					totaltasks += dailyTask.get(i).getReward() * dailyTask.get(i).getTotal();
				}
				// Forever rows pass b=true, so addMyView draws them in the greyed style whatever
				// their make and total.
				for (int i = 0; i < foreverTask.size(); i++) {
					addMyView(taskList2, foreverTask.get(i).getTask_title(), foreverTask.get(i).getReward(),
							foreverTask.get(i).getMake(), foreverTask.get(i).getTotal(), true, foreverTask.get(i)
									.getUrl(), false);
				}

				// Counts one-time tasks that are already finished. Tasks with total 0 are neither
				// drawn nor counted.
				int count = 0;
				for (int i = 0; i < newhanderTask.size(); i++) {
					PointTask pointtask = newhanderTask.get(i);
					if (pointtask.getTotal() != 0) {
						if (pointtask.getMake() < pointtask.getTotal()) {
							addMyView(taskListNewHander, newhanderTask.get(i).getTask_title(),
									newhanderTask.get(i).getReward(), newhanderTask.get(i).getMake(), newhanderTask
											.get(i).getTotal(), false, newhanderTask.get(i).getUrl(), true);
						} else {
							count++;
						}
					}

				}

				// The one-time section is hidden only when every task was counted as finished. For
				// example, three tasks all with make >= total give count 3 == size 3. An empty
				// list also gives 0 == 0, but one task with total 0 keeps the section visible.
				if (count == newhanderTask.size()) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							findViewById(R.id.ll_newhanderTask).setVisibility(View.GONE);
							findViewById(R.id.line_forever).setVisibility(View.GONE);
						}
					});
				}

				// Sent as a message, so the loading dialog hides after this case has finished.
				mHandler.sendEmptyMessage(MSG_HIDEGLOADING);

				// With the example above, the header reads "10/ " and "15".
				tv_1.setText(gettotal + "/ ");
				tv_2.setText(totaltasks + "");
				tv_3.setText("今日已获得" + gettotal);
				tv_4.setText("/ 今日可获得" + totaltasks);

				// 底部加载网页
				mListview.addFooterView(foot);
				break;
			case MSG_FINDCEDIT:
				new FindPointThread().start();
				break;
			case MSG_SIGNSUCCESS:
				if (isSign) {
					mHandler.sendEmptyMessage(SIGN_SUCCESS);
				}
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Fills the format string with cedit, then colors the first occurrence of
						// cedit within the rendered text orange. If the format text itself
						// contains those characters earlier, that earlier spot is the one colored.
						tv_totalJf.setText(String.format(getString(R.string.smart_dounum), cedit));
						String str = tv_totalJf.getText().toString().trim();
						int start = str.indexOf(cedit);
						int end = start + cedit.length();
						SpannableStringBuilder style = new SpannableStringBuilder(str);
						style.setSpan(new ForegroundColorSpan(Color.parseColor("#ffa142")), start, end,
								Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
						tv_totalJf.setText(style);
					}
				});

				break;
			case MSG_HIDEGLOADING:
				hideLoading();
				break;
			case MSG_SHOWLOADING:
				showLoading(ActPointTask.this, "正在加载");
				break;
			case SIGN_SUCCESS:
				SignDialog.Builder builder = new SignDialog.Builder(ActPointTask.this);
				// A value of exactly "0" after trimming puts 7 into the first message line; any
				// other value is inserted as is.
				if ("0".equals(signifrequency.trim())) {
					builder.setMessage("签到成功!", String.format(getResources().getString(R.string.qiandao_toast1),"7" ),
							getResources().getString(R.string.qiandao_toast2));

				} else {
					builder.setMessage("签到成功!", String.format(getResources().getString(R.string.qiandao_toast1),signifrequency),
							getResources().getString(R.string.qiandao_toast2));
				}

				builder.setPositiveButton("朕知道了~", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.create().show();
				// The regex matches any signed or unsigned run of zeros, such as "0", "00" or
				// "-0". In that case the second line is set to the bonus text with "100" enlarged
				// to 18dp.
				if (signifrequency.trim().matches("[+-]?0+")) {
					builder.setContent2("您连续签到7天额外获得 100 智慧豆!");
					
					String str=builder.getContent2().toString();
					// In the bonus sentence, the span covers the three characters of the first
					// "100", from start to start+3.
					int start=str.indexOf("100");
					int end=start+"100".length();
					Spannable word=new SpannableString(str);
					AbsoluteSizeSpan span =	new AbsoluteSizeSpan(ScreenUtils.dp2px(getApplicationContext(), 18));
					word.setSpan(span,start, end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
					builder.setContent2(word);
				}
				break;
			}
		}
	};

	/**
	 * Builds a one-item menu. Item 0 opens ActLogin when appS.bLogin is false and ActXiaofeiList
	 * otherwise. The window is 45dp tall to fit that single row, and it is placed 25dp left of and
	 * 32dp below the anchor's top-left corner on screen.
	 */
	public void showPop(View view) {
		ArrayList<String> nameList = new ArrayList<>();
		nameList.add("消费清单");

		View v = LayoutInflater.from(this).inflate(R.layout.act_help_pop, null);
		ListView ls = (ListView) v.findViewById(R.id.menu_listview);
		PopMenuAdapter adapter = new PopMenuAdapter(this, nameList);
		adapter.setBoolXiaofei(true);
		adapter.setTextColor(Color.parseColor("#ff000000"));
		ls.setAdapter(adapter);
		ls.setFocusableInTouchMode(true);
		ls.setFocusable(true);
		ls.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {

				switch (position) {
				case 0:
					if (!appS.bLogin) {
						startActivity(new Intent(ActPointTask.this, ActLogin.class));
					} else {
						startActivity(new Intent(ActPointTask.this, ActXiaofeiList.class));
					}
					break;
				default:
					break;
				}
				// 取消弹出框
				if (null != popupWindow) {
					popupWindow.dismiss();
					popupWindow = null;
				}

			}
		});

		popupWindow = new PopupWindow(v, getResources().getDimensionPixelSize(R.dimen.popmenu_helper_width2),
				ScreenUtils.dp2px(getApplicationContext(), 45));

		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		int[] locationViews = new int[2];
		view.getLocationOnScreen(locationViews);
		popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, locationViews[0]
				- ScreenUtils.dp2px(getApplicationContext(), 25),
				locationViews[1] + ScreenUtils.dp2px(getApplicationContext(), 32));
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
	}
	
	@Override
	public void onBackPressed() {
		// Back first closes an open menu and only leaves the screen when none is showing.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			popupWindow = null;
		} else {
			super.onBackPressed();
		}

	}

	/**
	 * False until the footer WebView follows its first link. That first link loads in place; every
	 * later link opens ActCreditPoint instead.
	 */
	boolean beIn = false;

	/**
	 * 初始化视图
	 */
	private void initView() {
		// Creates the empty task lists before any request can fill them. It then wires head and
		// foot, and the scroll listener that triggers the jump to ActCreditPoint.
		mListview = (ListView) findViewById(R.id.myList);
		list = new ArrayList<String>();

		dailyTask = new ArrayList<PointTask>();
		foreverTask = new ArrayList<PointTask>();
		newhanderTask = new ArrayList<PointTask>();

		mListview.setAdapter(new CommonAdapter<String>(getApplicationContext(), list, R.layout.task_list_item) {
			@Override
			public void convert(ViewHolder holder, String item) {
			}
		});

		// The head and foot are inflated without a parent, and addHeaderView or addFooterView
		// supplies their layout later.
		head = LayoutInflater.from(getApplicationContext()).inflate(R.layout.act_point_task, null);
		taskList1 = (LinearLayout) (head.findViewById(R.id.task_list1));
		taskList2 = (LinearLayout) (head.findViewById(R.id.task_list2));
		taskListNewHander = (LinearLayout) head.findViewById(R.id.task_newhanderlist);
		tv_1 = (TextView) head.findViewById(R.id.tv_1);
		tv_2 = (TextView) head.findViewById(R.id.tv_2);
		tv_3 = (TextView) head.findViewById(R.id.tv_3);
		tv_4 = (TextView) head.findViewById(R.id.tv_4);
		((LinearLayout) head.findViewById(R.id.layout_left)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stops and detaches the WebView before destroying it, then closes the screen.
				myWeb.stopLoading();
				myWeb.setWebChromeClient(null);
				myWeb.setWebViewClient(null);
				myWeb.destroy();
				myWeb = null;
				finish();
			}
		});
		mListview.addHeaderView(head);

		// Inflated here so myWeb and tv_totalJf exist early, but it is attached to the list only
		// in the MSG_ADDLIST case.
		foot = LayoutInflater.from(getApplicationContext()).inflate(R.layout.act_point_task_foot, null);

		myWeb = (WebView) foot.findViewById(R.id.myweb);
		tv_totalJf = (TextView) foot.findViewById(R.id.tv_totalJf);

		// Settings and clients must be set before loadUrl so they apply to the first page load.
		setMyWeb();
		if (!TextUtils.isEmpty(shopurl)) {
			myWeb.loadUrl(shopurl);
		}
		mListview.setSelection(mPosition);
		mListview.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

				// The position is stored only once scrolling stops, which is what makes mPosition
				// non-zero for the jump check below.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					mPosition = mListview.getFirstVisiblePosition();
				}

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				Log.i("Tag", firstVisibleItem + "");
				// Any scroll closes the menu, because it is placed at fixed screen coordinates.
				if (null != popupWindow && popupWindow.isShowing()) {
					popupWindow.dismiss();
					popupWindow = null;
				}
				// Once set to "yes", nothing in this file sets "isJump" back, so the scroll jump
				// fires at most once per stored pref value.
				String isJump = appS.getPrefString("isJump", "no");
				if (firstVisibleItem > 0 && !"yes".equals(isJump)) {

					if (appS.hasNetWork()) {
					// Requires an earlier scroll to have settled past the header. For example, a
					// stop with the footer first gives mPosition 1; the next scroll callback with
					// firstVisibleItem > 0 opens ActCreditPoint and resets mPosition to 0.
					if (mPosition != 0) {
						appS.setPrefString("isJump", "yes");
						Utils.SetEvent(getApplicationContext(), getString(R.string.item_car_duiba_code));
						Intent intent = new Intent();
						intent.setClass(ActPointTask.this, ActCreditPoint.class);
						intent.putExtra("navColor", "#ffffff");
						intent.putExtra("titleColor", "#000000");
						startActivity(intent);
						mPosition = 0;
					}
					} else {
						// Without a network, the list content is swapped for the timeout view
						// instead of jumping.
						setTimeOut();
						Utils.ShowToast(getApplicationContext(), "当前网络不流畅，请检查网络");
					}
				}
			}
		});
	}

	/**
	 * Each pause runs GetListTask, whose only effect is to scroll the list back to the top on the
	 * main thread.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		new GetListTask(getApplicationContext()).execute();
	}

	/**
	 * doInBackground does no work and returns null; onPostExecute ignores its argument and only
	 * calls setSelection(0).
	 */
	class GetListTask extends AsyncTask<Void, Integer, Integer> {

		GetListTask(Context context) {

		}

		@Override
		protected void onPostExecute(Integer pos) {
			mListview.setSelection(0);
		}

		@Override
		protected Integer doInBackground(Void... params) {
			return null;
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
		}

		@Override
		protected void onPreExecute() {
		}

	}

	/**
	 * Every field is cast to String, so a numeric JSON value throws a ClassCastException. A
	 * missing reward leaves "" and makes Integer.parseInt throw. Both are caught, and null is
	 * returned, which the callers skip. Example: {"taskid":"3","reward":"5","total":"2"} gives
	 * PointTask(3, "", 5, 2, 0, "", ""). task_content goes in the second argument and task_title
	 * in the last.
	 */
	private PointTask getJsonObject(JSONObject jsonObj) {
		PointTask mPointTask = null;
		String taskid = "";
		String title = "";
		String integral = "";
		String cishu = "";
		String wancheng = "";
		String url = "";
		String detailurl = "";
		try {
			if (jsonObj.has("taskid")) {
				taskid = (String) jsonObj.get("taskid");
			}
			if (jsonObj.has("task_content")) {
				title = (String) jsonObj.get("task_content");
			}

			if (jsonObj.has("reward")) {
				integral = (String) jsonObj.get("reward");
			}

			if (jsonObj.has("total")) {
				cishu = (String) jsonObj.get("total");
			}
			if (jsonObj.has("make")) {
				wancheng = (String) jsonObj.get("make");
			}
			if (jsonObj.has("url")) {
				url = (String) jsonObj.get("url");
			}
			if (jsonObj.has("task_title")) {
				detailurl = (String) jsonObj.get("task_title");
			}
			// Missing total, make and taskid default to "0", so parseInt succeeds for them.
			if (TextUtils.isEmpty(cishu) || cishu == null) {
				cishu = "0";
			}
			if (TextUtils.isEmpty(wancheng) || wancheng == null) {
				wancheng = "0";
			}
			if (TextUtils.isEmpty(taskid) || taskid == null) {
				taskid = "0";
			}
			mPointTask = new PointTask(Integer.parseInt(taskid), title, Integer.parseInt(integral),
					Integer.parseInt(cishu), Integer.parseInt(wancheng), url, detailurl);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return mPointTask;

	}

	/**
	 * 添加任务项视图
	 * 
	 * @param ll 任务项的父布局
	 * @param title 任务标题
	 * @param integral 单次奖励
	 * @param ok 已完成次数
	 * @param totaltasks 总次数
	 * @param b 是否是永久任务
	 * @param detailurl 点击后打开的地址
	 * @param c 是否是新手任务
	 */
	private void addMyView(LinearLayout ll, String title, final int integral, int ok, final int totaltasks, boolean b,
			final String detailurl, boolean c) {
		// Three looks are possible. Forever or one-time rows get greyed text and "+reward".
		// Unfinished daily rows get greyed "+earned/possible". Finished daily rows get white
		// "+earned" on task_complete_bg. When b and c are both true, neither inner branch runs,
		// and the row keeps its layout defaults.
		View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.task_list_item, null);
		TextView tv = (TextView) view.findViewById(R.id.tv_text);
		TextView tv1 = (TextView) view.findViewById(R.id.tv_text1);
		ImageView iv = (ImageView) view.findViewById(R.id.iv_yuan);
		ImageView iv1 = (ImageView) view.findViewById(R.id.iv_flag);
		iv.setImageDrawable(UIUtils.roundedColorDrawable(getResources().getColor(R.color.orange_1),
				ScreenUtils.dp2px(getApplicationContext(), 12), ScreenUtils.dp2px(getApplicationContext(), 12)));
		final FrameLayout pop = (FrameLayout) view.findViewById(R.id.pop2);

		// 永久任务或新手任务
		if (b || c) {
			if (b && !c) {
				tv1.setTextColor(Color.parseColor("#b5b5b5"));
				tv.setTextColor(Color.parseColor("#b5b5b5"));
				iv1.setVisibility(View.VISIBLE);
				iv1.setImageDrawable(getResources().getDrawable(R.drawable.task_complete1));
				tv.setText(title);
				tv1.setText("+" + integral);

				// 完成
				pop.setBackground(getResources().getDrawable(R.drawable.task_complete1_bg));

			} else if (c && !b) {
				tv1.setTextColor(Color.parseColor("#b5b5b5"));
				tv.setTextColor(Color.parseColor("#b5b5b5"));
				iv1.setVisibility(View.VISIBLE);
				iv1.setImageDrawable(getResources().getDrawable(R.drawable.task_complete1));
				tv.setText(title);
				tv1.setText("+" + integral);

				// 完成
				pop.setBackground(getResources().getDrawable(R.drawable.task_complete1_bg));
			}

		}
		// 每日任务
		else {
			if (ok < totaltasks) {

				pop.setBackground(getResources().getDrawable(R.drawable.task_complete1_bg));
				tv.setText(title);
				// Example: ok 1, integral 5, totaltasks 3 gives "+5/15". '+' is at 0 and '/' at 2,
				// so the 20dp span covers indices 1 to 3, which is "5/", slash included.
				tv1.setText("+" + (ok * integral) + "/" + (integral * totaltasks));

				Spannable word = new SpannableString(tv1.getText());
				int start = tv1.getText().toString().indexOf("+");
				int end = tv1.getText().toString().indexOf("/");
				AbsoluteSizeSpan span = new AbsoluteSizeSpan(ScreenUtils.dp2px(getApplicationContext(), 20));
				word.setSpan(span, start + 1, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				tv1.setText(word);

				tv.setTextColor(Color.parseColor("#b5b5b5"));
				tv1.setTextColor(Color.parseColor("#b5b5b5"));
				iv1.setImageDrawable(getResources().getDrawable(R.drawable.task_complete1));
			} else {

				pop.setBackground(getResources().getDrawable(R.drawable.task_complete_bg));
				tv.setText(title);
				// Example: ok 3, integral 5 gives "+15", and the span from index 1 to the end
				// enlarges "15".
				tv1.setText("+" + (integral * ok));

				Spannable word = new SpannableString(tv1.getText());
				int start = tv1.getText().toString().indexOf("+");
				AbsoluteSizeSpan span = new AbsoluteSizeSpan(ScreenUtils.dp2px(getApplicationContext(), 20));
				word.setSpan(span, start + 1, tv1.getText().toString().length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				tv1.setText(word);

				tv.setTextColor(getResources().getColor(R.color.white));
				tv1.setTextColor(getResources().getColor(R.color.white));
				iv1.setImageDrawable(getResources().getDrawable(R.drawable.task_complete));

			}
		}

		pop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View clicked) {
				// With a network, the row opens ActAbout only when detailurl is non-empty; an
				// empty URL makes the tap do nothing.
				if (appS.hasNetWork()) {
					if (detailurl == null || TextUtils.isEmpty(detailurl)) {

					} else {
						Intent intent = new Intent(ActPointTask.this, ActAbout.class);
						intent.putExtra("detailurl", detailurl);
						intent.putExtra("comefrom", "point");
						startActivity(intent);
					}
				} else {
					setTimeOut();
					Utils.ShowToast(getApplicationContext(), "当前网络不流畅，请检查网络");
				}
			}
		});
		// Rows are appended, so calling this again for the same task adds a second row.
		ll.addView(view);

	}

	/**
	 * 无网络时加载视图
	 */
	private void setTimeOut() {
		// Removes head and foot, then adds the timeout view to the ListView's parent and sets it
		// as the empty view. Because the adapter list is empty, that view is what shows. Callers
		// on background threads wrap this in runOnUiThread because it changes views.
		View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.act_time_out_layout, null);
		view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		mListview.removeFooterView(foot);
		mListview.removeHeaderView(head);
		ViewGroup vg = (ViewGroup) mListview.getParent();
		vg.addView(view);
		mListview.setEmptyView(view);
		mHandler.sendEmptyMessage(MSG_HIDEGLOADING);
	}

	/**
	 * 设置加载网页
	 */
	private void setMyWeb() {
		myWeb.setScrollBarStyle(1);
		myWeb.getSettings().setDefaultTextEncodingName("utf-8");
		myWeb.getSettings().setJavaScriptEnabled(true);
		myWeb.getSettings().setSupportZoom(true);
		myWeb.getSettings().setBuiltInZoomControls(true);
		myWeb.getSettings().setDisplayZoomControls(false); // 屏蔽缩小放大组建
		myWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		myWeb.getSettings().setUseWideViewPort(true);
		myWeb.getSettings().setLoadWithOverviewMode(true);

		final Activity activity = this;
		myWeb.setWebChromeClient(new WebChromeClient() {
			// Example: a page at 45 percent reports 4500.
			public void onProgressChanged(WebView view, int progress) {
				// Activities and
				// WebViews measure progress
				// with different
				// scales.
				// The progress meter will
				// automatically disappear
				// when we
				// reach 100%
				activity.setProgress(progress * 100);
			}

			public void onReceivedTitle(WebView view, String title) {
				activity.setTitle(title);
			}
		});
		myWeb.setWebViewClient(new WebViewClient() {

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (beIn) {
					if (appS.hasNetWork()) {
						Utils.SetEvent(getApplicationContext(), getString(R.string.item_car_duiba_code));
						Intent intent = new Intent();
						intent.setClass(ActPointTask.this, ActCreditPoint.class);
						intent.putExtra("navColor", "#ffffff");
						intent.putExtra("titleColor", "#000000");
 
						startActivity(intent);
					} else {
						setTimeOut();
						Utils.ShowToast(getApplicationContext(), "当前网络不流畅，请检查网络");
					}
				} else {
					beIn = true;
					view.loadUrl(url);
				}
				return true;

			}

		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	// 查询积分任务列表的线程
	private class GetPointTaskThread extends Thread {

		/**
		 * Queries the task list for appS.customerId. On success it fills dailyTask, foreverTask
		 * and newhanderTask and sends MSG_ADDLIST; on failure it hides the loading dialog.
		 */
		@Override
		public void run() {
			super.run();

			if (appS.hasNetWork()) {
				RequestParams mRequestParams = new RequestParams();
				mRequestParams.put("customerid", appS.customerId);
	            VolleyRequest.post(ActPointTask.this,  String.format("https://api.example/csserver/%s.action", "searchetask"), Root.class, mRequestParams,
	                    new RequestJsonListener<Root>() {
	                        @Override
	                        public void requestSuccess(Root result) {
	                        	if (result != null) {
									String success = result.success;
									String data = result.root;
									// An empty root hides the loading dialog and shows a toast; no
									// rows are built in that case.
									if (!TextUtils.isEmpty(data)) {
										try {

											// root is a JSON object with optional arrays "daily",
											// "forever" and "onetimes". Each element goes through
											// getJsonObject, and null results are dropped.
											JSONObject jsonObj = new JSONObject(data);
											if (jsonObj.has("daily")) {
												JSONArray dayjosnArray = (JSONArray) jsonObj.get("daily");
												for (int i = 0; i < dayjosnArray.length(); i++) {
													JSONObject mJsonObj = (JSONObject) dayjosnArray.get(i);
													PointTask pointTask = getJsonObject(mJsonObj);
													if (pointTask != null) {
														dailyTask.add(pointTask);
													}
												}
											}

											if (jsonObj.has("forever")) {
												JSONArray foreverJsonAcost = (JSONArray) jsonObj.get("forever");
												// A missing or empty "forever" array hides its
												// section and the shared line_forever divider; the
												// one-time branch below hides that same divider.
												if (foreverJsonAcost == null || foreverJsonAcost.length() == 0) {
													runOnUiThread(new Runnable() {
														@Override
														public void run() {
															findViewById(R.id.ll_foreverTask).setVisibility(View.GONE);
															findViewById(R.id.line_forever).setVisibility(View.GONE);
														}
													});
												} else {
													for (int i = 0; i < foreverJsonAcost.length(); i++) {
														JSONObject mJsonObj = (JSONObject) foreverJsonAcost.get(i);
														PointTask pointTask = getJsonObject(mJsonObj);
														if (pointTask != null) {
															foreverTask.add(pointTask);
														}
													}
												}
											} else {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														findViewById(R.id.ll_foreverTask).setVisibility(View.GONE);
														findViewById(R.id.line_forever).setVisibility(View.GONE);
													}
												});

											}
											if (jsonObj.has("onetimes")) {
												JSONArray onetimesJsonAcost = (JSONArray) jsonObj.get("onetimes");
												if (onetimesJsonAcost == null || onetimesJsonAcost.length() == 0) {
													runOnUiThread(new Runnable() {
														@Override
														public void run() {
															findViewById(R.id.ll_newhanderTask).setVisibility(View.GONE);
															findViewById(R.id.line_forever).setVisibility(View.GONE);
														}
													});

												} else {
													for (int i = 0; i < onetimesJsonAcost.length(); i++) {
														JSONObject mJsonObj = (JSONObject) onetimesJsonAcost.get(i);
														PointTask pointTask = getJsonObject(mJsonObj);
														if (pointTask != null) {
															newhanderTask.add(pointTask);
														}

													}
												}
											} else {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														findViewById(R.id.ll_newhanderTask).setVisibility(View.GONE);
														findViewById(R.id.line_forever).setVisibility(View.GONE);
													}
												});
											}
										} catch (Exception e) {
											// A parse error hides the loading dialog, but
											// MSG_ADDLIST is still sent below, so tasks parsed
											// before the error are still drawn.
											mHandler.sendEmptyMessage(MSG_HIDEGLOADING);
											e.printStackTrace();
										}
										mHandler.sendEmptyMessage(MSG_ADDLIST);
									} else {
										mHandler.sendEmptyMessage(MSG_HIDEGLOADING);
										Toast.makeText(ActPointTask.this, "没有数据", Toast.LENGTH_LONG).show();
									}
                        		}
	                        }

	                        @Override
	                        public void requestError(VolleyError error) {
	                            mHandler.sendEmptyMessage(MSG_HIDEGLOADING);
	                            runOnUiThread(new Runnable() {
	                                @Override
	                                public void run() {
	                                    Utils.ShowToast(getApplicationContext(), "服务器繁忙，请稍后再试");
	                                }
	                            });
	                        }
	                    });
	
			} else {
				// Offline, setTimeOut replaces the list content, and no request is made.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {

						setTimeOut();
					}
				});

			}
		}
	}

	// 查询积分和连续签到天数的线程
	private class FindPointThread extends Thread {

		/**
		 * Queries the balance for appS.customerId. root is a JSON array, and each element
		 * overwrites cedit and signifrequency, so the last element wins. Example:
		 * [{"cedit":"120","signifrequency":"3"}] leaves cedit "120", stores it under "jifen" and
		 * sends MSG_SIGNSUCCESS.
		 */
		@Override
		public void run() {
			super.run();

			if (appS.hasNetWork()) {
				RequestParams mRequestParams = new RequestParams();
				mRequestParams.put("customerid", appS.customerId);
	            VolleyRequest.post(ActPointTask.this,   String.format("https://api.example/csserver/%s.action", "findcedit"), Root.class, mRequestParams,
	                    new RequestJsonListener<Root>() {
	                        @Override
	                        public void requestSuccess(Root result) {
	                            if (result != null) {
									String success = result.success;
									String data = result.root;
									if (!TextUtils.isEmpty(data)) {
										try {

											JSONArray jsonA = new JSONArray(data);

											// An empty array returns without sending
											// MSG_SIGNSUCCESS, so the total text and dialog are
											// not updated.
											if (jsonA.length() <= 0) {
												return;
											} else {
												JSONObject jsonObj;
												for (int i = 0; i < jsonA.length(); i++) {
													jsonObj = (JSONObject) jsonA.get(i);
													cedit = (String) jsonObj.get("cedit");
													appS.setPrefString("jifen", cedit);
													signifrequency = (String) jsonObj.get("signifrequency");
												}
											}

										} catch (Exception e) {
											e.printStackTrace();
										}
										// Sent even after a parse error, in which case the handler
										// shows whatever cedit and signifrequency held before.
										mHandler.sendEmptyMessage(MSG_SIGNSUCCESS);

									} else {
										Toast.makeText(ActPointTask.this, "没有更多数据了", Toast.LENGTH_LONG).show();
									}
                        		}
	                        }

	                        @Override
	                        public void requestError(VolleyError error) {
	                            // Only a toast is shown here; the loading dialog is handled by the
	                            // task query's callbacks.
	                            Utils.ShowToast(getApplicationContext(), "服务器繁忙，请稍后再试");
	                        }
	                    });
			} else {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						setTimeOut();
					}
				});
			}
		}
	}
}
