// Stand-in for the old LibVLC's LibVlcUtil (not served by any registry here): no native code, so
// every CPU will do.
package org.videolan.libvlc;

import android.content.Context;

public class LibVlcUtil {
    public static boolean hasCompatibleCPU(Context context) {
        return true;
    }
}
