/*
 * Builds one health-service tile from a news bean, binding its title as the service name and its
 * icon URL as the image. A tap records a brand-click event with the news id and the current column
 * id, and posts an upload signal. It then opens the entry: a web page with share extras when
 * isExternal is "2", RouterHelper otherwise.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

public class NewsMyHealthyItemViewModel<VM extends BaseViewModel> {
    private VM viewModel;
    public ObservableInt serviceIconPlaceHolder=new ObservableInt(R.drawable.placeholder_healthy);  //服务的图标
    public ObservableField<String> smartIconOb=new ObservableField<>(); //图标上面的地址
    public ObservableField<String> smartNameOb=new ObservableField<>(); //服务名称
    private NewsMapBean.NewsLsBean.ClassicNewsBean serviceBean;
    public NewsMyHealthyItemViewModel(VM viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean serviceBean) {
        this.viewModel = viewModel;
        this.serviceBean =serviceBean;
        injectState(serviceBean);
    }
    /**
     * Runs once, from the constructor; nothing here refreshes the fields afterwards.
     */
    private void injectState(NewsMapBean.NewsLsBean.ClassicNewsBean smartAccountBean){
        smartNameOb.set(smartAccountBean.getNewsTitle());
        smartIconOb.set(smartAccountBean.getIconUrl());
    }
    public BindingCommand smartCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ExtendNormalBean extendNormalBean=new ExtendNormalBean();
            extendNormalBean.setContentId(serviceBean.getNewsId());
            extendNormalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
            String extend= GsonUtil.GsonString(extendNormalBean);
            // Logs the brand-click type, not the plain list-click type used by the media card.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_BRAND_CLICK,System.currentTimeMillis()+"", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                    UserEventModuleTypeEnum.TYPE_INFO.getActionType(),extend);
            RxBus.getDefault().postSticky(new UploadUserEventJson());

            // Any value other than "2", including null, goes to RouterHelper.
            if (TextUtils.equals("2",serviceBean.getIsExternal())) {
                ARouter.getInstance()
                        .build("/mine/web")
                        .withString("url",serviceBean.getDetailsUrl())
                        .withString("key_share_url",serviceBean.getShareH5())
                        .withString("key_share_title",serviceBean.getNewsTitle())
                        .withString("key_share_content",serviceBean.getShareText())
                        .withString("key_share_image",serviceBean.getShareImg())
                        .navigation();
            }else {
                RouterHelper.INSTANCE.gotoNewsType(serviceBean);
            }
        }
    });
}
