/*
 * Backs a ViewPager with one NormalVideoFragment per video channel and uses each channel's column
 * name as its tab title. titleList and fragmentList stay index-aligned: every method that changes
 * one list changes the other at the same position. getItem, getPageTitle and getItemId all read
 * both lists by that position. Returning POSITION_NONE for every page makes the pager drop and
 * rebuild its pages on each notifyDataSetChanged, so reordered or removed channels show up.
 */
package com.eltevan.apps.module.video.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.eltevan.apps.module.res.beans.ColumnBean;
import com.eltevan.apps.module.res.beans.VideoChannelBean;
import com.eltevan.apps.module.video.view.fragment.NormalVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Pages in display order; index i here belongs to the channel at index i of titleList.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<VideoChannelBean> titleList = new ArrayList<>();


    public VideoFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position).getColumnBean().getColumnName();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    public void clearItems() {
        titleList.clear();
        fragmentList.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces all pages with one new fragment per channel, in the given order. The caller gives
     * the tab strip its new titles and then calls notifyDataSetChanged, so the pager's page change
     * reaches a strip that already has a tab for every page.
     */
    public void addItems(List<VideoChannelBean> videoChannelBean) {
        titleList.clear();
        fragmentList.clear();
        titleList.addAll(videoChannelBean);
        for(VideoChannelBean x : videoChannelBean){
            NormalVideoFragment fragment = NormalVideoFragment.newInstance(x.getColumnBean());
            fragmentList.add(fragment);
        }
    }

    /**
     * Finds the first channel whose column equals the given one and removes that index from both
     * lists.
     */
    public void remove(ColumnBean columnBean) {
        int position = -1;
        for (int i = 0; i < titleList.size(); i++) {
            if (columnBean.equals(titleList.get(i).getColumnBean())) {
                position = i;
                break;
            }
        }
        titleList.remove(position);
        fragmentList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter uses this id to tag the fragment it keeps in the FragmentManager,
        // so a page is matched by its channel bean's hash rather than by its position.
        return titleList.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
