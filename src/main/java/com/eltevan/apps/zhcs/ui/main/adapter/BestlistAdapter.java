/*
 * Pages of a ViewPager that show BestListEntry items. Each page is inflated from
 * act_bestlist_child_item, filled with a video badge, a rounded Glide image and a title, and then
 * added to the container. The inflated View itself is the page key, so isViewFromObject compares
 * by identity and destroyItem just removes that view. Tapping the image passes a
 * HomeClickEventModule built from the entry to HomeOnClickEvent. The channel button posts an
 * EventClassfiy carrying the entry's classifyid on the default EventBus.
 */
package com.eltevan.apps.zhcs.ui.main.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.news.special.ActSpecoalNewsListById;
import com.eltevan.apps.zhcs.ui.main.frament.entry.BestListEntry;
import com.eltevan.apps.zhcs.ui.main.frament.entry.EventClassfiy;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.CornerTransform;

import de.greenrobot.event.EventBus;

import java.util.List;

public class BestlistAdapter extends PagerAdapter {
	private Context context;
	private List<BestListEntry> list;
	private LayoutInflater inflater;

	public BestlistAdapter(Context context,List<BestListEntry> list) {
		this.context = context;
		this.list = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The page count follows the list passed in; the adapter holds that list by reference and
		// does not copy it.
		return list.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;

	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View view = inflater.inflate(R.layout.act_bestlist_child_item, container, false);
		ImageView videoFlag = view.findViewById(R.id.act_news_big_video_flag);
		// The badge shows for any newstype that contains "video", for example "video" or
		// "shortvideo", and is hidden otherwise.
		if (list.get(position).getNewstype().contains("video") || "video".equals(list.get(position).getNewstype())) {
			videoFlag.setVisibility(View.VISIBLE);
		} else {
			videoFlag.setVisibility(View.GONE);
		}
		ImageView imageView = (ImageView) view.findViewById(R.id.img_bestlist);
		Utils.setJingxuanFullImage(context,imageView);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The entry is read again at click time from the shared list, using the captured
				// position, so it reflects what the list holds when the image is tapped.
				BestListEntry data = list.get(position);
				if (data != null){
					HomeClickEventModule item = new HomeClickEventModule();
					item.setAd0101(data.getAd0101());
					item.setAb0102(data.getAb0102());
					item.setNewstype(data.getNewstype());
					// The entry's ab0101 becomes the news id, and its classifyid fills both
					// classifyid and aa0216.
					item.setNewsid(data.getAb0101());
					item.setClassifyid(data.getClassifyid());
					item.setAd0106(data.getAd0106());
					item.setSubject_sign(data.getSubject_sign());
					item.setWeb_link(data.getWeb_link());
					item.setAa0216(data.getClassifyid());
					item.setShare("");
					item.setList(null);
					item.setAb0117("");
					// ab0104, which is also the page image URL, is reused for both imgUrl and
					// mPic; share and ab0117 are blanked and the list is left null.
					item.setImgUrl(data.getAb0104());
					item.setContent(data.getAb0107());
					item.setmPic(data.getAb0104());

					HomeOnClickEvent.NewsCellOnClickEvent(context, item);
				}
			}
		});

		// Corners are rounded with a radius of 5 dp converted to pixels, with all four
		// setExceptCorner flags false; the bitmap skips Glide's memory cache.
		CornerTransform transformation = new CornerTransform(context, ScreenUtils.dp2px(context, 5));
		transformation.setExceptCorner(false, false, false, false);
		Glide.with(context)
				.asBitmap()
				.load(list.get(position).getAb0104())
				.skipMemoryCache(true)
				.placeholder(R.drawable.default_news_ico)
				.error(R.drawable.default_news_ico)
				.transform(transformation)
				.into(imageView);
		TextView textView = (TextView) view.findViewById(R.id.tv_bestlist_name);
		textView.setText(list.get(position).getAb0102());
		Button button = (Button) view.findViewById(R.id.btn_bestlist_channel);
		// The tag carries the classifyid so the click handler can read it back from the clicked
		// view.
		button.setTag(list.get(position).getClassifyid());
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String str = (String)v.getTag();
				EventBus.getDefault().post(new EventClassfiy( str ));
				// When the pager sits inside ActSpecoalNewsListById, that activity is also
				// finished after the event is posted.
				if (context instanceof ActSpecoalNewsListById) {
					((ActSpecoalNewsListById)context).finish();
				}
			}
		});
		// The view must be added to the container before it is returned, because the returned
		// object serves only as the page key.
		container.addView(view);
		return view;
	}
}
