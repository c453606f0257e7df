/*
 * Home screen activity that binds the home view model to its layout and reacts to three view-model
 * events: downloading a news detail after storage permissions are granted, turning the whole
 * window grayscale, and scrolling the list back to the top. A scroll listener shows the
 * back-to-top image only when the list comes to rest away from its first item. The back key needs
 * two presses within two seconds to close the screen.
 */
package com.eltevan.apps.module.home.view.activity;

import android.Manifest;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.config.HomeViewModelFactory;
import com.eltevan.apps.module.home.databinding.ActivityGbHomeBinding;
import com.eltevan.apps.module.home.viewmodel.GbHomeViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.beans.GbNewsDetailBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 首页
 */
@Route(path = "/home/GbHome")
public class GbHomeActivity extends BaseActivity<ActivityGbHomeBinding, GbHomeViewModel> {
    private long mExitTime;
    /**
     * Both storage permissions are requested together; RxPermissions' request emits true only when
     * every requested permission is granted.
     */
    private static final String[] permissionsGroup = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gb_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        ScreenUtils.setStatusBarColor(this, R.color.homeStateBarColor);
    }

    @Override
    public GbHomeViewModel initViewModel() {
        // The factory builds view models with the application; ViewModelProviders keeps the same
        // GbHomeViewModel across configuration changes of this activity.
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getApplication()))
                .get(GbHomeViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.downLoadEvent.observe(this, new Observer<GbNewsDetailBean>() {
            @Override
            public void onChanged(GbNewsDetailBean gbNewsDetailBean) {
                //申请读写存储卡权限  下载文件
                RxPermissions rxPermissions = new RxPermissions(GbHomeActivity.this);
                // The download starts only inside the grant callback, so downLoadHtmlFile never
                // runs without storage access; a denial only shows a toast.
                rxPermissions.request(permissionsGroup).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            viewModel.downLoadHtmlFile(gbNewsDetailBean);
                        } else {
                            ToastUtils.showShort("获取权限失败，请在设置中打开相关权限");
                        }
                    }
                });
            }
        });


        //切换黑白模式
        viewModel.grayModeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Paint paint = new Paint();
                ColorMatrix cm = new ColorMatrix();
                // Saturation 0 removes all colour; putting the filter on a hardware layer of the
                // decor view greys every view in the window, and nothing in this class turns it
                // back.
                cm.setSaturation(0);
                paint.setColorFilter(new ColorMatrixColorFilter(cm));
                getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
        });

        //返回顶部
        viewModel.rebackTopEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The image is hidden right away instead of waiting for the scroll listener to see
                // the list settle at position 0.
                binding.swipeTarget.smoothScrollToPosition(0);
                binding.rebackTopImage.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        binding.swipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The cast requires the list to use a LinearLayoutManager; the first visible
                // position is read on every scroll-state change.
                int layoutManger =
                        ((LinearLayoutManager) binding.swipeTarget.getLayoutManager())
                                .findFirstVisibleItemPosition();
                // 0 is SCROLL_STATE_IDLE and 1 is SCROLL_STATE_DRAGGING: the image shows only when
                // the list stops with item 0 scrolled off, hides while the user drags, and keeps
                // its current state during settling (2).
                if (newState == 0) {
                    if (layoutManger == 0) {
                        binding.rebackTopImage.setVisibility(View.GONE);
                    } else {
                        binding.rebackTopImage.setVisibility(View.VISIBLE);
                    }
                } else if (newState == 1) {
                    binding.rebackTopImage.setVisibility(View.GONE);
                }


            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // mExitTime starts at 0, so the first press always shows the hint; a press at time t
            // records t, a second press at t+1500 ms finishes, and one at t+2500 ms shows the hint
            // again and restarts the window.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true consumes the back key, so the default handling can't close the
            // activity on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
