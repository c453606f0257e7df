// Stand-in for the old VLC app's AudioServiceController (not served by any registry here): takes the
// stream it is given and keeps it as playing. No decoding.
package org.videolan.vlc.audio;

public class AudioServiceController {
    private static final AudioServiceController INSTANCE = new AudioServiceController();
    private String mLocation;
    private boolean mPlaying;

    public static AudioServiceController getInstance() {
        return INSTANCE;
    }

    public void load(String mrl, boolean noVideo) {
        mLocation = mrl;
        mPlaying = mrl != null;
    }
}
