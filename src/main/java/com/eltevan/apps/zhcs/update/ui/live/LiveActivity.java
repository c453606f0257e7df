/*
 * Shows a two-page ViewPager, a SiteFragment and then a TvFragment, under a TabLayout whose tabs
 * use a custom title view. Two header icons open the create-news screen and the search screen.
 * onCreate inflates the layout and binds the views before initView runs, because initView uses vp
 * and mTabLayout. initView attaches the pager adapter, links the tabs to the pager and then gives
 * each tab its custom view. After that, the tab listener restyles the titles as the selection
 * moves: bold and larger when selected, normal and smaller when not.
 */
package com.eltevan.apps.zhcs.update.ui.live;

import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.google.android.material.tabs.TabLayout;
import com.eltevan.apps.zhcs.update.ui.live.site.SiteFragment;
import com.eltevan.apps.zhcs.update.ui.live.tv.TvFragment;
import com.eltevan.apps.zhcs.update.ui.me.createnews.CreateNewsActivity;
import com.eltevan.apps.zhcs.update.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class LiveActivity extends ActBase implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.iv_baoLiao)
    ImageView ivBaoLiao;
    @BindView(R.id.tl)
    TabLayout mTabLayout;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Reassigned on every styling pass; it holds only the most recent tab's title view and nothing
     * reads it back.
     */
    private ViewHolder holder;
    /**
     * Page order sets tab order: index 0 is the site page and index 1 the TV page, in step with
     * the title list built in initView.
     */
    private List<Fragment> array_fragment = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity);
        // Binding must come before initView, which dereferences vp and mTabLayout; until bind runs
        // they are null.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void initView() {
        List<String> array_title = new ArrayList<>();
        array_title.add("现场");
        array_title.add("电视电台");
        SiteFragment siteFragment = SiteFragment.newInstance();
        TvFragment tvFragment = new TvFragment();
        array_fragment.add(siteFragment);
        array_fragment.add(tvFragment);
        vp.setAdapter(new MarketViewpageAdapter(array_fragment, getSupportFragmentManager(),array_title));
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom tab
        // views can only be set after this call.
        mTabLayout.setupWithViewPager(vp);
        setTabView(array_title);
        mTabLayout.setOnTabSelectedListener(this);
    }

    /**
     * Gives every tab the custom item layout and its title. getTabAt finds a tab for each index
     * because the title count equals the page count the adapter reports. Only tab 0 starts
     * selected, bold and at sp_18, which matches the pager's initial page 0.
     */
    private void setTabView(List<String> array_title) {
        holder = null;
        for (int i = 0; i < array_title.size(); i++) {
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.live_tablayout_item);
            holder = new ViewHolder(tabAt.getCustomView());
            holder.tv_title.setText(array_title.get(i));
            if (i == 0) {
                holder.tv_title.setSelected(true);
                holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // The dimension is read in pixels and applied with COMPLEX_UNIT_PX, so it is not
                // scaled a second time.
                holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_18));
            }
        }
    }

    /**
     * Both icons share this handler; the view id picks the target screen, and toActivity receives
     * null extras and false for each.
     */
    @OnClick({R.id.iv_baoLiao, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_baoLiao://爆料

                toActivity(CreateNewsActivity.class, null, false);
                break;
            case R.id.iv_search:
                toActivity(SearchActivity.class, null, false);
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Wraps the tab's custom view to reach its title, then applies the same selected style
        // that setTabView gives tab 0 at startup.
        holder = new ViewHolder(tab.getCustomView());
        holder.tv_title.setSelected(true);
        holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_18));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Undoes onTabSelected: normal weight and the smaller sp_16 size.
        holder = new ViewHolder(tab.getCustomView());
        holder.tv_title.setSelected(false);
        holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_16));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Finds the title TextView, id tv_name, inside a tab's custom view.
     */
    class ViewHolder {
        TextView tv_title;

        public ViewHolder(View view) {
            tv_title = view.findViewById(R.id.tv_name);
        }
    }

    protected void initData() {

    }


}
