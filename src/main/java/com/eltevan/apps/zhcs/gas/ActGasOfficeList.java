/*
 * Shows a searchable, paged list of service sites of type "2", with a type filter and a favourite
 * toggle on each row. UI events never call the network directly: they post integer codes to
 * mHandler, which starts a worker thread (codes 1, 38/54, 27 and 29). Each thread makes one
 * blocking API call and posts a follow-up code (2, 39, 28 or 30), so the result is applied to the
 * adapter inside the handler, with codes 6 and 7 showing and hiding the loading dialog around the
 * call. Search state is shared through CurrentPage, ah2702, arItem and isErr, and currentPostion
 * links a favourite result back to the row tapped last.
 */
package com.eltevan.apps.zhcs.gas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.SearchCodePara;
import com.eltevan.apps.zhcs.api.SearchServiceSiteByName;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ctrl.PopMenu;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.CodeItem;
import com.eltevan.apps.zhcs.entry.PoliceServiceSiteItem;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own load-more listener, but it is registered only inside setAdapter, and
 * only when the first page came back full.
 */
@SuppressLint("ViewHolder")
/*
* 燃气营业网点列表
*/
public class ActGasOfficeList extends BaseFragment implements
		BaseQuickAdapter.RequestLoadMoreListener {

	View notNetWork = null;// 没网络时默认的View
	private RecyclerView mRecyclerView;
	ListtAdapter adapter;// 表row适配器
	MyEditText metSearch;
	List<PoliceServiceSiteItem> arItem;
	private View notDataView;
	/**
	 * The request offset in ThreadSearhcGetData and the threshold in setAdapter use a literal 10
	 * rather than this field, so changing this value alone does not change the page step.
	 */
	private int PAGE_SIZE = 10;
	private boolean mLoadMoreEndGone = false;// 加载完毕时是否隐藏底部
	RecycleViewDivider divider = null;

	/** 类型弹出菜单 */
	TextView tvType;
	private PopMenu popMenu;
	private Context context;
	SearchCodePara CodePara;
	String[] arStr;

	/**
	 * Every finished search sets this to true, and onLoadMoreRequested reads it to choose between
	 * fetching the next page and reporting a load failure.
	 */
	private boolean isErr;
	AddFavorites Favorites;
	String strMsg;// 窗口显示
	CancelFavorites cancelFav;
	// 服务站点查询
	SearchServiceSiteByName ServiceSiteByName;
	/**
	 * Stays "-1" until a type is picked in the pop menu, and is sent as the type argument of every
	 * search.
	 */
	String ah2702 = "-1";// 服务站点类型
	int CurrentPage = 1;// 当前第几页
	/**
	 * Cases 28 and 30 of mHandler use this index to update the favourite flag of that row.
	 */
	private int currentPostion = 0;// 当前点击的item position

	@Override
	public void setContentView(ViewGroup container) {
		rootView = mInflater.inflate(R.layout.act_gas_office_list, container,
				false);
	}

	@Override
	public void initView() {
		// Starts as an empty list so the size checks in the search thread and in setAdapter work
		// before any result has arrived.
		arItem = new ArrayList<PoliceServiceSiteItem>();
		tvType = (TextView) rootView.findViewById(R.id.tv_type);// 服務類型
		metSearch = (MyEditText) rootView
				.findViewById(R.id.met_office_search);
		// Pressing Enter in the search box runs a new search from the first page.
		metSearch.setOnKeyListener(new View.OnKeyListener() {
					@Override
					public boolean onKey(View v, int keyCode, KeyEvent event) {
						// 点击键盘事件
						if (keyCode == KeyEvent.KEYCODE_ENTER) {
							// 隐藏键盘
							InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
									.getSystemService(
											Context.INPUT_METHOD_SERVICE);
							if (getActivity().getCurrentFocus() != null)
								inputMethodManager
										.hideSoftInputFromWindow(
												getActivity()
														.getCurrentFocus()
														.getWindowToken(),
												0);
							CurrentPage = 1;
							// 防止短时间内重复搜索
							if (bExitReady == false) {
								bExitReady = true;
								mHandler.sendEmptyMessage(54);
								exitHandler
										.sendEmptyMessageDelayed(
												8,
												1000L);
							}

						}
						// Returning false leaves the key event to the edit text's default
						// handling.
						return false;
					}
				});
		tvType.setOnClickListener(btnClickListener);

		mRecyclerView = (RecyclerView) rootView.findViewById(R.id.lv_list);
		// Taps only record the row position; the favourite actions themselves are started by the
		// adapter's callbacks defined in setAdapter.
		mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view,
					int position) {
				// 获取当前点击的position方便有变化时显示
				currentPostion = position;

			}

			@Override
			public void onRequestDisallowInterceptTouchEvent(boolean disallow) {

			}
		});

		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Empty view shown in setSearchData when a first-page search succeeds but returns nothing.
		notDataView = getActivity().getLayoutInflater().inflate(
				R.layout.empty_view,
				(ViewGroup) mRecyclerView.getParent(), false);
		TextView tvEmpty = (TextView) notDataView
				.findViewById(R.id.tv_empty_tips);
		tvEmpty.setText("暂未搜索到该相关内容");
		tvEmpty.setTextColor(Color.parseColor("#000000"));

		context = this.getActivity();
		popMenu = new PopMenu(context);

		//网络异常点击事件
		notNetWork = getActivity().getLayoutInflater().inflate(
				R.layout.loading_view, (ViewGroup) mRecyclerView.getParent(),
				false);
		notNetWork.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Retry tap: the network is checked again at click time. If it is back, the
				// loading layout is shown and code 38 repeats the search with the current
				// CurrentPage.
				if (MyActApplicationLike.getInstance().hasNetWork()) {
					adapter.setEmptyView(R.layout.loading,
							(ViewGroup) mRecyclerView.getParent());
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							mHandler.sendEmptyMessage(38);
						}
					}, 0);

				} else {
					// Still offline: the loading layout flashes and is then replaced by the
					// no-network view in the next posted runnable.
					arItem = new ArrayList<PoliceServiceSiteItem>();
					adapter.setEmptyView(R.layout.loading,
							(ViewGroup) mRecyclerView.getParent());
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							adapter.setEmptyView(notNetWork);
						}
					}, 0);
				}
			}
		});
	}

	@Override
	public void bindData() {
		initData();
	}

	/**
	 * Online, code 1 loads the type list and code 38 runs the first search. Offline, an empty
	 * adapter is built so the no-network view has something to attach to.
	 */
	public void initData() {
		if (MyActApplicationLike.getInstance().hasNetWork()) {
			mHandler.sendEmptyMessage(1);
			mHandler.sendEmptyMessage(38);
		} else {
			arItem = new ArrayList<PoliceServiceSiteItem>();
			setAdapter();
			adapter.setEmptyView(notNetWork);
		}
	}

	/**
	 * With a network, CurrentPage is advanced before the checks, and a next page is fetched only
	 * when both the whole list and the last batch hold at least PAGE_SIZE items.
	 */
	@Override
	public void onLoadMoreRequested() {
		if (MyActApplicationLike.getInstance().hasNetWork()) {
			CurrentPage = CurrentPage + 1;
			mRecyclerView.postDelayed(new Runnable() {
				@Override
				public void run() {

					// Example: the first page returns 10 rows and the search set isErr to true, so
					// code 38 fetches page 2 at offset 10. If that page brings 4 rows, the next
					// call sees 14 rows in total but only 4 in arItem, so loading ends.
					if (adapter.getData().size() < PAGE_SIZE) {
						adapter.loadMoreEnd(mLoadMoreEndGone);
					} else {
						if (arItem.size() < PAGE_SIZE) {
							adapter.loadMoreEnd(mLoadMoreEndGone);
						} else {
							if (isErr) {
								mHandler.sendEmptyMessageDelayed(
										38, 100);
							} else {
								isErr = true;
								adapter.loadMoreFail();
							}
						}

					}
				}
			}, 0);
		} else {
			// Offline, the page is not advanced; after one second the footer shows failure and
			// isErr is set so the next request retries the fetch.
			mRecyclerView.postDelayed(new Runnable() {
				@Override
				public void run() {
					isErr = true;
					adapter.loadMoreFail();
					Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG)
							.show();
				}
			}, 1000L);
		}
	}

	boolean bExitReady = false;

	/**
	 * Only message 8 is handled; it clears the Enter-key debounce flag.
	 */
	private Handler exitHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 8:
				bExitReady = false;
				break;
			}
		}
	};

	/**
	 * 类型选择点击监听
	 */
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (getActivity().getCurrentFocus() != null)
				inputMethodManager.hideSoftInputFromWindow(getActivity()
						.getCurrentFocus().getWindowToken(),
						0);
			// Hides the keyboard first so the drop-down menu under the type label is not covered.
			if (v.getId() == R.id.tv_type) {
				popMenu.showAsDropDown(v);
			}

		}
	};

	/**
	 * Message codes: 1 and 2 load and fill the type menu; 38 and 54 both start a search, and 39
	 * and 55 both apply its result; 6 and 7 show and hide loading; 27 and 28 add a favourite; 29
	 * and 30 cancel one.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 55:
				setSearchData();
				break;
			case 38:
				ThreadSearhcGetData thread = new ThreadSearhcGetData();
				thread.start();
				break;
			case 54:
				ThreadSearhcGetData searchThread = new ThreadSearhcGetData();
				searchThread.start();
				break;
			case 39:
				setSearchData();
				break;
			case 2:
				setData();
				break;
			case 1:
				ThreadGetData tGet = new ThreadGetData();
				tGet.start();
				break;
			case 6:
				showLoading(getActivity(), "");
				break;
			case 7:
				hideLoading();
				break;
			case 27:
				ThreadFavorites tfavorites = new ThreadFavorites();
				tfavorites.start();
				break;
			// Favorites.get(0) is read here, which the thread allows because it posts 28 only
			// after checking that the result is non-empty.
			case 28:
				if (Favorites.get(0).getSuccess()) {
					try {
						// 成功之后更新该条的收藏状态并刷新界面
						adapter.getItem(currentPostion).setOfficeFav("1");
		                getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								adapter.notifyItemChanged(currentPostion);
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
					strMsg = "收藏成功";

				} else {
					strMsg = "收藏失败";
				}

				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showToast(strMsg);
					}
				});
				break;
			case 29:
				ThreadCancelFavorites tCancelfavorites = new ThreadCancelFavorites();
				tCancelfavorites.start();
				break;
			case 30:
				setCancelData();
				break;
			default:
				break;
			}
		}
	};

	/*
	 * 获取查询datasource
	 * 
	 */
	public class ThreadSearhcGetData extends Thread {
		@Override
		public void run() {
			// On a fresh search with an empty list, the empty layout is shown right away instead
			// of the old rows.
			if (adapter != null && arItem.size() == 0) {// 搜索时先显示空视图
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						adapter.setEmptyView(R.layout.empty_view,
								(ViewGroup) mRecyclerView.getParent());
					}
				});
			}

			// The loading dialog is shown only for first-page searches; later pages rely on the
			// adapter's load-more footer.
			if (CurrentPage == 1)
				mHandler.sendEmptyMessage(6);
			// 服务站点查询
			if (appS.mll != null) {
				ServiceSiteByName = SearchServiceSiteByName
						.getInstance(
								getActivity(),
								appS.customerId, "2",
								ah2702,/* 服务站点类型 */
								metSearch.getText().toString(), /* 名称 */
								Double.toString(appS.mll.longitude), /* 经度 */
								Double.toString(appS.mll.latitude), /* 纬度 */
								Integer.toString((CurrentPage - 1) * 10));/* 起始条数 */
			} else {
				ServiceSiteByName = SearchServiceSiteByName
						.getInstance(
								getActivity(),
								appS.customerId, "2",
								ah2702,/* 服务站点类型 */
								metSearch.getText().toString(), /* 名称 */
								"", /* 经度 */
								"", /* 纬度 */
								Integer.toString((CurrentPage - 1) * 10));/* 起始条数 */
			}

			try {
				// isErr is set before code 39 is posted, so onLoadMoreRequested treats the next
				// request as a fetch.
				isErr = true;
				mHandler.sendEmptyMessage(39);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/**
	 * On page 1 a non-empty result replaces the whole adapter; on later pages it is appended to
	 * the current list.
	 */
	private void setSearchData() {
		arItem = ServiceSiteByName.getItems();
		if (arItem.size() > 0) {
			if (CurrentPage == 1) {
				setAdapter();
			} else {
				if (arItem.size() > 0) {
					adapter.addData(arItem);
					adapter.loadMoreComplete();
				}
			}

		} else {
			if (CurrentPage == 1) {
				if (adapter == null)
					setAdapter();
				if (!appS.hasNetWork()) {
					adapter.setEmptyView(notNetWork);

				} else {
					// The divider is removed and the data is cleared so that only the no-result
					// view remains visible.
					mRecyclerView.removeItemDecoration(divider);
					adapter.setNewData(null);
					adapter.setEmptyView(notDataView);
				}

			} else {
				// arItem is empty in this branch, so its size 0 is always below PAGE_SIZE and the
				// footer ends loading.
				if (arItem.size() < PAGE_SIZE) {
					adapter.loadMoreEnd(mLoadMoreEndGone);
				} else {
					adapter.loadMoreFail();
				}
			}
		}
	}

	private void setAdapter() {
		// The divider is added only when there are rows, and the old one is removed first so
		// dividers do not stack each time the list is rebuilt.
		if (arItem.size() > 0) {
			if (divider != null)
				mRecyclerView.removeItemDecoration(divider);
			divider = new RecycleViewDivider(getActivity(),
					LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(
							R.color.subscribe_seperate_line));
			mRecyclerView.addItemDecoration(divider);
		}

		// The adapter's favourite callbacks only post codes 27 and 29; the network calls run on
		// worker threads.
		adapter = new ListtAdapter(getActivity(), arItem) {

			@Override
			public void getFavorotesData() {
				mHandler.sendEmptyMessage(27);
			}

			@Override
			public void getCancelFavData() {
				mHandler.sendEmptyMessage(29);
			}
		};
		// A first page with fewer than 10 rows gets no load-more listener, so such a list never
		// asks for more.
		if (arItem.size() >= 10) {
			adapter.setOnLoadMoreListener(this);
		}
		mRecyclerView.setAdapter(adapter);
	}

	/**
	 * 获取类別
	 */
	public class ThreadGetData extends Thread {
		@Override
		public void run() {
			// Loads the code table that feeds the type pop menu. If it is null or empty, loading
			// is hidden and the menu stays empty.
			CodePara = SearchCodePara.getInstance(getActivity(),
					"AH2702_2", "");
			try {
				if (CodePara == null || CodePara.size() == 0) {
					mHandler.sendEmptyMessage(7);
					return;
				} else {
					mHandler.sendEmptyMessage(2);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 设置类型PopMenu数据
	 */
	@SuppressLint("HandlerLeak")
	private void setData() {
		if (CodePara == null || CodePara.size() == 0) {
			return;
		}

		// Descriptions keep the order of CodePara, so menu position i maps to CodePara.get(i) in
		// popmenuItemClickListener.
		arStr = new String[CodePara.size()];

		for (int i = 0; i < CodePara.size(); i++) {
			CodeItem item = CodePara.get(i);
			arStr[i] = item.getcodevaluedesc();
		}

		popMenu.addItems(arStr);
		popMenu.setOnItemClickListener(popmenuItemClickListener);
	}

	AdapterView.OnItemClickListener popmenuItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> adapterView, View view,
				int postion, long l) {

			if (CodePara != null) {
				CodeItem item = CodePara.get(postion);
				ah2702 = item.getcodevalue();
				tvType.setText(item.getcodevaluedesc());
			}
			// Choosing a type restarts the search from page 1 with the new ah2702 value.
			CurrentPage = 1;
			mHandler.sendEmptyMessage(54);
			popMenu.dismiss();
		}
	};

	public class ThreadFavorites extends Thread {
		@Override
		public void run() {
			mHandler.sendEmptyMessage(6);
			// The office number comes from adapter.getmItem() and "XARQ" is passed as a fixed
			// argument; the result is stored in Favorites for case 28.
			Favorites = AddFavorites
					.getInstance(getActivity(),
							adapter.getmItem().getOfficeNo(),
							appS.customerId,
							"XARQ",
							"",
							"",
							"",
							"");
			try {
				// A null or empty result shows a failure toast on the UI thread and skips code 28;
				// the finally block still posts code 7.
				if (Favorites == null || Favorites.size() == 0) {
					mHandler.sendEmptyMessage(7);
					getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showToast("关注失败");
						}
					});

					return;
				} else {
					mHandler.sendEmptyMessage(28);
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}

		}
	}

	/*
	 * 取消收藏
	 */
	public class ThreadCancelFavorites extends Thread {
		@Override
		public void run() {

			mHandler.sendEmptyMessage(6);
			// Same flow as ThreadFavorites, but it also passes the office name, and on success
			// code 30 lets setCancelData read cancelFav.
			cancelFav = CancelFavorites
					.getInstance(getActivity(),
							adapter.getmItem().getOfficeNo(),
							appS.customerId,
							"XARQ",
							"",
							adapter.getmItem().getOfficeName(),
							"",
							"");
			try {
				if (cancelFav == null || cancelFav.size() == 0) {
					mHandler.sendEmptyMessage(7);
					getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showToast("取消收藏失败");
						}
					});

					return;
				} else {
					mHandler.sendEmptyMessage(30);
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}

		}
	}

	// 取消收藏之后，更新
	private void setCancelData() {
		// Only the first entry of the result decides success.
		AddLogHistory addlog = cancelFav.get(0);
		try {
			if (addlog.getSuccess()) {
				try {

					// On success the favourite flag of the tapped row is reset to "0" and only
					// that row is redrawn.
					adapter.getItem(currentPostion).setOfficeFav("0");
	                getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							adapter.notifyItemChanged(currentPostion);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
				strMsg = "取消收藏成功";

			} else {
				strMsg = "取消收藏失败";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showToast(strMsg);
			}
		});

	}
}
