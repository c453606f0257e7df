/*
 * Shows the entrances and exits of one metro station, whose name and number come in the "title"
 * and "stopNo" extras. onCreate starts a location client and, 500 ms later, sends handler message
 * 1, which fetches the exit list on a background thread. That thread posts message 2 so that
 * setData builds the list adapter on the main thread. Each row offers a walking guide, driving
 * navigation from the known position and pictures of the exit. The first location fix is kept in
 * ll and stops the client.
 */
package com.eltevan.apps.zhcs.metro;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.utils.OpenClientUtil;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchMetroSiteInOutRoomDetailsBySiteID;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.bus.ActBusStopGuide;
import com.eltevan.apps.zhcs.bus.po.BusSiteByLineItem;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.entry.MetroRoomItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 长沙公交--出入口信息
 */
@SuppressLint("InflateParams")
public class ActExitInfo extends ActBase implements PullToRefreshView.OnHeaderRefreshListener,PullToRefreshView.OnFooterRefreshListener{
	@SuppressWarnings("unused")
	private ArrayList<MetroRoomItem> Items;
	ListView lvList;//出入口列表
	String title="";//线路名称
	PullToRefreshView prList;
	MetroExitListAdapter adapter;
	String stopNo;//站点编号
	/**
	 * Written by ThreadGetData and read by setData only after message 2 arrives.
	 */
	SearchMetroSiteInOutRoomDetailsBySiteID SiteInOutRoomDetails;
	//定位
	public BDLocation location;
	LocationClient mLocClient;
	/**
	 * First location fix in bd09ll coordinates; while it is null, the driving button falls back to
	 * appS.mll.
	 */
	LatLng ll;
	public MapStatusUpdate locationMs = null;//定位监听器
	public MyLocationData locData = null;//定位信息
	/**
	 * Message 1 moves the fetch off the main thread; message 2 comes back from ThreadGetData so
	 * that the list view is only touched on the main thread.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case 1:
					new ThreadGetData().start();
				    break;
				case 2:
					setData();
					break;
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		View rootView = inflater.inflate(R.layout.act_metro_exit_info, null, false);
		setContentView(rootView);
		Intent intent = getIntent();
		if(intent!=null){
			title = intent.getStringExtra("title");
			stopNo = intent.getStringExtra("stopNo");
			initTitle(false, false, title, this, "", 0);
		}
		Items = new ArrayList<MetroRoomItem>();
		MyActApplicationLike.getInstance().addActivity(this);
		iv_Backup.setOnClickListener(btnClickListener);
		lvList = (ListView) findViewById(R.id.lv_list);
		prList = (PullToRefreshView)findViewById(R.id.pr_list);
		prList.setOnHeaderRefreshListener(this);
		prList.setOnFooterRefreshListener(this);
		// 定位
		mLocClient = new LocationClient(this);
		mLocClient.registerLocationListener(new MyLocationListenner());
		LocationClientOption option = new LocationClientOption();
		option.setAddrType("all");
		option.setCoorType("bd09ll");
		// Asks for a fix every 1000 ms, but the listener stops the client after the first one.
		option.setScanSpan(1000);
		mLocClient.setLocOption(option);
		mLocClient.start();
		// The fetch starts 500 ms after creation and does not wait for a location fix.
		mHandler.sendEmptyMessageDelayed(1, 500);
	}
	@Override
	protected void onDestroy(){
		// Stops location updates when the page closes before any fix arrived.
		if(mLocClient != null){
			mLocClient.stop();
		}
		super.onDestroy();
	}
	/**
	 * 开线程获取出入口数据
	 */
	public class ThreadGetData extends Thread{
		@Override
		public void run(){
			SiteInOutRoomDetails = SearchMetroSiteInOutRoomDetailsBySiteID.getInstance(ActExitInfo.this, stopNo);
			try{
				// An empty or missing result posts nothing, so the list stays empty with no
				// message to the user.
				if(SiteInOutRoomDetails == null || SiteInOutRoomDetails.size() == 0)return;
				mHandler.sendEmptyMessage(2);
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}                                                                                                          
	/**
	 * 给标签绑定数据、
	 */
	private void setData(){
		// Rebuilds the list from scratch: old rows are cleared, each fetched exit is copied into
		// Items, and a new adapter over Items replaces the old one.
		try{
			if(SiteInOutRoomDetails.size() == 0)return;
			if(SiteInOutRoomDetails.size() > 0 && lvList.getChildCount() > 0){
				adapter.clear();
			}
			if(adapter != null){
				adapter.clear();
			}
			if(Items.size() > 0){
				Items.clear();
			}
			if(lvList != null){
				for(int i=0;i<SiteInOutRoomDetails.size();i++){
					MetroRoomItem item = SiteInOutRoomDetails.get(i);
					Items.add(item);
				}
				// The adapter keeps a reference to Items, so getView and the click handlers read
				// the same list that was just filled.
				adapter = new MetroExitListAdapter(getApplicationContext(), Items);
				lvList.setAdapter(adapter);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	private View.OnClickListener btnClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View v)
		{
			finish();
		}
	};
	public class MetroExitListAdapter extends ArrayAdapter<MetroRoomItem>
	{
		private ArrayList<MetroRoomItem> items;
		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		public ArrayList<MetroRoomItem> getArray()
		{
			return this.items;
		}
		public MetroExitListAdapter(Context context, ArrayList<MetroRoomItem> Items2)
		{
			super(context, R.layout.view_side_item, Items2);
			this.items = Items2;
		}
		public MetroExitListAdapter(Context context, int resource, ArrayList<MetroRoomItem> Items2, List<String> attractionIDs )
		{
			super(context, resource, Items2);
			this.items = Items2;
		}
		@SuppressLint("ViewHolder")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent){
			// Each call inflates a fresh row and ignores convertView, so the ViewHolder tag is
			// never reused.
			final View view = li.inflate(R.layout.view_metro_exit, null);
			final ViewHolder holder = new ViewHolder();
			view.setTag(holder);
			final MetroRoomItem o = items.get(position);
			holder.tvExitName   = (TextView) view.findViewById(R.id.tv_exit_no);
			holder.tvRoadName   = (TextView) view.findViewById(R.id.tv_road_name);
			holder.tvRoadNames  = (TextView) view.findViewById(R.id.tv_road_names);
			holder.tvBusName    = (TextView) view.findViewById(R.id.tv_bus_names);
			holder.tvLines      = (TextView) view.findViewById(R.id.tv_bus_lines);
			holder.ivExit  		= (ImageView)view.findViewById(R.id.iv_exit);
			holder.ivGuide  	= (ImageView)view.findViewById(R.id.iv_guide);
			holder.ivWorking 	= (ImageView)view.findViewById(R.id.iv_wralking_guide);
			// Each image view's id is set to the row position; the walking and exit handlers read
			// it back with v.getId() to find their item, e.g. a tap in row 2 looks up
			// items.get(2).
			holder.ivExit.setId(position);
			// Every text is trimmed, so each of these getters must return non-null for the row to
			// render.
			holder.tvExitName.setText(o.getRoomName().trim());
			holder.tvRoadNames.setText(o.getJianzhu().trim());
			holder.tvRoadName.setText(o.getAddress().trim());
			holder.tvBusName.setText(o.getBusStop().trim());
			holder.tvLines.setText(o.getBusStops().trim());
			holder.ivGuide.setId(position);
			holder.ivWorking.setId(position);
			holder.ivWorking.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					MetroRoomItem o = items.get(v.getId());
					Intent intent = new Intent(ActExitInfo.this, ActBusStopGuide.class);
					// The guide page gets a bus-stop item built from the station title and this
					// exit's longitude and latitude.
					BusSiteByLineItem item = new BusSiteByLineItem();
					item.setStopName(title);
					item.setJingdu(o.getLongitude());
					item.setWeidu(o.getLatitude());
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", item);
					intent.putExtras(bundle);
					startActivity(intent);
				}
			});
			// The driving button carries its item in the tag instead of looking it up by position.
			holder.ivGuide.setTag(o);
			holder.ivGuide.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Navigation needs a start point: this page's own fix ll is preferred, then
					// appS.mll; with neither, a toast is shown and nothing opens.
					if(ll==null && appS.mll==null){
						Toast.makeText(getApplicationContext(), "没有定位", Toast.LENGTH_LONG).show();
						return;
					}
					MetroRoomItem o = (MetroRoomItem) v.getTag();
					LatLng pt1 = null; //结束点
					LatLng pt2 = null; //开始点
					if(ll != null){
						// The exit's coordinates are strings, parsed as latitude then longitude;
						// the exit becomes the end point and the current position the start.
						pt1 = new LatLng(Double.parseDouble(o.getLatitude()), Double.parseDouble(o.getLongitude()));
						pt2 = new LatLng(ll.latitude, ll.longitude);
					}else if(appS.mll != null){
						pt1 = new LatLng(Double.parseDouble(o.getLatitude()), Double.parseDouble(o.getLongitude()));
						pt2 = new LatLng(appS.mll.latitude, appS.mll.longitude);
					}
					// 设置起终点信息
					NaviParaOption para = new NaviParaOption().startPoint(pt2)
							.endPoint(pt1);
					try
					{
						// Opens web navigation from start to end; if
						// BaiduMapAppNotSupportNaviException is thrown, a dialog offers to fetch
						// the latest map app instead.
						BaiduMapNavigation.openWebBaiduMapNavi(para, ActExitInfo.this);
					} catch (BaiduMapAppNotSupportNaviException e)
					{
						e.printStackTrace();
						AlertDialog.Builder builder = new AlertDialog.Builder(ActExitInfo.this);
						builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
						builder.setTitle("提示");
						builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
												int which) {
								dialog.dismiss();
								OpenClientUtil.getLatestBaiduMapApp(ActExitInfo.this);
							}
						});
						builder.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
														int which) {
										dialog.dismiss();
									}
								});
						builder.create().show();
					}
				}
			});
			holder.ivExit.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					MetroRoomItem o = items.get(v.getId());
					Intent intent = new Intent(ActExitInfo.this, ActMetroSidePic.class);
					intent.putExtra("title", o.getRoomName());
					// The picture list is handed over through the shared appS.list field, not the
					// intent; only the room name travels as an extra.
					appS.list = o.getList();
					startActivity(intent);
				}
			});
			return view;
		}
		class ViewHolder {
			TextView tvExitName;//出入口编号
			TextView tvRoadName;//道路名
			TextView tvRoadNames;
			TextView tvBusName;//公交名
			TextView tvLines;//路线号
			ImageView ivExit;//地面入口
			ImageView ivGuide;//驾车
			ImageView ivWorking;//步行
		}
	}
	@SuppressWarnings("unchecked")
	@Override
	public void onHeaderRefresh(PullToRefreshView view)
	{
		// Pull-to-refresh reloads nothing: the header and footer spinners are just closed after
		// one second.
		prList.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				prList.onHeaderRefreshComplete();
			}
		}, 1000);
	}
	@Override
	public void onFooterRefresh(PullToRefreshView view)
	{
		prList.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				prList.onFooterRefreshComplete();
			}
		}, 1000);
	}
	/**
	 * 定位SDK监听函数
	 */
	public class MyLocationListenner implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null)
				return;
			ll = new LatLng(location.getLatitude(),   //纬度
					location.getLongitude());   //经度
			// Stopping after the first fix means ll is not updated again while the page stays
			// open.
			mLocClient.stop();// 关闭定位服务
		}
		public void onReceivePoi(BDLocation poiLocation) {}
	}
}
