/*
 * Backs a news-list row that shows up to four bookmark shortcuts, each with a cover image, a title
 * and its own tap command. The main constructor parses the bean's data string as a JSON list of
 * bookmarks and fills slot n only when the list has more than n entries. With two bookmarks, slots
 * 1 and 2 become visible while slots 3 and 4 stay hidden with the placeholder title. The parsed
 * list is the state shared with the four click commands, which each re-check the list size for
 * their own index. Each command then routes by the bookmark's skip type and skip URL, logs a
 * bookmark-click event and posts an upload request.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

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
import com.eltevan.apps.module.res.beans.NormalInfoBean;
import com.eltevan.apps.module.res.beans.RouterEvent;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

import java.util.List;

public class NewsMarkItemViewModel<VM extends BaseViewModel> {
    /**
     * A single placeholder resource is used for all four cover images.
     */
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);
    public ObservableField<String> coverOb1 = new ObservableField<>();
    public ObservableField<String> coverOb2 = new ObservableField<>();
    public ObservableField<String> coverOb3 = new ObservableField<>();
    public ObservableField<String> coverOb4 = new ObservableField<>();

    /**
     * Titles start as placeholder text, which remains in any slot the parsed list does not reach.
     */
    public ObservableField<String> titleOb1 = new ObservableField<>("未知");
    public ObservableField<String> titleOb2 = new ObservableField<>("未知");
    public ObservableField<String> titleOb3 = new ObservableField<>("未知");
    public ObservableField<String> titleOb4 = new ObservableField<>("未知");


    /**
     * All slots start hidden; the constructor only ever switches them to VISIBLE, never back to
     * GONE.
     */
    public ObservableInt item1 = new ObservableInt(View.GONE);
    public ObservableInt item2 = new ObservableInt(View.GONE);
    public ObservableInt item3 = new ObservableInt(View.GONE);
    public ObservableInt item4 = new ObservableInt(View.GONE);

    public VM viewModel;
    private NormalInfoBean normalInfoBean;
    /**
     * Holds the parsed bookmark entries in list order. Indexes 0 to 3 map to slots 1 to 4, and
     * entries beyond the fourth are never shown or clickable.
     */
    private List<NewsMapBean.BookMarkBean> bookMarkBeanList;


    public NewsMarkItemViewModel(VM viewModel, NormalInfoBean normalInfoBean) {
        this.viewModel = viewModel;
        this.normalInfoBean = normalInfoBean;
        // The null check below and the one in each click command cover a parse result of null; in
        // that case every slot stays hidden and every tap does nothing.
        bookMarkBeanList = GsonUtil.GsonToList(normalInfoBean.getData(), NewsMapBean.BookMarkBean.class);
        if (bookMarkBeanList != null) {
            // Each slot has its own size test because the four fixed sets of observable fields are
            // filled by index; a list of 3 fills slots 1 to 3.
            if (bookMarkBeanList.size() > 0) {
                item1.set(View.VISIBLE);
                coverOb1.set(bookMarkBeanList.get(0).getThumUrl());
                titleOb1.set(bookMarkBeanList.get(0).getBookmarkName());
            }
            if (bookMarkBeanList.size() > 1) {
                item2.set(View.VISIBLE);
                coverOb2.set(bookMarkBeanList.get(1).getThumUrl());
                titleOb2.set(bookMarkBeanList.get(1).getBookmarkName());
            }
            if (bookMarkBeanList.size() > 2) {
                item3.set(View.VISIBLE);
                coverOb3.set(bookMarkBeanList.get(2).getThumUrl());
                titleOb3.set(bookMarkBeanList.get(2).getBookmarkName());
            }
            if (bookMarkBeanList.size() > 3) {
                item4.set(View.VISIBLE);
                coverOb4.set(bookMarkBeanList.get(3).getThumUrl());
                titleOb4.set(bookMarkBeanList.get(3).getBookmarkName());
            }
        }
    }

    public NewsMarkItemViewModel(VM viewModel, List<NewsMapBean.BookMarkBean> bookMarkBeans) {
        this.viewModel = viewModel;
        for (NewsMapBean.BookMarkBean bookMarkBean : bookMarkBeans) {

        }
    }

    /**
     * Tapping slot 1 acts only if a first bookmark exists, so a tap on a row whose list is null or
     * empty does nothing.
     */
    public BindingCommand itemClickCommand1 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //handle by skipType
            if (bookMarkBeanList != null && bookMarkBeanList.size() > 0) {
                RouterEvent routerEvent = new RouterEvent();
                // The bookmark's skip type selects the navigation action and its skip URL is
                // passed as the content; RouterHelper receives null as its second argument.
                routerEvent.setActionType(bookMarkBeanList.get(0).getSkipType());
                routerEvent.setContent(bookMarkBeanList.get(0).getSkipUrl());
                RouterHelper.INSTANCE.navigationAction(routerEvent, null);
                ExtendNormalBean extendNormalBean = new ExtendNormalBean();
                extendNormalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
                // The content id logged here is the skip URL, not a separate bookmark id. The
                // column id comes from UserEventManager's current value.
                extendNormalBean.setContentId(bookMarkBeanList.get(0).getSkipUrl());
                String content = GsonUtil.GsonString(extendNormalBean);
                // The timestamp is the current time in milliseconds converted to a string.
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_BOOKMARK_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), content);
                // Posted after addEvent so the click is already queued when the sticky upload
                // request goes out.
                RxBus.getDefault().postSticky(new UploadUserEventJson());
            }
        }
    });

    /**
     * Same flow as slot 1 for the second bookmark, guarded by a list size greater than 1.
     */
    public BindingCommand itemClickCommand2 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (bookMarkBeanList != null && bookMarkBeanList.size() > 1) {
                RouterEvent routerEvent = new RouterEvent();
                routerEvent.setActionType(bookMarkBeanList.get(1).getSkipType());
                routerEvent.setContent(bookMarkBeanList.get(1).getSkipUrl());
                RouterHelper.INSTANCE.navigationAction(routerEvent, null);

                ExtendNormalBean extendNormalBean = new ExtendNormalBean();
                extendNormalBean.setContentId(bookMarkBeanList.get(1).getSkipUrl());
                extendNormalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
                String content = GsonUtil.GsonString(extendNormalBean);
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_BOOKMARK_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), content);
                RxBus.getDefault().postSticky(new UploadUserEventJson());
            }
        }
    });

    /**
     * Third bookmark, guarded by a list size greater than 2; navigation happens before the event
     * is logged.
     */
    public BindingCommand itemClickCommand3 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (bookMarkBeanList != null && bookMarkBeanList.size() > 2) {
                RouterEvent routerEvent = new RouterEvent();
                routerEvent.setActionType(bookMarkBeanList.get(2).getSkipType());
                routerEvent.setContent(bookMarkBeanList.get(2).getSkipUrl());
                RouterHelper.INSTANCE.navigationAction(routerEvent, null);

                ExtendNormalBean extendNormalBean = new ExtendNormalBean();
                extendNormalBean.setContentId(bookMarkBeanList.get(2).getSkipUrl());
                extendNormalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
                String content = GsonUtil.GsonString(extendNormalBean);
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_BOOKMARK_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), content);
                RxBus.getDefault().postSticky(new UploadUserEventJson());
            }
        }
    });

    /**
     * Fourth and last slot, guarded by a list size greater than 3; a fifth bookmark has no
     * command.
     */
    public BindingCommand itemClickCommand4 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (bookMarkBeanList != null && bookMarkBeanList.size() > 3) {
                RouterEvent routerEvent = new RouterEvent();
                routerEvent.setActionType(bookMarkBeanList.get(3).getSkipType());
                routerEvent.setContent(bookMarkBeanList.get(3).getSkipUrl());
                RouterHelper.INSTANCE.navigationAction(routerEvent, null);

                ExtendNormalBean extendNormalBean = new ExtendNormalBean();
                extendNormalBean.setContentId(bookMarkBeanList.get(3).getSkipUrl());
                extendNormalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
                String content = GsonUtil.GsonString(extendNormalBean);
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_BOOKMARK_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), content);

                RxBus.getDefault().postSticky(new UploadUserEventJson());
            }
        }
    });
}
