/*
 * Checks a permission for the calling process, or for this process when no binder call is in
 * progress. The granted permission is checked first; from API 23 the matching app op is also
 * checked, and its mode must be MODE_ALLOWED. A permission with no app op passes once it is
 * granted.
 */
package com.eltevan.apps.zhcs.ctrl.app;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

/**
 * 权限检查：既看清单授权，也看 6.0 以上的 AppOps（用户在系统设置里关掉的权限）。
 * 返回 PERMISSION_GRANTED(0)、PERMISSION_DENIED(-1) 或 PERMISSION_DENIED_APP_OP(-2)。
 */
public final class PermissionChecker {
    public static final int PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED;
    public static final int PERMISSION_DENIED = PackageManager.PERMISSION_DENIED;
    /**
     * One below PERMISSION_DENIED, so it never collides with the platform's two results.
     */
    public static final int PERMISSION_DENIED_APP_OP = PackageManager.PERMISSION_DENIED - 1;

    private PermissionChecker() {
    }

    public static int checkCallingOrSelfPermission(Context context, String permission) {
        // True when this process is not serving another one, since getCallingPid then returns our
        // own pid.
        boolean self = Binder.getCallingPid() == Process.myPid();
        int uid = Binder.getCallingUid();
        if (context.checkPermission(permission, Binder.getCallingPid(), uid) == PackageManager.PERMISSION_DENIED) {
            return PERMISSION_DENIED;
        }
        if (Build.VERSION.SDK_INT < 23) {
            return PERMISSION_GRANTED;
        }
        String op = AppOpsManagerCompat23.permissionToOp(permission);
        if (op == null) {
            return PERMISSION_GRANTED;
        }
        String[] packages = self ? null : context.getPackageManager().getPackagesForUid(uid);
        // A foreign uid with no package cannot be checked against app ops, so it counts as denied.
        if (!self && (packages == null || packages.length == 0)) {
            return PERMISSION_DENIED;
        }
        // For another caller, only its first package is noted.
        int mode = self ? AppOpsManagerCompat23.noteOp(context, op, Process.myUid(), context.getPackageName())
                : AppOpsManagerCompat23.noteProxyOp(context, op, packages[0]);
        return mode == AppOpsManager.MODE_ALLOWED ? PERMISSION_GRANTED : PERMISSION_DENIED_APP_OP;
    }
}
