/*
 * Backs one favourited news row that slides left to show a delete menu. The constructor copies the
 * date, title and thumbnail from the bean into observable fields. The item remembers which slide
 * menu it saw opened and closes it when a touch lands on a different row. Delete goes through the
 * parent view model with the bean, and a click opens the entry by its news type and id.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mine.weiget.LeftSlideView;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.beans.CollectBean;

public class CollectItemNewsViewModel extends ItemViewModel<MyCollectViewModel> {
    /**
     * Field initializers run after super(viewModel) returns, so this sees whatever the base
     * constructor stored in viewModel. The width comes from that parent's Application.
     */
    public ObservableInt contentWidth = new ObservableInt(ScreenUtils.getScreenWidth(viewModel.getApplication()));

    public CollectItemNewsViewModel(@NonNull MyCollectViewModel viewModel, CollectBean bean) {
        super(viewModel);
        collectBean = bean;
        collectTime.set(bean.getFavorDate());
        collectTitle.set(bean.getTitle());
        imageUrl.set(bean.getThumUrl());
    }

    /**
     * On a touch down or move, closes the menu this item recorded, but only when the touched row
     * is not that same menu view. A touch on the open row itself leaves it open.
     */
    public BindingCommand<LeftSlideView> onDownOrMoveCommand = new BindingCommand<>(new BindingConsumer<LeftSlideView>() {
        @Override
        public void call(LeftSlideView leftSlideView) {
            if (menuIsOpen() && mMenu != leftSlideView) {
                closeMenu();
            }
        }
    });

    private LeftSlideView mMenu;

    /**
     * The bound view must be a LeftSlideView, or the cast throws ClassCastException.
     */
    public BindingCommand<View> onMenuOpenCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            mMenu = (LeftSlideView) view;
        }
    });

    /**
     * Requires a recorded menu; mMenu must be non-null, which onDownOrMoveCommand checks through
     * menuIsOpen() first. Clearing the reference afterwards makes menuIsOpen() report false.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * Reflects only the recorded reference, not the view's real state: true from onMenuOpenCommand
     * until closeMenu().
     */
    public Boolean menuIsOpen() {

        if (mMenu != null)
            return true;
        else
            return false;
    }

    /**
     * Removal is done by the parent, keyed by the bean this row was built from.
     */
    public BindingCommand deleteMenu = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.removeItem(collectBean);
        }
    });

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterHelper.INSTANCE.gotoNewsType(collectBean.getNewsType(),collectBean.getItemId());
        }
    });


    /**
     * Set once in the constructor and read by the delete and click commands.
     */
    private CollectBean collectBean;

    //时间
    public ObservableField<String> collectTime = new ObservableField<>();
    public ObservableField<String> collectTitle = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();


}
