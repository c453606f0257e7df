/*
 * Immutable home grid entry holding an id, a display name and an icon resource; only the name and
 * icon have getters.
 */
package com.eltevan.apps.zhcs.update.bean;

/**
 * 首页“办事”宫格的一项
 */
public class HomeWorkItemBean {
    private int id;
    private String name;
    private int iconResId;

    public HomeWorkItemBean(int id, String name, int iconResId) {
        this.id = id;
        this.name = name;
        this.iconResId = iconResId;
    }

    public String getName() {
        return name;
    }

    public int getIconResId() {
        return iconResId;
    }
}
