/*
 * Backs an expandable list of transit transfer plans, with one group per ParentEntity and one row
 * per ChildEntity step, each row's layout chosen by the step's type. Tapping the site number on a
 * bus or metro step starts a two-stage asynchronous lookup. First a city POI search runs by line
 * name, then onGetPoiResult passes the uid of the first bus or subway line POI to a bus line
 * search. onGetBusLineResult normalizes the station names, find writes the stops between boarding
 * and alighting into mSiteInfo, and notifyDataSetChanged redraws. getChildView shows that stop
 * list only under the step whose boarding stop equals currentGetOn, and that state is shared by
 * all rows.
 */
package com.eltevan.apps.zhcs.bus.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.busline.BusLineSearch;
import com.baidu.mapapi.search.busline.BusLineSearchOption;
import com.baidu.mapapi.search.busline.OnGetBusLineSearchResultListener;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.bus.ActBusWalking;
import com.eltevan.apps.zhcs.bus.entry.ChildEntity;
import com.eltevan.apps.zhcs.bus.entry.ParentEntity;
import com.eltevan.apps.zhcs.common.Logcat;

import java.util.ArrayList;
import java.util.List;

public class ParentAdapter extends BaseExpandableListAdapter implements OnGetPoiSearchResultListener,OnGetBusLineSearchResultListener {
	private ArrayList<ParentEntity> mParents;
	private Context mContext;
	BusLineSearch mBusSearch;
	PoiSearch mPoiSearch;
	/**
	 * Newline-terminated stop names built by find, so getChildView drops the last character before
	 * showing them; empty means the lookup failed or matched nothing, and the fallback text is
	 * shown instead.
	 */
	private String mSiteInfo="";
	/**
	 * Stops of the step last tapped; currentGetOn also selects which row shows the stop list, and
	 * "" matches a step only if its boarding stop is also empty.
	 */
	private String currentGetOff="";
	private String currentGetOn="";
	/**
	 * True from a tap that starts a lookup until the same step is tapped again, which collapses
	 * the list.
	 */
	private boolean isExpandable=false;
	/**
	 * Registers this adapter as the listener of both searches, so POI and bus line results come
	 * back to onGetPoiResult and onGetBusLineResult below.
	 */
	public  ParentAdapter(Context context,ArrayList<ParentEntity> parents){
		this.mContext = context;
		this.mParents = parents;
		mBusSearch = BusLineSearch.newInstance();
		mBusSearch.setOnGetBusLineSearchResultListener(this);
		mPoiSearch = PoiSearch.newInstance();
		mPoiSearch.setOnGetPoiSearchResultListener(this);
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mParents.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		// A null list yields no groups, so the other accessors are only called with valid
		// positions.
		return (mParents!=null)?mParents.size():0;
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions, which is why hasStableIds reports false.
		return groupPosition;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return mParents.get(groupPosition).getChilds().get(childPosition);
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return mParents.get(groupPosition).getChilds().size();
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupHolder holder=null;
		if(convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_bus_transfer,null);
			holder = new GroupHolder(convertView);
			convertView.setTag(holder);
		}else{
			// Group views are recycled through the holder stored in the tag; child views below are
			// not.
			holder = (GroupHolder)convertView.getTag();
		}
		holder.update(mParents.get(groupPosition));
		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		final ChildEntity entity = mParents.get(groupPosition).getChilds().get(childPosition);
		// Type -1 inflates the start layout, 0 the end layout, 1 the walking layout, and 2 and 3
		// share the bus layout; any other type keeps the convertView passed in.
		if(entity.getType() == -1){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_transfer_start_item, null);
		}else if(entity.getType() == 0){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_transfer_end_item, null);
		}else if(entity.getType() == 1){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_transfer_wakling_item, null);
		}else if(entity.getType() == 2){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_transfer_bus_item, null);
		}else if(entity.getType() == 3){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_transfer_bus_item, null);
		}
		// A fresh holder is built on every call because the row was just inflated and nothing is
		// cached in its tag.
		final ChildHolder finalHolder = new ChildHolder();
		finalHolder.line1 = convertView.findViewById(R.id.line1);
		finalHolder.line2 = convertView.findViewById(R.id.line2);
		finalHolder.imageView = (ImageView)convertView.findViewById(R.id.imageView1);
		finalHolder.tvTitle = (TextView)convertView.findViewById(R.id.tv_title);
		finalHolder.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
		finalHolder.tvTitle.setText(entity.getGroupName());
		finalHolder.imgWalking=(ImageView)convertView.findViewById(R.id.img_walking);
		// The position travels in the tag so the click handler, which reads the steps at
		// position-1 and position+1, needs a step on both sides of the walking row.
		finalHolder.imgWalking.setTag(childPosition);
		finalHolder.imgWalking.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// walking route runs from the previous child's point to the next child's point
				int childPosition=(Integer) v.getTag();
				Intent intent=new Intent(mContext, ActBusWalking.class);
				Bundle bundle=new Bundle();
				bundle.putDouble("start_longitude",mParents.get(groupPosition).getChilds().get(childPosition-1).getLongitude());
				bundle.putDouble("start_Latitude",mParents.get(groupPosition).getChilds().get(childPosition-1).getLatitude());
				bundle.putDouble("end_longitude",mParents.get(groupPosition).getChilds().get(childPosition+1).getLongitude());
				bundle.putDouble("end_Latitude",mParents.get(groupPosition).getChilds().get(childPosition+1).getLatitude());
				intent.putExtras(bundle);
				mContext.startActivity(intent);
			}
		});
		// Only bus (2) and metro (3) steps get an icon, connector colors, line name, site number
		// and stop list; the other types keep just the title and walking icon.
		if(entity.getType() == 2||entity.getType() == 3){
			if(entity.getType() == 2){
				finalHolder.imageView.setImageResource(R.drawable.bus_transfer_bus);
			}else{
				finalHolder.imageView.setImageResource(R.drawable.metro_ico);
			}
			// A title containing the alighting word colors the upper connector orange and the
			// lower one grey; every other step only greys the upper connector.
			if(finalHolder.tvTitle.getText().toString().contains("下车")){
				finalHolder.line1.setBackgroundColor(Color.parseColor("#ffa600"));
				finalHolder.line2.setBackgroundColor(Color.parseColor("#939393"));
			}else{
				finalHolder.line1.setBackgroundColor(Color.parseColor("#939393"));
			}
			finalHolder.lineName=(TextView) convertView.findViewById(R.id.tv_bus_line);
			finalHolder.siteNumber=(TextView) convertView.findViewById(R.id.tv_bus_site_number);			
			finalHolder.siteInfo=(TextView) convertView.findViewById(R.id.site_info);
			finalHolder.llSiteInfo=(RelativeLayout) convertView.findViewById(R.id.layout_site_info);
			// The entity rides in the tag so the listener reads the step it was bound to, not a
			// later one.
			finalHolder.siteNumber.setTag(entity);
			finalHolder.siteNumber.setOnClickListener(new View.OnClickListener() 
					{					
						@Override
						public void onClick(View v) {												
							ChildEntity obj = (ChildEntity)v.getTag();
							// A second tap on the expanded step clears currentGetOn so no row
							// matches it any more, and the redraw hides the list.
							if(isExpandable&&obj.getGetOn().equals(currentGetOn)){
								finalHolder.siteInfo.setVisibility(View.GONE);
								currentGetOn="";
								isExpandable=false;
								notifyDataSetChanged();		 	
							}
							else{	
							// These stops are read later by onGetBusLineResult, after both
							// searches have returned.
							currentGetOff=obj.getGetOff();
							currentGetOn=obj.getGetOn();
							String lineName="";
							// For metro steps the keyword is cut from after the boarding word up
							// to and including the line character, e.g. a name of "乘坐2号线(往X)"
							// gives "2号线"; if either marker is missing the full name is kept.
							if (obj.getType()==3){
								String sublineName = obj.getLineName();
								if (sublineName.contains("乘坐") && sublineName.contains("线")) 
									sublineName = sublineName.substring(
												sublineName.indexOf("乘坐")+2,
												sublineName.indexOf("线") + 1);
								lineName=sublineName;
							}
							isExpandable=true;
							// The city is fixed; the search result arrives asynchronously in
							// onGetPoiResult.
							mPoiSearch.searchInCity(new PoiCitySearchOption().city("长沙").keyword(TextUtils.isEmpty(lineName)?obj.getLineName():lineName));	
							}				 			

						}
					});
			if(!TextUtils.isEmpty(entity.getLineName())){
				if(currentGetOn.equals(entity.getGetOn())){
					System.out.println("textView的行数:" + finalHolder.siteInfo.getLineCount()+"\n" );		
					System.out.println("textView的高度:" +finalHolder.siteInfo.getLineHeight()+"\n" );					
				}
			}
			if(!TextUtils.isEmpty(entity.getLineName())){
				finalHolder.lineName.setVisibility(View.VISIBLE);
				finalHolder.lineName.setText(entity.getLineName());
			}
			if(!TextUtils.isEmpty(entity.getSiteNumber())){				
				// Only the row whose boarding stop matches the last tapped one shows the list;
				// every other row with a site number hides it.
				if(currentGetOn.equals(entity.getGetOn())){
					finalHolder.llSiteInfo.setVisibility(View.VISIBLE);
					finalHolder.siteInfo.setText(TextUtils.isEmpty(mSiteInfo)?"搜索结果获取失败,请参考实际站牌信息":mSiteInfo.substring(0,mSiteInfo.length()-1));
				}else
					finalHolder.llSiteInfo.setVisibility(View.GONE);
				finalHolder.siteNumber.setVisibility(View.VISIBLE);
				finalHolder.siteNumber.setText(entity.getSiteNumber());
			}else{
				finalHolder.lineName.setVisibility(View.GONE);
				finalHolder.siteNumber.setVisibility(View.GONE);
				finalHolder.llSiteInfo.setVisibility(View.GONE);			
			}
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Rows are not selectable; interaction comes only from the walking icon and site number
		// listeners.
		return false;
	}
	
	
	class GroupHolder{
		TextView tvType;
		TextView tvTitle;
		TextView tvToatlTime;
		TextView tvTerminalNumber;
		TextView tvWorkNum;
		
		public GroupHolder(View view){
			tvTitle =(TextView)view.findViewById(R.id.tv_title);
			tvType = (TextView)view.findViewById(R.id.iv_type);
			tvToatlTime = (TextView)view.findViewById(R.id.act_bus_transfer_total_time);
			tvTerminalNumber = (TextView)view.findViewById(R.id.bus_terminal_number);
			tvWorkNum = (TextView)(view.findViewById(R.id.bus_transfer_work_num));
		}
		
		public void update(ParentEntity entity){
			tvTitle.setText(entity.getGroupName());
			tvType.setText(entity.getType());
			tvToatlTime.setText(entity.getTotalTime());
			tvTerminalNumber.setText(entity.getTerminalNumber());
			tvWorkNum.setText(entity.getWorkNum());
		}
	}
	
	class ChildHolder{
		private View line1;
		private View line2;
		private ImageView imageView;
		private TextView tvTitle;
		private ImageView imgWalking;	
		private TextView lineName;
		private TextView siteNumber;
		private TextView siteInfo;	
		private RelativeLayout llSiteInfo;	
	}

	
	@Override
	public void onGetBusLineResult(BusLineResult result){
		// Any search error shows a toast and clears mSiteInfo.
		if (result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(mContext, "抱歉，未找到结果", Toast.LENGTH_SHORT)
					.show();
			mSiteInfo="";
			notifyDataSetChanged();
			return;
		}else{
			System.out.println("----------------");
      		System.out.println("公交公司："+result.getBusCompany());
      		System.out.println("公交线路名称："+result.getBusLineName());
			System.out.println("----------------");
			// Cleared first because find appends to mSiteInfo rather than replacing it.
			mSiteInfo="";
			List<BusLineResult.BusStation> stations = result.getStations();
			List<String> station=new ArrayList<String>();
		
			// An empty station list returns without notifyDataSetChanged, so the rows are not
			// redrawn.
			if (stations == null || stations.isEmpty()) {
				return;
			}
			String CGetOn = "";
			String CGetOff = "";
			for (BusLineResult.BusStation site : stations) {
				// Any name containing the station character loses its last character, e.g. "XX站"
				// becomes "XX", so boarding and alighting stops compare equal to the trimmed
				// station titles below.
				CGetOn = (currentGetOn.contains("站")) ? currentGetOn.substring(0, currentGetOn.length()-1)
						: currentGetOn;
				CGetOff = (currentGetOff.contains("站")) ? currentGetOff
						.substring(0, currentGetOff.length()-1) : currentGetOff;
				// Station titles get the same trimming so indexOf in find matches like with like.
				if (site.getTitle().contains("站")){
					String siteName = site.getTitle().substring(0, site.getTitle().length()-1);
					station.add(siteName);
					System.out.println("----------------"+siteName+"\n");
				
				}
				else{
					System.out.println("----------------"+site.getTitle()+"\n");	
					station.add(site.getTitle());
				}
			}
			System.out.println("currentGetOn="+CGetOn+"\n" + "currentGetOff"+CGetOff);
			find(station, CGetOn, CGetOff);
			notifyDataSetChanged();
		}

	}

// appends the stop names between the boarding and alighting stops to mSiteInfo
private void find(List<String> station, String CGetOn, String CGetOff){	
	// indexOf returns the first match. If the boarding or alighting stop is not found, mSiteInfo
	// stays empty and the fallback text is shown.
	int begin= station.indexOf(CGetOn);
	int endIndex = station.indexOf(CGetOff);
	
	 if(begin < 0 || endIndex < 0)
	 {
		 return;
	 }
	 	
	 System.out.println("begin index="+begin + ";" +  "endIndex=" + endIndex);
     // Going forward, the boarding stop is included and the alighting stop is not: begin 2,
     // endIndex 5 adds stations 2, 3, 4.
     if (begin < endIndex)
     {
    	 while (begin < endIndex)
    	 {
    		 mSiteInfo+=station.get(begin)+"\n";
    		 begin++; 
    	 }
     }
     else
     {
    	 // Going backward, both ends are excluded: begin 5, endIndex 2 adds stations 4 and 3, and
    	 // equal indexes add nothing.
    	 begin = begin-1;
    	 while (begin > endIndex)
    	 {
    		 mSiteInfo+= station.get(begin)+"\n"; 
    		 begin--;
    	 }
    	 
     }
}

	@Override
	public void onGetPoiResult(PoiResult arg0) {	 
		// A null result or one with no POIs returns without a bus line search, leaving mSiteInfo
		// as it was.
		if (arg0 == null) 
		{
			return;
		}
		final List<PoiInfo> info = arg0.getAllPoi();		
		if(info!=null)
			Logcat.d("5555", "onGetPoiResult:"+info.size());
		if(info==null||info.isEmpty()){
			Logcat.d("5555", "onGetPoiResult:return");
			return;
		}
		for (int poi = 0; poi < info.size(); poi++) {

			// Only the first bus or subway line POI is searched; the break stops further searches,
			// and if none is found no bus line search starts.
			if ((info.get(poi).type == PoiInfo.POITYPE.BUS_LINE)
					|| (info.get(poi).type == PoiInfo.POITYPE.SUBWAY_LINE)) {				
					mBusSearch.searchBusLine(new BusLineSearchOption().city("长沙").uid(info.get(poi).uid));				
				break;
			}
		}


	}
	@Override
	public void onGetPoiDetailResult(PoiDetailResult arg0) {
	}
}
