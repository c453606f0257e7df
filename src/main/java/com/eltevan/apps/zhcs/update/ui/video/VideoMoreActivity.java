/*
 * Shows a vertical list of video items loaded for one record id and a comment panel for whichever
 * item the user opens. Every server call goes through AsyncDataLoading with an integer request id,
 * and handleData dispatches each result by that id: 1 video list, 2 comments, 3 new comment, 4
 * video like, 5 comment like, 6 comment unlike. The list adapters report user actions back through
 * VideoOperaInterface. commentVideo stores the chosen item in curCommenBean, which both sending
 * and reloading comments read, so it must run first. Login is judged by parsing the stored
 * "myuserinfo" JSON; actions that need a user open LoginActivity when it is absent or
 * unsuccessful.
 */
package com.eltevan.apps.zhcs.update.ui.video;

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
import com.eltevan.apps.zhcs.update.bean.video.CommentListBean;
import com.eltevan.apps.zhcs.update.bean.video.VideoAwesomeBean;
import com.eltevan.apps.zhcs.update.bean.video.VideoTopicBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.ui.me.login.LoginActivity;
import com.eltevan.apps.zhcs.utils.UmShare;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 视频更多
 */
public class VideoMoreActivity extends ActBase implements AsyncDataLoading.ICallBackData, VideoOperaInterface, TextView.OnEditorActionListener {
    /**
     * Video list. commentVideo and the scroll listener read its children's offsets together with
     * mLinearLayoutManager's visible positions.
     */
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Comment list, shown in place of ivEmptyComment when the loaded comment list is non-empty.
     */
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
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


    /**
     * Backing list for the video adapter; it is only replaced when a detail response has status 1
     * and at least one item.
     */
    private List<ChannelContextBean.RootBean.ListBean> array = new ArrayList<>();
    /**
     * Shared with adapterComment through its constructor and setData; it is cleared at the start
     * of every comment-list response.
     */
    private List<CommentListItemBean> arrayComment = new ArrayList<>();
    private VideoListAdapter adapter;
    private VideoCommentListAdapter adapterComment;
    /**
     * Kept as a field so the first and last visible positions can be queried when scrolling a
     * chosen item to the top.
     */
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Read from the "recordid" intent extra and sent with every detail request; it is null when
     * the extra is missing.
     */
    private String recordid;

    public UmShare mUmShare = null;
    /**
     * Platform label written by the share result callback ("QQ", "SINA", "WEIXIN" or
     * "WEIXIN_CIRCLE"); any other platform leaves the previous value.
     */
    String doparams2 = "";

    /**
     * Set when the chosen item lay below the visible range, so one smooth scroll only brings it
     * into view; the scroll listener then does a second pass once scrolling stops.
     */
    private boolean rvMove = false;
    /**
     * Adapter position of the item whose comments were last opened; the scroll listener uses it
     * for the second pass.
     */
    private int mIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before initView touches any bound view, and requestData
        // runs last so its result finds the adapter ready.
        setContentView(R.layout.ask_form_activity);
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
        // The video adapter is attached through its own bindToRecyclerView call rather than
        // rv.setAdapter.
        adapter.bindToRecyclerView(rv);

        rv.setHasFixedSize(true);
        // Needed for the second scroll pass that commentVideo requests by setting rvMove.
        rv.addOnScrollListener(new RecyclerViewListener());

        // UmShare.getInstance is only called when no share helper is held yet.
        if (mUmShare == null) {
            mUmShare = UmShare.getInstance(this);
        }


        LinearLayoutManager commentMgr = new LinearLayoutManager(mContext);
        commentMgr.setOrientation(LinearLayoutManager.VERTICAL);
        commentMgr.setSmoothScrollbarEnabled(true);
        commentMgr.setAutoMeasureEnabled(true);
        rvComment.setLayoutManager(commentMgr);
        rvComment.setHasFixedSize(true);
        // Nested scrolling is turned off so the comment list does not take part in nested
        // scrolling with an enclosing parent.
        rvComment.setNestedScrollingEnabled(false);
        adapterComment = new VideoCommentListAdapter(arrayComment, this);
        rvComment.setAdapter(adapterComment);
    }

    /**
     * Loads the video list with a GET, request id 1. It also runs again after a successful video
     * like, so the whole list refreshes.
     */
    private void requestData() {
        AsyncDataLoading asyncDataLoading = new AsyncDataLoading();
        asyncDataLoading.setCallBack(mContext, this, Api.URL_Video_detail, Api.REQUEST_GET, VideoTopicBean.class, 1);
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("recordid", recordid));
        asyncDataLoading.execute(params);
    }

    /**
     * 获取评论列表
     */
    private void getCommentListData(ChannelContextBean.RootBean.ListBean listBean) {
        // Request id 2. When no logged-in user is stored, customerid is sent as an empty string,
        // so guests still get the comment list.
        AsyncDataLoading asyncDataLoading = new AsyncDataLoading();
        asyncDataLoading.setCallBack(mContext, this, Api.URL_COMMENT_LIST, Api.REQUEST_POST, CommentBean.class, 2);

        List<NameValuePair> params = new ArrayList<>();

        String customerid = "";
        // The stored user info is JSON; the customer id is taken only when the string is non-blank
        // and its success flag is true.
        String userInfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (userInfo != null && !userInfo.trim().equals("")) {
            ChkLoginItem item = JSON.parseObject(userInfo, ChkLoginItem.class);
            if (item.getSuccess() == true) {
                customerid = item.getCustomerid();

            }
        }
        params.add(new BasicNameValuePair("recordid", listBean.getId()));
        params.add(new BasicNameValuePair("customerid", customerid));

        asyncDataLoading.execute(params);

    }


    @Override
    public void handleData(Message msg, Object data, int id) {
        // The id passed as the last setCallBack argument selects the branch. Request id 11 (play
        // count) has no branch, so that result does nothing here.
        if (id == 1) {
            VideoTopicBean videoTopicBean = (VideoTopicBean) data;
            if (videoTopicBean.getStatus() == 1) {
                // With status 1 and a non-empty list, the list is replaced. Any other response
                // leaves the previous items on screen.
                if (videoTopicBean.getList().size() > 0) {
                    array.clear();
                    array.addAll(videoTopicBean.getList());
                    adapter.replaceData(array);
                }
            }
        } else if (id == 2) {
            //评论列表
            CommentBean item = (CommentBean) data;
            // Cleared first so the old item's comments never mix in. For an empty or null root,
            // the placeholder shows and the count reads "0".
            arrayComment.clear();
            if (item.getRoot() == null || item.getRoot().size() <= 0) {
                ivEmptyComment.setVisibility(View.VISIBLE);
                rvComment.setVisibility(View.GONE);
                tvCommentCount.setText("0");
            } else {
                ivEmptyComment.setVisibility(View.GONE);
                rvComment.setVisibility(View.VISIBLE);
                arrayComment.addAll(item.getRoot());
                adapterComment.setData(arrayComment);
                // The count shown is the server's comment_count, not the number of rows loaded.
                tvCommentCount.setText("" + item.getComment_count());
            }
        } else if (id == 3) {
            //提交评论
            AskCommentAddBean addBean = (AskCommentAddBean) data;

            // Success is a string compared with "true". On success the comments for curCommenBean
            // are reloaded, so the new comment appears.
            if (addBean.getSuccess().equals("true")) {
                Toast.makeText(mContext, "评论发送成功", Toast.LENGTH_LONG).show();
                getCommentListData(curCommenBean);
            } else {
                Toast.makeText(mContext, "评论发送失败," + addBean.getMsg(), Toast.LENGTH_LONG).show();
            }

        } else if (id == 4) {
            VideoAwesomeBean baseBean = (VideoAwesomeBean) data;
            // A like with status 1 reloads the whole video list rather than changing one item.
            if (baseBean.getStatus() == 1) {
                requestData();
            }
        } else if (id == 5) {
            //点赞评论
            CommentLikeBean likeBean = (CommentLikeBean) data;
            // Only a toast follows a comment like; the comment list is not reloaded.
            if (likeBean.getSuccess().equals("true")) {
                Toast.makeText(mContext, "成功点赞", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(mContext, "点赞失败," + likeBean.getMsg(), Toast.LENGTH_LONG).show();
            }
        } else if (id == 6) {
            //取消点赞
            CommentUnLikeBean unlikeBean = (CommentUnLikeBean) data;

        }
    }

    @Override
    public void shareVideo(ChannelContextBean.RootBean.ListBean listBean) {
        // Shares the item's URL, picture, title, digest and id through UmShare. The result
        // callback only records which platform was used, in doparams2.
        Log.i("share video lv", "share video lv:" + listBean.getSharepic() + " " + listBean.getShareurl());
        mUmShare.setShareContent(listBean.getShareurl(), listBean.getSharepic(), listBean.getVtitle(), listBean.getVdigest(), listBean.getId(), "5", "");
        mUmShare.setmNewsShareEntry(new NewsShareEntry(listBean.getId(), "", "starVideo", listBean.getVtitle(), ""));
        mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onResult(Platform platform) {
                // Platform names are matched against the share SDK's NAME constants in order; the
                // first match sets the label.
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
        });
    }

    /**
     * The item whose comment panel is open. It is set only by commentVideo and is not cleared when
     * the panel closes, so a later send still targets that item.
     */
    private ChannelContextBean.RootBean.ListBean curCommenBean;//当前评论的列表项

    @Override
    public void commentVideo(ChannelContextBean.RootBean.ListBean listBean, int index) {
        // Opens the comment panel, scrolls the chosen item to the top and loads its comments.
        curCommenBean = listBean;
        llCommentArea.setVisibility(View.VISIBLE);
        llCommentList.setVisibility(View.VISIBLE);
        mIndex = index;
        // Scrolling is stopped first so the visible positions read next are stable.
        rv.stopScroll();
        int firstItem = mLinearLayoutManager
                .findFirstVisibleItemPosition();
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();

        // Example with first visible 3 and last visible 6: index 2 scrolls straight to the item;
        // index 5 scrolls by the top offset of child 5-3=2, lifting it to the top; index 9 scrolls
        // until the item shows and sets rvMove for a second pass.
        if (index <= firstItem) {
            rv.smoothScrollToPosition(index);

        } else if (index <= lastItem) {
            // getChildAt takes an index among the attached children, not an adapter position, so
            // firstItem is subtracted.
            int top = rv.getChildAt(index - firstItem).getTop();
            rv.smoothScrollBy(0, top);
        } else {
            rv.smoothScrollToPosition(index);
            rvMove = true;
        }

        getCommentListData(curCommenBean);
    }

    private void closeCommentArea() {
        // Hides the panel only; the comment list and curCommenBean stay as they were.
        llCommentArea.setVisibility(View.GONE);
        llCommentList.setVisibility(View.GONE);
    }

    @Override
    public void videoPlayNum(ChannelContextBean.RootBean.ListBean item, int position) {
        // The position argument is ignored; only the item's id is sent.
        sendVideoPlay(item);
    }

    @Override
    public void awesomeVideo(ChannelContextBean.RootBean.ListBean listBean) {
        //userinfo
        String userInfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (userInfo != null && !userInfo.trim().equals("")) {
            ChkLoginItem item = JSON.parseObject(userInfo, ChkLoginItem.class);
            if (item.getSuccess() == true) {
                // Request id 4 sends the item id and the customer id. A successful response
                // triggers a full reload in handleData.
                AsyncDataLoading asyncDataLoading = new AsyncDataLoading();
                asyncDataLoading.setCallBack(mContext, this, Api.URL_VIDEO_LIKE, Api.REQUEST_POST, VideoAwesomeBean.class, 4);
                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("recordid", listBean.getId()));
                params.add(new BasicNameValuePair("customerid", item.getCustomerid()));
                asyncDataLoading.execute(params);
            } else {
                // Stored info whose success flag is false is treated like no login and opens
                // LoginActivity.
                toActivity(LoginActivity.class, null, false);
            }
        } else {
            toActivity(LoginActivity.class, null, false);
        }


    }

    @Override
    public void likeComment(CommentListItemBean item) {
        //点赞评论
        String userInfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (userInfo != null && !userInfo.trim().equals("")) {
            ChkLoginItem userItem = JSON.parseObject(userInfo, ChkLoginItem.class);
            if (userItem.getSuccess() == true) {
                // Request id 5. The comment is identified by its ab0601 value, and islike is
                // always "1" here.
                AsyncDataLoading asyncDataLoading = new AsyncDataLoading();
                asyncDataLoading.setCallBack(mContext, this, Api.URL_COMMENT_LIKE, Api.REQUEST_POST, CommentLikeBean.class, 5);
                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("ab0601", item.getAb0601()));
                params.add(new BasicNameValuePair("islike", "1"));
                params.add(new BasicNameValuePair("customerid", userItem.getCustomerid()));
                asyncDataLoading.execute(params);
            } else {
                toActivity(LoginActivity.class, null, false);
            }
        } else {
            toActivity(LoginActivity.class, null, false);
        }


    }

    @Override
    public void unLikeComment(CommentListItemBean item) {
        //取消点赞

        String userInfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (userInfo != null && !userInfo.trim().equals("")) {
            ChkLoginItem userItem = JSON.parseObject(userInfo, ChkLoginItem.class);
            if (userItem.getSuccess() == true) {
                // Request id 6. The same ab0601 value is sent, this time under the comment_id key.
                AsyncDataLoading asyncDataLoading = new AsyncDataLoading();
                asyncDataLoading.setCallBack(mContext, this, Api.URL_COMMENT_UNLIKE, Api.REQUEST_POST, CommentUnLikeBean.class, 6);
                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("comment_id", item.getAb0601()));
                params.add(new BasicNameValuePair("customerid", userItem.getCustomerid()));
                asyncDataLoading.execute(params);
            } else {
                toActivity(LoginActivity.class, null, false);
            }
        } else {
            toActivity(LoginActivity.class, null, false);
        }
    }

    @Override
    public void playVideoDetail(ChannelContextBean.RootBean.ListBean item, View videoPlayer, int position) {

    }

    /**
     * 添加评论
     */
    private void addCommentData() {
        // The text is read before the login checks. Blank or whitespace-only input is rejected
        // with a toast, and nothing is sent.
        String commentContent = etContent.getText().toString();

        String userInfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (userInfo != null && !userInfo.trim().equals("")) {
            ChkLoginItem item = JSON.parseObject(userInfo, ChkLoginItem.class);
            if (item.getSuccess() == true) {
                if (!commentContent.trim().equals("")) {
                    AsyncDataLoading asyncDataLoading = new AsyncDataLoading();
                    // Request id 3. The reply is handled in handleData, which reloads comments for
                    // curCommenBean on success.
                    asyncDataLoading.setCallBack(mContext, this, Api.URL_NEWS_COMMENT_ADD, Api.REQUEST_POST, AskCommentAddBean.class, 3);

                    List<NameValuePair> params = new ArrayList<>();
                    params.add(new BasicNameValuePair("customerid", item.getCustomerid()));//用户id
                    // Uses the id of the item chosen in commentVideo, so a comment panel must have
                    // been opened first.
                    params.add(new BasicNameValuePair("ab0101", curCommenBean.getId()));//信息id
                    params.add(new BasicNameValuePair("ab0604", commentContent));//内容
                    // A fixed type value plus a set of fields that are always sent empty.
                    params.add(new BasicNameValuePair("ab0606", "XSP"));
                    params.add(new BasicNameValuePair("ab0601", ""));
                    params.add(new BasicNameValuePair("upclassid", ""));
                    params.add(new BasicNameValuePair("ac0132", ""));
                    params.add(new BasicNameValuePair("ab0603", ""));
                    params.add(new BasicNameValuePair("gzuserid", ""));
                    params.add(new BasicNameValuePair("themeid", ""));
                    params.add(new BasicNameValuePair("statetime", ""));

                    asyncDataLoading.execute(params);


                    // The keyboard is hidden and the field cleared as soon as the request starts,
                    // before its result arrives.
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0); //强制隐藏键盘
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

    @OnClick({R.id.iv_closeComment})
    public void onViewClicked(View view) {
        // Only the close icon is bound to this handler.
        switch (view.getId()) {
            case R.id.iv_closeComment:
                closeCommentArea();
                break;
        }
    }

    /**
     * 添加视频播放次数
     */
    private void sendVideoPlay(ChannelContextBean.RootBean.ListBean item) {
        AsyncDataLoading asyncDataLoading = new AsyncDataLoading();
        // Request id 11 passes an extra false flag to setCallBack.
        asyncDataLoading.setCallBack(mContext, this, Api.URL_VIDEOREAD, Api.REQUEST_POST, BaseBean.class, 11, false);
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("recordid", item.getId()));
        asyncDataLoading.execute(params);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the send action posts a comment. Returning true for every action consumes them all,
        // so the editor's default handling never runs.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            addCommentData();
        }
        return true;
    }


    /**
     * Performs the second half of commentVideo's below-the-screen case once the smooth scroll has
     * settled.
     */
    class RecyclerViewListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Runs once per flagged scroll. rvMove is reset before aligning, so the alignment's
            // own scroll does not trigger another pass.
            if (rvMove && newState == RecyclerView.SCROLL_STATE_IDLE) {
                rvMove = false;
                //滑动结束后再把指定item移到顶部
                int n = mIndex - mLinearLayoutManager.findFirstVisibleItemPosition();
                // The range check skips alignment when the item is not among the attached
                // children.
                if (0 <= n && n < rv.getChildCount()) {
                    //获取要置顶的项顶部离RecyclerView顶部的距离
                    int top = rv.getChildAt(n).getTop();
                    //RecyclerView移动到当前位置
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
