/*
 * Drives the smart-account recommendation page. One request loads every category with its
 * accounts, which become a row of category tabs and the account list of the selected category.
 * getSmartList blocks overlapping loads, rebuilds the tabs through initColumn, which resets the
 * selection to the first category, and then fills smartItems from the category whose name matches
 * selectedName. Each tab gets selectedListener, which changes the selection and refills smartItems
 * from the cached response with no new request. toSubscribe follows the search page's flow,
 * rebinding rows by index against smartAccountFollowedBeans.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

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
import com.eltevan.apps.module.res.beans.RecommendSmartAccount;
import com.eltevan.apps.module.res.beans.SmartAccountBean;
import com.eltevan.apps.module.res.beans.SmartColumnBean;
import com.eltevan.apps.module.res.subscriptions.RefreshSmartAccountInfo;
import com.eltevan.apps.module.res.weiget.TipToast;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class NewsSmartRecommendViewModel extends BaseViewModel<NewsModel> {
    /**
     * Selection shared by initColumn and selectedListener; accounts are looked up by selectedName,
     * not by id, and the name holds a default tab title until data arrives.
     */
    public String selectedId = "";
    public String selectedName = "热门";

    //智慧号的分类
    private List<SmartColumnBean> accountFollowedListBeans = new ArrayList<>();
    //当前分类下的智慧号数据
    private List<SmartAccountBean> smartAccountFollowedBeans = new ArrayList<>();

    /**
     * The last full response, kept so that switching tabs needs no new request.
     */
    private List<RecommendSmartAccount> recommendSmartAccountList = new ArrayList<>();


    //返回上一页
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    //点击搜索
    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Opens the search page through ARouter by its route path.
            ARouter.getInstance().build("/news/smartrecommendsearch")
                    .navigation();
        }
    });


    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Pull-to-refresh reloads everything; getSmartList ignores the call while a load is
            // running.
            getSmartList();
        }
    });

    public NewsSmartRecommendViewModel(Application application, NewsModel model) {
        super(application, model);
    }

    public ObservableList<NewsSmartColumnItemViewModel> smartColumnItems = new ObservableArrayList<>();
    public final OnItemBind<NewsSmartColumnItemViewModel> onColumnItemBind = new OnItemBind<NewsSmartColumnItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, NewsSmartColumnItemViewModel item) {
            if (item.getClass().equals(NewsSmartColumnItemViewModel.class)) {
                itemBinding.set(com.eltevan.apps.module.news.BR.itemViewModel, R.layout.news_item_smart_column);
            }
        }
    };

    public ObservableList<NewsSmartNoColumnItemViewModel> smartItems = new ObservableArrayList<>();
    public final OnItemBind<NewsSmartNoColumnItemViewModel> onSmartItemBind = new OnItemBind<NewsSmartNoColumnItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, NewsSmartNoColumnItemViewModel item) {
            if (item.getClass().equals(NewsSmartNoColumnItemViewModel.class)) {
                itemBinding.set(com.eltevan.apps.module.news.BR.itemViewModel, R.layout.news_item_smart_no_column);
            }
        }
    };
    //更新选择的id值
    private UpdateSelectedListener selectedListener = new UpdateSelectedListener() {
        @Override
        public void updateSelected(String selectId, String selectName) {
            // Called by a tab item with its own column id and name.
            selectedId = selectId;
            selectedName = selectName;
            //更新选中的状态
            for (NewsSmartColumnItemViewModel item : smartColumnItems) {
                // Every tab gets the new id so that each can compare it with its own and update
                // its selected look.
                item.updateSelectStatus(selectedId);
            }

            //切换分类后重新拼接当前分类下的
            //首先获取智慧号的数据
            for (RecommendSmartAccount value : recommendSmartAccountList) {
                // Matches by category name: if two categories share a name the last one wins, and
                // if none matches, the previous account list is kept.
                if (TextUtils.equals(selectedName, value.getCateName())) {
                    smartAccountFollowedBeans = value.getAccountList();
                }
            }
            //添加当前对应的分类的智慧号
            smartItems.clear();  //清空列表，回调进行添加
            // The empty view shows when the chosen category's list is null or has no accounts.
            emptyVisible.set(smartAccountFollowedBeans != null && smartAccountFollowedBeans.size() > 0 ? View.GONE : View.VISIBLE);
            for (int i = 0; smartAccountFollowedBeans != null && i < smartAccountFollowedBeans.size(); i++) {
                smartItems.add(new NewsSmartNoColumnItemViewModel(NewsSmartRecommendViewModel.this, smartAccountFollowedBeans.get(i)));
            }

        }
    };


    //是否正在加载
    private boolean isLoading;

    public void getSmartList() {
        //开始工作
        if (isLoading) {
            // A call made during a pending load is dropped; isLoading is reset in every callback.
            return;
        }
        // Cleared up front so the list stays empty while loading and onResult can simply append.
        smartItems.clear();  //清空列表，回调进行添加
        isLoading = true;
        loadingVisibleOb.set(View.VISIBLE);
        ApiDisposableObserver<List<RecommendSmartAccount>> smartAccount = new ApiDisposableObserver<List<RecommendSmartAccount>>() {
            @Override
            public void onResult(List<RecommendSmartAccount> value) {
                isLoading = false;
                loadingVisibleOb.set(View.GONE);

                // Cached before initColumn, which reads it and moves the selection to the first
                // category. For a response [A, B], the tabs get ids "1" and "2", the selection
                // becomes "1"/"A" and the loop below takes A's accounts.
                recommendSmartAccountList = value;
                //首先获取分类接口
                initColumn();
                //此时分类已经刷新了，重新获取智慧号的数据通知页面刷新
                //首先获取智慧号的数据
                for (RecommendSmartAccount smartAccount : value) {
                    if (TextUtils.equals(selectedName, smartAccount.getCateName())) {
                        smartAccountFollowedBeans = smartAccount.getAccountList();
                    }
                }

                if (smartAccountFollowedBeans != null && smartAccountFollowedBeans.size() > 0) {
                    emptyVisible.set(View.GONE);
                    //添加当前对应的分类的智慧号
                    for (int i = 0; i < smartAccountFollowedBeans.size(); i++) {
                        smartItems.add(new NewsSmartNoColumnItemViewModel(NewsSmartRecommendViewModel.this, smartAccountFollowedBeans.get(i)));
                    }
                } else {
                    emptyVisible.set(View.VISIBLE);
                }


            }

            @Override
            public void onErrorResult(String value) {
                isLoading = false;
                loadingVisibleOb.set(View.GONE);
                emptyVisible.set(View.VISIBLE);
            }

            @Override
            public void onError(Throwable error) {
                isLoading = false;
                loadingVisibleOb.set(View.GONE);
                emptyVisible.set(View.VISIBLE);
            }
        };

        model.recommendWisdomAccountAll()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(smartAccount);

    }

    /**
     * 重新更新智慧号的分类
     */
    private void initColumn() {
        accountFollowedListBeans.clear();
        smartColumnItems.clear();

        // Column ids are 1-based positions turned into strings: categories A, B, C get ids "1",
        // "2", "3", with their category names as titles.
        for (int i = 0; i < recommendSmartAccountList.size(); i++) {
            SmartColumnBean smartColumnBean = new SmartColumnBean();
            smartColumnBean.setColumnId("" + (i + 1));
            smartColumnBean.setColumnName(recommendSmartAccountList.get(i).getCateName());
            accountFollowedListBeans.add(smartColumnBean);
        }
        for (int i = 0; i < accountFollowedListBeans.size(); i++) {
            smartColumnItems.add(new NewsSmartColumnItemViewModel(this, accountFollowedListBeans.get(i), selectedListener));
        }
        // With an empty response the previous selection is kept.
        if (accountFollowedListBeans.size() > 0) {
            //默认选中第一条
            selectedId = accountFollowedListBeans.get(0).getColumnId();
            selectedName = accountFollowedListBeans.get(0).getColumnName();
        }
        //更新选中的状态
        for (NewsSmartColumnItemViewModel item : smartColumnItems) {
            item.updateSelectStatus(selectedId);
        }
    }

    /**
     * Callback from a category tab to this view model, carrying the tapped column's id and name.
     */
    public interface UpdateSelectedListener {
        void updateSelected(String selectedId, String selectName);
    }

    //对应的智慧号的  订阅和 取消订阅的请求
    public SingleLiveEvent<SmartAccountBean> subscribeEvent = new SingleLiveEvent<>();

    /**
     * Only passes the bean to the observing view; no request is made here.
     */
    public void passSubscribe(SmartAccountBean bean) {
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
                for (int i = 0; i < smartItems.size(); i++) {
                    // Row i is rebound to bean i of the current category, which matches because
                    // smartItems were built in order from that same list.
                    smartItems.get(i).updateView(smartAccountFollowedBeans.get(i));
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

        // On failure only a toast appears, and the bean's subscribed state is left unchanged.
        model.subscribeWisdomAccount(smartAccountBean.getAccountId())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(smartAccount);
    }

    //控制加载视图显示
    public ObservableInt loadingVisibleOb = new ObservableInt(View.VISIBLE);
    //控制空视图显示
    public ObservableInt emptyVisible = new ObservableInt(View.GONE);
}
