/*
 * Shows the customer's bus reservations in a list, where a row opens its details and an edit mode
 * shows a delete icon on each row. Searching and deleting run on worker threads that store their
 * results in the fields myBusReserve and delByBusReserve, then post message codes to mHandler.
 * mHandler applies those results and shows or hides the loading dialog on the main thread. The
 * delete icon records strId and delPostion before ThreadDelete and setDelData read them, and bEdit
 * is shared by the title buttons, the back key and getView.
 */
package com.eltevan.apps.zhcs.userstyle;

import com.eltevan.apps.zhcs.bus.ActBuReservationDetail;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.DeleteMyBusReserve;
import com.eltevan.apps.zhcs.api.SearchMyBusReserve;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.MyBusReserveItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的预约列表界面
 */
public class ActReservationList extends ActBase {
	ListView lvList; // 预约列表
	/**
	 * Created by setData on the first page, so it stays null until a search returns rows; the edit
	 * toggle checks for null before using it.
	 */
	BusListtAdapter Adapter;
	/**
	 * The adapter wraps this same list, so removals here show up after notifyDataSetChanged, and
	 * item clicks and deletes index into it by row position.
	 */
	ArrayList<MyBusReserveItem> arBusRes;
	SearchMyBusReserve myBusReserve;
	DeleteMyBusReserve delByBusReserve;
	ImageView ivAdd;
	FrameLayout llAdd;
	/**
	 * While true, getView makes every row's delete icon visible; each change is followed by
	 * notifyDataSetChanged so the rows redraw.
	 */
	boolean bEdit = false;
	String strId; // 需要删除的预约ID

	/**
	 * Set in onPause so onStart reloads only when the screen returns; the first start skips it
	 * because onCreate already sends message 1.
	 */
	boolean bPause = false;
	/**
	 * A value of 1 makes setData replace the whole list; any other value appends the new rows.
	 */
	int CurrentPage = 1;
	/**
	 * Row index taken from the tapped delete icon's view id; setDelData removes this index when
	 * the server reports success.
	 */
	int delPostion = 0;

	/** 显示正在删除对话框 */
	private static final int SHOW_DELETE_LOADING = 1001;

	/**
	 * The handler is created on the main thread, so each case below runs there; codes 1 and 44
	 * start the worker threads, and 6/1001 and 7 show and hide the loading dialog.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				new ThreadSearchLine().start();
				break;
			case 2:
				setData();
				break;
			case 6:
				showLoading(ActReservationList.this,
						getResources().getString(R.string.msg_sjlk_loading));
				break;
			case 7:
				hideLoading();
				break;
			case 37:
				setDelData();
				break;
			case 44:
				new ThreadDelete().start();
				break;
			case SHOW_DELETE_LOADING:
                showLoading(ActReservationList.this, "正在删除数据");
                break;
			}
		}
	};

	/**
	 * In edit mode the back key only leaves edit mode and redraws the rows; otherwise it closes
	 * the screen.
	 */
	@Override
	public void onBackPressed() {
		if (bEdit) {
			bEdit = false;
			this.Adapter.notifyDataSetChanged();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onPause() {
		bPause = true;
		super.onPause();
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (bPause) {
			bPause = false;
			this.mHandler.sendEmptyMessage(1);
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutInflater.from(this).inflate(
				R.layout.act_bus_resvervation, null, false));
		arBusRes = new ArrayList<MyBusReserveItem>();
		MyActApplicationLike.getInstance().addActivity(this);

		initTitle(false, true, getResources()
				.getString(R.string.item_my_reservation_title), this, "编辑", 0);
		// The title's right button and the back icon share btnClickListener, which chooses its
		// action by view id.
		this.actTitleRight.setOnClickListener(btnClickListener);
		this.iv_Backup.setOnClickListener(btnClickListener);
		ivAdd = (ImageView) this.findViewById(R.id.iv_add);
		llAdd = (FrameLayout) this.findViewById(R.id.ll_add);
		lvList = (ListView) this.findViewById(R.id.lv_my_reservation);
		llAdd.setOnClickListener(btnClickListener);
		ivAdd.setOnClickListener(btnClickListener);
		// First load; later reloads come from onStart.
		this.mHandler.sendEmptyMessage(1);
	}

	/**
	 * Uses only the first entry of the delete result. On success it drops the row at delPostion
	 * and hides the edit button once the list is empty; the server's message is toasted whether
	 * the delete succeeded or not.
	 */
	private void setDelData() {
		if (delByBusReserve == null)
			return;
		final AddLogHistory h = delByBusReserve.get(0);
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (h.getSuccess()) {
					arBusRes.remove(delPostion);
					if (arBusRes.size() == 0) {
						actTitleRight.setVisibility(View.GONE);
					}
					Adapter.notifyDataSetChanged();
				}
				Toast.makeText(getApplicationContext(), h.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		});

	}

	/**
	 * With CurrentPage 1 it rebuilds arBusRes and a new adapter; otherwise it appends through the
	 * adapter and scrolls to the first new row, e.g. 10 rows plus 5 new selects position 10.
	 * Exceptions are printed and swallowed.
	 */
	private void setData() {

		try {
			
			this.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					ActReservationList.this.actTitleRight.setVisibility(View.VISIBLE);
				}
			});
			
			// An empty result leaves the current rows unchanged, although the edit button was
			// already made visible above.
			if (this.myBusReserve.size() == 0)
				return;
			if (CurrentPage == 1) {
				if (arBusRes.size() > 0)
					arBusRes.clear();

				if (this.lvList != null) {
					for (int m = 0; m < this.myBusReserve.size(); m++) {

						MyBusReserveItem item = myBusReserve.get(m);
						arBusRes.add(item);
					}
					Adapter = new BusListtAdapter(this.getApplicationContext(),
							arBusRes);
					this.lvList.setAdapter(Adapter);
					// The item click listener is attached again each time the adapter is rebuilt.
					this.lvList.setOnItemClickListener(onItemClickListener);
				}
			} else {
				int startPostion = Adapter.getCount();
				if (this.myBusReserve != null) {
					for (int m = 0; m < this.myBusReserve.size(); m++) {
						MyBusReserveItem item = myBusReserve.get(m);
						Adapter.add(item);
					}
				}
				Adapter.notifyDataSetChanged();
				lvList.setSelection(startPostion);
			}
		} catch (Exception err) {
			err.printStackTrace();
		}
	}

	/**
	 * Row adapter for reservations; items is the same list handed to the superclass, so add() and
	 * items.get() see the same rows.
	 */
	public class BusListtAdapter extends ArrayAdapter<MyBusReserveItem> {
		private ArrayList<MyBusReserveItem> items;
		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		public ArrayList<MyBusReserveItem> getArray() {
			return items;
		}

		public BusListtAdapter(Context context,
				ArrayList<MyBusReserveItem> objects) {
			super(context, R.layout.view_news_list_item, objects);
			this.items = objects;
		}

		/**
		 * The extra list argument is ignored.
		 */
		public BusListtAdapter(Context context, int resource,
				ArrayList<MyBusReserveItem> objects, List<String> l) {
			super(context, resource, objects);
			this.items = objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v;
			ViewHolder holder;

			// A new row view is inflated on every call and convertView is not reused, so the
			// holder is only attached as a tag.
			v = li.inflate(R.layout.view_my_reserve_item, null);
			holder = new ViewHolder();
			v.setTag(holder);
			MyBusReserveItem item = items.get(position);
			holder.tvStop = (TextView) v.findViewById(R.id.tv_stop);
			holder.tvDate = (TextView) v.findViewById(R.id.tv_date);
			holder.tvTime = (TextView) v.findViewById(R.id.tv_time);
			holder.tvLine = (TextView) v.findViewById(R.id.tv_line);
			holder.tvStopCount = (TextView) v.findViewById(R.id.tv_count);
			holder.ivDel = (ImageView) v.findViewById(R.id.iv_delete);
			holder.ivAlarmOpen = (ImageView) v.findViewById(R.id.iv_alarm_open);
			holder.ivAlarmClose = (ImageView) v
					.findViewById(R.id.iv_alarm_close);
			// Stores the row position as the icon's view id so its click handler can find the
			// reservation in arBusRes.
			holder.ivDel.setId(position);
			// An alarm status of "1" shows the open alarm icon, and any other value shows the
			// closed one.
			if ("1".equals(item.getalarmStatas())) {
				holder.ivAlarmOpen.setVisibility(View.VISIBLE);
				holder.ivAlarmClose.setVisibility(View.GONE);
			} else {
				holder.ivAlarmOpen.setVisibility(View.GONE);
				holder.ivAlarmClose.setVisibility(View.VISIBLE);
			}

			if (bEdit) {
				holder.ivDel.setVisibility(View.VISIBLE);
			} else {
				holder.ivDel.setVisibility(View.GONE);
			}

			// Records which row and reservation id to delete, then asks for confirmation; only the
			// yes button sends message 44, which starts ThreadDelete.
			holder.ivDel.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					MyBusReserveItem item = arBusRes.get(v.getId());
					delPostion = v.getId();
					strId = item.getResId();
					ContextThemeWrapper ctw = null;
					// API 11 and later get the Holo light dialog theme; older versions fall back
					// to the plain light theme.
					if (Build.VERSION.SDK_INT >= 11) {
						ctw = new ContextThemeWrapper(ActReservationList.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
					} else {
						ctw = new ContextThemeWrapper(ActReservationList.this, android.R.style.Theme_Light_NoTitleBar);
					}
					AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
					builder.setTitle(item.getbusStop());
					builder.setMessage(R.string.msg_delete_title);
					builder.setPositiveButton(R.string.btn_yes,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									mHandler.sendEmptyMessage(44);

									dialog.dismiss();
								}
							});
					builder.setNegativeButton(R.string.btn_cancel,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							});
					AlertDialog dialog = builder.create();
					dialog.show();

				}
			});
			// Builds a comma-separated list of weekdays whose flag is "1", e.g. Monday and
			// Wednesday give "星期一 ,星期三 "; an empty string means no day is set.
			String strDate = "";
			if ("1".equals(item.getmonday())) {
				if (TextUtils.isEmpty(strDate))
					strDate += "星期一 ";
				else
					strDate += ",星期一 ";
			}
			if ("1".equals(item.gettues())) {
				if (TextUtils.isEmpty(strDate))
					strDate += "星期二 ";
				else
					strDate += ",星期二  ";
			}
			if ("1".equals(item.getwed())) {
				if (TextUtils.isEmpty(strDate))
					strDate += "星期三 ";
				else
					strDate += ",星期三 ";
			}
			if ("1".equals(item.getthu())) {
				if (TextUtils.isEmpty(strDate))
					strDate += "星期四";
				else
					strDate += ",星期四 ";
			}
			if ("1".equals(item.getfri())) {
				if (TextUtils.isEmpty(strDate))
					strDate += "星期五 ";
				else
					strDate += ",星期五 ";
			}
			if ("1".equals(item.getsat())) {
				if (TextUtils.isEmpty(strDate))
					strDate += "星期六 ";
				else
					strDate += ",星期六 ";
			}
			if ("1".equals(item.getsun())) {
				if (TextUtils.isEmpty(strDate))
					strDate += "星期日 ";
				else
					strDate += ",星期日 ";
			}
			holder.tvDate.setText(strDate);
			holder.tvTime.setText(item.getStartTime() + "~" + item.getendTime());
			holder.tvStopCount.setText(item.getstopCount());
			holder.tvStop.setText(item.getbusStop());

			// Each map becomes one line made of its aj0102 value, a space, then aj0104 and aj0105
			// joined by a dash, with lines separated by newlines.
			List<Map<String, Object>> lineList = item.getList();
			String strLine = "";
			for (int i = 0; i < lineList.size(); i++) {
				Map<String, Object> map = lineList.get(i);
				if (TextUtils.isEmpty(strLine))
					strLine += (String) map.get("aj0102") + " "
							+ (String) map.get("aj0104") + "-"
							+ (String) map.get("aj0105");
				else
					strLine += "\n" + (String) map.get("aj0102") + " "
							+ (String) map.get("aj0104") + "-"
							+ (String) map.get("aj0105");
			}
			holder.tvLine.setText(strLine);
			return v;
		}

		class ViewHolder {
			TextView tvStop, tvDate, tvTime, tvLine, tvStopCount;
			ImageView ivDel, ivAlarmOpen, ivAlarmClose;
		}
	}

	/**
	 * 我的预约--条目选择时
	 */
	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, final View view,
				int position, long id) {

			Intent object = new Intent(ActReservationList.this,
					ActBuReservationDetail.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("item", arBusRes.get(position));
			object.putExtra("type", "00");
			object.putExtras(bundle);
			startActivity(object);
		}
	};

	/**
	 * 本页按键点击事件
	 */
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.ll_add:
			// The add frame and the add icon both open a new reservation with type "0".
			case R.id.iv_add: {
				Intent object = new Intent(ActReservationList.this,
						ActBusReservation.class);
				object.putExtra("type", "0");
				startActivity(object);
			}
				break;
			// The back icon behaves like onBackPressed: it leaves edit mode first, and only then
			// finishes.
			case R.id.iv_backup: {
				if (bEdit) {
					bEdit = false;
					Adapter.notifyDataSetChanged();
				} else {
					finish();
				}
			}
				break;
			case R.id.tv_reg: { // 编辑按钮，切换删除模式
				// Edit mode toggles only when rows exist, so an empty list cannot enter delete
				// mode.
				if (Adapter != null && Adapter.getCount() > 0) {
					if (bEdit) {
						bEdit = false;
						Adapter.notifyDataSetChanged();
					} else {
						bEdit = true;
						Adapter.notifyDataSetChanged();
					}
				}
			}
				break;
			}
		}
	};

	/**
	 * Fetches the reservations for appS.customerId on this worker thread, then posts 2 so setData
	 * runs on the main thread. The finally block posts 7 on every path, so the loading dialog is
	 * always hidden.
	 */
	public class ThreadSearchLine extends Thread {
		public void run() {
			mHandler.sendEmptyMessage(6);
			myBusReserve = SearchMyBusReserve.getInstance(
					ActReservationList.this, appS.customerId);

			try {
				if (myBusReserve == null || myBusReserve.size() == 0) {
					 mHandler.sendEmptyMessage(7);
					return;
				}
				mHandler.sendEmptyMessage(2);
			} catch (Exception err) {
				mHandler.sendEmptyMessage(7);
				err.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/**
	 * Deletes the reservation whose id the delete icon stored in strId. A null or empty result
	 * shows a failure toast; otherwise it posts 37 so setDelData updates the list, and finally
	 * hides the loading dialog.
	 */
	public class ThreadDelete extends Thread {
		public void run() {
			mHandler.sendEmptyMessage(SHOW_DELETE_LOADING);
			delByBusReserve = DeleteMyBusReserve.getInstance(
					ActReservationList.this, appS.customerId, strId);

			try {
				if (delByBusReserve == null || delByBusReserve.size() == 0) {
					 mHandler.sendEmptyMessage(7);
					 // Toast 只能在主线程显示
					 runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(), "删除失败", Toast.LENGTH_LONG).show();
						}
					 });
					return;
				}
				mHandler.sendEmptyMessage(37);
			} catch (Exception err) {
				mHandler.sendEmptyMessage(7);
				err.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

}
