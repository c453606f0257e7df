/*
 * Pages through the user's legal-rights entries from MineModel.getMyLegalRightsList, ten at a
 * time, and shows them as MyLegalRightsItemViewModel rows bound to mine_item_legalrights.
 * currentData is a cursor: empty for the first page, then the id of the last row received. Refresh
 * and a tap on the empty view reset the cursor and clear the rows before fetching. The load-more
 * swipe fetches with the current cursor and appends. Every response or error sends false on
 * refreshEvent or loadingMoreEvent, by request kind, and the empty and content views follow the
 * total row count.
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
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.res.beans.LegalRightsBean;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyLegalRightsViewModel extends BaseViewModel<MineModel> {
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public ItemBinding<MyLegalRightsItemViewModel> itemBinding = ItemBinding.of(BR.mineItemViewModel, R.layout.mine_item_legalrights);
    public ObservableInt emptyVisisble = new ObservableInt(View.VISIBLE);
    public ObservableInt contentVisisble = new ObservableInt(View.GONE);
    public ObservableList<MyLegalRightsItemViewModel> items = new ObservableArrayList<>();
    public BindingCommand swipeLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getLegalRightsList(true);
        }
    });
    /**
     * Cursor sent with each request. Example: the first page returns ten rows and the last has id
     * A, so currentData becomes A and the next swipe sends A. A later empty page leaves it at A.
     */
    private String currentData = "";
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshExpose();
        }
    });
    public BindingCommand clickEmptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshExpose();
        }
    });
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingMoreEvent = new SingleLiveEvent<>();

    public MyLegalRightsViewModel(@NonNull Application application, MineModel model) {
        super(application, model);
        getLegalRightsList(false);
    }

    /**
     * The response arrives as a raw BaseResponse through plain Consumers, so the result code and
     * the error toast are handled here rather than by an ApiDisposableObserver.
     */
    private void getLegalRightsList(final boolean loadingMore) {
        model.getMyLegalRightsList(currentData, 10).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).
                subscribe(new Consumer<BaseResponse<List<LegalRightsBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<LegalRightsBean>> listBaseResponse) throws Exception {
                        if (loadingMore) {
                            loadingMoreEvent.setValue(false);
                        } else {
                            refreshEvent.setValue(false);
                        }

                        // Only code "0" adds rows or moves the cursor. Any other code leaves both
                        // unchanged, though the indicator has already been stopped and visibility
                        // below is still updated.
                        if (listBaseResponse.getCode().equals("0")) {
                            // the id of the last item is the cursor for the next page
                            if (listBaseResponse.getResult().size() > 0) {
                                currentData = listBaseResponse.getResult().get(listBaseResponse.getResult().size() - 1).getSgrInfoId();
                            }

                            for (LegalRightsBean legalRightsBean : listBaseResponse.getResult()) {
                                items.add(new MyLegalRightsItemViewModel(MyLegalRightsViewModel.this, legalRightsBean));
                            }
                        }
                        // Visibility depends on all rows so far, so an empty later page keeps the
                        // earlier rows on screen.
                        if (items.size() > 0) {
                            emptyVisisble.set(View.GONE);
                            contentVisisble.set(View.VISIBLE);
                        } else {
                            emptyVisisble.set(View.VISIBLE);
                            contentVisisble.set(View.GONE);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (loadingMore) {
                            loadingMoreEvent.setValue(false);
                        } else {
                            refreshEvent.setValue(false);
                        }
                        // The throwable's message is shown as a short toast; the rows and the
                        // cursor stay as they were.
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }

    private void refreshExpose() {
        // The cursor must be reset before fetching; otherwise the refresh would send the old last
        // row's id and the cleared list would not start from the first page.
        currentData = "";
        items.clear();
        refreshEvent.setValue(true);
        getLegalRightsList(false);
    }
}
