/*
 * Shows the personal style settings screen: rows that open ActAlarmSound for one of three sounds
 * or open the reservation list, a vibration check box, and a refresh interval chooser. One click
 * listener serves both this screen's rows and the rows of the bottom popup built by showPopup, so
 * a popup choice writes the "refreshtime" preference and updates tvTime inside the same switch.
 * The sound flags read through appS use the same keys that SearchMyParaTask writes. onStart
 * re-reads those flags whenever the screen becomes visible, and onStop cancels any running
 * vibration.
 */
package com.eltevan.apps.zhcs.userstyle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.RetrieveParaDetail;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * 设置个人风格
 */
public class ActUserStyle extends ActBase {

	/**
	 * Holds the popup most recently built by showPopup and is replaced on each open; it is null
	 * until the first open, which is why every dismiss case checks it.
	 */
	PopupWindow PopMenu; // 刷新频率弹出窗口
	LinearLayout llReserrvation; // 我的预约
	LinearLayout ll_my_alarm_down_sound; // 我的下车提醒音
	LinearLayout ll_my_alarm_appointment_sound; // 我的预约提醒音
	LinearLayout llAlarmSound; // 警报音
	LinearLayout llRefresh; // 刷新频率

	MediaPlayer mMediaPlayer;
	CheckBox cbZhendong; // 定制震动
	TextView tvTime;
	RetrieveParaDetail Retrieve;
	/**
	 * Root layout found in onCreate and used as the anchor when the refresh popup is shown at the
	 * bottom.
	 */
	View view;

	String sType = "";
	String sCode = "";
	

	private Intent intent = null;

	/**
	 *监听事件 
	 */
	private View.OnClickListener btnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Ids from the main layout and from the popup layout are handled in this one switch,
			// so an id shared by both layouts would take whichever case matches.
			switch (v.getId()) {

			case R.id.iv_backup: // 返回按钮
				finish();
				break;

			case R.id.ll_my_reservation: // 我的预约
				startActivity(new Intent(ActUserStyle.this , ActReservationList.class));
				break;

			case R.id.ll_my_alarm_sound: // 警报音
			case R.id.tv_my_alarm_sound:
				// Type 0, 1 and 2 go with the alarm, drop-off and reservation rows respectively,
				// so ActAlarmSound can tell which of the three sounds is being set.
				intent = new Intent(ActUserStyle.this , ActAlarmSound.class);
				intent.putExtra("type", 0); //传递类型到警报音页面
				startActivity(intent);
				break;

			case R.id.ll_my_alarm_down_sound:
				intent = new Intent(ActUserStyle.this , ActAlarmSound.class);
				intent.putExtra("type", 1); //传递类型到警报音页面
				startActivity(intent);
				break;

			case R.id.ll_my_alarm_appointment_sound:
				intent = new Intent(ActUserStyle.this , ActAlarmSound.class);
				intent.putExtra("type", 2); //传递类型到警报音页面
				startActivity(intent);
				break;

			case R.id.cb_alarm_zhendong: // 定制震动
				// The sample vibration plays on every click, whether the box was just checked or
				// unchecked. A CheckBox toggles before its click listener runs, so isChecked below
				// already reports the new state.
				setVibrator(); //调用震动方法
				if (cbZhendong.isChecked()){ //选中的话值为true
					appS.setPrefBoolean("alarmzhendong", true);
				}else{
					appS.setPrefBoolean("alarmzhendong", false);
				}
				break;

			case R.id.ll_my_alarm_refresh: // 刷新频率
				showPopup(view);
				break;
				
			case R.id.btn_cancel:
				if (PopMenu != null) {
					PopMenu.dismiss();
				}
				break;

			case R.id.ll_refresh_default: // 默认10秒
				// The preference stores a code, not seconds: "1"=10s, "2"=30s, "3"=60s, "4"=120s.
				// onCreate and showPopup parse these codes back with Integer.parseInt, so a new
				// option needs a numeric code handled in all three switches.
				appS.setPrefString("refreshtime", "1");
				tvTime.setText("10s(默认)");
				if (PopMenu != null) {
					PopMenu.dismiss();
				}
				break;

			case R.id.ll_refresh_t: // 30秒
				appS.setPrefString("refreshtime", "2");
				tvTime.setText("30s");
				if (PopMenu != null) {
					PopMenu.dismiss();
				}
				break;

			case R.id.ll_refresh_s: // 60秒
				tvTime.setText("60s");
				appS.setPrefString("refreshtime", "3");
				if (PopMenu != null) {
					PopMenu.dismiss();
				}
				break;

			case R.id.ll_refresh_o: // 120秒
				tvTime.setText("120s");
				appS.setPrefString("refreshtime", "4");
				if (PopMenu != null) {
					PopMenu.dismiss();
				}
				break;

			default:
				break;

			}

		}

	};
	/**
	 * Kept after the first vibration so that onStop can cancel a pattern that is still running.
	 */
	private Vibrator vibrator;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater;
		inflater = LayoutInflater.from(this);
		setContentView(inflater.inflate(R.layout.act_user_style, null, false));
		view = findViewById(R.id.ll_main);
		MyActApplicationLike.getInstance().addActivity(this);

		tvTime = (TextView) findViewById(R.id.tv_refresh_time);
		
		// With no saved value the default "1" shows the 10-second label. A code outside 1 to 4
		// leaves the layout's own text. A non-numeric value would make parseInt throw during
		// onCreate.
		switch (Integer.parseInt(appS.getPrefString("refreshtime", "1"))) {
		case 1:
			tvTime.setText("10s(默认)");
			break;
		case 2:
			tvTime.setText("30S");
			break;
		case 3:
			tvTime.setText("60S");
			break;
		case 4:
			tvTime.setText("120S");
			break;

		}

		// 初始化title
		initTitle( // initTitle(左按钮显示,  右按钮显示 , title字 , view ,右按钮字 , 右切按钮id) 
				false, 
				false, 
				getResources().getString(R.string.title_user_style), 
				this, 
				"", 
				0
				);
		// iv_Backup comes from initTitle in the base class; the shared listener's back case calls
		// finish.
		iv_Backup.setOnClickListener(btnClickListener); // 返回事件

		// 初始化控件
		llReserrvation = (LinearLayout) findViewById(R.id.ll_my_reservation); //我的预约
		ll_my_alarm_down_sound = (LinearLayout) findViewById(R.id.ll_my_alarm_down_sound); //下车提醒
		ll_my_alarm_appointment_sound = (LinearLayout) findViewById(R.id.ll_my_alarm_appointment_sound); // 预约提醒
		llAlarmSound = (LinearLayout) findViewById(R.id.ll_my_alarm_sound); //警报音
		llRefresh = (LinearLayout) findViewById(R.id.ll_my_alarm_refresh); //刷新频率
		cbZhendong = (CheckBox) findViewById(R.id.cb_alarm_zhendong); //定制震动

		cbZhendong.setOnClickListener(btnClickListener);
		// The state defaults to checked when the key was never written. setChecked does not fire
		// the click listener, so restoring the state here neither vibrates nor rewrites the
		// preference.
		cbZhendong.setChecked(appS.getPrefBoolean("alarmzhendong", true));
		llReserrvation.setOnClickListener(btnClickListener);
		ll_my_alarm_down_sound.setOnClickListener(btnClickListener);
		ll_my_alarm_appointment_sound.setOnClickListener(btnClickListener);
		llAlarmSound.setOnClickListener(btnClickListener);
		llRefresh.setOnClickListener(btnClickListener);

	}

	@Override
	protected void onStart() {
		super.onStart();

		//倘若为true显示开启 不为true显示未开启
		TextView alarmSoundTextView = (TextView) findViewById(R.id.tv_is_alarm_sound);
		// This is done in onStart rather than onCreate, so the labels are re-read each time the
		// screen comes back into view, for example after returning from ActAlarmSound.
		alarmSoundTextView.setText(appS.getPrefBoolean("alarmsound") ? "已开启"
				: "未开启");

		//倘若为true显示开启 不为true显示未开启
		TextView alarmDownSoundTextView = (TextView) findViewById(R.id.tv_is_alarm__down_sound);
		alarmDownSoundTextView.setText(appS.getPrefBoolean("alarmDownSound") ? "已开启"
				: "未开启");

		//倘若为true显示开启 不为true显示未开启
		TextView alarmAppointmentSoundTextView = (TextView) findViewById(R.id.tv_is_alarm__appointment_sound);
		alarmAppointmentSoundTextView
				.setText(appS.getPrefBoolean("alarmAppointmentSound") ? "已开启" : "未开启");

	}

	// 刷新框
	protected void showPopup(final View v) {
		// Acts as a toggle: a call while the popup is showing only dismisses it; otherwise a new
		// layout and window are built each time.
		if (PopMenu != null && PopMenu.isShowing()) {
			PopMenu.dismiss();
		} else {
			// The thread only posts the build to the UI thread through runOnUiThread, so every
			// view and PopupWindow call below runs on the main thread.
			Thread t = new Thread() {
				public void run() {
					try {
						runOnUiThread(new Runnable() { // 线程运行
									
									@Override
									public void run() {

										LinearLayout layout = (LinearLayout) LayoutInflater
												.from(ActUserStyle.this)
												.inflate(
														R.layout.dialog_bus_refresh_time,
														null);
										Button btn_cancel = (Button) layout
												.findViewById(R.id.btn_cancel);
										LinearLayout ll_default = (LinearLayout) layout
												.findViewById(R.id.ll_refresh_default);
										LinearLayout ll_refresh_t = (LinearLayout) layout
												.findViewById(R.id.ll_refresh_t);
										LinearLayout ll_refresh_s = (LinearLayout) layout
												.findViewById(R.id.ll_refresh_s);
										LinearLayout ll_refresh_o = (LinearLayout) layout
												.findViewById(R.id.ll_refresh_o);

										btn_cancel
												.setOnClickListener(btnClickListener);
										ll_default
												.setOnClickListener(btnClickListener);
										ll_refresh_t
												.setOnClickListener(btnClickListener);
										ll_refresh_s
												.setOnClickListener(btnClickListener);
										ll_refresh_o
												.setOnClickListener(btnClickListener);

										// Highlights the row of the saved code in rgb(3, 173,
										// 234); for example, a stored "3" colours ll_refresh_s,
										// the 60-second row.
										switch (Integer.parseInt(appS
												.getPrefString("refreshtime",
														"1"))) {
										case 1:
											ll_default
													.setBackgroundColor(Color
															.rgb(3, 173, 234));
											break;
										case 2:
											ll_refresh_t
													.setBackgroundColor(Color
															.rgb(3, 173, 234));
											break;
										case 3:
											ll_refresh_s
													.setBackgroundColor(Color
															.rgb(3, 173, 234));
											break;
										case 4:
											ll_refresh_o
													.setBackgroundColor(Color
															.rgb(3, 173, 234));
											break;

										}
										
										PopMenu = new PopupWindow(ActUserStyle.this); // 菜单窗口
										// With a background drawable set, outside-touchable and
										// focusable let a touch outside the window or the back key
										// dismiss it.
										PopMenu.setBackgroundDrawable(new BitmapDrawable()); // 设置透明背景
										PopMenu.setWidth(LinearLayout.LayoutParams.MATCH_PARENT); // 宽铺满窗口
										PopMenu.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT); // 高随内容

										PopMenu.setOutsideTouchable(true); // 设置外面可点击
										PopMenu.setFocusable(true); // 设置响应事件焦点

										PopMenu.update();
										PopMenu.setContentView(layout);

										Rect rect = new Rect();
										View view = getWindow().getDecorView();
										view.getWindowVisibleDisplayFrame(rect);

										// 显示菜单在最底部
										PopMenu.showAtLocation(v,
												Gravity.BOTTOM, 0, 0);
									}
								});
					} catch (Exception e) {
						e.printStackTrace();
					}
				};
			};
			t.start();

		}

	}

	/**
	 * 震动设置
	 */
	private void setVibrator() {
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// Android reads the array as wait, on, off, on in milliseconds: a 100 ms delay, a 400 ms
		// buzz, a 100 ms pause and a 400 ms buzz, about one second in all. Repeat index -1 plays
		// it once.
		long[] pattern = { 100, 400, 100, 400 }; // 停止 开启 停止 开启
		vibrator.vibrate(pattern, -1);
	}

	// 释放震动
	@Override
	protected void onStop() {
		super.onStop();
		// Each release has its own try block, so an exception while cancelling the vibration does
		// not skip releasing the player.
		try {
			if (vibrator != null) {
				vibrator.cancel();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			if(mMediaPlayer != null){ //释放资源
				mMediaPlayer.stop();
				mMediaPlayer.release();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
