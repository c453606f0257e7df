/*
 * Hosts a three-tab pager of ActPoliceBusinessItem fragments linked to a TabPageIndicator. The
 * screen title comes from the "title" intent extra and is also reported as a TCAgent event. The
 * "from" extra decides which tab is selected first. Each fragment learns its tab from the "arg"
 * argument.
 */
package com.eltevan.apps.zhcs.police;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.eltevan.apps.view.indicator.TabPageIndicator;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.tendcloud.tenddata.TCAgent;

public class ActPoliceBusiness extends ActBase {

    /**
     * Static handle to the live screen for other code. onDestroy clears it only if it still points
     * to this instance.
     */
    public static ActPoliceBusiness instance = null;
    private String comefrom = "";
    private TabPageIndicator indicator;
    private TabPageIndicatorAdapter indicatorAdapter;
    private ViewPager pager;
    /**
     * The tab labels. Their order fixes the positions passed as "arg" and logged in getItem, and
     * the array length is the page count.
     */
    private final static String titlearr[] = {"推荐业务", "各支队业务","我的业务"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = LayoutInflater.from(this).inflate(R.layout.act_police_business, null,
                false);
        setContentView(v);
        String name = getIntent().getStringExtra("title");
        initTitle(false, false, name, this, "", 0);
        instance = this;
        TCAgent.onEvent(this, name);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            comefrom = b.getString("from");
        }

        initview();
        initTab();
    }

    private void initview() {
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        pager = (ViewPager) findViewById(R.id.indicator_pager);
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        // The check keeps a newer instance from being cleared when an older one is destroyed
        // later.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void initTab() {
        indicatorAdapter = new TabPageIndicatorAdapter(getSupportFragmentManager());
        pager.setAdapter(indicatorAdapter);
        indicator.setViewPager(pager);
        int tabindex = 0;
        // Arriving with from = "actpolicebusinessdetail" opens the third tab (index 2). Resetting
        // comefrom makes any later initTab call fall back to tab 0.
        if ("actpolicebusinessdetail".equals(comefrom)) {
            tabindex = 2;
            comefrom = "";
        }
        indicator.setCurrentItem(tabindex);

    }

    class TabPageIndicatorAdapter extends FragmentPagerAdapter {
        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    TCAgent.onEvent(ActPoliceBusiness.this, "网上办事", "推荐业务");
                    break;
                case 1:
                    TCAgent.onEvent(ActPoliceBusiness.this, "网上办事", "各支队业务");
                    break;
                case 2:
                    TCAgent.onEvent(ActPoliceBusiness.this, "网上办事", "我的业务");
                    break;
            }
            // Each page is a new ActPoliceBusinessItem that shares the indicator. Its "arg"
            // argument is the tab position, 0 to 2.
            Fragment fragment = new ActPoliceBusinessItem(indicator);
            Bundle args = new Bundle();
            args.putInt("arg", position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titlearr[position];
        }

        @Override
        public int getCount() {
            return titlearr.length;
        }
    }

    /**
     * Maps message 6 to showing the loading dialog and message 7 to hiding it.
     */
    private Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6:
                    ActPoliceBusiness.this.showLoading(ActPoliceBusiness.this,
                            "\u8bf7\u7a0d\u5019");
                    break;
                case 7:
                    ActPoliceBusiness.this.hideLoading();
                    break;

            }
        }
    };

}
