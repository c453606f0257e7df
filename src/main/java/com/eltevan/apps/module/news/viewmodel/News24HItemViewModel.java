/*
 * Feeds the 24-hour news block. It holds a list of news beans, either given directly or parsed
 * from a NormalInfoBean's JSON data with GsonUtil. moreClickCommand opens the 24-hour news list
 * route. loopClickCommand receives a tapped news bean, navigates by its type, then records a
 * news-list click with the news id and current column id and posts a sticky UploadUserEventJson.
 * itemBinding pairs items with the 24-hour news row layout.
 */
package com.eltevan.apps.module.news.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.NormalInfoBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class News24HItemViewModel<VM extends BaseViewModel> {
    private VM viewModel;

    /**
     * Assigned by each constructor. The CopyOnWriteArrayList overload keeps a reference to the
     * caller's list rather than building a new one.
     */
    public List<NewsMapBean.NewsLsBean.ClassicNewsBean> newsBeanList = new ArrayList<>();

    public ItemBinding<NewsServiceItemViewModel> itemBinding =
            ItemBinding.of(BR.newsItemViewModel, R.layout.news_item_24hnews);

    public ObservableList<NewsServiceItemViewModel> items = new ObservableArrayList<>();

    public News24HItemViewModel(VM vm, CopyOnWriteArrayList<NewsMapBean.NewsLsBean.ClassicNewsBean> beanList) {
        newsBeanList = beanList;
    }

    public News24HItemViewModel(VM vm, NormalInfoBean bean) {
        // The bean's data string is parsed as a JSON list of ClassicNewsBean objects.
        newsBeanList = GsonUtil.GsonToList(bean.getData(), NewsMapBean.NewsLsBean.ClassicNewsBean.class);
    }

    public ObservableInt enterObs = new ObservableInt(R.drawable.icon_part_24hmore);

    public BindingCommand moreClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //24小时新闻列表
            ARouter.getInstance().build("/news/24hnews").navigation();
        }
    });

    /**
     * Receives the tapped bean as its argument, while the other commands use only what the view
     * model already holds.
     */
    public BindingCommand loopClickCommand = new BindingCommand<>(new BindingConsumer<NewsMapBean.NewsLsBean.ClassicNewsBean>() {
        @Override
        public void call(NewsMapBean.NewsLsBean.ClassicNewsBean newsBean) {
            //快讯，直接跳
            RouterHelper.INSTANCE.gotoNewsType(newsBean);
            //埋点对象唯一标识id
            ExtendNormalBean extendNormalBean1 = new ExtendNormalBean();
            extendNormalBean1.setContentId(newsBean.getNewsId());
            // The column id is read from UserEventManager at tap time and is not stored in this
            // view model.
            extendNormalBean1.setColumnId(UserEventManager.INSTANCE.getColumnId());
            String params = GsonUtil.GsonString(extendNormalBean1);
            // Navigation has already been started before the click event is recorded and the
            // upload is posted.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_CLICK,
                    System.currentTimeMillis() + "",
                    UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                    UserEventModuleTypeEnum.TYPE_INFO.getActionType(), params);
            //上报事件
            RxBus.getDefault().postSticky(new UploadUserEventJson());
        }
    });
}
