/*
 * Mission screen that binds its layout to a MyMissionViewModel, shows a rolling number through a
 * ticker view and reports back to its caller through an activity result. Its lifetime is bracketed
 * by user-event records: onCreate logs an IN entry and onDestroy an OUT entry for the same event
 * type, each followed by a sticky UploadUserEventJson post. Mission items are reloaded on every
 * resume, and leaving with back posts a sticky RefreshUserInfo.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityMymissionBinding;
import com.eltevan.apps.module.mine.viewmodel.MyMissionViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.constants.Constants;
import com.eltevan.apps.module.res.subscriptions.RefreshUserInfo;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.robinhood.ticker.TickerUtils;

@Route(path = "/mine/mymission")
public class MyMissionActivity extends BaseActivity<MineActivityMymissionBinding, MyMissionViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_mymission;
    }

    @Override
    public void initParam() {
        // Unlike the other screens here it passes false and then switches the status bar to light
        // mode separately.
        ScreenUtils.fullScreen(this, false);
        ScreenUtils.StatusBarLightMode(this, true);
    }

    @Override
    public void initData() {
        // The ticker can only animate between characters in its lists, so it is given the digit
        // list before any number is set.
        binding.tickerView.setCharacterLists(TickerUtils.provideNumberList());
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyMissionViewModel initViewModel() {
        return ViewModelProviders.of(this, MineViewModelFactory.getInstance(getApplication())).get(MyMissionViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.setResultEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Each emission sets the same result code; the event's value is ignored.
                setResult(Constants.MISSION_RESULTCODE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        RxBus.getDefault().postSticky(new RefreshUserInfo());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first show, so items changed elsewhere
        // are reloaded.
        viewModel.initItems();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_DOU_STAY, System.currentTimeMillis()+"", UserEventTimeTypeEnum.TYPE_IN.getActionType(), UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
        RxBus.getDefault().postSticky(new UploadUserEventJson());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_DOU_STAY, System.currentTimeMillis()+"", UserEventTimeTypeEnum.TYPE_OUT.getActionType(), UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
        RxBus.getDefault().postSticky(new UploadUserEventJson());
    }
}
