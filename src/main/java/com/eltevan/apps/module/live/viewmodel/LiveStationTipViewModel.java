/*
 * Builds the tip-style row used for any column whose listForm is neither "1" nor "2". The
 * constructor creates one LiveStationTipItemViewModel per programme, and itemBinding binds each to
 * live_item_station_tip_item. The column bean itself is not kept, so this row has no header text
 * or "more" command.
 */
package com.eltevan.apps.module.live.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.res.beans.LiveStationColumnBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveStationTipViewModel extends ItemViewModel<LiveStationViewModel> {
    public ItemBinding<LiveStationTipItemViewModel> itemBinding = ItemBinding.of(BR.liveItemViewModel, R.layout.live_item_station_tip_item);
    public ObservableList<LiveStationTipItemViewModel> items = new ObservableArrayList<>();


    public LiveStationTipViewModel(@NonNull LiveStationViewModel viewModel, LiveStationColumnBean liveStationColumnBean) {
        super(viewModel);
        addItems(liveStationColumnBean.getProLs());
    }

    /**
     * A null list throws NullPointerException; an empty list gives an empty row.
     */
    private void addItems(List<LiveStationColumnBean.ProLsBean> list) {
        for (LiveStationColumnBean.ProLsBean b : list
        ) {
            items.add(new LiveStationTipItemViewModel(viewModel, b));
        }
    }
}
