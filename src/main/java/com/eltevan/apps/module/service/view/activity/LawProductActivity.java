/*
 * Shows one legal product in full-screen mode. The product id is taken from the intent's
 * "prduct_id" extra and passed to the view model, which loads the data. When the view model emits
 * callEvent, its string is given to DataUtils.prepareCall to start a call.
 */
package com.eltevan.apps.module.service.view.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.config.ServiceViewModelFactory;
import com.eltevan.apps.module.service.databinding.ServiceActivityLawproductBinding;
import com.eltevan.apps.module.service.viewmodel.LawProductViewModel;

@Route(path = "/service/asklawproduct")
public class LawProductActivity extends BaseActivity<ServiceActivityLawproductBinding, LawProductViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.service_activity_lawproduct;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Sets the full-screen mode; this override does not call super.initParam.
     */
    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this, false);

    }

    @Override
    public void initData() {
        // The key must match the caller's spelling "prduct_id" exactly; if the extra is missing,
        // null is passed to the view model.
        viewModel.initData(getIntent().getStringExtra("prduct_id"));
    }


    @Override
    public LawProductViewModel initViewModel() {
        return ViewModelProviders.of(this, ServiceViewModelFactory.getInstance(getApplication())).get(LawProductViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // Each emitted string goes unchanged to DataUtils.prepareCall, with this activity as the
        // context.
        viewModel.callEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                DataUtils.INSTANCE.prepareCall(LawProductActivity.this, str);
            }
        });
    }
}
