/*
 * Holds the constants shared by the log dump, save and scheduling code. It also stores the time
 * mark of the last saved log line in the private "act_log" preferences, so later dumps can resume
 * after it.
 */
package com.eltevan.apps.zhcs.log;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class LogPrefs {
    public static final String LOG_PREF = "act_log";
    public static final String LATEST_LOG_TIME_KEY = "latest_log_time";
    public static final String LOG_TIME_KEY = "earliest";
    public static final String UNDERLINE_SIGN = "_";

    /**
     * Position of the dot in a log file name such as "20110328_000.log": eight date digits, the
     * underscore at 8, and the three-digit index at 9 to 11.
     */
    public static final int DOT_INDEX = 12;
    /**
     * 2 * 1024 * 1024 = 2097152 bytes. Once the day's latest file reaches this size, the saver
     * moves on to the next index.
     */
    public static final int LOG_FILE_SIZE = 2 * 1024 * 1024;
    /**
     * what format of time to use for naming files. This will be part of the file name.
     */
    public static final String NAME_PATTERN = "%Y%m%d";
    /**
     * buffer size for a single file in memory.
     */
    public static final int BUFFER_SIZE = 64 * 1024;
    /**
     * log filter regex
     */
    public static final String FILTER_REGEX = (
		"(Searchables)|" +
		"(CDMA)|" +	
		"(CdmaDataConnectionTracker)|" +
		"(NotificationService)|" +
		"(KeyCharacterMap)|" +
		"(dun_service)|" +
		"(System\\.out)|" +
		"(ResourceType)|" +
		"(KeyguardUpdateMonitor)|" +
		"(wpa_supplicant)|" +
		"(QCRIL_MSC)|" +
		"(NetworkLocationProvider)");
    public static final String RELEASE_FILTER_REGEX = "\\/csgd\\.zhcs\\.";
    /**
     * log tag
     */
    public static final String LOG_TAG = "ActLog";
    /**
     * directory holding the prefs file.
     */
    public static final String LOG_DIR = "actlog";
    /**
     *  interval between two save time frame
     */
    public static final int AUTO_SAVE_INTERVAL = 3 * 60 * 1000;
    /**
     * 72 * 60 * 60 * 1000 = 259200000 ms, which still fits in an int.
     */
    public static final int MAX_SAVED_MILLISECONDS = 72 * 60 * 60 * 1000;//72 hours
    /**
     * log level to save
     */
    public static final String LEVEL = "V";
    /**
     * log option.
     */
    public static final String OPTION = "-d";
    public static final String FORMAT_TAG = "-v";
    public static final String FORMAT = "time";
    /**
     * Length of the "MM-DD HH:MM:SS.mmm" timestamp that "-v time" puts at the start of each logcat
     * line.
     */
    public static final int TIME_TAG_END_INDEX = 18;
    public static final String BUFFER_TAG = "-b";
    public static final String BUFFER = "main";
    public static final String TAG_TAG = "*:";
    /**
     * file name index
     */
    public static final int __INDEX = 8;//[0-7]

    public static void saveLatestLogTime(Context context, String latestTime) {
        SharedPreferences pref = context.getSharedPreferences(
                LOG_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(LATEST_LOG_TIME_KEY, latestTime);
        editor.commit();
    }

    /**
     * type is the preference key to read. Null comes back when nothing has been saved under it
     * yet.
     */
    public static String getLatestLogTime(Context context, String type) {
        SharedPreferences pref = context.getSharedPreferences(
                LOG_PREF, Context.MODE_PRIVATE);
        return pref.getString(type, null);
    }

	/**
	 * Returns null when external storage is not mounted. Otherwise it opens actlog/prefs on that
	 * storage, throwing FileNotFoundException if the file is absent.
	 */
	private static InputStream getInput() throws FileNotFoundException  {
		String status = Environment.getExternalStorageState();
		if (!Environment.MEDIA_MOUNTED.equals(status)) {
			return null;
		} else {
			File logDir = new File(Environment.getExternalStorageDirectory(), LOG_DIR);
			File file = new File(logDir, "prefs");
			return new FileInputStream(file);
		}
	}

    public static void saveLatestLogTime(String latestTime) {
		Properties pref = new Properties();
		InputStream in = null;
		try {
			in = getInput();
			if (in != null) {
				pref.load(in);
			}
		} catch (IOException err) {
			err.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException err) {
					err.printStackTrace();
				}
			}
		}
    }
}
