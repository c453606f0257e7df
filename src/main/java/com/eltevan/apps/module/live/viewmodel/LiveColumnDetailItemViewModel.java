/*
 * Represents one programme row in a column's detail list, holding the programme bean and the id of
 * the column it came from. The constructor copies cover, name, brief and announcer into bound
 * fields; a click stores the column id under "currentcolumnid" and the programme id under
 * "currentprogid", then routes to the station play detail page with the programme id as
 * "liveproid".
 */
package com.eltevan.apps.module.live.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.beans.LiveStationColumnProgBean;

public class LiveColumnDetailItemViewModel extends ItemViewModel<LiveColumnDetailViewModel> {
    public BindingCommand itemClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Both keys are written before navigation, so they are stored by the time the detail
            // page opens; columnId comes from the constructor argument, not from the bean.
            SPUtils.getInstance().put("currentcolumnid", columnId);
            SPUtils.getInstance().put("currentprogid", columnProgBean.getProgId());

            ARouter.getInstance().build("/live/stationplaydetail")
                    .withString("liveproid", columnProgBean.getProgId()).navigation();
        }
    });

    public ObservableField<String> imgCoverOb = new ObservableField<>();
    public ObservableField<String> titleOb = new ObservableField<>();
    public ObservableField<String> decOb = new ObservableField<>();
    public ObservableField<String> announcerOb = new ObservableField<>();
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.icon_small_placeholder_white);

    private String columnId;
    private LiveStationColumnProgBean columnProgBean;

    public LiveColumnDetailItemViewModel(LiveColumnDetailViewModel viewModel, LiveStationColumnProgBean progBean, String columnId) {
        super(viewModel);
        this.columnId = columnId;
        this.columnProgBean = progBean;

        imgCoverOb.set(columnProgBean.getThumUrl());
        titleOb.set(columnProgBean.getProgName());
        decOb.set(columnProgBean.getProgBrief());
        announcerOb.set(columnProgBean.getAnnouncer());
    }
}
