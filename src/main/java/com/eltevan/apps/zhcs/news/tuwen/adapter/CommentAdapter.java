/*
 * Binds each comment record to a row of the public comment layout. Each row shows an avatar, a
 * certification badge or level tag, the name, the time, a like counter, content with clickable
 * topic spans, and a nested list of replies. Tapping the avatar, the name or a user span opens a
 * personal page, while topic and link spans open a topic or web detail screen. The like button
 * sends the inverted like state through CommentDataUtils and, on success, updates the item's count
 * and icon. Tapping the content either starts deletion of the user's own comment or forwards the
 * tap with its position.
 */
package com.eltevan.apps.zhcs.news.tuwen.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.eltevan.apps.zhcs.news.tuwen.CommentDataUtils;
import com.eltevan.apps.zhcs.news.tuwen.entry.ChildComment;
import com.eltevan.apps.zhcs.news.tuwen.entry.CommentItem;
import com.eltevan.apps.zhcs.news.tuwen.utils.CommentUtils;
import com.eltevan.apps.zhcs.topic.ClickTopicSpanType;
import com.eltevan.apps.zhcs.topic.SpanUtils;
import com.eltevan.apps.zhcs.topic.TopicItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.PersonalHomePage;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullListView;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentItem, BaseViewHolder> {

    /**
     * Holds the same list object that is handed to the base adapter.
     */
    List<CommentItem> mCommentItemList = null;
    /**
     * Tag key under which each content layout stores its adapter position, kept apart from the
     * plain tag that holds the CommentItem.
     */
    public static final int KYE_COMMENT_HEAD_POSTION = -20170417;
    float density;
    /**
     * Receives content taps for top-level comments and is also passed to CommentUtils for the
     * nested replies; it may be null, which the content click handler checks.
     */
    CommentUtils.OnCommentClickListener mChildClickListener = null;
    /**
     * One drawable shared by every row and every like response; each bind or response reassigns it
     * before using it.
     */
    Drawable drawable = null;
    /**
     * Chooses the top-margin rule in convert: 25 for rows past position 1 when true, otherwise 10
     * for every row.
     */
    boolean mIsAddHead = false;
    /**
     * Passed to DelectUtils for deletions and to CommentUtils for reply handling.
     */
    CommentAdapterCallBack adapterCallBack = null;

    /**
     * The items list becomes the adapter's data, and the flags and listeners are kept for use in
     * every convert call.
     */
    public CommentAdapter(List<CommentItem> items, CommentAdapterCallBack adapterCallBack, boolean isAddHead, CommentUtils.OnCommentClickListener childClickListener) {
        super(R.layout.public_comment_item, items);
        this.mCommentItemList = items;
        //将屏幕密度保存为Adapter密度
        this.density = ScreenUtils.getScreenDensity(mContext);
        this.mIsAddHead = isAddHead;
        this.mChildClickListener = childClickListener;
        this.adapterCallBack = adapterCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentItem item, final int position) {
        // An empty avatar URL falls back to the default user icon, so a recycled row never keeps
        // the previous user's picture.
        CircleImageView imageview = helper.getView(R.id.iv_user_icon);
        if (!TextUtils.isEmpty(item.getAc0126())) {
            ImageLoaderUtils.loadImage(TinkerManager.getApplication().getApplicationContext(), imageview, item.getAc0126(), -1, R.drawable.act_default_user_ico);
        } else {
            imageview.setImageResource(R.drawable.act_default_user_ico);
        }
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid", item.getAb0603()).putExtra("byreportid", "").putExtra("byreportuserName", item.getAb0602()));

            }
        });
        final TextView tvLevel = helper.getView(R.id.txt_level);
        ImageView alertView = helper.getView(R.id.txt_flag);
        // A certification image takes precedence over the level tag, and each branch sets both
        // views' visibility because rows are recycled.
        if (!TextUtils.isEmpty(item.getAttestationn())) {
            Glide.with(mContext).load(item.getAttestationn()).diskCacheStrategy(DiskCacheStrategy.ALL).into(alertView);
            tvLevel.setVisibility(View.GONE);
            alertView.setVisibility(View.VISIBLE);
        } else {
            // The level tag is shown only when both the grade image URL and the level number are
            // present; if either is missing, both views are hidden.
            if (!TextUtils.isEmpty(item.getGrade()) && !TextUtils.isEmpty(item.getAc0133())) {
                // The grade image is loaded as a bitmap and set as the text view's background, so
                // the level text is drawn over it.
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
                // For example, a level value of "5" displays as "Lv5".
                tvLevel.setText("Lv" + item.getAc0133());
                tvLevel.setVisibility(View.VISIBLE);
                alertView.setVisibility(View.GONE);
            } else {
                tvLevel.setVisibility(View.GONE);
                alertView.setVisibility(View.GONE);
            }
        }


        TextView tvUserName = helper.getView(R.id.name_and_data);
        tvUserName.setText(item.getAb0602());
        tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity)mContext).startActivity(new Intent(mContext,PersonalHomePage.class).putExtra("customerid",item.getAb0603()).putExtra("byreportid",item.getAb0601()).putExtra("byreportuserName",item.getAb0602()));

            }
        });
        helper.setText(R.id.act_time, item.getAb0605());
        helper.setText(R.id.zan, item.getLike_count());
        TextView tvConvertCount = helper.getView(R.id.tv_contents);
          SpanUtils spanUtils = new SpanUtils();
        // SpanUtils builds the content with clickable topic spans and reports the span type: 1001
        // opens a user page, 1002 a topic, and 1003 a web link.
        helper.setText(R.id.tv_contents, spanUtils.getTopicSpanContent(item,  item.getAb0604(), tvConvertCount, new ClickTopicSpanType() {
            @Override
            public void clickTopicSpanType(int type, TopicItem topicItem) {
                switch (type) {
                    case 1001:
                        ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid",topicItem.getGzuserid()).putExtra("byreportid", "").putExtra("byreportuserName", topicItem.getTopicName()));

                        break;

                    case 1002:
                        ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicItem.getThemeid()));
                        break;

                    case 1003:
                        // The link is wrapped in a HomeClickEventModule with type "url" so the web
                        // detail screen loads it as a plain page.
                        HomeClickEventModule datas  = new HomeClickEventModule();
                        datas.setWeb_link(topicItem.getWebLink());
                        datas.setNewstype("url");
                        Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                        intent.putExtra("newsItem",datas);
                        mContext.startActivity(intent);
                        break;
                }
            }
        }));
        NestFullListView commentList = helper.getView(R.id.comment_list);
        LinearLayout rootLayout = helper.getView(R.id.comment_layout_root);
        // With a header, positions 0 and 1 keep their current layout params and later rows get a
        // 25 top margin; without a header, every row gets 10.
        if (mIsAddHead) {
            if (position > 1) {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                param.setMargins(0, 25, 0, 0);
                rootLayout.setLayoutParams(param);
            }
        } else {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.setMargins(0, 10, 0, 0);
            rootLayout.setLayoutParams(param);

        }
        final TextView tvIsLike = helper.getView(R.id.zan);
        // Only an islike value of exactly "1" shows the liked icon; null, empty or any other value
        // shows the default icon.
        if (!TextUtils.isEmpty(item.getIslike())) {
            if (item.getIslike().equals("1")) {
                drawable = mContext.getResources().getDrawable(R.drawable.islike);
            } else {
                drawable = mContext.getResources().getDrawable(R.drawable.act_comment_zan);

            }
        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.act_comment_zan);
        }

        if (drawable != null) {
            // setCompoundDrawables draws nothing unless the bounds are set, so they are sized to
            // the drawable's minimum dimensions.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvIsLike.setText(item.getLike_count());
            tvIsLike.setCompoundDrawables(drawable, null, null, null);
        }
        // The view is tagged with the bound item so the click handler and the async response can
        // tell which item the row currently shows.
        tvIsLike.setTag(item);
        tvIsLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in is sent to the login screen and no request is made.
                if (MyActApplicationLike.getInstance().bLogin) {
                    final CommentItem commentInfo = (CommentItem) v.getTag();

                    String commentId = commentInfo.getAb0601();
                    // The requested state is the inverse of the current one: "1" sends "0", and
                    // anything else sends "1".
                    String isLikeCount = "0";
                    if ("1".equals(commentInfo.getIslike())) {
                        isLikeCount = "0";
                    } else {
                        isLikeCount = "1";
                    }
                    CommentDataUtils dataUtils = new CommentDataUtils(mContext);
                    dataUtils.isLike(commentId, isLikeCount, new CommentDataUtils.CommentDataCallBack() {
                        @Override
                        public void requestSuccess(List<CommentItem> items, int mIsHostCommentDel, String count) {
                            // Local state is flipped only after the server succeeds; like_count
                            // must parse as an integer, and a count of "7" becomes "6", while "1"
                            // becomes "0".
                            if ("1".equals(commentInfo.getIslike())) {
                                commentInfo.setIslike("0");
                                drawable = mContext.getResources().getDrawable(R.drawable.act_comment_zan);
                                if (Integer.valueOf(item.getLike_count()) == 1) {
                                    item.setLike_count("0");
                                } else {
                                    item.setLike_count((String.valueOf(Integer.valueOf(item.getLike_count()) - 1)));

                                }
                            } else {
                                commentInfo.setIslike("1");
                                drawable = mContext.getResources().getDrawable(R.drawable.islike);
                                // Liking increments the stored count, for example from "7" to "8".
                                item.setLike_count((String.valueOf(Integer.valueOf(item.getLike_count()) + 1)));
                            }
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            // If the row was recycled for another item during the request, the
                            // view is left alone, but the item's data has already changed and
                            // appears on its next bind.
                            if (drawable != null && tvIsLike.getTag() == commentInfo) {
                                tvIsLike.setText(item.getLike_count());
                                tvIsLike.setCompoundDrawables(drawable, null, null, null);
                            }

                        }

                        @Override
                        public void requestFaild(String error) {

                        }

                        @Override
                        public void updateChilidComment(List<ChildComment> childComments, String type) {

                        }
                    });

                } else {
                    mContext.startActivity(new Intent(mContext, ActLogin.class));
                }
            }
        });
        //在父控件LinearLayout上设置内容点击监听
        LinearLayout contentLayout = helper.getView(R.id.comment_content_layout);
        // Position and item are stored on the view so the click handler reads the values from the
        // latest bind.
        contentLayout.setTag(KYE_COMMENT_HEAD_POSTION, position);
        contentLayout.setTag(item);
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag(KYE_COMMENT_HEAD_POSTION);
                final CommentItem commentItem = (CommentItem) v.getTag();
                // A comment whose ab0603 matches the logged-in customer id opens the delete flow,
                // so ab0603 must be non-null here; other comments go to the child click listener
                // with isChild set to false.
                if (commentItem.getAb0603().equals(MyActApplicationLike.getInstance().customerId)) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DelectUtils.DeleteComment(mContext, true, commentItem.getAb0601(), adapterCallBack);


                        }
                    });
                } else {

                    if (mChildClickListener != null) {
                        mChildClickListener.onContentClick(v, commentItem, false, position);
                    }
                }

            }
        });
        // Fills the nested list with the item's replies, reusing the same callback and click
        // listener as the top-level row.
        new CommentUtils(mContext, adapterCallBack).parseCommentList(item, commentList, mChildClickListener);

    }

}
