/*
 * Binds CommentItem rows into the new_comment_item layout for a BaseQuickAdapter list. convert
 * fills in the avatar, the level or attestation badge, the name, the topic-spanned content and the
 * row margins. It wires taps to open user home pages, topics or web pages, and hands the nested
 * reply list to newCommentUtils. Tapping the comment body starts DelectUtils deletion when the
 * commenter is the logged-in customer; otherwise it goes to the OnCommentClickListener with the
 * row position read back from a view tag. The csvid, callback and listener given to the
 * constructor are passed down to every row's reply list.
 */
package com.eltevan.apps.zhcs.widget.newcomment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.utils.CommentAdapterCallBack;
import com.eltevan.apps.zhcs.baoliao.utils.DelectUtils;
import com.eltevan.apps.zhcs.hudong.ActTopic;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.news.tuwen.entry.CommentItem;
import com.eltevan.apps.zhcs.topic.ClickTopicSpanType;
import com.eltevan.apps.zhcs.topic.SpanUtils;
import com.eltevan.apps.zhcs.topic.TopicItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.PersonalHomePage;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullListView;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.utils.ScreenUtils;

import java.util.List;

/**
 * 评论列表适配器
 **/
public class NewCommentAdapter extends BaseQuickAdapter<CommentItem, BaseViewHolder> {
    /**
     * Key for View.setTag(int, Object). Android rejects keys whose top byte is below 2; this
     * negative value's top byte is 0xFE, so it is accepted.
     */
    public static final int KYE_COMMENT_HEAD_POSTION = -20170417;//用于获取当前点击的是那条评论
    /**
     * The same list object handed to the base adapter in the constructor.
     */
    List<CommentItem> mCommentItemList = null;//评论数据集合
    newCommentUtils.OnCommentClickListener mChildClickListener = null;//子评论和内容点击事件
    boolean mIsAddHead = false;//是否添加评论标题
    float Density;
    /**
     * Handed to DelectUtils and to each row's newCommentUtils so they can ask the page to refresh.
     */
    CommentAdapterCallBack adapterCallBack = null;//用于回调刷新页面
    /**
     * Not used by this adapter itself; it is only forwarded to parseCommentList for every row.
     */
    private String csvid = "";//传给子评论列表使用

    public NewCommentAdapter(String csvid, List<CommentItem> data, CommentAdapterCallBack callBack, boolean isAddHead, newCommentUtils.OnCommentClickListener childClickListener) {
        super(R.layout.new_comment_item, data);
        mCommentItemList = data;
        mIsAddHead = isAddHead;
        Density = ScreenUtils.getScreenDensity(mContext);
        mChildClickListener = childClickListener;
        adapterCallBack = callBack;
        this.csvid = csvid;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentItem item, final int position) {
        //用户头像
        CircleImageView userIcon_CircleImageView = helper.getView(R.id.iv_user_icon);
        // An empty avatar URL shows the default user icon; otherwise ImageLoaderUtils loads it
        // with that icon as the placeholder.
        if (!TextUtils.isEmpty(item.getAc0126()))
            ImageLoaderUtils.loadImage(mContext, userIcon_CircleImageView, item.getAc0126(), R.drawable.act_default_user_ico, -1);
        else
            userIcon_CircleImageView.setImageResource(R.drawable.act_default_user_ico);
        userIcon_CircleImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //跳转到用户主页
                ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                        .putExtra("customerid", item.getAb0603())
                        .putExtra("byreportid", "")
                        .putExtra("byreportuserName", item.getAb0602()));
            }
        });
        /*评论等级标签*/
        final TextView tvLevel = helper.getView(R.id.txt_level);
        ImageView flagView = helper.getView(R.id.txt_flag);

        // An attestation image replaces the level label. Without attestation, the level label is
        // shown only when both the grade image and ac0133 are present, and hidden otherwise.
        if (TextUtils.isEmpty(item.getAttestationn())) { //认证空为普通标签
            if (!TextUtils.isEmpty(item.getGrade()) && !TextUtils.isEmpty(item.getAc0133())) {
                // The grade image is loaded as a Bitmap and set as the label's background once
                // ready. The text and visibility below are set at once, so the label can show
                // before its background arrives.
                Glide.with(mContext).asBitmap().load(item.getGrade()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BitmapDrawable bd = new BitmapDrawable(resource);
                        tvLevel.setBackground(bd);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
                // Example: ac0133 "5" shows "Lv5".
                tvLevel.setText("Lv" + item.getAc0133());
                tvLevel.setVisibility(View.VISIBLE);
                flagView.setVisibility(View.GONE);
            } else {
                tvLevel.setVisibility(View.GONE);
                flagView.setVisibility(View.GONE);
            }

        } else {                              //认证为认证标签
            // Attestation badges are cached on disk with DiskCacheStrategy.ALL; the level label is
            // hidden in this case.
            Glide.with(mContext)
                    .load(item.getAttestationn())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(flagView);
            tvLevel.setVisibility(View.GONE);
            flagView.setVisibility(View.VISIBLE);
        }
        //用户名称和评论时间
        TextView mNameAndDateTextView = helper.getView(R.id.name_and_data);
        mNameAndDateTextView.setText(item.getAb0602());
        mNameAndDateTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //跳转到用户主页
                ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                        .putExtra("customerid", item.getAb0603())
                        .putExtra("byreportid", item.getAb0601())
                        .putExtra("byreportuserName", item.getAb0602()));
            }
        });
        //评论内容
        helper.setText(R.id.tv_contents, new SpanUtils().getTopicSpanContent(item, item.getAb0604(), (TextView) helper.getView(R.id.tv_contents), new ClickTopicSpanType() {
            @Override
            public void clickTopicSpanType(int type, TopicItem itemSpan) {
                // SpanUtils reports which kind of span was tapped: 1001 opens a user page, 1002 a
                // topic and 1003 a web link. Any other type does nothing.
                switch (type) {
                    case 1001: // @用户
                        ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                                .putExtra("customerid", itemSpan.getGzuserid())
                                .putExtra("byreportid", "")
                                .putExtra("byreportuserName", itemSpan.getTopicName()));
                        break;
                    case 1002: // 话题
                        ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class)
                                .putExtra("topic_id", itemSpan.getThemeid()));
                        break;
                    case 1003: // 网页链接
                        // Web links go to ActNewsWebDetail wrapped in a HomeClickEventModule whose
                        // newstype is "url".
                        HomeClickEventModule homeingItem = new HomeClickEventModule();
                        homeingItem.setWeb_link(itemSpan.getWebLink());
                        homeingItem.setNewstype("url");
                        Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                        intent.putExtra("newsItem", homeingItem);
                        mContext.startActivity(intent);
                        break;
                }
            }
        }));
        //子评论列表
        NestFullListView mCommentNestFullListView = helper.getView(R.id.comment_list);
        //评论内容根部节点
        final LinearLayout mRootLinearLayout = helper.getView(R.id.comment_layout_root);
        // With a header, rows at position 2 and later get a 25-pixel top margin, and rows 0 and 1
        // keep their layout's params. Without a header, every row gets a 10-pixel top margin.
        if (mIsAddHead) {
            if (position > 1) {
                LinearLayout.LayoutParams mRootLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mRootLayoutParams.setMargins(0, 25, 0, 0);
                mRootLinearLayout.setLayoutParams(mRootLayoutParams);
            }
        } else {
            LinearLayout.LayoutParams mRootLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mRootLayoutParams.setMargins(0, 10, 0, 0);
            mRootLinearLayout.setLayoutParams(mRootLayoutParams);
        }

        //评论内容布局
        LinearLayout mCommentContentLinearLayout = helper.getView(R.id.comment_content_layout);
        //param  1：用于区分当前操作评论的id
        //param  2:子评论的点击事件
        mCommentContentLinearLayout.setTag(KYE_COMMENT_HEAD_POSTION, position);
        //删除回传的参数
        mCommentContentLinearLayout.setTag(item);
        mCommentContentLinearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //自己的评论弹出删除，否则交给点击回调
                int position_tag = (int) arg0.getTag(KYE_COMMENT_HEAD_POSTION);
                //删除回传的参数
                final CommentItem mCommentItem = (CommentItem) arg0.getTag();
                // Compares the commenter's ab0603 with the logged-in customerId to decide between
                // deletion and the click callback.
                if (mCommentItem.getAb0603().equals(MyActApplicationLike.getInstance().customerId)) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DelectUtils.DeleteComment(mContext, true, mCommentItem.getAb0601(), adapterCallBack);
                        }
                    });
                } else {
                    // Without a listener, taps on other users' comments do nothing.
                    if (mChildClickListener != null) {
                        mChildClickListener.onContentClick(arg0, mCommentItem, false, position_tag);
                    }
                }
            }
        });

        // A new newCommentUtils is made on every bind to fill this row's nested reply list from
        // the item.
        new newCommentUtils(mContext, adapterCallBack).parseCommentList(csvid, item, mCommentNestFullListView, mChildClickListener);
    }


}
