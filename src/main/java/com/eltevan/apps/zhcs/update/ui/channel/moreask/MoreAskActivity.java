/*
 * Lists "more asking" items for one module as a paged, vertically scrolling list, using the module
 * id and type passed in the starting Intent. initData sends a GET request with module_id, type and
 * page, and handleData receives the parsed AskingMoreBean. Pull-down resets curPage to 1 so the
 * next response replaces the list. Load-more requests curPage again, and a page with items adds to
 * the shared array and moves curPage forward.
 */
package com.eltevan.apps.zhcs.update.ui.channel.moreask;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.asking.AskingMoreBean;
import com.eltevan.apps.zhcs.update.bean.asking.AskingMoreItemBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.ui.channel.ask.AskingMoreAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// 栏目点击，更多问政界面
public class MoreAskActivity extends ActBase implements AsyncDataLoading.ICallBackData {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_ask_list)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private AskingMoreAdapter adapter;
    private String moduleId = "";
    private String type = "";
    /**
     * The same list instance is passed to the adapter and handed back on each response; handleData
     * clears it only for a page-1 response and otherwise appends.
     */
    private List<AskingMoreItemBean> array = new ArrayList<>();
    /**
     * Next page to request, starting at 1; pull-down resets it, and handleData raises it only
     * after a page that returned items.
     */
    private Integer curPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moreask_activity);
        ButterKnife.bind(this);

        Intent it = getIntent();
        // getStringExtra returns null when an extra is absent, which then replaces the
        // empty-string defaults and is sent as the request value.
        moduleId = it.getStringExtra("module_id");
        type = it.getStringExtra("type");

        initView();
        initData();
    }

    protected void initView() {
        tvTitle.setText("更多问政");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(manager);
        // The layout does not scroll on its own; with nested scrolling turned off, scrolling is
        // left to the enclosing refresh layout.
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        adapter = new AskingMoreAdapter(this, array);
        rv.setAdapter(adapter);

        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before requesting so the page-1 response clears the old items instead of
                // appending to them.
                curPage = 1;
                initData();
            }
        });

        // 加载更多
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is not changed here; curPage already points past the last page that
                // returned items.
                initData();
            }
        });
    }

    /**
     * Each call builds a new AsyncDataLoading and sends the current curPage, so the page it asks
     * for depends on what earlier responses did to curPage; the parsed result arrives in
     * handleData.
     */
    protected void initData() {
        AsyncDataLoading ad = new AsyncDataLoading();
        ad.setCallBack(mContext, this, Api.URL_ModuleContent,
                Api.REQUEST_GET, AskingMoreBean.class, 1);

        List<NameValuePair> lst = new ArrayList<>();
        lst.add(new BasicNameValuePair("module_id", moduleId));
        lst.add(new BasicNameValuePair("type", type));
        lst.add(new BasicNameValuePair("page", curPage.toString()));
        ad.execute(lst);
    }

    @Override
    public void handleData(Message msg, Object res, int type) {
        AskingMoreBean bean = (AskingMoreBean) res;
        if (bean.getStatus() == 1) {
            // Only a page-1 response clears the list. A later page
            // is added to what is already shown.
            if (curPage == 1) {
                array.clear();
                mRefreshLayout.finishRefresh();
            }

            if (bean.getList() != null) {
                array.addAll(bean.getList());
            }
            adapter.setData(array);

            // curPage advances only when the page had items. Example: page 1 returns 10 items, so
            // curPage becomes 2; if page 2 then returns none, curPage stays 2 and the next
            // load-more asks for page 2 again.
            boolean next_item = false;
            if (bean.getList() != null) {
                if (bean.getList().size() > 0) {
                    next_item = true;
                }
            }
            if (next_item) {
                curPage++;
            }
        }
        // Runs for every response, even when status is not 1, so the load-more and pull-down
        // spinners always stop.
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefresh();
    }


    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                break;
        }
    }
}
