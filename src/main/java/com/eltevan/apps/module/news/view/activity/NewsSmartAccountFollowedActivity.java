/*
 * Shows the user's followed smart accounts from SmartFollowedViewModel, reloaded with getMyAccount
 * on every onResume. When subscribeEvent delivers an account whose hasSubscribed flag is "1", a
 * centered confirmation popup asks first and subscribe runs only on confirm. For any other
 * account, subscribe runs at once. The delivered account is stored so the popup's confirm button
 * can act on it.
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
import com.eltevan.apps.module.news.databinding.NewsSmartAccountFollowedBinding;
import com.eltevan.apps.module.news.viewmodel.SmartFollowedViewModel;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.beans.SmartAccountBean;

/**
 * @desc: 我的智能账号
 */

@Route(path = "/news/smartfollowed")
public class NewsSmartAccountFollowedActivity
        extends BaseActivity<NewsSmartAccountFollowedBinding, SmartFollowedViewModel> {
    private View contentView;
    /**
     * Holds the last account delivered by subscribeEvent, which may be null. The popup's confirm
     * button hands it to subscribe.
     */
    private SmartAccountBean smartAccountBean;
    private CustomPopWindow popupWindow;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.news_smart_account_followed;
    }

    @Override
    public int initVariableId() {
        // The layout's binding variable for the view model is newsListViewModel, not viewModel as
        // in the other two activities.
        return BR.newsListViewModel;
    }

    @Override
    public void initParam() {

        ScreenUtils.fullScreen(this, true);
        // Inflated once here and reused as the content of every confirmation popup. Both buttons
        // route to the same onClickListener.
        contentView = View.inflate(this, R.layout.news_base_dialog, null);
        contentView.findViewById(R.id.tvDismiss).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tvConfirm).setOnClickListener(onClickListener);
    }

    @Override
    public SmartFollowedViewModel initViewModel() {
        return ViewModelProviders.of(this, NewsViewModelFactory.getInstance(getApplication()))
                .get(SmartFollowedViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume keeps the followed list current when the user comes back to
        // this page.
        viewModel.getMyAccount();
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
                NewsSmartAccountFollowedActivity.this.smartAccountBean = smartAccountBean;
                if (smartAccountBean != null) {
                    // The flag is compared as the string "1". A null flag fails TextUtils.equals,
                    // so such an account is subscribed directly with no prompt.
                    if (TextUtils.equals("1", smartAccountBean.getHasSubscribed())) {
                        showConfirmDialog();
                    } else {
                        viewModel.subscribe(smartAccountBean);
                    }
                }
            }
        });
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // tvDismiss only closes the popup. tvConfirm first calls subscribe with the stored
            // account, then closes it.
            if (v.getId() == R.id.tvDismiss) {
                popupWindow.dissmiss();
            } else if (v.getId() == R.id.tvConfirm) {
                viewModel.subscribe(smartAccountBean);
                popupWindow.dissmiss();
            }
        }
    };

    private void showConfirmDialog() {
        // Builds a fresh popup around the shared dialog view on each call, dims the background and
        // centers it on the decor view at the size given by the base_popwindow dimensions.
        popupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(this.getResources().getDimensionPixelSize(R.dimen.base_popwindow_width),
                        this.getResources().getDimensionPixelSize(R.dimen.base_popwindow_heigt))// 显示大小
                .create()
                .showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
