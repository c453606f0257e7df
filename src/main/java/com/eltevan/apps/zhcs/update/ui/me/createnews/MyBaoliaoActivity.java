/*
 * Lists the tips sent by the logged-in user, or shows an empty-state image when there are none. On
 * create it reads the stored login record. Only if that record reports success does it send one
 * request with the user's customer id and a limit of 20. handleData then fills the list it shares
 * with the adapter and switches which of the two views is visible. When no one is logged in,
 * nothing is requested and both views keep their layout visibility.
 */
package com.eltevan.apps.zhcs.update.ui.me.createnews;

import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.me.MyBaoliaoBean;
import com.eltevan.apps.zhcs.update.bean.me.MyBaoliaoListItemBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class MyBaoliaoActivity extends ActBase implements AsyncDataLoading.ICallBackData {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.rv_baoliao)
    RecyclerView rv;

    private MyBaoliaoListItemAdapter adapter;

    /**
     * The adapter holds this same list object, so its deletions remove items here too.
     */
    private List<MyBaoliaoListItemBean> array = new ArrayList<MyBaoliaoListItemBean>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_baoliao_activity);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void initView() {
        tvTitle.setText("我的爆料");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(layoutManager);//将布局交给recyclerView
        rv.setHasFixedSize(true);//如果可以确定每个item的高度是固定的，设置这个选项可以提高性能

        // Keeps the list out of nested scrolling with its parent views.
        rv.setNestedScrollingEnabled(false);

        adapter = new MyBaoliaoListItemAdapter(array);

        rv.setAdapter(adapter);
    }

    protected void initData() {

        String userinfoStr = appS.getPrefString("myuserinfo");
        // A missing, blank or unsuccessful login record ends here with no request sent.
        if(userinfoStr==null || userinfoStr.trim().equals(""))
            return;
       ChkLoginItem info = JSON.parseObject(userinfoStr, ChkLoginItem.class);
        if(!info.getSuccess())
            return;

        AsyncDataLoading<MyBaoliaoBean> asyncDataLoading1 = new AsyncDataLoading<>();
        asyncDataLoading1.setCallBack(mContext,this, Api.URL_BAOLIAO_MY, Api.REQUEST_GET, MyBaoliaoBean.class,1);
        List<BasicNameValuePair> requestParams1 = new ArrayList<BasicNameValuePair>();
        requestParams1.add(new BasicNameValuePair("customerid",info.getCustomerid()));
        requestParams1.add(new BasicNameValuePair("ab0101",""));
        // A single request with no page number; no further pages are requested from this screen.
        requestParams1.add(new BasicNameValuePair("limit","20"));
        asyncDataLoading1.execute(requestParams1);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
        }
    }

    @Override
    public void handleData(Message msg, Object obj, int requestType) {
      switch (requestType)
      {
          case 1:
              // Cleared first so each reply replaces the list instead of extending it.
              array.clear();
              MyBaoliaoBean bean = (MyBaoliaoBean) obj;
              Log.i("my baoliao","my baoliao list:"+(bean.getRoot()==null ? 0 : bean.getRoot().size()));
              // A null or empty root shows the empty image and hides the list; otherwise it is the
              // other way round.
              if(bean.getRoot()==null || bean.getRoot().size()==0)
              {
                  ivEmpty.setVisibility(View.VISIBLE);
                  rv.setVisibility(View.GONE);
              }
              else
              {
                  ivEmpty.setVisibility(View.GONE);
                  rv.setVisibility(View.VISIBLE);
              }
              if(bean.getRoot()!=null)
                  array.addAll(bean.getRoot());
              adapter.setData(array);
              break;
      }
    }
}
