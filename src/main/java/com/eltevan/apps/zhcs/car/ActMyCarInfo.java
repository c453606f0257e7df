/*
 * Shows the registration details of the car held in appS.carItem, fetched from the server by
 * ThreadGetData. onCreate, or a retry tap on the failure view, posts message 1 after 500 ms to
 * start the fetch. The worker thread calls SearchJdcInfo and then either posts 2 to fill the text
 * views on the main thread or, on an empty result, shows an error toast. Messages 6 and 7 show and
 * hide the loading view around the call.
 */
package com.eltevan.apps.zhcs.car;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.api.SearchJdcInfo;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.CustomerCarItem;
import com.eltevan.apps.zhcs.entry.JDCInfoItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

public class ActMyCarInfo extends ActBase {
    TextView tvChepaihao,tvShibiema,tvFadongjihao,tvChezu,tvCarType,tvShiyong,tvRenshu,
             tvCarColor,tvPinpai,tvYouxiaoqi,tvBaofei;
    SearchJdcInfo jdcinfo;
    View llFailure,llLoading;
    /**
     * Toast text chosen on the worker thread and read later inside runOnUiThread. It is a field,
     * so the Runnable can read a value assigned in several branches.
     */
    String strMsg;
    CustomerCarItem carItem;
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_my_car_info);
		MyActApplicationLike.getInstance().addActivity(this);
		tvChepaihao = (TextView)findViewById(R.id.tv_chepaihao);
		tvShibiema = (TextView)findViewById(R.id.tv_shibiema);
		tvFadongjihao = (TextView)findViewById(R.id.tv_fadongjihao);
		tvChezu = (TextView)findViewById(R.id.tv_chezu);
		tvCarType = (TextView)findViewById(R.id.tv_car_type);
		tvShiyong = (TextView)findViewById(R.id.tv_shiyong);
		tvRenshu = (TextView)findViewById(R.id.tv_renshu);
		tvCarColor = (TextView)findViewById(R.id.tv_car_color);
		tvPinpai = (TextView)findViewById(R.id.tv_pinpai);
		tvYouxiaoqi = (TextView)findViewById(R.id.tv_youxiaoqi);
		tvBaofei = (TextView)findViewById(R.id.tv_baofei);
		llLoading = findViewById(R.id.ll_loading);
		llFailure = findViewById(R.id.loading_failure_layout);
		llFailure.setOnClickListener(btnReLoadClickListener);
		// Offline: only the failure view is shown, and nothing is fetched until a retry tap.
		if (!appS.hasNetWork()) {
			llFailure.setVisibility(View.VISIBLE);
		} else {
			mHandler.sendEmptyMessageDelayed(1, 500);
		}
	}
	
	 @SuppressLint("HandlerLeak")
	private void setData() {
		 // Binding is skipped after a user cancel, and only the first returned record is shown.
		 if(bUserCancel) return;
	        if(jdcinfo.size()>0){
	            JDCInfoItem item = jdcinfo.get(0);
	            // The plate number is shown with the "湘" prefix, the same as in the car lists.
	            tvChepaihao.setText("湘"+item.gethphm());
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
	        }
	    }
	 
	// 重新加载数据
 		private View.OnClickListener btnReLoadClickListener = new View.OnClickListener() {
 			// Retry tap. With no network the failure view stays; otherwise the loading view shows
 			// and the fetch starts after 500 ms.
 			public void onClick(View v) {
 				if (!appS.hasNetWork()) {
 					llFailure.setVisibility(View.VISIBLE);
 				} else {
 					llFailure.setVisibility(View.GONE);
 					llLoading.setVisibility(View.VISIBLE);
 					mHandler.sendEmptyMessageDelayed(1, 500);
 				}
 			}
 		};
 		
 		/**
 		 * 1 starts the fetch thread, 2 binds the result, and 6 and 7 show and hide the loading
 		 * view. INVISIBLE keeps the view's layout space.
 		 */
 		@SuppressLint("HandlerLeak")
 		Handler mHandler = new Handler() {
 			public void handleMessage(Message msg) {
 				switch (msg.what) {
 					case 1:
 						ThreadGetData getData = new ThreadGetData();
 						getData.start();
 						break;
 					case 2:
 						setData();
 						break;
 					case 6:
 						llLoading.setVisibility(View.VISIBLE);
 						break;
 					case 7:
 						llLoading.setVisibility(View.INVISIBLE);
 						break;
 					default:
 						break;
 				}
 			};
 		};
 		//加载网络数据
 		public class ThreadGetData extends Thread {
 			public void run() {
 				if (!bUserCancel) {
 					mHandler.sendEmptyMessage(6);
 					// The query keys are plate type, plate number and engine number from
 					// appS.carItem, not from this activity's carItem field.
 					jdcinfo = SearchJdcInfo.getInstance(ActMyCarInfo.this, appS.carItem.getCarType(), appS.carItem.getCarNum(), appS.carItem.getFadongjiNum(), "");
 					try {
 						if (jdcinfo == null || jdcinfo.size() == 0) {
 							mHandler.sendEmptyMessage(7);
 							// A null reply gives a null error, which falls to the last branch and
 							// toasts "未知错误". NONE means the server answered without records, so
 							// the reply's own error string is toasted instead. TIMEOUT, HTTP and
 							// INVALID_URL get fixed texts.
 							HttpData.Error err = jdcinfo == null ? null : jdcinfo.getError();
 							if (err == HttpData.Error.NONE) {	
 								strMsg = jdcinfo.GetErrString();
 							} else {
 								try {
 									if (err == HttpData.Error.TIMEOUT) {
 										strMsg = "连接超时";
 									} else if (err == HttpData.Error.HTTP) {
 										strMsg = "服务器连接失败";
 									}  else if (err == HttpData.Error.INVALID_URL) {
 										strMsg = "服务器连接失败";
 									}else {
 										strMsg = "未知错误";	
 									}
 									runOnUiThread(new Runnable() {
											public void run() {
												Toast.makeText(
														getApplication(),
														strMsg,
														Toast.LENGTH_LONG).show();
											}
										});	
 								} catch (Exception e) {
 									e.printStackTrace();
 								}
 							}
 							if (err == HttpData.Error.NONE) {
 							runOnUiThread(new Runnable() {

								public void run() {
									Toast.makeText(getApplication(),strMsg,
											Toast.LENGTH_LONG).show();
								}
							});
 							}
 							// Returns without posting 2, so the views keep their previous text;
 							// the finally block still posts 7.
 							return;
 						}
 						mHandler.sendEmptyMessage(2);
 					} catch (Exception e) {
 						e.printStackTrace();
 					} finally {
 						mHandler.sendEmptyMessage(7);
 					}
 				}
 			}
 		};

}
