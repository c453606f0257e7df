// Stand-in for Umeng share (com.umeng.socialize; not served by any registry here), older v4 API:
// base of the platform handlers the app adds. No platform client is present here, so adding one
// changes nothing.
package com.umeng.socialize.sso;

public class UMSsoHandler {
    public void addToSocialSDK() {
    }
}
