/*
 * Wraps one related-programme entry for a list row: the constructor copies the bean's name, brief,
 * announcer and thumbnail URL into bound fields and keeps the bean for the click command. A click
 * records a radio-programme click event carrying the programme id, posts an UploadUserEventJson on
 * RxBus, stores the id under "currentprogid" and then routes to the station play detail page with
 * the same id.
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
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.LiveStationRelatedBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

/**
 * 相关节目的项
 */
public class LiveBroadcastRelatedItemViewModel extends ItemViewModel<LiveBroadcastViewModel> {

    /**
     * The "未知" defaults are always replaced in the constructor, which calls set on every text
     * field even when the bean value is null.
     */
    public ObservableField<String> titleOb = new ObservableField<>("未知");
    public ObservableField<String> desOb = new ObservableField<>("未知");
    public ObservableField<String> personOb = new ObservableField<>("未知");
    public ObservableField<String> imgBgOb = new ObservableField<>();
    public ObservableInt imgPlaceHolder=new ObservableInt(R.drawable.icon_small_placeholder_white);


    public BindingCommand itemClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            ExtendNormalBean extendNormalBean = new ExtendNormalBean();
            // relatedBean is declared below but assigned in the constructor, and the command reads
            // it only when clicked, so it is set by then.
            extendNormalBean.setContentId(relatedBean.getProgId());
            // The extend info is the ExtendNormalBean turned into JSON by GsonUtil, holding only
            // the content id.
            String extendInfo = GsonUtil.GsonString(extendNormalBean);
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_MEDIA_RADIO_PROGRAMME_CLICK, System.currentTimeMillis() + "",
                    UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_LIVE.getActionType(), extendInfo);
            // Posted only after addEvent returns, so this click is already recorded when the
            // upload event goes out.
            RxBus.getDefault().postSticky(new UploadUserEventJson());

            //跳转至播放页面
            SPUtils.getInstance().put("currentprogid", relatedBean.getProgId());
            // The id is stored under "currentprogid" before navigation and also passed to the
            // detail page as the "liveproid" extra.
            ARouter.getInstance().build("/live/stationplaydetail")
                    .withString("liveproid", relatedBean.getProgId()).navigation();
        }
    });

    private LiveStationRelatedBean relatedBean;

    public LiveBroadcastRelatedItemViewModel(LiveBroadcastViewModel viewModel, LiveStationRelatedBean bean) {
        super(viewModel);
        relatedBean = bean;
        titleOb.set(bean.getProgName());
        desOb.set(bean.getProgBrief());
        personOb.set(bean.getAnnouncer());
        imgBgOb.set(bean.getThumUrl());
    }
}
