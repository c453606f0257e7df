/*
 * Wraps a ColumnBean with two flags: draggable, exposed through IDraggable so a drag layout can
 * tell which channels may move, and isDefault. Because this class is Serializable, the held
 * ColumnBean must also be serializable for a channel to be serialized.
 */
package com.eltevan.apps.module.news.beans;

import com.heaven7.android.dragflowlayout.IDraggable;
import com.eltevan.apps.module.res.beans.ColumnBean;

import java.io.Serializable;

public class NewsChannelBean implements IDraggable, Serializable {
    private ColumnBean columnBean;
    private boolean draggable;
    private boolean isDefault;

    public NewsChannelBean() {
    }

    @Override
    public boolean isDraggable() {
        return draggable;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public ColumnBean getColumnBean() {
        return columnBean;
    }

    public void setColumnBean(ColumnBean columnBean) {
        this.columnBean = columnBean;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
