/*
 * Drives one news channel page by fetching the list of parts (modules) for the channel's column
 * and turning each into an item view model chosen by its module type string. Each item class is
 * then mapped to its own layout for one mixed list. Pull-to-refresh rebuilds the parts from
 * scratch. Load-more pages either the trailing plain news part, using its last news id as a
 * cursor, or the trailing smart-news part, using a page counter. The loadingNews and loadingPart
 * flags make repeat triggers return early, and SingleLiveEvents tell the view when refresh or
 * load-more ends. RxBus events and smart-account subscribe or switch results are forwarded to the
 * view or to the stored smart-account list item.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.beans.NewsChannelBean;
import com.eltevan.apps.module.news.model.NewsModel;
import com.eltevan.apps.module.res.beans.ColumnBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.NormalInfoBean;
import com.eltevan.apps.module.res.beans.SmartAccountBean;
import com.eltevan.apps.module.res.subscriptions.RefreshSmartAccountInfo;
import com.eltevan.apps.module.res.subscriptions.RemoveVideoView;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class NewsNormalViewModel extends BaseViewModel<NewsModel> {
    //二级栏目列表
    private List<ColumnBean> childColumnList = new ArrayList<>();
    //当前新闻id，用来获取下一页
    private String currentNewsId = "";
    //隐藏View的位置
    private int hidePosition = 0;
    //是否正在刷新新闻
    private boolean loadingNews = false;
    //是否正在刷新版块
    private boolean loadingPart = false;
    //当前页面
    private int currentPage = 1;

    private Disposable openVideoDetailDisposable;
    private Disposable refreshHomeEvent;

    public SingleLiveEvent<String> switchEvent = new SingleLiveEvent<>();
    public ObservableInt offscreenPageLimit = new ObservableInt(1);
    public ObservableList<Object> items = new ObservableArrayList<>();
    public ObservableList<MarkItemViewModel> markItems = new ObservableArrayList<>();
    public ItemBinding<MarkItemViewModel> markBinding = ItemBinding.of(BR.newsItemViewModel, R.layout.news_item_mark_item);
    public ObservableInt markVisibleOb = new ObservableInt(View.GONE);
    //    itemBind为多类型Item复用提供了支持
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // Layouts are chosen by exact class match with getClass().equals, and every layout
            // receives the item under the same variable newsItemViewModel; an item whose class is
            // not listed gets no layout set here.
            if (item.getClass().equals(NewsBigImageItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_bigimage);
            } else if (item.getClass().equals(NewsImagesItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_imgaes);
            } else if (item.getClass().equals(NewsMediaItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_media);
            } else if (item.getClass().equals(NewsTextItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_text);
            } else if (item.getClass().equals(NewsServicePagerViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_myservice);
            } else if (item.getClass().equals(NewsHeadItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_head);
            } else if (item.getClass().equals(NewsAutoVideoItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_autovideo);
            } else if (item.getClass().equals(News24HItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_24hnews);
            } else if (item.getClass().equals(NewsPartVideoItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.part_item_video);
            } else if (item.getClass().equals(PartTopicViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.part_item_topic);
            } else if (item.getClass().equals(PartElectHighLightViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.part_item_highlight);
            } else if (item.getClass().equals(PartLiveViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.part_item_live);
            } else if (item.getClass().equals(PartActivitiesViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.part_item_activities);
            } else if (item.getClass().equals(NewsMarkItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_mark);
            } else if (item.getClass().equals(PartNewsViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.part_normal_news);
            } else if (item.getClass().equals(PartSmartNewsViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.part_normal_smart_news);
            } else if (item.getClass().equals(NewsSmartNoListItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_smart_no_list);
            } else if (item.getClass().equals(NewsSmartNoItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_smart_no);
            } else if (item.getClass().equals(NewsHealthyListItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_healthy_list);
            }
        }
    };
    //下拉刷新
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Ignored while a news page request is pending; otherwise it empties the list and
            // resets smart-news paging to page 1 before refetching the parts, and getPartList's
            // handlers end the refresh through refreshEvent.
            if (loadingNews) {
                return;
            }
            items.clear();
            hidePosition = 0;
            currentPage = 1;
            getPartList();
        }
    });
    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (loadingNews) {
                return;
            }
            // Load-more follows whichever part is last: a trailing PartSmartNewsViewModel pages by
            // number through getSmartNews, and anything else goes to getNews, which appends only
            // when the last item is a PartNewsViewModel. Example: items [head, PartNews] goes to
            // getNews; [PartNews, PartSmartNews] goes to getSmartNews.
            if(items != null && items.size() >= 1 && items.get(items.size()-1).getClass().equals(PartSmartNewsViewModel.class)){
                getSmartNews(false);
            }else{
                getNews(false);
            }

        }
    });

    //完成刷新
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    //完成加载更多
    public SingleLiveEvent<Boolean> loadingMoreEvent = new SingleLiveEvent<>();

    /**
     * Content starts hidden and the loading view shown; getPartList's handlers and the news error
     * handlers swap them.
     */
    public ObservableInt contentVisibleOb = new ObservableInt(View.GONE);
    public ObservableInt loadingVisibleOb = new ObservableInt(View.VISIBLE);
    public ObservableInt secendVisibleOb = new ObservableInt(View.GONE);
    public ObservableInt firstVisibleOb = new ObservableInt(View.VISIBLE);
    /**
     * Set with an empty string each time a RemoveVideoView event arrives on the RxBus.
     */
    public SingleLiveEvent<String> openVideoDetail = new SingleLiveEvent<>();
    //刷新主页
    public SingleLiveEvent<String> refreshHomePageEvent = new SingleLiveEvent<>();
    //绑定二级tab
    public SingleLiveEvent<String> bindSecendNewsTab = new SingleLiveEvent<>();
    public ItemBinding<NewsSecendNromalViewModel> secendNewsBinding = ItemBinding.of(BR.newsPagerViewModel, R.layout.news_fragment_secendnews);
    /**
     * One page per child column, built by initSecendNewData, each bound to
     * news_fragment_secendnews under the variable newsPagerViewModel.
     */
    public ObservableList<NewsSecendNromalViewModel> secendNewsitems = new ObservableArrayList<>();
    public BindingViewPagerAdapter<NewsSecendNromalViewModel> bindingViewPagerAdapter = new BindingViewPagerAdapter<>();
    //获取tab
    public BindingViewPagerAdapter.PageTitles<NewsSecendNromalViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<NewsSecendNromalViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, NewsSecendNromalViewModel item) {
            // Titles are read by index from childColumnList, which initSecendNewData sets to the
            // same children list that built secendNewsitems, so pager position i shows child
            // column i's name.
            return childColumnList.get(position).getColumnName();
        }
    };
    //隐藏top
    public SingleLiveEvent<Integer> hideTopNewsEvent = new SingleLiveEvent<>();

    /**
     * The channel being shown, set by the init and refresh methods; getNews and getPartList read
     * its column id from it, so they need one of those methods to have run first.
     */
    private NewsChannelBean newsChannelBean;

    public NewsNormalViewModel(@NonNull Application application, NewsModel model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initDisposable();
    }

    /**
     * Turns two RxBus event types into SingleLiveEvents with an empty payload for the view; both
     * subscriptions are handed to addSubscribe as well as kept in fields.
     */
    private void initDisposable() {
        addSubscribe(openVideoDetailDisposable = RxBus.getDefault().toObservable(RemoveVideoView.class)
                .subscribe(new Consumer<RemoveVideoView>() {
                    @Override
                    public void accept(RemoveVideoView event) throws Exception {
                        openVideoDetail.setValue("");
                    }
                }));

        addSubscribe(refreshHomeEvent = RxBus.getDefault().toObservable(RefreshSmartAccountInfo.class).subscribe(new Consumer<RefreshSmartAccountInfo>() {
            @Override
            public void accept(RefreshSmartAccountInfo event) throws Exception {
                refreshHomePageEvent.setValue("");
            }
        }));
    }



    /**
     * Asks the model to subscribe to the given account. On success the returned string becomes the
     * account's subscribed state and the last-built smart-account list item refreshes, if one
     * exists. Server-reported errors and transport errors show the same failure toast.
     */
    public void toSubscribe(SmartAccountBean smartAccountBean) {
        ApiDisposableObserver<String> apiDisposableObserver = new ApiDisposableObserver<String>() {
            @Override
            public void onResult(String s) {
                smartAccountBean.setHasSubscribed(s);
                if(newsSmartNoListItemViewModel != null){
                    newsSmartNoListItemViewModel.refreshState();
                }
            }

            @Override
            public void onErrorResult(String msg) {
                TipToast.showTextToas(getApplication(), "订阅失败");
            }

            @Override
            public void onError(Throwable e) {
                TipToast.showTextToas(getApplication(), "订阅失败");
            }
        };
        model.subscribeWisdomAccount(smartAccountBean.getAccountId())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(apiDisposableObserver);
    }

    //初始化新闻数据
    public void initNewsData(NewsChannelBean newsChannelBean) {
        // Shows the loading view, empties the list and stores the channel before fetching parts;
        // unlike refreshHomePage it neither checks nor sets loadingPart.
        loadingVisibleOb.set(View.VISIBLE);
        items.clear();
        hidePosition = 0;
        this.newsChannelBean = newsChannelBean;
        getPartList();

    }
    //刷新首页
    public void refreshHomePage(NewsChannelBean newsChannelBean) {
        // Ignored while a previous home refresh is pending; both getPartList handlers clear
        // loadingPart, so a failed request does not block the next refresh.
        if(loadingPart){
            return;
        }
        loadingPart = true;
        loadingVisibleOb.set(View.VISIBLE);
        items.clear();
        hidePosition = 0;
        this.newsChannelBean = newsChannelBean;
        getPartList();

    }

    //初始化二级菜单数据
    public void initSecendNewData(NewsChannelBean newsChannelBean) {
        loadingVisibleOb.set(View.VISIBLE);
        items.clear();
        hidePosition = 0;
        this.newsChannelBean = newsChannelBean;
        // A channel with no column or no child columns stops here after clearing the list, leaving
        // the tabs and childColumnList unchanged.
        if (newsChannelBean.getColumnBean() == null || newsChannelBean.getColumnBean().getChildren().size() < 1) {
            return;
        }
        this.childColumnList = newsChannelBean.getColumnBean().getChildren();
        // Fired after childColumnList is set, so title lookups see the new children, but before
        // the loop below adds pages; the pages are appended without clearing secendNewsitems
        // first.
        bindSecendNewsTab.setValue("");
        for (ColumnBean columnBean : newsChannelBean.getColumnBean().getChildren()) {
            secendNewsitems.add(new NewsSecendNromalViewModel(getApplication(), model, columnBean));
        }
    }

    /**
     * Requests the next 15 news after currentNewsId for the channel's column and appends them to
     * the trailing PartNewsViewModel. With an empty list it only ends the matching spinner
     * (refresh or load-more) and sends no request. If the last item is not a PartNewsViewModel,
     * the request still goes out with the previous cursor, and the response only advances
     * currentNewsId.
     */
    public void getNews(final boolean refresh) {
        if (this.items.size() < 1) {
            if (refresh) {
                refreshEvent.setValue(false);
            } else {
                loadingMoreEvent.setValue(false);
            }
            return;
        }
        loadingNews = true;
        final PartNewsViewModel finalPartNewsViewModel;
        // The cursor comes from the last news the part already holds rather than from the previous
        // response.
        if (this.items.get(this.items.size() - 1).getClass().equals(PartNewsViewModel.class)) {
            finalPartNewsViewModel = ((PartNewsViewModel) this.items.get(this.items.size() - 1));
            currentNewsId = finalPartNewsViewModel.getLastNewsId();
        } else {
            finalPartNewsViewModel = null;
        }
        model.getNews(newsChannelBean.getColumnBean().getColumnId(), currentNewsId, 15)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<NewsMapBean>>() {
                    @Override
                    public void accept(BaseResponse<NewsMapBean> response) {
                        // The spinner stops before the code check, so a response whose code is not
                        // "0" ends loading with no toast and no change to the list.
                        if (refresh) {
                            refreshEvent.setValue(false);
                        } else {
                            loadingMoreEvent.setValue(false);
                        }
                        if (response.getCode().equals("0")) {
                            if (response.getResult().getNewsLs().size() > 0) {
                                // Example: a page whose last entry has id X makes X the next
                                // cursor; an empty page leaves the cursor unchanged.
                                currentNewsId = response.getResult().getNewsLs().get(response.getResult().getNewsLs().size() - 1).getNewsId();
                            }
                            if (finalPartNewsViewModel != null) {
                                finalPartNewsViewModel.addNewsDatas(response.getResult().getNewsLs());
                            }
                        }
                        loadingNews = false;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        loadingNews = false;
                        if (refresh) {
                            refreshEvent.setValue(false);
                        } else {
                            loadingMoreEvent.setValue(false);
                        }
                        // On failure the content view is shown even if the parts never loaded, and
                        // then a toast reports the error.
                        loadingVisibleOb.set(View.GONE);
                        contentVisibleOb.set(View.VISIBLE);
                        TipToast.showTextToas(getApplication(), "获取新闻列表失败");
                    }
                });
    }


    /**
     * Loads the next page of smart news by page number and appends it to the trailing
     * PartSmartNewsViewModel; either outcome ends the spinner matching the refresh flag.
     */
    public void getSmartNews(final boolean refresh) {
        loadingNews = true;
        if (this.items.size() < 1) {
            return;
        }
        final PartSmartNewsViewModel finalPartNewsViewModel;
        if (this.items.get(this.items.size() - 1).getClass().equals(PartSmartNewsViewModel.class)) {
            finalPartNewsViewModel = ((PartSmartNewsViewModel) this.items.get(this.items.size() - 1));
            currentNewsId = finalPartNewsViewModel.getLastNewsId();
        } else {
            finalPartNewsViewModel = null;
        }
        // The counter is advanced before the request, and a failed or non-"0" response steps it
        // back so the same page is asked for again. Example: page 3 requested, error, counter back
        // to 2, and the next load-more asks for page 3 again.
        currentPage++;
        model.moreWisdomNews(currentPage)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<NewsMapBean.NewsLsBean>>() {
                    @Override
                    public void accept(BaseResponse<NewsMapBean.NewsLsBean> response) {
                        if (refresh) {
                            refreshEvent.setValue(false);
                        } else {
                            loadingMoreEvent.setValue(false);
                        }
                        if (response.getCode().equals("0")) {
                            if (finalPartNewsViewModel != null) {
                                finalPartNewsViewModel.addNewsDatas(response.getResult().getList());
                            }
                        } else if (currentPage >= 1) {
                            currentPage--;
                        }
                        loadingNews = false;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        loadingNews = false;
                        if(currentPage >= 1){
                            currentPage--;
                        }
                        if (refresh) {
                            refreshEvent.setValue(false);
                        } else {
                            loadingMoreEvent.setValue(false);
                        }
                        loadingVisibleOb.set(View.GONE);
                        contentVisibleOb.set(View.VISIBLE);
                        TipToast.showTextToas(getApplication(), "获取新闻列表失败");
                    }
                });
    }

    /**
     * The most recent type "14" item built by addPartByType; toSubscribe and switchWisdomAccount
     * push their results into it.
     */
    private NewsSmartNoListItemViewModel newsSmartNoListItemViewModel;

    /**
     * Replaces the parts with the response's, in response order. Either outcome ends
     * pull-to-refresh and swaps the loading view for the content.
     */
    public void getPartList() {
        // On a code other than "0" the list is left as it was (empty after a refresh or init), but
        // loading still ends and content is shown.
        model.queryModuleByColumnId(newsChannelBean.getColumnBean().getColumnId())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<List<NormalInfoBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<NormalInfoBean>> response) {
                        loadingPart = false;
                        refreshEvent.setValue(false);
                        loadingVisibleOb.set(View.GONE);
                        contentVisibleOb.set(View.VISIBLE);
                        if (response.getCode().equals("0")) {
                            items.clear();
                            for (NormalInfoBean normalInfoBean : response.getResult()) {
                                addPartByType(normalInfoBean);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The failure path also clears loadingNews, so refresh and load-more are
                        // no longer blocked.
                        loadingNews = false;
                        loadingPart = false;
                        refreshEvent.setValue(false);
                        loadingVisibleOb.set(View.GONE);
                        contentVisibleOb.set(View.VISIBLE);
                    }
                });
    }

    /**
     * Appends one item view model for the module type string, keeping response order. Types "10"
     * and "14" are added even with empty data; every other type is skipped when its data is empty,
     * and unknown types add nothing. Types "1", "11" and "15" all become PartNewsViewModel, and
     * "9" and "12" both become NewsPartVideoItemViewModel, differing only in the int passed (1 or
     * 0).
     */
    public void addPartByType(NormalInfoBean normalInfoBean) {
        if (normalInfoBean.getModuleType().equals("10")) {
            items.add(new NewsSmartNoItemViewModel(this, normalInfoBean));
        }else if(normalInfoBean.getModuleType().equals("14")){
            newsSmartNoListItemViewModel = new NewsSmartNoListItemViewModel(this, normalInfoBean);
            items.add(newsSmartNoListItemViewModel);
        }
        // Example: type "14" with no data has been added above and returns here; type "1" with no
        // data adds nothing.
        if (normalInfoBean.getData().size() < 1) {
            return;
        }
        if (normalInfoBean.getModuleType().equals("1")) {
            items.add(new PartNewsViewModel(this, normalInfoBean));
        } else if (normalInfoBean.getModuleType().equals("2")) {
            items.add(new PartActivitiesViewModel(this, normalInfoBean));
        } else if (normalInfoBean.getModuleType().equals("3")) {
            items.add(new PartTopicViewModel(this, normalInfoBean));
        } else if (normalInfoBean.getModuleType().equals("4")) {
            items.add(new PartLiveViewModel(this, normalInfoBean));
        } else if (normalInfoBean.getModuleType().equals("5")) {
            items.add(new PartElectHighLightViewModel(this, normalInfoBean));
        } else if (normalInfoBean.getModuleType().equals("6")) {
            items.add(new News24HItemViewModel(this, normalInfoBean));
        } else if (normalInfoBean.getModuleType().equals("7")) {
            items.add(new NewsHeadItemViewModel(this,normalInfoBean));
        } else if (normalInfoBean.getModuleType().equals("8")) {
            items.add(new NewsMarkItemViewModel(this, normalInfoBean));
        } else if (normalInfoBean.getModuleType().equals("9")) {
            items.add(new NewsPartVideoItemViewModel(this, 1, normalInfoBean));
        }else if (normalInfoBean.getModuleType().equals("11")) {
            items.add(new PartNewsViewModel(this, normalInfoBean));
        }else if (normalInfoBean.getModuleType().equals("12")) {
            items.add(new NewsPartVideoItemViewModel(this, 0,  normalInfoBean));
        }else if (normalInfoBean.getModuleType().equals("13")) {
            items.add(new NewsServicePagerViewModel(this, normalInfoBean));
        }else if (normalInfoBean.getModuleType().equals("15")) {
            items.add(new PartNewsViewModel(this, normalInfoBean));
        }else if (normalInfoBean.getModuleType().equals("16")) {
            items.add(new PartSmartNewsViewModel(this, normalInfoBean));
        }else if (normalInfoBean.getModuleType().equals("17")) {
            items.add(new NewsHealthyListItemViewModel(this, normalInfoBean));
        }
    }

    /**
     * Requests a fresh set of smart accounts and hands them to the stored type "14" item. A null
     * result or one with fewer than four accounts is ignored without a message; for example, three
     * accounts change nothing. Server-reported errors and transport errors show the same failure
     * toast.
     */
    public void switchWisdomAccount() {
        ApiDisposableObserver<List<SmartAccountBean>> apiDisposableObserver = new ApiDisposableObserver<List<SmartAccountBean>>() {
            @Override
            public void onResult(List<SmartAccountBean> list) {
                if(list == null || list.size() < 4){
                    return;
                }
                giveOutAccounts(list);
            }

            @Override
            public void onErrorResult(String msg) {
                TipToast.showTextToas(getApplication(), "操作失败");
            }

            @Override
            public void onError(Throwable e) {
                TipToast.showTextToas(getApplication(), "操作失败");
            }
        };

        model.switchWisdomAccount().compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(apiDisposableObserver);
    }

    /**
     * Does nothing until addPartByType has built a type "14" item.
     */
    private void giveOutAccounts(List<SmartAccountBean> list) {
        if(newsSmartNoListItemViewModel != null){
            newsSmartNoListItemViewModel.switchAccounts(list);
        }
    }
}
