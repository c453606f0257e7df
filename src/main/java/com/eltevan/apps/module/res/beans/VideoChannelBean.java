/*
 * Pairs a ColumnBean with draggable and default flags, and implements IDraggable so the drag flow
 * layout library can query isDraggable.
 */
package com.eltevan.apps.module.res.beans;

import com.heaven7.android.dragflowlayout.IDraggable;

import java.io.Serializable;

public class VideoChannelBean implements IDraggable, Serializable {

    /**
     * Both flags default to false, so a new instance is neither draggable nor default until its
     * setters run.
     */
    private boolean draggable;

    private boolean isDefault;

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

    private ColumnBean columnBean;


    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
