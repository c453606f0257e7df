/*
 * Shows the user's collected items with a minimal setup: a layout, full-screen mode, and a view
 * model from the shared MineViewModelFactory bound as the viewModel variable. No events are
 * observed, so all interaction goes through data binding.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityMycollectBinding;
import com.eltevan.apps.module.mine.viewmodel.MyCollectViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;

@Route(path = "/mine/mycollect")
public class MyCollectActivity extends BaseActivity<MineActivityMycollectBinding, MyCollectViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_mycollect;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Passes true to ScreenUtils.fullScreen, as every screen in this package does.
        ScreenUtils.fullScreen(this,true);
    }

    @Override
    public MyCollectViewModel initViewModel() {
        return ViewModelProviders.of(this,
                MineViewModelFactory.getInstance(getApplication())).get(MyCollectViewModel.class);
    }
}
