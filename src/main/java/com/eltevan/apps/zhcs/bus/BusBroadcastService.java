/*
 * Runs a background service that polls how far a bus is from a chosen stop and alerts the user
 * when it is one stop away or has arrived. onStartCommand merges the incoming extras with values
 * saved in the default SharedPreferences, saves them back and starts a single polling thread. That
 * thread sleeps for the configured interval, then launches an AsyncTask that fetches arrival data
 * for the saved line and alarm stop; its result reaches setArrivalInfo on the main thread. That
 * method shows a dialog when the app is in the foreground or posts a notification when it is in
 * the background, each alert kind at most once per service instance.
 */
package com.eltevan.apps.zhcs.bus;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.eltevan.apps.zhcs.utils.PhoneUtils;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.bus.biz.SearchBusInfoSiteByLine;
import com.eltevan.apps.zhcs.bus.po.BusSiteByLineItem;
import com.eltevan.apps.zhcs.bus.po.BusTipsItem;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class BusBroadcastService extends Service
{

	/**
	 * Incremented after each background notification, so successive alerts get ids 102, 103 and so
	 * on.
	 */
	int notifyId=102;// 通知的id，因为可能同一时间会有很多公交到站提示，所以让id不同而达到可以提示多个公交到站的信息
	NotificationCompat.Builder mBuilder ;// 通知信息
	public NotificationManager mNotificationManager;
	/**
	 * Static and assigned only in onStartCommand; every pref helper below dereferences it, so none
	 * may run before the first start command.
	 */
	public static SharedPreferences pref;// 利用该方法保存设置的公交到站提示信息
	private String msgBus;// 到站提示消息

	/**
	 * Null until the first start command that carries an intent; the null check there keeps one
	 * polling thread per service instance.
	 */
	private messagethread messagethread = null;
	private String strStopName = "";// 站点名
	private String strLineName = "";// 公交线路名
	private String strStopNo = "";// 站点ID
	private String mLineNum = "";// 公交线路ID
	private int position = 0;// 总站点变量
	private String updateMsgBus = "";// 更新后的公交到站信息
	ArrayList<BusSiteByLineItem> arStopItem;// 站点信息

	/**
	 * Each flag is cleared once the first result of its kind arrives, whether or not an alert was
	 * actually shown.
	 */
	private boolean isFirstOneTips = true;// 车辆到站的提示是否还未提示过
	private boolean isFirstPreTips= true;// 剩余一站的提示是否还未提示过

	@Override
	public void onCreate()
	{
		super.onCreate();
	}

	public int onStartCommand(Intent intent, int flags, int startId)
	{
		pref = PreferenceManager.getDefaultSharedPreferences(this); // 本地保存公交信息设置
		mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);// 必须要获取到系统服务，不然后面无法发出通知
		// A null intent skips both the extras merge and the thread start.
		if (intent != null)
		{
			Bundle extras = intent.getExtras();// 获取传递过来的数据
			if (extras != null)
			{
				mLineNum = extras.getString("LineNum");// 设置公交路线编号
				strStopName = extras.getString("stopname");// 设置站点名称
				strLineName = extras.getString("linename");// 设置公交线路名称
				strStopNo = extras.getString("stopno");// 设置该站点的id
				position = extras.getInt("position", 0);// 设置总站点数
				msgBus = extras.getString("msgBus"); // 得到上次接收到的客车消息

				arStopItem = (ArrayList<BusSiteByLineItem>) extras.getSerializable("buslist");// 站点数据

				// Each empty extra falls back to the value saved by an earlier start, so a later
				// start may pass only some of the fields.
				if (TextUtils.isEmpty(strLineName))// 如果公交线路名为空则从存储里面读取数据
				{
					strLineName = getPrefString("linename", "");
				}
				if (TextUtils.isEmpty(strStopName))
				{
					strStopName = getPrefString("stopname", "");
				}
				if (TextUtils.isEmpty(strStopNo))
				{
					strStopNo = getPrefString("stopno", "");
				}
				if (TextUtils.isEmpty(msgBus))
				{
					msgBus = getPrefString("msgBus", "");
				}
				if (TextUtils.isEmpty(mLineNum))
				{
					mLineNum = getPrefString("LineNum", "");
				}
				// Zero counts as missing, so a passed position of 0 is replaced by the saved one.
				if (position == 0)
				{
					position = getPrefInt("position", 0);
				}

				// msgBus is read as a fallback but is not among the values saved here.
				setPrefString("stopname", strStopName);
				setPrefString("linename", strLineName);
				setPrefInt("position", position);
				setPrefString("stopno", strStopNo);
				setPrefString("LineNum", mLineNum);
			}

			// The thread is marked running before start so that its loop is entered.
			if (messagethread == null)
			{
				initService();
				messagethread = new messagethread();
				messagethread.isrunning = true;// 标示线程可用
				messagethread.start();
			}
		}

		return super.onStartCommand(intent, flags, startId);
	}

	public int getPrefInt(String key, int defaultValue)
	{
		return pref.getInt(key, defaultValue);
	}

	public void setPrefInt(String key, int value)
	{
		SharedPreferences.Editor localEditor = pref.edit();
		localEditor.putInt(key, value);
		localEditor.commit();
	}

	public String getPrefString(String key, String defaultValue)
	{
		return pref.getString(key, defaultValue);
	}

	public String getPrefString(String key)
	{
		return getPrefString(key, "");
	}

	public void setPrefString(String key, String value)
	{
		SharedPreferences.Editor localEditor = pref.edit();
		localEditor.putString(key, value);
		localEditor.commit();
	}

	public boolean getPrefBoolean(String key, boolean defaultValue)
	{
		return pref.getBoolean(key, defaultValue);
	}

	public boolean getPrefBoolean(String key)
	{
		// The one-argument form defaults to true, so an unset alarmsound or alarmzhendong counts
		// as enabled.
		return getPrefBoolean(key, true);
	}

	@Override
	public IBinder onBind(Intent arg0)
	{
		return null;
	}

	private void initService()
	{

		mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

	}

	/**
	 * 清除指定的通知
	 */
	public void clearNotify(int notifyId)
	{
		if (mNotificationManager != null)
		{
			mNotificationManager.cancel(notifyId);
		}
	}
	
	/**
	 * 清除所有通知
	 */
	public void clearAllNotify()
	{
		if (mNotificationManager != null)
		{
			
			mNotificationManager.cancelAll();
		}
	}

	@Override
	public void onDestroy()
	{
		try
		{
			// Cancels the notification with id 102, the first id setArrivalInfo uses; interrupting
			// the thread wakes it from its sleep, and the caught InterruptedException lets the
			// loop re-check isrunning and exit.
			clearNotify(102);
			if (messagethread != null)
			{
				messagethread.isrunning = false;
				messagethread.interrupt();
			}
		} catch (Exception e)
		{

		}
		super.onDestroy();
	}

	/**
	 * 构建指向线路详情的PendingIntent
	 * 
	 * @param requestCode
	 * @return
	 */
	public PendingIntent getDefalutIntent(int requestCode)
	{
		Intent intent = new Intent(this, ActBusLineDetail.class);
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.putExtra("linename", strLineName);
		intent.putExtra("stopname", strStopName);
		intent.putExtra("stopno", strStopNo);
		intent.putExtra("position", position);

		Bundle bundle = new Bundle();
		bundle.putSerializable("buslist", arStopItem);
		intent.putExtras(bundle);
		// FLAG_CANCEL_CURRENT cancels any matching existing PendingIntent before creating this
		// one, so it carries the current line and stop extras.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		return pendingIntent;
	}

	/**
	 * app是否已在后台
	 * 
	 * @param context
	 * @return
	 */
	public boolean isApplicationBroughtToBackground(final Context context)
	{
		return PhoneUtils.isApplicationBroughtToBackground(context);
	}

	/**
	 * 获取系统默认通知铃声的Uri
	 * 
	 * @return Uri
	 */
	private Uri getSystemDefultRingtoneUri()
	{
		return RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION);
	}

	// 发送通知
	@SuppressLint("NewApi")
	private void sendNotificationMessage(String tip, int notifyId)
	{
		Notification notification = null;
		Uri uri = null;
		// With both alarmsound and alarmzhendong on, the system default notification tone plays
		// with default vibration. With vibration off, no defaults apply and, if sound is on, the
		// raw resource named by alarmName plays. With only vibration on, default vibration is used
		// and no sound.
		int defaults=Notification.DEFAULT_VIBRATE;
		if (getPrefBoolean("alarmsound") && getPrefBoolean("alarmzhendong"))
		{
			uri = getSystemDefultRingtoneUri();
		} else if (!getPrefBoolean("alarmzhendong"))
		{
			if (getPrefBoolean("alarmsound"))
			{
				// A lookup result of 0 or less falls back to R.raw.pf_message_one.
				int raw = MediaPlayerUtils.getRawByResoureName(getPrefString("alarmName"));
				uri = Uri.parse("android.resource://" + getPackageName() + "/" + (raw > 0 ? raw : R.raw.pf_message_one));
				Log.d("声音播放", "声音播放");
			}
			defaults=0;
		}

		// 点击通知
		Intent intent1 = new Intent(this, ActDialog.class);
		Bundle bundle = new Bundle();
		bundle.putString("linename", strLineName);
		bundle.putString("stopname", strStopName);
		bundle.putString("stopno", strStopNo);
		bundle.putInt("position", position);
		bundle.putString("msgBus", tip);
		bundle.putSerializable("LineNum", mLineNum);
		bundle.putSerializable("buslist", arStopItem);
		intent1.putExtras(bundle);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification
		// and overwrites its extras, so tapping any of them opens ActDialog with the latest tip.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
		notification = new Notification.Builder(this).setDefaults(defaults)
				.setSound(uri)
				.setTicker(tip) // 有消息时的提示
				.setSmallIcon(R.drawable.ic_launcher) // 通知栏消息标题的内容图标
				.setContentIntent(pendingIntent) // 点击通知栏的通知时的处理事件
				.setContentTitle(tip) // 通知栏消息标题
				.setContentText(tip).build(); // 通知栏消息的详细内容
		mNotificationManager.notify(notifyId, notification);
	}

	// 处理实时公交路线线程
	class messagethread extends Thread
	{
		public volatile boolean isrunning = true;

		/**
		 * Each pass sleeps first, then checks busalarm, then starts one request; isrunning is
		 * re-checked only at the top, so clearing it during the sleep still lets one more request
		 * go out unless the thread is interrupted.
		 */
		public synchronized void run()
		{
			while (isrunning)
			{
				try
				{
					// refreshtime values 1 to 4 map to 20, 30, 60 and 120 seconds. Any other
					// number skips the sleep and polls at once, and a non-numeric value throws
					// NumberFormatException, which the catch below does not handle.
					switch (Integer.parseInt(getPrefString("refreshtime", "1")))
					{
						case 1:
							Thread.sleep(20 * 1000);
							break;
						case 2:
							Thread.sleep(30 * 1000);
							break;
						case 3:
							Thread.sleep(60 * 1000);
							break;
						case 4:
							Thread.sleep(120 * 1000);
							break;
					}
					if (TextUtils.isEmpty(getPrefString("busalarm", "")))
					{// 当没有设置到站提示的公交站点时退出循环
						this.isrunning = false;
						continue;
					}
					// Line and stop come from preferences, not the service fields, so they reflect
					// the last saved values.
					String[] params =
					{ getPrefString("LineNum", ""), getPrefString("busalarm", "") };
					// Each pass starts a new AsyncTask whose result is delivered to setArrivalInfo
					// on the main thread.
					new SearchBusInfoByLineSite().execute(params);// 开始直接调用后台请求

				} catch (InterruptedException e)
				{
				}
			}
		}
	}

	// 对设置需要提示的公交和当前的公交线路进行判断并获取到站信息的后台请求
	public class SearchBusInfoByLineSite extends AsyncTask<String, Integer, SearchBusInfoSiteByLine>
	{
		@Override
		protected SearchBusInfoSiteByLine doInBackground(String... params)
		{
			// params[0] is the line number and params[1] the busalarm stop, matching the array
			// built in the polling thread.
			return SearchBusInfoSiteByLine.getInstance(BusBroadcastService.this, params[0], params[1], "");
		}

		@Override
		protected void onPostExecute(SearchBusInfoSiteByLine result)
		{
			super.onPostExecute(result);
			setArrivalInfo(result);
		}

		// 根据到站数据进行提示
		public synchronized void setArrivalInfo(SearchBusInfoSiteByLine list)
		{
			Log.d("等车提醒", "等车提醒");
			// Only the first item is examined: a spacenum of "0" means arrived and "1" means one
			// stop left, and any other value produces no alert.
			if (list.size() > 0)
			{
				Log.d("拿到等车提醒的数据", "拿到等车提醒的数据");
				if (list.get(0).getSpacenum().equals("0") || list.get(0).getSpacenum().equals("1"))
				{
					if (list.get(0).getSpacenum().equals("0"))
					{
						updateMsgBus = "车辆已经到站，请上车";

						// Arrival ends polling; the thread exits after its current pass.
						messagethread.isrunning=false;
						
					} else if (list.get(0).getSpacenum().equals("1"))
					{
						// For example, with forecastinfo1 "A", stop name "B" and strStopName "C",
						// the text becomes "AB,剩余1站到达C".
						updateMsgBus = list.get(0).getForecastinfo1() + list.get(0).getStopName() + ",剩余"
								+ list.get(0).getSpacenum().trim() + "站到达" + strStopName;
					}

					/**
					 * 根据情况选择使用何种方式提示 如果app在前台
					 */
					if (!isApplicationBroughtToBackground(BusBroadcastService.this))
					{
						// In the foreground path, each alert kind is shown only while its
						// first-time flag is still set.
						boolean isTips = false;// 判断是否还能提示
						if (list.get(0).getSpacenum().equals("0"))
						{// 判断最后一班车是否还能提示
							isTips = isFirstOneTips;
						} else if (list.get(0).getSpacenum().equals("1"))
						{// 判断倒数第一班车是否还能提示
							isTips = isFirstPreTips;
						}

						if (isTips)
						{// 消息提示是否已经提示一次了
							mBuilder = new NotificationCompat.Builder(BusBroadcastService.this);
							if (getPrefBoolean("alarmsound") && getPrefBoolean("alarmzhendong"))
							{
								mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
							} else if (getPrefBoolean("alarmzhendong"))
							{
								mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
							} else if (getPrefBoolean("alarmsound"))
							{
								mBuilder.setSound(Uri.parse("android.resource://" + getPackageName() + "/R." + "raw"
										+ BusBroadcastService.this.getSharedPreferences("alarmName",
												R.raw.pf_message_one)));
								Log.d("声音播放", "声音播放");
							}

							BusTipsItem busTipsItem = new BusTipsItem();
							busTipsItem.setStrLineName(strLineName);
							busTipsItem.setStrStopName(strStopName);
							busTipsItem.setStrStopNo(strStopNo);
							busTipsItem.setPosition(position);
							busTipsItem.setMessage(updateMsgBus);
							// The dialog receives whether the bus has arrived, plus the line,
							// stop, position and message bundled in busTipsItem.
							SystemDialog.getInstance(BusBroadcastService.this, busTipsItem).showSystemDialog(list.get(0).getSpacenum().equals("0"), null);
						}
					}
					// app已在后台，发送通知
					else
					{
						boolean isTips = false;
						if (list.get(0).getSpacenum().equals("0"))
						{// 判断最后一班车是否还能提示
							isTips = isFirstOneTips;
							
							
						} else if (list.get(0).getSpacenum().equals("1"))
						{// 判断倒数第一班车是否还能提示
							isTips = isFirstPreTips;
							
						}
						if (isTips)
						{// 消息提示是否已经提示一次了
							// For one stop left, the message is rebuilt with the same text as
							// above; for arrival, the text set earlier is kept.
							if (!list.get(0).getSpacenum().equals("0"))
							updateMsgBus = list.get(0).getForecastinfo1() + list.get(0).getStopName() + ",剩余"
									+ list.get(0).getSpacenum().trim() + "站到达" + strStopName;
							mBuilder = new NotificationCompat.Builder(BusBroadcastService.this);
							if (updateMsgBus != null && !"".equals(updateMsgBus))
							{
								// Each background notification takes the current id and then
								// advances it, for example 102 then 103, so earlier alerts remain
								// visible.
								sendNotificationMessage(updateMsgBus, notifyId);
								notifyId++;
								Log.d("等车提醒在后台", "-----------------");
							}
						}

					}

					// The flags are cleared after either path, so later polls that report the same
					// spacenum produce no further alert in this service instance.
					if (list.get(0).getSpacenum().equals("0"))
					{
						isFirstOneTips = false;
						Log.d("车已到站已提醒一次", "车已到站已提醒一次");
					} else if (list.get(0).getSpacenum().equals("1"))
					{
						isFirstPreTips = false;
						Log.d("车已剩余一站到底已提示一次", "车已剩余一站到底已提示一次");
					}
				}
			}
		}
	}
}
