/*
 * Runs a login by SMS code: the user enters an 11-character phone number, requests a code, then
 * submits the code with the number. Both requests go through AsyncDataLoading with this activity
 * as callback, tagged 1 for sending and 2 for logging in, and handleData branches on that tag. A
 * successful send starts a 90-second countdown that keeps the send button disabled. A successful
 * login copies the response into the application object and its preferences, may wipe the local
 * message tables, and finishes with result 1212. The handler runs UI steps on the main thread,
 * chosen by message code.
 */
package com.eltevan.apps.zhcs.update.ui.me.login;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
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

import com.alibaba.fastjson.JSON;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddCustomer;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomDialog;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.update.bean.me.ModifyUserInfoBean;
import com.eltevan.apps.zhcs.update.bean.me.MsgCodeLoginBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.user.secretxin.model.SecretXinDetailDao;
import com.eltevan.apps.zhcs.user.secretxin.model.SecretXinListDao;
import com.eltevan.apps.zhcs.utils.Util;
import com.eltevan.apps.zhcs.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class LoginByMessageActivity extends ActBase implements AsyncDataLoading.ICallBackData{
	/**
	 * Application object holding login state; set in initData, so it stays null until onCreate has
	 * run.
	 */
	protected MyActApplicationLike appS;
	
	/**
	 * Read only by setReg, which does nothing when this is null or empty.
	 */
	AddCustomer Customer;
	int verify;
	Thread ThReg;
	Thread ThPage;
	boolean bThread=false;
	String regCode="";
	int iii=90;
	String findCode = "";
	SecretXinDetailDao secretxindetaildao;
	SecretXinListDao secretxinlistdao;
	/**
	 * Created in onCreate and cancelled in onDestroy.
	 */
	private TimeCountDown mTimeCountDown;


	@BindView(R.id.tv_right)
	TextView tvRight;
	@BindView(R.id.et_phoneNumber)
	EditText etPhoneNumber;
	@BindView(R.id.et_verCode)
	EditText etVerCode;
	@BindView(R.id.btn_sendVerCode)
	Button btnSendVerCode;
	@BindView(R.id.btn_regist)
	Button btnRegist;
	@BindView(R.id.iv_back)
	ImageView ivBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loginbymessage_activity);
		// Views must be bound before initView and before any click can arrive, since the handlers
		// read the bound fields.
		ButterKnife.bind(this);

		// 90 000 ms with 1 000 ms ticks, so the label counts down from about 90 until onFinish
		// enables the button again.
		mTimeCountDown = new TimeCountDown(1000 * 90, 1000);
		initView();
		initData();
	}
	protected void initData() {
		appS = MyActApplicationLike.getInstance();
		secretxinlistdao = new SecretXinListDao(mContext);
		secretxindetaildao = new SecretXinDetailDao(mContext);

	}

	@SuppressLint("HandlerLeak")
	public Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 6:
				showLoading(LoginByMessageActivity.this, "请您稍等");
				break;
			case 7:
				hideLoading();
				break;
			case 18:
				mTimeCountDown.start();
				break;
			case 20:
				setReg();
				break;
			

			}
		}
	};

	

	protected void initView() {

	}

	@OnClick({ R.id.iv_back, R.id.btn_sendVerCode, R.id.btn_regist})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.btn_sendVerCode:   //发送验证码
			if (appS.hasNetWork()) {
				bThread = false;
				verify = (int) (Math.random() * 900000 + 100000);
				regCode = Integer.toString(verify);


				String mPhone = etPhoneNumber.getText().toString();

				// The number is checked only for being empty and for having exactly 11 characters,
				// so a 10-character entry is rejected before any request is made.
				if ("".equals(mPhone)) {
					Toast.makeText(getApplicationContext(), "请输入手机号码", Toast.LENGTH_LONG).show();
				} else if (mPhone.length() != 11) {
					Toast.makeText(getApplicationContext(), "输入的手机号码有误,请重新输入", Toast.LENGTH_LONG).show();
				} else {
					// Both are disabled before the request. A refused request re-enables both; the
					// send button is otherwise re-enabled by the countdown's onFinish.
					btnSendVerCode.setEnabled(false);
					etPhoneNumber.setEnabled(false);

					AsyncDataLoading mTask = new AsyncDataLoading<ModifyUserInfoBean>();

					// Tag 1 routes the parsed ModifyUserInfoBean to the first branch of
					// handleData.
					mTask.setCallBack(mContext, this, Api.URL_SendLoginCode, Api.REQUEST_GET, ModifyUserInfoBean.class, 1);
					List<NameValuePair> lnvp = new ArrayList<NameValuePair>();
					lnvp.add(new BasicNameValuePair("phonenumber", mPhone));

					mTask.execute(lnvp);
				}
			} else {
				Toast.makeText(getApplicationContext(), "无网络", Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.btn_regist:    //验证码登录
			if (appS.hasNetWork()) {
				String mPhone = etPhoneNumber.getText().toString();
				String verCode = etVerCode.getText().toString();
				if ("".equals(mPhone)) {
					Toast.makeText(getApplicationContext(), "请输入手机号码", Toast.LENGTH_LONG).show();
				} else if (mPhone.length() != 11) {
					Toast.makeText(getApplicationContext(), "输入的手机号码有误,请重新输入", Toast.LENGTH_LONG).show();
				} else if (TextUtils.isEmpty(verCode)) {
					Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_LONG).show();
				} else {
					AsyncDataLoading mTask = new AsyncDataLoading<MsgCodeLoginBean>();

					// Tag 2 routes the MsgCodeLoginBean to the login branch of handleData; here
					// the code is only checked for being empty before it is sent as typed.
					mTask.setCallBack(mContext, this, Api.URL_MsgCodeLogin, Api.REQUEST_GET, MsgCodeLoginBean.class, 2);
					List<NameValuePair> lnvp = new ArrayList<NameValuePair>();
					lnvp.add(new BasicNameValuePair("phonenumber", mPhone));
					lnvp.add(new BasicNameValuePair("msgcode", verCode));

					mTask.execute(lnvp);
				}
			} else {
				Toast.makeText(getApplicationContext(), "无网络", Toast.LENGTH_LONG).show();
			}
			break;
		}
	}

	@Override
	public void handleData(Message msg, Object data, int flagId) {
		if(flagId ==1){
			ModifyUserInfoBean bean = (ModifyUserInfoBean)data;
			// Status "1" means the code was sent, and the countdown is started through the
			// handler. Any other status enables both inputs again so the user can correct the
			// number and retry.
			if(bean.getStatus().equals("1")){
				showToast("验证码发送成功");
				mHandler.sendEmptyMessage(18);
			} else {
				btnSendVerCode.setEnabled(true);
				etPhoneNumber.setEnabled(true);
			}
		}


		else if (flagId == 2) {
			MsgCodeLoginBean bean = (MsgCodeLoginBean) data;
			if (bean != null && bean.getSuccess() == true) {
				// The whole response is stored under "myuserinfo" only when the login succeeded.
				String iters = JSON.toJSON(bean).toString();
				if (!TextUtils.isEmpty(iters)) {
					Log.i("looginActivity", "set user info:" + iters);
					appS.setPrefString("myuserinfo", iters);
				}
			}
			// A null bean ends here, and the storing step above has already skipped it, so the
			// stored login state is unchanged.
			if (bean == null) {
				return;
			}
			if (bean.getSuccess() == true) {
				// This local appS shadows the field; both come from
				// MyActApplicationLike.getInstance(), and the lines below write through both
				// names.
				MyActApplicationLike appS = MyActApplicationLike.getInstance();
				// Must run before phonenum is overwritten below. When a different user logs in
				// over a stored non-empty number, the sign-in flag and date are reset: stored A
				// and new B resets them, while an empty stored value leaves them alone.
				if (bean.getUserId() != null&& !bean.getUserId().equals(this.appS.getPrefString("phonenum"))&& !TextUtils.isEmpty(this.appS.getPrefString("phonenum"))) {
					this.appS.setPrefString("currentData", "");
					this.appS.setPrefBoolean("qiandaoFlag", false);
				}

				// Compared with the previous customerId before the assignment further down
				// replaces it; a different customer starts the background wipe of the local
				// message tables.
				if (!bean.getCustomerid().equals(this.appS.customerId)) {
					clearDbData();
				}
				appS.setPrefString("phonenum", bean.getUserId());

				appS.setPrefString("userId", bean.getUserId());
				appS.setPrefString("customerId", bean.getCustomerid());


				// Name-related values are stored only when the response carries a user name;
				// otherwise the values stored earlier stay.
				if (!TextUtils.isEmpty(bean.getUsername())) {
					appS.setPrefString("userName", bean.getUsername());
					this.appS.setPrefString("ac0133", bean.getAc0133());
					this.appS.setPrefString("graden", bean.getGraden());
					this.appS.setPrefString("attestation", bean.getAttestation());
				}
				appS.setPrefString("ac0105", bean.getAc0105());
				appS.setPrefString("ac0107", bean.getAc0107());

				appS.setPrefString("area_province", bean.getArea_province());
				appS.setPrefString("area_city", bean.getArea_city());
				appS.setPrefString("area_district", bean.getArea_district());

				appS.setPrefString("hometown_province", bean.getHometown_province());
				appS.setPrefString("hometown_city", bean.getHometown_city());
				appS.setPrefString("hometown_district", bean.getHometown_district());


				appS.setPrefString("fileName", bean.getFileName());
				appS.setPrefString("ac0132name", bean.getAc0132name());
				appS.setPrefString("jifen", bean.getPoint());
				appS.setPrefBoolean("prefLogin", true);
				appS.setPrefString("iconfile", bean.getFileName());
				appS.setPrefString("ispolice", bean.getIspolice());
				this.appS.sIconFileName = this.appS.getPrefString("sIconFileName");
				appS.setPrefString("isinoutmanger", bean.getIsinoutmanger());
				this.appS.setPrefString("isreporter", bean.getIsreporter());
				this.appS.sFileName = bean.getFileName();
				this.appS.bLogin = true;
				appS.bLogin = true;
				appS.customerId = bean.getCustomerid();
				appS.introduction = bean.getAc0132name();
				appS.userId = bean.getUserId();
				appS.userName = bean.getUsername();
				appS.jifen = bean.getPoint();
				appS.ac0133 = bean.getAc0133();
				appS.ac0132 = bean.getAc0132();
				appS.graden = bean.getGraden();
				appS.setPrefString("ac0132", bean.getAc0132());
				appS.setPrefString("graden", bean.getGraden());
				appS.setPrefString("ac0133", bean.getAc0133());
				// An isclock of "0" clears the sign-in flag; any other value, null included, sets
				// the flag and records today's date.
				if ("0".equals(bean.getIsclock())) {
					this.appS.setPrefBoolean("qiandaoFlag", false);
					this.appS.setPrefString("currentData", "");
				} else {
					this.appS.setPrefBoolean("qiandaoFlag", true);
					this.appS.setPrefString("currentData", Util.GetCurrentDate());
				}

				bean.getIsclock();
				MobclickAgent.onProfileSignIn(appS.userId);
				Utils.SetEvent(this, "login");
				this.appS.ispolice = bean.getIspolice();
				this.appS.isinoutmanger = bean.getIsinoutmanger();
				this.appS.isreporter = bean.getIsreporter();
				// Comment tracking keys start empty for the new session.
				this.appS.setPrefString("commentTime","");
				this.appS.setPrefString("commentNewsId","");
				this.appS.setPrefInt("commentCount", 0);

				mHandler.sendEmptyMessageDelayed(53, 10);
				// Result code 1212 tells the calling activity that the login succeeded, before
				// this screen closes.
				setResult(1212);
				finish();
			} else {
				// On failure the server's message is shown and message 7 hides the loading dialog.
				Toast.makeText(getApplicationContext(), bean.getMsg(), Toast.LENGTH_LONG).show();
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	
	private void setRegCode() {
	}

	/**
	 * Applies a registration result from the first entry of Customer; reached through handler
	 * message 20.
	 */
	private void setReg() {
		try {
			if (Customer == null)
				return;
			if (Customer.size() == 0)
				return;
			ChkLoginItem reg = Customer.get(0);
			if (reg.getSuccess() == true) {
				Utils.SetEvent(this, getString(R.string.item_login_code));
				Utils.SetEvent(this, getString(R.string.item_reg_code));
				MyActApplicationLike appS = MyActApplicationLike.getInstance();
				appS.setPrefString("userId", reg.getUserId());
				appS.setPrefString("customerId", reg.getCustomerid());

				if (!TextUtils.isEmpty(reg.getUsername())) {
					appS.setPrefString("userName", reg.getUsername());
					this.appS.setPrefString("ac0133", reg.getAc0133());
					this.appS.setPrefString("graden", reg.getGraden());
					this.appS.setPrefString("attestation", reg.getAttestation());
				}
				this.appS.introduction = reg.getAc0132name();
                this.appS.setPrefString("ac0132name",reg.getAc0132name());
				appS.setPrefString("jifen", reg.getPoint());
				appS.setPrefBoolean("prefLogin", true);
				appS.setPrefString("iconfile", reg.getFileName());
				appS.setPrefString("ispolice", reg.getIspolice());
				appS.setPrefString("isinoutmanger", reg.getIsinoutmanger());
				this.appS.setPrefString("isreporter", reg.getIsreporter());
				this.appS.setPrefString("mcurrentData", "");
				this.appS.sFileName = reg.getFileName();

				this.appS.bLogin = true;
				appS.bLogin = true;
				appS.customerId = reg.getCustomerid();
				appS.userId = reg.getUserId();
				appS.userName = reg.getUsername();
				appS.jifen = reg.getPoint();
			    appS.ac0133 = reg.getAc0133();
				appS.graden = reg.getGraden();
				appS.ac0132 = reg.getAc0132();
				appS.setPrefString("ac0132", reg.getAc0132());
				appS.setPrefString("graden", reg.getGraden());
				appS.setPrefString("ac0133", reg.getAc0133());
				this.appS.setPrefString("currentData", "");
				this.appS.setPrefString("commentTime","");
				this.appS.setPrefString("commentNewsId","");
				this.appS.setPrefInt("commentCount", 0);
				// Unlike the SMS login path, this path always leaves the sign-in flag cleared.
				this.appS.setPrefBoolean("qiandaoFlag", false);
				this.appS.ispolice = reg.getIspolice();
				appS.isinoutmanger = reg.getIsinoutmanger();
				appS.isreporter = reg.getIsreporter();

				CustomDialog.Builder builder = new CustomDialog.Builder(this);
				builder.setMessage("注册成功");

				builder.setTitle("");
				// The screen closes only when the dialog is confirmed, and the side layout is
				// refreshed first if it exists.
				builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (ActivityBox.mLetfLayout != null)
							ActivityBox.mLetfLayout.upDateUnLogin();
						dialog.dismiss();
						finish();
					}
				});

				builder.create().show();
			} else {
				Toast.makeText(getApplicationContext(), reg.getMessage(), Toast.LENGTH_LONG).show();

			}
			Toast.makeText(getApplicationContext(), reg.getMessage(), Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Drives the send button's label and state while a code is pending.
	 */
	private class TimeCountDown extends CountDownTimer {
		public TimeCountDown(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			btnSendVerCode.setEnabled(false);
			// Remaining time in whole seconds, truncated by integer division: 45 900 ms shows as
			// 45.
			btnSendVerCode.setText(String.format(getResources().getString(com.eltevan.apps.zhcs.R.string.msg_time),
					(millisUntilFinished / 1000) + ""));
			btnSendVerCode.setBackgroundResource(R.drawable.gray_round_bg_5);
		}

		@Override
		public void onFinish() {
			// Enables the button again and restores its normal background and label once the 90
			// seconds are over.
			btnSendVerCode.setEnabled(true);
			btnSendVerCode.setBackgroundResource(R.drawable.fillet_e6012c_4);
			btnSendVerCode.setText(getResources().getString(R.string.item_get_code));
		}
	}

	private void clearDbData() {
		ClearDbTask mClearDbTask = new ClearDbTask();
		mClearDbTask.execute();
	}

	/**
	 * Deletes the list and detail message tables off the main thread; each null check skips a DAO
	 * that was not created.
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

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Cancelling stops further ticks from touching the button after the activity is destroyed.
		if (mTimeCountDown != null)
			mTimeCountDown.cancel();
	}
}
