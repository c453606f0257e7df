/*
 * Lazily loads live categories and builds one tab and pager page per category. loadData posts
 * message 1 after 200 ms, and the handler then starts a loader thread whose callback stores the
 * categories and posts 2, or 7 when there are none. Message 2 leads through setData to
 * initTabPageIndicator on the UI thread. The page list, the initial tab index and the tab bar view
 * are static, so other code can reach them.
 */
package com.eltevan.apps.zhcs.ui.main.frament;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.View;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.LazyLoadFragment;
import com.eltevan.apps.zhcs.ui.main.ctrl.NoScrollViewPager;
import com.eltevan.apps.zhcs.ui.main.frament.live.ActNewLiveFragment;
import com.eltevan.apps.zhcs.ui.main.frament.live.LiveConstants;
import com.eltevan.apps.zhcs.vo.ChannelItem;
import com.eltevan.apps.zhcs.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:直播主fragment
 */

public class ActLiveMainFragment extends LazyLoadFragment {
    /**
     * Static and shared by every instance. The loader thread replaces it, and onDestroy clears it
     * and replaces it with an empty list.
     */
    public static List<Fragment> listFragment = new ArrayList<>();
    /**
     * Static index of the tab selected 100 ms after the tabs are built; it must be below the
     * category count, since getTabAt is called with it.
     */
    public static int pos = 0;
    private XTabLayout mTabLayout;
    /** 顶部分类栏，子页的分类弹窗挂在它下方 */
    private static View topLayout;
    private NoScrollViewPager pager;
    MyPagerAdapter adapter = null;
    private ArrayList<ChannelItem> liveClassify = null;// 分页标题
    /**
     * Runs on the looper of the thread that creates the fragment. Codes: 1 starts the loader
     * thread, 2 builds the tabs, 6 shows and 7 hides the loading indicator.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6:
                    showLoading(getActivity(), "正在加载");
                    break;
                case 7:
                    hideLoading();
                    break;
                case 1:
                    getLiveInfo mLiveInfo= new getLiveInfo();
                    mLiveInfo.start();
                    break;
                case 2:
                    setData();
                    break;
            }
        }
    };

    public boolean isShowFragment = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(View view) {
        liveClassify = new ArrayList<>();
        mTabLayout = (XTabLayout) view.findViewById(R.id.tabs);
        // Kept in a static field so getTopLayout can return the tab bar; onDestroy clears it.
        topLayout = mTabLayout;
        pager = (NoScrollViewPager) view.findViewById(R.id.pager);
        // Tab selection drives the pager here, while the pager-to-tab direction comes from
        // setupWithViewPager in initTabPageIndicator.
        mTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void loadData() {
        mHandler.sendEmptyMessageDelayed(1, 200);
    }

    /**
     * pager comes from initViews, so this must run after the views exist; it reloads and resets to
     * the first page.
     */
    public void updateData() {
        mHandler.sendEmptyMessageDelayed(1, 200);
        pager.setCurrentItem(0);;
    }

    /**
     * Returns silently when no categories arrived. isShowFragment is read inside the runnable,
     * when it runs on the UI thread, so clearing it before then skips building the tabs.
     * Exceptions, such as a null activity after detach, are caught and printed.
     */
    private void setData() {
        try {
            if (liveClassify == null || liveClassify.size() == 0) {
                return;
            }
            if (liveClassify != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isShowFragment) {
                            initTabPageIndicator();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes one page per category in a fresh list, then keeps every page alive off-screen. Tab
     * selection is delayed 100 ms so setupWithViewPager has created the tabs first.
     */
    private void initTabPageIndicator() {
        // One page per category keeps adapter positions equal to liveClassify indices, which
        // getItem and getPageTitle rely on.
        listFragment = new ArrayList<>();
        for (int i = 0; i < liveClassify.size(); i++) {
            listFragment.add(new ActNewLiveFragment());
        }
        adapter = new MyPagerAdapter(getChildFragmentManager(), listFragment);
        pager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(pager);
        // An offscreen limit equal to the page count keeps every page alive after it is created.
        pager.setOffscreenPageLimit(adapter.getCount());
        mTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTabLayout.getTabAt(pos).select();
            }
        }, 100);

    }

    /**
     * Pager适配
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragmentList;

        /**
         * Both maps key by fragment hashCode (via getItemId) and hold the position as a string;
         * mFragmentPositionMap reflects the layout before a change,
         * mFragmentPositionMapAfterUpdate the layout after it.
         */
        private SparseArray<String> mFragmentPositionMap;
        private SparseArray<String> mFragmentPositionMapAfterUpdate;
        private FragmentManager mFragmentManager;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            mFragmentList = list;
            mFragmentManager = fm;
            mFragmentList = list;
            mFragmentPositionMap = new SparseArray<>();
            mFragmentPositionMapAfterUpdate = new SparseArray<>();
            setFragmentPositionMap();
            setFragmentPositionMapForUpdate();
        }

        private void setFragmentPositionMap() {
            mFragmentPositionMap.clear();
            for (int i = 0; i < mFragmentList.size(); i++) {
                mFragmentPositionMap.put(Long.valueOf(getItemId(i)).intValue(), String.valueOf(i));
            }
        }

        private void setFragmentPositionMapForUpdate() {
            mFragmentPositionMapAfterUpdate.clear();
            for (int i = 0; i < mFragmentList.size(); i++) {
                mFragmentPositionMapAfterUpdate.put(Long.valueOf(getItemId(i)).intValue(), String.valueOf(i));
            }
        }

        /**
         * An object missing from the after-update map was removed and gets POSITION_NONE; if it is
         * in the old map under the same position it is UNCHANGED, otherwise NONE so the pager
         * recreates it. Example: after insertFragment(0, f), a page moving from position 2 to 3
         * has new "3" and old "2", so it gets NONE.
         */
        @Override
        public int getItemPosition(Object object) {
            long objectIndex = object.hashCode();
            String newRecordIndex = mFragmentPositionMapAfterUpdate.get((int) objectIndex);
            if (newRecordIndex == null)
                return POSITION_NONE;
            int size = mFragmentPositionMap.size();
            for (int i = 0; i < size; i++) {
                int key = mFragmentPositionMap.keyAt(i);
                if (objectIndex == (long) key) {
                    String oldRecordIndex = mFragmentPositionMap.get(key);
                    if (newRecordIndex.equals(oldRecordIndex)) {
                        return POSITION_UNCHANGED;
                    } else {
                        return POSITION_NONE;
                    }
                }
            }
            return POSITION_UNCHANGED;
        }

        /**
         * An old fragment not in the list leaves everything unchanged; otherwise it is removed
         * from the fragment manager synchronously with commitNow before the list slot is swapped.
         */
        public void replaceFragment(Fragment oldFragment, Fragment newFragment) {
            int index = mFragmentList.indexOf(oldFragment);
            if (index == -1)
                return;
            removeFragmentInternal(oldFragment);
            mFragmentList.set(index, newFragment);
            notifyItemChanged();
        }

        /**
         * The index must be within the list, or get and set throw.
         */
        public void replaceFragment(int index, Fragment newFragment) {
            removeFragmentInternal(mFragmentList.get(index));
            mFragmentList.set(index, newFragment);
            notifyItemChanged();
        }

        public void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
            notifyItemChanged();
        }

        public void insertFragment(int index, Fragment fragment) {
            mFragmentList.add(index, fragment);
            notifyItemChanged();
        }

        /**
         * The after-update map is built before notifyDataSetChanged so that getItemPosition
         * compares new positions with old ones; the old map is refreshed afterwards, ready for the
         * next change.
         */
        private void notifyItemChanged() {
            setFragmentPositionMapForUpdate();
            notifyDataSetChanged();
            setFragmentPositionMap();
        }

        private void removeFragmentInternal(Fragment fragment) {
            final FragmentTransaction ft = mFragmentManager.beginTransaction();
            ft.remove(fragment);
            ft.commitNow();
        }

        /**
         * The id is the fragment instance's hashCode, so each instance gets its own id rather than
         * one per position.
         */
        @Override
        public long getItemId(int position) {

            return mFragmentList.get(position).hashCode();
        }

        /**
         * Puts the category id into the page arguments; the two ids compared here set isTV true,
         * with pos 0 for the first and 1 for the second, and every other category sets isTV false.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putString("telecasttypeid", liveClassify.get(position).getId());
            if (liveClassify.get(position).getId().equals("00000000000012") || liveClassify.get(position).getId().equals("00000000000013")) {
                bundle.putBoolean("isTV", true);
                bundle.putInt("pos", liveClassify.get(position).getId().equals("00000000000012") ? 0 : 1);
            } else {
                bundle.putBoolean("isTV", false);
            }
            Fragment fragment = mFragmentList.get(position);
            fragment.setArguments(bundle);
            return fragment;

        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return liveClassify.get(position).getName();
        }

        public List<Fragment> getFragments() {
            return mFragmentList;
        }
    }

    /**
     * Resets the static page list and asks LiveConstants for the categories. onNoNetWork and
     * onError do nothing, so the finally block's message 7 is the only follow-up on those paths;
     * it is sent whether getData returns or throws.
     */
    private class getLiveInfo extends Thread {
        @Override
        public void run() {
            super.run();
            listFragment = new ArrayList<>();
            try {
                LiveConstants.getData(getActivity(), "", new LiveConstants.GetLiveDataCallBack() {
                    @Override
                    public void onClassifySuccess(ArrayList<?> classifyList, int id) {
                        // An empty result only hides the loading indicator and builds no tabs.
                        liveClassify = (ArrayList<ChannelItem>) classifyList;
                        if (liveClassify.size() == 0) {
                            mHandler.sendEmptyMessage(7);
                        } else {
                            mHandler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onNoNetWork() {

                    }

                    @Override
                    public void onError() {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * Empties the static page list and drops the static tab bar reference, so the destroyed
     * fragment's views are not held.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        listFragment.clear();
        listFragment = new ArrayList<>();
        topLayout = null;
    }

    /**
     * Returns null before initViews has run or after onDestroy.
     */
    public static View getTopLayout() {
        return topLayout;
    }

    @Override
    public int getLayout() {
        return R.layout.act_main_live;
    }
}
