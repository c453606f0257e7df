/*
 * Lists recommended smart accounts and handles subscribe taps reported by
 * NewsSmartRecommendViewModel. The list is fetched on every onResume. When subscribeEvent delivers
 * an account already marked as subscribed, a centered confirmation popup appears and toSubscribe
 * runs only on confirm; any other account goes straight to toSubscribe. The tapped account is kept
 * in a field so the confirm button can act on it later.
 */
package com.eltevan.apps.module.news.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.zhouwei.library.CustomPopWindow;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.config.NewsViewModelFactory;
import com.eltevan.apps.module.news.databinding.NewsRecommendSmartActivityBinding;
import com.eltevan.apps.module.news.viewmodel.NewsSmartRecommendViewModel;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.beans.SmartAccountBean;

/**
 * @desc: 推荐智能账号
 */

@Route(path = "/news/smartrecommend")
public class NewsRecommendSmartActivity extends BaseActivity<NewsRecommendSmartActivityBinding, NewsSmartRecommendViewModel> {
    private CustomPopWindow popupWindow;
    private View contentView;
    /**
     * Holds the last account delivered by subscribeEvent, which may be null. The confirm button
     * passes it to toSubscribe.
     */
    private SmartAccountBean smartAccountBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.news_recommend_smart_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this, true);
        // The dialog view is inflated once and reused by every popup built in showConfirmDialog.
        // Both of its buttons share one click listener.
        contentView = View.inflate(this, R.layout.news_base_dialog, null);
        contentView.findViewById(R.id.tvDismiss).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tvConfirm).setOnClickListener(onClickListener);
    }

    @Override
    public NewsSmartRecommendViewModel initViewModel() {
        return ViewModelProviders.of(this, NewsViewModelFactory.getInstance(getApplication())).get(NewsSmartRecommendViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume refreshes the subscription states after the user returns from
        // another page.
        viewModel.getSmartList();
    }

    @Override
    protected void onDestroy() {
        if (popupWindow != null) {
            popupWindow.dissmiss();
        }
        super.onDestroy();
    }

    @Override
    public void initViewObservable() {
        viewModel.subscribeEvent.observe(this, new Observer<SmartAccountBean>() {
            @Override
            public void onChanged(SmartAccountBean smartAccountBean) {
                NewsRecommendSmartActivity.this.smartAccountBean = smartAccountBean;
                if (smartAccountBean != null) {
                    // hasSubscribed is compared as the string "1". TextUtils.equals treats a null
                    // flag as unequal, so an account with no flag is subscribed without asking.
                    if (TextUtils.equals("1", smartAccountBean.getHasSubscribed())) {
                        showConfirmDialog();
                    } else {
                        viewModel.toSubscribe(smartAccountBean);
                    }
                }
            }
        });
    }

    private void showConfirmDialog() {
        // Each call builds a new popup around the shared dialog view, sized from the
        // base_popwindow dimensions and centered on the decor view.
        popupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(this.getResources().getDimensionPixelSize(R.dimen.base_popwindow_width),
                        this.getResources().getDimensionPixelSize(R.dimen.base_popwindow_heigt))// 显示大小
                .create()
                .showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dismiss only closes the popup. Confirm sends the request for the stored account and
            // then closes it.
            if (v.getId() == R.id.tvDismiss) {
                popupWindow.dissmiss();
            } else if (v.getId() == R.id.tvConfirm) {
                viewModel.toSubscribe(smartAccountBean);
                popupWindow.dissmiss();
            }
        }
    };

}
