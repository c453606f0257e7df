/*
 * Loads the user's gift records from MineModel.queryMyGifts and shows each one as a
 * MyGiftListItemViewModel row bound to mine_gift_item. A load runs at construction, on the refresh
 * command and whenever a RefreshGiftBind event arrives on RxBus. Both reload paths clear the rows
 * first, so a reload replaces the list rather than extending it. loadingVisibleOb is shown when a
 * request starts and hidden on every outcome. emptyVisible is shown on failure or on an empty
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
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.MyGiftBean;
import com.eltevan.apps.module.res.subscriptions.RefreshGiftBind;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyGiftListViewModel extends BaseViewModel<MineModel> {
    private Disposable refreshListEvent;
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            items.clear();
            queryGiftList();
        }
    });
    public ItemBinding<MyGiftListItemViewModel> itemBinding = ItemBinding.of(BR.mineItemViewModel, R.layout.mine_gift_item);
    public ObservableList<MyGiftListItemViewModel> items = new ObservableArrayList<>();
    public ObservableInt loadingVisibleOb = new ObservableInt(View.VISIBLE);
    public ObservableInt emptyVisible = new ObservableInt(View.GONE);


    /**
     * Loading starts at once, so the list fills without any user action; the bus subscription then
     * handles later reloads.
     */
    public MyGiftListViewModel(@NonNull Application application, MineModel model) {
        super(application, model);
        queryGiftList();
        initDisposable();
    }

    private void initDisposable() {
        // Each RefreshGiftBind posted on the default bus clears the rows and queries again, the
        // same as the refresh command.
        addSubscribe(refreshListEvent = RxBus.getDefault().toObservable(RefreshGiftBind.class).subscribe(new Consumer<RefreshGiftBind>() {
            @Override
            public void accept(RefreshGiftBind refreshGiftBind) throws Exception {
                items.clear();
                queryGiftList();
            }
        }));
    }

    private void queryGiftList() {
        // Set on every call, reloads included, and hidden again by each of the three callbacks
        // below.
        loadingVisibleOb.set(View.VISIBLE);
        model.queryMyGifts().compose(RxUtils.schedulersTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<MyGiftBean>>() {
                    @Override
                    public void onResult(List<MyGiftBean> list) {
                        loadingVisibleOb.set(View.GONE);
                        // The empty view is decided from this response alone, not from items;
                        // because reloads clear items first, the two agree. A null list and an
                        // empty list both show the empty view.
                        if (list != null && list.size() > 0) {
                            emptyVisible.set(View.GONE);
                        } else {
                            emptyVisible.set(View.VISIBLE);
                        }

                        // Rows are appended in the order the response lists them; a null list adds
                        // nothing.
                        if (list != null) {
                            for (MyGiftBean myGiftBean : list) {
                                items.add(new MyGiftListItemViewModel(MyGiftListViewModel.this, myGiftBean));
                            }
                        }
                    }

                    @Override
                    public void onErrorResult(String s) {
                        // onErrorResult and onError are handled alike: loading is hidden, the
                        // empty view is shown, and items are left as they are.
                        loadingVisibleOb.set(View.GONE);
                        emptyVisible.set(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        loadingVisibleOb.set(View.GONE);
                        emptyVisible.set(View.VISIBLE);
                    }
                });
    }

}
