/*
 * Shows a list of videos for the record id passed in the intent, with a comment panel that opens
 * over the list for one chosen video. Every server call goes through AsyncDataLoading with this
 * activity as the callback and an integer flag, and handleData branches on that flag to update the
 * list, the comment panel or show a toast. commentVideo must run before a comment can be sent,
 * because it sets curCommenBean, which addCommentData and the comment refresh both read.
 * commentVideo and RecyclerViewListener share mIndex and rvMove to scroll a video to the top in
 * two steps when it starts off screen. The like, unlike and send-comment actions read the
 * logged-in user from the "myuserinfo" preference and open LoginActivity when it is absent or
 * unsuccessful.
 */
package com.eltevan.apps.zhcs.update.ui.live.tv;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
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

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.news.entry.NewsShareEntry;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.asking.AskCommentAddBean;
import com.eltevan.apps.zhcs.update.bean.asking.CommentLikeBean;
import com.eltevan.apps.zhcs.update.bean.asking.CommentUnLikeBean;
import com.eltevan.apps.zhcs.update.bean.comment.CommentBean;
import com.eltevan.apps.zhcs.update.bean.comment.CommentListItemBean;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;
import com.eltevan.apps.zhcs.update.bean.me.BaseBean;
import com.eltevan.apps.zhcs.update.bean.video.VideoAwesomeBean;
import com.eltevan.apps.zhcs.update.bean.video.VideoTopicBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.ui.me.login.LoginActivity;
import com.eltevan.apps.zhcs.update.ui.video.VideoCommentListAdapter;
import com.eltevan.apps.zhcs.update.ui.video.VideoListAdapter;
import com.eltevan.apps.zhcs.update.ui.video.VideoOperaInterface;
import com.eltevan.apps.zhcs.utils.UmShare;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class VideoTopicActivity extends ActBase implements AsyncDataLoading.ICallBackData, VideoOperaInterface, TextView.OnEditorActionListener {
    /**
     * Video items shown in rv; handleData clears and refills this list on each successful flag 1
     * response before handing it to the adapter.
     */
    private List<ChannelContextBean.RootBean.ListBean> array = new ArrayList<>();
    private VideoListAdapter adapter;
    /**
     * Read from the "recordid" intent extra in initView; it is the only parameter of the
     * collection request, so a missing extra sends null.
     */
    private String recordid;
    /**
     * Shared with VideoCommentListAdapter from construction; handleData flag 2 clears and refills
     * this same list instance.
     */
    private List<CommentListItemBean> arrayComment = new ArrayList<>();
    private VideoCommentListAdapter adapterComment;
    /**
     * Video whose comment panel is open, set only by commentVideo; it stays null until the first
     * call.
     */
    private ChannelContextBean.RootBean.ListBean curCommenBean;
    public UmShare mUmShare = null;
    /**
     * Filled by the share callback with the chosen platform label ("QQ", "SINA", "WEIXIN" or
     * "WEIXIN_CIRCLE").
     */
    String doparams2 = "";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Set by commentVideo when the target item lies below the visible range; the scroll listener
     * consumes it once the first scroll stops.
     */
    private boolean rvMove = false;
    /**
     * Adapter position of the video whose comments were last opened, used by the scroll listener
     * for its second scroll.
     */
    private int mIndex = 0;
    @BindView(R.id.ll_commentarea)
    LinearLayout llCommentArea;
    @BindView(R.id.ll_commentlist)
    LinearLayout llCommentList;
    @BindView(R.id.iv_closeComment)
    ImageView ivCloseComment;
    @BindView(R.id.iv_emptycomment)
    ImageView ivEmptyComment;
    @BindView(R.id.tv_totalCommentCount)
    TextView tvCommentCount;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_form_activity);
        // Binding must come before initView, which uses rv, rvComment and etContent.
        ButterKnife.bind(this);
        initView();
        requestData();
    }

    private void initView() {
        recordid = getIntent().getStringExtra("recordid");
        etContent.setOnEditorActionListener(this);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(mLinearLayoutManager);
        adapter = new VideoListAdapter(this);
        adapter.bindToRecyclerView(rv);
        rv.setHasFixedSize(true);
        // This listener performs the second half of the two-step scroll started in commentVideo.
        rv.addOnScrollListener(new RecyclerViewListener());
        if (mUmShare == null) {
            mUmShare = UmShare.getInstance(this);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvComment.setLayoutManager(manager);
        rvComment.setHasFixedSize(true);
        // Nested scrolling is disabled so this list does not dispatch nested scroll events to its
        // parent.
        rvComment.setNestedScrollingEnabled(false);
        adapterComment = new VideoCommentListAdapter(arrayComment,this);
        rvComment.setAdapter(adapterComment);
    }

    /**
     * GETs the video collection with flag 1; it runs on create and again after a successful video
     * like, reloading the whole list rather than one item.
     */
    private void requestData() {
        AsyncDataLoading<VideoTopicBean> loading_3 = new AsyncDataLoading<>();
        loading_3.setCallBack(mContext, this, Api.URL_VIDEO_COLLECTION,
                Api.REQUEST_GET, VideoTopicBean.class, 1);
        List<BasicNameValuePair> params3 = new ArrayList<>();
        params3.add(new BasicNameValuePair("recordid", recordid));
        loading_3.execute(params3);
    }

    /**
     * POSTs for the comments of one video with flag 2; customerid is an empty string when nobody
     * is logged in or the stored login has success false, so the list still loads.
     */
    private void getCommentListData(ChannelContextBean.RootBean.ListBean listBean) {
        AsyncDataLoading<CommentBean> loading_3 = new AsyncDataLoading<>();
        loading_3.setCallBack(mContext, this, Api.URL_COMMENT_LIST,
                Api.REQUEST_POST, CommentBean.class, 2);
        List<BasicNameValuePair> params3 = new ArrayList<>();
        params3.add(new BasicNameValuePair("recordid", listBean.getId()));
        String userId = "";
        String myuserinfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (myuserinfo != null && !myuserinfo.trim().equals("")) {
            ChkLoginItem login = JSON.parseObject(myuserinfo, ChkLoginItem.class);
            if (login.getSuccess()) {
                userId = login.getCustomerid();
            }
        }
        params3.add(new BasicNameValuePair("customerid", userId));
        params3.add(new BasicNameValuePair("customerid", userId));
        loading_3.execute(params3);
    }

    /**
     * Dispatches on the flag given to setCallBack; flag 11 from sendVideoPlay has no branch, so
     * that response is ignored.
     */
    @Override
    public void handleData(Message msg, Object obj, int flag) {
        if (flag == 1) {
            VideoTopicBean newsTopicBean = (VideoTopicBean) obj;
            // Only status 1 replaces the list; any other status leaves the previous items on
            // screen.
            if (newsTopicBean.getStatus() == 1) {
                array.clear();
                array.addAll(newsTopicBean.getList());
                adapter.replaceData(array);
            }

        } else if (flag == 2) {
            CommentBean commentBean = (CommentBean) obj;
            // The list is cleared before the check, but adapterComment.setData runs only in the
            // non-empty branch; the empty branch hides rvComment and shows the empty image
            // instead.
            arrayComment.clear();
            if (commentBean.getRoot() != null && commentBean.getRoot().size() > 0) {
                ivEmptyComment.setVisibility(View.GONE);
                rvComment.setVisibility(View.VISIBLE);
                arrayComment.addAll(commentBean.getRoot());
                adapterComment.setData(arrayComment);
                // The count comes from comment_count in the response, not from the size of the
                // root list.
                tvCommentCount.setText("" + commentBean.getComment_count());
            } else {
                ivEmptyComment.setVisibility(View.VISIBLE);
                rvComment.setVisibility(View.GONE);
                tvCommentCount.setText("0");
            }
        } else if (flag == 3) {
            AskCommentAddBean commentBean = (AskCommentAddBean) obj;
            // Success is reported as the string "true", not a boolean.
            if (commentBean.getSuccess().equals("true")) {
                Toast.makeText(mContext, "评论发送成功", Toast.LENGTH_LONG).show();
                // Reloads comments for the same video so the newly sent comment appears in the
                // panel.
                getCommentListData(curCommenBean);
            } else {
                Toast.makeText(mContext, "评论发送失败," + commentBean.getMsg(), Toast.LENGTH_LONG).show();
            }
        } else if (flag == 4) {
            VideoAwesomeBean awesomeBean = (VideoAwesomeBean) obj;
            if (awesomeBean.getStatus() == 1) {
                requestData();
            }
        } else if (flag == 5) {
            CommentLikeBean awesomeBean = (CommentLikeBean) obj;
            if (awesomeBean.getSuccess().equals("true")) {
                Toast.makeText(mContext, "成功点赞", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(mContext, "点赞失败," + awesomeBean.getMsg(), Toast.LENGTH_LONG).show();
            }
        } else if (flag == 6) {
            CommentUnLikeBean awesomeBean = (CommentUnLikeBean) obj;

        }

    }

    @Override
    public void shareVideo(ChannelContextBean.RootBean.ListBean bean) {
        Log.i("share video lv", "share video lv:" + bean.getSharepic() + " " + bean.getShareurl());
        // Fills the share content from the video's share url, picture, title and digest before the
        // platform picker is shown.
        mUmShare.setShareContent(bean.getShareurl(), bean.getSharepic(), bean.getVtitle(), bean.getVdigest(), bean.getId(), "5", "");

        mUmShare.setmNewsShareEntry(new NewsShareEntry(bean.getId(),"", "starVideo",bean.getVtitle(),""));
        mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {
            @Override
            public void onResult(Platform platform) {
                // A platform other than these four leaves doparams2 at its previous value.
                if (platform.getName().equals(QQ.NAME)) {
                    // 分享到QQ好友
                    doparams2 = "QQ";
                } else if (platform.getName().equals(SinaWeibo.NAME)) {
                    // 分享到新浪微博
                    doparams2 = "SINA";
                } else if (platform.getName().equals(Wechat.NAME)) {
                    // 分享到微信好友
                    doparams2 = "WEIXIN";
                } else if (platform.getName().equals(WechatMoments.NAME)) {
                    // 分享到微信好友圈
                    doparams2 = "WEIXIN_CIRCLE";
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Opens the comment panel, scrolls the tapped video to the top and requests its comments; the
     * request is sent while the scroll is still running.
     */
    @Override
    public void commentVideo(ChannelContextBean.RootBean.ListBean listBean, int position) {
        this.curCommenBean = listBean;
        llCommentArea.setVisibility(View.VISIBLE);
        llCommentList.setVisibility(View.VISIBLE);
        mIndex = position;
        rv.stopScroll();
        int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
        // With LinearLayoutManager, smoothScrollToPosition on an item at or above the first
        // visible one leaves it aligned at the top.
        if (position <= firstItem) {
            //如果跳转位置项之前显示,则让其滚动到顶部
            rv.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            //跳转位置项已经在界面中显示.则让其滚动到距离顶部多少的位置
            int top = rv.getChildAt(position - firstItem).getTop();
            // getChildAt takes an index relative to the first visible child: with first visible 3
            // and position 5 it reads child 2 and scrolls by its top offset so it sits flush with
            // the top.
            rv.smoothScrollBy(0, top);
        } else {
            //如果要跳转的项未显示在界面中,则让其滚动到底部,再移动到项目所在位置
            rv.smoothScrollToPosition(position);
            // Example: first 3, last 6, position 9; the smooth scroll stops with item 9 at the
            // bottom, then the listener scrolls it up to the top.
            rvMove = true;
        }
        getCommentListData(listBean);
    }

    /**
     * Only hides the panel; curCommenBean and the loaded comments stay as they are until the next
     * commentVideo.
     */
    private void closeCommentArea() {
        llCommentArea.setVisibility(View.GONE);
        llCommentList.setVisibility(View.GONE);
    }

    /**
     * Sends a video like with flag 4 for a logged-in user; otherwise opens LoginActivity and sends
     * nothing.
     */
    @Override
    public void awesomeVideo(ChannelContextBean.RootBean.ListBean listBean) {
        String myuserinfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (myuserinfo != null && !myuserinfo.trim().equals("")) {
            ChkLoginItem login = JSON.parseObject(myuserinfo, ChkLoginItem.class);
            if (login.getSuccess()) {
                final AsyncDataLoading<VideoAwesomeBean> loading_3 = new AsyncDataLoading<>();
                loading_3.setCallBack(mContext, this, Api.URL_VIDEO_LIKE,
                        Api.REQUEST_POST, VideoAwesomeBean.class, 4);
                List<BasicNameValuePair> params3 = new ArrayList<>();
                params3.add(new BasicNameValuePair("recordid", listBean.getId()));
                params3.add(new BasicNameValuePair("customerid", login.getCustomerid()));
                loading_3.execute(params3);
            } else {
                toActivity(LoginActivity.class, null, false);
            }
        } else {
            toActivity(LoginActivity.class, null, false);
        }
    }

    /**
     * Sends a comment like with flag 5 and islike "1", keyed by the comment's ab0601 value;
     * without a successful login it opens LoginActivity instead.
     */
    @Override
    public void likeComment(CommentListItemBean commentListItemBean) {
        String myuserinfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (myuserinfo != null && !myuserinfo.trim().equals("")) {
            ChkLoginItem login = JSON.parseObject(myuserinfo, ChkLoginItem.class);
            if (login.getSuccess()) {
                final AsyncDataLoading<CommentLikeBean> loading_3 = new AsyncDataLoading<>();
                loading_3.setCallBack(mContext, this, Api.URL_COMMENT_LIKE,
                        Api.REQUEST_POST, CommentLikeBean.class, 5);
                List<BasicNameValuePair> params3 = new ArrayList<>();
                params3.add(new BasicNameValuePair("ab0601", commentListItemBean.getAb0601()));
                params3.add(new BasicNameValuePair("islike", "1"));
                params3.add(new BasicNameValuePair("customerid", login.getCustomerid()));
                loading_3.execute(params3);
            } else {
                toActivity(LoginActivity.class, null, false);
            }
        } else {
            toActivity(LoginActivity.class, null, false);
        }
    }

    /**
     * Sends an unlike with flag 6; the same ab0601 value goes under the key "comment_id" here,
     * unlike likeComment.
     */
    @Override
    public void unLikeComment(CommentListItemBean commentListItemBean) {
        String myuserinfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (myuserinfo != null && !myuserinfo.trim().equals("")) {
            ChkLoginItem login = JSON.parseObject(myuserinfo, ChkLoginItem.class);
            if (login.getSuccess()) {
                final AsyncDataLoading<CommentUnLikeBean> loading_3 = new AsyncDataLoading<>();
                loading_3.setCallBack(mContext, this, Api.URL_COMMENT_UNLIKE,
                        Api.REQUEST_POST, CommentUnLikeBean.class, 6);
                List<BasicNameValuePair> params3 = new ArrayList<>();
                params3.add(new BasicNameValuePair("comment_id", commentListItemBean.getAb0601()));
                params3.add(new BasicNameValuePair("customerid", login.getCustomerid()));
                loading_3.execute(params3);
            } else {
                toActivity(LoginActivity.class, null, false);
            }
        } else {
            toActivity(LoginActivity.class, null, false);
        }
    }

    /**
     * Posts the text in etContent as a comment on curCommenBean with flag 3; text that is empty or
     * only whitespace shows a toast and sends nothing.
     */
    private void addCommentData() {
        String content = etContent.getText().toString();
        String myuserinfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (myuserinfo != null && !myuserinfo.trim().equals("")) {
            ChkLoginItem login = JSON.parseObject(myuserinfo, ChkLoginItem.class);
            if (login.getSuccess()) {
                if (!content.trim().equals("")) {
                    final AsyncDataLoading<AskCommentAddBean> loading_3 = new AsyncDataLoading<>();
                    loading_3.setCallBack(mContext, this, Api.URL_NEWS_COMMENT_ADD,
                            Api.REQUEST_POST, AskCommentAddBean.class, 3);
                    List<BasicNameValuePair> params3 = new ArrayList<>();
                    params3.add(new BasicNameValuePair("customerid", login.getCustomerid()));
                    params3.add(new BasicNameValuePair("ab0101", curCommenBean.getId()));
                    params3.add(new BasicNameValuePair("ab0604", content));
                    params3.add(new BasicNameValuePair("ab0606", "XSP"));
                    params3.add(new BasicNameValuePair("ab0601", ""));
                    params3.add(new BasicNameValuePair("upclassid", ""));
                    params3.add(new BasicNameValuePair("ac0132", ""));
                    params3.add(new BasicNameValuePair("ab0603", ""));
                    params3.add(new BasicNameValuePair("gzuserid",
                            ""));
                    params3.add(new BasicNameValuePair("themeid",
                            ""));
                    params3.add(new BasicNameValuePair("statetime",
                            ""));
                    loading_3.execute(params3);
                    // The keyboard is hidden and the field cleared right after dispatch, before
                    // the server replies, whatever the outcome.
                    InputMethodManager imm = (InputMethodManager) mContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 隐藏输入法
                    imm.hideSoftInputFromWindow(etContent.getWindowToken(),
                            0);
                    etContent.setText("");
                } else {
                    Toast.makeText(mContext, "请输入您需要发起评论的内容", Toast.LENGTH_LONG).show();
                }
            } else {
                toActivity(LoginActivity.class, null, false);
            }
        } else {
            toActivity(LoginActivity.class, null, false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Wired to the close button by VideoTopicActivity_ViewBinding.
     */
    @OnClick(R.id.iv_closeComment)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_closeComment:
                closeCommentArea();
                break;

        }
    }

    @Override
    public void videoPlayNum(ChannelContextBean.RootBean.ListBean lb, int position) {
        sendVideoPlay(lb);
    }

    @Override
    public void playVideoDetail(ChannelContextBean.RootBean.ListBean item, View view, int position) {

    }

    /**
     * POSTs a play record for the video with flag 11 and an extra false argument to setCallBack.
     */
    private void sendVideoPlay(ChannelContextBean.RootBean.ListBean bean) {
        AsyncDataLoading<BaseBean> loading_4 = new AsyncDataLoading<>();
        loading_4.setCallBack(mContext, this, Api.URL_VIDEOREAD,
                Api.REQUEST_POST, BaseBean.class, 11, false);
        List<BasicNameValuePair> params3 = new ArrayList<>();
        params3.add(new BasicNameValuePair("recordid", bean.getId()));
        loading_4.execute(params3);
    }

    /**
     * Returns true for every editor action, so all are treated as handled, but only
     * IME_ACTION_SEND submits a comment.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (i) {
            case EditorInfo.IME_ACTION_SEND:
                addCommentData();
                break;
        }
        return true;
    }

    /**
     * Finishes the scroll started by commentVideo when the target began below the visible range.
     */
    class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (rvMove && newState == RecyclerView.SCROLL_STATE_IDLE) {
                rvMove = false;
                //获取要置顶的项在当前屏幕的位置，mIndex是记录的要置顶项在RecyclerView中的位置
                int n = mIndex - mLinearLayoutManager.findFirstVisibleItemPosition();
                // n outside the child range means the target is not laid out, so no further scroll
                // is made; example: mIndex 9, first visible 6 gives n 3, and child 3 is scrolled
                // to the top.
                if (0 <= n && n < rv.getChildCount()) {
                    //获取要置顶的项顶部离RecyclerView顶部的距离
                    int top = rv.getChildAt(n).getTop();
                    //最后的移动
                    rv.smoothScrollBy(0, top);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }
    }
}
