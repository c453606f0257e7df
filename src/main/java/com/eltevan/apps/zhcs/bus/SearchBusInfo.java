/*
 * Lets the user pick a place for bus transfer planning and returns it to the caller with result
 * code 4101. On open, saved places are read from SearchLogDB into a list with a clear button.
 * Submitting text in the edit field starts a Baidu POI search in Changsha, and its results that
 * have coordinates replace the list. Picking a row saves it back to the log and returns it;
 * tapping the current-location view returns only the app's stored coordinates. The list held in
 * object and the adapter are shared by the history load, the search callback and the clear button.
 */
package com.eltevan.apps.zhcs.bus;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.bus.adapter.BusTransferAdapter;
import com.eltevan.apps.zhcs.bus.biz.utils.BusUtils;
import com.eltevan.apps.zhcs.db.SearchLogDB;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;
import java.util.List;

public class SearchBusInfo extends ActBase implements AdapterView.OnItemClickListener, View.OnClickListener {
	EditText mEdit = null;
	PoiSearch mPoiSearch = null;
	private com.eltevan.apps.zhcs.bus.adapter.BusTransferAdapter adapter = null;
	private ListView mListView = null;
	/**
	 * Debounce flag: set when a search starts and cleared by exitHandler 500 ms later, so further
	 * editor actions in that window start no second search.
	 */
	boolean bExitReady = false;
	private Button mBtnClear = null;
	private LinearLayout llLogInfo = null;
	/**
	 * Rows currently backing the list; filled from history in onCreate and replaced by each
	 * successful search.
	 */
	List<BusTransfer> object = null;
	private TextView mCurrentLocation = null;

	OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {

		@Override
		public void onGetPoiResult(PoiResult result) {
			hideLoading();
			// A null result, no match and an unfinished permission check all give the same "not
			// found" toast, and the result is logged.
			if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND
					|| result.error == SearchResult.ERRORNO.PERMISSION_UNFINISHED) {
				Toast.makeText(SearchBusInfo.this, "未找到结果", Toast.LENGTH_LONG).show();
				Log.d("公交换乘搜索", String.valueOf(result));
				return;
			}

			if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
				Toast.makeText(SearchBusInfo.this, "检索关键字有歧义,请重新查询", Toast.LENGTH_LONG).show();
				return;
			}

			if (result.error == SearchResult.ERRORNO.ST_EN_TOO_NEAR) {
				Toast.makeText(SearchBusInfo.this, "起点与终点较近,未找到方案", Toast.LENGTH_SHORT).show();
				return;
			}

			// Only NO_ERROR builds a new list; error codes not tested above leave the current list
			// on screen, with the loading view already hidden.
			if (result.error == SearchResult.ERRORNO.NO_ERROR) {
				List<PoiInfo> allPoi = result.getAllPoi();
				object = new ArrayList<BusTransfer>();
				if (allPoi != null) {
					for (int i = 0; i < allPoi.size(); i++) {
						PoiInfo info = allPoi.get(i);
						// POIs without a location are skipped because the caller needs
						// coordinates; for example 50 results with 3 lacking a location give 47
						// rows.
						if (info.location != null) {
							BusTransfer bt = new BusTransfer();
							bt.setAddress(info.name);
							bt.setAddDetails(info.address);
							bt.setLatitude(info.location.latitude);
							bt.setLongitude(info.location.longitude);
							Log.d("公交换乘搜索", info.name + info.address);
							object.add(bt);
						}
					}
				}
				// The history block is hidden because the list now shows search results, not saved
				// places.
				llLogInfo.setVisibility(View.GONE);
				if (mEdit != null) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(mEdit.getWindowToken(), 0);
				}
				if (object.size() > 0) {
					// Built with the last argument false, while the history list in onCreate
					// passes true.
					adapter = new com.eltevan.apps.zhcs.bus.adapter.BusTransferAdapter(SearchBusInfo.this,
							R.layout.act_bus_transfer_item, object, false);
					mListView.setAdapter(adapter);
					mListView.setOnItemClickListener(SearchBusInfo.this);
				} else {
					// The adapter is removed and a hidden, centered tip view is added beside the
					// list as its empty view, which the ListView shows while it has no adapter.
					mListView.setAdapter(null);
					TextView tipView = new TextView(SearchBusInfo.this);
					tipView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.MATCH_PARENT));
					tipView.setText("未找到结果");
					tipView.setGravity(Gravity.CENTER);
					tipView.setVisibility(View.GONE);
					((ViewGroup) mListView.getParent()).addView(tipView);
					mListView.setEmptyView(tipView);
				}
			}
		}

		public void onGetPoiDetailResult(PoiDetailResult result) {

		}
	};
	/**
	 * Handles only message 8, which ends the search debounce window.
	 */
	private Handler exitHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 8:
				bExitReady = false;
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(LayoutInflater.from(this).inflate(R.layout.act_search_bus, null, false));
		this.init();
		BusUtils.getLocationClient(this);
		// Columns are read by position: 0 name, 1 details, 2 latitude, 3 longitude; the cursor and
		// database are closed before the UI is set up.
		SearchLogDB db = new SearchLogDB();
		db.LogDB(this);
		db.open();
		Cursor cus = db.fetchLogTransgerSite();
		object = new ArrayList<BusTransfer>();
		while (cus.moveToNext()) {
			BusTransfer bt = new BusTransfer();
			bt.setAddress(cus.getString(0));
			bt.setAddDetails(cus.getString(1));
			bt.setLatitude(cus.getDouble(2));
			bt.setLongitude(cus.getDouble(3));
			object.add(bt);
		}
		cus.close();
		db.close();
		// With history present, the clear button is shown and wired; the list and adapter are
		// emptied only when deleteTransferSiteLog reports success.
		if (object.size() > 0) {
			mBtnClear.setVisibility(View.VISIBLE);
			mBtnClear.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					SearchLogDB db = new SearchLogDB();
					try {
						db.LogDB(SearchBusInfo.this);
						db.open();
						if (db.deleteTransferSiteLog()) {
							adapter.clear();
							if (object != null) {
								object.clear();
							}
						}

						db.close();
					} catch (Exception e) {
						// The database is closed on the failure path as well, then the error is
						// printed.
						db.close();
						e.printStackTrace();
					}

				}
			});
			adapter = new com.eltevan.apps.zhcs.bus.adapter.BusTransferAdapter(this, R.layout.act_bus_transfer_item, object,
					true);
			mListView.setAdapter(adapter);
			mListView.setOnItemClickListener(SearchBusInfo.this);
			llLogInfo.setVisibility(View.VISIBLE);
		} else {
			// No history: an empty-state tip is attached as the list's empty view and the clear
			// button is hidden.
			TextView tipView = new TextView(SearchBusInfo.this);
			tipView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT));
			tipView.setText("暂无搜索记录");
			tipView.setGravity(Gravity.CENTER);
			tipView.setVisibility(View.GONE);
			((ViewGroup) mListView.getParent()).addView(tipView);
			mListView.setEmptyView(tipView);
			mBtnClear.setVisibility(View.GONE);
		}

	}

	private void init() {
		this.initTitle(false, false, "换乘查询", this, "", 0);
		iv_Backup.setOnClickListener(this);
		mCurrentLocation = (TextView) findViewById(R.id.my_loacation);
		mBtnClear = (Button) this.findViewById(R.id.btn_clear);
		llLogInfo = (LinearLayout) this.findViewById(R.id.log_info);
		mEdit = (EditText) this.findViewById(R.id.act_bus_line);
		// The hint comes from the "hitTips" extra, or is empty when the intent carries no extras.
		mEdit.setHint(this.getIntent().getExtras() != null ? this.getIntent().getExtras().getString("hitTips") : "");
		mEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// 查询
				if (!TextUtils.isEmpty(mEdit.getText().toString().trim())) {
					if (bExitReady == false) {
						bExitReady = true;
						exitHandler.sendEmptyMessageDelayed(8, 500);
						showLoading(mContext, "正在加载");
						// Any earlier search object is destroyed first so only one listener is
						// live; onDestroy releases the last one.
						if (mPoiSearch != null) mPoiSearch.destroy();
						mPoiSearch = PoiSearch.newInstance();
						mPoiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
						// The city is fixed and at most 50 results are requested; only the first
						// page is used.
						mPoiSearch.searchInCity(new PoiCitySearchOption().keyword(mEdit.getText().toString())
								.city("长沙市").pageCapacity(50));
						
					}
				} else {
					Toast.makeText(SearchBusInfo.this, "请输入搜索语", Toast.LENGTH_SHORT).show();
				}
				// Returning false leaves the editor's default handling of the action in place.
				return false;
			}
		});
		mListView = (ListView) this.findViewById(R.id.transfer_info);
		mCurrentLocation.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// 隐藏键盘
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mEdit.getWindowToken(), 0);
				// Only latitude and longitude are set; name and details stay unset.
				BusTransfer bt = new BusTransfer();
				bt.setLatitude(appS.mll.latitude);
				bt.setLongitude(appS.mll.longitude);
				Intent i = new Intent();
				i.putExtra("BusTransfer", bt);
				SearchBusInfo.this.setResult(4101, i);
				SearchBusInfo.this.finish();
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 隐藏键盘
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mEdit.getWindowToken(), 0);
		// The row comes from the list's current adapter, so this works for both history and search
		// rows; saving it first makes it appear in history next time.
		BusTransfer bt = (BusTransfer) parent.getAdapter().getItem(position);
		SearchLogDB db = new SearchLogDB();
		db.LogDB(this);
		db.open();
		db.InsertSiteInfo(bt.getAddress(), bt.getAddDetails(), bt.getLatitude(), bt.getLongitude());
		db.close();
		Intent i = new Intent();
		i.putExtra("BusTransfer", bt);
		SearchBusInfo.this.setResult(4101, i);
		this.finish();
	}

	@Override
	public void onClick(View v) {
		// Only the back icon is handled; it hides the keyboard and closes without setting a
		// result.
		if (v.getId() == R.id.iv_backup) {
			if (mEdit != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mEdit.getWindowToken(), 0);
			}
			this.finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the search object created by the last submitted query.
		if (mPoiSearch != null) mPoiSearch.destroy();
	}

}
