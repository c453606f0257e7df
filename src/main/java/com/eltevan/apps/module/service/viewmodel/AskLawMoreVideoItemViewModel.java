/*
 * Backs a titled section of video tiles, where each news bean becomes one grid item view model
 * bound through the gridvideo layout. One constructor fills the grid at once; the other starts
 * empty so that callers can fill it later with addItems and reset it with clearItems.
 */
package com.eltevan.apps.module.service.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AskLawMoreVideoItemViewModel extends ItemViewModel<AskLawViewModel> {

    public ObservableField<String> titleOb;

    public ObservableList<AskLawVideoGridItemViewModel> gridItems = new ObservableArrayList<>();
    public ItemBinding<AskLawVideoGridItemViewModel> gridItemBinding = ItemBinding.of(BR.girdItemVideModel,R.layout.service_asklaw_item_gridvideo);

    public AskLawMoreVideoItemViewModel(@NonNull AskLawViewModel viewModel, String title, List<NewsMapBean.NewsLsBean.ClassicNewsBean> beanList) {
        super(viewModel);
        titleOb = new ObservableField<>();
        titleOb.set(title);
        addItems(beanList);
    }

    public AskLawMoreVideoItemViewModel(@NonNull AskLawViewModel viewModel,String title) {
        super(viewModel);
        titleOb = new ObservableField<>();
        titleOb.set(title);
    }

    /**
     * Appends rather than replaces, so call clearItems first to reload the section without
     * duplicate tiles.
     */
    public void addItems(List<NewsMapBean.NewsLsBean.ClassicNewsBean> beanList) {
        for (NewsMapBean.NewsLsBean.ClassicNewsBean bean : beanList) {
            gridItems.add(new AskLawVideoGridItemViewModel(viewModel,bean));
        }
    }

    public void clearItems() {
        gridItems.clear();
    }
}
