/*
 * Binds the news_fragment_blank layout to a BlinkViewModel through the shared BaseFragment, which
 * takes the layout id, the binding variable id and the view model from these overrides.
 */
package com.eltevan.apps.module.news.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.eltevan.apps.module.mvvm.base.BaseFragment;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.config.NewsViewModelFactory;
import com.eltevan.apps.module.news.databinding.NewsFragmentBlankBinding;
import com.eltevan.apps.module.news.viewmodel.BlinkViewModel;

public class BlankFragment extends BaseFragment<NewsFragmentBlankBinding, BlinkViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.news_fragment_blank;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BlinkViewModel initViewModel() {
        // The view model is scoped to this fragment and built by the module factory. That factory
        // needs the Application, so this must run while the fragment is attached to an activity.
        return ViewModelProviders.of(this,
                NewsViewModelFactory.getInstance(getActivity().getApplication())).get(BlinkViewModel.class);
    }

}
