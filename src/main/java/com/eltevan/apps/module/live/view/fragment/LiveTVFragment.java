/*
 * Shows the TV page of the live pager, builds its own LiveTVViewModel with the module's factory
 * and asks it to load data. Unlike the scene page, initData runs the base initData first, and the
 * refresh and load-more events drive the swipe layout's two spinners.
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
import com.eltevan.apps.module.live.databinding.LiveFragmentTvBinding;
import com.eltevan.apps.module.live.viewmodel.LiveTVViewModel;
import com.eltevan.apps.module.mvvm.base.BaseFragment;

public class LiveTVFragment extends BaseFragment<LiveFragmentTvBinding, LiveTVViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.live_fragment_tv;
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
    public void initData() {
        // The base setup runs before the view model starts loading its data.
        super.initData();
        viewModel.initDatas();
    }

    @Override
    public void initParam() {
        super.initParam();
        loadEveryTime = true;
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
                // True shows the load-more indicator at the bottom, and false hides it.
                binding.swipe.setLoadingMore(aBoolean);
            }
        });
    }

    @Override
    public LiveTVViewModel initViewModel() {
        LiveViewModelFactory factory = LiveViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so each instance gets its own view model; the fragment must be
        // attached because getActivity() is dereferenced.
        return ViewModelProviders.of(this, factory).get(LiveTVViewModel.class);
    }


}
