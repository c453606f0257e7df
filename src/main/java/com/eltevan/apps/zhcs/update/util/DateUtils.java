/*
 * Formats a date with the given SimpleDateFormat pattern, using the default locale and time zone.
 */
package com.eltevan.apps.zhcs.update.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

	public static String date2String(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}
}
