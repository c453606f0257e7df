/*
 * Shows the bus lines that pass a stop named in the intent. onCreate logs the stop name to
 * SearchLogDB, then after a 200 ms delay message 1 starts ThreadSearchLine, which fetches the
 * lines off the main thread into BusLineBySite. The thread posts messages back to mHandler: 6
 * shows the loading dialog, 2 fills the list and 7 hides the dialog. Tapping a line row opens
 * ActBusLineDetail with that line, its direction and this stop.
 */
package com.eltevan.apps.zhcs.bus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.bus.biz.SearchBusLineDetailsBySite;
import com.eltevan.apps.zhcs.bus.po.BusLineItem;
import com.eltevan.apps.zhcs.db.SearchLogDB;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * 公交站点详情：列出经过该站点的公交线路.
 */
public class ActStopDetail extends ActBase {
	String strStopName;
	LinearLayout llContents;
	TextView tv_Stop_Name;
	LayoutInflater li;

	/**
	 * Written by the worker thread and read on the main thread in setData and in the click
	 * listener, both of which run only after message 2 is handled.
	 */
	SearchBusLineDetailsBySite BusLineBySite;
	
	private View.OnClickListener BacupclickedListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(this).inflate(R.layout.act_stop_detail, null, false);
		setContentView(view);
		initTitle(false, false, "公交站点详情", this, "", 0);

		li=(LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		llContents = (LinearLayout) findViewById(R.id.ll_content);
		tv_Stop_Name = (TextView)findViewById(R.id.tv_stop_name);

		iv_Backup.setOnClickListener(BacupclickedListener);
		
		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			// The extra key is read as spelled; if there are no extras, strStopName stays null and
			// the search still runs with it.
			strStopName = extras.getString("lineNmae");
			tv_Stop_Name.setText(strStopName);
			// Logging errors are caught and printed so they do not stop the screen from opening.
			try {
				SearchLogDB lineDB = new SearchLogDB();
				lineDB.LogDB(ActStopDetail.this);
				lineDB.open();
				lineDB.InsterStop(strStopName, "00");
				lineDB.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The search thread starts only when this delayed message 1 is handled, 200 ms after
		// onCreate.
		mHandler.sendEmptyMessageDelayed(1, 200);
	}
	
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				new ThreadSearchLine().start();
				break;
			case 2:
				setData();
				break;
			case 6: 
				showLoading(ActStopDetail.this.mContext, "正在获取信息");
				break;
			case 7: 
				hideLoading();
				break;
			}
		}

	};
	private void setData() {
		try {
			// An empty result returns early and keeps whatever rows are already shown.
			if(BusLineBySite.size()==0){
				return;
			}
			if(BusLineBySite.size()>0){
				llContents.removeAllViews();
			}
			for (int i = 0; i < BusLineBySite.size(); i++) {
				BusLineItem vo = BusLineBySite.get(i);
				View view = li.inflate(R.layout.view_bus_line_item, null);
				TextView tv_start = (TextView) view.findViewById(R.id.tv_start);
				TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
				TextView tv_line = (TextView) view.findViewById(R.id.tv_line);
				
				ImageView realtimearrival = (ImageView) view.findViewById(R.id.img_isrealtimearrival);
				// If this or a later row throws, for example on a null flag, the catch ends the
				// loop and the rows added so far stay on screen.
				if(vo.getIsrealtimearrival().equals("1")){
					realtimearrival.setVisibility(View.VISIBLE);
				}else{
					realtimearrival.setVisibility(View.GONE);
				}
				
				TextView tv_fangxiang = (TextView) view.findViewById(R.id.tv_fangxiang);
				tv_fangxiang.setText(vo.getFangxiang());
				tv_start.setText(vo.getstartStop() + "-" + vo.getendStop());
				tv_line.setText(vo.getLine());
				// Winter hours from getstartTime and getendTime and summer hours from
				// getstartTimeW and getendTimeW are joined with a carriage return.
				tv_time.setText("冬:" + vo.getstartTime()+ "-" + vo.getendTime()+"\r"+"夏:" + vo.getstartTimeW()+ "-" + vo.getendTimeW());
				view.setTag(vo.getLine());
				// The row id is the row's index in BusLineBySite and the tag holds the line name;
				// clickedListener depends on both.
				view.setId(i);
				view.setOnClickListener(clickedListener);//每个单元点击事件
				llContents.addView(view);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * 线路单元点击事件：跳转到该线路的详情页.
	 */
	private View.OnClickListener clickedListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Looks up the line by the row id set in setData, so the rows must be rebuilt whenever
			// BusLineBySite changes.
			BusLineItem vo = BusLineBySite.get(v.getId());
			Intent intent = new Intent(ActStopDetail.this,ActBusLineDetail.class);
			intent.putExtra("lineNmae", v.getTag().toString());
			intent.putExtra("strStopName", strStopName);
			intent.putExtra("fangxiang", vo.getFangxiang());
			intent.putExtra("type", 1);
			startActivity(intent);
		}
	};
	
	public class ThreadSearchLine extends Thread {
		public void run() {
			// Cancel flag from ActBase; when it is set, neither the search nor the loading dialog
			// starts.
			if (bUserCancel)
				return;
			mHandler.sendEmptyMessage(6);
			BusLineBySite = SearchBusLineDetailsBySite.getInstance(ActStopDetail.this, strStopName, "");

			try {
				if (BusLineBySite != null && BusLineBySite.size() != 0) {
					// Message 2 is queued before the 7 from the finally block, so the list is
					// filled before the dialog is hidden.
					mHandler.sendEmptyMessage(2);
				} else {
					mHandler.sendEmptyMessage(7);		
				}

			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				// Runs on every path, so the hide message is always sent, twice when the else or
				// catch branch has already sent it.
				mHandler.sendEmptyMessage(7);
			}
		}
	}

}
