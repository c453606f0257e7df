/*
 * Finds audio in the app's raw resources by reflection and plays a file chosen by name. Raw
 * resource names are matched with ".mp3" appended, so a field named bell is listed and looked up
 * as "bell.mp3". The player, power manager and Wi-Fi lock are static and shared by all calls. Each
 * MediaPlayer call replaces the stored player, and that player's completion listener releases it
 * along with the Wi-Fi lock.
 */
package com.eltevan.apps.zhcs.userstyle.biz;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.eltevan.apps.zhcs.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 多媒体工具类
 * 
 */
public class MediaPlayerUtils {

	private static MediaPlayer mp; //媒体播放器实例
	private static PowerManager pm;//电源管理
	private static WifiManager.WifiLock wifiLock; //wifi管理锁

	/**
	 * 将raw下的音频文件转换为List<RawInfo>对象返回.
	 * 排除libarm,其余资源文件放入RawInfo对象中.
	 * 
	 * @return 音频资源列表
	 */
	public static List<RawInfo> getMediaResoureList() {
		List<RawInfo> mqs = new ArrayList<RawInfo>();
		// Each declared field of R.raw is a static int resource id, so getInt reads the static
		// value.
		Field[] declaredFields = R.raw.class.getDeclaredFields();
		for (int i = 0; i < declaredFields.length; i++) {
			RawInfo mq = new RawInfo();
			if (!"libarm".equals(declaredFields[i].getName())) {
				try {
					mq.setFileName(declaredFields[i].getName() + ".mp3");
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
				try {
					mq.setResoure(declaredFields[i].getInt(R.raw.class));
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
				mqs.add(mq);
			}
		}
		return mqs;
	}

	
	/**
	 * 根据资源文件名获取资源id.
	 * @param resourceName 资源名
	 * @return 资源id,未找到时为0
	 */
	public static int getRawByResoureName(String resourceName) {
		Field[] fields = R.raw.class.getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			try {
				if (resourceName.equals(fields[i].getName() + ".mp3")) {
					return fields[i].getInt(R.raw.class);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// 0 means no match and makes MediaPlayer use its fallback. A null name throws inside the
		// try, is logged once per field, and also ends here with 0.
		return 0;
	}
	
	/**
	 * 播放音频文件,找不到资源时播放系统默认通知音.
	 * @param resourceName 资源名
	 * @return 播放器实例
	 */
	public static MediaPlayer MediaPlayer(String resourceName, Context context) {
		int rawId = MediaPlayerUtils.getRawByResoureName(resourceName);
		if (rawId > 0) {
			mp = MediaPlayer.create(context, rawId);
		} else {
			// Fallback: the system default notification sound, prepared synchronously before
			// start.
			mp = new MediaPlayer();
			try {
				mp.setDataSource(context,RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
				mp.prepare();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		//判断如果屏幕不是点亮状态 锁屏状态
		if (pm == null) {
			pm = (PowerManager) context
					.getSystemService(Context.POWER_SERVICE);
		}
		// Applies only while the screen is off. A partial wake lock keeps the CPU running during
		// playback, and a Wi-Fi lock is created once, reused, and acquired unless already held.
		if (!pm.isScreenOn()) {
			mp.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
			if (wifiLock == null) {
				WifiManager wm = (WifiManager) context
						.getSystemService(Context.WIFI_SERVICE);
				// 建立无线锁
				wifiLock = wm.createWifiLock(
						WifiManager.WIFI_MODE_FULL, "mylock");
			}
			if (wifiLock != null && !wifiLock.isHeld()) {
				wifiLock.acquire(); // 获得锁
			}
		}
		
		mp.start();
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer player) {
				player.release();
				if (wifiLock == null)
					return;
				if (wifiLock.isHeld())
					wifiLock.release();
			}
		});
		return mp;
	}
	
}
