/*
 * Public int constants with no behaviour, mostly in GET_/SET_ pairs, plus codes whose names point
 * to showing an error, showing or hiding loading, and cancelling exit. Values are set by hand, out
 * of order, and several repeat. Code comparing a received int against these cannot tell constants
 * with the same value apart, and two equal constants cannot both be case labels in one switch.
 */
package com.eltevan.apps.zhcs.app;

/**
 * 消息
 */
public class HandlerMsg {
	/**
	 * Codes 1 to 3 start the numbering, but 4 through 14 appear further down, so scan the whole
	 * class before choosing a new value.
	 */
	public static final int GET_DATA = 1;
	public static final int SET_DATA = 2;
	public static final int USER_LOG = 3;

	/**
	 * This pair is reversed against most others: the GET code (16) is higher than the SET code
	 * (15).
	 */
	public static final int GET_FIND_PW = 16;
	public static final int SET_FIND_PW = 15;

	public static final int GET_REG_CODE = 17;
	public static final int SET_REG_CODE = 18;

	public static final int GET_REG = 19;
	public static final int SET_REG = 20;

	public static final int GET_MY_CAR = 52;
	public static final int SET_MY_CAR = 53;

	public static final int GET_SEARCH = 54;
	public static final int SET_SEARCH = 55;

	public static final int GET_HELP = 56;
	public static final int SET_HELP = 57;

	/**
	 * Codes 58 to 63 are not paired by position: SET_METRO_LINE is 59 while GET_METRO_LINE is 63.
	 */
	public static final int CHECK_CAR_BNS = 58;
	public static final int SET_METRO_LINE = 59;
	public static final int SET_METRO_INFO = 60;
	public static final int GET_METRO_STOP_LIST = 61;
	public static final int SET_METRO_STOP_LIST = 62;
	public static final int GET_METRO_LINE = 63;

	public static final int GET_CODE = 64;
	public static final int SET_CODE = 65;

	public static final int DELETE_MY_PATIENT = 66;
	public static final int DELETE_ALL = 67;

	public static final int SET_BUS_LINE = 68;
	public static final int GET_BUS_LINE = 69;
	public static final int SET_BUS_FAVORITES = 70;
	public static final int GET_BUS_FAVORITES = 71;
	public static final int QI_DONG_YE = 72;
	public static final int GET_WOHUOLIVE_LIST = 73;
	public static final int SET_WOHUOLIVE_LIST = 74;
	public static final int SENT_TANMU = 75;
	public static final int GET_TANMU = 76;
	public static final int SHOW_TANMU = 77;


	/**
	 * 9 and 10 fill part of the gap the blocks above leave between 8 and 11.
	 */
	public static final int GET_ICON_DATA = 9;
	public static final int SET_IMAGE = 10;

	public static final int USER_INIT_DONE = 4;

	public static final int GET_MOD_PW = 11;
	public static final int SET_MOD_PW = 12;

	public static final int GET_VERIFYER_CODE = 13;
	public static final int SET_VERIFYER_CODE = 14;

	public static final int SHOW_ERR = 5;
	public static final int SHOW_LOADING = 6;
	public static final int HIDE_LOADING = 7;

	public static final int APP_EXIT_CANCEL = 8;


	public static final int GET_EDIT_INFO = 21;
	public static final int SET_EDIT_INFO = 22;

	public static final int GET_NEWS_LIST = 23;
	public static final int SET_NEWS_LIST = 24;

	public static final int GET_CHECK_FAVORITES = 25;
	public static final int SET_SHARP = 26;

	public static final int GET_FAVORITES = 27;
	public static final int SET_FAVORITES = 28;

	public static final int GET_CANCEL_FAVORITES = 29;
	public static final int SET_CANCEL_FAVORITES = 30;

	public static final int SET_CHECK_FAVORITES = 31;


	public static final int SEND_COMMENT = 32;

	public static final int GET_RESULT = 33;
	public static final int GET_NEWSCLASS_ID = 34;

	public static final int SET_NEWSCLASS_ID = 35;
	public static final int SET_UPLOAD_DATA = 36;
	public static final int DELETE_SET = 37;
	public static final int GET_LIST_DATA = 38;
	public static final int SET_LIST_DATA = 39;


	public static final int GET_CODE_PARA = 40;
	public static final int SET_CODE_PARA = 41;

	public static final int GET_JTYDP = 42;
	public static final int SET_JTYDP = 43;

	public static final int DELETE_MY_CAR = 44;

	public static final int GET_QIANDAO = 45;
	public static final int SET_QIANDAO = 46;

	public static final int GET_UNREG = 47;

	/**
	 * 48 is also the value of GET_DATA_ACT2 below, so the two are indistinguishable wherever they
	 * are compared.
	 */
	public static final int GET_PROGRAM_RECOMMEND = 48;

	/**
	 * 49 and 51 are shared with GET_CHANNEL_ALL and SET_CHANNEL_ALL. 50, skipped by this pair,
	 * belongs to both SET_DATA_ACT2 and SET_PROGRAM_RECOMMEND.
	 */
	public static final int GET_DATA_ACT1 = 49;
	public static final int SET_DATA_ACT1 = 51;

	public static final int GET_DATA_ACT2 = 48;
	public static final int SET_DATA_ACT2 = 50;

	public static final int GET_CHANNEL_ALL = 49;
	public static final int SET_CHANNEL_ALL = 51;

	public static final int SET_PROGRAM_RECOMMEND = 50;

	/**
	 * These reuse the my-car codes with roles swapped: GET_CAR_INFO equals SET_MY_CAR (53) and
	 * SET_CAR_INFO equals GET_MY_CAR (52).
	 */
	public static final int GET_CAR_INFO = 53;
	public static final int SET_CAR_INFO = 52;

	/**
	 * 79 sits above OTHER_LOGIN_CHECK (78). From 78 to 90 each value is used by exactly one
	 * constant.
	 */
	public static final int GET_VERSION = 79;

	public static final int OTHER_LOGIN_CHECK = 78;

	public static final int GET_BUNDLE_POLICLOGIN = 80;

	public static final int GET_POLICE_ISREGISTER = 81;

	public static final int SELECT_POLICE_QUESTION = 82;

	public static final int REGISTER_WEBPOLICE = 83;

	public static final int CHECK_POLICE_REGISTER = 84;

	public static final int GET_POLICE_RECOMMAND = 85;

	public static final int GET_POLICE_ALL =86;

	public static final int GET_POLICE_SUBMIT1 =87;

	public static final int GET_POLICE_SUBMIT2 =88;//第二步

	public static final int GET_POLICE_BUSINESS_ZHUANGTAI =89;//交通违法业务状态

	public static final int GET_LIVE_CLASSIFY = 90;//直播分类列表
	/**
	 * Jumps from 90 to 100, leaving 91 to 99 free. 100 is the largest code in the class.
	 */
	public static final int SET_LIVE_CLASSIFY = 100;
}
