/*
 * Holds the items of the station header pager and rebuilds them from a list of channels. When
 * there is more than one channel, it shows the page indicator. After a 300 ms delay it also sends
 * the channel count to the parent's showIndcEvent. The Handler keeps that delayed send cancellable
 * between calls.
 */
package com.eltevan.apps.module.live.viewmodel;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.res.beans.LiveStationChannelBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveStationHeadViewModel extends ItemViewModel<LiveStationViewModel> {

    public LiveStationHeadViewModel(@NonNull LiveStationViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds this object.
     */
    public Handler handler = new Handler();

    /**
     * Pager adapter for headItems, using itemBinding.
     */
    public BindingViewPagerAdapter<LiveStationHeadItemViewModel> bindingViewPagerAdapter = new BindingViewPagerAdapter<>();
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer position) {

        }
    });

    public ObservableInt indicVisible = new ObservableInt(View.GONE);

    public void resetData(final List<LiveStationChannelBean> list) {
        // Drops any indicator post from an earlier call, so only the latest list's count reaches
        // showIndcEvent.
        handler.removeCallbacksAndMessages(null);
        headItems.clear();
        for (LiveStationChannelBean bean : list) {
            headItems.add(new LiveStationHeadItemViewModel(viewModel, bean));
        }
        // Example: 3 channels make the indicator visible, and 300 ms later showIndcEvent gets 3.
        // With 0 or 1 channel the indicator stays hidden and no event is sent.
        if (list.size()>1) {
            indicVisible.set(View.VISIBLE);
            // delay so the pager has its items before the indicator is set up
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 300 ms later with the size of the captured list. Calling resetData
                    // again within that window cancels this runnable.
                    viewModel.showIndcEvent.setValue(list.size());
                }
            },300);
        } else {
            indicVisible.set(View.GONE);
        }
    }

    /**
     * Declared after resetData but filled in at construction, so resetData can always clear it.
     */
    public ObservableList<LiveStationHeadItemViewModel> headItems = new ObservableArrayList<>();
    /**
     * Binds each header page to the liveItemViewModel variable of the live_item_station_head_item
     * layout.
     */
    public ItemBinding<LiveStationHeadItemViewModel> itemBinding = ItemBinding.of(BR.liveItemViewModel, R.layout.live_item_station_head_item);
}
