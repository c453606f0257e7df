// Stand-in for the ShareInstall carrier one-key login (com.sh.sdk.shareinstall.autologin), written
// from the app's calls.
package com.sh.sdk.shareinstall.autologin.listener;

public interface PreGetNumberListener {
    void onPreGetNumberSuccess(String result);

    void onPreGetNumberError(String result);
}
