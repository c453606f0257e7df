/*
 * Binds one video tile in a grid. The constructor copies the title, first cover picture, formatted
 * duration and formatted view count from a news bean into observable fields. The click command
 * routes to the video detail screen with the bean's news id and then posts a VideoDetailEnd event
 * on the default RxBus.
 */
package com.eltevan.apps.module.service.viewmodel;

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
import com.eltevan.apps.module.service.R;

public class AskLawVideoGridItemViewModel<VM extends BaseViewModel> {

    protected VM viewModel;
    private NewsMapBean.NewsLsBean.ClassicNewsBean videoBean;

    //点击事件回调
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The detail screen gets only the news id, so it has to load the rest of the video
            // itself.
            ARouter.getInstance().build("/service/asklawvideodetail")
                    .withString("news_id", videoBean.getNewsId())
                    .navigation();
            // The event is posted right after the navigation call and carries no data, so
            // subscribers learn only that a tile was tapped.
            RxBus.getDefault().post(new VideoDetailEnd());
        }
    });
    //标题
    public ObservableField<String> titleOb = new ObservableField<>();
    //时长
    public ObservableField<String> durationOb = new ObservableField<>();
    //点击量
    public ObservableField<String> countOb = new ObservableField<>();
    //封面图片
    public ObservableField<String> coverOb = new ObservableField<>();
    //封面占位图片
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);

    public AskLawVideoGridItemViewModel(VM viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean videoBean) {
        this.viewModel = viewModel;
        this.videoBean = videoBean;
        //初始化标题
        this.titleOb.set(videoBean.getNewsTitle());
        // With an empty picture list coverOb stays null, and the view has only coverPlaceHolder to
        // show.
        if (videoBean.getMPictures().size()>0){
            this.coverOb.set(videoBean.getMPictures().get(0));
        }
        // The duration and view count are stored already formatted by DataUtils, not as raw
        // values.
        this.durationOb.set(DataUtils.INSTANCE.formatTime(videoBean.getVideoTime()));
        this.countOb.set(DataUtils.INSTANCE.getViewCountFormat(videoBean.getViewCount()));
    }
}
