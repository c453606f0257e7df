/*
 * Drives the live station screen as one mixed list, where items holds a single header view model
 * first, followed by one row view model per column. itemBind maps each row's class to its layout.
 * initDataList resets the list and starts two independent requests through LiveModel. The channel
 * request feeds the header through resetData, and the column request appends rows, picking the row
 * type from each column's listForm. onResume repeats only the channel request, so the header
 * refreshes on each resume while the column rows stay as loaded.
 */
package com.eltevan.apps.module.live.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.model.LiveModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.LiveStationChannelBean;
import com.eltevan.apps.module.res.beans.LiveStationColumnBean;
import com.eltevan.apps.module.res.weiget.TipToast;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LiveStationViewModel extends BaseViewModel<LiveModel> {
    /**
     * Created once with the screen view model and reused across initDataList calls, so every later
     * channel result goes to the same header object that sits at position 0.
     */
    private LiveStationHeadViewModel liveStationHeadViewModel = new LiveStationHeadViewModel(this);

    public SingleLiveEvent bindViewPagerEvent = new SingleLiveEvent();

    public SingleLiveEvent<Integer> showIndcEvent = new SingleLiveEvent<>();

    public ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * Matching uses exact class equality, so a subclass of a row view model matches none of the
     * branches and leaves the binding unset.
     */
    public OnItemBind<Object> itemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item.getClass().equals(LiveStationTipViewModel.class)) {
                itemBinding.set(BR.liveItemViewModel, R.layout.live_item_station_tip);
            } else if (item.getClass().equals(LiveStationRecViewModel.class)) {
                itemBinding.set(BR.liveItemViewModel, R.layout.live_item_station_rec);
            } else if (item.getClass().equals(LiveStationRecVerticalViewModel.class)) {
                itemBinding.set(BR.liveItemViewModel, R.layout.live_item_station_verticalrec);
            } else if (item.getClass().equals(LiveStationHeadViewModel.class)) {
                itemBinding.set(BR.liveItemViewModel, R.layout.live_item_station_head);
            }
        }
    };

    public LiveStationViewModel(@NonNull Application application, LiveModel repo) {
        super(application, repo);
    }

    /**
     * Starts visible and is hidden by whichever of the two requests finishes first, on success or
     * failure.
     */
    public ObservableInt loadingVisbleOb = new ObservableInt(View.VISIBLE);

    /**
     * The header is added right after clear() so it stays at position 0; column rows are appended
     * behind it later, in the column request's callback.
     */
    public void initDataList() {
        items.clear();
        items.add(liveStationHeadViewModel);
        getStationChannel();
        getStationColum();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // The channel request starts before the superclass hook runs; it never touches items, so
        // repeated resumes add no rows.
        getStationChannel();
        super.onResume();
    }

    private void getStationColum() {
        ApiDisposableObserver getProgramData = new ApiDisposableObserver<List<LiveStationColumnBean>>() {
            @Override
            public void onResult(List<LiveStationColumnBean> liveStationPlatFormBeanList) {
                // Rows are appended without clearing, after the header. Example: columns with
                // listForm "2", "1" and "3" give header, vertical row, horizontal row, tip row in
                // that order.
                loadingVisbleOb.set(View.GONE);
                // listForm picks the row layout: "2" vertical list, "1" horizontal list, otherwise tip banner
                for (LiveStationColumnBean b : liveStationPlatFormBeanList
                ) {
                    if (b.getListForm().equals("2")) {
                        items.add(new LiveStationRecVerticalViewModel(LiveStationViewModel.this, b));
                    } else if (b.getListForm().equals("1")) {
                        items.add(new LiveStationRecViewModel(LiveStationViewModel.this, b));
                    } else {
                        items.add(new LiveStationTipViewModel(LiveStationViewModel.this, b));
                    }
                }
            }

            @Override
            public void onErrorResult(String message) {
                // A server-reported error only hides the loading indicator, while onError below
                // also shows a toast.
                loadingVisbleOb.set(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                loadingVisbleOb.set(View.GONE);
                TipToast.showTextToas(getApplication(), "获取电台节目单失败");
            }
        };

        // The view model itself is passed to doOnSubscribe, so it receives each request's
        // Disposable as the subscription starts.
        model.getRadioColumn()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(LiveStationViewModel.this)
                .subscribe(getProgramData);
    }

    private void getStationChannel() {
        ApiDisposableObserver getChannels = new ApiDisposableObserver<List<LiveStationChannelBean>>() {
            @Override
            public void onResult(List<LiveStationChannelBean> liveStationPlatFormBeanList) {
                loadingVisbleOb.set(View.GONE);
                // The channel list goes only to the header; items is left as it is.
                liveStationHeadViewModel.resetData(liveStationPlatFormBeanList);
            }

            @Override
            public void onError(Throwable e) {
                loadingVisbleOb.set(View.GONE);
                TipToast.showTextToas(getApplication(), "获取电台频道失败");
            }
        };

        model.getRadioChannels()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(LiveStationViewModel.this)
                .subscribe(getChannels);
    }
}
