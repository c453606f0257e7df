/*
 * Hosts a home screen of three tab pages in a ViewPager linked to a TabLayout, plus two header
 * icons that open the news-creation and search screens. onCreate binds the views through
 * ButterKnife before initView builds the pages, tabs and tab styling, and initData then starts a
 * sub-channel request. Each tab carries a custom title view. The selection callbacks restyle that
 * title: bold at the sp_18 size when selected, normal at sp_16 otherwise. The shared holder field
 * is reused for each lookup.
 */
package com.eltevan.apps.zhcs.update.ui.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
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
import com.eltevan.apps.zhcs.update.bean.channel.MyChannelBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.ui.home.learn.LearnFragment;
import com.eltevan.apps.zhcs.update.ui.home.recommend.RecommendFragment;
import com.google.android.material.tabs.TabLayout;
import com.eltevan.apps.zhcs.update.ui.home.work.WorkFragment;
import com.eltevan.apps.zhcs.update.ui.live.MarketViewpageAdapter;
import com.eltevan.apps.zhcs.update.ui.me.createnews.CreateNewsActivity;
import com.eltevan.apps.zhcs.update.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class HomeActivity extends ActBase implements TabLayout.OnTabSelectedListener,
        AsyncDataLoading.ICallBackData {
    @BindView(R.id.iv_baoLiao)
    ImageView ivBaoLiao;
    @BindView(R.id.tl)
    TabLayout mTabLayout;

    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Filled in the same order as the titles list in initView, and both lists go to the adapter
     * together, so index i pairs a fragment with the title at index i.
     */
    private List<Fragment> array_fragment = new ArrayList<Fragment>();
    private ViewHolder holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        // Binding must run before initView, which dereferences the bound vp and mTabLayout fields.
        ButterKnife.bind(this);

        initView();
        initData();

    }

    protected void initView() {
        List<String> titles = new ArrayList<>();
        titles.add("学习");
        titles.add("推荐");
        titles.add("办事");


        LearnFragment learnFragment = LearnFragment.newInstance();
        RecommendFragment recommendFragment = RecommendFragment.newInstance();
        WorkFragment workFragment = WorkFragment.newInstance();


        array_fragment.add(learnFragment);
        array_fragment.add(recommendFragment);
        array_fragment.add(workFragment);
        // Keeps one page on each side of the current one alive, so with three pages and the middle
        // one current, all three stay created.
        vp.setOffscreenPageLimit(1);

        vp.setAdapter(new MarketViewpageAdapter(array_fragment, getSupportFragmentManager(), titles));
        // setupWithViewPager rebuilds the tabs from the pager's adapter, so it has to come before
        // setTabView, which fetches those tabs by index.
        mTabLayout.setupWithViewPager(vp);

        setTabView(titles);

        mTabLayout.setOnTabSelectedListener(this);
        // Opens on the middle page without animation. The listener is already installed, so this
        // selection change can reach onTabSelected and onTabUnselected and move the bold style off
        // the first tab that setTabView styled.
        vp.setCurrentItem(1, false);
    }

    protected void initData() {

        requestData();

    }

    /**
     * Requests the children of a fixed channel under request code 1; the reply comes back through
     * handleData.
     */
    private void requestData() {
        //频道子频道列表（获取频道下所有子频道）
        AsyncDataLoading<MyChannelBean> dataLoading = new AsyncDataLoading<>();
        dataLoading.setCallBack(mContext, this, Api.URL_ChannelChildren, Api.REQUEST_GET, MyChannelBean.class, 1);
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("channel_id", Api.A00000000050200));
        dataLoading.execute(params);
    }


    /**
     * Precondition: the TabLayout already has a tab for every title, since getTabAt returns null
     * past the last tab and the next call on it would throw. Each tab receives its own inflated
     * live_tablayout_item view, whose tv_name text shows the title.
     */
    private void setTabView(List<String> titles) {
        holder = null;
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.live_tablayout_item);
            holder = new ViewHolder(tab.getCustomView());
            holder.tv_title.setText(titles.get(i));
            // Only the first tab starts in the selected style, bold at the sp_18 pixel size; the
            // others keep the layout's default look.
            if (i == 0) {
                holder.tv_title.setSelected(true);
                holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_18));
            }
        }
    }

    /**
     * Both icons share one handler, which picks the screen to open from the clicked view's id.
     */
    @OnClick({R.id.iv_baoLiao, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_baoLiao:
                toActivity(CreateNewsActivity.class, null, false);
                break;
            case R.id.iv_search:
                toActivity(SearchActivity.class, null, false);
                break;
        }
    }

    /**
     * Relies on the custom view that setTabView gave each tab. The size is read as a pixel offset
     * from sp_18 and applied in pixels, so it is not scaled a second time.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        holder = new ViewHolder(tab.getCustomView());
        holder.tv_title.setSelected(true);
        holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_18));
    }

    /**
     * Mirror of onTabSelected: returns the title to the unselected state, with normal weight and
     * the sp_16 size.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        holder = new ViewHolder(tab.getCustomView());
        holder.tv_title.setSelected(false);
        holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_16));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Only looks up the title TextView inside a tab's custom view; a new holder is made on every
     * callback rather than cached on the tab.
     */
    class ViewHolder {
        TextView tv_title;

        public ViewHolder(View view) {
            tv_title = (TextView) view.findViewById(R.id.tv_name);
        }
    }

    @Override
    public void handleData(Message msg, Object obj, int requestCode) {

    }
}
