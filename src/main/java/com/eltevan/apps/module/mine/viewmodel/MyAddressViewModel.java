/*
 * Backs the address list screen. It loads the user's addresses from MineModel.queryMyAddr, wraps
 * each one in a MyAddressItemViewModel in items, and drives a loading indicator and an empty hint
 * while doing so. The list reloads on the refresh command and on every RefreshList event from
 * RxBus, and both clear items first because getMyAddresses only appends. A row's selection arrives
 * through bindAddress and goes out as selectAddressEvent. onGiftBindAddress links a gift to an
 * address on the server, closes the screen on success and posts RefreshGiftBind.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.eltevan.apps.module.res.beans.MyAddrBean;
import com.eltevan.apps.module.res.beans.MyGiftBean;
import com.eltevan.apps.module.res.subscriptions.RefreshGiftBind;
import com.eltevan.apps.module.res.subscriptions.RefreshList;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 1 显示当前用户所有收货地址
 * 2 选中某个地址 把地址信息设置给当前礼物 （礼物id：当前点击的地址id）
 * */
public class MyAddressViewModel extends BaseViewModel<MineModel>{

    /**
     * Holds the RefreshList subscription, which is also handed to addSubscribe.
     */
    private Disposable refreshListEvent;

    //返回命令
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //刷新的命令
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Clearing before reloading keeps the old rows from being added a second time.
            items.clear();
            getMyAddresses();
        }
    });

    //空数据提示的显示
    public ObservableInt emptyVisible=new ObservableInt(View.GONE);

    public BindingCommand addCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/myaddressnew")
             .navigation();
        }
    });

    //给RecyclerView添加ItemBinding
    public ItemBinding<MyAddressItemViewModel> itemBinding = ItemBinding.of(BR.mineItemViewModel, R.layout.mine_address_item);
    //给RecyclerView添加ObservableList
    public ObservableList<MyAddressItemViewModel> items = new ObservableArrayList<>();

    /**
     * Carries the address picked in a row to whoever observes this screen; nothing in this class
     * reads it back.
     */
    public SingleLiveEvent<MyAddrBean> selectAddressEvent = new SingleLiveEvent<>();
    //加载动画
    public ObservableInt loadingVisibleOb=new ObservableInt(View.VISIBLE);


    /**
     * Subscribes to refresh events before the first load, so a RefreshList posted after
     * construction triggers a reload.
     */
    public MyAddressViewModel(Application application, MineModel model){
        super(application,model);
        initDisposable();
        getMyAddresses();
    }

    private void initDisposable() {
        //订阅刷新列表事件
        addSubscribe(refreshListEvent = RxBus.getDefault().toObservable(RefreshList.class)
                .subscribe(new Consumer<RefreshList>() {
                    @Override
                    public void accept(RefreshList refreshList) throws Exception {
                        // Uses the same clear-then-load order as refreshCommand.
                        items.clear();
                        getMyAddresses();//刷新地址列表
                    }
                }));

    }

    private void getMyAddresses() {
        loadingVisibleOb.set(View.VISIBLE);
        ApiDisposableObserver<List<MyAddrBean>> addrObserver = new ApiDisposableObserver<List<MyAddrBean>>() {
            @Override
            public void onResult(List<MyAddrBean> addrBeanList) {

                loadingVisibleOb.set(View.GONE);
                // A null or empty response shows the empty hint, and rows are added only for a
                // non-null list.
                if(addrBeanList!=null&&addrBeanList.size()>0){
                    emptyVisible.set(View.GONE);
                }else {
                    emptyVisible.set(View.VISIBLE);
                }

                if(addrBeanList!=null){
                    for(MyAddrBean bean:addrBeanList){
                        MyAddressItemViewModel addressItemViewModel = new MyAddressItemViewModel(MyAddressViewModel.this,bean);
                        items.add(addressItemViewModel);
                    }
                }

            }

            @Override
            public void onErrorResult(String errorMsg) {
                // Both failure paths hide the loader and show the empty hint without touching
                // items.
                loadingVisibleOb.set(View.GONE);
                emptyVisible.set(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                loadingVisibleOb.set(View.GONE);
                emptyVisible.set(View.VISIBLE);
            }
        };
        // Results pass through RxUtils.schedulersTransformer, and this view model is given to
        // doOnSubscribe as the subscription callback.
        model.queryMyAddr()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this).subscribe(addrObserver);
    }

    //选择这个地址
    public void bindAddress(MyAddrBean beanAddr) {
        selectAddressEvent.setValue(beanAddr);
    }

    //绑定礼物与选择的地址
    public void onGiftBindAddress(MyGiftBean myGiftBean, MyAddrBean beanAddr) {
        ApiDisposableObserver<Object> observer=new ApiDisposableObserver<Object>() {
            @Override
            public void onResult(Object o) {
                // Finishes the screen first, then posts RefreshGiftBind on RxBus.
                finish();
                RxBus.getDefault().postSticky(new RefreshGiftBind());
            }
        };
        // Sends the gift's getMyGiftId and the address's getMyAddrId, so both beans must be
        // non-null.
        model.bindAddr(myGiftBean.getMyGiftId(),beanAddr.getMyAddrId())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(observer);

    }
}
