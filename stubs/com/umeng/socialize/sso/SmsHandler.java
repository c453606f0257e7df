// Stand-in for Umeng share (com.umeng.socialize; not served by any registry here), older v4 API:
// the Sms platform handler.
package com.umeng.socialize.sso;

public class SmsHandler extends UMSsoHandler {
}
