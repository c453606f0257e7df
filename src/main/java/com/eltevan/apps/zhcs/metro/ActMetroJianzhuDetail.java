/*
 * Shows building images full screen in a swipeable pager, one page for each entry in appS.list
 * whose "ah0602" value is "2", with a row of dots and a caption. onCreate reads the title and
 * start position from the intent extras, then posts message 2, which runs setData on the main
 * thread 100 ms later. setData builds the page list and the dots, gives the list to
 * TouchImageAdapter and opens the start page. onPageSelected then keeps the dots and caption in
 * step with swiping. ThreadGetData, started by message 1, loads NewsScrollImage and posts message
 * 2 when it gets data.
 */
package com.eltevan.apps.zhcs.metro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.NewsScrollImage;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.ctrl.ExtendedViewPager;
import com.eltevan.apps.zhcs.ctrl.TouchImageView;
import com.eltevan.apps.zhcs.entry.MainImgItem;
import com.eltevan.apps.zhcs.entry.MainPagerItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.ImageDownloader;

import java.util.ArrayList;
import java.util.Map;

/**
 * 轨道交通建筑图片放大展示页面
 * 
 */
public class ActMetroJianzhuDetail extends ActBase implements ViewPager.OnPageChangeListener, View.OnTouchListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

	String programID = ""; // 节目ID
	NewsScrollImage ScrollImg;	// 精彩图片
	ArrayList<MainImgItem> ImgList; // 精彩图片列表
	String title;		// 页面标题
	TextView tv_TpTitle;		// 图片标题
	LinearLayout llPoint;		// 图片坐标点
	LinearLayout llContents;
	LayoutInflater li;
	ExtendedViewPager mViewPager;
	/**
	 * Index of the page shown first, read from the "postion" extra; it stays 0 when there are no
	 * extras.
	 */
	private int pos;		// 图片所在位置
	/**
	 * Dot views keyed 0..n-1 in the same order as mainPagerItems, so one page position indexes
	 * both.
	 */
	private SparseArray<ImageView> arIndicator;

	/**
	 * The adapter gets this same list instance; setData appends to it and never clears it.
	 */
	ArrayList<MainPagerItem> mainPagerItems = new ArrayList<MainPagerItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View rootview = LayoutInflater.from(this).inflate(R.layout.act_real_time_detail, null, false);

		setContentView(rootview);
		Bundle data = getIntent().getExtras();
		if (data != null) {
			title = data.getString("title");
			pos = data.getInt("postion");
		}
		initTitle(false, false, title, this, "", 0);
		MyActApplicationLike app = MyActApplicationLike.getInstance();
		app.addActivity(this);
		iv_Backup.setOnClickListener(btnClickListener);
		tv_TpTitle = (TextView) findViewById(R.id.tv_tptitle);
		arIndicator = new SparseArray<ImageView>();
		llPoint = (LinearLayout) findViewById(R.id.ll_point);
		li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		llContents = (LinearLayout) findViewById(R.id.ll_content);
		mViewPager = (ExtendedViewPager) findViewById(R.id.view_pager);
		// Message 2 runs setData straight away; message 1, which would fetch data on
		// ThreadGetData, is not sent here.
		mHandler.sendEmptyMessageDelayed(2, 100);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {
		// The disabled dot marks the current page and every other dot is re-enabled. For example,
		// with 3 dots and position 1, dot 1 is disabled and dots 0 and 2 are enabled. The caption
		// is set from the selected item's NEWS_ID.
		for (int i = 0; i < arIndicator.size(); i++) {
			if (position == i) {
				arIndicator.get(i).setEnabled(false);
				tv_TpTitle.setText(mainPagerItems.get(position).NEWS_ID);
			} else {
				arIndicator.get(i).setEnabled(true);
			}
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {

	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {

	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					new ThreadGetData().start();
					break;
				case 2:
					setData();
					break;
			}
		}
	};


	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.iv_backup){
				finish();
			}
		}
	};

	// 抓取数据作为线程方法
	private class ThreadGetData extends Thread {
		public ThreadGetData() {
		}

		@Override
		public void run() {
			// Returns without posting anything when the base activity's cancel flag is set.
			if (bUserCancel)
				return;

			ScrollImg = NewsScrollImage.getInstance(ActMetroJianzhuDetail.this, programID);
			try {

				// Null or empty results post no message, so the pager stays as it is.
				if (ScrollImg == null || ScrollImg.size() == 0)
					return;

				mHandler.sendEmptyMessage(2);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// 填充图片数据
	private void setData() {
		try {
			// Returns before the views are cleared, so an empty list leaves the current dots and
			// pages in place.
			if (appS.list == null || appS.list.size() == 0)
				return;
			llPoint.removeAllViews();
			arIndicator.clear();
			mViewPager.removeAllViews();
			if (appS.list != null) {
				int j = 0;
				ImgList = new ArrayList<MainImgItem>();
				for (Map<String, Object> item : appS.list) {
					// j counts only the kept entries, so dot keys match page positions. For
					// example, entries of type 1, 2, 2 give dots 0 and 1 for the second and third
					// entries.
					if ("2".equals((String) item.get("ah0602"))) {
						MainPagerItem item2 = new MainPagerItem((String) item.get("ah0603"), (String) item.get("ah0604"));
						mainPagerItems.add(item2);

						ImageView iv = new ImageView(this.getBaseContext());
						LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						ll.leftMargin = 20;
						ll.bottomMargin = 6;

						iv.setLayoutParams(ll);
						iv.setBackgroundResource(R.drawable.btn_point);
						arIndicator.put(j, iv);

						// Marks the start page's dot and sets the caption from "ah0604", which is
						// also the second constructor argument of the page item.
						if (j == pos) {
							arIndicator.get(pos).setEnabled(false);
							tv_TpTitle.setText((String) item.get("ah0604"));
						}
						j++;
						llPoint.addView(iv);
					}
				}
				mViewPager.setAdapter(new TouchImageAdapter(mainPagerItems));
				mViewPager.setOnPageChangeListener(this);
				mViewPager.setCurrentItem(pos);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 触屏图片适配器
	 */
	static class TouchImageAdapter extends PagerAdapter {

		/**
		 * Holds the activity's list by reference, so getCount reflects items that setData added.
		 */
		private ArrayList<MainPagerItem> mainPagerItems = null;
		private final ImageDownloader downloader = new ImageDownloader();

		public TouchImageAdapter(ArrayList<MainPagerItem> items) {
			this.mainPagerItems = items;
		}

		@Override
		public int getCount() {
			return mainPagerItems.size();
		}

		@Override
		public View instantiateItem(ViewGroup view, int position) {
			// Each page gets a new zoomable view that the downloader fills from the item's
			// IMG_URL.
			TouchImageView img = new TouchImageView(view.getContext());
			downloader.download(mainPagerItems.get(position).IMG_URL, img);
			view.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as its key, so an identity check
			// matches a page to its key.
			return view == object;
		}
	}
}
