/*
 * Runs the bus transfer search screen: a start field, a destination field, a swap button, a search
 * button and a list of past destination searches. Neither field takes typed input; tapping one
 * opens SearchBusInfo through the host activity with request code 4101, and isStart records which
 * field the returned BusTransfer should fill when onFragmentActivityResult receives it. The
 * fragment registers itself with the ActBus host as its result listener in onAttach and clears
 * that in onDestroy. Each onResume reloads the history from SearchLogDB and resets the fields
 * unless a search result has just arrived. The search button logs the destination, then starts
 * ActBusTransferPlan with both names and coordinates in a Bundle.
 */
package com.eltevan.apps.zhcs.bus.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.bus.ActBus;
import com.eltevan.apps.zhcs.bus.ActBusTransferPlan;
import com.eltevan.apps.zhcs.bus.BusTransfer;
import com.eltevan.apps.zhcs.bus.SearchBusInfo;
import com.eltevan.apps.zhcs.bus.biz.utils.BusUtils;
import com.eltevan.apps.zhcs.bus.entry.ActBusTransferLog;
import com.eltevan.apps.zhcs.db.SearchLogDB;
import com.eltevan.apps.zhcs.hudong.fragment.biz.onActivityResultListener;
import com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

public class ActTransferFragment extends BaseFragment implements OnClickListener, onActivityResultListener,
		OnItemClickListener {

	/**
	 * Coordinates of the chosen start and end; 0 means unset, and the search step swaps a zero
	 * start for the current location when one is known.
	 */
	private double startLatitude;
	private double startLongitude;
	private double endLatitude;
	private double endLongitude;

	/**
	 * Current address text, copied from appS in bindData only when a location fix exists; it
	 * replaces the label "我的位置" in the plan bundle and the history entry.
	 */
	private String Address = null;

	/**
	 * True when the pending search result should fill the start field. Tapping a field sets it,
	 * and the swap button flips it.
	 */
	private boolean isStart = false;

	private EditText metAutoStart, metAutoEnd;

	private ActBus mBusInfo = null;

	LocationClient mLocClient;

	private BusTransfer transfer = null;

	/**
	 * Set when a 4101 result arrives so the following onResume keeps the picked values instead of
	 * resetting the fields; that onResume clears it again.
	 */
	private boolean mActivityResult = false;

	/**
	 * Detail text of the chosen destination, taken from a search result or a history row and saved
	 * as the location of the next history entry.
	 */
	private String mTransferAddressDeatail = null;

	private ListView mSearchLog = null;

	// 删除搜索记录
	private Button mBtnClear = null;

	// 换乘搜索日志adapter
	private TransferLogAdapter adapter = null;
	// 换乘搜索日志列表
	List<ActBusTransferLog> object = null;

	@Override
	public void onAttach(Activity activity) {

		super.onAttach(activity);
		// The host must be an ActBus; attaching to any other activity throws ClassCastException
		// here.
		mBusInfo = (ActBus) activity;
		mBusInfo.setResultListener(this);
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		// Unregisters so the activity no longer holds or calls back into this destroyed fragment.
		if (mBusInfo != null) {
			mBusInfo.setResultListener(null);
		}

		if (mLocClient != null && mLocClient.isStarted()) {
			mLocClient.stop();
		}
	}

	@Override
	public void setContentView(ViewGroup container) {

		rootView = mInflater.inflate(R.layout.act_bus_transfer, container, false);
	}

	@Override
	public void onResume() {

		super.onResume();
		// Shown first, then hidden again below if the history turns out empty.
		mBtnClear.setVisibility(View.VISIBLE);
		// Without a fresh result the form resets: start shows "我的位置" with the current fix, or 0 if
		// there is none, and the destination is cleared.
		if (!mActivityResult) {
			metAutoStart.setText("我的位置");
			metAutoEnd.setText("");
			metAutoEnd.setHint("请输入目的地");
			endLatitude = 0;
			endLongitude = 0;
			startLatitude = appS.mll != null ? appS.mll.latitude : 0;
			startLongitude = appS.mll != null ? appS.mll.longitude : 0;
		} else {
			mActivityResult = false;
		}
		// Columns are read by index: 0 start line, 1 location, 2 latitude, 3 longitude.
		SearchLogDB mSearchLogDB = new SearchLogDB();
		mSearchLogDB.LogDB(getActivity());
		mSearchLogDB.open();
		Cursor cursor = mSearchLogDB.fetchLogTransfer();

		object = new ArrayList<ActBusTransferLog>();
		while (cursor.moveToNext()) {
			ActBusTransferLog searchLog = new ActBusTransferLog();
			searchLog.setStartLine(cursor.getString(0));
			searchLog.setLocation(cursor.getString(1));
			searchLog.setStartLatitude(cursor.getDouble(2));
			searchLog.setStartLongitude(cursor.getDouble(3));
			object.add(searchLog);
		}
		cursor.close();
		mSearchLogDB.close();
		// With entries, a new adapter is built over the fresh list each resume. With none, a
		// placeholder TextView is created only once, added to the list's parent and kept as the
		// empty view for later resumes.
		if (object.size() > 0) {
			if (mSearchLog.getEmptyView() != null) {
				mSearchLog.getEmptyView().setVisibility(View.GONE);
			}
			mBtnClear.setVisibility(View.VISIBLE);
			adapter = new TransferLogAdapter();
			mSearchLog.setAdapter(adapter);
			mSearchLog.setOnItemClickListener(this);
		} else {
			if (mSearchLog.getEmptyView() == null) {
				TextView text = new TextView(getActivity());
				text.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
				text.setText("暂无搜索记录");
				text.setPadding(0, 50, 0, 0);
				text.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
				((ViewGroup) mSearchLog.getParent()).addView(text);
				mSearchLog.setEmptyView(text);
			}
			mBtnClear.setVisibility(View.GONE);
		}
	}

	@Override
	public void initView() {

		TCAgent.onEvent(getActivity(), "公交换乘查询");
		mSearchLog = (ListView) rootView.findViewById(R.id.transfer_log_list);
		mBtnClear = (Button) rootView.findViewById(R.id.btn_tansfer_clear);
		metAutoStart = (EditText) rootView.findViewById(R.id.bus_met_start);
		metAutoEnd = (EditText) rootView.findViewById(R.id.bus_met_end);
		// TYPE_NULL keeps the soft keyboard from opening, so text comes only from the search
		// screen or a history row.
		metAutoStart.clearFocus();
		metAutoEnd.clearFocus();
		metAutoEnd.setInputType(InputType.TYPE_NULL);
		metAutoStart.setInputType(InputType.TYPE_NULL);
		mBtnClear.setOnClickListener(this);
		((ImageView) rootView.findViewById(R.id.iv_exchange_transfer)).setOnClickListener(this);
		((ImageView) rootView.findViewById(R.id.iv_search_transfer)).setOnClickListener(this);

		metAutoStart.setOnClickListener(this);
		metAutoEnd.setOnClickListener(this);
	}

	@Override
	public void bindData() {

		// With no fix, BusUtils.getLocationClient is called for the activity and its return value
		// is not kept, so the coordinates stay as they were.
		if (appS.mll != null) {
			startLatitude = appS.mll.latitude;
			startLongitude = appS.mll.longitude;
			Address = appS.address;
		} else {
			BusUtils.getLocationClient(getActivity());
		}
	}

	@Override
	public void onClick(View v) {

		final Intent intent;
		switch (v.getId()) {
		// 交换值
		case R.id.iv_exchange_transfer:
			String starts;
			String ends;
			double s_latitude = 0;
			double s_longitude = 0;
			// Flips isStart and moves focus to the other field, so the same field stays logically
			// targeted after the swap.
			if (isStart) {
				isStart = false;
				metAutoStart.clearFocus();
				metAutoEnd.clearFocus();
				metAutoEnd.requestFocus();

			} else {
				isStart = true;
				metAutoEnd.clearFocus();
				metAutoStart.clearFocus();
				metAutoStart.requestFocus();
			}
			// Swaps through temporaries. Example: start (30.1, 120.2) and end (0, 0) become start
			// (0, 0) and end (30.1, 120.2).
			s_latitude = startLatitude;
			s_longitude = startLongitude;
			startLatitude = endLatitude;
			startLongitude = endLongitude;
			endLatitude = s_latitude;
			endLongitude = s_longitude;
			// The hint is set before the texts swap, so it shows when the text that lands in the
			// start field is empty.
			if (TextUtils.isEmpty(metAutoStart.getText().toString())
					|| metAutoStart.getText().toString().equals("我的位置")) {
				metAutoStart.setHint("请输入始发地");
			}
			starts = metAutoStart.getText().toString();
			ends = metAutoEnd.getText().toString();
			metAutoStart.setText(ends);
			metAutoEnd.setText(starts);
			break;
		// 清空搜索历史记录
		case R.id.btn_tansfer_clear:
			SearchLogDB log = new SearchLogDB();
			try {
				log.LogDB(getActivity());
				log.open();
				// On a successful delete the shared list is emptied and the adapter notified,
				// which leaves the ListView showing its empty view. The database is closed on both
				// the success and exception paths.
				if (log.deleteTransferLog()) {
					mBtnClear.setVisibility(View.GONE);
					if (object != null) {
						object.clear();
					}
					adapter.notifyDataSetChanged();
				}
				log.close();
			} catch (Exception e) {
				log.close();
				e.printStackTrace();
			}
			break;
		// 始发站
		case R.id.bus_met_start:
			// Set before launching so the result fills the start field.
			isStart = true;
			intent = new Intent(getActivity(), SearchBusInfo.class);
			intent.putExtra("hitTips", "请输入始发地");
			// Launched from the activity, so the result comes back under code 4101 through the
			// registered listener.
			getActivity().startActivityForResult(intent, 4101);
			break;
		// 目的地
		case R.id.bus_met_end:
			isStart = false;
			intent = new Intent(getActivity(), SearchBusInfo.class);
			intent.putExtra("hitTips", "请输入目的地");
			getActivity().startActivityForResult(intent, 4101);
			break;
		// 查询换乘
		case R.id.iv_search_transfer:
			// Both fields must hold text; an empty one shows a toast and leaves without logging or
			// navigating.
			final String starName = metAutoStart.getText().toString();
			if (TextUtils.isEmpty(starName)) {
				getActivity().runOnUiThread(new Runnable() {

					@Override
					public void run() {

						Toast.makeText(getActivity(), "请输入起始地址", Toast.LENGTH_LONG).show();
					}
				});
				return;
			}
			final String endName = metAutoEnd.getText().toString();
			if (TextUtils.isEmpty(endName)) {
				getActivity().runOnUiThread(new Runnable() {

					@Override
					public void run() {

						Toast.makeText(getActivity(), "请输入目的地", Toast.LENGTH_LONG).show();
					}
				});
				return;
			}
			intent = new Intent(getActivity(), ActBusTransferPlan.class);
			Bundle bundle = new Bundle();
			// With a fix, a zero start coordinate falls back to it. Example: start "我的位置" and
			// startLatitude 0 send appS.mll.latitude. End coordinates are always sent as they are.
			if (appS.mll != null) {
				bundle.putDouble("startLatitude", startLatitude == 0 ? appS.mll.latitude : startLatitude);
				bundle.putDouble("startLongitude", startLongitude == 0 ? appS.mll.longitude : startLongitude);
				bundle.putDouble("endLatitude", endLatitude);
				bundle.putDouble("endLongitude", endLongitude);
				bundle.putString("startStop", starName.equals("我的位置") ? Address : starName);
				bundle.putString("endStop", endName.equals("我的位置") ? Address : endName);
			} else {
				bundle.putDouble("startLatitude", startLatitude);
				bundle.putDouble("startLongitude", startLongitude);
				bundle.putDouble("endLatitude", endLatitude);
				bundle.putDouble("endLongitude", endLongitude);
				bundle.putString("startStop", starName.equals("我的位置") ? Address : starName);
				bundle.putString("endStop", endName.equals("我的位置") ? Address : endName);
			}
			intent.putExtras(bundle);
			// Only the destination is written to history, before the plan screen opens; its
			// location is Address for "我的位置", otherwise the last stored detail.
			final SearchLogDB mSearchLogdb = new SearchLogDB();
			mSearchLogdb.LogDB(getActivity());
			mSearchLogdb.open();
			mSearchLogdb.InsertTransferLog(endName, endName.equals("我的位置") ? Address : mTransferAddressDeatail,
					endLatitude, endLongitude);
			mSearchLogdb.close();
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	public void onFragmentActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// A null intent is ignored and mActivityResult stays false, so the next onResume resets
		// the form.
		if ((requestCode == 4101) && (data != null)) {
			mActivityResult = true;
			// An empty address in the returned BusTransfer means the user chose the current
			// location.
			transfer = (BusTransfer) data.getExtras().get("BusTransfer");
			if (transfer != null) {
				if (isStart) {
					getActivity().runOnUiThread(new Runnable() {

						@Override
						public void run() {

							// Picking the current location as the start clears a destination that
							// also reads "我的位置" and zeroes its coordinates, so both ends can't be
							// the current location.
							if (TextUtils.isEmpty(transfer.getAddress())) {
								metAutoStart.setText("我的位置");
								metAutoStart.setSelection(metAutoStart.getText().toString().length());
								startLatitude = transfer.getLatitude();
								startLongitude = transfer.getLongitude();
								if (metAutoEnd.getText().toString().equals("我的位置")) {
									metAutoEnd.setText("");
									metAutoEnd.setHint("请输入目的地");
									metAutoEnd.setHintTextColor(Color.parseColor("#ffffff"));
									metAutoEnd.setSelection(0);
									endLatitude = 0;
									endLongitude = 0;
								}
							} else {
								metAutoStart.setText(transfer.getAddress());
								metAutoStart.setSelection(transfer.getAddress().length());
								startLatitude = transfer.getLatitude();
								startLongitude = transfer.getLongitude();
							}
						}
					});
				} else {
					getActivity().runOnUiThread(new Runnable() {

						@Override
						public void run() {

							// Choosing the current location as the destination clears a start
							// showing "我的位置" in text or hint and zeroes its coordinates; the
							// destination coordinates are not updated in this branch.
							if (TextUtils.isEmpty(transfer.getAddress())) {
								metAutoEnd.setText("我的位置");
								metAutoEnd.setSelection(metAutoEnd.getText().toString().length());
								if (metAutoStart.getText().toString().equals("我的位置")
										|| metAutoStart.getHint().equals("我的位置")) {
									metAutoStart.setText("");
									metAutoStart.setHint("请输入始发地");
									metAutoStart.setHintTextColor(Color.parseColor("#ffffff"));
									metAutoStart.setSelection(0);
									startLatitude = 0;
									startLongitude = 0;
								}
							} else {
								metAutoEnd.setText(transfer.getAddress());
								metAutoEnd.setSelection(transfer.getAddress().length());
								// Coordinates and detail are kept for the search step and the next
								// history entry.
								endLatitude = transfer.getLatitude();
								endLongitude = transfer.getLongitude();
								mTransferAddressDeatail = transfer.getAddDetails();
							}
						}
					});
				}
			}

		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

		// Tapping a log entry fills only the destination, using the entry's start-line text, detail
		// and stored coordinates.
		ActBusTransferLog transferLog = (ActBusTransferLog) parent.getAdapter().getItem(position);
		metAutoEnd.setText(transferLog.getStartLine());
		endLatitude = transferLog.getStartLatitude();
		endLongitude = transferLog.getStartLongitude();
		mTransferAddressDeatail = transferLog.getLocation();
	}

	/**
	 * Reads the fragment's object list directly, so clearing that list and calling
	 * notifyDataSetChanged empties the rows.
	 */
	private class TransferLogAdapter extends BaseAdapter {

		public TransferLogAdapter() {

		}

		@Override
		public int getCount() {

			return object.size();
		}

		@Override
		public Object getItem(int position) {

			return object.get(position);
		}

		@Override
		public long getItemId(int position) {

			// Positions serve as ids; the rows have no other key.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Inflates a row only when no recycled view is offered. Each row shows the entry's
			// start line and location.
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.act_transfer_log_item, parent, false);
			}
			TextView start_name = BaseViewHolder.get(convertView, R.id.start_line_name);
			TextView end_name = BaseViewHolder.get(convertView, R.id.end_line_name);
			start_name.setText(object.get(position).getStartLine());
			end_name.setText(object.get(position).getLocation());
			return convertView;
		}

	}
}
