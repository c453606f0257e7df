/*
 * Backs the sign-in and missions screen. initItems starts three requests that do not depend on
 * each other's results, for the sign-in day rows, the mission rows and the point balance. It also
 * sets the sign-in icon from the cached user's isSigned flag, and nothing loads until it is
 * called. signCommand posts a sign-in and, on success, marks the cached UserBean as signed and
 * reruns those same loads so rows, count and balance reflect it. The navigation commands first
 * record a click with UserEventManager and post a sticky UploadUserEventJson on RxBus, then open a
 * route through ARouter.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.model.MineModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.beans.MissionBean;
import com.eltevan.apps.module.res.beans.SignBean;
import com.eltevan.apps.module.res.beans.UserBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.subscriptions.RefreshUserInfo;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.res.weiget.TipToast;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 我的任务
 */
public class MyMissionViewModel extends BaseViewModel<MineModel> {

    /**
     * Incremented by getSignList for each row whose status is "1"; signCommand resets it to 0
     * before reloading, because getSignList adds to it without resetting.
     */
    private int signCount; //已签到天数

    /**
     * 签到部分
     */
    public ItemBinding<QiandaoItemViewModel> itemBinding = ItemBinding.of(BR.mineItemViewModel, R.layout.mine_item_qiandao);
    /**
     * Sign-in day rows, each built with its 1-based position in the server list.
     */
    public ObservableList<QiandaoItemViewModel> items = new ObservableArrayList<>();
    //关闭按钮的点击事件
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
            // Posted once the screen finishes, as a sticky event asking listeners to reload user
            // info.
            RxBus.getDefault().postSticky(new RefreshUserInfo()); //更新用户信息
        }
    });

    public BindingCommand missionListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The click is stamped with the current time in milliseconds, passed as a string; the
            // same record-then-post pattern comes before each navigation and before the sign
            // request.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_DOU_SIGNHISTORY_CLICK, System.currentTimeMillis() + "",
                    UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                    UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            ARouter.getInstance().build("/mine/mymissionlist").navigation();
        }
    });

    public BindingCommand exchangeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_DOU_EXCHANGE_CLICK, System.currentTimeMillis() + "",
                    UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                    UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            // Opens the generic web route with the exchange page address passed as the url extra.
            ARouter.getInstance().build("/mine/web").withString("url","https://h5.portal.example/app/index/#/creditsExchange").navigation();
        }
    });

    public SingleLiveEvent setResultEvent = new SingleLiveEvent();

    /**
     * Point balance as display text; stays "0" until getSmartBeanPoint returns.
     */
    public ObservableField<String> smartBeanPoint = new ObservableField<>("0"); //当前分值0
    /**
     * Drawable resource id for the sign-in button, switched by refreshSignView.
     */
    public ObservableInt qiandaoBg = new ObservableInt(R.drawable.icon_sign_now);

    public ItemBinding<MissionItemViewModel> missiontemBinding = ItemBinding.of(BR.mineItemViewModel, R.layout.mine_item_mission);
    public ObservableList<MissionItemViewModel> missionItems = new ObservableArrayList<>();


    public MyMissionViewModel(Application application, MineModel model) {
        super(application, model);
    }

    /**
     * Must be called by the screen, since the constructor loads nothing. refreshSignView makes no
     * request and only reads the cached user.
     */
    public void initItems() {
        getSignList();
        getMissionList();
        getSmartBeanPoint();
        refreshSignView();
    }

    //更新签到图标
    private void refreshSignView() {
        // Without a cached user the icon keeps its current value.
        if (PersonInfoManager.INSTANCE.getUserBean() == null) {
            return;
        }
        // Only "1" shows the signed icon; any other value, including null, shows the sign-now
        // icon.
        if ("1".equals(PersonInfoManager.INSTANCE.getUserBean().getIsSigned())) {
            qiandaoBg.set(R.drawable.icon_has_sign);
        } else {
            qiandaoBg.set(R.drawable.icon_sign_now);
        }
    }

    //当前签到
    public BindingCommand signCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Acts only when a user is cached and isSigned is exactly "0"; a signed user, a
            // missing user or any other value makes the tap do nothing.
            if (PersonInfoManager.INSTANCE.getUserBean() != null && "0".equals(PersonInfoManager.INSTANCE.getUserBean().getIsSigned())) {
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_DOU_SIGN_CLICK, System.currentTimeMillis() + "",
                        UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                        UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
                RxBus.getDefault().postSticky(new UploadUserEventJson());
                ApiDisposableObserver<SignBean> apiDisposableObserver = new ApiDisposableObserver<SignBean>() {
                    @Override
                    public void onResult(SignBean signBean) {
                        TipToast.showTextToas(getApplication(), "签到成功");
                        //更新UserBean
                        UserBean userBean = PersonInfoManager.INSTANCE.getUserBean();
                        // Updates the cached flag locally so the icon and later taps see the
                        // signed state without reloading the user.
                        userBean.setIsSigned("1");
                        PersonInfoManager.INSTANCE.setUserBean(userBean);
                        refreshSignView();
                        // Clearing the rows and zeroing signCount before getSignList keeps the new
                        // day list and count from stacking on the old ones.
                        items.clear();
                        signCount = 0;
                        getSignList();
                        getMissionList();
                        getSmartBeanPoint();
                    }

                    @Override
                    public void onError(Throwable e) {
                        TipToast.showTextToas(getApplication(), "签到失败");
                    }
                };
                model.sign("").compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(MyMissionViewModel.this).subscribe(apiDisposableObserver);
            }
        }
    });


    //获取签到记录
    private void getSignList() {
        // Rows are cleared as soon as the request starts, so the list is empty while it is in
        // flight.
        items.clear();
        ApiDisposableObserver<List<SignBean>> apiDisposableObserver =
                new ApiDisposableObserver<List<SignBean>>() {
                    @Override
                    public void onResult(List<SignBean> signBeans) {
                        // For example, statuses "1", "1", "0" add three rows numbered 1 to 3 and
                        // raise signCount by 2.
                        for (int i = 0; i < signBeans.size(); i++) {
                            //统计已签到天数
                            if (signBeans.get(i).getStatus().equals("1")) {
                                signCount++;
                            }
                            QiandaoItemViewModel itemViewModel = new QiandaoItemViewModel(MyMissionViewModel.this, signBeans.get(i), i + 1);
                            items.add(itemViewModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        TipToast.showTextToas(getApplication(), "获取签到列表失败");
                    }
                };
        model.getSignList().compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(MyMissionViewModel.this).subscribe(apiDisposableObserver);
    }

    //获取任务列表
    private void getMissionList() {
        // Cleared first so a reload replaces the rows rather than appending to them.
        missionItems.clear();
        ApiDisposableObserver<List<MissionBean>> apiDisposableObserver =
                new ApiDisposableObserver<List<MissionBean>>() {
                    @Override
                    public void onResult(List<MissionBean> missionBeans) {
                        for (MissionBean bean : missionBeans) {
                            MissionItemViewModel itemViewModel = new MissionItemViewModel(MyMissionViewModel.this, bean);
                            missionItems.add(itemViewModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        TipToast.showTextToas(getApplication(), "获取任务列表失败");
                    }
                };
        // Fetches only page 1 with a page size of 50; no further pages are requested.
        model.getMyMissions(1, 50).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(MyMissionViewModel.this).subscribe(apiDisposableObserver);
    }


    //获取当前分值
    private void getSmartBeanPoint() {
        ApiDisposableObserver<Integer> apiDisposableObserver =
                new ApiDisposableObserver<Integer>() {
                    @Override
                    public void onResult(Integer num) {
                        // The Integer is converted to text for the bound field.
                        smartBeanPoint.set(num + "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        TipToast.showTextToas(getApplication(), "获取任务列表失败");
                    }
                };
        model.getSmartBeanPonit().compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(MyMissionViewModel.this).subscribe(apiDisposableObserver);
    }
}
