/*
 * Lets the user create or edit a bus reminder: the lines at a stop, a daily time window, how many
 * stops ahead to alert, and the weekdays it repeats, then submits it to the server. onCreate picks
 * the mode from the "type" extra. "01" loads a stored reservation by ResId on a worker thread,
 * "00" fills the form from a passed MyBusReserveItem, and any other value starts a new reminder
 * from stop and line extras. Three popup pickers share the PopMenu field and write their choices
 * into string fields (startTime, endTime, Count/alarmCount, aj0805 to aj0811), which the add or
 * modify thread later sends. Worker threads reach the UI through mHandler message codes, and line
 * selection goes through ActBusList and comes back in onActivityResult.
 */
package com.eltevan.apps.zhcs.userstyle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddMyBusReserve;
import com.eltevan.apps.zhcs.api.ModifyMyBusReserve;
import com.eltevan.apps.zhcs.api.SearchMyBusReserve;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.bus.ActBusList;
import com.eltevan.apps.zhcs.bus.po.BusLineItem;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.MyBusReserveItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.user.ActLogin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * 预约提醒明细
 *
 */
public class ActBuReservationDetail extends ActBase {
	ImageView ivTime, ivLine, ivTixing, ivDate;
	LinearLayout llTime, llLine,llStop, llTixing, llDate;
	TextView tvTime, tvLine,tvStop, tvTixing, tvDate;
	Button btnSave;
	PopupWindow PopMenu;
	TextView tvStopCount;
	CheckBox cbRepeat, cbStatas;
	/**
	 * Weekday checkboxes of the week popup, keyed 0 for Monday through 6 for Sunday; rebuilt each
	 * time that popup opens, so the day-toggle cases only work while it exists.
	 */
	private SparseArray<CheckBox> arCheckBox;
	private SparseArray<LinearLayout> arLl;
	TimePicker tpStart, tpEnd;
	/**
	 * Lines chosen for the stop; filled from the "list" extra or from ActBusList's result, and may
	 * stay null when no list is supplied.
	 */
	ArrayList<BusLineItem> arSel;
	/**
	 * Line numbers of the current selection, in display order; passed to ActBusList as "arNo" and
	 * rebuilt whenever the selection changes.
	 */
	ArrayList<String> arNo = new ArrayList<String>();
	View view;
	String strStop;
	/**
	 * Comma-joined ids in the same order as LineNo, for example "s1,s2" for two selected lines;
	 * sent as is to the add and modify calls.
	 */
	String stopNo;
	/**
	 * Comma-joined line numbers of the selection, for example "A,B"; built by the same loops that
	 * build stopNo, so both lists keep matching positions.
	 */
	String LineNo;
	String strWeek;
	String strLine;
	String busStart;
	String busEnd;
	String startTime;
	String endTime;
	AddMyBusReserve busReserve;
	SearchMyBusReserve BusReserve;
	String ResId;
	ModifyMyBusReserve MyBusReserve;
	/**
	 * Stops-ahead count shown in the reminder label; the plus and minus buttons keep it within
	 * 1..5, but a stored reservation can load it as 0, which shows "不提前提醒".
	 */
	int Count = 1;
	/**
	 * String form of Count that is sent to the server; updated by the plus and minus buttons and
	 * when a stored reservation is loaded.
	 */
	String alarmCount = "1";
	/**
	 * Weekday flags "1" or "0" from Monday (aj0805) to Sunday (aj0811); aj0812 and aj0813 are
	 * taken from cbStatas and cbRepeat just before submitting.
	 */
	String aj0805 = "0";
	String aj0806 = "0";
	String aj0807 = "0";
	String aj0808 = "0";
	String aj0809 = "0";
	String aj0810 = "0";
	String aj0811 = "0";
	String aj0812 = "0";
	String aj0813 = "0";
	String aj0201 = "";
	/**
	 * Reservation being edited; stays null in new-reminder mode and until setResData runs in "01"
	 * mode, and the submit handler refuses edit modes while it is null.
	 */
	MyBusReserveItem resItem = null;
	/**
	 * "00" or "01" marks an edit, anything else a new reminder; also passed to ActBusList as
	 * "sType".
	 */
	String ModifyType = "";

	/**
	 * Inflates the form, wires every clickable view to btnClickListener, then fills the fields
	 * according to the mode in the extras; nothing is prefilled when there are no extras.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		setContentView(inflater.inflate(
				R.layout.act_bus_reservation_detail, null, false));
		arSel = new ArrayList<BusLineItem>();
		// Registers with the application object; setData and setModData call busExit on that same
		// object after a successful save.
		MyActApplicationLike.getInstance().addActivity(this);
		MyActApplicationLike.getInstance().addBusRevActivity(this);
		view = (View) findViewById(R.id.ll_main);

		initTitle(false, false, getResources().getString(R.string.title_reservation_setting), this, "", 0);
		// Back is wired after each initTitle call, and the iv_backup case of the shared listener
		// finishes the activity.
		iv_Backup.setOnClickListener(btnClickListener);

		btnSave = (Button) findViewById(R.id.btn_alarm);
		btnSave.setOnClickListener(btnClickListener);
		cbRepeat = (CheckBox) findViewById(R.id.cb_repeat);
		cbStatas = (CheckBox) findViewById(R.id.cb_statas);
		cbRepeat.setOnClickListener(btnClickListener);
		cbStatas.setOnClickListener(btnClickListener);
		ivTime = (ImageView) findViewById(R.id.iv_time);
		ivLine = (ImageView) findViewById(R.id.iv_line);
		ivTixing = (ImageView) findViewById(R.id.iv_tixing);
		ivDate = (ImageView) findViewById(R.id.iv_date);
		ivTime.setOnClickListener(btnClickListener);
		ivLine.setOnClickListener(btnClickListener);
		ivTixing.setOnClickListener(btnClickListener);
		ivDate.setOnClickListener(btnClickListener);

		llTime = (LinearLayout) findViewById(R.id.ll_time);
		llLine = (LinearLayout) findViewById(R.id.ll_line);
		llStop = (LinearLayout) findViewById(R.id.ll_stop);
		llTixing = (LinearLayout) findViewById(R.id.ll_tixing);
		llDate = (LinearLayout) findViewById(R.id.ll_date);
		llTime.setOnClickListener(btnClickListener);
		llLine.setOnClickListener(btnClickListener);
		llStop.setOnClickListener(btnClickListener);
		llTixing.setOnClickListener(btnClickListener);
		llDate.setOnClickListener(btnClickListener);

		tvTime = (TextView) findViewById(R.id.tv_rev_time);
		tvLine = (TextView) findViewById(R.id.tv_line);
		tvStop = (TextView) findViewById(R.id.tv_stop);
		tvTixing = (TextView) findViewById(R.id.tv_tixing);
		tvDate = (TextView) findViewById(R.id.tv_date);
		tvTime.setOnClickListener(btnClickListener);
		tvLine.setOnClickListener(btnClickListener);
		tvStop.setOnClickListener(btnClickListener);
		tvTixing.setOnClickListener(btnClickListener);
		tvDate.setOnClickListener(btnClickListener);
		// Default label for Count = 1; the edit branches replace it with the loaded count.
		tvTixing.setText(String.format(getResources().getString(R.string.msg_stop_tixing),Count));
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			ModifyType = bundle.getString("type");
			ResId = bundle.getString("ResId");
			// "01" has only an id, so message 64 starts ThreadSearchLine and setResData fills the
			// form once the reply arrives.
			if("01".equals(ModifyType)){
				initTitle(false, false, getResources().getString(R.string.title_reservation_edit), this, "", 0);
				iv_Backup.setOnClickListener(btnClickListener);
				mHandler.sendEmptyMessage(64);
			}else if("00".equals(ModifyType)){
				initTitle(false, false, getResources().getString(R.string.title_reservation_edit), this, "", 0);
				iv_Backup.setOnClickListener(btnClickListener);
				// The "item" extra must hold a MyBusReserveItem in this mode; every later read
				// dereferences it.
				resItem = (MyBusReserveItem) bundle.getSerializable("item");
				strStop = resItem.getbusStop();
				stopNo = resItem.getBusID();
				startTime = resItem.getStartTime();
				endTime = resItem.getendTime();
				tvStop.setText(resItem.getbusStop());
				tvTime.setText(resItem.getStartTime() + "~" + resItem.getendTime());
				List<Map<String, Object>> list = resItem.getList();
				// stopCount must be numeric text, since Integer.parseInt throws otherwise; a count
				// of 0 gets the no-advance text instead of the formatted label.
				Count = Integer.parseInt(resItem.getstopCount());
				if(Count == 0){
					tvTixing.setText("不提前提醒");
				}else{
					tvTixing.setText(String.format(getResources().getString(R.string.msg_stop_tixing),Count));
				}
				String strLine = "";
				// Joins one entry per line: LineNo and stopNo with commas, the display text with
				// newlines. Two entries with aj0101 "A","B" and aj0201 "s1","s2" give LineNo "A,B"
				// and stopNo "s1,s2", replacing the stopNo read from getBusID. The last non-empty
				// aj0202 becomes strStop.
				for (int i = 0; i < list.size(); i++) {
					Map<String, Object> map = list.get(i);
					String st = (String) map.get("aj0202");
					if(!TextUtils.isEmpty(st)){
						strStop = st;
					}
					arNo.add(i,(String) map.get("aj0101"));
					if (TextUtils.isEmpty(strLine)) {
						LineNo = (String) map.get("aj0101");
						stopNo = (String) map.get("aj0201");
						strLine = (String) map.get("aj0102") + " " + (String) map.get("aj0104") + "-" + (String) map.get("aj0105");
					} else {
						LineNo = LineNo + "," + (String) map.get("aj0101");
						stopNo = stopNo + "," + (String) map.get("aj0201");
						strLine = strLine + "\n" + (String) map.get("aj0102") + " " + (String) map.get("aj0104") + "-" + (String) map.get("aj0105");
					}
				}
				tvLine.setText(strLine);
				tvStop.setText(strStop);

				// Builds the weekday label from Monday to Sunday with commas between days; flags
				// are only raised to "1" here, so unchecked days keep their "0" defaults.
				String aj = "";
				if ("1".equals(resItem.getalarmStatas())) {
					cbStatas.setChecked(true);
				}
				if ("1".equals(resItem.getalarm())) {
					cbRepeat.setChecked(true);
				}
				if ("1".equals(resItem.getmonday())) {
					aj0805 = "1";
					if (TextUtils.isEmpty(aj)) {
						aj = aj + "星期一 ";
					} else {
						aj = aj + ",星期一 ";
					}
				}
				if ("1".equals(resItem.gettues())) {
					aj0806 = "1";
					if (TextUtils.isEmpty(aj)) {
						aj = aj + "星期二 ";
					} else {
						aj = aj + ",星期二  ";
					}
				}
				if ("1".equals(resItem.getwed())) {
					aj0807 = "1";
					if (TextUtils.isEmpty(aj)) {
						aj = aj + "星期三 ";
					} else {
						aj = aj + ",星期三 ";
					}
				}
				if ("1".equals(resItem.getthu())) {
					aj0808 = "1";
					if (TextUtils.isEmpty(aj)) {
						aj = aj + "星期四";
					} else {
						aj = aj + ",星期四 ";
					}
				}
				if ("1".equals(resItem.getfri())) {
					aj0809 = "1";
					if (TextUtils.isEmpty(aj)) {
						aj = aj + "星期五 ";
					} else {
						aj = aj + ",星期五 ";
					}
				}
				if ("1".equals(resItem.getsat())) {
					aj0810 = "1";
					if (TextUtils.isEmpty(aj)) {
						aj = aj + "星期六 ";
					} else {
						aj = aj + ",星期六 ";
					}
				}

				if ("1".equals(resItem.getsun())) {
					aj0811 = "1";
					if (TextUtils.isEmpty(aj)) {
						aj = aj + "星期日 ";
					} else {
						aj = aj + ",星期日 ";
					}
				}
				// Keeps the string count in step with Count so an unchanged edit resubmits the
				// loaded value.
				alarmCount = resItem.getstopCount();
				tvDate.setText(aj);
			}else{
				// New reminder: stop and line details come from the caller's extras.
				strStop = bundle.getString("stopname");
				busStart = bundle.getString("busStart");
				strLine = bundle.getString("busLine");
				LineNo = bundle.getString("busNum");
				busEnd = bundle.getString("busEnd"); 
				arSel = (ArrayList<BusLineItem>)bundle.getSerializable("list");
				tvStop.setText(strStop);
				// Proposes a 30-minute window from now: at 08:45 it gives "08:45-09:15", and at
				// 23:50 it gives "23:50-00:20".
				SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
				Calendar date = Calendar.getInstance(); 
				String complete = dateFormat.format(date.getTime());
				date.add(Calendar.MINUTE, 30);
				String complete1 = dateFormat.format(date.getTime());
				tvTime.setText(complete + "-" + complete1);
				startTime = complete;
				endTime = complete1;
				// The weekday is read after adding the 30 minutes, so 23:50 on Saturday preselects
				// Sunday. Calendar numbers Sunday 1 and Monday to Saturday 2 to 7, so value - 1
				// maps Monday to 1 and Saturday to 6.
				int value = date.get(Calendar.DAY_OF_WEEK);
				String strWeek2 ="";
				if(value  == 1){
					strWeek2 = "星期天";
					aj0811 = "1";
				}else{
					switch (value - 1) {
					case 1:
						strWeek2 = "星期一";
						aj0805 = "1";
						break;
					case 2:
						strWeek2 = "星期二";
						aj0806 = "1";
						break;
					case 3:
						strWeek2 = "星期三";
						aj0807 = "1";
						break;
					case 4:
						strWeek2 = "星期四";
						aj0808 = "1";
						break;
					case 5:
						strWeek2 = "星期五";
						aj0809 = "1";
						break;
					case 6:
						strWeek2 = "星期六";
						aj0810 = "1";
						break;
					case 7:
						strWeek2 = "星期天";
						aj0811 = "1";
						break;
					default:
						break;
					}
				}
				tvDate.setText(strWeek2);
				// New reminders start switched on.
				cbStatas.setChecked(true);

				String busNo = "";
				// With a selection list, LineNo, stopNo and arNo are rebuilt in list order and the
				// display shows one line per row; arNo starts empty here, so add(i, …) appends.
				if(arSel != null){
					for (int i = 0; i < arSel.size(); i++) {
						BusLineItem iBus = (BusLineItem) arSel.get(i);
						if (TextUtils.isEmpty(busNo)) {
							busNo = iBus.getLine() + " " + iBus.getstartStop()
									+ "->" + iBus.getendStop();
							LineNo = iBus.getLineNo();
							stopNo = iBus.getaj0201();
							arNo.add(i,LineNo);
						} else {
							arNo.add(i,iBus.getLineNo());
							busNo = busNo + "\n" + iBus.getLine() + " "
									+ iBus.getstartStop() + "->"
									+ iBus.getendStop();
							LineNo = LineNo + "," + iBus.getLineNo();
							stopNo = stopNo + "," + iBus.getaj0201();
						}
					}

					tvLine.setText(busNo);
				}else{
					// Without a list, the label is built from the separate busLine, busStart and
					// busEnd extras, and LineNo keeps the "busNum" extra.
					tvLine.setText(strLine + " " + busStart + "->" + busEnd);
				}
				// Falls back to the "busNo" extra when the selection list supplied no stop id.
				if(TextUtils.isEmpty(stopNo)){
					stopNo = bundle.getString("busNo");
				}
			}
		}
	}

	/**
	 * Works as a toggle: a showing popup is dismissed instead. Otherwise a short-lived thread
	 * posts the build to the UI thread, so all view work runs on the main thread. The checkboxes
	 * start from the aj0805 to aj0811 flags, and the flags change only when btn_week_ok is
	 * pressed.
	 */
	protected void showWeekPopup(final View v) {
		if (PopMenu != null && PopMenu.isShowing()) {
			PopMenu.dismiss();
			return;
		} else {
			new Thread() {
				public void run() {
					try {
						runOnUiThread(new Runnable() {
							public void run() {
								LinearLayout menuView = (LinearLayout) LayoutInflater
										.from(ActBuReservationDetail.this)
										.inflate(R.layout.dialog_bus_wek,
												null);
								arCheckBox = new SparseArray<CheckBox>();
								arCheckBox.put(0,(CheckBox) menuView.findViewById(R.id.cb_monday));
								arCheckBox.put(1,(CheckBox) menuView.findViewById(R.id.cb_tues));
								arCheckBox.put(2,(CheckBox) menuView.findViewById(R.id.cb_wed));
								arCheckBox.put(3,(CheckBox) menuView.findViewById(R.id.cb_thu));
								arCheckBox.put(4,(CheckBox) menuView.findViewById(R.id.cb_fri));
								arCheckBox.put(5,(CheckBox) menuView.findViewById(R.id.cb_sat));
								arCheckBox.put(6,(CheckBox) menuView.findViewById(R.id.cb_sun));
								arLl = new SparseArray<LinearLayout>();
								arLl.put(0,(LinearLayout) menuView.findViewById(R.id.ll_monday));
								arLl.put(1,(LinearLayout) menuView.findViewById(R.id.ll_tues));
								arLl.put(2,(LinearLayout) menuView.findViewById(R.id.ll_wed));
								arLl.put(3,(LinearLayout) menuView.findViewById(R.id.ll_thu));
								arLl.put(4,(LinearLayout) menuView.findViewById(R.id.ll_fri));
								arLl.put(5,(LinearLayout) menuView.findViewById(R.id.ll_sat));
								arLl.put(6,(LinearLayout) menuView.findViewById(R.id.ll_sun));
								// Each row's tap reaches the ll_* cases, which toggle the checkbox
								// with the same index.
								for (int i = 0; i < arLl.size(); i++) {
									LinearLayout ll = (LinearLayout) arLl.get(i);
									ll.setOnClickListener(btnClickListener);
								}
								// Keys 0..6 were inserted without gaps, so index i and key i name
								// the same checkbox.
								for (int i = 0; i < arCheckBox.size(); i++) {
									CheckBox cb = (CheckBox) arCheckBox.get(i);
									cb.setOnClickListener(btnClickListener);
									switch (i) {
									case 0:
										if ("1".equals(aj0805)) {
											cb.setChecked(true);
										}else{
											cb.setChecked(false);
										}
										break;
									case 1:
										if ("1".equals(aj0806)) {
											cb.setChecked(true);
										}else{
											cb.setChecked(false);
										}
										break;
									case 2:
										if ("1".equals(aj0807)) {
											cb.setChecked(true);
										}else{
											cb.setChecked(false);
										}
										break;
									case 3:
										if ("1".equals(aj0808)) {
											cb.setChecked(true);
										}else{
											cb.setChecked(false);
										}
										break;
									case 4:
										if ("1".equals(aj0809)) {
											cb.setChecked(true);
										}else{
											cb.setChecked(false);
										}
										break;
									case 5:
										if ("1".equals(aj0810)) {
											cb.setChecked(true);
										}else{
											cb.setChecked(false);
										}
										break;
									case 6:
										if ("1".equals(aj0811)) {
											cb.setChecked(true);
										}else{
											cb.setChecked(false);
										}
										break;
									default:
										break;
									}
								}
								Button Okbtn = (Button) menuView.findViewById(R.id.btn_week_ok);
								Button cancelbtn = (Button) menuView.findViewById(R.id.btn_week_cancel);
								Okbtn.setOnClickListener(btnClickListener);
								cancelbtn.setOnClickListener(btnClickListener);

								// Every picker assigns this same field, so the OK and cancel cases
								// dismiss whichever popup was opened last. A background drawable
								// is set so that touches outside the popup dismiss it.
								PopMenu = new PopupWindow(ActBuReservationDetail.this);
								PopMenu.setBackgroundDrawable(new BitmapDrawable());
								PopMenu.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
								PopMenu.setHeight(LinearLayout.LayoutParams.FILL_PARENT);
								PopMenu.setOutsideTouchable(true);
								PopMenu.setFocusable(true);
								PopMenu.update();
								PopMenu.setContentView(menuView);
								Rect rect = new Rect();
								Window window = getWindow();
								window.getDecorView().getWindowVisibleDisplayFrame(rect);
								PopMenu.showAtLocation(v,
										Gravity.CENTER | Gravity.CENTER, 0, 0);
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				};
			}.start();
		}
	}

	/**
	 * Opens the stops-ahead picker showing the current Count. tvStopCount is reassigned on each
	 * open, so the plus and minus cases update the label of this popup. Cancel only dismisses, and
	 * any plus or minus changes stay in Count and alarmCount.
	 */
	protected void showStopCountPopup(final View v) {
		if (PopMenu != null && PopMenu.isShowing()) {
			PopMenu.dismiss();
			return;
		} else {
			new Thread() {
				public void run() {
					try {
						runOnUiThread(new Runnable() {
							public void run() {
								LinearLayout menuView = (LinearLayout) LayoutInflater
										.from(ActBuReservationDetail.this)
										.inflate(R.layout.dialog_bus_stop_alarm, null);
								ImageView Minusbtn = (ImageView) menuView.findViewById(R.id.iv_minus);
								ImageView Plusbtn = (ImageView) menuView.findViewById(R.id.iv_plus);
								Button Okbtn = (Button) menuView.findViewById(R.id.btn_stop_ok);
								Button cancelbtn = (Button) menuView.findViewById(R.id.btn_stop_cancel);
								tvStopCount = (TextView) menuView.findViewById(R.id.tv_stop_count);
								tvStopCount.setText(Integer.toString(Count));
								Plusbtn.setOnClickListener(btnClickListener);
								Minusbtn.setOnClickListener(btnClickListener);
								Okbtn.setOnClickListener(btnClickListener);
								cancelbtn.setOnClickListener(btnClickListener);

								PopMenu = new PopupWindow(ActBuReservationDetail.this);
								PopMenu.setBackgroundDrawable(new BitmapDrawable());
								PopMenu.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
								PopMenu.setHeight(LinearLayout.LayoutParams.FILL_PARENT);
								PopMenu.setOutsideTouchable(true);
								PopMenu.setFocusable(true);
								PopMenu.update();
								PopMenu.setContentView(menuView);
								Rect rect = new Rect();
								Window window = getWindow();
								window.getDecorView().getWindowVisibleDisplayFrame(rect);
								PopMenu.showAtLocation(v,
										Gravity.CENTER | Gravity.CENTER, 0, 0);
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				};
			}.start();
		}
	}

	/**
	 * Opens the time-window picker in 24-hour mode, preset from startTime and endTime; the chosen
	 * times are written back only by the btn_ok case.
	 */
	protected void showPopup(final View v) {
		if (PopMenu != null && PopMenu.isShowing()) {
			PopMenu.dismiss();
			return;
		} else {
			new Thread() {
				public void run() {
					try {
						runOnUiThread(new Runnable() {
							public void run() {
								SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
								LinearLayout menuView = (LinearLayout) LayoutInflater.from(ActBuReservationDetail.this).inflate(R.layout.dialog_bus_time,null);
								tpStart = (TimePicker) menuView.findViewById(R.id.tp_start);
								tpEnd = (TimePicker) menuView.findViewById(R.id.tp_end);
								tpStart.setIs24HourView(true);
								tpEnd.setIs24HourView(true);
								// the stored item's times are used only when no times are set yet
								if (resItem != null && TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
									startTime = resItem.getStartTime();
									endTime = resItem.getendTime();
								}
								// With no times at all, only the end picker is preset, to now plus
								// 30 minutes, and the start picker keeps its own default.
								if (TextUtils.isEmpty(startTime)	&& TextUtils.isEmpty(endTime)) {
									Calendar date = Calendar.getInstance();
									date.add(Calendar.MINUTE, 30);
									String complete = dateFormat.format(date.getTime());
									String[] ary = complete.split(":");
									tpEnd.setCurrentHour(Integer.valueOf(ary[0]));
									tpEnd.setCurrentMinute(Integer.valueOf(ary[1]));
								} else {
									// Reached when either time is set, so both must then be
									// "HH:mm" text; a missing ":" or a null endTime throws inside
									// this runnable.
									String[] ary = startTime.split(":");
									tpStart.setCurrentHour(Integer.valueOf(ary[0]));
									tpStart.setCurrentMinute(Integer.valueOf(ary[1]));
									String[] ary1 = endTime.split(":");
									tpEnd.setCurrentHour(Integer.valueOf(ary1[0]));
									tpEnd.setCurrentMinute(Integer.valueOf(ary1[1]));
								}
								Button Okbtn = (Button) menuView.findViewById(R.id.btn_ok);
								Button cancelbtn = (Button) menuView.findViewById(R.id.btn_cancel);
								Okbtn.setOnClickListener(btnClickListener);
								cancelbtn.setOnClickListener(btnClickListener);

								PopMenu = new PopupWindow(ActBuReservationDetail.this);
								PopMenu.setBackgroundDrawable(new BitmapDrawable());
								PopMenu.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
								PopMenu.setHeight(LinearLayout.LayoutParams.FILL_PARENT);
								PopMenu.setOutsideTouchable(true);
								PopMenu.setFocusable(true);
								PopMenu.update();
								PopMenu.setContentView(menuView);
								Rect rect = new Rect();
								Window window = getWindow();
								window.getDecorView().getWindowVisibleDisplayFrame(rect);
								PopMenu.showAtLocation(v,Gravity.CENTER | Gravity.CENTER, 0, 0);
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				};
			}.start();
		}
	}

	/**
	 * Created on the main thread, so every case runs there. Codes: 1 and 11 start the add and
	 * modify threads, 2 and 12 apply their replies, 6 and 7 show and hide loading, 64 starts the
	 * search and 65 applies its result.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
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
				showLoading(ActBuReservationDetail.this,
						getResources().getString(R.string.msg_sjlk_loading));
				break;
			case 7:
				hideLoading();
				break;
			case 11:
				new ThreadModifyData().start();
				break;
			case 12:
				setModData();
				break;
			case 64:
				new ThreadSearchLine().start();
				break;
			case 65:
				setResData();
				break;
			}
		}
	};
	
	/**
	 * Applies the first reservation from the search reply; an empty reply leaves the form
	 * unchanged. Unlike the "00" path, strStop takes every aj0202 even when empty, and tvStop
	 * keeps getbusStop rather than that value.
	 */
	private void setResData() {
		try {
			if(BusReserve.size() == 0){
				return;
			}
			resItem = BusReserve.get(0);
			runOnUiThread(new Runnable() {
				public void run() {
					strStop = resItem.getbusStop();
					stopNo = resItem.getBusID();
					startTime = resItem.getStartTime();
					endTime = resItem.getendTime();
					tvStop.setText(resItem.getbusStop());
					tvTime.setText(resItem.getStartTime() + "~" + resItem.getendTime());
					List<Map<String, Object>> list = resItem.getList();
					// Same numeric precondition on stopCount as in onCreate; an exception here is
					// caught and printed, leaving the form partly filled.
					Count = Integer.parseInt(resItem.getstopCount());
					alarmCount = resItem.getstopCount();
					if(Count == 0){
						tvTixing.setText("不提前提醒");
					}else{
						tvTixing.setText(String.format(getResources().getString(R.string.msg_stop_tixing),Count));
					}
					String strLine = "";
					for (int i = 0; i < list.size(); i++) {
						Map<String, Object> map = list.get(i);
						strStop = (String) map.get("aj0202");
						arNo.add(i,(String) map.get("aj0101"));
						if (TextUtils.isEmpty(strLine)) {
							LineNo = (String) map.get("aj0101");
							stopNo = (String) map.get("aj0201");
							strLine = (String) map.get("aj0102") + " " + (String) map.get("aj0104") + "-" + (String) map.get("aj0105");
						} else {
							LineNo = LineNo + "," + (String) map.get("aj0101");
							stopNo = stopNo + "," + (String) map.get("aj0201");
							strLine = strLine + "\n" + (String) map.get("aj0102") + " " + (String) map.get("aj0104") + "-" + (String) map.get("aj0105");
						}
					}
					tvLine.setText(strLine);

					String aj = "";
					if ("1".equals(resItem.getalarmStatas())) {
						cbStatas.setChecked(true);
					}
					if ("1".equals(resItem.getalarm())) {
						cbRepeat.setChecked(true);
					}
					if ("1".equals(resItem.getmonday())) {
						aj0805 = "1";
						if (TextUtils.isEmpty(aj)) {
							aj = aj + "星期一 ";
						} else {
							aj = aj + ",星期一 ";
						}
					}
					if ("1".equals(resItem.gettues())) {
						aj0806 = "1";
						if (TextUtils.isEmpty(aj)) {
							aj = aj + "星期二 ";
						} else {
							aj = aj + ",星期二  ";
						}
					}
					if ("1".equals(resItem.getwed())) {
						aj0807 = "1";
						if (TextUtils.isEmpty(aj)) {
							aj = aj + "星期三 ";
						} else {
							aj = aj + ",星期三 ";
						}
					}
					if ("1".equals(resItem.getthu())) {
						aj0808 = "1";
						if (TextUtils.isEmpty(aj)) {
							aj = aj + "星期四";
						} else {
							aj = aj + ",星期四 ";
						}
					}
					if ("1".equals(resItem.getfri())) {
						aj0809 = "1";
						if (TextUtils.isEmpty(aj)) {
							aj = aj + "星期五 ";
						} else {
							aj = aj + ",星期五 ";
						}
					}
					if ("1".equals(resItem.getsat())) {
						aj0810 = "1";
						if (TextUtils.isEmpty(aj)) {
							aj = aj + "星期六 ";
						} else {
							aj = aj + ",星期六 ";
						}
					}

					if ("1".equals(resItem.getsun())) {
						aj0811 = "1";
						if (TextUtils.isEmpty(aj)) {
							aj = aj + "星期日 ";
						} else {
							aj = aj + ",星期日 ";
						}
					}
					tvDate.setText(aj);
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses only the first result entry. On success it calls busExit, and the server message is
	 * toasted whatever the outcome.
	 */
	private void setModData() {
		if (MyBusReserve != null) {
			final AddLogHistory lh = MyBusReserve.get(0);
			runOnUiThread(new Runnable() {
				public void run() {
					if (lh.getSuccess()) {
						MyActApplicationLike.getInstance().busExit();
					}
					Toast.makeText(ActBuReservationDetail.this.getApplicationContext(), lh.getMessage(), Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	/**
	 * Uses only the first result entry. On success it sends the "com.eltevan.apps.zhcs.bus.res"
	 * broadcast before calling busExit, and the server message is toasted in every case.
	 */
	private void setData() {
		if (busReserve != null) {
			final AddLogHistory lh = busReserve.get(0);
			runOnUiThread(new Runnable() {
				public void run() {
					if (lh.getSuccess()) {
						try {     
							Intent intent = new Intent();
							intent.setAction("com.eltevan.apps.zhcs.bus.res");
							getApplicationContext().sendBroadcast(intent);
						} catch (Exception e) {
							e.printStackTrace();
						}
						MyActApplicationLike.getInstance().busExit();
						try {
							MyActApplicationLike.getInstance().busExit();
						} catch (Exception e) {
						}
					}
					Toast.makeText(ActBuReservationDetail.this.getApplicationContext(), lh.getMessage(), Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	/**
	 * 按钮事件监听器
	 */
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		// One listener serves every view on this screen and in its popups, and dispatches on the
		// view id.
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tv_line:
			case R.id.ll_line:
			case R.id.iv_line:
				// Sends the stop, the mode and the current line numbers to ActBusList; the reply
				// arrives in onActivityResult, which does not check the request code.
				Intent intent = new Intent(ActBuReservationDetail.this, ActBusList.class);
				intent.putExtra("busStop", strStop);
				intent.putExtra("sType", ModifyType);
				intent.putStringArrayListExtra("arNo", arNo);
				startActivityForResult(intent, 1);
				break;
			case R.id.ll_time:
			case R.id.tv_rev_time:
			case R.id.iv_time:
				showPopup(view);
				break;
			case R.id.ll_tixing:
			case R.id.tv_tixing:
			case R.id.iv_tixing:
				showStopCountPopup(view);
				break;
			case R.id.ll_date:
			case R.id.tv_date:
			case R.id.iv_date:
				showWeekPopup(view);
				break;
			case R.id.btn_ok:
				// Clearing focus makes the pickers commit any typed values before they are read.
				tpStart.clearFocus();
				tpEnd.clearFocus();
				int shStart = tpStart.getCurrentHour();
				int smStart = tpStart.getCurrentMinute();
				int shEnd = tpEnd.getCurrentHour();
				int smEnd = tpEnd.getCurrentMinute();
				// The start must be strictly before the end within one day: 09:30 to 09:15 is
				// rejected, 09:30 to 09:30 gets the equal-time message, and 23:00 to 01:00 is
				// rejected because the start hour is larger.
				if (shStart > shEnd) {
					Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_time_dayu),Toast.LENGTH_LONG).show();
					return;
				} else if (shStart == shEnd) {
					if (smStart > smEnd) {
						Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_time_dayu),Toast.LENGTH_LONG).show();
						return;
					} else if (smStart == smEnd) {
						Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_time_equal),Toast.LENGTH_LONG).show();
						return;
					}
				}
				// Zero-pads to "HH:mm", so 7 and 5 give "07:05", the form showPopup parses back.
				// The local endTime hides the field, which is why the assignment names the field
				// through ActBuReservationDetail.this.
				String starTime = String.format("%02d:%02d", shStart,smStart);
				String endTime = String.format("%02d:%02d", shEnd,smEnd);
				startTime = starTime;
				ActBuReservationDetail.this.endTime = endTime;
				tvTime.setText(starTime + "~" + endTime);
				PopMenu.dismiss();
				break;
			case R.id.btn_cancel:
				PopMenu.dismiss();
				break;
				/**
				 * 站点监听设置
				 */
			case R.id.iv_minus:
				// Clamps at 1: minus from 1 gives 0, which is reset to 1 with a toast. The plus
				// case clamps at 5 the same way.
				Count--;
				if (Count <= 0) {
					Count = 1;
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.msg_alarm_stop_count_minus), Toast.LENGTH_LONG).show();
				}
				alarmCount = String.format("%d", Count);
				tvStopCount.setText(Integer.toString(Count));
				break;
			case R.id.iv_plus:
				Count++;
				if (Count >= 5) {
					Count = 5;
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.msg_alarm_stop_count_plus), Toast.LENGTH_LONG).show();
				}
				alarmCount = String.format("%d", Count);
				tvStopCount.setText(Integer.toString(Count));
				break;
			// Count and alarmCount were already changed by plus and minus, so confirming only
			// refreshes the label.
			case R.id.btn_stop_ok:
				if(Count <= 0){
					tvTixing.setText("不提前提醒");
				}else{
					tvTixing.setText(String.format(getResources().getString(R.string.msg_stop_tixing),Count));
				}
				PopMenu.dismiss();
				break;
			case R.id.btn_stop_cancel:
				PopMenu.dismiss();
				break;
			// Row taps flip the matching checkbox. Taps on a checkbox itself fall to default and
			// rely on the checkbox's own toggling.
			case R.id.ll_monday:
			case R.id.tv_monday:
				CheckBox cbMon = (CheckBox) arCheckBox.get(0);
				if (cbMon.isChecked()) {
					cbMon.setChecked(false);
				} else {
					cbMon.setChecked(true);
				}
				break;
			case R.id.ll_tues:
			case R.id.tv_tues:
				CheckBox cbt = (CheckBox) arCheckBox.get(1);
				if (cbt.isChecked()) {
					cbt.setChecked(false);
				} else {
					cbt.setChecked(true);
				}
				break;
			case R.id.ll_wed:
			case R.id.tv_wed:
				CheckBox cbw = (CheckBox) arCheckBox.get(2);
				if (cbw.isChecked()) {
					cbw.setChecked(false);
				} else {
					cbw.setChecked(true);
				}
				break;
			case R.id.ll_thu:
			case R.id.tv_thu:
				CheckBox cbth = (CheckBox) arCheckBox.get(3);
				if (cbth.isChecked()) {
					cbth.setChecked(false);
				} else {
					cbth.setChecked(true);
				}
				break;
			case R.id.ll_fri:
			case R.id.tv_fri:
				CheckBox cbf = (CheckBox) arCheckBox.get(4);
				if (cbf.isChecked()) {
					cbf.setChecked(false);
				} else {
					cbf.setChecked(true);
				}
				break;
			case R.id.ll_sat:
			case R.id.tv_sat:
				CheckBox cbs = (CheckBox) arCheckBox.get(5);
				if (cbs.isChecked()) {
					cbs.setChecked(false);
				} else {
					cbs.setChecked(true);
				}
				break;
			case R.id.ll_sun:
			case R.id.tv_sun:
				CheckBox cbsx = (CheckBox) arCheckBox.get(6);
				if (cbsx.isChecked()) {
					cbsx.setChecked(false);
				} else {
					cbsx.setChecked(true);
				}
				break;
			case R.id.btn_week_ok:
				// rebuild the day list from scratch on each confirm
				strWeek = "";
				// Each flag is first reset to "0", so unchecking a day clears it. Monday is first,
				// so it never needs a comma. Checking Tuesday and Thursday gives the tues and thu
				// strings joined by a comma.
				for (int i = 0; i < arCheckBox.size(); i++) {
					CheckBox cbC = (CheckBox) arCheckBox.get(i);
					switch (i) {
					case 0:
						aj0805 = "0";
						if (cbC.isChecked()) {
							ActBuReservationDetail.this.strWeek = getResources().getString(R.string.field_monday);
							aj0805 = "1";
						}
						break;
					case 1:
						aj0806 = "0";
						if (cbC.isChecked()) {
							aj0806 = "1";
							if (TextUtils.isEmpty(strWeek)) {
								ActBuReservationDetail.this.strWeek = getResources().getString(R.string.field_tues);
							} else {
								ActBuReservationDetail.this.strWeek = strWeek + ","+ getResources().getString(R.string.field_tues);
							}
						}
						break;
					case 2:
						aj0807 = "0";
						if (cbC.isChecked()) {
							aj0807 = "1";
							if (TextUtils.isEmpty(strWeek)) {
								ActBuReservationDetail.this.strWeek = getResources().getString(R.string.field_wed);
							} else {
								ActBuReservationDetail.this.strWeek = strWeek + ","+ getResources().getString(R.string.field_wed);
							}
						}
						break;
					case 3:
						aj0808 = "0";
						if (cbC.isChecked()) {
							aj0808 = "1";
							if (TextUtils.isEmpty(strWeek)) {
								ActBuReservationDetail.this.strWeek = getResources().getString(R.string.field_thu);
							} else {
								ActBuReservationDetail.this.strWeek = strWeek + ","+ getResources().getString(R.string.field_thu);
							}
						}
						break;
					case 4:
						aj0809 = "0";
						if (cbC.isChecked()) {
							aj0809 = "1";
							if (TextUtils.isEmpty(strWeek)) {
								ActBuReservationDetail.this.strWeek = getResources().getString(R.string.field_fri);
							} else {
								ActBuReservationDetail.this.strWeek = strWeek + ","+ getResources().getString(R.string.field_fri);
							}
						}
						break;
					case 5:
						aj0810 = "0";
						if (cbC.isChecked()) {
							aj0810 = "1";
							if (TextUtils.isEmpty(strWeek)) {
								ActBuReservationDetail.this.strWeek = getResources().getString(R.string.field_sat);
							} else {
								ActBuReservationDetail.this.strWeek = strWeek + ","+ getResources().getString(R.string.field_sat);
							}
						}
						break;
					case 6:
						aj0811 = "0";
						if (cbC.isChecked()) {
							aj0811 = "1";
							if (TextUtils.isEmpty(strWeek)) {
								ActBuReservationDetail.this.strWeek = getResources().getString(R.string.field_sun);
							} else {
								ActBuReservationDetail.this.strWeek = strWeek + ","+ getResources().getString(R.string.field_sun);
							}
						}
						break;

					default:
						break;
					}
				}
				// An empty result leaves the date label blank, and the submit check then rejects
				// the form.
				tvDate.setText(strWeek);
				PopMenu.dismiss();
				break;
			case R.id.btn_week_cancel:
				PopMenu.dismiss();
				break;
			case R.id.iv_backup:
				ActBuReservationDetail.this.finish();
				break;
			// Checks the visible labels rather than the fields: line, time and date must be
			// non-empty. Without a login it only opens ActLogin; otherwise edit modes send 11 and
			// new reminders send 1.
			case R.id.btn_alarm:
				if (TextUtils.isEmpty(tvLine.getText().toString())) {
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.field_line_empty), Toast.LENGTH_LONG).show();
					return;
				}
				if (TextUtils.isEmpty(tvTime.getText().toString())) {
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.field_time_empty), Toast.LENGTH_LONG).show();
					return;
				}
				if (TextUtils.isEmpty(tvDate.getText().toString())) {
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.field_date_empty), Toast.LENGTH_LONG).show();
					return;
				}

				if (appS.bLogin) {
					if("00".equals(ModifyType) || "01".equals(ModifyType)){
						if (resItem == null) {
							Toast.makeText(getApplicationContext(), "修改失败", Toast.LENGTH_LONG).show();
							return;
						}
						mHandler.sendEmptyMessage(11);
					}else{
						mHandler.sendEmptyMessage(1);
					}
				} else {
					startActivity(new Intent(ActBuReservationDetail.this,ActLogin.class));
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Handles the reply from ActBusList. It ignores anything but RESULT_OK and rebuilds arNo,
	 * LineNo and stopNo from the returned list in order.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (resultCode != RESULT_OK) {
			return;
		}

		// LineNo is cleared first, but stopNo is only replaced inside the loop. An empty list
		// therefore keeps the old stopNo and leaves the line label empty, which blocks submitting.
		LineNo = "";
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			arSel = (ArrayList<BusLineItem>) bundle.getSerializable("list");
			bundle.getString("sType");
			arNo.clear();
			tvStop.setText(strStop);
			String strLine = "";
			if(arSel != null){
				for (int i = 0; i < arSel.size(); i++) {
					BusLineItem iBus = (BusLineItem) arSel.get(i);
					arNo.add(iBus.getLineNo());
					if (TextUtils.isEmpty(strLine)) {
						strLine = iBus.getLine() + " " + iBus.getstartStop()+ "->" + iBus.getendStop();
						LineNo = iBus.getLineNo();
						stopNo = iBus.getaj0201();
					} else {
						strLine = strLine + "\n" + iBus.getLine() + " "+ iBus.getstartStop() + "->" + iBus.getendStop();
						stopNo = stopNo + "," + iBus.getaj0201();
						LineNo = LineNo + "," + iBus.getLineNo();
					}
				}
				tvLine.setText(strLine);
			}else{
				tvLine.setText(this.strLine + " " + busStart + "->" + busEnd);
			}
		}
	}

	/**
	 * 添加提醒
	 *
	 */
	class ThreadGetData extends Thread {
		public ThreadGetData() {
		}

		/**
		 * Reads the checkboxes, then makes the add call on this worker thread with every form
		 * field. Message 2 is queued before 7, so the reply is handled before loading hides. The
		 * finally block posts 7 on every exit path, the empty-reply return included.
		 */
		public void run() {
			if (bUserCancel) {
				return;
			}
			aj0813 = cbRepeat.isChecked() ? "1" : "0";
			aj0812 = cbStatas.isChecked() ? "1" : "0";
			mHandler.sendEmptyMessage(6);
			busReserve = AddMyBusReserve.getInstance(ActBuReservationDetail.this,appS.customerId, LineNo, stopNo, startTime,endTime, alarmCount, aj0805, aj0806, aj0807,aj0808, aj0809, aj0810, aj0811, aj0812, aj0813);

			try {

				// A null or empty reply counts as a failure, and the toast runs on the UI thread.
				if (busReserve == null || busReserve.size() == 0) {
					runOnUiThread(new Runnable() {
						public void run() {
							mHandler.sendEmptyMessage(7);
							Toast.makeText(getApplicationContext(), "提交失败", Toast.LENGTH_LONG).show();
						}
					});
					return;
				}
				mHandler.sendEmptyMessage(2);
				mHandler.sendEmptyMessage(7);
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}
	
	public class ThreadSearchLine extends Thread{
		/**
		 * Fetches the reservation for ResId and, when it is non-empty, posts 65 so setResData
		 * fills the form; the finally block hides loading on every path.
		 */
		public void run(){
			mHandler.sendEmptyMessage(6);
			BusReserve = SearchMyBusReserve.getInstance(ActBuReservationDetail.this, appS.customerId, ResId);
				try {
				 if (BusReserve == null || BusReserve.size() == 0) {
					 mHandler.sendEmptyMessage(7);
						return;
				   }
				 mHandler.sendEmptyMessage(65);
			    }catch (Exception e) {
			    	mHandler.sendEmptyMessage(7);
					e.printStackTrace();
				}finally{
					mHandler.sendEmptyMessage(7);
				}
		}
	}
	
	/**
	 * 修改提醒
	 *
	 */
	class ThreadModifyData extends Thread {
		public ThreadModifyData() {
		}

		/**
		 * Works like ThreadGetData but calls the modify API with resItem's id. The submit handler
		 * ensures resItem is non-null before posting 11, and a successful reply goes to setModData
		 * through message 12.
		 */
		public void run() {
			if (bUserCancel) {
				return;
			}
			aj0813 = cbRepeat.isChecked() ? "1" : "0";
			aj0812 = cbStatas.isChecked() ? "1" : "0";
			mHandler.sendEmptyMessage(6);
			MyBusReserve = ModifyMyBusReserve.getInstance(ActBuReservationDetail.this,appS.customerId,resItem.getResId(), LineNo, stopNo, startTime,endTime, alarmCount, aj0805, aj0806, aj0807,aj0808, aj0809, aj0810, aj0811, aj0812, aj0813);

			try {

				if (MyBusReserve == null || MyBusReserve.size() == 0) {
					runOnUiThread(new Runnable() {
						public void run() {
							mHandler.sendEmptyMessage(7);
							Toast.makeText(getApplicationContext(), "修改失败", Toast.LENGTH_LONG).show();
						}
					});
					return;
				}
				mHandler.sendEmptyMessage(12);
				mHandler.sendEmptyMessage(7);
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}
}
