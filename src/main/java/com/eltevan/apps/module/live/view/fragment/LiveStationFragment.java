/*
 * Shows the station page of the live pager. When the view model reports a page count through
 * showIndcEvent, the fragment sizes the Bezier dot indicator found inside the content view,
 * attaches it to the nested view pager there and returns that pager to its first page. Both views
 * are looked up by id on each event and in onResume, and the fields hold only the latest lookup.
 */
package com.eltevan.apps.module.live.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.dotlibrary.BezierBannerDot;
import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.config.LiveViewModelFactory;
import com.eltevan.apps.module.live.databinding.LiveFragmentStationBinding;
import com.eltevan.apps.module.live.viewmodel.LiveStationViewModel;
import com.eltevan.apps.module.mvvm.base.BaseFragment;

public class LiveStationFragment extends BaseFragment<LiveFragmentStationBinding, LiveStationViewModel> {

    private BezierBannerDot bezierBannerDot;
    private ViewPager viewPager;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.live_fragment_station;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.initDataList();
    }

    @Override
    public void initParam() {
        super.initParam();
        loadEveryTime = true;
    }

    @Override
    public void initViewObservable() {
        // The Integer is the number of nested pages and sets both the indicator width and the
        // pager's offscreen limit.
        viewModel.showIndcEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Searched inside binding.content by id; if no indicator is found there, the whole
                // event is ignored.
                bezierBannerDot = binding.content.findViewById(R.id.indicator);
                if (bezierBannerDot != null) {
                    ViewGroup.LayoutParams layoutParams = bezierBannerDot.getLayoutParams();
                    // Each page gets 50 px of indicator width, so 4 pages give 200.
                    layoutParams.width = integer * 50;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    bezierBannerDot.setLayoutParams(layoutParams);
                    // Fetched only when the indicator exists; an offscreen limit equal to the page
                    // count keeps every nested page created, so with 4 pages the other 3 stay
                    // alive from any page.
                    viewPager = binding.content.findViewById(R.id.viewpager);
                    viewPager.setOffscreenPageLimit(integer);
                    bezierBannerDot.attachToViewpager(viewPager);
                    viewPager.setCurrentItem(0);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Redraws the indicator, if the content view has one, before the base onResume runs.
        bezierBannerDot = binding.content.findViewById(R.id.indicator);
        if (bezierBannerDot != null) {
            bezierBannerDot.invalidate();
        }
        super.onResume();
    }

    @Override
    public LiveStationViewModel initViewModel() {
        LiveViewModelFactory factory = LiveViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(LiveStationViewModel.class);
    }

    @Override
    public void showLoadingView() {
        if (viewModel != null) {
            viewModel.loadingVisbleOb.set(View.VISIBLE);
        }
    }
}
