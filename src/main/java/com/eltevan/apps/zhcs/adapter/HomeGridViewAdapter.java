/*
 * Feeds a grid with News items: each cell shows a cover image loaded through the shared
 * ImageLoader and a trimmed title, and a click on the cell opens a detail screen picked from the
 * item's news type. getView reuses cells through a ViewHolder kept as the cell's tag. The bound
 * News is stored as the tag of the clickable layout, so the listener reads whichever item the cell
 * shows at click time. Images fade in only the first time a URI finishes loading, tracked in a
 * static list shared by every instance of the listener class.
 */
package com.eltevan.apps.zhcs.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.MainImgItem;
import com.eltevan.apps.zhcs.entry.News;
import com.eltevan.apps.zhcs.live.ActLiveFromDetail;
import com.eltevan.apps.zhcs.live.ActLiveRadio;
import com.eltevan.apps.zhcs.live.ActOHuoLiveDetail;
import com.eltevan.apps.zhcs.news.ActMultiPicDetail;
import com.eltevan.apps.zhcs.news.ActNewsDetail;
import com.eltevan.apps.zhcs.news.ActTPDetail;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

@SuppressLint("InflateParams")
public class HomeGridViewAdapter extends BaseAdapter {
	private Context mContext; // 上下文对象
	private List<News> mList; // 数据集合
	/**
	 * Placeholder default_icon shows while loading, for an empty URI and on failure; bitmaps are
	 * cached in memory and on disk and decoded as RGB_565, two bytes per pixel instead of four.
	 */
	private DisplayImageOptions options;
	public ImageLoader loader;
	/**
	 * The listener is per adapter, but its record of shown URIs is static, so fade state is shared
	 * by all adapters of this class.
	 */
	ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

	public HomeGridViewAdapter(Context context, List<News> list) {
		mContext = context;
		mList = list;
		loader = ImageLoader.getInstance();

		options = new DisplayImageOptions.Builder().showStubImage(R.drawable.default_icon) // 设置图片下载期间显示的图片
				.showImageForEmptyUri(R.drawable.default_icon) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.default_icon) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
				.build();
	}

	@Override
	public int getCount() {
		// A null list yields zero cells, so getView is not asked for any position.
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList == null ? null : mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A cell is inflated and its child views looked up only when there is no recycled view to
		// reuse.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_home_grid_item,
					null, false);
			holder.view = convertView.findViewById(R.id.fl_item_layout);
			holder.img = (ImageView) convertView.findViewById(R.id.iv_cover);
			holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (mList != null) {
			final News obj = mList.get(position);
			//1.加载图片
			String url = obj.getImgurl();
			// A recycled ImageView is simply rebound to the new URL; the loader handles the
			// switch.
			loader.displayImage(url, holder.img, options, animateFirstListener);
			//2.设置标题
			holder.tvTitle.setText(obj.getAb0102().trim());
			//3.设置点击事件
			if (holder.view != null) {
				//绑定数据
				holder.view.setTag(obj);
				// A new listener is set on every bind, replacing the one from the cell's previous
				// item.
				holder.view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						News obj = (News) v.getTag();
						Intent intent = null;
						// Video items with no usable ad0101 (null, the text "null" or empty) open
						// ActNewsDetail by newsid; the rest are routed by ad0106.
						if ("video".equals(obj.getNewstype())) {//视频
							//判断视频直播的类型
							
							if(obj.getAd0101() == null || obj.getAd0101().equals("null")|| TextUtils.isEmpty(obj.getAd0101())){//视频互动
								intent = new Intent(mContext, ActNewsDetail.class);
								intent.putExtra("news_id",obj.getNewsid());
							}
							else {
								// Only 1001, 1002 and 1003 set an intent; any other value leaves
								// it null and the click does nothing.
								switch (Integer.valueOf(obj.getAd0106())) {
								case 1001:// 点播
									intent = new Intent(mContext, ActLiveFromDetail.class);
									intent.putExtra("news_id", String.valueOf(obj.getAd0101()));
									intent.putExtra("sType", "1001");
									break;
								case 1002:
									// For 1002, ActLiveRadio gets programeID from ad0101, liveType
									// "0" and null URL, image and contents.
									Bundle bundle = new Bundle();
									bundle.putString("programeID", String.valueOf(obj.getAd0101()));
									bundle.putString("liveType", "0");
									bundle.putString("mainTitle", "直播");
									bundle.putString("videoUrl", null);
									bundle.putString("videoDefultImg", null);
									bundle.putString("videoContents", null);
									intent = new Intent(mContext, ActLiveRadio.class);
									intent.putExtras(bundle);
									break;
								case 1003:// 回溯
									intent = new Intent(mContext, ActOHuoLiveDetail.class);
									intent.putExtra("news_id", String.valueOf(obj.getAd0101()));
									intent.putExtra("sType", "1003");
									break;
								}
							}
						} else if ("photo".equals(obj.getNewstype())) {
							// Photo items pass their picture list and newsid to ActMultiPicDetail
							// as one Serializable extra under "item".
							MainImgItem tempItem = new MainImgItem();
							tempItem.setList(obj.getList());
							tempItem.setNewsid(obj.getNewsid());
							
							Bundle bundle = new Bundle();
							intent = new Intent(mContext, ActMultiPicDetail.class);
							bundle.putSerializable("item", tempItem);
							intent.putExtras(bundle);
						} else {// 新闻
							// Any other type, including a null newstype (the literal is compared
							// first), opens ActTPDetail.
							intent = new Intent(mContext, ActTPDetail.class);
							intent.putExtra("news_id", obj.getNewsid());
						}
						// 未知的直播类型没有可打开的页面
						if (intent == null) {
							return;
						}
						// If the target activity is already in the task, the activities above it
						// are finished instead of stacking a new copy.
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						mContext.startActivity(intent);
					}
				});
			}

		}
		return convertView;
	}

	/**
	 * Caches the cell's child views so findViewById runs once per inflated cell.
	 */
	private class ViewHolder {
		View view;
		ImageView img;
		TextView tvTitle;
	}

	/**
	 * The static list only grows, one entry per distinct URI, and contains scans it linearly.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// A failed or empty load brings no bitmap, so nothing is animated or recorded.
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	/**
	 * Same fade-once logic with its own public list, separate from AnimateFirstDisplayListener, so
	 * a URI faded under one still fades once under the other.
	 */
	public static class ImageLoadingListenerImpl extends SimpleImageLoadingListener {
		public final static List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
			if (bitmap != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}
}
