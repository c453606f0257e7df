/*
 * Collects the request method names and endpoint addresses used by the newer screens, plus fixed
 * channel and module ids. Every address is BASE_URL plus an action name, and BASE_URL comes from
 * RequestManager.serverUrl with a built-in default. NewsFragment, for one, passes
 * URL_ChannelContext with REQUEST_GET and URL_PAGE_LIST with REQUEST_POST to
 * AsyncDataLoading.setCallBack, so these constants are the exact strings the loader receives.
 */
package com.eltevan.apps.zhcs.update.net;

import com.eltevan.apps.zhcs.communication.web.RequestManager;

/**
 * 新版界面的接口地址。所有地址都以 BASE_URL 为前缀，BASE_URL 随系统属性 app.server.url 指向服务器。
 */
public class Api {

	/**
	 * Method names handed to the loader as plain strings; JSON and JSONARRAY sit beside GET and
	 * POST, so a caller picks one of the four by value.
	 */
	public static final String REQUEST_GET = "GET";
	public static final String REQUEST_POST = "POST";
	public static final String REQUEST_JSON = "JSON";
	public static final String REQUEST_JSONARRAY = "JSONARRAY";

	/**
	 * A method result, not a compile-time constant, so it and every address built from it are
	 * computed once when Api is first initialized; a server setting changed after that point does
	 * not reach these fields.
	 */
	private static final String BASE_URL = RequestManager.serverUrl("https://app.tvstation.example/zhcsapi/");

	// 头像地址前缀，后接 customerid/文件名
	public static final String ICO_URL = BASE_URL + "photo/";

	// 频道编号
	public static final String A00000000050196 = "A00000000050196";
	/**
	 * Like the constant above, each of these has a value identical to its name, so passing the
	 * constant or the same literal sends the same id.
	 */
	public static final String A00000000050197 = "A00000000050197";
	public static final String A00000000050200 = "A00000000050200";
	public static final String A00000000050204 = "A00000000050204";
	public static final String A00000000050222 = "A00000000050222";
	public static final String A00000000050251 = "A00000000050251";
	public static final String A00000000050252 = "A00000000050252";

	// 问政模块编号：热点问政、我要提问
	public static final String hotaskModuleId = "hotask";
	public static final String newaskModuleId = "newask";

	/**
	 * Every address is BASE_URL followed directly by an action name, so BASE_URL has to end with a
	 * slash, as the default does.
	 */
	public static final String URL_ChannelChildren = BASE_URL + "ChannelChildren.action";
	/**
	 * NewsFragment sends channel_id here and reads the reply as ChannelContextBean.
	 */
	public static final String URL_ChannelContext = BASE_URL + "ChannelContext.action";
	/**
	 * NewsFragment posts module_id, channel_id, type and page here and reads the reply as
	 * ChannelContextPageBean.
	 */
	public static final String URL_PAGE_LIST = BASE_URL + "ChannelPageList.action";
	public static final String URL_ModuleContent = BASE_URL + "ModuleContent.action";
	public static final String URL_ADD_BROWER_RECORD = BASE_URL + "AddBrowseRecord.action";
	public static final String URL_VIEW_RECORD_LIST = BASE_URL + "ViewRecordList.action";
	public static final String URL_COMMENT_LIST = BASE_URL + "CommentList.action";
	public static final String URL_COMMENT_LIKE = BASE_URL + "CommentLike.action";
	public static final String URL_COMMENT_UNLIKE = BASE_URL + "CommentUnlike.action";
	public static final String URL_NEWS_COMMENT_ADD = BASE_URL + "NewsCommentAdd.action";
	public static final String URL_COMMENTS_MY = BASE_URL + "MyComments.action";
	public static final String URL_DELETE_COMMENT = BASE_URL + "DeleteMyComment.action";
	public static final String URL_VIDEO_LIKE = BASE_URL + "VideoLike.action";
	public static final String URL_VIDEOREAD = BASE_URL + "VideoRead.action";
	public static final String URL_Video_detail = BASE_URL + "VideoDetail.action";
	public static final String URL_VIDEO_COLLECTION = BASE_URL + "VideoCollection.action";
	public static final String URL_ASKING_DICT = BASE_URL + "AskingDict.action";
	public static final String URL_ASKING_SUBMIT = BASE_URL + "AskingSubmit.action";
	public static final String URL_ASKING_DETAIL = BASE_URL + "AskingDetail.action";
	public static final String URL_WENZHENG_MY = BASE_URL + "MyWenzheng.action";
	public static final String URL_BAOLIAO_NEWS = BASE_URL + "BaoliaoNews.action";
	public static final String URL_BAOLIAO_MY = BASE_URL + "MyBaoliao.action";
	public static final String URL_BAOLIAO_DELETE = BASE_URL + "DeleteBaoliao.action";
	public static final String URL_BAOLIAODETAIL = BASE_URL + "BaoliaoDetail.action";
	public static final String URL_COLLECT_MY = BASE_URL + "MyCollect.action";
	public static final String URL_COLLECT_DELETE = BASE_URL + "DeleteCollect.action";
	public static final String URL_HOMEPAGE_COUNT = BASE_URL + "HomePageCount.action";
	public static final String URL_LiveBroadcast = BASE_URL + "LiveBroadcast.action";
	public static final String URL_TvStation = BASE_URL + "TvStation.action";
	public static final String URL_SearchAll = BASE_URL + "SearchAll.action";
	public static final String URL_SearchNews = BASE_URL + "SearchNews.action";
	public static final String URL_SearchVideo = BASE_URL + "SearchVideo.action";
	public static final String URL_SearchHistoryList = BASE_URL + "SearchHistoryList.action";
	public static final String URL_SearchMyMessage = BASE_URL + "MyMessageList.action";
	public static final String URL_SearchSysParaValue = BASE_URL + "SysParaValue.action";
	public static final String URL_SendLoginCode = BASE_URL + "SendLoginCode.action";
	public static final String URL_MsgCodeLogin = BASE_URL + "MsgCodeLogin.action";
	public static final String URL_ModifyUserInfo = BASE_URL + "ModifyUserInfo.action";
	public static final String URL_UpdateMyPhoto = BASE_URL + "UpdateMyPhoto.action";
	public static final String URL_ADD_FEEDBACK = BASE_URL + "UserFeedback.action";
	public static final String URL_BAOLIAO_SUBMIT = BASE_URL + "BaoliaoSubmit.action";
}
