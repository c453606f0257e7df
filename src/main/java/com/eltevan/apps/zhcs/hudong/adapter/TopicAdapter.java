/*
 * Binds each topic post into one row of a recycled list and wires its taps. convert() fills the
 * avatar, a verified badge or a level tag, the like and comment bar, any video or image block, the
 * name, the tappable rich text, the date and the location. It then hands the row to the shared
 * ReportPop. Taps open a person's page, another topic, a web page or the post detail; the last
 * also posts an UpdateTopicNum event. Subclasses supply notifyCircleItemChangedInfo(), which
 * ReportPop reaches through its callback whenever it reports that an item changed.
 */
package com.eltevan.apps.zhcs.hudong.adapter;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.hudong.ActStarCircleDetail;
import com.eltevan.apps.zhcs.hudong.ActTopic;
import com.eltevan.apps.zhcs.hudong.bean.TopicChildItem;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.topic.ClickTopicSpanType;
import com.eltevan.apps.zhcs.topic.SpanUtils;
import com.eltevan.apps.zhcs.topic.TopicItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.PersonalHomePage;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.UpdateTopicNum;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.AddViewUtils;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.ReportPop;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.rockerhieu.emojicon.EmojiconTextView;

import de.greenrobot.event.EventBus;

import java.util.List;

public abstract class TopicAdapter extends BaseQuickAdapter<TopicChildItem, BaseViewHolder> {
    /**
     * Row helpers built once in the constructor and shared by every row this adapter binds.
     */
    AddViewUtils viewUtils = null;
    ReportPop mReportPop = null;
    SpanUtils mSpanUtils = null;
    /**
     * Id of the topic whose page shows this list. The topic-link branch compares against it so
     * that tapping the current topic does nothing.
     */
    String mCurrentTopicId = "";

    /**
     * Exposes the shared ReportPop, so code outside the adapter can reach the same popup the rows
     * use.
     */
    public ReportPop getmReportPop() {
        return mReportPop;
    }

    /**
     * The context given here is used only to build the helpers. convert() uses the mContext field
     * of the base adapter, and every layout id it reads must exist in R.layout.item_textview.
     */
    public TopicAdapter(Context mContext, List<TopicChildItem> childs, String mCurrentTopicId) {
        super(R.layout.item_textview, childs);

        viewUtils = new AddViewUtils<TopicChildItem>(mContext);
        mReportPop = new ReportPop<TopicChildItem>(mContext);
        mSpanUtils = new SpanUtils<TopicChildItem>();
        this.mCurrentTopicId = mCurrentTopicId;
    }


    /**
     * Runs when ReportPop's callback reports that an item changed, so the owner can refresh its
     * list or data.
     */
    public abstract void notifyCircleItemChangedInfo();


    @Override
    protected void convert(BaseViewHolder helper, TopicChildItem item, int position) {
        // Views are recycled, so every branch below sets both visibility and content. Otherwise a
        // row would keep the badge, level or media of an earlier post.
        final CircleImageView userIcon = helper.getView(R.id.iv_user_icon);
        final TextView tvLevel = helper.getView(R.id.txt_level);
        final ImageView flagView = helper.getView(R.id.txt_flag);
        LinearLayout chatLayout = helper.getView(R.id.circle_chat_layout);
        LinearLayout cusLayout = helper.getView(R.id.personal_cus_layout);
        EmojiconTextView contentsView = helper.getView(R.id.tv_contents);

        // An empty avatar value falls back to the default icon instead of a load, so a recycled
        // view never keeps a previous user's picture.
        if (!TextUtils.isEmpty(item.getAc0126())) {
            ImageLoaderUtils.loadImage(mContext, userIcon, item.getAc0126(), R.drawable.act_default_user_ico, -1);
        } else {
            userIcon.setImageResource(R.drawable.act_default_user_ico);
        }
        // A non-empty attestationn image wins over the level. The badge is shown and the level tag
        // is hidden, even when grade and ac0133 are set.
        if (!TextUtils.isEmpty(item.getAttestationn())) {
            Glide.with(mContext).load(item.getAttestationn()).diskCacheStrategy(DiskCacheStrategy.ALL).into(flagView);
            tvLevel.setVisibility(View.GONE);
            flagView.setVisibility(View.VISIBLE);
        } else {
            // The level tag needs both values: grade is an image loaded as the tag's background,
            // and ac0133 is the number shown on it. With ac0133 = "5" the tag reads "Lv5". If
            // either is empty, the badge and the tag are both hidden.
            if (!TextUtils.isEmpty(item.getGrade()) && !TextUtils.isEmpty(item.getAc0133())) {

                Glide.with(mContext).asBitmap().load(item.getGrade())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The bitmap arrives after the load finishes, so the text and
                                // visibility set below show first, and the background fills in
                                // later.
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                                tvLevel.setBackground(bitmapDrawable);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
                tvLevel.setText("Lv" + item.getAc0133());
                tvLevel.setVisibility(View.VISIBLE);
                flagView.setVisibility(View.GONE);
            } else {
                tvLevel.setVisibility(View.GONE);
                flagView.setVisibility(View.GONE);
            }
        }
        if (viewUtils != null) {
            //增加点赞评论层
            viewUtils.addChatLayout(chatLayout, item, "");

            //增加图文\视频的展示
            if (!TextUtils.isEmpty(item.getStatus())) {
                // Video is shown for status "Initiated" with no video URL, or "Published" with
                // one. Any other case falls back to the image grid when fileArray has entries. For
                // example, "Published" with an empty myvideo shows images if there are any.
                // Otherwise the block is hidden.
                if ((item.getStatus().equals("Initiated") && TextUtils.isEmpty(item.getMyvideo())) ||
                        (item.getStatus().equals("Published") && !TextUtils.isEmpty(item.getMyvideo()))) {
                    cusLayout.setVisibility(View.VISIBLE);
                    viewUtils.addVideoLayout(item, cusLayout);
                } else if (item.getFileArray().size() > 0) {
                    cusLayout.setVisibility(View.VISIBLE);
                    viewUtils.addTuwenLayout(item, cusLayout, "JLHD");
                } else {
                    cusLayout.setVisibility(View.GONE);
                }
            } else {
                // status starts as "" and only gets a value through setStatus or setMyvideo, so
                // posts without video info take this images-only path. Here the old child views
                // are also cleared before hiding.
                if (item.getFileArray().size() > 0) {
                    cusLayout.setVisibility(View.VISIBLE);
                    viewUtils.addTuwenLayout(item, cusLayout, "JLHD");
                } else {
                    cusLayout.removeAllViews();
                    cusLayout.setVisibility(View.GONE);
                }
            }
        }
        // Tapping the name opens that author's personal page, keyed by ac0101. The cast needs the
        // adapter's context to be an Activity.
        helper.setOnClickListener(R.id.textView_title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) mContext;
                Intent intent = new Intent(mContext, PersonalHomePage.class);
                intent.putExtra("customerid", item.getAc0101());
                activity.startActivity(intent);
            }
        });
        helper.setText(R.id.textView_title, item.getAc0102());
        if (!TextUtils.isEmpty(item.getAh2503())) {
            contentsView.setVisibility(View.VISIBLE);


            // SpanUtils turns the text into clickable spans and reports each tap with a span type
            // code and the TopicItem behind it.
            contentsView.setText(mSpanUtils.getTopicSpanContent(item, item.getAh2503(), contentsView, new ClickTopicSpanType() {
                @Override
                public void clickTopicSpanType(int spanType, TopicItem detailTopicItem) {
                    Intent intent;
                    switch (spanType) {
                        // Type 1001 opens a person's page. It also passes this post's ah2501 and
                        // the tapped name as the report extras.
                        case 1001:
                            intent = new Intent(mContext, PersonalHomePage.class);
                            intent.putExtra("customerid", detailTopicItem.getGzuserid());
                            intent.putExtra("byreportid", item.getAh2501());
                            intent.putExtra("byreportuserName", detailTopicItem.getTopicName());
                            ((Activity) mContext).startActivity(intent);
                            break;
                        case 1002:
                            // Tapping a link to the topic already on screen is ignored, so the
                            // same topic page is not stacked again.
                            if (!detailTopicItem.getThemeid().equals(mCurrentTopicId)) {
                                intent = new Intent(mContext, ActTopic.class);
                                intent.putExtra("topic_id", detailTopicItem.getThemeid());
                                ((Activity) mContext).startActivity(intent);
                            }
                            break;
                        case 1003:
                            // Type 1003 wraps the link in a HomeClickEventModule with newstype
                            // "url" and opens it in the news web page.
                            HomeClickEventModule eventModuleWeb = new HomeClickEventModule();
                            eventModuleWeb.setWeb_link(detailTopicItem.getWebLink());
                            eventModuleWeb.setNewstype("url");
                            intent = new Intent(mContext, ActNewsWebDetail.class);
                            intent.putExtra("newsItem", eventModuleWeb);
                            mContext.startActivity(intent);
                            break;
                        // Any other span type does nothing.
                        default:
                            break;
                    }
                }
            }));

        } else {
            // The text is cleared as well as hidden, so a recycled view never shows the previous
            // post's text.
            contentsView.setText("");
            contentsView.setVisibility(View.GONE);
        }
        helper.setText(R.id.textview_date, item.getAh2516());
        // The location row is shown only for non-empty text. TopicChildItem.setAh2504 already
        // blanks certain location texts, so those rows are hidden here too.
        if (!TextUtils.isEmpty(item.getAh2504())) {
            helper.setText(R.id.textview_location, item.getAh2504());
            helper.setVisible(R.id.textview_location, true);
        } else {
            helper.setVisible(R.id.textview_location, false);

        }
        // These two views are hidden on every bind; media goes only into cusLayout above.
        helper.setVisible(R.id.video_layout, false);
        helper.setVisible(R.id.tuwen_layout, false);

        if (mReportPop != null) {
            // ReportPop sets up the row's own controls and calls back through
            // notifyCircleItemChanged. The comment callback is left empty, so that event has no
            // effect here.
            mReportPop.initAdapterView(helper, item, viewUtils, new ReportPop.ReportCallBack() {
                @Override
                public void notifyCircleItemChanged() {
                    notifyCircleItemChangedInfo();
                }

                @Override
                public void onCommentEvent() {

                }
            });
        }

        // The item is stored on the layout, and the click reads it back from the tag. The detail
        // page then opens for the post bound most recently to this recycled view.
        helper.setTag(R.id.circle_item_layout, item);
        helper.setOnClickListener(R.id.circle_item_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopicChildItem msgItem = (TopicChildItem) v.getTag();
                Intent intent = new Intent(mContext, ActStarCircleDetail.class);
                // The result comes back under request code 1008 to the hosting Activity's
                // onActivityResult. The UpdateTopicNum(1) event is posted right after the detail
                // page is started.
                intent.putExtra("ah2501", msgItem.getAh2501());
                ((Activity) mContext).startActivityForResult(intent, 1008);
                //发送消息更新单个主题的评论数
                EventBus.getDefault().post(new UpdateTopicNum(1));
            }
        });
        // The avatar tap does the same thing as the name tap: it opens the author's personal page,
        // keyed by ac0101.
        userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) mContext;
                Intent intent = new Intent(mContext, PersonalHomePage.class);
                intent.putExtra("customerid", item.getAc0101());
                activity.startActivity(intent);
            }
        });
    }
}
