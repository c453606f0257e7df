/*
 * Hosts two tabs, TV and radio, in a pager, each a LiveRadioFragment told its tab position. The
 * "sType" extra picks the first tab shown, "1002" giving radio and any other value TV, and the
 * "title" extra labels the header. The back button cancels the notification with id 1 before
 * finishing the activity.
 */
package com.eltevan.apps.zhcs.live;

import android.app.NotificationManager;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.eltevan.apps.view.indicator.TabPageIndicator;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.frament.live.LiveRadioFragment;

import io.vov.vitamio.Vitamio;

/**
 * @ClassName: ActTvAndRadio
 * @Description: 电视和电台
 */
public class ActTvAndRadio extends ActBase implements View.OnClickListener {

    private ViewPager pager = null;

    /**
     * The page titles come from this array and its length sets the page count, so a tab added here
     * also gets a page.
     */
    private final static String[] titlearr = {"电视", "电台"};

    // 标题sType
    private String msgType = null;

    // 界面标题
    private String title = null;

    private TabPageIndicator indicator = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_tv_and_radio);

        // Both extras are required: getExtras must be non-null, and initTab calls equals on
        // msgType.
        msgType = getIntent().getExtras().getString("sType");
        title = getIntent().getExtras().getString("title");

        initTitle(false, false, title, this, "", 0);
        // Back clicks go to onClick, which clears the notification before closing.
        iv_Backup.setOnClickListener(this);

        indicator = (TabPageIndicator) findViewById(R.id.tv_and_radio_indicator);
        pager = (ViewPager) findViewById(R.id.tv_and_radio_indicator_pager);

        initTab();

        Vitamio.isInitialized(getApplicationContext());
    }

    /**
     * @Description: 根据Pager更新显示内容
     */
    private void initTab() {
        TabPageIndicatorAdapter adapter = new TabPageIndicatorAdapter(getSupportFragmentManager());
        int currentItem = 0;
        // "1002" opens the radio tab at index 1; any other value opens TV at index 0.
        if (msgType.equals("1002")) {
            currentItem = 1;
        }
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
        // The tab is chosen only after the indicator is attached to the pager it should move.
        indicator.setCurrentItem(currentItem);
    }

    class TabPageIndicatorAdapter extends FragmentPagerAdapter {
        /**
         * Holds only the fragment made last; getItem replaces it on every call.
         */
        Fragment fragment = null;

        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // 电视（position 0）与电台（1）列表
            fragment = new LiveRadioFragment();
            // The position lets the fragment tell the TV tab (0) from the radio tab (1).
            Bundle args = new Bundle();
            args.putInt("position", position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside the two titles.
            return titlearr[position % titlearr.length];
        }

        @Override
        public int getCount() {
            return titlearr.length;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backup:
                // 清除通知栏的内容
                if (MyActApplicationLike.mContext != null) {
                    // The system notification service is fetched from the application context and
                    // may be null.
                    NotificationManager manager = (NotificationManager) MyActApplicationLike.mContext.getSystemService(NOTIFICATION_SERVICE);//取消通知
                    if (manager != null) {
                        // Cancels the notification posted with id 1, then the activity finishes.
                        manager.cancel(1);
                    }
                }

                finish();
                break;
        }
    }
}
