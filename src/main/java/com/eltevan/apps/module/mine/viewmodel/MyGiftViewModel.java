/*
 * Shows the user's gifts from MineModel.getMyGiftList as GiftItemViewModel rows bound to
 * mine_item_gift. Pull to refresh, the load-more swipe, a tap on the empty view and a
 * ReceiveGiftRefresh bus event all go through refreshGifts. refreshGifts clears the rows, sends
 * true on refreshEvent and fetches the whole list again; only the initial load skips the clear.
 * The canLoad flag lets one request run at a time. Each callback reopens it and sends false on the
 * matching event. emptyVisisble and contentVisisble switch on whether any rows exist after a
 * result.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.model.MineModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.GiftBean;
import com.eltevan.apps.module.res.subscriptions.ReceiveGiftRefresh;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyGiftViewModel extends BaseViewModel<MineModel> {

    /**
     * Request gate: false from the moment a request is issued until one of its callbacks runs. A
     * call made in between returns without fetching.
     */
    private boolean canLoad = true;
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public ItemBinding<GiftItemViewModel> itemBinding = ItemBinding.of(BR.mineItemViewModel, R.layout.mine_item_gift);
    public ObservableInt emptyVisisble = new ObservableInt(View.VISIBLE);
    public ObservableInt contentVisisble = new ObservableInt(View.GONE);
    public ObservableList<GiftItemViewModel> items = new ObservableArrayList<>();
    /**
     * Runs the same full refresh as pull to refresh. getGiftList is called with false on every
     * path, so loadingMoreEvent is not sent from here.
     */
    public BindingCommand swipeLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshGifts();
        }
    });
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshGifts();
        }
    });
    public BindingCommand clickEmptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshGifts();
        }
    });
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingMoreEvent = new SingleLiveEvent<>();
    private boolean loadingMore;
    /**
     * Subscribed while the fields initialise, before the constructor body runs; the constructor
     * then passes it to addSubscribe. An event reloads the list the same way pull to refresh does.
     */
    private Disposable refreshGift = RxBus.getDefault().toObservable(ReceiveGiftRefresh.class).subscribe(new Consumer<ReceiveGiftRefresh>() {
        @Override
        public void accept(ReceiveGiftRefresh receiveGiftRefresh) throws Exception {
            refreshGifts();
        }
    });


    public MyGiftViewModel(@NonNull Application application, MineModel model) {
        super(application, model);
        addSubscribe(refreshGift);
        // Initial load: items is already empty and refreshEvent(true) is not sent first, so only
        // refreshEvent(false) follows when the request ends.
        getGiftList(false);
    }

    private void getGiftList(final boolean loadingMore) {
        // Example: refresh is pressed twice quickly. The first call sets canLoad to false and
        // fetches. The second clears items and sends refreshEvent(true) in refreshGifts, then
        // returns here. The first response then fills the emptied list.
        if (!canLoad) return;
        canLoad = false;

        model.getMyGiftList().compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GiftBean>>() {

                    @Override
                    public void onResult(List<GiftBean> list) {
                        // The gate is reopened first. The flag the request was started with picks
                        // which event tells the view to stop its indicator.
                        canLoad = true;
                        if (loadingMore) {
                            loadingMoreEvent.setValue(false);
                        } else {
                            refreshEvent.setValue(false);
                        }

                        for (GiftBean giftBean : list) {
                            items.add(new GiftItemViewModel(MyGiftViewModel.this, giftBean));
                        }
                        // Visibility follows the total row count after appending, so an empty
                        // response after a clear shows the empty view.
                        if (items.size() > 0) {
                            emptyVisisble.set(View.GONE);
                            contentVisisble.set(View.VISIBLE);
                        } else {
                            emptyVisisble.set(View.VISIBLE);
                            contentVisisble.set(View.GONE);
                        }
                    }

                    @Override
                    public void onErrorResult(String msg) {
                        // Errors leave the rows and the visibility fields unchanged; only the gate
                        // and the indicator event are reset.
                        canLoad = true;
                        if (loadingMore) {
                            loadingMoreEvent.setValue(false);
                        } else {
                            refreshEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        canLoad = true;
                        if (loadingMore) {
                            loadingMoreEvent.setValue(false);
                        } else {
                            refreshEvent.setValue(false);
                        }
                    }
                });
    }

    private void refreshGifts() {
        // Clearing before fetching is what makes the reload replace the rows, because getGiftList
        // only appends. refreshEvent(true) goes out to observers before the request starts.
        items.clear();
        refreshEvent.setValue(true);
        getGiftList(false);
    }


}
