/*
 * Hosts the broadcast screen for one radio program. initData takes the id from the "radioid"
 * intent extra and hands it to the view model. The view model's refresh and load-more events are
 * mirrored onto the swipe layout's indicators. On each resume the screen starts the audio player
 * core again when the player manager reports no service.
 */
package com.eltevan.apps.module.live.view.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.library.media.audioplayer.manager.AudioPlayerManager;
import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.config.LiveViewModelFactory;
import com.eltevan.apps.module.live.databinding.LiveActivityBroadcastBinding;
import com.eltevan.apps.module.live.viewmodel.LiveBroadcastViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;

@Route(path = "/live/broadcast")
public class LiveBroadcastActivity extends BaseActivity<LiveActivityBroadcastBinding, LiveBroadcastViewModel> {

    private String progId;
    private String enterTime = "";

    /**
     * 获取contentView
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_activity_broadcast;
    }

    /**
     * 初始化参数信息
     */
    @Override
    public void initParam() {
        super.initParam();
        ScreenUtils.fullScreen(this,false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Exceptions from initCore are caught and ignored, so a failed start does not close the
        // screen.
        if (AudioPlayerManager.getAudioPlayerManager(getApplicationContext()).getService() == null) {
            try {
                AudioPlayerManager.getAudioPlayerManager(getApplicationContext()).initCore();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 导测数据
     */
    @Override
    public void initData() {
        // Entry time in milliseconds since the epoch, kept as a string.
        enterTime = System.currentTimeMillis() + "";
        // Null when the extra is absent; the value is passed to the view model unchanged.
        progId = this.getIntent().getStringExtra("radioid");

        viewModel.initData(progId);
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
    public LiveBroadcastViewModel initViewModel() {
        return ViewModelProviders.of(this, LiveViewModelFactory.getInstance(getApplication())).get(LiveBroadcastViewModel.class);
    }

    /**
     * 绑定数据
     */
    @Override
    public void initViewObservable() {

        //下拉刷新完成
        viewModel.refreshEvent.observe( this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                // The boolean is applied directly: false stops the pull-to-refresh spinner and
                // true shows it. The load-more observer below works the same way.
                binding.swipe.setRefreshing(isRefresh);
            }
        });
        //上拉加载完成
        viewModel.loadingMoreEvent.observe( this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoadMore) {
                binding.swipe.setLoadingMore(isLoadMore);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy() ;
    }
}
