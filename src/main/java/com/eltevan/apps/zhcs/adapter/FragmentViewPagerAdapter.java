package com.eltevan.apps.zhcs.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * 频道页的 Fragment 分页适配器：创建时即设给 viewPager，并把翻页结果通过 OnExtraPageChangeListener 转告页面（用来同步标签栏）。
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    private final ArrayList<Fragment> fragments;
    private OnExtraPageChangeListener onExtraPageChangeListener;
    private boolean replaced;

    public interface OnExtraPageChangeListener {
        void onExtraPageSelected(int position);
    }

    public FragmentViewPagerAdapter(FragmentManager fragmentManager, ViewPager viewPager, ArrayList<Fragment> fragments) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        if (viewPager.getAdapter() instanceof FragmentViewPagerAdapter) {
            FragmentViewPagerAdapter old = (FragmentViewPagerAdapter) viewPager.getAdapter();
            viewPager.removeOnPageChangeListener(old);
            old.replaced = true;
        }
        viewPager.setAdapter(this);
        viewPager.addOnPageChangeListener(this);
    }

    public void setOnExtraPageChangeListener(OnExtraPageChangeListener listener) {
        this.onExtraPageChangeListener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /** Each fragment's own id, so a new adapter on the same pager and manager shows its new fragments, not those tagged by position before. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    /** A page left behind keeps its fragment and its view, which hold its list and paging cursor (NewsBase). */
    @Override
    public void destroyItem(android.view.ViewGroup container, int position, Object object) {
        if (replaced) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (onExtraPageChangeListener != null) {
            onExtraPageChangeListener.onExtraPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
