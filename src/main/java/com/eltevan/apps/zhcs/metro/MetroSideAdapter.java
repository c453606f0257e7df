/*
 * Builds grid cells of pictures with titles from a list of key/value rows. The constructor keeps
 * only the rows whose "ah0602" value is "2" and turns each one into a Picture through a NewsItem.
 * getView then inflates a new cell or reuses an old one, loads that item's image URL into it with
 * Glide and sets its title text. The pictures list is filled once in the constructor, so the count
 * and the positions stay the same for the adapter's life.
 */
package com.eltevan.apps.zhcs.metro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.NewsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("InflateParams")
public class MetroSideAdapter extends BaseAdapter {

	/**
	 * Created from the given context in the constructor and reused for every cell inflated in
	 * getView.
	 */
	private LayoutInflater inflater;
	String title;
	private List<Picture> pictures;
	Context context;

	public MetroSideAdapter(List<Map<String, Object>> data, String title,
			Context context) {
		this.title = title;
		this.context = context;
		pictures = new ArrayList<Picture>();
		inflater = LayoutInflater.from(context);
		// Each value is cast to String, so a row holding another type under these keys throws
		// ClassCastException here. A missing "ah0602" gives null, which fails the equals check, so
		// that row is skipped.
		for (Map<String, Object> map : data) {
			if ("2".equals((String) map.get("ah0602"))) {
				NewsItem item = new NewsItem();
				item.setTitle((String) map.get("ah0604"));
				item.setImgUrl((String) map.get("ah0603"));
				pictures.add(new Picture(item));
			}
		}

	}

	@Override
	public int getCount() {
		if (pictures != null) {
			return pictures.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		// Throws IndexOutOfBoundsException for a position outside 0..getCount()-1.
		return pictures.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		ViewHoder viewHoder = null;
		// A recycled convertView already carries its holder as its tag, so the view lookups run
		// only when a new cell is inflated.
		if (convertView == null) {
			view = inflater.inflate(R.layout.gridview_item, null);
			viewHoder = new ViewHoder();
			viewHoder.images = (ImageView) view.findViewById(R.id.images);
			viewHoder.title = (TextView) view.findViewById(R.id.titles);
			view.setTag(viewHoder);
		} else {
			view = convertView;
			viewHoder = (ViewHoder) view.getTag();
		}

		// No load starts for a null or empty URL. In that case the row's ImageView is cleared of any
		// earlier request and shows the placeholder.
		if (!TextUtils.isEmpty(pictures.get(position).getImageId())) {
			// DiskCacheStrategy.ALL keeps both the source image and the transformed image, so a
			// cell scrolled back into view can reuse the cached result.
			Glide.with(context).load(pictures.get(position).getImageId())
					.placeholder(R.drawable.pictures_no)
					.error(R.drawable.pictures_no)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(viewHoder.images);
		} else {
			Glide.with(context).load((String) null)
					.placeholder(R.drawable.pictures_no)
					.error(R.drawable.pictures_no)
					.into(viewHoder.images);
		}

		viewHoder.title.setText(pictures.get(position).getTitle());

		return view;
	}

	/**
	 * Holds a cell's two views so that reused cells skip findViewById.
	 */
	class ViewHoder {
		public ImageView images;
		public TextView title;
	}

	class Picture {
		private String title;
		private String imageId;
		private String Id;

		public Picture() {
		}

		/**
		 * Copies the title, image URL and id from the item. The field named imageId holds the URL
		 * string that getView passes to Glide.
		 */
		public Picture(NewsItem item) {
			super();
			this.title = item.getTitle();
			this.imageId = item.getImgUrl();
			this.Id = item.getId();
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setId(String Id) {
			this.Id = Id;
		}

		public String getId() {
			return Id;
		}

		public String getImageId() {
			return imageId;
		}

		public void setImageId(String imageId) {
			this.imageId = imageId;
		}
	}

}
