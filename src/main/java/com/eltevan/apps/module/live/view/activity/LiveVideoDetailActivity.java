/*
 * Shows a video news detail page and plays the video in one of two players. If the intent asks for
 * seamless play, it takes over the player already held by SeamlessPlayHelper; otherwise it plays
 * the URL in the layout's own videoPlayer. initData runs initVideoView, which reads the intent
 * extras and asks the ViewModel for details. The ViewModel answers through initVideoEvent, which
 * stores the bean, enables sharing and calls resetVideoDetail to start playback. The seamlessPlay
 * flag picks which player onPause, onResume, onDestroy and onBackPressed act on. Comment, input
 * and share popups are wired to ViewModel events, and onCreate and onDestroy each record a stay
 * event for analytics.
 */
package com.eltevan.apps.module.live.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.library.media.audioplayer.manager.AudioController;
import com.eltevan.apps.library.media.videoplayer.listener.OnVideoViewStateChangeListener;
import com.eltevan.apps.library.media.videoplayer.player.VideoView;
import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.config.LiveViewModelFactory;
import com.eltevan.apps.module.live.databinding.LiveActivityVideodetailBinding;
import com.eltevan.apps.module.live.viewmodel.LiveVideoDetailViewModel;
import com.eltevan.apps.module.mvvm.adapter.ShareAdapter;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.base.SeamlessPlayHelper;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.UmengShareManager;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.ShareEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.mvvm.widget.SharePopupWindow;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.controller.StandardVideoController;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.res.weiget.CommontPopupWindow;
import com.eltevan.apps.module.res.weiget.InputPopupWindow;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * ARouter opens this screen by this path. Callers pass news_id, parent_news_id, seamless_play and
 * show_commontdialog, plus a serializable "news" bean when seamless_play is true.
 */
@Route(path = "/live/livevideodetail")
public class LiveVideoDetailActivity extends BaseActivity<LiveActivityVideodetailBinding, LiveVideoDetailViewModel> {

    /**
     * Player taken from SeamlessPlayHelper. It is assigned only when seamlessPlay is true, and
     * every use of it sits inside that branch.
     */
    private VideoView mVideoView;
    /**
     * Created once in initVideoView and attached to whichever player is active in this mode.
     */
    private StandardVideoController controller;

    /**
     * Bean for the current video. It comes from the intent in seamless mode and is then replaced
     * by initVideoEvent; the share and favorite handlers read its share fields and isCollect flag.
     */
    private NewsMapBean.NewsLsBean.ClassicNewsBean videoBean;
    /**
     * Rebuilt on every share click, so it always holds the list from the latest click.
     */
    private SharePopupWindow sharePopupWindow;
    private InputPopupWindow inputPopupWindow;
    private CommontPopupWindow commontPopupWindow;

    //弹框显示时定位用的视图
    private View rootView;
    /**
     * Starts empty, then is overwritten from the "news_id" extra in initVideoView; in seamless
     * mode the bean's own news id replaces it.
     */
    private String newsId = "";
    private String parentId = "";
    /**
     * Read once from the intent. It decides between the handed-over mVideoView and
     * binding.videoPlayer for playback, pause, resume, release and back handling.
     */
    private boolean seamlessPlay;
    /**
     * Gates every share action, including the WeChat shortcut and the item clicks in
     * itemClickListenter. It becomes true once a bean is known, either from the intent or from
     * initVideoEvent.
     */
    private boolean canShare = false;//只有视频详情过来后才可以转发
    private boolean showCommontDialog = false;//是否在进入页面后弹出评论弹框，默认不弹
    /**
     * Registered on the layout player in resetVideoDetail. Both callbacks have empty bodies, so
     * player state changes reach this activity but change nothing.
     */
    private OnVideoViewStateChangeListener mOnVideoViewStateChangeListener =
            new OnVideoViewStateChangeListener() {
                @Override
                public void onPlayerStateChanged(int playerState) {

                }

                @Override
                public void onPlayStateChanged(int playState) {

                }
            };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_activity_videodetail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * initVideoView runs before the popups are built. Detail data arrives asynchronously through
     * initVideoEvent, by which time commontPopupWindow exists for resetVideoDetail to show.
     */
    @Override
    public void initData() {
        super.initData();
        initVideoView();
        // The on-screen root, used only as the anchor for showAtLocation.
        rootView = binding.getRoot();
        // The input popup and the comment popup share one listener, so a send from either goes
        // through the same onSend.
        inputPopupWindow = new InputPopupWindow(this,commontPopupWindowClickListener);
        commontPopupWindow = new CommontPopupWindow(this);
        commontPopupWindow.setCommontPopupClickListener(commontPopupWindowClickListener);
        AudioController.INSTANCE.playPause(this);
    }

    @Override
    public LiveVideoDetailViewModel initViewModel() {
        // The factory is a per-application singleton. ViewModelProviders scopes the ViewModel to
        // this activity, so the same instance survives configuration changes.
        LiveViewModelFactory factory = LiveViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LiveVideoDetailViewModel.class);
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this,false);
        super.initParam();
    }


    @Override
    public void initViewObservable() {
        //点击评论
        viewModel.inputEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                inputPopupWindow.showAtLocation(rootView);
            }
        });

        viewModel.commontEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                commontPopupWindow.showAtLocation(rootView);
            }
        });


        // Fires when the video details are loaded. Sharing is enabled, the loaded bean replaces
        // any bean from the intent, and playback and page data are set up from it.
        viewModel.initVideoEvent.observe(this, new Observer<NewsMapBean.NewsLsBean.ClassicNewsBean>() {
            @Override
            public void onChanged(NewsMapBean.NewsLsBean.ClassicNewsBean videoBean) {
                canShare = true;
                LiveVideoDetailActivity.this.videoBean = videoBean;
                resetVideoDetail();
            }
        });

        //点击了分享按钮
        viewModel.shareClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Until a bean is known there is nothing to share, so the click is ignored.
                if (!canShare){
                    return;
                }
                // The popup is built with the general share list and the shared
                // itemClickListenter.
                sharePopupWindow = new SharePopupWindow(LiveVideoDetailActivity.this, DataUtils.INSTANCE.getShareList(), itemClickListenter);
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    sharePopupWindow.showAtLocation(rootView);
                }
            }
        });

        //点击了顶部导航栏的分享按钮
        viewModel.topshareWindowEvent.observe(this, new Observer<NewsMapBean.NewsLsBean.ClassicNewsBean>() {
            @Override
            public void onChanged(NewsMapBean.NewsLsBean.ClassicNewsBean mineFragmentBean) {
                if (!canShare){
                    return;
                }
                // The top-bar variant builds its list from the bean's isCollect value, so the
                // favorite item matches the current state.
                sharePopupWindow = new SharePopupWindow(LiveVideoDetailActivity.this, DataUtils.INSTANCE.getTopShareList(mineFragmentBean.getIsCollect()), itemClickListenter);
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    sharePopupWindow.showAtLocation(rootView);
                }
            }
        });


        viewModel.wechatShareClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (!canShare){
                    return;
                }
                // Shares straight to WeChat with the bean's H5 link, title, image and text,
                // skipping the share popup.
                UmengShareManager.INSTANCE.Share(LiveVideoDetailActivity.this, videoBean.getShareH5(), videoBean.getNewsTitle(), videoBean.getShareImg(), videoBean.getShareText(), SHARE_MEDIA.WEIXIN);
            }
        });



        viewModel.addFavorite.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                // After the ViewModel reports a favorite change, the local flag is flipped so the
                // next top share list reflects it. For example, "1" becomes "0", and any other
                // value becomes "1".
                if (videoBean.getIsCollect().equals("1")){
                    //收藏变为取消收藏
                    videoBean.setIsCollect("0");
                }else{
                    //取消收藏变为收藏
                    videoBean.setIsCollect("1");
                }
            }
        });


        viewModel.getUC().goCommentListEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Opens the full comment list for the current newsId.
                ARouter.getInstance().build("/news/allcommentlist").withString("news_id", newsId).navigation();
            }
        });

        // Delivers the comments fetched in onShowDialog into the comment popup.
        viewModel.updateNewsCommontsEvent.observe(this, new Observer<List<NewsCommontBean.UserCommontBean> >() {
            @Override
            public void onChanged(List<NewsCommontBean.UserCommontBean>bean) {
                commontPopupWindow.setCommontList(bean);
            }
        });

    }

    /**
     * 分享弹框的点击事件
     */
    private ShareAdapter.SharePopupItemClickListenter itemClickListenter = new ShareAdapter.SharePopupItemClickListenter() {
        // Maps the chosen ShareEnum to its share platform, shares the bean's fields, then closes
        // the popup.
        @Override
        public void onShareItemClick(ShareEnum shareID) {
            if (!canShare){
                return;
            }
            UmengShareManager.INSTANCE.Share(LiveVideoDetailActivity.this, videoBean.getShareH5(), videoBean.getNewsTitle(), videoBean.getShareImg(), videoBean.getShareText(), shareID.getShareMedia());
            sharePopupWindow.dismiss();
        }

        @Override
        public void onFavorite() {
            // An empty user token means no one is logged in, so the popup closes and the login
            // screen opens instead of collecting.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                sharePopupWindow.dismiss();
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            // The server result comes back through the addFavorite observer, which flips the local
            // isCollect flag.
            viewModel.addCollect();
            sharePopupWindow.dismiss();
        }



        @Override
        public void onComplain() {
            ARouter.getInstance().build("/mine/feedback").navigation();
            sharePopupWindow.dismiss();
        }

        // Font settings have no effect on this screen.
        @Override
        public void onFontSet() {

        }

    };

    /**
     * 评论弹框的点击事件
     */
    private CommontPopupWindow.CommontPopupWindowClickListener commontPopupWindowClickListener = new CommontPopupWindow.CommontPopupWindowClickListener() {
        // Each time the comment popup is shown, comments for newsId are requested; they arrive
        // through updateNewsCommontsEvent.
        @Override
        public void onShowDialog() {
            viewModel.getNewsCommonts(newsId);
        }

        @Override
        public void onClickClose() {
            commontPopupWindow.dismiss();
        }

        @Override
        public void onInputClick() {
            // Writing a comment requires a login; without a token the user is sent to the login
            // screen.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            // Anchored on the rlytRoot view rather than rootView.
            inputPopupWindow.showAtLocation(binding.rlytRoot);
        }


        @Override
        public void onSend(String commont) {
            // Empty content triggers a toast and nothing is sent.
            if(StringUtils.isEmpty(commont)){
                TipToast.showTextToas(LiveVideoDetailActivity.this,"内容不能为空");
                return;
            }
            // After sending, both popups are closed if they are open, whichever one the text came
            // from.
            viewModel.sendCommont(newsId, commont);
            if (commontPopupWindow.isShowing()){
                commontPopupWindow.dismiss();
            }
            if (inputPopupWindow.isShowing()){
                inputPopupWindow.dismiss();
            }
        }

        @Override
        public void onClickLike(String commontId) {
            // Liking a comment also requires a login token.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            viewModel.addLike(commontId);
        }
    };

    /**
     * 初始化视频播放器
     */
    private void initVideoView() {
        // The parent id goes to the ViewModel before the detail request below is made.
        parentId = getIntent().getStringExtra("parent_news_id");
        viewModel.setParentNewsId(parentId);
        newsId = getIntent().getStringExtra("news_id");
        controller = new StandardVideoController(this);
        // Both flags default to false when the extras are absent.
        seamlessPlay = getIntent().getBooleanExtra("seamless_play",false);
        showCommontDialog = getIntent().getBooleanExtra("show_commontdialog",false);

        //是否无缝切换看视频
        if (seamlessPlay){
            // In seamless mode the bean arrives with the intent, so sharing works before the
            // detail request returns.
            videoBean = (NewsMapBean.NewsLsBean.ClassicNewsBean) getIntent().getSerializableExtra("news");
            canShare = true;
            // Reuses the player already held by the helper and attaches this screen's controller.
            // Its current play and player states are copied into the controller so the controls
            // match a video that is already running.
            mVideoView = SeamlessPlayHelper.getInstance().getVideoView();
            mVideoView.setVideoController(controller);
            controller.setPlayState(mVideoView.getCurrentPlayState());
            controller.setPlayerState(mVideoView.getCurrentPlayerState());
            //视频播放器
            binding.videoPlayer.setVisibility(View.GONE);
            binding.rlytVideoPlayer.setVisibility(View.VISIBLE);
            binding.rlytVideoPlayer.addView(mVideoView);
            // Details are still fetched. When they arrive, resetVideoDetail skips player setup
            // because seamlessPlay is true.
            viewModel.getVideoDetail(videoBean.getNewsId());
            this.newsId = videoBean.getNewsId();
        }else{
            // Without seamless play, playback waits until initVideoEvent delivers the bean with
            // its video URL.
            viewModel.getVideoDetail(newsId);
        }
    }


    /**
     * Runs on each initVideoEvent. It configures and starts the layout player only in non-seamless
     * mode, then hands the bean to the ViewModel for the page data.
     */
    private void resetVideoDetail(){
        //不是无缝切换播放
        if (!seamlessPlay){
            binding.videoPlayer.setVisibility(View.VISIBLE);
            binding.rlytVideoPlayer.setVisibility(View.GONE);
            // The controller, URL, mute state and listener are set before start() so the player
            // begins with this configuration.
            binding.videoPlayer.setVideoController(controller);
            binding.videoPlayer.setUrl(videoBean.getVideoUrl());
            binding.videoPlayer.setMute(false);
            binding.videoPlayer.addOnVideoViewStateChangeListener(mOnVideoViewStateChangeListener);
            binding.videoPlayer.start();
        }
        //文章详情
        viewModel.initVideoData(videoBean);

        // Opens the comment popup when the caller asked for it with show_commontdialog; this
        // repeats on every detail delivery.
        if (showCommontDialog){
            commontPopupWindow.showAtLocation(rootView);
        }

    }

    /**
     * Pauses whichever player is active, matching the branch used in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (seamlessPlay){
            mVideoView.pause();
        }else{
            binding.videoPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (seamlessPlay){
            mVideoView.resume();
        }else{
            binding.videoPlayer.resume();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Records the page-enter stay event with the current time in milliseconds as a string. The
        // content id is newsId as it stands after super.onCreate returns.
        super.onCreate(savedInstanceState);
        //上传用户行为
        ExtendNormalBean eb = new ExtendNormalBean();
        eb.setColumnId(UserEventManager.INSTANCE.getColumnId());
        eb.setContentId(newsId);
        String json = GsonUtil.GsonString(eb);
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_DETAIL_STAY,
                System.currentTimeMillis() + "",
                UserEventTimeTypeEnum.TYPE_IN.getActionType(),
                UserEventModuleTypeEnum.TYPE_INFO.getActionType(), json
        );
        // A sticky post lets a subscriber that registers later still receive the upload request.
        RxBus.getDefault().postSticky(new UploadUserEventJson());
    }

    /**
     * Records the matching TYPE_OUT event before super.onDestroy. The active player is released
     * only after super.onDestroy has run.
     */
    @Override
    protected void onDestroy() {
        //上传用户行为
        ExtendNormalBean eb = new ExtendNormalBean();
        eb.setColumnId(UserEventManager.INSTANCE.getColumnId());
        eb.setContentId(newsId);
        String json = GsonUtil.GsonString(eb);
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_DETAIL_STAY,
                System.currentTimeMillis() + "",
                UserEventTimeTypeEnum.TYPE_OUT.getActionType(),
                UserEventModuleTypeEnum.TYPE_INFO.getActionType(), json
        );
        RxBus.getDefault().postSticky(new UploadUserEventJson());
        super.onDestroy();
        if (seamlessPlay){
            mVideoView.release();
        }else{
            binding.videoPlayer.release();
        }
    }

    @Override
    public void onBackPressed() {
        // Open comment and input popups are closed first. The activity handles back only when
        // the active player's onBackPressed returns false.
        hidePopWindow();
        boolean handled = seamlessPlay ? mVideoView.onBackPressed() : binding.videoPlayer.onBackPressed();
        if (!handled) {
            super.onBackPressed();
        }
    }

    /**
     * 隐藏所有弹框
     */
    private void hidePopWindow(){
        if (commontPopupWindow!=null && commontPopupWindow.isShowing()){
            commontPopupWindow.dismiss();
        }
        if (inputPopupWindow!=null && inputPopupWindow.isShowing()){
            inputPopupWindow.dismiss();
        }
    }

}
