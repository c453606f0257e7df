// Stand-in for Umeng share (com.umeng.socialize; not served by any registry here), older v4 API:
// the share service. No platform client can post here: openShare tells the registered listeners
// onStart, then onComplete with the "cancelled" code (no platform chosen), on the main thread.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;

import java.util.ArrayList;
import java.util.List;

public class UMSocialService {
    /** The code a post answers with when the user cancels (200 is a sent post). */
    private static final int CODE_CANCEL = 40000;

    private final SocializeConfig config = new SocializeConfig();
    private final List<SocializeListeners.SnsPostListener> listeners = new ArrayList<>();
    private final List<BaseShareContent> shareMedia = new ArrayList<>();

    UMSocialService() {
    }

    public SocializeConfig getConfig() {
        return config;
    }

    public void registerListener(SocializeListeners.SnsPostListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(SocializeListeners.SnsPostListener listener) {
        listeners.remove(listener);
    }

    public void setShareMedia(BaseShareContent content) {
        shareMedia.add(content);
    }

    public void openShare(Activity activity, boolean forceLogin) {
        final List<SocializeListeners.SnsPostListener> targets = new ArrayList<>(listeners);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (SocializeListeners.SnsPostListener l : targets) {
                l.onStart();
                l.onComplete(null, CODE_CANCEL, null);
            }
        });
    }
}
