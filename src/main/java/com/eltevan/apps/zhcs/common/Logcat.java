package com.eltevan.apps.zhcs.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.format.Time;
import android.util.Log;

import com.eltevan.apps.zhcs.log.SaveScheduler;

import java.io.File;

/**
 * 日志记录
 */
@SuppressWarnings("deprecation")
public final class Logcat {
	
	/**
	 * A call logs only when level is at or below its own constant. The default 1 lets every call
	 * through, and level 4 keeps only w and e.
	 */
	public static int level=1;
	
	// 详细
	public static final int V = 1;
	// 调试
	public static final int D = 2;
	// 信息
	public static final int I = 3;
	// 警告
	public static final int W = 4;
	// 错误
	public static final int E = 5;
	private String mainProcess;
	private Context mContext;
	SharedPreferences settings;

	public Logcat(Context context){
		this.mainProcess="com.lbls.apps.zhcs";
		this.mContext = context;
		// Both constructors use the "act_log" preferences, which store "earliest" as a yyyymmdd
		// int.
		settings = this.mContext.getSharedPreferences("act_log", Context.MODE_PRIVATE );
	}
	
	public Logcat(Context context, String mainProcess) {
		Assert.notNull(mainProcess, "process name can't be null");
		this.mainProcess = mainProcess;
		this.mContext = context;
		settings = this.mContext.getSharedPreferences("act_log", Context.MODE_PRIVATE );
	}

	/**
	 * 详细记录日志
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void v(String tag, String msg) {
		if (level <= Logcat.V)
			Log.v(tag, msg);
	}

	/**
	 * 详细记录日志
	 * 
	 * @param tag
	 * @param msg
	 * @param tr
	 */
	public static void v(String tag, String msg, Throwable tr) {
		if (level <= Logcat.V)
			Log.v(tag, msg, tr);
	}

	/**
	 * 调试记录日志
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void d(String tag, String msg) {
		if (level<= Logcat.D)
			Log.d(tag, msg);
	}

	/**
	 * 调试记录日志
	 * 
	 * @param tag
	 * @param msg
	 * @param tr
	 */
	public static void d(String tag, String msg, Throwable tr) {
		if (level <= Logcat.D)
			Log.d(tag, msg, tr);
	}

	/**
	 * 信息记录日志
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void i(String tag, String msg) {
		if (level <= Logcat.I)
			Log.i(tag, msg);
	}

	/**
	 * 警告记录日志
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void w(String tag, String msg) {
		if (level <= Logcat.W)
			Log.w(tag, msg);
	}

	/**
	 * 警告记录日志
	 * 
	 * @param tag
	 * @param tr
	 */
	public static void w(String tag, Throwable tr) {
		if (level <= Logcat.W)
			Log.w(tag, tr);
	}

	/**
	 * 警告记录日志
	 * 
	 * @param tag
	 * @param msg
	 * @param tr
	 */
	public static void w(String tag, String msg, Throwable tr) {
		if (level <= Logcat.W)
			Log.w(tag, msg, tr);
	}

	/**
	 * 错误记录日志
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void e(String tag, String msg) {
		if (level <= Logcat.E)
			Log.e(tag, msg);
	}

	/**
	 * 错误记录日志
	 * 
	 * @param tag
	 * @param msg
	 * @param tr
	 */
	public static void e(String tag, String msg, Throwable tr) {
		// A null throwable is swapped for a placeholder, so Log.e always gets a stack trace.
		if (level <= Logcat.E)
			Log.e(tag, msg, tr==null?new Throwable("tr is null."):tr);
	}

	/**
	 * 启动日志保存线程
	 */
	public void start() {
		// SaveScheduler starts on the caller's thread. Pruning runs on its own "deleteLogs" thread
		// to keep file work off the caller.
		SaveScheduler.instance(mContext, mainProcess).start();
		new Thread(new Runnable() {
			@Override
			public void run() {
				deletePastLogs();
			}
		}, "deleteLogs").start();
	}

	void deletePastLogs() {
		Time today = new Time();
		today.setToNow();
		Time fileCreateDate = new Time();
		int earliest = settings.getInt("earliest", -1);
		// -1 means no date is stored yet: record today, then prune files older than three days.
		if (earliest == -1) {
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("earliest",
					Integer.valueOf(today.format("%Y%m%d")));
			editor.commit();
			Time threeDaysAgo = new Time();
			// 3*24*3600000 = 259,200,000 ms, which fits in an int.
			threeDaysAgo.set(today.toMillis(true) - 3 * 24 * 3600000);
			delete(threeDaysAgo);
		} else {
			fileCreateDate.parse("" + earliest);
			long todayMillis = today.toMillis(true);
			long fileCreateDateMillis = fileCreateDate.toMillis(true);
			if (todayMillis - fileCreateDateMillis > 3 * 24 * 3600000) {
				Time threeDaysAgo = new Time();
				threeDaysAgo.set(todayMillis - 3 * 24 * 3600000);
				delete(threeDaysAgo);
			}
		}
	}

	private void delete(Time threeDaysAgo) {
		// Returns before the try, so "earliest" is not updated while storage is unmounted.
		String state = android.os.Environment.getExternalStorageState();
		if (!android.os.Environment.MEDIA_MOUNTED.equals(state)) {
			return;
		}
		File dir = new File(
				android.os.Environment.getExternalStorageDirectory(), "mhublog");
		// list() gives null when the folder is absent. The loop then throws, the catch logs it,
		// and finally still stores the date.
		String[] fileNames = dir.list();
		Time fileTime = new Time();
		try {
			for (String fileName : fileNames) {
				// File names must be a date Time.parse accepts, then "_". A name that does not parse
				// is skipped and the remaining files are still checked.
				try {
					fileTime.parse(fileName.substring(0, fileName.lastIndexOf("_")));
					if (fileTime.before(threeDaysAgo)) {
						new File(dir, fileName).delete();
					}
				} catch (Exception e) {
					Log.v("Logcat", "delete file error", e);
				}
			}
		} catch (Exception e) {
			Log.v("Logcat", "delete file error", e);
		} finally {
			// Always stores the cutoff date as the new "earliest", even after an error.
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("earliest",
					Integer.valueOf(threeDaysAgo.format("%Y%m%d")));
			editor.commit();
		}
	}
}
