/*
 * Lists records grouped by date, one row per map entry, each row showing its date key above a
 * nested vertical list of that date's records. onBindViewHolder picks the key at the row's
 * position from the map's key order and hands the converted records to the row's inner
 * MyRecordListItemAdapter. That inner adapter is created once per ViewHolder and refilled on every
 * bind.
 */
package com.eltevan.apps.zhcs.update.ui.me.record;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;
import com.eltevan.apps.zhcs.update.bean.me.MyRecordListItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyRecordAdapter extends RecyclerView.Adapter<MyRecordAdapter.ViewHolder> {

    /**
     * Keys are date strings; the map's iteration order sets the row order, so positions stay
     * stable only with an ordered map such as a LinkedHashMap. It must not be null, since
     * getItemCount calls size on it.
     */
    private Map<String, List<MyRecordListItemBean>> map;

    public MyRecordAdapter(Map<String, List<MyRecordListItemBean>> map) {
        this.map = map;
    }

    public void setData(Map<String, List<MyRecordListItemBean>> map) {
        this.map = map;
        // Every row is rebound, because a position indexes into the key order and any change to
        // the map can shift all of them.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return map.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_record_listitem, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The key set is copied to an array on each bind; with keys [d1, d2], position 1 gives d2.
        String date = map.keySet().toArray()[position].toString();
        List<MyRecordListItemBean> listBeans = map.get(date);
        holder.tvDate.setText(date);
        // The records carry the news fields under the same names, so they convert to the rows the
        // inner list shows.
        holder.adapter.setData(JSON.parseArray(JSON.toJSONString(listBeans), ChannelContextBean.RootBean.ListBean.class));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvDate;
        public RecyclerView rv;
        /**
         * Reused across binds of this holder; setData replaces its rows instead of creating a new
         * adapter.
         */
        public MyRecordListItemAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            rv = itemView.findViewById(R.id.rv);
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            manager.setSmoothScrollbarEnabled(true);
            // Auto-measure lets the inner list size itself to its content inside the outer row.
            manager.setAutoMeasureEnabled(true);
            rv.setLayoutManager(manager);
            rv.setHasFixedSize(true);
            // With nested scrolling off, the inner list does not scroll on its own, and scrolling
            // passes to the outer list.
            rv.setNestedScrollingEnabled(false);
            adapter = new MyRecordListItemAdapter(itemView.getContext(), new ArrayList<ChannelContextBean.RootBean.ListBean>());
            rv.setAdapter(adapter);
        }
    }
}
