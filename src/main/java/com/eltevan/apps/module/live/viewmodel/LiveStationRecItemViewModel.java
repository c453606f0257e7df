/*
 * Backs one programme card in a horizontal column row. The constructor copies the cover URL and
 * programme name from a ProLsBean into observable fields for the layout. When tapped,
 * itemClickCommand logs a programme-click user event, posts an UploadUserEventJson on RxBus,
 * stores the column and programme ids through SPUtils, then opens the play-detail route. The
 * column id comes from the parent row, which passes its ColVO column id to every card it builds.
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

public class LiveStationRecItemViewModel extends ItemViewModel<LiveStationViewModel> {

    /**
     * Field initializers run before this body, so itemClickCommand and the observables already
     * exist here; the default title is replaced by getProgName() even when that returns null.
     */
    public LiveStationRecItemViewModel(@NonNull LiveStationViewModel viewModel, LiveStationColumnBean.ProLsBean proLsBean, String columnId) {
        super(viewModel);
        this.proLsBean = proLsBean;
        this.columnId = columnId;
        imgCoverOb.set(proLsBean.getThumUrl());
        titleOb.set(proLsBean.getProgName());
    }

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The event extra is the programme id wrapped as contentId and turned into JSON by
            // GsonUtil; the timestamp is the current epoch milliseconds as a string.
            ExtendNormalBean extendNormalBean=new ExtendNormalBean();
            extendNormalBean.setContentId(proLsBean.getProgId());
            String GsonString=GsonUtil.GsonString(extendNormalBean);
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_MEDIA_RADIO_PROGRAMME_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_LIVE.getActionType(), GsonString);
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            // Both ids are written before navigation() is called, so the stored pair always
            // belongs to the card just opened.
            SPUtils.getInstance().put("currentcolumnid", columnId);
            SPUtils.getInstance().put("currentprogid", proLsBean.getProgId());
            ARouter.getInstance().build("/live/stationplaydetail").withString("liveproid", proLsBean.getProgId()).navigation();

        }
    });
    /**
     * Read only when the command runs, so declaring it after itemClickCommand does not matter.
     */
    private LiveStationColumnBean.ProLsBean proLsBean;
    private String columnId;
    public ObservableField<String> imgCoverOb = new ObservableField<>();
    public ObservableField<String> titleOb = new ObservableField<>("未知");
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);
}
