package com.eltevan.apps.module.home.view.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.config.HomeViewModelFactory;
import com.eltevan.apps.module.home.databinding.HomeActivityWelcomeBinding;
import com.eltevan.apps.module.home.viewmodel.WelcomeViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.constants.Constants;

/**
 * 引导页: four intro pages on the first open; the enter button on the last one opens the splash screen.
 */
@Route(path = "/home/welcome")
public class WelcomeActivity extends BaseActivity<HomeActivityWelcomeBinding, WelcomeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_activity_welcome;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        ScreenUtils.fullScreen(this, true);
    }

    @Override
    public WelcomeViewModel initViewModel() {
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getApplication()))
                .get(WelcomeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The intro pages show on the first open only; after that the app goes straight on to splash.
        if (!SPUtils.getInstance().getBoolean(Constants.FIRST_OPEN, true)) {
            viewModel.enterCommand.execute();
            return;
        }
        viewModel.initDatas();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The pages are in the pager now: hook the dots to it and start from the first page.
        viewModel.resetViewPagerEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.indicator.attachToViewpager(binding.content);
                binding.content.setCurrentItem(0);
            }
        });
    }
}
