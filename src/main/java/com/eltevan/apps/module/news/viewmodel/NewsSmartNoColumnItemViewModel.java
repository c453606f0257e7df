/*
 * Backs one row of the 智汇号 recommendation list. The constructor copies the given account's icon,
 * name, description and subscription state into bindable fields, and updateView re-applies only
 * the state after a change. Tapping the row opens the account detail route with the account
 * attached, records a list-click user event and posts a sticky UploadUserEventJson on RxBus.
 * Tapping the subscribe button hands the account to the parent NewsSmartRecommendViewModel through
 * passSubscribe, which makes the request.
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

/**
 * 智汇号推荐列表item
 * 1、用传过来的数据初始化viewmodel
 * 2、订阅和取消订阅交给列表的ViewModel处理
 */
public class NewsSmartNoColumnItemViewModel extends ItemViewModel<NewsSmartRecommendViewModel> {
    public NewsSmartNoColumnItemViewModel(NewsSmartRecommendViewModel viewModel
        ,SmartAccountBean mAccountBean) {
        super(viewModel);
        // Must be assigned before initData, which reads every value from this bean.
        this.currentAccountBean = mAccountBean;
        // Works even though the observable fields are declared further down, because Java runs all
        // field initializers as soon as super(viewModel) returns, before the rest of this body.
        initData();
    }
    private SmartAccountBean currentAccountBean;
    private void  initData(){
        accountIcon.set(currentAccountBean.getPicUrl());
        accountName.set(currentAccountBean.getAccountName());
        accountDes.set(currentAccountBean.getAccountDesc());
        injectState(currentAccountBean.getHasSubscribed());
    }

    //设置订阅状态
    private void injectState(String subcribeState){
        // Only "1" counts as subscribed, giving 已订阅 in grey on the filled shape; null or any other
        // value gives 订阅 in red on the un_bg shape.
        if(TextUtils.equals("1",subcribeState)){
            smartFollowState.set("已订阅");
            smartFollowColor.set(Color.parseColor("#CCCCCC"));
            smartFollowBg.set(R.drawable.shape_smart_text_bg);
        }else{
            smartFollowState.set("订阅");
            smartFollowColor.set(Color.parseColor("#F85959"));
            smartFollowBg.set(R.drawable.shape_smart_text_un_bg);
        }
    }

    //用于订阅或者取消订阅以后的数据更改
    public void updateView(SmartAccountBean newBean){
        // Reads only hasSubscribed from newBean. Name, icon and description stay as built from the
        // constructor's bean, and currentAccountBean is not replaced.
        injectState(newBean.getHasSubscribed());
    }

    public ObservableField<String> accountDes = new ObservableField<>("");
    public ObservableField<String> accountName = new ObservableField<>("");
    public ObservableField<String> accountIcon = new ObservableField<>();
    public ObservableInt smartFollowBg = new ObservableInt(R.drawable.shape_smart_text_un_bg);
    public ObservableInt imgCoverPlaceHolder = new ObservableInt(R.drawable.placeholder1);
    public ObservableInt smartFollowColor = new ObservableInt(Color.parseColor("#F85959"));
    /**
     * Starts with no text; injectState fills it during construction.
     */
    public ObservableField<String> smartFollowState = new ObservableField<>();

    //item的点击事件
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(currentAccountBean !=null){
                //跳转智汇号详情
                ARouter.getInstance().
                        build("/news/smartdetail")
                        .withSerializable("key_smart_account",currentAccountBean)
                        .navigation();
                // The event payload holds the account id as content id and the current column id
                // from UserEventManager, serialized to JSON by GsonUtil.
                ExtendNormalBean bean = new ExtendNormalBean();
                bean.setContentId(currentAccountBean.getAccountId());
                bean.setColumnId(UserEventManager.INSTANCE.getColumnId());
                String extend =  GsonUtil.GsonString(bean);
                // The time is passed as the current epoch milliseconds in string form.
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_ZHH_LIST_CLICK,
                        System.currentTimeMillis()+"",
                        UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                        UserEventModuleTypeEnum.TYPE_INFO.getActionType(),
                        extend);
                // Posted only after the click event has been added.
                RxBus.getDefault().postSticky(new UploadUserEventJson());
            }
        }
    });

    //订阅按钮的点击事件
    public BindingCommand subscribeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(currentAccountBean !=null){
               // The row makes no request itself; the parent list view model handles both
               // subscribing and unsubscribing.
               viewModel.passSubscribe(currentAccountBean);
            }
        }
    });
}
