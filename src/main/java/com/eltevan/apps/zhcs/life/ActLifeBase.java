/*
 * Base activity that places any layout given to setContentView inside the content_view frame of
 * act_news_base. When hideTitle is false, the frame gets a top margin sized for a 48dp title bar.
 */
package com.eltevan.apps.zhcs.life;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.eltevan.apps.zhcs.R;

public class ActLifeBase extends FragmentActivity {
	private boolean hideTitle = true;
	private int titleResId = -1;
	private static final float MIN_SCALE = 0.85f;

	private float mInitOffset;
	@SuppressLint("NewApi")
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(R.layout.act_news_base);
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a 1080 px wide screen this is 1080 * 0.15 / 2 = 81 px.
		mInitOffset = displayMetrics.widthPixels * (1.0f - MIN_SCALE) / 2.0f;
		FrameLayout contentView = (FrameLayout) findViewById(R.id.content_view);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
		// 48dp is converted to pixels and rounded; at density 3.0 that is 144.5, truncated to 144.
		params.setMargins(0, hideTitle ?0:(int)(48*displayMetrics.density+0.5f), 0, 0);
		contentView.addView(mInflater.inflate(layoutResID, null),params);
		// Reset after each call, so a hideTitle of false from the boolean overload only affects
		// that one layout.
		hideTitle = true;
	}


	protected void setContentView(int layoutResID,int title) {
		titleResId = title;
		this.setContentView(layoutResID);
	}
	protected void setContentView(int layoutResID,boolean hideTitle) {
		this.hideTitle = hideTitle;
		this.setContentView(layoutResID);
	}


}
