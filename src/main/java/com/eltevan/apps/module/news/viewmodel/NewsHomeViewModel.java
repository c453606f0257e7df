/*
 * Backs the news home screen. The constructor fetches the search hint, subscribes to
 * RefreshNewsChannelInfo bus events and loads the top-bar system config. Channels load through two
 * chained requests: getUserColumnList builds the user's channels, then getAllColumnList builds
 * recommended channels from the full list, leaving out those the user already has. Column names
 * from both requests collect in totalColumnBeans, which is compared with the copy saved in SPUtils
 * to set the new-channel marker and is then saved. Results reach the view through SingleLiveEvents
 * and observable fields, and saveColumnList sends the user's channel order to the server.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.http.RetrofitClient;
import com.eltevan.apps.module.mvvm.utils.ListUtils;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.beans.NewsChannelBean;
import com.eltevan.apps.module.news.config.http.service.NewsApiService;
import com.eltevan.apps.module.news.model.NewsModel;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.ColumnBean;
import com.eltevan.apps.module.res.beans.SystemConfigBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.subscriptions.RefreshNewsChannelInfo;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>功能描述：<br/>新闻首页的业务实现<br/>
 */
public class NewsHomeViewModel extends BaseViewModel<NewsModel> {
    /**
     * Holds the RefreshNewsChannelInfo subscription, which is handed to addSubscribe.
     */
    private Disposable refreshUserInfoEvent;

    //新闻栏目的数据
    public List<NewsChannelBean> myChannelList = new ArrayList<>();
    /**
     * Holds the channels from the full column list whose names are not in titleList.
     */
    public List<NewsChannelBean> recommandList = new ArrayList<>();
    /**
     * Holds the names of the user's channels. It stops a name from being added twice to
     * myChannelList and keeps those names out of the recommendations.
     */
    public List<String> titleList = new ArrayList<>();
    /**
     * Collects names from both responses of one load, in arrival order and with repeats; a user
     * list [A,B] followed by a full list [A,B,C] gives [A,B,A,B,C].
     */
    public List<String> totalColumnBeans = new ArrayList<>();

    /**
     * Holds the names already added to recommandList, so each name is recommended only once.
     */
    public List<String> forComplexRecommend = new ArrayList<>();

    //是否可以编辑频道
    private boolean canEditMyChannel = false;

    public boolean isCanEditMyChannel() {
        return canEditMyChannel;
    }

    public void setCanEditMyChannel(boolean canEditMyChannel) {
        this.canEditMyChannel = canEditMyChannel;
    }

    //顶部搜索控件的物控
    public BindingCommand searchCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    // The click event is recorded and posted before navigating to the search page.
                    UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_NAV_SEARCHBAR_CLICK, System.currentTimeMillis() + "",
                            UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), "");

                    RxBus.getDefault().postSticky(new UploadUserEventJson());
                    // The current hint text is passed to the search page as its hot word, along
                    // with the searchtype value.
                    ARouter.getInstance().build("/home/search").withInt("searchtype", 4097).withString("searchhotword", titleTopSearchOb.get()).navigation();
                }
            });

    //顶部搜索控件的文本
    public ObservableField<String> titleTopSearchOb = new ObservableField<>("苹果手机怎么清内存|信用卡申请技巧");

    public NewsHomeViewModel(Application application, NewsModel newsModel) {
        super(application, newsModel);
        // These three start independent requests or subscriptions. Channels are not loaded here:
        // they load only through getNewsChannels, which runs on a RefreshNewsChannelInfo event, on
        // retry, or when called from outside.
        getHotTitle();
        initDisposable();
        getTopImage();

    }

    private void initDisposable() {
        refreshUserInfoEvent = RxBus.getDefault().toObservable(RefreshNewsChannelInfo.class)
                .subscribe(new Consumer<RefreshNewsChannelInfo>() {
                    @Override
                    public void accept(RefreshNewsChannelInfo refreshUserInfo) throws Exception {
                        // Each RefreshNewsChannelInfo event reloads both channel lists from the
                        // server.
                        getNewsChannels();
                    }
                });
        addSubscribe(refreshUserInfoEvent);

    }


    //新增新闻频道按钮的物控
    public BindingCommand addChannelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opening the editor hides the new-channel marker. The empty string sent on
            // showChannelEditor only signals the view to open the editor.
            newChannelImgVisible.set(View.GONE);
            showChannelEditor.setValue("");
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_CHANNELEDITBTN_CLICK, System.currentTimeMillis() + "",
                    UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), "");

            RxBus.getDefault().postSticky(new UploadUserEventJson());
        }
    });

    //显示编辑新闻频道的界面
    public SingleLiveEvent<String> showChannelEditor = new SingleLiveEvent<>();
    //重试物控
    public BindingCommand clickRetryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Retry runs the whole two-step channel load again.
            getNewsChannels();
        }
    });
    //二级垂直滚动栏是否可见
    public ObservableInt tabSecondaryVisible = new ObservableInt(View.GONE);

    //顶部背景图
    public ObservableField<String> topBgOb = new ObservableField<>();
    //顶部左侧图标
    public ObservableField<String> topLeftIcon = new ObservableField<>();
    //顶部右侧图标
    public ObservableField<String> topRightIcon = new ObservableField<>();

    //本地默认资源左图标
    public ObservableInt topLeftIconDefault = new ObservableInt();
    //本地默认资源右图标
    public ObservableInt topRightIconDefault = new ObservableInt();

    /**
     * Holds a colour resource id, set to white when there is no background image or the config
     * request fails.
     */
    public ObservableInt linGg = new ObservableInt();

    public SingleLiveEvent<List<NewsChannelBean>> myNewsChannelWatcher = new SingleLiveEvent<>();
    public SingleLiveEvent<List<NewsChannelBean>> recommandNewsChannelWatcher = new SingleLiveEvent<>();
    public ObservableInt newChannelImgVisible = new ObservableInt(View.GONE);
    public SingleLiveEvent<SystemConfigBean> getTopImageEvent = new SingleLiveEvent<>();


    public ObservableInt retryVisible = new ObservableInt(View.GONE);

    /**
     * New list objects are made here, so lists already sent to observers are not emptied when
     * getUserColumnList calls clear().
     */
    public void getNewsChannels() {
        myChannelList = new ArrayList<>();
        recommandList = new ArrayList<>();
        getUserColumnList();
    }


    private void getHotTitle() {
        // The hot title is requested with the user's token. On success the result replaces the
        // hint; on failure a toast shows the throwable's text.
        RetrofitClient.getInstance().create(NewsApiService.class).getHotTitle(PersonInfoManager.INSTANCE.getUserToken(), "1")
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(this)  //和View、LifecycleProvider的生命周期自动绑定机制
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) {
                        titleTopSearchOb.set(baseResponse.getResult());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipToast.showTipToas(getApplication(), throwable.toString() + "");
                    }
                });

    }

    public void getTopImage() {
        ApiDisposableObserver<SystemConfigBean> getDownloadListObserver = new ApiDisposableObserver<SystemConfigBean>() {
            @Override
            public void onResult(SystemConfigBean systemConfigBean) {
                // An empty background URL sends null to the view and sets linGg to white;
                // otherwise the whole config is sent and topBgOb gets the URL.
                if (systemConfigBean.getColumnBGP().isEmpty()) {
                    getTopImageEvent.setValue(null);

                    linGg.set(R.color.white);
                } else {
                    getTopImageEvent.setValue(systemConfigBean);
                    topBgOb.set(systemConfigBean.getColumnBGP());

                }
                // The server's URL and the local default drawable are kept in separate fields, and
                // each default is set only when its URL is empty.
                if (!systemConfigBean.getColumnLeftIcon().isEmpty()) {
                    topLeftIcon.set(systemConfigBean.getColumnLeftIcon());
                } else {
                    topLeftIconDefault.set(R.drawable.ic_zhcs_logo);
                }
                if (!systemConfigBean.getColumnRightIcon().isEmpty()) {
                    topRightIcon.set(systemConfigBean.getColumnRightIcon());
                } else {
                    topRightIconDefault.set(R.drawable.top_right_default);
                }
                // The mall URL is stored only when it is not empty, so any value saved earlier
                // stays in place otherwise.
                if (!StringUtils.isEmpty(systemConfigBean.getH5Mall())){
                    SPUtils.getInstance().put("h5_mall_url",systemConfigBean.getH5Mall());
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view gets null and every top-bar element falls back to its local
                // default.
                getTopImageEvent.setValue(null);

                topLeftIconDefault.set(R.drawable.ic_zhcs_logo);
                topRightIconDefault.set(R.drawable.top_right_default);
                linGg.set(R.color.white);
            }
        };

        model.getAppSystemConfigBean()
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(this)  //和View、LifecycleProvider的生命周期自动绑定机制
                .subscribe(getDownloadListObserver);
    }

    public void addMyChannel(NewsChannelBean channelBean) {
        // contains() uses NewsChannelBean's equals. A channel already in the list is ignored, and
        // no update is sent.
        if (!myChannelList.contains(channelBean)) {
            myChannelList.add(channelBean);
            myNewsChannelWatcher.setValue(myChannelList);
        }
    }

    public void removeMyChannel(NewsChannelBean channelBean) {
        // An update is sent even when the channel was not in the list.
        myChannelList.remove(channelBean);
        myNewsChannelWatcher.setValue(myChannelList);
    }

    public void addRecommandChannel(NewsChannelBean channelBean) {
        if (!recommandList.contains(channelBean)) {
            recommandList.add(channelBean);
            recommandNewsChannelWatcher.setValue(recommandList);
        }
    }

    public void removeRecommandChannel(NewsChannelBean channelBean) {
        recommandList.remove(channelBean);
        recommandNewsChannelWatcher.setValue(recommandList);
    }

    /**
     * If a different list is passed in, the current list is cleared first, so any observer still
     * holding it sees it empty. The new list is then used by reference. Passing the same list only
     * sends it again.
     */
    public void addMyChannelList(List<NewsChannelBean> channelBean) {
        if (myChannelList != channelBean) {
            myChannelList.clear();
        }
        myChannelList = channelBean;
        myNewsChannelWatcher.setValue(myChannelList);
    }

    public void getUserColumnList() {
        // Clearing titleList here lets names from an earlier load be added again.
        myChannelList.clear();
        titleList.clear();

        ApiDisposableObserver<List<ColumnBean>> getDownloadListObserver = new ApiDisposableObserver<List<ColumnBean>>() {
            @Override
            public void onResult(List<ColumnBean> columnBeans) {
                retryVisible.set(View.GONE);
                // Every name is added to totalColumnBeans, even a repeat, but a channel is built
                // only for the first occurrence of each name.
                for (ColumnBean columnBean : columnBeans) {
                    totalColumnBeans.add(columnBean.getColumnName());
                    if (!titleList.contains(columnBean.getColumnName())) {
                        NewsChannelBean newsChannelBean = new NewsChannelBean();
                        // isSort "1" makes a fixed default channel that cannot be dragged; any
                        // other value makes a draggable, non-default channel.
                        if (columnBean.getIsSort().equals("1")) {
                            newsChannelBean.setDraggable(false);
                            newsChannelBean.setDefault(true);
                        } else {
                            newsChannelBean.setDraggable(true);
                            newsChannelBean.setDefault(false);
                        }
                        newsChannelBean.setColumnBean(columnBean);
                        myChannelList.add(newsChannelBean);
                        titleList.add(columnBean.getColumnName());
                    }
                }
                myNewsChannelWatcher.setValue(myChannelList);
                // The recommendations depend on titleList, so they are requested only after the
                // user's list has arrived successfully.
                getAllColumnList();

            }

            @Override
            public void onErrorResult(String responseThrowable) {
                // Both failure paths show retry, and the recommendation request is not made.
                retryVisible.set(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {

                retryVisible.set(View.VISIBLE);
            }
        };

        model.getUserColumnList("1", "1")
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(this)  //和View、LifecycleProvider的生命周期自动绑定机制
                .subscribe(getDownloadListObserver);
    }

    public void getAllColumnList() {
        // Both lists are reset so that names from an earlier load do not block this one.
        recommandList.clear();
        forComplexRecommend.clear();
        ApiDisposableObserver<List<ColumnBean>> getDownloadListObserver = new ApiDisposableObserver<List<ColumnBean>>() {
            @Override
            public void onResult(List<ColumnBean> columnBeans) {
                for (ColumnBean columnBean : columnBeans) {
                    totalColumnBeans.add(columnBean.getColumnName());
                    // A name is skipped if it is already recommended or already one of the user's
                    // channels; with user channels [A,B] and a full list [A,B,C,C], recommandList
                    // becomes [C].
                    if (!forComplexRecommend.contains(columnBean.getColumnName())) {
                        if (!titleList.contains(columnBean.getColumnName())) {
                            NewsChannelBean newsChannelBean = new NewsChannelBean();
                            newsChannelBean.setDraggable(false);
                            newsChannelBean.setDefault(false);
                            newsChannelBean.setColumnBean(columnBean);
                            recommandList.add(newsChannelBean);
                            forComplexRecommend.add(columnBean.getColumnName());
                        }
                    }
                }
                recommandNewsChannelWatcher.setValue(recommandList);

                // The saved name list is read back from JSON, using an empty string when nothing
                // has been stored yet.
                List<String> oldColumnBeans = GsonUtil.GsonToList(SPUtils.getInstance().getString("totalColumnBeans", ""), String.class);
                // The marker is hidden when checkDiffrent returns true and shown when it returns
                // false.
                if (ListUtils.checkDiffrent(oldColumnBeans, totalColumnBeans)) {
                    newChannelImgVisible.set(View.GONE);
                } else {
                    newChannelImgVisible.set(View.VISIBLE);
                }

                // The saved list is replaced with the names collected in this load.
                SPUtils.getInstance().remove("totalColumnBeans");
                String param = GsonUtil.GsonString(totalColumnBeans);
                SPUtils.getInstance().put("totalColumnBeans", param);

                // The list is emptied so the next load starts fresh; the failure paths below clear
                // it too.
                totalColumnBeans.clear();
            }

            @Override
            public void onErrorResult(String responseThrowable) {
                totalColumnBeans.clear();
                retryVisible.set(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                totalColumnBeans.clear();
                retryVisible.set(View.VISIBLE);
            }
        };

        model.getUserColumnList("3", "1")
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(this)  //和View、LifecycleProvider的生命周期自动绑定机制
                .subscribe(getDownloadListObserver);
    }

    public void saveColumnList() {
        // Column ids are joined with a comma after each one; ids 3 and 7 give "3,7,", and an empty
        // list gives "".
        String columnIds = "";
        for (NewsChannelBean channelBean : myChannelList) {
            columnIds += channelBean.getColumnBean().getColumnId() + ",";
        }
        // The server's reply and any error are only logged; the view is not told.
        ApiDisposableObserver getDownloadListObserver = new ApiDisposableObserver<Object>() {
            @Override
            public void onResult(Object o) {
                Log.i("NewsHome", "onResult: " + o);
            }

            @Override
            public void onError(Throwable e) {
                Log.i("NewsHome", "onError: " + e.getMessage());
            }
        };
        model.saveColumnList(columnIds)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(getDownloadListObserver);
    }
}
