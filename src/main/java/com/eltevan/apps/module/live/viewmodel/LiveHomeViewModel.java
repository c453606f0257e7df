/*
 * Backs the live tab's home screen. On construction it listens on RxBus for MoreLive events, which
 * fire gotoLiveEvent for the view. It then starts two requests: one for the hot search word shown
 * in the search bar, and one for the system configuration that supplies the header background and
 * both corner icons. Tapping the search bar opens the search route with the current hot word and
 * records a user event. Results land in observable fields and SingleLiveEvents that the layout and
 * view observe.
 */
package com.eltevan.apps.module.live.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.config.http.service.LiveApiService;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.http.RetrofitClient;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.beans.MoreLive;
import com.eltevan.apps.module.res.beans.SystemConfigBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LiveHomeViewModel extends BaseViewModel {

    private Disposable moreLive;

    public LiveHomeViewModel(Application application) {
        super(application);
        // Field initializers have already run at this point, so gotoLiveEvent and the observable
        // fields exist before any callback can touch them. Each MoreLive posted to the default bus
        // emits an empty string through gotoLiveEvent; the value carries nothing.
        moreLive = RxBus.getDefault().toObservable(MoreLive.class).subscribe(new Consumer<MoreLive>() {
            @Override
            public void accept(MoreLive moreLive) throws Exception {
                gotoLiveEvent.setValue("");
            }
        });
        addSubscribe(moreLive);
        getHotTitle();
        getTopImage();
    }

    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the hot word currently in the bar, which is the built-in default until
            // getHotTitle succeeds.
            ARouter.getInstance().build("/home/search")
                    .withInt("searchtype", 4097)
                    .withString("searchhotword", titleTopSearchOb.get())
                    .navigation();
            // Records the click with the current time in milliseconds as text, then posts
            // UploadUserEventJson as a sticky event on the default bus.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_MEDIA_NAV_SEARCHBAR_CLICK, System.currentTimeMillis() + "",
                    UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_LIVE.getActionType(), "");
            RxBus.getDefault().postSticky(new UploadUserEventJson());
        }
    });

    public SingleLiveEvent gotoLiveEvent = new SingleLiveEvent();
    /**
     * The default text stays in place if the hot-word request fails.
     */
    public ObservableField<String> titleTopSearchOb = new ObservableField<>("手机怎么清理内存啊");
    public ObservableField<String> imgTopBgOb = new ObservableField<>();

    public ObservableField<String> topLeftIcon = new ObservableField<>();
    public ObservableField<String> topRightIcon = new ObservableField<>();
    /**
     * These are resource ids used when the matching URL field has no value. On success getTopImage
     * fills one or the other for each corner.
     */
    public ObservableInt topLeftIconDefault = new ObservableInt();
    public ObservableInt topRightIconDefault = new ObservableInt();
    /**
     * Set to the white colour resource when no header background image is available.
     */
    public ObservableInt linGg = new ObservableInt();


    /**
     * Requests the hot word with the user token. On success the response's result replaces
     * titleTopSearchOb. The error consumer does nothing, so the default text remains.
     */
    private void getHotTitle() {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getHotTitle(PersonInfoManager.INSTANCE.getUserToken(), "3")
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) {
                        titleTopSearchOb.set(stringBaseResponse.getResult());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Emits the whole config when a background URL is present, and null otherwise, including on
     * request failure, so observers must handle null.
     */
    public SingleLiveEvent<SystemConfigBean> getTopImageEvent = new SingleLiveEvent();

    public void getTopImage() {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getAppSystemConfig(PersonInfoManager.INSTANCE.getUserToken())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<SystemConfigBean>>() {
                    @Override
                    public void accept(BaseResponse<SystemConfigBean> liveHomeTopBeanBaseResponse) throws Exception {
                        // Assumes getResult() and its three string fields are non-null. An empty
                        // background URL means no image: the header falls back to the white colour
                        // and imgTopBgOb is left unchanged.
                        if (liveHomeTopBeanBaseResponse.getResult().getColumnBGP().isEmpty()) {
                            getTopImageEvent.setValue(null);
                            linGg.set(R.color.white);
                        } else {
                            getTopImageEvent.setValue(liveHomeTopBeanBaseResponse.getResult());
                            imgTopBgOb.set(liveHomeTopBeanBaseResponse.getResult().getColumnBGP());
                        }
                        // Each corner icon is chosen on its own. A non-empty URL goes to the
                        // string field; an empty one selects the bundled default drawable.
                        if (!liveHomeTopBeanBaseResponse.getResult().getColumnLeftIcon().isEmpty()) {
                            topLeftIcon.set(liveHomeTopBeanBaseResponse.getResult().getColumnLeftIcon());
                        } else {
                            topLeftIconDefault.set(R.drawable.ic_zhcs_logo);
                        }
                        if (!liveHomeTopBeanBaseResponse.getResult().getColumnRightIcon().isEmpty()) {
                            topRightIcon.set(liveHomeTopBeanBaseResponse.getResult().getColumnRightIcon());
                        } else {
                            topRightIconDefault.set(R.drawable.top_right_default);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure every header part takes its fallback: a null event, both
                        // default icons and the white colour, matching the empty-URL branches
                        // above.
                        getTopImageEvent.setValue(null);
                        topLeftIconDefault.set(R.drawable.ic_zhcs_logo);
                        topRightIconDefault.set(R.drawable.top_right_default);
                        linGg.set(R.color.white);

                    }
                });
    }
}
