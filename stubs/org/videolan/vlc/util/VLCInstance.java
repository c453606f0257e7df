// Stand-in for the old VLC app's VLCInstance (not served by any registry here): there is no native
// LibVLC to start, so getting the instance always succeeds.
package org.videolan.vlc.util;

import org.videolan.libvlc.LibVlcException;

public class VLCInstance {
    public static void getLibVlcInstance() throws LibVlcException {
    }
}
