/*
 * Shows a grid of items from the application's shared list and opens a detail screen for the
 * tapped item. onCreate reads the title extra and sets up the title bar and back button. With no
 * network it shows the failure layout; otherwise, after 500 ms, it starts a thread that posts back
 * to the handler, which binds the grid on the main thread.
 */
package com.eltevan.apps.zhcs.metro;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.NewsList;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.List;
import java.util.Map;

public class ActMetroSidePic extends ActBase{

	
	NewsList newsList;
	View llLoading ;
	View llFailure;
	private GridView gv_Real;
	
	String title;
 // 按钮监听事件
 	private View.OnClickListener btnClickListener = new View.OnClickListener() {
 		// The back button closes this screen.
 		@Override
 		public void onClick(View v) {
 			ActMetroSidePic.this.finish();
 		};
 	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(R.layout.act_metro_side_pic, null, false));
		Intent intent = getIntent();
		if (intent != null) {
			title = intent.getStringExtra("title");
		}
		initTitle(false,false,title,this, "", 0);
		MyActApplicationLike.getInstance().addActivity(this);
		// 按钮监听事件
		iv_Backup.setOnClickListener(btnClickListener);
		gv_Real = (GridView)findViewById(R.id.gridview);
		llLoading = findViewById(R.id.ll_loading);
		llFailure = findViewById(R.id.loading_failure_layout);
		if(!appS.hasNetWork())
			llFailure.setVisibility(View.VISIBLE);
		else
			mHandler.sendEmptyMessageDelayed(23, 500);
	}

	// 启动数据加载线程
	private class ThreadGetNewsList extends Thread {

		public ThreadGetNewsList() {

		}

		@Override
		public void run() {
			// A user cancel stops the chain before the grid is bound.
			if (bUserCancel) {
				return;
			}
			mHandler.sendEmptyMessage(24);
		}
	}
	List<Map<String, Object>> list;
	// 读取数据后的UI刷新
	@SuppressLint("HandlerLeak") Handler mHandler = new Handler() {
		// Messages 6 and 7 show and hide the loading view; 23 starts the worker, and 24 binds the
		// data.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 6:
				llLoading.setVisibility(View.VISIBLE);
				break;
			case 7:
				llLoading.setVisibility(View.INVISIBLE);
				break;
			case 23:
				new ThreadGetNewsList().start();
				break;
			case 24:
				setData();
			default:
				break;
			}
		};
		
	};
	 /**
	  * Binds the grid only when appS.list is non-empty; otherwise the grid stays empty. A tap
	  * passes the title, and the position under the key "postion", which the detail screen must
	  * read by that exact spelling.
	  */
	 private void setData() {
		 if (appS.list != null && appS.list.size() != 0) {
			 MetroSideAdapter mAdapter = new MetroSideAdapter(appS.list, title, this);
			
			gv_Real.setAdapter(mAdapter);
			gv_Real.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
					Intent intent=new Intent(ActMetroSidePic.this, ActMetroJianzhuDetail.class);
					intent.putExtra("title", title);
					intent.putExtra("postion", position);
					startActivity(intent);
				}
			});
		}
	}
}
