// Stand-in for HeyTap (OPPO) push (com.heytap.mcssdk), written from the app's calls. No HeyTap push
// service runs here: the notification-permission request (shown by the vendor's system on its
// own phones) has nothing to show.
package com.heytap.mcssdk;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void requestNotificationPermission() {
    }
}
