/*
 * Fetches news channel lists, news lists and top scroll items from the server through
 * VolleyRequest posts, and falls back to ACache entries or the ChannelManage database when there
 * is no network. Results reach callers through GetDataCallBack or ChannelDataCallBack, and for
 * channels onSuccess can fire twice: first with the stored lists, then with the server lists.
 * GetNewsListTask and GetTopScrollListTask cache each response body under keys built from page and
 * channel id, and the offline branches read those same keys, so the key formats must stay in step.
 * Channel refresh runs through GetChannelListTask, whose onPostExecute posts the request,
 * reconciles server channels with the stored user channels and rewrites the database.
 */
package com.eltevan.apps.zhcs.ui.main.frament.news;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestManager;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.MainImgItem;
import com.eltevan.apps.zhcs.entry.NewsItem;
import com.eltevan.apps.zhcs.ui.main.frament.news.channel.ChannelManage;
import com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.entry.ClassifyBean;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.FastJsonUtil;
import com.eltevan.apps.zhcs.vo.ChannelItem;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 新闻频道与新闻列表数据的获取
 */
public class NewsConstants {
	/**
	 * Shared by every news request. Both are reset and refilled on each call, and GetNewsListTask
	 * takes a copy of aa0207 when the request is sent to build its cache key.
	 */
	static String aa0207 = "";
	static String ab0302 = "";
	/**
	 * Set to whatever context the latest getData call passed in, even null, since the assignment
	 * comes before the null check.
	 */
	static public Context mContext;


	/***
	 * 获取频道数据
	 * @param context
	 */
	public static void getData(Context context, String channelId, final GetDataCallBack callBack) {
		// Network state is read once here, and every branch below decides on this snapshot.
		boolean net_state=false;
		net_state= MyActApplicationLike.getInstance().hasNetWork();
		mContext=context;
		if (context != null) {

			//未登录
			if(TextUtils.isEmpty(MyActApplicationLike.getInstance().customerId)) {
				// Not-logged-in path: the channel lists come from the local database first, with
				// getUserChannel(true).
				List<ChannelItem> userlist= ChannelManage.getManage(MyActApplicationLike.getInstance().getSQLHelper()).getUserChannel(true);
				List<ChannelItem> otherlist=ChannelManage.getManage(MyActApplicationLike.getInstance().getSQLHelper()).getOtherChannel();
				// If either stored list is null there is nothing to show from the database, so
				// only a server fetch can answer; without network the caller gets onNoNetWork.
				if( userlist==null || otherlist == null ) {
					if(net_state) {
				        // The task is built and started from a new thread; its onPostExecute is
				        // what posts the channel request.
				        new Thread(new Runnable() {
							@Override
							public void run() {
								new GetChannelListTask(new GetDataCallBack() {
									@Override
									public void onSuccess(List<?> userItems, List<?> otherItems) {
										// The server lists are passed straight through to the
										// caller.
										callBack.onSuccess(userItems, otherItems);
									}

									@Override
									public void onError() {
										// Only this first-load path forwards onError; the refresh
										// paths below ignore errors, so lists already shown from
										// the database stay in place.
										if (callBack != null) {
											callBack.onError();
										}
									}

									@Override
									public void onNoNetWork() {
									}
								}).execute();
							}
						}).start();

				    }else if (callBack != null)
						{
							callBack.onNoNetWork();
						}

				}else{
					if (callBack != null) {
						// Stored channels are shown only when the user list is non-empty, and the
						// server refresh below starts either way without checking the network. The
						// caller's onSuccess can therefore run twice, first with database lists
						// and then with server lists.
						if(userlist.size() > 0)
						   callBack.onSuccess(userlist, otherlist);

						new Thread(new Runnable() {
							@Override
							public void run() {
								new GetChannelListTask(new GetDataCallBack() {
									@Override
									public void onSuccess(List<?> userItems, List<?> otherItems) {
										callBack.onSuccess(userItems, otherItems);
									}

									@Override
									public void onError() {
									}

									@Override
									public void onNoNetWork() {
									}
								}).execute();
							}
						}).start();
					}
				}
			} else {
				// Logged-in path: with network the server lists are used alone and the database is
				// not read; the return skips the offline branch.
				if(net_state) {
					new Thread(new Runnable() {
						@Override
						public void run() {
							new GetChannelListTask(new GetDataCallBack() {
								@Override
								public void onSuccess(List<?> userItems, List<?> otherItems) {
									callBack.onSuccess(userItems, otherItems);
								}

								@Override
								public void onError() {
								}

								@Override
								public void onNoNetWork() {
								}
							}).execute();
						}
					}).start();
					return;
				}

				// Logged in but offline: the stored lists are shown and a server refresh is still
				// started.
				List<ChannelItem> userlist = ChannelManage.getManage(MyActApplicationLike.getInstance().getSQLHelper()).getUserChannel(true);
				List<ChannelItem> otherlist=ChannelManage.getManage(MyActApplicationLike.getInstance().getSQLHelper()).getOtherChannel();
				// When the stored user list is null or there is no callback, nothing is called and
				// no refresh starts.
				if (userlist != null && callBack != null) {
					callBack.onSuccess(userlist, otherlist);
					new Thread(new Runnable() {
						@Override
						public void run() {
							new GetChannelListTask(new GetDataCallBack() {
								@Override
								public void onSuccess(List<?> userItems, List<?> otherItems) {
									callBack.onSuccess(userItems, otherItems);
								}

								@Override
								public void onError() {
								}

								@Override
								public void onNoNetWork() {
								}
							}).execute();
						}
					}).start();
				}
			}
		}
	}
	/**
	 * 获取更新后去除那些被删除的频道
	 */
	public static List<ChannelItem> getDelectArray(List<ChannelItem> upinfo, List<ChannelItem> usorinfo){
		// Collects the items of usorinfo that upinfo does not contain, compared through
		// ChannelItem.equals. Example: upinfo [A, B], usorinfo [A, C] gives [C]. The refresh uses
		// it to find stored channels the server no longer lists.
		List<ChannelItem> mchannelItems=new ArrayList<ChannelItem>();
		for(ChannelItem us:usorinfo)
			if(!upinfo.contains(us))
				mchannelItems.add(us);
		return mchannelItems;
	}
	/**
	 * For each upinfo item that usorinfo does not contain, stored items with the same id are
	 * renamed in place, which changes the caller's usorinfo objects. The upinfo item is also added
	 * to the result once per call when any stored item has a different id.
	 */
	public static List<ChannelItem> getUncontain(List<ChannelItem> upinfo, List<ChannelItem> usorinfo){
		List<ChannelItem> mchannelItems=new ArrayList<ChannelItem>();
		for(ChannelItem up:upinfo)
			if(!usorinfo.contains(up))
			{
				// With an empty usorinfo this inner loop never runs, so the result is empty even
				// though every upinfo item is missing from it.
				for(ChannelItem us:usorinfo)
					if(us.getId().equals(up.getId()))
					{
						us.setName(up.getName());//有相同的但是进行名称的更新
					}else
					if(!usorinfo.contains(up) && !mchannelItems.contains(up))
						mchannelItems.add(up);
			}
		return mchannelItems;
	}

	/**
	 * 更新新闻频道列表，把第一个属于所在区县的频道放到第三个位置
	 * 
	 * @param list
	 *            频道列表数据集合
	 */
	public synchronized static List<ChannelItem>  updateChannelItemList(List<ChannelItem> list) {
		//先去除属于所在区县的频道，再插回指定位置
		List<ChannelItem>   tmp=new ArrayList<ChannelItem>();
		// Holds the first channel whose trimmed name occurs inside mDistrict. Any later matches
		// stay in tmp in their original order.
		ChannelItem department=null;

		// Lists with fewer than two items are returned unchanged.
		if(list.size()>2 || list.size()==2) {
			for(ChannelItem lm:list) {
				String cname=lm.getName();
				cname=cname.trim();
				// This is a substring test on the district text, so a channel matches when its
				// trimmed name appears anywhere inside mDistrict.
				if(MyActApplicationLike.getInstance().mDistrict.contains(cname)) {
					if(department==null)
						   department=lm;
					else
						tmp.add(lm);
				}
				else
					tmp.add(lm);
			}
			if(department!=null && !tmp.contains(department))
			{
				// Example: [A, B, D, C] with D matching gives tmp [A, B, C], and D is inserted at
				// index 2, giving [A, B, D, C]. For [D, A], tmp is [A], so D goes to index 1,
				// giving [A, D].
				if(tmp.size() > 2 || tmp.size()==2)
					tmp.add(2,department);
				else
					tmp.add(1,department);
			}
			// The result is a new list, and the caller's list is left unmodified.
			list=tmp;
		}
		return list;
	}

	/**
	 * Posts the given params to the child_news action and parses the reply like a news list.
	 * Nothing is cached, and a reply with a null root triggers no callback at all.
	 */
	public static void  getChildNewsTask(RequestParams params, final GetDataCallBack callBack) {
		final String Url = String.format("https://news.example/server/%s.action", "child_news");
		VolleyRequest.post(RequestManager.context, Url, Root.class, params, new RequestJsonListener<Root>() {
			@Override
			public void requestSuccess(Root root) {
				if (root.root != null) {
					initNewsListData(root,callBack);
				}
			}

			@Override
			public void requestError(VolleyError error) {
				if (callBack != null) {
					callBack.onError();
				}

			}
		});

	}
	/**
	 * 获取首页新闻列表
	 * @param context
	 * @param params
	 */
	public static void getNewsList(Context context, String showType, int page, RequestParams params, final GetDataCallBack callBack) {
		// With a null context no callback is ever called.
		if (context != null) {
			boolean net_state=MyActApplicationLike.getInstance().hasNetWork();
			if(net_state)
				GetNewsListTask(context, showType, page, params, callBack);
			else
			{
				// The offline branch derives the channel id exactly as GetNewsListTask does, so it
				// looks up the same cache key the online call wrote. The params must hold at least
				// one entry, or get(0) throws.
				aa0207 = "";//缓存到具体频道下
				ab0302 = "";
				List<BasicNameValuePair> paramsList = params.getParamsList();
				ab0302=paramsList.get(0).getValue();
				// An empty showType is treated as "1000", and only "1000" takes the channel id
				// from the third parameter; any other value leaves aa0207 empty.
				if(TextUtils.isEmpty(showType))
					showType="1000";
				if(showType.equals("1000")) {
					if (paramsList.size() > 2)
						aa0207 = paramsList.get(2).getValue();
				}
				String newsResult="";
				ACache mACache = null;
				mACache = ACache.get(context);
				// Key example: page 2 with third parameter "15" reads "SearchNewsList_2_15", while
				// showType "1001" reads "SearchNewsListById_2", which has no channel part.
				if (showType.equals("1001"))
					newsResult = mACache.getAsString("SearchNewsListById_" + page);
				else
					newsResult = mACache.getAsString("SearchNewsList_" + page + "_" + aa0207);
				if(!TextUtils.isEmpty(newsResult)) {
					// The cached body is wrapped in a Root with total "0", so initNewsListData
					// parses it the same way as a live reply.
					Root mRoot=new Root();
					mRoot.root=newsResult;
					mRoot.total="0";
					initNewsListData(mRoot,callBack);
				}
				else {
					// A missing or empty cache entry ends in onNoNetWork, not onError.
					if (callBack != null) {
						callBack.onNoNetWork();
					}
				}

			}
		}
	}

	/**
	 * Turns the JSON array in root.root into NewsItem objects, one per map, in the same order, and
	 * hands them to onSuccess as the first list.
	 */
	public static void initNewsListData(Root root, GetDataCallBack callBack) {
		List<NewsItem> newslist=new ArrayList<NewsItem>();
		List<Map<String, Object>> list = FastJsonUtil.getListMap(root.root);
		if(list.size()>0) {
			for(int i=0;i<list.size();i++) {
				Map<String, Object> maps = list.get(i);
				NewsItem newsbean=new NewsItem();
				try {
					// String.valueOf turns a missing key into the text "null" rather than a null
					// reference, so these fields are never null.
					newsbean.setId(String.valueOf(maps.get("ab0101")));
					// Each "<br>" in the title and content becomes a CRLF line break.
					newsbean.setTitle(String.valueOf(maps.get("ab0102")).replace("<br>", "\r\n"));
					String content = String.valueOf(maps.get("ab0107")).replace("<br>", "\r\n");
					// Only the ends are trimmed, so the \r\n put in for <br> and the spaces
					// between words stay.
					content = content.trim();
					newsbean.setImgUrl(String.valueOf(maps.get("ab0104")));

					newsbean.setContents(content);
					newsbean.setDate(String.valueOf(maps.get("aa0007")));
					newsbean.setVideoUrl(String.valueOf(maps.get("ab0109")));
					newsbean.setNewsType(String.valueOf(maps.get("newstype")));
					// The picture list is copied only for the photo and virtualphoto news types.
					if ("photo".equals(String.valueOf(maps.get("newstype"))) || "virtualphoto".equals(String.valueOf(maps.get("newstype")))) {
						newsbean.setList((List)maps.get("list"));
					}
					newsbean.setFrom(String.valueOf(maps.get("ab0204"))); //落款单位
					newsbean.setType(String.valueOf(maps.get("ab0116")));
					newsbean.setClickCount(String.valueOf(maps.get("ab0402")));

					newsbean.setShare(String.valueOf(maps.get("share_link")));
					newsbean.setab0302(String.valueOf(maps.get("ab0302")));
					newsbean.setAd0106(String.valueOf(maps.get("ad0106")));
					newsbean.setAd0101(String.valueOf(maps.get("ad0101")));
					newsbean.setAb0117(String.valueOf(maps.get("ab0117")));

					// The optional fields below are set only when their key exists, so otherwise
					// the NewsItem keeps its own default.
					if (maps.containsKey("classifyid"))
						newsbean.setClassifyid(String.valueOf(maps.get("classifyid")));

					if (maps.containsKey("ab0110"))
						newsbean.setAb0110(String.valueOf(maps.get("ab0110")));

					if (maps.containsKey("child_company_id"))
						newsbean.setChild_company_id(String.valueOf(maps.get("child_company_id")));

					if (maps.containsKey("child_block_id"))
						newsbean.setChild_block_id(String.valueOf(maps.get("child_block_id")));

					if (maps.containsKey("paravalue"))
						newsbean.setParavalue(String.valueOf(maps.get("paravalue")));

					if (maps.containsKey("subject_sign"))
						newsbean.setSubject_sign(String.valueOf(maps.get("subject_sign")));

					if (maps.containsKey("web_link"))
						newsbean.setWeb_link(String.valueOf(maps.get("web_link")));

					// Unlike the other optional fields, time is always set, and it is an empty
					// string when absent.
					if(maps.containsKey("time"))
						newsbean.setTime(String.valueOf(maps.get("time")));
					else
						newsbean.setTime("");

					if(maps.containsKey("timesc"))
						newsbean.setTimesc(String.valueOf(maps.get("timesc")));

					if(maps.containsKey("classify"))
						newsbean.setClassify(String.valueOf(maps.get("classify")));

					if(maps.containsKey("bestlist"))
						newsbean.setBestlist(String.valueOf(maps.get("bestlist")));

				}catch (Exception e)
				{
					// A failing map still yields an item at the next step, holding only the fields
					// set before the failure.
					System.err.println("main scrol imageparsing error: " + e);
				}
				newslist.add(newsbean);
			}

		}

		// onSuccess is called even for an empty list, and its second argument is always null here.
		if (callBack != null) {
			callBack.onSuccess(newslist,null);
		}
	}

	/**
	 * Online news fetch. It sets the shared channel id, posts to the chosen action, and caches the
	 * raw body before parsing it.
	 */
	public static void GetNewsListTask(final Context context, String showType, final int page, final RequestParams params, final GetDataCallBack callBack) {
		aa0207 = "";//缓存到具体频道下
		ab0302 = "";
		List<BasicNameValuePair> paramsList = params.getParamsList();
		ab0302=paramsList.get(0).getValue();
		if(TextUtils.isEmpty(showType))
			showType="1000";
		if(showType.equals("1000")) {
			if (paramsList.size() > 2)
				aa0207 = paramsList.get(2).getValue();
		}
		// showType "1001" selects the SearchNewsListById action; every other value selects
		// SearchNewsList.
		final String Url = String.format("https://news.example/server/%s.action", showType.equals("1001") ? "SearchNewsListById" : "SearchNewsList");
		// These copies are captured for the reply, which arrives later, by which time another call
		// may have reset the static aa0207.
		final String finalShowType = showType;
		final String finalChannelId = aa0207;
		VolleyRequest.post(context, Url, Root.class, params, new RequestJsonListener<Root>() {
			@Override
			public void requestSuccess(Root root) {
				// The body is cached before parsing, so the offline branch of getNewsList can
				// replay it. A null root gives no callback.
				if (root.root != null) {
					ACache mACache = ACache.get(context);
					// These keys must match the ones getNewsList reads, for example
					// "SearchNewsList_2_15".
					if (finalShowType.equals("1001"))
					  mACache.put("SearchNewsListById_" + page , root.root);
					else
					    mACache.put("SearchNewsList_" + page + "_" + finalChannelId, root.root);
					initNewsListData(root,callBack);
				}
			}

			@Override
			public void requestError(VolleyError error) {
				if (callBack != null) {
					callBack.onError();
				}
			}
		});
	}

	/**
	 * 获取首页顶部列表
	 * @param context
	 * @param scrollChannelId
	 */
	public static void getTopScrollList(Context context, String scrollChannelId, final GetDataCallBack callBack) {
		if (context != null) {
			boolean net_state = false;
			net_state= MyActApplicationLike.getInstance().hasNetWork();
			// Online, the request task takes over; offline, the cached list for this channel is
			// used.
			if (net_state) {
				GetTopScrollListTask(context, scrollChannelId, callBack);
			}else{
				String json = "";
				ACache mACache;
				mACache = ACache.get(context);
				// Uses the same key that GetTopScrollListTask writes, "SearchScrollList_" followed
				// by the channel id.
				json = mACache.getAsString("SearchScrollList_" + scrollChannelId);
				// Cached items, if any, go to onSuccess first, and onNoNetWork follows in every
				// offline case, so the caller may receive both.
				getCacheTopScrollList(json, callBack);
				if (callBack != null) {
					callBack.onNoNetWork();
				}
			}

		}
	}
	/**
	 * Parses cached scroll JSON into MainImgItem objects. An empty string produces no callback at
	 * all.
	 */
	private static void getCacheTopScrollList(String json , GetDataCallBack callBack) {
		List<MainImgItem> pagerList = new ArrayList<MainImgItem>();
		if(!TextUtils.isEmpty(json)){
			List<Map<String, Object>> list = FastJsonUtil.getListMap(json);
			for (int i = 0; i < list.size(); i++) {
				Map<String, Object> maps = list.get(i);
				MainImgItem itembean=new MainImgItem();

				try {
					// toString on a missing key throws, and the catch below records it; the item
					// is still added with the fields set so far.
					itembean.setImgid(maps.get("imgid").toString());
					itembean.setImgurl(maps.get("imgurl").toString());
					itembean.setImgtype(maps.get("imgtype").toString());
					itembean.setNewsid(maps.get("newsid").toString());
					itembean.setNewstype(maps.get("newstype").toString());
					itembean.setAb0102(maps.get("ab0102").toString());
					itembean.setAb0117(maps.get("ab0117").toString());
					itembean.setAd0101(maps.get("ad0101").toString());
					itembean.setAd0106(maps.get("ad0106").toString());

					if (maps.containsKey("subject_sign"))
						itembean.setSubject_sign(maps.get("subject_sign").toString());

					if (maps.containsKey("web_link"))
						itembean.setWeb_link(maps.get("web_link").toString());

					if ("photo".equals(maps.get("newstype").toString()) || "virtualphoto".equals(maps.get("newstype").toString())) {
						itembean.setList((List)maps.get("list"));
					}

					// When both keys exist, share_link overwrites the web_link set above.
					if (maps.containsKey("share_link"))
						itembean.setWeb_link(maps.get("share_link").toString());

				}catch (Exception e)
				{
					System.err.println("main scrol imageparsing error: " + e);
				}
				pagerList.add(itembean);
			}
			if (callBack != null) {
				callBack.onSuccess(pagerList, null);
			}
		}
	}
	private static void GetTopScrollListTask(final Context context, final String scrollChannelId, final GetDataCallBack callBack) {

		final List<MainImgItem> pagerList = new ArrayList<MainImgItem>();
		RequestParams params = new RequestParams();
		// The scroll channel id is sent under the parameter name aa0207 and also forms the cache
		// key.
		params.put("aa0207", scrollChannelId);
		final String Url = String.format("https://news.example/server/%s.action", "SearchScrollList");
		VolleyRequest.post(context, Url, Root.class, params, new RequestJsonListener<Root>() {
			@Override
			public void requestSuccess(Root root) {
				if (root.root != null) {
					ACache mACache = ACache.get(context);
					// The raw body is cached before parsing so that getCacheTopScrollList can
					// replay it offline.
					mACache.put("SearchScrollList_" + scrollChannelId , root.root);
					// This parsing repeats getCacheTopScrollList, including share_link overwriting
					// web_link.
					List<Map<String, Object>> list = FastJsonUtil.getListMap(root.root);
					for (int i = 0; i < list.size(); i++) {
						Map<String, Object> maps = list.get(i);
						MainImgItem itembean=new MainImgItem();

						try {
							itembean.setImgid(maps.get("imgid").toString());
							itembean.setImgurl(maps.get("imgurl").toString());
							itembean.setImgtype(maps.get("imgtype").toString());
							itembean.setNewsid(maps.get("newsid").toString());
							itembean.setNewstype(maps.get("newstype").toString());
							itembean.setAb0102(maps.get("ab0102").toString());
							itembean.setAb0117(maps.get("ab0117").toString());
							itembean.setAd0101(maps.get("ad0101").toString());
							itembean.setAd0106(maps.get("ad0106").toString());

							if (maps.containsKey("subject_sign"))
								itembean.setSubject_sign(maps.get("subject_sign").toString());

							if (maps.containsKey("web_link"))
								itembean.setWeb_link(maps.get("web_link").toString());

							if ("photo".equals(maps.get("newstype").toString()) || "virtualphoto".equals(maps.get("newstype").toString())) {
								itembean.setList((List)maps.get("list"));
							}

							if (maps.containsKey("share_link"))
								itembean.setWeb_link(maps.get("share_link").toString());

						}catch (Exception e)
						{
							System.err.println("main scrol imageparsing error: " + e);
						}
						pagerList.add(itembean);
					}



					if (callBack != null) {
						callBack.onSuccess(pagerList, null);
					}
				}
			}

			@Override
			public void requestError(VolleyError error) {
				if (callBack != null) {
					callBack.onError();
				}
			}
		});
	}
	
	/**
	 * 频道分类对象对象
	 * @param callBack 
	 */
	public static void getNewsChannelClassify(final ChannelDataCallBack callBack) {

		// The request carries no parameters and reads the reply as a plain String.
		RequestParams params = new RequestParams();
		final String Url = String.format("https://news.example/server/%s.action", "SearchAllInformationandclass");
		VolleyRequest.post(RequestManager.context, Url, String.class, params, new RequestJsonListener<String>() {
			@Override
			public void requestSuccess(String result) {
				if(!TextUtils.isEmpty(result)){
					// The reply is parsed into a wrapper holding the lists "my" and "all".
					JsonToObjectUtils<ClassifyBean> json = JSON.parseObject(result, new TypeReference<JsonToObjectUtils<ClassifyBean>>(){});
					List<ClassifyBean> my = json.getMy();
					List<ClassifyBean> all = json.getAll();
					if (callBack != null) {
						List<ClassifyBean> enablelist = new ArrayList<ClassifyBean>();
						List<ClassifyBean> channellist = new ArrayList<ClassifyBean>();
						// Each "my" entry is copied into a new ClassifyBean and sorted into one of
						// two lists by enable_change.
						for (int i = 0; i < my.size(); i++) {
							ClassifyBean myitem = new ClassifyBean();
							myitem.setAa02type(my.get(i).getAa02type());
							myitem.setAa0201(my.get(i).getAa0201());
							myitem.setAa0202(my.get(i).getAa0202());
							myitem.setAA0206(my.get(i).getAA0206());
							myitem.setAa0207(my.get(i).getAa0207());
							myitem.setColumnclassid(my.get(i).getColumnclassid());
							myitem.setEnable_change(my.get(i).getEnable_change());
							myitem.setMain_enable(my.get(i).getMain_enable());
							myitem.setShowType(my.get(i).getShowType());
							myitem.setShowValue(my.get(i).getShowValue());
							if ("1002".equals(myitem.getEnable_change())) { //enable_change 为 1002 的频道排在最前
								enablelist.add(myitem);
							} else {
								channellist.add(myitem);
							}
						}
						// The parsed "my" list is emptied once its entries have been copied.
						my.clear();
						// Inserting at index i keeps the enablelist items in their own order,
						// ahead of the rest. Example: my [A(1002), B, C(1002)] gives enablelist
						// [A, C] and channellist [B]; A goes to 0 giving [A, B], then C goes to 1
						// giving [A, C, B].
						for (int i = 0; i < enablelist.size(); i++) {
							channellist.add(i,enablelist.get(i));
						}
						// The "all" list is passed on as parsed, without copying or sorting.
						callBack.onSuccess(channellist,all);
					}
				}else{
					// An empty reply is reported through onError.
					if (callBack != null) {
						callBack.onError();
					}
				}
			}
			@Override
			public void requestError(VolleyError error) {
				if (callBack != null) {
					callBack.onError();
				}
			}
		});
	}
	
	/**
	 * Used by getNewsChannelClassify, which calls only onSuccess and onError.
	 */
	public interface ChannelDataCallBack {
		void onSuccess(List<?> myChannelList, List<?> othChannelList);

		void onNoNetWork();

		void onError();
	}
	
	/**
	 * Channel calls pass the user and other channel lists; the news and scroll calls pass one item
	 * list and null.
	 */
	public interface GetDataCallBack {
		void onSuccess(List<?> topItems, List<?> newsItems);

		void onNoNetWork();

		void onError();
	}
	
	/**
	 * doInBackground does nothing, and all the work happens in onPostExecute, which posts the
	 * channel request and merges the results.
	 */
	public static class GetChannelListTask extends AsyncTask<Void, Integer, Integer> {
		public GetDataCallBack mCallBack = null;

		public GetChannelListTask(GetDataCallBack callBack) {
			this.mCallBack = callBack;
		}

		@Override
		protected void onCancelled(Integer result) { 
			super.onCancelled(result);
		}

		@Override
		protected Integer doInBackground(Void... paramVarArgs) {
			return null;
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);

			RequestParams params = new RequestParams();
			// Sends the current customerId, which may be empty when not logged in, and asks for up
			// to 999 entries.
			params.put("customerid", MyActApplicationLike.getInstance().customerId);
			params.put("limit",  "999");
			final String Url = String.format("https://news.example/server/%s.action", "SearchAllInformation");
			// The application context from TinkerManager is used here, not mContext.
			VolleyRequest.post(TinkerManager.getApplication().getApplicationContext(), Url, Root.class, params, new RequestJsonListener<Root>() {
				@Override
				public void requestSuccess(Root root) {
					if (root.root != null) {
						// root.root must be a JSON object holding "all" and "my" arrays.
						JSONObject json = JSONObject.parseObject(root.root);
						List<?> all = (List<?>) json.get("all");
						List<?> my = (List<?>) json.get("my");
						List<ChannelItem>  ChannelItems= new ArrayList<ChannelItem>();
						List<ChannelItem>  otherChannelItems= new ArrayList<ChannelItem>();
						// "all" becomes ChannelItems, the only set that gets aa02type; "my" below
						// becomes otherChannelItems.
						for (int i = 0; i < all.size(); i++) {
							Map<?, ?> maps = (Map<?, ?>) all.get(i);
							ChannelItem channelbean=new ChannelItem();
							channelbean.setName(maps.get("aa0202").toString());
							channelbean.setId(maps.get("aa0207").toString());
							channelbean.setEnable_change(maps.get("enable_change").toString());
							channelbean.setChannelCode(maps.get("aa0201").toString());
							channelbean.setAA0206(maps.get("AA0206").toString());
							channelbean.setShowType(maps.get("ShowType").toString());
							channelbean.setShowValue(maps.get("ShowValue").toString());
							channelbean.setAa02type(maps.get("aa02type").toString());
							ChannelItems.add(channelbean);
						}
						for (int i = 0; i < my.size(); i++) {
							Map<?, ?> maps = (Map<?, ?>) my.get(i);
							ChannelItem channelbean=new ChannelItem();
							channelbean.setName(maps.get("aa0202").toString());
							channelbean.setId(maps.get("aa0207").toString());
							channelbean.setEnable_change(maps.get("enable_change").toString());
							channelbean.setChannelCode(maps.get("aa0201").toString());
							channelbean.setAA0206(maps.get("AA0206").toString());
							channelbean.setShowType(maps.get("ShowType").toString());
							channelbean.setShowValue(maps.get("ShowValue").toString());
							otherChannelItems.add(channelbean);
						}
						List <ChannelItem> list = new ArrayList<ChannelItem>();
						for(int i=0;i<ChannelItems.size();i++){
							ChannelItem item  = ChannelItems.get(i);
							if(!otherChannelItems.contains(item) && !list.contains(item))
								list.add(item);
						}
						ChannelManage channelManage=ChannelManage.getManage(MyActApplicationLike.getInstance().getSQLHelper());
						// The stored user channels are read with getUserChannel(false) before the
						// logged-in check.
						List<ChannelItem> userlist = channelManage.getUserChannel(false);
						//已登录
						if(!TextUtils.isEmpty(MyActApplicationLike.getInstance().customerId)) {
							// Logged in: "other" holds the server channels missing from "my". The
							// database receives "my" through addNewsChannnel, and the callback
							// receives (my, other).
							List<ChannelItem> other = new ArrayList<ChannelItem>();
							for(int i=0;i<ChannelItems.size();i++){
								ChannelItem item  = ChannelItems.get(i);
								if(!otherChannelItems.contains(item) && !other.contains(item))
									other.add(item);
							}
							channelManage.addNewsChannnel(otherChannelItems);
							if (mCallBack != null) {
								mCallBack.onSuccess(otherChannelItems, other);
							}
						}else{
							// The stored other list holds channels the user moved out; it is used
							// to keep them out of the merged user list.
							List<ChannelItem> otherlist = channelManage.getOtherChannel();

							// With no stored user channels, all of "my" becomes the user list.
							if(userlist.size()==0)
								for(ChannelItem tt:otherChannelItems)
									userlist.add(tt);
							else
							{
								//添加新加入的，不是覆盖
								List<ChannelItem> mCommonChannelItems= getUncontain(otherChannelItems,userlist);
								// New server channels are added to the stored order, then any that
								// sit in the stored other list are taken back out.
								for(int i=0;i<mCommonChannelItems.size();i++)
									if(!userlist.contains(mCommonChannelItems.get(i)))
										userlist.add(mCommonChannelItems.get(i));

								for ( ChannelItem mCommonChannelItem:mCommonChannelItems)
									if(otherlist.contains(mCommonChannelItem))
										userlist.remove(mCommonChannelItem);
							}
							// Stored user channels that "all" no longer contains are removed.
							List<ChannelItem> mNeedRemoveItems=getDelectArray(ChannelItems,userlist);
							int removeTemp=mNeedRemoveItems.size();
							if(removeTemp>0)
							{
								for(int i=0;i<removeTemp;i++)
									if(userlist.contains(mNeedRemoveItems.get(i)))
									{
										userlist.remove(mNeedRemoveItems.get(i));
									}
							}
							// This snapshot is taken before the district step and is what gets
							// saved, so the district insertion and reordering reach the callback
							// but not the database.
							List<ChannelItem> mUserlist_old=new ArrayList<ChannelItem>();
							for(ChannelItem user_temp:userlist)
								mUserlist_old.add(user_temp);

                            // The district step runs only when mDistrict is set.
                            if(!TextUtils.isEmpty(MyActApplicationLike.getInstance().mDistrict)) //单位
									{
										boolean hasdis = false;
										for (int m = 0; m < userlist.size(); m++) {
											ChannelItem user_tma = userlist.get(m);
											if (MyActApplicationLike.getInstance().mDistrict.contains(user_tma.getName())) {
												hasdis = true;
												break;
											}
										}
										// When no user channel matches the district, the first
										// matching server channel not already present is appended;
										// updateChannelItemList then moves it.
										if (!hasdis) {//固定在指定的位置
											for (int z = 0; z < ChannelItems.size(); z++) {
												ChannelItem categ = ChannelItems.get(z);
												if (MyActApplicationLike.getInstance().mDistrict.contains(categ.getName()) && !userlist.contains(categ)) {
													userlist.add(categ);
													break;
												}
											}
										}
										userlist = updateChannelItemList(userlist);
									}

							// The other list becomes every server channel not in the final user
							// list, without duplicates.
							List <ChannelItem> serverotherlist = new ArrayList<ChannelItem>();
							for(int i=0;i<ChannelItems.size();i++){
								ChannelItem item  = ChannelItems.get(i);
								if(!userlist.contains(item) && !serverotherlist.contains(item))
									serverotherlist.add(item);
							}

							// The database is cleared before both lists are written back.
							channelManage.deleteAllChannel();
							channelManage.saveUserChannel(mUserlist_old);
							channelManage.saveOtherChannel(serverotherlist);
							if (mCallBack != null) {
								mCallBack.onSuccess(userlist, serverotherlist);
							}
						}
					}
				}
				@Override
				public void requestError(VolleyError error) {
					if (mCallBack != null) {
						mCallBack.onError();
					}
				}
			});
		}
	}
}
