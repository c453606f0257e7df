/*
 * Lists the channels of one type (default "1001") as tappable rows and opens a detail screen for
 * the tapped one. onCreate reads "sType" and "title". With a network connection it posts message 1
 * after 500 ms, which starts ThreadSearchTv. The thread fetches PaneList, posts 2 so setData
 * builds the rows on the main thread, and then posts 7 to hide loading. Without a network the
 * failure view appears, and tapping it retries the same path. A tapped row is highlighted and
 * starts ActLiveDetail for type "1001", and ActLiveRadio for any other type, with the item's
 * fields as extras.
 */
package com.eltevan.apps.zhcs.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchPanelList;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.PanelItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 电台列表
 * 
 */
public class ActTvList extends ActBase {
	/**
	 * Written by the worker thread; read by setData and by the row click listener on the main
	 * thread.
	 */
	SearchPanelList PaneList;
	// UI elements
	LayoutInflater inflater;
	private DisplayImageOptions options;
	ImageLoader loader = ImageLoader.getInstance();
	LinearLayout llContents;
	int CurrentPage = 1;
	ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * Holds each image URI that has already faded in, so later displays of the same URI skip the
	 * animation.
	 */
	List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
	View llLoading, llFailure;// 加载效果，失败效果
	Animation aniPushLeftIn, aniPushROut;
	String type = "1001";//电视台

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_tv_rows);
		// Uses default_icon while loading, for an empty URI and on failure. Images are cached in
		// memory and on disk and decoded as RGB_565.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_icon)
				.showImageForEmptyUri(R.drawable.default_icon)
				.showImageOnFail(R.drawable.default_icon).cacheInMemory(true)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		
		MyActApplicationLike.getInstance().addActivity(this);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		llContents = (LinearLayout)findViewById(R.id.ll_content);
		llLoading = findViewById(R.id.ll_loading);
		llFailure = findViewById(R.id.loading_failure_layout);
		llFailure.setOnClickListener(btnReLoadClickListener);
		Intent intent = getIntent();
		String title="";
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				type = bundle.getString("sType");	
				title = bundle.getString("title");
			}
		}
		initTitle(false, false, title, this,"", 0);
		// With no network no fetch starts; the failure view's click listener retries.
		if(!appS.hasNetWork()){
			llFailure.setVisibility(View.VISIBLE);
		}else{
			mHandler.sendEmptyMessageDelayed(1, 500);
		}
	}
	
	@Override
	protected void onDestroy() {
		System.gc();
		super.onDestroy();
	}

	private View.OnClickListener btnReLoadClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			if(!appS.hasNetWork()){
				llFailure.setVisibility(View.VISIBLE);
			}else{
				llFailure.setVisibility(View.GONE);
				llLoading.setVisibility(View.VISIBLE);
				mHandler.sendEmptyMessageDelayed(1, 500);
			}
		}
	};
	
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 6: // 显示进度条
				llLoading.setVisibility(View.VISIBLE);
				break;
			case 7:// 隐藏进度条
				// INVISIBLE keeps the indicator's space in the layout, unlike GONE.
				llLoading.setVisibility(View.INVISIBLE);
				break;
			case 2:
				setData();
				break;
			case 1:
			{
				ThreadSearchTv thread = new ThreadSearchTv();
				thread.start();
				break;
			}		
			default:
				break;
			}
		}
	};

	/** 
	 * 视频列表线程.
	 */
	public class ThreadSearchTv extends Thread{		 
		 @Override  
         public void run() {  
			if (bUserCancel)
				return;
			mHandler.sendEmptyMessage(6);
			PaneList = SearchPanelList.getInstance(ActTvList.this,type,"");
			try {
				// On an empty result it returns without showing llFailure; finally still hides
				// loading, so the old rows stay on screen.
				if (PaneList == null
						|| PaneList.size() == 0) {
					return;
				}				
				mHandler.sendEmptyMessage(2);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}

        } 
	}

   	private void setData() {
		
		try {
			// Clears the old rows first, so a reload replaces the list instead of appending to it.
			if (PaneList.size() != 0) {
				if(PaneList.size() > 0){
					llContents.removeAllViews();
				}
				int liLen = CurrentPage * 10000;
				if(liLen > PaneList.size())
					liLen = PaneList.size();
				for (int i = 0; i < PaneList.size(); i++) {
					PanelItem newsitem = PaneList.get(i);
					// Inflated with no parent, so the item is built unattached until addView
					// below.
					View v = inflater.inflate(R.layout.view_tv_item, null);
					LinearLayout llList = (LinearLayout) v.findViewById(R.id.ll_list);

					TextView tvTitle = (TextView) v.findViewById(R.id.tv_tv_name);
					TextView tvContents = (TextView) v
							.findViewById(R.id.tv_contents);
					ImageView ivIcon = (ImageView) v.findViewById(R.id.iv_icon);
					
					loader.displayImage(newsitem.getImgUrl(), ivIcon,
							options, animateFirstListener);
					tvTitle.setText(newsitem.getTitle());					
					llList.setTag(newsitem.getId());
					llList.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							}
						});
					 // The row's id is its list index, which clickedListener uses to read
					 // PaneList; for example, the third row gets id 2 and maps to PaneList.get(2).
					 v.setId(i);
					 v.setOnClickListener(clickedListener);				 
					 llContents.addView(v); 
				}
			}	
		} catch (Exception e) {
			e.printStackTrace();
		} 

	}

	class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			// Fades an image in over 300 ms only the first time its URI loads successfully.
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 300);
					displayedImages.add(imageUri);
				}
			}
		}
	}
	
	private OnClickListener clickedListener = new OnClickListener() {
		public void onClick(View v) {	
			int count = llContents.getChildCount();
			// Resets every row to white before highlighting the tapped one, so only one row stays
			// highlighted.
			for (int i = 0; i < count; i++) {
				LinearLayout view = (LinearLayout) llContents.getChildAt(i);
				view.setBackgroundColor(Color.rgb(255,255,255));
			}			
			v.setBackgroundColor(Color.rgb(246, 244, 245));
			MyActApplicationLike application = MyActApplicationLike.getInstance();
			PanelItem newsitem = PaneList.get(v.getId());
			Bundle bundle = new Bundle();
			bundle.putString("programeID", v.getTag().toString());
			bundle.putString("liveType", "0");
			bundle.putString("mainTitle", newsitem.getTitle());
			bundle.putString("videoUrl", newsitem.getVideoUrl());
			bundle.putString("videoDefultImg", newsitem.getImgUrl());		
			// Prefers the caption and falls back to the video contents only when the caption is
			// null or empty.
			if (TextUtils.isEmpty(newsitem.getCaption()))
				bundle.putString("videoContents", newsitem.getVideoVideoContents());
			else
				bundle.putString("videoContents", newsitem.getCaption());
			bundle.putString("type", "video");
			Intent intent;	
			// Type "1001" opens ActLiveDetail; every other type opens ActLiveRadio.
			if(type.equals("1001")){
				intent = new Intent(getApplicationContext(), ActLiveDetail.class);
			}else{
				intent = new Intent(getApplicationContext(), ActLiveRadio.class);
			}
			intent.putExtras(bundle);
			startActivity(intent);
		}
	};

}
