/*
 * Shows the entries in which the signed-in user was mentioned, loads them page by page, and lets
 * the user reply to a listed entry. Work runs through mHandler's numbered messages. 38 shows the
 * loading dialog and calls sendRequest, whose callback parses the JSON into aiteList and sends 39
 * so setListData binds or refreshes MyAiteMeAdapter, and 7 hides the dialog. Tapping a reply line
 * stores the target in pubitem and mposition and opens CommentPop. Sending posts message 32,
 * ThreadSendComment submits the comment off the main thread, and message 33 reports the outcome.
 * Shortly after creation, message 49 starts UpdateMyUnreadMsgThread to clear the unread mention
 * count.
 */
package com.eltevan.apps.zhcs.user;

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
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddNewsComments;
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
import com.eltevan.apps.zhcs.vo.AiteMe;
import com.rockerhieu.emojicon.EmojiconTextView;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the adapter's load-more listener, so scrolling to the end of the list calls
 * onLoadMoreRequested, which may post message 38 for the next page.
 */
public class ActAiteMe extends ActBase implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Shown with the no-data text in place of the list when the first load brings back no rows.
     */
    TextView emptyView;
    private TextView tv_non;

    /**
     * Every parsed row from every page is appended here, and the adapter is built on this same
     * list, so setListData only has to notify it after later pages.
     */
    List<AiteMe> aiteList;

    private RecyclerView mRecyclerView;
    private MyAiteMeAdapter adapter;
    /**
     * Screen density from ScreenUtils, read in addReplyView to choose the scale applied to avatar
     * bitmaps.
     */
    float Density;
    /**
     * Set when a load-more attempt happens without network; onLoadMoreRequested clears it whenever
     * the network is available again.
     */
    private boolean isErr;
    /**
     * Paging key sent with each request: empty for the first page, then the idn of the last row in
     * aiteList, set at the end of setListData.
     */
    String ab0302 = "";
    /**
     * When the total number of rows held is below this, onLoadMoreRequested ends paging without a
     * request; it matches the limit of 10 that sendRequest sends.
     */
    int PAGE_SIZE = 10;

    LinearLayoutManager mLayoutManager = null;

    //评论
    CommentPop commentpop;
    //评论接口
    AddNewsComments NewsComments;

    int keyboardHeight = 0;
    /**
     * Text of the comment being sent, saved by onSendComment before message 32 so
     * ThreadSendComment and the message 33 handler both read the same value.
     */
    String commentcontent = "";
    //回复哪条评论的位置
    int mposition;
    //返回码
    int myResultCode = 0;
    //评论控件的高度
    int span;
    //评论view相对于屏幕的位置
    int[] mycoord;
    //手机屏幕的显示高度
    int displayHight;

    /**
     * Created without a Looper argument while the activity is being constructed, so it is bound to
     * the main thread and every case below runs there; worker threads post codes to it instead of
     * touching views directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6://显示对话框
                    showLoading(ActAiteMe.this, "");
                    break;
                case 7://隐藏对话框
                    hideLoading();
                    break;
                // Code 39 comes from sendRequest once a non-empty page has been appended to
                // aiteList.
                case 39:
                    //赋值
                    setListData();
                    break;
                // Code 38 starts the first load from onCreate and each further page from
                // onLoadMoreRequested; the dialog is shown through message 6 before the request
                // goes out.
                case 38:
                    mHandler.sendEmptyMessage(6);
                    //网络请求数据
                    sendRequest();
                    break;
                // Posted 500 ms after onSendComment accepts the text; the send runs on a new
                // thread so AddNewsComments.getInstance is called off the main thread.
                case 32://发送评论
                    new ThreadSendComment().start();
                    break;
                case 33://处理评论结果
                    // For a comment on the topic itself, with no listed replies, the sent text is
                    // recorded with the topic id through setPrefOneLimit before the result is
                    // checked; this is the counterpart of the setLimitOneLimit check in
                    // onSendComment.
                    if (pubitem.plcontent == null || pubitem.plcontent.size() == 0) {
                        commentpop.setPrefOneLimit(pubitem.ztcontent.ab0101, commentcontent);
                    }
                    // ztlx is "4" for JLHD content and "1" for anything else, and is passed on to
                    // AddPointThread.
                    String ztlx = "1";
                    if ("JLHD".equals(pubitem.ztcontent.ab0606)) {
                        ztlx = "4";
                    }
                    // NewsComments was filled by ThreadSendComment before it posted 33, and 33 is
                    // only posted when it holds at least one entry; the first entry carries the
                    // outcome.
                    final AddLogHistory Item = NewsComments.get(0);
                    if (Item.getSuccess()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), "操作成功", Toast.LENGTH_SHORT).show();
                            }
                        });

                        // On success the saved draft under edit_content is emptied so the next pop
                        // starts blank.
                        ACache mACache = ACache.get(ActAiteMe.this);
                        mACache.put("edit_content", "");
                        // A reply to a listed comment quotes that comment's author name and uses
                        // the comment's id; a comment on the topic quotes ztname and uses the
                        // topic id.
                        if (pubitem.plcontent != null && pubitem.plcontent.size() > 0) {
                            String contents = commentpop.getContent(pubitem.plcontent.get(mposition).ac0102, commentcontent);
                            commentpop.new AddPointThread(contents,
                                    pubitem.plcontent.get(mposition).ab0101, ztlx, "3").start();
                        } else {
                            String contents = commentpop.getContent(pubitem.ztcontent.ztname, commentcontent);
                            commentpop.new AddPointThread(contents,
                                    pubitem.ztcontent.ab0101, ztlx, "3").start();
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A failure that carries no message shows no toast at all.
                                if (Item.getMessage() != null) {
                                    Toast.makeText(getApplicationContext(), Item.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                    break;
                // Code 49 is posted once, 900 ms after onCreate, so the unread count is cleared
                // only after the screen is opened.
                case 49:
                    new UpdateMyUnreadMsgThread().start();
                    break;
            }
        }
    };

    private LinearLayout parent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Starts the first load with message 38, then creates CommentPop. The pop's callbacks read
        // the reply target that a tap on a reply line stores in pubitem and mposition.
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.act_comment_layout, null, false);
        setContentView(view);
        initTitle(false,false,"@我的",this,"",0,"");
        initView();

        // Read before any row is bound, since addReplyView uses it for every reply line.
        Density = ScreenUtils.getScreenDensity(mContext);

        aiteList = new ArrayList<AiteMe>();

        //请求网络数据
        mHandler.sendEmptyMessage(38);

        commentpop = new CommentPop(this, new CommentPop.CommentPopListener() {
            @Override
            public void setBleditEditText(String hintContent, int resultCode) {

            }

            @Override
            public void setFontContent(TextView fontContent) {
                // The header names the comment author when replying to a listed comment, and the
                // topic author ztname when replying to the topic. It falls back to a generic
                // prompt when neither is known, for example while pubitem is still null.
                if (pubitem != null && pubitem.plcontent != null
                        && pubitem.plcontent.size() > 0) {
                    fontContent.setText("回复：" + pubitem.plcontent.get(mposition).ac0102);
                } else if (pubitem != null && pubitem.ztcontent != null
                        && pubitem.ztcontent.ztname != null && !TextUtils.isEmpty(pubitem.ztcontent.ztname)) {
                    fontContent.setText("回复：" + pubitem.ztcontent.ztname);
                } else {
                    fontContent.setText("我要评论");
                }
            }

            @Override
            public void onSendComment(String comments) {
                // Only signed-in users can send; anyone else is sent to ActLogin instead.
                if (appS.bLogin) {
                    if (TextUtils.isEmpty(comments) || comments == null) {
                        Toast.makeText(getApplicationContext(), "请输入评论内容", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //保存评论内容
                    commentcontent = comments;
                    // Replies to a listed comment skip the rate check. A comment on the topic goes
                    // through setLimitOneLimit, where 0 allows sending, 2 is answered with a
                    // too-fast toast and 1 with a same-content toast, each followed by a keyboard
                    // toggle.
                    if (pubitem.plcontent != null && pubitem.plcontent.size() != 0) {
                        mHandler.sendEmptyMessageDelayed(32, 500);
                    } else {
                        int limeit = commentpop.setLimitOneLimit(pubitem.ztcontent.ab0101, commentcontent);
                        if (limeit == 0) {
                            mHandler.sendEmptyMessageDelayed(32, 500);
                        } else if (limeit == 2) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(mContext, "您说话太快了，请休息一会儿", Toast.LENGTH_LONG).show();
                                }
                            });
                            toggleInput(getApplicationContext());
                        } else if (limeit == 1) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(mContext, "抱歉，短时间内不能连续评论相同内容", Toast.LENGTH_LONG).show();
                                }
                            });
                            toggleInput(getApplicationContext());
                        }
                    }
                }else {
                    startActivity(new Intent(ActAiteMe.this, ActLogin.class));
                }
            }

            @Override
            public void onShowLocation(int[] mcoord) {
                // After 600 ms the list scrolls by the gap between the bottom of the tapped reply
                // line and the y position that CommentPop reports. The line's top and height are
                // the mycoord and span values captured on tap. For example, a line at y 800 with
                // height 120 and a reported y of 700 scrolls by 220 pixels.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int bottom = mycoord[1] + span;
                        int dis = bottom - mcoord[1];
                        mRecyclerView.scrollBy(0, dis);
                    }
                }, 600);

            }
        });
        Display display = getWindowManager().getDefaultDisplay();
        mscreenWidth = display.getWidth();
        mscreenHeight = display.getHeight();
        //更新@消息数目
        mHandler.sendEmptyMessageDelayed(49, 900);
    }

    private void initView() {
        // The no-data and tv_non views start hidden; sendRequest and setListData reveal emptyView
        // only when nothing comes back.
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        parent = (LinearLayout) findViewById(R.id.parent);

        tv_non=(TextView) findViewById(R.id.tv_non);
        emptyView=(TextView) findViewById(R.id.tv_empty);
        tv_non.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // The 500 ms delay lets onActivityResult, which Android runs after onRestart and before
        // onResume, store myResultCode first. For request codes 11 and 12 the keyboard and reply
        // pop are then brought back.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (myResultCode == 12 || myResultCode == 11) {
                    if (commentpop != null && commentpop.isInputHide) {
                        toggleInput(ActAiteMe.this);
                    }
                    // myResultCode is cleared before setBackCode, so CommentPop receives 0 here
                    // rather than 11 or 12.
                    myResultCode = 0;
                    if (commentpop != null && !commentpop.isPopShow()) {
                        commentpop.showNewsPop();
                    }
                    commentpop.setBackCode(myResultCode);
                }
            }
        }, 500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, successful or not, is stored for onRestart and passed to CommentPop as its
        // back code.
        myResultCode = requestCode;
        commentpop.setBackCode(requestCode);
        // Only an OK result that carries data inserts the returned cid and name into the chat
        // keyboard's edit text; request codes 11 and 12 are handled the same way.
        if (data != null && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            String content = "";
            String userIds = "";
            switch (requestCode) {
                case 11:
                    userIds = extras.getString("cid");
                    content = extras.getString("name");
                    KJChatKeyboard.updateEditText(content, userIds);
                    break;
                case 12:
                    if (data != null) {
                        userIds = extras.getString("cid");
                        content = extras.getString("name");
                        KJChatKeyboard.updateEditText(content, userIds);
                    }
                    break;
            }
        }
    }

    @Override
    public void onPanelOpened() {
        // Clears the shared draft and drops the pop before finishing, the same clean-up onDestroy
        // does; because commentpop becomes null, onDestroy skips that step afterwards.
        if (commentpop != null) {
            ACache mACache = ACache.get(this);
            mACache.put("edit_content", "");
            commentpop = null;
        }
        this.finish();
    }

    /**
     * 删除草稿箱数据
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The draft under edit_content is emptied only while a pop still exists.
        if (commentpop != null) {
            ACache mACache = ACache.get(this);
            mACache.put("edit_content", "");
            commentpop = null;
        }
    }

    /**
     * 设置list数据
     */
    private void setListData() {
        // On an empty list the no-data view replaces the list, yet the adapter below is still
        // created and attached.
        if (aiteList.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText("暂无数据");
        }

        //设置适配器
        if (adapter == null) {
            // The first call attaches the adapter and registers this activity for load-more; later
            // calls only refresh it and clear the load-more footer.
            adapter = new MyAiteMeAdapter(this, aiteList);
            adapter.setOnLoadMoreListener(this);
            mRecyclerView.setAdapter(adapter);
        } else {
            // Later pages were appended to aiteList, which the adapter shows, so the list keeps
            // its place.
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        }

        // Walks to the last row so that ab0302 ends as the idn of the final entry; with 20 rows
        // held it is the idn of row 20, which the next request sends.
        for (int i = 0; i < aiteList.size(); i++) {
            ab0302 = aiteList.get(i).idn;
        }

    }

    /**
     * web请求数据
     */
    private void sendRequest() {
        // Posts customerid, the ab0302 paging key and a limit of 10 to the Allatmy action;
        // Root.root carries the rows as a JSON array string.
        RequestParams params = new RequestParams();
        params.put("customerid", appS.customerId);
        params.put("ab0302", ab0302);
        params.put("limit", "10");
        String url = String.format("https://api.example/csserver/%s.action", "Allatmy");
        VolleyRequest.post(this, url, Root.class, params, new RequestJsonListener<Root>() {
            @Override
            public void requestSuccess(Root root) {
                // An absent or empty root only hides the dialog; no rows are added, no empty view
                // is shown and the load-more footer is left unchanged.
                if (root.root == null || TextUtils.isEmpty(root.root)) {
                    mHandler.sendEmptyMessage(7);
                    return;
                }
                try {
                    // A parse error, such as a key read without has() or a field that is not a
                    // string, lands in the catch below. Rows appended before the error stay in
                    // aiteList, but message 39 is not sent for this page.
                    JSONArray jsonArray = new JSONArray(root.root);
                    if (jsonArray.length() > 0) {
                        //有值
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each field is copied only when its key is present, so absent keys
                            // leave the AiteMe defaults.
                            AiteMe cmItem = new AiteMe();
                            JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                            if (jsonObject.has("idn")) {
                                cmItem.idn = (String) jsonObject.get("idn");
                            }
                            if (jsonObject.has("plid")) {
                                cmItem.plid = (String) jsonObject.get("plid");
                            }
                            if (jsonObject.has("type")) {
                                cmItem.type = (String) jsonObject.get("type");
                            }
                            if (jsonObject.has("gzuserid")) {
                                // These four keys hold string arrays and are read through
                                // getStrArr.
                                cmItem.setGzuseridArray(getStrArr(jsonObject, "gzuserid"));
                            }
                            if (jsonObject.has("gzusern")) {
                                cmItem.setGzusernArray(getStrArr(jsonObject, "gzusern"));
                            }
                            if (jsonObject.has("themeid")) {
                                cmItem.setThemeidArray(getStrArr(jsonObject, "themeid"));
                            }
                            if (jsonObject.has("themen")) {
                                cmItem.setThemenArray(getStrArr(jsonObject, "themen"));
                            }
                            if (jsonObject.has("successtype")) {
                                cmItem.successtype = (String) jsonObject.get("successtype");
                            }
                            if (jsonObject.has("ztcontent")) {
                                JSONObject obj = (JSONObject) jsonObject.get("ztcontent");
                                AiteMe.ZtContent item = new AiteMe.ZtContent();
                                if (obj.has("ab0101")) {
                                    item.ab0101 = (String) obj.get("ab0101");
                                }
                                if (obj.has("ab0104")) {
                                    item.ab0104 = (String) obj.get("ab0104");
                                }
                                if (obj.has("ab0102")) {
                                    item.ab0102 = (String) obj.get("ab0102");
                                    // Break markup in the topic text becomes a newline and the
                                    // text is then trimmed, so "a<br>b " becomes "a", a newline,
                                    // then "b".
                                    if (item.ab0102.contains("<br>")) {
                                        item.ab0102 = item.ab0102.replace("<br>", "\n");
                                    }
                                    item.ab0102 = item.ab0102.trim();
                                }
                                if (obj.has("newstype")) {
                                    item.newstype = (String) obj.get("newstype");
                                }
                                if (obj.has("ab0302")) {
                                    item.ab0302 = (String) obj.get("ab0302");
                                }
                                if (obj.has("classifyid")) {
                                    item.classifyid = (String) obj.get("classifyid");
                                }
                                if (obj.has("ab0606")) {
                                    item.ab0606 = (String) obj.get("ab0606");
                                }
                                if (obj.has("ztname")) {
                                    item.ztname = (String) obj.get("ztname");
                                    // In names the break markup is removed rather than turned into
                                    // a newline, so "ab<br>c" becomes "abc".
                                    if (item.ztname.contains("<br>")) {
                                        item.ztname = item.ztname.replaceAll("<br>", "").trim();
                                    }
                                }
                                if (obj.has("ztrz")) {
                                    item.ztrz = (String) obj.get("ztrz");
                                }
                                if (obj.has("ab0606")) {
                                    item.ab0606 = (String) obj.get("ab0606");
                                }
                                if (obj.has("ab0204")) {
                                    item.ab0204 = (String) obj.get("ab0204");
                                }
                                if (obj.has("ac0101")) {
                                    item.ac0101 = (String) obj.get("ac0101");
                                }
                                if (obj.has("timess")) {
                                    item.timess = (String) obj.get("timess");
                                }
                                if (obj.has("ac0126")) {
                                    item.ac0126 = (String) obj.get("ac0126");
                                }
                                // Inside nexuslist all four arrays are read without has() checks.
                                // Every entry must carry gzuserid, gzusern, themeid and themen, or
                                // getStrArr throws and the rest of the page is dropped.
                                if (obj.has("nexuslist")) {
                                    JSONArray jsonArray1 = (JSONArray) obj.get("nexuslist");
                                    List<AiteMe.ZtContent.Nexuslist> list = new ArrayList<>();
                                    for (int j = 0; j < jsonArray1.length(); j++) {
                                        AiteMe.ZtContent.Nexuslist item1 = new AiteMe.ZtContent.Nexuslist();
                                        JSONObject json2 = (JSONObject) jsonArray1.get(j);
                                        item1.gzuserid = getStrArr(json2, "gzuserid");
                                        item1.gzusern = getStrArr(json2, "gzusern");
                                        item1.themeid = getStrArr(json2, "themeid");
                                        item1.themen = getStrArr(json2, "themen");
                                        list.add(item1);
                                    }
                                    item.list = list;
                                    // The topic object is attached to the row only here, when
                                    // nexuslist is present; without it cmItem.ztcontent keeps the
                                    // AiteMe default.
                                    cmItem.ztcontent = item;
                                }
                            }
                            if (jsonObject.has("plcontent")) {
                                // Each plcontent entry becomes one reply line under the row, and
                                // mposition later indexes this list when the user replies.
                                JSONArray jsonArray1 = (JSONArray) jsonObject.get("plcontent");
                                List<AiteMe.PlContent> plList = new ArrayList<>();
                                for (int j = 0; j < jsonArray1.length(); j++) {
                                    AiteMe.PlContent item = new AiteMe.PlContent();
                                    JSONObject json1 = (JSONObject) jsonArray1.get(j);
                                    if (json1.has("ab0101")) {
                                        item.ab0101 = json1.getString("ab0101");
                                    }
                                    if (json1.has("ab0601")) {
                                        item.ab0601 = json1.getString("ab0601");
                                    }
                                    if (json1.has("ab0602")) {
                                        item.ab0602 = json1.getString("ab0602");
                                    }
                                    if (json1.has("ab0604")) {
                                        item.ab0604 = json1.getString("ab0604");
                                        // The comment body always has break markup removed and is
                                        // trimmed, whereas the name below is only changed when
                                        // markup is present.
                                        item.ab0604 = item.ab0604.replace("<br>", "").trim();
                                    }
                                    if (json1.has("ab0605")) {
                                        item.ab0605 = json1.getString("ab0605");
                                    }
                                    if (json1.has("ab0606")) {
                                        item.ab0606 = json1.getString("ab0606");
                                    }
                                    if (json1.has("ac0102")) {
                                        item.ac0102 = json1.getString("ac0102");
                                        if (item.ac0102.contains("<br>")) {
                                            item.ac0102 = item.ac0102.replaceAll("<br>", "").trim();
                                        }
                                    }
                                    if (json1.has("ac0126")) {
                                        item.ac0126 = json1.getString("ac0126");
                                    }
                                    if (json1.has("parentid")) {
                                        item.parentid = json1.getString("parentid");
                                    }
                                    plList.add(item);
                                }
                                cmItem.plcontent = plList;
                            }
                            aiteList.add(cmItem);
                        }
                        // Message 39 hands the grown list to setListData on the main thread.
                        mHandler.sendEmptyMessage(39);
                    } else {
                        //没有数据
                        if (adapter != null) {
                            // With an adapter already present this was a later page, so the footer
                            // switches to its end state; otherwise the very first load found
                            // nothing and the no-data view is shown.
                            adapter.loadMoreEnd(false);
                        } else {
                            mRecyclerView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                            emptyView.setText("暂无数据");
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The dialog is hidden on every outcome of the parse, including errors.
                    mHandler.sendEmptyMessage(7);
                }
            }

            @Override
            public void requestError(VolleyError e) {
                // A network failure hides the dialog and shows a busy toast.
                mHandler.sendEmptyMessage(7);
                Utils.ShowToast(ActAiteMe.this, "服务器繁忙，请稍后再试");
            }
        });
    }

    /**
     * 解析json串中的值
     *
     * @param jsonbject
     * @param arrid
     * @return
     * @throws Exception
     */
    private String[] getStrArr(JSONObject jsonbject, String arrid) throws Exception {
        // Copies the JSON array under arrid into a String array of the same length, so an empty
        // array gives an empty result. Each element is also written to the log. A missing key or a
        // non-string element throws, and the exception goes back to the caller's catch.
        JSONArray jsonArray = (JSONArray) jsonbject.get(arrid);
        String[] str = new String[jsonArray.length()];
        for (int j = 0; j < jsonArray.length(); j++) {
            str[j] = (String) jsonArray.get(j);
            Log.i("str===========", str[j]);
        }
        return str;
    }

    @Override
    public void onLoadMoreRequested() {
        // Both branches post to the list's queue with no delay, so the adapter is changed on a
        // later turn of the main loop rather than inside this callback.
        if (appS.hasNetWork()) {
            // The network is back, so a failure marked while offline no longer holds.
            isErr = false;
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Held rows below PAGE_SIZE mean the first page was short, so paging ends
                    // without a request; with 7 rows it stops, while with 10 or 23 rows it asks
                    // for more.
                    if (aiteList.size() < PAGE_SIZE) {
                        adapter.loadMoreEnd(false);
                    } else {
                        if (aiteList.size() == 0) {
                            adapter.loadMoreEnd(false);
                        }
                        if (isErr) {
                            isErr = true;
                            adapter.loadMoreFail();
                        } else {
                            //加载更多
                            mHandler.sendEmptyMessage(38);
                        }
                    }
                }
            }, 0);
        } else {
            // Offline, the footer shows its failure state and isErr is set; a later call with
            // network available clears the flag and tries again.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isErr = true;
                    adapter.loadMoreFail();
                    Toast.makeText(getApplicationContext(), "当前网络不可用", Toast.LENGTH_LONG).show();
                }
            }, 0);
        }
    }

    /**
     * 适配器
     */
    public class MyAiteMeAdapter extends BaseQuickAdapter<AiteMe, BaseViewHolder> {
        /**
         * Binds rows straight from the shared aiteList; setListData creates it for the first page
         * and refreshes it for later ones.
         */
        public MyAiteMeAdapter(Context context, List<AiteMe> items) {
            super(R.layout.comment_use_reply_item, items);
            // mContext here is the adapter's own field, set to the activity and used for Glide and
            // for starting screens from rows.
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, final AiteMe item, int position) {
            final EmojiconTextView tv_contents = helper.getView(R.id.tv_contents);//内容
            ImageView iv_news = helper.getView(R.id.iv_news);//图片
            final TextView tv_ah2506 = helper.getView(R.id.tv_resourece);//资讯栏目
            //回复layout
            final LinearLayout ll_main = helper.getView(R.id.ll_main);
            //是否有效
            boolean success = false;
            // successtype is parsed with Boolean.parseBoolean, so only "true" in any letter case
            // counts. Any other value grays the text as deleted, while a missing value changes
            // neither text nor label.
            if (item.successtype != null) {
                success = Boolean.parseBoolean(item.successtype);
                if (!success) {
                    tv_contents.setText("原内容已经删除");
                    tv_contents.setTextColor(Color.parseColor("#8f8f8f"));
                    tv_ah2506.setText("");
                } else {
                    if (item.ztcontent != null) {
                        // SpanUtils builds the text from ab0102 with tappable spans: type 1001
                        // opens a user page, 1002 a topic and 1003 a web link, and any other type
                        // does nothing here.
                        SpanUtils<AiteMe.ZtContent> spanUtils = new SpanUtils();
                        SpannableStringBuilder builder = spanUtils.getTopicSpanContent(item.ztcontent, item.ztcontent.ab0102, tv_contents,
                                new ClickTopicSpanType() {
                                    @Override
                                    public void clickTopicSpanType(int type, TopicItem item) {
                                        switch (type) {
                                            case 1001:
                                                startActivity(new Intent(ActAiteMe.this, PersonalHomePage.class).putExtra("customerid", item.getGzuserid()));
                                                break;
                                            case 1002:
                                                startActivity(new Intent(ActAiteMe.this, ActTopic.class).putExtra("topic_id", item.getThemeid()));
                                                break;
                                            case 1003:
                                                HomeClickEventModule newsItem = new HomeClickEventModule();
                                                newsItem.setWeb_link(item.getWebLink());
                                                newsItem.setNewstype("url");
                                                Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                                                intent.putExtra("newsItem", newsItem);
                                                mContext.startActivity(intent);
                                                break;
                                        }
                                    }
                                });
                        tv_contents.setText(builder);

                        // When ab0104 is absent, no image request is made for this row.
                        if (item.ztcontent.ab0104 != null) {
                            Glide.with(mContext).load(item.ztcontent.ab0104)
                                    .placeholder(R.drawable.reply_mdefault)
                                    .error(R.drawable.reply_mdefault)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(iv_news);
                        }

                        if (item.ztcontent.ab0606 != null) {
                            // JLHD content gets a fixed circle label; other content shows its
                            // ab0204 label when one is present.
                            if ("JLHD".equals(item.ztcontent.ab0606)) {
                                tv_ah2506.setText("星城圈");
                            } else {
                                if (item.ztcontent.ab0204 != null) {
                                    tv_ah2506.setText(item.ztcontent.ab0204);
                                }
                            }
                        }
                    }
                }
            }
            LinearLayout ll_list = helper.getView(R.id.ll_mlist);
            // Views are recycled, so reply lines from a previous binding are removed before this
            // row's lines are added.
            if (ll_list.getChildCount() > 0) {
                ll_list.removeAllViews();
            }
            // With listed comments each one gets its own line with success true; otherwise a
            // single line, index 0, is built from the topic.
            if (item.plcontent != null && item.plcontent.size() > 0) {
                for (int i = 0; i < item.plcontent.size(); i++) {
                    addReplyView(item, true, ll_list, i);
                }
            } else {
                addReplyView(item, false, ll_list, 0);
            }
            // The click handler uses success as computed above, so a row whose successtype is
            // missing behaves as deleted.
            final boolean finalSuctype = success;
            ll_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalSuctype && item.ztcontent != null) {
                        // ZX or an empty ab0606 means news: piclivenew opens the picture live
                        // screen, classifyid 1401 opens the video screen, and anything else opens
                        // the web detail. JLHD opens the circle detail, and any other ab0606 value
                        // does nothing.
                        if ("ZX".equals(item.ztcontent.ab0606) || TextUtils.isEmpty(item.ztcontent.ab0606)) {
                            if ("piclivenew".equals(item.ztcontent.newstype)) {
                                //跳转直播
                                Intent intent = new Intent(ActAiteMe.this, ActTuWenMain.class);
                                HomeClickEventModule clickEventModule = new HomeClickEventModule();
                                clickEventModule.setNewsid(item.ztcontent.ab0101);
                                clickEventModule.setmPic(item.ztcontent.ab0104);
                                clickEventModule.setAb0102(item.ztcontent.ab0102);
                                clickEventModule.setNewstype(item.ztcontent.newstype);
                                intent.putExtra("newsItem", clickEventModule);
                                intent.putExtra("comefrom", "reply");
                                startActivity(intent);
                            } else if ("1401".equals(item.ztcontent.classifyid)) {
                                Intent intent = new Intent(mContext, ActNewsVideo.class);
                                intent.putExtra("ab0101", item.ztcontent.ab0101);
                                startActivity(intent);
                            } else {
                                //跳转新闻
                                Intent intent = new Intent(ActAiteMe.this, ActNewsWebDetail.class);
                                HomeClickEventModule eventModule = new HomeClickEventModule();
                                eventModule.setNewsid(item.ztcontent.ab0101);
                                intent.putExtra("newsItem", eventModule);
                                intent.putExtra("comefrom", "reply");
                                startActivity(intent);
                            }
                        }
                        if ("JLHD".equals(item.ztcontent.ab0606)) {
                            //跳转星城圈
                            Intent intent = new Intent(ActAiteMe.this, ActStarCircleDetail.class);
                            intent.putExtra("ah2501", item.ztcontent.ab0101);
                            intent.putExtra("title", item.ztcontent.ab0102);
                            startActivity(intent);
                        }
                    } else {
                        // Deleted rows and rows without topic content only show a snackbar on tap.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Snackbar.make(ll_main, "原内容已经删除", Snackbar.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            });
        }
    }

    //当前被回复的条目
    AiteMe pubitem = null;
    /**
     * Scaled avatar shared by all image callbacks; each onResourceReady assigns it and passes it
     * to SpanUtils within the same call.
     */
    Bitmap bitmapIco = null;
    private int mscreenWidth;
    private int mscreenHeight;

    /**
     * 填充view
     *
     * @param item
     * @param success
     * @param ll_list
     * @param i
     */
    private void addReplyView(final AiteMe item, boolean success, LinearLayout ll_list, final int i) {
        // Inflates one reply line and appends it to ll_list. With success true it shows comment i
        // through setPlContent. Otherwise it shows the topic author and text, or, lacking topic
        // content, comment i if there is one, or just the current user's @ name.
        View childView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.common_use_reply_sunitem, null);
        TextView tv_name2 = (TextView) childView.findViewById(R.id.tv_name2);
        TextView tv_duanhao = (TextView) childView.findViewById(R.id.huifu);
        tv_duanhao.setVisibility(View.GONE);
        tv_name2.setVisibility(View.GONE);
        //评论内容
        final EmojiconTextView tv_myContent = (EmojiconTextView) childView.findViewById(R.id.tv_myContent);
        //发布时间
        final TextView tv_date = (TextView) childView.findViewById(R.id.tv_date);
        TextView tv_statas = (TextView) childView.findViewById(R.id.tv_statas);
        tv_statas.setVisibility(View.GONE);
        //图片
        final CropImageView iv_logo = (CropImageView) childView.findViewById(R.id.iv_logo);
        //回复layout
        final LinearLayout ll_myMain = (LinearLayout) childView.findViewById(R.id.ll_myMain);
        final LinearLayout mMain = (LinearLayout) childView.findViewById(R.id.mMain);
        // The avatar view stays hidden, and the avatar bitmap is handed to SpanUtils instead.
        iv_logo.setVisibility(View.GONE);
        iv_logo.setCropType(1);
        final Matrix matrix = new Matrix();
        // Density below 2 scales by 0.6, above 3 by 1.6, exactly 3 or 2.75 by 1.2, and anything
        // else by 0.8; density 2.0 therefore gets 0.8 and 3.5 gets 1.6.
        if (Density < 2) {
            matrix.postScale(0.6f, 0.6f);
        } else if (Density > 3) {
            matrix.postScale(1.6f, 1.6f);
        } else if (Density == 3 || Density == 2.75) {
            matrix.postScale(1.2f, 1.2f);
        } else {
            matrix.postScale(0.8f, 0.8f);
        }

        LinearLayout ll_names=(LinearLayout)childView.findViewById(R.id.ll_names);
        ll_names.setVisibility(View.GONE);
        if (success) {
            setPlContent(tv_myContent, item, i, matrix, tv_date);
        } else {
            tv_myContent.setText("");
            if (item.ztcontent != null) {
                //截取字数
                if (item.ztcontent.ztname != null && Utils.calculateLength(item.ztcontent.ztname) > 22) {
                    int length = Utils.getNickNameLength(item.ztcontent.ztname);
                    item.ztcontent.ztname = item.ztcontent.ztname.substring(0, length);
                }
                tv_myContent.setText("");
                // The row itself goes in the plain tag, and the author id and name are stored
                // under two fixed integer keys when present.
                tv_myContent.setTag(item);
                if (item.ztcontent.ac0101 != null && !TextUtils.isEmpty(item.ztcontent.ac0101)) {
                    tv_myContent.setTag(-20170818, item.ztcontent.ac0101);
                }
                if (item.ztcontent.ztname != null && !TextUtils.isEmpty(item.ztcontent.ztname)) {
                    tv_myContent.setTag(-20170819, item.ztcontent.ztname);
                }

                if (item.ztcontent.ac0126 != null && !TextUtils.isEmpty(item.ztcontent.ac0126)) {
                    // Glide fetches the avatar as a bitmap, and the text is written only in
                    // onResourceReady, so this line stays empty until then; onLoadStarted and
                    // onLoadFailed only set bitmapIco to the default image.
                    Glide.with(this)
                            .asBitmap()
                            .load(item.ztcontent.ac0126)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The avatar is resized by the density matrix, so at 0.6 a 100
                                    // by 100 image becomes 60 by 60.
                                    bitmapIco = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                                    SpanUtils<AiteMe> spanUtils = new SpanUtils<>();
                                    String message = "";
                                    if (item.ztcontent.ab0102 != null && !TextUtils.isEmpty(item.ztcontent.ab0102)) {
                                        // With topic text the line reads name, colon and text;
                                        // without it the line ends with the current user's @ name.
                                        // The four leading spaces go only with the bitmap form of
                                        // getTopicSpanContent.
                                        message = "    " + item.ztcontent.ztname + " : " + item.ztcontent.ab0102;
                                    } else {
                                        message = "    " + item.ztcontent.ztname + " : @" + appS.userName;
                                    }
                                    SpannableStringBuilder builder = spanUtils.getTopicSpanContent(item, mContext, bitmapIco, message, tv_myContent, new ClickTopicSpanType() {
                                        @Override
                                        public void clickTopicSpanType(int type, TopicItem item1) {
                                            switch (type) {
                                                case 1001:
                                                    startActivity(new Intent(ActAiteMe.this, PersonalHomePage.class).putExtra("customerid", item1.getGzuserid()));
                                                    break;
                                                case 1002:
                                                    startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", item1.getThemeid()));
                                                    break;
                                                case 1003:
                                                    HomeClickEventModule newsItem = new HomeClickEventModule();
                                                    newsItem.setWeb_link(item1.getWebLink());
                                                    newsItem.setNewstype("url");
                                                    Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                                                    intent.putExtra("newsItem", newsItem);
                                                    mContext.startActivity(intent);
                                                    break;
                                                // Type 1004 is handled like 1001 and opens the
                                                // user's page.
                                                case 1004:
                                                    startActivity(new Intent(ActAiteMe.this, PersonalHomePage.class).putExtra("customerid", item1.getGzuserid()));
                                                    break;
                                            }

                                        }
                                    });
                                    tv_myContent.append(builder);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onLoadStarted(Drawable placeholder) {
                                    Resources res = TinkerManager.getApplication().getResources();
                                    bitmapIco = BitmapFactory.decodeResource(res, R.drawable.reply_mdefault);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    Resources res = TinkerManager.getApplication().getResources();
                                    bitmapIco = BitmapFactory.decodeResource(res, R.drawable.reply_mdefault);
                                }
                            });
                } else {
                    // Without an avatar URL the same text is built at once, with no bitmap and no
                    // leading spaces.
                    SpanUtils<AiteMe> spanUtils = new SpanUtils<>();
                    String message = "";
                    if (item.ztcontent.ab0102 != null && !TextUtils.isEmpty(item.ztcontent.ab0102)) {
                        message = item.ztcontent.ztname + " : " + item.ztcontent.ab0102;
                    } else {
                        message = item.ztcontent.ztname + " : " + "@" + appS.userName;
                    }
                    SpannableStringBuilder builder = spanUtils.getTopicSpanContent(item, message, tv_myContent, new ClickTopicSpanType() {
                        @Override
                        public void clickTopicSpanType(int type, TopicItem item) {
                            switch (type) {
                                case 1001:
                                    startActivity(new Intent(ActAiteMe.this, PersonalHomePage.class).putExtra("customerid", item.getGzuserid()));
                                    break;
                                case 1002:
                                    startActivity(new Intent(ActAiteMe.this, ActTopic.class).putExtra("topic_id", item.getThemeid()));
                                    break;
                                case 1003:
                                    HomeClickEventModule newsItem = new HomeClickEventModule();
                                    newsItem.setWeb_link(item.getWebLink());
                                    newsItem.setNewstype("url");
                                    Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                                    intent.putExtra("newsItem", newsItem);
                                    mContext.startActivity(intent);
                                    break;
                                case 1004:
                                    startActivity(new Intent(ActAiteMe.this, PersonalHomePage.class).putExtra("customerid", item.getGzuserid()));
                                    break;
                            }
                        }
                    });
                    tv_myContent.append(builder);
                }
                // The date is set right away, even while the avatar form is still loading.
                tv_date.setText(item.ztcontent.timess);
            } else {
                if (item.plcontent != null && item.plcontent.size() > 0) {
                    setPlContent(tv_myContent, item, i, matrix, tv_date);
                } else {
                    //设置内容默认为自己
                    tv_myContent.append(setSpannalStyle(" : " + "@" + appS.userName, "@" + appS.userName));
                    tv_myContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ActAiteMe.this, PersonalHomePage.class).putExtra("customerid", appS.customerId));
                        }
                    });
                }
            }
        }

        // Replying is allowed only when successtype parses as true; a missing or empty value
        // counts as deleted.
        final boolean finalSuccess = item.successtype != null && !TextUtils.isEmpty(item.successtype)
                && Boolean.parseBoolean(item.successtype);
        mMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (finalSuccess && item.ztcontent != null) {
                    // Replying to one's own comment is refused; the check compares the comment's
                    // ab0602 with the signed-in customer id.
                    if (item.plcontent != null && item.plcontent.size() > 0) {
                        if (item.plcontent.get(i).ab0602.equals(appS.customerId)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), "抱歉，不能自言自语", Toast.LENGTH_SHORT).show();
                                }
                            });
                            return;
                        }
                    }
                    // Records the reply target, toggles the keyboard and opens the pop if it is
                    // not showing.
                    pubitem = item;
                    toggleInput(getApplicationContext());
                    if (commentpop != null && !commentpop.isPopShow()) {
                        commentpop.showNewsPop();
                    }
                    //对那条评论进行回复
                    mposition = i;
                    // mycoord and span capture this line's screen position and height for the
                    // scroll in onShowLocation.
                    mycoord = new int[2];
                    ll_myMain.getLocationOnScreen(mycoord);
                    span = ll_myMain.getHeight();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Snackbar.make(v, "原内容已经删除", Snackbar.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });
        ll_list.addView(childView);
    }


    /**
     * 设置评论内容
     *
     * @param tv_myContent
     * @param item
     * @param i
     * @param matrix
     * @param tv_date
     */
    private void setPlContent(final EmojiconTextView tv_myContent,
                              final AiteMe item, final int i, final Matrix matrix, final TextView tv_date) {
        //截取字数
        if (item.plcontent.get(i).ac0102 != null && Utils.calculateLength(item.plcontent.get(i).ac0102) > 22) {
            // Comment i's author name is shortened in place when longer than 22 by
            // Utils.calculateLength, so the list keeps the shortened name.
            int length = Utils.getNickNameLength(item.plcontent.get(i).ac0102);
            item.plcontent.get(i).ac0102 = item.plcontent.get(i).ac0102.substring(0, length);
        }
        //显示内容,匿名和名字长度
        tv_myContent.setText("");
        // The row goes in the plain tag, and the comment author's id and name are stored under the
        // same two fixed keys used for the topic line.
        tv_myContent.setTag(item);
        if (item.plcontent.get(i).ab0602 != null && !TextUtils.isEmpty(item.plcontent.get(i).ab0602)) {
            tv_myContent.setTag(-20170818, item.plcontent.get(i).ab0602);
        }
        if (item.plcontent.get(i).ac0102 != null && !TextUtils.isEmpty(item.plcontent.get(i).ac0102)) {
            tv_myContent.setTag(-20170819, item.plcontent.get(i).ac0102);
        }

        // Builds comment i's line as author name, colon and body, through the same two paths as
        // the topic line in addReplyView: with an avatar once Glide delivers it, otherwise at
        // once.
        if (item.plcontent.get(i).ac0126 != null && !TextUtils.isEmpty(item.plcontent.get(i).ac0126)) {
            Glide.with(this)
                    .asBitmap()
                    .load(item.plcontent.get(i).ac0126)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            bitmapIco = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                            SpanUtils<AiteMe> spanUtils = new SpanUtils<>();
                            // With an avatar the line is four spaces, the name, a colon and the
                            // body.
                            String message = "    " + item.plcontent.get(i).ac0102 + " : " + item.plcontent.get(i).ab0604;
                            SpannableStringBuilder builder = spanUtils.getTopicSpanContent(item, mContext, bitmapIco, message, tv_myContent, new ClickTopicSpanType() {
                                @Override
                                public void clickTopicSpanType(int type, TopicItem item1) {
                                    switch (type) {
                                        case 1001:
                                            startActivity(new Intent(ActAiteMe.this, PersonalHomePage.class).putExtra("customerid", item1.getGzuserid()));
                                            break;
                                        case 1002:
                                            startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", item1.getThemeid()));
                                            break;
                                        case 1003:
                                            HomeClickEventModule newsItem = new HomeClickEventModule();
                                            newsItem.setWeb_link(item1.getWebLink());
                                            newsItem.setNewstype("url");
                                            Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                                            intent.putExtra("newsItem", newsItem);
                                            mContext.startActivity(intent);
                                            break;
                                        case 1004:
                                            startActivity(new Intent(ActAiteMe.this, PersonalHomePage.class).putExtra("customerid", item1.getGzuserid()));
                                            break;
                                    }
                                }
                            });
                            tv_myContent.append(builder);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            Resources res = TinkerManager.getApplication().getResources();
                            bitmapIco = BitmapFactory.decodeResource(res, R.drawable.reply_mdefault);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            Resources res = TinkerManager.getApplication().getResources();
                            bitmapIco = BitmapFactory.decodeResource(res, R.drawable.reply_mdefault);
                        }
                    });
        } else {
            SpanUtils<AiteMe> spanUtils = new SpanUtils<>();
            String message = item.plcontent.get(i).ac0102 + " : " + item.plcontent.get(i).ab0604;
            SpannableStringBuilder builder = spanUtils.getTopicSpanContent(item, message, tv_myContent, new ClickTopicSpanType() {
                @Override
                public void clickTopicSpanType(int type, TopicItem item) {
                    switch (type) {
                        case 1001:
                            startActivity(new Intent(ActAiteMe.this, PersonalHomePage.class).putExtra("customerid", item.getGzuserid()));
                            break;
                        case 1002:
                            startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", item.getThemeid()));
                            break;
                        case 1003:
                            HomeClickEventModule newsItem = new HomeClickEventModule();
                            newsItem.setWeb_link(item.getWebLink());
                            newsItem.setNewstype("url");
                            Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                            intent.putExtra("newsItem", newsItem);
                            mContext.startActivity(intent);
                            break;
                        case 1004:
                            startActivity(new Intent(ActAiteMe.this, PersonalHomePage.class).putExtra("customerid", item.getGzuserid()));
                            break;
                    }
                }
            });
            tv_myContent.append(builder);
        }
        // The date shows ab0605 immediately, independent of the avatar load.
        tv_date.setText(item.plcontent.get(i).ab0605);
    }

    /**
     * 设置字体样式
     */
    private SpannableStringBuilder setSpannalStyle(String atStr, String nikeName) {
        // Makes the first occurrence of nikeName clickable to the signed-in user's page; for " :
        // @abc" and "@abc" the span covers 3 to 7. nikeName must occur in atStr, since a start of
        // -1 makes setSpan throw.
        int start = atStr.indexOf(nikeName);

        int end = start + nikeName.length();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(atStr);
        //添加点击
        NoLineClickSpan noLineClickSpan = new NoLineClickSpan(appS.customerId);
        spannableString.setSpan(noLineClickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    /**
     * 回复输入框显示
     *
     * @param context
     */
    private void toggleInput(Context context) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so
        // each call flips the state rather than forcing one.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        //显示或者隐藏输入法
    }

    /**
     * 给评论人名字设置点击样式
     */
    private void setColorClickSpan(String content, AiteMe item, int i, EmojiconTextView tv_content) {
        // Appends content with comment i's author name made tappable to that author's page; the
        // name must appear in content. LinkMovementMethod is set so the span receives taps.
        int start = content.indexOf(item.plcontent.get(i).ac0102);
        int end = start + item.plcontent.get(i).ac0102.length();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        NoLineClickSpan noLineClickSpan = new NoLineClickSpan(item.plcontent.get(i).ab0602);
        spannableString.setSpan(noLineClickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.append(spannableString);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Link span in a fixed blue without underline that opens the page of the customer id it was
     * built with.
     */
    private class NoLineClickSpan extends ClickableSpan {
        private String cusID;

        public NoLineClickSpan(String cusID) {
            this.cusID = cusID;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            //设置文件颜色
            ds.setColor(Color.parseColor("#5286bb"));
            // 是否显示下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            startActivity(new Intent(ActAiteMe.this, PersonalHomePage.class).putExtra("customerid", cusID));
        }
    }

    public class ThreadSendComment extends Thread {
        @Override
        public void run() {
            // Runs on a worker thread; bUserCancel, a missing pubitem or empty text stop it before
            // the loading dialog is shown.
            if (bUserCancel) {
                return;
            }
            if (pubitem == null) {
                return;
            }
            if (TextUtils.isEmpty(commentcontent)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), getResources()
                                .getString(R.string.msg_empty_contents), Toast.LENGTH_LONG).show();
                    }
                });
                return;
            }
            // From here the dialog is up, and the finally block below posts 7 to hide it on every
            // path through the try.
            mHandler.sendEmptyMessage(6);
            addNewsItem addItem = new addNewsItem();
            if (pubitem.ztcontent != null) {
                addItem.setAb0101(pubitem.ztcontent.ab0101);
                addItem.setCustomerid(appS.customerId);
                addItem.setAb0604(commentcontent);
                // For a reply to comment mposition, ab0601 prefers the comment's parentid and
                // upclassid prefers its own ab0601, each falling back to the other; ab0603 and
                // ab0606 come from that comment. A topic comment takes them from ztcontent and
                // leaves both parent ids empty.
                if (pubitem.plcontent != null && pubitem.plcontent.size() > 0) {
                    if (pubitem.plcontent.get(mposition).parentid != null
                            && !TextUtils.isEmpty(pubitem.plcontent.get(mposition).parentid)) {
                        addItem.setAb0601(pubitem.plcontent.get(mposition).parentid);
                    } else {
                        addItem.setAb0601(pubitem.plcontent.get(mposition).ab0601);
                    }
                    if (pubitem.plcontent.get(mposition).ab0601 != null
                            && !TextUtils.isEmpty(pubitem.plcontent.get(mposition).ab0601)) {
                        addItem.setUpclassid(pubitem.plcontent.get(mposition).ab0601);
                    } else {
                        addItem.setUpclassid(pubitem.plcontent.get(mposition).parentid);
                    }
                    addItem.setAb0603(pubitem.plcontent.get(mposition).ab0602);
                    addItem.setAb0606(pubitem.plcontent.get(mposition).ab0606);
                } else {
                    addItem.setAb0603(pubitem.ztcontent.ac0101);
                    addItem.setAb0606(pubitem.ztcontent.ab0606);
                    addItem.setUpclassid("");
                    addItem.setAb0601("");
                }
                if (commentpop != null) {
                    // Names and topics picked in the pop travel as gzuserid and themeid; without a
                    // pop both are sent empty.
                    addItem.setGzuserid(commentpop.getAllNames());
                    addItem.setThemeid(commentpop.getAllTopics());
                } else {
                    addItem.setGzuserid("");
                    addItem.setThemeid("");
                }
                // The result is kept in the shared NewsComments field so that the message 33
                // handler on the main thread can read it.
                NewsComments = AddNewsComments.getInstance(ActAiteMe.this,
                        addItem);
                try {
                    if (NewsComments == null || NewsComments.size() == 0) {
                        mHandler.sendEmptyMessage(7);
                        return;
                    }
                    // 33 is posted only when at least one result came back.
                    mHandler.sendEmptyMessage(33);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mHandler.sendEmptyMessage(7);
                }
            }
        }
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    /**
     * Posts customerid and msgtext 3 to the UpdateMyUnreadMessages action, then clears the local
     * mention count on success.
     */
    private class UpdateMyUnreadMsgThread extends Thread {
        @Override
        public void run() {
            super.run();
            if (appS.hasNetWork()) {
                RequestParams params = new RequestParams();
                params.put("customerid", appS.customerId);
                params.put("msgtext", "3");
                String url = String.format("https://api.example/csserver/%s.action", "UpdateMyUnreadMessages");
                VolleyRequest.post(ActAiteMe.this, url, Root.class, params, new RequestJsonListener<Root>() {
                    @Override
                    public void requestSuccess(Root root) {
                        // Only a success flag that parses as true resets pushAtNumber to 0 and
                        // recomputes totals through getMsgToatal. The main screen's message view
                        // is refreshed only when the total is then "0" and that screen still
                        // exists.
                        if (root != null && Boolean.parseBoolean(root.success)) {
                            //设置@我的消息数目为0
                            appS.setPrefString("pushAtNumber", "0");
                            //更新底部消息数目
                            ScreenUtils scr = new ScreenUtils();
                            scr.getMsgToatal();
                            if ("0".equals(appS.getPrefString("pushTotalNumber")) && ActivityBox.ActMainActivity != null) {
                                //更新消息条数
                                ActivityBox.ActMainActivity.initMessageView();
                            }
                        }
                    }

                    @Override
                    public void requestError(VolleyError e) {
                        Utils.ShowToast(getApplicationContext(), "服务器繁忙，请稍后再试");
                    }
                });
            } else {
                // Offline, no request is made; the toast is posted to the main thread because this
                // code runs on a worker thread.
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
