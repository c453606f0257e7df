/*
 * Shows a single alarm dialog for bus reminders over other windows, filled from a BusTipsItem.
 * getInstance stores the context and item in static fields on every call and returns one shared
 * instance, so it must be called with the current item before showSystemDialog. The close-alarm
 * button stops the sound, the matching service and notification, clears saved preferences and
 * broadcasts an update; the close button only stops the sound and dismisses.
 */
package com.eltevan.apps.zhcs.bus;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.bus.po.BusTipsItem;

public class SystemDialog {

	private static final String Activity = null;

	private static SystemDialog mDialog;

	private static Context mCtx;
	MyActApplicationLike apps = null;
	TextView tvTime;
	TextView tvLineName;
	TextView tvStopName;
	TextView tvStopCount;
	TextView tvArrivesTime;

	private static BusTipsItem mItem;

	Button btnCloseAlarm;

	Button btnClose;
	
	AlertDialog d = null;
	
	private MediaPlayer mMediaPlayer = null;
	
	/**
	 * Each call overwrites mCtx and mItem even when the instance already exists, so the open
	 * dialog reads the newest item.
	 */
	public static SystemDialog getInstance(Context context, BusTipsItem item) {
		mCtx = context;
		mItem = item;
		if (mDialog == null) {
			mDialog = new SystemDialog();
			return mDialog;
		} else {
			return mDialog;
		}
	}

	/**
	 * If a dialog is already showing, only its text is refreshed from the current item; otherwise
	 * a new dialog is built.
	 */
	public void showSystemDialog(boolean isWarning, MediaPlayer player) {
		if (d != null) {
			if (!d.isShowing()) {
				createAlaramDialog(isWarning, player);
			} else {
				init();
			}
		} else {
			createAlaramDialog(isWarning, player);
		}
	}

	@SuppressLint("NewApi")
	private void createAlaramDialog(boolean isWarning, MediaPlayer player) {
		mMediaPlayer = player;
		View view = View.inflate(mCtx, R.layout.act_alarm_dialog, null);
		d = new AlertDialog.Builder(mCtx, R.style.add_dialoga).create();
		d.setCanceledOnTouchOutside(false);
		// Window type depends on API level: TYPE_SYSTEM_ALERT below 19, TYPE_TOAST from 19 on.
		if (Build.VERSION.SDK_INT < 19) {
			d.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		} else {
			d.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
		}
		d.setView(view, 0, 0, 0, 0);
		d.show();
		btnCloseAlarm = (Button) view.findViewById(R.id.btn_clsoe_alarm);
		btnCloseAlarm.setOnClickListener(clickListener);
		tvStopName = (TextView) view.findViewById(R.id.tv_stopname);
		tvTime = (TextView) view.findViewById(R.id.tv_time);
		tvStopCount = (TextView) view.findViewById(R.id.tv_stop_count);
		tvArrivesTime = (TextView) view.findViewById(R.id.tv_arrives_time);
		btnClose = (Button) view.findViewById(R.id.btn_close);
		// Warning mode leaves a single acknowledge button; otherwise the close button is also
		// shown and wired.
		if (isWarning) {
			btnClose.setVisibility(View.GONE);
			btnCloseAlarm.setText("我知道了");
		} else {
			btnClose.setVisibility(View.VISIBLE);
			btnClose.setOnClickListener(clickListener);
		}
		init();
	}

	private void init() {
		apps = MyActApplicationLike.getInstance();
		// Only the stop-count view is filled, with the item's message; the other text views are
		// left as inflated.
		tvStopCount.setText(mItem.getMessage());
	}

	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_clsoe_alarm:
				// Type "00" uses BusDownBroadcastService, notification 10000001 and keys ending in
				// 1; any other type uses BusBroadcastService, notification 102 and the unsuffixed
				// keys. Both branches broadcast the same update action.
				if ("00".equals(mItem.getsType())) {
					if (mMediaPlayer != null) {
						try {
							if (mMediaPlayer.isPlaying()) {
								mMediaPlayer.stop();
								// The player reference is cleared only after stopping a player
								// that was playing.
								mMediaPlayer = null;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					Intent broadCast = new Intent(mCtx.getApplicationContext(), BusDownBroadcastService.class);
					mCtx.stopService(broadCast);
					NotificationManager nMgr = (NotificationManager) mCtx
							.getSystemService(Context.NOTIFICATION_SERVICE);
					nMgr.cancel(10000001);
					apps.setPrefString("busalarm1", "");
					apps.setPrefString("resType1", "");
					Intent i = new Intent();
					i.setAction("com.eltevan.apps.zhcs.bus.update");
					mCtx.getApplicationContext().sendBroadcast(i);
					d.dismiss();
				} else {
					Intent broadCast = new Intent(mCtx.getApplicationContext(), BusBroadcastService.class);
					mCtx.stopService(broadCast);
					NotificationManager nMgr = (NotificationManager) mCtx
							.getSystemService(Context.NOTIFICATION_SERVICE);
					nMgr.cancel(102);
					apps.setPrefString("busalarm", "");
					apps.setPrefString("resType", "");
					Intent i = new Intent();
					i.setAction("com.eltevan.apps.zhcs.bus.update");
					mCtx.getApplicationContext().sendBroadcast(i);
					d.dismiss();
				}
				break;
			case R.id.btn_close:
				// Stops the sound but leaves the service, notification and saved alarm preferences
				// untouched.
				if (mMediaPlayer != null) {
					try {
						if (mMediaPlayer.isPlaying()) {
							mMediaPlayer.stop();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				d.dismiss();
				break;
			}
		}
	};
}
