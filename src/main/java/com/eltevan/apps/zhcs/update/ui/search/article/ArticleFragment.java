/*
 * Lists paged search results from Api.URL_SearchNews for the text taken from
 * SearchActivity.searchContent, sending it with the page number through AsyncDataLoading. Opening
 * the view, a SearchEventBus event, pull-to-refresh and load-more each call requestData; the reply
 * reaches handleData, where this fragment is the callback. handleData trusts only the reply
 * numbered lastRequest, replaces array on page 1, appends later pages and moves curPage forward
 * after each non-empty page.
 */
package com.eltevan.apps.zhcs.update.ui.search.article;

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

public class ArticleFragment extends BaseFragment implements AsyncDataLoading.ICallBackData {
    private SearchAllAdapter adapter;
    Unbinder unbinder;
    private String searchContent = "";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Every page shown so far, held in one list that the adapter is also built on.
     */
    private List<SearchAllBean.RootBean> array = new ArrayList<>();
    /**
     * Next page to fetch; it goes from 1 to 2 after a first reply with results, and stays put when
     * a reply has none.
     */
    private Integer curPage = 1;
    // Number of the latest request; handleData drops the replies to earlier ones.
    private int lastRequest = 0;

    /**
     * No arguments are stored; the search text comes from SearchActivity when the view is created.
     */
    public static ArticleFragment newInstance() {
        Bundle args = new Bundle();

        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_all_fragment, container, false);
        // Must run before initView, which touches rv and mRefreshLayout.
        unbinder = ButterKnife.bind(this, view);
        // Registering an already-registered subscriber makes EventBus throw, so it is checked
        // first; onDestroyView undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        searchContent = SearchActivity.searchContent;
        curPage = 1;
        initView();
        requestData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Pairs with the register call in onCreateView, so a recreated view does not stay
        // subscribed twice.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSearchEvent(SearchEventBus data) {
        // A new search text starts again from page 1; the request it sends makes any reply still
        // pending for the old text stale.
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
                // handleData turns load-more back on only once the response arrives, so no later
                // page is requested mid-reset.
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

    private void requestData() {
        AsyncDataLoading<SearchAllBean> mAsyncDataLoading = new AsyncDataLoading<>();
        // The pre-increment gives each request its own number, which handleData compares with
        // lastRequest.
        mAsyncDataLoading.setCallBack(getActivity(), this, Api.URL_SearchNews, Api.REQUEST_GET, SearchAllBean.class, ++lastRequest);
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("keywords", searchContent));
        params.add(new BasicNameValuePair("page", curPage.toString()));
        mAsyncDataLoading.execute(params);
    }

    @Override
    public void handleData(Message msg, Object result, int thatRequest) {
        // mRefreshLayout is null after onDestroyView unbinds, and a smaller request number means a
        // newer request has been sent since.
        if (mRefreshLayout == null || thatRequest != lastRequest) {
            return;
        }
        SearchAllBean data = (SearchAllBean) result;
        // Only status 1 changes the list; any other status keeps what is shown and just re-enables
        // load-more and ends the refresh.
        if (data.getStatus() == 1) {
            mRefreshLayout.setEnableLoadmore(true);
            // On page 1 the old list is cleared before the new rows are added, so a refresh or new
            // search does not append to stale results.
            if (curPage == 1){
                array.clear();
                mRefreshLayout.finishRefresh();
            }
            boolean loadData = data.getRoot() != null && data.getRoot().size() > 0;
            if (loadData) {
                array.addAll(data.getRoot());
            }
            adapter.setData(array);
            // For example, curPage 3 with five rows becomes 4; with no rows it stays 3 for the
            // next load-more.
            if (loadData){
                curPage++;
            }
        } else {
            mRefreshLayout.setEnableLoadmore(true);
            mRefreshLayout.finishRefresh();
        }
        // Runs for every accepted reply so the load-more indicator always ends.
        mRefreshLayout.finishLoadmore();
    }
}
