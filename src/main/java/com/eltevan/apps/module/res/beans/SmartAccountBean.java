/*
 * Read-only account card of ID, name, description and picture URL, plus hasSubscribed.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class SmartAccountBean implements Serializable {
    private String accountId;
    private String accountName;
    private String accountDesc;
    private String picUrl;
    private String hasSubscribed;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountDesc() {
        return accountDesc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getHasSubscribed() {
        return hasSubscribed;
    }

    /**
     * The only setter, so subscription state is the one value that can change in place after the
     * object exists; it is a String, not a boolean.
     */
    public void setHasSubscribed(String hasSubscribed) {
        this.hasSubscribed = hasSubscribed;
    }
}
