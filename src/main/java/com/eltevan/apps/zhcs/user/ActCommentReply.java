package com.eltevan.apps.zhcs.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.snackbar.Snackbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddNewsComments;
import com.eltevan.apps.zhcs.api.CommentGfreplyItem;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.ActNewsVideo;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;
import com.eltevan.apps.zhcs.emoji.KJChatKeyboard;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.addNewsItem;
import com.eltevan.apps.zhcs.hudong.ActStarCircleDetail;
import com.eltevan.apps.zhcs.hudong.ActTopic;
import com.eltevan.apps.zhcs.hudong.bean.TopicChildItem;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.news.CommentPop;
import com.eltevan.apps.zhcs.news.tuwen.ActTuWenMain;
import com.eltevan.apps.zhcs.topic.ClickTopicSpanType;
import com.eltevan.apps.zhcs.topic.SpanUtils;
import com.eltevan.apps.zhcs.topic.TopicItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.frament.circle.PersonalHomePage;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.api.BackgroundExecutor;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的评论/回复界面
 *
 */
public class ActCommentReply extends ActBase implements BaseQuickAdapter.RequestLoadMoreListener {
    private RecyclerView recyclerView;
    /**
     * 列表数据
     */
    private List<CommentGfreplyItem> MyList;
    /**
     * 来源：1 我的评论 2 官方回复 3 回复我的
     */
    int comeform = 0;
    /**
     * 分页用的最后一条数据的ab0302
     */
    private String ab0302 = "";
    /**
     * 请求的页数
     */
    private int CurrentPage = 1;
    /**
     * 更新提醒 1 官方回复    2 回复我的
     */
    private String msgtext = "";
    /**
     * Set in onStop and checked only by onRefresh, which skips its reload while this is set.
     */
    boolean mCancel = false;
    MyCommentReplyAdapter adapter;
    /**
     * 要增加的评论的内容
     */
    private String mReplyContent = "";//要增加的评论的内容

    /**
     * The reply row tapped last. It supplies parent_id, ab0601 and ab0602 for the new reply, and
     * upname for the popup title.
     */
    private CommentGfreplyItem.CommentsContent mReplyitem;// 回复评论
    /**
     * The list entry that owns mReplyitem. Its newsid and ab0606 decide where the reply goes and
     * which code message 33 reports.
     */
    private CommentGfreplyItem upmReplyitem;// 回复评论
    private int mscreenWidth;
    private int mscreenHeight;
    String ab0606 = "";
    /**
     * When true, the next first page replaces the adapter's data instead of building a new
     * adapter.
     */
    boolean isFreshing = false;
    /**
     * 发表评论的返回结果
     */
    AddNewsComments NewsComments;
    private LinearLayout parent;
    View mReplyView;
    CommentPop commentpop;
    /**
     * Written by the layout listener only while the keyboard is open, so it keeps its last value
     * after the keyboard closes.
     */
    int keyboardHeight = 0;
    int span;
    boolean boolScrollToEnd = false;
    SpanUtils mSpanUtils = null;
    private TextView tv_empty, tv_non;
    /**
     * Must match the "limit" of 10 sent by the three list requests, or the end-of-list checks
     * misjudge the last page.
     */
    private int PAGE_SIZE = 10;// 每页显示的条数
    private boolean mLoadMoreEndGone = false;//是否显示 加载更多完成后的 布局

    /**
     * Reads comefrom to pick the list, the title and which unread counter to clear, then starts
     * the first request. Values other than 1, 2 and 3 leave the title unset and load nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_swipe_list);
        Bundle extras = getIntent().getExtras();
        if (extras != null)
            comeform = extras.getInt("comefrom");
        if (comeform == 1) {
            initTitle(false, false, "我的评论", this, "", 0);
        } else if (comeform == 2) {
            initTitle(false, false, "官方回复", this, "", 0);
            msgtext = "1";
        } else if (comeform == 3) {
            initTitle(false, false, "回复我的", this, "", 0);
            msgtext = "2";
        }
        // Queued, not handled at once. The handler runs after onCreate returns, so initView has
        // set up the views by then. The request threads check the network themselves, so this also
        // runs offline.
        mHandler.sendEmptyMessage(1);
        initView();
        ActivityBox.ActCommentReply = ActCommentReply.this;
        // Offline, onCreate stops here and leaves commentpop, the keyboard listener and mSpanUtils
        // unset.
        if (!MyActApplicationLike.getInstance().hasNetWork()) {
            Toast.makeText(mContext, "当前网络不可用", Toast.LENGTH_LONG).show();
            return;
        }
        if (comeform == 2 || comeform == 3) {
            // Opening the official or reply list marks its unread count as read after 900 ms.
            // msgtext, set above to "1" or "2", picks which counter is zeroed.
            mHandler.sendEmptyMessageDelayed(49, 900);
        }
        commentpop = new CommentPop(ActCommentReply.this, new CommentPop.CommentPopListener() {
            /** 点击发送评论**/
            @Override
            public void onSendComment(String comment) {
                if (appS.bLogin) {
                    // TextUtils.isEmpty already treats null as empty, so the second test never
                    // changes the result.
                    if (TextUtils.isEmpty(comment) || comment == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), "请输入评论内容", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    mReplyContent = comment;
                    // The text is kept in mReplyContent and sent 500 ms later through message 32,
                    // which starts ThreadSendComment off the main thread.
                    mHandler.sendEmptyMessageDelayed(32, 500);
                } else {
                    // Without login the typed text is not stored; the user is only sent to the
                    // login screen.
                    startActivity(new Intent(ActCommentReply.this, ActLogin.class));
                }
            }

            /** 填充TextView的默认提示**/
            @Override
            public void setFontContent(TextView tv) {
                //设置回复的标题|
                if (mReplyitem != null && mReplyitem.upname != null && !TextUtils.isEmpty(mReplyitem.upname)) {
                    // Names longer than 22 by Utils.calculateLength are cut to
                    // Utils.getNickNameLength characters, in the title only. A null or empty
                    // upname leaves the title untouched.
                    if (Utils.calculateLength(mReplyitem.upname) > 22) {
                        tv.setText("回复：" + mReplyitem.upname.substring(0,
                                Utils.getNickNameLength(mReplyitem.upname)));
                    } else {
                        tv.setText("回复：" + mReplyitem.upname);
                    }
                }
            }

            @Override
            public void setBleditEditText(String contents, int position) {

            }

            @Override
            public void onShowLocation(int[] location) {
            }

        });
        Display display = getWindowManager().getDefaultDisplay();
        mscreenWidth = display.getWidth();
        mscreenHeight = display.getHeight();
        //注册布局变化监听
        parent.getViewTreeObserver().addOnGlobalLayoutListener(

                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        //获取当前界面可视部分
                        Rect r = new Rect();
                        parent.getWindowVisibleDisplayFrame(r);
                        //获取屏幕的高度
                        int screenHeight = parent.getRootView().getHeight();
                        //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                        int keyBoardHeight = screenHeight - (r.bottom - r.top);
                        // The 100 px margin separates an open keyboard from the system bars, which
                        // also shrink the visible frame. For example a 1920 px root with 1100 px
                        // visible gives 820, which is read as an open keyboard.
                        if (keyBoardHeight > 100) {//说明键盘是弹出状态

                            View decorView = getWindow().getDecorView();
                            Rect rect = new Rect();
                            decorView.getWindowVisibleDisplayFrame(rect);
                            int Statusbar = rect.bottom - rect.top;
                            int height = decorView.getHeight();
                            // Statusbar holds the visible frame height, not the status bar.
                            // keyboardHeight is therefore the decor height minus the visible part,
                            // for example 1920 − 1100 = 820.
                            keyboardHeight = height - Statusbar;
                            Log.i("keyboard height = ", "" + keyboardHeight);
                        }
                    }
                });
        mSpanUtils = new SpanUtils();
    }

    /**
     * Binds one list entry: its thumbnail, text and source, plus one inflated row per reply in
     * getmContents(), with the tap rules for replying and for opening the source.
     */
    private class MyCommentReplyAdapter extends BaseQuickAdapter<CommentGfreplyItem, BaseViewHolder> {
        private Context mContext;
        private LayoutInflater inflater;

        public MyCommentReplyAdapter(Context context, List<CommentGfreplyItem> values) {
            super(R.layout.comment_use_reply_item, values);
            inflater = LayoutInflater.from(context);
            this.mContext = context;
        }

        @Override
        public void convert(BaseViewHolder helper, CommentGfreplyItem item, int positions) {
            ImageView iv_news;
            EmojiconTextView tv_contents;
            TextView tv_resourece = null;
            LinearLayout ll_mlist;
            LinearLayout ll_main;

            iv_news = (ImageView) helper.getView(R.id.iv_news);
            tv_contents = (EmojiconTextView) helper.getView(R.id.tv_contents);
            tv_resourece = (TextView) helper.getView(R.id.tv_resourece);
            ll_mlist = (LinearLayout) helper.getView(R.id.ll_mlist);
            ll_main = (LinearLayout) helper.getView(R.id.ll_main);
            // An empty newsid means the source was removed. The row greys its text, clears the
            // source, and the click handlers below refuse both replying and opening it.
            if (item.getNewsid() != null && !TextUtils.isEmpty(item.getNewsid())) {
                if (item.getAb0104() != null && !TextUtils.isEmpty(item.getAb0104())) {//if_ab0104_1
                    // The contains checks already cover the endsWith ones. Matching is
                    // case-sensitive, so only ".gif" and ".GIF" take the animated path and skip
                    // both caches, while ".Gif" loads as a still image.
                    if (item.getAb0104().contains(".gif") || item.getAb0104().endsWith(".gif") || item
                            .getAb0104().endsWith(".GIF") || item.getAb0104().contains(".GIF")) {
                        Glide.with(mContext).asGif().load(item.getAb0104())
                                .placeholder(R.drawable.default_icon).error(R.drawable.default_icon)
                                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_news);
                    } else {
                        Glide.with(mContext).load(item.getAb0104())
                                .placeholder(R.drawable.reply_mdefault).error(R.drawable.reply_mdefault)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_news);
                    }
                } else {
                    // Loading into iv_news even when ab0104 is empty replaces whatever image a
                    // recycled row still showed with the reply_mdefault drawable.
                    Glide.with(mContext).load(item.getAb0104())
                            .placeholder(R.drawable.reply_mdefault).error(R.drawable.reply_mdefault)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_news);
                }
                if (item.getAb0102() != null
                        && !TextUtils.isEmpty(item.getAb0102()) && item.getAb0102().contains("<br>")) {
                    // The item is changed in place, turning "<br>" into line breaks, so later
                    // binds of the same item find nothing to replace. Reply text and names below
                    // drop "<br>" without adding a line break.
                    item.setAb0102(item.getAb0102().replaceAll("<br>", "\n").trim());
                }
                //处理话题
                tv_contents.setText(mSpanUtils.getTopicSpanContent(item, item.getAb0102(), tv_contents, new ClickTopicSpanType() {
                    @Override
                    public void clickTopicSpanType(int spanType, TopicItem item) {
                        switch (spanType) {
                            // 1001 opens a user's home page, 1002 a topic, and 1003 a web link;
                            // other span types are ignored.
                            case 1001:
                                startActivity(new Intent(ActCommentReply.this, PersonalHomePage.class).putExtra("customerid", item.getGzuserid()));
                                break;
                            case 1002:
                                startActivity(new Intent(ActCommentReply.this, ActTopic.class)
                                        .putExtra("topic_id", item.getThemeid()));
                                break;
                            case 1003:
                                HomeClickEventModule event = new HomeClickEventModule();
                                event.setWeb_link(item.getWebLink());
                                event.setNewstype("url");
                                Intent in = new Intent(mContext, ActNewsWebDetail.class);
                                in.putExtra("newsItem", event);
                                mContext.startActivity(in);
                                break;
                        }
                    }
                }));

                if (item.getAb0204() != null
                        && !TextUtils.isEmpty(item.getAb0204()) && item.getAb0204().contains("<br>")) {
                    item.setAb0204(item.getAb0204().replaceAll("<br>", "\n").trim());
                }
                // "JLHD" items show a fixed source label instead of ab0204. The click handler
                // below also sends them to ActStarCircleDetail instead of a news page.
                if ("JLHD".equals(item.getAb0606())) {
                    tv_resourece.setText("星城圈");
                } else {
                    tv_resourece.setText(item.getAb0204());
                }
            } else {
                tv_contents.setText("原内容已经删除");
                tv_contents.setTextColor(Color.parseColor("#8f8f8f"));
                tv_resourece.setText("");
                Glide.with(mContext).load(item.getAb0104()).placeholder(R.drawable.reply_mdefault)
                        .error(R.drawable.reply_mdefault).diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_news);
            }

            // Rows are recycled, so replies added for the previous item must be removed before
            // this item's replies are inflated, or they would pile up.
            if (ll_mlist.getChildCount() > 0) {
                ll_mlist.removeAllViews();
            }
            //添加回复列表
            for (int j = 0; j < item.getmContents().size(); j++) {
                final CommentGfreplyItem.CommentsContent mItem = item.getmContents().get(j);
                View reply = inflater.inflate(R.layout.common_use_reply_sunitem, null);
                TextView tv_name1 = (TextView) reply.findViewById(R.id.tv_name1);
                TextView tv_name2 = (TextView) reply.findViewById(R.id.tv_name2);
                com.rockerhieu.emojicon.EmojiconTextView tv_myContent = (com.rockerhieu.emojicon.EmojiconTextView) reply.findViewById(R.id.tv_myContent);
                TextView tv_date = (TextView) reply.findViewById(R.id.tv_date);
                TextView tv_status = (TextView) reply.findViewById(R.id.tv_statas);
                CropImageView iv_logo = (CropImageView) reply.findViewById(R.id.iv_logo);
                LinearLayout ll_myMain = (LinearLayout) reply.findViewById(R.id.ll_myMain);
                // The avatar starts hidden on every inflated reply. It is shown only in the reply
                // lists, and only when ac0126 is non-empty.
                iv_logo.setVisibility(View.GONE);
                //设置头像裁剪类型
                iv_logo.setCropType(1);
                if (mItem.ab0604 != null && !TextUtils.isEmpty(mItem.ab0604) && mItem.ab0604.contains("<br>")) {
                    mItem.ab0604 = mItem.ab0604.replaceAll("<br>", "").trim();
                }
                //处理话题
                tv_myContent.setText(mSpanUtils.getTopicSpanContent(mItem, mItem.ab0604, tv_myContent, new ClickTopicSpanType() {
                    @Override
                    public void clickTopicSpanType(int spanType, TopicItem item) {
                        switch (spanType) {
                            case 1001:
                                startActivity(new Intent(ActCommentReply.this, PersonalHomePage.class).putExtra("customerid", item.getGzuserid()));
                                break;
                            case 1002:
                                startActivity(new Intent(ActCommentReply.this, ActTopic.class)
                                        .putExtra("topic_id", item.getThemeid()));
                                break;
                            case 1003:
                                HomeClickEventModule event = new HomeClickEventModule();
                                event.setWeb_link(item.getWebLink());
                                event.setNewstype("url");
                                Intent in = new Intent(mContext, ActNewsWebDetail.class);
                                in.putExtra("newsItem", event);
                                mContext.startActivity(in);
                                break;
                        }
                    }
                }));
                tv_date.setText(mItem.ab0605);
                if (mItem.upname != null && !TextUtils.isEmpty(mItem.upname)) {
                    // upname is shortened on the model itself, with its length measured by
                    // Utils.calculateLength. The popup title and the text sent after message 33
                    // therefore use the shortened name.
                    if (Utils.calculateLength(mItem.upname) > 22) {
                        mItem.upname = mItem.upname.substring(0, Utils.getNickNameLength(mItem.upname));
                    }
                    if (mItem.upname.contains("<br>")) {
                        mItem.upname = mItem.upname.replaceAll("<br>", "").trim();
                    }
                }
                // In "my comments" the current user speaks and ab0603 is the other user. In the
                // reply lists the other user, ab0602, speaks to "我". Only the reply lists show the
                // status label and the avatar.
                if (comeform == 1) {
                    tv_name1.setText("我");
                    if (mItem.upname != null && !TextUtils.isEmpty(mItem.upname)) {
                        tv_name2.setText(mItem.upname + ":");
                    } else {
                        tv_name2.setText("");
                    }
                    tv_status.setVisibility(View.GONE);
                    tv_name1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ActCommentReply.this, PersonalHomePage.class).putExtra("customerid", appS.customerId));
                        }
                    });
                    tv_name2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ActCommentReply.this, PersonalHomePage.class).putExtra("customerid", mItem.ab0603)
                                    .putExtra("byreportid", item.getNewsid())
                                    .putExtra("byreportuserName", mItem.upname));
                        }
                    });
                } else {
                    tv_name1.setText(mItem.upname);
                    tv_name2.setText("我:");
                    tv_name1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ActCommentReply.this, PersonalHomePage.class)
                                    .putExtra("customerid", mItem.ab0602)
                                    .putExtra("byreportid", item.getNewsid())
                                    .putExtra("byreportuserName", mItem.upname));
                        }
                    });
                    tv_name2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ActCommentReply.this, PersonalHomePage.class).putExtra("customerid", appS.customerId));
                        }
                    });
                    tv_status.setVisibility(View.VISIBLE);
                    if (mItem.ac0126 != null && !TextUtils.isEmpty(mItem.ac0126)) {
                        iv_logo.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(mItem.ac0126)
                                .placeholder(R.drawable.reply_mdefault)
                                .error(R.drawable.reply_mdefault)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(iv_logo);
                    }

                }
                tv_name1.setTextColor(getResources().getColor(R.color.blue_color));
                tv_name2.setTextColor(getResources().getColor(R.color.blue_color));
                /** 查看评论 **/
                ll_myMain.setTag(item);
                ll_myMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final CommentGfreplyItem tag = (CommentGfreplyItem) v.getTag();
                        // Replying is offered only in the two reply lists; in "my comments" a tap
                        // on a reply does nothing. Replies whose ab0602 is the current user are
                        // refused.
                        if (comeform != 1) {//其他评论
                            // The reply parsers fill ab0602 on every reply or throw on the whole
                            // page, so a parsed reply always has it here.
                            if (mItem.ab0602.equals(appS.customerId)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getApplicationContext(), "抱歉，不能自言自语", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                return;
                            } else {
                                if (tag.getNewsid() != null && !TextUtils.isEmpty(tag.getNewsid())) {
                                    // These fields carry the target to ThreadSendComment and to
                                    // the popup title. They stay set after sending, so a later
                                    // send without a new tap reuses the same target.
                                    mReplyitem = mItem;
                                    upmReplyitem = item;
                                    ab0606 = item.getAb0606();
                                    mPosition = positions;
                                    mReplyView = tv_myContent;
                                    mycoord = new int[2];
                                    ll_myMain.getLocationOnScreen(mycoord);
                                    span = ll_myMain.getHeight();
                                    //显示键盘
                                    toggleInput(getApplicationContext());
                                    if (commentpop != null && !commentpop.isPopShow()) {
                                        commentpop.showNewsPop();
                                    }
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Snackbar.make(ll_main, "原内容已经删除", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
                ll_mlist.addView(reply);
            }
            /** 查看新闻的详细内容 **/
            ll_main.setTag(item);
            ll_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommentGfreplyItem tag = (CommentGfreplyItem) v.getTag();
                    if (tag.getNewsid() != null && !TextUtils.isEmpty(tag.getNewsid())) {//存在的数据
                        // An empty or "ZX" ab0606 opens a news screen, chosen first by newstype
                        // "piclivenew", then by classifyid "1401", else the web detail. "JLHD"
                        // opens ActStarCircleDetail. Any other ab0606 does nothing on tap.
                        if ("ZX".equals(tag.getAb0606()) || TextUtils.isEmpty(tag.getAb0606())) {
                            if ("piclivenew".equals(tag.getNewstype())) {
                                Intent in = new Intent(ActCommentReply.this, ActTuWenMain.class);
                                HomeClickEventModule event = new HomeClickEventModule();
                                event.setNewsid(tag.getNewsid());
                                event.setmPic(tag.getAb0104());
                                event.setAb0102(tag.getAb0102());
                                event.setNewstype(tag.getNewstype());
                                in.putExtra("newsItem", event);
                                in.putExtra("comefrom", "reply");
                                startActivity(in);
                            } else if ("1401".equals(tag.getClassifyid())) {
                                Intent in = new Intent(mContext, ActNewsVideo.class);
                                in.putExtra("ab0101", tag.getNewsid());
                                startActivity(in);
                            } else {
                                Intent in2 = new Intent(ActCommentReply.this, ActNewsWebDetail.class);
                                HomeClickEventModule event = new HomeClickEventModule();
                                event.setNewsid(tag.getNewsid());
                                in2.putExtra("newsItem", event);
                                in2.putExtra("comefrom", "reply");
                                startActivity(in2);
                            }
                        }
                        if ("JLHD".equals(tag.getAb0606())) {//活动
                            Intent in3 = new Intent(ActCommentReply.this, ActStarCircleDetail.class);
                            in3.putExtra("ah2501", tag.getNewsid());
                            in3.putExtra("title", tag.getAb0102());
                            startActivity(in3);
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Snackbar.make(ll_main, "原内容已经删除", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            });

        }

    }

    @Override
    public void onLoadMoreRequested() {
        // Posted with no delay, so the work runs in a later pass of the main loop rather than
        // inside the caller.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MyActApplicationLike.getInstance().hasNetWork()) {
                    // CurrentPage is raised before the request so that setAdapter appends instead
                    // of rebuilding, and message 1 skips the loading dialog.
                    CurrentPage++;
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Either a short total or a short last page means nothing is left to
                            // fetch. Otherwise isErr, which starts true, lets message 1 request
                            // the next page with the current ab0302 cursor.
                            if (adapter.getData().size() < PAGE_SIZE) {
                                adapter.loadMoreEnd(mLoadMoreEndGone);

                            } else {
                                if (MyList.size() < PAGE_SIZE) {
                                    adapter.loadMoreEnd(mLoadMoreEndGone);
                                } else {
                                    if (isErr) {
                                        mHandler.sendEmptyMessage(1);
                                    } else {
                                        isErr = true;
                                        adapter.loadMoreFail();
                                    }
                                }
                            }

                        }
                    }, 0);
                } else {
                    // Offline, the footer is switched to the failed state after one second so it
                    // does not stay in the loading state.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isErr = true;
                            adapter.loadMoreFail();
                            Toast.makeText(ActCommentReply.this, "当前网络不可用", Toast.LENGTH_LONG).show();
                        }
                    }, 1000);
                }
            }
        }, 0);
    }

    /**
     * Resets paging to the first page and reloads after 2 s. The message reaches the main-thread
     * handler even though it is sent from a background task.
     */
    public void initMessageView() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CurrentPage = 1;
                ab0302 = "";
                BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
                    @Override
                    public void execute() {
                        try {
                            mHandler.sendEmptyMessage(1);
                        } catch (Throwable e) {
                            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                        }
                    }
                });
            }
        }, 2000);

    }

    @Override
    public void onStop() {
        super.onStop();
        mCancel = true;
    }

    LinearLayoutManager mLayoutManager = null;

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.my_list);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        tv_empty = (TextView) findViewById(R.id.tv_empty);
        tv_non = (TextView) findViewById(R.id.tv_non);
        parent = (LinearLayout) findViewById(R.id.parent);
        tv_empty.setVisibility(View.GONE);
        tv_non.setVisibility(View.GONE);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Created with the activity on the main thread, so every case runs there; worker threads only
     * send message numbers. Case 33 expects NewsComments and upmReplyitem to be set.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://发送网络请求
                    // Only the first page shows the loading dialog; later pages rely on the list's
                    // load-more footer. Every response hides the dialog again with message 7.
                    if (CurrentPage == 1) {
                        mHandler.sendEmptyMessage(6);
                    }
                    // A comeform outside 1 to 3, including the default 0 when the extra is
                    // missing, sends no request at all.
                    if (comeform == 1) {//我的评论
                        new ReplyCommentsThread().start();
                    } else if (comeform == 2) {//官方回复
                        new OfficialReplyThread().start();
                    } else if (comeform == 3) {//回复我的
                        new ThreadReplyToMe().start();
                    }
                    break;
                case 2://显示内容
                    mHandler.sendEmptyMessage(7);
                    setAdapter();
                    break;
                case 49://更新消息标识
                    new UpdateMyUnreadMsgThread().start();
                    break;
                case 32://发送评论
                    new ThreadSendComment().start();
                    break;
                case 33://处理发送评论的结果
                    // Replies on items whose ab0606 is "JLHD" are reported with "4", all others
                    // with "1". Message 33 is only sent by ThreadSendComment after it checked that
                    // NewsComments is non-empty, so get(0) always has an element.
                    String bz = "JLHD".equals(upmReplyitem.getAb0606()) ? "4" : "1";
                    final AddLogHistory Item = NewsComments.get(0);
                    if (Item.getSuccess()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), "操作成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                        // The cached draft is cleared only on success, so a failed send leaves it
                        // in the cache.
                        ACache.get(ActCommentReply.this).put("edit_content", "");
                        // The text passed on is built from the target's upname, which the adapter
                        // may already have shortened, and the reply text just sent.
                        commentpop.new AddPointThread(commentpop.getContent(mReplyitem.upname, mReplyContent), upmReplyitem.getNewsid(), bz, "3").start();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (Item.getMessage() != null) {
                                    Toast.makeText(getApplicationContext(), Item.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                    break;
                case 6://显示加载中
                    showLoading(ActCommentReply.this, "正在加载");
                    break;
                case 7://隐藏加载中
                    hideLoading();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The first page builds the adapter unless a refresh is running, in which case its data is
     * replaced; later pages are appended. A page left empty by a parse error only reaches the end
     * check.
     */
    private void setAdapter() {
        if (MyList != null) {
            if (MyList.size() != 0) {
                // Paging is cursor based. The last item's ab0302 is sent as ab0302 in the next
                // request, and CurrentPage only tells the first page apart from appended ones. An
                // empty page returns before message 2, so the cursor keeps its previous value.
                ab0302 = MyList.get(MyList.size() - 1).getAb0302();
                if (CurrentPage == 1) {//第一次加载数据
                    if (!isFreshing) {
                        adapter = new MyCommentReplyAdapter(getApplicationContext(), MyList);
                        adapter.setOnLoadMoreListener(this);
                        recyclerView.setAdapter(adapter);
                    } else
                    //刷新数据是调用
                    {
                        if (adapter != null) {
                            adapter.setNewData(MyList);
                        }
                    }
                    isFreshing = false;
                } else {
                    if (adapter != null) {
                        adapter.addData(MyList);
                    }
                    // CurrentPage rises above 1 only in onLoadMoreRequested, which is registered
                    // on the adapter, so the adapter exists here.
                    adapter.loadMoreComplete();
                }
            }

            if (adapter != null) {
                // Every request asks for limit 10, so a page with fewer than PAGE_SIZE items is
                // taken as the last one. For example 7 items end loading, while exactly 10 keeps
                // load-more open.
                if (MyList.size() < PAGE_SIZE) {
                    adapter.loadMoreEnd(false);
                }
            }
        }
        totalHeight = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (commentpop != null) {
            // Clears the cached draft whenever the popup was created, so a draft does not outlive
            // this screen.
            ACache.get(this).put("edit_content", "");
            commentpop = null;
        }
    }

    /**
     * Reloads from the first page 800 ms later through loadData. In the reply lists it also marks
     * the matching unread count as read again if it is still above zero.
     */
    public void onRefresh() {
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            CurrentPage = 1;
            ab0302 = "";
            isFreshing = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
                        @Override
                        public void execute() {
                            try {
                                if (!mCancel) {
                                    loadData();
                                }
                            } catch (Throwable e) {
                                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                            }
                        }
                    });
                }
            }, 0);

            if (comeform == 2) {//更新标识
                // The stored counter must parse as a positive integer. "0", empty, negative or
                // non-numeric values send no update, and a parse failure is only logged.
                if (appS.getPrefString("pushGFreplyNumber") != null && !TextUtils.isEmpty(appS.getPrefString("pushGFreplyNumber"))
                        && !"0".equals(appS.getPrefString("pushGFreplyNumber"))) {
                    try {
                        if (Integer.parseInt(appS.getPrefString("pushGFreplyNumber")) > 0) {
                            msgtext = "1";
                            mHandler.sendEmptyMessageDelayed(49, 100);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (comeform == 3) {
                if (appS.getPrefString("pushCommentsNumber") != null && !TextUtils.isEmpty(appS.getPrefString("pushCommentsNumber"))
                        && !"0".equals(appS.getPrefString("pushCommentsNumber"))) {
                    try {
                        if (Integer.parseInt(appS.getPrefString("pushCommentsNumber")) > 0) {
                            msgtext = "2";
                            mHandler.sendEmptyMessageDelayed(49, 100);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Toast.makeText(this, "当前网络不可用", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Message 1 also shows the loading dialog here, because callers set CurrentPage to 1 first.
     */
    private void loadData() {
        mHandler.sendEmptyMessageDelayed(1, 800);
    }

    private boolean isErr = true;

    /**
     * 发送评论回复
     */
    public class ThreadSendComment extends Thread {
        @Override
        public void run() {
            // 退出
            if (bUserCancel)
                return;
            // Both targets are set together by a reply tap in the adapter. Without them there is
            // nothing to answer, so the thread quits before showing the loading dialog.
            if (mReplyitem == null || upmReplyitem == null) {
                return;
            }
            if (TextUtils.isEmpty(upmReplyitem.getNewsid()) || upmReplyitem.getNewsid() == null) {
                return;
            }
            // Checked again because the thread reads the field after the 500 ms delay of message
            // 32, not the value that onSendComment checked.
            if (TextUtils.isEmpty(mReplyContent)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.msg_empty_contents), Toast.LENGTH_LONG)
                                .show();
                    }
                });
                return;
            }
            mHandler.sendEmptyMessage(6);
            addNewsItem item = new addNewsItem();
            // The new reply is attached to the list entry's newsid. The tapped reply's parent_id
            // becomes ab0601, its own ab0601 becomes upclassid, and its ab0602 names the user
            // being answered.
            item.setAb0101(upmReplyitem.getNewsid());//回复的是哪条
            item.setCustomerid(appS.customerId);
            item.setAb0604(mReplyContent);//回复的内容
            item.setAb0601(mReplyitem.parent_id);
            item.setUpclassid(mReplyitem.ab0601);
            item.setAb0603(mReplyitem.ab0602);//被回复的id
            item.setAb0606(ab0606);//回复的类型
            if (commentpop != null) {
                item.setGzuserid(commentpop.getAllNames());
                item.setThemeid(commentpop.getAllTopics());
            } else {
                item.setGzuserid("");
                item.setThemeid("");
            }
            NewsComments = AddNewsComments.getInstance(ActCommentReply.this, item);
            try {
                if (NewsComments == null || NewsComments.size() == 0) {
                    mHandler.sendEmptyMessage(7);
                    return;
                }
                // The finally block hides the loading dialog on every path after message 6,
                // including the early return for an empty result.
                mHandler.sendEmptyMessage(33);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only returns from request 11 or 12 reopen the keyboard and the popup, one second
                // after restart. The code is then reset to 0, so a later plain restart does not
                // reopen them.
                if (myResultCode == 12 || myResultCode == 11) {
                    if (commentpop != null && commentpop.isInputHide) {
                        toggleInput(ActCommentReply.this);
                    }
                    if (commentpop != null && !commentpop.isPopShow()) {
                        commentpop.showNewsPop();
                    }
                    myResultCode = 0;
                    commentpop.setBackCode(myResultCode);
                }
            }
        }, 1000);
    }

    /**
     * ******************** 关于回复
     ************************/
    int[] mycoord;// 被点击回复在屏幕上的坐标
    int totalHeight = 0;
    int mPosition = 0;
    /**
     * Last request code from onActivityResult. The codes 11 and 12 make onRestart reopen the
     * comment popup.
     */
    int myResultCode = 0;

    /**
     * 高亮 TextView 中被点击的文字
     */
    private void setStyle(TextView tv_myContent, int beginIndex, int endIndex) {
        tv_myContent.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence sequence = tv_myContent.getText();
        if (sequence instanceof Spannable) {
            SpannableStringBuilder spannable = new SpannableStringBuilder(sequence);
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_1)),
                    beginIndex, endIndex, 33);
            tv_myContent.setText(spannable);
        }
    }

    /**
     * 强制切换键盘 自动弹出键盘时，若输入法弹出，则自动隐藏，若不显示则弹出
     */
    private void toggleInput(Context context) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles, so calling this while the keyboard is open hides it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Recorded before the null check, so onRestart can reopen the popup after code 11 or 12
        // even when the picker returned nothing.
        myResultCode = requestCode;
        commentpop.setBackCode(requestCode);
        if (intent == null) {
            return;
        }
        if (resultCode == RESULT_OK) {// 返回数据
            Bundle bundle = intent.getExtras();
            switch (requestCode) {
                // Both request codes hand the picked name and cid to KJChatKeyboard in the same
                // way. Only RESULT_OK with data gets here.
                case 11:
                    String inputContent7 = bundle.getString("name");//名字
                    String userId7 = bundle.getString("cid");//id
                    KJChatKeyboard.updateEditText(inputContent7, userId7);
                    break;

                case 12:
                    if (intent != null) {
                        String inputContent8 = bundle.getString("name");
                        String userId8 = bundle.getString("cid");
                        KJChatKeyboard.updateEditText(inputContent8, userId8);
                    }
                    break;
            }
        }
    }

    /** 获取评论中我的评论列表 **/

    private class ReplyCommentsThread extends Thread {
        @Override
        public void run() {
            super.run();
            if (appS.hasNetWork()) {
                RequestParams params = new RequestParams();
                params.put("customerid", appS.customerId);
                params.put("ab0302", ab0302);
                params.put("limit", "10");
                VolleyRequest.post(ActCommentReply.this,
                        String.format("https://server.example/csserver/%s.action",
                                "searchMyCommentsnew"), Root.class,
                        params, new RequestJsonListener<Root>() {
                            @Override
                            public void requestSuccess(Root result) {
                                mHandler.sendEmptyMessage(7);
                                if (result != null) {
                                    String success = result.success;
                                    String res = result.root;
                                    // MyList is replaced on every response, so after paging it
                                    // holds only the latest page. That page's size is what
                                    // onLoadMoreRequested compares against PAGE_SIZE.
                                    MyList = new ArrayList<CommentGfreplyItem>();
                                    if (!TextUtils.isEmpty(res)) {
                                        try {
                                            JSONArray json1 = new JSONArray(res);
                                            if (json1.length() > 0) {
                                                for (int i = 0; i < json1.length(); i++) {
                                                    Object object = json1.get(i);
                                                    JSONObject jsonValues = (JSONObject) object;
                                                    CommentGfreplyItem item = new CommentGfreplyItem();
                                                    if (jsonValues.has("ab0601"))
                                                        item.setAb0601((String) jsonValues
                                                                .get("ab0601"));
                                                    if (jsonValues.has("newsid"))
                                                        item.setNewsid((String) jsonValues.get("newsid"));
                                                    if (jsonValues.has("ab0606"))
                                                        item.setAb0606((String) jsonValues.get("ab0606"));
                                                    if (jsonValues.has("ab0104"))
                                                        item.setAb0104((String) jsonValues.get("ab0104"));
                                                    if (jsonValues.has("ab0102"))
                                                        item.setAb0102((String) jsonValues.get("ab0102"));
                                                    if (jsonValues.has("ab0302"))
                                                        item.setAb0302((String) jsonValues.get("ab0302"));
                                                    if (jsonValues.has("ab0204"))
                                                        item.setAb0204((String) jsonValues.get("ab0204"));
                                                    if (jsonValues.has("classifyid"))
                                                        item.setClassifyid((String) jsonValues.get("classifyid"));
                                                    if (jsonValues.has("newstype")) {//新闻类型
                                                        item.setNewstype((String) jsonValues.get("newstype"));
                                                    }
                                                    List<CommentGfreplyItem.CommentsContent> lstContent = new ArrayList<>();
                                                    /** 话题和@用户信息 **/
                                                    if (jsonValues.has("nexuslist")) {
                                                        // Only the first nexuslist entry is read; it
                                                        // supplies the topic and @user arrays for the item's
                                                        // own text.
                                                        JSONArray ll = (JSONArray) jsonValues.get("nexuslist");

                                                        if (ll.length() > 0) {
                                                            JSONObject json11 = (JSONObject) ll.get(0);
                                                            item.setThemenArray(TopicChildItem.getStrArr(json11, "themen"));
                                                            item.setThemeidArray(TopicChildItem.getStrArr(json11, "themeid"));
                                                            item.setGzuseridArray(TopicChildItem.getStrArr(json11, "gzuserid"));
                                                            item.setGzusernArray(TopicChildItem.getStrArr(json11, "gzusern"));

                                                        }
                                                    }

                                                    /** 我的评论列表 **/
                                                    if (jsonValues.has("mycomments")) {
                                                        JSONArray ll = (JSONArray) jsonValues.get("mycomments");
                                                        for (int j = 0; j < ll.length(); j++) {
                                                            JSONObject jsonReply = (JSONObject) ll.get(j);
                                                            CommentGfreplyItem.CommentsContent citem = new CommentGfreplyItem.CommentsContent();
                                                            // Reply fields are read with get, not opt, and cast
                                                            // to String. A missing key, a number or a JSON null
                                                            // in any reply therefore throws. The catch below
                                                            // then drops the rest of the page, keeps the items
                                                            // already added, and still sends message 2 to show
                                                            // them.
                                                            citem.ab0603 = (String) jsonReply.get("ab0603");
                                                            citem.ab0604 = (String) jsonReply.get("ab0604");
                                                            citem.ab0605 = (String) jsonReply.get("ab0605");
                                                            citem.upname = (String) jsonReply.get("upname");
                                                            citem.ab0601 = (String) jsonReply.get("ab0601");
                                                            citem.parent_id = (String) jsonReply.get("parent_id");
                                                            citem.ac0126 = (String) jsonReply.get("ac0126");
                                                            citem.setGzuseridArray(TopicChildItem.getStrArr(jsonReply, "gzuserid"));
                                                            citem.setGzusernArray(TopicChildItem.getStrArr(jsonReply, "gzusern"));
                                                            citem.setThemeidArray(TopicChildItem.getStrArr(jsonReply, "themeid"));
                                                            citem.setThemenArray(TopicChildItem.getStrArr(jsonReply, "themen"));
                                                            lstContent.add(citem);
                                                        }
                                                    }
                                                    // Always set, possibly empty, because the adapter
                                                    // iterates getmContents() without a null check.
                                                    item.setmContents(lstContent);
                                                    MyList.add(item);
                                                }
                                            } else {
                                                // An empty array on the first page shows the empty
                                                // view; on later pages it ends load-more. Either way
                                                // no message 2 is sent, so ab0302 stays unchanged.
                                                if (CurrentPage == 1) {
                                                    isFreshing = false;
                                                }
                                                if (MyList.size() == 0 && CurrentPage == 1) {
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            tv_empty.setVisibility(View.VISIBLE);
                                                        }
                                                    });
                                                } else {
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // 显示已加载全部
                                                            if (adapter != null) {
                                                                adapter.loadMoreEnd();
                                                            }
                                                        }
                                                    });
                                                }
                                                return;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        mHandler.sendEmptyMessage(2);
                                    } else {
                                        // An empty root string on the first page only ends the
                                        // refresh state; no empty view is shown.
                                        if (CurrentPage == 1) {
                                            isFreshing = false;
                                        } else {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // 显示已加载全部
                                                    if (adapter != null) {
                                                        adapter.loadMoreEnd();
                                                    }
                                                }
                                            });
                                        }
                                    }
                                } else {
                                    if (CurrentPage == 1) {
                                        isFreshing = false;
                                    } else {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // 显示已加载全部
                                                if (adapter != null) {
                                                    adapter.loadMoreEnd();

                                                }
                                            }
                                        });
                                    }
                                }
                            }

                            @Override
                            public void requestError(VolleyError error) {
                                mHandler.sendEmptyMessage(7);
                                // A failed first page shows a toast. A failed later page marks the
                                // load-more footer as failed instead.
                                if (CurrentPage == 1) {
                                    Utils.ShowToast(getApplicationContext(), "服务器繁忙，请稍后再试");
                                } else {
                                    if (adapter != null) {
                                        adapter.loadMoreFail();
                                    }
                                }

                            }
                        });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.ShowToast(getApplicationContext(), "当前网络不流畅，请检查网络");
                    }
                });
            }
        }
    }

    /** 获取评论中回复我的列表 **/
    private class ThreadReplyToMe extends Thread {

        @Override
        public void run() {
            super.run();

            if (appS.hasNetWork()) {
                RequestParams params = new RequestParams();
                params.put("customerid", appS.customerId);
                params.put("ab0302", ab0302);
                params.put("limit", "10");
                VolleyRequest.post(ActCommentReply.this,
                        String.format("https://server.example/csserver/%s.action",
                                "searchReplysToMenew"), Root.class,
                        params, new RequestJsonListener<Root>() {
                            @Override
                            public void requestSuccess(Root result) {
                                mHandler.sendEmptyMessage(7);
                                if (result != null) {
                                    String success = result.success;
                                    String res = result.root;
                                    MyList = new ArrayList<CommentGfreplyItem>();
                                    if (!TextUtils.isEmpty(res)) {
                                        try {
                                            JSONArray json1 = new JSONArray(res);
                                            if (json1.length() > 0) {
                                                for (int i = 0; i < json1.length(); i++) {
                                                    Object object = json1.get(i);
                                                    JSONObject jsonValues = (JSONObject) object;
                                                    CommentGfreplyItem item = new CommentGfreplyItem();
                                                    if (jsonValues.has("ab0601"))
                                                        item.setAb0601((String) jsonValues
                                                                .get("ab0601"));
                                                    if (jsonValues.has("newsid"))
                                                        item.setNewsid((String) jsonValues.get("newsid"));
                                                    if (jsonValues.has("ab0606")) {
                                                        item.setAb0606((String) jsonValues.get("ab0606"));
                                                    }
                                                    if (jsonValues.has("ab0104"))
                                                        item.setAb0104((String) jsonValues.get("ab0104"));
                                                    if (jsonValues.has("ab0102"))
                                                        item.setAb0102((String) jsonValues.get("ab0102"));
                                                    if (jsonValues.has("ab0302"))
                                                        item.setAb0302((String) jsonValues.get("ab0302"));
                                                    if (jsonValues.has("newstype")) {//新闻类型
                                                        item.setNewstype((String) jsonValues.get("newstype"));
                                                    }
                                                    if (jsonValues.has("ab0204"))
                                                        item.setAb0204((String) jsonValues.get("ab0204"));
                                                    if (jsonValues.has("classifyid"))
                                                        item.setClassifyid((String) jsonValues.get("classifyid"));
                                                    /** 话题和@用户信息 **/
                                                    if (jsonValues.has("nexuslist")) {
                                                        JSONArray ll = (JSONArray) jsonValues.get("nexuslist");
                                                        if (ll.length() > 0) {
                                                            JSONObject json11 = (JSONObject) ll.get(0);
                                                            item.setThemenArray(TopicChildItem.getStrArr(json11, "themen"));
                                                            item.setThemeidArray(TopicChildItem.getStrArr(json11, "themeid"));
                                                            item.setGzuseridArray(TopicChildItem.getStrArr(json11, "gzuserid"));
                                                            item.setGzusernArray(TopicChildItem.getStrArr(json11, "gzusern"));
                                                        }
                                                    }
                                                    List<CommentGfreplyItem.CommentsContent> lstContent = new ArrayList<>();
                                                    if (jsonValues.has("replys")) {
                                                        JSONArray ll = (JSONArray) jsonValues.get("replys");
                                                        for (int j = 0; j < ll.length(); j++) {
                                                            JSONObject jsonReply = (JSONObject) ll.get(j);
                                                            CommentGfreplyItem.CommentsContent citem = new CommentGfreplyItem.CommentsContent();
                                                            // Replies here carry ab0602, while the my-comments
                                                            // parser fills ab0603 instead. The adapter reads
                                                            // ab0603 when comeform is 1 and ab0602 otherwise, so
                                                            // each parser must stay paired with its comeform.
                                                            citem.ab0602 = (String) jsonReply.get("ab0602");
                                                            citem.ab0604 = (String) jsonReply.get("ab0604");
                                                            citem.ab0605 = (String) jsonReply.get("ab0605");
                                                            citem.upname = (String) jsonReply.get("upname");
                                                            citem.ab0601 = (String) jsonReply.get("ab0601");
                                                            citem.parent_id = (String) jsonReply.get("parent_id");
                                                            citem.ac0126 = (String) jsonReply.get("ac0126");
                                                            citem.setGzuseridArray(TopicChildItem.getStrArr(jsonReply, "gzuserid"));
                                                            citem.setGzusernArray(TopicChildItem.getStrArr(jsonReply, "gzusern"));
                                                            citem.setThemeidArray(TopicChildItem.getStrArr(jsonReply, "themeid"));
                                                            citem.setThemenArray(TopicChildItem.getStrArr(jsonReply, "themen"));
                                                            lstContent.add(citem);
                                                        }
                                                    }
                                                    item.setmContents(lstContent);
                                                    MyList.add(item);
                                                }
                                            } else {
                                                if (CurrentPage == 1) {
                                                    isFreshing = false;
                                                }
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                    }
                                                });
                                                // Only the first page reacts to an empty array here,
                                                // by showing the empty view.
                                                if (MyList.size() == 0 && CurrentPage == 1) {
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            tv_empty.setVisibility(View.VISIBLE);
                                                        }
                                                    });
                                                }
                                                return;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        mHandler.sendEmptyMessage(2);
                                    } else {
                                        if (CurrentPage == 1) {
                                            isFreshing = false;
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                            }
                                        });
                                        Toast.makeText(ActCommentReply.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    if (CurrentPage == 1) {
                                        isFreshing = false;
                                    }
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    });

                                }
                            }

                            @Override
                            public void requestError(VolleyError error) {
                                mHandler.sendEmptyMessage(7);
                                // First and later pages report errors the same way, with a toast.
                                Utils.ShowToast(getApplicationContext(), "服务器繁忙，请稍后再试");
                            }
                        });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.ShowToast(getApplicationContext(), "当前网络不流畅，请检查网络");
                    }
                });
            }
        }
    }

    /** 获取评论中官方回复的列表 **/
    private class OfficialReplyThread extends Thread {

        @Override
        public void run() {
            super.run();

            if (appS.hasNetWork()) {
                RequestParams params = new RequestParams();
                params.put("customerid", appS.customerId);
                params.put("ab0302", ab0302);
                params.put("limit", "10");
                VolleyRequest.post(ActCommentReply.this,
                        String.format("https://server.example/csserver/%s.action",
                                "searchMyOfficialReplynew"), Root.class,
                        params, new RequestJsonListener<Root>() {
                            @Override
                            public void requestSuccess(Root result) {
                                mHandler.sendEmptyMessage(7);
                                if (result != null) {
                                    String success = result.success;
                                    String res = result.root;
                                    MyList = new ArrayList<CommentGfreplyItem>();
                                    if (!TextUtils.isEmpty(res)) {
                                        try {
                                            JSONArray json1 = new JSONArray(res);
                                            if (json1.length() > 0) {
                                                for (int i = 0; i < json1.length(); i++) {
                                                    Object object = json1.get(i);
                                                    JSONObject jsonValues = (JSONObject) object;
                                                    CommentGfreplyItem item = new CommentGfreplyItem();
                                                    // Official replies carry no item-level ab0601; only
                                                    // the reply rows have one.
                                                    if (jsonValues.has("newsid"))
                                                        item.setNewsid((String) jsonValues.get("newsid"));
                                                    if (jsonValues.has("ab0606")) {
                                                        item.setAb0606((String) jsonValues.get("ab0606"));
                                                    }
                                                    if (jsonValues.has("ab0104"))
                                                        item.setAb0104((String) jsonValues.get("ab0104"));
                                                    if (jsonValues.has("ab0102"))
                                                        item.setAb0102((String) jsonValues.get("ab0102"));
                                                    if (jsonValues.has("ab0302"))
                                                        item.setAb0302((String) jsonValues.get("ab0302"));
                                                    if (jsonValues.has("newstype")) {//新闻类型
                                                        item.setNewstype((String) jsonValues.get("newstype"));
                                                    }
                                                    if (jsonValues.has("ab0204"))
                                                        item.setAb0204((String) jsonValues.get("ab0204"));
                                                    if (jsonValues.has("classifyid"))
                                                        item.setClassifyid((String) jsonValues.get("classifyid"));
                                                    List<CommentGfreplyItem.CommentsContent> lstContent = new ArrayList<>();
                                                    /** 话题和@用户信息 **/
                                                    if (jsonValues.has("nexuslist")) {
                                                        JSONArray ll = (JSONArray) jsonValues.get("nexuslist");
                                                        if (ll.length() > 0) {
                                                            JSONObject json11 = (JSONObject) ll.get(0);
                                                            item.setThemenArray(TopicChildItem.getStrArr(json11, "themen"));
                                                            item.setThemeidArray(TopicChildItem.getStrArr(json11, "themeid"));
                                                            item.setGzuseridArray(TopicChildItem.getStrArr(json11, "gzuserid"));
                                                            item.setGzusernArray(TopicChildItem.getStrArr(json11, "gzusern"));
                                                        }
                                                    }
                                                    if (jsonValues.has("replys")) {
                                                        JSONArray ll = (JSONArray) jsonValues.get("replys");
                                                        for (int j = 0; j < ll.length(); j++) {
                                                            JSONObject jsonReply = (JSONObject) ll.get(j);
                                                            CommentGfreplyItem.CommentsContent citem = new CommentGfreplyItem.CommentsContent();
                                                            citem.ab0602 = (String) jsonReply.get("ab0602");
                                                            citem.ab0604 = (String) jsonReply.get("ab0604");
                                                            citem.ab0605 = (String) jsonReply.get("ab0605");
                                                            citem.upname = (String) jsonReply.get("upname");
                                                            citem.ab0601 = (String) jsonReply.get("ab0601");
                                                            citem.parent_id = (String) jsonReply.get("parent_id");
                                                            citem.ac0126 = (String) jsonReply.get("ac0126");
                                                            citem.setGzuseridArray(TopicChildItem.getStrArr(jsonReply, "gzuserid"));
                                                            citem.setGzusernArray(TopicChildItem.getStrArr(jsonReply, "gzusern"));
                                                            citem.setThemeidArray(TopicChildItem.getStrArr(jsonReply, "themeid"));
                                                            citem.setThemenArray(TopicChildItem.getStrArr(jsonReply, "themen"));
                                                            lstContent.add(citem);
                                                        }
                                                    }
                                                    item.setmContents(lstContent);
                                                    MyList.add(item);
                                                }
                                            } else {
                                                if (CurrentPage == 1) {
                                                    isFreshing = false;
                                                }
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                    }
                                                });
                                                if (MyList.size() == 0 && CurrentPage == 1) {
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            tv_empty.setVisibility(View.VISIBLE);
                                                        }
                                                    });
                                                }
                                                return;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        mHandler.sendEmptyMessage(2);
                                    } else {
                                        if (CurrentPage == 1) {
                                            isFreshing = false;
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                            }
                                        });
                                        Toast.makeText(ActCommentReply.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    if (CurrentPage == 1) {
                                        isFreshing = false;
                                    }
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    });

                                }
                            }

                            @Override
                            public void requestError(VolleyError error) {
                                mHandler.sendEmptyMessage(7);
                                Utils.ShowToast(getApplicationContext(), "服务器繁忙，请稍后再试");
                            }
                        });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.ShowToast(getApplicationContext(), "当前网络不流畅，请检查网络");
                    }
                });
            }
        }
    }

    /** 更新服务器中官方回复和回复我的未读消息 **/
    private class UpdateMyUnreadMsgThread extends Thread {
        @Override
        public void run() {
            super.run();
            if (appS.hasNetWork()) {
                RequestParams params = new RequestParams();
                params.put("customerid", appS.customerId);
                params.put("msgtext", msgtext);
                VolleyRequest.post(ActCommentReply.this,
                        String.format("https://server.example/csserver/%s.action",
                                "UpdateMyUnreadMessages"), Root.class,
                        params, new RequestJsonListener<Root>() {
                            @Override
                            public void requestSuccess(Root result) {
                                if (result != null) {
                                    String res = result.success;
                                    // parseBoolean is true only for "true" in any case. A null or
                                    // other success value leaves the counters untouched.
                                    boolean bFlag = Boolean.parseBoolean(res);
                                    if (bFlag) {
                                        // msgtext picks the counter: "1" for official replies, "2"
                                        // for replies to me. Any other value zeroes neither
                                        // counter but still recomputes the total.
                                        if ("1".equals(msgtext)) {
                                            appS.setPrefString("pushGFreplyNumber", "0");
                                        } else if ("2".equals(msgtext)) {
                                            appS.setPrefString("pushCommentsNumber", "0");
                                        }
                                        /** 更新总的未读消息数 **/
                                        new ScreenUtils().getMsgToatal();
                                        if ("0".equals(appS.getPrefString("pushTotalNumber")) && ActivityBox.ActMainActivity != null) {
                                            ActivityBox.ActMainActivity.initMessageView();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void requestError(VolleyError error) {
                                android.util.Log.d("UpdateMyUnreadMsgThread", "e:" + error);
                            }
                        });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.ShowToast(getApplicationContext(), "当前网络不流畅，请检查网络");
                    }
                });
            }
        }
    }
}
