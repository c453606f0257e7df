/*
 * Builds a scrolling page in code: a header image, title and description taken from intent extras,
 * followed by a list loaded from the server by recordid. onCreate fills the header at once and
 * starts the request. handleData parses the raw string response itself and passes the root array
 * to the adapter. The list sits inside a NestedScrollView, so header and list scroll together as
 * one page.
 */
package com.eltevan.apps.zhcs.update.ui.news;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.communication.web.RequestManager;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.news.SpecialListItemBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;

import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题：头图（bgImg）、标题、导语（desc），下方为专题内的新闻列表（按 recordid 取 {status, root:[...]}）
 */
public class SpecialContentActivity extends ActBase implements AsyncDataLoading.ICallBackData {
    static final String URL_SPECIAL_LIST = RequestManager.serverUrl("https://app.tvstation.example/zhcsapi/") + "SpecialList.action";

    /**
     * Created with an empty list in onCreate and refilled when the response arrives.
     */
    private SpecialContentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        ImageView ivBg = new ImageView(this);
        ivBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        content.addView(ivBg, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (180 * dp)));
        TextView tvTitle = new TextView(this);
        tvTitle.setTextSize(18);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setPadding((int) (15 * dp), (int) (10 * dp), (int) (15 * dp), 0);
        content.addView(tvTitle);
        TextView tvDesc = new TextView(this);
        tvDesc.setPadding((int) (15 * dp), (int) (6 * dp), (int) (15 * dp), (int) (10 * dp));
        content.addView(tvDesc);
        RecyclerView rv = new RecyclerView(this);
        // Nested scrolling is turned off so the outer NestedScrollView alone handles scrolling.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SpecialContentAdapter(this, new ArrayList<SpecialListItemBean>());
        rv.setAdapter(adapter);
        content.addView(rv);
        NestedScrollView scroll = new NestedScrollView(this);
        scroll.addView(content);
        setContentView(scroll);

        tvTitle.setText(getIntent().getStringExtra("title"));
        String desc = getIntent().getStringExtra("desc");
        // Uses desc when present, otherwise the digest extra; if both are missing the text stays
        // empty.
        tvDesc.setText(desc != null ? desc : getIntent().getStringExtra("digest"));
        Glide.with(this).load(getIntent().getStringExtra("bgImg")).into(ivBg);

        AsyncDataLoading<String> dl = new AsyncDataLoading<>();
        // No bean class is given; handleData accepts only a String result and parses it with
        // fastjson.
        dl.setCallBack(this, this, URL_SPECIAL_LIST, Api.REQUEST_GET, null, 1);
        List<BasicNameValuePair> params = new ArrayList<>();
        String recordid = getIntent().getStringExtra("recordid");
        // A missing recordid is sent as an empty string.
        params.add(new BasicNameValuePair("recordid", recordid == null ? "" : recordid));
        dl.execute(params);
    }

    @Override
    public void handleData(Message msg, Object result, int type) {
        // Any result that is not a String leaves the list empty.
        if (!(result instanceof String)) {
            return;
        }
        try {
            JSONObject obj = JSON.parseObject((String) result);
            // Requires status 1 and a root array; for example, {"status":0} or a missing root
            // leaves the list unchanged.
            if (obj.getIntValue("status") == 1 && obj.getJSONArray("root") != null) {
                // Serializes root back to a JSON string and parses it again to get typed
                // SpecialListItemBean objects.
                adapter.setData(JSON.parseArray(obj.getJSONArray("root").toJSONString(), SpecialListItemBean.class));
            }
        } catch (Exception e) {
            // 返回的不是 JSON（如网络错误）时列表保持为空
        }
    }
}
