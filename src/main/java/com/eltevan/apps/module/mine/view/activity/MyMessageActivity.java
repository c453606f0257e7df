/*
 * Message screen that binds the mine_activity_mymessage layout to a MyMessageViewModel as the
 * viewModel variable. It holds no state and observes no events; content and actions live in the
 * view model, which ViewModelProviders obtains from MineViewModelFactory and keeps scoped to this
 * activity.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityMymessageBinding;
import com.eltevan.apps.module.mine.viewmodel.MyMessageViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;

public class MyMessageActivity extends BaseActivity<MineActivityMymessageBinding, MyMessageViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_mymessage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyMessageViewModel initViewModel() {
        return ViewModelProviders.of(this, MineViewModelFactory.getInstance(getApplication())).get(MyMessageViewModel.class);
    }

    @Override
    public void initParam() {
        // Uses the same true flag as the other simple screens of this module.
        ScreenUtils.fullScreen(this, true);
    }


}
