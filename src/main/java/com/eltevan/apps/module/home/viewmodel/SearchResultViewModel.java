/*
 * Drives the search screen's history panel, top-ten list and paged results. A SearchRefresh event
 * from RxBus, subscribed in onCreate, sets searchType and calls refreshSearchResult. That method
 * resets paging and the row lists, records the keyword in history, switches the panels to the
 * result view and fetches page 1 through getSearchResult. Each non-empty page advances currentPage
 * and passes each bean to addItems, which skips news ids already in searchResultList and picks a
 * text or media row by news type. Top-ten rows are kept separately in topTenItems.
 */
package com.eltevan.apps.module.home.viewmodel;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.model.HomeModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.constants.NewsTypeEnum;
import com.eltevan.apps.module.res.subscriptions.SearchRefresh;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SearchResultViewModel extends BaseViewModel<HomeModel> {

    /**
     * Next page to request. It starts at 1, and only getSearchResult advances it, after a
     * non-empty response.
     */
    private int currentPage = 1; //当前页面
    /**
     * Last keyword searched; refreshCommand and onLoadMoreCommand reuse it.
     */
    private String keyWord = "";

    //原始数据列表
    private List<NewsMapBean.NewsLsBean.ClassicNewsBean> searchResultList = new ArrayList<>();

    public String hotSearchWord;

    //搜索的类型
    public String searchType;

    public ObservableInt emptyTip = new ObservableInt(R.drawable.icon_zhcs_gray);

    /**
     * Emits the updated history list after refreshSearchResult records a keyword.
     */
    public SingleLiveEvent<List<String>> refreshHistoryEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> clearHistoryEvent = new SingleLiveEvent<>();

    /**
     * Result rows bound to the list; addItems fills it with SRTextItemViewModel and
     * SRMediaItemViewModel instances.
     */
    public ObservableList<Object> items = new ObservableArrayList<>();

    private Disposable refreshResultDisposable;

    /**
     * Chooses the row layout by exact runtime class, so a subclass of these item types gets no
     * layout set.
     */
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item.getClass().equals(SRImagesItemViewModel.class)) {
                itemBinding.set(BR.itemViewModel, R.layout.home_item_searchimgaes);
            } else if (item.getClass().equals(SRMediaItemViewModel.class)) {
                itemBinding.set(BR.itemViewModel, R.layout.home_item_searchmedia);
            } else if (item.getClass().equals(SRTextItemViewModel.class)) {
                itemBinding.set(BR.itemViewModel, R.layout.home_item_searchtext);
            }
        }
    };

    public ObservableInt historyTitleVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt searchConditionVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt topTenVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt historyVisible = new ObservableInt(View.VISIBLE);

    public ObservableInt resultVisible = new ObservableInt(View.GONE);

    public BindingCommand clearHistoryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears stored history, signals observers through clearHistoryEvent, then hides the
            // history title and list.
            model.clearSearchHistory();
            clearHistoryEvent.setValue("");
            historyTitleVisible.set(View.GONE);
            historyVisible.set(View.GONE);
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Full reload: the page goes back to 1 and both lists are emptied before the saved
            // keyword is fetched again, so page 1 is not appended to old rows.
            currentPage = 1;
            items.clear();
            searchResultList.clear();
            getSearchResult(keyWord);
        }
    });

    public ObservableInt emptyVisisble = new ObservableInt(View.VISIBLE);

    public ObservableInt contentVisisble = new ObservableInt(View.GONE);

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Keeps items and currentPage, so the request asks for the page after the last
            // non-empty one. Clearing searchResultList means addItems then skips duplicates only
            // within this new page.
            searchResultList.clear();
            getSearchResult(keyWord);
        }
    });

    public ObservableList<Object> topTenItems = new ObservableArrayList<>();

    public OnItemBind<Object> onTopTenItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item.getClass().equals(NewsTopTenItemViewModel.class)) {
                itemBinding.set(BR.itemViewModel, R.layout.home_item_search_top_ten);
            }
        }
    };

    public SearchResultViewModel(@NonNull Application application, HomeModel model) {
        super(application, model);
    }

    /**
     * Fetches the top-ten news. On success the rows are rebuilt; on error only a log line is
     * written.
     */
    public void getTopTenNews() {
        ApiDisposableObserver<List<NewsMapBean.NewsLsBean.ClassicNewsBean>> HomeNewsDataDisposableObserver = new ApiDisposableObserver<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>() {
            @Override
            public void onResult(List<NewsMapBean.NewsLsBean.ClassicNewsBean> list) {
                addTopTenItems(list);
            }

            @Override
            public void onError(Throwable e) {
                Log.i("appdev", "onError: " + e.getMessage());
            }
        };
        // Passing this to doOnSubscribe hands the subscription's Disposable to the view model.
        model.getTop10News()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(HomeNewsDataDisposableObserver);
    }

    private void addTopTenItems(List<NewsMapBean.NewsLsBean.ClassicNewsBean> list) {
        // A null or empty response leaves the current top-ten rows as they are.
        if (list == null || list.size() < 1) {
            return;
        }
        topTenItems.clear();
        for (int i = 0; i < list.size(); i++) {
            // Each row gets its zero-based position; for example, a ten-item list yields rows 0 to
            // 9.
            topTenItems.add(new NewsTopTenItemViewModel(this, i, list.get(i)));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initDisposable();
    }

    /**
     * 增加数据
     *
     * @param classicNewsBean
     */
    public void addItems(NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
        // Drops the bean when its news id is already in searchResultList; getNewsId() must be
        // non-null for the comparison.
        if (searchResultList.size() > 0) {
            for (NewsMapBean.NewsLsBean.ClassicNewsBean bean : searchResultList) {
                if (bean.getNewsId().equals(classicNewsBean.getNewsId())) {
                    return;
                }
            }
        }
        searchResultList.add(classicNewsBean);
        // Normal-type news becomes a text row; every other news type becomes a media row.
        if (classicNewsBean.getNewsType().equals(NewsTypeEnum.TYPE_NORMAL.getNewsType())) {
            items.add(new SRTextItemViewModel(this, classicNewsBean));
        } else {
            items.add(new SRMediaItemViewModel(this, classicNewsBean));
        }
    }

    private void initDisposable() {
        refreshResultDisposable = RxBus.getDefault()
                .toObservable(SearchRefresh.class)
                .subscribe(new Consumer<SearchRefresh>() {
                    @Override
                    public void accept(SearchRefresh refresh) throws Exception {
                        // searchType is set before the fetch, so getSearchResult sends the type
                        // carried by this event.
                        searchType = refresh.getSearchType();
                        refreshSearchResult(refresh.getKeyWord());
                    }
                });
        addSubscribe(refreshResultDisposable);
    }

    public void refreshSearchResult(String keyWord) {
        // Rows, the dedupe list and paging are reset first, so the new keyword starts on page 1
        // with an empty list.
        items.clear();
        searchResultList.clear();
        currentPage = 1;
        model.addSearchHistory(keyWord);
        // History is read back after the add, so observers get the list that includes this
        // keyword.
        refreshHistoryEvent.setValue(model.getSearchHistoryList());
        historyTitleVisible.set(View.GONE);
        topTenVisible.set(View.GONE);
        searchConditionVisible.set(View.GONE);
        historyVisible.set(View.GONE);
        resultVisible.set(View.VISIBLE);
        getSearchResult(keyWord);
    }

    //获取搜索历史
    public List<String> getSearchHistoryList() {
        return model.getSearchHistoryList();
    }

    public void getSearchResult(String keyWord) {
        this.keyWord = keyWord;
        ApiDisposableObserver<List<NewsMapBean.NewsLsBean.ClassicNewsBean>> HomeNewsDataDisposableObserver = new ApiDisposableObserver<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>() {
            @Override
            public void onResult(List<NewsMapBean.NewsLsBean.ClassicNewsBean> list) {
                // The response list must be non-null. A non-empty page advances currentPage, for
                // example from 1 to 2, so the next load asks for page 2.
                if (list.size() > 0) {
                    currentPage++;
                    emptyVisisble.set(View.GONE);
                    contentVisisble.set(View.VISIBLE);
                    for (NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean : list) {
                        addItems(classicNewsBean);
                    }
                } else {
                    // An empty page shows the empty view only when no rows exist yet; after
                    // earlier pages the existing rows stay shown.
                    if (items != null && items.size() < 1) {
                        emptyVisisble.set(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.i("appdev", "onError: " + e.getMessage());
            }
        };
        // Requests page currentPage, with 15 results per page, for the keyword and searchType.
        model.search(keyWord, searchType, currentPage, 15).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(HomeNewsDataDisposableObserver);
    }

    public void resetFragment() {
        // Returns to the search conditions and top-ten panels; history visibility is left as it
        // is.
        searchConditionVisible.set(View.VISIBLE);
        topTenVisible.set(View.VISIBLE);
        resultVisible.set(View.GONE);
    }
}
