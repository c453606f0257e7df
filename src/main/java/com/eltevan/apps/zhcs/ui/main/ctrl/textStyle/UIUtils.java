/*
 * Holds the screen size read once into a lazily created singleton and scales design sizes from a
 * 768x1280 base to real pixels. getInstance builds the instance on first use from the given
 * context and returns that same instance afterwards, so the size is never re-read. Static helpers
 * also resolve the system bar height by reflection, map news type codes to badge drawables, and
 * build rounded or oval solid-colour drawables.
 */
package com.eltevan.apps.zhcs.ui.main.ctrl.textStyle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.log.Log;

import java.lang.reflect.Field;

public class UIUtils {

    /**
     * Scaled values are px * actual / base; on a 1080-pixel-wide screen getWidth(100) gives 100 *
     * 1080 / 768 = 140.625, or 141 from the int version.
     */
    public static final int STANDARD_WIDTH = 768;//基准宽度
    public static final int STANDARD_HEIGHT = 1280;//基准高度
    public float displayMetricsWidth; //机器屏幕的实际宽度
    public float displayMetricsHeight;//机器屏幕的实际高度
    /**
     * Holds width and height truncated to int; getScreenSize hands out this same array, so a
     * caller writing into it changes what later callers see.
     */
    private int[] screensize = new int[2];
    private static UIUtils uIUtils;
    private static final String DIMEN_CLAZZ = "com.android.internal.R$dimen";

    private UIUtils(Context context) {
        initData(context);
    }

    /**
     * The zero check means metrics are read only while a dimension is unset; as the constructor is
     * the only caller, this runs once for the singleton.
     */
    private void initData(Context context) {
        if (displayMetricsWidth == 0 || displayMetricsHeight == 0) {
            WindowManager windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            Log.i("TAG", "PINGMU jar WIDTH=" + metrics.widthPixels + "///HEIGHT = " + metrics.heightPixels);
            int type = getSystemBarHeight(context);
            displayMetricsWidth = metrics.widthPixels;
            displayMetricsHeight = metrics.heightPixels;
            screensize[0] = (int) displayMetricsWidth;
            screensize[1] = (int) displayMetricsHeight;
        }
    }

    /**
     * Returns the internal system_bar_height in pixels, or 48 on any failure; the fallback is
     * returned as-is, not converted from dp.
     */
    public static int getSystemBarHeight(Context ctx) {
        return getValue(ctx, DIMEN_CLAZZ, "system_bar_height", 48);
    }

    /**
     * Loads the class by name, instantiates it, reads the public field, parses its value as a
     * resource id and converts that dimension to pixels; any exception on the way, such as a
     * missing class or field or an unknown id, yields defaultValue.
     */
    private static int getValue(Context ctx, String className, String filedName, int defaultValue) {
        try {
            Class<?> clazz = Class.forName(className);
            Object obj = clazz.newInstance();
            Field field = clazz.getField(filedName);
            int id = Integer.parseInt(field.get(obj).toString());
            return ctx.getResources().getDimensionPixelSize(id);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Synchronized so two threads cannot both create the instance; the context matters only on the
     * first call, and later calls ignore theirs, so sizes stay those of the first read even after
     * rotation.
     */
    public static synchronized UIUtils getInstance(Context context) {
        if (uIUtils == null) {
            uIUtils = new UIUtils(context);
        }
        return uIUtils;
    }

    /**
     * 以下方法提供给外界快速获取屏幕宽或者高使用
     */
    public int getWidth() {
        return (int) displayMetricsWidth;
    }

    public int getHeight() {
        return (int) displayMetricsHeight;
    }


    /**
     * float型
     *
     * @param px 宽度相对值
     * @return 适配当前手机实际屏幕的尺寸
     */
    public float getWidth(float px) {
        return px * displayMetricsWidth / STANDARD_WIDTH;
    }

    /**
     * int型
     *
     * @param px 宽度相对值
     * @return 适配当前手机实际屏幕的尺寸
     */
    public int getWidth(int px) {
        // Rounds the float product; with a height of 1920, getHeight(64) likewise gives 64 * 1920
        // / 1280 = 96.
        return Math.round(px * displayMetricsWidth / STANDARD_WIDTH);
    }

    /**
     * float型
     *
     * @param px 高度相对值
     * @return 适配当前手机实际屏幕的尺寸
     */
    public float getHeight(float px) {
        return px * displayMetricsHeight / STANDARD_HEIGHT;
    }


    /**
     * int型
     *
     * @param px 高度相对值
     * @return 适配当前手机实际屏幕的尺寸
     */
    public int getHeight(int px) {
        return Math.round(px * displayMetricsHeight / STANDARD_HEIGHT);
    }

    /**
     * 返回类型
     */
    public int getScreenType() {
        // Each clause tests width or height, and the first match wins: 1024 gives 1, 1280 gives 2
        // and 1920 gives 3, so a 1280x1920 screen returns 2; any other size also returns 2.
        int type = 2;
        if (displayMetricsWidth == 1024 || displayMetricsHeight == 1024) {
            type = 1;
        } else if (displayMetricsWidth == 1280 || displayMetricsHeight == 1280) {
            type = 2;
        } else if (displayMetricsWidth == 1920 || displayMetricsHeight == 1920) {
            type = 3;
        }
        return type;
    }

    /**
     * 获取参照值
     */
    public static UIUtils getInstace(View view) {
        return getInstance(view.getContext());
    }

    public static UIUtils getInstace(ViewGroup viewGroup) {
        return getInstance(viewGroup.getContext());
    }

    public int[] getScreenSize() {
        return screensize;
    }

    /**
     * 获取新闻类型
     */
    public static Drawable getNewsTypeResoure(Context mContext, String id) {
        if (!TextUtils.isEmpty(id)) {
            switch (id) {
                case "1001":
                    return mContext.getResources().getDrawable(R.drawable.act_news_tuiguang);
                case "1002":
                    return mContext.getResources().getDrawable(R.drawable.act_news_zhuanti);
                case "1003":
                    return mContext.getResources().getDrawable(R.drawable.act_newss_dujia);
                case "1004":
                    return mContext.getResources().getDrawable(R.drawable.act_living);
                case "1005":
                    return mContext.getResources().getDrawable(R.drawable.act_news_video);
                case "1006":
                    return mContext.getResources().getDrawable(R.drawable.act__yuanchuang);
                case "1007":
                    return mContext.getResources().getDrawable(R.drawable.act_news_tuwen);
                case "1008":
                    return mContext.getResources().getDrawable(R.drawable.act_wenzi);
                case "1009":
                    return mContext.getResources().getDrawable(R.drawable.act_news_redian);
                case "1010":
                    return mContext.getResources().getDrawable(R.drawable.act_news_top);
                case "1011":
                    return mContext.getResources().getDrawable(R.drawable.act_huodong);
                case "1012":
                    return mContext.getResources().getDrawable(R.drawable.act_news_chaozhi);
                case "1013":
                    return mContext.getResources().getDrawable(R.drawable.act_shiyong);
                case "1014":
                    return mContext.getResources().getDrawable(R.drawable.act_news_baicai);
                case "1015":
                    return mContext.getResources().getDrawable(R.drawable.act_news_pince);
                case "1016":
                    return mContext.getResources().getDrawable(R.drawable.act_news_zuire);
                case "1017":
                    return mContext.getResources().getDrawable(R.drawable.act_news_hot);
            }
            return null;
        }
        return null;
    }


    /**
     * Solid colour with rounded corners of the given radius; the intrinsic size is not set here.
     */
    public static Drawable roundedColorDrawable(int color, float round) {
        PaintDrawable bg = new PaintDrawable();
        bg.setCornerRadius(round);
        bg.getPaint().setColor(color);
        return bg;
    }

    /**
     * Oval of the colour whose intrinsic size is w x h, so it lays out at that size when no bounds
     * are imposed.
     */
    public static Drawable roundedColorDrawable(int color,int w,int h) {
        PaintDrawable bg = new PaintDrawable();
        bg.setShape(new OvalShape());
        bg.setIntrinsicHeight(h);
        bg.setIntrinsicWidth(w);
        bg.getPaint().setColor(color);
        return bg;
    }
}
