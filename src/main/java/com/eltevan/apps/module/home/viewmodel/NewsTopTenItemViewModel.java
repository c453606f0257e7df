/*
 * Backs one row of a numbered ranking list by showing a 1-based rank, the title and the view count
 * of a news item. A click opens the item, records a ranking-click user event with the news and
 * column ids, and posts the UploadUserEventJson event, which is the type HomeViewModel subscribes
 * to for uploading.
 */
package com.eltevan.apps.module.home.viewmodel;

import androidx.databinding.ObservableField;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

public class NewsTopTenItemViewModel<VM extends BaseViewModel> {
    public ObservableField<String> newsNo = new ObservableField<>();
    public ObservableField<String> newsTitle = new ObservableField<>();
    public ObservableField<String> viewCount = new ObservableField<>();
    private VM viewModel;
    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;



    public NewsTopTenItemViewModel(VM viewModel, int index, NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
        this.viewModel = viewModel;
        this.classicNewsBean = classicNewsBean;
        // The index is 0-based, so index 0 is shown as "1".
        newsNo.set((index + 1) + "");
        newsTitle.set(classicNewsBean.getNewsTitle());
        viewCount.set(classicNewsBean.getViewCount());
    }

    /**
     * Routing happens before logging. The event's extend field is the JSON of the news id and the
     * current column id, and the time is the current epoch milliseconds as a string.
     */
    public BindingCommand onItemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterHelper.INSTANCE.gotoNewsType(classicNewsBean);
            ExtendNormalBean extendNormalBean = new ExtendNormalBean();
            extendNormalBean.setContentId(classicNewsBean.getNewsId());
            extendNormalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());

            String extend = GsonUtil.GsonString(extendNormalBean);
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_SEARCH_RANK_CLICK, System.currentTimeMillis() + "",UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), extend);
            RxBus.getDefault().postSticky(new UploadUserEventJson());
        }
    });
}
