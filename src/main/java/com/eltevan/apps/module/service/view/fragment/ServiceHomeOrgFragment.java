/*
 * Shows a service home page whose view model comes from ServiceOrgViewModelFactory and whose data
 * load starts in initData. The top-image config from getTopImageEvent decides the window mode:
 * with a config, ScreenUtils.fullScreen gets false; without one, it gets true and the status bar
 * is set to light mode. The last config is kept in mSystemConfigBean, so the same choice is
 * applied again each time the page becomes visible to the user.
 */
package com.eltevan.apps.module.service.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mvvm.base.BaseFragment;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.beans.SystemConfigBean;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.config.ServiceOrgViewModelFactory;
import com.eltevan.apps.module.service.databinding.ServiceFragmentServiceHomeOrgBinding;
import com.eltevan.apps.module.service.viewmodel.ServiceHomeOrgViewModel;

@Route(path = "/channel/channelhomeoriginal")
public class ServiceHomeOrgFragment extends BaseFragment<ServiceFragmentServiceHomeOrgBinding, ServiceHomeOrgViewModel> {

    /**
     * Last value from getTopImageEvent; null means no top image, and setUserVisibleHint reads it.
     */
    private SystemConfigBean mSystemConfigBean;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.service_fragment_service_home_org;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ServiceHomeOrgViewModel initViewModel() {
        ServiceOrgViewModelFactory factory = ServiceOrgViewModelFactory.getInstance(getActivity().getApplication());
        // The factory is built from the application and lets ViewModelProviders create this view
        // model scoped to this fragment.
        return ViewModelProviders.of(this, factory).get(ServiceHomeOrgViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();
        // Starts loading only after the base setup in super.initData has run.
        viewModel.getData();
    }

    @Override
    public void initViewObservable() {
        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed.
        viewModel.getTopImageEvent.observe(this, new Observer<SystemConfigBean>() {
            @Override
            public void onChanged(SystemConfigBean model) {
                mSystemConfigBean=model;
                if (model != null) {
                    ScreenUtils.fullScreen(getActivity(), false);
                } else {
                    ScreenUtils.fullScreen(getActivity(), true);
                    ScreenUtils.StatusBarLightMode(getActivity(),true);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // setUserVisibleHint can be called before the fragment is attached, while getActivity
            // is still null.
            if (getActivity()!=null) {
                if (mSystemConfigBean!=null){
                    ScreenUtils.fullScreen(getActivity(), false);
                }else {
                    ScreenUtils.fullScreen(getActivity(), true);
                    ScreenUtils.StatusBarLightMode(getActivity(),true);
                }
            }
        }
    }
}
