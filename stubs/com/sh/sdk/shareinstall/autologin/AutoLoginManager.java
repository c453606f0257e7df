// Stand-in for the ShareInstall carrier one-key login (com.sh.sdk.shareinstall.autologin), written
// from the app's calls. No carrier network can vouch for a phone number here, so nobody is signed
// in: each step answers through its listener's error path, on the main thread.
package com.sh.sdk.shareinstall.autologin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sh.sdk.shareinstall.autologin.bean.CmccAuthThemeConfigModel;
import com.sh.sdk.shareinstall.autologin.listener.AvoidPwdLoginInitListener;
import com.sh.sdk.shareinstall.autologin.listener.AvoidPwdLoginListener;
import com.sh.sdk.shareinstall.autologin.listener.PreGetNumberListener;

public class AutoLoginManager {
    private static final String NOT_AVAILABLE = "one-key login is not available: not signed in";
    private static final AutoLoginManager INSTANCE = new AutoLoginManager();

    public static AutoLoginManager getInstance() {
        return INSTANCE;
    }

    /** The two unnamed theme models (China Unicom, China Telecom pages) are passed as null by the app. */
    public void initAvoidPwd(Context context, CmccAuthThemeConfigModel cmccTheme, Object cuccTheme, Object ctccTheme,
                             final AvoidPwdLoginInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitError(NOT_AVAILABLE));
    }

    public void preAvoidPwdLogin(final PreGetNumberListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPreGetNumberError(NOT_AVAILABLE));
    }

    public void doAvoidPwdLogin(Activity activity, final AvoidPwdLoginListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetLoginTokenFaild("-1", NOT_AVAILABLE, ""));
    }

    /** Closes the carrier's authorisation page; none is ever opened here. */
    public void closeOperatorActivity() {
    }
}
