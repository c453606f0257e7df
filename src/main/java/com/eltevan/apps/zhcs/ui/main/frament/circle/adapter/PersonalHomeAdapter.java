/*
 * Binds each PostsItem to one row of a personal home list: avatar, a verification flag or level
 * badge, the trimmed name, topic-span content, the date, and a grey box that shows the first child
 * post. The child box is built on later main-thread messages, through Glide callbacks and Handler
 * posts. A fresh token object, set as a tag on that box at every bind and checked in every
 * deferred step, lets a recycled row drop work started for an item it no longer shows. The shared
 * viewUtils adds the video, picture-text and empty views, shows the delete popup and sends
 * deletes. mSpanUtils builds the clickable spans, and the density-based matrix scales the child's
 * flag bitmap. A delete icon appears only when the profile's user id equals the signed-in
 * customerId.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.hudong.ActTopic;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.topic.ClickTopicSpanType;
import com.eltevan.apps.zhcs.topic.SpanUtils;
import com.eltevan.apps.zhcs.topic.TopicItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.PersonalHomePage;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.PostsChildItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.PostsItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.AddViewUtils;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.RemovedCallBack;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.rockerhieu.emojicon.EmojiconTextView;

import java.util.List;

/**
 * Every row uses the single layout item_textview; the constructor sets the user id, the
 * delete-icon flag and the bitmap scale once, and all rows share them.
 */
public class PersonalHomeAdapter extends BaseQuickAdapter<PostsItem, BaseViewHolder> {

    /**
     * Keys for keyed view tags set on the child post's text view; KEY_USER_ID holds
     * item.getAb0603().
     */
    public static final int KEY_USER_ID = -20170818;
    public static final int KYE_POSTION_TAG = -20170817;
    /**
     * Derived from the position key: -20170817 - 2 = -20170819, so all three keys differ.
     */
    public static final int KEY_USER_NAME = KYE_POSTION_TAG - 2;
    /**
     * Builds and fills the child post views, shows the delete popup and sends delete requests;
     * convert and viewUtils(...) null-check it before most uses.
     */
    AddViewUtils viewUtils = null;
    /**
     * True only when the profile's userId equals the signed-in customerId; it decides whether each
     * row shows the delete icon.
     */
    boolean isShowDelIco = false;
    String mUserId = "";
    /**
     * Turns post text into a SpannableStringBuilder with clickable topic spans that report their
     * type to a ClickTopicSpanType.
     */
    SpanUtils mSpanUtils = null;
    /**
     * Optional listener for the empty-post click and for delete results; each use checks it for
     * null.
     */
    RemovedCallBack removedCallBack = null;
    /**
     * Scale applied to the child's verification bitmap before it goes into the span, chosen once
     * from screen density in the constructor.
     */
    Matrix matrix = null;
    public PersonalHomeAdapter(Context context, String userId, List<PostsItem> data) {
        super(R.layout.item_textview, data);
        this.viewUtils = new AddViewUtils(context);
        viewUtils.setAddNewsStyleLayout(false);
        this.mUserId = userId;
        this.mSpanUtils = new SpanUtils();
        // userId must not be null, since equals is called on it; only a match with the signed-in
        // customerId turns on the delete icon.
        if (this.mUserId.equals(MyActApplicationLike.getInstance().customerId)) {
            this.isShowDelIco = true;
        }
        // Density is declared further down, which Java allows for fields; it is only read here, to
        // pick the scale.
        Density = ScreenUtils.getScreenDensity(mContext);
        matrix = new Matrix();
        // Checked in order with exact float compares: 1.5 gives 0.6, 3.5 gives 1.6, 3.0 or 2.75
        // gives 1.2, and 2.0, 2.5 or 3.0 plus any offset such as 3.0001 falls through to 0.8
        // unless it is above 3.
        if (Density < 2) {
            matrix.postScale(0.6f, 0.6f);
        } else if (Density > 3) {
            matrix.postScale(1.6f, 1.6f);
        } else if (Density == 3.0 || (Density == 2.75)) {
            matrix.postScale(1.2f, 1.2f);
        } else {
            matrix.postScale(0.8f, 0.8f);
        }
    }

    float Density;

    /**
     * Stores the listener that convert's click and delete handlers call; it may stay null.
     */
    public void setRemovedCallBack(RemovedCallBack back) {
        this.removedCallBack = back;
    }

    /**
     * Runs once per bind, also when a recycled row is rebound. The row is hidden first and shown
     * only on the last line, after the synchronous parts are set.
     */
    @Override
    protected void convert(BaseViewHolder helper, PostsItem item, int position) {
        LinearLayout perosnal_layout = helper.getView(R.id.circle_item_layout);
        perosnal_layout.setVisibility(View.GONE);
        CircleImageView userIconImageView = helper.getView(R.id.iv_user_icon);
        // An empty picture skips Glide and sets the default icon directly; a non-empty one shows
        // that same icon while loading and on error.
        if (!TextUtils.isEmpty(item.getPLpicture())) {
            Glide.with(mContext)
                    .load(item.getPLpicture())
                    .placeholder(R.drawable.act_default_user_ico)
                    .error(R.drawable.act_default_user_ico)
                    .dontAnimate().skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(userIconImageView);
        } else {
            userIconImageView.setImageResource(R.drawable.act_default_user_ico);
        }
        userIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Click handler for spans in the main content: 1001 opens the tapped user's page unless
        // that id equals item.getAb0602(), 1002 opens the topic, 1003 opens the in-app web page.
        // Any other type, 1004 included, does nothing here.
        ClickTopicSpanType topicSpanType = new ClickTopicSpanType() {
            @Override
            public void clickTopicSpanType(int type, TopicItem itemTopic) {
                switch (type) {
                    case 1001:
                        // getGzuserid() is dereferenced here, so a 1001 span needs a non-null user
                        // id.
                        if (!itemTopic.getGzuserid().equals(item.getAb0602())) {
                            ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                                    .putExtra("customerid", itemTopic.getGzuserid())
                                    .putExtra("byreportid", item.getAb0601())
                                    .putExtra("byreportuserName", item.getPLname()));
                        }
                        break;
                    case 1002:
                        ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", itemTopic.getThemeid()));
                        break;
                    case 1003://跳转自带的webActivity
                        // The link is wrapped in a HomeClickEventModule with newstype "url" and
                        // passed under the "newsItem" extra, which the web screen reads.
                        HomeClickEventModule entItem = new HomeClickEventModule();
                        entItem.setWeb_link(itemTopic.getWebLink());
                        entItem.setNewstype("url");
                        Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                        intent.putExtra("newsItem", entItem);
                        mContext.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        };
        helper.setOnClickListener(R.id.textView_title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        final TextView tvLevel = helper.getView(R.id.txt_level);
        final ImageView flagView = helper.getView(R.id.txt_flag);
        // The Glide target from the previous bind is stored as a tag on this label; clearing it
        // stops a slow old load from painting this row, and its onLoadCleared removes the old
        // background.
        if (tvLevel.getTag(R.id.txt_level) instanceof CustomTarget) {
            Glide.with(mContext).clear((CustomTarget<?>) tvLevel.getTag(R.id.txt_level));
        }
        // The verification image wins: when it is present the level badge is hidden. Otherwise the
        // badge shows only when both getGraden and getAc0133 are non-empty, and both views hide
        // when either is missing.
        if (!TextUtils.isEmpty(item.getAttestation())) {
            Glide.with(mContext).
                    load(item.getAttestation()).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    into(flagView);
            tvLevel.setVisibility(View.GONE);
            flagView.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(item.getGraden()) && !TextUtils.isEmpty(item.getAc0133())) {
                // into() returns the CustomTarget, which is kept as the tag so the next bind can
                // clear it.
                tvLevel.setTag(R.id.txt_level, Glide.with(mContext).
                        asBitmap().
                        load(item.getGraden()).
                        into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The getGraden image becomes the label's background, not its
                                // content. Clearing the load removes that background again.
                                Drawable gradenBg = new BitmapDrawable(resource);
                                tvLevel.setBackground(gradenBg);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                tvLevel.setBackground(null);
                            }
                        }));
                // For example getAc0133 "5" shows "Lv5" over the loaded background.
                tvLevel.setText("Lv" + item.getAc0133());
                tvLevel.setVisibility(View.VISIBLE);
                flagView.setVisibility(View.GONE);
            } else {
                tvLevel.setVisibility(View.GONE);
                flagView.setVisibility(View.GONE);
            }
        }


        final LinearLayout parentPosts = helper.getView(R.id.personal_cus_layout);
        // A new object for each bind. Every deferred step below compares the box's tag with its
        // own token and quits on a mismatch, because that means the row was rebound meanwhile.
        final Object bindToken = new Object();
        parentPosts.setTag(R.id.personal_cus_layout, bindToken);
        // Views added for a previous item are removed so they don't stay under the new content.
        if (parentPosts.getChildCount() > 0) {
            parentPosts.removeAllViews();
        }
        final EmojiconTextView contentsTextView = helper.getView(R.id.tv_contents);
        //填充数据
        if (!TextUtils.isEmpty(item.getPLname())) {
            // Names longer than 22 by Utils.calculateLength are cut at Utils.getNickNameLength,
            // and that index must not exceed the name's length. An empty name clears the title so
            // a recycled row shows no old name.
            if (Utils.calculateLength(item.getPLname()) > 22) {
                helper.setText(R.id.textView_title, item.getPLname().substring(0, Utils.getNickNameLength(item.getPLname())));
            } else {
                helper.setText(R.id.textView_title, item.getPLname());
            }
        } else {
            helper.setText(R.id.textView_title, "");
        }


        // Empty content clears the text and hides the view, so a recycled row never keeps a
        // previous post's text.
        if (!TextUtils.isEmpty(item.getAb0604())) {
            contentsTextView.setVisibility(View.VISIBLE);
            contentsTextView.setText(mSpanUtils.getTopicSpanContent(item, item.getAb0604(), contentsTextView, topicSpanType));
        } else {
            contentsTextView.setText("");
            contentsTextView.setVisibility(View.GONE);
        }
        final ImageView ivContents = helper.getView(R.id.act_hdjl_replay);
        // getPostsArray() must not be null. With at least one child, the box is filled on a later
        // main-thread message rather than during this bind.
        if (item.getPostsArray().size() > 0) {
            ivContents.setVisibility(View.GONE);
            parentPosts.setVisibility(View.VISIBLE);
            if (parentPosts.getChildCount() > 0) {
                parentPosts.removeAllViews();
            }
            parentPosts.post(new Runnable() {
                @Override
                public void run() {
                    // The row was rebound before this message ran, so this item must not be drawn
                    // into it.
                    if (parentPosts.getTag(R.id.personal_cus_layout) != bindToken) {
                        return;
                    }
                    // Only the first child post is shown, whatever the array's size.
                    final PostsChildItem postsItem = item.getPostsArray().get(0);
                    // getAb0606 must not be null here because equals is called on it. "JLHD" or a
                    // non-empty getUpclassid makes a text line plus media; any other case uses the
                    // picture-text layout.
                    if (item.getAb0606().equals("JLHD") || !TextUtils.isEmpty(item.getUpclassid())) {
                        final EmojiconTextView contentsTextView1 = new EmojiconTextView(mContext);
                        final int left = ScreenUtils.dp2px(mContext, 4), top = ScreenUtils.dp2px(mContext, 6), right = ScreenUtils.dp2px(mContext, 4);
                        final int bottom = ScreenUtils.dp2px(mContext, 6);
                        contentsTextView1.setPadding(left, top, right, bottom);
                        contentsTextView1.setTextColor(Color.parseColor("#000000"));
                        contentsTextView1.setText("");
                        contentsTextView1.setTextSize(12);
                        // The item goes in the plain tag; the user id and the child's getByPLname
                        // go under the keyed tags.
                        contentsTextView1.setTag(item);
                        contentsTextView1.setTag(KEY_USER_ID, item.getAb0603());//用户ID
                        contentsTextView1.setTag(KEY_USER_NAME, item.getPostsArray().get(0).getByPLname());

                        // With a child verification URL, its bitmap is loaded, scaled and placed
                        // in front of the text. A failed load falls back to text alone, and a
                        // missing URL builds the text at once.
                        if (!TextUtils.isEmpty(postsItem.getByattestation())) {
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(postsItem.getByattestation())
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            // This CustomTarget is not tied to the view or stored
                                            // anywhere, so it may fire after the row was rebound;
                                            // the token check drops such late results.
                                            if (resource != null && parentPosts.getTag(R.id.personal_cus_layout) == bindToken) {
                                                // The matrix scale applies with filtering; for
                                                // example a 100x40 bitmap at density 3.0 (scale 1.2)
                                                // becomes 120x48.
                                                Bitmap newbmp = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                                                // For example getByPLname "A" and getByPLab0604 "hi"
                                                // give "     A : hi", five spaces then name, colon
                                                // and text, passed with the scaled bitmap.
                                                String newStr = "     " + item.getPostsArray().get(0).getByPLname() + " : " + item.getPostsArray().get(0).getByPLab0604();
                                                // Types 1001 and 1004 both open the tapped user's
                                                // page with getGzuserid as customerid and byreportid
                                                // and getTopicName as byreportuserName; this handler
                                                // has no own-user check.
                                                final SpannableStringBuilder contentSpan = mSpanUtils.getTopicSpanContent(postsItem, mContext, newbmp, newStr, contentsTextView1, new ClickTopicSpanType() {
                                                    @Override
                                                    public void clickTopicSpanType(int type, TopicItem itemTopic) {
                                                        switch (type) {
                                                            case 1001:
                                                                ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                                                                        .putExtra("customerid", itemTopic.getGzuserid())
                                                                        .putExtra("byreportid", itemTopic.getGzuserid())
                                                                        .putExtra("byreportuserName", itemTopic.getTopicName()));
                                                                break;
                                                            case 1002:
                                                                ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class)
                                                                        .putExtra("topic_id", itemTopic.getThemeid()));
                                                                break;
                                                            case 1003://跳转自带的webActivity
                                                                HomeClickEventModule entItem = new HomeClickEventModule();
                                                                entItem.setWeb_link(itemTopic.getWebLink());
                                                                entItem.setNewstype("url");
                                                                Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                                                                intent.putExtra("newsItem", entItem);
                                                                mContext.startActivity(intent);
                                                                break;
                                                            case 1004:
                                                                ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                                                                        .putExtra("customerid", itemTopic.getGzuserid())
                                                                        .putExtra("byreportid", itemTopic.getGzuserid())
                                                                        .putExtra("byreportuserName", itemTopic.getTopicName()));
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                    }
                                                });
                                                // The grey background, text line and media are added
                                                // in that order, so the media from viewUtils(...)
                                                // sits below the text.
                                                parentPosts.setBackgroundColor(Color.parseColor("#F1F1F1"));
                                                contentsTextView1.append(contentSpan);
                                                parentPosts.addView(contentsTextView1);
                                                viewUtils(postsItem, parentPosts, item);
                                            }
                                        }

                                        // Fallback text has no leading spaces and no image. It is
                                        // added in a 0 ms Handler post on the thread running this
                                        // callback, after the token check.
                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            contentsTextView1.setText("");
                                            String newStr = item.getPostsArray().get(0).getByPLname() + " : " + item.getPostsArray().get(0).getByPLab0604();
                                            // The click handling matches the image branch: 1001
                                            // and 1004 open the user page, 1002 the topic, 1003
                                            // the web page.
                                            final SpannableStringBuilder contentSpan = mSpanUtils.getTopicSpanContent(postsItem, newStr, contentsTextView1, new ClickTopicSpanType() {
                                                @Override
                                                public void clickTopicSpanType(int type, TopicItem itemTopic) {
                                                    switch (type) {
                                                        case 1001:
                                                            ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                                                                    .putExtra("customerid", itemTopic.getGzuserid())
                                                                    .putExtra("byreportid", itemTopic.getGzuserid())
                                                                    .putExtra("byreportuserName", itemTopic.getTopicName()));
                                                            break;
                                                        case 1002:
                                                            ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class)
                                                                    .putExtra("topic_id", itemTopic.getThemeid()));
                                                            break;
                                                        case 1003://跳转自带的webActivity
                                                            HomeClickEventModule entItem = new HomeClickEventModule();
                                                            entItem.setWeb_link(itemTopic.getWebLink());
                                                            entItem.setNewstype("url");
                                                            Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                                                            intent.putExtra("newsItem", entItem);
                                                            mContext.startActivity(intent);
                                                            break;
                                                        case 1004:
                                                            ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                                                                    .putExtra("customerid", itemTopic.getGzuserid())
                                                                    .putExtra("byreportid", itemTopic.getGzuserid())
                                                                    .putExtra("byreportuserName", itemTopic.getTopicName()));
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                }
                                            });
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (parentPosts.getTag(R.id.personal_cus_layout) != bindToken) {
                                                        return;
                                                    }
                                                    // Children are removed before adding, so this
                                                    // fallback line is the only text line in the box.
                                                    if(parentPosts.getChildCount()>0){
                                                        parentPosts.removeAllViews();
                                                    }
                                                    parentPosts.setBackgroundColor(Color.parseColor("#F1F1F1"));
                                                    contentsTextView1.append(contentSpan);
                                                    parentPosts.addView(contentsTextView1);
                                                    viewUtils(postsItem, parentPosts, item);

                                                }
                                            }, 0);
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });
                        } else {
                            // Without a verification URL, the text and its spans are built at
                            // once, but attaching them waits for a 0 ms post with the same token
                            // check.
                            String newStr = item.getPostsArray().get(0).getByPLname() + " : " + item.getPostsArray().get(0).getByPLab0604();
                            final SpannableStringBuilder contentSpan = mSpanUtils.getTopicSpanContent(item.getPostsArray().get(0), newStr, contentsTextView1, new ClickTopicSpanType() {
                                @Override
                                public void clickTopicSpanType(int type, TopicItem itemTopic) {
                                    switch (type) {
                                        // 1001 and 1004 share this path. The break inside the
                                        // inner if leaves the whole switch, so tapping the id
                                        // equal to item.getAb0602() opens nothing.
                                        case 1001:
                                        case 1004:
                                            if (!TextUtils.isEmpty(itemTopic.getGzuserid())) {
                                                if (itemTopic.getGzuserid().equals(item.getAb0602())) {
                                                    break;
                                                }
                                            }
                                            ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                                                    .putExtra("customerid", itemTopic.getGzuserid())
                                                    .putExtra("byreportid", itemTopic.getGzuserid())
                                                    .putExtra("byreportuserName", itemTopic.getTopicName()));
                                            break;
                                        case 1002:
                                            ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class)
                                                    .putExtra("topic_id", itemTopic.getThemeid()));
                                            break;
                                        case 1003://跳转自带的webActivity
                                            HomeClickEventModule entItem = new HomeClickEventModule();
                                            entItem.setWeb_link(itemTopic.getWebLink());
                                            entItem.setNewstype("url");
                                            Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                                            intent.putExtra("newsItem", entItem);
                                            mContext.startActivity(intent);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                            // The box is not cleared in this post; the removal at bind time is
                            // what empties it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (parentPosts.getTag(R.id.personal_cus_layout) != bindToken) {
                                        return;
                                    }
                                    parentPosts.setBackgroundColor(Color.parseColor("#F1F1F1"));
                                    contentsTextView1.append(contentSpan);
                                    parentPosts.addView(contentsTextView1);
                                    viewUtils(postsItem, parentPosts, item);
                                }
                            }, 0);
                        }
                    } else {
                        // Non-reply children go to the picture-text layout after 100 ms; getAb0606
                        // "ZX" passes "ZX" and any other non-empty value, such as "TW", passes
                        // "JLHD".
                        if (viewUtils != null && !TextUtils.isEmpty(item.getAb0606())) {
                            parentPosts.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (parentPosts.getTag(R.id.personal_cus_layout) != bindToken) {
                                        return;
                                    }
                                    viewUtils.addTuwenLayout(postsItem, parentPosts, item.getAb0606().equals("ZX") ? "ZX" : "JLHD");
                                }
                            }, 100);
                        }
                    }
                }
            });
        } else {
            // With no child posts, the box is emptied and viewUtils's empty view is shown in it.
            if (parentPosts.getChildCount() > 0) {
                parentPosts.removeAllViews();
            }
            if (item.getPostsArray().size() == 0) {
                parentPosts.setVisibility(View.VISIBLE);
                viewUtils.addEmptyView(parentPosts);
            } else {
                parentPosts.setVisibility(View.GONE);
            }
        }

        helper.setVisible(R.id.share_layout, false);
        // The date is written after 10 ms through a Handler on the thread running convert; this
        // step has no token check.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                helper.setText(R.id.textview_date, item.getAb0605());
            }
        }, 10);


        helper.setVisible(R.id.textview_location, false);
        helper.setVisible(R.id.video_layout, false);
        helper.setVisible(R.id.tuwen_layout, false);
        // The item is stored on the row so the click listener reads it back from the view, and the
        // inner item variable shadows the outer one.
        perosnal_layout.setTag(item);
        helper.setOnClickListener(R.id.circle_item_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostsItem item = (PostsItem) v.getTag();
                // An item with no child posts only calls onSnackbar on the optional listener;
                // otherwise viewUtils handles the click for that item.
                if (item.getPostsArray().size() == 0) {
                    if (removedCallBack != null) {
                        removedCallBack.onSnackbar();
                    }
                    return;
                }
                if (viewUtils != null) {
                    viewUtils.onItemClickEvent(item);
                }
            }
        });

        // Only on the signed-in user's own profile: the icon carries the post id getAb0601 as its
        // tag, a popup confirms, and the id is read back from the tag when the delete is sent.
        if (isShowDelIco) {
            helper.setVisible(R.id.del_item, true);
            helper.setImageResource(R.id.del_item, R.drawable.arror_down);
            helper.setTag(R.id.del_item, item.getAb0601());
            helper.setOnClickListener(R.id.del_item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewUtils != null) {
                        viewUtils.showDeletePopup(new AddViewUtils.PopDelEventInterface() {
                            @Override
                            public void onDelEvent() {
                                final String id = (String) v.getTag();
                                // The delete goes out with the post id and mUserId.
                                // onSuccessRequest is called for any result, whether isSuccess is
                                // true or false, and a non-empty message is shown as a long toast.
                                viewUtils.removePostsData(id, mUserId, new AddViewUtils.delDataInterface() {
                                    @Override
                                    public void onRequestCallBack(boolean isSuccess, String msg) {
                                        if (removedCallBack != null) {
                                            removedCallBack.onSuccessRequest();
                                        }
                                        if (!TextUtils.isEmpty(msg)) {
                                            Toast.makeText(mContext,
                                                    msg,
                                                    Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            });
        } else {
            // Other users' profiles hide the icon, so a recycled row never shows it.
            helper.setVisible(R.id.del_item, false);
        }
        // Shows the row again now that the synchronous parts of this bind are set.
        perosnal_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Adds the child's media under its text line. It reads the current token from the box; its
     * callers run only after a matching token check, so this is still the token of their bind.
     */
    private void viewUtils(final PostsChildItem postsItem, final LinearLayout parentPosts, final PostsItem item) {
        final Object bindToken = parentPosts.getTag(R.id.personal_cus_layout);
        // A child with an empty picture array gets no media, leaving only the text line.
        if (postsItem.getPictureArray().size() > 0) {
            if (!TextUtils.isEmpty(postsItem.getStatus())) {
                // && binds tighter than ||: video when status is "Initiated" with an empty URL, or
                // "Published" with a non-empty URL. For example "Published" with an empty URL goes
                // to the picture-text layout.
                if (postsItem.getStatus().equals("Initiated")
                        && TextUtils.isEmpty(postsItem.getUrl())
                        || postsItem.getStatus().equals("Published")
                        && !TextUtils.isEmpty(postsItem.getUrl())
                        ) {

                    // The video layout is added in a 0 ms post, dropped if the row was rebound
                    // first; this branch does not null-check viewUtils.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (parentPosts.getTag(R.id.personal_cus_layout) != bindToken) {
                                return;
                            }
                            viewUtils.addVideoLayout(postsItem, parentPosts);
                        }
                    }, 0);
                } else {     //判断图文/文字
                    // Picture-text needs viewUtils and a non-empty getAb0606; "ZX" passes "ZX" and
                    // every other value passes "JLHD".
                    if (viewUtils != null && !TextUtils.isEmpty(item.getAb0606())) {
                        parentPosts.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (parentPosts.getTag(R.id.personal_cus_layout) != bindToken) {
                                    return;
                                }
                                viewUtils.addTuwenLayout(postsItem, parentPosts, item.getAb0606().equals("ZX") ? "ZX" : "JLHD");
                            }
                        }, 0);
                    }
                }
            } else {
                //判断图文/文字
                if (viewUtils != null && !TextUtils.isEmpty(item.getAb0606())) {
                    // An empty status takes the same picture-text path as an unmatched one, with
                    // the same token check.
                    parentPosts.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (parentPosts.getTag(R.id.personal_cus_layout) != bindToken) {
                                return;
                            }
                            viewUtils.addTuwenLayout(postsItem, parentPosts, item.getAb0606().equals("ZX") ? "ZX" : "JLHD");
                        }
                    }, 0);
                }
            }
        }
    }
}
