/*
 * Shows a pull-to-refresh news list, with an image carousel header only when an "id" argument is
 * given, and loads its data on worker threads. Control runs through mHandler: message 1 starts
 * ThreadGetData, which posts 2 so setData fills the carousel; message 23 starts ThreadGetNewsList,
 * which posts 24 so setListData merges the page, then sends 7 to hide the progress bar and stop
 * the refresh spinner. mainList, newsList, strMsg, CurrentPage and ab0302 are shared between
 * worker threads and the main thread, and the handler carries each result back. Reaching the
 * bottom raises CurrentPage, while a refresh resets it to 1 and clears ab0302. Tapping a carousel
 * image or a row opens a detail activity chosen by the item's type string.
 */
package com.eltevan.apps.zhcs.ui.main.frament;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.CardsAnimationAdapter;
import com.eltevan.apps.zhcs.adapter.NewsListtAdapter;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.api.MainImgList;
import com.eltevan.apps.zhcs.api.NewsList;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.ImageCycleView;
import com.eltevan.apps.zhcs.entry.MainImgItem;
import com.eltevan.apps.zhcs.entry.MainPagerItem;
import com.eltevan.apps.zhcs.entry.NewsItem;
import com.eltevan.apps.zhcs.news.ActMultiPicDetail;
import com.eltevan.apps.zhcs.news.ActNewsDetail;
import com.eltevan.apps.zhcs.news.ActTPDetail;
import com.eltevan.apps.zhcs.utils.InitView;
import com.eltevan.apps.zhcs.wedget.swiptlistview.SwipeListView;
import com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter;

import java.util.ArrayList;

/**
 * The suppression covers mHandler, an anonymous Handler subclass that keeps a reference to this
 * fragment.
 */
@SuppressLint("HandlerLeak")
public class LifeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

	ArrayList<MainPagerItem> mainPagerItems;
	ArrayList<MainImgItem> ImgList;
	View headView;
	TextView tvPicCount, tvNewsTitle, tvNestType;
	protected SwipeRefreshLayout swipeLayout;
	private ImageCycleView mAdView;
	protected SwipeListView mListView;
	boolean bRun = false;
	/**
	 * Filled from the "id" argument. When it is empty, no carousel header is added and no carousel
	 * request is made, but the list still loads with it.
	 */
	String sNewsClassId = "";
	private View contentView;
	MainImgList mainList;
	/**
	 * newsList holds only the latest fetched page. It is overwritten by each ThreadGetNewsList run
	 * and read on the main thread by setListData.
	 */
	NewsList newsList, newsSilderList;
	NewsListtAdapter adapter;
	ArrayList<NewsItem> arNewsItem;
	String ab0302 = ""; // 以此文章的标识ID，获得在此之前的指定数量文章，在无更多时，使用此ID进行获取，以达到判断抓取到最底层
	int CurrentPage = 1;// 获得当前新闻列表所在页码，用于是否无更多状态进行请求
	boolean bDataLoad = false;
	/**
	 * Written on the carousel worker thread and read by the Runnable that shows the Toast on the
	 * UI thread.
	 */
	String strMsg;
	MyActApplicationLike appS;
	boolean bReset = false;// 为true时不处理新闻列表数据，否则进行列表刷新或叠加
	protected ProgressBar mProgressBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle mBundle = getArguments();
		arNewsItem = new ArrayList<NewsItem>();
		// The fragment must be created with an arguments bundle. getString returns null when "id"
		// is absent, and TextUtils.isEmpty in initView treats that null as empty.
		sNewsClassId = mBundle.getString("id");
		appS = MyActApplicationLike.getInstance();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	/**
	 * With a network, posts 23 to fetch the page for the current CurrentPage. Without one, it ends
	 * bottom-loading and posts 7, so the spinners stop without a request.
	 */
	private void loadData(String url) {
		// 判断是否有网络，有则继续操作，无则结束加载
		if (appS.hasNetWork()) {
			mHandler.sendEmptyMessage(23);
		} else {
			mListView.onBottomComplete();
			mHandler.sendEmptyMessage(7);
		}
	}

	/**
	 * Fetches the carousel list off the main thread. It posts 2 only when there is no error and
	 * the list is non-empty, and otherwise shows a Toast describing the error.
	 */
	private class ThreadGetData extends Thread {

		public ThreadGetData() {

		}

		public void run() {
			mainList = MainImgList.getInstance(getActivity(), sNewsClassId);
			HttpData.Error err = mainList.getError();
			if (err == HttpData.Error.NONE) {
				try {
					if (mainList != null && mainList.size() != 0
							&& mainList != null) {
						mHandler.sendEmptyMessage(2);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else {
				try {
					// Maps the error kind to a message: TIMEOUT has its own text, HTTP and
					// INVALID_URL share one text, and every other kind gets a generic text.
					if (err == HttpData.Error.TIMEOUT) {
						strMsg = "连接超时";
					} else if (err == HttpData.Error.HTTP) {
						strMsg = "服务器连接异常";
					} else if (err == HttpData.Error.INVALID_URL) {
						strMsg = "服务器连接异常";
					} else {
						strMsg = "连接异常";
					}
					// The Toast is shown through runOnUiThread because this worker thread has no
					// Looper of its own.
					getActivity().runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(getActivity(), strMsg,
									Toast.LENGTH_LONG).show();
						}
					});
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}

	}

	/**
	 * Runs on the main thread via message 2. It turns each carousel entry into a MainPagerItem
	 * from its image URL, news id, ab0102 and type. A null or empty mainList leaves the carousel
	 * unchanged.
	 */
	private void setData() {
		try {
			if (mainList == null || mainList.size() == 0 || mainList == null) {

			} else {
				ArrayList<MainPagerItem> mainPagerItems = new ArrayList<MainPagerItem>();
				ImgList = new ArrayList<MainImgItem>();
				for (int i = 0; i < mainList.size(); i++) {
					MainImgItem item = mainList.get(i);
					MainPagerItem PagerItem = new MainPagerItem(
							item.getImgurl(), item.getNewsid(),
							item.getAb0102(), item.getNewstype());
					mainPagerItems.add(PagerItem);
					ImageView imgView = new ImageView(getActivity());
					LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					param.leftMargin = 20;
					param.bottomMargin = 6;
					imgView.setLayoutParams(param);
					imgView.setBackgroundResource(R.drawable.btn_point);

				}
				// mAdView exists only when the header was inflated, and message 2 comes only from
				// ThreadGetData, which is started only in that case.
				mAdView.setImageResources(mainPagerItems, mAdCycleViewListener);
				mAdView.setVisibility(View.VISIBLE);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Requests the page at offset (CurrentPage - 1) * 10, anchored by ab0302. For example, page 3
	 * sends the offset "20".
	 */
	private class ThreadGetNewsList extends Thread {
		public ThreadGetNewsList() {

		}

		public void run() {
			newsList = NewsList
					.getInstance(
							getActivity(),
							sNewsClassId,
							Integer.toString((CurrentPage - 1)
									* 10), ab0302);
			try {

				// An empty page undoes the bottom-scroll increment, never going below 1, so the
				// next bottom reach asks for the same page again.
				if (newsList == null || newsList.size() == 0) {
					mHandler.post(new Runnable() {
						public void run() {
							if (CurrentPage > 1) {
								CurrentPage = CurrentPage - 1;
							}
							mListView.onBottomComplete();
						}
					});
				} else {
					mHandler.sendEmptyMessage(24);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				// Runs in the finally block, so the progress bar and refresh spinner stop whether
				// the page had data or not.
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/**
	 * 处理新闻列表数据
	 */
	private void setListData() {
		try {
			if (!bReset) {
				if (newsList.size() == 0) {
					return;
				}
				if (newsList.size() > 0) {

				}
				// Page 1, whether the first load or a refresh, replaces the list: it clears it,
				// appends the new items and leaves ab0302 set to the last item's value.
				if (CurrentPage == 1) {
					if (arNewsItem.size() >= 0) {
						arNewsItem.clear();
					}
					if (newsList != null) {
						// 初始化设置新闻列表数据信息
						for (int i = 0; i < newsList.size(); i++) {
							NewsItem item = newsList.get(i);
							ab0302 = item.getab0302();
							arNewsItem.add(item);
						}
						// A new adapter is built on each page-1 load, wrapped in
						// CardsAnimationAdapter so rows animate in. Both listeners are attached
						// again here.
						adapter = new NewsListtAdapter(getActivity(),
								arNewsItem);
						// 加载本地加载列表数据动画效果
						AnimationAdapter animationAdapter = new CardsAnimationAdapter(
								adapter);
						animationAdapter.setAbsListView(mListView);
						mListView.setAdapter(animationAdapter);
						mListView
								.setOnBottomListener(new View.OnClickListener() {
									@Override
									public void onClick(View arg0) {
										CurrentPage = CurrentPage + 1;
										loadData("");
									}
								});
						mListView.setOnItemClickListener(onItemClickListener);
					}
				} else {
					// Later pages are appended only when the last new item's id differs from the
					// last stored one, so the same page returned twice is not added twice.
					if (newsList != null) {
						{
							// 追加数据
							NewsItem temp = newsList
									.get(newsList.size() - 1);

							// This expects the list to already hold items from page 1. If it is
							// empty, get throws and the catch block ends bottom-loading.
							NewsItem temp1 = arNewsItem
									.get(arNewsItem.size() - 1);
							// 追加新的数据信息
							if (temp.getId() != temp1.getId()) {
								for (int i = 0; i < newsList.size(); i++) {
									NewsItem item = newsList.get(i);
									arNewsItem.add(item);
									ab0302 = item.getab0302();
								}
								adapter.notifyDataSetChanged();
							}
						}
					}
				}
			}
			// Ends the bottom-loading state. After an exception above, the catch block ends it.
			mListView.onBottomComplete();
		} catch (Exception ex) {
			ex.printStackTrace();
			mListView.onBottomComplete();
		}
	}

	/**
	 * position indexes mainList. Type "news" opens ActTPDetail with news_id, "photo" opens
	 * ActMultiPicDetail with the whole item serialized, and anything else opens ActNewsDetail.
	 */
	private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
		public void onImageClick(int position, View imageView) {
			try {
				MainImgItem item = mainList.get(position);

				Bundle bundle = new Bundle();
				Intent intent = null;
				if (item.getNewstype().equals("news")) {
					intent = new Intent(getActivity(), ActTPDetail.class);
					intent.putExtra("news_id", item.getNewsid());
				} else if (item.getNewstype().equals("photo")) {
					intent = new Intent(getActivity(), ActMultiPicDetail.class);
					bundle.putSerializable("item", item);
					intent.putExtras(bundle);
				} else {
					intent = new Intent(getActivity(), ActNewsDetail.class);
					intent.putExtra("news_id", item.getNewsid());
				}
				// CLEAR_TOP finishes any activities above an existing instance of the target
				// activity and brings that instance to the front.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The base Fragment returns null here unless a layout was given to its constructor, so
		// act_news is inflated in that case.
		contentView = super.onCreateView(inflater, container, savedInstanceState);
		if (contentView == null) {

			contentView = inflater.inflate(
					com.eltevan.apps.zhcs.R.layout.act_news, container, false);
		}
		swipeLayout = (SwipeRefreshLayout) contentView
				.findViewById(com.eltevan.apps.zhcs.R.id.swipe_container);
		mListView = (SwipeListView) contentView
				.findViewById(com.eltevan.apps.zhcs.R.id.listview);
		mProgressBar = (ProgressBar) contentView
				.findViewById(com.eltevan.apps.zhcs.R.id.progressBar);
		// initView relies on the three views found above being set first.
		initView();
		return contentView;
	}

	@SuppressLint("InflateParams")
	protected void initView() {
		swipeLayout.setOnRefreshListener(this);
		InitView.instance().initSwipeRefreshLayout(swipeLayout);
		InitView.instance().initListView(mListView, getActivity());
		if (!TextUtils.isEmpty(sNewsClassId)) {
			headView = LayoutInflater.from(getActivity()).inflate(
					R.layout.view_news_heard, null);
			mAdView = (ImageCycleView) headView.findViewById(R.id.ad_view);
			tvPicCount = (TextView) headView.findViewById(R.id.tv_pic_count);
			tvNewsTitle = (TextView) headView.findViewById(R.id.tv_news_title);
			tvNestType = (TextView) headView.findViewById(R.id.tv_news_type);
			mListView.addHeaderView(headView);
			// 请求获得相关数据
			mHandler.sendEmptyMessage(1);
		}
		// 加载初始新闻列表
		loadData("");
		mListView.setOnBottomListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				CurrentPage = CurrentPage + 1;
				loadData("");
			}
		});
	}

	/**
	 * Header rows are subtracted from the position before indexing arNewsItem. The intent field is
	 * rebuilt on every tap.
	 */
	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

		private Intent intent;

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Header rows come first, so their count is subtracted. A tap on a header is ignored.
			int index = position - mListView.getHeaderViewsCount();
			if (index < 0) {
				return;
			}
			NewsItem item = arNewsItem.get(index);
			if (null != item) {
				intent = null;
				// The type-to-activity mapping here differs from the carousel: "video" opens
				// ActNewsDetail, "photo" opens ActMultiPicDetail, and anything else opens
				// ActTPDetail.
				if ("video".equals(item.getNewsType())) {
					intent = new Intent(getActivity(), ActNewsDetail.class);
					intent.putExtra("news_id", item.getId());
					intent.putExtra("sharp", item.getShare());
				} else if ("photo".equals(item.getNewsType())) {
					// A photo row is repacked as a MainImgItem so that ActMultiPicDetail receives
					// the same "item" extra as it does from the carousel.
					MainImgItem tempItem = new MainImgItem();
					tempItem.setList(item.getList());
					tempItem.setNewsid(item.getId());
					tempItem.setNewstype(item.getNewsType());
					Bundle bundle = new Bundle();
					intent = new Intent(getActivity(),
							ActMultiPicDetail.class);
					intent.putExtra("sharp", item.getShare());
					bundle.putSerializable("item", tempItem);
					intent.putExtras(bundle);
				} else {
					intent = new Intent(getActivity(), ActTPDetail.class);
					intent.putExtra("news_id", item.getId());
					intent.putExtra("sharp", item.getShare());
				}
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		}
	};

	
	/**
	 * After 2000 ms, resets to page 1 with no ab0302 anchor, so the fetch starts at offset 0 and
	 * setListData replaces the list. The Handler binds to the main thread, where onRefresh is
	 * called.
	 */
	@Override
	public void onRefresh() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				CurrentPage = 1;
				ab0302 = "";
				loadData("");
			}
		}, 2000);
	}

	/**
	 * Created with the fragment on the main thread, so every message below is handled there.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:// 获取新闻首页数据
				ThreadGetData getData = new ThreadGetData();
				getData.start();
				break;
			case 2:
				setData();
				break;
			// 6 shows the progress bar, and 7 hides it and stops the swipe-refresh spinner.
			case 6:
				mProgressBar.setVisibility(View.VISIBLE);
				break;
			case 7:
				mProgressBar.setVisibility(View.GONE);
				swipeLayout.setRefreshing(false);
				break;
			case 23:// 加载新闻列表信息
				ThreadGetNewsList getNewsList = new ThreadGetNewsList();
				getNewsList.start();
				break;
			case 24:// 处理新闻列表信息
				setListData();
				break;
			}
		}
	};

}
