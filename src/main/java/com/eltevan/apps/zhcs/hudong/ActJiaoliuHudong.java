/*
 * Hosts two embedded activities in a TabHost (tab 0 ActHudongYW, tab 1 ActQuestion), switched by
 * two radio buttons through changeTab, which slides the old and new tab views and records the
 * chosen tab in the static history list. The title's right button opens ActJiaoliu and the back
 * icon finishes the screen. In parallel it starts a Baidu location client whose listener writes
 * the first fix's latitude and longitude, and the address of network fixes, into the shared
 * application object, stopping the client once a non-empty address arrives. Successful activity
 * results are passed on to the current tab's activity when it implements
 * OnTabActivityResultListener.
 */
package com.eltevan.apps.zhcs.hudong;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.app.Platform;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;

public class ActJiaoliuHudong extends ActBase {

	MyActApplicationLike appS;	
	Button btn_Search;
	
	
	
	LocalActivityManager lam;
	
	
	TabHost tabHost;
	
	TextView tvJiaoliu;	
	
	RadioButton rbtnYw,rbtnTW;
	
	/**
	 * Tab moves in order; onCreate's first changeTab leaves one entry, which rbClickListener reads
	 * as the last visited tab. Being static, it is replaced by each new instance's onCreate.
	 */
	public static ArrayList<TabTag>	 history;
		public BDLocation location;
		LocationClient mLocClient;
		
		/**
		 * Stays true while network fixes come back with an empty address; the first non-empty
		 * address clears it and stops the location client.
		 */
		boolean isFirstAdd = true;
		
		/**
		 * Only the first non-null fix copies its coordinates into the application object.
		 */
		boolean isFirstLoc = true;
		
		String Jingdu = "";
		String Weidu = "";	
		public MapStatusUpdate locationMs = null;
		
		// 当前定位数据
		public MyLocationData locData = null;
		
		
	// tab switch animations
	private Animation slideLeftIn;
	private Animation slideLeftOut;
	private Animation slideRightIn;
	private Animation slideRightOut;

	// number of tab
	int tabCount = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_jiaoliu_hudong);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);		
		appS = MyActApplicationLike.getInstance();		
		initTitle(false, true, getResources().getString(R.string.filed_hudong_title), this , "交流区", 0);
		actTitleRight.setOnClickListener(btnClickListener);
		iv_Backup.setOnClickListener(btnClickListener);
		history = new ArrayList<TabTag>();
		MyActApplicationLike.getInstance().addActivity(this);
		

		// load animation
		slideLeftIn = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
		slideLeftOut = AnimationUtils
				.loadAnimation(this, R.anim.slide_left_out);
		slideRightIn = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
		slideRightOut = AnimationUtils.loadAnimation(this,
				R.anim.slide_right_out);
		
		rbtnYw = (RadioButton) findViewById(R.id.rb_zhixun);
		 rbtnTW = (RadioButton) findViewById(R.id.rb_dafu);
		rbtnYw.setOnClickListener(this.rbClickListener);
		rbtnTW.setOnClickListener(this.rbClickListener);
		 tabHost = (TabHost) findViewById(R.id.tab);
		 // Single-mode manager that hosts the tab activities; dispatchCreate hands it the saved
		 // state, and tabHost.setup(lam) must run before any addTab whose content is an Intent.
		 lam = new LocalActivityManager(this, true);
	        lam.dispatchCreate(savedInstanceState);
	        tabHost.setup(lam);

			// Both indicators are empty because the radio buttons serve as the visible tab bar.
			tabHost.addTab(tabHost.newTabSpec(Platform.getIdString(0)).setIndicator("").setContent(
					new Intent(this, ActHudongYW.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
		                    | Intent.FLAG_ACTIVITY_SINGLE_TOP)));
			 tabHost.addTab(tabHost.newTabSpec(Platform.getIdString(1)).setIndicator("").setContent(
						new Intent(this, ActQuestion.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
			 // Selects tab 0, checks its radio button and seeds history with one entry before any
			 // click can read it.
			 changeTab(0, false, true, true, 0, true);
			
			mLocClient = new LocationClient(this);
			mLocClient.registerLocationListener(new MyLocationListenner());
			LocationClientOption option = new LocationClientOption();
			// Asks for full address data so network fixes carry an address string, with
			// coordinates in Baidu's bd09ll system.
			option.setAddrType("all");
			option.setCoorType("bd09ll");
			// Requests a fix every 1000 ms until the listener stops the client after the first
			// non-empty network address, or until the screen is destroyed.
			option.setScanSpan(1000);
			mLocClient.setLocOption(option);
			mLocClient.start();
			
			
	}

	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	
	}

	

	@Override
	protected void onDestroy() {
		// Stops location updates still running when the screen closes.
		if (mLocClient != null) {
			mLocClient.stop();
		}
		super.onDestroy();
	}

	private void setData() {

	}

	private OnClickListener btnClickListener = new OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tv_reg:
				startActivity(new Intent(ActJiaoliuHudong.this,ActJiaoliu.class));
				break;
			case R.id.iv_backup:
				finish();
				break;
			}
		}
	};
private OnClickListener rbClickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Reads the most recently recorded tab; history is not empty here because onCreate's
			// changeTab already added an entry.
			TabTag tag = ActJiaoliuHudong.history.get(history.size() - 1);
	
			switch (v.getId()) {
			case R.id.rb_zhixun:
				changeTab(0, false, true, true, (tag.id == 0 ? 3 : 0), true);
				break;
			case R.id.rb_dafu:
				changeTab(1, false, true, true, (tag.id == 1 ? 4 : 1), true);
				break;
			default:
				break;
			}
		}
	};

	

	
	/**
	 * Switches to tab id. When child is false it checks the matching radio button. It then plays
	 * an out animation on the current view and an in animation on the new one. Passing both
	 * clearhistory and addhistory rebuilds history as a single TabTag.
	 */
	public void changeTab(final int id, boolean child, boolean clearhistory,
			boolean addhistory, int anim, boolean init) {

		int currentTabIndex = tabHost.getCurrentTab();

		if (!child) {
			switch (id) {
			case 0:
				
				rbtnYw.setChecked(true);
				break;
			case 1:
				
				rbtnTW.setChecked(true);
				break;
			default:
				break;
			}
		}

		if (tabHost.getCurrentView() != null) {
			// With two tabs, going from tab 1 to tab 0 takes this wrap-around branch (slide left)
			// and from tab 0 to tab 1 the next one (slide right); choosing the tab already shown
			// matches no branch and plays no animation.
			if (currentTabIndex == tabCount - 1 && id == 0) {
				tabHost.getCurrentView().startAnimation(slideLeftOut);

			} else if (currentTabIndex == 0 && id == tabCount - 1) {
				tabHost.getCurrentView().startAnimation(slideRightOut);

			} else if (id > currentTabIndex) {
				
				tabHost.getCurrentView().startAnimation(slideLeftOut);

			} else if (id < currentTabIndex) {
				
				tabHost.getCurrentView().startAnimation(slideRightOut);

			}
		}

		tabHost.setCurrentTab(id);

		// Same direction rules as above, applied to the newly selected tab's view so its in
		// animation pairs with the out animation.
		if (currentTabIndex == tabCount - 1 && id == 0) {
			tabHost.getCurrentView().startAnimation(slideLeftIn);
		} else if (currentTabIndex == 0 && id == tabCount - 1) {
			tabHost.getCurrentView().startAnimation(slideRightIn);
		} else if (id > currentTabIndex) {
			tabHost.getCurrentView().startAnimation(slideLeftIn);
		} else if (id < currentTabIndex) {
			tabHost.getCurrentView().startAnimation(slideRightIn);
		}

		if (clearhistory) {
			history.clear();
		}

		if (addhistory) {
			history.add(new TabTag(id, child));
		}

	}

	public interface OnTabActivityResultListener {
		public void onTabActivityResult(int requestCode, int resultCode,
				Intent data);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only successful results are forwarded, and super.onActivityResult is likewise called
		// only for them; the current child activity receives them only if it implements
		// OnTabActivityResultListener.
		if (resultCode == RESULT_OK) {
			Activity subActivity = lam.getCurrentActivity();
			if (subActivity instanceof OnTabActivityResultListener) {
				OnTabActivityResultListener listener = (OnTabActivityResultListener) subActivity;
				listener.onTabActivityResult(requestCode, resultCode, data);
			}

			super.onActivityResult(requestCode, resultCode, data);
		}

	}
	
	
	
	

	public class ThreadGetData extends Thread {
		@Override
		public void run() {
			
		}
	}
// 处理数据的Handler
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				ThreadGetData getThread = new ThreadGetData();
				getThread.start();
				break;
			case 2:
				setData();
				break;

			}
		};
	};

	private static class TabTag {
		int id = 0;

		

		public TabTag(int id, boolean child) {
			this.id = id;
			
		}

	}
	/**
	  * 定位SDK监听函数
	  */
	 public class MyLocationListenner implements BDLocationListener{
	 
		 /**
	     * 接收位置的监听信息
	     * 
	     * */
	  @Override
	  public void onReceiveLocation(BDLocation location) {
	
	 
	   if(location != null)
	   {
	    
	    // Accuracy comes from the fix's radius; the direction is fixed at 100.
	    locData = new MyLocationData.Builder()
	      .accuracy(location.getRadius())
	      // 设置方向
	      .direction(100).latitude(location.getLatitude())
	      .longitude(location.getLongitude()).build();
	    
	    if (isFirstLoc) {
	     isFirstLoc = false;		     
	     LatLng ll = new LatLng(location.getLatitude(),
	       location.getLongitude());
	
	       appS.Weidu = Double.toString(ll.latitude);
	       appS.Jingdu = Double.toString(ll.longitude);
	    }
	    
	    // Only network-based fixes update the shared address. The client keeps polling every
	    // second while the address is empty and is stopped after the first non-empty one.
	    if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
	     appS.Address = location.getAddrStr();
	     if (TextUtils.isEmpty(appS.Address)) {
	     isFirstAdd = true;  
	    } else if (isFirstAdd) {
	     isFirstAdd = false;
	     try {
	      mLocClient.stop();
	     } catch (Exception e) {
	      e.printStackTrace();
	     }
	    }
	    }
	   }
	   
	  }

	  public void onReceivePoi(BDLocation poiLocation) {
	  }
	 }
}
