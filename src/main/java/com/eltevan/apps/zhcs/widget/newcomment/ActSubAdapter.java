/*
 * Binds each comment row of a comment list: author name, avatar, a badge image or level tag, the
 * body with clickable user, topic and web-link spans, and up to three nested replies, each built
 * from an inflated layout. The isSun flag switches between top-level comments and replies listed
 * under a main comment (mainItem); in the latter mode, replies to anyone other than the main
 * author get a "回复 @name :" prefix. Row taps go back to the host through AdapterCallBack: delete
 * requests, screen position for the reply input, and the row index before the reply page opens.
 * ThreadSendComment and ThreadDeleteComment post to the server through VolleyRequest and report
 * results through the same callback. The delete reports the pos field, so the user must tap their
 * own comment before the delete is run.
 */
package com.eltevan.apps.zhcs.widget.newcomment;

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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.ActAppWebLink;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.app.StatisticsClickUtil;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;
import com.eltevan.apps.zhcs.hudong.ActStarCircleDetail;
import com.eltevan.apps.zhcs.hudong.ActSunComment;
import com.eltevan.apps.zhcs.hudong.ActTopic;
import com.eltevan.apps.zhcs.hudong.bean.TopicChildItem;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.news.CommentPop;
import com.eltevan.apps.zhcs.news.tuwen.entry.ChildComment;
import com.eltevan.apps.zhcs.news.tuwen.entry.CommentItem;
import com.eltevan.apps.zhcs.topic.ClickTopicSpanType;
import com.eltevan.apps.zhcs.topic.SpanUtils;
import com.eltevan.apps.zhcs.topic.TopicItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.PersonalHomePage;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.OfficialReplyUtils;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.ReportParamEntry;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.vo.AddComment;
import com.eltevan.apps.zhcs.widget.ActionSheetDialog;
import com.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every row uses the single star_circle_detail_item layout. The code treats convert's positions as
 * one more than the index into data: it sends positions - 1 to the callback and to pos, and takes
 * positions == data.size() as the last row.
 */
public class ActSubAdapter extends BaseQuickAdapter<CommentItem, BaseViewHolder> {

    /**
     * May be null; every use in this class checks for null first, so a missing callback only makes
     * those taps do nothing.
     */
    private AdapterCallBack callBack;
    /**
     * Index of the row whose own comment was last tapped. ThreadDeleteComment reads it on success
     * and passes it to notifyUI, so it must be set before a delete starts.
     */
    private int pos = 0;
    /**
     * Same list handed to the base adapter; read only to find the last row for the divider and the
     * bottom padding.
     */
    private List<CommentItem> data;
    /**
     * Sent as the "ah2501" extra to the reply page and as "byreportid" to the profile page and the
     * report entry; stays empty until setAh2501 is called.
     */
    private String ah2501 = "";//新闻id   通过这个标识
    /**
     * Changes how the body text is built, whether "look more" shows, and how the divider and
     * padding are set. When true, mainItem must be set before binding, because convert reads
     * mainItem.getAb0603().
     */
    private boolean isSun = false;    //用与判断是评论页展示的item 还是 主评论下面展开的item
    /**
     * Supplies login state and customerId when a row is tapped, and the network check and stored
     * preferences in the request threads.
     */
    private MyActApplicationLike appS;
    /**
     * Read only in reply mode, to compare each reply's upid with the main author's ab0603.
     */
    private CommentItem mainItem = null;    //随便传的一个职 主要用来当作 判断的
    private SpanUtils mSpanUtils = null;
    /**
     * Optional; when present, the "回复" sheet item opens it unless it is already showing.
     */
    private CommentPop commentpop = null;
    /**
     * These three bitmaps are fields shared by all rows, and every icon load callback overwrites
     * them. They hold a scaled icon only until it is handed to an OfficialReplyUtils entry.
     */
    Bitmap bCommentator = null;
    Bitmap bReceiver = null;
    Bitmap bitmapIco = null;
    /**
     * NoLineClickSpan sets this flag when a name inside a reply is tapped. If the reply row's
     * click listener runs next, it clears the flag once and does not open the reply page.
     */
    boolean boolClick = false;
    /**
     * Screen density, read once here; initCommentNameInfo uses it to choose the scale for the
     * official icons.
     */
    float Density;
    /**
     * Screen position of the content layout. It is filled on each tap of another user's comment
     * before getLoca reads it, and again when "回复" is picked in the action sheet.
     */
    int[] mycoord;

    /**
     * mContext must be an Activity, because the click handlers and request threads cast it to one;
     * in top-level mode it must also be an ActStarCircleDetail, because of the "回复" action.
     */
    public ActSubAdapter(Context mContext, List<CommentItem> data, AdapterCallBack callBack) {
        super(R.layout.star_circle_detail_item, data);
        this.mContext = mContext;
        // Density is read once, so the icon scale does not change for the life of the adapter.
        Density = ScreenUtils.getScreenDensity(this.mContext);
        this.callBack = callBack;
        appS = MyActApplicationLike.getInstance();
        // One SpanUtils is shared by every row and every reply to build spanned text.
        mSpanUtils = new SpanUtils();
        this.data = data;
    }

    /**
     * Only the "回复" action sheet item uses this popup.
     */
    public void setCommentpop(CommentPop commentpop) {
        this.commentpop = commentpop;
    }

    public void setAh2501(String ah2501) {
        this.ah2501 = ah2501;
    }

    /**
     * Set this before rows are bound; convert reads it on every bind.
     */
    public void setIsSun(boolean isSun) {
        this.isSun = isSun;
    }

    /**
     * Required whenever isSun is true; otherwise the reply-mode branch in convert dereferences
     * null.
     */
    public void setMainItem(CommentItem mainItem) {
        this.mainItem = mainItem;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final CommentItem item, final int positions) {

        // Names longer than 22 by Utils.calculateLength are cut to Utils.getNickNameLength
        // characters, and the cut value is stored back into the item.
        if (item.getAb0602() != null && !TextUtils.isEmpty(item.getAb0602())) {
            if (Utils.calculateLength(item.getAb0602()) > 22) {
                item.setAb0602(item.getAb0602().substring(0, Utils.getNickNameLength(item.getAb0602())));
            }
            // In names, "<br>" is removed entirely; in the body below it becomes a newline.
            if (item.getAb0602().contains("<br>")) {
                item.setAb0602(item.getAb0602().replaceAll("<br>", ""));
            }
            holder.setText(R.id.name, item.getAb0602());
        }

        final TextView nameView = (TextView) holder.getView(R.id.name);
        View sunLine = holder.getView(R.id.sunline);

        // The body is trimmed before the emptiness check, so a body of only whitespace is treated
        // as empty and gets no text set.
        if (item.getAb0604() != null) {
            item.setAb0604(item.getAb0604().trim());
        }
        if (item.getAb0604() != null && !TextUtils.isEmpty(item.getAb0604())) {

            item.setAb0604(item.getAb0604().replace("<br>", "\n"));

            //评论
            final EmojiconTextView contentView = (EmojiconTextView) holder.getView(R.id.tv_contents);
            // Top-level mode: the body is shown as it is, with spans from SpanUtils.
            if (!isSun) {
                contentView.setText("");
                // Span tap codes: 1001 opens the user's home page by gzuserid, 1002 opens the
                // topic by themeid, and 1003 opens the web link with comefrom "spanClick".
                contentView.setText(mSpanUtils.getTopicSpanContent(item, item.getAb0604(), contentView, new ClickTopicSpanType() {
                    @Override
                    public void clickTopicSpanType(int type, TopicItem topicItem) {
                        switch (type) {
                            case 1001:
                                ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid", topicItem.getGzuserid()));
                                break;
                            case 1002:
                                ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicItem.getThemeid()));
                                break;
                            case 1003:
                                ((Activity) mContext).startActivity(new Intent(mContext, ActAppWebLink.class)
                                        .putExtra("appweb", topicItem.getWebLink()).putExtra("comefrom", "spanClick"));
                                break;
                        }
                    }
                }));
            } else {
                contentView.setText("");
                // Reply mode: a reply aimed at the main comment's author (upid equals mainItem's
                // ab0603) is shown without a prefix. This needs getUpid() to be non-null.
                if (item.getUpid().equals(mainItem.getAb0603())) {
                    contentView.setText(mSpanUtils.getTopicSpanContent(item, item.getAb0604(), contentView, new ClickTopicSpanType() {
                        @Override
                        public void clickTopicSpanType(int type, TopicItem topicItem) {
                            switch (type) {
                                case 1001:
                                    ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid", topicItem.getGzuserid()));
                                    break;
                                case 1002:
                                    ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicItem.getThemeid()));
                                    break;
                                case 1003:
                                    ((Activity) mContext).startActivity(new Intent(mContext, ActAppWebLink.class)
                                            .putExtra("appweb", topicItem.getWebLink()).putExtra("comefrom", "spanClick"));
                                    break;
                            }
                        }
                    }));
                } else {
                    // Example: upname "abc" and body "ok" give "回复 @abc : ok".
                    String replyText = "回复 @" + item.getUpname() + " : " + item.getAb0604();
                    // Puts upid and "@" + upname at index 0 of the item's mention id and name
                    // arrays, so the prefixed "@upname" has matching entries there.
                    setGuanzhuArr(item);
                    contentView.setText(mSpanUtils.getTopicSpanContent(item, replyText, contentView, new ClickTopicSpanType() {
                        @Override
                        public void clickTopicSpanType(int type, TopicItem topicItem) {
                            switch (type) {
                                case 1001:
                                    ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid", topicItem.getGzuserid()));
                                    break;
                                case 1002:
                                    ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicItem.getThemeid()));
                                    break;
                                case 1003:
                                    ((Activity) mContext).startActivity(new Intent(mContext, ActAppWebLink.class)
                                            .putExtra("appweb", topicItem.getWebLink()).putExtra("comefrom", "spanClick"));
                                    break;
                            }
                        }
                    }));
                }

            }

        }


        // The avatar load is delayed by 300 ms. The view is tagged with this item so the delayed
        // task can tell whether the row was rebound in the meantime.
        CircleImageView iv_user_icon = holder.getView(R.id.iv_user_icon);
        if (item.getAc0126() != null && !TextUtils.isEmpty(item.getAc0126())) {
            iv_user_icon.setTag(R.id.iv_user_icon, item);
            // Created on the binding thread, which is the main thread for adapters, so the delayed
            // task runs on it too.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Compares by identity. If the row was recycled for another item, or its tag
                    // was cleared, within the 300 ms, this stale load is skipped.
                    if (iv_user_icon.getTag(R.id.iv_user_icon) != item) return;
                    Glide.with(mContext).load(item.getAc0126()).
                            placeholder(R.drawable.act_default_user_ico).
                            error(R.drawable.act_default_user_ico)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(iv_user_icon);
                }
            }, 300);
        } else {
            // Clearing the tag makes any pending delayed task from an earlier bind fail its check.
            // Glide's clear cancels an in-flight load before the default image is set.
            iv_user_icon.setTag(R.id.iv_user_icon, null);
            Glide.with(mContext).clear(iv_user_icon);
            iv_user_icon.setImageResource(R.drawable.act_default_user_ico);
        }

        // Captured here so both profile listeners below can start activities.
        final Activity act = (Activity) mContext;
        // The avatar and the name open the same profile page, passing the author's id and name and
        // ah2501 as byreportid.
        iv_user_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                act.startActivity(new Intent(mContext, PersonalHomePage.class)
                        .putExtra("customerid", item.getAb0603())
                        .putExtra("byreportid", ah2501)
                        .putExtra("byreportuserName", item.getAb0602()));
            }
        });

        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                act.startActivity(new Intent(mContext, PersonalHomePage.class)
                        .putExtra("customerid", item.getAb0603())
                        .putExtra("byreportid", ah2501)
                        .putExtra("byreportuserName", item.getAb0602()));
            }
        });

        //用户等级
        final TextView txt_level = holder.getView(R.id.txt_level);
        // Both views start hidden on each bind; then at most one of them is made visible below.
        final CropImageView flagView = holder.getView(R.id.txt_flag);
        flagView.setVisibility(View.GONE);
        flagView.setCropType(1);
        txt_level.setVisibility(View.GONE);

        // An attestation image means the badge is shown in place of the level tag.
        if (!TextUtils.isEmpty(item.getAttestationn())) {
            flagView.setVisibility(View.VISIBLE);
            txt_level.setVisibility(View.GONE);
            Glide.with(mContext).load(item.getAttestationn()).placeholder(R.drawable.reply_mdefault)
                    .error(R.drawable.reply_mdefault).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(flagView);
        } else {
            flagView.setVisibility(View.GONE);
            txt_level.setVisibility(View.VISIBLE);
            // The level tag needs both the graden image URL and ac0133. The image loads as the
            // tag's background, and the text reads e.g. "Lv 5" for ac0133 "5".
            if (!TextUtils.isEmpty(item.getGraden()) && !TextUtils.isEmpty(item.getAc0133())) {
                Glide.with(mContext).asBitmap().load(item.getGraden()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BitmapDrawable drawable = new BitmapDrawable(resource);
                        txt_level.setBackground(drawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
                txt_level.setText("Lv " + item.getAc0133());
            } else {
                txt_level.setVisibility(View.GONE);
            }
        }

        LinearLayout content_layout = holder.getView(R.id.comment_content_layout);
        //查看更多按钮
        TextView lookMore = holder.getView(R.id.look_more);
        LinearLayout lookMoreLayout = holder.getView(R.id.lookmore_layout);

        // The "共N条回复 >" link shows only when recomm_count is above 3 and the item has at least one
        // child. For example, "7" gives "共7条回复 >". recomm_count must be a decimal integer here,
        // since Integer.parseInt is applied to it.
        if (!TextUtils.isEmpty(item.getRecomm_count()) && item.getChildComments() != null && item.getChildComments().size() > 0) {
            int count = Integer.parseInt(item.getRecomm_count());
            if (count > 3) {
                lookMoreLayout.setVisibility(View.VISIBLE);
                lookMore.setVisibility(View.VISIBLE);
                lookMore.setText("共" + count + "条回复 >");
            } else {
                lookMoreLayout.setVisibility(View.GONE);
                lookMore.setVisibility(View.GONE);
            }
        } else {
            lookMoreLayout.setVisibility(View.GONE);
            lookMore.setVisibility(View.GONE);
        }
        // Reply mode overrides the block above: "look more" is always hidden and the divider
        // always shown.
        if (isSun) {
            lookMoreLayout.setVisibility(View.GONE);
            lookMore.setVisibility(View.GONE);
            sunLine.setVisibility(View.VISIBLE);
        } else {
            // Top-level rows with children hide the divider. Rows without children show it with
            // 50dp start and 10dp end margins.
            if (!TextUtils.isEmpty(item.getRecomm_count()) && item.getChildComments() != null && item.getChildComments().size() > 0) {
                sunLine.setVisibility(View.GONE);
            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sunLine.getLayoutParams();
                params.setMargins(ScreenUtils.dp2px(mContext, 50), 0, ScreenUtils.dp2px(mContext, 10), 0);
                sunLine.setVisibility(View.VISIBLE);
            }
            // With the offset-by-one positions, this is the last row, which has no divider.
            if (positions == data.size()) {
                sunLine.setVisibility(View.GONE);
            }
            // Opens the full reply page for result with request code 15. It passes ah2501, ab0601,
            // the total count and the whole item.
            lookMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ActSunComment.class);
                    intent.putExtra("ah2501", ah2501);
                    intent.putExtra("ab0601", item.getAb0601());
                    if (!TextUtils.isEmpty(item.getRecomm_count()) &&
                            item.getChildComments() != null) {
                        int count = Integer.parseInt(item.getRecomm_count());
                        intent.putExtra("total", count);
                    }
                    intent.putExtra("item", item);
                    Activity activity = (Activity) mContext;
                    if (callBack != null) {
                        // The host gets the row index before the page starts, so it can match the
                        // result to this row.
                        callBack.getMyDetailPos(positions - 1);
                    }
                    activity.startActivityForResult(intent, 15);
                    // Clears the cached "edit_content" draft after the reply page is launched.
                    ACache.get(mContext).put("edit_content", "");
                }
            });
        }
        LinearLayout commentParent = holder.getView(R.id.comment_parent);
        // Only top-level mode changes padding: the last row gets 10dp at the bottom, and every
        // other row is reset to zero because rows are recycled.
        if (!isSun) {
            if (positions - 1 == data.size() - 1) {
                commentParent.setPadding(0, 0, 0, ScreenUtils.dp2px(mContext, 10));
            } else {
                commentParent.setPadding(0, 0, 0, 0);
            }
        }
        //点击
        content_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!appS.bLogin) {
                    mContext.startActivity(new Intent(mContext, ActLogin.class));
                } else {
                    // When bLogin is true, customerId must be non-null, since equals is called on
                    // it.
                    if (appS.customerId.equals(item.getAb0603())) {
                        pos = positions - 1;
                        if (callBack != null) callBack.showDeletePop(item.getAb0601());
                    } else {

                        if (callBack != null) {
                            mycoord = new int[2];
                            content_layout.getLocationOnScreen(mycoord);
                            // The host gets the layout's screen position and height first, then
                            // the tapped item through getCommentItem.
                            callBack.getLoca(mycoord, content_layout.getHeight());
                            // The same item is passed as both item and dtitem, with the author's
                            // id and name, isfromMy true and the zero-based index.
                            callBack.getCommentItem(item, item, item.getAb0603(), item.getAb0602(), true, positions - 1);
                        }

                        // Report data for this comment: comefrom "1002", empty report text, and
                        // the author's name and body. The same entry supplies the sheet title
                        // "name：body".
                        final ReportParamEntry paramEntry = new ReportParamEntry();
                        paramEntry.setByreportid(ah2501);
                        paramEntry.setByreportuser(item.getAb0603());
                        paramEntry.setReportContent("");
                        paramEntry.setComefrom("1002");
                        paramEntry.setByreportuserName(item.getAb0602());
                        paramEntry.setByReportUserContent(item.getAb0604());

                        new ActionSheetDialog(mContext).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                                .setTitle(paramEntry.getByreportuserName() + "：" + paramEntry.getByReportUserContent())
                                .addSheetItem("回复", ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Login is checked again when the item is picked, not only
                                        // when the sheet opened.
                                        if (MyActApplicationLike.getInstance().bLogin) {
                                            // toggleSoftInput shows the keyboard if it is hidden
                                            // and hides it if it is showing.
                                            toggleInput(mContext);
                                            // In top-level mode the context is cast to
                                            // ActStarCircleDetail to set its isMainPl flag to
                                            // false. Any other host activity would throw
                                            // ClassCastException here.
                                            if (!isSun)
                                                ((ActStarCircleDetail) mContext).isMainPl = false;
                                            if (commentpop != null) {
                                                if (!commentpop.isPopShow())
                                                    commentpop.showNewsPop();
                                            }
                                            mycoord = new int[2];
                                            content_layout.getLocationOnScreen(mycoord);
                                        } else {
                                            mContext.startActivity(new Intent(mContext, ActLogin.class));
                                        }
                                    }
                                })
                                .addSheetItem("举报", ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        if (MyActApplicationLike.getInstance().bLogin) {
                                            // The report screen gets the paramEntry built when the
                                            // sheet opened.
                                            Utils.getInstance().startReportActivity(mContext, paramEntry);
                                        } else {
                                            mContext.startActivity(new Intent(mContext, ActLogin.class));
                                        }
                                    }
                                }).show();

                    }
                }
                new StatisticsClickUtil(mContext, "1005", "5004", "").start();
            }
        });
        //孙评论
        LinearLayout sunList = holder.getView(R.id.mLv_sun);

        // Rows are recycled, so reply views from an earlier bind are removed before new ones are
        // added.
        if (sunList.getChildCount() > 0) {
            sunList.removeAllViews();
        }
        // At most the first three children are shown. With 5 children, indexes 0 to 2 are copied;
        // with 2, both are.
        if (item.getChildComments() != null && item.getChildComments().size() > 0) {
            ArrayList<ChildComment> childs = new ArrayList<>();

            if (item.getChildComments().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    childs.add(item.getChildComments().get(i));
                }
            } else {
                for (int i = 0; i < item.getChildComments().size(); i++) {
                    childs.add(item.getChildComments().get(i));
                }
            }

            for (int i = 0; i < childs.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.act_my_hudong, null);
                // childs is a prefix of getChildComments(), so index i gives the same element in
                // both lists.
                final ChildComment child = item.getChildComments().get(i);
                EmojiconTextView commentView = view.findViewById(R.id.comment_content);
                LinearLayout layout = view.findViewById(R.id.ll_contentLayout);
                View moreView = view.findViewById(R.id.more_view);

                // Sets the separator under each reply. With two replies only the first shows it;
                // with one, none; with three the third hides it. The first two show it when "look
                // more" is visible and otherwise keep the layout's setting.
                if (lookMore.getVisibility() == View.VISIBLE) {
                    moreView.setVisibility(View.VISIBLE);
                }

                if (childs.size() < 3) {
                    if (childs.size() == 2) {
                        if (i == 1) {
                            moreView.setVisibility(View.GONE);
                        } else {
                            moreView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        moreView.setVisibility(View.GONE);
                    }
                } else {
                    if (i == 2) {
                        moreView.setVisibility(View.GONE);
                    }
                }

                // Reply names use the same 22-length cut as the main name. Only upname also has
                // "<br>" removed.
                if (!TextUtils.isEmpty(child.getAb0602())) {
                    if (Utils.calculateLength(child.getAb0602()) > 22) {
                        child.setAb0602(child.getAb0602().substring(0, Utils.getNickNameLength(child.getAb0602())));
                    }
                }
                if (!TextUtils.isEmpty(child.getUpname())) {
                    if (Utils.calculateLength(child.getUpname()) > 22) {
                        child.setUpname(child.getUpname().substring(0, Utils.getNickNameLength(child.getUpname())));
                    }
                    if (child.getUpname().contains("<br>")) {
                        child.setUpname(child.getUpname().replaceAll("<br>", ""));
                    }
                }
                initCommentNameInfo(child, commentView);

                // Tapping a reply opens the same reply page as "look more", unless a name span
                // inside it was just tapped. In that case the tap only clears boolClick.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!boolClick) {
                            Intent intent = new Intent(mContext, ActSunComment.class);
                            intent.putExtra("ah2501", ah2501);
                            intent.putExtra("ab0601", item.getAb0601());
                            if (!TextUtils.isEmpty(item.getRecomm_count()) &&
                                    item.getChildComments() != null) {
                                int count = Integer.parseInt(item.getRecomm_count());
                                intent.putExtra("total", count);
                            }
                            intent.putExtra("item", item);
                            Activity activity = (Activity) mContext;
                            if (callBack != null) {
                                callBack.getMyDetailPos(positions - 1);
                            }
                            activity.startActivityForResult(intent, 15);
                            ACache.get(mContext).put("edit_content", "");
                        } else {
                            boolClick = false;
                        }

                    }
                });

                sunList.addView(view);
            }
        }

    }

    private void toggleInput(Context context) {
        // Used by the "回复" action to bring up the keyboard along with the comment popup.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Fills a reply's TextView with "author 回复 receiver:body". It covers four cases: both sides,
     * only the author, only the receiver, or neither side has an attestation icon URL. In the icon
     * cases the text is appended only after the async image loads finish; a failed load falls back
     * to setNoneOffical.
     */
    private void initCommentNameInfo(final ChildComment comment, final EmojiconTextView tv) {
        tv.setVisibility(View.VISIBLE);
        // Scales the official icons by density: below 2 gives 0.6, above 3 gives 1.6, exactly 3 or
        // 2.75 gives 1.2, and any other value gives 0.8. For example, 2.0 is not below 2, is not 3
        // or 2.75, and so gets 0.8.
        Matrix matrix = new Matrix();
        if (Density < 2) {
            matrix.postScale(0.6f, 0.6f);
        } else if (Density > 3) {
            matrix.postScale(1.6f, 1.6f);
        } else if (Density == 3 || Density == 2.75) {
            matrix.postScale(1.2f, 1.2f);
        } else {
            matrix.postScale(0.8f, 0.8f);
        }
        //两个都是官方回复
        if (!TextUtils.isEmpty(comment.getAttestationn()) && !TextUtils.isEmpty(comment.getUpattestation())) {
            // A one-element array lets the first anonymous callback store the bitmap where the
            // second callback can read it.
            final Bitmap[] commentatorIco = new Bitmap[1];
            // This load only stores the author icon for this row. Drawing happens in the second
            // load's onResourceReady below.
            Glide.with(mContext).asBitmap().load(comment.getAttestationn()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onLoadStarted(Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            commentatorIco[0] = resource;
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            Glide.with(mContext).asBitmap().load(comment.getUpattestation()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadStarted(Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // If the receiver icon fails, the row falls back to plain colored names
                    // without icons.
                    setNoneOffical(comment, tv);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    bReceiver = resource;
                    // Clears the view before appending, so a rebound row does not keep earlier
                    // text.
                    tv.setText("");
                    bCommentator = commentatorIco[0];
                    if (bCommentator != null) {
                        // Both icons are scaled by the density matrix, each using its own width
                        // and height as the source rectangle. The author icon is used only if
                        // this row's first load has already stored it.
                        bCommentator = Bitmap.createBitmap(bCommentator, 0, 0,
                                bCommentator.getWidth(), bCommentator.getHeight(), matrix, true);
                    }
                    if (bReceiver != null) {
                        bReceiver = Bitmap.createBitmap(bReceiver, 0, 0,
                                resource.getWidth(), resource.getHeight(), matrix, true);
                    }
                    // Spaces sit before each name that gets an icon: four before the author and
                    // five after "回复" before the receiver. The single-icon branches below add
                    // spaces only on their icon side.
                    String text = "    " + comment.getAb0602() + " 回复     " + comment.getUpname() + ":" + comment.getAb0604();
                    List<OfficialReplyUtils> lists = new ArrayList<>();

                    // The third argument is true for every entry that gets an icon, in this and
                    // the other branches.
                    OfficialReplyUtils reply = new OfficialReplyUtils(comment.getAb0603(), comment.getAb0602(), true);
                    reply.setBitmapIco(bCommentator);

                    OfficialReplyUtils reply2 = new OfficialReplyUtils(comment.getUpid(), comment.getUpname(), true);
                    reply2.setBitmapIco(bReceiver);
                    lists.add(reply);
                    lists.add(reply2);
                    SpannableStringBuilder builder = mSpanUtils.getTopicSpanContent(text, comment, mContext,
                            lists, tv, new ClickTopicSpanType() {
                                @Override
                                public void clickTopicSpanType(int type, TopicItem topicItem) {
                                    // Codes 1001 and 1004 both open a profile, using the span's
                                    // gzuserid, an empty byreportid and the span's topic name.
                                    switch (type) {
                                        case 1001:
                                        case 1004:
                                            ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                                                    .putExtra("customerid", topicItem.getGzuserid())
                                                    .putExtra("byreportid", "")
                                                    .putExtra("byreportuserName", topicItem.getTopicName()));
                                            break;
                                        case 1002:
                                            ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicItem.getThemeid()));
                                            break;
                                        case 1003:
                                            ((Activity) mContext).startActivity(new Intent(mContext, ActAppWebLink.class)
                                                    .putExtra("appweb", topicItem.getWebLink()).putExtra("comefrom", "spanClick"));
                                            break;
                                    }
                                }
                            });
                    tv.append(builder);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

        } else if (!TextUtils.isEmpty(comment.getAttestationn()) && TextUtils.isEmpty(comment.getUpattestation())) {
            // Only the author has an attestation icon; the receiver's entry has false and no icon.
            Glide.with(mContext).asBitmap().load(comment.getAttestationn()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onLoadStarted(Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // On a failed load the row shows plain names, the same as a reply with
                            // no icons.
                            setNoneOffical(comment, tv);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The loaded icon is scaled by the density matrix and kept in the
                            // shared bitmapIco field.
                            bitmapIco = Bitmap.createBitmap(resource, 0, 0,
                                    resource.getWidth(), resource.getHeight(), matrix, true);

                            String text = "    " + comment.getAb0602() + " 回复 " + comment.getUpname() + ":" + comment.getAb0604();
                            List<OfficialReplyUtils> lists = new ArrayList<>();

                            OfficialReplyUtils reply = new OfficialReplyUtils(comment.getAb0603(), comment.getAb0602(), true);
                            reply.setBitmapIco(bitmapIco);

                            OfficialReplyUtils reply2 = new OfficialReplyUtils(comment.getUpid(), comment.getUpname(), false);
                            reply2.setBitmapIco(null);
                            lists.add(reply);
                            lists.add(reply2);

                            SpannableStringBuilder builder = mSpanUtils.getTopicSpanContent(text, comment, mContext,
                                    lists, tv, new ClickTopicSpanType() {
                                        @Override
                                        public void clickTopicSpanType(int type, TopicItem topicItem) {
                                            switch (type) {
                                                case 1001:
                                                case 1004:
                                                    ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                                                            .putExtra("customerid", topicItem.getGzuserid())
                                                            .putExtra("byreportid", "")
                                                            .putExtra("byreportuserName", topicItem.getTopicName()));
                                                    break;
                                                case 1002:
                                                    ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicItem.getThemeid()));
                                                    break;
                                                case 1003:
                                                    ((Activity) mContext).startActivity(new Intent(mContext, ActAppWebLink.class)
                                                            .putExtra("appweb", topicItem.getWebLink()).putExtra("comefrom", "spanClick"));
                                                    break;
                                            }
                                        }
                                    });
                            tv.append(builder);

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

        } else if (TextUtils.isEmpty(comment.getAttestationn()) && !TextUtils.isEmpty(comment.getUpattestation())) {

            // Only the receiver has an attestation icon; the text has no leading spaces before the
            // author.
            Glide.with(mContext).asBitmap().load(comment.getUpattestation()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onLoadStarted(Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            setNoneOffical(comment, tv);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            bitmapIco = Bitmap.createBitmap(resource, 0, 0,
                                    resource.getWidth(), resource.getHeight(), matrix, true);

                            String text = comment.getAb0602() + " 回复     " + comment.getUpname() + ":" + comment.getAb0604();
                            List<OfficialReplyUtils> lists = new ArrayList<>();

                            // The author's entry has false and no icon; only the receiver's
                            // carries the scaled bitmap.
                            OfficialReplyUtils reply = new OfficialReplyUtils(comment.getAb0603(), comment.getAb0602(), false);
                            reply.setBitmapIco(null);

                            OfficialReplyUtils reply2 = new OfficialReplyUtils(comment.getUpid(), comment.getUpname(), true);
                            reply2.setBitmapIco(bitmapIco);
                            lists.add(reply);
                            lists.add(reply2);

                            SpannableStringBuilder builder = mSpanUtils.getTopicSpanContent(text, comment, mContext,
                                    lists, tv, new ClickTopicSpanType() {
                                        @Override
                                        public void clickTopicSpanType(int type, TopicItem topicItem) {
                                            switch (type) {
                                                case 1001:
                                                case 1004:
                                                    ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                                                            .putExtra("customerid", topicItem.getGzuserid())
                                                            .putExtra("byreportid", "")
                                                            .putExtra("byreportuserName", topicItem.getTopicName()));
                                                    break;
                                                case 1002:
                                                    ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicItem.getThemeid()));
                                                    break;
                                                case 1003:
                                                    ((Activity) mContext).startActivity(new Intent(mContext, ActAppWebLink.class)
                                                            .putExtra("appweb", topicItem.getWebLink()).putExtra("comefrom", "spanClick"));
                                                    break;
                                            }
                                        }
                                    });
                            tv.append(builder);

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

        } else {
            // No icons: the text is built right away without any image load, with one leading
            // space.
            String upname = " " + comment.getAb0602() + " 回复 " + comment.getUpname() + " : " + comment.getAb0604();
            tv.setText("");
            List<OfficialReplyUtils> lists = new ArrayList<>();
            lists.add(new OfficialReplyUtils(comment.getAb0603(), comment.getAb0602(), false));
            lists.add(new OfficialReplyUtils(comment.getUpid(), comment.getUpname(), false));

            tv.append(mSpanUtils.getTopicSpanContent(upname, comment, mContext, lists, tv, new ClickTopicSpanType() {
                @Override
                public void clickTopicSpanType(int type, TopicItem topicItem) {
                    switch (type) {
                        case 1001:
                        case 1004:
                            ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                                    .putExtra("customerid", topicItem.getGzuserid())
                                    .putExtra("byreportid", "")
                                    .putExtra("byreportuserName", topicItem.getTopicName()));
                            break;
                        case 1002:
                            ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicItem.getThemeid()));
                            break;
                        case 1003:
                            ((Activity) mContext).startActivity(new Intent(mContext, ActAppWebLink.class)
                                    .putExtra("appweb", topicItem.getWebLink()).putExtra("comefrom", "spanClick"));
                            break;
                    }
                }
            }));
        }
    }

    /**
     * Fallback with no icons: the two names become colored clickable spans, then the body is
     * appended with its own topic spans. LinkMovementMethod is what lets the view deliver taps to
     * these spans.
     */
    private void setNoneOffical(ChildComment comment, final EmojiconTextView tv) {
        String upname = " " + comment.getAb0602() + " 回复 " + comment.getUpname() + " : ";
        tv.setText(upname);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // The names get their spans from the text with only the names, so the body's spans are
        // built apart and appended after.
        SpannableStringBuilder temp = setNameColor(upname, comment.getAb0602(), comment.getUpname(), comment.getAb0603(), comment.getUpid());
        tv.setText(temp);
        tv.append(mSpanUtils.getTopicSpanContent(comment, comment.getAb0604(), tv, new ClickTopicSpanType() {
            @Override
            public void clickTopicSpanType(int type, TopicItem topicItem) {
                switch (type) {
                    case 1001:
                        mContext.startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid", topicItem.getGzuserid()));
                        break;
                    case 1002:
                        mContext.startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicItem.getThemeid()));
                        break;
                    case 1003:
                        mContext.startActivity(new Intent(mContext, ActAppWebLink.class)
                                .putExtra("appweb", topicItem.getWebLink()).putExtra("comefrom", "spanClick"));
                        break;
                }
            }
        }));

    }

    /**
     * 如果是两种都不是官方回复就纯文字回复
     */
    private SpannableStringBuilder setNameColor(String text, final String name, final String otherName, String nameId, String otherNameId) {

        // Finds the first occurrence of each name in text. For " A 回复 B : " with names "A" and
        // "B", the spans cover 1 to 2 and 6 to 7. If both names are the same, both spans cover the
        // first occurrence. The caller builds text from both names, so each is found.
        int post = text.indexOf(name);
        int end = post + name.length();

        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        NoLineClickSpan span = new NoLineClickSpan(nameId);
        builder.setSpan(span, post, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        post = text.indexOf(otherName);
        end = post + otherName.length();
        NoLineClickSpan span2 = new NoLineClickSpan(otherNameId);
        builder.setSpan(span2, post, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * A link-colored name span without underline that opens that user's profile.
     */
    private class NoLineClickSpan extends ClickableSpan {
        private String cusID;

        public NoLineClickSpan(String cusID) {
            this.cusID = cusID;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#5286bb"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Set before the profile starts, so the enclosing reply row's listener skips its own
            // action once.
            boolClick = true;
            ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                    .putExtra("customerid", cusID).putExtra("byreportid", ah2501));
        }
    }

    /**
     * Puts upid at the front of the item's gzuserid array and "@" + upname at the front of its
     * name array. Existing entries move up by one. When an array is null or empty, it becomes a
     * single-element array. For example, ["u1","u2"] with upid "p" becomes ["p","u1","u2"].
     */
    public void setGuanzhuArr(CommentItem item) {
        if (item.getGzuseridArray() != null && item.getGzuseridArray().length != 0) {
            String[] ids = new String[item.getGzuseridArray().length + 1];
            ids[0] = item.getUpid();
            for (int i = 0; i < item.getGzuseridArray().length; i++) {
                ids[i + 1] = item.getGzuseridArray()[i];
            }
            item.setGzuseridArray(ids);
        } else {

            String[] ids = (item.getGzuseridArray() != null && item.getGzuseridArray().length != 0) ?
                    item.getGzuseridArray() : new String[1];
            ids[0] = item.getUpid();
            item.setGzuseridArray(ids);
        }

        if (item.getGzusernArray() != null && item.getGzusernArray().length != 0) {
            String[] names = new String[item.getGzusernArray().length + 1];
            names[0] = "@" + item.getUpname();
            for (int i = 0; i < item.getGzusernArray().length; i++) {
                names[i + 1] = item.getGzusernArray()[i];
            }
            item.setGzusernArray(names);
        } else {
            String[] names = (item.getGzusernArray() != null && item.getGzusernArray().length != 0) ?
                    item.getGzusernArray() : new String[1];
            names[0] = "@" + item.getUpname();
            item.setGzusernArray(names);
        }

    }

    /**
     * Confirmation sheet for deleting a comment; choosing "删除" starts ThreadDeleteComment with
     * plid.
     */
    public void showDeletePopup(View view, final String plid) {
        new ActionSheetDialog(mContext).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .setTitle("删除这条评论吗")
                .addSheetItem("删除", ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        new ThreadDeleteComment(plid).start();
                    }
                }).show();
    }


    /**
     * Sends a new comment. The thread only builds the request; VolleyRequest delivers the result
     * to the listener. On success the host gets an AddComment built from the response.
     */
    public class ThreadSendComment extends Thread {
        String ab0101 = "";
        String ab0604 = "";
        String ab0606 = "";
        String gzuserid = "";
        String themeid = "";
        String ab0603 = "";
        String upclassid = "";
        String ab0601 = "";

        /**
         * addnews is stored as ab0101 and pname as ab0604. An empty or null upclassId is replaced
         * by ab0601, so "" with ab0601 "123" gives upclassid "123".
         */
        public ThreadSendComment(String addnews, String pname, String ab0606, String gzuserid,
                                 String themeid, String custormerId, String upclassId, String ab0601) {
            this.ab0101 = addnews;
            this.ab0604 = pname;
            this.ab0606 = ab0606;
            this.gzuserid = gzuserid;
            this.themeid = themeid;
            this.ab0603 = custormerId;
            if (upclassId != null && !TextUtils.isEmpty(upclassId)) {
                this.upclassid = upclassId;
            } else {
                this.upclassid = ab0601;
            }
            this.ab0601 = ab0601;
        }

        public void run() {
            final Activity aty = (Activity) mContext;
            // Without network, only a toast is shown and no request is made.
            if (appS.hasNetWork()) {
                RequestParams requestParams = new RequestParams();
                requestParams.put("ab0101", ab0101);
                requestParams.put("customerid", appS.customerId);
                requestParams.put("ab0604", ab0604);
                requestParams.put("ab0606", ab0606);
                // ac0132 is read from stored preferences at send time, not passed in.
                requestParams.put("ac0132", appS.getPrefString("ac0132"));
                requestParams.put("gzuserid", gzuserid);
                requestParams.put("themeid", themeid);
                requestParams.put("ab0603", ab0603);
                requestParams.put("upclassid", upclassid);
                requestParams.put("ab0601", ab0601);

                String action = "AddNewsComments_new";

                VolleyRequest.post(mContext,
                        String.format("https://service.example/api/%s.action", action),
                        Root.class,
                        requestParams,
                        new RequestJsonListener<Root>() {
                            @Override
                            public void requestSuccess(Root result) {

                                if (result != null) {
                                    String success = result.success;
                                    String root = result.root;
                                    // Boolean.parseBoolean counts only "true", ignoring case, so a
                                    // null or other value is treated as failure and the server's
                                    // msg is shown.
                                    if (!Boolean.parseBoolean(success)) {
                                        aty.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(mContext, result.msg, Toast.LENGTH_LONG).show();
                                            }
                                        });
                                        return;
                                    }
                                    // root is JSON array text, and only its first object is read.
                                    // Each field is copied only if present, and the four array
                                    // fields are read through TopicChildItem.getStrArr.
                                    if (!TextUtils.isEmpty(root)) {
                                        try {
                                            AddComment comment = new AddComment();
                                            JSONArray arr = new JSONArray(root);
                                            JSONObject obj = (JSONObject) arr.get(0);
                                            if (obj.has("parent_id")) {
                                                comment.setSparent_id(obj.getString("parent_id"));
                                            }
                                            if (obj.has("ab0601")) {
                                                comment.setSab0601(obj.getString("ab0601"));
                                            }
                                            if (obj.has("ab0602")) {
                                                comment.setAb0602(obj.getString("ab0602"));
                                            }
                                            if (obj.has("ab0603")) {
                                                comment.setAb0603(obj.getString("ab0603"));
                                            }
                                            if (obj.has("ab0604")) {
                                                comment.setAb0604(obj.getString("ab0604"));
                                            }
                                            if (obj.has("ab0605")) {
                                                comment.setAb0605(obj.getString("ab0605"));
                                            }
                                            if (obj.has("upid")) {
                                                comment.setUpid(obj.getString("upid"));
                                            }
                                            if (obj.has("upclassid")) {
                                                comment.setUpclassid(obj.getString("upclassid"));
                                            }
                                            if (obj.has("themen")) {
                                                comment.setThemenArray(TopicChildItem.getStrArr(obj, "themen"));
                                            }
                                            if (obj.has("themeid")) {
                                                comment.setThemeidArray(TopicChildItem.getStrArr(obj, "themeid"));
                                            }
                                            if (obj.has("gzuserid")) {
                                                comment.setGzuseridArray(TopicChildItem.getStrArr(obj, "gzuserid"));
                                            }
                                            if (obj.has("gzusern")) {
                                                comment.setGzusernArray(TopicChildItem.getStrArr(obj, "gzusern"));
                                            }
                                            // Not reached if parsing throws, for example on an
                                            // empty array, since arr.get(0) then throws and the
                                            // catch just prints the trace.
                                            if (callBack != null) {
                                                callBack.getAddNewsCallBack(comment);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void requestError(VolleyError error) {
                                // Request errors show a generic "server busy" toast on the UI
                                // thread.
                                aty.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Utils.ShowToast(mContext, "服务器繁忙，请稍后再试");
                                    }
                                });

                            }
                        });
            } else {
                aty.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.ShowToast(mContext, "当前网络不流畅，请检查网络");
                    }
                });
            }
        }
    }

    /**
     * Deletes the comment with the given id for the current customer. On success it reports the
     * row stored in pos to the host.
     */
    public class ThreadDeleteComment extends Thread {
        String id = "";

        public ThreadDeleteComment(String id) {
            this.id = id;
        }

        public void run() {
            if (appS.hasNetWork()) {
                RequestParams requestParams = new RequestParams();
                requestParams.put("ab0601", id);
                requestParams.put("customerid", appS.customerId);

                String action = "DeleteNewsComments";

                VolleyRequest.post(mContext,
                        String.format("https://service.example/api/%s.action", action),
                        Root.class,
                        requestParams,
                        new RequestJsonListener<Root>() {
                            @Override
                            public void requestSuccess(Root result) {
                                if (result != null) {
                                    String success = result.success;
                                    String root = result.root;
                                    // A failed delete returns silently, without a toast or
                                    // callback.
                                    if (!Boolean.parseBoolean(success)) {
                                        return;
                                    }
                                    if (callBack != null) {
                                        callBack.notifyUI(pos);
                                    }
                                }
                            }

                            @Override
                            public void requestError(VolleyError error) {
                                Utils.ShowToast(mContext,
                                        "服务器繁忙，请稍后再试");
                            }
                        });
            } else {
                Utils.ShowToast(mContext,
                        "当前网络不流畅，请检查网络");
            }
        }
    }


    /**
     * Host hooks used by this adapter. Rows and request threads call them, and the host owns the
     * reply input and the list refresh.
     */
    public interface AdapterCallBack {
        /**
         * Called after a delete succeeds, with the pos recorded when the user tapped their own
         * comment.
         */
        public void notifyUI(int pos);

        /**
         * Called with the comment's ab0601 when the user taps their own comment.
         */
        public void showDeletePop(String plid);

        /**
         * Receives the tapped layout's screen coordinates and height, before getCommentItem is
         * called.
         */
        public void getLoca(int[] location, int commentLayoutH);

        /**
         * Receives the zero-based row index just before the reply page opens for result.
         */
        public void getMyDetailPos(int pos);

        /**
         * Receives the comment parsed from a successful send.
         */
        public void getAddNewsCallBack(AddComment comment);

        /**
         * Receives the tapped comment, as both item and dtitem, with its author's id and name and
         * the zero-based index.
         */
        public void getCommentItem(CommentItem item, CommentItem dtitem, String id,
                                   String name, boolean isfromMy, int pos);

    }

}
