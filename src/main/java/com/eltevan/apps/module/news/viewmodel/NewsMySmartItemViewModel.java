/*
 * Builds one subscription-account row under a NewsNormalViewModel parent. injectState maps
 * hasSubscribed to the button's text, colour and background. updateView swaps in a new bean and
 * runs injectState again, so the row can change without being rebuilt. Tapping the row opens the
 * account detail page and logs a click. Tapping the button asks the parent to subscribe, but only
 * while the account is not yet subscribed.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.graphics.Color;
import android.text.TextUtils;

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

public class NewsMySmartItemViewModel extends ItemViewModel<NewsNormalViewModel> {
    public ObservableInt serviceIconPlaceHolder=new ObservableInt(R.drawable.placeholder1);  //服务的图标
    /**
     * Together with the colour below, these start values match the unsubscribed branch of
     * injectState.
     */
    public ObservableInt smartFollowBg=new ObservableInt(R.drawable.shape_smart_text_un_bg);
    public ObservableInt smartFollowColor=new ObservableInt(Color.parseColor("#F85959"));
    public ObservableField<String>smartFollowState=new ObservableField<>();//是否关注服务
    public ObservableField<String>smartIconOb=new ObservableField<>();//图标上面的地址
    public ObservableField<String> smartNameOb=new ObservableField<>(); //服务名称
    private SmartAccountBean serviceBean;
    public NewsMySmartItemViewModel(NewsNormalViewModel viewModel, SmartAccountBean serviceBean) {
        super(viewModel);
        this.serviceBean=serviceBean;
        injectState(serviceBean);
    }
    private void injectState(SmartAccountBean smartAccountBean){
        smartNameOb.set(smartAccountBean.getAccountName());
        smartIconOb.set(smartAccountBean.getPicUrl());
        // Only the exact string "1" counts as subscribed; null or any other value shows the red
        // "订阅" state.
        if (TextUtils.equals("1",smartAccountBean.getHasSubscribed())){//如果已经订阅
            smartFollowState.set("已订阅");
            smartFollowColor.set(Color.parseColor("#CCCCCC"));
            smartFollowBg.set(R.drawable.shape_smart_text_bg);
        }else {
            smartFollowState.set("订阅");
            smartFollowColor.set(Color.parseColor("#F85959"));
            smartFollowBg.set(R.drawable.shape_smart_text_un_bg);
        }
    }
    /**
     * Replaces the bean used by both commands, then re-applies the state so the bound views show
     * the new subscription status.
     */
    public void updateView(SmartAccountBean serviceBean){
        this.serviceBean=serviceBean;
        injectState(serviceBean);
    }
    public BindingCommand smartCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Navigates before logging the event; the bean is passed as a Serializable extra.
            ARouter.getInstance()
                    .build("/news/smartdetail")
                    .withSerializable("key_smart_account",serviceBean)
                    .navigation();
            ExtendNormalBean extendNormalBean=new ExtendNormalBean();
            extendNormalBean.setContentId(serviceBean.getAccountId());
            extendNormalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
            String extend= GsonUtil.GsonString(extendNormalBean);
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_ZHH_LIST_CLICK,System.currentTimeMillis()+"", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                    UserEventModuleTypeEnum.TYPE_INFO.getActionType(),extend);
            RxBus.getDefault().postSticky(new UploadUserEventJson());
        }
    });
    public BindingCommand subscribeCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null bean makes the button do nothing.
            if (serviceBean==null)return;
            // When the account is already subscribed the tap is ignored; this command has no
            // unsubscribe path.
            if (!TextUtils.equals("1",serviceBean.getHasSubscribed())) {
                viewModel.toSubscribe(serviceBean);
            }
        }
    });

}
