/*
 * Shows the signed-in user's message list. onCreate binds the views, sets up a RecyclerView with a
 * divider and an adapter over the shared array, and then requests the messages. requestData posts
 * the stored customer id to the message search endpoint. The parsed result comes back through
 * handleData, which refills array and switches between the list and the empty-state image. No
 * request is sent when there is no saved login or the saved login is marked unsuccessful.
 */
package com.eltevan.apps.zhcs.update.ui.me.mymessage;

import android.os.Bundle;
import android.os.Message;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.me.MyMessageBean;
import com.eltevan.apps.zhcs.update.bean.me.MyMesssageListItemBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 我的消息
 */
public class MyMessageActivity extends ActBase implements AsyncDataLoading.ICallBackData {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Backing list handed to the adapter in initView; handleData clears and refills this same
     * instance rather than replacing it.
     */
    private List<MyMesssageListItemBean> array = new ArrayList<>();
    private MyMessageAdapter adapter;
    private MyActApplicationLike appS;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_mymessage_activity);
        // Binding must happen before initView, which uses tvTitle and rv; initData runs last so
        // the adapter exists before any result can arrive.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void initView() {
        tvTitle.setText("我的消息");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        // Vertical divider between rows, drawn with the one_dividingline drawable instead of the
        // platform default.
        DividerItemDecoration diver = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        diver.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.one_dividingline));
        rv.addItemDecoration(diver);//添加分割线
        adapter = new MyMessageAdapter(array);
        rv.setAdapter(adapter);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
    }

    protected void initData() {
        appS = MyActApplicationLike.getInstance();
        requestData();
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void requestData() {
        // The saved login JSON; a null or whitespace-only value means nobody is signed in, so
        // nothing is requested and the list stays empty.
        String userJson = appS.getPrefString("myuserinfo");
        if(userJson != null && !userJson.trim().equals("")){
            ChkLoginItem loginItem = JSON.parseObject(userJson, ChkLoginItem.class);
            // Only a login record whose success flag is true supplies the customer id used for the
            // query.
            if(loginItem.getSuccess()){
                AsyncDataLoading loading = new AsyncDataLoading();
                // The trailing 1 is the task id passed back as dataTask; handleData does not check
                // it because this is the only request.
                loading.setCallBack(mContext, this, Api.URL_SearchMyMessage,
                        Api.REQUEST_POST, MyMessageBean.class, 1);
                List<NameValuePair> parameters = new ArrayList<>();
                parameters.add(new BasicNameValuePair("customerid", loginItem.getCustomerid()));
                loading.execute(parameters);
            }
        }

    }

    @Override
    public void handleData(Message msg, Object result, int dataTask) {
        MyMessageBean bean= (MyMessageBean)result;
        array.clear();
        // Example: a root of three items makes rv visible, hides ivEmpty and gives the adapter
        // three entries; a null or empty root hides rv and shows ivEmpty.
        if (bean.getRoot()!=null && bean.getRoot().size()>0){
            rv.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            array.addAll(bean.getRoot());
            adapter.setData(array);
        }else {
            rv.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
        }
    }
}
