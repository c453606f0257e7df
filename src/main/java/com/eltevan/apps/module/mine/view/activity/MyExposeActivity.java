/*
 * Shows the list behind the myexpose route with pull-to-refresh and load-more. The view model's
 * refreshEvent and loadingMoreEvent are mirrored onto the swipe layout in the binding. Both
 * observers are tied to this activity's lifecycle, so updates stop once it is destroyed.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityMyexposeBinding;
import com.eltevan.apps.module.mine.viewmodel.MyExposeViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;

@Route(path = "/mine/myexpose")
public class MyExposeActivity  extends BaseActivity<MineActivityMyexposeBinding, MyExposeViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_myexpose;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyExposeViewModel initViewModel() {
        return ViewModelProviders.of(this,
                MineViewModelFactory.getInstance(getApplication())).get(MyExposeViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // Each emission sets the refresh state of the swipe layout, which stays as last set until
        // the view model emits again.
        viewModel.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.swipe.setRefreshing(aBoolean);
            }
        });
        // Load-more state follows loadingMoreEvent in the same way, with true showing the
        // indicator and false hiding it.
        viewModel.loadingMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.swipe.setLoadingMore(aBoolean);
            }
        });
    }

    /**
     * Declared after initViewObservable, but as an override its position in the file does not
     * affect when it runs.
     */
    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this,true);
    }
}
