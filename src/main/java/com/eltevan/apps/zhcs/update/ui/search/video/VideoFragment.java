/*
 * Presents paged search results from Api.URL_SearchVideo for the query read from
 * SearchActivity.searchContent, using AsyncDataLoading with "keywords" and "page" parameters.
 * Every trigger (view creation, a SearchEventBus event, pull-to-refresh, load-more) goes through
 * requestData, and the parsed SearchAllBean reply comes back to handleData, with this fragment as
 * the callback. Fields curPage, array and lastRequest carry state between calls: the next page,
 * the list the adapter shows, and the number of the only reply still accepted.
 */
package com.eltevan.apps.zhcs.update.ui.search.video;

import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.update.base.BaseFragment;
import com.eltevan.apps.zhcs.update.bean.search.SearchAllBean;
import com.eltevan.apps.zhcs.update.bean.search.SearchEventBus;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.ui.search.SearchActivity;
import com.eltevan.apps.zhcs.update.ui.search.adapter.SearchAllAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoFragment extends BaseFragment implements AsyncDataLoading.ICallBackData {
    private SearchAllAdapter adapter;
    Unbinder unbinder;
    private String searchContent = "";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Keeps the rows of every page loaded; the adapter is created with this list and handleData
     * changes it in place.
     */
    private List<SearchAllBean.RootBean> array = new ArrayList<>();
    /**
     * Page number to send next; only a successful reply with rows moves it on, so a failed or
     * empty page is asked for again.
     */
    private Integer curPage = 1;
    // Number of the latest request; handleData drops the replies to earlier ones.
    private int lastRequest = 0;

    /**
     * The arguments bundle carries nothing; the query is read when the view is created.
     */
    public static VideoFragment newInstance() {
        Bundle args = new Bundle();
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_all_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A second register call would make EventBus throw, so it is skipped when this fragment is
        // already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        searchContent = SearchActivity.searchContent;
        // Starting again at page 1 means the first reply after recreation replaces the kept rows.
        curPage = 1;
        initView();
        requestData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are null, which is what handleData tests to skip
        // late replies.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSearchEvent(SearchEventBus data) {
        // A new query restarts at page 1; the fresh request number set in requestData makes any
        // pending reply for the old query stale.
        curPage = 1;
        searchContent = data.searchContent;
        requestData();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(layoutManager);
        adapter = new SearchAllAdapter(getActivity(), array);
        rv.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                curPage = 1;
                // Load-more is turned off until the page-1 reply arrives, which keeps a next-page
                // fetch from mixing into the reset list.
                mRefreshLayout.setEnableLoadmore(false);
                requestData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                requestData();
            }
        });
    }

    @Override
    protected void getData() {

    }

    private void requestData() {
        AsyncDataLoading<SearchAllBean> mAsyncDataLoading = new AsyncDataLoading<>();
        // For instance, with lastRequest at 6 this request is numbered 7, and a reply still
        // carrying 6 is then discarded in handleData.
        mAsyncDataLoading.setCallBack(getActivity(), this, Api.URL_SearchVideo, Api.REQUEST_GET, SearchAllBean.class, ++lastRequest);
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("keywords", searchContent));
        params.add(new BasicNameValuePair("page", curPage.toString()));
        mAsyncDataLoading.execute(params);
    }

    @Override
    public void handleData(Message msg, Object result, int thatRequest) {
        SearchAllBean data = (SearchAllBean) result;
        // A null mRefreshLayout means the view is destroyed; a request number below lastRequest
        // means a newer request was sent.
        if (mRefreshLayout == null || thatRequest != lastRequest) {
            return;
        }
        // Any status other than 1 keeps the shown rows and only ends the refresh and turns
        // load-more back on.
        if (data.getStatus() == 1) {
            mRefreshLayout.setEnableLoadmore(true);
            // Page 1 clears the list first, so a refresh or new query shows only the new results.
            if (curPage == 1){
                array.clear();
                mRefreshLayout.finishRefresh();
            }
            // A null or empty root leaves the list as it was and keeps curPage, so load-more
            // retries the same page.
            boolean loadData = data.getRoot() != null && data.getRoot().size() > 0;
            if (loadData) {
                array.addAll(data.getRoot());
            }
            adapter.setData(array);
            if (loadData){
                curPage++;
            }
        } else {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.setEnableLoadmore(true);
        }
        // Called on every accepted reply so the load-more indicator ends in both branches.
        mRefreshLayout.finishLoadmore();
    }
}
