/*
 * Drives a screen that lists the user's reports, fetched ten per page from MineModel.getExposes
 * and shown as ExposeItemViewModel rows. refreshExpose clears the list and page and posts true on
 * refreshEvent, while load-more keeps the rows and asks for the next page. getExposeList's
 * callbacks post false on refreshEvent or loadingMoreEvent so the view can stop its spinner,
 * append rows on success, and choose the empty or content panel from the row count.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.model.MineModel;
import com.eltevan.apps.module.mvvm.BR;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.res.beans.ExposeBean;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyExposeViewModel extends BaseViewModel<MineModel> {
    /**
     * Page to request next; starts at 1, grows only after a non-empty page and returns to 1 on
     * refresh.
     */
    private int currentData = 1;
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ItemBinding<ExposeItemViewModel> itemBinding = ItemBinding.of(BR.mineItemViewModel, R.layout.mine_item_expose);

    public ObservableInt emptyVisisble = new ObservableInt(View.VISIBLE);
    public ObservableInt contentVisisble = new ObservableInt(View.GONE);

    public ObservableList<ExposeItemViewModel> items = new ObservableArrayList<>();
    public BindingCommand swipeLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getExposeList(true);
        }
    });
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

    public MyExposeViewModel(Application application, MineModel model) {
        super(application, model);
       getExposeList(false);
    }

    private void getExposeList(boolean isLoadingMore) {
        model.getExposes(currentData, 10).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this).subscribe(new Consumer<BaseResponse<List<ExposeBean>>>() {
            @Override
            public void accept(BaseResponse<List<ExposeBean>> res) throws Exception {
                // The spinner is stopped before the code is checked, so it ends on any response,
                // including a failed one.
                if (isLoadingMore){
                    loadingMoreEvent.setValue(false);
                }else{
                    refreshEvent.setValue(false);
                }
                if (res.getCode().equals("0")){
                    // An empty page keeps the number, so the next load-more requests the same page
                    // again.
                    if (res.getResult().size()>0){
                        currentData++;
                    }
                    for (ExposeBean bean:res.getResult()){
                        items.add(new ExposeItemViewModel(MyExposeViewModel.this,bean));
                    }
                }
                // Runs whatever the code was, so a failed first load leaves items empty and shows
                // the empty panel.
                if (items.size()>0){
                    emptyVisisble.set(View.GONE);
                    contentVisisble.set(View.VISIBLE);
                }else{
                    emptyVisisble.set(View.VISIBLE);
                    contentVisisble.set(View.GONE);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // An error also stops the spinner; rows already loaded stay in place.
                if (isLoadingMore){
                    loadingMoreEvent.setValue(false);
                }else{
                    refreshEvent.setValue(false);
                }
                ToastUtils.showShort(throwable.getMessage());
            }
        });
    }

    private void refreshExpose() {
        // The page is reset and rows cleared before the spinner is shown and page 1 is requested.
        currentData=1;
        items.clear();
        refreshEvent.setValue(true);
        getExposeList(false);
    }
}
