/*
 * Binds each line stop into a view_metro_stop_item row: it sets the stop name and a time range,
 * and stores the stop number as the ll_list view's tag so code holding that view can read it back.
 */
package com.eltevan.apps.zhcs.metro;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.MetroSiteByLineItem;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;

import java.util.List;

public class MetroUpAdapter extends
        BaseQuickAdapter<MetroSiteByLineItem, BaseViewHolder> {

    public MetroUpAdapter(Context context, List<MetroSiteByLineItem> data) {
        super(R.layout.view_metro_stop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MetroSiteByLineItem item, int position) {

        LinearLayout llList = helper.getView(R.id.ll_list);
        TextView tvStop = helper.getView(R.id.tv_stop);
        TextView tvTime = helper.getView(R.id.tv_time);

        tvStop.setText(item.getStopName());
        // String concatenation: "06:00" and "23:00" give "06:00-23:00", and a null value shows as
        // the text "null".
        tvTime.setText(item.getLineFirst() + "-" + item.getLineLast());

        llList.setTag(item.getStopNum());

    }

}
