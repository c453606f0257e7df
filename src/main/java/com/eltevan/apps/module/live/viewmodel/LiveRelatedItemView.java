/*
 * Row view model for one related video under a video detail page. The constructor copies the
 * title, first picture, formatted duration and formatted view count into observable fields. A tap
 * opens the video detail route for this video with the same parent special news id, then posts
 * LiveVideoDetailEnd on the bus.
 */
package com.eltevan.apps.module.live.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.subscriptions.LiveVideoDetailEnd;

public class LiveRelatedItemView extends ItemViewModel<LiveVideoDetailViewModel> {
    public LiveRelatedItemView(LiveVideoDetailViewModel viewModel, String specNewsId, NewsMapBean.NewsLsBean.ClassicNewsBean videoBean) {
        super(viewModel);
        this.specNewsId = specNewsId;
        this.videoBean = videoBean;
        titleOb.set(videoBean.getNewsTitle());
        // getMPictures() must be non-null. With no pictures, coverOb stays null and only
        // coverPlaceHolder is available to the layout.
        if (videoBean.getMPictures().size() > 0) {
            coverOb.set(videoBean.getMPictures().get(0));
        }
        // DataUtils turns the raw duration and view count into display text before binding.
        durationOb.set(DataUtils.INSTANCE.formatTime(videoBean.getVideoTime()));
        countOb.set(DataUtils.INSTANCE.getViewCountFormat(videoBean.getViewCount()));

    }

    public ObservableField<String> titleOb = new ObservableField<>();
    public ObservableField<String> durationOb = new ObservableField<>();
    public ObservableField<String> countOb = new ObservableField<>();
    public ObservableField<String> coverOb = new ObservableField<>();
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);

    private String specNewsId;

    private NewsMapBean.NewsLsBean.ClassicNewsBean videoBean;

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/live/livevideodetail")
                    .withString("parent_news_id", specNewsId)
                    .withString("news_id", videoBean.getNewsId())
                    .navigation();
            // Posted on the default bus right after the navigation call. The event carries no
            // data.
            RxBus.getDefault().post(new LiveVideoDetailEnd());
        }
    });
}
