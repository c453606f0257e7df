/*
 * Shows one police service either as a read-only guide list or as a form built from field
 * descriptors sent by the server, then submits the form in two requests. onCreate reads the intent
 * extras and posts message codes to mHandler. Worker threads issue Volley posts, and their
 * callbacks fill list or textList and post back message 2 (setAdapter) or 51 (setData).
 * startHandle validates the form and posts 87. GetPoliceSubmit1 stores the returned lvsdono and
 * posts 88, which builds the upload strings and starts GetPoliceSubmit2. Form values collect in
 * activity fields (submitmap1, sendType, sendbackType, yuyueDate, yuyueTime and the return-address
 * fields), which the final request reads.
 */
package com.eltevan.apps.zhcs.police;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.CommonAdapter;
import com.eltevan.apps.zhcs.adapter.ViewHolder;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.vo.PoliceCompannyInfo;
import com.eltevan.apps.zhcs.vo.PoliceItemDetail;
import com.eltevan.apps.zhcs.vo.PoliceProcess;
import com.eltevan.apps.zhcs.vo.PoliceSelect;
import com.eltevan.apps.zhcs.vo.PoliceTextItem;
import com.eltevan.apps.zhcs.vo.PoliceZidian;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity has two layouts in one screen: lv_process for the guide, and ll_process inside
 * sv_items for the form. setAdapter and setData each show one and hide the other.
 */
public class ActHandlerProcess extends ActBase implements View.OnClickListener {
	private ListView lv_process;
	private LinearLayout ll_process;
	/**
	 * Guide rows. GetPoliceProcess appends to this list and setAdapter binds it, so a second guide
	 * request would add to the existing rows.
	 */
	private List<PoliceProcess> list;
	/**
	 * Field descriptors in server order. setData draws rows from them, and startHandle walks them
	 * again to read the rows back by label.
	 */
	private List<PoliceTextItem> textList;
	private TextView tv_title;
	private Button bt_start;
	/**
	 * Service number taken from the extras. Every request sends it, and setData compares it
	 * against two numbers to skip the delivery rows.
	 */
	private String sbusno;
	/**
	 * Set in startHandle to "label:value" from the text field at busFiledNameIndext, and sent as
	 * lvsdodata in GetPoliceSubmit2.
	 */
	String lvsdodata;
	/**
	 * Chooses the behaviour: "2" adds the appointment row and slot request, "1" lets the delivery
	 * spinners be built, and "4" makes startHandle open ActPoliceCaiLiaoSubmit.
	 */
	private String sbusdotype;
	/**
	 * Value 2 hides the start button and shows the guide. Any other value except 1 also shows the
	 * guide, with a start button that leaves this screen.
	 */
	private int comefrom;// 1代表从我的办事进入
	private ScrollView sv_items;
	private View line1, line2;
	/** 当前实例 */
	public static ActHandlerProcess instance;
	/**
	 * Fields typed "text" or "textarea" both become editable rows, and only these two types are
	 * read back from the screen in startHandle.
	 */
	private static final String SFIELD_TYPE_TEXT = "text";
	private static final String SFIELD_TYPE_TEXT1 = "textarea";

	private static final String SFIELD_TYPE_RADIO = "radio";
	private static final String SFIELD_TYPE_CHECK = "check";

	/** 窗格mapString字符串的变量拼接 */
	Map<String,String> submitmap1;

	/**
	 * Index in textList of the last item whose busdatavalue equals its sfieldname, ignoring case.
	 * It stays 0 when no item matches.
	 */
	int busFiledNameIndext;

	/**
	 * Codes "1" to "4" for how material goes to the unit and how the result comes back. Both the
	 * code-to-label converters and the spinner listeners write them.
	 */
	String sendType = "", sendbackType = "";// 寄送方式和寄回方式的类型编号

	String lvsdono;// 办理单号
	/** 上传材料的文件地址和材料编号 */
	StringBuffer uploadurlSb;
	/**
	 * Built together with uploadurlSb in getUploadUrl and sent as lvsitem_sno, while the request
	 * parameter named lvmastertypesno takes a preference value instead.
	 */
	StringBuffer lvmastertypesno;

	/**
	 * Taken from the first field descriptor and sent with the first save request.
	 */
	String stablename;// 项目 保存时需要使用
	String sbusname;
	/**
	 * Rebuilt on each showDialog call, so one dialog's result never carries into the next.
	 */
	StringBuffer stringbuff;// 复选框选中项的拼接字符
	/**
	 * Stays null until GetYuYueTime succeeds. The time picker checks for this before it opens.
	 */
	YuYueTime yuyuetime;// 办理时间选择的对象
	/**
	 * Stored as unpadded "year-month-day" once a weekday is picked, and sent as lvdbookingdate.
	 */
	String yuyueDate = "";// 预约日期
	String yuyueTime = "";// 预约时间段
	private String myxzdwsx = "";// 行政单位属性

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated without a parent so the root's own layout params are dropped and setContentView
		// supplies them.
		View contentView = LayoutInflater.from(this).inflate(R.layout.act_handler_process, null, false);
		setContentView(contentView);
		// Without extras every key stays null or 0. An empty sbusno then skips all requests below.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			sbusno = extras.getString("sbusno");
			comefrom = extras.getInt("comefrom");
			sbusdotype = extras.getString("sbusdotype");
			sbusname = extras.getString("sbusname");
			myxzdwsx = extras.getString("xzdwsx");
		}
		initTitle(false, false, "", this, "", 0);
		// Set before initView and before any handler message is processed, so code elsewhere can
		// reach this screen while it is building.
		instance = this;
		initView();
		// Captured after setContentView so the decor view already exists. hideInput does nothing
		// while this is null.
		inputview = getWindow().peekDecorView();
		// Created before the handler can run setData. Posted messages are processed only after
		// onCreate returns to the main looper.
		submitmap1 = new HashMap<String, String>();

		// The whole if/else chain below belongs to this if, so nothing is requested when sbusno is
		// empty.
		if (!TextUtils.isEmpty(sbusno))
			if (comefrom == 1) {// 我的办事进入
				// Form mode: 49 starts GetWhatNeeds, whose reply posts 51 to build the rows. The
				// button then submits instead of leaving the screen.
				mHandler.sendEmptyMessage(49);
				bt_start.setText("保存");
			} else if (comefrom == 2) {// 我的预约进入
				// Guide only: 1 starts GetPoliceProcess, whose reply posts 2. The hidden button
				// cannot reach startHandle.
				mHandler.sendEmptyMessage(1);
				bt_start.setClickable(false);
				bt_start.setVisibility(View.GONE);
			} else {
				// Guide with a start button. startHandle then forwards to another screen rather
				// than submitting here.
				mHandler.sendEmptyMessage(1);
				if ("2".equals(sbusdotype))
					bt_start.setText("开始预约");
				else
					bt_start.setText("开始办理");
			}
		// The slot request runs on its own thread, independent of the form request, so slots may
		// arrive before or after the rows are drawn.
		if ("2".equals(sbusdotype) && comefrom == 1)
			mHandler.sendEmptyMessage(56);// 预约时间段
	}

	@Override
	protected void onDestroy() {
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	/**
	 * Must run after the extras are read, because the title is set from sbusname here.
	 */
	private void initView() {
		findViewById(R.id.ll_weizhang).setVisibility(View.GONE);
		findViewById(R.id.tv_driverToast).setVisibility(View.GONE);
		lv_process = (ListView) findViewById(R.id.lv_process);
		ll_process = (LinearLayout) findViewById(R.id.ll_process);
		sv_items = (ScrollView) findViewById(R.id.sv_items);
		list = new ArrayList<PoliceProcess>();
		textList = new ArrayList<PoliceTextItem>();
		tv_title = (TextView) findViewById(R.id.tv_title1);

		bt_start = (Button) findViewById(R.id.bt_start);
		bt_start.setOnClickListener(this);
		line1 = findViewById(R.id.view_line1);
		line2 = findViewById(R.id.view_line2);
		tv_title.setText(sbusname);
	}

	// 组装上传数据
	private void getUploadUrl() {
		// Both buffers are rebuilt from scratch, so repeated submits never duplicate entries.
		uploadurlSb = new StringBuffer();
		lvmastertypesno = new StringBuffer();

		// Keys and values come from the same entry in one loop, so the n-th file slot always pairs
		// with the n-th material number in the map's iteration order.
		for (Map.Entry<String, String> m : appS.getUploadurlMap().entrySet()) {
			String code = m.getValue();
			String desc = m.getKey();
			// The literal text "null" becomes an empty slot, which keeps positions aligned.
			// Example: {A=u1, B="null"} gives "u1;;" and "A,", then trimming leaves "u1;" and "A".
			if ("null".equals(code))
				uploadurlSb.append(";");
			else
				uploadurlSb.append((code + ";"));
			lvmastertypesno.append((desc + ","));
		}

		// Removes the trailing separator only when something was appended; an empty map leaves
		// both strings empty.
		if (uploadurlSb.length() > 0) {
			uploadurlSb.deleteCharAt(uploadurlSb.length() - 1);
		}

		if (lvmastertypesno.length() > 0) {
			lvmastertypesno.deleteCharAt(lvmastertypesno.length() - 1);
		}

	}

	@Override
	public void onClick(View v) {
		// Only the start button registers this listener.
		switch (v.getId()) {
		case R.id.bt_start:
			startHandle();
			break;

		default:
			break;
		}
	}

	// 加入行项目
	private void setYuYueTime() {
		// 加入行项目
		View bsView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.police_myprocess_item4, null);
		// The row label is "请选择办理时间", so startHandle's label matching never treats this row as a
		// field or a delivery spinner.
		TextView tv_name = (TextView) bsView.findViewById(R.id.tv_name);
		tv_name.setText("请选择办理时间");
		TextView data_pike = (TextView) bsView.findViewById(R.id.data_pike);
		TextView time_pike = (TextView) bsView.findViewById(R.id.time_pike);

		// 实时更新 日期
		Calendar cc = Calendar.getInstance();
		// Calendar.MONTH is zero-based, which is the form DatePickerDialog expects for its initial
		// month.
		int myyear = cc.get(Calendar.YEAR);
		int mymonth = cc.get(Calendar.MONTH);
		int myday = cc.get(Calendar.DAY_OF_MONTH);
		String myDat = myyear + "-" + mymonth + "-" + myday;
		// The picker callback rebuilds the chosen date as text and parses it back, only to find
		// its weekday.
		data_pike.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 选择预约日期
				DatePickerDialog mydatedialog = new DatePickerDialog(ActHandlerProcess.this, new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						// monthOfYear is zero-based, hence the +1 for display and storage. The day
						// is not padded, and SimpleDateFormat still parses single-digit fields.
						String pickedDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
						SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
						java.util.Date date;
						try {
							date = df.parse(pickedDate);
							Calendar c = Calendar.getInstance();
							c.setTime(date);
							// A Saturday or Sunday shows a toast and returns early, so yuyueDate
							// and the displayed text keep their previous values.
							if ((c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
									|| (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)) {
								Toast.makeText(getApplicationContext(), "周六日不可预约", Toast.LENGTH_LONG).show();
								return;
							}
							yuyueDate = pickedDate;
							data_pike.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
						} catch (ParseException e) {
							e.printStackTrace();
						}

					}
				}, myyear, mymonth, myday);
				DatePicker d = mydatedialog.getDatePicker();
				// The earliest selectable day is three days from now. afterNDay formats with the
				// same pattern that is used here to parse, so the text round-trips.
				String afterday = afterNDay(3);// 默认三天后
				SimpleDateFormat format = new SimpleDateFormat("yyyyMMddhhmm");
				long ddd = 0;
				try {
					ddd = format.parse(afterday).getTime();
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// If the parse failed, ddd stays 0 and the minimum becomes the epoch, so no days
				// are blocked.
				d.setMinDate(ddd);
				// Stops the picker's inner fields from taking focus, so the soft keyboard does not
				// open for typed date entry.
				d.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
				mydatedialog.show();

			}
		});
		// 添加时间段的列表选择
		time_pike.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Slots are missing while GetYuYueTime has not replied, when it failed, or when it
				// returned an empty array.
				if (yuyuetime == null || yuyuetime.ttime == null || yuyuetime.ttime.length == 0) {
					Toast.makeText(getApplicationContext(), "暂无可选时间段", Toast.LENGTH_SHORT).show();
					return;
				}
				AlertDialog.Builder builder = new AlertDialog.Builder(ActHandlerProcess.this);
				builder.setTitle("时间段选择");
				builder.setIcon(null);
				// Item 0 only looks preselected. yuyueTime is set only when the user taps an item,
				// and startHandle rejects an empty value.
				builder.setSingleChoiceItems(yuyuetime.ttime, 0, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// 得到选择的数据
						time_pike.setText(yuyuetime.ttime[which]);
						yuyueTime = yuyuetime.ttime[which];
						dialog.dismiss();
					}
				});
				AlertDialog normalDialog = builder.create();
				normalDialog.show();
			}
		});
		// Appended at the end because message 57 is posted after setData has added every field
		// row.
		ll_process.addView(bsView);
	}

	/**
	 * Adds n calendar days to the current moment and returns the text in the yyyyMMddhhmm pattern,
	 * for use as the date picker's minimum.
	 */
	public static String afterNDay(int n) {

		Calendar c = Calendar.getInstance();
		DateFormat df = new SimpleDateFormat("yyyyMMddhhmm");
		c.setTime(new Date());
		c.add(Calendar.DATE, n);
		Date d2 = c.getTime();
		String afterNDay = df.format(d2);
		return afterNDay;
	}

	// 设置数据
	private void setData() {
		// Switches the screen to form mode, the reverse of setAdapter.
		lv_process.setVisibility(View.GONE);
		ll_process.setVisibility(View.VISIBLE);
		sv_items.setVisibility(View.VISIBLE);
		line1.setVisibility(View.GONE);
		line2.setVisibility(View.GONE);

		// stablename stays null when the server returned no fields.
		if (null != textList && textList.size() != 0) {
			stablename = textList.get(0).getStablename();
		}
		// 接下来 就可以循环项目 设置列表
		for (int i = 0; i < textList.size(); i++) {
			PoliceTextItem policeTextItem = textList.get(i);

			// 获取行项目的作业对象所在的下标
			if (policeTextItem.getBusdatavalue().equalsIgnoreCase(policeTextItem.getSfieldname())) {
				// Later matches overwrite earlier ones, so the last matching field supplies
				// lvsdodata.
				busFiledNameIndext = i;
			}
			// Hidden fields get no row, but an empty entry makes sure their key is still
			// submitted.
			if ("hidden".equals(policeTextItem.getSfieldtype())) {
				submitmap1.put(policeTextItem.getSfieldname(), "");
			}
			// Text rows are prefilled from stored preferences for SNAME and SPID. startHandle
			// reads them back when the user submits.
			if (SFIELD_TYPE_TEXT.equals(policeTextItem.getSfieldtype())
					|| SFIELD_TYPE_TEXT1.equals(policeTextItem.getSfieldtype())) {// 文本行项目
				View bsView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.police_myprocess_item2,
						null);
				TextView tv_name = (TextView) bsView.findViewById(R.id.tv_name);
				MyEditText tv_text = (MyEditText) bsView.findViewById(R.id.tv_text);
				ImageView iv_must = (ImageView) bsView.findViewById(R.id.iv_must);
				tv_name.setText(policeTextItem.getSfieldnamecn());
				// 如果 SNAME 那么项目帮助 tv_text 设置为当前警官信息的姓名
				if ("SNAME".equalsIgnoreCase(policeTextItem.getSfieldname().trim())) {
					tv_text.setText(appS.getPrefString("policeName"));
				}
				// 如果 SPID 那么项目帮助 tv_text 设置为当前警官信息的身份证
				if ("SPID".equalsIgnoreCase(policeTextItem.getSfieldname().trim())) {
					tv_text.setText(appS.getPrefString("policeIdNo"));
				}
				// 是否为必填项
				if ("1".equals(policeTextItem.getSnullable().trim())) {
					// snullable "1" marks a required field. The star is only a hint; startHandle
					// enforces the rule for text and radio rows.
					iv_must.setVisibility(View.VISIBLE);// 有必填项的话，就显示
				} else {
					iv_must.setVisibility(View.INVISIBLE);
				}
				ll_process.addView(bsView);

			} else if (SFIELD_TYPE_CHECK.equals(policeTextItem.getSfieldtype())) {// 复选框
				// Check rows reuse the text layout: the edit box is hidden, tv_text1 repeats the
				// label, and tv_choose opens the multi-choice dialog.
				View bsView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.police_myprocess_item2,
						null);
				TextView tv_name = (TextView) bsView.findViewById(R.id.tv_name);
				ImageView iv_must2 = (ImageView) bsView.findViewById(R.id.iv_must);
				tv_name.setText(policeTextItem.getSfieldnamecn());
				MyEditText tv_text = (MyEditText) bsView.findViewById(R.id.tv_text);
				tv_text.setVisibility(View.GONE);
				TextView tv_text1 = (TextView) bsView.findViewById(R.id.tv_text1);
				tv_text1.setVisibility(View.VISIBLE);
				TextView tv_choose = (TextView) bsView.findViewById(R.id.tv_choose);
				tv_choose.setVisibility(View.VISIBLE);
				TextView tv_yc = (TextView) bsView.findViewById(R.id.tv_yc);
				tv_yc.setVisibility(View.VISIBLE);
				tv_text1.setText(policeTextItem.getSfieldnamecn());
				tv_text1.setTextSize(10);
				tv_choose.setClickable(true);// 点击事件有效
				final String dialogtitle = policeTextItem.getSfieldnamecn();
				// checkitems and defaultSelectedStatus are activity fields shared by every check
				// row. Each check field replaces them, and each row puts its own arrays back
				// before showDialog reads them. Dictionary phrases take priority over select
				// values. If both lists are empty, the arrays from the previous check field stay
				// in place.
				if (policeTextItem.getZidianList() != null && policeTextItem.getZidianList().size() != 0) {
					checkitems = new String[policeTextItem.getZidianList().size()];
					defaultSelectedStatus = new boolean[policeTextItem.getZidianList().size()];
					for (int j = 0; j < policeTextItem.getZidianList().size(); j++) {
						checkitems[j] = policeTextItem.getZidianList().get(j).getPhrase();
						defaultSelectedStatus[j] = false;// 默认不选中
					}
				} else if (policeTextItem.getSelectList() != null && policeTextItem.getSelectList().size() != 0) {
					checkitems = new String[policeTextItem.getSelectList().size()];
					defaultSelectedStatus = new boolean[policeTextItem.getSelectList().size()];
					for (int j = 0; j < policeTextItem.getSelectList().size(); j++) {
						checkitems[j] = policeTextItem.getSelectList().get(j).getFieldvalue();
						defaultSelectedStatus[j] = false;// 默认不选中
					}
				}
				// The row's own arrays are captured here, so its dialog keeps showing that row's
				// options after later check rows replace the shared fields.
				final String[] fieldCheckitems = checkitems;
				final boolean[] fieldSelectedStatus = defaultSelectedStatus;
				tv_choose.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						checkitems = fieldCheckitems;
						defaultSelectedStatus = fieldSelectedStatus;
						// showDialog writes ticks into the same boolean array each time, so
						// reopening the dialog shows the previous choices.
						showDialog(dialogtitle, policeTextItem);
					}
				});
				// 是否为必填项
				if ("1".equals(policeTextItem.getSnullable().trim())) {
					iv_must2.setVisibility(View.VISIBLE);// 有必填项的话，就显示
				} else {
					iv_must2.setVisibility(View.INVISIBLE);
				}
				ll_process.addView(bsView);
			} else if (SFIELD_TYPE_RADIO.equals(policeTextItem.getSfieldtype())) {// 单选框
				// Radio fields become spinners. Their value reaches submitmap1 only through the
				// selection listener, not in startHandle.
				View bsView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.police_myprocess_item1,
						null);
				final Spinner sp_select = (Spinner) bsView.findViewById(R.id.sp_select);
				ImageView iv_must1 = (ImageView) bsView.findViewById(R.id.iv_must);
				TextView tv_name = (TextView) bsView.findViewById(R.id.tv_name);

				tv_name.setText(policeTextItem.getSfieldnamecn());
				// 是否为必填项
				if ("1".equals(policeTextItem.getSnullable().trim())) {
					iv_must1.setVisibility(View.VISIBLE);// 有必填项的话，就显示
				} else {
					iv_must1.setVisibility(View.INVISIBLE);
				}
				// Dictionary phrases win over select values. Blank entries leave null slots at
				// their index, so the array length still equals the list size.
				String[] strings = null;
				if (policeTextItem.getZidianList() != null && policeTextItem.getZidianList().size() != 0) {// 字典列表不等于空
					strings = new String[policeTextItem.getZidianList().size()];
					for (int k = 0; k < policeTextItem.getZidianList().size(); k++) {
						if (!TextUtils.isEmpty(policeTextItem.getZidianList().get(k).getPhrase().trim()))
							strings[k] = policeTextItem.getZidianList().get(k).getPhrase();
					}
				} else if (policeTextItem.getSelectList() != null && policeTextItem.getSelectList().size() != 0) {
					strings = new String[policeTextItem.getSelectList().size()];
					for (int m = 0; m < policeTextItem.getSelectList().size(); m++) {
						if (!TextUtils.isEmpty(policeTextItem.getSelectList().get(m).getFieldvalue().trim()))
							strings[m] = policeTextItem.getSelectList().get(m).getFieldvalue();
					}
				}

				// MySpinnerAdapter renders from the same array it hands to ArrayAdapter, so
				// positions match getItem.
				final ArrayAdapter<String> adapter = new MySpinnerAdapter(getApplicationContext(), strings);
				// 为sp_select指定数据源
				sp_select.setAdapter(adapter);
				// 设置sp_select选择监听器
				sp_select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					// A Spinner normally reports its first selection once it is laid out, so
					// position 0 goes into submitmap1 even if the user never opens it.
					@SuppressLint("ResourceAsColor")
					@Override
					public void onItemSelected(AdapterView<?> av, View v, int position, long id) {
						// 隐藏输入法
						hideInput();
						// 获得当前选择的条目, 设置在sp_select上显示
						TextView tv = (TextView) v;
						// The view passed in is the TextView from MySpinnerAdapter.getView. It is
						// shrunk from 18 to 12 for the collapsed spinner.
						tv.setTextColor(getResources().getColor(R.color.web_black));
						tv.setTextSize(12);
						// The value stored is the displayed item text, not a code from the
						// dictionary or select list.
						tv.setText(adapter.getItem(position));
						// 更新列表项信息
						submitmap1.put(policeTextItem.getSfieldname(), tv.getText().toString());// 隐藏传参;动态改变其中一项的值
						// 设置sp_select上显示的选中条目
						sp_select.setSelection(position);
					}

					// Falls back to the first entry, so a radio field never stays without a value.
					public void onNothingSelected(AdapterView<?> arg0) {
						hideInput();
						// 如果没有选中, 默认选中第一条
						sp_select.setSelection(0);
					}
				});
				ll_process.addView(bsView);
			} else if (!"hidden".equals(policeTextItem.getSfieldtype())) {// 其他类型按文本行项目显示
				View bsView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.police_myprocess_item2,
						null);
				TextView tv_name = (TextView) bsView.findViewById(R.id.tv_name);
				MyEditText tv_text = (MyEditText) bsView.findViewById(R.id.tv_text);
				ImageView iv_must = (ImageView) bsView.findViewById(R.id.iv_must);
				tv_name.setText(policeTextItem.getSfieldnamecn());
				if ("SNAME".equalsIgnoreCase(policeTextItem.getSfieldname().trim())) {
					tv_text.setText(appS.getPrefString("policeName"));
				}
				if ("SPID".equalsIgnoreCase(policeTextItem.getSfieldname().trim())) {
					tv_text.setText(appS.getPrefString("policeIdNo"));
				}
				// 是否为必填项
				if ("1".equals(policeTextItem.getSnullable().trim())) {
					iv_must.setVisibility(View.VISIBLE);
				} else {
					iv_must.setVisibility(View.INVISIBLE);
				}
				ll_process.addView(bsView);
			}
		}
		// Posted rather than called, so the appointment row is added after the delivery rows that
		// follow in this method.
		mHandler.sendEmptyMessage(57);// 添加预约时间项目
		// These two service numbers get no delivery rows at all.
		if (sbusno.equals("0318") || sbusno.equals("0309")) {// 这两项业务不显示寄送方式
		} else {
			// appS supplies these settings. The send row needs sexp "1" and exectype "2" or "3";
			// the return row only needs sreexp "1".
			PoliceItemDetail policedetail = appS.getPoliceitemdetail();
			// 显示寄送方式
			if ("1".equals(policedetail.getSexp())
					&& ("2".equals(appS.getExectype()) || "3".equals(appS.getExectype()))) {
				// Despite its name, setSendBackMethod builds the "寄送方式" row.
				setSendBackMethod();
			}
			// 显示寄回方式
			if ("1".equals(policedetail.getSreexp())) {
				// Despite its name, setSendMethod builds the "寄回方式" row.
				setSendMethod();
			}
		}

		ll_process.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// 隐藏输入法
				hideInput();
				// Returning false lets the touch reach the rows, so hiding the keyboard does not
				// block taps.
				return false;
			}
		});

	}

	View inputview = null;

	/**
	 * Hiding uses the decor view's window token, so it works whichever child has focus.
	 */
	private void hideInput() {
		if (inputview != null) {
			InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(inputview.getWindowToken(), 0);
		}
	}

	/**
	 * Shared by all check rows. Each row copies its arrays back here before opening the dialog.
	 */
	String[] checkitems = null;// 多选框内容
	// 定义一个布尔类型的数组，用来存放多个选项的选择状态
	boolean[] defaultSelectedStatus = null;

	// 数据列表弹出框
	private void showDialog(final String title, final PoliceTextItem policeTextItem) {

		// A fresh buffer per dialog keeps earlier results from being appended.
		stringbuff = new StringBuffer();
		new AlertDialog.Builder(this).setTitle("请选择" + title)// 设置弹出框的标题
				.setMultiChoiceItems(checkitems, defaultSelectedStatus, new DialogInterface.OnMultiChoiceClickListener() {
					// Writes into the row's own array, so ticks survive even when the dialog is
					// cancelled.
					public void onClick(DialogInterface dialog, int which, boolean isChecked) {
						// 把当前选中的条目信息保存到记录该条目选择状态的数组中
						defaultSelectedStatus[which] = isChecked;
					}
				}).setPositiveButton("确定", new DialogInterface.OnClickListener() {
					// Joins the ticked items with "#". Example: items A, B, C with B and C ticked
					// give "B#C#", which becomes "B#C".
					public void onClick(DialogInterface dialog, int which) {
						// 当前用户已经做出自己的选择,然后迭代所有选项,然后找出哪些选项的选择状态是true
						for (int i = 0; i < defaultSelectedStatus.length; i++) {
							// 如果条目的选择状态是true，显示当前条目
							if (defaultSelectedStatus[i]) {
								stringbuff.append(checkitems[i] + "#");
							}
						}
						// 去掉末尾的分隔符
						if (stringbuff.length() > 0) {
							stringbuff = stringbuff.deleteCharAt(stringbuff.length() - 1);
						}
						// Only the OK button stores a value; a value of "" means nothing was
						// ticked. Cancel leaves the previous entry in submitmap1 untouched.
						submitmap1.put(policeTextItem.getSfieldname(), stringbuff.toString());// 保存复选框数据
					}
				}).setNegativeButton("取消", null).show();
	}

	/**
	 * Turns a comma-separated code list from appS into spinner labels, with an empty first entry
	 * meaning nothing chosen. Example: "1,3" gives ["", "快递寄送到办事单位", "邮政快递到办事单位"].
	 */
	private void getSendMthod() {
		// 寄送方式编号，以逗号分隔
		String strsendmethod = appS.getSendMethod();

		if (strsendmethod == null || TextUtils.isEmpty(strsendmethod))
			return;

		if (null != strsendmethod && !TextUtils.isEmpty(strsendmethod))
			if (strsendmethod.length() > 1) {
				// A longer string without commas, such as "12", parses as 12, matches no case and
				// gives an empty label. Non-numeric text throws NumberFormatException.
				String[] strsendmethods = strsendmethod.split(",");
				sendmethods = new String[strsendmethods.length + 1];
				sendmethods[0] = "";
				for (int m = 0; m < strsendmethods.length; m++) {
					// changeToSendString also sets sendType, so after this loop sendType holds the
					// last code's type until the user picks a row.
					int sendnum = Integer.parseInt(strsendmethods[m].trim());
					sendmethods[m + 1] = changeToSendString(sendnum);
				}
			} else if (strsendmethod.length() == 1) {
				// One character is parsed directly. "2", for example, gives ["", "亲自送到办事单位"].
				sendmethods = new String[2];
				sendmethods[0] = "";
				int sendnum = Integer.parseInt(strsendmethod.trim());
				sendmethods[1] = changeToSendString(sendnum);
			} else
				return;
	}

	/**
	 * Same parsing as getSendMthod, for return methods. Each conversion overwrites sendbackType
	 * with the latest code.
	 */
	private void getSendBackMthod() {
		// 寄回方式编号，以逗号分隔
		String strsendbackmethod = appS.getSendbackmethod();
		if (strsendbackmethod == null || TextUtils.isEmpty(strsendbackmethod))
			return;
		if (null != strsendbackmethod && !TextUtils.isEmpty(strsendbackmethod))
			if (strsendbackmethod.length() > 1) {
				String[] strsendbackmethods = strsendbackmethod.split(",");
				sendbackmethod = new String[strsendbackmethods.length + 1];
				sendbackmethod[0] = "";
				for (int m = 0; m < strsendbackmethods.length; m++) {
					int sendbacknum = Integer.parseInt(strsendbackmethods[m].trim());
					sendbackmethod[m + 1] = changeToSendBackString(sendbacknum);
				}
			} else if (strsendbackmethod.length() == 1) {
				sendbackmethod = new String[2];
				sendbackmethod[0] = "";
				int sendbacknum = Integer.parseInt(strsendbackmethod.trim());
				sendbackmethod[1] = changeToSendBackString(sendbacknum);
			} else
				return;
	}

	String[] sendmethods;// 寄送方式，1快递寄送到办事单位2亲自送到办事单位3邮政快递到办事单位
	String[] sendbackmethod;// 寄回给当事人方式，1邮政速递2邮政快递货到付款3亲自到办理单位领取4委托他人到办理单位领取

	/**
	 * Trimmed label of the last return-method choice. startHandle uses it to decide which address
	 * or delegate fields are required.
	 */
	private String sendMethod = "";

	/**
	 * Maps a code to its label and records the code in sendType. Codes outside 1 to 4 give "" and
	 * leave sendType unchanged.
	 */
	public String changeToSendString(int num) {
		String result = "";
		switch (num) {
		case 1:// 快递
			result = "快递寄送到办事单位";
			sendType = "1";
			break;
		case 2:// 亲自送
			result = "亲自送到办事单位";
			sendType = "2";
			break;
		case 3:// 邮政快递
			result = "邮政快递到办事单位";
			sendType = "3";
			break;
		// Code 4 sets sendType but has an empty label, so it looks like the blank entry in the
		// spinner.
		case 4:
			result = "";
			sendType = "4";
			break;
		}
		return result;
	}

	/**
	 * Maps a return code to its label and records it in sendbackType. Unknown codes give "" and
	 * leave sendbackType unchanged.
	 */
	public String changeToSendBackString(int num) {
		String result = "";
		switch (num) {
		case 1:// 邮政速递
			result = "邮政速递";
			sendbackType = "1";
			break;
		case 2:// 货到付款
			result = "邮政快递货到付款";
			sendbackType = "2";
			break;
		case 3:// 亲自领取
			result = "亲自到办理单位领取";
			sendbackType = "3";
			break;
		case 4:// 委托他人领取
			result = "委托他人到办理单位领取";
			sendbackType = "4";
			break;
		}
		return result;
	}

	/**
	 * Return-address and delegate details. They stay empty until ActWriteSendBackMessage returns
	 * data to onActivityResult.
	 */
	String lvsprocity = "";
	String lvsreaddress = "";
	String lvsrepostcode = "";
	String lvsrecon = "";
	String lvsrecontel = "";
	String lvswtrpid = "";
	String lvswtrname = "";
	String lvswtrtel = "";

	// 加入寄回方式行项目
	private void setSendMethod() {
		// Only sbusdotype "1" builds the return row. Otherwise nothing is added and startHandle's
		// return checks find no such row.
		if ("1".equals(sbusdotype)) {
			getSendBackMthod();
			View bsView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.police_myprocess_item1, null);
			final Spinner sp_select = (Spinner) bsView.findViewById(R.id.sp_select);
			TextView tv_name = (TextView) bsView.findViewById(R.id.tv_name);
			tv_name.setText("寄回方式");

			// With no methods the inflated row is dropped, so the form shows no return spinner.
			if (sendbackmethod == null || sendbackmethod.length == 0)
				return;

			final ArrayAdapter<String> sendadapter = new MySpinnerAdapter(getApplicationContext(), sendbackmethod);
			try {
				sp_select.setAdapter(sendadapter);
				// 设置sp_select选择监听器
				sp_select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					// The first automatic selection is the blank entry; it matches no label and
					// leaves sendMethod as "".
					@SuppressLint("ResourceAsColor")
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
						// 获得当前选择的条目, 设置在sp_select上显示
						TextView tv = (TextView) arg1;
						tv.setTextColor(getResources().getColor(R.color.web_black));
						tv.setTextSize(12);
						tv.setText(sendadapter.getItem(arg2));
						sp_select.setSelection(arg2);
						// Both postal choices set the type and open the address screen, with
						// request code 100 read by onActivityResult.
						if ("邮政速递".equals(sendadapter.getItem(arg2).trim())
								|| "邮政快递货到付款".equals(sendadapter.getItem(arg2).trim())) {
							// 打开页面填写回寄信息
							if ("邮政速递".equals(sendadapter.getItem(arg2).trim()))
								sendbackType = "1";
							else if ("邮政快递货到付款".equals(sendadapter.getItem(arg2).trim()))
								sendbackType = "2";
							Intent intent = new Intent(ActHandlerProcess.this, ActWriteSendBackMessage.class);
							ActHandlerProcess.this.startActivityForResult(intent, 100);// 快递

						}
						if ("亲自到办理单位领取".equals(sendadapter.getItem(arg2).trim())) {
							sendbackType = "3";

						}

						// Delegate pickup opens the same screen in delegate mode, with request
						// code 101.
						if ("委托他人到办理单位领取".equals(sendadapter.getItem(arg2).trim())) {
							sendbackType = "4";
							// 在此处开启一个新的页面 填写委托人的身份证号、姓名和联系电话
							Intent intent = new Intent(ActHandlerProcess.this, ActWriteSendBackMessage.class);
							intent.putExtra("destination", "getWeiTuoMessage");
							ActHandlerProcess.this.startActivityForResult(intent, 101);// 委托人

						}

						// Recorded for every choice, including the blank one, so startHandle
						// always checks against the current selection.
						sendMethod = sendadapter.getItem(arg2).trim();
					}

					public void onNothingSelected(AdapterView<?> arg0) {
						// 如果没有选中, 默认选中第一条
						sp_select.setSelection(0);
					}

				});
			} catch (Exception e) {
				e.printStackTrace();
			}
			ll_process.addView(bsView);// 添加
		}

	}

	/**
	 * resultCode is ignored, so any returned intent overwrites the stored fields by request code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Stores the five return-address values that startHandle requires for postal return.
		if (100 == requestCode) {// 如果是快递
			if (data != null) {
				Bundle bundle = data.getExtras();
				lvsprocity = (String) bundle.get("lvsprocity");
				lvsreaddress = (String) bundle.get("lvsreaddress");
				lvsrepostcode = (String) bundle.get("lvsrepostcode");
				lvsrecon = (String) bundle.get("lvsrecon");
				lvsrecontel = (String) bundle.get("lvsrecontel");

			}
		} else if (101 == requestCode) {// 如果是委托他人
			if (data != null) {
				Bundle bundle = data.getExtras();
				lvswtrpid = (String) bundle.get("lvswtrpid");
				lvswtrtel = (String) bundle.get("lvswtrtel");
				lvswtrname = (String) bundle.get("lvswtrname");
			}
		}

		// Passing up to the base class keeps any result handling there working.
		super.onActivityResult(requestCode, resultCode, data);
	}

	// 加入寄送方式行项目
	private void setSendBackMethod() {
		// Like the return row, the send row exists only for sbusdotype "1" and is dropped when no
		// methods were parsed.
		if ("1".equals(sbusdotype)) {
			getSendMthod();
			View bsView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.police_myprocess_item1, null);
			final Spinner sp_select = (Spinner) bsView.findViewById(R.id.sp_select);
			TextView tv_name = (TextView) bsView.findViewById(R.id.tv_name);
			tv_name.setText("寄送方式");

			if (sendmethods == null || sendmethods.length == 0)
				return;

			final ArrayAdapter<String> sendadapter = new MySpinnerAdapter(getApplicationContext(), sendmethods);
			try {
				sp_select.setAdapter(sendadapter);
				// 设置sp_select选择监听器
				sp_select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@SuppressLint("ResourceAsColor")
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
						// 获得当前选择的条目, 设置在sp_select上显示
						TextView tv = (TextView) arg1;
						tv.setTextColor(getResources().getColor(R.color.web_black));
						tv.setTextSize(12);
						// 首次选择时显示费用提示
						if (isSpinnerFirst) {
							// The first callback shows a grey fee notice instead of the item text.
							// isSpinnerFirst is a single activity field, so this happens only
							// once.
							tv.setText("寄送费用不在本系统支付");
							tv.setTextColor(getResources().getColor(R.color.gray));

							isSpinnerFirst = false;
						} else {
							tv.setText(sendadapter.getItem(arg2));
						}
						sp_select.setSelection(arg2);
						// Only these three labels set sendType. The blank entry keeps the value
						// left by getSendMthod's parsing.
						if ("快递寄送到办事单位".equals(sendadapter.getItem(arg2).trim())) {
							sendType = "1";
						} else if ("亲自送到办事单位".equals(sendadapter.getItem(arg2).trim())) {
							sendType = "2";
						} else if ("邮政快递到办事单位".equals(sendadapter.getItem(arg2).trim())) {
							sendType = "3";
						}

					}

					public void onNothingSelected(AdapterView<?> arg0) {
						// 如果没有选中, 默认选中第一条
						sp_select.setSelection(0);
					}

				});
			} catch (Exception e) {
				e.printStackTrace();
			}
			ll_process.addView(bsView);// 添加
		}

	}

	/**
	 * Cleared by the first selection callback of the send spinner.
	 */
	boolean isSpinnerFirst = true;

	/**
	 * Switches to guide mode, the reverse of setData.
	 */
	private void setAdapter() {
		ll_process.setVisibility(View.GONE);
		sv_items.setVisibility(View.GONE);
		lv_process.setVisibility(View.VISIBLE);
		line1.setVisibility(View.VISIBLE);
		line2.setVisibility(View.VISIBLE);

		// 注意ListView中的Adapter
		lv_process.setAdapter(new CommonAdapter<PoliceProcess>(this, list, R.layout.police_onestart_item) {

			// Each guide row shows the label from the server's field list beside its value.
			@SuppressLint("ResourceAsColor")
			@Override
			public void convert(ViewHolder helper, PoliceProcess item) {
				helper.setText(R.id.bs_name, item.getName());
				helper.setText(R.id.bs_data, item.getData());
			}
		});

	}

	// 点击开始按钮的逻辑判别
	private void startHandle() {
		// Only entry type 1 validates and submits here. Other entry points forward to another
		// screen with the service details.
		if (comefrom == 1) {// 从我的办事进入
			for (int i = 0; i < textList.size(); i++) {
				PoliceTextItem policeTextItem = textList.get(i);

				// Rows are matched to fields by their displayed label. Every child of ll_process,
				// including the appointment and delivery rows, has a tv_name. Only fields typed
				// "text" or "textarea" are copied into submitmap1 here.
				for (int j = 0; j < ll_process.getChildCount(); j++) {
					// Each row has a tv_name, including the appointment and delivery rows, so the
					// cast and lookup apply to every child.
					View vv = ll_process.getChildAt(j);
					TextView tv_name = (TextView) vv.findViewById(R.id.tv_name);
					// The delivery checks sit in the else branch, so they repeat for each field
					// whose label differs from the row's. A blank delivery spinner stops the
					// submit on the first pass.
					if (tv_name.getText().toString().equals(policeTextItem.getSfieldnamecn())) {
						if (SFIELD_TYPE_TEXT.equals(policeTextItem.getSfieldtype())
								|| SFIELD_TYPE_TEXT1.equals(policeTextItem.getSfieldtype())) {// 文本行项目
							MyEditText tv_text = (MyEditText) vv.findViewById(R.id.tv_text);
							// An empty optional field is still stored as "" so its key is sent.
							if (TextUtils.isEmpty(tv_text.getText()))
								if ("1".equals(policeTextItem.getSnullable())) {// 必填判断
									Toast.makeText(getApplicationContext(),
											"请输入" + tv_name.getText(), Toast.LENGTH_LONG).show();
									return;
								}
							submitmap1.put(policeTextItem.getSfieldname(), tv_text.getText().toString());

							// Takes the value only when the field at busFiledNameIndext is a text
							// field. Otherwise lvsdodata stays null.
							if (i == busFiledNameIndext){// 获得作业对象的值
								lvsdodata = policeTextItem.getSfieldnamecn() + ":" + tv_text.getText().toString();
							}
						} else if (SFIELD_TYPE_RADIO.equals(policeTextItem.getSfieldtype())) {
							Spinner sp_select = (Spinner) vv.findViewById(R.id.sp_select);
							// A spinner whose first item is blank reads as empty. Only required
							// radio fields stop the submit.
							if (TextUtils.isEmpty((String) sp_select.getSelectedItem())) {
								if ("1".equals(policeTextItem.getSnullable())) {// 必填判断
									Toast.makeText(getApplicationContext(),
											"请选择" + tv_name.getText(), Toast.LENGTH_LONG).show();
									return;
								}
							}
						}
					} else {// 寄送判断
						// A blank first entry means no return method was chosen, so the submit
						// stops here.
						if ("寄回方式".equals((tv_name.getText().toString().trim()))) {// 行项目为寄回方式，对其进行判断
							Spinner sp_select = (Spinner) vv.findViewById(R.id.sp_select);
							if (TextUtils.isEmpty((String) sp_select.getSelectedItem())) {
								Toast.makeText(getApplicationContext(), "请选择寄回方式",
										Toast.LENGTH_LONG).show();
								return;
							}
						} else if ("寄送方式".equals((tv_name.getText().toString().trim()))) {// 行项目为寄送方式，对其进行判断
							Spinner sp_select = (Spinner) vv.findViewById(R.id.sp_select);
							if (TextUtils.isEmpty((String) sp_select.getSelectedItem())) {
								Toast.makeText(getApplicationContext(), "请选择寄送方式",
										Toast.LENGTH_LONG).show();
								return;
							}
						}

					}
				}
			}

			// 预约日期
			if ("2".equals(sbusdotype)) {// 如果为预约，检查预约日期和时间
				// Appointments need both a weekday date and a time slot, which the appointment row
				// writes into these fields.
				if (TextUtils.isEmpty(yuyueDate)) {
					Toast.makeText(this, "请选择预约日期", Toast.LENGTH_SHORT).show();
					return;
				}
				if (TextUtils.isEmpty(yuyueTime)) {
					Toast.makeText(this, "请选择预约时间", Toast.LENGTH_SHORT).show();
					return;
				}
			}

			// 回寄方式： 邮政速递，邮政快递货到付款 邮寄地址 省市必填 地址明细必填 邮政编码必填
			if ("邮政速递".equals(sendMethod) || "邮政快递货到付款".equals(sendMethod)) {
				// Postal return needs all five values from the address screen. The first missing
				// one is named in the toast.
				if (TextUtils.isEmpty(lvsprocity)) {
					Toast.makeText(getApplicationContext(), "请填写回寄省市", Toast.LENGTH_SHORT).show();
					return;
				} else if (TextUtils.isEmpty(lvsreaddress)) {
					Toast.makeText(getApplicationContext(), "请填写详细街道地址", Toast.LENGTH_SHORT).show();
					return;
				} else if (TextUtils.isEmpty(lvsrepostcode)) {
					Toast.makeText(getApplicationContext(), "请填写邮政编码", Toast.LENGTH_SHORT).show();
					return;
				} else if (TextUtils.isEmpty(lvsrecon)) {
					Toast.makeText(getApplicationContext(), "请填写收件人姓名", Toast.LENGTH_SHORT).show();
					return;
				} else if (TextUtils.isEmpty(lvsrecontel)) {
					Toast.makeText(getApplicationContext(), "请填写收件人联系电话", Toast.LENGTH_SHORT).show();
					return;
				}
			}

			// 委托人 的判断
			if ("委托他人到办理单位领取".equals(sendMethod)) {
				// Delegate pickup needs the delegate's ID number, name and phone from the delegate
				// screen.
				if (TextUtils.isEmpty(lvswtrpid)) {
					Toast.makeText(getApplicationContext(), "请填写委托人身份证号码", Toast.LENGTH_SHORT).show();
					return;
				} else if (TextUtils.isEmpty(lvswtrname)) {
					Toast.makeText(getApplicationContext(), "请填写委托人姓名", Toast.LENGTH_SHORT).show();
					return;
				} else if (TextUtils.isEmpty(lvswtrtel)) {
					Toast.makeText(getApplicationContext(), "请填写委托人联系电话", Toast.LENGTH_SHORT).show();
					return;
				}
			}

			// All checks passed. Message 87 starts the first save, which chains into the second.
			mHandler.sendEmptyMessage(87);
		} else if ("4".equals(sbusdotype)) {
			// Type 4 hands over to the material-submission screen with the service details.
			Intent intent = new Intent(ActHandlerProcess.this, ActPoliceCaiLiaoSubmit.class);
			intent.putExtra("sbusno", sbusno);
			intent.putExtra("sbusdotype", sbusdotype);
			intent.putExtra("sbusname", sbusname);
			startActivity(intent);
		} else {
			// Other types go to unit selection and also pass the administrative unit value from
			// the extras.
			Intent intent = new Intent(ActHandlerProcess.this, ActCommpanyChose.class);
			intent.putExtra("sbusno", sbusno);
			intent.putExtra("sbusdotype", sbusdotype);
			intent.putExtra("sbusname", sbusname);
			intent.putExtra("xzdwsx", myxzdwsx);
			startActivity(intent);
		}

	}

	/**
	 * The no-argument Handler is created on the main thread during construction, so every case
	 * runs on the main looper.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:// 从办事页面传递过来的进行网络请求
				new GetPoliceProcess().start();
				break;
			case 2:// 处理网络请求返回的数据
				setAdapter();
				break;
			case 49:// 从我的办事传递过来的行项目请求
				new GetWhatNeeds().start();
				break;
			case 51:// 数据请求返回
				setData();
				break;
			// Upload strings are built only when the map exists. GetPoliceSubmit2 makes the same
			// null check before it reads uploadurlSb.
			case 88:
				if (appS.getUploadurlMap() != null)
					getUploadUrl();
				// 上报数据第二步
				new GetPoliceSubmit2().start();
				break;
			case 87:
				new GetPoliceSubmit1().start();
				break;
			// Loads appointment slots in the background. There is no reply message; the time
			// picker reads yuyuetime when tapped.
			case 56:
				new GetYuYueTime().start();
				break;
			// Posted at the end of setData so the appointment row is added after all field rows.
			case 57:// 预约时间项目
				if ("2".equals(sbusdotype)) {// 预约时添加预约时间数据
					setYuYueTime();
				}
				break;
			}
		};
	};

	// 从市局获取预约办理日期时间段选择
	public class YuYueTime {
		/**
		 * Filled by GetYuYueTime: ttime holds one slot per returned element, while ddate and
		 * ccount come from the first element only.
		 */
		String[] ttime;
		String ddate;
		String ccount;
	}

	// 请求办事指南
	private class GetPoliceProcess extends Thread {
		/**
		 * The thread only starts the Volley post; its result reaches the screen through message 2.
		 * The whole request is skipped without a network.
		 */
		public void run() {
			if (MyActApplicationLike.getInstance().hasNetWork()) {
				RequestParams params = new RequestParams();
				params.put("sbusno", sbusno);
				VolleyRequest.post(ActHandlerProcess.this, String.format("https://gov-services.example/csserver/%s.action", "PolicBusguide"),
						Root.class, params, new RequestJsonListener<Root>() {
							public void requestSuccess(Root result) {
								if (result != null) {
									// Boolean.parseBoolean is true only for "true" in any case, so
									// a null or other value takes the failure toast.
									boolean success = Boolean.parseBoolean(result.success);
									String strdatas = result.datas;
									String strdatafields = result.fields;
									if (!success) {
										Toast.makeText(ActHandlerProcess.this, "服务器繁忙，请稍后再试", Toast.LENGTH_LONG)
												.show();
										return;
									}
									try {

										JSONArray jsonArray = new JSONArray(strdatas);

										// Only the first element of datas holds the guide values.
										// A missing key throws JSONException and ends parsing.
										JSONObject jsonObject1 = (JSONObject) jsonArray.get(0);
										String sbusname = (String) jsonObject1.get("sbusname");

										String sbusno = (String) jsonObject1.get("sbusno");
										String workaccord = (String) jsonObject1.get("workaccord");
										String checkorg = (String) jsonObject1.get("checkorg");

										String applycondition = (String) jsonObject1.get("applycondition");
										String applyflow = (String) jsonObject1.get("applyflow");

										String limittime = (String) jsonObject1.get("limittime");
										String chargeaccord = (String) jsonObject1.get("chargeaccord");

										String warncheck = (String) jsonObject1.get("warncheck");
										String contactway = (String) jsonObject1.get("contactway");

										String callaccount = (String) jsonObject1.get("callaccount");
										String dealtime = (String) jsonObject1.get("dealtime");

										String busroute = (String) jsonObject1.get("busroute");
										String srecord = (String) jsonObject1.get("srecord");
										String applymaster = (String) jsonObject1.get("applymaster");

										JSONArray jArray = new JSONArray(strdatafields);
										// Each entry in fields has "n", a key into the values
										// above, and "c", its display label. An entry with an
										// unknown "n" still adds a row with nothing set.
										for (int i = 0; i < jArray.length(); i++) {

											PoliceProcess policeProcess = new PoliceProcess();
											JSONObject jsonObject = (JSONObject) jArray.get(i);
											if ("sbusname".equals(jsonObject.get("n"))) {
												policeProcess.setData(sbusname);
												policeProcess.setName(jsonObject.get("c").toString());
											}
											if ("sbusno".equals(jsonObject.get("n"))) {
												policeProcess.setData(sbusno);
												policeProcess.setName(jsonObject.get("c").toString());
											}
											if ("workaccord".equals(jsonObject.get("n"))) {
												policeProcess.setData(workaccord);
												policeProcess.setName(jsonObject.get("c").toString());
											}
											if ("checkorg".equals(jsonObject.get("n"))) {
												policeProcess.setData(checkorg);
												policeProcess.setName(jsonObject.get("c").toString());
											}
											if ("applycondition".equals(jsonObject.get("n"))) {
												policeProcess.setData(applycondition);
												policeProcess.setName(jsonObject.get("c").toString());
											}
											if ("applyflow".equals(jsonObject.get("n"))) {
												policeProcess.setData(applyflow);
												policeProcess.setName(jsonObject.get("c").toString());
											}
											if ("limittime".equals(jsonObject.get("n"))) {
												policeProcess.setData(limittime);
												policeProcess.setName(jsonObject.get("c").toString());
											}
											if ("chargeaccord".equals(jsonObject.get("n"))) {
												policeProcess.setData(chargeaccord);
												policeProcess.setName(jsonObject.get("c").toString());
											}
											if ("warncheck".equals(jsonObject.get("n"))) {
												policeProcess.setData(warncheck);
												policeProcess.setName(jsonObject.get("c").toString());
											}
											if ("contactway".equals(jsonObject.get("n"))) {
												policeProcess.setData(contactway);
												policeProcess.setName(jsonObject.get("c").toString());
											}
											if ("callaccount".equals(jsonObject.get("n"))) {
												policeProcess.setData(callaccount);
												policeProcess.setName(jsonObject.get("c").toString());
											}
											if ("dealtime".equals(jsonObject.get("n"))) {
												policeProcess.setData(dealtime);
												policeProcess.setName(jsonObject.get("c").toString());
											}
											if ("busroute".equals(jsonObject.get("n"))) {
												policeProcess.setData(busroute);
												policeProcess.setName(jsonObject.get("c").toString());
											}
											if ("srecord".equals(jsonObject.get("n"))) {
												policeProcess.setData(srecord);
												policeProcess.setName(jsonObject.get("c").toString());
											}
											if ("applymaster".equals(jsonObject.get("n"))) {
												policeProcess.setData(applymaster);
												policeProcess.setName(jsonObject.get("c").toString());
											}
											list.add(policeProcess);
										}
										// Adds a "申请材料" row when no existing row's data equals
										// applymaster after trimming, so the materials list always
										// appears.
										boolean bl = false;
										for (int j = 0; j < list.size(); j++) {
											PoliceProcess policeProcess = list.get(j);
											if (applymaster.trim().equals(policeProcess.getData().trim())) {
												bl = true;
											}
										}
										if (!bl) {
											list.add(new PoliceProcess("申请材料", applymaster));
										}
									} catch (JSONException e) {
										e.printStackTrace();
									}
									// Sent even after a JSON error, so the guide shows the rows
									// parsed so far.
									mHandler.sendEmptyMessage(2);
								}
							}

							public void requestError(VolleyError error) {
								Toast.makeText(ActHandlerProcess.this, "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
							}
						});
			}
			// Thread has no Runnable here, so this call does nothing.
			super.run();
		}
	}

	// 请求办理时需要填写的行项目
	private class GetWhatNeeds extends Thread {// 返回的数据需要进行加工处理
		/**
		 * Parses field descriptors into textList, then posts 51 to draw them.
		 */
		public void run() {
			if (MyActApplicationLike.getInstance().hasNetWork()) {
				RequestParams params = new RequestParams();
				params.put("sbusno", sbusno);

				VolleyRequest.post(ActHandlerProcess.this, String.format("https://gov-services.example/csserver/%s.action", "PolicQueryEditMaterial"),
						Root.class, params, new RequestJsonListener<Root>() {

							@SuppressLint("NewApi")
							public void requestSuccess(Root result) {
								if (result != null) {
									boolean success = Boolean.parseBoolean(result.success);
									String strdatas = result.datas;
									String strdatafields = result.fields;

									if (!success) {
										Toast.makeText(ActHandlerProcess.this, "服务器繁忙，请稍后再试", Toast.LENGTH_LONG)
												.show();
										return;
									}
									try {

										JSONArray jsonArray = new JSONArray(strdatas);
										for (int i = 0; i < jsonArray.length(); i++) {

											PoliceTextItem policeTextItem = new PoliceTextItem();
											JSONObject jsonObject = (JSONObject) jsonArray.get(i);
											policeTextItem.setStablename((String) jsonObject.get("stablename"));
											policeTextItem.setStablenamecn((String) jsonObject.get("stablenamecn"));
											policeTextItem.setSfieldname((String) jsonObject.get("sfieldname"));
											policeTextItem.setSfieldnamecn((String) jsonObject.get("sfieldnamecn"));
											policeTextItem.setSfieldkind((String) jsonObject.get("sfieldkind"));

											// checkoneormore 0:radio 1:checkbox
											// 设置行项目 值的类型
											policeTextItem.setCheckoneormore((String) jsonObject.get("checkoneormore"));

											// A string type of text or textarea is kept as it is.
											// The branch below keeps "hidden", and any other value
											// is treated as an option array.
											if (jsonObject.get("sfieldtype").equals(SFIELD_TYPE_TEXT)
													|| jsonObject.get("sfieldtype").equals(SFIELD_TYPE_TEXT1)) {// 不需要
												// 进行判断
												policeTextItem
														.setSfieldtype((String) jsonObject.get("sfieldtype"));
											} else if (SFIELD_TYPE_TEXT.equals(jsonObject.get("sfieldtype"))
													|| "hidden".equals(jsonObject.get("sfieldtype"))) {//
												// 添加hidden隐藏显示
												if ("hidden".equals(jsonObject.get("sfieldtype")))
													policeTextItem
															.setSfieldtype((String) jsonObject.get("sfieldtype"));
											} else {

												// checkoneormore "0" makes the field a radio and "1"
												// a check. Other values leave the type unset, so
												// setData draws a text-like row.
												if ("0".equals(jsonObject.get("checkoneormore"))) {
													policeTextItem.setSfieldtype("radio");
												} else if ("1".equals(jsonObject.get("checkoneormore"))) {
													policeTextItem.setSfieldtype("check");
												}

												List<PoliceZidian> zidianList = new ArrayList<PoliceZidian>();
												List<PoliceSelect> selectList = new ArrayList<PoliceSelect>();

												// Options with "nno" go into the select list and the
												// others into the dictionary list. setData prefers
												// the dictionary list when it is non-empty.
												JSONArray strSfieldtype = (JSONArray) jsonObject.get("sfieldtype");
												for (int m = 0; m < strSfieldtype.length(); m++) {

													JSONObject jsonObject1 = (JSONObject) strSfieldtype.get(m);
													if (jsonObject1.has("nno")) {// 有nno的为下拉列表

														PoliceSelect policeSelect = new PoliceSelect();
														policeSelect.setNno(jsonObject1.getString("nno"));
														policeSelect.setFieldvalue(jsonObject1.getString("fieldvalue"));
														policeSelect
																.setFieldvaluecn(jsonObject1.getString("fieldvaluecn"));
														policeSelect.setSfieldname(jsonObject1.getString("sfieldname"));
														selectList.add(policeSelect);

													} else {

														// 字典选择项
														PoliceZidian policeZidian = new PoliceZidian();
														policeZidian.setPhrase(jsonObject1.getString("phrase"));
														policeZidian.setUdfcode(jsonObject1.getString("udfcode"));
														zidianList.add(policeZidian);
													}
												}

												// Both lists are always set for option fields, even
												// when empty.
												policeTextItem.setSelectList(selectList);
												policeTextItem.setZidianList(zidianList);
											}
											policeTextItem.setSclewobj((String) jsonObject.get("sclewobj")); // 提示
											policeTextItem.setSfieldtaxis((String) jsonObject.get("sfieldtaxis"));
											policeTextItem.setSnullable((String) jsonObject.get("snullable")); // 是否必填
											policeTextItem.setSzdcodeid((String) jsonObject.get("szdcodeid"));
											policeTextItem.setSfieldbox((String) jsonObject.get("sfieldbox"));
											policeTextItem.setSzdsavetype((String) jsonObject.get("szdsavetype"));

											policeTextItem.setBusdataname((String) jsonObject.get("busdataname"));
											policeTextItem.setBusdatavalue((String) jsonObject.get("busdatavalue"));
											textList.add(policeTextItem);
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
									// Posted even after a parse error, so setData draws the items
									// read so far.
									mHandler.sendEmptyMessage(51);
								}
							}

							public void requestError(VolleyError error) {
								Toast.makeText(ActHandlerProcess.this, "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
							}
						});
			}
			super.run();
		}
	}

	// 请求预约时间段选择
	private class GetYuYueTime extends Thread {// 返回的数据需要进行加工处理
		/**
		 * Fetches the slot list for the appointment row.
		 */
		public void run() {
			if (MyActApplicationLike.getInstance().hasNetWork()) {
				RequestParams params = new RequestParams();
				params.put("sbusno", sbusno);

				VolleyRequest.post(ActHandlerProcess.this, String.format("https://gov-services.example/csserver/%s.action", "PolicSubscribe"), Root.class,
						params, new RequestJsonListener<Root>() {
							@SuppressLint("NewApi")
							public void requestSuccess(Root result) {
								if (result != null) {
									boolean success = Boolean.parseBoolean(result.success);
									String strdatas = result.datas;

									if (!success) {
										Toast.makeText(ActHandlerProcess.this, "服务器繁忙，请稍后再试", Toast.LENGTH_LONG)
												.show();
										return;
									}
									try {

										JSONArray jsonArray = new JSONArray(strdatas);
										// Replaced only after success. A parse failure may leave a
										// new object whose ttime is still null, which the picker
										// guard handles.
										yuyuetime = new YuYueTime();
										JSONObject jsonObject = (JSONObject) jsonArray.get(0);
										yuyuetime.ccount = jsonObject.getString("ccount");
										yuyuetime.ddate = jsonObject.getString("ddate");
										// One slot per returned element. Example: three elements
										// give a three-item slot dialog.
										String[] def = new String[jsonArray.length()];
										for (int i = 0; i < jsonArray.length(); i++) {
											JSONObject j = (JSONObject) jsonArray.get(i);
											def[i] = (String) j.get("ttime");
										}
										yuyuetime.ttime = def;

									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}

							public void requestError(VolleyError error) {
								Toast.makeText(ActHandlerProcess.this, "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
							}
						});
			}
			super.run();
		}
	}

	// 上报数据第一步：上传行项目信息
	private class GetPoliceSubmit1 extends Thread {// 返回的数据需要进行加工处理
		/**
		 * First save: sends the field map with an empty dobus_sdono, and its msg becomes the
		 * lvsdono number for the second save.
		 */
		public void run() {
			if (MyActApplicationLike.getInstance().hasNetWork()) {
				RequestParams params = new RequestParams();
				params.put("customerid", appS.customerId);
				params.put("sbusno", sbusno);
				params.put("dobus_sdono", "");
				params.put("stablename", stablename);
				params.put("procflag", "PMSUBMIT");
				params.put("procmode", "PMINSERT");
				// HashMap.toString gives the form {k1=v1, k2=v2}, with keys in hash order.
				params.put("map", submitmap1.toString());
				VolleyRequest.post(ActHandlerProcess.this, String.format("https://gov-services.example/csserver/%s.action", "PolicPublicWebSave"),
						Root.class, params, new RequestJsonListener<Root>() {
							@SuppressLint("NewApi")
							public void requestSuccess(Root result) {
								if (result != null) {
									boolean success = Boolean.parseBoolean(result.success);

									// 获取办理单号
									lvsdono = result.msg;

									// lvsdono has already been taken from msg, even when the save
									// failed.
									if (!success) {
										Toast.makeText(ActHandlerProcess.this, "服务器繁忙，请稍后再试", Toast.LENGTH_LONG)
												.show();
										return;
									}
									// Posting 88 returns to the main looper, which builds the
									// upload strings before the second save starts.
									mHandler.sendEmptyMessage(88);// 上报 数据 第二步
								}
							}

							public void requestError(VolleyError error) {
								Toast.makeText(ActHandlerProcess.this, "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
							}
						});
			}
			super.run();
		}
	}

	private class GetPoliceSubmit2 extends Thread {// 返回的数据需要进行加工处理
		/**
		 * Second save: sends the order details, charges, delivery, appointment and delegate data,
		 * keyed to the lvsdono from the first save.
		 */
		public void run() {
			if (MyActApplicationLike.getInstance().hasNetWork()) {

				// The unit chosen earlier comes from appS. Its name doubles as the consignee for
				// material sent to the unit.
				PoliceCompannyInfo policecompanyinfo = appS.getPolicecompannyinfo();

				RequestParams params = new RequestParams();
				params.put("customerid", appS.customerId);
				params.put("lvsdono", lvsdono);
				params.put("lvsbusno", sbusno);
				params.put("lvsdodata", lvsdodata);// 作业对象
				params.put("lvsdounit", policecompanyinfo.getSshort_name());// 办理单位
				params.put("lvsdounitno", policecompanyinfo.getSunit_code());// 单位编号
				params.put("lvsuserno", appS.getPrefString("policeNumber"));
				params.put("lvsbusdotype", sbusdotype);
				// 费用需要计算
				params.put("lvnsercharge", appS.getNchstandard());
				// Charges start at zero. If the service charge fails to parse, the postage parse
				// is skipped too and both stay 0.
				double serverCharge = 0.00;// 服务费用
				double echsendcharge = 0;// 快递费用
				// Example: a service charge of "20" and emsfee "15" give serverCharge 20.0 and
				// echsendcharge 15.0, so allcharge is 35.0.
				try {
					serverCharge = Double.parseDouble(appS.getNchstandard());
					echsendcharge = Double.parseDouble(appS.getPoliceitemdetail().getEmsfee());
				} catch (Exception e) {
				}
				double allcharge = serverCharge + echsendcharge;

				// 费用=流程费用+快递费用
				if ("1".equals(sendbackType) || "2".equals(sendbackType)) {// 快递
					// Postal return types 1 and 2 send the total and the postage, "35.0" and
					// "15.0" in the example. Pickup types send "20.0" and "0".
					params.put("lvncharge", "" + allcharge);// 流程费用+快递费用
					params.put("lvnrecharge", "" + echsendcharge);// 快递费用
				} else {// 亲自领取或委托他人领取
					params.put("lvncharge", "" + serverCharge);// 流程费用
					params.put("lvnrecharge", "0");// 不需要快递费用
				}
				params.put("lvnexpcharge", "0");

				// The party's handling type from appS. The same value decided earlier whether the
				// send row was shown.
				params.put("lvsemssend", appS.getExectype());// 寄送方式_当事人
				// 寄送到办事单位
				params.put("lvssendtype", sendType);
				// 寄送到办事单位的信息
				params.put("lvsexpaddress", policecompanyinfo.getSdetail_addr());// 办事单位地址
				params.put("lvsexppostcode", policecompanyinfo.getSunit_post_code());// 邮政编码
				params.put("lvsconsignee", policecompanyinfo.getSshort_name());// 收件人姓名
				params.put("lvscontel", policecompanyinfo.getStel_no());// 联系电话

				params.put("lvsreems", appS.getSreexp());// 寄回方式

				params.put("lvssbacktype", sendbackType);
				params.put("lvsreno", "");
				// 根据寄回方式判断 回寄 地址 message
				params.put("lvsprocity", lvsprocity);
				params.put("lvsreaddress", lvsreaddress);
				params.put("lvsrepostcode", lvsrepostcode);
				params.put("lvsrecon", lvsrecon);
				params.put("lvsrecontel", lvsrecontel);

				// The parameter named lvmastertypesno takes the "sgroup" preference. The
				// StringBuffer field of that name goes out as lvsitem_sno.
				params.put("lvmastertypesno", appS.getPrefString("sgroup"));
				if (lvmastertypesno != null)// 不为空上传
					params.put("lvsitem_sno", lvmastertypesno.toString());
				else
					params.put("lvsitem_sno", "");
				// uploadurlSb was built in message 88 whenever the map existed. Its ";" slots
				// follow the order of the material numbers.
				if (appS.getUploadurlMap() != null)// 上传的url不为空
					params.put("lvsitem_files", uploadurlSb.toString());// 以;分隔，顺序与材料编号对应
				else
					params.put("lvsitem_files", "");// 上传的url为空

				params.put("lvexectype", appS.getExectype());// 当事人处理方式
				// Fixed source value for requests from this app.
				params.put("lvcsource", "5");// 手机端传5

				params.put("lvdbookingdate", yuyueDate);// 预约日期
				params.put("lvsbotime", yuyueTime);// 预约时间

				// 委托信息
				params.put("lvswtrpid", lvswtrpid);// 委托人身份证
				params.put("lvswtrname", lvswtrname);// 委托人姓名
				params.put("lvswtrtel", lvswtrtel);// 委托人电话

				params.put("procmode", "PMINSERT");// procmode 标签
				VolleyRequest.post(ActHandlerProcess.this, String.format("https://gov-services.example/csserver/%s.action", "PolicDobusSave"),
						Root.class, params, new RequestJsonListener<Root>() {
							@SuppressLint("NewApi")
							public void requestSuccess(Root result) {
								if (result != null) {
									boolean success = Boolean.parseBoolean(result.success);
									String strdatas = result.datas;
									String msg = result.msg;
									if (!success) {
										Toast.makeText(ActHandlerProcess.this, msg, Toast.LENGTH_LONG).show();
										return;
									}
									// On success the result screen gets the service and lvsdono,
									// and this form closes so it cannot be resubmitted.
									Toast.makeText(ActHandlerProcess.this, "提交成功", Toast.LENGTH_LONG).show();
									Intent intent = new Intent(ActHandlerProcess.this, ActHandleSuccessToast.class);
									intent.putExtra("sbusno", sbusno);
									intent.putExtra("sbusname", sbusname);
									intent.putExtra("lvsdono", lvsdono);
									startActivity(intent);
									ActHandlerProcess.this.finish();
								}
							}

							public void requestError(VolleyError error) {
								Toast.makeText(ActHandlerProcess.this, "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
							}
						});
			}
			super.run();
		}
	}

	/**
	 * Renders spinner items from the array it was given, black at 18sp, in both the collapsed view
	 * and the dropdown.
	 */
	class MySpinnerAdapter extends ArrayAdapter<String> {
		private Context mContext;
		/**
		 * Kept so both views render straight from the caller's array by position.
		 */
		private String[] mStringArray;

		public MySpinnerAdapter(Context context, String[] objects) {
			super(context, android.R.layout.simple_spinner_item, objects);
			mContext = context;
			mStringArray = objects;
		}

		/**
		 * Reuses convertView when given one and only resets text, size and colour.
		 */
		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(mContext);
				convertView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
			}

			TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
			tv.setText(mStringArray[position]);
			tv.setTextSize(18);
			tv.setTextColor(getResources().getColor(R.color.web_black));

			return convertView;
		}

		/**
		 * Uses simple_list_item_1 rather than the layout passed to super. onItemSelected later
		 * shrinks this view to 12sp.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(mContext);
				convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
			}

			// 修改文字内容大小以及颜色
			TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
			// A null slot left by setData for a blank option shows as empty text.
			tv.setText(mStringArray[position]);
			tv.setTextSize(18);
			tv.setTextColor(getResources().getColor(R.color.web_black));

			return convertView;
		}
	}

}
