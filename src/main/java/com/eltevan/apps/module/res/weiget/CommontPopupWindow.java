/*
 * Shows a bottom sheet of comments and routes every user action to a single listener.
 * showAtLocation(View) calls onShowDialog before opening, so the listener can fetch the comments
 * and hand them back through setCommontList, which replaces the adapter's list and rewrites the
 * title. Taps on the close icon and the input bar only call onClickClose and onInputClick, leaving
 * any dismissing or input to the listener. A like is toggled in the item's bean and redrawn first,
 * then reported with the comment id through onClickLike.
 */
package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.module.res.R;
import com.eltevan.apps.module.res.Utils;
import com.eltevan.apps.module.res.beans.NewsCommontBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup with the comments of a content: a title with the count, the list (each comment can
 * be liked), a close button and the "写评论" bar. Showing it asks the listener (onShowDialog) to load
 * the comments, which come back through setCommontList.
 */
public class CommontPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * The host implements these callbacks. This class never calls onSend; InputPopupWindow takes a
     * listener of this type and calls it.
     */
    public interface CommontPopupWindowClickListener {
        void onClickLike(String commontId);

        void onClickClose();

        void onShowDialog();

        void onInputClick();

        void onSend(String content);
    }

    private final TextView tvTitle;
    /**
     * Holds the rows shown. Its list is filled only through setCommontList and is changed in place
     * only by the like toggle.
     */
    private final CommontAdapter adapter = new CommontAdapter();
    /**
     * This may stay null, and every call through it is guarded.
     */
    private CommontPopupWindowClickListener clickListener;

    public CommontPopupWindow(Context context) {
        super(context);
        // Inflating with no root drops the layout root's own size params, so the popup's size
        // comes from setWidth and setHeight below.
        View popView = LayoutInflater.from(context).inflate(R.layout.layout_reply, null);
        tvTitle = popView.findViewById(R.id.tv_pop_name);
        // This title shows until a list arrives through setCommontList.
        tvTitle.setText("暂无评论");
        RecyclerView ryContent = popView.findViewById(R.id.ryContent);
        ryContent.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ryContent.setAdapter(adapter);
        ImageView imgClose = popView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(this);
        popView.findViewById(R.id.rlyt_input).setOnClickListener(this);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A fixed height from a dimension resource, so the sheet does not grow with the number of
        // comments.
        setHeight(context.getResources().getDimensionPixelSize(R.dimen.popwindowheight));
        setFocusable(true);
        // ADJUST_NOTHING keeps the sheet from being resized or moved when a keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // A background is set together with setOutsideTouchable, so a touch outside the window
        // dismisses it. A transparent colour keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    public void setCommontPopupClickListener(CommontPopupWindowClickListener listener) {
        this.clickListener = listener;
    }

    public void setCommontList(List<NewsCommontBean.UserCommontBean> list) {
        // Clearing before adding makes each call replace the rows rather than append to them.
        adapter.beans.clear();
        adapter.beans.addAll(list);
        adapter.notifyDataSetChanged();
        // For example, 12 comments give "12条评论", and an empty list brings back "暂无评论".
        tvTitle.setText(list.isEmpty() ? "暂无评论" : list.size() + "条评论");
    }

    /**
     * Tells the listener first (it loads the comments), then opens at the bottom of parent's window.
     */
    public void showAtLocation(View parent) {
        // The listener runs before the window opens, so comments may arrive after the sheet is
        // visible with its current title.
        if (clickListener != null) {
            clickListener.onShowDialog();
        }
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps on close and input do nothing.
        if (clickListener == null) {
            return;
        }
        if (v.getId() == R.id.imgClose) {
            clickListener.onClickClose();
        } else if (v.getId() == R.id.rlyt_input) {
            clickListener.onInputClick();
        }
    }

    private class CommontAdapter extends RecyclerView.Adapter<CommontAdapter.Holder> {
        final List<NewsCommontBean.UserCommontBean> beans = new ArrayList<>();

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_reply_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final NewsCommontBean.UserCommontBean bean = beans.get(position);
            // A row with no user info clears both the name and the avatar. Clearing the Glide
            // request and drawable stops a recycled holder from showing the previous user's
            // picture, or one that finishes loading late.
            if (bean.getUserInfo() != null) {
                holder.tvName.setText(bean.getUserInfo().getPetName());
                Glide.with(holder.imgHead.getContext()).load(bean.getUserInfo().getProfilePhoto()).into(holder.imgHead);
            } else {
                holder.tvName.setText("");
                Glide.with(holder.imgHead.getContext()).clear(holder.imgHead);
                holder.imgHead.setImageDrawable(null);
            }
            holder.tvContent.setText(bean.getDiscussContent());
            holder.tvTime.setText(Utils.getCommentTimeTip(bean.getTimeDif(), bean.getIssueTimeStamp()));
            // The flags are strings, and only "1" shows the tip; any other value, null included,
            // hides it.
            holder.tvGovTip.setVisibility("1".equals(bean.getIsGov()) ? View.VISIBLE : View.GONE);
            holder.tvTopTip.setVisibility("1".equals(bean.getIsTop()) ? View.VISIBLE : View.GONE);
            // A count of 3 shows "3回复"; zero or less hides the label.
            if (bean.getReplyCount() > 0) {
                holder.tvReplyCount.setVisibility(View.VISIBLE);
                holder.tvReplyCount.setText(bean.getReplyCount() + "回复");
            } else {
                holder.tvReplyCount.setVisibility(View.GONE);
            }
            holder.imgLike.setImageResource("1".equals(bean.getHasLike()) ? R.drawable.icon_newliked : R.drawable.icon_newunlike);
            // Zero likes show the word "赞"; any other count goes through Utils.getViewCountFormat
            // as a string.
            holder.tvLike.setText(bean.getLikeCount() == 0 ? "赞" : Utils.getViewCountFormat(bean.getLikeCount() + ""));
            holder.imgLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The like is shown at once; the listener sends it.
                    boolean liked = "1".equals(bean.getHasLike());
                    // The bean toggles in place: an unliked comment with 5 likes becomes liked
                    // with 6, and a second tap brings it back to unliked with 5.
                    bean.setHasLike(liked ? "0" : "1");
                    bean.setLikeCount(bean.getLikeCount() + (liked ? -1 : 1));
                    // Rebinding this row redraws the icon and count from the changed bean, which
                    // also installs a fresh listener.
                    notifyItemChanged(beans.indexOf(bean));
                    if (clickListener != null) {
                        clickListener.onClickLike(bean.getDiscussId());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return beans.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView imgHead;
            final ImageView imgLike;
            final TextView tvName, tvContent, tvTime, tvGovTip, tvTopTip, tvReplyCount, tvLike;

            Holder(View itemView) {
                super(itemView);
                imgHead = itemView.findViewById(R.id.imgHead);
                imgLike = itemView.findViewById(R.id.imgLikeBg);
                tvName = itemView.findViewById(R.id.tvName);
                tvContent = itemView.findViewById(R.id.tvContent);
                tvTime = itemView.findViewById(R.id.tvTime);
                tvGovTip = itemView.findViewById(R.id.tvGovTip);
                tvTopTip = itemView.findViewById(R.id.tvTopTip);
                tvReplyCount = itemView.findViewById(R.id.tvHasReplyTip);
                tvLike = itemView.findViewById(R.id.tvLike);
                // Reply links and nested replies are hidden for every row in this popup.
                itemView.findViewById(R.id.tvReplyTip).setVisibility(View.GONE);
                itemView.findViewById(R.id.llytAllReply).setVisibility(View.GONE);
            }
        }
    }
}
