/*
 * Backs one row of the 智汇号 search-result list and works the same way as the recommendation row,
 * but its parent is NewsSmartRecommendSearchViewModel. The constructor fills the icon, name,
 * description and subscription style from the given account, and updateView restyles only the
 * follow button. Tapping the row opens the detail route with the account, records a list-click
 * event and posts a sticky UploadUserEventJson; the subscribe button forwards the account to the
 * parent's passSubscribe.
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
 * 智汇号搜索结果列表item
 * 1、用传过来的数据初始化viewmodel
 * 2、订阅和取消订阅交给列表的ViewModel处理
 */
public class NewsSmartNoColumnSearchItemViewModel extends ItemViewModel<NewsSmartRecommendSearchViewModel> {
    public NewsSmartNoColumnSearchItemViewModel(NewsSmartRecommendSearchViewModel viewModel
            ,SmartAccountBean mAccountBean) {
        super(viewModel);
        // Assigned before initData because initData reads all of its values from this bean.
        this.currentAccountBean = mAccountBean;
        // The fields declared below are already initialised here, since Java runs field
        // initializers right after super(viewModel) and before this call.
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
        // "1" gives 已订阅 in grey on the filled shape; null or any other value gives 订阅 in red on
        // the un_bg shape.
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
        // Only the subscription style changes; the stored bean and the displayed texts keep their
        // constructor values.
        injectState(newBean.getHasSubscribed());
    }

    public ObservableField<String> accountDes = new ObservableField<>("");
    public ObservableField<String> accountName = new ObservableField<>("");
    /**
     * Unlike the other fields, the icon URL starts as an empty string rather than null until
     * initData sets it.
     */
    public ObservableField<String> accountIcon = new ObservableField<>("");
    public ObservableInt imgCoverPlaceHolder = new ObservableInt(R.drawable.placeholder1);

    public ObservableInt smartFollowBg = new ObservableInt(R.drawable.shape_smart_text_un_bg);
    public ObservableInt smartFollowColor = new ObservableInt(Color.parseColor("#F85959"));
    /**
     * Has no text until injectState runs in the constructor.
     */
    public ObservableField<String> smartFollowState = new ObservableField<>();

    //item的点击事件
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(currentAccountBean !=null){
                //跳转智汇号详情
                ARouter.getInstance().build("/news/smartdetail")
                        .withSerializable("key_smart_account",currentAccountBean)
                        .navigation();
                // The extend JSON pairs the account id, as content id, with the current column id
                // from UserEventManager.
                ExtendNormalBean bean = new ExtendNormalBean();
                bean.setContentId(currentAccountBean.getAccountId());
                bean.setColumnId(UserEventManager.INSTANCE.getColumnId());
                String extend =  GsonUtil.GsonString(bean);
                // The time argument is the current epoch milliseconds as a string.
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_ZHH_LIST_CLICK,
                        System.currentTimeMillis()+"",
                        UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                        UserEventModuleTypeEnum.TYPE_INFO.getActionType(),
                        extend);
                // Posted only after the event has been added.
                RxBus.getDefault().postSticky(new UploadUserEventJson());
            }
        }
    });

    //订阅按钮的点击事件
    public BindingCommand subscribeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(currentAccountBean !=null){
               // The parent search view model makes the request and later restyles this row
               // through updateView.
               viewModel.passSubscribe(currentAccountBean);
            }
        }
    });
}
