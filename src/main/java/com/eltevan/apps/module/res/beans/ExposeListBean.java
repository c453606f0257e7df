/*
 * Write-only tip-off submission holding a title, content, address and a user mobile number. The
 * class has setters but no getters, so its values can be read back only through reflection or
 * serialization.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class ExposeListBean implements Serializable {
    private String tipoffTitle;
    private String tipoffContent;
    private String tipoffAddr;
    private String userMobile;

    public void setTipoffTitle(String tipoffTitle) {
        this.tipoffTitle = tipoffTitle;
    }

    public void setTipoffContent(String tipoffContent) {
        this.tipoffContent = tipoffContent;
    }

    public void setTipoffAddr(String tipoffAddr) {
        this.tipoffAddr = tipoffAddr;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
