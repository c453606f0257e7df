/*
 * Shows the user's browsing history. The screen supplies only its layout, the full-screen setup
 * and an activity-scoped view model, and all list behaviour is bound in the layout through the
 * viewModel variable.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityMybrowsehistoryBinding;
import com.eltevan.apps.module.mine.viewmodel.MyBrowseHistoryViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;

/**
 * Callers must use this exact path string, spelling included, or ARouter will not find the screen.
 */
@Route(path = "/mine/mybrowsehistroy")
public class MyBrowseHistoryActivity extends BaseActivity<MineActivityMybrowsehistoryBinding, MyBrowseHistoryViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_mybrowsehistory;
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
    public MyBrowseHistoryViewModel initViewModel() {
        return ViewModelProviders.of(this,
                MineViewModelFactory.getInstance(getApplication())).get(MyBrowseHistoryViewModel.class);
    }
}
