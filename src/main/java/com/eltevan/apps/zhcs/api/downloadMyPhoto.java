package com.eltevan.apps.zhcs.api;

/**
 * downloadMyPhoto 接口的占位引用：头像由各界面直接以 HttpURLConnection 下载，调用方只持有此类型的字段。
 */
public class downloadMyPhoto {
}
