/*
 * Claim form for a gift. The caller sets giftId, two text commands mirror the account and name
 * inputs into observables, and receiveCommmand calls verificationGift with all three values. Code
 * "0" toasts success, posts a sticky ReceiveGiftRefresh and closes the screen. Other codes toast
 * the server message, and stream errors toast a fixed failure text.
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
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.subscriptions.ReceiveGiftRefresh;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.functions.Consumer;

public class ReceiveGiftViewModel extends BaseViewModel<MineModel> {

    public ReceiveGiftViewModel(@NonNull Application application, MineModel model) {
        super(application, model);
    }

    public String giftId;

    /**
     * Must be called before the claim is sent; otherwise verificationGift passes a null giftId to
     * the model.
     */
    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Both start as "", so an untouched field is sent as an empty string, not null.
     */
    public ObservableField<String> accountOb = new ObservableField<>("");
    public ObservableField<String> nameOb = new ObservableField<>("");

    /**
     * Each keystroke replaces the stored text, so the request always uses the latest input.
     */
    public BindingCommand<String> accountContent = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            accountOb.set(s);
        }
    });

    public BindingCommand<String> nameContent = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            nameOb.set(s);
        }
    });

    public void verificationGift() {
        // The name is passed before the account, matching the model method's parameter order.
        model.verificationGift(giftId, nameOb.get(), accountOb.get()).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(ReceiveGiftViewModel.this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // Only "0" closes the screen. Any other code keeps the form open and shows
                        // the server's resultMessage.
                        if (response.getCode().equals("0")) {
                            TipToast.showTextToas(getApplication(), "礼品领取成功");
                            //发送刷新事件
                            RxBus.getDefault().postSticky(new ReceiveGiftRefresh());
                            finish();
                        } else {
                            TipToast.showTextToas(getApplication(), response.getResultMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Runs on a stream error instead of a response, so no server message is
                        // available.
                        TipToast.showTextToas(getApplication(), "礼品领取失败");
                    }
                });
    }

    public BindingCommand receiveCommmand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            verificationGift();
        }
    });
}
