// Stand-in for ShareSDK (cn.sharesdk; not served by any registry here): hands out the platform of
// a name (Wechat.NAME, QQ.NAME, ...).
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
