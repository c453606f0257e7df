/*
 * Write-only record pairing a device token with termType and a user ID; all three have setters and
 * none has a getter.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class PushTokenBean implements Serializable {
    private String deviceToken;
    private String termType;
    private String userId;

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setTermType(String termType) {
        this.termType = termType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
