/*
 * One recommended-programme row: the constructor copies the programme's cover, name, brief and
 * announcer into bound fields. A tap records a click event, requests an upload, stores the
 * programme id, and opens the detail route for that programme. It then finishes the current detail
 * screen, which is replaced by a new one rather than stacked on top of it.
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
import com.eltevan.apps.module.res.beans.LiveStationColumnProgBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

public class LiveStationPlayRecItemViewModel extends ItemViewModel<LiveStationPlayDetailViewModel> {
    /**
     * The click event is queued with UserEventManager first, and only then is a sticky
     * UploadUserEventJson posted on RxBus.
     */
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            ExtendNormalBean extendNormalBean = new ExtendNormalBean();
            extendNormalBean.setContentId(columnProgBean.getProgId());
            String extendInfo  = GsonUtil.GsonString(extendNormalBean);

            // The timestamp is passed as a millisecond string; the programme id travels as JSON in
            // extendInfo.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_MEDIA_RADIO_PROGRAMME_CLICK, System.currentTimeMillis()+"",
                    UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                    UserEventModuleTypeEnum.TYPE_LIVE.getActionType(),
                    extendInfo);

            RxBus.getDefault()
                    .postSticky(new UploadUserEventJson());

            // Stored under currentprogid and also passed as the liveproid extra to the route.
            SPUtils.getInstance().put("currentprogid",columnProgBean.getProgId());
            ARouter.getInstance().build("/live/stationplaydetail").withString("liveproid",columnProgBean.getProgId()).navigation();
            // Finishing the parent after navigation leaves only the newly opened detail screen.
            viewModel.finish();
        }
    });
    public ObservableField<String> imgCoverOb = new ObservableField<>();
    public ObservableField<String> titleOb = new ObservableField<>();
    public ObservableField<String> decOb = new ObservableField<>();
    public ObservableField<String> announcerOb = new ObservableField<>();
    public @NonNull
    ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.icon_small_placeholder_white);


    /**
     * Set once in the constructor and read again at tap time, so a row always opens the programme
     * it was built from.
     */
    private LiveStationColumnProgBean columnProgBean;


    public LiveStationPlayRecItemViewModel(LiveStationPlayDetailViewModel viewModel,LiveStationColumnProgBean bean) {
        super(viewModel);
        columnProgBean = bean;
        imgCoverOb.set(bean.getThumUrl());
        titleOb.set(columnProgBean.getProgName());
        decOb.set(columnProgBean.getProgBrief());
        announcerOb.set(columnProgBean.getAnnouncer());
    }

}
