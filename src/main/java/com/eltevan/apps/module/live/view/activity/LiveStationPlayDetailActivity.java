/*
 * Sets up the programme player screen through BaseActivity's hooks. These give a full-screen
 * layout, a LiveStationPlayDetailViewModel from LiveViewModelFactory, the loading of the programme
 * list, and two observers that update the cover image and the list position. On each resume the
 * screen also checks that the audio player service exists and restarts the core if it does not.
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
import com.eltevan.apps.module.live.databinding.LiveActivityStationPlaydetailBinding;
import com.eltevan.apps.module.live.viewmodel.LiveStationPlayDetailViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.StringUtils;

/**
 * Programme (column) player screen for the id given in the "liveproid" extra. Opened from the play
 * bar notification it has no extra and shows the programme last stored under "currentprogid".
 */
@Route(path = "/live/stationplaydetail")
public class LiveStationPlayDetailActivity extends BaseActivity<LiveActivityStationPlaydetailBinding, LiveStationPlayDetailViewModel> {

    /**
     * 获取contentView
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_activity_station_playdetail;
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
        // Restarts the player core if its service is gone, as the other radio screens do.
        if (AudioPlayerManager.getAudioPlayerManager(getApplicationContext()).getService() == null) {
            // A failed restart is ignored, so the screen still opens without a running player.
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
        String progId = getIntent().getStringExtra("liveproid");
        // Null and empty both fall back to the stored id.
        if (StringUtils.isEmpty(progId)) {
            progId = SPUtils.getInstance().getString("currentprogid");
        }
        // progId can still be empty if nothing was stored; it is passed on as is.
        viewModel.initProList(progId);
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
    public LiveStationPlayDetailViewModel initViewModel() {
        // ViewModelProviders keeps one instance per activity scope, so the model survives
        // configuration changes; the factory builds it when none exists yet.
        return ViewModelProviders.of(this, LiveViewModelFactory.getInstance(getApplication())).get(LiveStationPlayDetailViewModel.class);
    }

    /**
     * 绑定数据
     */
    @Override
    public void initViewObservable() {
        //节目封面作为顶部背景
        viewModel.progBgEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // Each new cover url replaces the imgCover image, with image_placeholder_black as
                // the placeholder resource.
                ViewAdapter.setImageUri(binding.imgCover, url, R.drawable.image_placeholder_black);
            }
        });
        //滚动到正在播放的节目
        viewModel.scrollEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // position is unboxed here, so each scrollEvent must carry a non-null list index.
                binding.content.scrollToPosition(position);
            }
        });
    }
}
