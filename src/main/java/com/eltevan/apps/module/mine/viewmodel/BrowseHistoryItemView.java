/*
 * Builds one group of a browse-history list: the constructor fills an observable list with one
 * station, one video and one news child view model. A binding callback then picks each child's row
 * layout by its runtime class and binds it to the same data-binding variable. The group heading
 * starts from a fixed initial string.
 */
package com.eltevan.apps.module.mine.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class BrowseHistoryItemView extends ItemViewModel<MyBrowseHistoryViewModel> {


    /**
     * Chooses the row layout for each child. X.isAssignableFrom(item's class) holds when the
     * item's class is X or a superclass of X, so each child type here matches its own branch. An
     * item of any other class gets no layout set.
     */
    public OnItemBind<Object>itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if(item.getClass().isAssignableFrom(BrowseHistoryItemVideoViewModel.class)){//列表项是视频类型
                itemBinding.set(BR.mineItemViewModel, R.layout.mine_item_browsehistory_video);
            }else if (item.getClass().isAssignableFrom(BrowseHistoryItemNewsViewModel.class)){//是新闻类型
                itemBinding.set(BR.mineItemViewModel,R.layout.mine_item_browsehistory_news);
            }else if (item.getClass().isAssignableFrom(BrowseHistoryItemStationViewModel.class)){//是电台类型
                itemBinding.set(BR.mineItemViewModel,R.layout.mine_item_browsehistory_station);
            }
        }
    };


    public BrowseHistoryItemView(@NonNull MyBrowseHistoryViewModel viewModel) {
        super(viewModel);
        // The order of these adds is the display order: station, then video, then news.
        items.add(new BrowseHistoryItemStationViewModel(viewModel));
        items.add(new BrowseHistoryItemVideoViewModel(viewModel));
        items.add(new BrowseHistoryItemNewsViewModel(viewModel));
    }


    /**
     * Field initializers run before the constructor body, so this list already exists when the
     * constructor adds to it.
     */
    public ObservableList<Object> items = new ObservableArrayList<>();
    public ObservableField<String> tvTitme = new ObservableField<>("2019/10/22");

}
