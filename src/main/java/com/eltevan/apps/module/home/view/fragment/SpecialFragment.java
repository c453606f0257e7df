/*
 * Shows one tab of the special page. Each instance carries its tab record in its arguments under
 * "special_tab". newInstance writes that record, and initData reads it back and hands it to the
 * view model. The owning activity drives refresh and paging through getSpecialListData, which
 * forwards its flag and refresh layout to the view model unchanged.
 */
package com.eltevan.apps.module.home.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.config.HomeViewModelFactory;
import com.eltevan.apps.module.home.databinding.FragmentSpecialBinding;
import com.eltevan.apps.module.home.viewmodel.SpecialFragmentViewModel;
import com.eltevan.apps.module.mvvm.base.BaseFragment;
import com.eltevan.apps.module.res.beans.SpecialTabBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * One tab of the special page: the records of that tab, refreshed and paged by the activity.
 */
public class SpecialFragment extends BaseFragment<FragmentSpecialBinding, SpecialFragmentViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_special;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SpecialFragmentViewModel initViewModel() {
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getActivity().getApplication()))
                .get(SpecialFragmentViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // getArguments is set only by newInstance; a fragment made with the plain constructor has
        // none, and this call would then throw a NullPointerException.
        viewModel.initData((SpecialTabBean.DataDTO.RecordsDTO) getArguments().getSerializable("special_tab"));
    }

    /**
     * refreshLayout belongs to the caller and is passed through as is, so the view model works on
     * the activity's layout, not one of its own.
     */
    public void getSpecialListData(boolean isLoad, SmartRefreshLayout refreshLayout) {
        viewModel.getSpecialListData(isLoad, refreshLayout);
    }

    /**
     * Keeping the record in arguments rather than a field means it survives the fragment being
     * recreated by the system.
     */
    public static SpecialFragment newInstance(SpecialTabBean.DataDTO.RecordsDTO recordsDTO) {
        SpecialFragment specialFragment = new SpecialFragment();
        Bundle bundle = new Bundle();
        // putSerializable needs RecordsDTO to be Serializable; the same key is read in initData.
        bundle.putSerializable("special_tab", recordsDTO);
        specialFragment.setArguments(bundle);
        return specialFragment;
    }
}
