/*
 * Shows a vertically paged list of short videos in which one shared VideoView is moved into
 * whichever page is selected and restarted with that page's URL. On start it records an entry user
 * event and asks the view model for a list seeded by the incoming news id. The list that comes
 * back through videoListEvent builds the RecyclerView with a ViewPagerLayoutManager, whose
 * callbacks drive startPlay, and reaching the second-to-last page asks for more. View-model events
 * open share, comment and input popups, which stay blocked until the first list has arrived, and
 * the comment popup's callbacks send requests back to the view model.
 */
package com.eltevan.apps.module.video.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.eltevan.apps.library.media.audioplayer.manager.AudioController;
import com.eltevan.apps.library.media.videoplayer.listener.OnVideoViewStateChangeListener;
import com.eltevan.apps.library.media.videoplayer.player.VideoView;
import com.eltevan.apps.module.mvvm.adapter.ShareAdapter;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.layoutmanager.ViewPagerLayoutManager;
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
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.controller.ShortVideoController;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.res.weiget.CommontPopupWindow;
import com.eltevan.apps.module.res.weiget.InputPopupWindow;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.adapter.ShortVideoDetailItemAdapter;
import com.eltevan.apps.module.video.config.VideoViewModelFactory;
import com.eltevan.apps.module.video.databinding.VideoActivityShortvideodetailBindingImpl;
import com.eltevan.apps.module.video.viewmodel.ShortVideoDetailViewModel;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/video/shortvideodetail")
public class ShortVideoDetailActivity extends BaseActivity<VideoActivityShortvideodetailBindingImpl, ShortVideoDetailViewModel> {

    /**
     * Local copy of every video received so far, in arrival order; mCurrentPosition indexes into
     * it, and startPlay and the comment callbacks read the current entry from it.
     */
    private List<NewsMapBean.NewsLsBean.ClassicNewsBean> mVideoList = new ArrayList<>();
    private View rootView;

    /**
     * The one player, created in initVideoViewPager and moved into each selected page's container,
     * rather than one player per page.
     */
    private VideoView mVideoView;
    private RecyclerView mShortVideoView;
    private ShortVideoDetailItemAdapter shortVideoDetailItemAdapter;
    /**
     * Index of the page now playing; onPageRelease compares against it before releasing the
     * player, and onPageSelected uses it to ignore reselecting the same page.
     */
    private int mCurrentPosition;
    private ShortVideoController mShortVideoController;
    private CommontPopupWindow commontPopupWindow;
    private InputPopupWindow inputPopupWindow;
    private SharePopupWindow sharePopupWindow;
    /**
     * Bean used by share actions; startPlay and both share events set it, so a share item click
     * shares whichever bean was set last.
     */
    private NewsMapBean.NewsLsBean.ClassicNewsBean currentVideoBean;
    /**
     * False until the first video list arrives; share, WeChat share, comment and input events
     * return early while it is false, and onShareItemClick checks it again.
     */
    private boolean canShare = false;
    /**
     * Lets onInitComplete start page 0 only once, even if the layout manager reports completion
     * again.
     */
    private boolean firtstLoad = true;
    private String newsId = "";
    private String enterTime = "";

    @Override
    public void initParam() {
        super.initParam();
        //初始化沉浸式
        ScreenUtils.fullScreen(this, false);
    }

    @Override
    public void initData() {
        enterTime = "" + System.currentTimeMillis();
        // The news_id extra seeds the first list request and tags both the entry and exit user
        // events; getStringExtra gives null when the extra is absent.
        newsId = getIntent().getStringExtra("news_id");
        ExtendNormalBean bean = new ExtendNormalBean();
        bean.setContentId(newsId);
        String json = GsonUtil.GsonString(bean);
        // Records the entry half of a stay event for this content with the current time and the in
        // action type, then posts an upload request on the bus; onDestroy records the out half
        // with the same content id.
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_DETAIL_STAY, "" + System.currentTimeMillis(),UserEventTimeTypeEnum.TYPE_IN.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), json);
        RxBus.getDefault().postSticky(new UploadUserEventJson());

        // The player must exist before the list request, because the list's arrival leads to
        // startPlay, which moves mVideoView into a page.
        initVideoViewPager();
        viewModel.getShortVideoList(newsId);
        // The on-screen root, used only as the anchor passed to the popups.
        rootView = binding.getRoot();
        inputPopupWindow = new InputPopupWindow(this, popupWindowClickListener);
        commontPopupWindow = new CommontPopupWindow(this);
        commontPopupWindow.setCommontPopupClickListener(popupWindowClickListener);
        AudioController.INSTANCE.playPause(this);
    }

    @Override
    public void initViewObservable() {
        //刷新喜欢、收藏数据
        viewModel.updateVideoDetail.observe(this, clssicNewBean -> {
            // Copies the collect and like flags onto every entry with the same news id, so
            // scrolling back to that video shows the new state; entries are matched by id, not by
            // reference.
            for (NewsMapBean.NewsLsBean.ClassicNewsBean bean : mVideoList) {
                if (bean.getNewsId().equals(clssicNewBean.getNewsId())) {
                    bean.setIsCollect(clssicNewBean.getIsCollect());
                    bean.setWhetherLike(clssicNewBean.getWhetherLike());
                }
            }
        });
        //分享弹窗事件
        viewModel.shareWindowEvent.observe(this, a -> {
            // The bean is stored even while sharing is still blocked.
            currentVideoBean = a;
            if (!canShare) return;
            // Builds the share popup from the shared list of share targets; item clicks go to
            // itemClickListenter.
            sharePopupWindow = new SharePopupWindow(this, DataUtils.INSTANCE.getShareList(), itemClickListenter);
            if (sharePopupWindow.isShowing()) {
                sharePopupWindow.dismiss();
            } else {
                sharePopupWindow.showAtLocation(rootView);
            }
        });
        //微信分享
        viewModel.shareWechatEvent.observe(this, a -> {
            currentVideoBean = a;
            if (!canShare) return;
            UmengShareManager.INSTANCE.Share(this, a.getShareH5(), a.getNewsTitle(), a.getShareImg(), a.getShareText(), SHARE_MEDIA.WEIXIN);
        });
        //播放
        viewModel.playePauesEvent.observe(this, a -> {
            // Toggles on the player's own state and mirrors it in the view model: paused shows the
            // play icon with the play drawable, resumed hides it and sets the pause drawable.
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
                viewModel.playVisibleOb.set(View.VISIBLE);
                viewModel.playBgRes.set(R.drawable.icon_station_play);
            } else {
                mVideoView.resume();
                viewModel.playVisibleOb.set(View.GONE);
                viewModel.playBgRes.set(R.drawable.icon_station_pause);
            }
        });
        viewModel.addCommontEvent.observe(this, a -> {
            if (!canShare) return;
            inputPopupWindow.showAtLocation(rootView);
        });

        viewModel.commontEvent.observe(this, a -> {
            if (!canShare) return;
            commontPopupWindow.showAtLocation(rootView);
        });
        viewModel.videoListEvent.observe(this, a -> {
            // The arrival of any list unlocks the share and comment actions.
            canShare = true;
            // An empty local list marks the first batch: the adapter and the paging layout manager
            // are created only here, and later batches reuse them.
            if (mVideoList.size() == 0) {
                mVideoList.addAll(a);
                mShortVideoView = findViewById(R.id.rcVideo);
                shortVideoDetailItemAdapter = new ShortVideoDetailItemAdapter(this);
                ViewPagerLayoutManager ViewPagerLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
                mShortVideoView.setLayoutManager(ViewPagerLayoutManager);
                mShortVideoView.setAdapter(shortVideoDetailItemAdapter);
                // Registered after the adapter is set; its onInitComplete starts playback of page
                // 0.
                ViewPagerLayoutManager.setOnViewPagerListener(viewPagerListener);
            } else {
                // Later batches are merged by news id: a bean is appended only if no held entry
                // has the same id, so with A and B held and a batch of B and C, only C is added.
                for (NewsMapBean.NewsLsBean.ClassicNewsBean bean : a) {
                    boolean isHave = true;
                    for (NewsMapBean.NewsLsBean.ClassicNewsBean bean1 : mVideoList) {
                        if (bean1.getNewsId().equals(bean.getNewsId())) {
                            isHave = false;
                            break;
                        }
                    }
                    if (isHave) mVideoList.add(bean);
                }
            }
            shortVideoDetailItemAdapter.addDatas(a);
        });

        viewModel.updateNewsCommontsEvent.observe(this, a -> {
            // Fills the comment popup with the list fetched after onShowDialog asks for the
            // current video's comments.
            commontPopupWindow.setCommontList(a);
        });
    }

    @Override
    public ShortVideoDetailViewModel initViewModel() {
        return ViewModelProviders.of(this, VideoViewModelFactory.getInstance(getApplication())).get(ShortVideoDetailViewModel.class);
    }

    /**
     * Moves the shared player into the page's container and starts it. The player is detached from
     * its old parent first, because a View can have only one parent and addView would throw
     * otherwise. The container is looked up in the RecyclerView's first attached child. It then
     * counts a view for the video, gives the bean to the view model for the detail bar, sets the
     * thumbnail and starts playback.
     */
    private void startPlay(int position) {
        this.mCurrentPosition = position;
        RelativeLayout container = (RelativeLayout) mShortVideoView.getChildAt(0).findViewById(R.id.container);
        ViewParent viewParent = mVideoView.getParent();
        if (viewParent instanceof RelativeLayout) {
            ((RelativeLayout) viewParent).removeView(mVideoView);
        }
        currentVideoBean = mVideoList.get(mCurrentPosition);
        viewModel.plusViewCount(currentVideoBean.getNewsId());
        container.addView(mVideoView);
        mVideoView.setUrl(mVideoList.get(mCurrentPosition).getVideoUrl());
        viewModel.initVideoDetail(mVideoList.get(mCurrentPosition));

        // Assumes each bean has at least one picture; the first is loaded into the controller's
        // thumbnail, with a white placeholder shown while it loads.
        Glide.with(this).load(mVideoList.get(mCurrentPosition).getMPictures().get(0)).placeholder(R.drawable.image_placeholder_white).into(mShortVideoController.getThumb());
        mVideoView.setScreenScaleType(5);
        mVideoView.start();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player with the activity; onResume resumes it, so video does not keep playing
        // in the background.
        mVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ExtendNormalBean bean = new ExtendNormalBean();
        bean.setContentId(newsId);
        String json = GsonUtil.GsonString(bean);
        // Records the exit half of the stay event begun in initData, with the same content id, and
        // posts another upload request before releasing the player.
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_DETAIL_STAY, "" + System.currentTimeMillis(),UserEventTimeTypeEnum.TYPE_OUT.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), json);
        RxBus.getDefault().postSticky(new UploadUserEventJson());
        mVideoView.release();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.video_activity_shortvideodetail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void initVideoViewPager() {
        mVideoView = new VideoView(this);
        // Looping is set once here and holds for every video the shared player plays.
        mVideoView.setLooping(true);

        mShortVideoController = new ShortVideoController(this);

        // This controller also supplies the thumbnail view that startPlay loads into.
        mVideoView.setVideoController(mShortVideoController);

        mVideoView.addOnVideoViewStateChangeListener(mOnVideoViewStateChangeListener);
    }

    // 播放器状态监听 播放完成播放下一个
    private OnVideoViewStateChangeListener mOnVideoViewStateChangeListener = new OnVideoViewStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {

        }

        @Override
        public void onPlayStateChanged(int playState) {
            // Play state 5 smooth-scrolls to the next index, which makes the layout manager report
            // onPageSelected and so calls startPlay for that page; play state 7 calls resume on
            // the player.
            switch (playState) {
                case 5:
                    // Skips the advance when the index is already at or past the list size.
                    if (mCurrentPosition >= mVideoList.size()) {
                        return;
                    }
                    mCurrentPosition++;
                    mShortVideoView.smoothScrollToPosition(mCurrentPosition);
                    break;
                case 7:
                    mVideoView.resume();
                    break;
            }
        }
    };

    private ShareAdapter.SharePopupItemClickListenter itemClickListenter = new ShareAdapter.SharePopupItemClickListenter() {
        @Override
        public void onFontSet() {

        }

        @Override
        public void onFavorite() {

        }

        @Override
        public void onComplain() {
            // Opens the feedback route and closes the share popup.
            ARouter.getInstance().build("/mine/feedback").navigation();
            sharePopupWindow.dismiss();
        }

        @Override
        public void onShareItemClick(ShareEnum item) {
            if (!canShare) return;
            // Uses the bean from startPlay or from the latest share event, with the platform taken
            // from the tapped item.
            UmengShareManager.INSTANCE.Share(ShortVideoDetailActivity.this, currentVideoBean.getShareH5(), currentVideoBean.getNewsTitle(), currentVideoBean.getShareImg(), currentVideoBean.getShareText(), item.getShareMedia());
            sharePopupWindow.dismiss();

        }
    };

    private CommontPopupWindow.CommontPopupWindowClickListener popupWindowClickListener = new CommontPopupWindow.CommontPopupWindowClickListener() {
        @Override
        public void onShowDialog() {
            // Asks for comments on the video at the current index; the result comes back through
            // updateNewsCommontsEvent.
            viewModel.getNewsCommonts(mVideoList.get(mCurrentPosition).getNewsId());
        }

        @Override
        public void onClickClose() {
            commontPopupWindow.dismiss();
        }

        @Override
        public void onInputClick() {
            // An empty user token counts as logged out, so the login route opens instead of the
            // input popup; onClickLike makes the same check.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            inputPopupWindow.showAtLocation(rootView);
        }

        @Override
        public void onClickLike(String newsCommontId) {
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            viewModel.addCommontLike(newsCommontId, LikeTypeEnum.TYPE_COMMONT.getType());
        }

        @Override
        public void onSend(String commont) {
            // An empty comment gets a toast; otherwise the comment is sent for the current video
            // and whichever popups are open are closed.
            if (StringUtils.isEmpty(commont)) {
                TipToast.showTextToas(ShortVideoDetailActivity.this, "内容不能为空");
                return;
            }
            viewModel.sendCommont(mVideoList.get(mCurrentPosition).getNewsId(), commont);
            if (commontPopupWindow.isShowing()) {
                commontPopupWindow.dismiss();
            }
            if (inputPopupWindow.isShowing()) {
                inputPopupWindow.dismiss();
            }
        }

    };

    private ViewPagerLayoutManager.OnViewPagerListener viewPagerListener = new ViewPagerLayoutManager.OnViewPagerListener() {
        @Override
        public void onInitComplete() {
            // Starts page 0 only on the first completion and only if a list is already held; the
            // flag is cleared either way.
            if (firtstLoad) {
                if (mVideoList.size() > 0) {
                    startPlay(0);
                }
                firtstLoad = false;
            }
        }

        @Override
        public void onPageRelease(boolean b, int i) {
            // Releases the player only when the page leaving is the one that is playing.
            if (mCurrentPosition == i) {
                mVideoView.release();
            }
        }

        @Override
        public void onPageSelected(int i, boolean b) {
            // Ignores reselecting the page already playing, so its video is not restarted.
            if (mCurrentPosition == i) return;
            startPlay(i);
            // Selecting the second-to-last page asks for another batch with "0" in place of the
            // news id: with 10 videos held, landing on index 8 sends the request, and the result
            // is merged through videoListEvent.
            if (i == mVideoList.size() - 2) {
                viewModel.getShortVideoList("0");
            }
        }
    };
}
