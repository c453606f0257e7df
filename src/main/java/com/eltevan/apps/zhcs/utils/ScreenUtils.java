/*
 * Groups display helpers: dp/pixel conversion, screen size, keyboard hiding, date parsing and
 * weekday names. It also has an instance method that sums four stored unread counters into a total
 * through the application object.
 */
package com.eltevan.apps.zhcs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 屏幕尺寸、单位换算，以及未读消息总数的重算。
 */
public class ScreenUtils {

	public static int dp2px(Context context, float dp) {
		// Adding 0.5 before the int cast rounds to the nearest pixel: 10.2dp at density 3 gives
		// 30.6 + 0.5 = 31.1, so 31px.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int px2dp(Context context, float px) {
		return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** 适配器在构造时调用，那时 context 可能还是 null，故取系统的屏幕密度。 */
	public static float getScreenDensity(Context context) {
		return Resources.getSystem().getDisplayMetrics().density;
	}

	public static int getScreenW(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenH(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static void hideKeyboard(Activity activity, EditText editText) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/** "yyyy-MM-dd..." 转日期 */
	public static Date ConverToDate(String strDate) throws ParseException {
		// DateFormat.parse reads from the start and ignores trailing text, so a full timestamp
		// yields midnight of its day. A string that does not start with the pattern throws
		// ParseException.
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(strDate);
	}

	public static String getWeek(Date date) {
		String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), hence the minus one to index the
		// array.
		return weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1];
	}

	/** 按各项未读数（评论、官方回复、@我、私信）重算 pushTotalNumber */
	public void getMsgToatal() {
		MyActApplicationLike app = MyActApplicationLike.getInstance();
		int total = 0;
		for (String key : new String[]{"pushCommentsNumber", "pushGFreplyNumber", "pushAtNumber", "pushSxNumber"}) {
			String value = app.getPrefString(key);
			// An empty or null counter counts as 0. Any other non-numeric value makes parseInt
			// throw before the total is written.
			total += TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
		}
		app.setPrefString("pushTotalNumber", total + "");
	}
}
