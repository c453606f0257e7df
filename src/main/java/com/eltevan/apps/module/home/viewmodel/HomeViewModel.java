/*
 * Drives the home screen by turning audio-player callbacks and several RxBus event types into
 * one-shot SingleLiveEvent signals and bound ObservableInt/ObservableField values, and by running
 * network calls through HomeModel. The constructor first registers the audio listener, then
 * subscribes to the bus, handing every subscription to addSubscribe, and only then refreshes
 * tokens when a user token is stored. onDestroy gives up audio focus and unregisters the listener.
 * The isWorking flag allows only one service-URL conversion at a time, and UserEventManager's
 * uploading flag gates background uploads of buffered user events.
 */
package com.eltevan.apps.module.home.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.library.media.audioplayer.beans.AudioMessage;
import com.eltevan.apps.library.media.audioplayer.manager.AudioPlayerManager;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.config.http.service.HomeApiService;
import com.eltevan.apps.module.home.model.HomeModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.databean.UserEventBean;
import com.eltevan.apps.module.mvvm.databean.UserEvents;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.http.UserBehaviourRetrofitClient;
import com.eltevan.apps.module.mvvm.utils.BuryingPointManager;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.SystemUtil;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.LoginBean;
import com.eltevan.apps.module.res.beans.MoreLive;
import com.eltevan.apps.module.res.beans.RouterEvent;
import com.eltevan.apps.module.res.beans.ServiceBean;
import com.eltevan.apps.module.res.beans.ShowCetisfyBeab;
import com.eltevan.apps.module.res.beans.UpdateBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.subscriptions.MoreService;
import com.eltevan.apps.module.res.subscriptions.RefreshNewServiceCount;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.jessyan.autosize.utils.LogUtils;

public class HomeViewModel extends BaseViewModel<HomeModel> {
    /**
     * Set just before convertServiceUrl starts and cleared in each of its result and error
     * callbacks, so ServiceBean events that arrive in between are dropped instead of starting a
     * second request.
     */
    private boolean isWorking;
    public SingleLiveEvent<RouterEvent> openPushNewsEvent = new SingleLiveEvent<>();
    /**
     * These untyped signals are only ever set to an empty string here; observers react to the
     * emission itself, not to its value.
     */
    public SingleLiveEvent gotoServiceEvent = new SingleLiveEvent<>();
    public SingleLiveEvent gotoLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent refreshNewServiceCountEvent = new SingleLiveEvent();
    public SingleLiveEvent gotoCertify = new SingleLiveEvent();
    /**
     * Starts hidden, and in this class it is only changed by tipClickCommand, which hides it
     * again.
     */
    public ObservableInt tipVisible = new ObservableInt(View.GONE);
    public ObservableInt tipDrawableRes = new ObservableInt(R.drawable.tip);
    public BindingCommand tipClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            tipVisible.set(View.GONE);
            // Stores false under the "drag_tip" preference key once the tip has been dismissed.
            SPUtils.getInstance().put("drag_tip", false);
        }
    });
    public BindingCommand tipBgClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    /**
     * Emitted by getUpdateVersion, and only when the server marks the version as new with "1".
     */
    public SingleLiveEvent<UpdateBean> updateDialogEvent = new SingleLiveEvent<>();
    public ObservableField<String> dragUrl = new ObservableField<>();
    /**
     * Becomes visible on audio start or resume and is hidden on pause or through dragCommand.
     */
    public ObservableInt dragVisible = new ObservableInt(View.GONE);
    public ObservableInt dragPlaceHolder = new ObservableInt(R.drawable.ic_launcher);
    public SingleLiveEvent<String> scrollToLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> dragClickEvent = new SingleLiveEvent<>();
    /**
     * Carries true after start (200 ms later) and on resume, and false on pause.
     */
    public SingleLiveEvent<Boolean> dragEvent = new SingleLiveEvent<>();
    /**
     * Fired on every onPlaying progress callback, so it can fire many times during one playback.
     */
    public SingleLiveEvent dragShowEvent = new SingleLiveEvent();
    public BindingCommand dragClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dragClickEvent.setValue("");
        }
    });

    /**
     * Each disposable is kept in a field and is also passed to addSubscribe.
     */
    private Disposable moreService;
    private Disposable moreLive;
    private Disposable convertService;
    private Disposable uploadUserEvent;
    private Disposable refreshNewServiceCount;
    public BindingCommand dragCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dragVisible.set(View.GONE);
        }
    });
    /**
     * Registered in the constructor and removed in onDestroy; only the start, playing, pause and
     * resume callbacks change state.
     */
    private AudioPlayerManager.AudioPlayerListener audioPlayerListener = new AudioPlayerManager.AudioPlayerListener() {
        @Override
        public void onInitAudio() {
        }

        @Override
        public void onStart(AudioMessage audioEntity) {
            dragVisible.set(View.VISIBLE);
            // The no-argument Handler posts to the calling thread's looper, and the 200 ms delay
            // makes dragEvent(true) arrive after dragVisible has already turned visible.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dragEvent.setValue(true);
                }
            }, 200);
        }

        @Override
        public void onPlaying(long percent) {
            dragShowEvent.setValue("");
        }

        @Override
        public void onSeekComplete(int process, long time) {

        }

        @Override
        public void onPause() {
            dragVisible.set(View.GONE);
            dragEvent.setValue(false);
        }

        @Override
        public void onCompletion() {
        }

        @Override
        public void onPrepared(int audioLength, long time) {

        }

        @Override
        public void onResume() {
            dragVisible.set(View.VISIBLE);
            dragEvent.setValue(true);
        }

        @Override
        public void onError() {
        }
    };

    public HomeViewModel(Application application, HomeModel model) {
        super(application, model);

        // The manager is looked up with the Application, the same way onDestroy looks it up to
        // remove this listener.
        AudioPlayerManager.getAudioPlayerManager(getApplication())
                .addAudioListener(audioPlayerListener);

        //浏览页面跳转视听
        moreService = RxBus.getDefault().toObservable(MoreService.class)
                .subscribe(new Consumer<MoreService>() {
                    @Override
                    public void accept(MoreService moreService) throws Exception {
                        gotoServiceEvent.setValue("");
                    }
                });
        //浏览页面跳转直播
        moreLive = RxBus.getDefault().toObservable(MoreLive.class)
                .subscribe(new Consumer<MoreLive>() {
                    @Override
                    public void accept(MoreLive moreService) throws Exception {
                        gotoLiveEvent.setValue("");
                    }
                });

        addSubscribe(moreLive);
        addSubscribe(moreService);

        // Uses toObservableSticky, so a RouterEvent posted sticky before this view model was built
        // can still be received; events pass through RxUtils.schedulersTransformer before the
        // consumer runs.
        addSubscribe(RxBus.getDefault().toObservableSticky(RouterEvent.class)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<RouterEvent>() {
                    @Override
                    public void accept(final RouterEvent event) {
                        Log.d("outline push", event.getActionType() + "||" + event.getContent());
                        // A 0 ms postDelayed queues the work on the looper after the current
                        // message instead of running it inline.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                openPushNewsEvent.setValue(event);
                                // Clearing the uploading flag keeps a later uploadUserEvent call
                                // from being skipped; the push click is then recorded with the
                                // event content.
                                UserEventManager.INSTANCE.setIsUploading(false);
                                BuryingPointManager.INSTANCE.BuryingPoint(event.getContent(), UserEventEnum.TYPE_PUSH_MSG_CLICK, UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType());
                            }
                        }, 0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("outline push", throwable.toString());
                    }
                }));

        //视听浏览页面点击查看更多
        convertService = RxBus.getDefault().toObservable(ServiceBean.class)
                .subscribe(new Consumer<ServiceBean>() {
                    @Override
                    public void accept(ServiceBean serviceBean) throws Exception {
                        // Without a user token the user is sent to "/mine/login" and no conversion
                        // is attempted.
                        if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                            ARouter.getInstance().build("/mine/login").navigation();
                            return;
                        }
                        if (!isWorking) {
                            isWorking = true;
                            convertServiceUrl(serviceBean);
                        }
                    }
                });
        addSubscribe(convertService);

        //上传用户事件
        uploadUserEvent = RxBus.getDefault().toObservable(UploadUserEventJson.class)
                .subscribe(new Consumer<UploadUserEventJson>() {
                    @Override
                    public void accept(UploadUserEventJson uploadUserEventJson) throws Exception {
                        uploadUserEvent();
                    }
                });
        addSubscribe(uploadUserEvent);

        //刷新视听新到数量
        refreshNewServiceCount = RxBus.getDefault().toObservable(RefreshNewServiceCount.class)
                .subscribe(new Consumer<RefreshNewServiceCount>() {
                    @Override
                    public void accept(RefreshNewServiceCount refreshNewServiceCount) throws Exception {
                        refreshNewServiceCount();
                    }
                });
        addSubscribe(refreshNewServiceCount);

        // Runs after every subscription is in place.
        refreshToken();
    }

    private void refreshNewServiceCount() {
        refreshNewServiceCountEvent.setValue("");
    }

    /**
     * Swaps the stored refresh token for new tokens through model.refreshAccessToken, and does
     * nothing when no user token is stored. Each returned token replaces the stored one only when
     * it is non-empty, so a partial response keeps the other stored tokens unchanged.
     */
    private void refreshToken() {
        if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
            return;
        }
        ApiDisposableObserver apiDisposableObserver = new ApiDisposableObserver<LoginBean>() {

            @Override
            public void onResult(LoginBean loginBean) {

                if (loginBean != null) {
                    String aToken = loginBean.getAccessToken();
                    String bToken = loginBean.getBcToken();
                    String refreshToken = loginBean.getRefreshToken();
                    if (!TextUtils.isEmpty(aToken)) {
                        PersonInfoManager.INSTANCE.setToken(aToken);
                    }
                    if (!TextUtils.isEmpty(bToken)) {
                        PersonInfoManager.INSTANCE.setGDYToken(bToken);
                    }
                    if (!TextUtils.isEmpty(refreshToken)) {
                        PersonInfoManager.INSTANCE.setRefreshToken(refreshToken);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onErrorResult(String responeThrowable) {
                // Server-side errors are only logged; the stored tokens stay as they were.
                Log.i("HomeViewModel", "onErrorResult: " + responeThrowable);

            }
        };
        model.refreshAccessToken(PersonInfoManager.INSTANCE.getRefreshToken()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(apiDisposableObserver);

    }

    //视听页面查看更多的跳转链接转化
    private void convertServiceUrl(final ServiceBean serviceBean) {

        // Asks model.addUrlParams to build the final URL from the bean's param type and skip URL.
        // On success the URL is also stored as the bean's shareH5, and "/mine/web" is opened with
        // the URL, key_service set to true and the whole bean.
        ApiDisposableObserver<String> apiDisposableObserver = new ApiDisposableObserver<String>() {

            @Override
            public void onResult(String s) {
                serviceBean.setShareH5(s);
                ARouter.getInstance()
                        .build("/mine/web")
                        .withString("url", s)
                        .withBoolean("key_service", true)
                        .withSerializable("key_service_bean", serviceBean)
                        .navigation();
                // Cleared only after navigation has been started, so repeated clicks during the
                // request stay ignored.
                isWorking = false;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isWorking = false;
            }

            @Override
            public void onErrorResult(String responeThrowable) {
                // Cleared before anything else so that every error result releases the guard.
                isWorking = false;

                // Only an error string equal to "402" leads to certification. A bean whose
                // servBrief is "from_web_service" gets a sticky ShowCetisfyBeab posted on the bus;
                // any other bean fires gotoCertify here instead.
                if (TextUtils.equals("402", responeThrowable)) {
                    if (TextUtils.equals("from_web_service", serviceBean.getServBrief())) {
                        RxBus.getDefault().postSticky(new ShowCetisfyBeab());
                    } else {
                        gotoCertify.setValue("");
                    }
                }
            }
        };
        model.addUrlParams(serviceBean.getParamType(), serviceBean.getSkipUrl())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(apiDisposableObserver);
    }

    /**
     * 获取版本信息
     */
    public void getUpdateVersion() {

        // The version check runs only when the agreement state equals "1"; otherwise nothing is
        // requested.
        if (TextUtils.equals("1", PersonInfoManager.INSTANCE.getAgreementState())) {

            ApiDisposableObserver<UpdateBean> apiDisposableObserver = new ApiDisposableObserver<UpdateBean>() {

                @Override
                public void onResult(UpdateBean updateBean) {
                    if (updateBean.getIsNew().equals("1")) {
                        updateDialogEvent.setValue(updateBean);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            };
            // Sends "1", the version name, and the version code turned into a string, so code 42
            // is sent as "42".
            model.latest("1", SystemUtil.getVersionName(getApplication()),
                    SystemUtil.getVersionCode(getApplication()) + "")
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .subscribe(apiDisposableObserver);
        }
    }

    @Override
    public void onDestroy() {
        // Removing the listener stops the shared audio manager from calling back into this view
        // model after destruction.
        super.onDestroy();
        AudioPlayerManager.getAudioPlayerManager(getApplication())
                .getService().abandonAudioFocus();
        AudioPlayerManager.getAudioPlayerManager(getApplication())
                .removeAudioListener(audioPlayerListener);
    }

    /**
     * Returns at once while an upload is marked as in progress. Otherwise a new thread copies
     * every stored event into a UserEvents object and deletes them from the manager. When nothing
     * was stored it stops there. If there are events, it sets the uploading flag and posts them
     * through UserBehaviourRetrofitClient; both the success and the error callback clear the flag
     * again.
     */
    public void uploadUserEvent() {


        if (UserEventManager.INSTANCE.getIsUploading()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {

                final UserEvents events = new UserEvents();
                events.setEvents(UserEventManager.INSTANCE.getAllUserEvent());
                UserEventManager.INSTANCE.deleteAllUserEvent();
                // With zero stored events (0 < 1) the method returns before setting the uploading
                // flag, so no request is made.
                if (events.getEvents().size() < 1) {
                    return;
                }
                UserEventManager.INSTANCE.setIsUploading(true);
                UserBehaviourRetrofitClient.getInstance()
                        .create(HomeApiService.class)
                        .uploadUserEventList(events)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new Consumer<BaseResponse<String>>() {
                            @Override
                            public void accept(BaseResponse<String> response) throws Exception {
                                UserEventManager.INSTANCE.setIsUploading(false);
                                // A response code of exactly "0" counts as success; any other code
                                // only clears the flag.
                                if (response.getCode().equals("0")) {
                                    UserEventManager.INSTANCE.deleteAllUserEvent();
                                    LogUtils.d(events.getEvents().get(0).getContentType() + ":" + "上传用户事件成功");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                UserEventManager.INSTANCE.setIsUploading(false);
                                UserEventManager.INSTANCE.deleteAllUserEvent();
                                LogUtils.d(events.getEvents().get(0).getContentType() + ":" + "上传用户事件失败" + throwable.getMessage());
                            }
                        });
            }
        })

                .start();

    }
}
