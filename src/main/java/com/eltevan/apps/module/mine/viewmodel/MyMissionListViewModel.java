/*
 * Drives a paged list of mission records: the constructor loads the first page, onLoadMoreCommand
 * appends the next, and refreshCommand resets paging and reloads from the start. Each response
 * with code "0" becomes MissionListItemViewModel rows appended to items. currentPage and lastDate
 * advance together as the cursor sent with the next request. refreshEvent and loadingMoreEvent
 * carry false back to the view to end its refresh or load-more indicator, and the request's
 * isRefresh flag picks which one.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.model.MineModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.MissionDetailBean;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 我的任务列表
 */
public class MyMissionListViewModel extends BaseViewModel<MineModel> {

    /**
     * Page number for the next request; starts at 1, rises by one after each non-empty page and
     * goes back to 1 on refresh.
     */
    private int currentPage = 1;
    /**
     * Creation date of the last record received, sent with the next page request; empty before the
     * first page and after a refresh.
     */
    private String lastDate = "";

    //关闭按钮的点击事件
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ItemBinding<MissionListItemViewModel> itemBinding = ItemBinding.of(BR.mineItemViewModel, R.layout.mine_item_mymissionlist);
    public ObservableList<MissionListItemViewModel> items = new ObservableArrayList<>();

    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingMoreEvent = new SingleLiveEvent<>();


    /**
     * Passes isRefresh false, so the result is appended to items and ends the load-more indicator
     * rather than the refresh one.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getMyMissionList(false);
        }
    });


    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshMyMissionList();
        }
    });


    public MyMissionListViewModel(Application application, MineModel model) {
        super(application, model);
        // The initial load counts as a refresh, so its completion sets refreshEvent.
        getMyMissionList(true);

    }


    /**
     * 获取任务列表（分页）
     *
     * @param isRefresh 是否为刷新
     */

    private void getMyMissionList(final boolean isRefresh) {
        // Requests 10 records per page at the current cursor; doOnSubscribe hands the
        // subscription's Disposable to this view model.
        model.getAllMissions(currentPage, 10, lastDate)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(MyMissionListViewModel.this)
                .subscribe(new Consumer<BaseResponse<List<MissionDetailBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<MissionDetailBean>> lsBeanBaseResponse) throws Exception {
                        // A response with any other code leaves items, the cursor and both
                        // indicators unchanged.
                        if (lsBeanBaseResponse.getCode().equals("0")) {
                            // 处理结果
                            if (!isRefresh) {
                                loadingMoreEvent.setValue(false);
                            } else {
                                refreshEvent.setValue(false);
                            }
                            List<MissionDetailBean> mMsgBeans = lsBeanBaseResponse.getResult();
                            // An empty page leaves the cursor as it is. Otherwise, for example on
                            // page 2 whose last bean's ls ends with a record dated D, currentPage
                            // becomes 3 and lastDate becomes D.
                            if (mMsgBeans.size() > 0) {
                                currentPage++;
                                MissionDetailBean bean = mMsgBeans.get(mMsgBeans.size() - 1);
                                lastDate = bean.getLs().get(bean.getLs().size() - 1).getCrtDate();
                            }

                            for (MissionDetailBean bean : mMsgBeans) {
                                MissionListItemViewModel itemViewModel = new MissionListItemViewModel(MyMissionListViewModel.this, bean);
                                items.add(itemViewModel);
                            }

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //结束加载状态
                        if (!isRefresh) {
                            // Failure does not touch currentPage or lastDate, so the next
                            // load-more asks for the same page again.
                            loadingMoreEvent.setValue(false);
                        } else {
                            refreshEvent.setValue(false);
                        }
                    }
                });
    }

    /**
     * 刷新list
     */
    public void refreshMyMissionList() {
        // Items are cleared before the request so the first page replaces the old rows instead of
        // following them.
        currentPage = 1;
        items.clear();
        lastDate = "";
        getMyMissionList(true);
    }

}
