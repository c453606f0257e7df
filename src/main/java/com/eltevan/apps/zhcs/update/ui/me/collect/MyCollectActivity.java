/*
 * Lists the signed-in customer's saved items and lets them be removed. onCreate builds the list on
 * array, which the adapter shares, then posts customerid to the collection endpoint. handleData
 * replaces array's contents with the reply and hands it to the adapter. The title-bar button
 * switches the list into selection mode on its first tap; each tap after that asks the adapter to
 * remove the checked rows.
 */
package com.eltevan.apps.zhcs.update.ui.me.collect;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.me.MyCollectBean;
import com.eltevan.apps.zhcs.update.bean.me.MyCollectListItemBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectActivity extends ActBase implements AsyncDataLoading.ICallBackData {
    private final List<MyCollectListItemBean> array = new ArrayList<>();
    private MyCollectListItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_mycollect_activity);
        ((TextView) findViewById(R.id.tv_title)).setText("我的收藏");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCollectListItemAdapter(this, array);
        rv.setAdapter(adapter);
        // 编辑：各行出选择框；再点（删除）从服务器删去所选的收藏
        TextView edit = findViewById(R.id.tv_right);
        edit.setVisibility(View.VISIBLE);
        edit.setOnClickListener(v -> {
            // contentEquals compares the label's CharSequence with the literal directly. Once the
            // label reads 删除, nothing shown here changes it back, so every later tap goes to
            // removeSelectedData.
            if ("编辑".contentEquals(edit.getText())) {
                edit.setText("删除");
                adapter.setDisplayChk(true);
            } else {
                adapter.removeSelectedData();
            }
        });

        AsyncDataLoading<MyCollectBean> dl = new AsyncDataLoading<>();
        dl.setCallBack(mContext, this, Api.URL_COLLECT_MY, Api.REQUEST_POST, MyCollectBean.class, 1);
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("customerid", appS.customerId));
        dl.execute(params);
    }

    @Override
    public void handleData(Message msg, Object obj, int type) {
        MyCollectBean bean = (MyCollectBean) obj;
        // Cleared on every reply, so a reply with a status other than 1 or with no list leaves the
        // screen empty rather than stale.
        array.clear();
        if (bean.getStatus() == 1 && bean.getList() != null) {
            array.addAll(bean.getList());
        }
        adapter.setData(array);
        // An empty result gets the same hint whether the server returned no items or the request
        // failed.
        if (array.isEmpty()) {
            Toast.makeText(this, "暂无收藏", Toast.LENGTH_SHORT).show();
        }
    }
}
