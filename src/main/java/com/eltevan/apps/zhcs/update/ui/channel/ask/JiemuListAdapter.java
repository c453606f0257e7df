/*
 * Binds a list of AskingJiemuListItemBean entries into RecyclerView rows built from
 * jiemu_listitem. Each row shows the item's title, play count, vtime and vctime texts, author and
 * a picture loaded through GlideUtil. Tapping a row opens VideoDetailActivity with the item's id.
 * The list can be swapped at any time through setData.
 */
package com.eltevan.apps.zhcs.update.ui.channel.ask;

import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.update.bean.asking.AskingJiemuListItemBean;
import com.eltevan.apps.zhcs.update.ui.video.VideoDetailActivity;
import com.eltevan.apps.zhcs.update.util.GlideUtil;

import java.util.List;

/**
 * 节目列表的适配器
 */
public class JiemuListAdapter extends RecyclerView.Adapter<JiemuListAdapter.ViewHolder> {
    /**
     * Shared by getItemCount and onBindViewHolder. It must be non-null, because getItemCount calls
     * size() on it directly. setData replaces it as a whole.
     */
    private List<AskingJiemuListItemBean> mList;

    public JiemuListAdapter(List<AskingJiemuListItemBean> list) {
        this.mList = list;
    }

    public void setData(List<AskingJiemuListItemBean> list) {
        this.mList = list;
        // No diff is computed, so every visible row is rebound against the new list.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jiemu_listitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AskingJiemuListItemBean bean = mList.get(position);

        holder.tvTitle.setText(bean.getVtitle());
        holder.tvPlaycount.setText("播放量 " + bean.getVcount());
        holder.tvTime.setText(bean.getVtime());
        holder.tvPublishdate.setText(bean.getVctime());
        holder.tvAuthor.setText(bean.getVauthor());

        // The tag carries the bean that is currently bound. The click handler reads the tag at
        // click time, so a recycled holder that has been rebound opens its new item, not the one
        // it showed first.
        holder.itemView.setTag(bean);
        GlideUtil.glideLoadImage(holder.ivPic.getContext(),
                holder.ivPic,
                bean.getVpic());
        // A new listener is attached on every bind, replacing the one set for the holder's
        // previous position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AskingJiemuListItemBean bean = (AskingJiemuListItemBean) v.getTag();

                Intent intent = new Intent(v.getContext(), VideoDetailActivity.class);
                // A null or blank id is sent as an empty string, so the "video_id" extra is never
                // null. For example, an id of "  " becomes "".
                intent.putExtra("video_id", bean.getId() == null || bean.getId().trim().equals("") ? "" : bean.getId());
                v.getContext().startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle, tvAuthor, tvPlaycount, tvTime, tvPublishdate;
        public ImageView ivPic;
        /**
         * Holds the same view that is passed to super, so it matches the inherited itemView.
         */
        public View itemView;

        public ViewHolder(View container) {
            super(container);

            this.itemView = container;
            tvTitle = container.findViewById(R.id.tv_title);
            tvPublishdate = container.findViewById(R.id.tv_publishdate);
            tvAuthor = container.findViewById(R.id.tv_author);
            tvPlaycount = container.findViewById(R.id.tv_playcount);
            tvTime = container.findViewById(R.id.tv_time);
            ivPic = container.findViewById(R.id.iv_pic);
        }
    }
}
