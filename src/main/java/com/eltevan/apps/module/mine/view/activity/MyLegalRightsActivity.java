/*
 * Screen opened through the router path declared on the class. It binds the legal-rights layout to
 * a MyLegalRightsViewModel and adds no behaviour of its own, so everything shown comes from that
 * view model and layout.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityLegalrightsBinding;
import com.eltevan.apps.module.mine.viewmodel.MyLegalRightsViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;

/**
 * Navigation to this path through ARouter opens this activity, so changing the path string breaks
 * callers that still use the old one.
 */
@Route(path = "/mine/mylegalrights")
public class MyLegalRightsActivity extends BaseActivity<MineActivityLegalrightsBinding, MyLegalRightsViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_legalrights;
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this, true);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyLegalRightsViewModel initViewModel() {
        return ViewModelProviders.of(this, MineViewModelFactory.getInstance(getApplication())).get(MyLegalRightsViewModel.class);
    }
}
