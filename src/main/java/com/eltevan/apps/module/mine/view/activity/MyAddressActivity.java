/*
 * Lists the user's saved addresses and, when the screen is opened to pick an address for a gift,
 * binds the picked address to that gift. The two launch extras are read once in initData and
 * checked each time the view model reports a selected address.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityMyAddressBinding;
import com.eltevan.apps.module.mine.viewmodel.MyAddressViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.beans.MyAddrBean;
import com.eltevan.apps.module.res.beans.MyGiftBean;

@Route(path = "/mine/myaddress")
public class MyAddressActivity extends BaseActivity<MineActivityMyAddressBinding, MyAddressViewModel> {
    /**
     * True only when the launcher passed "key_from_select_address" as true. It defaults to false,
     * so plain address management never binds a gift.
     */
    private boolean isFromSelect=false;
    private MyGiftBean myGiftBean;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_my_address;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyAddressViewModel initViewModel() {
        return ViewModelProviders.of(this,
                MineViewModelFactory.getInstance(getApplication())).get(MyAddressViewModel.class);
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this,true);
    }

    @Override
    public void initData() {
        isFromSelect=getIntent().getBooleanExtra("key_from_select_address",false);
        // Null when "key_from_gift" is absent. In that case it is passed as null to
        // onGiftBindAddress whenever the select flag is set.
        myGiftBean= (MyGiftBean) getIntent().getSerializableExtra("key_from_gift");
    }

    @Override
    public void initViewObservable() {
        viewModel.selectAddressEvent.observe(this, new Observer<MyAddrBean>() {
            @Override
            public void onChanged(MyAddrBean myAddrBean) {
                // Outside select mode, the activity ignores a selected address.
                if(isFromSelect){
                    viewModel.onGiftBindAddress(myGiftBean,myAddrBean);
                }
            }
        });
    }


}
