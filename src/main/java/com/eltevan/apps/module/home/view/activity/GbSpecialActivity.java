/*
 * Topic page that accepts one of three bean types under the "key_wdcs_bean" intent extra and hands
 * it to the view model. When the view model publishes the topic's tab list, the activity builds a
 * tab strip and a ViewPager of SpecialFragment pages. The selected fragment is tracked in
 * specialFragment, and the pull-to-refresh and load-more handlers change that fragment's page
 * index and reload it. The same three-way type test on the extra appears in initParam, initData
 * and the share listener, and the copies must stay alike so each reads the field that was actually
 * filled.
 */
package com.eltevan.apps.module.home.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.adapter.VideoViewPagerAdapter;
import com.eltevan.apps.module.home.config.HomeViewModelFactory;
import com.eltevan.apps.module.home.databinding.ActivityGbSpecialBinding;
import com.eltevan.apps.module.home.view.fragment.SpecialFragment;
import com.eltevan.apps.module.home.viewmodel.GbSpecailViewModel;
import com.eltevan.apps.module.mvvm.adapter.ShareAdapter;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.UmengShareManager;
import com.eltevan.apps.module.mvvm.utils.constant.ShareEnum;
import com.eltevan.apps.module.mvvm.widget.SharePopupWindow;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.GbNewsBean;
import com.eltevan.apps.module.res.beans.SpecialTabBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题页
 */
@Route(path = "/home/GbSpecial")
public class GbSpecialActivity extends BaseActivity<ActivityGbSpecialBinding, GbSpecailViewModel> {

    private boolean canShare = false;
    /**
     * At most one of these three beans is set from the intent; the other two stay null.
     */
    private GbNewsBean.DataDTO dataDTO;
    private GbNewsBean.DataDTO.ContentsDTO contentsDTO;
    private SpecialTabBean.DataDTO.RecordsDTO specialTabDto;
    //被选择作用的Fragment
    private SpecialFragment specialFragment;
    /**
     * Parallel lists: index i in tabDtos, tabTitleList and specialFragments describes the same
     * tab, matching the ViewPager page position.
     */
    private List<SpecialTabBean.DataDTO.RecordsDTO> tabDtos = new ArrayList<>();
    private List<String> tabTitleList = new ArrayList<>();
    private List<SpecialFragment> specialFragments = new ArrayList<>();

    private VideoViewPagerAdapter videoViewPagerAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gb_special;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        //状态栏白色
        ScreenUtils.setStatusBarColor(this, R.color.white);
        //字体深色
        getWindow().getDecorView().setSystemUiVisibility(View
                .SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //初始化传递过来的值
        if (getIntent().getSerializableExtra("key_wdcs_bean") instanceof GbNewsBean.DataDTO.ContentsDTO) {
            // ContentsDTO is tested before DataDTO; when the extra is missing the else branch
            // runs, and casting null simply leaves specialTabDto null.
            contentsDTO = (GbNewsBean.DataDTO.ContentsDTO) getIntent().getSerializableExtra("key_wdcs_bean");
        } else if (getIntent().getSerializableExtra("key_wdcs_bean") instanceof GbNewsBean.DataDTO) {
            dataDTO = (GbNewsBean.DataDTO) getIntent().getSerializableExtra("key_wdcs_bean");
        } else {
            specialTabDto = (SpecialTabBean.DataDTO.RecordsDTO) getIntent().getSerializableExtra("key_wdcs_bean");
        }

    }

    @Override
    public void initData() {
        super.initData();
        // Repeats the type test from initParam instead of checking which field is non-null, so
        // exactly one view-model setter receives the stored bean.
        if (getIntent().getSerializableExtra("key_wdcs_bean") instanceof GbNewsBean.DataDTO.ContentsDTO) {
            viewModel.setContentDto(contentsDTO);
        } else if (getIntent().getSerializableExtra("key_wdcs_bean") instanceof GbNewsBean.DataDTO) {
            viewModel.setDataDTO(dataDTO);
        } else {
            viewModel.setSpecialDto(specialTabDto);
        }

        // The adapter is attached with no pages; pages arrive later in initViewPagerData when
        // specialTabEvent fires.
        initViewPager();

        //专题上拉加载    下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Does nothing until tab data has arrived and a fragment is selected. Refresh
                // resets that fragment's page to 1 and reloads with the flag false, while
                // load-more passes true. finishRefresh is called as soon as getSpecialListData
                // returns, not when a response arrives.
                if (specialFragment != null && specialFragment.viewModel != null){
                    specialFragment.viewModel.pageIndex = 1;
                    specialFragment.getSpecialListData(false,binding.refreshLayout);
                    binding.refreshLayout.finishRefresh();
                }
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (specialFragment != null && specialFragment.viewModel != null){
                    // Advances the selected fragment's page, e.g. from 2 to 3, before requesting.
                    // Each tab keeps its own pageIndex in its own view model, so switching tabs
                    // leaves the other tabs' paging as it was.
                    specialFragment.viewModel.pageIndex = specialFragment.viewModel.pageIndex + 1;
                    specialFragment.getSpecialListData(true, binding.refreshLayout);
                    binding.refreshLayout.finishLoadMore();
                }

            }
        });
    }

    private void initViewPager() {
        // Built once and reused, so a second initViewPager call reattaches the same adapter and
        // keeps the pages already added.
        if (videoViewPagerAdapter == null) {
            videoViewPagerAdapter = new VideoViewPagerAdapter(getSupportFragmentManager());
        }
        binding.specialViewPager.setAdapter(videoViewPagerAdapter);
    }

    @Override
    public GbSpecailViewModel initViewModel() {
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getApplication()))
                .get(GbSpecailViewModel.class);
    }

    public int tabIndex = 0;

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //顶部分享
        viewModel.shareTopEvent.observe(GbSpecialActivity.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The share event toggles the popup: a showing popup is dismissed, otherwise a new
                // one is built with itemClickListenter and shown over the root layout.
                if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    sharePopupWindow = new SharePopupWindow(GbSpecialActivity.this, DataUtils.INSTANCE.getTopShareList(""), itemClickListenter);
                    sharePopupWindow.showAtLocation(binding.rlytRoot);
                }
            }
        });

        //初始化ViewPager的数据
        viewModel.specialTabEvent.observe(this, new Observer<SpecialTabBean>() {
            @Override
            public void onChanged(SpecialTabBean specialTabBean) {
                initViewPagerData(specialTabBean);
            }
        });
    }

    private void initViewPagerData(SpecialTabBean specialTabBean) {

        //初始化Tablayout 的数据    以及   Viewpager的数据
        for (int i = 0; i < specialTabBean.getData().getRecords().size(); i++) {
            tabDtos.add(specialTabBean.getData().getRecords().get(i));
            tabTitleList.add(specialTabBean.getData().getRecords().get(i).getTitle());
        }
        videoViewPagerAdapter.addItems(tabDtos);

        for (int i = 0; i < tabTitleList.size(); i++) {
            // Each adapter page is cast to SpecialFragment; these instances are the ones refresh
            // and load-more act on through specialFragment.
            specialFragments.add((SpecialFragment) videoViewPagerAdapter.getItem(i));
        }

        String sTitles[] = tabTitleList.toArray(new String[tabTitleList.size()]);
        binding.specialTab.setViewPager(binding.specialViewPager,sTitles);
        // Tab 0 is selected explicitly and specialFragment points at its page, so refresh and
        // load-more work before the user touches a tab.
        binding.specialTab.setCurrentTab(0);

        specialFragment = specialFragments.get(0);

        //Viewpager 状态改变的数据
        binding.specialViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping pages updates the target fragment, using the same position index as
                // specialFragments.
                specialFragment = specialFragments.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //Tablayout 状态改变的数据
        binding.specialTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab updates the target fragment too, so refresh follows the visible
                // page whichever way it was chosen.
                specialFragment = specialFragments.get(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    //分享相关
    private SharePopupWindow sharePopupWindow;
    //分享点击事件
    private ShareAdapter.SharePopupItemClickListenter itemClickListenter = new ShareAdapter.SharePopupItemClickListenter() {
        @Override
        public void onShareItemClick(ShareEnum it) {
            // Same type test as initParam, so each branch reads the bean field that initParam
            // filled from this intent; the popup is dismissed after the share call.
            if (getIntent().getSerializableExtra("key_wdcs_bean") instanceof GbNewsBean.DataDTO.ContentsDTO) {
                UmengShareManager.INSTANCE.Share(GbSpecialActivity.this, contentsDTO.getShareUrl(),
                        contentsDTO.getShareTitle(), contentsDTO.getShareImageUrl(),
                        contentsDTO.getShareBrief(), it.getShareMedia());
            } else if (getIntent().getSerializableExtra("key_wdcs_bean") instanceof GbNewsBean.DataDTO) {
                UmengShareManager.INSTANCE.Share(GbSpecialActivity.this, dataDTO.getShareUrl(),
                        dataDTO.getShareTitle(), dataDTO.getShareImageUrl(),
                        dataDTO.getShareBrief(), it.getShareMedia());
            } else {
                UmengShareManager.INSTANCE.Share(GbSpecialActivity.this, specialTabDto.getShareUrl(),
                        specialTabDto.getShareTitle(), specialTabDto.getShareImageUrl(),
                        specialTabDto.getShareBrief(), it.getShareMedia());
            }
            sharePopupWindow.dismiss();
        }

        @Override
        public void onFontSet() {

        }

        @Override
        public void onFavorite() {
            // Without a user token the popup closes and the login route opens; with a token the
            // popup only closes.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                sharePopupWindow.dismiss();
                ARouter.getInstance().build("/mine/login").navigation();
            } else {
                sharePopupWindow.dismiss();
            }
        }

        @Override
        public void onComplain() {
            //意见反馈
            ARouter.getInstance().build("/mine/feedback").navigation();
            sharePopupWindow.dismiss();
        }
    };
}
