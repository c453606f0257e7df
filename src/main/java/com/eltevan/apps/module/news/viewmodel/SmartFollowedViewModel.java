/*
 * Drives a screen that lists the smart accounts the user follows. getMyAccount clears items, shows
 * loading and requests the list from NewsModel; the result rebuilds items and sets the empty view,
 * and refreshCommand reruns the same request. subscribe sends a request for one account and, on
 * success, reloads the list and posts a RefreshSmartAccountInfo event, while passSubscribe only
 * forwards a bean through subscribeEvent. Every request path shares loadingVisibleOb and
 * emptyVisible.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.model.NewsModel;
import com.eltevan.apps.module.res.beans.SmartAccountBean;
import com.eltevan.apps.module.res.subscriptions.RefreshSmartAccountInfo;
import com.eltevan.apps.module.res.weiget.TipToast;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SmartFollowedViewModel extends BaseViewModel<NewsModel> {
    private List<SmartAccountBean> accountFollowedListBeans = new ArrayList<>();
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Opens the recommended-accounts route with no extras.
     */
    public BindingCommand addMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/news/smartrecommend")
                    .navigation();
        }
    });
    /**
     * Only the followed-account item class gets a layout; any other object placed in items gets
     * none.
     */
    public OnItemBind<Object> onItemBind =new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int i, Object t) {
            if (t.getClass().equals(NewsSmartAccountFollowedItemViewModel.class))
                itemBinding.set(BR.newsItemViewModel, R.layout.news_smart_account_followed_item);
        }
    };
    public ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * Hidden until a request finishes with no data or fails.
     */
    public ObservableInt emptyVisible = new ObservableInt(View.GONE);
    //刷新
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getMyAccount();
        }
    });
    /**
     * Starts visible so loading shows before the first request; every outcome of getMyAccount
     * hides it.
     */
    public ObservableInt loadingVisibleOb = new ObservableInt(View.VISIBLE);
    /**
     * passSubscribe pushes the chosen bean here; this class never observes it itself.
     */
    public SingleLiveEvent<SmartAccountBean> subscribeEvent = new SingleLiveEvent<>();

    public SmartFollowedViewModel(@NonNull Application application, NewsModel model) {
        super(application, model);
    }
    public void getMyAccount(){
        // Items are cleared before the request is made, so while loading and after any failure the
        // list is empty. For example, a failed refresh turns a list of three accounts into the
        // empty view.
        items.clear();
        loadingVisibleOb.set(View.VISIBLE);
        ApiDisposableObserver apiDisposableObserver = new ApiDisposableObserver<List<SmartAccountBean>>() {
            @Override
            public void onResult(List<SmartAccountBean> data) {
                // data may be null; the field is replaced either way, and the loop below guards
                // against null.
                accountFollowedListBeans = data;
                loadingVisibleOb.set(View.GONE);

                // Two accounts, for example, hide the empty view and add two items, while a null
                // or empty list shows the empty view and adds none.
                if(data != null && data.size() > 0 ) {
                    emptyVisible.set(View.GONE);
                }else {
                    emptyVisible.set(View.VISIBLE);
                }
                for (int i = 0; accountFollowedListBeans != null && i < accountFollowedListBeans.size(); i++) {
                    // Each item is given this view model as its host.
                    items.add(new NewsSmartAccountFollowedItemViewModel(SmartFollowedViewModel.this,accountFollowedListBeans.get(i)));
                }
            }

            @Override
            public void onErrorResult(String data) {
                loadingVisibleOb.set(View.GONE);
                emptyVisible.set(View.VISIBLE);
            }

            @Override
            public void onError(Throwable throwable) {
                loadingVisibleOb.set(View.GONE);
                emptyVisible.set(View.VISIBLE);
            }
        };
        // doOnSubscribe(this) passes this view model the subscription when it starts, and the
        // observer runs after RxUtils.schedulersTransformer() is applied.
        model.myWisdomAccount().compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(apiDisposableObserver);
    }
    /**
     * Only the account id leaves the bean. On success, getMyAccount reloads the list, so it
     * briefly empties items and shows loading, and a RefreshSmartAccountInfo event is posted with
     * postSticky. Either kind of failure shows the same toast and leaves the list untouched.
     */
    public void subscribe(SmartAccountBean bean){
        ApiDisposableObserver smartSubscribeObserver = new ApiDisposableObserver<String>() {
            @Override
            public void onResult(String data) {
                getMyAccount();
                RxBus.getDefault().postSticky(new RefreshSmartAccountInfo());
            }

            @Override
            public void onErrorResult(String data) {
                TipToast.showTextToas(SmartFollowedViewModel.this.getApplication(),"操作失败");
            }

            @Override
            public void onError(Throwable throwable) {
                TipToast.showTextToas(SmartFollowedViewModel.this.getApplication(),"操作失败");
            }
        };
        model.subscribeWisdomAccount(bean.getAccountId()).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(smartSubscribeObserver);
    }
    /**
     * Makes no request; it only emits the bean through subscribeEvent for an observer to act on.
     */
    public void passSubscribe(SmartAccountBean bean){
        subscribeEvent.setValue(bean);
    }
}
