/*
 * Shows the detail of one smart account passed in the launching intent, and lets the user
 * subscribe to it or unsubscribe after confirming. The bean read in initData is shared state. The
 * subscribe observer branches on its hasSubscribed flag, the refresh observer writes that flag
 * back, and the confirm button reuses the bean. The other two observers copy the view model's
 * refresh and load-more state onto the swipe widget.
 */
package com.eltevan.apps.module.news.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.zhouwei.library.CustomPopWindow;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.config.NewsViewModelFactory;
import com.eltevan.apps.module.news.databinding.NewsSmartDetailActivityBinding;
import com.eltevan.apps.module.news.viewmodel.NewsSmartDetailViewModel;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.beans.SmartAccountBean;
import com.eltevan.apps.module.res.weiget.TipToast;

/**
 * Callers pass the account as a serializable extra under key_smart_account, which initData reads.
 */
@Route(path = "/news/smartdetail")
public class NewsSmartDetailActivity extends BaseActivity<NewsSmartDetailActivityBinding,
        NewsSmartDetailViewModel> {

    /**
     * Null when the intent carried no bean; the subscribe observer, the refresh observer and the
     * confirm click all share this instance.
     */
    private SmartAccountBean smartAccountBean;
    private CustomPopWindow popupWindow;
    /**
     * Inflated once in initParam and reused as the body of every confirmation popup.
     */
    private View contentView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.news_smart_detail_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        //设置为沉浸式状态栏
        ScreenUtils.fullScreen(this,true);

        // Inflated with no parent because the popup hosts it; onClickListener is already set here,
        // since field initializers run during construction.
        contentView = View.inflate(this, R.layout.news_base_dialog, null);
        contentView.findViewById(R.id.tvDismiss).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tvConfirm).setOnClickListener(onClickListener);
    }

    @Override
    public NewsSmartDetailViewModel initViewModel() {
        NewsViewModelFactory factory = NewsViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(NewsSmartDetailViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        smartAccountBean = (SmartAccountBean) intent.getSerializableExtra("key_smart_account");
        // Both a bean and a non-empty account id are required, because the id drives the detail
        // request.
        if (smartAccountBean != null && !TextUtils.isEmpty(smartAccountBean.getAccountId())) {
            viewModel.getAccountDetail(smartAccountBean.getAccountId(), false);
            viewModel.injectSmartAccountDetail(smartAccountBean);
        } else {
            // Without a usable account nothing is loaded, and the user only sees a failure toast.
            TipToast.showTextToas(NewsSmartDetailActivity.this, "操作失败，请重试");
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.subscribeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (smartAccountBean != null) {
                    // The flag is compared as a string, so only exactly "1" counts as subscribed;
                    // null or any other value leads to subscribing.
                    if (TextUtils.equals("1", smartAccountBean.getHasSubscribed())) {
                        //已订阅，取消订阅
                        showConfirmDialog();
                    } else {
                        //去订阅
                        viewModel.subscribe(smartAccountBean);
                    }
                }
            }
        });

        //刷新是否订阅
        viewModel.refreshEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (smartAccountBean != null) {
                    // Keeps the local flag in step with the view model, so the next subscribe
                    // event takes the right branch; for example, after "1" arrives, a second tap
                    // opens the confirmation instead of subscribing again.
                    smartAccountBean.setHasSubscribed(s);
                }
            }
        });

        //刷新刷新控件状态
        viewModel.refreshSwipeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.swipe.setRefreshing(aBoolean);
            }
        });

        //刷新加载更多控件状态
        viewModel.loadingMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.swipe.setLoadingMore(aBoolean);
            }
        });
    }

    private void showConfirmDialog() {
        // Each call builds a new popup over the shared contentView, dims the window to alpha 0.7,
        // sizes it from two dimension resources and centres it on the decor view.
        popupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(getResources().getDimensionPixelSize(R.dimen.base_popwindow_width), getResources().getDimensionPixelSize(R.dimen.base_popwindow_heigt))
                .create().showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    /**
     * The dialog buttons are reachable only while the popup is showing, so popupWindow is set
     * whenever they fire.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tvDismiss) {
                //取消
                popupWindow.dissmiss();
            } else if (v.getId() == R.id.tvConfirm) {
                //确定
                viewModel.subscribe(smartAccountBean);
                // Passes the already-subscribed bean to the same subscribe call used for new
                // subscriptions, then closes the popup.
                popupWindow.dissmiss();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a popup that is still showing when the activity is destroyed, and drops the
        // reference.
        if (popupWindow != null) {
            popupWindow.dissmiss();
            popupWindow = null;
        }
    }
}
