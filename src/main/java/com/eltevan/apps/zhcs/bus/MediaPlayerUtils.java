/*
 * Maps mp3 file names to raw resource ids by reading the fields of R.raw with reflection, and
 * plays a sound through a shared static MediaPlayer. A name matches a field when the field name
 * plus ".mp3" equals it; with no match the id is 0 and playback falls back to the default
 * notification sound. When the screen is off it keeps the CPU and Wi-Fi awake during playback, and
 * the completion listener releases the player and the Wi-Fi lock.
 */
package com.eltevan.apps.zhcs.bus;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.eltevan.apps.zhcs.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MediaPlayerUtils {
	/**
	 * State shared across calls: mp holds the most recent player, and wifiLock is created once and
	 * reused.
	 */
	private static MediaPlayer mp = null;
	private static WifiManager.WifiLock wifiLock;
	private static PowerManager pm;
	
	
	public static List<RawInfo> getMediaResoureList(){
		List<RawInfo> mediaResourceList=new ArrayList<RawInfo>();
		Field[] fields=R.raw.class.getDeclaredFields();
		 // An entry is added even if reading the id fails, in which case its resource id stays 0.
		 for(int i=0;i<fields.length;i++){ 
           RawInfo mediaResource=new RawInfo();
           try {
				mediaResource.setFileName((fields[i].getName())+".mp3");
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} // 获得属性  
           try {
				mediaResource.setResoure(fields[i].getInt(R.raw.class));//获取属性值  
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
            mediaResourceList.add(mediaResource);
		 }
		 return mediaResourceList;
	}
	
	/**
	 * 根据语音文件名获取在raw文件夹下对应的id
	 */
	public static int getRawByResoureName(String fileName){
		// 0 means no match: a field named abc is found by "abc.mp3", while "abc" or "abc.wav"
		// return 0; a null fileName makes equals throw inside the try, which is caught for each
		// field.
		int id=0;
		Field[] fields=R.raw.class.getDeclaredFields();
		for(int i=0;i<fields.length;i++){ 
            // 获得属性  
            Field field = fields[i];  
            // 获得属性的名字,也就是R.java中定义的静态常量的名字  
            try {  
                if(fileName.equals((fields[i].getName())+".mp3")){
                	id=field.getInt(R.raw.class);  
                	break;
                }
            } catch (Exception e) {  
                e.printStackTrace();  
            }  
		}
		return id;
	}
	
	/**
	 * 播放mp3声音文件
	 */
	@SuppressWarnings("deprecation")
	public static MediaPlayer MediaPlayer(String fileName,Context context){
		int raw=getRawByResoureName(fileName);
		// MediaPlayer.create returns null if the resource cannot be prepared, and the null check
		// below turns that into a null return.
		if(raw>0){
			mp = MediaPlayer.create(context, raw);
		}else{
			 //如果raw为0，则使用系统默认的提示音
			mp=new MediaPlayer();
			try {
				mp.setDataSource(context,RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
				// prepare is synchronous here, so start can be called right after.
				mp.prepare();
			} catch (Exception e) {
				e.printStackTrace();
				mp.release();
				mp = null;
			}
		}
		if(null == mp){
			return null;
		}
		if(null == pm){
	        pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		}
		// Wake mode and the Wi-Fi lock are taken only while the screen is off.
		if(!pm.isScreenOn()){
	        mp.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
	        if(null==wifiLock){
	        	wifiLock = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock");
	        }
	        if (null != wifiLock && !wifiLock.isHeld()) {
	            wifiLock.acquire();
	        }
		}
        mp.start();
        // The listener is set after start; on completion it releases this player and the shared
        // Wi-Fi lock if it is held.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
				// release the wifi lock once playback has completed
	            if (null == wifiLock) {
	                return;
	            }
	            if (wifiLock.isHeld()) {
	                wifiLock.release();
	            }
			}
		});
        return mp;
	}
}
