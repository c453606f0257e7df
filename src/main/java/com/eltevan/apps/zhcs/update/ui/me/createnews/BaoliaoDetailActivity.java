/*
 * Shows a paged, vertically scrolled list of video items for one record, starts the first fully
 * visible video, and opens a comment panel for a chosen item where comments can be read, posted,
 * liked and unliked. Every network call goes through AsyncDataLoading with a numeric request id,
 * and all responses return to handleData, which branches on that id. The page counter and the
 * accumulated item list tie refresh, load-more and the detail response together. commentVideo must
 * run before any comment post or comment reload, because it sets curCommenBean, whose id those
 * requests send; while the panel is open the list and its refresh gestures are locked.
 */
package com.eltevan.apps.zhcs.update.ui.me.createnews;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.news.entry.NewsShareEntry;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.asking.AskCommentAddBean;
import com.eltevan.apps.zhcs.update.bean.asking.CommentUnLikeBean;
import com.eltevan.apps.zhcs.update.bean.asking.DianZanBean;
import com.eltevan.apps.zhcs.update.bean.comment.CommentBean;
import com.eltevan.apps.zhcs.update.bean.comment.CommentListItemBean;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;
import com.eltevan.apps.zhcs.update.bean.me.BaoliaoDetailBean;
import com.eltevan.apps.zhcs.update.bean.me.BaseBean;
import com.eltevan.apps.zhcs.update.bean.video.VideoAwesomeBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.ui.me.login.LoginActivity;
import com.eltevan.apps.zhcs.update.ui.video.VideoCommentListAdapter;
import com.eltevan.apps.zhcs.update.ui.video.VideoListAdapter;
import com.eltevan.apps.zhcs.update.ui.video.VideoOperaInterface;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.widget.ScrollLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Acts as the response sink for AsyncDataLoading, as the handler for actions raised from list
 * items through VideoOperaInterface, and as the send-key listener of the comment field.
 */
public class BaoliaoDetailActivity extends ActBase implements AsyncDataLoading.ICallBackData, VideoOperaInterface, TextView.OnEditorActionListener {

    @BindView(R.id.rv) RecyclerView rv;
    @BindView(R.id.refreshLayout) RefreshLayout refreshLayout;

    /**
     * The next page to request. Reset to 1 on pull-to-refresh or after a successful video like,
     * and raised only when a page returns items. Example: page 1 returns 10 items, so mPage
     * becomes 2 and the next load-more asks for page 2; if page 2 comes back empty it stays 2.
     */
    private Integer mPage = Integer.valueOf(1);

    private VideoListAdapter adapter;
    /**
     * Read from the "recordid" intent extra and sent with every detail page request.
     */
    private String recordid;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.ll_commentlist) LinearLayout llCommentList;
    @BindView(R.id.rv_comment) RecyclerView rvComment;
    @BindView(R.id.et_content) EditText etContent;
    @BindView(R.id.iv_emptycomment) ImageView ivEmptyComment;
    @BindView(R.id.ll_commentarea) LinearLayout llCommentArea;
    private VideoViewManager mVideoViewManager;
    private VideoCommentListAdapter adapterComment;
    /**
     * Kept as a field because setVideoCanScroll switches its scrolling on and off and commentVideo
     * reads its visible positions.
     */
    private ScrollLayoutManager mLinearLayoutManager;
    Unbinder unbinder;
    @BindView(R.id.iv_closeComment)
    ImageView ivCloseComment;
    @BindView(R.id.tv_totalCommentCount)
    TextView tvCommentCount;
    /**
     * The item whose comment panel is open; set in commentVideo and read by addCommentData and by
     * every comment list reload in handleData.
     */
    private ChannelContextBean.RootBean.ListBean curCommenBean;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Items from all loaded pages; emptied only when a page 1 response arrives, so later pages
     * append.
     */
    private List<ChannelContextBean.RootBean.ListBean> array = new ArrayList<>();

    private String channel_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoliao_detail);
        // Views must be bound before initView, which touches them straight away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("爆料详情");
        etContent.setOnEditorActionListener(this);
        // The custom manager is needed, not a plain LinearLayoutManager, because its setCanScroll
        // is what locks the list while comments are open.
        mLinearLayoutManager = new ScrollLayoutManager(this);
        rv.setLayoutManager(mLinearLayoutManager);
        adapter = new VideoListAdapter(this);
        adapter.bindToRecyclerView(rv);
        rv.setHasFixedSize(true);//提高 recyclerview 效率
        // Read before the first requestData call at the end of initView, since each request sends
        // it.
        recordid = getIntent().getStringExtra("recordid");
        // 视频播放的暂停与恢复
        mVideoViewManager = VideoViewManager.instance();

        // Listeners are attached before the first load so items leaving the screen release their
        // players from the start.
        intRecyclerVideo();

        if (mUmShare == null) {
            mUmShare = UmShare.getInstance(this);
        }

        // 评论区
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);//设置滑动顺滑
        linearLayoutManager.setAutoMeasureEnabled(true);//计算布局
        rvComment.setLayoutManager(linearLayoutManager);
        rvComment.setHasFixedSize(true);//提高 recyclerview 效率
        rvComment.setNestedScrollingEnabled(false);//防止滑动回弹
        // The adapter is given the same list object that handleData clears and refills for each
        // comment response. Field initializers run before onCreate, so arrayComment is already an
        // empty list here.
        adapterComment = new VideoCommentListAdapter(arrayComment, this);
        rvComment.setAdapter(adapterComment);

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes handleData clear the old items instead of appending.
                mPage = 1;
                requestData();
            }

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // Stops and frees the current player before more items load; mPage already holds
                // the next page from the last non-empty response.
                VideoViewManager.instance().release();
                requestData();
            }
        });
        requestData();
    }

    /**
     * GETs one page of items for recordid; request id 1 routes the response to the first branch of
     * handleData.
     */
    private void requestData() {
        AsyncDataLoading<BaoliaoDetailBean> branch = new AsyncDataLoading<>();
        branch.setCallBack(this, this, Api.URL_BAOLIAODETAIL, Api.REQUEST_GET, BaoliaoDetailBean.class, 1);
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("recordid", recordid));
        pairs.add(new BasicNameValuePair("page", String.valueOf(mPage)));
        branch.execute(pairs);
    }

    /**
     * POSTs for the comments of the given item, id 2. customerid is the stored login's id, or an
     * empty string when no login is stored or the stored login is not marked successful.
     */
    private void getCommentListData(ChannelContextBean.RootBean.ListBean curCommenBean) {
        AsyncDataLoading<CommentBean> branch = new AsyncDataLoading<>();
        branch.setCallBack(mContext, this, Api.URL_COMMENT_LIST, Api.REQUEST_POST,
                CommentBean.class, 2);
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("recordid",curCommenBean.getId()));

        // The "myuserinfo" preference holds a JSON ChkLoginItem; blank or missing means nobody is
        // logged in.
        String userInfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        String customerid = "";
        if (userInfo != null && !userInfo.trim().equals("")) {
            ChkLoginItem mLoginBean = JSON.parseObject(userInfo,ChkLoginItem.class);
            if (mLoginBean.getSuccess()) {
                customerid = mLoginBean.getCustomerid();
            }
        }
        pairs.add(new BasicNameValuePair("customerid",customerid));
        branch.execute(pairs);
    }

    /**
     * Posts the typed comment on curCommenBean, id 3. Without a successful stored login it opens
     * LoginActivity; with blank text it only shows a toast. Other than customerid, the item id and
     * the text, the fields sent are the fixed "XSP" or empty strings.
     */
    private void addCommentData() {
        String content = etContent.getText().toString();
        String userInfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (userInfo == null || userInfo.trim().equals("")) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else{
            ChkLoginItem mLoginBean=JSON.parseObject(userInfo, ChkLoginItem.class);
            if(mLoginBean.getSuccess()){
                // Whitespace-only text counts as empty, so "   " sends nothing.
                if (!content.trim().equals("")) {
                    AsyncDataLoading<AskCommentAddBean> branch = new AsyncDataLoading<>();
                    branch.setCallBack(mContext, this, Api.URL_NEWS_COMMENT_ADD, Api.REQUEST_POST,
                            AskCommentAddBean.class, 3);
                    List<NameValuePair> pairs = new ArrayList<>();
                    pairs.add(new BasicNameValuePair("customerid", mLoginBean.getCustomerid()));
                    pairs.add(new BasicNameValuePair("ab0101", curCommenBean.getId()));
                    pairs.add(new BasicNameValuePair("ab0604", content));
                    pairs.add(new BasicNameValuePair("ab0606", "XSP"));
                    pairs.add(new BasicNameValuePair("ab0601", ""));
                    pairs.add(new BasicNameValuePair("upclassid", ""));
                    pairs.add(new BasicNameValuePair("ac0132", ""));
                    pairs.add(new BasicNameValuePair("ab0603", ""));
                    pairs.add(new BasicNameValuePair("gzuserid", ""));
                    pairs.add(new BasicNameValuePair("themeid", ""));
                    pairs.add(new BasicNameValuePair("statetime", ""));
                    branch.execute(pairs);
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
                    etContent.setText("");
                } else {
                    Toast.makeText(mContext, "请输入您需要发起评论的内容", Toast.LENGTH_LONG).show();
                }
            }
            else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            addCommentData();
            return true;
        }
        return true;
    }

    @Override
    public void handleData(Message msg, Object data, int dataId) {
        if (dataId == 1) {
            BaoliaoDetailBean bean = (BaoliaoDetailBean) data;
            // Status 1 is success; for other statuses only the finish calls at the end run.
            if (bean.getStatus() == 1) {
                refreshLayout.setEnableLoadmore(true);//开启上拉刷新
                if (mPage == 1) {
                    array.clear();
                    refreshLayout.finishRefresh();
                }
                // The adapter always gets the whole accumulated list, not just the new page.
                array.addAll(bean.getList());
                adapter.setNewData(array);

                // Posted so it runs after the new rows are laid out, when the first child exists;
                // it starts the video in the first attached row.
                if (mPage == 1 && !array.isEmpty()) {
                    rv.post(new Runnable() {
                        @Override
                        public void run() {
                            //获取第一个可见view
                            View firstChild = rv.getChildAt(0);
                            if (firstChild != null) {
                                VideoView videoView = firstChild.findViewById(R.id.videoView);
                                videoView.start();
                            }
                        }
                    });
                }


                // Empty pages leave mPage unchanged, so the next load-more asks for the same page
                // again.
                if(bean.getList()!= null && bean.getList().size()>0){
                    mPage++;
                }
            }
            // Both indicators are stopped whatever the status, so a failed load does not leave a
            // spinner running.
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
        } else if (dataId == 2) {
            CommentBean commentBean = (CommentBean) data;
            // Cleared before refilling. A null or empty root shows the empty image and a count of
            // "0"; otherwise the count shown is the server's comment_count, not the row count.
            arrayComment.clear();
            if (commentBean.getRoot() != null && commentBean.getRoot().size()>0) {
                ivEmptyComment.setVisibility(View.GONE);
                rvComment.setVisibility(View.VISIBLE);
                arrayComment.addAll(commentBean.getRoot());
                adapterComment.setData(arrayComment);
                tvCommentCount.setText(commentBean.getComment_count() + "");
            } else {
                ivEmptyComment.setVisibility(View.VISIBLE);
                rvComment.setVisibility(View.GONE);
                tvCommentCount.setText("0");
            }

        } else if (dataId == 3) {
            AskCommentAddBean askCommentAddBean = (AskCommentAddBean) data;
            // Success is reported as the string "true", not a boolean.
            if (askCommentAddBean.getSuccess().equals("true")) {
                Toast.makeText(mContext, "评论发送成功", Toast.LENGTH_LONG).show();
                // 评论成功后需要刷新列表
                getCommentListData(curCommenBean);
                setVideoCanScroll(true);
                mVideoViewManager.resume();
            } else {
                Toast.makeText(mContext,"评论发送失败,"+askCommentAddBean.getMsg(), Toast.LENGTH_LONG).show();
            }
        } else if (dataId == 4) {
            VideoAwesomeBean videoAwesomeBean = (VideoAwesomeBean)data;
            if (videoAwesomeBean.getStatus() == 1) {
                // Reloading from page 1 rebuilds the whole list so the item's like state comes
                // from the server.
                mPage = 1;
                requestData();
            }
        } else if (dataId == 5) {
            DianZanBean dianZanBean = (DianZanBean)data;
            // Status 1 with islike 1001 or 1002 picks one of the two success toasts; any other
            // combination shows the failure toast.
            if (dianZanBean.getStatus() == 1 && dianZanBean.getIslike() == 1001) {
                Toast.makeText(mContext,"成功点赞", Toast.LENGTH_LONG).show();
            } else if (dianZanBean.getStatus() == 1 && dianZanBean.getIslike() == 1002) {
                Toast.makeText(mContext,"取消点赞,", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(mContext,"操作失败", Toast.LENGTH_LONG).show();
            }
            // The comment list is reloaded whatever the outcome, so shown like counts follow the
            // server.
            getCommentListData(curCommenBean);
        } else if (dataId == 6) {
            CommentUnLikeBean commentUnLikeBean = (CommentUnLikeBean)data;
            // Only failures show a toast; the list is reloaded either way.
            if (commentUnLikeBean.getStatus() != 1) {
                Toast.makeText(mContext,"操作失败", Toast.LENGTH_LONG).show();
            }
            getCommentListData(curCommenBean);
        }

    }

    /**
     * Created on first use in initView and reused by every shareVideo call.
     */
    public UmShare mUmShare = null;

    /**
     * Holds a label for the platform last picked in the share sheet.
     */
    String doparams2 = "";

    @Override
    public void playVideoDetail(ChannelContextBean.RootBean.ListBean videoInfo, View viewBox, int position) {

    }

    @Override
    public void shareVideo(ChannelContextBean.RootBean.ListBean videoInfo) {
        Log.i("share video lv", "share video lv:" + videoInfo.getSharepic() + "" + " " + videoInfo.getShareurl());

        // Passes the item's share url, picture, title, digest and id, plus fixed extra values, to
        // the share helper before the sheet opens.
        mUmShare.setShareContent(videoInfo.getShareurl(), videoInfo.getSharepic(), videoInfo.getVtitle(),videoInfo.getVdigest(),videoInfo.getId(),"5","");
        mUmShare.setmNewsShareEntry(new NewsShareEntry(videoInfo.getId(),"","starVideo",videoInfo.getVtitle(),""));

        // The callback only records a platform label; platforms outside the four checked keep the
        // previous value.
        mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {
            @Override
            public void onResult(Platform platform) {
                if (platform.getName().equals(QQ.NAME)) {
                    doparams2 = "QQ";
                } else if (platform.getName().equals(SinaWeibo.NAME)) {
                    doparams2 = "SINA";
                } else if (platform.getName().equals(Wechat.NAME)) {
                    doparams2 = "WEIXIN";
                } else if (platform.getName().equals(WechatMoments.NAME)) {
                    doparams2 = "WEIXIN_CIRCLE";
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Set to true when commentVideo had to scroll to an item past the last visible row.
     */
    private boolean rvMove = false;
    /**
     * Position of the item whose comments were last opened.
     */
    private int mIndex = 0;
    @Override
    public void commentVideo(ChannelContextBean.RootBean.ListBean videoInfo, int itemPosition) {
        curCommenBean = videoInfo;
        mVideoViewManager.pause();
        llCommentArea.setVisibility(View.VISIBLE);
        llCommentList.setVisibility(View.VISIBLE);

        mIndex = itemPosition;
        // Stopping any fling first keeps the visible positions read next stable while the offset
        // is worked out.
        rv.stopScroll();
        int firstItemPositon = mLinearLayoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();

        // Example with rows 3 to 5 visible: position 2 uses smoothScrollToPosition; position 4 is
        // child 4 - 3 = 1, whose top offset is scrolled away so it lines up with the top; position
        // 7 is off screen below, so it is scrolled to and rvMove is set.
        if (itemPosition <= firstItemPositon) {
            rv.smoothScrollToPosition(itemPosition);
        } else if (itemPosition <= lastItemPosition) {
            int top = rv.getChildAt(itemPosition - firstItemPositon).getTop();
            rv.smoothScrollBy(0,top);
        } else {
            rv.smoothScrollToPosition(itemPosition);
            rvMove = true;
        }

        // Locked after the scroll is started, so the scroll above still runs but the user cannot
        // drag the list while the panel is open.
        setVideoCanScroll(false);
        getCommentListData(videoInfo);
    }

    @Override
    public void awesomeVideo(ChannelContextBean.RootBean.ListBean videoInfo) {
        String userInfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (userInfo != null && !userInfo.trim().equals("")) {
            ChkLoginItem mLoginBean = JSON.parseObject(userInfo,ChkLoginItem.class);
            if (mLoginBean.getSuccess()) {
                AsyncDataLoading<VideoAwesomeBean> branch = new AsyncDataLoading<>();
                branch.setCallBack(mContext, this, Api.URL_VIDEO_LIKE, Api.REQUEST_POST,
                        VideoAwesomeBean.class, 4);
                List<NameValuePair> pairs = new ArrayList<>();
                if (videoInfo.getIslike().equals("0")) {
                    pairs.add(new BasicNameValuePair("recordid",videoInfo.getId()));
                    pairs.add(new BasicNameValuePair("customerid",mLoginBean.getCustomerid()));
                } else {
                    pairs.add(new BasicNameValuePair("recordid",videoInfo.getId()));
                    pairs.add(new BasicNameValuePair("customerid",mLoginBean.getCustomerid()));

                }

                branch.execute(pairs);
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }

        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }

    }

    /**
     * Shared with adapterComment; handleData rewrites its contents for every comment list
     * response.
     */
    private List<CommentListItemBean> arrayComment = new ArrayList<>();

    @Override
    public void likeComment(CommentListItemBean commentListItemBean) {
        String userInfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (userInfo != null && !userInfo.trim().equals("")) {

            ChkLoginItem mLoginBean = JSON.parseObject(userInfo, ChkLoginItem.class);
            if(mLoginBean.getSuccess()){
                AsyncDataLoading<DianZanBean> branch = new AsyncDataLoading<>();
                branch.setCallBack(mContext, this, Api.URL_COMMENT_LIKE, Api.REQUEST_POST,
                        DianZanBean.class, 5);
                List<NameValuePair> pairs = new ArrayList<>();
                pairs.add(new BasicNameValuePair("comment_id", commentListItemBean.getAb0601()));
                pairs.add(new BasicNameValuePair("customerid", mLoginBean.getCustomerid()));
                branch.execute(pairs);
            }
            else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        }
        else {
            startActivity(new Intent(mContext, LoginActivity.class));

        }
    }

    @Override
    public void unLikeComment(CommentListItemBean commentListItemBean) {
        String userInfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        ChkLoginItem mLoginBean;
        if (userInfo != null && !userInfo.trim().equals("")) {
            mLoginBean = JSON.parseObject(userInfo, ChkLoginItem.class);
            if(mLoginBean.getSuccess()) {
                AsyncDataLoading<CommentUnLikeBean> branch = new AsyncDataLoading<>();
                branch.setCallBack(mContext, this, Api.URL_COMMENT_UNLIKE, Api.REQUEST_POST,
                        CommentUnLikeBean.class, 6);
                List<NameValuePair> pairs = new ArrayList<>();
                pairs.add(new BasicNameValuePair("comment_id", commentListItemBean.getAb0601()));
                pairs.add(new BasicNameValuePair("customerid", mLoginBean.getCustomerid()));
                branch.execute(pairs);
            }
            else{
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        }
        else{
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    private String lastModuleId = "";
    private String lastType = "";

    @Override
    public void videoPlayNum(ChannelContextBean.RootBean.ListBean listBean,int type) {
        AsyncDataLoading<BaseBean> branch = new AsyncDataLoading<>();
        branch.setCallBack(mContext, this, Api.URL_VIDEOREAD, Api.REQUEST_POST,
                BaseBean.class, 11, false);
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("recordid",listBean.getId()));
        branch.execute(pairs);
    }

    private void intRecyclerVideo() {

        rv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows leaving the window free their player so off-screen videos stop; a
                // full-screen player is kept, since the user is still watching it outside the
                // list.
                VideoView videoView = view.findViewById(R.id.videoView);
                if (videoView != null && !videoView.isFullScreen()) {
                    videoView.release();
                }
            }
        });

        rv.addOnScrollListener(new RecyclerView.OnScrollListener(){
            // Updated on every scroll step and read by autoPlayVideo once scrolling stops.
            int firstVisibleItem,lastVisibleItem,visibleCount;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem= mLinearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem=mLinearLayoutManager.findLastVisibleItemPosition();
                // Example: rows 2 to 4 visible gives 4 - 2 + 1 = 3.
                visibleCount=lastVisibleItem-firstVisibleItem+1;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Auto-play is attempted only when the list comes to rest, not during drags or
                // flings.
                if (newState==RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView);
                }

            }
            // Walks the attached children in order and starts the first video whose visible rect
            // covers its full height. Example: height 600 with rect top 0 and bottom 600 starts
            // it; a rect top of 120 means its top is cut off, so it is skipped. The loop stops at
            // the first start or the first missing child.
            private void autoPlayVideo(RecyclerView recyclerView){
                for (int i = 0; i < visibleCount; i++) {
                    if (recyclerView==null||recyclerView.getChildAt(i)==null){
                        break;
                    }
                    VideoView videoView = recyclerView.getChildAt(i).findViewById(R.id.videoView);
                    if(videoView!=null){
                        Rect rect = new Rect();
                        videoView.getLocalVisibleRect(rect);
                        int videoHeight = videoView.getHeight();
                        if (rect.top == 0 && rect.bottom == videoHeight) {
                            videoView.start();
                            break;
                        }
                    }
                }
            }

        });
    }

    @OnClick({R.id.iv_back, R.id.iv_closeComment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_closeComment:
                // Closing hides the panel and list, resumes playback and unlocks scrolling,
                // undoing what commentVideo set.
                llCommentArea.setVisibility(View.GONE);
                llCommentList.setVisibility(View.GONE);
                mVideoViewManager.resume();
                mVideoViewManager.resume();

                setVideoCanScroll(true);
                break;

            default:
                break;
        }
    }

    /**
     * One switch for every scroll path: load-more, pull-to-refresh, over-scroll drag, nested
     * scrolling and the list's own scrolling. Set to false when comments open, true when they
     * close or a comment is posted.
     */
    private void setVideoCanScroll(boolean isCanScroll) {
        refreshLayout.setEnableLoadmore(isCanScroll);// 底部刷新全
        refreshLayout.setEnableRefresh(isCanScroll);// 头部刷新
        refreshLayout.setEnableOverScrollDrag(isCanScroll);
        refreshLayout.setEnableNestedScroll(isCanScroll);//顶部界面滑动
        mLinearLayoutManager.setCanScroll(isCanScroll);
    }

}
