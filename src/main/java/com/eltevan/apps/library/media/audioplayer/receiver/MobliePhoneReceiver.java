/*
 * Sends a pause broadcast when a call rings or is answered while the audio state manager reports
 * play status 0. Construct it with a context, then call registerReceiver and later
 * unregisterReceiver to start and stop call-state listening.
 */
package com.eltevan.apps.library.media.audioplayer.receiver;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.eltevan.apps.library.media.audioplayer.manager.AudioStateManager;

public class MobliePhoneReceiver {
	
	/**
	 * The context given at construction is the one that sends the broadcast, not the one passed to
	 * register.
	 */
	private Context mContext;
	private MobliePhoneStateListener mMobliePhoneStateListener;
	public MobliePhoneReceiver(Context context) {
		mContext = context;
		mMobliePhoneStateListener = new MobliePhoneStateListener();
	}
	
	public void registerReceiver(Context context) {
		TelephonyManager manager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		manager.listen(mMobliePhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
	}
	
	public void unregisterReceiver(Context context) {
		TelephonyManager manager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Stopping works only because this is the same listener instance that was registered.
		manager.listen(mMobliePhoneStateListener, PhoneStateListener.LISTEN_NONE);
	}
	
	private class MobliePhoneStateListener extends PhoneStateListener {

		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			// Broadcast a pause request when a call rings or is taken and the play status is 0
			if (state == TelephonyManager.CALL_STATE_RINGING
					|| state == TelephonyManager.CALL_STATE_OFFHOOK) {
				if (AudioStateManager.getInstance().getPlayStatus() == 0) {
					Intent pauseMusic = new Intent("com.com.lbs.apps.pause.music");
					// Lets the broadcast also reach receivers in stopped apps.
					pauseMusic.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
					mContext.sendBroadcast(pauseMusic);
				}
			}
		}
	}
}
