/*
 * Holds two primitive ints, islike and status. Both read 0 until set, so an unset value cannot be
 * told apart from an explicit 0.
 */
package com.eltevan.apps.zhcs.update.bean.asking;

public class DianZanBean {
    private int islike;
    private int status;

    public int getIslike() {
        return islike;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
