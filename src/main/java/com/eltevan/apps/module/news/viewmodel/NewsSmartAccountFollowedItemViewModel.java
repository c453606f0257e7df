/*
 * Represents one followed smart account in a list. The constructor copies the account's
 * description, name and icon URL into bindable fields and maps its subscription flag to label
 * text, text color and background. Tapping the row opens the account detail route with the whole
 * bean attached, then records a list-click user event and posts an upload request on RxBus.
 * Tapping the subscribe button hands the bean to the parent SmartFollowedViewModel.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.SmartAccountBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

public class NewsSmartAccountFollowedItemViewModel extends ItemViewModel<SmartFollowedViewModel> {

    /**
     * The action reads smartAccountBean when it runs, so it does not matter that the field is
     * declared further down; the constructor sets it when the item is built.
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/news/smartdetail")
                    .withSerializable("key_smart_account", smartAccountBean)
                    .navigation();

            // 用户行为分析
            ExtendNormalBean extendNormalBean = new ExtendNormalBean();
            // The analytics payload carries the account id as content id plus the current column
            // id from UserEventManager, serialized to JSON for the event's extra field.
            extendNormalBean.setContentId(smartAccountBean.getAccountId());
            extendNormalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
            String extendStr = GsonUtil.GsonString(extendNormalBean);

            // The event time is the current epoch millis as a string. The event is added first,
            // and only then is the UploadUserEventJson message posted, so the new event is already
            // queued when the upload message goes out.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_ZHH_LIST_CLICK, System.currentTimeMillis()+"", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), extendStr);

            RxBus.getDefault().postSticky(new UploadUserEventJson());

        }
    });

    public ObservableField<String> accountDes = new ObservableField<>("");
    public ObservableField<String> accountName = new ObservableField<>("");
    public ObservableField<String> smartFollowState = new ObservableField<>();
    /**
     * These defaults match the unsubscribed style that injectSubscribeState applies for any flag
     * other than "1".
     */
    public ObservableInt smartFollowColor = new ObservableInt(Color.parseColor("#F85959"));
    public ObservableInt smartFollowBg = new ObservableInt(R.drawable.shape_smart_text_un_bg);
    public ObservableInt serviceIconPlaceHolder = new ObservableInt(R.drawable.placeholder1);
    public ObservableField<String> smartIconOb = new ObservableField<>();

    public BindingCommand subscribeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With no bean held the button does nothing; the subscribe logic itself lives in the
            // parent view model.
            if (smartAccountBean!=null){
                viewModel.passSubscribe(smartAccountBean);
            }
        }
    });

    private SmartAccountBean smartAccountBean;


    public NewsSmartAccountFollowedItemViewModel(@NonNull SmartFollowedViewModel viewModel, SmartAccountBean smartAccountBean) {
        super(viewModel);
        this.smartAccountBean = smartAccountBean;

        accountDes.set(smartAccountBean.getAccountDesc());
        accountName.set(smartAccountBean.getAccountName());

        smartIconOb.set(smartAccountBean.getPicUrl());

        // Subscription styling is applied here once, from the bean's flag.
        injectSubscribeState(smartAccountBean.getHasSubscribed());

    }

    private void injectSubscribeState(String subscribeState){
        // Only the exact string "1" counts as subscribed. Null, empty or any other value falls to
        // the unsubscribed branch, and TextUtils.equals accepts null without throwing.
        if (TextUtils.equals("1",subscribeState)){
            smartFollowState.set("已订阅");
            smartFollowColor.set(Color.parseColor("#CCCCCC"));
            smartFollowBg.set(R.drawable.shape_smart_text_bg);
        }else {
            smartFollowState.set("订阅");
            smartFollowColor.set(Color.parseColor("#F85959"));
            smartFollowBg.set(R.drawable.shape_smart_text_un_bg);
        }

    }
}
