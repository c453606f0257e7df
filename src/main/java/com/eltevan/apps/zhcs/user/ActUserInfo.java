/*
 * Runs the settings and account screen: it shows the app version, cache size, points and user
 * name, and maps row clicks to navigation, sharing, an update check, cache cleanup, daily sign-in
 * and logout. Network work runs on plain Threads that post message codes to mHandler, which runs
 * the next step on the UI thread; for example, code 1 starts the version lookup, its success posts
 * code 2, and setData then builds the share content. The threads and the handler share fields such
 * as Signin, version, CustomId and doparams2, plus the login state held in appS. The share
 * listener registered in onCreate is removed again in onDestroy.
 */
package com.eltevan.apps.zhcs.user;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddSignin;
import com.eltevan.apps.zhcs.api.DoReg;
import com.eltevan.apps.zhcs.api.SearchVersion;
import com.eltevan.apps.zhcs.api.UnRegYunMSG;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.VersionItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.frament.ActMineFragment;
import com.eltevan.apps.zhcs.utils.DataCleanManager;
import com.eltevan.apps.zhcs.utils.Utils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.SmsShareContent;
import com.umeng.socialize.media.TencentWbShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.SmsHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActUserInfo extends ActBase {

	LinearLayout llLogin;
	Button btn_Logout;
	TextView tv_Version, tv_Title,tv_Jifen,tv_Info;

	/**
	 * Result of the latest sign-in request. ThreadGetQiandao writes it and setQianDao reads it on
	 * the UI thread.
	 */
	AddSignin Signin;
	/**
	 * Customer id copied at logout, before the preferences and appS are cleared, so the unbind
	 * thread still has the id that was logged in.
	 */
	String CustomId;
	SearchVersion version;
	UnRegYunMSG unRegYun;	// 取消绑定
	MyActApplicationLike app;
	LinearLayout llMy, llTuicun, llFankui, llVersion, llHelp, llAbout,llLogOut,llClear;
	/**
	 * One share service for the screen. Platform handlers, the share panel's platform list and
	 * per-platform content are all registered on it.
	 */
	private final UMSocialService mController = UMServiceFactory
			.getUMSocialService("com.umeng.share");
	private SocializeListeners.SnsPostListener mSnsPostListener;

	List<Map<String, String>> groupData = new ArrayList<Map<String, String>>();
	List<List<Map<String, String>>> childData = new ArrayList<List<Map<String, String>>>();
	/**
	 * Download link from the version lookup. It stays empty until setData runs, so a share opened
	 * before the lookup returns carries an empty link.
	 */
	String strShare = "";
	ImageView iv_QianDao;
	TextView cacheSizeTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_user_info);
		initTitle(false, false, getResources().getString(R.string.msg_setting_title), this, "", 0);
		mController.getConfig().setSsoHandler(new SinaSsoHandler());

		addQQQZonePlatform();
		addWXPlatform();
		addSMS();
		// 分享成功后记录分享平台
		mController.registerListener(mSnsPostListener = new SocializeListeners.SnsPostListener() {

			@Override
			public void onStart() {

			}

			// Only a successful post (code 200) is logged. Platforms not listed here leave
			// doparams2 at its previous value, which starts as an empty string.
			@Override
			public void onComplete(SHARE_MEDIA platform, int eCode,
								   SocializeEntity entity) {
				if (eCode == 200) {
					if (platform == SHARE_MEDIA.QQ)
						doparams2 = "QQ";
					else if (platform == SHARE_MEDIA.QZONE)
						doparams2 = "QZONE";
					else if (platform == SHARE_MEDIA.SINA)
						doparams2 = "SINA";
					else if (platform == SHARE_MEDIA.WEIXIN)
						doparams2 = "WEIXIN";
					else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE)
						doparams2 = "WEIXIN_CIRCLE";
					else if (platform == SHARE_MEDIA.SMS)
						doparams2 = "SMS";

					// Code 26 starts ThreadSharpLog, which reports the platform now held in
					// doparams2.
					mHandler.sendEmptyMessage(26);

				}
			}
		});

		MyActApplicationLike.getInstance().addActivity(this);
		app = (MyActApplicationLike.getInstance());
		llLogin = (LinearLayout) findViewById(R.id.ll_login);
		iv_QianDao = (ImageView) findViewById(R.id.iv_qiandao);
		btn_Logout = (Button) findViewById(R.id.btn_logout);

		tv_Version = (TextView) findViewById(R.id.tv_version);
		tv_Title = (TextView) findViewById(R.id.tv_title);
		tv_Jifen = (TextView) findViewById(R.id.tv_jifen);
		tv_Info = (TextView) findViewById(R.id.tv_info);
		cacheSizeTextView = (TextView) findViewById(R.id.tv_size);

		llMy = (LinearLayout) findViewById(R.id.ll_my);
		llTuicun = (LinearLayout) findViewById(R.id.ll_tuicun);
		llFankui = (LinearLayout) findViewById(R.id.ll_yijian);
		llVersion = (LinearLayout) findViewById(R.id.ll_version);
		llHelp = (LinearLayout) findViewById(R.id.ll_help);
		llAbout = (LinearLayout) findViewById(R.id.ll_about);
		llLogOut = (LinearLayout) findViewById(R.id.ll_logout);
		llClear = (LinearLayout) findViewById(R.id.ll_memory);
		llClear.setOnClickListener(btnClickListener);
		llLogin.setOnClickListener(btnClickListener);
		llMy.setOnClickListener(btnClickListener);
		llTuicun.setOnClickListener(btnClickListener);
		llFankui.setOnClickListener(btnClickListener);
		llVersion.setOnClickListener(btnClickListener);
		llHelp.setOnClickListener(btnClickListener);
		llAbout.setOnClickListener(btnClickListener);
		btn_Logout.setOnClickListener(btnClickListener);
        iv_QianDao.setOnClickListener(btnClickListener);
		// The logout row starts hidden and is shown only for a logged-in user, here or in
		// onActivityResult.
		llLogOut.setVisibility(View.GONE);

		tv_Version.setText(Utils.getPackageVer(this));
		iv_Backup.setOnClickListener(btnClickListener);

		if (appS.bLogin) {
            // Points are shown through the msg_my_point format string, with appS.jifen as its
            // argument.
            tv_Jifen.setText(String.format(getResources().getString(R.string.msg_my_point), appS.jifen));
   			llLogOut.setVisibility(View.VISIBLE);
			btn_Logout.setVisibility(View.VISIBLE);
			iv_QianDao.setVisibility(View.VISIBLE);
			tv_Info.setText(appS.userName);

		}
        // Measuring the cache can throw. The exception is only printed, so the screen still opens
        // and the size view keeps its layout text.
        try{
        cacheSizeTextView.setText(DataCleanManager.getTotalCacheSize(getApplication()));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
		// The version lookup starts 200 ms after creation, through handler code 1.
		mHandler.sendEmptyMessageDelayed(1, 200);
	}

	@Override
	protected void onDestroy() {
		// Removes the listener so the share service stops calling back into this destroyed
		// activity.
		mController.unregisterListener(mSnsPostListener);
		super.onDestroy();

	}

	/**
	 * Adds SMS as a share target, so the SHARE_MEDIA.SMS entry in the share panel has a handler.
	 */
	private void addSMS() {

SmsHandler smsHandler = new SmsHandler();
smsHandler.addToSocialSDK();
}

	private void addWXPlatform() {
		// 注意：在微信授权的时候，必须传递appSecret
		String appId = "YOUR_WEIXIN_APP_ID";
		String appSecret = "YOUR_WEIXIN_APP_SECRET";
		// 添加微信平台
		UMWXHandler wxHandler = new UMWXHandler(this, appId, appSecret);
		// Two WeChat handlers share the same id and secret. The second is switched to circle mode,
		// so chat and moments are separate targets.
		wxHandler.addToSocialSDK();

		// 支持微信朋友圈
		UMWXHandler wxCircleHandler = new UMWXHandler(this, appId, appSecret);
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.addToSocialSDK();
	}

    // 添加QQ、QQ空间的分享
	private void addQQQZonePlatform() {
		// The same id and key pair configures both the QQ and the QZone handler. Only the QQ
		// handler gets a target URL here.
		String appId = "YOUR_QQ_APP_ID";
		String appKey = "YOUR_QQ_APP_KEY";
		// 添加QQ支持, 并且设置QQ分享内容的target url
		UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this, appId, appKey);
		qqSsoHandler.setTargetUrl("http://www.umeng.com/social");
		qqSsoHandler.addToSocialSDK();

		// 添加QZone平台
		QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(this,
				appId, appKey);
		qZoneSsoHandler.addToSocialSDK();
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	/**
	 * Each click first paints all seven rows white and then highlights the clicked row, so at most
	 * one row stays highlighted. The share row, the login row and the feedback row for a
	 * logged-out user get no highlight.
	 */
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			llMy.setBackgroundColor(Color.rgb(255, 255, 255));
			llTuicun.setBackgroundColor(Color.rgb(255, 255, 255));
			llFankui.setBackgroundColor(Color.rgb(255, 255, 255));
			llVersion.setBackgroundColor(Color.rgb(255, 255, 255));
			llHelp.setBackgroundColor(Color.rgb(255, 255, 255));
			llAbout.setBackgroundColor(Color.rgb(255, 255, 255));
			llClear.setBackgroundColor(Color.rgb(255, 255, 255));

			switch (v.getId()) {
				case R.id.ll_about: // 关于
					llAbout.setBackgroundResource(R.drawable.bpush_list_item_bg);
					Intent intent = new Intent(getApplication(),
							ActAbout.class);
					intent.putExtra("msg_about", "0");
					startActivity(intent);
					break;
				case R.id.ll_login:
					Intent it = new Intent(ActUserInfo.this, ActLogin.class);
					// Request code 1000 is the one onActivityResult checks to refresh the login
					// views after the login screen returns.
					ActUserInfo.this.startActivityForResult(it, 1000);
					break;
				case R.id.iv_qiandao:

					mHandler.sendEmptyMessage(45);
					break;

				case R.id.ll_my:  // 收藏
					llMy.setBackgroundResource(R.drawable.bpush_list_item_bg);
					if (appS.bLogin) {

                        Intent intentVersion = new Intent(
                                getApplication(), ActFavorites.class);
                        startActivity(intentVersion);
					} else {
						Intent itTemp = new Intent(ActUserInfo.this, ActLogin.class);
						ActUserInfo.this.startActivityForResult(itTemp, 1000);
					}
					break;
				case R.id.ll_tuicun: // 推荐窗口
					// Limits the share panel to four platforms. The content for them is set by
					// setShareContent once the version lookup has supplied a link.
					mController.getConfig()
							.setPlatforms(SHARE_MEDIA.WEIXIN,
									SHARE_MEDIA.WEIXIN_CIRCLE,
									SHARE_MEDIA.QQ,SHARE_MEDIA.SMS
							);
					mController.openShare(ActUserInfo.this, false);
					break;
				case R.id.ll_help: // 帮助
					llHelp.setBackgroundResource(R.drawable.bpush_list_item_bg);
					Intent intent1 = new Intent(getApplication(),
							ActAbout.class);
					intent1.putExtra("msg_about", "1");
					startActivity(intent1);
					break;
				case R.id.ll_yijian: // 反馈
					if (appS.bLogin) {
						llFankui.setBackgroundResource(R.drawable.bpush_list_item_bg);
						Intent intentFeedback = new Intent(
								ActUserInfo.this, ActFankui.class);
						startActivity(intentFeedback);

					} else {
						Intent itTemp1 = new Intent(ActUserInfo.this,
								ActLogin.class);
						ActUserInfo.this.startActivityForResult(itTemp1, 1000);
					}
					break;
				case R.id.ll_version:  //  版本
					llVersion.setBackgroundResource(R.drawable.bpush_list_item_bg);
					try {
						//umeng对版本更新处理
						UmengUpdateAgent.setUpdateAutoPopup(false);
						UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
							@Override
							public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
								switch (updateStatus) {
									case 0: // has update
										UmengUpdateAgent.showUpdateDialog(mContext, updateInfo);
										break;
									case 1: // has no update
										Toast.makeText(mContext, getResources().getString(R.string.msg_last_version), Toast.LENGTH_SHORT)
												.show();
										break;
									case 3: // time out
										Toast.makeText(mContext, "链接网络超时", Toast.LENGTH_SHORT)
												.show();
										break;
								}
							}});
						UmengUpdateAgent.update(ActUserInfo.this);
					} catch (Exception ex) {

						ex.printStackTrace();
					}
					break;
				case R.id.ll_memory: // 清理缓存
					// The loading indicator shows while the cleanup runs on a background thread,
					// and is hidden once the cleanup has finished.
					mHandler.sendEmptyMessage(6);
					// The cleanup runs off the main thread, and the label and loading state are
					// updated back on it. The label is set to "0.0M" directly rather than measured
					// again.
					new Thread() {
						@Override
						public void run() {
							DataCleanManager.cleanApplicationData(getApplication());
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									cacheSizeTextView.setText("0.0M");

									mHandler.sendEmptyMessage(7);
								}
							});
						}
					}.start();
					break;
				case R.id.btn_logout: // 退出
					// The id is copied first because code 47 starts ThreadUnReg asynchronously,
					// and that thread may run after appS.ClearData below.
					CustomId = appS.customerId;
					mHandler.sendEmptyMessage(47);
					llLogOut.setVisibility(View.GONE);
					tv_Jifen.setText("   0积分");
					tv_Info.setText(getResources().getString(R.string.real_login));
					iv_QianDao.setVisibility(View.GONE);

					// Login and profile preferences are reset to false or empty so the next launch
					// starts logged out.
					appS.setPrefBoolean("prefLogin", false);
					appS.setPrefString("userId", "");
					appS.setPrefString("customerId", "");
					appS.setPrefString("jifen", "");
					appS.setPrefString("userName", "");
					appS.setPrefString("iconfile", "");
					appS.setPrefString("sIconFileName", "");
					appS.setPrefString("isinoutmanger", "");
					appS.setPrefString("isreporter", "");

					// Other components can listen for this logout action in a broadcast sent
					// through the application context.
					Intent intTemp = new Intent();
					intTemp
							.setAction("com.eltevan.apps.zhcs.login.logout");

					getApplicationContext().sendBroadcast(intTemp);

					appS.ClearData();
						Intent intentser = new Intent(
								ActUserInfo.this, ActMineFragment.class);
						// The caller receives RESULT_OK before this screen closes.
						setResult(RESULT_OK, intentser);
						finish();

					break;
				case R.id.iv_backup:
					finish();
					break;
			}
		}
	};




	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request 1000 is handled, and resultCode is ignored: the views change only when appS
		// reports a login. Points here use the literal suffix rather than the format resource used
		// in onCreate.
		if (requestCode == 1000) {
			if (appS.bLogin) {  // logon success
				tv_Jifen.setText("   "+appS.jifen+"积分");
				llLogOut.setVisibility(View.VISIBLE);
				btn_Logout.setVisibility(View.VISIBLE);
				iv_QianDao.setVisibility(View.VISIBLE);
				tv_Info.setText(appS.userName);

			}
		}
	}
	/**
	 * The handler is created during field initialisation of the activity, so messages run on the
	 * main thread. Codes: 1 version lookup, 2 setData, 6/7 show/hide loading, 45 sign-in request,
	 * 46 setQianDao, 47 unbind, 26 share log.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					ThreadGetVersion version = new ThreadGetVersion();
					version.start();
					break;
				case 2:
					setData();
					break;

				case 6:
					showLoading(ActUserInfo.this, "清除缓存");
					break;
				case 7:
					hideLoading();
					break;
				case 45:

					ThreadGetQiandao threadQiandao = new ThreadGetQiandao();
					threadQiandao.start();
					break;
				case 46:
					setQianDao();
					break;
				case 47:

					ThreadUnReg unThread = new ThreadUnReg();
					unThread.start();
					break;
				case 26:
					ThreadSharpLog SharpLog = new ThreadSharpLog();
					SharpLog.start();
					break;

				default:
					break;

			}
		}
	};

	/**
	 * Shows a progress dialog before running and, afterwards, resets the size label and the
	 * currentData preference. The null check covers a dialog that was never created.
	 */
	private class ClearTask extends AsyncTask<Void, Void, Void> {

		private Dialog dialog;

		@Override
		protected Void doInBackground(Void[] params) {
			return null;
		}

		@Override
		protected void onPostExecute(Void param) {
			super.onPostExecute(param);
			cacheSizeTextView.setText("0 Byte");
			appS.setPrefString("currentData", "");

			if (dialog != null)
				dialog.dismiss();
			showToast("清除完成");
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialog.show(mContext, "正在清除...", "请您稍候");
		}
	}

	/**
	 * Asks the server to sign in the current customer and posts code 46 only when at least one
	 * result came back. An empty or null result leaves the screen unchanged.
	 */
	public class ThreadGetQiandao extends Thread {

		@Override
		public void run() {
			// Stops before any network call once bUserCancel is set.
			if (bUserCancel) {
				return;
			}

			Signin = AddSignin.getInstance(ActUserInfo.this, appS.customerId);

			try {
				if (Signin != null && Signin.size() != 0) {
					mHandler.sendEmptyMessage(46);
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}


	public class ThreadGetVersion extends Thread {
		@Override
		public void run() {
			if (bUserCancel) {
				return;
			}

			// Looks up version information with fixed arguments. Code 2 is posted only for a
			// non-empty result, and exceptions from size() are printed and dropped.
			version = SearchVersion.getInstance(ActUserInfo.this, "1001", "");

			try {
				if (version != null && version.size() != 0) {
					mHandler.sendEmptyMessage(2);
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	// 取消绑定
	public class ThreadUnReg extends Thread {
		@Override
		public void run() {
			if (bUserCancel) {
				return;
			}

			// Unbinds push messaging for the logged-out customer, using the channel and push ids
			// held by the application object. Only size() is called on the result, and any failure
			// is printed.
			unRegYun = UnRegYunMSG.getInstance(ActUserInfo.this, CustomId, app.channelId, app.userPushId);

			try {
				if (unRegYun != null) {
					unRegYun.size();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Platform name of the last successful share, written by the share listener and read by
	 * ThreadSharpLog. It stays empty until a listed platform succeeds.
	 */
	String doparams2 = "";
	public class ThreadSharpLog extends Thread {
		@Override
		public void run() {
			// Reports the share with the current customer id and the platform name. The result is
			// not inspected beyond size(), and exceptions from that call are printed.
			DoReg reg = DoReg.getInstance(ActUserInfo.this, "app推荐","", appS.customerId, doparams2);
			if (reg != null) {
				try {
					reg.size();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}

	}

	private void setQianDao() {

		// Uses only the first sign-in record. Its message is shown as a toast, and its points
		// replace both the on-screen value and the saved jifen preference, so the new total
		// survives a restart.
		if (Signin != null && Signin.size() > 0) {

			final AddLogHistory item = Signin.get(0);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					showToast(item.getMessage()); // 签到提示
				}
			});
			tv_Jifen.setText(item.getJifen()); // 积分
			appS.jifen = item.getJifen();
			appS.setPrefString("jifen", appS.jifen);

		}
	}

	/**
	 * Runs on the UI thread from handler code 2, and returns early if the user cancelled or the
	 * lookup was empty.
	 */
	private void setData() {
		if (bUserCancel) {
			return;
		}

		if (version == null || version.size() <= 0) {
			return;
		}

		VersionItem item = version.get(0);
		// In test mode the test version number is stored instead of the release one. Both cases
		// store the same download link.
		if (appS.bTest) {
			app.m_Version = item.getversion_test();
		} else {
			app.m_Version = item.getVersion();
		}
		app.m_DownUrl = item.getDownUrl();
		strShare = item.getDownUrl();
		// Share content is rebuilt only here, so it reflects the link from the latest successful
		// lookup.
		setShareContent();

	}

	/**
	 * Registers one content object per platform. All use app_contents as text, app_name as title
	 * and strShare as link. SMS has no target field, so the link is appended to its text, and only
	 * the WeChat, moments, QQ and Tencent contents carry the launcher icon.
	 */
	private void setShareContent() {
		String strContents = getResources().getString(R.string.app_contents);
		String strTitle = getResources().getString(R.string.app_name);
		String strLink = strShare;
		mController.getConfig().setSsoHandler(new SinaSsoHandler());

		String appId = "YOUR_QQ_APP_ID";
		String appKey = "YOUR_QQ_APP_KEY";
		// 添加QZone平台
		QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(this, appId, appKey);
		// The QZone handler is registered again with the same id and key used in
		// addQQQZonePlatform.
		qZoneSsoHandler.addToSocialSDK();

		//微信
		WeiXinShareContent weixinContent = new WeiXinShareContent();
		weixinContent.setShareContent(strContents);
		weixinContent.setTitle(strTitle);
		weixinContent.setTargetUrl(strLink);
		weixinContent.setShareMedia(new UMImage(this, R.drawable.ic_launcher));
		mController.setShareMedia(weixinContent);
// 朋友圈
		CircleShareContent circleMedia = new CircleShareContent();
		circleMedia.setShareContent(strContents);
		circleMedia.setTitle(strTitle);
		circleMedia.setTargetUrl(strLink);
		circleMedia.setShareMedia(new UMImage(this, R.drawable.ic_launcher));
		mController.setShareMedia(circleMedia);

		//短信
		SmsShareContent sms = new SmsShareContent();
		sms.setShareContent(strContents+strLink);
		mController.setShareMedia(sms);

		QZoneShareContent  qzone = new QZoneShareContent();
		qzone.setShareContent(strContents);
		qzone

				.setTitle(strTitle);
		qzone.setTargetUrl(strLink);
		mController.setShareMedia(qzone);

		// qq
		QQShareContent qqShareContent = new QQShareContent();
		qqShareContent.setShareContent(strContents);
		qqShareContent.setTitle(strTitle);
		qqShareContent.setShareMedia(new UMImage(this,
				R.drawable.ic_launcher));
		qqShareContent.setTargetUrl(strLink);
		mController.setShareMedia(qqShareContent);

		// 腾讯微博
		TencentWbShareContent tencent = new TencentWbShareContent();
		tencent.setShareContent(strContents);
		// 设置tencent分享内容
		tencent.setTitle(strTitle);
		tencent.setTargetUrl(strLink);
		tencent.setShareMedia(new UMImage(this, R.drawable.ic_launcher));
		mController.setShareMedia(tencent);

		// 新浪微博
		SinaShareContent sinaContent = new SinaShareContent();
		sinaContent.setShareContent(strContents);
		sinaContent.setTitle(strTitle);
		sinaContent.setTargetUrl(strLink);
		mController.setShareMedia(sinaContent);
	}

}
