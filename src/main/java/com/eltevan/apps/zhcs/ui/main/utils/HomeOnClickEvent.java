/*
 * Routes a tap on a home-screen list item to the screen it should open, using the item's fields to
 * choose the activity and its extras. NewsCellOnClickEvent is the entry point: it stores the
 * context and item in static fields, then sends items with sub-info to startSubInfo and all others
 * to startClickNewsInfo. Some routes first ask the server for data: SearchLiveTypeById chooses a
 * live screen, and two worker threads check live-streaming approval and police-account binding. A
 * shared static Handler shows and hides a loading popup around those two threads. Because the
 * threads and the Handler read the static context, NewsCellOnClickEvent must run before any of
 * them.
 */
package com.eltevan.apps.zhcs.ui.main.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.ActBaoliaoMain;
import com.eltevan.apps.zhcs.baoliao.ActNewsVideo;
import com.eltevan.apps.zhcs.bus.ActBus;
import com.eltevan.apps.zhcs.car.ActSearchJSZ;
import com.eltevan.apps.zhcs.car.ActSearchJdc;
import com.eltevan.apps.zhcs.car.ActSearchKscj;
import com.eltevan.apps.zhcs.cgs.ActCheguansuo;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.gas.ActGasOffice;
import com.eltevan.apps.zhcs.guide.ActGuide;
import com.eltevan.apps.zhcs.hospital.ActRegistered;
import com.eltevan.apps.zhcs.life.ActLifeList;
import com.eltevan.apps.zhcs.live.ActAiErMuLive;
import com.eltevan.apps.zhcs.live.ActApplyLivingConfirm;
import com.eltevan.apps.zhcs.live.ActLiveDetail;
import com.eltevan.apps.zhcs.live.ActLiveRadio;
import com.eltevan.apps.zhcs.live.ActLivngCollectMain;
import com.eltevan.apps.zhcs.live.ActOHuoLiveDetail;
import com.eltevan.apps.zhcs.live.ActTvAndRadio;
import com.eltevan.apps.zhcs.live.ActWoHuoLiveList;
import com.eltevan.apps.zhcs.metro.ActMetro;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.news.WebNewsPopUtil;
import com.eltevan.apps.zhcs.news.special.ActSpecoalNewsListById;
import com.eltevan.apps.zhcs.news.tuwen.ActTuWenMain;
import com.eltevan.apps.zhcs.police.ActJTDT;
import com.eltevan.apps.zhcs.police.ActPenaltyForviolation;
import com.eltevan.apps.zhcs.police.ActPolice;
import com.eltevan.apps.zhcs.police.ActPoliceBusiness;
import com.eltevan.apps.zhcs.police.ActWebCallPolice;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomDialog;
import com.eltevan.apps.zhcs.road.ActJtydp;
import com.eltevan.apps.zhcs.road.ActLksj;
import com.eltevan.apps.zhcs.road.ActRoad;
import com.eltevan.apps.zhcs.ui.main.ActMainActivity;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.frament.server.ActServicesGov;
import com.eltevan.apps.zhcs.user.ActCreditPoint;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.user.ActPhoneNumTong;
import com.eltevan.apps.zhcs.utils.FastJsonUtil;
import com.eltevan.apps.zhcs.utils.LiveUtilsInterface;
import com.eltevan.apps.zhcs.utils.PreferenceUtils;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页新闻列表所有点击事件
 * 
 */
public class HomeOnClickEvent {

	/**
	 * The item from the most recent tap. CheckPoliceIsBundle copies it when it is constructed, so
	 * a later tap cannot change the title that thread uses.
	 */
	private static HomeClickEventModule mynewsinfo;
	/**
	 * One Intent field shared by every branch and by the live-type callback; each branch assigns a
	 * new Intent before using it.
	 */
	private static Intent intent;
	/**
	 * Context of the most recent tap, used by the Handler and both worker threads to start
	 * activities and show toasts; it is null until NewsCellOnClickEvent has run once.
	 */
	private static Context mycontext;
	
	/**
	 * Popup created by message 6 and hidden by message 7, so a 7 only works after a 6 has already
	 * been handled.
	 */
	private static WebNewsPopUtil webnewspoputil;
	/**
	 * The no-argument Handler constructor binds it to the Looper of whichever thread first
	 * initializes this class, and every message and posted Runnable below runs on that thread.
	 */
	private static Handler mHandler =new Handler(){
		// Message codes: 6 shows the loading popup, 7 hides it, 49 starts the live-streaming
		// approval check and 80 starts the police-binding check.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// A new popup is built for each show, so the previous one is replaced in the field
			// rather than reused.
			case 6:
				webnewspoputil = new WebNewsPopUtil(mycontext);
				webnewspoputil.showLoading(mycontext, "加载中");
				break;
			case 7:
				webnewspoputil.hideLoading();
				break;
			// Message 6 is queued before the thread starts, so it is already ahead of any 7 the
			// thread sends later and the popup always exists when it is hidden.
			case 49:
				mHandler.sendEmptyMessage(6);
				new ThreadGetCollectIsLogin().start();
				break;
			// Same order as 49: show loading, then query on a separate thread that ends with a
			// message 7.
			case 80:
				mHandler.sendEmptyMessage(6);
				new CheckPoliceIsBundle().start();//判断警事通是否绑定
				break;
			}
		};
	};
	/**
	 * 选择点击事件
	 * @param context
	 * @param mynewsinformation 选择点击的新闻
	 */
	public static void NewsCellOnClickEvent(Context context, HomeClickEventModule mynewsinformation) {
		// Both values are saved before branching because the Handler cases and the worker threads
		// read these static fields rather than taking parameters.
		mycontext = context;
		mynewsinfo = mynewsinformation;
		// Any item carrying sub-info is treated as a column button; the news-type rules below
		// apply only when getSubInfo() is null.
		if (mynewsinformation.getSubInfo() != null) {
			startSubInfo(context, mynewsinformation);
		}else{
			// 判断应该加载什么样的视图类型
			startClickNewsInfo(context, mynewsinformation);
		}
	}
	/**
	 * 启动点击新闻之后的界面
	 * @param context
	 * @param mynewsinformation
	 */
	private static void startClickNewsInfo(Context context, HomeClickEventModule mynewsinformation) {
		
		// Stores "1" under the item's news id in preferences, marking the item as viewed locally
		// before any screen opens.
		PreferenceUtils.setPrefString(mycontext,mynewsinformation.getNewsid(), "1");//保存本地浏览状态
		// The classify id check runs before every other test, so a "1401" item always opens the
		// video screen whatever its subject sign or news type.
		if("1401".equals(mynewsinformation.getClassifyid())){
			//乡视频，写死
			intent = new Intent(context, ActNewsVideo.class);
			intent.putExtra("ab0101", mynewsinformation.getNewsid());
			((Activity) context).startActivityForResult(intent, 1);
		}else{
			// Items with subject sign "1001" are decided only by news type inside this block; the
			// video-live and later checks are never reached for them.
			if ("1001".equals(mynewsinformation.getSubject_sign())) {
				// 图文直播
				if ("piclivenew".equals(mynewsinformation.getNewstype())) {
					intent = new Intent(context, ActTuWenMain.class);
					intent.putExtra("newsItem", mynewsinformation);
					((Activity) context).startActivityForResult(intent, 1);
				} else if ("bigvideot".equals(mynewsinformation.getNewstype()) || mynewsinformation.getNewstype().equals("bigurl") || 
						mynewsinformation.getNewstype().equals("bigurlt") || mynewsinformation.getNewstype().equals("url")) {
					// The news type must be non-null past the first "bigvideot" test, because the
					// remaining comparisons call equals on it directly.
					Utils.SetEvent(context, context.getString(R.string.item_news_detail_code));
					intent = new Intent(context, ActNewsWebDetail.class);
					// The three link types are folded into "url" on the item itself before it goes
					// into the Intent, so the detail screen sees one value; "bigvideot" is left
					// unchanged.
					if(mynewsinformation.getNewstype().equals("bigurl") || mynewsinformation.getNewstype().equals("bigurlt") || mynewsinformation.getNewstype().equals("url")){
						mynewsinformation.setNewstype("url");
					}
					intent.putExtra("newsItem", mynewsinformation);
					((Activity) context).startActivityForResult(intent, 1);
				}  else if("ad".equals(mynewsinformation.getNewstype())&&!TextUtils.isEmpty(mynewsinformation.getWeb_link())){//广告事权
					mynewsinformation.setNewstype("url");//执行URL跳转功能
					intent = new Intent(context, ActNewsWebDetail.class);
					intent.putExtra("newsItem", mynewsinformation);
					((Activity) context).startActivityForResult(intent, 1);
				}else {
					// Any other news type under subject sign "1001" opens the special-topic list
					// keyed by news id and aa0216, with ab0102 as its title.
					Utils.SetEvent(context, context.getString(R.string.item_zhuanti_code));
					// 进入专题
					intent = new Intent(context, ActSpecoalNewsListById.class);
					intent.putExtra("news_id", mynewsinformation.getNewsid());
					intent.putExtra("id", mynewsinformation.getAa0216());
					intent.putExtra("specialtitle", mynewsinformation.getAb0102());
					((Activity) context).startActivityForResult(intent, 1);
				}
			} else if (("video".equals(mynewsinformation.getNewstype()) || "bigvideo".equals(mynewsinformation.getNewstype()) || "bigvideot".equals(mynewsinformation.getNewstype())) && !TextUtils.isEmpty(mynewsinformation.getAd0106())) {
				// 视频直播
				switch (Integer.valueOf(mynewsinformation.getAd0106())) {
				// Integer.valueOf throws NumberFormatException for a non-numeric ad0106, and codes
				// other than 1001, 1002 or 1003 match no case, so nothing opens.
				case 1001:
				case 1002:
					/**普通直播**/
					Utils.SetEvent(context, context.getString(R.string.item_live_list_code));
					// The URL, default image and description are passed as explicit nulls, and
					// liveType is always "0" on this path.
					Bundle bundle = new Bundle();
					bundle.putString("programeID", mynewsinformation.getAd0101());// 节目id
					bundle.putString("liveType", "0");
					bundle.putString("mainTitle", mynewsinformation.getAb0102());// 界面标题
					bundle.putString("videoUrl", null);// 视频路径
					bundle.putString("videoDefultImg", null);// 视频默认显示
					bundle.putString("videoContents", null);// 视频简介
					
					// 1001 opens the live detail screen and 1002 the radio screen; both receive
					// the same bundle.
					if (Integer.valueOf(mynewsinformation.getAd0106()) == 1001) {
						intent = new Intent(context, ActLiveDetail.class);
					} else {
						intent = new Intent(context, ActLiveRadio.class);
					}
					intent.putExtras(bundle);
					((Activity) context).startActivityForResult(intent, 1);
					break;
				// Here the screen depends on the server's play-link type, so the choice happens
				// asynchronously in the callback, which only runs if the lookup succeeds and
				// returns a list.
				case 1003:
					// 按播放地址类型选择直播界面
					SearchLiveTypeById(context,mynewsinformation.getAd0101(),new LiveUtilsInterface() {
						
						@Override
						public void update(List<Map<String, Object>> datamap) {
							// An empty list or an empty playlink_type does nothing, with no toast.
							if(datamap != null && !datamap.isEmpty()){
								// Only the first row is read.
								String playtype = (String)datamap.get(0).get("playlink_type");
								if(!TextUtils.isEmpty(playtype)){
									// The shared field is reset so that an unknown play type
									// leaves it null and takes the toast branch rather than
									// reusing an older Intent.
									intent = null;
									// Example: a first row with playlink_type "1001" starts
									// ActOHuoLiveDetail and returns early, without CLEAR_TOP;
									// "1002" builds an ActAiErMuLive Intent that gets CLEAR_TOP
									// below.
									if(playtype.equals("1001")){
										intent = new Intent(context,ActOHuoLiveDetail.class);
										intent.putExtra("news_id",(String)datamap.get(0).get("ad0101"));
										intent.putExtra("sType", "1003");
										intent.putExtra("ismessage", (String)datamap.get(0).get("ismessage"));
										((Activity)context).startActivityForResult(intent, 1);
										return;
									}else if(playtype.equals("1002")){
										intent = new Intent(context,ActAiErMuLive.class);
										intent.putExtra("news_id",(String)datamap.get(0).get("ad0101"));
										intent.putExtra("sType", "1003");
										intent.putExtra("ismessage", (String)datamap.get(0).get("ismessage"));
									}
									// Any other play type, for example "1005", leaves the Intent
									// null and shows the toast.
									if(intent != null){
										intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										((Activity)context).startActivityForResult(intent, 1);
									}else{
										// Fills the act_shelves_tips format with the row's ab0102
										// title and the word for video.
										Toast.makeText(context, String.format(
												context.getResources()
														.getString(R.string.act_shelves_tips),
												(String)datamap.get(0).get("ab0102"), "视频"),
												Toast.LENGTH_LONG).show();
									}
								}
							}
						}
					});
					break;
				}
			} else if ("piclivenew".equals(mynewsinformation.getNewstype())) {
				// 进行图文直播界面
				intent = new Intent(context, ActTuWenMain.class);
				intent.putExtra("newsItem", mynewsinformation);
				((Activity) context).startActivityForResult(intent, 1);
			} else if ("bigvideot".equals(mynewsinformation.getNewstype())) {
				// Reached only for "bigvideot" items without subject sign "1001" that skipped the
				// video-live branch, which happens when ad0106 is empty.
				Utils.SetEvent(context, context.getString(R.string.item_news_detail_code));
				intent = new Intent(context,ActNewsWebDetail.class);
				if(mynewsinformation.getNewstype().equals("bigurl") || mynewsinformation.getNewstype().equals("bigurlt") || mynewsinformation.getNewstype().equals("url")){
					mynewsinformation.setNewstype("url");
				}
				intent.putExtra("newsItem", mynewsinformation);
				((Activity)context).startActivityForResult(intent, 1);
			}else if("ad".equals(mynewsinformation.getNewstype())&&!TextUtils.isEmpty(mynewsinformation.getWeb_link())){//广告事权
				mynewsinformation.setNewstype("url");//执行URL跳转功能
				intent = new Intent(context, ActNewsWebDetail.class);
				intent.putExtra("newsItem", mynewsinformation);
				((Activity) context).startActivityForResult(intent, 1);
			}else {
				//进行跳转新闻界面
				Utils.SetEvent(context, context.getString(R.string.item_news_detail_code));
				// 进入新闻内容界面
				intent = new Intent(context, ActNewsWebDetail.class);
				
				// Default route for every remaining news type; link types are folded into "url"
				// the same way as above.
				if(mynewsinformation.getNewstype().equals("bigurl") || mynewsinformation.getNewstype().equals("bigurlt") || mynewsinformation.getNewstype().equals("url")){
					mynewsinformation.setNewstype("url");
				}
				intent.putExtra("newsItem", mynewsinformation);
				((Activity) context).startActivityForResult(intent, 1);
			}
		}
		
	
	}

	

	/**
	 * 启动二级条目
	 * @param context Context环境
	 * @param mynewsinformation 数据
	 */
	private static void startSubInfo(Context context, HomeClickEventModule mynewsinformation) {
			//判断条目二级栏目按钮类型，进入相应的界面
			if(!TextUtils.isEmpty(mynewsinformation.getSubInfo().getBtn_type())){
				// Taps on the column named by main_sub_other broadcast HOME_CHECK with
				// home=service, and then still go through the btn_type switch below.
				if(!TextUtils.isEmpty(mynewsinformation.getSubInfo().getAa0201()) && 
						mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_other))){//服务中进行跳转到服务栏目
					Intent intent = new Intent();
					intent.setAction(ActMainActivity.HOME_CHECK);
					intent.putExtra("home", "service");
					context.sendBroadcast(intent);
				}
				
				// Items with an empty btn_type were already skipped; a non-numeric btn_type throws
				// here, and values other than 1 to 5 open nothing.
				switch (Integer.valueOf(mynewsinformation.getSubInfo().getBtn_type())) {
				// Types 1 and 5 both open the life list; 5 adds aa0201zt and sets isChanel to
				// true.
				case 1://列表类型页面
				case 5://专题二级列表类型，生活类型页面
					String title = mynewsinformation.getSubInfo().getAa0201();//标题名称
					// getIsuseneedlogin() must be non-null because equals is called on it. Only
					// "1001" checks the login flag; every other value opens the list directly.
					if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1001")){//登录判断
						if(MyActApplicationLike.getInstance().bLogin){
							Bundle bundle = new Bundle();
							bundle.putString("type_code", mynewsinformation.getSubInfo().getAa0216());
							// Example: btn_type "5" with the column title equal to
							// main_sub_zhuanti gives a bundle with type_code, aa0201zt,
							// mytitle="zhuanti", news_defflag and isChanel=true.
							if(Integer.valueOf(mynewsinformation.getSubInfo().getBtn_type())==5){
								bundle.putString("aa0201zt", mynewsinformation.getSubInfo().getAa0201zt());
							}
							if(!TextUtils.isEmpty(mynewsinformation.getSubInfo().getAa0202())){
								bundle.putString("title", mynewsinformation.getSubInfo().getAa0202());
							}
							if(title.equals(context.getString(R.string.main_sub_life))){//生活
								Utils.SetEvent(context, context.getString(R.string.item_life_code));
							}else if(title.equals(context.getString(R.string.main_sub_zhuanti))){//专题type_code
								Utils.SetEvent(context, context.getString(R.string.item_zhuanti_code));
								bundle.putString("mytitle", "zhuanti");
							}
							bundle.putString("news_defflag", mynewsinformation.getSubInfo().getNews_defflag());
							// The two login sub-branches build the same bundle, so a change to one
							// has to be copied to the other.
							bundle.putBoolean("isChanel", Integer.valueOf(mynewsinformation.getSubInfo().getBtn_type())==5);
							intent = new Intent(context, ActLifeList.class);
							intent.putExtras(bundle);
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent);
						}else{
							context.startActivity(new Intent(context, ActLogin.class));
						}
					}else{
						Bundle bundle = new Bundle();
						bundle.putString("type_code", mynewsinformation.getSubInfo().getAa0216());
						if(Integer.valueOf(mynewsinformation.getSubInfo().getBtn_type())==5){
							bundle.putString("aa0201zt", mynewsinformation.getSubInfo().getAa0201zt());
						}
						if(!TextUtils.isEmpty(mynewsinformation.getSubInfo().getAa0202())){
							bundle.putString("title", mynewsinformation.getSubInfo().getAa0202());
						}
						if(title.equals(context.getString(R.string.main_sub_life))){//生活
							Utils.SetEvent(context, context.getString(R.string.item_life_code));
						}else if(title.equals(context.getString(R.string.main_sub_zhuanti))){//专题type_code
							Utils.SetEvent(context, context.getString(R.string.item_zhuanti_code));
							bundle.putString("mytitle", "zhuanti");
						}
						bundle.putString("news_defflag", mynewsinformation.getSubInfo().getNews_defflag());
						bundle.putBoolean("isChanel", Integer.valueOf(mynewsinformation.getSubInfo().getBtn_type())==5);
						intent = new Intent(context, ActLifeList.class);
						intent.putExtras(bundle);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(intent);
					}
					break;
				// Type 2 picks the feature screen by comparing aa0201 with string resources. Some
				// entries require login unless the flag is "1002", others only when it is "1001".
				// For example, a flag of "1003" requires login for local TV but not for violation
				// lookup.
				case 2://按栏目名称进入对应的功能页面
					// Local TV and radio both open ActTvAndRadio; they differ only in sType and
					// title, and radio uses a fixed title.
					if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_tv))){//本地电视
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1002")){
							Utils.SetEvent(context, context.getString(R.string.item_live_list_code));
							Bundle bundle = new Bundle();
							bundle.putString("sType", context.getString(R.string.sub_tv_live_code));
							bundle.putString("title", mynewsinformation.getSubInfo().getAa0202());
							intent = new Intent(context, ActTvAndRadio.class);
							intent.putExtras(bundle);
							context.startActivity(intent);
						}else{
							if(MyActApplicationLike.getInstance().bLogin){
								Utils.SetEvent(context, context.getString(R.string.item_live_list_code));
								Bundle bundle = new Bundle();
								bundle.putString("sType", context.getString(R.string.sub_tv_live_code));
								bundle.putString("title", mynewsinformation.getSubInfo().getAa0202());
								intent = new Intent(context, ActTvAndRadio.class);
								intent.putExtras(bundle);
								context.startActivity(intent);
							}else{
								//未登录跳转到登录页面
								context.startActivity(new Intent(context, ActLogin.class));
							}
						}
					}else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_baoliao_num))){
						// Tip-off opens without login only when the flag is "1002"; any other
						// value requires bLogin.
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1002")){
							context.startActivity(new Intent(context, ActBaoliaoMain.class));
						}else{
							if(MyActApplicationLike.getInstance().bLogin){
								context.startActivity(new Intent(context, ActBaoliaoMain.class));
							}else{
								context.startActivity(new Intent(context, ActLogin.class));
							}
						}
					}else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_radio))){ //电台
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1002")){
							Utils.SetEvent(context, context.getString(R.string.item_live_list_code));
							Bundle bundle = new Bundle();
							bundle.putString("sType", context.getString(R.string.sub_radio_live_code));
							bundle.putString("title", "电台");
							intent = new Intent(context, ActTvAndRadio.class);
							intent.putExtras(bundle);
							context.startActivity(intent);
						}else{
							if(MyActApplicationLike.getInstance().bLogin){
								Utils.SetEvent(context, context.getString(R.string.item_live_list_code));
								Bundle bundle = new Bundle();
								bundle.putString("sType", context.getString(R.string.sub_radio_live_code));
								bundle.putString("title", "电台");
								intent = new Intent(context, ActTvAndRadio.class);
								intent.putExtras(bundle);
								context.startActivity(intent);
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}
					} else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_weifa))){//违章查询
						// Violation lookup and vehicle info both open ActSearchJdc and differ only
						// in the "type" extra, "weifa" or "jdc".
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1001")){
							if(MyActApplicationLike.getInstance().bLogin){
								Utils.SetEvent(context, context.getString(R.string.item_car_weifa_code));
								context.startActivity(new Intent(context,ActSearchJdc.class).putExtra("type", "weifa"));
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}else{
							Utils.SetEvent(context, context.getString(R.string.item_car_weifa_code));
							context.startActivity(new Intent(context,ActSearchJdc.class).putExtra("type", "weifa"));
						}
					}	else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_carinfo))){ //机动车信息
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1001")){
							if(MyActApplicationLike.getInstance().bLogin){
								Utils.SetEvent(context, context.getString(R.string.item_car_code));
								context.startActivity(new Intent(context,ActSearchJdc.class).putExtra("type", "jdc"));
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}else{
							Utils.SetEvent(context, context.getString(R.string.item_car_code));
							context.startActivity(new Intent(context,ActSearchJdc.class).putExtra("type", "jdc"));
						}
					}	else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_metro))){
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1002")){
							Utils.SetEvent(context, context.getString(R.string.item_metro_code));
							context.startActivity(new Intent(context,ActMetro.class).putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
						}else{
							if(MyActApplicationLike.getInstance().bLogin){
								Utils.SetEvent(context, context.getString(R.string.item_metro_code));
								context.startActivity(new Intent(context,ActMetro.class).putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}
					}else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_bus))){//公交查询
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1002")){
							//公交路线
							Utils.SetEvent(context, context.getString(R.string.item_bus_code));
							context.startActivity(new Intent(context,ActBus.class).putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
						}else{
							if(MyActApplicationLike.getInstance().bLogin){
								Utils.SetEvent(context, context.getString(R.string.item_bus_code));
								context.startActivity(new Intent(context,ActBus.class).putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}
					}else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_gas))){
						// Gas office adds the title extra only on the logged-in path; the no-login
						// path starts it without extras.
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1002")){
							Utils.SetEvent(context, context.getString(R.string.item_car_jsz_code));
							context.startActivity(new Intent(context,ActGasOffice.class));
						}else{
							if(MyActApplicationLike.getInstance().bLogin){
								Utils.SetEvent(context, context.getString(R.string.item_car_jsz_code));
								context.startActivity(new Intent(context,ActGasOffice.class).putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}
					}else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_jsz))){ //驾驶证信息
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1001")){
							if(MyActApplicationLike.getInstance().bLogin){
								Utils.SetEvent(context, context.getString(R.string.item_car_jsz_code));
								context.startActivity(new Intent(context,ActSearchJSZ.class).putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}else{
							Utils.SetEvent(context, context.getString(R.string.item_car_jsz_code));
							context.startActivity(new Intent(context,ActSearchJSZ.class).putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
						}
					}	else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_kaishi))){
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1001")){
							if(MyActApplicationLike.getInstance().bLogin){
								Utils.SetEvent(context, context.getString(R.string.item_jk_code));
								context.startActivity(new Intent(context,ActSearchKscj.class).putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}else{
							Utils.SetEvent(context, context.getString(R.string.item_jk_code));
							context.startActivity(new Intent(context,ActSearchKscj.class).putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
						}
					}	else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_office_guide))){
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1002")){
							Utils.SetEvent(context, context.getString(R.string.item_guide_code));
							context.startActivity(new Intent(context,ActGuide.class).putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
						}else{
							if(MyActApplicationLike.getInstance().bLogin){
								Utils.SetEvent(context, context.getString(R.string.item_guide_code));
								context.startActivity(new Intent(context,ActGuide.class).putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}
					}else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_jiaoguan))){//交管动态
						// As with gas office, the no-login path opens ActJTDT without the title
						// extra.
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1002")){
							//交管动态
							Utils.SetEvent(context, context.getString(R.string.item_jgdt_code));
							context.startActivity(new Intent(context,ActJTDT.class));
						}else{
							if(MyActApplicationLike.getInstance().bLogin){
								Utils.SetEvent(context, context.getString(R.string.item_jgdt_code));
								context.startActivity(new Intent(context,ActJTDT.class).putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}
					}else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_jiaoliu))){//交流互动
						// This entry opens no activity: it broadcasts HOME_CHECK with
						// home=cicty_circle, so the main screen handles the switch.
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1001")){
							if(MyActApplicationLike.getInstance().bLogin){
								Utils.SetEvent(context, context.getString(R.string.item_jgdt_code));
								// A local Intent is used here, so the shared static field is left
								// unchanged.
								Intent intent = new Intent();
								intent.setAction(ActMainActivity.HOME_CHECK);
								intent.putExtra("home", "cicty_circle");
								context.sendBroadcast(intent);
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}else{
							Utils.SetEvent(context, context.getString(R.string.item_jgdt_code));
							Intent intent = new Intent();
							intent.setAction(ActMainActivity.HOME_CHECK);
							intent.putExtra("home", "cicty_circle");
							context.sendBroadcast(intent);
						}
					}else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_ydp))){
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1001")){
							if(MyActApplicationLike.getInstance().bLogin){
								Utils.SetEvent(context, context.getString(R.string.item_jtydp_code));
								context.startActivity(new Intent(context,ActJtydp.class).putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}else{
							Utils.SetEvent(context, context.getString(R.string.item_jtydp_code));
							context.startActivity(new Intent(context,ActJtydp.class).putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
						}
					}else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_hospital))){//医院看病
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1001")){
							if(MyActApplicationLike.getInstance().bLogin){
								Utils.SetEvent(context, context.getString(R.string.item_car_jsz_code));
								context.startActivity(new Intent(context,ActRegistered.class)
										.putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}else{
							Utils.SetEvent(context, context.getString(R.string.item_car_jsz_code));
							context.startActivity(new Intent(context,ActRegistered.class).putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
						}
					}else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_lksj))){
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1001")){
							if(MyActApplicationLike.getInstance().bLogin){
								Utils.SetEvent(context, context.getString(R.string.item_jksj_code));
								context.startActivity(new Intent(context,ActLksj.class)
										.putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}else{
							Utils.SetEvent(context, context.getString(R.string.item_jksj_code));
							context.startActivity(new Intent(context,ActLksj.class).putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
						}
					}else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_gadt))){
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1001")){
							if(MyActApplicationLike.getInstance().bLogin){
								Utils.SetEvent(context, context.getString(R.string.item_gadt_code));
								context.startActivity(new Intent(context,ActRoad.class)
										.putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}else{
							Utils.SetEvent(context, context.getString(R.string.item_gadt_code));
							context.startActivity(new Intent(context,ActRoad.class).putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
						}
					}else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_cgs))){//车管所
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1001")){
							if(MyActApplicationLike.getInstance().bLogin){
								Utils.SetEvent(context, context.getString(R.string.item_cgs_code));
								context.startActivity(new Intent(context,ActCheguansuo.class)
										.putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}else{
							Utils.SetEvent(context, context.getString(R.string.item_cgs_code));
							context.startActivity(new Intent(context,ActCheguansuo.class).putExtra("title",mynewsinformation.getSubInfo().getAa0202()));
						}
					}else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_police))){
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1001")){
							if(MyActApplicationLike.getInstance().bLogin){
								Utils.SetEvent(context, context.getString(R.string.item_police_code));
								Bundle bundle = new Bundle();
								bundle.putString("parentId", mynewsinformation.getSubInfo().getAa0201());
								intent = new Intent(context,ActPolice.class);
								intent.putExtras(bundle);
								context.startActivity(intent);
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}else{
							Utils.SetEvent(context, context.getString(R.string.item_police_code));
							Bundle bundle = new Bundle();
							bundle.putString("parentId", mynewsinformation.getSubInfo().getAa0201());
							intent = new Intent(context,ActPolice.class);
							intent.putExtras(bundle);
							context.startActivity(intent);
						}
					}else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_wohuolive))){
						//我播我精彩，我播直播
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1001")){
							// The live list screen gets only a title extra; no analytics event is
							// recorded for this entry.
							if(MyActApplicationLike.getInstance().bLogin){
								intent = new Intent(context, ActWoHuoLiveList.class);
								intent.putExtra("title",mynewsinformation.getSubInfo().getAa0202());
								context.startActivity(intent);
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}else{
							intent = new Intent(context, ActWoHuoLiveList.class);
							intent.putExtra("title",mynewsinformation.getSubInfo().getAa0202());
							context.startActivity(intent);
						}
					} else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_jingshitong))){//警事通
						// Police-service taps never open a screen directly: message 80 shows
						// loading and starts CheckPoliceIsBundle, which opens ActPoliceBusiness
						// once the server replies.
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1001")){
							if(MyActApplicationLike.getInstance().bLogin){
								mHandler.sendEmptyMessage(80);//查询是否绑定
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}else{
							mHandler.sendEmptyMessage(80);//查询是否绑定
						}
					}else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_tuiliuliving))){
						// This entry ignores isuseneedlogin and reads the "prefLogin" preference
						// instead of bLogin; when it is true, message 49 starts the approval
						// check.
						if(MyActApplicationLike.getInstance().getPrefBoolean("prefLogin")){//登录
							mHandler.sendEmptyMessage(49);	//请求是否审核直播
						}else{
							context.startActivity(new Intent(context,ActLogin.class));
						}
					}else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_netcallpolice))){//网络报警
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1001")){
							if(MyActApplicationLike.getInstance().bLogin){
								intent = new Intent(context,ActWebCallPolice.class);
								intent.putExtra("title",mynewsinformation.getSubInfo().getAa0202());
								context.startActivity(intent);
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}else{
							intent = new Intent(context,ActWebCallPolice.class);
							intent.putExtra("title",mynewsinformation.getSubInfo().getAa0202());
							context.startActivity(intent);
						}
					}else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_famokuan))){//我要罚款
						// The logged-in path opens ActSearchJdc with type "payweifa", while the
						// path without a login requirement opens ActPenaltyForviolation instead.
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1001")){
							if(MyActApplicationLike.getInstance().bLogin){
								intent = new Intent(context,ActSearchJdc.class);
								intent.putExtra("type", "payweifa");
								intent.putExtra("title",mynewsinformation.getSubInfo().getAa0202());
								context.startActivity(intent);
							}else{
								context.startActivity(new Intent(context,ActLogin.class));
							}
						}else{
							intent = new Intent(context,ActPenaltyForviolation.class);
							intent.putExtra("title",mynewsinformation.getSubInfo().getAa0202());
							context.startActivity(intent);
						}
					}else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_sub_phonenum))){
						if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1001")){
							if(MyActApplicationLike.getInstance().bLogin){
								intent = new Intent(context, ActPhoneNumTong.class);
								intent.putExtra("title",mynewsinformation.getSubInfo().getAa0202());
								context.startActivity(intent);
							}else{
								context.startActivity(new Intent(context, ActLogin.class));
							}
						}else{
							intent = new Intent(context, ActPhoneNumTong.class);
							intent.putExtra("title",mynewsinformation.getSubInfo().getAa0202());
							context.startActivity(intent);
						}
					}else if(mynewsinformation.getSubInfo().getAa0201().equals(context.getString(R.string.main_zssub_point))){//积分超市
						// The column title string is also used as the analytics event code.
						Utils.SetEvent(context, context.getString(R.string.main_zssub_point));
						Intent intent=new Intent();
						intent.setClass(context, ActCreditPoint.class);
						intent.putExtra("navColor", "#ffffff");
						intent.putExtra("titleColor", "#000000");
						context.startActivity(intent);
						// The listener is set as a static field after the start call; of its four
						// callbacks only onLocalRefresh has a body.
						ActCreditPoint.creditsListener = new ActCreditPoint.CreditsListener() {

                            @Override
                            public void onShareClick(WebView view, String url, String imgUrl,String contentUrl,String title) {
                            }

                            @Override
                            public void onCopyCode(WebView view, String code) {

                            }

                            @Override
                            public void onLoginClick(WebView view, String showText) {

                            }

                            @Override
                            public void onLocalRefresh(WebView view, String jifen) {
                                // Saves the new points value under "jifen" and refreshes the side
                                // panel only if it exists, and any exception is printed and not
                                // rethrown.
                                MyActApplicationLike prefManager = MyActApplicationLike.getInstance();
                                try {
                                    prefManager.setPrefString("jifen", jifen);
                                    if (ActivityBox.mLetfLayout!=null) {
                                        ActivityBox.mLetfLayout.updateZhd();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        };
					}else{
						// Any column name not matched above shows the upgrade toast instead of
						// opening a screen.
						Toast.makeText(context, "版本升级才能使用的新功能!快去个人中心检测升级吧!", Toast.LENGTH_LONG).show();
					}
					break;
				// Types 3 and 4 open the web detail screen with showPop=false and the whole item
				// as newsItem.
				case 3://新闻类型内容页面
				case 4://二级栏目页面（服务中的事权列表，大部分的页面）
					// When login is required, the other_fun_id check is skipped and the item
					// always opens as a web page, even if it has that id.
					if(mynewsinformation.getSubInfo().getIsuseneedlogin().equals("1001")){
						if(MyActApplicationLike.getInstance().bLogin){
							Utils.SetEvent(context, context.getString(R.string.item_news_detail_code));
							intent = new Intent(context, ActNewsWebDetail.class);
							intent.putExtra("showPop", false);
							intent.putExtra("newsItem", mynewsinformation);
							context.startActivity(intent);
						}else{
							context.startActivity(new Intent(context, ActLogin.class));
						}
					}else{
						Utils.SetEvent(context, context.getString(R.string.item_news_detail_code));
						// A non-empty other_fun_id sends the tap to the government services screen
						// with that id as child_company_id instead of a web page.
						if(!TextUtils.isEmpty(mynewsinformation.getSubInfo().getOther_fun_id())){
							intent = new Intent(context, ActServicesGov.class);
							intent.putExtra("child_company_id", mynewsinformation.getSubInfo().getOther_fun_id());
						}else{
							intent = new Intent(context, ActNewsWebDetail.class);
							intent.putExtra("showPop", false);
							intent.putExtra("newsItem", mynewsinformation);
						}
						context.startActivity(intent);
					}
					break;
				}
		}
	}
	/**
	 * 查询直播地址是什么
	 * @param context
	 * @param news_id
	 * @param live
	 */
	public static void SearchLiveTypeById(final Context context,String news_id,
			final LiveUtilsInterface live){
		// With no network or an empty id the method returns at once and never calls live.update,
		// so the caller gets no reply at all.
		if (!MyActApplicationLike.getInstance().hasNetWork()) {
			return;
		}
		if(TextUtils.isEmpty(news_id)){
			return;
		}
		// The id is sent as the single form parameter ad0101 to the SearchPanelList action.
		RequestParams params = new RequestParams();
		params.put("ad0101", news_id);
		VolleyRequest.post(context, String.format("https://app.service.example/server/%s.action", "SearchPanelList"), Root.class, params,
				new RequestJsonListener<Root>() {

					@Override
					public void requestSuccess(Root response) {

						// The response's root field is turned into a list of maps; a null response
						// or null list leaves the callback uncalled.
						if (response != null) {
							List<Map<String, Object>> newsdatamap = FastJsonUtil.getListMap(response.root);
							if(newsdatamap != null){
								live.update(newsdatamap);
							}
						}
					}

					// Request errors are ignored, so a failed lookup looks the same to the caller
					// as no data.
					@Override
					public void requestError(VolleyError error) {

					}
				});
	}
	/**
	 * 查询直播采集的审核状态
	 */
	private static class ThreadGetCollectIsLogin extends Thread {
		/**
		 * Started from message 49, after message 6 has been queued; each exit path below that
		 * sends 7 hides the loading popup.
		 */
		@Override
		public void run() {
			// Without a network the popup is hidden and no request is sent.
			if (!MyActApplicationLike.getInstance().hasNetWork()) {
				mHandler.sendEmptyMessage(7);
				return;
			}
			// The check is keyed only by the customer id held by the application object.
			RequestParams params = new RequestParams();
			params.put("customerid", MyActApplicationLike.getInstance().customerId);
			VolleyRequest.post(mycontext, String.format("https://app.service.example/server/%s.action", "ChkLoginget"), Root.class, params,
					new RequestJsonListener<Root>() {

						@Override
						public void requestSuccess(Root response) {
							if (response != null) {
								String success = response.success;
								String msg = response.msg;
								String isChk = response.state;
								// When success is true, only state "1001" opens the collection
								// screen; any other state just hides the loading popup.
								if (Boolean.parseBoolean(success)) {
									//是否允许直播
									if("1001".equals(isChk)){//审核通过进行直播
										mycontext.startActivity(new Intent(mycontext, ActLivngCollectMain.class));
									}
									mHandler.sendEmptyMessage(7);
								} else {
									mHandler.sendEmptyMessage(7);
									// When success is false, an empty state opens the application
									// form, "1002" shows a waiting dialog, and any other state
									// does nothing after hiding the popup.
									if(TextUtils.isEmpty(isChk)){
										//进行申请书填写
										mycontext.startActivity(new Intent(mycontext, ActApplyLivingConfirm.class));
									}else if("1002".equals(isChk)){//审核中不进行填写界面
										//弹出dialog
										CustomDialog.Builder builder = new CustomDialog.Builder(mycontext);
										// The dialog's single button only dismisses it.
										builder.setMessage("后台正在审核中,请耐心等待");
										builder.setTitle("");
										builder.setPositiveButton("我知道了", new android.content.DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}	
										});
										builder.create().show();	
									}
								}
							}
						}

						// Failure hides the popup and shows a busy toast.
						@Override
						public void requestError(VolleyError error) {
							mHandler.sendEmptyMessage(7);
							Toast.makeText(mycontext, "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
						}
					});

			// Thread was created without a Runnable, so super.run() does nothing.
			super.run();
		}
	}
	/**
	 * 判断是否绑定警事通
	 */
	private static class CheckPoliceIsBundle extends Thread {
		/**
		 * Copied during construction, while message 80 is handled, so it is the item from the tap
		 * that sent that message.
		 */
		private final HomeClickEventModule clickedInfo = mynewsinfo;
		@Override
		public void run() {
			// The toast is posted through mHandler so it is shown on the Handler's thread, not
			// this worker thread.
			if (!MyActApplicationLike.getInstance().hasNetWork()) {
				mHandler.sendEmptyMessage(7);
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(mycontext, "当前网络不可用，请稍后再试", Toast.LENGTH_LONG).show();
					}
				});
				return;
			}
			// Sends the customer id to the PolicLogin action; the reply decides the isBundlePolice
			// preference.
			RequestParams params = new RequestParams();
			final MyActApplicationLike app = MyActApplicationLike.getInstance();
			params.put("customerid", MyActApplicationLike.getInstance().customerId);
			VolleyRequest.post(mycontext, String.format("https://app.service.example/server/%s.action", "PolicLogin"), Root.class, params,
					new RequestJsonListener<Root>() {

						@Override
						public void requestSuccess(Root response) {
							// The officer fields start empty, so an empty or unreadable root
							// leaves them as "".
							String policeIdNo = "";
							String policeName = "";
							String policeNumber = "";
							if (response != null) {
								String success = response.success;
								String root = response.root;
								String msg = response.msg;
								// Both outcomes open ActPoliceBusiness with the same title; they
								// differ only in the preferences written.
								if (Boolean.parseBoolean(success)) {
									mHandler.sendEmptyMessage(7);
									// The flag is stored as the string "true" or "false", not as a
									// boolean preference.
									app.setPrefString("isBundlePolice", "true");
									//将警务通的账号返回,查询警务通的账号信息，包括警号，身份证号码	
									if(!TextUtils.isEmpty(root)){
										try {
											// Each element overwrites the three values, so with
											// several objects the last one wins. Example: two
											// objects with ac0131 values "A1" and "B2" store "B2".
											JSONArray array = new JSONArray(root);
											// A missing key or a non-string value throws inside
											// the loop; the catch prints it, skips the preference
											// writes, and the screen still opens.
											for(int i=0;i<array.length();i++){
												JSONObject object = (JSONObject) array.get(i);
												policeName = (String)object.get("ac0129");
												policeIdNo = (String)object.get("ac0130");
												policeNumber = (String)object.get("ac0131");
											}
											// The police number is cleared to "" when empty, while
											// name and ID number keep their old stored values
											// unless a non-empty value replaces them.
											if(!TextUtils.isEmpty(policeNumber)){
												app.setPrefString("policeNumber", policeNumber);
											}else{
												app.setPrefString("policeNumber","");
											}
											if(!TextUtils.isEmpty(policeName)){
												app.setPrefString("policeName", policeName);
											}
											if(!TextUtils.isEmpty(policeIdNo)){
												app.setPrefString("policeIdNo", policeIdNo);
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
									// clickedInfo is the item that started this request.
									String title = clickedInfo.getSubInfo().getAa0202();
									Intent intent = new Intent(mycontext, ActPoliceBusiness.class);
									intent.putExtra("title", title);
									mycontext.startActivity(intent);
								} else {
									// Not bound: the flag is set to "false" and the same screen
									// opens, where the account can be bound.
									mHandler.sendEmptyMessage(7);
									app.setPrefString("isBundlePolice", "false");
									//未绑定警事通账号去绑定
									String title = clickedInfo.getSubInfo().getAa0202();
									Intent intent = new Intent(mycontext, ActPoliceBusiness.class);
									intent.putExtra("title", title);
									mycontext.startActivity(intent);
								}
							}
						}

						// A request error hides the popup and shows a network-error toast without
						// opening any screen.
						@Override
						public void requestError(VolleyError error) {
							mHandler.sendEmptyMessage(7);
							Toast.makeText(mycontext, "网络异常，请稍后再试", Toast.LENGTH_LONG).show();
						}
					});

			// Does nothing, as in ThreadGetCollectIsLogin, since no Runnable was given.
			super.run();
		}
	}

		
}
