/*
 * Read-only sign record: a status, the sign date and points per sign, all Strings, so a
 * pointPerSign of "5" must be parsed before adding.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class SignBean implements Serializable {
    private String status;
    private String signDate;
    private String pointPerSign;

    public String getStatus() {
        return status;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getPointPerSign() {
        return pointPerSign;
    }
}
