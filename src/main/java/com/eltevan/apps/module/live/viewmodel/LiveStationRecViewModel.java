/*
 * Turns one column with listForm "1" into a horizontal row. It keeps the column bean, builds one
 * LiveStationRecItemViewModel per programme with the column id, and exposes the column name and
 * description for the row header. itemBinding binds every child to live_item_station_rec_item.
 * moreCommand records an album-click user event, posts UploadUserEventJson, and opens
 * "/live/columndetail" with the column's ColVO as the serializable "live_colum" extra.
 */
package com.eltevan.apps.module.live.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.beans.LiveStationColumnBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveStationRecViewModel extends ItemViewModel<LiveStationViewModel> {
    private LiveStationColumnBean liveStationColumnBean;
    public ItemBinding<LiveStationRecItemViewModel> itemBinding = ItemBinding.of(BR.liveItemViewModel, R.layout.live_item_station_rec_item);
    public ObservableList<LiveStationRecItemViewModel> items = new ObservableArrayList<>();

    public LiveStationRecViewModel(@NonNull LiveStationViewModel viewModel, LiveStationColumnBean liveStationColumnBean) {
        super(viewModel);
        // Assigned first because addItems reads getColVO().getColumnId() through this field;
        // moving it below addItems would throw NullPointerException.
        this.liveStationColumnBean = liveStationColumnBean;
        addItems(liveStationColumnBean.getProLs());
        // Both header fields start with a fixed default text that is replaced here, even when the
        // column returns null.
        proNameOb.set(liveStationColumnBean.getColVO().getColumnName());
        proDesOb.set(liveStationColumnBean.getColVO().getColumnDesc());
    }

    /**
     * Creates one child per programme in list order; a null list throws NullPointerException and
     * an empty one yields no cards.
     */
    private void addItems(List<LiveStationColumnBean.ProLsBean> list) {
        for (LiveStationColumnBean.ProLsBean b : list
        ) {
            items.add(new LiveStationRecItemViewModel(viewModel, b, liveStationColumnBean.getColVO().getColumnId()));
        }
    }

    /**
     * Starts at 8, the value of View.GONE, and nothing in this class changes it.
     */
    public ObservableInt tipVisible = new ObservableInt(8);
    public ObservableField<String> proNameOb = new ObservableField<>("未知");
    public ObservableField<String> proDesOb = new ObservableField<>("未知");
    public BindingCommand moreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The extra string is empty, so this event carries no column id; the column reaches
            // the next screen only through the route extra.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_MEDIA_RADIO_ALBUM_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_LIVE.getActionType(), "");
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            ARouter.getInstance().build("/live/columndetail").withSerializable("live_colum", liveStationColumnBean.getColVO()).navigation();
        }
    });
}
