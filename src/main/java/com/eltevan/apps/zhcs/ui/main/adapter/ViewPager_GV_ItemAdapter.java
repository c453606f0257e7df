/*
 * A quick adapter for one page of the home screen's app grid. The constructor copies that page's
 * slice of the full list, and convert binds each item's name and icon.
 */
package com.eltevan.apps.zhcs.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.SubSystem;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页子应用分页中的一页：第 page 页取 list 中 page*pageSize 起的最多 pageSize 项（图标 + 名称）。
 */
public class ViewPager_GV_ItemAdapter extends BaseQuickAdapter<SubSystem, BaseViewHolder> {

	public ViewPager_GV_ItemAdapter(Context context, List<SubSystem> list, int page, int pageSize) {
		super(R.layout.act_home_ico_item, pageOf(list, page, pageSize));
		// mContext belongs to BaseQuickAdapter and is the context Glide loads with.
		this.mContext = context;
	}

	/**
	 * Copies indices from page*pageSize up to (page+1)*pageSize, stopping at the list end.
	 * Example: 10 items with pageSize 8 give page 1 items 8 and 9, and page 2 an empty list.
	 */
	private static List<SubSystem> pageOf(List<SubSystem> list, int page, int pageSize) {
		List<SubSystem> items = new ArrayList<SubSystem>();
		for (int i = page * pageSize; i < list.size() && i < (page + 1) * pageSize; i++) {
			items.add(list.get(i));
		}
		return items;
	}

	@Override
	protected void convert(BaseViewHolder helper, SubSystem item, int position) {
		helper.setText(R.id.itemTextView, item.getAa0202());
		ImageView icon = helper.getView(R.id.ItemImageView);
		// A null icon value shows the local "more" drawable. Otherwise Glide loads it, using the
		// default icon both while loading and on error.
		if (item.getAa0208() == null) {
			icon.setImageResource(R.drawable.act_more);
		} else {
			Glide.with(mContext).load(item.getAa0208()).placeholder(R.drawable.act_service_defalt_ico)
					.error(R.drawable.act_service_defalt_ico).into(icon);
		}
	}
}
