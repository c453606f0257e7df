/*
 * Shows a scrolling list of videos for the record id passed in the intent. It auto-plays the first
 * fully visible player, and lets the user like or share a video, open a comment panel, post
 * comments and like or unlike comments. Every server call goes through AsyncDataLoading with this
 * activity as callback and an integer request id, and handleData branches on that id. The list
 * adapter drives the actions through the VideoOperaInterface methods. commentVideo must run before
 * a comment is posted, because posting and reloading use the entry it stores in curCommenBean.
 */
package com.eltevan.apps.zhcs.update.ui.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.eltevan.apps.zhcs.update.bean.asking.CommentLikeBean;
import com.eltevan.apps.zhcs.update.bean.asking.CommentUnLikeBean;
import com.eltevan.apps.zhcs.update.bean.comment.CommentBean;
import com.eltevan.apps.zhcs.update.bean.comment.CommentListItemBean;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;
import com.eltevan.apps.zhcs.update.bean.me.BaseBean;
import com.eltevan.apps.zhcs.update.bean.video.VideoAwesomeBean;
import com.eltevan.apps.zhcs.update.bean.video.VideoDetailBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.ui.me.login.LoginActivity;
import com.eltevan.apps.zhcs.utils.UmShare;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import org.apache.http.message.BasicNameValuePair;

public class VideoDetailActivity extends ActBase implements AsyncDataLoading.ICallBackData, VideoOperaInterface, TextView.OnEditorActionListener {

    private VideoListAdapter adapter;
   @BindView(R.id.tv_title)
   TextView tvTitle;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rv)
    RecyclerView rv;  //视频列表
    @BindView(R.id.et_content)
    EditText etContent; //评论输入框

    private LinearLayoutManager mLinearLayoutManager;

    @BindView(R.id.video_loading)
    LinearLayout video_loading;  //加载中布局
    @BindView(R.id.error_layout)
    LinearLayout onVideoErrorLayout; //错误布局

    private String channel_id = ""; //频道id
    /**
     * Read from the "video_id" intent extra in initView and sent as recordid by getVideoDetailLis,
     * so it must be set before that request runs.
     */
    private String mVideoId;

    @BindView(R.id.rela)
    RelativeLayout relativeLayout;

    Unbinder unbinder;

    /**
     * 评论相关控件
     */

    @BindView(R.id.ll_commentarea)
    LinearLayout llCommentArea;

    @BindView(R.id.iv_closeComment)
    ImageView ivCloseComment;

    @BindView(R.id.ll_commentlist)
    LinearLayout llCommentList;

    @BindView(R.id.rv_comment)
    RecyclerView rvComment;

    @BindView(R.id.iv_emptycomment)
    ImageView ivEmptyComment;

    @BindView(R.id.tv_totalCommentCount)
    TextView tvCommentCount;

    /**
     * Built over arrayComment, with this activity as its callback for comment like and unlike.
     */
    private VideoCommentListAdapter adapterComment;

    /**
     * Shared with adapterComment: handleData clears and refills this same list for each
     * comment-list response, then hands it back to the adapter.
     */
    private List<CommentListItemBean> arrayComment = new ArrayList<>();

    /**
     * Set by commentVideo when the target row lies below the last visible row; the scroll listener
     * consumes it at the next idle state to align that row's top.
     */
    private boolean rvMove = false;
    /**
     * Adapter position last targeted by commentVideo, read by the scroll listener when rvMove is
     * set.
     */
    private int mIndex = 0;
    private boolean isClickPause = false;
    private long mPosition = 0L;
    private String videoUrl = "";
    ScheduledExecutorService service = null;
    ScheduledFuture<?> future = null;


    protected void initData() {

    }

    /**
     * The order matters: the layout must be inflated before ButterKnife binds the views, initView
     * uses those views, and the detail request goes last, so its callback finds the adapter in
     * place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_detail_content);
        ButterKnife.bind(this);
        initView();
        initData();

        getVideoDetailLis();
    }

    protected void initView() {

        tvTitle.setText("视频详情");
        // Must be read here, because onCreate fires the detail request right after initView and
        // that request sends this id.
        mVideoId = getIntent().getStringExtra("video_id");
        etContent.setOnEditorActionListener(this);  //重写 评论区输入框 actionid 操作

        mLinearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(mLinearLayoutManager);
        adapter = new VideoListAdapter(this);
        adapter.bindToRecyclerView(rv);
        rv.setAdapter(adapter);
        rv.setHasFixedSize(true);
        intRecyclerVideo(); //自动播放 & 移出屏幕时释放

        /**
         * 评论相关
         */
        if(mUmShare == null)
        {
            mUmShare = UmShare.getInstance(this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvComment.setLayoutManager(layoutManager);
        rvComment.setHasFixedSize(true);
        // The comment list sits inside the comment panel, so it does not take part in nested
        // scrolling.
        rvComment.setNestedScrollingEnabled(false);
        adapterComment = new VideoCommentListAdapter(arrayComment, this);
        rvComment.setAdapter(adapterComment);


    }


    //2.获取视频详情数据  视频列表
    private void getVideoDetailLis() {

        AsyncDataLoading<VideoDetailBean> mAsyncDataLoading = new AsyncDataLoading<>();
        // Request id 1 routes the parsed VideoDetailBean to the first branch of handleData.
        mAsyncDataLoading.setCallBack(mContext, this, Api.URL_Video_detail, Api.REQUEST_POST, VideoDetailBean.class, 1);
        List<BasicNameValuePair> param = new ArrayList<>();

        param.add(new BasicNameValuePair("recordid",mVideoId));

        String userInfo=MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        // Stays empty when the "myuserinfo" preference is missing or blank, or when the stored
        // login reports no success, so anonymous users still get the list.
        String customerId = "";
        if(userInfo!=null&&!userInfo.trim().equals(""))
        {
            ChkLoginItem item= JSON.parseObject(userInfo,ChkLoginItem.class);
            if(item.getSuccess())
            {
                customerId=item.getCustomerid();
            }
        }
        param.add(new BasicNameValuePair("customerid",customerId));

        mAsyncDataLoading.execute(param);
    }


    //3.获取评论列表内容
    private void getCommentListData(ChannelContextBean.RootBean.ListBean NeedCommenBean) {
        // Request id 2 sends the response to the comment-list branch of handleData; recordid is
        // the id of the video entry whose comments are shown.
        AsyncDataLoading<CommentBean> mAsyncDataLoading = new AsyncDataLoading<>();
        mAsyncDataLoading.setCallBack(mContext, this, Api.URL_COMMENT_LIST, Api.REQUEST_POST, CommentBean.class, 2);
        List<BasicNameValuePair> param = new ArrayList<>();
        param.add(new BasicNameValuePair("recordid", NeedCommenBean.getId()));

        String userInfo=MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        String customerId = "";
        if(userInfo!=null&&!userInfo.trim().equals(""))
        {
            ChkLoginItem item= JSON.parseObject(userInfo,ChkLoginItem.class);
            if(item.getSuccess())
            {
                customerId=item.getCustomerid();
            }
        }
        param.add(new BasicNameValuePair("customerid",customerId));
        mAsyncDataLoading.execute(param);
    }


    /**
     * Called once per finished request. requestid is the last id given to setCallBack, and each
     * branch casts result to the bean class that request was built with.
     */
    @Override
    public void handleData(Message msg, Object result, int requestid) {
        if(requestid==1) //视频详情数据
        {
            VideoDetailBean videoEntry = (VideoDetailBean)result;
            // The list is replaced only when status is 1 and a list is present; any other response
            // leaves the current rows untouched.
            if(videoEntry.getStatus()==1&&videoEntry.getList()!=null)
            {
                //有数据
                adapter.setNewData(videoEntry.getList());
                // Posting defers the lookup until the RecyclerView has laid out the new data, so
                // child 0 (the first attached row) exists and its player can start.
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                            View firstView = rv.getChildAt(0);
                            if (firstView != null) {

                                VideoView videoView = (VideoView) firstView.findViewById(R.id.videoView);
                                videoView.start();
                            }
                    }
                });

            }
        }
        else if(requestid==2) //评论列表
        {
            CommentBean commentBean = (CommentBean)result;
            // Cleared before the check, so an empty or missing root also empties the shown
            // comments.
            arrayComment.clear();
            if(commentBean.getRoot()!=null&&commentBean.getRoot().size()>0)
            {
                ivEmptyComment.setVisibility(View.GONE);
                rvComment.setVisibility(View.VISIBLE);
                arrayComment.addAll(commentBean.getRoot());
                adapterComment.setData(arrayComment);
                // The count comes from the server's comment_count field, not from the list size.
                tvCommentCount.setText(commentBean.getComment_count()+"");
            }
            else
            {
                //无数据
                ivEmptyComment.setVisibility(View.VISIBLE);
                rvComment.setVisibility(View.GONE);
                tvCommentCount.setText("0");

            }

        }
        else if(requestid==3) //发送评论结果
        {
            AskCommentAddBean askCommentAddBean = (AskCommentAddBean)result;
            // success arrives as a string and must equal "true"; a successful post reloads the
            // comments of curCommenBean, the entry the panel was opened for.
            if(askCommentAddBean.getSuccess().equals("true"))
            {
                Toast.makeText(mContext,"评论发送成功",Toast.LENGTH_LONG).show();

                //重新获取评论数据
                getCommentListData(curCommenBean);

            }
            else
            {
                Toast.makeText(mContext,"评论发送失败,"+askCommentAddBean.getMsg(),Toast.LENGTH_LONG).show();
            }

        }
        else if(requestid==4) //点赞
        {
            VideoAwesomeBean videoAwesomeBean = (VideoAwesomeBean)result;
            Log.e("视频详情videdDetail",videoAwesomeBean.toString());

            if(videoAwesomeBean.getStatus()==1) //成功
            {

            }

        }
        else if(requestid==5) //评论点赞
        {
            CommentLikeBean commentLikeBean = (CommentLikeBean)result;

            // As with posting, success is a string compared to "true"; on failure the server
            // message is appended to the toast.
            if(commentLikeBean.getSuccess().equals("true"))
            {
                Toast.makeText(mContext, "成功点赞",Toast.LENGTH_LONG).show();
            }
            else
            {
                Toast.makeText(mContext,"点赞失败,"+commentLikeBean.getMsg(),Toast.LENGTH_LONG).show();
            }


        }
        else if(requestid==6) //取消评论点赞
        {
            CommentUnLikeBean commentUnLikeBean = (CommentUnLikeBean)result;
        }
    }

    public UmShare mUmShare = null;
    String doparams2 = "";

    /**
     * Loads the entry's share url, picture, title, digest and id into UmShare with type "5", then
     * registers a callback. The callback maps the chosen platform to a code in doparams2: QQ gives
     * "QQ", SinaWeibo "SINA", Wechat "WEIXIN" and WechatMoments "WEIXIN_CIRCLE". Any other
     * platform leaves the previous value.
     */
    @Override
    public void shareVideo(ChannelContextBean.RootBean.ListBean entry) {

        /*分享*/
        Log.i("share video lv","share video lv:"+entry.getSharepic()+" "+entry.getShareurl());
        mUmShare.setShareContent(entry.getShareurl(),entry.getSharepic(), entry.getVtitle(),entry.getVdigest(),
                entry.getId(),"5","");
        mUmShare.setmNewsShareEntry(new NewsShareEntry(entry.getId(),"","starVideo",entry.getVtitle(),""));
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

    private ChannelContextBean.RootBean.ListBean curCommenBean;
    /**
     * 发起评论操作
     * @param entry
     */
    @Override
    public void commentVideo(ChannelContextBean.RootBean.ListBean entry,int realIndex) {

        curCommenBean = entry;
        //弹出评论区
        llCommentArea.setVisibility(View.VISIBLE);
        llCommentList.setVisibility(View.VISIBLE);

        mIndex=realIndex;
        // Stops any running fling first, so the visible range read next matches what the scroll
        // starts from.
        rv.stopScroll();
        // 第一个可见位置
        int firstItemPosition =  mLinearLayoutManager.findFirstVisibleItemPosition();

        // 最后一个可见位置
        int lastItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();

        // Example with rows 3 to 5 visible: realIndex 3 or lower uses smoothScrollToPosition.
        // Realindex 4 scrolls by the top of child 1, which puts the row at the top. Realindex 7
        // can only be scrolled into view, so rvMove finishes the alignment once scrolling stops.
        if(realIndex<=firstItemPosition){


            rv.smoothScrollToPosition(realIndex);

        }else if(realIndex<=lastItemPosition){

            // Attached children are indexed from the first visible position, so realIndex minus
            // firstItemPosition picks the row's own view.
            int top = rv.getChildAt(realIndex - firstItemPosition).getTop();
            rv.smoothScrollBy(0, top);

        }else{

            rv.smoothScrollToPosition(realIndex);
            rvMove = true;
        }



        //然后再获取评论数据
        getCommentListData(entry);
    }

    /**
     * Only hides the panel; curCommenBean is kept, so a later post still goes to the last opened
     * entry.
     */
    private void closeCommentArea() {
        llCommentArea.setVisibility(View.GONE);
        llCommentList.setVisibility(View.GONE);

    }


    /**
     * Requires a stored successful login, otherwise opens LoginActivity. It sends request id 4
     * with the video's recordid and the customer id.
     */
    @Override
    public void awesomeVideo(ChannelContextBean.RootBean.ListBean listBean) {

        String userInfo=MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if(userInfo!=null&&!userInfo.trim().equals(""))
        {
            ChkLoginItem item= JSON.parseObject(userInfo,ChkLoginItem.class);
            if(item.getSuccess())
            {
                AsyncDataLoading<VideoAwesomeBean> mAsyncDataLoading = new AsyncDataLoading<>();
                mAsyncDataLoading.setCallBack(mContext, this, Api.URL_VIDEO_LIKE, Api.REQUEST_POST, VideoAwesomeBean.class, 4);
                List<BasicNameValuePair> param = new ArrayList<>();


                boolean isLike = listBean.getIslike().equals("0");
                //islike:0 未喜欢，1喜欢
                param.add(new BasicNameValuePair("recordid",listBean.getId()));

                param.add(new BasicNameValuePair("customerid",item.getCustomerid()));
                mAsyncDataLoading.execute(param);

            }
            else
            {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        }
        else
        {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }


    /**
     * Toggles the comment's like state with request id 5: if islike is "0" the request sends
     * islike "1", and any other value sends "0". The comment is identified by its ab0601 value.
     */
    @Override
    public void likeComment(CommentListItemBean bean) {

        String userInfo=MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if(userInfo!=null&&!userInfo.trim().equals(""))
        {
            ChkLoginItem item= JSON.parseObject(userInfo,ChkLoginItem.class);
            if(item.getSuccess())
            {
                AsyncDataLoading<CommentLikeBean> mAsyncDataLoading = new AsyncDataLoading<>();
                mAsyncDataLoading.setCallBack(mContext, this, Api.URL_COMMENT_LIKE, Api.REQUEST_POST, CommentLikeBean.class, 5);
                List<BasicNameValuePair> param = new ArrayList<>();


                param.add(new BasicNameValuePair("ab0601",bean.getAb0601()));
                String isLikeStr = "0";
                //islike:0 未喜欢，1喜欢
                if(bean.getIslike().equals("0")) //未喜欢
                {
                    //进行点赞
                    isLikeStr="1";
                }
                param.add(new BasicNameValuePair("islike",isLikeStr));

                param.add(new BasicNameValuePair("customerid",item.getCustomerid()));

                mAsyncDataLoading.execute(param);

            }
            else
            {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        }
        else
        {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }


    /**
     * Request id 6, sending the comment's ab0601 value as comment_id; it has the same login gate
     * as the other actions.
     */
    @Override
    public void unLikeComment(CommentListItemBean bean) {

        String userInfo=MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if(userInfo!=null&&!userInfo.trim().equals(""))
        {
            ChkLoginItem item= JSON.parseObject(userInfo,ChkLoginItem.class);
            if(item.getSuccess())
            {
                AsyncDataLoading<CommentUnLikeBean> mAsyncDataLoading = new AsyncDataLoading<>();
                mAsyncDataLoading.setCallBack(mContext, this, Api.URL_COMMENT_UNLIKE, Api.REQUEST_POST, CommentUnLikeBean.class, 6);
                List<BasicNameValuePair> param = new ArrayList<>();


                param.add(new BasicNameValuePair("comment_id",bean.getAb0601()));

                param.add(new BasicNameValuePair("customerid",item.getCustomerid()));

                mAsyncDataLoading.execute(param);

            }
            else
            {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        }
        else
        {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }


    /**
     * Only scrolls the tapped row into place through play; the view argument is passed along but
     * play does not read it.
     */
    @Override
    public void playVideoDetail(ChannelContextBean.RootBean.ListBean listBean, View view, int position) {

        //真实播放
        play(view, position);

    }

    @Override
    public void videoPlayNum(ChannelContextBean.RootBean.ListBean listBean, int position) {
        //播放数+1
        sendVideoPlay(listBean);
    }

    /**
     * Reports a play with request id 11; handleData has no branch for 11, so the response has no
     * visible effect.
     */
    private void sendVideoPlay(ChannelContextBean.RootBean.ListBean listBean) {

        AsyncDataLoading<BaseBean> mAsyncDataLoading = new AsyncDataLoading<>();
        mAsyncDataLoading.setCallBack(mContext, this, Api.URL_VIDEOREAD, Api.REQUEST_POST, BaseBean.class, 11,false);
        List<BasicNameValuePair> param = new ArrayList<>();

        param.add(new BasicNameValuePair("recordid",listBean.getId()));
        mAsyncDataLoading.execute(param);

    }

    private void play(View view, int index) {

        // Positions come from the first and last attached children rather than the layout manager,
        // so a partly visible edge row counts as on screen.
        int firstItemPosition =  rv.getChildLayoutPosition(rv.getChildAt(0));

        int lastItemPosition = rv.getChildLayoutPosition(rv.getChildAt(rv.getChildCount() - 1));

        // Example with rows 2 to 6 attached: index 1 is scrolled into view. Index 4 gives offset 2
        // and scrolls by that child's top, so it lands at the top. Index 9 is scrolled into view
        // only.
        if (index < firstItemPosition) {
            rv.smoothScrollToPosition(index);

        } else if (index <= lastItemPosition) {
            int offset = index - firstItemPosition;
            // Guards getChildAt against an offset outside the attached children, which would
            // return null.
            if (offset >= 0 && offset < rv.getChildCount()) {
                int top = rv.getChildAt(offset).getTop();
                rv.smoothScrollBy(0, top);
            }

        } else {
            rv.smoothScrollToPosition(index);
        }


        videoUrl="http://video.example/clip/0x0/sample/sample.m3u8";

    }


    /**
     * 评论相关
     * @param v
     */
    @OnClick({R.id.iv_back,R.id.iv_closeComment})
    public void onViewClicked(View v)
    {
        // Back closes the activity; the close icon only hides the comment panel and keeps the
        // current entry.
        switch (v.getId())
        {
            case R.id.iv_back: //返回

                finish();

                break;

            case R.id.iv_closeComment:
                //关闭评论区
                closeCommentArea();

        }
    }



    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Action id 4 is EditorInfo.IME_ACTION_SEND. The method returns true for every action, so
        // the editor's default handling never runs.
        if(actionId == 4){

            addCommentData();
        }
        return true;
    }

    /**
     * Gated on a stored successful login and on non-blank text. It posts request id 3 with the
     * customer id, curCommenBean's id as ab0101, the text as ab0604 and "XSP" as ab0606; the other
     * fields are sent empty. curCommenBean must already be set by commentVideo.
     */
    private void addCommentData() {
        String contant = etContent.getText().toString();
        String userInfo=MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if(userInfo!=null&&!userInfo.trim().equals(""))
        {
            ChkLoginItem item= JSON.parseObject(userInfo,ChkLoginItem.class);
            if(item.getSuccess())
            {
                if(!contant.trim().equals(""))
                {

                    AsyncDataLoading<AskCommentAddBean> mAsyncDataLoading = new AsyncDataLoading<>();
                    mAsyncDataLoading.setCallBack(mContext, this, Api.URL_NEWS_COMMENT_ADD, Api.REQUEST_POST, AskCommentAddBean.class, 3);
                    List<BasicNameValuePair> param = new ArrayList<>();

                    param.add(new BasicNameValuePair("customerid",item.getCustomerid()));

                    param.add(new BasicNameValuePair("ab0101",curCommenBean.getId()));
                    param.add(new BasicNameValuePair("ab0604",contant));
                    param.add(new BasicNameValuePair("ab0606","XSP"));
                    param.add(new BasicNameValuePair("ab0601",""));
                    param.add(new BasicNameValuePair("upclassid",""));
                    param.add(new BasicNameValuePair("ac0132",""));
                    param.add(new BasicNameValuePair("ab0603",""));
                    param.add(new BasicNameValuePair("gzuserid",""));
                    param.add(new BasicNameValuePair("themeid",""));
                    param.add(new BasicNameValuePair("statetime",""));

                    mAsyncDataLoading.execute(param);

                    //隐藏输入法
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);

                    //清空输入框内容
                    etContent.setText("");

                }
                else
                {
                    Toast.makeText(mContext,"请输入您需要发起评论的内容",Toast.LENGTH_LONG).show();

                }
            }
            else
            {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        }
        else
        {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Releases the players managed by VideoViewManager, so playback stops whenever the
        // activity leaves the foreground.
        VideoViewManager.instance().release();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onBackPressed() {
        // The video manager gets the first chance at the back key; the activity's default back
        // handling runs only when it returns false.
        if (!VideoViewManager.instance().onBackPressed())
            super.onBackPressed();
    }

    private void intRecyclerVideo() {
        //自动播放
        rv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Releases a row's player as it scrolls off screen; a player in fullscreen is
                // kept.
                VideoView videoView = (VideoView) view.findViewById(R.id.videoView);
                if (videoView != null) {
                    if(!videoView.isFullScreen()){
                        videoView.release();
                    }
                }
            }
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int firstVisibleItem, lastVisibleItem,visibleCount;//第一个可见的Item的位置，最后一个可见的item的位置

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A pending alignment from commentVideo runs first. Returning skips autoplay
                    // here, because the alignment scroll reaches idle again with rvMove cleared
                    // and autoplay then runs.
                    if (rvMove) {
                        rvMove = false;
                        int n = mIndex - mLinearLayoutManager.findFirstVisibleItemPosition();
                        if (n >= 0 && n < rv.getChildCount()) {
                            rv.smoothScrollBy(0, rv.getChildAt(n).getTop());
                            return;
                        }
                    }
                    autoPlayVideo(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the visible range current after every scroll step, so autoPlayVideo checks
                // only rows that were on screen.
                firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
                visibleCount = lastVisibleItem - firstVisibleItem;

            }

            private void autoPlayVideo(RecyclerView view) {

                // visibleCount is last minus first visible position, so with positions 2 to 4 on
                // screen it is 2 and children 0 to 2 are checked. It stays 0 until the first
                // onScrolled call, so only child 0 is checked before the list has scrolled.
                for (int i = 0; i <= visibleCount; i++) {
                    if (view == null || view.getChildAt(i) == null) {
                        continue;
                    }
                    VideoView videoView = (VideoView) view.getChildAt(i).findViewById(R.id.videoView);
                    if (videoView == null) {
                        continue;
                    }
                    Rect rect = new Rect();
                    videoView.getLocalVisibleRect(rect);
                    int videoHeight = videoView.getHeight();
                    // A player counts as fully visible when its local visible rect starts at 0 and
                    // reaches its full height; the first such row from the top starts, and the
                    // return makes sure only one player is started.
                    if (rect.top == 0 && rect.bottom == videoHeight) {//完全可见的条目播放视频
                        videoView.start();
                        return;
                    }
                }

            }
        });


    }
}
