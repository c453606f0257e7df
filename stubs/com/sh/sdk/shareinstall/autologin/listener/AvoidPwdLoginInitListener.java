// Stand-in for the ShareInstall carrier one-key login (com.sh.sdk.shareinstall.autologin), written
// from the app's calls.
package com.sh.sdk.shareinstall.autologin.listener;

public interface AvoidPwdLoginInitListener {
    void onInitSuccess();

    void onInitError(String result);
}
