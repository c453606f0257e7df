/*
 * Binds a list of comment beans to reply rows in a RecyclerView, where the row at position 0 is
 * the comment being replied to and later rows are its replies. addDatas replaces the list and also
 * records the head comment's id. addCommont, nativeTop and nativeDelete edit the list in place,
 * and each of the four ends with a full refresh. onBindViewHolder sets header, badge, top and
 * delete visibility from the position, the bean and the signed-in user. It also wires top, delete,
 * reply and like taps to the shared listener, which may be null or set later.
 */
package com.eltevan.apps.module.res.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.module.res.R;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.Utils;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.UserReplyPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class UserCommentItemAdapter extends RecyclerView.Adapter<UserCommentItemAdapter.VideoHolder> {
    /**
     * Starts empty so getItemCount works before any data arrives; the list constructor and
     * addDatas replace it with the caller's list.
     */
    private List<NewsCommontBean.UserCommontBean> commontBeans = new ArrayList<>();
    private Context context;
    /**
     * Discuss id of the item at index 0 when addDatas last ran; it is sent with every reply tap.
     */
    private String commentId = "";
    private UserReplyPopupWindow.CommontPopupWindowClickListener commontPopupWindowClickListener;


    public UserCommentItemAdapter(Context context, UserReplyPopupWindow.CommontPopupWindowClickListener commontPopupWindowClickListener) {
        this.context = context;
        this.commontPopupWindowClickListener = commontPopupWindowClickListener;


    }

    public UserCommentItemAdapter(List<NewsCommontBean.UserCommontBean> commontBeans, Context context, UserReplyPopupWindow.CommontPopupWindowClickListener commontPopupWindowClickListener) {
        this.commontBeans = commontBeans;
        this.commontPopupWindowClickListener = commontPopupWindowClickListener;
        this.context = context;
    }

    public void setCommontClickListener(UserReplyPopupWindow.CommontPopupWindowClickListener commontPopupWindowClickListener) {
        this.commontPopupWindowClickListener = commontPopupWindowClickListener;
    }

    /**
     * The list must hold at least one item because its first entry supplies commentId. The old
     * list is emptied before the field is pointed at the new one, so from then on the adapter
     * works on the caller's list object.
     */
    public void addDatas(List<NewsCommontBean.UserCommontBean> commontBeans) {
        this.commontBeans.clear();
        this.commontBeans = commontBeans;
        commentId = commontBeans.get(0).getDiscussId();
        notifyDataSetChanged();
    }

    public void addCommont(NewsCommontBean.UserCommontBean commontBean) {
        // Index 0 is the head row, so the new bean takes the head layout and the previous head
        // moves down to position 1.
        commontBeans.add(0, commontBean);
        notifyDataSetChanged();
    }

    @Override
    public UserCommentItemAdapter.VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; viewType is always 0
        // here since getItemViewType is not overridden.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_reply_item, parent, false);
        return new VideoHolder(view, viewType);
    }

    /**
     * Moves the first bean whose discuss id matches to index 1, directly under the head row. The
     * break ends the loop before the iterator sees the changed list. With no match, the list is
     * unchanged but still refreshed.
     */
    public void nativeTop(String discussID) {

        for (NewsCommontBean.UserCommontBean commontBean : commontBeans) {
            if (commontBean.getDiscussId().equals(discussID)) {
                commontBeans.remove(commontBean);
                // Example: with beans A,B,C,D and id C, removing gives A,B,D and inserting at 1
                // gives A,C,B,D.
                commontBeans.add(1, commontBean);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Removes only the first bean whose discuss id matches; breaking right after the removal keeps
     * the for-each loop from advancing over the modified list.
     */
    public void nativeDelete(String discussID) {

        for (NewsCommontBean.UserCommontBean commontBean : commontBeans) {
            if (commontBean.getDiscussId().equals(discussID)) {
                commontBeans.remove(commontBean);
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        // The head row shows the all-replies header and the like row; the header reads 全部回复 when
        // replies follow and 抢先评论 when the head is alone.
        if (position == 0) {
            holder.llytAllReply.setVisibility(View.VISIBLE);
            holder.tvLoadAll.setVisibility(View.GONE);
            if (commontBeans.size() > 1) {
                holder.tvAllRepytTip.setText("全部回复");
            } else {
                holder.tvAllRepytTip.setText("抢先评论");
            }
            holder.llytLike.setVisibility(View.VISIBLE);


        } else {
            holder.llytLike.setVisibility(View.GONE);
            // Only the last reply row shows the load-all text.
            if (position == getItemCount() - 1) {
                holder.tvLoadAll.setVisibility(View.VISIBLE);
            } else {
                holder.tvLoadAll.setVisibility(View.GONE);
            }
            holder.llytAllReply.setVisibility(View.GONE);
        }
        final NewsCommontBean.UserCommontBean userCommontBean = commontBeans.get(position);
        if (userCommontBean.getUserInfo() != null) {
            holder.tvNickName.setText(userCommontBean.getUserInfo().getPetName());
            Glide.with(holder.imgIcon.getContext()).load(userCommontBean.getUserInfo().getProfilePhoto()).into(holder.imgIcon);
        } else {
            holder.tvNickName.setText("");
            // Clearing cancels any load still pending from this recycled view's earlier bind, so
            // an old avatar cannot appear after the reset.
            Glide.with(holder.imgIcon.getContext()).clear(holder.imgIcon);
            holder.imgIcon.setImageDrawable(null);
        }
        holder.tvTime.setText(Utils.getCommentTimeTip(userCommontBean.getTimeDif(), userCommontBean.getIssueTimeStamp()));
        //回复数量
        if (userCommontBean.getReplyCount() == 0) {
            // Reply counts appear only on reply rows: the prompt view for zero, otherwise text
            // such as "3回复". The head row hides both.
            if (position != 0) {
                holder.tvReplyTip.setVisibility(View.VISIBLE);
                holder.tvReplyCount.setVisibility(View.GONE);
            } else {
                holder.tvReplyTip.setVisibility(View.GONE);
                holder.tvReplyCount.setVisibility(View.GONE);

            }
        } else {
            if (position != 0) {
                holder.tvReplyTip.setVisibility(View.GONE);
                holder.tvReplyCount.setVisibility(View.VISIBLE);
                holder.tvReplyCount.setText(userCommontBean.getReplyCount() + "回复");
            } else {
                holder.tvReplyTip.setVisibility(View.GONE);
                holder.tvReplyCount.setVisibility(View.GONE);

            }
        }

        //评论回复内容
        if (!StringUtils.isEmpty(userCommontBean.getRUserName())) {
            String replyTipTxt = "//@" + userCommontBean.getRUserName() + "：";
            SpannableString spn = new SpannableString(userCommontBean.getDiscussContent() + replyTipTxt + userCommontBean.getRDiscussContent());
            // Text is content, then //@name：, then the quoted content, and only the middle part is
            // grey. Example: content "ok" (length 2) and name "Li" give a tip of length 6, so the
            // span covers [2, 8).
            spn.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), userCommontBean.getDiscussContent().length(), userCommontBean.getDiscussContent().length() + replyTipTxt.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvContent.setText(spn);
        } else {
            holder.tvContent.setText(userCommontBean.getDiscussContent());
        }

        //政府回复
        if (userCommontBean.getIsGov().equals("1")) {
            holder.tvTipGov.setVisibility(View.VISIBLE);
        } else {
            holder.tvTipGov.setVisibility(View.GONE);
        }

        //是否置顶
        if (userCommontBean.getIsTop().equals("1")) {
            holder.tvTipTop.setVisibility(View.VISIBLE);
        } else {
            holder.tvTipTop.setVisibility(View.GONE);
        }

        // A user bean of type "1" gets both top and delete on every reply row. Anyone else, signed
        // in or not, never sees top and sees delete only where the bean's isDel is "1". The head
        // row never shows either.
        if (PersonInfoManager.INSTANCE.getUserBean() != null) {
            if (PersonInfoManager.INSTANCE.getUserBean().getUserType().equals("1") && position != 0) {
                holder.tvTop.setVisibility(View.VISIBLE);
                holder.tvDelete.setVisibility(View.VISIBLE);
            } else {
                holder.tvTop.setVisibility(View.GONE);
                if (userCommontBean.getIsDel().equals("1") && position != 0) {
                    holder.tvDelete.setVisibility(View.VISIBLE);
                } else {
                    holder.tvDelete.setVisibility(View.GONE);
                }
            }
        } else {
            holder.tvTop.setVisibility(View.GONE);
            if (userCommontBean.getIsDel().equals("1") && position != 0) {
                holder.tvDelete.setVisibility(View.VISIBLE);
            } else {
                holder.tvDelete.setVisibility(View.GONE);
            }
        }


        // Listeners are set again on every bind because holders are recycled. Each one captures
        // the bean bound now, and the null check lets a listener arrive later through
        // setCommontClickListener.
        holder.tvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commontPopupWindowClickListener != null) {

                    commontPopupWindowClickListener.onClickTop(userCommontBean);
                }
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commontPopupWindowClickListener != null) {
                    commontPopupWindowClickListener.onClickDelete(userCommontBean);
                }

            }
        });

        holder.llytReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commontPopupWindowClickListener != null) {
                    // Passes commentId, the head comment's id saved by addDatas, along with the
                    // tapped bean.
                    commontPopupWindowClickListener.onClickReply(commentId, userCommontBean);
                }
            }
        });

        if (userCommontBean.getHasLike().equals("1")) {
            holder.imgLikeBg.setImageResource(R.drawable.icon_newliked);
        } else {
            holder.imgLikeBg.setImageResource(R.drawable.icon_newunlike);
        }

        if (userCommontBean.getLikeCount() == 0) {
            holder.likeCount.setText("赞");
        } else {
            holder.likeCount.setText(Utils.getViewCountFormat(userCommontBean.getLikeCount() + ""));
        }


        // Likes are updated in place from the bound count and like state, with "赞" meaning zero. Example: "1" then
        // unlike gives "0", which is shown as "赞". "赞" then like gives "1". Only hasLike is
        // written back to the bean. The shown count comes from getLikeCount again on the next
        // bind.
        final boolean bindLiked = userCommontBean.getHasLike().equals("1");
        holder.imgLikeBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a row bound liked with count 5 passes 5 - 1 = 4 to showLikeCount on
                // unlike, and 5 + 0 = 5 on liking again because bindLiked is true. A row bound
                // unliked with 5 passes 5 + 1 = 6 on a like.
                if (userCommontBean.getHasLike().equals("1")) {
                    userCommontBean.setHasLike("0");
                    holder.imgLikeBg.setImageResource(R.drawable.icon_newunlike);
                    showLikeCount(holder, userCommontBean.getLikeCount() - (bindLiked ? 1 : 0));
                    if (holder.likeCount.getText().toString().equals("0")) {
                        holder.likeCount.setText("赞");

                    }

                } else {
                    userCommontBean.setHasLike("1");
                    holder.imgLikeBg.setImageResource(R.drawable.icon_newliked);
                    // A label of 赞 is read as zero likes, so one like sets it straight to 1.
                    if (holder.likeCount.getText().toString().equals("赞")) {
                        holder.likeCount.setText("1");
                    } else {
                        showLikeCount(holder, userCommontBean.getLikeCount() + (bindLiked ? 0 : 1));
                    }

                }
                // The listener runs after the row is updated and receives the bean with hasLike
                // already flipped.
                if (commontPopupWindowClickListener != null) {
                    commontPopupWindowClickListener.onClickLike(userCommontBean);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return commontBeans.size();
    }

    /**
     * Writes 赞 for zero and otherwise the count as formatted by Utils.getViewCountFormat.
     */
    private void showLikeCount(VideoHolder holder, long count) {
        if (count == 0) {
            holder.likeCount.setText("赞");
        } else {
            holder.likeCount.setText(Utils.getViewCountFormat(count + ""));
        }
    }

    /**
     * Holds one row's views, looked up once when the row is inflated, so each bind only sets their
     * contents.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView tvTime;
        TextView tvNickName;
        TextView tvContent;
        TextView tvTipTop;
        TextView tvTipGov;
        TextView tvTop;
        TextView tvDelete;
        TextView tvReplyTip;
        TextView tvReplyCount;
        LinearLayout llytAllReply;
        LinearLayout llytReply;

        LinearLayout llytLike;
        ImageView imgLikeBg;
        TextView likeCount;

        TextView tvAllRepytTip;
        TextView tvLoadAll;


        VideoHolder(View itemView, int viewType) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.imgHead);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvNickName = itemView.findViewById(R.id.tvName);
            tvTop = itemView.findViewById(R.id.tvTop);
            tvTipGov = itemView.findViewById(R.id.tvGovTip);
            tvTipTop = itemView.findViewById(R.id.tvTopTip);
            // tvReplyCount holds the count text such as "3回复" and is shown when replies exist;
            // tvReplyTip is shown instead on reply rows that have none.
            tvReplyCount = itemView.findViewById(R.id.tvHasReplyTip);
            tvReplyTip = itemView.findViewById(R.id.tvReplyTip);
            llytAllReply = itemView.findViewById(R.id.llytAllReply);
            imgLikeBg = itemView.findViewById(R.id.imgLikeBg);
            likeCount = itemView.findViewById(R.id.tvLike);

            tvAllRepytTip = itemView.findViewById(R.id.tvAllReplyTip);

            llytReply = itemView.findViewById(R.id.llytReply);
            tvLoadAll = itemView.findViewById(R.id.tvLoadAll);
            llytLike = itemView.findViewById(R.id.llytLike);
        }
    }


}
