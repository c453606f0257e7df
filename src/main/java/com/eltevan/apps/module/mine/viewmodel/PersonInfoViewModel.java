/*
 * Backs the profile-editing screen. initPersonData, called from the constructor, takes the shared
 * UserBean from PersonInfoManager and copies its fields into observables for the layout. The sex,
 * ID-card and nickname commands then write edits straight back into that same bean. The address,
 * birthday and head clicks only fire single-use events for the view to observe. saveCommand stores
 * the bean in the manager and then sends one of two update requests, depending on whether headUrl
 * holds a local path. A successful save or a back press posts a sticky RefreshUserInfo and closes
 * the screen.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.model.MineModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.UserBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.subscriptions.RefreshUserInfo;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.functions.Consumer;

public class PersonInfoViewModel extends BaseViewModel<MineModel> {

    /**
     * Assigned in initPersonData from PersonInfoManager. The edit commands mutate this instance in
     * place, and saveCommand hands it back to the manager before any network call.
     */
    public UserBean userBean;
    /**
     * The selected and unselected drawable and text-colour pairs are always applied together, so
     * exactly one sex button looks selected at a time.
     */
    private int sexSeletedBg = R.drawable.shape_sex_seleted_bg;
    private int sexUnSeletedBg = R.drawable.shape_sex_normal_bg;
    private int sexTvColorUnSeleted = Color.parseColor("#000000");
    private int sexTvColorSeleted = Color.parseColor("#ffffff");


    //籍贯单击-显示城市选择器 事件
    public SingleLiveEvent<String> showCityPickerEvent = new SingleLiveEvent<>();
    //头像点击显示头像选择的对话框
    public SingleLiveEvent<String> showPhotoPicker = new SingleLiveEvent<>();
    //出生日期点击显示时间选择器
    public SingleLiveEvent<String> showDatePicker = new SingleLiveEvent<>();

    /**
     * Shown only on the head-upload save path, and hidden again on every outcome of that request:
     * success, any other code, or error.
     */
    public ObservableInt loadingVisible = new ObservableInt(View.GONE);
    public ObservableInt loadingOb = new ObservableInt(R.drawable.icon_loading);

    /**
     * Java runs field initializers before the rest of the constructor body, so the observables
     * declared further down already exist when initPersonData sets them.
     */
    public PersonInfoViewModel(@NonNull Application application, MineModel model) {
        super(application, model);
        initPersonData();
    }

    /**
     * 保存点击
     */
    public BindingCommand saveCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The edited bean is stored in the manager before the request, so it keeps the new
            // values even if the save then fails.
            PersonInfoManager.INSTANCE.setUserBean(userBean);
            String headurl = headUrl.get();
            // A headUrl starting with "/" is treated as a local file path and needs uploading
            // through updateUserInfoWithHead. Any other value is saved through updateUserInfo
            // without an image.
            if (!(headurl.startsWith("/"))) {
                // doOnSubscribe receives the view model itself as the Consumer of the
                // subscription's Disposable.
                model.updateUserInfo(userBean).compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(PersonInfoViewModel.this)
                        .subscribe(new Consumer<BaseResponse<UserBean>>() {
                            @Override
                            public void accept(BaseResponse<UserBean> userBeanBaseResponse) throws Exception {
                                // Code "0" is success. "5001" shows the server's message. Any
                                // other code shows nothing and leaves the screen open for another
                                // try.
                                if (userBeanBaseResponse.getCode().equals("0")) {
                                    TipToast.showTextToas(getApplication(), "保存成功！");
                                    //发送刷新事件
                                    RxBus.getDefault().postSticky(new RefreshUserInfo());
                                    finish();
                                } else if (userBeanBaseResponse.getCode().equals("5001")) {
                                    TipToast.showTextToas(getApplication(), userBeanBaseResponse.getResultMessage());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Reached on a stream error, for example a network or parse
                                // failure, rather than on a non-zero code.
                                TipToast.showTextToas(getApplication(), "保存失败！");
                            }
                        });

            } else {
                //头像带本地路径，先上传头像
                loadingVisible.set(View.VISIBLE);
                // Uploads the local image at headurl together with the bean in one model call.
                model.updateUserInfoWithHead(headurl, userBean).compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(PersonInfoViewModel.this)
                        .subscribe(new Consumer<BaseResponse<UserBean>>() {
                            @Override
                            public void accept(BaseResponse<UserBean> userBeanBaseResponse) throws Exception {
                                if (userBeanBaseResponse.getCode().equals("0")) {
                                    loadingVisible.set(View.GONE);
                                    TipToast.showTextToas(getApplication(), "保存成功！");
                                    //发送刷新事件
                                    RxBus.getDefault().postSticky(new RefreshUserInfo());
                                    finish();
                                } else {
                                    // Only "5001" gets a message here. Every non-"0" code still
                                    // hides the loading indicator on the next step.
                                    if(userBeanBaseResponse.getCode().equals("5001")){
                                        TipToast.showTextToas(getApplication(), userBeanBaseResponse.getResultMessage());
                                    }
                                    loadingVisible.set(View.GONE);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                loadingVisible.set(View.GONE);
                            }
                        });
            }

        }
    });

    /**
     * 关闭界面
     */
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        // The refresh event is posted even when nothing was saved, so listeners reload user info
        // on a plain exit too.
        @Override
        public void call() {
            //发送刷新事件
            RxBus.getDefault().postSticky(new RefreshUserInfo());
            finish();
        }
    });

    /**
     * 点击男
     */
    public BindingCommand clickSexMan = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            tvManBg.set(sexSeletedBg);
            tvWomanBg.set(sexUnSeletedBg);
            tvManTextColor.set(sexTvColorSeleted);
            tvWomanManTextColor.set(sexTvColorUnSeleted);
            // "1" is stored for the man button, and initPersonData reads "1" back as man.
            userBean.setSex("1");
        }
    });

    /**
     * 点击女
     */
    public BindingCommand clickSexWoman = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            tvManBg.set(sexUnSeletedBg);
            tvWomanBg.set(sexSeletedBg);
            tvManTextColor.set(sexTvColorUnSeleted);
            tvWomanManTextColor.set(sexTvColorSeleted);
            // "0" is stored for the woman button. initPersonData treats any value other than "1"
            // as woman.
            userBean.setSex("0");

        }
    });

    /**
     * 籍贯点击
     */
    public BindingCommand clickHomeAdress = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The empty string is only a trigger; observers react to the emission, not to the
            // payload.
            showCityPickerEvent.setValue("");
        }
    });

    /**
     * 出生日期点击
     */
    public BindingCommand clickBirthday = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showDatePicker.setValue("");
        }
    });
    /* 头像点击 */
    public BindingCommand clickHead = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showPhotoPicker.setValue("");

        }
    });

    /* 男女按钮背景色和字体颜色 */
    public ObservableInt tvManBg = new ObservableInt();
    /**
     * All four start at 0, but initPersonData always overwrites them before the layout binds.
     */
    public ObservableInt tvWomanBg = new ObservableInt();
    public ObservableInt tvManTextColor = new ObservableInt();
    public ObservableInt tvWomanManTextColor = new ObservableInt();
    /* 昵称 */
    public ObservableField<String> tvNickName = new ObservableField<>();
    /* 头像地址 */
    public ObservableField<String> headUrl = new ObservableField<>();
    /**
     * Drawable used while the head image is missing or still loading.
     */
    public ObservableInt placeHolder = new ObservableInt(R.drawable.head_defalut);
    /* 身份证 */
    public ObservableField<String> tvIDCard = new ObservableField<>();
    /* 籍贯 */
    public ObservableField<String> tvHomeAddress = new ObservableField<>();
    /* 出生日期 */
    public ObservableField<String> tvBrithday = new ObservableField<>();

    /**
     * 身份证改变监听
     */

    public BindingCommand<String> IDCardChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // The observable is updated first, and then its value is copied into the bean, so the
            // bean ends up holding the raw text as typed.
            tvIDCard.set(s);
            userBean.setCardNo(tvIDCard.get());
        }
    });

    /**
     * 昵称改变监听
     */
    public BindingCommand<String> nickNameChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            tvNickName.set(s);
            userBean.setPetName(tvNickName.get());
        }
    });

    /**
     * Fills the observables from the bean held by PersonInfoManager. It must run before any
     * command that touches userBean.
     */
    private void initPersonData() {
        userBean = PersonInfoManager.INSTANCE.getUserBean();
        // Only "1" selects the man button. "0", or any other value, selects the woman button.
        if (userBean.getSex().equals("1")) {
            tvManBg.set(sexSeletedBg);
            tvWomanBg.set(sexUnSeletedBg);
            tvManTextColor.set(sexTvColorSeleted);
            tvWomanManTextColor.set(sexTvColorUnSeleted);
        } else {
            tvManBg.set(sexUnSeletedBg);
            tvWomanBg.set(sexSeletedBg);
            tvManTextColor.set(sexTvColorUnSeleted);
            tvWomanManTextColor.set(sexTvColorSeleted);
        }
        tvBrithday.set(userBean.getBirthDate());
        tvHomeAddress.set(userBean.getAddr());
        tvIDCard.set(userBean.getCardNo());
        tvNickName.set(userBean.getPetName());
        // If this profile photo value starts with "/", saveCommand will take the upload path.
        headUrl.set(userBean.getProfilePhoto());

    }
}
