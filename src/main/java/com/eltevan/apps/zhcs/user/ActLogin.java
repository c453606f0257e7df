/*
 * Runs one account screen that swaps between login, registration, password reset, password change
 * and profile edit panels by toggling layout visibility. Button taps check input on the main
 * thread, then start worker threads that call the blocking API classes and store the result in a
 * field. The worker then posts a numeric code to mHandler, and the main-thread case for that code
 * reads the same field and writes the session into appS and preferences. A second handler drives
 * the avatar download and upload threads. Third-party sign-in goes through LoginApi and a server
 * lookup, sometimes detouring through a phone-binding screen whose result arrives in
 * onActivityResult.
 */
package com.eltevan.apps.zhcs.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddCustomer;
import com.eltevan.apps.zhcs.api.AddSmsVerifyCode;
import com.eltevan.apps.zhcs.api.ChkLogin;
import com.eltevan.apps.zhcs.api.ImageUpload;
import com.eltevan.apps.zhcs.api.ModCustomer;
import com.eltevan.apps.zhcs.api.ModPassword;
import com.eltevan.apps.zhcs.api.ModPasswordByVerifyCode;
import com.eltevan.apps.zhcs.api.RegYunMSG;
import com.eltevan.apps.zhcs.api.SendCustomerPwd;
import com.eltevan.apps.zhcs.api.UnRegYunMSG;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.ActBaoLiaoText;
import com.eltevan.apps.zhcs.common.Logcat;
import com.eltevan.apps.zhcs.common.LoginByOtherUser;
import com.eltevan.apps.zhcs.common.MD5;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ctrl.roundedimageview.RoundedImageView;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.news.ActNewsDetail;
import com.eltevan.apps.zhcs.news.CommentPop;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomDialog;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ActMainActivity;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.frament.news.NewsConstants;
import com.eltevan.apps.zhcs.user.secretxin.model.SecretXinDetailDao;
import com.eltevan.apps.zhcs.user.secretxin.model.SecretXinListDao;
import com.eltevan.apps.zhcs.user.widget.FileUtil;
import com.eltevan.apps.zhcs.userstyle.biz.SearchMyParaTask;
import com.eltevan.apps.zhcs.userstyle.biz.UserIcoUtlis;
import com.eltevan.apps.zhcs.utils.IntentSpan;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Util;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.utils.moblogin.LoginApi;
import com.eltevan.apps.zhcs.utils.moblogin.OnLoginListener;
import com.eltevan.apps.zhcs.utils.moblogin.UserInfo;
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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * appS holds the live session. Each successful login or registration path writes both its fields
 * and matching preference keys, so screens that read either source see the same account.
 */
public class ActLogin extends ActBase {

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	/**
	 * Seconds left on whichever verification-code countdown is running. Both countdown threads
	 * read and write it, and it is reset to 90 when a countdown ends, so the first tick of the
	 * next request shows 90.
	 */
	int iii = 90;
	/**
	 * Countdown workers started by setRegCode and setVerifyData.
	 */
	Thread ThReg;
	Thread ThPage;
	/**
	 * Stop flag for both countdown loops. Code-button taps set it false before a request, and the
	 * UI tick sets it true once iii reaches zero.
	 */
	boolean bThread = false;
	/**
	 * regCode and findCode receive the six-digit random number drawn when the matching code button
	 * is tapped.
	 */
	String regCode = "";
	String findCode = "";
	/**
	 * Result holders. Each worker thread assigns one of these and then posts a code to mHandler,
	 * whose handler method reads the same field on the main thread.
	 */
	AddCustomer Customer;
	ChkLogin chkLogin;
	ModCustomer modCustomer;
	LinearLayout llEdit;
	TextView tv_Reg;
	ModPasswordByVerifyCode PasswordByVerifyCode;
	ModPassword modPassword;
	AddSmsVerifyCode smsVerifyCode;
	SendCustomerPwd CustomerPwd;
	int verify;
	MyActApplicationLike appS;
	LinearLayout llModPassWord, llFindPassWord, llLogin, llReg, llIcon;
	RoundedImageView iv_User_icon;
	MyEditText et_EditNiName, et_EditoldPassword, et_EditnewPassword,
			et_EditOnenewPassword;
	MyEditText et_userId, et_password, et_modPhoneNum, et_oldPassword,
			et_newPassword, et_OnenewPassword, et_FindPhoneNum, et_FindCode;
	EditText et_Reg_Num;
	MyEditText met_suggestcode;
	EditText et_Reg_Code;
	MyEditText etRegPassword, etRegOnePassword, etResetOnePassword,
			etResetPassword;
	Button btn_FindPw, btn_FindCodePw, btn_Login, btn_RegCode, btn_Reg,
			btn_ModOK, btn_Mod_Password;
	PopupWindow PopMenu;
	CheckBox ckAgreement = null;
	TextView tvAgreement = null;
	SecretXinListDao secretxinlistdao;
	SecretXinDetailDao secretxindetaildao;
	TextView tv_Find_Password, tv_tips;

	/**
	 * Copied from the sType extra. "1" or "1000", "2", and any other value select three different
	 * exits after a successful login.
	 */
	String strType = "";

	/**
	 * Written by ImageDownload on its worker thread and shown by handler code 10.
	 */
	Drawable iconDrawable = null;
	UnRegYunMSG unRegYun;

	/**
	 * Created on first use by uploadProfile. onActivityResult forwards picker and crop results
	 * only while it is non-null.
	 */
	private UserIcoUtlis mIcoUtils = null;
	/**
	 * Read from the fragment extra. When true, several exits broadcast a login or logout action in
	 * addition to finishing.
	 */
	private boolean isFragment = false;

	/**
	 * Root layout that the photo-source popup is anchored to.
	 */
	View view;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_login);
		appS = MyActApplicationLike.getInstance();
		// Without extras, strType stays empty, which selects the default exit branch, and
		// isFragment stays false.
		Bundle e = this.getIntent().getExtras();
		if (e != null) {
			strType = e.getString("sType");
			if (e.containsKey("fragment")) {
				isFragment = e.getBoolean("fragment");
			}
		}

		// Registers the activity with the application's activity list.
		MyActApplicationLike.getInstance().addActivity(this);
		llModPassWord = (LinearLayout) findViewById(R.id.ll_mode_password);
		llFindPassWord = (LinearLayout) findViewById(R.id.ll_find_password);
		llLogin = (LinearLayout) findViewById(R.id.ll_login);
		llReg = (LinearLayout) findViewById(R.id.ll_reg);
		llEdit = (LinearLayout) findViewById(R.id.ll_edit_info);
		llIcon = (LinearLayout) findViewById(R.id.ll_icon);
		view = findViewById(R.id.ll_login_main);
		iv_User_icon = (RoundedImageView) findViewById(R.id.iv_user_icon);
		btn_RegCode = (Button) findViewById(R.id.btn_reg_code);
		btn_Mod_Password = (Button) findViewById(R.id.btn_mod_password);
		btn_Login = (Button) findViewById(R.id.btn_userlogin);
		btn_ModOK = (Button) findViewById(R.id.btn_mod_ok);
		btn_Reg = (Button) findViewById(R.id.btn_reg);
		btn_FindPw = (Button) findViewById(R.id.btn_find_password);
		btn_FindCodePw = (Button) findViewById(R.id.btn_find_code);
		tv_tips = (TextView) findViewById(R.id.tv_tips);
		tv_Reg = (TextView) findViewById(R.id.tv_reg);
		tv_Find_Password = (TextView) findViewById(R.id.tv_find_password);
		et_userId = (MyEditText) findViewById(R.id.met_id);
		et_password = (MyEditText) findViewById(R.id.met_password);
		PasswordTransformationMethod em = PasswordTransformationMethod.getInstance();
		et_password.setTransformationMethod(em);
		// Prefills the account field with the number saved by the last successful password login.
		et_userId.setText(appS.getPrefString("phonenum"));
		et_modPhoneNum = (MyEditText) findViewById(R.id.met_mode_phone_num);
		et_oldPassword = (MyEditText) findViewById(R.id.met_old_password);
		et_newPassword = (MyEditText) findViewById(R.id.met_new_password);
		et_OnenewPassword = (MyEditText) findViewById(R.id.met_one_new_password);
		et_FindPhoneNum = (MyEditText) findViewById(R.id.met_find_phone_num);
		et_FindCode = (MyEditText) findViewById(R.id.met_find_code);
		et_Reg_Num = (EditText) findViewById(R.id.met_phone_num);

		met_suggestcode = (MyEditText) findViewById(R.id.met_suggestcode);
		et_Reg_Code = (EditText) findViewById(R.id.met_code);
		etRegPassword = (MyEditText) findViewById(R.id.met_reg_new_password);
		etRegOnePassword = (MyEditText) findViewById(R.id.met_reg_one_new_password);
		ckAgreement = (CheckBox) findViewById(R.id.ck_agreement);
		tvAgreement = (TextView) findViewById(R.id.tv_agreement);
		TextView agreement_tips = (TextView) findViewById(R.id.agreement_tips);
		// Builds the consent sentence and turns the agreement title inside it into a clickable
		// span.
		String agreementstr = "《智慧长沙用户隐私协议》";
		String[] arr = { agreementstr };
		String fulltext = "登录代表您已同意" + agreementstr;
		SpannableString builder = new SpannableString(fulltext);
		for (int i = 0; i < arr.length; i++) {// 循环利用正则表达式注册超链接事件
			// The title has no regex metacharacters, so the pattern matches it literally. With one
			// title, the loop sets one span over exactly those characters.
			Pattern p = Pattern.compile(arr[i]);
			Matcher m = p.matcher(builder);
			while (m.find()) {
				int start = m.start();
				int end = m.end();
				builder.setSpan(new IntentSpan(this, null), start,
						end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			}
		}
		agreement_tips.setHighlightColor(Color.TRANSPARENT); // 设置点击后的颜色为透明
		agreement_tips.setText(builder);
		// Without LinkMovementMethod, the span would not receive clicks.
		agreement_tips.setMovementMethod(LinkMovementMethod.getInstance());

		etResetPassword = (MyEditText) findViewById(R.id.met_reset_new_password);
		etResetOnePassword = (MyEditText) findViewById(R.id.met_reset_one_new_password);
		et_EditoldPassword = (MyEditText) findViewById(R.id.met_edit_old_password);
		et_EditnewPassword = (MyEditText) findViewById(R.id.met_edit_new_password);
		et_EditOnenewPassword = (MyEditText) findViewById(R.id.met_edit_one_new_password);
		et_EditNiName = (MyEditText) findViewById(R.id.met_niname);

		// Every password field gets the text-password input type, so the typed characters are
		// masked.
		etResetOnePassword.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);

		et_password.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);

		et_oldPassword.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);

		et_newPassword.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);

		et_OnenewPassword.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);

		etRegPassword.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);

		etRegOnePassword.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);

		etResetPassword.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);

		et_EditoldPassword.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);

		et_EditnewPassword.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);

		et_EditOnenewPassword.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);

		// All panels share btnClickListener, which dispatches on the clicked view's id.
		llIcon.setOnClickListener(btnClickListener);
		btn_FindPw.setOnClickListener(btnClickListener);
		btn_FindCodePw.setOnClickListener(btnClickListener);
		btn_RegCode.setOnClickListener(btnClickListener);
		btn_Reg.setOnClickListener(btnClickListener);
		btn_ModOK.setOnClickListener(btnClickListener);
		tv_Find_Password.setOnClickListener(btnClickListener);
		tv_Reg.setOnClickListener(btnClickListener);
		btn_Mod_Password.setOnClickListener(btnClickListener);
		btn_Login.setOnClickListener(btnClickListener);

		// Already signed in: only the edit panel shows, the title's right icon acts as save, and
		// message 9 starts an avatar download when an icon file name is known.
		if (appS.bLogin) { // 当前登录状态
			llEdit.setVisibility(View.VISIBLE);
			llLogin.setVisibility(View.GONE);
			et_EditNiName.setText(appS.userName);
			tv_Reg.setVisibility(View.GONE);
			initTitle(false, false, this.getResources().getString(
					R.string.title_edit), this, "", R.drawable.save);
			this.ivRight.setOnClickListener(btnClickListener);
			iv_Backup.setOnClickListener(btnClickListener);

			if (appS.bLogin
					&& !TextUtils.isEmpty(appS.sIconFileName)) {
				handler.sendEmptyMessage(9);
			}
		} else {
			// Signed out: the login panel shows, and the title's right text opens registration
			// through btnClickListener.
			tv_Reg.setVisibility(View.VISIBLE);
			llEdit.setVisibility(View.GONE);
			llLogin.setVisibility(View.VISIBLE);
			initTitle(false, true, this.getResources().getString(
					R.string.msg_login_title), this, "注册", R.drawable.save);
			this.actTitleRight.setOnClickListener(btnClickListener);
			this.iv_Backup.setOnClickListener(btnClickListener);
		}
		// Touching an edit field restores the neutral hint in tv_tips, which clears any red error
		// left by a failed save or upload. Returning false lets the EditText still take focus and
		// place the cursor.
		et_EditNiName.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (tv_tips != null) {
							tv_tips.setText(R.string.msg_edit_password);
							tv_tips.setTextColor(Color.parseColor("#716c6a"));
							tv_tips.invalidate();
						}

					}
				});
				return false;
			}
		});
		et_EditoldPassword.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (tv_tips != null) {
							tv_tips.setText(R.string.msg_edit_password);
							tv_tips.setTextColor(Color.parseColor("#716c6a"));
							tv_tips.invalidate();
						}
					}
				});
				return false;
			}
		});
		et_EditnewPassword.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (tv_tips != null) {
							tv_tips.setText(R.string.msg_edit_password);
							tv_tips.setTextColor(Color.parseColor("#716c6a"));
							tv_tips.invalidate();
						}
					}
				});
				return false;
			}
		});
		et_EditOnenewPassword.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (tv_tips != null) {
							tv_tips.setText(R.string.msg_edit_password);
							tv_tips.setTextColor(Color.parseColor("#716c6a"));
							tv_tips.invalidate();
						}
					}
				});
				return false;
			}
		});
		// These DAOs are used only by ClearDbTask.
		secretxinlistdao = new SecretXinListDao(mContext);
		secretxindetaildao = new SecretXinDetailDao(mContext);
	}

	/**
	 * Runs the DAO wipe off the main thread. It is called when the signed-in customer id differs
	 * from the one appS held, so rows stored for the previous account are removed.
	 */
	private void clearDbData() {
		ClearDbTask task = new ClearDbTask();
		task.execute();
	}

	/**
	 * Coming back to this screen hides any loading dialog still shown, for example after the
	 * phone-binding screen or a third-party login page.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		mHandler.sendEmptyMessage(7);
	}

	/**
	 * platform is chosen in onClickAuth. isCancel must be false for the icon fallback in
	 * ImageDownload to load into the view.
	 */
	Platform platform = null;
	boolean isCancel = false;

	/**
	 * Starts third-party sign-in through LoginApi. onRegister returns true, and onLogin returns
	 * false after handling the result.
	 */
	private void login(String pl) {
		LoginApi api = new LoginApi();
		api.setPlatform(pl);

		api.setOnLoginListener(new OnLoginListener() {

			@Override
			public boolean onLogin(Platform platform, int res) {

				// Only result 8 leads on; the platform name picks compid (QQ 30002, WeChat 30001,
				// Weibo 30003) and the icon, id and name come from the platform database.
				if (res == 8) {
					PlatformDb db = platform.getDb();
					if (platform.getName().equals(QQ.NAME)) {

						compid = "30002";

					} else if (platform.getName().equals(Wechat.NAME)) {
						compid = "30001";
					} else if (platform.getName().equals(SinaWeibo.NAME)) {
						compid = "30003";
					}
					headimgurl = db.getUserIcon();
					uuid = db.getUserId();
					otherusername = db.getUserName();
					// Posts 78 to mHandler after 500 ms, so ThreadChkLoginByOther is started from
					// the main thread's queue with the values just copied.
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

	/**
	 * compid, uuid and otherusername are filled by the login callback and sent by
	 * ThreadChkLoginByOther. headimgurl is also the avatar fallback in setUserData.
	 */
	private String compid;

	private String headimgurl;

	private String uuid;

	private String otherusername;

	/**
	 * Bound to the three social-login buttons. It maps the id to a ShareSDK platform, then logs in
	 * at once if the agree_agreements preference is true, or otherwise after the privacy dialog's
	 * success callback.
	 */
	public void onClickAuth(View view) {
		switch (view.getId()) {
		case R.id.login_wechat:
			platform = ShareSDK.getPlatform(Wechat.NAME);
			break;
		case R.id.login_sina:
			platform = ShareSDK.getPlatform(SinaWeibo.NAME);
			break;
		case R.id.login_qq:
			platform = ShareSDK.getPlatform(QQ.NAME);
			break;

		default:
			break;
		}
		boolean agreement = MyActApplicationLike.getShared().getBoolean("agree_agreements", false);
		if (!agreement) {
			Utils.getInstance().showPrivacyDialog(ActLogin.this, new CallBackData() {
				@Override
				public void successCallBack(List list) {
					login(platform.getName());
				}
			});
		} else {
			login(platform.getName());
		}

	}

	/**
	 * Cropped photo decoded in onActivityResult; the upload success callback shows it through
	 * mIcoUtils.
	 */
	Bitmap newBitMap = null;

	/**
	 * Drains the stream into memory in 1024-byte reads until read returns -1, then closes both
	 * streams. A 2500-byte body arrives as reads of 1024, 1024 and 452. IO errors propagate to the
	 * caller.
	 */
	public byte[] readStream(InputStream inStream) throws Exception {
		ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = 0;
		while ((len = inStream.read(buffer)) != -1) {
			outSteam.write(buffer, 0, len);
		}
		outSteam.close();
		inStream.close();
		return outSteam.toByteArray();
	}

	/**
	 * Fetches the signed-in user's avatar from the server's downloadMyPhoto action and caches it
	 * under the MD5 of sIconFileName. It shows the image through handler code 10, or loads
	 * sFileName with Glide when the bytes do not decode.
	 */
	private class ImageDownload extends Thread {
		@Override
		public void run() {
			try {
				StringBuffer sb = new StringBuffer();
				String encodedId;
				// The device identifier is channelId when set, otherwise the device ID. The same
				// encoded value also feeds the key below.
				if (TextUtils.isEmpty(appS.channelId)) {
					sb.append("y0102="
							+ URLEncoder.encode(appS.getDeviceID(), "UTF-8")
							+ "&");
					encodedId = URLEncoder.encode(appS.getDeviceID(), "UTF-8");
				} else {
					sb.append("y0102="
							+ URLEncoder.encode(appS.channelId, "UTF-8")
							+ "&");
					encodedId = URLEncoder.encode(appS.channelId, "UTF-8");
				}
				// An empty push id is sent as the literal 000000.
				if (TextUtils.isEmpty(appS.userPushId)) {
					sb.append("y0103="
							+ URLEncoder.encode("000000", "UTF-8")
							+ "&");
				} else {
					sb.append("y0103="
							+ URLEncoder.encode(appS.userPushId, "UTF-8")
							+ "&");
				}
				sb.append("y0105="
						+ URLEncoder.encode("ANDROID", "UTF-8") + "&");
				// The key ties the request to this timestamp and device identifier through
				// Utils.getGeneralKey; both timestamp and key go into the query.
				long timestamp = System.currentTimeMillis();
				sb.append("timestamp=" + timestamp + "&");
				String key = Utils.getGeneralKey(String.valueOf(timestamp),
						"YOUR_KEY_SALT", encodedId);
				sb.append("key=" + key + "&");

				String osv = "android" + android.os.Build.VERSION.RELEASE;
				String version = "";
				// If the version or network-type lookup fails, the value stays an empty string and
				// is still sent.
				try {
					PackageInfo info = getPackageManager().getPackageInfo(
							getPackageName(), 0);
					version = info.versionName;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					handler.sendEmptyMessage(7);
				}
				String netType = "";
				try {
					netType = appS.getCurrentNetworkType();
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					handler.sendEmptyMessage(7);
				}
				sb.append("osversion=" + URLEncoder.encode(osv, "UTF-8")
						+ "&");
				sb.append("appversion="
						+ URLEncoder.encode(version, "UTF-8") + "&");
				sb.append("connecttype="
						+ URLEncoder.encode(netType, "UTF-8") + "&");
				sb.append("phonetype="
						+ URLEncoder.encode(android.os.Build.MODEL,
								"UTF-8") + "&");
				sb.append("setupsource="
						+ URLEncoder.encode(
								appS.getSetupSource(getString(R.string.item_setup_source)), "UTF-8")
						+ "&");
				// 设备定位城市
				String sLocalprivince = appS.getPrefString("localprovince", "");
				// Missing location preferences are sent as the fixed unknown marker rather than
				// left out.
				if (TextUtils.isEmpty(sLocalprivince)) {
					sLocalprivince = "未知";
				}
				String sLocalcity = appS.getPrefString("localcity", "");
				if (TextUtils.isEmpty(sLocalcity)) {
					sLocalcity = "未知";
				}
				String sLocalcounty = appS.getPrefString("localcounty", "");
				if (TextUtils.isEmpty(sLocalcounty)) {
					sLocalcounty = "未知";
				}
				sb.append("localprovince="
						+ URLEncoder.encode(sLocalprivince, "UTF-8") + "&");
				sb.append("localcity="
						+ URLEncoder.encode(sLocalcity, "UTF-8") + "&");
				sb.append("localcounty="
						+ URLEncoder.encode(sLocalcounty, "UTF-8"));
				// The query ends with fileName, which is the MD5 of the icon name plus .jpge, the
				// same name used for the local cache file below.
				String path = String.format(
						"https://app.example/server/%s.action",
						"downloadMyPhoto")
						+ "?customerid="
						+ appS.customerId
						+ "&"
						+ sb.toString()
						+ "&"
						+ "fileName"
						+ "="
						+ MD5.md5(appS.sIconFileName) + ".jpge";
				// The connection opens on the URL returned by RequestManager.serverUrl for this
				// path.
				URL url = new URL(RequestManager.serverUrl(path));
				HttpURLConnection urlConnection = (HttpURLConnection) url
						.openConnection();
				try {
				// Five-second connect timeout. Any status other than 200 leaves the current image
				// as it is.
				urlConnection.setConnectTimeout(5 * 1000);
				urlConnection.setRequestMethod("GET");
				if (urlConnection.getResponseCode() == 200) {
					InputStream inputStream = urlConnection.getInputStream();
					byte[] get_byte = readStream(inputStream);// 返回读取到的byte[]
					// 将数据保存到本地
					FileOutputStream fos = new FileOutputStream(new File(
							getCacheDir(), MD5.md5(appS.sIconFileName)
									+ ".jpge"));
					try {
						fos.write(get_byte);
					} finally {
						fos.close();
					}
					FileInputStream iStream = new FileInputStream(new File(getCacheDir(), MD5.md5(appS.sIconFileName)
							+ ".jpge"));
					File headFile = new File(getCacheDir(), MD5.md5(appS.sIconFileName) + ".jpge");
					// iconfile now points at the cached copy's absolute path.
					appS.setPrefString("iconfile", headFile.getAbsolutePath());
					Bitmap bitMap;
					try {
						bitMap = BitmapFactory.decodeStream(iStream);
						// BitmapFactory returns null for data it cannot decode, and that null
						// picks the Glide fallback branch below.
						iconDrawable = new BitmapDrawable(bitMap);
					} finally {
						iStream.close();
					}
					if (bitMap != null) {
						handler.sendEmptyMessage(10);
					} else {
						runOnUiThread(new Runnable() {

							@SuppressLint("NewApi")
							@Override
							public void run() {
								// With no sFileName, the default avatar is shown as the image,
								// placeholder and error image.
								if (TextUtils.isEmpty(appS.sFileName) || null == appS.sFileName) {
									((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(R.drawable.act_default_user_ico).placeholder(R.drawable.act_default_user_ico)).error(R.drawable.act_default_user_ico)).into(iv_User_icon);
									return;
								}
								String iconPath;
								if (appS.sFileName.startsWith("http")) {
									iconPath = appS.sFileName;
								} else {
									iconPath = appS.sFileName;
								}
								// Whatever sFileName holds becomes the iconfile preference before
								// Glide loads it.
								appS.setPrefString("iconfile", iconPath);
								iv_User_icon.setImageDrawable(null);
								iv_User_icon.setBackgroundDrawable(null);
								iv_User_icon.setBackground(null);
								if (!isCancel && !TextUtils.isEmpty(iconPath)) {
									((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(iconPath).placeholder(R.drawable.act_default_user_ico)).error(R.drawable.act_default_user_ico)).into(iv_User_icon);
								}
							}
						});
					}
				}
				} finally {
					urlConnection.disconnect();
				}
			} catch (Exception e) {
				handler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				handler.sendEmptyMessage(7);
			}
		}

	}

	@Override
	protected void onDestroy() {
		finish();
		super.onDestroy();
	}

	/**
	 * Main-thread handler for avatar work, separate from mHandler. 9 starts ImageDownload, 40
	 * starts ImageDownloadWebLink, 79 passes the downloaded bitmap on, 10 shows iconDrawable, and
	 * 37 starts the points task with type 14. Other codes, including the 7s the download threads
	 * send, fall to default.
	 */
	private Handler handler = new Handler(new Handler.Callback() {
		@SuppressLint("NewApi")
		@Override
		public boolean handleMessage(Message msg) {

			switch (msg.what) {
			// Chains the third-party avatar download into an upload. The bitmap field set by
			// ImageDownloadWebLink becomes msg.obj of mHandler code 33, which starts
			// ImageUploader.
			case 79:
				Message m = new Message();
				m.obj = bitmap;
				m.what = 33;
				mHandler.sendMessage(m);
				break;
			// Reads iconDrawable, not msg.obj; a null drawable clears the image.
			case 10:
				if (iconDrawable != null) {
					iv_User_icon.setBackgroundDrawable(null);
				}
				iv_User_icon.setBackground(null);
				iv_User_icon.setImageDrawable(iconDrawable);
				break;
			case 37:
				// 添加积分
				CommentPop commentPop = new CommentPop(ActLogin.this);
				commentPop.new AddPointThread("新手任务", "", "", "14").start();
				break;
			case 40:
				new ImageDownloadWebLink().start();
				break;
			case 9:
				new ImageDownload().start();
				break;
			default:
				break;
			}
			return false;
		}
	});

	/**
	 * Set after a successful upload. It lets the save button finish the screen when nothing else
	 * was edited.
	 */
	boolean isModifyHead = false;

	/**
	 * Builds the UserIcoUtlis helper once and routes its uploadUserIcon callback to a new
	 * ImageUploader thread. It then shows the photo-source popup anchored to the root view.
	 */
	public void uploadProfile() {
		if (mIcoUtils == null) {
			mIcoUtils = new UserIcoUtlis(this, appS) {

				@Override
				public void uploadUserIcon(Bitmap image) {

					new ImageUploader(image).start();
				}

				@Override
				public void setMyPath(String path, Uri uri) {
				}

				@Override
				public void getCropFile(File file) {
				}
			};
		}
		mIcoUtils.showPopup(view);
	}

	/*
	 * 上传图片
	 */
	private class ImageUploader extends Thread {
		private Bitmap image = null;

		public ImageUploader(Bitmap image) {
			this.image = image;
		}

		/**
		 * Uploads the bitmap under a new fourteen-digit name in yyyyMMddHHmmss form. If the
		 * response map has success false, the server msg (or a fixed rejection text) is shown in
		 * red and the method stops. All exceptions are swallowed.
		 */
		@Override
		public void run() {
			try {

				Date date = Calendar.getInstance().getTime();
				// Captured before the upload so the old cache file name can still be computed
				// after sIconFileName changes.
				final String oldFileName = appS.sIconFileName;

				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
				final String fileName = sdf.format(date);
				final ImageUpload api = ImageUpload.upload(appS.customerId,
						image, fileName, getApplicationContext(), "");

				// The response map is checked first. Only a map whose success is true or absent
				// lets control reach the isSuccess check.
				if (api.getResponseData() != null && api.getResponseData().size() > 0) {
					if (api.getResponseData().containsKey("success")) {
						if (Boolean.parseBoolean(api.getResponseData().get("success").toString())) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (mIcoUtils != null) {
										mIcoUtils.setImageView(newBitMap, iv_User_icon, false);
									}
								}
							});
						} else {
							if (api.getResponseData().containsKey("msg")) {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										tv_tips.setText(api.getResponseData().get("msg").toString());
										tv_tips.setTextColor(Color.RED);
									}
								});

							} else {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										tv_tips.setText("图片检测未通过");
										tv_tips.setTextColor(Color.RED);
									}
								});
							}
							return;
						}
					}

				}
				// On success, the old cache file is removed and the new name is stored. Then 10
				// runs at once, 9 after 500 ms re-downloads the stored copy, and 37 after 800 ms
				// starts the points task.
				if (api.isSuccess()) {
					// 从本地删除旧文件
					File file = new File(getCacheDir(),
							MD5.md5(oldFileName) + ".jpge");
					if (file.exists()) {
						file.delete();
					}

					// Stored in both preferences and appS, because setData and setUserData reload
					// sIconFileName from the preference.
					appS.setPrefString("sIconFileName", fileName);
					appS.sIconFileName = fileName;
					isModifyHead = true;
					handler.sendEmptyMessageDelayed(37, 800);
					handler.sendEmptyMessageDelayed(9, 500);
					Message.obtain(handler, 10, image).sendToTarget();
				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Unread counts and picture from searchSeeMark, kept as strings; message 51 sums and stores
	 * them.
	 */
	private String ab0601 = "";
	private String ah2501 = "";
	private String AT = "";
	private String SX = "";
	private String picture = "";
	/**
	 * Set by ImageDownloadWebLink and handed to the upload through handler code 79.
	 */
	Bitmap bitmap = null;

	/**
	 * Downloads the third-party avatar at headimgurl into the fixed cache file aa.jpge, decodes it
	 * into bitmap, and posts handler code 79 when the status is 200. The inner Runnable is called
	 * with run(), so the work happens on this thread.
	 */
	private class ImageDownloadWebLink extends Thread {
		@Override
		public void run() {
			new Runnable() {
				@Override
				public void run() {
					try {
						URL urlHead = new URL(headimgurl);
						HttpURLConnection urlConnection = (HttpURLConnection) urlHead.openConnection();
						urlConnection.setConnectTimeout(5 * 1000);
						urlConnection.setRequestMethod("GET");
						if (urlConnection.getResponseCode() == 200) {
							InputStream inputStream = urlConnection.getInputStream();
							byte[] get_byte = readStream(inputStream);// 返回读取到的byte[]
							// 将数据保存到本地
							FileOutputStream fos = new FileOutputStream(new File(getCacheDir(), "aa.jpge"));
							fos.write(get_byte);
							fos.close();
							FileInputStream iStream = new FileInputStream(new File(getCacheDir(), "aa.jpge"));
							bitmap = BitmapFactory.decodeStream(iStream);
							iStream.close();
							handler.sendEmptyMessage(79);
						}
						urlConnection.disconnect();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			}.run();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, final Intent data) {
		// Cancelled pickers, crops and binding screens return before any request code is examined.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		switch (requestCode) {
			// Codes 4 (gallery) and 2 (camera) both go to crop; the camera path crops the helper's
			// temp file.
			case 4:
				Logcat.d("4 从相册选择的图片", "");
				if (mIcoUtils != null) {
					mIcoUtils.cropImageUri(data.getData(), 3);
				}
				break;
			case 2:
				Logcat.d("2 图片来自相机拍照", "");
				if (mIcoUtils != null) {
					mIcoUtils.cropImageUri(Uri.fromFile(mIcoUtils.getTempFile()), 3);
				}
				break;
			// A cropped result with a null data URI ends here. Otherwise the file is decoded into
			// newBitMap and handed back to the helper for upload.
			case 102:
				Logcat.d("3 取得裁剪后的图片", "");
				Uri uri = data.getData();
				if (uri == null) {
					return;
				}
				newBitMap = BitmapFactory.decodeFile(FileUtil
						.getRealFilePathFromUri(getApplicationContext(), uri));

				if (mIcoUtils != null) {
					mIcoUtils.uploadMyNewIco(newBitMap);
				}
				break;
			// Result of the phone-binding screen opened from ThreadChkLoginByOther. For sType 1 or
			// 1000 with comefrom bundle, a successful binding applies the saved userInfoLogin,
			// refreshes ActivityBox screens, broadcasts login and finishes, while a failed binding
			// posts 47. sType 2 only sets the result for the news detail screen.
			case 122:
				this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if ("1".equals(strType) || "1000".equals(strType)) {
							String comefrom = "";
							boolean isbundle = false;
							if (data != null) {
								comefrom = data.getStringExtra("comefrom");
								isbundle = data.getBooleanExtra("isbundle", false);
							}
							if ("bundle".equals(comefrom)) {
								if (isbundle) {
									setUserData(userInfoLogin);
									String json = JSON.toJSON(userInfoLogin).toString();
									if (!TextUtils.isEmpty(json)) {
										appS.setPrefString("myuserinfo", json);
									}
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
									Intent intent = new Intent();
									intent.setAction("com.eltevan.apps.zhcs.login.login");
									sendBroadcast(intent);
									runOnUiThread(new Runnable() {

										@Override
										public void run() {
											Toast.makeText(ActLogin.this, "数据同步成功", Toast.LENGTH_SHORT).show();
										}
									});
									finish();
								} else {
									mHandler.sendEmptyMessage(47);
								}
							} else {
								if (isFragment) {
									Intent intent = new Intent();
									intent.setAction("com.eltevan.apps.zhcs.login.login");
									getApplicationContext().sendBroadcast(intent);
								}
								finish();
							}
						} else if ("2".equals(strType)) {
							Intent intentT = new Intent(ActLogin.this,
									ActNewsDetail.class);
							ActLogin.this.setResult(Activity.RESULT_OK, intentT);
							appS.bFirst = true;
						} else {
							if (isFragment) {
								Intent intent = new Intent();
								intent.setAction("com.eltevan.apps.zhcs.login.logout");
								getApplicationContext().sendBroadcast(intent);
							}
							finish();
						}
					}
				});

				break;
		}
	}

	/**
	 * Copies a third-party login result into appS and preferences. The two comparisons run before
	 * the assignments below overwrite userId and customerId; otherwise they would always match.
	 */
	private void setUserData(LoginByOtherUser userInfo) {
		// A different user, when one was already stored, clears currentData and qiandaoFlag. A
		// first login with an empty userId keeps them.
		if (!userInfo.userid.equals(appS.userId) && !TextUtils.isEmpty(appS.userId)) {
			appS.setPrefString("currentData", "");
			appS.setPrefBoolean("qiandaoFlag", false);
		}
		if (!userInfo.customerid.equals(appS.customerId)) {
			clearDbData();
		}
		appS.setPrefString("userId", userInfo.userid);
		appS.setPrefString("customerId", userInfo.customerid);
		appS.setPrefString("userName", userInfo.username);
		appS.setPrefString("jifen", userInfo.ac0125);
		appS.setPrefBoolean("prefLogin", true);
		appS.setPrefString("attestation", userInfo.attestation);
		// The icon prefers the server fileName. When it is empty, headimgurl is stored, and code
		// 40 downloads it and then uploads it as the account avatar.
		if (!TextUtils.isEmpty(userInfo.fileName)) {
			appS.setPrefString("iconfile", userInfo.fileName);
			appS.sFileName = userInfo.fileName;
		} else if (!TextUtils.isEmpty(headimgurl)) {
			appS.setPrefString("iconfile", headimgurl);
			appS.sFileName = headimgurl;
			handler.sendEmptyMessageDelayed(40, 500);
		}
		appS.setPrefString("ispolice", userInfo.ispolice);
		// Reloads the last uploaded icon name from preferences.
		appS.sIconFileName = appS.getPrefString("sIconFileName");
		appS.setPrefString("isinoutmanger", userInfo.isinoutmanger);
		appS.setPrefString("isreporter", userInfo.isreporter);
		appS.bLogin = true;
		appS.customerId = userInfo.customerid;
		appS.ac0132 = userInfo.ac0132;
		appS.userId = userInfo.userid;
		appS.userName = userInfo.username;
		appS.jifen = userInfo.ac0125;
		appS.introduction = userInfo.ac0132name;
		appS.setPrefString("ac0132name", userInfo.ac0132name);
		appS.setPrefString("ac0132", userInfo.ac0132);
		appS.setPrefString("graden", userInfo.graden);
		appS.setPrefString("ac0133", userInfo.ac0133);
		// isclock "0" clears the sign-in flag; any other value, null included, marks today as
		// signed in.
		if ("0".equals(userInfo.isclock)) {
			appS.setPrefBoolean("qiandaoFlag", false);
			appS.setPrefString("currentData", "");
		} else {
			appS.setPrefBoolean("qiandaoFlag", true);
			appS.setPrefString("currentData", Util.GetCurrentDate());
		}
		// Reports the sign-in to the analytics SDK and records the login event.
		MobclickAgent.onProfileSignIn(appS.userId);
		Utils.SetEvent(this, "login");
		appS.isinoutmanger = userInfo.isinoutmanger;
		appS.isreporter = userInfo.isreporter;
	}

	/**
	 * Applies a registration result from Customer. On success the new account is written as a
	 * logged-in session, the comment and sign-in counters reset, and a success dialog opens.
	 * Confirming it broadcasts the logout action when isFragment, switches the left layout to its
	 * logged-out state and finishes.
	 */
	private void setReg() {
		try {
			// An empty or null result changes nothing; ThreadGetReg has already hidden loading.
			if (Customer == null || Customer.size() == 0) {
				return;
			}
			ChkLoginItem chk = Customer.get(0);

			if (chk.getSuccess()) {
				Utils.SetEvent(this, this.getString(R.string.item_login_code));
				Utils.SetEvent(this, this.getString(R.string.item_reg_code));
				MyActApplicationLike shared = MyActApplicationLike.getInstance();
				shared.setPrefString("userId",
						chk.getUserId());
				shared.setPrefString("customerId",
						chk.getCustomerid());
				// Name-related preferences are updated only when the server returned a user name.
				if (!TextUtils.isEmpty(chk.getUsername())) {
					shared.setPrefString("userName",
							chk.getUsername());
					appS.setPrefString("ac0133", chk.getAc0133());
					appS.setPrefString("graden", chk.getGraden());
					appS.setPrefString("attestation", chk.getAttestation());
				}
				appS.introduction = chk.getAc0132name();
				appS.setPrefString("ac0132name", chk.getAc0132name());
				shared.setPrefString("jifen",
						chk.getPoint());
				shared.setPrefBoolean("prefLogin", true);
				shared.setPrefString("iconfile",
						chk.getFileName());
				shared.setPrefString("ispolice", chk.getIspolice());
				shared.setPrefString("isinoutmanger", chk.getIsinoutmanger());
				appS.setPrefString("isreporter", chk.getIsreporter());
				appS.setPrefString("mcurrentData", "");
				appS.sFileName = chk.getFileName();
				appS.bLogin = true;
				shared.bLogin = true;
				shared.customerId = chk.getCustomerid();
				shared.userId = chk.getUserId();
				shared.userName = chk.getUsername();
				shared.jifen = chk.getPoint();
				shared.ac0133 = chk.getAc0133();
				shared.graden = chk.getGraden();
				shared.ac0132 = chk.getAc0132();
				shared.setPrefString("ac0132", chk.getAc0132());
				shared.setPrefString("graden", chk.getGraden());
				shared.setPrefString("ac0133", chk.getAc0133());
				appS.setPrefString("currentData", "");
				appS.setPrefString("commentTime", "");
				appS.setPrefString("commentNewsId", "");
				appS.setPrefInt("commentCount", 0);
				appS.setPrefBoolean("qiandaoFlag",
						false);
				appS.ispolice = chk.getIspolice();
				shared.isinoutmanger = chk.getIsinoutmanger();
				shared.isreporter = chk.getIsreporter();

				CustomDialog.Builder builder = new CustomDialog.Builder(
						this);
				builder.setMessage("注册成功");
				builder.setTitle("");
				builder.setPositiveButton("确定",
						new android.content.DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

								if (isFragment) {
									Intent intent = new Intent();
									intent.setAction("com.eltevan.apps.zhcs.login.logout");
									getApplicationContext().sendBroadcast(intent);
								}
								if (ActivityBox.mLetfLayout != null) {
									ActivityBox.mLetfLayout.upDateUnLogin();
								}
								dialog.dismiss();
								finish();
							}
						});
				builder.create().show();
			} else {
				Toast.makeText(getApplicationContext(), chk.getMessage(),
						android.widget.Toast.LENGTH_LONG).show();
			}
			// Success shows the dialog and also this toast; failure toasted once in the branch
			// above.
			if (chk.getSuccess()) {
				Toast.makeText(getApplicationContext(), chk.getMessage(),
						android.widget.Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * After a successful code request, disables the code button and starts a one-second countdown
	 * thread. Failure re-enables both the button and the phone field that the click handler
	 * disabled.
	 */
	private void setRegCode() {
		try {
			if (smsVerifyCode == null || smsVerifyCode.size() == 0) {
				return;
			}
			final AddLogHistory chk = smsVerifyCode.get(0);
			if (chk.getSuccess()) {
				btn_RegCode.setEnabled(false);
				ThReg = new Thread(new Runnable() {

					@Override
					public void run() {
						try {
							while (true) {
								runOnUiThread(new Runnable() {
									public void run() {
										// From iii = 90, the label reads 90, 89, down to 1 on
										// successive ticks, and the tick that finds 0 ends it.
										// Here iii-- runs in both branches, so after the reset it
										// drops to 89, and the worker writes 90 again when it
										// breaks.
										if (iii > 0) {
											// The label is rewritten only while bThread is false.
											if (!bThread) {
												btn_RegCode
														.setText(String.format(
																getResources()
																		.getString(
																				R.string.msg_time),
																Integer.toString(iii)));
											}
											btn_RegCode
													.setBackgroundResource(0);
											btn_RegCode
													.setBackgroundResource(R.drawable.yuanjiao_blue_bkbg);
										} else {
											bThread = true;
											iii = 90;
											btn_RegCode.setEnabled(true);
											btn_RegCode.setText(ActLogin.this.getResources().getString(R.string.item_get_code));
											btn_RegCode
													.setBackgroundResource(0);
											btn_RegCode
													.setBackgroundResource(R.drawable.yuanjiao_blue_bkbg);
										}
										iii--;
									}
								});
								// bThread is read right after posting a tick, so the loop stops
								// one sleep after the UI tick that set it. iii is then reset for
								// the next request.
								if (!bThread) {
									Thread.sleep(1000);
								} else {
									iii = 90;
									break;
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				});
				ThReg.start();
				Toast.makeText(getApplicationContext(), chk.getMessage(),
						android.widget.Toast.LENGTH_LONG).show();
			} else {
				btn_RegCode.setEnabled(true);
				et_Reg_Num.setEnabled(true);
				Toast.makeText(getApplicationContext(), chk.getMessage(),
						android.widget.Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Toasts the reset response message and closes the screen when the server reports success.
	 */
	private void setFindPw() {
		try {
			if (PasswordByVerifyCode == null
					|| PasswordByVerifyCode.size() == 0) {
				return;
			}
			final AddLogHistory chk = PasswordByVerifyCode.get(0);
			runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(getApplicationContext(), chk.getMessage(),
							android.widget.Toast.LENGTH_LONG).show();

				}
			});
			if (chk.getSuccess()) {
				finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Countdown for the reset-code button. Unlike setRegCode, the loop tests !bThread itself and
	 * decrements iii only while it is positive, so the 0 tick resets to 90 and restores the
	 * button.
	 */
	private void setVerifyData() {
		try {
			if (smsVerifyCode == null || smsVerifyCode.size() == 0) {
				return;
			}
			final AddLogHistory chk = smsVerifyCode.get(0);

			if (chk.getSuccess()) {
				btn_FindCodePw.setEnabled(false);
				ThPage = new Thread(new Runnable() {

					@Override
					public void run() {
						try {
							while (!bThread) {
								runOnUiThread(new Runnable() {
									public void run() {
										if (iii > 0) {
											btn_FindCodePw
													.setText(String.format(
															getResources()
																	.getString(
																			R.string.msg_time),
															Integer.toString(iii)));
											btn_FindCodePw
													.setBackgroundResource(0);
											btn_FindCodePw
													.setBackgroundResource(R.drawable.yuanjiao_blue_bkbg);
											iii--;
										} else {
											bThread = true;
											iii = 90;
											btn_FindCodePw.setEnabled(true);
											btn_FindCodePw.setText(ActLogin.this.getResources().getString(R.string.item_get_code));
											btn_FindCodePw
													.setBackgroundResource(0);
											btn_FindCodePw
													.setBackgroundResource(R.drawable.yuanjiao_blue_bkbg);
										}
									}
								});
								if (!bThread) {
									Thread.sleep(1000);
								} else {
									iii = 90;
									break;
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				});
				ThPage.start();
				Toast.makeText(getApplicationContext(), chk.getMessage(),
						android.widget.Toast.LENGTH_LONG).show();
			} else {
				// Failure re-enables the code button so the user can retry.
				runOnUiThread(new Runnable() {
					public void run() {
						btn_FindCodePw.setEnabled(true);
						Toast.makeText(getApplicationContext(),
								chk.getMessage(),
								android.widget.Toast.LENGTH_LONG).show();
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Toasts the change-password message; success also closes the screen.
	 */
	private void setModData() {
		try {
			if (modPassword == null || modPassword.size() == 0) {
				return;
			}
			AddLogHistory chk = modPassword.get(0);
			if (chk.getSuccess()) {
				Toast.makeText(getApplicationContext(), chk.getMessage(),
						android.widget.Toast.LENGTH_LONG).show();
				finish();
			} else {
				Toast.makeText(getApplicationContext(), chk.getMessage(),
						android.widget.Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts the customer id to searchSeeMark through VolleyRequest and sends message 51 after any
	 * response. Without network, or on a request error, only a toast appears and the screen stays
	 * open.
	 */
	private class SearchSeeMarkThread extends Thread {
		@Override
		public void run() {
			super.run();
			if (appS.hasNetWork()) {
				RequestParams params = new RequestParams();
				String customerid = appS.customerId;
				params.put("customerid", customerid);

				VolleyRequest.post(ActLogin.this,
						String.format(
								"https://app.example/server/%s.action",
								"searchSeeMark"), Root.class, params,
						new RequestJsonListener<Root>() {

							@Override
							public void requestSuccess(Root json) {
								try {
									if (json != null) {
										String root = json.root;
										try {
											// root is itself a JSON array string. Only its first
											// object is read, and keys it lacks keep their
											// previous values.
											JSONArray jsonArr = new JSONArray(
													root);
											if (jsonArr.length() > 0) {
												// Values are cast to String, so a non-string JSON
												// value throws and is caught below, leaving the
												// remaining fields unread.
												JSONObject jsonObject = (JSONObject) jsonArr.get(0);
												if (jsonObject.has("ab0601")) {
													ActLogin.this.ab0601 = (String) jsonObject
															.get("ab0601");// 新闻评论数
												}
												if (jsonObject.has("ah2501")) {
													ActLogin.this.ah2501 = (String) jsonObject
															.get("ah2501");// 广发回复数
												}
												if (jsonObject.has("AT")) {
													ActLogin.this.AT = (String) jsonObject
															.get("AT");// @数
												}
												if (jsonObject.has("SX")) {
													ActLogin.this.SX = (String) jsonObject
															.get("SX");// 私信数
												}
												if (jsonObject.has("picture")) {
													ActLogin.this.picture = (String) jsonObject
															.get("picture");// 头像
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}

									}
									mHandler.sendEmptyMessage(51);
								} catch (Exception e) {
									e.printStackTrace();
								} finally {
									mHandler.sendEmptyMessage(7);
								}
							}

							@Override
							public void requestError(VolleyError error) {
								Utils.ShowToast(getApplicationContext(), "服务器繁忙，请稍后再试");
							}
						});
			} else {
				Utils.ShowToast(getApplicationContext(), "当前网络不流畅，请检查网络");
			}
		}
	}

	/**
	 * Applies a password-login result from chkLogin on the main thread. The item is saved as JSON
	 * under myuserinfo before success is checked. Loading is hidden on every path.
	 */
	private void setData() {
		try {

			if (chkLogin == null || chkLogin.size() == 0) {
				return;
			}
			final ChkLoginItem chk = chkLogin.get(0);
			if (chk != null) {
				String json = JSON.toJSON(chk).toString();
				if (!TextUtils.isEmpty(json)) {
					appS.setPrefString("myuserinfo", json);
				}
			}
			if (chk.getSuccess()) {
				MyActApplicationLike shared = MyActApplicationLike.getInstance();

				// Compares against the stored phonenum before it is overwritten below. Logging in
				// with a different number, when one was stored, clears the sign-in state.
				if (!chk.getUserId().equals(appS.getPrefString("phonenum")) && !TextUtils.isEmpty(appS.getPrefString("phonenum"))) {
					appS.setPrefString("currentData", "");
					appS.setPrefBoolean("qiandaoFlag", false);
				}
				// shared and appS both come from MyActApplicationLike.getInstance(), so this check
				// must come before the customerId assignment further down.
				if (!chk.getCustomerid().equals(appS.customerId)) {
					clearDbData();
				}
				shared.setPrefString("phonenum", chk.getUserId());
				shared.setPrefString("userId", chk.getUserId());
				shared.setPrefString("customerId", chk.getCustomerid());
				if (!TextUtils.isEmpty(chk.getUsername())) {
					shared.setPrefString("userName", chk.getUsername());
					appS.setPrefString("ac0133", chk.getAc0133());
					appS.setPrefString("graden", chk.getGraden());
					appS.setPrefString("attestation", chk.getAttestation());
				}
				shared.setPrefString("ac0132name", chk.getAc0132name());
				shared.setPrefString("jifen", chk.getPoint());
				shared.setPrefBoolean("prefLogin", true);
				shared.setPrefString("iconfile", chk.getFileName());
				shared.setPrefString("ispolice", chk.getIspolice());
				appS.sIconFileName = appS.getPrefString("sIconFileName");
				shared.setPrefString("isinoutmanger", chk.getIsinoutmanger());
				appS.setPrefString("isreporter", chk.getIsreporter());
				appS.sFileName = chk.getFileName();
				appS.bLogin = true;
				shared.bLogin = true;
				shared.customerId = chk.getCustomerid();
				shared.introduction = chk.getAc0132name();
				shared.userId = chk.getUserId();
				shared.userName = chk.getUsername();
				shared.jifen = chk.getPoint();
				shared.ac0133 = chk.getAc0133();
				shared.ac0132 = chk.getAc0132();
				shared.graden = chk.getGraden();
				shared.setPrefString("ac0132", chk.getAc0132());
				shared.setPrefString("graden", chk.getGraden());
				shared.setPrefString("ac0133", chk.getAc0133());
				// isclock "0" clears the sign-in flag; any other value marks today as signed in.
				if ("0".equals(chk.getIsclock())) {
					appS.setPrefBoolean("qiandaoFlag", false);
					appS.setPrefString("currentData", "");
				} else {
					appS.setPrefBoolean("qiandaoFlag", true);
					appS.setPrefString("currentData", Util.GetCurrentDate());
				}
				chk.getIsclock();
				MobclickAgent.onProfileSignIn(shared.userId);
				Utils.SetEvent(this, "login");
				appS.ispolice = chk.getIspolice();
				appS.isinoutmanger = chk.getIsinoutmanger();
				appS.isreporter = chk.getIsreporter();
				// sType 1 or 1000 broadcasts login when isFragment and fetches unread counts, and
				// 51 then finishes. sType 2 only sets RESULT_OK and bFirst, leaving the screen
				// open. Any other value broadcasts logout when isFragment and finishes.
				runOnUiThread(new Runnable() {
					public void run() {
						if ("1".equals(strType) || "1000".equals(strType)) {
							if (isFragment) {
								Intent intent = new Intent();
								intent.setAction("com.eltevan.apps.zhcs.login.login");
								getApplicationContext().sendBroadcast(intent);

							}
							new SearchSeeMarkThread().start();
						} else if ("2".equals(strType)) {
							Intent intent = new Intent(ActLogin.this,
									ActNewsDetail.class);
							ActLogin.this.setResult(Activity.RESULT_OK, intent);
							appS.bFirst = true;
						} else {
							if (isFragment) {
								Intent intent = new Intent();
								intent.setAction("com.eltevan.apps.zhcs.login.logout");
								sendBroadcast(intent);

							}
							finish();
						}
					}
				});
				// Per-session comment counters start empty for the new login.
				appS.setPrefString("commentTime", "");
				appS.setPrefString("commentNewsId", "");
				appS.setPrefInt("commentCount", 0);

				// setData runs on the main thread, so the runnable above has already executed by
				// the time the channel refresh (53) is queued.
				mHandler.sendEmptyMessageDelayed(53, 10);

			} else {
				Toast.makeText(getApplicationContext(), chk.getMessage(), android.widget.Toast.LENGTH_LONG).show();
				mHandler.sendEmptyMessage(7);
			}
		} catch (Exception e) {
			mHandler.sendEmptyMessage(7);
			e.printStackTrace();
		} finally {
			mHandler.sendEmptyMessage(7);
		}
	}

	/**
	 * Applies a profile update result; flag is true when a new password was sent. On success, a
	 * non-empty nickname field becomes appS.userName and is saved. The nested if has no braces, so
	 * the toast, result and finish run on every success.
	 */
	private void setEditData(final boolean flag) {

		if (modCustomer == null || modCustomer.size() == 0) {
			return;
		}
		final AddLogHistory re = modCustomer.get(0);
		if (re.getSuccess()) {
			if (!TextUtils.isEmpty(et_EditNiName.getText().toString())) {
				appS.userName = et_EditNiName.getText().toString();
			}
			appS.setPrefString("userName",
					appS.userName);
			if (flag)
				if (isFragment) {
					Intent intent = new Intent();
					intent.setAction("com.eltevan.apps.zhcs.login.logout");
					getApplicationContext().sendBroadcast(intent);
				}
			Toast.makeText(getApplicationContext(), re.getMessage(),
					android.widget.Toast.LENGTH_LONG).show();
			setResult(Activity.RESULT_OK,
					new Intent(this, ActMainActivity.class));
			finish();
		} else {
			// Failure shows the message in red in tv_tips and also as a toast.
			runOnUiThread(new Runnable() {
				public void run() {
					tv_tips.setText(re.getMessage());
					tv_tips.setTextColor(Color.RED);
				}
			});
			Toast.makeText(getApplicationContext(), re.getMessage(),
					android.widget.Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Deletes all list and detail rows through the two DAOs on a background thread. Null DAOs are
	 * skipped, and the result is not used.
	 */
	private class ClearDbTask extends AsyncTask<String, Integer, Integer> {
		@Override
		protected Integer doInBackground(String... params) {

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

	/**
	 * Worker for code 1. It calls ChkLogin with the typed number and password, and code 2 then
	 * hands the result to setData on the main thread. The first finally hides loading before the
	 * result is even checked.
	 */
	public class ThreadGetData extends Thread {
		public void run() {
			try {
				String phoneNum = et_userId.getText().toString();
				String psd = et_password.getText().toString();
				chkLogin = ChkLogin.getInstance(ActLogin.this, phoneNum, psd);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
			try {
				// An empty or null result shows a failure toast and stops. Otherwise the login
				// analytics events are sent after posting 2.
				if (chkLogin == null || chkLogin.size() == 0) {
					runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(getApplicationContext(), "登录失败",
									android.widget.Toast.LENGTH_LONG).show();
						}
					});
					mHandler.sendEmptyMessage(7);
					return;
				} else {
					mHandler.sendEmptyMessage(2);
					// TCAgent 上传用户行为
					Utils.SetEvent(ActLogin.this,
							ActLogin.this.getString(R.string.item_login_code));
					TCAgent.onEvent(ActLogin.this, "用户登录");
				}
				return;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/**
	 * Requests a reset code with type 1002 for the find-password number, and code 14 hands the
	 * result to setVerifyData. No result re-enables the button that the click handler disabled.
	 */
	public class ThreadGetVerifyCode extends Thread {

		public void run() {
			mHandler.sendEmptyMessage(6);
			String phoneNum = et_FindPhoneNum.getText().toString();
			smsVerifyCode = AddSmsVerifyCode.getInstance(ActLogin.this,
					phoneNum, "", "1002");
			try {
				if (smsVerifyCode == null || smsVerifyCode.size() == 0) {
					runOnUiThread(new Runnable() {
						public void run() {
							btn_FindCodePw.setEnabled(true);
						}
					});
					mHandler.sendEmptyMessage(7);
					return;
				}
				mHandler.sendEmptyMessage(14);
				mHandler.sendEmptyMessage(7);
			} catch (Exception e) {
				runOnUiThread(new Runnable() {
					public void run() {
						btn_FindCodePw.setEnabled(true);
					}
				});
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/**
	 * Checks that both new-password entries match, then calls ModPassword and posts 12 for
	 * setModData. A mismatch or an empty result ends with nothing more sent, and no loading dialog
	 * is shown.
	 */
	public class ThreadModPassword extends Thread {
		public void run() {
			String phoneNum = et_modPhoneNum.getText().toString();
			String oldPsd = et_oldPassword.getText().toString();
			String newPsd = et_newPassword.getText().toString();
			if (newPsd.compareTo(et_OnenewPassword.getText().toString()) != 0) {
				runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(getApplicationContext(),
								"两次输入的密码不一致，请重新输入",
								android.widget.Toast.LENGTH_LONG).show();
					}
				});
				return;
			}
			modPassword = ModPassword.getInstance(ActLogin.this, phoneNum,
					oldPsd, newPsd);
			try {
				if (modPassword == null || modPassword.size() == 0) {
					return;
				}
				mHandler.sendEmptyMessage(12);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sends the number, code and new password to ModPasswordByVerifyCode, and code 15 hands the
	 * result to setFindPw. The local findCode holds the typed code and hides the field of the same
	 * name.
	 */
	public class ThreadGetPw extends Thread {

		public void run() {
			String phoneNum = et_FindPhoneNum.getText().toString();
			String newPsd = etResetPassword.getText().toString();
			String findCode = et_FindCode.getText().toString();
			PasswordByVerifyCode = ModPasswordByVerifyCode.getInstance(
					ActLogin.this, phoneNum, findCode, newPsd);
			try {
				if (PasswordByVerifyCode == null
						|| PasswordByVerifyCode.size() == 0) {
					return;
				}
				mHandler.sendEmptyMessage(15);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Shows loading, calls AddCustomer with the number, SMS code, password and optional suggest
	 * code, then posts 20 so setReg applies the result. Loading is hidden on every path.
	 */
	public class ThreadGetReg extends Thread {

		public void run() {
			String phoneNum = et_Reg_Num.getText().toString();
			// Password holds the text of et_Reg_Code, which is the SMS code field.
			String Password = et_Reg_Code.getText().toString();
			String regPassword = etRegPassword.getText().toString();
			String suggestcode = met_suggestcode.getText().toString();
			mHandler.sendEmptyMessage(6);
			Customer = AddCustomer.getInstance(ActLogin.this, phoneNum,
					Password, regPassword, suggestcode);
			try {
				if (Customer == null || Customer.size() == 0) {
					mHandler.sendEmptyMessage(7);
					return;
				}
				mHandler.sendEmptyMessage(20);
				mHandler.sendEmptyMessage(7);
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/**
	 * Checks the edit panel's passwords: both entries must match, and a non-empty new password
	 * needs at least 6 characters. Five characters is rejected, while an empty password passes so
	 * only the nickname changes. Code 22 then carries newPwd so the handler knows whether the
	 * password changed.
	 */
	public class ThreadEditInfo extends Thread {

		public void run() {
			String niName = et_EditNiName.getText().toString();
			String oldPwd = et_EditoldPassword.getText().toString();
			String newPwd = et_EditnewPassword.getText().toString();
			if (newPwd
					.compareTo(et_EditOnenewPassword.getText().toString()) != 0) {
				runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(getApplicationContext(),
								"两次输入的密码不一致，请重新输入",
								android.widget.Toast.LENGTH_LONG).show();
					}
				});
			} else if (!TextUtils.isEmpty(newPwd) && newPwd.length() < 6) {
				runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(getApplicationContext(),
								"密码长度不能小于6位",
								android.widget.Toast.LENGTH_LONG).show();
					}
				});

			} else {
				mHandler.sendEmptyMessage(6);
				modCustomer = ModCustomer.getInstance(ActLogin.this,
						appS.userId, appS.customerId, niName, oldPwd, newPwd, "");
				try {
					if (modCustomer == null || modCustomer.size() == 0) {
						mHandler.sendEmptyMessage(7);
						return;
					} else {
						Message message = Message.obtain();
						message.obj = newPwd;
						message.what = 22;
						mHandler.sendMessage(message);
						mHandler.sendEmptyMessage(7);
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

	/**
	 * Started by code 26. It registers the push channel for the logged-in customer through
	 * RegYunMSG, logs the outcome and finishes the activity. Nothing happens when bLogin is false.
	 */
	private class LogRegister extends AsyncTask<String, Integer, RegYunMSG> {

		@Override
		protected RegYunMSG doInBackground(String... arg0) {
			if (appS.bLogin) {
				// 云推送
				Log.i("appS.channelId, appS.userPushId",
						appS.channelId + appS.userPushId);
				RegYunMSG regyun = RegYunMSG.getInstance(ActLogin.this,
						appS.customerId, appS.channelId, appS.userPushId);
				if (regyun.isSuccess()) {
					android.util.Log.i("tuisong", "推送传值调用后台成功");
				} else {
					android.util.Log.i("tuisong", "推送传值调用后台失败");
				}
				ActLogin.this.finish();
			}
			return null;
		}

		@Override
		protected void onPostExecute(RegYunMSG result) {
			super.onPostExecute(result);
		}
	}

	/**
	 * Requests a registration code with type 1001 for the registration number, and code 18 hands
	 * the result to setRegCode. No result re-enables the code button.
	 */
	public class ThreadGetRegVerifyCode extends Thread {

		public void run() {
			mHandler.sendEmptyMessage(6);
			String phoneNum = et_Reg_Num.getText().toString();
			smsVerifyCode = AddSmsVerifyCode.getInstance(ActLogin.this,
					phoneNum, "", "1001");
			try {
				if (smsVerifyCode == null || smsVerifyCode.size() == 0) {
					runOnUiThread(new Runnable() {
						public void run() {
							btn_RegCode.setEnabled(true);
						}
					});
					mHandler.sendEmptyMessage(7);
					return;
				}
				mHandler.sendEmptyMessage(18);
				mHandler.sendEmptyMessage(7);
			} catch (Exception e) {
				runOnUiThread(new Runnable() {
					public void run() {
						btn_RegCode.setEnabled(true);
					}
				});
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/**
	 * Main-thread dispatcher for the account flows. 1, 11, 13, 16, 17, 19, 21, 26, 33, 47 and 78
	 * start workers or tasks, while 2, 12, 14, 15, 18, 20, 22, 51 and 53 apply results. 6 shows
	 * the loading dialog and 7 hides it, and workers often post 7 more than once.
	 */
	@SuppressLint("HandlerLeak")
	public Handler mHandler = new Handler() {

		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			// Loading is shown before the worker starts, so the dialog stays up during the
			// blocking call.
			case 1:
				// 登录请求
				mHandler.sendEmptyMessage(6);
				new ThreadGetData().start();
				break;
			case 11:
				// 修改密码
				new ThreadModPassword().start();

				break;
			// Hides loading, then reloads channel lists. On success, a sync toast appears and the
			// screens registered in ActivityBox are refreshed.
			case 53:
				mHandler.sendEmptyMessage(7);
				new NewsConstants.GetChannelListTask(
						new NewsConstants.GetDataCallBack() {

							@Override
							public void onSuccess(List<?> listChannel,
									List<?> listSendChannel) {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {

										Toast.makeText(ActLogin.this, "数据同步成功", android.widget.Toast.LENGTH_SHORT).show();

										if (ActivityBox.mLetfLayout != null) {
											ActivityBox.mLetfLayout.updateLogin();
										}
										if (ActBaoLiaoText.circleFragment != null) {
											ActBaoLiaoText.circleFragment.updateCurrentItem();
										}
										// 视频
										if (ActivityBox.mStarVideoClassifyFragment != null) {
											ActivityBox.mStarVideoClassifyFragment.getClassifyData();
										}
										if (ActivityBox.mActCityCircleMain != null) {
											ActivityBox.mActCityCircleMain.updateMyFragment();
											ActivityBox.isUpdateCircieInfo = true;
										}
										mHandler.sendEmptyMessage(7);

									}
								});

							}

							@Override
							public void onError() {
								mHandler.sendEmptyMessage(7);
							}

							@Override
							public void onNoNetWork() {
								mHandler.sendEmptyMessage(7);
							}
						}).execute();
				break;
			case 12:
				// 修改密码结果
				setModData();
				break;
			case 13:
				// 请求验证码
				new ThreadGetVerifyCode().start();

				break;
			case 14:
				setVerifyData();
				break;
			case 15:
				// 重置密码结果
				setFindPw();
				break;
			case 16:
				// 验证码确认后，选重置密码
				new ThreadGetPw().start();

				break;
			case 17:
				new ThreadGetRegVerifyCode().start();
				break;
			case 18:
				setRegCode();

				break;
			case 19:
				new ThreadGetReg().start();

				break;
			case 20:
				setReg();
				break;
			case 21:
				new ThreadEditInfo().start();
				break;
			// The nickname is compared with appS.userName before setEditData overwrites it, and a
			// change starts the points task with type 13. msg.obj is the new password string, so
			// an empty one means only profile fields changed.
			case 22:
				if (TextUtils.isEmpty(appS.userName)) {
					appS.userName = appS.getPrefString(
							"userName", "");
				}
				if (!et_EditNiName.getText().toString().equals(appS.userName)) {
					CommentPop comment = new CommentPop(ActLogin.this);
					comment.new AddPointThread("新手任务", "", "", "13").start();
				}
				if (TextUtils.isEmpty((String) msg.obj)) {
					setEditData(false);
				} else {
					setEditData(true);
				}
				break;
			// SearchMyParaTask runs after setData whether or not the login succeeded.
			case 2:
				// 刷新UI
				setData();
				SearchMyParaTask search = new SearchMyParaTask(
						ActLogin.this, appS);
				search.execute();
				break;
			case 26:
				new LogRegister().execute();
				break;
			case 33:
				new ImageUploader((Bitmap) msg.obj).start();
				break;
			case 47:
				new ThreadUnReg().start();
				break;
			// Sums the four counts, treating empty strings as 0: ab0601 "3", ah2501 empty, AT "2"
			// and SX "1" give 6, stored as "6". Non-numeric text throws NumberFormatException
			// here. The raw strings are stored as well, then the screen finishes.
			case 51:
				int eventCount = (TextUtils.isEmpty(ab0601) ? 0 : Integer.parseInt(ab0601)) + (TextUtils.isEmpty(ah2501) ? 0 : Integer.parseInt(ah2501)) + (TextUtils.isEmpty(AT) ? 0 : Integer.parseInt(AT)) + (TextUtils.isEmpty(SX) ? 0 : Integer.parseInt(SX));
				appS.setPrefString("pushCommentsNumber", ab0601);
				appS.setPrefString("pushGFreplyNumber", ah2501);
				appS.setPrefString("pushAtNumber", AT);
				appS.setPrefString("pushSxNumber", SX);
				appS.setPrefString("pushTotalNumber", eventCount + "");
				ScreenUtils sUtils = new ScreenUtils();
				sUtils.getMsgToatal();
				appS.setPrefString("pushImg", picture);
				finish();
				break;
			case 78:
				// 登录，获取用户信息
				new ThreadChkLoginByOther().start();
				break;
			case 6:
				showLoading(ActLogin.this, "请您稍等");
				break;
			case 7:
				hideLoading();
				break;
			default:
				break;
			}
		};
	};

	/**
	 * Kept from the third-party lookup so the binding result (code 122) can apply it later.
	 */
	LoginByOtherUser userInfoLogin = null;

	/**
	 * One click listener for every button and the title bar. Each case checks its inputs before
	 * posting to mHandler or starting a worker.
	 */
	private View.OnClickListener btnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Matcher matcher = null;
			switch (v.getId()) {
			// Avatar row: with network, opens the photo popup and resets the hint text.
			case R.id.ll_icon:
				if (appS.hasNetWork()) {
					uploadProfile();
					if (tv_tips != null) {
						tv_tips.setText(R.string.msg_edit_password);
						tv_tips.setTextColor(Color.parseColor("#716c6a"));
						tv_tips.invalidate();
					}
					break;
				}
				Toast.makeText(getApplicationContext(), "无网络", android.widget.Toast.LENGTH_LONG).show();
				break;
			// An empty account or password stops with a toast. Without the agree_agreements
			// preference, the privacy dialog must succeed first. Both routes post code 1 after 200
			// ms.
			case R.id.btn_userlogin:
				if (appS.hasNetWork()) {
					String phoneNum = et_userId.getText().toString();
					String psd = et_password.getText().toString();
					if ("".equals(phoneNum)) {
						Toast.makeText(getApplicationContext(), "请输入帐号", android.widget.Toast.LENGTH_LONG).show();
						break;
					}
					if (TextUtils.isEmpty(psd)) {
						Toast.makeText(getApplicationContext(), "请输入密码", android.widget.Toast.LENGTH_LONG).show();
						break;
					}
					if (!MyActApplicationLike.getShared().getBoolean("agree_agreements", false)) {
						Utils.getInstance().showPrivacyDialog(ActLogin.this, new CallBackData() {
							@Override
							public void successCallBack(List list) {
								mHandler.sendEmptyMessageDelayed(1, 200);
							}
						});
						break;
					}
					mHandler.sendEmptyMessageDelayed(1, 200);
					break;
				}
				Toast.makeText(getApplicationContext(), "无网络", android.widget.Toast.LENGTH_LONG).show();
				break;
			// Shows only the change-password panel and retitles the screen; back then finishes
			// through iv_backup.
			case R.id.btn_mod_password:
				tv_Reg.setVisibility(View.GONE);
				llLogin.setVisibility(View.GONE);
				llReg.setVisibility(View.GONE);
				llFindPassWord.setVisibility(View.GONE);
				llModPassWord.setVisibility(View.VISIBLE);
				initTitle(false, false, getResources().getString(
						R.string.msg_mod_password_title), ActLogin.this, "", R.drawable.save);
				iv_Backup.setOnClickListener(ActLogin.this.btnClickListener);
				break;
			// Shows only the reset panel; its title has no right icon.
			case R.id.tv_find_password:
				tv_Reg.setVisibility(View.GONE);
				llLogin.setVisibility(View.GONE);
				llReg.setVisibility(View.GONE);
				llModPassWord.setVisibility(View.GONE);
				llFindPassWord.setVisibility(View.VISIBLE);
				initTitle(false, false, getResources().getString(
						R.string.msg_find_password_title), ActLogin.this, "", 0);
				iv_Backup.setOnClickListener(ActLogin.this.btnClickListener);
				break;
			// verify falls in 100000 to 999999, because Math.random() is in [0,1). So 0 gives
			// 100000, values near 1 give 999999, and 0.5 gives 550000. The number must be 11
			// characters, and the button and field are disabled before the worker starts so repeat
			// taps cannot send again.
			case R.id.btn_reg_code:
				if (appS.hasNetWork()) {
					bThread = false;
					verify = (int) (Math.random() * 900000.0 + 100000.0);
					regCode = Integer.toString(verify);
					String phoneNum = et_Reg_Num.getText().toString();
					if ("".equals(phoneNum)) {
						Toast.makeText(getApplicationContext(), "请输入手机号码", android.widget.Toast.LENGTH_LONG).show();
						break;
					}
					if (phoneNum.length() != 11) {
						Toast.makeText(getApplicationContext(), "输入的手机号码有误,请重新输入", android.widget.Toast.LENGTH_LONG).show();
						break;
					}
					btn_RegCode.setEnabled(false);
					et_Reg_Num.setEnabled(false);
					new ThreadGetRegVerifyCode().start();
					break;
				}
				Toast.makeText(getApplicationContext(), "无网络", android.widget.Toast.LENGTH_LONG).show();
				break;
			// Checks in order: number present and 11 characters, code present, password present
			// and at least 6 characters, then confirmation present and equal, then the agreement
			// box. A first-time user also passes the privacy dialog before ThreadGetReg starts.
			case R.id.btn_reg:
				if (appS.hasNetWork()) {
					String phoneNum = et_Reg_Num.getText().toString();
					String code = et_Reg_Code.getText().toString();
					String regPassword = etRegPassword.getText().toString();
					String regOnePassword = etRegOnePassword.getText().toString();
					if ("".equals(phoneNum)) {
						Toast.makeText(getApplicationContext(), "请输入手机号码", android.widget.Toast.LENGTH_LONG).show();
						break;
					}
					if (phoneNum.length() != 11) {
						Toast.makeText(getApplicationContext(), "输入的手机号码有误,请重新输入", android.widget.Toast.LENGTH_LONG).show();
						break;
					}
					if (TextUtils.isEmpty(code)) {
						Toast.makeText(getApplicationContext(), "请输入验证码", android.widget.Toast.LENGTH_LONG).show();
						break;
					}
					if (TextUtils.isEmpty(regPassword)) {
						Toast.makeText(getApplicationContext(), "请输入密码", android.widget.Toast.LENGTH_LONG).show();
						break;
					}
					if (regPassword.length() < 6) {
						Toast.makeText(getApplicationContext(), "密码长度不能小于6位", android.widget.Toast.LENGTH_LONG).show();
						break;
					}
					if (TextUtils.isEmpty(regOnePassword)) {
						Toast.makeText(getApplicationContext(), "请输入确认密码", android.widget.Toast.LENGTH_LONG).show();
						break;
					}
					if (!regPassword.equals(regOnePassword)) {
						Toast.makeText(getApplicationContext(), "两次输入的密码不一至，请重新输入", android.widget.Toast.LENGTH_LONG).show();
						break;
					}
					if (ckAgreement.isChecked()) {
						if (!MyActApplicationLike.getShared().getBoolean("agree_agreements", false)) {
							Utils.getInstance().showPrivacyDialog(ActLogin.this, new CallBackData() {
								@Override
								public void successCallBack(List list) {
									new ThreadGetReg().start();
								}
							});
							break;
						}
						new ThreadGetReg().start();
						break;
					}
					Toast.makeText(getApplicationContext(), "必须勾选智慧长沙用户隐私协议", android.widget.Toast.LENGTH_LONG).show();
					break;
				}
				Toast.makeText(getApplicationContext(), "无网络", android.widget.Toast.LENGTH_LONG).show();
				break;
			// bThread is cleared before the request so the countdown started on success can run.
			case R.id.btn_find_code:
				if (appS.hasNetWork()) {
					bThread = false;
					verify = (int) (Math.random() * 900000.0 + 100000.0);
					findCode = Integer.toString(verify);
					if ("".equals(et_FindPhoneNum.getText().toString())) {
						Toast.makeText(getApplicationContext(), "请输入手机号码", android.widget.Toast.LENGTH_LONG).show();
						return;
					}
					btn_FindCodePw.setEnabled(false);
					new ThreadGetVerifyCode().start();
					break;
				}
				Toast.makeText(getApplicationContext(), "无网络", android.widget.Toast.LENGTH_LONG).show();
				break;
			// The code is trimmed before its empty check; the passwords are compared exactly as
			// typed.
			case R.id.btn_find_password:
				if (appS.hasNetWork()) {
					String code = et_FindCode.getText().toString().trim();
					String phoneNum = et_FindPhoneNum.getText().toString();
					String resetPassword = etResetPassword.getText().toString();
					String resetOnePassword = etResetOnePassword.getText().toString();
					if ("".equals(phoneNum)) {
						Toast.makeText(getApplicationContext(), "请输入手机号码", android.widget.Toast.LENGTH_LONG).show();
						break;
					}
					if (TextUtils.isEmpty(code)) {
						Toast.makeText(getApplicationContext(), "请输入验证码", android.widget.Toast.LENGTH_LONG).show();
						return;
					}
					if (TextUtils.isEmpty(resetPassword)) {
						Toast.makeText(getApplicationContext(), "请输入新密码", android.widget.Toast.LENGTH_LONG).show();
						break;
					}
					if (resetPassword.length() < 6) {
						Toast.makeText(getApplicationContext(), "密码长度不能小于6位", android.widget.Toast.LENGTH_LONG).show();
						break;
					}
					if (TextUtils.isEmpty(resetOnePassword)) {
						Toast.makeText(getApplicationContext(), "请输入确认密码", android.widget.Toast.LENGTH_LONG).show();
						break;
					}
					if (!resetPassword.equals(resetOnePassword)) {
						Toast.makeText(getApplicationContext(), "两次输入的密码不一致，请重新输入", android.widget.Toast.LENGTH_LONG).show();
						break;
					}
					new ThreadGetPw().start();
					break;
				}
				Toast.makeText(getApplicationContext(), "无网络", android.widget.Toast.LENGTH_LONG).show();
				break;
			// Change-password fields are checked inside ThreadModPassword, which runs after 200
			// ms.
			case R.id.btn_mod_ok:
				if (appS.hasNetWork()) {
					mHandler.sendEmptyMessageDelayed(11, 200);
					break;
				}
				Toast.makeText(getApplicationContext(), "无网络", android.widget.Toast.LENGTH_LONG).show();
				break;
			// When opened for a fragment, the back action returns RESULT_OK before finishing.
			case R.id.iv_backup:
				if (isFragment) {
					Intent intent = new Intent(ActLogin.this, ActMainActivity.class);
					setResult(Activity.RESULT_OK, intent);
				}
				finish();
				break;
			// Save action in the edit panel. Nickname changes are checked first. Only when the
			// nickname is unchanged do password edits or a new avatar decide the outcome.
			case R.id.iv_comment:
				if (et_EditNiName.getText() != null
						&& !TextUtils.isEmpty(et_EditNiName.getText().toString().trim())) {
					// The nickname may hold only ASCII letters, digits and the CJK range 4e00 to
					// 9fa5, so "ab_1" fails on the underscore.
					if (!TextUtils.isEmpty(et_EditNiName.getText().toString().trim())) {
						// 昵称只允许数字、字母、汉字
						matcher = Pattern.compile("^[A-Za-z0-9\\u4e00-\\u9fa5]+$")
								.matcher(et_EditNiName.getText().toString());
						String firstChar = "" + et_EditNiName.getText().toString().charAt(0);
					}
					if (!TextUtils.isEmpty(et_EditNiName.getText().toString().trim())
							&& !et_EditNiName.getText().toString().equals(appS.userName)) {
						Log.i("ActLogin et_EditNiName",
								et_EditNiName.getText().toString().getBytes().length
										+ "---------------");
						// Utils.calculateLength of the nickname must be between 4 and 22
						// inclusive.
						if (Utils.calculateLength(et_EditNiName.getText().toString()) < 4L) {
							Toast.makeText(getApplicationContext(), "昵称长度不能小于4个字符", android.widget.Toast.LENGTH_LONG).show();
							break;
						}
						if (Utils.calculateLength(et_EditNiName.getText().toString()) > 22L) {
							Toast.makeText(getApplicationContext(), "昵称长度不能大于22个字符", android.widget.Toast.LENGTH_LONG).show();
							break;
						}
						if (!matcher.matches()) {
							Toast.makeText(getApplicationContext(), "昵称只能由数字、字母、汉字组成", android.widget.Toast.LENGTH_LONG).show();
							break;
						}
						if (appS.hasNetWork()) {
							mHandler.sendEmptyMessageDelayed(21, 500);
							break;
						}
						Toast.makeText(getApplicationContext(), "当前没有网络", android.widget.Toast.LENGTH_LONG).show();
						break;
					}
					// With an unchanged nickname, a filled and matching password pair still starts
					// the save after 500 ms.
					if (!TextUtils.isEmpty(et_EditnewPassword.getText().toString())
							&& !TextUtils.isEmpty(et_EditOnenewPassword.getText().toString())
							&& et_EditnewPassword.getText().toString()
									.equals(et_EditOnenewPassword.getText().toString())) {
						if (appS.hasNetWork()) {
							mHandler.sendEmptyMessageDelayed(21, 500);
							break;
						}
						Toast.makeText(getApplicationContext(), "当前没有网络", android.widget.Toast.LENGTH_LONG).show();
						break;
					}
					if (!et_EditnewPassword.getText().toString()
							.equals(et_EditOnenewPassword.getText().toString())) {
						Toast.makeText(getApplicationContext(), "两次密码输入不一致", android.widget.Toast.LENGTH_LONG).show();
						break;
					}
					// With no field changes, a completed avatar upload counts as an edit and
					// closes the screen.
					if (isModifyHead) {
						finish();
						break;
					}
					Toast.makeText(getApplicationContext(), "还未编辑最新的用户信息噢", android.widget.Toast.LENGTH_LONG).show();
					break;
				}
				Toast.makeText(getApplicationContext(), "请输入有效内容", android.widget.Toast.LENGTH_LONG).show();
				return;
			// Shows only the registration panel and links the agreement title inside tvAgreement.
			case R.id.tv_reg: {
				tv_Reg.setVisibility(View.GONE);
				llLogin.setVisibility(View.GONE);
				llFindPassWord.setVisibility(View.GONE);
				llModPassWord.setVisibility(View.GONE);
				llReg.setVisibility(View.VISIBLE);
				llReg.setOnClickListener(ActLogin.this.btnClickListener);
				initTitle(false, false, getResources().getString(
						R.string.msg_reg_title), ActLogin.this, "", 0);
				iv_Backup.setOnClickListener(ActLogin.this.btnClickListener);
				String[] arr = { "《智慧长沙用户隐私协议》" };
				SpannableString builder = new SpannableString(tvAgreement.getText().toString()
						.trim());
				for (int i = 0; i < arr.length; i++) {// 循环利用正则表达式注册超链接事件
					// Without the Unicode flag, Java's \W matches any character outside ASCII
					// letters, digits and underscore, so the title is linked only when such a
					// character follows it. end - 1 keeps that following character out of the
					// span.
					Matcher m = Pattern.compile(arr[i] + "\\W").matcher(builder);
					while (m.find()) {
						int start = m.start();
						int end = m.end() - 1;
						builder.setSpan(new IntentSpan(ActLogin.this, null), start,
								end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
					}
				}
				tvAgreement.setText(builder);
				tvAgreement.setHighlightColor(Color.TRANSPARENT);
				tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
				break;
			}
			default:
				break;
			}
		}
	};

	/**
	 * Sends compid, uuid and username from the third-party login to ChkLoginByOther; without
	 * network it does nothing. On a response loading is hidden, and a null body gets a
	 * server-error toast.
	 */
	private class ThreadChkLoginByOther extends Thread {
		public void run() {
			if (MyActApplicationLike.getInstance().hasNetWork()) {
				RequestParams params = new RequestParams();
				String action = "ChkLoginByOther";

				params.put("compid", compid);
				params.put("uuid", uuid);
				params.put("username", otherusername);

				VolleyRequest.post(mContext,
						String.format("https://app.example/server/%s.action",
								action), LoginByOtherUser.class, params,
						new RequestJsonListener<LoginByOtherUser>() {

							@Override
							public void requestSuccess(
									LoginByOtherUser userInfo) {
								mHandler.sendEmptyMessage(7);
								if (userInfo == null) {
									ActLogin.this.runOnUiThread(new Runnable() {

										@Override
										public void run() {
											Toast.makeText(ActLogin.this, "服务器异常,请稍后再试", Toast.LENGTH_LONG).show();
										}
									});
									return;
								}
								userInfoLogin = userInfo;
								// A missing telephone opens the binding screen with request 122
								// and leaves applying the user to onActivityResult. Otherwise
								// setUserData runs, and the UI thread saves myuserinfo, refreshes
								// ActivityBox screens and exits according to strType.
								if (TextUtils.isEmpty(userInfo.telephone)) {
									Intent intent = new Intent(ActLogin.this, ActBundleOtherLogin.class);
									startActivityForResult(intent, 122);
								} else {
									setUserData(userInfo);
									ActLogin.this.runOnUiThread(new Runnable() {

										@Override
										public void run() {
											String json = JSON.toJSON(userInfoLogin).toString();
											if (!TextUtils.isEmpty(json)) {
												appS.setPrefString("myuserinfo", json);
											}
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
												Intent intentT = new Intent(ActLogin.this, ActNewsDetail.class);
												ActLogin.this.setResult(Activity.RESULT_OK, intentT);
												appS.bFirst = true;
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
									ActLogin.this.runOnUiThread(new Runnable() {

										@Override
										public void run() {
											Toast.makeText(ActLogin.this, "数据同步成功", Toast.LENGTH_SHORT).show();
										}
									});
								}
								Utils.SetEvent(ActLogin.this, ActLogin.this.getString(R.string.item_login_code));

								SearchMyParaTask search = new SearchMyParaTask(
										ActLogin.this, appS);
								search.execute();

								// Analytics and SearchMyParaTask run on both branches; only a
								// non-empty customerid posts the channel refresh (53).
								if (!TextUtils.isEmpty(userInfo.customerid)) {
									mHandler.sendEmptyMessage(53);
								} else {
									ActLogin.this.runOnUiThread(new Runnable() {

										@Override
										public void run() {
											Toast.makeText(ActLogin.this, "登陆失败", Toast.LENGTH_LONG).show();
										}
									});
								}
							}

							@Override
							public void requestError(
									VolleyError error) {
								mHandler.sendEmptyMessage(7);
							}
						});

			}
			super.run();
		}
	}

	/**
	 * Falls back to the stored customerId when appS has none, then unregisters the push channel
	 * through UnRegYunMSG with the stored channel and push ids. On the UI thread it broadcasts
	 * logout and switches the left layout to its logged-out state, even when no customer id
	 * exists.
	 */
	public class ThreadUnReg extends Thread {
		@Override
		public void run() {
			if (TextUtils.isEmpty(appS.customerId)) {
				appS.customerId = appS
						.getPrefString("customerId");
			}

			if (!TextUtils.isEmpty(appS.customerId)) {
				Log.i("UnRegYunMSG", "appS.customerId:" + appS.customerId + "PREF_CHANNELID:" + appS.getPrefString("channelId") + "PREF_PUSH_USER_ID:" + appS.getPrefString("userPushId"));
				unRegYun = UnRegYunMSG.getInstance(mContext, appS.customerId, appS.getPrefString("channelId"), appS.getPrefString("userPushId"));
			}
			try {
				ActLogin.this.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						Intent intent = new Intent();
						intent.setAction("com.eltevan.apps.zhcs.login.logout");
						sendBroadcast(intent);
						if (ActivityBox.mLetfLayout != null) {
							ActivityBox.mLetfLayout.upDateUnLogin();
						}
					}
				});

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
}
