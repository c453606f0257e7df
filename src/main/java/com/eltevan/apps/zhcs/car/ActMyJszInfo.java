/*
 * Shows driving-licence details (status, points, name, file number, licence class, dates) for the
 * ID number and file number taken from intent extras. With network, onCreate hides the root layout
 * and posts message 1. The handler then shows the licence layout and starts ThreadGetData, which
 * posts 6 to show a loading dialog and calls SearchJszInfo. It posts 2 so setData fills the views
 * from the first item, or turns the result's error into a toast message. Message 7 shows the root
 * layout and hides the loading dialog.
 */
package com.eltevan.apps.zhcs.car;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.api.SearchJszInfo;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.JSZInfoItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * 驾驶证信息 页面
 */

public class ActMyJszInfo extends ActBase {
	/** 驾驶证信息查询　　数据接口 */
	SearchJszInfo JszInfo;
	/**
	 * strMsg is written on the worker thread and read by the toast runnable on the UI thread.
	 */
	String idCardNum,carDangan,strMsg;
	LinearLayout  rootLayout  =null,mLinearLayout=null;//获取到数据后显示
	TextView tvStatas, tvTotalPoint, tvName,tvDanganNum,tvType,tvNextDate,tvYouxiao;
	FrameLayout llFailure;
	/**
	 * 加载失败布局部分 点击事件
	 */
	private OnClickListener btnReLoadClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Retry: without network the failure panel stays; otherwise it is hidden and the query
			// restarts through message 1 after 500 ms.
			if (!appS.hasNetWork()) {
				llFailure.setVisibility(View.VISIBLE);
			} else {
				llFailure.setVisibility(View.GONE);
				mHandler.sendEmptyMessageDelayed(1, 500);
			}
		}
	};
	private OnClickListener btnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {

			finish();
		}

	};
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		// Codes used here: 6 opens the loading dialog, 7 reveals the results and closes the
		// dialog, 1 starts the worker thread, and 2 draws the data.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 6:
                showLoading(ActMyJszInfo.this, "");
                break;
			case 7:
				rootLayout.setVisibility(View.VISIBLE);
				hideLoading();
				break;
			case 1:
				mLinearLayout.setVisibility(View.VISIBLE);
				new ThreadGetData().start();
				break;
			case 2:
				setData();
				break;
			};
		}
	};


	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(
				R.layout.act_my_jsz_info, null, false));

		initTitle(false, false, getResources().getString(R.string.msg_jsz_info_titile),
				this, "", 0);

		MyActApplicationLike.getInstance().addActivity(this);

		iv_Backup.setOnClickListener(btnClickListener);

		rootLayout = (LinearLayout) findViewById(R.id.root_layout);
		tvStatas = (TextView) findViewById(R.id.tv_stata);
		tvTotalPoint = (TextView) findViewById(R.id.tv_point_count);
		tvName=(TextView)findViewById(R.id.tv_name);
		tvDanganNum=(TextView)findViewById(R.id.tv_dangan_num);
		tvType=(TextView)findViewById(R.id.tv_jsz_type);
		tvNextDate=(TextView)findViewById(R.id.tv_jsz_next_date);
		tvYouxiao=(TextView)findViewById(R.id.tv_jsz_youxiao);

		llFailure = (FrameLayout) findViewById(R.id.loading_failure_layout);
		llFailure.setOnClickListener(btnReLoadClickListener);
		mLinearLayout = (LinearLayout) findViewById(R.id.jsz_layout);

		Bundle mBundle = getIntent().getExtras();
		if (mBundle != null) {
			idCardNum = mBundle.getString("carnum");
			carDangan = mBundle.getString("dang_num");
			// Expects the dang_num extra; a missing value makes trim() throw.
			carDangan=carDangan.trim();//去除空格
		}

		if (!appS.hasNetWork()) {
			llFailure.setVisibility(View.VISIBLE);
			mLinearLayout.setVisibility(View.GONE);
		} else {
			// Kept hidden until message 7 arrives after the query ends.
			rootLayout.setVisibility(View.GONE);
			mHandler.sendEmptyMessage(1);
		}
	}

	@SuppressLint("HandlerLeak")
	private void setData() {
		if (bUserCancel)
			return;
		try {

			if (JszInfo.size() == 0) {
				return;
			} else if (JszInfo != null) {
				// Only the first record is shown; further records are ignored.
				JSZInfoItem infoItem =JszInfo.get(0);
				tvStatas.setText(infoItem.getzt());
				tvTotalPoint.setText(infoItem.getljjf());
				tvName.setText(infoItem.getxm());
				tvDanganNum.setText(infoItem.getdabh());
				tvType.setText(infoItem.getxm());
				tvDanganNum.setText(infoItem.getdabh());
				tvType.setText(infoItem.getzjcx());
				tvNextDate.setText(infoItem.getsyrq());
				tvYouxiao.setText(infoItem.getyxqz());

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public class ThreadGetData extends Thread {
		public void run() {
			if (bUserCancel)
				return;

			mHandler.sendEmptyMessage(6);

			JszInfo = SearchJszInfo.getInstance(ActMyJszInfo.this, idCardNum, carDangan, "");

			try {
				if (JszInfo != null && JszInfo.size() != 0) {
					mHandler.sendEmptyMessage(2);
				} else {
					// NONE means the request went through but found no records, so the server's
					// text is used, falling back to 暂无记录. TIMEOUT gives 连接超时, HTTP or INVALID_URL
					// give 服务器连接失败, and any other error, including a null result, gives 无法查询记录.
					HttpData.Error err = JszInfo != null ? JszInfo.getError() : null;
					if (err == HttpData.Error.NONE) {
						try {
							strMsg = JszInfo.GetErrString();
						} catch (Exception e) {
							e.printStackTrace();
							strMsg = "暂无记录";
						}
						if (TextUtils.isEmpty(strMsg)) {
							strMsg = "暂无记录";
						}
					} else {

						try {
							if (err == HttpData.Error.TIMEOUT)
								strMsg = "连接超时";
							else if (err == HttpData.Error.HTTP)
								strMsg = "服务器连接失败";
							else if (err == HttpData.Error.INVALID_URL)
								strMsg = "服务器连接失败";
							else
								strMsg = "无法查询记录";
						} catch (Exception e) {
							e.printStackTrace();
							strMsg = "暂无记录";
						}
					}
					// Toasts must be shown on the UI thread, so this reads strMsg there after it
					// has been set.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplication(), strMsg, Toast.LENGTH_LONG).show();
						}
					});
					mHandler.sendEmptyMessage(7);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Posted on every path, so the loading dialog closes and the root layout appears
				// even after a failure.
				mHandler.sendEmptyMessage(7);
			}
		}
	}
}
