/*
 * Shows one row per comment and passes a row's delete tap to a listener. The list it reads is the
 * caller's own object, so rows follow changes the caller makes once setData or another notify
 * runs. Each bind fills the picture, title, comment text and like count from the item at that
 * position. It also attaches a new delete handler bound to that item.
 */
package com.eltevan.apps.zhcs.update.ui.me.mycomment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.update.bean.me.MyCommentListItemBean;
import com.eltevan.apps.zhcs.update.util.GlideUtil;

import java.util.List;

public class MyCommentAdapter extends RecyclerView.Adapter<MyCommentAdapter.ViewHolder> {
    /**
     * The list is not copied, because the activity shares this same list.
     */
    private List<MyCommentListItemBean> mList;
    private MyCommentItemListner operatorListener;

    public MyCommentAdapter(List<MyCommentListItemBean> list,MyCommentItemListner listener){
        this.mList = list;
        this.operatorListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setData(List<MyCommentListItemBean> list){
        this.mList = list;
        // Redraws every row, since no finer change notice is given.
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.me_mycomment_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MyCommentListItemBean bean = mList.get(position);
        // The image is loaded only for a non-blank address. Otherwise ivPic's load is cleared so a
        // reused row does not show an earlier image.
        if(bean.getData() != null && bean.getData().getAB0104() != null && !bean.getData().getAB0104().trim().equals("")){
            GlideUtil.glideLoadImage(holder.ivPic.getContext(),holder.ivPic,bean.getData().getAB0104());
        }else{
            Glide.with(holder.ivPic.getContext()).clear(holder.ivPic);
        }
        // With no nested data the title is set to empty text, so a reused row does not keep an
        // earlier title.
        holder.tvTitle.setText(bean.getData() != null ? bean.getData().getAB0102() : "");
        holder.tvContent.setText(bean.getAB0604());
        // A missing or blank like count shows as 0.
        if(bean.getLike_count() != null && !bean.getLike_count().trim().equals("")){
            holder.tvCommentCount.setText(bean.getLike_count());
        }else{
            holder.tvCommentCount.setText("0");
        }
        // A fresh listener is set on every bind so the tap always refers to the item now shown in
        // this row, not one it held before reuse.
        holder.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operatorListener.deleteComment(bean);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tvContent;
        public TextView tvCommentCount;
        public TextView tvTitle;
        public ImageView ivPic;
        public LinearLayout llDelete;
        public ViewHolder(View itemView){
            super(itemView);
            // Looking the views up once here saves a search on each bind.
            tvContent = itemView.findViewById(R.id.tv_content);
            tvCommentCount = itemView.findViewById(R.id.tv_commentcount);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivPic = itemView.findViewById(R.id.iv_pic);
            llDelete = itemView.findViewById(R.id.ll_delete);
        }
    }
}
