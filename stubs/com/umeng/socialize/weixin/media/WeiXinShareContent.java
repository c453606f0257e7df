// Stand-in for Umeng share (com.umeng.socialize; not served by any registry here), older v4 API:
// what a post to WeChat carries.
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;

public class WeiXinShareContent extends BaseShareContent {
}
