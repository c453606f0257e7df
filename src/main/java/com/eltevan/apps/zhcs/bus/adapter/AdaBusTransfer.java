/*
 * Presents the transit route plans from a Baidu route search as an expandable list in which each
 * group is one plan. The group row summarises how many transfers and stops the plan takes. The
 * group's single child holds a nested list that AdaBusTransferStep fills from a flattened list of
 * items: the start, each step, then the end. The start and end labels come from the addresses
 * passed to the constructor, not from the search result.
 */
package com.eltevan.apps.zhcs.bus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.VehicleInfo;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine.TransitStep;
import com.baidu.mapapi.search.route.TransitRouteLine.TransitStep.TransitRouteStepType;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.bus.po.BusTransferItem;
import com.eltevan.apps.zhcs.ctrl.SubListView;

import java.util.ArrayList;
import java.util.List;

//换乘路线
public class AdaBusTransfer extends BaseExpandableListAdapter implements AdapterView.OnItemClickListener {
	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * Written into the title of each route's starting and terminal node whenever a child view is
	 * built.
	 */
	private String startAdd, endAdd = null;
	/**
	 * Group positions index straight into this list, so the group count and row order follow it.
	 */
	List<TransitRouteLine> aRList;
	/**
	 * Points at the nested list from the latest getChildView call and is overwritten on each call.
	 */
	private SubListView lvList;

	public AdaBusTransfer(Context ctx,
			List<TransitRouteLine> aRList, String startAdd,
			String end) {
		super();
		this.mContext = ctx;
		this.aRList = aRList;
		this.startAdd = startAdd;
		this.endAdd = end;
		inflater = LayoutInflater.from(ctx);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Returns the route's whole step list, whatever childPosition is.
		return aRList.get(groupPosition).getAllStep();
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// Flattens the route into display items: the start (type -1), one item per step, then the
		// end (type 0). For example, walk, bus, walk gives five items typed -1, 1, 2, 1, 0.
		TransitRouteLine ar = aRList.get(groupPosition);
		RouteNode start = ar.getStarting();
		// This sets the title on the node object held by the route line, so the new title stays on
		// that object.
		start.setTitle(startAdd);
		BusTransferItem startItem = new BusTransferItem();
		startItem.setType(-1);
		startItem.setTitle(start.getTitle());
		List<BusTransferItem> arList = new ArrayList<BusTransferItem>();
		arList.add(startItem);
		// 把步骤中得到的数据放入集合
		List<TransitStep> ss = ar.getAllStep();
		for (int i = 0; i < ss.size(); i++) {
			TransitStep s = ss.get(i);
			BusTransferItem item = new BusTransferItem();
			// The codes select layouts in AdaBusTransferStep, and unmatched step types keep 0,
			// which is drawn with the end-item layout.
			int type = 0;// 0:other,1:walk,2:bus,3:subway
			if (s.getStepType() == TransitRouteStepType.WAKLING) {
				type = 1;
			} else if (s.getStepType() == TransitRouteStepType.BUSLINE) {
				type = 2;
			} else if (s.getStepType() == TransitRouteStepType.SUBWAY) {
				type = 3;
			}
			item.setType(type);
			item.setTitle(s.getInstructions());
			arList.add(item);
		}
		RouteNode end = ar.getTerminal();
		end.setTitle(endAdd);
		BusTransferItem endItem = new BusTransferItem();
		endItem.setType(0);
		endItem.setTitle(end.getTitle());
		arList.add(endItem);
		// 放入返回数据的集合
		if (arList == null || arList.size() <= 0)
			return convertView;
		// Inflates a fresh view on every call, so the passed-in convertView is not reused.
		convertView = inflater.inflate(R.layout.view_bus_transfer_children,
				null);
		lvList = (SubListView) convertView.findViewById(R.id.lv_list);
		lvList.setAdapter(new AdaBusTransferStep(mContext, arList));

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Each plan has exactly one child row, and that row holds the plan's entire step list.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return aRList.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return aRList.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Caches the group row's subviews through the view tag, so recycled rows skip findViewById.
	 */
	class GroupViewHolde {
		TextView tvTitle;
		TextView tvPlan;
		ImageView ivIcon;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupViewHolde holde = null;
		if (convertView == null) {
			holde = new GroupViewHolde();
			convertView = inflater.inflate(R.layout.view_bus_transfer, null);
			holde.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
			holde.tvPlan = (TextView) convertView.findViewById(R.id.tv_plan);
			holde.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
			convertView.setTag(holde);
		} else {
			holde = (GroupViewHolde) convertView.getTag();
		}
		// The plan label is inverted (white text on blue) and the arrow points up while the group
		// is expanded.
		if (isExpanded) {
			holde.ivIcon.setImageResource(R.drawable.triangle_up);
			holde.tvPlan.setBackgroundColor(Color.rgb(0x3b, 0x9a, 0xc6));
			holde.tvPlan.setTextColor(Color.WHITE);
		} else {
			holde.tvPlan.setBackgroundColor(Color.rgb(0xff, 0xff, 0xff));
			holde.ivIcon.setImageResource(R.drawable.triangle_down);
			holde.tvPlan.setTextColor(Color.rgb(0x66, 0x66, 0x66));
		}
		// Starting at -1 makes this count transfers rather than rides. With a bus then a subway,
		// it ends at 1 and stopCount is the sum of both legs' passed stations. With zero or one
		// ride it stays at or below 0, and the stops-only message is used.
		int stepCount = -1;
		int stopCount = 0;
		String str = null;
		if (aRList != null) {
			TransitRouteLine ar = aRList.get(groupPosition);
			List<TransitStep> ss = ar.getAllStep();
			for (int i = 0; i < ss.size(); i++) {
				TransitStep s = ss.get(i);
				TransitRouteStepType type = s.getStepType();
				if (type == TransitRouteStepType.BUSLINE) {
					stepCount = stepCount + 1;
					VehicleInfo vi = s.getVehicleInfo();
					int stop = vi.getPassStationNum();
					stopCount = stopCount + stop;
				} else if (type == TransitRouteStepType.SUBWAY) {
					stepCount = stepCount + 1;
					VehicleInfo vi = s.getVehicleInfo();
					int stop = vi.getPassStationNum();
					stopCount = stopCount + stop;
				}
			}
			if (stepCount <= 0) {
				str = String.format(mContext.getResources().getString(
						R.string.filed_bus_transfer_no_step), stopCount);
			} else {
				str = String.format(mContext.getResources().getString(
						R.string.filed_bus_transfer_step), stepCount, stopCount);
			}
			holde.tvTitle.setText(str);
			// Plan labels are numbered from 1, so group 0 shows as plan 1.
			holde.tvPlan.setText(String.format(
					mContext.getResources().getString(R.string.filed_bus_step),
					groupPosition + 1));
		}

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, so they are not reported as stable.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows ignore selection.
		return false;
	}

	/**
	 * Click events are accepted but do nothing.
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		
	}

}
