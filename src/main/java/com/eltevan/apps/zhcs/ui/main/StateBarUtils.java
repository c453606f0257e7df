/*
 * Static helpers for the status bar. Light mode tries the MIUI reflection route first and falls
 * back to the API 23 light-status flag. A separate helper paints the bar white on API 21 and
 * later. Each reflection call catches its own failures and reports false.
 */
package com.eltevan.apps.zhcs.ui.main;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏工具：MIUI 深色图标、6.0 以上亮色状态栏。
 */
public class StateBarUtils {

    /** MIUI 系统带 ro.miui.ui.version.name 属性 */
    public static boolean isMIUI() {
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection. The
            // static get(String) is invoked with a null receiver.
            Class<?> sp = Class.forName("android.os.SystemProperties");
            Object v = sp.getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name");
            // Any reflection failure, a null value or an empty value all mean "not MIUI".
            return v != null && !"".equals(v);
        } catch (Exception e) {
            return false;
        }
    }

    /** MIUI 状态栏深色字体 */
    public static boolean setStatusBarDarkMode(boolean darkmode, Window window) {
        try {
            // This class exists only on MIUI. Elsewhere the lookup throws, and the method returns
            // false.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // The second argument is the mask. Passing the flag sets dark mode, and passing 0
            // clears it.
            extraFlagField.invoke(window, darkmode ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 设置亮色状态栏（深色图标）
     * @return 1:MIUI 2:Android 6.0+ 0:不支持
     */
    public static int StatusBarLightMode(Activity activity) {
        // The MIUI path is tried first. If it fails, the API 23 flag is used.
        if (isMIUI() && setStatusBarDarkMode(true, activity.getWindow())) {
            return 1;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // OR keeps the system UI flags that are already set.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return 2;
        }
        return 0;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /** 白色状态栏 */
    public static void changeStatusBarColor(Window window, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor only takes effect when translucent status is off and the window
            // draws the system bar backgrounds.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }
    }
}
