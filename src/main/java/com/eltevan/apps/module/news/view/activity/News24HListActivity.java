/*
 * Hosts the 24-hour news list screen. The activity supplies the layout, binds the view model to
 * the layout's viewModel variable, switches to full screen and builds News24HNewsListViewModel
 * through the shared news factory. Loading and list behaviour come from that view model and the
 * layout, not from code here.
 */
package com.eltevan.apps.module.news.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.config.NewsViewModelFactory;
import com.eltevan.apps.module.news.databinding.NewsActivity24hnewslistBinding;
import com.eltevan.apps.module.news.viewmodel.News24HNewsListViewModel;
import com.eltevan.apps.module.res.ScreenUtils;

/**
 * Opened through ARouter at this path; no intent extras are read here.
 */
@Route(path = "/news/24hnews")
public class News24HListActivity extends BaseActivity<NewsActivity24hnewslistBinding, News24HNewsListViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.news_activity_24hnewslist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this, true);
    }

    @Override
    public News24HNewsListViewModel initViewModel() {
        return ViewModelProviders.of(this, NewsViewModelFactory.getInstance(getApplication())).get(News24HNewsListViewModel.class);
    }
}
