// Stand-in for ShareInstall's log helper com.sh.sdk.shareinstall.business.c.n (not served by any
// registry here): n.a(message) writes the message to logcat.
package com.sh.sdk.shareinstall.business.c;

import android.util.Log;

public class n {
    public static void a(String message) {
        Log.d("ShareInstall", String.valueOf(message));
    }
}
