/*
 * Backs one banner image in a tip-style column row, with the constructor copying the programme's
 * cover URL into imgCoverOb. A tap records a programme-click event carrying the programme id as
 * JSON, posts UploadUserEventJson on RxBus, then hands navigation to RouterHelper. Unlike the
 * programme cards, the destination comes from the bean's skipUrl and skipType instead of a fixed
 * route. No ids are stored in SPUtils.
 */
package com.eltevan.apps.module.live.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.LiveStationColumnBean;
import com.eltevan.apps.module.res.beans.RouterEvent;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

public class LiveStationTipItemViewModel extends ItemViewModel<LiveStationViewModel> {
    /**
     * No column id is taken, since this item never records one.
     */
    public LiveStationTipItemViewModel(@NonNull LiveStationViewModel viewModel, LiveStationColumnBean.ProLsBean proLsBean) {
        super(viewModel);
        this.proLsBean = proLsBean;
        imgCoverOb.set(proLsBean.getThumUrl());
    }

    public ObservableField<String> imgCoverOb = new ObservableField<>();
    public ObservableInt imgPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);
    private LiveStationColumnBean.ProLsBean proLsBean;
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ExtendNormalBean extendNormalBean=new ExtendNormalBean();
            extendNormalBean.setContentId(proLsBean.getProgId());
            String GsonString=GsonUtil.GsonString(extendNormalBean);
            // Logged with the same programme-click type as the programme cards, so banner taps and
            // card taps are not told apart by event type.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_MEDIA_RADIO_PROGRAMME_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_LIVE.getActionType(), GsonString);
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            // The skip URL becomes the event content and the skip type its action type, so
            // RouterHelper picks the destination from the bean; the second argument is passed as
            // null.
            RouterEvent routerEvent = new RouterEvent();
            routerEvent.setContent(proLsBean.getSkipUrl());
            routerEvent.setActionType(proLsBean.getSkipType());
            RouterHelper.INSTANCE.navigationAction(routerEvent, null);
        }
    });
}
