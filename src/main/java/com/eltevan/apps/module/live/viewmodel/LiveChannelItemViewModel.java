/*
 * Backs one TV channel row: the constructor copies the channel's thumbnail, name and brief into
 * bound fields and keeps its stream URL. A click records a TV programme click event with the
 * channel's tv id as content id, posts an UploadUserEventJson on RxBus, then opens the "/mine/web"
 * route with that URL as the "url" extra.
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
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.LiveTVChannelBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

/**
 * 电视频道单个子项ViewModel
 */
public class LiveChannelItemViewModel extends ItemViewModel<LiveTVViewModel> {

    public ObservableField<String> channelThumb = new ObservableField<>();
    public ObservableInt placeHolder=new ObservableInt(R.drawable.image_placeholder_white);

    public ObservableField<String> channelTitle = new ObservableField<>();
    public ObservableField<String> channelDes = new ObservableField<>();

    /**
     * Copied from the bean once in the constructor; the click command uses this copy.
     */
    private String liveUrl;

    public BindingCommand openLiveCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {

            ExtendNormalBean extendNormalBean = new ExtendNormalBean();
            // tvChannelBean is assigned in the constructor, before any click can run this command.
            extendNormalBean.setContentId(tvChannelBean.getTvId());
            String extendInfo = GsonUtil.GsonString(extendNormalBean);
            // The timestamp is the current time in milliseconds turned into a string.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_MEDIA_TV_PROGRAMME_CLICK, System.currentTimeMillis() + "",
                    UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_LIVE.getActionType(), extendInfo);
            // Sent only after the event has been added, so this click is already recorded when the
            // upload event goes out.
            RxBus.getDefault().postSticky(new UploadUserEventJson());

            ARouter.getInstance().build("/mine/web")
                    .withString("url", liveUrl)
                    .navigation();
        }
    });

    private LiveTVChannelBean tvChannelBean;

    public LiveChannelItemViewModel(LiveTVViewModel viewModel, LiveTVChannelBean bean) {
        super(viewModel);

        tvChannelBean = bean;

        channelThumb.set(tvChannelBean.getThumUrl());
        channelTitle.set(tvChannelBean.getTvName());
        channelDes.set(tvChannelBean.getTvBrief());
        liveUrl=tvChannelBean.getTvUrl();
    }


}
