/*
 * Hosts two metro tabs, network plan and station info, in a ViewPager linked to a TabLayout. The
 * page title comes from the "title" extra, so the starting intent must carry extras. Opening the
 * page also records an analytics event.
 */
package com.eltevan.apps.zhcs.metro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.tendcloud.tenddata.TCAgent;

/** 
 * @Description: 地铁线网，站点信息
 */
public class ActMetro extends ActBase {
	/*滑动导航标题*/
	private static final String[] titlearr = {"线网规划","站点信息"};
	private ViewPager pager;
	TabLayout indicator = null;
	
	private View.OnClickListener btnClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.iv_backup) finish();
		}	
	};
	View view;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_metro);
		view = findViewById(R.id.ll_metro);
		Intent intent = getIntent();
		Bundle b = intent.getExtras();
		String title = b.getString("title");
		initTitle(false, false,title, ActMetro.this, "", 0);
		//统计代码
		TCAgent.onEvent(this, "地铁查询");
		MyActApplicationLike.getInstance().addActivity(this);
		indicator = (TabLayout)super.findViewById(R.id.gas_indicator);
		pager = (ViewPager) findViewById(R.id.gas_viewpager);
		initTabPageIndicator();
	}
	/*导航页适配器*/
	private void initTabPageIndicator(){
		// The adapter is built on the activity's support fragment manager, which keeps the tab
		// fragments.
		TabPageIndicatorAdapter adapter=new TabPageIndicatorAdapter(this.getSupportFragmentManager());
		pager.setAdapter(adapter);  
		indicator.setupWithViewPager(pager); 
		// The off-screen limit equals the page count, so both tab fragments stay alive while the
		// user swaps tabs.
		pager.setOffscreenPageLimit(adapter.getCount());
		pager.setCurrentItem(0); 
	}	
	/*定义布局适配器*/
	class  TabPageIndicatorAdapter extends FragmentStatePagerAdapter 
	    {
			public TabPageIndicatorAdapter(FragmentManager fm) {
				super(fm);
			}
			/** 获取到当前标签页面 */
			public Fragment getItem(int index) {
				BaseFragment fragment=null;
				//每次点击式换fragment隐藏键盘
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (getCurrentFocus()!=null){
						imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
				}
				switch(index){
				case 0:
					fragment= new ActMetroWebLine();
					break;
				case 1:
					fragment= new ActMetroStopInfo();
					break;
				// Indexes other than 0 and 1 return null; getCount limits the pager to these two.
				default:
					break;
				}
				return fragment;
			}
			/*指示器标题设置*/
			public CharSequence getPageTitle(int index) {
				// The modulo keeps the title lookup inside the array for any index, e.g. 3 gives
				// titlearr[1].
				return titlearr[index % titlearr.length];
			}
			
		    public int getCount() {
		    	return titlearr.length;
			}
		}
	
}
