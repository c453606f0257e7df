/*
 * Lets a user find bus lines either by a typed keyword or by nearness to the current location, and
 * shows them in one ListView that also lists the saved search log. UI events (the Enter key, the
 * two radio tabs, the pull-to-refresh footer) post numbered messages to mHandler, which starts a
 * worker thread. The thread stores its result in BusLineList or Distance and posts a message back,
 * and that message makes setData or setSearchData fill the list on the main thread. iType picks
 * both the row layout and what a tap sends, and CurrentPage becomes a 10-row offset for each
 * query. Tapping a row opens ActBusDetail for that line.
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
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.bus.biz.SearchBusLine;
import com.eltevan.apps.zhcs.bus.biz.SearchBusLineByDistance;
import com.eltevan.apps.zhcs.bus.po.BusLineItem;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView.OnFooterRefreshListener;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView.OnHeaderRefreshListener;
import com.eltevan.apps.zhcs.db.SearchLogDB;
import com.eltevan.apps.zhcs.entry.BusDistanceLineItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 
 ********************************************************
 * @ClassName: ActBusLine
 * @Description: 公交检索模块，通过“公交物理线路“和"周边线路查询"两种类型查询
 ********************************************************
 */
@SuppressLint("InflateParams")
public class ActBusLine extends ActBase implements OnHeaderRefreshListener, OnFooterRefreshListener{

	ListView lvLog, lvList;
	MyEditText metSearch;
	RadioButton rbSearchLog, rbZbLine;
	/**
	 * The page number starts at 1. Each thread sends (CurrentPage - 1) * 10 as the offset, so page
	 * 1 sends "0" and page 3 sends "20".
	 */
	int CurrentPage = 1;
	/**
	 * True during a footer (next page) load. setData and setSearchData clear the adapter up front
	 * only when this is false.
	 */
	boolean bDataLoad = false;
	View llLoading, llFailure;
	PullToRefreshView prList;
	/**
	 * arBusItem is the adapter's backing list, so on-screen rows and tap positions index into it.
	 */
	ArrayList <BusLineItem> arBusItem, arLog;
	/**
	 * In nearby mode this list runs parallel to arBusItem, because setSearchData appends to both
	 * in the same loop. getView and the tap handler read position n of it.
	 */
	ArrayList <BusDistanceLineItem> arSearchItem;
	BusListtAdapter adapter;
	Button btnClear;
	LayoutInflater li;
	SearchBusLine BusLineList;
	SearchBusLineByDistance Distance;
	/**
	 * iType：0为搜索历史，1为附近线路查询
	 */
	int iType = 0;		
	
	boolean isFirstLoc = true;
	/**
	 * Set by an Enter-key search and cleared by exitHandler 300 ms later, so further Enter events
	 * in that window start no second search.
	 */
	boolean bExitReady = false;
	
	/**
	 * Attached to the failure layout. Tapping it hides that layout and retries the keyword search
	 * after 500 ms when appS.hasNetWork() returns true; otherwise the layout stays shown.
	 */
	private OnClickListener btnReLoadClickListener = new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			if (!appS.hasNetWork())
				llFailure.setVisibility(View.VISIBLE);
			else
			{
				llFailure.setVisibility(View.GONE);
				llLoading.setVisibility(View.VISIBLE);
				mHandler.sendEmptyMessageDelayed(1, 500);
			}
		}
	};
	
	/**
	 * Runs on the main thread and is where search results reach the list: 1 starts a keyword
	 * search, 69 a nearby search, 2 and 68 apply their results, and 7 hides the loading view.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			case 1:{
				// An empty box stops here with a toast, so no thread starts and no loading view is
				// shown.
				if (TextUtils.isEmpty(metSearch.getText().toString())) {
					showToast("请输入搜索内容");
					break;
				} else {
					showLoading(ActBusLine.this, "正在获取信息");
					ThreadSearchLine threadSearch = new ThreadSearchLine();
					threadSearch.start();
					break;
				}
			}
			case 2:
				hideLoading();
				setData();
				break;
			case 7:
				hideLoading();
				break;
			case 68:
				hideLoading();
				setSearchData();
				break;
			case 69:
			{
				showLoading(ActBusLine.this, "正在获取信息");
				ThreadSearchDistance thread = new ThreadSearchDistance();
				thread.start();
				break;
			}
			default:
				break;
			}
		}
	};


	/**
	 * 
	 * ****************************************************
	 * 
	 * @Title: setSearchData
	 * @Description: 通过距离检索出的公交数据，分类显示附近公交站路线
	 ******************************************************
	 */
	private void setSearchData()
	{
		try
		{
			// Only non-empty results are applied; an empty result leaves the current rows as they
			// are.
			if (Distance.size() != 0)
			{

				// A fresh query (not a footer load) with rows already on screen empties the old
				// adapter, and ArrayAdapter.clear empties its backing list too.
				if (Distance.size() > 0 && !bDataLoad && lvList.getChildCount() > 0) {
					adapter.clear();
				}
				if (lvList != null)
				{
					// Page 1 rebuilds both lists and a new adapter. Later pages append to the same
					// lists and only notify, which keeps rows aligned by position with
					// arSearchItem.
					if(CurrentPage == 1)
					{
						arSearchItem.clear();
						arBusItem.clear();
						for(int i = 0 ; i < Distance.size(); i++)
						{
							BusDistanceLineItem item = Distance.get(i);
							// Only the line name is copied into the row item; the stop data stays
							// in the matching arSearchItem entry.
							BusLineItem temp = new BusLineItem();
							arSearchItem.add(item);
							temp.setLineName(item.getBusLineName());
							arBusItem.add(temp);
						}
						adapter = new BusListtAdapter(getApplicationContext(),
								arBusItem);
						lvList.setAdapter(adapter);
						lvList.setOnItemClickListener(onItemClickListener);
					}else{
						for(int i = 0 ; i < Distance.size(); i++)
						{
							BusDistanceLineItem item = Distance.get(i);
							BusLineItem temp = new BusLineItem();
							arSearchItem.add(item);
							temp.setLineName(item.getBusLineName());
							arBusItem.add(temp);
						}
						adapter.notifyDataSetChanged();
					}
				}
			}
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	
	
	/**
	 * 
	 * ****************************************************
	 * 
	 * @Title: setData
	 * @Description: 显示通过线路检索到的公交数据INFO
	 ******************************************************
	 */
	private void setData()
	{
		try
		{
			if (BusLineList.size() != 0)
			{
				if (BusLineList.size() > 0 && !bDataLoad && lvList.getChildCount() > 0) {
					adapter.clear();
				}

				// Page 1 replaces the rows; each later page is appended below the rows already
				// shown.
				if (CurrentPage == 1)
				{
					if (adapter != null) {
						adapter.clear();
					}
					if (arBusItem.size() > 0) {
						arBusItem.clear();
					}
					if (lvList != null)
					{
						for (int i = 0; i < BusLineList.size(); i++)
						{
							BusLineItem item = BusLineList.get(i);
							arBusItem.add(item);
						}
						adapter = new BusListtAdapter(getApplicationContext(),
								arBusItem);
						lvList.setAdapter(adapter);
						lvList.setOnItemClickListener(onItemClickListener);
					}
				} else
				{
					// Row count before appending. Selecting it scrolls to the first new row, so 10
					// shown rows plus 10 fetched rows selects position 10.
					int count = adapter.getCount();
					if (BusLineList != null)
					{
						for (int i = 0; i < BusLineList.size(); i++)
						{
							BusLineItem item = BusLineList.get(i);
							// ArrayAdapter.add writes into the list the adapter was built on, here
							// arBusItem, so tap positions keep matching arBusItem.
							adapter.add(item);
						}
					}
					adapter.notifyDataSetChanged();
					lvList.setSelection(count);
				}
			}

		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Row adapter for both modes. It inflates a fresh row on each call and picks the layout and
	 * data source from the outer iType, not only from its own items.
	 */
	public class BusListtAdapter extends ArrayAdapter<BusLineItem> {

		private ArrayList<BusLineItem> items;
		LayoutInflater li;

		public BusListtAdapter(Context ctx, ArrayList<BusLineItem> data)
		{
			super(ctx, R.layout.view_news_list_item, data);
			// getSystemService here resolves to the enclosing activity, not to the ctx argument.
			this.li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			items = data;
		}

		public BusListtAdapter(Context context, int textViewResourceId,
				ArrayList<BusLineItem> data, List<String> tag)
		{
			super(context, textViewResourceId, data);
			this.li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			items = data;
		}

		public ArrayList<BusLineItem> getArray()
		{
			return items;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// Log and keyword rows: the line name from items, plus the company and the real-time
			// icon.
			if (iType == 0)
			{
				convertView = li.inflate(R.layout.view_bus_item, null);
				ViewHolder holder = new ViewHolder();
				convertView.setTag(holder);
	
				BusLineItem item = items.get(position);
				holder.tvTitle = (TextView) convertView
						.findViewById(R.id.tv_line_name);
				holder.tvCompany = (TextView) convertView
						.findViewById(R.id.tv_company);
				
				holder.imgIsrealtimearrival = (ImageView) convertView
						.findViewById(R.id.img_isrealtimearrival);
				
				// A blank company hides the company view but keeps its space.
				if(TextUtils.isEmpty(item.getBusCompany()))
				{
					holder.tvCompany.setText("暂无数据");
					holder.tvCompany.setVisibility(View.INVISIBLE);
				}
				else{
					holder.tvCompany.setText(item.getBusCompany());
				}
				
				holder.tvTitle.setText(item.getLineName());
				holder.tvTitle.setTag(item.getLineName());
				holder.tvTitle.setId(position);
				// The real-time icon shows only for the exact string "1"; null or any other value
				// hides it.
				if(item.getIsrealtimearrival() != null)
				{
					if(item.getIsrealtimearrival().equals("1"))
					{
						holder.imgIsrealtimearrival.setVisibility(View.VISIBLE);
					}else{
						holder.imgIsrealtimearrival.setVisibility(View.GONE);
					}
				}else{
					holder.imgIsrealtimearrival.setVisibility(View.GONE);
				}
			}else if(iType == 1)
			{
				convertView = li.inflate(R.layout.view_bus_search_item, null);
				ViewHolder holder = new ViewHolder();
				convertView.setTag(holder);
				// Nearby rows read stop data from arSearchItem at the same position, which relies
				// on both lists being filled together.
				BusDistanceLineItem item = arSearchItem.get(position);	
				holder.tvLineName = (TextView) convertView.findViewById(R.id.tv_line_name);
				holder.tvStopName = (TextView) convertView.findViewById(R.id.tv_stop_name);
				holder.imgIsrealtimearrival = (ImageView) convertView.findViewById(R.id.img_isrealtimearrival);
				holder.tvLineName.setText(item.getBusLineName());
				List<Map<String, Object>> list = item.getList();
				String strName = "";
				// Both the nearest and the second stop are read here, so the distance code reads
				// list entry 0 and, when present, entry 1.
				if(list.size() > 0)
				{
					Map<String, Object> map = list.get(0);
					String strValue = (String) map.get("aj0202");
					String strDistance = (String) map.get("distance");
					// The distance string is parsed and bucketed. Exactly 20000000 gets its own
					// label; otherwise 500 becomes "< 500m", 750 "< 1Km", 1500 "<2Km" and 2500
					// ">2Km". A blank value stays blank.
					if(!TextUtils.isEmpty(strDistance))
					{
						if(Double.parseDouble(strDistance) == 20000000)
						{
							strDistance = "未定位";
						}else{
							if(Double.parseDouble(strDistance) <= 500)
							{
								strDistance = "< 500m";
							}else if(Double.parseDouble(strDistance) > 500 && Double.parseDouble(strDistance) <= 1000 )
							{
								strDistance = "< 1Km";
							}
							else if(Double.parseDouble(strDistance) > 1000 && Double.parseDouble(strDistance) <= 2000 ){
								strDistance = "<2Km";
							}
							else{
								strDistance = ">2Km";
							}
						}
						
					}
					// The first line holds the nearest stop's name and bucket; the second stop,
					// when present, follows after a CRLF.
					strName = "最近站点->" + strValue + strDistance;
					if(list.size() > 1)
					{
					Map<String, Object> map1 = list.get(1);
					String strValue1 = (String) map1.get("aj0202");
					String strDistance1 = (String) map1.get("distance");
					if(!TextUtils.isEmpty(strDistance1))
					{
						if(Double.parseDouble(strDistance1) == 20000000)
						{
							strDistance1 = "未定位";
						}else{
							if(Double.parseDouble(strDistance1) <= 500)
							{
								strDistance1 = "< 500m";
							}else if(Double.parseDouble(strDistance1) > 500 && Double.parseDouble(strDistance1) <= 1000 )
							{
								strDistance1 = "< 1Km";
							}
							else if(Double.parseDouble(strDistance1) > 1000 && Double.parseDouble(strDistance1) <= 2000 ){
								strDistance1 = "<2Km";
							}
							else{
								strDistance1 = ">2Km";
							}
						}
						
					}
					strName += "\r\n" + strValue1 + strDistance1;
					}
					holder.tvStopName.setText("最近站点->" + map.get("aj0202"));
				}
				// The shown text is strName, which stays empty when the line has no stops.
				holder.tvStopName.setText(strName);
				if(item.getIsrealtimearrival() != null)
				{
					if(item.getIsrealtimearrival().equals("1"))
					{
						holder.imgIsrealtimearrival.setVisibility(View.VISIBLE);
					}else{
						holder.imgIsrealtimearrival.setVisibility(View.GONE);
					}
				}else{
					holder.imgIsrealtimearrival.setVisibility(View.GONE);
				}
			}
			return convertView;
		}

		/**
		 * Holds one row's looked-up views. Log rows fill tvTitle and tvCompany; nearby rows fill
		 * tvLineName and tvStopName; both use the icon.
		 */
		class ViewHolder
		{
			TextView tvLineName;
			TextView tvStopName;
			TextView tvTitle;
			TextView tvCompany;
			ImageView imgIsrealtimearrival;

		}
		

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_bus_line);
	
		arBusItem = new ArrayList<BusLineItem>();
		arSearchItem = new ArrayList<BusDistanceLineItem>();
		// Pan mode moves the window when the keyboard opens instead of resizing the layout.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if(getCurrentFocus() != null)
		{
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}
		
		li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		lvLog = (ListView) findViewById(R.id.lv_log);
		lvList = (ListView) findViewById(R.id.lv_list);
		metSearch = (MyEditText) findViewById(R.id.met_line);
		rbSearchLog = (RadioButton) findViewById(R.id.rb_log);
		rbZbLine = (RadioButton) findViewById(R.id.rb_zb);
		llLoading = findViewById(R.id.ll_loading);
		llFailure = findViewById(R.id.loading_failure_layout);
		btnClear = (Button) findViewById(R.id.btn_clear);
		btnClear.setOnClickListener(onBtnClickListener);
		prList = (PullToRefreshView) findViewById(R.id.pr_list);
		prList.setOnHeaderRefreshListener(this);
		prList.setOnFooterRefreshListener(this);

		
		rbSearchLog.setOnClickListener(onBtnClickListener);
		rbZbLine.setOnClickListener(onBtnClickListener);
		// The log tab starts selected, matching iType 0 and the log rows loaded below.
		rbSearchLog.setChecked(true);
		btnClear.setVisibility(View.VISIBLE);
		llFailure.setOnClickListener(btnReLoadClickListener);
		
		//搜索按钮单击事件 
		metSearch.setOnKeyListener(new OnKeyListener()
		{
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				// Only the key-down of Enter triggers, so the matching key-up does not search
				// again.
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER))
				{
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);    
		            if(getCurrentFocus() != null)
		            {
		            	imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);  	
		            }
					if(!bExitReady)
					{
						// Switches to keyword mode: both tabs are unchecked, the page resets and
						// old rows are cleared before message 1 runs.
						btnClear.setVisibility(View.GONE);
						iType = 0;
						rbSearchLog.setChecked(false);
						rbZbLine.setChecked(false);
						bExitReady = true;
						CurrentPage = 1;
						arBusItem.clear();
						if (adapter != null) {
							adapter.notifyDataSetChanged();
						}
						// bExitReady is cleared 300 ms from now, while the search itself runs 200
						// ms from now through message 1.
						exitHandler.sendEmptyMessageDelayed(8, 300);
						mHandler.sendEmptyMessageDelayed(1, 200);
					}
				}
				// Returning false lets the key event go on to the field's default handling.
				return false;
			}
		});

		// Fills the list from the search log, so the screen opens on past searches.
		@SuppressWarnings("resource")
		SearchLogDB logDb = new SearchLogDB();
		arBusItem.clear();
		if (adapter != null) {
			adapter.clear();
		}
		try
		{
			logDb.LogDB(this);
			logDb.open();
			Cursor cursor = logDb.fetchLogLine();
			// A new list replaces arBusItem, and the adapter created below is bound to that new
			// list.
			arBusItem = new ArrayList<BusLineItem>();
			// Column 1 holds the line name and column 4 the real-time flag. The rb_log path reads
			// the same two columns.
			while (cursor.moveToNext())
			{
				BusLineItem item = new BusLineItem();
				item.setLineName(cursor.getString(1));
				item.setIsrealtimearrival(cursor.getString(4));
				arBusItem.add(item);
			}
			if(cursor != null)
			{
				cursor.close();
			}
			adapter = new BusListtAdapter(getApplicationContext(),
					arBusItem);
			lvList.setAdapter(adapter);
			lvList.setOnItemClickListener(onItemClickListener);
		} catch (Exception ex) 
		{
			// On failure the list stays as it was before the read; close runs again in finally.
			logDb.close();
			ex.printStackTrace();
		} finally {
			logDb.close();
		}
	}

	private OnItemClickListener onItemClickListener = new OnItemClickListener()
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id)
		{
			// Taps are ignored while the inherited bEventBlock flag is set.
			if (!bEventBlock)
			{	
				if (iType == 0)
				{
					BusLineItem item = arBusItem.get(position);
					if(item != null)
					{
						clearEventBlock();
						Bundle bundle = new Bundle();
						// ActBusDetail receives the line under this exact key, with type 0.
						bundle.putString("lineNmae", item.getLineName());
						bundle.putInt("type", 0);
						Intent intent = new Intent(ActBusLine.this,
								ActBusDetail.class);
						intent.putExtras(bundle);
						startActivity(intent);
					}
				}else if(iType == 1)
				{
					// Nearby mode also passes the stop name from the parallel arSearchItem entry.
					BusDistanceLineItem item = arSearchItem.get(position);
					if(item != null)
					{
						clearEventBlock();
						Intent intent = new Intent(ActBusLine.this, ActBusDetail.class);
						Bundle bundle = new Bundle();
						bundle.putString("lineNmae", item.getBusLineName());
						bundle.putString("stopname", item.getBusStopName());
						bundle.putInt("type", 0);
						intent.putExtras(bundle);
						startActivity(intent);
					}
				}
				
			}
		}
	};

	private OnClickListener onBtnClickListener = new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			switch (v.getId())
			{
			// Log tab: shows the clear button and rebuilds both the list and the adapter from the
			// database on each tap.
			case R.id.rb_log:
			{
				btnClear.setVisibility(View.VISIBLE);
				iType = 0;
				rbSearchLog.setChecked(true);
				@SuppressWarnings("resource")
				SearchLogDB logDb = new SearchLogDB();
				Cursor cursor = null;
				try
				{
					logDb.LogDB(ActBusLine.this);
					logDb.open();
					cursor = logDb.fetchLogLine();
					arBusItem = new ArrayList<BusLineItem>();
					while (cursor.moveToNext())
					{
						BusLineItem item = new BusLineItem();
						item.setLineName(cursor.getString(1));
						item.setIsrealtimearrival(cursor.getString(4));
						arBusItem.add(item);
					}
					if(cursor != null)
					{
						cursor.close();
					}
					adapter = new BusListtAdapter(getApplicationContext(),
							arBusItem);
					lvList.setAdapter(adapter);
					lvList.setOnItemClickListener(onItemClickListener);
				} catch (Exception ex) {
					ex.printStackTrace();
				} finally {
					// Closes the cursor if an exception skipped the close above.
					if (cursor != null && !cursor.isClosed()) {
						cursor.close();
					}
					logDb.close();
				}

				break;
			}
			// Nearby tab: hides the clear button, resets paging and starts a nearby search after
			// 500 ms through message 69.
			case R.id.rb_zb:
			{
				btnClear.setVisibility(View.GONE);
				iType = 1;
				if(adapter != null)
				{
					arBusItem.clear();
					adapter.clear();
				}
				rbZbLine.setChecked(true);
				CurrentPage = 1;
				mHandler.sendEmptyMessageDelayed(69, 500);
				break;
			}
			case R.id.btn_clear:
			{
				@SuppressWarnings("resource")
				SearchLogDB logDb = new SearchLogDB();
				try
				{
					logDb.LogDB(ActBusLine.this);
					logDb.open();

					// Rows are cleared only when the delete reports success; the adapter clear
					// also empties arBusItem.
					boolean bDel = logDb.deleteLineLog();
					if (bDel)
					{
						adapter.clear();
						if(arBusItem != null)
						{
							arBusItem.clear();
						}
					}
				} catch (Exception ex)
				{
					logDb.close();
					ex.printStackTrace();
				} finally {
					logDb.close();
				}
				break;
			}

			default:
				break;
			}

		}
	};
	
	/**
	 * Handles only message 8, which ends the Enter-key wait started by the key listener.
	 */
	private Handler exitHandler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			case 8:
				bExitReady = false;
				break;
			default:
				break;
			}
		}
	};
	
	
	/**
	 * 
	 * 
	 ********************************************************
	 * @ClassName: ThreadSearchDistance
	 * @Description: 通过定位点检索附近公交站，分类显示各站的公交路线
	 ********************************************************
	 */
	public class ThreadSearchDistance extends Thread 
	{
		/**
		 * Runs off the main thread. Its result is published in the Distance field and read on the
		 * main thread only after message 68 is posted.
		 */
		public void run()
		{
			if (!bUserCancel)
			{
				mHandler.sendEmptyMessage(6);									
				// Without a location fix the query uses 0.0, 0.0 as coordinates.
				if(appS.mll != null)
				{
					Distance = SearchBusLineByDistance.getInstance(ActBusLine.this, appS.mll.longitude, appS.mll.latitude, Integer.toString((CurrentPage - 1) * 10), "");
					
				}else{
					Distance = SearchBusLineByDistance.getInstance(ActBusLine.this, 0.0, 0.0, Integer.toString((CurrentPage - 1) * 10), "");
				}
				try
				{
					// Null or empty results post only 7, and non-empty results post 68; finally
					// posts 7 in every case.
					if (Distance == null || Distance.size() == 0)
					{
						mHandler.sendEmptyMessage(7);
					} else
					{
						mHandler.sendEmptyMessage(68);
					}
				} catch (Exception ex)
				{
					mHandler.sendEmptyMessage(7);
					ex.printStackTrace();
				} finally
				{
					mHandler.sendEmptyMessage(7);
				}
			}
		}
	}
	
	/**
	 * 
	 * 
	 ********************************************************
	 * @ClassName: ThreadSearchLine
	 * @Description: 通过关键字检索出公交线路数据
	 ********************************************************
	 */
	public class ThreadSearchLine extends Thread
	{
		public void run()
		{
			if (!bUserCancel)
			{
				if (bDataLoad)
				{
					mHandler.sendEmptyMessage(6);
				}
				String strSearchWord = metSearch.getText().toString();
				// The offset follows CurrentPage, and the result lands in BusLineList for setData.
				BusLineList = SearchBusLine.getInstance(ActBusLine.this, strSearchWord, Integer.toString((CurrentPage - 1) * 10), "");
				try
				{
					// With no rows, loading is hidden and a toast is shown on the UI thread;
					// finally still runs after the return and posts 7.
					if (BusLineList == null || BusLineList.size() == 0)
					{
						mHandler.sendEmptyMessage(7);
						runOnUiThread(new Runnable()
						{
							@Override
							public void run()
							{
								Toast.makeText(getApplicationContext(), "没找到数据", Toast.LENGTH_LONG).show();
							}
						});
						return;
					}
	
					// Message 2 both hides the loading view and calls setData.
					mHandler.sendEmptyMessage(2);
					mHandler.sendEmptyMessage(7);
				} catch (Exception ex)
				{
					mHandler.sendEmptyMessage(7);
					ex.printStackTrace();
				} finally
				{
					mHandler.sendEmptyMessage(7);
				}
			}

		}

	}
		
	@Override
	public void onFooterRefresh(PullToRefreshView view) 
	{
		// The page advances on every pull-up, even when no request follows.
		CurrentPage++;
		bDataLoad = true;
		// A row count that is a multiple of 10 means more may follow: 20 rows requests page 3, 13
		// rows requests nothing, and 0 rows also passes. In log mode with the log tab checked,
		// nothing is requested.
		if (arBusItem.size() % 10 == 0)
		{
			if(iType == 1)
			{
				mHandler.sendEmptyMessageDelayed(69, 500);
			}else if(!rbSearchLog.isChecked()){
				mHandler.sendEmptyMessageDelayed(1, 500);
			}
		}
		// The footer closes after 500 ms whether or not a load was started.
		prList.postDelayed(new Runnable() {

			@Override
			public void run() {
				prList.onFooterRefreshComplete();	
			}
		}, 500);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) 
	{
		// Pull-down only marks the next load as fresh and closes the header; it fetches nothing.
		bDataLoad = false;
		prList.postDelayed(new Runnable() 
		{
			@Override
			public void run() 
			{
				prList.onHeaderRefreshComplete();
			}
		}, 500);
		
	}
}
