/*
 * Runs as a started service that watches the device position and warns the rider on nearing a
 * chosen destination stop. The caller passes the stop name and Baidu coordinates, and the
 * coordinates are saved in shared preferences. Each location fix is turned into a distance by
 * getDistance and sorted into the 1000 m, 500 m or 200 m band. Each band alerts once: with
 * vibration, sound and SystemDialog while the app is in front, or with a status-bar notification
 * otherwise. Reaching 200 m stops both the location client and the service.
 */
package com.eltevan.apps.zhcs.bus;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.bus.po.BusSiteByLineItem;
import com.eltevan.apps.zhcs.bus.po.BusTipsItem;

import java.util.ArrayList;
import java.util.List;

public class BusDownBroadcastService extends Service {
	/**
	 * One fixed id, so each background notification replaces the previous one instead of stacking.
	 */
	int notifyId = 10000001;
	NotificationCompat.Builder mBuilder;
	public NotificationManager mNotificationManager;
	private Vibrator vibrator;
	/**
	 * Static and reassigned on every start; all preference helpers below read it, so they must not
	 * run before onStartCommand.
	 */
	public static SharedPreferences pref;
	private String strStopName = "";
	public MyLocationListenner myListener = new MyLocationListenner();
	LocationClient mLocClient;
	String weidu;
	String jingdu;
	ArrayList<BusSiteByLineItem> arStopItem;
	/**
	 * The three once-only flags are set back to true on each start command and cleared after their
	 * band fires.
	 */
	private boolean isOneTipsTO200 = true; // 是否刚到200米以内
	private boolean isOneTipsTo500 = true; // 是否刚到500米左右
	private boolean isOneTipsTo1000 = true; // 是否刚到1000米左右
	private boolean isEndTips = false; // 到站触发本次提醒结束
	private MediaPlayer mMediaPlayer = null;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		if (mLocClient != null) {
			mLocClient.stop();
		}
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Missing or empty extras fall back to values saved earlier, so a restart with a null or
		// empty intent still tracks the last destination.
		pref = PreferenceManager.getDefaultSharedPreferences(this);
		if (intent != null) {
			strStopName = intent.getStringExtra("stopname");
			weidu = intent.getStringExtra("weidu");
			jingdu = intent.getStringExtra("jingdu");

			if (!TextUtils.isEmpty(weidu)) {
				setPrefString("weidu", weidu);
			}
			if (!TextUtils.isEmpty(jingdu)) {
				setPrefString("jingdu", jingdu);
			}
			isOneTipsTO200 = true;
			isOneTipsTo500 = true;
			isOneTipsTo1000 = true;
			if(TextUtils.isEmpty(strStopName)){
				strStopName=getPrefString("stopname");
			}
			if(TextUtils.isEmpty(jingdu)){
				jingdu=getPrefString("jingdu");
			}
			if(TextUtils.isEmpty(weidu)){
				weidu=getPrefString("weidu");
			}
			initService();
			if (getPrefBoolean("alarmDownSound")
					&& !getPrefString("alarmDownName").equals("")) {
				MediaPlayerUtils.getRawByResoureName(getPrefString("alarmDownName"));
			}
		}
		// Stops any client left from an earlier start so two clients never deliver fixes to the
		// same listener.
		if (mLocClient != null) {
			mLocClient.stop();
		}
		mLocClient = new LocationClient(this);
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(false);
		option.setCoorType("bd09ll");
		// The 1000 ms span stays only when refreshtime is not 1 to 4; a non-numeric value makes
		// parseInt throw NumberFormatException.
		option.setScanSpan(1000);
		switch (Integer.parseInt(getPrefString("refreshtime", "1"))) {
		case 1:
			option.setScanSpan(10000);
			break;
		case 2:
			option.setScanSpan(30000);
			break;
		case 3:
			option.setScanSpan(60000);
			break;
		case 4:
			option.setScanSpan(120000);
			break;
		}

		mLocClient.setLocOption(option);
		mLocClient.start();
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * 
	 * <p>根据key值获取存入sp对象中的int值</p>
	 */
	public int getPrefInt(String key,int defValue){
		return pref.getInt(key, defValue);
	}
	/**
	 * 
	 * <p>存储int值，通过key取出</p>
	 */
	public void setPrefInt(String key,int defValue){
		SharedPreferences.Editor edit = pref.edit();
		edit.putInt(key, defValue);
		edit.commit();
	}

	public String getPrefString(String key,String defValue){
		return pref.getString(key, defValue);
	}

	public String getPrefString(String key){      
		return getPrefString(key,"");
	}   

	public void setPrefString(String key,String value){

		SharedPreferences.Editor edit = pref.edit();
		edit.putString(key, value);
		edit.commit();
	}
	public boolean getPrefBoolean(String key,boolean defValue){
		return pref.getBoolean(key, defValue);
	}

	public boolean getPrefBoolean(String key){      
		return getPrefBoolean(key,false);
	} 

	private void initService() {
		mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
	}

	/**
	 * Builds a launcher-style intent to the line detail screen carrying the coordinates and stop
	 * list; FLAG_CANCEL_CURRENT drops any earlier pending intent before creating this one.
	 */
	public PendingIntent getDefalutIntent(int flags) {
		Intent intent = new Intent(this, ActBusLineDetail.class);
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.putExtra("weidu", weidu);
		intent.putExtra("jingdu", jingdu);
		Bundle b = new Bundle();
		b.putSerializable("buslist", arStopItem);
		intent.putExtras(b);
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		return pendingIntent;
	}

	private static double rad(double d) {
		return d * Math.PI / 180.0;
	}

	/**
	 * Haversine great-circle distance in meters on a sphere of radius 6378137 m. Arguments are
	 * longitude first. Example: points 0.001° of latitude apart give 1.745e-5 rad times the
	 * radius, about 111.3, returned as 111.
	 */
	public static double getDistance(double lon1, double lat1, double lon2,
			double lat2) {
		double EARTH_RADIUS = 6378137;
		double radLat1 = rad(lat1);
		double radLat2 = rad(lat2);
		double a = radLat1 - radLat2;
		double b = rad(lon1) - rad(lon2);
		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
				+ Math.cos(radLat1) * Math.cos(radLat2)
				* Math.pow(Math.sin(b / 2), 2)));
		s = s * EARTH_RADIUS;
		// Math.round yields a long, so dividing by the integer 10000 truncates and the result is
		// always whole meters.
		s = Math.round(s * 10000) / 10000;
		return s;
	}

	public class MyLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null)
				return;
			final LatLng lng = new LatLng(location.getLatitude(),
					location.getLongitude());
			String strContent = "";
			boolean flag = false;
			// Without a destination nothing is computed. Fixes farther than 1000 m leave the
			// message empty and flag false, so no alert fires and no flag changes.
			if (TextUtils.isEmpty(jingdu) || TextUtils.isEmpty(weidu)) {
				return;
			}
			double dTemp = getDistance(lng.longitude, lng.latitude,
					Double.parseDouble(jingdu), Double.parseDouble(weidu));
			// Example: a fix 350 m away skips this branch and takes the 500 m branch. It alerts
			// only while isOneTipsTo500 is still true, so a later fix at 300 m stays silent.
			if (dTemp <= 200) {
				isEndTips = true;
				strContent = "车辆即将到达目的地:" + strStopName + "站点，请提前做好下车准备，本次提醒已结束!";
				flag = isOneTipsTO200;
				// Ending the service here still lets the rest of this callback run, so the final
				// alert is shown before onDestroy.
				mLocClient.stop();
				final Intent serviceIntent = new Intent(getApplicationContext(),BusDownBroadcastService.class);
				stopService(serviceIntent);
			} else if (dTemp <= 500) {
				isEndTips = false;
				strContent = "距离目的地" + strStopName + "站点还有大约500米";
				flag = isOneTipsTo500;
			} else if (dTemp <= 1000) {
				isEndTips = false;
				strContent = "距离目的地" + strStopName + "站点还有大约1000米";
				flag = isOneTipsTo1000;
			}

			mBuilder = new NotificationCompat.Builder(
					BusDownBroadcastService.this);
			if (!isBackground(BusDownBroadcastService.this)) {
				Log.d("下车提醒", "应用不在后台");
				// In the foreground, vibration defaults to on and sound to off. Both together give
				// vibration plus sound; otherwise vibration alone, or sound alone when vibration
				// is off.
				if (flag) {
					if (getPrefBoolean("alarmDownSound", false)
							&& getPrefBoolean("alarmzhendong", true)) {
						setVibrator();
						mMediaPlayer = MediaPlayerUtils.MediaPlayer(getPrefString("alarmDownName"),
								BusDownBroadcastService.this);
					} else {
						if (getPrefBoolean("alarmzhendong", true)) {
							setVibrator();
						} else {
							if (getPrefBoolean("alarmDownSound", false)) {
								mMediaPlayer = MediaPlayerUtils.MediaPlayer(getPrefString("alarmDownName"),
										BusDownBroadcastService.this);
							}
						}
					}
					BusTipsItem busTipsItem = new BusTipsItem();
					busTipsItem.setStrStopName(strStopName);
					busTipsItem.setJingdu(jingdu);
					busTipsItem.setWeidu(weidu);
					busTipsItem.setsType("00");
					busTipsItem.setMessage(strContent);
					SystemDialog systemdialog = SystemDialog.getInstance(BusDownBroadcastService.this, busTipsItem);
					// The player just created, or null if no sound started, is handed over so the
					// dialog can deal with it.
					systemdialog.showSystemDialog(isEndTips, mMediaPlayer);
				}

			} else {
				Log.d("下车提醒", "应用在后台");
				if(flag){
					sendNotificationMessage(strContent, notifyId, isEndTips);
				}
			}
			// Only the band reached is cleared, so moving back out and in again at a farther band
			// can still alert once there.
			if (dTemp <= 200) {
				isOneTipsTO200 = false;
			} else {
				if (dTemp <= 500) {
					isOneTipsTo500 = false;
				} else {
					if (dTemp <= 1000) {
						isOneTipsTo1000 = false;
					}
				}
			}
		}

		public void onReceivePoi(BDLocation poiLocation) {
		}
	}

	/**
	 * Finds this package's process among the running ones and treats any importance other than
	 * IMPORTANCE_FOREGROUND as background. It returns false when the process is not listed.
	 */
	public static boolean isBackground(Context context) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		for (RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(context.getPackageName())) {
				Log.i(context.getPackageName(), "此appimportace ="
						+ appProcess.importance + ",context.getClass().getName()="
						+ context.getClass().getName());
				if (appProcess.importance != RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					Log.i(context.getPackageName(), "处于后台"
							+ appProcess.processName);
					return true;
				} else {
					Log.i(context.getPackageName(), "处于前台"
							+ appProcess.processName);
					return false;
				}
			}
		}
		return false;
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void sendNotificationMessage(String strTicker, int notifyId,boolean isEnd) {// 后台发送通知栏提示消息
		// Unlike the foreground path, vibration here defaults to off when the preference was never
		// saved.
		if (getPrefBoolean("alarmDownSound", false)
				&& getPrefBoolean("alarmzhendong", false)) {
			setVibrator();
			mMediaPlayer = MediaPlayerUtils.MediaPlayer(getPrefString("alarmDownName"),
					BusDownBroadcastService.this);
		} else {
			if (getPrefBoolean("alarmzhendong", false)) {
				setVibrator();
			} else {
				if (getPrefBoolean("alarmDownSound", false)) {
					mMediaPlayer = MediaPlayerUtils.MediaPlayer(getPrefString("alarmDownName"),
							BusDownBroadcastService.this);
					Log.d("声音播放", "声音播放");
				}
			}
		}
		// Tapping the notification opens ActDialog with the same stop data and message that
		// SystemDialog shows. The end flag tells it whether this reminder has finished.
		Intent intent = new Intent(this, ActDialog.class);
		Bundle bundle = new Bundle();
		bundle.putString("stopname", strStopName);
		bundle.putString("jingdu", jingdu);
		bundle.putString("weidu", weidu);
		bundle.putString("type", "00");//00为下车提醒
		bundle.putBoolean("isEnd", isEnd);
		bundle.putString("msgBus",strTicker);
		intent.putExtras(bundle);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and overwrites its
		// extras, so the newest message is always the one delivered.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 
				PendingIntent.FLAG_UPDATE_CURRENT);
		Notification notification = new Notification.Builder(this)
		.setTicker(strTicker)
		.setSmallIcon(R.drawable.ic_launcher)
		.setWhen(System.currentTimeMillis())
		.setContentIntent(pendingIntent)
		.setContentTitle(strTicker)
		.setContentText(strTicker).build();
		mNotificationManager.notify(notifyId, notification);
	}

	private synchronized void setVibrator() {// 手机震动提示
		vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
		// Waits 100 ms, vibrates 400 ms, pauses 100 ms, vibrates 400 ms; repeat index -1 plays the
		// pattern once.
		long[] pattern = { 100, 400, 100, 400 };
		vibrator.vibrate(pattern, -1);
	}
}
