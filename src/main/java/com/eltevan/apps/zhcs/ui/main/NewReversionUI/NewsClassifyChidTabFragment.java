/*
 * Shows a second row of news tabs for one classify id. getData posts that id to the server and
 * parses the reply into a list of NewsClassifySub entries. initTabPageIndicator then builds one
 * child fragment per entry, a pager adapter that gives each fragment its arguments, and custom tab
 * views. While the pager scrolls, the thumbnail strip above it is rebuilt for the page in view,
 * and the floating ask button appears only on "1003" pages. Tapping a thumbnail posts an
 * UpdateChildNews event, and String events from EventBus move the ask button.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.app.StatisticsClickUtil;
import com.eltevan.apps.zhcs.baoliao.ActBaoliaoMain;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.roundedimageview.RoundedImageView;
import com.eltevan.apps.zhcs.live.NewsClassifyShortVideo;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry.NewsClassifySub;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry.Subject;
import com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.ctrl.MyGridView;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.eltevan.apps.zhcs.ui.main.frament.circle.fragment.ActCityCircleFragment;
import com.eltevan.apps.zhcs.ui.main.frament.news.NewsFragment;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.xtablayout.XTabLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class NewsClassifyChidTabFragment extends BaseFragment {

    LinearLayout mSubLayout = null;
    private XTabLayout mTabLayout;
    private ViewPager mViewPager;
    private List<NewsClassifySub> newsClassifySubList = null;
    /**
     * Sent as aa0207 by getData. It starts as the "id" argument and is replaced by
     * updateClassifyChildTabInfo.
     */
    private String classifyId = "";
    private List<Fragment> mFragments;
    /**
     * Index of the selected pager page. onPageSelected sets it. The ask button, thumbnail clicks
     * and updateMyFragment read it. setCurrentItem restores it after each reload.
     */
    private int childTabPostion = 0;
    MyGridView gridView;
    /**
     * Last tapped thumbnail index. getItem reads it when building arguments for "1001" pages.
     */
    private int gridViewPos = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments bundle, and its "id" entry is the first
        // classify id requested.
        classifyId = getArguments().getString("id");
        // Publishes this instance through a static field, so other classes can call
        // updateClassifyChildTabInfo and updateMyFragment.
        ActivityBox.newsClassifyChidTabFragment = this;

    }
    /**
     * Last String received from EventBus. Empty gives the ask button an 80dp bottom margin;
     * anything else gives 35dp.
     */
    String mAppBarExpanded = "";
    @Subscribe
    public void updateFloatParams(String mAppBarExpanded) {
        this.mAppBarExpanded = mAppBarExpanded;
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(ScreenUtils.dp2px(getActivity(), 10), 0, 0,
                    TextUtils.isEmpty(mAppBarExpanded) == true ? ScreenUtils.dp2px(getActivity(), 80):ScreenUtils.dp2px(getActivity(), 35)  );
            params.gravity = Gravity.BOTTOM | Gravity.LEFT;
            askImg.setLayoutParams(params);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
            // Pairs with the register call in initView, so the bus stops delivering events once
            // the view is gone.
            EventBus.getDefault().unregister(this);
    }
    TextView askImg;
    @Override
    public void setContentView(ViewGroup container) {
        // initView looks its views up in rootView, so it relies on this inflation having happened.
        rootView = mInflater.inflate(R.layout.act_news_classify_chid_main, container, false);
    }

    @Override
    public void initView() {
        gridView = (MyGridView) rootView.findViewById(R.id.grid_sub_info);
        mSubLayout = (LinearLayout)rootView.findViewById(R.id.scrollView_layout);
        mTabLayout = (XTabLayout) rootView.findViewById(R.id.child_tabs);
        mViewPager = (ViewPager) rootView.findViewById(R.id.child_mViewPager);
        askImg = (TextView) rootView.findViewById(R.id.float_ask_ico);
        // Registers only after askImg is assigned, so updateFloatParams never meets an unset
        // askImg.
        EventBus.getDefault().register(this);
        // Stays hidden until a "1003" page is scrolled into view; onPageScrolled handles that.
        askImg.setVisibility(View.GONE);
        askImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in user has the current child entry's showValue stored under "itempos",
                // then ActBaoliaoMain opens and a statistics click is sent. Anyone else is sent to
                // ActLogin.
                if(MyActApplicationLike.getInstance().bLogin) {
                    appS.setPrefString("itempos", newsClassifySubList.get(childTabPostion).getShowValue());
                    startActivity(new Intent(getActivity(), ActBaoliaoMain.class));
                    new StatisticsClickUtil(getActivity(), "1005", "5001", "").start();
                }else{
                    startActivity(new Intent(getActivity(), ActLogin.class));
                }
            }
        });
        // When the parent's app bar starts collapsed, the 35dp bottom margin is applied at once
        // instead of waiting for a bus event.
        if (ActivityBox.actNewsClassifyFragment != null) {
            if (ActivityBox.actNewsClassifyFragment.ismAppBarExpanded() == false) {
                CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(ScreenUtils.dp2px(getActivity(), 10), 0, 0, ScreenUtils.dp2px(getActivity(), 35));
                params.gravity = Gravity.BOTTOM | Gravity.LEFT;
                askImg.setLayoutParams(params);
            }
        }
    }

    /**
     * Does nothing until initView has found mTabLayout. An early call therefore leaves classifyId
     * unchanged, and bindData loads the id from the arguments instead.
     */
    public void updateClassifyChildTabInfo(String id) {
        if (mTabLayout != null) {
            classifyId = id;
            getData();
        }
    }

    /**
     * Pixel width of the one-row thumbnail strip, computed in initHorGridView.
     */
    int allWidth = 0;
    @Override
    public void bindData() {
        getData();
    }

    /**
     * On success the reply replaces newsClassifySubList and every tab is rebuilt. requestError is
     * empty, so a failed request leaves the current tabs as they are.
     */
    private void getData() {
        RequestParams params = new RequestParams();
        params.put("aa0207",classifyId);
        VolleyRequest.post(
                getActivity(),
                String.format("https://app-server.example/csserver/%s.action",
                        "SearchNewsSubClass"), String.class, params , new RequestJsonListener<String>() {
                    @Override
                    public void requestSuccess(String json) {
                        // An earlier list is emptied first. If the reply then parses to null, that
                        // emptied list stays and initTabPageIndicator builds no pages.
                        if(newsClassifySubList != null)
                            newsClassifySubList.clear();
                        JsonToObjectUtils<NewsClassifySub> list = JSON.parseObject(json, new TypeReference<JsonToObjectUtils<NewsClassifySub>>() {
                        });
                        if (list != null) {
                            newsClassifySubList = list.getRoot();
                        }
                        // Rebuilds fragments, adapter and tab views from scratch on every
                        // successful reply.
                        initTabPageIndicator();
                    }

                    @Override
                    public void requestError(VolleyError volleyError) {

                    }
                });
    }


    /**
     * Highlighted thumbnail index. It belongs to the fragment, not the adapter, so an adapter
     * rebuilt by initHorGridView keeps the previous index.
     */
    int selected = 0;
    /**
     * Lists one thumbnail per Subject. The row at selected gets a 2dp highlight border and 10dp
     * corners; every other row gets no border and no corners.
     */
    public class GridViewAdapter extends BaseAdapter {

        List<Subject> list;
        Context context;

        public GridViewAdapter(Context context, List<Subject> list) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        /**
         * Redraws every row, so both the old and the new selection change their look.
         */
        public void setSelectPosition(int position) {
            selected = position;
            notifyDataSetChanged();
        }

        @TargetApi(21)
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row view is inflated on each call and the recycled view is ignored, so every
            // refresh rebuilds all rows.
            final View v = LayoutInflater.from(context).inflate(R.layout.act_child_tab_item, null);
            final RoundedImageView imageView = BaseViewHolder.get(v, R.id.sub_img);
            // The selected row loads through Glide as a Bitmap into a CustomTarget, so the border
            // can be applied when the image arrives.
            if(selected == i){
                Glide.with(getActivity())
                        .asBitmap()
                        .load(list.get(i).getAb0104())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadStarted(Drawable placeholder) {
                                super.onLoadStarted(placeholder);
                                // While loading, the view gets the fixed 136x76dp size and the
                                // default icon, with the border already drawn.
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.dp2px(getActivity(), 136), ScreenUtils.dp2px(getActivity(), 76));
                                imageView.setLayoutParams(layoutParams);
                                imageView.setImageResource(R.drawable.default_news_ico);
                                imageView.setBorderColor(Color.parseColor("#FFAE4F"));
                                imageView.setBorderWidth(ScreenUtils.dp2px(getActivity(), 2));
                                imageView.setCornerRadius(ScreenUtils.dp2px(getActivity(), 10));
                            }
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                imageView.setImageBitmap(resource);
                                imageView.setBorderColor(Color.parseColor("#FFAE4F"));
                                imageView.setBorderWidth(ScreenUtils.dp2px(getActivity(), 2));
                                imageView.setCornerRadius(ScreenUtils.dp2px(getActivity(), 10));

                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                imageView.setImageResource(R.drawable.default_news_ico);
                            }
                            // Left empty, so the view keeps its last image when Glide clears the
                            // request.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }else {
                // Unselected rows keep the same 136x76dp size but drop the border and corners, and
                // load through ImageLoaderUtils with the default icon.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.dp2px(getActivity(), 136), ScreenUtils.dp2px(getActivity(), 76));
                imageView.setLayoutParams(layoutParams);
                imageView.setBorderColor(R.color.transparent);
                imageView.setBorderWidth(0);
                imageView.setCornerRadius(0);
                ImageLoaderUtils.loadImage(getActivity(), imageView, list.get(i).getAb0104(), R.drawable.default_news_ico, 12);
            }
            // Applies to both branches once loading has been started.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return v;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }
    }



    /**
     * Lays the grid out as a single row with one column per subject. For example, if dp2px gives
     * 272 px for 136dp and 10 px for 5dp, then 4 subjects give (272+10)*4 = 1128 px. Another 40dp,
     * 80 px at that density, makes the layout 1208 px wide.
     */
    private void initHorGridView(int pos) {
        int count = newsClassifySubList.get(pos).getSubjectArray().size();
        final int columnWidth = ScreenUtils.dp2px(getActivity(), 136);
        final int columnSpacing = ScreenUtils.dp2px(getActivity(), 5);
        allWidth = (columnWidth+columnSpacing) * count;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(allWidth+ScreenUtils.dp2px(getActivity(),40), ViewGroup.LayoutParams.WRAP_CONTENT);
        gridView.setLayoutParams(params);
        gridView.setColumnWidth(columnWidth);
        gridView.setNumColumns(count);
        gridView.setHorizontalSpacing(columnSpacing);
        // The click looks the subject up in the entry at childTabPostion, the selected page,
        // rather than in the entry at pos.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                gridViewPos = i;
                adapter.setSelectPosition(i);
                adapter.notifyDataSetChanged();
                final String subjectId = newsClassifySubList.get(childTabPostion).getSubjectArray().get(i).getAb0101();
                final String classifyId = newsClassifySubList.get(childTabPostion).getAa0207();
                 // Carries the subject's ab0101 and the entry's aa0207 to whichever subscriber
                 // handles UpdateChildNews.
                 EventBus.getDefault().post(new UpdateChildNews(subjectId, classifyId));
            }
        });
        adapter = new GridViewAdapter(getActivity(), newsClassifySubList.get(pos).getSubjectArray());
        gridView.setAdapter(adapter);
    }
    GridViewAdapter adapter = null;


    private void initTabPageIndicator() {
        // Adds one fragment per entry whose showType is "1000", "1001", "1002" or "1003". getItem
        // later hands these fragments out by index.
        mFragments = new ArrayList<Fragment>();
        for (int j = 0; j < newsClassifySubList.size(); j++) {
            switch (newsClassifySubList.get(j).getShowType()) {
                case "1000"://普通新闻
                    mFragments.add(new NewsFragment());
                    break;
                case "1001"://专题新闻
                    mFragments.add(new SpecialNewsFragment());
                    break;
                case "1002"://短视频
                    mFragments.add(new NewsClassifyShortVideo());
                    break;
                case "1003"://城市圈
                    mFragments.add(new ActCityCircleFragment());
                    break;
            }
        }

        TabNewsChildPageIndicatorAdapter mAdapter = new TabNewsChildPageIndicatorAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        // Three or fewer entries tell the tab layout to display 3; larger lists keep its own
        // setting.
        if(newsClassifySubList.size()<3||newsClassifySubList.size()==3){
            mTabLayout.setxTabDisplayNum(3);
        }
        // setupWithViewPager creates the tabs from the adapter's titles. setupTabIcons must come
        // after it, because it replaces each created tab's view.
        mTabLayout.setupWithViewPager(mViewPager);
        setupTabIcons();

        // Keeps every page alive, so switching tabs does not destroy and rebuild their fragments.
        mViewPager.setOffscreenPageLimit(mAdapter.getCount());
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                // i is the leftmost visible page, and this fires repeatedly while scrolling. The
                // strip is rebuilt for that page on each call, and pages with no subjects hide it.
                if(newsClassifySubList.get(i).getSubjectArray().size()>0){
                    mSubLayout.setVisibility(View.VISIBLE);
                    initHorGridView(i);
                }else {
                    mSubLayout.setVisibility(View.GONE);
                }
                // Only "1003" pages show the ask button. Its bottom margin follows the same
                // empty/non-empty rule as updateFloatParams.
                if (newsClassifySubList.get(i).getShowType().equals("1003")) {
                    CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(ScreenUtils.dp2px(getActivity(), 10), 0, 0, TextUtils.isEmpty(mAppBarExpanded) == true ? ScreenUtils.dp2px(getActivity(), 80):ScreenUtils.dp2px(getActivity(), 35) );
                    params.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    askImg.setLayoutParams(params);
                    askImg.setVisibility(View.VISIBLE);
                    askImg.invalidate();
                } else {
                    askImg.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageSelected(int i) {
                // Records the page, then restyles every custom tab. The selected tab gets red text
                // and the selected icon; the others get black text and the normal icon.
                childTabPostion = i;
                for (int j = 0; j < mTabLayout.getTabCount(); j++) {
                    if (j == i) {
                        View view = mTabLayout.getTabAt(j).getCustomView();
                        TextView textView = view.findViewById(R.id.txt_title);
                        textView.setTextColor(Color.parseColor("#e6002d"));
                        view.findViewById(R.id.txt_title).setSelected(true);
                        ((ImageView) view.findViewById(R.id.img_title)).setImageResource(R.drawable.act_child_tab_selected);
                    } else {
                        View view =  mTabLayout.getTabAt(j).getCustomView();
                        TextView textView = view.findViewById(R.id.txt_title);
                        textView.setTextColor(Color.parseColor("#000000"));
                        view.findViewById(R.id.txt_title).setSelected(false);
                        ((ImageView) view.findViewById(R.id.img_title)).setImageResource(R.drawable.act_child_tab_normal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Returns to the page index kept from before the reload.
        mViewPager.setCurrentItem(childTabPostion);
    }
    /**
     * Hands out the prebuilt fragments from mFragments and attaches arguments chosen by each
     * entry's showType. Tab titles come from aa0202.
     */
    class TabNewsChildPageIndicatorAdapter extends FragmentStatePagerAdapter {

        List<Fragment> fragments = null;

        public TabNewsChildPageIndicatorAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return newsClassifySubList.get(position).getAa0202();
        }

        @Override
        public Fragment getItem(int i) {
            Fragment fragment = null;
            Bundle data = null;
            // The fragment comes from the list rather than being created here. It is therefore the
            // same instance that updateMyFragment finds by index.
            fragment = fragments.get(i);

            switch (newsClassifySubList.get(i).getShowType()) {
                // "1000" pages get aa0207 as both id and parentClassifyId.
                case "1000"://普通新闻
                    data = new Bundle();
                    data.putString("ShowType", "1000");
                    data.putString("parentClassifyId", newsClassifySubList.get(i).getAa0207());
                    data.putString("id",  newsClassifySubList.get(i).getAa0207());
                    break;
                case "1001"://专题新闻
                    data = new Bundle();
                    data.putString("ShowType", "1001");
                    // With no subjects, the "1001" bundle carries only ShowType.
                    if(newsClassifySubList.get(i).getSubjectArray().size()>0) {
                        // Opens the subject at gridViewPos, or the first one when that index is
                        // outside this tab's subject list.
                        int subjectPos = gridViewPos < newsClassifySubList.get(i).getSubjectArray().size() ? gridViewPos : 0;
                        data.putString("id", newsClassifySubList.get(i).getSubjectArray().get(subjectPos).getAb0101());
                        data.putString("parentClassifyId", newsClassifySubList.get(i).getAa0207());
                    }
                    break;
                // "1002" pages get aa0207 as id and parent, with no ShowType.
                case "1002"://短视频
                    data = new Bundle();
                    data.putString("id",  newsClassifySubList.get(i).getAa0207());
                    data.putString("parentClassifyId", newsClassifySubList.get(i).getAa0207());
                    break;
                // Scrolling up shows the ask button, using the 35dp margin when the parent's app
                // bar is collapsed. Scrolling down hides it.
                case "1003"://城市圈
                    ((ActCityCircleFragment)fragment).setmOnItemStateListener(new OnItemStateListener() {
                        @Override
                        public void onScrolledUp() {
                            if (ActivityBox.actNewsClassifyFragment != null) {
                                if(ActivityBox.actNewsClassifyFragment.ismAppBarExpanded() == false){
                                    CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    params.setMargins(ScreenUtils.dp2px(getActivity(), 10), 0, 0, ScreenUtils.dp2px(getActivity(), 35));
                                    params.gravity = Gravity.BOTTOM | Gravity.LEFT;
                                    askImg.setLayoutParams(params);
                                }
                            }
                            askImg.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onScrolledDown() {
                            if (askImg.getVisibility() == View.VISIBLE) {
                                askImg.setVisibility(View.GONE);
                            }
                        }
                    });
                    data = new Bundle();
                    // City-circle pages use showValue as their id instead of aa0207.
                    data.putString("id", newsClassifySubList.get(i).getShowValue());
                    data.putBoolean("isStarCircle", false);
                    // The button label is the entry's wordkey, falling back to "问" when that is
                    // empty.
                    askImg.setText(!TextUtils.isEmpty(newsClassifySubList.get(i).getWordkey())?newsClassifySubList.get(i).getWordkey():"问");
                    break;
            }
            // A bundle is attached only when one was built, so a fragment otherwise keeps the
            // arguments it already has.
            if (data != null) {
                fragment.setArguments(data);
            }
            return fragment;
        }


        @Override
        public int getCount() {
            // Counts newsClassifySubList, the same list getPageTitle and getItem index into.
            return newsClassifySubList.size();
        }
    }


    public void updateMyFragment(final String id) {
        // Defers the work through a Handler on the calling thread's looper. It acts only when the
        // selected page's fragment is an ActCityCircleFragment: that fragment gets the id and is
        // told to refresh.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (mFragments.get(childTabPostion) instanceof ActCityCircleFragment) {
                    ActCityCircleFragment fragment = ((ActCityCircleFragment) mFragments.get(childTabPostion));
                    fragment.setCodeId(id);
                    fragment.updateCurrentItem();
                }
            }
        });
    }

    private void setupTabIcons() {
        // Needs the tabs created by setupWithViewPager, because getTabAt(i) is used for every
        // entry.
        for (int i = 0; i < newsClassifySubList.size(); i++) {
            mTabLayout.getTabAt(i).setCustomView(getTabView(i));
        }
    }

    private View getTabView(int position) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab, null);
        TextView txt_title = (TextView) v.findViewById(R.id.txt_title);
        ImageView img_title = (ImageView) v.findViewById(R.id.img_title);
        txt_title.setText(newsClassifySubList.get(position).getAa0202());
        // Tab 0 starts styled as selected, matching the pager's first page.
        if (position == 0) {
            txt_title.setSelected(true);
            txt_title.setTextColor(Color.parseColor("#e6002d"));
            img_title.setImageResource(R.drawable.act_child_tab_selected);
        } else {
            txt_title.setTextColor(Color.parseColor("#000000"));
            img_title.setImageResource(R.drawable.act_child_tab_normal);
        }
        return v;
    }

}
