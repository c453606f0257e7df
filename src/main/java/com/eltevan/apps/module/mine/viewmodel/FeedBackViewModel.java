/*
 * Collects a feedback form (type code, free text and phone number) through data-binding commands
 * and sends it with MineModel. The two text commands copy widget input into observable fields, and
 * the type command only signals the view through chooseTypeEvent. Nothing in this class sets
 * feedBackTypeCode, so it must be filled from outside before an upload can pass. uploadCommand
 * validates the fields in a fixed order and stops at the first failure with a toast. It then fills
 * the shared FeedBackBean, subscribes to the upload, and fires showSuccessDialogEvent when a
 * result arrives.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.eltevan.apps.module.mine.model.MineModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.utils.RegexUtils;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.FeedBackBean;
import com.eltevan.apps.module.res.weiget.TipToast;

public class FeedBackViewModel extends BaseViewModel<MineModel> {
    /**
     * One instance is kept for the view model's lifetime. Each upload overwrites its type, content
     * and phone fields before sending.
     */
    private FeedBackBean feedBackBean = new FeedBackBean();
    //上传反馈事件
    public BindingCommand uploadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uploadFeedBack();
        }
    });
    //选择反馈类型
    public BindingCommand chooseFeedBackTypeommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The empty string carries no data. The event only tells the observer to open the type
            // picker.
            chooseTypeEvent.setValue("");
        }
    });
    //返回事件
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //feed back type
    public ObservableField<String> feedBackType = new ObservableField<>("选择您要反馈的问题类型");
    //feed back type code
    public ObservableField<String> feedBackTypeCode = new ObservableField<>("");
    public BindingCommand<String> phoneChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            phoneNum.set(text);
        }
    });

    //feedback
    public BindingCommand<String> feedbackContentCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            // The counter label is derived from the text length. For example, 12 characters gives
            // "12/500". The 500 is display text only and is not checked in this class.
            feedBackCount.set(text.length() + "/500");
            feedBackContent.set(text);
        }
    });
    //feed back count
    public ObservableField<String> feedBackCount = new ObservableField<>("0/500");
    //phone number
    public ObservableField<String> phoneNum = new ObservableField<>();

    //选择类型
    public SingleLiveEvent<String> chooseTypeEvent = new SingleLiveEvent<>();
    //反馈成功，显示对话框
    public SingleLiveEvent<String> showSuccessDialogEvent = new SingleLiveEvent<>();
    //feedback content
    public ObservableField<String> feedBackContent = new ObservableField<>();

    public FeedBackViewModel(@NonNull Application application, MineModel model) {
        super(application, model);
    }

    //提交反馈
    private void uploadFeedBack() {
        // The checks run in this order: type, content, phone present, phone format. The user
        // therefore sees only the first missing item, and no request is made until all four pass.
        if (TextUtils.isEmpty(feedBackTypeCode.get())) {
            TipToast.showTextToas(getApplication(), "请先选择反馈类型");
            return;
        }

        if (TextUtils.isEmpty(feedBackContent.get())) {
            TipToast.showTextToas(getApplication(), "请填写反馈意见");
            return;
        }

        if (StringUtils.isEmpty(phoneNum.get())) {
            TipToast.showTextToas(getApplication(), "请先填写电话号码");
            return;
        }

        // The format check runs only after the emptiness check above, so it never sees an empty
        // value.
        if (!RegexUtils.isMobileSimple(phoneNum.get())) {
            TipToast.showTextToas(getApplication(), "请填写正确的电话号码");
            return;
        }
        // The bean is filled only after every check has passed, so a rejected attempt leaves it
        // holding the previous submission's values.
        feedBackBean.setFdType(feedBackTypeCode.get());
        feedBackBean.setFeedback(feedBackContent.get());
        feedBackBean.setTel(phoneNum.get());
        ApiDisposableObserver<FeedBackBean> feedbackObserver = new ApiDisposableObserver<FeedBackBean>() {
            @Override
            public void onResult(FeedBackBean feedBackBean) {
                // The returned bean is ignored. The empty string only triggers the success dialog.
                showSuccessDialogEvent.setValue("");
            }
        };
        // The view model itself is passed to doOnSubscribe, so it receives the subscription's
        // Disposable. Success is handled only by feedbackObserver's onResult.
        model.uploadFeedBack(feedBackBean).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(feedbackObserver);

    }
}
