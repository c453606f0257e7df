/*
 * Activity with two lists: search history read from the local SearchLogDB under log type 5, and
 * driver records fetched from the server for appS.customerId. Database and network work runs on
 * worker threads, which report back to the UI thread through mHandler codes. Code 38 loads history
 * and 39 fills it, 1 fetches records and 2 fills them, 44 deletes the row at iDel and 37 removes
 * it, and 6 and 7 show and hide loading. Tapping a row in either list returns its getIdCardNum and
 * getDanganNum as a RESULT_OK result and finishes. Tapping back returns code 11.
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
import com.eltevan.apps.zhcs.api.SearchCustomerdriverslicense;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.db.SearchLogDB;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.CustomerDriversItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActBusDefault extends ActBase {
	LinearLayout llMyCar, llSearch;
	Button btnClear;
	SwipeMenuListView lSearchList, lvMyCarList;
	ArrayList<CustomerDriversItem> arCarItem, arSearchItem;
	/**
	 * Read only in setData: while false, existing child views of lvMyCarList are removed before
	 * new records are shown.
	 */
	boolean bDataLoad = false;
	/**
	 * Page 1 replaces the driver list with a new adapter; any other value appends the fetched
	 * records to the current adapter.
	 */
	int CurrentPage = 1;
	PullToRefreshView prList;
	MyCarListtAdapter adapter;
	MySearchListtAdapter searchAdapter;
	LayoutInflater li;
	View llLoading, llFailure;
	LinearLayout llContents;
	ImageView ivAdd;
	String logType;
	Dialog dialog;
	/**
	 * Index into arCarItem of the row to delete. ThreadDeleteData reads it first, and handler case
	 * 37 removes that same index later, so it must not change between the two.
	 */
	int iDel;
	SearchCustomerdriverslicense Customerdriverslicense;
	DeleteCustomerboundcar Customerboundca;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_default);
		initTitle(false, false, getResources().getString(R.string.field_default_jsz_title), this, "", 0);
		MyActApplicationLike.getInstance().addActivity(this);
		llMyCar = (LinearLayout) findViewById(R.id.ll_may_car);
		llSearch = (LinearLayout) findViewById(R.id.ll_search_car);
		btnClear = (Button) findViewById(R.id.btn_clear);
		lSearchList = (SwipeMenuListView) findViewById(R.id.lv_search_list);
		lvMyCarList = (SwipeMenuListView) findViewById(R.id.lv_mycar_list);
		btnClear.setOnClickListener(btnListener);
		iv_Backup.setOnClickListener(btnListener);
		llLoading = findViewById(R.id.ll_loading);
		llFailure = findViewById(R.id.loading_failure_layout);
		llFailure.setOnClickListener(btnReLoadClickListener);
		// Parsed to an int each time it is used, as the category key for reading and clearing
		// history rows.
		logType = "5";
		li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Without a network only the failure view is shown; tapping it retries through
		// btnReLoadClickListener.
		if (!appS.hasNetWork()) {
			llFailure.setVisibility(View.VISIBLE);
		} else {
			// Both messages are queued together, so the history read and the server fetch run on
			// two threads at once.
			mHandler.sendEmptyMessage(38);
			mHandler.sendEmptyMessage(1);
		}
	}

	private View.OnClickListener btnReLoadClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (!appS.hasNetWork()) {
				llFailure.setVisibility(View.VISIBLE);
			} else {
				llFailure.setVisibility(View.GONE);
				llLoading.setVisibility(View.VISIBLE);
				// The fetch starts 500 ms after the loading view appears.
				mHandler.sendEmptyMessageDelayed(1, 500);
			}
		}
	};
	private View.OnClickListener btnListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent it;
			switch (v.getId()) {
			// Deletes every stored history row of this log type, then empties the shown list in
			// place. Any exception is printed and the database is closed, and the list on screen
			// stays as it was.
			case R.id.btn_clear:
				SearchLogDB logDb = new SearchLogDB();
				try {
					logDb.LogDB(ActBusDefault.this);
					logDb.open();
					logDb.deleteLogList(Integer.parseInt(logType));
					logDb.close();
					arSearchItem.clear();
					searchAdapter.notifyDataSetChanged();
				} catch (Exception ex) {
					ex.printStackTrace();
					logDb.close();
				}
				break;
			// Result code 11 with an Intent naming ActSearchJSZ, handed back to the starting
			// activity.
			case R.id.iv_backup:
				it = new Intent(ActBusDefault.this, ActSearchJSZ.class);
				ActBusDefault.this.setResult(11, it);
				ActBusDefault.this.finish();
				break;
			}
		}
	};

	/**
	 * Created in a field initializer on the main thread, so it binds to the main looper and
	 * handleMessage runs on the UI thread; every view change from the worker threads goes through
	 * here.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				ThreadGetData getdata = new ThreadGetData();
				getdata.start();
				break;
			case 2:
				setData();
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
			case 37:
				// Runs only after the server reported success for the row at iDel; the adapter is
				// backed by arCarItem, so it then drops that row.
				arCarItem.remove(iDel);
				adapter.notifyDataSetChanged();
				break;
			case 6:
				showLoading(ActBusDefault.this, "正在加载。。。");
				break;
			case 7:
				hideLoading();
				llLoading.setVisibility(View.GONE);
				break;
			}
		}
	};

	/**
	 * Builds a fresh list from cursor columns 1, 2 and 3 (column 0 is not read) and assigns it to
	 * arSearchItem before posting 39. On an exception 39 is not sent, so the history panel keeps
	 * its current visibility. The finally block closes the cursor and the database on either path.
	 */
	class ThreadSearchGetData extends Thread {
		@Override
		public void run() {
			if (bUserCancel) {
				return;
			}
			SearchLogDB logDb = new SearchLogDB();
			Cursor cursor = null;
			try {
				logDb.LogDB(ActBusDefault.this);
				logDb.open();
				cursor = logDb.fetchLogListMap(Integer.parseInt(logType));
				arSearchItem = new ArrayList<CustomerDriversItem>();
				while (cursor.moveToNext()) {
					CustomerDriversItem item = new CustomerDriversItem();
					item.setIdCardNum(cursor.getString(1));
					item.setuserName(cursor.getString(2));
					item.setDanganNum(cursor.getString(3));
					arSearchItem.add(item);
				}
				mHandler.sendEmptyMessage(39);
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				logDb.close();
			}
		}
	}

	/**
	 * Fetches the customer's records into the shared Customerdriverslicense field, so setData
	 * (code 2) must run only after this thread stores it. A null or empty result hides loading and
	 * shows a toast without sending 2. The finally block also runs after that return, so code 7 is
	 * sent on every path.
	 */
	class ThreadGetData extends Thread {
		public void run() {
			if (bUserCancel) {
				return;
			}
			mHandler.sendEmptyMessage(6);
			String driverId = "";
			Customerdriverslicense = SearchCustomerdriverslicense.getInstance(ActBusDefault.this, appS.customerId, driverId);
			try {
				if (Customerdriverslicense == null || Customerdriverslicense.size() == 0) {
					mHandler.sendEmptyMessage(7);
					runOnUiThread(new Runnable() {
						public void run() {
							showToast("没找到驾驶证信息");
						}
					});
					return;
				}
				mHandler.sendEmptyMessage(2);
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/**
	 * Sends the getId of arCarItem[iDel] to DeleteCustomerboundcar and checks only the first
	 * returned entry. Success posts 37 to remove the row; failure shows the server's getMessage as
	 * a long toast. A null or empty response only hides loading.
	 */
	class ThreadDeleteData extends Thread {
		public void run() {
			if (bUserCancel) {
				return;
			}
			mHandler.sendEmptyMessage(6);
			CustomerDriversItem carItem = arCarItem.get(iDel);
			String driverId = carItem.getId();
			Customerboundca = DeleteCustomerboundcar.getInstance(ActBusDefault.this, appS.customerId, driverId);
			try {
				if (Customerboundca == null || Customerboundca.size() == 0) {
					mHandler.sendEmptyMessage(7);
					return;
				}
				AddLogHistory item = Customerboundca.get(0);
				if (item.getSuccess()) {
					mHandler.sendEmptyMessage(37);
				} else {
					final String failMessage = item.getMessage();
					runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(getApplicationContext(), failMessage, Toast.LENGTH_LONG).show();
						}
					});
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/**
	 * Called on the UI thread after ThreadGetData found at least one record. On page 1 each record
	 * is copied into a new arCarItem, a new adapter is bound, and the method returns. On later
	 * pages the records are appended through adapter.add, which grows arCarItem because the
	 * adapter was built on that list. The view then scrolls to the first new row. Example: 10 rows
	 * plus 5 fetched gives count 10, rows 10 to 14 added, selection 10.
	 */
	private void setData() {
		try {
			if (Customerdriverslicense.size() == 0) {
				llSearch.setVisibility(View.GONE);
			} else {
				if (Customerdriverslicense.size() > 0 && !bDataLoad) {
					if (lvMyCarList.getChildCount() > 0) {
						lvMyCarList.removeAllViews();
					}
				}
				if (CurrentPage == 1) { // 第一页
					if (Customerdriverslicense != null) {
						arCarItem = new ArrayList<CustomerDriversItem>();
						for (int i = 0; i < Customerdriverslicense.size(); i++) {
							CustomerDriversItem item = Customerdriverslicense.get(i);
							arCarItem.add(item);
						}
						adapter = new MyCarListtAdapter(getApplicationContext(), arCarItem);
						lvMyCarList.setAdapter(adapter);
						lvMyCarList.setOnItemClickListener(onItemClickListener);
					}
					return;
				}
				int count = adapter.getCount();
				if (Customerdriverslicense != null) {
					for (int i = 0; i < Customerdriverslicense.size(); i++) {
						CustomerDriversItem item = Customerdriverslicense.get(i);
						adapter.add(item);
					}
				}
				adapter.notifyDataSetChanged();
				lvMyCarList.setSelection(count);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * An empty history hides the whole history panel; otherwise a new adapter over arSearchItem is
	 * bound each time.
	 */
	private void setSearchData() {
		try {
			if (arSearchItem.size() == 0) {
				llSearch.setVisibility(View.GONE);
			} else {
				llSearch.setVisibility(View.VISIBLE);
				searchAdapter = new MySearchListtAdapter(getApplicationContext(), arSearchItem);
				lSearchList.setAdapter(searchAdapter);
				lSearchList.setOnItemClickListener(onSearchItemClickListener);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * bEventBlock set makes the tap do nothing. The Intent's class does not route it anywhere,
	 * because setResult delivers it to the activity that started this one.
	 */
	private AdapterView.OnItemClickListener onSearchItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> adapter, View view, int position, long arg3) {
			if (bEventBlock) {
				return;
			}
			CustomerDriversItem oil = arSearchItem.get(position);
			if (oil == null) {
				return;
			}
			clearEventBlock();
			Intent it = new Intent(ActBusDefault.this, ActSearchJdc.class);
			it.putExtra("chepaitype", oil.getIdCardNum());
			it.putExtra("fadongjinum", oil.getDanganNum());
			// -1 is Activity.RESULT_OK.
			ActBusDefault.this.setResult(-1, it);
			ActBusDefault.this.finish();
		}
	};
	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> adapter, View view, int position, long arg3) {
			if (bEventBlock) {
				return;
			}
			CustomerDriversItem car = arCarItem.get(position);
			if (car == null) {
				return;
			}
			clearEventBlock();
			Intent it = new Intent(ActBusDefault.this, ActSearchJSZ.class);
			it.putExtra("chepaitype", car.getIdCardNum());
			it.putExtra("fadongjinum", car.getDanganNum());
			ActBusDefault.this.setResult(-1, it);
			ActBusDefault.this.finish();
		}
	};

	/**
	 * Builds each row from view_changyong_item and fills only tv_stop with getuserName; the layout
	 * id passed to super is not inflated here.
	 */
	public class MyCarListtAdapter extends ArrayAdapter<CustomerDriversItem> {
		LayoutInflater li;
		public HashMap<Integer, Boolean> isSelected;

		/**
		 * Data is not read; only the context, layout id and list reach ArrayAdapter.
		 */
		public MyCarListtAdapter(Context context, int textViewResourceId, ArrayList<CustomerDriversItem> objects, List<String> Data) {
			super(context, textViewResourceId, objects);
			li = (LayoutInflater) ActBusDefault.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public MyCarListtAdapter(Context ctx, ArrayList<CustomerDriversItem> data) {
			super(ctx, R.layout.view_my_car_item, data);
			li = (LayoutInflater) ActBusDefault.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public ArrayList<CustomerDriversItem> getArray() {
			return arCarItem;
		}

		@Override
		@SuppressLint("InflateParams")
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			if (convertView == null) {
				convertView = li.inflate(R.layout.view_changyong_item, null);
				holder = new ViewHolder();
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Reads arCarItem directly rather than getItem. This matches the adapter's contents
			// only while arCarItem is the list this adapter was built on, as setData arranges.
			CustomerDriversItem item = arCarItem.get(position);
			holder.tvChepai = (TextView) convertView.findViewById(R.id.tv_stop);
			holder.tvData = (TextView) convertView.findViewById(R.id.tv_fadongji);
			holder.tvChepai.setText(item.getuserName());

			return convertView;
		}

		class ViewHolder {
			TextView tvChepai, tvData;
		}
	}

	/**
	 * Same row building as MyCarListtAdapter, but positions index into arSearchItem, the history
	 * list it is built on in setSearchData.
	 */
	public class MySearchListtAdapter extends ArrayAdapter<CustomerDriversItem> {
		LayoutInflater li;
		public HashMap<Integer, Boolean> isSelected;

		public MySearchListtAdapter(Context context, int textViewResourceId, ArrayList<CustomerDriversItem> objects, List<String> Data) {
			super(context, textViewResourceId, objects);
			li = (LayoutInflater) ActBusDefault.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public MySearchListtAdapter(Context ctx, ArrayList<CustomerDriversItem> data) {
			super(ctx, R.layout.view_cy_car, data);
			li = (LayoutInflater) ActBusDefault.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public ArrayList<CustomerDriversItem> getArray() {
			return arCarItem;
		}

		@Override
		@SuppressLint("InflateParams")
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			if (convertView == null) {
				convertView = li.inflate(R.layout.view_changyong_item, null);
				holder = new ViewHolder();
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Valid while arSearchItem is the list this adapter wraps; clearing it in place keeps
			// them in step.
			CustomerDriversItem item = arSearchItem.get(position);
			holder.tvChepai = (TextView) convertView.findViewById(R.id.tv_stop);
			holder.tvData = (TextView) convertView.findViewById(R.id.tv_fadongji);
			holder.tvChepai.setText(item.getuserName());
			return convertView;
		}

		class ViewHolder {
			TextView tvChepai, tvData;
		}
	}

}
