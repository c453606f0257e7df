/*
 * Shows the traffic-violation records for the car held in appS.carItem, with totals for the
 * records not yet handled. onCreate binds the header and list views and, when a network is
 * available, posts message 1 to mHandler. The handler then starts ThreadGetData, which runs
 * SearchCarWeifa off the UI thread and reports back through handler codes 6 and 7 (show and hide
 * the loading view) and 2 (run setData). setData fills the header counts and a
 * MyWeifaListtAdapter, and tapping the failure view restarts the same chain. carWeifa and strMsg
 * are written on the worker thread and read afterwards on the UI thread.
 */
package com.eltevan.apps.zhcs.car;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.api.SearchCarWeifa;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.WeifaInfoItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("DefaultLocale")
public class ActMyCarWeifa extends ActBase {
	ListView lvWeifa;
	SearchCarWeifa carWeifa;
	String strMsg;
	View llLoading;
	MyWeifaListtAdapter adapter ;
	TextView tvChePai, tvSuoyouren, tvWeichuli, tvWeifaCount, tvWeifaMoney,
			tvWeifaPoint;
	boolean bDataLoad = false;
	/**
	 * Rows of the first page; handed to the adapter, which keeps the same list as items.
	 */
	ArrayList<WeifaInfoItem> arWeifaItem;
	/**
	 * Chooses between the first-page rebuild and the append path in setData; starts at 1.
	 */
	int CurrentPage = 1;

	View llFailure;
	/**
	 * Retry for the failure view: with a network it hides that view, shows loading and posts
	 * message 1 after 500 ms, which starts a new fetch thread; without one the failure view stays
	 * visible.
	 */
	private View.OnClickListener btnReLoadClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			if (!appS.hasNetWork()) {
				llFailure.setVisibility(View.VISIBLE);
			} else {
				llFailure.setVisibility(View.GONE);
				llLoading.setVisibility(View.VISIBLE);
				mHandler.sendEmptyMessageDelayed(1, 500);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_my_car_weifa);
		MyActApplicationLike.getInstance().addActivity(this);

		tvChePai = (TextView) findViewById(R.id.tv_chepaihao);
		tvSuoyouren = (TextView) findViewById(R.id.tv_suoyouren);
		tvWeichuli = (TextView) findViewById(R.id.tv_weichuli_count);
		tvWeifaMoney = (TextView) findViewById(R.id.tv_weifa_money);
		// Province prefix plus the stored plate, upper-cased; setData may later replace it with
		// the plate from the first record.
		tvChePai.setText("湘"+appS.carItem.getCarNum().toUpperCase());
		tvSuoyouren.setText(appS.carItem.getCarMan());

		tvWeifaCount = (TextView) findViewById(R.id.tv_weifa_count);

		tvWeifaPoint = (TextView) findViewById(R.id.tv_weifa_point);
		lvWeifa = (ListView) findViewById(R.id.lv_weifa);
		llLoading = findViewById(R.id.ll_loading);
		llFailure = findViewById(R.id.loading_failure_layout);
		llFailure.setOnClickListener(btnReLoadClickListener);
		// Without a network no fetch starts; the user retries by tapping the failure view.
		if (!appS.hasNetWork()) {
			llFailure.setVisibility(View.VISIBLE);
		} else {
			mHandler.sendEmptyMessage(1);
		}

	}

	private void setData() {
		try {
			// An empty result leaves header and list untouched; ThreadGetData already toasts in
			// that case and never posts message 2.
			if (carWeifa.size() == 0) {
					return;
			}
			if (carWeifa.size() > 0 && !bDataLoad
					&& lvWeifa.getChildCount() > 0) {
				lvWeifa.removeAllViews();
			}
			// Total number of records, handled or not.
			tvWeifaCount.setText(carWeifa.size() + "次");
		
			
			// count sums fines and point sums penalty points, both only for records whose clbj is
			// not 1; weifaCount counts those records.
			int count = 0, point = 0,weifaCount=0;
			WeifaInfoItem item;
			// Example: records (clbj 0, fkje "200", wfjf "3"), (clbj 1, "100", "6") and (clbj 0,
			// "", "") give 3次 in total, 2次 unhandled, 200元 and 3分. The empty fine fails to parse
			// and is skipped, the empty points are skipped by the isEmpty check, and the handled
			// record adds nothing.
			if (CurrentPage == 1) {
				if (carWeifa != null) {
					arWeifaItem = new ArrayList<WeifaInfoItem>();
					for (int i = 0; i < carWeifa.size(); i++) {
						item = carWeifa.get(i);
						if (i == 0) {
							// The plate text comes from the first record only.
							tvChePai.setText(item.gethphm());
						}
						arWeifaItem.add(item);
						String price = item.getfkje(), sPoint = "";
						// A non-numeric clbj throws NumberFormatException, which the catch
						// below absorbs, leaving the views partly updated.
						if (Integer.parseInt(item.getclbj()) != 1) {
							sPoint = item.getwfjf();
							
							price = item.getfkje();
							weifaCount++;
							try {
								count = count + Integer.parseInt(price);
							} catch (NumberFormatException e) {
							}

							if (!TextUtils.isEmpty(sPoint))
								point += Integer.parseInt(sPoint);
						}
						if (TextUtils.isEmpty(price)) {
						}
						// Each record's jdcsyr replaces the owner in turn unless it is "无" or
						// empty, so the last such record wins.
						if (!"无".endsWith(item.getjdcsyr()))
							tvSuoyouren.setText(item.getjdcsyr());
					}
					tvWeichuli.setText(weifaCount+"次");
					tvWeifaMoney.setText(Integer.toString(count)+"元");
					tvWeifaPoint.setText(Integer.toString(point)+"分");
					adapter = new MyWeifaListtAdapter(getApplicationContext(), arWeifaItem);
					lvWeifa.setAdapter(adapter);
				} else {
					return;
				}
			} else {
				// Later pages append: index keeps the old row count so setSelection scrolls to the
				// first new row. Header totals are rebuilt from this batch alone, with the money
				// total left at 0 and each unhandled record adding the literal "0" to points.
				int index = adapter.getCount();
				if (carWeifa != null) {
					for (int i = 0; i < carWeifa.size(); i++) {
						item = carWeifa.get(i);
						String sPoint = "0";
						if (Integer.parseInt(item.getclbj()) != 1) {
							weifaCount++;
							if (!TextUtils.isEmpty(sPoint))
								point += Integer.parseInt(sPoint);
						}
						adapter.add(item);
					}
					tvWeichuli.setText(weifaCount+"次");
					tvWeifaMoney.setText(Integer.toString(count)+"元");
					tvWeifaPoint.setText(Integer.toString(point)+"分");
				}
				adapter.notifyDataSetChanged();
				lvWeifa.setSelection(index);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	class ThreadGetData extends Thread {
		@Override
		public void run() {
			// bUserCancel, from ActBase, stops the fetch before the loading view is shown.
			if (bUserCancel)
				return;
			mHandler.sendEmptyMessage(6);
			// Blocking query on this worker thread; the result is kept in the field so setData can
			// read it after message 2.
			carWeifa = SearchCarWeifa.getInstance(ActMyCarWeifa.this,
					appS.carItem.getCarType(),
					appS.carItem.getCarNum(), 
					appS.carItem.getFadongjiNum(), "");

			try {
				// A null result is reported as an unknown error because error is then null; an
				// empty result with Error.NONE means the query succeeded with no records.
				if (carWeifa == null || carWeifa.size() == 0) {
					mHandler.sendEmptyMessage(7);
					HttpData.Error error = carWeifa == null ? null : carWeifa.getError();
					if (error == HttpData.Error.NONE) {
						strMsg = carWeifa.GetErrString();

						strMsg = "没有违法记录";

					} else {
						try {
							if (error == HttpData.Error.TIMEOUT) {
								strMsg = "连接超时";

							} else if (error == HttpData.Error.HTTP) {
								strMsg = "服务器连接失败";

							} else if (error == HttpData.Error.INVALID_URL) {
								strMsg = "服务器连接失败";

							} else {
								strMsg = "未知错误";

							}

							// Toasts must be shown on the UI thread; strMsg is read when the
							// runnable runs.
							runOnUiThread(new Runnable() {
								public void run() {

									Toast
											.makeText(getApplication(), strMsg,
													Toast.LENGTH_LONG).show();
								}
							});
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// The no-records message is toasted here, apart from the error toasts above.
					if (error == HttpData.Error.NONE)
					runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(getApplication(), strMsg,
									Toast.LENGTH_LONG).show();
						}
					});
					return;
				}

				// 请求数据成功
				mHandler.sendEmptyMessage(2);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs on every path, so the loading view is hidden even after an exception or
				// early return.
				mHandler.sendEmptyMessage(7);

			}
		}
	}

	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				ThreadGetData getdata = new ThreadGetData();
				getdata.start();
				break;
			case 2:
				setData();
				break;
			case 6:
				llLoading.setVisibility(View.VISIBLE);
				break;
			case 7:
				// INVISIBLE keeps the loading view's space in the layout.
				llLoading.setVisibility(View.INVISIBLE);
				break;

			}
		}
	};

	private View.OnClickListener btnListener = new View.OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.iv_backup:
				finish();
				break;

			}
		}

	};
	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			if (bEventBlock)
				return;

		}

	};

	/**
	 * Adapter for violation rows; getView inflates view_weifa_item itself, so the layout id given
	 * to the super constructor is not used for these rows.
	 */
	public class MyWeifaListtAdapter extends ArrayAdapter<WeifaInfoItem> {
		public HashMap<Integer, Boolean> isSelected;
		private ArrayList<WeifaInfoItem> items;
		LayoutInflater li;

		public MyWeifaListtAdapter(Context ctx, ArrayList<WeifaInfoItem> data) {
			super(ctx, R.layout.view_my_car_item, data);
			// The inflater comes from the enclosing activity's getSystemService.
			li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			items = data;
		}

		public MyWeifaListtAdapter(Context context, int textViewResourceId,
				ArrayList<WeifaInfoItem> data, List<String> tag) {

			super(context, textViewResourceId, data);

			li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			items = data;

		}

		public ArrayList<WeifaInfoItem> getArray() {
			return items;
		}

		@SuppressLint("InflateParams") @Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Use View Holder to improve performance
			ViewHolder holder = null;
			// A recycled row is reused when present and its holder read from the tag, though the
			// TextViews are still looked up again on every call.
			if (convertView == null) {
				convertView = li.inflate(R.layout.view_weifa_item, null);
				holder = new ViewHolder();
				convertView.setTag(holder);

			} else {

				holder = (ViewHolder) convertView.getTag();

			}

			WeifaInfoItem item = items.get(position);
			holder.tvTime = ((TextView) convertView.findViewById(R.id.tv_time));
			holder.tvAddress = ((TextView) convertView
					.findViewById(R.id.tv_address));

			holder.tvXingwei = ((TextView) convertView
					.findViewById(R.id.tv_xingwei));
			holder.tvMoney = ((TextView) convertView
					.findViewById(R.id.tv_momeny));
			holder.tvCFNO = ((TextView) convertView.findViewById(R.id.tv_cf_no));
			holder.tvStata = ((TextView) convertView
					.findViewById(R.id.tv_statas));
			holder.tvFafen = ((TextView) convertView.findViewById(R.id.tv_fafen));

			holder.tvTime.setText(item.getwfsj());
			holder.tvAddress.setText(item.getwfdz());
			holder.tvXingwei.setText(item.getwfxw());

			// Empty points are shown as 扣0分.
			if(!TextUtils.isEmpty(item.getwfjf()))
				holder.tvFafen.setText("扣"+item.getwfjf()+"分");
			else 
				holder.tvFafen.setText("扣0分");
			
			
			String cfno=item.getjdsbh();
			if(TextUtils.isEmpty(cfno))
				holder.tvCFNO.setText("无");
			else 
				holder.tvCFNO.setText(cfno);
			
			
			String str = item.getfkje();
			// clbj 1 marks a handled record (green, 已处理); any other number gives the orange 未处理
			// badge, and a non-numeric clbj throws out of getView.
			if (Integer.parseInt(item.getclbj()) == 1) {
				holder.tvStata.setBackgroundColor(Color.rgb(106, 196, 120));
				holder.tvStata.setText("已处理");
			} else {
				holder.tvStata.setBackgroundColor(Color.rgb(255, 102, 0));
				holder.tvStata.setText("未处理");
			}
			// An empty fine is shown as ￥0.
			if (TextUtils.isEmpty(str))
				holder.tvMoney.setText("￥0");
			else
				holder.tvMoney.setText("￥" + item.getfkje());
			return convertView;
		}

		class ViewHolder {
			TextView tvTime, tvAddress, tvXingwei, tvMoney, tvCFNO,tvStata,tvFafen;
		}
	}

}
