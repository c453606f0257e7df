/*
 * Backs the browse history screen with a back command, a list bound to mine_item_browsehistory,
 * and two visibility flags for the empty hint and the content.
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

public class MyBrowseHistoryViewModel extends BaseViewModel<MineModel> {

    public BindingCommand backCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ItemBinding<BrowseHistoryItemView> itemBinding = ItemBinding.of(BR.mineItemViewModel, R.layout.mine_item_browsehistory);
    public ObservableList<BrowseHistoryItemView> items = new ObservableArrayList<>();
    /**
     * The empty hint starts hidden and the content starts visible, and nothing in this class
     * changes either one.
     */
    public ObservableInt emptyVisisble=new ObservableInt(View.GONE);
    public ObservableInt contentVisisble=new ObservableInt(View.VISIBLE);

    public MyBrowseHistoryViewModel(Application application, MineModel model){
        super(application,model);
        // The list is filled at construction with three BrowseHistoryItemView rows, each built
        // from this view model alone.
        items.add(new BrowseHistoryItemView(this));
        items.add(new BrowseHistoryItemView(this));
        items.add(new BrowseHistoryItemView(this));
    }


}
