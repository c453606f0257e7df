package com.eltevan.apps.zhcs.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * 应用前后台状态和常用格式校验。
 */
public class PhoneUtils {

	/** 本应用是否已退到后台（栈顶不是本应用的页面） */
	public static boolean isApplicationBroughtToBackground(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
		if (tasks != null && !tasks.isEmpty()) {
			ComponentName top = tasks.get(0).topActivity;
			return top == null || !top.getPackageName().equals(context.getPackageName());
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
