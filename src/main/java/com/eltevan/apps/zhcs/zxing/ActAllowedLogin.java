/*
 * Asks the user to confirm a TV sign-in from a scanned QR code and sends that confirmation to the
 * server. The confirm button posts a message to mHandler, which shows a loading dialog and starts
 * ThreadTvqrCode. The thread decrypts the app id passed in the intent and posts it with the
 * customer id. Results come back as handler messages or UI-thread runnables that hide the loading
 * dialog and show a toast, or, on success, close this screen and the scanner.
 */
package com.eltevan.apps.zhcs.zxing;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.DesUtil;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.Utils;

public class ActAllowedLogin extends ActBase implements View.OnClickListener{
	
	/**
	 * Message codes handled by mHandler; the values only need to differ from one another.
	 */
	private static final int MSG_BEGIN_LOADING = 6;
	private static final int MSG_END_LOADING = 7;
	private static final int MSG_START_TV_LOGIN = 49;
	private static final int MSG_SUCCESS_TV_LOGIN = 51;
	
	private Button confirm_login;
	private TextView cancel_login,tv_left;
	/**
	 * Encrypted app id taken from the intent extra; it is null if the extra is missing.
	 */
	private String tv_appid = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(this).inflate(R.layout.decode_login, null, false);
		setContentView(view);
		
		confirm_login = (Button) findViewById(R.id.confirm_login);
		confirm_login.setOnClickListener(this);
		tv_left = (TextView) findViewById(R.id.tv_left);
		cancel_login = (TextView) findViewById(R.id.cancel_login);
		
		tv_left.setOnClickListener(this);
		cancel_login.setOnClickListener(this);
		
		tv_appid = getIntent().getStringExtra("tv_appid");
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirm_login:
			// Routed through the handler, which shows the loading dialog and then starts the
			// request thread.
			mHandler.sendEmptyMessage(MSG_START_TV_LOGIN);;
			break;
		case R.id.cancel_login:
			finish();
			// Cancel also closes the scanner activity if it is still open, whereas the back arrow
			// closes only this screen.
			if(CaptureActivity.instance!=null&&!CaptureActivity.instance.isFinishing()){
				CaptureActivity.instance.finish();
			}
			break;
		case R.id.tv_left:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}
	
	/**
	 * A Handler built with no arguments binds to the looper of the thread that creates it, here
	 * the main thread, so messages sent from the worker thread or network callbacks are handled
	 * there.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_START_TV_LOGIN:
				mHandler.sendEmptyMessage(MSG_BEGIN_LOADING);
				new ThreadTvqrCode().start();
				break;
			case MSG_SUCCESS_TV_LOGIN:
				Toast.makeText(getApplicationContext(), "登录成功", Toast.LENGTH_SHORT).show();
				finish();
				if(CaptureActivity.instance!=null&&!CaptureActivity.instance.isFinishing()){
					CaptureActivity.instance.finish();
				}
				break;
				
			case MSG_BEGIN_LOADING:
				showLoading(ActAllowedLogin.this, "请您稍等");
				break;

			case MSG_END_LOADING:
				hideLoading();
				break;

			default:
				break;
			}
		};
	};
	
	private class ThreadTvqrCode extends Thread {
		public void run() {
			super.run();
			// With no network, no request is made; the loading dialog is hidden and a toast tells
			// the user to check the connection.
			if (appS.hasNetWork()) {
				RequestParams params = new RequestParams();
				params.put("customerid", appS.customerId);
				String appid = tv_appid;
				// An empty or null id skips decryption and is sent as it is; a decryption failure
				// ends the thread after hiding the loading dialog and telling the user the code is
				// invalid.
				if(!TextUtils.isEmpty(tv_appid)){
					try {
						appid = DesUtil.decrypt(tv_appid);
					} catch (Exception e) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mHandler.sendEmptyMessage(MSG_END_LOADING);
								Utils.ShowToast(getApplicationContext(), "二维码无效，请重新扫描");
							}
						});
						return;
					}
				}
				params.put("tv_appid", appid);
				VolleyRequest.post(getApplicationContext(), String.format("https://api.example/csserver/%s.action", "tv_qr_code"), Root.class, params,
						new RequestJsonListener<Root>() {
							@Override
							public void requestSuccess(Root result) {
								if(result != null){
									String success = result.success;
									final String msg = result.msg;
									// parseBoolean is true only for the text true, ignoring case,
									// so a null or any other flag takes the failure branch and
									// shows the server's msg.
									if (Boolean.parseBoolean(success)) {
										mHandler.sendEmptyMessage(MSG_SUCCESS_TV_LOGIN);
									} else {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mHandler.sendEmptyMessage(MSG_END_LOADING);
												Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
											}
										});
									}
								}else{
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											mHandler.sendEmptyMessage(MSG_END_LOADING);
											Toast.makeText(getApplicationContext(), "服务繁忙，请稍候再试", Toast.LENGTH_LONG).show();
										}
									});
								}
							}

							@Override
							public void requestError(VolleyError error) {
								// The hide message can be sent from this callback directly because
								// the handler runs it on its own looper.
								mHandler.sendEmptyMessage(MSG_END_LOADING);
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Utils.ShowToast(getApplicationContext(), "服务器繁忙，请稍后再试");
									}
								});
							}
						});
			} else {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mHandler.sendEmptyMessage(MSG_END_LOADING);
						Utils.ShowToast(getApplicationContext(), "当前网络不流畅，请检查网络");
					}
				});
			}
		}
	}

}
