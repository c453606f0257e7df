/*
 * Wraps the app-private "setting" preferences file with typed get and put overloads for String,
 * int and boolean. It holds one editor for its whole lifetime, and each put or clear commits at
 * once. getInstance lazily keeps one shared instance, but the constructor is public too, so
 * callers such as ActRadioDetail make their own instances, and all of them read the same file.
 */
package com.eltevan.apps.zhcs.live;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceService {
	  	
	    SharedPreferences sp;  
	    
	    SharedPreferences.Editor editor;  
	    
	    /** 
	     * 单例 
	     */  
	    private static SharedPreferenceService manager = null;  
	      
	    /** 
	     * 获取单例 
	     */  
	    public static SharedPreferenceService getInstance(Context context){  
	    	  
	        // Only the first caller's context builds the shared instance; contexts from later
	        // calls are ignored.
	        if(manager==null){  
	            manager = new SharedPreferenceService(context);  
	        }  
	          
	        return manager;  
	    }  
	  
	    /** 
	     * 构造方法 
	     */  
	    public SharedPreferenceService(Context context){  
	          
	        sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);  
	        // This one editor is reused by every put and clear of this instance.
	        editor = sp.edit();  
	    }  
	    /** 
	     * 获取String类型数据 
	     */  
	    public String get(String key, String defValue) {  
	          
	        // Returns defValue when the key is absent.
	        return sp.getString(key, defValue);  
	    }  
	  
	    /** 
	     * 获取int类型数据 
	     */  
	    public int get(String key,int defValue){  
	        return sp.getInt(key, defValue);  
	    }  
	      
	    /** 
	     * 获取boolean类型数据 
	     */  
	    public boolean get(String key,boolean defValue){  
	        return sp.getBoolean(key, defValue);  
	    }  
	      
	    /** 
	     * 保存String类型数据 
	     */  
	    public void put(String key,String value){  
	        editor.putString(key, value);  
	        // commit writes synchronously and returns a success flag that is ignored here.
	        editor.commit();  
	    }  
	  
	    /** 
	     * 保存int类型数据 
	     */  
	    public void put(String key,int value){  
	        editor.putInt(key, value);  
	        editor.commit();  
	    }  
	  
	    /** 
	     * 保存boolean类型数据 
	     */  
	    public void put(String key,boolean value){  
	        editor.putBoolean(key, value);  
	        editor.commit();  
	    }
	    
	    /**
	     * Removes every key in "setting", including "play_name", not just one entry.
	     */
	    public void clear() {
			editor.clear(); 
			editor.commit();  
	    }
}
