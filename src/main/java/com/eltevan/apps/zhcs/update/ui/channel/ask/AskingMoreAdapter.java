/*
 * Lists further asking entries in the same asking_list_item row layout as AskingListAdapter, with
 * type name and title, but handles taps itself by starting AskingActivity for the tapped entry.
 * The context given to the constructor is held for the adapter's life and is used to start that
 * activity. The list is held by reference, replaced through setData with a full redraw, and must
 * not be null.
 */
package com.eltevan.apps.zhcs.update.ui.channel.ask;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.update.bean.asking.AskingMoreItemBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.ui.channel.asking.AskingActivity;

import java.util.List;

public class AskingMoreAdapter extends RecyclerView.Adapter<AskingMoreAdapter.ViewHolder> {
    private List<AskingMoreItemBean> mList;
    private Context mContext;

    public AskingMoreAdapter(Context context, List<AskingMoreItemBean> list) {
        mContext=context;
        mList = list;
    }

    public void setData(List<AskingMoreItemBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public AskingMoreAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.asking_list_item, parent, false);
        AskingMoreAdapter.ViewHolder viewHolder = new AskingMoreAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final AskingMoreAdapter.ViewHolder holder, final int position) {
        final AskingMoreItemBean bean = mList.get(position);
        holder.tvType.setText(bean.getTypename());
        holder.tvTitle.setText(bean.getAH2518());
        // A new listener is attached on each bind and captures this position's bean, so a recycled
        // row opens the entry it now displays.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity gets the entry's id as recordid and its ask type as type. moduleid
                // is always Api.hotaskModuleId, whatever the entry.
                Intent intent=new Intent(mContext, AskingActivity.class);
                intent.putExtra("recordid",bean.getAh25_id());
                intent.putExtra("type",bean.getAsktype());
                intent.putExtra("moduleid", Api.hotaskModuleId);
                mContext.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvType, tvTitle;

        public ViewHolder(View view) {
            super(view);
            tvType = view.findViewById(R.id.tv_listitem_type);
            tvTitle = view.findViewById(R.id.tv_listitem_title);
        }
    }
}
