/*
 * Shows a swipeable gallery of images for one road, with a row of dots marking the current page,
 * and lets the user add or remove that road as a favourite. The road record, page index and a type
 * flag come in through the intent extras. When the app reports a network, a worker thread fetches
 * the image list through SearchSjlk; otherwise the list cached on the passed record is used.
 * Worker threads post integer codes to mHandler, which shows or hides the loading view and builds
 * the pager on the main thread. On leaving, the record and current page index are returned as the
 * activity result.
 */
package com.eltevan.apps.zhcs.road;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.SearchSjlk;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.ExtendedViewPager;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.ctrl.TouchImageView;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.JtydpItem;
import com.eltevan.apps.zhcs.entry.MainImgItem;
import com.eltevan.apps.zhcs.entry.MainPagerItem;
import com.eltevan.apps.zhcs.entry.SjlkItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.ImageDownloader;

import java.util.ArrayList;
import java.util.Map;

/**
 * Of the listener callbacks, only onPageSelected does any work; the scroll, touch and refresh
 * callbacks are empty, and onTouch returns false.
 */
public class ActLksjDetail extends ActBase implements ViewPager.OnPageChangeListener,
		View.OnTouchListener, PullToRefreshView.OnHeaderRefreshListener,
		PullToRefreshView.OnFooterRefreshListener {

	/**
	 * Holds one dot per page, keyed by page index; a disabled dot marks the current page.
	 */
	private SparseArray<ImageView> arIndicator;

	LinearLayout llPoint, llContents;

	LayoutInflater li;

	ExtendedViewPager mViewPager;
	ArrayList<MainImgItem> ImgList;

	/**
	 * Results of the three API calls. Worker threads write them and the handler reads them after
	 * the matching message arrives.
	 */
	SearchSjlk Sjlk;
	AddFavorites Favorites;
	CancelFavorites cancelFav;
	/**
	 * The same list is handed to TouchImageAdapter, and onPageSelected reads the title text from
	 * it by page index.
	 */
	ArrayList<MainPagerItem> mainPagerItems;
	MyActApplicationLike appS;
	/**
	 * Starts as the page index from the intent, is updated on each page change, and is returned to
	 * the caller on exit.
	 */
	int position;

	/**
	 * Besides these names, the handler also uses bare codes: 6 shows the loading view, 7 hides it,
	 * 27 and 29 start the add and cancel threads, and 28 handles the add result.
	 */
	private static final int SET_GET_DATA = 1, SET_FAVORITES_DATA = 2,
			SET_CANCEL_DATA = 30;

	public static final int SET_CACHE_DATA = 104;

	/**
	 * strMsg is shared between the handler and the runnables it posts, which read it only when
	 * they run.
	 */
	String strCurrentRoad, strMsg, type;

	JtydpItem item;

	TextView tv_TpTitle;
	TextView tvFavCancel;

	/**
	 * Built without a Looper while the activity is constructed, so it handles messages on the main
	 * thread, where view changes are allowed.
	 */
	@SuppressLint("HandlerLeak")
	private final Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SET_GET_DATA:
				// 获取数据
				new ThreadGetData().start();
				break;
			case SET_CACHE_DATA:
				// 获取本地缓存
				setMerryCacheData();
				break;
			case SET_FAVORITES_DATA:
				// 显示获取到的数据
				setData();
				break;
			case SET_CANCEL_DATA:
				// 取消收藏
				setCancelData();
				break;
			case 27:
				new ThreadFavorites().start();
				break;
			case 29:
				new ThreadCancelFavorites().start();
				break;
			case 28:
				// Code 28 is sent only after ThreadFavorites has seen a non-empty result, so
				// element 0 exists here.
				if (Favorites.get(0).getSuccess()) {
					// "1" marks the record as a favourite and setCancelData writes "0". The record
					// is returned to the caller on exit, so the caller sees the new state.
					item.setbFav("1");
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							tvFavCancel
									.setText(getResources().getString(
											R.string.field_fav_cancel));
						}
					});
					strMsg = getResources().getString(R.string.msg_fav_sucess);
				} else {
					strMsg = getResources().getString(R.string.msg_fav_err);
				}
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showToast(strMsg);
					}
				});
				break;
			case 6:
				showLoading(
						ActLksjDetail.this,
						getResources().getString(
								R.string.msg_sjlk_loading));
				break;
			case 7:
				hideLoading();
				break;
			default:
				break;
			}

		}
	};

	// 返回按钮
	private final View.OnClickListener btnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.iv_backup) {
				Intent intent = null;
				// With type "00" the result intent names ActLksj; otherwise it names
				// ActLksjFavorites. setResult still delivers the result to whichever activity
				// started this one.
				if ("00".equals(type)) {
					intent = new Intent(ActLksjDetail.this, ActLksj.class);
				} else {
					intent = new Intent(ActLksjDetail.this,
							ActLksjFavorites.class);
				}

				Bundle b = new Bundle();
				b.putSerializable("list", item);
				b.putInt("position", position);
				intent.putExtras(b);
				// -1 is the value of Activity.RESULT_OK.
				setResult(-1, intent);
				finish();
			}
		}
	};

	/**
	 * Does the same as the back button in btnClickListener: it returns the record and current page
	 * index, then finishes.
	 */
	@Override
	public void onBackPressed() {

		Intent intent = null;
		if ("00".equals(type)) {
			intent = new Intent(ActLksjDetail.this, ActLksj.class);
		} else {
			intent = new Intent(ActLksjDetail.this, ActLksjFavorites.class);
		}

		Bundle b = new Bundle();
		b.putSerializable("list", item);
		b.putInt("position", position);
		intent.putExtras(b);
		setResult(-1, intent);
		finish();

		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(
				R.layout.act_lksj_detail, null, false));

		// Expected extras are "type", "list" (a JtydpItem) and "position". Without extras, the
		// type, record and road name stay unset.
		Bundle bun = getIntent().getExtras();
		if (null != bun) {
			type = bun.getString("type");
			item = (JtydpItem) bun.getSerializable("list");
			position = bun.getInt("position");
			strCurrentRoad = item.getROAD_NAME();
			// The initTitle call below replaces this title with a fixed string.
			initTitle(false, false, strCurrentRoad, this, "", 0);
		}

		MyActApplicationLike.getInstance().addActivity(this);
		appS = MyActApplicationLike.getInstance();

		tv_TpTitle = (TextView) findViewById(R.id.tv_tptitle);
		initTitle(false, false, getResources().getString(
				R.string.msg_tupian_news_detail), this, "", 0);

		// The back button goes through btnClickListener, so it returns the same result as
		// onBackPressed.
		iv_Backup.setOnClickListener(btnClickListener);

		arIndicator = new SparseArray<ImageView>();
		llPoint = (LinearLayout) findViewById(R.id.ll_point);
		li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		llContents = (LinearLayout) findViewById(R.id.ll_content);
		mViewPager = (ExtendedViewPager) findViewById(R.id.view_pager);

		// Chooses between cached and fetched data; either message is delivered 100 ms later on the
		// main thread.
		if (!appS.hasNetWork()) {
			mHandler.sendEmptyMessageDelayed(SET_CACHE_DATA, 100);
		} else {
			mHandler.sendEmptyMessageDelayed(SET_GET_DATA, 100);
		}

	}

	public void showToast(String str) {
		Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 获取数据
	 */
	private class ThreadGetData extends Thread {
		public ThreadGetData() {
		}

		@Override
		public void run() {
			// Runs off the main thread, so the loading view is shown through the handler. The
			// finally block sends 7 on every exit, including the early return.
			mHandler.sendEmptyMessage(6);
			Sjlk = SearchSjlk.getInstance(ActLksjDetail.this, strCurrentRoad,
					"0");
			try {
				// A null or empty result draws nothing and leaves the pager as it was.
				if (Sjlk == null || Sjlk.size() == 0) {
					return;
				} else {
					mHandler.sendEmptyMessage(SET_FAVORITES_DATA);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	public class ThreadFavorites extends Thread {
		@Override
		public void run() {
			mHandler.sendEmptyMessage(6);
			Favorites = AddFavorites.getInstance(ActLksjDetail.this,
					strCurrentRoad, appS.customerId, "LKSJ", "", "", "", "");
			try {
				// On success it posts 28 and returns; the finally block still sends 7. An empty
				// result shows the error toast instead.
				if (Favorites != null && Favorites.size() != 0) {
					mHandler.sendEmptyMessage(28);
					return;
				}
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showToast(getResources().getString(
								R.string.msg_fav_err));
					}
				});
				mHandler.sendEmptyMessage(7);
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	/**
	 * Sets the title from the selected item's NEWS_ID and Date fields, then disables only that
	 * page's dot. For example, with three pages and page 1 selected, dots 0 and 2 are enabled, dot
	 * 1 is disabled, and position becomes 1.
	 */
	public void onPageSelected(int arg0) {
		tv_TpTitle.setText(mainPagerItems.get(arg0).NEWS_ID + "\n"
				+ mainPagerItems.get(arg0).Date);
		for (int i = 0; i < arIndicator.size(); i++) {
			if (arg0 == i) {
				arIndicator.get(i).setEnabled(false);
				position = arg0;
			} else {
				arIndicator.get(i).setEnabled(true);
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {

	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {

	}

	/**
	 * Rebuilds the pager from the record's cached list of maps, read by the keys "URL",
	 * "YDIMAGE_NAME" and "TIME". A missing name or time becomes the fixed placeholder text. If the
	 * record has no list, the old dots and pages are cleared and nothing new is drawn.
	 */
	private void setMerryCacheData() {
		llPoint.removeAllViews();
		arIndicator.clear();
		mViewPager.removeAllViews();
		if (null == item.getList()) {
			return;
		}
		mainPagerItems = new ArrayList<MainPagerItem>();
		ImgList = new ArrayList<MainImgItem>();
		MainPagerItem item_pager = null;
		Map<String, Object> map = null;
		String strImage = "数据未缓存", strTime = "数据未缓存";

		for (int i = 0; i < item.getList().size(); i++) {
			map = item.getList().get(i);
			item_pager = new MainPagerItem((String) map.get("URL"),
					map.get("YDIMAGE_NAME") == null ? strImage
							: (String) map.get("YDIMAGE_NAME"), map.get("TIME") == null ? strTime :(String) map.get("TIME"));
			// Only the first entry sets the title; later titles come from onPageSelected.
			if (i == 0) {
				String strTitle = (String) map.get("YDIMAGE_NAME");
				if (null == strTitle) {
					strTitle = "数据未缓存";
				}
				
				String strRorT = (String) map.get("TIME");
				if (null == strRorT) {
					strRorT = "数据未缓存";
				}
				tv_TpTitle.setText(strTitle + "\n" + strRorT);
				System.out.println(tv_TpTitle.getText().toString());
			}
			mainPagerItems.add(item_pager);

			ImageView imageView = new ImageView(this.getBaseContext());
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.leftMargin = 6;
			layoutParams.bottomMargin = 6;
			imageView.setLayoutParams(layoutParams);
			imageView.setBackgroundResource(R.drawable.btn_point);
			arIndicator.put(i, imageView);

			// The dot for the incoming page index starts disabled, to match setCurrentItem below.
			if (i == position) {
				arIndicator.get(position).setEnabled(false);
			}
			llPoint.addView(imageView);
		}
		// A new adapter is set after the old pages are removed, and the listener is attached
		// before the jump to the saved page.
		mViewPager.setAdapter(new TouchImageAdapter(mainPagerItems));
		mViewPager.setOnPageChangeListener(this);
		mViewPager.setCurrentItem(position);
	}

	/**
	 * 显示获取到的数据
	 */
	private void setData() {
		try {
			if (Sjlk == null || Sjlk.size() == 0) {
				return;
			}
			llPoint.removeAllViews();
			arIndicator.clear();
			mViewPager.removeAllViews();
			if (Sjlk != null) {
				mainPagerItems = new ArrayList<MainPagerItem>();
				ImgList = new ArrayList<MainImgItem>();
				// This local shadows the JtydpItem field inside this block; the field is not
				// changed here.
				MainPagerItem item = null;
				for (int i = 0; i < Sjlk.size(); i++) {
					SjlkItem SjlkTemp = Sjlk.get(i);

					item = new MainPagerItem(SjlkTemp.getUrl(),
							SjlkTemp.getJKIMAGE_NAME(), SjlkTemp.getTime());
					if (i == 0) {
						tv_TpTitle.setText(SjlkTemp.getJKIMAGE_NAME() + "\n"
								+ SjlkTemp.getTime());
					}
					mainPagerItems.add(item);

					ImageView imageView = new ImageView(this.getBaseContext());
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					layoutParams.leftMargin = 6;
					layoutParams.bottomMargin = 6;
					imageView.setLayoutParams(layoutParams);
					imageView.setBackgroundResource(R.drawable.btn_point);
					arIndicator.put(i, imageView);

					if (i == position) {
						arIndicator.get(position).setEnabled(false);
					}
					llPoint.addView(imageView);
				}
				mViewPager.setAdapter(new TouchImageAdapter(mainPagerItems));
				mViewPager.setOnPageChangeListener(this);
				mViewPager.setCurrentItem(position);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Works like ThreadFavorites but calls CancelFavorites. Success posts SET_CANCEL_DATA; an
	 * empty result shows the cancel error toast.
	 */
	public class ThreadCancelFavorites extends Thread {
		@Override
		public void run() {
			mHandler.sendEmptyMessage(6);
			cancelFav = CancelFavorites.getInstance(ActLksjDetail.this,
					strCurrentRoad, appS.customerId, "LKSJ", "", "", "", "");
			try {
				if (cancelFav != null && cancelFav.size() != 0) {
					mHandler.sendEmptyMessage(SET_CANCEL_DATA);
					return;
				}
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showToast(getResources().getString(
								R.string.msg_cancel_fav_err));
					}
				});
				mHandler.sendEmptyMessage(7);
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/**
	 * 设置取消收藏数据
	 */
	private void setCancelData() {
		// This local is the AddLogHistory result, so this.item is used to reach the road record.
		// Element 0 exists because the thread checked for a non-empty result.
		AddLogHistory item = cancelFav.get(0);
		if (item.getSuccess()) {
			this.item.setbFav("0");
			strMsg = getResources().getString(R.string.msg_cancel_fav_sucess);
		} else {
			strMsg = getResources().getString(R.string.msg_cancel_fav_err);
		}
		if (item.getSuccess()) {
			// 设置收藏按钮文字
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					tvFavCancel.setText(getResources().getString(
							R.string.field_fav));
				}
			});
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showToast(strMsg);
			}
		});
	}

	/**
	 * Creates each page as a zoomable TouchImageView for its list index. The view itself is the
	 * key returned to the pager.
	 */
	static class TouchImageAdapter extends PagerAdapter {

		private ArrayList<MainPagerItem> mainPagerItems = null;
		private final ImageDownloader downloader = new ImageDownloader();

		public TouchImageAdapter(ArrayList<MainPagerItem> imgList) {
			this.mainPagerItems = imgList;
		}

		@Override
		public int getCount() {
			return mainPagerItems.size();
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			// The default icon is shown first and stays if the URL is empty.
			TouchImageView img = new TouchImageView(container.getContext());
			img.setImageResource(R.drawable.default_icon);
			String imgUrl = mainPagerItems.get(position).IMG_URL;
			if (!TextUtils.isEmpty(imgUrl)) {
				// URLs containing "http:" or "https:" are loaded remotely; anything else is
				// treated as a local path and given a "file:/" prefix.
				if (imgUrl.contains("http:") || imgUrl.contains("https:")) {

					// Glide shows the default icon while loading and on error, and caches results
					// on disk under DiskCacheStrategy.ALL.
					Glide.with(container.getContext()).load(imgUrl)
							.placeholder(R.drawable.default_icon)
							.error(R.drawable.default_icon)
							.diskCacheStrategy(DiskCacheStrategy.ALL).into(img);
				} else {
					// 本地文件路径
					String url = "file:/" + imgUrl;
					if (!TextUtils.isEmpty(url)) {
						Glide.with(container.getContext())
								.load(url)
								.placeholder(R.drawable.default_icon)
								.error(R.drawable.default_icon)
								.diskCacheStrategy(DiskCacheStrategy.ALL).into(img);
					}

				}
			}
			container.addView(img,
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the view that instantiateItem added, so pages the pager drops leave the
			// container.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Identity comparison works because instantiateItem returns the page view itself as
			// the key.
			return view == object;
		}
	}
}
