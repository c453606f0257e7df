/*
 * Hosts the phone-binding form. It passes the third-party login type and id from the launching
 * Intent to BindPhoneViewModel, hides the soft keyboard when the view model asks, and clears the
 * stored token when the user backs out.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityBindphoneBinding;
import com.eltevan.apps.module.mine.viewmodel.BindPhoneViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.controller.PersonInfoManager;

/**
 * 绑定手机号码页面
 */
@Route(path = "/mine/bindphone")
public class BindPhoneActivity extends BaseActivity<MineActivityBindphoneBinding, BindPhoneViewModel> {
    private String thirdLoginType = "";
    private String thirdPartyId = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_bindphone;
    }

    @Override
    public void initData() {
        // getStringExtra returns null when an extra is absent, and that null replaces the
        // empty-string default above; the view model receives both values exactly as read.
        thirdLoginType = getIntent().getStringExtra("thirdlogintype");
        thirdPartyId = getIntent().getStringExtra("thirdpartyid");
        viewModel.setThirdLoginType(thirdLoginType,thirdPartyId);
    }

    @Override
    public void initViewObservable() {
        viewModel.hideSoftEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object s) {
                DataUtils.INSTANCE.hideSoftInput(BindPhoneActivity.this);
            }
        });
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this,true);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BindPhoneViewModel initViewModel() {
        return ViewModelProviders.of(this, MineViewModelFactory.getInstance(getApplication())).get(BindPhoneViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // The token is set to an empty string after the default back handling, so leaving this
        // screen without binding drops the stored token.
        super.onBackPressed();
        PersonInfoManager.INSTANCE.setToken("");
    }
}
