/*
 * Keeps a pager's tab titles and fragments in two lists built from the same records, so index i in
 * one always matches index i in the other. addItems, remove and clearItems change both lists
 * together and then call notifyDataSetChanged. getItemPosition returns POSITION_NONE, so on every
 * change the pager treats all current pages as gone and asks for them again.
 */
package com.eltevan.apps.module.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.eltevan.apps.module.home.view.fragment.SpecialFragment;
import com.eltevan.apps.module.res.beans.SpecialTabBean;

import java.util.ArrayList;
import java.util.List;

public class VideoViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must keep the same length and order as titleList, because getPageTitle reads titleList with
     * the same positions the pager uses here.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    private List<SpecialTabBean.DataDTO.RecordsDTO> titleList = new ArrayList<>();

    public VideoViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position).getTitle();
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
     * Replaces the contents rather than appending: both lists are cleared first, then one
     * SpecialFragment is made per record, in list order.
     */
    public void addItems(List<SpecialTabBean.DataDTO.RecordsDTO> list) {
        titleList.clear();
        fragmentList.clear();
        titleList.addAll(list);
        for (SpecialTabBean.DataDTO.RecordsDTO titleStr : list) {
            fragmentList.add(SpecialFragment.newInstance(titleStr));
        }
        notifyDataSetChanged();
    }

    public void remove(SpecialTabBean.DataDTO.RecordsDTO titleStr) {
        // indexOf matches by equals. A record not in the list gives -1, and remove(-1) throws
        // IndexOutOfBoundsException before either list changes.
        int position = titleList.indexOf(titleStr);
        titleList.remove(position);
        fragmentList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
    // The id comes from the record's hashCode, not the position, so FragmentPagerAdapter can tell
    // a record's fragment apart from whatever sat at that position before.
    return titleList.get(position).hashCode();
}

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
