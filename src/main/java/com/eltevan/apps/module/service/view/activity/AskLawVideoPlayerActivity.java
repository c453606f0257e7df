/*
 * Shows one legal Q&A video and its detail list, taking the news id and the seamless_play and
 * show_commontdialog flags from the launching intent. initData records an entry event and asks the
 * view model for the video detail; the view model sends the result back through initVideoEvent,
 * and resetVideoDetail then sets up the player and turns on sharing. Other view-model events open
 * the input, comment and share popups, and the popup listeners call back into the view model for
 * comments, likes, collecting and share points. onDestroy records the matching exit event and
 * releases whichever player the seamless_play flag chose.
 */
package com.eltevan.apps.module.service.view.activity;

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
import com.eltevan.apps.module.res.beans.AskLawVideoMapBean;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.controller.StandardVideoController;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.res.weiget.CommontPopupWindow;
import com.eltevan.apps.module.res.weiget.InputPopupWindow;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.config.ServiceViewModelFactory;
import com.eltevan.apps.module.service.databinding.ServiceActivityAsklawvideodetailBinding;
import com.eltevan.apps.module.service.viewmodel.AskLawVideoPlayerViewModel;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * @Description: 问答视频
 */
@Route(path = "/service/asklawvideodetail")
public class AskLawVideoPlayerActivity extends BaseActivity<ServiceActivityAsklawvideodetailBinding, AskLawVideoPlayerViewModel> {

    /**
     * Shows one video by news id, either in the layout's own player or, when seamless_play is set,
     * through mVideoView, the shared player of SeamlessPlayHelper; pause, resume and release follow
     * the same choice.
     */
    private StandardVideoController controller;
    /**
     * Assigned only in seamless mode and left null otherwise, so every use of it sits behind a
     * seamlessPlay check.
     */
    private VideoView mVideoView;
    /**
     * Filled from the news_id extra, so it is null if the intent has no such extra; it is used as
     * the content id for events, the detail request and comment calls.
     */
    private String newsId = "";
    private boolean seamlessPlay;

    /**
     * Stays null until initVideoEvent delivers the detail; the share and collect handlers read it.
     */
    private AskLawVideoMapBean videoBean;
    /**
     * Set to true only when the detail arrives, so the share handlers that check it never read a
     * null videoBean.
     */
    private boolean canShare = false;
    /**
     * Rebuilt each time a share event fires, so the item listener always dismisses the most
     * recently created popup.
     */
    private SharePopupWindow sharePopupWindow;
    private InputPopupWindow inputPopupWindow;
    private CommontPopupWindow commontPopupWindow;
    private View rootView;
    /**
     * Read from the show_commontdialog extra; when true, the comment popup opens as soon as the
     * detail has loaded.
     */
    private boolean showCommontDialog = false;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.service_activity_asklawvideodetail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        newsId = getIntent().getStringExtra("news_id");
        // The event payload is the content id and the current column id serialized to JSON; it is
        // paired with the TYPE_OUT event built the same way in onDestroy.
        ExtendNormalBean extendbean = new ExtendNormalBean();
        extendbean.setContentId(newsId);
        extendbean.setColumnId(UserEventManager.INSTANCE.getColumnId());
        String bean = GsonUtil.GsonString(extendbean);
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_SERVICE_CLICK, System.currentTimeMillis() + "",
                UserEventTimeTypeEnum.TYPE_IN.getActionType(), UserEventModuleTypeEnum.TYPE_HAOYONG.getActionType(), bean);
        RxBus.getDefault().postSticky(new UploadUserEventJson());

        // Reads the intent flags and sends the detail request; rootView must be set before any
        // popup is shown, because every showAtLocation anchors to it.
        initVideoView();
        // The on-screen root, the anchor passed to the popups' showAtLocation.
        rootView = binding.rlytRoot;
        // Both popups share one click listener, so a send from either goes through the same onSend
        // handler.
        inputPopupWindow = new InputPopupWindow(this, commontPopupWindowClickListener);
        commontPopupWindow = new CommontPopupWindow(this);
        commontPopupWindow.setCommontPopupClickListener(commontPopupWindowClickListener);

        AudioController.INSTANCE.playPause(this);
    }

    @Override
    public AskLawVideoPlayerViewModel initViewModel() {
        return ViewModelProviders.of(this, ServiceViewModelFactory.getInstance(getApplication())).get(AskLawVideoPlayerViewModel.class);
    }

    @Override
    public void initParam() {
        // Sets the full-screen mode before the base class runs its own initParam.
        ScreenUtils.fullScreen(this, false);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        // The payload is ignored; each emission just opens the input popup over the root view.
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

        // This is the main path: storing the bean and enabling sharing must happen before
        // resetVideoDetail, which reads videoBean.
        viewModel.initVideoEvent.observe(this, new Observer<AskLawVideoMapBean>() {
            @Override
            public void onChanged(AskLawVideoMapBean s) {
                canShare = true;
                videoBean = s;
                resetVideoDetail();
            }
        });

        // Ignored until the detail has loaded; otherwise it builds a share popup from the standard
        // share list and toggles it.
        viewModel.shareClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (!canShare){
                    return;
                }
                sharePopupWindow = new SharePopupWindow(AskLawVideoPlayerActivity.this, DataUtils.INSTANCE.getShareList(), itemClickListenter);
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    sharePopupWindow.showAtLocation(rootView);
                }
            }
        });
        // The top share list is built from the bean's isCollect value, so the favorite entry
        // matches the current collect state.
        viewModel.topshareWindowEvent.observe(this, new Observer<AskLawVideoMapBean>() {
            @Override
            public void onChanged(AskLawVideoMapBean bean) {
                if (!canShare){
                    return;
                }
                sharePopupWindow = new SharePopupWindow(AskLawVideoPlayerActivity.this, DataUtils.INSTANCE.getTopShareList(bean.getIsCollect()), itemClickListenter);
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    sharePopupWindow.showAtLocation(rootView);
                }
            }
        });

        // Shares straight to WeChat with the video's link, title, image and text, without showing
        // a popup.
        viewModel.wechatShareClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (!canShare){
                    return;
                }
                UmengShareManager.INSTANCE.Share(AskLawVideoPlayerActivity.this, videoBean.getShareH5(), videoBean.getNewsTitle(),
                        videoBean.getShareImg(), videoBean.getShareText(), SHARE_MEDIA.WEIXIN);
            }
        });
        // Flips the local collect flag so the next top share list shows the new state; for example
        // "1" becomes "0", and any value other than "1" becomes "1".
        viewModel.addFavorite.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                if (videoBean.getIsCollect().equals("1")) {
                    videoBean.setIsCollect("0");
                } else {
                    videoBean.setIsCollect("1");
                }
            }
        });
        // Fills the comment popup with the list fetched after onShowDialog asked for it.
        viewModel.updateNewsCommontsEvent.observe(this, new Observer<List<NewsCommontBean.UserCommontBean>>() {
            @Override
            public void onChanged(List<NewsCommontBean.UserCommontBean> commontBeans) {
                commontPopupWindow.setCommontList(commontBeans);
            }
        });
    }

    /**
     * Reads the intent extras; seamlessPlay is fixed here for the activity's whole lifetime, and
     * pause, resume and release all rely on it.
     */
    private void initVideoView() {
        newsId = getIntent().getStringExtra("news_id");
        controller = new StandardVideoController(this);
        seamlessPlay = getIntent().getBooleanExtra("seamless_play", false);
        showCommontDialog = getIntent().getBooleanExtra("show_commontdialog", false);
        if (seamlessPlay) {
            mVideoView = SeamlessPlayHelper.getInstance().getVideoView();
        }

        // The detail comes back through initVideoEvent, which calls resetVideoDetail.
        viewModel.getVideoDetail(newsId);

    }


    /**
     * Applies the loaded detail: it sets up the layout's player only outside seamless mode, then
     * binds the data and resets the list.
     */
    private void resetVideoDetail() {
        if (!seamlessPlay) {
            binding.videoPlayer.setVisibility(View.VISIBLE);
            // The controller, URL, mute setting and listener are all applied before start(), so
            // playback begins with sound on.
            binding.videoPlayer.setVideoController(controller);
            binding.videoPlayer.setUrl(videoBean.getVideoUrl());
            binding.videoPlayer.setMute(false);
            binding.videoPlayer.addOnVideoViewStateChangeListener(mOnVideoViewStateChangeListener);
            binding.videoPlayer.start();
        }
        // Hands the bean to the view model for binding, then scrolls the content list back to its
        // first item.
        viewModel.initVideoData(videoBean);
        binding.ryContent.scrollToPosition(0);
        // Opens the comment popup once, when the activity was launched with show_commontdialog
        // set.
        if (showCommontDialog){
            commontPopupWindow.showAtLocation(rootView);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the same player that was chosen in initVideoView.
        if (seamlessPlay) {
            mVideoView.pause();
        } else {
            binding.videoPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the same player that was chosen in initVideoView.
        if (seamlessPlay) {
            mVideoView.resume();
        } else {
            binding.videoPlayer.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // Builds the same payload as initData, but records it as a TYPE_OUT event so entry and
        // exit can be matched.
        ExtendNormalBean extendbean = new ExtendNormalBean();
        extendbean.setContentId(newsId);
        extendbean.setColumnId(UserEventManager.INSTANCE.getColumnId());
        String bean = GsonUtil.GsonString(extendbean);
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_SERVICE_CLICK, System.currentTimeMillis() + "",
                UserEventTimeTypeEnum.TYPE_OUT.getActionType(), UserEventModuleTypeEnum.TYPE_HAOYONG.getActionType(), bean);
        RxBus.getDefault().postSticky(new UploadUserEventJson());
        // The player is released after super.onDestroy, in whichever mode seamlessPlay selected.
        super.onDestroy();
        if (seamlessPlay) {
            mVideoView.release();
        } else {
            binding.videoPlayer.release();
        }
    }

    @Override
    public void onBackPressed() {
        // Open comment or input popups are dismissed first; the activity closes only when the
        // layout's player returns false from onBackPressed.
        hidePopWindow();
        if (!binding.videoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    private void hidePopWindow(){
        if (commontPopupWindow != null && commontPopupWindow.isShowing()){
            commontPopupWindow.dismiss();
        }
        if (inputPopupWindow != null && inputPopupWindow.isShowing()){
            inputPopupWindow.dismiss();
        }
    }

    /**
     * Both callbacks are empty, so registering this listener has no effect on playback.
     */
    private OnVideoViewStateChangeListener mOnVideoViewStateChangeListener = new OnVideoViewStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };


    /**
     * Handles the share popup's actions: sharing to a chosen platform, collecting, and
     * complaining.
     */
    private ShareAdapter.SharePopupItemClickListenter itemClickListenter = new ShareAdapter.SharePopupItemClickListenter() {
        @Override
        public void onShareItemClick(ShareEnum shareEnum) {
            if (!canShare){
                return;
            }
            // Share points are requested before the share itself starts, and the popup is
            // dismissed afterwards.
            viewModel.addShareScore();
            UmengShareManager.INSTANCE.Share(AskLawVideoPlayerActivity.this, videoBean.getShareH5(), videoBean.getNewsTitle(),
                    videoBean.getShareImg(), videoBean.getShareText(), shareEnum.getShareMedia());
            sharePopupWindow.dismiss();

        }

        @Override
        public void onFontSet() {
        }

        @Override
        public void onFavorite() {
            // With no user token, it dismisses the popup and opens the login route instead of
            // collecting.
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
            // Opens the feedback route and closes the share popup.
            ARouter.getInstance().build("/mine/feedback").navigation();
            sharePopupWindow.dismiss();
        }

    };


    /**
     * Shared by the comment popup and the input popup.
     */
    private CommontPopupWindow.CommontPopupWindowClickListener commontPopupWindowClickListener = new CommontPopupWindow.CommontPopupWindowClickListener() {
        @Override
        public void onShowDialog() {
            // Fetches comments for this news id; the list returns through updateNewsCommontsEvent.
            viewModel.getNewsCommonts(newsId);
        }

        @Override
        public void onClickClose() {
            commontPopupWindow.dismiss();
        }

        @Override
        public void onInputClick() {
            // Writing a comment requires a user token; without one the user is sent to login.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            inputPopupWindow.showAtLocation(binding.rlytRoot);
        }

        @Override
        public void onSend(String str) {
            // Empty text shows a toast and sends nothing.
            if (StringUtils.isEmpty(str)) {
                TipToast.showTextToas(AskLawVideoPlayerActivity.this, "内容不能为空");
                return;
            }
            // After sending, it closes both popups if they are showing.
            viewModel.sendCommont(newsId, str);
            if (commontPopupWindow.isShowing()) {
                commontPopupWindow.dismiss();
            }
            if (inputPopupWindow.isShowing()) {
                inputPopupWindow.dismiss();
            }
        }

        @Override
        public void onClickLike(String str) {
            // Liking also requires login; the string from the popup is passed unchanged to
            // addLike.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            viewModel.addLike(str);
        }
    };
}
