// Stand-in for ShareSDK (cn.sharesdk; not served by any registry here): one share / sign-in
// platform, known by its name. No platform client is present here, so sign-in never grants:
// showUser answers the listener's onError on the main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {
    private final String name;
    /** The action code ShareSDK reports a user-info (sign-in) request with. */
    public static final int ACTION_USER_INFOR = 8;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The signed-in account on this platform; nobody is ever signed in here, so it is empty. */
    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Signs in and reads the user's profile (account null: the platform's own user). */
    public void showUser(String account) {
        final PlatformActionListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onError(this, ACTION_USER_INFOR,
                    new IllegalStateException("not signed in: no " + name + " client here")));
        }
    }
}
