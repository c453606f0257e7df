/*
 * Builds a tabbed screen of live categories. loadData posts GET_LIVECLASSIFY_ID, whose handler
 * starts ThreadGetLiveClassifyData to fetch ChannelItem categories. A non-empty result replaces
 * liveClassify, and SET_LIVECLASSIFY_ID leads to initData on the UI thread. initData rebuilds one
 * TextView tab per category in the horizontal scroller and one ActLiveStarFragment per category.
 * Tabs and pages share index i, so tapping a tab pages the ViewPager, and a page change selects
 * and centres the matching tab. Fetch failures only show a toast.
 */
package com.eltevan.apps.zhcs.ui.main.frament.live;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.FragmentViewPagerAdapter;
import com.eltevan.apps.zhcs.entry.Subappitem;
import com.eltevan.apps.zhcs.ui.base.LazyLoadFragment;
import com.eltevan.apps.zhcs.utils.BaseTools;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.vo.ChannelItem;
import com.eltevan.apps.zhcs.wedget.ColumnHorizontalScrollView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

/**
 * 直播明星 分类界面
 */

public class LiveStarClassifyFragment extends LazyLoadFragment {

    /**
     * 自定义HorizontalScrollView
     */
    private ColumnHorizontalScrollView mColumnHorizontalScrollView;

    LinearLayout mRadioGroup_content;

    LinearLayout ll_more_columns;

    RelativeLayout rl_column;

    private ViewPager mViewPager;
    public ImageView shade_left;

    public ImageView shade_right;
    /**
     * Taken from the "cs_bottom_classify" argument and passed unchanged to every child fragment.
     */
    private ArrayList<Subappitem> bottomClassify = null;

    /**
     * Message code that starts the category fetch thread.
     */
    public static final int GET_LIVECLASSIFY_ID = 0x1001;

    /**
     * Message code that rebuilds the tabs and pages from liveClassify.
     */
    public static final int SET_LIVECLASSIFY_ID = 0x1002;

    /**
     * Holds only the most recently created child fragment.
     */
    private Fragment livefragment;

    /**
     * Read once in onCreate; used both to size tabs and to centre the selected tab.
     */
    private int mScreenWidth = 0;

    /**
     * Width given to every tab, derived from mScreenWidth in initTabColumn.
     */
    private int mItemWidth = 0;
    /**
     * 记录当前选中位置
     */
    private int columnSelectIndex = 0;


    /**
     * Starts as an empty list rather than null, so the size checks in the fetch callback work
     * before any data arrives.
     */
    private ArrayList<ChannelItem> liveClassify = new ArrayList<ChannelItem>();

    // 存储Fragment
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GET_LIVECLASSIFY_ID:
                    ThreadGetLiveClassifyData getNewsData = new ThreadGetLiveClassifyData();
                    getNewsData.start();
                    break;
                case SET_LIVECLASSIFY_ID:
                    setNewsClassData();
                    break;

            }
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScreenWidth = BaseTools.getWindowsWidth(getActivity());
        // This unchecked cast yields null when the fragment has no arguments.
        bottomClassify = getArguments() != null ? (ArrayList<Subappitem>) getArguments().get("cs_bottom_classify") : null;
        // Fires two analytics events on creation: one keyed by a string resource, and one with a
        // fixed label.
        Utils.SetEvent(getActivity(), getResources().getString(R.string.item_news_news_list_code));
        TCAgent.onEvent(getActivity(), "\u5594\u56af\u76f4\u64ad\u5217\u8868");
    }

    @Override
    public int getLayout() {
        return R.layout.act_live_star;
    }

    @Override
    public void initViews(View view) {
        mColumnHorizontalScrollView = (ColumnHorizontalScrollView) view.findViewById(R.id.mLiveColumnHorizontalScrollView);
        mRadioGroup_content = (LinearLayout) view.findViewById(R.id.mLiveRadioGroup_content);
        ll_more_columns = (LinearLayout) view.findViewById(R.id.ll_more_columns);
        rl_column = (RelativeLayout) view.findViewById(R.id.rl_live_column);
        mViewPager = (ViewPager) view.findViewById(R.id.mLiveViewPager);
        shade_left = (ImageView) view.findViewById(R.id.shade_left);
        shade_right = (ImageView) view.findViewById(R.id.shade_right);
    }

    @Override
    public void loadData() {
        // Resets the fragment list before each fetch so a reload starts empty.
        fragments = new ArrayList<>();
        mHandler.sendEmptyMessage(GET_LIVECLASSIFY_ID);
    }

    /**
     * 加载分类数据
     */
    private void setNewsClassData() {
        try {
            // Proceeds only for a non-empty list, which keeps the divisor in initTabColumn above
            // zero. The rebuild is posted with runOnUiThread.
            if (liveClassify != null && liveClassify.size() != 0 && liveClassify != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void initData() {
        try {
            setChangelView();
            // Tabs and fragments must exist before the pager adapter is built, because the adapter
            // takes the fragments list and selectTab reads the tab views.
            initViewPager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViewPager() {
        // The adapter receives the pager and the fragment list built by initFragment, in the same
        // order as the tabs.
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getFragmentManager(), mViewPager, fragments);
        adapter.setOnExtraPageChangeListener(new FragmentViewPagerAdapter.OnExtraPageChangeListener() {
            @Override
            public void onExtraPageSelected(int i) {
                // Keeps the pager and tab strip in step when the page changes.
                mViewPager.setCurrentItem(i);
                selectTab(i);
            }
        });
        // Marks the first tab as selected after a rebuild.
        selectTab(0);
    }

    /**
     * 选择的Column里面的Tab
     */
    private void selectTab(int tab_postion) {
        // Stored so other code can tell which tab is current.
        columnSelectIndex = tab_postion;
        for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
            View checkView = mRadioGroup_content.getChildAt(tab_postion);
            int width = checkView.getMeasuredWidth();
            int l = checkView.getLeft();
            // Scroll offset that puts the tab's centre at the screen's centre. Example: with a
            // 1080 screen and 270-wide tabs, the tab at left 1350 gives 1350 + 135 - 540 = 945.
            int x = l + width / 2 - mScreenWidth / 2;
            mColumnHorizontalScrollView.smoothScrollTo(x, 0);
        }
        //判断是否选中
        for (int j = 0; j < mRadioGroup_content.getChildCount(); j++) {
            View checkView = mRadioGroup_content.getChildAt(j);
            boolean ischeck;
            if (j == tab_postion) {
                ischeck = true;
            } else {
                ischeck = false;
            }
            checkView.setSelected(ischeck);
        }
    }


    /**
     * 设置Column栏位 设置Fragment
     */
    public void setChangelView() {
        initColumnData();
    }

    /**
     * 初始化Column栏目数据
     */
    private void initColumnData() {

        initTabColumn();

        initFragment();
    }

    /**
     * 初始化Column栏目项
     */
    private void initTabColumn() {
        // Clears old tabs so a reload does not append a second set.
        mRadioGroup_content.removeAllViews();
        //栏目多于四个时按屏幕宽度的四分之一设置栏目宽度
        if (liveClassify.size() > 4) {
            mItemWidth = mScreenWidth / 4;
        } else {
            mItemWidth = mScreenWidth / liveClassify.size();
        }

        // Hands the scroller the screen width, the tab container, both edge shades and the column
        // views.
        mColumnHorizontalScrollView.setParam(getActivity(), mScreenWidth, mRadioGroup_content, shade_left,
                shade_right, ll_more_columns, rl_column);
        for (int i = 0; i < liveClassify.size(); i++) {
            ChannelItem item = liveClassify.get(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mItemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            TextView columnTextView = new TextView(getActivity());
            columnTextView.setTextAppearance(getActivity(), R.style.top_category_scroll_view_item_text);
            columnTextView.setBackgroundResource(R.drawable.selector_tab);
            columnTextView.setGravity(Gravity.CENTER);
            // The view id is the category index.
            columnTextView.setId(i);
            columnTextView.setText(item.getName());
            columnTextView.setTextColor(getResources().getColorStateList(R.color.top_category_scroll_text_color_day));
            // Finds the tapped tab by identity among the children. Its index becomes the pager
            // page, and every other tab is deselected.
            columnTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
                        View localView = mRadioGroup_content.getChildAt(i);
                        if (localView != v) localView.setSelected(false);
                        else {
                            localView.setSelected(true);
                            mViewPager.setCurrentItem(i);
                        }
                    }
                }
            });
            // Inserted at index i, so tab order matches the fragment order built in initFragment.
            mRadioGroup_content.addView(columnTextView, i, params);

        }
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // Cleared so a rebuild does not append fragments to earlier ones.
        fragments.clear();
        int count = liveClassify.size();
        for (int i = 0; i < count; i++) {
            ChannelItem item = liveClassify.get(i);
            fragments.add(initFragment(item));
        }
    }

    /**
     * Creates one child per category. It receives the bottom classification list and the category
     * id, converted with String.valueOf.
     */
    public Fragment initFragment(ChannelItem item) {
        livefragment = new ActLiveStarFragment();
        Bundle data = new Bundle();
        data.putSerializable("cs_bottom_classify", bottomClassify);
        data.putString("telecasttypeid", String.valueOf(item.getId()));
        livefragment.setArguments(data);
        return livefragment;
    }


    // ===========获取直播分类数据
    private class ThreadGetLiveClassifyData extends Thread {

        public ThreadGetLiveClassifyData() {
        }

        @Override
        public void run() {
            LiveConstants.getData(getActivity(), "", new LiveConstants.GetLiveDataCallBack() {
                @Override
                public void onClassifySuccess(ArrayList<?> list, int total) {
                    // A non-empty result replaces liveClassify and triggers a rebuild. An empty
                    // result keeps the previous list and rebuilds from it only if that list is
                    // non-empty.
                    if (list.size() > 0) {
                        liveClassify = (ArrayList<ChannelItem>) list;
                        if (liveClassify.size() > 0) {
                            mHandler.sendEmptyMessage(SET_LIVECLASSIFY_ID);
                        }
                    } else {
                        if (liveClassify.size() > 0) {
                            mHandler.sendEmptyMessage(SET_LIVECLASSIFY_ID);
                        }
                    }
                }

                @Override
                public void onError() {
                    // The fragment may already be detached when the callback arrives, so the toast
                    // is skipped if there is no activity.
                    final Activity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "服务器繁忙,请稍后再试", Toast.LENGTH_LONG).show();
                        }
                    });
                }

                @Override
                public void onNoNetWork() {
                    final Activity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "当前网络不可用", Toast.LENGTH_LONG).show();
                        }
                    });
                }

            });
        }
    }

}
