/*
 * Loads live scenes page by page, ten at a time, from the model and shows each one as a
 * LiveSceneItemViewModel in the bound list. A refresh or a tap on the empty view starts again from
 * page 1 and clears the list. A load-more asks for the next page and appends to the list. Each
 * response hides the loading view and fires refreshEvent or loadingMoreEvent with false. It then
 * switches between the empty view and the content view based on how many items are held in total.
 */
package com.eltevan.apps.module.live.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.model.LiveModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.LiveSceneBean;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveSceneViewModel extends BaseViewModel<LiveModel> {

    /**
     * The 1-based page the next request asks for. It goes back to 1 on refresh and goes up only
     * after a successful non-empty page. Example: page 1 returns 10 scenes, so it becomes 2; a
     * load-more that then returns 0 scenes leaves it at 2, and the next load-more asks for page 2
     * again.
     */
    private int curretnPage = 1;

    public LiveSceneViewModel(@NonNull Application application, LiveModel model) {
        super(application, model );

    }

    /**
     * Binds each row to the liveItemViewModel variable of the live_item_scene layout.
     */
    public ItemBinding<LiveSceneItemViewModel> itemBinding = ItemBinding.of(BR.liveItemViewModel, R.layout.live_item_scene);
    public ObservableList<LiveSceneItemViewModel> items = new ObservableArrayList<>();

    public void initDatas() {
        curretnPage = 1;
        items.clear();
        getSceneList(true);
    }

    /**
     * Starts visible and is hidden by the first response or error; nothing in this class sets it
     * back to VISIBLE.
     */
    public ObservableInt loadingVisbleOb = new ObservableInt(View.VISIBLE);
    /**
     * Both events carry false once a request ends, whether it succeeded or failed, so the view can
     * stop its refresh or load-more indicator.
     */
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingMoreEvent = new SingleLiveEvent<>();

    /**
     * The empty view starts shown and the content view hidden until a successful response brings
     * in at least one item.
     */
    public ObservableInt emptyVisisble = new ObservableInt(View.VISIBLE);
    public ObservableInt contentVisisble = new ObservableInt(View.GONE);

    private void getSceneList(final boolean refresh) {
        if (refresh) {
            curretnPage = 1;
            items.clear();
        }
        // Asks for the page in curretnPage with a page size of 10.
        model.getLiveScenes(curretnPage, 10)

                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<List<LiveSceneBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<LiveSceneBean>> result) throws Exception {
                        loadingVisbleOb.set(View.GONE);

                        if (refresh) {
                            refreshEvent.setValue(false);
                        } else {
                            loadingMoreEvent.setValue(false);
                        }
                        // Only code "0" updates the list. Any other code leaves the items as they
                        // are and shows the empty view if there are none.
                        if (result.getCode().equals("0")) {
                            if (result.getResult().size() > 0) {
                                curretnPage ++;
                            }
                            List<LiveSceneBean> listData = result.getResult();
                            for (LiveSceneBean bean : listData) {
                                items.add(new LiveSceneItemViewModel(LiveSceneViewModel.this, bean));
                            }
                            // Tests the whole list, not just this page, so an empty load-more
                            // after earlier pages keeps the content view shown.
                            if (items.size()>0) {
                                emptyVisisble.set(View.GONE);
                                contentVisisble.set(View.VISIBLE);
                            } else {
                                emptyVisisble.set(View.VISIBLE);
                                contentVisisble.set(View.GONE);
                                // The toast shows only when a successful response leaves the list
                                // empty.
                                TipToast.showTextToas(getApplication(), "暂无直播");
                            }
                        } else if (items.size() == 0) {
                            emptyVisisble.set(View.VISIBLE);
                            contentVisisble.set(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadingVisbleOb.set(View.GONE);

                        // A failed load-more keeps the items and page number, so a retry asks for
                        // the same page. A failed refresh has already cleared the list, so the
                        // empty state is shown.
                        if (refresh) {
                            refreshEvent.setValue(false);
                            emptyVisisble.set(View.VISIBLE);
                            contentVisisble.set(View.GONE);
                        } else {
                            loadingMoreEvent.setValue(false);
                        }
                        TipToast.showTextToas(getApplication(), "获取直播列表失败");
                    }
                });
    }

    /**
     * Pull-to-refresh: clears the list and reloads from page 1.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getSceneList(true);
        }
    });

    /**
     * Appends the page in curretnPage without clearing the list.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getSceneList(false);
        }
    });

    /**
     * Tapping the empty view does the same full reload as refreshCommand.
     */
    public BindingCommand clickEmptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getSceneList(true);
        }
    });


}
