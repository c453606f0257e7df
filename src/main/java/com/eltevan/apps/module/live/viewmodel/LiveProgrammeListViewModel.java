/*
 * Drives a programme page. getLiveProgDetail fills the header with title, brief and cover.
 * getLiveTVTypes loads the categories and selects the first one. getLiveProgrameChildList then
 * pages through that category's programmes, ten at a time. newsId and currentClassId are written
 * by the first two calls and read by the list request, so the list should be loaded after both are
 * set. relaNewsId is the paging cursor and is reset on refresh. refreshEvent and loadingMoreEvent
 * tell the view when to stop its indicators.
 */
package com.eltevan.apps.module.live.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.model.LiveModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.LiveProgramBean;
import com.eltevan.apps.module.res.beans.LiveProgramChildBean;
import com.eltevan.apps.module.res.beans.LiveTypeBean;
import com.eltevan.apps.module.res.weiget.TipToast;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveProgrammeListViewModel extends BaseViewModel<LiveModel> {

    public LiveProgrammeListViewModel(Application application, LiveModel model) {
        super(application, model);
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ObservableField<String> titleObservable = new ObservableField<>();
    public ObservableField<String> introObservable = new ObservableField<>();
    public ObservableField<String> coverUrlObservable = new ObservableField<>();
    public ObservableInt placeHolder = new ObservableInt(R.drawable.image_placeholder_white);
    /**
     * Class id of the selected category. It is null until getLiveTVTypes receives a non-empty
     * list, and it is sent as-is with every list request.
     */
    public ObservableField<String> currentClassId = new ObservableField<>();

    private List<LiveProgramChildBean> liveProgramChildBeans = new ArrayList<>();//节目列表

    /**
     * Starts hidden and is set to GONE again when categories arrive. The categories reach the view
     * through liveTpyeEvent instead.
     */
    public ObservableInt tabVisible = new ObservableInt(View.GONE);

    public ItemBinding<LiveProgrammeItemViewModel> itemBinding = ItemBinding.of(BR.liveItemViewModel, R.layout.live_item_programme_item);
    public ObservableList<LiveProgrammeItemViewModel> itemViewModels = new ObservableArrayList<>();

    public SingleLiveEvent<List<LiveTypeBean>> liveTpyeEvent = new SingleLiveEvent<>();

    /*节目详情上级News*/
    private String newsId;

    public void initData(LiveProgramBean programBean) {
        // Empties the row list only; relaNewsId keeps its value.
        itemViewModels.clear();

    }

    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingMoreEvent = new SingleLiveEvent<>();

    /**
     * The empty state stays visible until the first load that leaves at least one row.
     */
    public ObservableInt emptyVisisble = new ObservableInt(View.VISIBLE);
    public ObservableInt contentVisisble = new ObservableInt(View.GONE);


    /**
     * 获取电视节目的分类列表
     */
    public void getLiveTVTypes(String newsId) {
        this.newsId = newsId;
        ApiDisposableObserver liveObserver = new ApiDisposableObserver<List<LiveTypeBean>>() {
            @Override
            public void onResult(List<LiveTypeBean> bean) {
                // An empty category list changes nothing, so currentClassId keeps its previous
                // value.
                if (bean.size() > 0) {
                    liveTpyeEvent.setValue(bean);
                    //默认选中第一个分类
                    currentClassId.set(bean.get(0).getClassId());
                    tabVisible.set(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                TipToast.showTextToas(getApplication(), "获取电视节目分类失败");
            }
        };
        model.getLiveTVTypes(newsId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(liveObserver);
    }


    /**
     * Paging cursor: the empty string means start from the beginning; otherwise it holds the news
     * id of the last row loaded.
     */
    private String relaNewsId = "";

    /**
     * Pull-to-refresh, load-more and the empty-state tap all reuse getLiveProgrameChildList; only
     * the flag differs.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getLiveProgrameChildList(true);
        }
    });


    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getLiveProgrameChildList(false);
        }
    });

    private boolean refresh;

    /**
     * 获取 id下的节目列表
     */
    public void getLiveProgrameChildList(boolean refresh) {
        // Refresh resets the cursor and clears the rows before the request, so the first page
        // replaces the list instead of being appended to it.
        if (refresh) {
            relaNewsId = "";
            itemViewModels.clear();
        }
        ApiDisposableObserver liveObserver = new ApiDisposableObserver<List<LiveProgramChildBean>>() {
            @Override
            public void onResult(List<LiveProgramChildBean> bean) {
                if (refresh) {
                    refreshEvent.setValue(false);
                }

                // Example: a page whose last item has news id A makes the next load-more send A.
                // An empty page keeps the previous cursor, so a later load-more asks for the same
                // position again.
                if (bean.size() > 0)
                    relaNewsId = bean.get(bean.size() - 1).getNewsId();
                // Stopped after every successful response, whichever mode made it. refreshEvent is
                // reset only for refreshes.
                loadingMoreEvent.setValue(false);

                for (LiveProgramChildBean childBean : bean) {
                    itemViewModels.add(new LiveProgrammeItemViewModel(LiveProgrammeListViewModel.this, newsId, childBean));
                }

                // Tested on the whole list, not this page. A load-more that returns nothing leaves
                // earlier rows visible, and the toast appears only when the list is empty overall.
                if (itemViewModels.size() > 0) {
                    emptyVisisble.set(View.GONE);
                    contentVisisble.set(View.VISIBLE);

                } else {
                    emptyVisisble.set(View.VISIBLE);
                    contentVisisble.set(View.GONE);
                    TipToast.showTextToas(getApplication(), "暂无节目列表数据");
                }
            }

            @Override
            public void onError(Throwable e) {

                // On error the indicator for the current mode is stopped. A failed load-more keeps
                // the list and cursor, so a retry continues from the same place. A failed refresh
                // has already cleared the list, so the empty state is shown.
                if (refresh) {
                    refreshEvent.setValue(false);
                    emptyVisisble.set(View.VISIBLE);
                    contentVisisble.set(View.GONE);
                } else {
                    loadingMoreEvent.setValue(false);
                }

                TipToast.showTextToas(getApplication(), "获取节目列表失败");
            }
        };
        // Passes the parent newsId, the selected class id, the cursor and a page size of 10.
        model.getProgramChildList(newsId, currentClassId.get(), relaNewsId, 10)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(liveObserver);
    }

    public BindingCommand clickEmptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getLiveProgrameChildList(true);
        }
    });

    /**
     * 获取节目详情
     */
    public void getLiveProgDetail(String newsId) {
        // Also stores newsId, so later list requests and the rows' navigation use the same parent
        // id.
        this.newsId = newsId;
        ApiDisposableObserver liveObserver = new ApiDisposableObserver<LiveProgramBean>() {
            @Override
            public void onResult(LiveProgramBean bean) {
                // Only the header fields are filled; the row list is not touched.
                introObservable.set(bean.getNewsBrief());
                titleObservable.set(bean.getNewsTitle());
                coverUrlObservable.set(bean.getThumUrl());

            }

            @Override
            public void onError(Throwable e) {
                TipToast.showTextToas(getApplication(), "获取节目详情失败");
            }
        };
        model.getVideoSpecNewsBrief(newsId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(liveObserver);
    }
}
