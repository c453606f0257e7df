/*
 * Builds a fixed three-row message menu of news, video and station, without calling MineModel, and
 * chooses each row's layout from its class through onItemBind. The list is filled once in the
 * constructor, which is why the content view starts visible and the empty view starts hidden.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.model.MineModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MyMessageViewModel extends BaseViewModel<MineModel> {
    public OnItemBind<Object> onItemBind = (itemBinding, position, item) -> {
        // isAssignableFrom on the item's class holds when that class is the named class or a
        // supertype of it. An item whose class is exactly MessageItemVideoViewModel therefore gets
        // mine_item_message_video, and an item of an unlisted class gets no layout set here.
        if (item.getClass().isAssignableFrom(MessageItemVideoViewModel.class)) {
            itemBinding.set(BR.mineItemViewModel, R.layout.mine_item_message_video);
        } else if (item.getClass().isAssignableFrom(MessageItemStationViewModel.class)) {
            itemBinding.set(BR.mineItemViewModel, R.layout.mine_item_message_station);
        } else if (item.getClass().isAssignableFrom(MessageItemNewsViewModel.class)) {
            itemBinding.set(BR.mineItemViewModel, R.layout.mine_item_message_news);
        }
    };


    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    public ObservableInt emptyVisisble = new ObservableInt(View.GONE);
    public ObservableInt contentVisisble = new ObservableInt(View.VISIBLE);
    public ObservableList<Object> items;

    public MyMessageViewModel(Application application, MineModel model) {
        super(application, model);
        items = new ObservableArrayList<>();
        // Insertion order is the display order: news, then video, then station, each given this
        // view model as its parent.
        items.add(new MessageItemNewsViewModel(this));
        items.add(new MessageItemVideoViewModel(this));
        items.add(new MessageItemStationViewModel(this));
    }


}
