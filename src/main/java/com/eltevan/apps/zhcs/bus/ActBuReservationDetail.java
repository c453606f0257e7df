/*
 * Lets the user fill in a bus reminder reservation and saves it as a new record or as a change to
 * an existing one. onCreate picks the mode from the "type" extra. With "00" the form is filled
 * from a passed item, and with "01" the record is loaded by ResId on a worker thread. Any other
 * value starts a new reservation with defaults. Three popups that share PopMenu edit the time
 * window, the stop count and the weekdays, and a line choice from ActBusList returns through
 * onActivityResult; all of them write the same fields. Saving goes through mHandler to a worker
 * calling AddMyBusReserve or ModifyMyBusReserve, and the result comes back to setData or
 * setModData.
 */
package com.eltevan.apps.zhcs.bus;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.WindowManager;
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
 * 新建预约和修改预约提醒
 */
public class ActBuReservationDetail extends ActBase {
    /**
     * Form labels: tvTime shows the chosen window, tvLine one row per selected line, tvStop the
     * stop name, tvTixing the stop-count text and tvDate the chosen weekdays. The save button
     * refuses to proceed while tvLine, tvTime or tvDate is empty.
     */
    TextView tvTime, tvLine, tvStop, tvTixing, tvDate;
    /**
     * Icons beside each row; each opens the same popup or screen as its row and its label.
     */
    ImageView ivTime, ivLine, ivTixing, ivDate;
    /**
     * cbStatas is copied into aj0812 and cbRepeat into aj0813 by the save threads, just before the
     * request is built; nothing else reads them.
     */
    CheckBox cbStatas, cbRepeat; //是否提醒，是否重复反馈
    /**
     * Whole-row containers. Tapping a row acts like tapping its icon or label, except llStop,
     * whose click case does nothing.
     */
    LinearLayout llTime, llLine, llStop, llTixing, llDate;  //控件
    /**
     * Single popup slot shared by the time, stop-count and weekday dialogs. Each show method
     * closes whatever is showing instead of opening a second one, and each cancel button and each
     * accepted confirm dismisses it.
     */
    PopupWindow PopMenu;
    /**
     * Result list of the add request. ThreadGetData writes it on its worker thread and setData
     * reads it after message 2; its first entry carries the success flag and the message.
     */
    AddMyBusReserve busReserve;
    /**
     * Stored as "HH:mm" text and sent unchanged with the add or modify request. They are set from
     * the defaults, from the loaded reservation or from the time popup's confirm.
     */
    String startTime, endTime; //开始，结束时间
    /**
     * Pickers of the time popup; they are replaced each time the popup opens and read only by the
     * btn_ok case.
     */
    TimePicker tpStart, tpEnd;
    /**
     * LineNo holds the chosen line numbers joined by commas, in the same order as the stop ids in
     * stopNo. strLine, busStart and busEnd come from the extras and build the one-row label when
     * no list of lines is passed.
     */
    String strStop, LineNo, strLine, busStart, busEnd; //站点，线路
    /**
     * Comma-joined stop ids, one per chosen line, so two lines give a value like "A,B"; it is sent
     * together with LineNo.
     */
    String stopNo;  //站点编号，
    /**
     * Line numbers of the current choice, handed to ActBusList as the "arNo" string list. The raw
     * type lets it pass to putStringArrayListExtra, so it must hold only strings.
     */
    ArrayList arNo = new ArrayList();
    /**
     * 修改预约提醒，查询线路
     */
    SearchMyBusReserve BusReserve;
    /**
     * Record id from the "ResId" extra; it is used only in mode "01" to fetch the reservation.
     */
    String ResId;
    /**
     * Reservation being edited: taken from the "item" extra in mode "00" or from the first search
     * result in mode "01", and null for a new one. While it is null, ThreadModifyData reports
     * failure instead of sending.
     */
    MyBusReserveItem resItem = null;
    /**
     * Result list of the modify request; it is filled on the worker thread and read by setModData
     * after message 12.
     */
    ModifyMyBusReserve MyBusReserve;
    /**
     * Mode from the "type" extra. "00" and "01" both save through the modify request, while the
     * default empty string, or any other value, saves as new.
     */
    String ModifyType = "";
    Button btnSave;
    /**
     * Counter label inside the stop-count popup. It exists only once that popup has been opened,
     * and the minus and plus cases write to it.
     */
    TextView tvStopCount;
    /**
     * How many stops ahead to remind, shown in tvTixing. The plus and minus buttons keep it
     * between 1 and 5, while a loaded reservation can set it to 0.
     */
    int Count = 1;
    /**
     * String form of Count sent with the request. It must be updated wherever Count changes, and
     * the minus, plus and load paths do so.
     */
    String alarmCount = "1";
    /**
     * Root layout, used as the anchor view for each popup.
     */
    View view;
    /**
     * Keys 0 to 6 map Monday to Sunday. The map is rebuilt each time the weekday popup opens and
     * stays null before that.
     */
    private SparseArray<CheckBox> arCheckBox;//周向量
    /**
     * Row containers of the weekday popup under the same 0 to 6 keys; tapping a row toggles the
     * check box with the same key.
     */
    private SparseArray<LinearLayout> arLl;//周向量LinearLayout
    // 星期一：aj0805,星期二：aj0806,星期三：aj0807,星期四：aj0808,星期五：aj0809,星期六：aj0810,星期日：aj0811,checkBox选中：1，没选中：0
    String aj0805 = "0", aj0806 = "0", aj0807 = "0", aj0808 = "0", aj0809 = "0", aj0810 = "0", aj0811 = "0", aj0812 = "0", aj0813 = "0";
    /**
     * strWeek holds the weekday text built by the weekday popup's confirm case.
     */
    String strWeek, aj0201 = "";
    /**
     * Lines chosen in ActBusList, from the "list" extra or from the returned result; it is null
     * when neither carried a list.
     */
    ArrayList<BusLineItem> arSel;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        View viewGroup = inflater.inflate(R.layout.act_bus_reservation_detail, null, false);
        setContentView(viewGroup);
        // Empty until the "list" extra or an ActBusList result replaces it; either of them may set
        // it to null.
        arSel = new ArrayList();

        // Registers this screen with the application object in two lists. setData and setModData
        // later call busExit on that same object when a save succeeds.
        MyActApplicationLike.getInstance().addActivity(this);
        MyActApplicationLike.getInstance().addBusRevActivity(this);

        view = findViewById(R.id.ll_main);
        // 标题栏及进度
        initTitle(false, false,
                getResources().getString(R.string.title_reservation_setting),
                this, "", 0);
        // Back icon of the title bar; its click case finishes the screen without saving.
        iv_Backup.setOnClickListener(btnClickListener);
        // The save button. Its click validates the form and then starts the add flow or the modify
        // flow.
        btnSave = (Button) findViewById(R.id.btn_alarm);
        btnSave.setOnClickListener(btnClickListener);

        cbRepeat = (CheckBox) findViewById(R.id.cb_repeat);
        cbStatas = (CheckBox) findViewById(R.id.cb_statas);
        // Both boxes' click cases do nothing; their checked state is read only when saving.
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
        // Default label for a new reservation, using Count's starting value of 1. Modes "00" and
        // "01" overwrite it once the saved count is known.
        tvTixing.setText(String.format(getResources().getString(
                R.string.msg_stop_tixing), Count));
        // With no extras the screen stays in new mode with the fields empty, so the lines, time
        // and weekdays must be filled through the popups and the line list before saving passes
        // validation.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            ModifyType = b.getString("type");
            ResId = b.getString("ResId");
            // Mode "01": only the id is known here, so the form is filled later by setResData when
            // the search thread answers.
            if ("01".equals(ModifyType)) {
                initTitle(false, false,
                        getResources().getString(R.string.title_reservation_edit),
                        this, "", 0);
                //根据resId查询线路
                mHandler.sendEmptyMessage(64);
            } else if ("00".equals(ModifyType)) {
                // Mode "00": the whole reservation came with the intent, so the form is filled
                // right here on the main thread.
                initTitle(false, false,
                        getResources().getString(R.string.title_reservation_edit),
                        this, "", 0);
                //修改预约提醒
                resItem = (MyBusReserveItem) b.getSerializable("item");
                // The stop name and id set here are provisional. The line loop below replaces
                // stopNo, and it also replaces strStop when any entry has a non-empty "aj0202".
                strStop = resItem.getbusStop();
                stopNo = resItem.getBusID();
                startTime = resItem.getStartTime();
                endTime = resItem.getendTime();
                tvStop.setText(resItem.getbusStop());
                tvTime.setText(resItem.getStartTime() + "~" + resItem.getendTime());
                List<Map<String, Object>> list = resItem.getList();
                // parseInt throws NumberFormatException if the saved count is not a plain integer,
                // and that would stop onCreate. A count of 0 is kept and shown as no advance
                // reminder.
                Count = Integer.parseInt(resItem.getstopCount());
                if(Count==0){
                    tvTixing.setText("不提前提醒");
                }else{
                    tvTixing.setText(String.format(getResources().getString(R.string.msg_stop_tixing), Count));
                }
                // Local that shadows the field of the same name; it collects the display rows.
                String strLine = "";
                // Each map is one saved line. The first entry starts LineNo and stopNo and later
                // entries append with commas, so "aj0101" values 12 and 35 with "aj0201" values A
                // and B give LineNo "12,35" and stopNo "A,B". Display rows are joined by newlines.
                for (int i = 0; i < list.size(); i++) {
                    Map<String, Object> map = list.get(i);
                    String temp = (String) map.get("aj0202");
                    if (!TextUtils.isEmpty(temp)) {
                        strStop = temp;
                    }
                    // arNo gets each line number at the same index, so the current choice can be
                    // passed on to ActBusList as "arNo".
                    arNo.add(i, (String) map.get("aj0101"));
                    if (TextUtils.isEmpty(strLine)) {
                        LineNo = (String) map.get("aj0101");
                        stopNo = (String) map.get("aj0201");
                        strLine = (String) map.get("aj0102") + " "
                                + (String) map.get("aj0104") + "-"
                                + (String) map.get("aj0105");
                    } else {
                        LineNo = LineNo + "," + (String) map.get("aj0101");
                        stopNo = stopNo + "," + (String) map.get("aj0201");
                        strLine = strLine + "\n" + (String) map.get("aj0102")
                                + " " + (String) map.get("aj0104") + "-"
                                + (String) map.get("aj0105");
                    }
                }
                tvLine.setText(strLine);
                tvStop.setText(strStop);
                // Another local that shadows the field. Each flagged weekday appends its name and
                // sets its aj08xx flag to "1", while unflagged days keep the "0" they start with.
                String strWeek = "";
                // The boxes are only switched on here; a value other than "1" leaves a box in its
                // layout's default state.
                if ("1".equals(resItem.getalarmStatas())) {
                    cbStatas.setChecked(true);
                }
                if ("1".equals(resItem.getalarm())) {
                    cbRepeat.setChecked(true);
                }
                if ("1".equals(resItem.getmonday())) {
                    aj0805 = "1";
                    if (TextUtils.isEmpty(strWeek)) {
                        strWeek = "星期一 ";
                    } else {
                        strWeek = strWeek + ",星期一 ";
                    }
                }
                if ("1".equals(resItem.gettues())) {
                    aj0806 = "1";
                    if (TextUtils.isEmpty(strWeek)) {
                        strWeek = "星期二 ";
                    } else {
                        strWeek = strWeek + ",星期二  ";
                    }
                }
                if ("1".equals(resItem.getwed())) {
                    aj0807 = "1";
                    if (TextUtils.isEmpty(strWeek)) {
                        strWeek = "星期三 ";
                    } else {
                        strWeek = strWeek + ",星期三 ";
                    }
                }
                if ("1".equals(resItem.getthu())) {
                    aj0808 = "1";
                    if (TextUtils.isEmpty(strWeek)) {
                        strWeek = "星期四";
                    } else {
                        strWeek = strWeek + ",星期四 ";
                    }
                }
                if ("1".equals(resItem.getfri())) {
                    aj0809 = "1";
                    if (TextUtils.isEmpty(strWeek)) {
                        strWeek = "星期五 ";
                    } else {
                        strWeek = strWeek + ",星期五 ";
                    }
                }
                if ("1".equals(resItem.getsat())) {
                    aj0810 = "1";
                    if (TextUtils.isEmpty(strWeek)) {
                        strWeek = "星期六 ";
                    } else {
                        strWeek = strWeek + ",星期六 ";
                    }
                }
                if ("1".equals(resItem.getsun())) {
                    aj0811 = "1";
                    if (TextUtils.isEmpty(strWeek)) {
                        strWeek = "星期日 ";
                    } else {
                        strWeek = strWeek + ",星期日 ";
                    }
                }
                // The raw saved text is sent back unchanged unless the count is edited.
                alarmCount = resItem.getstopCount();
                tvDate.setText(strWeek);
            } else {
                // New mode: the stop and line come from the extras, and the time and weekday get
                // defaults.
                strStop = b.getString("stopname");
                strLine = b.getString("busLine");
                LineNo = b.getString("busNum");
                busStart = b.getString("busStart");
                busEnd = b.getString("busEnd");
                arSel = (ArrayList)b.getSerializable("list");
                tvStop.setText(strStop);
                // Default window runs from now to 30 minutes later. At 14:10 the label reads
                // "14:10-14:40" and startTime and endTime become "14:10" and "14:40".
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                Calendar cal = Calendar.getInstance();
                String strTime = sdf.format(cal.getTime());
                cal.add(Calendar.MINUTE, 30);
                tvTime.setText(strTime + "-" + sdf.format(cal.getTime()));
                startTime = strTime;
                endTime = sdf.format(cal.getTime());
                String strDate = "";
                // The weekday is read after the 30-minute shift, so at 23:45 on a Tuesday,
                // Wednesday is preselected. Calendar numbers Sunday as 1, which is handled here,
                // and Monday to Saturday as 2 to 7, which the switch maps to 1 to 6.
                if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
                    strDate = "星期" + "天";
                    aj0811 = "1";
                } else {
                    switch (cal.get(Calendar.DAY_OF_WEEK) - 1) {
                        case 1:
                            strDate = "星期" + "一";
                            aj0805 = "1";
                            break;
                        case 2:
                            strDate = "星期" + "二";
                            aj0806 = "1";
                            break;
                        case 3:
                            strDate = "星期" + "三";
                            aj0807 = "1";
                            break;
                        case 4:
                            strDate = "星期" + "四";
                            aj0808 = "1";
                            break;
                        case 5:
                            strDate = "星期" + "五";
                            aj0809 = "1";
                            break;
                        case 6:
                            strDate = "星期" + "六";
                            aj0810 = "1";
                            break;
                        case 7:
                            strDate = "星期" + "天";
                            aj0811 = "1";
                            break;
                    }
                }
                tvDate.setText(strDate);
                // New reservations start with the reminder switched on.
                cbStatas.setChecked(true);
                String strLine = "";
                // With a list, LineNo, stopNo and arNo are rebuilt from it in order. Without one,
                // the label falls back to the single line named by the extras, LineNo keeps the
                // "busNum" extra and arNo stays empty.
                if(arSel!=null){
                    for (int i = 0; i < arSel.size(); i++) {
                        BusLineItem item = arSel.get(i);
                        if (TextUtils.isEmpty(strLine)) {
                            LineNo = item.getLineNo();
                            stopNo = item.getaj0201();
                            arNo.add(i, LineNo);
                            strLine = item.getLine() + " "
                                    + item.getstartStop() + "->"
                                    + item.getendStop();
                        } else {
                            arNo.add(i, item.getLineNo());
                            LineNo = LineNo + "," + item.getLineNo();
                            stopNo = stopNo + "," + item.getaj0201();
                            strLine = strLine + "\n" + item.getLine() + " "
                                    + item.getstartStop() + "->"
                                    + item.getendStop();
                        }
                    }
                    tvLine.setText(strLine);
                }else{
                    // this.strLine is the field set from "busLine" above, not the empty local
                    // declared in this block.
                    tvLine.setText(this.strLine + " "
                            + this.busStart + "->"
                            + this.busEnd);
                }
                // If the list gave no stop id, the "busNo" extra is used instead.
                if (TextUtils.isEmpty(stopNo)) stopNo = b.getString("busNo");
            }
        }
    }

    /**
     * 星期选择框
     */
    protected void showWeekPopup(final View parent) {
        // Shared toggle: calling this while any of the three popups is up only closes it.
        if (PopMenu != null && PopMenu.isShowing()) {
            PopMenu.dismiss();
            return;
        } else {
            // The thread only posts the build back to the UI thread, so each view call below runs
            // on the main thread. The catch covers only the posting, not exceptions thrown later
            // inside the posted block.
            new Thread() {
                @Override
                public void run() {
                    // 需要在子线程中处理的逻辑
                    try {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // 在这里可以进行UI操作
                                LayoutInflater inflater = LayoutInflater
                                        .from(ActBuReservationDetail.this);
                                LinearLayout layout = (LinearLayout) inflater.inflate(
                                        R.layout.dialog_bus_wek, null);
                                // Check boxes are keyed 0 to 6 for Monday to Sunday; the row click
                                // cases and the confirm case rely on these keys.
                                arCheckBox = new SparseArray<CheckBox>();
                                arCheckBox.put(0, (CheckBox) layout
                                        .findViewById(R.id.cb_monday));
                                arCheckBox.put(1,
                                        (CheckBox) layout.findViewById(R.id.cb_tues));
                                arCheckBox.put(2,
                                        (CheckBox) layout.findViewById(R.id.cb_wed));
                                arCheckBox.put(3,
                                        (CheckBox) layout.findViewById(R.id.cb_thu));
                                arCheckBox.put(4,
                                        (CheckBox) layout.findViewById(R.id.cb_fri));
                                arCheckBox.put(5,
                                        (CheckBox) layout.findViewById(R.id.cb_sat));
                                arCheckBox.put(6,
                                        (CheckBox) layout.findViewById(R.id.cb_sun));
                                arLl = new SparseArray<LinearLayout>();
                                arLl.put(0,
                                        (LinearLayout) layout.findViewById(R.id.ll_monday));
                                arLl.put(1,
                                        (LinearLayout) layout.findViewById(R.id.ll_tues));
                                arLl.put(2,
                                        (LinearLayout) layout.findViewById(R.id.ll_wed));
                                arLl.put(3,
                                        (LinearLayout) layout.findViewById(R.id.ll_thu));
                                arLl.put(4,
                                        (LinearLayout) layout.findViewById(R.id.ll_fri));
                                arLl.put(5,
                                        (LinearLayout) layout.findViewById(R.id.ll_sat));
                                arLl.put(6,
                                        (LinearLayout) layout.findViewById(R.id.ll_sun));
                                // Rows share the screen's click listener, which toggles the check
                                // box with the same key.
                                for (int i = 0; i < arLl.size(); i++) {
                                    LinearLayout ll = arLl.get(i);
                                    ll.setOnClickListener(btnClickListener);
                                }
                                // Each box starts from its confirmed flag, aj0805 to aj0811. Taps
                                // that were never confirmed are therefore not shown again when the
                                // popup reopens.
                                for (int i = 0; i < arCheckBox.size(); i++) {
                                    CheckBox cb = arCheckBox.get(i);
                                    cb.setOnClickListener(btnClickListener);
                                    switch (i) {
                                        case 0:
                                            if ("1".equals(aj0805)) {
                                                cb.setChecked(true);
                                            } else {
                                                cb.setChecked(false);
                                            }
                                            break;
                                        case 1:
                                            if ("1".equals(aj0806)) {
                                                cb.setChecked(true);
                                            } else {
                                                cb.setChecked(false);
                                            }
                                            break;
                                        case 2:
                                            if ("1".equals(aj0807)) {
                                                cb.setChecked(true);
                                            } else {
                                                cb.setChecked(false);
                                            }
                                            break;
                                        case 3:
                                            if ("1".equals(aj0808)) {
                                                cb.setChecked(true);
                                            } else {
                                                cb.setChecked(false);
                                            }
                                            break;
                                        case 4:
                                            if ("1".equals(aj0809)) {
                                                cb.setChecked(true);
                                            } else {
                                                cb.setChecked(false);
                                            }
                                            break;
                                        case 5:
                                            if ("1".equals(aj0810)) {
                                                cb.setChecked(true);
                                            } else {
                                                cb.setChecked(false);
                                            }
                                            break;
                                        case 6:
                                            if ("1".equals(aj0811)) {
                                                cb.setChecked(true);
                                            } else {
                                                cb.setChecked(false);
                                            }
                                            break;
                                    }
                                }
                                // Confirm rebuilds the flags and the label from the boxes. Cancel
                                // only closes the popup and leaves the flags as they were.
                                Button btn_ok = (Button) layout
                                        .findViewById(R.id.btn_week_ok);
                                Button btn_cancel = (Button) layout
                                        .findViewById(R.id.btn_week_cancel);
                                btn_ok.setOnClickListener(btnClickListener);
                                btn_cancel.setOnClickListener(btnClickListener);
                                // A full-screen, focusable popup centred on the anchor; outside
                                // touches are enabled so it can be closed without a button.
                                PopMenu = new PopupWindow(
                                        ActBuReservationDetail.this);
                                PopMenu.setBackgroundDrawable(new BitmapDrawable());
                                PopMenu.setWidth(WindowManager.LayoutParams.FILL_PARENT);
                                PopMenu.setHeight(WindowManager.LayoutParams.FILL_PARENT);
                                PopMenu.setOutsideTouchable(true);
                                PopMenu.setFocusable(true);
                                PopMenu.update();
                                PopMenu.setContentView(layout);
                                Rect rect = new Rect();
                                getWindow()
                                        .getDecorView()
                                        .getWindowVisibleDisplayFrame(
                                                rect);
                                PopMenu.showAtLocation(parent,
                                        Gravity.CENTER, 0, 0);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * 提醒次数设置框
     */
    protected void showStopCountPopup(final View parent) {
        if (PopMenu != null && PopMenu.isShowing()) {
            PopMenu.dismiss();
            return;
        } else {
            // Same toggle-and-post pattern as the weekday popup: the worker thread only hands the
            // build to the UI thread.
            new Thread() {
                @Override
                public void run() {
                    // 需要在子线程中处理的逻辑
                    try {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // 在这里可以进行UI操作
                                LayoutInflater inflater = LayoutInflater
                                        .from(ActBuReservationDetail.this);
                                LinearLayout layout = (LinearLayout) inflater.inflate(
                                        R.layout.dialog_bus_stop_alarm, null);
                                ImageView iv_minus = (ImageView) layout
                                        .findViewById(R.id.iv_minus);
                                ImageView iv_plus = (ImageView) layout
                                        .findViewById(R.id.iv_plus);
                                Button btn_ok = (Button) layout
                                        .findViewById(R.id.btn_stop_ok);
                                Button btn_cancel = (Button) layout
                                        .findViewById(R.id.btn_stop_cancel);
                                // The label is kept in a field so the minus and plus cases can
                                // update it while the popup is open.
                                tvStopCount = (TextView) layout
                                        .findViewById(R.id.tv_stop_count);
                                // Starts from the current Count, which is 0 for a loaded
                                // reservation without advance reminder.
                                tvStopCount.setText(Integer.toString(Count));
                                iv_plus.setOnClickListener(btnClickListener);
                                iv_minus.setOnClickListener(btnClickListener);
                                btn_ok.setOnClickListener(btnClickListener);
                                btn_cancel.setOnClickListener(btnClickListener);
                                PopMenu = new PopupWindow(
                                        ActBuReservationDetail.this);
                                PopMenu.setBackgroundDrawable(new BitmapDrawable());
                                PopMenu.setWidth(WindowManager.LayoutParams.FILL_PARENT);
                                PopMenu.setHeight(WindowManager.LayoutParams.FILL_PARENT);
                                PopMenu.setOutsideTouchable(true);
                                PopMenu.setFocusable(true);
                                PopMenu.update();
                                PopMenu.setContentView(layout);
                                Rect rect = new Rect();
                                getWindow()
                                        .getDecorView()
                                        .getWindowVisibleDisplayFrame(
                                                rect);
                                PopMenu.showAtLocation(parent,
                                        Gravity.CENTER, 0, 0);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * 时间选择框
     */
    protected void showPopup(final View parent) {
        if (PopMenu != null && PopMenu.isShowing()) {
            PopMenu.dismiss();
            return;
        } else {
            // Same toggle-and-post pattern as the other popups.
            new Thread() {
                @Override
                public void run() {
                    // 需要在子线程中处理的逻辑
                    try {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // 在这里可以进行UI操作
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                Calendar cal = Calendar.getInstance();
                                String strTime = sdf.format(cal.getTime());
                                // Splitting "HH:mm" on the colon gives the hour and the minute, so
                                // "09:05" becomes 9 and 5.
                                String[] strArray = strTime.split(":");
                                LayoutInflater inflater = LayoutInflater
                                        .from(ActBuReservationDetail.this);
                                LinearLayout layout = (LinearLayout) inflater.inflate(
                                        R.layout.dialog_bus_time, null);
                                tpStart = (TimePicker) layout
                                        .findViewById(R.id.tp_start);
                                tpEnd = (TimePicker) layout
                                        .findViewById(R.id.tp_end);
                                tpStart.setIs24HourView(true);
                                tpEnd.setIs24HourView(true);
                                tpStart.setCurrentHour(Integer
                                        .valueOf(strArray[0]));
                                tpStart.setCurrentMinute(Integer
                                        .valueOf(strArray[1]));
                                // Near midnight the end wraps: at 23:45 it shows 00:15, and the
                                // confirm check refuses that unless the user changes it.
                                cal.add(Calendar.MINUTE, 30);
                                strTime = sdf.format(cal.getTime());
                                strArray = strTime.split(":");
                                tpEnd.setCurrentHour(Integer
                                        .valueOf(strArray[0]));
                                tpEnd.setCurrentMinute(Integer
                                        .valueOf(strArray[1]));
                                Button btn_ok = (Button) layout
                                        .findViewById(R.id.btn_ok);
                                Button btn_cancel = (Button) layout
                                        .findViewById(R.id.btn_cancel);
                                btn_ok.setOnClickListener(btnClickListener);
                                btn_cancel.setOnClickListener(btnClickListener);
                                PopMenu = new PopupWindow(
                                        ActBuReservationDetail.this);
                                PopMenu.setBackgroundDrawable(new BitmapDrawable());
                                PopMenu.setWidth(WindowManager.LayoutParams.FILL_PARENT);
                                PopMenu.setHeight(WindowManager.LayoutParams.FILL_PARENT);
                                PopMenu.setOutsideTouchable(true);
                                PopMenu.setFocusable(true);
                                PopMenu.update();
                                PopMenu.setContentView(layout);
                                Rect rect = new Rect();
                                getWindow()
                                        .getDecorView()
                                        .getWindowVisibleDisplayFrame(
                                                rect);
                                PopMenu.showAtLocation(parent,
                                        Gravity.CENTER, 0, 0);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    // 主线程(UI线程)
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Dispatches this screen's message codes on the main thread in posting order. The UI
            // posts 1, 11 and 64 to start workers; the workers post 2, 12 and 65 with results,
            // plus 6 and 7 to show and hide the loading overlay.
            switch (msg.what) {
                //预约提醒
                case 1:
                    new ThreadGetData().start();
                    break;
                // Starts the lookup for mode "01".
                case 64:
                    new ThreadSearchLine().start();
                    break;
                // The search found a record, so the form is filled from it.
                case 65:
                    setResData();
                    break;
                // Loading overlay on.
                case 6:
                    showLoading(ActBuReservationDetail.this, getResources()
                            .getString(R.string.msg_sjlk_loading));
                    break;
                // Loading overlay off; the workers may send this several times for one request.
                case 7:
                    hideLoading();
                    break;
                // The add request returned a non-empty list.
                case 2:
                    setData();
                    break;
                //修改预约提醒
                case 11:
                    new ThreadModifyData().start();
                    break;
                // The modify request returned a non-empty list.
                case 12:
                    setModData();
                    break;
            }
        }
    };

    /**
     * One listener serves the main form and the views of every popup, dispatching on view id.
     * Popup ids can only arrive while that popup's layout exists, which is what makes the popup
     * fields usable in those cases.
     */
    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_backup: //返回键
                    finish();
                    break;
                case R.id.btn_alarm: //预约提醒
                    // The checks run in the order line, time, weekday, and each stops at the first
                    // empty label with its own toast.
                    if (TextUtils.isEmpty(tvLine.getText().toString())) {
                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.field_line_empty), Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(tvTime.getText().toString())) {
                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.field_time_empty), Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(tvDate.getText().toString())) {
                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.field_date_empty), Toast.LENGTH_LONG).show();
                        return;
                    }
                    // appS and bLogin come from the base class. Without login the user is sent to
                    // ActLogin and nothing is saved, so save has to be tapped again after logging
                    // in.
                    if (appS.bLogin) {
                        // Both edit modes save through ThreadModifyData via message 11; any other
                        // mode adds a record through ThreadGetData via message 1.
                        if("00".equals(ModifyType)||"01".equals(ModifyType)){
                            mHandler.sendEmptyMessage(11);
                        }else{
                            mHandler.sendEmptyMessage(1);
                        }
                    } else { //未登陆
                        startActivity(new Intent(ActBuReservationDetail.this, ActLogin.class));
                    }
                    break;
                case R.id.cb_repeat: //重复
                    break;
                case R.id.cb_statas: //是否提醒
                    break;

                //线路选择控件
                case R.id.iv_line: //线路
                case R.id.ll_line: //线路
                case R.id.tv_line: //线路

                    // The stop name, the mode and the current line numbers go to ActBusList; its
                    // choice comes back through onActivityResult with request code 1.
                    Intent data = new Intent(ActBuReservationDetail.this,ActBusList.class);
                    data.putExtra("busStop", strStop); //站点名称
                    data.putExtra("sType", ModifyType);
                    data.putStringArrayListExtra("arNo", arNo);
                    startActivityForResult(data, 1);
                    break;
                case R.id.ll_stop: //站点
                    break;
                case R.id.tv_stop: //站点

                    break;
                //时间设置控件
                case R.id.ll_time: //时间
                case R.id.iv_time: //时间
                case R.id.tv_rev_time: //时间
                    // view is the root layout, so each popup is centred on the screen.
                    showPopup(view);
                    break;
                //station选择控件
                case R.id.ll_tixing: //提醒
                case R.id.iv_tixing: //提醒
                case R.id.tv_tixing: //提醒
                    showStopCountPopup(view);
                    break;
                //星期选择控件
                case R.id.ll_date: //日期
                case R.id.iv_date: //日期
                case R.id.tv_date: //日期
                    showWeekPopup(view);
                    break;

                // Cancel of the time popup; startTime and endTime are left as they were.
                case R.id.btn_cancel:
                    PopMenu.dismiss();
                    break;
                case R.id.iv_minus: //提醒次数减
                    // The minimum is 1. From 1 a press gives 0, which is reset to 1 with a toast;
                    // from a loaded 0 it gives -1, which is also reset to 1.
                    Count = Count - 1;
                    if (Count <= 0) {
                        Count = 1;
                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.msg_alarm_stop_count_minus), Toast.LENGTH_LONG).show();
                    }
                    // These writes happen before any confirm, so cancelling the popup does not
                    // undo the new count. Only tvTixing waits for the confirm button.
                    alarmCount = String.format("%d", Count);
                    tvStopCount.setText(Integer.toString(Count));
                    break;
                case R.id.iv_plus: //提醒次数加
                    // The maximum is 5: from 5 a press gives 6, which is reset to 5 with a toast.
                    Count = Count + 1;
                    if (Count >= 5) {
                        Count = 5;
                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.msg_alarm_stop_count_plus), Toast.LENGTH_LONG).show();
                    }
                    alarmCount = String.format("%d", Count);
                    tvStopCount.setText(Integer.toString(Count));
                    break;
                case R.id.btn_stop_ok: //站序确认
                    // Count is 0 here only when it came from a loaded reservation and was not
                    // changed, since the buttons never leave it below 1.
                    if(Count<=0){
                        tvTixing.setText("不提前提醒");
                    }else{
                        tvTixing.setText(String.format(getResources().getString(
                                R.string.msg_stop_tixing), Count));
                    }
                    PopMenu.dismiss();
                    break;
                case R.id.btn_stop_cancel: //取消按钮
                    PopMenu.dismiss();
                    break;
                case R.id.btn_ok: //时间选择确认
                    // Clearing focus lets a value still being typed into either picker be applied
                    // before the hours and minutes are read.
                    tpStart.clearFocus();
                    tpEnd.clearFocus();
                    int startHour = tpStart.getCurrentHour();
                    int startMinute = tpStart.getCurrentMinute();
                    int endHour = tpEnd.getCurrentHour();
                    int endMinute = tpEnd.getCurrentMinute();
                    // The window must lie within one day and end after it starts. 08:30 to 08:30
                    // is refused as equal, 23:50 to 00:20 is refused because hour 23 is greater
                    // than 0, and 08:30 to 09:10 passes.
                    if (startHour > endHour) {
                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.msg_time_dayu), Toast.LENGTH_LONG).show();
                        return;
                    } else if (startHour == endHour) {
                        if (startMinute > endMinute) {
                            Toast.makeText(getApplicationContext(),
                                    getResources().getString(R.string.msg_time_dayu), Toast.LENGTH_LONG).show();
                            return;
                        } else if (startMinute == endMinute) {
                            Toast.makeText(getApplicationContext(),
                                    getResources().getString(R.string.msg_time_equal), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    // Zero-padded to match the "HH:mm" form used elsewhere, so 7 and 5 become
                    // "07:05".
                    String strStartTime = String.format("%02d:%02d", startHour, startMinute);
                    String strEndTime = String.format("%02d:%02d", endHour, endMinute);
                    startTime = strStartTime;
                    endTime = strEndTime;
                    tvTime.setText(strStartTime + "~" + strEndTime);
                    // The popup closes only after a window passes the checks; a refused window
                    // keeps it open for correction.
                    PopMenu.dismiss();
                    break;
                case R.id.btn_week_ok: //星期确认
                    // strWeek is reset and each flag is first set to "0", so days unticked in this
                    // popup are cleared. Names are joined with commas in Monday-to-Sunday order.
                    strWeek = "";
                    for (int i = 0; i < arCheckBox.size(); i++) {

                        CheckBox cb = arCheckBox.get(i);
                        switch (i) {
                            case 0:
                                aj0805 = "0";
                                if (cb.isChecked()) {
                                    // Monday is first in the loop, so it can set strWeek directly
                                    // without the empty check.
                                    strWeek = getResources().getString(
                                            R.string.field_monday);
                                    aj0805 = "1";
                                }
                                break;
                            case 1:
                                aj0806 = "0";
                                if (cb.isChecked()) {
                                    aj0806 = "1";
                                    if (TextUtils.isEmpty(strWeek)) {
                                        strWeek = getResources().getString(
                                                R.string.field_tues);
                                    } else {
                                        strWeek = strWeek
                                                + ","
                                                + getResources().getString(
                                                R.string.field_tues);
                                    }
                                }
                                break;
                            case 2:
                                aj0807 = "0";
                                if (cb.isChecked()) {
                                    aj0807 = "1";
                                    if (TextUtils.isEmpty(strWeek)) {
                                        strWeek = getResources().getString(
                                                R.string.field_wed);
                                    } else {
                                        strWeek = strWeek
                                                + ","
                                                + getResources().getString(
                                                R.string.field_wed);
                                    }
                                }
                                break;
                            case 3:
                                aj0808 = "0";
                                if (cb.isChecked()) {
                                    aj0808 = "1";
                                    if (TextUtils.isEmpty(strWeek)) {
                                        strWeek = getResources().getString(
                                                R.string.field_thu);
                                    } else {
                                        strWeek = strWeek
                                                + ","
                                                + getResources().getString(
                                                R.string.field_thu);
                                    }
                                }
                                break;
                            case 4:
                                aj0809 = "0";
                                if (cb.isChecked()) {
                                    aj0809 = "1";
                                    if (TextUtils.isEmpty(strWeek)) {
                                        strWeek = getResources().getString(
                                                R.string.field_fri);
                                    } else {
                                        strWeek = strWeek
                                                + ","
                                                + getResources().getString(
                                                R.string.field_fri);
                                    }
                                }
                                break;
                            case 5:
                                aj0810 = "0";
                                if (cb.isChecked()) {
                                    aj0810 = "1";
                                    if (TextUtils.isEmpty(strWeek)) {
                                        strWeek = getResources().getString(
                                                R.string.field_sat);
                                    } else {
                                        strWeek = strWeek
                                                + ","
                                                + getResources().getString(
                                                R.string.field_sat);
                                    }
                                }
                                break;
                            case 6:
                                aj0811 = "0";
                                if (cb.isChecked()) {
                                    aj0811 = "1";
                                    if (TextUtils.isEmpty(strWeek)) {
                                        strWeek = getResources().getString(
                                                R.string.field_sun);
                                    } else {
                                        strWeek = strWeek
                                                + ","
                                                + getResources().getString(
                                                R.string.field_sun);
                                    }
                                }
                                break;
                        }
                    }
                    // If no day is ticked the label becomes empty, and saving is then blocked by
                    // the weekday check.
                    tvDate.setText(strWeek);
                    PopMenu.dismiss();
                    break;
                case R.id.btn_week_cancel: //星期选择框取消
                    PopMenu.dismiss();
                    break;
                // Row or label taps flip the matching box. arCheckBox is set by the time these
                // arrive, because the rows exist only inside the weekday popup.
                case R.id.tv_monday:
                case R.id.ll_monday:
                    CheckBox cbMonday = arCheckBox.get(0);
                    if (cbMonday.isChecked()) {
                        cbMonday.setChecked(false);
                    } else {
                        cbMonday.setChecked(true);
                    }
                    break;
                case R.id.tv_tues:
                case R.id.ll_tues:
                    CheckBox cbTues = arCheckBox.get(1);
                    if (cbTues.isChecked()) {
                        cbTues.setChecked(false);
                    } else {
                        cbTues.setChecked(true);
                    }
                    break;
                case R.id.tv_wed:
                case R.id.ll_wed:
                    CheckBox cbWed = arCheckBox.get(2);
                    if (cbWed.isChecked()) {
                        cbWed.setChecked(false);
                    } else {
                        cbWed.setChecked(true);
                    }
                    break;
                case R.id.tv_thu:
                case R.id.ll_thu:
                    CheckBox cbThu = arCheckBox.get(3);
                    if (cbThu.isChecked()) {
                        cbThu.setChecked(false);
                    } else {
                        cbThu.setChecked(true);
                    }

                    break;
                case R.id.tv_fri:
                case R.id.ll_fri:
                    CheckBox cbFri = arCheckBox.get(4);
                    if (cbFri.isChecked()) {
                        cbFri.setChecked(false);
                    } else {
                        cbFri.setChecked(true);
                    }
                    break;
                case R.id.tv_sat:
                case R.id.ll_sat:
                    CheckBox cbSat = arCheckBox.get(5);
                    if (cbSat.isChecked()) {
                        cbSat.setChecked(false);
                    } else {
                        cbSat.setChecked(true);
                    }
                    break;
                case R.id.tv_sun:
                case R.id.ll_sun:
                    CheckBox cbSun = arCheckBox.get(6);
                    if (cbSun.isChecked()) {
                        cbSun.setChecked(false);
                    } else {
                        cbSun.setChecked(true);
                    }
                    break;
            }
        }
    };

    /**
     * Worker that sends a new reservation; message 1 from the save button starts it.
     */
    class ThreadGetData extends Thread {
        public ThreadGetData() {
        }

        @Override
        public void run() {
            // bUserCancel comes from the base class; when it is set, the request is skipped before
            // the overlay is shown.
            if (bUserCancel)
                return;
            // aj0813 follows the repeat box and aj0812 the reminder box: "1" when checked, else "0".
            if (cbRepeat.isChecked()) {
                aj0813 = "1";
            } else {
                aj0813 = "0";
            }
            if (cbStatas.isChecked()) {
                aj0812 = "1";
            } else {
                aj0812 = "0";
            }
            // The overlay goes up before the blocking request below.
            mHandler.sendEmptyMessage(6);
            // The request runs on this worker thread with the stored fields in this order:
            // customer id, lines, stops, start, end, stop count, the Monday-to-Sunday flags, then
            // the reminder and repeat flags.
            busReserve = AddMyBusReserve.getInstance(ActBuReservationDetail.this, appS.customerId, LineNo, stopNo, startTime,
                    endTime, alarmCount, aj0805, aj0806, aj0807, aj0808, aj0809, aj0810, aj0811, aj0812, aj0813);
            try {
                // Message 2 is queued before 7, so setData handles the result before the overlay
                // is hidden. The finally block queues one more 7, so once the request has run the
                // overlay is hidden on each exit path.
                if (busReserve != null && busReserve.size() != 0) {
                    mHandler.sendEmptyMessage(2);   //发送处理结果给主线程
                    mHandler.sendEmptyMessage(7);
                } else {
                    // On a null or empty result, the failure toast and the hide message are issued
                    // on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(7);   //发送处理结果给主线程
                            Toast.makeText(getApplicationContext(), "提交失败", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }
    
    /**
     * 结果反馈
     */
    private void setData() {
        // Runs from the handler on the main thread, so the posted block executes at once. Only the
        // first entry of the result is read: its success flag decides whether the screens are
        // closed, and its message is shown either way.
        if (busReserve != null) {
            final AddLogHistory history = busReserve.get(0);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (history.getSuccess()) {
                        try{
                            Intent intent = new Intent();
                            // On success a broadcast with this action is sent through the
                            // application context.
                            intent.setAction("com.eltevan.apps.zhcs.bus.res");
                            getApplicationContext().sendBroadcast(intent);
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                        // busExit is called once directly and then again inside a try whose
                        // exception is ignored.
                        MyActApplicationLike.getInstance().busExit();
                        try{
                            MyActApplicationLike.getInstance().busExit();
                        }catch(Exception e){

                        }

                    }
                    // The returned message is toasted for both success and failure.
                    Toast.makeText(getApplicationContext(), history.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * 修改信息
     */
    class ThreadModifyData extends Thread {
        public ThreadModifyData() {
        }

        @Override
        public void run() {
            // Same cancel check and flag copying as ThreadGetData.
            if (bUserCancel)
                return;
            if (cbRepeat.isChecked()) {
                aj0813 = "1";
            } else {
                aj0813 = "0";
            }
            if (cbStatas.isChecked()) {
                aj0812 = "1";
            } else {
                aj0812 = "0";
            }
            // Without a loaded reservation there is no record id to send, so the failure toast
            // appears before the overlay is turned on. In mode "01" this is the case when the
            // search returned nothing or has not answered yet.
            if (resItem == null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "修改失败", Toast.LENGTH_LONG).show();
                    }
                });
                return;
            }
            mHandler.sendEmptyMessage(6);
            // Same arguments as the add request, with the record id from resItem placed third.
            MyBusReserve = ModifyMyBusReserve.getInstance(ActBuReservationDetail.this, appS.customerId, resItem.getResId(), LineNo, stopNo, startTime,
                    endTime, alarmCount, aj0805, aj0806, aj0807, aj0808, aj0809, aj0810, aj0811, aj0812, aj0813);
            try {
                // Same ordering as the add path: 12 is queued before 7, and the finally block adds
                // one more 7.
                if (MyBusReserve != null && MyBusReserve.size() != 0) {
                    mHandler.sendEmptyMessage(12);   //发送处理结果给主线程
                    mHandler.sendEmptyMessage(7);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(7);   //发送处理结果给主线程
                            Toast.makeText(getApplicationContext(), "修改失败", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }
    /**
     * Unlike setData, a successful modify sends no broadcast; it calls busExit and then toasts the
     * returned message.
     */
    private void setModData() {
        if (MyBusReserve != null) {
            final AddLogHistory history = MyBusReserve.get(0);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (history.getSuccess()) {
                        MyActApplicationLike.getInstance().busExit();
                    }
                    Toast.makeText(getApplicationContext(), history.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, so any RESULT_OK result is treated as a line choice; other
        // results leave the form untouched.
        switch (resultCode) {
            case Activity.RESULT_OK:
                // LineNo is cleared first, so an empty returned list leaves it empty while stopNo
                // keeps its earlier value.
                LineNo = "";
                Bundle b = data.getExtras();
                if (b != null) {
                    arSel = (ArrayList) b.getSerializable("list");
                    String sType = b.getString("sType");
                    // arNo is rebuilt from the new choice, appended in list order.
                    arNo.clear();
                    // The stop label is restored from strStop, which the line choice does not
                    // change.
                    tvStop.setText(strStop);
                    String strLine = "";
                    if (arSel != null) {
                        for (int i = 0; i < arSel.size(); i++) {
                            BusLineItem item = arSel.get(i);
                            arNo.add(item.getLineNo());
                            if (TextUtils.isEmpty(strLine)) {
                                LineNo = item.getLineNo();
                                stopNo = item.getaj0201();
                                strLine = item.getLine() + " " + item.getstartStop() + "->" + item.getendStop();
                            } else {
                                stopNo = stopNo + "," + item.getaj0201();
                                LineNo = LineNo + "," + item.getLineNo();
                                strLine = strLine + "\n" + item.getLine() + " " + item.getstartStop() + "->" + item.getendStop();
                            }
                        }
                        tvLine.setText(strLine);
                    } else {
                        // this.strLine is the field filled from the "busLine" extra; the local
                        // strLine above shadows it.
                        tvLine.setText(this.strLine + " "
                                + this.busStart + "->"
                                + this.busEnd);
                    }
                }
            // RESULT_OK falls through to this break, which ends the method either way.
            default:
                break;
        }
    }

    /**
     * Called on the main thread for message 65, so runOnUiThread runs the block at once and the
     * catch here also covers it. A non-numeric stop count is then printed instead of crashing, but
     * the form is left partly filled.
     */
    private void setResData() {
        try {
            if (BusReserve.size() == 0)
                return;
            // Only the first reservation of the search result is used, and it becomes the record
            // that a later save modifies.
            resItem = BusReserve.get(0);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Fills the form the same way as mode "00" in onCreate: the line loop
                    // overrides stopNo, and where "aj0202" is non-empty it also overrides strStop.
                    strStop = resItem.getbusStop();
                    stopNo = resItem.getBusID();
                    startTime = resItem.getStartTime();
                    endTime = resItem.getendTime();
                    tvStop.setText(resItem.getbusStop());
                    tvTime.setText(resItem.getStartTime() + "~" + resItem.getendTime());
                    List<Map<String, Object>> list = resItem.getList();
                    // The count is parsed after the time and stop labels are already set, so a
                    // parse failure leaves those shown while the lines and days stay empty.
                    Count = Integer.parseInt(resItem.getstopCount());
                    alarmCount = resItem.getstopCount();
                    if (Count == 0) {
                        tvTixing.setText("不提前提醒");
                    } else {
                        tvTixing.setText(String.format(getResources().getString(R.string.msg_stop_tixing), Count));
                    }
                    String strLine = "";
                    for (int i = 0; i < list.size(); i++) {
                        Map<String, Object> map = list.get(i);
                        String temp = (String) map.get("aj0202");
                        if (!TextUtils.isEmpty(temp)) {
                            strStop = temp;
                        }
                        // arNo gets each line number at its list index, ready to pass to
                        // ActBusList.
                        arNo.add(i, (String) map.get("aj0101"));
                        if (TextUtils.isEmpty(strLine)) {
                            LineNo = (String) map.get("aj0101");
                            stopNo = (String) map.get("aj0201");
                            strLine = (String) map.get("aj0102") + " "
                                    + (String) map.get("aj0104") + "-"
                                    + (String) map.get("aj0105");
                        } else {
                            LineNo = LineNo + "," + (String) map.get("aj0101");
                            stopNo = stopNo + "," + (String) map.get("aj0201");
                            strLine = strLine + "\n" + (String) map.get("aj0102") + " "
                                    + (String) map.get("aj0104") + "-" + (String) map.get("aj0105");
                        }
                    }
                    tvLine.setText(strLine);
                    // Flags are only raised here; days that are not flagged keep their starting
                    // "0".
                    String strWeek = "";
                    if ("1".equals(resItem.getalarmStatas())) {
                        cbStatas.setChecked(true);
                    }
                    if ("1".equals(resItem.getalarm())) {
                        cbRepeat.setChecked(true);
                    }
                    if ("1".equals(resItem.getmonday())) {
                        aj0805 = "1";
                        if (TextUtils.isEmpty(strWeek)) {
                            strWeek = "星期一 ";
                        } else {
                            strWeek = strWeek + ",星期一 ";
                        }
                    }
                    if ("1".equals(resItem.gettues())) {
                        aj0806 = "1";
                        if (TextUtils.isEmpty(strWeek)) {
                            strWeek = "星期二 ";
                        } else {
                            strWeek = strWeek + ",星期二  ";
                        }
                    }
                    if ("1".equals(resItem.getwed())) {
                        aj0807 = "1";
                        if (TextUtils.isEmpty(strWeek)) {
                            strWeek = "星期三 ";
                        } else {
                            strWeek = strWeek + ",星期三 ";
                        }
                    }
                    if ("1".equals(resItem.getthu())) {
                        aj0808 = "1";
                        if (TextUtils.isEmpty(strWeek)) {
                            strWeek = "星期四";
                        } else {
                            strWeek = strWeek + ",星期四 ";
                        }
                    }
                    if ("1".equals(resItem.getfri())) {
                        aj0809 = "1";
                        if (TextUtils.isEmpty(strWeek)) {
                            strWeek = "星期五 ";
                        } else {
                            strWeek = strWeek + ",星期五 ";
                        }
                    }
                    if ("1".equals(resItem.getsat())) {
                        aj0810 = "1";
                        if (TextUtils.isEmpty(strWeek)) {
                            strWeek = "星期六 ";
                        } else {
                            strWeek = strWeek + ",星期六 ";
                        }
                    }
                    if ("1".equals(resItem.getsun())) {
                        aj0811 = "1";
                        if (TextUtils.isEmpty(strWeek)) {
                            strWeek = "星期日 ";
                        } else {
                            strWeek = strWeek + ",星期日 ";
                        }
                    }
                    tvDate.setText(strWeek);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据ResId，查询线路
     */
    public class ThreadSearchLine extends Thread {
        @Override
        public void run() {
            // Shows the overlay and then fetches the reservation for ResId on this worker thread;
            // unlike the save workers, it has no bUserCancel check.
            mHandler.sendEmptyMessage(6);
            BusReserve = SearchMyBusReserve.getInstance(
                    ActBuReservationDetail.this, appS.customerId, ResId);
            try {
                // A non-empty result sends 65 so setResData fills the form, and the 7 from the
                // finally block is queued after it, so the overlay hides only once the form is
                // filled.
                if (BusReserve != null && BusReserve.size() != 0) {
                    mHandler.sendEmptyMessage(65);   //发送处理结果给主线程
                } else {
                    mHandler.sendEmptyMessage(7);   //发送处理结果给主线程
                }
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }
}
