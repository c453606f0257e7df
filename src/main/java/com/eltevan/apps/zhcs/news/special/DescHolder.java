/*
 * Holds the views for every news-item style in one ViewHolder, looking each one up once in the
 * constructor and exposing it as a public field so the adapter can show the matching container and
 * fill its widgets without searching the tree on every bind. A widget whose id is not in the
 * inflated layout stays null.
 */
package com.eltevan.apps.zhcs.news.special;

import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;

/**
 * 专题内新闻
 */
public class DescHolder extends RecyclerView.ViewHolder {

	/**
	 * Containers for the item styles; all of them are looked up on each holder, whatever layout
	 * was inflated.
	 */
	public LinearLayout defaultType;
	public LinearLayout photoType;
	public LinearLayout bigphototType;
	public LinearLayout bigType;
	public LinearLayout bestlistLayout;
	public LinearLayout adLayout;
	/**
	 * Outer container of the item layout.
	 */
	public LinearLayout rootItem;

	/**
	 * 默认模式
	 */
	public CropImageView imgOne;
	/**
	 * Second and third thumbnails used together with imgOne in the default row.
	 */
	public CropImageView imgTwo;
	public CropImageView imgThree;
	public TextView newsTitle;
	public TextView tv_news_type;
	public TextView tv_pageviews;

	/**
	 * 图集模式
	 */
	public TextView tv_big_news_title;
	public TextView tv_big_title_content;
	public FrameLayout flayout_big_pic_video_bg;
	public CropImageView iv_cover;
	public TextView tv_big_news_form;
	public TextView tv_big_news_pageviews;

	/**
	 * 视频模式
	 */

	public FrameLayout flayout_video_bg;
	public TextView tv_big_pic_title;
	public CropImageView iv_bigcover;

	/**
	 * 广告模式
	 */
	public TextView ad_title;
	/**
	 * Image view in the ad item, kept apart from its text fields.
	 */
	public ImageView del_ad_img;
	public TextView tv_ad_name;
	public FrameLayout fl_icon;

	/**
	 * 综合默认模式
	 */
	public FrameLayout flayout_big_news_defult_bg;
	/**
	 * Flag view shown over the combined default item.
	 */
	public TextView news_defult_video_flag;
	public TextView tv_news_defult_title;
	public TextView tv_news_default_type;
	public TextView tv_news_default_pageviews;

	/**
	 * 图片轮播模式
	 */
	public TextView tv_bestlist_title;
	/**
	 * Pager for the carousel item; its adapter is set outside this holder.
	 */
	public ViewPager viewPager_bestlist;
	/**
	 * Ad image and news image, looked up like the other widgets.
	 */
	public CropImageView img_ad;
	public CropImageView iv_news;

	/**
	 * Lookups happen once here, so a recycled holder keeps the same view references.
	 */
	public DescHolder(View itemView) {
		super(itemView);
		initView();
	}

	/**
	 * Each cast assumes the id refers to a view of that type; a layout that uses one of these ids
	 * for another view class makes the cast throw ClassCastException when the holder is created.
	 */
	private void initView() {
		defaultType = (LinearLayout) itemView
				.findViewById(R.id.news_item_defalut_layout);
		photoType = (LinearLayout) itemView.findViewById(R.id.layout_photo);
		bigphototType = (LinearLayout) itemView
				.findViewById(R.id.layout_big_news_item);
		bigType = (LinearLayout) itemView
				.findViewById(R.id.act_big_news_layout);
		bestlistLayout = (LinearLayout) itemView
				.findViewById(R.id.bestlist_layout);
		adLayout = (LinearLayout) itemView.findViewById(R.id.ad_layout);
		rootItem = (LinearLayout) itemView.findViewById(R.id.item_layout_root);

		imgOne = (CropImageView) itemView.findViewById(R.id.iv_news_one);
		imgTwo = (CropImageView) itemView.findViewById(R.id.iv_news_two);
		imgThree = (CropImageView) itemView.findViewById(R.id.iv_news_three);
		newsTitle = (TextView) itemView.findViewById(R.id.tv_title);
		tv_news_type = (TextView) itemView.findViewById(R.id.tv_news_type);
		tv_pageviews = (TextView) itemView.findViewById(R.id.tv_pageviews);

		tv_big_news_title = (TextView) itemView
				.findViewById(R.id.tv_big_news_title);
		tv_big_title_content = (TextView) itemView
				.findViewById(R.id.tv_big_title_content);
		flayout_big_pic_video_bg = (FrameLayout) itemView
				.findViewById(R.id.flayout_big_pic_video_bg);
		iv_cover = (CropImageView) itemView.findViewById(R.id.iv_cover);
		tv_big_news_form = (TextView) itemView
				.findViewById(R.id.tv_big_news_form);
		tv_big_news_pageviews = (TextView) itemView
				.findViewById(R.id.tv_big_news_pageviews);

		flayout_video_bg = (FrameLayout) itemView
				.findViewById(R.id.flayout_video_bg);
		tv_big_pic_title = (TextView) itemView
				.findViewById(R.id.tv_big_pic_title);
		iv_bigcover = (CropImageView) itemView.findViewById(R.id.iv_bigcover);

		ad_title = (TextView) itemView.findViewById(R.id.ad_title);
		del_ad_img = (ImageView) itemView.findViewById(R.id.del_ad_img);
		tv_ad_name = (TextView) itemView.findViewById(R.id.tv_ad_name);
		fl_icon = (FrameLayout) itemView.findViewById(R.id.fl_icon);

		flayout_big_news_defult_bg = (FrameLayout) itemView
				.findViewById(R.id.flayout_big_news_defult_bg);
		news_defult_video_flag = (TextView) itemView
				.findViewById(R.id.news_defult_video_flag);
		tv_news_defult_title = (TextView) itemView
				.findViewById(R.id.tv_news_defult_title);
		tv_news_default_type = (TextView) itemView
				.findViewById(R.id.tv_news_default_type);
		tv_news_default_pageviews = (TextView) itemView
				.findViewById(R.id.tv_news_default_pageviews);

		tv_bestlist_title = (TextView) itemView
				.findViewById(R.id.tv_bestlist_title);
		viewPager_bestlist = (ViewPager) itemView
				.findViewById(R.id.viewPager_bestlist);

		img_ad = (CropImageView) itemView.findViewById(R.id.img_ad);
		iv_news = (CropImageView) itemView.findViewById(R.id.iv_news);
	}
}
