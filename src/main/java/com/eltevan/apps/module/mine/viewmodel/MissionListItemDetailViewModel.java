/*
 * Turns one MissionDetailBean.LsBean record into the bound title, creation date and point badge of
 * a single history row inside a MissionListItemViewModel.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.res.beans.MissionDetailBean;

public class MissionListItemDetailViewModel extends ItemViewModel<MyMissionListViewModel> {

    public ObservableField<String> tvBeanCount = new ObservableField<>("+1");
    public ObservableField<String> tvTitle = new ObservableField<>("浏览网页任务");
    public ObservableField<String> tvTime = new ObservableField<>("2019/10/28 15:30:16");
    public ObservableInt beanVisibility = new ObservableInt(View.VISIBLE);


    public MissionListItemDetailViewModel(@NonNull MyMissionListViewModel viewModel, MissionDetailBean.LsBean missionListBean) {
        super(viewModel);

        // Zero points hide the badge. Otherwise the text is the point value with "+" added when it
        // is not negative, so 2 becomes "+2" and -1 stays "-1".
        if(missionListBean.getOneOpPoint() == 0){
            beanVisibility.set(View.GONE);
        }else{
            beanVisibility.set(View.VISIBLE);
        }
        String numberStr = missionListBean.getOneOpPoint() < 0 ? "" : "+";
        tvBeanCount.set(numberStr+missionListBean.getOneOpPoint());
        tvTitle.set(missionListBean.getTaskActiTitle());
        // The date string is shown exactly as the record supplies it.
        tvTime.set(missionListBean.getCrtDate());
    }
}
