/*
 * Serializable pair of a name and an icon URL string; both stay null until set.
 */
package com.eltevan.apps.zhcs.ui.main.frament.server.entry;

import java.io.Serializable;

/**
 * 服务栏目中的子模块：名称 + 图标地址
 */
public class ChildBlock implements Serializable {
    private String name;
    private String icon_url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }
}
