/*
 * Shows a live-broadcast list that supports pull-to-refresh and load-more. onCreateView binds the
 * views, sets up the adapter and listeners in initView, and starts the first load. Both kinds of
 * request go through AsyncDataLoading with this fragment as the callback. handleData tells them
 * apart by request code: 1 is a full reload that replaces the list, and 2 is a next page that is
 * appended. The fragment's own array backs item clicks, and curPage holds the next page number to
 * request.
 */
package com.eltevan.apps.zhcs.update.ui.live.site;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.base.BaseFragment;
import com.eltevan.apps.zhcs.update.bean.live.LiveBroadcastBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SiteFragment extends BaseFragment implements AsyncDataLoading.ICallBackData {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Kept so onDestroyView can clear the bound views.
     */
    Unbinder unbinder;

    private SiteAdapter adapter;
    /**
     * Mirrors what the adapter shows; click positions index into this list.
     */
    private List<LiveBroadcastBean.LivesBean> array = new ArrayList<>();
    /**
     * Starts at 2 and goes back to 2 on each full reload, so the first load-more after a reload
     * asks for page 2.
     */
    private Integer curPage=2;

    public static SiteFragment newInstance() {
        Bundle args = new Bundle();
        SiteFragment fragment = new SiteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.site_fragment, container, false);
        unbinder= ButterKnife.bind(this,view);
        initView();
        // The first load starts as soon as the view exists, before it is returned.
        requestData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call rv and refreshLayout are null, and a response can still arrive later;
        // handleData checks refreshLayout for that case.
        unbinder.unbind();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.one_dividingline));
        rv.addItemDecoration(dividerItemDecoration);
        adapter = new SiteAdapter();
        // bindToRecyclerView also sets this adapter on rv, so no separate setAdapter call is
        // needed.
        adapter.bindToRecyclerView(rv);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_video:
                        // The position indexes the fragment's array, which holds the same items in
                        // the same order as the adapter after each replaceData.
                        LiveBroadcastBean.LivesBean livesBean = array.get(position);
                        Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                        // Carries the title, stream link, play sign and share link to the detail
                        // screen; newsid is always "0" and the type always "videourl" for live
                        // entries.
                        HomeClickEventModule module = new HomeClickEventModule();
                        module.setAb0102(livesBean.getAD0102());
                        module.setNewsid("0");
                        module.setWeb_link(livesBean.getGdyurl());
                        module.setSubject_sign(livesBean.getPlay_sign());
                        module.setShare(livesBean.getShareurl());
                        module.setNewstype("videourl");
                        Log.i("HomeClickEventModule",JSON.toJSONString(module));
                        intent.putExtra("newsItem", module);
                        intent.putExtra("recordid", livesBean.getAD0101());
                        intent.putExtra("type", 1);

                        mContext.startActivity(intent);
                        break;
                }
            }
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                curPage=2;
                requestData();
            }

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                loadPageData();
            }
        });

    }



    /**
     * Full reload: a GET with an empty parameter list, answered with request code 1.
     */
    private void requestData() {
        curPage=2;
        AsyncDataLoading loading=new AsyncDataLoading();
        loading.setCallBack(getActivity(),this, Api.URL_LiveBroadcast,Api.REQUEST_GET,LiveBroadcastBean.class,1);
        loading.execute(new ArrayList());
    }

    /**
     * Next-page load: a POST with page set to curPage, answered with request code 2. curPage is
     * not changed here, and handleData advances it only when the page is non-empty, so an empty or
     * failed page is requested again next time.
     */
    private void loadPageData() {
        AsyncDataLoading loading=new AsyncDataLoading();
        loading.setCallBack(getActivity(),this, Api.URL_LiveBroadcast,Api.REQUEST_POST,LiveBroadcastBean.class,2);
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new BasicNameValuePair("page",curPage.toString()));
        loading.execute(params);
    }

    @Override
    public void handleData(Message result, Object data, int requestCode) {
        // The view may be destroyed before the response arrives; this check returns before any
        // bound field is used.
        if (refreshLayout==null){
            return;
        }
        if (requestCode==1){
            LiveBroadcastBean resultBean= (LiveBroadcastBean) data;
            // If the status is not 1, the list stays as it was, but the refresh indicator is still
            // stopped below.
            if (resultBean.getStatus()==1){
                // Clearing and refilling keeps the same list instance that the click handler
                // reads.
                array.clear();
                array.addAll(resultBean.getLives());
                adapter.replaceData(array);
            }
            refreshLayout.finishRefresh();
        }else if (requestCode==2){
            LiveBroadcastBean resultBean= (LiveBroadcastBean) data;
            if (resultBean.getStatus()==1){
                boolean isNext=false;
                // Example: with curPage at 2 and a reply of 10 items, the items are appended and
                // curPage becomes 3; a null or empty list leaves curPage at 2.
                if (resultBean.getLives()!=null&&resultBean.getLives().size()>0){
                    array.addAll(resultBean.getLives());
                    adapter.replaceData(array);
                    isNext=true;
                }
                if (isNext){
                    curPage++;
                }
            }
            // Called for every code-2 response, whether or not it succeeded, so the load-more
            // footer does not stay in its loading state.
            refreshLayout.finishLoadmore();
        }
    }

}
