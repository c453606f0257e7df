/*
 * Lets an activity follow the device's physical rotation. One shared instance holds the
 * application context, start builds a sensor listener bound to the given activity, and stop tears
 * it down. Because start calls stop first, at most one listener is live at a time.
 */
package com.eltevan.apps.zhcs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * 随手机重力方向切换页面的横竖屏；start 开始监听，stop 停止。
 */
public class ScreenSwitchUtils {

	private static ScreenSwitchUtils instance;
	private final Context context;
	private OrientationEventListener listener;

	private ScreenSwitchUtils(Context context) {
		this.context = context;
	}

	public static synchronized ScreenSwitchUtils init(Context context) {
		if (instance == null) {
			instance = new ScreenSwitchUtils(context.getApplicationContext());
		}
		return instance;
	}

	public void start(final Activity activity) {
		stop();
		listener = new OrientationEventListener(context) {
			@Override
			public void onOrientationChanged(int orientation) {
				if (orientation == ORIENTATION_UNKNOWN) {
					return;
				}
				// Angles arrive as 0 to 359. Example: 100 falls in 45–135 and requests reverse
				// landscape, while 180 and the exact bounds 45, 135, 225 and 315 match no branch
				// and keep the current orientation.
				if (orientation > 315 || orientation < 45) {
					setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				} else if (orientation > 45 && orientation < 135) {
					setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
				} else if (orientation > 225 && orientation < 315) {
					setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}
			}
		};
		listener.enable();
	}

	private void setOrientation(Activity activity, int requested) {
		if (activity.getRequestedOrientation() != requested) {
			activity.setRequestedOrientation(requested);
		}
	}

	public void stop() {
		if (listener != null) {
			listener.disable();
			listener = null;
		}
	}
}
