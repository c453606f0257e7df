/*
 * Supplies RecyclerView rows for a list of CommontListBean entries, one row per entry, each
 * inflated from news_item_commont and wrapped in a VideoHolder. The row count is read straight
 * from the list passed to the constructor.
 */
package com.eltevan.apps.module.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.beans.CommontListBean;

import java.util.List;

public class NewsCommontItemAdapter extends RecyclerView.Adapter<NewsCommontItemAdapter.VideoHolder> {
    private List<CommontListBean> commontBeans;
    private Context context;

    /**
     * The list is kept by reference, not copied, so it must be non-null, and later changes to it
     * are seen by getItemCount once the adapter is notified.
     */
    public NewsCommontItemAdapter(List<CommontListBean> commontBeans,Context context) {
        this.commontBeans = commontBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.news_item_commont,parent,false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return commontBeans.size();
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        private ImageView thumb;

        VideoHolder(View itemView) {
            super(itemView);
        }
    }
}
