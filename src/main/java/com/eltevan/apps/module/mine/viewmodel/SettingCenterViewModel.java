/*
 * Settings screen view model. The constructor decides whether the logout entry is shown from the
 * stored token and mobile, and fills the version and cache-size labels. Its commands either fire
 * single-use events for the view (logout prompt, clear cache), navigate with ARouter, or run
 * getUpdateVersion, which starts two independent requests. exitLogin clears the local token and
 * user bean straight after subscribing to the server logout. On either result it resets the GDY
 * token, hides the logout entry and posts sticky refresh events.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mine.model.MineModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.SystemUtil;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.Utils;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.DataCleanUtils;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.SystemConfigBean;
import com.eltevan.apps.module.res.beans.UpdateBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.subscriptions.RefreshCertifyInfo;
import com.eltevan.apps.module.res.subscriptions.RefreshNewsChannelInfo;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

import io.reactivex.functions.Consumer;

public class SettingCenterViewModel extends BaseViewModel<MineModel> {
    /**
     * Holds "v" followed by the app's version name, for example "v2.1.0".
     */
    public ObservableField visionOb = new ObservableField();
    /**
     * Keeps "标准" until initFontSet reads the stored level.
     */
    public ObservableField fontSizeLevel = new ObservableField("标准");
    //缓存大小
    public ObservableField cacheOb = new ObservableField();

    // 控制退出登录
    public ObservableInt logoutVisble = new ObservableInt(View.GONE);

    public SingleLiveEvent<String> exitEvent = new SingleLiveEvent<>();


    public SettingCenterViewModel(@NonNull Application application, MineModel model) {
        super(application, model);
        //判断用户是否是登录状态
        if (!StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken()) && !StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserBean().getMobile())) {
            logoutVisble.set(View.VISIBLE);
        } else {
            logoutVisble.set(View.GONE);
        }
        //版本号
        visionOb.set("v" + SystemUtil.getVersionName(Utils.getContext()));
        // If reading the cache size throws, the exception is printed and cacheOb stays unset.
        try {
            cacheOb.set(DataCleanUtils.getTotalCacheSize(Utils.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps the stored level 0–3 to a label; for example, 2 gives "大". Any other stored value gives
     * an empty label. The constructor does not call this, so the default label stands until it
     * runs.
     */
    public void initFontSet() {
        //字体设置
        int fontSizeSet = SPUtils.getInstance().getInt("key_font_size_set");
        switch (fontSizeSet) {
            case 0:
                fontSizeLevel.set("小");
                break;
            case 1:
                fontSizeLevel.set("标准");
                break;
            case 2:
                fontSizeLevel.set("大");
                break;
            case 3:
                fontSizeLevel.set("超大");
                break;
            default:
                fontSizeLevel.set("");
                break;
        }
    }

    /**
     * 返回
     */
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //清除缓存
    public SingleLiveEvent<String> clearCacheEvent = new SingleLiveEvent<>();

    //字体设置
    public SingleLiveEvent<String> fontSetEvent = new SingleLiveEvent<>();
    /* 退出登录 */
    public BindingCommand exitLoginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //提示框提示
            exitEvent.setValue("");
        }
    });

    public BindingCommand checkNewVersion = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getUpdateVersion();
        }
    });

    /**
     * 弹出新版本更新提示框
     */
    public SingleLiveEvent<UpdateBean> updateDialogEvent = new SingleLiveEvent<UpdateBean>();

    /**
     * 清除缓存
     */
    public BindingCommand clearCacheCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            clearCacheEvent.setValue("");
        }
    });

    /**
     * 字体设置
     */
    public BindingCommand fontSet = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the in-app web screen with key_is_font_size_set set to true, alongside the
            // page address.
            ARouter.getInstance().build("/mine/web").withString("url", "https://h5.app.example/#/setFontSize")
                    .withBoolean("key_is_font_size_set", true)
                    .navigation();
        }
    });


    /**
     * 关于
     */
    public BindingCommand aboutCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //关于界面
            ARouter.getInstance().build("/mine/about").navigation();
        }
    });


    /**
     * 隐私条款
     */
    public BindingCommand privacyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/web").withString("url", "https://cdn.app.example/privacypolicy.html").navigation();
        }
    });

    /**
     * 退出登录
     */
    public void exitLogin() {
        // The request is asynchronous, so the local clearing at the end of this method runs before
        // either callback. The success handler does not check the response code: any delivered
        // response is treated as logged out.
        model.exitLogin().compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(SettingCenterViewModel.this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                        //发送刷新事件
                        RxBus.getDefault().postSticky(new RefreshCertifyInfo());
                        // Written on both the success and the error path.
                        PersonInfoManager.INSTANCE.setGDYToken("default");
                        // The logout event is stamped with the current time in milliseconds, and
                        // UploadUserEventJson is posted only after it has been added.
                        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_LOGOUT, "" + System.currentTimeMillis(),
                                UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                                UserEventModuleTypeEnum.TYPE_SYSTEM.getActionType(), "");
                        logoutVisble.set(View.GONE);
                        RxBus.getDefault().postSticky(new UploadUserEventJson());
                        //发送刷新事件,刷新频道
                        RxBus.getDefault().postSticky(new RefreshNewsChannelInfo());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 本地信息已清除，同步界面状态
                        RxBus.getDefault().postSticky(new RefreshCertifyInfo());
                        // Same reset as on success, but without recording or uploading the logout
                        // user event.
                        PersonInfoManager.INSTANCE.setGDYToken("default");
                        logoutVisble.set(View.GONE);
                        RxBus.getDefault().postSticky(new RefreshNewsChannelInfo());
                    }
                });
        // 清除本地个人信息
        PersonInfoManager.INSTANCE.setToken("");
        PersonInfoManager.INSTANCE.setUserBean(null);
    }

    /**
     * Starts two unrelated requests, the version check and the system config. Each is subscribed
     * on its own, so their results can arrive in either order.
     */
    public void getUpdateVersion() {
        ApiDisposableObserver newsChannelDetailBeanApiDisposableObserver = new ApiDisposableObserver<UpdateBean>() {

            @Override
            public void onResult(UpdateBean updateBean) {
                // isNew "1" hands the bean to the view through updateDialogEvent; any other value
                // shows the up-to-date toast.
                if (updateBean.getIsNew().equals("1")) {
                    updateDialogEvent.setValue(updateBean);
                } else {
                    ToastUtils.showShort("当前版本是最新版本");
                }

            }

            @Override
            public void onError(Throwable e) {
                // Delegates all error handling to ApiDisposableObserver.
                super.onError(e);
            }
        };

        //获取背景图
        ApiDisposableObserver getBgBeanApiDisposableObserver = new ApiDisposableObserver<SystemConfigBean>() {

            @Override
            public void onResult(SystemConfigBean systemConfigBean) {
                // Only a non-empty background value is stored under "bg_url", so an empty one
                // keeps the previous stored value.
                if (!StringUtils.isEmpty(systemConfigBean.getColumnBGP())) {
                    SPUtils.getInstance().put("bg_url", systemConfigBean.getColumnBGP());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        // The version name and the version code, turned into a string, are sent along with the
        // fixed first argument.
        model.latest("1", SystemUtil.getVersionName(getApplication()), SystemUtil.getVersionCode(getApplication()) + "")
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(SettingCenterViewModel.this)
                .subscribe(newsChannelDetailBeanApiDisposableObserver);
        model.getAppSystemConfigBean()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(SettingCenterViewModel.this)
                .subscribe(getBgBeanApiDisposableObserver);
    }
}
