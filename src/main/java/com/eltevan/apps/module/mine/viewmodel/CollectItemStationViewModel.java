/*
 * Backs one favourited radio-station row that slides left to show a delete menu. The constructor
 * copies the date, title, brief, announcer and thumbnail from the bean into observable fields. The
 * item remembers the slide menu it saw opened and closes it when a touch reaches a different row.
 * Delete goes to the parent view model by bean, and a click opens the station play-detail route
 * with the item id.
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
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.beans.CollectBean;

public class CollectItemStationViewModel extends ItemViewModel<MyCollectViewModel> {
    /**
     * Field initializers run after super(viewModel) returns, which is why viewModel can be read
     * here to get the screen width.
     */
    public ObservableInt contentWidth = new ObservableInt(ScreenUtils.getScreenWidth(viewModel.getApplication()));

    public CollectItemStationViewModel(@NonNull MyCollectViewModel viewModel, CollectBean bean) {
        super(viewModel);
        collectBean = bean;
        collectTime.set(bean.getFavorDate());
        collectTitle.set(bean.getTitle());
        collectDes.set(bean.getBrief());
        collectCreator.set(bean.getAnnouncer());
        imageUrl.set(bean.getThumUrl());
    }

    /**
     * Closes this item's recorded menu when the touch is on another row's menu view. Touching the
     * open row itself keeps it open.
     */
    public BindingCommand<LeftSlideView> onDownOrMoveCommand = new BindingCommand<>(new BindingConsumer<LeftSlideView>() {
        @Override
        public void call(LeftSlideView leftSlideView) {
            if (menuIsOpen() && mMenu != leftSlideView) {
                closeMenu();
            }
        }
    });

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The item id is passed under the "liveproid" extra.
            ARouter.getInstance().build("/live/stationplaydetail").withString("liveproid",collectBean.getItemId()).navigation();
        }
    });

    private LeftSlideView mMenu;

    public BindingCommand<View> onMenuOpenCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            // The view must be a LeftSlideView, or the cast throws ClassCastException.
            mMenu = (LeftSlideView) view;
        }
    });

    /**
     * Needs mMenu to be non-null; the touch command checks menuIsOpen() before calling. Nulling
     * the reference is what makes menuIsOpen() false again.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * True from the moment onMenuOpenCommand records a view until closeMenu() runs; it does not
     * query the view itself.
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
            // The parent removes the entry matching this row's bean.
            viewModel.removeItem(collectBean);
        }
    });


    /**
     * Set in the constructor and used by both the click and delete commands.
     */
    private CollectBean collectBean;

    //时间
    public ObservableField<String> collectTime = new ObservableField<>();
    public ObservableField<String> collectTitle = new ObservableField<>();
    public ObservableField<String> collectDes = new ObservableField<>();
    public ObservableField<String> collectCreator = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();

}
