/*
 * Shows news channels as swipeable NewsFragment pages, with an optional row of horizontal tabs
 * above them. onCreate reads the intent extras. In single-channel mode it builds one fragment
 * directly; otherwise it posts message 34 to mHandler, which starts a background thread that loads
 * NewsClass for typeCode. That thread posts message 35 back when the list is non-empty, and
 * message 35 sizes the tabs from the screen width and runs initView, which builds the tabs, one
 * fragment per channel and the pager adapter. Tab clicks, page selections and selectTab keep the
 * selected tab, columnSelectIndex and the pager position in step.
 */
package com.eltevan.apps.zhcs.life;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.FragmentViewPagerAdapter;
import com.eltevan.apps.zhcs.api.NewsClass;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.frament.news.NewsFragment;
import com.eltevan.apps.zhcs.utils.BaseTools;
import com.eltevan.apps.zhcs.vo.ChannelItem;
import com.eltevan.apps.zhcs.wedget.ColumnHorizontalScrollView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

import org.androidannotations.api.view.OnViewChangedNotifier;

//新闻资讯列表
public class ActLifeList extends ActBase{

	private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
	/**
	 * Static, so shared by every instance; onActivityResult rebuilds the tabs and fragments only
	 * while this is true, then resets it to false.
	 */
	public static boolean isChange = false;

	protected LinearLayout mRadioGroup_content;
	protected LinearLayout ll_more_columns;
	protected ColumnHorizontalScrollView mColumnHorizontalScrollView;
	protected RelativeLayout rl_column;
	protected ViewPager mViewPager;
	private ArrayList<Fragment> fragments;
	protected ImageView button_more_columns;
	protected ImageView shade_left;
	protected ImageView shade_right;

	private int mScreenWidth = 0;
	/**
	 * Layout width given to each tab; zero until setNewsClassData computes it from the screen
	 * width and the channel count.
	 */
	private int mItemWidth = 0;
	/**
	 * Index of the selected tab; initTabColumn pre-selects it, so the selection survives a rebuild
	 * of the tab row.
	 */
	private int columnSelectIndex = 0;
	private String news_defflag;
	protected static ArrayList<ChannelItem> userChannelLists;

	String typeCode = "";
	String myTitle = "";
	boolean isChanel = false;

	/**
	 * Written by the loader thread and read on the UI thread after message 35; stays null in
	 * single-channel mode, where no loader is started.
	 */
	NewsClass newsClass;

	@SuppressLint("InlinedApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String title = "";
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			typeCode = bundle.getString("type_code");
			title = bundle.getString("title");
			news_defflag = bundle.getString("news_defflag");
			myTitle = bundle.getString("mytitle");
			isChanel = bundle.getBoolean("isChanel", false);
		}
		// myTitle is null when there are no extras or no "mytitle" key, and then the generic news
		// event name is recorded.
		if (myTitle != null) {
			if (myTitle.equals("zhuanti")) {
				TCAgent.onEvent(this, "专题列表");
			} else {
				TCAgent.onEvent(this, "生活列表");
			}
		} else {
			TCAgent.onEvent(this, "新闻资讯列表");
		}
		setContentView(R.layout.act_life_list);

		// iv_Backup is inherited from ActBase; its click finishes the activity through
		// btnClickListener.
		initTitle(false, false, title, this, "", 0);
		iv_Backup.setOnClickListener(btnClickListener);

		mColumnHorizontalScrollView = (ColumnHorizontalScrollView) findViewById(R.id.mColumnHorizontalScrollView);
		mRadioGroup_content = (LinearLayout) findViewById(R.id.mRadioGroup_content);
		ll_more_columns = (LinearLayout) findViewById(R.id.ll_more_columns);
		rl_column = (RelativeLayout) findViewById(R.id.rl_column);
		button_more_columns = (ImageView) findViewById(R.id.button_more_columns);
		shade_left = (ImageView) findViewById(R.id.shade_left);
		shade_right = (ImageView) findViewById(R.id.shade_right);
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);

		// Used both to size the tabs and to centre the selected tab when scrolling.
		mScreenWidth = BaseTools.getWindowsWidth(this);

		userChannelLists = new ArrayList<ChannelItem>();
		fragments = new ArrayList<Fragment>();


		// Single-channel mode hides the tab row and builds its one page here without loading
		// NewsClass.
		if (isChanel) {
			// =================条用此页面且只显示一个界面==============//
			findViewById(R.id.ll_column).setVisibility(View.GONE);
			findViewById(R.id.category_line).setVisibility(View.GONE);

			newfragment = new NewsFragment();
			Bundle arg = new Bundle();
			arg.putString("text", title);
			arg.putString("id", typeCode);

			// With a non-empty typeCode, mytitle becomes "zhuanti" when either the aa0201zt extra
			// or typeCode equals the fixed code 00000000050032, and is empty otherwise.
			if (!TextUtils.isEmpty(typeCode)) {
				String zhuanTi = bundle.getString("aa0201zt");
				if (!TextUtils.isEmpty(zhuanTi)) {
					if (zhuanTi.equals("00000000050032")) {
						arg.putString("mytitle", "zhuanti");
					} else {
						if (typeCode.equals("00000000050032")) {
							arg.putString("mytitle", "zhuanti");
						} else {
							arg.putString("mytitle", "");
						}

					}
				} else {
					if (typeCode.equals("00000000050032")) {
						arg.putString("mytitle", "zhuanti");
					} else {
						arg.putString("mytitle", "");
					}
				}
			} else {
				if ("1241".equals(typeCode)) {
					arg.putString("mytitle", "zhuanti");
				}
			}
			newfragment.setArguments(arg);
			fragments.add(newfragment);
			initViewPager();
			mViewPager.setCurrentItem(0);

		} else {
			findViewById(R.id.ll_column).setVisibility(View.VISIBLE);
			findViewById(R.id.category_line).setVisibility(View.VISIBLE);
			// Tabs and pages are not built yet; they appear only after the loader thread reports
			// back with message 35.
			mHandler.sendEmptyMessage(34);
		}
	}

	/**
	 * setChangelView must fill the fragments list before initViewPager hands it to the adapter;
	 * any exception is printed and swallowed, which can leave the screen half built.
	 */
	void initView() {
		try {
			setChangelView();
			initViewPager();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void initViewPager() {
		// The extra page-change listener keeps the tab row in step when the adapter reports a
		// newly selected page.
		FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mViewPager, fragments);
		adapter.setOnExtraPageChangeListener(new FragmentViewPagerAdapter.OnExtraPageChangeListener() {

			@Override
			public void onExtraPageSelected(int i) {
				mViewPager.setCurrentItem(i);
				selectTab(i);
			}
		});

		// For each tab index i, the channel at the same index is compared with news_defflag; on
		// the first match that tab and page are selected and the method returns.
		if (!TextUtils.isEmpty(news_defflag)) {
			for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
				View checkView = mRadioGroup_content.getChildAt(i);
				for (int j = 0; j < newsClass.size(); j++) {
					ChannelItem channel = newsClass.get(i);
					if (news_defflag.equals(channel.getId())) {
						columnSelectIndex = i;
						checkView.setSelected(true);
						mViewPager.setCurrentItem(i);
						// With four or more channels each tab is a quarter of the screen, so tabs
						// past index 3 start off-screen. The 5 ms delay lets layout supply the
						// tab's left edge and width before scrolling; e.g. on a 1080 px screen,
						// tab 5 has left 1350 and width 270, giving 1350 + 135 - 540 = 945.
						if (columnSelectIndex > 3) {
							Handler handler = new Handler();
							handler.postDelayed(new Runnable() {

								@Override
								public void run() {
									View columnView = mRadioGroup_content.getChildAt(columnSelectIndex);
									int i2 = columnView.getLeft();
									i2 = i2 + columnView.getMeasuredWidth() / 2 - mScreenWidth / 2;
									mColumnHorizontalScrollView.smoothScrollTo(i2, 0);
								}
							}, 5);
						}
						return;
					}
				}
			}
		}
	}

	/**
	 * 选择的Column里面的Tab
	 */
	private void selectTab(int tab_postion) {
		columnSelectIndex = tab_postion;
		for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
			View checkView = mRadioGroup_content.getChildAt(tab_postion);
			int k = checkView.getMeasuredWidth();
			int l = checkView.getLeft();
			// Scroll offset that centres the tab; e.g. left 540, width 270 and a 1080 px screen
			// give 540 + 135 - 540 = 135.
			int i2 = l + k / 2 - mScreenWidth / 2;
			mColumnHorizontalScrollView.smoothScrollTo(i2, 0);
		}
		// 判断是否选中
		for (int j = 0; j < mRadioGroup_content.getChildCount(); j++) {
			View checkView = mRadioGroup_content.getChildAt(j);
			boolean ischeck;
			if (j == tab_postion) {
				ischeck = true;
			} else {
				ischeck = false;
			}
			checkView.setSelected(ischeck);
		}
	}

	public void setChangelView() {
		initColumnData();
	}

	/**
	 * 初始化Column栏目项
	 */
	private void initColumnData() {
		// More than one channel builds the tab row, exactly one hides it, and in every case the
		// fragments are rebuilt.
		if (newsClass.size() > 1) {
			initTabColumn();
		}
		if (newsClass.size() == 1) {
			findViewById(R.id.ll_column).setVisibility(View.GONE);
			findViewById(R.id.category_line).setVisibility(View.GONE);
		}
		initFragment();
	}

	/** 导航类目 */
	private void initTabColumn() {
		// Clearing first stops a rebuild from onActivityResult from appending duplicate tabs.
		mRadioGroup_content.removeAllViews();

		mColumnHorizontalScrollView.setParam(this, mScreenWidth, mRadioGroup_content, shade_left, shade_right, ll_more_columns, rl_column);

		for (int i = 0; i < newsClass.size(); i++) {
			ChannelItem channel = newsClass.get(i);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.leftMargin = 1;
			params.rightMargin = 1;
			TextView tab = new TextView(this);
			tab.setTextAppearance(this, R.style.top_category_scroll_view_item_text);
			tab.setBackgroundResource(R.drawable.selector_tab);
			tab.setGravity(Gravity.CENTER);
			// The view id equals the channel index.
			tab.setId(i);
			tab.setText(channel.getName());
			tab.setTextColor(getResources().getColorStateList(R.color.top_category_scroll_text_color_day));
			if (columnSelectIndex == i) {
				tab.setSelected(true);
			}
			tab.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// The clicked tab is found by identity, and its child index doubles as the
					// page index.
					for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
						View localView = mRadioGroup_content.getChildAt(i);
						if (localView != v) {
							localView.setSelected(false);
						} else {
							localView.setSelected(true);
							mViewPager.setCurrentItem(i);
						}
					}

				}
			});
			mRadioGroup_content.addView(tab, i, params);
		}
	}

	private void setNewsClassData() {
		try {
			if (newsClass != null && newsClass.size() != 0) {
				// E.g. on a 1080 px screen, six channels get 270 px each and scroll, while three
				// channels get 360 px each and fill the screen.
				if (newsClass.size() >= 4) {
					mItemWidth = mScreenWidth / 4;// 一个Item宽度为屏幕的1/4
				} else {
					mItemWidth = mScreenWidth / newsClass.size();// 栏目平分屏幕宽度
				}
				if (newsClass != null) {
					// Message 35 already arrives on the UI thread, where runOnUiThread runs the
					// task at once; from any other thread it would post it.
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							initView();
						}
					});
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initFragment() {
		// Clearing lets a rebuild replace the pages instead of adding to them.
		fragments.clear();
		int count = newsClass.size();
		for (int i = 0; i < count; i++) {
			ChannelItem channel = newsClass.get(i);
			Fragment fragment = initFragment(channel);
			fragments.add(fragment);
		}
	}

	private Fragment newfragment;

	/**
	 * Each fragment gets the channel name as "text" and its id as "id". It gets "mytitle" =
	 * "zhuanti" when the channel code equals 00000000050032 or, with no channel code, when the id
	 * is "1241".
	 */
	public Fragment initFragment(ChannelItem channel) {
		newfragment = new NewsFragment();
		Bundle arg = new Bundle();
		arg.putString("text", channel.getName());
		arg.putString("id", String.valueOf(channel.getId()));// id
		if (!TextUtils.isEmpty(channel.getChannelCode())) {
			if (channel.getChannelCode().equals("00000000050032")) {
				arg.putString("mytitle", "zhuanti");
			} else {
				arg.putString("mytitle", "");
			}
		} else {
			if (channel.getId().equals("1241")) {
				arg.putString("mytitle", "zhuanti");
			}
		}
		newfragment.setArguments(arg);
		return newfragment;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			if (isChange) {
				setChangelView();
				isChange = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Loads the channel list off the UI thread and posts message 35 only for a non-null, non-empty
	 * result, so otherwise nothing further is built.
	 */
	private class ThreadGetNewsClassData extends Thread {
		public ThreadGetNewsClassData() {
		}

		@Override
		public void run() {
			newsClass = NewsClass.getInstance(ActLifeList.this, typeCode);
			try {
				if (newsClass != null && newsClass.size() != 0) {
					mHandler.sendEmptyMessage(35);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.iv_backup) {
				finish();
			}
		}
	};
	public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int i) {
			mViewPager.setCurrentItem(i);
			selectTab(i);
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}
	};
	/**
	 * The no-argument Handler binds to the looper of the thread creating the activity, so messages
	 * sent from the loader thread are handled on the main thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// 34: 开始加载栏目数据
				case 34:
					new ThreadGetNewsClassData().start();
					break;
				// 35: 栏目数据已加载，刷新界面
				case 35:
					setNewsClassData();
					break;
			}
		}
	};

}
