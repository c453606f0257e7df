/*
 * Binds the stops of one bus line to list rows, marking the selected stop, the stop with an
 * arrival reminder, favourites, reservable stops and where the nearest buses are. The first and
 * last rows use their own layouts, built fresh on every bind, while middle rows reuse a recycled
 * view when it carries a holder tag. Bus data arrives through three callback methods that only
 * change fields, and the rows show the change the next time getView runs. Reminder state lives in
 * two app preference strings, read on each bind and cleared by updateBusDownIco. Clicks on the
 * reminder and favourite icons go to abstract methods a subclass supplies, with the row position
 * in the clicked view's tag.
 */
package com.eltevan.apps.zhcs.bus.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.bus.ActBuReservationDetail;
import com.eltevan.apps.zhcs.bus.biz.SearchBusInfoSiteByLine;
import com.eltevan.apps.zhcs.bus.po.BusSiteByLineItem;
import com.eltevan.apps.zhcs.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BusStopListtAdapter extends ArrayAdapter<BusSiteByLineItem> implements RequsetCallBack {

	private Context mContext = null;
	private ArrayList<BusSiteByLineItem> items;
	/**
	 * Selection flags keyed by row position, kept by reference from the caller; once the map has
	 * any entry, getView unboxes the value for every bound position, so each position needs an
	 * entry.
	 */
	private HashMap<Integer, Boolean> isSelected = null;
	private String strStopName = null;
	/**
	 * Set by emptyCallBack and read only while mSiteInfo is null, to choose between the loading
	 * text and the no-vehicle text.
	 */
	private boolean isLoading = false;
	/**
	 * Latest bus positions from busInfoCallBack; null means no data, and both emptyCallBack and
	 * hideBusInfo set it back to null.
	 */
	private SearchBusInfoSiteByLine mSiteInfo = null;
	/**
	 * Scratch text for the arrival messages, reset before each of the up to two buses is
	 * described.
	 */
	private String msgBus = "";
	/**
	 * When true, no row is drawn as selected even if its flag is set; busInfoCallBack and
	 * emptyCallBack turn it off again.
	 */
	private boolean hideBusInfo = false;
	/**
	 * Position of the last selected row that was bound; it stays -1 until one is, and keeps its
	 * value after the selection moves until another selected row binds.
	 */
	private int currentIndex = -1;
	private MyActApplicationLike apps = null;

	public BusStopListtAdapter(Context context, String strStopName, ArrayList<BusSiteByLineItem> ct, HashMap<Integer, Boolean> isSelected) {
		super(context, R.layout.view_bus_detail_item, ct);
		this.items = ct;
		this.mContext = context;
		this.isSelected = isSelected;
		this.strStopName = strStopName;
		apps = MyActApplicationLike.getInstance();
	}

	/**
	 * Returns the same list given to the constructor and backing the adapter, so changes to it
	 * change what the rows show.
	 */
	public ArrayList<BusSiteByLineItem> getArray() {
		return this.items;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View view = convertView;
		ViewHolder holder;
		// The first row inflates its own layout on every call and never sets a tag, so any
		// recycled view passed in is ignored here.
		if (position == 0) {
			view = LayoutInflater.from(mContext).inflate(R.layout.view_bus_detail_first_item, null);
			holder = new ViewHolder();
			holder.bus_right = (LinearLayout) view.findViewById(R.id.act_bus_right);
			holder.icon_out = (ImageView) view.findViewById(R.id.iv_icon_in);
			holder.checked_ico = (ImageView) view.findViewById(R.id.iv_icon_renwu);
			holder.number = (TextView) view.findViewById(R.id.tv_no);
			holder.siteName = (TextView) view.findViewById(R.id.two_status_name);
			holder.line = view.findViewById(R.id.bus_detail_line);
			holder.stationReminder = (ImageView) view.findViewById(R.id.img_station_reminder);
			holder.mllArrivalInfo = (LinearLayout) view.findViewById(R.id.stop_arrival_info);
			holder.name = (TextView) view.findViewById(R.id.bus_detail_name);
			holder.tvOneInfo = (TextView) view.findViewById(R.id.bus_line_detail_pop_text01);
			holder.tvTwoInfo = (TextView) view.findViewById(R.id.bus_line_detail_pop_text02);
			holder.iv_fav = (ImageView) view.findViewById(R.id.iv_fav);
			holder.ivFavCancel = (ImageView) view.findViewById(R.id.iv_fav_cancel);
			holder.imgReserVation = (ImageView) view.findViewById(R.id.iv_yuyue);
		} else if (items.size() - 1 == position) {
			view = LayoutInflater.from(mContext).inflate(R.layout.view_bus_detail_last_item, null);
			holder = new ViewHolder();
			holder.bus_right = (LinearLayout) view.findViewById(R.id.act_bus_right);
			holder.icon_out = (ImageView) view.findViewById(R.id.iv_icon_in);
			holder.checked_ico = (ImageView) view.findViewById(R.id.iv_icon_renwu);
			holder.number = (TextView) view.findViewById(R.id.tv_no);
			holder.siteName = (TextView) view.findViewById(R.id.two_status_name);
			holder.line = view.findViewById(R.id.bus_detail_line);
			holder.stationReminder = (ImageView) view.findViewById(R.id.img_station_reminder);
			holder.mllArrivalInfo = (LinearLayout) view.findViewById(R.id.stop_arrival_info);
			holder.name = (TextView) view.findViewById(R.id.bus_detail_name);
			holder.tvOneInfo = (TextView) view.findViewById(R.id.bus_line_detail_pop_text01);
			holder.tvTwoInfo = (TextView) view.findViewById(R.id.bus_line_detail_pop_text02);
			holder.iv_fav = (ImageView) view.findViewById(R.id.iv_fav);
			holder.ivFavCancel = (ImageView) view.findViewById(R.id.iv_fav_cancel);
			holder.imgReserVation = (ImageView) view.findViewById(R.id.iv_yuyue);
		} else {
			// A recycled view from the first or last row has no tag, so getTag returns null and a
			// fresh middle layout is inflated instead of reusing it.
			if (view != null) {
				holder = (ViewHolder) view.getTag();
				if (holder == null) {
					view = LayoutInflater.from(mContext).inflate(R.layout.view_bus_detail_item, null);
					holder = new ViewHolder();
					holder.bus_right = (LinearLayout) view.findViewById(R.id.act_bus_right);
					holder.icon_out = (ImageView) view.findViewById(R.id.iv_icon_in);
					holder.checked_ico = (ImageView) view.findViewById(R.id.iv_icon_renwu);
					holder.number = (TextView) view.findViewById(R.id.tv_no);
					holder.siteName = (TextView) view.findViewById(R.id.two_status_name);
					holder.line = view.findViewById(R.id.bus_detail_line);
					holder.stationReminder = (ImageView) view.findViewById(R.id.img_station_reminder);
					holder.mllArrivalInfo = (LinearLayout) view.findViewById(R.id.stop_arrival_info);
					holder.name = (TextView) view.findViewById(R.id.bus_detail_name);
					holder.tvOneInfo = (TextView) view.findViewById(R.id.bus_line_detail_pop_text01);
					holder.tvTwoInfo = (TextView) view.findViewById(R.id.bus_line_detail_pop_text02);
					holder.iv_fav = (ImageView) view.findViewById(R.id.iv_fav);
					holder.ivFavCancel = (ImageView) view.findViewById(R.id.iv_fav_cancel);
					holder.imgReserVation = (ImageView) view.findViewById(R.id.iv_yuyue);
					view.setTag(holder);
				}
			} else {
				view = LayoutInflater.from(mContext).inflate(R.layout.view_bus_detail_item, null);
				holder = new ViewHolder();
				holder.bus_right = (LinearLayout) view.findViewById(R.id.act_bus_right);
				holder.icon_out = (ImageView) view.findViewById(R.id.iv_icon_in);
				holder.checked_ico = (ImageView) view.findViewById(R.id.iv_icon_renwu);
				holder.number = (TextView) view.findViewById(R.id.tv_no);
				holder.siteName = (TextView) view.findViewById(R.id.two_status_name);
				holder.line = view.findViewById(R.id.bus_detail_line);
				holder.stationReminder = (ImageView) view.findViewById(R.id.img_station_reminder);
				holder.mllArrivalInfo = (LinearLayout) view.findViewById(R.id.stop_arrival_info);
				holder.name = (TextView) view.findViewById(R.id.bus_detail_name);
				holder.tvOneInfo = (TextView) view.findViewById(R.id.bus_line_detail_pop_text01);
				holder.tvTwoInfo = (TextView) view.findViewById(R.id.bus_line_detail_pop_text02);
				holder.iv_fav = (ImageView) view.findViewById(R.id.iv_fav);
				holder.ivFavCancel = (ImageView) view.findViewById(R.id.iv_fav_cancel);
				holder.imgReserVation = (ImageView) view.findViewById(R.id.iv_yuyue);
				view.setTag(holder);
			}
		}

		// 进入页面以后这里隐藏标志。
		holder.checked_ico.setVisibility(View.INVISIBLE);
		holder.icon_out.setVisibility(View.INVISIBLE);
		// Each icon carries its row position so the abstract handlers can tell which stop was
		// tapped.
		holder.ivFavCancel.setTag(position);
		holder.iv_fav.setTag(position);
		holder.stationReminder.setTag(position);

		holder.stationReminder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setAlarmSettingPopup(v);
			}
		});

		holder.ivFavCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setFavCancel(v);
			}
		});

		holder.iv_fav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setfav(v);
			}
		});

		BusSiteByLineItem bean = items.get(position);
		holder.siteName.setText(bean.getStopName());
		holder.number.setText(bean.getStopNo());

		// The reminder icon shows only on the row whose stop number equals the stored stop and
		// only when the stored type is "1"; for example, stored "1023" with type "1" marks the row
		// with stop number "1023", while type "2" leaves it hidden. It is hidden first because the
		// view may be reused.
		String stopName = apps.getPrefString("busalarm1", "");
		String getAlarmType = apps.getPrefString("resType1", "");
		holder.stationReminder.setVisibility(View.INVISIBLE);
		if (bean.getStopNum().equals(stopName)) {
			if ("1".equals(getAlarmType)) {
				holder.stationReminder.setVisibility(View.VISIBLE);
			} else {
				holder.stationReminder.setVisibility(View.INVISIBLE);
			}
		}


		// Only "2" shows the reservation icon; "0" and "1" hide it, and any other value leaves
		// whatever visibility the reused view already had.
		if (bean.getBusreserve().equals("1")) {
			holder.imgReserVation.setVisibility(View.GONE);
		} else if (bean.getBusreserve().equals("2")) {
			holder.imgReserVation.setVisibility(View.VISIBLE);
			holder.imgReserVation.setImageResource(R.drawable.act_bus_yuyue);
		} else if (bean.getBusreserve().equals("0")) {
			holder.imgReserVation.setVisibility(View.GONE);
		}

		holder.imgReserVation.setTag(bean.getResId());
		// Opens the reservation detail screen with the resource id stored in the icon's tag and a
		// fixed type of "01".
		holder.imgReserVation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, ActBuReservationDetail.class);
				Bundle bundle = new Bundle();
				intent.putExtra("ResId", (String) v.getTag());
				intent.putExtra("type", "01");
				intent.putExtras(bundle);
				mContext.startActivity(intent);
			}
		});

		//注意：Icon
		if ("1".equals(bean.getIsfavorites())) {
			// A value of "1" shows the favourite icon; anything else, null included, shows the
			// cancel icon instead.
			holder.iv_fav.setVisibility(View.VISIBLE);
			holder.ivFavCancel.setVisibility(View.GONE);
		} else {
			holder.iv_fav.setVisibility(View.GONE);
			holder.ivFavCancel.setVisibility(View.VISIBLE);
		}

		// Both branches set every style property they touch, because the view may still carry the
		// other state from a row bound earlier; the selected style also records this position in
		// currentIndex for the arrival message.
		if (isSelected.size() > 0) {
			if (isSelected.get(position) && !hideBusInfo) {
				currentIndex = position;
				holder.mllArrivalInfo.setVisibility(View.VISIBLE);
				holder.line.setVisibility(View.GONE);
				holder.siteName.setTextColor(Color.parseColor("#1BADE3"));
				holder.siteName.setPadding(0, 0, 0, 0);
				holder.bus_right.setPadding(0, 0, 0, 0);
				// The 20dp vehicle icon gets a 23dp top margin in the selected style and none in
				// the normal one.
				FrameLayout.LayoutParams czLayoutParams = new FrameLayout.LayoutParams(ScreenUtils.dp2px(mContext, 20), ScreenUtils.dp2px(mContext, 20));
				czLayoutParams.setMargins(0, ScreenUtils.dp2px(mContext, 23), 0, 0);
				holder.icon_out.setLayoutParams(czLayoutParams);

				holder.number.setVisibility(View.INVISIBLE);
				holder.checked_ico.setVisibility(View.VISIBLE);
			} else {
				holder.mllArrivalInfo.setVisibility(View.GONE);
				holder.line.setVisibility(View.VISIBLE);
				holder.siteName.setTextColor(Color.parseColor("#A6A7B3"));

				holder.siteName.setPadding(0, 0, 0, ScreenUtils.dp2px(mContext, 20));
				holder.bus_right.setPadding(0, 0, 0, ScreenUtils.dp2px(mContext, 10));
				FrameLayout.LayoutParams czLayoutParams = new FrameLayout.LayoutParams(ScreenUtils.dp2px(mContext, 20), ScreenUtils.dp2px(mContext, 20));
				czLayoutParams.setMargins(0, 0, 0, 0);
				holder.icon_out.setLayoutParams(czLayoutParams);
				holder.number.setVisibility(View.VISIBLE);
				holder.checked_ico.setVisibility(View.INVISIBLE);
			}
		}

		// Vehicle marker: the first two entries of mSiteInfo decide which rows get the icon, and
		// icon_out was hidden above, so rows without a match show none.
		if (items != null) {
			if (mSiteInfo != null) {
				if (mSiteInfo.size() >= 2) {
					// Both buses at the same stop: if both are IN, the row with that stop number
					// gets the in icon; if both are OUT, the row is matched by stop name and gets
					// the out icon; a mix of IN and OUT marks that stop with the same icon used
					// for a single IN bus.
					if (mSiteInfo.get(0).getStopNum().equals(mSiteInfo.get(1).getStopNum())) {
						if (mSiteInfo.get(0).getInouttype().equals(mSiteInfo.get(1).getInouttype())) {
							if ("IN".equals(mSiteInfo.get(0).getInouttype()) && "IN".equals(mSiteInfo.get(1).getInouttype())) {
								if (bean.getStopNum().equals(mSiteInfo.get(0).getStopNum())) {
									holder.icon_out.setVisibility(View.VISIBLE);
									holder.icon_out.setImageResource(R.drawable.bus_in_ico_temp);
								}
							} else if ("OUT".equals(mSiteInfo.get(0).getInouttype()) && "OUT".equals(mSiteInfo.get(1).getInouttype())) {
								if (bean.getStopName().equals(mSiteInfo.get(0).getStopName())) {
									holder.icon_out.setImageResource(R.drawable.bus_out_ico_temp);
									holder.icon_out.setVisibility(View.VISIBLE);
								}
							}
						} else {
							if (bean.getStopNum().equals(mSiteInfo.get(0).getStopNum())) {
								holder.icon_out.setVisibility(View.VISIBLE);
								holder.icon_out.setImageResource(R.drawable.gj_gongjiao_jz2x);
							}
						}
					} else {
						// Buses at different stops mark each matching row on its own: IN gets one
						// icon, OUT another, and any other type leaves the row unmarked. Example:
						// entries at stops "5" IN and "8" OUT mark the row for stop 5 with the IN
						// icon and the row for stop 8 with the OUT icon.
						for (int i = 0; i < 2; i++) {
							if (bean.getStopNum().equals(mSiteInfo.get(i).getStopNum())) {
								if ("IN".equals(mSiteInfo.get(i).getInouttype())) {
									holder.icon_out.setVisibility(View.VISIBLE);
									holder.icon_out.setImageResource(R.drawable.gj_gongjiao_jz2x);
									System.out.print("进设置图片:" + bean.getStopName());
								} else if ("OUT".equals(mSiteInfo.get(i).getInouttype())) {
									holder.icon_out.setVisibility(View.VISIBLE);
									holder.icon_out.setImageResource(R.drawable.gj_gongjiao2x);
								}
							}
						}
					}
				} else if (mSiteInfo.size() == 1) {
					if (bean.getStopNum().equals(mSiteInfo.get(0).getStopNum())) {
						if ("IN".equals(mSiteInfo.get(0).getInouttype())) {
							holder.icon_out.setVisibility(View.VISIBLE);
							holder.icon_out.setImageResource(R.drawable.gj_gongjiao_jz2x);
							System.out.print("进设置图片:" + bean.getStopName());
						} else if ("OUT".equals(mSiteInfo.get(0).getInouttype())) {
							holder.icon_out.setVisibility(View.VISIBLE);
							holder.icon_out.setImageResource(R.drawable.gj_gongjiao2x);
						}
					}
				}
			}
		}

		// Arrival text: n is the number of buses described, capped at two, so three entries give n
		// = 2 and one entry gives n = 1.
		if (mSiteInfo != null) {
			if (mSiteInfo.getBusSiteByLineItem().size() > 0) {
				holder.name.setText("距离本站最近的2辆车");
				int n = 0;
				if (mSiteInfo.getBusSiteByLineItem().size() > 2)
					n = 2;
				else
					n = mSiteInfo.getBusSiteByLineItem().size();

				for (int i = 0; i < n; i++) {
					msgBus = "";
					// Looks for the first entry at the same stop as bus i and stops at that match;
					// msgBus stays empty only when no entry matches.
					for (int j = 0; j < mSiteInfo.size(); j++) {
						if (mSiteInfo.get(j).getStopNum().equals(mSiteInfo.get(i).getStopNum())) {
							// A spacenum of "0" means the bus is at its stop, so the arrived
							// message replaces the countdown.
							if (mSiteInfo.get(i).getSpacenum().equals("0")) {
								msgBus = "车辆已经到站，请上车";
							} else {
								// Uses the stop of the selected row bound earlier, or this row's
								// stop while currentIndex is still -1. Example: a
								// spacenum of " 3 " is trimmed to "3" and placed between the bus's
								// stop name and the selected stop's name.
								msgBus = mSiteInfo.get(i).getForecastinfo1() + mSiteInfo.get(i).getStopName() + ",剩余" + mSiteInfo.get(i).getSpacenum().trim()
										+ "站到达" + (currentIndex >= 0 ? items.get(currentIndex) : bean).getStopName();
							}
							// The first bus fills the top line and puts the placeholder in the
							// second; the second bus then overwrites the second line.
							if (i == 0) {
								holder.tvOneInfo.setText(msgBus);
								holder.tvTwoInfo.setText("暂无车辆信息");
							} else {
								if (TextUtils.isEmpty(holder.tvOneInfo.getText())) {
									holder.tvOneInfo.setText("暂无车辆信息");
								}
								holder.tvTwoInfo.setText(msgBus);
							}
							break;
						}
					}
					// With no match for bus i, the placeholder is shown instead; for the second
					// bus the method returns here with the same view it would return at the end.
					if (msgBus.equals("")) {
						msgBus = "暂无车辆信息";
						if (i == 0) {
							holder.tvOneInfo.setText(msgBus);
							holder.tvTwoInfo.setText("暂无车辆信息");
						} else {
							if (TextUtils.isEmpty(holder.tvOneInfo.getText())) {
								holder.tvOneInfo.setText("暂无车辆信息");
							}
							holder.tvTwoInfo.setText(msgBus);
							return view;
						}

					}
				}

			} else {
				holder.tvOneInfo.setText("暂无车辆信息");
				holder.tvTwoInfo.setText("暂无车辆信息");
			}
		} else {
			// Without bus data, isLoading from the last emptyCallBack picks the loading text over
			// the no-vehicle text.
			if (isLoading) {
				holder.tvOneInfo.setText("数据加载中...");
				holder.tvTwoInfo.setText("数据加载中...");
			} else {
				holder.tvOneInfo.setText("暂无车辆信息");
				holder.tvTwoInfo.setText("暂无车辆信息");
			}

		}
		return view;
	}

	@Override
	public void busInfoCallBack(SearchBusInfoSiteByLine result) {
		if (result != null) {

			this.mSiteInfo = result;
			hideBusInfo = false;
		}
	}

	@Override
	public void emptyCallBack(boolean isLoading) {
		this.mSiteInfo = null;
		this.isLoading = isLoading;
		hideBusInfo = false;
	}

	@Override
	public void hideBusInfo() {
		hideBusInfo = true;
		this.mSiteInfo = null;
	}
	@Override
	public void updateBusDownIco() {
		if (apps != null) {
			apps.setPrefString("busalarm1", "");
			apps.setPrefString("resType1", "");
		}
	}

	/**
	 * Handlers for the reminder, cancel and favourite icons; the clicked view's tag holds the row
	 * position as an Integer.
	 */
	public abstract void setAlarmSettingPopup(View v);
	public abstract void setFavCancel(View v);
	public abstract void setfav(View v);

	/**
	 * Caches the child views of one row so that reused middle rows skip the view lookups.
	 */
	class ViewHolder {
		ImageView icon_out;
		ImageView checked_ico;
		TextView number, siteName;
		View line;
		ImageView stationReminder;
		LinearLayout mllArrivalInfo;
		TextView name, tvOneInfo, tvTwoInfo;
		ImageView iv_fav, ivFavCancel;
		ImageView imgReserVation;
		LinearLayout bus_right;
	}
}
