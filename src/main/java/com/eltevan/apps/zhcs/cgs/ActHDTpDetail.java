package com.eltevan.apps.zhcs.cgs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.NewsScrollImage;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.ctrl.ExtendedViewPager;
import com.eltevan.apps.zhcs.ctrl.TouchImageView;
import com.eltevan.apps.zhcs.entry.MainImgItem;
import com.eltevan.apps.zhcs.entry.MainPagerItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;

/**
 * 图片详情
 *
 */
public class ActHDTpDetail extends ActBase implements ViewPager.OnPageChangeListener,
		View.OnTouchListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
	NewsScrollImage ScrollImg ;
	ArrayList<MainImgItem> ImgList ;
	LayoutInflater li;
	LinearLayout llPoint,llContents;
	ExtendedViewPager mViewPager;
	int iCurrentIndex = 0;
	String programID="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View contentView = LayoutInflater.from(this).inflate(
				R.layout.act_hudong_img_detail, null, false);
		setContentView(contentView);

		initTitle(false, false, "图片", this, "", 0);

		MyActApplicationLike.getInstance().addActivity(this);
		iv_Backup.setOnClickListener(btnClickListener);

		Bundle bundles = getIntent().getExtras();
		if (bundles!=null) {
			// The extra key is spelled "postion". It picks the page and dot selected at start, and
			// stays 0 when no extras are sent.
			iCurrentIndex = bundles.getInt("postion");
		}

		arIndicator = new SparseArray<ImageView>();
		llPoint = (LinearLayout) findViewById(R.id.ll_point);
		// This service name is the same as Context.LAYOUT_INFLATER_SERVICE.
		li = (LayoutInflater) getSystemService("layout_inflater");
		llContents = (LinearLayout) findViewById(R.id.ll_content);
		mViewPager = (ExtendedViewPager) findViewById(R.id.view_pager);

		// Runs setData on the main thread after onCreate returns, so every view and arIndicator
		// below is already set when it reads them.
		mHandler.sendEmptyMessageDelayed(2, 100);
	}

	/**
	 * 滚动
	 */
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	public void onPageSelected(int position) {
		// Keeps exactly one dot disabled, the one for the selected page.
		for (int i = 0; i < arIndicator.size(); i++) {
			if (position == i) {
				arIndicator.get(i).setEnabled(false);
			} else {
				arIndicator.get(i).setEnabled(true);
			}
		}
	}

	public void onPageScrollStateChanged(int state) {
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			// What 1 starts a background load; what 2 rebuilds the pages and dots on the main
			// thread, so worker threads must post 2 instead of calling setData.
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

	/**
	 * 刷新Adapter数据
	 */
	private void setData() {
		try {
			if (appS.arryImg==null || appS.arryImg.length==0) return;
			// Clears old dots and pages first, so a repeated message 2 rebuilds them instead of
			// adding duplicates.
			llPoint.removeAllViews();
			arIndicator.clear();
			mViewPager.removeAllViews();

			if (appS.arryImg == null)
				return;
			ArrayList<MainPagerItem> mainPagerItems = new ArrayList<MainPagerItem>();
			ImgList = new ArrayList<MainImgItem>();
			for (int i = 0; i < appS.arryImg.length; i++) {
				mainPagerItems.add(new MainPagerItem(appS.arryImg[i], ""));
				// 点
				ImageView imageView = new ImageView(getBaseContext());
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// Margins are raw pixels, not dp.
				params.leftMargin = 10;
				params.rightMargin = 10;
				params.bottomMargin = 6;
				imageView.setLayoutParams(params);
				imageView.setBackgroundResource(R.drawable.btn_point);
				// Dot keys are 0..n-1, the same as the page positions, so onPageSelected can call
				// get(i) for every index.
				arIndicator.put(i, imageView);
				// 当前项默认选中
				if (i == iCurrentIndex) {
					arIndicator.get(i).setEnabled(false);
				}
				llPoint.addView(imageView);
			}
			TouchImageAdapter mAdapter = new TouchImageAdapter(mainPagerItems);
			mViewPager.setAdapter(mAdapter);
			mViewPager.setCurrentItem(iCurrentIndex);
			mViewPager.setOnPageChangeListener(this);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private class ThreadGetData extends Thread {

		public ThreadGetData() {
		}

		public void run() {
			// A cancelled screen skips the load, and no message is posted.
			if (bUserCancel)
				return;
			ScrollImg = NewsScrollImage.getInstance(ActHDTpDetail.this,programID);
			try {
				// Posts a rebuild only when images came back, so an empty or failed load leaves
				// the current pages as they are.
				if (ScrollImg == null || ScrollImg.size() == 0) {
					return;
				}
				mHandler.sendEmptyMessage(2);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	static class TouchImageAdapter extends PagerAdapter {

		private ArrayList<MainPagerItem> mainPagerItems = null;

		public TouchImageAdapter(ArrayList<MainPagerItem> _mainPagerItems) {
			mainPagerItems = _mainPagerItems;
		}

		@Override
		public int getCount() {
			return mainPagerItems.size();
		}

		/**
		 * Create the page for the given position. The adapter is responsible
		 * for adding the view to the container given here, although it only
		 * must ensure this is done by the time it returns from
		 * {@link #finishUpdate(View)}.
		 *
		 * @param container
		 *            The containing View in which the page will be shown.
		 * @param position
		 *            The page position to be instantiated.
		 * @return Returns an Object representing the new page. This does not
		 *         need to be a View, but can be some other container of the
		 *         page.
		 */
		@Override
		public View instantiateItem(ViewGroup container, int position) {
			TouchImageView img = new TouchImageView(container.getContext());
			// The default icon shows when the URL is empty and until Glide finishes or fails.
			img.setImageResource(R.drawable.default_icon);
			String url = mainPagerItems.get(position).IMG_URL;
			if (!TextUtils.isEmpty(url)) {
				// "http:" or "https:" anywhere in the string counts as remote; any other value is
				// read as a local path with "file:/" put in front.
				if (url.contains("http:") || url.contains("https:")){
					Glide
							.with(container.getContext())
							.load(url)
							.placeholder(R.drawable.default_icon)
							.error(R.drawable.default_icon)
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.into(img);
				} else {
					String filePath = "file:/" + url;
					if (!TextUtils.isEmpty(filePath)){
						Glide
								.with(container.getContext())
								.load(filePath)
								.placeholder(R.drawable.default_icon)
								.error(R.drawable.default_icon)
								.diskCacheStrategy(DiskCacheStrategy.ALL)
								.into(img);
					}
				}
			}
			container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);

			return img;
		}

		/**
		 * Remove a page for the given position. The adapter is responsible for
		 * removing the view from its container, although it only must ensure
		 * this is done by the time it returns from {@link #finishUpdate(View)}
		 * .
		 *
		 * @param container
		 *            The containing View from which the page will be removed.
		 * @param position
		 *            The page position to be removed.
		 * @param object
		 *            The same object that was returned by
		 *            {@link #instantiateItem(View, int)}.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		/**
		 * Determines whether a page View is associated with a specific key
		 * object as returned by instantiateItem(ViewGroup, int). This method
		 * is required for a PagerAdapter to function properly.
		 *
		 * @param view
		 *            Page View to check for association with <code>object</code>
		 * @param object
		 *            Object to check for association with <code>view</code>
		 * @return true if <code>view</code> is associated with the key object
		 *         <code>object</code>
		 */
		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page's key is its own view, the same one instantiateItem returns.
			return view == object;
		}
	}

	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	public void onFooterRefresh(PullToRefreshView view) {
	}

	public void onHeaderRefresh(PullToRefreshView view) {
	}
	/*** 小圆点 */
	private SparseArray<ImageView> arIndicator;

	private View.OnClickListener btnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
				case R.id.iv_backup:
					ActHDTpDetail.this.finish();
					break;
			}
		}
	};
}
