/*
 * Shows the screen routed at /mine/about: BaseActivity inflates mine_activity_about and binds it
 * to an AboutViewModel as the viewModel variable.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityAboutBinding;
import com.eltevan.apps.module.mine.viewmodel.AboutViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;

/**
 * About screen: the app's version, read by AboutViewModel.
 */
@Route(path = "/mine/about")
public class AboutActivity extends BaseActivity<MineActivityAboutBinding, AboutViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_about;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Runs before the content view is set, because BaseActivity.onCreate calls initParam
        // first.
        ScreenUtils.fullScreen(this, true);
    }

    @Override
    public AboutViewModel initViewModel() {
        // MineViewModelFactory builds AboutViewModel with the Application, so BaseActivity's
        // fallback ViewModelProvider(this) is not used.
        return ViewModelProviders.of(this, MineViewModelFactory.getInstance(getApplication())).get(AboutViewModel.class);
    }
}
