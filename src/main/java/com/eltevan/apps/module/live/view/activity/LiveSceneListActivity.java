package com.eltevan.apps.module.live.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.databinding.LiveActivityScenelistBinding;
import com.eltevan.apps.module.live.viewmodel.LiveSceneListViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.beans.LiveSceneBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Scene collection screen: the child scenes passed in the "livescenelist" extra, under the
 * optional "title" extra.
 */
@Route(path = "/live/livescenelist")
public class LiveSceneListActivity extends BaseActivity<LiveActivityScenelistBinding, LiveSceneListViewModel> {

    /**
     * 获取contentView
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_activity_scenelist;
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
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            viewModel.initTitle(title);
        }
        // Callers pass an ArrayList or a CopyOnWriteArrayList, so it is read as a List and copied.
        List<LiveSceneBean> sceneBeans = (List<LiveSceneBean>) getIntent().getSerializableExtra("livescenelist");
        if (sceneBeans != null) {
            viewModel.initData(new ArrayList<>(sceneBeans));
        }
    }

    /**
     * 绑定VariableId
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
