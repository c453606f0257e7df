/*
 * Shows bus stops in one list that switches among three sources: a keyword search for stops, stops
 * near the current position, and the user's saved favourites. Each load runs on a worker thread
 * that calls the matching query and then posts a message to mHandler. handleMessage runs on the UI
 * thread and fills or extends the list through setSearchData, setSearchDistanceData or setData.
 * iType picks the source, CurrentPage and bDataLoad drive ten-row paging from the pull-to-refresh
 * header and footer, and the adapters and click listeners read the shared row lists arBusItem and
 * arSearchItem by position. A Baidu location client runs while the activity is alive and is
 * stopped in onDestroy.
 */
package com.eltevan.apps.zhcs.userstyle;

import com.eltevan.apps.zhcs.bus.ActBuReservationDetail;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchMyFavorites;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.bus.ActBusList;
import com.eltevan.apps.zhcs.bus.biz.SearchBusSiteList;
import com.eltevan.apps.zhcs.bus.biz.SearchBusSiteListByDistance;
import com.eltevan.apps.zhcs.bus.po.BusSiteListItem;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.entry.BusDistanceItem;
import com.eltevan.apps.zhcs.entry.NewsItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActBusReservation extends ActBase implements PullToRefreshView.OnHeaderRefreshListener,PullToRefreshView.OnFooterRefreshListener{
	/**
	 * Adapter for keyword-search rows; a new instance replaces it each time page 1 of a search
	 * loads.
	 */
	BusListtAdapter SearchAdapter;
	/**
	 * Adapter for nearby rows; BusListtAdapter.getView compares itself with this field by identity
	 * to pick the nearby row layout.
	 */
	BusListtAdapter DisAdapter;
	NewsListtAdapter adapter;
	PullToRefreshView prList;
	ListView lvList;
	/**
	 * One-based page number; each query sends the row offset (CurrentPage-1)*10, so page 3 asks
	 * from offset "20".
	 */
	int CurrentPage=1;//当前页
	/**
	 * True while a footer refresh appends a further page; false after a header refresh or a switch
	 * to nearby mode, which lets the set methods clear old rows first.
	 */
	boolean bDataLoad=false;
	RadioButton cbZhouwei;
	RadioButton cbFav;
	
	/**
	 * Favourite rows. The list given to the constructor is kept as items and also backs the
	 * ArrayAdapter, so add and clear on the adapter change that same list.
	 */
	public class NewsListtAdapter extends ArrayAdapter<NewsItem> {
		
		public HashMap<Integer, Boolean> isSelected;
     	 LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
     	private  ArrayList<NewsItem> items ;
     	
     	public  void setList( ArrayList<NewsItem> items ){
     		this.items = items;
     	}
     	
		public NewsListtAdapter(Context context,ArrayList<NewsItem> items) {
	        super(context, R.layout.view_news_list_item, items);
	        this.items = items;
        }

		public NewsListtAdapter(Context context, int defaultItemLayoutId,ArrayList<NewsItem> items, List<String> selection) {
        	super(context, defaultItemLayoutId, items);
        	this.items = items;
        } 

        public  ArrayList<NewsItem> getArray (){
        	return items;
        }
       
        class ViewHolder {
			TextView  tvLine;//路线
            TextView  tvStopName;//站名
		    TextView  tvStop;//下一站
			ImageView  ivFav;//是否收藏
		} 
 
		@Override
		public View getView(int position, View item, ViewGroup parent) {			
			ViewHolder holder ;
			// Reuses a recycled row and its holder, but looks up the text views again on every
			// call.
			if(item == null){
				item = li.inflate(R.layout.view_bus_fav_item, null);
				holder = new ViewHolder();
				item.setTag(holder);
			}else
				holder = (ViewHolder) item.getTag();
			
			NewsItem ni = items.get(position);
	        holder.tvLine = (TextView) item.findViewById(R.id.tv_line_name);
		    holder.tvStop = (TextView) item.findViewById(R.id.tv_stop_name);
		    // The holder fields cross the view ids: tv_stop receives aj0202 with three leading
		    // spaces and tv_stop_name receives aj0105.
		    holder.tvStopName = (TextView) item.findViewById(R.id.tv_stop);
		   	String value = ni.getbusLine();
		    
			holder.tvStopName.setText("   "+ni.getaj0202());//站名
			holder.tvLine.setText(value);//线路名
			holder.tvStop.setText(ni.getaj0105());//下一站
	        return item;        
		}        
	}
	
	
	/**
	 * Stop rows for modes 0 and 1. The row layout is chosen by the adapter itself: DisAdapter draws
	 * nearby rows and any other instance draws search rows.
	 */
	public class BusListtAdapter extends ArrayAdapter<BusSiteListItem> {
		
		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		private ArrayList<BusSiteListItem> items ; 
		public HashMap<Integer, Boolean> isSelected;
		/**
		 * The same list backs the ArrayAdapter, so rows added with add land in arBusItem, whose
		 * size the footer refresh checks.
		 */
		public BusListtAdapter(Context context, ArrayList<BusSiteListItem> items) {
			super(context, R.layout.view_news_list_item, items); 
			this.items = items;
		}
		
		public BusListtAdapter(Context context, int defaultItemLayoutId, ArrayList<BusSiteListItem> items, List<String> selection) {
			super(context, defaultItemLayoutId, items); 
			this.items = items;
		}
		
		public  ArrayList<BusSiteListItem> getArray (){
			return items;
		} 
		
		class ViewHolder{
			TextView  tvTitle;//标题	 
			TextView    tvStopName;//站名
			TextView    tvMid;//距离
		}
		
		@Override
		public View getView(int position, View item, ViewGroup parent) {
			// Inflates a fresh row on every call and ignores the recycled view, so each row gets
			// its own holder.
			if (this!=DisAdapter) {
				item = li.inflate(R.layout.view_bus_stop_name_item, null);
				ViewHolder holder = new ViewHolder();
				item.setTag(holder);
				BusSiteListItem ni = items.get(position);
		        holder.tvTitle = (TextView) item.findViewById(R.id.tv_stop);
		        holder.tvTitle.setText(ni.getStopName());
		        // The stop name is stored as the title's tag, and the row position replaces the
		        // title view's id.
		        holder.tvTitle.setTag(ni.getStopName());
		        holder.tvTitle.setId(position);
			}else {
				item = li.inflate(R.layout.view_stop_search_item, null);
				ViewHolder holder = new ViewHolder();
				item.setTag(holder);
				// Nearby rows are read from arSearchItem by position. That list must be filled
				// in step with the adapter's own list.
				BusDistanceItem ni = arSearchItem.get(position);
				holder.tvStopName =(TextView) item.findViewById(R.id.tv_stop_name);
				holder.tvMid = (TextView) item.findViewById(R.id.tv_mid);
				holder.tvStopName.setText(ni.getbusStopName());
				holder.tvMid.setText("");
				// getMid must hold a number; parseDouble throws on any other text, and the
				// exception leaves getView.
				Double mid = Double.parseDouble(ni.getMid());
				// Exactly 20000000 shows the not-located label; any other value, e.g. "350", is
				// shown as "350米" from the original string.
				if (mid == 20000000) {
					holder.tvMid.setText("未定位");
				}else {
					holder.tvMid.setText(ni.getMid()+"米");	
				} 
			}
			
			return item;
		}	
	}
	
	
	ArrayList<NewsItem> arNewsItem = new ArrayList<NewsItem>();
	/**
	 * Rows shown by SearchAdapter or DisAdapter; the search and nearby click listeners read it by
	 * position.
	 */
	ArrayList<BusSiteListItem> arBusItem;
	ArrayList<BusDistanceItem> arSearchItem;
	/**
	 * Latest results of the favourites, keyword and nearby queries, written by worker threads and
	 * read on the UI thread after message 2, 55 or 68.
	 */
	SearchMyFavorites searchMyFavorites;
	SearchBusSiteList BusLineList;
	SearchBusSiteListByDistance Distance;
	String strSearchWord;//检索关键字
	MyEditText metSearch;//输入框
	
	
	@SuppressLint("SetJavaScriptEnabled") 
	@Override
	protected void onCreate( Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		View root = LayoutInflater.from(this).inflate(R.layout.act_reservation_list, null, false);
		setContentView(root); 
		//添加到列表中
		MyActApplicationLike.getInstance().addActivity(this);
		MyActApplicationLike.getInstance().addBusRevActivity(this);
		
		initTitle(false, false, getResources().getString(R.string.title_add_reservation_line),this,"",0);	
		iv_Backup.setOnClickListener(btnClickListener);
		
		cbZhouwei = (RadioButton) findViewById(R.id.rb_search_log); 
		cbFav = (RadioButton) findViewById(R.id.rb_favorite);    
		
		cbZhouwei.setOnClickListener(btnClickListener);
		cbFav.setOnClickListener(btnClickListener);
		
		prList=(PullToRefreshView)findViewById(R.id.pr_list);
		prList.setOnHeaderRefreshListener(this);
		prList.setOnFooterRefreshListener(this);
		lvList=(ListView)findViewById(R.id.lv_list);
		prList=(PullToRefreshView)findViewById(R.id.pr_list); 
		prList.setOnHeaderRefreshListener(this);
		prList.setOnFooterRefreshListener(this);
		
		// Starts location updates every 1000 ms with GPS on and bd09ll coordinates; the listener
		// keeps only the first fix, and onDestroy stops the client.
		mLocClient = new LocationClient(this);// 定位SDK
		mLocClient.registerLocationListener(myListener);
		
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true); // 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setScanSpan(1000);
		
		mLocClient.setLocOption(option);
		mLocClient.start();
		
		arBusItem = new ArrayList<BusSiteListItem>();
	 
		//软键盘弹出时调整布局，并收起键盘
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);		    
		InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); 
		// Hides the keyboard only if some view already holds focus when the screen opens.
		if (getCurrentFocus() != null) { 
			manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
		} 
		
		arSearchItem =new ArrayList<BusDistanceItem>();
		metSearch = (MyEditText)findViewById(R.id.met_office_search);//输入框
		metSearch.setOnKeyListener(new View.OnKeyListener() {		 
			
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent event) {
				
				// ENTER starts a keyword search from page 1 and unchecks both mode buttons.
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
				 	// 收起键盘					
				    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				    if (getCurrentFocus() != null) {
				    	imm.hideSoftInputFromWindow(getCurrentFocus()
								.getWindowToken(), 0);
				    } 
				    strSearchWord = metSearch.getText().toString();
				    // The search starts 200 ms later on the UI thread, after iType and CurrentPage
				    // below are set, so the worker reads page 1.
				    mHandler.sendEmptyMessageDelayed(54, 200);
				    iType = 0;	
				    CurrentPage = 1; 
				    cbZhouwei.setChecked(false);
					cbFav.setChecked(false);
											
		    	}
	    	// Returning false lets the edit box handle the key as usual.
	    	return false;
	    	}
	    });
	    
	    
	    // The screen opens in nearby mode, matching iType's starting value of 1.
	    mHandler.sendEmptyMessage(69);
		
	}
	
	/**
	 * Runs the keyword query for the current page off the UI thread, then posts 55 so
	 * setSearchData runs on the UI thread; messages 6 and 7 show and hide the loading indicator.
	 */
	public class ThreadSearchLine extends Thread {
		@Override
		public void run() {
			if (bUserCancel)
				return;	
			mHandler.sendEmptyMessage(6);
			// Reads the edit box directly, not strSearchWord.
			String sWord = metSearch.getText().toString();
			BusLineList= SearchBusSiteList.getInstance(ActBusReservation.this, sWord, Integer.toString((CurrentPage-1)*10), "");
			try {
				// A null or empty result shows a toast and leaves the list as it was.
				if(BusLineList==null ||BusLineList.size()==0){
					mHandler.sendEmptyMessage(7);
					runOnUiThread(new Runnable() {
	 
						@Override
						public void run() {
							
							Toast.makeText(getApplicationContext(), "没找到数据", Toast.LENGTH_LONG).show();
							
							
						}
					});
					return;
				}else
					mHandler.sendEmptyMessage(55);
							
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
				return;	
			}finally{//隐藏加载框
				// Runs on every exit, including the early returns and a thrown query, so a hide
				// request is always posted.
				mHandler.sendEmptyMessage(7);
			}
			
		}
	}
	
	 /**
	  * Fills the keyword list from BusLineList. Page 1 rebuilds arBusItem and a new SearchAdapter;
	  * later pages append and scroll to the first new row.
	  */
	 private void setSearchData(){
		 try {
			 if(BusLineList.size()==0){
				return; 	
			 }else if (BusLineList.size()>0&&!bDataLoad) {
				 // On a fresh load with rows on screen, empties every adapter; DisAdapter and
				 // SearchAdapter both clear arBusItem, their shared backing list.
				 if (lvList.getChildCount()>0) {
					runOnUiThread(new Runnable() {
					 
						@Override
						public void run() {
							
						}
					}); 
					
					if (DisAdapter!=null) {
						DisAdapter.clear();	
					} 
					if (adapter!=null) {
						adapter.clear();
					}
					if (SearchAdapter!=null) {
						SearchAdapter.clear();
					}
					 
				}
			}
			// Favourite rows are dropped whenever search results arrive.
			if (adapter!=null) {
				arNewsItem.clear();
				adapter.clear();	
			}
			if (CurrentPage==1) {
				if (SearchAdapter!=null) {
					SearchAdapter.clear();		
				}
				if (arBusItem.size()>0) {
					arBusItem.clear();
				} 
				if (lvList!=null) {
					for (int i = 0; i <BusLineList.size(); i++) {
						BusSiteListItem SearchItem = BusLineList.get(i);
						arBusItem.add(SearchItem);
					}
					SearchAdapter = new BusListtAdapter(ActBusReservation.this.getApplicationContext(),arBusItem);
					lvList.setAdapter(SearchAdapter);
					
					lvList.setOnItemClickListener(onItemSearchClickListener);
				}
				
			}else {
				// oldSize is the index of the first appended row; with 10 rows already shown, the
				// list jumps to row 10.
				int oldSize = SearchAdapter.getCount();
				if (BusLineList != null) {
					for (int i = 0; i < BusLineList.size(); i++) {
						BusSiteListItem infoBiz = BusLineList.get(i);
					 
						SearchAdapter.add(infoBiz);
					}
				}
				SearchAdapter.notifyDataSetChanged();		
				lvList.setSelection(oldSize);
			} 
		} catch (Exception e) {
			e.printStackTrace(); 
		}
	}
	
	 
	/**
	 * Runs the nearby query at appS.mll, or at 0.0,0.0 when appS.mll is unset, then posts 68 so
	 * the rows are applied on the UI thread.
	 */
	public class ThreadSearchDistance extends Thread {
		@Override
		public void run() {
			if (bUserCancel)
				return;		
			mHandler.sendEmptyMessage(6);
			//附近的
			if (appS.mll!=null) {
				// Longitude is passed before latitude.
				Distance= SearchBusSiteListByDistance.getInstance(ActBusReservation.this,appS.mll.longitude,appS.mll.latitude,Integer.toString((CurrentPage-1)*10), "");
			}else {
				Distance= SearchBusSiteListByDistance.getInstance(ActBusReservation.this,0.0,0.0,Integer.toString((CurrentPage-1)*10), "");
			} 
			try {
				if(Distance==null ||Distance.size()==0){
					mHandler.sendEmptyMessage(7);
					return;
				}else
					mHandler.sendEmptyMessage(68);
				
							
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
				return;	
			}finally{//隐藏加载框
				mHandler.sendEmptyMessage(7);
			}
			
			 
		}
	}
	

	/**
	 * Fills the nearby list. A fresh load empties both row lists and a footer load appends to
	 * them; either way a new DisAdapter over all of arBusItem is set, so the list redraws from the
	 * top.
	 */
	private void setSearchDistanceData(){
		 try {
			 if(Distance.size()==0){
				return; 	
			 }else if (Distance.size()>0&&!bDataLoad) {
				// Empties both row lists together so index i keeps naming the same stop.
				arBusItem.clear();
				arSearchItem.clear();
			}
			if (lvList!=null) {
				for (int i = 0; i <Distance.size(); i++) {
					BusDistanceItem SearchItem = Distance.get(i);
					arSearchItem.add(SearchItem);
					// Each distance row also gets a BusSiteListItem with its stop name and number,
					// which the nearby click listener reads.
					BusSiteListItem  busSiteListItem =new BusSiteListItem ();
					busSiteListItem.setStopName(SearchItem.getbusStopName());
					busSiteListItem.setStopNum(SearchItem.getbusNo());
					arBusItem.add(busSiteListItem);	 
				}
				DisAdapter = new BusListtAdapter(ActBusReservation.this.getApplicationContext(),arBusItem);
				lvList.setAdapter(DisAdapter);
				lvList.setOnItemClickListener(onItemDisClickListener);
					
			}
					
		} catch (Exception e) {
			e.printStackTrace(); 
		}
	}

	/**
	 * Fills the favourites list. Page 1 copies the results into a new arNewsItem and adapter;
	 * later pages append through the adapter, which grows arNewsItem.
	 */
	private void setData(){
		try{
			if(searchMyFavorites.size()==0){
				return; 	
			 }else if (searchMyFavorites.size()>0&&!bDataLoad) {
				 if (adapter!=null) {//第一次刷新
					 arNewsItem.clear();
					 adapter.clear();	
				}
			}
			if (CurrentPage==1) {
				if (searchMyFavorites!=null) {
					// A new list, not a cleared one, so an earlier adapter keeps its old rows.
					arNewsItem = new ArrayList<NewsItem>();
					for (int i = 0; i <searchMyFavorites.size(); i++) {
						NewsItem info = searchMyFavorites.get(i);
						arNewsItem.add(info);
					}
					adapter = new NewsListtAdapter(getApplicationContext(),arNewsItem);
					lvList.setAdapter(adapter);
					lvList.setOnItemClickListener(onItemClickListener);
				}
				
			}else {
				int oldSize = adapter.getCount();
				if (searchMyFavorites != null) {
					for (int i = 0; i < searchMyFavorites.size(); i++) {
						NewsItem infoBiz = searchMyFavorites.get(i);
						adapter.add(infoBiz);
					}
				}
				adapter.notifyDataSetChanged();	
			} 
		} catch (Exception e) {
			e.printStackTrace(); 
		}
	}
	
 

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		 
		CurrentPage=CurrentPage+1;
		bDataLoad=true;
		if (iType==0) {//路线
			if (arBusItem.size()%10==0) {
				mHandler.sendEmptyMessageDelayed(54, 500);	 
			}
		}else if (iType==1) {//坐标
			if (arSearchItem.size()%10==0) {
				mHandler.sendEmptyMessageDelayed(69,500);	 
			}
		}else {//收藏
			if (arNewsItem.size()%10==0) {
				mHandler.sendEmptyMessageDelayed(1, 500);	 
			} 
		}
	    // The footer indicator closes after one second whether or not a page was requested.
	    prList.postDelayed(new Runnable() {

			@Override
			public void run() {
				prList.onFooterRefreshComplete();
			 
			}
		}, 1000); 
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		
		bDataLoad=false;
		CurrentPage=1;
		if (iType==0) {
			mHandler.sendEmptyMessageDelayed(54, 500);
		}else if (iType ==1) {
			mHandler.sendEmptyMessageDelayed(69, 500);
		}else{
			mHandler.sendEmptyMessageDelayed(1, 500);
		}
			
		prList.postDelayed(new Runnable() {

			@Override
			public void run() {
				prList.onHeaderRefreshComplete();
			}
		}, 500);
	}
	
	/**
	 * Back closes the screen; the two radio buttons switch to nearby or favourites mode, clear the
	 * search text and reload from page 1.
	 */
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
	    public void onClick(View v){
	        switch(v.getId()){
		        case R.id.iv_backup:
		        	finish();
		    	break;
		        
		        case R.id.rb_search_log:
		        	metSearch.setText("");
		        	bDataLoad = false;
		        	iType = 1;	
			    	CurrentPage = 1;
			    	cbZhouwei.setChecked(true);
					cbFav.setChecked(false);
					mHandler.sendEmptyMessage(69);
	    		break;
	    		
		        case R.id.rb_favorite:
		        	metSearch.setText("");
		        	iType = 2;	
			    	CurrentPage = 1;
			    	cbZhouwei.setChecked(false);
					cbFav.setChecked(true);
					mHandler.sendEmptyMessageDelayed(1, 500);
				break;
	        }
	    }
	};
	
	
	@SuppressLint("HandlerLeak")      
	private Handler mHandler = new Handler() {   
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
        		showLoading(ActBusReservation.this, getResources().getString(R.string.msg_sjlk_loading));//显示加载开始动画
        		break;
    		case 7:
    			hideLoading();//隐藏加载动画
    			break;
    			
    		case 54:
    			new ThreadSearchLine().start();
    			break;	
    		case 55:
    			setSearchData(); 
    			break;
    			
    		case 68:
    			setSearchDistanceData();
    			break;	
    		
    		case 69:
    			new ThreadSearchDistance().start();
    			break;	
        	}     		
        }      
    }; 
	
    //利用线程取数据并更新
	class ThreadGetData extends Thread {
		public ThreadGetData() {			
		}
		@Override
		public void run() {
			// Skips the load when bUserCancel is set, as the other workers do.
			if (bUserCancel)
				return;
			 mHandler.sendEmptyMessage(6);
			
			// Queries favourites for appS.customerId at the current page offset; the remaining
			// string arguments are passed as given.
			searchMyFavorites = SearchMyFavorites.getInstance(ActBusReservation.this, 
					appS.customerId,
					Integer.toString((CurrentPage-1)*10), "GJ", "ZD","","","","");
			try {
				// With no favourites, the UI thread empties the nearby and favourite adapters and
				// sets a "暂无信息" label as the list's empty view; each such result adds another
				// label to the parent.
				if(searchMyFavorites==null ||searchMyFavorites.size()==0){  
					
					runOnUiThread(new Runnable() { 
						@Override
						public void run() {
							mHandler.sendEmptyMessage(7);//隐藏加载框
							if (DisAdapter!=null) {
								DisAdapter.clear();	
							}
							if (adapter!=null) {
								adapter.clear();	
							}
							
							TextView tView = new TextView(ActBusReservation.this);
					        tView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT));
					        tView.setText("暂无信息");
					        tView.setTextSize(16);
					        tView.setTextColor(Color.BLACK);
					        tView.setGravity(Gravity.CENTER);
					        tView.setVisibility(View.GONE);
						    ((ViewGroup) lvList.getParent()).addView(tView);					           
						    lvList.setEmptyView(tView);
						    return;								
						}
					});			
					return;
				}else {
					// Message 2 is queued before 7, so setData runs before the indicator hides.
					mHandler.sendEmptyMessage(2);
					mHandler.sendEmptyMessage(7);
				}
							
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);//隐藏加载框
				e.printStackTrace();				
				return;
			}finally{//隐藏加载框
				mHandler.sendEmptyMessage(7);
			}
		} 
	}
	
	/**
	 * Opens the detail screen for a favourite, passing its stop, start, end, line and count fields
	 * with type 2.
	 */
	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (bEventBlock)
			return;
			 
			NewsItem info = arNewsItem.get(position);
			
			if (info == null )
				return;	
			clearEventBlock();
		 
			Intent intent = new Intent(ActBusReservation.this,ActBuReservationDetail.class);
			intent.putExtra("busNo", info.getaj0201());//站点编号
			intent.putExtra("stopname", info.getaj0202()); //站点名称 
			intent.putExtra("busStart", info.getaj0104());//开动站点
			intent.putExtra("busEnd", info.getbusEnd());//终点
			intent.putExtra("busLine", info.getbusLine());//路线名
			intent.putExtra("busNum", info.getbusNum());//到站根数 
			intent.putExtra("type", 2);
			startActivity(intent);
			
		}	 
	};
	
	
	/**
	 * Opens the stop's line list with the name and number of the tapped search row.
	 */
	private AdapterView.OnItemClickListener onItemSearchClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (bEventBlock)
			return;
			 
			BusSiteListItem info = arBusItem.get(position);
			
			if (info == null )
				return;	
			clearEventBlock();		
			Intent intent = new Intent(ActBusReservation.this,ActBusList.class);
			intent.putExtra("busStop", info.getStopName());//站点名称  
			intent.putExtra("stopNo", info.getStopNum());//站点编号
			startActivity(intent);
			
		}	 
	};
	
	/**
	 * Works like the search listener; in nearby mode the arBusItem entries carry the stop number
	 * copied from getbusNo.
	 */
	private AdapterView.OnItemClickListener onItemDisClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (bEventBlock)
			return;
			 
			BusSiteListItem info = arBusItem.get(position);
			
			if (info == null )
				return;	
			clearEventBlock();		
			Intent intent = new Intent(ActBusReservation.this,ActBusList.class);
			intent.putExtra("busStop", info.getStopName());//站点名称  
			intent.putExtra("stopNo", info.getStopNum());//站点编号
			startActivity(intent);
			
		}	 
	};
	
	
	LocationClient mLocClient;
	public MyLocationListenner myListener = new MyLocationListenner();
	public BDLocation location;

	/**
	 * Cleared after the first fix, so the later fixes that arrive each second leave ll, Weidu and
	 * Jingdu unchanged.
	 */
	boolean isFirstLoc = true;// 是否首次定位
	public MapStatusUpdate locationMs = null;
	public MyLocationData locData = null;
	String Jingdu = "0.0";/* 经度 */
	String Weidu = "0.0";/* 纬度 */
	/**
	 * List mode: 0 is keyword search, 1 is nearby stops, 2 is favourites; it starts at 1.
	 */
	int iType = 1;
	@Override
	protected void onDestroy(){
		// Detaches the listener and stops location updates before the activity is torn down.
		if(mLocClient != null){
			mLocClient.unRegisterLocationListener(myListener);
			mLocClient.stop();
		}
		super.onDestroy();
	}
	LatLng ll = null;
	
	public class MyLocationListenner  implements BDLocationListener {
		 
		public void onReceivePoi(BDLocation location) {
			
		}

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null)
				return;
			
			new MyLocationData.Builder()
					.accuracy(location.getRadius())
					.direction(100)
					.latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
						
			// Only the first fix is recorded, as decimal strings in Weidu and Jingdu; the nearby
			// search reads appS.mll instead.
			if (isFirstLoc) {
				isFirstLoc = false;
				ll = new LatLng(location.getLatitude(),location.getLongitude());
				MapStatusUpdateFactory.newLatLng(ll);
				Weidu = Double.toString(ll.latitude);
				Jingdu = Double.toString(ll.longitude);
			}
			 
		} 
	 
		
	}

}
