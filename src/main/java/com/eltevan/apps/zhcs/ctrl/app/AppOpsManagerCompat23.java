/*
 * Static pass-through wrappers around the platform AppOpsManager: one maps a permission to its
 * app-op name, and the others note an op for a uid and package or for a proxy package.
 */
package com.eltevan.apps.zhcs.ctrl.app;

import android.app.AppOpsManager;
import android.content.Context;

class AppOpsManagerCompat23 {

    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static int noteOp(Context context, String op, int uid, String packageName) {
        return context.getSystemService(AppOpsManager.class).noteOp(op, uid, packageName);
    }

    public static int noteProxyOp(Context context, String op, String proxyPackageName) {
        return context.getSystemService(AppOpsManager.class).noteProxyOp(op,proxyPackageName);
    }
}
