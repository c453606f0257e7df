/*
 * Fetches the live video categories from SearchVideoTypeList and turns each map under the root key
 * into a ChannelItem with a name, an id and a display order. getInstance issues the GET and
 * connects at once. size and get then read the parsed list, and GetErrString returns msg from the
 * same response.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.vo.ChannelItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
* 查询直播视频类别列表
*/
public class WoHuoLiveClass extends CSDataDefault{
	//类别条集合
	private List<ChannelItem> NewsClass = new ArrayList<ChannelItem>();
	protected WoHuoLiveClass() {
		super("SearchVideoTypeList");  //查询接口名称
	}
	//构造实例
	public static WoHuoLiveClass getInstance(Context context){
		WoHuoLiveClass search = new WoHuoLiveClass();
		search.putParameter("y0105", "ANDROID");
		search.setMethod(HttpData.Method.GET);
		search.setContext(context);
		search.connect();
		return search;
	}
	//链接服务器
	@SuppressWarnings("unchecked")
	@Override
	public void connect() {
		super.connect();
		List<Map<String,Object>> pagelist = (List<Map<String,Object>>) super.get("root");
		// When root is absent, the category list stays empty and size returns 0.
		if(pagelist != null ){
			for(Map<String,Object> map: pagelist){
				
				ChannelItem ni = new ChannelItem(); //实体类
				try {
					ni.setName(map.get("name").toString());				
					ni.setId(map.get("idn").toString());
					// A non-numeric displayorder such as 3a throws NumberFormatException. The item
					// is still added, with its name and id already set.
					ni.setOrderId(Integer.valueOf(map.get("displayorder").toString()));
				
				} catch (Exception ex) {
					System.err.println("main scrol imageparsing error: " + ex);
				}
				
				NewsClass.add(ni);
			}
		}
	}
	
	public Integer size(){
		return NewsClass.size();
	}
	public ChannelItem get(int arg0){
		return NewsClass.get(arg0);
	}
	
	public String GetErrString(){
		return super.getString("msg");
	}

}
