/*
 * Shows the programme list of one live item as tabs, one per class type. initData reads the
 * "news_id" extra, asks the view model for the programme detail and the type list, and registers
 * the tab listener. When the types arrive, each becomes a tab that carries its LiveTypeBean as the
 * tag. Selecting a tab stores that type's class id in the view model and reloads the child list,
 * and the listener restyles the titles so the selected one is bold black and the others regular
 * grey.
 */
package com.eltevan.apps.module.live.view.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.config.LiveViewModelFactory;
import com.eltevan.apps.module.live.databinding.LiveActivityProgrammelistBinding;
import com.eltevan.apps.module.live.viewmodel.LiveProgrammeListViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.beans.LiveTypeBean;

import java.util.List;

@Route(path = "/live/programmelist")
public class LiveProgrammeListActivity extends BaseActivity<LiveActivityProgrammelistBinding, LiveProgrammeListViewModel> {

    private String newsId;
    /**
     * 获取contentView
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_activity_programmelist;
    }

    /**
     * 获取ViewModel
     */
    @Override
    public LiveProgrammeListViewModel initViewModel() {
        return ViewModelProviders.of(this, LiveViewModelFactory.getInstance(getApplication())).get(LiveProgrammeListViewModel.class);
    }

    /**
     * 绑定数据
     */
    @Override
    public void initViewObservable() {

        viewModel.liveTpyeEvent.observe( this, new Observer<List<LiveTypeBean>>() {
            @Override
            public void onChanged(List<LiveTypeBean> tpyeList) {

                // Tabs are appended to whatever the layout already holds. Example: types [A, B, C]
                // give three tabs, with A styled as selected; a single type still gets its tab,
                // but the bar is hidden below.
                for(int i=0;i<tpyeList.size();i++){
                    TabLayout.Tab tab = binding.tab.newTab();

                    tab.setCustomView(getTabView(tpyeList,i));
                    tab.setTag(tpyeList.get(i));
                    binding.tab.addTab(tab);

                }
                // The bar is visible only when there are more than one type to choose from.
                if(tpyeList.size()>1){
                    binding.tab.setVisibility(View.VISIBLE);
                }else{
                    binding.tab.setVisibility(View.GONE);

                }

            }
        });

        //下拉刷新完成
        viewModel.refreshEvent.observe( this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                binding.swipe.setRefreshing(isRefresh);
            }
        });
        //上拉加载完成
        viewModel.loadingMoreEvent.observe( this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoadMore) {
                binding.swipe.setLoadingMore(isLoadMore);
            }
        });
    }

    /**
     * 绑定VariableId
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 导测数据
     */
    @Override
    public void initData() {
        newsId = this.getIntent().getStringExtra("news_id");
        viewModel.getLiveProgDetail(newsId);
        viewModel.getLiveTVTypes(newsId);

        // If the types arrive after this runs, adding the first tab to the empty layout makes
        // TabLayout select it, which fires onTabSelected and loads that type's list without a tap.
        binding.tab.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * 初始化参数信息
     */
    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this,true);
    }

    /**
     * Builds the title view for one tab. Position 0 gets the selected style from the start because
     * TabLayout selects the first tab added to an empty layout; the listener restyles titles on
     * later changes. Inflating with a null parent drops the root's layout parameters.
     */
    public View getTabView(List<LiveTypeBean> tpyeList, int position) {
        LiveTypeBean liveTypeBean = tpyeList.get(position);
        View v = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout_text, null);
        TextView tv = (TextView) v.findViewById(R.id.tvTitle);

        if (position == 0) {
            //textview动态设置加粗;
            tv.setText(liveTypeBean.getClassName());
            tv.setTextColor(Color.parseColor("#000000"));
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tv.setText(liveTypeBean.getClassName());
            tv.setTypeface(Typeface.DEFAULT);
            tv.setTextColor(Color.parseColor("#999999"));
        }

        return v;
    }

    private  TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tag was set to the type bean when the tab was created, so this cast holds for
            // every tab added above.
            LiveTypeBean typeBean = (LiveTypeBean) tab.getTag();
            viewModel.currentClassId.set(typeBean.getClassId());

            TextView tabSelect = tab.getCustomView().findViewById(R.id.tvTitle);
            tabSelect.setTypeface(Typeface.DEFAULT_BOLD);
            tabSelect.setTextColor(Color.parseColor("#000000"));

            viewModel.getLiveProgrameChildList(true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            TextView tabSelect = tab.getCustomView().findViewById(R.id.tvTitle);
            tabSelect.setTextColor(Color.parseColor("#999999"));
            tabSelect.setTypeface(Typeface.DEFAULT);
        }

        // Tapping the tab that is already selected does nothing, so it triggers no reload.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };
}
