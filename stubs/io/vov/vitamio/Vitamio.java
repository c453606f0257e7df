// Stand-in for Vitamio (io.vov.vitamio, not served by any registry here): there are no native
// decoder libraries to unpack, so the player is always ready.
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {
    public static boolean isInitialized(Context context) {
        return true;
    }
}
