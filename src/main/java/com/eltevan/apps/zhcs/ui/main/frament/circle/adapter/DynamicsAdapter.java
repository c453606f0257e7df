/*
 * Binds one post per row of a user's post list. Each row gets an avatar, a level or verification
 * badge, the author name, content with clickable topic spans, the date and location, a video or
 * picture block built by AddViewUtils, and an optional delete arrow. The constructor decides once
 * whether the delete arrow shows, by comparing the list's customerid with the logged-in user's id.
 * convert runs for each bound row and wires taps that open a profile, a topic, a web page or the
 * post detail. Subclasses supply notifyCircleItemChangedInfo, which ReportPop's callback invokes.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.adapter;

import android.app.Activity;
import android.content.Context;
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
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.hudong.ActStarCircleDetail;
import com.eltevan.apps.zhcs.hudong.ActTopic;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.topic.ClickTopicSpanType;
import com.eltevan.apps.zhcs.topic.SpanUtils;
import com.eltevan.apps.zhcs.topic.TopicItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.PersonalHomePage;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.PersonalTopicItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.AddViewUtils;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.RemovedCallBack;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.ReportPop;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.rockerhieu.emojicon.EmojiconTextView;

import java.util.List;

public abstract class DynamicsAdapter extends BaseQuickAdapter<PersonalTopicItem, BaseViewHolder> {

    /**
     * Built once in the constructor and shared by all rows; each convert call hands it the row,
     * item and viewUtils.
     */
    public ReportPop mReportPop = null;
    /**
     * Builds each row's media block, shows the delete popup and sends the delete request; every
     * use is guarded by a null check.
     */
    AddViewUtils viewUtils = null;
    /**
     * Fixed at construction and applied to every row alike, so changing the login afterwards does
     * not change it.
     */
    boolean isShowDelIco = false;
    SpanUtils mSpanUtils = null;
    /**
     * Owner of the listed posts; also used to suppress navigation to that same user's page from a
     * span tap.
     */
    String customerid = "";
    /**
     * Optional; notified only after a delete request reports success.
     */
    RemovedCallBack removedCallBack = null;

    public void setRemovedCallBack(RemovedCallBack removedCallBack) {
        this.removedCallBack = removedCallBack;
    }

    /**
     * customerid must be non-null, since equals is called on it.
     */
    public DynamicsAdapter(Context mContext, String customerid, List<PersonalTopicItem> data) {
        super(R.layout.item_textview, data);
        viewUtils = new AddViewUtils(mContext);
        this.customerid = customerid;
        // Viewing your own list passes your own id, so every row shows the delete arrow; anyone
        // else's list shows none.
        if (this.customerid.equals(MyActApplicationLike.getInstance().customerId)) {
            isShowDelIco = true;
        }
        mReportPop = new ReportPop(mContext);
        mSpanUtils = new SpanUtils();
    }

    @Override
    protected void convert(final BaseViewHolder helper, PersonalTopicItem item, int position) {
        CircleImageView userIconView = helper.getView(R.id.iv_user_icon);
        //头像
        if (!TextUtils.isEmpty(item.getPicture())) {
            ImageLoaderUtils.loadImage(mContext, userIconView, item.getPicture(), R.drawable.act_default_user_ico, -1);
        } else {
            userIconView.setImageResource(R.drawable.act_default_user_ico);
        }

        // An empty listener makes the avatar clickable, but a tap on it does nothing.
        userIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        final TextView tvLevel = helper.getView(R.id.txt_level);//级别，例如LV6
        final ImageView flagView = helper.getView(R.id.txt_flag);
        // The tag records which badge URL this view currently expects, so the async load below can
        // tell whether the view was rebound meanwhile.
        tvLevel.setTag(item.getGraden());
        // A verification image takes precedence: when present, the flag shows and the level text
        // is hidden; otherwise the level shows only if both the URL and the number exist.
        if (TextUtils.isEmpty(item.getAttestation())) {
            if (!TextUtils.isEmpty(item.getGraden()) && !TextUtils.isEmpty(item.getAc0133())) {
                Glide.with(mContext).asBitmap().load(item.getGraden()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Example: a row bound to URL A is recycled and rebound to URL B before
                        // A's bitmap arrives; the tag is now B, so A's bitmap is dropped instead
                        // of painting the wrong badge.
                        if (item.getGraden().equals(tvLevel.getTag())) {
                            Drawable drawable = new BitmapDrawable(resource);
                            tvLevel.setBackground(drawable);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
                // The level text is set right away, before the background bitmap arrives.
                tvLevel.setText("Lv" + item.getAc0133());
                tvLevel.setVisibility(View.VISIBLE);
                flagView.setVisibility(View.GONE);
            } else {
                tvLevel.setVisibility(View.GONE);
                flagView.setVisibility(View.GONE);
            }
        } else {
            Glide.with(mContext).load(item.getAttestation()).diskCacheStrategy(DiskCacheStrategy.ALL).into(flagView);
            tvLevel.setVisibility(View.GONE);
            flagView.setVisibility(View.VISIBLE);
        }

        final EmojiconTextView textView = helper.getView(R.id.tv_contents);
        // The title is made clickable, but a tap on it does nothing.
        helper.setOnClickListener(R.id.textView_title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        helper.setText(R.id.textView_title, item.getAC0102());
        textView.setTag(item);
        if (!TextUtils.isEmpty(item.getAh2503())) {
            textView.setVisibility(View.VISIBLE);
            // SpanUtils turns the content into spans and reports taps with a type code and the
            // tapped TopicItem; unknown codes are ignored.
            textView.setText(mSpanUtils.getTopicSpanContent(item, item.getAh2503(), textView, new ClickTopicSpanType() {
                @Override
                public void clickTopicSpanType(int type, TopicItem topicItem) {
                    switch (type) {
                        case 1001:
                            // A tap on this list owner's own name opens nothing; gzuserid must be
                            // non-null. The cast requires mContext to be an Activity.
                            if (!topicItem.getGzuserid().equals(customerid)) {
                                ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                                        .putExtra("customerid", topicItem.getGzuserid())
                                        .putExtra("byreportid", item.getAh2501())
                                        .putExtra("byreportuserName", topicItem.getTopicName()));
                            }
                            break;
                        case 1002:
                            ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicItem.getThemeid()));
                            break;
                        case 1003:
                            // The link is wrapped in a HomeClickEventModule with newstype "url"
                            // because the web detail screen reads it from the "newsItem" extra.
                            HomeClickEventModule eventModule = new HomeClickEventModule();
                            eventModule.setWeb_link(topicItem.getWebLink());
                            eventModule.setNewstype("url");
                            Intent newsWeb = new Intent(mContext, ActNewsWebDetail.class);
                            newsWeb.putExtra("newsItem", eventModule);
                            mContext.startActivity(newsWeb);
                            break;
                    }
                }
            }));
        } else {
            // Empty content hides the view and clears the old text.
            textView.setText("");
            textView.setVisibility(View.GONE);
        }
        helper.setText(R.id.textview_date, item.getAh2507());
        //位置
        if (!TextUtils.isEmpty(item.getAh2504())) {
            helper.setVisible(R.id.textview_location, true);
            helper.setText(R.id.textview_location, item.getAh2504());
        } else {
            helper.setVisible(R.id.textview_location, false);
        }
        // Both fixed media layouts and the replay icon are hidden on every bind; media now goes
        // into personal_cus_layout instead.
        helper.setVisible(R.id.video_layout, false);
        helper.setVisible(R.id.tuwen_layout, false);
        ImageView act_hdjl_replay = helper.getView(R.id.act_hdjl_replay);
        act_hdjl_replay.setVisibility(View.GONE);
        final LinearLayout personal_cus_layout = helper.getView(R.id.personal_cus_layout);
        // The container may still hold views a previous post added through AddViewUtils; clearing
        // it first stops media from piling up across recycled rows.
        if (personal_cus_layout.getChildCount() > 0) {
            personal_cus_layout.removeAllViews();
        }

        if (mReportPop != null) {
            mReportPop.initAdapterView(helper, item, viewUtils, new ReportPop.ReportCallBack() {
                @Override
                public void onCommentEvent() {
                }

                @Override
                public void notifyCircleItemChanged() {
                    // Hands item changes reported by ReportPop to the concrete subclass.
                    notifyCircleItemChangedInfo();
                }
            });
        }

        if (!TextUtils.isEmpty(item.getStatus())) {
            // Video layout is used for status "Initiated" with no url, or "Published" with a url.
            // Example: "Published" with an empty url fails both tests and falls through to
            // pictures.
            if ((item.getStatus().equals("Initiated") && TextUtils.isEmpty(item.getUrl())) || (item.getStatus().equals("Published") && !TextUtils.isEmpty(item.getUrl()))) {
                personal_cus_layout.setVisibility(View.VISIBLE);
                if (viewUtils != null) {
                    viewUtils.addVideoLayout(item, personal_cus_layout);
                }
            } else {
                // getPicArray must be non-null; an empty list hides the container.
                if (item.getPicArray().size() > 0) {
                    personal_cus_layout.setVisibility(View.VISIBLE);
                    if (viewUtils != null) {
                        // Any ah2502 other than "ZX", including unknown values, maps to "JLHD";
                        // ah2502 must be non-null.
                        viewUtils.addTuwenLayout(item, personal_cus_layout, item.getAh2502().equals("ZX") ? "ZX" : "JLHD");
                    }
                } else {
                    personal_cus_layout.setVisibility(View.GONE);
                }
            }
        } else {
            if (item.getPicArray().size() > 0) {
                personal_cus_layout.setVisibility(View.VISIBLE);
                if (viewUtils != null) {
                    // Without a status the row can only show pictures, never a video.
                    viewUtils.addTuwenLayout(item, personal_cus_layout, item.getAh2502().equals("ZX") ? "ZX" : "JLHD");
                }
            } else {
                personal_cus_layout.setVisibility(View.GONE);
            }
        }

        // The tag lets the click listener read the item at tap time.
        helper.setTag(R.id.circle_item_layout, item);
        // Opens the post detail with its ah2501 id via startActivityForResult, request code 1008,
        // so the hosting Activity receives the result.
        helper.setOnClickListener(R.id.circle_item_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalTopicItem ah2501 = (PersonalTopicItem) v.getTag();
                Intent actHeudong = new Intent(mContext, ActStarCircleDetail.class);
                actHeudong.putExtra("ah2501", ah2501.getAh2501());
                ((Activity) mContext).startActivityForResult(actHeudong, 1008);
            }
        });
        // The arrow carries the post id in its tag; the tap first shows a confirmation popup.
        if (isShowDelIco) {
            helper.setVisible(R.id.del_item, true);
            helper.setTag(R.id.del_item, item.getAh2501());
            helper.setImageResource(R.id.del_item, R.drawable.arror_down);
            helper.setOnClickListener(R.id.del_item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewUtils != null) {
                        viewUtils.showDeletePopup(new AddViewUtils.PopDelEventInterface() {
                            @Override
                            public void onDelEvent() {
                                // Login is checked when the delete is confirmed, not when the row
                                // was bound.
                                if (MyActApplicationLike.getInstance().bLogin) {
                                    // This String shadows the outer item and holds the ah2501 id
                                    // taken from the arrow's tag.
                                    String item = (String) v.getTag();
                                    viewUtils.remveData(item, new AddViewUtils.delDataInterface() {
                                        @Override
                                        public void onRequestCallBack(boolean success, String message) {
                                            // The removed callback fires only on success, while a
                                            // non-empty message is toasted whether or not the
                                            // request succeeded.
                                            if (success && removedCallBack != null)
                                                removedCallBack.onSuccessRequest();
                                            if (!TextUtils.isEmpty(message)) {
                                                Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    });
                                } else {
                                    // Not logged in: opens the login screen instead of deleting.
                                    mContext.startActivity(new Intent(mContext, ActLogin.class));
                                }
                            }
                        });
                    }
                }
            });
        } else {
            helper.setVisible(R.id.del_item, false);
        }
    }

    /**
     * Called through ReportPop's notifyCircleItemChanged callback; subclasses decide how to
     * refresh.
     */
    public abstract void notifyCircleItemChangedInfo();

}
