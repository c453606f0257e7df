/*
 * Shows the gift-receiving screen, bound to a ReceiveGiftViewModel created through
 * MineViewModelFactory, and passes the view model the gift id carried by the launching intent.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityReceivegiftBinding;
import com.eltevan.apps.module.mine.viewmodel.ReceiveGiftViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;

@Route(path = "/mine/receivegift")
public class ReceiveGiftActiivty extends BaseActivity<MineActivityReceivegiftBinding, ReceiveGiftViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_receivegift;
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the intent has no gift_id extra, and that null goes to
        // setGiftId unchanged.
        String giftId = getIntent().getStringExtra("gift_id");
        viewModel.setGiftId(giftId);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ReceiveGiftViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ReceiveGiftViewModel
        ReceiveGiftViewModel viewModel = ViewModelProviders.of(this, MineViewModelFactory.getInstance(getApplication())).get(ReceiveGiftViewModel.class);
        return viewModel;
    }

    @Override
    public void initParam() {
        // Switches the screen to full-screen mode, with the same call the settings screen makes in
        // its own initParam.
        ScreenUtils.fullScreen(this, true);

    }
}
