/*
 * Lists the customer's bound cars in a swipeable list, loads them off the UI thread and deletes a
 * car from a swipe menu. Work is routed through mHandler: message 1 starts ThreadGetData, which
 * stores the server reply in the shared Customer field and posts 2 so setData fills arCarItem and
 * the adapter on the UI thread. Messages 6 and 7 show and hide the loading view around each
 * network call. A swipe delete posts 44 with the chosen car, ThreadDeleteData asks the server to
 * unbind it, and a confirmed delete posts 37 so the car leaves arCarItem on the UI thread.
 */
package com.eltevan.apps.zhcs.car;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.DeleteCustomerboundcar;
import com.eltevan.apps.zhcs.api.SearchCustomerboundcar;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.CustomerCarItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActChangyong extends ActBase {
	/**
	 * Latest fetch result, written by ThreadGetData on its worker thread and read by setData only
	 * after message 2 arrives on the UI thread.
	 */
	SearchCustomerboundcar Customer ;
	LayoutInflater li;
	ImageView ivAdd;
	DeleteCustomerboundcar Customerboundca ;
	MyCarListtAdapter adapter;
	/**
	 * Backing list of the adapter; the handler, setData, the row click listener and getView all
	 * read or change this same list.
	 */
	ArrayList<CustomerCarItem> arCarItem;
	SwipeMenuListView lvMyCarList;
	/**
	 * Position of the row last chosen for delete in the swipe menu.
	 */
	int iDel;
	/* 是否处于数据加载 */
	boolean bDataLoad = false;

	PullToRefreshView prList;
	/**
	 * When 1, setData replaces the list with a fresh adapter; any other value appends the fetched
	 * cars to the current adapter.
	 */
	int CurrentPage = 1;
	View llLoading, llFailure;
	LinearLayout llContents;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_my_car);
		MyActApplicationLike.getInstance().addActivity(this);

		ivAdd = (ImageView) findViewById(R.id.iv_add);
		ivAdd.setOnClickListener(btnListener);
		initTitle(false, false, getResources()
				.getString(R.string.field_btn_car), this, "", 0);
		lvMyCarList = (SwipeMenuListView) findViewById(R.id.lv_mycar_list);
		// The creator adds exactly one red, 90 dp delete item, so it is menu index 0 and the only
		// index the click listener acts on.
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			@Override
			public void create(SwipeMenu menu) {
				// create "delete" item
				SwipeMenuItem deleteItem = new SwipeMenuItem(
						getApplicationContext());
				// set item background
				deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F,
						0x25)));
				// set item width
				deleteItem.setWidth(appS.dp2px(90));
				// set a icon
				deleteItem.setIcon(R.drawable.ic_delete);
				// add to menu
				menu.addMenuItem(deleteItem);
			}
		};
		lvMyCarList.setMenuCreator(creator);
		lvMyCarList
				.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(int position,
							SwipeMenu menu, int index) {
						switch (index) {
						case 0:
							iDel = position;
							// The swiped row's item travels with the message so that ThreadDeleteData
							// and message 37 both act on the same car. The delete starts 500 ms later,
							// after the menu has had time to close.
							mHandler.sendMessageDelayed(
									mHandler.obtainMessage(44, arCarItem.get(position)), 500);
							break;
						case 1:
							break;
						}
						// false : close the menu; true : not close the menu
						return false;
					}
				});

		lvMyCarList.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {

			@Override
			public void onSwipeStart(int position) {
				// swipe start
			}

			@Override
			public void onSwipeEnd(int position) {
				// swipe end
			}
		});
		iv_Backup.setOnClickListener(btnListener);
		
		llLoading = findViewById(R.id.ll_loading);
		llFailure = findViewById(R.id.loading_failure_layout);
		llFailure.setOnClickListener(btnReLoadClickListener);

		li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With no network the failure view is shown and no load starts; tapping it retries through
		// btnReLoadClickListener.
		if (!appS.hasNetWork()) {
			llFailure.setVisibility(View.VISIBLE);
		} else {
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
				// Hides the failure view and shows the loader first, then starts the load 500 ms
				// later through message 1.
				mHandler.sendEmptyMessageDelayed(1, 500);
			}
		}
	};

	private View.OnClickListener btnListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.iv_add:
				Intent intent = new Intent(ActChangyong.this,
						ActAddMyCar.class);
				startActivity(intent);
				break;
			case R.id.iv_backup:
				finish();
				break;
			}
		}
	};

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
			case 6: // 加载圈
				llLoading.setVisibility(View.VISIBLE);
				break;
			case 7: // 去掉加载圈
				llLoading.setVisibility(View.INVISIBLE);
				break;
			case 37:
				// Removes the first element equal to the posted car; because the adapter was built
				// on arCarItem, notifying it is enough to redraw without the row.
				arCarItem.remove(msg.obj);
				adapter.notifyDataSetChanged();				
				break;
			case 44:
				ThreadDeleteData delThread =new ThreadDeleteData();
				// The thread's car must be set before start, since run reads it to build the
				// delete request.
				delThread.carItem = (CustomerCarItem) msg.obj;
				delThread.start();
				break;
			default:
				break;
			}
		}
	};
	/**
	 * Copies the fetched cars into the list on the UI thread. For example, on page 1 with three
	 * cars it builds a new three-item list and adapter; on a later page with ten rows shown and
	 * five fetched it appends five and selects index 10, so the first new row comes into view.
	 */
	private void setData() {
		try {
			if (Customer.size() == 0) {
				return;
			}
			/* 加载数据 */
			if (Customer.size() > 0 && !bDataLoad) {
				if (lvMyCarList.getChildCount() > 0) {
					lvMyCarList.removeAllViews();
				}
			}

			/* 第一页清空数据 */
			if (CurrentPage == 1) {
				{
					if (Customer != null) {
						arCarItem = new ArrayList<CustomerCarItem>();
						for (int i = 0; i < Customer.size(); i++) {
							CustomerCarItem item = Customer.get(i);
							arCarItem.add(item);
						}
						adapter = new MyCarListtAdapter(getApplicationContext(), arCarItem);								
						lvMyCarList.setAdapter(adapter);
						// The click listener is attached again with each new adapter, and it reads
						// cars from arCarItem by position.
						lvMyCarList.setOnItemClickListener(onItemClickListener);						
					} else {
						return;
					}
				}
			} 
			/* 其他数据 */
			else {
				int iCount = adapter.getCount();
				if (Customer != null) {
					for (int i = 0; i < Customer.size(); i++) {
						CustomerCarItem item = Customer.get(i);
						adapter.add(item);
					}
				} else {
					return;
				}
				adapter.notifyDataSetChanged();// 通知改变
				lvMyCarList.setSelection(iCount);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Fetches the customer's bound cars for appS.customerId; it stops before showing the loader if
	 * bUserCancel is set.
	 */
	class ThreadGetData extends Thread {
		@Override
		public void run() {
			/* 判断用户是否取消 */
			if (bUserCancel) {
				return;
			}
			mHandler.sendEmptyMessage(6);
			/* 获取数据 */
			Customer = SearchCustomerboundcar.getInstance(ActChangyong.this,
					appS.customerId, "");

			/* 判断对象是否存在 */
			try {
				// An empty or missing reply never posts message 2, so the list keeps its old rows,
				// but the finally block still hides the loader.
				if (Customer == null || Customer.size() == 0) {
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
	 * Row adapter whose rows show only the car number; it works on the activity's arCarItem.
	 */
	public class MyCarListtAdapter extends ArrayAdapter<CustomerCarItem> {
		public HashMap<Integer, Boolean> isSelected;
		LayoutInflater li;

		public MyCarListtAdapter(Context ctx, ArrayList<CustomerCarItem> data) {
			super(ctx, R.layout.view_my_car_item, data);
			li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public MyCarListtAdapter(Context context, int textViewResourceId,
				ArrayList<CustomerCarItem> car_num, List<String> planList) {
			super(context, textViewResourceId, car_num);
			li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public ArrayList<CustomerCarItem> getArray() {
			return arCarItem;
		}

		@SuppressLint("InflateParams")
		public View getView(int position, View convertView, ViewGroup parent) {
			final CustomerCarItem item;
			ViewHolder holder;

			if (convertView == null) {

				convertView = li.inflate(R.layout.view_search_item, null);

				holder = new ViewHolder();
				convertView.setTag(holder);
			} else {

				holder = (ViewHolder) convertView.getTag();
			}
			// Rows are taken by position from arCarItem, the same list the adapter was built on,
			// so positions match what the list shows.
			item = arCarItem.get(position);
			holder.tvChepai = (TextView) convertView.findViewById(R.id.tv_stop);
			holder.tvChepai.setText(item.getCarNum());

			return convertView;
		}

		class ViewHolder {

			TextView tvChepai, tvData;
		}
	}

	/**
	 * Opens the detail screen for the tapped car unless events are blocked, sending both the car
	 * number and the whole item.
	 */
	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			/* 事件被屏蔽时直接返回 */
			if (bEventBlock) {
				return;
			}
			CustomerCarItem item = arCarItem.get(position);
			if (item != null) {
				clearEventBlock();
				Intent intent = new Intent(getApplicationContext(),
						ActMyCarInfomation.class);
				intent.putExtra("carnum", item.getCarNum());
				intent.putExtra("carnum_item", item);
				// CLEAR_TOP brings back an existing detail screen instead of stacking another copy
				// of it.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);

			}
		}
	};

	/**
	 * Unbinds one car on the server for appS.customerId and reports the result back to the UI
	 * thread.
	 */
	class ThreadDeleteData extends Thread {
		CustomerCarItem carItem;

		@Override
		public void run() {
			/* 判断用户是否取消 */
			if (bUserCancel) {
				return;
			}
			mHandler.sendEmptyMessage(6);
			// carItem was taken from the swiped row on the UI thread when the delete was chosen.
			Customerboundca = DeleteCustomerboundcar
					.getInstance(ActChangyong.this,
							appS.customerId,carItem.getId());

			try {
				// With no reply the row stays in the list and no message is shown; only the loader
				// is hidden.
				if (Customerboundca == null || Customerboundca.size() == 0) {
					return;
				}
				// The first entry of the reply carries the success flag and the server's message.
				AddLogHistory item = Customerboundca.get(0);
		
				if (item.getSuccess()) {
					// The row is removed only after the server confirms; message 37 removes it on
					// the UI thread by the same item.
					mHandler.obtainMessage(37, carItem).sendToTarget();
				}else{
					// Toast must be shown on the UI thread
					final String message = item.getMessage();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
						}
					});
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				// Runs on every path after the loader was shown, including failures, so the
				// loading view is never left visible.
				mHandler.sendEmptyMessage(7);
			}
		}
	}
}
