/*
 * Lets a user who signed in through a third party link a phone number. The caller supplies the
 * login type and third-party id, and the user enters a phone number and an SMS code.
 * conformCommand sends all four values through MineModel.bindPhone. A successful bind stores the
 * returned access and refresh tokens, closes the screen and posts a sticky RefreshUserInfo on
 * RxBus. The SMS button requests a code and, on success, runs a 60-second countdown that blocks
 * new requests until it ends; leaving through backCommand clears the stored token.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.eltevan.apps.module.mine.model.MineModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.LoginBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.subscriptions.RefreshUserInfo;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class BindPhoneViewModel extends BaseViewModel<MineModel> {
    private String thirdLoginType = "";
    private String thirdPartyId = "";

    /**
     * Must be called before conformCommand runs; otherwise both values are sent as empty strings.
     */
    public void setThirdLoginType(String type, String id) {
        thirdLoginType = type;
        thirdPartyId = id;
    }

    private Disposable disposable;
    /**
     * Set false only when a code request succeeds, and back to true on the final countdown tick; a
     * failed request leaves it unchanged.
     */
    private boolean canGetSmsCode = true;

    public BindPhoneViewModel(@NonNull Application application, MineModel model) {
        super(application, model);
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The token is cleared before closing, so leaving without binding leaves no stored
            // token.
            PersonInfoManager.INSTANCE.setToken("");
            finish();
        }
    });

    public BindingCommand hideKeyWordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            hideSoftEvent.setValue("");
        }
    });

    public SingleLiveEvent hideSoftEvent = new SingleLiveEvent();

    public BindingCommand conformCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ApiDisposableObserver apiDisposableObserver = new ApiDisposableObserver<LoginBean>() {
                @Override
                public void onResult(LoginBean loginBean) {
                    // Both tokens are stored before finish and before the refresh event is posted,
                    // so whatever reacts to RefreshUserInfo reads the new tokens.
                    PersonInfoManager.INSTANCE.setToken(loginBean.getAccessToken());
                    PersonInfoManager.INSTANCE.setRefreshToken(loginBean.getRefreshToken());
                    finish();
                    RxBus.getDefault().postSticky(new RefreshUserInfo());
                }

                @Override
                public void onError(Throwable e) {
                    TipToast.showTextToas(getApplication(), "绑定失败");
                }
            };
            // Arguments go in the order type, SMS code, phone, third-party id; the phone number
            // and code are sent without any local check.
            model.bindPhone(thirdLoginType, smsCode.get(), phoneNum.get(), thirdPartyId).compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(BindPhoneViewModel.this)
                    .subscribe(apiDisposableObserver);
        }
    });

    private void startSmsCodeTimer() {
        // Disposing any earlier countdown first keeps only one countdown writing smsStringOb.
        if (disposable != null)
            disposable.dispose();
        // interval starts at once, and map with take(60) yields ticks 1..60. The label shows "59秒"
        // immediately and counts down to "1秒"; tick 60 restores the resend label and re-enables
        // requests.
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
                            smsStringOb.set("重新发送");
                            canGetSmsCode = true;
                        } else
                            smsStringOb.set((60 - aLong) + "秒");
                    }
                });
    }

    public ObservableField<String> smsStringOb = new ObservableField<>("发送验证码");
    public BindingCommand getSmsCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the countdown blocks new requests. The phone number is passed unchecked, with
            // the fixed type value "2".
            if (!canGetSmsCode)
                return;
            ApiDisposableObserver apiDisposableObserver = new ApiDisposableObserver<String>() {
                @Override
                public void onResult(String s) {
                    TipToast.showTextToas(getApplication(), "获取验证码成功");
                    canGetSmsCode = false;
                    startSmsCodeTimer();
                }

                @Override
                public void onError(Throwable e) {
                    TipToast.showTextToas(getApplication(), "获取验证码失败");
                }
            };
            model.getSmsCode(phoneNum.get(), "2").compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(BindPhoneViewModel.this)
                    .subscribe(apiDisposableObserver);
        }
    });

    public BindingCommand<String> phoneNumChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            phoneNum.set(s);
        }
    });

    /**
     * Written only by phoneNumChange, and read by both the SMS request and the bind request.
     */
    public ObservableField<String> phoneNum = new ObservableField<>();

    public BindingCommand<String> smsCodeChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            smsCode.set(s);
        }
    });

    public ObservableField<String> smsCode = new ObservableField<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a countdown that is still running when the screen closes.
        if (disposable != null)
            disposable.dispose();
    }
}
