/*
 * Shows a scrollable list of police service sites loaded from the user's favourites, with buttons
 * on each row to navigate, send an SMS, call, or add or cancel a favourite. Network work runs on
 * short-lived Thread subclasses, which store their results in shared fields (MyFavorites,
 * Favorites, cancelFav, PoliceServiceSite) and then post a message code to mHandler. The handler
 * then updates arItem and the adapters on the main thread. onCreate starts the first favourites
 * load with message 1, and footer pulls fetch further pages of ten. Before message 27 or 29 is
 * sent, mItem must be set to the row whose favourite button was tapped, because the favourite
 * threads and handler cases 28 and 30 read it.
 */
package com.eltevan.apps.zhcs.road;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.utils.OpenClientUtil;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.SearchMyJJDTFavorites;
import com.eltevan.apps.zhcs.api.SearchPoliceServiceSite;
import com.eltevan.apps.zhcs.api.SearchPoliceServiceSiteByName;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.PoliceServiceSiteItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @功能：交警网点
 */
@SuppressLint({ "InflateParams", "ViewHolder" })
public class ActOfficeWebsite extends ActBase implements PullToRefreshView.OnHeaderRefreshListener,PullToRefreshView.OnFooterRefreshListener{
	ListView lvOffice;
	// adapter drives the main list over arItem, and SearchAdapter drives lv_search_list over
	// arSearchItem. Each wraps the list it is given, so adding to that list and calling
	// notifyDataSetChanged is enough to show new rows.
	ListtAdapter adapter,SearchAdapter;
	LayoutInflater li;
	ArrayList<PoliceServiceSiteItem> arItem,arSearchItem;
	MyEditText metSearchWord;
	// loadFinishView is the footer row of lvOffice, shown when the list has reached its end.
	// llFailure is the failure layout, shown when there is no network at start.
	View loadFinishView,llFailure;// 加载完成视图
	String strMsg;
	// Row last tapped for a favourite add or cancel. ThreadFavorites, ThreadCancelFavorites and
	// handler cases 28 and 30 all read it, so it has to be set before those run.
	PoliceServiceSiteItem mItem;
	ListView lvSearch;
	// Results of the most recent request of each kind. They are written on worker threads and read
	// on the main thread once the matching handler message arrives.
	AddFavorites Favorites;
	SearchMyJJDTFavorites MyFavorites;
	SearchPoliceServiceSite PoliceServiceSite;
	SearchPoliceServiceSiteByName PoliceServiceSiteByName;
	CancelFavorites cancelFav;
	// One-based page number. The site searches send the offset (CurrentPage - 1) * 10, so page 3
	// asks from offset "20". The favourites load sends NextOffset instead.
	int CurrentPage = 1;
	// Offset of the next favourites page, taken from the list size when more is requested.
	int NextOffset = 0;
	// False once a favourites page comes back short or empty.
	boolean bHasMore = true;
	PullToRefreshView prList;// 下拉刷新视图
	// Sent as the office filter with every site search. It is "-1" unless the starting intent
	// carries extras, in which case it takes the "ah2702" string. Bundle.getString returns null
	// when that key is absent.
	String OfficeNo="-1";
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		View v = inflater.inflate(R.layout.act_road_list, null, false);
		setContentView(v);
		initTitle(false, false, getResources().getString(R.string.field_office_wangdian), this, "", 0);
		li = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 初始化布局
		loadFinishView = getLayoutInflater().inflate(R.layout.view_loadfinish, null);
		iv_Backup.setOnClickListener(btnClickListener);
		// 下拉刷新控件
		prList = (PullToRefreshView) findViewById(R.id.pr_list);
		prList.setOnHeaderRefreshListener(this);
		prList.setOnFooterRefreshListener(this);
		lvOffice = (ListView)findViewById(R.id.lv_cgs_list);
		
		// The footer is added before any adapter is set, which older ListView versions require. It
		// takes the position just after the last item, which is why onItemClick ignores position
		// == arItem.size().
		lvOffice.addFooterView(loadFinishView); 
		arItem = new ArrayList<PoliceServiceSiteItem>();
		getResources().getStringArray(R.array.cgs_list);
		llFailure = findViewById(R.id.loading_failure_layout);
		Bundle bundle = this.getIntent().getExtras();

		if (bundle != null) {
			
			OfficeNo =bundle.getString("ah2702");
			initTitle(false, false,bundle.getString("title"),this, "",0);
		}
		// With no network, only the failure layout is shown and no load is started. Otherwise
		// message 1 starts ThreadGetData after 100 ms.
		if(!appS.hasNetWork()){
			llFailure.setVisibility(View.VISIBLE);
		}else{
			mHandler.sendEmptyMessageDelayed(1, 100);
		}
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Handles the result of ActRoadDetail, started with request code 1 from a row tap. Only
		// RESULT_OK results carrying data are used.
		if (resultCode != RESULT_OK) return;
			
		if(data!=null){
			try{
				Bundle extras=data.getExtras();
				// arItem is reassigned before adapter.clear(), so clear() empties the old list
				// that the old adapter wraps. A new adapter is then bound over the returned list.
				// A missing extras bundle throws at getSerializable, is caught, and leaves the
				// list unchanged.
				if (arItem != null){
					arItem=(ArrayList<PoliceServiceSiteItem>) extras.getSerializable("list");
					adapter.clear();
					adapter = new ListtAdapter(getApplicationContext(), arItem);
					lvOffice.setAdapter(adapter);
					lvOffice.setOnItemClickListener(onItemClickListener);
				}else{
					arSearchItem=(ArrayList<PoliceServiceSiteItem>) extras.getSerializable("list");
					SearchAdapter.items=arSearchItem;
					SearchAdapter.notifyDataSetChanged();
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void showToast(String strMsg){
		Toast toast = Toast.makeText(this, strMsg, Toast.LENGTH_SHORT);
		toast.show();
	}
	
	  /**
	    * 显示搜索结果
	    */
	private void setSearchData(){
		try {
			
			// Runs from handler case 15 after ThreadSearch finds results. When
			// PoliceServiceSiteByName is null, nothing changes.
			if (PoliceServiceSiteByName != null){
				if (PoliceServiceSiteByName.size()>0) {
					for (int i = 0; i < PoliceServiceSiteByName.size(); i++) {
						PoliceServiceSiteItem item = PoliceServiceSite.get(i);
						arSearchItem.add(item);
					}
				}
				// Switches the screen to the search list by showing lv_search_list, hiding
				// lvOffice, and binding a new SearchAdapter over arSearchItem.
				lvSearch = (ListView) findViewById(R.id.lv_search_list);
				lvSearch.setVisibility(View.VISIBLE);
				lvOffice.setVisibility(View.GONE);
				SearchAdapter = new ListtAdapter(getApplicationContext(),arSearchItem);
				lvSearch.setAdapter(SearchAdapter);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// Runs on the main thread from handler case 30, only after ThreadCancelFavorites received a
	// non-empty result. The success flag of the first entry decides the outcome.
	private void setCancelData(){
		int i = 0;
		AddLogHistory logHistory = cancelFav.get(i);
		try
		{
			if(logHistory.getSuccess()){
				
				try {
					// On success, marks mItem as not a favourite and removes the matching row from
					// arItem, which holds the loaded favourites. It stops at the first match.
					for (i = 0; i < arItem.size(); i++) {
						PoliceServiceSiteItem e = arItem.get(i);
						if (mItem.getOfficeNo() == e.getOfficeNo()) {
							mItem.setOfficeFav("0");
							arItem.remove(i);
							break;
						}
					}
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
				} catch (Exception exp) {
					exp.printStackTrace();
				}
				 strMsg="取消收藏成功";
			}else{
				 strMsg="取消收藏失败";
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
		// Shows the strMsg field set above. The handler already runs on the main thread, and
		// runOnUiThread runs the Runnable at once when called from that thread.
		runOnUiThread(new Runnable() {
			public void run() {
				showToast(strMsg);
			}
		});
	}
	
	  /**
	    * 首页显示数据
	    */
	private void setData(){
		// Runs on the main thread from message 2. Page 1 copies the results into arItem and binds
		// a new adapter; later pages append to the same list. A page of fewer than 10 rows sets
		// bHasMore to false.
		try {
			
			if (MyFavorites != null){
				if(CurrentPage == 1)
				{
					if (MyFavorites.size()>0) {
						for (int i = 0; i < MyFavorites.size(); i++) {
							PoliceServiceSiteItem item = MyFavorites.get(i);
							arItem.add(item);
						}
					}
					bHasMore = MyFavorites.size() >= 10;
					// The footer shows when the count is not a multiple of 10. For example, 7
					// items gives 7 % 10 = 7, so the footer shows. 10 items gives 0, so it stays
					// hidden because another page may follow.
					if(arItem.size()%10!=0){
						loadFinishView.setVisibility(View.VISIBLE);
					}else{
						loadFinishView.setVisibility(View.GONE);
					}
					adapter = new ListtAdapter(getApplicationContext(),arItem);
					lvOffice.setAdapter(adapter);
					lvOffice.setOnItemClickListener(onItemClickListener);
				}
				else
				{
					if(MyFavorites.size()>0)
					{
						// If the new page ends with the same office number as the current list,
						// the server has returned rows already shown. In that case nothing is
						// appended and paging stops. For example, a list ending in office "B7" and
						// a page ending in "B7" sets bHasMore to false and shows the footer.
						PoliceServiceSiteItem item1=arItem.get(arItem.size()-1);
						PoliceServiceSiteItem item2=MyFavorites.get(MyFavorites.size()-1);
						if(!item1.getOfficeNo().equals(item2.getOfficeNo()))
						{
							for (int i = 0; i < MyFavorites.size(); i++) {
								PoliceServiceSiteItem item = MyFavorites.get(i);
								arItem.add(item);
							}
							bHasMore = MyFavorites.size() >= 10;
							if(arItem.size()%10==0){
								loadFinishView.setVisibility(View.GONE);
							}else{
								loadFinishView.setVisibility(View.VISIBLE);
							}
							adapter.notifyDataSetChanged();
						}
						else
						{
							bHasMore = false;
							loadFinishView.setVisibility(View.VISIBLE);
						}
					}
					
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			// Always hides the loading indicator that ThreadGetData opened with message 6, even if
			// an exception was caught above.
			mHandler.sendEmptyMessageDelayed(7,100);
		}
	}
	
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// A request is only sent while the previous page was full. CurrentPage advances and the
		// next offset is taken from the current list size only when a request is sent.
		if(bHasMore){
			CurrentPage++;
			NextOffset = arItem.size();
			mHandler.sendEmptyMessageDelayed(1,500);
		}
		// Completion is posted after 1 s whether or not a request was sent, so the footer
		// indicator also closes once bHasMore is false. For example, after two full pages
		// NextOffset becomes 20 and CurrentPage becomes 3.
		prList.postDelayed(new Runnable() {
			@Override
			public void run() {
				prList.onFooterRefreshComplete();
			}
		},1000);
	}
	
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// A pull-down does not reload anything. It only closes the header indicator after 500 ms.
		prList.postDelayed(new Runnable() {
			@Override
			public void run() {
				prList.onHeaderRefreshComplete();
			}
		}, 500);
	}

	/**
	 * 异步加载收藏数据
	 */
	class ThreadGetData extends Thread {
		public ThreadGetData() {
		}

		/**
		 * Runs off the main thread. It shows loading through message 6, then fetches favourites of
		 * type "JJDT" from NextOffset. The current position is passed as longitude then latitude
		 * when appS.mll is known, and left out otherwise.
		 */
		public void run() {
			mHandler.sendEmptyMessageDelayed(6,100);
			if (appS.mll != null) {
				MyFavorites = SearchMyJJDTFavorites.getInstance(ActOfficeWebsite.this,appS.customerId,
						Integer.toString(NextOffset), "JJDT", "",
						"", "", "", Double.toString(appS.mll.longitude),
						Double.toString(appS.mll.latitude));
			} else {
				MyFavorites = SearchMyJJDTFavorites.getInstance(ActOfficeWebsite.this,appS.customerId,
						Integer.toString(NextOffset), "JJDT", "",
						"", "", "", "");
			}
			try {
				// On a null or empty result, it hides loading and adds a centered text view to the
				// list's parent as the empty view. ListView itself switches that view's visibility
				// when the adapter is empty or absent, so starting it as GONE is fine.
				if (MyFavorites == null || MyFavorites.size() == 0) {
					mHandler.sendEmptyMessageDelayed(7,100);
					runOnUiThread(new Runnable() {
						public void run() {
								TextView textView =new TextView(ActOfficeWebsite.this);
								textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
								textView.setText("暂无收藏信息");
								textView.setTextSize(16.0f);
								textView.setTextColor(Color.BLACK);
								textView.setGravity(Gravity.CENTER);
								textView.setVisibility(View.GONE);
								bHasMore = false;
								// The getEmptyView check adds the text view only once, even if
								// empty results repeat.
								if(lvOffice !=null && lvOffice.getEmptyView() == null){
								ViewGroup p=(ViewGroup)lvOffice.getParent();
								p.addView(textView);
								lvOffice.setEmptyView(textView);}
							
						}
					});
					// Returning here skips message 2, so setData never sees an empty favourites
					// result from this thread.
					return;
				}
				mHandler.sendEmptyMessage(2);
			} catch (Exception exp) {
				exp.printStackTrace();
			}
		}
	}

	class ThreadGetDataList extends Thread {
		public ThreadGetDataList() {
		}

		/**
		 * Started by handler message 40. It fetches the site list for OfficeNo from offset
		 * (CurrentPage - 1) * 10, passing null coordinates when no position is known.
		 */
		public void run() {
			if (appS.mll != null) {
				PoliceServiceSite = SearchPoliceServiceSite.getInstance(ActOfficeWebsite.this,appS.customerId, OfficeNo, Double.toString(appS.mll.longitude), Double
										.toString(appS.mll.latitude), Integer
										.toString((CurrentPage - 1) * 10), "");
			} else {
				PoliceServiceSite = SearchPoliceServiceSite.getInstance(ActOfficeWebsite.this,appS.customerId, OfficeNo, null,
								null,
								Integer.toString((CurrentPage - 1) * 10), "");
			}
			try {
				if (PoliceServiceSite == null
						|| PoliceServiceSite.size() == 0) {
					// This path has no getEmptyView check, so each empty result adds another text
					// view to the list's parent.
					runOnUiThread(new Runnable() {
						public void run() {
								TextView textView =new TextView(ActOfficeWebsite.this);
								textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
								textView.setText("暂无收藏信息");
								textView.setTextSize(16.0f);
								textView.setTextColor(Color.BLACK);
								textView.setGravity(Gravity.CENTER);
								textView.setVisibility(View.GONE);
								ViewGroup p=(ViewGroup)lvOffice.getParent();
								p.addView(textView);
								lvOffice.setEmptyView(textView);
							
						}
					});
					
				}
				// Message 2 is sent whether or not results came back, which runs setData on the
				// main thread.
				mHandler.sendEmptyMessage(2);
			} catch (Exception exp) {
				exp.printStackTrace();
			}
		}
	}
	
	
	public class ThreadFavorites extends Thread {
		public void run() {
			
			// Adds mItem's office to this customer's favourites with type "JJDT". A null or empty
			// reply shows a toast; any other reply goes to handler case 28, which checks the
			// success flag.
			Favorites = AddFavorites.getInstance(
					ActOfficeWebsite.this,
					mItem.getOfficeNo(),
					appS.customerId,
					"JJDT",
					"",
					"",
					"",
					"");
			try {
				if (Favorites == null
						|| Favorites.size() == 0) {
					runOnUiThread(new Runnable() {
						public void run() {
							showToast("关注失败");
						}
					});
				}else{
					mHandler.sendEmptyMessage(28);
				}
				
			} catch (Exception exp) {
				exp.printStackTrace();
			}

		}
	}
	
	public class ThreadCancelFavorites extends Thread {
		public void run() {
		// Same request shape as ThreadFavorites but cancels. A non-empty reply goes to case 30 and
		// setCancelData.
		cancelFav = CancelFavorites.getInstance(
									ActOfficeWebsite.this,
									mItem.getOfficeNo(),
									appS.customerId,
									"JJDT",
									"",
									"",
									"",
									"");
		try {
		 if (cancelFav == null || cancelFav.size() == 0) {
								runOnUiThread(new Runnable() {
									public void run() {
										showToast("取消收藏失败");
									}
								});
						
					}else{
						mHandler.sendEmptyMessage(30);
					}
		} catch (Exception exp) {
					exp.printStackTrace();
				}

			}
	}

	/**
	 * @功能：触发搜索查询异步线程
	 */
	public class ThreadSearch extends Thread {
		/**
		 * Started by message 16. When no position is known, it sends the text "null" for both
		 * coordinates, unlike ThreadGetDataList, which sends Java null.
		 */
		public void run() {
			mHandler.sendEmptyMessage(6);
			if (appS.mll!= null) {
				PoliceServiceSite = SearchPoliceServiceSite.getInstance(
										ActOfficeWebsite.this,
										appS.customerId,
										OfficeNo,
										Double.toString(appS.mll.longitude),
										Double.toString(appS.mll.latitude),
										Integer.toString((CurrentPage - 1) * 10),
										"");
			} else {
				PoliceServiceSite = SearchPoliceServiceSite.getInstance(
										ActOfficeWebsite.this,
										appS.customerId,
										OfficeNo,
										"null",
										"null",
										Integer.toString((CurrentPage - 1) * 10), 
										"");
			}
			try {
				if (PoliceServiceSite == null || PoliceServiceSite.size() == 0) {
					mHandler.sendEmptyMessage(6);
					runOnUiThread(new Runnable() {
						public void run() {
							showToast("没有找到信息");
						}
					});
					
				}else{
					mHandler.sendEmptyMessage(15);
				}
			} catch (Exception exp) {
				mHandler.sendEmptyMessage(7);
				exp.printStackTrace();
			}finally{
				// The finally block posts 7 after every outcome. Because the handler processes
				// messages in posting order, the loading view opened by 6 is closed after the
				// result message.
				mHandler.sendEmptyMessage(7);
			}
		}
	}
	
	/**
	 * @功能：事件Handler
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		// The handler is created while the activity is constructed on the main thread, so every
		// case runs there. Worker threads post codes to it instead of touching views directly.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				new ThreadGetData().start();
				break;
			case 2:
				setData();
				break;
			//显示加载进度
			case 6:
				showLoading(ActOfficeWebsite.this, "正在加载。。。");
				break;
			//隐藏加载进度
			case 7:
				hideLoading();
				break;
			case 15:
				setSearchData();
				break;
			case 16:
				new ThreadSearch().start();
				break;
			case 27:
				new ThreadFavorites().start();
				break;
			case 28:
				// On success, the matching row is replaced in place by mItem marked "1". After
				// notifyDataSetChanged, that row shows the cancel button instead of the favourite
				// button.
				if (Favorites.get(0).getSuccess()) {
					try {
						for (int i = 0; i < arItem.size(); i++) {
							PoliceServiceSiteItem e = arItem.get(i);
							if (mItem.getOfficeNo() == e.getOfficeNo()) {
								mItem.setOfficeFav("1");
								arItem.remove(i);
								arItem.add(i, mItem);
								break;
							}
						}
						adapter.notifyDataSetChanged();
					} catch (Exception exp) {
						exp.printStackTrace();
					}
					strMsg = "收藏成功";
				} else {
				strMsg = "收藏失败";
				}
				runOnUiThread(new Runnable() {
					public void run() {
						showToast(strMsg);
					}
				});
				break;
				case 29:
					new ThreadCancelFavorites().start();
					break;
				case 30:
					setCancelData();
					break;
				case 40:
					new ThreadGetDataList().start();
					break;
				case 41:
					setDataList();
					break;
			default:
				break;
			}
		}
	};
	
	/**
	 * @功能：事件监听器
	 */
	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			// Taps are ignored while bEventBlock is set.
			if(bEventBlock) return;
			// This position is the footer row added in onCreate, so there is no item to open.
			if (position == arItem.size())
				return;
			PoliceServiceSiteItem e = arItem.get(position);
			Intent intent = new Intent(ActOfficeWebsite.this,ActOfficeDetail.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("list", e);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	};
	
	/**
	 * @功能：事件监听器
	 */
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			int nID = v.getId();
			if (nID == R.id.iv_backup) {
				ActOfficeWebsite.this.finish();
			}
			}
	};
	
	// Builds every row from R.layout.view_banshiwangdan_item. Each button carries its item as a
	// tag, so the click handlers read the row's data from the clicked view rather than from the
	// position.
	@SuppressLint("InflateParams")
	public class ListtAdapter extends ArrayAdapter<PoliceServiceSiteItem> {
		/**
		 * The same list object that was passed to the superclass, read by getView.
		 */
		private ArrayList<PoliceServiceSiteItem> items;
		public HashMap<Integer, Boolean> isSelected;

		public ListtAdapter(Context context, ArrayList<PoliceServiceSiteItem> items) {
			super(context, R.layout.view_cgs_item, items);
			this.items = items;
		}

		public ListtAdapter(Context context, int textViewResourceId,ArrayList<PoliceServiceSiteItem> items, List<String> contentIDs) {
			super(context, textViewResourceId, items);
			this.items = items;
		}

		public ArrayList<PoliceServiceSiteItem> getArray() {
			return this.items;
		}

			@Override
			public View getView(final int position, View convertView,ViewGroup parent) {
				// A fresh row is inflated on every call and convertView is never reused, so
				// listeners and tags are always set for the current item.
				View v = li.inflate(R.layout.view_banshiwangdan_item, null);
				ViewHolder holder = new ViewHolder();
				 v.setTag(holder);
				final PoliceServiceSiteItem item = items.get(position);
				holder.tvTitle = (TextView)v.findViewById(R.id.tv_company);
				holder.tvAddress = (TextView)v.findViewById(R.id.tv_address);
				holder.tvMid = (TextView)v.findViewById(R.id.tv_mid);
				holder.ivGuide = (Button)v.findViewById(R.id.iv_addguide);
				holder.ivCancel=(Button)v.findViewById(R.id.iv_fav_cancel);
				holder.view = v.findViewById(R.id.ll_view_map);
				DecimalFormat df = new DecimalFormat("0.00");
				String sML = item.getOfficedistance();
				// The distance string is in metres and is shown in km with two decimals, so "1534"
				// becomes "1.53km". Empty strings, values of 0 or less, and exactly 2E7 all show
				// the no-location text. A non-numeric string makes parseDouble throw out of
				// getView.
				if(!TextUtils.isEmpty(sML)){
					Double dML = Double.parseDouble(sML);
					if(dML!=2E7&&!(dML<=0)){
						sML = df.format((double)dML/1000);
				        holder.tvMid.setText("距离"+sML+"km");
					}else{
						holder.tvMid.setText("没有定位");
					}
				}else{
					holder.tvMid.setText("没有定位");
				}
				holder.tvTitle.setText(item.getOfficeName());
				holder.tvAddress.setText(item.getOfficeAdd());
				holder.ivGuide.setTag(item);
				holder.ivGuide.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v) {
						// Navigation needs the current position. getOfficeWeidu goes into LatLng's
						// latitude slot and getOfficeJingdu into its longitude slot, and the route
						// runs from the user to the office. If the map app cannot navigate, a
						// dialog offers to fetch it through OpenClientUtil.
						if(appS.mll==null)
						{
							Toast.makeText(getApplicationContext(), "没有定位", Toast.LENGTH_LONG).show();
							return;
						}
						PoliceServiceSiteItem item=(PoliceServiceSiteItem)v.getTag();
						LatLng ll1=new LatLng(Double.parseDouble(item.getOfficeWeidu()),Double.parseDouble(item.getOfficeJingdu()));
						LatLng ll2=new LatLng(appS.mll.latitude,appS.mll.longitude);
						NaviParaOption para = new NaviParaOption().startPoint(ll2).endPoint(ll1);
						
						try {
							BaiduMapNavigation.openBaiduMapNavi(para, ActOfficeWebsite.this);
						} catch (BaiduMapAppNotSupportNaviException e) {
							e.printStackTrace();
							AlertDialog.Builder builder = new AlertDialog.Builder(ActOfficeWebsite.this);
							builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
							builder.setTitle("提示");
							builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									OpenClientUtil.getLatestBaiduMapApp(ActOfficeWebsite.this);
								}
							});
							builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							
							builder.create().show();
						}

						
					}
					
				});
				// The row's position is stored as the view id, and the click handler reads it back
				// as an index into arItem. It opens ActRoadDetail for result with the whole list,
				// the item and sType "1", and onActivityResult handles the returned list.
				holder.view.setId(position);
				holder.view.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v) {
						PoliceServiceSiteItem item;
						try {
								item = arItem.get(v.getId());
								Intent intent = new Intent(ActOfficeWebsite.this,ActRoadDetail.class);
								Bundle bundle = new Bundle();
								bundle.putSerializable("list", arItem);
								bundle.putSerializable("item", item);
								bundle.putString("sType", "1");
								intent.putExtras(bundle);
								startActivityForResult(intent, 1);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
				holder.ivSendSms=(Button)v.findViewById(R.id.iv_send_sms);
				holder.ivSendSms.setTag(item);
				holder.ivSendSms.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						PoliceServiceSiteItem item=(PoliceServiceSiteItem)v.getTag();
						// Setting the type clears the smsto: URI, so the address extra fills in the
						// recipient, and sms_body pre-fills the office name and address on two lines.
						Uri smsToUri = Uri.parse("smsto:"+item.getOfficeSmsNum());
						// 创建Intent意图
						Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);

						intent.putExtra("sms_body", item.getOfficeName()+"\n"+item.getOfficeAdd());
						intent.putExtra("address", item.getOfficeSmsNum());
						intent.setType("vnd.android-dir/mms-sms");
						// 启动Intent
						startActivity(intent);
					}					
				});
				holder.ivCall=(Button)v.findViewById(R.id.iv_call);
				holder.ivCall.setTag(item);
				holder.ivCall.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						PoliceServiceSiteItem item=(PoliceServiceSiteItem)v.getTag();
						// An empty phone number shows a toast. Otherwise a confirm dialog, themed
						// Holo from API 11, leads to ACTION_CALL, which dials directly and needs
						// the CALL_PHONE permission.
						if(!TextUtils.isEmpty(item.getOfficePhone())){
							final String  phone = "tel:"+item.getOfficePhone();
							ContextThemeWrapper contextTheme = null;
							if (Build.VERSION.SDK_INT >= 11) { // 11
								contextTheme = new ContextThemeWrapper(
										ActOfficeWebsite.this,
										android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
							} else {
								contextTheme = new ContextThemeWrapper(
										ActOfficeWebsite.this,
										android.R.style.Theme_Light_NoTitleBar);
							}
							
							AlertDialog.Builder builder = new AlertDialog.Builder(contextTheme);
							builder.setMessage(item.getOfficePhone());
							builder.setTitle("提示");
							builder.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									Intent intent=new Intent(Intent.ACTION_CALL,Uri.parse(phone));
									startActivity(intent);
								}
							});
							builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							
							builder.create().show();
							
							
						}else{
							runOnUiThread(new Runnable() {
								public void run() {
									showToast("没有联系方式");
								}
							});
							
						}
					}
					
				});
				holder.ivFav = (Button)v.findViewById(R.id.iv_fav);
				// Exactly one of the two buttons shows: cancel when the favourite flag is "1", and
				// add in every other case, including null.
				if("1".equals(item.getOfficeFav())){
					holder.ivCancel.setVisibility(View.VISIBLE);
					holder.ivFav.setVisibility(View.GONE);
				}
				else {
					holder.ivCancel.setVisibility(View.GONE);
					holder.ivFav.setVisibility(View.VISIBLE);
				}
				holder.ivFav.setTag(item);
				holder.ivFav.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mItem = (PoliceServiceSiteItem) v.getTag();
						// Only "1" cancels a favourite. Any other value adds it.
						if(!"1".equals(mItem.getOfficeFav())){
							mHandler.sendEmptyMessage(27);
						} else {
							mHandler.sendEmptyMessage(29);
						}
					}
				});
				holder.ivCancel.setTag(item);
				holder.ivCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The cancel button always requests a cancel for its row through message
						// 29.
						mItem = (PoliceServiceSiteItem) v.getTag();
						mHandler.sendEmptyMessage(29);
					}
				});
				return v;
			}

			/**
			 * getView stores a holder as each row's tag, but builds a fresh holder on every call
			 * rather than reading it back.
			 */
			class ViewHolder {
				Button ivGuide;
				Button ivCall;
				Button ivSendSms;
				Button ivCancel;
				Button ivFav;
				LinearLayout llCall;
				LinearLayout llSms;
				TextView tvAddress;
				TextView tvTitle;
				TextView tvMid;
				View view;
		
			}
	}
	
	private void setDataList(){
		
	}
}
