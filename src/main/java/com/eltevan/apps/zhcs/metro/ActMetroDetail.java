/*
 * Shows the up and down directions of one metro line as two tabs. The line name from the
 * "lineNmae" extra is stored in the application-wide m_busLineName. The title, the map button and
 * both direction fragments then read it, and each fragment receives it as its "lineName" argument.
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
import com.eltevan.apps.zhcs.bus.ActBusMap;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**  
 * @Description: 地铁搜索线路方向
 */
public class ActMetroDetail extends ActBase {
	private static final String[] titlearr = {"上行","下行"};//方向标题
	MyActApplicationLike app = null;
	private ViewPager pager;//viewPager
	TabLayout indicator = null;//滑动导航栏
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_metro_detail);
		app = MyActApplicationLike.getInstance();
		Bundle bundles = getIntent().getExtras();
		// Without extras, the name left in m_busLineName by an earlier page is reused.
		if(bundles != null){
			app.m_busLineName = bundles.getString("lineNmae");
		}
		// The last argument puts a map icon in the title bar, which ivRight below opens.
		initTitle(false, false, app.m_busLineName, ActMetroDetail.this, "", R.drawable.icon_map_2x);
		MyActApplicationLike.getInstance().addActivity(this);
		indicator = (TabLayout)super.findViewById(R.id.metro_detail_indicator);
		pager = (ViewPager) findViewById(R.id.metro_detail_viewpager);
		initTabPageIndicator();
		ivRight.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
				// The map page gets the same line name under the "linename" key.
				Intent intent = new Intent(ActMetroDetail.this,ActBusMap.class);
				intent.putExtra("linename", app.m_busLineName);
				startActivity(intent);
			}
		});
		iv_Backup.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
	}
	/**  初始化Tab指示器  ***/
	private void initTabPageIndicator()
	{
		TabPageIndicatorAdapter adapter = new TabPageIndicatorAdapter(this.getSupportFragmentManager());
		pager.setAdapter(adapter);  
		indicator.setupWithViewPager(pager); 
		// All pages are kept within the off-screen limit, so neither direction fragment is dropped
		// when switching tabs.
		pager.setOffscreenPageLimit(adapter.getCount());
		pager.setCurrentItem(0); 
	}
	/**  FragmentStatePagerAdapter实现方式 ***/
	class TabPageIndicatorAdapter extends FragmentStatePagerAdapter{
		public TabPageIndicatorAdapter(FragmentManager fm) {
			super(fm);
		}
		/**  每次点击时，获取到当前标签页面 ***/
		public Fragment getItem(int index) {
			Fragment mFragment = null;
			Bundle mBundle = null;
			//出现页面时隐藏键盘
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (getCurrentFocus()!=null){
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			}
			// Index 0 gives ActMetroUp and 1 gives ActMetroDown, each with its own Bundle holding
			// the current line name; any other index returns null.
			switch (index) {
				case 0:
					mFragment = new ActMetroUp();
					mBundle = new Bundle(); 
					mBundle.putString("lineName", app.m_busLineName);
					mFragment.setArguments(mBundle);
					break;
				case 1:
					mFragment = new ActMetroDown();
					mBundle = new Bundle(); 
					mBundle.putString("lineName", app.m_busLineName);
					mFragment.setArguments(mBundle);
					break;
			}
			return mFragment;
		}
		/**  指示器标题设置 ***/
		public CharSequence getPageTitle(int index) {
			// The modulo maps any index onto the two titles, e.g. 2 gives titlearr[0].
			return titlearr[index % titlearr.length];
		}
		/*总页数*/
		public int getCount() {
			return titlearr.length;
		}
	}
}
