/*
 * Feeds a ViewPager with two pages, the live picture-and-text page and the comment page, both
 * built once in the constructor. The length of titles sets the page count. Page 0 gets the
 * caller's bundle itself. Page 1 gets the bottom comment bar view and a new bundle with only
 * "isVideo", "newsId" and "newsItem" copied over.
 */
package com.eltevan.apps.zhcs.news.tuwen;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.View;

import java.util.ArrayList;

/**
 * 图文直播ViewPage调度
 */
public class MainTabFragmentAdapter extends FragmentStatePagerAdapter {

    public ArrayList<Fragment> fragments;
    /**
     * Index 0 becomes ActTuWenFragment and every later index becomes ActCommentFragment, so adding
     * a title adds a comment page.
     */
    private String[] titles = new String[]{
            "图文直播",
            "我要评论"};

    public Context mContext;
    //参数
    private Bundle bundle;
    //底部评论栏View
    private View comment_layout;

    public MainTabFragmentAdapter(FragmentManager fm, Context context, Bundle bundle, View comment_layout) {
        super(fm);
        mContext = context;
        this.bundle = bundle;
        this.comment_layout = comment_layout;
        initFragments();
    }

    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instances built in initFragments rather than creating new ones.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    private void initFragments() {
        fragments = new ArrayList<Fragment>();
        for (int i = 0; i < titles.length; i++) {
            Fragment mfragment = null;
            if (i == 0) {
                mfragment = new ActTuWenFragment();
                // The same bundle object is passed on, not a copy.
                mfragment.setArguments(bundle);
            } else {
                mfragment = new ActCommentFragment();
                ((ActCommentFragment) mfragment).setmView(comment_layout);
                // This local hides the field. When the field is null the bundle stays empty, so
                // the comment fragment keeps its defaults.
                Bundle bundle = new Bundle();
                if (this.bundle != null) {
                    bundle.putBoolean("isVideo", this.bundle.getBoolean("isVideo"));
                    bundle.putString("newsId", this.bundle.getString("newsId"));
                    bundle.putSerializable("newsItem", this.bundle.getSerializable("newsItem"));
                }
                mfragment.setArguments(bundle);
            }
            fragments.add(mfragment);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
