/*
 * Shows a list of bus stop names in one of two modes: names read back from the local stop search
 * log, or nearby stops fetched by distance from the app's stored location. Typing a keyword and
 * pressing Enter runs a name search instead. Worker threads store fetched results in BusLineList
 * or Distance and post message codes to mHandler. On the main thread, mHandler then copies those
 * results into arBusItem through setData or setSearchData and rebinds the list. iType picks both
 * the mode and the row layout that BusListtAdapter inflates, and CurrentPage sets the fetch
 * offset, which the pull-up footer advances.
 */
package com.eltevan.apps.zhcs.bus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.bus.biz.SearchBusSiteList;
import com.eltevan.apps.zhcs.bus.biz.SearchBusSiteListByDistance;
import com.eltevan.apps.zhcs.bus.po.BusSiteListItem;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.db.SearchLogDB;
import com.eltevan.apps.zhcs.entry.BusDistanceItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActBusStop extends ActBase implements PullToRefreshView.OnHeaderRefreshListener,PullToRefreshView.OnFooterRefreshListener{
	LayoutInflater li;
	ListView lvList;
	PullToRefreshView prList;
	/**
	 * Set true by onFooterRefresh; while it is true, setData and setSearchData skip their early
	 * clear of the adapter.
	 */
	boolean bDataLoad = false;
 	/**
 	 * One-based page counter; fetches send the offset (CurrentPage-1)*10, so page 3 sends "20".
 	 */
 	int CurrentPage = 1; 
	MyEditText metSearch;
	RadioButton rbSearchLog,rbZbLine;
	boolean isFirstLoc = true;
	/**
	 * 0 means log or keyword search and 1 means nearby stops; getView reads it at draw time, so it
	 * must be set before the list redraws.
	 */
	int iType = 0;// searchType used 
	Button btnClear;
	View llLoading,llFailure;
	/**
	 * Filled by ThreadSearchLine off the main thread and read by setData after message 2 arrives.
	 */
	SearchBusSiteList BusLineList;
	SearchBusSiteListByDistance Distance;
	/**
	 * In nearby mode this list runs parallel to arBusItem, and getView indexes it by the same
	 * position, so both lists must grow in step.
	 */
	ArrayList<BusDistanceItem> arSearchItem;
	ArrayList<BusSiteListItem> arBusItem;
	BusListtAdapter adapter;
	/**
	 * With a network, hides the failure view, shows loading and posts the name search (message 1)
	 * half a second later.
	 */
	private Button.OnClickListener btnReLoadClickListener = new Button.OnClickListener() {
		public void onClick(View v) {
			if(!appS.hasNetWork()){
				llFailure.setVisibility(View.VISIBLE);
			}else{
				llFailure.setVisibility(View.GONE);
				llLoading.setVisibility(View.VISIBLE);
				mHandler.sendEmptyMessageDelayed(1, 500);
			}
		}
	};
	
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			  switch(msg.what) {
			  case 1: //查询
				  // An empty keyword ends here with a toast, before any thread starts.
				  if(TextUtils.isEmpty(metSearch.getText().toString())){
					  showToast("请输入搜索内容");
					  break;
				  }
				  showLoading(ActBusStop.this,"正在获取信息") ;
				  ThreadSearchLine threadSearch = new ThreadSearchLine();
					threadSearch.start();
				  break;

			case 2 :
				hideLoading();
				setData();
				 break;
			  case 68 :   //位置检索
				  
				  setSearchData();
				  break;
			  case 69 :   //位置检索
				  ThreadSearchDistance thread = new ThreadSearchDistance();
					thread.start();
				  break;
			  case 7 :
				  hideLoading();
				  break;
			  }
		}
		};
		//====================================================== 列表项 单击
	  private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Returns early while bEventBlock is set, so the tap opens nothing.
			if(bEventBlock)return;
			// The position indexes arBusItem directly, because the current adapter was built on
			// that same list.
			BusSiteListItem item = arBusItem.get(position);  
		    if(item == null)return;
		    clearEventBlock();
		    Intent intent = new Intent(ActBusStop.this,ActStopDetail.class);
		    // The stop name travels under the extra key spelled exactly "lineNmae".
		    intent.putExtra("lineNmae", item.getStopName());
		    startActivity(intent);
			}};
	  
	  
	  private View.OnClickListener onBtnClickListener = new View.OnClickListener() {
			public void onClick(View v) {
				switch(v.getId()){
				// Log mode rebuilds the list from SearchLogDB, taking each stop name from cursor
				// column 1.
				case R.id.rb_log :
					  //搜索记录
					  iType = 0;
					  CurrentPage = 1;
					  btnClear.setVisibility(View.VISIBLE);
					  SearchLogDB logDb = new SearchLogDB();
					  arBusItem.clear();
					  if(adapter!=null){
							adapter.clear();
					    }
					  try {
						logDb.LogDB(ActBusStop.this);
						logDb.open();
                        Cursor cursor = logDb.fetchLogStop();
                        // A fresh list backs a fresh adapter, so afterwards arBusItem and the
                        // adapter share one list instance.
                        arBusItem = new ArrayList<BusSiteListItem>();
                        while (cursor.moveToNext()) {
                        	BusSiteListItem item = new BusSiteListItem();
                        	item.setStopName(cursor.getString(1));
                        	arBusItem.add(item);
                         }
                        if(cursor!=null) cursor.close();
					    adapter = new BusListtAdapter(getApplicationContext(), arBusItem);
						lvList.setAdapter(adapter);
						lvList.setOnItemClickListener(onItemClickListener);
					  } catch (Exception e) {
						  logDb.close();
						  e.printStackTrace();
					  }finally{
						  // The database is closed in finally whether or not loading failed.
						  logDb.close();
					  }
					  rbSearchLog.setChecked(true);
					  break;
				  // Nearby mode empties both lists, restarts at page 1 and posts the fetch
				  // (message 69) after 500 ms.
				  case R.id.rb_zb :
					  //周边公交站
					    iType = 1;
						CurrentPage = 1;
						btnClear.setVisibility(View.GONE);
						if(adapter!=null) {
							arBusItem.clear();
							adapter.clear();
						}
						arSearchItem.clear();
						rbZbLine.setChecked(true);
					    mHandler.sendEmptyMessageDelayed(69, 500);
				  break;
				  // Deletes the stop log; the visible list is emptied only if the delete reports
				  // success. The case then falls into the empty default.
				  case R.id.btn_clear :
					  SearchLogDB log = new SearchLogDB();
					  try {
						  log.LogDB(ActBusStop.this);
						  log.open();
						  boolean bDel = log.deleteBusStopLog();
						  if (bDel) {
							adapter.clear();
							if(arBusItem!=null) arBusItem.clear();
						   }
						  log.close();
					    } catch (Exception e) {
						 log.close();
						 e.printStackTrace();
				      } 
                 default :
				}
				}
			};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.act_bus_stop);
	    // Pans the window rather than resizing it when the soft keyboard opens.
	    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    	if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		arSearchItem = new ArrayList<BusDistanceItem>();
		arBusItem = new ArrayList<BusSiteListItem>();
		lvList = (ListView) findViewById(R.id.lv_list); 
		metSearch = (MyEditText)findViewById(R.id.met_line);
		rbSearchLog = (RadioButton)findViewById(R.id.rb_log);
		rbZbLine = (RadioButton)findViewById(R.id.rb_zb);
		llLoading = findViewById(R.id.ll_loading);
		llFailure = findViewById(R.id.loading_failure_layout);
		rbSearchLog.setChecked(true);
		prList = (PullToRefreshView)findViewById(R.id.pr_list);
		prList.setOnHeaderRefreshListener(this);
		prList.setOnFooterRefreshListener(this);
		btnClear = (Button)findViewById(R.id.btn_clear);
		btnClear.setOnClickListener(onBtnClickListener);
		btnClear.setVisibility(View.VISIBLE);
		rbSearchLog.setOnClickListener(onBtnClickListener);
		rbZbLine.setOnClickListener(onBtnClickListener);
		llFailure.setOnClickListener(btnReLoadClickListener);
		//==================================================搜索 按键
		metSearch.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to Enter key-down; returning false lets the field still handle the
                // key.
                if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER){
                	InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	 	        	if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
				    btnClear.setVisibility(View.GONE);
			  		arBusItem.clear();
			  		if(adapter!=null) adapter.notifyDataSetChanged();
 	 		    	// The message runs 200 ms later, while iType and CurrentPage are set below in
 	 		    	// this same call, so the search always starts at page 1.
 	 		    	mHandler.sendEmptyMessageDelayed(1, 200);
			  		iType = 0;
					CurrentPage = 1;
	 	 			// Clearing both radio buttons marks keyword-search mode, which onFooterRefresh
	 	 			// checks before paging a name search.
	 	 			rbSearchLog.setChecked(false);
			  	  	rbZbLine.setChecked(false);
                }
                return false;
			}
		});
		
		
		 //=====================================加载搜索记录
		SearchLogDB logDb = new SearchLogDB();
		  arBusItem.clear();
		  if(adapter!=null){
				adapter.clear();
		    }
		  try {
			logDb.LogDB(ActBusStop.this);
			logDb.open();
            Cursor cursor = logDb.fetchLogStop();
            arBusItem = new ArrayList<BusSiteListItem>();
            while (cursor.moveToNext()) {
            	BusSiteListItem item = new BusSiteListItem();
            	item.setStopName(cursor.getString(1));
            	arBusItem.add(item);
             }
            if(cursor!=null) cursor.close();
		    adapter = new BusListtAdapter(getApplicationContext(), arBusItem);
			lvList.setAdapter(adapter);
			lvList.setOnItemClickListener(onItemClickListener);
		  } catch (Exception e) {
			  logDb.close();
			  e.printStackTrace();
		  }finally{
			  logDb.close();
		  }
	}
	
	
	//====================================================Search异步任务
    public class ThreadSearchLine extends Thread{	
    	/**
    	 * Runs off the main thread, so the no-results toast goes through runOnUiThread. The
    	 * finally block sends 7 on every path, including the early return, so loading always
    	 * hides.
    	 */
    	public void run(){
    		if (bUserCancel) return; 
    		String strSearchWord = metSearch.getText().toString();
    		BusLineList = SearchBusSiteList.getInstance(ActBusStop.this,strSearchWord,Integer.toString((CurrentPage-1)*10),"");
    		mHandler.sendEmptyMessage(6);
    		try{
        	 // Null and empty results are treated alike: message 7 plus a toast, and no list
        	 // update.
        	 if(BusLineList == null || BusLineList.size() == 0 ){
        		mHandler.sendEmptyMessage(7);
        		runOnUiThread(new Runnable()
   				  {
   				   public void run()
   				   {
   					Toast.makeText(getApplicationContext(), "没找到数据", Toast.LENGTH_LONG).show();
   				   }
   				   });
        		return;}
    		mHandler.sendEmptyMessage(2);
    		}catch(Exception ex){
    		 mHandler.sendEmptyMessage(7);
    		 ex.printStackTrace();
    		}finally{
    			mHandler.sendEmptyMessage(7);
    	    }
    	    	
    	}
    }	
	public class ThreadSearchDistance extends Thread{	
    	/**
    	 * Uses the app's stored location if there is one, otherwise coordinates 0.0, 0.0, with the
    	 * same ten-per-page offset as the name search.
    	 */
    	public void run(){
    		if (bUserCancel) return; 
    		mHandler.sendEmptyMessage(6);
    		if(appS.mll!=null)
    		  Distance = SearchBusSiteListByDistance.getInstance(ActBusStop.this,appS.mll.longitude,appS.mll.latitude,Integer.toString((CurrentPage-1)*10),"");
    		else
    		  Distance = SearchBusSiteListByDistance.getInstance(ActBusStop.this,0.0,0.0,Integer.toString((CurrentPage-1)*10),"");
    		try{
        	 // A null or empty result skips message 68; finally still sends 7.
        	 if(Distance == null || Distance.size() == 0 )
        		{mHandler.sendEmptyMessage(7);return;}
    		 mHandler.sendEmptyMessage(68);
    		}catch(Exception ex){
    		 mHandler.sendEmptyMessage(7);
    		 ex.printStackTrace();
    		}finally{
    		     mHandler.sendEmptyMessage(7);
    	    }
    	    	
    	}
    }	
		
	
	  /**
	   * Appends each Distance item to arSearchItem, and a matching stop-name item to arBusItem,
	   * keeping the positions aligned. It then rebinds a new adapter and scrolls to the first new
	   * row. Example: with 10 rows shown and 10 fetched, count is 10, so row 10 is selected.
	   */
	  private void setSearchData() {
	    	try{
		     if(Distance.size() == 0 ) return;
		     // The clear runs only on a first load with rows on screen; the adapter wraps
		     // arBusItem, so clearing it also empties that list.
		     if( Distance.size() > 0 && bDataLoad == false && lvList.getChildCount()>0)adapter.clear();
			 if(lvList == null){ return;}
				int count = arSearchItem.size();
				for(int i= 0;i<Distance.size();i++){
					BusDistanceItem item = Distance.get(i);
					arSearchItem.add(item);
					BusSiteListItem temp = new BusSiteListItem();
					temp.setStopName(item.getbusStopName());
					arBusItem.add(temp);
				}
				adapter = new BusListtAdapter(getApplicationContext(), arBusItem);
				lvList.setAdapter(adapter);
				lvList.setOnItemClickListener(onItemClickListener);
				lvList.setSelection(count); 
	    	}catch(Exception ex){
	    		ex.printStackTrace();
	    	}
		}
	  
	  
	  
	@SuppressWarnings("unused")
	private void setData(){
    	try{
	        if(BusLineList.size() == 0 ){return;}
	    
    		if( BusLineList.size() > 0 && bDataLoad == false && lvList.getChildCount()>0)adapter.clear();
    		if(CurrentPage == 1){
    			if(adapter!=null) adapter.clear();
    			if(arBusItem.size()>0)arBusItem.clear();
    			if(lvList == null) {
    				return;
    			}
    			for(int i= 0;i<BusLineList.size();i++){
    				BusSiteListItem item = BusLineList.get(i);
    					arBusItem.add(item);
    			}
    			adapter = new BusListtAdapter(getApplicationContext(), arBusItem);
    			lvList.setAdapter(adapter);
    			lvList.setOnItemClickListener(onItemClickListener);
    		}else{
    			int count = adapter.getCount();
 				if(BusLineList == null) {
 					return;
 				}
 				for(int i= 0;i<BusLineList.size();i++){
 					BusSiteListItem item = BusLineList.get(i);
       				adapter.add(item);
 				}
 				adapter.notifyDataSetChanged(); 
 				lvList.setSelection(count); 
    		}
 		
    	}catch(Exception ex){
    		ex.printStackTrace();
    	}
	}
	
	//上拉加载
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Another page is fetched only when the row count is a multiple of 10, taken as a sign the
		// last page was full. Example: 20 rows triggers a fetch; 23 rows does not; an empty list
		// (0) also triggers one.
		CurrentPage ++;
	    bDataLoad = true;
	    if(arBusItem.size()%10 == 0){
	    	if(iType == 1)//周边公交
	    	  mHandler.sendEmptyMessageDelayed(69, 500);
	    	else if(!rbSearchLog.isChecked())
		  	  mHandler.sendEmptyMessageDelayed(1, 500);
	    }
	    // The footer animation ends after 500 ms, whether or not a fetch was posted.
	    prList.postDelayed(new Runnable() {
			@Override
			public void run() {
				  prList.onFooterRefreshComplete();
			}
		}, 500);
		
	}
	
	//下拉刷新
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		 // Pull-down only ends the header animation after 500 ms; it does not reload data.
		 prList.postDelayed(new Runnable() {
				@Override
				public void run() {
					 prList.onHeaderRefreshComplete();
				}
			}, 500);
		
	}
	

	 /**
	  * Builds every row with a fresh inflate, ignoring convertView, and chooses the layout by
	  * iType at draw time rather than at construction.
	  */
	 public class BusListtAdapter extends ArrayAdapter<BusSiteListItem> {
			private ArrayList<BusSiteListItem> items;
			LayoutInflater li;
			public HashMap<Integer, Boolean> isSelected;
			public BusListtAdapter(Context ctx, ArrayList<BusSiteListItem> data) {
				// The layout given to super is never used for rows, because getView inflates its
				// own layouts.
				super(ctx, R.layout.view_news_list_item, data);
			    li =   (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				items = data;

			}
		    public BusListtAdapter(Context context, int textViewResourceId,ArrayList<BusSiteListItem> data, List<String> tag) {
	            super(context, textViewResourceId, data);
	            li =   (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            items = data;
	        }
			
			public ArrayList<BusSiteListItem> getArray(){
				return items;
			}

			public View getView(final int position, View convertView, ViewGroup parent) {
				if(iType == 0){
					//log
					convertView = li.inflate(R.layout.view_bus_stop_name_item, null);
					ViewHolder holder = new ViewHolder();
					convertView.setTag(holder);
					BusSiteListItem item = items.get(position);
				    holder.tvTitle = (TextView)convertView.findViewById(R.id.tv_stop);
					holder.tvTitle.setText(item.getStopName());  //keyword
					holder.tvTitle.setTag(item.getStopName());
					// The title view's id is overwritten with the row position.
					holder.tvTitle.setId(position);
				}else if(iType == 1){  //周边公交
					convertView = li.inflate(R.layout.view_stop_search_item, null);
					ViewHolder holder = new ViewHolder();
					convertView.setTag(holder);
					// Reads the distance data from arSearchItem at the same position, which relies
					// on the two lists being aligned.
					BusDistanceItem item = arSearchItem.get(position);
					holder.tvStopName = (TextView)convertView.findViewById(R.id.tv_stop_name);
					holder.tvMid = (TextView)convertView.findViewById(R.id.tv_mid);
					String distance;
					String msg;
					// 20000000 marks a position that could not be located
					if(Double.parseDouble(item.getMid()) == 20000000){
						distance = "未定位";
		    		}else{
		    			distance = item.getMid();
		    		      if(Double.parseDouble(distance) == 20000000){
		    		    	  distance = "未定位";
		    		       }else if(Double.parseDouble(distance) <= 500){
		    				   distance = "<500m";
		    			   }else if(Double.parseDouble(distance) > 500 && Double.parseDouble(distance) <= 1000){
		    				   distance = "< 1Km";
		    			   }else if(Double.parseDouble(distance) > 1000 && Double.parseDouble(distance) <= 2000){
		    				   distance = "<2Km";
		    			   }else{
		    				   distance = ">2Km";
		    			   }
		    		}
					    // The stop name and the distance label share one TextView, on two lines
					    // separated by "\r\n".
					    msg = item.getbusStopName()+ "\r\n"+ "距离 "+ distance;
						holder.tvStopName.setText(msg);
				}
				return convertView;
			}	    
				
			class ViewHolder{
				TextView tvTitle;
				TextView tvStopName;
				TextView tvMid;
				
			}
			
	 }	
	 
}
