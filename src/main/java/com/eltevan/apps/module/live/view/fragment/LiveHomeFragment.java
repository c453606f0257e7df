/*
 * Hosts the live module's three-page channel pager (scene, TV and station fragments), binds a
 * title strip to it and logs a user event when the TV or station page is selected. It also
 * switches the activity between full-screen and normal layout, depending on whether the view model
 * delivered a system config. The received config is kept in a field so that setUserVisibleHint can
 * reapply the same choice whenever the fragment becomes visible again.
 */
package com.eltevan.apps.module.live.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.adapter.LiveFragmentPagerAdapter;
import com.eltevan.apps.module.live.databinding.LiveFragmentHomeBinding;
import com.eltevan.apps.module.live.viewmodel.LiveHomeViewModel;
import com.eltevan.apps.module.mvvm.base.BaseFragment;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.beans.LiveChannelBean;
import com.eltevan.apps.module.res.beans.SystemConfigBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/live/livehome")
public class LiveHomeFragment extends BaseFragment<LiveFragmentHomeBinding, LiveHomeViewModel> {


    /**
     * Pager pages, index-matched with channelBeanList: 0 is the scene page, 1 the TV page and 2
     * the station page.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles, kept in the same order as fragmentList so that index i in both lists describes
     * the same page.
     */
    private List<LiveChannelBean> channelBeanList = new ArrayList<>();
    private LiveFragmentPagerAdapter adapter;
    /**
     * Last config received from getTopImageEvent; null selects full-screen with a light status
     * bar.
     */
    private SystemConfigBean mSystemConfigBean;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.live_fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs first so the pager already has its adapter when the title strip is bound to it on
        // the next line.
        initViewPager();
        binding.tbTitles.setViewPager(binding.vpLiveChannel);
        binding.vpLiveChannel.setCurrentItem(0);
        binding.vpLiveChannel.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions follow initViewPager's order: 1 is the TV page and 2 the station page,
                // and selecting page 0 records no event. The timestamp is passed as a string of
                // epoch milliseconds.
                switch (position) {
                    case 1:
                        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_MEDIA_TV_TV_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_LIVE.getActionType(), "");
                        break;
                    case 2:
                        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_MEDIA_RADIO_RADIO_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_LIVE.getActionType(), "");
                        break;
                }
                // Posted after every selection, page 0 included, and sticky, so a subscriber that
                // registers later still receives it.
                RxBus.getDefault().postSticky(new UploadUserEventJson());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.gotoLiveEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Jumps back to page 0, the scene page, without the scroll animation.
                binding.vpLiveChannel.setCurrentItem(0, false);
            }
        });

        viewModel.getTopImageEvent.observe(this, new Observer<SystemConfigBean>() {
            @Override
            public void onChanged(SystemConfigBean systemConfigBean) {
                mSystemConfigBean = systemConfigBean;
                // A null config turns full-screen on with a light status bar, and any non-null
                // config turns it off.
                if (systemConfigBean == null) {
                    ScreenUtils.fullScreen(getActivity(), true);
                    ScreenUtils.StatusBarLightMode(getActivity(), true);
                } else {
                    ScreenUtils.fullScreen(getActivity(), false);
                }
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive while getActivity() is null, so the screen mode is applied only when
        // an activity is present.
        if (isVisibleToUser && getActivity() != null) {
            if (mSystemConfigBean != null) {
                ScreenUtils.fullScreen(getActivity(), false);
            } else {
                ScreenUtils.fullScreen(getActivity(), true);
                ScreenUtils.StatusBarLightMode(getActivity(), true);
            }
        }
    }

    private void initViewPager() {
        LiveChannelBean tvBean = new LiveChannelBean();
        tvBean.setTitle("电视");
        LiveChannelBean sceneBean = new LiveChannelBean();
        sceneBean.setTitle("现场");
        LiveChannelBean stationBean = new LiveChannelBean();
        stationBean.setTitle("电台");
        // Scene is added before TV even though the TV bean was built first; this order fixes the
        // positions that onPageSelected checks.
        channelBeanList.add(sceneBean);
        channelBeanList.add(tvBean);
        channelBeanList.add(stationBean);

        fragmentList.add(new LiveSceneFragment());
        fragmentList.add(new LiveTVFragment());
        fragmentList.add(new LiveStationFragment());

        // Built only once and reused if this method runs again; the adapter is given both lists.
        if (adapter == null) {
            adapter = new LiveFragmentPagerAdapter(getChildFragmentManager(), fragmentList, channelBeanList);
        }
        // Keeps one page on each side of the current one alive, so from the TV page both
        // neighbours stay created.
        binding.vpLiveChannel.setOffscreenPageLimit(1);
        binding.vpLiveChannel.setAdapter(adapter);
    }


}
