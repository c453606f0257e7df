/*
 * Shows a list of comments as RecyclerView rows and reports like and unlike taps to a
 * CommentListener supplied by the owner. Rows are inflated from comment_listitem. Each bind fills
 * the name, text, time, avatar, both counts and both icons from the AskingCommentBean at that
 * position. The list reference is held as given and replaced through setData, which redraws every
 * row. It must not be null, because getItemCount reads its size.
 */
package com.eltevan.apps.zhcs.update.ui.channel.ask;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.update.bean.asking.AskingCommentBean;
import com.eltevan.apps.zhcs.update.util.GlideUtil;
import com.eltevan.apps.module.res.weiget.CircleImageView;

import java.util.List;

/**
 * @Description: (我要问通道评论适配器)
 */

public class AskCommentAdapter extends RecyclerView.Adapter<AskCommentAdapter.ViewHolder> {

    /**
     * Current rows, replaced wholesale by setData and never copied or edited here.
     */
    private List<AskingCommentBean> mList;
    /**
     * Receives the bean of a row whose like or unlike area was tapped.
     */
    private CommentListener listener;
    private AskingCommentBean bean;
    /**
     * Used as the Glide context for both loading and clearing avatars.
     */
    private Context context;

    public AskCommentAdapter(Context context,List<AskingCommentBean> list, CommentListener listener) {
        mList = list;
        this.listener = listener;
        this.context=context;
    }

    /**
     * Swaps in a new list and redraws every row, since no per-item change is reported.
     */
    public void setData(List<AskingCommentBean> list) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_listitem, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final AskingCommentBean bean = mList.get(position);
        holder.tvUsername.setText(bean.getAC0102());
        holder.tvContent.setText(bean.getAB0604());
        holder.tvTime.setText(bean.getAB0605());
        // An empty avatar URL skips the image load and clears the recycled row's load and image.
        if (!TextUtils.isEmpty(bean.getAC0126())) {
            GlideUtil.glideLoadImageRoundByUrl(context,holder.ivAuthorHeader,bean.getAC0126(),17);
        } else {
            Glide.with(context).clear(holder.ivAuthorHeader);
        }
        // A count that is empty or only spaces shows as 0. For example, "  " trims to "" and
        // displays 0, while "12" displays as is.
        if (bean.getLike_count().trim().equals("")) {
            holder.tvLikecount.setText("0");
        } else {
            holder.tvLikecount.setText(bean.getLike_count());
        }
        if (bean.getUnlike_count().trim().equals("")) {
            holder.tvUnLikecoune.setText("0");
        } else {
            holder.tvUnLikecoune.setText(bean.getUnlike_count());
        }
        // Only the value 1 selects the liked icon; any other value, including 0, shows the
        // not-liked icon.
        if (bean.getIslike() == 1) {
            holder.ivLikecount.setImageResource(R.drawable.icon_zan);
        } else {
            holder.ivLikecount.setImageResource(R.drawable.icon_nozan);
        }

        // Likewise, only 1 selects icon_nonay for the unlike icon, and every other value shows
        // icon_nay.
        if (bean.getIsunlike() == 1) {
            holder.ivUnLikecount.setImageResource(R.drawable.icon_nonay);
        } else {
            holder.ivUnLikecount.setImageResource(R.drawable.icon_nay);
        }

        // Listeners are set again on every bind, so a recycled row reports the bean it now shows
        // rather than the one from its earlier position.
        holder.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.likeComment(bean);
            }
        });
        holder.llUnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.unlikeComment(bean);
            }
        });
    }

    /**
     * Caches the row's views once at creation so that binds skip repeated findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvUsername, tvTime, tvLikecount,tvUnLikecoune, tvContent;
        public ImageView ivLikecount, ivUnLikecount;
        public LinearLayout llLike, llUnLike;
        public CircleImageView ivAuthorHeader;

        public ViewHolder(View view) {
            super(view);
            tvUsername = view.findViewById(R.id.tv_username);
            tvTime = view.findViewById(R.id.tv_time);
            tvLikecount = view.findViewById(R.id.tv_likecount);
            tvUnLikecoune=view.findViewById(R.id.tv_unlikecount);
            tvContent = view.findViewById(R.id.tv_content);
            ivLikecount = view.findViewById(R.id.iv_likecount);
            ivUnLikecount = view.findViewById(R.id.iv_unlikecount);
            llLike = view.findViewById(R.id.ll_like);
            llUnLike=view.findViewById(R.id.ll_unlike);
            ivAuthorHeader=view.findViewById(R.id.iv_authorHeader);
        }
    }

}
