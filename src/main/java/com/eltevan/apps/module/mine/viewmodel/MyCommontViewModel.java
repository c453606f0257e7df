/*
 * Drives a screen that lists the user's comments, ten per page from MineModel.getComments, and
 * lets the user delete them. Refresh and load-more both go through getCommontList, whose callbacks
 * append rows to items, keep commontListBeanList in step with them and post false on refreshEvent
 * or loadingMoreEvent so the view can stop its spinner. removeItems deletes a comment on the
 * server and then removes the matching bean and row by shared index. Visibility of the empty and
 * content panels follows whether items is empty.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.model.MineModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.res.beans.CommontBean;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyCommontViewModel extends BaseViewModel<MineModel> {

    /**
     * Page to request next; starts at 1 and is reset by refreshCommntList.
     */
    private int currentPage=1;
    /**
     * Parallel to items: same beans in the same order, so index i in one matches row i in the
     * other, which removeItems relies on.
     */
    private List<CommontBean> commontListBeanList=new ArrayList<>();
    public BindingCommand backCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public ItemBinding<CommontItemViewModel> itemBinding = ItemBinding.of(BR.mineItemViewModel, R.layout.mine_item_commont);
    public ObservableList<CommontItemViewModel> items = new ObservableArrayList<>();

    public BindingCommand refreshCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshCommntList();
        }
    });

    public BindingCommand onLoadMoreCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getCommontList(true);
        }
    });
    public BindingCommand clickEmptyCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshCommntList();
        }
    });

    /**
     * The Integer argument is not used; the command only posts true on loadingMoreEvent to tell
     * the view that paging started.
     */
    public BindingCommand<Integer> recycleLoadMore = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer o) {
            loadingMoreEvent.setValue(true);
        }
    });

    public SingleLiveEvent<CommontBean> showDeleteDialogEvent = new SingleLiveEvent<>();
    /**
     * Each of these two posts true when its kind of load starts and false once the response or
     * error for it arrives.
     */
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingMoreEvent = new SingleLiveEvent<>();
    public ObservableInt emptyVisisble = new ObservableInt(View.VISIBLE);
    public ObservableInt contentVisisble = new ObservableInt(View.GONE);

    public MyCommontViewModel(Application application, MineModel model) {
        super(application, model);
        // The first load runs as a refresh, so it clears commontListBeanList and ends the refresh
        // spinner.
        getCommontList(false);
    }

    private void getCommontList(boolean isLoadMore) {
        model.getComments(currentPage, 10).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this).subscribe(new Consumer<BaseResponse<List<CommontBean>>>() {
            @Override
            public void accept(BaseResponse<List<CommontBean>> res) throws Exception {
                if (res.getCode().equals("0")){
                    // The page advances on every "0" response, even one with an empty result.
                    currentPage++;
                    if (isLoadMore){
                        loadingMoreEvent.setValue(false);
                    }else{
                        // On refresh the bean list is cleared only here, once the response
                        // arrives; items was already cleared when the refresh began.
                        commontListBeanList.clear();
                        refreshEvent.setValue(false);
                    }
                    List<CommontBean> beans=res.getResult();
                    commontListBeanList.addAll(commontListBeanList.size(),beans);
                    for (CommontBean bean:beans){
                        items.add(new CommontItemViewModel(MyCommontViewModel.this,bean));
                    }
                    if (items.size()>0){
                        emptyVisisble.set(View.GONE);
                        contentVisisble.set(View.VISIBLE);
                    }else{
                        emptyVisisble.set(View.VISIBLE);
                        contentVisisble.set(View.GONE);
                    }
                }else{
                    // A code other than "0" only ends the spinner and leaves the rows as they
                    // were.
                    if (isLoadMore){
                        loadingMoreEvent.setValue(false);
                    }else{
                        commontListBeanList.clear();
                        refreshEvent.setValue(false);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (isLoadMore){
                    loadingMoreEvent.setValue(false);
                }else{
                    commontListBeanList.clear();
                    refreshEvent.setValue(false);
                }
                ToastUtils.showShort(throwable.getMessage());
            }
        });
    }

    private void refreshCommntList() {
        // Items and page are reset before the spinner is shown and the request sent, so the first
        // page fills an empty list.
        items.clear();
        currentPage=1;
        refreshEvent.setValue(true);
        getCommontList(false);
    }

    public void removeItems(CommontBean tmpBean) {
        model.deleteCommont(tmpBean.getDiscussId()).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this).subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> res) throws Exception {
                if (res.getCode().equals("0")){
                    // Finds the bean by equals and removes the row at the same index, relying on
                    // the two lists sharing order.
                    for (int i=0;i<commontListBeanList.size();i++){
                        if (tmpBean.equals(commontListBeanList.get(i))){
                            commontListBeanList.remove(tmpBean);
                            items.remove(i);
                        }
                    }
                    // Switches to the empty panel once no beans are left.
                    if (commontListBeanList.size()==0){
                        emptyVisisble.set(View.VISIBLE);
                        contentVisisble.set(View.GONE);
                    }
                }
            }
        }, throwable -> {
            TipToast.showTextToas(getApplication(),"删除失败");
        });
    }

    /**
     * Sends a like for the given item and media type through the model; neither callback changes
     * any state of this view model.
     */
    public void clickLikeCommand(String itemId, String mediaType) {
        model.addLike(itemId,mediaType).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this).subscribe(res -> {
            res.getCode().equals("0");
        }, throwable -> {
        });
    }
}
