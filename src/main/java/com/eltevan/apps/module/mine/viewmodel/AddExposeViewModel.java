/*
 * Drives a form that collects a title, location, content, phone number and SMS code, plus up to
 * four picked images, and submits them through MineModel. Text inputs reach the observable tv*
 * fields through the change commands. uploadCommand validates those fields and then calls
 * addExpose, which chooses between the request with images and the one without. imageList and
 * items stay in step by index: image items come first, and an add-button item sits last while
 * fewer than four images are held. Location and image selection are requested from the view
 * through the SingleLiveEvent fields.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.model.MineModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RegexUtils;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.FileUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.ExposeListBean;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class AddExposeViewModel extends BaseViewModel<MineModel> {
    /**
     * 上传的图片uri
     **/
    public List<Uri> imageList = new ArrayList<>();
    //上传的图片本地path
    private List<String> imageUrlList = new ArrayList<>();
    //爆料实体类
    private ExposeListBean exposeListBean = new ExposeListBean();

    /**
     * False while a send is in flight or the resend countdown runs. It is set false when a send
     * starts, back to true if the send fails, and back to true on the final tick.
     */
    private boolean canGetSmsCode = true;

    public BindingCommand<String> titleChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            tvTitle.set(s);
        }
    });
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand testCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand<String> locationChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            tvLocation.set(s);
        }
    });

    public BindingCommand getLocationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the emission matters; the empty payload carries nothing.
            toLocationEvent.setValue("");
        }
    });

    public BindingCommand<String> exposeContent = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // Shows the live character count against 333, so 12 typed characters give "12/333";
            // the count is for display only and nothing here caps the text.
            exposeCount.set(s.length() + "/333");
            tvContent.set(s);
        }
    });

    public BindingCommand<String> exposePhoneChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            tvPhoneNum.set(s);
        }
    });

    public BindingCommand<String> smsCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            tvSmsCode.set(s);
        }
    });

    /**
     * The checks run in this order, and the first failure shows its message and stops: title,
     * location, content, empty phone, phone format, SMS code. The bean is filled before the
     * checks, and addExpose fills it again from the same fields.
     */
    public BindingCommand uploadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            exposeListBean.setTipoffAddr(tvLocation.get());
            exposeListBean.setTipoffTitle(tvTitle.get());
            exposeListBean.setTipoffContent(tvContent.get());
            exposeListBean.setUserMobile(tvPhoneNum.get());
            if (StringUtils.isEmpty(tvTitle.get())) {
                TipToast.showTextToas(getApplication(), "请填写标题");
                return;
            }
            if (StringUtils.isEmpty(tvLocation.get())) {
                TipToast.showTextToas(getApplication(), "请定位位置");
                return;
            }
            if (StringUtils.isEmpty(tvContent.get())) {
                TipToast.showTextToas(getApplication(), "请填写内容");
                return;
            }
            if (StringUtils.isEmpty(tvPhoneNum.get())) {
                TipToast.showTextToas(getApplication(), "手机号不能为空");
                return;
            }

            // An empty number never reaches this format check, because the previous check returns
            // first.
            if (!RegexUtils.isMobileSimple(tvPhoneNum.get())) {
                TipToast.showTextToas(getApplication(), "请填写正确的电话号码");
                return;
            }
            if (StringUtils.isEmpty(tvSmsCode.get())) {
                TipToast.showTextToas(getApplication(), "验证码不能为空");
                return;
            }
            addExpose();
        }
    });

    /**
     * Runs the resend countdown. interval emits 0, 1, 2, … starting at once, map shifts these to
     * 1..60, and take(60) stops after the sixtieth tick. Tick 1 shows "59秒" immediately and tick
     * 59 shows "1秒". Tick 60 arrives about 59 seconds after the start, restores the resend label
     * and re-enables sending.
     */
    private void startSmsCodeTimer() {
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

    /**
     * Set by startSmsCodeTimer and disposed in onDestroy.
     */
    private Disposable disposable;

    /**
     * Label for the send button: the initial text, then the remaining seconds during the
     * countdown, then the resend text.
     */
    public ObservableField<String> smsStringOb = new ObservableField<>("获取验证码");
    public BindingCommand getSmsCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!canGetSmsCode)
                return;
            canGetSmsCode = false;
            // Sends the current phone number with the fixed type value "2"; unlike uploadCommand,
            // no format check is made here.
            model.getSmsCode(tvPhoneNum.get(), "2").compose(RxUtils.schedulersTransformer()).
                    doOnSubscribe(AddExposeViewModel.this)
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> baseResponse) throws Exception {
                            TipToast.showTextToas(getApplication(), "获取验证码成功");
                            canGetSmsCode = false;
                            // The countdown starts only after the server accepts the request, so a
                            // failed send leaves the label unchanged.
                            startSmsCodeTimer();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            TipToast.showTextToas(getApplication(), "获取验证码失败");
                            canGetSmsCode = true;
                        }
                    });
        }
    });
    public ObservableField<String> exposeCount = new ObservableField<>("0/333");

    /**
     * Shows the held image count against the limit of four; addImages and removeImageList update
     * it.
     */
    public ObservableField<String> imageCount = new ObservableField<>("0/4");
    public OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object o) {
            // isAssignableFrom is asked of the item's own class, so it matches when that class is
            // the named class or one of its supertypes. Both layouts bind the item to the
            // mineItemViewModel variable, and an item of any other type gets no layout set.
            if (o.getClass().isAssignableFrom(AddExposeItemImageViewModel.class))
                itemBinding.set(BR.mineItemViewModel, R.layout.mine_item_addexpose_image);
            else if (o.getClass().isAssignableFrom(AddExposeItemDefalutViewModel.class))
                itemBinding.set(BR.mineItemViewModel, R.layout.mine_item_addexpose_addimage);
        }
    };

    /**
     * Holds AddExposeItemImageViewModel entries in imageList order. While fewer than four images
     * are held, one AddExposeItemDefalutViewModel follows them and serves as the add button.
     */
    public ObservableList<Object> items = new ObservableArrayList<>();

    //跳转选择图片
    public SingleLiveEvent<String> addImageEvent = new SingleLiveEvent<>();
    //获取定位
    public SingleLiveEvent<String> startLocationEvent = new SingleLiveEvent<>();
    //跳转到定位页面
    public SingleLiveEvent<String> toLocationEvent = new SingleLiveEvent<>();

    public ObservableField<String> tvLocation = new ObservableField<>();
    public ObservableField<String> tvLocationTip = new ObservableField<>("获取定位中...");
    public ObservableField<String> tvTitle = new ObservableField<>();
    public ObservableField<String> tvContent = new ObservableField<>();
    public ObservableField<String> tvSmsCode = new ObservableField<>();
    public ObservableField<String> tvPhoneNum = new ObservableField<>();
    /**
     * Stays GONE until an upload with images starts, and every outcome of that request sets it
     * back to GONE.
     */
    public ObservableInt loadingVisible = new ObservableInt(View.GONE);
    /**
     * Holds a drawable resource id, not a visibility value.
     */
    public ObservableInt loadingOb = new ObservableInt(R.drawable.icon_loading);


    public AddExposeViewModel(@NonNull Application application, MineModel model) {
        super(application, model);
        // The list starts with only the add-button item, which refreshImageDatas relies on
        // removing from the end.
        items.add(new AddExposeItemDefalutViewModel(this));
        // Emitted during construction so the view can begin locating while tvLocationTip shows its
        // waiting text.
        startLocationEvent.setValue("");
    }

    public void addImages(List<Uri> urlList) {
        // Appending at the end keeps new images after the existing ones, which preserves the index
        // match with items.
        imageList.addAll(imageList.size(), urlList);
        refreshImageDatas(urlList);
        // With two images held, adding one gives "3/4".
        imageCount.set(imageList.size() + "/4");

    }

    /**
     * With two images held, adding one removes the button, adds one image item and re-adds the
     * button, giving three images plus the button. Adding one more then leaves four image items
     * and no button. When a batch brings the total to four or more, every new image is still added
     * but the button is not.
     */
    private void refreshImageDatas(List<Uri> urlList) {
        // 先移除末尾的添加按钮，未满4张时再补回
        items.remove(items.size() - 1);
        if (imageList.size() < 4) {
            for (Uri uri : urlList) {
                items.add(new AddExposeItemImageViewModel(AddExposeViewModel.this, uri));
            }
            items.add(new AddExposeItemDefalutViewModel(AddExposeViewModel.this));
        } else {
            for (Uri uri : urlList) {
                items.add(new AddExposeItemImageViewModel(AddExposeViewModel.this, uri));
            }
        }

    }

    /**
     * Called from an image item's delete command with that item's Uri.
     */
    public void removeImageDatas(Uri uri) {
        // 已满4张时列表中没有添加按钮，删除后补回
        if (imageList.size() == 4) {
            removeImageList(uri);
            items.add(new AddExposeItemDefalutViewModel(this));
        } else {
            removeImageList(uri);
        }
    }

    /**
     * Removes only the first image equal to uri, together with the items entry at the same index;
     * this works because image items come before the button in the same order. uri must not be
     * null, because equals is called on it. Removing the second of three images leaves "2/4".
     */
    private void removeImageList(Uri uri) {
        for (int i = 0; i < imageList.size(); i++) {
            if (uri.equals(imageList.get(i))) {
                imageList.remove(i);
                items.remove(i);
                break;
            }
        }
        imageCount.set(imageList.size() + "/4");
    }

    private void addExpose() {
        exposeListBean.setTipoffAddr(tvLocation.get());
        exposeListBean.setTipoffTitle(tvTitle.get());
        exposeListBean.setTipoffContent(tvContent.get());
        exposeListBean.setUserMobile(tvPhoneNum.get());
        // Cleared first so paths from an earlier attempt do not carry into a retry.
        imageUrlList.clear();
        for (Uri uri : imageList) {
            // Each Uri is converted to a local file path, in imageList order.
            imageUrlList.add(FileUtils.getRealPathFromURI(getApplication(), uri));
        }
        // A non-empty path list selects addExposeWithImages and shows the loading indicator. With
        // no images, the plain addExpose request is used and no indicator is shown.
        if (imageUrlList.size() > 0) {
            loadingVisible.set(View.VISIBLE);
            model.addExposeWithImages(imageUrlList, exposeListBean, tvPhoneNum.get(), tvSmsCode.get()).compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new Consumer<BaseResponse<ExposeListBean>>() {
                        @Override
                        public void accept(BaseResponse<ExposeListBean> exposeListBeanBaseResponse) throws Exception {
                            // Code "0" closes the screen. Code "5001" shows the server's message
                            // and hides the indicator. Any other code also hides the indicator
                            // and shows a failure message.
                            if (exposeListBeanBaseResponse.getCode().equals("0")) {
                                loadingVisible.set(View.GONE);
                                TipToast.showTextToas(getApplication(), "爆料成功");
                                finish();
                            } else
                            if (exposeListBeanBaseResponse.getCode().equals("5001")) {
                                TipToast.showTextToas(getApplication(), exposeListBeanBaseResponse.getResultMessage());
                                loadingVisible.set(View.GONE);
                            } else {
                                loadingVisible.set(View.GONE);
                                TipToast.showTextToas(getApplication(), "爆料失败");
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed request only hides the indicator on this path.
                            loadingVisible.set(View.GONE);
                        }
                    });
        } else {
            model.addExpose(exposeListBean, tvPhoneNum.get(), tvSmsCode.get()).compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(AddExposeViewModel.this)
                    .subscribe(new Consumer<BaseResponse<ExposeListBean>>() {
                        @Override
                        public void accept(BaseResponse<ExposeListBean> exposeListBeanBaseResponse) throws Exception {
                            if (exposeListBeanBaseResponse.getCode().equals("0")) {
                                TipToast.showTextToas(getApplication(), "爆料成功");
                                finish();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            TipToast.showTextToas(getApplication(), "爆料失败");
                        }
                    });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its ticks no longer update the label after the screen
        // closes.
        if (disposable != null)
            disposable.dispose();
    }
}
