/*
 * Shows one channel's videos as a vertically scrolling list, with a comment panel that slides over
 * it. requestData loads the first screen, and handleData puts the type "5" module into the adapter
 * and remembers the last module so that pull-up can page it through loadPageData. The adapter
 * calls back through VideoOperaInterface to share, comment on, like or count plays of a video, and
 * to like or unlike comments. Each action sends an AsyncDataLoading request whose reply returns to
 * handleData, keyed by request id. Opening comments pauses playback, brings the item to the top
 * and locks list scrolling until the panel is closed or a comment is sent. Scroll listeners start
 * the first fully visible video when scrolling stops and release players whose rows detach.
 */
package com.eltevan.apps.zhcs.update.ui.video.videolist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.eltevan.apps.zhcs.update.base.BaseFragment;
import com.eltevan.apps.zhcs.update.bean.asking.AskCommentAddBean;
import com.eltevan.apps.zhcs.update.bean.asking.CommentUnLikeBean;
import com.eltevan.apps.zhcs.update.bean.asking.DianZanBean;
import com.eltevan.apps.zhcs.update.bean.comment.CommentBean;
import com.eltevan.apps.zhcs.update.bean.comment.CommentListItemBean;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextPageBean;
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
 * Acts as the callback for all of its own network requests, as the handler for actions from both
 * adapters, and as the editor listener of the comment box, so replies and user actions all meet in
 * this one object.
 */
public class VideoListFragment extends BaseFragment implements AsyncDataLoading.ICallBackData, VideoOperaInterface, TextView.OnEditorActionListener {

    /**
     * Fields marked with BindView are null until ButterKnife.bind runs in onCreateView, and
     * onDestroyView unbinds them again.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_totalCommentCount)
    TextView tvCommentCount;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;

    /**
     * Kept only so onDestroyView can undo the bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_commentarea)
    LinearLayout llCommentArea;
    @BindView(R.id.ll_commentlist)
    LinearLayout llCommentList;

    @BindView(R.id.et_content)
    EditText etContent;

    private VideoListAdapter adapter;

    /**
     * Cleared on each successful first-screen reply; the adapter keeps its own list through
     * setNewData and addData.
     */
    private List<ChannelContextBean.RootBean.ListBean> array = new ArrayList<>();
    /**
     * Read from the "id" argument in onCreate and sent as channel_id by requestData; stays empty
     * when the fragment has no arguments.
     */
    private String channel_id="";
    /**
     * The same list object is handed to adapterComment and refilled on every comment-list reply.
     */
    private List<CommentListItemBean> arrayComment = new ArrayList<CommentListItemBean>();

    private VideoCommentListAdapter adapterComment;

    /**
     * The video whose comment panel is open, set by commentVideo. Posting a comment and reloading
     * comments after a like read it, so it is null until the first commentVideo call.
     */
    private ChannelContextBean.RootBean.ListBean curCommenBean;
    @BindView(R.id.iv_emptycomment)
    ImageView ivEmptyComment;

    /**
     * Created lazily in initView from the activity, then reused for every share.
     */
    public UmShare mUmShare = null;
    @BindView(R.id.iv_closeComment)
    ImageView ivCloseComment;
    /**
     * Holds the code of the last platform a share finished on (QQ, SINA, WEIXIN or WEIXIN_CIRCLE).
     * An unmatched platform leaves the previous value in place.
     */
    String doparams2="";
    /**
     * The list's layout manager, also used to lock scrolling through setCanScroll and to find
     * visible positions for scrolling and autoplay.
     */
    private ScrollLayoutManager mLinearLayoutManager;
    /**
     * Set by commentVideo when the item to show lies after the last visible one.
     */
    private boolean rvMove = false;
    private int mIndex = 0;//评论所在的列表位置
    /**
     * Stores the channel id in the argument bundle so it survives fragment recreation; onCreate
     * reads it back under the same "id" key.
     */
    public  static VideoListFragment newInstance(String id){
        Bundle args = new Bundle();
        args.putString("id",id);
        VideoListFragment fmg = new VideoListFragment();
        fmg.setArguments(args);
        return fmg;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments channel_id keeps its empty default, and requestData sends an empty
        // channel.
        if(getArguments() != null){
            channel_id= getArguments().getString("id");
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_list_fragment,container,false);
        // Binding must come first, because initView and requestData touch the bound views and
        // lists.
        unbinder = ButterKnife.bind(this,view);
        // Must be set before any adapter callback, since commentVideo and handleData call pause
        // and resume on it.
        mVideoViewManager=VideoViewManager.instance();
        initView();
        // Starts the first-screen load as soon as the view exists; its reply arrives later in
        // handleData with request id 1.
        requestData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Sets up the video list with its autoplay listeners, the share helper, the comment list, and
     * the refresh and load-more gestures.
     */
    private void initView() {
        etContent.setOnEditorActionListener(this);
        mLinearLayoutManager = new ScrollLayoutManager(getActivity());
        rv.setLayoutManager(mLinearLayoutManager);
        adapter = new VideoListAdapter(this);
        // The adapter receives this fragment as its VideoOperaInterface, so its share, comment and
        // like buttons land in the methods below.
        adapter.bindToRecyclerView(rv);
        rv.setHasFixedSize(true);
        // Installs the listeners that release detached players and autoplay after scrolling; this
        // must follow setLayoutManager because they read mLinearLayoutManager.
        intRecyclerVideo();

        if (mUmShare == null) {
            mUmShare = UmShare.getInstance(getActivity());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvComment.setLayoutManager(linearLayoutManager);
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);
        // The comment adapter shares arrayComment and also gets this fragment, so comment likes
        // and unlikes come back to likeComment and unLikeComment.
        adapterComment = new VideoCommentListAdapter(arrayComment, this);
        rvComment.setAdapter(adapterComment);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // The first-screen request already covers page 1 of the last module, so after a
                // refresh the next page to fetch is 2 again.
                curPage = 2;
                requestData();

            }

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // Releases the current player before new rows are appended.
                VideoViewManager.instance().release();
                // Without a module recorded from a first-screen reply there is nothing to page, so
                // the spinner is stopped at once instead of waiting on a request.
                if(lastModuleId.equals("")||lastType.equals("")){
                    refreshlayout.finishLoadmore();
                    return;
                }
                loadPageData();
            }
        });

    }
    /**
     * Page number sent by requestData; it starts at 1 and only setData increments it.
     */
    private int mPage = 1;
    /**
     * Sends request id 1 (GET) for the channel's first screen. customerid is empty unless a saved
     * login parses with getSuccess true; for example, no "myuserinfo" preference yields customerid
     * "".
     */
    private void requestData(){
        AsyncDataLoading<ChannelContextBean> asyncDataLoading = new AsyncDataLoading<>();
        asyncDataLoading.setCallBack(getActivity(),this, Api.URL_ChannelContext, Api.REQUEST_GET, ChannelContextBean.class, 1);
        List<NameValuePair> requestParams = new ArrayList<NameValuePair>();

        requestParams.add(new BasicNameValuePair("channel_id", channel_id));
        requestParams.add(new BasicNameValuePair("page",String.valueOf(mPage)));
        // The saved login is a JSON string in the "myuserinfo" preference, parsed with fastjson
        // into ChkLoginItem; the same check repeats in every method that needs a user.
        String userinfojson = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        String userid="";
        if (userinfojson != null && !userinfojson.trim().equals("")) {
            ChkLoginItem curUserItem = JSON.parseObject(userinfojson, ChkLoginItem.class);
            if (curUserItem.getSuccess()) {
                userid = curUserItem.getCustomerid();
            }
        }
        requestParams.add(new BasicNameValuePair("customerid", userid));
        asyncDataLoading.execute(requestParams);
    }
    /**
     * lastModuleId and lastType name the last module of the latest first-screen reply and are the
     * paging anchor for loadPageData; both stay empty until such a reply has a non-empty type "5"
     * list.
     */
    private String lastModuleId = "";
    private String lastType = "";
    /**
     * Next page to request for the anchored module; handleData raises it only when a page brings
     * items.
     */
    private Integer curPage = 2;
    /**
     * Sends request id 10 (POST) for page curPage of the anchored module; handleData appends the
     * result to the adapter.
     */
    private void loadPageData(){
        AsyncDataLoading<ChannelContextPageBean> asyncDataLoading = new AsyncDataLoading<>();
        asyncDataLoading.setCallBack(getActivity(),this, Api.URL_PAGE_LIST, Api.REQUEST_POST, ChannelContextPageBean.class, 10);
        List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
        requestParams.add(new BasicNameValuePair("module_id",lastModuleId));
        requestParams.add(new BasicNameValuePair("channel_id",Api.A00000000050222));
        requestParams.add(new BasicNameValuePair("type",lastType));
        requestParams.add(new BasicNameValuePair("page",curPage.toString()));
        asyncDataLoading.execute(requestParams);
    }

    /**
     * Sends request id 2 for the comments of bean, with recordid set to the video id. bean must
     * not be null, which is why every caller passes curCommenBean only after commentVideo has set
     * it.
     */
    private void getCommentListData(ChannelContextBean.RootBean.ListBean bean ) {
        AsyncDataLoading<CommentBean> loading = new AsyncDataLoading();
        loading.setCallBack(mContext, this, Api.URL_COMMENT_LIST, Api.REQUEST_POST, CommentBean.class, 2);
        List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
        requestParams.add(new BasicNameValuePair("recordid", bean.getId()));

        String userinfojson = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        String userid = "";
        if (userinfojson != null && !userinfojson.trim().equals("")) {
            ChkLoginItem curUserItem = JSON.parseObject(userinfojson, ChkLoginItem.class);
            if (curUserItem.getSuccess()) {
                userid = curUserItem.getCustomerid();
            }
        }
        requestParams.add(new BasicNameValuePair("customerid", userid));
        loading.execute(requestParams);

    }

    @Override
    public void handleData(Message msg, Object response, int requestId) {
        if(requestId==1){
            ChannelContextBean curTodayInfoBean = (ChannelContextBean)response;
            // The refresh spinner stops before the status check, so it also ends when the server
            // reports failure.
            refreshLayout.finishRefresh();
            if(curTodayInfoBean.getStatus()==1)
            {
                array.clear();
                // setNewData replaces the adapter list for each type "5" module, so with several
                // of them the last one wins. The anchor is the last module of the whole root, not
                // necessarily that one. Example: types [1, 5, 4] show module 2's list and set
                // lastType to "4".
                for(int i=0;i<curTodayInfoBean.getRoot().size();i++){
                    //只取 type 为 "5" 的模块
                    if(curTodayInfoBean.getRoot().get(i).getType().equals("5")){
                        adapter.setNewData(curTodayInfoBean.getRoot().get(i).getList());
                        if(curTodayInfoBean.getRoot().get(i).getList().size()>0){
                            //记录最后一个模块，用于分页加载
                            ChannelContextBean.RootBean bean = curTodayInfoBean.getRoot().get(curTodayInfoBean.getRoot().size()-1);
                            lastModuleId = bean.getModule_id();
                            lastType = bean.getType();
                        }
                    }
                }
            }
        }else  if(requestId==2){
            CommentBean commentBean = (CommentBean)response;
            // Cleared before the check, so an empty or missing root leaves no stale comments. The
            // count shown is the server's comment_count, not the list size.
            arrayComment.clear();
            if (commentBean.getRoot() != null  && commentBean.getRoot().size() > 0) {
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
        }else  if(requestId==3){
            // success is compared as the string "true". On success the comments reload and
            // scrolling and playback are restored while the panel stays open; on failure scrolling
            // stays locked.
            AskCommentAddBean addBean = (AskCommentAddBean)response;
            if(addBean.getSuccess().equals("true")){
                Toast.makeText(mContext,"评论发送成功",Toast.LENGTH_LONG).show();
                getCommentListData(curCommenBean);
                setVideoCanScroll(true);
                mVideoViewManager.resume();
            }else{
                Toast.makeText(mContext,"评论发送失败," + addBean.getMsg(),Toast.LENGTH_LONG).show();
            }
        }
        else if(requestId==4){
            VideoAwesomeBean bean =(VideoAwesomeBean) response;
            if(bean.getStatus()==1){
                // Reloads the whole channel so the like state comes from the server. This replaces
                // the list with the first screen, so curPage starts again at 2.
                curPage = 2;
                requestData();
            }
        }else if (requestId == 5) {
            DianZanBean bean = (DianZanBean) response;
            // Status 1 with islike 1001 shows the like toast and 1002 the cancel toast; any other
            // status or value shows the failure toast. Comments reload in every case so counts
            // come from the server.
            if (bean.getStatus() == 1 && bean.getIslike() == 1001) {
                Toast.makeText(mContext, "成功点赞", Toast.LENGTH_LONG).show();
            }else if (bean.getStatus() == 1 && bean.getIslike() == 1002) {
                Toast.makeText(mContext, "取消点赞,", Toast.LENGTH_LONG).show();
            }else {
                Toast.makeText(mContext, "操作失败", Toast.LENGTH_LONG).show();
            }
            getCommentListData( curCommenBean);
        } else  if (requestId == 6) {
            CommentUnLikeBean bean = (CommentUnLikeBean) response;
            // Any status other than 1 shows the failure toast; the list reloads either way.
            if (bean.getStatus() != 1) {
                Toast.makeText(mContext, "操作失败", Toast.LENGTH_LONG).show();
            }
            getCommentListData( curCommenBean);
        }else if (requestId==10){
            // Pages are appended only when the anchor type is 1, 5, 4 or 6. Type 4 items are
            // tagged with moduleType "4" and type 6 items are marked as ads. Example: with curPage
            // 2, a reply holding one non-empty list appends its items and moves curPage to 3,
            // while all-empty lists leave it at 2, so the next pull asks for page 2 again.
            ChannelContextPageBean channelContextPageBean =(ChannelContextPageBean) response;
            if(channelContextPageBean.getStatus()==1){
                boolean isloadpage=false;
                for(int i=0;i<channelContextPageBean.getRoot().size();i++){
                    if(lastType.equals("1") || lastType.equals("5") || lastType.equals("4") || lastType.equals("6")) {
                        if(lastType.equals("4")){
                            for (ChannelContextBean.RootBean.ListBean bean: channelContextPageBean.getRoot().get(i).getList()) {
                                    bean.setModuleType("4");
                            }
                        }
                        if(lastType.equals("6")){
                            for (ChannelContextBean.RootBean.ListBean bean: channelContextPageBean.getRoot().get(i).getList()) {
                                 bean.setIsAd(1);
                            }
                        }

                        adapter.addData(channelContextPageBean.getRoot().get(i).getList());
                        if(channelContextPageBean.getRoot().get(i).getList() != null && channelContextPageBean.getRoot().get(i).getList().size() >0 )
                         isloadpage=true;
                    }
                }
                if(isloadpage){
                    curPage++;
                }
            }
            // Stops the load-more spinner for every id 10 reply, including failed ones and types
            // that were skipped.
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Adapter position of the video last reported as playing through videoPlayNum.
     */
    private int mCurrntPlayPosition;
    @Override
    public void shareVideo(ChannelContextBean.RootBean.ListBean bean) {
        Log.i("share video lv", "share video lv:" + bean.getSharepic() + " " + bean.getShareurl());
        mUmShare.setShareContent(bean.getShareurl(), bean.getSharepic(), bean.getVtitle(),
                bean.getVdigest(), bean.getId(), "5", "");
        mUmShare.setmNewsShareEntry(new NewsShareEntry(bean.getId(), "", "starVideo", bean.getVtitle(), ""));
        //UmShare mUmShare 自定义了分享完成后的回调
        mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {
            @Override
            public void onResult(Platform platform) {

                if (platform.getName().equals(QQ.NAME)) {
                    doparams2 = "QQ";
                } else if (platform.getName().equals(SinaWeibo.NAME)) { // 新浪微博
                    doparams2 = "SINA";
                } else if (platform.getName().equals(Wechat.NAME)) { // 微信好友
                    doparams2 = "WEIXIN";
                } else if (platform.getName().equals(WechatMoments.NAME)) { // 微信朋友圈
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
     * Player manager used to pause, resume and release playback; it is assigned from
     * VideoViewManager.instance() in onCreateView.
     */
    private VideoViewManager mVideoViewManager;
    @Override
    public void commentVideo(ChannelContextBean.RootBean.ListBean bean, int index) {
        curCommenBean = bean;
        mVideoViewManager.pause();
        llCommentArea.setVisibility(View.VISIBLE);
        llCommentList.setVisibility(View.VISIBLE);

        mIndex = index;//保存要播放的位置
        rv.stopScroll();//停止滚动
        int firstPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
        int lastPosition =mLinearLayoutManager.findLastVisibleItemPosition();
        //第一种可能:跳转的位置在第一个可见项之前，直接使用smoothScrollToPosition（）平滑滚动到指定位置
        if(index<=firstPosition){
            rv.smoothScrollToPosition(index);
        }
        else if (index <= lastPosition) {
            //第二种可能:跳转位置在第一个可见位置之后
            //获取要置顶的项顶部离RecyclerView顶部的距离
            int top = rv.getChildAt(index-firstPosition).getTop();
            //最后的移动
            rv.smoothScrollBy(0, top);
        }else {
            //第三种可能:跳转位置在最后可见项目或者是之后
            //先调用smoothScrollToPosition,然后记录需要移动的标志
            rv.smoothScrollToPosition(index);
            rvMove = true;

        }
        // Locks the list and every refresh gesture so the video cannot move under the open panel;
        // it is unlocked by closing the panel or by a successful post.
        setVideoCanScroll(false);
        getCommentListData(bean);
    }
    /**
     * Hides both panel parts and resumes playback; the caller restores scrolling through
     * setVideoCanScroll(true).
     */
    private void closeCommentArea(){
        llCommentArea.setVisibility(View.GONE);
        llCommentList.setVisibility(View.GONE);
        mVideoViewManager.resume();
        mVideoViewManager.resume();
    }
    @Override
    public void awesomeVideo(ChannelContextBean.RootBean.ListBean bean) {
        String userinfojson = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (userinfojson != null && !userinfojson.trim().equals("")) {
            ChkLoginItem curUserItem = JSON.parseObject(userinfojson, ChkLoginItem.class);
            if (curUserItem.getSuccess()) {
                AsyncDataLoading<VideoAwesomeBean> asyncDataLoading = new AsyncDataLoading<>();
                asyncDataLoading.setCallBack(mContext,this, Api.URL_VIDEO_LIKE, Api.REQUEST_POST, VideoAwesomeBean.class, 4);
                List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
                bean.getIslike().equals("0");
                requestParams.add(new BasicNameValuePair("recordid",bean.getId()));
                requestParams.add(new BasicNameValuePair("customerid",curUserItem.getCustomerid()));
                asyncDataLoading.execute(requestParams);
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    @Override
    public void likeComment(CommentListItemBean bean) {
        String userinfojson = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (userinfojson != null && !userinfojson.trim().equals("")) {
            ChkLoginItem curUserItem = JSON.parseObject(userinfojson, ChkLoginItem.class);
            if (curUserItem.getSuccess()) {
                AsyncDataLoading<DianZanBean> asyncDataLoading = new AsyncDataLoading<>();
                asyncDataLoading.setCallBack(mContext, this, Api.URL_COMMENT_LIKE, Api.REQUEST_POST, DianZanBean.class, 5);
                List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
                requestParams.add(new BasicNameValuePair("comment_id", bean.getAb0601()));
                requestParams.add(new BasicNameValuePair("customerid", curUserItem.getCustomerid()));
                asyncDataLoading.execute(requestParams);
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    @Override
    public void unLikeComment(CommentListItemBean bean) {
        String userinfojson = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (userinfojson != null && !userinfojson.trim().equals("")) {
            ChkLoginItem curUserItem = JSON.parseObject(userinfojson, ChkLoginItem.class);
            if (curUserItem.getSuccess()) {
                AsyncDataLoading<CommentUnLikeBean> asyncDataLoading = new AsyncDataLoading<>();
                asyncDataLoading.setCallBack(mContext, this, Api.URL_COMMENT_UNLIKE, Api.REQUEST_POST, CommentUnLikeBean.class, 6);
                List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
                requestParams.add(new BasicNameValuePair("comment_id", bean.getAb0601()));
                requestParams.add(new BasicNameValuePair("customerid", curUserItem.getCustomerid()));
                asyncDataLoading.execute(requestParams);
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }
    @Override
    public void videoPlayNum(ChannelContextBean.RootBean.ListBean bean,int index) {
        mCurrntPlayPosition = index;
            sendVideoPlay(bean);

    }
    /**
     * Sends request id 11 with the video id. handleData has no branch for 11, so the reply changes
     * nothing on screen.
     */
    private void sendVideoPlay(ChannelContextBean.RootBean.ListBean bean){
        AsyncDataLoading<BaseBean> loading = new AsyncDataLoading();
        loading.setCallBack(mContext, this, Api.URL_VIDEOREAD, Api.REQUEST_POST, BaseBean.class, 11,false);
        List<NameValuePair> requestParams = new ArrayList<NameValuePair>();

        requestParams.add(new BasicNameValuePair("recordid", bean.getId()));
        loading.execute(requestParams);
    }
    /**
     * Posts the comment box text for curCommenBean as request id 3, with "XSP" as ab0606 and the
     * other optional fields empty. Blank text only shows a toast, and no saved login opens
     * LoginActivity. The keyboard is hidden and the box cleared right after sending, before the
     * reply arrives.
     */
    private void addCommentData() {
        String content = etContent.getText().toString();
        String userinfojson = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (userinfojson != null && !userinfojson.trim().equals("")) {
            ChkLoginItem curUserItem = JSON.parseObject(userinfojson, ChkLoginItem.class);
            if (curUserItem.getSuccess()) {
                if (!content.trim().equals("")) {
                    AsyncDataLoading<AskCommentAddBean> asyncDataLoading = new AsyncDataLoading<>();
                    asyncDataLoading.setCallBack(mContext, this, Api.URL_NEWS_COMMENT_ADD, Api.REQUEST_POST, AskCommentAddBean.class, 3);
                    List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
                    requestParams.add(new BasicNameValuePair("customerid", curUserItem.getCustomerid()));
                    requestParams.add(new BasicNameValuePair("ab0101", curCommenBean.getId()));
                    requestParams.add(new BasicNameValuePair("ab0604", content));
                    requestParams.add(new BasicNameValuePair("ab0606", "XSP"));
                    requestParams.add(new BasicNameValuePair("ab0601", ""));
                    requestParams.add(new BasicNameValuePair("upclassid", ""));
                    requestParams.add(new BasicNameValuePair("ac0132", ""));
                    requestParams.add(new BasicNameValuePair("ab0603", ""));
                    requestParams.add(new BasicNameValuePair("gzuserid", ""));
                    requestParams.add(new BasicNameValuePair("themeid", ""));
                    requestParams.add(new BasicNameValuePair("statetime", ""));
                    asyncDataLoading.execute(requestParams);
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0); // 强制隐藏键盘
                    etContent.setText("");
                } else {
                    Toast.makeText(mContext, "请输入您需要发起评论的内容", Toast.LENGTH_LONG).show();
                }
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick({R.id.iv_closeComment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_closeComment:
                closeCommentArea();
                setVideoCanScroll(true);
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            addCommentData();
        }
        return true;
    }

    @Override
    public void playVideoDetail(ChannelContextBean.RootBean.ListBean bean, View view, int index) {
    }

    /**
     * Adds the two list listeners that manage playback: one releases players whose rows leave the
     * window, the other starts a video when scrolling stops.
     */
    private void intRecyclerVideo() {
        rv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                //释放
                VideoView videoView = (VideoView) view.findViewById(R.id.videoView);
                if (videoView != null && !videoView.isFullScreen()) {
                    videoView.release();
                }
            }
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // visibleCount is recomputed on every scroll event; it is 0 until the first scroll, so
            // an idle state before any scroll starts nothing.
            int firstVisibleItem, lastVisibleItem, visibleCount;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
                // Example: first 2 and last 4 give 3, so autoPlayVideo checks attached children 0
                // to 2.
                visibleCount = lastVisibleItem - firstVisibleItem + 1;

            }

            // 播放第一个完整显示的视频
            private void autoPlayVideo(RecyclerView view) {
                // getChildAt(i) indexes attached children, not adapter positions. A player counts
                // as fully shown when its visible rect spans its whole height: with height 600, a
                // rect from 0 to 600 starts playback, while 120 to 600 is skipped as clipped. Only
                // the first match is started.
                for (int i = 0; i < visibleCount; i++) {
                    if (view != null && view.getChildAt(i) != null) {
                        VideoView videoView = (VideoView) view.getChildAt(i).findViewById(R.id.videoView);
                        if (videoView != null) {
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
            }
        });
    }

    /**
     * Turns load-more, refresh, overscroll, nested scroll and the layout manager's own scrolling
     * on or off together, so no gesture is left able to move the list.
     */
    private void setVideoCanScroll(boolean canScroll) {
        refreshLayout.setEnableLoadmore(canScroll);
        refreshLayout.setEnableRefresh(canScroll);
        refreshLayout.setEnableOverScrollDrag(canScroll);
        refreshLayout.setEnableNestedScroll(canScroll);
        mLinearLayoutManager.setCanScroll(canScroll);
    }

    /**
     * Stops load-more with "no more data" when data is null or empty; otherwise it raises mPage
     * and either replaces or appends. Example: a refresh with 5 items replaces the list and moves
     * mPage from 1 to 2, while an empty page leaves the adapter unchanged.
     */
    private void setData(boolean isRefresh, List<ChannelContextBean.RootBean.ListBean> data) {
        int size = data == null ? 0 : data.size();
        if (size > 0) {
            mPage++;
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishLoadmoreWithNoMoreData();
        }
        if (isRefresh) {
            if (size > 0) {
                adapter.setNewData(data);
            }
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
    }


}
