/*
 * Shows the scene page of the live pager and creates its own LiveSceneViewModel through the
 * module's factory. It asks the view model to load data in initData and mirrors the view model's
 * refresh and load-more events onto the swipe layout's two spinners.
 */
package com.eltevan.apps.module.live.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.config.LiveViewModelFactory;
import com.eltevan.apps.module.live.databinding.LiveFragmentSceneBinding;
import com.eltevan.apps.module.live.viewmodel.LiveSceneViewModel;
import com.eltevan.apps.module.mvvm.base.BaseFragment;

public class LiveSceneFragment extends BaseFragment<LiveFragmentSceneBinding, LiveSceneViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.live_fragment_scene;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void showLoadingView() {
        // Skipped when no view model exists yet; otherwise the loading view is shown through the
        // bound observable.
        if (viewModel != null) {
            viewModel.loadingVisbleOb.set(View.VISIBLE);
        }
    }

    @Override
    public void initViewObservable() {

        viewModel.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True starts the pull-to-refresh spinner and false stops it.
                binding.swipe.setRefreshing(aBoolean);
            }
        });

        viewModel.loadingMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.swipe.setLoadingMore(aBoolean);
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        // Assigned after the base setup, so this value replaces whatever that setup left in the
        // flag.
        loadEveryTime = true;
    }

    @Override
    public void initData() {
        viewModel.initDatas();
    }

    @Override
    public LiveSceneViewModel initViewModel() {
        LiveViewModelFactory factory = LiveViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so each fragment instance gets its own view model;
        // getActivity() is dereferenced, so the fragment must be attached.
        return ViewModelProviders.of(this, factory).get(LiveSceneViewModel.class);
    }


}
