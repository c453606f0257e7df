/*
 * Signs a user in, either with an account and password or through a third-party platform account,
 * and then copies the returned profile into application preferences and shared fields. Password
 * login runs through mHandler: message 1 shows a loading dialog and starts ThreadGetData, which
 * fills chkLogin off the UI thread, and message 2 then runs setData on the UI thread. Third-party
 * login goes through LoginApi, whose callback records compid, uuid and the user name and posts
 * message 78, which starts ThreadChkLoginByOther. That thread either opens a binding screen, whose
 * result code 122 comes back through onActivityResult, or applies the profile with setUserData.
 * Both paths wipe local message data through ClearDbTask when the customer id changes, and message
 * 7, which hides the dialog, is sent from many finally blocks.
 */
package com.eltevan.apps.zhcs.update.ui.me.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.ChkLogin;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.ActBaoLiaoText;
import com.eltevan.apps.zhcs.common.LoginByOtherUser;
import com.eltevan.apps.zhcs.common.MD5;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.news.ActNewsDetail;
import com.eltevan.apps.zhcs.news.CommentPop;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.update.ui.me.forgetpassword.ForgetPasswrodActivity;
import com.eltevan.apps.zhcs.update.ui.me.regist.RegistrationActivity;
import com.eltevan.apps.zhcs.update.util.ToastUtil;
import com.eltevan.apps.zhcs.user.ActBundleOtherLogin;
import com.eltevan.apps.zhcs.user.secretxin.model.SecretXinDetailDao;
import com.eltevan.apps.zhcs.user.secretxin.model.SecretXinListDao;
import com.eltevan.apps.zhcs.userstyle.biz.SearchMyParaTask;
import com.eltevan.apps.zhcs.utils.Util;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.utils.moblogin.LoginApi;
import com.eltevan.apps.zhcs.utils.moblogin.OnLoginListener;
import com.eltevan.apps.zhcs.utils.moblogin.UserInfo;
import com.eltevan.apps.zhcs.webview.ActWebView;
import com.eltevan.apps.zhcs.communication.web.RequestManager;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class LoginActivity extends ActBase {

	@BindView(R.id.btn_login)
	Button btnLogin;
	@BindView(R.id.et_phoneNumber)
	EditText etPhoneNumber;
	@BindView(R.id.et_password)
	EditText etPassword;
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_forgetPassword)
	TextView tvForgetPassword;
	@BindView(R.id.tv_loginBySendMessage)
	TextView tvLoginBySendMessage;
	@BindView(R.id.tv_right)
	TextView tvRight;
	@BindView(R.id.btn_loginByMyChangSha)
	Button btnLoginByMyChangSha;
	@BindView(R.id.iv_loginByWX)
	ImageView ivLoginByWX;
	@BindView(R.id.iv_loginByQQ)
	ImageView ivLoginByQQ;
	@BindView(R.id.iv_loginByWB)
	ImageView ivLoginByWB;
	@BindView(R.id.iv_loginByYS)
	TextView tv_loginByYS;
	/**
	 * Set by the click handler just before loginByOther reads its name, so it stays null until a
	 * platform button is pressed.
	 */
	Platform platform = null;
	/**
	 * Holds the last third-party login response, because onActivityResult needs it after the
	 * binding screen returns.
	 */
	LoginByOtherUser userInfoLogin = null;
	/**
	 * These four values are written by the LoginApi callback and read by ThreadChkLoginByOther;
	 * headimgurl is also the avatar fallback in setUserData and the source URL for
	 * ImageDownloadWebLink.
	 */
	private String headimgurl;
	private String otherusername;
	private String compid;
	private String uuid;
	/**
	 * Set by ImageDownload after a decode; handler case 10 checks it to avoid a second download.
	 */
	Drawable iconDrawable = null;
	/**
	 * Written on the ImageDownloadWebLink thread, then handed to mHandler as message 33 by handler
	 * case 79.
	 */
	Bitmap bitmap = null;
	/**
	 * Taken from the "sType" extra; after a third-party login, "2" sets RESULT_OK for the caller,
	 * while "1", "1000" and any other value refresh the main screens before finishing.
	 */
	String strType = "";
	/**
	 * Both DAOs are created in initData and used only by ClearDbTask.
	 */
	SecretXinListDao secretxinlistdao;
	SecretXinDetailDao secretxindetaildao;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);
		ButterKnife.bind(this);
		initView();
		initData();
	}

	protected void initView() {
		tvRight.setText("注册");
	}

	protected void initData() {
		secretxinlistdao = new SecretXinListDao(mContext);
		secretxindetaildao = new SecretXinDetailDao(mContext);
		// Extras can be absent when the screen is opened without a bundle, and strType then keeps
		// its empty default.
		Bundle strBundle = this.getIntent().getExtras();
		if (strBundle != null) {
			strType = strBundle.getString("sType");
			strBundle.containsKey("fragment");
		}

	}

	@OnClick({ R.id.tv_forgetPassword, R.id.btn_login, R.id.iv_back, R.id.iv_loginByWX, R.id.iv_loginByQQ,
			R.id.iv_loginByWB, R.id.tv_right, R.id.iv_loginByYS, R.id.tv_loginBySendMessage,
			R.id.btn_loginByMyChangSha })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.btn_login:
			requestLogin();
			break;
		case R.id.tv_loginBySendMessage:
			// Request code 1212 is not checked in onActivityResult, which reacts only to result
			// code 122.
			toActivityForResult(LoginByMessageActivity.class, null, false, 1212);
			break;
		case R.id.tv_forgetPassword:
			toActivity(ForgetPasswrodActivity.class, null, false);
			break;
		case R.id.iv_loginByWX:
			platform = ShareSDK.getPlatform(Wechat.NAME);
			loginByOther();
			break;
		case R.id.iv_loginByQQ:
			platform = ShareSDK.getPlatform(QQ.NAME);
			loginByOther();
			break;
		case R.id.iv_loginByWB:
			platform = ShareSDK.getPlatform(SinaWeibo.NAME);
			loginByOther();
			break;
		case R.id.iv_loginByYS:
			// Opens the privacy policy page in ActWebView, which reads its URL and title from the
			// "msg_url" and "title" extras.
			Intent intent3 = new Intent(LoginActivity.this, ActWebView.class);
			Bundle bundle3 = new Bundle();
			String msg_url3 = "https://server.example/zhcsserver/help/bnzl/privacypolicy.html";
			bundle3.putString("msg_url", msg_url3);
			bundle3.putString("title", "安全隐私");
			intent3.putExtras(bundle3);
			startActivity(intent3);
			break;
		case R.id.tv_right:
			toActivity(RegistrationActivity.class, null, false);
			break;
		case R.id.iv_back:
			finish();
			break;
		default:
			break;
		}
	}

	private void loginByOther() {
		login(platform.getName());
	}

	private void login(String plat) {
		LoginApi api = new LoginApi();
		// 设置登陆的平台后执行登陆的方法
		api.setPlatform(plat);
		api.setOnLoginListener(new OnLoginListener() {
			@Override
			public boolean onLogin(Platform platform, int res) {
				// Only code 8 is treated as a login that has user data; every other code is
				// ignored here.
				if (res == 8) {
					PlatformDb platfromdb = platform.getDb(); // 获取平台数据DB
					// Each platform maps to a fixed id sent as "compid". A platform outside these
					// three leaves the previous value in place.
					if (platform.getName().equals(QQ.NAME)){
						compid = "30002";
					}else if (platform.getName().equals(Wechat.NAME)){
						compid = "30001";
					}else if (platform.getName().equals(SinaWeibo.NAME)){
						compid = "30003";
					}
					headimgurl = platfromdb.getUserIcon();
					uuid = platfromdb.getUserId();
					otherusername = platfromdb.getUserName();
					// Posts a delayed message rather than starting the network thread directly;
					// mHandler case 78 starts it after 500 ms.
					mHandler.sendEmptyMessageDelayed(78, 500);
				}
				return false;
			}

			@Override
			public boolean onRegister(UserInfo info) {
				return true;
			}

		});
		api.login(this);
	}

	private void requestLogin() {
		String strName = etPhoneNumber.getText().toString();
		String strPassword = etPassword.getText().toString();
		// Only emptiness is checked, so input made only of spaces still goes to the server.
		if (strName.isEmpty()) {
			ToastUtil.showToast(mContext, "账号/手机号不能为空");
			return;
		}
		if (strPassword.isEmpty()) {
			ToastUtil.showToast(mContext, "密码不能为空");
			return;
		}
		// Message 1 shows the loading dialog and starts ThreadGetData after 200 ms.
		mHandler.sendEmptyMessageDelayed(1, 200);
	}

	/**
	 * Built without a Looper argument while the activity is constructed, so it runs on the UI
	 * thread; worker threads post here to touch views.
	 */
	@SuppressLint("HandlerLeak")
	public Handler mHandler = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				// Message 6 is queued before the thread starts, so the dialog is always shown
				// before any message 7 from that thread can hide it.
				mHandler.sendEmptyMessage(6);
				ThreadGetData threadGetData = new ThreadGetData();
				threadGetData.start();
				break;
			case 2:
				setData();
				break;
			case 6:
				showLoading(LoginActivity.this, "请您稍等");
				break;
			case 7:
				hideLoading();
				break;
			case 78:
				new ThreadChkLoginByOther().start();
				break;
			default:
				break;
			}
		}
	};
	/**
	 * Written by ThreadGetData on a worker thread and read by setData on the UI thread once
	 * message 2 arrives.
	 */
	private ChkLogin chkLogin;

	public class ThreadGetData extends Thread {
		@Override
		public void run() {
			try {
				String strUserName = etPhoneNumber.getText().toString();
				String strPassword = etPassword.getText().toString();
				// The result is treated as a list: null or size 0 counts as a failed login further
				// down.
				chkLogin = ChkLogin.getInstance(LoginActivity.this, strUserName, strPassword);
				Log.i("LoginActivity", "aaa");
				Log.i("LoginActivity", "" + chkLogin.size());
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Hides the loading dialog even when the request throws.
				mHandler.sendEmptyMessage(7);
			}
			try {
				if (chkLogin != null && chkLogin.size() != 0) {
					// setData must run on the UI thread, so it is reached through message 2, while
					// the two analytics events fire here on the worker thread.
					mHandler.sendEmptyMessage(2);
					Utils.SetEvent(LoginActivity.this, getString(R.string.item_login_code));
					TCAgent.onEvent(LoginActivity.this, "用户登录");
				} else {
					// Toasts need the UI thread, and this code runs on the worker.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_LONG).show();
						}
					});
					mHandler.sendEmptyMessage(7);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	private void setData() {
		try {
			if (chkLogin != null && chkLogin.size() != 0) {
				// Only the first item is used, and it is cached as JSON under "myuserinfo" before
				// success is checked, so a failed reply is stored too.
				ChkLoginItem info = chkLogin.get(0);
				if (info != null) {
					String jstr = JSON.toJSON(info).toString();
					if (!TextUtils.isEmpty(jstr)) {
						Log.i("looginActivity", "set user info:" + jstr);
						appS.setPrefString("myuserinfo", jstr);
					}
				}
				if (info.getSuccess()) {
					// finish only schedules the activity to close, so all the preference writes
					// below still run.
					finish();
					MyActApplicationLike application = MyActApplicationLike.getInstance();
					// When a different user than the stored "phonenum" signs in, the check-in date
					// and flag are reset; an empty stored number skips the reset.
					if (!info.getUserId().equals(appS.getPrefString("phonenum"))
							&& !TextUtils.isEmpty(appS.getPrefString("phonenum"))) {
						appS.setPrefString("currentData", "");
						appS.setPrefBoolean("qiandaoFlag", false);
					}
					// A new customer id wipes the locally stored message list and details through
					// ClearDbTask.
					if (!info.getCustomerid().equals(appS.customerId)) {
						clearDbData();
					}
					application.setPrefString("phonenum", info.getUserId());
					application.setPrefString("userId", info.getUserId());
					application.setPrefString("customerId", info.getCustomerid());
					// These fields are written only when a user name came back, so otherwise the
					// previous values stay.
					if (!TextUtils.isEmpty(info.getUsername())) {
						application.setPrefString("userName", info.getUsername());
						appS.setPrefString("ac0133", info.getAc0133());
						appS.setPrefString("graden", info.getGraden());
						appS.setPrefString("attestation", info.getAttestation());
					}
					application.setPrefString("ac0105", info.getAc0105());
					application.setPrefString("ac0107", info.getAc0107());
					application.setPrefString("area_province", info.getArea_province());
					application.setPrefString("area_city", info.getArea_city());
					application.setPrefString("area_district", info.getArea_district());
					application.setPrefString("hometown_province", info.getHometown_province());
					application.setPrefString("hometown_city", info.getHometown_city());
					application.setPrefString("hometown_district", info.getHometown_district());
					application.setPrefString("fileName", info.getFileName());
					application.setPrefString("ac0132name", info.getAc0132name());
					application.setPrefString("jifen", info.getPoint());
					application.setPrefBoolean("prefLogin", true);
					application.setPrefString("iconfile", info.getFileName());
					application.setPrefString("ispolice", info.getIspolice());
					appS.sIconFileName = appS.getPrefString("sIconFileName");
					application.setPrefString("isinoutmanger", info.getIsinoutmanger());
					appS.setPrefString("isreporter", info.getIsreporter());
					appS.sFileName = info.getFileName();
					appS.bLogin = true;
					application.bLogin = true;
					application.customerId = info.getCustomerid();
					application.introduction = info.getAc0132name();
					application.userId = info.getUserId();
					application.userName = info.getUsername();
					application.jifen = info.getPoint();
					application.ac0133 = info.getAc0133();
					application.ac0132 = info.getAc0132();
					application.graden = info.getGraden();
					application.setPrefString("ac0132", info.getAc0132());
					application.setPrefString("graden", info.getGraden());
					application.setPrefString("ac0133", info.getAc0133());
					// Only the exact string "0" means not checked in; any other value, null
					// included, sets the flag and stamps today's date.
					if ("0".equals(info.getIsclock())) {
						appS.setPrefBoolean("qiandaoFlag", false);
						appS.setPrefString("currentData", "");
					} else {
						appS.setPrefBoolean("qiandaoFlag", true);
						appS.setPrefString("currentData", Util.GetCurrentDate());
					}
					info.getIsclock();
					MobclickAgent.onProfileSignIn(application.userId);
					Utils.SetEvent(LoginActivity.this, "login");
					appS.ispolice = info.getIspolice();
					appS.isinoutmanger = info.getIsinoutmanger();
					appS.isreporter = info.getIsreporter();
					// Clears the comment time, news id and count for the new session.
					appS.setPrefString("commentTime", "");
					appS.setPrefString("commentNewsId", "");
					appS.setPrefInt("commentCount", 0);
					mHandler.sendEmptyMessageDelayed(53, 10);

				} else {
					// On failure the server's message is shown and the dialog is hidden.
					Toast.makeText(getApplicationContext(), info.getMessage(), Toast.LENGTH_LONG).show();
					mHandler.sendEmptyMessage(7);
				}
			}

		} catch (Exception e) {
			mHandler.sendEmptyMessage(7);
			e.printStackTrace();
		} finally {
			mHandler.sendEmptyMessage(7);
		}
	}

	/**
	 * A second UI-thread handler, used for avatar downloads and for handing results back to
	 * mHandler.
	 */
	private Handler handler = new Handler(new Handler.Callback() {
		@SuppressLint("NewApi")
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			// Case 10 falls through into case 9 when no icon has been decoded yet, so a download
			// starts; once iconDrawable is set, it stops here.
			case 10:
				// icon already loaded, no need to download again
				if (iconDrawable != null) {
					break;
				}
			case 9:
				ImageDownload myThread1 = new ImageDownload();
				myThread1.start();
				break;
			case 40:
				ImageDownloadWebLink myThread12 = new ImageDownloadWebLink();
				myThread12.start();
				break;
			case 79:
				// Wraps the decoded avatar in message 33 so mHandler receives the bitmap as
				// msg.obj.
				Message message = new Message();
				message.obj = bitmap;
				message.what = 33;
				mHandler.sendMessage(message);
				break;
			case 37:
				// Starts a points-award thread with fixed task arguments.
				new CommentPop(LoginActivity.this).new AddPointThread("新手任务", "", "", "14").start();
				break;
			}
			return false;
		}
	});

	/**
	 * Applies a third-party login profile to appS the same way setData does for a password login,
	 * reading public fields of LoginByOtherUser.
	 */
	private void setUserData(LoginByOtherUser info) {
		// Compares against the in-memory appS.userId, not the stored "phonenum"; if that id is
		// empty, no reset happens.
		if (!info.userid.equals(appS.userId) && !TextUtils.isEmpty(appS.userId)) {
			appS.setPrefString("currentData", "");
			appS.setPrefBoolean("qiandaoFlag", false);
		}
		if (!info.customerid.equals(appS.customerId)) {
			clearDbData();
		}
		appS.setPrefString("userId", info.userid);
		appS.setPrefString("customerId", info.customerid);
		appS.setPrefString("userName", info.username);
		appS.setPrefString("jifen", info.ac0125);
		appS.setPrefBoolean("prefLogin", true);
		appS.setPrefString("attestation", info.attestation);
		// The server's icon file name wins. Otherwise the platform avatar URL is stored and
		// downloaded through message 40 after 500 ms, and if both are empty "iconfile" is left
		// alone.
		if (!TextUtils.isEmpty(info.fileName)) {
			appS.setPrefString("iconfile", info.fileName);
			appS.sFileName = info.fileName;
		} else {
			if (!TextUtils.isEmpty(headimgurl)) {
				appS.setPrefString("iconfile", headimgurl);
				appS.sFileName = headimgurl;
				handler.sendEmptyMessageDelayed(40, 500);
			}
		}
		appS.setPrefString("ispolice", info.ispolice);
		appS.sIconFileName = appS.getPrefString("sIconFileName");
		appS.setPrefString("isinoutmanger", info.isinoutmanger);
		appS.setPrefString("isreporter", info.isreporter);
		appS.bLogin = true;
		appS.customerId = info.customerid;
		appS.ac0132 = info.ac0132;
		appS.userId = info.userid;
		appS.userName = info.username;
		appS.jifen = info.ac0125;
		appS.introduction = info.ac0132name;
		appS.setPrefString("ac0132name", info.ac0132name);
		appS.setPrefString("ac0132", info.ac0132);
		appS.setPrefString("graden", info.graden);
		appS.setPrefString("ac0133", info.ac0133);
		// Same check-in rule as setData: only "0" clears the flag.
		if ("0".equals(info.isclock)) {
			appS.setPrefBoolean("qiandaoFlag", false);
			appS.setPrefString("currentData", "");
		} else {
			appS.setPrefBoolean("qiandaoFlag", true);
			appS.setPrefString("currentData", Util.GetCurrentDate());
		}
		MobclickAgent.onProfileSignIn(appS.userId);
		Utils.SetEvent(LoginActivity.this, "login");
		appS.isinoutmanger = info.isinoutmanger;
		appS.isreporter = info.isreporter;
	}

	private class ImageDownloadWebLink extends Thread {
		@Override
		public void run() {
			// The Runnable is run directly, not posted, so the download happens on this worker
			// thread.
			new Runnable() {
				@Override
				public void run() {
					try {
						URL url = new URL(headimgurl);
						HttpURLConnection conn = (HttpURLConnection) url.openConnection();
						try {
							conn.setConnectTimeout(5000);
							conn.setRequestMethod("GET");
							// Only HTTP 200 is handled; any other status does nothing beyond
							// disconnecting.
							if (conn.getResponseCode() == 200) {
								InputStream inputStream = conn.getInputStream();
								byte[] data = readStream(inputStream);
								// Writes to one fixed cache file and decodes from that file, so
								// each download overwrites the previous one.
								FileOutputStream fon = new FileOutputStream(new File(getCacheDir(), "aa.jpge"));
								try {
									fon.write(data);
								} finally {
									fon.close();
								}
								FileInputStream fis = new FileInputStream(new File(getCacheDir(), "aa.jpge"));
								try {
									bitmap = BitmapFactory.decodeStream(fis);
								} finally {
									fis.close();
								}
								// Message 79 forwards the bitmap, which may be null when decoding
								// fails, to mHandler.
								handler.sendEmptyMessage(79);
							}
						} finally {
							conn.disconnect();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}.run();
		}
	}

	/**
	 * Requests the current customer's photo from the server and saves it in the cache under the
	 * MD5 of sIconFileName with a ".jpge" suffix.
	 */
	private class ImageDownload extends Thread {
		@Override
		public void run() {
			try {
				String strMsg;
				StringBuffer sbParam = new StringBuffer();
				// With no channel id, the device id is used both as y0102 and as the message input
				// to the request key.
				if (TextUtils.isEmpty(appS.channelId)) {
					sbParam.append("y0102=" + URLEncoder.encode(appS.getDeviceID(), "UTF-8") + "&");
					strMsg = URLEncoder.encode(appS.getDeviceID(), "UTF-8");
				} else {
					sbParam.append("y0102=" + URLEncoder.encode(appS.channelId, "UTF-8") + "&");
					strMsg = URLEncoder.encode(appS.channelId, "UTF-8");
				}

				if (TextUtils.isEmpty(appS.userPushId)) {
					// A fixed placeholder stands in when there is no push id.
					sbParam.append("y0103=" + URLEncoder.encode("000000", "UTF-8") + "&");
				} else {
					sbParam.append("y0103=" + URLEncoder.encode(appS.userPushId, "UTF-8") + "&");
				}
				sbParam.append("y0105=" + URLEncoder.encode("ANDROID", "UTF-8") + "&");
				long timestamp = System.currentTimeMillis();
				sbParam.append("timestamp=" + timestamp + "&");
				// The key is built from this timestamp, a constant and strMsg, so the timestamp
				// sent and the one hashed must be the same value.
				String key = Utils.getGeneralKey(String.valueOf(timestamp), "YOUR_GENERAL_KEY", strMsg);
				sbParam.append("key=" + key + "&");
				String str = "android" + android.os.Build.VERSION.RELEASE;
				String appversion = "";
				try {
					appversion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					handler.sendEmptyMessage(7);
				}
				String connecttype = "";
				try {
					connecttype = appS.getCurrentNetworkType();
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					handler.sendEmptyMessage(7);
				}
				sbParam.append("osversion=" + URLEncoder.encode(str, "UTF-8") + "&");
				sbParam.append("appversion=" + URLEncoder.encode(appversion, "UTF-8") + "&");
				sbParam.append("connecttype=" + URLEncoder.encode(connecttype, "UTF-8") + "&");
				sbParam.append("phonetype=" + URLEncoder.encode(android.os.Build.MODEL, "UTF-8") + "&");
				sbParam.append("setupsource=" + URLEncoder.encode(
						appS.getSetupSource(getString(R.string.item_setup_source)), "UTF-8") + "&");
				String localprovince = appS.getPrefString("localprovince", "");
				// Each missing location preference falls back to the literal "未知", so the
				// parameters are never empty.
				if (TextUtils.isEmpty(localprovince)) {
					localprovince = "未知";
				}
				String localcity = appS.getPrefString("localcity", "");
				if (TextUtils.isEmpty(localcity)) {
					localcity = "未知";
				}
				String localcounty = appS.getPrefString("localcounty", "");
				if (TextUtils.isEmpty(localcounty)) {
					localcounty = "未知";
				}
				sbParam.append("localprovince=" + URLEncoder.encode(localprovince, "UTF-8") + "&");
				sbParam.append("localcity=" + URLEncoder.encode(localcity, "UTF-8") + "&");
				sbParam.append("localcounty=" + URLEncoder.encode(localcounty, "UTF-8"));
				String action = "downloadMyPhoto";
				String url_str = String.format("https://server.example/csserver/%s.action", action);
				// For customer 12, the result looks like
				// ".../downloadMyPhoto.action?customerid=12&y0102=...&localcounty=...&fileName=<md5>.jpge".
				String url_param = url_str + "?customerid=" + appS.customerId + "&" + sbParam.toString()
						+ "&fileName=" + MD5.md5(appS.sIconFileName) + ".jpge";

				URL url = new URL(RequestManager.serverUrl(url_param));
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setConnectTimeout(5000);
				conn.setRequestMethod("GET");
				if (conn.getResponseCode() == 200) {
					InputStream inputStream = conn.getInputStream();
					byte[] data = readStream(inputStream);
					FileOutputStream fon = new FileOutputStream(
							new File(getCacheDir(), MD5.md5(appS.sIconFileName) + ".jpge"));
					fon.write(data);
					fon.close();
					FileInputStream fis = new FileInputStream(
							new File(getCacheDir(), MD5.md5(appS.sIconFileName) + ".jpge"));
					String filePath = new File(getCacheDir(), MD5.md5(appS.sIconFileName) + ".jpge")
							.getAbsolutePath();
					// The cache path is stored as "iconfile" before it is known whether the data
					// decodes.
					appS.setPrefString("iconfile", filePath);
					Bitmap bitmap = BitmapFactory.decodeStream(fis);
					// iconDrawable is set even when bitmap is null, because the wrapper is created
					// unconditionally.
					iconDrawable = new BitmapDrawable(bitmap);
					fis.close();
					if (bitmap != null) {
						// Message 10 then finds iconDrawable set and does not download again.
						handler.sendEmptyMessage(10);
					} else {
						// If the bytes do not decode, "iconfile" goes back to sFileName, but only
						// when that name is not empty.
						runOnUiThread(new Runnable() {
							@SuppressLint("NewApi")
							@Override
							public void run() {
								if (!TextUtils.isEmpty(appS.sFileName) && appS.sFileName != null) {
									String fileName = "";
									if (appS.sFileName.startsWith("http")) {
										fileName = appS.sFileName;
									} else {
										fileName = appS.sFileName;
									}
									appS.setPrefString("iconfile", fileName);
								}
							}
						});
					}
				}
				conn.disconnect();
			} catch (Exception e) {
				handler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				handler.sendEmptyMessage(7);
			}
		}
	}

	private void clearDbData() {
		// Runs the deletes in an AsyncTask so database work stays off the UI thread.
		new ClearDbTask().execute();
	}

	/**
	 * Reads in 1024-byte chunks until read returns -1 and holds the whole body in memory; an empty
	 * stream gives a zero-length array. Both streams are closed before returning.
	 */
	public byte[] readStream(InputStream inStream) throws Exception {
		ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = -1;
		while ((len = inStream.read(buffer)) != -1) {
			outSteam.write(buffer, 0, len);
		}
		outSteam.close();
		inStream.close();
		return outSteam.toByteArray();
	}

	private class ClearDbTask extends AsyncTask<String, Integer, Integer> {
		@Override
		protected Integer doInBackground(String... params) {
			// The null checks skip a store whose DAO was never created.
			if (secretxinlistdao != null) {
				secretxinlistdao.deletAllList();
			}
			if (secretxindetaildao != null) {
				secretxindetaildao.deletAllDetail();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 122, returned by the binding screen, applies the saved response; any
		// other result leaves the user on this screen.
		if (resultCode == 122) {
			setUserData(userInfoLogin);
			String jstr = JSON.toJSON(userInfoLogin).toString();
			if (!TextUtils.isEmpty(jstr)) {
				appS.setPrefString("myuserinfo", jstr);
			}
			finish();
		}
	}

	private class ThreadChkLoginByOther extends Thread {
		@Override
		public void run() {
			// Without a network connection nothing is sent and no message is posted.
			if (MyActApplicationLike.getInstance().hasNetWork()) {
				String action = "ChkLoginByOther";
				String url_str = String.format("https://server.example/csserver/%s.action", action);
				RequestParams params = new RequestParams();
				params.put("compid", compid);
				params.put("uuid", uuid);
				params.put("username", otherusername);
				VolleyRequest.post(mContext, url_str, LoginByOtherUser.class, params,
						new RequestJsonListener<LoginByOtherUser>() {
							@Override
							public void requestSuccess(LoginByOtherUser response) {
								// Hides the dialog first, so it closes on every reply, including a
								// null one.
								mHandler.sendEmptyMessage(7);
								if (response == null) {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											Toast.makeText(LoginActivity.this, "服务器异常,请稍后再试", Toast.LENGTH_LONG).show();
										}
									});
									return;
								}
								// Saved before the binding screen opens, because onActivityResult
								// reads it when that screen returns 122.
								userInfoLogin = response;
								// An account with no phone number must be bound first; the binding
								// screen gets the customer id and reports back with result code
								// 122.
								if (TextUtils.isEmpty(response.telephone)) {
									Intent bundOtherIntent = new Intent(LoginActivity.this, ActBundleOtherLogin.class);
									bundOtherIntent.putExtra("customerid", response.customerid);
									startActivityForResult(bundOtherIntent, 122);
								} else {
									setUserData(response);
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											String jstr = JSON.toJSON(userInfoLogin).toString();
											if (!TextUtils.isEmpty(jstr)) {
												appS.setPrefString("myuserinfo", jstr);
											}
											// For example, sType "2" from a news page returns
											// RESULT_OK to that page and sets bFirst, while "1",
											// "1000" or anything else refreshes the main screens
											// that exist.
											if ("1".equals(strType) || "1000".equals(strType)) {
												if (ActivityBox.mLetfLayout != null) {
													ActivityBox.mLetfLayout.updateLogin();
												}
												if (ActBaoLiaoText.circleFragment != null) {
													ActBaoLiaoText.circleFragment.updateCurrentItem();
												}
												if (ActivityBox.mStarVideoClassifyFragment != null) {
													ActivityBox.mStarVideoClassifyFragment.getClassifyData();
												}
												if (ActivityBox.mActCityCircleMain != null) {
													ActivityBox.mActCityCircleMain.updateMyFragment();
													ActivityBox.isUpdateCircieInfo = true;
												}
												finish();
											} else if ("2".equals(strType)) {
												Intent intent = new Intent(LoginActivity.this, ActNewsDetail.class);
												setResult(RESULT_OK, intent);
												appS.bFirst = true;
												finish();
											} else {
												if (ActivityBox.mLetfLayout != null) {
													ActivityBox.mLetfLayout.updateLogin();
												}
												if (ActBaoLiaoText.circleFragment != null) {
													ActBaoLiaoText.circleFragment.updateCurrentItem();
												}
												if (ActivityBox.mStarVideoClassifyFragment != null) {
													ActivityBox.mStarVideoClassifyFragment.getClassifyData();
												}
												if (ActivityBox.mActCityCircleMain != null) {
													ActivityBox.mActCityCircleMain.updateMyFragment();
													ActivityBox.isUpdateCircieInfo = true;
												}
												finish();
											}
										}
									});
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											Toast.makeText(LoginActivity.this, "数据同步成功", Toast.LENGTH_SHORT).show();
										}
									});
								}
								// The login event and SearchMyParaTask run on both paths, before
								// the user has finished binding.
								Utils.SetEvent(LoginActivity.this, getString(R.string.item_login_code));
								new SearchMyParaTask(LoginActivity.this, appS).execute();
								// An empty customer id in the reply is reported as a failed login.
								if (!TextUtils.isEmpty(response.customerid)) {
									mHandler.sendEmptyMessage(53);
								} else {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											Toast.makeText(LoginActivity.this, "登陆失败", Toast.LENGTH_LONG).show();
										}
									});
								}
							}

							@Override
							public void requestError(VolleyError error) {
								mHandler.sendEmptyMessage(7);
							}
						});
			}
			super.run();
		}
	}
}
