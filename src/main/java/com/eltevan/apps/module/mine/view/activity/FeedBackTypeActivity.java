/*
 * Presents the feedback type screen and returns the chosen type to whichever screen opened it for
 * a result. The view model publishes each selection through resultType, and the observer turns
 * that value into a result intent.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityFeedbacktypeBinding;
import com.eltevan.apps.module.mine.viewmodel.FeedBackTypeViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.constants.FeedBackTypeEnum;

/**
 * Registered with ARouter under this path, so other modules open the screen by path string instead
 * of by class.
 */
@Route(path = "/mine/feedbacktype")
public class FeedBackTypeActivity extends BaseActivity<MineActivityFeedbacktypeBinding,FeedBackTypeViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_feedbacktype;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this,true);
    }

    @Override
    public void initViewObservable() {
        // Each emission replaces the pending result. setResult does not close the screen, so the
        // caller receives the last type chosen before the screen finishes.
        viewModel.resultType.observe(this, new Observer<FeedBackTypeEnum>() {
            @Override
            public void onChanged(FeedBackTypeEnum feedBackTypeEnum) {
                Intent intent = new Intent();
                // An enum is Serializable, so the caller reads the type back with
                // getSerializableExtra under the same "feedbacktype" key, after checking for
                // result code 12288.
                intent.putExtra( "feedbacktype", feedBackTypeEnum );
                setResult( 12288,intent );
            }
        });
    }

    @Override
    public FeedBackTypeViewModel initViewModel() {
        return ViewModelProviders.of(this,
                MineViewModelFactory.getInstance(getApplication())).get(FeedBackTypeViewModel.class);
    }
}
