/*
 * Singleton controller for a vehicle-information lookup screen, hosted by whichever Activity last
 * called getInstance. initOnCreateData takes the query values from the Bundle and initWidget binds
 * the views. uploadData then checks the network and posts message 1, which starts ThreadGetData.
 * The worker posts 6 to show a progress dialog and runs the blocking SearchJdcInfo query. It then
 * posts 2 to fill the text views, or shows an empty view if nothing was found, and posts 7 to
 * reveal the content and dismiss the dialog. View binding must happen before uploadData, because
 * uploadData uses rootLayout and llFailure.
 */
package com.eltevan.apps.zhcs.car;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchJdcInfo;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.JDCInfoItem;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;

public class ActJdcData {

	/**
	 * Shared by every caller, so views and query values from a previous screen stay in place until
	 * they are overwritten.
	 */
	static ActJdcData mActJTWFData = null;
	static Activity activity;
	FrameLayout rootLayout = null;
	/**
	 * Only strFDJNum starts as an empty string; strType and strNum stay null until a non-null
	 * Bundle supplies them. ThreadGetData calls toUpperCase on both number strings, so they must
	 * be set before a query starts.
	 */
	String strType, strNum, strFDJNum = "";
	View llEmpty;
	FrameLayout llFailure;
	SearchJdcInfo jdcinfo;
	TextView tvChepaihao;
	TextView tvShibiema;
	TextView tvFadongjihao;
	TextView tvChezu;
	TextView tvCarType;
	TextView tvShiyong;
	TextView tvRenshu;
	TextView tvCarColor;
	TextView tvPinpai;
	TextView tvYouxiaoqi;
	TextView tvBaofei;

	Button btnSubmit = null;

	String fromType;

	public static ActJdcData getInstance(Activity realActivity) {
		if (mActJTWFData == null) {
			mActJTWFData = new ActJdcData();
		}
		// Replaced on every call, so intents, toasts and dialogs all go to the most recently
		// passed Activity.
		activity = realActivity;
		return mActJTWFData;
	}

	public void initOnCreateData(Bundle savedInstanceState) {
		// With a null Bundle nothing is read, and the singleton keeps whatever values it already
		// held.
		if (savedInstanceState != null) {
			strType = savedInstanceState.getString("strType");
			strNum = savedInstanceState.getString("strNum");
			strFDJNum = savedInstanceState.getString("strFDJNum");
			fromType = savedInstanceState.getString("from");
		}

	}

	public void initWidget(View mView) {
		// Any non-empty from value hides the title bar here and the submit button in initView.
		if (!TextUtils.isEmpty(fromType)) {

			mView.findViewById(R.id.rl_title_con).setVisibility(View.GONE);
		}
		initView(mView);
	}

	public void uploadData() {
		if (!MyActApplicationLike.getInstance().hasNetWork()) {
			llFailure.setVisibility(View.VISIBLE);
		} else {
			// The content stays hidden until message 7 restores it; the 500 ms delay only defers
			// the start of the worker thread.
			rootLayout.setVisibility(View.GONE);
			mHandler.sendEmptyMessageDelayed(1, 500);
		}
	}

	public void initView(View mView) {
		rootLayout = (FrameLayout) mView.findViewById(R.id.root_layout);
		llEmpty = mView.findViewById(R.id.ll_empty);
		btnSubmit = (Button) mView.findViewById(R.id.btn_search_submit);
		tvChepaihao = (TextView) mView.findViewById(R.id.tv_chepaihao);
		tvShibiema = (TextView) mView.findViewById(R.id.tv_shibiema);
		tvFadongjihao = (TextView) mView.findViewById(R.id.tv_fadongjihao);
		tvChezu = (TextView) mView.findViewById(R.id.tv_chezu);
		tvCarType = (TextView) mView.findViewById(R.id.tv_car_type);
		tvShiyong = (TextView) mView.findViewById(R.id.tv_shiyong);
		tvRenshu = (TextView) mView.findViewById(R.id.tv_renshu);
		tvCarColor = (TextView) mView.findViewById(R.id.tv_car_color);
		tvPinpai = (TextView) mView.findViewById(R.id.tv_pinpai);
		tvYouxiaoqi = (TextView) mView.findViewById(R.id.tv_youxiaoqi);
		tvBaofei = (TextView) mView.findViewById(R.id.tv_baofei);
		llFailure = (FrameLayout) mView.findViewById(R.id.loading_failure_layout);
		llFailure.setOnClickListener(btnReLoadClickListener);
		if (!TextUtils.isEmpty(fromType)) {
			btnSubmit.setVisibility(View.GONE);
		} else {
			btnSubmit.setVisibility(View.VISIBLE);
			btnSubmit.setOnClickListener(btnClickListener);
		}
	}

	// 提交
	public View.OnClickListener btnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.btn_search_submit) {
				Intent mIntent = new Intent(activity, ActSearchJtwfResult.class);
				mIntent.putExtra("strType", strType);
				mIntent.putExtra("strNum", strNum);
				mIntent.putExtra("strFDJNum", strFDJNum);
				mIntent.putExtra("comeform", "searh_wf");
				activity.startActivity(mIntent);
			}
		}
	};

	private View.OnClickListener btnReLoadClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (!MyActApplicationLike.getInstance().hasNetWork()) {
				llEmpty.setVisibility(View.GONE);
				llFailure.setVisibility(View.VISIBLE);
			} else {
				llEmpty.setVisibility(View.GONE);
				llFailure.setVisibility(View.GONE);
				mHandler.sendEmptyMessageDelayed(1, 500);
			}
		}
	};

	// 获取数据线程
	public class ThreadGetData extends Thread {
		@Override
		public void run() {
			// Posted before the blocking query, so the dialog appears on the handler's thread
			// while this worker waits.
			mHandler.sendEmptyMessage(6);
			jdcinfo = SearchJdcInfo.getInstance(activity, strType, strNum.toUpperCase(), strFDJNum.toUpperCase(), "");

			try {
				// A null or empty result counts as not found. The empty view and the toast go
				// through runOnUiThread because this code runs off the main thread.
				if ((jdcinfo != null) && (jdcinfo.size() != 0)) {
					mHandler.sendEmptyMessage(2);
				} else {
					mHandler.sendEmptyMessage(7);
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (llEmpty != null)
								llEmpty.setVisibility(View.VISIBLE);
							Toast.makeText(activity, "未找到查询车辆的信息", Toast.LENGTH_SHORT).show();
						}
					});
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs on the success, empty and exception paths of the try block, so the content
				// reappears and the dialog closes. A second 7 after the empty branch does nothing,
				// because hideLoading has already set dialog to null.
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	private CustomProgressDialog dialog;

	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				new ThreadGetData().start();
				break;
			case 2:
				setData();
				break;
			case 6:
				showLoading(activity, "");
				break;
			case 7:
				rootLayout.setVisibility(View.VISIBLE);
				hideLoading();
				break;
			default:
				break;
			}
		}
	};

	@SuppressLint("HandlerLeak")
	private void setData() {
		// Only the first result fills the views; with three matches, entries 1 and 2 are ignored.
		if (jdcinfo.size() > 0) {
			JDCInfoItem item = jdcinfo.get(0);
			tvChepaihao.setText(item.gethphm());
			tvShibiema.setText(item.getclsbdh());
			tvFadongjihao.setText(item.getfdjh());
			tvChezu.setText(item.getsyr());
			tvCarType.setText(item.getcllx());
			tvShiyong.setText(item.getsyxz());
			tvRenshu.setText(item.gethdzk());
			tvCarColor.setText(item.getcsys());
			tvPinpai.setText(item.getclpp1());
			tvYouxiaoqi.setText(item.getyxqz());
			tvBaofei.setText(item.getqzbfqz());

		} else {
			llEmpty.setVisibility(View.VISIBLE);
		}

	}

	private void showLoading(Context mContext, String msg) {
		dialog = new CustomProgressDialog();
		if (dialog != null) {
			dialog.showProgressDialog(mContext, "加载中...");
		}
	}

	private void hideLoading() {
		if (dialog != null) {
			dialog.hideProgressDialog();
			dialog = null;
		}
	}

}
