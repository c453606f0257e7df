/*
 * Shared static settings: storage directories built from the external storage root, an image
 * corner radius, an image gap and several news type tags.
 */
package com.eltevan.apps.zhcs.update.constant;

import android.os.Environment;

/**
 * 描述:所有Constant常量
 */

public class Constants {
    /**
     * Evaluated once at class initialization, and the two paths below are concatenated from it at
     * that moment. Reassigning CACHEPATH later does not change them; for example, root + "/ycyfj/"
     * + "image/" stays fixed.
     */
    public static String CACHEPATH = Environment
            .getExternalStorageDirectory() + "/ycyfj/";

    /**
     * 存储头像的缓存目录
     */
    public static String CACHE_PATH_AVATAR = CACHEPATH + "cache/avatar/";

    /**
     * 存储图片的目录
     */
    public static String CACHEPATH_IMAGE = CACHEPATH + "image/";

    /**
     * 以像素为单位，设置圆角大小
     */
    public static final int IMAGE_ROUNDED = 5;
    /**
     * 新闻图片间距
     */
    public static int newsImageGap = 10;
    /**
     * 图片新闻
     */
    public static String NEWSTYPE_news = "news";
    public static String NEWSTYPE_virtualphoto = "virtualphoto";
    /**
     * 图文
     */
    public static String NEWSTYPE_textnews = "textnews";
    public static String NEWSTYPE_video = "video";
    public static String NEWSTYPE_textpic = "textpic";
    /**
     * 大图新闻
     */
    public static String NEWSTYPE_tbigphoto = "bigphoto";
    /**
     * 热点新闻
     */
    public static String NEWSTYPE_bestnews = "bestnews";



}
