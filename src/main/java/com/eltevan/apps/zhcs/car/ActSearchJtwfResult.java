/*
 * Shows the traffic-violation query result for one car, with the loading, widget filling and
 * timing handled by the shared ActJtwfData instance. onCreate first passes the intent extras to
 * that instance, then sets up the title, registers this activity as its JtwfDataCompleteCallBack,
 * binds its widgets to this layout and starts the first load. A tap on the title's right text
 * starts a spinning animation on the refresh icon and reloads. Each finished load comes back
 * through dataCompleteCallBack, which updates the last-search-time row.
 */
package com.eltevan.apps.zhcs.car;

import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * 
 * @ClassName: ActSearchJtwfResult
 * @Description: 交通违法查询结果显示
 */
public class ActSearchJtwfResult extends ActBase implements View.OnClickListener,
		JtwfDataCompleteCallBack {

	LinearLayout mRefreshLayout = null;
	ImageView iv_refresh;
	TextView titleright;
	private Animation animation = null;
	TextView tv_searchTime;
	public boolean isRequest = false;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_jtwf_result);
		MyActApplicationLike.getInstance().addActivity(ActSearchJtwfResult.this);
		ActJtwfData.getInstance(ActSearchJtwfResult.this).initOncreate(getIntent().getExtras());
		// When ActJtwfData records the caller as "ActMyCarInfomation", the title bar is hidden;
		// otherwise the title shows the plate number prefixed with "湘" and a "刷新" (refresh)
		// action.
		if ("ActMyCarInfomation".equals(ActJtwfData.getInstance(ActSearchJtwfResult.this).comeform)) {
			this.findViewById(R.id.rl_title_con).setVisibility(View.GONE);
		} else {
			this.findViewById(R.id.rl_title_con).setVisibility(View.VISIBLE);
			initTitle(false, false,
					"湘" + ActJtwfData.getInstance(ActSearchJtwfResult.this).carNum, this, "刷新", 0);
		}
		// The decor view is passed to ActJtwfData.initWidget so it can look up its widgets inside
		// this screen's layout.
		View rootView = this.getWindow().getDecorView();
		mRefreshLayout = (LinearLayout) findViewById(R.id.ll_fresh);
		iv_refresh = (ImageView) findViewById(R.id.iv_refresh);
		titleright = (TextView) findViewById(R.id.tv_reg);
		titleright.setOnClickListener(this);
		tv_searchTime = (TextView) findViewById(R.id.tv_searchTime);
		// The last-search-time row stays hidden until a load reports isAnimation true.
		mRefreshLayout.setVisibility(View.GONE);
		// The callback is registered before uploadData so that the completion of the first load
		// reaches this activity.
		ActJtwfData.getInstance(ActSearchJtwfResult.this).setJtwfdatacompletecallback(this);
		ActJtwfData.getInstance(ActSearchJtwfResult.this).initWidget(rootView);
		ActJtwfData.getInstance(ActSearchJtwfResult.this).uploadData();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tv_reg) {
			// The animation start is posted 5 ms later on the main thread, but uploadData below
			// runs at once, so the request begins before the icon starts spinning.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					/**
					 * 开启动画
					 */
					animation = AnimationUtils.loadAnimation(
							ActSearchJtwfResult.this, R.anim.refresh_loading);
					LinearInterpolator lir = new LinearInterpolator();
					animation.setInterpolator(lir);
					iv_refresh.startAnimation(animation);
					animation.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
						}

						@Override
						public void onAnimationEnd(Animation animation) {
							isRequest = false;
						}
					});
				}
			}, 5);
			ActJtwfData.getInstance(ActSearchJtwfResult.this).uploadData();
		}
	}

	/**
	 * When isRequest is set, back only clears it and stops the refresh animation; the activity is
	 * finished only when isRequest is false.
	 */
	private void goBack() {
		if (isRequest) {
			isRequest = false;
			ActJtwfData.getInstance(ActSearchJtwfResult.this).cancelAcimation(iv_refresh);
		} else {
			finish();
		}
	}

	@Override
	public void dataCompleteCallBack(boolean isAnimation, String time) {
		isRequest = false;
		if (isAnimation) {
			ActJtwfData.getInstance(ActSearchJtwfResult.this).cancelAcimation(iv_refresh);
			tv_searchTime.setText(String.format(
					getResources().getString(R.string.weizhang_lasttime), time));
			mRefreshLayout.setVisibility(View.VISIBLE);
		} else {
			mRefreshLayout.setVisibility(View.GONE);
		}
	}
}
