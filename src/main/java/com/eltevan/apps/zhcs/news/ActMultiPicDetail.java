/*
 * Shows a swipeable gallery of a news item's pictures with a page counter and caption. onCreate
 * reads the MainImgItem and share link from the intent, then fills urls and descs either straight
 * from the item's map list or, when that list is empty, from a background thread that fetches
 * images by newsid and appends them on the UI thread. setData installs the pager adapter once the
 * lists are ready, and the share button, wired only when a share link is present, shares the first
 * picture and caption.
 */
package com.eltevan.apps.zhcs.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.NewsScrollImage;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.TouchImageView;
import com.eltevan.apps.zhcs.entry.MainImgItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.UmShare;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 图片新闻（多图）详情。extra "item"（MainImgItem）带图片列表 list（每项 ab1303 图片地址、ab1304 描述）和 newsid；
 * 没有列表时按 newsid 取新闻图片（SearchImgScrollList）。extra "sharp" 为分享链接，有值时右上角可分享。
 */
public class ActMultiPicDetail extends ActBase implements ViewPager.OnPageChangeListener {
	ViewPager mViewPager;
	TextView tvIndex, tvDesc;
	MainImgItem item;
	String strSharp;
	private UmShare mUmShare = null;
	/**
	 * urls and descs are parallel lists of equal length; page i uses urls.get(i) and descs.get(i).
	 */
	private final List<String> urls = new ArrayList<String>();
	private final List<String> descs = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_multi_pic_detail);
		MyActApplicationLike.getInstance().addActivity(this);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			item = (MainImgItem) extras.getSerializable("item");
			strSharp = extras.getString("sharp");
		}
		// The last argument sets the right title icon; 0 shows no share icon.
		initTitle(false, false, "图集", this, "", TextUtils.isEmpty(strSharp) ? 0 : R.drawable.share_title);
		mViewPager = (ViewPager) findViewById(R.id.view_pager);
		tvIndex = (TextView) findViewById(R.id.tv_pic_index);
		tvDesc = (TextView) findViewById(R.id.tv_pic_desc);
		mViewPager.addOnPageChangeListener(this);
		// Without an item the pager gets no adapter and no fetch starts.
		if (item == null) {
			return;
		}
		if (item.getList() != null && item.getList().size() > 0) {
			for (Map<String, Object> map : item.getList()) {
				// A missing key becomes an empty string so both lists keep one entry per picture.
				urls.add(map.get("ab1303") == null ? "" : String.valueOf(map.get("ab1303")));
				descs.add(map.get("ab1304") == null ? "" : String.valueOf(map.get("ab1304")));
			}
			setData();
		} else {
			new ThreadGetData().start();
		}
		if (!TextUtils.isEmpty(strSharp)) {
			mUmShare = UmShare.getInstance(this);
			ivRight.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The click reads the lists at that moment, so before data arrives it shares
					// empty picture and caption values.
					mUmShare.setShareContent(strSharp, urls.isEmpty() ? "" : urls.get(0), item.getAb0102(),
							descs.isEmpty() ? "" : descs.get(0), item.getNewsid(), "1", "");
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
			});
		}
	}

	private void setData() {
		// Stops here when bUserCancel is set, leaving the pager without an adapter.
		if (bUserCancel) {
			return;
		}
		mViewPager.setAdapter(new PicAdapter());
		// The listener does not fire for the initial page, so the counter and caption are filled
		// by hand, for example "1/5".
		onPageSelected(0);
	}

	/**
	 * 按 newsid 取图片新闻的图片列表
	 */
	private class ThreadGetData extends Thread {
		public void run() {
			if (bUserCancel || TextUtils.isEmpty(item.getNewsid())) {
				return;
			}
			showLoading(ActMultiPicDetail.this, "正在加载...");
			NewsScrollImage images = NewsScrollImage.getInstance(ActMultiPicDetail.this, item.getNewsid());
			// Loading is hidden before the result is checked, so an empty or failed fetch also
			// clears it.
			hideLoading();
			if (images == null || images.size() == 0) {
				return;
			}
			final List<String> list = new ArrayList<String>();
			for (int i = 0; i < images.size(); i++) {
				list.add(images.get(i).getImgurl());
			}
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The lists are changed only on the UI thread, where the pager adapter reads
					// them.
					urls.addAll(list);
					for (int i = 0; i < list.size(); i++) {
						// Fetched images have no captions; blank entries keep descs the same
						// length as urls.
						descs.add("");
					}
					setData();
				}
			});
		}
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	public void onPageSelected(int position) {
		if (urls.isEmpty()) {
			return;
		}
		// Shows a 1-based index, so position 2 of 5 pictures reads "3/5".
		tvIndex.setText((position + 1) + "/" + urls.size());
		tvDesc.setText(descs.get(position));
	}

	public void onPageScrollStateChanged(int state) {
	}

	class PicAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return urls.size();
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			// Each page gets a new zoomable image view loaded by Glide, with a default icon while
			// loading or on error.
			TouchImageView img = new TouchImageView(container.getContext());
			Glide.with(container.getContext()).load(urls.get(position)).placeholder(R.drawable.default_icon)
					.error(R.drawable.default_icon).into(img);
			container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removing the page view here keeps the container from holding every page ever shown.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}
}
