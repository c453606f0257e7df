/*
 * Runs logcat once in dump mode and returns, joined with newlines, the lines that come after the
 * last saved time mark and pass the tag filter. The first 18 characters of the last kept line are
 * stored through LogPrefs as the new time mark, so the next dump can resume after it. Null is
 * returned when reading fails.
 */
package com.eltevan.apps.zhcs.log;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogDumper {
    /**
     * Builds "logcat -d -v time -b main *:V", which dumps the main buffer once, at verbose level
     * for every tag, with each line starting with its timestamp.
     */
    public static final String[] COMMAND = new String[] {
            "logcat", LogPrefs.OPTION, LogPrefs.FORMAT_TAG,
            LogPrefs.FORMAT, LogPrefs.BUFFER_TAG, LogPrefs.BUFFER,
            LogPrefs.TAG_TAG + LogPrefs.LEVEL};
    public static final String CMD = "logcat";
    public static final int READER_SIZE = 1024;
    private Context mContext;
    private ILogFilter mTagFilter;
    private ILogFilter mTimeFilter;

    public LogDumper(Context context, ILogFilter tagFilter,
                     ILogFilter timeFilter) {
        mContext = context;
        mTagFilter = tagFilter;
        mTimeFilter = timeFilter;
    }

    public String dump() {
        Process logcat = null;
        BufferedReader reader = null;
		StringBuilder sb = new StringBuilder();
        try {
            logcat = Runtime.getRuntime().exec(COMMAND);
            reader = new BufferedReader(new InputStreamReader(logcat
                    .getInputStream(), "UTF-8"), READER_SIZE);
            String line;
			String lastAppended = null;
			int todo = 0;//0, not filtered, 1, filtered
            while((line = reader.readLine()) != null) {
                // Skip lines up to the last saved time, then filter by tag
				if (0 == todo) {
					if (mTimeFilter.filter(line)) {
						continue;
					} else {
						todo = 1;
						if (!mTagFilter.filter(line)) {
							continue;
						}
					}
				}else if (0 != todo) {
					if (!mTagFilter.filter(line)) {
						continue;
					}
				}
                sb.append(line);
                sb.append('\n');
                lastAppended = line;
            }
			
            if (lastAppended != null) {
                final String latestLogTime = lastAppended.substring(0, LogPrefs.TIME_TAG_END_INDEX);
                LogPrefs.saveLatestLogTime(mContext, latestLogTime);
            }
			
            return sb.toString();
        } catch (IOException e) {
            Log.v(LogPrefs.LOG_TAG, "error reading log", e);
        } finally {
			if (null != reader) {
				 try {
					reader.close();
				 } catch (IOException e) {}
			}
			if (null != logcat) {
				logcat.destroy();
			}
       }
        return null;
    }
}
