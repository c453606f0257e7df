/*
 * Shows a paged list of NewsItem entries for one topic, named by Intent extras. Loading runs
 * through mHandler: message 23 shows a loading dialog and starts ThreadGetZhuanTiList. That thread
 * fetches a page into the shared newsList field on a background thread and posts 24, and
 * setZhuanTiList then builds or extends arNewsItem on the main thread. Reaching the bottom of the
 * list starts the next fetch after two seconds, and tapping a row hands its data to
 * HomeOnClickEvent.
 */
package com.eltevan.apps.zhcs.news.special;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.CardsAnimationAdapter;
import com.eltevan.apps.zhcs.adapter.NewsListtAdapter;
import com.eltevan.apps.zhcs.api.SearchSpecialListById;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.view.CustomSwipeToRefresh;
import com.eltevan.apps.zhcs.entry.NewsItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.wedget.swiptlistview.SwipeListView;
import com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter;

import java.util.ArrayList;

/**
 * 专题的Activity
 */
public class ActSpecial extends ActBase {

	private CustomSwipeToRefresh mSwipeLayout;
	private SwipeListView mListView;
	ArrayList<NewsItem> arNewsItem ;
	NewsListtAdapter adapter;
	int  CurrentPage = 1;
	String sNewsId = "";
	String sNewsClassId= "";
	String strMsg = "";
	/**
	 * While bReset is true, setZhuanTiList leaves the list untouched and only marks the bottom
	 * load complete.
	 */
	boolean bReset=false;
	View headView;

	SearchSpecialListById newsList;
	/**
	 * Starts empty and is passed to every fetch. It is set to the value of the last added item, so
	 * each request carries the value from the current end of the list.
	 */
	String ab0302 = "";
	String title;


	//分享功能
	private UmShare mUmShare = null;
	/**
	 * Only a view with id iv_comment reacts, opening the share display with code 2 and callbacks
	 * that do nothing. Nothing happens while mUmShare is null.
	 */
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			switch (v.getId()) {
				case R.id.iv_comment:
					if (mUmShare != null) {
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
					break;
				default:
					break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.act_special, null, false);
		setContentView(view);
		// getStringExtra gives null for an absent extra, which replaces the empty defaults. Both
		// ids are sent with every fetch.
		sNewsId = getIntent().getStringExtra("news_id");
		sNewsClassId = getIntent().getStringExtra("id");
		title = getIntent().getStringExtra("specialtitle");

		findViewById(R.id.layout_title).setVisibility(View.VISIBLE);


		//设置默认的分享文字图标

		if(!TextUtils.isEmpty(title)){
			initTitle(false,false,title,this,"",R.drawable.share_title);
		}else{
			initTitle(false,false,"专题",this,"",R.drawable.share_title);
		}

		ivRight.setOnClickListener(btnClickListener);

		initView();
	}



	private void initView() {
		mListView = (SwipeListView)findViewById(R.id.listview);
		arNewsItem = new ArrayList<NewsItem>();


		// CurrentPage is raised before the fetch starts, so setZhuanTiList takes the append path.
		// Without a network, the page and the list stay as they are.
		mListView.setOnBottomListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() { // 刷新操作

						if (MyActApplicationLike.getInstance().hasNetWork()) { // 网络可用
							CurrentPage += 1;
							new ThreadGetZhuanTiList().start();

						} else {
							Toast.makeText(mContext, "当前网络不可用",
									Toast.LENGTH_LONG).show();
						}
					}
				}, 2000);
			}
		});


		mHandler.sendEmptyMessage(23);

	}

	/**
	 * Created during construction, so it handles messages on the main thread: 6 shows the loading
	 * dialog, 7 hides it, 23 starts a load and 24 applies the fetched page.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 6:
					showLoading(ActSpecial.this, "正在加载");
					break;

				case 7:
					hideLoading();
					break;
				case 23:
					mHandler.sendEmptyMessage(6);
					new ThreadGetZhuanTiList().start();
					break;
				case 24:
					setZhuanTiList();
					break;
				default:
					break;
			}
		}
	};


	/**
	 *加载专题的Thread
	 */
	private  class ThreadGetZhuanTiList extends Thread{
		public ThreadGetZhuanTiList(){};
		@Override
		public void run() {
			newsList = SearchSpecialListById.getInstance(getApplicationContext(), sNewsClassId,ab0302,sNewsId);
			newsList = SearchSpecialListById.getInstance(getApplicationContext(), sNewsClassId, ab0302, sNewsId);
			try{
				// A non-empty page posts 24. An empty or null page hides the footer and posts 7,
				// and with the finally block 7 is then posted twice.
				if (newsList != null && newsList.size() != 0) {
					mHandler.sendEmptyMessage(24);
				}else {
					mListView.setFooterVisible(false);
					mHandler.sendEmptyMessage(7);
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mListView.setFooterVisible(false);
						}
					});
				}
			}catch (Exception e){
				e.printStackTrace();
			}finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}



		private void setZhuanTiList() {
		// Hides the loading dialog first. Page 1 copies every item and builds a new adapter
		// wrapped in a card animation. Later pages append only when the fetched page ends on a
		// different item than the list does. An empty page returns before onBottomComplete.
		mHandler.sendEmptyMessage(7);
		try{
		if (!bReset) {
			if (newsList.size() == 0 || newsList == null) {
			mListView.setFooterVisible(false);
			return;
			}
			if (newsList != null) {
				if (CurrentPage == 1) {

					for (int	i = 0; i < newsList.size(); i++) {
					NewsItem newsItem = newsList.get(i);
						ab0302 = newsItem.getab0302();
						arNewsItem.add(newsItem);
					}

					adapter = new NewsListtAdapter(this,
					arNewsItem, false);
					adapter.setIsZhuanTi(true);
					adapter.setIsInfomation(false);
					AnimationAdapter animationAdapter=new CardsAnimationAdapter(adapter);
					animationAdapter.setAbsListView(mListView);

					mListView.setAdapter(animationAdapter);

					mListView.setOnItemClickListener(onItemClickListener);
				} else {
					if (newsList != null) {
						NewsItem lastNew = newsList.get(newsList.size() - 1);
						NewsItem lastShown = arNewsItem.get(arNewsItem.size() - 1);
						// For example, if a request returns the same page again, its last item
						// matches the last shown one and nothing is appended.
						if (lastNew.getId() != lastShown.getId()) {
							for (int i = 0; i < newsList.size(); i++) {
								NewsItem newsItem = newsList.get(i);
								arNewsItem.add(newsItem);
										ab0302= newsItem.getab0302();
							}
							adapter.notifyDataSetChanged();

							if (newsList.size() % 10 != 0) {
									runOnUiThread(new Runnable() {
											@Override
											public void run() {

											}
									});
							}

						}
					}
				}

			}
		}
		mListView.onBottomComplete();
		} catch (Exception e) {
		e.printStackTrace();
		}
	}


	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

		private Intent intent;

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
			NewsItem newsItem = null;
			// When any header is present, the index drops by one to match arNewsItem. With one
			// header, a tap at position 3 opens item 2.
			if (mListView.getHeaderViewsCount() > 0) {
				position--;
				newsItem = arNewsItem.get(position);
			} else {
				newsItem = arNewsItem.get(position);
			}
			
			// The count is a decimal string, so "41" becomes "42". A non-numeric count throws
			// NumberFormatException before the tap is handled.
			newsItem.setClickCount((Integer.parseInt(newsItem.getClickCount()) + 1) + "");
			arNewsItem.remove(position);
			arNewsItem.add(position,newsItem);
			adapter.notifyDataSetChanged();

			if (newsItem != null) {
				HomeClickEventModule module = new HomeClickEventModule();
				module.setAd0101(newsItem.getAd0101());
				module.setAb0102(newsItem.getTitle());
				module.setNewstype(newsItem.getNewsType());
				module.setNewsid(newsItem.getId());
				module.setAd0106(newsItem.getAd0106());
				module.setSubject_sign(newsItem.getSubject_sign());
				module.setWeb_link(newsItem.getWeb_link());

				module.setAa0216(sNewsClassId);
				module.setShare(newsItem.getShare());
				module.setList(newsItem.getList());
				module.setAb0117(newsItem.getAb0117());
				module.setmPic(newsItem.getImgUrl());
				module.setClassifyid(newsItem.getClassifyid());


				HomeOnClickEvent.NewsCellOnClickEvent(mContext,module);
			}
		}
	};
	
}
