/*
 * Drives the profile home screen. It exposes observable texts and visibility flags for data
 * binding, click commands that route to other pages through ARouter, and one-shot SingleLiveEvent
 * signals that the view reacts to. Login state comes from the token and user data held in
 * PersonInfoManager. When a token exists, the constructor fetches the user; a successful fetch
 * stores the UserBean, refreshes the login flags, name, avatar, sign-in text and certification
 * flags, then uploads the push token. RxBus events posted elsewhere trigger rebinding, refetching,
 * certification resets and community label updates. Most commands first dismiss the invite dialog
 * if it is showing, then check login, record a click event and navigate.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.http.service.MineApiService;
import com.eltevan.apps.module.mine.model.MineModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.http.PushRetrofitClient;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.CertisfyBean;
import com.eltevan.apps.module.res.beans.CommunityListBean;
import com.eltevan.apps.module.res.beans.PushTokenBean;
import com.eltevan.apps.module.res.beans.RefreshCommunityBean;
import com.eltevan.apps.module.res.beans.UserBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.subscriptions.BindUserInfo;
import com.eltevan.apps.module.res.subscriptions.RefreshCertifyInfo;
import com.eltevan.apps.module.res.subscriptions.RefreshUserInfo;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.jessyan.autosize.utils.LogUtils;

/**
 * Network calls come from the MineModel passed to the constructor. Every request is chained with
 * doOnSubscribe(this), which passes the view model itself as the callback that receives the
 * request's Disposable.
 */
public class MineHomeViewModel extends BaseViewModel<MineModel> {

    /**
     * The view sets this while the invite dialog is shown. While it is true, every command except
     * testEntrance and realPersonAuthentication only fires hideInvite and returns. A tap elsewhere
     * on the screen then closes the dialog instead of doing its normal action.
     */
    public boolean inviteDialogVisible = false;
    //订阅者
    private Disposable bindUserInfoEvent;
    /**
     * Each Disposable here holds one RxBus subscription created in initDisposable, and each is
     * also passed to addSubscribe.
     */
    private Disposable refreshCertifyInfo;
    private Disposable refreshUserInfoEvent;
    private Disposable resetCommunity;
    private Disposable refreshCommunityBean;
    /**
     * Starts with the not-bound placeholder text. Either community bus event replaces it with an
     * area name.
     */
    public ObservableField<String> communityOb = new ObservableField<>("暂未绑定社区");

    public ObservableField<String> userName = new ObservableField<>();

    /**
     * switchLoginStateView sets this to VISIBLE only when logged out, and always sets signVisible
     * and exitLoginVisible to the opposite value. The initial values below give the logged-in
     * layout until that method first runs, on resume or after a user fetch.
     */
    public ObservableInt unSignVisible = new ObservableInt(View.GONE);

    //认证成功
    public ObservableInt alreadyFinished = new ObservableInt(View.GONE);


    //未认证
    public ObservableInt unfinished = new ObservableInt(View.VISIBLE);

    public ObservableInt signVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt exitLoginVisible = new ObservableInt(View.VISIBLE);
    /**
     * refreshSignView switches this between the signed-in text and this default text, based on the
     * stored user's isSigned flag.
     */
    public ObservableField<String> tvSignTip = new ObservableField<>("签到有礼");
    /**
     * inviteResultEvent is fired only by inviteCommand, and only for a logged-in user.
     * refreshInviteUrl fires after every RefreshUserInfo bus event. hideInvite fires whenever a
     * guarded command runs while inviteDialogVisible is true. The view decides what each signal
     * does.
     */
    public SingleLiveEvent inviteResultEvent = new SingleLiveEvent<String>();
    public SingleLiveEvent refreshInviteUrl = new SingleLiveEvent<String>();
    public SingleLiveEvent hideInvite = new SingleLiveEvent<String>();

    /**
     * initDisposable runs before any fetch, so the bus subscriptions are live from construction.
     * The user fetch starts only when a token is stored; otherwise the flags keep their initial
     * values until onResume.
     */
    public MineHomeViewModel(Application application, MineModel model) {
        super(application, model);
        initDisposable();
        if (!StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken()))
            getUserInfo();
    }

    @Override
    public void onResume() {
        // Re-evaluates the login flags on every resume. A login or logout done on another page
        // therefore shows up when the user returns here, even without a fresh fetch.
        switchLoginStateView();
    }

    /**
     * Holds a drawable resource id for binding. This class never reassigns it.
     */
    public ObservableInt signBg = new ObservableInt(R.drawable.shape_white_bg);

    //登录/注册
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The guard consumes the tap. hideInvite is sent and the method returns before any
            // tracking or navigation, so the click is not recorded.
            if (inviteDialogVisible) {
                //弹窗弹出 隐藏弹窗
                hideInvite.setValue("");
                return;
            }
                // Records the click with the current epoch milliseconds as a decimal string, e.g.
                // 1234 becomes "1234". This is the only command that uses the system module type;
                // the others use the profile type. It then posts an UploadUserEventJson as a
                // sticky bus event.
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_BTN_LOGIN_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_SYSTEM.getActionType(), "");
                RxBus.getDefault().postSticky(new UploadUserEventJson());
                // There is no token check here because this command is itself the way to log in.
                ARouter.getInstance().build("/mine/login").navigation();
        }
    });


    //编辑资料
    public BindingCommand editPersonInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (inviteDialogVisible) {
                //弹窗弹出 隐藏弹窗
                hideInvite.setValue("");
                return;
            }
            // Editing the profile is not gated on login. It is only tracked and routed.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_BTN_PROFILEEDIT_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            ARouter.getInstance().build("/mine/personinfo").navigation();
        }
    });

    //爆料
    public BindingCommand goBaoliaoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            if (inviteDialogVisible) {
                //弹窗弹出 隐藏弹窗

                hideInvite.setValue("");
                return;
            }
            // Logged-out users are sent to login and the method returns before tracking. As a
            // result, only clicks from logged-in users are recorded.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {

                ARouter.getInstance().build("/mine/login").navigation();
                return;

            }

            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_BTN_BAOLIAO_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            ARouter.getInstance().build("/mine/addexpose").navigation();
        }
    });

    //我的浏览历史
    public BindingCommand historyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (inviteDialogVisible) {
                //弹窗弹出 隐藏弹窗
                hideInvite.setValue("");
                return;
            }

            // History opens without a login check and without recording a click event.
            ARouter.getInstance().build("/mine/mybrowsehistroy").navigation();
        }
    });


    //意见反馈
    public BindingCommand feedBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (inviteDialogVisible) {
                //弹窗弹出 隐藏弹窗
                hideInvite.setValue("");
                return;
            }
            // Feedback is not gated on login. It records the click and routes.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_BTN_FEEDBACK_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            ARouter.getInstance().build("/mine/feedback").navigation();
        }
    });

    //邀请
    public BindingCommand inviteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (inviteDialogVisible) {
                //弹窗弹出 隐藏弹窗

                hideInvite.setValue("");
                return;
            }
            // Logged-in users get inviteResultEvent for the view to handle. No click event is
            // recorded on either branch.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken()))
                ARouter.getInstance().build("/mine/login").navigation();
            else
                inviteResultEvent.setValue("");
        }
    });


    //设置中心
    public BindingCommand setingCenterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (inviteDialogVisible) {
                //弹窗弹出 隐藏弹窗
                hideInvite.setValue("");
                return;
            }
            // The settings page is reachable while logged out. Only the click is tracked.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_BTN_SETTING_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            ARouter.getInstance().build("/mine/settingcenter").navigation();
        }
    });


    //测试入口
    public BindingCommand testEntrance = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Has no dialog guard, login check or tracking. It navigates on every tap.
            ARouter.getInstance().build("/mine/testhomepage").navigation();
        }
    });

    //我的赠品
    public BindingCommand myGiftCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (inviteDialogVisible) {
                //弹窗弹出 隐藏弹窗
                hideInvite.setValue("");
                return;
            }


            // Same gate as the other member pages: logged-out users go to login, and nothing is
            // tracked for them.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_BTN_MYPRIZE_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            ARouter.getInstance().build("/mine/mygift").navigation();
        }
    });


    //我的收货地址
    public BindingCommand myAddCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (inviteDialogVisible) {
                //弹窗弹出 隐藏弹窗
                hideInvite.setValue("");
                return;
            }

            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            // The click is recorded only after the login check passes, so each record belongs to a
            // logged-in user.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_BTN_MYADDRESS_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            ARouter.getInstance().build("/mine/myaddress").navigation();
        }
    });


    //活动中心
    public BindingCommand activitiesCenterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (inviteDialogVisible) {
                //弹窗弹出 隐藏弹窗
                hideInvite.setValue("");
                return;
            }
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_BTN_ACTIVITY_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            // Opens the activity list in the in-app web page route, passing the page address as
            // the "url" string extra.
            ARouter.getInstance().build("/mine/web").withString("url", "https://h5.app.example/app/index/#/activityList?zhcshide=1").navigation();
        }
    });

    //我的评论
    public BindingCommand pinglunCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (inviteDialogVisible) {
                //弹窗弹出 隐藏弹窗
                hideInvite.setValue("");
                return;
            }
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {

                ARouter.getInstance().build("/mine/login").navigation();
                return;

            }

            // The tracking and routing pattern is the same as the other gated commands; only the
            // event type and route differ.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_BTN_MYCOMMENT_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            ARouter.getInstance().build("/mine/mycommont").navigation();
        }
    });

    //我的爆料
    public BindingCommand baoliaoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (inviteDialogVisible) {
                //弹窗弹出 隐藏弹窗
                hideInvite.setValue("");
                return;
            }
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {

                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            // Reached only with a stored token. The event type is distinct from the one used by
            // goBaoliaoCommand, so the two entries are counted separately.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_BTN_MYBAOLIAO_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            ARouter.getInstance().build("/mine/myexpose").navigation();
        }
    });


    //我的维权
    public BindingCommand weiquanCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (inviteDialogVisible) {
                //弹窗弹出 隐藏弹窗
                hideInvite.setValue("");
                return;
            }
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {

                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            // Tracked with its own event type before routing to the rights page.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_BTN_MYWEIQUAN_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            ARouter.getInstance().build("/mine/mylegalrights").navigation();
        }
    });


    //我的收藏
    public BindingCommand shoucangCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (inviteDialogVisible) {
                //弹窗弹出 隐藏弹窗
                hideInvite.setValue("");
                return;
            }
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {

                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            // Tracked with its own event type before routing to the collection page.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_BTN_MYCOLLECT_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            ARouter.getInstance().build("/mine/mycollect").navigation();
        }
    });

    //头像
    public ObservableField<String> headImg = new ObservableField<>();

    //我的任务
    public BindingCommand renwuCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (inviteDialogVisible) {
                //弹窗弹出 隐藏弹窗
                hideInvite.setValue("");
                return;
            }
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {

                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            // The task page is opened by the view through goMyMissionEvent rather than by a route
            // here. qiandaoCommand fires the same event.
            goMyMissionEvent.setValue("");
        }
    });


    //跳转到实名认证页面
    public BindingCommand realPersonAuthentication = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This command has no invite dialog guard. For a logged-in user, goAuthority fires
            // only while alreadyFinished is GONE, meaning refreshAuthority last judged the user
            // uncertified. For a certified user the tap does nothing.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {

                ARouter.getInstance().build("/mine/login").navigation();
                return;

            }
            if (alreadyFinished.get() == View.GONE)
                goAuthority.setValue("");
        }
    });

    /**
     * Default avatar drawable, exposed for binding as the image placeholder.
     */
    public ObservableInt headPlaceHolder = new ObservableInt(R.drawable.head_defalut);
    public SingleLiveEvent<String> signInEvent = new SingleLiveEvent<String>();
    public SingleLiveEvent goMyMissionEvent = new SingleLiveEvent<String>();
    public SingleLiveEvent goAuthority = new SingleLiveEvent<String>();

    public SingleLiveEvent openCommunitySelectedEvent = new SingleLiveEvent<String>();

    //签到
    public BindingCommand qiandaoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (inviteDialogVisible) {
                //弹窗弹出 隐藏弹窗
                hideInvite.setValue("");
                return;
            }

            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {

                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            // No sign-in request is made here. The user is sent to the task page through
            // goMyMissionEvent, exactly as renwuCommand does.
            goMyMissionEvent.setValue("");

        }
    });

    //注册rxbuss相关事件
    private void initDisposable() {
        // The token comes from the stored CertisfyBean, not from the event payload. The certify
        // bean must therefore be stored in PersonInfoManager before BindUserInfo is posted.
        bindUserInfoEvent = RxBus.getDefault().toObservable(BindUserInfo.class).subscribe(new Consumer<BindUserInfo>() {
            @Override
            public void accept(BindUserInfo bindUserInfo) throws Exception {

                CertisfyBean bean = PersonInfoManager.INSTANCE.getCertifyBean();
                bindUserInfo(bean.getToken());
            }
        });
        // Each subscription is handed to addSubscribe right after it is created, so the base class
        // holds every Disposable made here.
        addSubscribe(bindUserInfoEvent);

        //刷新用户认证参数
        refreshCertifyInfo = RxBus.getDefault().toObservable(RefreshCertifyInfo.class).subscribe(new Consumer<RefreshCertifyInfo>() {
            @Override
            public void accept(RefreshCertifyInfo bindUserInfo) throws Exception {
                // Passing null makes refreshAuthority show the uncertified state regardless of the
                // stored user. The next successful getUserInfo sets the real state from the
                // fetched data.
                refreshAuthority(null);
            }
        });
        addSubscribe(refreshCertifyInfo);

        //刷新个人信息，
        refreshUserInfoEvent = RxBus.getDefault().toObservable(RefreshUserInfo.class).subscribe(new Consumer<RefreshUserInfo>() {
            @Override
            public void accept(RefreshUserInfo bindUserInfo) throws Exception {
                // The fetch is asynchronous, so refreshInviteUrl reaches the view before the new
                // user data arrives.
                getUserInfo();
                refreshInviteUrl.setValue("");

            }
        });
        addSubscribe(refreshUserInfoEvent);

        // Any CommunityBean posted on the bus replaces the label with that bean's area name
        // directly, without touching PersonInfoManager.
        resetCommunity = RxBus.getDefault().toObservable(CommunityListBean.CommunityBean.class).subscribe(new Consumer<CommunityListBean.CommunityBean>() {
            @Override
            public void accept(CommunityListBean.CommunityBean communityBean) {
                communityOb.set(communityBean.getAreaName());

            }
        });

        addSubscribe(resetCommunity);

        //刷新社区状态
        refreshCommunityBean = RxBus.getDefault().toObservable(RefreshCommunityBean.class).subscribe(new Consumer<RefreshCommunityBean>() {
            @Override
            public void accept(RefreshCommunityBean refreshCommunityBean) {
                // Unlike the CommunityBean subscription, this one ignores the payload and reads
                // the area name from the community stored in PersonInfoManager.
                communityOb.set(PersonInfoManager.INSTANCE.getUserCommunityBean().getAreaName());

            }
        });

        addSubscribe(refreshCommunityBean);


    }


    //绑定用户信息
    private void bindUserInfo(String token) {
        // The result type is Object because the response is only logged. On success, getUserInfo
        // runs so the screen shows the newly bound account. On failure, only a log line is written
        // and the view stays unchanged.
        ApiDisposableObserver userInfoResponse = new ApiDisposableObserver<Object>() {
            @Override
            public void onResult(Object result) {
                Log.i("jdoe", "onResult: " + result);
                getUserInfo();//绑定成功刷新视图
            }

            @Override
            public void onErrorResult(String error) {
                Log.i("jdoe", "onErrorResult: ");
            }
        };
        // RxUtils.schedulersTransformer sets the threads the request runs and reports on. The
        // observer's callbacks then update observables that the view binds to.
        model.onBindUser(token)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(MineHomeViewModel.this)
                .subscribe(userInfoResponse);


    }

    //获取用户信息
    private void getUserInfo() {

        // Order matters in onResult. setUserBean must run first because switchLoginStateView,
        // refreshUserInfoView and uploadPushToken read the user from PersonInfoManager, not from
        // result. refreshAuthority is the only step given result directly.
        ApiDisposableObserver userInfoResponse = new ApiDisposableObserver<UserBean>() {
            @Override
            public void onResult(UserBean result) {
                PersonInfoManager.INSTANCE.setUserBean(result);
                switchLoginStateView();
                refreshUserInfoView();
                uploadPushToken();
                refreshAuthority(result);
            }

            @Override
            public void onErrorResult(String error) {
                // On error the stored user is left as it was. The login flags therefore reflect
                // whatever token and bean were stored before this fetch.
                switchLoginStateView();

            }
        };
        model.getUserInfo()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(MineHomeViewModel.this)
                .subscribe(userInfoResponse);
    }


    //刷新用户认证视图
    private void refreshAuthority(UserBean userBean) {
        // Example: isReal "1" shows the certified view and hides the uncertified one. "0", null or
        // a null user shows the reverse. TextUtils.equals compares null without throwing.
        if (userBean == null) {
            alreadyFinished.set(View.GONE);
            unfinished.set(View.VISIBLE);
        } else {
            if (TextUtils.equals("1", userBean.getIsReal())) {
                alreadyFinished.set(View.VISIBLE);
                unfinished.set(View.GONE);
            } else {
                alreadyFinished.set(View.GONE);
                unfinished.set(View.VISIBLE);
            }
        }
    }

    /**
     * 上传DeviceToken
     */
    public void uploadPushToken() {
        // A new bean is built on each call. The device token is read from the preference key
        // "pushtoken", and the term type is fixed at "1". The user id is the stored user's mobile,
        // so this must run after setUserBean, as getUserInfo does.
        PushTokenBean pushTokenBean = new PushTokenBean();
        pushTokenBean.setDeviceToken(SPUtils.getInstance().getString("pushtoken"));
        pushTokenBean.setTermType("1");
        pushTokenBean.setUserId(PersonInfoManager.INSTANCE.getUserBean().getMobile());
        //上传deviceToken
        PushRetrofitClient.getInstance().create(MineApiService.class)
                .uploadMyPushers(PersonInfoManager.INSTANCE.getUserToken(), pushTokenBean)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(MineHomeViewModel.this)
                .subscribe(new Consumer<BaseResponse<PushTokenBean>>() {
                    @Override
                    public void accept(BaseResponse<PushTokenBean> stringBaseResponse) throws Exception {
                        // Only code "0" is logged as success; any other code is ignored silently.
                        // Network errors go to the second consumer, which only logs. Nothing
                        // retries and no view state changes.
                        if (stringBaseResponse.getCode().equals("0")) {
                            LogUtils.d("asmith：上传deviceToken成功");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("asmith：上传deviceToken失败");
                    }
                });



    }

    //刷新用户信息视图
    private void refreshUserInfoView() {
        // Reads the bean stored in PersonInfoManager, so getUserInfo calls this only after
        // setUserBean. It then refreshes the sign-in text from the same bean.
        UserBean userBean = PersonInfoManager.INSTANCE.getUserBean();
        headImg.set(userBean.getProfilePhoto());
        userName.set(userBean.getPetName());
        refreshSignView();
    }

    //刷新签到显示
    private void refreshSignView() {
        // "1" means signed in today's sense of this flag as used here: it shows the signed text.
        // Any other value, including null, shows the default text.
        if (TextUtils.equals("1", PersonInfoManager.INSTANCE.getUserBean().getIsSigned())) {
            tvSignTip.set("已签到");
        } else
            tvSignTip.set("签到有礼");
    }

    //切换未登录，登录后的状态
    private void switchLoginStateView() {
        // The user counts as logged out when the token is empty or the stored user's mobile is
        // empty. Example: a stored token with a mobile of "" still shows the logged-out layout,
        // with sign and exit hidden.
        if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken()) || StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserBean().getMobile())) {
            unSignVisible.set(View.VISIBLE);
            signVisible.set(View.GONE);
            exitLoginVisible.set(View.GONE);
        } else {
            unSignVisible.set(View.GONE);
            signVisible.set(View.VISIBLE);
            exitLoginVisible.set(View.VISIBLE);
        }
    }
}
