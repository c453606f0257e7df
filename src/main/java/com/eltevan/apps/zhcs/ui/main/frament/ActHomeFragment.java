/*
 * Builds a home screen made of a pull-to-refresh RecyclerView. The list's header holds an image
 * banner, its rows are news modules, and its footer holds a horizontal channel tab row above a
 * ViewPager with one NewsFragment per channel. bindData shows any cached banner and module JSON
 * from ACache first, then calls the server through getHomePage; each network response is parsed
 * into the banner lists and mNewsInfo, and its raw JSON is cached again for offline use. The
 * channel list is fetched on a separate thread and posted back through mHandler, which rebuilds
 * the tabs and pages. Channels and pages live in static fields shared with other classes, and
 * onCreate publishes this instance to three of them, so the latest created instance is the one
 * they see.
 */
package com.eltevan.apps.zhcs.ui.main.frament;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.FragmentViewPagerAdapter;
import com.eltevan.apps.zhcs.adapter.HomeListViewAdapter;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.common.view.CustomSwipeToRefresh;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.HomeNewInfo;
import com.eltevan.apps.zhcs.entry.News;
import com.eltevan.apps.zhcs.entry.SubSystem;
import com.eltevan.apps.zhcs.module.ActModuleManager;
import com.eltevan.apps.zhcs.news.special.updateSpecoalData;
import com.eltevan.apps.zhcs.ui.main.ActMainActivity;
import com.eltevan.apps.zhcs.ui.main.LeftDrawerLayout;
import com.eltevan.apps.zhcs.ui.main.ctrl.GridViewGallery;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.eltevan.apps.zhcs.ui.main.frament.news.ActNewsClassifyFragment;
import com.eltevan.apps.zhcs.ui.main.frament.news.NewsConstants;
import com.eltevan.apps.zhcs.ui.main.frament.news.NewsFragment;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.BaseTools;
import com.eltevan.apps.zhcs.utils.FastJsonUtil;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.viewgroup.BaseImageSwitcher;
import com.eltevan.apps.zhcs.viewgroup.ImageStringSwitcher;
import com.eltevan.apps.zhcs.vo.ChannelItem;
import com.eltevan.apps.zhcs.wedget.ColumnHorizontalScrollView;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fragment for the home tab; it also serves as its own pull-to-refresh listener, and onRefresh
 * reloads the page from the server.
 */
public class ActHomeFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Channels currently shown as tabs. Tab view i, fragments entry i and newsClassify entry i all
     * describe the same channel, because initTabColumn and initFragment build them from this list
     * in the same order.
     */
    public static List<ChannelItem> newsClassify = new ArrayList<ChannelItem>();//主页分类数据
    /**
     * Second channel list handed over by the same fetch; in this class it is only stored.
     */
    public static List<ChannelItem> otherClassify = new ArrayList<ChannelItem>();//主页分类数据
    /**
     * Set from outside this class; when present, updateNewsClassInfo asks it to reload with an
     * empty classify id.
     */
    public static ActNewsClassifyFragment  updateClassify = null;
    /**
     * Pages for the footer ViewPager. initFootView replaces the list and initFragment clears and
     * refills it, so it always matches the last channel list built into tabs.
     */
    public static ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Main list: adapter position 0 is the header, then one row per mNewsInfo entry, then the
     * footer.
     */
    private RecyclerView mListView = null;

    /**
     * Module rows shown by the adapter. getNewsList clears and refills this same instance, so
     * notifyDataSetChanged is enough to show new data once the adapter holds it.
     */
    private ArrayList<HomeNewInfo> mNewsInfo = null;

    /**
     * Last position passed to the list's simple item click callback.
     */
    int onSimpleItemPos = 0;

    /**
     * Inflated header holding the banner container and ll_sub_ico; it is added as the adapter
     * header.
     */
    private LinearLayout mllHeadView = null;
    /**
     * Created once, by the first successful load or by the cache path, and reused by later network
     * loads.
     */
    private HomeListViewAdapter adapter = null;
    /**
     * Inflated footer with the channel tab row and the news ViewPager; its height is set to almost
     * a full screen when it is added.
     */
    private LinearLayout mllFootView = null;

    private LinearLayout ll_sub_ico;
    private CustomSwipeToRefresh mSwipeLayout;

    /**
     * Only read by notifySubInfo, which skips it while it is null.
     */
    private GridViewGallery mGallery;


    //FOOTVIEW
    private int columnSelectIndex = 0;
    /**
     * Window width in pixels, set in initFootView; used for tab widths and for centring the
     * selected tab.
     */
    private int mScreenWidth = 0;
    /**
     * Width given to every tab, chosen in initTabColumn.
     */
    private int mItemWidth = 0;

    /**
     * Id of the selected channel. An empty value means no channel is chosen yet, and the value is
     * sent with every HOME_CHECK broadcast.
     */
    String news_defflag = "";

    /**
     * First visible adapter position, kept by the scroll listener and restored by
     * savePostionAndTop.
     */
    public int mPosition = 0;
    // 新闻类别横向滚动条
    private ViewPager mViewPager;
    /**
     * Scrolls the tab row sideways; selectTab centres the selected tab inside it.
     */
    ColumnHorizontalScrollView mColumnHorizontalScrollView;
    /**
     * Holds one TextView per channel, in newsClassify order.
     */
    LinearLayout mRadioGroup_content;
    LinearLayout ll_more_columns;
    RelativeLayout rl_column;
    /**
     * Edge shade images handed to the scroll view along with the tab row.
     */
    public ImageView shade_left;
    public ImageView shade_right;


    /**
     * Created on the thread that builds the fragment, so every message and post below runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 1 comes from bindData when cached banner data exists.
                case 1:
                    getFromCache();
                    break;
                case 34:
                    // The channel fetch runs on its own thread. Its success callback posts the
                    // lists back here, so they are stored and the tab row is built through this
                    // handler and not on the fetch thread.
                    ThreadGetNewsClassData getNewsData = new ThreadGetNewsClassData();
                    getNewsData.start();
                    break;
                // Message 35 rebuilds the tabs and pages from the channels already stored.
                case 35:
                    setNewsClassData();
                    break;


                default:
                    break;
            }
        }
    };

    /**
     * Stores this instance in static fields of ActMineFragment, LeftDrawerLayout and
     * ActModuleManager, so those classes can reach it; a newer instance replaces an older one
     * there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActMineFragment.homeUpdateClassify=this;
        LeftDrawerLayout.homeUpdateClassify=this;
        ActModuleManager.homeFragment=this;
    }

    @Override
    public void setContentView(ViewGroup container) {
        // Only inflates; the views inside are looked up later in initData and initFootView.
        rootView = mInflater.inflate(R.layout.act_home, container, false);
    }

    @Override
    public void initView() {
        initData();
    }

    /**
     * Waits 500 ms, then returns the list to its first row. It also resets the channel tabs to the
     * first channel when channels exist, since setCurrentTab reads newsClassify.get(0).
     */
    public void ScrollToTop() {
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPosition = 0;
                mListView.scrollToPosition(0);
                if (newsClassify.size() > 0) {
                    setCurrentTab();
                }
            }
        }, 500);
    }


    /**
     * Wires up the list, the refresh spinner, and the header and footer layouts, then starts the
     * channel fetch. It has to run before bindData, because initFootView reads mllFootView from
     * this method.
     */
    private void initData() {
        mListView = (RecyclerView) rootView.findViewById(R.id.act_news_type);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeLayout = (CustomSwipeToRefresh) rootView.findViewById(R.id.id_swipe_ly);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        // Header and footer are inflated only with an attached activity; later code uses
        // mllHeadView without a null check.
        if (getActivity() != null) {
            mllHeadView = (LinearLayout) View.inflate(getActivity(), R.layout.act_home_headview, null);
        }

        if (getActivity() != null) {
            mllFootView = (LinearLayout) View.inflate(getActivity(), R.layout.act_home_news,null);
            // Starts the channel fetch through the handler, so the fetch thread begins after this
            // method returns.
            mHandler.sendEmptyMessage(34);
        }

        // mPosition is 0 for a new instance, so this starts the list at the top.
        mListView.scrollToPosition(mPosition);
        // Watches scrolling so that reaching the footer area hands control to the activity through
        // a broadcast.
        mListView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Stored on every scroll, so savePostionAndTop can restore the last position seen.
                mPosition = lm.findFirstVisibleItemPosition();

                // Positions past mNewsInfo.size() lie beyond all module rows. For example, with 4
                // modules the header is 0, modules are 1 to 4 and the footer is 5, so a first
                // visible position of 5 sends HOME_CHECK with the current channel id and then
                // resets mPosition.
                if (lm.findFirstVisibleItemPosition() > mNewsInfo.size() && mPosition != 0) {
                    Intent intTemp = new Intent();
                    intTemp.putExtra("home", "news");
                    intTemp.putExtra("news_defflag", news_defflag);
                    intTemp.setAction(ActMainActivity.HOME_CHECK);
                    getActivity().sendBroadcast(intTemp);
                    mPosition = 0;
                }
            }
        });

        // Only records the tapped position; opening items is left to the adapter and
        // HomeOnClickEvent.
        mListView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                onSimpleItemPos = position;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        // Returns false, so header touches are never consumed here and reach the list and banner
        // as usual.
        if (mllHeadView != null) {
            mllHeadView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    return false;
                }
            });
        }

        // Finds the banner container inside the header; initViewPager later places mSwitcher in
        // it.
        ll_sub_ico = (LinearLayout) mllHeadView.findViewById(R.id.ll_sub_ico);
        viewpager = (LinearLayout) mllHeadView.findViewById(R.id.viewpager);
        mSwitcher = new ImageStringSwitcher(getActivity());
    }

    /**
     * Looks up the footer's tab and pager views and reads the window width. It starts a new static
     * fragments list, so pages from an earlier instance are no longer referenced through it.
     */
    private void initFootView() {
        mColumnHorizontalScrollView = (ColumnHorizontalScrollView) mllFootView.findViewById(R.id.mColumnHorizontalScrollView);
        mRadioGroup_content = (LinearLayout) mllFootView.findViewById(R.id.mRadioGroup_content);
        ll_more_columns = (LinearLayout) mllFootView.findViewById(R.id.ll_more_columns);
        rl_column = (RelativeLayout) mllFootView.findViewById(R.id.rl_column);
        // Hides the footer's more-columns button.
        mllFootView.findViewById(R.id.btn_more_columns).setVisibility(View.GONE);
        shade_left = (ImageView) mllFootView.findViewById(R.id.shade_left);
        shade_right = (ImageView) mllFootView.findViewById(R.id.shade_right);
        mViewPager = (ViewPager) mllFootView.findViewById(R.id.mViewPager);
        mScreenWidth = BaseTools.getWindowsWidth(getActivity());
        fragments = new ArrayList<Fragment>();
    }

    /**
     * Resets the channel selection, fetches channels again, and asks updateClassify, when set, to
     * reload with an empty classify id.
     */
    public void updateNewsClassInfo() {
        columnSelectIndex = 0;
        news_defflag = "";
        mHandler.sendEmptyMessage(34);

        if(updateClassify!=null){
            updateClassify.getNewsListByClassifyFragment("");
        }
    }

    /**
     * Selects the first channel's tab and page and refreshes the main adapter. It needs
     * newsClassify to be non-empty, the tabs to be built and adapter to exist.
     */
    public void setCurrentTab() {
        news_defflag = newsClassify.get(0).getId();
        columnSelectIndex = 0;
        mViewPager.setCurrentItem(0);
        ((TextView) mRadioGroup_content.getChildAt(columnSelectIndex)).setSelected(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds tabs and pages from newsClassify, then selects and centres the first tab.
     */
    public void selectColumnTab() {
        setChangelView();
        initFootViewPager();
        selectTab(0, true);
    }

    /**
     * Does nothing while no channels are stored. Otherwise it rebuilds the footer on the
     * activity's UI thread, and any exception, including a missing activity, is only printed.
     */
    private void setNewsClassData() {
        try {
            if (newsClassify == null || newsClassify.size() == 0 || newsClassify == null) {

            } else {
                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        setFootData();
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Tab row first, then pager, because initFootViewPager selects tabs by index in
     * mRadioGroup_content.
     */
    private void setFootData() {
        try {
            setChangelView();
            initFootViewPager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the footer pager over the current fragments list, using the child fragment manager
     * so the pages belong to this fragment.
     */
    private void initFootViewPager() {
        if(mViewPager.getChildCount()>0){
            mViewPager.removeAllViews();
        }
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(
                this.getChildFragmentManager(), mViewPager, fragments);
        // Keeps the tab row in step with swipes; update is false because a swipe needs only one
        // centring pass.
        adapter.setOnExtraPageChangeListener(new FragmentViewPagerAdapter.OnExtraPageChangeListener() {
            @Override
            public void onExtraPageSelected(int i) {
                mViewPager.setCurrentItem(i);
                selectTab(i, false);
            }
        });


        // With a channel id saved, the first tab whose newsClassify entry has that id becomes
        // current. If no entry matches, the selection is left unchanged; with no saved id, tab 0
        // is chosen.
        if (!TextUtils.isEmpty(news_defflag)) {
            for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
                for (int j = 0; j < newsClassify.size(); j++) {
                    ChannelItem item = newsClassify.get(i);
                    if (news_defflag.equals(item.getId())) {
                        columnSelectIndex = i;
                        mViewPager.setCurrentItem(i);
                        selectTab(i, true);
                        return;
                    }
                }
            }
        } else {
            selectTab(0, true);
        }
    }

    /**
     * Marks one tab selected, stores its channel id in news_defflag, and scrolls the row so the
     * tab sits mid-screen. tab_postion must be a valid tab index.
     */
    private void selectTab(int tab_postion, boolean update) {
        columnSelectIndex = tab_postion;
        for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
            View checkView = mRadioGroup_content.getChildAt(tab_postion);
            int k = checkView.getMeasuredWidth();
            int l = checkView.getLeft();
            // Offset that puts the tab's centre at the screen centre. For example, a tab at left
            // 360 with width 180 on a 720 wide screen gives 360 + 90 - 360 = 90.
            int i2 = l + k / 2 - mScreenWidth / 2;
            mColumnHorizontalScrollView.smoothScrollTo(i2, 0);
        }
        //判断是否选中
        for (int j = 0; j < mRadioGroup_content.getChildCount(); j++) {
            View checkView = mRadioGroup_content.getChildAt(j);
            boolean ischeck;
            // Only the chosen index is selected, so any earlier selection is cleared in the same
            // pass.
            if (j == tab_postion) {
                ischeck = true;
                news_defflag = newsClassify.get(j).getId();
            } else {
                ischeck = false;
            }
            checkView.setSelected(ischeck);
        }

        // When update is true, the centring runs again 5 ms later. It reads the tab's position at
        // that time, which matters for tabs added just before and not yet laid out.
        if (update) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    View columnView = mRadioGroup_content.getChildAt(columnSelectIndex);
                    int i2 = columnView.getLeft() + columnView.getMeasuredWidth() / 2 - mScreenWidth / 2;
                    mColumnHorizontalScrollView.smoothScrollTo(i2, 0);
                }
            }, 5);
        }
    }

    public void setChangelView() {
        initColumnData();
    }

    /**
     * Builds the tabs before the pages so both come from the same newsClassify snapshot.
     */
    private void initColumnData() {
        initTabColumn();
        initFragment();
    }

    /**
     * Removes the old tabs and adds one fixed-width TextView per channel. Its view id is its
     * index, and initial selection depends on news_defflag and columnSelectIndex.
     */
    private void initTabColumn() {
        mRadioGroup_content.removeAllViews();
        int count = newsClassify.size();

        // More than five channels gives a fifth of the screen per tab, otherwise a quarter. For
        // example, on a 1080 px screen 6 channels get 216 px each and 4 channels get 270 px each.
        if (count > 5) {
            mItemWidth = mScreenWidth / 5;
        } else {
            mItemWidth = mScreenWidth / 4;
        }

        mColumnHorizontalScrollView.setParam(getActivity(), mScreenWidth,
                mRadioGroup_content, shade_left, shade_right, ll_more_columns, rl_column);
        for (int i = 0; i < newsClassify.size(); i++) {
            ChannelItem item = newsClassify.get(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mItemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 1;
            params.rightMargin = 1;

            TextView columnTextView = new TextView(getActivity());
            columnTextView.setTextAppearance(getActivity(),
                    R.style.top_category_scroll_view_item_text);
            columnTextView.setBackgroundResource(R.drawable.selector_tab);
            columnTextView.setGravity(Gravity.CENTER);
            columnTextView.setId(i);
            columnTextView.setText(item.getName());
            columnTextView.setTextColor(getResources().getColorStateList(R.color.top_category_scroll_text_color_day));

            // Pre-selects a tab only when no channel id is saved; with a saved id, selection is
            // left to initFootViewPager and selectTab.
            if (TextUtils.isEmpty(news_defflag)&&columnSelectIndex == i) {
                columnTextView.setSelected(true);
            }
            // A tap switches nothing here: it finds the tapped tab's index and broadcasts
            // HOME_CHECK with that channel's id.
            columnTextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
                        View localView = mRadioGroup_content.getChildAt(i);
                        if (localView == v) {
                            Intent intTemp = new Intent();
                            intTemp.putExtra("home", "news");
                            intTemp.putExtra("news_defflag", newsClassify.get(i).getId());
                            intTemp.setAction(ActMainActivity.HOME_CHECK);
                            getActivity().sendBroadcast(intTemp);
                            mPosition = 0;
                        }
                    }
                }
            });
            // The child index equals i, which keeps tab index, view id and newsClassify index
            // equal.
            mRadioGroup_content.addView(columnTextView, i, params);
        }
    }


    /**
     * Replaces all pages with one NewsFragment per channel, in channel order.
     */
    private void initFragment() {
        fragments.clear();
        int count = newsClassify.size();
        for (int i = 0; i < count; i++) {
            ChannelItem item = newsClassify.get(i);
            fragments.add(initFragment(item));
        }
    }

    private Fragment newfragment;
    /**
     * Creates a home-mode NewsFragment for one channel. The channel name and id go in as
     * arguments, and mytitle is set to zhuanti only for the single channel code tested below.
     * getChannelCode must not return null, since equals is called on it.
     */
    public Fragment initFragment(ChannelItem item){
        newfragment = new NewsFragment();
        Bundle bundle = new Bundle();
        if(item.getChannelCode().equals("00000000050032")){
            bundle.putString("mytitle", "zhuanti");
        }else{
            bundle.putString("mytitle", "");
        }
        bundle.putString("text", item.getName());
        bundle.putString("id", String.valueOf(item.getId()));
        bundle.putBoolean("isHome",true);
        newfragment.setArguments(bundle);
        return newfragment;
    }

    /**
     * Parallel banner lists filled in one loop in getScrooImg, so index i in each refers to the
     * same banner.
     */
    List<String> urlList, labelpicList, labeltext;
    /**
     * Parsed banner entries; their indices match urlList, so a banner click looks its data up here
     * by true_position.
     */
    List<Map<String, Object>> imageInfo;
    /**
     * Fills the list either from cache or from the server. The presence of a cached banner string
     * picks the path, and errors during that choice are ignored.
     */
    @Override
    public void bindData() {
        mNewsInfo = new ArrayList<>();

        urlList = new ArrayList<>();
        labelpicList = new ArrayList<>();
        labeltext = new ArrayList<>();
        // Needs mllFootView, so initData must have run before this.
        initFootView();
        try {
            if (getActivity() != null && ACache.get(getActivity()) != null) {
                String SearchScrollList = ACache.get(getActivity()).getAsString("SearchScrollList");

                // With no cached banner string, the page is loaded from the server only.
                if (TextUtils.isEmpty(SearchScrollList)) {
                    getHomePage();
                } else {
                    // Cached content is shown first through message 1; getFromCache then starts a
                    // server load as well.
                    isACache = true;
                    mHandler.sendEmptyMessage(1);
                }
            }

        } catch (Exception e) {

        }
    }

    boolean isACache = false;

    /**
     * Rebuilds the banner from urlList and the two label lists; earlier banner views are removed
     * first, so repeated loads do not stack switchers.
     */
    private void initViewPager() {
        if (viewpager != null && viewpager.getChildCount() > 0) {
            viewpager.removeAllViews();
        }
        mSwitcher.setIndicaterVisible(0);
        mSwitcher.setScreenRate(16, 9);
        mSwitcher.setIndicaterLocation(12);
        // The maximum count equals the number of banners just parsed.
        mSwitcher.setMaxCount(urlList.size());
        mSwitcher.setData(urlList, labelpicList, labeltext);
        // A banner click turns that banner's map into a HomeClickEventModule and passes it to
        // HomeOnClickEvent.NewsCellOnClickEvent.
        mSwitcher.setBannersOnItemClickListener(new BaseImageSwitcher.OnBannersItemClickListener() {

            @Override
            public boolean onBannersItemClick(AdapterView<?> parent, View view,
                                              int position, long id, int true_position) {
                // true_position indexes imageInfo and urlList alike, since both were filled from
                // the same parse.
                Map<String, Object> param = imageInfo.get(true_position);
                if (param != null) {
                    HomeClickEventModule homeModule = new HomeClickEventModule();
                    homeModule.setAd0101((String) param.get("ad0101"));
                    homeModule.setNewstype((String) param.get("newstype"));
                    homeModule.setNewsid((String) param.get("newsid"));
                    homeModule.setAd0106((String) param.get("ad0106"));
                    homeModule.setSubject_sign((String) param.get("subject_sign"));
                    homeModule.setWeb_link((String) param.get("web_link"));
                    // Optional keys are copied only when present, so those fields keep their
                    // defaults otherwise.
                    if (param.containsKey("ab0117")) {
                        homeModule.setAb0117((String) param.get("ab0117"));
                    }
                    homeModule.setAa0216("");
                    homeModule.setAb0102((String) param.get("ab0102"));
                    homeModule.setShare((String) param.get("share_link"));
                    homeModule.setList((List) param.get("list"));
                    if(param.containsKey("ab0104")){
                        homeModule.setmPic((String) param.get("ab0104"));
                    }
                    // Falls back to the banner's own image URL when the entry has no ab0104
                    // picture or an empty one.
                    if(homeModule.getmPic()==null||TextUtils.isEmpty(homeModule.getmPic())){
                        homeModule.setmPic(urlList.get(true_position));
                    }
                    if (param.containsKey("classifyid")) {
                        homeModule.setClassifyid((String) param.get("classifyid"));
                    }
                    HomeOnClickEvent.NewsCellOnClickEvent(getActivity(), homeModule);
                }
                // Returns false on every click, whether or not an entry was found.
                return false;
            }
        });
        viewpager.addView(mSwitcher);
    }

    /**
     * Pull-to-refresh handler. With network it scrolls to the top, shows the spinner and reloads;
     * without network it stops the spinner and shows a toast.
     */
    @Override
    public void onRefresh() {
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            mListView.scrollToPosition(0);
            mSwipeLayout.setRefreshing(true);
            getHomePage();
        } else {
            mSwipeLayout.setRefreshing(false);
            Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 解析轮播图图片地址
     */
    private void getScrooImg(String root, boolean bNetwork) {
        // Cleared first, so a reload replaces banners and never appends to them.
        urlList.clear();
        labeltext.clear();
        labelpicList.clear();

        if (bNetwork) {
            Root resApp = FastJsonUtil.fromJson(root, Root.class);
            imageInfo = FastJsonUtil.getListMap(resApp.root);
            ACache.get(getActivity()).put("SearchScrollList", resApp.root);
        } else {
            imageInfo = FastJsonUtil.getListMap(root);
        }
        for (int i = 0; i < imageInfo.size(); i++) {
            Map<String, Object> param = imageInfo.get(i);
            // String.valueOf turns a missing key into the text "null", never a null reference.
            String url = String.valueOf(param.get("imgurl"));
            labelpicList.add(String.valueOf(param.get("labelpic")));
            labeltext.add(String.valueOf(param.get("labeltext")));
            urlList.add(url);
        }
        initViewPager();
    }

    /**
     * Refills mNewsInfo from a module list. Each module map becomes a HomeNewInfo with its app
     * entries as SubSystem items and its headlines as News items. With bNetwork true, the
     * response's root field is parsed and cached under SearchModuleNewsList.
     */
    private void getNewsList(String root, boolean bNetwork) {

        List<Map<String, HomeNewInfo>> getNewsList = new ArrayList<>();
        // Emptied before parsing, so a network response whose root is null leaves the list empty
        // and the cache unchanged.
        mNewsInfo.clear();
        if (bNetwork) {
            Root result = FastJsonUtil.fromJson(root, Root.class);
            if (result.root != null) {
                getNewsList = FastJsonUtil.getListMap(result.root);
                ACache.get(getActivity()).put("SearchModuleNewsList", result.root);
            }
        } else {
            getNewsList = FastJsonUtil.getListMap(root);
        }
        for (Map<String, HomeNewInfo> map : getNewsList) {
            HomeNewInfo newsInfo = new HomeNewInfo();

            newsInfo.setAa0201(String.valueOf(map.get("aa0201")));
            newsInfo.setAa0202(String.valueOf(map.get("aa0202")));
            newsInfo.setAa0208(String.valueOf(map.get("aa0208")));
            newsInfo.setAa0215(String.valueOf(map.get("aa0215")));
            newsInfo.setNews_defflag(String.valueOf(map.get("news_defflag")));
            newsInfo.setImgurl(String.valueOf(map.get("imgurl")));

            // applist and list must be present in every module, because both are iterated without
            // a null check.
            List<Map<String, SubSystem>> appList = (List<Map<String, SubSystem>>) (List) map.get("applist");

            List<SubSystem> SubList = new ArrayList<SubSystem>();
            for (Map<String, SubSystem> newsMap : appList) {
                SubSystem item = new SubSystem();
                item.setAa0201(String.valueOf(newsMap.get("aa0201")));
                item.setAa0202(String.valueOf(newsMap.get("aa0202")));
                item.setAa0208(String.valueOf(newsMap.get("aa0208")));
                item.setAa0213(String.valueOf(newsMap.get("aa0213")));
                item.setAa0216(String.valueOf(newsMap.get("aa0216")));
                item.setBtn_type(String.valueOf(newsMap.get("btn_type")));
                // These optional fields are set only when their keys exist, which keeps the text
                // "null" out of them.
                if (newsMap.containsKey("other_fun_id")) {
                    item.setOther_fun_id(String.valueOf(newsMap.get("other_fun_id")));
                }
                if (newsMap.containsKey("sharepic")) {
                    item.setSharepic(String.valueOf(newsMap.get("sharepic")));
                }
                if (newsMap.containsKey("sharetitle")) {
                    item.setSharetitle(String.valueOf(newsMap.get("sharetitle")));
                }
                if (newsMap.containsKey("outline")) {
                    item.setOutline(String.valueOf(newsMap.get("outline")));
                }
                SubList.add(item);
            }

            // Each module carries its own lists, so the rows stay independent when one module is
            // later replaced.
            newsInfo.setSubList(SubList);

            List<Map<String, News>> listItems = (List<Map<String, News>>) (List) map.get("list");
            List<News> newsList = new ArrayList<News>();

            for (Map<String, News> newsMap : listItems) {//遍历某模块下所有头条
                News news = new News();
                news.setImgid(String.valueOf(newsMap.get("imgid")));
                news.setImgurl(String.valueOf(newsMap.get("imgurl")));
                news.setImgtype(String.valueOf(newsMap.get("imgtype")));
                news.setNewsid(String.valueOf(newsMap.get("newsid")));
                news.setNewstype(String.valueOf(newsMap.get("newstype")));
                news.setAb0302(String.valueOf(newsMap.get("ab0302")));
                news.setAb0102(String.valueOf(newsMap.get("ab0102")));
                news.setAd0101(String.valueOf(newsMap.get("ad0101")));
                news.setAd0106(String.valueOf(newsMap.get("ad0106")));
                news.setCommentscount(String.valueOf(newsMap.get("commentscount")));
                news.setTime(String.valueOf(newsMap.get("time")));
                news.setTimesc(String.valueOf(newsMap.get("timesc")));
                news.setClassify(String.valueOf(newsMap.get("ab0108")));
                news.setClassifyid(String.valueOf(newsMap.get("classifyid")));
                news.setAb0116(String.valueOf(newsMap.get("ab0116")));
                news.setCommentscount(String.valueOf(newsMap.get("commentscount")));
                news.setSubject_sign(String.valueOf(newsMap.get("subject_sign")));
                news.setWeb_link(String.valueOf(newsMap.get("web_link")));
                if (newsMap.containsKey("ab0110")) {
                    news.setAb0110(String.valueOf(newsMap.get("ab0110")));
                }
                if (newsMap.containsKey("ab0117")) {
                    news.setAb0117(String.valueOf(newsMap.get("ab0117")));
                }
                if (newsMap.containsKey("share_link")) {
                    news.setShare_link(String.valueOf(newsMap.get("share_link")));
                }
                if (newsMap.containsKey("ab0107")) {
                    news.setAb0107(String.valueOf(newsMap.get("ab0107")));
                }
                news.setList((List) newsMap.get("list"));

                newsList.add(news);
            }
            newsInfo.setList(newsList);
            mNewsInfo.add(newsInfo);
        }
    }

    /**
     * Loads banners and modules in one POST. On success it parses both parts, caches them, and
     * builds the adapter with header and footer the first time. Later successes only notify.
     * Without network it shows a toast and falls back to the cache.
     */
    private void getHomePage() {
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            // Posted to the spinner view so the refresh indicator starts from the view's queue.
            mSwipeLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeLayout.setRefreshing(true);
                }
            });
            RequestParams params = new RequestParams();
            params.put("customerid",MyActApplicationLike.getInstance().customerId);
            // Asks for both the banner list and the module list in one response.
            params.put("searchaction","['SearchScrollList','SearchModuleNewsList']");
            params.put("aa0207", "1100");
            params.put("phonewidth",String.valueOf(ScreenUtils.getScreenW(getActivity())));
            params.put("phoneheight",String.valueOf(ScreenUtils.getScreenH(getActivity())));
            params.put("sypictype","1");
            // Sent as a plain string, as are all other parameters.
            params.put("limit","9999");
            VolleyRequest.post(getActivity(), String.format("https://news.example/zhcsserver/%s.action", "SearchHomePageMore"), Root.class, params, new RequestJsonListener<Root>() {
                @Override
                public void requestSuccess(Root result) {
                    mSwipeLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            mSwipeLayout.setRefreshing(false);
                        }
                    });
                    // A null result only stops the spinner; the rows on screen stay as they are.
                    if (result != null) {
                        if (result.SearchScrollList != null) {
                            getScrooImg(result.SearchScrollList, true);
                        }
                        if (result.SearchModuleNewsList != null) {
                            getNewsList(result.SearchModuleNewsList, true);
                        }
                        // Adapter and views are touched on the activity's UI thread, because this
                        // callback may not run there.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (adapter == null) {
                                    adapter = new HomeListViewAdapter(mNewsInfo, getActivity(), new updateSpecoalData() {
                                        @Override
                                        public void update(int posion, int childPostion) {

                                        }

                                        @Override
                                        public void getNewsRefresh(String aa0201, String ab0302, int currentPos) {
                                            reFreshNewsItemInfo(aa0201, ab0302, currentPos);
                                        }
                                    });
                                    // A newly built adapter is expected to be empty, so these
                                    // removals normally do nothing, and the header and footer are
                                    // then added exactly once.
                                    if (adapter.getHeaderLayoutCount() > 0) {
                                        adapter.removeHeaderView(mllHeadView);
                                    }
                                    if (adapter.getFooterLayoutCount() > 0) {
                                        adapter.removeFooterView(mllFootView);
                                    }
                                    if (adapter.getHeaderLayoutCount() == 0) {
                                        adapter.addHeaderView(mllHeadView);
                                    }
                                    if (adapter.getFooterLayoutCount() == 0) {
                                        // The footer is made as tall as the screen height minus
                                        // ScreenUtils.px2dp of 120, so the tab row and pager fill
                                        // almost a full screen when scrolled into view.
                                        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                                                AbsListView.LayoutParams.FILL_PARENT, ScreenUtils.getScreenH(getActivity()) - ScreenUtils.px2dp(TinkerManager.getApplication().getApplicationContext(), 120));
                                        mllFootView.setLayoutParams(params);
                                        adapter.addFooterView(mllFootView);
                                    }
                                    mListView.setAdapter(adapter);
                                } else {
                                    // mNewsInfo was refilled in place, so notifying the existing
                                    // adapter shows the new modules.
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }

                // On a failed request the spinner is stopped and the rows on screen stay as they
                // are.
                @Override
                public void requestError(VolleyError e) {
                    mSwipeLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            mSwipeLayout.setRefreshing(false);
                        }
                    });
                }
            });


        } else {
            mSwipeLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeLayout.setRefreshing(false);
                }
            });
            Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG).show();

            // With no network, whatever was cached is shown. A new adapter is built only when none
            // exists yet.
            if (ACache.get(getActivity()) != null) {
                String SearchScrollList = ACache.get(getActivity()).getAsString("SearchScrollList");
                if (!TextUtils.isEmpty(SearchScrollList)) {

                    getScrooImg(SearchScrollList, false);
                }
                String SearchModuleNewsList = ACache.get(getActivity()).getAsString("SearchModuleNewsList");
                if (!TextUtils.isEmpty(SearchModuleNewsList)) {
                    getNewsList(SearchModuleNewsList, false);
                }
                // Unlike the success path, an adapter built here has no header or footer.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                adapter = new HomeListViewAdapter(mNewsInfo, getActivity(), new updateSpecoalData() {
                    @Override
                    public void update(int posion, int childPostion) {

                    }

                    @Override
                    public void getNewsRefresh(String aa0201, String ab0302, int currentPos) {
                        reFreshNewsItemInfo(aa0201, ab0302, currentPos);
                    }
                });
                mListView.setAdapter(adapter);
                }
            }
        }
    }


    /**
     * Shows cached banner and module data, then starts a server load through GetListTask. It
     * builds a new adapter with header and footer whenever the joined cache strings are non-empty.
     */
    private void getFromCache() {
        String SearchScrollList = ACache.get(getActivity()).getAsString("SearchScrollList");
        if (!TextUtils.isEmpty(SearchScrollList)) {
            getScrooImg(SearchScrollList, false);
        }
        String SearchModuleNewsList = ACache.get(getActivity()).getAsString("SearchModuleNewsList");
        if (!TextUtils.isEmpty(SearchModuleNewsList)) {
            getNewsList(SearchModuleNewsList, false);
        }
        // Joins the two cached strings so a single emptiness test can decide whether to build an
        // adapter.
        String temp = SearchScrollList + SearchModuleNewsList;
        if (!TextUtils.isEmpty(temp)) {
            adapter = new HomeListViewAdapter(mNewsInfo, getActivity(), new updateSpecoalData() {
                @Override
                public void update(int posion, int childPostion) {

                }

                @Override
                public void getNewsRefresh(String aa0201, String ab0302, int currentPos) {
                    reFreshNewsItemInfo(aa0201, ab0302, currentPos);
                }
            });

            if (adapter.getHeaderLayoutCount() == 0) {
                adapter.addHeaderView(mllHeadView);
            }
            if (adapter.getFooterLayoutCount() == 0) {
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.FILL_PARENT, ScreenUtils.getScreenH(getActivity()) - ScreenUtils.px2dp(TinkerManager.getApplication().getApplicationContext(), 120));
                mllFootView.setLayoutParams(params);
                adapter.addFooterView(mllFootView);
            }
            mListView.setAdapter(adapter);
        }
        // Started after the cached data is set on the list, so the server load begins once the
        // cached rows are in place.
        GetListTask tast = new GetListTask(getActivity());
        tast.execute();
    }

    /**
     * Does no background work; it exists to run getHomePage from onPostExecute, which runs on the
     * main thread after the task completes.
     */
    class GetListTask extends AsyncTask<Void, Integer, Integer> {

        GetListTask(Context context) {

        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Integer doInBackground(Void... params) {


            return null;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            // Starts the server load after the cached content is already on screen.
            getHomePage();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }
    }

    /**
     * Asks the server for replacement headlines for one module and swaps them into that row. It is
     * called through the adapter's getNewsRefresh callback, with currentPos as an adapter
     * position.
     */
    private void reFreshNewsItemInfo(String aa0201, String ab0302, final int currentPos) {
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            RequestParams params = new RequestParams();
            params.put("aa0201", aa0201);
            params.put("ab0302", ab0302);
            // currentPos counts the header row, so module currentPos - 1 supplies the limit. For
            // example, currentPos 3 uses mNewsInfo index 2 and requests as many headlines as that
            // module holds now.
            params.put("limit", String.valueOf(mNewsInfo.get(currentPos - 1).getList().size()));

            VolleyRequest.post(getActivity(), String.format("https://news.example/zhcsserver/%s.action", "SearchRecoNewsLists"), Root.class, params, new RequestJsonListener<Root>() {
                @Override
                public void requestSuccess(Root result) {
                    // The reply's root is parsed into News items with the same fields getNewsList
                    // reads for headlines.
                    List<Map<String, Object>> reFreshList = FastJsonUtil.getListMap(result.root);
                    final List<News> newsList = new ArrayList<News>();
                    for (Map<String, Object> map : reFreshList) {
                        News news = new News();
                        news.setImgid(String.valueOf(map.get("imgid")));
                        news.setImgurl(String.valueOf(map.get("imgurl")));
                        news.setImgtype(String.valueOf(map.get("imgtype")));
                        news.setNewsid(String.valueOf(map.get("newsid")));
                        news.setNewstype(String.valueOf(map.get("newstype")));
                        news.setAb0302(String.valueOf(map.get("ab0302")));
                        news.setAb0102(String.valueOf(map.get("ab0102")));
                        news.setAd0101(String.valueOf(map.get("ad0101")));
                        news.setAd0106(String.valueOf(map.get("ad0106")));
                        news.setAb0116(String.valueOf(map.get("ab0116")));
                        news.setCommentscount(String.valueOf(map.get("commentscount")));
                        news.setTime(String.valueOf(map.get("time")));
                        news.setTimesc(String.valueOf(map.get("timesc")));
                        news.setClassify(String.valueOf(map.get("ab0108")));
                        news.setClassifyid(String.valueOf(map.get("classifyid")));
                        news.setSubject_sign(String.valueOf(map.get("subject_sign")));
                        news.setWeb_link(String.valueOf(map.get("web_link")));
                        if (map.containsKey("ab0110")) {
                            news.setAb0110(String.valueOf(map.get("ab0110")));
                        }
                        if (map.containsKey("ab0117")) {
                            news.setAb0117(String.valueOf(map.get("ab0117")));
                        }
                        if (map.containsKey("share_link")) {
                            news.setShare_link(String.valueOf(map.get("share_link")));
                        }
                        if (map.containsKey("ab0107")) {
                            news.setAb0107(String.valueOf(map.get("ab0107")));
                        }
                        news.setList((List) map.get("list"));
                        newsList.add(news);
                    }
                    // updateCell runs 50 ms later on this thread's handler; it receives the list
                    // view so it can redraw that one row.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            adapter.updateCell(currentPos, mListView, newsList);
                        }
                    }, 50);
                }
                @Override
                public void requestError(VolleyError e) {
                    Toast.makeText(getActivity(), "获取数据失败", Toast.LENGTH_LONG).show();
                    LinearLayoutManager lm = (LinearLayoutManager) mListView.getLayoutManager();
                    // The visible child index is the adapter position minus the first visible
                    // position. For example, currentPos 5 with first visible 3 gives child 2. The
                    // row is skipped when it is not shown, because getChildAt returns null for it.
                    View row = mListView.getChildAt(currentPos - lm.findFirstVisibleItemPosition());
                    if (row != null) {
                        adapter.cancelAcimation((ImageView) row.findViewById(R.id.iv_refresh));
                    }
                    // Cleared on failure, so the adapter accepts the next refresh request for a
                    // row.
                    adapter.isRequest = false;
                }
            });
        } else {
            // Without network the same cleanup runs as for a failed request: stop the row's
            // animation if visible, clear isRequest, show a toast.
            LinearLayoutManager lm = (LinearLayoutManager) mListView.getLayoutManager();
            View row = mListView.getChildAt(currentPos - lm.findFirstVisibleItemPosition());
            if (row != null) {
                adapter.cancelAcimation((ImageView) row.findViewById(R.id.iv_refresh));
            }
            adapter.isRequest = false;
            Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Restores the scroll position recorded by the scroll listener; it does nothing before
     * initData has set up the list.
     */
    public void savePostionAndTop() {
        if (mListView != null) {
            mListView.scrollToPosition(mPosition);
        }
    }

    /**
     * Refreshes the gallery's grid only when the gallery, its grid and its adapter all exist.
     */
    public void notifySubInfo() {
        if (mGallery != null && mGallery.getGridView() != null && mGallery.getAdapter() != null) {
            mGallery.getAdapter().notifyDataSetChanged();
        }
    }


    /**
     * Banner container inside the header; initViewPager empties it and adds mSwitcher.
     */
    LinearLayout viewpager;

    /**
     * Banner widget created in initData and added again to viewpager on every banner rebuild.
     */
    ImageStringSwitcher mSwitcher;

    private class ThreadGetNewsClassData extends Thread {

        public ThreadGetNewsClassData() {

        }

        @Override
        public void run() {
            // The channel list is fetched off the main thread. On success the static lists are
            // replaced on the handler's thread, and the tabs are rebuilt only when at least one
            // channel came back. Errors and no-network leave the current tabs unchanged.
            NewsConstants.getData(getActivity(), "", new NewsConstants.GetDataCallBack() {
                @Override
                public void onSuccess(final List<?> list, final List<?> otherList) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // This cast requires the callback's first list to be an ArrayList. It
                            // sits outside the try block below, so a failing cast is not caught
                            // here.
                            newsClassify = (ArrayList<ChannelItem>) list;
                            otherClassify = (List<ChannelItem>) otherList;
                            try {
                                if (newsClassify == null || newsClassify.size() == 0 || newsClassify == null) {

                                } else {
                                    setNewsClassData();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError() {

                }

                @Override
                public void onNoNetWork() {

                }
            });
        }
    }

}
