/*
 * Turns time strings into short display labels and durations into clock text. format parses its
 * input with ConverToDate and, only for a time on today's calendar date, picks a label from the
 * gap to now; other dates print as yyyy-MM-dd. getTimeAtDraw returns signed seconds until a
 * millisecond-precision timestamp, and formatTime renders a millisecond duration.
 */
package com.eltevan.apps.zhcs.ui.main.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NewsTimesUtils {
	
	
	private static final long ONE_HOUR = 1000 * 60 * 60;

    private static final long ONE_MINUTE = 1000 * 60;

    private static final String ONE_HOUR_AGO = "小时前";

    private static final String ONE_MINUTE_AGO = "分钟前";

    private static final String ONE_SECOND_AGO = "秒前";

    private static final long minute = 1000 * 60;
    private static final long hour = minute * 60;
    private static final long day = hour * 24;
    private static final long second = 1000;
    
	
    public static String format(String sourceDate) {
    	String nowTimer = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // nowTimer includes seconds, but ConverToDate's pattern stops at minutes and parse(String)
        // ignores trailing text, so now is truncated to the whole minute before subtracting.
        nowTimer = format.format(Calendar.getInstance().getTime());
        
        Date date = null;
        try {
			date = ConverToDate(sourceDate);
		} catch (Exception e) {
			e.printStackTrace();
		}
        
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTime(date);

        int nowYear = now.get(Calendar.YEAR);
        int timeYear = time.get(Calendar.YEAR);

        int nowMOnchDay = now.get(Calendar.DAY_OF_MONTH)
                - time.get(Calendar.DAY_OF_MONTH);

        int nowMonth = now.get(Calendar.MONTH) - time.get(Calendar.MONTH);
        
        long diff = 0;
		// The year, month and day-of-month differences must all be zero for the relative labels;
		// any other date goes to the plain date branch.
		if (nowMOnchDay == 0 && nowYear - timeYear == 0
				&& nowMonth == 0) {
			try {
				diff = ConverToDate(nowTimer).getTime()
						- date.getTime();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// A diff under one second, or a negative one for a later time today, passes here;
			// diffs up to 45 minutes take the next branch to the same label.
			if (diff < ONE_MINUTE && toSeconds(diff) <= 0) {
				return "最新";
			} else if (diff < ONE_HOUR * 3 / 4
					&& toMinutes(diff) <= 60) {
				
				return "最新";
			}  else if (diff < day) {
				
                // This local hour shadows the static constant. 70 min gives 1, raised to 2,
                // printing 1; 150 min gives 2, also printing 1; 3 hours or more returns the fixed
                // same-day label.
                long hour = toHours(diff);

                if (hour < 1) {
                	return "最新";
                } else if (hour >= 1 && hour <  3) {
                	if(hour-1 < 1){
                		hour = 2;
                	}
            		return (hour > 0 ? hour - 1 : 1) + ONE_HOUR_AGO;
                }else {
                	return "今天";
            	}
			} else {
				return (new SimpleDateFormat("yyyy-MM-dd").format(date));
				
			}
		} else {
			return (new SimpleDateFormat("yyyy-MM-dd").format(date));
			
			
		}
    }
    
	private static long toSeconds(long date) {
		return date / 1000L;
	}

	private static long toMinutes(long date) {
		return toSeconds(date) / 60L;
	}

	private static long toHours(long date) {
		return toMinutes(date) / 60L;
	}

	private static long toDays(long date) {
		return toHours(date) / 24L;
	}

	private static long toMonths(long date) {
		return toDays(date) / 30L;
	}
	
	
	@SuppressLint("SimpleDateFormat") 
	public static Date ConverToDate(String vsNewsTime) throws Exception{
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(vsNewsTime);
	}

	/**
	 * Formats now to millisecond text and parses it back; a parse failure is printed and null
	 * returned.
	 */
	public static Date getCurrentTime() {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
			String date = df.format(new Date());
			Date strtodate = null;
			try {
				strtodate = df.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return strtodate;
	}
	
	public static long getTimeAtDraw(String vsIssueTime)
	{
	    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		Date date = null;
	    try {
	        date = df.parse(vsIssueTime);
		} catch (Exception e) {
			e.printStackTrace();
	    }
			if(date == null)
			{
				return 0;
			}
			// Seconds from now to the parsed time, positive for the future and truncated toward
			// zero, e.g. 90.5 s ahead gives 90; input without .SSS fails parsing and yields 0, the
			// same as exactly now.
			long times = (date.getTime() - new Date().getTime())/1000;
			return times;
		}
	
	public static String formatTime(long ms) {
		long ss = 1000;
		long mi = ss * 60;
		long hh = mi * 60;
		long dd = hh * 24;
		long day = ms / dd;
		// Each unit comes from the remainder after whole days: 90061000 ms gives day 1, hour 1,
		// minute 1, second 1, and the result is "01:01:01", since only hours, minutes and seconds
		// are joined.
		long hour = (ms - day * dd) % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
		long minute = (ms - day * dd) % (1000 * 60 * 60) / (1000 * 60);
		long second = (ms - day * dd) % (1000 * 60) / 1000;
		long milliSecond = (ms - day * dd) % (1000);
		
		String strDay =  (day<10?"0"+day:""+day);
		String strHour = (hour<10?"0"+hour:""+hour);
		String strMinute = (minute<10?"0"+minute:""+minute);
		String strSecond = (second<10?"0"+second:""+second);
		String strMilliSecond = (milliSecond<10?"0"+milliSecond:""+milliSecond);
		strMilliSecond = (milliSecond<100?"0"+strMilliSecond:""+strMilliSecond);
		
			return strHour + ":" + strMinute + ":"
				+ strSecond;
	}
}
