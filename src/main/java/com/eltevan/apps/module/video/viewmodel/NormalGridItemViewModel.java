/*
 * Represents a grid cell for a video. The constructor copies title, first cover picture, formatted
 * duration and formatted view count from a ClassicNewsBean into observable fields. A tap opens the
 * normal video detail with the news id, with no external-link or series check. It then posts
 * VideoDetailEnd on RxBus.
 */
package com.eltevan.apps.module.video.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.subscriptions.VideoDetailEnd;
import com.eltevan.apps.module.video.R;

public class NormalGridItemViewModel<VM extends BaseViewModel> {
    //itemclicked
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/video/videodetail")
                    .withString("news_id", videoBean.getNewsId())
                    .navigation();

            // Posted after navigation starts, the same as in the other video rows.
            RxBus.getDefault().post(new VideoDetailEnd());
        }
    });

    public ObservableField<String> titleOb = new ObservableField<>();
    public ObservableField<String> durationOb = new ObservableField<>();
    public ObservableField<String> countOb = new ObservableField<>();
    public ObservableField<String> coverOb = new ObservableField<>();

    //图片占位符
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);

    protected VM viewModel;

    private NewsMapBean.NewsLsBean.ClassicNewsBean videoBean;

    public NormalGridItemViewModel(VM viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean videoBean) {
        this.viewModel = viewModel;
        this.videoBean = videoBean;

        titleOb.set(videoBean.getNewsTitle());
        // Only the first picture is used. An empty list leaves coverOb null and the placeholder is
        // shown.
        if (videoBean.getMPictures().size() > 0) {
            coverOb.set(videoBean.getMPictures().get(0));
        }
        // Duration and view count go through the same DataUtils formatters as the other video
        // rows.
        durationOb.set(DataUtils.INSTANCE.formatTime(videoBean.getVideoTime()));
        countOb.set(DataUtils.INSTANCE.getViewCountFormat(videoBean.getViewCount()));
    }
}
