/*
 * Shows one tab of police services: recommended services, all services grouped by category, or the
 * user's own applications split into unfinished and finished, chosen by the "arg" position in the
 * arguments. Worker threads post form requests to the service actions and parse the JSON replies
 * into shared lists and fields, then send numbered messages to mHandler, which builds the adapters
 * or starts the next request. Tapping a service fetches its detail (42) and then opens the
 * matching screen (43). Status buttons on the user's applications submit, cancel, record a courier
 * number or start payment, and a successful call reloads the status list (89). Values passed
 * between steps live in fields such as mySbusno, sdono and money, so each step must set them
 * before it sends the message whose code reads them.
 */
package com.eltevan.apps.zhcs.police;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.view.indicator.TabPageIndicator;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.CommonAdapter;
import com.eltevan.apps.zhcs.adapter.ViewHolder;
import com.eltevan.apps.zhcs.api.SearchSysParaValue;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.common.view.CustomSwipeToRefresh;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.entry.ShareParaItem;
import com.eltevan.apps.zhcs.police.pay.PayUtils;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomDialog;
import com.eltevan.apps.zhcs.utils.NoDoubleClickListener;
import com.eltevan.apps.zhcs.vo.AllPolice;
import com.eltevan.apps.zhcs.vo.AllPoliceItem;
import com.eltevan.apps.zhcs.vo.PoliceBusinessZhuangTaiDetail;
import com.eltevan.apps.zhcs.vo.PoliceItemDetail;
import com.eltevan.apps.zhcs.vo.ReconmendPolice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lint's valid-fragment check is suppressed because one constructor takes an argument; a fragment
 * the framework recreates goes through the no-argument constructor, so indicator is then null and
 * onCreateView skips the tab styling.
 */
@SuppressLint("ValidFragment")
public class ActPoliceBusinessItem  extends Fragment implements SwipeRefreshLayout.OnRefreshListener{

	private ListView tjBusinessLv;
	private ExpandableListView allBusinessLv,myBusinessLv;
	/**
	 * Tab index from the "arg" argument: 0 recommended, 1 all services, 2 my applications; stays 0
	 * when no arguments are set.
	 */
	private int position =0;
	private Bundle mBundle = null;
	private View contextView;
	/**
	 * Groups of the all-services tab; allpoliceItemsLists holds one child list per group at the
	 * same index, which the adapter's getChildrenCount relies on.
	 */
	private List<AllPolice> allpoliceList = new ArrayList<AllPolice>();
	private List<List<AllPoliceItem>> allpoliceItemsLists = new ArrayList<List<AllPoliceItem>>();
	ActPoliceAllBusinessAdapter adapter;
	List<String> myBusinessList;
	/**
	 * Service number and unit of the last tapped service; the click listener sets them before
	 * sending 42, so GetPoliceBusinessDetail and setNextStep work on the same service.
	 */
	private String mySbusno = "";
	private String myXzdwsx = "";
	/**
	 * Raw status records of the user's applications; cleared before each reload (message 89)
	 * because GetPoliceBusinessZhuangtai only appends to it.
	 */
	private List<PoliceBusinessZhuangTaiDetail> ztDtailList = new ArrayList<PoliceBusinessZhuangTaiDetail>();
	private List<PoliceBusinessZhuangTaiDetail> ztCompleteList;
	private List<PoliceBusinessZhuangTaiDetail> ztUncompleteList;
	/**
	 * Child lists for the my-applications adapter: index 0 unfinished, index 1 finished, in the
	 * same order as the group titles built in setMyZhuangTai.
	 */
	private List<List<PoliceBusinessZhuangTaiDetail>> ztExpannableList;
	/**
	 * Detail of the tapped service, replaced by each GetPoliceBusinessDetail reply and read by
	 * setNextStep.
	 */
	private PoliceItemDetail itemdetail;
	/**
	 * Top-level keys of the all-services JSON object, in iterator order; each one names a group
	 * object.
	 */
	private ArrayList<String> keys;
	private CustomSwipeToRefresh mSwipeLayout;//下拉刷新
	/** 推荐业务 */
	private List<ReconmendPolice> reconmendPoliceList;
	/** 提示文字 */
	private TextView tishi;
	/**
	 * Parameter list loaded by ThreadGetData1 for sCode; setParaData shows its first entry.
	 */
	SearchSysParaValue ParaValue;
	/**
	 * Built with the no-argument constructor, so it runs on the looper of the thread that creates
	 * the fragment; worker threads and network callbacks send codes here to reach that thread.
	 * Codes 8, 11, 42, 49, 85, 86 and 89 start a request thread, while 2, 18, 43, 50 and 51 apply
	 * a finished result to the views.
	 */
	Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 18:
				setParaData();
				break;
			case 2:
				setMyZhuangTai();
				break;
			case 42:
				new GetPoliceBusinessDetail().start();
				break;
			case 43:
				setNextStep();
				break;
			case 85:
				new GetPoliceRecommand().start();
				break;
			case 86:
				new GetPoliceAll().start();
				break;
			case 89:
				new GetPoliceBusinessZhuangtai().start();
				break;
			case 50:
				setAllPoliceBusiness();
				break;
			case 51:
				setRecommandBusiness();
				break;
			case 8:
				new GetPolicEmssendThread().start();
				break;
			case 11:
				new GetPolicGetemsThread().start();
				break;
			case 49:
				new ThreadGetData1().start();
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Tab bar whose tab views get their background cleared and text size set to 14 when the view
	 * is created; null when the no-argument constructor was used.
	 */
	private TabPageIndicator indicator;
	public ActPoliceBusinessItem(){}
	
	public ActPoliceBusinessItem(TabPageIndicator indicator) {
		this.indicator = indicator;
	}
	
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so the inflater does not apply the root's layout parameters
		// from XML.
		contextView = inflater.inflate(R.layout.police_business,null);
		mBundle = getArguments();
		if(mBundle != null){
			position = mBundle.getInt("arg");
		}
		// Both loops visit every tab view; the cast in the second one assumes each tab view is a
		// TextView.
		if(indicator!=null && indicator.getViewCount()>0){
			for(int i=0;i<indicator.getViewCount();i++){
				indicator.getCurrView(i).setBackground(null);
			}
			for(int i=0;i<indicator.getViewCount();i++){
				((TextView)indicator.getCurrView(i)).setTextSize(14);
			}
		}
		// initView must run before doAnyThing, which changes the visibility of the views it looks
		// up.
		initView();
		//添加提示信息
		mHandler.sendEmptyMessage(49);
		// The hint text is fetched on every tab regardless of position (message 49 above);
		// doAnyThing then starts this tab's own request and shows only this tab's list.
		doAnyThing(position);
		return contextView;
	}

	/**根据position确定listview*/
	private void doAnyThing(int pos){
		// Each case sends its fetch message first and sets visibility at once; the list is filled
		// later, when the reply arrives. A position outside 0 to 2 leaves every list hidden, as
		// initView set them.
		switch (pos) {
		case 0://推荐业务
			mHandler.sendEmptyMessage(85);
			tjBusinessLv.setVisibility(View.VISIBLE);
			allBusinessLv.setVisibility(View.GONE);
			tjBusinessLv.setCacheColorHint(0);
			mSwipeLayout.setVisibility(View.GONE);
			myBusinessLv.setVisibility(View.GONE);
			break;

		case 1://全部业务
			// Cleared so that a recreated view does not append the reply to old groups;
			// setAllPoliceBusiness rebuilds the adapter from these lists.
			allpoliceList.clear();
			allpoliceItemsLists.clear();
			mHandler.sendEmptyMessage(86);
			tjBusinessLv.setVisibility(View.GONE);
			allBusinessLv.setVisibility(View.VISIBLE);
			myBusinessLv.setVisibility(View.GONE);
			allBusinessLv.setCacheColorHint(0);
			mSwipeLayout.setVisibility(View.GONE);
			break;
			
		case 2://我的业务
			ztDtailList.clear();
			mHandler.sendEmptyMessage(89);
			tjBusinessLv.setVisibility(View.GONE);
			allBusinessLv.setVisibility(View.GONE);
			myBusinessLv.setVisibility(View.VISIBLE);
			myBusinessLv.setCacheColorHint(0);
			// Only this tab shows the pull-to-refresh layout and registers onRefresh; the other
			// tabs hide it.
			mSwipeLayout.setVisibility(View.VISIBLE);
			mSwipeLayout.setOnRefreshListener(this);
			// 顶部刷新的样式
			if(MyActApplicationLike.getInstance().hasNetWork()){
				// Posted so setRefreshing runs after the layout is attached; the fetch callbacks
				// stop the spinner when the reply or the error arrives.
				mSwipeLayout.post(new Runnable() {
					@Override
					public void run() {
						mSwipeLayout.setRefreshing(true);
					}
				});
			}
			
			break;
			
		default:
			break;
		}
	}
	@Override
	public void onRefresh() {
		// With network, the status list is cleared and reloaded through message 89. Either way the
		// spinner is stopped at once, not when the reply comes.
		if (MyActApplicationLike.getInstance().hasNetWork()){
			ztDtailList.clear();
			mHandler.sendEmptyMessage(89);
		}else{
			Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG).show();
		}
		mSwipeLayout.setRefreshing(false);
	}
	private void initView() {
		// These lists are created fresh on each view creation; ztDtailList and the all-services
		// lists are created once with the fragment and cleared in doAnyThing instead.
		ztCompleteList = new ArrayList<PoliceBusinessZhuangTaiDetail>();
		ztUncompleteList = new ArrayList<PoliceBusinessZhuangTaiDetail>();
		ztExpannableList = new ArrayList<List<PoliceBusinessZhuangTaiDetail>>();
		keys = new ArrayList<String>();
		reconmendPoliceList = new ArrayList<ReconmendPolice>();
		tjBusinessLv = (ListView) contextView.findViewById(R.id.tuijian_business);
		allBusinessLv = (ExpandableListView) contextView.findViewById(R.id.all_business);
		myBusinessLv = (ExpandableListView) contextView.findViewById(R.id.my_business);
		mSwipeLayout = (CustomSwipeToRefresh) contextView.findViewById(R.id.id_swipe_ly);
		mSwipeLayout.setColorScheme(
				android.R.color.holo_green_dark,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
		tishi = (TextView)contextView.findViewById(R.id.tishi);
		tishi.setVisibility(View.GONE);
		tjBusinessLv.setDivider(null);
		allBusinessLv.setDivider(null);
		myBusinessLv.setDivider(null);
		tjBusinessLv.setVisibility(View.GONE);
		allBusinessLv.setVisibility(View.GONE);
		myBusinessLv.setVisibility(View.GONE);
	}
	
	private void setParaData() {
		// No entries: the hint stays hidden, as initView left it.
		if (ParaValue == null || ParaValue.size() <= 0){
			return;
		}
			ShareParaItem shareItem;
			// Only the first entry is shown.
			shareItem = ParaValue.get(0);
			//将换行符替换
			if(shareItem.getShareLink().contains("<br>")){
				// setText with a plain string would show the tag as is, so each "<br>" becomes a
				// newline; "a<br>b" shows as two lines.
				shareItem.setShareLink(shareItem.getShareLink().replace("<br>", "\n"));
			}
			tishi.setText(shareItem.getShareLink());
			tishi.setVisibility(View.VISIBLE);
		}

	/**
	 * Adapter for the all-services tab: groups are categories titled by getSupclass, children are
	 * services. groupData and childData must have the same length, because getChildrenCount
	 * indexes childData by group position.
	 */
	class ActPoliceAllBusinessAdapter extends BaseExpandableListAdapter{
		private List<AllPolice> groupData;
		private List<List<AllPoliceItem>> childData;
	public ActPoliceAllBusinessAdapter(List<AllPolice> groupData,
				List<List<AllPoliceItem>> childData) {
			// Holds the same list objects as the fragment, so clearing them in doAnyThing also
			// empties what this adapter shows.
			this.groupData = groupData;
			this.childData = childData;
		}
		@Override
		public int getGroupCount() {
			return groupData.size();
		}
		@Override
		public int getChildrenCount(int groupPosition) {
			return childData.get(groupPosition).size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return groupData.get(groupPosition);
		}
		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return childData.get(groupPosition).get(childPosition);
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}
		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,View convertView, ViewGroup parent) {
			ExpandableGroupHolder groupHolder = null;
			// Rows are recycled: a row is inflated only when convertView is null, and its holder
			// is kept in the tag for reuse.
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.allpolice_expannable_item, null);
				groupHolder = new ExpandableGroupHolder();
				groupHolder.title = (TextView) convertView.findViewById(R.id.text1);
				groupHolder.img = (ImageView) convertView.findViewById(R.id.arrow);
				convertView.setTag(groupHolder);
			} else {
				groupHolder = (ExpandableGroupHolder) convertView.getTag();
			}
			// The arrow follows the expanded state, because setAllPoliceBusiness turns off the
			// list's own group indicator.
			if (isExpanded) {
				groupHolder.img.setImageResource(R.drawable.arror_up);
			}else{
				groupHolder.img.setImageResource(R.drawable.arror_down);
			}
			String name = groupData.get(groupPosition).getSupclass();
			groupHolder.title.setText(name);
			notifyDataSetChanged();
			return convertView;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			ExpandableListHolder holder = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.textlayout, null);
				holder = new ExpandableListHolder();
				holder.tvName = (TextView) convertView.findViewById(R.id.text1);
				holder.bt = (Button) convertView.findViewById(R.id.bt_starthandle);
				holder.ll_item = (LinearLayout) convertView.findViewById(R.id.ll_item);
				convertView.setTag(holder);
			} else {
				holder = (ExpandableListHolder) convertView.getTag();
			}
			// The listener is rebuilt on each bind, so a recycled row acts on the item it now
			// shows and not on the one it was first built for.
			final AllPoliceItem allpoliceitem = childData.get(groupPosition).get(childPosition);
			holder.tvName.setText(allpoliceitem.getName());
			holder.bt.setText(getTypeString(allpoliceitem.getSbusdotype()));
			// Row and button share one listener; it stores the service number and unit and sends
			// 42, which fetches the service detail before the next screen opens.
			NoDoubleClickListener listener = new NoDoubleClickListener() {
				
				@Override
				public void onNoDoubleClick(View v) {
					mySbusno = allpoliceitem.getNumber();
					myXzdwsx = allpoliceitem.getXzdwsx();
					mHandler.sendEmptyMessage(42);
				}
			};
			holder.ll_item.setOnClickListener(listener);
			holder.bt.setOnClickListener(listener);	
			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}


		class ExpandableGroupHolder {
			TextView title;
			ImageView img;
		}
		class ExpandableListHolder {
			TextView tvName;
			Button bt;
			LinearLayout ll_item;
		}
	}
	
	/**
	 * Runs on message 50 after GetPoliceAll has filled allpoliceList. Groups are sorted before the
	 * child lists are built, so each child list lands at its group's sorted index.
	 */
	private void setAllPoliceBusiness() {
		//排序
		Collections.sort(allpoliceList,new Comparator<AllPolice>() {
			@Override
			public int compare(AllPolice lhs, AllPolice rhs) {
				// Orders ascending by displayorder read as an int: "3", "1", "10" sorts to 1, 3,
				// 10 rather than the string order 1, 10, 3. A value that is not a number throws
				// NumberFormatException and the sort stops.
				int lcpm=0,rcpm=0;
				lcpm = Integer.parseInt(lhs.getDisplayorder());
				rcpm = Integer.parseInt(rhs.getDisplayorder());
				if(lcpm > rcpm){
					return 1;
				}
				else if(lcpm < rcpm){
					return -1;
				}
				return 0;
			}
		});
		for(int i =0;i< allpoliceList.size();i++){
			List<AllPoliceItem> policeitems = new ArrayList<AllPoliceItem>();
			// A group with a null or empty subclass still gets an empty child list, so group and
			// child indices stay aligned.
			if(allpoliceList.get(i).getSubclass() == null || allpoliceList.get(i).getSubclass().size() == 0){
				allpoliceItemsLists.add(policeitems);
			}
			else{
				List<AllPoliceItem> alItems = allpoliceList.get(i).getSubclass();
					policeitems = alItems;
					allpoliceItemsLists.add(policeitems);
			}
		}
		adapter = new ActPoliceAllBusinessAdapter(allpoliceList,allpoliceItemsLists);
		allBusinessLv.setAdapter(adapter);
		// Hides the built-in indicator; getGroupView draws its own arrow instead.
		allBusinessLv.setGroupIndicator(null);
	}

	/**
	 * Runs on message 51 once GetPoliceRecommand has filled reconmendPoliceList; sorts it by the
	 * same displayorder rule as the all-services groups and binds it to the flat list.
	 */
	private void setRecommandBusiness(){
		Collections.sort(reconmendPoliceList,new Comparator<ReconmendPolice>() {
			@Override
			public int compare(ReconmendPolice lhs, ReconmendPolice rhs) {
				int lcpm=0,rcpm=0;
				lcpm = Integer.parseInt(lhs.getDisplayorder());
				rcpm = Integer.parseInt(rhs.getDisplayorder());
				if(lcpm > rcpm){
					return 1;
				}
				else if(lcpm < rcpm){
					return -1;
				}
				return 0;
			}
		});
		//使用自定义的adapter给listview赋值
		tjBusinessLv.setAdapter(new CommonAdapter<ReconmendPolice>(getActivity(), reconmendPoliceList, R.layout.textlayout) {
			@Override
			public void convert(ViewHolder holder,final ReconmendPolice item) {
				// The text size is set to 14 here on every bind, whatever the layout sets.
				holder.setText(R.id.text1, item.getSbusname());
				((TextView)holder.getView(R.id.text1)).setTextSize(14.0f);
				Button bt = (Button) holder.getView(R.id.bt_starthandle);
				bt.setText(getTypeString(item.getSbusdotype()));
				LinearLayout ll_item = (LinearLayout) holder.getView(R.id.ll_item);
				
				// Same flow as the all-services rows: store getSbusno and getXzdwsx, then send 42.
				NoDoubleClickListener listener = new NoDoubleClickListener() {
					
					@Override
					public void onNoDoubleClick(View v) {
						mySbusno = item.getSbusno();
						myXzdwsx = item.getXzdwsx();
						mHandler.sendEmptyMessage(42);
					}
				};
				ll_item.setOnClickListener(listener);
				bt.setOnClickListener(listener);
			}
		});
	}
	
	/**
	 * Maps the service type code to its button label. Each of 1 to 5 gives a fixed label, any
	 * other number gives an empty string, and text that is not a number throws
	 * NumberFormatException. For example "2" gives "预约办理".
	 */
	private String getTypeString(String istring){
		String typeString = "";
		int it = Integer.parseInt(istring);
		switch(it){
			case 1:
				typeString = "网上办理";
				break;
			case 2:
				typeString = "预约办理";
				break;
			case 3:
				typeString = "业务查询";
				break;
			case 4:
				typeString = "表格下载";
				break;
			case 5:
				typeString = "网页跳转";
				break;
		}
		return typeString;
	}
	/**
	 * Payment for an application in a to-pay state, run on a new thread as two requests.
	 * Policpaytype returns the amount, account, app id and notify address, kept in the money,
	 * apzh, apptid and notifyurl fields. For the status "待支付" a second request, Policbuszfbsign,
	 * signs the order, and on success PayUtils starts payment with those values.
	 */
	private void getBusinessPolicePayType(final PoliceBusinessZhuangTaiDetail itemDetail){
		new Thread(){
			public void run() {
				// Without network nothing happens and no message is shown.
				if (MyActApplicationLike.getInstance().hasNetWork()) {
					final MyActApplicationLike mApplicationLike = MyActApplicationLike.getInstance();
					RequestParams params = new RequestParams();
					params.put("sdono", itemDetail.getSdono());
					params.put("suserno", itemDetail.getSuserno());
					params.put("falg", "all");
					VolleyRequest.post(getActivity(), String.format("https://service.example/csserver/%s.action", "Policpaytype"), Root.class, params,
							new RequestJsonListener<Root>() {
								@Override
								public void requestSuccess(Root root) {
									if(root !=null){
										String success = root.success;
										String msg = root.msg;
										String datas = root.root;
										// The reply goes on to payment only when success does not
										// parse as true; a true value shows msg and ends here.
										if(Boolean.parseBoolean(success)){
											Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
											return;
										}
										try {
											// Only the first array element is read. When datas is
											// empty the four fields keep the values from an
											// earlier call, since they are fields and not locals.
											if(!TextUtils.isEmpty(datas)){
												JSONArray jsonArray = new JSONArray(datas);
												JSONObject jsonObject = (JSONObject) jsonArray.get(0);
												money = (String) jsonObject.get("allmoney");
												apzh = (String) jsonObject.get("apzh");
												apptid = (String) jsonObject.get("apptid");
												notifyurl = (String) jsonObject.get("notifyurl");
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
										// Trimmed so that surrounding spaces are not sent as part
										// of the price.
										if(!TextUtils.isEmpty(money)){
											money = money.trim();
										}
										if("待支付".equals(itemDetail.getSbusstatusname())){
											RequestParams params = new RequestParams();
											params.put("policezddh", itemDetail.getSdono());					 
											params.put("policezbt", itemDetail.getSbusname());					 
											params.put("policezjj", itemDetail.getSdono()+","+itemDetail.getSoperationsno()+","+itemDetail.getSplanno()+","+mApplicationLike.getPrefString("policeNumber")+","+mApplicationLike.customerId);     ////第一个：订单号。第二个：操作号。第三个：预约业务号 第四个：用户编号,第五个：客户编号
											// The price is sent only when money is known; an empty
											// money leaves the policezjg key out of the request.
											if(!TextUtils.isEmpty(money)){
												params.put("policezjg", money);					 
											}
											VolleyRequest.post(getActivity(), String.format("https://service.example/csserver/%s.action", "Policbuszfbsign"), Root.class, params,
													new RequestJsonListener<Root>() {
														@Override
														public void requestSuccess(Root root) {
															if(root !=null){
																String success = root.success;
																String msg = root.msg;
																if(Boolean.parseBoolean(success)){
																	// The comma-joined order string sent as policezjj is
																	// passed to pay again, followed by the amount, the
																	// signing reply's msg and the order number; the
																	// final 1 is passed as it stands.
																	PayUtils.getInstatnce(getActivity(),apzh,apptid,notifyurl).pay(itemDetail.getSbusname(),itemDetail.getSdono()+","+itemDetail.getSoperationsno()+","+itemDetail.getSplanno()+","+mApplicationLike.getPrefString("policeNumber")+","+mApplicationLike.customerId,money,msg,itemDetail.getSdono(),1);
																}else{
																	// The failure message is shown through
																	// runOnUiThread.
																	getActivity().runOnUiThread(new Runnable() {
																		public void run() {
																			Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
																		}
																	});
																	
																}
															}
														}
														
														@Override
														public void requestError(VolleyError error) {
														}
													});
										}else if("快递费待支付".equals(itemDetail.getSbusstatusname())){
											
										}
									}
								}
								
								@Override
								public void requestError(VolleyError error) {
									Toast.makeText(getActivity(), "网络异常，请稍后再试", Toast.LENGTH_LONG).show();
								}
							});
				}
			}
		}.start();
	}
	
	/** 跳转输入快递号页面*/
	private void showDialog(final int type){
		// Asks for a courier number. Type 0 is for materials the user sends and needs a non-empty
		// number; type 1 is for materials sent back to the user and accepts an empty one. The
		// caller must set sdono, soperationno and suserno first (and splanno for type 1), because
		// the threads started by messages 8 and 11 read those fields.
		final LayoutInflater factory =getActivity().getLayoutInflater();
		final View view = factory.inflate(R.layout.edittext_dialog, null);
		CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
		final TextView title = (TextView) view.findViewById(R.id.title);
		final MyEditText message = (MyEditText) view.findViewById(R.id.message);
		builder.setContentView(view);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Stored in the sexpno field, where the courier threads read it.
						sexpno = message.getText().toString();
						// Returns before dismiss, so an empty number for type 0 only shows the
						// warning and sends nothing.
						if (0 == type && TextUtils.isEmpty(sexpno)){
							Toast.makeText(getActivity(), "快递单号不能为空", Toast.LENGTH_LONG).show();
							return;
						}
						if (0 == type) {
							mHandler.sendEmptyMessage(8);
						} else if (1 == type) {
							mHandler.sendEmptyMessage(11);
						}
						dialog.dismiss();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		// The title text depends on the same type value that picks message 8 or 11.
		if (0 == type) {
			title.setText("请输入您要寄送材料的快递单号(需寄送材料请点击业务详情查看)");
		} else if (1 == type) {
			title.setText("请输入您收到回寄材料的快递单号");
		}
		builder.create().show();
	}
	
	/**
	 * Request fields shared by the status buttons, showDialog and the courier threads; each button
	 * click overwrites them before the dialog opens.
	 */
	String sdono = "";
	String soperationno = "";
	String sexpno = "";
	String suserno = "";
	String splanno = "";
	/**
	 * 提交
	 */
	private void submit(final PoliceBusinessZhuangTaiDetail zhuangtai){
		// Posts PolicBussubmit on a new thread with the first comma-separated part of
		// getSoperationsno, so "11,22" sends "11". A success reloads the status list through
		// message 89; a false success shows a failure toast and returns before the reload.
		new Thread(){
			@Override
			public void run() {
				if (MyActApplicationLike.getInstance().hasNetWork()){
					RequestParams params = new RequestParams();
					params.put("sdono",zhuangtai.getSdono());				 
					params.put("soperationno",zhuangtai.getSoperationsno().split(",")[0]);				 
					params.put("splanno",zhuangtai.getSplanno());					 
					params.put("suserno",MyActApplicationLike.getInstance().getPrefString("policeNumber"));					 
					params.put("customerid",MyActApplicationLike.getInstance().customerId);					 
					params.put("sbusname",zhuangtai.getSbusname());					 
					VolleyRequest.post(getActivity(), String.format("https://service.example/csserver/%s.action", "PolicBussubmit"), Root.class, params,
							new RequestJsonListener<Root>() {
								@Override
								public void requestSuccess(Root root) {
									if(root !=null){
										String success = root.success;
										String datas = root.datas;
										if(Boolean.parseBoolean(success)){
											try {
												Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_LONG).show();
											} catch (Exception e) {
												e.printStackTrace();
											}
										}else{
											Toast.makeText(getActivity(), "提交失败", Toast.LENGTH_LONG).show();
											return;
										}
									}
									// Also reached when root is null, which reloads the list
									// without any toast.
									ztDtailList.clear();
									mHandler.sendEmptyMessage(89);
								}
								
								@Override
								public void requestError(VolleyError error) {
									Toast.makeText(getActivity(), "网络异常，请稍后再试", Toast.LENGTH_LONG).show();
								}
							});
				}
			}
		}.start();
	}
	/**
	 * 撤销预约
	 */
	private void cancelBusiness(final PoliceBusinessZhuangTaiDetail zhuangtai){
		// Same shape as submit, but posts PolicBuscancel with the second comma-separated part:
		// "11,22" sends "22". getSoperationsno must hold at least two parts, or split(",")[1]
		// throws ArrayIndexOutOfBoundsException on this worker thread before any request is sent.
		new Thread(){
			@Override
			public void run() {
				if (MyActApplicationLike.getInstance().hasNetWork()){
					RequestParams params = new RequestParams();
					params.put("sdono",zhuangtai.getSdono());				 
					params.put("soperationno",zhuangtai.getSoperationsno().split(",")[1]);				 
					params.put("splanno",zhuangtai.getSplanno());					 
					params.put("suserno",MyActApplicationLike.getInstance().getPrefString("policeNumber"));					 
					params.put("customerid",MyActApplicationLike.getInstance().customerId);					 
					VolleyRequest.post(getActivity(), String.format("https://service.example/csserver/%s.action", "PolicBuscancel"), Root.class, params,
							new RequestJsonListener<Root>() {
								@Override
								public void requestSuccess(Root root) {
									if(root !=null){
										String success = root.success;
										String datas = root.datas;
										if(Boolean.parseBoolean(success)){
											try {
												Toast.makeText(getActivity(), "撤销成功", Toast.LENGTH_LONG).show();
											} catch (Exception e) {
												e.printStackTrace();
											}
										}else{
											Toast.makeText(getActivity(), "撤销失败", Toast.LENGTH_LONG).show();
											return;
										}
									}
									ztDtailList.clear();
									mHandler.sendEmptyMessage(89);
								}
								
								@Override
								public void requestError(VolleyError error) {
									Toast.makeText(getActivity(), "网络异常，请稍后再试", Toast.LENGTH_LONG).show();
								}
							});
				}
			}
		}.start();
	}
	/**
	 * 业务状态二的监听
	 * @param bt
	 */
	private void zhuangTai2Listenner(final PoliceBusinessZhuangTaiDetail zhuangtai,TextView bt){
		// Opens ActPoliceSuccessAccess; the order number goes under the key "sbusno", with the
		// name, operation numbers and plan number.
		bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent =new Intent(getActivity(),ActPoliceSuccessAccess.class);
				intent.putExtra("sbusno",zhuangtai.getSdono());
				intent.putExtra("sbusname",zhuangtai.getSbusname());
				intent.putExtra("soperationsno",zhuangtai.getSoperationsno());
				intent.putExtra("splanno",zhuangtai.getSplanno());
				startActivity(intent);
			}
		});
	}
	/**
	 * Styles the status label tv and the action button bt by status name and wires their clicks.
	 * Only "待提交" turns tv itself into a submit button and bt into cancel; the other action states
	 * keep tv as a label and give bt one action. Each row is freshly inflated, so a branch that
	 * sets no visibility leaves the layout default.
	 */
	private void setTvZhuangTai(final PoliceBusinessZhuangTaiDetail zhuangtai,TextView tv,TextView bt){
		// i and j are the dialog types passed to showDialog: 0 for sending materials, 1 for
		// confirming returned materials; i also picks the first part of the operation number.
		final int i=0,j=1;
		// The in-progress, booked and finished states show only the label.
		if("办理中".equals (zhuangtai.getSbusstatusname())){
			tv.setBackground(getActivity().getResources().getDrawable(R.drawable.yuanjiao_orange_bg));
			tv.setTextColor(getActivity().getResources().getColor(R.color.white));
			bt.setVisibility(View.GONE);
		}else if ("已预约".equals(zhuangtai.getSbusstatusname())) {
			tv.setBackground(getActivity().getResources().getDrawable(R.drawable.yuanjiao_orange_bg));
			tv.setTextColor(getActivity().getResources().getColor(R.color.white));
			bt.setVisibility(View.GONE);
		}
		///完成
		else if("完成".equals(zhuangtai.getSbusstatusname())){
			tv.setBackground(getActivity().getResources().getDrawable(R.drawable.yuanjiao_blue_bg));
			tv.setTextColor(getActivity().getResources().getColor(R.color.white));
			bt.setVisibility(View.GONE);
		}else if ("待提交".equals(zhuangtai.getSbusstatusname())) {
			tv.setBackground(getActivity().getResources().getDrawable(R.drawable.yuanjiao_orange_bg));
			tv.setTextColor(getActivity().getResources().getColor(R.color.white));
			tv.setText("提交");
			bt.setVisibility(View.VISIBLE);
			bt.setText("撤销办理");
			// This green background replaces the orange one set above, marking tv as a button.
			tv.setBackground(getActivity().getResources().getDrawable(R.drawable.yuanjiao_green_bg));
			bt.setBackground(getActivity().getResources().getDrawable(R.drawable.yuanjiao_green_bg));
			bt.setTextColor(getActivity().getResources().getColor(R.color.white));
			//提交
			tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					submit(zhuangtai);
				}
			});
			//撤销预约
			bt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					cancelBusiness(zhuangtai);
				}
			});
		}
		else if ("待评价".equals(zhuangtai.getSbusstatusname())) {
			tv.setBackground(getActivity().getResources().getDrawable(R.drawable.yuanjiao_orange_bg));
			tv.setTextColor(getActivity().getResources().getColor(R.color.white));
			//去评价
			bt.setBackground(getActivity().getResources().getDrawable(R.drawable.yuanjiao_green_bg));
			bt.setTextColor(getActivity().getResources().getColor(R.color.white));
			bt.setText("评价");
			zhuangTai2Listenner(zhuangtai, bt);
			
		}else if ("待寄送材料".equals(zhuangtai.getSbusstatusname())) {
			tv.setBackground(getActivity().getResources().getDrawable(R.drawable.yuanjiao_orange_bg));
			tv.setTextColor(getActivity().getResources().getColor(R.color.white));
			bt.setBackground(getActivity().getResources().getDrawable(R.drawable.yuanjiao_green_bg));
			bt.setTextColor(getActivity().getResources().getColor(R.color.white));
			bt.setText("寄送");
			bt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					sdono = zhuangtai.getSdono();	
					// split drops trailing empty strings, so a value made only of commas gives
					// zero parts and the whole string is used; otherwise the first part is used,
					// so "11,22" gives "11".
					String[]split= zhuangtai.getSoperationsno().split(",");
					if(split.length >0){
					soperationno =split[i];	
					}else{
						soperationno = zhuangtai.getSoperationsno();
					}
					suserno = zhuangtai.getSuserno();	
					showDialog(i);
				}
			});
		}else if ("资料回寄中".equals(zhuangtai.getSbusstatusname())) {
			tv.setBackground(getActivity().getResources().getDrawable(R.drawable.yuanjiao_orange_bg));
			tv.setTextColor(getActivity().getResources().getColor(R.color.white));
			bt.setBackground(getActivity().getResources().getDrawable(R.drawable.yuanjiao_green_bg));
			bt.setTextColor(getActivity().getResources().getColor(R.color.white));
			bt.setText("确认收件");
			bt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					sdono = zhuangtai.getSdono();	
					String[]ss= zhuangtai.getSoperationsno().split(",");
					if(ss.length >0){
					soperationno =ss[0];	
					}else{
						soperationno = zhuangtai.getSoperationsno();
					}
					suserno = zhuangtai.getSuserno();	
					// Only the receive flow sets splanno, which GetPolicGetemsThread sends.
					splanno  = zhuangtai.getSplanno();
					showDialog(j);
				}
			});
		}else if ("待支付".equals(zhuangtai.getSbusstatusname()) || "快递费待支付".equals(zhuangtai.getSbusstatusname())) {
			// Both to-pay states share this button; getBusinessPolicePayType decides by status
			// name which request follows.
			tv.setBackground(getActivity().getResources().getDrawable(R.drawable.yuanjiao_orange_bg));
			tv.setTextColor(getActivity().getResources().getColor(R.color.white));
			 bt.setBackground(getActivity().getResources().getDrawable(R.drawable.yuanjiao_green_bg));
			 bt.setTextColor(getActivity().getResources().getColor(R.color.white));
			 bt.setText("支付");
			 bt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					getBusinessPolicePayType(zhuangtai);
				}
			});
		}else{
			tv.setBackground(getActivity().getResources().getDrawable(R.drawable.yuanjiao_orange_bg));
			tv.setTextColor(getActivity().getResources().getColor(R.color.white));
			// Unknown status: both views are hidden, so the row shows only the name and the date.
			tv.setVisibility(View.GONE);
			bt.setVisibility(View.GONE);
		}
	}

	/**
	 * Adapter for the my-applications tab, with the two fixed groups built in setMyZhuangTai.
	 */
	class ActMyBusinessAdapter extends BaseExpandableListAdapter{
		private List<String> groupData;
		private List<List<PoliceBusinessZhuangTaiDetail>> childData;
	    public ActMyBusinessAdapter(List<String> groupData,
				List<List<PoliceBusinessZhuangTaiDetail>> childData) {
			this.groupData = groupData;
			this.childData = childData;
		}
		@Override
		public int getGroupCount() {
			return groupData.size();
		}
		@Override
		public int getChildrenCount(int groupPosition) {
			return childData.get(groupPosition).size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return groupData.get(groupPosition);
		}
		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return childData.get(groupPosition).get(childPosition);
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}
		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,View convertView, ViewGroup parent) {
			ExpandableGroupHolder groupHolder = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.allpolice_expannable_item, null);
				groupHolder = new ExpandableGroupHolder();
				groupHolder.title = (TextView) convertView.findViewById(R.id.text1);
				groupHolder.img = (ImageView) convertView.findViewById(R.id.arrow);
				convertView.setTag(groupHolder);
			} else {
				groupHolder = (ExpandableGroupHolder) convertView.getTag();
			}
			if (isExpanded) {
				groupHolder.img.setImageResource(R.drawable.arror_up);
			}else{
				groupHolder.img.setImageResource(R.drawable.arror_down);
			}
			String name = groupData.get(groupPosition);
			groupHolder.title.setText(name);
			notifyDataSetChanged();
			return convertView;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			// A new row is inflated on every bind and convertView is not reused, so setTvZhuangTai
			// always starts from the layout's default styling, visibility and listeners.
			View childView = LayoutInflater.from(getActivity()).inflate(R.layout.mybusiness_zhuangtai_item, null);
			TextView tvName = (TextView)childView.findViewById(R.id.tv_itemName);
			TextView tvDate = (TextView)childView.findViewById(R.id.tv_itemDate);
			TextView tv_zhuangtai1 = (TextView)childView.findViewById(R.id.tv_zhuangtai1);
			TextView tv_zhuangtai2 = (TextView)childView.findViewById(R.id.tv_zhuangtai2);
			final LinearLayout ll_myBusiness = (LinearLayout)childView.findViewById(R.id.ll_myBusiness);
			final PoliceBusinessZhuangTaiDetail policebusinesszhuangtaidetail = childData.get(groupPosition).get(childPosition);
			tvName.setText(policebusinesszhuangtaidetail.getSbusname());
			tvDate.setText(policebusinesszhuangtaidetail.getDstarttime());
			tv_zhuangtai1.setText(policebusinesszhuangtaidetail.getSbusstatusname());
			setTvZhuangTai(policebusinesszhuangtaidetail,tv_zhuangtai1,tv_zhuangtai2);
			// Tapping the row opens ActPoliceBusinessDetail; the extra "soperationno" carries the
			// whole comma-joined getSoperationsno value.
			ll_myBusiness.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getActivity(), ActPoliceBusinessDetail.class);
					intent.putExtra("suserno", policebusinesszhuangtaidetail.getSuserno());
					intent.putExtra("sdono", policebusinesszhuangtaidetail.getSdono());
					intent.putExtra("sbusname",policebusinesszhuangtaidetail.getSbusname());
					intent.putExtra("soperationno",policebusinesszhuangtaidetail.getSoperationsno());
					intent.putExtra("splanno",policebusinesszhuangtaidetail.getSplanno());
					intent.putExtra("sbusstatusname", policebusinesszhuangtaidetail.getSbusstatusname());
					startActivity(intent);
					
				}
			});
			return childView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}


		class ExpandableGroupHolder {
			TextView title;
			ImageView img;
		}
		class ExpandableListHolder {
			TextView tvName;
			TextView tvDate;
			TextView tv_zhuangtai1;
			TextView tv_zhuangtai2;
		}
	}
	
	/**
	 * Runs on message 2 after GetPoliceBusinessZhuangtai. The statuses "完成", "预约成功", "待评价" and
	 * "办理完成" count as finished and every other status as unfinished. Records with "待支付", "完成" and
	 * "待提交" give unfinished [待支付, 待提交] and finished [完成]. Both groups are always added, so an
	 * empty reply shows two empty groups.
	 */
	private void setMyZhuangTai() {
		ztCompleteList.clear();
		ztUncompleteList.clear();
		ztExpannableList.clear();
		if(ztDtailList.size() != 0){
			for(int i=0;i<ztDtailList.size();i++){
				PoliceBusinessZhuangTaiDetail itemdeatil = ztDtailList.get(i);
				if("完成".equals(itemdeatil.getSbusstatusname()) || "预约成功".equals(itemdeatil.getSbusstatusname()) 
						|| "待评价".equals(itemdeatil.getSbusstatusname()) || "办理完成".equals(itemdeatil.getSbusstatusname())){
					ztCompleteList.add(itemdeatil);
				}
				else{
					ztUncompleteList.add(itemdeatil);
				}
			}
		}
		ztExpannableList.add(ztUncompleteList);
		ztExpannableList.add(ztCompleteList);
		// Title order must match ztExpannableList: unfinished first, finished second.
		myBusinessList = new ArrayList<String>();
		myBusinessList.add("未完成业务");
		myBusinessList.add("已完成业务");
		ActMyBusinessAdapter adapter = new ActMyBusinessAdapter(myBusinessList,ztExpannableList);
		myBusinessLv.setAdapter(adapter);
		myBusinessLv.setGroupIndicator(null);
	}
	/**
	 * Runs on message 43 with the itemdetail that GetPoliceBusinessDetail filled. That thread
	 * creates itemdetail before parsing, so if parsing failed before the type was set, the type is
	 * null and this returns at once.
	 */
	private void setNextStep() {
		Intent intent = null;
		if(itemdetail.getSbusdotype() == null || TextUtils.isEmpty(itemdetail.getSbusdotype())){
			return;
		}
		// A type that is not a number throws NumberFormatException here.
		int it = Integer.parseInt(itemdetail.getSbusdotype());
		String nchstandard = itemdetail.getNchstandard();
		// Only the first matching currency mark is removed, checked in the order 元, $, ¥: "20元"
		// becomes "20", while "¥20元" becomes "¥20" because the 元 branch is taken first.
		if (nchstandard.contains("元")) {
			nchstandard = nchstandard.replace("元", "");
		} else if (nchstandard.contains("$")) {
			nchstandard = nchstandard.replace("$", "");
		} else if(nchstandard.contains("¥")){
			nchstandard = nchstandard.replace("¥", "");
		}
		// The cleaned fee is stored app-wide before any screen opens.
		MyActApplicationLike.getInstance().setNchstandard(nchstandard);
		// The preference is a string; only "true", ignoring case, counts as bound, and anything
		// else, including a missing value, counts as not bound.
		boolean isBundlePolice = Boolean.parseBoolean(MyActApplicationLike.getInstance().getPrefString("isBundlePolice"));
		if(isBundlePolice){
			// Bound users: types 1 to 4 each open ActHandlerProcess with the same extras, type 5
			// opens ActPoliceWebUrl with getSweburl, and any other number opens nothing.
			switch(it){
				case 1:
					intent  = new Intent(getActivity(),ActHandlerProcess.class);
					intent.putExtra("sbusdotype", itemdetail.getSbusdotype());
					intent.putExtra("sbusname", itemdetail.getSbusname());
					intent.putExtra("sbusno", mySbusno);
					intent.putExtra("xzdwsx", myXzdwsx);
					startActivity(intent);
					break;
				case 5:
					intent  = new Intent(getActivity(),ActPoliceWebUrl.class);
					intent.putExtra("weburl", itemdetail.getSweburl());
					startActivity(intent);
					break;
				case 2:
					intent  = new Intent(getActivity(),ActHandlerProcess.class);
					intent.putExtra("sbusdotype", itemdetail.getSbusdotype());
					intent.putExtra("sbusname", itemdetail.getSbusname());
					intent.putExtra("sbusno", mySbusno);
					intent.putExtra("xzdwsx", myXzdwsx);
					startActivity(intent);
					break;
				case 3:
					intent  = new Intent(getActivity(),ActHandlerProcess.class);
					intent.putExtra("sbusdotype", itemdetail.getSbusdotype());
					intent.putExtra("sbusname", itemdetail.getSbusname());
					intent.putExtra("sbusno", mySbusno);
					intent.putExtra("xzdwsx", myXzdwsx);
					startActivity(intent);
					break;
				case 4:
					intent  = new Intent(getActivity(),ActHandlerProcess.class);
					intent.putExtra("sbusdotype", itemdetail.getSbusdotype());
					intent.putExtra("sbusname", itemdetail.getSbusname());
					intent.putExtra("sbusno", mySbusno);
					intent.putExtra("xzdwsx", myXzdwsx);
					startActivity(intent);
					break;
			}
		}else if(it >= 1 && it <= 5){
			// Users who are not bound go to ActBundleWebPolice for any type 1 to 5, with no
			// extras.
			intent = new Intent(getActivity(), ActBundleWebPolice.class);
			startActivity(intent);
		}
		return;
	}
	/**
	 * Runs the parameter lookup for sCode off the handler thread and sends 18 when it returns
	 * entries; an empty sCode skips the lookup.
	 */
	public class ThreadGetData1 extends Thread {

		@Override
		public void run() {
			if ("".equals(sCode)) {
				return;
			}
			ParaValue = SearchSysParaValue.getInstance(getActivity(), sCode, "");
			try {
				if ((ParaValue != null) && (ParaValue.size() != 0)) {
					mHandler.sendEmptyMessage(18);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Parameter code for the hint text; instance initialisers run when the fragment is
	 * constructed, so it is set before onCreateView sends 49.
	 */
	String sCode = "POLICE_TWO";
	/**
	 * Payment values from the last Policpaytype reply, read later by the signing callback and
	 * passed to PayUtils.
	 */
	String money = "";
	String apzh = "";
	String apptid = "";
	String notifyurl = "";

	/** 全部业务 */
	private class GetPoliceAll extends Thread {
		/**
		 * Fetches all services with no parameters. datas is a JSON object whose values are groups
		 * holding displayorder, supclass and subclass, the last given as a JSON array in string
		 * form; each subclass entry becomes an AllPoliceItem.
		 */
		@Override
		public void run() {
			if (MyActApplicationLike.getInstance().hasNetWork()) {
				RequestParams params = new RequestParams();
				VolleyRequest.post(getActivity(), String.format("https://service.example/csserver/%s.action", "PolicQueryBusf"), Root.class, params,
						new RequestJsonListener<Root>() {
							@Override
							public void requestSuccess(Root root) {
								// The spinner is stopped through post, so the call runs on the
								// layout's UI thread.
								mSwipeLayout.post(new Runnable() {	
									@Override
									public void run() {
										mSwipeLayout.setRefreshing(false);
									}
								});
								if(root !=null){
									String success = root.success;
									String datas = root.datas;
									if(!Boolean.parseBoolean(success)){
										Toast.makeText(getActivity(), "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
										return;
									}
									try {
										JSONObject dataobject = new JSONObject(datas);
										// Keys are collected first, then each group is parsed in
										// key order; setAllPoliceBusiness sorts by displayorder
										// later, so key order does not decide what is shown.
										Iterator iterator = dataobject.keys();
										while (iterator.hasNext()) {
											String key = (String) iterator.next();
									    	keys.add(key);
										}
										for(int i=0;i<keys.size();i++){
											AllPolice policeandns = new AllPolice();
											JSONObject envobject = (JSONObject)dataobject.get(keys.get(i));
											policeandns.setDisplayorder(envobject.getString("displayorder"));
											policeandns.setSupclass(envobject.getString("supclass"));
											JSONArray subclassobjects = new JSONArray(envobject.getString("subclass"));
											ArrayList<AllPoliceItem> subitems = new ArrayList<AllPoliceItem>();
											if(subclassobjects.length() != 0){
												for(int j=0;j<subclassobjects.length();j++){
													AllPoliceItem itemandns = new AllPoliceItem();
													JSONObject itemobject = (JSONObject)subclassobjects.get(j);
													itemandns.setName(itemobject.getString("name"));
													itemandns.setNumber(itemobject.getString("number"));
													itemandns.setSbusdotype(itemobject.getString("sbusdotype"));
													itemandns.setXzdwsx(itemobject.getString("xzdwsx"));
													subitems.add(itemandns);
												}
												policeandns.setSubclass(subitems);
											}else{
												// An empty subclass array is stored as null;
												// setAllPoliceBusiness turns null into an empty
												// child list.
												policeandns.setSubclass(null);
											}
											allpoliceList.add(policeandns);
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
									// Sent even after a parse error, so groups parsed before the
									// error are still shown; the 500 ms delay only postpones
									// building the adapter.
									mHandler.sendEmptyMessageDelayed(50, 500);
								}
							}
							@Override
							public void requestError(VolleyError error) {
								// On error only the spinner is stopped; no message is shown and
								// the list stays empty.
								mSwipeLayout.post(new Runnable() {	
									@Override
									public void run() {
										mSwipeLayout.setRefreshing(false);
									}
								});
							}
						});
				
			}
			// With no Runnable target, Thread.run does nothing; the work is the request queued
			// above.
			super.run();
		}
	}
	
	/** 获取我的业务状态 */
	private class GetPoliceBusinessZhuangtai extends Thread{

		@Override
		public void run() {
			if (MyActApplicationLike.getInstance().hasNetWork()) {
				RequestParams params = new RequestParams();
				// Asks for page "0" of the user's applications with empty state and order filters,
				// identified by customer id and the stored policeNumber.
				params.put("mypage", "0");
				params.put("customerid", MyActApplicationLike.getInstance().customerId);
				params.put("suserno", MyActApplicationLike.getInstance().getPrefString("policeNumber"));					 
				params.put("sbstate", "");
				params.put("sdono", "");
				VolleyRequest.post(getActivity(), String.format("https://service.example/csserver/%s.action", "PolicBuscenter"), Root.class, params,
						new RequestJsonListener<Root>() {
							@Override
							public void requestSuccess(Root root) {
								mSwipeLayout.post(new Runnable() {	
									@Override
									public void run() {
										mSwipeLayout.setRefreshing(false);
									}
								});
								if(root !=null){
									String success = root.success;
									String datas = root.datas;
									// Message 2 is sent for a reply with success false too, so the
									// list is rebuilt, empty after the clear done before the
									// request; a parse error skips it and the previous adapter
									// stays.
									if(Boolean.parseBoolean(success)){
										try {
											JSONArray array = new JSONArray(datas);
											if(array.length() != 0){
												for(int i=0;i<array.length();i++){
													PoliceBusinessZhuangTaiDetail businessitemdetail = new PoliceBusinessZhuangTaiDetail();
													JSONObject object = (JSONObject)array.get(i);
													businessitemdetail.setSuserno(object.getString("suserno"));
													businessitemdetail.setSdono(object.getString("sdono"));
													businessitemdetail.setSdodata(object.getString("sdodata"));
													businessitemdetail.setSbusname(object.getString("sbusname"));
													businessitemdetail.setSdounit(object.getString("sdounit"));
													businessitemdetail.setScharge(object.getString("scharge"));
													businessitemdetail.setSbusstatusname(object.getString("sbusstatusname"));
													businessitemdetail.setSoperationsno(object.getString("soperationsno"));
													businessitemdetail.setSsatisfactionimg(object.getString("ssatisfactionimg"));
													businessitemdetail.setScontext(object.getString("scontext"));
													businessitemdetail.setSplanno(object.getString("splanno"));
													businessitemdetail.setDstarttime(object.getString("dstarttime"));
													ztDtailList.add(businessitemdetail);
												}
											}
											mHandler.sendEmptyMessage(2);
										} catch (Exception e) {
											e.printStackTrace();
										}
									}else{
										mHandler.sendEmptyMessage(2);
									}
								}
							}
							
							@Override
							public void requestError(VolleyError error) {
								mSwipeLayout.post(new Runnable() {	
									@Override
									public void run() {
										mSwipeLayout.setRefreshing(false);
									}
								});
							}
						});
			}else{
				// Without network, the spinner started in doAnyThing is stopped and the notice is
				// shown from the layout's UI thread.
				mSwipeLayout.post(new Runnable() {	
					@Override
					public void run() {
						mSwipeLayout.setRefreshing(false);
						// Toast 只能在主线程显示
						Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG).show();
					}
				});
			}
			super.run();
		}
	}
	 
	/**
	 * Records the courier number for materials the user sends (dialog type 0), reading the fields
	 * set by the "寄送" button and showDialog; a success reloads the status list through 89.
	 */
	private class GetPolicEmssendThread extends Thread {
		@Override
		public void run() {
			if (MyActApplicationLike.getInstance().hasNetWork()) {
				RequestParams params = new RequestParams();
				params.put("sdono", sdono);					 
				params.put("soperationno", soperationno);					 
				params.put("sexpno", sexpno);					 
				params.put("suserno",suserno);					 
				params.put("customerid",MyActApplicationLike.getInstance().customerId);					 
				VolleyRequest.post(getActivity(), String.format("https://service.example/csserver/%s.action", "PolicEmssend"), Root.class, params,
						new RequestJsonListener<Root>() {
							@Override
							public void requestSuccess(Root root) {
								if(root != null){
									String success = root.success;
									String datas = root.datas;
									if(!Boolean.parseBoolean(success)){
										Toast.makeText(getActivity(), "提交失败", Toast.LENGTH_LONG).show();
										return;
									}
									Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_LONG).show();
									ztDtailList.clear();
									mHandler.sendEmptyMessage(89);
								}
							}
							@Override
							public void requestError(VolleyError error) {
								Toast.makeText(getActivity(), "网络异常，请稍后再试", Toast.LENGTH_LONG).show();
							}
						});
			}
			super.run();
		}
	}
	
	/**
	 * Confirms receipt of returned materials (dialog type 1) with the courier number and plan
	 * number; otherwise the flow matches GetPolicEmssendThread.
	 */
	private class GetPolicGetemsThread extends Thread {
		@Override
		public void run() {
			if (MyActApplicationLike.getInstance().hasNetWork()) {
				final MyActApplicationLike mApplicationLike = MyActApplicationLike.getInstance();
				RequestParams params = new RequestParams();
				params.put("sdono", sdono);					 
				params.put("soperationno", soperationno);					 
				params.put("sexpno", sexpno);					 
				params.put("splanno", splanno);					 
				params.put("suserno", suserno);					 
				params.put("customerid", mApplicationLike.customerId);					 
				VolleyRequest.post(getActivity(), String.format("https://service.example/csserver/%s.action", "PolicGetems"), Root.class, params,
						new RequestJsonListener<Root>() {
							@Override
							public void requestSuccess(Root root) {
								if(root != null){
									String success = root.success;
									String datas = root.datas;
									if(!Boolean.parseBoolean(success)){
										Toast.makeText(getActivity(), "提交失败", Toast.LENGTH_LONG).show();
										return;
									}
									Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_LONG).show();
									ztDtailList.clear();
									mHandler.sendEmptyMessage(89);
								}
							}
							@Override
							public void requestError(VolleyError error) {
								Toast.makeText(getActivity(), "网络异常，请稍后再试", Toast.LENGTH_LONG).show();
							}
						});
			}
			super.run();
		}
	}
	
	
	/**
	 * 获取业务详细信息
	 * */
	private class GetPoliceBusinessDetail extends Thread {
		@Override
		public void run() {
			// Fetches the detail of service mySbusno; only the first array element is used.
			if (MyActApplicationLike.getInstance().hasNetWork()) {
				RequestParams params = new RequestParams();
				params.put("sbusno", mySbusno);
				VolleyRequest.post(getActivity(), String.format("https://service.example/csserver/%s.action", "PolicQueryJtbus"), Root.class, params,
						new RequestJsonListener<Root>() {
							@Override
							public void requestSuccess(Root root) {
								if(root !=null){
									String success = root.success;
									String datas = root.datas;
									if(!Boolean.parseBoolean(success)){
										Toast.makeText(getActivity(), "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
										return;
									}
									try {
										// Created before parsing, so a failure part way leaves a
										// detail with unset fields, and setNextStep still receives
										// it.
										itemdetail = new PoliceItemDetail();
										JSONArray array = new JSONArray(datas);
										JSONObject jsonObject = (JSONObject) array.get(0);
										itemdetail.setSbusname(jsonObject.getString("sbusname"));
										itemdetail.setSbusno(jsonObject.getString("sbusno"));
										itemdetail.setNchstandard(jsonObject.getString("nchstandard"));
										itemdetail.setSbuskind(jsonObject.getString("sbuskind"));
										itemdetail.setSweburl(jsonObject.getString("sweburl"));
										itemdetail.setSexp(jsonObject.getString("sexp"));
										itemdetail.setIf_consign(jsonObject.getString("if_consign"));
										itemdetail.setStablename(jsonObject.getString("stablename"));
										itemdetail.setStablenamecn(jsonObject.getString("stablenamecn"));
										itemdetail.setBusdataname(jsonObject.getString("busdataname"));
										itemdetail.setBusdatavalue(jsonObject.getString("busdatavalue"));
										itemdetail.setSreexp(jsonObject.getString("sreexp"));
										itemdetail.setSbuskey(jsonObject.getString("sbuskey"));
										itemdetail.setSbusdotype(jsonObject.getString("sbusdotype"));
										itemdetail.setSsendtype(jsonObject.getString("ssendtype").trim());
										itemdetail.setSbacktype(jsonObject.getString("sbacktype").trim());
										itemdetail.setEmsfee(jsonObject.getString("emsfee").trim());
										MyActApplicationLike mApplicationLike = MyActApplicationLike.getInstance();
										// The trimmed send, return and explanation values are also
										// stored app-wide for the screens opened next.
										mApplicationLike.setSendMethod(itemdetail.getSsendtype().trim());
										mApplicationLike.setSendbackmethod(itemdetail.getSbacktype().trim());
										mApplicationLike.setSreexp(itemdetail.getSreexp().trim());
										if(itemdetail != null){
											mApplicationLike.setPoliceitemdetail(itemdetail);
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
									// Sent after the catch, so setNextStep runs whether or not
									// parsing succeeded.
									mHandler.sendEmptyMessage(43);
								}
							}
							@Override
							public void requestError(VolleyError error) {
								Toast.makeText(getActivity(), "网络异常，请稍后再试", Toast.LENGTH_LONG).show();
							}
						});
				
			}
			super.run();
		}
	}
	
	/***
	 * 推荐业务 
	 */
	private class GetPoliceRecommand extends Thread{
		@Override
		public void run() {
			if (MyActApplicationLike.getInstance().hasNetWork()) {
				RequestParams params = new RequestParams();
				// Fetches recommended services; each array entry becomes a ReconmendPolice
				// appended to reconmendPoliceList, which initView created empty.
				VolleyRequest.post(getActivity(), String.format("https://service.example/csserver/%s.action", "PolicQueryBusRC"), Root.class, params,
						new RequestJsonListener<Root>() {
							@Override
							public void requestSuccess(Root root) {
								if(root !=null){
									String success = root.success;
									String datas = root.datas;
									if(!Boolean.parseBoolean(success)){
										Toast.makeText(getActivity(), "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
										return;
									}
									try {
										JSONArray array = new JSONArray(datas);
										if(array.length() != 0){
											for(int i=0;i<array.length();i++){
												ReconmendPolice reconmond = new ReconmendPolice();
												JSONObject object = (JSONObject)array.get(i);
												reconmond.setDisplayorder(object.getString("displayorder"));
												reconmond.setSbusname(object.getString("sbusname"));
												reconmond.setSbusno(object.getString("sbusno"));
												reconmond.setSbusdotype(object.getString("sbusdotype"));
												reconmond.setXzdwsx(object.getString("xzdwsx"));
												reconmendPoliceList.add(reconmond);
											}
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
									// Sent even after a parse error, so entries parsed before the
									// error are still shown.
									mHandler.sendEmptyMessage(51);
								}
							}
							
							@Override
							public void requestError(VolleyError error) {
								Toast.makeText(getActivity(), "网络异常，请稍后再试", Toast.LENGTH_LONG).show();
							}
						});
				
			}
			super.run();
		}
	}

}
