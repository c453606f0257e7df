/*
 * Returns true for log lines whose leading time stamp is earlier than a cut-off time given once to
 * the constructor.
 */
package com.eltevan.apps.zhcs.log;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFilter implements ILogFilter {
	private static final SimpleDateFormat SDF = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");
	private Date mTime;
	public TimeFilter(String time) {
		if(time==null) {
			mTime=null;
		} else {
			try {
			mTime = SDF.parse(time);
			} catch (ParseException pe) {
				Log.v("ActLog","parse symbol time tag failed",pe);
			}
		}
	}
	@Override
	public boolean filter(String line) {
		if(line.length()<18) {
			return false;
		}
		// The pattern "MM-dd HH:mm:ss.SSS" is exactly 18 characters, e.g. "03-15 10:20:30.456".
		// With no year, both sides parse into the same default year.
		String timestr = line.substring(0,18);
		
		Date sourceTime = null;
		try {
		sourceTime=SDF.parse(timestr);
		} catch (ParseException pe) {
			Log.v("ActLog","parse source time tag failed",pe);
		}
		
		// A null cut-off (a null or unparsable constructor argument) or an unparsable line always
		// gives false.
		if(mTime!=null && sourceTime!=null) {
			if(sourceTime.before(mTime)) {
				return true;
			} else {
				return false;
			}
		}
		
		return false;
	}

}
