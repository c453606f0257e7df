// Stand-in for Umeng share (com.umeng.socialize; not served by any registry here), older v4 API:
// the share a post answer belongs to. No post is made here, so it carries nothing.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
