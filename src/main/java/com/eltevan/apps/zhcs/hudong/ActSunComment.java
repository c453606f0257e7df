/*
 * Shows one circle comment as a header above a paged list of its replies, lets the signed-in user
 * reply to the header or to a reply, and returns the updated reply list and total to the caller on
 * exit. Control runs through mHandler messages: 38 shows the loading dialog and calls sendRequest,
 * whose success appends the server page to commentItems and posts 39 so setListData binds the
 * header and the adapter. A reply goes from the CommentPop listener through message 32 to an
 * adapter send thread, whose callback posts 33 to insert a local copy at the top. The flags
 * isMainPl, isParent and isMainFont are set by the header action sheet or the adapter callback,
 * and they decide which comment a reply targets.
 */
package com.eltevan.apps.zhcs.hudong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;
import com.eltevan.apps.zhcs.emoji.KJChatKeyboard;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.hudong.fragment.entry.Comment;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.news.CommentPop;
import com.eltevan.apps.zhcs.topic.ClickTopicSpanType;
import com.eltevan.apps.zhcs.topic.SpanUtils;
import com.eltevan.apps.zhcs.topic.TopicItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.frament.circle.PersonalHomePage;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.ReportParamEntry;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.vo.AddComment;
import com.eltevan.apps.zhcs.widget.ActionSheetDialog;
import com.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子载入更多的评论功能
 */
public class ActSunComment extends ActBase implements BaseQuickAdapter.RequestLoadMoreListener {
    private RecyclerView mRecyclerView;
    private TextView tv_non;//加载数据显示中
    View headview;
    LinearLayoutManager mLayoutManager = null;
    ActStarCircleDetailAdapter adapter = null;
    private LinearLayout parent;
    LinearLayout my_head;
    CircleImageView circleimageview;
    TextView textView_title;
    EmojiconTextView tv_contents;
    TextView textview_date = null;
    TextView txt_level;
    CropImageView txt_flag;
    /**
     * Backing list shared by reference with the adapter. Server pages are appended to it, local
     * replies are inserted at index 0, and goBack returns it to the caller.
     */
    private ArrayList<Comment> commentItems;
    /**
     * Read from the "ah2501" intent extra. It is sent with every page request and every reply, and
     * passed to the adapter and to report entries.
     */
    private String ah2501 = "";
    private String ab0601 = "";
    /**
     * Holds the ab0302 value of the last row in commentItems after each setListData, and is sent
     * with the next page request; it is empty for the first request.
     */
    private String ab0302 = "";
    /**
     * The header comment passed in the "item" extra. setListData and both reply paths dereference
     * it, so it must be present before the first successful response.
     */
    Comment item = null;
    private List<Comment> tempItemsArray = null;
    /**
     * Text of the reply being sent, stored by onSendComment and reused by message 33 to build the
     * local copy.
     */
    String ab0604 = "";
    /**
     * Target user id for a reply to a list comment, supplied by the adapter's getCommentItem
     * callback.
     */
    String ab0603 = "";
    /**
     * The comment tapped in the list; setFontContent uses its ab0602 for the "回复：" prompt when
     * isMainFont is false.
     */
    private Comment mPublicComment;
    /**
     * Parent of the tapped reply; message 32 sends its ab0601 as the parent id, and message 33
     * copies its author and certification into the local copy.
     */
    private Comment parentComment;
    /**
     * Written by the adapter's getLoca callback together with span.
     */
    int[] mycoord;
    int span;
    /**
     * Position of the tapped comment, written by getCommentItem.
     */
    int parentPosition;
    AddComment maddcomment;
    private int mscreenHeight, mscreenWidth;
    int displayHight;
    /**
     * Static, so one value is shared by every instance. When true, the input prompt names the
     * header author instead of the tapped list comment.
     */
    public static boolean isMainFont;
    CommentPop commentpop;
    String upname = "";
    boolean isParent = false;
    /**
     * Last measured keyboard height in pixels, written by the global layout listener in initView.
     */
    int keyboardHeight = 0;
    /**
     * Reply count of the tapped parent comment, seeded from its recomm_count and incremented when
     * a reply to it is inserted.
     */
    int commentNum = 0;
    /**
     * True from choosing "回复" on the header until the sent reply is inserted; it selects the
     * header branch in messages 32 and 33.
     */
    private boolean isMainPl = false;
    /**
     * While true, a deletion callback clears the whole list and closes the screen instead of
     * removing one row. It is set false when replying to the header.
     */
    private boolean isDeleteMain = false;
    /**
     * Set by the offline load-more path and cleared when a load-more starts with a network
     * available.
     */
    private boolean isErr;

    /**
     * Created at the end of onCreate. setListData needs it, and this ordering works because
     * message 39 only arrives after the asynchronous first request returns, once onCreate has
     * finished.
     */
    SpanUtils mSpanUtils = null;
    /**
     * Parent id and new id returned by the server for the last sent reply; message 33 copies them
     * into the locally inserted comment.
     */
    String sparent_id = "";
    String sab0601 = "";

    /**
     * Views are built before the extras are read, but nothing is rendered yet: message 38 starts
     * the request, and the header is bound only when message 39 follows a successful response.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = LayoutInflater.from(this).inflate(R.layout.act_comment_layout, null, false);
        setContentView(layout);
        initTitle(false, false, "评论详情", this, "", 0, "");
        initView();
        ah2501 = getIntent().getStringExtra("ah2501");
        ab0601 = getIntent().getStringExtra("ab0601");
        allTotal = getIntent().getIntExtra("total", 0);
        item = (Comment) getIntent().getSerializableExtra("item");
        tempItemsArray = new ArrayList<Comment>();
        commentItems = new ArrayList<Comment>();
        // The pop's listener builds the prompt text and turns a send into a delayed message 32.
        commentpop = new CommentPop(this, new CommentPop.CommentPopListener() {

                    @Override
                    public void setFontContent(TextView text) {
                        // When isMainFont is set, the prompt reads "我要评论" if the signed-in user
                        // wrote the header, or "回复：" plus the header author otherwise.
                        if (isMainFont) {
                            if (item != null) {
                                if (appS.customerId.equals(item.ab0603)) {
                                    text.setText("我要评论");
                                } else {
                                    text.setText("回复：" + item.ab0602);
                                }
                            } else {
                                text.setText("我要评论");
                            }

                        } else {
                            if (mPublicComment != null) {
                                if (mPublicComment.ab0602 != null
                                        && !TextUtils.isEmpty(mPublicComment.ab0602)) {
                                    // A reply target whose name measures over 22 by
                                    // Utils.calculateLength is cut to the prefix length from
                                    // Utils.getNickNameLength before "回复：" is prepended. A null or
                                    // empty name leaves the prompt text unchanged.
                                    if (Utils.calculateLength(mPublicComment.ab0602) > 22L) {
                                        String gzusern = mPublicComment.ab0602.substring(0, Utils.getNickNameLength(mPublicComment.ab0602));
                                        text.setText("回复：" + gzusern);
                                    } else {
                                        text.setText("回复：" + mPublicComment.ab0602);
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void setBleditEditText(String content, int CurrentPagerId) {
                    }

                    @Override
                    public void onSendComment(String content) {
                        // A user who is not signed in is sent to the login screen and the text is
                        // dropped. Otherwise non-empty content is stored in ab0604, and message 32
                        // fires 500 ms later to start the send.
                        if (appS.bLogin) {
                            if (TextUtils.isEmpty(content) || content == null) {
                                Toast.makeText(getApplicationContext(), "请输入评论内容", Toast.LENGTH_SHORT).show();
                            } else {
                                ab0604 = content;
                                mHandler.sendEmptyMessageDelayed(32, 500);
                            }
                        } else {
                            startActivity(new Intent(ActSunComment.this, ActLogin.class));
                        }

                    }

                    @Override
                    public void onShowLocation(int[] loca) {

                    }
                }

        );
        commentpop.setSoftHide(true);
        // Starts the first page load; message 38 shows the loading dialog through message 6 and
        // then calls sendRequest.
        mHandler.sendEmptyMessage(38);

        findViewById(R.id.iv_backup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });

        mSpanUtils = new SpanUtils();
    }

    /**
     * The back key and the title-bar back button both go through goBack, so both return the
     * current list and total.
     */
    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Binds the list and the header row views, records the screen size, and installs a layout
     * listener that estimates the soft keyboard height.
     */
    private void initView() {

        parent = (LinearLayout) findViewById(R.id.parent);
        parent.setBackgroundColor(Color.parseColor("#f7f7f7"));

        mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        tv_non = (TextView) findViewById(R.id.tv_non);
        tv_non.setVisibility(View.GONE);


        // The header row is inflated from the same item layout as the list comments, and is later
        // attached to the adapter with setHeaderView.
        headview = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.comment_item_layout, null);
        my_head = (LinearLayout) headview.findViewById(R.id.circle_item_layout);
        circleimageview = (CircleImageView) headview
                .findViewById(R.id.iv_user_icon);
        textView_title = (TextView) headview
                .findViewById(R.id.textView_title);
        tv_contents = (EmojiconTextView) headview
                .findViewById(R.id.tv_contents);

        textview_date = (TextView) headview
                .findViewById(R.id.textview_date);
        txt_level = (TextView) headview.findViewById(R.id.txt_level);
        txt_flag = (CropImageView) headview.findViewById(R.id.txt_flag);

        // Both badges start hidden; setListData shows either the certification image or the level
        // text, depending on the header comment.
        txt_flag.setVisibility(View.GONE);
        txt_flag.setCropType(1);
        txt_level.setVisibility(View.GONE);
        //获得屏幕宽度高度
        Display display = getWindowManager().getDefaultDisplay();
        mscreenWidth = display.getWidth();
        mscreenHeight = display.getHeight();
        // 监听输入法的显示程度
        parent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        // r将减去手机上部电池栏高度
                        parent.getWindowVisibleDisplayFrame(r);// 纵坐标（y）的单位是从上向下增大
                        // 计算出整个activity的高度
                        int screenHeight = parent.getRootView().getHeight();

                        // The keyboard counts as shown when the visible frame is more than 100 px
                        // shorter than the root view. For example, a root of 2000 px and a visible
                        // frame of 1200 px give 800, so keyboardHeight becomes the decor height
                        // minus the visible height.
                        int heightDifference = screenHeight - (r.bottom - r.top);
                        boolean visible = heightDifference > 100;

                        if (visible) {
                            final View activityRootView = getWindow().getDecorView();
                            Rect rect = new Rect();
                            activityRootView.getWindowVisibleDisplayFrame(rect);

                            final int visibleBottom = rect.bottom - rect.top;
                            int height = activityRootView.getHeight();
                            keyboardHeight = height - visibleBottom;
                            Log.i("keyboard height = ", keyboardHeight + "");

                        }
                    }
                });
    }

    /**
     * Returns the running total in "num" and the list in "list" with result code -1, which equals
     * Activity.RESULT_OK, then finishes.
     */
    private void goBack() {
        Intent intent = new Intent(ActSunComment.this,
                ActStarCircleDetail.class);
        intent.putExtra("num", allTotal);
        intent.putExtra("list", commentItems);
        setResult(-1, intent);
        finish();
    }

    /**
     * Runs on every message 39. It binds the header comment, creates the adapter on the first
     * call, and afterwards passes the same list to setNewData.
     */
    private void setListData() {
        //设置头信息

        textView_title.setText(item.getAb0602());

        textView_title.setTextSize(16);
        if (item.getAb0604() != null && !TextUtils.isEmpty(item.getAb0604())) {
            // "<br>" markers in the stored text become newlines before span parsing, and the
            // replaced text is written back into item itself.
            item.ab0604 = item.ab0604.replace("<br>", "\n");
            tv_contents.setText(mSpanUtils.getTopicSpanContent(item, item.getAb0604(), tv_contents, new ClickTopicSpanType() {
                @Override
                public void clickTopicSpanType(int type, TopicItem topicItem) {
                    switch (type) {
                        case 1001://点击用户
                            ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid", topicItem.getGzuserid()));
                            break;
                        case 1002://点击话题
                            ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicItem.getThemeid()));
                            break;
                        case 1003://点击链接
                            // A tapped link is wrapped in a HomeClickEventModule with newstype
                            // "url", so the web detail screen opens it as a plain link.
                            HomeClickEventModule sourceTag = new HomeClickEventModule();
                            sourceTag.setWeb_link(topicItem.getWebLink());
                            sourceTag.setNewstype("url");
                            Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                            intent.putExtra("newsItem", sourceTag);
                            mContext.startActivity(intent);
                            break;
                        default:
                            break;
                    }
                }
            }));
        }

        textview_date.setText(item.getAb0605());

        // A non-empty attestationn image URL takes precedence: the certification badge is shown
        // and the level text stays hidden.
        if (!TextUtils.isEmpty(item.attestationn)){
            txt_flag.setVisibility(View.VISIBLE);
            txt_level.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(item.attestationn)
                    .placeholder(R.drawable.reply_mdefault)
                    .error(R.drawable.reply_mdefault)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(txt_flag);
        }else {
            txt_flag.setVisibility(View.GONE);
            txt_level.setVisibility(View.VISIBLE);

            // The level badge needs both the badge image URL and the level value. The image
            // arrives asynchronously as the text view's background, while the text is set at once;
            // for example, ac0133 "5" shows "Lv 5".
            if (!TextUtils.isEmpty(item.getGraden()) && !TextUtils.isEmpty(item.getAc0133())) {

                Glide.with(this).asBitmap().load(item.getGraden())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                                txt_level.setBackground(bitmapDrawable);

                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                txt_level.setText("Lv " + item.getAc0133());
            }
        }
        my_head.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Tapping the header opens the reply/report sheet only for comments written by
                // someone else; tapping your own header comment does nothing.
                if (!appS.customerId.equals(item.ab0603)) {
                    final ReportParamEntry paramEntry = new ReportParamEntry();
                    paramEntry.setByreportid(ah2501);
                    paramEntry.setByreportuser(item.getAb0603());
                    paramEntry.setReportContent("");
                    paramEntry.setComefrom("1002");
                    paramEntry.setByreportuserName(item.getAb0602());
                    paramEntry.setByReportUserContent(item.getAb0604());
                    new ActionSheetDialog(mContext)
                            .builder().setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .setTitle(paramEntry.getByreportuserName() + "：" +
                                    paramEntry.getByReportUserContent())
                            .addSheetItem("回复", ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Choosing reply targets the header. isMainPl selects the
                                    // header branch in messages 32 and 33, and isMainFont makes
                                    // the prompt name the header author. The keyboard is then
                                    // toggled, and the input pop is opened if it is hidden.
                                    isMainPl = true;
                                    isParent = false;
                                    isMainFont = true;
                                    isDeleteMain = false;
                                    toggleInput(ActSunComment.this);
                                    if (commentpop != null && !commentpop.isPopShow()) {
                                        commentpop.showNewsPop();
                                    }

                                }
                            }).addSheetItem("举报", ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Reporting requires a signed-in user; otherwise the login screen
                            // opens.
                            if (MyActApplicationLike.getInstance().bLogin) {
                                Utils.getInstance().startReportActivity(mContext, paramEntry);
                            } else {
                                mContext.startActivity(new Intent(mContext, ActLogin.class));
                            }
                        }
                    })
                            .show();
                }
            }
        });

        // With no avatar URL the default icon is shown. Tapping the avatar or the name opens the
        // author's personal page.
        if (!TextUtils.isEmpty(item.getAc0126())) {
            Glide.with(mContext)
                    .load(item.getAc0126())
                    .placeholder(R.drawable.act_default_user_ico)
                    .error(R.drawable.act_default_user_ico)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(circleimageview);
        } else {
            circleimageview.setImageResource(R.drawable.act_default_user_ico);
        }
        circleimageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActSunComment.this,
                        PersonalHomePage.class).putExtra("customerid", item.getAb0603()).putExtra("byreportid", ah2501).putExtra("byreportuserName", item.getAb0602()));
            }
        });
        textView_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActSunComment.this,
                        PersonalHomePage.class).putExtra("customerid", item.getAb0603()).putExtra("byreportid", ah2501).putExtra("byreportuserName", item.getAb0602()));
            }
        });
        // The adapter is created once and bound to commentItems by reference, so later appends and
        // inserts only need notify calls.
        if (adapter == null) {
            adapter = new ActStarCircleDetailAdapter(ActSunComment.this, commentItems
                    , new ActStarCircleDetailAdapter.AdapterCallBack() {
                @Override
                public void getCommentItem(Comment item,
                                           Comment s2,
                                           String zuserid,
                                           String uName,
                                           boolean isParent,
                                           int pos) {
                    // Stores the tapped reply and its parent so the next send and message 33 know
                    // the target. A recomm_count of "3" sets commentNum to 3, an empty value sets
                    // 0, and a non-numeric value makes Integer.parseInt throw
                    // NumberFormatException.
                    mPublicComment = item;
                    parentComment = s2;
                    ab0603 = zuserid;
                    ActSunComment.this.isParent = isParent;
                    upname = uName;
                    parentPosition = pos;
                    if (!TextUtils.isEmpty(s2.recomm_count)) {
                        commentNum = Integer.parseInt(s2.recomm_count);
                    } else {
                        commentNum = 0;
                    }
                }

                @Override
                public void getLoca(int[] loca, int spann) {
                    ActSunComment.this.mycoord = loca;
                    span = spann;
                }

                @Override
                public void notifyUI(int id1) {
                    // With isDeleteMain set, the whole view empties, the total drops to 0 and the
                    // screen closes through goBack. Otherwise the row at position id1 is removed
                    // and the total drops by one.
                    if (isDeleteMain) {
                        commentItems.clear();
                        adapter.notifyDataSetChanged();
                        mRecyclerView.setVisibility(View.GONE);
                        TextView tv = (TextView) findViewById(R.id.tv_empty);
                        tv.setVisibility(View.VISIBLE);
                        tv.setText("暂无数据");
                        allTotal = 0;
                        goBack();
                    } else {
                        commentItems.remove(id1);
                        adapter.notifyItemRemoved(id1);
                        adapter.notifyDataSetChanged();
                        allTotal--;
                    }
                }

                @Override
                public void getAddNewsCallBack(AddComment maddcomment) {

                    // Called after the adapter's send thread succeeds. It keeps the server's ids
                    // and the four arrays for the local copy, then posts message 33.
                    sparent_id = maddcomment.getSparent_id();
                    sab0601 = maddcomment.getSab0601();
                    ActSunComment.this.maddcomment = maddcomment;
                    mHandler.sendEmptyMessage(33);
                }

                @Override
                public void getMyDetailPos(int position) {
                }

                @Override
                public void showDeletePop(String id) {

                    adapter.showDeletePopup(parent, id);
                }

            });
            // Attaches the header row, the shared input pop, this activity as load-more listener,
            // and the header comment before paging begins.
            adapter.setHeaderView(headview);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setAdapter(adapter);
            adapter.setCommentpop(commentpop);
            adapter.setOnLoadMoreListener(this);
            adapter.setAh2501(ah2501);
            adapter.setIsSun(true);
            adapter.setMainItem(item);

        } else {
            adapter.setNewData(commentItems);
        }

            // After the loop, ab0302 holds the value from the last row, which sendRequest sends
            // with the next page request; an empty list leaves the previous value.
            for (int i = 0; i < commentItems.size(); i++) {
                ab0302 = commentItems.get(i).getAb0302();
            }



    }

    /**
     * 强制开启和关闭软键盘 思路：当软键盘打开时是关闭它，软键盘关闭时打开它
     *
     * @param mContext
     */
    private void toggleInput(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so calling this while the keyboard is up hides
        // it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Posts ah2501, ab0302 and ab0601 to the searcheCsCircleNexusComment action. Both the success
     * and the error callback first post 7 to hide the loading dialog.
     */
    private void sendRequest() {
        RequestParams params = new RequestParams();
        params.put("ah2501", ah2501);
        params.put("ab0302", ab0302);
        params.put("ab0601", ab0601);
        VolleyRequest.post(this, String.format("https://api.example/csserver/%s.action", "searcheCsCircleNexusComment"), String.class,
                params, new RequestJsonListener<String>() {
                    @Override
                    public void requestSuccess(String result) {
                        mHandler.sendEmptyMessage(7);
                        JSONObject json = JSONObject.parseObject(result);
                        // A response without a "root" key is ignored: nothing is appended and the
                        // header is not rendered.
                        if (!json.containsKey("root")) {
                            return;
                        }

                        JsonToObjectUtils<Comment> objects =
                                JSON.parseObject(result, new TypeReference<JsonToObjectUtils<Comment>>() {
                                });
                        tempItemsArray = objects.getRoot();
                        // A non-empty page is appended to commentItems and message 39 rebinds the
                        // list. An empty page ends paging once the adapter exists, but on the
                        // first load, with no adapter yet, it still posts 39 so the header shows.
                        if (tempItemsArray.size() > 0) {

                            for (int i = 0; i < tempItemsArray.size(); i++) {
                                Comment items = tempItemsArray.get(i);
                                commentItems.add(items);
                            }
                            mHandler.sendEmptyMessage(39);

                        } else {
                            if (adapter != null)
                                adapter.loadMoreEnd(false);
                            else
                                mHandler.sendEmptyMessage(39);
                        }
                    }

                    @Override
                    public void requestError(VolleyError paramVolleyError) {
                        mHandler.sendEmptyMessage(7);
                        // On a network error the adapter, if built, shows its load-more failure
                        // state, and a server-busy toast appears.
                        if (adapter != null)
                            adapter.loadMoreFail();
                        Utils.ShowToast(ActSunComment.this,
                                "服务器繁忙，请稍后再试");
                    }
                });
    }

    /**
     * Created with the no-argument constructor while the activity is being built on the main
     * thread, so every case, including the adapter updates, runs on the UI thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6:
                    showLoading(ActSunComment.this,
                            "");
                    break;
                case 7:
                    hideLoading();
                    break;
                case 32://手动发表评论
                    // Both branches send through the adapter's send thread with the typed text and
                    // the names and topics collected by the pop. A header reply targets item's
                    // author with an empty parent id; a list reply targets ab0603 with
                    // parentComment's id.
                    if (isMainPl) {
                        adapter.new ThreadSendComment(
                                ah2501,
                                ab0604,
                                "JLHD",
                                commentpop.getAllNames(),
                                commentpop.getAllTopics(),
                                item.ab0603,
                                "",
                                item.ab0601
                        ).start();
                    } else {
                        adapter.new ThreadSendComment(
                                ah2501,
                                ab0604,
                                "JLHD",
                                commentpop.getAllNames(),
                                commentpop.getAllTopics(),
                                ab0603,
                                parentComment.ab0601,
                                item.ab0601
                        ).start();
                    }
                    break;
                case 33://手动回复
                    // A successful send clears the draft saved under "edit_content" before the
                    // local copy is inserted.
                    ACache.get(ActSunComment.this).put("edit_content", "");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "操作成功", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // For a reply to a list comment, a local Comment filled from the signed-in
                    // user's stored preferences and from parentComment is inserted at position 0.
                    // commentNum and allTotal each grow by one, and a point-award thread is
                    // started.
                    if (isParent) {
                        Comment items = new Comment();
                        items.ab0602 = appS.userName;//登录名称
                        items.upname = upname;
                        items.ab0604 = ab0604;//评论内容
                        items.upclassid = sparent_id;
                        items.ab0601 = sab0601;
                        items.ab0603 = appS.customerId;
                        items.upattestation = parentComment.attestationn;
                        items.attestationn = appS.getPrefString("attestation");
                        items.graden = appS.getPrefString("graden");
                        items.ac0133 = appS.getPrefString("ac0133");
                        items.ac0126 = appS.getPrefString("iconfile");
                        items.upid = parentComment.ab0603;//主评论
                        items.upname = parentComment.ab0602;
                        items.setThemeidArray(maddcomment.getThemeidArray());
                        items.setThemenArray(maddcomment.getThemenArray());
                        items.setGzuseridArray(maddcomment.getGzuseridArray());
                        items.setGzusernArray(maddcomment.getGzusernArray());
                        commentItems.add(0, items);
                        commentNum++;
                        adapter.notifyDataSetChanged();
                        isParent = false;
                        allTotal++;
                        //调用积分的地方
                        commentpop.new AddPointThread(commentpop.getContent(upname, ab0604), ah2501, "4", "3").start();

                    } else {//插入下一级
                        // For a header reply, the same kind of local copy points at the header
                        // author, and isMainPl is cleared afterwards. If neither flag is set, only
                        // the toast and the draft clearing happen.
                        if (isMainPl == true) {
                            Comment items = new Comment();
                            items.ab0602 = appS.userName;//登录名称
                            items.upname = item.ab0602;
                            items.ab0604 = ab0604;//评论内容
                            items.upclassid = sparent_id;
                            items.upid = item.ab0603;//主评论
                            items.ab0601 = sab0601;
                            items.ab0603 = appS.customerId;
                            items.upattestation = item.attestationn;
                            items.graden = appS.getPrefString("graden");
                            items.attestationn = appS.getPrefString("attestation");
                            items.ac0133 = appS.getPrefString("ac0133");
                            items.ac0126 = appS.getPrefString("iconfile");
                            items.setThemeidArray(maddcomment.getThemeidArray());
                            items.setThemenArray(maddcomment.getThemenArray());
                            items.setGzuseridArray(maddcomment.getGzuseridArray());
                            items.setGzusernArray(maddcomment.getGzusernArray());
                            commentItems.add(0, items);
                            adapter.notifyItemInserted(0);
                            adapter.notifyDataSetChanged();
                            isMainPl = false;
                            allTotal++;
                            //调用积分的地方
                            commentpop.new AddPointThread(commentpop.getContent(item.ab0602, ab0604), ah2501, "4", "3").start();
                        }
                    }
                    break;
                // Shows loading through message 6 and requests the next page; used at start-up and
                // by load-more.
                case 38:
                    mHandler.sendEmptyMessage(6);
                    sendRequest();
                    break;
                case 39:
                    setListData();
                    break;
            }
        }

        ;
    };

    /**
     * Starts from the "total" extra, moves by one on each local insert or single deletion, and is
     * returned as "num" by goBack.
     */
    int allTotal = 0;

    /**
     * Called by the adapter when the list end is reached. Fewer than 10 rows in the adapter counts
     * as the last page; for example, 7 rows end paging without a request.
     */
    @Override
    public void onLoadMoreRequested() {

        if (appS.hasNetWork()) {
            isErr = false;
            mRecyclerView.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (adapter.getData().size() < 10) {
                        adapter.loadMoreEnd(false);
                    } else {
                        if (commentItems.size() == 0) {
                            adapter.loadMoreEnd(false);
                        }
                        // isErr is cleared when load-more starts with a network available, so a
                        // past offline failure does not block this request.
                        if (!isErr) {
                            mHandler.sendEmptyMessage(38);
                        } else {
                            isErr = true;
                            adapter.loadMoreFail();
                        }
                    }

                }
            }, 0);
        } else {
            // Without a network, the failure is reported after a 1000 ms delay, and isErr stays
            // set until a later load-more finds a network.
            mRecyclerView.postDelayed(new Runnable() {

                @Override
                public void run() {
                    isErr = true;
                    adapter.loadMoreFail();
                    Toast.makeText(getApplicationContext(), "当前网络不可用", Toast.LENGTH_LONG).show();
                }
            }, 1000);
        }


    }

    /**
     * One second after the user returns to this screen, if the last onActivityResult carried
     * request code 11 or 12, the keyboard is toggled back when the pop hid it and the input pop
     * reopens. myResultCode is reset to 0 before being passed to setBackCode.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (myResultCode == 12 || myResultCode == 11) {
                    if (commentpop != null && commentpop.isInputHide) {
                        toggleInput(ActSunComment.this);
                    }
                    myResultCode = 0;
                    if (commentpop != null && !commentpop.isPopShow()) {
                        commentpop.showNewsPop();
                    }
                    commentpop.setBackCode(myResultCode);

                }
            }
        }, 1000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the screen discards the draft stored under "edit_content" and drops the pop
        // reference.
        if (commentpop != null) {
            ACache.get(ActSunComment.this).put("edit_content", "");
            commentpop = null;

        }
    }

    /**
     * Request code of the last onActivityResult, stored whatever the result code was; onRestart
     * reads it.
     */
    int myResultCode = 0;

    /**
     * For request codes 12 and 11 with RESULT_OK, the returned "name" and "cid" extras are written
     * into the chat keyboard's edit text through KJChatKeyboard.updateEditText. Any other code
     * only updates myResultCode and the pop's back code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        myResultCode = requestCode;
        commentpop.setBackCode(myResultCode);
        if (data != null && resultCode == RESULT_OK) {

            Bundle bundle = data.getExtras();

            switch (requestCode) {

                case 12:
                    if (data != null) {
                        String vid = bundle.getString("cid");
                        KJChatKeyboard.updateEditText(bundle.getString("name"), vid);
                    }
                    break;
                case 11:
                    String wid = bundle.getString("cid");
                    KJChatKeyboard.updateEditText(bundle.getString("name"), wid);
                    break;

            }
        }

    }

    /**
     * Opening the swipe-back panel closes the screen through goBack, so a swipe also returns the
     * list and total; isSupportSwipeBack turns the gesture on.
     */
    @Override
    public void onPanelOpened() {
        goBack();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }


}
