/*
 * Holds app-wide constants with no behavior: key strings, tag values for video, comment and search
 * types, base addresses, request and result codes, download file names and folders, an article
 * HTML template and a location permission pair. Other code reads these static fields directly.
 * Most are compile-time constants. The two save paths are read from external storage once, when
 * the class is first initialized.
 */
package com.eltevan.apps.module.res.constants;

import android.Manifest;
import android.os.Environment;

public class Constants {
    //-----------------------------------------SP常量-----------------------------------------
    public static final String PUSH_TOKEN = "pushtoken";
    //是否拖动视频状态条
    public static final String DRAG_BY_USER = "drag_by_user";
    /**
     * FIRST_OPEN, FIRST_DRAG_TIP, CHECK_NOTIFICATION_PERMISSION and FIRST_ENTER further down are
     * all different strings, so each flag is kept apart.
     */
    public static final String FIRST_OPEN = "first_open";
    public static final String FIRST_DRAG_TIP = "drag_tip";
    public static final String CHECK_NOTIFICATION_PERMISSION = "isFirstNotification";

    public static final String NO_UPDATE = "no_update";
    public static final String ERROE_CODE = "error_code";
    public static final String MISSION_TYPE = "missiontype";
    public static final String CURRENT_PROG = "currentprog";
    public static final String CURRENT_PROG_ID = "currentprogid";
    public static final String CURRENT_COLUMN_ID = "currentcolumnid";
    public static final String TYPE_TOKEO = "token";
    public static final String TYPE_GDY_TOKEO = "gdytoken";
    public static final String TYPE_RELOAD_VIDEO = "reloadvideo";
    public static final String TYPE_FINISH_VIDEO = "finishvideo";
    public static final String TYPE_REVIEW_VIDEO_RELATED = "reviewvideorelated";
    public static final String TYPE_REVIEW_VIDEO_EARLY = "reviewvideoearly";
    //-----------------------------------------跳转到H5使用KEY-----------------------------------------
    public static final String ASKLAW_COMMONT_ID = "25";
    //服务
    public static final String SERVICE_FOCUS_ID = "000000000000000006";
    public static final String KEY_COLUM = "634124685302435840";
    public static final String KEY_PROGRAM = "638669699097432064";

    //-----------------------------------------缓存截取URL参数使用KEY-----------------------------------------
    public static final String PARAME_NEWS_CHANNEL = "newschannletype";
    public static final String PARAME_KEY_URL= "newskeyurl";
    public static final String PARAME_COMMUNITY= "community";
    public static  final  String LOCATION= "location";
    public static final String NO_PRIVOCY_SSID = "000000";

    //-----------------------------------------视频播放类型-----------------------------------------
    public final static String SHORT_VIDEO = "short_video";
    /**
     * These type tags, like the comment type tags below, are Strings. Compare them with equals,
     * since a value read back from an Intent or from storage need not be the same String object.
     */
    public final static String NEWS_VIDEO = "news_video";
    public final static String SPECIAL_NEWS = "special";
    public final static String NEWS_COMMON = "news_common";

    /**
     * This code, 101, differs from every other request and result code here and in RouterParames.
     */
    public static final int  NOTIFICATION_REQUEST_CODE = 101;

//-----------------------------------------评论需要区分从资讯哪个页面过来的-----------------------------------------
    public static final String TYPE_ALL="0";
    //资讯
    public static final String TYPE_NEWS="1";
    //视频
    public static final String TYPE_VIDEO="2";
    //电台
    public static final String TYPE_STATION="4";


    //-----------------------------------------路径-----------------------------------------
    public static final String BASE_H5_URL = "https://web.portal.example";
    /**
     * Like BASE_H5_URL, this base ends without a slash, so any path appended to it must begin with
     * one. PRIVACY_URL below is a complete page address.
     */
    public static final String BASE_PUSH_URL = "https://push.portal.example";
    public static final String PRIVACY_URL = "https://static.portal.example/privacypolicy.html";

    //------------------------------------------------搜索-----------------------------------------
    public static final int SEARCH_TYPE_VIDEO = 4097;
    /**
     * The three search types are the consecutive ints 4097 to 4099, so they can be switched on or
     * compared with ==.
     */
    public static final int SEARCH_TYPE_ALL = 4098;
    public static final int SEARCH_TYPE_ARTICLE = 4099;


    //-----------------------------------------请求ID-----------------------------------------
    public static int COMMUNITY_REQUEST= 1297;
    /**
     * Each result code here is its request code plus 256 (1297 and 1553, 1281 and 1537).
     * RouterParames has its own community codes, 2049 and 2050, so a handler must match the pair
     * its caller used.
     */
    public static int COMMUNITY_RESULTCODE= 1553;

    public static int MISSION_REQUEST=1281;
    public static int MISSION_RESULTCODE=1537;

    public static final String APK_NAME = "zhcs.apk";
    /**
     * This is computed once at class initialization. getPath() gives no trailing separator, so
     * joining it with APK_NAME needs one between them.
     */
    public static final String APK_SAVE_PATH = Environment.getExternalStorageDirectory().getPath();

    public static final String HTML_NAME = "downLoad.html";
    /**
     * This resolves to the same directory as APK_SAVE_PATH, so the HTML file and the APK sit side
     * by side.
     */
    public static final String HTML_SAVE_PATH = Environment.getExternalStorageDirectory().getPath();

    /**
     * The page style fixes the text sizes, stretches images to full width and gives videos a 180pt
     * height. REPLACEMENT_TITLE, REPLACEMENT_SOURCE, REPLACEMENT_DATE and REPLACEMENT_BODY each
     * occur once, at the spots where the text goes in.
     */
    public static final String  MODEHTMLSTR = "<!DOCTYPE html><html lang=\"en\"><head><style>body {padding-left: 5pt;padding-right: 5pt;}p {font-weight: 400;font-size: 13pt;line-height: 20pt;color: #3E3A39;word-wrap: break-word;overflow: hidden;}strong {font-weight: 700;color: black;font-size: 14pt;}img {width: 100% !important;height: auto !important;}video {width: 100% !important;height: 180pt !important;display: inline-block;}</style><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0\"><meta http-equiv=\"X-UA-Compatible\" content=\"=ie=edge\"><title>title</title></head><body><strong>REPLACEMENT_TITLE</strong><div style=\"display: flex;\"><p style=\"color: #999999;font-size: 11pt;\">REPLACEMENT_SOURCE</p><p style=\"margin-left: 7pt;color: #999999;font-size: 11pt;\">REPLACEMENT_DATE</p></div>REPLACEMENT_BODY</body></html>";
    /**
     * Coarse and fine location are listed together so that a single request asks for both.
     */
    public final static String[] LocationPermissionGrop=new String[] { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION };

    public final static String FIRST_ENTER = "first_enter";
    //-----------------------------------------小米平台参数-----------------------------------------
    public static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";
    public static final String XIAOMO_APP_ID = "YOUR_XIAOMI_APP_ID";

}
