/*
 * Fetches a list of video classifications from the server and turns each one into a
 * ShortVidoFragment page in a ViewPager, with matching tabs from XTabLayout. getClassifyData loads
 * the list and replaces the static listFragment, and initTabPageIndicator then builds the pages
 * and the pager adapter. MyPagerAdapter gives each page its classification id and display style
 * through its arguments. Picking a tab moves the pager, and each page selection records the static
 * pos, then after a short delay stops the banners and starts auto-play on the selected page.
 * mClassifyArray and listFragment must stay aligned by index, because the adapter reads both at
 * the same position.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ui.base.LazyLoadFragment;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.ctrl.NoScrollViewPager;
import com.eltevan.apps.zhcs.ui.main.frament.entry.StarVideoClassify;
import com.eltevan.apps.zhcs.userstyle.biz.OnLoginListener;
import com.eltevan.apps.zhcs.xtablayout.XTabLayout;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.ArrayList;
import java.util.List;

public class StarVideoClassifyFragment extends LazyLoadFragment implements OnLoginListener {
    /**
     * Null until the first successful load, and created anew by each load that builds pages.
     */
    MyPagerAdapter adapter = null;
    /**
     * Static and shared by the whole class; getClassifyData replaces it with a new list before
     * building the pages of a successful load, and the adapter indexes into it by page position.
     */
    public static List<Fragment> listFragment = new ArrayList<Fragment>();
    private NoScrollViewPager pager;

    private XTabLayout mTabLayout;   //顶部分类

    /**
     * Index of the selected page, kept static and read by videoAutoPlay and onLogin, and restored
     * by the delayed tab selection in initTabPageIndicator.
     */
    public static int pos = 0;

    /**
     * Classifications from the last successful load; the adapter reads id, display code and title
     * from this list at the same index as listFragment.
     */
    List<StarVideoClassify> mClassifyArray = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Publishes this instance through a static field of ActivityBox.
        ActivityBox.mStarVideoClassifyFragment = this;

    }

    @Override
    public void initViews(View view) {
        mTabLayout = (XTabLayout) view.findViewById(R.id.tabs);
        // Tapping a tab drives the pager; unselecting or reselecting a tab needs no action.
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

        pager = (NoScrollViewPager) view.findViewById(R.id.pager);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                pos = position;
                // Waits 50 ms before touching the pages, then works on the page list as it stands
                // at that moment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Only when the selected page is a ShortVidoFragment does this stop the
                        // banner and release the banner video on every page whose banner pager
                        // exists; the loop casts every entry.
                        if (listFragment.get(position) instanceof ShortVidoFragment) {
                            for (int i = 0; i < listFragment.size(); i++) {
                                if (((ShortVidoFragment) listFragment.get(i)).viewPager != null) {
                                    ((ShortVidoFragment) listFragment.get(i)).viewPager.stop();
                                    ((ShortVidoFragment) listFragment.get(i)).relaseBannerVideoInfo();
                                }
                            }

                        }

                        // The selected page then auto-plays its list videos when it has no top
                        // banners and its recycler view exists, or restarts its banner and banner
                        // video when it has banners. This test reads the shared pos, while the
                        // else-if branch uses the captured position.
                        if (((ShortVidoFragment) listFragment.get(pos)).topBannerArray.size() == 0 && ((ShortVidoFragment) listFragment.get(pos)).mRecyclerView != null) {
                            ((ShortVidoFragment) listFragment.get(pos)).setVideoAutoPlay(((ShortVidoFragment) listFragment.get(pos)).mRecyclerView, true);
                        } else if (((ShortVidoFragment) listFragment.get(position)).topBannerArray.size() > 0) {
                            ((ShortVidoFragment) listFragment.get(position)).viewPager.start();
                            ((ShortVidoFragment) listFragment.get(position)).BannerVideoAutoPlay();
                        }
                    }
                }, 50);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Starts playback on the page at pos: list auto-play when it has no top banners and a recycler
     * view, otherwise banner video auto-play, without restarting the banner pager as
     * onPageSelected does. Needs a loaded page list, since it indexes listFragment directly.
     */
    public void videoAutoPlay() {
        if (((ShortVidoFragment) listFragment.get(pos)).topBannerArray.size() == 0 && ((ShortVidoFragment) listFragment.get(pos)).mRecyclerView != null) {
            ((ShortVidoFragment) listFragment.get(pos)).setVideoAutoPlay(((ShortVidoFragment) listFragment.get(pos)).mRecyclerView, true);
        } else {
            ((ShortVidoFragment) listFragment.get(pos)).BannerVideoAutoPlay();
        }
    }

    /**
     * Builds one ShortVidoFragment per classification, in the order of mClassifyArray, and wires
     * the pages to the pager and tabs. initViews must have run first, and mClassifyArray must be
     * non-null.
     */
    private void  initTabPageIndicator() {
        for (int i = 0; i < mClassifyArray.size(); i++) {
            listFragment.add(new ShortVidoFragment());

        }
        adapter = new MyPagerAdapter(getChildFragmentManager(), listFragment);
        pager.setAdapter(adapter);
        // True only for more than three pages: with 5 pages the bar shows 4 tabs at once, while
        // with 3 or 2 pages it shows exactly that many.
        if (listFragment.size() >= 3 && listFragment.size() != 3) {
            mTabLayout.setxTabDisplayNum(4);
        } else {
            mTabLayout.setxTabDisplayNum(adapter.getCount());
        }
        mTabLayout.setupWithViewPager(pager);
        // Keeps every page alive off screen, so no page is torn down while another one is shown.
        pager.setOffscreenPageLimit(adapter.getCount());

        // After 100 ms reselects the tab at pos, which restores the earlier selection after a
        // reload; a null tab, such as a pos past the new count, is skipped.
        mTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                XTabLayout.Tab tab = mTabLayout.getTabAt(pos);
                if (tab != null) {
                    tab.select();
                }
            }
        }, 100);
    }

    @Override
    public int getLayout() {
        return R.layout.act_main_live;
    }

    @Override
    public void loadData() {
    }

    /**
     * Serves pages from a fragment list it shares with the caller, and tracks each fragment's
     * position by hash code so that adding, removing or replacing pages rebinds only the pages
     * whose position changed.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        private SparseArray<String> mFragmentPositionMap;//位置原来的hashcode对应String.valueof(position)
        private SparseArray<String> mFragmentPositionMapAfterUpdate;//添加、删除fragment之后的hashcode对应的位置

        private List<Fragment> mFragmentList;
        private FragmentManager mFragmentManager;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            // Keeps the caller's list itself, so changes made through this adapter also change
            // listFragment.
            mFragmentList = fragments;
            mFragmentManager = fm;
            mFragmentList = fragments;
            mFragmentPositionMap = new SparseArray<String>();
            mFragmentPositionMapAfterUpdate = new SparseArray<String>();
            // Both maps start out equal, so before any change every page reports
            // POSITION_UNCHANGED.
            setFragmentPositionMap();
            setFragmentPositionMapForUpdate();
        }

        /**
         * Both maps key on getItemId cast to int, which is the fragment's hashCode, and store the
         * position as a decimal string.
         */
        private void setFragmentPositionMap() {
            mFragmentPositionMap.clear();
            for (int i = 0; i < mFragmentList.size(); i++) {
                mFragmentPositionMap.put((int) getItemId(i), String.valueOf(i));//存入原来的i值
            }
        }

        private void setFragmentPositionMapForUpdate() {
            mFragmentPositionMapAfterUpdate.clear();
            for (int i = 0; i < mFragmentList.size(); i++) {
                mFragmentPositionMapAfterUpdate.put((int) getItemId(i), String.valueOf(i));//存入修改后的i值
            }
        }

        /**
         * Returns POSITION_NONE for a fragment that is no longer in the list or whose position
         * moved since the last snapshot, and POSITION_UNCHANGED otherwise, including for a
         * fragment absent from the old map. Example: after position 0 is removed, the fragment
         * stored as "1" is now "0", so it gets POSITION_NONE and the pager rebinds it.
         */
        @Override
        public int getItemPosition(Object object) {
            int hashCode = object.hashCode();
            String positionAfter = mFragmentPositionMapAfterUpdate.get(hashCode);
            if (positionAfter == null) {
                return POSITION_NONE;
            }
            for (int i = 0; i < mFragmentPositionMap.size(); i++) {
                int key = mFragmentPositionMap.keyAt(i);
                if (key == hashCode) {
                    if (positionAfter.equals(mFragmentPositionMap.get(key))) {
                        return POSITION_UNCHANGED;
                    } else {
                        return POSITION_NONE;
                    }
                }
            }
            return POSITION_UNCHANGED;
        }

        /**
         * 替换Fragment, 原有的fragment会被从FragmentManager中移除
         *
         * @param existedFragment 需要被移除的Fragment
         * @param newFragment     新的要添加的Fragment
         */

        public void replaceFragment(Fragment existedFragment, Fragment newFragment) {
            // Does nothing when the old fragment is not in the list.
            int index = mFragmentList.indexOf(existedFragment);
            if (index == -1) {
                return;
            }
            // The old fragment leaves the FragmentManager before its list slot is overwritten.
            removeFragmentInternal(existedFragment);

            mFragmentList.set(index, newFragment);
            notifyItemChanged();
        }

        public void replaceFragment(int position, Fragment fragment) {
            Fragment removed = mFragmentList.get(position);

            removeFragmentInternal(removed);
            mFragmentList.set(position, fragment);
            notifyItemChanged();
        }

        public void removeFragment(Fragment existedFragment) {

            mFragmentList.remove(existedFragment);
            removeFragmentInternal(existedFragment);
            notifyItemChanged();
        }

        public void removeFragment(int position) {
            Fragment removed = mFragmentList.get(position);
            mFragmentList.remove(removed);
            removeFragmentInternal(removed);
            notifyItemChanged();
        }

        public void addFragment(Fragment addFragment) {

            mFragmentList.add(addFragment);

            notifyItemChanged();
        }

        public void insertFragment(int position, Fragment addFragment) {
            mFragmentList.add(position, addFragment);

            notifyItemChanged();
        }

        /**
         * The new positions are recorded before notifyDataSetChanged, which calls getItemPosition
         * for each page and compares the old and new maps; afterwards the old map is brought
         * level, ready for the next change.
         */
        private void notifyItemChanged() {
            setFragmentPositionMapForUpdate();
            notifyDataSetChanged();
            setFragmentPositionMap();
        }

        private void removeFragmentInternal(Fragment Fragment) {
            FragmentTransaction trans = mFragmentManager.beginTransaction();
            trans.remove(Fragment);
            // commitNow removes the fragment synchronously, before the pager is notified.
            trans.commitNow();
        }

        @Override
        public long getItemId(int position) {
            // The fragment's hashCode serves as the item id and as the key into both position
            // maps.
            return mFragmentList.get(position).hashCode();
        }


        @Override
        public Fragment getItem(int position) {
            // Attaches arguments to the existing fragment instead of creating one: the
            // classification id under "id" and a StarVideoTyle under "starVideoTyle".
            Bundle bundle = new Bundle();
            bundle.putString("id", mClassifyArray.get(position).getIdn());

            // An empty shows code means DEFAULT; "1001", "1002" and "1003" map to DEFAULT,
            // GRIDVIEW and SPECIAL, and any other code adds no style at all.
            if (!TextUtils.isEmpty(mClassifyArray.get(position).getShows())) {
                switch (mClassifyArray.get(position).getShows()) {
                    case "1001":
                        bundle.putSerializable("starVideoTyle", StarVideoTyle.DEFAULT);
                        break;
                    case "1002":
                        bundle.putSerializable("starVideoTyle", StarVideoTyle.GRIDVIEW);
                        break;
                    case "1003":
                        bundle.putSerializable("starVideoTyle", StarVideoTyle.SPECIAL);
                        break;
                    default:
                        break;
                }
            } else {
                bundle.putSerializable("starVideoTyle", StarVideoTyle.DEFAULT);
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
            // Tab titles come from the classification at the same index.
            return mClassifyArray.get(position).getSname();
        }

        public List<Fragment> getFragments() {
            return mFragmentList;
        }

    }

    /**
     * When false, a successful load refreshes mClassifyArray but builds no pages.
     */
    public boolean isShowFragment = true;

    /**
     * 加载播视分类并刷新 tab
     */
    public void getClassifyData() {
        RequestParams params = new RequestParams();
        // Posts with empty parameters; the callback receives the server's response as text.
        VolleyRequest.post(TinkerManager.getApplication().getApplicationContext(), String.format("https://service.example/csserver/%s.action", "vedioclassshow"), String.class, params, new RequestJsonListener<String>() {
            @Override
            public void requestSuccess(String jsonResult) {
                try {
                    // Starts from an empty list, so a null parse result leaves an empty list and
                    // not the previous one.
                    mClassifyArray = new ArrayList<>();
                    if (jsonResult != null) {
                        JsonToObjectUtils<StarVideoClassify> utils = JSON.parseObject(jsonResult, new TypeReference<JsonToObjectUtils<StarVideoClassify>>() {
                        });
                        if (utils != null) {
                            mClassifyArray = utils.getRoot();
                        }

                        if (isShowFragment) {
                            // Replaces the static page list with a new one before building, so a
                            // reload does not append to the old pages.
                            listFragment = new ArrayList<Fragment>();
                            initTabPageIndicator();
                        }
                    }
                } catch (Exception e) {
                    // Any failure while parsing or building is only printed.
                    e.printStackTrace();
                }
            }

            // A failed request changes nothing.
            @Override
            public void requestError(VolleyError error) {

            }
        });
    }

    /**
     * Forwards only result codes 1234, 12345 and 23456 to onResultData of the current page, and
     * only when that page is a ShortVidoFragment.
     */
    @Override
    public void onLogin(int requestCode, int resultCode, Intent data) {
        if (listFragment != null) {

            if (resultCode == 1234 || resultCode == 12345 || resultCode == 23456) {
                if (listFragment.get(pos) != null && listFragment.get(pos) instanceof ShortVidoFragment) {
                    ((ShortVidoFragment) listFragment.get(pos)).onResultData(requestCode, resultCode, data);
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
