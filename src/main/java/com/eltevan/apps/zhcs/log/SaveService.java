/*
 * Runs on the IntentService worker thread each time it is started: saves the logs through
 * LogSaver, then checks whether the process named by the "process_tag" extra is still alive. When
 * it is not, the scheduler is stopped, the service stops itself and its own process is killed, so
 * saving ends with the watched process.
 */
package com.eltevan.apps.zhcs.log;

import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import java.util.List;

public class SaveService extends IntentService {
	public static final String PROCESS="com.lbls.apps.zhcs";
	private String processName;
	public SaveService() {
		super("saveService");
	}
	@Override
	protected void onHandleIntent(Intent intent) {
		processName=intent.getStringExtra("process_tag");
		Context context = getApplicationContext();

		Log.v("ActLog","startup save service");
		LogSaver saver = new LogSaver(context);
		saver.save();
		
		if(!running()){
			SaveScheduler.instance(context).stop();
			stopSelf();
			Process.killProcess(Process.myPid());
		}
	}
	private boolean running(){
		ActivityManager am = (ActivityManager)getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
		// No process list counts as not running, which leads to the shutdown path in
		// onHandleIntent.
		if(list==null){
			return false;
		}
		// A missing or empty extra falls back to the same name as PROCESS.
		if(processName==null || "".equals(processName)) {
			processName="com.lbls.apps.zhcs";
		}
		for(ActivityManager.RunningAppProcessInfo info : list) {
			if(processName.equals(info.processName)) {
				return true;
			}
		}
		return false;
	}
}
