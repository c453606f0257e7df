/*
 * Binds the test home layout to a TestHomeViewModel created through MineViewModelFactory; it reads
 * no intent data and sets no screen mode.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.os.Bundle;

import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityTestHomeBinding;
import com.eltevan.apps.module.mine.viewmodel.TestHomeViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;

@Route(path = "/mine/testhomepage")
public class TestHomeActivity extends BaseActivity<MineActivityTestHomeBinding, TestHomeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_test_home;
    }

    @Override
    public int initVariableId() {
        // This id comes from the data binding library's shared BR class imported above, not from
        // the module's own BR used by the other two screens.
        return BR.viewModel;
    }

    @Override
    public TestHomeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建TestHomeViewModel
        TestHomeViewModel viewModel = ViewModelProviders.of(this, MineViewModelFactory.getInstance(getApplication())).get(TestHomeViewModel.class);
        return viewModel;
    }
}
