/*
 * Builds one letter group of the community list: the group's letter goes to tipOb, and each
 * community in the group becomes a CommunityItemViewModel in items, shown with the nested item
 * layout.
 */
package com.eltevan.apps.module.service.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.res.beans.CommunityListBean;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyCommItemViewModel extends ItemViewModel<MyCommunityViewModel> {

    public ObservableField<String> tipOb=new ObservableField<>("未知");


    public ItemBinding<CommunityItemViewModel> itemBinding = ItemBinding.of(BR.serviceItemViewModel, R.layout.service_item_mycommonity_item);
    public ObservableList<CommunityItemViewModel> items = new ObservableArrayList<>();

    /**
     * currentCommunityId is passed unchanged to every child item; the group letter replaces the
     * initial "未知" text.
     */
    public MyCommItemViewModel(MyCommunityViewModel viewModel,
                               CommunityListBean bean,
                               String currentCommunityId) {
        super(viewModel);
        tipOb.set(bean.getLetter());
        for (CommunityListBean.CommunityBean communityBean : bean.getLs()){
            items.add(new CommunityItemViewModel(viewModel,communityBean,currentCommunityId));
        }
    }
}
