/*
 * Appends logcat output to daily numbered files under "mhublog" on external storage. save picks
 * the target file on the calling thread, then a background thread runs the LogDumper and appends
 * its text. Files are named by date plus a three-digit index, and the latest one is found by
 * sorting the matching names. That file is reused while it belongs to the current day and is under
 * the size limit; otherwise a new name is used. The dumper's time filter is seeded once, at
 * construction, with the time mark saved by earlier dumps.
 */
package com.eltevan.apps.zhcs.log;

import android.content.Context;
import android.os.Environment;
import android.text.format.Time;
import android.util.Log;

import com.eltevan.apps.zhcs.common.Logcat;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.regex.Pattern;

class LogSaver {
    private Context mContext;

    private LogDumper mLogDumper;
    /**
     * Static, so every LogSaver shares one Time object, which each save resets to the current
     * moment.
     */
    private static Time mTime;

    /**
     * Compares character by character over object1's length. The filename filter only admits
     * 16-character names, so for those this is plain lexicographic order and the last sorted name
     * has the newest date and highest index.
     */
    private class StringComparator implements Comparator<String> {
        @Override
        public int compare(String object1, String object2) {
            if (object1 == null || object2 == null) {
                throw new IllegalArgumentException("Parameters can't be null");
            }
            if (object1.equals(object2)) {
                return 0;
            }
            final int length = object1.length();
            for (int i = 0; i < length; i++) {
                char c1 = object1.charAt(i);
                char c2 = object2.charAt(i);
                if (c1 > c2) {
                    return 1;
                }
                if (c1 < c2) {
                    return -1;
                }
            }
            return -1;

        }
    }

    private static final class LogFilenameFilter implements FilenameFilter {

        /**
         * Matches whole names like "20110328_000.log": eight digits, an underscore, three digits
         * and ".log". Names such as "20110328_1000.log" or "log.txt" are rejected.
         */
        final static Pattern PATTERN = Pattern.compile(
                "\\d{" + LogPrefs.__INDEX + "}" + LogPrefs.UNDERLINE_SIGN
                + "\\d{3}" + "\\.log");

        @Override
        public boolean accept(File dir, String filename) {
            return PATTERN.matcher(filename).matches();
        }
    }

    LogSaver(Context android) {
        mTime = new Time();
        mContext = android;
        String latestTime = LogPrefs.getLatestLogTime(
                mContext, LogPrefs.LATEST_LOG_TIME_KEY);
        mLogDumper = new LogDumper(mContext, new TagFilter(), new TimeFilter(latestTime));
    }

    private boolean checkSDCard() {
        if (Environment.MEDIA_MOUNTED.equals(
                Environment.getExternalStorageState())) {
            return true;
        }
        return false;
    }

    public void save() {
        if (!checkSDCard()) {
            Logcat.v(LogPrefs.LOG_TAG, "SD card not mounted");
            return;
        }

        // The file is chosen here, before the thread starts, so a null result ends the save
        // without running logcat.
        mTime.setToNow();
        final File file = generateFile(mTime);
        if (file == null) {

            Log.d(LogPrefs.LOG_TAG, "No external storage");
            return;
        }

        Log.v(LogPrefs.LOG_TAG, "saving log to: " + file.toString());

        new Thread(new Runnable() {
            @Override
            public void run() {

                final String log = mLogDumper.dump();
                if (log == null) {
                    return;
                }
                BufferedWriter writer = null;
                try {
                    // FileWriter in append mode adds to an existing file and creates a missing
                    // one. This covers the names that generateFile returns without creating them.
                    writer = new BufferedWriter(
                            new FileWriter(file, true), LogPrefs.BUFFER_SIZE);
                    writer.write(log);
                } catch (IOException e) {
                    Log.v(LogPrefs.LOG_TAG, "error saving log", e);

                } finally {
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException e) {}
                    }
                }
            }
        }, "SaveLog").start();
    }

    /**
     * Name the log file like "20110328_000.log","20110328_001.log". The later is larger than
     * the former numerically.
     *
     * @return File for the daily log file.
     */
    private File generateFile(Time time) {
        File saverDir = new File(Environment.getExternalStorageDirectory(), "mhublog");
        if (!saverDir.exists()) {
            saverDir.mkdir();
        }

        final File latestFile = latestFile(saverDir);
        final String prefix = time.format(LogPrefs.NAME_PATTERN);
        try {

            if (latestFile == null) {
                File f = new File(saverDir, prefix + LogPrefs.UNDERLINE_SIGN
                        + "000" + ".log");
                f.createNewFile();
                return f;

            } else {

                final String latestFileName = latestFile.getName();
                final String date = latestFileName.substring(
                    0, LogPrefs.__INDEX);

                // If the latest file is from an earlier day, today starts again at index 000.
                if (!date.equals(prefix)) {
                    return new File(saverDir, prefix + LogPrefs.UNDERLINE_SIGN
                            + "000" + ".log");
                }

                if (latestFile.length() < LogPrefs.LOG_FILE_SIZE) {
                    return latestFile;
                }

                // Example: 20110328_004.log at 2097152 bytes or more leads to 20110328_005.log.
                final String index = genNewIndex(latestFileName);
                if (index == null) return null;
                File f = new File(saverDir, prefix + LogPrefs.UNDERLINE_SIGN
                        + index + ".log");

                return f;
            }
        } catch (Exception e) {
            Log.e(LogPrefs.LOG_TAG, "error creating log file", e);
        }
        return null;
    }

    /**
     * Reads the three digits between the underscore and the dot, adds one and pads the result back
     * to three digits: "041" gives "042", "008" gives "009".
     */
    private String genNewIndex(final String latestFileName) {
        String index = latestFileName.substring(
            LogPrefs.__INDEX + 1, LogPrefs.DOT_INDEX);

        int i = Integer.valueOf(index) + 1;
        if (i < 10) {
            return "00" + i;
        } else if (i < 100) {
            return "0" + i;
        } else {
            return "" + i;
        }
    }

    private File latestFile(File saverDir) {
        File latestFile = null;
        // list returns null if the directory cannot be read, which leaves latestFile null, the
        // same as for an empty directory.
        final String[] names = saverDir.list(new LogFilenameFilter());

        if (names != null && names.length != 0) {
            final int length = names.length;
            Arrays.sort(names, 0, length, new StringComparator());
            final String latestName = names[length - 1];
            int index = latestName.indexOf(LogPrefs.UNDERLINE_SIGN);
            if (index < 0) return null;

            latestFile = new File(saverDir, latestName);

        }
        return latestFile;
    }
}
