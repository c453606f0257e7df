/*
 * Binds search results to list rows in two layouts: "photo" items get a multi-picture row with up
 * to three thumbnails, and all other items get a news row with title, click count, type icon and
 * optional cover image. News rows are recycled through a ViewHolder tag. Photo rows are inflated
 * on every call and carry no tag, so when one comes back as convertView the null-tag check builds
 * a news row instead of using it. Size query parameters are appended to image URLs before they go
 * to the shared ImageLoader, and a URI fades in only on its first completed load.
 */
package com.eltevan.apps.zhcs.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.HomeSearchItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@SuppressLint("InflateParams")
public class HomeSearchListtAdapter extends BaseAdapter {

	/**
	 * getCount and getItem use this list with no null check, so it must be set before the list is
	 * shown.
	 */
	private ArrayList<HomeSearchItem> items;
	Context context;
	LayoutInflater li;
	public ImageLoader loader;
	private DisplayImageOptions options;
	/**
	 * Its record of shown URIs is static, shared by every adapter of this class.
	 */
	ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	public HashMap<Integer, Boolean> isSelected;

	List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

	public HomeSearchListtAdapter(Context context, int textViewResourceId,
			ArrayList<HomeSearchItem> objects, List<String> imgUrls) {
		this.items = objects;

	}

	/**
	 * The constructor used for display: it takes the inflater from the context and builds options
	 * with default_pic as the loading, empty-URI and failure placeholder.
	 */
	public HomeSearchListtAdapter(Context ctx, ArrayList<HomeSearchItem> objects) {
		this.items = objects;
		context = ctx;
		li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		loader = ImageLoader.getInstance();
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_pic) // 设置图片下载期间显示的图片
				.showImageForEmptyUri(R.drawable.default_pic) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.default_pic) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
				.build();
	}

	/**
	 * Only the list reference changes and ctx is ignored; the view refreshes only once
	 * notifyDataSetChanged is called.
	 */
	public void setList(Context ctx, ArrayList<HomeSearchItem> objects) {
		this.items = objects;
	}

	/**
	 * Returns the adapter's own list, so changes made through it change what the adapter shows.
	 */
	public ArrayList<HomeSearchItem> getArray() {
		return this.items;
	}

	/**
	 * tvTime, tvContents, ivType, flIcon and ivNews belong to the news row; ivOne to ivThree
	 * belong to the photo row.
	 */
	class ViewHolder {
		TextView tvTitle;
		TextView tvTime;
		TextView tvContents;
		ImageView ivType;
		FrameLayout flIcon;
		ImageView ivNews;

		ImageView ivOne;
		ImageView ivTwo;
		ImageView ivThree;
		ImageView ivFour;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HomeSearchItem item = items.get(position);
		{// 头条 (module "0") is drawn as a news row, as the other modules are
			ViewHolder holder;
			// The photo branch ignores convertView and inflates a fresh row each time.
			if ("photo".equals(item.getNewsType())) {
				holder = new ViewHolder();
				convertView = li.inflate(R.layout.view_zhuanti_news_multi_pic, null);

				holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
				holder.ivOne = (ImageView) convertView.findViewById(R.id.iv_news_one);
				holder.ivTwo = (ImageView) convertView.findViewById(R.id.iv_news_two);
				holder.ivThree = (ImageView) convertView.findViewById(R.id.iv_news_three);
				// All three thumbnails start hidden, keeping their space. Only indexes 0 to 2 are
				// shown, so a list of two entries shows ivOne and ivTwo and leaves ivThree blank;
				// extra entries are ignored.
				holder.ivOne.setVisibility(View.INVISIBLE);
				holder.ivTwo.setVisibility(View.INVISIBLE);
				holder.ivThree.setVisibility(View.INVISIBLE);

				List<Map<String, Object>> list = item.getList();
				for (int i = 0; i < list.size(); i++) {
					// Each entry's "ab1303" value gets "?w=1000&h=1000" appended before loading.
					String url = (String) list.get(i).get("ab1303");
					url += "?w=1000&h=1000";
					switch (i) {
					case 0:
						loader.displayImage(url, holder.ivOne, options, animateFirstListener);
						holder.ivOne.setVisibility(View.VISIBLE);
						break;
					case 1:
						loader.displayImage(url, holder.ivTwo, options, animateFirstListener);
						holder.ivTwo.setVisibility(View.VISIBLE);
						break;
					case 2:
						loader.displayImage(url, holder.ivThree, options, animateFirstListener);
						holder.ivThree.setVisibility(View.VISIBLE);
						break;
					}
				}
				holder.tvTitle.setText(item.getTitle());
				// Returns before any setTag, which is why a recycled photo row later has no
				// holder.
				return convertView;
			}
			if (convertView == null) {
				convertView = li.inflate(R.layout.view_news_list_item, null);
				holder = new ViewHolder();
				holder.ivType = (ImageView) convertView.findViewById(R.id.iv_type);
				holder.flIcon = (FrameLayout) convertView.findViewById(R.id.fl_icon);
				holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
				holder.tvContents = (TextView) convertView.findViewById(R.id.tv_contents);
				holder.ivNews = (ImageView) convertView.findViewById(R.id.iv_news);
				holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
				// A null tag means the recycled view is a photo row, so a news row is inflated in
				// its place.
				if (holder == null) {
					convertView = li.inflate(R.layout.view_news_list_item, null);
					holder = new ViewHolder();
					holder.ivType = (ImageView) convertView.findViewById(R.id.iv_type);
					holder.flIcon = (FrameLayout) convertView.findViewById(R.id.fl_icon);
					holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
					holder.tvContents = (TextView) convertView.findViewById(R.id.tv_contents);
					holder.ivNews = (ImageView) convertView.findViewById(R.id.iv_news);
					holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
					convertView.setTag(holder);
				}
			}

			holder.tvTitle.setText(item.getTitle());
			if (!"photo".equals(item.getNewsType())) {
				holder.tvTime.setText(item.getClickCount());
			}
			// 设置活动类型图标
			String str = item.getType();
			// -1 means no icon. An empty or unknown type clears any background a recycled
			// ivType already had. Types 1001 and 1004 share one icon.
			int resid = -1;
			if (!TextUtils.isEmpty(str)) {
				if ("1001".equals(str)) {
					resid = R.drawable.news_sub_tuiguang;
				} else if ("1002".equals(str)) {
					resid = R.drawable.news_sub_zuanti;
				} else if ("1003".equals(str)) {
					resid = R.drawable.news_sub_dujia;
				} else if ("1004".equals(str)) {
					resid = R.drawable.news_sub_tuiguang;
				} else if ("1005".equals(str)) {
					resid = R.drawable.news_sub_video;
				} else if ("1006".equals(str)) {
					resid = R.drawable.news_sub_yuanchuang;
				}
			}
			if (holder.ivType != null) {
				holder.ivType.setBackgroundResource(resid >= 0 ? resid : 0);
			}

			// A null or empty image URL sets the icon frame to GONE, so the text takes its space.
			// Otherwise the frame is made visible again, since a recycled row may have hidden it,
			// and the URL gets "?h=201&w=320" appended.
			if (TextUtils.isEmpty(item.getImgUrl())) {
				holder.flIcon.setVisibility(View.GONE);
			} else {
				holder.flIcon.setVisibility(View.VISIBLE);
				String url = item.getImgUrl() + "?h=201&w=320";
				loader.displayImage(url, holder.ivNews, options, animateFirstListener);
			}
		}

		return convertView;
	}

	/**
	 * Its static list is separate from the grid adapter's listener, so the same URI fades once in
	 * each adapter. The list only grows, and contains scans it linearly.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// No bitmap means the load failed, so nothing is animated or recorded.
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
	 * Public variant with the same fade-once logic but its own list, separate from
	 * AnimateFirstDisplayListener.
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
