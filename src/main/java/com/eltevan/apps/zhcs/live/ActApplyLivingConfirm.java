/*
 * Screen where a user applies for live-streaming permission by entering name, phone number and
 * company. applyConfirm checks that each field is filled. It then posts message 1 to the handler,
 * which starts a ThreadApplyUser. That thread posts the three fields with the customer id to the
 * ShowApply action through VolleyRequest. The response callbacks show a toast, and the screen
 * finishes only when the server reports success.
 */
package com.eltevan.apps.zhcs.live;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * 直播权限申请确认页面.
 * 
 * class name：ActApplyLivingConfirm
 */
public class ActApplyLivingConfirm extends ActBase {

	private MyEditText name;
	private MyEditText tel;
	private MyEditText companny;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(R.layout.act_living_apply_confirm, null, false));
		initView();
		initTitle(false, false, "直播认证申请", this, "", 0);
	}

	private void initView() {
		//用户姓名
		name = (MyEditText) findViewById(R.id.met_name);
		//电话号码
		tel = (MyEditText) findViewById(R.id.met_telphone);
		//单位名称
		companny = (MyEditText) findViewById(R.id.met_company);
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread creating the activity, so
	 * handleMessage runs there.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only message 1 starts a submission; other codes are ignored.
			if (msg.what == 1) {
				new ThreadApplyUser().start();
			}
		}
	};

	/**
	 * Fields are checked in order: name, phone, company. The first empty one shows its toast and
	 * stops the submission.
	 */
	public void applyConfirm(View v) {
		//判断姓名、电话、单位名称是否为空
		//姓名为空
		if (TextUtils.isEmpty(name.getText())) {
			Toast.makeText(this, "请填写真实姓名", Toast.LENGTH_LONG).show();
			return;
		}
		//电话号码为空
		if (TextUtils.isEmpty(tel.getText())) {
			Toast.makeText(this, "请填写电话号码", Toast.LENGTH_LONG).show();
			return;
		}
		//单位名称为空
		if (TextUtils.isEmpty(companny.getText())) {
			Toast.makeText(this, "请填写单位名称", Toast.LENGTH_LONG).show();
			return;
		}
		mhandler.sendEmptyMessage(1);
	}

	//申请事件线程
	private class ThreadApplyUser extends Thread {

		@Override
		public void run() {
			// Without a network nothing is sent and the user gets no message.
			if (MyActApplicationLike.getInstance().hasNetWork()) {
				RequestParams params = new RequestParams();
				params.put("customerid", appS.customerId);
				params.put("comp", companny.getText().toString());
				params.put("mbile", tel.getText().toString());
				params.put("name", name.getText().toString());
				String url = String.format("https://server.example/csserver/%s.action", "ShowApply");
				VolleyRequest.post(getApplicationContext(),url, Root.class, params, new RequestJsonListener<Root>() {

					@Override
					public void requestSuccess(Root t) {
						// A null response body produces no toast and leaves the screen open.
						if (t != null) {
							// parseBoolean is true only for "true" in any letter case, so a null
							// or any other value takes the busy-server branch.
							if (Boolean.parseBoolean(t.success)) {
								Toast.makeText(getApplicationContext(), "申请已提交", Toast.LENGTH_LONG).show();
								finish();
							} else {
								Toast.makeText(getApplicationContext(), "服务器繁忙，请稍候再试", Toast.LENGTH_LONG).show();
							}

						}
					}

					@Override
					public void requestError(VolleyError e) {
						// A network or HTTP failure shows the same busy message as an unsuccessful
						// response.
						Toast.makeText(getApplicationContext(), "服务器繁忙，请稍候再试", Toast.LENGTH_LONG).show();
					}
				});
				super.run();
			}
		}
	}
}
