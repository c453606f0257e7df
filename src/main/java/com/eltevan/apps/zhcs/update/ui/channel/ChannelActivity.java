/*
 * Hosts a tab bar over a ViewPager of channel pages. initData builds the pages from the channel
 * list cached by SP_customChannel. When the cache is empty it requests the list from
 * Api.URL_ChannelChildren, and handleData caches the reply and builds the pages. The channel whose
 * id equals Api.A00000000050204 gets an AskFragment and every other channel a
 * GovernmentAffairsFragment. Returning from any started activity reruns initData. The shared
 * VideoViewManager is released on page change, tab selection, pause and destroy so video stops.
 */
package com.eltevan.apps.zhcs.update.ui.channel;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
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
import com.eltevan.apps.zhcs.update.sp.SP_customChannel;
import com.eltevan.apps.zhcs.update.ui.channel.ask.AskFragment;
import com.eltevan.apps.zhcs.update.ui.channel.governmentaffairs.GovernmentAffairsFragment;
import com.eltevan.apps.zhcs.update.ui.channel.mychannel.MyChannelActivity;
import com.google.android.material.tabs.TabLayout;
import com.eltevan.apps.zhcs.update.ui.live.MarketViewpageAdapter;
import com.eltevan.apps.zhcs.update.ui.me.createnews.CreateNewsActivity;
import com.eltevan.apps.zhcs.update.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ChannelActivity extends ActBase implements TabLayout.OnTabSelectedListener, AsyncDataLoading.ICallBackData {
    @BindView(R.id.iv_baoLiao)
    ImageView ivBaoLiao;
    @BindView(R.id.tl)
    TabLayout mTabLayout;
    @BindView(R.id.iv_allChannel)
    ImageView ivAllChannel;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Scratch wrapper reassigned on every tab callback; it holds no lasting state.
     */
    private ViewHolder holder;
    /**
     * initData replaces this adapter, while handleData refills it in place through setData.
     */
    private MarketViewpageAdapter adapter;
    /**
     * The same list instance is handed to the adapter, and initData clears it before each rebuild.
     */
    private List<Fragment> array_fragment = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.channel1_activity);
        // Views must be bound before initView uses vp and mTabLayout.
        ButterKnife.bind(this);
        // Assigned before initView so the page listener and tab callbacks find a manager.
        mVideoViewManager=VideoViewManager.instance();
        initView();
        initData();
    }


    protected void initView() {
        // Keeps one page on each side of the current one alive.
        vp.setOffscreenPageLimit(1);
        // Empty adapter until data arrives; the network path later fills this same instance.
        adapter = new MarketViewpageAdapter(array_fragment, getSupportFragmentManager(), new ArrayList<String>());
        vp.setAdapter(adapter);
        mTabLayout.setupWithViewPager(vp);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Any swipe to another page stops the playing video.
                mVideoViewManager.release();
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    protected void initData() {
        List<MyChannelBean.RootBean> names = SP_customChannel.getInstance(mContext).getNames();
        // Without this clear, a rerun from onActivityResult would append a second set of pages.
        array_fragment.clear();
        if (names != null && names.size() > 0) {
            List<String> list_title = new ArrayList<>();
            for (int i = 0; i < names.size(); i++) {
                MyChannelBean.RootBean rootBean = names.get(i);
                list_title.add(rootBean.getAA0202());
                if (rootBean.getAA0201().equals(Api.A00000000050204)) {
                    AskFragment fragment = AskFragment.newInstance();
                    array_fragment.add(fragment);
                } else {
                    GovernmentAffairsFragment fragment = GovernmentAffairsFragment.newInstance(rootBean.getAA0201(), rootBean.getAA0202());
                    array_fragment.add(fragment);
                }
            }
            // A fresh adapter and setupWithViewPager recreate the tabs for the new titles.
            adapter = new MarketViewpageAdapter(array_fragment, getSupportFragmentManager(), list_title);
            vp.setAdapter(adapter);
            //绑定ViewPager
            mTabLayout.setupWithViewPager(vp);
            mTabLayout.addOnTabSelectedListener(this);
            // setTabView then gives this tab its custom view, and the direct onTabReselected call
            // styles tab 0 as selected without releasing video.
            TabLayout.Tab tab = mTabLayout.getTabAt(0);
            setTabView(list_title);
            vp.setCurrentItem(0);
            onTabReselected(tab);
        } else {
            // An empty cache falls back to the network, and handleData finishes the build.
            requestData();
        }

    }

    private VideoViewManager mVideoViewManager;
    private void requestData() {
        // GET with request code 1, parsed into MyChannelBean; the reply arrives in handleData.
        AsyncDataLoading mAsyncDataLoading = new AsyncDataLoading<>();
        mAsyncDataLoading.setCallBack(mContext, this, Api.URL_ChannelChildren, Api.REQUEST_GET, MyChannelBean.class, 1, false);
        List<NameValuePair> params = new ArrayList<>();
        // Asks for the children of the parent channel id Api.A00000000050200.
        params.add(new BasicNameValuePair("channel_id", Api.A00000000050200));
        mAsyncDataLoading.execute(params);
    }

    @OnClick({R.id.iv_baoLiao, R.id.iv_allChannel, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_baoLiao:
                // 报料
               toActivity(CreateNewsActivity.class,null,false);
                break;
            case R.id.iv_allChannel:
                // 全部频道
                toActivityForResult(MyChannelActivity.class, null,false , 12*101);
                break;
            case R.id.iv_search:
                // 搜索
                toActivity(SearchActivity.class,null,false);
                break;
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        try {
            Log.i("lvontabselected", "aaaaaaaaaaa");
            holder = new ViewHolder(tab.getCustomView());
            holder.tv_title.setSelected(true);
            holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_18));
            mVideoViewManager.release();
        } catch (Exception e) {
            Log.i("lvontabselected", "eeeeeee");
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        try {
            Log.i("ontabunselected", "aaaaaaaaaaa");
            holder = new ViewHolder(tab.getCustomView());
            holder.tv_title.setSelected(false);
            holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_16));
        } catch (Exception e) {
            Log.i("lvontabselected", "cccccccc");
        }

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        try {
            Log.i("lvontabselected", "aaaaaaaaaaa");
            holder = new ViewHolder(tab.getCustomView());
            holder.tv_title.setSelected(true);
            holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_18));
        } catch (Exception e) {
            Log.i("lvontabselected", "eeeeeee");
        }
    }

    @Override
    public void handleData(Message msg, Object obj, final int requestCode) {
        MyChannelBean bean = (MyChannelBean) obj;
        // Only status 1 is handled. An empty root returns early and leaves the pager with no
        // pages.
        if (bean.getStatus() == 1) {
            if (bean.getRoot() == null || bean.getRoot().size() <= 0) {
                return;
            }
            // Caching the reply lets the next initData skip the request.
            SP_customChannel.getInstance(this).update(bean.getRoot());
            List<String> list_title = new ArrayList<>();
            for (int i = 0; i < bean.getRoot().size(); i++) {
                Log.e("----------", bean.getRoot().get(i).getAA0202());
                //添加Tab选项卡
                list_title.add(bean.getRoot().get(i).getAA0202());

                //添加页面
                if (bean.getRoot().get(i).getAA0201().equals(Api.A00000000050204)) {
                    AskFragment fragment = AskFragment.newInstance();
                    // array_fragment is empty here, since initData cleared it just before
                    // requestData.
                    array_fragment.add(fragment);
                } else {
                    GovernmentAffairsFragment fragment = GovernmentAffairsFragment.newInstance(bean.getRoot().get(i).getAA0201(), bean.getRoot().get(i).getAA0202());
                    array_fragment.add(fragment);
                }
            }
            adapter.setData(array_fragment, getSupportFragmentManager(), list_title);
            // Needs a tab for every title, because setTabView dereferences getTabAt(i) for each
            // one.
            setTabView(list_title);
            //将tablayout添加上监听事件
            mTabLayout.addOnTabSelectedListener(ChannelActivity.this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("lvonresume", "aaaaaaaaaaa");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("lvonactivityresult", "aaaaaaaaaaa");
        initData();
    }

    /**
     * Gives each tab the custom layout with its title; only tab 0 gets the selected style, and the
     * rest keep the layout's defaults.
     */
    private void setTabView(List<String> list_title) {
        holder = null;
        for (int i = 0; i < list_title.size(); i++) {
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.channel_tablayout_item);
            holder = new ViewHolder(tabAt.getCustomView());
            holder.tv_title.setText(list_title.get(i));
            if (i == 0) {
                holder.tv_title.setSelected(true);
                holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_18));
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        mVideoViewManager.release();
    }

    @Override
    public void onBackPressed() {
        // The activity handles back only when the video manager does not consume it.
        if (!mVideoViewManager.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoViewManager.release();
    }

    /**
     * Wraps the tv_name text inside a tab's custom view.
     */
    class ViewHolder {
        TextView tv_title;
        public ViewHolder(View v) {
            tv_title = (TextView) v.findViewById(R.id.tv_name);
        }
    }
}
