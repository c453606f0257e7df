/*
 * Queries SearchPanelList for live broadcasts filtered by category and search text, optionally
 * with a broadcast type and paging. It builds one WoHuoLiveItem for each entry under root. Each
 * factory sets its parameters and connects before returning, so the item list and total are filled
 * by then. Stream URLs arrive encrypted in ad0107 and are decrypted with DesUtil during parsing.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.communication.web.DesUtil;
import com.eltevan.apps.zhcs.vo.WoHuoLiveItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
* 根据条件查询直播列表
*/
public class WoHuoLiveList extends CSDataDefault{
	//资讯集合
	private List<WoHuoLiveItem> wohuoliveitems = new ArrayList<WoHuoLiveItem>();
	//总记录数
	private long total;
	//构造参数
	protected WoHuoLiveList() {
		super("SearchPanelList");  //查询接口名称
	}
	//构造实例
	public static WoHuoLiveList getInstance(Context context,String ad0106,String ad0101){
		WoHuoLiveList search = new WoHuoLiveList();
		search.putParameter("ad0106", ad0106);
		search.putParameter("ad0101", ad0101);
		search.putParameter("y0105", "ANDROID");
		search.setMethod(HttpData.Method.GET);
		search.setContext(context);
		search.connect();
		return search;
	}
	//构造实例
	public static WoHuoLiveList getInstance(Context context,String cateid,String searchValue,String telecasttypeid,String limit,String start){
		WoHuoLiveList search = new WoHuoLiveList();
		search.putParameter("ad0106", cateid);
		search.putParameter("ad0101", searchValue);
		search.putParameter("telecasttypeid", telecasttypeid);
		search.putParameter("limit", limit);
		search.putParameter("start", start);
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
		
		try {
			// total is set only when the response holds a Long. A null or Integer value throws,
			// the exception is swallowed, and total stays at 0.
			total = (Long) super.get("total");
		} catch (Exception e) {
		}
		
		if(pagelist != null ){
			for(Map<String,Object> map: pagelist){
				WoHuoLiveItem ni = new WoHuoLiveItem(); //实体类
				try {
					ni.setAd0101(map.get("ad0101").toString());				
					ni.setTitle(map.get("ad0102").toString());
					ni.setImgUrl(map.get("ad0103").toString());
					ni.setProfile(map.get("ad0105").toString());
					String retStr="";
					try {
						// If decryption throws, the failure is printed, the URL is set to an empty
						// string, and the rest of the item is still parsed.
						retStr = DesUtil.decrypt(map.get("ad0107").toString());
					} catch (Exception e) {
						System.out.println("解密失败");
						e.printStackTrace();
					}
					ni.setUrl(retStr);
					// Keys are read in order. The first missing key throws, so every later field
					// on the item stays unset, yet the item is still added.
					ni.setUrlName(map.get("ad0108").toString());
					ni.setAd1701(map.get("ad1701").toString());
					ni.setAd1601(map.get("ad1601").toString());
					ni.setAd0201(map.get("ad0201").toString());
					ni.setAd0202(map.get("ad0202").toString());
					ni.setAd1702(map.get("ad1702").toString());
					ni.setAd1703(map.get("ad1703").toString());
					ni.setAd1704(map.get("ad1704").toString());
					//添加直播列表返回参数
					//直播title
					ni.setCaption_link(map.get("caption_link").toString());
					//直播icon图标
					ni.setIcon_path(map.get("icon_path").toString());
					//直播在线人数
					ni.setOnline_number(map.get("online_number").toString());
					//指定播放器类型
					ni.setPlaylink_type(map.get("playlink_type").toString());
					//直播页面网站链接
					ni.setWebplay_link(map.get("webplay_link").toString());
					//是否显示留言
					ni.setIsmessage(map.get("ismessage").toString());
					//发起播放视频链接
					ni.setPlay_sign(map.get("play_sign").toString());
					
				} catch (Exception ex) {
					System.err.println("main scrol imageparsing error: " + ex);
				}
				wohuoliveitems.add(ni);
			}
		}
	}
	
	public Integer size(){
		return wohuoliveitems.size();
	}
	
	public List<WoHuoLiveItem> getList(){
		// Returns the internal list itself, so changes made by the caller are seen by size and
		// get.
		return wohuoliveitems;
	}
	
	public WoHuoLiveItem get(int arg0){
		return wohuoliveitems.get(arg0);
	}
	
	
	public long getTotal() {
		return total;
	}

}
