/*
 * Shows one episode of a video series and lets the user switch episodes, comment, share, favorite
 * and read a brief intro. The activity picks one of two players at start-up: in seamless mode it
 * takes over an already-playing VideoView handed over through SeamlessPlayHelper, otherwise it
 * plays in the layout's own player, and the seamlessPlay flag then picks the player in every later
 * lifecycle call. initData reads the intent, logs an entry event and asks the ViewModel for the
 * series detail. The ViewModel's initVideoEvent delivers the VideoSeriesBean, which enables
 * sharing, starts the first episode and builds the intro popup. A matching exit event is logged in
 * onDestroy.
 */
package com.eltevan.apps.module.video.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.library.media.audioplayer.manager.AudioController;
import com.eltevan.apps.library.media.videoplayer.listener.OnVideoViewStateChangeListener;
import com.eltevan.apps.library.media.videoplayer.player.VideoView;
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
import com.eltevan.apps.module.res.beans.VideoSeriesBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.controller.StandardVideoController;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.res.weiget.CommontPopupWindow;
import com.eltevan.apps.module.res.weiget.InputPopupWindow;
import com.eltevan.apps.module.res.weiget.IntroPopupWindow;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.config.VideoViewModelFactory;
import com.eltevan.apps.module.video.databinding.VideoActivityVideoseriesdetailBinding;
import com.eltevan.apps.module.video.viewmodel.VideoSeriesDetailViewModel;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Route path under which other screens reach this activity through the router.
 */
@Route(path = "/video/videoseriesdetail")
public class VideoSeriesDetailActivity extends BaseActivity<VideoActivityVideoseriesdetailBinding, VideoSeriesDetailViewModel> {
    /**
     * One controller, attached to whichever player is active.
     */
    private StandardVideoController controller;
    /**
     * Content id used for comments, the comment list and the stay events; in seamless mode it is
     * replaced by the passed bean's id.
     */
    private String newsId = "";

    private InputPopupWindow inputPopupWindow;//输入弹框
    private View rootView;
    /**
     * Guards every share handler until videoBean holds data, either from the intent (seamless) or
     * from the detail response.
     */
    private boolean canShare = false;
    private VideoSeriesBean videoBean;
    private SharePopupWindow sharePopupWindow;

    /**
     * Set once in initVideoView; true means mVideoView is the active player, false means
     * binding.videoPlayer.
     */
    private boolean seamlessPlay;
    // 视频过渡组件
    private VideoView mVideoView;
    private String enterTime;

    /**
     * Stays null until the detail arrives, so an intro request before that is ignored.
     */
    private IntroPopupWindow introPopupWindow;//简介弹框

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.video_activity_videoseriesdetail;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // Entry time as epoch milliseconds in a decimal string.
        enterTime = "" + System.currentTimeMillis();

        // Reads the intent, logs the entry event and requests the detail, so the player choice is
        // fixed before any observer fires.
        initVideoView();

        // The on-screen root, used only as the anchor view for the popups.
        rootView = binding.getRoot();
        // The input popup reports input, send and close actions to
        // commontPopupWindowClickListener.
        inputPopupWindow = new InputPopupWindow(this, commontPopupWindowClickListener);
        AudioController.INSTANCE.playPause(this);
    }

    @Override
    public VideoSeriesDetailViewModel initViewModel() {
        // The factory is a per-application singleton; ViewModelProviders returns the same
        // ViewModel for this activity across configuration changes.
        VideoViewModelFactory factory = VideoViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(VideoSeriesDetailViewModel.class);
    }

    @Override
    public void initParam() {
        // Switches to full-screen mode before the base class handles its parameters.
        ScreenUtils.fullScreen(this,false);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        viewModel.inputEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                inputPopupWindow.showAtLocation(rootView);
            }
        });

        viewModel.getUC().getParentEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String o) {
                // A "getComment" parent event reloads the comments for the current newsId.
                if (o.equals("getComment")) {
                    viewModel.getNewsCommonts(newsId);
                }
            }
        });

        viewModel.getUC().getShowIntroEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (introPopupWindow != null){
                    introPopupWindow.showAtLocation(rootView);
                }
            }
        });

        //获取视频详情
        viewModel.initVideoEvent.observe(this, new Observer<VideoSeriesBean>() {
            @Override
            public void onChanged(@Nullable VideoSeriesBean v) {
                // Sharing becomes possible once the detail is in; in seamless mode it was already
                // enabled from the intent.
                canShare = true;
                videoBean = v;
                // Starts the first episode of the first class, so both lists must be non-empty; in
                // seamless mode resetVideoDetail does nothing because the handed-over view is
                // already playing.
                resetVideoDetail(videoBean.getClassList().get(0).getNewsList().get(0));
                viewModel.initVideoData(videoBean);
                // Rebuilt from the series title, source and brief each time a detail arrives.
                introPopupWindow = new IntroPopupWindow(VideoSeriesDetailActivity.this, videoBean.getNewsTitle(), videoBean.getNewsSrc(), videoBean.getNewsBrief());
            }
        });

        //分享
        viewModel.shareClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (!canShare) {
                    return;
                }
                // A fresh popup is created on each click, filled with the general share list.
                sharePopupWindow = new SharePopupWindow(VideoSeriesDetailActivity.this, DataUtils.INSTANCE.getShareList(), itemClickListenter);
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    sharePopupWindow.showAtLocation(rootView);
                }

            }
        });
        //弹框分享
        viewModel.topshareWindowEvent.observe(this, new Observer<VideoSeriesBean>() {
            @Override
            public void onChanged(@Nullable VideoSeriesBean videoBean) {
                if (!canShare) {
                    return;
                }
                // Builds the list from the event's bean, whose favorite flag decides how the
                // favorite item is shown; the videoBean parameter hides the field of the same name
                // here.
                sharePopupWindow = new SharePopupWindow(VideoSeriesDetailActivity.this, DataUtils.INSTANCE.getTopShareList(videoBean.getIsCollect()), itemClickListenter);
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    sharePopupWindow.showAtLocation(rootView);
                }

            }
        });
        //微信分享
        viewModel.wechatShareClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (!canShare) {
                    return;
                }
                // Shares straight to WeChat using the field videoBean's link, title, image and
                // text.
                UmengShareManager.INSTANCE.Share(VideoSeriesDetailActivity.this, videoBean.getShareH5(), videoBean.getNewsTitle(), videoBean.getShareImg(), videoBean.getShareText(), SHARE_MEDIA.WEIXIN);
            }
        });

        viewModel.addFavorite.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String share_media) {
                // Flips the local favorite flag so the next top-share popup matches: "1" becomes
                // "0", and any other value, such as "0", becomes "1".
                if (videoBean.getIsCollect().equals("1")) {
                    videoBean.setIsCollect("0");
                } else {
                    videoBean.setIsCollect("1");
                }
            }
        });

        viewModel.getUC().getAddCommentLikeEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String video_commont_id) {
                viewModel.addLike(video_commont_id);
            }
        });

        //查看所有评论
        viewModel.getUC().goCommentListEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Opens the full comment list for the current newsId.
                ARouter.getInstance().build("/news/allcommentlist")
                        .withString("news_id", newsId)
                        .navigation();
            }
        });

        //切换集数
        viewModel.switchVideoEvent.observe(this, new Observer<VideoSeriesBean.ClassListBean.NewsListBean>() {
            @Override
            public void onChanged(@Nullable VideoSeriesBean.ClassListBean.NewsListBean newsBean) {
                switchVideoUrl(newsBean);
            }
        });

    }

    /**
     * 切换选集视频地址
     */
    private void switchVideoUrl(VideoSeriesBean.ClassListBean.NewsListBean newsBean){
        // Reuses the active player: release drops the current media before the new episode's URL
        // is set and playback restarts unmuted.
        VideoView player = seamlessPlay ? mVideoView : binding.videoPlayer;
        player.release();
        player.onPrepared();
        player.setUrl(newsBean.getVideoUrl());
        player.setMute(false);
        player.start();
    }

    /**
     * Handles taps in the share popup; each action closes the popup afterwards.
     */
    private ShareAdapter.SharePopupItemClickListenter itemClickListenter = new ShareAdapter.SharePopupItemClickListenter() {
        @Override
        public void onShareItemClick(ShareEnum shareEnum) {
            if (!canShare) {
                return;
            }
            // Awards the share score before the share sheet opens, using the share media carried
            // by the tapped enum.
            viewModel.addShareScore();
            UmengShareManager.INSTANCE.Share(VideoSeriesDetailActivity.this, videoBean.getShareH5(), videoBean.getNewsTitle(), videoBean.getShareImg(), videoBean.getShareText(), shareEnum.getShareMedia());
            sharePopupWindow.dismiss();
        }

        @Override
        public void onFontSet() {

        }

        @Override
        public void onFavorite() {
            // Without a stored token, the popup closes and the login screen opens instead of
            // adding a favorite.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                sharePopupWindow.dismiss();
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            viewModel.addCollect();
            sharePopupWindow.dismiss();
        }

        @Override
        public void onComplain() {
            // Opens the feedback screen for a complaint, then closes the popup.
            ARouter.getInstance().build("/mine/feedback").navigation();
            sharePopupWindow.dismiss();
        }

    };

    //输入弹框
    private CommontPopupWindow.CommontPopupWindowClickListener commontPopupWindowClickListener = new CommontPopupWindow.CommontPopupWindowClickListener() {
        @Override
        public void onInputClick() {
            // Commenting needs a login; with an empty token the user is sent to login and the
            // input popup is not shown.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }

            // Anchored at the layout's root view.
            inputPopupWindow.showAtLocation(binding.rlytRoot);
        }

        @Override
        public void onSend(String s) {
            // Empty input only shows a toast; the popup stays open so the user can retry.
            if (StringUtils.isEmpty(s)) {
                TipToast.showTextToas(VideoSeriesDetailActivity.this, "内容不能为空");
                return;
            }
            // Sends the comment for the current newsId, then closes the popup if it is still open.
            viewModel.sendCommont(newsId, s);
            if (inputPopupWindow.isShowing()) {
                inputPopupWindow.dismiss();
            }
        }

        @Override
        public void onClickClose() {

        }

        @Override
        public void onShowDialog() {

        }

        @Override
        public void onClickLike(String id) {

        }
    };

    /**
     * Registered on the normal player in resetVideoDetail; both callbacks are empty.
     */
    private OnVideoViewStateChangeListener mOnVideoViewStateChangeListener = new OnVideoViewStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {

        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    };

    private void initVideoView() {
        // Returns null if the launching intent carries no "news_id".
        newsId = getIntent().getStringExtra("news_id");

        ExtendNormalBean bean = new ExtendNormalBean();
        bean.setContentId(newsId);
        String extend = GsonUtil.GsonString(bean);
        // Logs a "stay" event of the in type with the current time and a JSON extend holding the
        // content id.
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_DETAIL_STAY, "" + System.currentTimeMillis(), UserEventTimeTypeEnum.TYPE_IN.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), extend);
        // Posted sticky, so a subscriber that registers later still receives the upload request.
        RxBus.getDefault().postSticky(new UploadUserEventJson());


        controller = new StandardVideoController(this);
        // Assignment inside the condition: stores the intent flag in seamlessPlay and branches on
        // it.
        if (seamlessPlay = getIntent().getBooleanExtra("seamless_play", false)) {
            // In seamless mode the bean comes from the intent, so sharing can be enabled at once.
            videoBean = (VideoSeriesBean) getIntent().getSerializableExtra("news");
            canShare = true;
            // 从过渡组件中获取VideoView
            mVideoView = SeamlessPlayHelper.getInstance().getVideoView();
            mVideoView.setVideoController(controller);
            // Copies the view's current play and player states into the new controller so its
            // controls match the playback already in progress.
            controller.setPlayState(mVideoView.getCurrentPlayState());
            controller.setPlayerState(mVideoView.getCurrentPlayerState());

            // Hides the layout's player and moves the handed-over view into the container.
            binding.videoPlayer.setVisibility(View.GONE);
            binding.rlytVideoPlayer.setVisibility(View.VISIBLE);
            binding.rlytVideoPlayer.addView(mVideoView);
            // Requests the detail by the bean's id, and newsId is replaced so comments and events
            // use that id.
            viewModel.getVideoDetail(videoBean.getNewsId());
            newsId = videoBean.getNewsId();
        } else {
            // 播放普通的视频
            viewModel.getVideoDetail(newsId);
        }

    }

    private void resetVideoDetail(VideoSeriesBean.ClassListBean.NewsListBean o){
        // Only normal mode configures the layout's player; the seamless view was set up in
        // initVideoView.
        if (!seamlessPlay) {
            binding.videoPlayer.setVisibility(View.VISIBLE);
            binding.rlytVideoPlayer.setVisibility(View.GONE);
            binding.videoPlayer.setVideoController(controller);
            binding.videoPlayer.setUrl(o.getVideoUrl());
            binding.videoPlayer.setMute(false);
            binding.videoPlayer.addOnVideoViewStateChangeListener(mOnVideoViewStateChangeListener);
            binding.videoPlayer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses whichever player is active; onResume resumes the same one.
        if (seamlessPlay) {
            mVideoView.pause();
        } else {
            binding.videoPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (seamlessPlay) {
            mVideoView.resume();
        } else {
            binding.videoPlayer.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // Logs the matching exit "stay" event with the same content id before the base class is
        // torn down.
        ExtendNormalBean bean = new ExtendNormalBean();
        bean.setContentId(newsId);
        String extend = GsonUtil.GsonString(bean);
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_DETAIL_STAY, "" + System.currentTimeMillis(), UserEventTimeTypeEnum.TYPE_OUT.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), extend);
        RxBus.getDefault().postSticky(new UploadUserEventJson());


        super.onDestroy();
        // Releases the active player after super.onDestroy.
        if (seamlessPlay) {
            mVideoView.release();
        } else {
            binding.videoPlayer.release();
        }
    }

    @Override
    public void onBackPressed() {
        hidePopWindow();
        // If the active player handles back itself, the activity stays open; otherwise the default
        // back handling runs.
        if (!(seamlessPlay ? mVideoView : binding.videoPlayer).onBackPressed()) {
            super.onBackPressed();
        }
    }


    /**
     * Closes only the input popup; the null check covers a back press before initData has run.
     */
    private void hidePopWindow() {
        if (inputPopupWindow != null) {
            if (inputPopupWindow.isShowing()) {
                inputPopupWindow.dismiss();
            }
        }
    }
}
