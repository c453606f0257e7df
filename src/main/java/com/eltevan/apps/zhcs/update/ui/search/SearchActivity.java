/*
 * Runs the search screen: a keyword box, a flow of saved history keywords, a ranked hot-search
 * list fetched from the server, and a three-tab pager of result fragments. Every search, whether
 * typed, tapped from history or tapped from the hot list, hides the history and hot panels, shows
 * the result panel, stores the text in the static searchContent and posts a SearchEventBus
 * carrying it. Only typed searches are saved to history. The video player manager is released on
 * page change, tab selection, pause and destroy, and gets first claim on the back key.
 */
package com.eltevan.apps.zhcs.update.ui.search;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.search.SearchEventBus;
import com.eltevan.apps.zhcs.update.bean.search.SearchHistoryListBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.sp.SP_searchHistory;
import com.google.android.material.tabs.TabLayout;
import com.eltevan.apps.zhcs.update.ui.live.MarketViewpageAdapter;
import com.eltevan.apps.zhcs.update.ui.search.all.AllFragment;
import com.eltevan.apps.zhcs.update.ui.search.article.ArticleFragment;
import com.eltevan.apps.zhcs.update.ui.search.video.VideoFragment;
import com.eltevan.apps.zhcs.update.ui.search.view.ZFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends ActBase implements TabLayout.OnTabSelectedListener, TextView.OnEditorActionListener, AsyncDataLoading.ICallBackData {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_searchHistory)
    LinearLayout llSearchHistory;
    @BindView(R.id.ll_hotHistory)
    LinearLayout llHotHistory;
    @BindView(R.id.tl)
    TabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ll_searchResult)
    LinearLayout llSearchResult;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.history_zfl)
    ZFlowLayout historyZfl;
    @BindView(R.id.et_searchContent)
    EditText etSearchContent;
    /**
     * Reused scratch holder; each tab callback overwrites it with a wrapper for that tab's own
     * view.
     */
    private ViewHolder holder;
    private List<Fragment> array_fragment = new ArrayList<>();
    /**
     * Hot-search rows received from the server; handleData appends to this list and then hands it
     * to the adapter.
     */
    private List<SearchHistoryListBean.RootBean> array_hotSearch = new ArrayList<>();
    private HotSearchAdapter adapter_hotSearch;
    /**
     * Public and static, so it can be read without a reference to this instance; each search path
     * sets it just before posting the event.
     */
    public static String searchContent = "";
    private VideoViewManager mVideoViewManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        mVideoViewManager = VideoViewManager.instance();
        // The layout must be set before binding, and binding must happen before initView, which
        // uses the bound views and the manager taken on the line above.
        ButterKnife.bind(this);
        initView();
        initData();

    }

    protected void initView() {
        tvRight.setText("搜索");
        etSearchContent.setOnEditorActionListener(this);
        // With three pages, a limit of 3 keeps every result fragment alive while the user switches
        // tabs.
        vp.setOffscreenPageLimit(3);
        List<String> array_type = new ArrayList<>();
        array_type.add("所有");
        array_type.add("文章");
        array_type.add("视频");

        AllFragment allFragment = AllFragment.newInstance();
        ArticleFragment articleFragment = ArticleFragment.newInstance();
        VideoFragment videoFragment = VideoFragment.newInstance();
        array_fragment.add(allFragment);
        array_fragment.add(articleFragment);
        array_fragment.add(videoFragment);
        // Fragments and titles are passed in the same order, so tab i shows title i over fragment
        // i.
        vp.setAdapter(new MarketViewpageAdapter(array_fragment, getSupportFragmentManager(), array_type));
        // Tabs are created from the pager here, so setTabView must run after this line or getTabAt
        // would have no tabs to return.
        mTabLayout.setupWithViewPager(vp);
        setTabView(array_type);
        //设置切换事件监听
        mTabLayout.setOnTabSelectedListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        adapter_hotSearch = new HotSearchAdapter();
        // Binding attaches the adapter to rv, so no separate setAdapter call is made.
        adapter_hotSearch.bindToRecyclerView(rv);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        adapter_hotSearch.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_content:
                        // The adapter registers this click only on rows whose tag it set to a
                        // nonblank keyword, so the tag is non-null here.
                        String keyword = view.getTag().toString();
                        llHotHistory.setVisibility(View.GONE);
                        llSearchHistory.setVisibility(View.GONE);
                        llSearchResult.setVisibility(View.VISIBLE);
                        etSearchContent.setText(keyword);
                        searchContent = etSearchContent.getText().toString();
                        // Unlike submitSearchData, this path does not save the keyword to history.
                        EventBus.getDefault().post(new SearchEventBus(searchContent));
                        break;
                }
            }
        });
        // Results stay hidden until the first search makes them visible.
        llSearchResult.setVisibility(View.GONE);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any playing video is stopped when the user swipes to another result page.
                mVideoViewManager.release();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    protected void initData() {
        initSearchHistoryData();
        requestDataHotSearch();
    }

    /**
     * Rebuilds the history flow from stored keywords, one tappable chip per entry.
     */
    private void initSearchHistoryData() {
        String[] historyList = SP_searchHistory.getInstance(this).getHistoryList();
        // One params object with 10-pixel margins on each side is shared by every chip added
        // below.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.setMargins(10, 10, 10, 10);
        // Old chips are cleared first, so repeated calls do not duplicate them.
        historyZfl.removeAllViews();
        for (int i = 0; i < historyList.length; i++) {
            if (historyList[i]!=null && !historyList[i].isEmpty()){
                // Inflated without a parent, so the margin params are the ones applied by addView.
                View view = getLayoutInflater().inflate(R.layout.search_history_adapter, null);
                final TextView tv_searchKey = (TextView) view.findViewById(R.id.tv_searchKey);
                tv_searchKey.setText(historyList[i]);
                historyZfl.addView(view, lp);
                tv_searchKey.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tv = (TextView) v;
                        // Tapping a chip searches its text directly without saving it to history
                        // again.
                        etSearchContent.setText(tv.getText());
                        llHotHistory.setVisibility(View.GONE);
                        llSearchHistory.setVisibility(View.GONE);
                        llSearchResult.setVisibility(View.VISIBLE);
                        searchContent = etSearchContent.getText().toString();
                        EventBus.getDefault().post(new SearchEventBus(searchContent));
                    }
                });
            }else {
                // The loop stops at the first null or empty entry, so no entry after it is shown.
                return;
            }

        }
    }

    private void requestDataHotSearch() {
        // Request flag 1 is what handleData switches on to recognise this response; the parameter
        // list is sent empty.
        AsyncDataLoading asyncDataLoading = new AsyncDataLoading<>();
        asyncDataLoading.setCallBack(mContext, this,
                Api.URL_SearchHistoryList, Api.REQUEST_GET,
                SearchHistoryListBean.class, 1);
        ArrayList params = new ArrayList();
        asyncDataLoading.execute(params);
    }


    private void setTabView(List<String> array_type) {
        holder = null;
        for (int i = 0; i < array_type.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            // Each tab gets the custom item layout, and its tv_name view takes the title at the
            // same index.
            tab.setCustomView(R.layout.search_tablayout_item);
            holder = new ViewHolder(tab.getCustomView());
            holder.tv_title.setText(array_type.get(i));

            // Only the first tab starts selected and bold, matching the pager's first page, since
            // the selection listener is set only after this runs.
            if (i == 0) {
                holder.tv_title.setSelected(true);
                holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            }

        }
    }

    /**
     * Searches with the box text if it is not empty; whitespace-only text still passes the check.
     * The text is saved to history before searchContent is set and the event is posted.
     */
    private void submitSearchData() {
        if (!etSearchContent.getText().toString().isEmpty()) {
            llHotHistory.setVisibility(View.GONE);
            llSearchHistory.setVisibility(View.GONE);
            llSearchResult.setVisibility(View.VISIBLE);
            SP_searchHistory.getInstance(mContext).save(etSearchContent.getText().toString());
            searchContent = etSearchContent.getText().toString();
            EventBus.getDefault().post(new SearchEventBus(searchContent));
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.iv_delete})
    public void onViewClicked(View view) {
        // Back finishes the screen, delete wipes stored history and its chips, and the right text
        // submits the box contents.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                SP_searchHistory.getInstance(mContext).cleanHistory();
                // Removing the chips directly keeps the visible flow in step with the cleared
                // storage without reloading it.
                historyZfl.removeAllViews();
                break;
            case R.id.tv_right:
                submitSearchData();
                break;
        }

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Switching tabs stops any playing video, as swiping pages does.
        mVideoViewManager.release();
        // The tab's own custom view gets the selected state and bold face; onTabUnselected
        // reverses both on the tab being left.
        holder = new ViewHolder(tab.getCustomView());
        holder.tv_title.setSelected(true);
        holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        holder = new ViewHolder(tab.getCustomView());
        holder.tv_title.setSelected(false);
        holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action submits; other actions fall through.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Log.i("lv search", etSearchContent.getText().toString());
            submitSearchData();
        }
        // Returning true for every action marks each one handled, including those that did
        // nothing.
        return true;
    }

    /**
     * Wraps the title text view of a custom tab layout.
     */
    class ViewHolder {
        TextView tv_title;

        public ViewHolder(View v) {
            tv_title = (TextView) v.findViewById(R.id.tv_name);
        }
    }

    @Override
    public void handleData(Message message, Object jsonObject, int requestFlag) {
        // Receives the parsed response of requestDataHotSearch under flag 1; other flags are
        // ignored.
        switch (requestFlag) {
            case 1:
                SearchHistoryListBean bean = (SearchHistoryListBean) jsonObject;
                // A status of 1 is the only one taken as success; other responses leave the list
                // unchanged.
                if (bean.getStatus() == 1) {
                    // Rows are appended to whatever the list already held, and then the whole list
                    // replaces the adapter's data.
                    array_hotSearch.addAll(bean.getRoot());
                    adapter_hotSearch.replaceData(array_hotSearch);
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here stops video once the screen leaves the foreground.
        mVideoViewManager.release();
    }

    @Override
    public void onBackPressed() {
        // The video manager sees the back key first; the screen closes only when the manager
        // reports it did not handle it.
        if (!mVideoViewManager.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoViewManager.release();
    }


}
