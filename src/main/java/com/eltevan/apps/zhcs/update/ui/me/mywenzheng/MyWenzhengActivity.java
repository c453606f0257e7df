/*
 * Lists the signed-in user's submitted questions and opens a tapped one in AskingActivity. It
 * reuses the message screen's layout, so it binds the same four view ids. requestData posts the
 * stored customer id to the personal question endpoint. handleData receives the parsed result,
 * refills the shared array and switches between the list and the empty image. Nothing is requested
 * without a saved, successful login.
 */
package com.eltevan.apps.zhcs.update.ui.me.mywenzheng;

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

import com.alibaba.fastjson.JSON;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.me.MyWenzhengBean;
import com.eltevan.apps.zhcs.update.bean.me.MyWenzhengListItemBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.ui.channel.asking.AskingActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 我的问政
 */
public class MyWenzhengActivity extends ActBase implements AsyncDataLoading.ICallBackData{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Created in initView over array, so the activity and the adapter hold the same list instance
     * that handleData refills.
     */
    private MyWenzhengListItemAdapter adapter;
    private List<MyWenzhengListItemBean> array = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the message list; initView sets a different title to tell the two screens
        // apart.
        setContentView(R.layout.me_mymessage_activity);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void initView() {
        tvTitle.setText("我的问政");
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(manager);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        adapter = new MyWenzhengListItemAdapter(array);
        rv.setAdapter(adapter);
        // The item listener must be registered here, before any data loads, so the first rows
        // shown already respond to taps.
        adapter.setOnItemClickListener(new MyWenzhengListItemAdapter.OnItemClickListener() {
            @Override
            public void onItemCllick(MyWenzhengListItemBean bean) {
                // The extras pass the tapped item's AH2501 value as recordid, an empty type and
                // the fixed question module id from Api.
                Intent askIntent = new Intent(MyWenzhengActivity.this, AskingActivity.class);
                askIntent.putExtra("recordid",bean.getAH2501());
                askIntent.putExtra("type","");
                askIntent.putExtra("moduleid", Api.newaskModuleId);

                startActivity(askIntent);
            }
        });
    }

    protected void initData() {
        // appS is not declared in this class, so this assigns a field inherited from ActBase;
        // requestData reads it and must run after this line.
        appS = MyActApplicationLike.getInstance();
        requestData();

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void requestData() {
        String userJson = appS.getPrefString("myuserinfo");
        // A missing or blank saved login sends no request, and the list stays empty.
        if(userJson != null && !userJson.trim().equals("") ){
            ChkLoginItem loginItem = JSON.parseObject(userJson, ChkLoginItem.class);
            if(loginItem.getSuccess()){
                AsyncDataLoading loading = new AsyncDataLoading();
                // Task id 1 returns as dataTask, which handleData ignores.
                loading.setCallBack(mContext, this, Api.URL_WENZHENG_MY,
                        Api.REQUEST_POST, MyWenzhengBean.class, 1);
                List<NameValuePair> parameters = new ArrayList<>();
                parameters.add(new BasicNameValuePair("customerid", loginItem.getCustomerid()));
                loading.execute(parameters);
            }
        }
    }

    @Override
    public void handleData(Message msg, Object result, int dataTask) {
        MyWenzhengBean bean= (MyWenzhengBean)result;
        array.clear();
        // A non-empty result list shows rv and hands the refilled array to the adapter. Otherwise
        // rv is hidden and ivEmpty is shown; for example, a response with an empty list shows only
        // the empty image.
        if (bean.getList()!=null && bean.getList().size()>0){
            rv.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            array.addAll(bean.getList());
            adapter.setData(array);
        }else {
            rv.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
        }
    }
}
