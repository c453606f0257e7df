/*
 * Lets the user search recommended smart accounts and subscribe to a result, asking for
 * confirmation before acting on an account whose hasSubscribed flag is "1". The view model emits
 * the tapped account through subscribeEvent. The observer stores it, so the popup's confirm
 * button, which fires later, acts on that same account. On start the search box takes focus and
 * the soft keyboard opens.
 */
package com.eltevan.apps.module.news.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.zhouwei.library.CustomPopWindow;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.config.NewsViewModelFactory;
import com.eltevan.apps.module.news.databinding.NewsSmartRecommendSearchActivityBinding;
import com.eltevan.apps.module.news.viewmodel.NewsSmartRecommendSearchViewModel;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.SoftInputUtils;
import com.eltevan.apps.module.res.beans.SmartAccountBean;

@Route(path = "/news/smartrecommendsearch")
public class NewsSmartRecommendSearchActivity extends BaseActivity<NewsSmartRecommendSearchActivityBinding,NewsSmartRecommendSearchViewModel> {
    private EditText etSearch;
    private CustomPopWindow popupWindow;
    private View contentView;
    /**
     * The last account emitted by subscribeEvent; every event overwrites it, including a null one.
     */
    private SmartAccountBean smartAccountBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.news_smart_recommend_search_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        //设置为沉浸式状态栏
        ScreenUtils.fullScreen(this,true);

        // Inflated once with no parent and reused as the body of each confirmation popup; the
        // listener field already exists because field initializers run during construction.
        contentView = View.inflate(this, R.layout.news_base_dialog, null);
        contentView.findViewById(R.id.tvDismiss).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tvConfirm).setOnClickListener(onClickListener);
    }

    @Override
    public NewsSmartRecommendSearchViewModel initViewModel() {
        NewsViewModelFactory factory = NewsViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(NewsSmartRecommendSearchViewModel.class);
    }

    @Override
    protected void onDestroy() {
        // Closes a popup that is still showing before the base class teardown runs.
        if (popupWindow != null) {
            popupWindow.dissmiss();
        }
        super.onDestroy();
    }

    @Override
    public void initViewObservable() {
        // The box is made focusable in touch mode so that requesting focus from code takes effect,
        // and the keyboard then opens on it.
        etSearch = binding.etSearch;
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        SoftInputUtils.showInput(this, etSearch);

        viewModel.subscribeEvent.observe(this, new Observer<SmartAccountBean>() {
            @Override
            public void onChanged(@Nullable SmartAccountBean s) {
                // Stored before the null check, so the confirm click later acts on this account.
                smartAccountBean = s;
                if (s != null) {
                    // Only the exact string "1" counts as subscribed; null or any other value goes
                    // straight to toSubscribe.
                    if (TextUtils.equals("1", s.getHasSubscribed())) {
                        //已订阅，取消订阅
                        showConfirmDialog();
                    } else {
                        //去订阅
                        viewModel.toSubscribe(s);
                    }
                }
            }
        });

    }

    private void showConfirmDialog() {
        // Each call creates a new popup, so popupWindow refers only to the newest one.
        popupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(getResources().getDimensionPixelSize(R.dimen.base_popwindow_width), getResources().getDimensionPixelSize(R.dimen.base_popwindow_heigt))
                .create().showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tvDismiss) {
                //取消
                popupWindow.dissmiss();
            } else if (v.getId() == R.id.tvConfirm) {
                //确定
                viewModel.toSubscribe(smartAccountBean);
                popupWindow.dissmiss();
            }
        }
    };
}
