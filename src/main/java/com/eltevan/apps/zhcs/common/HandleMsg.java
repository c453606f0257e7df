/*
 * Holds the int codes compared against Message.what in the app's Handler flows. The values run
 * without gaps from 0 to 85, so each constant is distinct, and most come in GET_ and SET_ pairs.
 * ActYWList switches on USER_INIT_DONE and GET_DATA from here, next to bare numbers. A bare number
 * only has to be unique within the one Handler that receives it. A new constant kept unique across
 * this class takes the next free value after 85.
 */
package com.eltevan.apps.zhcs.common;

/**
 * 自定义Message.What值
 * 
 */
public class HandleMsg {
	//通用信息，分配规则为从0开始往后分配，不同流程不重复
	public static final int USER_LOG = 0;//用户日志
	/**
	 * ActYWList posts this after a delay to start its worker-thread fetch.
	 */
	public static final int USER_INIT_DONE = 1;//初化工作已完成
	/**
	 * ActYWList's worker posts this only when its fetch returned rows; the handler then fills the
	 * list.
	 */
	public static final int GET_DATA = 2;//获取数据
	public static final int SET_DATA = 3;//设置数据
	public static final int SHOW_ERR = 4;//显示错误信息
	
	// 获取新闻
	public static final int GET_NEWSCLASS_ID = 5;//获取新闻栏目ID列表
	/**
	 * Bare what values elsewhere can share these numbers: ActYWList handles a literal 7 and
	 * DanMuClearEdittext a literal 8. They do not collide, because each message reaches only its
	 * own Handler.
	 */
	public static final int SET_NEWSCLASS_ID = 6;//设置新闻栏目ID列表
	public static final int GET_NEWS_LIST = 7;
	public static final int SET_NEWS_LIST = 8;
	public static final int GET_LIST_DATA = 9;
	public static final int SET_LIST_DATA = 10;
	public static final int SET_IMAGE = 11;//设置图片到UI上，主进程中
	public static final int GEG_IMAGE = 12;//从网络上获取图片，分支进程中
	public static final int TIME_EVENT_BLOCK = 13;
	public static final int SEND_VOTE = 14;
	public static final int GET_VOTE_RESULT = 15;
	public static final int SET_VOTE_RESULT = 16;
	
	// 公交、地铁查询
	public static final int GET_BUS_LINE = 17;
	public static final int SET_BUS_LINE = 18;
	public static final int GET_METRO_LINE = 19;
	public static final int SET_METRO_LINE = 20;
	public static final int SET_METRO_INFO = 21;
	public static final int GET_METRO_STOP_LIST = 22;
	public static final int SET_METRO_STOP_LIST = 23;
	
	
	public static final int GET_QIANDAO = 24;
	public static final int SET_QIANDAO = 25;
	public static final int GET_MOD_PW = 26;
	public static final int SET_MOD_PW = 27;
	
	public static final int GET_VERIFYER_CODE = 28;
	public static final int SET_VERIFYER_CODE = 29;
	public static final int GET_FIND_PW = 30;
	public static final int SET_FIND_PW = 31;
	
	public static final int GET_REG = 32;
	public static final int SET_REG = 33;
	public static final int GET_REG_CODE = 34;
	public static final int SET_REG_CODE = 35;
	
	public static final int GET_EDIT_INFO = 36;
	public static final int SET_EDIT_INFO = 37;
	public static final int GET_FAVORITES = 38;
	public static final int SET_FAVORITES = 39;
	
	public static final int GET_CANCEL_FAVORITES = 40;
	public static final int SET_CANCEL_FAVORITES = 41;
	public static final int GET_CHECK_FAVORITES = 42;
	public static final int SET_CHECK_FAVORITES = 43;
	
	public static final int SHOW_COMMENT_DLG = 44;//显示评论界面
	public static final int SEND_COMMENT = 45;
	public static final int GET_RESULT = 46;
	public static final int GET_SININ = 47;
	public static final int SET_SININ = 48;

	/**
	 * Unlike most entries here, this is a show and hide pair rather than a GET and SET pair.
	 */
	public static final int SHOW_LOADING = 49;//显示正在加载
	public static final int HIDE_LOADING = 50;//隐藏正在加载
	
	public static final int DELETE_MY_CAR = 51;
	public static final int DELETE_SET = 52;
	public static final int GET_ICON_DATA = 53;//获取设置页图标信息
	public static final int SET_ICON_DATA = 54;//设置设置页图标信息
	public static final int SET_UPLOAD_DATA = 55;//上传数据
	public static final int GET_BUS_FAVORITES = 56;
	public static final int SET_BUS_FAVORITES = 57;
	
	public static final int GET_CODE_PARA = 58;//获取验证码参数
	public static final int SET_CODE_PARA = 59;//设置验证码参数
	public static final int GET_VERSION = 60;//获取版本号
	public static final int SET_VERSION = 61;//设置版本号
	public static final int GET_HOR = 62;//获取热线号
	public static final int SET_HOR = 63;//设置热线号
	
	public static final int GET_CODE = 64;//获取验证码
	public static final int SET_CODE = 65;//设置验证码
	public static final int CHECK_CAR_BNS = 66;
	public static final int GET_HELP = 67;//获取帮助信息
	public static final int SET_HELP = 68;//设置帮助信息
	public static final int GET_JTYDP = 69;//获取交通运输大屏
	public static final int SET_JTYDP = 70;//设置交通运输大屏
	public static final int GET_SEARCH = 71;
	public static final int SET_SEARCH = 72;
	public static final int APP_EXIT_CANCEL = 73;
	public static final int GET_UNREG = 74;
	public static final int SET_UNREG = 75;
	public static final int SET_SHARP = 76;
	public static final int DELETE_ALL = 77;//删除所有消息
	public static final int GET_JDC_INFO = 78;
	public static final int SET_JDC_INFO = 79;
	
	public static final int GET_JSZ_INFO = 80;//获取驾驶证信息
	public static final int SET_JSZ_INFO = 81;//设置驾驶证信息
	public static final int GET_CSBANK_RESULT = 82;
	public static final int QI_DONG_YE = 83;
	public static final int DELETE_MY_PATIENT = 84;
	/**
	 * 85 is the highest value in use.
	 */
	public static final int LOOK_MY_PATIENT = 85;
	
}
