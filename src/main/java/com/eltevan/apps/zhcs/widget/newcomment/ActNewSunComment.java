/*
 * Shows one parent comment, taken from the launching Intent, as the list header and pages its
 * replies from the server into a RecyclerView. The user can reply to the header or to a listed
 * reply through CommentPop. A successful send inserts the new reply locally instead of reloading.
 * All work runs through mHandler message codes: 38 shows the loader and calls sendRequest, a
 * fetched page is appended and 39 runs setListData, 32 starts the adapter's send thread, and the
 * adapter's callback posts 33 to prepend the new item. Flags set by the header menu (isMainPl) or
 * the adapter (isParent) pick the reply target. Leaving goes through goBack, which returns the
 * adjusted total and the current list to the caller.
 */
package com.eltevan.apps.zhcs.widget.newcomment;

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
import com.eltevan.apps.zhcs.hudong.ActTopic;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.news.CommentPop;
import com.eltevan.apps.zhcs.news.tuwen.entry.CommentItem;
import com.eltevan.apps.zhcs.topic.ClickTopicSpanType;
import com.eltevan.apps.zhcs.topic.SpanUtils;
import com.eltevan.apps.zhcs.topic.TopicItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.VideoCommentFragment;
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
 * Implementing the load-more listener lets the adapter call onLoadMoreRequested when the list is
 * scrolled to its end; setListData registers this activity for that.
 */
public class ActNewSunComment extends ActBase implements BaseQuickAdapter.RequestLoadMoreListener {
    private RecyclerView mRecyclerView;
    private TextView tv_non;

    View headview;
    CircleImageView circleimageview;
    TextView textView_title;
    EmojiconTextView tv_contents;
    TextView textview_date = null;
    TextView txt_level;
    CropImageView txt_flag;
    LinearLayout my_head;
    LinearLayoutManager mLayoutManager = null;
    /**
     * The reply picked in the list, reported by the adapter's getCommentItem. Its ab0601 becomes
     * the parent id when replying to a listed reply, and its author and attestation are copied
     * into the locally built item.
     */
    private CommentItem parentComment;
    private String videoId = "";
    private String commentId = "";
    /**
     * Paging cursor sent as "ab0302". It is empty on the first request. After each setListData it
     * holds the ab0302 of the last entry in commentItems.
     */
    private String lastCommentId = "";
    /**
     * Parent comment from the "item" extra, shown in the header. setListData and messages 32 and
     * 33 read it directly, so the launching Intent is expected to carry it.
     */
    CommentItem item = null;
    /**
     * Staging list for the page parsed in sendRequest; its entries are copied into commentItems
     * one by one.
     */
    private List<CommentItem> tempItemsArray = null;
    /**
     * The same instance is handed to ActSubAdapter and returned as "list" in goBack. Fetched pages
     * are appended at the end and locally sent replies are inserted at index 0.
     */
    private ArrayList<CommentItem> commentItems;
    ActSubAdapter adapter = null;
    /**
     * Text of the comment being sent. onSendComment sets it, message 32 sends it and message 33
     * copies it into the local item.
     */
    String ab0604 = "";
    /**
     * Author id reported by getCommentItem; message 32 uses it as the reply target when the reply
     * goes to a listed comment rather than the header.
     */
    String ab0603 = "";
    CommentPop commentpop;
    private boolean isErr;
    /**
     * Set by the header's "回复" menu entry. When true, messages 32 and 33 treat the header item as
     * the reply target. Message 33 clears it after the local insert.
     */
    private boolean isMainPl = false;
    /**
     * When true, notifyUI treats a deletion as removal of the header comment: it empties the list,
     * shows the empty text and closes with a total of zero.
     */
    private boolean isDeleteMain = false;
    SpanUtils mSpanUtils = null;
    /**
     * sparent_id and sab0601 come from the AddComment returned after a send; message 33 stores
     * them on the new item as upclassid and ab0601.
     */
    String sparent_id = "";
    String sab0601 = "";
    /**
     * mycoord, span and parentPosition are filled by adapter callbacks (getLoca and
     * getCommentItem) and only recorded here.
     */
    int[] mycoord;
    int span;
    int parentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs before the extras are read because it looks up the views that setListData
        // later fills. allTotal is seeded from the "total" extra and is then adjusted by local
        // inserts and deletions.
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.act_comment_layout, null, false);
        setContentView(view);
        initTitle(false, false, "评论详情", this, "", 0, "");
        initView();
        videoId = getIntent().getStringExtra("ah2501");
        commentId = getIntent().getStringExtra("ab0601");
        allTotal = getIntent().getIntExtra("total", 0);
        item = (CommentItem) getIntent().getSerializableExtra("item");
        tempItemsArray = new ArrayList<CommentItem>();
        commentItems = new ArrayList();
        // The popup owns the input box; its callbacks decide what happens on send and which hint
        // text is shown.
        commentpop = new CommentPop(this, new CommentPop.CommentPopListener() {
            @Override
            public void onShowLocation(int[] location) {
            }

            @Override
            public void onSendComment(String commentcontent) {
                // A logged-out user is sent to the login screen and the entered text is not kept
                // here.
                if (appS.bLogin) {
                    if (TextUtils.isEmpty(commentcontent) || commentcontent == null) {
                        Toast.makeText(getApplicationContext(), "请输入评论内容", Toast.LENGTH_SHORT).show();
                    } else {
                        ab0604 = commentcontent;
                        // Sending is deferred by 500 ms through message 32, which picks the reply
                        // target from isMainPl.
                        mHandler.sendEmptyMessageDelayed(32, 500);
                    }
                } else {
                    startActivity(new Intent(ActNewSunComment.this, ActLogin.class));
                }

            }

            @Override
            public void setFontContent(TextView mContent) {
                // isMainFont is true when the reply goes to the header. If the current user wrote
                // the header comment, the hint is the neutral "我要评论" instead of a reply to
                // themselves.
                if (isMainFont) {
                    if (item != null) {
                        if (appS.customerId.equals(item.getAb0603())) {
                            mContent.setText("我要评论");
                        } else {
                            mContent.setText("回复：" + item.getAb0602());
                        }
                    } else {
                        mContent.setText("我要评论");
                    }
                } else {
                    // Otherwise the hint names the listed reply reported by getCommentItem. When
                    // that reply or its name is missing, no text is set and the previous hint
                    // stays.
                    if (mPublicComment != null && mPublicComment.getAb0602() != null && !TextUtils.isEmpty(mPublicComment.getAb0602())) {

                        // Names longer than 22 by Utils.calculateLength are cut at the index from
                        // Utils.getNickNameLength before being shown.
                        if (Utils.calculateLength(mPublicComment.getAb0602()) > 22) {

                            int index = Utils.getNickNameLength(mPublicComment.getAb0602());
                            mContent.setText("回复：" + mPublicComment.getAb0602().substring(0, index));
                        } else {
                            mContent.setText("回复：" + mPublicComment.getAb0602());
                        }


                    }

                }
            }

            @Override
            public void setBleditEditText(String content, int datachg) {

            }
        });
        commentpop.setSoftHide(true);

        // Starts the first page load: message 38 posts 6 to show the loader, then calls
        // sendRequest with the empty cursor.
        mHandler.sendEmptyMessage(38);

        findViewById(R.id.iv_backup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        // The Handler belongs to the main thread, so message 38 is handled only after onCreate
        // returns. The network reply that leads to setListData arrives later still, so mSpanUtils
        // is already set when it is used.
        mSpanUtils = new SpanUtils();


    }

    @Override
    public void onBackPressed() {
        // Back is routed through goBack so the caller always receives the count and list.
        goBack();
    }

    private LinearLayout parent;

    /**
     * Finds the list and empty views, builds the header view that setListData fills and adds it to
     * the adapter, and watches layout changes to measure the keyboard.
     */
    private void initView() {
        parent = (LinearLayout) findViewById(R.id.parent);
        parent.setBackgroundColor(Color.parseColor("#f7f7f7"));
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        tv_non = (TextView) findViewById(R.id.tv_non);
        tv_non.setVisibility(View.GONE);

        //头部view
        headview = LayoutInflater.from(getApplicationContext()).inflate(R.layout.comment_item_layout, null);

        // The header fields are bound from item in setListData. my_head is the click area that
        // opens the reply/report sheet.
        my_head = (LinearLayout) headview.findViewById(R.id.circle_item_layout);
        circleimageview = (CircleImageView) headview.findViewById(R.id.iv_user_icon);
        textView_title = (TextView) headview.findViewById(R.id.textView_title);
        tv_contents = (EmojiconTextView) headview.findViewById(R.id.tv_contents);
        textview_date = (TextView) headview.findViewById(R.id.textview_date);

        txt_level = (TextView) headview.findViewById(R.id.txt_level);
        txt_flag = (CropImageView) headview.findViewById(R.id.txt_flag);
        // Both badges start hidden; setListData shows exactly one of them, the attestation image
        // or the level text.
        txt_flag.setVisibility(View.GONE);
        txt_flag.setCropType(1);
        txt_level.setVisibility(View.GONE);

        // Screen size in pixels from the deprecated Display getters.
        Display display = getWindowManager().getDefaultDisplay();
        mscreenWidth = display.getWidth();
        mscreenHeight = display.getHeight();

        // 监听布局变化以获取软键盘高度
        parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                   /*
                    r will be populated with the coordinates of your view that area still visible.
                    */
                parent.getWindowVisibleDisplayFrame(r);
                // The keyboard is inferred from how much of the root view the visible frame leaves
                // out. For example, a root of 1920 with a visible frame of 1200 gives 720, which
                // is above 100, so the difference measured from the decor view is stored in
                // keyboardHeight.
                int heightDiff = parent.getRootView().getHeight() - (r.bottom - r.top);
                if (heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...
                    View root = getWindow().getDecorView();
                    Rect rect = new Rect();
                    root.getWindowVisibleDisplayFrame(rect);
                    int usableHeightSansKeyboard = rect.bottom - rect.top;
                    int heightDifference = root.getHeight() - usableHeightSansKeyboard;
                    keyboardHeight = heightDifference;
                    Log.i("keyboard height = ", keyboardHeight + "");
                }
            }
        });

    }


    /**
     * The result is always RESULT_OK, even when nothing changed. "num" carries allTotal and "list"
     * carries commentItems, which goes in the Intent as a Serializable ArrayList of CommentItem.
     */
    private void goBack() {
        Intent intent = new Intent(this, VideoCommentFragment.class);
        intent.putExtra("num", allTotal);
        intent.putExtra("list", commentItems);
        ActNewSunComment.this.setResult(Activity.RESULT_OK, intent);
        ActNewSunComment.this.finish();
    }

    /**
     * Runs after every fetched page, so it rebinds the header from item each time. The adapter is
     * created only on the first call; later calls pass the same commentItems to setNewData.
     */
    private void setListData() {


        textView_title.setText(item.getAb0602());
        textView_title.setTextSize(16);
        if (item.getAb0604() != null && !TextUtils.isEmpty(item.getAb0604())) {
            // "<br>" is turned into a line break and written back into item, so later calls find
            // nothing left to replace.
            item.setAb0604(item.getAb0604().replace("<br>", "\n"));
            // The span click type selects the target: 1001 opens the tagged user's home page, 1002
            // opens the topic, and 1003 opens the web link wrapped in a HomeClickEventModule with
            // newstype "url". Any other type does nothing.
            tv_contents.setText(mSpanUtils.getTopicSpanContent(item, item.getAb0604(), tv_contents, new ClickTopicSpanType() {
                @Override
                public void clickTopicSpanType(int SPANTYPE, TopicItem mTopic) {
                    switch (SPANTYPE) {
                        case 1001:
                            ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid", mTopic.getGzuserid()));
                            break;
                        case 1002:

                            ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", mTopic.getThemeid()));
                            break;
                        case 1003:
                            HomeClickEventModule homeClickEventModule = new HomeClickEventModule();
                            homeClickEventModule.setWeb_link(mTopic.getWebLink());
                            homeClickEventModule.setNewstype("url");
                            Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                            intent.putExtra("newsItem", homeClickEventModule);
                            mContext.startActivity(intent);
                            break;

                        default:
                            break;
                    }

                }
            }));
        }
        textview_date.setText(item.getAb0605());
        // A non-empty attestation image takes priority over the level badge.
        if (!TextUtils.isEmpty(item.getAttestationn())) {
            txt_flag.setVisibility(View.VISIBLE);
            txt_level.setVisibility(View.GONE);
            Glide.with(mContext).load(item.getAttestationn()).placeholder(R.drawable.reply_mdefault).error(R.drawable.reply_mdefault).diskCacheStrategy(DiskCacheStrategy.ALL).into(txt_flag);
        } else {
            txt_flag.setVisibility(View.GONE);
            txt_level.setVisibility(View.VISIBLE);
            // The level badge gets content only when both graden and ac0133 are present. The
            // graden image is loaded as a bitmap and set as the background of txt_level, with "Lv
            // " plus ac0133 as its text.
            if (!TextUtils.isEmpty(item.getGraden()) && !TextUtils.isEmpty(item.getAc0133())) {

                Glide.with(this)
                        .asBitmap()
                        .load(item.getGraden())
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
            public void onClick(View view) {
                // The sheet opens only when the header was written by someone else; tapping one's
                // own header comment does nothing.
                if (!appS.customerId.equals(item.getAb0603())) {
                    ReportParamEntry paramEntry = new ReportParamEntry();
                    paramEntry.setByreportid(videoId);
                    paramEntry.setByreportuser(item.getAb0603());
                    paramEntry.setReportContent("");
                    paramEntry.setComefrom("1002");
                    paramEntry.setByreportuserName(item.getAb0602());
                    paramEntry.setByReportUserContent(item.getAb0604());
                    new ActionSheetDialog(mContext)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .setTitle(paramEntry.getByreportuserName() + "：" + paramEntry.getByReportUserContent())
                            .addSheetItem("回复", ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    // These flags make messages 32 and 33 target the header.
                                    // isParent is cleared so message 33 takes the isMainPl branch,
                                    // and isMainFont switches the hint to the header author.
                                    isMainPl = true;
                                    isParent = false;
                                    isMainFont = true;
                                    isDeleteMain = false;

                                    // toggleSoftInput flips the keyboard state, so it opens the
                                    // keyboard only if it was closed.
                                    ActNewSunComment.this.toggleInput(ActNewSunComment.this);

                                    if (commentpop != null && !commentpop.isPopShow()) {
                                        commentpop.showNewsPop();
                                    }
                                }
                            })
                            .addSheetItem("举报", ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Reporting needs a login; without one the login screen opens
                                    // instead.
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
        if (!TextUtils.isEmpty(item.getAc0126())) {
            // The avatar falls back to the default icon while loading, on error, or when no icon
            // address is given.
            Glide.with(mContext).load(item.getAc0126()).placeholder(R.drawable.act_default_user_ico).error(R.drawable.act_default_user_ico).diskCacheStrategy(DiskCacheStrategy.ALL).into(circleimageview);
        } else {
            circleimageview.setImageResource(R.drawable.act_default_user_ico);

        }
        circleimageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar and the name both open the author's home page with the same three
                // extras.
                startActivity(new Intent(ActNewSunComment.this, PersonalHomePage.class)
                        .putExtra("customerid", item.getAb0603())
                        .putExtra("byreportid", videoId)
                        .putExtra("byreportuserName", item.getAb0602()));

            }
        });
        textView_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActNewSunComment.this, PersonalHomePage.class)
                        .putExtra("customerid", item.getAb0603())
                        .putExtra("byreportid", videoId)
                        .putExtra("byreportuserName", item.getAb0602()));
            }
        });
        if (adapter == null) {
            // The adapter shares commentItems, so list changes made here are visible once the
            // adapter is notified.
            adapter = new ActSubAdapter(this, commentItems, new ActSubAdapter.AdapterCallBack() {



                @Override
                public void getLoca(int[] myloca, int span) {
                    mycoord = myloca;
                    ActNewSunComment.this.span = span;
                }

                @Override
                public void getCommentItem(CommentItem mItem, CommentItem parentItem, String authorId1, String upname1, boolean isParent1, int parentPosition1) {
                    // Called when a listed comment is chosen for reply. It records that comment,
                    // its parent, the target author and name, and whether message 33 should take
                    // the isParent branch. commentNum is 0 when the parent's total is empty and is
                    // otherwise parsed with Integer.parseInt.
                    ActNewSunComment.this.mPublicComment = mItem;
                    ActNewSunComment.this.parentComment = parentItem;
                    ActNewSunComment.this.ab0603 = authorId1;
                    ActNewSunComment.this.isParent = isParent1;
                    ActNewSunComment.this.upname = upname1;
                    parentPosition = parentPosition1;
                    if (!TextUtils.isEmpty(parentItem.getCommenttotal())) {
                        commentNum = Integer.parseInt(parentItem.getCommenttotal());
                    } else {
                        commentNum = 0;
                    }
                }

                @Override
                public void showDeletePop(String pid) {
                    // Deletion UI is left to the adapter, anchored on the root layout.
                    adapter.showDeletePopup(parent, pid);
                }

                @Override
                public void notifyUI(int pos) {
                    // Called after a deletion. For the header it empties everything and returns at
                    // once with a total of zero. Otherwise the entry at pos leaves commentItems
                    // and allTotal drops by one.
                    if (isDeleteMain) {
                        commentItems.clear();
                        adapter.notifyDataSetChanged();
                        mRecyclerView.setVisibility(View.GONE);
                        TextView mEmptyTextView = (TextView) findViewById(R.id.tv_empty);
                        mEmptyTextView.setVisibility(View.VISIBLE);
                        mEmptyTextView.setText("暂无数据");
                        allTotal = 0;
                        goBack();
                    } else {
                        commentItems.remove(pos);
                        adapter.notifyItemRemoved(pos);
                        adapter.notifyDataSetChanged();
                        allTotal--;
                    }

                }

                @Override
                public void getMyDetailPos(int pos) {

                }

                @Override
                public void getAddNewsCallBack(AddComment maddcomment) {
                    // Called once a send succeeds. It keeps the server ids and the returned
                    // AddComment, then posts 33 to insert the reply locally.
                    sparent_id = maddcomment.getSparent_id();
                    sab0601 = maddcomment.getSab0601();
                    ActNewSunComment.this.maddcomment = maddcomment;
                    mHandler.sendEmptyMessage(33);
                }
            });
            // Done once: the header, the animator, the popup link, this load-more listener, the
            // video id, the sub-list mode and the header item are given to the new adapter.
            adapter.setHeaderView(headview);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setAdapter(adapter);
            adapter.setCommentpop(commentpop);
            adapter.setOnLoadMoreListener(this);
            adapter.setAh2501(videoId);
            adapter.setIsSun(true);
            adapter.setMainItem(item);

        } else {
            adapter.setNewData(commentItems);
        }
        // Leaves lastCommentId at the ab0302 of the final element. For entries with ab0302 values
        // a, b and c it becomes c. An empty list leaves it unchanged.
        for (int i = 0; i < commentItems.size(); i++) {
            lastCommentId = commentItems.get(i).getAb0302();
        }

    }

    /**
     * toggleSoftInput flips the current state, so calling it while the keyboard is showing hides
     * it.
     */
    private void toggleInput(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * Posts the id from "ah2501" as csvid, the paging cursor as ab0302 and the parent's id from
     * the "ab0601" extra as ab0601. The request path comes from the format string. Both callbacks
     * post 7 to hide the loader that message 38 showed.
     */
    private void sendRequest() {
        RequestParams params = new RequestParams();
        params.put("csvid", videoId);
        params.put("ab0302", lastCommentId);
        params.put("ab0601", commentId);
        String url = String.format("https://app.example/csserver/%s.action", "vediogetplt");
        VolleyRequest.post(ActNewSunComment.this, url, String.class, params, new RequestJsonListener<String>() {
            @Override
            public void requestError(VolleyError error) {
                // On a network error the load-more footer switches to its failed state and a busy
                // toast is shown; the list is left unchanged.
                mHandler.sendEmptyMessage(7);
                if (adapter != null) {
                    adapter.loadMoreFail();
                }
                Utils.ShowToast(ActNewSunComment.this, "服务器繁忙，请稍后再试");
            }

            @Override
            public void requestSuccess(String result) {
                mHandler.sendEmptyMessage(7);
                // Only a response with a "root" key is read; any other response leaves the list
                // and the load-more state as they are.
                if (JSONObject.parseObject(result).containsKey("root")) {
                    // The response is parsed with fastjson into JsonToObjectUtils of CommentItem,
                    // and its root list is the page.
                    JsonToObjectUtils<CommentItem> jsonToObjectUtils = JSON.parseObject(result, new TypeReference<JsonToObjectUtils<CommentItem>>() {
                    });

                    tempItemsArray = jsonToObjectUtils.getRoot();
                    // A non-empty page is appended and message 39 rebinds the list and moves the
                    // cursor. An empty page ends load-more.
                    if (tempItemsArray.size() > 0) {
                        for (int i = 0; i < tempItemsArray.size(); i++) {
                            CommentItem addItem = tempItemsArray.get(i);
                            commentItems.add(addItem);
                        }
                        mHandler.sendEmptyMessage(39);
                    } else {
                        if (adapter != null) {
                            adapter.loadMoreEnd(false);
                        }
                    }
                }

            }

        });
    }

    @Override
    public void onLoadMoreRequested() {
        if (appS.hasNetWork()) {
            isErr = false;

            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!(adapter.getData().size() < 10)) {
                        if (commentItems.size() == 0) {
                            adapter.loadMoreEnd(false);

                        }
                        if (!isErr) {
                            mHandler.sendEmptyMessage(38);
                        } else {
                            isErr = true;
                            adapter.loadMoreFail();
                        }
                    } else {
                        adapter.loadMoreEnd(false);
                    }

                }
            }, 0);

        } else {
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
     * Created in a field initializer of the activity, so it is bound to the main thread and every
     * case below runs there. Codes: 6 show the loader, 7 hide it, 32 send, 33 insert the sent
     * reply locally, 38 load a page, 39 rebind the list.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message inputMessage) {
            switch (inputMessage.what) {
                case 6:
                    showLoading(ActNewSunComment.this, "");
                    break;
                case 7:
                    hideLoading();
                    break;
                case 32:
                    if (isMainPl) {
                        // Reply to the header: the target author is the header's ab0603, the
                        // parent id is empty and item's ab0601 is the root id.
                        adapter.new ThreadSendComment(videoId, ab0604, "XSP", commentpop.getAllNames(), commentpop.getAllTopics(), item.getAb0603(), "", item.getAb0601()).start();
                    } else {
                        // Reply to a listed comment: the target author comes from getCommentItem,
                        // and parentComment's ab0601 is the parent id, so getCommentItem must have
                        // run first.
                        adapter.new ThreadSendComment(videoId, ab0604, "XSP", commentpop.getAllNames(), commentpop.getAllTopics(), ab0603, parentComment.getAb0601(), item.getAb0601()).start();
                    }
                    break;
                case 33:
                    // The saved draft under "edit_content" is cleared once the send has succeeded.
                    ACache.get(ActNewSunComment.this).put("edit_content", "");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "操作成功", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // Listed-comment branch: a local item is built from the current user's stored
                    // profile values, the sent text, the server ids, the parent's author and
                    // attestation, and the returned topic and user arrays. It is placed first,
                    // commentNum and allTotal go up by one, isParent is reset, and AddPointThread
                    // is started with the popup's content.
                    if (isParent) {
                        CommentItem mItem = new CommentItem();
                        mItem.setAb0602(appS.userName);
                        mItem.setUpname(upname);
                        mItem.setAb0604(ab0604);
                        mItem.setUpclassid(sparent_id);
                        mItem.setAb0601(sab0601);
                        mItem.setAb0603(appS.customerId);
                        mItem.setUpattestation(parentComment.getAttestationn());
                        mItem.setAttestationn(appS.getPrefString("attestation"));
                        mItem.setGraden(appS.getPrefString("graden"));
                        mItem.setAc0133(appS.getPrefString("ac0133"));
                        mItem.setAc0126(appS.getPrefString("iconfile"));
                        mItem.setUpid(parentComment.getAb0603());
                        mItem.setUpname(parentComment.getAb0602());
                        mItem.setThemeidArray(maddcomment.getThemeidArray());
                        mItem.setThemenArray(maddcomment.getThemenArray());
                        mItem.setGzuseridArray(maddcomment.getGzuseridArray());
                        mItem.setGzusernArray(maddcomment.getGzusernArray());
                        commentItems.add(0, mItem);
                        commentNum++;
                        adapter.notifyDataSetChanged();
                        isParent = false;
                        allTotal++;
                        commentpop.new AddPointThread(commentpop.getContent(upname, ab0604), videoId, "4", "3").start();
                    } else {
                        // Header branch: same as above, but the header item supplies the reply-to
                        // name, id and attestation. isMainPl is reset afterwards. When neither
                        // flag is set, only the toast and the draft clearing happen.
                        if (isMainPl) {
                            CommentItem mItem = new CommentItem();
                            mItem.setAb0602(appS.userName);
                            mItem.setUpname(item.getAb0602());
                            mItem.setAb0604(ab0604);
                            mItem.setUpclassid(sparent_id);
                            mItem.setUpid(item.getAb0603());
                            mItem.setAb0601(sab0601);
                            mItem.setAb0603(appS.customerId);
                            mItem.setUpattestation(item.getAttestationn());
                            mItem.setGraden(appS.getPrefString("graden"));
                            mItem.setAttestationn(appS.getPrefString("attestation"));
                            mItem.setAc0133(appS.getPrefString("ac0133"));
                            mItem.setAc0126(appS.getPrefString("iconfile"));
                            mItem.setThemeidArray(maddcomment.getThemeidArray());
                            mItem.setThemenArray(maddcomment.getThemenArray());
                            mItem.setGzuseridArray(maddcomment.getGzuseridArray());
                            mItem.setGzusernArray(maddcomment.getGzusernArray());
                            commentItems.add(0, mItem);
                            adapter.notifyItemInserted(0);
                            adapter.notifyDataSetChanged();
                            isMainPl = false;
                            allTotal++;
                            commentpop.new AddPointThread(commentpop.getContent(item.getAb0602(), ab0604), videoId, "4", "3").start();

                        }
                    }
                    break;

                case 38:
                    // The loader is shown through message 6 before the request so the request
                    // callbacks can hide it with 7.
                    mHandler.sendEmptyMessage(6);
                    sendRequest();
                    break;
                case 39:
                    // Rebinds the header and list after a page was appended.
                    setListData();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Count returned as "num": seeded from the "total" extra, up by one for each local insert,
     * down by one for each listed deletion, and zero when the header is deleted.
     */
    int allTotal = 0;
    String upname = "";
    /**
     * Set by getCommentItem. When true, message 33 builds the reply against parentComment; message
     * 33 clears it afterwards.
     */
    boolean isParent = false;
    private int mscreenWidth;
    private int mscreenHeight;
    int displayHight;
    /**
     * Keyboard height in pixels, updated by the layout listener whenever the hidden part of the
     * window exceeds 100.
     */
    int keyboardHeight = 0;
    /**
     * Reply count of the chosen parent, taken from getCommentItem and increased by message 33's
     * isParent branch.
     */
    int commentNum = 0;
    /**
     * The listed comment last chosen for reply; setFontContent builds the reply hint from its
     * name.
     */
    private CommentItem mPublicComment;
    /**
     * Static, so one value is shared by every instance of this activity.
     */
    public static boolean isMainFont; //是否是主评论中的回复

    @Override
    protected void onRestart() {
        // One second after returning, if the last onActivityResult carried request code 11 or 12,
        // the keyboard is opened when the popup reports hidden input and the popup is shown again.
        // The stored code is then reset.
        super.onRestart();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (myResultCode == 12 || myResultCode == 11) {
                    if (commentpop != null && commentpop.isInputHide) {
                        toggleInput(ActNewSunComment.this);
                    }
                    myResultCode = 0;
                    if (commentpop != null && !commentpop.isPopShow())
                        commentpop.showNewsPop();
                    // myResultCode was just reset, so the popup receives 0 here.
                    commentpop.setBackCode(myResultCode);

                }
            }
        }, 1000);


    }

    @Override
    protected void onDestroy() {
        // Clears the "edit_content" draft, then drops the popup reference.
        super.onDestroy();
        if (commentpop != null) {
            ACache.get(this).put("edit_content", "");
            commentpop = null;
        }

    }

    /**
     * Last request code seen in onActivityResult, whatever the result code; onRestart reads it and
     * resets it.
     */
    int myResultCode = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        myResultCode = requestCode;
        // The popup receives the request code before the result is checked, so even a cancelled
        // pick updates it.
        commentpop.setBackCode(requestCode);
        // Codes 11 and 12 are handled alike: with RESULT_OK and data, the "name" and "cid" extras
        // are inserted into the input through KJChatKeyboard.updateEditText. Other codes are
        // ignored.
        if (data != null && resultCode == RESULT_OK) {
            Bundle bl = data.getExtras();
            switch (requestCode) {
                case 11: {
                    String cid = bl.getString("cid");
                    String sName = bl.getString("name");
                    KJChatKeyboard.updateEditText(sName, cid);
                    break;
                }
                case 12:
                    if (data != null) {

                        String cid = bl.getString("cid");
                        String sName = bl.getString("name");
                        KJChatKeyboard.updateEditText(sName, cid);
                    }
                    break;
            }
        }

    }

    @Override
    public void onPanelOpened() {
        // Opening the swipe-back panel ends the screen the same way as back, so the caller still
        // gets the result.
        goBack();
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Enables swipe-back for this screen, which leads to onPanelOpened.
        return true;
    }


    /**
     * AddComment from the last successful send; message 33 copies its theme and user arrays into
     * the locally built item.
     */
    AddComment maddcomment;
}
