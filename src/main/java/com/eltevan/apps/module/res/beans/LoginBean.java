/*
 * Result of a login holding an access token, a refresh token, a bcToken value and the UserBean,
 * all read-only through getters.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class LoginBean implements Serializable {
    private String accessToken;
    private String refreshToken;
    private String bcToken;
    private UserBean user;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getBcToken() {
        return bcToken;
    }

    public UserBean getUser() {
        return user;
    }
}
