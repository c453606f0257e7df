/*
 * Shows a paged list of chat entries, ten rows per page, that the user can filter by type and
 * reorder by sort code through a drop-down list, with pull-down to reload and pull-up for the next
 * page. Requests go through mHandler: message 1 starts ThreadGetData, which fetches one page for
 * the current CurrentPage, type and sort and hands the result back to the UI thread for setData,
 * while message 64 starts ThreadGetTypeData, whose codes reach setTypeData through message 65.
 * Items, CurrentPage, type and sort are shared between the UI thread and these workers, and list
 * results are applied on the UI thread. Choosing a type or sort entry, or pulling down, sets
 * CurrentPage to 1 so setData rebuilds the list, while pulling up advances it so setData appends.
 * Tapping a row opens ActQuestionDetail for that entry.
 */
package com.eltevan.apps.zhcs.hudong;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchChatInfo;
import com.eltevan.apps.zhcs.api.SearchCodePara;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.entry.ChatInfoItem;
import com.eltevan.apps.zhcs.entry.CodeItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class ActJiaoliu extends ActBase implements
		PullToRefreshView.OnHeaderRefreshListener,
		PullToRefreshView.OnFooterRefreshListener, OnTouchListener {
	PullToRefreshView prList;
	ListView lvList;
	LinearLayout llContents;
	CommentListtAdapter adapter;
	LayoutInflater li;
	/**
	 * Rows behind the list adapter; setData replaces this list when it rebuilds, and the adapter's
	 * add and clear calls change it in place, since the adapter wraps this same list.
	 */
	ArrayList<ChatInfoItem> Items;
	/**
	 * Last accepted page result; assigned on the UI thread by ThreadGetData just before setData
	 * reads it.
	 */
	SearchChatInfo ChatInfo;
	/**
	 * Written on the ThreadGetTypeData worker and read on the UI thread by setTypeData after
	 * message 65.
	 */
	SearchCodePara TypePara;
	SearchCodePara SortPara;
	RadioButton rbType;
	RadioButton rbSort;
	private ArrayList<CodeItem> TypeItems;
	private ArrayList<CodeItem> SortItems;
	/**
	 * Adapter of the drop-down list, recreated each time a list is opened; message 65 notifies it
	 * because it wraps the same TypeItems list that setTypeData refills.
	 */
	ListtAdapter ListAdapter;
	LinearLayout llPop;
	View view;
	Dialog dialog;
	/**
	 * Opening one drop-down sets its flag and clears the other, so tapping the same tab again
	 * closes it; a touch on the main list clears both.
	 */
	boolean showType = false;
	boolean showSort = false;

	/**
	 * One-based page number; ThreadGetData turns it into a row offset of (page - 1) * 10, so page
	 * 3 requests offset "20".
	 */
	int CurrentPage = 1;
	/**
	 * Footer row that is shown when the rows seen suggest the last page has been reached.
	 */
	View loadFinishView;
	boolean bDataLoad = false;
	String strNewsId = "";
	List<String> displayedImages = Collections
			.synchronizedList(new LinkedList<String>());
	PopupWindow PopMenu;
	ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private DisplayImageOptions options;
	String[] arrType;
	String[] arrSort;
	/**
	 * Type code sent with each request; -1 is the code of the first "all" entry in TypeItems.
	 */
	int type = -1;
	/**
	 * Sort code sent with each request; sort codes are one-based list positions, so 1 selects the
	 * first sort entry.
	 */
	int sort = 1;

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_jiaoliu);
		initTitle(false, false, getResources().getString(
				R.string.msg_jiaoliuqu_title), this, "", 0);
		TypeItems = new ArrayList<CodeItem>();
		SortItems = new ArrayList<CodeItem>();
		loadFinishView = getLayoutInflater().inflate(
				R.layout.view_loadfinish, null);
		// Placeholder type entries until server codes arrive: the first label gets code -1 and the
		// rest their index, so three labels give "-1", "1", "2".
		arrType = getResources().getStringArray(R.array.jiaoliu_type);

		for (int i = 0; i < arrType.length; i++) {
			CodeItem code = new CodeItem();
			String str = arrType[i];
			if (i == 0) {
				code.setcodevalue("-1");
			} else {
				code.setcodevalue(Integer.toString(i));
			}
			code.setcodevaluedesc(str);
			TypeItems.add(code);
		}

		arrSort = getResources().getStringArray(R.array.jiaoliu_sort);

		// Sort entries get codes one above their index, so two labels give "1" and "2".
		for (int i = 0; i < arrSort.length; i++) {
			CodeItem code = new CodeItem();
			String str = arrSort[i];
			code.setcodevalue(Integer.toString(i + 1));
			code.setcodevaluedesc(str);
			SortItems.add(code);
		}

		// Image options: the default icon is used while loading, for an empty URI and on failure,
		// with memory and disc caching and RGB_565 bitmaps.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_icon)
				.showImageForEmptyUri(R.drawable.default_icon)
				.showImageOnFail(R.drawable.default_icon).cacheInMemory(true)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		llPop = (LinearLayout) findViewById(R.id.ll_pop);

		view = findViewById(R.id.ll_radio);

		Items = new ArrayList<ChatInfoItem>();
		MyActApplicationLike.getInstance().addActivity(this);
		lvList = (ListView) findViewById(R.id.lv_list);
		li = (LayoutInflater) ActJiaoliu.this
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		llContents = (LinearLayout) findViewById(R.id.ll_content);
		prList = (PullToRefreshView) findViewById(R.id.pr_list);
		// The footer is added before setData first calls setAdapter, which older ListView versions
		// require for header and footer views.
		lvList.addFooterView(loadFinishView);
		rbType = (RadioButton) findViewById(R.id.rb_type);
		rbSort = (RadioButton) findViewById(R.id.rb_sort);
		rbType.setChecked(true);
		rbSort.setChecked(false);
		prList.setOnHeaderRefreshListener(this);
		prList.setOnFooterRefreshListener(this);
		iv_Backup.setOnClickListener(btnClickListener);
		rbType.setOnClickListener(btnClickListener);
		rbSort.setOnClickListener(btnClickListener);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			strNewsId = bundle.getString("news_id");
		}
		lvList.setOnTouchListener(this);
		// Without a network nothing is requested here; a later pull-to-refresh starts the first
		// load.
		if (appS.hasNetWork()) {
			// load the list, then the type codes shortly after
			mHandler.sendEmptyMessage(1);
			mHandler.sendEmptyMessageDelayed(64, 500);
		}
	}

	/**
	 * A press anywhere on the main list closes the open drop-down; returning false leaves
	 * scrolling and row clicks to the list itself.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN) {
			showType = false;
			showSort = false;
			llPop.setVisibility(View.GONE);
		}
		return false;
	}

	/**
	 * The two radio tabs are checked by hand so exactly one shows as active, then index 0 opens
	 * the type list and index 1 the sort list.
	 */
	private OnClickListener btnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.rb_type:
				rbType.setChecked(true);
				rbSort.setChecked(false);
				showPopup(view, 0);
				break;
			case R.id.rb_sort:
				rbType.setChecked(false);
				rbSort.setChecked(true);
				showPopup(view, 1);
				break;
			case R.id.iv_backup:
				finish();
				break;
			}
		}
	};

	/**
	 * The thread only posts a Runnable back with runOnUiThread, so all the view work below runs on
	 * the UI thread; lv_dialog_list inside llPop serves both drop-downs, and its adapter and click
	 * handler are swapped each time a list opens.
	 */
	protected void showPopup(final View v, final int Index) {
		new Thread() {
			public void run() {
				try {
					runOnUiThread(new Runnable() {
						@SuppressLint("InflateParams")
						public void run() {
							final ListView lvDialogList = (ListView) ActJiaoliu.this
									.findViewById(R.id.lv_dialog_list);
							// Made visible each time because picking a type hides this list.
							lvDialogList.setVisibility(View.VISIBLE);
							if (Index == 0) {

								if (showType) {
									showType = false;
									llPop.setVisibility(View.GONE);

								} else {
									showType = true;
									llPop.setVisibility(View.VISIBLE);
									showSort = false;
									ListAdapter =new ListtAdapter(
											ActJiaoliu.this
													.getApplicationContext(),
											TypeItems);
									lvDialogList.setAdapter(ListAdapter);
									lvDialogList
											.setOnItemClickListener(new OnItemClickListener() {
												@Override
												public void onItemClick(
														AdapterView<?> parent,
														View view, int position,
														long id) {
													showType = false;
													showSort = false;
													// The chosen entry's label goes on the tab and its
													// code becomes the filter, for example the "all"
													// entry gives -1; rows are emptied and the list
													// reloads from page 1.
													CodeItem item = TypeItems
															.get(position);
													rbType.setText(item
															.getcodevaluedesc());
													type = Integer
															.parseInt(item
																	.getcodevalue());
													llPop.setVisibility(View.GONE);
													 Items.clear();
													 if (adapter != null) {
														 adapter.notifyDataSetChanged();
													 }
													 lvDialogList.setVisibility(View.GONE);
													 llPop.invalidate();
													 CurrentPage = 1;
													 mHandler.sendEmptyMessage(1);
												}
											});

								}
							} else {
								if (showSort) {
									showSort = false;
									llPop.setVisibility(View.GONE);
								} else {
									showSort = true;
									llPop.setVisibility(View.VISIBLE);
									showType = false;
									ListAdapter =new ListtAdapter(
											ActJiaoliu.this
													.getApplicationContext(),
											SortItems);
									lvDialogList.setAdapter(ListAdapter);
									lvDialogList
											.setOnItemClickListener(new OnItemClickListener() {
												@Override
												public void onItemClick(
														AdapterView<?> parent,
														View view, int position,
														long id) {
 
														// The chosen sort code replaces sort, for example
														// the second entry gives 2; the rows are cleared
														// through the adapter and loading restarts at page
														// 1.
														CodeItem item = SortItems
																.get(position);
														rbSort.setText(item
																.getcodevaluedesc());
														sort = Integer
																.parseInt(item
																		.getcodevalue());
														llPop.setVisibility(View.GONE);
														Items.clear();
														if (adapter!=null) {
															adapter.clear();
														}
														CurrentPage = 1;
														mHandler.sendEmptyMessage(1);
												}
											});
								}
							}
						}
					});
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			};
		}.start();
	}

	private OnItemClickListener onItemClickListener = new OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Positions at or past Items.size() belong to the loadFinishView footer row, so
			// tapping it does nothing.
			if (bEventBlock || position >= Items.size()) {
				return;
			}
			ChatInfoItem item = Items.get(position);
			if (item == null) {
				return;
			}
			clearEventBlock();
			Intent intent = new Intent(getApplicationContext(),
					ActQuestionDetail.class);
			// The entry's number and type travel to ActQuestionDetail as the extras "msg_about"
			// and "title".
			intent.putExtra("msg_about", item.getNo());
			intent.putExtra("title", item.getType());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);

		}

	};

	/**
	 * Created on the UI thread with the activity, so handleMessage runs there; worker threads send
	 * message codes here instead of touching views.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1: // start loading the list
				ThreadGetData getData = new ThreadGetData();
				getData.start();
				break;
			case 2: // list data arrived
				setData();
				break;
			case 64: // start loading the type codes
				ThreadGetTypeData getThreadData = new ThreadGetTypeData();
				getThreadData.start();
				break;
			// setTypeData refills TypeItems in place, so the open adapter needs a refresh to show
			// the new entries.
			case 65: // type codes arrived
				setTypeData();
				if (ListAdapter != null) {
					ListAdapter.notifyDataSetChanged();
				}
				break;
			case 6: // show loading indicator
				showLoading(ActJiaoliu.this, "正在加载");
				break;
			case 7: // hide loading indicator
				hideLoading();
				break;
			}
		}
	};

	/**
	 * An empty result leaves the shown rows untouched. The list is rebuilt when on page 1, when
	 * there is no adapter yet or when it is empty, and otherwise the page is appended.
	 */
	private void setData() {
		try {
			if (ChatInfo.size() == 0) {
				return;
			}
			if (CurrentPage == 1 || adapter == null || Items.isEmpty()) {
				if (ChatInfo != null) {
					// A fresh list backs the new adapter, so rows from an earlier filter or sort
					// do not carry over.
					Items = new ArrayList<ChatInfoItem>();
					for (int i = 0; i < ChatInfo.size(); i++) {
						ChatInfoItem item = ChatInfo.get(i);
						Items.add(item);
					}
					// A full page has ten rows, so a count that is not a multiple of ten means the
					// last page came back short: 23 rows shows the end footer, 30 hides it because
					// more may follow.
					if (Items.size() % 10 != 0) {
						loadFinishView.setVisibility(View.VISIBLE);
					} else {
						loadFinishView.setVisibility(View.GONE);
					}
					adapter = new CommentListtAdapter(
							getApplicationContext(), Items);
					lvList.setAdapter(adapter);
					lvList.setOnItemClickListener(onItemClickListener);
				}
			} else {
				// Row count before appending; the list later scrolls here, to the first new row.
				int count = adapter.getCount();
				if (ChatInfo != null) {
					ChatInfoItem temp = Items.get(Items.size() - 1);
					ChatInfoItem temp1 = ChatInfo.get(ChatInfo.size() - 1);
					// If the fetched page ends with the same entry number as the shown list, the
					// page is already present and is not appended again; the end footer is shown
					// instead.
					if (!temp.getNo().equals(temp1.getNo())) {

						for (int i = 0; i < ChatInfo.size(); i++) {
							ChatInfoItem item = ChatInfo.get(i);
							adapter.add(item);
						}
						// adapter.add appends to Items itself, so this counts the rows after
						// appending: 20 shown plus 7 new gives 27 and shows the end footer.
						if (Items.size() % 10 == 0) {
							loadFinishView.setVisibility(View.GONE);
						} else {
							loadFinishView.setVisibility(View.VISIBLE);
						}
					} else {
						loadFinishView.setVisibility(View.VISIBLE);
					}
				}
				adapter.notifyDataSetChanged();
				lvList.setSelection(count);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Keeps TypeItems as the same list object, clearing it and filling it with an "all" entry of
	 * code -1 followed by the server codes, so the drop-down adapter that wraps it sees the
	 * change; an empty result keeps the earlier entries.
	 */
	private void setTypeData() {
		try {
			if (TypePara.size() == 0) {
				return;
			}
			if (TypePara != null) {
				TypeItems.clear();
				CodeItem item = new CodeItem();
				item.setcodevalue("-1");
				item.setcodevaluedesc("全部");
				TypeItems.add(item);
				for (int i = 0; i < TypePara.size(); i++) {
					CodeItem temp = TypePara.get(i);
					TypeItems.add(temp);

				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Runs one page request off the UI thread, between a show-loading message 6 and a hide-loading
	 * message 7.
	 */
	class ThreadGetData extends Thread {
		public ThreadGetData() {
		}

		public void run() {
			if (bUserCancel) {
				return;
			}
			mHandler.sendEmptyMessage(6);
			// Page, type and sort are copied before the blocking request so the reply can be
			// checked against the values current when it returns.
			final int page = CurrentPage;
			final int reqType = type;
			final int reqSort = sort;
			final SearchChatInfo result = SearchChatInfo.getInstance(ActJiaoliu.this,
					Integer.toString(reqType), Integer.toString(reqSort),
					Integer.toString((page - 1) * 10));

			try {
				// A null or empty reply hides the loading indicator and keeps the shown rows; the
				// finally block still runs after this return.
				if (result == null || result.size() == 0) {
					mHandler.sendEmptyMessage(7);
					runOnUiThread(new Runnable() {
						public void run() {
							// The "no information" view is built once; later empty replies find it
							// already set.
							if (lvList.getEmptyView() != null) {
								return;
							}
							TextView emptyView = new TextView(ActJiaoliu.this);
							emptyView
									.setLayoutParams(new LayoutParams(
											LayoutParams.FILL_PARENT,
											LayoutParams.FILL_PARENT));
							emptyView.setText("暂无信息");
							emptyView.setTextSize(16);
							emptyView.setTextColor(Color.BLACK);
							emptyView.setGravity(Gravity.CENTER);
							// It starts hidden; the ListView shows its empty view by itself while
							// the adapter holds no rows.
							emptyView.setVisibility(View.GONE);
							((ViewGroup) lvList.getParent()).addView(emptyView);
							lvList.setEmptyView(emptyView);
						}
					});
					return;
				}
				// ChatInfo is assigned on the UI thread just before setData, and only if the page,
				// type and sort of this request are still current.
				runOnUiThread(new Runnable() {
					public void run() {
						// For example, a page-2 request that returns after a pull-down has reset
						// CurrentPage to 1, or after a new type was picked, is dropped.
						if (page != CurrentPage || reqType != type || reqSort != sort) {
							return;
						}
						ChatInfo = result;
						setData();
					}
				});
			} catch (Exception ex) {
				mHandler.sendEmptyMessage(7);
				ex.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/**
	 * Fetches the type codes for the drop-down and signals the UI thread with message 65; with no
	 * codes nothing is sent and the placeholder entries remain.
	 */
	class ThreadGetTypeData extends Thread {

		public ThreadGetTypeData() {
		}

		public void run() {
			TypePara = SearchCodePara.getInstance(ActJiaoliu.this, "AH2502",
					"");
			try {
				if (TypePara == null || TypePara.size() == 0) {
					return;
				}
				mHandler.sendEmptyMessage(65);
			} catch (Exception ex) {
				ex.printStackTrace();

			} 
		}
	}

	/**
	 * Drop-down adapter that shows each CodeItem's description in one text line, reusing recycled
	 * rows through a ViewHolder tag.
	 */
	public class ListtAdapter extends ArrayAdapter<CodeItem> {

		class ViewHolder {
			TextView tvName;
		}

		LayoutInflater li;
		private ArrayList<CodeItem> items;
		public HashMap<Integer, Boolean> isSelected;

		public ListtAdapter(Context ctx,
				ArrayList<CodeItem> data) {
			super(ctx, R.layout.view_question_item, data);
			li =(LayoutInflater) ActJiaoliu.this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			this.items = data;
		}

		public ListtAdapter(Context context,
				int textViewResourceId, ArrayList<CodeItem> data, List<String> tag) {

			super(context, textViewResourceId, data);
			li =(LayoutInflater) ActJiaoliu.this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			this.items = data;
		}

		public ArrayList<CodeItem> getArray() {
			return items;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View view, ViewGroup parent) {
			View v = view;
			ViewHolder holder;
			if (v == null) {

				v = li.inflate(R.layout.dialog_hudong_list_item, null);
				holder = new ViewHolder();
				v.setTag(holder);
			} else
				holder = (ViewHolder) v.getTag();

			CodeItem item = items.get(position);
			holder.tvName = (TextView) v.findViewById(R.id.tv_type);
			holder.tvName.setText(item.getcodevaluedesc());

			return v;
		}
	}

	/**
	 * Main list adapter that fills a row's type, contents, data and comment count from each
	 * ChatInfoItem, reusing recycled rows through a ViewHolder tag.
	 */
	public class CommentListtAdapter extends ArrayAdapter<ChatInfoItem> {

		class ViewHolder {
			TextView tvName;
			TextView tvType;
			TextView tvContents;
			TextView ivData;
			TextView tvCommentCount;
			ImageView imgIcon;
		}

		LayoutInflater li;
		private ArrayList<ChatInfoItem> items;
		public HashMap<Integer, Boolean> isSelected;

		public CommentListtAdapter(Context ctx,
				ArrayList<ChatInfoItem> data) {
			super(ctx, R.layout.view_question_item, data);
			li =(LayoutInflater) ActJiaoliu.this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			this.items = data;
		}

		public CommentListtAdapter(Context context,
				int textViewResourceId, ArrayList<ChatInfoItem> data, List<String> tag) {

			super(context, textViewResourceId, data);
			li =(LayoutInflater) ActJiaoliu.this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			this.items = data;
		}

		public ArrayList<ChatInfoItem> getArray() {
			return items;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View view, ViewGroup parent) {
			View v = view;
			ViewHolder holder;
			if (v == null) {

				v = li.inflate(R.layout.view_jiaoliu_item, null);
				holder = new ViewHolder();
				v.setTag(holder);
			} else
				holder = (ViewHolder) v.getTag();

			ChatInfoItem item = items.get(position);
			holder.tvName = (TextView) v.findViewById(R.id.tv_niname);
			holder.tvType = (TextView) v.findViewById(R.id.tv_type);
			holder.tvContents = (TextView) v.findViewById(R.id.tv_contents);
			holder.ivData = (TextView) v.findViewById(R.id.tv_data);
			holder.tvCommentCount = (TextView) v.findViewById(R.id.tv_count);
			holder.tvType.setText(item.getType());
			holder.tvContents.setText(item.getContents());
			holder.ivData.setText(item.getData());
			holder.tvCommentCount.setText(item.getcommentscount());

			return v;
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// The page counter follows the rows shown; the request waits 500 ms, and the footer
		// spinner is closed after 1 s whether or not a request was made.
		CurrentPage = Items.size() / 10 + 1;
		bDataLoad = true;
		// A new page is requested when the row count is a multiple of ten, that is, when the last
		// page came back full.
		if (Items.size() % 10 == 0) {
			mHandler.sendEmptyMessageDelayed(1,
					500);
		}
		prList.postDelayed(new Runnable() {

			@Override
			public void run() {
				prList.onFooterRefreshComplete();

			}
		}, 1000);

	}

	/**
	 * Sets CurrentPage to 1 so the reply rebuilds the list in setData instead of appending; the
	 * request starts after 500 ms and the header spinner closes after the same delay.
	 */
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		bDataLoad = false;
		CurrentPage = 1;
		mHandler.sendEmptyMessageDelayed(1, 500);
		prList.postDelayed(new Runnable() {

			@Override
			public void run() {
				prList.onHeaderRefreshComplete();

			}
		}, 500);
	}

	private class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			ImageView imageView = null;
			if (loadedImage != null) {
				imageView = (ImageView) view;
				if (!displayedImages.contains(imageUri)) {
					return;
				}
			}
			boolean firstDisplay = false;
			if (firstDisplay) {
				FadeInBitmapDisplayer.animate(imageView, 300);
				displayedImages.add(imageUri);
			}
		}
	}
}
