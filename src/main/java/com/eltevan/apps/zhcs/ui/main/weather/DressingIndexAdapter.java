/*
 * Shows one list row per Index entry: an icon, the title, the zs value, and a line of tipt and des
 * joined by a colon. Rows are inflated from the application context and reused through
 * convertView, and their child views are looked up via BaseViewHolder.
 */
package com.eltevan.apps.zhcs.ui.main.weather;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.utils.Index;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.List;

public class DressingIndexAdapter extends BaseAdapter {

	private List<Index> mIndexs = null;
	/**
	 * Icons are matched to entries by position, so the index list is expected to hold at most six
	 * entries, in this order.
	 */
	private int[] resoure = {R.drawable.wear,R.drawable.car,R.drawable.travel,R.drawable.heath,R.drawable.exercise,R.drawable.sun};
	
	public DressingIndexAdapter(List<Index> Indexs) {
		mIndexs = Indexs;
	}
	@Override
	public int getCount() {
		return mIndexs.size();
	}

	@Override
	public Object getItem(int position) {
		return mIndexs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		if (convertView == null) 
		{
			convertView = LayoutInflater.from(TinkerManager.getApplication().getApplicationContext()).inflate(R.layout.act_dressing_index_item, parent, false);
		}

		ImageView dressing_weather_ico = BaseViewHolder.get(convertView, R.id.dressing_weather_ico);
		TextView  dressing_uv = BaseViewHolder.get(convertView, R.id.dressing_uv);
		TextView dressing_uv_zs = BaseViewHolder.get(convertView, R.id.dressing_uv_description);
		TextView description = BaseViewHolder.get(convertView, R.id.description);
		
		dressing_weather_ico.setImageResource(resoure[position]);
		dressing_uv.setText(mIndexs.get(position).getTitle());
		dressing_uv_zs.setText(mIndexs.get(position).getZs());
		// For example, a tipt of A and a des of B give "A:B".
		description.setText(mIndexs.get(position).getTipt() + ":" + mIndexs.get(position).getDes());
		return convertView;
	}
}
