/*
 * Runs the splash screen over a full-screen window, reporting a user event on start and then
 * showing either a timed image pager or a video. The pager listener and the view model share
 * currentPos: each selected page writes it, and the scroll event reads it to move one page on. The
 * view model's playEvent hands over a URL that the video view loads and starts. onDestroy stops
 * the view model's handler and releases the player before the activity goes away.
 */
package com.eltevan.apps.module.home.view.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.config.HomeViewModelFactory;
import com.eltevan.apps.module.home.databinding.HomeActivitySplashBinding;
import com.eltevan.apps.module.home.viewmodel.SplashViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;

/**
 * 闪屏: the server's splash images (paged on a timer) or video, with skip and ad detail.
 */
@Route(path = "/home/splash")
public class SplashActivity extends BaseActivity<HomeActivitySplashBinding, SplashViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        ScreenUtils.fullScreen(this, true);
    }

    @Override
    public SplashViewModel initViewModel() {
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getApplication()))
                .get(SplashViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Called once per initData, before the pager listener is attached.
        viewModel.uploadUserEvent();
        // Each shown page takes over the skip target and restarts its own timer.
        binding.vpImgs.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Written before the timer restarts, so the next scroll event advances from the
                // page now shown.
                viewModel.currentPos = position;
                viewModel.resetSkipUrl(position);
                viewModel.resetAutoScroll();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.scrollViewPagerEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Moves one page past the stored position: from page 2 it selects page 3. That
                // selection fires onPageSelected again, which restarts the cycle.
                binding.vpImgs.setCurrentItem(viewModel.currentPos + 1);
            }
        });
        viewModel.playEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // The URL comes from the view model; playback starts as soon as the event arrives.
                binding.video.setUrl(url);
                binding.video.start();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Leaving by back must not let a pending page timer open the home screen.
        viewModel.handler.removeCallbacksAndMessages(null);
        // The player is released before super.onDestroy, while binding still holds the video view.
        binding.video.release();
        super.onDestroy();
    }
}
