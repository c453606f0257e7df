/*
 * Shows one vehicle in two tabs, traffic violations and vehicle information, under a title built
 * from the "carnum" extra. The ViewPager's adapter builds each tab's fragment from the plate, type
 * and engine number in appS.carItem, with the plate and engine number upper-cased. The title's
 * right-hand text reads "刷新" while the first tab is active. Tapping it calls onClickRefresh on the
 * static ActSearchJtwfFragment.JtwfFragment when that is set. onCreate also stores the activity in
 * the static instance field.
 */
package com.eltevan.apps.zhcs.car;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * 我的车辆信息 页面（交通违法信息、机动车信息）
 */

public class ActMyCarInfomation extends ActBase implements OnClickListener {
	/**
	 * Set in onCreate, so it refers to the most recently created instance of this page.
	 */
	public static ActMyCarInfomation instance = null;
	TabLayout indicator = null;
	String strChepai = "";

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_my_car_infomation);

		MyActApplicationLike.getInstance().addActivity(this);
		instance = this;

		Bundle b = getIntent().getExtras();
		if (b != null) {
			strChepai = b.getString("carnum");
			// Prefixes the plate when its first character differs: "A12345" becomes "湘A12345",
			// while an already prefixed plate is unchanged. Null or empty stays as is; without
			// extras the title is not set here.
			if (!TextUtils.isEmpty(strChepai) && strChepai.charAt(0) != '湘') {
				strChepai = "湘" + strChepai;
			}
			initTitle(false, false, strChepai, this, "",0);
		}
		// 获取TabLayout
		indicator = (TabLayout) findViewById(R.id.mycar_detail_indicator);
		pager = (ViewPager) findViewById(R.id.mycar_detail_viewpager);

		
		iv_Backup.setOnClickListener(onBtnClickListener);

		// 加载全部视图及其数据
		initTabPageIndicator();
		titleright=(TextView)findViewById(R.id.tv_reg);
		titleright.setOnClickListener(this);
	}
	/**
	 * 返回按钮点击事件监听器
	 */
	private OnClickListener onBtnClickListener = new OnClickListener() {
		public void onClick(View v) {
			if(v.getId()==R.id.iv_backup)
				finish();
           
		}

	};
	TextView titleright;
	private static final String[] titlearr = new String[] { "交通违法信息", "机动车信息" };
	private ViewPager pager;

	/** 加载全部视图及其数据 */
	private void initTabPageIndicator() {
		TabPageIndicatorAdapter adapter = new TabPageIndicatorAdapter(getSupportFragmentManager());
		pager.setAdapter(adapter);
		indicator.setupWithViewPager(pager);
		// Limit equals the tab count (2), so both fragments stay alive and are not rebuilt when
		// switching tabs.
		pager.setOffscreenPageLimit(adapter.getCount());
		pager.setCurrentItem(0);
		// 切换标签时更新标题栏
		pager.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				switch (position) {
				case 0:
					initTitle(false, false, strChepai, ActMyCarInfomation.this, "刷新",0);
					break;
				case 1:
				    initTitle(false, false, strChepai, ActMyCarInfomation.this, "",0);
					break;
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

	/** 内部类，为各个标签提供对应的fragment */
	class TabPageIndicatorAdapter extends FragmentStatePagerAdapter {
		public TabPageIndicatorAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return titlearr.length;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps any position inside the two titles.
			return titlearr[position % titlearr.length];

		}

		@Override
		public Fragment getItem(int position) {
			final Fragment fragment;
			// Closes the soft keyboard whenever a tab fragment is created.
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (getCurrentFocus() != null) {
				imm.hideSoftInputFromWindow(ActMyCarInfomation.this.getCurrentFocus().getWindowToken(), 0);
			}
			switch (position) {
			case 0:
				//“刷新“按钮与各个fragment的刷新一一相对应
				initTitle(false, false, strChepai, ActMyCarInfomation.this, "刷新",0);
				fragment = new ActSearchJtwfFragment();
				Bundle bundle = new Bundle();
				bundle.putString("strNum", appS.carItem.getCarNum().toUpperCase());
				bundle.putString("strType", appS.carItem.getCarType());
				bundle.putString("strFDJNum", appS.carItem.getFadongjiNum().toUpperCase());
				bundle.putString("comeform", "ActMyCarInfomation");

				fragment.setArguments(bundle);
				break;
			case 1:
				fragment = new ActSearchJdcFragment();

				Bundle mybundle = new Bundle();
				mybundle.putString("strType", appS.carItem.getCarType());
				mybundle.putString("strNum", appS.carItem.getCarNum().toUpperCase());
				mybundle.putString("strFDJNum", appS.carItem.getFadongjiNum().toUpperCase());
				mybundle.putString("from", "mine");
				fragment.setArguments(mybundle);
				break;
			default:
				fragment = null;
				break;
			}
			return fragment;
		}
	}

	@Override
	public void onClick(View arg0) {

		switch (arg0.getId()) {

		// Does nothing when the violations fragment has not set its static reference.
		case R.id.tv_reg:
			if(ActSearchJtwfFragment.JtwfFragment!=null){
				ActSearchJtwfFragment.JtwfFragment.onClickRefresh();
			}

			break;

		}
	}
}
