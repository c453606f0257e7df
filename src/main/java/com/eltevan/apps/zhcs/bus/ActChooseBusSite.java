/*
 * Lets the user tick one or more stops of a bus line and hands their names back to the calling
 * screen. init reads the line id, the title and any earlier choices from the intent extras. When a
 * network is available, it runs BusInfoTask to load the line's stops off the main thread.
 * onPostExecute then builds ListViewAdapter, which pre-ticks the earlier choices and tracks ticked
 * rows in two maps keyed by list position. The title's right-hand action copies the ticked names
 * into the "busSite" extra, sets result code 275 and closes the screen.
 */
package com.eltevan.apps.zhcs.bus;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.bus.biz.SearchBusSiteByLine;
import com.eltevan.apps.zhcs.bus.po.BusSiteByLineItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 选择公交车停靠站点
 */
public class ActChooseBusSite extends ActBase implements View.OnClickListener {
	private ListView mListView;
	ArrayList<HashMap<String, Object>> listItem = null;

	/**
	 * Line id from the "aj0101" extra, sent to the stop lookup in BusInfoTask.
	 */
	private String aj0101 = "";
	private ListViewAdapter listItemAdapter = null;
	private String[] busSite = null;
	/**
	 * Names chosen on an earlier visit, from the "resultBusStopName" extra; rows whose stop name
	 * equals one of them start ticked.
	 */
	private String[] busStopName = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyActApplicationLike.getInstance().addActivity(this);
		LayoutInflater li = LayoutInflater.from(this);
		View v = li.inflate(R.layout.act_pub_listview, null, false);
		setContentView(v);
		init();
	}

	private void init() {
		initTitle(false, true,getIntent().getExtras().getString("lineName"), this, "选择", 0);
		iv_Backup.setOnClickListener(this);
		actTitleRight.setOnClickListener(this);
		Bundle bundle = getIntent().getExtras();
		aj0101 = (String) bundle.get("aj0101");

		mListView = (ListView) findViewById(R.id.pub_list);
		mListView.setFooterDividersEnabled(true);
		busStopName= (String[]) getIntent().getExtras().get("resultBusStopName");

		// With no network no task runs, so no adapter is ever set and the confirm action returns
		// an empty string.
		if (!appS.hasNetWork()) {
			Toast.makeText(ActChooseBusSite.this, "链接网络失败", Toast.LENGTH_LONG)
					.show();

		} else {

			showLoading(this, "正在获取信息");
			new BusInfoTask().execute();
		}
	}

	@Override
	public void onClick(View v) {
		int vId = v.getId();
		switch (vId) {
		case R.id.iv_backup:
			finish();
			break;
		case R.id.tv_reg:

			// If the stops never loaded, busSite is left unchanged (null on a first press), and
			// the ternary below then sends an empty string instead of an array.
			if (listItemAdapter != null) {
				HashMap<Integer, String> isSelected=listItemAdapter.getIsSelectedName();
				if(isSelected.size()==0){
					showToast("请至少选择一个站点名称");
					return;
				}
				// Names come out in HashMap iteration order, which need not match list order.
				// Empty names are skipped, so their slots at the end of the array stay null.
				Iterator<Map.Entry<Integer, String>> iterator=isSelected.entrySet().iterator();
				busSite = new String[isSelected.size()];
				int n=0;
				while (iterator.hasNext()) {
					Map.Entry<Integer, String> entry = iterator.next();
					String stopName=entry.getValue();
					if(!TextUtils.isEmpty(stopName)){
						busSite[n++]=stopName;
					}
				}
			}
			Intent intent = new Intent();
			// The ternary's type is Serializable, so either the String array or the empty string
			// goes through the Serializable overload of putExtra.
			intent.putExtra("busSite", busSite==null?"":(Serializable) busSite);
			setResult(275, intent);
			finish();
			break;
		default:
			break;
		}

	}
	/**
	 * Binds each stop to a row with a checkbox. isSelected maps position to ticked flag;
	 * isSelectedName maps position to stop name for ticked rows only. getView restores every
	 * recycled row's checkbox from isSelected.
	 */
	private static class ListViewAdapter extends BaseAdapter {

		private ArrayList<BusSiteByLineItem> beans;
		private Context context;
		/**
		 * Static, so every adapter instance shares it; each constructor call replaces it with a
		 * fresh map.
		 */
		private static HashMap<Integer, Boolean> isSelected; // 用来控制CheckBox的选中状况
		private HashMap<Integer, String> isSelectedName = null; // 保存已选中站点的名称
		private String[] stopName = null; // 存放已经选中的stopName
		public ListViewAdapter(Context context, ArrayList<BusSiteByLineItem> strings,
							   String[] busStopName) {
			this.beans = strings;
			this.context = context;
			isSelected = new HashMap<Integer, Boolean>();
			isSelectedName = new HashMap<Integer, String>();
			this.stopName = busStopName;
			// 初始化数据
			initDate();
		}

		// 初始化
		private void initDate() {

			// Every position gets an entry here, which getView relies on when it unboxes
			// isSelected.get(position). For stopName {"A","B"} and a row named "B", j=0 stores
			// false, then j=1 stores true and records "B" in isSelectedName.
			for (int i = 0; i < beans.size(); i++) {
				if (stopName != null && stopName.length > 0) {
					// 与已选站点名称比对，匹配则选中
					for (int j = 0; j < stopName.length; j++) {
						if (stopName[j].equals(beans.get(i).getStopName())) {
							getIsSelected().put(i, true);
							setIsSelected(isSelected);
							isSelectedName.put(i, stopName[j]);
							break;
						} else {
							getIsSelected().put(i, false);
						}
					}
				} else {
					getIsSelected().put(i, false);
				}

			}
		}

		@Override
		public int getCount() {
			return beans.size();
		}

		@Override
		public Object getItem(int position) {
			return beans.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		class ViewHolder {
			CheckBox cb;
			TextView tvName;
		}

		@Override
		public View getView(final int position, View convertView,
							ViewGroup parent) {
			final BusSiteByLineItem bean = beans.get(position);
			final ViewHolder holder;
			LayoutInflater inflater = LayoutInflater.from(context);
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.act_choose_bus_site,
						null);
				holder = new ViewHolder();
				holder.cb = (CheckBox) convertView
						.findViewById(R.id.checkBox_name);
				holder.tvName = (TextView) convertView
						.findViewById(R.id.act_bus_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.tvName.setText(bean.getStopName());
			// A tap on the checkbox has already toggled its own checked state, so this listener
			// only updates the two maps. Rebinding it on every call keeps the captured position in
			// step with the recycled row.
			holder.cb.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isSelected.get(position)) {
						isSelected.put(position, false);
						isSelectedName.put(position, "");
						isSelectedName.remove(position);
						setIsSelected(isSelected);
					} else {
						isSelected.put(position, true);

						isSelectedName.put(position, holder.tvName.getText()
								.toString());
						setIsSelected(isSelected);
					}
				}
			});
			// A tap elsewhere on the row does not toggle the checkbox, so this listener updates
			// the maps and flips the checkbox by hand. The view's tag is the same ViewHolder as
			// holder.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ViewHolder hodler = (ViewHolder) v.getTag();// 获取cb
					if (isSelected.get(position)) {
						isSelected.put(position, false);
						isSelectedName.put(position, "");
						isSelectedName.remove(position);
						setIsSelected(isSelected);
					} else {
						isSelected.put(position, true);

						isSelectedName.put(position, holder.tvName.getText()
								.toString());
						setIsSelected(isSelected);
					}

					CheckBox cb = hodler.cb;
					if (cb.isChecked()) {
						cb.setChecked(false);
					} else {
						cb.setChecked(true);
					}
				}
			});

			// A recycled row still shows the previous row's tick, so it is reset from the map for
			// this position.
			holder.cb.setChecked(getIsSelected().get(position));
			return convertView;
		}

		public HashMap<Integer, Boolean> getIsSelected() {
			return isSelected;
		}

		public void setIsSelected(HashMap<Integer, Boolean> isSelected) {
			ListViewAdapter.isSelected = isSelected;
		}

		public HashMap<Integer, String> getIsSelectedName() {
			return isSelectedName;
		}

	}

	private class BusInfoTask extends
			AsyncTask<String, Integer, SearchBusSiteByLine> {
		/**
		 * Runs the stop lookup off the main thread with the saved customerId preference, the line
		 * id, "0" and an empty string.
		 */
		@Override
		protected SearchBusSiteByLine doInBackground(String... parmas) {
			SearchBusSiteByLine si = SearchBusSiteByLine.getInstance(
					ActChooseBusSite.this,
					appS.getPrefString("customerId"), aj0101, Integer
							.toString(0), "");
			return si;
		}

		@Override
		protected void onPostExecute(SearchBusSiteByLine result) {
			super.onPostExecute(result);
			hideLoading();
			// A null result leaves the screen blank with no message. A null list shows a failure
			// toast. An empty list installs a centred "no information" view.
			if (result != null) {
				if (result.getBusSiteByLineList() != null) {
					if (result.getBusSiteByLineList().size() > 0) {
						listItemAdapter = new ListViewAdapter(
								ActChooseBusSite.this, result
										.getBusSiteByLineList(), busStopName);
						mListView.setAdapter(listItemAdapter);
					} else {
						TextView empty = new TextView(ActChooseBusSite.this);
						empty.setLayoutParams(new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.MATCH_PARENT));
						empty.setText("暂无信息");
						empty.setGravity(Gravity.CENTER);
						// setEmptyView does not attach the view, so it is added to the list's
						// parent. ListView reveals it because no adapter is set, which counts as
						// empty.
						empty.setVisibility(View.GONE);
						((ViewGroup) mListView.getParent()).addView(empty);
						mListView.setEmptyView(empty);
					}
				} else {
					showToast("获取请求失败");
				}
			}
		}
	}
}
