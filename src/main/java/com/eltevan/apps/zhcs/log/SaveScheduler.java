/*
 * Schedules an inexact repeating alarm that starts SaveService every AUTO_SAVE_INTERVAL (three
 * minutes). The interval is counted in elapsed time and wakes the device, and the optional process
 * name is passed as an extra.
 */
package com.eltevan.apps.zhcs.log;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

public class SaveScheduler {
    public static final String PROCESS_TAG = "process_tag";
    private Context mContext;
    private AlarmManager mgr;
    private PendingIntent pi;
    private String mProcess;

    private static SaveScheduler instance = null;

    public SaveScheduler(Context context, String process) {
        mContext = context;
        mProcess = process;
        mgr = (AlarmManager) mContext.getSystemService(
                Context.ALARM_SERVICE);

        Intent i = new Intent(mContext, SaveService.class);
		if (null != mProcess)
			i.putExtra(PROCESS_TAG, mProcess);
		
        // FLAG_CANCEL_CURRENT cancels any existing matching PendingIntent, so the one built here
        // carries this intent's extras.
        pi = PendingIntent.getService(
            mContext, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * The first call fixes the context and process name. Later calls return that instance and
     * ignore their arguments.
     */
    public static SaveScheduler instance(Context context, String process) {
        if (null == instance) {
            instance = new SaveScheduler(context, process);
        }
        return instance;
    }
	
    public static SaveScheduler instance(Context context) {
        if (null == instance) {
            instance = new SaveScheduler(context, null);
        }
        return instance;
    }

    public void start() {
        Log.v(LogPrefs.LOG_TAG, "scheduling periodic saves");
        // Clears any alarm registered for this PendingIntent before setting the new schedule,
        // whose first run is due immediately.
        mgr.cancel(pi);
        mgr.setInexactRepeating(
            AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock
            .elapsedRealtime(), LogPrefs.AUTO_SAVE_INTERVAL, pi);
    }

    public void stop() {
        Log.v(LogPrefs.LOG_TAG, "canceling periodic saves");
        mgr.cancel(pi);
    }
}
