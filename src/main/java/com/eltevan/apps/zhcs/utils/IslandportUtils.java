/*
 * Detects when the device turns more than 30 degrees and switches an activity's views between
 * full-screen and normal layout. The constructor builds the OrientationEventListener but does not
 * enable it; only a message to orientationHandler resets the baseline and enables it. The next
 * known reading becomes the baseline, and once a later reading differs from it by over 30 degrees
 * the listener calls setScreenOrientation and disables itself, so each enable yields at most one
 * callback. fullScreen and defaultScreen need mContext to be an Activity.
 */
package com.eltevan.apps.zhcs.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class IslandportUtils {
	private Context mContext = null;
	private OrientationEventListener mOrientationListener;
	/**
	 * The value -2 means no baseline yet; it can never be a real reading, which lies in 0..359.
	 */
	private int startRotation;
	public IslandportUtils(Context mContext,setScreenOrientationListener listen) {
		super();
		this.mContext = mContext;
		startListener(listen);
	}

	public interface setScreenOrientationListener{
		public void setScreenOrientation();
	}

	 Handler orientationHandler = new Handler() {
		 public void handleMessage(Message msg) {
			 startRotation = -2;
			 mOrientationListener.enable();
		 };
	 };
	 
	public void startListener(final setScreenOrientationListener listen) {
		mOrientationListener = new OrientationEventListener(mContext) {
			
			@Override
			public void onOrientationChanged(int rotation) {
				if(rotation == OrientationEventListener.ORIENTATION_UNKNOWN){
					return;
				}
				if(startRotation ==-2){
					startRotation = rotation;
				}
				// This is the shortest angle between the two readings: baseline 350 and reading 10
				// give temp 340, so gap is 20 and nothing fires, while baseline 10 and reading 60
				// give gap 50, which fires.
				int temp = Math.abs(startRotation-rotation);
				int gap = temp;
				if(temp >180){
					gap = 360-temp;
				}
				if(gap>30){
					listen.setScreenOrientation();
					disable();
				}
			}
		};
	}

	public void fullScreen(FrameLayout flheader, RelativeLayout rlBottom, View historyTaskView) {
		// 设置全屏
		WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
		params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
		((Activity) mContext).getWindow().setAttributes(params);
		((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		// These casts need flheader inside a LinearLayout and rlBottom inside a FrameLayout, or a
		// ClassCastException is thrown; both views' existing params objects are changed in place.
		LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) flheader.getLayoutParams();
		headerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		headerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlBottom.getLayoutParams();
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		// This replaces historyTaskView's params with a new centred match-parent
		// RelativeLayout.LayoutParams.
		historyTaskView.setLayoutParams(lp);

		
		
	}

	public void defaultScreen(FrameLayout flheader, RelativeLayout rlBottom, View historyTaskView) {
		WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
		params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
		((Activity) mContext).getWindow().setAttributes(params);
		((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

		LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) flheader.getLayoutParams();
		headerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		headerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
		FrameLayout.LayoutParams settlayoutParams = (FrameLayout.LayoutParams) rlBottom.getLayoutParams();
		settlayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		settlayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

		// The view is fixed at its current width and height in pixels, both 0 if it has not been
		// laid out yet, and centred.
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(historyTaskView.getWidth(),
				historyTaskView.getHeight());
		lp2.addRule(RelativeLayout.CENTER_IN_PARENT);
		historyTaskView.setLayoutParams(lp2);

	}
	
}
