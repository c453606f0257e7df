/*
 * Binds each ChatInfoItem post into an item_moment row: author line, topic-linked content,
 * optional location, avatar, reply marker, picture grid and a nested list of comments. convert
 * fills one row and builds a fresh NestFullListViewAdapter for that row's comments. It lists the
 * first three comments unless the post is flagged to show all, with a toggle that hands the full
 * list to the InputCommentListener. Comment rows and the row's comment button carry the post and
 * an index in view tags, which their click handlers read back to delete the user's own comment,
 * open reply input through CommentFun, or send a logged-out user to ActLogin. initCommentNameInfo
 * draws the "commentator reply receiver" name line, inserting badge images fetched with Glide as
 * image spans scaled by screen density.
 */
package com.eltevan.apps.zhcs.hudong.fragment.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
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
import com.eltevan.apps.zhcs.cgs.ActHDTpDetail;
import com.eltevan.apps.zhcs.entry.ChatInfoItem;
import com.eltevan.apps.zhcs.hudong.ActTopic;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.hudong.fragment.biz.CommentFun;
import com.eltevan.apps.zhcs.hudong.fragment.entry.Comment;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.topic.ClickTopicSpanType;
import com.eltevan.apps.zhcs.topic.SpanUtils;
import com.eltevan.apps.zhcs.topic.TopicItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.PersonalHomePage;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullListView;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullListViewAdapter;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullViewHolder;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.CustomImageSpan;
import com.rockerhieu.emojicon.EmojiconTextView;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds state that convert, initCommentNameInfo and the click handlers share across rows: the most
 * recent visible comment list and nested adapter, the badge bitmap scratch field and the cached
 * screen density.
 */
public class CommentListtAdapter extends BaseQuickAdapter<ChatInfoItem, BaseViewHolder> {
    /**
     * Negative keys for View.setTag(int, Object): KYE_COMMENT_ITEM and KYE_COMMENT_POSTION tag
     * each comment row with its post and index, and KYE_COMMENT_HEAD_POSTION tags the comment
     * button with the row position.
     */
    public final static int KYE_COMMENT_ITEM = -201703;//评论列表键值
    public final static int KYE_COMMENT_HEAD_POSTION = -20170417;
    public final static int KYE_COMMENT_POSTION = -20170329;
    /**
     * Post read back from the comment button's plain tag when it is clicked, then handed to
     * CommentFun after the delay.
     */
    ChatInfoItem mCommentItem = null;
    /**
     * Same list object that is passed to the base adapter in the constructor.
     */
    List<ChatInfoItem> data = null;
    CommentFun.InputCommentListener listener = null;
    /**
     * Reassigned to a new list on every convert call, so after binding it refers to the last bound
     * row's visible comments; each row keeps its own reference through rowCommentList.
     */
    private ArrayList<Comment> commentTempList = null;
    /**
     * Nested adapter most recently created by convert; every row with comments gets a new one on
     * each bind.
     */
    NestFullListViewAdapter adapter = null;
    ArrayList<Comment> tagComment = null;
    /**
     * Scratch bitmap overwritten by every badge callback, including onLoadStarted and
     * onLoadFailed, which decode the default icon into it; the onResourceReady callbacks read it
     * right after writing it.
     */
    Bitmap bitmapIco = null;
    /**
     * Screen density read once in the constructor; it selects the badge scale and the reply-row
     * margins.
     */
    float Density;
    private LinearLayout mllFootView = null;
    private NestFullListView currentClickItem = null;
    private LinearLayout currentChatItem = null;
    /**
     * One SpanUtils instance builds the topic spans for both post content and comment content.
     */
    SpanUtils mSpanUtils = null;
    CommentAdapterCallBack adapterCallBack = null;
    Bitmap bCommentator = null;
    Bitmap bReceiver = null;

    /**
     * mContext must be an Activity, because several click handlers cast it to Activity before
     * starting screens.
     */
    public CommentListtAdapter(Context mContext, CommentAdapterCallBack adapterCallBack, List<ChatInfoItem> data, CommentFun.InputCommentListener listener) {
        super(R.layout.item_moment, data);
        this.mContext = mContext;
        this.data = data;
        this.listener = listener;
        Density = ScreenUtils.getScreenDensity(mContext);
        mSpanUtils = new SpanUtils();
        this.adapterCallBack = adapterCallBack;
    }

    public void setCurrentChatItem(LinearLayout currentChatItem) {
        this.currentChatItem = currentChatItem;
    }

    public LinearLayout getCurrentChatItem() {
        return currentChatItem;
    }

    public void setCurrentClickItem(NestFullListView currentClickItem) {
        this.currentClickItem = currentClickItem;
    }

    public NestFullListView getCurrentClickItem() {
        return currentClickItem;
    }

    /**
     * Detaches mllFootView from the clicked nested list if one is set, otherwise from the chat
     * item layout; does nothing when the foot view is null or neither holder is set.
     */
    public void removeFootView() {
        if (mllFootView != null) {
            if (getCurrentClickItem() != null) {
                getCurrentClickItem().removeView(mllFootView);
            } else if (getCurrentChatItem() != null) {
                getCurrentChatItem().removeView(mllFootView);
            }
        }
    }

    /**
     * Binds one post row; listeners created here capture item and listView for this row, while the
     * comment-row click handler looks up its post through view tags instead.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ChatInfoItem item, int position) {
        if (!TextUtils.isEmpty(item.getAc0102())) {
            // Name line is the trimmed ac0102, three spaces and ah2516; the 14dp size span covers
            // only the trimmed part, e.g. "Tom" gives a span from 0 to 3. Without ac0102 the line
            // is four spaces and ah2516.
            String text = item.getAc0102().trim() + "   " + item.getAh2516();
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, item.getAc0102().trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.name, spannableString);
        } else {
            helper.setText(R.id.name, "    " + item.getAh2516());
        }

        final EmojiconTextView textView = helper.getView(R.id.tv_contents);
        // Topic spans in the post content dispatch by type: 1001 opens a personal page with the
        // tapped user's id plus this post's ah2501 and the tapped name, 1002 opens the topic by
        // theme id, and 1003 opens the link in ActNewsWebDetail as a "url" HomeClickEventModule.
        textView.setText(mSpanUtils.getTopicSpanContent(item, item.getAh2503().trim(), textView, new ClickTopicSpanType() {
            @Override
            public void clickTopicSpanType(int type, TopicItem topicItem) {
                switch (type) {
                    case 1001:
                        ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid", topicItem.getGzuserid()).
                                putExtra("byreportid", item.getAh2501()).putExtra("byreportuserName", topicItem.getTopicName()));
                        break;
                    case 1002:
                        ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicItem.getThemeid()));//跳转话题
                        break;
                    case 1003:
                        HomeClickEventModule homeClickEventModule = new HomeClickEventModule();
                        homeClickEventModule.setWeb_link(topicItem.getWebLink());
                        homeClickEventModule.setNewstype("url");
                        Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                        intent.putExtra("newsItem", homeClickEventModule);
                        mContext.startActivity(intent);
                        break;
                }
            }
        }));
        if (!TextUtils.isEmpty(item.getAh2504())) {
            // Three sentinel values (unknown location, location failed, do not show address) hide
            // the location just like an empty value; any other string is shown as it is.
            if (item.getAh2504().equals("未知位置") || item.getAh2504().equals("定位失败") || item.getAh2504().equals("不显示地址")) {
                helper.setVisible(R.id.textview_location, false);
            } else {
                helper.setVisible(R.id.textview_location, true);
                helper.setText(R.id.textview_location, item.getAh2504());
            }
        } else {
            helper.setVisible(R.id.textview_location, false);
        }
        CircleImageView userIcon = helper.getView(R.id.iv_user_icon);
        // An empty ac0126 shows the default avatar directly; otherwise the loader gets the same
        // drawable as its fallback.
        if (!TextUtils.isEmpty(item.getAc0126())) {
            ImageLoaderUtils.loadImage(mContext, userIcon, item.getAc0126(), R.drawable.act_default_user_ico, -1);
        } else {
            userIcon.setImageResource(R.drawable.act_default_user_ico);
        }

        ImageView act_hdjl_replay = helper.getView(R.id.act_hdjl_replay);//增加回复标志
        // The reply marker shows only for the exact string "1"; every other value hides it, so a
        // recycled row is reset either way.
        if (item.getAh2515().equals("1")) {
            act_hdjl_replay.setVisibility(View.VISIBLE);
        } else {
            act_hdjl_replay.setVisibility(View.GONE);
        }
        GridView mGv = helper.getView(R.id.gv_upload_image_item);
        // An empty picture list hides the grid; otherwise a new ActChatPicAdapter and click
        // listener are set on every bind.
        if (item.getPicList().size() == 0) {
            mGv.setVisibility(View.GONE);
        } else {
            mGv.setVisibility(View.VISIBLE);
            mGv.setAdapter(new ActChatPicAdapter(mContext, item.getPicList()));
            mGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Copies the picture URLs into an array and parks it on the application
                    // object; only the tapped index travels in the intent, under the key
                    // "postion".
                    String[] arryImg = new String[item.getPicList().size()];
                    for (int i = 0; i < item.getPicList().size(); i++) {
                        arryImg[i] = item.getPicList().get(i);
                    }
                    MyActApplicationLike.getInstance().arryImg = arryImg;
                    Bundle bundle = new Bundle();
                    bundle.putInt("postion", position);
                    mContext.startActivity(new Intent(mContext, ActHDTpDetail.class).putExtras(bundle));
                }
            });
        }

        final NestFullListView listView = helper.getView(R.id.comment_list);
        // Visible comments are a prefix of the post's list: the first three when not showing all
        // (5 comments give 3 rows, 2 give 2), or every comment when isShowAllComment is set.
        // Because it is a prefix, a row's index here is also its index in getCommentList(), which
        // the comment-row click handler relies on.
        commentTempList = new ArrayList<>();
        if (!item.isShowAllComment()) {
            if (item.getCommentList() != null) {
                if (item.getCommentList().size() > 3) {
                    for (int mi = 0; mi < 3; mi++) {
                        commentTempList.add(item.getCommentList().get(mi));
                    }
                } else {
                    for (int mi = 0; mi < item.getCommentList().size(); mi++) {
                        commentTempList.add(item.getCommentList().get(mi));
                    }
                }
            }
        } else {
            for (int mi = 0; mi < item.getCommentList().size(); mi++) {
                commentTempList.add(item.getCommentList().get(mi));
            }
        }
        // Final alias of this row's visible list, so the toggle handler can refill the same list
        // object the nested adapter is displaying.
        final ArrayList<Comment> rowCommentList = commentTempList;
        // The comment list and its arrow show whenever the post has any comment, even though at
        // most three may be listed.
        if (item.getCommentList().size() > 0) {
            listView.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.act_chat_reply_arrow, true);
            adapter = new NestFullListViewAdapter<Comment>(R.layout.act_hudong_comment, commentTempList) {
                @Override

                public void onBind(final int position, final Comment comment, final NestFullViewHolder holder) {
                    final EmojiconTextView tvAbstract = (EmojiconTextView) holder.getView(R.id.comment_content);
                    final LinearLayout layout_comment_item_bg = holder.getView(R.id.layout_comment_item_bg);
                    final TextView tv = ((TextView) holder.getView(R.id.commentator_name));
                    // Names whose calculated length exceeds 22 are cut to Utils.getNickNameLength;
                    // this overwrites the name on the Comment itself, so the shortened name stays
                    // in the post's list for later binds.
                    if (!TextUtils.isEmpty(comment.mCommentator.getmName()) && Utils.calculateLength(comment.mCommentator.getmName()) > 22) {
                        comment.mCommentator.setmName(comment.mCommentator.getmName().substring(0, Utils.getNickNameLength(comment.mCommentator.getmName())));
                    }
                    if (comment.mReceiver != null) {
                        if (!TextUtils.isEmpty(comment.mReceiver.getmName()) && Utils.calculateLength(comment.mReceiver.getmName()) > 22) {
                            comment.mReceiver.setmName(comment.mReceiver.getmName().substring(0, Utils.getNickNameLength(comment.mReceiver.getmName())));
                        }
                    }
                    String mStrContent = null;
                    holder.getView(R.id.more_view).setVisibility(View.GONE);
                    // Three layouts follow: no receiver is a top-level comment on a transparent
                    // full-width background, a receiver without an id gets the same name
                    // treatment, and a receiver with an id is a reply drawn by initCommentNameInfo
                    // on the comment background.
                    if (comment.mReceiver == null) {//未回复内容
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);//创建布局参数
                        layoutParams.setMargins(0, 0, 0, 0);//设置左上右下的边距
                        layout_comment_item_bg.setLayoutParams(layoutParams);
                        layout_comment_item_bg.setBackgroundResource(R.color.transparent);
                        if (!TextUtils.isEmpty(comment.mCommentator.getUpattestation())) {
                            // With a badge URL, the name text is written only in onResourceReady,
                            // as the scaled badge, a space and the name; the start and fail
                            // callbacks only set bitmapIco.
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(comment.mCommentator.getUpattestation())
                                    .placeholder(R.drawable.act_service_defalt_ico)
                                    .error(R.drawable.act_service_defalt_ico)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                            tv.setText("");
                                            Matrix matrix = new Matrix();
                                            // Badge scale by density: below 2 gives 0.6, above 3
                                            // gives 1.6, exactly 3 or 2.75 gives 1.2, and anything
                                            // else gives 0.8, e.g. 1.5 gives 0.6 while 2.0 or
                                            // 2.625 give 0.8. The same table appears in every
                                            // badge path and in initCommentNameInfo.
                                            if (Density < 2.0f) {
                                                matrix.postScale(0.6f, 0.6f);
                                            } else if (Density > 3.0f) {
                                                matrix.postScale(1.6f, 1.6f);
                                            } else if (Density == 3.0f || Density == 2.75f) {
                                                matrix.postScale(1.2f, 1.2f);
                                            } else {
                                                matrix.postScale(0.8f, 0.8f);
                                            }
                                            bitmapIco = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                                            final ImageSpan imageSpan = new ImageSpan(mContext, bitmapIco);
                                            // The four characters only give the ImageSpan
                                            // something to cover; the badge is drawn in their
                                            // place.
                                            SpannableString spannableString = new SpannableString("jpge");
                                            spannableString.setSpan(imageSpan, 0, "jpge".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            tv.setText(spannableString);
                                            tv.append(" " + comment.mCommentator.getmName());
                                        }

                                        @Override
                                        public void onLoadStarted(Drawable placeholder) {
                                            Resources res = TinkerManager.getApplication().getApplicationContext().getResources();
                                            bitmapIco = BitmapFactory.decodeResource(res, R.drawable.act_service_defalt_ico);
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            Resources res = TinkerManager.getApplication().getApplicationContext().getResources();
                                            bitmapIco = BitmapFactory.decodeResource(res, R.drawable.act_service_defalt_ico);
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });
                            // Badged commentators get the blue name colour and others the grey
                            // one; the colour is set right away, before the badge load finishes.
                            holder.setTextColor(R.id.commentator_name, Color.parseColor("#2db1ed"));
                        } else {
                            holder.setText(R.id.commentator_name, comment.mCommentator.getmName());
                            holder.setTextColor(R.id.commentator_name, Color.parseColor("#aaaaaa"));
                        }
                        holder.setText(R.id.comment_time, comment.mCommentContent.getAb0605());
                        mStrContent = comment.mCommentContent.getAb0604();
                        // Separator rule for top-level comments: none after the last visible row;
                        // otherwise position + 1 exists, and the line is hidden when the next
                        // commentator is flagged as receiver and shown in the separator colour
                        // when not.
                        if (commentTempList.size() - 1 == position) {
                            holder.getView(R.id.comment_line).setVisibility(View.GONE);
                        } else if (commentTempList.size() > position) {
                            if (commentTempList.get(position + 1).mCommentator.isReceiver()) {
                                holder.getView(R.id.comment_line).setVisibility(View.GONE);
                            } else {
                                holder.getView(R.id.comment_line).setVisibility(View.VISIBLE);
                                holder.getView(R.id.comment_line).setBackgroundResource(R.color.subscribe_seperate_line);
                            }
                        }
                    } else if (TextUtils.isEmpty(comment.mReceiver.getmId())) {
                        holder.setText(R.id.comment_time, comment.mCommentContent.getAb0605());
                        if (!TextUtils.isEmpty(comment.mCommentator.getUpattestation())) {
                            Glide.with(mContext).asBitmap().load(comment.mCommentator.getUpattestation())
                                    .placeholder(R.drawable.act_service_defalt_ico)//默认图标
                                    .error(R.drawable.act_service_defalt_ico)//出错图标
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                            tv.setText("");
                                            Matrix matrix = new Matrix();
                                            if (Density < 2.0f) {
                                                matrix.postScale(0.6f, 0.6f);
                                            } else if (Density > 3.0f) {
                                                matrix.postScale(1.6f, 1.6f);
                                            } else if (Density == 3.0f || Density == 2.75f) {
                                                matrix.postScale(1.2f, 1.2f);
                                            } else {
                                                matrix.postScale(0.8f, 0.8f);
                                            }
                                            bitmapIco = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                                            final ImageSpan imageSpan = new ImageSpan(mContext, bitmapIco);
                                            SpannableString spannableString = new SpannableString("jpge");
                                            spannableString.setSpan(imageSpan, 0, "jpge".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            tv.setText(spannableString);
                                            tv.append(" " + comment.mCommentator.getmName());
                                        }

                                        @Override
                                        public void onLoadStarted(Drawable placeholder) {
                                            Resources res = TinkerManager.getApplication().getApplicationContext().getResources();
                                            bitmapIco = BitmapFactory.decodeResource(res, R.drawable.act_service_defalt_ico);
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            Resources res = TinkerManager.getApplication().getApplicationContext().getResources();
                                            bitmapIco = BitmapFactory.decodeResource(res, R.drawable.act_service_defalt_ico);
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });
                            holder.setTextColor(R.id.commentator_name, Color.parseColor("#2db1ed"));
                        } else {
                            holder.setText(R.id.commentator_name, comment.mCommentator.getmName());
                            holder.setTextColor(R.id.commentator_name, Color.parseColor("#aaaaaa"));
                        }
                        mStrContent = comment.mCommentContent.getAb0604();
                        if (commentTempList.size() - 1 == position) {
                            holder.getView(R.id.comment_line).setVisibility(View.GONE);
                        } else if (commentTempList.size() > position) {
                            if (commentTempList.get(position + 1).mCommentator.isReceiver()) {
                                holder.getView(R.id.comment_line).setVisibility(View.VISIBLE);
                                holder.getView(R.id.comment_line).setBackgroundResource(R.color.white);
                            } else {
                                holder.getView(R.id.comment_line).setVisibility(View.GONE);
                            }
                        }
                    } else {
                        initCommentNameInfo(comment, holder);//评论初始化方式
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);//创建布局参数
                        // Reply rows get horizontal margins of 25 px when density is above 3, or
                        // 15 px otherwise, plus the same bottom margin on the last visible row,
                        // e.g. density 3.5 on the last row gives 25, 0, 25, 25. setMargins takes
                        // these as pixels, not dp.
                        if (commentTempList.size() - 1 == position) {
                            if (Density > 3.0f)
                                layoutParams.setMargins(25, 0, 25, 25);//设置左上右下的边距
                            else
                                layoutParams.setMargins(15, 0, 15, 15);//设置左上右下的边距
                        } else {
                            if (Density > 3.0f)
                                layoutParams.setMargins(25, 0, 25, 0);//设置左上右下的边距
                            else
                                layoutParams.setMargins(15, 0, 15, 0);//设置左上右下的边距
                        }
                        layout_comment_item_bg.setLayoutParams(layoutParams);
                        layout_comment_item_bg.setBackgroundResource(R.color.act_comment_bg);
                        // Same inverted separator rule as for a receiver without an id.
                        if (commentTempList.size() - 1 == position) {
                            holder.getView(R.id.comment_line).setVisibility(View.GONE);
                        } else if (commentTempList.size() > position) {
                            if ((commentTempList.get(position + 1).mCommentator.isReceiver())) {
                                holder.getView(R.id.comment_line).setVisibility(View.VISIBLE);
                                holder.getView(R.id.comment_line).setBackgroundResource(R.color.white);
                            } else {
                                holder.getView(R.id.comment_line).setVisibility(View.GONE);
                            }
                        }
                        mStrContent = comment.mCommentContent.getAb0604();
                    }
                    // The arrow from R.drawable.right is appended after the label through an image
                    // span over three placeholder characters.
                    final TextView tvMore = ((TextView) holder.getView(R.id.comment_more));
                    Bitmap media_lise = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.right);
                    final ImageSpan imageSpanMore = new ImageSpan(mContext, media_lise);
                    SpannableString spannableStringMore = new SpannableString("png");
                    spannableStringMore.setSpan(imageSpanMore, 0, "png".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The label follows the post's show-all flag, and the toggle handler reads the
                    // label back to choose between expanding and collapsing.
                    if (!item.isShowAllComment()) {
                        tvMore.setText("查看更多   ");
                    } else {
                        tvMore.setText("收起   ");
                    }
                    tvMore.append(spannableStringMore);
                    tvMore.setClickable(true);
                    tvMore.setMovementMethod(LinkMovementMethod.getInstance());
                    // The toggle appears only when the post has more than three comments, and then
                    // only under the last visible row; with three or fewer, both it and more_view
                    // are hidden.
                    if (item.getCommentList().size() > 3) {
                        if (position == commentTempList.size() - 1) {
                            tvMore.setVisibility(View.VISIBLE);
                            holder.getView(R.id.more_view).setVisibility(View.VISIBLE);
                            tvMore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The tag holds the post's full comment list.
                                            // Expanding refills this row's visible list with every
                                            // comment and reports true to the listener; collapsing
                                            // passes the full list with false. With no listener,
                                            // only the refill happens.
                                            tagComment = (ArrayList<Comment>) v.getTag();
                                            if (((TextView) v).getText().toString().contains("查看更多")) {
                                                rowCommentList.clear();
                                                for (int ii = 0; ii < tagComment.size(); ii++) {
                                                    rowCommentList.add(tagComment.get(ii));
                                                }
                                                if (listener != null)
                                                    listener.closeExpandableComment(rowCommentList, true);
                                            } else {
                                                if (listener != null)
                                                    listener.closeExpandableComment(tagComment, false);
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            tvMore.setVisibility(View.GONE);
                        }
                    } else {
                        tvMore.setVisibility(View.GONE);
                        holder.getView(R.id.more_view).setVisibility(View.GONE);
                    }
                    // Set on every bind, after the listener is attached but before any click can
                    // read it.
                    tvMore.setTag(item.getCommentList());
                    // Comment content spans: type 1001 opens the personal page with only the user
                    // id, unlike the post content, which also passes the post id and the tapped
                    // name.
                    tvAbstract.setText(mSpanUtils.getTopicSpanContent(item.getCommentList(), mStrContent, tvAbstract, new ClickTopicSpanType() {
                        @Override
                        public void clickTopicSpanType(int type, TopicItem topicItem) {
                            switch (type) {
                                case 1001:
                                    ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid", topicItem.getGzuserid()));
                                    break;
                                case 1002:
                                    ((Activity) mContext). startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicItem.getThemeid()));//跳转话题
                                    break;
                                case 1003:
                                    HomeClickEventModule homeClickEventModule = new HomeClickEventModule();
                                    homeClickEventModule.setWeb_link(topicItem.getWebLink());
                                    homeClickEventModule.setNewstype("url");
                                    Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                                    intent.putExtra("newsItem", homeClickEventModule);
                                    mContext.startActivity(intent);
                                    break;
                            }
                        }
                    }));
                    // Tapping a comment requires a login; otherwise the login screen opens. The
                    // post and index come from the tags set below and index the full comment list.
                    // The user's own comment, matched by commentator id against customerId, opens
                    // the delete flow with its ab0601; any other comment opens reply input after
                    // 30 ms.
                    layout_comment_item_bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MyActApplicationLike.getInstance().bLogin) {
                                ChatInfoItem mItem = (ChatInfoItem) v.getTag(KYE_COMMENT_ITEM);
                                final int mPostion = (int) v.getTag(KYE_COMMENT_POSTION);
                                final Comment info = mItem.getCommentList().get(mPostion);
                                if (info.mCommentator != null && info.mCommentator.getmId().equals(MyActApplicationLike.getInstance().customerId)) {
                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            DelectUtils.DeleteComment(mContext, false, info.mCommentator.getAb0601(), adapterCallBack);
                                        }
                                    });
                                } else {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            new CommentFun().inputComment(mContext, listView, item, info, v, listener, mPostion);
                                        }
                                    }, 30);
                                }
                            } else {
                                mContext.startActivity(new Intent(mContext, ActLogin.class));
                            }
                        }
                    });
                    // Both tags are written on every bind because the click handler reads them
                    // rather than captured values; a recycled row would otherwise keep another
                    // post's tags.
                    layout_comment_item_bg.setTag(KYE_COMMENT_POSTION, position);
                    layout_comment_item_bg.setTag(KYE_COMMENT_ITEM, item);
                }
            };
            listView.setAdapter(adapter);
        } else {
            helper.setVisible(R.id.act_chat_reply_arrow, false);
            listView.setVisibility(View.GONE);
        }
        // Comment button: the position goes under KYE_COMMENT_HEAD_POSTION and the post goes in as
        // the plain tag, which the click handler reads back into mCommentItem.
        helper.getView(R.id.comment).setTag(KYE_COMMENT_HEAD_POSTION, position);
        helper.getView(R.id.comment).setTag(item);
        helper.getView(R.id.comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyActApplicationLike.getInstance().bLogin) {
                    mCommentItem = (ChatInfoItem) v.getTag();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Unlike the comment-row path, no Comment is passed, the position is 0
                            // and the delay is 100 ms rather than 30.
                            new CommentFun().inputComment((Activity) mContext, listView, mCommentItem, null, v, listener, 0);
                        }
                    }, 100);
                } else {
                    mContext.startActivity(new Intent(mContext, ActLogin.class));
                }
            }
        });

    }

    /**
     * 动态插入图片（评论列表）默认
     */
    private void initCommentNameInfo(final Comment comment, final NestFullViewHolder holder) {

        // Builds the name line for a reply, so both mCommentator and mReceiver must be non-null.
        // It clears the text and prepares one density-based scale matrix that every badge callback
        // reuses. It then picks one of four layouts by which of the two users has a badge URL.
        holder.setText(R.id.comment_time, comment.mCommentContent.getAb0605());
        final TextView tv = ((TextView) holder.getView(R.id.commentator_name));
        tv.setText("");
        Matrix matrix = new Matrix();
        if (Density < 2.0f) {
            matrix.postScale(0.6f, 0.6f);
        } else if (Density > 3.0f) {
            matrix.postScale(1.6f, 1.6f);
        } else if (Density == 3.0f || Density == 2.75f) {
            matrix.postScale(1.2f, 1.2f);
        } else {
            matrix.postScale(0.8f, 0.8f);
        }

        // 都有头像
        if (!TextUtils.isEmpty(comment.mCommentator.getUpattestation()) && !TextUtils.isEmpty(comment.mReceiver.getUpattestation())) {
            // Index 0 holds the commentator badge and index 1 the receiver badge; the array lets
            // both anonymous targets share these bitmaps.
            final Bitmap[] rowIcons = new Bitmap[2];
            // With two icons, only the receiver request draws the text. The commentator request
            // just stores its bitmap in rowIcons[0]. onLoadStarted puts the default icon there
            // first, so if the receiver icon arrives first, the default icon is drawn for the
            // commentator.
            Glide.with(mContext).asBitmap().load(comment.mCommentator.getUpattestation())
                    .placeholder(R.drawable.act_service_defalt_ico)//默认图标
                    .error(R.drawable.act_service_defalt_ico)//出错图标
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            rowIcons[0] = bitmap;
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            Resources res = TinkerManager.getApplication().getApplicationContext().getResources();
                            rowIcons[0] = BitmapFactory.decodeResource(res, R.drawable.act_service_defalt_ico);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            Resources res = TinkerManager.getApplication().getApplicationContext().getResources();
                            rowIcons[0] = BitmapFactory.decodeResource(res, R.drawable.act_service_defalt_ico);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            // This request sets no placeholder, error image or disk cache strategy, unlike the
            // commentator request. On failure, the receiver icon falls back to the default icon
            // and the names are drawn with it.
            Glide.with(mContext).asBitmap().load(comment.mReceiver.getUpattestation())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            rowIcons[1] = bitmap;
                            tv.setText("");
                            SpannableString spannableString1 = null;
                            SpannableString spannableString2 = null;
                            Bitmap commentatorIco = null;
                            Bitmap receiverIco = null;
                            // Each available icon, including the default fallbacks, is scaled with
                            // the shared matrix before it is wrapped in a CustomImageSpan.
                            if (rowIcons[0] != null) {
                                commentatorIco = Bitmap.createBitmap(rowIcons[0], 0, 0, rowIcons[0].getWidth(), rowIcons[0].getHeight(), matrix, true);
                                final CustomImageSpan imageSpan = new CustomImageSpan(mContext, commentatorIco);
                                spannableString1 = new SpannableString("jpge");
                                spannableString1.setSpan(imageSpan, 0, "jpge".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            if (rowIcons[1] != null) {
                                receiverIco = Bitmap.createBitmap(rowIcons[1], 0, 0, rowIcons[1].getWidth(), rowIcons[1].getHeight(), matrix, true);
                                final CustomImageSpan imageSpan = new CustomImageSpan(mContext, receiverIco);
                                spannableString2 = new SpannableString("jpge");
                                spannableString2.setSpan(imageSpan, 0, "jpge".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            // Text is drawn only when both scaled icons exist; if either is
                            // missing, the view stays empty after the clear above.
                            if (commentatorIco != null && receiverIco != null) {
                                tv.setText(spannableString1);
                                String text = " " + comment.mCommentator.getmName() + " 回复 ";
                                // Only the word 回复 (reply) is greyed: for a commentator named "Al"
                                // the text is " Al 回复 ", so i is 4 and end is 6, and the name
                                // keeps the view's blue.
                                int i = text.indexOf("回复");
                                int end = i + "回复".length();
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#aaaaaa")), i, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                tv.append(spannableStringBuilder);
                                final CustomImageSpan imageSpan = new CustomImageSpan(mContext, receiverIco);
                                SpannableString spannableString = new SpannableString("jpge");
                                spannableString.setSpan(imageSpan, 0, "jpge".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tv.append(spannableString);
                                tv.append(" " + comment.mReceiver.getmName());
                            }
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            Resources res = TinkerManager.getApplication().getApplicationContext().getResources();
                            rowIcons[1] = BitmapFactory.decodeResource(res, R.drawable.act_service_defalt_ico);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            Resources res = TinkerManager.getApplication().getApplicationContext().getResources();
                            rowIcons[1] = BitmapFactory.decodeResource(res, R.drawable.act_service_defalt_ico);
                            onResourceReady(rowIcons[1], null);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            holder.setTextColor(R.id.commentator_name, Color.parseColor("#2db1ed"));
        }
        // 评论者有头像，被评论者没有
        else if (!TextUtils.isEmpty(comment.mCommentator.getUpattestation()) && TextUtils.isEmpty(comment.mReceiver.getUpattestation())) {
            // Commentator badge only: the badge, then " name 回复 receiver", with the commentator's
            // name in blue inside the grey view; text appears only once onResourceReady runs.
            Glide.with(mContext).asBitmap().load(comment.mCommentator.getUpattestation())
                    .placeholder(R.drawable.act_service_defalt_ico)//默认图标
                    .error(R.drawable.act_service_defalt_ico)//出错图标
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            bitmapIco = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            final CustomImageSpan imageSpan = new CustomImageSpan(mContext, bitmapIco);
                            SpannableString spannableString = new SpannableString("jpge");
                            spannableString.setSpan(imageSpan, 0, "jpge".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv.setText(spannableString);
                            String text = " " + comment.mCommentator.getmName() + " 回复 " + comment.mReceiver.getmName();
                            // For " Al 回复 Bo" the name is found at 1, so the blue span covers 1 to
                            // 3.
                            int i = text.indexOf(comment.mCommentator.getmName());
                            int end = i + comment.mCommentator.getmName().length();
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#2db1ed")), i, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            tv.append(spannableStringBuilder);
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            Resources res = TinkerManager.getApplication().getApplicationContext().getResources();
                            bitmapIco = BitmapFactory.decodeResource(res, R.drawable.act_service_defalt_ico);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            Resources res = TinkerManager.getApplication().getApplicationContext().getResources();
                            bitmapIco = BitmapFactory.decodeResource(res, R.drawable.act_service_defalt_ico);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            holder.setTextColor(R.id.commentator_name, Color.parseColor("#aaaaaa"));
        }
        // 被评论的头像有，评论头像没有
        else if (TextUtils.isEmpty(comment.mCommentator.getUpattestation()) && !TextUtils.isEmpty(comment.mReceiver.getUpattestation())) {
            // Receiver badge only: the plain "name 回复 " comes first, then the badge, then the
            // receiver's name in blue; nothing is written until onResourceReady.
            Glide.with(mContext).asBitmap().load(comment.mReceiver.getUpattestation())
                    .placeholder(R.drawable.act_service_defalt_ico)//默认图标
                    .error(R.drawable.act_service_defalt_ico)//出错图标
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            String text = comment.mCommentator.getmName() + " 回复 ";
                            tv.setText(text);

                            bitmapIco = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            final CustomImageSpan imageSpan = new CustomImageSpan(mContext, bitmapIco);
                            SpannableString spannableString = new SpannableString("jpge");
                            spannableString.setSpan(imageSpan, 0, "jpge".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv.append(spannableString);
                            String eeeName = " " + comment.mReceiver.getmName();
                            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(eeeName);
                            // For a receiver named "Bo" the string is " Bo", so the blue span
                            // covers 1 to 3.
                            int i = eeeName.indexOf(comment.mReceiver.getmName());
                            int end = i + comment.mReceiver.getmName().length();
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#2db1ed")), i, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            tv.append(spannableStringBuilder);
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            Resources res = TinkerManager.getApplication().getApplicationContext().getResources();
                            bitmapIco = BitmapFactory.decodeResource(res, R.drawable.act_service_defalt_ico);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            Resources res = TinkerManager.getApplication().getApplicationContext().getResources();
                            bitmapIco = BitmapFactory.decodeResource(res, R.drawable.act_service_defalt_ico);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            holder.setTextColor(R.id.commentator_name, Color.parseColor("#aaaaaa"));
        }
        // 都没有头像
        else {
            // No badges: plain text with no image requests, drawn immediately in grey.
            String eee = " " + comment.mCommentator.getmName() + " 回复 " + comment.mReceiver.getmName();
            tv.setText(eee);
            holder.setTextColor(R.id.commentator_name, Color.parseColor("#aaaaaa"));
        }
    }
}
