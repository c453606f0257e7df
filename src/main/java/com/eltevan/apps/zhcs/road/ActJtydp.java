/*
 * Shows traffic guidance screen images for road segments: a list of segments, an image pager with
 * indicator dots for the selected segment, and buttons to add or cancel a favorite. In onCreate,
 * without a network it rebuilds the list from rows cached in SearchLogDB. With a network it posts
 * message 1 after COUNT ms, which starts a background fetch. All binding goes through mHandler
 * message codes: 6 and 7 show and hide loading, 2 binds fetched data and caches it, SET_CACHE_DATA
 * binds cached data, 43 rebuilds the pager, and 27 to 30 run the favorite calls and apply their
 * results. SjlkList, CurrentSel and currentIndex tie the list selection to the pager content and
 * the favorite results.
 */
package com.eltevan.apps.zhcs.road;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.JtydpPagerAdapter;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.SearchJtydp;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.db.SearchLogDB;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.JtydpItem;
import com.eltevan.apps.zhcs.entry.MainImgItem;
import com.eltevan.apps.zhcs.entry.MainPagerItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActJtydp extends ActBase implements ViewPager.OnPageChangeListener,View.OnTouchListener{
	/**
	 * Text of the last favorite result; it is set before a toast runnable is queued, and that
	 * runnable reads the field when it runs.
	 */
	String strMsg;
	CancelFavorites cancelFav;
	AddFavorites Favorites;
	TextView tvCompany;
	/**
	 * Road name sent by the add and cancel favorite calls; it is set by setJtydp and by list
	 * clicks, and adding is refused while it is empty.
	 */
	String strCurrentRoad;
	Thread ThPage = null;
    SearchJtydp Sjlk;
    /**
     * Backs both the list adapter and the pager; it is filled either from the cache in onCreate or
     * by setData.
     */
    ArrayList<JtydpItem> SjlkList;
    ArrayList<MainImgItem> ImgList;
    SjlkListtAdapter adapter;
    ListView lvList;
    private ViewPager Pager_Main = null;
    
    /**
     * Delay in milliseconds before message 1 starts the first fetch.
     */
    public static final int COUNT = 100;
    /**
     * Message code for binding cache rows; it is kept clear of the small numeric codes used in
     * mHandler.
     */
    public static final int SET_CACHE_DATA = 101;
    
    /**
     * Indicator dots keyed by image index; put() overwrites entries by index and nothing removes
     * them, so size() is the largest image count built so far.
     */
    private SparseArray<ImageView> arIndicator;
    LinearLayout llPoint;
    
    TextView tvRoadName,tvYD;
    int count = 0;
    View llLoading;
 	View llFailure;
  	public Handler handler=new Handler();
  	/**
  	 * List row currently highlighted; the favorite results update the bFav flag of the item at
  	 * this index.
  	 */
  	int CurrentSel = 0;
  	/**
  	 * Index in SjlkList of the segment whose images the pager shows.
  	 */
  	int currentIndex = 0;
  	ImageView ivFav,ivFavCancel;
  	PullToRefreshView prList;

  	private JtydpItem jtpdItem = null;
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);  
		View v=LayoutInflater.from(this).inflate(R.layout.act_lksj, null, false);
		setContentView(v);
		//2.页面标题处理
		initTitle(false, false,
				getResources().getString(R.string.field_jiaotongdaoping),this,"",0);
		TCAgent.onEvent(this,"交通诱导屏");
		MyActApplicationLike.getInstance().addActivity(this);    				

		tvCompany = (TextView)findViewById(R.id.tv_company);
		tvCompany.setText(getResources().getString(R.string.jiaotongyoudaoping));
    	iv_Backup.setOnClickListener(btnClickListener);
		
		arIndicator = new SparseArray<ImageView>();
		SjlkList = new ArrayList<JtydpItem>();
		
		llPoint = (LinearLayout)findViewById(R.id.ll_point);
		Pager_Main = (ViewPager) findViewById(R.id.Pager_Main);

    	llLoading = findViewById(R.id.ll_loading);
    	llFailure = findViewById(R.id.loading_failure_layout);
    	
    	ivFav = (ImageView)findViewById(R.id.iv_fav);
    	ivFavCancel = (ImageView)findViewById(R.id.iv_fav_cancel);
		ivFav.setOnClickListener(btnClickListener);
		ivFavCancel.setOnClickListener(btnClickListener);
    	
		lvList = (ListView)findViewById(R.id.lv_lksj_list);
		tvRoadName = (TextView)findViewById(R.id.tv_road_name);
		tvYD = (TextView)findViewById(R.id.tv_time);
		// Offline path: cached rows stored under the key "jtpd" (the same key setData writes) are
		// rebuilt into JtydpItems.
		if (!appS.hasNetWork()) {
			SearchLogDB db = null;
			Cursor c = null;
			try{
				db = new SearchLogDB();
				db.LogDB(ActJtydp.this);
				db.open();
				c = db.fetchSearchJdydp("jtpd","");
				// The return still runs the finally block, so the cursor and the database are
				// closed.
				if (c.getCount() == 0) {
					return;
				}
				while (c.moveToNext()) {
					jtpdItem = new JtydpItem();
					jtpdItem.setROAD_NAME(c.getString(c.getColumnIndex("road_name")));
					jtpdItem.setCount(c.getString(c.getColumnIndex("count")));
					List<Map<String, Object>> list = new ArrayList<Map<String,Object>>();
					Map<String, Object> map = null;
					// yd_image_name and url hold comma-joined lists matched by position, e.g.
					// "a,b" and "u1,u2" give the maps {a,u1} and {b,u2}. A url list shorter than
					// the name list throws here, and the catch turns that into message 7.
					String[] ids  = c.getString(c.getColumnIndex("yd_image_name")).split(",");
					String[] urls  = c.getString(c.getColumnIndex("url")).split(",");
					for (int i = 0; i < ids.length; i++) {
						map = new HashMap<String, Object>();
						map.put("YDIMAGE_NAME", ids[i]);
						map.put("URL", urls[i]);
						list.add(map);
					}
					jtpdItem.setList(list);
					jtpdItem.setURL(c.getString(c.getColumnIndex("url")));
					
					if (SjlkList == null) {
						SjlkList = new ArrayList<JtydpItem>();
					}
					SjlkList.add(jtpdItem);
				}
				// Binding is posted to the handler instead of done inline; setMerryCacheData then
				// marks the first row and builds the pager.
				mHandler.sendEmptyMessage(SET_CACHE_DATA);
			}catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			}finally {
				if (c != null) {
					c.close();
				}
				db.close();
			}
		}else{
			// Online path: message 1 starts ThreadGetData.
			mHandler.sendEmptyMessageDelayed(1, COUNT); //100豪秒后请求数据
		}
	}
	

	 /**
	  * Applies a cancel-favorite result, reached through message 30. Only the first result entry
	  * is read. On success the selected item's bFav becomes "0" and the add icon is shown again.
	  * The toast is shown whether or not the call succeeded.
	  */
	 private void setCancelData() {                	 
			AddLogHistory item = cancelFav.get(0);
	           if (item.getSuccess()) {
	         	  strMsg = getResources().getString(R.string.msg_cancel_fav_sucess);
	           }
	          
	           else {
	         	  strMsg = getResources().getString(R.string.msg_cancel_fav_err);
				  
	           }
		   if (item.getSuccess()) {
				JtydpItem Jtydp = SjlkList.get(CurrentSel);
				Jtydp.setbFav("0");
				// Removing the item and adding it back at CurrentSel leaves the list order
				// unchanged.
				SjlkList.remove(CurrentSel);
				SjlkList.add(CurrentSel,Jtydp);

				runOnUiThread(new Runnable() {
					public void run() {
						ivFav.setVisibility(View.VISIBLE);
						ivFavCancel.setVisibility(View.GONE);
					}
				});
			}
			runOnUiThread(new Runnable() {
				public void run() {
					showToast(strMsg);
				}
			});
	   }
	
	@Override
	protected void onDestroy() 
	{
		System.gc();
		super.onDestroy();
	}
	
	/**
	 * 设置当前路段的诱导屏图片和指示点
	 */
   private void setJtydp()
   {
	  
	   // Rebuilds the pager and its dots from the image list of SjlkList.get(currentIndex);
	   // currentIndex must be a valid index.
	   try
	   {
		   if (SjlkList == null)                                               //详细内容为空，直接返回。
			   return;                                            
			 if(SjlkList.size() == 0)                                               //详细内容为空，直接返回。
				 return; 
			 
			 // Old dots are cleared first so that each segment shows one dot per image.
			 runOnUiThread(new Runnable() { //异步执行绑定界面数据
				public void run() {
					llPoint.removeAllViews();
				}
			});
			if (SjlkList != null) {
				// 创建存储图片信息的容器
				ArrayList<MainPagerItem> views = new ArrayList<MainPagerItem>();
				ImgList = new ArrayList<MainImgItem>();	
				MainPagerItem pagerItem = null;
				List<Map<String, Object>> list = null;
				Map<String, Object> map = null;
				JtydpItem jtydpItem = SjlkList.get(currentIndex);
				strCurrentRoad = jtydpItem.getROAD_NAME();
				list = jtydpItem.getList();
				for (int i = 0; i < list.size(); i++) {
					map = list.get(i);
					// The labels start on the first image, which matches setCurrentItem(0) below;
					// onPageSelected updates them after that.
					if (i == 0) {
						tvRoadName.setText(jtydpItem.getROAD_NAME());
						tvYD.setText((String) map.get("YDIMAGE_NAME"));
					}
					// Each map gives one pager page, built from its URL and image name.
					pagerItem = new MainPagerItem((String) map.get("URL"), (String) map.get("YDIMAGE_NAME"));
					views.add(pagerItem);

					// 生成标记点
					ImageView mpage = new ImageView(this.getBaseContext());
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
					lp.leftMargin = 5;
					lp.bottomMargin = 6;
					mpage.setLayoutParams(lp);
					mpage.setBackgroundResource(R.drawable.btn_point);
					arIndicator.put(i, mpage);
					// A disabled dot marks the current page; onPageSelected moves that state as
					// pages change.
					if (i == 0)
						arIndicator.get(0).setEnabled(false);
					// 创建小灯
					llPoint.addView(mpage);
				}
				JtydpPagerAdapter myPagerAdapter2 = new JtydpPagerAdapter(
						getApplicationContext(), views,btnMainClickListener);
				Pager_Main.setAdapter(myPagerAdapter2);
				// Choosing a new segment always returns the pager to its first image.
				Pager_Main.setCurrentItem(0);
				Pager_Main.setOnPageChangeListener(this);
			}
					 
			 if(ThPage != null)
			 {
				 try
				 {
	 				  ThPage.interrupt();
					} catch (Exception e) {
						e.printStackTrace();
				}
			 }
	   }
	   catch (Exception e) {
		   e.printStackTrace();
		}
	   
   }
   
   @SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		// Work from the background threads comes back here, and UI changes are made here, in
		// handleMessage.
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					//创建获取数据的线程
					new ThreadGetData().start();
					break;
				case 7: //取消加载对话框
					hideLoading();
					break;
				case 2: //绑定数据
					setData();
					break;
				case 43: //设置图片
					setJtydp();
					break;
				case SET_CACHE_DATA:
					setMerryCacheData();
					break;
				case 6: //设置加载中对话框
					showLoading(ActJtydp.this,"正在加载");
					break;  
				case 27: //添加收藏
					new ThreadFavorites().start();
					break;
				case 28: //添加收藏结果
			         // Add-favorite result, the mirror of setCancelData: on success bFav becomes
			         // "1" and the cancel icon replaces the add icon.
			         AddLogHistory item = Favorites.get(0);
			           if (item.getSuccess()) {
			         	  strMsg = getResources().getString(R.string.msg_fav_sucess);
			           }
			          
			           else {
			         	  strMsg = getResources().getString(R.string.msg_fav_err);
						  
			           }
				  
					if (item.getSuccess()) {
						JtydpItem Jtydp = SjlkList.get(CurrentSel);
						Jtydp.setbFav("1");
						SjlkList.remove(CurrentSel);
						SjlkList.add(CurrentSel,Jtydp);

						runOnUiThread(new Runnable() {
							public void run() {
								ivFav.setVisibility(View.GONE);
								ivFavCancel.setVisibility(View.VISIBLE);
							}
						});
					}

					runOnUiThread(new Runnable() {
						public void run() {
							showToast(strMsg);
						}
					});

					break;
				case 29: //取消收藏
					new ThreadCancelFavorites().start();
					break;	
				case 30: //取消收藏结果
					setCancelData();
					break;
				default:
					break;
			}
		};
	};
	
	/**获取搜索结果的线程
	 * 
	 */
	private class ThreadGetData extends Thread {

		public ThreadGetData() {
			super();
		}
		public void run() {
			if (bUserCancel)
				return;

			mHandler.sendEmptyMessage(6);

			Sjlk = SearchJtydp.getInstance(ActJtydp.this, appS.customerId,"0");
			try {
				//仅当搜索结果不为空时才绑定数据。
				if (Sjlk == null || Sjlk.size() == 0) {
					return;
				} else {
					mHandler.sendEmptyMessage(2);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}finally {
              mHandler.sendEmptyMessage(7); //设置取消加载对话框
			}
		}
	}
	
	 /**
	    * 添加收藏的线程
	    * 
	    */
	   public class ThreadFavorites extends Thread {
	       public ThreadFavorites() {
	              super();
	       }
	 
	       public void run() {
	              Favorites = AddFavorites.getInstance(ActJtydp.this, strCurrentRoad,
	                            appS.customerId, "JTYD", "", "","","");
	              try {
	                     if (Favorites == null || Favorites.size() == 0) {
	                           runOnUiThread(new Runnable() {
	                                 public void run() {
	                                        showToast(getResources().getString(R.string.msg_fav_err));
	                                 }
	                           });
	                           return;
	                     } else {
	                           mHandler.sendEmptyMessage(28);
	                     }
	              } catch (Exception e) {
	                     e.printStackTrace();
	              }
	       }
	       
	   	 }
	   
		/**
		 * 将搜索结果写入数据库并绑定列表
		 */
		private void setData() {
			try {
				if (Sjlk == null) {
					return;
				} else if (Sjlk.size() == 0) {
					return;
				} else if (Sjlk == null) //传递过来详细为空，不进行任何处理。
					return;
				int size = Sjlk.size();
					for (int i = 0; i < size; i++) {
						JtydpItem jtydpItem = Sjlk.get(i);
						if (i == 0) {
							jtydpItem.setbSel(true);
						}
						SjlkList.add(jtydpItem);
					}
			   } catch (Exception e) {
			   e.printStackTrace();
			   return;
			}
			SearchLogDB db = null;
			try {
				try{
					db = new SearchLogDB();
					db.LogDB(ActJtydp.this);
					db.open();
					db.InsterJtydp("jtpd",SjlkList);
				}catch (Exception e) {
					e.printStackTrace();
				}finally {
					db.close();
				}
				adapter = new SjlkListtAdapter(getApplicationContext(), SjlkList);// 初始化Adapter数据源
				lvList.setAdapter(adapter); // 设置布局
				lvList.setOnItemClickListener(onItemClickListener);
				mHandler.sendEmptyMessage(43);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * Request code 1 comes from btnMainClickListener; the detail screen returns the image
		 * position it ended on, and the pager moves to that position.
		 */
		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			if (resultCode != RESULT_OK) {  
			        return;               
			} 
			switch (requestCode) {
				case 1:
					Bundle extras = data.getExtras();
					if (null != extras) {
						int position = extras.getInt("position");
						Pager_Main.setCurrentItem(position);
					}
					break;
				default:
					break;
			}
	}
		/**
		 * 将缓存数据绑定到列表
		 */
		private void setMerryCacheData() {

			if (SjlkList == null) {
				return;
			} else {					 
				for (int i = 0; i < SjlkList.size(); i++) {
					JtydpItem jtydpItem = SjlkList.get(i);
					if (i == 0) {
						jtydpItem.setbSel(true);
					}
				}
				
				adapter = new SjlkListtAdapter(getApplicationContext(), SjlkList);// 初始化Adapter数据源
				lvList.setAdapter(adapter); // 设置布局
				lvList.setOnItemClickListener(onItemClickListener);
				mHandler.sendEmptyMessage(43);
			}
		}

		/**
		 * Row adapter over the same list as SjlkList; getView reads the row from SjlkList.
		 */
		public class SjlkListtAdapter extends ArrayAdapter<JtydpItem> {
			private ArrayList<JtydpItem> items;
			LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			public SjlkListtAdapter(Context context, ArrayList<JtydpItem> items) {
				super(context, R.layout.view_news_list_item, items);
				this.items = items;
			}

			public SjlkListtAdapter(Context context, int Resource,
					ArrayList<JtydpItem> items, List<String> lstImageId)
			{
				super(context, Resource, items);
				this.items = items;
			}

			public ArrayList<JtydpItem> getArray() {
				return items;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A fresh row is inflated on every call, so unselected rows always start with the
				// layout's default colour and only selected rows get the highlight.
				convertView = li.inflate(R.layout.view_lksj_item, null);

				ViewHolder holder = new ViewHolder();
				// 将holder存在tag中
				convertView.setTag(holder);
				JtydpItem jtydpItem = SjlkList.get(position);// 获取当前位置的数据

				holder.tvRoadName = (TextView) convertView.findViewById(R.id.tv_road_name);
				holder.tvCount= (TextView) convertView.findViewById(R.id.tv_count);
				if (jtydpItem.isbSel()) {
					holder.tvRoadName.setTextColor(Color.rgb(3,173,234));
					holder.tvCount.setTextColor(Color.rgb(3,173,234));
				}
				holder.tvRoadName.setText(jtydpItem.getROAD_NAME());
				holder.tvCount.setText(jtydpItem.getCount());

				return convertView;
			}

			class ViewHolder {
				TextView tvRoadName;
				TextView tvCount;
			}
		}

		/**
		 * listView点击事件的逻辑实现
		 */
		private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				JtydpItem jtydpItem = SjlkList.get(position);
				jtydpItem.setbSel(true);
				SjlkList.remove(position);
				SjlkList.add(position,jtydpItem);
				strCurrentRoad = jtydpItem.getROAD_NAME(); 
				// Only the string "1" counts as a favorite; any other value shows the add icon.
				if ("1".equals(jtydpItem.getbFav())) {
					ivFav.setVisibility(View.GONE);
					ivFavCancel.setVisibility(View.VISIBLE);
				} else {
					ivFav.setVisibility(View.VISIBLE);
					ivFavCancel.setVisibility(View.GONE);
				}
				// A click on the already selected row skips the deselect step, so that row stays
				// highlighted.
				if (CurrentSel != position) {
					JtydpItem jtydpItem1 = SjlkList.get(CurrentSel);// 取消原选中项
					jtydpItem1.setbSel(false);
					SjlkList.remove(CurrentSel);
					SjlkList.add(CurrentSel,jtydpItem1);
					CurrentSel = position;
				}
				adapter.notifyDataSetChanged();
				currentIndex = position;
				mHandler.sendEmptyMessage(43);
				
			}
		};
		 /**
		    * 删除收藏的线程
		    * 
		    */
		   public class ThreadCancelFavorites extends Thread {
		 
		       public void run() {
		              cancelFav = CancelFavorites.getInstance(ActJtydp.this,strCurrentRoad,
		                            appS.customerId, "JTYD","","","","");
		              try {
		                     if (cancelFav == null || cancelFav.size() == 0) {
		                           runOnUiThread(new Runnable() {
		                                 public void run() {
		                                        showToast(getResources().getString(R.string.msg_cancel_fav_err));
		                                 }
		                           });
		                           return;
		                     } else {
		                           mHandler.sendEmptyMessage(30);
		                     }
		              } catch (Exception e) {
		                     e.printStackTrace();
		              }
		       }
		   	 }

		/**
		 * 页面切换时更新指示点和标题
		 */
		@Override
		public void onPageSelected(int position) {
			for (int i = 0; i < arIndicator.size(); i++) {
				if (position == i) {
					arIndicator.get(i).setEnabled(false);
				} else {
					arIndicator.get(i).setEnabled(true);
				}
			}
			JtydpItem jtydpItem = SjlkList.get(currentIndex);
			List<Map<String, Object>> list = jtydpItem.getList();
			Map<String, Object> map = list.get(position);
			tvRoadName.setText(jtydpItem.getROAD_NAME());
			tvYD.setText((String) map.get("YDIMAGE_NAME"));
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		private View.OnClickListener btnClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.iv_backup:
					finish();
					break;
				case R.id.iv_fav:
					// Both favorite buttons require the "prefLogin" preference and open the login
					// screen without it; only adding also requires a selected road.
					if (!appS.getPrefBoolean("prefLogin")) {
						startActivity(new Intent(ActJtydp.this, ActLogin.class));
						return;
					}
					if (TextUtils.isEmpty(strCurrentRoad)) {
						Toast.makeText(getApplicationContext(), "请选择路段",Toast.LENGTH_LONG).show();
					} else {
						mHandler.sendEmptyMessage(27);
					}
					break;
				case R.id.iv_fav_cancel:
					if (!appS.getPrefBoolean("prefLogin")) {
						startActivity(new Intent(ActJtydp.this, ActLogin.class));
					} else {
						mHandler.sendEmptyMessage(29);
					}
					break;
				default:
					break;
				}
			}
		};
		
		/**
		 * Tapping a pager image opens ActJtydpDetail with the whole segment item, type "00" and
		 * the current page index. onActivityResult reads the returned position under request code
		 * 1.
		 */
		private View.OnClickListener btnMainClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Pager_Main != null) {
					try {
						// 弹出页面
						int index = Pager_Main.getCurrentItem();
						JtydpItem item = SjlkList.get(currentIndex);
						Intent intent = new Intent(ActJtydp.this,
								ActJtydpDetail.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("list", item);
						bundle.putString("type", "00");
						bundle.putInt("position", index);
						intent.putExtras(bundle);
						startActivityForResult(intent,1); 
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		};
		@SuppressLint("ClickableViewAccessibility")
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			return false;
		}
}
