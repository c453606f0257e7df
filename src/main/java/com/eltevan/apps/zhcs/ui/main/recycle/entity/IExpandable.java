/*
 * Contract for list items that expand to show nested sub-items at a level.
 */
package com.eltevan.apps.zhcs.ui.main.recycle.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    int getLevel();

    List<T> getSubItems();
}
