/*
 * Opens the detail screen for one radio column. The column object passed under the "live_colum"
 * intent extra is handed to the view model to load that column's program list; without the extra
 * nothing is requested.
 */
package com.eltevan.apps.module.live.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.config.LiveViewModelFactory;
import com.eltevan.apps.module.live.databinding.LiveActivityColumndetailBinding;
import com.eltevan.apps.module.live.viewmodel.LiveColumnDetailViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.beans.LiveStationColumnBean;

@Route(path = "/live/columndetail")
public class LiveColumnDetailActivity extends BaseActivity<LiveActivityColumndetailBinding, LiveColumnDetailViewModel> {


    /**
     * 获取contentView
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_activity_columndetail;
    }

    /**
     * 初始化参数信息
     */
    @Override
    public void initParam() {
        super.initParam();
        ScreenUtils.fullScreen(this,false);
    }

    /**
     * 导测数据
     */
    @Override
    public void initData() {
        // The cast throws if the extra holds a different type; a missing extra gives null, which
        // the check below skips.
        LiveStationColumnBean.ColVOBean  columnProgDetailBean = (LiveStationColumnBean.ColVOBean) getIntent().getSerializableExtra("live_colum");
        if(columnProgDetailBean!=null){
            viewModel.initColumProgList(columnProgDetailBean);

        }
    }

    /**
     * 绑定VariableId
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    /**
     * 获取ViewModel
     */
    @Override
    public LiveColumnDetailViewModel initViewModel() {
        return ViewModelProviders.of(this, LiveViewModelFactory.getInstance(getApplication())).get(LiveColumnDetailViewModel.class);
    }

}
