/*
 * Drives the screen for one 智汇号 account: a header with the account's details and a paged list of
 * its news. The host supplies the account through injectSmartAccountDetail and starts loading with
 * getAccountDetail. Each successful page appends item view models to items and advances
 * currentPage; refreshCommntList clears the list and restarts at page 1. The pull-to-refresh and
 * load-more indicators are closed through refreshSwipeEvent and loadingMoreEvent. subscribeCommand
 * only raises subscribeEvent; the result of subscribe then restyles the follow button and posts a
 * sticky RefreshSmartAccountInfo on RxBus.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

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
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.SmartAccountBean;
import com.eltevan.apps.module.res.beans.SmartAccountNewsBean;
import com.eltevan.apps.module.res.subscriptions.RefreshSmartAccountInfo;
import com.eltevan.apps.module.res.weiget.TipToast;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NewsSmartDetailViewModel extends BaseViewModel<NewsModel> {
    /**
     * Next page number to request. It starts at 1, goes up by one after each successful page, and
     * goes back to 1 only in refreshCommntList; for example, after two successful loads it is 3,
     * so the next load-more asks for page 3.
     */
    private int currentPage = 1;

    public NewsSmartDetailViewModel(Application application, NewsModel model) {
        super(application, model);
    }

    //返回按钮的点击事件
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Last account id passed to getAccountDetail. The refresh, empty-view and load-more commands
     * reuse it, so getAccountDetail must run once before any of them or they pass null.
     */
    private String accountId;

    /**
     * 分页获取智汇号的新闻列表
     * @param accountId
     */
    public void getAccountDetail(String accountId,boolean loadingMore){
        // Stored first so that later refresh and load-more calls target the same account.
        this.accountId = accountId;
        loadingVisibleOb.set(View.VISIBLE);
        ApiDisposableObserver observer = new ApiDisposableObserver<SmartAccountNewsBean>(){

            @Override
            public void onResult(SmartAccountNewsBean smartAccountNewsBean) {
                loadingVisibleOb.set(View.GONE);
                // The page advances only on success, so after a failure the next request asks for
                // the same page number again.
                currentPage++;
                // Closes only the indicator that started this request: the load-more footer or the
                // pull-to-refresh spinner.
                if(loadingMore){
                    loadingMoreEvent.setValue(false);
                }else{
                    refreshSwipeEvent.setValue(false);
                }
                List<NewsMapBean.NewsLsBean.ClassicNewsBean> temp =  smartAccountNewsBean.getList();
                // Only a first or refreshed page chooses between the empty and content views; a
                // load-more page with no items leaves the views as they are.
                if(!loadingMore){
                    //刷新时根据数据是否为空切换空页面和内容
                    if(temp.size() > 0){
                        emptyVisisble.set(View.GONE);
                        contentVisibleOb.set(View.VISIBLE);
                    }else{
                        emptyVisisble.set(View.VISIBLE);
                        contentVisibleOb.set(View.GONE);
                    }
                }
                // Rows are appended, never replaced; clearing happens in refreshCommntList before
                // page 1 is requested.
                for (NewsMapBean.NewsLsBean.ClassicNewsBean bean : temp){
                    items.add(new NewsSmartDetailMediaItemViewModel(NewsSmartDetailViewModel.this,bean));
                }
            }

            @Override
            public void onErrorResult(String msg) {
                // On both failure paths currentPage stays unchanged, and the empty view is shown
                // and the content hidden whatever the value of loadingMore.
                loadingVisibleOb.set(View.GONE);
                emptyVisisble.set(View.VISIBLE);
                contentVisibleOb.set(View.GONE);
                if(loadingMore){
                    loadingMoreEvent.setValue(false);
                }else{
                    refreshSwipeEvent.setValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingVisibleOb.set(View.GONE);
                emptyVisisble.set(View.VISIBLE);
                contentVisibleOb.set(View.GONE);
                if(loadingMore){
                    loadingMoreEvent.setValue(false);
                }else{
                    refreshSwipeEvent.setValue(false);
                }
            }
        };

        // Asks for a fixed page size of 10 at currentPage. This view model is passed as the
        // doOnSubscribe consumer, so it receives the Disposable of each request.
        model.wisdomAccountNews(accountId,currentPage,10)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(NewsSmartDetailViewModel.this)
                .subscribe(observer);
    }

    /**
     * Binds each row to the layout variable newsItemViewModel inside the media item layout.
     */
    public ItemBinding<NewsSmartDetailMediaItemViewModel> onItemBind = ItemBinding.of(BR.newsItemViewModel,R.layout.news_smart_detail_item_media);

    public ObservableList<NewsSmartDetailMediaItemViewModel> items = new ObservableArrayList<>();

    //智汇号title
    public ObservableField<String> accountName = new ObservableField<>("未知");

    /**
     * Follow button background; it keeps the unsubscribed style until injectSubscribeState or
     * subscribe sets it.
     */
    public ObservableInt followState = new ObservableInt(R.drawable.shape_smart_text_un_bg);
    public ObservableField<String> followStateText = new ObservableField<>("未知");

    public ObservableField<String> accountDes = new ObservableField<>("未知");

    /**
     * Follow text colour; red until a subscribed state is applied, then grey.
     */
    public ObservableInt followStateColor = new ObservableInt(Color.parseColor("#F85959"));

    /**
     * Carries false when a refresh request ends, whether it succeeds or fails; refreshCommntList
     * sends true before it starts the request.
     */
    public SingleLiveEvent<Boolean> refreshSwipeEvent = new SingleLiveEvent<>();

    /**
     * Carries false when a load-more request ends, whether it succeeds or fails.
     */
    public SingleLiveEvent<Boolean> loadingMoreEvent = new SingleLiveEvent<>();

    /**
     * The empty and content views both start hidden, so only the loading view can show before the
     * first result arrives.
     */
    public ObservableInt emptyVisisble = new ObservableInt(View.GONE);
    public ObservableInt contentVisibleOb = new ObservableInt(View.GONE);

    public ObservableInt serviceIconPlaceHolder = new ObservableInt(R.drawable.placeholder1);
    public ObservableField<String> smartIconOb = new ObservableField<>();

    /**
     * 注入智汇号详情信息
     * @param smartAccountBean
     */
    public void injectSmartAccountDetail(SmartAccountBean smartAccountBean){
        accountName.set(smartAccountBean.getAccountName());
        smartIconOb.set(smartAccountBean.getPicUrl());
        accountDes.set(smartAccountBean.getAccountDesc());
        // A hasSubscribed value of "1" means the user already follows this account.
        injectSubscribeState(smartAccountBean.getHasSubscribed());
    }

    /**
     * Restarts paging. It clears items first so page 1 does not append below old rows, resets
     * currentPage, and sends true on refreshSwipeEvent before the request. Both pull-to-refresh
     * and a tap on the empty view use it.
     */
    private void refreshCommntList(){
        items.clear();
        currentPage = 1;
        refreshSwipeEvent.setValue(true);
        getAccountDetail(accountId,false);
    }


    /**
     * The empty string it carries has no meaning; only the firing matters. refreshEvent carries
     * the raw result string from subscribe.
     */
    public SingleLiveEvent<String> subscribeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> refreshEvent = new SingleLiveEvent<>();

    /**
     *根据订阅状态设置样式和文字
     * @param status
     */
    private void injectSubscribeState(String status){
        // TextUtils.equals also accepts null, so any value other than "1", null included, gives
        // the unsubscribed style: for example "0" gives the text 订阅 in red with the un_bg shape.
        if(TextUtils.equals("1",status)){
            followStateText.set("已订阅");
            followStateColor.set(Color.parseColor("#CCCCCC"));
            followState.set(R.drawable.shape_smart_text_bg);
        }else{
            followStateText.set("订阅");
            followStateColor.set(Color.parseColor("#F85959"));
            followState.set(R.drawable.shape_smart_text_un_bg);
        }
    }

    /**
     * 订阅智汇号
     */
    public void subscribe(SmartAccountBean smartAccountBean){
        ApiDisposableObserver disposableObserver = new ApiDisposableObserver<String>() {
            @Override
            public void onResult(String o) {
                // The returned string is passed on through refreshEvent and also chooses the
                // button style, with "1" meaning subscribed. A sticky RefreshSmartAccountInfo is
                // posted after every successful call, whatever the value.
                refreshEvent.setValue(o);
                RxBus.getDefault().postSticky(new RefreshSmartAccountInfo());
                //设置订阅状态
                if(TextUtils.equals("1",o)){
                    followStateText.set("已订阅");
                    followStateColor.set(Color.parseColor("#CCCCCC"));
                    followState.set(R.drawable.shape_smart_text_bg);
                }else{
                    followStateText.set("订阅");
                    followStateColor.set(Color.parseColor("#F85959"));
                    followState.set(R.drawable.shape_smart_text_un_bg);
                }
            }

            @Override
            public void onErrorResult(String msg) {
                // Both failure paths only show a toast, and the follow button keeps its current
                // style.
                TipToast.showTextToas(getApplication(),"操作失败");
            }

            @Override
            public void onError(Throwable e) {
                TipToast.showTextToas(getApplication(),"操作失败");
            }
        };

        // The request carries only the account id and no wanted state; the new state is read from
        // the returned string.
        model.subscribeWisdomAccount(smartAccountBean.getAccountId())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(NewsSmartDetailViewModel.this)
                .subscribe(disposableObserver);
    }

    /**
     * The loading view is shown at each getAccountDetail call and hidden when the call succeeds or
     * fails.
     */
    public ObservableInt loadingVisibleOb = new ObservableInt(View.GONE);

    public BindingCommand subscribeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Does no network work itself; whatever observes subscribeEvent must call subscribe
            // with the account.
            subscribeEvent.setValue("");
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshCommntList();
        }
    });

    public BindingCommand clickEmptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshCommntList();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Asks for currentPage with loadingMore true, so results are appended and only
            // loadingMoreEvent is closed.
            getAccountDetail(accountId,true);
        }
    });
}
