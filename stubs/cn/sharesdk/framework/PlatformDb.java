// Stand-in for ShareSDK (cn.sharesdk; not served by any registry here): a platform's signed-in
// account. Sign-in never succeeds here, so it holds no user (all null).
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId;
    private String userName;
    private String userIcon;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }
}
