/*
 * Shows a guide screen that fills an expandable list with police business items and can show a
 * page in an embedded WebView that keeps its own back history. Worker threads fetch data and post
 * numbered messages to mHandler, which does the view work. Message 1 starts the category request,
 * and its parsed groups come back as 2 to build the adapter. Tapping an item stores its number and
 * sends 42; the detail response fills itemdetail and sends 43, which opens ActHandlerProcess.
 * Messages 49 and 51 fetch and show a hint text, and 6 and 7 show and hide the loading dialog.
 */
package com.eltevan.apps.zhcs.guide;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchSysParaValue;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.ShareParaItem;
import com.eltevan.apps.zhcs.police.ActHandlerProcess;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.NoDoubleClickListener;
import com.eltevan.apps.zhcs.vo.AllPolice;
import com.eltevan.apps.zhcs.vo.AllPoliceItem;
import com.eltevan.apps.zhcs.vo.PoliceItemDetail;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p>
 * 办事指南页面
 * </p>
 */
@SuppressWarnings("deprecation")
public class ActGuide extends ActBase{
	/**
	 * Filled by ThreadGetData for the key in type; setData reads only its first item and needs it
	 * to be non-null.
	 */
	SearchSysParaValue SysParaValue;
	ImageView ivDesc;
	WebView wvContents;
	LinearLayout llWeb;
	String type;
	/**
	 * URL history for the WebView, oldest first; the last entry is the page on screen, and back
	 * steps pop entries until one is left.
	 */
	ArrayList<String> arStack;
	Dialog dialog;
	private ExpandableListView allBusinessLv;
	ActPoliceAllBusinessAdapter adapter;
	//获取post方法参数
	private String mySbusno="";
	private String myXzdwsx = "";
	/**
	 * Replaced with a new object by each successful detail response.
	 */
	private PoliceItemDetail itemdetail;
	/**
	 * Created while the activity is constructed on the main thread, so it is bound to that
	 * thread's looper; worker threads send message codes here so the view work in handleMessage
	 * runs on the main thread.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler()
	{

		@Override
		public void handleMessage(Message msg)
		{
			// Codes without a case, such as 3, are ignored.
			switch (msg.what)
			{
				case 1:
					// Each message 1 starts a new thread and so issues a new request.
					new GetPoliceAll().start();
					break;
				case 2:
					setAllPoliceBusiness();
					break;
				case 6:
					showLoading(ActGuide.this, "请您稍等");
					break;
				case 7:
					hideLoading();
					break;
				case 42:
					//获取警察所有的办事事项详情
					new GetPoliceBusinessDetail().start();
					break;
				// This case needs itemdetail, which the detail request creates and fills before it
				// sends 43. If parsing throws partway, 43 is not sent.
				case 43:
					// The intent joins sbusdotype and sbusname from the detail response with the
					// number and xzdwsx of the tapped row.
					Intent intent1 = new Intent(getApplicationContext(), ActHandlerProcess.class);
					intent1.putExtra("sbusdotype",itemdetail.getSbusdotype());
					intent1.putExtra("sbusname", itemdetail.getSbusname());
					intent1.putExtra("sbusno",mySbusno);
					intent1.putExtra("xzdwsx",myXzdwsx);
					//表明是从警察一站式过来的
					intent1.putExtra("comefrom",2);
					startActivity(intent1);
					break;
				case 49:
					new ThreadGetData1().start();
					break;
				case 51:
					setParaData();
					break;
				
			}
		}
	};
	
	/**
	 * Builds the views and the WebView, then queues 1 and 49, which the main looper handles only
	 * after onCreate returns, so the category request and the hint lookup start once the screen is
	 * set up.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		View cview = inflater.inflate(R.layout.act_bu_xcz_help, null, false);
		setContentView(cview);		
		
		initTitle(false,false,"办事指南",this,"",0);
		TCAgent.onEvent(this, "办事指南");
		MyActApplicationLike.getInstance().addActivity(this);
		arStack = new ArrayList<String>();

		ivDesc = (ImageView) findViewById(R.id.iv_desc);
		// The back arrow follows the same history rule as onBackPressed.
		iv_Backup.setOnClickListener(btnClickListener);
		type="GYJYW_HELP_URL";
		llWeb = (LinearLayout) this.findViewById(R.id.ll_web);
		
		allBusinessLv = (ExpandableListView) this.findViewById(R.id.all_business);
		tishi = (TextView) this.findViewById(R.id.tishi);
		// The hint stays hidden until message 51 fills it.
		tishi.setVisibility(View.GONE);
		allBusinessLv.setDivider(null);

		// The WebView is made in code and added to llWeb at the end of onCreate.
		wvContents = new WebView(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		wvContents.setLayoutParams(lp);
		WebSettings setting = wvContents.getSettings();
		setting.setLoadWithOverviewMode(true);
		// JavaScript is on, while file access, geolocation, saved form data and zoom are off, and
		// loads bypass the cache, which onPageFinished also clears.
		setting.setAllowFileAccess(false);
		setting.setGeolocationEnabled(false);
		setting.setSaveFormData(false);
		setting.setSupportZoom(false);
		setting.setJavaScriptEnabled(true);
		setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
		setting.setAppCacheEnabled(false);
		wvContents.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				// Each link navigation shows the loading dialog; onPageFinished hides it again.
				mHandler.sendEmptyMessage(6);
				// A URL equal to the page on top is not pushed again, so reloading a page does not
				// add a second back step.
				if (arStack.isEmpty() || !url.equals(arStack.get(arStack.size() - 1)))
				{
					arStack.add(url);
				}
				// Returning false lets the WebView load the URL itself instead of handing it
				// elsewhere.
				return false;
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
			{
				// Cancelling refuses to load a page whose certificate check failed.
				handler.cancel();
			}

			@Override
			public void onPageFinished(WebView view, String url)
			{
				super.onPageFinished(view, url);
				view.clearCache(true);
				mHandler.sendEmptyMessage(7);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
			{
			}
		});
		wvContents.setWebChromeClient(new WebChromeClient()
		{
			@Override
			public void onReceivedTitle(WebView view, String title) {
				// The title bar follows the title of the page being shown.
				initTitle(false,false,title,ActGuide.this,"",0);
			}
		});
		llWeb.addView(wvContents);
		mHandler.sendEmptyMessage(1);
		mHandler.sendEmptyMessage(49);
	}
	/**
	 * Runs on the main thread for message 51. It checks bUserCancel again because the user may
	 * have cancelled while ThreadGetData1 was fetching, then shows the first item's share link as
	 * the hint; a null or empty result leaves tishi hidden.
	 */
	private void setParaData()
	{
		if (bUserCancel) {
			return;
		}
		if (ParaValue == null || ParaValue.size()<=0) {
			return;
		}
		ShareParaItem itm = ParaValue.get(0);

		tishi.setText(itm.getShareLink());
		tishi.setVisibility(View.VISIBLE);
	}
	/**
	 * Picks between the web page and the description image from SysParaValue's first item. A
	 * non-empty share link is loaded and pushed onto arStack; if it is the only entry, the next
	 * back step finishes the activity. An empty link or an empty list shows ivDesc instead.
	 */
	private void setData(){
		if(SysParaValue.size()>0){
			ShareParaItem itm = SysParaValue.get(0);
			if (!TextUtils.isEmpty(itm.getShareLink())) {
				ivDesc.setVisibility(View.GONE);
				llWeb.setVisibility(View.VISIBLE);
				wvContents.loadUrl(itm.getShareLink());
				arStack.add(itm.getShareLink());
			}else {
				ivDesc.setVisibility(View.VISIBLE);
				llWeb.setVisibility(View.GONE);
			}
		}else {
			ivDesc.setVisibility(View.VISIBLE);
			llWeb.setVisibility(View.GONE);
		}
	}
	
	class ThreadGetData extends Thread {

		public ThreadGetData() {
		
		}
		
		@Override
		public void run() {
			// The loading dialog is shown before the lookup, and each branch below sends 7 or 2.
			mHandler.sendEmptyMessage(6);
			SysParaValue = SearchSysParaValue.getInstance(ActGuide.this,type,"");
			try{
				
				if (SysParaValue == null || SysParaValue.size() == 0) {
					mHandler.sendEmptyMessage(7);
					ivDesc.setVisibility(View.VISIBLE);
					llWeb.setVisibility(View.GONE);
					return;
				}
				// A non-empty result posts 2 to the handler.
				mHandler.sendEmptyMessage(2);

			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			}

		}
	}
	/**
	 * With [A, B] in arStack, a tap removes B and reloads A, leaving [A]; the next tap finishes
	 * the activity.
	 */
	private View.OnClickListener btnClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.iv_backup){
				if (arStack.size() > 1){
					mHandler.sendEmptyMessage(6);
					arStack.remove(arStack.size() - 1);
					wvContents.loadUrl(arStack.get(arStack.size() - 1));
				}else{
					finish();
				}
			}
		}
	};

	@Override
	public void onBackPressed()
	{
		// The WebView history is walked before the default back step; a single entry or an empty
		// stack finishes the activity.
		if (arStack.size() > 1)
		{
			mHandler.sendEmptyMessage(6);
			arStack.remove(arStack.size() - 1);
			wvContents.loadUrl(arStack.get(arStack.size() - 1));
		}
		else
		{
			finish();
		}
	}

	/**
	 * allpoliceItemsLists runs parallel to allpoliceList, entry i holding the children of group i;
	 * keys gathers the JSON keys of the category response in iteration order.
	 */
	private List<List<AllPoliceItem>> allpoliceItemsLists = new ArrayList<List<AllPoliceItem>>();
	private List<AllPolice> allpoliceList = new ArrayList<AllPolice>();
	private ArrayList<String> keys = new ArrayList<String>();

	// 自定义适配器
	class ActPoliceAllBusinessAdapter extends BaseExpandableListAdapter {

		// 下面的组名称和孩子名称的列表，当然也可以放在一些类似json等数据文件中
		private List<AllPolice> groupData;

		private List<List<AllPoliceItem>> childData;

		public ActPoliceAllBusinessAdapter(List<AllPolice> groupData,
				List<List<AllPoliceItem>> childData) {
			this.groupData = groupData;
			this.childData = childData;

		}

		public int getGroupCount() {// 组数量
			return groupData.size();
		}

		public int getChildrenCount(int groupPosition) {// 对应组的子数量
			return childData.get(groupPosition).size();
		}

		public Object getGroup(int groupPosition) {// 该组的对象
			return groupData.get(groupPosition);
		}

		public Object getChild(int groupPosition, int childPosition) {// 该组中子对象
			return childData.get(groupPosition).get(childPosition);
		}

		/**
		 * Ids are plain positions in the group and child lists.
		 */
		public long getGroupId(int groupPosition) {// 组ID
			return groupPosition;
		}

		public long getChildId(int groupPosition, int childPosition) {// 子ID
			return childPosition;
		}

		public boolean hasStableIds() {// 是否有稳定的id
			return true;
		}

		/**
		 * Reuses the row through its holder tag and draws its own arrow, up when the group is open
		 * and down when it is closed, then shows the group's supclass.
		 */
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			ExpandableGroupHolder groupViewHolder;
			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater
						.from(getApplicationContext());
				convertView = inflater.inflate(
						R.layout.allpolice_expannable_item, null);
				groupViewHolder = new ExpandableGroupHolder();
				groupViewHolder.title = (TextView) convertView
						.findViewById(R.id.text1);
				groupViewHolder.img = (ImageView) convertView
						.findViewById(R.id.arrow);
				convertView.setTag(groupViewHolder);
			} else {
				groupViewHolder = (ExpandableGroupHolder) convertView.getTag();
			}
			if (isExpanded) {
				groupViewHolder.img.setImageResource(R.drawable.arror_up);
			} else {
				groupViewHolder.img.setImageResource(R.drawable.arror_down);
			}
			String supclass = groupData.get(groupPosition).getSupclass();
			groupViewHolder.title.setText(supclass);
			this.notifyDataSetChanged();
			return convertView;
		}

		/**
		 * Binds a reused or new row to the item at this position, hides the button, and makes a
		 * fresh listener on each bind that captures this item, so a recycled row acts on the item
		 * it now shows.
		 */
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {

			ExpandableListHolder viewHolder;
			if (convertView == null) {
				LayoutInflater infalInflater = LayoutInflater
						.from(getApplicationContext());

				convertView = infalInflater.inflate(R.layout.textlayout, null);

				viewHolder = new ExpandableListHolder();
				viewHolder.tvName = (TextView) convertView
						.findViewById(R.id.text1);
				viewHolder.bt = (Button) convertView.findViewById(R.id.bt_starthandle);
				viewHolder.ll_item = (LinearLayout) convertView.findViewById(R.id.ll_item);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ExpandableListHolder) convertView.getTag();
			}
			final AllPoliceItem allpoliceitem = childData.get(groupPosition)
					.get(childPosition);
			viewHolder.tvName.setText(allpoliceitem.getName());
			viewHolder.bt.setVisibility(View.GONE);
			NoDoubleClickListener listener = new NoDoubleClickListener() {
				@Override
				public void onNoDoubleClick(View v) {
					// These values are kept for GetPoliceBusinessDetail and for the intent built
					// on message 43.
					mySbusno = allpoliceitem.getNumber();
					myXzdwsx = allpoliceitem.getXzdwsx();
					mHandler.sendEmptyMessage(42);
				}
			};
			viewHolder.ll_item.setOnClickListener(listener);
			// The hidden button gets the same listener as the row.
			viewHolder.bt.setOnClickListener(listener);
		
			return convertView;
		}

		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		class ExpandableListHolder {
			TextView tvName;

			Button bt;
			LinearLayout ll_item;
		}

		class ExpandableGroupHolder {
			TextView title;
			ImageView img;
		}
	}
	
	/**
	 * Key looked up by ThreadGetData1; an empty value skips the lookup.
	 */
	private String sCode = "POLICE_ONE";
	private TextView tishi;
	SearchSysParaValue ParaValue;
	/**
	 * Runs on the main thread for message 2. Groups are ordered by displayorder, which must be
	 * integer text because parseInt throws otherwise. A child list is then added for each group in
	 * the same order, with an empty list where subclass is null or empty so indexes stay aligned:
	 * groups whose subclasses hold 3 items and null give child lists of sizes 3 and 0.
	 */
	private void setAllPoliceBusiness() {
		Collections.sort(allpoliceList, new Comparator<AllPolice>() {
			public int compare(AllPolice arg0, AllPolice arg1) {
				if(Integer.parseInt(arg0.getDisplayorder()) > Integer.parseInt(arg1.getDisplayorder())) {
					return 0;
				} else {
					return -1;
				}
			}
		});
		for (int i = 0; i < allpoliceList.size(); i++) {
			ArrayList<AllPoliceItem> item = new ArrayList<AllPoliceItem>();
			if (allpoliceList.get(i).getSubclass() != null
					&& allpoliceList.get(i).getSubclass().size() != 0) {
				ArrayList<AllPoliceItem> list = allpoliceList.get(i)
						.getSubclass();
				allpoliceItemsLists.add(list);
			} else {
				allpoliceItemsLists.add(item);
			}
		}
		// The adapter keeps references to both lists.
		adapter = new ActPoliceAllBusinessAdapter(allpoliceList,
				allpoliceItemsLists);
		allBusinessLv.setAdapter(adapter);
		// The default indicator is removed because getGroupView draws its own arrow.
		allBusinessLv.setGroupIndicator(null);
	
	
	}
	
	/**
	 * Sends the category request from a worker thread; with no network nothing is sent and the
	 * list stays empty.
	 */
	private class GetPoliceAll extends Thread {
		
		@Override
		public void run() {
			// 如果有网络则访问网络
			if (MyActApplicationLike.getInstance().hasNetWork()) {
				String url = String.format("https://api.cityservice.example/csserver/%s.action",
						"PolicQueryBusf");
				RequestParams params = new RequestParams();
				// post请求
				VolleyRequest.post(getApplicationContext(), url, Root.class, params,
						new RequestJsonListener<Root>() {
							@Override
							public void requestSuccess(Root response) {
								if (response != null) {
									String success = response.success;
									String datas = response.datas;
									// Boolean.parseBoolean gives true only for "true" in any case,
									// so a null or other value shows the busy toast.
									if (Boolean.parseBoolean(success)) {
										try {
											// datas is a JSON object whose values are the groups;
											// its keys are first copied into keys, and each one is
											// then read back as an object holding displayorder,
											// supclass and subclass.
											JSONObject jsonObject = new JSONObject(
													datas);
											Iterator<String> iterator = jsonObject
													.keys();
											while (iterator.hasNext()) {
												String json_key = iterator
														.next();
												keys.add(json_key);
											}

											for (int i = 0; i < keys.size(); i++) {
												AllPolice module = new AllPolice();
												JSONObject value = (JSONObject) jsonObject
														.get(keys.get(i));
												module.setDisplayorder(value
														.getString("displayorder"));
												module.setSupclass(value
														.getString("supclass"));
												// subclass is read as text and parsed again as a
												// JSON array of objects with name, number,
												// sbusdotype and xzdwsx.
												JSONArray jsonObjectsubclass = new JSONArray(
														value.getString("subclass"));
												ArrayList<AllPoliceItem> modulesubclasslist = new ArrayList<AllPoliceItem>();
												if (jsonObjectsubclass.length() != 0) {
													for (int j = 0; j < jsonObjectsubclass
															.length(); j++) {
														AllPoliceItem modulesubclass = new AllPoliceItem();
														JSONObject jsonObjectsubclassvalue = (JSONObject) jsonObjectsubclass
																.get(j);
														modulesubclass
																.setName(jsonObjectsubclassvalue
																		.getString("name"));
														modulesubclass
																.setNumber(jsonObjectsubclassvalue
																		.getString("number"));
														modulesubclass
																.setSbusdotype(jsonObjectsubclassvalue
																		.getString("sbusdotype"));
														modulesubclass
																.setXzdwsx(jsonObjectsubclassvalue
																		.getString("xzdwsx"));
														modulesubclasslist
																.add(modulesubclass);
													}
													module.setSubclass(modulesubclasslist);
												} else {
													// setAllPoliceBusiness turns this null into an empty
													// child list.
													module.setSubclass(null);
												}
												allpoliceList.add(module);
											}

										} catch (Exception e) {
											e.printStackTrace();
										}
										// Sent after the try block, so groups parsed before an
										// exception are still shown; the list is built half a
										// second later.
										mHandler.sendEmptyMessageDelayed(2,
												500L);
									} else {
										Toast.makeText(getApplicationContext(),
												"服务器繁忙，请稍后再试", Toast.LENGTH_LONG)
												.show();
									}

								}
							}

							// A failed category request shows nothing to the user.
							public void requestError(VolleyError error) {

							}
						});
			}
			
		
			super.run();
		}
	}
	
	/**
	 * Requests the detail of the item whose number is in mySbusno when the thread runs, and on
	 * success sends 43.
	 */
	private class GetPoliceBusinessDetail extends Thread{
		@Override
		public void run() {
			// 如果有网络则访问网络
			if (MyActApplicationLike.getInstance().hasNetWork()) {
				String url = String.format("https://api.cityservice.example/csserver/%s.action",
						"PolicQueryJtbus");
				RequestParams params = new RequestParams();
				// post请求
				params.put("sbusno", mySbusno);
				VolleyRequest.post(getApplicationContext(), url, Root.class, params,
						new RequestJsonListener<Root>() {
							@Override
							public void requestSuccess(Root response) {
								if (response != null) {
									String success = response.success;
									String datas = response.datas;
									if (Boolean.parseBoolean(success)) {
										try {
											itemdetail = new PoliceItemDetail();
											// datas must be a JSON array, and only element 0 is
											// read; an empty array makes get(0) throw.
											JSONArray jsonallarray = new JSONArray(datas);
											JSONObject jsonobject = (JSONObject) jsonallarray.get(0);
											itemdetail.setSbusname(jsonobject.getString("sbusname"));
											itemdetail.setSbusno(jsonobject.getString("sbusno"));
											itemdetail.setNchstandard(jsonobject.getString("nchstandard"));
											itemdetail.setSbuskind(jsonobject.getString("sbuskind"));
											itemdetail.setSweburl(jsonobject.getString("sweburl"));
											itemdetail.setSexp(jsonobject.getString("sexp"));
											itemdetail.setIf_consign(jsonobject.getString("if_consign"));
											itemdetail.setStablename(jsonobject.getString("stablename"));
											itemdetail.setStablenamecn(jsonobject.getString("stablenamecn"));
											itemdetail.setBusdataname(jsonobject.getString("busdataname"));
											itemdetail.setBusdatavalue(jsonobject.getString("busdatavalue"));
											itemdetail.setSreexp(jsonobject.getString("sreexp"));
											itemdetail.setSbuskey(jsonobject.getString("sbuskey"));
											itemdetail.setSbusdotype(jsonobject.getString("sbusdotype"));
											itemdetail.setSsendtype(jsonobject.getString("ssendtype").trim());
											itemdetail.setSbacktype(jsonobject.getString("sbacktype").trim());

											// Send method, return method and sreexp are stored
											// trimmed on the application instance before the next
											// screen opens.
											MyActApplicationLike instance = MyActApplicationLike.getInstance();

											instance.setSendMethod(itemdetail.getSsendtype().trim());
											instance.setSendbackmethod(itemdetail.getSbacktype().trim());
											instance.setSreexp(itemdetail.getSreexp().trim());

											mHandler.sendEmptyMessage(43);
										} catch (Exception e) {
											e.printStackTrace();
										}
									} else {
										Toast.makeText(getApplicationContext(),
												"服务器繁忙，请稍后再试", Toast.LENGTH_LONG)
												.show();
									}

								}
							}

							// A failed detail request shows the network toast.
							public void requestError(VolleyError error) {
								Toast.makeText(getApplicationContext(),
										"网络异常，请稍后再试", Toast.LENGTH_LONG)
										.show();
							}
						});
			}
			super.run();
		}
		
	}
	/**
	 * Looks up the hint parameter for sCode off the main thread and posts 51 on a non-empty
	 * result; a cancelled run or an empty key returns before the lookup.
	 */
	public class ThreadGetData1 extends Thread {

		public ThreadGetData1() {

		}

		@Override
		public void run() {
			if (bUserCancel) {
				return;
			}
			if ("".equals(sCode)) {
				return;
			}

			ParaValue = SearchSysParaValue.getInstance(ActGuide.this,sCode,"");			try
			{
				// A null or empty result sends no message, so tishi stays hidden.
				if (ParaValue == null || ParaValue.size() == 0) {
					return;
				}
				mHandler.sendEmptyMessage(51);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
