/*
 * Shows the logged-in user's browsing records as one flat list, grouped under floating date
 * headers. onCreate binds the views and sets up the list with an empty adapter. initData reads the
 * stored login info and posts a request with the customer id; the reply arrives in handleData
 * under task id 1. handleData builds one MyRecordBean per date, getMyRecordList flattens them into
 * rows stamped with their date, and setHeader marks where each date starts so a
 * FloatingBarItemDecoration can draw the headers. The empty image and the list swap visibility
 * according to the reply status and whether any rows came back.
 */
package com.eltevan.apps.zhcs.update.ui.me.record;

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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.decoration.PowerfulStickyDecoration;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;
import com.eltevan.apps.zhcs.update.bean.me.MyRecordBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.widget.FloatingBarItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class MyRecordActivity extends ActBase implements AsyncDataLoading.ICallBackData  {

	@BindView(R.id.iv_back)           ImageView ivBack;
	@BindView(R.id.tv_title)          TextView tvTitle;
	@BindView(R.id.rv)                RecyclerView rv;
	@BindView(R.id.iv_empty)          ImageView ivEmpty;

	 private MyRecordListItemAdapter adapter;

	/**
	 * Maps the adapter position of the first row of each date to that date, in ascending position
	 * order; rebuilt by each setHeader call.
	 */
	private LinkedHashMap<Integer,String> mHeaderMap;
	private FloatingBarItemDecoration mDecoration;

	private PowerfulStickyDecoration decoration;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_mycollect_activity);
		ButterKnife.bind(this);

		// initView must run first, because the reply handled in handleData writes into the adapter
		// and list it creates.
		initView();
		initData();

	}

	protected void initView() {

		tvTitle.setText("我的浏览记录");
		rv.setLayoutManager(new LinearLayoutManager(this));
		adapter = new MyRecordListItemAdapter(this,new ArrayList<>());
		rv.setAdapter(adapter);
	}

	protected void initData() {
		// With no stored user info the method returns without a request, so the list keeps its
		// empty adapter.
		String strItem = appS.getPrefString("myuserinfo");
		if(strItem == null || strItem.trim().equals(""))
			return ;
		ChkLoginItem myItem = JSON.parseObject(strItem, ChkLoginItem.class);
		// Only a stored login marked successful sends the request.
		if(!myItem.getSuccess()) return ;
		AsyncDataLoading<String> asyn = new AsyncDataLoading<String>();
		// The task id 1 given here is the one handleData checks to recognise this reply.
		asyn.setCallBack(mContext, this,
				Api.URL_VIEW_RECORD_LIST,
				Api.REQUEST_POST, String.class, 1);
		//动态传入参数集合
		List<BasicNameValuePair> values = new ArrayList<BasicNameValuePair>();
		values.add(new BasicNameValuePair("customerid", myItem.getCustomerid()));
		values.add(new BasicNameValuePair("created_date", ""));

		asyn.execute(values);
	}


	@SuppressWarnings("unchecked")
	@Override
	public void handleData(Message msg, Object obj, int taskId) {

		if (taskId == 1) {
            JSONObject object = JSONObject.parseObject(obj.toString());
            // A missing status key gives null, which throws when unboxed to int.
            int status = object.getInteger("status");
            List<MyRecordBean> beans = new ArrayList<>();
            JSONArray array = object.getJSONArray("data");
            Map<String, List<ChannelContextBean.RootBean.ListBean>> recordMap = new HashMap<>();

            // A missing data array leaves beans empty, which later shows the empty image.
            for (int j = 0; array != null && j < array.size(); j++) {
                JSONObject obj2 = array.getJSONObject(j);
                MyRecordBean myRecordBean = new MyRecordBean();
                // Each element is expected to hold one date key mapped to an array of records, so
                // {"d1":[a,b]} gives a bean with date d1 and list [a,b]; with several keys each
                // pass overwrites the last, keeping only the final key.
                for (String s : obj2.keySet()) {
                    myRecordBean.setStatus(object.getInteger("status"));
                    myRecordBean.setDate(s);
                    // The round trip through JSON text turns the untyped array into typed ListBean
                    // objects.
                    myRecordBean.setList(JSONObject.parseArray(obj2.getJSONArray(s).toJSONString(), ChannelContextBean.RootBean.ListBean.class));
                }
                beans.add(myRecordBean);
            }
            Log.d("MyRecordActivity", "map.size():" + beans.size());
			// Beans are parsed whatever the status, but only status 1 fills the list; any other
			// value shows the empty image.
			if (status == 1) {
				List<ChannelContextBean.RootBean.ListBean> listBeen = getMyRecordList(beans);
				if (listBeen != null && listBeen.size() > 0) {
					ivEmpty.setVisibility(View.GONE);
					rv.setVisibility(View.VISIBLE);
				} else {
					ivEmpty.setVisibility(View.VISIBLE);
					rv.setVisibility(View.GONE);
				}
				// Headers are computed from the same list the adapter receives, so their positions
				// line up with the adapter rows.
				setHeader(listBeen);
				adapter.setData(listBeen);

			} else {
				ivEmpty.setVisibility(View.VISIBLE);
				rv.setVisibility(View.GONE);
			}

		}
	}

	@OnClick({R.id.iv_back})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.iv_back:
			finish();
			break;

		default:
			break;
		}
	}
	//获得我的阅读记录列表所有数据,为每条记录设置日期，放在集合里
	private List<ChannelContextBean.RootBean.ListBean> getMyRecordList(List<MyRecordBean> beans) {
	    // Keeps server order and mutates the beans it is given: beans [d1:[a,b], d2:[c]] become
	    // rows [a,b,c] with dates d1, d1, d2.
	    List<ChannelContextBean.RootBean.ListBean> listBeans = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            MyRecordBean bean = beans.get(i);
            for (int j = 0; j < bean.getList().size(); j++) {
                ChannelContextBean.RootBean.ListBean listBean = bean.getList().get(j);
                listBean.setDate(bean.getDate());
                listBeans.add(listBean);
            }
        }
        Log.d("MyRecordActivity", "map.size():" + listBeans.size());
		return listBeans;

    }

	/**
	 * Records a header wherever the date differs from the previous row, so dates d1, d1, d2 give
	 * {0:d1, 2:d2}; a date reappearing later gets a second header. An empty list returns early and
	 * adds no decoration.
	 */
	private void setHeader(List<ChannelContextBean.RootBean.ListBean> listBeen){
		if (listBeen.isEmpty()) return;
		mHeaderMap = new LinkedHashMap<>(listBeen.size());
		mHeaderMap.put(0,listBeen.get(0).getDate());
		for(int i=1;i<listBeen.size();i++){
			if(!listBeen.get(i-1).getDate().equals(listBeen.get(i).getDate())){
				mHeaderMap.put(i,listBeen.get(i).getDate());
			}
		}


		mDecoration = new FloatingBarItemDecoration(this, mHeaderMap);
		// Each call adds a further decoration to the list rather than replacing an earlier one.
		rv.addItemDecoration(mDecoration);
	}
}
