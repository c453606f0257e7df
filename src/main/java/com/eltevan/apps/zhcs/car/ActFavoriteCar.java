/*
 * Shows a customer's bound cars fetched from the server and, above them, the local search history
 * for the "logType" extra. When a car is picked, its plate type, engine number and plate number go
 * back to the caller as the activity result. Work is split between background threads and
 * mHandler: onCreate posts 38 and 1, which start the history loader and the server loader. Those
 * threads never touch views; instead they post 39, 2, 6 and 7 back, so binding and loading
 * indicators run on the main thread. arCarItem and arSearchItem are shared between threads and
 * adapters, and each adapter's getView reads its list field directly.
 */
package com.eltevan.apps.zhcs.car;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.DeleteCustomerboundcar;
import com.eltevan.apps.zhcs.api.SearchCustomerboundcar;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.db.SearchLogDB;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.CustomerCarItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActFavoriteCar extends ActBase {
	MyCarListtAdapter adapter;
	MySearchListtAdapter searchAdapter;
	/**
	 * Backs the bound-car list. setData replaces it on a first-page load, and the row at iDel is
	 * removed after a delete succeeds.
	 */
	ArrayList<CustomerCarItem> arCarItem;
	/**
	 * History rows built from the local log table. Each ThreadSearchGetData run rebuilds it, and
	 * the clear button empties it.
	 */
	ArrayList<CustomerCarItem> arSearchItem;
	boolean bDataLoad = false;
	PullToRefreshView prList;
	/**
	 * When this is 1, setData rebuilds the car list; any other value makes it append to the
	 * current adapter and scroll.
	 */
	int CurrentPage = 1;
	/**
	 * Index into arCarItem of the car to delete. ThreadDeleteData reads it and message 37 reads it
	 * again, so it must not change between the two.
	 */
	int iDel;
	LayoutInflater li;
	/**
	 * Result of the last server fetch of bound cars. It is written on the worker thread and read
	 * by setData after message 2.
	 */
	SearchCustomerboundcar Customer;
	DeleteCustomerboundcar Customerboundca;
	View llLoading,llFailure;
	LinearLayout llContents,llSearch,llMyCar;
	Button btnClear;
	ImageView ivAdd;
	/**
	 * History category from the "logType" extra. It is parsed as an int for the log database, and
	 * the value "1" makes history picks name ActSearchJdc.
	 */
	String logType;
	Dialog dialog;
	// 滑动控件
	SwipeMenuListView lSearchList;
	SwipeMenuListView lvMyCarList;
	// 重新加载数据
	private View.OnClickListener btnReLoadClickListener = new View.OnClickListener() {
		// Retry tap on the failure view. With no network the view stays visible. Otherwise it
		// hides, the loading view shows, and message 1 is posted after 500 ms to start
		// ThreadGetData.
		public void onClick(View v) {
			if (!appS.hasNetWork()) {
				llFailure.setVisibility(View.VISIBLE);
			} else {
				llFailure.setVisibility(View.GONE);
				llLoading.setVisibility(View.VISIBLE);
				mHandler.sendEmptyMessageDelayed(1, 500);
			}	
		}
	};
	
	private View.OnClickListener btnListener = new View.OnClickListener() {
		
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_clear:
				// Asks the log database to drop this logType's list, then empties the in-memory
				// list so the history adapter redraws with no rows. If anything throws, including
				// parseInt on a non-numeric logType, the database is still closed.
				SearchLogDB logDb = new SearchLogDB();
			      try{
			    	  logDb.LogDB(ActFavoriteCar.this);
				      logDb.open();
				      logDb.deleteLogList(Integer.parseInt(logType));
				      logDb.close();
				      arSearchItem.clear();
				      searchAdapter.notifyDataSetChanged();
			      }catch(Exception e){
			    	  e.printStackTrace();
			    	  logDb.close();
			      }
				break;
			case R.id.iv_backup:
				// The back arrow finishes with result code 11, which differs from RESULT_OK, and
				// attaches no car extras.
				Intent intent = new Intent(ActFavoriteCar.this, ActSearchJtwf.class);
				ActFavoriteCar.this.setResult(11,intent);
				finish();
				break;

			default:
				break;
			}
		}
	};
	

	
	/**
	 * Main-thread dispatcher for the codes posted by the worker threads. 1, 38 and 44 start the
	 * server, history and delete threads; 2 and 39 bind their results; 6 and 7 show and hide the
	 * loading indicator; 37 drops the deleted row.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				ThreadGetData getdata = new ThreadGetData();
				getdata.start();
				break;
			case 2:
				setData();
				break;
			case 6:
				showLoading(ActFavoriteCar.this, "正在加载。。。");
				break;
			case 7:
				hideLoading();
				llLoading.setVisibility(View.GONE);
				break;
			case 37:
				// Posted only after the server reports the delete succeeded, so the list loses the
				// row only once the server has removed it.
				arCarItem.remove(iDel);
				adapter.notifyDataSetChanged();
				break;
			case 38:
				ThreadSearchGetData searchThread = new ThreadSearchGetData();
				searchThread.start();
				break;
			case 39:
				setSearchData();
				break;
			case 44:
				ThreadDeleteData delThread = new ThreadDeleteData();
				delThread.start();
				break;

			default:
				break;
			}
		};
	};
	//点击查询历史记录
	private AdapterView.OnItemClickListener onSearchItemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Taps are ignored while bEventBlock is set.
			if(!bEventBlock){
				CustomerCarItem item = arSearchItem.get(position);
	    		if(item!=null){
	    			clearEventBlock();
	    			Intent intent = null;
	    			// The result intent carries the three car fields as extras and names
	    			// ActSearchJdc for logType "1", otherwise ActSearchJtwf. The activity then
	    			// finishes with RESULT_OK.
	    			if(logType.equals("1")) {
	    				intent = new Intent(ActFavoriteCar.this, ActSearchJdc.class);
	    			}else {
	    				intent = new Intent(ActFavoriteCar.this, ActSearchJtwf.class);
	    			}
	    			intent.putExtra("chepaitype", item.getCarType());
	    			intent.putExtra("fadongjinum", item.getFadongjiNum());
	    			intent.putExtra("chepainum", item.getCarNum());
	    			ActFavoriteCar.this.setResult(RESULT_OK, intent);
	    			finish();
	    		}
			}
			
		}

	};
	//点击常用车信息
	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			if(!bEventBlock){
				// A bound-car pick names ActSearchJtwf whatever logType is, and carries the same
				// three extras as a history pick.
				CustomerCarItem item = arCarItem.get(position);
	    		if(item!=null){
	    			clearEventBlock();
	    			Intent intent = new Intent(ActFavoriteCar.this, ActSearchJtwf.class);
	    			intent.putExtra("chepaitype", item.getCarType());
	    			intent.putExtra("fadongjinum", item.getFadongjiNum());
	    			intent.putExtra("chepainum", item.getCarNum());
	    			ActFavoriteCar.this.setResult(RESULT_OK, intent);
	    			finish();
	    		}
			}
			
		}

	};

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_changyong);
		initTitle(false, false, getResources()
				.getString(R.string.field_changyongcheliang_title),
				this, "", 0);
		MyActApplicationLike.getInstance().addActivity(this);

		llMyCar = (LinearLayout) findViewById(R.id.ll_may_car);
		llSearch = (LinearLayout)findViewById(R.id.ll_search_car);
		btnClear = (Button)findViewById(R.id.btn_clear);
		lSearchList = (SwipeMenuListView) findViewById(R.id.lv_search_list);
		lvMyCarList = (SwipeMenuListView) findViewById(R.id.lv_mycar_list);
		btnClear.setOnClickListener(btnListener);
		iv_Backup.setOnClickListener(btnListener);
		llLoading = findViewById(R.id.ll_loading);
		llFailure = findViewById(R.id.loading_failure_layout);
		llFailure.setOnClickListener(btnReLoadClickListener);
		// logType stays null when the activity starts without extras.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			logType = bundle.getString("logType");
		}
		li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// An offline start shows only the failure view. Online, 38 is queued ahead of 1, so the
		// history thread starts first, though the two threads then run in parallel.
		if (!appS.hasNetWork()) {
			llFailure.setVisibility(View.VISIBLE);
		} else {
			mHandler.sendEmptyMessage(38);
			mHandler.sendEmptyMessage(1);
		}
	}

	private void setData() {
		try {
			// An empty fetch hides the history section and leaves the car list as it was.
			if (Customer.size() == 0) {
				llSearch.setVisibility(View.GONE);
			} else {
				// Drops child views left from an earlier binding before the list is rebound,
				// unless bDataLoad is set.
				if (Customer.size() > 0 && !bDataLoad
						&& lvMyCarList.getChildCount() > 0) {
					lvMyCarList.removeAllViews();
				}
				if (CurrentPage == 1) {
					if (Customer != null) {
						// First page: every fetched item is copied into a fresh list, and a new
						// adapter is bound on that list.
						arCarItem = new ArrayList<CustomerCarItem>();
						for (int i = 0; i < Customer.size(); i++) {
							CustomerCarItem item = Customer.get(i);
							arCarItem.add(item);
						}
						adapter = new MyCarListtAdapter(
								this.getApplicationContext(), arCarItem);
						lvMyCarList.setAdapter(adapter);
						lvMyCarList.setOnItemClickListener(onItemClickListener);
					}
				} else {
					// Later pages append through the adapter and then select the old count, which
					// is the first new row. For example, with 10 rows shown and 5 fetched,
					// selection 10 moves the list to the first added row.
					int count = adapter.getCount();
					if (Customer != null) {
						for (int i = 0; i < Customer.size(); i++) {
							CustomerCarItem item = Customer.get(i);
							adapter.add(item);
						}
					}
					adapter.notifyDataSetChanged();
					lvMyCarList.setSelection(count);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	private void setSearchData() {
		try {
			// Hides the history section when the log table had no rows for this type. Otherwise a
			// new adapter is bound on every call.
			if (arSearchItem.size() == 0) {
				llSearch.setVisibility(View.GONE);
			} else {
				llSearch.setVisibility(View.VISIBLE);
				searchAdapter = new MySearchListtAdapter(
						this.getApplicationContext(), arSearchItem);
				lSearchList.setAdapter(searchAdapter);
				lSearchList.setOnItemClickListener(onSearchItemClickListener);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 常用车辆适配器
	 */
	public class MyCarListtAdapter extends ArrayAdapter<CustomerCarItem> {
		LayoutInflater li;
		public HashMap<Integer, Boolean> isSelected;

		/**
		 * 构造一个适配器
		 * 
		 * @param ctx
		 * @param data 列表数据
		 * 
		 */
		public MyCarListtAdapter(Context ctx, ArrayList<CustomerCarItem> data) {
			super(ctx, R.layout.view_my_car_item, data);
			li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public MyCarListtAdapter(Context context, int textViewResourceId,
				ArrayList<CustomerCarItem> data, List<String> tag) {
			super(context, textViewResourceId, data);
			li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public ArrayList<CustomerCarItem> getArray() {
			return arCarItem;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(final int position, View convertView,
				final ViewGroup parent) {
			// A recycled row supplies its stored holder, but both text views are still looked up
			// on every call.
			ViewHolder holder;
			if (convertView == null) {
				convertView = li
						.inflate(R.layout.view_changyong_item, null);
				holder = new ViewHolder();
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Rows are read from arCarItem directly. setData builds this adapter on that same
			// list, so items added through the adapter show up here.
			CustomerCarItem item = arCarItem.get(position);
			holder.tvChepai = (TextView) convertView.findViewById(R.id.tv_stop);
			holder.tvData = (TextView) convertView
					.findViewById(R.id.tv_fadongji);
			// The plate is shown upper-cased with the "湘" prefix; for example "a12345" displays as
			// "湘A12345".
			holder.tvChepai.setText("湘"+item.getCarNum()
					.toUpperCase());
			
			holder.tvData.setText(item.getFadongjiNum()
					.toUpperCase());
			return convertView;
		}

		class ViewHolder {
			TextView tvChepai;
			TextView tvData;
		}
	}
	/**
	 * 查询历史设置适配器
	 */
	public class MySearchListtAdapter extends ArrayAdapter<CustomerCarItem> {
		LayoutInflater li;
		public HashMap<Integer, Boolean> isSelected;

		/**
		 * 构造一个适配器
		 * 
		 * @param ctx
		 * @param data 列表数据
		 * 
		 */
		public MySearchListtAdapter(Context ctx, ArrayList<CustomerCarItem> data) {
			super(ctx, R.layout.view_cy_car, data);
			li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public MySearchListtAdapter(Context context, int textViewResourceId,
				ArrayList<CustomerCarItem> data, List<String> tag) {
			super(context, textViewResourceId, data);
			li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public ArrayList<CustomerCarItem> getArray() {
			return arCarItem;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(final int position, View convertView,
				final ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = li
						.inflate(R.layout.view_changyong_item, null);
				holder = new ViewHolder();
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// History rows are read from arSearchItem, the same list setSearchData hands to this
			// adapter.
			CustomerCarItem item = arSearchItem.get(position);
			holder.tvChepai = (TextView) convertView.findViewById(R.id.tv_stop);
			holder.tvData = (TextView) convertView
					.findViewById(R.id.tv_fadongji);
			holder.tvChepai.setText("湘"+item.getCarNum()
					.toUpperCase());
			holder.tvData.setText(item.getFadongjiNum()
					.toUpperCase());
			return convertView;
		}

		class ViewHolder {
			TextView tvChepai;
			TextView tvData;
		}
	}
	
	// 线程加载车辆信息
	class ThreadGetData extends Thread {
		/**
		 * Fetches bound cars for appS.customerId and does nothing if bUserCancel is set. It posts
		 * 6 first and posts 2 only for a non-empty result. The finally block posts 7 so the
		 * loading indicator is hidden even when the call throws.
		 */
		public void run() {
			if (!bUserCancel) {
				mHandler.sendEmptyMessage(6);
				Customer = SearchCustomerboundcar.getInstance(
						ActFavoriteCar.this, appS.customerId, "");
				try {
					if (Customer == null || Customer.size() == 0) {
						mHandler.sendEmptyMessage(7);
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
	};
	
	class ThreadSearchGetData extends Thread {
		/**
		 * Reads this logType's history from the local database. Column 0 is not read; columns 1 to
		 * 3 give plate number, plate type and engine number. Message 39 is posted only after the
		 * whole cursor is read, and a failure skips it, leaving the history section as it was.
		 */
		public void run() {
			if (!bUserCancel) {
				SearchLogDB logDb = new SearchLogDB();
				Cursor cursor = null;
				try{
				      logDb.LogDB(ActFavoriteCar.this);
				      logDb.open();
				      cursor  = logDb.fetchLogListMap(Integer.parseInt(logType));
				      arSearchItem = new ArrayList<CustomerCarItem>();
				      while(cursor.moveToNext()) {
				    	  CustomerCarItem item = new CustomerCarItem();
				    	  item.setCarNum(cursor.getString(1));
				    	  item.setCarType(cursor.getString(2));
				    	  item.setFadongjiNum(cursor.getString(3));
				    	  arSearchItem.add(item);
				      }
				      mHandler.sendEmptyMessage(39);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// The cursor and the database are closed on success and on failure alike.
					if(cursor!=null)cursor.close();
					logDb.close();
				}
			}
		}
	};
	
	class ThreadDeleteData extends Thread {
		public void run() {
			if (!bUserCancel) {
				mHandler.sendEmptyMessage(6);
				// The car at iDel is looked up here on the worker thread. The first entry of the
				// server reply decides the outcome: success posts 37 to remove the row, and
				// failure toasts the reply's message.
				CustomerCarItem carItem = arCarItem.get(iDel);
				Customerboundca = DeleteCustomerboundcar.getInstance(ActFavoriteCar.this, appS.customerId, carItem.getId());
				try {
					if (Customerboundca == null || Customerboundca.size() == 0) {
						mHandler.sendEmptyMessage(7);
						return;
					} else {
						final AddLogHistory item = Customerboundca.get(0);
						if (item.getSuccess()) {
							mHandler.sendEmptyMessage(37);
						} else {
							// Toast 必须在主线程显示
							runOnUiThread(new Runnable() {
								public void run() {
									Toast.makeText(getApplicationContext(), item.getMessage(), Toast.LENGTH_LONG).show();
								}
							});
						}
					}	
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// Posted on every path, including the early return and exceptions, so the
					// loading indicator is always hidden.
					mHandler.sendEmptyMessage(7);
				}
			}
		}
	};


}
