/*
 * Holds the two click commands of the 智汇号 entry panel. itemFollowed opens the followed-accounts
 * route when PersonInfoManager has a non-empty user token, and opens the login route otherwise.
 * itemToFollow always opens the recommendation route. Each navigation to a 智汇号 page records a user
 * event with an empty payload, then posts a sticky UploadUserEventJson on RxBus.
 */
package com.eltevan.apps.module.news.viewmodel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.NormalInfoBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

//智汇号入口面板：我的订阅和推荐订阅
public class NewsSmartNoItemViewModel<VM extends BaseViewModel> {

    public NewsSmartNoItemViewModel(VM viewModel, NormalInfoBean normalInfoBean) {
        this.viewModel = viewModel;
        this.normalInfoBean = normalInfoBean;
    }

    private NormalInfoBean normalInfoBean;

    /**
     * Public and typed by the VM parameter, so any BaseViewModel subclass can host the panel.
     */
    public VM viewModel;

    public BindingCommand itemFollowed = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //先判断是否登录
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                //没有登录去登录
                ARouter.getInstance().build("/mine/login").navigation();
            } else {
                // Navigation happens first, then the my-subscriptions click is recorded with the
                // current epoch milliseconds as a string and no extend data.
                ARouter.getInstance().build("/news/smartfollowed").navigation();
                //埋点
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_ZHH_MY_CLICK,
                        System.currentTimeMillis() + "",
                        UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                        UserEventModuleTypeEnum.TYPE_INFO.getActionType(),
                        "");
                RxBus.getDefault().postSticky(new UploadUserEventJson());
            }
        }
    });
    //推荐智汇号面板的点击事件
    public BindingCommand itemToFollow = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // No login check here, so recommendations open for every user.
            ARouter.getInstance().build("/news/smartrecommend").navigation();
            //埋点
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_ZHH_REC_CLICK,
                    System.currentTimeMillis() + "",
                    UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                    UserEventModuleTypeEnum.TYPE_INFO.getActionType(),
                    "");
            // Posted after the recommendation click has been added, as in itemFollowed.
            RxBus.getDefault().postSticky(new UploadUserEventJson());
        }
    });
}
