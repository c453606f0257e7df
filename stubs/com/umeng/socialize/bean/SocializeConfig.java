// Stand-in for Umeng share (com.umeng.socialize; not served by any registry here), older v4 API:
// the share panel's settings: its platforms and the handlers added.
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SocializeConfig {
    private final List<UMSsoHandler> ssoHandlers = new ArrayList<>();
    private List<SHARE_MEDIA> platforms = new ArrayList<>();

    public void setSsoHandler(UMSsoHandler handler) {
        ssoHandlers.add(handler);
    }

    public void setPlatforms(SHARE_MEDIA... platforms) {
        this.platforms = Arrays.asList(platforms);
    }
}
