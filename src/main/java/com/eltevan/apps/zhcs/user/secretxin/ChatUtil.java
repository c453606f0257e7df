/*
 * Posts the sender, receiver and ab0302 values to the server's PrivateLetterChangeToRead action
 * and parses the reply as a Root. It reports back through a no-argument callback and shows toasts
 * on the UI thread. The callback passed in is also stored in the public callBack field, and each
 * call overwrites it.
 */
package com.eltevan.apps.zhcs.user.secretxin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.utils.Utils;

public class ChatUtil {

	interface ChatUtilCallBack {
		void setCallBack();
	}

	public ChatUtilCallBack callBack;

	public void sendRequest(final Context mContext, String usersend, String userget,
			String ab0302, ChatUtilCallBack callBack) {
		// The Context must be an Activity, because the toasts below go through runOnUiThread. Any
		// other Context throws here, before the request is sent.
		final Activity act = (Activity) mContext;
		this.callBack = callBack;

		RequestParams params = new RequestParams();
		params.put("usersend", usersend);
		params.put("userget", userget);
		params.put("ab0302", ab0302);
		VolleyRequest
				.post(mContext,
						String.format("https://app.example/csserver/%s.action",
								"PrivateLetterChangeToRead"), Root.class,
						params, new RequestJsonListener<Root>() {

							@Override
							public void requestSuccess(final Root result) {

								// The callback fires whenever success is non-empty, whatever its
								// value. For example, success "false" with msg "busy" fires the
								// callback once here and then shows the toast, and the check at
								// the second callback site skips a second firing.
								boolean success = false;
								if (!TextUtils.isEmpty(result.success)) {
									success = Boolean
											.parseBoolean(result.success);
									if (callBack != null) {
										callBack.setCallBack();
									}
								}

								if (!TextUtils.isEmpty(result.msg) && !success) {

									// This branch only reaches a non-empty msg with an empty
									// success, so the callback fires once. If both success and msg
									// are empty, no callback fires and no toast appears.
									if (callBack != null && TextUtils.isEmpty(result.success)) {
										callBack.setCallBack();
									}

									act.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											Utils.ShowToast(mContext,
													result.msg);
										}
									});
								}
							}

							@Override
							public void requestError(VolleyError e) {

								// On a network or server error the callback always fires, if one
								// was given, and then a fixed busy message is shown.
								if (callBack != null) {
									callBack.setCallBack();
								}

								act.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Utils.ShowToast(mContext, "服务器繁忙，请稍后再试");
									}
								});
							}
						});
	}
}
