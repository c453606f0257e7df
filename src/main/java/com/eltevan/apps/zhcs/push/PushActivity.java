/*
 * Shows a push message in a window that can appear over the lock screen, and uses the type extra
 * to choose what its buttons do: open a news page, resolve and open a live stream, open an update
 * link, start a download, or clear stored login data and open the login screen. onCreate wakes the
 * screen and disables the keyguard when the device is locked, and the button handlers and
 * onDestroy undo this. Type "2" downloads an APK on worker threads, reports progress through
 * handler1, and opens the installer only after a package-name and signature match. Worker threads
 * also send the stored customer id and seq to server APIs.
 */
package com.eltevan.apps.zhcs.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.EffectPlayer;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.StopTodayMyBusReserve;
import com.eltevan.apps.zhcs.api.UnRegYunMSG;
import com.eltevan.apps.zhcs.api.UpdateMyMessage;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.communication.web.DesUtil;
import com.eltevan.apps.zhcs.entry.PushItem;
import com.eltevan.apps.zhcs.live.ActAiErMuLive;
import com.eltevan.apps.zhcs.live.ActLiveDetail;
import com.eltevan.apps.zhcs.live.ActLiveRadio;
import com.eltevan.apps.zhcs.live.ActOHuoLiveDetail;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.service.DownloadService;
import com.eltevan.apps.zhcs.ui.main.AppStart;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.LiveUtilsInterface;
import com.eltevan.apps.zhcs.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class PushActivity extends Activity {
	/**
	 * Action that messageReceiver handles; the receiver is registered only when the window was
	 * opened with type "0".
	 */
	public static final String ACTION_PUSH_LIST = "com.eltevan.apps.zhcs.push.list";
	/**
	 * Last download percentage that handler1 receives from loadFile; it is static, so every
	 * instance shares it.
	 */
	public static int loading_process;// 当前加载好的进度
	/**
	 * savePath and saveFileName stay empty until the OK button is clicked on a type "2" message,
	 * which points them at the external storage root and "zhcs.apk" for downloadApk and
	 * installApk.
	 */
	private static String savePath = "";
	private static String saveFileName = "";
	MyActApplicationLike appS;
	KeyguardManager mKeyguardManager = null;

	private KeyguardManager.KeyguardLock mKeyguardLock = null;

	/**
	 * True only when onCreate disabled the keyguard; every reenableKeyguard call is gated on it
	 * because mKeyguardLock is null otherwise.
	 */
	public boolean IsKeyguard = false;

	/**
	 * Created and acquired only when the device was locked at onCreate, so each release is
	 * preceded by a null check.
	 */
	private PowerManager.WakeLock wakeLock;
	/**
	 * The type extra that selects every branch; comparisons are written as "x".equals(sType), so a
	 * null type matches no branch.
	 */
	String sType;

	String typeCode;

	String url;
	String newsId = "";

	/**
	 * Created on the UI thread, so runnables that downloadApk and loadOnSystem post to it run
	 * where views may be touched.
	 */
	Handler handler = new Handler();
	/**
	 * Read with Bundle.getInt, so a missing extra gives 0 and cancel calls then target
	 * notification id 0.
	 */
	int notifyId;
	Button btnCancel;
	Button btnOk;

	String mustUpdate = "";

	private ProgressBar pb;
	private TextView tv;
	private PowerManager pm;
	String content;
	TextView tvMsg;
	String seq;
	private Dialog downloadDialog;
	private ProgressBar progressBar;
	/**
	 * Written by the download thread and read by the runnable posted to handler, which moves the
	 * value onto the UI thread.
	 */
	private int progress;
	String downloadUrl = "";
	/**
	 * Set by the dialog's stop button; downloadApk checks it only after each chunk is written, so
	 * at most one more chunk is stored.
	 */
	private boolean stopDownloadFlag = false;
	String CustomId = "";
	UnRegYunMSG unRegYun;
	String channelId = "";
	String userId = "";
	/**
	 * Set by the type "6" live lookup callback; if no case assigns it, it stays null and the
	 * callback shows a toast instead.
	 */
	private Intent intent = null;
	/**
	 * Holds the first message from the extras for type "0", then gains one item for each later
	 * broadcast.
	 */
	ArrayList<PushItem> arItme = new ArrayList<PushItem>();

	// 消息点击广播接收器
	private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only the push-list action is handled; the list keeps every message, while the text
			// view is overwritten with the newest.
			if (intent.getAction().equalsIgnoreCase(ACTION_PUSH_LIST)) {

				String sNewMsg = intent.getStringExtra("content");
				String sType=intent.getStringExtra("sType");
				
				PushItem pi = new PushItem();
				pi.setContents(sNewMsg);
				pi.setType(sType);
				
				arItme.add(pi);
				// 设置成最新的
				tvMsg.setText(sNewMsg);

			}
		}
	};

	@Override
	protected void onDestroy() {
		// Resets the flag that onCreate and the OK handler set for type "0", so it does not stay
		// true after the window closes.
		appS.setPrefBoolean("bPushShow", false);
		// The isHeld check is needed because a button handler may already have released the lock,
		// and releasing a reference-counted wake lock more often than it was acquired throws.
		if (wakeLock != null && wakeLock.isHeld())
			wakeLock.release();
		if (IsKeyguard) {
			mKeyguardLock.reenableKeyguard();
		}
		// unregisterReceiver throws IllegalArgumentException when the receiver was never
		// registered, which happens for every type other than "0"; the exception is ignored.
		try {
			this.unregisterReceiver(messageReceiver);
		} catch (IllegalArgumentException e) {

		}
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// requestWindowFeature has to run before setContentView, or the platform throws.
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// These flags let the window show above the lock screen and turn the display on when the
		// message arrives.
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |

				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |

				WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,

		WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

		LayoutInflater layoutInflater = LayoutInflater.from(this);
		View v = layoutInflater.inflate(R.layout.dialog_push, null, false);

		setContentView(v);
		pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

		mKeyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

		// Only while the keyguard is up: wake the screen with a bright wake lock and disable the
		// keyguard, recording this in IsKeyguard so that later cleanup runs only then.
		if (mKeyguardManager.inKeyguardRestrictedInputMode()) {
			wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
					| PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "Gank");
			wakeLock.acquire();

			mKeyguardLock = mKeyguardManager.newKeyguardLock("Gank");

			mKeyguardLock.disableKeyguard();

			IsKeyguard = true;

		}

		getWindow().setType(2008);
		pb = (ProgressBar) findViewById(R.id.progressBar1);
		pb.setVisibility(View.GONE);

		tvMsg = (TextView) findViewById(R.id.tv_msg);
		tvMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
		btnOk = (Button) findViewById(R.id.btn_push_ok);
		btnCancel = (Button) findViewById(R.id.btn_push_close);
		appS = MyActApplicationLike.getInstance();

		// Extras may be null; then content stays null and tvMsg shows empty text, and no type
		// branch runs.
		Bundle b = this.getIntent().getExtras();
		CustomId = appS.getPrefString("customerId");
		appS.bLogin = appS.getPrefBoolean("prefLogin");

		if (b != null) {
			sType = b.getString("type");

			url = b.getString("msg_url");

			content = b.getString("msg_contents");
			newsId = b.getString("news_id");

			notifyId = b.getInt("notifyId");

			seq = b.getString("seq");
			typeCode = b.getString("type_content");
			
			// Type "2" starts downloading as soon as the window opens: this thread posts to
			// BroadcastHandler, which runs Beginning on the UI thread, and Beginning then starts a
			// second thread that runs loadFile.
			if ("2".equals(sType)) {
				pb.setVisibility(View.VISIBLE);
				btnCancel.setVisibility(View.GONE);
				downloadUrl = url;
				new Thread() {
					public void run() {
						Message m = BroadcastHandler.obtainMessage();
						BroadcastHandler.sendMessage(m);
					}
				}.start();

			} else if ("9".equals(sType)) {
				CustomId = appS.getPrefString("customerId");
				userId = appS.getPrefString("userPushId");
				channelId = appS.getPrefString("channelId");
				mHandler.sendEmptyMessage(47);
			}else if ("1".equals(sType)) {
				btnOk.setText("现在更新");
				btnCancel.setText("以后再说");
			} else if ("0".equals(sType)) {
				
				// Type "0" with type_content "5" gets different button labels; every type "0"
				// message then registers the receiver so later messages update this window.
				if (!TextUtils.isEmpty(typeCode) && "5".equals(typeCode)) {
					btnOk.setText("继续提醒");
					btnCancel.setText("取消提醒");
				}
				appS.setPrefBoolean("bPushShow", true);
				PushItem pi = new PushItem();
				pi.setContents(content);
				pi.setType(sType);
				arItme.add(pi);

				// 动态注册广播接收器
				IntentFilter intentFilter = new IntentFilter();
				intentFilter.addAction(ACTION_PUSH_LIST);
				registerReceiver(messageReceiver, intentFilter);
			}
		}

		// Runs for every type, so the window always shows the extras' message text (or nothing
		// when it is null).
		tvMsg.setText(content);

		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Type "9" clears stored login fields, broadcasts the login action, then finishes
				// and opens ActLogin; it is absent from the finish list below, so it finishes
				// here.
				if ("9".equals(sType)) {

					appS.setPrefBoolean("prefLogin", false);
					appS.setPrefString("userId", "");
					appS.setPrefString("customerId", "");
					appS.setPrefString("jifen", "");
					appS.setPrefString("userName", "");
					appS.setPrefString("iconfile", "");
					appS.setPrefString("myuserinfo", "");
					appS.setPrefString("isbundle", "");
					appS.setPrefString("sIconFileName", "");
					appS.setPrefString("isBundlePolice", "");
					appS.setPrefString("policeNumber", "");
					appS.setPrefString("policeName", "");
					appS.setPrefString("policeIdNo", "");
					appS.setPrefString("upurl", "");
					appS.setPrefString("sgroup", "");
					appS.setPrefString("sitemtype", "");
					appS.setPrefString("pushTotalNumber", "");
					appS.setPrefString("pushCommentsNumber", "");
					appS.setPrefString("pushGFreplyNumber", "");
					appS.setPrefString("pushAtNumber", "");
					appS.setPrefString("pushSxNumber", "");
					// 重置控制弹出窗口值
					appS.setPrefString("pushShowDialog", "");
					appS.ClearData();
					Intent mIntent = new Intent();

					mIntent.setAction("com.eltevan.apps.zhcs.login.login");

					getApplicationContext().sendBroadcast(mIntent);
					appS.ClearData();
					finish();
					startActivity(new Intent(PushActivity.this, ActLogin.class));

				} else if ("3".equals(sType)) {
					Intent intent = new Intent(PushActivity.this,
							ActNewsWebDetail.class);
					HomeClickEventModule newsItem = new HomeClickEventModule();
					newsItem.setNewsid(newsId);
					intent.putExtra("newsItem", newsItem);
					PushActivity.this.startActivity(intent);
					NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

					nm.cancel(notifyId);

				}else if("6".equals(sType)){
					// 根据newsId查询直播类型后跳转
					HomeOnClickEvent.SearchLiveTypeById(PushActivity.this, newsId,
							new LiveUtilsInterface() {
								
								@Override
								public void update(List<Map<String, Object>> maps) {
									// Only the first result is used; its ad0106 value picks the
									// screen: 1001 to ActLiveDetail, 1002 to ActLiveRadio, 1003 to
									// a choice by playlink_type.
									if(maps != null){
										Map<String, Object> liveItem = maps.get(0);
										if (!TextUtils.isEmpty((String)liveItem.get("ad0106"))) {
											switch (Integer.valueOf((String)liveItem.get("ad0106"))) {
											case 1001://视频
												Utils.SetEvent(PushActivity.this,getString(R.string.item_live_list_code));
												intent = new Intent(PushActivity.this, ActLiveDetail.class);
												Bundle bundle = new Bundle();
												bundle.putString("programeID", (String)liveItem.get("ad0101"));
												bundle.putString("liveType", "0");
												bundle.putString("mainTitle", (String)liveItem.get("ad0102"));
												String videoUrl = "";
												// If decryption fails, videoUrl stays empty and the
												// screen is still launched with it.
												try {
													videoUrl = DesUtil.decrypt((String)liveItem.get("ad0107"));
												} catch (Exception e) {
													System.out.println("解密失败");
													e.printStackTrace();
												}
												bundle.putString("videoUrl", videoUrl);
												bundle.putString("videoDefultImg", (String)liveItem.get("ad0103"));
												// A non-empty caption_link takes the place of ad0105
												// as the contents text.
												if (TextUtils.isEmpty((String)liveItem.get("caption_link"))) {
													bundle.putString("videoContents", (String)liveItem.get("ad0105"));
												}else{
													bundle.putString("videoContents", (String)liveItem.get("caption_link"));
												}
												bundle.putString("type", "video");
												intent.putExtras(bundle);
												break;
											case 1002://音频
												Utils.SetEvent(PushActivity.this,getString(R.string.item_live_list_code));
												Bundle bundle1 = new Bundle();
												bundle1.putString("programeID", (String)liveItem.get("ad0101"));
												bundle1.putString("liveType", "0");
												bundle1.putString("mainTitle", (String)liveItem.get("ad0102"));
												String videoUrl1 = "";
												try {
													videoUrl1 = DesUtil.decrypt((String)liveItem.get("ad0107"));
												} catch (Exception e) {
													System.out.println("解密失败");
													e.printStackTrace();
												}
												bundle1.putString("videoUrl", videoUrl1);
												bundle1.putString("videoDefultImg", (String)liveItem.get("ad0103"));
												if (TextUtils.isEmpty((String)liveItem.get("caption_link"))) {
													bundle1.putString("videoContents", (String)liveItem.get("ad0105"));
												}else{
													bundle1.putString("videoContents", (String)liveItem.get("caption_link"));
												}
												bundle1.putString("type", "video");
												intent = new Intent(PushActivity.this, ActLiveRadio.class);
												intent.putExtras(bundle1);
												break;
											case 1003://视频或音频
												// playlink_type "1001" opens ActOHuoLiveDetail and
												// "1002" opens ActAiErMuLive; any other value leaves
												// intent as it was.
												String live_type=(String) maps.get(0).get("playlink_type");//判断直播类型  1001视频 1002  音频
												if(!TextUtils.isEmpty(live_type)){
													if (live_type.equals("1001")) {
														intent = new Intent(PushActivity.this,ActOHuoLiveDetail.class);
														intent.putExtra("news_id", (String) maps.get(0).get("ad0101"));
														intent.putExtra("sType", "1003");
														intent.putExtra("ismessage", (String)maps.get(0).get("ismessage"));
													} else if(live_type.equals("1002")){
														intent=new Intent(PushActivity.this, ActAiErMuLive.class);
														intent.putExtra("news_id", (String) maps.get(0).get("ad0101"));
														intent.putExtra("sType", "1003");
														intent.putExtra("ismessage", (String)maps.get(0).get("ismessage"));
													}
												}
												break;
											default:
												break;
										}
									}
								}
								// CLEAR_TOP removes activities above an existing instance of the
								// target; with no target, newsId is formatted into the toast text.
								if(intent != null){
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//清栈
									startActivity(intent);
								}else{
									Toast.makeText(PushActivity.this, String.format(getResources().getString(R.string.act_shelves_tips), newsId,"视频"), Toast.LENGTH_LONG).show();
								}
								
								}
							});
				} else if ("0".equals(sType)) {
					
					// Type "0" sets the flag again, stops the sound effect and cancels its
					// notification; a failure in EffectPlayer.stop is logged and does not stop the
					// rest.
					appS.setPrefBoolean("bPushShow", true);
					try {
						EffectPlayer.stop();
					} catch (Exception e) {
						e.printStackTrace();
					}
					NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

					nm.cancel(notifyId);
			
				} else if ("1".equals(sType)) {

					// 取消管理器里的当前推送消息
					NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
					// Type "1" cancels notification id 1001 rather than notifyId.
					nm.cancel(1001);
					try {
						url = url.trim();
						if (!url.contains("http://") && !url.contains("https://")) {
							url = "http://" + url;

						} 
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(url));
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(PushActivity.this, "更新地址有误", Toast.LENGTH_LONG)
								.show();
					}
				} else if ("2".equals(sType)) {
					// Sets the target paths, starts DownloadService, and releases the wake lock
					// and keyguard before finishing.
					savePath = Environment.getExternalStorageDirectory()
							.toString()
							+ "/";
					saveFileName = savePath + "zhcs.apk";

					downloadUrl = url;
					Intent intent = new Intent(PushActivity.this,
							DownloadService.class);
					startService(intent);

					NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
					nm.cancel(notifyId);

					if (wakeLock != null)
						wakeLock.release();

					if (IsKeyguard) {
						mKeyguardLock.reenableKeyguard();
					}

					finish();
				} else {
					NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

					nm.cancel(notifyId);
				}

				// 类型2已在上面释放过，避免重复释放
				if (wakeLock != null && wakeLock.isHeld())
					wakeLock.release();

				if (IsKeyguard) {
					mKeyguardLock.reenableKeyguard();
				}
				// Types "0", "3", "2", "1" and "5" finish here; "5" reaches this point through the
				// else branch above, which only cancels its notification.
				if ("0".equals(sType) || "3".equals(sType)
						|| "2".equals(sType) || "1".equals(sType)
						|| "5".equals(sType)) {
					finish();
				}
			}
		});

		// Cancel releases the screen locks, stops the effect, cancels the notification and starts
		// ThreadAlarm with this message's seq before closing.
		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (wakeLock != null)
					wakeLock.release();

				if (IsKeyguard) {
					mKeyguardLock.reenableKeyguard();
				}

				try {
					EffectPlayer.stop();
				} catch (Exception e) {
					e.printStackTrace();
				}
				NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

				nm.cancel(notifyId);

				try {
					new ThreadAlarm().start();
				} catch (Exception e) {
					e.printStackTrace();
				}
				finish();
			}
		});

		// Runs for every message type when the window opens, sending the customer id, seq and
		// "1,2" to UpdateMyMessage.
		ThreadDelete teadCollection = new ThreadDelete();
		teadCollection.start(); // 开启子线程，删除
	}

	/**
	 * 判断当前应用程序是否处于前台
	 * 
	 * @return true 处于前台 false 不在前台
	 */
	public boolean isApplicationBrought() {
		// Looks only at the first running task and compares the package of its top activity with
		// this app's package; an empty list gives false.
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
		if (!list.isEmpty()) {
			ComponentName cn = list.get(0).topActivity;
			String currentPackageName = getPackageName();
			String topPackageName = cn.getPackageName();

			if (topPackageName.equals(currentPackageName)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Scans up to 100 tasks and returns true if any task has its top or base activity in the
	 * "com.eltevan.apps.zhcs" package.
	 */
	public boolean isRun() {
		ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(100);
		boolean isAppRunning = false;
		for (ActivityManager.RunningTaskInfo info : list) {
			if (info.topActivity.getPackageName().equals("com.eltevan.apps.zhcs")
					|| info.baseActivity.getPackageName().equals(
							"com.eltevan.apps.zhcs")) {
				isAppRunning = true;

			}

		}
		return isAppRunning;

	}

	// 判断当前应用程序处于前台还是后台

	public boolean isApplicationBroughtToBackground() {

		// Returns true only when the first task's top activity belongs to another package; with an
		// empty list it returns false, like isApplicationBrought.
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);

		if (!tasks.isEmpty()) {

			ComponentName topActivity = tasks.get(0).topActivity;

			String currentPackageName = getPackageName();

			if (!topActivity.getPackageName().equals(currentPackageName)) {

				return true;

			}

		}

		return false;

	}

	/**
	 * 启动应用程序
	 */
	public void startAPP(String appPackageName) {
		// Checks up to 20 tasks; for each one whose top activity is in the given package but
		// outside the push package, it relaunches that activity class with flags that bring its
		// task to the front.
		ActivityManager activityManager = (ActivityManager) this
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> appProcesses = activityManager
				.getRunningTasks(20);
		for (int i = 0; i < appProcesses.size(); i++) {
			if (appPackageName.equals(appProcesses.get(i).topActivity
					.getPackageName())) {

				String className = appProcesses.get(i).topActivity
						.getClassName();

				if (!className.contains("com.eltevan.apps.zhcs.push")) {

					Intent intent = new Intent();
					intent.setAction("android.intent.action.MAIN");
					intent.addCategory("android.intent.category.LAUNCHER");
					try {
						ComponentName cn = new ComponentName(
								getApplicationContext(),
								Class.forName(className));
						intent.setComponent(cn);
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}

					// NEW_TASK is needed in this call, and REORDER_TO_FRONT brings an existing
					// instance forward instead of stacking a new one.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
							| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT); // Intent.FLAG_ACTIVITY_NEW_TASK
																// ：必须设置

					startActivity(intent);

				}
			}
		}
	}

	/**
	 * loadFile performs network I/O, so it runs on a new thread; Android rejects network calls on
	 * the UI thread.
	 */
	public void Beginning() {

		new Thread() {
			public void run() {

				loadFile(downloadUrl);
			}
		}.start();
	}

	/**
	 * Streams the response into zhcs.apk at the external storage root in 1 KB chunks and sends the
	 * running percentage after each chunk; for example, with a length of 2048, the reports are 50
	 * and then 100.
	 */
	public void loadFile(String url) {
		HttpClient client = new DefaultHttpClient();
		HttpGet get = new HttpGet(url);
		HttpResponse response = null;
		float process = 0;
		try {
			response = client.execute(get);
			HttpEntity entity = response.getEntity();
			float length = entity.getContentLength();
			InputStream is = entity.getContent();
			FileOutputStream fileOutputStream = null;
			try {
				if (is != null) {
					File file = new File(Environment.getExternalStorageDirectory(),
							"zhcs.apk");
					fileOutputStream = new FileOutputStream(file);

					byte[] buf = new byte[1024];
					int ch = -1;

					while ((ch = is.read(buf)) != -1) {
						fileOutputStream.write(buf, 0, ch);
						process += ch;
						// 通过Handler更新UI
						sendMsg(1, (int) (process * 100 / length));
					}
				}
				if (fileOutputStream != null) {
					fileOutputStream.flush();
				}
			} finally {
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
				if (is != null) {
					is.close();
				}
			}
			// Completion is sent only after both streams are closed, so the installer reads the
			// whole file; any exception instead sends what = -1 with an error text.
			sendMsg(2, 0);

		} catch (Exception e) {
			// 发送异常信号
			Message msg = new Message();
			msg.what = -1;
			Bundle data = new Bundle();
			data.putString("error", "下载失败");
			msg.setData(data);
			handler1.sendMessage(msg);
		}
	}

	// 接收异步消息的handler
	private Handler handler1 = new Handler() {
		// 处理接收的消息
		@Override
		public void handleMessage(Message msg) {
			// 首先要先判断该线程是否被中断
			if (Thread.currentThread().isInterrupted()) {
				return;
			}
			switch (msg.what) {
			// 更新进度条
			case 1:
				pb.setProgress(msg.arg1);
				loading_process = msg.arg1;
				break;
			// 下载结束后，启动安装
			case 2:
				File apk = new File(Environment
						.getExternalStorageDirectory(), "zhcs.apk");
				// The installer opens only when the file's package name and signatures match this
				// app; otherwise nothing happens.
				if (hasAppSignature(apk)) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setDataAndType(Uri.fromFile(apk),
							"application/vnd.android.package-archive");
					startActivity(i);
				}
				break;
			case -1:
				String error = msg.getData().getString("error");
				Toast.makeText(PushActivity.this, error, Toast.LENGTH_LONG)
						.show();
				break;
			}
			super.handleMessage(msg);
		}

	};

	// 接收异步消息的handler
	private Handler BroadcastHandler = new Handler() {
		// 处理接收的消息
		public void handleMessage(Message msg) {
			// Any message starts the download, whatever its what value.
			Beginning();
		}
	};

	// 发送异步消息
	private void sendMsg(int flag, int pos) {
		Message msg = new Message();
		msg.what = flag;
		msg.arg1 = pos;
		handler1.sendMessage(msg);
	}

	/**
	 * 显示软件下载对话框
	 */
	private void showDownloadDialog() {

		ContextThemeWrapper context;
		// API 11 and above use the Holo dialog theme, older versions a light theme without a title
		// bar.
		if (Build.VERSION.SDK_INT >= 11) {
			context = new ContextThemeWrapper(this,
					android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
		} else {
			context = new ContextThemeWrapper(this,
					android.R.style.Theme_Light_NoTitleBar);
		}
		// 构造对话框
		android.app.AlertDialog.Builder builder = new AlertDialog.Builder(
				context);
		builder.setTitle("软件版本更新-下载");
		// 给下载对话框增加进度条
		final LayoutInflater inflater = LayoutInflater.from(this);
		View v = inflater.inflate(R.layout.dialog_progressbar, null);
		progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
		builder.setView(v);
		// 取消更新
		builder.setNegativeButton("终止下载",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// 设置取消状态
						stopDownloadFlag = true;
						dialog.dismiss();
						finish();
						loadOnSystem();
					}

				});
		downloadDialog = builder.create();
		// Not cancelable, so back does not dismiss the dialog; only the stop button or the end of
		// the download closes it.
		downloadDialog.setCancelable(false);
		downloadDialog.show();
		// 下载文件
		downloadApk();
	}

	/**
	 * 3秒以后返回首页
	 */
	private void loadOnSystem() {
		// Posted to the UI handler, so AppStart still opens 3000 ms later even though finish was
		// already called.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				Intent mainIntent = new Intent(PushActivity.this,
						AppStart.class);

				startActivity(mainIntent);
				finish();
			}
		}, 3000);

	}

	/**
	 * app下载
	 */
	private void downloadApk() {
		// Each pass reads a chunk, adds it to count and posts the percentage; for example, with a
		// length of 4096, three 1024-byte reads give 3072 and 75. A read of 0 or less posts
		// dismiss, finish and install, then leaves the loop.
		new Thread(new Runnable() {
			@Override
			public void run() {
				InputStream is = null;
				FileOutputStream fos = null;
				try {
					URL url = new URL(downloadUrl);

					HttpURLConnection conn = (HttpURLConnection) url
							.openConnection();
					conn.connect();
					int length = conn.getContentLength();
					is = conn.getInputStream();

					// mkdir creates only the last path level when savePath is missing.
					File file = new File(savePath);
					if (!file.exists()) {
						file.mkdir();
					}
					File ApkFile = new File(saveFileName);
					fos = new FileOutputStream(ApkFile);
					int count = 0;
					// 缓存
					byte buf[] = new byte[1024];

					do {
						int numRead = is.read(buf);
						count += numRead;
						// 计算进度条位置
						progress = (int) (((float) count / length) * 100);
						// 更新进度
						handler.post(new Runnable() {
							@Override
							public void run() {
								progressBar.setProgress(progress);
							}
						});

						if (numRead <= 0) {
							// 下载完成通知安装
							handler.post(new Runnable() {
								@Override
								public void run() {
									downloadDialog.dismiss();
									finish();
									installApk();
								}
							});
							break;
						}
						fos.write(buf, 0, numRead);
						// 取消下载
					} while (!stopDownloadFlag);
				}

				catch (Exception e) {
					e.printStackTrace();
					handler.post(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(PushActivity.this, "下载失败", Toast.LENGTH_LONG).show();
						}
					});
				} finally {
					// Each stream is closed in its own try, so a failure closing one still closes
					// the other.
					try {
						if (fos != null)
							fos.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						if (is != null)
							is.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
	}

	/**
	 * 安装apk
	 */
	private void installApk() {
		File apkfile = new File(saveFileName);
		// Returns silently if the file is missing or fails the signature check, so no install
		// starts.
		if (!apkfile.exists() || !hasAppSignature(apkfile)) {
			return;
		}
		// 通过Intent安装APK文件
		try {
			NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			nm.cancel(notifyId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(
				Uri.parse("file://" + apkfile.toString()),
				"application/vnd.android.package-archive");
		startActivity(i);
	}

	/**
	 * 检查apk包名与签名是否与当前应用一致
	 */
	private boolean hasAppSignature(File apk) {
		// Reads the archive's package info with signatures, returns false if it has none, then
		// requires the same package name and an identical signature array (same order and bytes)
		// as the installed app; any exception gives false.
		try {
			PackageManager packageManager = getPackageManager();
			PackageInfo archive = packageManager.getPackageArchiveInfo(
					apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
			if (archive == null || archive.signatures == null
					|| archive.signatures.length == 0) {
				return false;
			}
			PackageInfo installed = packageManager.getPackageInfo(
					getPackageName(), PackageManager.GET_SIGNATURES);
			return getPackageName().equals(archive.packageName)
					&& Arrays.equals(archive.signatures, installed.signatures);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Started from the cancel button; it re-reads customerId and passes it with this message's seq
	 * to StopTodayMyBusReserve.
	 */
	public class ThreadAlarm extends Thread {
		@Override
		public void run() {
			CustomId = appS.getPrefString("customerId");
			StopTodayMyBusReserve.getInstance(PushActivity.this, CustomId, seq);
		}
	}

	/**
	 * Started at the end of onCreate; it re-reads customerId so the value is current when the call
	 * runs.
	 */
	public class ThreadDelete extends Thread {
		@Override
		public void run() {
			CustomId = appS.getPrefString("customerId");
			UpdateMyMessage.getInstance(PushActivity.this, CustomId, seq, "1,2");
		}
	}

	/**
	 * Runs on the UI thread: 47 starts ThreadUnReg, and 51 (sent by that thread) clears a subset
	 * of the login fields, broadcasts the login action, clears data and hides the cancel button.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 47: {// 注销推送平台
				ThreadUnReg teadCollection = new ThreadUnReg();
				teadCollection.start(); // 开启子线程，注销
			}
				break;
			case 51: {// 退出当前账号,刷新页面
				appS.setPrefBoolean("prefLogin", false);
				appS.setPrefString("userId", "");
				appS.setPrefString("customerId", "");
				appS.setPrefString("jifen", "");
				appS.setPrefString("userName", "");
				appS.setPrefString("iconfile", "");
				appS.setPrefString("myuserinfo", "");
				appS.setPrefString("sIconFileName", "");
				appS.setPrefString("isbundle", "");

				// 发送动态广播登录按钮
				Intent mIntent = new Intent();
				mIntent.setAction("com.eltevan.apps.zhcs.login.login");
				// 发送广播
				getApplicationContext().sendBroadcast(mIntent);
				appS.ClearData();
				btnCancel.setVisibility(View.GONE);
			}
				break;
			}
		}
	};

	/**
	 * Fills appS.customerId from preferences if it is empty, calls UnRegYunMSG only with a
	 * non-empty id, and sends 51 only when the result is non-null and non-empty; any exception is
	 * logged and nothing is sent.
	 */
	public class ThreadUnReg extends Thread {
		@Override
		public void run() {
			if (TextUtils.isEmpty(appS.customerId)) {
				appS.customerId = appS.getPrefString("customerId");
			}

			if (!TextUtils.isEmpty(appS.customerId)) {
				unRegYun = UnRegYunMSG.getInstance(PushActivity.this,
						appS.customerId, channelId, userId);
			}
			try {
				if (unRegYun == null || unRegYun.size() == 0)
					return;
				mHandler.sendEmptyMessage(51);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
