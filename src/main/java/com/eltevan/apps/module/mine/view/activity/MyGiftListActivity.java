/*
 * Screen for the user's gift list. It binds the mine_my_gift_list_activity layout to a
 * MyGiftListViewModel under the viewModel binding variable, and leaves all list behaviour to that
 * view model and layout. The view model comes from MineViewModelFactory through
 * ViewModelProviders, so the same instance is returned for this activity across configuration
 * changes.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineMyGiftListActivityBinding;
import com.eltevan.apps.module.mine.viewmodel.MyGiftListViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;

public class MyGiftListActivity extends BaseActivity<MineMyGiftListActivityBinding, MyGiftListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_my_gift_list_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyGiftListViewModel initViewModel() {
        return ViewModelProviders.of(this, MineViewModelFactory.getInstance(getApplication())).get(MyGiftListViewModel.class);
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this, true);
    }
}
