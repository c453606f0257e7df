/*
 * Backs the add/edit delivery address form. Text-change commands copy each input into its
 * ObservableField, and uploadCommand validates those fields in a fixed order, copies them into
 * myAddrBean and emits saveEvent. The actual request is made by saveAddress, whose isEdit flag
 * picks a modify or an upload call. Default toggling, the area picker and delete confirmation run
 * through visibility fields and SingleLiveEvents, and deleteAddress does the delete. Each
 * successful save or delete finishes the screen and posts a sticky RefreshList on RxBus.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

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
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.MyAddrBean;
import com.eltevan.apps.module.res.subscriptions.RefreshList;
import com.eltevan.apps.module.res.weiget.TipToast;

/**
 * 新增、编辑地址
 */
public class NewAddressViewModel extends BaseViewModel<MineModel> {

    /**
     * Payload for save and delete; modify and delete read its getMyAddrId, so that id must be set
     * on it beforehand for those calls.
     */
    public MyAddrBean myAddrBean = new MyAddrBean();
    /**
     * Set while a save request is pending; saveAddress ignores calls until a result, an error
     * result or an error clears it.
     */
    private boolean isWorking = false;

    //关闭按钮的点击事件
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //收货人
    public BindingCommand<String> receiverChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            tvReceiver.set(s);
        }
    });
    /**
     * Receiver name as typed; receiverChange, phoneChange and addDetailChange each mirror one
     * input into its field for uploadCommand to check.
     */
    public ObservableField<String> tvReceiver = new ObservableField<>();
    public BindingCommand<String> phoneChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            tvPhone.set(s);
        }
    });
    public ObservableField<String> tvPhone = new ObservableField<>();
    public BindingCommand<String> addDetailChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            tvAddDetail.set(s);
        }
    });
    public ObservableField<String> tvAddDetail = new ObservableField<>();

    /**
     * tvArea holds the displayed region text and is what validation checks; tvAreaCode is stored
     * into the bean's addrId.
     */
    public ObservableField<String> tvArea = new ObservableField<>();
    public ObservableField<String> tvAreaCode = new ObservableField<>();

    /**
     * Default flag as "0" or "1", set only by the two default commands.
     */
    public ObservableField<String> isDefault = new ObservableField<>("0");
    public ObservableField<String> titleText = new ObservableField<>("新增收货地址");

    public BindingCommand uploadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks stop at the first failure with its own toast, in this order: receiver, phone
            // present, phone format, area, then detail. Nothing is copied into myAddrBean unless
            // all of them pass.
            if (StringUtils.isEmpty(tvReceiver.get())) {
                TipToast.showTextToas(getApplication(), "请填写收货人姓名");
                return;
            }
            if (StringUtils.isEmpty(tvPhone.get())) {
                TipToast.showTextToas(getApplication(), "请填写收货人手机号");
                return;
            }
            if (!RegexUtils.isMobileSimple(tvPhone.get())) {
                TipToast.showTextToas(getApplication(), "请填写正确的手机号");
                return;
            }
            if (StringUtils.isEmpty(tvArea.get())) {
                TipToast.showTextToas(getApplication(), "请选择所在地区");
                return;
            }
            if (StringUtils.isEmpty(tvAddDetail.get())) {
                TipToast.showTextToas(getApplication(), "请填写详细地址");
                return;
            }
            myAddrBean.setName(tvReceiver.get());
            myAddrBean.setIsDefault(isDefault.get());
            myAddrBean.setAddrDetail(tvAddDetail.get());
            myAddrBean.setMobile(tvPhone.get());
            myAddrBean.setArea(tvArea.get());
            // The area code goes into addrId; the address's own id, used by modify and delete, is
            // the separate myAddrId.
            myAddrBean.setAddrId(tvAreaCode.get());

            // Only signals the screen; no request is sent from this command.
            saveEvent.setValue("");
        }
    });

    public BindingCommand clickHomeAdress = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showCityPickerEvent.setValue("");
        }
    });

    //取消默认地址
    public BindingCommand closeDefaultCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Shows the other toggle and hides this one, keeping exactly one of the pair visible;
            // isDefault follows as "0".
            closeDefaultVisible.set(View.GONE);
            openDefaultVisible.set(View.VISIBLE);
            isDefault.set("0");
        }
    });

    public BindingCommand openDefaultCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            closeDefaultVisible.set(View.VISIBLE);
            openDefaultVisible.set(View.GONE);
            isDefault.set("1");
        }
    });

    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Delete waits for confirmation through this event; deleteAddress sends the request.
            showDeleteConfirmEvent.setValue("");
        }
    });

    public SingleLiveEvent<String> showDeleteConfirmEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> showCityPickerEvent = new SingleLiveEvent<>();
    public ObservableInt closeDefaultVisible = new ObservableInt(View.GONE);
    public ObservableInt openDefaultVisible = new ObservableInt(View.VISIBLE);

    public SingleLiveEvent<String> saveEvent = new SingleLiveEvent<>();


    public NewAddressViewModel(Application application, MineModel model) {
        super(application, model);
    }


    /**
     * 保存地址
     *
     * @param isEdit 是否为编辑已有地址
     */
    public void saveAddress(final boolean isEdit) {
        // A second tap while a save is pending returns here without sending a second request.
        if (isWorking) {
            return;
        }
        isWorking = true;
        // isEdit true modifies the address with id myAddrId; false uploads myAddrBean as a new
        // address.
        if (isEdit) {
            ApiDisposableObserver<MyAddrBean> apiDisposableObserver = new ApiDisposableObserver<MyAddrBean>() {
                @Override
                public void onResult(MyAddrBean myAddrBean1) {
                    isWorking = false;
                    finish();
                    // The sticky RefreshList is posted after finish so listeners reload their
                    // address data.
                    RxBus.getDefault().postSticky(new RefreshList());
                }

                @Override
                public void onErrorResult(String reason) {
                    isWorking = false;
                    TipToast.showTextToas(getApplication(), "操作失败，请重试!");
                }

                @Override
                public void onError(Throwable e) {
                    // super.onError runs the base error handling first; the flag is then cleared
                    // so the user can retry.
                    super.onError(e);
                    isWorking = false;
                }
            };
            model.modifyMyAddrs(myAddrBean.getMyAddrId(), myAddrBean).compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(NewAddressViewModel.this).subscribe(apiDisposableObserver);
        } else {
            ApiDisposableObserver<MyAddrBean> apiDisposableObserver = new ApiDisposableObserver<MyAddrBean>() {
                @Override
                public void onResult(MyAddrBean myAddrBean1) {
                    isWorking = false;
                    finish();
                    RxBus.getDefault().postSticky(new RefreshList());
                }

                @Override
                public void onErrorResult(String reason) {
                    isWorking = false;
                    TipToast.showTextToas(getApplication(), "操作失败，请重试!");
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    isWorking = false;
                }
            };
            model.uploadMyAddrs(myAddrBean).compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(NewAddressViewModel.this).subscribe(apiDisposableObserver);
        }
    }

    /**
     * 删除地址
     */
    public void deleteAddress() {
        // Success finishes the screen and posts RefreshList like a save; a server error result
        // only shows a toast.
        ApiDisposableObserver<Object> apiDisposableObserver = new ApiDisposableObserver<Object>() {
            @Override
            public void onResult(Object o) {
                finish();
                RxBus.getDefault().postSticky(new RefreshList());
            }

            @Override
            public void onErrorResult(String reason) {
                TipToast.showTextToas(getApplication(), "操作失败，请重试!");
            }
        };
        // Deletes by myAddrId, so the bean must carry the saved address's id.
        model.deleteMyAddr(myAddrBean.getMyAddrId()).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(NewAddressViewModel.this).subscribe(apiDisposableObserver);
    }
}
