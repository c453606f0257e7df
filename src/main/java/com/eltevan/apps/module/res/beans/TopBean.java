/*
 * Serializable wrapper for one isTop String, null until set and not a boolean.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

/**
 * 附加设置置顶
 **/

public class TopBean implements Serializable {

    private String isTop;

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }
}
