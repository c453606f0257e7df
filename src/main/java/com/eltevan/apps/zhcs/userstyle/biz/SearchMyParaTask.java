/*
 * Fetches the user's saved sound settings in the background and copies them into local
 * preferences. doInBackground runs a "SearchMyPara" request with the customer id, channel id and
 * push id from the application object. onPostExecute runs on the UI thread and maps each returned
 * code to one of three pairs of sound preferences.
 */
package com.eltevan.apps.zhcs.userstyle.biz;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;

import java.util.List;

/**
 * 查询个人风格所有设置(异步类)
 */
public class SearchMyParaTask extends AsyncTask<String, Integer, MyParaBiz> {

	private Context mContext = null;
	private MyActApplicationLike appS = null;

	public SearchMyParaTask(Context context, MyActApplicationLike info) {
		this.mContext = context;
		this.appS = info;
	}

	@Override
	protected MyParaBiz doInBackground(String... params) {
		// The execute arguments are not used; ac1202 is sent empty.
		return MyParaBiz.getInstance(mContext, "SearchMyPara",
				appS.customerId, "", "",appS.channelId,appS.userPushId);
				
	}

	@Override
	protected void onPostExecute(MyParaBiz result) {
		super.onPostExecute(result);

			// A null result changes nothing. An empty list resets all three sounds to enabled with
			// no chosen name.
			if (result != null) {
				List<MyParaBiz.myPara> items = result.getMyParaList();
				if (items.size() > 0) {
					for (int i = 0; i < items.size(); i++) {

			
							// 警报音
							if (Integer.valueOf(items.get(i).getAc1202()) == 1000) {
								if (TextUtils.isEmpty(items.get(i).getAc1203())) {
									appS.setPrefBoolean("alarmsound", true);
									appS.setPrefString("alarmName", "");
								} else if (items.get(i).getAc1203().equals("-1")) {
									appS.setPrefBoolean("alarmsound", false);
									appS.setPrefString("alarmName", "-1");
								} else {
									appS.setPrefBoolean("alarmsound", true);
									appS.setPrefString("alarmName", items
											.get(i).getAc1203());
								}
							} else if(Integer.valueOf(items.get(i).getAc1202()) == 1001){
								// 预约提醒音
								if (TextUtils.isEmpty(items.get(i).getAc1203())) {
									appS.setPrefBoolean("alarmAppointmentSound", true);
									appS.setPrefString("alarmAppointmentName", "");
								} else if (items.get(i).getAc1203().equals("-1")) {
									appS.setPrefBoolean("alarmAppointmentSound", false);
									appS.setPrefString("alarmAppointmentName", "-1");
								} else {
									appS.setPrefBoolean("alarmAppointmentSound", true);
									appS.setPrefString("alarmAppointmentName", items
											.get(i).getAc1203());
								}
							}else if(Integer.valueOf(items.get(i).getAc1202()) == 1002){
								// 下车提醒音
								if (TextUtils.isEmpty(items.get(i).getAc1203())) {
									appS.setPrefBoolean("alarmDownSound", true);
									appS.setPrefString("alarmDownName", "");
								} else if (items.get(i).getAc1203().equals("-1")) {
									appS.setPrefBoolean("alarmDownSound", false);
									appS.setPrefString("alarmDownName", "-1");
								} else {
									appS.setPrefBoolean("alarmDownSound", true);
									appS.setPrefString("alarmDownName", items
											.get(i).getAc1203());
								}
							}
						
					}
				}else{
					appS.setPrefBoolean("alarmsound", true);
					appS.setPrefString("alarmName", "");
					
					appS.setPrefBoolean("alarmAppointmentSound", true);
					appS.setPrefString("alarmAppointmentName", "");
					
					appS.setPrefBoolean("alarmDownSound", true);
					appS.setPrefString("alarmDownName", "");
				}
			}
		}
}
