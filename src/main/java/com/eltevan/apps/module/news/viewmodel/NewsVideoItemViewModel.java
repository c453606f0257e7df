/*
 * Backs one long-video row in the video list. The constructor copies cover, duration, title,
 * formatted view count, source, like and comment counts, a relative time tip and the liked state
 * from the news bean into bindable fields. Playback uses the one VideoView held by
 * SeamlessPlayHelper and moves it into whichever row was tapped. Clicking the row or its comment
 * button detaches that player if it is playing. Liking flips the icon and count locally and asks
 * the parent NewsVideoViewModel to send the like, and sharing hands the bean to the parent.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.library.media.videoplayer.player.VideoView;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.base.SeamlessPlayHelper;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.controller.StandardVideoController;

public class NewsVideoItemViewModel extends ItemViewModel<NewsVideoViewModel> {

    /**
     * Set only when this row's play command runs, so it stays null for rows never played; the
     * click handlers check for that before using it.
     */
    private VideoView mVideoView;

    public ObservableField<String> videoCover = new ObservableField<>();
    public ObservableInt placeHolder = new ObservableInt(R.drawable.image_placeholder_white);
    public ObservableField<String> titleOb = new ObservableField<>("未知");
    public ObservableField<String> videoDutationOb = new ObservableField<>("00:00");
    public ObservableField<String> countOb = new ObservableField<>("0");
    public ObservableField<String> videoSrcOb = new ObservableField<>();
    public ObservableField<String> videoTime = new ObservableField<>();

    public ObservableField<String> likeCountOb = new ObservableField<>("0");
    public ObservableInt likeRes = new ObservableInt(R.drawable.icon_like_normal);
    public ObservableField<String> commontCountOb = new ObservableField<>();

    private NewsMapBean.NewsLsBean.ClassicNewsBean newsBean;

    private boolean liked;

    public NewsVideoItemViewModel(NewsVideoViewModel model, NewsMapBean.NewsLsBean.ClassicNewsBean newsBean) {
        super(model);
        this.newsBean = newsBean;
        videoCover.set(newsBean.getPageUrl());
        videoDutationOb.set(DataUtils.INSTANCE.formatTime(newsBean.getVideoTime()));
        titleOb.set(newsBean.getNewsTitle());
        countOb.set(DataUtils.INSTANCE.getViewCountFormat(newsBean.getViewCount()));
        videoSrcOb.set(newsBean.getNewsSrc());
        likeCountOb.set(newsBean.getLikeCount());
        commontCountOb.set(newsBean.getCommentCount());
        videoTime.set(DataUtils.INSTANCE.getTimeTip(newsBean.getTimeDif(), newsBean.getIssueTimeStamp()));

        // The bean's like flag must not be null; only the string "1" counts as liked, and the icon
        // is chosen to match.
        liked = newsBean.getWhetherLike().equals("1");
        if (liked) {
            likeRes.set(R.drawable.icon_like_press);
        } else {
            likeRes.set(R.drawable.icon_like_normal);
        }


    }

    //播放事件
    public BindingCommand playCommand = new BindingCommand(new BindingConsumer<View>() {
        @Override
        public void call(View v) {
            // The tapped view must sit directly inside a RelativeLayout, otherwise the cast throws
            // before the null check is reached.
            RelativeLayout parent = (RelativeLayout) v.getParent();
            if (parent != null) {
                // Every row shares this one player instance, so it may still be attached to, and
                // playing in, another row.
                mVideoView = SeamlessPlayHelper.getInstance().getVideoView();
                StandardVideoController controller = new StandardVideoController(v.getContext());

                //把播放器从原有的parent中移除
                removePlayerFormParent(mVideoView);
                // Release stops the earlier stream before the new URL and a fresh controller are
                // set.
                mVideoView.release();

                //设置视频地址
                mVideoView.setUrl(newsBean.getVideoUrl());

                mVideoView.setVideoController(controller);
                mVideoView.start();

                //把播放器添加到对应的parent view中
                parent.addView(mVideoView);
            }

        }
    });

    //item点击事件
    public BindingCommand onItemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterHelper.INSTANCE.gotoNewsType(newsBean.getNewsType(), newsBean.getNewsId());
            // Only a playing player is detached; a paused or stopped one keeps its place in the
            // row.
            if (mVideoView != null && mVideoView.isPlaying()) {
                removePlayerFormParent(mVideoView);
            }
        }
    });

    public BindingCommand commontCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the video detail route with the comment dialog flag set and seamless play
            // turned off.
            ARouter.getInstance()
                    .build("/video/videodetail")
                    .withString("news_id", newsBean.getNewsId())
                    .withBoolean("show_commontdialog", true)
                    .withBoolean("seamless_play", false)
                    .navigation();
            if (mVideoView != null && mVideoView.isPlaying()) {
                removePlayerFormParent(mVideoView);
            }
        }
    });

    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The parent turns this into a share event for the view to handle.
            viewModel.share(newsBean);
        }
    });


    /**
     * The shown count is the current count plus or minus 1, and it must parse as an int. For
     * example, "12" shows "11" when unliking or "13" when liking. The request is sent whether or
     * not the display changed.
     */
    public BindingCommand likeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (liked) {
                likeRes.set(R.drawable.icon_like_normal);
                likeCountOb.set("" + (Integer.parseInt(likeCountOb.get()) - 1));
            } else {
                likeRes.set(R.drawable.icon_like_press);
                likeCountOb.set("" + (Integer.parseInt(likeCountOb.get()) + 1));
            }
            // The local state flips before the like request and whatever its result, and the same
            // request is sent for a like and an unlike.
            liked = !liked;
            viewModel.addLike(newsBean.getNewsId());

        }
    });

    //移除当前Parent中的播放器
    private void removePlayerFormParent(VideoView videoView) {
        // A parent that is not a RelativeLayout, including null, fails the instanceof test, and
        // the player is left where it is.
        ViewParent viewParent = videoView.getParent();
        if (viewParent instanceof RelativeLayout) {
            ((RelativeLayout) viewParent).removeView(videoView);
        }
    }
}
