// Stand-in for the ShareInstall carrier one-key login (com.sh.sdk.shareinstall.autologin), written
// from the app's calls.
package com.sh.sdk.shareinstall.autologin.listener;

public interface AvoidPwdLoginListener {
    void onGetLoginTokenSuccess(String mobile, String token, String encryParam);

    void onGetLoginTokenFaild(String resultCode, String msg, String traceId);

    void onOtherWayLogin();
}
