/*
 * Posts one click record per thread. The constructor stores a context, three tags and the
 * application instance. Once the thread is started, run sends the user's customer id, the tags and
 * an empty name to the statistics_all action through VolleyRequest.post. Success and failure are
 * only logged, with no retry.
 */
package com.eltevan.apps.zhcs.app;

import android.content.Context;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.log.Log;

/**
 * 描    述：点击统计
 */
public class StatisticsClickUtil extends Thread {

	private Context context;
	private MyActApplicationLike appS;
	private String cstype, csnumber, csbtn, csname;

	public StatisticsClickUtil(Context context, String cstype, String csnumber, String csbtn) {
		this.context = context;
		// The instance is kept rather than the id, so run reads customerId as it is when the
		// thread runs, not when the object was built.
		appS = MyActApplicationLike.getInstance();
		this.cstype = cstype;
		this.csnumber = csnumber;
		this.csbtn = csbtn;
	}

	@Override
	public void run() {
		super.run();

		RequestParams params = new RequestParams();
		params.put("customerid", appS.customerId);//用户的id
		params.put("cstype", cstype);//标识类型
		params.put("csname", "");//文章的标题,或者服务名称
		params.put("csnumber", csnumber);//文章的id,或者服务id
		params.put("csbtn", csbtn);
		Log.i("22222222","customerid = " + appS.customerId + ",cstype = " + cstype + ",csname =" + "csnumber=" + csnumber + ",csbtn="+csbtn);
		// Resolves to HOME_HOST + /statistics_all.action. The response is requested as a String
		// and used only for the log.
		VolleyRequest.post(context, String.format(Platform.FORMAT_API_URL, "statistics_all"), String.class, params, new RequestJsonListener<String>() {
			@Override
			public void requestSuccess(String result) {
				Log.i("22222222","statistics_all点击统计事件调用成功");
			}

			@Override
			public void requestError(VolleyError error) {
				Log.i("22222222","statistics_all点击统计事件调用失败");
			}
		});
	}
}
