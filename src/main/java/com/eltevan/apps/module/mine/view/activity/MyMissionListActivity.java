/*
 * Paged mission list screen. The MyMissionListViewModel drives the layout's swipe container
 * through two Boolean events, one for pull-to-refresh and one for loading more. The activity only
 * mirrors those values onto the widget; requests and data live in the view model.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityMymissionlistBinding;
import com.eltevan.apps.module.mine.viewmodel.MyMissionListViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;

@Route(path = "/mine/mymissionlist")
public class MyMissionListActivity extends BaseActivity<MineActivityMymissionlistBinding, MyMissionListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_mymissionlist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyMissionListViewModel initViewModel() {
        return ViewModelProviders.of(this, MineViewModelFactory.getInstance(getApplication())).get(MyMissionListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True shows the refresh indicator and false stops it, so the view model has to
                // send false when a refresh ends or the spinner stays.
                binding.swipe.setRefreshing(aBoolean);
            }
        });
        viewModel.loadingMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Same rule for the load-more footer; the two indicators are set independently of
                // each other.
                binding.swipe.setLoadingMore(aBoolean);
            }
        });
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this, true);
    }
}
