/*
 * Lists the bus lines serving one stop and lets the user pick up to five lines that have real-time
 * arrival, then passes the picks on. onCreate reads the stop and any preselected line numbers from
 * the intent extras and posts message 1 to mHandler, which starts ThreadSearchLine. That thread
 * stores a result page in BusLineBySite and posts message 2, so setData fills arBusItem on the
 * main thread; messages 6 and 7 show and hide the loading dialog. A pull at the footer advances
 * CurrentPage and may repeat the fetch. Taps in the adapter flip each item's selection and the
 * shared Count, and the title button gathers the selected items and either returns them to the
 * caller or opens ActBuReservationDetail.
 */
package com.eltevan.apps.zhcs.bus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.bus.biz.SearchBusLineDetailsBySite;
import com.eltevan.apps.zhcs.bus.po.BusLineItem;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 实时公交-输入站牌名
 *显示公交与站牌
 *
 */
public class ActBusList extends ActBase implements
		PullToRefreshView.OnHeaderRefreshListener,
		PullToRefreshView.OnFooterRefreshListener {

	String busStop;
	/**
	 * Latest fetched page, written by ThreadSearchLine on its worker thread and read by setData
	 * after message 2.
	 */
	SearchBusLineDetailsBySite BusLineBySite;
	/**
	 * Page counter: 1 makes setData rebuild the list, larger values make it append.
	 */
	int CurrentPage = 1;
	boolean bDataLoad = false;
	ListView lvList;
	BusListtAdapter DisAdapter;
	PullToRefreshView prList; //下拉刷新控件
	/**
	 * Line numbers that arrive preselected in the extras; setData marks any fetched item whose
	 * line number matches one of them as selected.
	 */
	ArrayList<?> arNo = new ArrayList<Object>();
	ArrayList<?> arStopNo = new ArrayList<Object>();
	ArrayList<BusLineItem> arBusItem;
	HashMap<Integer, Boolean> isSelected;
	/**
	 * Number of currently selected lines; the adapter's tap handlers only increment it while it is
	 * below five.
	 */
	int Count = 0;
	boolean bChange = false;
	RadioButton rbSearchLog, rbFavorite;
	String busNo;
	String sType;

	@SuppressLint({ "SetJavaScriptEnabled", "UseSparseArrays" })
	@Override
	protected void onCreate(Bundle savedInstanceState) { //重写Activity中的onCreate()方法
		super.onCreate(savedInstanceState);

		//LayoutInflater是用来找layout下xml布局文件，并且实例化
		View myView = LayoutInflater.from(this).inflate(R.layout.act_reserve_bus_list, null, false);
		this.setContentView(myView);


		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			busStop = bundle.getString("busStop");
			busNo = bundle.getString("stopNo");
			sType = bundle.getString("sType");
			arNo = bundle.getStringArrayList("arNo");
			initTitle(false, false, busStop, this, "",R.drawable.alarm_btn_check_nor);
			ivRight.setOnClickListener(btnClickListener);
			if(arNo != null){
				// Count starts from the size of the preselected list, so preselected lines count
				// toward the five-line cap whether or not they match a fetched item.
				Count = arNo.size();
			}
		}
		isSelected = new HashMap<Integer, Boolean>();
		MyActApplicationLike.getInstance().addActivity(this);
		MyActApplicationLike.getInstance().addBusRevActivity(this);

		iv_Backup.setOnClickListener(btnClickListener);
		actTitleRight.setOnClickListener(btnClickListener);

		lvList = (ListView) findViewById(R.id.lv_list);
		prList = (PullToRefreshView) findViewById(R.id.pr_list);
		prList.setOnHeaderRefreshListener(this);
		prList.setOnFooterRefreshListener(this);
		arBusItem = new ArrayList<BusLineItem>();

		// Message 1 starts the first fetch; arBusItem is still empty, so the offset passed to the
		// search is "0".
		mHandler.sendEmptyMessage(1);
	}

	private void setData() {
		try {
			// An empty page changes nothing, so rows already shown stay on screen.
			if (BusLineBySite.size() == 0) {
				return;
			}
			// Page 1, or any page before an adapter exists, rebuilds the list and its adapter; later
			// pages append to arBusItem and only notify the existing adapter.
			if (CurrentPage == 1 || DisAdapter == null) {
				if (arBusItem.size() > 0) {
					arBusItem.clear();
				}
				if (lvList != null) {
					for (int i = 0; i < BusLineBySite.size(); i++) {

						BusLineItem item = BusLineBySite.get(i);
						if (arNo != null) {
							boolean flag = false;
							// All of arNo is scanned; a match anywhere sets the flag, and items
							// with no match are explicitly cleared.
							for (int j = 0; j < arNo.size(); j++) {
								String no = (String) arNo.get(j);
								if (item.getLineNo().equals(no)) {
									flag = true;
								}
							}
							item.setSel(flag);
						}
						arBusItem.add(item);
					}
					// The adapter holds arBusItem itself, so rows appended later appear through
					// notifyDataSetChanged without building a new adapter.
					DisAdapter = new BusListtAdapter(getApplicationContext(),
							arBusItem);
					lvList.setAdapter(DisAdapter);
					lvList.setOnItemClickListener(onItemDisClickListener);

				}
			} else {

				if (BusLineBySite != null) {
					for (int i = 0; i < BusLineBySite.size(); i++) {

						BusLineItem item = BusLineBySite.get(i);
						if (arNo != null) {
							boolean flag = false;
							for (int j = 0; j < arNo.size(); j++) {
								String no = (String) arNo.get(j);
								if (item.getLineNo().equals(no)) {
									flag = true;
								}
							}
							item.setSel(flag);
						}
						arBusItem.add(item);
					}
				}
				// Appended rows appear through the adapter already bound to lvList.
				DisAdapter.notifyDataSetChanged();
			}
		} catch (Exception Ex) {
			Ex.printStackTrace();
		}
	}

	// 下拉刷新
	public void onHeaderRefresh(PullToRefreshView view) {
		// Pull-down only closes the header after half a second; it does not fetch again.
		prList.postDelayed(new Runnable() {

			public void run() {
				prList.onHeaderRefreshComplete();
			}

		}, 500);
	}

	// 上拉加载更多
	// 当界面滑动到最尾部时，会触发该方法。
	public void onFooterRefresh(PullToRefreshView view) {

		CurrentPage++;
		bDataLoad = true;
		// A fetch is made only when the list size is a multiple of ten: 20 rows fetch again, 17
		// rows do not, and an empty list (0) also fetches. CurrentPage advances either way.
		if (arBusItem.size() % 10 == 0) {
			mHandler.sendEmptyMessageDelayed(1, 500);
		}
		prList.postDelayed(new Runnable() {

			public void run() {
				// 收起刷新头
				prList.onFooterRefreshComplete();
			}
		}, 1000);
	}

	@SuppressLint("InflateParams")
	//BusListtAdapter继承了ArrayAdapter类
	public class BusListtAdapter extends ArrayAdapter<BusLineItem> {

		private ArrayList<BusLineItem> items;
		ViewHolder holder;
		//Context.LAYOUT_INFLATER_SERVICE是一个常量。它的值是:layout_inflater
		LayoutInflater li = (LayoutInflater) getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);

		public BusListtAdapter(Context context, int textViewResourceId,
							   ArrayList<BusLineItem> objects, List<String> x) {
			super(context, textViewResourceId, objects);//调用super()用来执行父类的方法
			this.items = objects;
		}

		public BusListtAdapter(Context context, ArrayList<BusLineItem> objects) {
			// view_news_list_item only feeds the base class; getView below inflates its own row
			// layout.
			super(context, R.layout.view_news_list_item, objects); //调用super()用来执行父类的方法
			this.items = objects; //将用户传入的参数objects的值赋值给this.items变量
		}

		public ArrayList<BusLineItem> getArray() {
			return this.items;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup p) {
			// A new holder is made on every call, but for a recycled row it is replaced by the one
			// stored in the row's tag.
			holder = new ViewHolder();
			final BusLineItem item = arBusItem.get(position);
			View viewView = convertView;
			if (viewView != null) {
				holder = (ViewHolder) viewView.getTag();
				viewView.setId(position);
			} else {
				viewView = li.inflate(R.layout.view_bus_line_reserve_item, null);
				// The row, its checkbox and its check area all carry the position as their view
				// id, which the click listeners use to find the item in arBusItem.
				viewView.setId(position);
				holder.img_isrealtimearrival = (ImageView) viewView.findViewById(R.id.img_isrealtimearrival);
				holder.tvStart = (TextView) viewView.findViewById(R.id.tv_start);
				holder.tvTime = (TextView) viewView.findViewById(R.id.tv_time);
				holder.tvLine = (TextView) viewView.findViewById(R.id.tv_line);
				holder.ivFangxiang=(TextView) viewView.findViewById(R.id.tv_fangxiang);
				holder.cbSel = (CheckBox) viewView.findViewById(R.id.cb_select);
				holder.llCheck = (LinearLayout)viewView. findViewById(R.id.ll_check);
				viewView.setTag(holder);
			}

			// Only lines flagged "1" can be selected; the same test gates all three click
			// listeners below.
			if (item.getIsrealtimearrival().equals("1")) {
				holder.img_isrealtimearrival
						.setVisibility(View.VISIBLE);
			} else {
				holder.img_isrealtimearrival
						.setVisibility(View.INVISIBLE);
			}
			holder.ivFangxiang.setText(item.getFangxiang());
			holder.tvStart.setText(item.getstartStop() + "-"
					+ item.getendStop());
			holder.tvLine.setText(item.getLine());
			holder.tvTime.setText("首末班(冬):" + item.getstartTime() + "-"
					+ item.getendTime() + "\n首末班(夏): " + item.getstartTimeW()
					+ "-" + item.getendTimeW());

			holder.cbSel.setId(position);
			holder.llCheck.setId(position);
			holder.cbSel.setChecked(item.getSel());
			// The check area keeps the holder in its tag so its listener can reach the checkbox of
			// the same row.
			holder.llCheck.setTag(holder);
			holder.llCheck.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					ViewHolder holder2 = (ViewHolder) v.getTag();

					final BusLineItem item = arBusItem
							.get(v.getId());
					if (item.getIsrealtimearrival().equals("1")) {
						CheckBox cb = holder2.cbSel;
						if (cb.isChecked()) {
							cb.setChecked(false);
							item.setSel(false);
							Count--;
						} else {
							// Selection stops at five: with Count at 5 the box is forced back off
							// and a toast states the limit.
							if (Count < 5) {
								cb.setChecked(true);
								item.setSel(true);
								Count++;
							}else{
								cb.setChecked(false);
								Toast.makeText(getApplicationContext(),
										"最多只能选择5条线路 ", Toast.LENGTH_LONG).show();
							}
						}
						// Removing and reinserting at the same index puts the same item back,
						// leaving order and size unchanged.
						arBusItem.remove(v.getId());
						arBusItem.add(v.getId(), item);
					} else {
						bChange = false;
						showToast("该线路暂不支持实时到站!");				
					}
				}
			});
			holder.cbSel.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					CheckBox cb = (CheckBox) v;
					final BusLineItem item = arBusItem
							.get(v.getId());
					if (item.getIsrealtimearrival().equals("1")) {
						// The checkbox has already toggled itself by the time onClick runs, so the
						// item's saved flag, not cb.isChecked(), tells which way the tap went.
						if (item.getSel()) {
							cb.setChecked(false);
							item.setSel(false);
							Count--;
						} else {
							if (Count <  5) {
								cb.setChecked(true);
								item.setSel(true);
								Count++;
							}else{
								cb.setChecked(false);
								Toast.makeText(getApplicationContext(),
										"最多只能选择5条线路 ", Toast.LENGTH_LONG).show();		
							}
						}
						arBusItem.remove(v.getId());
						arBusItem.add(v.getId(), item);
					} else {
						// A line without real-time arrival cannot be ticked, so the checkbox's own
						// toggle is undone.
						cb.setChecked(false);
						showToast("该线路暂不支持实时到站!");				
					}
				}
			});
			viewView.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					// bChange is set on any row tap and cleared again when the line lacks
					// real-time arrival.
					bChange = true;
					ViewHolder holder2 = (ViewHolder) v.getTag();

					final BusLineItem item = arBusItem
							.get(v.getId());
					if (item.getIsrealtimearrival().equals("1")) {
						CheckBox cb = holder2.cbSel;
						if (cb.isChecked()) {
							cb.setChecked(false);
							item.setSel(false);
							Count--;
						} else {
							if (Count <  5) {
								cb.setChecked(true);
								item.setSel(true);
								Count++;
							}else{
								cb.setChecked(false);
								Toast.makeText(getApplicationContext(),
										"最多只能选择5条线路 ", Toast.LENGTH_LONG).show();
							}
						}
						arBusItem.remove(v.getId());
						arBusItem.add(v.getId(), item);
					} else {
						bChange = false;
						showToast("该线路暂不支持实时到站!");	
						
					}
				}
			});
			return viewView;
		}

		class ViewHolder {
			ImageView img_isrealtimearrival;
			TextView tvStart;
			TextView ivFangxiang;
			TextView tvLine;
			TextView tvTime;
			CheckBox cbSel;
			LinearLayout llCheck;
		}
	}

	private AdapterView.OnItemClickListener onItemDisClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> p, View v, int s, long i) {
			// The listener takes no action in either branch.
			if (bEventBlock) {
				//点击项没有任何响应
				return;
			}
		}
	};

	/**
	 * Message codes: 1 starts a fetch thread, 2 applies the fetched page, 6 shows and 7 hides the
	 * loading dialog; all run on the main thread, where the activity creates this handler.
	 */
	private Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:

				ThreadSearchLine threadbyStop = new ThreadSearchLine();
				threadbyStop.start();
				break;
			case 2:
				setData();
				break;
			case 6:

				showLoading(ActBusList.this,
						getResources().getString(R.string.msg_sjlk_loading));
				break;
			case 7:
				hideLoading();
				break;

			default:
				break;
			}
		}
	};

	public class ThreadSearchLine extends Thread {
		@Override
		public void run() {

			// A cancelled request quits before the loading dialog is shown.
			if (bUserCancel) {
				return;
			}
			mHandler.sendEmptyMessage(6);
			// The lines already listed are skipped, so a further page holds only new ones.
			BusLineBySite = SearchBusLineDetailsBySite.getInstance(
					ActBusList.this, busStop, Integer.toString(arBusItem.size()), "");
			// A null or empty page only hides the loading dialog; otherwise message 2 is queued
			// ahead of the 7 from finally, so setData runs before the dialog closes.
			try {
				if (BusLineBySite == null || BusLineBySite.size() == 0) {
					mHandler.sendEmptyMessage(7);
					return;
				}else{
					mHandler.sendEmptyMessage(2);
				}
				
				
			} catch (Exception Ex) {
				mHandler.sendEmptyMessage(7);
				Ex.printStackTrace();
			} finally {
				// Message 7 is queued on every exit once the dialog is shown, so the dialog is
				// hidden however the fetch ends.
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.iv_backup:
				ActBusList.this.finish();
				break;
			case R.id.iv_comment:
				ArrayList<BusLineItem> list = new ArrayList<BusLineItem>();
				// Selected items are gathered in list order.
				for(int i = 0 ;i < arBusItem.size(); i++){
					BusLineItem item = arBusItem.get(i);
					if(item.getSel()){
						list.add(item);
					}
				}
				if(list.size() <= 0){
					Toast.makeText(getApplicationContext(),
							"请选择线路", Toast.LENGTH_LONG).show();	
				}else{
					Intent intent = new Intent(ActBusList.this, ActBuReservationDetail.class);
					Bundle mBundle = new Bundle();
					mBundle.putString("busNo", busNo);
					mBundle.putString("stopname", busStop);
					mBundle.putSerializable("list", list);
					// When sType is "00" or "000", the selection goes back to the caller as this
					// screen's result with sType "00". Otherwise a new ActBuReservationDetail is
					// started with sType "000". Both paths then finish this screen.
					if("00".equals(sType) || "000".equals(sType)){
						mBundle.putString("sType", "00");
						intent.putExtras(mBundle);
						setResult(Activity.RESULT_OK, intent);
					}else{
						mBundle.putString("sType", "000");
						intent.putExtras(mBundle);
						startActivity(intent);
					}
					ActBusList.this.finish();
				}
				break;
			default:
				break;
			}
		}

	};

}
