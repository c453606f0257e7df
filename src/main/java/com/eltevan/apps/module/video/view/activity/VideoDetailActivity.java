/*
 * Shows one video with its publisher, brief text, intro popup, share popup and comment input.
 * initVideoView picks one of three entry modes from the intent extras. In the seamless mode it
 * takes over the running VideoView from SeamlessPlayHelper. In the id-only mode it asks the view
 * model for the detail, and the videoDetailEvent observer then fills the views and starts the
 * layout player. In the bean mode it reads a GbNewsBean or SpecialTabBean record and fills the
 * views directly. The seamlessPlay flag then decides which player receives pause, resume, release
 * and back presses, and a pair of stay events brackets the activity's lifetime.
 */
package com.eltevan.apps.module.video.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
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
import com.eltevan.apps.module.mvvm.utils.GlideUtil;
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
import com.eltevan.apps.module.res.beans.GbNewsBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.SpecialTabBean;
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
import com.eltevan.apps.module.video.databinding.VideoActivityVideodetailBinding;
import com.eltevan.apps.module.video.viewmodel.VideoDetailViewModel;

@Route(path = "/video/videodetail")
public class VideoDetailActivity extends BaseActivity<VideoActivityVideodetailBinding, VideoDetailViewModel> {
    private VideoView mVideoView;
    private StandardVideoController controller;
    private boolean seamlessPlay;
    private NewsMapBean.NewsLsBean.ClassicNewsBean videoBean;
    /**
     * Overwritten in initVideoView by the news_id extra, which is null when absent, or by the
     * passed news bean's id in the seamless mode. Used for both stay events and the comment list
     * route.
     */
    private String newsId="";

    private SharePopupWindow sharePopupWindow;
    /**
     * Each entry branch of initVideoView sets this to true. Until then, share events and share
     * item clicks are ignored.
     */
    private boolean canShare=false;

    private IntroPopupWindow introPopupWindow;

    private String enterTime;

    private View rootView;
    private InputPopupWindow inputPopupWindow; //输入框

    /**
     * At most one of these two holds a record, and isGbNewsBean decides which one the other
     * methods read.
     */
    private  GbNewsBean.DataDTO dataDTO;
    private  SpecialTabBean.DataDTO.RecordsDTO specialTabDto;


    private OnVideoViewStateChangeListener mOnVideoViewStateChangeListener = new OnVideoViewStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }
        @Override
        public void onPlayStateChanged(int playState) {
        }
    };



    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.video_activity_videodetail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        enterTime=""+ System.currentTimeMillis();
        initVideoView();

       // The attached content root serves only as the anchor for the intro and share popups.
       rootView =  binding.getRoot();
       inputPopupWindow = new InputPopupWindow(this, commontPopupWindowClickListener);

       AudioController.INSTANCE.playPause(this);

    }

    @Override
    public VideoDetailViewModel initViewModel() {
        VideoViewModelFactory instance = VideoViewModelFactory.getInstance(getApplication());
        VideoDetailViewModel videoDetailViewModel = ViewModelProviders.of(this,instance).get(VideoDetailViewModel.class);
        return videoDetailViewModel;
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this, false);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        // introPopupWindow is only created in the bean branch of initVideoView, so in the seamless
        // and id-only modes this event does nothing.
        viewModel.getUC().getShowIntroEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                //展示简介
                if (introPopupWindow != null)
                    introPopupWindow.showAtLocation(rootView);
            }
        });

        // Fired for the id-only entry. Storing the bean makes the share listener use its share
        // fields. The brief falls back to the title only when it is null or "", so a
        // whitespace-only brief is shown as is, unlike the bean branch.
        viewModel.videoDetailEvent.observe(this, new Observer<NewsMapBean.NewsLsBean.ClassicNewsBean>() {
            @Override
            public void onChanged(NewsMapBean.NewsLsBean.ClassicNewsBean bean) {
                videoBean = bean;
                binding.publisherName.setText(bean.getNewsSrc());
                String detail = TextUtils.isEmpty(bean.getNewsBrief()) ? bean.getNewsTitle() : bean.getNewsBrief();
                binding.foldText.setText(detail);
                binding.expendText.setText(detail);
                binding.videoPlayer.setVideoController(controller);
                binding.videoPlayer.setUrl(bean.getVideoUrl());
                binding.videoPlayer.setMute(false);
                binding.videoPlayer.addOnVideoViewStateChangeListener(mOnVideoViewStateChangeListener);
                binding.videoPlayer.start();
            }
        });

        viewModel.topshareWindowEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (!canShare) return;
                // Each event builds a new popup and replaces the field, so the isShowing check
                // below reads this fresh instance, and later item clicks dismiss whichever popup
                // the field last holds.
                sharePopupWindow = new SharePopupWindow(VideoDetailActivity.this, DataUtils.INSTANCE.getTopShareList(""),itemClickListenter);
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    sharePopupWindow.showAtLocation(rootView);
                }
            }
        });

        viewModel.getUC().goCommentListEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // newsId may be null here if the activity was opened without a news_id extra.
                ARouter.getInstance().build("/news/allcommentlist")
                        .withString("news_id", newsId)
                        .navigation();
            }
        });

    }
    private void initVideoView() {
        getWindow().setNavigationBarColor(ContextCompat.getColor(this,R.color.black));
        // getStringExtra returns null when the extra is missing.
        newsId=getIntent().getStringExtra("news_id");
        // A seamless entry that carries a news bean takes its id from the bean, overriding the
        // news_id extra.
        if(getIntent().getBooleanExtra("seamless_play",false)&&getIntent().getSerializableExtra("news")!=null){
            newsId=((NewsMapBean.NewsLsBean.ClassicNewsBean)getIntent().getSerializableExtra("news")).getNewsId();
        }

        // When key_wdcs_bean is absent, isGbNewsBean is false and the cast assigns null to
        // specialTabDto.
        if(isGbNewsBean()){
            dataDTO = (GbNewsBean.DataDTO)getIntent().getSerializableExtra("key_wdcs_bean");
        }else{
            specialTabDto =(SpecialTabBean.DataDTO.RecordsDTO)getIntent().getSerializableExtra("key_wdcs_bean");
        }

        //上传用户行为
        ExtendNormalBean extendNormalBean = new ExtendNormalBean();
        extendNormalBean.setContentId(newsId);
        String extendJson = GsonUtil.GsonString(extendNormalBean);
        // Records a TYPE_IN stay event with the current time and this content id. onDestroy
        // records the matching TYPE_OUT event with the same id.
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_DETAIL_STAY, ""+System.currentTimeMillis(), UserEventTimeTypeEnum.TYPE_IN.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), extendJson);


        RxBus.getDefault().postSticky(new UploadUserEventJson());

         // The controller must exist before the branches below, which attach it to one player or
         // the other, and before the detail observer, which also attaches it.
         controller = new StandardVideoController(this);

        seamlessPlay = getIntent().getBooleanExtra("seamless_play",false);
        // The branches are checked in this order: seamless first, then no bean extra, then a bean
        // extra.
        if(seamlessPlay){
            videoBean = (NewsMapBean.NewsLsBean.ClassicNewsBean) getIntent().getSerializableExtra("news");
            canShare=true;
            // The player from SeamlessPlayHelper keeps its current playback, so it is not
            // restarted here.
            mVideoView = SeamlessPlayHelper.getInstance().getVideoView();
            //协议状态不为"1"时关闭横竖屏切换监听
            if(mVideoView!=null&&!TextUtils.equals("1", PersonInfoManager.INSTANCE.getAgreementState())){
                mVideoView.mOrientationHelper.setOnOrientationChangeListener(null);
            }
            mVideoView.setVideoController(controller);
            // Copies both states so the new controller's UI matches a video that is already
            // playing or paused.
            controller.setPlayState(mVideoView.getCurrentPlayState());//获取当前播放器的播放状态同步给控制器
            controller.setPlayerState(mVideoView.getCurrentPlayerState());
            // The layout's own player is hidden, and the carried-over view is placed in the
            // container instead.
            binding.videoPlayer.setVisibility(View.GONE);
            binding.rlytVideoPlayer.setVisibility(View.VISIBLE);
            binding.rlytVideoPlayer.addView(mVideoView);
        }else if(getIntent().getSerializableExtra("key_wdcs_bean")==null){
            // Opened from a video list with only the news id: the video is loaded by that id.
            canShare=true;
            viewModel.getVideoDetail(newsId);
        }else{
            canShare=true;
            // seamlessPlay is false in this branch, so resetVideoDetail passes its guard and
            // starts playback from the bean's playUrl.
            resetVideoDetail();

            if(isGbNewsBean()){
                introPopupWindow = new IntroPopupWindow(this,dataDTO.getTitle(),dataDTO.getSource(),dataDTO.getBrief());
                GlideUtil.displayCircle(binding.publisherHeadimg, dataDTO.getIssuerImageUrl(), true, this);
                // An empty or null issuer name falls back to the source.
                if (TextUtils.isEmpty(dataDTO.getIssuerName())) {
                    binding.publisherName.setText(dataDTO.getSource());
                } else {
                    binding.publisherName.setText(dataDTO.getIssuerName());
                }
                // Examples: a null brief shows the title, a brief of "   " trims to empty and
                // shows the title, and a brief of "Clip" shows "Clip".
                String detail =  dataDTO.getBrief() ==null?dataDTO.getTitle():( TextUtils.isEmpty(dataDTO.getBrief().trim()) ? dataDTO.getTitle() : dataDTO.getBrief());
                binding.foldText.setText(detail);
                binding.expendText.setText(detail);
            }else{
                introPopupWindow = new IntroPopupWindow(this,specialTabDto.getTitle(),specialTabDto.getSource(),specialTabDto.getBrief());
                GlideUtil.displayCircle(binding.publisherHeadimg, specialTabDto.getIssuerImageUrl(), true, this);
                if (TextUtils.isEmpty(specialTabDto.getIssuerName())) {
                    binding.publisherName.setText(specialTabDto.getSource());
                } else {
                    binding.publisherName.setText(specialTabDto.getIssuerName());
                }
                // Same fallback rule as for the GbNewsBean record.
                String detail =  specialTabDto.getBrief() ==null?specialTabDto.getTitle():( TextUtils.isEmpty(specialTabDto.getBrief().trim()) ? specialTabDto.getTitle() : specialTabDto.getBrief());
                binding.foldText.setText(detail);
                binding.expendText.setText(detail);
            }

        }

        // Tapping the folded text swaps it for the expanded text, and the expanded handler below
        // swaps back.
        binding.foldText.setOnClickListener(new View.OnClickListener() {  //展开简介
            @Override
            public void onClick(View v) {
                if (binding.foldText.getVisibility() == View.VISIBLE) {
                    binding.foldText.setVisibility(View.GONE);
                    binding.expendText.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.expendText.setOnClickListener(new View.OnClickListener() {  //收起简介
            @Override
            public void onClick(View v) {
                // Only this handler reads and writes isClick, and it sets it to true after every
                // tap.
                if (isClick) {
                    if (binding.expendText.getVisibility() == View.VISIBLE) {
                        binding.expendText.setVisibility(View.GONE);
                        binding.foldText.setVisibility(View.VISIBLE);
                    }
                }
                isClick = true;
            }
        });


    }

    private boolean isClick = true;

    /**
     * Reads the intent extra again on every call. It returns false for a null extra or for any
     * type other than GbNewsBean.DataDTO.
     */
    private boolean  isGbNewsBean(){
        if(getIntent().getSerializableExtra("key_wdcs_bean") instanceof GbNewsBean.DataDTO){
            return true;
        }
        return false;
    }



    /**
     * Called only from the bean branch. It picks the play URL from whichever record isGbNewsBean
     * selects.
     */
    private void resetVideoDetail() {
        if (!seamlessPlay) {
            binding.videoPlayer.setVisibility(View.VISIBLE);
            binding.rlytVideoPlayer.setVisibility(View.GONE);
            binding.videoPlayer.setVideoController(controller); //设置控制器
            if(isGbNewsBean()){
                binding.videoPlayer.setUrl(dataDTO.getPlayUrl());
            }else{
                binding.videoPlayer.setUrl(specialTabDto.getPlayUrl());
            }

            binding.videoPlayer.setMute(false);
            binding.videoPlayer.addOnVideoViewStateChangeListener(mOnVideoViewStateChangeListener);
            //开始播放
            binding.videoPlayer.start();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Sends the pause to whichever player initVideoView made active. onResume and onDestroy
        // follow the same split.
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
        //上传用户行为
        ExtendNormalBean extendNormalBean = new ExtendNormalBean();
        extendNormalBean.setContentId(newsId);
        String extendJson = GsonUtil.GsonString(extendNormalBean);
        // Records the TYPE_OUT event before super.onDestroy and posts the sticky upload request,
        // in the same way as on entry.
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_DETAIL_STAY, ""+System.currentTimeMillis(), UserEventTimeTypeEnum.TYPE_OUT.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), extendJson);
        RxBus.getDefault().postSticky(new UploadUserEventJson());


        super.onDestroy();
        // The player is released after the base class has run its own teardown.
        if (seamlessPlay) {
            //释放播放器
            mVideoView.release();
        } else {
            //释放播放器
            binding.videoPlayer.release();
        }
    }

    @Override
    public void onBackPressed() {

        // The input popup closes first. The activity finishes only when the active player does not
        // consume the back press.
        hidePopWindow();
        if (!(seamlessPlay ? mVideoView.onBackPressed() : binding.videoPlayer.onBackPressed())) {
            super.onBackPressed();
        }
    }

    /**
     * Share content comes from videoBean when it is set, either by the seamless entry or by the
     * detail event. Otherwise it comes from the GbNewsBean record, and otherwise from the special
     * tab record.
     */
    private ShareAdapter.SharePopupItemClickListenter itemClickListenter= new ShareAdapter.SharePopupItemClickListenter() {
        @Override
        public void onShareItemClick(ShareEnum shareMediaEnum) {
            if(!canShare) return;
            // The share score is requested on every allowed item click, before the share itself
            // starts.
            viewModel.addShareScore();
            if(videoBean!=null){
                UmengShareManager.INSTANCE.Share(VideoDetailActivity.this, videoBean.getShareH5(),
                        videoBean.getNewsTitle(),videoBean.getShareImg(),videoBean.getShareText(), shareMediaEnum.getShareMedia());
            }else if(isGbNewsBean()){
                UmengShareManager.INSTANCE.Share(VideoDetailActivity.this, dataDTO.getShareUrl(),
                        dataDTO.getShareTitle(),dataDTO.getShareImageUrl(),dataDTO.getShareBrief(), shareMediaEnum.getShareMedia());
            }else{
                UmengShareManager.INSTANCE.Share(VideoDetailActivity.this, specialTabDto.getShareUrl(),
                        specialTabDto.getShareTitle(),specialTabDto.getShareImageUrl(),specialTabDto.getShareBrief(), shareMediaEnum.getShareMedia());
            }
            sharePopupWindow.dismiss();
        }

        @Override
        public void onFontSet() {

        }

        @Override
        public void onFavorite() {
            // Without a user token this opens the login route. In either case the popup only
            // closes, and with a token nothing else happens here.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {

                sharePopupWindow.dismiss();
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            sharePopupWindow.dismiss();
        }

        @Override
        public void onComplain() {
            ARouter.getInstance()
                    .build("/mine/feedback")
                    .navigation();
            sharePopupWindow.dismiss();
        }
    };

    /**
     * Given to inputPopupWindow in initData. Only onInputClick and onSend do anything.
     */
    private CommontPopupWindow.CommontPopupWindowClickListener commontPopupWindowClickListener = new CommontPopupWindow.CommontPopupWindowClickListener() {
        @Override
        public void onClickLike(String action) {

        }

        @Override
        public void onClickClose() {

        }

        @Override
        public void onShowDialog() {

        }

        @Override
        public void onInputClick() {
            // A user without a token goes to login instead of seeing the input popup.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            // Anchored to rlytRoot, not to rootView like the intro and share popups.
            inputPopupWindow.showAtLocation( binding.rlytRoot);
        }

        @Override
        public void onSend(String content) {
            // Empty content shows a toast and leaves the input popup open. Non-empty content only
            // closes it here.
            if (StringUtils.isEmpty(content)) {
                TipToast.showTextToas(VideoDetailActivity.this, "内容不能为空");
                return;
            }

            if (inputPopupWindow.isShowing()) inputPopupWindow.dismiss();
        }
    };

    private void hidePopWindow() {
        // The null check covers back presses that arrive before initData has created the popup.
        if (inputPopupWindow != null && inputPopupWindow.isShowing()) {
            inputPopupWindow.dismiss();
        }
    }





}
