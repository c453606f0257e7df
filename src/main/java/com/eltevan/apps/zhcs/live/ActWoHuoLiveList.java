/*
 * Lists live-stream categories as tabs over a ViewPager, with one ActWoHuoLiveFragment per
 * category. onCreate sends message 1, which shows a loading dialog and starts ThreadGetClassData
 * to fetch the categories. On a network error the thread shows a toast and only hides the loading
 * dialog. Otherwise message 2 hides the dialog and setClassTab fills the static tabs and ids
 * arrays before building the indicator and pager.
 */
package com.eltevan.apps.zhcs.live;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.eltevan.apps.view.indicator.TabPageIndicator;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.api.WoHuoLiveClass;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.vo.ChannelItem;
import com.tendcloud.tenddata.TCAgent;

public class ActWoHuoLiveList extends ActBase {
    private TabPageIndicator indicator;
    private ViewPager pager;
    /**
     * These fields are static, so they outlive this activity instance. When a fetch returns no
     * categories, the previous arrays are used again.
     */
    private static String[] tabs;
    private static String[] ids;
    private static WoHuoLiveClass wohuoliveclass;
    private static String strMsg;

    private LinearLayout ll_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.act_wohuo_other_live, null, false);
        setContentView(view);
        // title
        String title = getIntent().getStringExtra("title");
        initTitle(false, false, title, this, "", 0);
        ll_main = (LinearLayout) findViewById(R.id.ll_main);
        // Message 1 starts the category fetch once the layout and title are set.
        mHandler.sendEmptyMessage(1);
        TCAgent.onEvent(this, "喔嚯直播");
    }

    private void initView() {
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        pager = (ViewPager) findViewById(R.id.indicator_pager);
        // With zero or one tab the indicator row is hidden. When tabs is null it stays visible.
        if (tabs != null && tabs.length <= 1) {
            indicator.setVisibility(View.GONE);
        }
    }

    private void initTab() {
        TabPageIndicatorAdapter adapter = new TabPageIndicatorAdapter(getSupportFragmentManager());
        if (pager != null)
            pager.setAdapter(adapter);
        if (pager != null && indicator != null)
            indicator.setViewPager(pager);
    }

    class TabPageIndicatorAdapter extends FragmentPagerAdapter {
        public TabPageIndicatorAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new fragment with its category id as the telecasttypeid argument.
            // If ids is empty, the id is "".
            Fragment f = new ActWoHuoLiveFragment(indicator);
            Bundle b = new Bundle();
            if (ids != null && ids.length != 0) {
                b.putString("telecasttypeid", ids[position]);
            } else {
                b.putString("telecasttypeid", "");
            }
            f.setArguments(b);
            return f;
        }

        @Override
        public int getCount() {
            // The page count follows tabs. Zero tabs, or none loaded, means an empty pager.
            return tabs != null ? tabs.length : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            int size = tabs != null && tabs.length > 0 ? tabs.length : 0;
            // The modulo keeps the index in range. Example: with 3 tabs, position 4 reads tabs[1].
            return size > 0 ? tabs[position % size] : null;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager drop and recreate every page on notifyDataSetChanged.
            return POSITION_NONE;
        }
    }

    /**
     * The codes are 1 fetch categories, 2 build tabs, 6 show the loading dialog and 7 hide it.
     * Worker threads post to it so that UI work runs on the main thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    // 开始网络请求
                    mHandler.sendEmptyMessage(6);
                    // 类别获取
                    new ThreadGetClassData().start();
                    break;
                case 2:

                    mHandler.sendEmptyMessage(7);
                    setClassTab();
                    break;
                case 6:
                    showLoading(ActWoHuoLiveList.this, "请稍候");
                    break;
                case 7:
                    hideLoading();
                    break;
            }
        }
    };

    private class ThreadGetClassData extends Thread {
        @Override
        public void run() {
            wohuoliveclass = WoHuoLiveClass.getInstance(getApplicationContext());
            // Each error type maps to a message. HTTP and INVALID_URL share the same text, and any
            // other error gets a generic one.
            HttpData.Error e = wohuoliveclass.getError();
            if (e != HttpData.Error.NONE) {
                try {
                    if (e == HttpData.Error.TIMEOUT)
                        strMsg = "连接超时";
                    else if (e == HttpData.Error.HTTP)
                        strMsg = "服务器连接异常";
                    else if (e == HttpData.Error.INVALID_URL)
                        strMsg = "服务器连接异常";
                    else
                        strMsg = "连接异常";

                    // Toast 需在主线程显示
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Shows the static strMsg set just before on the worker thread.
                            Toast.makeText(getApplicationContext(), strMsg, Toast.LENGTH_LONG).show();
                        }
                    });
                    // The error path returns without message 2, so no tabs or pager are set up.
                    mHandler.sendEmptyMessage(7);
                    return;
                } catch (Exception ex) {
                    mHandler.sendEmptyMessage(7);
                    ex.printStackTrace();

                }
            } else {
                strMsg = wohuoliveclass.GetErrString();

            }
            // Only the success path gets here. Message 2 runs setClassTab on the main thread.
            mHandler.sendEmptyMessage(2);
            super.run();
        }

    }

    // 喔嚯直播类别
    private void setClassTab() {
        // With no categories the pager is still shown, built from whatever tabs and ids already
        // hold. If they are null, the pager has zero pages.
        if (wohuoliveclass == null || wohuoliveclass.size().intValue() == 0) {
            ll_main.setVisibility(View.VISIBLE);
            initView();
            initTab();
        } else {
            // tabs and ids are parallel arrays: index i holds the category's name and its id as a
            // string.
            tabs = new String[wohuoliveclass.size().intValue()];
            ids = new String[wohuoliveclass.size().intValue()];
            for (int i = 0; i < wohuoliveclass.size().intValue(); i++) {
                ChannelItem item = wohuoliveclass.get(i);
                tabs[i] = item.getName();
                ids[i] = String.valueOf(item.getId());
            }
            ll_main.setVisibility(View.VISIBLE);
            initView();
            initTab();
        }
    }

}
