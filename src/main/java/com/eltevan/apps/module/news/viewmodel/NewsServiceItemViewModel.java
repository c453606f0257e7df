/*
 * Wraps a list of service beans in a bindable list of NewMyServiceItemViewModel rows. Each row is
 * bound through BR.newsItemViewModel to the news_item_service layout. The list-based constructor
 * adds one row per bean in order, so an empty list gives no rows. The NormalInfoBean constructor
 * stores only the parent view model and leaves the list empty.
 */
package com.eltevan.apps.module.news.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.beans.NormalInfoBean;
import com.eltevan.apps.module.res.beans.ServiceBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NewsServiceItemViewModel<VM extends BaseViewModel> {
    public ItemBinding<NewMyServiceItemViewModel> itemBinding = ItemBinding.of(BR.newsItemViewModel, R.layout.news_item_service);
    public ObservableList<NewMyServiceItemViewModel> items = new ObservableArrayList<>();

    private VM viewModel;

    public NewsServiceItemViewModel(VM viewModel, List<ServiceBean> serviceBeanList) {
        this.viewModel = viewModel;

        for (ServiceBean serviceBean: serviceBeanList) {
            items.add(new NewMyServiceItemViewModel(viewModel, serviceBean));
        }
    }

    public NewsServiceItemViewModel(VM viewModel, NormalInfoBean normalInfoBean) {
        this.viewModel = viewModel;
    }
}
