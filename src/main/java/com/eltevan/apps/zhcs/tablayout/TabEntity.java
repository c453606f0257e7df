/*
 * An immutable CustomTabEntity: the constructor fixes the title and both icons, and the three
 * getters return them unchanged for the tab layout to draw each tab's selected and unselected
 * state.
 */
package com.eltevan.apps.zhcs.tablayout;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 标签栏的一项：标题和选中/未选中图标。
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
