/*
 * Shows the detail of one legal rights record, identified by the "sgrinfo_id" string extra of the
 * launching intent. The view model does the loading, and the layout binds to it as the viewModel
 * variable.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityLegalrightsdetailBinding;
import com.eltevan.apps.module.mine.viewmodel.LegalRightsDetailViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;

@Route(path = "/mine/legalrightsdetail")
public class LegalRightsDetailActivity extends BaseActivity<MineActivityLegalrightsdetailBinding,LegalRightsDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_legalrightsdetail;
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen( this, true );
    }

    @Override
    public void initData() {
       // getStringExtra returns null when the extra is absent, and that null goes straight to
       // initData, so callers must always supply the id.
       viewModel.initData( getIntent().getStringExtra("sgrinfo_id") );
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LegalRightsDetailViewModel initViewModel() {
        // The factory creates the view model once per activity, and later calls, including after
        // rotation, return the same instance.
        return ViewModelProviders.of(this,
                MineViewModelFactory.getInstance(getApplication())).get(LegalRightsDetailViewModel.class);
    }
}
