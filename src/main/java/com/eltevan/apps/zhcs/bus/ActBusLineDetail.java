/*
 * Shows the stops of one bus line in one direction, lets the user pick a stop for live arrival
 * info, and handles favourites, walking navigation and a drop-off alarm. Network work runs on
 * short-lived threads, which post integer codes to mHandler so results reach the UI thread.
 * Loading is a chain: code 2 fetches the line, 3 picks the direction in setData, then 7 and 17,
 * with 17 fetching stops and 18 rendering them in setStopList. Selecting a stop starts a Timer
 * that polls arrival data every 30 seconds. Fields such as LastItem, busNum, mItem and the result
 * lists are shared between these threads and the UI thread.
 */
package com.eltevan.apps.zhcs.bus;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.CheckFavorites;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.bus.adapter.BusStopListtAdapter;
import com.eltevan.apps.zhcs.bus.biz.SearchBusInfoByLine;
import com.eltevan.apps.zhcs.bus.biz.SearchBusInfoSiteByLine;
import com.eltevan.apps.zhcs.bus.biz.SearchBusLineByName;
import com.eltevan.apps.zhcs.bus.biz.SearchBusSiteByLine;
import com.eltevan.apps.zhcs.bus.po.BusLineByNameIteme;
import com.eltevan.apps.zhcs.bus.po.BusSiteByLineItem;
import com.eltevan.apps.zhcs.db.SearchLogDB;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.widget.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 首页中心，公交详细线路
 */
@SuppressLint("HandlerLeak")
public class ActBusLineDetail extends ActBase implements View.OnClickListener{
	/**
	 * Broadcast on this action only makes messageReceiver redraw the current list; nothing is
	 * reloaded.
	 */
	public final static String ACTION_UPDATE_LIST = "com.eltevan.apps.zhcs.bus.update";
	/**
	 * Broadcast on this action makes ResReceiver reload the whole line and reuse the existing
	 * adapter.
	 */
	public final static String ACTION_RES_LIST = "com.eltevan.apps.zhcs.bus.res";
	SearchBusLineByName BusLineList; //公交车路线信息列表对象
	SearchBusSiteByLine BusSiteByLine; //公交车停靠站列表对象
	SearchBusInfoByLine BusInfoByLine; //公交车到站列表对象
	CheckFavorites  checkFavorites;    //验证关注信息
	AddFavorites  Favorites	;		   //添加关注信息
	CancelFavorites canncelFavortes;   //取消关注信息 
	/**
	 * When true, ThreadGetBusInfo shows and hides the loading dialog around its request; both
	 * onRestart and a row tap set it back to false.
	 */
	boolean bRefresh = false;
	MyActApplicationLike app;
	/**
	 * Row index into arStopItem of the selected stop; -1 means no stop is selected, and the
	 * navigation and alarm buttons check for that.
	 */
	int CurrentIndex = -1;
	BusSiteByLineItem  mItem ;//当前所选行
	/**
	 * The stop the polling thread asks about. It is kept apart from mItem because the favourite
	 * callbacks overwrite mItem with whatever row was tapped.
	 */
	private BusSiteByLineItem  mPollItem;
	String  StopName ;//站点名称
	BusLineByNameIteme LastItem; //当前选择的公交车线路信息
	String busNum = "";//公交线路编号
	/**
	 * Page number for the stop request; the offset sent is (CurrentPage - 1) * 10, so page 1 sends
	 * "0".
	 */
	int CurrentPage = 1;
	/**
	 * 0 for 上行 and 1 for 下行; when the line has two entries, setData uses it as the index into
	 * BusLineList.
	 */
	int  iFangxiang  =  0;
	boolean  isShow = false;
	BusStopListtAdapter  adapter = null;
	String strMsg = "";
	int  type = -1;
	/**
	 * Row position to selected flag, shared with the adapter; setStopList fills keys 0..n-1 in
	 * list order.
	 */
	public HashMap<Integer,Boolean> isSelected; 
	boolean bExitReady = false;
	ArrayList<BusSiteByLineItem> arStopItem ;
	LayoutInflater  li;
	ListView  lvStop;
	TextView tv_End,tv_Time;
	View view = null;
	private String strStopName = null;
	private SearchBusInfoSiteByLine mBusSiteInfo = null;
	private Timer timer = null;
	/**
	 * When true, setStopList keeps the current adapter and only refreshes it; the direction toggle
	 * sets it back to false so a new adapter is built.
	 */
	boolean  bListRefresh = false;
	/**
	 * Terminal stop name from the intent; when set, setData uses it to choose the direction, and
	 * the direction toggle clears it.
	 */
	private String endStopName = null;
	/**
	 *  判断是走了ActBusStopGuide为true，没有走为false
	 */
	private boolean isReLoadBusInfo = false;
	/**
	 * 首次加载时为true，按下Home键后为false
	 */
	private boolean isFirst = false;
	/**
	 * 点击切换上下行
	 */
	private TextView tvFangXiang = null;
	/**
	 * 步行导航
	 */
	private TextView mWalkNavigation = null;
	/**
	 * 提醒
	 */
	private TextView mTips = null;
	/**定义下车提醒*/
	BusSiteByLineItem mAlarmItem;
	/**
	 * Clears bExitReady when message 0x49 arrives, which re-enables the guards in onRestart and
	 * the row tap.
	 */
	private Handler exitHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 0x49) {
				bExitReady = false;
			}
		}
	};
	
	/**
	 * On return to the screen, stops any running poll and, if the line supports live data,
	 * restarts polling for the selected row.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		isReLoadBusInfo = false;
		if (bExitReady)
			return;
		if (bEventBlock)
			return;
		if (bExitReady)
			return;
		//取消之前的timer
		if(timer != null){
			timer.cancel();
			timer = null;
		}
		bRefresh = false;
		if (!bExitReady && LastItem != null) {
			if (mItem != null)
				isShow = true;
			// Only alarm flag values 0 and 1 do anything; 1 needs an adapter, because show() and
			// the adapter refresh both depend on it.
			switch (Integer.valueOf(LastItem.getisAlarm())) {
			case 0:
				if(adapter != null){
					adapter.emptyCallBack(false);
					adapter.notifyDataSetChanged();
				}
				break;
			case 1:
				adapter.emptyCallBack(true);
				show();
				adapter.notifyDataSetChanged();
				break;
			}
		}
	}
	@Override
	public void onBackPressed() {
		finish();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}
	/**
	 * Unregisters the three receivers registered in onCreate and stops the poll so no TimerTask
	 * outlives the activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(messageReceiver);
		unregisterReceiver(ResReceiver);
		unregisterReceiver(mHomeKeyEventReceiver);
		if(timer != null){
			timer.cancel();
			timer = null;
		}
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    setContentView(LayoutInflater.from(this).inflate(R.layout.act_bus_line_detail, null, false));
	
	// Also the stop name setStopList looks for to preselect a row; a row tap or the navigation
	// button overwrite it.
	strStopName = getIntent().getExtras().getString("strStopName");
	view =  findViewById(R.id.rl_main);
	tvFangXiang = (TextView)findViewById(R.id.tv_fangxiang);
	mWalkNavigation = (TextView)findViewById(R.id.tv_walking_navigation);
	mTips = (TextView)findViewById(R.id.tv_tips);
	tvFangXiang.setOnClickListener(this);
	mWalkNavigation.setOnClickListener(this);
	mTips.setOnClickListener(this);
	app = MyActApplicationLike.getInstance();
	arStopItem = new ArrayList<BusSiteByLineItem>();
	isSelected = new HashMap<Integer,Boolean>();
	isFirst = true;
	//定义广播
	IntentFilter filter = new IntentFilter();
	filter.addAction(ACTION_UPDATE_LIST);
	registerReceiver(messageReceiver, filter);
	 IntentFilter filter1 = new IntentFilter();
	filter1.addAction(ACTION_RES_LIST);
	registerReceiver(ResReceiver, filter1);
	//在ACTIVITY中加入广播接受者，实现监听广播 
	IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS); 
    registerReceiver(mHomeKeyEventReceiver, intentFilter);
    
	tv_End = (TextView)findViewById(R.id.tv_bus_end);
	tv_Time = (TextView)findViewById(R.id.tv_bus_time);
	lvStop = (ListView)findViewById(R.id.lv_stop);
	li =  (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	Bundle bundle = getIntent().getExtras();
	String strTitle = null;
	if(bundle != null){
		type =  bundle.getInt("type");
		app.m_busLineName = bundle.getString("lineNmae");
		strTitle  =app.m_busLineName ;
		StopName = bundle.getString("stopname");
		if(TextUtils.isEmpty(StopName)){
			StopName = strStopName;
		}
		endStopName = bundle.getString("strEndName");
		// "上行" selects direction 0, any other non-empty value selects 1, and an empty or missing
		// value keeps 0.
		String strFangxiang = bundle.getString("fangxiang");
		if(!TextUtils.isEmpty(strFangxiang)){
			if(strFangxiang.equals("上行")){
				iFangxiang =0 ;
			}else{
				iFangxiang =1 ;
			}
		}
	}
	
	initTitle(false, false, strTitle, this,"纠错", 0);
	this.actTitleRight.setOnClickListener(this);
	// Without a network nothing is loaded; with one, message 2 starts ThreadGetData half a second
	// later.
	if(appS.hasNetWork()){
		mHandler.sendEmptyMessageDelayed(2, 500);
	}
	 
   }
	
	/**
	 * Created on the UI thread, so every code is handled there. Background threads use it to hand
	 * results back: 2/3 line, 17/18 stops, 38-41 and 56/57 favourites, 49/50 loading dialog.
	 */
	Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 2:
				new ThreadGetData().start();
				break;
			case 3:
				setData();
				break;
			case 7:
				
				if(LastItem.getisAlarm().equals("1")){
					TimerTask task = new TimerTask() {
						 public void run() {
							 new ThreadGetBusInfo().start();
							}      
					 };
				}else{
					// Lines whose alarm flag is not "1" report that live arrival is not available.
					Toast.makeText(ActBusLineDetail.this, "该线路暂不支持实时到站", Toast.LENGTH_LONG).show();
				}
				break;
			case 17:
				new ThreadGetBusStopList().start();
				break;
			case 18:
				setStopList();
				// The stop list is on screen, so the loading dialog is closed.
				mHandler.sendEmptyMessage(50);
				break;
			case 38:
				//执行关注验证
				new ThreadCheckFavorites().start();
			    break;
		    // Reached when ThreadCheckFavorites finds the stop is not yet a favourite; code 56
		    // then starts the add request.
		    case 39:
		    	//执行关注
		    	mHandler.sendEmptyMessage(56);
		    	break;
		    case 40:
		    	//执行取消关注
		    	new ThreadCancelFavorites().start();
		    	break;
		    // Handles the cancel response: the row with the same stop number as mItem is flagged
		    // "0" and put back at the same index, so the list order is unchanged.
		    case 41:
	    		 //取消关注
		    	if(canncelFavortes.get(0).getSuccess())
		    	{
		    		strMsg = "取消关注成功";
		    		 try {
		    		for(int  i =0;i< arStopItem.size(); i++){
		    			BusSiteByLineItem item =arStopItem.get(i);
		    			if (item.getStopNo().equals(mItem.getStopNo())) {
		    				item.setIsfavorites("0");
		    				arStopItem.remove(i);
		    				arStopItem.add(i,item);
		    				adapter.notifyDataSetChanged();
		    				 break;
						}
		    		 }
		    	} catch (Exception e) {
					e.printStackTrace();
		    	}
			}else{
				strMsg = "取消关注失败";
		    }
		    	
		    runOnUiThread(new Runnable() {
				@Override
				public void run() {
				  showToast(strMsg);
				}
		    });
		    break;
			case 49:
				//显示等待对话框
				showLoading(ActBusLineDetail.this,"");
				break;
			case 50:
				hideLoading();
				break;
			case 56:
		    	//执行关注
		    	new ThreadFavorites().start();
		    	break;
		    case 57:
	    		 //关注
	   if(Favorites.get(0).getSuccess()){
		    		strMsg = "关注成功";
		    		 try {
		    		for(int  i =0;i< arStopItem.size(); i++){
		    			BusSiteByLineItem item =arStopItem.get(i);
		    			if (item.getStopNo().equals(mItem.getStopNo())) {
		    				item.setIsfavorites("1");
		    				arStopItem.remove(i);
		    				arStopItem.add(i,item);
		    				adapter.notifyDataSetChanged();
		    				 break;
						}
		    		 }
		    	} catch (Exception e) {
					e.printStackTrace();
		    	}
			  }else{
				  strMsg = "关注失败";
		     }
		    	
		    runOnUiThread(new Runnable() {
				@Override
				public void run() {
				  showToast(strMsg);
				}
		    });
		    break;
			}
		}
	};
	
	/**
	 * A tap on the already selected row deselects it and stops polling. A tap on another row moves
	 * the selection, for example from 2 to 5 gives isSelected {2:false, 5:true}, and restarts
	 * polling when the line supports live data.
	 */
	private AdapterView.OnItemClickListener    onItemClickListener= new AdapterView.OnItemClickListener(){
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		isReLoadBusInfo = false;
		if (CurrentIndex == position && adapter != null) {
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
			
			isSelected.put(CurrentIndex, false);
			CurrentIndex = -1;
			adapter.hideBusInfo();
			adapter.notifyDataSetChanged();
			return;
		}
		if (bExitReady)
			return;
		if (bEventBlock)
			return;
		if (bExitReady)
			return;
		// 取消之前的timer
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		isReLoadBusInfo = false;
		// Remembered so that a later reload of the stop list preselects this stop again.
		strStopName = arStopItem.get(position).getStopName();
		// 是否需要刷新
		bRefresh = false;
		if (CurrentIndex < 0) {
			CurrentIndex = position;
			isSelected.put(position, true);

		} else {
			isSelected.put(CurrentIndex, false);
			isSelected.put(position, true);
			CurrentIndex = position;
		}

		if (!bExitReady) {
			if (mItem != null)
				isShow = true;
			// Same branching as onRestart: flag 1 restarts polling for the new row through show().
			switch (Integer.valueOf(LastItem.getisAlarm())) {
			case 0:
				if(adapter != null){
					adapter.emptyCallBack(false);
					adapter.notifyDataSetChanged();
				}
				break;
			case 1:
				adapter.emptyCallBack(true);
				show();
				adapter.notifyDataSetChanged();
				break;
			}
		}
	}
};
	
	/**
	 * Starts polling for the row at CurrentIndex. If a timer already exists, it is cancelled and
	 * none is left running, so every caller clears the timer first.
	 */
	private synchronized void show(){
		if(CurrentIndex <0)
			return;
		if(mItem != null)
			isShow = true;
		// mItem and mPollItem both point at the selected row; the poll reads only mPollItem.
		mItem =arStopItem.get(CurrentIndex);
		mPollItem = mItem;
		// The timer thread only posts to the UI thread, and that in turn starts a new
		// SearchBusInfoByLineSite thread, so the request runs off both.
		TimerTask task = new TimerTask() {
			public void run() {
				runOnUiThread(new Runnable() {
					public void run() {
						new SearchBusInfoByLineSite().start();
					}
				});
			}
		};
		if (timer == null) {
			timer = new Timer(true);
			// Daemon timer: first poll after one second, then every 30 seconds until it is
			// cancelled.
			timer.schedule(task, 1000, 30000);
		} else {
			timer.cancel();
			timer = null;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_reg:
			//跳转到建议反馈界面
			Intent intent = new Intent(this, ActBusSuggestFedback.class);
			intent.putExtra("lineName",LastItem.getlineName());
			// The trimmed line number is passed under the key aj0101 together with the line name.
			intent.putExtra("aj0101", LastItem.getLineNum().trim());
			startActivity(intent);
			break;
		// Switches direction: stops polling, clears the selection and every stop list, flips
		// iFangxiang, then reloads from message 2. Because endStopName is now empty, setData picks
		// BusLineList.get(iFangxiang).
		case R.id.tv_fangxiang:
			if(timer != null){
				timer.cancel();
				timer = null;
			}
			
			endStopName = "";
			bListRefresh = false;
			CurrentPage = 1;
			isSelected.clear();
			CurrentIndex = -1;
//			当前方向，0为上行，1为下行
			if(iFangxiang == 0){
				iFangxiang = 1;
			}else if(iFangxiang == 1){
				iFangxiang = 0;
			}
//			adapter清空
			if(adapter != null){
				adapter.clear();
			}
//			arStopItem清空
			if(arStopItem != null){
				arStopItem.clear();
			}
//			站点信息清空
			if(mBusSiteInfo != null){
				if(mBusSiteInfo.getBusSiteByLineItem() != null){
					mBusSiteInfo.getBusSiteByLineItem().clear();
				}
				mBusSiteInfo = null;
			}
//			如果当前线路信息大于等于2条，路线切换到另一条
			mHandler.sendEmptyMessageDelayed(2, 500);
			break;
		case R.id.tv_walking_navigation:
			if(CurrentIndex >= 0){
				BusSiteByLineItem  data = arStopItem.get(CurrentIndex);
				strStopName = data.getStopName();
				// Navigation needs both getJingdu and getWeidu to be non-empty; the result comes
				// back to onActivityResult under request code 0x112.
				if(!TextUtils.isEmpty(data.getJingdu()) && !TextUtils.isEmpty(data.getWeidu())){
					Intent i = new Intent(this,ActBusStopGuide.class);
					Bundle b = new Bundle();
					b.putSerializable("data", data);
					i.putExtras(b);
					startActivityForResult(i, 0x112);
				}else{
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(), "无数据导航", Toast.LENGTH_SHORT).show();
						}
					});
				}
			}else{
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showToast("请先选择您要前往的站点，再进行导航");
					}
				});
			}
			
			break;
		case R.id.tv_tips:
			if(CurrentIndex >= 0){
				mAlarmItem = arStopItem.get(CurrentIndex);
				if(!TextUtils.isEmpty(mAlarmItem.getJingdu()) && !TextUtils.isEmpty(mAlarmItem.getWeidu())){
					// The popup is opened in mode 1 while the resType1 preference is "1", and in
					// mode 0 otherwise.
					if(appS.getPrefString("resType1","").equals("1"))
					{//resType1为1时为提醒状态，显示已开启
						showAlarmSettingPopup(view,1);

					}else
					{
						showAlarmSettingPopup(view,0);
					}
				}else{
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(), "无位置信息", Toast.LENGTH_SHORT).show();
						}
					});
				}
				
			}else{
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showToast("请先选择站点");
					}
				});
			}
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0x112:
//			有重新加载BusInfo
			isReLoadBusInfo = true;
			break;
		}
	}
	
	/**
	 * Chooses LastItem from the fetched line entries. Example: with two entries and endStopName
	 * equal to entry 0's getlineEnd, direction 0 is used; any other non-empty name gives entry 1.
	 * A single entry is always used whatever the direction.
	 */
	private void setData(){
		if(BusLineList == null || BusLineList.size() == 0)
			return;
		if(BusLineList.size() == 1)
			LastItem = BusLineList.get(0);
		else
			LastItem = BusLineList.get(iFangxiang);
//		有终点的同时，把读取下来的数据与终点比较，如果相同就直接给LastItem赋值
		if(!TextUtils.isEmpty(endStopName)){
			if(endStopName.equals(BusLineList.get(0).getlineEnd())){
				iFangxiang = 0;
				LastItem = BusLineList.get(0);
			}else{
				if(BusLineList.size() == 1){
					LastItem = BusLineList.get(0);
				}else{
					iFangxiang = 1;
					LastItem = BusLineList.get(1);
				}
			}
		}
		tv_End.setText(LastItem.getlineStart()+"-"+LastItem.getlineEnd());
		tv_Time.setText(String.format(getResources().getString(R.string.msg_bus_time),LastItem.getlineFirstS(),
				LastItem.getlineLastS(),LastItem.getlineFirstD(),LastItem.getlineLastD()));
		// busNum is the key both stop requests and live-info requests use, so it must be set
		// before codes 7 and 17 run.
		busNum = LastItem.getLineNum();
		// Only type 0 records the line in the search log database.
		if(type == 0){
			try {
				SearchLogDB db = new SearchLogDB();
				db.LogDB(this);
				db.open();
				db.InsterLine(LastItem.getlineName(),LastItem.getlineStart(),LastItem.getlineEnd(),LastItem.getisAlarm());
				db.close();
			} catch (Exception e) {
				// A database failure only closes the loading dialog; the stop list is still
				// requested below.
				mHandler.sendEmptyMessage(50);
				e.printStackTrace();
			}
		}
		
		// Both follow-up codes wait 500 ms; 17 is the one that loads the stops.
		mHandler. sendEmptyMessageDelayed(7, 500);
		mHandler. sendEmptyMessageDelayed(17, 500);
	}
	
	/**
	 * The type parameter hides the field of the same name. Mode 1 builds a cancel prompt when the
	 * chosen stop matches the saved busalarm1 stop, and a change prompt when it does not.
	 */
	protected void showAlarmSettingPopup(View view,int type){
//		type为1 时已开启
//		type为0时未开启
		resType1=appS.getPrefString("resType1","");
		type1=appS.getPrefString("busalarm1","");
		if(type==1){
			if(mAlarmItem.getStopNum().equals(type1)){
				if("1".equals(resType1)){
					// runOnUiThread runs the runnable at once when called on the UI thread, so msg
					// is already set when the dialog text is read below.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							msg="您确定要取消"+mAlarmItem.getStopName()+"站的下车提醒吗?";
						}
					});
				}

			}else{
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						msg="您确定要把下车提醒的站点名称更改为"+mAlarmItem.getStopName()+"站吗?";
					}
				});
			}
		}
		
		
		 // When the resType1 preference is empty the dialog offers to turn the alarm on; otherwise
		 // it shows msg, which keeps its previous value if no branch above set it.
		 new AlertDialog(this).builder().setTitle(""). 
		setMsg(appS.getPrefString("resType1").equals("") ? "我们将在距离目的地不到1000m时开始提醒您，您确定要开启下车提醒吗？": msg).setNegativeButton("取消", new View.OnClickListener() {								
								@Override
								public void onClick(View v) {}
							}).setPositiveButton("确定", new View.OnClickListener() {								
								@Override
								public void onClick(View v) {
									
									// Same active stop: the service is stopped and the row icon
									// refreshed. Any other stop replaces the alarm: the old
									// service and its notification are stopped, the preferences
									// are stored, and the service is started with this stop.
									if(mAlarmItem.getStopNum().equals(type1) &&"1".equals(resType1))
									{
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												Intent stopIntent = new Intent(getApplicationContext(), BusDownBroadcastService.class);
												 stopService(stopIntent);
												 if(adapter != null){
													 adapter.updateBusDownIco();
													 adapter.notifyDataSetChanged();
												 }
											}
										});
										
									}else{
										Intent stopIntent = new Intent(getApplicationContext(), BusDownBroadcastService.class);
										 stopService(stopIntent);
										  //关闭服务推送
										  NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
										  //ID 为10000001的消息类型被关闭
										  manager.cancel(10000001);	
										  appS.setPrefString("busalarm1","");
										  appS.setPrefString("resType1","");
										  // Net effect of these four writes: busalarm1 holds this
										  // stop's number and resType1 is "1", which later calls
										  // read as the alarm being on.
										  appS.setPrefString("busalarm1", mAlarmItem.getStopNum());
										 appS.setPrefString("resType1","1");
										  Intent service = new Intent(getApplicationContext(),BusDownBroadcastService.class);
										  service.putExtra("weidu", mAlarmItem.getWeidu());
										  service.putExtra("stopname", mAlarmItem.getStopName());
										  service.putExtra("jingdu", mAlarmItem.getJingdu());
										  startService(service);
											 adapter.notifyDataSetChanged();
									}

								}
							}).show();
		
	}
	//获取停靠站列表
	public class ThreadGetBusStopList extends Thread{
		/**
		 * Offset example: CurrentPage 3 sends "20". Code 18 is sent only for a non-empty result,
		 * while the finally block always sends 50, so the loading dialog closes on every path.
		 */
		public void run() {
			BusSiteByLine = SearchBusSiteByLine.getInstance(ActBusLineDetail.this, appS.getPrefString("customerId"),
					busNum,Integer.toString((CurrentPage -1)*10),"");
			try {
				if(BusSiteByLine == null || BusSiteByLine.size() == 0){
					mHandler.sendEmptyMessage(50);
				}else{
					mHandler.sendEmptyMessage(18);
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(50);
				e.printStackTrace();
			}finally{
				mHandler.sendEmptyMessage(50);
			}
		}
	}
	
	/**
	 * Page 1 rebuilds the list and selection and marks the first row whose name equals
	 * strStopName. Example: stops A, B, C with strStopName "B" give isSelected {0:false, 1:true,
	 * 2:false} and CurrentIndex 1. With no match, CurrentIndex stays -1.
	 */
	private void setStopList(){
		try{
			if(BusSiteByLine.size() == 0)
				return;
			
			if(adapter != null)
				adapter.clear();
			
			if(CurrentPage == 1){
				if(lvStop != null){
					
					int  strindex = -1;
					boolean bFind = false;
					isSelected.clear();
					for(int i= 0;i< BusSiteByLine.size(); i++){
						BusSiteByLineItem item = BusSiteByLine.get(i);
						if(isSelected.size() == 0){
							if(TextUtils.isEmpty(strStopName)){
								isSelected.put(0, false);
							}else if(!item.getStopName().equals(strStopName) || bFind){
									isSelected.put(0, false);
							}else{
								bFind = true;
								mItem  = item;
								isSelected.put(0, true);
								strindex = 0;
							}
						}else{
							if(TextUtils.isEmpty(strStopName)){
								// Keys are added at isSelected.size(), so each key is the row's
								// position in list order.
								isSelected.put(isSelected.size(), false);
							}else if(!item.getStopName().equals(strStopName) || bFind){
		    						isSelected.put(isSelected.size(), false);
							}else{
								bFind = true;
	    						mItem  = item;
	    						isSelected.put(isSelected.size(), true);
	    						strindex = i;
							}
						}
						arStopItem.add(item);
					}
					
					CurrentIndex = strindex;
					
					// A matching stop starts polling straight away; the timer is cleared first so
					// show() schedules a new one.
					if(!bExitReady){
						if(bFind){
							if(timer != null){
								timer.cancel();
								timer = null;
							}
							show();
						}
					}
					if(!bListRefresh){
						// The row tag holds the row position as a string. setfav leads to code 40
						// and the cancel request; setFavCancel leads to code 38, the check, and
						// then the add. Both send users who are not logged in to ActLogin.
						adapter = new BusStopListtAdapter(this,strStopName,arStopItem, isSelected){
							@Override
							public void setfav(View v) {
								if(appS.bLogin){
									mItem = BusSiteByLine.get(Integer.parseInt(v.getTag().toString()));
									mHandler.sendEmptyMessageDelayed(40, 500);
								}else{
									startActivity(new Intent(ActBusLineDetail.this,ActLogin.class));
								}
							}
							
							@Override
							public void setFavCancel(View v) {
								if(appS.bLogin){
									mItem = BusSiteByLine.get(Integer.parseInt(v.getTag().toString()));
									mHandler.sendEmptyMessageDelayed(38, 500);
								}else{
									startActivity(new Intent(ActBusLineDetail.this,ActLogin.class));
								}
							}
							
							@Override
							public void setAlarmSettingPopup(View v) {
								mAlarmItem = ActBusLineDetail.this.arStopItem.get(Integer.parseInt(v.getTag().toString()));
								if(!TextUtils.isEmpty(mAlarmItem.getJingdu()) && !TextUtils.isEmpty(mAlarmItem.getWeidu())){
									if(appS.getPrefString("resType1","").equals("1"))
									{//resType1为1时为提醒状态，显示已开启
										showAlarmSettingPopup(ActBusLineDetail.this.view,1);
									}else
									{
										showAlarmSettingPopup(ActBusLineDetail.this.view,0);
									}
								}else{
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											Toast.makeText(getApplicationContext(), "无位置信息", Toast.LENGTH_SHORT).show();
										}
									});
								}
							}
						};
						lvStop.setAdapter(adapter);
						if(CurrentIndex >= 0)
							lvStop.setSelection(CurrentIndex);
						lvStop.setOnItemClickListener(onItemClickListener);
					}else{
						if(adapter != null)
							adapter.notifyDataSetChanged();
					}
				}
			}else{
				// Later pages append their stops unselected and scroll to ns, the first new row.
				int ns =adapter.getCount();
				if(BusSiteByLine != null){
					for(int i= 0;i< BusSiteByLine.size(); i++){
						BusSiteByLineItem item = BusSiteByLine.get(i);
						isSelected.put(isSelected.size(), false);
						arStopItem.add(item);
					}
				}
			
				adapter.notifyDataSetChanged();
				lvStop.setSelection(ns);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
    
    
    public class ThreadGetData extends Thread{
    	public void run() {
			try {
				// Shows the loading dialog; it is closed on the empty or failure paths here, or
				// later by code 18.
				mHandler.sendEmptyMessage(49);
				
				BusLineList = SearchBusLineByName.getInstance(ActBusLineDetail.this, app.m_busLineName, "");
				try {
					if(BusLineList == null || BusLineList.size() == 0){
						mHandler.sendEmptyMessage(50);
					}else{
						mHandler.sendEmptyMessage(3);
					}
				} catch (Exception e) {
					 
					e.printStackTrace();
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(50);
				e.printStackTrace();
			}
		}
    }
    

    public class ThreadGetBusInfo extends Thread{
    	public void run() {
    		// 点击检索后，显示等待对话框
			if (bRefresh) {
				mHandler.sendEmptyMessage(49);
			}
    		// Requests arrival data for the whole line, starting from "0"; bRefresh alone decides
    		// whether the loading dialog is shown.
    		BusInfoByLine =  SearchBusInfoByLine.getInstance(ActBusLineDetail.this, busNum,"0","");
    		
    		try {
    			if(BusInfoByLine == null || BusInfoByLine.size() == 0){
    				if (bRefresh) {
    					mHandler.sendEmptyMessage(50);
    				}
    			}else{
    				if(bRefresh){
    					adapter.notifyDataSetChanged();
    				}
    			}
    		} catch (Exception e) {
    			if (bRefresh) {
    				mHandler.sendEmptyMessage(50);
    			}
    			e.printStackTrace();
    		}finally{
    			if(bRefresh){
    				mHandler.sendEmptyMessage(50);
    			}
    		}
		}
    }

    public class SearchBusInfoByLineSite extends Thread{
    	public void run() {
    		// When bUserCancel is set, the poll returns without making a request.
    		if(bUserCancel)
    			return;
    		// Needs LastItem and the polled stop. The result is handed to the adapter on the UI thread.
    		mBusSiteInfo = SearchBusInfoSiteByLine.getInstance(mContext,LastItem.getLineNum(),mPollItem.getStopNum(),"");
    		runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if(adapter != null){
						adapter.busInfoCallBack(mBusSiteInfo);
						adapter.notifyDataSetChanged();
					}
				}
			});
		}
    }
    
    public class  ThreadCheckFavorites extends Thread{
    	public void run() {
    		if(bUserCancel)
    			return;
			// Checks whether this stop is already a favourite for the customer: success shows
			// "已经关注", a failure result moves on to the add, and an empty response reports failure.
			checkFavorites = CheckFavorites.getInstance(ActBusLineDetail.this,mItem.getStopNum(),appS.customerId,"GJ","ZD","","","");
			try {
				if(checkFavorites == null || checkFavorites.size() == 0){
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showToast("关注失败");
						}
					});
				}else{
					if(checkFavorites.get(0).getSuccess()){
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								showToast("已经关注");
							}
						});
					}else{
						mHandler.sendEmptyMessage(39);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
    
    public class ThreadFavorites extends Thread{
    	public  void run() {
    		if(bUserCancel)
    			return;
    		// Adds mItem as a favourite, labelled with the line name and LastItem's terminal; code
    		// 57 checks the returned success flag.
    		Favorites = AddFavorites.getInstance(ActBusLineDetail.this, mItem.getStopNum(), appS.customerId,
    				"GJ", "ZD", mItem.getStopName(),app.m_busLineName, LastItem.getlineEnd());
    		try {
    			if(Favorites == null || Favorites.size() == 0){
    				runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showToast("关注失败");
						}
					});
    			}else{
    				mHandler.sendEmptyMessage(57);
    			}
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    	}
    }

    public class ThreadCancelFavorites extends Thread{
    	public  void run() {
    		if(bUserCancel)
    			return;
    		// Removes mItem from favourites with the same fields as the add; code 41 updates the
    		// row.
    		canncelFavortes = CancelFavorites.getInstance(ActBusLineDetail.this,mItem.getStopNum(),
    				appS.customerId, "GJ", "ZD", mItem.getStopName()
    				,app.m_busLineName, LastItem.getlineEnd());
    		try {
    			if(canncelFavortes == null || canncelFavortes.size() == 0){
    				runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showToast("取消关注失败");
						}
					});
    			}else{
    				mHandler.sendEmptyMessage(41);
    			}
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    	}
    }

	/**
	 * Dialog text filled in by showAlarmSettingPopup.
	 */
	String msg="";//提示框信息
	/**
	 * Cached resType1 and busalarm1 preference values, read again by the dialog's confirm button.
	 */
	String resType1 = "",type1 = "";
	/**
	 * 广播接受者，用来刷新整个界面的数据
	 */
	private final BroadcastReceiver ResReceiver = new BroadcastReceiver(){
		
		@Override
		public void onReceive(Context context, Intent intent) {
			//发送handler，延时0.5秒去请求网络
			mHandler.sendEmptyMessageDelayed(2, 500);
			// Set at once, and message 2 is handled 500 ms later, so the reload that follows keeps
			// the existing adapter.
			bListRefresh = true;
		}
	};
	
	private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Any broadcast on ACTION_UPDATE_LIST only redraws the current rows.
			String action = intent.getAction();
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}

		}
	};
	
	private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() { 
        String SYSTEM_REASON = "reason"; 
        String SYSTEM_HOME_KEY = "homekey"; 
        String SYSTEM_HOME_KEY_LONG = "recentapps"; 
        @Override 
        public void onReceive(Context context, Intent intent) { 
            String action = intent.getAction();	
            // Only this action is registered, so the check always passes; the reason extra tells a
            // Home press apart from the recent-apps key.
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) { 
                String reason = intent.getStringExtra(SYSTEM_REASON); 
                // Only a Home press clears isFirst; a long press, reported as recentapps, changes
                // nothing.
                if (TextUtils.equals(reason, SYSTEM_HOME_KEY)) { 
                    //表示按了home键,home事件触发
                        isFirst = false;
                    
                } else if (TextUtils.equals(reason, SYSTEM_HOME_KEY_LONG)) { 
                        //表示长按home键,不做处理
                } 
            } 
        } 
    }; 


}
