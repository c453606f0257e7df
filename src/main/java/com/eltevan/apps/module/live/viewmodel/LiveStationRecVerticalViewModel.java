/*
 * Turns one column with listForm "2" into a vertical row. The row has a header with the column
 * name and description, a list of LiveStationRecVerticalItemViewModel children bound through
 * itemBinding, and a "more" command. The constructor fills the header and builds one child per
 * programme in the column, handing each the column id. moreCommand logs an album-click event and
 * opens the column-detail route with the column's ColVO.
 */
package com.eltevan.apps.module.live.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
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

public class LiveStationRecVerticalViewModel extends ItemViewModel<LiveStationViewModel> {
    /**
     * Each child is bound to the variable liveItemViewModel in live_item_station_verticalrc_item,
     * the same variable name the outer screen list uses for rows.
     */
    public ItemBinding<LiveStationRecVerticalItemViewModel> itemBinding = ItemBinding.of(BR.liveItemViewModel, R.layout.live_item_station_verticalrc_item);
    public ObservableList<LiveStationRecVerticalItemViewModel> items = new ObservableArrayList<>();

    public LiveStationRecVerticalViewModel(@NonNull LiveStationViewModel viewModel, LiveStationColumnBean liveStationColumnBean) {
        super(viewModel);
        // Must be assigned before addItems, which reads the column id through this field; a null
        // ColVO throws on the next line.
        this.liveStationColumnBean = liveStationColumnBean;
        columNameOb.set(liveStationColumnBean.getColVO().getColumnName());
        columDescOb.set(liveStationColumnBean.getColVO().getColumnDesc());
        addItems(liveStationColumnBean.getProLs());
    }

    /**
     * A null list throws NullPointerException in the loop; an empty list leaves items empty while
     * the header text still shows.
     */
    private void addItems(List<LiveStationColumnBean.ProLsBean> list) {
        for (LiveStationColumnBean.ProLsBean b : list
        ) {
            items.add(new LiveStationRecVerticalItemViewModel(viewModel, b, liveStationColumnBean.getColVO().getColumnId()));
        }
    }

    public BindingCommand moreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Unlike programme taps, this event carries an empty extra string and writes nothing
            // to SPUtils.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_MEDIA_RADIO_ALBUM_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_LIVE.getActionType(), "");
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            // The route receives the whole ColVO object as a serializable extra rather than just
            // its id.
            ARouter.getInstance().build("/live/columndetail").withSerializable("live_colum", liveStationColumnBean.getColVO()).navigation();
        }
    });
    public ObservableField<String> columNameOb = new ObservableField<>("未知");
    public ObservableField<String> columDescOb = new ObservableField<>("未知");
    private LiveStationColumnBean liveStationColumnBean;
}
