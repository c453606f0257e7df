/*
 * Feeds a ViewPager from two lists held in parallel. The fragment at an index is that page's
 * content, and the channel bean at the same index supplies the page's title and its id. The page
 * count comes from fragmentList alone, so titleList must be index-aligned with it and at least as
 * long.
 */
package com.eltevan.apps.module.live.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.eltevan.apps.module.res.beans.LiveChannelBean;

import java.util.List;

public class LiveFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    private List<LiveChannelBean> titleList;

    public LiveFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<LiveChannelBean> titleList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position).getTitle();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * 返回 POSITION_NONE，刷新数据时重新加载所有页面
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public long getItemId(int position) {
        // The id is the channel bean's hashCode, not its index. FragmentPagerAdapter keys its
        // saved fragments by this id, so a page keeps its fragment when channels are reordered.
        // Two beans with equal hashes would share one id.
        return titleList.get(position).hashCode();
    }

}
