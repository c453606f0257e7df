/*
 * Hosts the list page at "/service/personexposelist" on a full-screen layout, with its content
 * bound through the view model. The view model's refresh and load-more events drive the swipe
 * layout's two indicators, and the activity keeps no state of its own.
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
import com.eltevan.apps.module.service.databinding.ServiceActivityPersonexposelistBinding;
import com.eltevan.apps.module.service.viewmodel.PersonExposeListViewModel;

@Route(path = "/service/personexposelist")
public class PersonExposeListActivity
        extends BaseActivity<ServiceActivityPersonexposelistBinding, PersonExposeListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.service_activity_personexposelist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PersonExposeListViewModel initViewModel() {
        ServiceViewModelFactory serviceViewModelFactory =
                ServiceViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the view model to this activity, so it survives recreation.
        return ViewModelProviders.of(this, serviceViewModelFactory)
                .get(PersonExposeListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefreash) {
                // Mirrors the view model's refreshing flag on the swipe layout: true shows the
                // pull indicator and false hides it.
                binding.swipe.setRefreshing(isRefreash);
            }
        });

        viewModel.loadingMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoadingMore) {
                // The same for the load-more footer, which follows each value the view model
                // posts.
                binding.swipe.setLoadingMore(isLoadingMore);
            }
        });
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this, false);
    }
}
