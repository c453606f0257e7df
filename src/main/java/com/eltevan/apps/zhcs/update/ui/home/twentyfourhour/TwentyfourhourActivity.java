/*
 * Shows a paged list of items for one home-page module, chosen by the module_id and type extras.
 * initData requests the page held in curPage. handleData appends the result to array, the list the
 * adapter was built on. The refresh layout's two gestures drive the paging: pull-to-refresh resets
 * curPage to 1 before reloading, while load-more requests the current curPage as it is. Both
 * refresh indicators are stopped after every reply, whether it succeeded or not.
 */
package com.eltevan.apps.zhcs.update.ui.home.twentyfourhour;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.news.TwentyfourhourListItemBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 24小时新闻列表：首页"24小时"模块点进来，extras "module_id"、"type"，按页取 ModuleContent。
 */
public class TwentyfourhourActivity extends ActBase implements AsyncDataLoading.ICallBackData {

    /** ModuleContent 的分页返回 */
    public static class TwentyfourhourBean {
        /**
         * Only 1 marks a usable reply; for any other value handleData leaves the list untouched.
         */
        private int status;
        private List<TwentyfourhourListItemBean> list;

        public int getStatus() {
            return status;
        }

        public List<TwentyfourhourListItemBean> getList() {
            return list;
        }
    }

    private SmartRefreshLayout mRefreshLayout;
    private TwentyfourhourAdapter adapter;
    private String moduleId;
    private String type;
    /**
     * Backing list shared with the adapter; handleData changes it in place and then passes it back
     * through setData.
     */
    private List<TwentyfourhourListItemBean> array = new ArrayList<>();
    /** 下一次请求的页码；只有返回了条目才后移 */
    private Integer curPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_twentyfourhour_activity);
        moduleId = getIntent().getStringExtra("module_id");
        type = getIntent().getStringExtra("type");
        initView();
        initData();
    }

    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("24小时");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv_news);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TwentyfourhourAdapter(this, array);
        rv.setAdapter(adapter);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so that handleData clears the old rows when the first
                // page arrives.
                curPage = 1;
                initData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // No reset here, because curPage already points past the last page that returned
                // items. Example: after pages 1 and 2 have loaded, it is 3.
                initData();
            }
        });
    }

    protected void initData() {
        AsyncDataLoading<TwentyfourhourBean> ad = new AsyncDataLoading<>();
        ad.setCallBack(mContext, this, Api.URL_ModuleContent, Api.REQUEST_GET, TwentyfourhourBean.class, 1);
        List<NameValuePair> lst = new ArrayList<>();
        lst.add(new BasicNameValuePair("module_id", moduleId));
        lst.add(new BasicNameValuePair("type", type));
        // curPage is an Integer, so toString gives the form value.
        lst.add(new BasicNameValuePair("page", curPage.toString()));
        ad.execute(lst);
    }

    @Override
    public void handleData(Message msg, Object res, int flag) {
        // A non-bean reply or a status other than 1 leaves the list as it was, but still falls
        // through to stop the indicators below.
        if (res instanceof TwentyfourhourBean && ((TwentyfourhourBean) res).getStatus() == 1) {
            TwentyfourhourBean bean = (TwentyfourhourBean) res;
            // curPage is still 1 only on a refresh or the first load, so that is when old rows are
            // dropped. The Integer is unboxed against the int literal, so values are compared, not
            // references.
            if (curPage == 1) {
                array.clear();
            }
            // An empty or missing page does not advance curPage, so the next load-more asks for
            // the same page again. Example: page 3 comes back empty and curPage stays 3.
            if (bean.getList() != null && bean.getList().size() > 0) {
                array.addAll(bean.getList());
                curPage++;
            }
            adapter.setData(array);
        }
        // Called on every reply so that neither indicator keeps spinning after a failure.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }
}
