/*
 * Uploads files through a multipart POST after adding device, version, location and signing fields
 * to the caller's parameter map, then reports the server's answer. A subclass supplies uploadEnd,
 * which runs on the UI thread only after a response whose success field parses as true; a false
 * response shows its msg in a Toast instead.
 */
package com.eltevan.apps.zhcs.news.tuwen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.MultipartUpload;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;
import java.util.Map;

public abstract class UploadFileUtils {
	/**
	 * The context must be an Activity, since results are posted with runOnUiThread; the parames
	 * map is changed in place, and a null map means nothing is sent.
	 */
	public void upLoadFile(final Context context, String url,
			Map<String, String> parames, String fileKeyName,
			final ArrayList<String> files) {
		if (parames != null) {
			String channelID = MyActApplicationLike.getInstance().channelId;
			String userPushId = MyActApplicationLike.getInstance().userPushId;
			try {
				// Y0102 设备号
				if (TextUtils.isEmpty(channelID)
						|| "000000".equals(channelID)) {
					channelID = MyActApplicationLike.getInstance()
							.getDeviceID();
				}
				// Y0103 推送Id
				if (TextUtils.isEmpty(userPushId)) {
					userPushId = "000000";
				}
			} catch (Exception e) {
			}

			// Y0102 设备号
			parames.put("y0102", channelID);
			// Y0103 推送Id
			parames.put("y0103", userPushId);
			// Y0105 手机系统
			parames.put("y0105", "ANDROID");
			/** 安全验证 **/
			// 时间戳与上次请求相同时加1，保证每次请求的时间戳不同
			long time = System.currentTimeMillis();
			// Example: with a stored last time of 1000 and a clock reading of 1000, time becomes
			// 1001 and 1001 is stored; a reading of 1005 is used and stored as is.
			MyActApplicationLike mContext = MyActApplicationLike
					.getInstance();
			long lastTime = mContext.getLastMillionsHttp();
			if (lastTime == 0) {
				lastTime = time;
			} else {
				if (time <= lastTime) {
					lastTime += 1;
					time = lastTime;
				} else {
					lastTime = time;
				}
			}
			mContext.setLastMillionsHttp(lastTime);
			parames.put("timestamp", time + "");
			// The key is derived from the same timestamp sent above and the channel id, so
			// changing either after this line would leave them out of step with the key.
			String key = Utils.getGeneralKey(String.valueOf(time),
					"YOUR_SIGN_KEY", channelID);
			parames.put("key", key);
			String osversion = "";
			String appversion = "";
			String connecttype = "";
			osversion = "android" + Build.VERSION.RELEASE;

			// A failed package lookup leaves appversion empty rather than stopping the upload.
			try {
				PackageInfo packageInfo = context.getPackageManager()
						.getPackageInfo(context.getPackageName(), 0);
				appversion = packageInfo.versionName;
			} catch (Exception e1) {
				e1.printStackTrace();
			}

			try {
				connecttype = MyActApplicationLike.getInstance()
						.getCurrentNetworkType();
			} catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
			parames.put("osversion", osversion);
			parames.put("appversion", appversion);
			parames.put("connecttype", connecttype);
			String setupSource = MyActApplicationLike.getInstance()
					.getSetupSource(
							context.getString(R.string.item_setup_source));
			parames.put("setupsource", setupSource);

			String localprovince = MyActApplicationLike.getInstance()
					.getPrefString("localprovince", "");
			String localcity = MyActApplicationLike.getInstance()
					.getPrefString("localcity", "");
			String localcounty = MyActApplicationLike.getInstance()
					.getPrefString("localcounty", "");

			// Missing location preferences are sent as "未知" rather than as empty strings.
			if (TextUtils.isEmpty(localprovince)) {
				localprovince = "未知";
			}
			if (TextUtils.isEmpty(localcity)) {
				localcity = "未知";
			}
			if (TextUtils.isEmpty(localcounty)) {
				localcounty = "未知";
			}
			parames.put("localprovince", localprovince);
			parames.put("localcity", localcity);
			parames.put("localcounty", localcounty);
			String result = MultipartUpload.doPost(url, parames,files,
					fileKeyName);
			final JSONObject jsonResult = JSON.parseObject(result);
			// A null parse result or a missing success field ends the call silently, with no Toast
			// and no uploadEnd.
			if (jsonResult != null
					&& !TextUtils.isEmpty(jsonResult.getString("success"))) {
				if (Boolean.parseBoolean(jsonResult.getString("success"))) {
					final String  msg =jsonResult.getString("msg");
					((Activity) context).runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
							
							uploadEnd();
						}
					});
				} else {
					final String failMsg = jsonResult.getString("msg");
					((Activity) context).runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(context, failMsg, Toast.LENGTH_LONG)
									.show();
						}
					});
				}
			}
		}
	}
	
	/**
	 * Called by upLoadFile on the UI thread after the success Toast is shown.
	 */
	public abstract void uploadEnd();
}
