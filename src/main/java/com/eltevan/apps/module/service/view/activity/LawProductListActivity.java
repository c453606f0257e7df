/*
 * Shows a list of legal products in full-screen mode, bound to a LawProductListViewModel. The view
 * model drives the swipe view's pull-to-refresh and load-more indicators through two Boolean
 * events, which this activity passes straight to the view.
 */
package com.eltevan.apps.module.service.view.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.config.ServiceViewModelFactory;
import com.eltevan.apps.module.service.databinding.ServiceActivityLawproductlistBinding;
import com.eltevan.apps.module.service.viewmodel.LawProductListViewModel;

@Route(path = "/service/asklawprodlist")
public class LawProductListActivity extends BaseActivity<ServiceActivityLawproductlistBinding, LawProductListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.service_activity_lawproductlist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LawProductListViewModel initViewModel() {
        return ViewModelProviders.of(this, ServiceViewModelFactory.getInstance(getApplication())).get(LawProductListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // The emitted Boolean is passed directly to setRefreshing, so the view model's value is
        // itself the refreshing state, whatever the parameter name suggests.
        viewModel.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finishRefresh) {
                binding.swipe.setRefreshing(finishRefresh);
            }
        });
        // Works the same way for the load-more indicator: the value goes unchanged to
        // setLoadingMore.
        viewModel.loadingMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finishLoadingMore) {
                binding.swipe.setLoadingMore(finishLoadingMore);
            }
        });
    }

    /**
     * Sets the full-screen mode; this override does not call super.initParam.
     */
    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this, false);
    }
}
