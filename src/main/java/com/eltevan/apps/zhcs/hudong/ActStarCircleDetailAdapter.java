/*
 * Binds one comment row per item in a comment list. Each row shows the author's avatar, name,
 * certification image or level label, and content with tappable topic and user spans. It can also
 * show up to three nested reply previews and a link to the full reply count. Taps lead to profile,
 * topic, web-link, reply-thread, login, reply and report screens. The host configures the adapter
 * through setMainItem, setIsSun, setAh2501 and setCommentpop, and hears back through
 * AdapterCallBack. Tapping one's own comment stores its index in pos before showDeletePop;
 * ThreadDeleteComment later reports that pos through notifyUI, while ThreadSendComment posts a new
 * comment and hands the parsed result to getAddNewsCallBack.
 */
package com.eltevan.apps.zhcs.hudong;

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
import com.eltevan.apps.zhcs.hudong.bean.TopicChildItem;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.hudong.fragment.entry.Comment;
import com.eltevan.apps.zhcs.news.CommentPop;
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

public class ActStarCircleDetailAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {


    /**
     * Screen location of the last tapped content_layout. The tap handler and the reply sheet item
     * each write a fresh two-element array into it.
     */
    int[] mycoord;

    /**
     * List index of the row last tapped by its own author, stored just before showDeletePop is
     * called. ThreadDeleteComment passes this value to notifyUI after a successful delete, so it
     * holds whichever own-comment tap came last.
     */
    private int pos = 0;

    /**
     * Sent as ah2501 to the reply-thread screen and as byreportid to the profile and report
     * screens; it stays empty until setAh2501 is called.
     */
    private String ah2501 = "";

    private AdapterCallBack callBack;
    /**
     * Selects between the two binding modes in convert: the content prefix rule, the more-replies
     * link, the divider and the bottom padding all test it.
     */
    private boolean isSun = false;

    /**
     * Comment that replies are compared with in isSun mode; convert reads mainItem.ab0603 there,
     * so it has to be set before rows bind in that mode.
     */
    private Comment mainItem = null;

    private SpanUtils mSpanUtils = null;

    /**
     * Input popup opened by the reply sheet item; while it is null that item only toggles the
     * keyboard.
     */
    private CommentPop commentpop = null;

    private MyActApplicationLike appS;
    /**
     * The same list given to the base adapter; convert compares row positions against its size for
     * the divider and padding.
     */
    private List<Comment> data;

    /**
     * Scaled badge bitmaps for the two-badge case of initCommentNameInfo. They are fields shared
     * by every row, so each holds only the most recent load and is read right after it is
     * assigned.
     */
    Bitmap bCommentator = null;

    Bitmap bReceiver = null;

    /**
     * Scaled badge for the one-badge cases of initCommentNameInfo, likewise overwritten by every
     * row's load.
     */
    Bitmap bitmapIco = null;
    
    /**
     * Raised when a name link inside a nested preview is tapped, so the preview's own click
     * handler can tell that the same tap already opened a profile.
     */
    boolean boolClick = false;
    
    /**
     * Screen density read once in the constructor; initCommentNameInfo picks the badge scale
     * factor from it.
     */
    float Density;

    /**
     * Stores the context, callback and list, and creates one SpanUtils that every row's span build
     * reuses.
     */
    public ActStarCircleDetailAdapter(Context mContext, List<Comment> data, AdapterCallBack callBack) {
        super(R.layout.star_circle_detail_item, data);
        this.mContext = mContext;
        Density = ScreenUtils.getScreenDensity(mContext);
        this.callBack = callBack;
        appS = MyActApplicationLike.getInstance();
        mSpanUtils = new SpanUtils();
        this.data = data;
    }

    /**
     * Optional popup; only the reply item of the action sheet uses it.
     */
    public void setCommentpop(CommentPop commentpop) {
        this.commentpop = commentpop;
    }

    public void setAh2501(String ah2501) {
        this.ah2501 = ah2501;
    }

    public void setIsSun(boolean isSun) {
        this.isSun = isSun;
    }

    public void setMainItem(Comment mainItem) {
        this.mainItem = mainItem;
    }

    /**
     * Binds one row. Fields of item are cleaned in place: the name is cut and stripped of <br>,
     * and the content is trimmed with <br> turned into newlines. The item keeps those edits for
     * later binds. Callback indices are passed as position - 1, while the divider and padding
     * checks compare position with data.size().
     */
    @Override
    protected void convert(BaseViewHolder helper, Comment item, int position) {
        // A name whose Utils.calculateLength exceeds 22 is cut to the prefix length
        // Utils.getNickNameLength returns, and the shortened name is written back into item.
        if (item.ab0602 != null && !TextUtils.isEmpty(item.ab0602)) {
            if (Utils.calculateLength(item.ab0602) > 22) {
                item.ab0602 = item.ab0602.substring(0, Utils.getNickNameLength(item.ab0602));
            }
            if (item.ab0602.contains("<br>")) {
                item.ab0602 = item.ab0602.replaceAll("<br>", "");
            }
            helper.setText(R.id.name, item.ab0602);
        }
        // The name view is also wired below as a second tap target for the author's profile.
        TextView txt_flag = helper.getView(R.id.name);
        View sunLine = helper.getView(R.id.sunline);
        // Trimming first means content made only of whitespace counts as empty and skips the whole
        // content block.
        item.ab0604 = item.ab0604 == null ? null : item.ab0604.trim();
        if (item.ab0604 != null && !TextUtils.isEmpty(item.ab0604)) {
            item.ab0604 = item.ab0604.replace("<br>", "\n");
            final EmojiconTextView contents = helper.getView(R.id.tv_contents);
            // Outside isSun mode the content is shown as is. Span taps route by modeltype: 1001
            // opens a profile by gzuserid, 1002 a topic by themeid, 1003 the web link screen;
            // other types do nothing.
            if (!isSun) {
                // Cleared before the span build, which also receives the view, so the previous
                // row's text is gone first.
                contents.setText("");
                contents.setText(mSpanUtils.getTopicSpanContent(item, item.ab0604, contents, new ClickTopicSpanType() {
                    @Override
                    public void clickTopicSpanType(int modeltype, TopicItem topicInfo) {
                        switch (modeltype) {
                            case 1001:
                                ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid", topicInfo.getGzuserid()));
                                break;
                            case 1002:
                                ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicInfo.getThemeid()));

                                break;
                            case 1003:
                                ((Activity) mContext).startActivity(new Intent(mContext, ActAppWebLink.class)
                                        .putExtra("appweb", topicInfo.getWebLink()).putExtra("comefrom", "spanClick"));
                                break;
                            default:
                                break;
                        }
                    }
                }));
            } else {
                contents.setText("");
                // In isSun mode a reply to mainItem's author shows its content unchanged, while a
                // reply to anyone else gets a prefix naming upname.
                if (item.upid.equals(mainItem.ab0603)) {
                    contents.setText(mSpanUtils.getTopicSpanContent(item, item.ab0604, contents, new ClickTopicSpanType() {
                        @Override
                        public void clickTopicSpanType(int modeltype, TopicItem topicInfo) {
                            switch (modeltype) {
                                case 1001:
                                    ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid", topicInfo.getGzuserid()));
                                    break;
                                case 1002:
                                    ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicInfo.getThemeid()));

                                    break;
                                case 1003:
                                    ((Activity) mContext).startActivity(new Intent(mContext, ActAppWebLink.class)
                                            .putExtra("appweb", topicInfo.getWebLink()).putExtra("comefrom", "spanClick"));
                                    break;
                                default:
                                    break;
                            }
                        }
                    }));
                } else {
                    // With upname ab and content hi, the text reads the reply label, a space, then
                    // @ab : hi.
                    String mycontent = "回复 @" + item.upname + " : " + item.ab0604;
                    // Puts upid and the @ form of upname at the front of the item's mention id and
                    // name arrays before the span text is built from this item.
                    setGuanzhuArr(item);
                    contents.setText(mSpanUtils.getTopicSpanContent(item, mycontent, contents, new ClickTopicSpanType() {
                        @Override
                        public void clickTopicSpanType(int modeltype, TopicItem topicInfo) {
                            switch (modeltype) {
                                case 1001:
                                    ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid", topicInfo.getGzuserid()));
                                    break;
                                case 1002:
                                    ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicInfo.getThemeid()));

                                    break;
                                case 1003:
                                    ((Activity) mContext).startActivity(new Intent(mContext, ActAppWebLink.class)
                                            .putExtra("appweb", topicInfo.getWebLink()).putExtra("comefrom", "spanClick"));
                                    break;
                                default:
                                    break;
                            }
                        }
                    }));
                }
            }
        }

        final CircleImageView img_user_icon = helper.getView(R.id.iv_user_icon);
        if (item.ac0126 != null && !TextUtils.isEmpty(item.ac0126)) {
        	// The avatar request is posted 300 ms later. The view is tagged with its comment, and the
        	// delayed load is skipped if the row has since been bound to another one.
        	img_user_icon.setTag(R.id.iv_user_icon, item);
        	new Handler().postDelayed(new Runnable() {
				
				@Override
				public void run() {
					if (img_user_icon.getTag(R.id.iv_user_icon) != item) {
						return;
					}
					// Placeholder and error both use the default avatar, and the result is cached
					// on disk with DiskCacheStrategy.ALL.
					Glide.with(mContext).
                    load(item.ac0126).placeholder(R.drawable.act_default_user_ico).error(R.drawable.act_default_user_ico).
                    diskCacheStrategy(DiskCacheStrategy.ALL).into(img_user_icon);
				}
			}, 300);
            
        } else {
            // Clearing the tag makes any still-pending delayed load for this view see a mismatch
            // and return, so it cannot overwrite the default icon.
            img_user_icon.setTag(R.id.iv_user_icon, null);
            img_user_icon.setImageResource(R.drawable.act_default_user_ico);
        }

        // mContext has to be an Activity; this cast and the casts in the span callbacks throw
        // ClassCastException otherwise.
        final Activity act = (Activity) mContext;
        // Avatar and name open the author's profile with ab0603 as customerid, ah2501 as
        // byreportid and the name as byreportuserName.
        img_user_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid", item.getAb0603()).putExtra("byreportid", ah2501).putExtra("byreportuserName", item.getAb0602()));
            }
        });

        txt_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid", item.getAb0603()).putExtra("byreportid", ah2501).putExtra("byreportuserName", item.getAb0602()));
            }
        });

        final TextView txt_level = (TextView) helper.getView(R.id.txt_level);
        CropImageView txt_type = (CropImageView) helper.getView(R.id.txt_flag);

        //认证信息
        txt_type.setVisibility(View.GONE);
        // Both badge views start hidden on every bind, so a recycled row never carries over the
        // previous row's badge state.
        txt_type.setCropType(1);
        txt_level.setVisibility(View.GONE);
        // A certification image takes precedence over the level: when attestationn is set the
        // level label stays hidden.
        if (!TextUtils.isEmpty(item.attestationn)) {
            txt_type.setVisibility(View.VISIBLE);
            txt_level.setVisibility(View.GONE);
            Glide.with(mContext).load(item.attestationn).placeholder(R.drawable.reply_mdefault).error(R.drawable.reply_mdefault)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(txt_type);
        } else {
            txt_type.setVisibility(View.GONE);
            txt_level.setVisibility(View.VISIBLE);
            // The level badge image becomes the label's background, and the text is "Lv " plus
            // ac0133. Both values must be present, or the label is hidden.
            if (!TextUtils.isEmpty(item.getGraden()) && !TextUtils.isEmpty(item.getAc0133())) {
                // The decoded level image is wrapped in a BitmapDrawable and set as the label
                // background when it arrives.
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

                // Example: an ac0133 of 5 shows the text Lv 5 over the level image.
                txt_level.setText("Lv " + item.getAc0133());

            } else {
                txt_level.setVisibility(View.GONE);
            }

        }


        final LinearLayout content_layout = helper.getView(R.id.comment_content_layout);
        final TextView look_more = helper.getView(R.id.look_more);
        final LinearLayout lookmore_layout = helper.getView(R.id.lookmore_layout);
        // The link shows only when recomm_count is non-empty, the preview list has items and the
        // count exceeds 3. Example: recomm_count 5 with two previews shows the link with 5, while
        // recomm_count 3 hides it.
        if (TextUtils.isEmpty(item.getRecomm_count()) || item.getCommentsList() == null
                || !(item.getCommentsList().size() > 0)) {
            lookmore_layout.setVisibility(View.GONE);
            look_more.setVisibility(View.GONE);
        } else {
            // A recomm_count that is not a whole number throws NumberFormatException here.
            int mytotal = Integer.parseInt(item.getRecomm_count());
            if (mytotal > 3) {
                lookmore_layout.setVisibility(View.VISIBLE);
                look_more.setVisibility(View.VISIBLE);
                look_more.setText("共" + mytotal + "条回复 >");
            } else {
                lookmore_layout.setVisibility(View.GONE);
                look_more.setVisibility(View.GONE);
            }
        }
        // isSun rows never show the more-replies link and always show the divider, whatever the
        // earlier block decided.
        if (isSun) {
            lookmore_layout.setVisibility(View.GONE);
            look_more.setVisibility(View.GONE);
            sunLine.setVisibility(View.VISIBLE);
        } else {
            // Rows with nested previews drop the divider. Other rows show it, indented 50 dp on
            // the left and 10 dp on the right.
            if (!TextUtils.isEmpty(item.getRecomm_count()) && item.getCommentsList() != null && item.getCommentsList().size() > 0) {
                sunLine.setVisibility(View.GONE);
            } else {
                ((LinearLayout.LayoutParams) sunLine.getLayoutParams()).setMargins(ScreenUtils.dp2px(mContext, 50), 0, ScreenUtils.dp2px(mContext, 10), 0);
                sunLine.setVisibility(View.VISIBLE);
            }
            // The row whose position equals data.size() hides its divider even if the step above
            // showed it.
            if (position == data.size()) {
                sunLine.setVisibility(View.GONE);
            }
            // Opens the full reply thread with request code 15, passing ah2501, ab0601, the item
            // and, when the count and list exist, the total. getMyDetailPos receives the row index
            // first, and the cached edit_content draft is emptied after the start.
            look_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, ActSunComment.class);
                    intent.putExtra("ah2501", ah2501);
                    intent.putExtra("ab0601", item.getAb0601());
                    if (!TextUtils.isEmpty(item.getRecomm_count()) && item.getCommentsList() != null) {
                        intent.putExtra("total", Integer.parseInt(item.getRecomm_count()));
                    }
                    intent.putExtra("item", item);
                    Activity act = (Activity) mContext;
                    if (callBack != null) {
                        callBack.getMyDetailPos(position - 1);
                    }
                    act.startActivityForResult(intent, 15);
                    ACache.get(mContext).put("edit_content", "");
                }
            });
        }
        LinearLayout comment_parent = (LinearLayout) helper.getView(R.id.comment_parent);
        // Outside isSun mode, the row at position data.size() gets 10 dp bottom padding and every
        // other row none. Example: with 4 comments, position 4 is padded.
        if (!isSun) {
            if (position - 1 == data.size() - 1) {
                comment_parent.setPadding(0, 0, 0, ScreenUtils.dp2px(mContext, 10));
            } else {
                comment_parent.setPadding(0, 0, 0, 0);
            }
        }
        // A content tap goes to login when signed out and to the delete prompt when the signed-in
        // user wrote the comment. Otherwise it goes to the reply and report sheet, and the
        // statistics click is sent after every branch.
        content_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!appS.bLogin) {
                    mContext.startActivity(new Intent(mContext, ActLogin.class));
                } else {
                    // Ownership is decided by comparing the user's customerId with ab0603. pos is
                    // stored before showDeletePop because the delete that may follow reports it.
                    if (appS.customerId.equals(item.ab0603)) {
                        pos = position - 1;
                        if (callBack != null) {
                            callBack.showDeletePop(item.ab0601);
                        }
                    } else {
                        if (callBack != null) {
                            // The row's current on-screen location is taken here, so getLoca gets
                            // this row's position.
                            mycoord = new int[2];
                            content_layout.getLocationOnScreen(mycoord);
                            callBack.getLoca(mycoord, content_layout.getHeight());
                            // The same item is passed as both the specific and the main comment,
                            // together with its author id, name, isSun true and the row index.
                            callBack.getCommentItem(item, item, item.ab0603, item.ab0602, true, position - 1);
                        }
                        // Report data is taken from this item now, with comefrom 1002 and empty
                        // report text, for use by the report sheet item.
                        final ReportParamEntry paramEntry = new ReportParamEntry();
							paramEntry.setByreportid(ah2501);
                            paramEntry.setByreportuser(item.getAb0603());
                            paramEntry.setReportContent("");
                            paramEntry.setComefrom("1002");
                            paramEntry.setByreportuserName(item.getAb0602());
                            paramEntry.setByReportUserContent(item.getAb0604());
                        // The sheet title joins the author name and content with a full-width
                        // colon; it offers a reply item and a report item.
                        new ActionSheetDialog(mContext).builder().setCancelable(true).setCanceledOnTouchOutside(true).setTitle(paramEntry.getByreportuserName() + "：" + paramEntry.getByReportUserContent())
                                .addSheetItem("回复", ActionSheetDialog.SheetItemColor.BLACK,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                // Login is checked again on each sheet tap, since
                                                // the session may have changed while the sheet was
                                                // open.
                                                if (MyActApplicationLike.getInstance().bLogin) {
                                                    toggleInput(mContext);
                                                    // Outside isSun mode the host's isMainPl flag is
                                                    // cleared, so mContext must be an
                                                    // ActStarCircleDetail in that mode.
                                                    if (!isSun) {
                                                        ((ActStarCircleDetail) mContext).isMainPl = false;
                                                    }
                                                    // The input popup is shown only when one was set and
                                                    // it is not already open.
                                                    if (commentpop != null && !commentpop.isPopShow()) {
                                                        commentpop.showNewsPop();
                                                    }
                                                    // The on-screen position of this row is kept in
                                                    // mycoord.
                                                    mycoord = new int[2];
                                                    content_layout.getLocationOnScreen(mycoord);
                                                } else {
                                                    mContext.startActivity(new Intent(mContext, ActLogin.class));
                                                }
                                            }
                                        }).addSheetItem("举报", ActionSheetDialog.SheetItemColor.BLACK,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        if (MyActApplicationLike.getInstance().bLogin) {
                                            // The report screen receives the parameters captured
                                            // when the sheet was built.
                                            Utils.getInstance().startReportActivity(mContext, paramEntry);
                                        } else {
                                            mContext.startActivity(new Intent(mContext, ActLogin.class));
                                        }
                                    }
                                }).show();
                    }
                }
                // Runs for every content tap, including the login redirect and the delete path.
                new StatisticsClickUtil(mContext, "1005", "5004", "").start();
            }
        });
        // The preview container is emptied on each bind, so a recycled row never keeps the
        // previous item's previews.
        final LinearLayout mLv_sun = (LinearLayout) helper.getView(R.id.mLv_sun);
        if (mLv_sun.getChildCount() > 0) {
            mLv_sun.removeAllViews();
        }
        // At most the first three preview comments are shown. Example: five previews give three
        // rows and two give two.
        if (item.getCommentsList() != null && item.getCommentsList().size() > 0) {
            List<Comment> m = new ArrayList<>();
            if (item.getCommentsList().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    m.add(item.getCommentsList().get(i));
                }
            } else {
                for (int i = 0; i < item.getCommentsList().size(); i++) {
                    m.add(item.getCommentsList().get(i));
                }
            }
            for (int i = 0; i < m.size(); i++) {
                // Each preview row is inflated fresh without a parent and added to the container
                // at the end of the loop.
                View view = LayoutInflater.from(mContext).inflate(R.layout.act_my_hudong, null);
                // Reading getCommentsList by i gives the same comment as m at i, because m holds
                // its first entries in order.
                Comment comment = item.getCommentsList().get(i);
                EmojiconTextView txt_content = view.findViewById(R.id.comment_content);
                LinearLayout ll_contentLayout = view.findViewById(R.id.ll_contentLayout);
                View more_view = view.findViewById(R.id.more_view);
                // Divider below each preview: it is shown on all rows when the more link is
                // visible. With two previews only the first keeps it, and a single preview has
                // none. With three, the third never has one, and the first two keep the layout's
                // default unless the link is visible.
                if(look_more.getVisibility() == View.VISIBLE){
                    more_view.setVisibility(View.VISIBLE);
                }
                if (m.size() < 3) {
                    if (m.size() == 2) {
                        if (i == 1) {
                            more_view.setVisibility(View.GONE);
                        } else {
                            more_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        more_view.setVisibility(View.GONE);
                    }

                } else {
                    if (i == 2) {
                        more_view.setVisibility(View.GONE);
                    }
                }
                // Both party names are shortened by the same length rule as the row name, upname
                // also loses <br>, and both edits are stored in the preview comment.
                if (!TextUtils.isEmpty(comment.ab0602)) {
                    if (Utils.calculateLength(comment.ab0602) > 22) {
                        comment.ab0602 = comment.ab0602.substring(0, Utils.getNickNameLength(comment.ab0602));
                    }
                }
                if (!TextUtils.isEmpty(comment.upname)) {
                    if (Utils.calculateLength(comment.upname) > 22) {
                        comment.upname = comment.upname.substring(0, Utils.getNickNameLength(comment.upname));
                    }
                    if (comment.upname.contains("<br>")) {
                        comment.upname = comment.upname.replaceAll("<br>", "");
                    }
                }
                // Builds the preview text, possibly later, after badge images load.
                initCommentNameInfo(comment, txt_content);
                ll_contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap that started on a name link has set boolClick. That tap is dropped
                        // here and the flag reset, so only taps elsewhere in the preview open the
                        // thread the way the more link does.
                        if(!boolClick){
                        	Intent intent = new Intent(mContext, ActSunComment.class);
                            intent.putExtra("ah2501", ah2501);
                            intent.putExtra("ab0601", item.getAb0601());
                            if (!TextUtils.isEmpty(item.getRecomm_count()) && item.getCommentsList() != null) {
                                intent.putExtra("total", Integer.parseInt(item.getRecomm_count()));
                            }
                            intent.putExtra("item", item);
                            Activity act = (Activity) mContext;
                            if (callBack != null) {
                                callBack.getMyDetailPos(position - 1);
                            }
                            act.startActivityForResult(intent, 15);
                            ACache.get(mContext).put("edit_content", "");
                        }else{
                        	boolClick = false;
                        }
                    }
                });
                mLv_sun.addView(view);
            }
        }
    }

    // 打开软键盘
    private void toggleInput(Context mcontext) {
        // Toggles the soft keyboard through InputMethodManager: it shows the keyboard when hidden
        // and hides it when shown, passing HIDE_NOT_ALWAYS as the hide flag.
        InputMethodManager imm = (InputMethodManager) mcontext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Fills a nested preview's text view. The branch depends on which badges are present, the
     * commentator's attestationn and the receiver's upattestation: both, one or neither. Badged
     * branches build the text only inside Glide callbacks and fall back to setNoneOffical when a
     * load fails; the unbadged branch builds it at once.
     */
    private void initCommentNameInfo(final Comment comment, final EmojiconTextView tv) {
        tv.setVisibility(View.VISIBLE);
        // Badge scale by density: below 2 gives 0.6, above 3 gives 1.6, and exactly 3 or 2.75
        // gives 1.2. Anything else from 2 up to 3 gives 0.8. Example: density 2.0 turns a 40 by 20
        // badge into 32 by 16.
        final Matrix matrix = new Matrix();
        if (Density < 2.0f) {
            matrix.postScale(((float) 0.6), ((float) 0.6));
        } else if (Density > (float) 3.0) {
            matrix.postScale(((float) 1.6), ((float) 1.6));
        } else if (Density == (float) 3.0 || Density == 2.75) {
            matrix.postScale(((float) 1.2), ((float) 1.2));
        } else {
            matrix.postScale(((float) 0.8), ((float) 0.8));
        }
        if (!TextUtils.isEmpty(comment.attestationn) && !TextUtils.isEmpty(comment.upattestation)) {
            // Both badges of this reply are kept in badges. The text is built when the receiver
            // badge arrives after the commentator badge. If it comes first, the build is rerun once
            // the commentator badge lands.
            final Bitmap[] badges = new Bitmap[2];
            Glide.with(mContext).asBitmap().load(comment.attestationn).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadStarted(Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // If either badge fails to load, the view switches to the plain text with
                    // linked names.
                    setNoneOffical(comment, tv);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    badges[0] = resource;
                    if (badges[1] != null) {
                        initCommentNameInfo(comment, tv);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            // Receiver badge, loaded with Glide's default disk caching, unlike the commentator
            // badge above.
            Glide.with(mContext).asBitmap().load(comment.upattestation).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadStarted(Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    setNoneOffical(comment, tv);
                }

                @Override
                public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    badges[1] = resource;
                    // If the commentator badge has not arrived yet, only the receiver badge is
                    // kept here.
                    if (badges[0] == null) {
                        return;
                    }
                    bReceiver = resource;
                    // Cleared before the span is appended, so a rebuild replaces the text rather
                    // than adding to it.
                    tv.setText("");
                    // Each icon keeps its own width and height and is scaled by matrix.
                    bCommentator = Bitmap.createBitmap(badges[0], 0, 0, badges[0].getWidth(), badges[0].getHeight(), matrix, true);
                    if (bReceiver != null) {
                        bReceiver = Bitmap.createBitmap(bReceiver, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                    }
                    // Four spaces precede the commentator name and five follow the reply label
                    // before upname, unlike the single spaces of the unbadged text.
                    String commentSource = "    " + comment.ab0602 + " 回复     " + comment.upname + ":" + comment.ab0604;
                    // Both parties are flagged true and carry their scaled badges; the list order,
                    // commentator then receiver, matches their order in the text.
                    List arrlist = new ArrayList<OfficialReplyUtils>();
                    OfficialReplyUtils utils = new OfficialReplyUtils(comment.ab0603, comment.ab0602, true);
                    utils.setBitmapIco(bCommentator);
                    OfficialReplyUtils upUntil = new OfficialReplyUtils(comment.upid, comment.upname, true);
                    upUntil.setBitmapIco(bReceiver);
                    arrlist.add(utils);
                    arrlist.add(upUntil);
                    SpannableStringBuilder mspan = mSpanUtils.getTopicSpanContent(commentSource, comment, mContext, arrlist, tv, new ClickTopicSpanType() {
                        @Override
                        public void clickTopicSpanType(int modeltype, TopicItem topicInfo) {
                            // In preview text, 1004 is handled like 1001: it opens a profile with
                            // the span's topic name as byreportuserName and an empty byreportid.
                            switch (modeltype) {
                                case 1001:
                                case 1004:
                                    ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                                            .putExtra("customerid", topicInfo.getGzuserid()).putExtra("byreportid", "").putExtra("byreportuserName", topicInfo.getTopicName()));
                                    break;
                                case 1002:
                                    ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicInfo.getThemeid()));

                                    break;
                                case 1003:
                                    ((Activity) mContext).startActivity(new Intent(mContext, ActAppWebLink.class)
                                            .putExtra("appweb", topicInfo.getWebLink()).putExtra("comefrom", "spanClick"));
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    tv.append(mspan);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else if (!TextUtils.isEmpty(comment.attestationn) && TextUtils.isEmpty(comment.upattestation)) {
            // Commentator-only badge: cached as RESOURCE. The text has four leading spaces and a
            // single space before upname, and the receiver entry is flagged false with no icon.
            Glide.with(mContext).asBitmap().load(comment.attestationn).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadStarted(Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    setNoneOffical(comment, tv);
                }

                @Override
                public void onResourceReady(@NonNull final Bitmap reource, @Nullable Transition<? super Bitmap> transition) {
                    bitmapIco = Bitmap.createBitmap(reource, 0, 0, reource.getWidth(), reource.getHeight(), matrix, true);
                    String commentSource = "    " + comment.ab0602 + " 回复 " + comment.upname + ":" + comment.ab0604;
                    List arrlist = new ArrayList<OfficialReplyUtils>();
                    OfficialReplyUtils utils = new OfficialReplyUtils(comment.ab0603, comment.ab0602, true);
                    utils.setBitmapIco(bitmapIco);
                    OfficialReplyUtils upUntil = new OfficialReplyUtils(comment.upid, comment.upname, false);
                    upUntil.setBitmapIco(null);
                    arrlist.add(utils);
                    arrlist.add(upUntil);
                    SpannableStringBuilder mspan = mSpanUtils.getTopicSpanContent(commentSource, comment, mContext, arrlist, tv, new ClickTopicSpanType() {
                        @Override
                        public void clickTopicSpanType(int modeltype, TopicItem topicInfo) {
                            switch (modeltype) {
                                case 1001:
                                case 1004:
                                    ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                                            .putExtra("customerid", topicInfo.getGzuserid()).putExtra("byreportid", "").putExtra("byreportuserName", topicInfo.getTopicName()));
                                    break;
                                case 1002:
                                    ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicInfo.getThemeid()));
                                    break;
                                case 1003:
                                    ((Activity) mContext).startActivity(new Intent(mContext, ActAppWebLink.class)
                                            .putExtra("appweb", topicInfo.getWebLink()).putExtra("comefrom", "spanClick"));
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    tv.append(mspan);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else if (TextUtils.isEmpty(comment.attestationn) && !TextUtils.isEmpty(comment.upattestation)) {
            // Receiver-only badge: no leading spaces and five spaces before upname. The
            // commentator entry is flagged false with no icon, and the receiver gets the scaled
            // badge.
            Glide.with(mContext).asBitmap().load(comment.upattestation).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadStarted(Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    setNoneOffical(comment, tv);
                }

                @Override
                public void onResourceReady(@NonNull final Bitmap reource, @Nullable Transition<? super Bitmap> transition) {
                    bitmapIco = Bitmap.createBitmap(reource, 0, 0, reource.getWidth(), reource.getHeight(), matrix, true);
                    String commentSource = comment.ab0602 + " 回复     " + comment.upname + ":" + comment.ab0604;
                    List arrlist = new ArrayList<OfficialReplyUtils>();
                    OfficialReplyUtils item = new OfficialReplyUtils(comment.ab0603, comment.ab0602, false);
                    item.setBitmapIco(null);
                    OfficialReplyUtils upUntil = new OfficialReplyUtils(comment.upid, comment.upname, true);
                    upUntil.setBitmapIco(bitmapIco);
                    arrlist.add(item);
                    arrlist.add(upUntil);
                    SpannableStringBuilder mspan = mSpanUtils.getTopicSpanContent(commentSource, comment, mContext, arrlist, tv, new ClickTopicSpanType() {
                        @Override
                        public void clickTopicSpanType(int modeltype, TopicItem topicInfo) {
                            switch (modeltype) {
                                case 1001:
                                case 1004:
                                    ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                                            .putExtra("customerid", topicInfo.getGzuserid()).putExtra("byreportid", "").putExtra("byreportuserName", topicInfo.getTopicName()));
                                    break;
                                case 1002:
                                    ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicInfo.getThemeid()));

                                    break;
                                case 1003:
                                    ((Activity) mContext).startActivity(new Intent(mContext, ActAppWebLink.class)
                                            .putExtra("appweb", topicInfo.getWebLink()).putExtra("comefrom", "spanClick"));
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    tv.append(mspan);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

        } else {
            // No badges: the text is built at once, with both parties flagged false and a spaced
            // colon before the content.
            String commentSource = " " + comment.ab0602 + " 回复 " + comment.upname + " : " + comment.ab0604;
            tv.setText("");
            List<OfficialReplyUtils> list = new ArrayList<OfficialReplyUtils>();
            list.add(new OfficialReplyUtils(comment.ab0603, comment.ab0602, false));
            list.add(new OfficialReplyUtils(comment.upid, comment.upname, false));
            tv.append(mSpanUtils.getTopicSpanContent(commentSource, comment, mContext, list, tv, new ClickTopicSpanType() {
                @Override
                public void clickTopicSpanType(int modeltype, TopicItem topicInfo) {
                    switch (modeltype) {
                        case 1001:
                        case 1004:
                            ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                                    .putExtra("customerid", topicInfo.getGzuserid()).putExtra("byreportid", "").putExtra("byreportuserName", topicInfo.getTopicName()));
                            break;
                        case 1002:
                            ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicInfo.getThemeid()));

                            break;
                        case 1003:
                            ((Activity) mContext).startActivity(new Intent(mContext, ActAppWebLink.class)
                                    .putExtra("appweb", topicInfo.getWebLink()).putExtra("comefrom", "spanClick"));
                            break;
                        default:
                            break;
                    }
                }
            }));
        }
    }

    /**
     * Fallback after a badge load fails: the two names become NoLineClickSpan links to their ids,
     * and the content is appended through the topic span builder.
     */
    private void setNoneOffical(final Comment comment, final EmojiconTextView tv) {
        String commentSource = " " + comment.ab0602 + " 回复 " + comment.upname + " : ";
        tv.setText(commentSource);
        // LinkMovementMethod lets the clickable spans in this view receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // Replaces the plain text set just above with its linked version before the content is
        // appended.
        tv.setText(setNameColor(commentSource, comment.ab0602, comment.upname, comment.ab0603, comment.upid));
        // These span callbacks start activities through mContext directly, without the Activity
        // cast used elsewhere.
        tv.append(mSpanUtils.getTopicSpanContent(comment, comment.ab0604, tv, new ClickTopicSpanType() {
            @Override
            public void clickTopicSpanType(int modeltype, TopicItem topicInfo) {
                switch (modeltype) {
                    case 1001:
                        mContext.startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid", topicInfo.getGzuserid()));
                        break;
                    case 1002:
                        mContext.startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicInfo.getThemeid()));

                        break;
                    case 1003:
                        mContext.startActivity(new Intent(mContext, ActAppWebLink.class)
                                .putExtra("appweb", topicInfo.getWebLink()).putExtra("comefrom", "spanClick"));
                        break;
                    default:
                        break;
                }
            }
        }));
    }

    /**
     * Marks both names in commentSource as profile links. Example: the text is a space, ab, a
     * space, the two-character label, a space, then cd and a spaced colon. The commentator link
     * covers indexes 1 to 3 and the receiver search starts at 3, giving 7 to 9.
     */
    private SpannableStringBuilder setNameColor(String commentSource, String commentatorName, String receivalorName, String commentatorId, String replyerId) {

        // The receiver's name is searched for after the commentator's name, so a receiver whose
        // name is equal to or part of the commentator's name still gets its own span. An empty
        // name gives a zero-length span.
        int commentNamelength = commentSource.indexOf(commentatorName);
        int commentNameend = commentNamelength + commentatorName.length();
        SpannableStringBuilder span = new SpannableStringBuilder(commentSource);
        NoLineClickSpan sp = new NoLineClickSpan(commentatorId);
        span.setSpan(sp, commentNamelength, commentNameend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int replyerLength = commentSource.indexOf(receivalorName, commentNameend);
        int replyerEnd = replyerLength + receivalorName.length();
        NoLineClickSpan sp2 = new NoLineClickSpan(replyerId);
        span.setSpan(sp2, replyerLength, replyerEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }

    /**
     * Name link drawn in #5286bb without underline. A tap raises boolClick and opens the profile
     * for its customer id, with ah2501 as byreportid.
     */
    private class NoLineClickSpan extends ClickableSpan {

        private String cusID;

        public NoLineClickSpan(String customerID) {
            cusID = customerID;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#5286bb"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
        	boolClick = true;
        	// The link usually consumes the tap, so the flag is lowered again once it is handled.
        	widget.post(new Runnable() {
        		@Override
        		public void run() {
        			boolClick = false;
        		}
        	});
            ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                    .putExtra("customerid", cusID).putExtra("byreportid", ah2501));
        }
    }

    /**
     * Prepends upid to the gzuserid array and @ plus upname to the gzusern array, replacing both
     * arrays on item. Example: gzuserid {x, y} becomes {upid, x, y}, and a null or empty array
     * becomes {upid}.
     */
    public void setGuanzhuArr(Comment item) {
        if (item.getGzuseridArray() != null && item.getGzuseridArray().length != 0) {
            String[] neog = new String[item.getGzuseridArray().length + 1];
            neog[0] = item.getUpid();
            for (int i = 0; i < item.getGzuseridArray().length; i++) {
                neog[i + 1] = item.getGzuseridArray()[i];
            }
            item.setGzuseridArray(neog);
        } else {
            String[] neog = new String[1];
            if (item.getGzuseridArray() != null && item.getGzuseridArray().length != 0) {
                neog = item.getGzuseridArray();
            }
            neog[0] = item.getUpid();
            item.setGzuseridArray(neog);
        }
        if (item.getGzusernArray() != null && item.getGzusernArray().length != 0) {
            String[] neog = new String[item.getGzusernArray().length + 1];
            neog[0] = "@" + item.getUpname();
            for (int i = 0; i < item.getGzusernArray().length; i++) {
                neog[i + 1] = item.getGzusernArray()[i];
            }
            item.setGzusernArray(neog);
        } else {
            String[] neogarr = new String[1];
            if (item.getGzusernArray() != null && item.getGzusernArray().length != 0) {
                neogarr = item.getGzusernArray();
            }
            neogarr[0] = "@" + item.getUpname();
            item.setGzusernArray(neogarr);
        }
    }


    /**
     * Host hooks. showDeletePop gets a comment id, and getLoca a screen location and row height.
     * getMyDetailPos and notifyUI get a row index, getCommentItem the comment being answered, and
     * getAddNewsCallBack a comment parsed from the server.
     */
    public interface AdapterCallBack {
        void showDeletePop(String id);

        void getLoca(int[] loca, int mheight);

        void getMyDetailPos(int pos);

        void notifyUI(int pos);

        void getCommentItem(Comment speComment, Comment mainItem, String ab0603, String ab0602, boolean isSun, int i);

        void getAddNewsCallBack(AddComment item);
    }

    /**
     * Asks for confirmation in an action sheet; choosing delete starts ThreadDeleteComment for
     * plid.
     */
    public void showDeletePopup(View view, final String plid) {
        new ActionSheetDialog(mContext).builder().setCancelable(true).setCanceledOnTouchOutside(true).setTitle("删除这条评论吗")
                .addSheetItem("删除", ActionSheetDialog.SheetItemColor.BLACK,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                new ThreadDeleteComment(plid).start();
                            }
                        }).show();
    }

    //删除评论
    public class ThreadDeleteComment extends Thread {
        /**
         * Id of the comment to delete, sent as ab0601.
         */
        String id = "";

        public ThreadDeleteComment(String id) {
            this.id = id;
        }

        @Override
        public void run() {
            // Without network only a toast is shown. Otherwise ab0601 and the user's customerid
            // are posted to DeleteNewsComments, and a request error shows a busy toast.
            if (appS.hasNetWork()) {
                RequestParams params = new RequestParams();
                params.put("ab0601", id);
                params.put("customerid", appS.customerId);
                String url = String.format("https://service.example/csserver/%s.action", "DeleteNewsComments");
                VolleyRequest.post(mContext, url, Root.class, params, new RequestJsonListener<Root>() {

                    @Override
                    public void requestSuccess(Root result) {


                        if (result != null) {
                            String success = result.success;
                            String root = result.root;
                            // Boolean.parseBoolean is true only for the text true, ignoring case.
                            // Anything else, null included, leaves the list unchanged; a true
                            // result makes notifyUI report pos.
                            if (Boolean.parseBoolean(success)) {
                                if (callBack != null) {
                                    callBack.notifyUI(pos);
                                }
                            }
                        }

                    }

                    @Override
                    public void requestError(VolleyError error) {
                        Utils.ShowToast(mContext, "服务器繁忙，请稍后再试");
                    }
                });
            } else {
                Utils.ShowToast(mContext, "当前网络不流畅，请检查网络");
            }
        }
    }

    //发表评论
    public class ThreadSendComment extends Thread {
        /**
         * Request fields, each sent under the key of the same name; customerid and ac0132 come
         * from the application instead.
         */
        String ab0101 = "";
        String ab0604 = "";
        String ab0606 = "";
        String gzuserid = "";
        String themeid = "";
        String ab0603 = "";
        String upclassid = "";
        String ab0601 = "";

        /**
         * Maps the arguments onto the request fields. upclassid falls back to aid when upcid is
         * null or empty, and aid is also sent as ab0601.
         */
        public ThreadSendComment(String comment_id, String content, String upclass, String cuserid, String theid, String myid,
                                 String upcid, String aid) {
            ab0101 = comment_id;
            ab0604 = content;
            ab0606 = upclass;
            gzuserid = cuserid;
            themeid = theid;
            ab0603 = myid;
            if (upcid == null || TextUtils.isEmpty(upcid)) {
                upclassid = aid;
            } else {
                upclassid = upcid;
            }
            ab0601 = aid;
        }

        @Override
        public void run() {
            // The context is cast once here, since every toast in this thread is posted through
            // runOnUiThread.
            final Activity act = (Activity) mContext;
            if (appS.hasNetWork()) {
                RequestParams params = new RequestParams();
                params.put("ab0101", ab0101);
                params.put("customerid", appS.customerId);
                params.put("ab0604", ab0604);
                params.put("ab0606", ab0606);
                params.put("ac0132", appS.getPrefString("ac0132"));
                params.put("gzuserid", gzuserid);
                params.put("themeid", themeid);
                params.put("ab0603", ab0603);
                params.put("upclassid", upclassid);
                params.put("ab0601", ab0601);

                String cmsUrl = String.format("https://service.example/csserver/%s.action", "AddNewsComments_new");
                // On success, root is read as a JSON array whose first object is copied key by key
                // into an AddComment, skipping absent keys. The array keys themen, themeid,
                // gzuserid and gzusern go through TopicChildItem.getStrArr.
                VolleyRequest.post(mContext, cmsUrl, Root.class, params, new RequestJsonListener<Root>() {

                    @Override
                    public void requestSuccess(Root result) {
                        if (result != null) {
                            String success = result.success;
                            String root = result.root;
                            if (Boolean.parseBoolean(success)) {
                                // A successful reply with an empty root reaches no callback.
                                if (!TextUtils.isEmpty(root)) {
                                    try {
                                        JSONArray mArr = new JSONArray(root);
                                        JSONObject jRoot = (JSONObject) mArr.get(0);
                                        AddComment item = new AddComment();

                                        if (jRoot.has("parent_id")) {
                                            item.setSparent_id(jRoot.getString("parent_id"));
                                        }
                                        if (jRoot.has("ab0601")) {
                                            item.setSab0601(jRoot.getString("ab0601"));
                                        }
                                        if (jRoot.has("ab0602")) {
                                            item.setAb0602(jRoot.getString("ab0602"));
                                        }
                                        if (jRoot.has("ab0603")) {
                                            item.setAb0603(jRoot.getString("ab0603"));
                                        }
                                        if (jRoot.has("ab0604")) {
                                            item.setAb0604(jRoot.getString("ab0604"));
                                        }
                                        if (jRoot.has("ab0605")) {
                                            item.setAb0605(jRoot.getString("ab0605"));
                                        }
                                        if (jRoot.has("upid")) {
                                            item.setUpid(jRoot.getString("upid"));
                                        }
                                        if (jRoot.has("upclassid")) {
                                            item.setUpclassid(jRoot.getString("upclassid"));
                                        }
                                        if (jRoot.has("themen")) {
                                            item.setThemenArray(TopicChildItem.getStrArr(jRoot, "themen"));
                                        }
                                        if (jRoot.has("themeid")) {
                                            item.setThemeidArray(TopicChildItem.getStrArr(jRoot, "themeid"));
                                        }
                                        if (jRoot.has("gzuserid")) {
                                            item.setGzuseridArray(TopicChildItem.getStrArr(jRoot, "gzuserid"));
                                        }
                                        if (jRoot.has("gzusern")) {
                                            item.setGzusernArray(TopicChildItem.getStrArr(jRoot, "gzusern"));
                                        }
                                        if (callBack != null) {
                                            callBack.getAddNewsCallBack(item);
                                        }

                                    } catch (Exception e) {
                                        // A malformed root, such as an empty array or non-array
                                        // text, lands here; the error is printed and the callback
                                        // is skipped.
                                        e.printStackTrace();
                                    }
                                }

                            } else {
                                // A false success shows the server's msg as a long toast on the UI
                                // thread.
                                act.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(mContext, result.msg, Toast.LENGTH_LONG).show();
                                    }
                                });

                            }

                        }

                    }

                    @Override
                    public void requestError(VolleyError error) {
                        // Request errors and a missing network each show a fixed toast, posted to
                        // the UI thread.
                        act.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Utils.ShowToast(mContext, "服务器繁忙，请稍后再试");
                            }
                        });

                    }
                });
            } else {
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.ShowToast(mContext, "当前网络不流畅，请检查网络");
                    }
                });

            }
        }
    }
}
