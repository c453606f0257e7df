/*
 * Binds a list of reservations to rows made of a left panel holding the details and a right panel
 * of fixed width. Clicks on the right panel are passed to a listener set from outside, with the
 * row position. The adapter holds the caller's list, so the caller must notify it after changing
 * the list.
 */
package com.eltevan.apps.zhcs.hospital;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.ReservationInfo;

import java.util.ArrayList;
import java.util.List;

public class SwipeAdapter extends BaseAdapter {

	private Context mContext = null;
	private List<ReservationInfo> list = new ArrayList<ReservationInfo>();
	private int mRightWidth = 0 ;
	private onRightItemClickListener mListener = null;
	
	/**
	 * The list is kept by reference, not copied. rightWidth is used as a pixel width for the right
	 * panel.
	 */
	public SwipeAdapter (Context mContext, List<ReservationInfo> list, int rightWidth) {
		this.mContext = mContext;
		this.list = list;
		mRightWidth = rightWidth;
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the id, so ids are not stable when rows are removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Views are looked up once per inflated row and cached in the holder through the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.act_customer_info_listview_item, null);
			holder.item_left = (RelativeLayout) convertView
					.findViewById(R.id.item_left);
			holder.item_right = (RelativeLayout) convertView
					.findViewById(R.id.item_right);
			
			holder.userName = (TextView) convertView.findViewById(R.id.textView_userNameValue);
			holder.hospitalAndDepart = (TextView) convertView.findViewById(R.id.textView_hospital_and_depart_Value);
			holder.doctorAndGrade = (TextView) convertView.findViewById(R.id.textView_doctorNameValue);
			holder.startDate = (TextView) convertView.findViewById(R.id.textView_startDateValue);
			holder.passWord = (TextView) convertView.findViewById(R.id.textView_passwordValue);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Params are set on every bind, so a recycled row always has the left panel at full width
		// and the right panel at mRightWidth.
		LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		holder.item_left.setLayoutParams(lp1);
		LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
				mRightWidth, ViewGroup.LayoutParams.MATCH_PARENT);
		holder.item_right.setLayoutParams(lp2);
		
		holder.userName.setText(list.get(position).getUserName().toString());
		holder.hospitalAndDepart.setText(list.get(position).getHospitalName() + "/" + list.get(position).getDepartName());
		holder.doctorAndGrade.setText(list.get(position).getDoctorName() + "/" + list.get(position).getGradeName());
		// Shows the date, two spaces, then 上午 when the period id is "1" and 下午 for any other
		// value.
		holder.startDate.setText(list.get(position).getOrderDate().toString() + "  " + (list.get(position).getPeriodId().equals("1") ? "上午" : "下午"));
		holder.passWord.setText(list.get(position).getPassport());
		
		// A new listener is set on every bind, capturing this bind's position, so a recycled row
		// reports its current position.
		holder.item_right.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With no listener set, clicks on the right panel are ignored.
				if (mListener != null) {
					mListener.onRightItemClick(v, position);
				}
			}
		});
		return convertView;
	}

	//设置监听器
	public void setOnRightItemClickListener(onRightItemClickListener listener) {
		mListener = listener;
	}
	//单击事件监听器的接口
	public interface onRightItemClickListener {
		void onRightItemClick(View v, int position);
	}
	
	final class ViewHolder {
		RelativeLayout item_left, item_right;
		TextView userName; 
		TextView hospitalAndDepart;
		TextView doctorAndGrade;
		TextView startDate;
		TextView passWord;
	}
}
