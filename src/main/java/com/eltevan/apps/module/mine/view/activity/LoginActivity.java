/*
 * Runs the login screen, offering QQ or WeChat login through the Umeng SDK and one-tap carrier
 * login through the AutoLoginManager SDK, while the view model does the actual sign-in. The view
 * model raises events (third-party choice, hide keyboard, one-tap start) that initViewObservable
 * turns into SDK calls. SDK callbacks then feed results back through loginByThirdApp and
 * oneKeyLogin. Entry and exit are logged as a pair of stay events, and every recorded event is
 * followed by an UploadUserEventJson posted sticky on RxBus.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityLoginBinding;
import com.eltevan.apps.module.mine.viewmodel.LoginViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.UmengShareManager;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.Utils;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.sh.sdk.shareinstall.autologin.AutoLoginManager;
import com.sh.sdk.shareinstall.autologin.bean.CmccAuthThemeConfigModel;
import com.sh.sdk.shareinstall.autologin.listener.AvoidPwdLoginInitListener;
import com.sh.sdk.shareinstall.autologin.listener.AvoidPwdLoginListener;
import com.sh.sdk.shareinstall.autologin.listener.PreGetNumberListener;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import me.jessyan.autosize.utils.LogUtils;

@Route(path = "/mine/login")
public class LoginActivity extends BaseActivity<MineActivityLoginBinding, LoginViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this, true);
    }

    @Override
    public void initData() {

    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this,
                MineViewModelFactory.getInstance(getApplication())).get(LoginViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // The emitted string is compared against the view model's LOGIN_QQ and LOGIN_WECHAT
        // constants, and any other value does nothing.
        viewModel.loginByThirdEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String type) {
                if (type.equals(viewModel.LOGIN_QQ)) {
                    // The click is logged before the SDK login starts, with the platform name
                    // stored as contentId in the JSON extra.
                    ExtendNormalBean bean = new ExtendNormalBean();
                    bean.setContentId("qq");
                    String extendJson = GsonUtil.GsonString(bean);
                    UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_LOGIN_THIRDPARTY_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_SYSTEM.getActionType(), extendJson);
                    RxBus.getDefault().postSticky(new UploadUserEventJson());
                    // authListener receives the outcome, but only because onActivityResult below
                    // forwards results to UMShareAPI.
                    UmengShareManager.INSTANCE.loginByQQ(LoginActivity.this, authListener);
                } else if (type.equals(viewModel.LOGIN_WECHAT)) {
                    ExtendNormalBean bean = new ExtendNormalBean();
                    bean.setContentId("wechat");
                    String extendJson = GsonUtil.GsonString(bean);
                    UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_LOGIN_THIRDPARTY_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_SYSTEM.getActionType(), extendJson);
                    RxBus.getDefault().postSticky(new UploadUserEventJson());
                    UmengShareManager.INSTANCE.loginByWechat(LoginActivity.this, authListener);
                }
            }
        });
        viewModel.hideSoftEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                DataUtils.INSTANCE.hideSoftInput(LoginActivity.this);
            }
        });
        // One-tap login is a chain of three nested SDK calls: initialize, pre-fetch the phone
        // number, then request the login token. Each step starts only from the previous step's
        // success callback.
        viewModel.onkeyLoginEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                CmccAuthThemeConfigModel cmccAuthThemeConfigModel = new CmccAuthThemeConfigModel();
                cmccAuthThemeConfigModel.setPrivacyState(true);
                AutoLoginManager.getInstance().
                        initAvoidPwd(LoginActivity.this, cmccAuthThemeConfigModel, null, null, new AvoidPwdLoginInitListener() {
                            //初始化成功回调方法
                            @Override
                            public void onInitSuccess() {

                                AutoLoginManager.getInstance().preAvoidPwdLogin(new PreGetNumberListener() {
                                    @Override
                                    public void onPreGetNumberSuccess(String result) {
                                        // doAvoidPwdLogin opens the operator's authorization page,
                                        // and its callbacks below decide whether login goes on or
                                        // the screen closes.
                                        AutoLoginManager.getInstance().doAvoidPwdLogin(
                                                LoginActivity.this, new AvoidPwdLoginListener() {

                                                    // The callback supplies mobile, token, encryParam,
                                                    // but oneKeyLogin receives them as mobile,
                                                    // encryParam, token. Keep this order matched to
                                                    // oneKeyLogin's parameters if either signature
                                                    // changes.
                                                    @Override
                                                    public void onGetLoginTokenSuccess(String mobile, String token, String encryParam) {
                                                        //一键登录成功
                                                        viewModel.oneKeyLogin(mobile,encryParam,token);
                                                    }

                                                    @Override
                                                    public void onGetLoginTokenFaild(String resultCode, String msg, String traceId) {
                                                        // When the token request fails, this screen finishes
                                                        // and the operator's page is closed too, returning
                                                        // the user to the screen that opened login. Choosing
                                                        // another login method does the same.
                                                        finish();
                                                        AutoLoginManager.getInstance().closeOperatorActivity();
                                                    }

                                                    @Override
                                                    public void onOtherWayLogin() {
                                                        //其他方式登陆
                                                        finish();
                                                        AutoLoginManager.getInstance().closeOperatorActivity();
                                                    }


                                                });

                                    }

                                    @Override
                                    public void onPreGetNumberError(String result) {
                                        // If the number pre-fetch fails, the screen closes and a
                                        // toast asks the user to switch to verification-code
                                        // login. A failed initialization does the same.
                                        finish();
                                        TipToast.showTipToas(Utils.getContext(), "一键免密登录出了点问题，请切换验证码登录");
                                    }
                                });
                            }


                            //初始化失败回调方法
                            @Override
                            public void onInitError(String result) {
                                finish();
                                TipToast.showTipToas(Utils.getContext(), "一键免密登录出了点问题，请切换验证码登录");
                            }
                        });
            }
        });
    }

    /**
     * Created along with the activity instance, so it exists before any observer can start a
     * third-party login, and it passes results to this activity's view model.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("UMAuthListener_onStart", "开始");
        }

        /**
         * @param share_media  平台名称
         * @param i  行为序号，开发者用不上
         * @param map  返回的数据
         */
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            LogUtils.e("成功");
            // The map holds the data the platform returned, and it goes unchanged, together with
            // the platform, to the view model.
            viewModel.loginByThirdApp(share_media, map);
        }

        /**
         * @param share_media  平台名称
         * @param i  行为序号，开发者用不上
         * @param throwable  错误原因
         */
        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Errors and cancellations are only logged, and the screen stays open so the user can
            // retry or pick another method.
            LogUtils.e(throwable.getMessage() + "错误");
        }

        /**
         * @param share_media  平台名称
         * @param i  行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            //取消
            LogUtils.e("分享取消");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng delivers the QQ and WeChat authorization results through this activity result.
        // Without this forwarding, authListener is never called.
        UMShareAPI.get(LoginActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the TYPE_OUT event in onDestroy. Both are stamped with the current time in
        // milliseconds as a string, so the two timestamps bracket the time spent on this screen.
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_LOGIN_STAY, System.currentTimeMillis() + "",
                UserEventTimeTypeEnum.TYPE_IN.getActionType(), UserEventModuleTypeEnum.TYPE_SYSTEM.getActionType(), "");
        RxBus.getDefault().postSticky(new UploadUserEventJson());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_LOGIN_STAY, System.currentTimeMillis() + "",
                UserEventTimeTypeEnum.TYPE_OUT.getActionType(), UserEventModuleTypeEnum.TYPE_SYSTEM.getActionType(), "");
        RxBus.getDefault().postSticky(new UploadUserEventJson());
    }
}
