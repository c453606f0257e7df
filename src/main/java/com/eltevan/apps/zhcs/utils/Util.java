/*
 * Static checks for plate and phone-number formats, plus today's date string and an hours-to-text
 * formatter.
 */
package com.eltevan.apps.zhcs.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 车牌、手机号校验和日期小工具。
 */
public class Util {

	/** 车牌号：可带省份简称，字母开头，其后 5 位（新能源 6 位）字母数字 */
	public static boolean checkCarNo(String carNo) {
		return carNo != null && carNo.matches("^[\\u4e00-\\u9fa5]?[A-Za-z][A-Za-z0-9]{5,6}$");
	}

	public static boolean isMobileNO(String mobile) {
		// Requires exactly eleven digits with a leading 1; null is rejected.
		return mobile != null && mobile.matches("^1\\d{10}$");
	}

	/** 当天日期 yyyy-MM-dd */
	public static String GetCurrentDate() {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
	}

	/** 保存的日期是否是今天 */
	public static boolean checkToday(String date) {
		return GetCurrentDate().equals(date);
	}

	/** 小时数转“x小时y分钟”/“y分钟” */
	public static String getTime(float hours) {
		// Minutes round up: 1.5 hours gives 90, shown as 1小时30分钟, and 0.25 gives 15分钟.
		int minutes = (int) Math.ceil(hours * 60);
		return minutes >= 60 ? (minutes / 60) + "小时" + (minutes % 60) + "分钟" : minutes + "分钟";
	}
}
