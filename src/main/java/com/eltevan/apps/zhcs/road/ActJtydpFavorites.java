/*
 * Shows the user's favorited traffic-road entries in a list and keeps that list in step with
 * changes made on a detail screen. Each onStart posts message 1 to mHandler, which starts
 * ThreadGetData; that thread fetches one page from SearchJtydp into MySjlkjkroad and posts message
 * 2, so setData builds the list on the main thread from entries flagged "1". Tapping a row opens
 * ActJtydpGridView for a result, and a returned entry whose flag is "0" is removed from the list.
 * Messages 27 to 30 run add/cancel favorite requests on worker threads; these share the field item
 * and report through strMsg and toasts.
 */
package com.eltevan.apps.zhcs.road;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.SearchJtydp;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.JtydpItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：交通要道监测收藏
 */
@SuppressLint({"InflateParams", "ViewHolder"})
public class ActJtydpFavorites extends ActBase implements PullToRefreshView.OnHeaderRefreshListener,
		PullToRefreshView.OnFooterRefreshListener {

	// Result of the last add-favorite request, written by ThreadFavorites and read by handler case
	// 28.
	AddFavorites Favorites;
	CancelFavorites cancelFav;
	// Row last tapped in the list; the add/cancel threads read its road name and their result
	// handlers set its bFav flag, so it must be set before message 27 or 29 is sent.
	JtydpItem item;
	// Latest search result, written on the worker thread and read by setData after message 2.
	SearchJtydp MySjlkjkroad;
	ListView lvList;
	LayoutInflater li;
	LinearLayout llContents;
	ArrayList<JtydpItem> SjlkList;
	SjlkListtAdapter adapter;
	boolean bDataLoad = false;
	// Page number used for the request offset: page 1 gives offset 0, page 3 would give 20.
	int CurrentPage = 1;
	View loadFinishView;
	String strMsg;
	
	@Override
	protected void onStart() {
		// Runs on every start, including a return from another screen, so the list is fetched and
		// rebuilt each time.
		mHandler.sendEmptyMessageDelayed(1, 500);
		super.onStart();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		@SuppressLint("ResourceAsColor") View view = LayoutInflater.from(this)
				.inflate(R.layout.act_lksj_favorites, null, false);
		setContentView(view);
		initTitle(false, false, getResources().getString(R.string.field_jtyd), this, "", 0);
		SjlkList = new  ArrayList<JtydpItem>();
		
		loadFinishView=getLayoutInflater().inflate(R.layout.view_loadfinish, null);
		MyActApplicationLike.getInstance().addActivity(this);
		lvList = ((ListView) findViewById(R.id.lv_fav));
		// The footer takes one extra list position after the data rows, which is why onItemClick
		// ignores position == SjlkList.size().
		lvList.addFooterView(loadFinishView);
		li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		llContents = (LinearLayout) findViewById(R.id.ll_content);
		iv_Backup.setOnClickListener(btnClickListener);
	}

	class ThreadGetData extends Thread {
		public ThreadGetData() {
		}

		@Override
		public void run() {
			// When bUserCancel is set, the thread ends before showing the loading dialog or making
			// a request.
			if (bUserCancel) {
				return;
			}
			mHandler.sendEmptyMessage(6);
			// Offset of the first record for CurrentPage, at ten records per page.
			int MaxID = (CurrentPage - 1) * 10;
			MySjlkjkroad = SearchJtydp.getInstance(ActJtydpFavorites.this, appS.customerId,
					Integer.toString(MaxID));
			try{
			// mHandler was created on the main thread with the default constructor, so message 2
			// makes setData run there rather than on this worker thread.
			if (MySjlkjkroad != null
					&& MySjlkjkroad.size().intValue() != 0) {
				mHandler.sendEmptyMessage(7);
				mHandler.sendEmptyMessage(2);
			} else {
				mHandler.sendEmptyMessage(7);
				// Empty result: a centered placeholder is built on the UI thread, and any earlier
				// empty view is removed first so repeated loads do not stack placeholders. The
				// ListView itself makes it visible while the adapter is null or empty.
				runOnUiThread(new Runnable() {
						
					@Override
					public void run() {
				TextView emptyTextView = new TextView(ActJtydpFavorites.this);
				emptyTextView.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.FILL_PARENT));
				emptyTextView.setText("暂无收藏信息");
				emptyTextView.setTextSize(16);
				emptyTextView.setGravity(Gravity.CENTER);
				emptyTextView.setVisibility(View.GONE);
				if (lvList.getEmptyView() != null) ((ViewGroup) lvList.getParent()).removeView(lvList.getEmptyView());
				((ViewGroup) lvList.getParent()).addView(emptyTextView);
				lvList.setEmptyView(emptyTextView);
					}
				});
			}}catch(Exception e){
				e.printStackTrace();
			}finally{
				// Sent on every path, including exceptions, so the loading dialog is hidden.
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/**
	 * 数据加载完成则显示
	 */
	private void setData() {
		try {
			// An empty or failed search returns here and leaves the rows already shown unchanged.
			if (MySjlkjkroad == null
					|| MySjlkjkroad.size().intValue() == 0) {
				return;
			}
			// The size test holds for any list, so old rows are cleared before each rebuild.
			if (SjlkList.size() >= 0) {
				SjlkList.clear();

				if (adapter != null) {
					adapter.clear();
				}
			}
			if (MySjlkjkroad != null) {
				for (int i = 0; i < MySjlkjkroad.size().intValue(); i++) {
					JtydpItem item = MySjlkjkroad.get(i);
					
						// Only entries flagged "1" are kept; for example, five results with two
						// flagged give two rows.
						if("1".equals(item.getbFav())){
					SjlkList.add(item);
					}
				}
			}
			if (SjlkList != null) {
				if (SjlkList.size() > 0) {
					// The adapter wraps SjlkList itself, so removing from that list in
					// onActivityResult shows up after notifyDataSetChanged.
					adapter = new SjlkListtAdapter(getApplicationContext(), SjlkList);
					lvList.setAdapter(adapter);
					lvList.setOnItemClickListener(onItemClickListener);
					mHandler.sendEmptyMessage(42);
				} else {
					runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
					TextView emptyTextView = new TextView(ActJtydpFavorites.this);
					emptyTextView.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.FILL_PARENT,
							LinearLayout.LayoutParams.FILL_PARENT));
					emptyTextView.setText("暂无收藏信息");
					emptyTextView.setTextSize(16);
					emptyTextView.setGravity(Gravity.CENTER);
					emptyTextView.setVisibility(View.GONE);
					if (lvList.getEmptyView() != null) ((ViewGroup) lvList.getParent()).removeView(lvList.getEmptyView());
					((ViewGroup) lvList.getParent()).addView(emptyTextView);
					lvList.setEmptyView(emptyTextView);
					}});
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// Sends an add-favorite request of type "JTYD" for the current item. A non-empty reply posts
	// 28 so the result is read on the main thread; otherwise an error toast is shown.
	public class ThreadFavorites extends Thread {

		@Override
		public void run() {
			mHandler.sendEmptyMessage(6);
			Favorites = AddFavorites.getInstance(ActJtydpFavorites.this, item.getROAD_NAME(),
					appS.customerId, "JTYD", "", "", "", "");
			try {
				if (Favorites != null && Favorites.size().intValue() != 0) {
				mHandler.sendEmptyMessage(28);
				} else {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							showToast(getResources().getString(
									R.string.msg_fav_err));
						}
					});
					mHandler.sendEmptyMessage(7);
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}


	// Same flow as ThreadFavorites, but for removal; a non-empty reply posts 30, which runs
	// setCancelData.
	public class ThreadCancelFavorites extends Thread {

		@Override
		public void run() {
			mHandler.sendEmptyMessage(6);
			cancelFav = CancelFavorites.getInstance(ActJtydpFavorites.this, item.getROAD_NAME(),
					appS.customerId, "JTYD", "", "", "", "");
			try {
				if (cancelFav != null && cancelFav.size().intValue() != 0) {
					mHandler.sendEmptyMessage(30);
				} else {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							showToast(getResources().getString(
									R.string.msg_cancel_fav_err));
						}
					});
					mHandler.sendEmptyMessage(7);
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}
	// Reads only the first reply entry. On success it clears the item's flag to "0", and in either
	// case it toasts strMsg.
	private void setCancelData() {
		AddLogHistory Result = cancelFav.get(0);
		if(Result.getSuccess()){
			item.setbFav("0");
			strMsg=getResources().getString(R.string.msg_cancel_fav_sucess);
		}else{
			strMsg=getResources().getString(R.string.msg_cancel_fav_err);
		}
		if (Result.getSuccess()) {
			
			runOnUiThread(new Runnable() {
				@Override 
				public void run() {			
					
				}
			});
		}
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				showToast(strMsg);
			}
		}); 
		
	}
	// Message codes: 1 load, 2 show data, 6/7 show/hide loading, 27/28 add favorite and its
	// result, 29/30 cancel favorite and its result.
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:// 启动数据加载线程
				new ThreadGetData().start();
				break;
			case 2:// 显示数据
				setData();
				break;
			case 6:// 显示加载对话框
				showLoading(ActJtydpFavorites.this, "正在加载");
				break;
			case 7:// 隐藏加载对话框
				hideLoading();
				break;
			case 27:
				new ThreadFavorites().start();
				break;
			case 28:
				// Only the first reply entry decides the outcome; on success the tapped item is
				// marked "1".
				if (Favorites.get(0).getSuccess()) {
					item.setbFav("1");
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							
						
						}
					});
					strMsg=getResources().getString(R.string.msg_fav_sucess);
				} else {
					strMsg=getResources().getString(R.string.msg_fav_err);
				}
				runOnUiThread(new Runnable() {					
					@Override
					public void run() {
						
						showToast(strMsg);	
					}
				});
				break;
			case 29:
				new ThreadCancelFavorites().start();
				break;
			case 30:
				setCancelData();
				break; 
			
				}
		}
	};

	/**
	 * 自定义数据源
	 */
	public class SjlkListtAdapter extends ArrayAdapter<JtydpItem> {
		LayoutInflater li;
		private ArrayList<JtydpItem> items;

		public SjlkListtAdapter(Context context, ArrayList<JtydpItem> items) {
			// getView inflates its own layout, so this resource id is only handed to the base
			// class.
			super(context, R.layout.view_news_list_item, items);
			this.li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.items = items;
		}

		public SjlkListtAdapter(Context context, int resource,
				ArrayList<JtydpItem> items, List<String> imgs) {
			super(context, resource, items);
			this.items = items;
			this.li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public ArrayList<JtydpItem> getArray() {
			return items;
		}

		private class ViewHolder {
			TextView tvRoadName, tvCount;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row view is inflated on every call and convertView is not reused, so no colors
			// carry over from a recycled row.
			View v = li.inflate(R.layout.view_lksj_item, null);
			final ViewHolder holder = new ViewHolder();
			v.setTag(holder);
			// Reads the activity's SjlkList; setData passes that same list in as items.
			JtydpItem sjlkItem = SjlkList.get(position);

			holder.tvRoadName = (TextView) v.findViewById(R.id.tv_road_name);
			holder.tvCount = (TextView) v.findViewById(R.id.tv_count);
		        // Selected entries get both texts in rgb(3,173,234); other rows keep the layout's
		        // default colors.
		        if (sjlkItem.isbSel()) {
		        	holder.tvRoadName.setTextColor(Color.rgb(03,173,234));
		        	holder.tvCount.setTextColor(Color.rgb(03,173,234));
		        }
			holder.tvRoadName.setText(sjlkItem.getROAD_NAME());
			return v;
		}
	}


	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		
	}

	public void showCustomToast(String message) {
		Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show();
	}

	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> adapter, View v, int position,
				long id) {
			if (bEventBlock== true) { 
				return;
			}
			// Ignores taps on the footer view.
			if (position == SjlkList.size()) {
				return;
			}
			item = SjlkList.get(position);
			Intent intent = new Intent(ActJtydpFavorites.this,
					ActJtydpGridView.class);
			Bundle bundle = new Bundle();
			// The entry and its row index are sent to the detail screen, which sends them back in
			// its result.
			bundle.putSerializable("list", item);
			bundle.putInt("position", position);
			intent.putExtras(bundle);
			startActivityForResult(intent, 1);
		}
	};
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Only an OK result for request 1 is handled; the returned position is assumed to still
		// index the same row in SjlkList.
		if (resultCode!=RESULT_OK)		return;
		if (requestCode==1) {
			Bundle bundle = intent.getExtras();
			if (bundle!=null) {
				JtydpItem item=(JtydpItem) bundle.getSerializable("list");
				int position=bundle.getInt("position");
				if("0".equals(item.getbFav())){
					SjlkList.remove(position);
				}
				adapter.notifyDataSetChanged();
			}
		}
	}
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		
	}
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The back icon closes this screen.
			if(v.getId()==R.id.iv_backup){
			finish();}

		}
	};

}
