/*
 * Runs a keyword search for smart accounts and supports subscribing to results. Three triggers
 * share the same checks (no search in flight, non-empty text), then clear items and call
 * getSmartList: the search button, the keyboard search action and a RefreshSmartAccountInfo event
 * on RxBus. getSmartList fills items from the response and toggles the empty view. passSubscribe
 * forwards a bean to the view through subscribeEvent. toSubscribe sends the subscribe request,
 * posts a sticky RefreshSmartAccountInfo and rebinds every row by index from
 * smartAccountFollowedBeans.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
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

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 1，网络请求数据
 * 2，订阅和成功订阅的回调 ，，
 *
 */

public class NewsSmartRecommendSearchViewModel extends BaseViewModel<NewsModel> {
    //智慧号的搜索原始数据
    private List<SmartAccountBean> smartAccountFollowedBeans = new ArrayList<>();

    public NewsSmartRecommendSearchViewModel(Application application, NewsModel model) {
        super(application, model);
    }

    //返回上一页
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //清除内容
    public BindingCommand deleteKeyWordsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears the query and hides the clear icon; this is the only place the icon is
            // hidden, since edtSearchChanged only ever shows it.
            edtText.set("");
            deleteVisibility.set(View.INVISIBLE);
        }
    });
    //点击搜索
    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Taps are ignored while a request is outstanding, so two responses cannot both append
            // to items.
            if (isWorking) {
                return; //正在工作 return
            }

            if (TextUtils.isEmpty(edtText.get())) {
                return;
            }


            // The list is emptied before the request because onResult only appends.
            items.clear();  //清空列表，回调进行添加
            getSmartList();
        }
    });


    //搜索框的 输入内容，获取 属性
    public ObservableField<String> edtText = new ObservableField<>();
    //软键盘搜索

    public BindingCommand<Integer> searchActionListener = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer actionId) {

            // Action id 0 is accepted as well as IME_ACTION_SEARCH, so an Enter key that reports
            // no specific action also starts a search.
            if ((actionId == 0 || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                if (isWorking) {
                    return; //正在工作 return
                }

                if (TextUtils.isEmpty(edtText.get())) {
                    return;
                }

                items.clear();  //清空列表，回调进行添加
                getSmartList();
            }

        }
    });

    public BindingCommand<String> edtSearchChanged = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            // The clear icon appears for non-empty text only; empty text leaves its visibility as
            // it was.
            if (!TextUtils.isEmpty(text)) {
                deleteVisibility.set(View.VISIBLE);
            }

            edtText.set(text);
        }
    });

    //控制空视图显示
    public ObservableInt emptyVisible = new ObservableInt(View.GONE);
    //控制内容显示
    public ObservableInt contentVisible = new ObservableInt(View.VISIBLE);


    //显示清除的输入的图标
    public ObservableInt deleteVisibility = new ObservableInt(View.INVISIBLE);

    //onRefreshCommand 下拉刷新命令
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });


    public ObservableList<NewsSmartNoColumnSearchItemViewModel> items = new ObservableArrayList<>();
    /**
     * Only items whose runtime class is exactly NewsSmartNoColumnSearchItemViewModel get a layout;
     * a subclass would not match.
     */
    public final OnItemBind<NewsSmartNoColumnSearchItemViewModel> onItemBind = new OnItemBind<NewsSmartNoColumnSearchItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, NewsSmartNoColumnSearchItemViewModel item) {
            if (item.getClass().equals(NewsSmartNoColumnSearchItemViewModel.class)) {
                itemBinding.set(com.eltevan.apps.module.news.BR.itemViewModel, R.layout.news_item_smart_no_search_item);
            }
        }
    };

    private Disposable refreshHomeEvent;

    @Override
    public void onCreate() {
        super.onCreate();
        initDisposable();

    }

    /**
     * 注册订阅事件
     */
    private void initDisposable() {
        // Re-runs the current query whenever a RefreshSmartAccountInfo event arrives, with the
        // same guards as the search commands; the Disposable is registered through addSubscribe.
        refreshHomeEvent = RxBus.getDefault().toObservable(RefreshSmartAccountInfo.class).subscribe(new Consumer<RefreshSmartAccountInfo>() {
            @Override
            public void accept(RefreshSmartAccountInfo refreshHome) throws Exception {
                if (isWorking) {
                    return; //正在工作 return
                }

                if (TextUtils.isEmpty(edtText.get())) {
                    return;
                }


                items.clear();  //清空列表，回调进行添加
                getSmartList();
            }
        });
        addSubscribe(refreshHomeEvent);
    }


    //是否正在搜索
    private boolean isWorking;

    private void getSmartList() {
        //开始工作
        isWorking = true;
        ApiDisposableObserver<List<SmartAccountBean>> smartAccount = new ApiDisposableObserver<List<SmartAccountBean>>() {
            @Override
            public void onResult(List<SmartAccountBean> value) {

                isWorking = false;
                // Kept so toSubscribe can rebind rows by index; when value is null or empty, the
                // loop adds nothing and the empty view shows.
                smartAccountFollowedBeans = value;
                if (value != null && value.size() > 0) {
                    emptyVisible.set(View.GONE);
                } else {
                    emptyVisible.set(View.VISIBLE);
                }

                for (int i = 0; value != null && i < value.size(); i++) {
                    items.add(new NewsSmartNoColumnSearchItemViewModel(NewsSmartRecommendSearchViewModel.this, value.get(i)));
                }

            }

            @Override
            public void onErrorResult(String value) {
                isWorking = false;
                emptyVisible.set(View.VISIBLE);
            }

            @Override
            public void onError(Throwable error) {
                isWorking = false;
                emptyVisible.set(View.VISIBLE);
            }
        };

        // Sends the current text; schedulersTransformer sets the threading, and
        // doOnSubscribe(this) hands the subscription's Disposable to this view model.
        model.searchWisdomAccount(edtText.get())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(smartAccount);

    }

    //对应的智慧号的  订阅和 取消订阅的请求
    public SingleLiveEvent<SmartAccountBean> subscribeEvent = new SingleLiveEvent<>();

    public void passSubscribe(SmartAccountBean bean) {
        // Only passes the bean to the observing view; no request is made here.
        subscribeEvent.setValue(bean);
    }


    /**
     * //订阅
     */
    public void toSubscribe(SmartAccountBean smartAccountBean) {
        ApiDisposableObserver<String> smartAccount = new ApiDisposableObserver<String>() {
            @Override
            public void onResult(String value) {
                //刷新整体页面
                RxBus.getDefault().postSticky(new RefreshSmartAccountInfo());
                //直接更新状态
                smartAccountBean.setHasSubscribed(value);
                // Row i is rebound to bean i, which matches because getSmartList built items in
                // the same order from smartAccountFollowedBeans; the passed bean shows its new
                // state only if it is that same list object.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).updateView(smartAccountFollowedBeans.get(i));
                }
            }

            @Override
            public void onErrorResult(String value) {
                TipToast.showTextToas(getApplication(), "订阅失败");
            }

            @Override
            public void onError(Throwable error) {
                TipToast.showTextToas(getApplication(), "订阅失败");
            }
        };

        // On failure only a toast appears, and the bean's subscribed state is left as it was.
        model.subscribeWisdomAccount(smartAccountBean.getAccountId())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(smartAccount);


    }
}
