/*
 * Shared static state that any code may reassign: a storage root under external storage, four
 * request result codes, a session id string and a flag.
 */
package com.eltevan.apps.zhcs.update.constant;

import android.os.Environment;

public class StaticData {


    public static String CACHEPATH = Environment.getExternalStorageDirectory()
            + "/LSFBAppStorein/";
    /**
     * 请求数据的返回码:返回成功
     */
    public static int CODE_SUCCEED = 200;
    /**
     * 请求数据的返回码:返回失败
     */
    public static int CODE_FAILED = 201;
    /**
     * 请重新登录
     */
    public static int CODE_LOSE = 403;
    /**
     * 请求参数错误
     */
    public static int CODE_PARAMERROR = 404;

    public static String JSESSIONID = "";


    /**
     * Defaults to false until some code assigns it.
     */
    public static boolean isStoreIn;

}
