package com.eltevan.apps.zhcs.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * 应用前后台状态和常用格式校验。
 */
public class PhoneUtils {

	/**
	 * 本应用是否已退到后台：its process is not in the foreground (getRunningTasks lists only the
	 * app's own tasks from Android 5 on, so its top is always the app's). A missing process entry
	 * counts as foreground.
	 */
	public static boolean isApplicationBroughtToBackground(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if (processes != null) {
			for (ActivityManager.RunningAppProcessInfo process : processes) {
				if (process.processName.equals(context.getPackageName())) {
					return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
				}
			}
		}
		return false;
	}

	/** 包名为 packageName 的应用是否有任务在运行 */
	public static boolean isAppAlive(Context context, String packageName) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
		if (tasks != null) {
			for (ActivityManager.RunningTaskInfo task : tasks) {
				if (task.baseActivity != null && packageName.equals(task.baseActivity.getPackageName())) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean checkEmail(String email) {
		return email != null && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
	}

	public static boolean checkHasHanzi(String str) {
		return str != null && str.matches(".*[\\u4e00-\\u9fa5].*");
	}

	public static boolean checkMobileNumber(String mobile) {
		return mobile != null && mobile.matches("^1\\d{10}$");
	}
}
