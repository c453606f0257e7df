/*
 * Shows a paged list of live items in a RecyclerView, with pull-to-refresh, a load-more footer and
 * a tap that opens an item's details. loadData posts GET_LIVE_LIST to mHandler, which starts
 * ThreadGetNewsList. That thread calls LiveConstants.getLiveData, and the callback stores the page
 * in liveItems and sends SET_LIVE_IST on success or 2 on failure, then 7 to stop the spinner.
 * setWoHuoLive then creates the adapter, replaces its data, or appends to it. CurrentPage,
 * isOnRefresh and liveItems are shared by the handler, the callbacks and the load-more path, and
 * the handler touches views that initViews assigns.
 */
package com.eltevan.apps.zhcs.ui.main.frament.live;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.PanelItem;
import com.eltevan.apps.zhcs.ui.base.LazyLoadFragment;
import com.eltevan.apps.zhcs.ui.main.adapter.ActLiveStartAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.vo.WoHuoLiveItem;

import java.util.ArrayList;

/**
 * Serves as its own listener: onLoadMoreRequested answers the adapter footer, and onRefresh
 * answers the swipe gesture.
 */
public class ActNewLiveFragment extends LazyLoadFragment implements
		BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
	FrameLayout frameLayout = null;
	private RecyclerView llContents;
	// 服务器数据
	private ArrayList<PanelItem> PaneList;
	/**
	 * One-based page number; each request asks for offset (CurrentPage - 1) * PAGE_SIZE, so page 3
	 * starts at 20.
	 */
	private int CurrentPage = 1;
	private SwipeRefreshLayout swipeLayout;
	/**
	 * Set true by the failure callbacks, and false on success or just before a load-more retry.
	 */
	private boolean isErr = false;
	/**
	 * When true, requests use a type chosen by pos; otherwise they use type "1003" filtered by
	 * telecasttypeid.
	 */
	boolean isTv = false;
	
	
	
	/**
	 * 超时或错误
	 */
	private View llFailure;
	/**
	 * 无数据
	 */
	View notNetWork = null;

	private int PAGE_SIZE = 10; // 每页获取10条数据
	/**
	 * 是否正在刷新
	 */
	public boolean isOnRefresh = false;

	/**
	 * Message codes for mHandler; the other codes it handles (2, 6, 7) are plain numbers.
	 */
	public static final int GET_LIVE_LIST = 0x1003;

	public static final int SET_LIVE_IST = 0x1004;
	
	/**
	 * Tab index from the arguments: 0 selects type "1001" and any other value selects "1002".
	 */
	private int pos = 0;

	/**
	 * Holds only the most recently fetched page; the adapter's own list holds what has been shown
	 * so far.
	 */
	ArrayList<WoHuoLiveItem> liveItems = new ArrayList<WoHuoLiveItem>();

	
	private String telecasttypeid = "";

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The fragment must be created with an arguments Bundle, or getString throws a
		// NullPointerException; a missing isTV or pos falls back to false or 0.
		Bundle bundle = getArguments();
		telecasttypeid = bundle.getString("telecasttypeid");
		isTv = bundle.getBoolean("isTV", false);
		pos = bundle.getInt("pos");
	}

	@Override
	public void initViews(View view) {
		swipeLayout = (SwipeRefreshLayout) view
				.findViewById(R.id.swipe_container);
		swipeLayout.setOnRefreshListener(this);
		frameLayout = (FrameLayout) view.findViewById(R.id.list_bg);
		llContents = (RecyclerView) view.findViewById(R.id.ll_content);
		LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
		llContents.setLayoutManager(mManager);
		llFailure = view.findViewById(R.id.loading_failure_layout);
		llFailure.setOnClickListener(btnReLoadClickListener);

		llContents.addOnItemTouchListener(new OnItemClickListener() {

			@Override
			public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
			}

			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view,
					int position) {
				// Counts the view locally and on the server before opening details, so the row
				// shows the new number without a reload.
				WoHuoLiveItem item = (WoHuoLiveItem) adapter.getData().get(
						position);
				LiveConstants.sendVedioaddnum(item.getAd0101()) ;
				// An empty count becomes "1" and "5" becomes "6"; a non-numeric count makes
				// Integer.valueOf throw.
				item.setOnline_number(TextUtils.isEmpty(item.getOnline_number()) ? "1" :String.valueOf(Integer.valueOf(item.getOnline_number())+1));
				myAdapter.notifyItemChanged(position);
				// The details flag is true only when usegdy is exactly "1001"; an empty or
				// different value passes false.
				if(!TextUtils.isEmpty(item.getUsegdy())){
					if(item.getUsegdy().equals("1001")){
						LiveConstants.startLiveDetailsActivity(
								getActivity(), item, true);	
					}else{
						LiveConstants.startLiveDetailsActivity(
								getActivity(), item, false);
						
					}
				}else{
					LiveConstants.startLiveDetailsActivity(
							getActivity(), item,false);
				}
				
				
			}
		});
		// Used as the adapter's empty view; tapping it reloads, and onRefresh also goes through
		// this same click.
		notNetWork = getLayoutInflater().inflate(R.layout.loading_view,
				(ViewGroup) llContents.getParent(), false);
		notNetWork.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Builds the adapter first when none exists yet, so the setEmptyView calls below
				// have a target.
				if (myAdapter == null) {
					llFailure.setVisibility(View.GONE);
					setAdapter();
				}
				if (!MyActApplicationLike.getInstance().hasNetWork()) {
					liveItems = new ArrayList<WoHuoLiveItem>();
					myAdapter.setEmptyView(R.layout.loading,
							(ViewGroup) llContents.getParent());
					// A zero delay still defers the swap until after this click returns, so the
					// loading layout is replaced by notNetWork on a later pass of the message
					// loop.
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							myAdapter.setEmptyView(notNetWork);
						}
					}, 0);
					// Message 7 stops a refresh spinner that onRefresh may have started.
					mHandler.sendEmptyMessage(7);
					return;
				}
				myAdapter.setEmptyView(R.layout.loading,
						(ViewGroup) llContents.getParent());

				// Deferring loadData lets the loading empty view appear before the request starts.
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						loadData();
					}
				}, 0);
			}
		});

	}

	/**
	 * Retry action for the full-screen failure layout, which stays visible while there is no
	 * network.
	 */
	private View.OnClickListener btnReLoadClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// 无网络时显示失败布局
			if (!MyActApplicationLike.getInstance().hasNetWork()) {
				llFailure.setVisibility(View.VISIBLE);
			} else {
				llFailure.setVisibility(View.GONE);
				loadData();
			}
		}
	};

	/**
	 * 获取电台数据
	 */
	public class ThreadSearchTv extends Thread {
		/**
		 * The request starts as soon as the object is constructed, on the constructing thread; the
		 * class defines no run body.
		 */
		public ThreadSearchTv() {

			LiveConstants.getRadioData(getActivity(), Integer
					.toString((CurrentPage - 1)*PAGE_SIZE ),pos == 0 ? "1001" : "1002", new LiveConstants.GetLiveDataCallBack() {
				
				@Override
				public void onClassifySuccess(ArrayList<?> LiveItems, int Num) {
					// Every callback here ends by sending message 2 and then 7, whatever the
					// outcome.
					PaneList = (ArrayList<PanelItem>) LiveItems;
					isErr = false;
					try {
						mHandler.sendEmptyMessage(2);
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						mHandler.sendEmptyMessage(7);
					}
					
				}
				
				@Override
				public void onError() {
					isErr = true;
					try {
						mHandler.sendEmptyMessage(2);
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						mHandler.sendEmptyMessage(7);
					}
					
				}
				
				@Override
				public void onNoNetWork() {
					try {
						mHandler.sendEmptyMessage(2);
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						mHandler.sendEmptyMessage(7);
					}
					
				}
			});
		}
	}
	

	/**
	 * 获取直播列表
	 */
	private class ThreadGetNewsList extends Thread {
		public ThreadGetNewsList() {
		}

		@Override
		public void run() {
			// Limit is PAGE_SIZE and start is the page offset; for example page 2 with size 10
			// requests start "10", limit "10".
			LiveConstants.LiveRequestParams params = LiveConstants.getLiveRequestParams();
			params.setAd0101("");
			if(isTv){
				params.setAd0106(pos == 0 ? "1001" : "1002");
			}else{
				params.setAd0106("1003");
			    params.setTelecasttypeid(telecasttypeid);	
			}
			params.setLimit(PAGE_SIZE+"");
			params.setStart(Integer.toString((CurrentPage - 1)*PAGE_SIZE ));
			LiveConstants.getLiveData(getActivity(), params,
					new LiveConstants.GetLiveDataCallBack() {

						@Override
						public void onClassifySuccess(ArrayList<?> LiveItems,
								int Num) {
							// The page goes into the shared field before SET_LIVE_IST is sent,
							// because setWoHuoLive reads it from there.
							liveItems = (ArrayList<WoHuoLiveItem>) LiveItems;
							try {
								// An empty page sends 7 early, and finally sends it again; the
								// repeat only resets the same spinner.
								if (liveItems == null
										|| liveItems.size() == 0) {
									mHandler.sendEmptyMessage(7);
								}
								isErr = false;
								mHandler.sendEmptyMessage(SET_LIVE_IST);
							} catch (Exception e) {
								e.printStackTrace();
							} finally {
								mHandler.sendEmptyMessage(7);
							}
						}

						@Override
						public void onError() {
							isErr = true;
							try {
								mHandler.sendEmptyMessage(2);
							} catch (Exception e) {
								e.printStackTrace();
							} finally {
								mHandler.sendEmptyMessage(7);
							}

						}

						@Override
						public void onNoNetWork() {
							// Having no network is handled the same way as an error.
							isErr = true;
							try {
								mHandler.sendEmptyMessage(2);
							} catch (Exception e) {
								e.printStackTrace();
							} finally {
								mHandler.sendEmptyMessage(7);
							}

						}
					});
		}
	}

	/**
	 * Empty, full and null pages on the first or a later page each take their own branch. A null
	 * page on a later page makes the footer fail and shows a timeout toast.
	 */
	private void setWoHuoLive() {

		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				if (liveItems != null) {
					if (liveItems.size() > 0) {
						if (CurrentPage == 1) {
							getActivity().runOnUiThread(new Runnable() {

								@Override
								public void run() {
									// When not refreshing this builds a new adapter; during a
									// refresh it swaps the list into the existing one so the old
									// rows are replaced.
									if (!isOnRefresh) {
										setAdapter();
									} else {
										if (myAdapter != null) {
											myAdapter.setNewData(liveItems);
										}

									}
								}
							});

						} else {
							if (liveItems.size() > 0) {
								myAdapter.addData(liveItems);
								myAdapter.loadMoreComplete();
							}
						}
					} else {
						// An empty first page shows notNetWork only when the adapter holds no
						// rows, so a refresh that comes back empty keeps the old list.
						if (CurrentPage == 1) {
							if (myAdapter == null && !isOnRefresh) {
								setAdapter();
							}
							if (myAdapter.getData().size() == 0) {
								new Handler().postDelayed(new Runnable() {

									@Override
									public void run() {
										myAdapter.setNewData(null);
										myAdapter.setEmptyView(notNetWork);
									}
								}, 0);

							}

						} else {
							// An empty later page means the list is exhausted, so the footer stops
							// asking for more.
							myAdapter.setEnableLoadMore(false);
						}
					}
				} else {
					if (CurrentPage == 1) {
						setAdapter();
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								myAdapter.setNewData(null);
								myAdapter.setEmptyView(notNetWork);
							}
						}, 0);
					} else {
						if (liveItems != null && liveItems.size() < PAGE_SIZE) {
							myAdapter.setEnableLoadMore(false);
						} else {
							myAdapter.loadMoreFail();
						}
						getActivity().runOnUiThread(new Runnable() {

							@Override
							public void run() {
								Toast.makeText(getActivity(), "请求服务器超时",
										Toast.LENGTH_LONG).show();
							}
						});
					}

				}
			}
		}, 0);
	}

	ActLiveStartAdapter myAdapter = null;

	/**
	 * Each call adds another divider decoration when there is data, and creates a new adapter
	 * bound to the current liveItems.
	 */
	private void setAdapter() {
		if (liveItems != null && liveItems.size() > 0) {
			llContents.addItemDecoration(new RecycleViewDivider(getActivity(),
					LinearLayoutManager.HORIZONTAL, ScreenUtils.dp2px(
							getActivity(), 5), Color.parseColor("#F3F3F3")));
		}
		myAdapter = new ActLiveStartAdapter(getActivity(), liveItems);
		myAdapter.setOnLoadMoreListener(this);
		if (llContents != null) {
			llContents.setAdapter(myAdapter);
		}

	}

	/**
	 * Runs on the thread that created the fragment, so its cases may touch views. Message 6 shows
	 * loading, 7 stops the spinner, 2 handles failure, and the named codes fetch or apply a page.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 6:// 显示加载框

				showLoading(getActivity(), "");
				break;
			case 7:// 取消加载框

				// Clears the spinner both now and after a post, so it also stops when refreshing
				// is set by a post still queued.
				swipeLayout.post(new Runnable() {
					@Override
					public void run() {
						swipeLayout.setRefreshing(false);
					}
				});
				swipeLayout.setRefreshing(false);
				// Re-enables swipe, which load-more turns off while a page loads.
				swipeLayout.setEnabled(true);
				hideLoading();
				break;
			case 2:// 请求失败
				// A failed later page decrements CurrentPage, so the next retry asks for the same
				// page again; for example page 3 falls back to 2, and load-more raises it to 3.
				if (myAdapter == null) {
					llFailure.setVisibility(View.VISIBLE);
				} else if (CurrentPage > 1) {
					CurrentPage--;
					myAdapter.loadMoreFail();
				} else if (myAdapter.getData().size() == 0) {
					myAdapter.setEmptyView(notNetWork);
				}
				break;
			case GET_LIVE_LIST:
				// The swipe spinner is shown only for first-page loads; later pages use the
				// footer.
				if (CurrentPage == 1) {
					if (!swipeLayout.isRefreshing()) {
						swipeLayout.post(new Runnable() {
							@Override
							public void run() {
								swipeLayout.setRefreshing(true);
							}
						});
					}
				}
				new ThreadGetNewsList().start();
				break;

			case SET_LIVE_IST:
				setWoHuoLive();
				break;

			}
		}
	};

	/**
	 * 来自加载更多的数据
	 */
	@Override
	public void onLoadMoreRequested() {
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				// 判断网络是否可用
				if (MyActApplicationLike.getInstance().hasNetWork()) {
					// 判断是否开启刷新
					if (swipeLayout.isRefreshing()) {
						// During a refresh CurrentPage is left as it is, so the refresh's
						// first-page load is not moved to a later page.
						isOnRefresh = true;
					} else {
						isOnRefresh = false;
						CurrentPage++;
						// Swipe is disabled while a page loads, so a refresh cannot reset
						// CurrentPage mid-load; it is re-enabled once the page request ends.
						swipeLayout.setEnabled(false);
					}
					llContents.postDelayed(new Runnable() {

						@Override
						public void run() {
							// 加载更多数据
							if (myAdapter.getData().size() < PAGE_SIZE) {
								myAdapter.loadMoreEnd(false);
								swipeLayout.setEnabled(true);
							} else {
								// 正常情况加载数据
								if (liveItems.size() < PAGE_SIZE) {
									myAdapter.loadMoreEnd(false);
									swipeLayout.setEnabled(true);
								} else {
									// After an error the footer shows failure, so a tap on it
									// requests the failed page again.
									isErr = false;
									loadData();
								}
							}
						}
					}, 1000);
				} else {
					// Without network the footer shows failure after one second, so the user can
					// tap it to retry.
					llContents.postDelayed(new Runnable() {

						@Override
						public void run() {
							myAdapter.loadMoreFail();
							Toast.makeText(getActivity(), "当前网络不可用",
									Toast.LENGTH_LONG).show();
						}
					}, 1000);
				}
			}
		}, 0);
	}

	@Override
	public void onRefresh() {
		// Resets to the first page and reuses the empty view's click path, so a refresh and a tap
		// on the empty view run the same logic.
		isOnRefresh = true;
		CurrentPage = 1;
		notNetWork.performClick();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void loadData() {
		 // Only queues the request; the fetch thread starts when mHandler handles GET_LIVE_LIST.
		 mHandler.sendEmptyMessage(GET_LIVE_LIST);
	}

	@Override
	public int getLayout() {
		// The layout must contain the view ids that initViews looks up.
		return R.layout.act_tv_list;
	}

}
