// Stand-in for Umeng share/sign-in (com.umeng.socialize), written from the app's calls: the
// platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA, SMS
}
