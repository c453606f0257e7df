// Stand-in for the ShareInstall carrier one-key login (com.sh.sdk.shareinstall.autologin), written
// from the app's calls: the look of the China Mobile authorisation page.
package com.sh.sdk.shareinstall.autologin.bean;

public class CmccAuthThemeConfigModel {
    private boolean privacyState;

    public void setPrivacyState(boolean privacyState) {
        this.privacyState = privacyState;
    }
}
