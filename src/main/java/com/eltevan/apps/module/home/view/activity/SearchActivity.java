/*
 * Runs the search screen: a search bar on top and a result fragment below, both sharing one
 * activity-scoped SearchViewModel. initData sets the input hint from an optional intent extra,
 * then creates the result fragment through the router and adds it to fragment_container. Two
 * view-model events drive the rest. A keyword update hides the soft keyboard, and a reset event is
 * forwarded to the fragment's own view model. The reset observer uses the fragment that initData
 * stores, so it needs initData to have run first.
 */
package com.eltevan.apps.module.home.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.config.HomeViewModelFactory;
import com.eltevan.apps.module.home.databinding.HomeActivitySearchBinding;
import com.eltevan.apps.module.home.view.fragment.SearchResultFragment;
import com.eltevan.apps.module.home.viewmodel.SearchViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.SoftInputUtils;

/**
 * 搜索: the search bar on top, history, top ten and results in SearchResultFragment below.
 */
@Route(path = "/home/search")
public class SearchActivity extends BaseActivity<HomeActivitySearchBinding, SearchViewModel> {

    /**
     * Assigned in initData and used by the reset observer; null until then.
     */
    private SearchResultFragment searchResultFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_activity_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SearchViewModel initViewModel() {
        // Scoped to this activity, so SearchResultFragment gets this same instance when it asks
        // with getActivity() and the same factory.
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getApplication()))
                .get(SearchViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // An absent or empty extra falls back to the resource hint: null or "" gives
        // home_search_hint, and any other word is shown as it stands.
        String hotWord = getIntent().getStringExtra("searchhotword");
        viewModel.editTextHint.set(TextUtils.isEmpty(hotWord) ? getString(R.string.home_search_hint) : hotWord);
        // The cast holds because "/home/searchresult" is the route declared on
        // SearchResultFragment.
        searchResultFragment = (SearchResultFragment) ARouter.getInstance().build("/home/searchresult").navigation();
        // commit only schedules the add; the fragment's views exist after the transaction runs on
        // the main thread.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, searchResultFragment).commit();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.upadteSearchKeyWord.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String keyWord) {
                SoftInputUtils.hideInput(SearchActivity.this, getWindow());
            }
        });
        viewModel.resetSearchFragment.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                searchResultFragment.viewModel.resetFragment();
            }
        });
    }
}
