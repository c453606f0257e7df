/*
 * Drives a live-TV screen with a channel strip on top and a paged program list below, switched
 * between two program types by a pair of tabs. initDatas loads both lists. The refresh, empty-view
 * and tab commands reset currentPage to 1 and call getProgramList with refresh true, while
 * load-more calls it with refresh false to append the next page. currentPage, currentType and
 * programRequestId are shared by these calls, and each program response updates the empty, content
 * and loading visibility flags that the layout binds to.
 */
package com.eltevan.apps.module.live.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.eltevan.apps.module.res.beans.LiveTVChannelBean;
import com.eltevan.apps.module.res.weiget.TipToast;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveTVViewModel extends BaseViewModel<LiveModel> {

    /**
     * 为当前模块的各个item提供类型
     */
    public ItemBinding<LiveChannelItemViewModel> channelItemViewModelItemBinding = ItemBinding.of(BR.liveItemViewModel, R.layout.live_item_tv_channel);
    /**
     * Both bindings put the item view model into the same layout variable, liveItemViewModel, each
     * with its own row layout.
     */
    public ItemBinding<LiveReviewItemViewModel>reviewItemViewModelItemBinding = ItemBinding.of(BR.liveItemViewModel, R.layout.live_item_tv_review);

    //上方频道列表
    public ObservableList<LiveChannelItemViewModel> liveChannelItemViewModels = new ObservableArrayList<>();
    /**
     * 下方列表
     */
    public ObservableList<LiveReviewItemViewModel> liveReviewItemViewModels = new ObservableArrayList<>();
    /**
     * Bold marks the selected tab: the review face starts bold to match the default type, and the
     * tab commands swap the two faces.
     */
    public ObservableField<Typeface> reviewTypeFace = new ObservableField<>(Typeface.DEFAULT_BOLD);
    public ObservableField<Typeface> programmeTypeFace = new ObservableField<>(Typeface.DEFAULT);

    /**
     * Set to false when a program request finishes, whether it succeeds, fails or is stale, so the
     * refresh or load-more indicator stops.
     */
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingMoreEvent = new SingleLiveEvent<>();

    /**
     * After a program response, emptyVisisble and contentVisisble are set as an opposite pair;
     * loadingVisbleOb starts visible and is hidden by the first response or error of either
     * request.
     */
    public ObservableInt emptyVisisble = new ObservableInt(View.VISIBLE);
    public ObservableInt loadingVisbleOb = new ObservableInt(View.VISIBLE);
    public ObservableInt contentVisisble = new ObservableInt(View.GONE);

    /**
     * Type id sent with each program request; the tab commands switch it between two fixed values,
     * and initDatas passes the first one directly.
     */
    private String currentType = "634124685302435840";
    /**
     * Next page to request, starting at 1; it advances only after a non-empty page arrives.
     */
    private int currentPage = 1;
    private boolean refresh = false;
    /**
     * Id of the latest program request; responses of earlier requests are ignored.
     */
    private int programRequestId = 0;

    /**
     * Pull-to-refresh restarts at page 1 for whichever type is currently selected.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            currentPage=1;
            getProgramList(currentType,true);
        }
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Keeps currentPage, so it fetches the page after the last non-empty one. Example:
            // after page 1 and page 2 each return rows, currentPage is 3, and this requests page
            // 3.
            getProgramList(currentType,false);
        }
    });
    public BindingCommand clickEmptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            currentPage=1;
            getProgramList(currentType,true);
        }
    });

    public BindingCommand tvColumnCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page must be reset before the request because getProgramList reads currentPage
            // when it builds the call; the colors and faces then mark this tab as selected (black,
            // bold) and the other as grey and regular.
            currentPage=1;
            currentType = "634124685302435840";
            getProgramList(currentType,true);
            tvColumnColor.set(Color.parseColor("#000000"));
            tvProgrammeColor.set(Color.parseColor("#acacac"));
            reviewTypeFace.set(Typeface.DEFAULT_BOLD);
            programmeTypeFace.set(Typeface.DEFAULT);
        }
    });
    public BindingCommand tvProgrammeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            currentPage=1;
            currentType = "638669699097432064";
            getProgramList(currentType,true);
            tvColumnColor.set(Color.parseColor("#acacac"));
            tvProgrammeColor.set(Color.parseColor("#000000"));
            reviewTypeFace.set(Typeface.DEFAULT);
            programmeTypeFace.set(Typeface.DEFAULT_BOLD);
        }
    });

    public ObservableField<Integer> tvColumnColor = new ObservableField<>(Color.parseColor("#000000"));
    public ObservableField<Integer> tvProgrammeColor = new ObservableField<>(Color.parseColor("#acacac"));

    private List<LiveProgramBean> liveProgramBeanList = new ArrayList<>();

    public LiveTVViewModel(Application application, LiveModel model) {
        super(application, model);
    }

    /**
     * Clears both lists so a repeated call does not duplicate rows, then starts the channel and
     * program requests; their replies can arrive in either order.
     */
    public void initDatas() {
        currentPage=1;
        liveChannelItemViewModels.clear();
        liveReviewItemViewModels.clear();
        getTVChannels();
        getProgramList("634124685302435840",true);
    }

    private void getTVChannels(){
        ApiDisposableObserver<List<LiveTVChannelBean>> apiDisposable=new ApiDisposableObserver<List<LiveTVChannelBean>>() {

            @Override
            public void onResult(List<LiveTVChannelBean> liveTVChannelBeans) {
                // Replaces the whole channel list on success; an empty result leaves it empty and
                // does not touch the empty-state flags.
                loadingVisbleOb.set(View.GONE);
                liveChannelItemViewModels.clear();
                for (LiveTVChannelBean bean:liveTVChannelBeans){
                    liveChannelItemViewModels.add(new LiveChannelItemViewModel(LiveTVViewModel.this,bean));
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingVisbleOb.set(View.GONE);
                TipToast.showTextToas(LiveTVViewModel.this.getApplication(),"获取频道信息失败");
            }
        };
        model.getTVChannels().compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this).subscribe(apiDisposable);
    }

    /**
     * On refresh the lists are cleared before the request is sent, so they stay empty while it is
     * in flight; load-more keeps the existing rows.
     */
    private void getProgramList(String type,final boolean refresh){
        this.refresh=refresh;
        // Each call takes a new id, and a reply whose id is no longer the latest is dropped after
        // stopping the indicators. Example: tapping one tab (id 4) and then the other (id 5) makes
        // the first reply see 4 != 5 and add nothing, so rows of the two types never mix.
        final int requestId = ++programRequestId;
        if (refresh){
            liveProgramBeanList.clear();
            liveReviewItemViewModels.clear();
        }
        ApiDisposableObserver<List<LiveProgramBean>> apiDisposableObserver = new ApiDisposableObserver<List<LiveProgramBean>>() {
            @Override
            public void onResult(List<LiveProgramBean> liveProgramBeans) {
                loadingVisbleOb.set(View.GONE);
                if (refresh){
                    refreshEvent.setValue(false);
                }else {
                    loadingMoreEvent.setValue(false);
                }
                // The stale check comes after the indicator reset, so a superseded refresh or
                // load-more still stops its spinner.
                if (requestId != programRequestId) {
                    return;
                }
                if (liveProgramBeans.size() > 0) {
                    currentPage++;
                }
                for (LiveProgramBean bean : liveProgramBeans) {
                    liveReviewItemViewModels.add(new LiveReviewItemViewModel(LiveTVViewModel.this, bean));
                }
                // Mirrors the bound rows as plain beans, appended at the end; its size decides
                // between the empty view and the content.
                liveProgramBeanList.addAll(liveProgramBeanList.size(), liveProgramBeans);

                if (liveProgramBeanList.size()>0){
                    emptyVisisble.set(View.GONE);
                    contentVisisble.set(View.VISIBLE);
                }else {
                    emptyVisisble.set(View.VISIBLE);
                    contentVisisble.set(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingVisbleOb.set(View.GONE);
                if (refresh){
                    refreshEvent.setValue(false);
                }else {
                    loadingMoreEvent.setValue(false);
                }
                if (requestId != programRequestId) {
                    return;
                }
                // Only a failed refresh shows the empty view, since a refresh has already cleared
                // the list; a failed load-more keeps the loaded rows and currentPage.
                if (refresh){
                    emptyVisisble.set(View.VISIBLE);
                    contentVisisble.set(View.GONE);
                }
                TipToast.showTextToas(LiveTVViewModel.this.getApplication(),"获取频道信息失败");
            }
        };
        // Page size is fixed at 10. doOnSubscribe hands the subscription's Disposable to this view
        // model.
        model.getProgramList(type,currentPage,10).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this).subscribe(apiDisposableObserver);
    }
}
