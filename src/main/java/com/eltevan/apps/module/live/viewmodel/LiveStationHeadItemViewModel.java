/*
 * One page of the station header pager, showing a single channel's cover, name, current programme
 * and next programme. Clicking it records a radio-programme click event with the channel's radio
 * id. It then posts a sticky UploadUserEventJson on RxBus and saves that channel's cover and radio
 * id as JSON under the "currentprog" preference key. Last, it routes to "/live/broadcast" with the
 * radio id as the "radioid" extra.
 */
package com.eltevan.apps.module.live.viewmodel;

import androidx.annotation.NonNull;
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
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.LiveStationChannelBean;
import com.eltevan.apps.module.res.beans.LiveStationColumnProgBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

public class LiveStationHeadItemViewModel extends ItemViewModel<LiveStationViewModel> {

    public LiveStationHeadItemViewModel(@NonNull LiveStationViewModel viewModel, LiveStationChannelBean channelBean) {
        super(viewModel);
        this.channelBean = channelBean;
        // Field initializers run before this constructor body, so the observables below already
        // exist here. Every set call replaces the "未知" default, even when the bean returns null.
        channelCoverObs.set(channelBean.getThumUrl());
        channelNameObs.set(channelBean.getRadioName());
        channleTitleObs.set(channelBean.getOnlinePro());
        channleTimeObs.set(channelBean.getOnlineProTP());
        channleNextTitleObs.set(channelBean.getNextPro());
        channleNextTimeObs.set(channelBean.getNextProTP());
    }

    public ObservableField<String> channelNameObs = new ObservableField<>("未知");
    public ObservableField<String> channelCoverObs = new ObservableField<>();
    /**
     * The drawable shown in place of the cover until the image at channelCoverObs loads.
     */
    public ObservableInt channelCoverPlaceHolder = new ObservableInt(R.drawable.icon_small_placeholder_white);
    public ObservableField<String> channleTitleObs = new ObservableField<>("未知");
    public ObservableField<String> channleTimeObs = new ObservableField<>("未知");
    public ObservableField<String> channleNextTitleObs = new ObservableField<>("未知");
    public ObservableField<String> channleNextTimeObs = new ObservableField<>("未知");

    private LiveStationChannelBean channelBean;


    /**
     * The steps run in a fixed order: the click event is recorded and the upload is posted first,
     * the preference is written next, and navigation happens last.
     */
    public BindingCommand openBroadCastLive = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //上传埋点
            ExtendNormalBean normalBean = new ExtendNormalBean();
            // The event's extra data is the JSON of a bean holding only the radio id as contentId.
            normalBean.setContentId(channelBean.getRadioId());
            String extenString = GsonUtil.GsonString(normalBean);
            // The timestamp is the current epoch milliseconds passed as a string.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_MEDIA_RADIO_PROGRAMME_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_LIVE.getActionType(), extenString);
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            // The radio id is stored as progId, so "currentprog" holds the channel itself, not one
            // of its programmes.
            LiveStationColumnProgBean currentProg = new LiveStationColumnProgBean();
            currentProg.setThumUrl(channelBean.getThumUrl());
            currentProg.setProgId(channelBean.getRadioId());
            SPUtils.getInstance().put("currentprog", GsonUtil.GsonString(currentProg));
            //跳转直播界面
            ARouter.getInstance().build("/live/broadcast").withString("radioid", channelBean.getRadioId()).navigation();
        }
    });
}
