/*
 * Shows comments in a RecyclerView, one comment_listitem row per CommentListItemBean, with the
 * user name, text, time, like and unlike counts, and like and unlike icons. Taps on the like and
 * unlike areas pass that row's bean to the VideoOperaInterface given at construction. The adapter
 * itself never changes the counts. setData swaps in a new list and redraws every row.
 */
package com.eltevan.apps.zhcs.update.ui.video;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.update.bean.comment.CommentListItemBean;

import java.util.List;

public class VideoCommentListAdapter extends
        RecyclerView.Adapter<VideoCommentListAdapter.ViewHolder> {


    /**
     * Must not be null, because getItemCount calls size on it.
     */
    private List<CommentListItemBean> mList;
    private VideoOperaInterface listener;

    public VideoCommentListAdapter(List<CommentListItemBean> list, VideoOperaInterface listener) {
        this.mList = list;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference rather than a copy and redraws every row, not only the
     * changed ones.
     */
    public void setData(List<CommentListItemBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_listitem,
                        parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentListItemBean root = mList.get(position);
        holder.tvUsername.setText(root.getAc0102());
        holder.tvContent.setText(root.getAb0604());
        holder.tvTime.setText(root.getAb0605());

        // A blank like count, for example "  ", is shown as 0.
        if (root.getLike_count().toString().trim().equals("")){
            holder.tvLikecount.setText("0");
        }else{
            holder.tvLikecount.setText(root.getLike_count().toString());
        }
        // A null or blank unlike count is shown as 0.
        if (root.getUnlike_count() == null || root.getUnlike_count().toString().trim().equals("") ){
            holder.tvUnLikecoune.setText("0");
        }else{
            holder.tvUnLikecoune.setText(root.getUnlike_count().toString());
        }
        // Islike "0" shows the not-liked icon and "1" shows the liked icon.
        if(root.getIslike().toString().equals("0")){
            holder.ivLikecount.setImageDrawable(holder.ivLikecount.getResources().getDrawable(R.drawable.icon_nozan));
        }else if (root.getIslike().toString().equals("1")){
            holder.ivLikecount.setImageDrawable(holder.ivLikecount.getResources().getDrawable(R.drawable.icon_zan));
        }
        // Isunlike "0" maps to icon_nay and "1" maps to icon_nonay.
        if(root.getIsunlike().toString().equals("0")){
            holder.ivUnLikecount.setImageDrawable(holder.ivUnLikecount.getResources().getDrawable(R.drawable.icon_nay));
        }else if (root.getIsunlike().toString().equals("1")){
            holder.ivUnLikecount.setImageDrawable(holder.ivUnLikecount.getResources().getDrawable(R.drawable.icon_nonay));
        }



    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvUsername;
        public TextView tvTime;
        public TextView tvContent;
        public TextView tvLikecount;
        public TextView tvUnLikecoune;
        public LinearLayout llLike;
        public LinearLayout llUnLike;
        public ImageView ivLikecount;
        public ImageView ivUnLikecount;


        /**
         * Listeners are attached once, when the holder is created, not on each bind, so the
         * clicked comment must be resolved at click time.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvUsername = (TextView) itemView.findViewById(R.id.tv_username);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvLikecount = (TextView) itemView.findViewById(R.id.tv_likecount);
            tvUnLikecoune = (TextView) itemView.findViewById(R.id.tv_unlikecount);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            ivLikecount = (ImageView) itemView.findViewById(R.id.iv_likecount);
            ivUnLikecount = (ImageView) itemView.findViewById(R.id.iv_unlikecount);
            llLike = (LinearLayout) itemView.findViewById(R.id.ll_like);
            llUnLike = (LinearLayout) itemView.findViewById(R.id.ll_unlike);

            llLike.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    // getLayoutPosition gives the row's current position, so the bean is read from
                    // whatever list setData last installed.
                    CommentListItemBean root = mList.get(getLayoutPosition());
                    listener.likeComment(root);

                }
            });
            llUnLike.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    CommentListItemBean root = mList.get(getLayoutPosition());
                    listener.unLikeComment(root);
                }
            });
        }
    }
}
