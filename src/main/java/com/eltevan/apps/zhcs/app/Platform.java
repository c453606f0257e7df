/*
 * Fixed strings and ints: two server hosts, URL templates, server action names, keys for stored
 * settings and message extras, category and payment flags, plus one helper that turns an int id
 * into text. A request URL is made by passing an action name to String.format with FORMAT_API_URL,
 * as StatisticsClickUtil does with statistics_all. Nothing here changes at run time. The String
 * and int fields are constant expressions that Java copies into each class reading them, so a
 * changed value reaches a caller only after that caller is rebuilt.
 */
package com.eltevan.apps.zhcs.app;

public class Platform {
	/**
	 * Fallbacks for stored settings: empty text, and a boxed Boolean false that, unlike the other
	 * fields here, is not a constant expression.
	 */
	public static final String PREF_VALUE_DEFAULT_STRING = "";
	public static final Boolean PREF_VALUE_DEFAULT_BOOL = false;

	/**
	 * Only this host is joined into FORMAT_API_URL. Nothing in this class reads the second host
	 * below.
	 */
	public static final String HOME_HOST = "https://app.tvstation.example/csserver";	// 正式环境
	public static final String HOME_HOST_URL = "https://apptest.tvstation.example/test";	// 测试环境
	/**
	 * Already ends in .action, unlike SearchAllSubApp further down, so running it through
	 * FORMAT_API_URL would end in .action twice.
	 */
	public static final String METHOD_ALL_SUBAPP_CACHE = "SearchAllSubApp.action";
	/**
	 * Joined when compiled into HOME_HOST followed by /%s.action. For example, String.format with
	 * statistics_all yields HOME_HOST + /statistics_all.action. The single %s takes exactly one
	 * argument.
	 */
	public static final String FORMAT_API_URL = HOME_HOST + "/%s.action";
	/**
	 * Uses a host, port and path separate from FORMAT_API_URL, with its own %s slot for an action
	 * name.
	 */
	public static final String FORMAT_DRAW_URL = "http://app.tvstation.example:8787/zhcsserver_draw/%s.action";
	/**
	 * These page prefixes end in ? or = so text can be appended directly, for example ZHCS_ZZHPATH
	 * followed by a sub id.
	 */
	public static final String NEW_H5 = "http://h5.tvstation.example/detailpage/index.html?";
	public static final String ZHCS_ZZHPATH = "https://h5.tvstation.example/zhcs/subHome.html?subid=";
	public static final String DAILY_TASKS = "http://h5.tvstation.example/everydaytask/sign.html?";
	public static final String ZHENGSHI_PRE = "https://h5.tvstation.example/test/page.html?";
	/**
	 * A bare action name with no suffix. FORMAT_API_URL adds the .action ending.
	 */
	public static final String METHOD_DOWNLOAD_MY_PHOTO = "downloadMyPhoto";

	/**
	 * METHOD_ values are action names sent exactly as written, including mixed case and suffixes
	 * such as _new, so spelling must match the server path.
	 */
	public static final String METHOD_DOREG = "DoReg";
	public static final String METHOD_LOGIN = "ChkLogin";

	public static final String METHOD_SENDSMS = "AddSmsVerifyCode";
	public static final String METHOD_ADDCUSTOMER = "AddCustomer";
	public static final String METHOD_MOD_CUSTOMER = "ModCustomer";
	public static final String METHOD_FINDPW = "SendCustomerPwd";
	public static final String METHOD_NEWS_DETAIL = "ViewNewsDetailEx";
	/**
	 * Same value as PREF_GRADEN further down, so both names address one entry.
	 */
	public static final String GRADEN = "graden";

	public static final String METHOD_PATIENT_LIST = "SearchOutPatientList";
	public static final String METHOD_ADD_RESERVATION_INFO = "AddOutPatientReservation";
	public static final String METHOD_RESERVATION_INFO_LIST = "SearchOutPatientReservationList";
	public static final String METHOD_SEARCH_HOSPITAL_LIST = "SearchHospitalList";
	public static final String METHOD_SEARCH_DEPART_LIST = "SearchDepartList";
	public static final String METHOD_SEARCH_DOCTOR_LIST = "SearchDepartScheduleByList";
	public static final String METHOD_CANCEL_RESERVATION_LIST = "OutPatientReservationCancel";
	public static final String METHOD_DELETE_PATIENT = "DeleteOutPatient";
	public static final String METHOD_ADD_CUSTOMER_BOUNDCAR = "AddCustomerboundcar";
	public static final String METHOD_SEARCH_CODE_PARA = "SearchCodePara";
	public static final String METHOD_RETRIEVE_PARADETAIL = "RetrieveParaDetail";
	/**
	 * Like most METHOD_ values this is formatted into FORMAT_API_URL. The lowercase ones further
	 * down, such as jgdt, go through the same template.
	 */
	public static final String METHOD_SEARCH_MY_PARA = "SearchMyPara"; // 违法记分
	public static final String METHOD_SEARCHSYSPARAVALUE = "SearchSysParaValue";
	public static final String METHOD_SEARCH_NEWS = "SearchNewsList";
	public static final String METHOD_SEARCH_NEWS_CHANNERL = "SearchAllInformation";
	public static final String METHOD_SEARCH_PANEL_COLUMN_LIST = "SearchPanelColumnList";
	public static final String METHOD_SEARCH_NEWS_COMMENTS = "SearchNewsComments";
	public static final String METHOD_SEARCH_SERVICE_SITE = "SearchServiceSite";
	public static final String METHOD_SEARCH_POLICE_SERVICESITE = "SearchPoliceServiceSite";
	public static final String METHOD_SEARCH_METRO_SITE_LIST = "SearchMetroSiteList";
	public static final String METHOD_SEARCH_METRO_SITE_DETAILS_BY_NAME = "SearchMetroSiteDetailsByName";
	public static final String METHOD_SEARCH_METRO_SITE_DETAILS_BY_SITE_ID = "SearchMetroSiteDetailsBySiteID";
	public static final String METHOD_SEARCH_METRO_SITE_INOUT_ROOM_DETAIL = "SearchMetroSiteInOutRoomDetailsBySiteID";
	public static final String METHOD_SEARCH_SERVICE_SITE_BY_NAME = "SearchServiceSiteByName";
	public static final String METHOD_SEARCH_POLICE_SERVICESITE_BY_NAME = "SearchPoliceServiceSiteByName";
	public static final String METHOD_SEARCH_BUS_SITE_LIST = "SearchBusSiteList";
	public static final String METHOD_SEARCH_BUS_SITE_LIST_BY_DISTANCE = "SearchBusSiteListByDistance";
	public static final String METHOD_SEARCH_METRO_LINE = "SearchMetroLine";
	public static final String METHOD_SEARCH_METRO_LINE_BYNAME = "SearchMetroLineByName";
	public static final String METHOD_SEARCH_METRO_LINE_BYSITE = "SearchMetroLineBySite";
	public static final String METHOD_SEARCH_METRO_SITE_BYLINE = "SearchMetroSiteByLine";
	public static final String METHOD_SEARCH_BUS_SITE_BYLINE = "SearchBusSiteByLine";
	public static final String METHOD_SEARCH_BUS_LINE_BY_SITE = "SearchBusLineBySite";
	public static final String METHOD_SEARCH_BUS_LINE_BY_NAME = "SearchBusLineByName";
	public static final String METHOD_SEARCH_BUS_LINE_BY_DISTANCE = "SearchBusLineByDistance";
	public static final String METHOD_SEARCH_BUS_LINE_DETAILS = "SearchBusLineDetailsBySite";
	public static final String METHOD_SEARCH_BUS_INFO_BYlINESITE = "SearchBusInfoByLineSite";
	public static final String METHOD_SEARCH_BUS_INFO_BYLINE = "SearchBusInfoByLine";
	public static final String METHOD_SEARCH_BUS_LIST = "SearchBusLine";
	public static final String METHOD_SEARCH_SCROLL_LIST = "SearchScrollList";
	public static final String METHOD_SEARCH_RECOPANELLIST = "SearchRecoPanelList";
	public static final String METHOD_SEARCH_MY_MESSAGE = "SearchMyMessage";
	public static final String METHOD_SEARCH_APP_START_PIC = "SearchAppStartPicList";
	public static final String METHOD_SEARCH_SIDE_SHOPS_BY_DISTANCE = "SearchSideShopsByDistance";
	public static final String METHOD_UPDATE_MY_MESSAGE = "UpdateMyMessage";
	public static final String METHOD_ADD_MY_SIDE_SHOPS_APPLY = "AddMySideShopsApply";
	public static final String METHOD_SEARCH_MY_FAVORITES = "SearchMyFavorites";
	/**
	 * Despite the name, the value is the CancelFavorites action. The add action is
	 * METHOD_ADD_FAVORITES and the check action is METHOD_CHECK_FAVORITES.
	 */
	public static final String METHOD_FAVORITES = "CancelFavorites";
	public static final String METHOD_CHECK_FAVORITES = "CheckFavorites";
	public static final String METHOD_ADD_FAVORITES = "AddFavorites";
	public static final String METHOD_REG_YUN_MSG = "choosePush";
	public static final String METHOD_UNREG_YUN_MSG = "UnRegYunMSG";
	public static final String METHOD_APPLY_CAR_BSN_INFO = "ApplyCarBsnInfo";

	public static final String METHOD_SEARCH_IMG_SCROLL = "SearchImgScrollList";
	public static final String METHOD_SEARCH_CAR_BSN_INFO = "SearchCarBsnInfo";
	public static final String METHOD_SEARCH_APPLY_CAR_BSN_CHECK = "ApplyCarBsnCheck";
	public static final String METHOD_SEARCH_CAR_BSN_PROG_INFO = "SearchCarBsnProgressInfo";
	/**
	 * The _new suffix is part of the action name and stays in the built URL, giving HOME_HOST +
	 * /AddNewsComments_new.action.
	 */
	public static final String METHOD_ADD_NEWS_COMMENTS = "AddNewsComments_new";
	public static final String METHOD_SEARCH_JDC_INFO = "jdc_info";
	public static final String METHOD_SEARCH_JSZ_INFO = "jsz_info";
	public static final String METHOD_SEARCH_JTWF_INFO = "jtwf_info";
	public static final String METHOD_SEARCH_CSCJ_INFO = "kscj_info";
	public static final String METHOD_SEARCHNEWSCLASS = "SearchNewsClass";
	public static final String METHOD_STOP_TODAY_MY_BUS_RESERVE = "StopTodayMyBusReserve";
	public static final String METHOD_DELETE_MY_BUS_RESERVE = "DeleteMyBusReserve";
	public static final String METHOD_MODIFY_MY_BUS_RESERVE = "ModifyMyBusReserve";
	public static final String METHOD_SEARCH_MY_BUS_RESERVE = "SearchMyBusReserve";
	public static final String METHOD_ADD_MY_BUS_RESERVE = "AddMyBusReserve";
	public static final String METHOD_SEARCH_SJLK = "SearchSjlk";
	public static final String METHOD_SEARCH_SJLKJKROAD = "SearchSjlkjkroad";
	public static final String METHOD_SEARCH_SUB_APP_BY_PARENTID = "SearchSubAppByParentId";
	public static final String METHOD_SEARCH_ENNNOTICELIST = "SearchENNNoticeList";
	public static final String METHOD_SEARCH_CHAT_INFO = "SearchChatInfonew";
	public static final String METHOD_ADD_CHAT_INFO = "AddChatInfo";
	public static final String METHOD_SEARCH_CHAT_DETAIL_INFO = "SearchChatDetailInfo";
	public static final String METHOD_SEARCH_MY_CHAT_INFO = "SearchMyChatInfonew";
	public static final String METHOD_DELETE_CUSTOMER_BOUNDCAR = "DeleteCustomerboundcar";
	public static final String METHOD_SEARCH_PANEL_LIST = "SearchPanelList";
	public static final String METHOD_SEARCH_PANEL_LIST_BYID = "SearchPanelListById";
	public static final String METHOD_ADD_SIGNIN = "AddSignin";
	public static final String METHOD_ADD_FEEDBACK = "AddFeedback";
	public static final String METHOD_ADD_FEEDBACK_LIST = "SearchMyFeedbackList";
	public static final String METHOD_MOD_PASSWORD_BY_VERIFY_CODE = "ModPasswordByVerifyCode";
	public static final String METHOD_SEARCH_JGDT = "jgdt";
	public static final String METHOD_SEARCH_JTYDP = "SearchJtydp";
	public static final String METHOD_SEARCH_CUSTOMER_BOUNDCAR = "SearchCustomerboundcar";
	public static final String METHOD_ADD_CUSTOMER_DRIVERS_LICENNSE = "AddCustomerdriverslicense";
	public static final String METHOD_SEARCH_CUSTOMEREIVERSLICENSE = "SearchCustomerdriverslicense";
	public static final String METHOD_DELETE_CUSTOMER_DRIVERS = "DeleteCustomerdriverslicense";
	/**
	 * 1401 here equals JTDT_GONGGAO below, so a test against either value matches both.
	 */
	public static final String SHORT_VIDOE_ID = "1401";
	/**
	 * These ids are numeric text, not ints. Compare them as strings, or convert an int with
	 * getIdString first.
	 */
	public static final String JTDT_GUANZHI = "1101";//交通动态关注
	public static final String JTDT_GONGGAO = "1401";//交通动态公告
	public static final String METHOD_SEARCHWOHUOCLASS = "SearchVideoTypeList";
	public static final String METHOD_DELETE_MY_FEED_BACK = "DeleteMyFeedback";

	public static final String METHOD_SEARCH_POLICE_SIGN = "Policbuszfbsign";
	public static final String METHOD_SEARCH_PANEL_HISTORY_VIDEO_Detail_INFO = "SearchPanelHistoryVideoDetailInfo";
	public static final String SEARCH_PANEL_SCROLLLIST = "SearchPanelScrollList";
	public static final String SEARCH_NEWS_LISTBYID = "SearchNewsListById";
	//更新个人上传信息
	public static final String METHOD_UPDATE_MY_PARA = "UpdateMyPara";
	//查询全部子APP
	public static final String METHOD_SEARCH_ALL_SUB_APP = "SearchAllSubApp";
	//更新子APP
	public static final String METHOD_UPDATE_MY_SUB_APP = "UpdateMySubApp";

	/**
	 * Formats to HOME_HOST + /SearchVersion.action through FORMAT_API_URL.
	 */
	public static final String METHOD_SEARCH_VERSION = "SearchVersion";

	public static final String METHOD_UPLOAD_POLICINFO = "UploadPolicInfo";


	/**
	 * PAGE_COUNT is the int 10000 while pageCount is the text 10. Their names differ only in case,
	 * so pick by type and value.
	 */
	public static final int PAGE_COUNT = 10000;
	/**
	 * Being a String, this can go straight into a request parameter without conversion.
	 */
	public static final String pageCount = "10";

	/** 分类 start */
	public static final int HOME = 1; // 首页
	/**
	 * Category ids run from HOME as 1 through LIVE as 5, one value each.
	 */
	public static final int NEWS = 2; // 新闻
	public static final int SERVICE = 3; // 服务
	public static final int MYPAGE = 4; // 我的
	public static final int LIVE = 5; // 直播
	/** 分类 end */

	public static final String PREF_AC0133 = "ac0133";

	/**
	 * AC0133 repeats the value of PREF_AC0133. INTRODUCTION is the AC0132 value with name
	 * appended, giving ac0132name.
	 */
	public static final String AC0132 = "ac0132";
	public static final String AC0133 = "ac0133";
	public static final String INTRODUCTION = "ac0132name";

	/** Preferences start */
	public static final String PREF_LOGIN = "prefLogin";					// 用户是否登录过

	/**
	 * Keys for stored user data. Each must stay unique within one preferences file, or two
	 * settings would overwrite each other.
	 */
	public static final String PREF_USER_NAME = "userName";

	public static final String PREF_USER_ID = "userId";					// 用户ID
	/**
	 * Stores a flag under attestation. Renaming the value would orphan entries already saved under
	 * the old key.
	 */
	public static final String PREF_ATTESTATION = "attestation";	// 是否实名了

	public static final String PREF_PUSH_USER_ID = "userPushId";

	public static final String PREF_CUSTOMER_ID = "customerId";

	/**
	 * QIANDAO_FLAG sits in this group without the PREF_ prefix. PREF_GRADEN repeats GRADEN from
	 * the action section.
	 */
	public static final String PREF_JIFEN = "jifen"; // 记分
	public static final String QIANDAO_FLAG = "qiandaoFlag"; // 签到
	public static final String PREF_GRADEN = "graden";


	/** Preferences end */
	/**
	 * 网页分享相关参数
	 */
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";

	/**
	 * The value is spelled regPus, and reads must use this exact text to find what was stored.
	 */
	public static final String PREF_REG_PUSH = "regPus";

	/** 活动跳转 类型 */
	public static final String PLAYLINK_TYPE = "playlink_type";

	/**
	 * 推送平台id
	 */
	public static final String PREF_APP_ID = "app_Id";
	/**
	 * Unlike PREF_APP_ID's value app_Id, this value is all letters with a capital I: channelId.
	 */
	public static final String PREF_CHANNELID = "channelId";
	/**
	 * An int id, not a key. getIdString turns 1001 into the text 1001.
	 */
	public static final int CODE_NOTIFICATION = 1001;
	/**
	 * Each SOURCE name pairs with the PATH after it, and every PATH starts with /zhcs/.
	 */
	public static final String NEWS_SOURCE = "Zhcs-News";
	public static final String NEWS_PATH = "/zhcs/news";
	public static final String SPECIAL_TITLE = "specialtitle";//新闻详情专题标题

	public static final String TUWEN_SOURCE = "Zhcs-ImgAndTxtLive";
	public static final String TUWEN_PATH = "/zhcs/imgAndTxtLive";
	public static final String SHORTVIDEO_SOURCE = "Zhcs-ShortVideo";
	public static final String SHORTVIDEO_PATH = "/zhcs/shortVideo";
	public static final String LIVING_SOURCE = "Zhcs-VideoDetailOnLive";
	public static final String LIVING_PATH = "/zhcs/videoDetailOnLive";
	public static final String ZHUANTI_SOURCE = "Zhcs-ZhuanTiNews";
	public static final String ZHUANTI_PATH = "/zhcs/zhuanTiNews";
	public static final String STARCIRCLE_SOURCE = "Zhcs-StarCityDetail";
	public static final String STARCIRCLE_PATH = "/zhcs/starCityDetail";
	/**
	 * Has no matching PATH, unlike the SOURCE names above.
	 */
	public static final String NEWS_DETAIL_ITEM = "NewsDetailItem";


	// 常量密钥 ***********************************************
	public static final String YZZF_KEY = "YOUR_PAYMENT_KEY"; // 支付秘钥
	/**
	 * DES is the standard Java cryptography name for that cipher, the form javax.crypto factories
	 * such as Cipher.getInstance accept.
	 */
	public static final String DES = "DES";



	/**
	 * 摇摇获得数据接口
	 */
	public static final String wsUrl = "ws://app.tvstation.example:10082/websocket/chat/%s";  //摇摇websoket
	/**
	 * The two values differ even though their comments match.
	 */
	public static final String PUSH_ACTLIVEFROMDETAIL = "ActLiveFromDetail";//安卓从详情跳转到直播页的推送参数
	public static final String PUSH_ACTLIVERADIO = "ActLiveRadio";//安卓从详情跳转到直播页的推送参数
	/**
	 * Keys for message extras. URL has no MSG_ prefix but maps to msg_url, and MSG_NEWS_ID maps to
	 * news_id.
	 */
	public static final String	MSG_TYPE	= "sType";			//	 消息类型
	public static final String	MSG_TYPE_CODE	= "type_code";			//	 小分类型
	public static final String	MSG_TITLE	= "title";				//	 标题
	public static final String	MSG_ABOUT	= "msg_about";			//	 关于（作者或来源）
	public static final String	MSG_CONTENTS	= "msg_contents";			//	 简介内容
	public static final String	URL	= "msg_url";				//	 链接地址
	public static final String	MSG_NEWS_ID	= "news_id";			//	 新闻id
	/**
	 * Holds a flag key. The value decides what is read back, whatever the name suggests.
	 */
	public static final String	IS_BUNDLE	= "isbundle";			//	 是否为游客模式

	/**
	 * Two separate keys for a plate number, carnum and carnum_item, so data under one is not seen
	 * under the other.
	 */
	public static final String MSG_CAR_NUM	= "carnum";//车牌号
	public static final String MSG_CAR_NUM_ITEM	= "carnum_item";//车牌号

	/**
	 * The plate fields again, under chepai and fadongji keys distinct from the carnum keys above.
	 */
	public static final String MSG_CHEPAI_NUM	= "chepainum";//车牌号
	public static final String MSG_CHEPAI_TYPE	= "chepaitype";//车牌类型
	public static final String MSG_FADONGJI_NUM	= "fadongjinum";//发动机号
	public static final String MSG_DANGAN_NUM	= "dang_num";//档案


	/**
	 * Payment flags 1 and 2. The same ints mean HOME and NEWS among the category ids, so compare
	 * only within one group.
	 */
	public static final int INTERNET_POLICE_PAY = 1;	// 网络警务支付标记
	public static final int FAMOKUAN_PAY = 2;			// 罚没款支付标记

	/**
	 * Package name with a trailing dot for building qualified names, e.g. prefix plus "Foo" gives
	 * "com.eltevan.apps.zhcs.Foo".
	 */
	public static final String TAG_PF_PREFIX = "com.eltevan.apps.zhcs.";

	/**
	 * A fixed folder or file name segment with no separators in it.
	 */
	public static final String TEMP_PATH = "IconLoadDemo";
	public static final String PREF_KEY_ICON_FILE = "iconfile";
	/**
	 * A plain key, distinct from PREF_JIFEN's value jifen.
	 */
	public static final String RELOAD_JIFEN = "reload_jifen";


	/**
	 * PREF_KEY_DATE and PREF_KEY_DATE1 differ only by a leading m, so each holds a separate entry.
	 */
	public static final String PREF_KEY_PHONE_NUM = "phonenum";
	public static final String PREF_KEY_DATE = "currentData";
	public static final String PREF_KEY_DATE1 = "mcurrentData";
	/**
	 * Role flag keys, each a separate lowercase value.
	 */
	public static final String PREF_KEY_IS_INOUTMANGER = "isinoutmanger";
	public static final String PREF_KEY_IS_POLICE = "ispolice";
	public static final String PREF_KEY_IS_REPORTER = "isreporter";


	/**
	 * Key under which user info is filed, separate from the PREF_ keys above.
	 */
	public static final String MY_USERINFO = "myuserinfo";

	/**
	 * TIME_RETURN (500) is half of TIME_EVENT_BLOCK (1000).
	 */
	public static final int TIME_EVENT_BLOCK = 1000;
	public static final int TIME_RETURN = 500;

	/**
	 * Declared final static rather than static final. Java treats the two orders the same.
	 */
	public final static String PUSH_TYPE = "push_type";

	/**
	 * Returns the decimal text of id via Integer.toString: 1001 gives 1001, -5 gives -5 and 0
	 * gives 0. It never returns null and accepts any int.
	 */
	public static String getIdString(int id) {
		return Integer.toString(id);
	}
}
