/*
 * Shows a searchable list of notice items inside a fragment, loading them on a worker thread and
 * applying them through a Handler. initView wires the search box and the pull-to-refresh view, and
 * bindData posts message 1. mHandler maps numbered messages to work: 1 starts ThreadGetData, 2
 * runs setData, and 6 and 7 show and hide the loading indicator. The worker stores its result in
 * the shared NoticeList field, and setData copies it into arNotices, which backs the adapter. A
 * search resets CurrentPage to 1 and a footer pull raises it. The value is not passed to the
 * search; it only decides whether setData replaces the list or appends to it.
 */
package com.eltevan.apps.zhcs.gas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchENNNoticeList;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.entry.ENNNoticeItem;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("InflateParams")
public class ActGasNotice extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener,
		PullToRefreshView.OnFooterRefreshListener {

	PullToRefreshView prList;
	View viewEmpty, loadFinishView;// 列表底部的加载完成提示
	/**
	 * Backs the adapter. setData clears and refills it for page 1 and appends to it for later
	 * pages.
	 */
	ArrayList<ENNNoticeItem> arNotices;
	ListView lvList;
	/**
	 * Written by ThreadGetData on its own thread and read by setData once message 2 arrives, so a
	 * second load that finishes first overwrites the batch before it is shown.
	 */
	SearchENNNoticeList NoticeList;
	MyEditText metSearch;

	ListtAdapter adapter;
	LayoutInflater li;
	int CurrentPage = 1;

	@Override
	public void setContentView(ViewGroup container) {
		rootView = mInflater.inflate(R.layout.act_gas_notice, container, false);
	}

	/**
	 * 列表点击事件
	 */

	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, final View view,
				final int position, final long id) {

			// The footer row sits after the last item, so its position equals arNotices.size() and
			// the bounds check ignores taps on it.
			if (arNotices == null)
				return;
			if (position >= arNotices.size())
				return;
			ENNNoticeItem ennnotice = arNotices.get(position);
			if (ennnotice != null) {
				Intent intent = new Intent(getActivity(),
						ActGasNoticeDetail.class);

				// The item's URL travels under the key sharp, along with type 0. CLEAR_TOP reuses
				// an existing ActGasNoticeDetail in the task, dropping the activities above it
				// instead of stacking another.
				intent.putExtra("title", ennnotice.getTitle());
				intent.putExtra("date", ennnotice.getDate());
				intent.putExtra("sharp", ennnotice.getUrl());
				intent.putExtra("type", 0);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		}
	};

	@Override
	public void initView() {

		InputMethodManager imm = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (getActivity().getCurrentFocus() != null)
			imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
					.getWindowToken(), 0);

		arNotices = new ArrayList<ENNNoticeItem>();
		li = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		MyActApplicationLike.getInstance().addActivity(getActivity());
		prList = (PullToRefreshView) rootView.findViewById(R.id.pr_list);
		prList.setOnHeaderRefreshListener(this);
		prList.setOnFooterRefreshListener(this);

		viewEmpty = rootView.findViewById(R.id.ll_empty);

		// Inflated once and reused across loads; setData attaches it to the list and toggles its
		// visibility.
		loadFinishView = getActivity().getLayoutInflater().inflate(
				R.layout.view_loadfinish, null);
		metSearch = (MyEditText) rootView.findViewById(R.id.met_office_search);
		lvList = (ListView) rootView.findViewById(R.id.lv_list);
		metSearch.clearFocus();
		metSearch.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Acts only on the key-down of Enter, so one press triggers one reload rather than
				// one for each down and up event.
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {
					InputMethodManager imm = (InputMethodManager) getActivity()
							.getSystemService(
									Context.INPUT_METHOD_SERVICE);
					if (getActivity().getCurrentFocus() != null)
						imm.hideSoftInputFromWindow(getActivity()
								.getCurrentFocus().getWindowToken(), 0);
					CurrentPage = 1;
					mHandler.sendEmptyMessage(1);
				}
				// Returning false lets the edit text still apply its own handling of the key.
				return false;

			}
		});
		viewEmpty.setVisibility(View.GONE);
	}

	@Override
	public void bindData() {
		mHandler.sendEmptyMessage(1);
	}

	@SuppressLint("ViewHolder")
	public class ListtAdapter extends ArrayAdapter<ENNNoticeItem> {
		public HashMap<Integer, Boolean> isSelected;
		private ArrayList<ENNNoticeItem> items;

		public ListtAdapter(Context context, ArrayList<ENNNoticeItem> arrlst) {
			super(context, R.layout.view_cgs_item, arrlst);
			this.items = arrlst;
		}

		public ListtAdapter(Context context, int viewid,
				ArrayList<ENNNoticeItem> arrlst, List<String> mLstData) {
			super(context, viewid, arrlst);
			this.items = arrlst;

		}

		public ArrayList<ENNNoticeItem> getArray() {
			return items;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View v = li.inflate(R.layout.view_gas_notice_item, null);
			ViewHolder holder = new ViewHolder();
			v.setTag(holder);
			ENNNoticeItem e = items.get(position);
			v.setId(position);
			holder.tvTitle = (TextView) v.findViewById(R.id.tv_title);

			holder.tvContents = (TextView) v.findViewById(R.id.tv_contents);

			holder.tvType = (TextView) v.findViewById(R.id.tv_type);

			holder.tvTime = (TextView) v.findViewById(R.id.tv_time);

			holder.tvTitle.setText(e.getTitle());
			holder.tvContents.setText(e.getDesc());
			holder.tvTime.setText(e.getDate());
			holder.tvType.setText(e.getReCodeType());
			return v;
		}

		class ViewHolder {

			TextView tvTitle, tvContents, tvTime, tvType;

		}
	}

	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				new ThreadGetData().start();
				break;
			case 2:
				setData();
				break;
			case 6:
				showLoading(getActivity(), "");
				break;
			case 7:
				hideLoading();
				break;
			default:
				break;
			}
		}
	};

	public class ThreadGetData extends Thread {
		@Override
		public void run() {
			mHandler.sendEmptyMessage(6);
			// Queries with the current search text only; CurrentPage is not part of the request.
			NoticeList = SearchENNNoticeList.getInstance(getActivity(),
					metSearch.getText().toString());
			try {

				if (NoticeList == null
						|| NoticeList.size().intValue() == 0) {
					// An empty result shows the empty view only on page 1. On a later page the
					// method just returns and leaves the list as it is.
					if (CurrentPage == 1) {
						getActivity().runOnUiThread(new Runnable() {
							public void run() {
								viewEmpty.setVisibility(View.VISIBLE);
							}
						});
					}
					return;
				} else {
					getActivity().runOnUiThread(new Runnable() {
						public void run() {
							viewEmpty.setVisibility(View.GONE);
						}
					});
				}
				mHandler.sendEmptyMessage(2);

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs on each exit from the try block, including the early return and any caught
				// exception, so the loading indicator is hidden after those paths.
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	@SuppressLint("HandlerLeak")
	private void setData() {
		if (NoticeList != null) {
			if (CurrentPage == 1) {
				arNotices.clear();
				if (NoticeList.size().intValue() > 0) {
					for (int i = 0; i < NoticeList.size().intValue(); i++) {
						ENNNoticeItem NoticeItem = NoticeList.get(i);
						arNotices.add(NoticeItem);
					}
				}

				// Removing before adding keeps the footer from being attached twice when page 1 is
				// loaded again.
				lvList.removeFooterView(loadFinishView);
				lvList.addFooterView(loadFinishView);
				// A batch whose size is not a multiple of 10 is taken as the last one: 23 items
				// leave 3, so the footer shows, while 20 leave 0 and it stays hidden.
				if (NoticeList.size().intValue() % 10 != 0) {
					loadFinishView.setVisibility(View.VISIBLE);
				} else
					loadFinishView.setVisibility(View.GONE);
				adapter = new ListtAdapter(getActivity(), arNotices);
				lvList.setAdapter(adapter);
				lvList.setOnItemClickListener(onItemClickListener);
			} else {
				if (NoticeList.size().intValue() > 0) {
					// Only the last ids are compared. If the new batch ends with the same id as
					// the current list, the batch counts as already shown and nothing is added.
					ENNNoticeItem llc = arNotices.isEmpty() ? null : arNotices
							.get(arNotices.size() - 1);
					ENNNoticeItem llc2 = NoticeList.get(NoticeList
							.size().intValue() - 1);
					if (llc == null || !llc.getId().equals(llc2.getId())) {
						for (int i = 0; i < NoticeList.size()
								.intValue(); i++) {
							ENNNoticeItem lc = NoticeList.get(i);
							arNotices.add(lc);
						}
						// Uses the total list size: 10 shown plus a batch of 7 gives 17, so the
						// footer shows, while a batch of 10 gives 20 and it stays hidden.
						if (arNotices.size() % 10 == 0) {
							loadFinishView.setVisibility(View.GONE);
						} else
							loadFinishView.setVisibility(View.VISIBLE);
					} else {
						loadFinishView.setVisibility(View.VISIBLE);
					}
					adapter.notifyDataSetChanged();
				}
			}
			// The worker's finally block also sends 7, so hideLoading can run twice for one load.
			mHandler.sendEmptyMessage(7);
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		CurrentPage++;
		mHandler.sendEmptyMessage(1);
		// Closes the footer spinner after 500 ms whether or not the load has finished.
		prList.postDelayed(new Runnable() {
			@Override
			public void run() {
				prList.onFooterRefreshComplete();
			}
		}, 500);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// A header pull only ends the refresh animation after 500 ms and does not start a reload.
		prList.postDelayed(new Runnable() {
			@Override
			public void run() {
				prList.onHeaderRefreshComplete();
			}
		}, 500);
	}
}
