/*
 * Hosts two tabs in a ViewPager tied to a TabLayout: position 0 is the ActCgsYewu business list
 * and position 1 is ActYWList. onCreate inflates the layout, sets the title, records a TCAgent
 * event, registers the activity with MyActApplicationLike and then wires up the pager. The back
 * icon only finishes the activity.
 */
package com.eltevan.apps.zhcs.cgs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.base.LazyLoadFragment;
import com.tendcloud.tenddata.TCAgent;

/**
 * 车管所
 */
public class ActCheguansuo extends ActBase{
    private ViewPager pager;
    TabLayout indicator = null;
    RadioButton rbtnYewu,rbtnXuZhi,rbtnYibanli;
    /**
     * The length of this array sets both the page count and the tab labels, and each index needs a
     * matching case in getItem.
     */
    private static final String[] titlearr = new String[] {"办理申请","已办业务"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater mInflater = LayoutInflater.from(this);
        View v = mInflater.inflate(R.layout.act_cheguansuo, null, false);
        setContentView(v);
        initTitle(false,false, getResources().getString(R.string.msg_cgs_title),
                this, "", 0);
        TCAgent.onEvent(this, "车管所业务");
        MyActApplicationLike.getInstance().addActivity(this);

        // These lookups must come after setContentView, and initTabPageIndicator depends on both
        // views.
        indicator = (TabLayout) findViewById(R.id.cgs_detail_indicator);
        pager = (ViewPager) findViewById(R.id.cgs_detail_viewpager);
        iv_Backup.setOnClickListener(btnClickListener);
        initTabPageIndicator();
    }
    private void initTabPageIndicator() {
        TabPageIndicatorAdapter adapter = new TabPageIndicatorAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // 将ViewPager与TabLayout 绑定在一起
        indicator.setupWithViewPager(pager);
        // Set the number of pages that should be retained to either side of the current page
        // in the view hierarchy in an idle state. Pages beyond this limit will be recreated from the adapter when needed.
        pager.setOffscreenPageLimit(adapter.getCount());
        // The offscreen limit equals the page count, so once the two fragments are created they
        // stay in place and switching tabs does not rebuild them.
        pager.setCurrentItem(0);
    }

    class TabPageIndicatorAdapter extends FragmentStatePagerAdapter {
        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 or 1 returns null; getCount keeps positions within that
            // range.
            LazyLoadFragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new ActCgsYewu();
                    break;
                case 1:
                    fragment = new ActYWList();
                    break;

                default:
                    break;
            }
            return fragment;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside the array for any non-negative position.
            return titlearr[position % titlearr.length];
        }
        @Override
        public int getCount() {
            return titlearr.length;
        }
    }

    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
}
