/*
 * Lists asking entries as rows of asking_list_item, showing each entry's type name and its
 * getAH2518 text. A tapped row's bean is handed to an AskingDetailListinser supplied by the owner.
 * The list is held by reference and replaced through setData, which redraws all rows, and it must
 * not be null.
 */
package com.eltevan.apps.zhcs.update.ui.channel.ask;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.update.bean.asking.AskingListItemBean;

import java.util.List;

public class AskingListAdapter extends RecyclerView.Adapter<AskingListAdapter.ViewHolder> {
    private List<AskingListItemBean> mList;
    private AskingDetailListinser askingDetailListinser;
    /**
     * Neither argument is copied or checked; both are used as given.
     */
    public AskingListAdapter(List<AskingListItemBean> list,AskingDetailListinser askingDetailListinser) {
        mList = list;
        this.askingDetailListinser=askingDetailListinser;
    }

    /**
     * Replaces the list and refreshes every row. Clicks made afterwards read from the new list.
     */
    public void setData(List<AskingListItemBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.asking_list_item, parent, false);
        AskingListAdapter.ViewHolder viewHolder = new AskingListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final AskingListItemBean bean = mList.get(position);
        holder.tvType.setText(bean.getTypename());
        holder.tvTitle.setText(bean.getAH2518());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvType, tvTitle;

        public ViewHolder(View view) {
            super(view);
            tvType = view.findViewById(R.id.tv_listitem_type);
            tvTitle = view.findViewById(R.id.tv_listitem_title);
            // Set once per holder rather than on each bind. At click time it reads the item at the
            // holder's current layout position, so it follows what the row now shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AskingListItemBean detail = mList.get(getLayoutPosition());
                    askingDetailListinser.toAskingDetail(detail);
                }
            });
        }
    }
}
