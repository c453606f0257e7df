/*
 * Base for entries that keep one Date, parsed from and formatted to text with a pattern the caller
 * gives, in Locale.CHINA.
 */
package com.eltevan.apps.zhcs.entry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class History {
	private Date date;
	public void setDateByFormat(String sDate, String format) {
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
			date = simpleDateFormat.parse(sDate);
		} catch (Exception e) {
			// Unparseable text or a bad pattern sets the date to the epoch, not to null.
			date = new Date(0);
		}
	}

	public String getDateByFormat(String format) {
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
			return simpleDateFormat.format(date);
		} catch (Exception e) {
			// Covers formatting before any date was set (a null date) as well as bad patterns.
			return "";
		}
	}
}
