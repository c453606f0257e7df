/*
 * Backs one favourited video row that slides left to show a delete menu. The constructor copies
 * the date, title and thumbnail from the bean into observable fields. The item records the menu it
 * saw opened and closes it when a touch hits a different row. Delete asks the parent view model to
 * remove the bean. A click routes by the bean's short-video flag: short videos go to their own
 * detail route, everything else goes through the news-type router.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mine.weiget.LeftSlideView;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.beans.CollectBean;

public class CollectItemVideoViewModel extends ItemViewModel<MyCollectViewModel> {
    /**
     * Initializers run after super(viewModel) returns, so viewModel is already available for the
     * screen-width lookup.
     */
    public ObservableInt contentWidth = new ObservableInt(ScreenUtils.getScreenWidth(viewModel.getApplication()));

    public CollectItemVideoViewModel(@NonNull MyCollectViewModel viewModel, CollectBean bean) {
        super(viewModel);
        collectBean = bean;
        collectTime.set(bean.getFavorDate());
        collectTitle.set(bean.getTitle());
        imageUrl.set(bean.getThumUrl());
    }

    public BindingCommand<LeftSlideView> onDownOrMoveCommand = new BindingCommand<>(new BindingConsumer<LeftSlideView>() {
        @Override
        public void call(LeftSlideView leftSlideView) {
            // Closes only the menu this item recorded, and only when the touched view is a
            // different LeftSlideView.
            if (menuIsOpen() && mMenu != leftSlideView) {
                closeMenu();
            }
        }
    });

    private LeftSlideView mMenu;

    public BindingCommand<View> onMenuOpenCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            // The cast requires the bound view to be a LeftSlideView.
            mMenu = (LeftSlideView) view;
        }
    });

    /**
     * Requires a recorded menu; called only after menuIsOpen() returned true. Clearing mMenu
     * resets the open flag.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * Tracks the recorded reference only: set by onMenuOpenCommand, cleared by closeMenu().
     */
    public Boolean menuIsOpen() {

        if (mMenu != null)
            return true;
        else
            return false;
    }

    public BindingCommand deleteMenu = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The parent performs removal, keyed by this row's bean.
            viewModel.removeItem(collectBean);
        }
    });


    private CollectBean collectBean;

    //时间
    public ObservableField<String> collectTime = new ObservableField<>();
    public ObservableField<String> collectTitle = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // getIsSVideo() must be non-null. "1" opens the short-video detail route with the item
            // id as "news_id"; any other value, such as "0", falls to the news-type router.
            if(collectBean.getIsSVideo().equals("1")){//是短视频
                ARouter.getInstance().build("/video/shortvideodetail").withString("news_id",collectBean.getItemId()).navigation();
            }else{//是非短视频
                RouterHelper.INSTANCE.gotoNewsType(collectBean.getNewsType(),collectBean.getItemId());
            }
        }
    });

}
