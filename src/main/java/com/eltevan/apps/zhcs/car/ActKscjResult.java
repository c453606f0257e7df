/*
 * Looks up one driving-test score and shows it, using the subject code, type and ID number passed
 * in the intent extras. onCreate binds the views, then shows the failure panel when there is no
 * network, or posts message 1 after 500 ms. The main-thread mHandler routes work by message code:
 * 1 starts ThreadGetData, which posts 6 to show loading and fills the shared Kaoshichengji field.
 * It then posts 2 so setData draws the first item, or closes the page with a toast when nothing is
 * found. In every case it posts 7 to hide loading. Tapping the failure panel goes through the same
 * path.
 */
package com.eltevan.apps.zhcs.car;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchKaoshiChengji;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.SearchKaoshiItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * 驾考信息查询 构造主界面，UI使用线程创建
 *
 */
public class ActKscjResult extends ActBase {

	/** 学试车成绩查询　　数据接口 */
	SearchKaoshiChengji Kaoshichengji;

	/**
	 * Subject code as text: it is passed to the query, and setData parses it as 1 to 4 to choose
	 * the subject label.
	 */
	String strKemu;
	String strType;
	String idNum;
	View llEmpty;//无数据布局
	View llLoading;//加载中提示框
	View llFailure;//加载失败提示框
	TextView tvName;//姓名
	TextView tvKemu;//科目 　驾考资料
	TextView tvChengji;//成绩
	TextView tvStatas;//状态（合格or不合格）
	TextView tvRiqi;//考试日期
	TextView tvDesc;//提示语
	/**
	 * 加载失败布局部分 点击事件
	 */
	private OnClickListener btnReLoadClickListener = new OnClickListener()
	{
		@Override
		public void onClick(View v) {
			// Retry: without network the failure panel stays visible; otherwise the query is
			// restarted through message 1 after a 500 ms delay, with the loading panel shown.
			if(!appS.hasNetWork())
			{
				llEmpty.setVisibility(View.GONE);
				llFailure.setVisibility(View.VISIBLE);
			}
			else
			{
				llEmpty.setVisibility(View.GONE);
				llFailure.setVisibility(View.GONE);

				llLoading.setVisibility(View.VISIBLE);
				mHandler.sendEmptyMessageDelayed(1, 500);
			}
		}
	};
	private OnClickListener btnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if(v.getId()==R.id.iv_backup){
				finish();
			}
		}
	};
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler()
	 {
		// Codes used here: 6 shows loading, 1 starts the worker thread, 7 hides loading
		// (INVISIBLE, so it keeps its space), and 2 draws the result.
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 6:
					llLoading.setVisibility(View.VISIBLE);
					break;
				case 1:
					new ThreadGetData().start();
					break;
				case 7:
					llLoading.setVisibility(View.INVISIBLE);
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
		setContentView(LayoutInflater.from(this).inflate(R.layout.act_kscj_result, null, false));

		Bundle b =getIntent().getExtras();
		if (b != null) {
			strKemu = b.getString("kemu");
			strType = b.getString("iType");
			idNum = b.getString("idNum");
		}

		initTitle(false, false, getResources().getString(R.string.field_kscj_result), this, "", 0);

		llEmpty = findViewById(R.id.ll_empty);
		llLoading = findViewById(R.id.ll_loading);
		llFailure = findViewById(R.id.loading_failure_layout);
		llFailure.setOnClickListener(btnReLoadClickListener);


		MyActApplicationLike.getInstance().addActivity(this);

		tvStatas=(TextView)findViewById(R.id.tv_statas);
		tvDesc=(TextView)findViewById(R.id.tv_desc);

		tvKemu=(TextView)findViewById(R.id.tv_kemu);
		tvName=(TextView)findViewById(R.id.tv_name);
		tvChengji=(TextView)findViewById(R.id.tv_chengji);
		tvRiqi=(TextView)findViewById(R.id.tv_date);


		iv_Backup.setOnClickListener(btnClickListener);


		//主界面加载初始
		llLoading = findViewById(R.id.ll_loading);
		llFailure = findViewById(R.id.loading_failure_layout);
		llFailure.setOnClickListener(btnReLoadClickListener);
		// Same start-up rule as the retry listener, so the first load and a retry behave alike.
		if (!appS.hasNetWork()) {
			llFailure.setVisibility(View.VISIBLE);
		} else {
			llLoading.setVisibility(View.VISIBLE);
			mHandler.sendEmptyMessageDelayed(1, 500);
		}


	}


	@SuppressLint("HandlerLeak")
	private void setData() {
		if (bUserCancel)
			return;
		try {
			if (Kaoshichengji.size() == 0) {
				llEmpty.setVisibility(View.VISIBLE);
				return;
			} else if (Kaoshichengji.size() > 0) {
				SearchKaoshiItem kaoshiItem=Kaoshichengji.get(0);
				tvName.setText(kaoshiItem.getName());
				tvChengji.setText(kaoshiItem.getScore());
				tvRiqi.setText(kaoshiItem.getDate());
				String kemu = "";
				// A null or non-numeric strKemu throws here and is caught below, so name, score
				// and date stay filled but subject and status do not; a code outside 1 to 4 leaves
				// the subject blank.
				switch (Integer.parseInt(strKemu)) {
                    case 1:
                        kemu = "科目一";
                        break;
                    case 2:
                        kemu = "科目二";
                        break;
                    case 3:
                        kemu = "科目三实际道路";
                        break;
                    case 4:
                        kemu = "科目四安全文明常识";
                        break;
				}
				tvKemu.setText(kemu);

				tvStatas=(TextView)findViewById(R.id.tv_statas);
				// The score text must parse as an integer: "90" gives 合格 and "84" gives 不合格, while
				// "85.5" throws, so the status is left unset.
				if (Integer.parseInt(kaoshiItem.getScore())>=85){
					tvStatas.setText("合格");
				}else {
					tvStatas.setText("不合格");
				}

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	//查询
	public class ThreadGetData extends Thread {
		public void run() {
			if (bUserCancel)
				return;

			mHandler.sendEmptyMessage(6);
			try {

				// Runs on the worker thread; the field is read by setData only after message 2 is
				// posted, which happens after this assignment.
				Kaoshichengji = SearchKaoshiChengji.getInstance(ActKscjResult.this,
						strType, idNum, strKemu, "");
				if (Kaoshichengji != null && Kaoshichengji.size() != 0) {
					mHandler.sendEmptyMessage(2);
				} else {
					// A null or empty result touches views, so it is posted to the UI thread; the
					// page then closes itself.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							llEmpty.setVisibility(View.VISIBLE);
							showToast("没找到考试信息");
							finish();
						}
					});
				}
			} catch (Exception e) {
				e.printStackTrace();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						llFailure.setVisibility(View.VISIBLE);
					}
				});
			} finally {
				// Posted after success, empty result and exception alike, so the loading panel is
				// always hidden.
				mHandler.sendEmptyMessage(7);
			}
		}
	}
}
