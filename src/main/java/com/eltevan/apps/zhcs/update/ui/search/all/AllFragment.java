/*
 * Shows paged search results for the query in SearchActivity.searchContent, loaded from
 * Api.URL_SearchAll through AsyncDataLoading with "keywords" and "page" parameters. Creating the
 * view, a SearchEventBus event, pull-to-refresh and load-more all call requestData, and the
 * fragment registers itself as the callback whose handleData takes the parsed SearchAllBean.
 * curPage, array and lastRequest are shared by these paths: the page to ask for next, the results
 * kept so far, and the number that marks which reply is still wanted.
 */
package com.eltevan.apps.zhcs.update.ui.search.all;

import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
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

public class AllFragment extends BaseFragment implements AsyncDataLoading.ICallBackData {
    private SearchAllAdapter adapter;
    Unbinder unbinder;
    private String searchContent = "";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Results of all pages loaded so far; the adapter is built on this same list, and handleData
     * clears it only on a successful page-1 reply.
     */
    private List<SearchAllBean.RootBean> array = new ArrayList<>();
    /**
     * Page to request next; handleData adds one only after a successful non-empty reply, so after
     * an empty page the next load-more asks for that page again.
     */
    private Integer curPage = 1;
    // Number of the latest request; handleData drops the replies to earlier ones.
    private int lastRequest = 0;

    /**
     * The bundle stays empty; the query is read from SearchActivity.searchContent when the view is
     * created.
     */
    public static AllFragment newInstance() {
        Bundle args = new Bundle();

        AllFragment fragment = new AllFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_all_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // EventBus throws if a subscriber registers twice, hence the check; onDestroyView
        // unregisters so a recreated view can register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        searchContent = SearchActivity.searchContent;
        // A recreated view starts again at page 1, so its first reply replaces whatever array
        // held.
        curPage = 1;
        initView();
        requestData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which handleData checks to ignore replies that
        // arrive after the view is gone.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSearchEvent(SearchEventBus data) {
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
                // Load-more stays off until the page-1 response arrives, so it cannot fetch a
                // following page while the list is being reset.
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
        // Each call takes a new request number: if a refresh sends request 3 and a search event
        // then sends 4, the reply to 3 fails the check in handleData and is dropped.
        mAsyncDataLoading.setCallBack(getActivity(), this, Api.URL_SearchAll, Api.REQUEST_GET, SearchAllBean.class, ++lastRequest);
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("keywords", searchContent));
        params.add(new BasicNameValuePair("page", curPage.toString()));
        mAsyncDataLoading.execute(params);
    }

    @Override
    public void handleData(Message msg, Object result, int thatRequest) {
        SearchAllBean data = (SearchAllBean) result;
        if (mRefreshLayout == null || thatRequest != lastRequest) {
            return;
        }
        Log.e("Tab=========", String.valueOf(data.getRoot()));
        // Status 1 is success; any other status leaves the list unchanged and only ends the
        // refresh and turns load-more back on.
        if (data.getStatus() == 1) {
            mRefreshLayout.setEnableLoadmore(true);
            // Page 1 replaces the list, so a refresh or new search drops old results before adding
            // the new ones.
            if (curPage == 1){
                array.clear();
                mRefreshLayout.finishRefresh();
            }
            // A null or empty root leaves both the list and curPage unchanged.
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
        // Stops the load-more indicator on every accepted reply, whichever branch ran.
        mRefreshLayout.finishLoadmore();
    }
}
