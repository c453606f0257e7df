/*
 * Holds the community news block of the service page. setLists rebuilds the bound list of
 * CommunityLifeItemViewModel children from classic news beans, and the item binding renders each
 * child with layout_item_communitylife. The list command opens the community news route through
 * ARouter.
 */
package com.eltevan.apps.module.service.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ServiceRecNewsItemViewModel extends ItemViewModel<ServiceViewModel> {

    /**
     * 社区生活列表
     */
    public BindingCommand commuNewsListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/service/mycommunitynews")
                    .navigation();
        }
    });
    public ItemBinding<CommunityLifeItemViewModel> itemBinding = ItemBinding.of(BR.serviceItemViewModel, R.layout.layout_item_communitylife);

    public ObservableList<CommunityLifeItemViewModel> items = new ObservableArrayList();

    public ServiceRecNewsItemViewModel(ServiceViewModel viewModel) {
        super(viewModel);
    }

    public void setLists(List<NewsMapBean.NewsLsBean.ClassicNewsBean> mlist) {
        // A null input leaves the current items as they are, while an empty list clears them.
        if (mlist == null) return;
        // Cleared first so that repeated calls replace the list instead of adding to it.
        items.clear();
        for (NewsMapBean.NewsLsBean.ClassicNewsBean list : mlist) {
            // viewModel is the field inherited from ItemViewModel, set by the super call to the
            // page ServiceViewModel.
            CommunityLifeItemViewModel viewModel1 = new CommunityLifeItemViewModel(viewModel, list);
            items.add(viewModel1);
        }
    }
}
