/*
 * Groups mission history by date. Each instance shows one MissionDetailBean's time as its heading
 * and holds a nested list of detail rows, one per entry in that bean's getLs() list, in the same
 * order.
 */
package com.eltevan.apps.module.mine.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.res.beans.MissionDetailBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MissionListItemViewModel extends ItemViewModel<MyMissionListViewModel> {

    public ObservableField<String> tvDate = new ObservableField<>("2019年10月30日");

    //给RecyclerView添加ObservableList
    public ObservableList<MissionListItemDetailViewModel> items = new ObservableArrayList<>();

    //给RecyclerView.Adapter添加ItemBinding
    public ItemBinding<MissionListItemDetailViewModel> itemBinding = ItemBinding.of(BR.mineItemViewModel, R.layout.mine_item_missionlist_item);


    public MissionListItemViewModel(@NonNull MyMissionListViewModel viewModel,MissionDetailBean missionListBean) {
        super(viewModel);
        tvDate.set(missionListBean.getTime());

        for (MissionDetailBean.LsBean lsBean : missionListBean.getLs()){
            // Detail rows get the page's MyMissionListViewModel as their parent, not this group.
            MissionListItemDetailViewModel missionListItemDetailViewModel = new MissionListItemDetailViewModel(viewModel,lsBean);
            items.add(missionListItemDetailViewModel);
        }
    }
}
