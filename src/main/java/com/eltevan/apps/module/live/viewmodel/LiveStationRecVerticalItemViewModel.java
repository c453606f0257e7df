/*
 * Backs one programme entry in a vertical column list, copying cover, name, brief and announcer
 * from a ProLsBean into observable fields. Its itemClickCommand follows the same sequence as the
 * horizontal card. It records a programme-click event whose extra JSON holds the programme id and
 * posts UploadUserEventJson on RxBus. It then saves the column and programme ids through SPUtils
 * and opens "/live/stationplaydetail" with the programme id as "liveproid".
 * LiveStationRecVerticalViewModel creates one instance per programme in its column.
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
import com.eltevan.apps.module.res.beans.LiveStationColumnBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

public class LiveStationRecVerticalItemViewModel extends ItemViewModel<LiveStationViewModel> {

    /**
     * columnId is the parent column's id, not a field of proLsBean; the bean must be non-null
     * because its getters are called at once.
     */
    public LiveStationRecVerticalItemViewModel(@NonNull LiveStationViewModel viewModel, LiveStationColumnBean.ProLsBean proLsBean, String columnId) {
        super(viewModel);
        this.columnId=columnId;
        this.proLsBean=proLsBean;
        imgCoverOb.set(proLsBean.getThumUrl());
        titleOb.set(proLsBean.getProgName());
        descOb.set(proLsBean.getProgBrief());
        announcerOb.set(proLsBean.getAnnouncer());
    }
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Built fresh on each tap, so a repeated tap logs a separate event with its own
            // timestamp.
            ExtendNormalBean extendNormalBean=new ExtendNormalBean();
            extendNormalBean.setContentId(proLsBean.getProgId());
            String GsonString=GsonUtil.GsonString(extendNormalBean);
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_MEDIA_RADIO_PROGRAMME_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_LIVE.getActionType(), GsonString);
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            // These keys are overwritten by every tap on either programme card type, so they hold
            // only the most recently opened programme.
            SPUtils.getInstance().put("currentcolumnid", columnId);
            SPUtils.getInstance().put("currentprogid", proLsBean.getProgId());
            ARouter.getInstance().build("/live/stationplaydetail").withString("liveproid",proLsBean.getProgId()).navigation();
        }
    });
    public ObservableField<String> imgCoverOb = new ObservableField<>();
    public ObservableField<String> titleOb = new ObservableField<>();
    public ObservableField<String> descOb = new ObservableField<>();
    public ObservableField<String> announcerOb = new ObservableField<>();
    /**
     * Placeholder drawable id for the cover image binding; nothing in this class changes it.
     */
    public ObservableInt imgCoverPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);
    private String columnId;
    private LiveStationColumnBean.ProLsBean proLsBean;
}
