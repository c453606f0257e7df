/*
 * Shows news channels as a scrollable row of tab labels above a ViewPager that holds one page per
 * channel, and adds a search mode to the title bar. Channel data flows from bindData through
 * NewsConstants.getNewsChannelClassify into myChannelArray, then message 35 on mHandler, then
 * setNewsClassData, and on the UI thread initData, which builds the tabs and pages before
 * initViewPager wires the adapter and picks the tab matching news_defflag. Tab position i, tab
 * view id i, myChannelArray index i and fragments index i all refer to the same channel, and the
 * selection code depends on that. The search mode is driven by the text of tvRight: an empty label
 * means search is closed, "搜索" means a query can be sent, and "取消" means a tap closes search
 * through backDefault. Other screens reach this instance through the static references set in
 * onCreate and through EventBus, and the view lookups in initView must happen before any channel
 * data is applied.
 */
package com.eltevan.apps.zhcs.ui.main.frament.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.FragmentViewPagerAdapter;
import com.eltevan.apps.zhcs.adapter.FragmentViewPagerAdapter.OnExtraPageChangeListener;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.app.StatisticsClickUtil;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.LeftDrawerLayout;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.MainTitleEvent;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.NewsClassifyChidTabFragment;
import com.eltevan.apps.zhcs.ui.main.frament.ActMineFragment;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.eltevan.apps.zhcs.ui.main.frament.entry.EventClassfiy;
import com.eltevan.apps.zhcs.ui.main.frament.news.channel.ChannelEdit;
import com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.ActNewsChannel;
import com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.entry.ClassifyBean;
import com.eltevan.apps.zhcs.ui.main.search.ActHomeSearch;
import com.eltevan.apps.zhcs.ui.main.search.ActHomeSearch.ClickEventCallBack;
import com.eltevan.apps.zhcs.userstyle.biz.OnLoginListener;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.BaseTools;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.wedget.ColumnHorizontalScrollView;
import com.eltevan.apps.zhcs.widget.CommonPopupWindow;
import com.eltevan.apps.zhcs.widget.CommonPopupWindow.ViewInterface;
import com.tendcloud.tenddata.TCAgent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements OnClickListener for the tv_right and image_right title buttons; onLogin reads the
 * same "my_channel_array" and "all_channel_info" extras that the more-columns button sends to
 * ActNewsChannel.
 */
public class ActNewsClassifyFragment extends BaseFragment implements OnClickListener, OnLoginListener {
	/**
	 * Passed to startActivityForResult when ActNewsChannel is opened from the more-columns button.
	 */
	public static final int REQUESTCODE = 1; // 请求码
	/**
	 * Index of the selected channel, shared by the tab row, myChannelArray and fragments;
	 * selectTab writes it and its delayed scroll reads it back.
	 */
	public int columnSelectIndex = 0; // 当前选中的栏目
	private ColumnHorizontalScrollView mColumnHorizontalScrollView;// 列可选可滚动的
	LinearLayout mRadioGroup_content;
	LinearLayout ll_more_columns;
	RelativeLayout rl_column;
	private ViewPager mViewPager;// 页卡内容
	/**
	 * Used to centre the chosen tab: the scroll target is the tab's left edge plus half its width
	 * minus half this width.
	 */
	private int mScreenWidth = 0;// 手机屏幕宽度
	// 左右两边的阴影
	public ImageView shade_left, shade_right;
	/**
	 * Overwritten in onCreate from the "zx" argument, and false when there are no arguments.
	 */
	private boolean mZX = true;
	private String myTitle = "";

	/**
	 * Static, so every instance shares one page list; initView swaps in a new list and
	 * initFragment clears and refills it in myChannelArray order, which lets setMoreTabSeleted and
	 * the page listener cast pages by index.
	 */
	public static ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	/**
	 * Reset to false once message 35 has applied freshly loaded channel data.
	 */
	public static boolean uploadNewsClassify = false;
	/**
	 * aa0207 id of the channel to select; it comes from the "id" argument and is then updated by
	 * tab events, page changes, other screens and the channel editor result.
	 */
	String news_defflag = "";

	public String getNews_defflag() {
		return news_defflag;
	}

	public ImageButton button_more_columns;
	/**
	 * Becomes true only after channel data has been applied (message 35, or bindData with an
	 * already loaded list); loadNewsClassify checks it before fetching.
	 */
	boolean bottomSwitch = false;
	FragmentViewPagerAdapter adapter = null;
	/**
	 * Cleared each time this fragment dismisses the channelEdit popup.
	 */
	boolean openEditChannel = false;
	ImageView left;
	ImageView right = null;
	LinearLayout titleLayout = null;

	/**
	 * With no arguments news_defflag becomes "", so initViewPager later falls back to the first
	 * tab. The instance is also stored in three static fields so that those classes can call back
	 * into it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		news_defflag = getArguments() != null ? getArguments()
				.getString("id") : "";
		myTitle = getArguments() != null ? getArguments().getString("mytitle")
				: "";
		mZX = getArguments() != null ? getArguments().getBoolean("zx") : false;
		// Measured again in initView; selectTab uses it for centring.
		mScreenWidth = BaseTools.getWindowsWidth(getActivity());
		// Registers this instance with other screens so they can call back into it. initView
		// registers it with EventBus so setMoreTabSeleted receives EventClassfiy events.
		ActMineFragment.newsClassifyFragment = ActNewsClassifyFragment.this;
		LeftDrawerLayout.newsClassifyFragment = ActNewsClassifyFragment.this;
		ActivityBox.actNewsClassifyFragment = ActNewsClassifyFragment.this;
	}

	/**
	 * Pairs with the register call in initView; without it EventBus would keep delivering
	 * EventClassfiy events to a fragment whose views are gone.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * @param sNewsClassId
	 */
	public void getNewsListByClassifyFragment(String sNewsClassId) {
		// Re-allows the new-channel popup, stores the wanted channel id and reloads through
		// message 34, so bindData runs on mHandler's looper and not on the caller's thread.
		isCanShowNewChannelPop = true;
		news_defflag = sNewsClassId;
		mHandler.sendEmptyMessage(34);
	}

	/**
	 * @param sNewsClassId
	 */
	public void setCurrentTab(String sNewsClassId) {
		// Searches the tabs for the channel whose aa0207 matches the id. On a match it selects
		// that page and tab and returns; each non-matching check resets the selection to position
		// 0, so with no match the first tab ends up selected. Nothing happens if the tab row has
		// not been found yet.
		news_defflag = sNewsClassId;
		if (mRadioGroup_content != null) {
			int i;
			for (i = 0; i < mRadioGroup_content.getChildCount(); i++) {
				int j;
				for (j = 0; j < myChannelArray.size(); j++) {
					if (sNewsClassId.equals(myChannelArray.get(i).getAa0207())) {
						columnSelectIndex = i;
						mViewPager.setCurrentItem(i);
						selectTab(i);
						return;
					} else {
						columnSelectIndex = 0;
						mViewPager.setCurrentItem(0);
						selectTab(0);
					}
				}
			}
		}
	}

	/**
	 * 选中事件指定的栏目
	 * 
	 * @param classfiy
	 */
	@Subscribe
	public void setMoreTabSeleted(EventClassfiy classfiy) {
		// EventBus delivers EventClassfiy here, because initView registers the instance. On a
		// match the tab and page are selected, and for channels whose AA0206 is not "1002" the
		// page is scrolled to the top. The NewsFragment cast matches initFragment, which creates a
		// NewsFragment for every channel except "1002" ones. With no match only news_defflag
		// changes.
		news_defflag = classfiy.getClassifyId();
		if (mRadioGroup_content != null) {
			for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
				for (int j = 0; j < myChannelArray.size(); j++) {
					ClassifyBean bean = myChannelArray.get(i);
					if (news_defflag.equals(bean.getAa0207())) {
						columnSelectIndex = i;
						mViewPager.setCurrentItem(i);
						selectTab(i);
						if (!bean.getAA0206().equals("1002")) {
							NewsFragment news = (NewsFragment) fragments
									.get(columnSelectIndex);
							news.scrollTopPosition();
						}
						return;
					}
				}
			}
		}
	}

	/**
	 * Posts the customer id and channel name as "customerid" and "aa0202"; a success is only
	 * logged and errors are ignored, so the UI does not depend on the result.
	 */
	private void updateChannelInfo(String customerId, String channelName) {
		RequestParams params = new RequestParams();
		params.put("customerid", customerId);
		params.put("aa0202", channelName);
		VolleyRequest.post(getActivity(),
				String.format("https://news-server.example/csserver/%s.action", "updateMyInformation"), Root.class, params,
				new RequestJsonListener<Root>() {
					@Override
					public void requestSuccess(Root root) {
						Log.e("222", root.toString());
					}

					@Override
					public void requestError(VolleyError e) {
					}
				});
	}

	/**
	 * Both lists are sorted in place, so the caller's lists are reordered. Example: [b, a] against
	 * [a, b] sorts to [a, b] twice and returns true, while lists of sizes 2 and 3 return false
	 * before any sorting.
	 */
	public static <T extends Comparable<T>> boolean compare(List<T> list1,
			List<T> list2) { // 数据类型

		if (list1.size() != list2.size()) // 先比较长度
			return false;
		Collections.sort(list1); // 默认是升序排序
		Collections.sort(list2);
		for (int i = 0; i < list1.size(); i++) {
			if (!list1.get(i).equals(list2.get(i))) {
				return false;
			}
		}

		return true;
	}

	// 数据未就绪时等待4秒后再取一次数据
	public void loadNewsClassify() {
		// When data is already applied the fetch starts at once. Otherwise a background thread
		// sleeps 4000 ms and checks bottomSwitch once more; if it is still false, nothing is
		// fetched.
		if (bottomSwitch) {
			getChannelDataAsyncTask();
		} else {
			new Thread(new Runnable() {

				@Override
				public void run() {
					try {
						Thread.sleep(4000);
						if (bottomSwitch) {
							getChannelDataAsyncTask();
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}).start();
		}
	}

	@Override
	public void setContentView(ViewGroup container) {
		// Inflated with attachToRoot false; initView then looks up all of its views in rootView.
		rootView = mInflater.inflate(R.layout.act_home_news, container, false);
	}

	public void setShowPop(boolean isShowPop) {
		this.isShowPop = isShowPop;
	}

	/**
	 * Reports the last state set by the AppBarLayout offset listener, a tab click or the search
	 * button.
	 */
	public boolean ismAppBarExpanded() {
		return mAppBarExpanded;
	}

	/**
	 * Anchor whose on-screen position places the new-channel popup.
	 */
	private LinearLayout channle_layout = null;

	@Override
	public void initView() {
		// Registration that lets setMoreTabSeleted receive events; it is undone in onDestroyView.
		EventBus.getDefault().register(this);
		Utils.SetEvent(getActivity(),
				getResources().getString(R.string.item_news_news_list_code));
		channle_layout = (LinearLayout) rootView
				.findViewById(R.id.channle_layout);
		mAppBarLayout = (AppBarLayout) rootView
				.findViewById(R.id.app_bar_layout);
		TCAgent.onEvent(getActivity(), "新闻资讯列表");     // 用户自定义事件
		new_msg_float = (TextView) rootView.findViewById(R.id.new_msg_float);
		tvRight = (TextView) rootView.findViewById(R.id.tv_right);
		tvMid = (ImageView) rootView.findViewById(R.id.tv_mid);
		editText = (MyEditText) rootView.findViewById(R.id.act_home_search);
		left = (ImageView) rootView.findViewById(R.id.img_tianqi);
		right = (ImageView) rootView.findViewById(R.id.image_right);
		tvRight.setOnClickListener(this);
		right.setOnClickListener(this);
		// Closes the search popup and restores the title bar if it is showing, dismisses the
		// channel editor popup if it is open, and then posts MainTitleEvent("left", titleLayout)
		// in every case.
		left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (searchUtils != null && searchUtils.getPopWindowIsShow()) {
					searchUtils.closePpupWindow();
					backDefault();
					tvRight.setTextColor(Color.parseColor("#404040")); // 点回去的时候将搜索功能关闭
					tvRight.setText("");
					right.setVisibility(View.VISIBLE);
					right.setImageResource(R.drawable.act_search);
					InputMethodManager imm = (InputMethodManager) getActivity()
							.getSystemService(Context.INPUT_METHOD_SERVICE);

					imm.hideSoftInputFromWindow(
							editText.getWindowToken(), 0); // 强制隐藏键盘

				}
				if (channelEdit != null && channelEdit.getPopupWindow() != null
						&& channelEdit.getPopupWindow().isShowing()) {
					channelEdit.getPopupWindow().dismiss();
					openEditChannel = false;
				}

				EventBus.getDefault().post(
						new MainTitleEvent("left", titleLayout));

			}
		});

		titleLayout = (LinearLayout) rootView
				.findViewById(R.id.act_title_layout);
		mColumnHorizontalScrollView = (ColumnHorizontalScrollView) rootView
				.findViewById(R.id.mColumnHorizontalScrollView);
		mRadioGroup_content = (LinearLayout) rootView
				.findViewById(R.id.mRadioGroup_content);
		ll_more_columns = (LinearLayout) rootView
				.findViewById(R.id.ll_more_columns);
		rl_column = (RelativeLayout) rootView.findViewById(R.id.rl_column);
		button_more_columns = (ImageButton) rootView
				.findViewById(R.id.btn_more_columns);
		// Sends both channel lists to the channel editor; before bindData has succeeded these
		// fields are still null.
		button_more_columns.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(
						new Intent(getActivity(), ActNewsChannel.class)
								.putExtra("my_channel_array", myChannelArray)
								.putExtra("all_channel_info", allChannelArray),
						REQUESTCODE);
			}
		});
		shade_left = (ImageView) rootView.findViewById(R.id.shade_left);
		shade_right = (ImageView) rootView.findViewById(R.id.shade_right);
		mViewPager = (ViewPager) rootView.findViewById(R.id.mViewPager);
		View line = rootView.findViewById(R.id.view_classify_line);
		// The divider under the channel row is hidden.
		line.setVisibility(View.GONE);

		// The ratio |offset| / total scroll range is 0 only when the bar is fully expanded.
		// Example: offset -120 with range 240 gives 0.5, so "mAppBarExpanded" is posted and the
		// flag becomes false. With offset 0 and range 0 the float division gives NaN, which fails
		// the == 0.0 test and is reported as not expanded. The work is posted to a new Handler, so
		// it runs after the offset callback returns.
		mAppBarLayout
				.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
					@Override
					public void onOffsetChanged(final AppBarLayout appBarLayout,
							final int verticalOffset) {
						// 根据AppBarLayout的偏移量判断是否完全展开并通知标题栏
						new Handler().post(new Runnable() {

							@Override
							public void run() {
								Float verticalOfffloat = Float
										.valueOf(Math.abs(verticalOffset))
										/ Float.valueOf(appBarLayout
												.getTotalScrollRange());
								if (verticalOfffloat == 0.0) {
									EventBus.getDefault().post(""); // 完全展开
									mAppBarExpanded = true;
								} else {
									EventBus.getDefault().post(
											"mAppBarExpanded");
									mAppBarExpanded = false;
								}

							}
						});

					}
				});
		mScreenWidth = BaseTools.getWindowsWidth(getActivity());
		// A new list each time the view is created, so pages from an earlier view are not reused;
		// because the field is static, other instances now see this list too.
		fragments = new ArrayList<Fragment>();
	}

	/**
	 * Does nothing until a channel list exists; otherwise initData is posted to the UI thread, and
	 * any exception, such as a null activity, is caught and printed.
	 */
	private void setNewsClassData() {
		try {
			if (myChannelArray == null) {
				return;
			}
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					initData();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 标题栏右侧搜索按钮及取消/搜索文字的点击
	 */
	@Override
	public void onClick(View v) {
		// tv_right acts on its label: "取消" closes the search popup and restores the normal title
		// bar, and any other label runs a search with the typed text.
		switch (v.getId()) {
		case R.id.tv_right:
			if (tvRight.getText().toString().equals("取消")) {
				searchUtils.closePpupWindow();
				searchUtils = null;
				backDefault();
				tvRight.setTextColor(Color.parseColor("#404040")); // 点回去的时候将搜索功能关闭
				tvRight.setText("");
				right.setVisibility(View.VISIBLE);
				right.setOnClickListener(this);
				right.setImageResource(R.drawable.act_search);
				tvRight.setVisibility(View.GONE);
				InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(
						editText.getWindowToken(), 0); // 强制隐藏键盘
			} else {
				searchNewsInfoUtils(titleLayout);
			}
			break;
		// Expands the app bar first; the search setup then runs in a Runnable posted 300 ms later.
		// The statistics event at the end is sent whether or not titleLayout exists.
		case R.id.image_right:
			if (titleLayout != null) {
				if (mAppBarLayout != null) {
					mAppBarLayout.setExpanded(true); // 展开
				}
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						getActivity().runOnUiThread(new Runnable() {

							@Override
							public void run() {
								// The search starts on Enter key-down; returning false lets the
								// key event continue to the default handling.
								editText.setOnKeyListener(new OnKeyListener() {
									@Override
									public boolean onKey(View view,
											int keyCode, KeyEvent event) {
										if (event.getAction() == KeyEvent.ACTION_DOWN
												&& keyCode == KeyEvent.KEYCODE_ENTER) {
											searchNewsInfoUtils(titleLayout);
										}
										return false;
									}
								});
								// The previous watcher is removed first, so opening search several
								// times does not stack watchers that would each rewrite the label.
								editText.removeTextChangedListener(searchWatcher);
								editText.addTextChangedListener(searchWatcher = new TextWatcher() {

									@Override
									public void onTextChanged(
											CharSequence s, int start, int before,
											int count) {
										// Text equal to the cached "search_news_title" means the
										// last query is shown again: the error flag is cleared and
										// the label offers "取消". Non-empty text with no error
										// offers "搜索". Empty text, or text written while isError
										// is set, falls back to "取消".
										if (s != null) {
											if (s.toString()
													.equals(ACache
															.get(getActivity())
															.getAsString(
																	"search_news_title"))) {
												isError = false;
												tvRight.setText("取消"); // 恢复
												tvRight.setTextColor(Color
														.parseColor("#FF0000"));
												editText.setTextColor(Color
														.parseColor("#404040"));
											} else if (!TextUtils
													.isEmpty(s)
													&& !isError) {
												tvRight.setText("搜索");
												tvRight.setTextColor(Color
														.parseColor("#ff000000"));
											} else {
												tvRight.setText("取消"); // 恢复
												editText.setTextColor(Color
														.parseColor("#404040"));
												tvRight.setTextColor(Color
														.parseColor("#FF0000"));

											}
										}

									}

									@Override
									public void beforeTextChanged(
											CharSequence s, int start, int count,
											int after) {

									}

									@Override
									public void afterTextChanged(Editable s) {

									}
								});
								// 如果打开了频道管理，收起频道
								if (channelEdit != null
										&& channelEdit.getPopupWindow() != null
										&& channelEdit.getPopupWindow()
												.isShowing()) {
									channelEdit.getPopupWindow().dismiss();
									openEditChannel = false;

								}
								// An existing search helper is reused, but its callback is
								// replaced on every opening.
								if (searchUtils == null) {
									searchUtils = new ActHomeSearch(
											getActivity(), titleLayout);
								}
								searchUtils
										.setCallBack(new ClickEventCallBack() {
											@Override
											public void onClosePoup() {
												// 关闭pup之后用于恢复普通模式
												searchUtils.closePpupWindow();
												searchUtils = null;

												backDefault();
												tvRight.setTextColor(Color
														.parseColor("#404040")); // 点回去的时候将搜索功能关闭
												right.setVisibility(View.VISIBLE);
												right.setImageResource(R.drawable.act_search);
												right.setOnClickListener(ActNewsClassifyFragment.this);
												tvRight.setText(""); // 当pup关闭时，关闭此标签的取消按钮
												tvRight.setVisibility(View.GONE);
												InputMethodManager imm = (InputMethodManager) getActivity()
														.getSystemService(
																Context.INPUT_METHOD_SERVICE);
												imm.hideSoftInputFromWindow(
														editText.getWindowToken(),
														0); // 强制隐藏键盘

											}

											@Override
											public void hideSoftInputFromWindow() {
												InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
														.getSystemService(
																Activity.INPUT_METHOD_SERVICE);
												boolean bool = inputMethodManager
														.hideSoftInputFromWindow(
																editText.getWindowToken(),
																0); // 强制隐藏键盘
												if (bool) {
													// 强制隐藏键盘
													inputMethodManager
															.hideSoftInputFromWindow(
																	editText.getWindowToken(),
																	0);
												}
											}

											// isError is set before setText, so the watcher fired
											// by setText takes the "取消" branch and resets the text
											// colour to #404040; the red colour set next is the
											// one that remains.
											@Override
											public void error(String str) {
												isError = true;
												editText.setText(str);
												editText.setTextColor(Color.RED);
												editText.setSelection(str
														.length());

											}

											@Override
											public void onSuccess() {
												isError = false;
											}

										});
								// An empty label means search is not open yet: the edit field is
								// shown with the keyboard, the label becomes "取消", the popup
								// opens, and the last cached query is put back and its cached
								// results loaded. Otherwise a "取消" label closes search and any
								// other label runs the search.
								if (TextUtils.isEmpty(tvRight.getText()
										.toString())) {
									showSearchIco();
									InputMethodManager imm = (InputMethodManager) getActivity()
											.getSystemService(
													Context.INPUT_METHOD_SERVICE);
									imm.showSoftInput(editText,
											InputMethodManager.SHOW_IMPLICIT);
									right.setVisibility(View.GONE);
									tvRight.setVisibility(View.VISIBLE);
									tvRight.setOnClickListener(ActNewsClassifyFragment.this);
									tvRight.setText("取消");
									tvRight.setTextColor(Color
											.parseColor("#FF0000"));
									searchUtils
											.showPopupWindow(titleLayout,
													mAppBarExpanded);
									content = ACache
											.get(getActivity())
											.getAsString("search_news_title");
									if (!TextUtils.isEmpty(content)) {
										if (editText != null) {
											editText.setText(content);
											editText.setSelection(content
													.length());
										}

										new SearchCacheListTask(titleLayout)
												.execute();
									}
								} else {
									if (tvRight.getText().toString().trim()
											.equals("取消")) {
										backDefault();
										tvRight.setTextColor(Color
												.parseColor("#404040")); // 点回去的时候将搜索功能关闭
										editText.setText("");
										right.setVisibility(View.VISIBLE);
										right.setOnClickListener(ActNewsClassifyFragment.this);
										right.setImageResource(R.drawable.act_search);
										tvRight.setText(""); // 当pup关闭时，关闭此标签的取消按钮
										tvRight.setVisibility(View.GONE);
										searchUtils.closePpupWindow();
										searchUtils = null;
										InputMethodManager imm = (InputMethodManager) getActivity()
												.getSystemService(
														Context.INPUT_METHOD_SERVICE);
										imm.hideSoftInputFromWindow(
												editText.getWindowToken(), 0); // 强制隐藏键盘
									} else {
										searchNewsInfoUtils(titleLayout);
									}
								}
							}
						});
					}

				}, 300);
			}
			// Statistics click event sent for every tap on the search icon.
			new StatisticsClickUtil(getActivity(), "1002", "2006", "").start();
			break;
		default:
			break;
		}
	}

	/**
	 * Shown only while isCanShowNewChannelPop is true. It is placed from the channel row's screen
	 * position plus 10 dp and 30 dp; for example, a location of (600, 300) at 3 px per dp gives
	 * (630, 390). A posted Runnable dismisses it after 3000 ms.
	 */
	private void showNewChannelPop() {
		if (isCanShowNewChannelPop) {
			popupWindow = new CommonPopupWindow.Builder(getActivity())

					// 设置要显示的布局
					.setView(R.layout.new_channel_pop_layout)

					// 设置PopWindow的宽高
					.setWidthAndHeight(LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT)

					// 设置布局内容
					.setViewOnclickListener(new ViewInterface() {
						@Override
						public void getChildView(View view, int layoutResId) {
						}
					})

					.setOutsideTouchable(true)

					// 创建PopupWindow
					.create(isCanShowNewChannelPop);

			// 获取频道布局在屏幕上的位置
			int[] location = new int[2];
			channle_layout.getLocationOnScreen(location);

			if (popupWindow != null) {
				// 显示PopupWindow
				popupWindow.showAtLocation(mAppBarLayout, Gravity.TOP
						| Gravity.RIGHT, location[0] + ScreenUtils.dp2px(
						getActivity(), 10), location[1] + ScreenUtils.dp2px(getActivity(), 30));
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						if (popupWindow != null) {
							popupWindow.dismiss();
							popupWindow = null;
						}
					}
				}, 3000);
			}

		}
	}

	private MyEditText editText = null;
	private TextWatcher searchWatcher = null;
	private TextView tvRight = null, new_msg_float;
	private ImageView tvMid = null;
	public AppBarLayout mAppBarLayout = null;
	private boolean mAppBarExpanded = true;
	public ChannelEdit channelEdit = null;
	boolean isShowPop = false;

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Shared by showNewChannelPop, its delayed dismissal and dismissPop; it is set back to null
	 * after each dismissal, so each path dismisses a given popup at most once.
	 */
	CommonPopupWindow popupWindow = null;
	private boolean isCanShowNewChannelPop = true;

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Any hide or show change blocks the new-channel popup until getNewsListByClassifyFragment
		// sets the flag again.
		isCanShowNewChannelPop = false;
	}

	public void dismissPop() {
		if (popupWindow != null) {
			if (popupWindow != null) {
				popupWindow.dismiss();
				popupWindow = null;
			}
		}

	}

	/**
	 * 获取更新列表
	 */
	public void getChannelDataAsyncTask() {
		// Starts the channel list task, but all three callbacks are empty, so nothing in this
		// fragment uses the lists it returns.
		new NewsConstants.GetChannelListTask(new NewsConstants.GetDataCallBack() {
			@Override
			public void onSuccess(List<?> myChannel, List<?> allChannel) {
			}

			@Override
			public void onNoNetWork() {

			}

			@Override
			public void onError() {

			}
		}).execute();
	}

	/**
	 * Created at field initialisation, so it is bound to the looper of the thread that constructs
	 * the fragment; messages 34, 35 and 53 move reloading, applying data and searching onto that
	 * looper.
	 */
	private Handler mHandler = new Handler() { // 更新栏目列表及执行搜索

		@Override
		public void handleMessage(Message paramMessage) {
			switch (paramMessage.what) {
			case 34: // 按 news_defflag 重新加载栏目
				bindData();
				break;
			case 35: // 栏目数据已获取
				// The data is applied before bottomSwitch becomes true, so a waiting
				// loadNewsClassify fetch only runs after the tabs exist.
				setNewsClassData();
				bottomSwitch = true;
				uploadNewsClassify = false;
				break;
			case 53: // 开始搜索
				if (searchUtils != null) {
					// content is written by searchNewsInfoUtils just before it sends this message.
					searchUtils.searchNewsList(content, true);
				}
				break;
			default:
				break;
			}
		}
	};
	/**
	 * Ordered list of the user's channels; position i here is tab i and page i. allChannelArray is
	 * only handed to the channel editor.
	 */
	private ArrayList<ClassifyBean> myChannelArray = null;
	private ArrayList<ClassifyBean> allChannelArray = null;
	/**
	 * Set by the search helper's error callback and cleared by its success callback, by
	 * backDefault and by a cached-title match; the search watcher reads it to choose the label.
	 */
	boolean isError = false;

	/**
	 * 重新编辑栏目之后刷新栏目视图
	 */
	void update() {
		// Rebuilds tabs and pages but not the adapter, so onLogin calls initViewPager afterwards.
		setChangelView();
	}

	/**
	 * 加载新闻栏目
	 */
	void initData() {
		// Tabs and pages must exist before initViewPager builds the adapter over fragments and
		// selects a tab by index; any exception here is printed and the pager stays as it was.
		try {
			setChangelView();
			initViewPager();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 初始化ViewPager并选中对应的Tab
	 */
	private void initViewPager() {
		// Old page views are removed before a new adapter is attached to the same pager.
		int vpChilds = mViewPager.getChildCount();
		if (vpChilds > 0) {
			mViewPager.removeAllViews();
		}
		adapter = new FragmentViewPagerAdapter(getChildFragmentManager(),
				mViewPager, fragments);
		// On a page change the tab row, news_defflag and a statistics event ("1006", with "6"
		// followed by the channel id) are updated. For "1002" channels whose page is a
		// NewsClassifyChidTabFragment, its child tabs are refreshed in a Runnable posted with 0 ms
		// delay, which runs after this listener returns.
		adapter.setOnExtraPageChangeListener(new OnExtraPageChangeListener() {
			@Override
			public void onExtraPageSelected(final int position) {
				mViewPager.setCurrentItem(position);
				selectTab(position);
				news_defflag = myChannelArray.get(position).getAa0207();
				final String sNewsClassId = myChannelArray.get(position)
						.getAa0207();

				if (myChannelArray != null && myChannelArray.size() > 0) {
					new StatisticsClickUtil(getActivity(), "1006", "6"
							+ sNewsClassId, sNewsClassId).start();
				}

				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						if (myChannelArray.get(position).getAA0206()
								.equals("1002")
								&& (fragments.get(position) instanceof NewsClassifyChidTabFragment)) {
							NewsClassifyChidTabFragment fragment = (NewsClassifyChidTabFragment) fragments
									.get(position);
							fragment.updateClassifyChildTabInfo(sNewsClassId);
						}
					}
				}, 0);

			}
		});

		// Picks the tab whose channel id equals news_defflag; when the id is empty or matches no
		// channel, tab 0 is selected.
		if (!TextUtils.isEmpty(news_defflag)) {
			int i;
			for (i = 0; i < mRadioGroup_content.getChildCount(); i++) {
				int j;
				for (j = 0; j < myChannelArray.size(); j++) {
					ClassifyBean bean = myChannelArray.get(i);
					if (news_defflag.equals(bean.getAa0207())) {
						columnSelectIndex = i;
						mViewPager.setCurrentItem(i);
						selectTab(i);
						return;
					}
				}
			}
			selectTab(0);
		} else {
			selectTab(0);
		}
	}

	/**
	 * 选择的Tab
	 * 
	 * @param position
	 */
	private void selectTab(int position) {
		// Centres the chosen tab. Example: left 900 px, width 120 px and screen 1080 px give 900 +
		// 60 - 540 = 420, so the row scrolls to x = 420.
		columnSelectIndex = position;
		for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
			View checkView = mRadioGroup_content.getChildAt(position);
			int k = checkView.getMeasuredWidth();
			int l = checkView.getLeft();
			int i2 = l + k / 2 - mScreenWidth / 2;
			mColumnHorizontalScrollView.smoothScrollTo(i2, 0);
		}
		// 判断是否选中
		for (int j = 0; j < mRadioGroup_content.getChildCount(); j++) {
			View checkView = mRadioGroup_content.getChildAt(j);
			boolean ischeck;
			// The selected state drives the act_news_color colour state list set on every tab.
			if (j == position) {
				ischeck = true;
			} else {
				ischeck = false;
			}
			checkView.setSelected(ischeck);
		}
		// Repeats the centring 5 ms later using columnSelectIndex, so if layout has changed the
		// tab sizes since the first pass, the row is centred again with the new values.
		new Handler().postDelayed(new Runnable() { // 延迟后再滚动一次
					@Override
					public void run() {
						View checkView = mRadioGroup_content
								.getChildAt(columnSelectIndex);
						int k = checkView.getMeasuredWidth();
						int l = checkView.getLeft();
						int i2 = l + k / 2 - mScreenWidth / 2;
						mColumnHorizontalScrollView.smoothScrollTo(i2, 0);

					}
				}, 5);

	}

	/**
	 * doInBackground loads the cached Root under "home_search_list" and hands it to the search
	 * helper on the background thread. onPostExecute acts only when there is no cache: a "取消"
	 * label closes search, and any other label runs a live search.
	 */
	class SearchCacheListTask extends AsyncTask<Void, Integer, Integer> {
		Root rootSearchInfo = null;
		LinearLayout parent = null;

		public SearchCacheListTask(LinearLayout parent) {
			super();
			this.parent = parent;
		}

		@Override
		protected Integer doInBackground(Void... voids) {
			rootSearchInfo = (Root) ACache.get(getActivity()).getAsObject(
					"home_search_list");
			if (rootSearchInfo != null) {
				searchUtils.getCacheNewsList(rootSearchInfo);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Integer result) {
			if (rootSearchInfo == null) {
				if (tvRight.getText().toString().trim().equals("取消")) {
					// 关闭pup之后用于恢复普通模式
					getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							backDefault();
							tvRight.setTextColor(Color.parseColor("#404040")); // 点回去的时候将搜索功能关闭
							right.setVisibility(View.VISIBLE);
							right.setOnClickListener(ActNewsClassifyFragment.this);
							tvRight.setVisibility(View.GONE);
							tvRight.setText(""); // 当pup关闭时，关闭此标签的取消按钮
							right.setImageResource(R.drawable.act_search);
						}
					});
					searchUtils.closePpupWindow();
					searchUtils = null;
					InputMethodManager imm = (InputMethodManager) getActivity()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); // 强制隐藏键盘

				} else {
					searchNewsInfoUtils(parent);
				}

			}
		}
	}

	/**
	 * 初始化栏目数据
	 */
	private void initColumnData() {
		initTabColumn();
		initFragment();
	}

	/**
	 * 初始化Tab项目
	 */
	private void initTabColumn() {
		// The row is rebuilt from scratch, and setParam gives the scroll view the screen width,
		// the shade views and the more-columns container.
		mRadioGroup_content.removeAllViews();
		mColumnHorizontalScrollView.setParam(getActivity(), mScreenWidth,
				mRadioGroup_content, shade_left, shade_right, ll_more_columns,
				rl_column);
		for (int i = 0; i < myChannelArray.size(); i++) {
			ClassifyBean bean = myChannelArray.get(i);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.leftMargin = ScreenUtils.dp2px(getActivity(), 10);
			params.rightMargin = ScreenUtils.dp2px(getActivity(), 10);
			TextView columnTextView = new TextView(getActivity());
			columnTextView.setTextAppearance(getActivity(),
					R.style.top_category_scroll_view_item_text);
			columnTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			columnTextView.setGravity(Gravity.CENTER);
			columnTextView.setMaxLines(1);
			// The view id equals the tab position, matching the index in myChannelArray.
			columnTextView.setId(i);
			columnTextView.setMaxWidth(ScreenUtils.dp2px(getActivity(), 100));
			columnTextView.setText(bean.getAa0202());
			columnTextView.setTextColor(getResources().getColorStateList(
					R.color.act_news_color));
			// With no default id, tab 0 is marked selected while the row is built; otherwise
			// selection is left to initViewPager.
			if (TextUtils.isEmpty(news_defflag)) {
				columnSelectIndex = 0;
				if (columnSelectIndex == i) {
					columnTextView.setSelected(true);
				}
			}
			// A tap collapses the app bar, marks only the tapped tab and moves the pager to it;
			// the page listener then updates news_defflag and the scroll position.
			columnTextView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mAppBarLayout != null) {
						mAppBarLayout.setExpanded(false); // 展开设置为false
						mAppBarExpanded = false;
					}
					for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
						View localView = mRadioGroup_content.getChildAt(i);
						if (localView != v) {
							localView.setSelected(false);
						} else {
							localView.setSelected(true);
							mViewPager.setCurrentItem(i);
							break;
						}
					}

				}
			});
			// Inserting at index i keeps tab order equal to channel order.
			mRadioGroup_content.addView(columnTextView, i, params);
		}
	}

	/**
	 * 根据项目初始化Tab所对应的数据
	 */
	private void initFragment() {
		// Cleared and refilled in channel order, so fragments.get(i) is the page for
		// myChannelArray.get(i).
		fragments.clear();
		int count = myChannelArray.size();
		for (int i = 0; i < count; i++) {
			fragments.add(initFragment(myChannelArray.get(i)));
		}
	}

	private Fragment newfragment;

	/**
	 * Channels whose AA0206 is "1002" get a NewsClassifyChidTabFragment with only the id. All
	 * others get a NewsFragment with ShowType "1000", the channel name and id, "mytitle" "zhuanti"
	 * when aa0201 is "00000000050032", and "isvideo" when aa0207 is "1207". newfragment keeps the
	 * last page created, so after initFragment() it is the page of the last channel.
	 */
	public Fragment initFragment(ClassifyBean mapChannel) {
		if (mapChannel.getAA0206().equals("1002")) {
			newfragment = new NewsClassifyChidTabFragment();
			Bundle data = new Bundle();
			data.putString("id", String.valueOf(mapChannel.getAa0207()));
			newfragment.setArguments(data);
		} else {
			newfragment = new NewsFragment();
			Bundle data = new Bundle();

			if (mapChannel.getAa0201().equals("00000000050032")) {
				data.putString("mytitle", "zhuanti");
			} else {
				data.putString("mytitle", "");
			}
			if (mapChannel.getAa0207().equals("1207")) {
				data.putBoolean("isvideo", true);
			}
			data.putString("ShowType", "1000");
			data.putString("text", mapChannel.getAa0202());
			data.putString("id", String.valueOf(mapChannel.getAa0207()));
			newfragment.setArguments(data);
		}
		return newfragment;
	}

	// 更新数据
	@Override
	public void bindData() {
		// If a list is already loaded it is applied at once, and a fresh request is still sent; on
		// success the lists are replaced and message 35 applies them again, so the tabs and pages
		// are then built a second time.
		bottomSwitch = false;
		if (myChannelArray != null && myChannelArray.size() > 0) {
			setNewsClassData();
			bottomSwitch = true;
		}
		
		NewsConstants.getNewsChannelClassify(new NewsConstants.ChannelDataCallBack() {

			@Override
			public void onSuccess(List<?> myChannel, List<?> allChannel) {
				myChannelArray = (ArrayList<ClassifyBean>) myChannel;
				allChannelArray = (ArrayList<ClassifyBean>) allChannel;
				button_more_columns.setVisibility(View.VISIBLE);
				mHandler.sendEmptyMessage(35);
			}

			@Override
			public void onNoNetWork() {

			}

			@Override
			public void onError() {

			}
		});
	}

	/**
	 * 加载栏目信息
	 */
	public void setChangelView() {
		initColumnData();// 加载栏目信息
	}

	public ActHomeSearch searchUtils = null;
	String content = "";
	boolean show = true;

	/**
	 * 当点击编辑照后是否需要更行数据
	 */
	@Override
	public void onLogin(int requestCode, int resultCode, Intent data) {
		// 根据返回的结果码来区别
		switch (resultCode) {
		case 1:
			if (data != null) {
				if ((ArrayList<ClassifyBean>) data
						.getSerializableExtra("my_channel_array") != null) {
					myChannelArray.clear();
					allChannelArray.clear();
					myChannelArray = (ArrayList<ClassifyBean>) data
							.getSerializableExtra("my_channel_array");
					allChannelArray = (ArrayList<ClassifyBean>) data
							.getSerializableExtra("all_channel_info");
				}
				// 编辑过后回传过来的
				final String classifyId = data.getStringExtra("news_defflag");
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (!TextUtils.isEmpty(classifyId)) {
							news_defflag = classifyId;
						}
						update();
						if (myChannelArray != null) {
							if(newfragment instanceof NewsFragment) {
								((NewsFragment) newfragment).setAd0101(myChannelArray.get(0).getAa0207(), 
										 "");
							}
						} else {
							if(newfragment instanceof NewsFragment) {
								((NewsFragment) newfragment).setAd0101(
										classifyId, "");
							}
						}
						initViewPager();
					}
				});
			}
		default:
			break;
		}
	}

	/**
	 * Works only when the activity has a focused view. Empty trimmed text or no network shows a
	 * toast; otherwise the query is stored in content, message 53 starts the search and the label
	 * switches to "取消".
	 */
	private void searchNewsInfoUtils(View parent) {
		// 搜索处理
		InputMethodManager imm = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (getActivity().getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
					.getWindowToken(), 0); // 强制隐藏键盘
			if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
				if (MyActApplicationLike.getInstance().hasNetWork()) {
					InputMethodManager imm1 = (InputMethodManager) getActivity()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm1.hideSoftInputFromWindow(
							editText.getWindowToken(), 0); // 强制隐藏键盘
					content = editText.getText().toString().trim();

					mHandler.sendEmptyMessage(53);
					if (tvRight != null) {
						right.setVisibility(View.GONE);
						tvRight.setVisibility(View.VISIBLE);
						tvRight.setOnClickListener(this);
						tvRight.setText("取消");
						tvRight.setTextColor(Color.parseColor("#FF0000"));

					}
				} else {
					Toast.makeText(getActivity(), "无网络链接",
							Toast.LENGTH_LONG).show();
				}

			} else {
				Toast.makeText(getActivity(), "请输入搜索内容",
						Toast.LENGTH_LONG).show();
			}
		}

	}

	/**
	 * Focus is cleared and then requested again after the field is made focusable, so the edit
	 * field takes focus even if it had it before.
	 */
	private void showSearchIco() {
		show = true;
		editText.setVisibility(View.VISIBLE);
		tvMid.setVisibility(View.GONE);
		editText.clearFocus();
		editText.setFocusable(true);
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();
	}

	/**
	 * Restores the normal title bar: the edit field is emptied and hidden, the error flag is
	 * cleared, the middle image returns, and the search icon is shown with this fragment as its
	 * listener.
	 */
	public void backDefault() {
		show = false;
		isError = false;
		editText.setText("");
		editText.setTextColor(Color.parseColor("#404040"));
		editText.setVisibility(View.GONE);
		tvMid.setVisibility(View.VISIBLE);
		tvRight.setTextColor(Color.parseColor("#404040")); // 点回去的时候将搜索功能关闭
		tvRight.setText("");
		right.setVisibility(View.VISIBLE);
		right.setImageResource(R.drawable.act_search);
		right.setOnClickListener(this);
	}

	/**
	 * Acts only while the search popup is showing; an exception from backDefault is ignored, and
	 * the label and icon are reset again afterwards.
	 */
	public void closeSearchPop() {
		if (searchUtils != null && searchUtils.getPopWindowIsShow()) {
			searchUtils.closePpupWindow();
			searchUtils = null;
			try {
				backDefault();
			} catch (Exception e) {
			}

			tvRight.setTextColor(Color.parseColor("#404040")); // 点回去的时候将搜索功能关闭
			tvRight.setText("");
			right.setVisibility(View.VISIBLE);
			right.setImageResource(R.drawable.act_search);
			right.setOnClickListener(this);
			InputMethodManager imm = (InputMethodManager) getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); // 强制隐藏键盘
		}
	}

	/**
	 * The message badge is visible only when the user is logged in and the message total is not 0;
	 * nothing runs when the fragment has no activity.
	 */
	public void setMsgFloatInfo() { // 设置推送信息
		if (getActivity() != null) {
			getActivity().runOnUiThread(new Runnable() {
				public void run() {
					try {
						if (MyActApplicationLike.getInstance().bLogin) {
							if (MyActApplicationLike.getInstance().getMsgTotal() == 0) {
								new_msg_float.setVisibility(View.GONE);
							} else {
								new_msg_float.setVisibility(View.VISIBLE);
							}
						} else {
							new_msg_float.setVisibility(View.GONE);
						}

					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			});
		}
	}

	/**
	 * 用于在注销之后
	 */
	public void loginOut() {
		// Clears the login flag and the stored user fields, then reloads the channels and
		// refreshes the main screen and any other registered screens through ActivityBox.
		appS.setPrefBoolean("prefLogin", false);
		appS.setPrefString("userId", "");
		appS.setPrefString("customerId", "");
		appS.setPrefString("jifen", "");
		appS.setPrefString("userName", "");
		appS.setPrefString("iconfile", "");
		appS.setPrefString("ac0133", "");
		appS.setPrefString("graden", "");
		appS.setPrefString("sIconFileName", "");
		appS.setPrefString("isinoutmanger", "");
		appS.setPrefString("isreporter", "");
		appS.setPrefString("myuserinfo", "");
		appS.setPrefString("isbundle", "");
		appS.setPrefString("ac0132name", "");
		appS.setPrefString("isBundlePolice", "");
		appS.setPrefString("policeNumber", "");
		appS.setPrefString("policeName", "");
		appS.setPrefString("policeIdNo", "");
		appS.setPrefString("upurl", "");
		appS.setPrefString("sgroup", "");
		appS.setPrefString("sitemtype", "");
		appS.setPrefString("pushTotalNumber", "");
		appS.setPrefString("pushCommentsNumber", "");
		appS.setPrefString("pushGFreplyNumber", "");
		appS.setPrefString("pushAtNumber", "");
		appS.setPrefString("pushSxNumber", "");
		appS.setPrefString("pushShowDialog", "");
		appS.ClearData();
		appS.customerId = "";
		loadNewsClassify();
		ActivityBox.ActMainActivity.initMessageView();
		if (ActivityBox.mActCityCircleMain != null) {
			ActivityBox.mActCityCircleMain.loginOut();
		}
		if (ActivityBox.mStarVideoClassifyFragment != null) {
			ActivityBox.mStarVideoClassifyFragment.getClassifyData();
		}
		ActivityBox.isUpdateCircieInfo = true;
	}

}
