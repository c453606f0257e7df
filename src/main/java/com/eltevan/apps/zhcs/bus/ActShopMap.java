/*
 * Shows a map fixed at one zoom level around a coordinate passed in the intent, searches for food
 * places within 1000 metres of the map centre, and lists the results below the map. Each search
 * result is stored in arPoi, and message 2 on mHandler then builds a new adapter from that list on
 * the main thread. Panning the map starts a new search from the new centre, which replaces the
 * list. Tapping a row returns that place's address, phone and coordinates to the caller as
 * RESULT_OK and closes the screen.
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.List;

/**
 * 周边美食地图：按地图中心检索附近美食，点击结果将地址、电话和坐标返回给调用方。
 */
public class ActShopMap extends ActBase {
	private MapView mMapView = null;
	/**
	 * Obtained from mMapView in onCreate and used for the camera position and the pan listener.
	 */
	private BaiduMap mBaiduMap;

	View viewEmpty;
	View viewLoad;
	
	ListView lvList;
	BusSideSopListtAdapter adapter;
	/**
	 * Latest search results, written by the search listener and read by setData when message 2 is
	 * handled, so each new search replaces what the list shows.
	 */
	List<PoiInfo> arPoi;

	/**
	 * Created in onCreate and destroyed in onDestroy; one instance serves the first search and
	 * every search that panning triggers.
	 */
	PoiSearch mPoiSearch = null;

	@Override
	protected void onDestroy() {
		// Releases the search object whose listener delivers results, and the map view. It runs
		// before super.onDestroy.
		mPoiSearch.destroy();
		mMapView.onDestroy();
		super.onDestroy();
	}

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(this).inflate(R.layout.act_side_stop_map, null, false);
		setContentView(view);

		MyActApplicationLike.getInstance().addActivity(this);
		Bundle bTitle = getIntent().getExtras();
		// The intent must carry extras, since the title is read from the bundle without a null
		// check.
		initTitle(false, false, bTitle.getString("item_shop_title"), this, "", 0);
		iv_Backup.setOnClickListener(btnClickListener);
		
		viewEmpty = findViewById(R.id.loading_empty_layout);
		viewLoad = findViewById(R.id.view_loading);
		lvList = (ListView) findViewById(R.id.lv_list);
		
		mMapView = (MapView) findViewById(R.id.road_bmapsView);
		mBaiduMap = mMapView.getMap();
		
		Intent intent = getIntent();
		String strJd  = intent.getStringExtra("strJd");
		String strWd = intent.getStringExtra("strWd");
		// strJd is passed as the first LatLng argument (latitude) and strWd as the second
		// (longitude); both extras must be numeric strings, or parseDouble throws and onCreate
		// fails.
		LatLng pt = new LatLng(Double.parseDouble(strJd),Double.parseDouble(strWd));
		MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(pt, 18.0f);
		mBaiduMap.setMapStatus(msu);
		// Minimum and maximum zoom are both 18, so the user can pan the map but not zoom it.
		mBaiduMap.setMaxAndMinZoomLevel(18.0f, 18.0f);
		
		mPoiSearch = PoiSearch.newInstance();
		// Set before the first search so that its result reaches poiListener.
		mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
		// Initial search with keyword 美食, first page, 1000 metre radius around the start point,
		// nearest results first.
		mPoiSearch.searchNearby(new PoiNearbySearchOption().location(pt).keyword("美食").pageNum(0).radius(1000).sortType(PoiSortType.distance_from_near_to_far));

		// 地图移动时按新的中心点重新检索
		mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

			@Override
			public void onMapStatusChangeStart(MapStatus arg0) {
			}

			@Override
			public void onMapStatusChangeFinish(MapStatus arg0) {
			}

			@Override
			public void onMapStatusChange(MapStatus ms) {
				// Called repeatedly while the map moves, so each step of a pan issues a new
				// search, and whichever result arrives last decides what the list shows.
				LatLng target = ms.target;
				mPoiSearch.searchNearby(new PoiNearbySearchOption().location(target).keyword("美食").pageNum(0).radius(1000).sortType(PoiSortType.distance_from_near_to_far));
			}
		});
	}
	
	private static final LatLng GEO_CHANGSHA = new LatLng(28.12, 112.59);
	
	OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
		@Override
		public void onGetPoiResult(PoiResult result) {
			// When getAllPoi returns null the empty view is shown and no new adapter is built, so
			// the rows from the previous search stay in the list.
			arPoi = result.getAllPoi();
			if (arPoi != null) {
				// View changes go through runOnUiThread and list rebuilding goes through mHandler,
				// so both reach the main thread whatever thread this callback runs on.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						viewEmpty.setVisibility(View.GONE);
					}
				});
				mHandler.sendEmptyMessage(2);
			} else {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(getApplicationContext(), "没找到数据", Toast.LENGTH_LONG).show();
						viewEmpty.setVisibility(View.VISIBLE);
					}
				});
			}
		}

		@Override
		public void onGetPoiDetailResult(PoiDetailResult result) {
		}
	};
	
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			if (v.getId() == R.id.iv_backup) {
				finish();
			}
		}
	};
	
	/**
	 * Created as a field while the activity is built on the main thread, so messages are handled
	 * there: 2 rebuilds the list, 6 shows the loading view and 7 hides it.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 2: {
				setData();
				break;
			}
			case 6: {
				viewLoad.setVisibility(View.VISIBLE);
				break;
			}
			case 7: {
				viewLoad.setVisibility(View.GONE);
				break;
			}
			}
		}
	};
	
	private void setData() {
		try {
			// Message 7 is only queued, so it is handled after this method returns and hides the
			// loading view that the next line shows.
			mHandler.sendEmptyMessage(7);
			viewLoad.setVisibility(View.VISIBLE);
			
			// A new adapter is built for each result set, wrapping whatever list arPoi holds when
			// message 2 is handled.
			adapter = new BusSideSopListtAdapter(getApplicationContext(), arPoi);
			lvList.setAdapter(adapter);
			lvList.setOnItemClickListener(onItemClickListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if(bEventBlock)
				return;
			
			// position is resolved against the adapter that drew the rows.
			PoiInfo poi = (PoiInfo) parent.getItemAtPosition(position);
			Intent it = new Intent(ActShopMap.this, ActRecommend.class);
			// City and street address are joined with no separator, the same text a row shows; the
			// extra jingdu carries the latitude and weidu carries the longitude.
			it.putExtra("address", poi.city + poi.address);
			it.putExtra("phone", poi.phoneNum);
			it.putExtra("jingdu", Double.toString(poi.location.latitude));
			it.putExtra("weidu", Double.toString(poi.location.longitude));
			ActShopMap.this.setResult(RESULT_OK, it);
			ActShopMap.this.finish();
		}
	};
	
	public class BusSideSopListtAdapter extends ArrayAdapter<PoiInfo> {

		private List<PoiInfo> items;
		/**
		 * Takes the activity's inflater service, which the inner class can reach directly.
		 */
		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		public BusSideSopListtAdapter(Context context, List<PoiInfo> items) {
			super(context, R.layout.view_side_item, items);
			this.items = items;
		}

		public BusSideSopListtAdapter(Context context, int textViewResourceId, List<PoiInfo> objects, List<String> authItems) {
			super(context, textViewResourceId, objects);
			this.items = objects;
		}

		public List<PoiInfo> getArray() {
			return items;
		}
		class ViewHolder {
			TextView tvName;
			TextView tvAddress;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View itemView;
			// A new row is inflated on every call; convertView is not reused and the holder stored
			// in the tag is not read back.
			itemView = li.inflate(R.layout.view_side_shop, null);
			ViewHolder holder = new ViewHolder();
			itemView.setTag(holder);
			
			holder.tvName = (TextView) itemView.findViewById(R.id.tv_shop_name);
			holder.tvAddress = (TextView) itemView.findViewById(R.id.tv_shop_address);
			
			// Reads from items, the same list handed to the ArrayAdapter superclass, so positions
			// agree with getItemAtPosition in the click handler.
			PoiInfo poi = items.get(position);
			holder.tvName.setText(poi.name);
			holder.tvAddress.setText(poi.city + poi.address);

			return itemView;
		}

	}

}
