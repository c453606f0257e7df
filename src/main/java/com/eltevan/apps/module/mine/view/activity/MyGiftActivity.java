/*
 * Shows the user's gifts as a list with pull-to-refresh and load-more. The view model's
 * refreshEvent and loadingMoreEvent drive the refresh and load-more states of the swipe layout in
 * the binding.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityGiftBinding;
import com.eltevan.apps.module.mine.viewmodel.MyGiftViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;

@Route(path = "/mine/mygift")
public class MyGiftActivity extends BaseActivity<MineActivityGiftBinding,MyGiftViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_gift;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyGiftViewModel initViewModel() {
        // The view model is scoped to this activity through the shared factory, so the data it has
        // loaded survives rotation.
        return ViewModelProviders.of(this,
                MineViewModelFactory.getInstance(getApplication())).get(MyGiftViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // Keeps the refresh indicator in step with the view model, and the indicator stays as last
        // set until the next emission.
        viewModel.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.swipe.setRefreshing(aBoolean);
            }
        });
        // Load-more state follows loadingMoreEvent the same way. Both observers are tied to this
        // activity's lifecycle, so updates stop once it is destroyed.
        viewModel.loadingMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.swipe.setLoadingMore(aBoolean);
            }
        });
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this,true);
    }
}
