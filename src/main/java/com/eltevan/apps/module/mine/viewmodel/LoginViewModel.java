/*
 * Drives the login screen: it holds the bindable text, visibility and enabled state for an
 * SMS-code mode (loginType 0) and a password mode (loginType 1), and turns taps into requests on
 * MineModel. Text-change commands store the phone number, password and code, and recompute
 * loginBtnEnable from the current mode, the filled inputs and isAgree, which the checkbox command
 * sets. SMS-code, password, one-key and third-party logins all end in checkLoginResult, which
 * records a user event, saves the session in PersonInfoManager and closes the screen, first
 * routing to phone binding when the user has no mobile number. Actions only the view can perform,
 * such as hiding the keyboard, starting one-key login or third-party authorization, are passed to
 * it through SingleLiveEvent fields.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.model.MineModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.utils.RegexUtils;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.LoginBean;
import com.eltevan.apps.module.res.beans.MyUserBean;
import com.eltevan.apps.module.res.beans.UserBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.subscriptions.RefreshNewsChannelInfo;
import com.eltevan.apps.module.res.subscriptions.RefreshUserInfo;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.sh.sdk.shareinstall.autologin.AutoLoginManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginViewModel extends BaseViewModel<MineModel> {


    //返回按钮命令
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //隐藏软键盘的命令
    public BindingCommand hideKeyWordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The observer reacts to the emission itself; the empty string payload is not read
            // anywhere in this class.
            hideSoftEvent.setValue("");

        }
    });
    //隐藏键盘通知
    public SingleLiveEvent hideSoftEvent = new SingleLiveEvent();

    //发送验证码按钮的文字显示
    public ObservableField<String> smsStringOb = new ObservableField<>("发送验证码");
    public BindingCommand clearAccount = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the bound field is emptied here; clearBtnVisible and loginBtnEnable are
            // recomputed only in phoneNumChange.
            phoneNumTv.set("");
        }
    });
    //是否显示密码,默认不显示
    private boolean showPassword;
    //点击密码框右侧图标命令
    public BindingCommand pwdInputType = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // showPassword mirrors pwdIsShow: both start false and flip together, so showPwdBtn is
            // visible while the text is hidden and hidePwdBtn while it is shown.
            if (showPassword) {
                pwdIsShow.set(false);
                showPwdBtnVisible.set(View.VISIBLE);
                hidePwdBtnVisible.set(View.GONE);
            } else {
                pwdIsShow.set(true);
                showPwdBtnVisible.set(View.GONE);
                hidePwdBtnVisible.set(View.VISIBLE);

            }
            showPassword = !showPassword;
            // Moves the cursor to the end of the password, e.g. index 6 for a six-character
            // password, since changing how the field shows its text can reset the selection.
            pwdEdtSelection.set(password.get().length());

        }
    });


    public BindingCommand oneKyeloginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onkeyLoginEvent.setValue("");
        }
    });


    //一键登录的事件
    public SingleLiveEvent onkeyLoginEvent = new SingleLiveEvent();


    /**
     * Countdown subscription for the SMS button; it is kept apart from the requests handed to
     * doOnSubscribe, so it is disposed here on restart and in onDestroy.
     */
    private Disposable disposable;

    //倒计时方法
    private void startSmsCodeTimer() {

        // Disposing an earlier countdown keeps two timers from writing smsStringOb at the same
        // time.
        if (disposable != null)
            disposable.dispose();
        // interval starts at 0 and map adds 1, so the ticks are 1 to 60 and take(60) ends after
        // the 60th. The first tick arrives at once and shows 59s; the tick with value 60, about 59
        // seconds later, restores the label and re-enables the button.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return aLong + 1;
                    }
                })
                .take(60)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (aLong == 60) {
                            smsStringOb.set("重新获取");
                            smsCodeIsEnable.set(true);
                        } else {
                            smsStringOb.set(60 - aLong + "s后重新获取");
                        }


                    }
                });

    }


    //获取验证码的命令
    public BindingCommand getSmsCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Taps are ignored while the countdown runs; smsCodeIsEnable is set false on success
            // and becomes true again only on the tick with value 60.
            if (!smsCodeIsEnable.get()) {
                return;
            }
            // Empty or malformed numbers are rejected before any request, with
            // RegexUtils.isMobileSimple deciding the format.
            if (StringUtils.isEmpty(phoneNumTv.get())) {
                TipToast.showTextToas(getApplication(), "手机号不能为空");
                return;
            }
            if (!RegexUtils.isMobileSimple(phoneNumTv.get())) {
                TipToast.showTextToas(getApplication(), R.string.phoneNum_is_empty);
                return;
            }

            ApiDisposableObserver<String> apiDisposable = new ApiDisposableObserver<String>() {
                @Override
                public void onResult(String result) {

                    TipToast.showTextToas(getApplication(), "获取验证码成功");

                    // The button is disabled only on success, right before the countdown starts;
                    // after a failure it stays enabled so the user can retry at once.
                    smsCodeIsEnable.set(false);
                    startSmsCodeTimer();
                }

                @Override
                public void onError(Throwable e) {
                    TipToast.showTextToas(getApplication(), "获取验证码失败");
                }
            };
            // doOnSubscribe hands the request's Disposable to this view model as a consumer.
            model.getSmsCode(phoneNumTv.get(), "2").compose(RxUtils.schedulersTransformer()).doOnSubscribe(LoginViewModel.this).subscribe(apiDisposable);

        }
    });


    //登录方式 0,验证码登录 1.密码登录
    private int loginType = 0;
    //一键登录 View是否可见
    public ObservableInt oneKeyLoginVisibleOb = new ObservableInt(View.GONE);
    public ObservableInt otherLoginVisible = new ObservableInt(View.VISIBLE);
    //密码登录模块 是否可见
    public ObservableInt llytPasswordLoginVisible = new ObservableInt(View.GONE);
    /**
     * Visible in mode 0 and hidden in mode 1, the opposite of llytPasswordLoginVisible;
     * swithLoginType keeps the two in step.
     */
    public ObservableInt llytSmsLoginVisible = new ObservableInt(View.VISIBLE);
    //验证码登录与密码登录切换文字
    public ObservableField<String> loginTypeText = new ObservableField<>("账号密码登录");
    //清除登录账号按钮是否显示
    public ObservableInt clearBtnVisible = new ObservableInt(View.GONE);
    //显示密码按钮的可见性
    public ObservableInt showPwdBtnVisible = new ObservableInt(View.GONE);


    //隐藏密码按钮的可见性
    public ObservableInt hidePwdBtnVisible = new ObservableInt(View.GONE);
    //是否显示密码
    public ObservableField<Boolean> pwdIsShow = new ObservableField<>(false);
    //密码框光标位置的控制
    public ObservableInt pwdEdtSelection = new ObservableInt(0);

    /**
     * These two values are what loginByThirdEvent carries to tell the view which platform was
     * tapped.
     */
    public String LOGIN_QQ = "login_qq";
    public String LOGIN_WECHAT = "login_wechat";

    /**
     * Holds the phone number in both modes; phoneNumChange stores it on every change, unlike
     * password and smsCode, which are stored only in their own mode.
     */
    public ObservableField<String> phoneNumTv = new ObservableField<>("");
    //登录按钮是否可以点击 false.不可以点击 true.可以点击
    public ObservableField<Boolean> loginBtnEnable = new ObservableField<>(false);
    //手机登录页面的标题
    public ObservableField<String> loginTitle = new ObservableField<>("手机快捷登录");

    //验证码登录的发送按钮的按钮是否可以点击 false.不可点击 true.可点击
    public ObservableField<Boolean> smsCodeIsEnable = new ObservableField<>(true);

    /**
     * Container of the show/hide password icons, visible only while the password field has text in
     * mode 1.
     */
    public ObservableInt showHideImageRl = new ObservableInt(View.GONE);

    public BindingCommand<String> phoneNumChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {

            // Empty text always clears loginBtnEnable. Non-empty text sets it true only when the
            // current mode's secret is filled and isAgree holds; otherwise the previous value is
            // left as it was.
            if (TextUtils.isEmpty(s)) {
                clearBtnVisible.set(View.GONE);
                loginBtnEnable.set(false);
            } else {
                clearBtnVisible.set(View.VISIBLE);
                if (loginType == 0) {
                    if (!smsCode.get().isEmpty() && isAgree) {
                        loginBtnEnable.set(true);
                    }
                } else if (loginType == 1) {
                    if (!password.get().isEmpty() && isAgree) {
                        loginBtnEnable.set(true);
                    }

                }
            }
            phoneNumTv.set(s);


        }
    });
    public BindingCommand<String> pswNumChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {

            // Changes are dropped outside password mode, so password keeps the last value typed in
            // mode 1.
            if (loginType != 1) {
                return;
            }
            if (TextUtils.isEmpty(s)) {
                showPwdBtnVisible.set(View.GONE);
                hidePwdBtnVisible.set(View.GONE);
                loginBtnEnable.set(false);
                showHideImageRl.set(View.GONE);
            } else {

                showHideImageRl.set(View.VISIBLE);
                if (!phoneNumTv.get().isEmpty() && isAgree) {
                    loginBtnEnable.set(true);
                }
                // Which eye icon appears follows pwdIsShow, the state last set by pwdInputType.
                if (pwdIsShow.get()) {
                    showPwdBtnVisible.set(View.GONE);
                    hidePwdBtnVisible.set(View.VISIBLE);
                } else {
                    showPwdBtnVisible.set(View.VISIBLE);
                    hidePwdBtnVisible.set(View.GONE);
                }
            }
            password.set(s);


        }
    });
    public BindingCommand<String> smsCodeChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {

            // Codes reported while loginType is 1 are dropped, so smsCode only holds text entered
            // in SMS mode.
            if (loginType != 0) {
                return;
            }
            // Unlike phoneNumChange, this fully recomputes loginBtnEnable: it is true only when
            // the code and the phone number are non-empty and isAgree holds.
            if (TextUtils.isEmpty(s) || phoneNumTv.get().isEmpty() || !isAgree) {
                loginBtnEnable.set(false);
            } else {
                loginBtnEnable.set(true);

            }

            smsCode.set(s);
        }
    });
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> smsCode = new ObservableField<>("");

    //切换登录方式
    public BindingCommand swithLoginType = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips between mode 0 and mode 1. The switch label always names the other mode, the
            // title names the current one, and the login button is recomputed from the newly shown
            // field, the phone number and isAgree.
            if (loginType == 0) {
                loginType = 1;
                loginTypeText.set("手机快捷登录");
                loginTitle.set("账号密码登录");
                llytPasswordLoginVisible.set(View.VISIBLE);
                llytSmsLoginVisible.set(View.GONE);
                if (!TextUtils.isEmpty(password.get()) && !TextUtils.isEmpty(phoneNumTv.get()) && isAgree) {
                    loginBtnEnable.set(true);
                } else {
                    loginBtnEnable.set(false);
                }

            } else {
                loginType = 0;
                loginTypeText.set("账号密码登录");
                loginTitle.set("手机快捷登录");
                llytPasswordLoginVisible.set(View.GONE);
                llytSmsLoginVisible.set(View.VISIBLE);
                if (!TextUtils.isEmpty(smsCode.get()) && !TextUtils.isEmpty(phoneNumTv.get()) && isAgree) {
                    loginBtnEnable.set(true);
                } else {
                    loginBtnEnable.set(false);
                }
            }
        }
    });


    // 第三方登录事件
    public SingleLiveEvent<String> loginByThirdEvent = new SingleLiveEvent<>();

    //    qq登录命令
    public BindingCommand loginByQQ = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Third-party login needs the agreement first; without it, only a short toast appears
            // and no event is sent.
            if (isAgree) {
                loginByThirdEvent.setValue(LOGIN_QQ);
            } else {
                ToastUtils.showShort("请先阅读并同意协议");
            }


        }
    });


    //微信登录命令
    public BindingCommand loginByWechat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            if (isAgree) {
                loginByThirdEvent.setValue(LOGIN_WECHAT);
            } else {
                ToastUtils.showShort("请先阅读并同意协议");
            }


        }
    });

    //登录按钮的点击事件
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // The phone number is validated exactly as in getSmsCodeCommand before anything is
            // sent.
            if (StringUtils.isEmpty(phoneNumTv.get())) {
                TipToast.showTextToas(getApplication(), "手机号不能为空");
                return;
            }
            if (!RegexUtils.isMobileSimple(phoneNumTv.get())) {
                TipToast.showTextToas(getApplication(), R.string.phoneNum_is_empty);
                return;
            }


            ApiDisposableObserver<LoginBean> apiDisposable = new ApiDisposableObserver<LoginBean>() {
                @Override
                public void onResult(LoginBean result) {

                    checkLoginResult(result);
                }

                @Override
                public void onError(Throwable e) {
                    TipToast.showTextToas(getApplication(), "登陆失败");
                }
            };
            // loginType goes out as the string "0" or "1", and password and smsCode are both sent
            // in either mode.
            model.login(loginType + "", password.get(), phoneNumTv.get(), smsCode.get()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(LoginViewModel.this).subscribe(apiDisposable);
            // The user event is queued as soon as the request starts, without waiting for its
            // result; its extend JSON carries contentId "android", and UploadUserEventJson is then
            // posted as a sticky RxBus event.
            ExtendNormalBean extendNormalBean = new ExtendNormalBean();
            extendNormalBean.setContentId("android");


            String extendStr = GsonUtil.GsonString(extendNormalBean);

            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_LOGIN_THIRDPARTY_CLICK,
                    System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                    UserEventModuleTypeEnum.TYPE_SYSTEM.getActionType(), extendStr);
            RxBus.getDefault().postSticky(new UploadUserEventJson());

        }
    });


    public BindingCommand feedBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/feedback").navigation();
        }
    });


    public BindingCommand privacyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the web route, passing the privacy policy page as the url extra.
            ARouter.getInstance().build("/mine/web")
                    .withString("url", "https://cdn.example/privacypolicy.html").navigation();
        }
    });


    public BindingCommand loginAgreementCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand<Boolean> onCheckedChangedCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean isChecked) {
            // Stores the checkbox state in isAgree, then recomputes loginBtnEnable for the current
            // mode from the phone number, that mode's field and the new state.
            if (isChecked) {
                isAgree = true;
            } else {
                isAgree = false;
            }

            if (loginType == 0) {
                if (!StringUtils.isEmpty(phoneNumTv.get()) && !StringUtils.isEmpty(smsCode.get()) && isChecked) {
                    loginBtnEnable.set(true);
                } else {
                    loginBtnEnable.set(false);
                }
            } else if (loginType == 1) {

                if (!StringUtils.isEmpty(phoneNumTv.get()) && !StringUtils.isEmpty(password.get()) && isChecked) {
                    loginBtnEnable.set(true);
                } else {
                    loginBtnEnable.set(false);
                }
            }
        }
    });


    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; then the countdown is stopped so its ticks no longer update
        // the fields.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * 是否同意了协议 false.没有同意 true,同意
     */
    private boolean isAgree;


    public LoginViewModel(Application application, MineModel model) {
        super(application, model);
        // isAgree starts false, so the login button and the third-party logins stay blocked until
        // the checkbox reports true.
        isAgree = false;
    }

    /**
     * Set only by loginByThirdApp and read by checkLoginResult for the bind-phone route; they
     * start empty and are not reset by the SMS, password or one-key paths.
     */
    private String thirdLoginType = "";
    private String thirdPartyId = "";

    /**
     * Builds a MyUserBean from the platform's profile map and sends it with the matching model
     * call. A gender of "男" becomes sex "1" and any other value "0". Platforms other than WEIXIN
     * and QQ build the bean but send nothing.
     */
    public void loginByThirdApp(SHARE_MEDIA platform, Map<String, String> infoData) {
        MyUserBean myUserBean = new MyUserBean();
        if (infoData.get("gender").equals("男")) {
            myUserBean.setSex("1");
        } else {
            myUserBean.setSex("0");

        }
        myUserBean.setUserName(infoData.get("name"));
        myUserBean.setProfilePhoto(infoData.get("iconurl"));


        // For WEIXIN, thirdLoginType is "2", and openid serves as both thirdPartyId and the app
        // open id, with unionid stored as well.
        if (platform.equals(SHARE_MEDIA.WEIXIN)) {
            //微信登录
            thirdLoginType = "2";
            thirdPartyId = infoData.get("openid");
            myUserBean.setWechatUnionId(infoData.get("unionid"));
            myUserBean.setWechatAppOpenId(infoData.get("openid"));

            ApiDisposableObserver<LoginBean> apiDisposable = new ApiDisposableObserver<LoginBean>() {
                @Override
                public void onResult(LoginBean result) {

                    checkLoginResult(result);


                }

                @Override
                public void onError(Throwable e) {


                    // Errors go to the base observer's handling, with none of the failure toasts
                    // used on the other login paths.
                    super.onError(e);
                }
            };
            model.loginByWechat(myUserBean).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(apiDisposable);
        } else if (platform.equals(SHARE_MEDIA.QQ)) {
            //QQ登录
            thirdLoginType = "1";
            thirdPartyId = infoData.get("openid");
            myUserBean.setQqOpenId(infoData.get("openid"));
            ApiDisposableObserver<LoginBean> apiDisposable = new ApiDisposableObserver<LoginBean>() {
                @Override
                public void onResult(LoginBean result) {


                    checkLoginResult(result);
                }

                @Override
                public void onError(Throwable e) {


                    super.onError(e);
                }
            };
            model.loginByQQ(myUserBean).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(apiDisposable);

        }
    }


    //本页面一件登陆
    public void oneKeyLogin(String token, String telephone, String sourceType) {


        ApiDisposableObserver<LoginBean> apiDisposable = new ApiDisposableObserver<LoginBean>() {
            @Override
            public void onResult(LoginBean result) {

                // The operator page is closed on both success and failure before the outcome is
                // handled, so it does not stay open once the request ends.
                AutoLoginManager.getInstance().closeOperatorActivity();

                checkLoginResult(result);


            }

            @Override
            public void onError(Throwable e) {

                AutoLoginManager.getInstance().closeOperatorActivity();
                TipToast.showTextToas(getApplication(), "登陆失败");

            }
        };
        // token, telephone and sourceType are passed through unchanged, followed by the fixed
        // string "1".
        model.oneKeyLogin(token, telephone, sourceType, "1").compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(apiDisposable);


    }

    /**
     * Shared end of every login path: it records a login event, posts UploadUserEventJson, saves
     * the session and then leaves the screen.
     */
    private void checkLoginResult(LoginBean result) {

        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_LOGIN_ACTION,
                System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                UserEventModuleTypeEnum.TYPE_SYSTEM.getActionType(), "");
        RxBus.getDefault().postSticky(new UploadUserEventJson());
        UserBean userBean = result.getUser();
        // The access, bc and refresh tokens and the user are all stored before any navigation or
        // finish call.
        PersonInfoManager.INSTANCE.setToken(result.getAccessToken());
        PersonInfoManager.INSTANCE.setGDYToken(result.getBcToken());
        PersonInfoManager.INSTANCE.setUserBean(userBean);
        PersonInfoManager.INSTANCE.setRefreshToken(result.getRefreshToken());


        RxBus.getDefault().postSticky(new RefreshNewsChannelInfo());

        // A user without a mobile number is routed to bind a phone, carrying thirdPartyId and
        // thirdLoginType, which stay empty unless a third-party login set them. RefreshUserInfo is
        // posted only when a mobile number is present.
        if (StringUtils.isEmpty(userBean.getMobile())) {

            ARouter.getInstance().build("/mine/bindphone").withString("thirdpartyid", thirdPartyId).withString("thirdlogintype", thirdLoginType).navigation();
            finish();
        } else {
            finish();
            RxBus.getDefault().postSticky(new RefreshUserInfo());
        }


    }


}
