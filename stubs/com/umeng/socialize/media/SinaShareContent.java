// Stand-in for Umeng share (com.umeng.socialize; not served by any registry here), older v4 API:
// what a post to Sina carries.
package com.umeng.socialize.media;

public class SinaShareContent extends BaseShareContent {
}
