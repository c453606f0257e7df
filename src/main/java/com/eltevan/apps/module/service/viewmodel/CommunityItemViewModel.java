/*
 * A row in a community list that shows one community's name and address. It is marked selected,
 * with a colour and a visible indicator, when its areaId equals the given selected id. Clicking
 * copies the community into the parent MyCommunityViewModel's fields and then calls the parent's
 * bindCommunity.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.Utils;
import com.eltevan.apps.module.res.beans.CommunityListBean;
import com.eltevan.apps.module.service.R;

/**
 * <pre>
 *     desc   : 我的小区实体
 * </pre>
 */
public class CommunityItemViewModel extends ItemViewModel<MyCommunityViewModel> {

    public ObservableField<String> communityNameOb = new ObservableField<>("未知");
    public ObservableField<String> addressOb = new ObservableField<>("未知");

    /**
     * The parent's name, address, id and bean are written before bindCommunity runs, so the parent
     * already holds the new community when that call starts. The click does not call
     * updateSelected on any row, so highlights change only when updateSelected is called with the
     * new id.
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.communityNameOb.set(communityBean.getAreaName());
            viewModel.serviceItemLocationViewModel.addressOb.set(communityBean.getAreaAddr());
            viewModel.communityId.set(communityBean.getAreaId());
            viewModel.communityBean = communityBean;
            viewModel.bindCommunity(communityBean);
        }
    });

    public ObservableInt tvColorOb = new ObservableInt();
    public ObservableInt seletedHideOb = new ObservableInt(View.GONE);
    private CommunityListBean.CommunityBean communityBean;


    public CommunityItemViewModel(MyCommunityViewModel viewModel, CommunityListBean.CommunityBean communityBean, String selectcdAreaId) {
        super(viewModel);
        this.communityBean = communityBean;
        communityNameOb.set(communityBean.getAreaName());
        addressOb.set(communityBean.getAreaAddr());
        updateSelected(selectcdAreaId);
    }

    /**
     * Can be called again after construction to move the highlight. equals is called on this row's
     * areaId, so a null selected id gives the unselected style.
     */
    public void updateSelected(String selectcdAreaId) {
        // 如果是被选中的小区
        if (communityBean.getAreaId().equals(selectcdAreaId)) {
            tvColorOb.set(Utils.getContext().getResources().getColor(R.color.tvCommunityselected));
            seletedHideOb.set(View.VISIBLE);
        } else {
            tvColorOb.set(Utils.getContext().getResources().getColor(R.color.tvCommunityNomormal));
            seletedHideOb.set(View.GONE);
        }
    }
}
