/*
 * Feeds a ViewPager with one fragment per news channel, keeping titleList and fragmentList as
 * parallel lists where index i of each refers to the same channel. Every mutator edits both lists
 * together and then calls notifyDataSetChanged. Because getItemPosition always answers
 * POSITION_NONE, each such call makes the pager drop and re-request all current pages. Titles come
 * from the channel's column name.
 */
package com.eltevan.apps.module.news.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.eltevan.apps.module.news.beans.NewsChannelBean;
import com.eltevan.apps.module.news.view.fragment.NewsNormalFragment;
import com.eltevan.apps.module.news.view.fragment.NewsPagerFragment;
import com.eltevan.apps.module.news.view.fragment.NewsVideoFragment;
import com.eltevan.apps.module.res.beans.ColumnBean;

import java.util.ArrayList;
import java.util.List;

public class NewsFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<NewsChannelBean> titleList = new ArrayList<>();

    public NewsFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position).getColumnBean().getColumnName();
    }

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
     * Replaces the whole set rather than appending. The fragment kind follows the column type, so
     * types "2", "11", "5" give a video fragment, a pager fragment opened on the column's skip
     * URL, then a normal fragment.
     */
    public void addItems(List<NewsChannelBean> listTitle) {
        titleList.clear();
        fragmentList.clear();
        titleList.addAll(listTitle);
        for (NewsChannelBean bean : listTitle) {
            if (TextUtils.equals("2", bean.getColumnBean().getColumnType())) { //视频
                fragmentList.add(NewsVideoFragment.newInstance(bean));
            } else if (TextUtils.equals("11", bean.getColumnBean().getColumnType())) { //24h，跳指定路径
                fragmentList.add(NewsPagerFragment.newInstance(bean.getColumnBean().getSkipUrl()));
            } else {
                fragmentList.add(NewsNormalFragment.newInstance(bean));
            }
        }
        notifyDataSetChanged();
    }

    public void addItem(NewsChannelBean bean) {
        titleList.add(bean);
        fragmentList.add(NewsNormalFragment.newInstance(bean));
        notifyDataSetChanged();
    }

    /**
     * Changes nothing when beans is null or no channel's column equals it; otherwise only the
     * first match is removed, at the same index in both lists.
     */
    public void remove(ColumnBean beans) {
        // titleList holds channel wrappers, so look up the channel by its column
        int pos = -1;
        for (int i = 0; i < titleList.size(); i++) {
            if (beans != null && beans.equals(titleList.get(i).getColumnBean())) {
                pos = i;
                break;
            }
        }
        if (pos < 0) {
            return;
        }
        titleList.remove(pos);
        fragmentList.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // NewsChannelBean does not override hashCode, so this is the instance's identity hash.
        // FragmentPagerAdapter tags cached fragments with this id, so a new bean for the same
        // channel gets a new fragment.
        int id = titleList.get(position).hashCode();
        return id;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
