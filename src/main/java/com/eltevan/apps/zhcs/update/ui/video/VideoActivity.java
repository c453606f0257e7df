/*
 * Shows a tabbed video screen whose tabs come from a server request. onCreate binds the views and
 * gets the video manager, then requestData asks for the children of one channel. handleData turns
 * each returned entry into a tab title and a VideoListFragment, connects them to the ViewPager and
 * TabLayout, and styles the tabs. Tab changes, pausing and back presses all go through the one
 * VideoViewManager, so playback is released when the visible list changes or the screen leaves the
 * foreground.
 */
package com.eltevan.apps.zhcs.update.ui.video;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.channel.MyChannelBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.google.android.material.tabs.TabLayout;
import com.eltevan.apps.zhcs.update.ui.live.MarketViewpageAdapter;
import com.eltevan.apps.zhcs.update.ui.me.createnews.CreateNewsActivity;
import com.eltevan.apps.zhcs.update.ui.search.SearchActivity;
import com.eltevan.apps.zhcs.update.ui.video.videolist.VideoListFragment;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class VideoActivity extends ActBase implements TabLayout.OnTabSelectedListener, AsyncDataLoading.ICallBackData, ViewPager.OnPageChangeListener {

    @BindView(R.id.tl)
    TabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.iv_baoLiao)
    ImageView ivBaoLiao;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Filled only by handleData, in the same order as the tab titles, so fragment i belongs to tab
     * i.
     */
    private List<Fragment> array_fragment = new ArrayList<>();
    /**
     * Obtained once in onCreate; every release and back-press check uses this one instance.
     */
    private VideoViewManager mVideoViewManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_activity);
        // Binding must come before initData, because handleData later uses mTabLayout and vp.
        ButterKnife.bind(this);
        // Set before initData so the manager exists before any tab callback can call release on
        // it.
        mVideoViewManager = VideoViewManager.instance();
        initView();
        initData();
    }

    protected void initView() {

    }

    protected void initData() {
        requestData();
    }

    /**
     * 获取频道子集
     */
    private void requestData() {
        // The GET runs asynchronously. Its result is parsed as MyChannelBean and handed to
        // handleData with what set to 1, after this method has returned.
        AsyncDataLoading mData = new AsyncDataLoading();
        mData.setCallBack(mContext, this, Api.URL_ChannelChildren, Api.REQUEST_GET, MyChannelBean.class, 1);
        List<NameValuePair> mPairs = new ArrayList<>();
        mPairs.add(new BasicNameValuePair("channel_id", Api.A00000000050222));
        mData.execute(mPairs);
    }

    /**
     * Must be called after setupWithViewPager, so that tab i exists for each title; a title list
     * longer than the tab count yields a null tab and a crash. Only tab 0 is marked selected and
     * bold here, because the selection listener is added afterwards and does not style it.
     */
    private void setTabView(List<String> titles) {
        holder = null;
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            // Each tab gets the custom layout, and holder then wraps that layout's tv_name text
            // view.
            tab.setCustomView(R.layout.live_tablayout_item);
            holder = new ViewHolder(tab.getCustomView());
            holder.tv_title.setText(titles.get(i));
            if (i == 0) {
                holder.tv_title.setSelected(true);
                holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Switching tabs stops the video playing in the previous list before the new title is
        // highlighted.
        mVideoViewManager.release();
        holder = new ViewHolder(tab.getCustomView());
        holder.tv_title.setSelected(true);
        holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // getDimensionPixelOffset returns pixels, hence COMPLEX_UNIT_PX. Selected titles use sp_18
        // and unselected titles use sp_16.
        holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_18));
    }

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

    @OnClick({R.id.iv_baoLiao, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_baoLiao:
                toActivity(CreateNewsActivity.class, null, false);
                break;
            case R.id.iv_search://搜索
                toActivity(SearchActivity.class, null, false);
                break;
        }
    }

    /**
     * Status 1 marks success. Any other status, or a null or empty root, leaves the screen with no
     * tabs.
     */
    @Override
    public void handleData(Message msg, Object obj, int what) {
        MyChannelBean bean = (MyChannelBean) obj;
        if (bean.getStatus() == 1) {//请求成功
            if (bean.getRoot() != null && bean.getRoot().size() > 0) {
                List<String> array_texts = new ArrayList<>();
                for (int i = 0; i < bean.getRoot().size(); i++) {
                    array_texts.add(bean.getRoot().get(i).getAA0202());
                    // Entry i yields title i from getAA0202 and a fragment built from getAA0201,
                    // which keeps titles and pages aligned.
                    VideoListFragment mFragment = VideoListFragment.newInstance(bean.getRoot().get(i).getAA0201());
                    array_fragment.add(mFragment);
                }
                MarketViewpageAdapter adpter = new MarketViewpageAdapter(array_fragment, getSupportFragmentManager(), array_texts);
                vp.setAdapter(adpter);
                // Creates one tab per adapter page, using the titles held by the adapter.
                mTabLayout.setupWithViewPager(vp);
                setTabView(array_texts);
                // Added only after setTabView, so styling during setup does not go through
                // onTabSelected.
                mTabLayout.addOnTabSelectedListener(this);
                // Relies on the TabLayout's first child being the LinearLayout that holds the tab
                // views; the cast fails otherwise. Dividers are drawn only between tabs, inset by
                // 35 px.
                LinearLayout tabStrip = (LinearLayout) mTabLayout.getChildAt(0);
                tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                tabStrip.setDividerPadding(35);
                tabStrip.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.video_divider_tablayout));
            }
        }
    }

    class ViewHolder {
        TextView tv_title;

        public ViewHolder(View view) {
            tv_title = (TextView) view.findViewById(R.id.tv_name);
        }
    }

    /**
     * A scratch holder that setTabView and the tab callbacks overwrite on every call; it keeps
     * nothing between calls.
     */
    private ViewHolder holder;

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Releases playback on a page change, as tab selection does.
        mVideoViewManager.release();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the activity leaves the foreground.
        mVideoViewManager.release();
    }

    @Override
    public void onBackPressed() {
        // The manager gets the back press first, and the activity closes only when the manager
        // reports that it did not handle it.
        if (!mVideoViewManager.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
